/*
 * Computes a PendingIntent flag value once, at class load, from the running SDK level.
 */
package binder;

import android.os.Build;

public final class SdkFlags {

    // PendingIntent.FLAG_IMMUTABLE on API 31+ or an S-or-later preview of API 30, else 0.
    public static final int flags;

    static {
        int flagValue = 33554432;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 31) {
            if (sdkInt >= 30) {
                String codename = Build.VERSION.CODENAME;
                // Example: on SDK 30, codename "S" keeps the flag, while "R" or "REL" clears it,
                // since only a single letter from S to Z qualifies.
                if (codename.length() != 1 || codename.charAt(0) < 'S' || codename.charAt(0) > 'Z') {
                    flagValue = 0;
                }
            } else {
                flagValue = 0;
            }
        }
        flags = flagValue;
    }
}
