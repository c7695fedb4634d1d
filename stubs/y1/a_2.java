// Stands in for the ad SDK's AdError: a code and a message.
package y1;

public class a_2 {
    public final int code;
    public final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
