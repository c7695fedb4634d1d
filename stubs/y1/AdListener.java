// Stands in for the ad SDK's AdListener of a banner.
package y1;

public abstract class AdListener {
    /** The ad loaded. */
    public void d() {
    }
}
