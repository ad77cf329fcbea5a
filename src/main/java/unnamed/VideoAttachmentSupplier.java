/*
 * Supplies values for ViewVideoFragment, with kind choosing which one. Kind 0 returns whether the
 * fragment's attachment type is AUDIO. Kind 1 returns the mute icon drawable, and any other kind
 * returns the unmute icon, both loaded with the context from the fragment's K0.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;

import app.dratetec.R;
import app.dratetec.core.model.Attachment;
import app.dratetec.fragment.ViewVideoFragment;

import kotlin.jvm.functions.Function0;

public final class VideoAttachmentSupplier implements Function0 {
    public final byte kind;
    public final ViewVideoFragment fragment;

    public VideoAttachmentSupplier(ViewVideoFragment viewVideoFragment, byte b) {
        this.kind = b;
        this.fragment = viewVideoFragment;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        ViewVideoFragment viewVideoFragment = this.fragment;
        switch (b) {
            case 0:
                int i = ViewVideoFragment.$stable;
                // The result is boxed because Function0 returns an Object.
                return Boolean.valueOf(viewVideoFragment.getAttachment().getType() == Attachment.Type.AUDIO);
            case 1:
                int i2 = ViewVideoFragment.$stable;
                // The two icons come from different R classes: the mute icon from the app and the
                // unmute icon from the core UI module.
                return AppCompatResources.getDrawable(viewVideoFragment.K0(), R.drawable.ic_mute_24dp);
            default:
                int i3 = ViewVideoFragment.$stable;
                return AppCompatResources.getDrawable(viewVideoFragment.K0(), app.dratetec.core.ui.R.drawable.ic_unmute_24dp);
        }
    }
}
