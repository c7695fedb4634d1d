// Stands in for androidx.core's TaskStackBuilder: a stack of intents started together.
package y;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class TaskStackBuilder {
    public final Context context;
    public final ArrayList<Intent> e = new ArrayList<>();

    public TaskStackBuilder(Context context) {
        this.context = context;
    }

    public void h(Intent intent) {
        e.add(intent);
    }

    public void j() {
        context.startActivities(e.toArray(new Intent[0]));
    }
}
