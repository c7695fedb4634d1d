// Stands in for the ad SDK's debug-logging state: its lock and whether logging is on.
package g3;

public class AdDebugLogState {
    public static final Object lock = new Object();
    public static boolean enabled;
}
