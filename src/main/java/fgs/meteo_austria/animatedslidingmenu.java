/*
 * Builds a scrolling menu panel on an activity from a list of items and removes it again when a
 * row is tapped. _initialize stores the activity, the module to call back and the geometry.
 * _additem and then _setitemstyle fill and style _mtitems, and _showmenu builds fresh views from
 * that list on every call. A tap reaches _item_click through the rows' "item" event, which hides
 * the menu and calls <eventName>_Click on the stored module with the row's tag. _menuvisible and
 * _mtpanel are the state that showing and hiding share.
 */
package fgs.meteo_austria;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

/**
 * A menu over the activity, from _top down: the background image and one row per item with its
 * icon and text. Tapping a row hides the menu and raises <eventName>_Click(tag) on the module.
 */
public class animatedslidingmenu extends B4AClass.ImplB4AClass {
    /**
     * One table of sub lookups for all instances: the first instance to initialize fills it, and
     * every later BA is handed the same table.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fgs.meteo_austria.animatedslidingmenu");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // Raised on every call, not just the first. class_globals resets the fields, so a second
        // _initialize starts with an empty item list and a new, unattached panel.
        ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * One menu row as _additem records it; _showmenu reads it back to build the row label and its
 * icon.
 */
public static class _menuitem{
public boolean IsInitialized;
public BitmapWrapper Icon;
public String Text;
public int TextColor;
public int BackgroundColor;
public Object Tag;
public void Initialize() {
IsInitialized = true;
// Left uninitialized, so a row added without a real icon gets no icon view in _showmenu.
Icon = new BitmapWrapper();
Text = "";
TextColor = 0;
BackgroundColor = 0;
Tag = new Object();
}
}
public anywheresoftware.b4a.keywords.Common __c = null;
public ActivityWrapper _mtactivity = null;
public Object _mtmodule = null;
public String _mteventname = "";
public int _mttop = 0;
public int _mtwidth = 0;
public int _mtcolor = 0;
public BitmapWrapper _mtbackground = null;
public List _mtitems = null;
public BitmapWrapper _mtitembackground = null;
public int _mtitemgravity = 0;
public PanelWrapper _mtpanel = null;
public boolean _menuvisible = false;
public String  _class_globals() throws Exception{
_mteventname = "";
_mttop = 0;
_mtwidth = 0;
_mtcolor = 0;
_mtbackground = new BitmapWrapper();
_mtitems = new List();
_mtitems.Initialize();
_mtitembackground = new BitmapWrapper();
_mtitemgravity = 0;
_mtpanel = new PanelWrapper();
_menuvisible = __c.False;
return "";
}
/**
 * _title and _footer are not shown by this menu; callers pass "".
 */
public String  _initialize(BA _ba,ActivityWrapper _activity,Object _module,String _title,String _eventname,String _footer,int _top,int _width,int _color,BitmapWrapper _background) throws Exception{
// Must run before innerInitialize. class_globals would replace _mtpanel, which would leave a
// visible panel on the activity with no reference left to remove it.
if (_menuvisible) { 
_hidemenu();
 };
innerInitialize(_ba);
_mtactivity = _activity;
_mtmodule = _module;
_mteventname = _eventname;
_mttop = _top;
_mtwidth = _width;
_mtcolor = _color;
_mtbackground = _background;
return "";
}
public String  _additem(BitmapWrapper _icon,String _text,int _textcolor,int _backgroundcolor,Object _tag) throws Exception{
_menuitem _item = new _menuitem();
_item.Initialize();
_item.Icon = _icon;
_item.Text = _text;
_item.TextColor = _textcolor;
_item.BackgroundColor = _backgroundcolor;
_item.Tag = _tag;
_mtitems.Add((Object)(_item));
return "";
}
/**
 * Gives every item added so far the same row colour and text colour; the text takes the gravity and
 * the row the background image, if one is given.
 */
public String  _setitemstyle(int _backgroundcolor,int _textcolor,int _gravity,BitmapWrapper _background) throws Exception{
int _i = 0;
for (_i = 0;_i <= _mtitems.getSize()-1 ;_i++) {
((_menuitem)(_mtitems.Get(_i))).BackgroundColor = _backgroundcolor;
((_menuitem)(_mtitems.Get(_i))).TextColor = _textcolor;
 }
_mtitemgravity = _gravity;
_mtitembackground = _background;
return "";
}
public String  _showmenu(String _effect) throws Exception{
ScrollViewWrapper _sv = null;
LabelWrapper _row = null;
ImageViewWrapper _icon = null;
AnimationWrapper _fade = null;
_menuitem _item = null;
int _height = 0;
int _rowheight = 0;
int _i = 0;
// The panel runs from _mttop to the bottom of the activity; for example, 800 px of height with
// _mttop 100 gives 700.
_height = (int) (__c.PerYToCurrent((float) (100),ba)-_mttop);
_rowheight = __c.DipToCurrent((int) (50));
_mtpanel.Initialize(ba,"");
// A background bitmap, when set, replaces this colour, because the view keeps a single background.
_mtpanel.setColor(_mtcolor);
if (_mtbackground.IsInitialized()) { 
_mtpanel.setBackground(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(),_mtbackground.getObject()));
 };
_mtactivity.AddView((android.view.View)(_mtpanel.getObject()),(int) (0),_mttop,_mtwidth,_height);
_sv = new ScrollViewWrapper();
_sv.Initialize(ba,"");
_mtpanel.AddView((android.view.View)(_sv.getObject()),(int) (0),(int) (0),_mtwidth,_height);
for (_i = 0;_i <= _mtitems.getSize()-1 ;_i++) {
_item = (_menuitem)(_mtitems.Get(_i));
_row = new LabelWrapper();
// The event name "item" routes every row's tap to _item_click.
_row.Initialize(ba,"item");
_row.setTag(_item.Tag);
_row.setText(BA.ObjectToCharSequence(_item.Text));
_row.setTextColor(_item.TextColor);
_row.setTextSize((float) (18));
_row.setColor(_item.BackgroundColor);
if (_mtitembackground.IsInitialized()) { 
_row.setBackground(new android.graphics.drawable.BitmapDrawable(ba.context.getResources(),_mtitembackground.getObject()));
 };
// CENTER_VERTICAL is always added, so a gravity of 0 still centres the text vertically; only the
// horizontal part comes from _setitemstyle.
_row.setGravity(__c.Bit.Or(_mtitemgravity,__c.Gravity.CENTER_VERTICAL));
// Rows stack at 50 dip steps, so the row at index 2 starts at 100 dip.
_sv.getPanel().AddView((android.view.View)(_row.getObject()),(int) (0),(int) (_i*_rowheight),_mtwidth,_rowheight);
if (_item.Icon.IsInitialized()) { 
_icon = new ImageViewWrapper();
_icon.Initialize(ba,"");
_icon.setGravity(__c.Gravity.FILL);
_icon.setBitmap(_item.Icon.getObject());
// Places a 40 dip icon 10 dip from the left and 5 dip below the row top, which leaves 5 dip under
// it in the 50 dip row.
_sv.getPanel().AddView((android.view.View)(_icon.getObject()),__c.DipToCurrent((int) (10)),(int) (_i*_rowheight+__c.DipToCurrent((int) (5))),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
 };
 }
// The inner panel must be as tall as all the rows together for the scroll view to scroll; 20 items
// give 1000 dip.
_sv.getPanel().setHeight((int) (_mtitems.getSize()*_rowheight));
// Only the exact string "Fade" animates; any other effect shows the menu at once.
if ((_effect).equals("Fade")) { 
_fade = new AnimationWrapper();
_fade.InitializeAlpha(ba,"",(float) (0),(float) (1));
_fade.setDuration((long) (300));
_fade.Start((android.view.View)(_mtpanel.getObject()));
 };
_menuvisible = __c.True;
return "";
}
public String  _hidemenu() throws Exception{
// Before any _showmenu the panel is uninitialized, so hiding then does nothing except clear the
// flag.
if (_mtpanel.IsInitialized()) { 
_mtpanel.RemoveView();
 };
_menuvisible = __c.False;
return "";
}
public String  _item_click() throws Exception{
ConcreteViewWrapper _v = null;
_v = new ConcreteViewWrapper();
_v.setObject((android.view.View)(__c.Sender(ba)));
// Hidden before the callback, so the handler already sees _menuvisible as false and can show a new
// menu.
_hidemenu();
__c.CallSubNew2(ba,_mtmodule,_mteventname+"_Click",_v.getTag());
return "";
}
}
