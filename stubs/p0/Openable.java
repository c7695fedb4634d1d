// Stands in for androidx.customview's Openable: something that opens, like a drawer.
package p0;

public interface Openable {
    void a();
}
