/*
 * Dialog button handler that starts the intent given at construction from the permission activity.
 */
package app.permission.dialog;

import android.content.DialogInterface;
import android.content.Intent;

import com.gun0912.tedpermission.TedPermissionActivity;

public final class ActivityStartListener implements DialogInterface.OnClickListener {
    public final TedPermissionActivity activity;
    public final Intent intent;

    public ActivityStartListener(TedPermissionActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Request code 30 identifies this launch when its result comes back to onActivityResult.
        this.activity.startActivityForResult(this.intent, 30);
    }
}
