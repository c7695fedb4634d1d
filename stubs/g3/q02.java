// Stands in for Tink's AesGcmSivParameters.Variant.
package g3;

import com.google.crypto.tink.aead.AesGcmSivParameters.Variant;

public class q02 {
    public static final q02 b = new q02(Variant.TINK);
    public static final q02 c = new q02(Variant.CRUNCHY);
    public static final q02 d = new q02(Variant.NO_PREFIX);
    public final Variant a;

    private q02(Variant a) {
        this.a = a;
    }
}
