package app.util;

import android.os.Build;

public final class AndroidVersion {

    /**
     * Check if the device is running Android R or later.
     *
     * @return true if the device is running Android R or later, false otherwise
     */
    public static boolean isAndroidR() {
        // True on API level 30 (R) and on every later release.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }
}
