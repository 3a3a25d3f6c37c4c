// Stand-in for the AppCompat B4A library's popup menu, on android.widget.PopupMenu: a chosen item
// raises <prefix>_itemclicked(item).
package de.amberhome.objects.appcompat;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupMenu;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ACPopupMenuWrapper extends AbsObjectWrapper<PopupMenu> {
    public void Initialize(final BA ba, String eventName, View anchor) {
        final String event = eventName.toLowerCase(BA.cul) + "_itemclicked";
        PopupMenu p = new PopupMenu(ba.activityContext(), anchor);
        p.setOnMenuItemClickListener(item -> {
            ACMenuItemWrapper w = new ACMenuItemWrapper();
            w.setObject(item);
            ba.raiseEvent(w, event, w);
            return true;
        });
        setObject(p);
    }

    public void AddMenuItem(int id, CharSequence title, Drawable icon) {
        getObject().getMenu().add(0, id, id, title).setIcon(icon);
    }

    public void Show() {
        getObject().show();
    }
}
