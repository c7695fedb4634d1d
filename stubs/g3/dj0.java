// Stands in for an object with one action m().
package g3;

public interface dj0 {
    void m();
}
