// Stands in for a retry policy with a maximum number of attempts.
package g3;

public class df {
    public final int a;

    public df(int a) {
        this.a = a;
    }
}
