package permission;

import android.content.Context;
import android.content.Intent;

/**
 * A contract for an activity result: the intent that asks for it, a result known without asking,
 * and the parsing of the answer.
 */
public abstract class a_2<O> {
    public abstract Intent a(Context context, Object input);

    /**
     * The result known without asking, or null when the request has to be made.
     */
    public a_3<O> b(Context context, Object input) {
        return null;
    }

    public abstract O c(int resultCode, Intent intent);

    public static final class a_3<T> {
        public final T a;

        public a_3(T a) {
            this.a = a;
        }
    }
}
