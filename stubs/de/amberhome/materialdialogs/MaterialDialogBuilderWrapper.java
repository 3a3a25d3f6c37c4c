// Stand-in for the MaterialDialogs B4A library's builder, on android.app.AlertDialog: each button
// raises <prefix>_buttonpressed(dialog, action).
package de.amberhome.materialdialogs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class MaterialDialogBuilderWrapper {
    public static final int GRAVITY_START = Gravity.START, GRAVITY_CENTER = Gravity.CENTER;
    private BA ba;
    private String prefix;
    private CharSequence title, content, positive, negative, neutral;
    private boolean cancelable = true;
    private Typeface contentFont;
    private int contentGravity = GRAVITY_START, titleGravity = GRAVITY_START;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        prefix = eventName.toLowerCase(BA.cul);
        title = content = positive = negative = neutral = null;
        cancelable = true;
        contentFont = null;
        contentGravity = titleGravity = GRAVITY_START;
    }

    public void Title(CharSequence title) {
        this.title = title;
    }

    public void TitleGravity(Object gravity) {
        titleGravity = (Integer) gravity;
    }

    public void Content(CharSequence content) {
        this.content = content;
    }

    public void ContentGravity(Object gravity) {
        contentGravity = (Integer) gravity;
    }

    /**
     * The title font is ignored in this stub, unlike the library, which applies it to the dialog's
     * title.
     */
    public void Typeface(Typeface titleFont, Typeface contentFont) {
        this.contentFont = contentFont;
    }

    public void Cancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void PositiveText(CharSequence text) {
        positive = text;
    }

    public void NegativeText(CharSequence text) {
        negative = text;
    }

    public void NeutralText(CharSequence text) {
        neutral = text;
    }

    public MaterialDialogWrapper Show() {
        final MaterialDialogWrapper dialog = new MaterialDialogWrapper();
        AlertDialog.Builder b = new AlertDialog.Builder(ba.activityContext()).setCancelable(cancelable);
        if (title != null) b.setTitle(title);
        if (content != null) b.setMessage(content);
        if (has(positive)) b.setPositiveButton(positive, listener(dialog, MaterialDialogWrapper.ACTION_POSITIVE));
        if (has(negative)) b.setNegativeButton(negative, listener(dialog, MaterialDialogWrapper.ACTION_NEGATIVE));
        if (has(neutral)) b.setNeutralButton(neutral, listener(dialog, MaterialDialogWrapper.ACTION_NEUTRAL));
        AlertDialog d = b.create();
        dialog.setObject(d);
        d.show();
        TextView titleView = d.findViewById(d.getContext().getResources().getIdentifier("alertTitle", "id", "android"));
        if (titleView != null) titleView.setGravity(titleGravity);
        TextView message = d.findViewById(android.R.id.message);
        if (message != null) {
            message.setGravity(contentGravity);
            if (contentFont != null) message.setTypeface(contentFont);
        }
        return dialog;
    }

    private static boolean has(CharSequence s) {
        return s != null && s.length() > 0;
    }

    private DialogInterface.OnClickListener listener(final MaterialDialogWrapper dialog, final String action) {
        return (d, which) -> ba.raiseEvent(dialog, prefix + "_buttonpressed", dialog, action);
    }
}
