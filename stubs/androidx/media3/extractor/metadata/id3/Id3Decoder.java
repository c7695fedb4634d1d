// Stands in for media3's Id3Decoder: which ID3 frames to keep.
package androidx.media3.extractor.metadata.id3;

public class Id3Decoder {
    public static final FramePredicate NO_FRAMES_PREDICATE = (majorVersion, id0, id1, id2, id3) -> false;

    /** Whether the ID3 frame of that version and id is kept. */
    public interface FramePredicate {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
