// Stands in for the ad SDK's logger (android.util.Log, tag "Ads").
package g3;

import android.util.Log;

public class AdLog {
    public static void info(String msg) {
        Log.i("Ads", msg);
    }

    public static void error(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }
}
