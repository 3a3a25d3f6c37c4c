/*
 * Lays out a 56dp top bar with a back label near its right edge and a title that fills the space
 * to the left of that label. The back label is placed first because the title's width is read from
 * its left edge.
 */
package ir.quadatec.designerscripts;

public class LS_lytdoreha{

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _rootpanel, anywheresoftware.b4a.keywords.LayoutValues la, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
_views.get("pnltop").vw.setLeft((int)(0));
_views.get("pnltop").vw.setWidth((int)((100d/100 *_width)-(0)));
_views.get("pnltop").vw.setTop((int)(0));
_views.get("pnltop").vw.setHeight((int)((56d*_scale)-(0)));
_views.get("lblback").vw.setLeft((int)((_views.get("pnltop").vw.getWidth())-(56d*_scale)));

        // The back label runs from 56dp to 16dp before the bar's right edge, so it is 40dp wide.
        // At scale 2 with a 720 px bar, that gives left 608 and width 80.
        _views.get("lblback").vw.setWidth((int)((_views.get("pnltop").vw.getWidth())-(16d*_scale)-((_views.get("pnltop").vw.getWidth())-(56d*_scale))));
_views.get("lblback").vw.setTop((int)(0));
_views.get("lblback").vw.setHeight((int)((_views.get("pnltop").vw.getHeight())-(0)));
_views.get("lbltitle").vw.setLeft((int)((16d*_scale)));

        // The title's width stops exactly at the back label's left edge. In the same example that
        // is 608-32 = 576 px.
        _views.get("lbltitle").vw.setWidth((int)((_views.get("lblback").vw.getLeft())-((16d*_scale))));
_views.get("lbltitle").vw.setTop((int)(0));
_views.get("lbltitle").vw.setHeight((int)((_views.get("pnltop").vw.getHeight())-(0)));
}
}
