// Stands in for media3's FlacStreamMetadata: its seek table of sample numbers and offsets.
package androidx.media3.extractor;

public class FlacStreamMetadata {
    public static class SeekTable {
        public final long[] pointSampleNumbers;
        public final long[] pointOffsets;

        public SeekTable(long[] pointSampleNumbers, long[] pointOffsets) {
            this.pointSampleNumbers = pointSampleNumbers;
            this.pointOffsets = pointOffsets;
        }
    }
}
