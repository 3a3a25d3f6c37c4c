// Stand-in for the PagerBullet B4A library's pager: shows one page of its adapter at a time;
// GotoPage clamps to the pages there are and raises <prefix>_onpagechanged(page) from the UI queue.
package com.porya.pagerbullet;

import android.view.View;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class PagerBulletWrapper extends AbsObjectWrapper<View> {
    private BA ba;
    private String prefix;
    private PagerBulletAdapter adapter;
    private int current = -1, transition, dotColor, selectedDotColor;

    public void Initialize(BA ba, PagerBulletAdapter adapter, String eventName) {
        this.ba = ba;
        this.adapter = adapter;
        this.prefix = eventName.toLowerCase(BA.cul);
        FrameLayout frame = new FrameLayout(ba.context);
        for (View page : adapter.pages) {
            page.setVisibility(View.GONE);
            frame.addView(page, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        setObject(frame);
    }

    /**
     * The transition and the dot colours are only stored, so this stub draws no bullet dots and
     * runs no transition, unlike the PagerBullet library, which shows both.
     */
    public void setTransition(int transition) {
        this.transition = transition;
    }

    public void setDotsColor(int color, int selectedColor) {
        dotColor = color;
        selectedDotColor = selectedColor;
    }

    public void GotoPage(int page) {
        int n = adapter.pages.size();
        if (n == 0) return;
        page = Math.max(0, Math.min(page, n - 1));
        for (int i = 0; i < n; i++) adapter.pages.get(i).setVisibility(i == page ? View.VISIBLE : View.GONE);
        if (page != current) {
            current = page;
            ba.raiseEventFromUI(this, prefix + "_onpagechanged", page);
        }
    }
}
