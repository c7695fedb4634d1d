// Stands in for the ad SDK's future helper: logs a future's failure under a tag.
package g3;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

public class AdFutures {
    public static void logFailure(ListenableFuture<Void> future, String tag) {
        Futures.addCallback(future, new FutureCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
            }

            @Override
            public void onFailure(Throwable t) {
                AdLog.error(tag, t);
            }
        }, MoreExecutors.directExecutor());
    }
}
