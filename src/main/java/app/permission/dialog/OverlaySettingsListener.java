/*
 * Dialog button handler that opens the system screen where this app can be allowed to draw over
 * other apps.
 */
package app.permission.dialog;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.gun0912.tedpermission.TedPermissionActivity;

public final class OverlaySettingsListener implements DialogInterface.OnClickListener {
    public final TedPermissionActivity activity;

    public OverlaySettingsListener(TedPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    @TargetApi(23)
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The URI targets this activity's own package, and the settings action exists only from
        // API 23 on, hence TargetApi. Request code 31 tags the result.
        this.activity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.fromParts("package", this.activity.getPackageName(), null)), 31);
    }
}
