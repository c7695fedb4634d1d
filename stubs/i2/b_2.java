// Stands in for the ad SDK's RewardedAdLoadCallback.
package i2;

public abstract class b_2 {
    /** The ad failed to load. */
    public abstract void f(y1.i_2 adError);

    /** The ad loaded. */
    public abstract void i(Object ad);
}
