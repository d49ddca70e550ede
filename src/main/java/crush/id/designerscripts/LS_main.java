/*
 * Lays out a fixed set of named views for one screen size by setting each view's left, width, top
 * and height in pixels from percentages of the supplied width and height. A single static method
 * does all the work. It first sets LayoutBuilder's scale rate, then goes through the views in
 * source order, looking each one up by its lowercase key and writing its four bounds. Most
 * rectangles are given as a near edge and a far edge, so each size is the difference between two
 * percentages. A few views are centred horizontally, and thin divider strips take their height
 * from the density; no state is kept between calls, and every result is written onto the view
 * objects held in the map.
 */
package crush.id.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Has no fields; its one method is static and works only on the map and numbers passed to it.
 */
public class LS_main{

/**
 * Every key named below must be present in views, because LinkedHashMap.get returns null for an
 * absent key and the chained .vw then throws NullPointerException. Views handled on earlier lines
 * stay moved, and later ones stay untouched. width and height are the pixel extents that all
 * percentages refer to, and density is read only for the one-dip divider strips. The map's
 * iteration order plays no part, since every view is fetched by name.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,float density) {
// Set before any view is placed; none of the position formulas below read it back, so changing it
// leaves every bound computed in this method the same.
LayoutBuilder.setScaleRate(0.3);
// Each bound is worked out in double arithmetic and then truncated by the int cast, not rounded;
// with width 721 a 10% left edge is 72.1, stored as 72. A zero-percent edge such as this one gives
// 0 whatever the screen size.
views.get("paneliniciaapp").vw.setLeft((int)((0.0d / 100) * width));
// Width is the right-edge percentage of width minus the left-edge percentage, subtracted before
// truncation; here 100% minus 0% makes the panel exactly as wide as width. Heights use the same
// bottom-minus-top pattern, so the next two lines make the panel exactly as tall as height.
views.get("paneliniciaapp").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("paneliniciaapp").vw.setTop((int)((0.0d / 100) * height));
views.get("paneliniciaapp").vw.setHeight((int)(((100d / 100) * height) - (0.0d / 100) * height));
// The background image repeats the panel's full-screen rectangle; the 0d and 0.0d literals are
// equal and produce identical bounds.
views.get("imagebackpaneliniciaapp").vw.setLeft((int)((0d / 100) * width));
views.get("imagebackpaneliniciaapp").vw.setWidth((int)(((100d / 100) * width) - (0d / 100) * width));
views.get("imagebackpaneliniciaapp").vw.setTop((int)((0d / 100) * height));
views.get("imagebackpaneliniciaapp").vw.setHeight((int)(((100d / 100) * height) - (0d / 100) * height));
// The button takes the same full-screen rectangle as the panel and image above it, so all three
// overlap exactly.
views.get("buttonpaneliniciaapp").vw.setLeft((int)((0.0d / 100) * width));
views.get("buttonpaneliniciaapp").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("buttonpaneliniciaapp").vw.setTop((int)((0.0d / 100) * height));
views.get("buttonpaneliniciaapp").vw.setHeight((int)(((100d / 100) * height) - (0.0d / 100) * height));
// labelfundo1 is full screen too, making four views in a row that share one rectangle; changing
// the percentages of only one of them breaks that overlap.
views.get("labelfundo1").vw.setLeft((int)((0.0d / 100) * width));
views.get("labelfundo1").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("labelfundo1").vw.setTop((int)((0d / 100) * height));
views.get("labelfundo1").vw.setHeight((int)(((100d / 100) * height) - (0d / 100) * height));
// Worked example with width 720 and height 1280: left is 72, width is 648 minus 72 = 576, top is
// 128, and height is 448 minus 128 = 320. The label therefore spans 10% to 90% across and 10% to
// 35% down.
views.get("labeltitulopaneliniciaapp").vw.setLeft((int)((10d / 100) * width));
views.get("labeltitulopaneliniciaapp").vw.setWidth((int)(((90d / 100) * width) - (10d / 100) * width));
views.get("labeltitulopaneliniciaapp").vw.setTop((int)((10d / 100) * height));
views.get("labeltitulopaneliniciaapp").vw.setHeight((int)(((35d / 100) * height) - (10d / 100) * height));
// The image's top at 32% lies above the title's bottom at 35%, so the two rectangles overlap by 3%
// of the height. With height 1280 the image starts at 409 (409.6 truncated) while the title ends
// at 448.
views.get("imagecouple").vw.setLeft((int)((15d / 100) * width));
views.get("imagecouple").vw.setWidth((int)(((85d / 100) * width) - (15d / 100) * width));
views.get("imagecouple").vw.setTop((int)((32d / 100) * height));
views.get("imagecouple").vw.setHeight((int)(((72d / 100) * height) - (32d / 100) * height));
// A leading zero as in 03d still makes a decimal double literal equal to 3d, since only integer
// literals read a leading 0 as octal; 08d and 07d below are valid for the same reason.
views.get("labelcontinuar").vw.setLeft((int)((03d / 100) * width));
views.get("labelcontinuar").vw.setWidth((int)(((97d / 100) * width) - (03d / 100) * width));
views.get("labelcontinuar").vw.setTop((int)((75d / 100) * height));
views.get("labelcontinuar").vw.setHeight((int)(((85d / 100) * height) - (75d / 100) * height));
// The top-right corner box runs 85% to 95% across and 2% to 8% down. It is used unchanged by the
// fifteen views from here through imagemusica4mute, and later by button10, imageview3 and
// imageview5mute. At width 720 and height 1280 it is left 612, width 72, top 25 and height 76
// (102.4 minus 25.6 = 76.8).
views.get("buttonmusica").vw.setLeft((int)((85d / 100) * width));
views.get("buttonmusica").vw.setWidth((int)(((95d / 100) * width) - (85d / 100) * width));
views.get("buttonmusica").vw.setTop((int)((02d / 100) * height));
views.get("buttonmusica").vw.setHeight((int)(((08d / 100) * height) - (02d / 100) * height));
// The image and its mute counterpart get the same rectangle as the button, so all three stack
// exactly. An edit to one percentage must be copied to the other two to keep them aligned.
views.get("imagemusica").vw.setLeft((int)((85d / 100) * width));
views.get("imagemusica").vw.setWidth((int)(((95d / 100) * width) - (85d / 100) * width));
views.get("imagemusica").vw.setTop((int)((02d / 100) * height));
views.get("imagemusica").vw.setHeight((int)(((08d / 100) * height) - (02d / 100) * height));
views.get("imagemusicamute").vw.setLeft((int)((85d / 100) * width));
views.get("imagemusicamute").vw.setWidth((int)(((95d / 100) * width) - (85d / 100) * width));
views.get("imagemusicamute").vw.setTop((int)((02d / 100) * height));
views.get("imagemusicamute").vw.setHeight((int)(((08d / 100) * height) - (02d / 100) * height));
// Each numbered group repeats the corner box with no offset, so buttonmusica through buttonmusica4
// all land on the same pixels.
views.get("buttonmusica1").vw.setLeft((int)((85d / 100) * width));
views.get("buttonmusica1").vw.setWidth((int)(((95d / 100) * width) - (85d / 100) * width));
views.get("buttonmusica1").vw.setTop((int)((02d / 100) * height));
views.get("buttonmusica1").vw.setHeight((int)(((08d / 100) * height) - (02d / 100) * height));
views.get("imagemusica1").vw.setLeft((int)((85d / 100) * width));
views.get("imagemusica1").vw.setWidth((int)(((95d / 100) * width) - (85d / 100) * width));
views.get("imagemusica1").vw.setTop((int)((02d / 100) * height));
views.get("imagemusica1").vw.setHeight((int)(((08d / 100) * height) - (02d / 100) * height));
views.get("imagemusica1mute").vw.setLeft((int)((85d / 100) * width));
views.get("imagemusica1mute").vw.setWidth((int)(((95d / 100) * width) - (85d / 100) * width));
views.get("imagemusica1mute").vw.setTop((int)((02d / 100) * height));
views.get("imagemusica1mute").vw.setHeight((int)(((08d / 100) * height) - (02d / 100) * height));
views.get("buttonmusica2").vw.setLeft((int)((85d / 100) * width));
views.get("buttonmusica2").vw.setWidth((int)(((95d / 100) * width) - (85d / 100) * width));
views.get("buttonmusica2").vw.setTop((int)((02d / 100) * height));
views.get("buttonmusica2").vw.setHeight((int)(((08d / 100) * height) - (02d / 100) * height));
views.get("imagemusica2").vw.setLeft((int)((85d / 100) * width));
views.get("imagemusica2").vw.setWidth((int)(((95d / 100) * width) - (85d / 100) * width));
views.get("imagemusica2").vw.setTop((int)((02d / 100) * height));
views.get("imagemusica2").vw.setHeight((int)(((08d / 100) * height) - (02d / 100) * height));
views.get("imagemusica2mute").vw.setLeft((int)((85d / 100) * width));
views.get("imagemusica2mute").vw.setWidth((int)(((95d / 100) * width) - (85d / 100) * width));
views.get("imagemusica2mute").vw.setTop((int)((02d / 100) * height));
views.get("imagemusica2mute").vw.setHeight((int)(((08d / 100) * height) - (02d / 100) * height));
views.get("buttonmusica3").vw.setLeft((int)((85d / 100) * width));
views.get("buttonmusica3").vw.setWidth((int)(((95d / 100) * width) - (85d / 100) * width));
views.get("buttonmusica3").vw.setTop((int)((02d / 100) * height));
views.get("buttonmusica3").vw.setHeight((int)(((08d / 100) * height) - (02d / 100) * height));
views.get("imagemusica3").vw.setLeft((int)((85d / 100) * width));
views.get("imagemusica3").vw.setWidth((int)(((95d / 100) * width) - (85d / 100) * width));
views.get("imagemusica3").vw.setTop((int)((02d / 100) * height));
views.get("imagemusica3").vw.setHeight((int)(((08d / 100) * height) - (02d / 100) * height));
views.get("imagemusica3mute").vw.setLeft((int)((85d / 100) * width));
views.get("imagemusica3mute").vw.setWidth((int)(((95d / 100) * width) - (85d / 100) * width));
views.get("imagemusica3mute").vw.setTop((int)((02d / 100) * height));
views.get("imagemusica3mute").vw.setHeight((int)(((08d / 100) * height) - (02d / 100) * height));
views.get("buttonmusica4").vw.setLeft((int)((85d / 100) * width));
views.get("buttonmusica4").vw.setWidth((int)(((95d / 100) * width) - (85d / 100) * width));
views.get("buttonmusica4").vw.setTop((int)((02d / 100) * height));
views.get("buttonmusica4").vw.setHeight((int)(((08d / 100) * height) - (02d / 100) * height));
views.get("imagemusica4").vw.setLeft((int)((85d / 100) * width));
views.get("imagemusica4").vw.setWidth((int)(((95d / 100) * width) - (85d / 100) * width));
views.get("imagemusica4").vw.setTop((int)((02d / 100) * height));
views.get("imagemusica4").vw.setHeight((int)(((08d / 100) * height) - (02d / 100) * height));
views.get("imagemusica4mute").vw.setLeft((int)((85d / 100) * width));
views.get("imagemusica4mute").vw.setWidth((int)(((95d / 100) * width) - (85d / 100) * width));
views.get("imagemusica4mute").vw.setTop((int)((02d / 100) * height));
views.get("imagemusica4mute").vw.setHeight((int)(((08d / 100) * height) - (02d / 100) * height));
// panelsexo and its background image take the full screen. The views after them use percentages of
// the same width and height, not of any parent's size.
views.get("panelsexo").vw.setLeft((int)((0.0d / 100) * width));
views.get("panelsexo").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("panelsexo").vw.setTop((int)((0.0d / 100) * height));
views.get("panelsexo").vw.setHeight((int)(((100d / 100) * height) - (0.0d / 100) * height));
views.get("imagebackpanelsexo").vw.setLeft((int)((0.0d / 100) * width));
views.get("imagebackpanelsexo").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("imagebackpanelsexo").vw.setTop((int)((0.0d / 100) * height));
views.get("imagebackpanelsexo").vw.setHeight((int)(((100d / 100) * height) - (0.0d / 100) * height));
// imagegirl spans 16% to 43% across and imageboy spans 56% to 84%, both 37% to 75% down, giving
// two columns 27% and 28% wide. At width 720, imagegirl is left 115 with width 194, and imageboy
// is left 403 with width 201 (604.8 minus 403.2).
views.get("imagegirl").vw.setLeft((int)((16d / 100) * width));
views.get("imagegirl").vw.setWidth((int)(((43d / 100) * width) - (16d / 100) * width));
views.get("imagegirl").vw.setTop((int)((37d / 100) * height));
views.get("imagegirl").vw.setHeight((int)(((75d / 100) * height) - (37d / 100) * height));
views.get("imageboy").vw.setLeft((int)((56d / 100) * width));
views.get("imageboy").vw.setWidth((int)(((84d / 100) * width) - (56d / 100) * width));
views.get("imageboy").vw.setTop((int)((37d / 100) * height));
views.get("imageboy").vw.setHeight((int)(((75d / 100) * height) - (37d / 100) * height));
// buttongirl and buttonboy copy the image rectangles exactly, so each button lies directly over
// its image.
views.get("buttongirl").vw.setLeft((int)((16d / 100) * width));
views.get("buttongirl").vw.setWidth((int)(((43d / 100) * width) - (16d / 100) * width));
views.get("buttongirl").vw.setTop((int)((37d / 100) * height));
views.get("buttongirl").vw.setHeight((int)(((75d / 100) * height) - (37d / 100) * height));
views.get("buttonboy").vw.setLeft((int)((56d / 100) * width));
views.get("buttonboy").vw.setWidth((int)(((84d / 100) * width) - (56d / 100) * width));
views.get("buttonboy").vw.setTop((int)((37d / 100) * height));
views.get("buttonboy").vw.setHeight((int)(((75d / 100) * height) - (37d / 100) * height));
// labelfundo2 repeats the full-screen rectangle used by panelsexo.
views.get("labelfundo2").vw.setLeft((int)((0.0d / 100) * width));
views.get("labelfundo2").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("labelfundo2").vw.setTop((int)((0.0d / 100) * height));
views.get("labelfundo2").vw.setHeight((int)(((100d / 100) * height) - (0.0d / 100) * height));
// This edge is a plain fraction rather than a percentage divided by 100, but it is applied the
// same way: 0.488 times width. With width 720 the left edge is 351.36, truncated to 351. That
// places the strip between the two image columns, which end at 43% and start at 56%.
views.get("labeldivisor").vw.setLeft((int)((0.488d) * width));
// The width is the difference between two fractions about 0.004 apart, roughly 0.4% of width. At
// width 720 that is 354.24 minus 351.36 = 2.88, truncated to 2 pixels. At width 200 it is 0.8,
// which truncates to 0, so the strip vanishes on narrow widths.
views.get("labeldivisor").vw.setWidth((int)(((0.49200000000000005d) * width) - (0.488d) * width));
// 36.5% to 76.5% down starts the strip half a percent above the images' 37% top and ends it 1.5%
// below their 75% bottom.
views.get("labeldivisor").vw.setTop((int)((36.5d / 100) * height));
views.get("labeldivisor").vw.setHeight((int)(((76.5d / 100) * height) - (36.5d / 100) * height));
// The title for this group runs 5% to 95% across and 10% to 25% down.
views.get("labeltitulopanelsexo").vw.setLeft((int)((5d / 100) * width));
views.get("labeltitulopanelsexo").vw.setWidth((int)(((95d / 100) * width) - (5d / 100) * width));
views.get("labeltitulopanelsexo").vw.setTop((int)((10d / 100) * height));
views.get("labeltitulopanelsexo").vw.setHeight((int)(((25d / 100) * height) - (10d / 100) * height));
// labelobs fills the full width in the 80% to 90% band, below the images' 75% bottom.
views.get("labelobs").vw.setLeft((int)((0d / 100) * width));
views.get("labelobs").vw.setWidth((int)(((100d / 100) * width) - (0d / 100) * width));
views.get("labelobs").vw.setTop((int)((80d / 100) * height));
views.get("labelobs").vw.setHeight((int)(((90d / 100) * height) - (80d / 100) * height));
// The two small labels sit in the 30% to 35% band with the same horizontal spans as imagegirl and
// imageboy, leaving a 2% gap above the images at 37%.
views.get("labelgirl").vw.setLeft((int)((16d / 100) * width));
views.get("labelgirl").vw.setWidth((int)(((43d / 100) * width) - (16d / 100) * width));
views.get("labelgirl").vw.setTop((int)((30d / 100) * height));
views.get("labelgirl").vw.setHeight((int)(((35d / 100) * height) - (30d / 100) * height));
views.get("labelboy").vw.setLeft((int)((56d / 100) * width));
views.get("labelboy").vw.setWidth((int)(((84d / 100) * width) - (56d / 100) * width));
views.get("labelboy").vw.setTop((int)((30d / 100) * height));
views.get("labelboy").vw.setHeight((int)(((35d / 100) * height) - (30d / 100) * height));
// The top-left box runs 4% to 12% across and covers the top 10% down; it is shared by every
// buttontelainicia button. At height 1280 the button is 128 high.
views.get("buttontelainicia").vw.setLeft((int)((04d / 100) * width));
views.get("buttontelainicia").vw.setWidth((int)(((12d / 100) * width) - (04d / 100) * width));
views.get("buttontelainicia").vw.setTop((int)((0.0d / 100) * height));
views.get("buttontelainicia").vw.setHeight((int)(((10d / 100) * height) - (0.0d / 100) * height));
// The menu image sits inside the button's box at 2% to 7% down. At height 1280 that gives top 25
// and height 64 (89.6 minus 25.6), so the button extends beyond the image above and below.
views.get("imagemenutelainicia").vw.setLeft((int)((04d / 100) * width));
views.get("imagemenutelainicia").vw.setWidth((int)(((12d / 100) * width) - (04d / 100) * width));
views.get("imagemenutelainicia").vw.setTop((int)((02d / 100) * height));
views.get("imagemenutelainicia").vw.setHeight((int)(((07d / 100) * height) - (02d / 100) * height));
// buttontelainicia2 and imagemenutelainicia2 repeat that box exactly, as do the 5, 6 and 3
// variants and button1 with imageview2 further down.
views.get("buttontelainicia2").vw.setLeft((int)((04d / 100) * width));
views.get("buttontelainicia2").vw.setWidth((int)(((12d / 100) * width) - (04d / 100) * width));
views.get("buttontelainicia2").vw.setTop((int)((0.0d / 100) * height));
views.get("buttontelainicia2").vw.setHeight((int)(((10d / 100) * height) - (0.0d / 100) * height));
views.get("imagemenutelainicia2").vw.setLeft((int)((04d / 100) * width));
views.get("imagemenutelainicia2").vw.setWidth((int)(((12d / 100) * width) - (04d / 100) * width));
views.get("imagemenutelainicia2").vw.setTop((int)((02d / 100) * height));
views.get("imagemenutelainicia2").vw.setHeight((int)(((07d / 100) * height) - (02d / 100) * height));
// panelpassosgirl, its background image and panelfundogirl all take the full screen.
views.get("panelpassosgirl").vw.setLeft((int)((0.0d / 100) * width));
views.get("panelpassosgirl").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("panelpassosgirl").vw.setTop((int)((0.0d / 100) * height));
views.get("panelpassosgirl").vw.setHeight((int)(((100d / 100) * height) - (0.0d / 100) * height));
views.get("imagebackpanelpassosgirl").vw.setLeft((int)((0.0d / 100) * width));
views.get("imagebackpanelpassosgirl").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("imagebackpanelpassosgirl").vw.setTop((int)((0.0d / 100) * height));
views.get("imagebackpanelpassosgirl").vw.setHeight((int)(((100d / 100) * height) - (0.0d / 100) * height));
views.get("panelfundogirl").vw.setLeft((int)((0.0d / 100) * width));
views.get("panelfundogirl").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("panelfundogirl").vw.setTop((int)((0.0d / 100) * height));
views.get("panelfundogirl").vw.setHeight((int)(((100d / 100) * height) - (0.0d / 100) * height));
// The title band runs from 8% to 20% down at full width; the first row below starts exactly where
// it ends.
views.get("labeltitulopanelpassos").vw.setLeft((int)((0.0d / 100) * width));
views.get("labeltitulopanelpassos").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("labeltitulopanelpassos").vw.setTop((int)((8d / 100) * height));
views.get("labeltitulopanelpassos").vw.setHeight((int)(((20d / 100) * height) - (8d / 100) * height));
// Six rows run from 20% to 90% down, each 10% tall with a 2% gap between them: 20 to 30, 32 to 42,
// 44 to 54, 56 to 66, 68 to 78 and 80 to 90.
views.get("labelpasso1").vw.setLeft((int)((0.0d / 100) * width));
views.get("labelpasso1").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("labelpasso1").vw.setTop((int)((20d / 100) * height));
views.get("labelpasso1").vw.setHeight((int)(((30d / 100) * height) - (20d / 100) * height));
views.get("labelpasso2").vw.setLeft((int)((0.0d / 100) * width));
views.get("labelpasso2").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("labelpasso2").vw.setTop((int)((32d / 100) * height));
views.get("labelpasso2").vw.setHeight((int)(((42d / 100) * height) - (32d / 100) * height));
views.get("labelpasso3").vw.setLeft((int)((0.0d / 100) * width));
views.get("labelpasso3").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("labelpasso3").vw.setTop((int)((44d / 100) * height));
views.get("labelpasso3").vw.setHeight((int)(((54d / 100) * height) - (44d / 100) * height));
views.get("labelpasso4").vw.setLeft((int)((0.0d / 100) * width));
views.get("labelpasso4").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("labelpasso4").vw.setTop((int)((56d / 100) * height));
views.get("labelpasso4").vw.setHeight((int)(((66d / 100) * height) - (56d / 100) * height));
views.get("labelpasso5").vw.setLeft((int)((0.0d / 100) * width));
views.get("labelpasso5").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("labelpasso5").vw.setTop((int)((68d / 100) * height));
views.get("labelpasso5").vw.setHeight((int)(((78d / 100) * height) - (68d / 100) * height));
views.get("labelpasso6").vw.setLeft((int)((0.0d / 100) * width));
views.get("labelpasso6").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("labelpasso6").vw.setTop((int)((80d / 100) * height));
views.get("labelpasso6").vw.setHeight((int)(((90d / 100) * height) - (80d / 100) * height));
// Each buttonpasso repeats the rectangle of the labelpasso with the same number, so every button
// covers its label exactly.
views.get("buttonpasso1").vw.setLeft((int)((0.0d / 100) * width));
views.get("buttonpasso1").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("buttonpasso1").vw.setTop((int)((20d / 100) * height));
views.get("buttonpasso1").vw.setHeight((int)(((30d / 100) * height) - (20d / 100) * height));
views.get("buttonpasso2").vw.setLeft((int)((0.0d / 100) * width));
views.get("buttonpasso2").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("buttonpasso2").vw.setTop((int)((32d / 100) * height));
views.get("buttonpasso2").vw.setHeight((int)(((42d / 100) * height) - (32d / 100) * height));
views.get("buttonpasso3").vw.setLeft((int)((0.0d / 100) * width));
views.get("buttonpasso3").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("buttonpasso3").vw.setTop((int)((44d / 100) * height));
views.get("buttonpasso3").vw.setHeight((int)(((54d / 100) * height) - (44d / 100) * height));
views.get("buttonpasso4").vw.setLeft((int)((0.0d / 100) * width));
views.get("buttonpasso4").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("buttonpasso4").vw.setTop((int)((56d / 100) * height));
views.get("buttonpasso4").vw.setHeight((int)(((66d / 100) * height) - (56d / 100) * height));
views.get("buttonpasso5").vw.setLeft((int)((0.0d / 100) * width));
views.get("buttonpasso5").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("buttonpasso5").vw.setTop((int)((68d / 100) * height));
views.get("buttonpasso5").vw.setHeight((int)(((78d / 100) * height) - (68d / 100) * height));
views.get("buttonpasso6").vw.setLeft((int)((0.0d / 100) * width));
views.get("buttonpasso6").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("buttonpasso6").vw.setTop((int)((80d / 100) * height));
views.get("buttonpasso6").vw.setHeight((int)(((90d / 100) * height) - (80d / 100) * height));
// The five dividers sit in the 2% gaps between the six rows. Their tops are at 31, 43, 55, 67 and
// 79 percent, each one percent past a row's bottom, and each is indented 8% from both sides.
views.get("paneldivisor1").vw.setLeft((int)((8d / 100) * width));
views.get("paneldivisor1").vw.setWidth((int)(((92d / 100) * width) - (8d / 100) * width));
views.get("paneldivisor1").vw.setTop((int)((31d / 100) * height));
// The bottom edge is the top plus 1 times density, so after subtraction the height is density
// pixels, one dip. With density 2.0 that is 2 pixels; with 1.5 it truncates to 1.
views.get("paneldivisor1").vw.setHeight((int)(((31d / 100) * height) + (1d) * (density) - (31d / 100) * height));
views.get("paneldivisor2").vw.setLeft((int)((8d / 100) * width));
views.get("paneldivisor2").vw.setWidth((int)(((92d / 100) * width) - (8d / 100) * width));
views.get("paneldivisor2").vw.setTop((int)((43d / 100) * height));
views.get("paneldivisor2").vw.setHeight((int)(((43d / 100) * height) + (1d) * (density) - (43d / 100) * height));
views.get("paneldivisor3").vw.setLeft((int)((8d / 100) * width));
views.get("paneldivisor3").vw.setWidth((int)(((92d / 100) * width) - (8d / 100) * width));
views.get("paneldivisor3").vw.setTop((int)((55d / 100) * height));
views.get("paneldivisor3").vw.setHeight((int)(((55d / 100) * height) + (1d) * (density) - (55d / 100) * height));
views.get("paneldivisor4").vw.setLeft((int)((8d / 100) * width));
views.get("paneldivisor4").vw.setWidth((int)(((92d / 100) * width) - (8d / 100) * width));
views.get("paneldivisor4").vw.setTop((int)((67d / 100) * height));
views.get("paneldivisor4").vw.setHeight((int)(((67d / 100) * height) + (1d) * (density) - (67d / 100) * height));
views.get("paneldivisor5").vw.setLeft((int)((8d / 100) * width));
views.get("paneldivisor5").vw.setWidth((int)(((92d / 100) * width) - (8d / 100) * width));
views.get("paneldivisor5").vw.setTop((int)((79d / 100) * height));
views.get("paneldivisor5").vw.setHeight((int)(((79d / 100) * height) + (1d) * (density) - (79d / 100) * height));
// paneltextogirl, imagebackpaneltextogirl and panelbackgirl take the full screen, as the other
// group panels do.
views.get("paneltextogirl").vw.setLeft((int)((0.0d / 100) * width));
views.get("paneltextogirl").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("paneltextogirl").vw.setTop((int)((0.0d / 100) * height));
views.get("paneltextogirl").vw.setHeight((int)(((100d / 100) * height) - (0.0d / 100) * height));
views.get("imagebackpaneltextogirl").vw.setLeft((int)((0d / 100) * width));
views.get("imagebackpaneltextogirl").vw.setWidth((int)(((100d / 100) * width) - (0d / 100) * width));
views.get("imagebackpaneltextogirl").vw.setTop((int)((0d / 100) * height));
views.get("imagebackpaneltextogirl").vw.setHeight((int)(((100d / 100) * height) - (0d / 100) * height));
views.get("panelbackgirl").vw.setLeft((int)((0.0d / 100) * width));
views.get("panelbackgirl").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("panelbackgirl").vw.setTop((int)((0.0d / 100) * height));
views.get("panelbackgirl").vw.setHeight((int)(((100d / 100) * height) - (0.0d / 100) * height));
// From top to bottom this group stacks a title at 8% to 25%, the share button and image at 25% to
// 32%, and the scroll view at 33% to 90%. The share row touches the title's bottom and leaves a 1%
// gap above the scroll view.
views.get("labeltitulopaneltextogirl").vw.setLeft((int)((5d / 100) * width));
views.get("labeltitulopaneltextogirl").vw.setWidth((int)(((95d / 100) * width) - (5d / 100) * width));
views.get("labeltitulopaneltextogirl").vw.setTop((int)((8d / 100) * height));
views.get("labeltitulopaneltextogirl").vw.setHeight((int)(((25d / 100) * height) - (8d / 100) * height));
// The scroll view leaves a 1% margin on each side. At width 720 it starts at 7 and is 705 wide
// (712.8 minus 7.2 = 705.6).
views.get("scrollviewgirl").vw.setLeft((int)((1d / 100) * width));
views.get("scrollviewgirl").vw.setWidth((int)(((99d / 100) * width) - (1d / 100) * width));
views.get("scrollviewgirl").vw.setTop((int)((33d / 100) * height));
views.get("scrollviewgirl").vw.setHeight((int)(((90d / 100) * height) - (33d / 100) * height));
// Centring takes half of width and subtracts half of the width returned by getWidth() at the
// moment this line runs. The width is set only on the next line, so the left edge is based on the
// width the view holds before this call. With width 720 and a current view width of 108, left is
// 360 minus 54 = 306.
views.get("buttonshare").vw.setLeft((int)(0.5d*width - views.get("buttonshare").vw.getWidth()/2));
// Width here is a single percentage rather than a right-minus-left difference: 15% of 720 is 108
// pixels. A view already holding that width is centred at left 306 and spans 306 to 414 around the
// middle at 360.
views.get("buttonshare").vw.setWidth((int)(15d / 100 * width));
views.get("buttonshare").vw.setTop((int)((25d / 100) * height));
views.get("buttonshare").vw.setHeight((int)(((32d / 100) * height) - (25d / 100) * height));
// imageshare repeats the share button's centring, width and vertical band. The two coincide when
// their widths match before the call.
views.get("imageshare").vw.setLeft((int)(0.5d*width - views.get("imageshare").vw.getWidth()/2));
views.get("imageshare").vw.setWidth((int)(15d / 100 * width));
views.get("imageshare").vw.setTop((int)((25d / 100) * height));
views.get("imageshare").vw.setHeight((int)(((32d / 100) * height) - (25d / 100) * height));
// buttontelainicia5, buttontelainicia6 and their images take the same top-left box as
// buttontelainicia.
views.get("buttontelainicia5").vw.setLeft((int)((04d / 100) * width));
views.get("buttontelainicia5").vw.setWidth((int)(((12d / 100) * width) - (04d / 100) * width));
views.get("buttontelainicia5").vw.setTop((int)((0.0d / 100) * height));
views.get("buttontelainicia5").vw.setHeight((int)(((10d / 100) * height) - (0.0d / 100) * height));
views.get("imagemenutelainicia5").vw.setLeft((int)((04d / 100) * width));
views.get("imagemenutelainicia5").vw.setWidth((int)(((12d / 100) * width) - (04d / 100) * width));
views.get("imagemenutelainicia5").vw.setTop((int)((02d / 100) * height));
views.get("imagemenutelainicia5").vw.setHeight((int)(((07d / 100) * height) - (02d / 100) * height));
views.get("buttontelainicia6").vw.setLeft((int)((04d / 100) * width));
views.get("buttontelainicia6").vw.setWidth((int)(((12d / 100) * width) - (04d / 100) * width));
views.get("buttontelainicia6").vw.setTop((int)((0.0d / 100) * height));
views.get("buttontelainicia6").vw.setHeight((int)(((10d / 100) * height) - (0.0d / 100) * height));
views.get("imagemenutelainicia6").vw.setLeft((int)((04d / 100) * width));
views.get("imagemenutelainicia6").vw.setWidth((int)(((12d / 100) * width) - (04d / 100) * width));
views.get("imagemenutelainicia6").vw.setTop((int)((02d / 100) * height));
views.get("imagemenutelainicia6").vw.setHeight((int)(((07d / 100) * height) - (02d / 100) * height));
// panelpassosboy, its background and panelfundoboy open a group that repeats panelpassosgirl's
// group percentage for percentage.
views.get("panelpassosboy").vw.setLeft((int)((0.0d / 100) * width));
views.get("panelpassosboy").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("panelpassosboy").vw.setTop((int)((0.0d / 100) * height));
views.get("panelpassosboy").vw.setHeight((int)(((100d / 100) * height) - (0.0d / 100) * height));
views.get("imagebackpanelpassosboy").vw.setLeft((int)((0.0d / 100) * width));
views.get("imagebackpanelpassosboy").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("imagebackpanelpassosboy").vw.setTop((int)((0.0d / 100) * height));
views.get("imagebackpanelpassosboy").vw.setHeight((int)(((100d / 100) * height) - (0.0d / 100) * height));
views.get("panelfundoboy").vw.setLeft((int)((0.0d / 100) * width));
views.get("panelfundoboy").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("panelfundoboy").vw.setTop((int)((0.0d / 100) * height));
views.get("panelfundoboy").vw.setHeight((int)(((100d / 100) * height) - (0.0d / 100) * height));
// label1 takes the 8% to 20% title band, like labeltitulopanelpassos.
views.get("label1").vw.setLeft((int)((0.0d / 100) * width));
views.get("label1").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("label1").vw.setTop((int)((8d / 100) * height));
views.get("label1").vw.setHeight((int)(((20d / 100) * height) - (8d / 100) * height));
// label2, label7 and then label3 to label6 fill the six rows in that order. label7 sits second, so
// the number in a label's name does not give its row.
views.get("label2").vw.setLeft((int)((0.0d / 100) * width));
views.get("label2").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("label2").vw.setTop((int)((20d / 100) * height));
views.get("label2").vw.setHeight((int)(((30d / 100) * height) - (20d / 100) * height));
views.get("label7").vw.setLeft((int)((0.0d / 100) * width));
views.get("label7").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("label7").vw.setTop((int)((32d / 100) * height));
views.get("label7").vw.setHeight((int)(((42d / 100) * height) - (32d / 100) * height));
views.get("label3").vw.setLeft((int)((0.0d / 100) * width));
views.get("label3").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("label3").vw.setTop((int)((44d / 100) * height));
views.get("label3").vw.setHeight((int)(((54d / 100) * height) - (44d / 100) * height));
views.get("label4").vw.setLeft((int)((0.0d / 100) * width));
views.get("label4").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("label4").vw.setTop((int)((56d / 100) * height));
views.get("label4").vw.setHeight((int)(((66d / 100) * height) - (56d / 100) * height));
views.get("label5").vw.setLeft((int)((0.0d / 100) * width));
views.get("label5").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("label5").vw.setTop((int)((68d / 100) * height));
views.get("label5").vw.setHeight((int)(((78d / 100) * height) - (68d / 100) * height));
views.get("label6").vw.setLeft((int)((0.0d / 100) * width));
views.get("label6").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("label6").vw.setTop((int)((80d / 100) * height));
views.get("label6").vw.setHeight((int)(((90d / 100) * height) - (80d / 100) * height));
// button7, button2 and button3 to button6 cover those rows in the same way. button7 takes the
// first row, while button1 is placed later in the top-left box.
views.get("button7").vw.setLeft((int)((0.0d / 100) * width));
views.get("button7").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("button7").vw.setTop((int)((20d / 100) * height));
views.get("button7").vw.setHeight((int)(((30d / 100) * height) - (20d / 100) * height));
views.get("button2").vw.setLeft((int)((0.0d / 100) * width));
views.get("button2").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("button2").vw.setTop((int)((32d / 100) * height));
views.get("button2").vw.setHeight((int)(((42d / 100) * height) - (32d / 100) * height));
views.get("button3").vw.setLeft((int)((0.0d / 100) * width));
views.get("button3").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("button3").vw.setTop((int)((44d / 100) * height));
views.get("button3").vw.setHeight((int)(((54d / 100) * height) - (44d / 100) * height));
views.get("button4").vw.setLeft((int)((0.0d / 100) * width));
views.get("button4").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("button4").vw.setTop((int)((56d / 100) * height));
views.get("button4").vw.setHeight((int)(((66d / 100) * height) - (56d / 100) * height));
views.get("button5").vw.setLeft((int)((0.0d / 100) * width));
views.get("button5").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("button5").vw.setTop((int)((68d / 100) * height));
views.get("button5").vw.setHeight((int)(((78d / 100) * height) - (68d / 100) * height));
views.get("button6").vw.setLeft((int)((0.0d / 100) * width));
views.get("button6").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("button6").vw.setTop((int)((80d / 100) * height));
views.get("button6").vw.setHeight((int)(((90d / 100) * height) - (80d / 100) * height));
// panel3 to panel7 repeat the five divider strips at 31, 43, 55, 67 and 79 percent, each density
// pixels high.
views.get("panel3").vw.setLeft((int)((8d / 100) * width));
views.get("panel3").vw.setWidth((int)(((92d / 100) * width) - (8d / 100) * width));
views.get("panel3").vw.setTop((int)((31d / 100) * height));
views.get("panel3").vw.setHeight((int)(((31d / 100) * height) + (1d) * (density) - (31d / 100) * height));
views.get("panel4").vw.setLeft((int)((8d / 100) * width));
views.get("panel4").vw.setWidth((int)(((92d / 100) * width) - (8d / 100) * width));
views.get("panel4").vw.setTop((int)((43d / 100) * height));
views.get("panel4").vw.setHeight((int)(((43d / 100) * height) + (1d) * (density) - (43d / 100) * height));
views.get("panel5").vw.setLeft((int)((8d / 100) * width));
views.get("panel5").vw.setWidth((int)(((92d / 100) * width) - (8d / 100) * width));
views.get("panel5").vw.setTop((int)((55d / 100) * height));
views.get("panel5").vw.setHeight((int)(((55d / 100) * height) + (1d) * (density) - (55d / 100) * height));
views.get("panel6").vw.setLeft((int)((8d / 100) * width));
views.get("panel6").vw.setWidth((int)(((92d / 100) * width) - (8d / 100) * width));
views.get("panel6").vw.setTop((int)((67d / 100) * height));
views.get("panel6").vw.setHeight((int)(((67d / 100) * height) + (1d) * (density) - (67d / 100) * height));
views.get("panel7").vw.setLeft((int)((8d / 100) * width));
views.get("panel7").vw.setWidth((int)(((92d / 100) * width) - (8d / 100) * width));
views.get("panel7").vw.setTop((int)((79d / 100) * height));
views.get("panel7").vw.setHeight((int)(((79d / 100) * height) + (1d) * (density) - (79d / 100) * height));
// buttontelainicia3 and its image take the same top-left box once more.
views.get("buttontelainicia3").vw.setLeft((int)((04d / 100) * width));
views.get("buttontelainicia3").vw.setWidth((int)(((12d / 100) * width) - (04d / 100) * width));
views.get("buttontelainicia3").vw.setTop((int)((0.0d / 100) * height));
views.get("buttontelainicia3").vw.setHeight((int)(((10d / 100) * height) - (0.0d / 100) * height));
views.get("imagemenutelainicia3").vw.setLeft((int)((04d / 100) * width));
views.get("imagemenutelainicia3").vw.setWidth((int)(((12d / 100) * width) - (04d / 100) * width));
views.get("imagemenutelainicia3").vw.setTop((int)((02d / 100) * height));
views.get("imagemenutelainicia3").vw.setHeight((int)(((07d / 100) * height) - (02d / 100) * height));
// panel1, imageview1 and panel2 are the full-screen trio of a second text group, matching
// paneltextogirl, imagebackpaneltextogirl and panelbackgirl.
views.get("panel1").vw.setLeft((int)((0.0d / 100) * width));
views.get("panel1").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("panel1").vw.setTop((int)((0.0d / 100) * height));
views.get("panel1").vw.setHeight((int)(((100d / 100) * height) - (0.0d / 100) * height));
views.get("imageview1").vw.setLeft((int)((0d / 100) * width));
views.get("imageview1").vw.setWidth((int)(((100d / 100) * width) - (0d / 100) * width));
views.get("imageview1").vw.setTop((int)((0d / 100) * height));
views.get("imageview1").vw.setHeight((int)(((100d / 100) * height) - (0d / 100) * height));
views.get("panel2").vw.setLeft((int)((0.0d / 100) * width));
views.get("panel2").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("panel2").vw.setTop((int)((0.0d / 100) * height));
views.get("panel2").vw.setHeight((int)(((100d / 100) * height) - (0.0d / 100) * height));
// label15 matches the 5% to 95% by 8% to 25% rectangle of labeltitulopaneltextogirl, and
// scrollviewboy below matches scrollviewgirl.
views.get("label15").vw.setLeft((int)((5d / 100) * width));
views.get("label15").vw.setWidth((int)(((95d / 100) * width) - (5d / 100) * width));
views.get("label15").vw.setTop((int)((8d / 100) * height));
views.get("label15").vw.setHeight((int)(((25d / 100) * height) - (8d / 100) * height));
views.get("scrollviewboy").vw.setLeft((int)((1d / 100) * width));
views.get("scrollviewboy").vw.setWidth((int)(((99d / 100) * width) - (1d / 100) * width));
views.get("scrollviewboy").vw.setTop((int)((33d / 100) * height));
views.get("scrollviewboy").vw.setHeight((int)(((90d / 100) * height) - (33d / 100) * height));
// button9 and imageview4 use the same centring as buttonshare, so their left edges likewise depend
// on their widths before this call.
views.get("button9").vw.setLeft((int)(0.5d*width - views.get("button9").vw.getWidth()/2));
views.get("button9").vw.setWidth((int)(15d / 100 * width));
views.get("button9").vw.setTop((int)((25d / 100) * height));
views.get("button9").vw.setHeight((int)(((32d / 100) * height) - (25d / 100) * height));
views.get("imageview4").vw.setLeft((int)(0.5d*width - views.get("imageview4").vw.getWidth()/2));
views.get("imageview4").vw.setWidth((int)(15d / 100 * width));
views.get("imageview4").vw.setTop((int)((25d / 100) * height));
views.get("imageview4").vw.setHeight((int)(((32d / 100) * height) - (25d / 100) * height));
// button10, imageview3 and imageview5mute share the top-right corner box used by the buttonmusica
// groups.
views.get("button10").vw.setLeft((int)((85d / 100) * width));
views.get("button10").vw.setWidth((int)(((95d / 100) * width) - (85d / 100) * width));
views.get("button10").vw.setTop((int)((02d / 100) * height));
views.get("button10").vw.setHeight((int)(((08d / 100) * height) - (02d / 100) * height));
views.get("imageview3").vw.setLeft((int)((85d / 100) * width));
views.get("imageview3").vw.setWidth((int)(((95d / 100) * width) - (85d / 100) * width));
views.get("imageview3").vw.setTop((int)((02d / 100) * height));
views.get("imageview3").vw.setHeight((int)(((08d / 100) * height) - (02d / 100) * height));
views.get("imageview5mute").vw.setLeft((int)((85d / 100) * width));
views.get("imageview5mute").vw.setWidth((int)(((95d / 100) * width) - (85d / 100) * width));
views.get("imageview5mute").vw.setTop((int)((02d / 100) * height));
views.get("imageview5mute").vw.setHeight((int)(((08d / 100) * height) - (02d / 100) * height));
// button1 and imageview2 repeat the top-left box: the button at 4% to 12% across and 0% to 10%
// down, with the image at 2% to 7% down inside it.
views.get("button1").vw.setLeft((int)((04d / 100) * width));
views.get("button1").vw.setWidth((int)(((12d / 100) * width) - (04d / 100) * width));
views.get("button1").vw.setTop((int)((0.0d / 100) * height));
views.get("button1").vw.setHeight((int)(((10d / 100) * height) - (0.0d / 100) * height));
views.get("imageview2").vw.setLeft((int)((04d / 100) * width));
views.get("imageview2").vw.setWidth((int)(((12d / 100) * width) - (04d / 100) * width));
views.get("imageview2").vw.setTop((int)((02d / 100) * height));
views.get("imageview2").vw.setHeight((int)(((07d / 100) * height) - (02d / 100) * height));
// painelsair takes the full screen; lb1painelsair covers its top 35% at full width.
views.get("painelsair").vw.setLeft((int)((0.0d / 100) * width));
views.get("painelsair").vw.setWidth((int)(((100d / 100) * width) - (0.0d / 100) * width));
views.get("painelsair").vw.setTop((int)((0.0d / 100) * height));
views.get("painelsair").vw.setHeight((int)(((100d / 100) * height) - (0.0d / 100) * height));
views.get("lb1painelsair").vw.setLeft((int)((0d / 100) * width));
views.get("lb1painelsair").vw.setWidth((int)(((100d / 100) * width) - (0d / 100) * width));
views.get("lb1painelsair").vw.setTop((int)((0.0d / 100) * height));
views.get("lb1painelsair").vw.setHeight((int)(((35d / 100) * height) - (0.0d / 100) * height));
// Two buttons share the 79% to 87% band side by side, one from 5% to 50% and one from 55% to 95%,
// with a 5% gap between them. At width 720 they are 324 and 288 pixels wide.
views.get("btmaisappspainelsair").vw.setLeft((int)((5d / 100) * width));
views.get("btmaisappspainelsair").vw.setWidth((int)(((50d / 100) * width) - (5d / 100) * width));
views.get("btmaisappspainelsair").vw.setTop((int)((79d / 100) * height));
views.get("btmaisappspainelsair").vw.setHeight((int)(((87d / 100) * height) - (79d / 100) * height));
views.get("btsairpainelsair").vw.setLeft((int)((55d / 100) * width));
views.get("btsairpainelsair").vw.setWidth((int)(((95d / 100) * width) - (55d / 100) * width));
views.get("btsairpainelsair").vw.setTop((int)((79d / 100) * height));
views.get("btsairpainelsair").vw.setHeight((int)(((87d / 100) * height) - (79d / 100) * height));
// ppretoslide is a left strip from 0% to 20% across over the full height; at width 720 it is 144
// pixels wide.
views.get("ppretoslide").vw.setLeft((int)((0.0d / 100) * width));
views.get("ppretoslide").vw.setWidth((int)(((20d / 100) * width) - (0.0d / 100) * width));
views.get("ppretoslide").vw.setTop((int)((0.0d / 100) * height));
views.get("ppretoslide").vw.setHeight((int)(((100d / 100) * height) - (0.0d / 100) * height));
}
}
