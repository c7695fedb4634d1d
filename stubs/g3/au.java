// Stands in for a callback taking an object and its listener.
package g3;

public interface au {
    void c(Object a, q4_2 b);
}
