// Stands in for Tink's AES-GCM-SIV proto serialization: its key parser.
package g3;

public class s02 {
    public static final t22 a = new t22();
}
