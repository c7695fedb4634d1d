// Stands in for the ad SDK's RequestConfiguration: the test device ids.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class RequestConfiguration {
    public final List<String> testDeviceIds;

    public RequestConfiguration(Builder builder) {
        testDeviceIds = new ArrayList<>(builder.testDeviceIds);
    }

    public static class Builder {
        public final ArrayList<String> testDeviceIds = new ArrayList<>();
    }
}
