// Stands in for androidx.activity's ActivityResultContract: the intent that asks for a result, a
// result known without asking, and the parsing of the answer.
package androidx.activity.result.contract;

import android.content.Context;
import android.content.Intent;

public abstract class ActivityResultContract<O> {
    public abstract Intent createIntent(Context context, Object input);

    /**
     * The result known without asking, or null when the request has to be made.
     */
    public SynchronousResult<O> getSynchronousResult(Context context, Object input) {
        return null;
    }

    public abstract O parseResult(int resultCode, Intent intent);

    public static final class SynchronousResult<T> {
        public final T value;

        public SynchronousResult(T value) {
            this.value = value;
        }
    }
}
