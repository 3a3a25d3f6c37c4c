// Stand-in for the B4A JSON library's JSONParser, on the platform's org.json: objects become
// ordered maps and arrays lists.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    public List NextArray() throws JSONException {
        List l = new List();
        l.setObject((java.util.List<?>) convert(new JSONTokener(text).nextValue()));
        return l;
    }

    public Map NextObject() throws JSONException {
        Map m = new Map();
        m.setObject((java.util.Map<?, ?>) convert(new JSONTokener(text).nextValue()));
        return m;
    }

    private static Object convert(Object o) throws JSONException {
        if (o instanceof JSONObject) {
            JSONObject jo = (JSONObject) o;
            LinkedHashMap<Object, Object> m = new LinkedHashMap<>();
            for (Iterator<String> it = jo.keys(); it.hasNext(); ) {
                String k = it.next();
                m.put(k, convert(jo.get(k)));
            }
            return m;
        }
        if (o instanceof JSONArray) {
            JSONArray ja = (JSONArray) o;
            ArrayList<Object> l = new ArrayList<>();
            for (int i = 0; i < ja.length(); i++) l.add(convert(ja.get(i)));
            return l;
        }
        return o == JSONObject.NULL ? null : o;
    }
}
