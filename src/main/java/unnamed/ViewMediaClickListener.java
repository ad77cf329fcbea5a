/*
 * Click listener for the media viewer. Type 0 closes the activity with finishAfterTransition, so
 * an exit transition can play. Any other type calls x0 directly on API 29 and newer. Below API 29
 * it first requests WRITE_EXTERNAL_STORAGE through v0, with a StoragePermissionCallback for the
 * result.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import app.dratetec.ViewMediaActivity;

public final class ViewMediaClickListener implements View.OnClickListener {
    public final byte type;
    public final ViewMediaActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.type;
        ViewMediaActivity viewMediaActivity = this.activity;
        switch (b) {
            case 0: {
                int i = ViewMediaActivity.e0;
                viewMediaActivity.finishAfterTransition();
                return;
            }
            default: {
                int i = ViewMediaActivity.e0;
                // API 29 is Android 10; from there on this path skips the storage permission
                // request.
                if (Build.VERSION.SDK_INT >= 29) {
                    viewMediaActivity.x0();
                    return;
                }
                // Older releases need the storage permission before saving
                StoragePermissionCallback storagePermissionCallback = new StoragePermissionCallback(viewMediaActivity);
                String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
                viewMediaActivity.v0(new String[]{permission}, storagePermissionCallback);
                return;
            }
        }
    }

    public ViewMediaClickListener(ViewMediaActivity viewMediaActivity, byte b) {
        this.type = b;
        this.activity = viewMediaActivity;
    }
}
