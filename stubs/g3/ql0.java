// Stands in for a consumer of one object.
package g3;

public interface ql0 {
    void e(Object a);
}
