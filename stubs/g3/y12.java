// Stands in for a JSON converter both ways.
package g3;

import org.json.JSONObject;

public interface y12 {
    Object b(JSONObject a);

    JSONObject f(Object a);
}
