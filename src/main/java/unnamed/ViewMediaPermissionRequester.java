/*
 * Handles the result of the permission request made before a media download in ViewMediaActivity.
 * If the permission was granted the download starts; otherwise a snackbar anchored on the toolbar
 * shows the permission error and offers a retry action.
 */
package unnamed;

import app.dratetec.R;
import app.dratetec.ViewMediaActivity;
import app.dratetec.core.activity.PermissionRequester;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.snackbar.Snackbar;

public final class ViewMediaPermissionRequester implements PermissionRequester {
    public final ViewMediaActivity activity;

    public ViewMediaPermissionRequester(ViewMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionResult(int[] grantResults) {
        int i = ViewMediaActivity.$stable;
        // Only the first result counts, and 0 is PackageManager.PERMISSION_GRANTED; an empty
        // array, as when the request is cancelled, is treated as a denial.
        if (grantResults.length != 0 && grantResults[0] == 0) {
            activity.downloadMedia();
            return;
        }

        MaterialToolbar toolbar = activity.getBinding().toolbar;

        // The retry action gets a ViewMediaClickListener of kind 1 on the same activity.
        Snackbar.k(toolbar, this.activity.getString(R.string.error_media_download_permission), -1)
                .l(app.dratetec.core.ui.R.string.action_retry, new ViewMediaClickListener(this.activity, (byte) 1))
                .n();
    }
}
