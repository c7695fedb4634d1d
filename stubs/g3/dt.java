// Stands in for Tink's SecretBytes.
package g3;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.util.SecretBytes;

public class dt {
    public final SecretBytes a;

    private dt(SecretBytes a) {
        this.a = a;
    }

    public static dt h(byte[] bytes) {
        return new dt(SecretBytes.copyFrom(bytes, InsecureSecretKeyAccess.get()));
    }
}
