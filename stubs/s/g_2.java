// Stands in for Tink's OutputPrefixType lookup: the prefix number of a proto code, 0 if none.
package s;

import com.google.crypto.tink.proto.OutputPrefixType;

public class g_2 {
    public static int b(int i) {
        OutputPrefixType t = OutputPrefixType.forNumber(i);
        return t == null ? 0 : t.getNumber();
    }
}
