// Stands in for media3's Id3Peeker: reads the ID3v2 tag at the input's start.
package androidx.media3.extractor;

import androidx.media3.common.Metadata;

import androidx.media3.extractor.metadata.id3.Id3Decoder;
import java.util.ArrayList;
import java.util.List;

public class Id3Peeker {
    public Metadata peekId3Data(ExtractorInput in, Id3Decoder.FramePredicate framePredicate) {
        byte[] d = in.data;
        if (d.length < 10 || d[0] != 'I' || d[1] != 'D' || d[2] != '3' || d[3] < 2 || d[3] > 4) {
            return null;
        }
        int v = d[3], n = v == 2 ? 3 : 4, head = v == 2 ? 6 : 10;
        int end = Math.min(d.length, 10 + num(d, 6, 4, 7));
        List<Object> kept = new ArrayList<>();
        for (int p = 10; p + head <= end && d[p] != 0; ) {
            int size = num(d, p + n, n, v == 4 ? 7 : 8);
            if (size < 0) {
                break;
            }
            if (framePredicate == null || framePredicate.evaluate(v, d[p], d[p + 1], d[p + 2], n == 4 ? d[p + 3] : 0)) {
                kept.add(new String(d, p, n));
            }
            p += head + size;
        }
        return new Metadata(kept.toArray());
    }

    private static int num(byte[] d, int p, int len, int bits) {
        int r = 0;
        for (int i = 0; i < len; i++) {
            r = r << bits | d[p + i] & 0xFF;
        }
        return r;
    }
}
