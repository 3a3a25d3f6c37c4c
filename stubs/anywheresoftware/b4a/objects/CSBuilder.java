// Stand-in for the B4A runtime's CSBuilder: builds styled text; each style runs from where it was
// opened until Pop (or PopAll) closes it.
package anywheresoftware.b4a.objects;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import java.util.ArrayDeque;

public class CSBuilder {
    private SpannableStringBuilder sb;
    private final ArrayDeque<Object[]> open = new ArrayDeque<>();

    public CSBuilder Initialize() {
        sb = new SpannableStringBuilder();
        open.clear();
        return this;
    }

    private CSBuilder push(Object span) {
        open.push(new Object[]{span, sb.length()});
        return this;
    }

    public CSBuilder Color(int color) {
        return push(new ForegroundColorSpan(color));
    }

    public CSBuilder Size(int size) {
        return push(new AbsoluteSizeSpan(size, true));
    }

    public CSBuilder Strikethrough() {
        return push(new StrikethroughSpan());
    }

    public CSBuilder Append(CharSequence text) {
        sb.append(text);
        return this;
    }

    public CSBuilder Pop() {
        Object[] s = open.pop();
        sb.setSpan(s[0], (Integer) s[1], sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /**
     * PopAll returns nothing in this stub, unlike B4A, where it returns the builder so a chain can
     * end with it and be assigned as text.
     */
    public void PopAll() {
        while (!open.isEmpty()) Pop();
    }

    public CharSequence getObject() {
        return sb;
    }

    @Override
    public String toString() {
        return sb.toString();
    }
}
