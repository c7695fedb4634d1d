// Stands in for the ad SDK's RequestConfiguration builder: the test device ids.
package f2;

import java.util.ArrayList;

public class k2_2 {
    public final ArrayList<String> d = new ArrayList<>();
}
