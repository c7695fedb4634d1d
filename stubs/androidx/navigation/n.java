// Stands in for a Kotlin string-concatenation helper.
package androidx.navigation;

public class n {
    public static String a(String a, String b) {
        return a + b;
    }
}
