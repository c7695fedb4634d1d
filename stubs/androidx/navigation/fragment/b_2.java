// Stands in for the ad SDK's reward listener (built with the fragment that earns the reward); its static j is media3's "parse no ID3 frames" predicate.
package androidx.navigation.fragment;

public class b_2 {
    public static final b_2 j = new b_2(null);
    public final Object a;

    public b_2(Object a) {
        this.a = a;
    }

    /** The frame predicate: whether the ID3 frame of that version and id is kept; j keeps none. */
    public boolean c(int majorVersion, int id0, int id1, int id2, int id3) {
        return this != j;
    }
}
