/*
 * Wraps three outgoing intents for a module bound to a BA by _initialize: sharing plain text
 * through a chooser titled "Compartilhar", viewing a URL, and opening a store page through a
 * market details URI. Each call starts its activity through ba, so _initialize must run first.
 */
package b4a.example;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class intentid {
private BA ba;
public Common __c = null;
public String  _initialize(BA _ba) throws Exception{
ba = _ba;
return "";
}
public boolean IsInitialized() {
return ba != null;
}
public String  _sharetext(String _text) throws Exception{
Intent _share = new Intent(Intent.ACTION_SEND);
_share.setType("text/plain");
_share.putExtra(Intent.EXTRA_TEXT, _text);
Common.StartActivity(ba, Intent.createChooser(_share, "Compartilhar"));
return "";
}
public String  _open_website(String _url) throws Exception{
Common.StartActivity(ba, new Intent(Intent.ACTION_VIEW, Uri.parse(_url)));
return "";
}
public String  _openapp_googleplay(String _package) throws Exception{
 //the store page of that package
Common.StartActivity(ba, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + _package)));
return "";
}
}
