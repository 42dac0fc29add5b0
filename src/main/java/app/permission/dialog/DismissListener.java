/*
 * Dialog button handler that reports a settings result to the permission activity without opening
 * any screen.
 */
package app.permission.dialog;

import android.content.DialogInterface;

import com.gun0912.tedpermission.TedPermissionActivity;

public final class DismissListener implements DialogInterface.OnClickListener {
    public final TedPermissionActivity activity;

    public DismissListener(TedPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TedPermissionActivity tedPermissionActivity = this.activity;
        // Calls onActivityResult directly with the system alert window setting request code,
        // result code 0 (RESULT_CANCELED) and no data.
        tedPermissionActivity.onActivityResult(TedPermissionActivity.REQ_CODE_SYSTEM_ALERT_WINDOW_PERMISSION_REQUEST_SETTING, 0, null);
    }
}
