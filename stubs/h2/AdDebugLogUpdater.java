// Stands in for the ad SDK's AdDebugLogUpdater: turns ad debug logging on.
package h2;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import g3.AdDebugLogState;

public class AdDebugLogUpdater {
    public AdDebugLogUpdater(Context context) {
    }

    public ListenableFuture<Void> updateEnablement() {
        synchronized (AdDebugLogState.lock) {
            AdDebugLogState.enabled = true;
        }
        return Futures.immediateVoidFuture();
    }
}
