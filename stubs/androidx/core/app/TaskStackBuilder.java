// Stands in for androidx.core's TaskStackBuilder: a stack of intents started together.
package androidx.core.app;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class TaskStackBuilder {
    public final Context context;
    public final ArrayList<Intent> mIntents = new ArrayList<>();

    public TaskStackBuilder(Context context) {
        this.context = context;
    }

    public void addNextIntentWithParentStack(Intent intent) {
        mIntents.add(intent);
    }

    public void startActivities() {
        context.startActivities(mIntents.toArray(new Intent[0]));
    }
}
