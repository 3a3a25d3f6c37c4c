/*
 * Lays out a download screen top to bottom after scaling every view. A 56dp top bar holds a title
 * and a back label. Below it come a header label, a thin progress bar, a second label and a list
 * panel that fills the rest. Each lower view takes its top from the bottom of the view placed
 * before it, so the statements must keep this order. All values are cast to int, which drops any
 * fraction.
 */
package ir.quadatec.designerscripts;

public class LS_downmanager{

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _rootpanel, anywheresoftware.b4a.keywords.LayoutValues la, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception{
// The scale rate has to be set before scaleAll, because scaleAll uses it. The explicit bounds set
// below then replace the left, top, width and height of each named view.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
_views.get("panel1").vw.setLeft((int)(0));
_views.get("panel1").vw.setWidth((int)((100d/100 *_width)-(0)));
_views.get("panel1").vw.setTop((int)(0));
_views.get("panel1").vw.setHeight((int)((56d*_scale)-(0)));
_views.get("lbltitle").vw.setLeft((int)((16d*_scale)));

        // The title starts 16dp in and stops 72dp short of the right edge. With width 1080 and
        // scale 3 it gets 1080-216-48 = 816 px, so it ends at x = 864.
        _views.get("lbltitle").vw.setWidth((int)((100d/100 *_width)-(72d*_scale)-((16d*_scale))));
_views.get("lbltitle").vw.setTop((int)(0));
_views.get("lbltitle").vw.setHeight((int)((_views.get("panel1").vw.getHeight())-(0)));
_views.get("lblback").vw.setLeft((int)((100d/100 *_width)-(60d*_scale)));

        // The back label spans from 60dp to 16dp before the right edge, which makes it 44dp wide
        // (132 px at scale 3).
        _views.get("lblback").vw.setWidth((int)((100d/100 *_width)-(16d*_scale)-((100d/100 *_width)-(60d*_scale))));
_views.get("lblback").vw.setTop((int)(0));
_views.get("lblback").vw.setHeight((int)((56d*_scale)-(0)));
_views.get("lbltitr").vw.setLeft((int)(0));
_views.get("lbltitr").vw.setWidth((int)((100d/100 *_width)-(0)));
_views.get("lbltitr").vw.setTop((int)((72d*_scale)));
_views.get("lbltitr").vw.setHeight((int)((152d*_scale)-((72d*_scale))));
_views.get("prb").vw.setLeft((int)((0.05d)*_width));
_views.get("prb").vw.setWidth((int)((0.95d)*_width-((0.05d)*_width)));
_views.get("prb").vw.setTop((int)((_views.get("lbltitr").vw.getTop()+_views.get("lbltitr").vw.getHeight())));
// This height reduces to 3dp, and the bar sits directly under lbltitr, whose bottom is at 152dp.
_views.get("prb").vw.setHeight((int)(((_views.get("lbltitr").vw.getTop()+_views.get("lbltitr").vw.getHeight())+3d*_scale)-((_views.get("lbltitr").vw.getTop() + _views.get("lbltitr").vw.getHeight()))));
_views.get("lblsaf").vw.setLeft((int)(0));
_views.get("lblsaf").vw.setWidth((int)((100d/100 *_width)-(0)));
_views.get("lblsaf").vw.setTop((int)((_views.get("prb").vw.getTop()+_views.get("prb").vw.getHeight())+24d*_scale));
_views.get("lblsaf").vw.setHeight((int)(((_views.get("prb").vw.getTop()+_views.get("prb").vw.getHeight())+64d*_scale)-((_views.get("prb").vw.getTop() + _views.get("prb").vw.getHeight() + 24d*_scale))));
_views.get("pnllvdown").vw.setLeft((int)(0));
_views.get("pnllvdown").vw.setWidth((int)((100d/100 *_width)-(0)));
_views.get("pnllvdown").vw.setTop((int)((_views.get("lblsaf").vw.getTop()+_views.get("lblsaf").vw.getHeight())));
// The panel takes whatever height is left. With scale 3 and height 1920, the bottoms run lbltitr
// 456, prb 465 and lblsaf 537+120 = 657, so the panel gets 1920-657 = 1263 px.
_views.get("pnllvdown").vw.setHeight((int)((100d/100 *_height)-(_views.get("lblsaf").vw.getTop() + _views.get("lblsaf").vw.getHeight())));
}
}
