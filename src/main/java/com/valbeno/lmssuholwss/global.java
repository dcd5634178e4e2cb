package com.valbeno.lmssuholwss;

import anywheresoftware.b4a.BA;

/**
 * Code module holding the state that the screens share (server address, user, selected order,
 * editing flags, notifications) and the helpers they call on it.
 */
public class global {
public static String _baseurl = "";
public static String _userid = "";
public static String _customertype = "";
public static String _editinglock = "";
public static boolean _editingmode = false;
public static boolean _editingperformed = false;
public static com.valbeno.lmssuholwss.mrlist._mrtype _selectedmr = null;
public static int _selectedmrindex = 0;
public static boolean _showskipbutton = false;
public static int _newnotificationcount = 0;
public static int _unreadnotificationcount = 0;
/**
 * The last notifications loaded by _loadnotifications, as dashboardplus._notificationtype records.
 */
public static anywheresoftware.b4a.objects.collections.List _notificationlist = null;
/**
 * Start values; the base URL is replaced by the "baseurl" file when the screens open.
 */
public static String  _process_globals() throws Exception{
_baseurl = "http://localhost/";
_userid = "";
_customertype = "";
_editinglock = "";
_editingmode = false;
_editingperformed = false;
_selectedmr = new com.valbeno.lmssuholwss.mrlist._mrtype();
_selectedmr.Initialize();
_selectedmrindex = 0;
_showskipbutton = false;
_newnotificationcount = 0;
_unreadnotificationcount = 0;
_notificationlist = new anywheresoftware.b4a.objects.collections.List();
_notificationlist.Initialize();
return "";
}
/**
 * The date picked on the dashboard (file "selecteddate"), else today, as yyyy-MM-dd.
 */
public static String  _getselecteddate(BA _ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"selecteddate")) { 
return anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"selecteddate").trim();
 };
return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
}
/**
 * "2026-03-05" becomes "05-03-2026".
 */
public static String  _convertyyyymmddtoddmmyyyy(BA _ba,String _ymd) throws Exception{
String[] _p = anywheresoftware.b4a.keywords.Common.Regex.Split("-",_ymd);
return _p[(int) (2)]+"-"+_p[(int) (1)]+"-"+_p[(int) (0)];
}
/**
 * Sets the app drawable of that name as the view's background.
 */
public static String  _setninepatchview(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,String _name) throws Exception{
android.content.Context _c = BA.applicationContext;
_v.getObject().setBackgroundResource(_c.getResources().getIdentifier(_name,"drawable",_c.getPackageName()));
return "";
}
/**
 * Parses the notification list reply into _notificationlist and counts the unread ones; "read" is
 * true, "true" or 1 for a read one.
 */
public static String  _loadnotifications(BA _ba,String _json) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = new anywheresoftware.b4a.objects.collections.JSONParser();
anywheresoftware.b4a.objects.collections.List _items = null;
anywheresoftware.b4a.objects.collections.Map _m = new anywheresoftware.b4a.objects.collections.Map();
com.valbeno.lmssuholwss.dashboardplus._notificationtype _n = null;
_parser.Initialize(_json);
_items = _parser.NextArray();
_notificationlist.Initialize();
_unreadnotificationcount = 0;
for (int _i = 0; _i < _items.getSize(); _i++) {
_m.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_items.Get(_i)));
_n = new com.valbeno.lmssuholwss.dashboardplus._notificationtype();
_n.Initialize();
_n.id = BA.ObjectToString(_m.Get((Object)("id")));
_n.matter = BA.ObjectToString(_m.Get((Object)("matter")));
_n.date = BA.ObjectToString(_m.Get((Object)("date")));
_n.ntype = BA.ObjectToString(_m.Get((Object)("ntype")));
_n.productid = BA.ObjectToString(_m.Get((Object)("productid")));
_n.unitid = BA.ObjectToString(_m.Get((Object)("unitid")));
_n.gradeid = BA.ObjectToString(_m.Get((Object)("gradeid")));
_n.gradename = BA.ObjectToString(_m.Get((Object)("gradename")));
_n.unitname = BA.ObjectToString(_m.Get((Object)("unitname")));
_n.productname = BA.ObjectToString(_m.Get((Object)("productname")));
_n.offer_price = BA.ObjectToString(_m.Get((Object)("offer_price")));
_n.read = BA.switchObjectToInt(BA.ObjectToString(_m.Get((Object)("read"))).toLowerCase(),"true","1") >= 0;
_notificationlist.Add((Object)(_n));
if (_n.read == false) { 
_unreadnotificationcount = (int) (_unreadnotificationcount+1);
 };
}
return "";
}
}
