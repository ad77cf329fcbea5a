/*
 * Handles an activity result for the crop screen that is either a Uri or a Boolean flag. A usable
 * Uri is stored in the activity's K and loaded into its crop view M when that view exists. A null
 * Uri or a false flag calls r0() instead.
 */
package unnamed;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageView;

public final class CropImageResultCallback implements ActivityResultCallback {
    public final byte id;
    public final CropImageActivity activity;

    public CropImageResultCallback(CropImageActivity cropImageActivity, byte id) {
        this.id = id;
        this.activity = cropImageActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        byte id = this.id;
        CropImageActivity cropImageActivity = this.activity;
        // Id 0 expects a nullable Uri result. Every other id expects a Boolean and, on true, uses
        // the Uri already held in O.
        switch (id) {
            case 0:
                Uri uri = (Uri) obj;
                if (uri == null) {
                    cropImageActivity.r0();
                    return;
                }
                // K is set even when M is null, so the Uri is kept although nothing is loaded.
                cropImageActivity.K = uri;
                CropImageView cropImageView = cropImageActivity.M;
                if (cropImageView != null) {
                    cropImageView.setImageUriAsync(uri);
                    return;
                }
                return;
            default:
                // A false result skips O entirely and goes straight to r0().
                if (((Boolean) obj).booleanValue()) {
                    Uri uri2 = cropImageActivity.O;
                    if (uri2 == null) {
                        cropImageActivity.r0();
                        return;
                    }
                    cropImageActivity.K = uri2;
                    CropImageView cropImageView2 = cropImageActivity.M;
                    if (cropImageView2 != null) {
                        cropImageView2.setImageUriAsync(uri2);
                        return;
                    }
                    return;
                }
                cropImageActivity.r0();
                return;
        }
    }
}
