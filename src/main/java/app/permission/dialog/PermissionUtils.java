/*
 * Checks whether a permission is still denied, using an application context taken from the
 * permission library's provider.
 */
package app.permission.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.gun0912.tedpermission.provider.TedPermissionProvider;

import androidx.core.content.ContextCompat;

public final class PermissionUtils {

    @SuppressLint({"StaticFieldLeak"})
    public static final Context appContext = TedPermissionProvider.context;

    public static boolean isPermissionDenied(String str) {
        boolean granted;
        // Overlay permission is not a runtime grant. It is checked with Settings.canDrawOverlays
        // on API 23 and later, and counted as granted on earlier versions.
        if (str.equals("android.permission.SYSTEM_ALERT_WINDOW")) {
            if (Build.VERSION.SDK_INT >= 23) {
                granted = Settings.canDrawOverlays(appContext);
            } else {
                granted = true;
            }
        } else if (ContextCompat.checkSelfPermission(appContext, str) != 0) {
            granted = false;
        } else {
            granted = true;
        }
        return !granted;
    }
}
