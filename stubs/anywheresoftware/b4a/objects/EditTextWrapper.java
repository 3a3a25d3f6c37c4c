// Stand-in for the B4A runtime's EditTextWrapper (EditText view).
package anywheresoftware.b4a.objects;

import android.text.InputType;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends ViewWrapper<EditText> {
    public static final int INPUT_TYPE_PHONE = InputType.TYPE_CLASS_PHONE;

    public void Initialize(BA ba, String eventName) {
        setObject(new EditText(ba.context));
        innerInitialize(ba, eventName, false);
    }

    public String getText() {
        return getObject().getText().toString();
    }

    public void setText(CharSequence text) {
        getObject().setText(text);
    }

    public void setInputType(int type) {
        getObject().setInputType(type);
    }
}
