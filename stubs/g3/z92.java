// Stands in for protobuf's InvalidProtocolBufferException.
package g3;

public class z92 extends Exception {
    public z92(Exception cause) {
        super(cause);
    }
}
