/*
 * Contract for objects that render themselves as a JSONObject and may throw JSONException.
 */
package ad.web.core;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonConvertible {

    JSONObject toJson() throws JSONException;
}
