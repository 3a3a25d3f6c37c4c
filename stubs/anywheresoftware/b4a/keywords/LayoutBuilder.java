// Stand-in for the B4A runtime's LayoutBuilder as the designer scripts call it: scaleAll grows or
// shrinks every view of a layout with the screen's size, by the rate setScaleRate gives.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** The designer's reference screen is 320 x 480 dip; a bigger screen scales views up by the rate. */
    public static void scaleAll(java.util.Map<String, ViewWrapperAndAnchor> views) {
        android.util.DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        float density = BALayout.getDeviceScale();
        double delta = (dm.widthPixels + dm.heightPixels) / density / (320 + 480) - 1;
        double factor = 1 + scaleRate * delta;
        for (ViewWrapperAndAnchor va : views.values()) {
            ViewWrapper<?> w = va.vw;
            w.setLeft((int) (w.getLeft() * factor));
            w.setTop((int) (w.getTop() * factor));
            w.setWidth((int) (w.getWidth() * factor));
            w.setHeight((int) (w.getHeight() * factor));
        }
    }
}
