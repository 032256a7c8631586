package fgs.meteo_austria;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

public class cllaymeteo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub lookup table is built once per class and shared by every instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created only on the first call; later calls reuse it and only rerun
        // the globals initialization.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fgs.meteo_austria.cllaymeteo");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is called by reflection; otherwise it is raised as the
        // "class_globals" event. Either way every field is reset.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", fgs.meteo_austria.cllaymeteo.class).invoke(this, new Object[] {null});
		} else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public PanelWrapper _panel = null;
public fgs.meteo_austria.meteo _meteodata = null;
public fgs.meteo_austria.meteo_hours _hoursdata = null;
public fgs.meteo_austria.meteo_next _nextdata = null;
public fgs.meteo_austria.fusoorario _timezone = null;
public Timer _tmrrss_curr = null;
public Timer _tmrrss_hours = null;
public Timer _tmrrss_next = null;
public Timer _tmrrss_localtime = null;
public SQL _database = null;
public ScrollViewWrapper _sw = null;
public LabelWrapper _mtlbl = null;
public ImageViewWrapper _mtimg = null;
public LabelWrapper _lbl_curr_temperatureval = null;
public LabelWrapper _lbl_curr_weatherval = null;
public ImageViewWrapper _img_curr_weathericon = null;
public LabelWrapper _lbl_nomecitta = null;
public LabelWrapper _lbl_nomecittapicc = null;
public LabelWrapper _lbl_localtime = null;
public ImageViewWrapper _img_previsioni_hours_linea = null;
public LabelWrapper _lbl_previsioni_hours_desc = null;
public LabelWrapper _lbl_previsioni_hours1 = null;
public LabelWrapper _lbl_previsioni_hours2 = null;
public LabelWrapper _lbl_previsioni_hours2b = null;
public LabelWrapper _lbl_previsioni_hours3 = null;
public LabelWrapper _lbl_previsioni_hours4 = null;
public ImageViewWrapper _img_previsioni_hours1 = null;
public ImageViewWrapper _img_previsioni_hours2 = null;
public ImageViewWrapper _img_previsioni_hours2b = null;
public ImageViewWrapper _img_previsioni_hours3 = null;
public ImageViewWrapper _img_previsioni_hours4 = null;
public LabelWrapper _lbl_previsioni_time_hours1 = null;
public LabelWrapper _lbl_previsioni_time_hours2 = null;
public LabelWrapper _lbl_previsioni_time_hours2b = null;
public LabelWrapper _lbl_previsioni_time_hours3 = null;
public LabelWrapper _lbl_previsioni_time_hours4 = null;
public ImageViewWrapper _img_previsioni_next_linea = null;
public LabelWrapper _lbl_previsioni_next_desc = null;
public LabelWrapper _lbl_next_nomeday1 = null;
public ImageViewWrapper _img_next_previsioni1 = null;
public LabelWrapper _lbl_next_maxtemp1 = null;
public LabelWrapper _lbl_next_mintemp1 = null;
public LabelWrapper _lbl_next_nomeday2 = null;
public ImageViewWrapper _img_next_previsioni2 = null;
public LabelWrapper _lbl_next_maxtemp2 = null;
public LabelWrapper _lbl_next_mintemp2 = null;
public LabelWrapper _lbl_next_nomeday3 = null;
public ImageViewWrapper _img_next_previsioni3 = null;
public LabelWrapper _lbl_next_maxtemp3 = null;
public LabelWrapper _lbl_next_mintemp3 = null;
public LabelWrapper _lbl_next_nomeday4 = null;
public ImageViewWrapper _img_next_previsioni4 = null;
public LabelWrapper _lbl_next_maxtemp4 = null;
public LabelWrapper _lbl_next_mintemp4 = null;
public LabelWrapper _lbl_next_nomeday5 = null;
public ImageViewWrapper _img_next_previsioni5 = null;
public LabelWrapper _lbl_next_maxtemp5 = null;
public LabelWrapper _lbl_next_mintemp5 = null;
public String _mtcitycode = "";
public PanelWrapper _hourspanel = null;
public PanelWrapper _nextpanel = null;
public PanelWrapper _otherpanel = null;
public String _mtlanguage = "";
public ImageViewWrapper _img_previsioni_altri_linea = null;
public LabelWrapper _lbl_previsioni_altri_desc = null;
public LabelWrapper _lbl_curr_altri_press = null;
public LabelWrapper _lbl_curr_altri_um = null;
public LabelWrapper _lbl_curr_altri_vento = null;
public LabelWrapper _lbl_curr_altri_direz = null;
public ImageViewWrapper _img_curr_press = null;
public ImageViewWrapper _img_curr_um = null;
public ImageViewWrapper _img_curr_vento = null;
public ImageViewWrapper _img_curr_direz = null;
public String _mtunitsystem = "";
public String _mtwindunit = "";
public String _mthumidityunit = "";
public PanelWrapper _pbackaltri_2 = null;
public PanelWrapper _pbackaltri_3 = null;
public PanelWrapper _pbackaltri_4 = null;
public ImageViewWrapper _img_previsioni_altri_linea_2 = null;
public LabelWrapper _lbl_previsioni_altri_desc_2 = null;
public ImageViewWrapper _img_previsioni_altri_linea_3 = null;
public LabelWrapper _lbl_previsioni_altri_desc_3 = null;
public ImageViewWrapper _img_previsioni_altri_linea_4 = null;
public LabelWrapper _lbl_previsioni_altri_desc_4 = null;
public LabelWrapper _lbl_previsioni_altri_descinfo = null;
public LabelWrapper _lbl_curr_altri_direzinfo = null;
public LabelWrapper _lbl_curr_altri_uminfo = null;
public LabelWrapper _lbl_curr_altri_pressinfo = null;
public SQL _mtdatabaseicone = null;
public dateutils _dateutils = null;
public httputils2service _httputils2service = null;
public fgs.meteo_austria.main _main = null;
public fgs.meteo_austria.slidingpanels _slidingpanels = null;

/**
 * Gives every field a fresh, uninitialized wrapper and clears the string settings. Until this runs
 * the fields are null, so it must precede any other sub of this class.
 */
public String  _class_globals() throws Exception{
_panel = new PanelWrapper();
_meteodata = new fgs.meteo_austria.meteo();
_hoursdata = new fgs.meteo_austria.meteo_hours();
_nextdata = new fgs.meteo_austria.meteo_next();
_timezone = new fgs.meteo_austria.fusoorario();
_tmrrss_curr = new Timer();
_tmrrss_hours = new Timer();
_tmrrss_next = new Timer();
_tmrrss_localtime = new Timer();
_database = new SQL();
_sw = new ScrollViewWrapper();
_mtlbl = new LabelWrapper();
_mtimg = new ImageViewWrapper();
_lbl_curr_temperatureval = new LabelWrapper();
_lbl_curr_weatherval = new LabelWrapper();
_img_curr_weathericon = new ImageViewWrapper();
_lbl_nomecitta = new LabelWrapper();
_lbl_nomecittapicc = new LabelWrapper();
_lbl_localtime = new LabelWrapper();
_img_previsioni_hours_linea = new ImageViewWrapper();
_lbl_previsioni_hours_desc = new LabelWrapper();
_lbl_previsioni_hours1 = new LabelWrapper();
_lbl_previsioni_hours2 = new LabelWrapper();
_lbl_previsioni_hours2b = new LabelWrapper();
_lbl_previsioni_hours3 = new LabelWrapper();
_lbl_previsioni_hours4 = new LabelWrapper();
_img_previsioni_hours1 = new ImageViewWrapper();
_img_previsioni_hours2 = new ImageViewWrapper();
_img_previsioni_hours2b = new ImageViewWrapper();
_img_previsioni_hours3 = new ImageViewWrapper();
_img_previsioni_hours4 = new ImageViewWrapper();
_lbl_previsioni_time_hours1 = new LabelWrapper();
_lbl_previsioni_time_hours2 = new LabelWrapper();
_lbl_previsioni_time_hours2b = new LabelWrapper();
_lbl_previsioni_time_hours3 = new LabelWrapper();
_lbl_previsioni_time_hours4 = new LabelWrapper();
_img_previsioni_next_linea = new ImageViewWrapper();
_lbl_previsioni_next_desc = new LabelWrapper();
_lbl_next_nomeday1 = new LabelWrapper();
_img_next_previsioni1 = new ImageViewWrapper();
_lbl_next_maxtemp1 = new LabelWrapper();
_lbl_next_mintemp1 = new LabelWrapper();
_lbl_next_nomeday2 = new LabelWrapper();
_img_next_previsioni2 = new ImageViewWrapper();
_lbl_next_maxtemp2 = new LabelWrapper();
_lbl_next_mintemp2 = new LabelWrapper();
_lbl_next_nomeday3 = new LabelWrapper();
_img_next_previsioni3 = new ImageViewWrapper();
_lbl_next_maxtemp3 = new LabelWrapper();
_lbl_next_mintemp3 = new LabelWrapper();
_lbl_next_nomeday4 = new LabelWrapper();
_img_next_previsioni4 = new ImageViewWrapper();
_lbl_next_maxtemp4 = new LabelWrapper();
_lbl_next_mintemp4 = new LabelWrapper();
_lbl_next_nomeday5 = new LabelWrapper();
_img_next_previsioni5 = new ImageViewWrapper();
_lbl_next_maxtemp5 = new LabelWrapper();
_lbl_next_mintemp5 = new LabelWrapper();
_mtcitycode = "";
_hourspanel = new PanelWrapper();
_nextpanel = new PanelWrapper();
_otherpanel = new PanelWrapper();
_mtlanguage = "";
_img_previsioni_altri_linea = new ImageViewWrapper();
_lbl_previsioni_altri_desc = new LabelWrapper();
_lbl_curr_altri_press = new LabelWrapper();
_lbl_curr_altri_um = new LabelWrapper();
_lbl_curr_altri_vento = new LabelWrapper();
_lbl_curr_altri_direz = new LabelWrapper();
_img_curr_press = new ImageViewWrapper();
_img_curr_um = new ImageViewWrapper();
_img_curr_vento = new ImageViewWrapper();
_img_curr_direz = new ImageViewWrapper();
_mtunitsystem = "";
_mtwindunit = "";
_mthumidityunit = "";
_pbackaltri_2 = new PanelWrapper();
_pbackaltri_3 = new PanelWrapper();
_pbackaltri_4 = new PanelWrapper();
_img_previsioni_altri_linea_2 = new ImageViewWrapper();
_lbl_previsioni_altri_desc_2 = new LabelWrapper();
_img_previsioni_altri_linea_3 = new ImageViewWrapper();
_lbl_previsioni_altri_desc_3 = new LabelWrapper();
_img_previsioni_altri_linea_4 = new ImageViewWrapper();
_lbl_previsioni_altri_desc_4 = new LabelWrapper();
_lbl_previsioni_altri_descinfo = new LabelWrapper();
_lbl_curr_altri_direzinfo = new LabelWrapper();
_lbl_curr_altri_uminfo = new LabelWrapper();
_lbl_curr_altri_pressinfo = new LabelWrapper();
_mtdatabaseicone = new SQL();
return "";
}
/**
 * Returns the localized value stored for the given id in the weather table of meteo.db.
 */
public String  _queryweathervalue(String _id) throws Exception{
// Copy the bundled database to internal storage on first use
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"meteo.db")==anywheresoftware.b4a.keywords.Common.False) { 
// The copy has to run before Initialize, which opens the file with createIfNecessary set to False
// and so cannot create it; the asset is copied only when no internal file exists, so an existing
// internal copy is never overwritten.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"meteo.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"meteo.db");
 };
// The database stays open between calls, so later lookups reuse the same connection.
if (__c.Not(_database.IsInitialized()==__c.True)) { 
_database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"meteo.db",anywheresoftware.b4a.keywords.Common.False);
 };
_mtlanguage = _getlanguage();
if (_mtlanguage.equals("de")) { 
if (true) return _database.ExecQuerySingleResult2("SELECT valore_germ FROM weather where id_valore = ? ",new String[]{_id});
 }else {
if (true) return _database.ExecQuerySingleResult2("SELECT valore_germ FROM weather where id_valore = ? ",new String[]{_id});
 };
return "";
}
/**
 * Reads the default locale through reflection on every call, so a locale change on the device
 * shows up on the next call.
 */
public String  _getlanguage() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _loc = null;
_loc = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Language code of the device's default locale
_loc.Target = _loc.RunStaticMethod("java.util.Locale","getDefault",(Object[])(__c.Null),(String[])(__c.Null));
// This is the short language code, for example "de", which is what the caller compares against.
if (true) return BA.ObjectToString(_loc.RunMethod("getLanguage"));
return "";
}
/**
 * Translates a sixteen-point compass abbreviation. Only the points containing E change; the
 * southern and western points come back as given.
 */
public String  _translatewinddirection(String _direction) throws Exception{
String _getdir = "";
_getdir = "";
// English compass points to their local abbreviations (E becomes O)
switch (BA.switchObjectToInt(_direction,"N","NNE","NE","ENE","E","ESE","SE","SSE","S","SSW","SW","WSW","W","WNW","NW","NNW")) {
case 0: {
_getdir = "N";
 break; }
case 1: {
_getdir = "NNO";
 break; }
case 2: {
_getdir = "NO";
 break; }
case 3: {
_getdir = "ONO";
 break; }
case 4: {
_getdir = "O";
 break; }
case 5: {
_getdir = "OSO";
 break; }
case 6: {
_getdir = "SO";
 break; }
case 7: {
_getdir = "SSO";
 break; }
case 8: {
_getdir = "S";
 break; }
case 9: {
_getdir = "SSW";
 break; }
case 10: {
_getdir = "SW";
 break; }
case 11: {
_getdir = "WSW";
 break; }
case 12: {
_getdir = "W";
 break; }
case 13: {
_getdir = "WNW";
 break; }
case 14: {
_getdir = "NW";
 break; }
case 15: {
_getdir = "NNW";
 break; }
}
;
if (true) return _getdir;
return "";
}
/**
 * Looks up the icon set that is marked active in icone.db.
 */
public String  _geticongroup() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"icone.db")==anywheresoftware.b4a.keywords.Common.False) { 
// Same rule as for the weather database: the asset copy only happens when the internal file is
// missing, and it must come before Initialize, which will not create the file.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icone.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"icone.db");
 };
if (__c.Not(_mtdatabaseicone.IsInitialized()==__c.True)) { 
_mtdatabaseicone.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"icone.db",anywheresoftware.b4a.keywords.Common.False);
 };
// Name of the active icon set
String _gruppo = _mtdatabaseicone.ExecQuerySingleResult("SELECT gruppo FROM icone where attivo = '1' ");
// The icon database is closed after every lookup, unlike the weather database, which stays open.
_mtdatabaseicone.Close();
// The group name gets a leading underscore, so a group "x" is returned as "_x".
if (true) return ("_"+_gruppo);
return "";
}
/**
 * Rounds to zero decimals before turning the number into text, so 12.6 becomes 13.
 */
public String  _roundstring(double _n) throws Exception{
if (true) return BA.NumberToString(__c.Round2(_n,(int) (0)));
return "";
}
public String  _gettime_hours(String _hourdate) throws Exception{
// "HH:mm" part of an ISO date-time such as 2020-01-01T12:00
if (true) return anywheresoftware.b4a.keywords.Common.Regex.Split("T",_hourdate)[(int) (1)].substring((int) (0),(int) (5));
return "";
}
public String  _passthrough(String _text) throws Exception{
if (true) return _text;
return "";
}
/**
 * Sets the wind unit from the unit system and always clears the humidity unit.
 */
public String  _setunits() throws Exception{
if (_mtunitsystem.equals("metric")) { 
_mtwindunit = "m/s";
 }else {
_mtwindunit = "m/s";
 };
_mthumidityunit = "";
return "";
}
}
