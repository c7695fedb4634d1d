// Stands in for androidx.customview's Openable: something that opens, like a drawer.
package androidx.customview.widget;

public interface Openable {
    void open();
}
