// Stands in for androidx.navigation's NavDeepLinkRequest: the address of an intent.
package androidx.navigation;

import android.content.Intent;

public class NavDeepLinkRequest {
    public final String uri;

    public NavDeepLinkRequest(Intent intent) {
        uri = intent.getDataString();
    }
}
