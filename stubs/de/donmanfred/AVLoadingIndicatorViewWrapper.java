// Stand-in for the AVLoadingIndicatorView B4A library: an indeterminate spinner (ProgressBar).
package de.donmanfred;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AVLoadingIndicatorViewWrapper extends ViewWrapper<ProgressBar> {
    private int indicatorId;

    public void Initialize(BA ba, int indicatorId) {
        ProgressBar p = new ProgressBar(ba.context);
        p.setIndeterminate(true);
        setObject(p);
        // Every id shows one platform spinner, unlike the library's per-id animations.
        this.indicatorId = indicatorId;
    }

    public void setIndicatorId(int id) {
        indicatorId = id;
    }

    public void setIndicatorColor(int color) {
        getObject().setIndeterminateTintList(ColorStateList.valueOf(color));
    }
}
