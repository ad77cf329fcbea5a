/*
 * Closes the crop screen when the back key is released in its dialog, calling r0() before
 * finish().
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.canhub.cropper.CropImageActivity;

public final class CropDialogKeyListener implements DialogInterface.OnKeyListener {
    public final CropImageActivity activity;

    public CropDialogKeyListener(CropImageActivity cropImageActivity) {
        this.activity = cropImageActivity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // 4 is KEYCODE_BACK and 1 is ACTION_UP, so only the release acts and the press does
        // nothing.
        if (keyCode == 4 && event.getAction() == 1) {
            CropImageActivity cropImageActivity = this.activity;
            cropImageActivity.r0();
            cropImageActivity.finish();
        }
        // Returns true for every key, so no key reaches the dialog's own handling.
        return true;
    }
}
