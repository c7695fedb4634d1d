/*
 * Collects unrelated helpers and interface callbacks behind one stateless class. It peeks ID3
 * tags, turns ad debug logging on when the developer settings switch is set, and parses a FLAC
 * seek table block. It also rebuilds a Tink AES-GCM-SIV key from its proto form, hex-encodes
 * bytes, null-checks arguments and loads an optional MIDI extractor constructor by name. The
 * remaining overrides only cast, pass through or forward their argument. The class has no instance
 * fields, so the static instances differ only in identity, and no call depends on another having
 * run first.
 */
package app.barrier;

import android.content.Context;
import android.provider.Settings;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.Id3Peeker;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesGcmSivKey;
import com.google.crypto.tink.aead.AesGcmSivParameters;
import com.google.crypto.tink.aead.AesGcmSivParameters.Variant;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.util.SecretBytes;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import g3.AdDebugLogState;
import g3.AdFlag;
import g3.AdFutures;
import g3.AdLog;
import g3.ac0;
import g3.au;
import g3.b22;
import g3.df;
import g3.dj0;
import g3.e_2;
import g3.ku0;
import g3.oi2;
import g3.p91;
import g3.q4_2;
import g3.ql0;
import g3.y12;

import h2.AdDebugLogUpdater;

import java.lang.reflect.Constructor;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Arrays;

import org.json.JSONObject;

public class AdInitHelper
    implements e_2, KeyParser.KeyParsingFunction<ProtoKeySerialization>,
        DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, au, ql0, y12, b22, p91 {

    /**
     * Each instance carries no state of its own; several exist so that each can be handed out as a
     * separate object for any of the implemented interfaces.
     */
    public static final AdInitHelper primaryInstance = new AdInitHelper();
    public static final ac0 parserCache = new ac0();
    public static final AdInitHelper secondaryInstance = new AdInitHelper();
    public static final ku0 zeroBuffer = new ku0(0);
    public static final df retryPolicy = new df(3);
    public static final AdInitHelper tertiaryInstance = new AdInitHelper();
    public static final AdInitHelper quaternaryInstance = new AdInitHelper();
    public static final AdInitHelper quinaryInstance = new AdInitHelper();

    /**
     * With parseData true, no frame predicate is passed, so every frame is kept. Metadata with no
     * entries is treated like none, and null is returned.
     */
    public static Metadata peekId3Metadata(ExtractorInput input, boolean parseData) {
        // With parseData false, NO_FRAMES_PREDICATE keeps no frame, so any metadata found has no
        // entries and the method returns null.
        Id3Decoder.FramePredicate framePredicate = parseData
            ? null
            : Id3Decoder.NO_FRAMES_PREDICATE;

        Metadata id3Metadata = new Id3Peeker().peekId3Data(input, framePredicate);
        if (id3Metadata != null && id3Metadata.entries.length != 0) {
            return id3Metadata;
        }
        return null;
    }

    public static void updateAdDebugLogging(Context context) {
        // Nothing is read or changed unless this flag is true.
        if ((Boolean) AdFlag.debugLogging.get()) {
            int isDebugAvailable = 0;
            try {
                // Reads the global developer options switch, with 0 as the default when it is
                // unset; any nonzero value counts as on.
                isDebugAvailable =
                    Settings.Global.getInt(
                            context.getContentResolver(),
                            "development_settings_enabled",
                            0
                        );
            } catch (Exception e) {
                // A failed read leaves logging as it is rather than guessing a value.
                AdLog.error("Fail to determine debug setting.", e);
                return;
            }

            if (isDebugAvailable != 0) {
                boolean alreadyEnabled;
                // Read under the AdDebugLogState lock so the check sees the current state.
                // Nothing is changed when logging is already enabled.
                synchronized (AdDebugLogState.lock) {
                    alreadyEnabled = AdDebugLogState.enabled;
                }
                if (!alreadyEnabled) {
                    // The update runs asynchronously and is not waited on; the future goes to
                    // AdFutures.logFailure under a label naming the call.
                    ListenableFuture<Void> future = new AdDebugLogUpdater(context).updateEnablement();
                    AdLog.info("Updating ad debug logging enablement.");
                    AdFutures.logFailure(future, "AdDebugLogUpdater.updateEnablement");
                }
            }
        }
    }

    /**
     * The first byte of the block header is skipped and the next three give the body length. The
     * loop then fills seek points until the slots run out or a placeholder appears.
     */
    public static FlacStreamMetadata.SeekTable readSeekTable(ParsableByteArray data) {
        data.skipBytes(1);
        int length = data.readUnsignedInt24();

        long position = data.position;
        long end = position + length;
        // Each entry is 18 bytes: two values read with readLong plus 2 skipped. A length of 54
        // gives 3 slots, and any remainder under 18 gets no slot.
        int itemCount = length / 18;

        long[] pointSampleNumbers = new long[itemCount];
        long[] pointOffsets = new long[itemCount];

        itemCount = 0;
        while (itemCount < pointSampleNumbers.length) {
            long sampleNumber = data.readLong();
            // A sample number of -1 (all bits set) marks a placeholder point, so the arrays are
            // cut to the points read so far. A placeholder in the third slot leaves arrays of
            // length 2.
            if (sampleNumber == -1) {
                pointSampleNumbers = Arrays.copyOf(pointSampleNumbers, itemCount);
                pointOffsets = Arrays.copyOf(pointOffsets, itemCount);
                break;
            }

            pointSampleNumbers[itemCount] = sampleNumber;
            pointOffsets[itemCount] = data.readLong();

            // These 2 bytes are the sample count of the target frame, which the SeekTable does not
            // keep.
            data.skipBytes(2);

            itemCount++;
        }
        // Moves to the end of the block however the loop ended. For length 54 with a stop after
        // one point plus the 8-byte placeholder read, the position is start+26 and 28 bytes are
        // skipped.
        data.skipBytes((int) (end - data.position));

        return new FlacStreamMetadata.SeekTable(pointSampleNumbers, pointOffsets);
    }

    @Override
    public Key parseKey(ProtoKeySerialization serialization, SecretKeyAccess access) throws GeneralSecurityException {
        // A wrong type URL throws IllegalArgumentException, not GeneralSecurityException, so
        // callers catching only the latter will not catch it.
        if (
            !serialization
                .getTypeUrl()
                .equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")
        ) {
            throw new IllegalArgumentException(
                "Wrong type URL in call to AesGcmSivParameters.parseParameters"
            );
        }
        com.google.crypto.tink.proto.AesGcmSivKey protoKey;
        try {
            protoKey =
                com.google.crypto.tink.proto.AesGcmSivKey.parseFrom(
                    serialization.getValue(),
                    ExtensionRegistryLite.getEmptyRegistry()
                );
        } catch (InvalidProtocolBufferException e) {
            // The protobuf exception is not chained, so its detail is lost to the caller.
            throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
        }
        if (protoKey.getVersion() != 0) {
            throw new GeneralSecurityException(
                "Only version 0 keys are accepted"
            );
        }
        // The size is counted in bytes of the raw key value, so 16 bytes means AES-128 and 32
        // bytes means AES-256.
        Integer keySize = protoKey.getKeyValue().size();

        if (keySize != 16 && keySize != 32) {
            throw new InvalidAlgorithmParameterException(
                String.format(
                    "Invalid key size %d; only 16-byte and 32-byte AES keys are supported",
                    keySize
                )
            );
        }

        OutputPrefixType outputPrefixType = serialization.getOutputPrefixType();
        Variant variant = null;

        // Maps TINK to Variant.TINK, LEGACY and CRUNCHY to Variant.CRUNCHY, and RAW to
        // Variant.NO_PREFIX. Any other type throws.
        int j = outputPrefixType.ordinal();

        if (j != 1) {
            if (j == 2) {
                variant = Variant.CRUNCHY;
            } else if (j == 3) {
                variant = Variant.NO_PREFIX;
            } else if (j != 4) {
                throw new GeneralSecurityException(
                    "Unable to parse OutputPrefixType: " +
                    outputPrefixType.name()
                );
            } else {
                variant = Variant.CRUNCHY;
            }
        } else {
            variant = Variant.TINK;
        }

        if (keySize == null) {
            throw new GeneralSecurityException(
                "Key size is not set"
            );
        }

        // The parameters carry only size and variant; the key bytes are attached separately on the
        // key builder.
        AesGcmSivParameters keyparams =
            AesGcmSivParameters.builder()
                .setKeySizeBytes(keySize)
                .setVariant(variant)
                .build();

        AesGcmSivKey.Builder builder = AesGcmSivKey.builder();
        builder.setParameters(keyparams);
        // The raw bytes are copied into SecretBytes, which requires an explicit secret key access
        // token.
        builder.setKeyBytes(
            SecretBytes.copyFrom(protoKey.getKeyValue().toByteArray(), InsecureSecretKeyAccess.get())
        );
        // build checks this against the variant: NO_PREFIX needs a null id requirement and the
        // prefixed variants need one, otherwise it throws GeneralSecurityException.
        builder.setIdRequirement(serialization.getIdRequirementOrNull());

        return builder.build();
    }

    /**
     * Masking with 0xFF turns a signed byte into 0 to 255, then the high nibble is written before
     * the low one. Byte -1 becomes 255 and gives "ff", byte 10 gives "0a". An empty array gives an
     * empty string.
     */
    public static String toHex(byte[] src) {
        int i, v;
        StringBuilder buffer = new StringBuilder(2 * src.length);
        for (i = 0; i < src.length; i += 1) {
            v = src[i] & 0xFF;
            buffer.append("0123456789abcdef".charAt(v >> 4));
            buffer.append("0123456789abcdef".charAt(v & 0xF));
        }
        return buffer.toString();
    }

    /**
     * Returns silently for any non-null reference; only null throws, with the given message.
     */
    public static void checkArgument(Object reference, String errorMessage) {
        if (reference == null) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Supplies the public no-argument constructor of the MIDI extractor, resolved only when this
     * method runs; a class without that constructor throws NoSuchMethodException.
     */
    @Override
    public Constructor getConstructor()
        throws ClassNotFoundException, NoSuchMethodException {
        // Loaded by name at runtime. A missing class throws ClassNotFoundException; a class that
        // is not an Extractor throws ClassCastException.
        return Class
            .forName("androidx.media3.decoder.midi.MidiExtractor")
            .asSubclass(Extractor.class)
            .getConstructor();
    }

    @Override
    public void c(Object obj, q4_2 listener) {
        // The cast is the only effect: an argument of another type throws ClassCastException, and
        // the listener is not used.
        oi2 typedObject = (oi2) obj;
    }

    @Override
    public void e(Object obj) {
        ((dj0) obj).m();
    }

    /**
     * Returns its argument unchanged, and f casts it back. A round trip through b and then f
     * therefore yields the same JSONObject.
     */
    @Override
    public Object b(JSONObject rawObject) {
        return rawObject;
    }

    @Override
    public JSONObject f(Object obj) {
        return (JSONObject) obj;
    }
}
