/*
 * Dialog button handler that passes a canceled settings result back to the permission activity.
 */
package app.permission.dialog;

import android.content.DialogInterface;

import com.gun0912.tedpermission.TedPermissionActivity;

import java.util.ArrayList;
import java.util.List;

public final class RationaleRequestListener implements DialogInterface.OnClickListener {
    public final TedPermissionActivity activity;
    public final List permissions;

    public RationaleRequestListener(TedPermissionActivity activity, ArrayList permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Calls onActivityResult directly with the library's settings request code, result code 0
        // and null data, so the activity's result handling runs without opening any screen.
        this.activity.onActivityResult(com.gun0912.tedpermission.TedPermissionUtil.REQ_CODE_REQUEST_SETTING, 0, null);
    }
}
