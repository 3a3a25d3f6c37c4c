// Stand-in for the Hitex B4A library's utilities: the height a label's text needs at its width.
package wir.hitex.recycler;

import android.text.Layout;
import android.text.StaticLayout;
import android.widget.TextView;

import anywheresoftware.b4a.objects.LabelWrapper;

public class Hitex_Utils {
    public int GetTextHeight(LabelWrapper label) {
        TextView tv = label.getObject();
        int width = Math.max(1, label.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight());
        StaticLayout layout = StaticLayout.Builder.obtain(tv.getText(), 0, tv.getText().length(), tv.getPaint(), width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        return layout.getHeight() + tv.getPaddingTop() + tv.getPaddingBottom();
    }
}
