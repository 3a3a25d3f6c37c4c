// Stand-in for the B4A runtime's IntentWrapper (android.content.Intent).
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public void Initialize(String action, String uri) {
        Intent i = new Intent(action == null || action.isEmpty() ? null : action);
        if (uri != null && !uri.isEmpty()) i.setData(Uri.parse(uri));
        setObject(i);
    }

    public void SetComponent(String component) {
        getObject().setComponent(ComponentName.unflattenFromString(component));
    }

    public void PutExtra(Object name, Object value) {
        String key = String.valueOf(name);
        Intent i = getObject();
        if (value instanceof Integer) i.putExtra(key, (Integer) value);
        else if (value instanceof Long) i.putExtra(key, (Long) value);
        else if (value instanceof Double) i.putExtra(key, (Double) value);
        else if (value instanceof Boolean) i.putExtra(key, (Boolean) value);
        else i.putExtra(key, value == null ? null : String.valueOf(value));
    }

    public Object GetExtra(String name) {
        Bundle b = getObject().getExtras();
        return b == null ? null : b.get(name);
    }

    public void SetType(String type) {
        getObject().setDataAndType(getObject().getData(), type);
    }

    public void WrapAsIntentChooser(String title) {
        setObject(Intent.createChooser(getObject(), title));
    }
}
