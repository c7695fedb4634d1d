// Stands in for the ad SDK's flag for ad debug logging (off by default).
package g3;

public class AdFlag {
    public static final AdFlag debugLogging = new AdFlag();
    public Object value = false;

    public Object get() {
        return value;
    }
}
