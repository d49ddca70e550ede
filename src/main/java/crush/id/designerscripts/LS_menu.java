/*
 * Lays out the menu screen by giving each named view in the map a position and size that are
 * fractions of the supplied width and height. It does this in one pass of absolute assignments, so
 * the order of the steps does not matter. The layout has a background image, five rows that each
 * stack a label, a small image and a button, thin dividers between the rows, and a closing image
 * near the top right. Every left or top is a fraction of the dimension, and every width or height
 * is the far fraction minus the near one.
 */
package crush.id.designerscripts;

public class LS_menu  
{
 /**
  * Every key read below must be in the map, because a missing name makes get return null and the
  * call throws. Each value is truncated toward zero separately. For example, with width 1001,
  * lbhome gets left (int)200.2 = 200 and width (int)600.6 = 600, so its right edge is 800 while
  * 0.8*width is 800.8.
  */
 public static void LS_general(java.util.LinkedHashMap<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
// The background starts one tenth of each dimension off screen. With width 1000 and height 2000,
// left is -100 and width is 1000 - (-100) = 1100, so the view still ends at the right edge. Top is
// -200 and height is 600 + 200 = 800, so it ends at 0.3*height = 600.
views.get("imgfundomenu").vw.setLeft((int)(0d - (0.1d)*width));
views.get("imgfundomenu").vw.setWidth((int)((1d)*width - (0d - (0.1d)*width)));
views.get("imgfundomenu").vw.setTop((int)(0d - (0.1d)*height));
views.get("imgfundomenu").vw.setHeight((int)((0.3d)*height - (0d - (0.1d)*height)));
// Rows are 0.1 of the height tall and start 0.11 apart: 0.32, 0.43, 0.54, 0.65 and 0.76. Labels
// span 0.2 to 0.8 of the width.
views.get("lbhome").vw.setLeft((int)((0.2d)*width));
views.get("lbhome").vw.setWidth((int)((0.8d)*width - (0.2d)*width));
views.get("lbhome").vw.setTop((int)((0.32d)*height));
views.get("lbhome").vw.setHeight((int)((0.42d)*height - (0.32d)*height));
// The icon is 0.06 of the width wide and 0.04 of the height tall. It sits 0.03 of the height below
// the row top, which centres it in the 0.1 row.
views.get("imghome").vw.setLeft((int)((0.07d)*width));
views.get("imghome").vw.setWidth((int)((0.13d)*width - (0.07d)*width));
views.get("imghome").vw.setTop((int)((0.35d)*height));
views.get("imghome").vw.setHeight((int)((0.39d)*height - (0.35d)*height));
// The button shares the label's vertical band and spans 0.05 to 0.75 of the width, so it overlaps
// the icon and most of the label.
views.get("bthome").vw.setLeft((int)((0.05d)*width));
views.get("bthome").vw.setWidth((int)((0.75d)*width - (0.05d)*width));
views.get("bthome").vw.setTop((int)((0.32d)*height));
views.get("bthome").vw.setHeight((int)((0.42d)*height - (0.32d)*height));
// The divider sits 0.005 of the height below the row's bottom. Its height reduces to scale alone,
// truncated: a scale of 2 gives 2 pixels, 1.5 gives 1, and anything below 1 gives 0.
views.get("pdivide1").vw.setLeft((int)((0.05d)*width));
views.get("pdivide1").vw.setWidth((int)((0.75d)*width - (0.05d)*width));
views.get("pdivide1").vw.setTop((int)((0.425d)*height));
views.get("pdivide1").vw.setHeight((int)((0.425d)*height + (1d)*scale - (0.425d)*height));
views.get("lbgirl").vw.setLeft((int)((0.2d)*width));
views.get("lbgirl").vw.setWidth((int)((0.8d)*width - (0.2d)*width));
views.get("lbgirl").vw.setTop((int)((0.43d)*height));
views.get("lbgirl").vw.setHeight((int)((0.53d)*height - (0.43d)*height));
views.get("imggirl").vw.setLeft((int)((0.07d)*width));
views.get("imggirl").vw.setWidth((int)((0.13d)*width - (0.07d)*width));
views.get("imggirl").vw.setTop((int)((0.46d)*height));
views.get("imggirl").vw.setHeight((int)((0.5d)*height - (0.46d)*height));
views.get("btgirl").vw.setLeft((int)((0.05d)*width));
views.get("btgirl").vw.setWidth((int)((0.75d)*width - (0.05d)*width));
views.get("btgirl").vw.setTop((int)((0.43d)*height));
views.get("btgirl").vw.setHeight((int)((0.53d)*height - (0.43d)*height));
views.get("pdivide2").vw.setLeft((int)((0.05d)*width));
views.get("pdivide2").vw.setWidth((int)((0.75d)*width - (0.05d)*width));
views.get("pdivide2").vw.setTop((int)((0.535d)*height));
views.get("pdivide2").vw.setHeight((int)((0.535d)*height + (1d)*scale - (0.535d)*height));
views.get("lbboy").vw.setLeft((int)((0.2d)*width));
views.get("lbboy").vw.setWidth((int)((0.8d)*width - (0.2d)*width));
views.get("lbboy").vw.setTop((int)((0.54d)*height));
views.get("lbboy").vw.setHeight((int)((0.64d)*height - (0.54d)*height));
views.get("imgboy").vw.setLeft((int)((0.07d)*width));
views.get("imgboy").vw.setWidth((int)((0.13d)*width - (0.07d)*width));
views.get("imgboy").vw.setTop((int)((0.57d)*height));
views.get("imgboy").vw.setHeight((int)((0.61d)*height - (0.57d)*height));
views.get("btboy").vw.setLeft((int)((0.05d)*width));
views.get("btboy").vw.setWidth((int)((0.75d)*width - (0.05d)*width));
views.get("btboy").vw.setTop((int)((0.54d)*height));
views.get("btboy").vw.setHeight((int)((0.64d)*height - (0.54d)*height));
views.get("pdivide3").vw.setLeft((int)((0.05d)*width));
views.get("pdivide3").vw.setWidth((int)((0.75d)*width - (0.05d)*width));
views.get("pdivide3").vw.setTop((int)((0.645d)*height));
views.get("pdivide3").vw.setHeight((int)((0.645d)*height + (1d)*scale - (0.645d)*height));
views.get("lbshareapp").vw.setLeft((int)((0.2d)*width));
views.get("lbshareapp").vw.setWidth((int)((0.8d)*width - (0.2d)*width));
views.get("lbshareapp").vw.setTop((int)((0.65d)*height));
views.get("lbshareapp").vw.setHeight((int)((0.75d)*height - (0.65d)*height));
views.get("imgshare").vw.setLeft((int)((0.07d)*width));
views.get("imgshare").vw.setWidth((int)((0.13d)*width - (0.07d)*width));
views.get("imgshare").vw.setTop((int)((0.68d)*height));
views.get("imgshare").vw.setHeight((int)((0.72d)*height - (0.68d)*height));
views.get("btshareapp").vw.setLeft((int)((0.05d)*width));
views.get("btshareapp").vw.setWidth((int)((0.75d)*width - (0.05d)*width));
views.get("btshareapp").vw.setTop((int)((0.65d)*height));
views.get("btshareapp").vw.setHeight((int)((0.75d)*height - (0.65d)*height));
views.get("pdivide4").vw.setLeft((int)((0.05d)*width));
views.get("pdivide4").vw.setWidth((int)((0.75d)*width - (0.05d)*width));
views.get("pdivide4").vw.setTop((int)((0.755d)*height));
views.get("pdivide4").vw.setHeight((int)((0.755d)*height + (1d)*scale - (0.755d)*height));
views.get("lbsair").vw.setLeft((int)((0.2d)*width));
views.get("lbsair").vw.setWidth((int)((0.8d)*width - (0.2d)*width));
views.get("lbsair").vw.setTop((int)((0.76d)*height));
views.get("lbsair").vw.setHeight((int)((0.86d)*height - (0.76d)*height));
views.get("imgexit").vw.setLeft((int)((0.07d)*width));
views.get("imgexit").vw.setWidth((int)((0.13d)*width - (0.07d)*width));
views.get("imgexit").vw.setTop((int)((0.79d)*height));
views.get("imgexit").vw.setHeight((int)((0.83d)*height - (0.79d)*height));
views.get("btsair").vw.setLeft((int)((0.05d)*width));
views.get("btsair").vw.setWidth((int)((0.75d)*width - (0.05d)*width));
views.get("btsair").vw.setTop((int)((0.76d)*height));
views.get("btsair").vw.setHeight((int)((0.86d)*height - (0.76d)*height));
// The closing image uses 0.64 to 0.77 of the width and 0.02 to 0.07 of the height, so it lies
// inside the area covered by the background.
views.get("imgfechamenu").vw.setLeft((int)((0.64d)*width));
views.get("imgfechamenu").vw.setWidth((int)((0.77d)*width - (0.64d)*width));
views.get("imgfechamenu").vw.setTop((int)((0.02d)*height));
views.get("imgfechamenu").vw.setHeight((int)((0.07d)*height - (0.02d)*height));

}
}
