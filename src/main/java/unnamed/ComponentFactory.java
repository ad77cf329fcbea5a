package unnamed;

import android.os.Bundle;

import app.dratetec.feature.about.NotificationFragment;
import app.dratetec.feature.about.PrivacyPolicyFragment;
import app.dratetec.feature.about.WorkersFragment;

import com.mikepenz.aboutlibraries.LibsBuilder;
import com.mikepenz.aboutlibraries.ui.LibsSupportFragment;

import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

/**
 * A Function0 whose result depends only on kind: values 0 to 3 and 19 each produce a different
 * object, and any other value throws. The receiver passed to the second constructor is not kept.
 */
public final class ComponentFactory implements Function0 {
    public final byte kind;

    public ComponentFactory(byte kind) {
        this.kind = kind;
    }

    public ComponentFactory(Object receiver, byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Function0.invoke cannot declare checked exceptions, so anything thrown here is passed on
        // unchanged through rethrow.
        try {
            switch (this.kind) {
                case 0:
                    LibsBuilder libsBuilder = new LibsBuilder();
                    Bundle bundle = new Bundle();
                    // The builder is put into the bundle under the key "data" before the bundle is
                    // handed to the fragment.
                    bundle.putSerializable("data", libsBuilder);
                    LibsSupportFragment libsSupportFragment = new LibsSupportFragment();
                    libsSupportFragment.setArguments(bundle);
                    return libsSupportFragment;
                case 1:
                    return new PrivacyPolicyFragment();
                case 2:
                    return new NotificationFragment();
                case 3:
                    return new WorkersFragment();
                case 19:
                    // Flag 2 is Pattern.CASE_INSENSITIVE. The group matches a word-character run
                    // holding at least one letter or underscore. For example, "tag_1" and "_9"
                    // match, but "123" does not.
                    return Pattern.compile("([\\w_]*[\\p{Alpha}_][\\w_]*)", Pattern.CASE_INSENSITIVE);
                // Reached for any other kind.
                default:
                    throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
