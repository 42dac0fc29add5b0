/*
 * Dialog button handler that asks the system for the runtime permissions given at construction.
 */
package app.permission.dialog;

import android.content.DialogInterface;

import com.gun0912.tedpermission.TedPermissionActivity;

import java.util.ArrayList;
import java.util.List;

import androidx.core.app.ActivityCompat;

public final class PermissionRequestListener implements DialogInterface.OnClickListener {
    public final TedPermissionActivity activity;
    public final List permissions;

    public PermissionRequestListener(TedPermissionActivity activity, ArrayList permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        TedPermissionActivity tedPermissionActivity = this.activity;
        List list = this.permissions;
        // The list is copied into a String array, so it must hold only strings. The system answers
        // through onRequestPermissionsResult with request code 10.
        ActivityCompat.requestPermissions(tedPermissionActivity, (String[]) list.toArray(new String[list.size()]), 10);
    }
}
