// Stands in for protobuf's ExtensionRegistryLite: the empty registry.
package g3;

import com.google.protobuf.ExtensionRegistryLite;

public class a92 {
    public static final ExtensionRegistryLite c = ExtensionRegistryLite.getEmptyRegistry();
}
