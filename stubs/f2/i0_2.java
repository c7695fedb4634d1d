// Stands in for Tink's OutputPrefixType names: the name of a proto code.
package f2;

import com.google.crypto.tink.proto.OutputPrefixType;

public class i0_2 {
    public static String b(int i) {
        OutputPrefixType t = OutputPrefixType.forNumber(i);
        return t == null ? "UNRECOGNIZED" : t.name();
    }
}
