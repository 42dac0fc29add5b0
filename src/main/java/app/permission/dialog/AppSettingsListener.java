/*
 * Dialog button handler that opens the system app details settings screen for this app.
 */
package app.permission.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.gun0912.tedpermission.TedPermissionActivity;

public final class AppSettingsListener implements DialogInterface.OnClickListener {
    public final TedPermissionActivity activity;

    public AppSettingsListener(TedPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TedPermissionActivity tedPermissionActivity = this.activity;
        // The package URI comes from PermissionUtils.appContext, and request code 2000 tags the
        // result that returns to onActivityResult.
        tedPermissionActivity.startActivityForResult(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS").setData(Uri.parse("package:" + PermissionUtils.appContext.getPackageName())), 2000);
    }
}
