/*
 * A permission-result callback for downloading all media of one status, serving two fragment types
 * chosen by kind. Kind 0 expects an SFragment and any other kind a SearchStatusesFragment. When
 * the first grant result is granted, the fragment's downloadAllMedia runs with the stored status.
 * Otherwise a short toast shows the media download permission error.
 */
package unnamed;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.dratetec.R;
import app.dratetec.components.search.fragments.SearchStatusesFragment;
import app.dratetec.core.activity.PermissionRequester;
import app.dratetec.core.model.Status;
import app.dratetec.fragment.SFragment;

public final class MediaDownloadPermissionCallback implements PermissionRequester {
    public final byte kind;
    public final Fragment fragment;
    public final Status status;

    public MediaDownloadPermissionCallback(final Fragment fragment, final Status status, final byte kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.status = status;
    }

    @Override
    public final void onPermissionsResult(final int[] grantResults) {
        final int kind = this.kind;
        final Status status = this.status;
        final Fragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // The fragment must match the kind, or this cast throws ClassCastException.
                final SFragment sFragment = (SFragment)fragment;
                SFragment.Companion companion = SFragment.Companion;
                // 0 is PackageManager.PERMISSION_GRANTED. An empty result array counts as denied,
                // and only the first entry is checked, so results for any later permissions are
                // ignored.
                if (grantResults.length != 0 && grantResults[0] == 0) {
                    sFragment.downloadAllMedia(status);
                    break;
                }
                Toast.makeText(sFragment.P(), R.string.error_media_download_permission, Toast.LENGTH_SHORT).show();
                break;
            }
            default: {
                final SearchStatusesFragment searchStatusesFragment = (SearchStatusesFragment)fragment;
                final SearchStatusesFragment.Companion companion2 = SearchStatusesFragment.Companion;
                // Same rule as kind 0: the array must be non-empty and its first entry granted.
                if (grantResults.length != 0 && grantResults[0] == 0) {
                    searchStatusesFragment.downloadAllMedia(status);
                    break;
                }
                Toast.makeText(searchStatusesFragment.P(), R.string.error_media_download_permission, Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
