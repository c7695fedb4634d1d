// Stands in for the ad SDK's debug-logging state: its lock and whether logging is on.
package g3;

public class a40 {
    public static final Object b = new Object();
    public static boolean c;
}
