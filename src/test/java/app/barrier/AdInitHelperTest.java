/*
 * Exercises the static helpers and overrides of AdInitHelper.primaryInstance. It covers hex
 * formatting and argument checks, FLAC seek table reading, ID3 tag peeking from hand-built bytes,
 * debug logging toggled by developer settings and a flag, and parsing of serialized AES-GCM-SIV
 * keys. Small builders create the byte arrays and Tink key serializations, so each assertion
 * states only the input that varies. The one test that writes static state restores it in a
 * finally block.
 */
package app.barrier;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivParameters.Variant;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import com.google.crypto.tink.proto.OutputPrefixType;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.FlacStreamMetadata;
import com.google.protobuf.ByteString;
import g3.AdDebugLogState;
import g3.AdFlag;
import g3.dj0;
import g3.oi2;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdInitHelperTest {
    private static final AdInitHelper H = AdInitHelper.primaryInstance;
    private static final String URL = "type.googleapis.com/google.crypto.tink.AesGcmSivKey";

    @Test
    public void toHexAndCheckArgument() {
        assertEquals("0aff00", AdInitHelper.toHex(new byte[] {0x0A, -1, 0}));
        assertEquals("", AdInitHelper.toHex(new byte[0]));
        // A non-null value passes without throwing, and null throws with the given message as the
        // exception's text.
        AdInitHelper.checkArgument("x", "unused");
        assertEquals("msg", assertThrows(IllegalArgumentException.class,
            () -> AdInitHelper.checkArgument(null, "msg")).getMessage());
    }

    @Test
    public void readSeekTable() {
        // The block header is type byte 3 followed by a 24-bit length of 40. At 18 bytes per point
        // that is two whole points (36 bytes), and the 4 leftover bytes are skipped, so the
        // position ends at 4 + 40 = 44.
        ByteBuffer full = ByteBuffer.allocate(45).put((byte) 3).put((byte) 0).putShort((short) 40)
            .putLong(1).putLong(100).putShort((short) 0).putLong(2).putLong(200);
        ParsableByteArray data = new ParsableByteArray(full.array());
        FlacStreamMetadata.SeekTable t = AdInitHelper.readSeekTable(data);
        assertArrayEquals(new long[] {1, 2}, t.pointSampleNumbers);
        assertArrayEquals(new long[] {100, 200}, t.pointOffsets);
        assertEquals(44, data.position);

        // A length of 54 holds three 18-byte slots, but the second slot starts with sample number
        // -1. Only the first point is kept, while the position still moves to the block's end at 4
        // + 54 = 58.
        ByteBuffer cut = ByteBuffer.allocate(58).put((byte) 3).put((byte) 0).putShort((short) 54)
            .putLong(5).putLong(50).putShort((short) 0).putLong(-1);
        data = new ParsableByteArray(cut.array());
        t = AdInitHelper.readSeekTable(data);
        assertArrayEquals(new long[] {5}, t.pointSampleNumbers);
        assertArrayEquals(new long[] {50}, t.pointOffsets);
        assertEquals(58, data.position);
    }

    /** An ID3v2.4 tag holding one frame of one byte per id. */
    private static byte[] tag(String... ids) {
        // The array is 10 header bytes plus 11 per frame: a 10-byte frame header and one data
        // byte. For two ids it is 32 bytes.
        byte[] d = new byte[10 + 11 * ids.length];
        System.arraycopy("ID3".getBytes(), 0, d, 0, 3);
        d[3] = 4;
        // Only the lowest tag size byte is set. This fits while 11 * ids.length stays under 128,
        // since each ID3 size byte carries seven bits.
        d[9] = (byte) (11 * ids.length);
        for (int i = 0; i < ids.length; i++) {
            System.arraycopy(ids[i].getBytes(), 0, d, 10 + 11 * i, 4);
            // Sets the last of the frame's four size bytes, which gives each frame a one-byte
            // body.
            d[17 + 11 * i] = 1;
        }
        return d;
    }

    @Test
    public void peekId3Metadata() {
        byte[] two = tag("TIT2", "TPE1");
        assertArrayEquals(new Object[] {"TIT2", "TPE1"},
            AdInitHelper.peekId3Metadata(new ExtractorInput(two), true).entries);
        // The same tag gives null when the second argument is false. A tag with no frames and 20
        // zero bytes with no ID3 header also give null.
        assertNull(AdInitHelper.peekId3Metadata(new ExtractorInput(two), false));
        assertNull(AdInitHelper.peekId3Metadata(new ExtractorInput(tag()), true));
        assertNull(AdInitHelper.peekId3Metadata(new ExtractorInput(new byte[20]), true));
    }

    @Test
    public void updateAdDebugLogging() {
        Context c = RuntimeEnvironment.getApplication();
        ContentResolver r = c.getContentResolver();
        try {
            // Developer settings alone leave logging off while AdFlag.debugLogging is false, and
            // the flag alone is not enough either.
            Settings.Global.putInt(r, "development_settings_enabled", 1);
            AdInitHelper.updateAdDebugLogging(c);
            assertFalse(AdDebugLogState.enabled);
            AdFlag.debugLogging.value = true;
            Settings.Global.putInt(r, "development_settings_enabled", 0);
            AdInitHelper.updateAdDebugLogging(c);
            assertFalse(AdDebugLogState.enabled);
            Settings.Global.putInt(r, "development_settings_enabled", 1);
            // Two calls with unchanged inputs must log the update message once, so a repeat call
            // in the same state writes no log line.
            AdInitHelper.updateAdDebugLogging(c);
            AdInitHelper.updateAdDebugLogging(c);
            assertTrue(AdDebugLogState.enabled);
            assertEquals(1, ShadowLog.getLogsForTag("Ads").stream()
                .filter(l -> l.msg.startsWith("Updating ad debug logging")).count());
        } finally {
            // Resets the statics written above so that later tests start with logging off.
            AdDebugLogState.enabled = false;
            AdFlag.debugLogging.value = false;
        }
    }

    /**
     * Fills the key with its own size, so keys of different lengths also have different bytes.
     */
    private static byte[] bytes(int size) {
        byte[] k = new byte[size];
        Arrays.fill(k, (byte) size);
        return k;
    }

    private static ProtoKeySerialization serialization(String url, ByteString value, OutputPrefixType prefix, Integer id)
        throws GeneralSecurityException {
        return ProtoKeySerialization.create(url, value, KeyMaterialType.SYMMETRIC, prefix, id);
    }

    private static ProtoKeySerialization key(String url, int version, int size, OutputPrefixType prefix, Integer id)
        throws GeneralSecurityException {
        return serialization(url, com.google.crypto.tink.proto.AesGcmSivKey.newBuilder().setVersion(version)
            .setKeyValue(ByteString.copyFrom(bytes(size))).build().toByteString(), prefix, id);
    }

    private static void assertKey(int size, OutputPrefixType prefix, Integer id, Variant v) throws Exception {
        // Parses a version-0 key of the given size with null as the second argument, then checks
        // the variant, key size, id requirement and raw bytes.
        AesGcmSivKey k = (AesGcmSivKey) H.parseKey(key(URL, 0, size, prefix, id), null);
        assertEquals(v, k.getParameters().getVariant());
        assertEquals(size, k.getParameters().getKeySizeBytes());
        assertEquals(id, k.getIdRequirementOrNull());
        assertArrayEquals(bytes(size), k.getKeyBytes().toByteArray(InsecureSecretKeyAccess.get()));
    }

    private static String parseError(ProtoKeySerialization serialization) {
        return assertThrows(GeneralSecurityException.class, () -> H.parseKey(serialization, null)).getMessage();
    }

    @Test
    public void parseKeyParsesKeysAndRejectsBadOnes() throws Exception {
        OutputPrefixType tink = OutputPrefixType.TINK;
        // LEGACY and CRUNCHY both map to Variant.CRUNCHY, RAW maps to NO_PREFIX with no id, and
        // TINK maps to TINK. Sizes 16 and 32 are accepted.
        assertKey(16, tink, 7, Variant.TINK);
        assertKey(32, OutputPrefixType.LEGACY, 7, Variant.CRUNCHY);
        assertKey(32, OutputPrefixType.RAW, null, Variant.NO_PREFIX);
        assertKey(32, OutputPrefixType.CRUNCHY, 7, Variant.CRUNCHY);

        // A foreign type URL fails with IllegalArgumentException. Bytes that are not a key proto,
        // a nonzero version, a 24-byte key, and unknown or unrecognized prefixes each fail with
        // their own message or exception subtype.
        assertThrows(IllegalArgumentException.class, () -> H.parseKey(key("x", 0, 16, tink, 7), null));
        assertEquals("Parsing AesGcmSivKey failed",
            parseError(serialization(URL, ByteString.copyFrom(new byte[] {0x1A, 5}), tink, 7)));
        assertEquals("Only version 0 keys are accepted", parseError(key(URL, 1, 16, tink, 7)));
        assertThrows(InvalidAlgorithmParameterException.class, () -> H.parseKey(key(URL, 0, 24, tink, 7), null));
        assertEquals("Unable to parse OutputPrefixType: UNKNOWN_PREFIX",
            parseError(key(URL, 0, 16, OutputPrefixType.UNKNOWN_PREFIX, 7)));
        assertEquals("Unable to parse OutputPrefixType: UNRECOGNIZED",
            parseError(key(URL, 0, 16, OutputPrefixType.UNRECOGNIZED, 7)));
    }

    @Test
    public void constructorSupplierAndOtherOverrides() {
        // In this environment getConstructor must throw ClassNotFoundException.
        assertThrows(ClassNotFoundException.class, H::getConstructor);
        H.c(new oi2() {}, null);
        assertThrows(ClassCastException.class, () -> H.c("x", null));
        int[] calls = {0};
        H.e((dj0) () -> calls[0]++);
        assertEquals(1, calls[0]);
        JSONObject o = new JSONObject();
        assertSame(o, H.b(o));
        assertSame(o, H.f(o));
    }
}
