// Stand-in for the AppCompat B4A library's CardViewWrapper (androidx CardView).
package de.amberhome.objects;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class CardViewWrapper extends ViewWrapper<CardView> {
    public void Initialize(BA ba, String eventName) {
        setObject(new CardView(ba.context));
        innerInitialize(ba, eventName, false);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
        lp.leftMargin = left;
        lp.topMargin = top;
        getObject().addView(view, lp);
    }

    public void setCornerRadius(int radius) {
        getObject().setRadius(radius);
    }

    @Override
    public void setElevation(float elevation) {
        getObject().setCardElevation(elevation);
    }
}
