// Stands in for the ad SDK's LoadAdError.
package y1;

public class i_2 extends a_2 {
    public i_2(int code, String message) {
        super(code, message);
    }
}
