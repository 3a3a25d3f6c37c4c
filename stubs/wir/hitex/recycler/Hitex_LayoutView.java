// Stand-in for the Hitex RecyclerView B4A library: a scrolling list, vertical or horizontal (and
// right-to-left), with an optional header. It asks <prefix>_getitemcount, builds each row panel
// through <prefix>_oncreateviewholder(panel, viewType) and <prefix>_onbindviewholder(panel, position),
// and raises <prefix>_itemclick(panel, position) when a row is tapped (positions there count the
// header row). notifyDataSetChanged builds and binds the rows anew.
package wir.hitex.recycler;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

public class Hitex_LayoutView extends AbsObjectWrapper<View> {
    private BA ba;
    private String prefix;
    private boolean horizontal, rtl;
    private int header = -1;
    private LinearLayout rows;

    public class ListBuilder {
        public ListBuilder Horizontal() {
            horizontal = true;
            return this;
        }

        public ListBuilder RTL() {
            rtl = true;
            return this;
        }

        public ListBuilder Header(int height) {
            header = height;
            return this;
        }

        public void Build() {
            rows = new LinearLayout(ba.context);
            rows.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            if (rtl) rows.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            ViewGroup scroll = horizontal ? new HorizontalScrollView(ba.context) : new ScrollView(ba.context);
            scroll.addView(rows, new FrameLayout.LayoutParams(horizontal ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                    horizontal ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
            setObject(scroll);
        }
    }

    public class Initializer {
        public ListBuilder ListView() {
            return new ListBuilder();
        }
    }

    public Initializer Initializer(BA ba, String eventName) {
        this.ba = ba;
        prefix = eventName.toLowerCase(BA.cul);
        horizontal = rtl = false;
        header = -1;
        return new Initializer();
    }

    public void Show() {
        fill();
    }

    public void notifyDataSetChanged() {
        fill();
    }

    private void fill() {
        rows.removeAllViews();
        int offset = 0;
        if (header >= 0) {
            rows.addView(new View(ba.context), new LinearLayout.LayoutParams(horizontal ? header : ViewGroup.LayoutParams.MATCH_PARENT,
                    horizontal ? ViewGroup.LayoutParams.MATCH_PARENT : header));
            offset = 1;
        }
        Object count = ba.raiseEvent(null, prefix + "_getitemcount");
        int n = count == null ? 0 : ((Number) count).intValue();
        ViewGroup.LayoutParams own = getObject().getLayoutParams();
        int width = own != null && own.width >= 0 ? own.width : getObject().getWidth();
        int height = own != null && own.height >= 0 ? own.height : getObject().getHeight();
        // Every row is created and bound at once here, with no reuse, unlike RecyclerView, which
        // creates holders only for rows on screen and recycles them.
        for (int i = 0; i < n; i++) {
            final PanelWrapper row = new PanelWrapper();
            row.setObject(new BALayout(ba.context));
            row.getObject().setLayoutParams(new LinearLayout.LayoutParams(width, horizontal ? height : ViewGroup.LayoutParams.WRAP_CONTENT));
            ba.raiseEvent(row, prefix + "_oncreateviewholder", row, 0);
            ba.raiseEvent(row, prefix + "_onbindviewholder", row, i);
            final int position = i + offset;
            if (ba.subExists(prefix + "_itemclick"))
                row.getObject().setOnClickListener(v -> ba.raiseEvent(row, prefix + "_itemclick", row, position));
            rows.addView(row.getObject());
        }
    }
}
