/*
 * Lays out a comment-entry screen. A 64dp header comes first, then a 96dp border box with the text
 * field inset inside it. A send label sits 16dp below the box, and a second label sits 8dp below
 * the send label. Each view's top is read from views already placed, so the statement order must
 * stay as it is.
 */
package ir.quadatec.designerscripts;

public class LS_lytcomentcourse{

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _rootpanel, anywheresoftware.b4a.keywords.LayoutValues la, java.util.Map _props, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _views, int _width, int _height, float _scale) throws Exception{
// Scaling runs first, and the explicit bounds that follow overwrite the position and size it gives
// these views.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(_views);
_views.get("label1").vw.setLeft((int)(0));
_views.get("label1").vw.setWidth((int)((100d/100 *_width)-(0)));
_views.get("label1").vw.setTop((int)(0));
_views.get("label1").vw.setHeight((int)((64d*_scale)-(0)));
_views.get("lblbordertxt").vw.setLeft((int)(0));
_views.get("lblbordertxt").vw.setWidth((int)((100d/100 *_width)-(0)));
_views.get("lblbordertxt").vw.setTop((int)((_views.get("label1").vw.getTop()+_views.get("label1").vw.getHeight())));
// The top and bottom expressions differ only by the 96dp offset, so the box is exactly 96dp tall
// and starts at the header's bottom.
_views.get("lblbordertxt").vw.setHeight((int)(((_views.get("label1").vw.getTop()+_views.get("label1").vw.getHeight())+96d*_scale)-((_views.get("label1").vw.getTop() + _views.get("label1").vw.getHeight()))));
_views.get("ettxt").vw.setLeft((int)((8d*_scale)));

        // The text field has an 8dp margin on each side, giving it the full width minus 16dp.
        _views.get("ettxt").vw.setWidth((int)((100d/100 *_width)-(8d*_scale)-((8d*_scale))));
_views.get("ettxt").vw.setTop((int)((_views.get("lblbordertxt").vw.getTop())+4d*_scale));
// The field height is the box height plus 3dp minus 4dp, so 95dp. It starts 4dp inside the box and
// ends 3dp past the box's bottom. At scale 2 the box spans 128 to 320, so the field gets top 136
// and height 326-136 = 190.
_views.get("ettxt").vw.setHeight((int)(((_views.get("lblbordertxt").vw.getTop()+_views.get("lblbordertxt").vw.getHeight())+3d*_scale)-((_views.get("lblbordertxt").vw.getTop() + 4d*_scale))));
_views.get("lblsend").vw.setLeft((int)(0));
_views.get("lblsend").vw.setWidth((int)((100d/100 *_width)-(0)));
_views.get("lblsend").vw.setTop((int)((_views.get("lblbordertxt").vw.getTop()+_views.get("lblbordertxt").vw.getHeight())+16d*_scale));
// The send label starts 16dp below the box and ends 64dp below it, so it is 48dp tall.
_views.get("lblsend").vw.setHeight((int)(((_views.get("lblbordertxt").vw.getTop()+_views.get("lblbordertxt").vw.getHeight())+64d*_scale)-((_views.get("lblbordertxt").vw.getTop() + _views.get("lblbordertxt").vw.getHeight() + 16d*_scale))));
_views.get("lblothercoment").vw.setLeft((int)(0));
_views.get("lblothercoment").vw.setWidth((int)((100d/100 *_width)-(0)));
_views.get("lblothercoment").vw.setTop((int)((_views.get("lblsend").vw.getTop()+_views.get("lblsend").vw.getHeight())+8d*_scale));
// This label is also 48dp tall (56dp minus 8dp), placed 8dp below the send label.
_views.get("lblothercoment").vw.setHeight((int)(((_views.get("lblsend").vw.getTop()+_views.get("lblsend").vw.getHeight())+56d*_scale)-((_views.get("lblsend").vw.getTop() + _views.get("lblsend").vw.getHeight() + 8d*_scale))));
}
}
