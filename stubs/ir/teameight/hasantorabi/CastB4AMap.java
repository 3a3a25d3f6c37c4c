// Stand-in for the CastB4AMap library: a java.util.HashMap as a B4A Map.
package ir.teameight.hasantorabi;

import anywheresoftware.b4a.objects.collections.Map;

public class CastB4AMap {
    public Map convertToMap(java.util.HashMap<?, ?> map) {
        Map m = new Map();
        m.setObject(map);
        return m;
    }
}
