package lib.test;

import android.view.Gravity;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;

public class deviceid {
private BA ba;
public Common __c = null;
public String  _initialize(BA _ba) throws Exception{
ba = _ba;
return "";
}
public boolean IsInitialized() {
return ba != null;
}
public String  _aparelho_linguagem() throws Exception{
 //the device's language and country, e.g. pt_BR
return ba.context.getResources().getConfiguration().getLocales().get(0).toString();
}
public String  _img_ajusta_imagem1(ImageViewWrapper _iv,String _dir,String _filename) throws Exception{
 //the picture resized to the view, keeping its proportions
_iv.setBitmap(Common.LoadBitmapResize(_dir,_filename,_iv.getWidth(),_iv.getHeight(),true).getObject());
// Centering splits the space left by the kept proportions evenly on both sides.
_iv.setGravity(Gravity.CENTER);
return "";
}
}
