/*
 * Receives calls from JavaScript in a WebView and turns them into Java callbacks. JavaScript calls
 * execute with an operation name and an optional JSON string. createMap parses that string into a
 * flat string map, and the result goes to the RemotoControlInterface given to the constructor.
 * Parse errors and exceptions thrown by the listener are logged and never reach the page.
 */
package com.mibetia.gameswrapper.presentation.ui.web.bridge;

import android.util.Log;
import android.webkit.JavascriptInterface;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class RemoteContolJsBridge {
    private static final String TAG                 = "RemotoControlJsBridge";
    public static final int     CODE_SUCCESS        = 0;
    public static final int     CODE_ERROR          = -1;
    /**
     * Set once in the constructor. When it is null, execute does nothing at all.
     */
    private             RemotoControlInterface listener;

    public RemoteContolJsBridge(RemotoControlInterface listener) {
        this.listener = listener;
    }

    /**
     * Only methods with this annotation can be called from page script once the object is added to
     * a WebView; the call arrives on a thread other than the UI thread, so the listener may need
     * to switch threads.
     */
    @JavascriptInterface
    public void execute(String operation, String data) {
        try {
            if (this.listener != null) {
                HashMap<String, String> map = null;
                // When data is null, the listener still runs, but it receives a null map instead
                // of an empty one.
                if (data != null) {
                    map = createMap(data);
                }
                this.listener.executeRemoteAction(operation, map);
            }
        } catch (Exception e) {
            // Catches JSONException from createMap and any exception from the listener, so a bad
            // payload drops the call instead of throwing back into the WebView.
            Log.e("", "", e);
        }

    }

    /**
     * nextValue looks at the first JSON token to choose the format. An object becomes its own
     * key/value pairs. An array is read as entries holding "key" and "value" fields. Any other
     * value, such as a bare number or string, gives an empty map.
     */
    private HashMap<String, String> createMap(String data) throws JSONException {
        Object        json = new JSONTokener(data).nextValue();
        HashMap<String, String> map  = new HashMap<String, String>();
        if ((json instanceof JSONObject)) {
            JSONObject obj = new JSONObject(data);

            Iterator<String> keys  = obj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // getString is used even when the JSON value is not a string, so the map always
                // holds text values.
                String val = obj.getString(key);
                map.put(key, val);
            }
        } else if ((json instanceof JSONArray)) {
            // array form: each entry is an object with "key" and "value"
            JSONArray arr = new JSONArray(data);
            int       max = arr.length();
            for (int i = 0; i < max; i++) {
                // Later entries overwrite earlier ones:
                // [{"key":"a","value":"1"},{"key":"a","value":"2"}] gives {a=2}. An element that
                // is not an object, or that lacks "key" or "value", throws and drops the whole
                // call in execute.
                map.put(arr.getJSONObject(i).getString("key"), arr.getJSONObject(i).getString("value"));
            }

        }

        return map;
    }

    public interface RemotoControlInterface {
        void executeRemoteAction(String op, Map<String, String> data);
    }
}
