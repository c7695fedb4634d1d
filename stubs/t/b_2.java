// Stands in for ConstraintLayout's core Barrier widget: its type and whether it allows gone widgets.
package t;

public class b_2 {
    public int k0;
    public boolean m0 = true;
}
