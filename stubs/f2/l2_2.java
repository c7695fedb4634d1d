// Stands in for the ad SDK's RequestConfiguration.
package f2;

import java.util.ArrayList;
import java.util.List;

public class l2_2 {
    public final List<String> testDeviceIds;

    public l2_2(k2_2 builder) {
        testDeviceIds = new ArrayList<>(builder.d);
    }
}
