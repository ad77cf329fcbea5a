/*
 * Formats a tag string into a display title from Android string resources. Type 0 uses
 * title_tag_with_initial_position from the core data module's R$string. Any other type uses
 * title_tag from the app module's R$string.
 */
package unnamed;

import android.content.Context;

import app.dratetec.core.data.R$string;

import kotlin.jvm.functions.Function1;

public final class TagTitleProvider implements Function1 {
    public final byte type;
    public final Context context;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = R$string.title_tag_with_initial_position;
        String str = (String) obj;
        byte b = this.type;
        Context context = this.context;
        switch (b) {
            case 0:
                return context.getString(i, str);
            default:
                return context.getString(app.dratetec.R$string.title_tag, str);
        }
    }

    public TagTitleProvider(Context context, byte b) {
        this.type = b;
        this.context = context;
    }
}
