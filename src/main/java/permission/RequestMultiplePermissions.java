/*
 * Activity result contract that asks for a set of permissions and returns a map from each
 * permission name to whether it was granted. The launcher first tries getSynchronousResult; only
 * when that returns null does it send the intent from createIntent, and parseResult turns the
 * answer into the map.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * An {@link ActivityResultContract} for requesting multiple permissions.
 */
public final class RequestMultiplePermissions extends ActivityResultContract<Map<String, Boolean>> {

    @Override
    public Intent createIntent(Context context, Object input) {
        // The input must be a String array; any other type fails this cast.
        return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", (String[]) input);
    }


    @Override
    public SynchronousResult<Map<String, Boolean>> getSynchronousResult(
            Context context,
            Object input) {
        String[] permissions = (String[]) input;
        // With nothing to ask for, an empty map is returned at once and no request is launched.
        if (permissions == null || permissions.length == 0) {
            return new SynchronousResult<>(Collections.emptyMap());
        }

        ArrayMap<String, Boolean> results = new ArrayMap<>();
        boolean allGranted = true;
        for (String permission : permissions) {
            boolean granted = ContextCompat.checkSelfPermission(context, permission)
                    == PackageManager.PERMISSION_GRANTED;
            results.put(permission, granted);
            if (!granted) {
                allGranted = false;
            }
        }

        // The request is skipped only when every permission is already held; otherwise null lets
        // it go ahead and this partial map is dropped.
        if (allGranted) {
            return new SynchronousResult<>(results);
        }
        return null;

    }

    @Override
    public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
        // A cancelled request, a missing intent or a missing array all yield an empty map rather
        // than null.
        if (resultCode != Activity.RESULT_OK) return Collections.emptyMap();

        if (intent == null) return Collections.emptyMap();

        String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");

        if (grantResults == null || permissions == null) return Collections.emptyMap();

        int size = permissions.length;
        Map<String, Boolean> result = new HashMap<>();
        // Pairs the arrays by index up to the permissions length; for example, two permissions
        // with results [0, -1] give the first true and the second false.
        for (int i = 0; i < size; i++) {
            result.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        return result;
    }
}
