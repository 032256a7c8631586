/*
 * Builds a scrolling weather screen inside a host panel and fills it in as data arrives.
 * _initialize loads the laySwMeteo layout, creates every label and image in code, and stacks each
 * one by reading back the position of a view added earlier. It then starts four data holders, each
 * paired with a timer that polls every 500 ms. Each tick handler waits for its holder's completion
 * flag to reach 1, stops its own timer, and walks every view under _sw, matching views by their
 * string tag to write text or load asset images. Helpers query two SQLite databases copied from
 * assets, round numbers and translate wind directions; _initialize must run before any tick, since
 * the ticks rely on the views, holders and timers it sets up.
 */
package fgs.meteo_austria;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

/**
 * A class instance driven through ba: its subs are found through the shared htSubs table, and the
 * view, timer, holder and database fields declared null below are given fresh wrappers by
 * _class_globals.
 */
public class cllaymeteo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances of the class: filled from the first instance's BA and handed to each
     * later BA, so the method table is built only once.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Must run before anything uses ba; _initialize calls it first. A second call keeps the
     * existing BA but runs the class-globals step again, which replaces every view, timer and
     * holder wrapper with a fresh one.
     */
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only on the first call; the shared htSubs passed in is still null for
        // the first instance of the class.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fgs.meteo_austria.cllaymeteo");
            if (htSubs == null) {
                // Builds the name-to-method table from this class's methods and publishes it in
                // the static field so later instances reuse it.
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run the class-globals step: in shell mode it is invoked by reflection,
        // otherwise it is raised through ba as the class_globals event.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", fgs.meteo_austria.cllaymeteo.class).invoke(this, new Object[] {null});
		} else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Host panel handed to _initialize. It receives the laySwMeteo layout, and each tick handler scans
 * its direct children for a ScrollView before walking _sw.
 */
public PanelWrapper _panel = null;
/**
 * Current-conditions source: the curr tick reads its _curr_* strings once _dati_curr_completi
 * equals 1.
 */
public fgs.meteo_austria.meteo _meteodata = null;
/**
 * Hourly source: the hours tick reads its entries with suffixes 2 to 6 once _dati_hours_completi
 * equals 1.
 */
public fgs.meteo_austria.meteo_hours _hoursdata = null;
/**
 * Next-days source: the next tick reads day names, max and min temperatures and symbols with
 * suffixes 2 to 6.
 */
public fgs.meteo_austria.meteo_next _nextdata = null;
/**
 * Time zone source: only its _localtime text is shown, once _dati_fuso_completi equals 1.
 */
public fgs.meteo_austria.fusoorario _timezone = null;
/**
 * Four polling timers, one per holder. Each is started at 500 ms in _initialize and disabled by
 * its own tick once the holder reports completion, so each section is filled only once per
 * _initialize.
 */
public Timer _tmrrss_curr = null;
public Timer _tmrrss_hours = null;
public Timer _tmrrss_next = null;
public Timer _tmrrss_localtime = null;
/**
 * meteo.db connection, opened the first time _queryweathervalue runs and left open for later
 * lookups.
 */
public SQL _database = null;
/**
 * Scroll view whose inner panel holds every view built in _initialize; it is the only view tree
 * the tick handlers search.
 */
public ScrollViewWrapper _sw = null;
/**
 * Scratch wrapper reused by the tick loops: it is re-pointed at each TextView in turn and owns no
 * view of its own between ticks.
 */
public LabelWrapper _label = null;
/**
 * Scratch wrapper for ImageViews, used the same way as _label.
 */
public ImageViewWrapper _imageview = null;
/**
 * The view fields from here on are created in _initialize, each with a string tag that the tick
 * handlers match; a renamed tag must be changed in both places or the view stays blank.
 */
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
/**
 * City text from _initialize. The curr tick splits off a part in round brackets for the small
 * label and shows the rest in the large one.
 */
public String _citta = "";
/**
 * Three section panels stacked under the header: hourly columns, five day rows, then the wind
 * block.
 */
public PanelWrapper _hourspanel = null;
public PanelWrapper _nextpanel = null;
public PanelWrapper _otherpanel = null;
/**
 * Device language code, set by _initialize and refreshed by each _queryweathervalue call.
 */
public String _language = "";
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
/**
 * Set to "metric" by _initialize just before _setunits reads it.
 */
public String _unitsystem = "";
/**
 * Suffix shown after the wind speed, set by _setunits.
 */
public String _windunit = "";
/**
 * Left as the empty string by _setunits, so the humidity text ends in a bare space.
 */
public String _humidityunit = "";
/**
 * Three more 120 dip blocks below the wind block: wind direction, humidity and pressure, in that
 * order.
 */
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
/**
 * icone.db connection, opened and closed within each _geticongroup call.
 */
public SQL _databaseicone = null;
/**
 * _dateutils, _httputils2service, _main and _slidingpanels are not assigned by _class_globals;
 * _main supplies _appsetting and the translated captions read in this class.
 */
public dateutils _dateutils = null;
public httputils2service _httputils2service = null;
public fgs.meteo_austria.main _main = null;
public fgs.meteo_austria.slidingpanels _slidingpanels = null;

/**
 * Gives each view, timer, holder and database field a new, not yet initialized wrapper and clears
 * the string fields. The views get their size, tag and position later, in _initialize, so nothing
 * here is visible on its own.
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
_label = new LabelWrapper();
_imageview = new ImageViewWrapper();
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
_citta = "";
_hourspanel = new PanelWrapper();
_nextpanel = new PanelWrapper();
_otherpanel = new PanelWrapper();
_language = "";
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
_unitsystem = "";
_windunit = "";
_humidityunit = "";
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
_databaseicone = new SQL();
return "";
}
/**
 * Looks up the display text for a weather code in the weather table of meteo.db, matched on
 * id_valore. The database is copied from assets and opened on first use, then kept open, so later
 * calls skip both steps.
 */
public String  _queryweathervalue(String _id) throws Exception{
// Copy the bundled database to internal storage on first use
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"meteo.db")==anywheresoftware.b4a.keywords.Common.False) { 
// An existing internal copy is never overwritten, so a newer meteo.db in assets reaches the device
// only after the internal file is removed.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"meteo.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"meteo.db");
 };
// Opened without the create flag, so the file copied just above has to be present.
if (__c.Not(_database.IsInitialized()==__c.True)) { 
_database.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"meteo.db",anywheresoftware.b4a.keywords.Common.False);
 };
// Refreshes _language on every lookup by reading the device locale again.
_language = _getlanguage();
if (_language.equals("de")) { 
// The id is bound as a query parameter rather than joined into the SQL text.
return _database.ExecQuerySingleResult2("SELECT valore_germ FROM weather where id_valore = ? ",new String[]{_id});
 }else {
return _database.ExecQuerySingleResult2("SELECT valore_germ FROM weather where id_valore = ? ",new String[]{_id});
 }
}
/**
 * Calls java.util.Locale.getDefault() and then getLanguage() on the result through reflection; a
 * device set to a German locale yields "de", the value _queryweathervalue tests.
 */
public String  _getlanguage() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _loc = null;
_loc = new anywheresoftware.b4a.agraham.reflection.Reflection();
// Language code of the device's default locale
_loc.Target = _loc.RunStaticMethod("java.util.Locale","getDefault",(Object[])(__c.Null),(String[])(__c.Null));
return BA.ObjectToString(_loc.RunMethod("getLanguage"));
}
/**
 * Maps one of sixteen compass codes to its display form. Input that matches none of the listed
 * strings exactly, lowercase text included, hits no case and returns the empty string, which then
 * shows as a blank direction label.
 */
public String  _translatewinddirection(String _direction) throws Exception{
String _getdir = "";
// English compass points to their local abbreviations (E becomes O)
switch (BA.switchObjectToInt(_direction,"N","NNE","NE","ENE","E","ESE","SE","SSE","S","SSW","SW","WSW","W","WNW","NW","NNW")) {
// The position of the input in the list above selects the case: "NE" is position 2 and yields
// "NO".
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
return _getdir;
}
/**
 * Returns "_" followed by the gruppo of the row whose attivo is '1'. A group of "c" gives "_c",
 * the one value _initialize checks to switch to the alternate icon box sizes; any other group gets
 * the standard sizes. _initialize calls this four times, and each call copies icone.db if needed,
 * opens it, queries and closes it.
 */
public String  _geticongroup() throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"icone.db")==anywheresoftware.b4a.keywords.Common.False) { 
// As with meteo.db, the asset is copied only while no internal icone.db exists.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icone.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"icone.db");
 };
if (__c.Not(_databaseicone.IsInitialized()==__c.True)) { 
_databaseicone.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"icone.db",anywheresoftware.b4a.keywords.Common.False);
 };
// Name of the active icon set
String _gruppo = _databaseicone.ExecQuerySingleResult("SELECT gruppo FROM icone where attivo = '1' ");
// Closed right after the single query, unlike meteo.db, which stays open.
_databaseicone.Close();
return "_"+_gruppo;
}
/**
 * Rounds to zero decimals and formats without a fraction: 1013.6 gives "1014". It takes a double,
 * so the caller must parse the text first and handle parse errors.
 */
public String  _roundstring(double _n) throws Exception{
return BA.NumberToString(__c.Round2(_n,(int) (0)));
}
/**
 * Precondition: the text contains a "T" with at least five characters after it; otherwise the
 * array index or the substring throws, and the exception leaves the calling tick. Example:
 * "xT06:45:00" splits into "x" and "06:45:00", keeping "06:45".
 */
public String  _gettime_hours(String _hourdate) throws Exception{
// "HH:mm" part of an ISO date-time such as 2020-01-01T12:00
return anywheresoftware.b4a.keywords.Common.Regex.Split("T",_hourdate)[(int) (1)].substring((int) (0),(int) (5));
}
/**
 * Returns its argument unchanged; the pressure unit goes through it before being appended.
 */
public String  _passthrough(String _text) throws Exception{
return _text;
}
/**
 * Sets the unit suffixes read by the curr tick: _windunit becomes "m/s" and _humidityunit the
 * empty string.
 */
public String  _setunits() throws Exception{
if (_unitsystem.equals("metric")) { 
_windunit = "m/s";
 }else {
_windunit = "m/s";
 };
_humidityunit = "";
return "";
}
    /**
     * Entry point that must run before the timers can fire. It rebuilds the whole screen: clears
     * the host panel, loads laySwMeteo into it, clears _sw's panel and adds every view in code,
     * then starts the four holders and their timers. _currenturl, _forecasturl, _dailyforecasturl
     * and _timezoneurl go to the holders with their matching index values; _ioffsetheader only
     * adds to the scroll height.
     */
    public String  _initialize(BA _ba,Object _callback,PanelWrapper _vpanel,String _currenturl,String _forecasturl,String _dailyforecasturl,String _timezoneurl,int _iprefidx,int _iprefidx_hours,int _iprefidx_next,int _iprefidx_fuso,int _ioffsetheader,String _scitta) throws Exception{
// Runs first so ba exists and the view wrappers are fresh before any Initialize call below.
innerInitialize(_ba);
Reflection _r = null;
// The language is read once here and kept in _language for this instance.
_language = _getlanguage();
// _unitsystem is fixed to "metric" and assigned before _setunits runs.
_unitsystem = "metric";
_setunits();
// _scitta is kept as _citta; nothing in this method changes it afterwards.
_citta = _scitta;
// Only the reference is kept; the tick handlers later scan this panel's direct children for a
// ScrollView.
_panel = _vpanel;
_r = new Reflection();
// Clearing first lets a repeat call replace the previous screen rather than add a second layout on
// top of it.
_panel.RemoveAllViews();
// The code after this uses _sw as ready and the ticks expect a ScrollView among _panel's children,
// both coming from this layout.
_panel.LoadLayout("laySwMeteo",ba);
// Emptied before rebuilding so GetAllViewsRecursive in the ticks finds only the views added below.
_sw.getPanel().RemoveAllViews();
// icon set suffix: "_c" icons use their own sizes below
String _picon = _geticongroup();
// Every view below follows the same steps: Initialize with no event name, set the tag the ticks
// match, blank text, white colour, text size and gravity, then AddView with explicit left, top,
// width and height.
_lbl_curr_temperatureval.Initialize(ba,"");
_lbl_curr_temperatureval.setTag((Object)("curr_temperatureVal"));
_lbl_curr_temperatureval.setText(BA.ObjectToCharSequence(""));
_lbl_curr_temperatureval.setTextColor(__c.Colors.White);
_lbl_curr_temperatureval.setTextSize((float) (55));
_lbl_curr_temperatureval.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.BOTTOM));
// Left is half the screen width minus 65 dip, width 160 dip, top 77 dip; on a 360 dip screen at
// density 1 it spans 115 to 275 px.
_sw.getPanel().AddView((android.view.View)(_lbl_curr_temperatureval.getObject()),(int) (__c.PerXToCurrent((float) (50),ba)-__c.DipToCurrent((int) (65))),__c.DipToCurrent((int) (77)),__c.DipToCurrent((int) (160)),__c.DipToCurrent((int) (90)));
_img_curr_weathericon.Initialize(ba,"");
_img_curr_weathericon.setTag((Object)("img_curr_weatherIcon"));
_img_curr_weathericon.setGravity(__c.Gravity.FILL);
// "_c" icons get a 131 by 90 dip box, the standard set 100 by 100. Both start right under the
// temperature label, whose top and height are read back from its AddView call, so that label must
// be added first.
if ((_picon).equals("_c")) { 
_sw.getPanel().AddView((android.view.View)(_img_curr_weathericon.getObject()),(int) (__c.PerXToCurrent((float) (50),ba)-__c.DipToCurrent((int) (64))),_lbl_curr_temperatureval.getHeight()+_lbl_curr_temperatureval.getTop(),__c.DipToCurrent((int) (131)),__c.DipToCurrent((int) (90)));
 }else {
// Example on a 360 dip screen at density 1: left is 180 − 50 = 130, so the 100 dip icon is
// centred.
_sw.getPanel().AddView((android.view.View)(_img_curr_weathericon.getObject()),(int) (__c.PerXToCurrent((float) (50),ba)-__c.DipToCurrent((int) (50))),_lbl_curr_temperatureval.getHeight()+_lbl_curr_temperatureval.getTop(),__c.DipToCurrent((int) (100)),__c.DipToCurrent((int) (100)));
 };
_lbl_curr_weatherval.Initialize(ba,"");
_lbl_curr_weatherval.setTag((Object)("curr_weatherVal"));
_lbl_curr_weatherval.setText(BA.ObjectToCharSequence(""));
_lbl_curr_weatherval.setTextColor(__c.Colors.White);
_lbl_curr_weatherval.setTextSize((float) (23));
_lbl_curr_weatherval.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.BOTTOM));
// Spans from 5 dip across the full width, just under the icon, so the icon-size choice moves this
// label by 10 dip.
_sw.getPanel().AddView((android.view.View)(_lbl_curr_weatherval.getObject()),__c.DipToCurrent((int) (5)),_img_curr_weathericon.getTop()+_img_curr_weathericon.getHeight(),__c.PerXToCurrent((float) (100),ba),__c.DipToCurrent((int) (30)));
_lbl_nomecitta.Initialize(ba,"");
_lbl_nomecitta.setTag((Object)("lbl_nomeCitta"));
_lbl_nomecitta.setText(BA.ObjectToCharSequence(""));
_lbl_nomecitta.setTextColor(__c.Colors.White);
_lbl_nomecitta.setTextSize((float) (30));
_lbl_nomecitta.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
// Centred: left is 50% minus half of 98%, about 1% of the width, and the width is 98%.
_sw.getPanel().AddView((android.view.View)(_lbl_nomecitta.getObject()),(int) (__c.PerXToCurrent((float) (50),ba)-__c.PerXToCurrent((float) (98),ba)/(double)2),__c.DipToCurrent((int) (10)),__c.PerXToCurrent((float) (98),ba),__c.DipToCurrent((int) (40)));
_lbl_nomecittapicc.Initialize(ba,"");
_lbl_nomecittapicc.setTag((Object)("lbl_nomeCittaPicc"));
_lbl_nomecittapicc.setText(BA.ObjectToCharSequence(""));
_lbl_nomecittapicc.setTextColor(__c.Colors.White);
_lbl_nomecittapicc.setTextSize((float) (14));
_lbl_nomecittapicc.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
// Sits directly under the large name label; the curr tick gives it text only when the city has a
// bracketed part.
_sw.getPanel().AddView((android.view.View)(_lbl_nomecittapicc.getObject()),(int) (__c.PerXToCurrent((float) (50),ba)-__c.PerXToCurrent((float) (98),ba)/(double)2),_lbl_nomecitta.getTop()+_lbl_nomecitta.getHeight(),__c.PerXToCurrent((float) (98),ba),__c.DipToCurrent((int) (25)));
_lbl_localtime.Initialize(ba,"");
_lbl_localtime.setTag((Object)("lbl_localTime"));
_lbl_localtime.setText(BA.ObjectToCharSequence(""));
_lbl_localtime.setTextColor(__c.Colors.White);
_lbl_localtime.setTextSize((float) (12));
_lbl_localtime.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
// Placed 2 dip below the small label, 80% wide and centred; the curr tick moves it again once it
// knows whether the small label has text.
_sw.getPanel().AddView((android.view.View)(_lbl_localtime.getObject()),(int) (__c.PerXToCurrent((float) (50),ba)-__c.PerXToCurrent((float) (80),ba)/(double)2),_lbl_nomecittapicc.getTop()+_lbl_nomecittapicc.getHeight()+__c.DipToCurrent((int) (2)),__c.PerXToCurrent((float) (80),ba),__c.DipToCurrent((int) (20)));
_hourspanel.Initialize(ba,"");
// ARGB 40, 64, 64, 64 is a mostly transparent dark grey; every section panel uses the same colour.
_hourspanel.setColor(__c.Colors.ARGB((int) (40),(int) (64),(int) (64),(int) (64)));
// Top is 80 dip below the top of the 30 dip weather label, leaving 50 dip clear; height is a fixed
// 160 dip.
_sw.getPanel().AddView((android.view.View)(_hourspanel.getObject()),__c.DipToCurrent((int) (8)),_lbl_curr_weatherval.getTop()+__c.DipToCurrent((int) (80)),__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (13)),__c.DipToCurrent((int) (160)));
_img_previsioni_hours_linea.Initialize(ba,"");
_img_previsioni_hours_linea.setTag((Object)("img_previsioni_hours_linea"));
_img_previsioni_hours_linea.setGravity(__c.Gravity.FILL);
// Divider 1 dip tall at 30 dip, panel width minus 10. The width is read back from the panel's
// AddView call just above, so a panel has to be added before its children.
_hourspanel.AddView((android.view.View)(_img_previsioni_hours_linea.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (30)),_hourspanel.getWidth()-__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (1)));
_lbl_previsioni_hours_desc.Initialize(ba,"");
_lbl_previsioni_hours_desc.setTag((Object)("lbl_previsioni_hours_desc"));
_lbl_previsioni_hours_desc.setText(BA.ObjectToCharSequence(""));
_lbl_previsioni_hours_desc.setTextColor(__c.Colors.White);
_lbl_previsioni_hours_desc.setTextSize((float) (16));
_lbl_previsioni_hours_desc.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
// Header label over the divider, 35 dip tall from the panel top; its text comes from the hours
// tick.
_hourspanel.AddView((android.view.View)(_lbl_previsioni_hours_desc.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (0)),_hourspanel.getWidth()-__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (35)));
// Slot 2b is placed first because the other four hour columns are positioned from its left edge.
_lbl_previsioni_hours2b.Initialize(ba,"");
_lbl_previsioni_hours2b.setTag((Object)("lbl_previsioni_hours2b"));
_lbl_previsioni_hours2b.setText(BA.ObjectToCharSequence(""));
_lbl_previsioni_hours2b.setTextColor(__c.Colors.White);
_lbl_previsioni_hours2b.setTextSize((float) (12));
_lbl_previsioni_hours2b.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
// Example at density 1 with a panel 340 px wide: 2b starts at 340/2 − 20 = 150, then slot 2 at 90,
// slot 1 at 30, slot 3 at 210 and slot 4 at 270, each 40 wide with 20 px gaps, all 1 dip below the
// divider.
_hourspanel.AddView((android.view.View)(_lbl_previsioni_hours2b.getObject()),(int) (_hourspanel.getWidth()/(double)2-__c.DipToCurrent((int) (20))),_img_previsioni_hours_linea.getTop()+_img_previsioni_hours_linea.getHeight()+__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
_img_previsioni_hours2b.Initialize(ba,"");
_img_previsioni_hours2b.setTag((Object)("img_previsioni_hours2b"));
_img_previsioni_hours2b.setGravity(__c.Gravity.FILL);
if ((_picon).equals("_c")) { 
// "_c" icons are 51 by 35 dip and start 29 dip left of centre: with the 150 to 190 label above,
// the icon spans 141 to 192.
_hourspanel.AddView((android.view.View)(_img_previsioni_hours2b.getObject()),(int) (_hourspanel.getWidth()/(double)2-__c.DipToCurrent((int) (29))),_lbl_previsioni_hours2b.getTop()+_lbl_previsioni_hours2b.getHeight(),__c.DipToCurrent((int) (51)),__c.DipToCurrent((int) (35)));
 }else {
_hourspanel.AddView((android.view.View)(_img_previsioni_hours2b.getObject()),(int) (_hourspanel.getWidth()/(double)2-__c.DipToCurrent((int) (20))),_lbl_previsioni_hours2b.getTop()+_lbl_previsioni_hours2b.getHeight(),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
 };
_lbl_previsioni_time_hours2b.Initialize(ba,"");
_lbl_previsioni_time_hours2b.setTag((Object)("lbl_previsioni_time_hours2b"));
_lbl_previsioni_time_hours2b.setText(BA.ObjectToCharSequence(""));
_lbl_previsioni_time_hours2b.setTextColor(__c.Colors.White);
_lbl_previsioni_time_hours2b.setTextSize((float) (12));
_lbl_previsioni_time_hours2b.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
// Time label under the icon, so its top also depends on the icon height chosen above.
_hourspanel.AddView((android.view.View)(_lbl_previsioni_time_hours2b.getObject()),(int) (_hourspanel.getWidth()/(double)2-__c.DipToCurrent((int) (20))),_img_previsioni_hours2b.getTop()+_img_previsioni_hours2b.getHeight(),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
_lbl_previsioni_hours2.Initialize(ba,"");
_lbl_previsioni_hours2.setTag((Object)("lbl_previsioni_hours2"));
_lbl_previsioni_hours2.setText(BA.ObjectToCharSequence(""));
_lbl_previsioni_hours2.setTextColor(__c.Colors.White);
_lbl_previsioni_hours2.setTextSize((float) (12));
_lbl_previsioni_hours2.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
// Column 2 sits 60 dip left of 2b: one 40 dip column plus a 20 dip gap.
_hourspanel.AddView((android.view.View)(_lbl_previsioni_hours2.getObject()),_lbl_previsioni_hours2b.getLeft()-__c.DipToCurrent((int) (60)),_img_previsioni_hours_linea.getTop()+_img_previsioni_hours_linea.getHeight()+__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
_img_previsioni_hours2.Initialize(ba,"");
_img_previsioni_hours2.setTag((Object)("img_previsioni_hours2"));
_img_previsioni_hours2.setGravity(__c.Gravity.FILL);
if ((_picon).equals("_c")) { 
// The icons of columns 1 to 4 take their left from the neighbouring icon rather than their own
// label, so each keeps the same offset as the icon of 2b.
_hourspanel.AddView((android.view.View)(_img_previsioni_hours2.getObject()),_img_previsioni_hours2b.getLeft()-__c.DipToCurrent((int) (60)),_lbl_previsioni_hours2.getTop()+_lbl_previsioni_hours2.getHeight(),__c.DipToCurrent((int) (51)),__c.DipToCurrent((int) (35)));
 }else {
_hourspanel.AddView((android.view.View)(_img_previsioni_hours2.getObject()),_img_previsioni_hours2b.getLeft()-__c.DipToCurrent((int) (60)),_lbl_previsioni_hours2.getTop()+_lbl_previsioni_hours2.getHeight(),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
 };
_lbl_previsioni_time_hours2.Initialize(ba,"");
_lbl_previsioni_time_hours2.setTag((Object)("lbl_previsioni_time_hours2"));
_lbl_previsioni_time_hours2.setText(BA.ObjectToCharSequence(""));
_lbl_previsioni_time_hours2.setTextColor(__c.Colors.White);
_lbl_previsioni_time_hours2.setTextSize((float) (12));
_lbl_previsioni_time_hours2.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_hourspanel.AddView((android.view.View)(_lbl_previsioni_time_hours2.getObject()),_lbl_previsioni_time_hours2b.getLeft()-__c.DipToCurrent((int) (60)),_img_previsioni_hours2.getTop()+_img_previsioni_hours2.getHeight(),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
_lbl_previsioni_hours3.Initialize(ba,"");
_lbl_previsioni_hours3.setTag((Object)("lbl_previsioni_hours3"));
_lbl_previsioni_hours3.setText(BA.ObjectToCharSequence(""));
_lbl_previsioni_hours3.setTextColor(__c.Colors.White);
_lbl_previsioni_hours3.setTextSize((float) (12));
_lbl_previsioni_hours3.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
// Column 3 mirrors column 2 on the right side of 2b, 60 dip further right.
_hourspanel.AddView((android.view.View)(_lbl_previsioni_hours3.getObject()),_lbl_previsioni_hours2b.getLeft()+__c.DipToCurrent((int) (20))+__c.DipToCurrent((int) (40)),_img_previsioni_hours_linea.getTop()+_img_previsioni_hours_linea.getHeight()+__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
_img_previsioni_hours3.Initialize(ba,"");
_img_previsioni_hours3.setTag((Object)("img_previsioni_hours3"));
_img_previsioni_hours3.setGravity(__c.Gravity.FILL);
if ((_picon).equals("_c")) { 
_hourspanel.AddView((android.view.View)(_img_previsioni_hours3.getObject()),_img_previsioni_hours2b.getLeft()+__c.DipToCurrent((int) (20))+__c.DipToCurrent((int) (40)),_lbl_previsioni_hours3.getTop()+_lbl_previsioni_hours3.getHeight(),__c.DipToCurrent((int) (51)),__c.DipToCurrent((int) (35)));
 }else {
_hourspanel.AddView((android.view.View)(_img_previsioni_hours3.getObject()),_img_previsioni_hours2b.getLeft()+__c.DipToCurrent((int) (20))+__c.DipToCurrent((int) (40)),_lbl_previsioni_hours3.getTop()+_lbl_previsioni_hours3.getHeight(),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
 };
_lbl_previsioni_time_hours3.Initialize(ba,"");
_lbl_previsioni_time_hours3.setTag((Object)("lbl_previsioni_time_hours3"));
_lbl_previsioni_time_hours3.setText(BA.ObjectToCharSequence(""));
_lbl_previsioni_time_hours3.setTextColor(__c.Colors.White);
_lbl_previsioni_time_hours3.setTextSize((float) (12));
_lbl_previsioni_time_hours3.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_hourspanel.AddView((android.view.View)(_lbl_previsioni_time_hours3.getObject()),_lbl_previsioni_time_hours2b.getLeft()+__c.DipToCurrent((int) (20))+__c.DipToCurrent((int) (40)),_img_previsioni_hours3.getTop()+_img_previsioni_hours3.getHeight(),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
_lbl_previsioni_hours1.Initialize(ba,"");
_lbl_previsioni_hours1.setTag((Object)("lbl_previsioni_hours1"));
_lbl_previsioni_hours1.setText(BA.ObjectToCharSequence(""));
_lbl_previsioni_hours1.setTextColor(__c.Colors.White);
_lbl_previsioni_hours1.setTextSize((float) (12));
_lbl_previsioni_hours1.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
// Column 1 is one more 60 dip step left of column 2.
_hourspanel.AddView((android.view.View)(_lbl_previsioni_hours1.getObject()),_lbl_previsioni_hours2.getLeft()-__c.DipToCurrent((int) (40))-__c.DipToCurrent((int) (20)),_img_previsioni_hours_linea.getTop()+_img_previsioni_hours_linea.getHeight()+__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
_img_previsioni_hours1.Initialize(ba,"");
_img_previsioni_hours1.setTag((Object)("img_previsioni_hours1"));
_img_previsioni_hours1.setGravity(__c.Gravity.FILL);
if ((_picon).equals("_c")) { 
_hourspanel.AddView((android.view.View)(_img_previsioni_hours1.getObject()),_img_previsioni_hours2.getLeft()-__c.DipToCurrent((int) (40))-__c.DipToCurrent((int) (20)),_lbl_previsioni_hours1.getTop()+_lbl_previsioni_hours1.getHeight(),__c.DipToCurrent((int) (51)),__c.DipToCurrent((int) (35)));
 }else {
_hourspanel.AddView((android.view.View)(_img_previsioni_hours1.getObject()),_img_previsioni_hours2.getLeft()-__c.DipToCurrent((int) (40))-__c.DipToCurrent((int) (20)),_lbl_previsioni_hours1.getTop()+_lbl_previsioni_hours1.getHeight(),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
 };
_lbl_previsioni_time_hours1.Initialize(ba,"");
_lbl_previsioni_time_hours1.setTag((Object)("lbl_previsioni_time_hours1"));
_lbl_previsioni_time_hours1.setText(BA.ObjectToCharSequence(""));
_lbl_previsioni_time_hours1.setTextColor(__c.Colors.White);
_lbl_previsioni_time_hours1.setTextSize((float) (12));
_lbl_previsioni_time_hours1.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_hourspanel.AddView((android.view.View)(_lbl_previsioni_time_hours1.getObject()),_lbl_previsioni_hours2.getLeft()-__c.DipToCurrent((int) (40))-__c.DipToCurrent((int) (20)),_img_previsioni_hours1.getTop()+_img_previsioni_hours1.getHeight(),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
_lbl_previsioni_hours4.Initialize(ba,"");
_lbl_previsioni_hours4.setTag((Object)("lbl_previsioni_hours4"));
_lbl_previsioni_hours4.setText(BA.ObjectToCharSequence(""));
_lbl_previsioni_hours4.setTextColor(__c.Colors.White);
_lbl_previsioni_hours4.setTextSize((float) (12));
_lbl_previsioni_hours4.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
// Column 4 is one more 60 dip step right of column 3.
_hourspanel.AddView((android.view.View)(_lbl_previsioni_hours4.getObject()),_lbl_previsioni_hours3.getLeft()+__c.DipToCurrent((int) (40))+__c.DipToCurrent((int) (20)),_img_previsioni_hours_linea.getTop()+_img_previsioni_hours_linea.getHeight()+__c.DipToCurrent((int) (1)),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
_img_previsioni_hours4.Initialize(ba,"");
_img_previsioni_hours4.setTag((Object)("img_previsioni_hours4"));
_img_previsioni_hours4.setGravity(__c.Gravity.FILL);
if ((_picon).equals("_c")) { 
_hourspanel.AddView((android.view.View)(_img_previsioni_hours4.getObject()),_img_previsioni_hours3.getLeft()+__c.DipToCurrent((int) (40))+__c.DipToCurrent((int) (20)),_lbl_previsioni_hours4.getTop()+_lbl_previsioni_hours4.getHeight(),__c.DipToCurrent((int) (51)),__c.DipToCurrent((int) (35)));
 }else {
_hourspanel.AddView((android.view.View)(_img_previsioni_hours4.getObject()),_img_previsioni_hours3.getLeft()+__c.DipToCurrent((int) (40))+__c.DipToCurrent((int) (20)),_lbl_previsioni_hours4.getTop()+_lbl_previsioni_hours4.getHeight(),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
 };
_lbl_previsioni_time_hours4.Initialize(ba,"");
_lbl_previsioni_time_hours4.setTag((Object)("lbl_previsioni_time_hours4"));
_lbl_previsioni_time_hours4.setText(BA.ObjectToCharSequence(""));
_lbl_previsioni_time_hours4.setTextColor(__c.Colors.White);
_lbl_previsioni_time_hours4.setTextSize((float) (12));
_lbl_previsioni_time_hours4.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_hourspanel.AddView((android.view.View)(_lbl_previsioni_time_hours4.getObject()),_lbl_previsioni_hours3.getLeft()+__c.DipToCurrent((int) (40))+__c.DipToCurrent((int) (20)),_img_previsioni_hours4.getTop()+_img_previsioni_hours4.getHeight(),__c.DipToCurrent((int) (40)),__c.DipToCurrent((int) (40)));
_nextpanel.Initialize(ba,"");
_nextpanel.setColor(__c.Colors.ARGB((int) (40),(int) (64),(int) (64),(int) (64)));
// Next-days panel: 10 dip under the hours panel, full width minus 13 dip and 350 dip tall for five
// day rows.
_sw.getPanel().AddView((android.view.View)(_nextpanel.getObject()),__c.DipToCurrent((int) (8)),_hourspanel.getTop()+_hourspanel.getHeight()+__c.DipToCurrent((int) (10)),__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (13)),__c.DipToCurrent((int) (350)));
_img_previsioni_next_linea.Initialize(ba,"");
_img_previsioni_next_linea.setTag((Object)("img_previsioni_next_linea"));
_img_previsioni_next_linea.setGravity(__c.Gravity.FILL);
_nextpanel.AddView((android.view.View)(_img_previsioni_next_linea.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (30)),_nextpanel.getWidth()-__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (1)));
_lbl_previsioni_next_desc.Initialize(ba,"");
_lbl_previsioni_next_desc.setTag((Object)("lbl_previsioni_next_desc"));
_lbl_previsioni_next_desc.setText(BA.ObjectToCharSequence(""));
_lbl_previsioni_next_desc.setTextColor(__c.Colors.White);
_lbl_previsioni_next_desc.setTextSize((float) (16));
_lbl_previsioni_next_desc.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_nextpanel.AddView((android.view.View)(_lbl_previsioni_next_desc.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (0)),_nextpanel.getWidth()-__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (35)));
_lbl_next_nomeday1.Initialize(ba,"");
_lbl_next_nomeday1.setTag((Object)("lbl_next_nomeDay1"));
_lbl_next_nomeday1.setText(BA.ObjectToCharSequence(""));
_lbl_next_nomeday1.setTextColor(__c.Colors.White);
_lbl_next_nomeday1.setTextSize((float) (14));
_lbl_next_nomeday1.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
// The first row's top comes from the hours divider's top 30 and height 1 plus 30 dip, giving 61
// dip; the day name takes the left 30% of the width.
_nextpanel.AddView((android.view.View)(_lbl_next_nomeday1.getObject()),__c.DipToCurrent((int) (2)),_img_previsioni_hours_linea.getTop()+_img_previsioni_hours_linea.getHeight()+__c.DipToCurrent((int) (30)),__c.PerXToCurrent((float) (30),ba),__c.DipToCurrent((int) (50)));
_img_next_previsioni1.Initialize(ba,"");
_img_next_previsioni1.setTag((Object)("img_next_previsioni1"));
_img_next_previsioni1.setGravity(__c.Gravity.FILL);
if ((_picon).equals("_c")) { 
// "_c" icons are 66 by 45 dip at half width − 33; standard ones 50 by 50 at half width − 25, both
// centred on the screen middle.
_nextpanel.AddView((android.view.View)(_img_next_previsioni1.getObject()),(int) (__c.PerXToCurrent((float) (50),ba)-__c.DipToCurrent((int) (33))),_img_previsioni_hours_linea.getTop()+_img_previsioni_hours_linea.getHeight()+__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (66)),__c.DipToCurrent((int) (45)));
 }else {
_nextpanel.AddView((android.view.View)(_img_next_previsioni1.getObject()),(int) (__c.PerXToCurrent((float) (50),ba)-__c.DipToCurrent((int) (25))),_img_previsioni_hours_linea.getTop()+_img_previsioni_hours_linea.getHeight()+__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
 };
_lbl_next_mintemp1.Initialize(ba,"");
_lbl_next_mintemp1.setTag((Object)("lbl_next_minTemp1"));
_lbl_next_mintemp1.setText(BA.ObjectToCharSequence(""));
_lbl_next_mintemp1.setTextColor(__c.Colors.White);
_lbl_next_mintemp1.setTextSize((float) (14));
_lbl_next_mintemp1.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
// Min temperature at the right: full width − 55 dip, 50 dip wide; on a 360 px screen at density 1
// its left is 305.
_nextpanel.AddView((android.view.View)(_lbl_next_mintemp1.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (50))-__c.DipToCurrent((int) (5))),_img_previsioni_hours_linea.getTop()+_img_previsioni_hours_linea.getHeight()+__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
_lbl_next_maxtemp1.Initialize(ba,"");
_lbl_next_maxtemp1.setTag((Object)("lbl_next_maxTemp1"));
_lbl_next_maxtemp1.setText(BA.ObjectToCharSequence(""));
_lbl_next_maxtemp1.setTextColor(__c.Colors.White);
_lbl_next_maxtemp1.setTextSize((float) (14));
_lbl_next_maxtemp1.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
// Max temperature goes one 50 dip label plus a 10 dip gap further left: 305 − 50 − 10 = 245 in the
// same example.
_nextpanel.AddView((android.view.View)(_lbl_next_maxtemp1.getObject()),_lbl_next_mintemp1.getLeft()-_lbl_next_mintemp1.getWidth()-__c.DipToCurrent((int) (10)),_img_previsioni_hours_linea.getTop()+_img_previsioni_hours_linea.getHeight()+__c.DipToCurrent((int) (30)),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
_lbl_next_nomeday2.Initialize(ba,"");
_lbl_next_nomeday2.setTag((Object)("lbl_next_nomeDay2"));
_lbl_next_nomeday2.setText(BA.ObjectToCharSequence(""));
_lbl_next_nomeday2.setTextColor(__c.Colors.White);
_lbl_next_nomeday2.setTextSize((float) (14));
_lbl_next_nomeday2.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
// Each later row's top is the day-name label above plus its 50 dip height plus 10 dip, so the rows
// start at 61, 121, 181, 241 and 301 dip.
_nextpanel.AddView((android.view.View)(_lbl_next_nomeday2.getObject()),__c.DipToCurrent((int) (2)),(int) (_lbl_next_nomeday1.getTop()+_lbl_next_nomeday1.getHeight()+__c.DipToCurrent((int) (10))),__c.PerXToCurrent((float) (30),ba),__c.DipToCurrent((int) (50)));
_img_next_previsioni2.Initialize(ba,"");
_img_next_previsioni2.setTag((Object)("img_next_previsioni2"));
_img_next_previsioni2.setGravity(__c.Gravity.FILL);
if ((_picon).equals("_c")) { 
_nextpanel.AddView((android.view.View)(_img_next_previsioni2.getObject()),(int) (__c.PerXToCurrent((float) (50),ba)-__c.DipToCurrent((int) (33))),(int) (_lbl_next_nomeday1.getTop()+_lbl_next_nomeday1.getHeight()+__c.DipToCurrent((int) (10))),__c.DipToCurrent((int) (66)),__c.DipToCurrent((int) (45)));
 }else {
_nextpanel.AddView((android.view.View)(_img_next_previsioni2.getObject()),(int) (__c.PerXToCurrent((float) (50),ba)-__c.DipToCurrent((int) (25))),(int) (_lbl_next_nomeday1.getTop()+_lbl_next_nomeday1.getHeight()+__c.DipToCurrent((int) (10))),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
 };
_lbl_next_mintemp2.Initialize(ba,"");
_lbl_next_mintemp2.setTag((Object)("lbl_next_minTemp2"));
_lbl_next_mintemp2.setText(BA.ObjectToCharSequence(""));
_lbl_next_mintemp2.setTextColor(__c.Colors.White);
_lbl_next_mintemp2.setTextSize((float) (14));
_lbl_next_mintemp2.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_nextpanel.AddView((android.view.View)(_lbl_next_mintemp2.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (50))-__c.DipToCurrent((int) (5))),_lbl_next_nomeday1.getTop()+_lbl_next_nomeday1.getHeight()+__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
_lbl_next_maxtemp2.Initialize(ba,"");
_lbl_next_maxtemp2.setTag((Object)("lbl_next_maxTemp2"));
_lbl_next_maxtemp2.setText(BA.ObjectToCharSequence(""));
_lbl_next_maxtemp2.setTextColor(__c.Colors.White);
_lbl_next_maxtemp2.setTextSize((float) (14));
_lbl_next_maxtemp2.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_nextpanel.AddView((android.view.View)(_lbl_next_maxtemp2.getObject()),_lbl_next_mintemp2.getLeft()-_lbl_next_mintemp2.getWidth()-__c.DipToCurrent((int) (10)),_lbl_next_nomeday1.getTop()+_lbl_next_nomeday1.getHeight()+__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
_lbl_next_nomeday3.Initialize(ba,"");
_lbl_next_nomeday3.setTag((Object)("lbl_next_nomeDay3"));
_lbl_next_nomeday3.setText(BA.ObjectToCharSequence(""));
_lbl_next_nomeday3.setTextColor(__c.Colors.White);
_lbl_next_nomeday3.setTextSize((float) (14));
_lbl_next_nomeday3.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_nextpanel.AddView((android.view.View)(_lbl_next_nomeday3.getObject()),__c.DipToCurrent((int) (2)),(int) (_lbl_next_nomeday2.getTop()+_lbl_next_nomeday2.getHeight()+__c.DipToCurrent((int) (10))),__c.PerXToCurrent((float) (30),ba),__c.DipToCurrent((int) (50)));
_img_next_previsioni3.Initialize(ba,"");
_img_next_previsioni3.setTag((Object)("img_next_previsioni3"));
_img_next_previsioni3.setGravity(__c.Gravity.FILL);
if ((_picon).equals("_c")) { 
_nextpanel.AddView((android.view.View)(_img_next_previsioni3.getObject()),(int) (__c.PerXToCurrent((float) (50),ba)-__c.DipToCurrent((int) (33))),(int) (_lbl_next_nomeday2.getTop()+_lbl_next_nomeday2.getHeight()+__c.DipToCurrent((int) (10))),__c.DipToCurrent((int) (66)),__c.DipToCurrent((int) (45)));
 }else {
_nextpanel.AddView((android.view.View)(_img_next_previsioni3.getObject()),(int) (__c.PerXToCurrent((float) (50),ba)-__c.DipToCurrent((int) (25))),(int) (_lbl_next_nomeday2.getTop()+_lbl_next_nomeday2.getHeight()+__c.DipToCurrent((int) (10))),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
 };
_lbl_next_mintemp3.Initialize(ba,"");
_lbl_next_mintemp3.setTag((Object)("lbl_next_minTemp3"));
_lbl_next_mintemp3.setText(BA.ObjectToCharSequence(""));
_lbl_next_mintemp3.setTextColor(__c.Colors.White);
_lbl_next_mintemp3.setTextSize((float) (14));
_lbl_next_mintemp3.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_nextpanel.AddView((android.view.View)(_lbl_next_mintemp3.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (50))-__c.DipToCurrent((int) (5))),_lbl_next_nomeday2.getTop()+_lbl_next_nomeday2.getHeight()+__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
_lbl_next_maxtemp3.Initialize(ba,"");
_lbl_next_maxtemp3.setTag((Object)("lbl_next_maxTemp3"));
_lbl_next_maxtemp3.setText(BA.ObjectToCharSequence(""));
_lbl_next_maxtemp3.setTextColor(__c.Colors.White);
_lbl_next_maxtemp3.setTextSize((float) (14));
_lbl_next_maxtemp3.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_nextpanel.AddView((android.view.View)(_lbl_next_maxtemp3.getObject()),_lbl_next_mintemp3.getLeft()-_lbl_next_mintemp2.getWidth()-__c.DipToCurrent((int) (10)),_lbl_next_nomeday2.getTop()+_lbl_next_nomeday2.getHeight()+__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
_lbl_next_nomeday4.Initialize(ba,"");
_lbl_next_nomeday4.setTag((Object)("lbl_next_nomeDay4"));
_lbl_next_nomeday4.setText(BA.ObjectToCharSequence(""));
_lbl_next_nomeday4.setTextColor(__c.Colors.White);
_lbl_next_nomeday4.setTextSize((float) (14));
_lbl_next_nomeday4.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_nextpanel.AddView((android.view.View)(_lbl_next_nomeday4.getObject()),__c.DipToCurrent((int) (2)),(int) (_lbl_next_nomeday3.getTop()+_lbl_next_nomeday3.getHeight()+__c.DipToCurrent((int) (10))),__c.PerXToCurrent((float) (30),ba),__c.DipToCurrent((int) (50)));
_img_next_previsioni4.Initialize(ba,"");
_img_next_previsioni4.setTag((Object)("img_next_previsioni4"));
_img_next_previsioni4.setGravity(__c.Gravity.FILL);
if ((_picon).equals("_c")) { 
_nextpanel.AddView((android.view.View)(_img_next_previsioni4.getObject()),(int) (__c.PerXToCurrent((float) (50),ba)-__c.DipToCurrent((int) (33))),(int) (_lbl_next_nomeday3.getTop()+_lbl_next_nomeday3.getHeight()+__c.DipToCurrent((int) (10))),__c.DipToCurrent((int) (66)),__c.DipToCurrent((int) (45)));
 }else {
_nextpanel.AddView((android.view.View)(_img_next_previsioni4.getObject()),(int) (__c.PerXToCurrent((float) (50),ba)-__c.DipToCurrent((int) (25))),(int) (_lbl_next_nomeday3.getTop()+_lbl_next_nomeday3.getHeight()+__c.DipToCurrent((int) (10))),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
 };
_lbl_next_mintemp4.Initialize(ba,"");
_lbl_next_mintemp4.setTag((Object)("lbl_next_minTemp4"));
_lbl_next_mintemp4.setText(BA.ObjectToCharSequence(""));
_lbl_next_mintemp4.setTextColor(__c.Colors.White);
_lbl_next_mintemp4.setTextSize((float) (14));
_lbl_next_mintemp4.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_nextpanel.AddView((android.view.View)(_lbl_next_mintemp4.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (50))-__c.DipToCurrent((int) (5))),_lbl_next_nomeday3.getTop()+_lbl_next_nomeday3.getHeight()+__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
_lbl_next_maxtemp4.Initialize(ba,"");
_lbl_next_maxtemp4.setTag((Object)("lbl_next_maxTemp4"));
_lbl_next_maxtemp4.setText(BA.ObjectToCharSequence(""));
_lbl_next_maxtemp4.setTextColor(__c.Colors.White);
_lbl_next_maxtemp4.setTextSize((float) (14));
_lbl_next_maxtemp4.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_nextpanel.AddView((android.view.View)(_lbl_next_maxtemp4.getObject()),_lbl_next_mintemp4.getLeft()-_lbl_next_mintemp4.getWidth()-__c.DipToCurrent((int) (10)),_lbl_next_nomeday3.getTop()+_lbl_next_nomeday3.getHeight()+__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
_lbl_next_nomeday5.Initialize(ba,"");
_lbl_next_nomeday5.setTag((Object)("lbl_next_nomeDay5"));
_lbl_next_nomeday5.setText(BA.ObjectToCharSequence(""));
_lbl_next_nomeday5.setTextColor(__c.Colors.White);
_lbl_next_nomeday5.setTextSize((float) (14));
_lbl_next_nomeday5.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_nextpanel.AddView((android.view.View)(_lbl_next_nomeday5.getObject()),__c.DipToCurrent((int) (2)),(int) (_lbl_next_nomeday4.getTop()+_lbl_next_nomeday4.getHeight()+__c.DipToCurrent((int) (10))),__c.PerXToCurrent((float) (30),ba),__c.DipToCurrent((int) (50)));
_img_next_previsioni5.Initialize(ba,"");
_img_next_previsioni5.setTag((Object)("img_next_previsioni5"));
_img_next_previsioni5.setGravity(__c.Gravity.FILL);
if ((_picon).equals("_c")) { 
_nextpanel.AddView((android.view.View)(_img_next_previsioni5.getObject()),(int) (__c.PerXToCurrent((float) (50),ba)-__c.DipToCurrent((int) (33))),(int) (_lbl_next_nomeday4.getTop()+_lbl_next_nomeday4.getHeight()+__c.DipToCurrent((int) (10))),__c.DipToCurrent((int) (66)),__c.DipToCurrent((int) (45)));
 }else {
_nextpanel.AddView((android.view.View)(_img_next_previsioni5.getObject()),(int) (__c.PerXToCurrent((float) (50),ba)-__c.DipToCurrent((int) (25))),(int) (_lbl_next_nomeday4.getTop()+_lbl_next_nomeday4.getHeight()+__c.DipToCurrent((int) (10))),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
 };
_lbl_next_mintemp5.Initialize(ba,"");
_lbl_next_mintemp5.setTag((Object)("lbl_next_minTemp5"));
_lbl_next_mintemp5.setText(BA.ObjectToCharSequence(""));
_lbl_next_mintemp5.setTextColor(__c.Colors.White);
_lbl_next_mintemp5.setTextSize((float) (14));
_lbl_next_mintemp5.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_nextpanel.AddView((android.view.View)(_lbl_next_mintemp5.getObject()),(int) (__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (50))-__c.DipToCurrent((int) (5))),_lbl_next_nomeday4.getTop()+_lbl_next_nomeday4.getHeight()+__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
_lbl_next_maxtemp5.Initialize(ba,"");
_lbl_next_maxtemp5.setTag((Object)("lbl_next_maxTemp5"));
_lbl_next_maxtemp5.setText(BA.ObjectToCharSequence(""));
_lbl_next_maxtemp5.setTextColor(__c.Colors.White);
_lbl_next_maxtemp5.setTextSize((float) (14));
_lbl_next_maxtemp5.setGravity(__c.Bit.Or(__c.Gravity.CENTER_HORIZONTAL,__c.Gravity.CENTER_VERTICAL));
_nextpanel.AddView((android.view.View)(_lbl_next_maxtemp5.getObject()),_lbl_next_mintemp5.getLeft()-_lbl_next_mintemp5.getWidth()-__c.DipToCurrent((int) (10)),_lbl_next_nomeday4.getTop()+_lbl_next_nomeday4.getHeight()+__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
_otherpanel.Initialize(ba,"");
_otherpanel.setColor(__c.Colors.ARGB((int) (40),(int) (64),(int) (64),(int) (64)));
// First of four info blocks: 120 dip tall, 10 dip below the previous section, 5 dip in and full
// width minus 10. This one holds the wind speed.
_sw.getPanel().AddView((android.view.View)(_otherpanel.getObject()),__c.DipToCurrent((int) (5)),_nextpanel.getTop()+_nextpanel.getHeight()+__c.DipToCurrent((int) (10)),__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (120)));
_img_previsioni_altri_linea.Initialize(ba,"");
_img_previsioni_altri_linea.setTag((Object)("img_previsioni_altri_linea"));
_img_previsioni_altri_linea.setGravity(__c.Gravity.FILL);
_otherpanel.AddView((android.view.View)(_img_previsioni_altri_linea.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (30)),_otherpanel.getWidth()-__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (1)));
_lbl_previsioni_altri_desc.Initialize(ba,"");
_lbl_previsioni_altri_desc.setTag((Object)("lbl_previsioni_altri_desc"));
_lbl_previsioni_altri_desc.setText(BA.ObjectToCharSequence(""));
_lbl_previsioni_altri_desc.setTextColor(__c.Colors.White);
_lbl_previsioni_altri_desc.setTextSize((float) (16));
_lbl_previsioni_altri_desc.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_otherpanel.AddView((android.view.View)(_lbl_previsioni_altri_desc.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (0)),_otherpanel.getWidth()-__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (35)));
_img_curr_vento.Initialize(ba,"");
_img_curr_vento.setTag((Object)("img_curr_Vento"));
_img_curr_vento.setGravity(__c.Gravity.FILL);
// The wind icon is 60 by 60 dip at 35, 50; the other three blocks use 50 by 50 at the same spot.
_otherpanel.AddView((android.view.View)(_img_curr_vento.getObject()),__c.DipToCurrent((int) (35)),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (60)),__c.DipToCurrent((int) (60)));
_lbl_curr_altri_vento.Initialize(ba,"");
_lbl_curr_altri_vento.setTag((Object)("lbl_curr_altri_Vento"));
_lbl_curr_altri_vento.setText(BA.ObjectToCharSequence(""));
_lbl_curr_altri_vento.setTextColor(__c.Colors.White);
_lbl_curr_altri_vento.setTextSize((float) (17));
_lbl_curr_altri_vento.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
// The value label starts 20 dip right of the icon: 35 + 60 + 20 = 115 dip here, 105 dip in the
// blocks with 50 dip icons.
_otherpanel.AddView((android.view.View)(_lbl_curr_altri_vento.getObject()),_img_curr_vento.getLeft()+_img_curr_vento.getWidth()+__c.DipToCurrent((int) (20)),__c.DipToCurrent((int) (60)),__c.DipToCurrent((int) (150)),__c.DipToCurrent((int) (25)));
_lbl_previsioni_altri_descinfo.Initialize(ba,"");
_lbl_previsioni_altri_descinfo.setTag((Object)("lbl_previsioni_altri_descInfo"));
_lbl_previsioni_altri_descinfo.setText(BA.ObjectToCharSequence(""));
_lbl_previsioni_altri_descinfo.setTextColor(__c.Colors.White);
_lbl_previsioni_altri_descinfo.setTextSize((float) (16));
_lbl_previsioni_altri_descinfo.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
// Caption line directly under the value label, 200 dip wide; its text is a translated string set
// by the curr tick.
_otherpanel.AddView((android.view.View)(_lbl_previsioni_altri_descinfo.getObject()),_img_curr_vento.getLeft()+_img_curr_vento.getWidth()+__c.DipToCurrent((int) (20)),_lbl_curr_altri_vento.getTop()+_lbl_curr_altri_vento.getHeight(),__c.DipToCurrent((int) (200)),__c.DipToCurrent((int) (25)));
_pbackaltri_2.Initialize(ba,"");
_pbackaltri_2.setColor(__c.Colors.ARGB((int) (40),(int) (64),(int) (64),(int) (64)));
// Second block: wind direction icon, translated direction and caption, laid out like the wind
// block.
_sw.getPanel().AddView((android.view.View)(_pbackaltri_2.getObject()),__c.DipToCurrent((int) (5)),(int) (_otherpanel.getTop()+_otherpanel.getHeight()+__c.DipToCurrent((int) (10))),__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (120)));
_img_previsioni_altri_linea_2.Initialize(ba,"");
_img_previsioni_altri_linea_2.setTag((Object)("img_previsioni_altri_linea_2"));
_img_previsioni_altri_linea_2.setGravity(__c.Gravity.FILL);
_pbackaltri_2.AddView((android.view.View)(_img_previsioni_altri_linea_2.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (30)),_pbackaltri_2.getWidth()-__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (1)));
_lbl_previsioni_altri_desc_2.Initialize(ba,"");
_lbl_previsioni_altri_desc_2.setTag((Object)("lbl_previsioni_altri_desc_2"));
_lbl_previsioni_altri_desc_2.setText(BA.ObjectToCharSequence(""));
_lbl_previsioni_altri_desc_2.setTextColor(__c.Colors.White);
_lbl_previsioni_altri_desc_2.setTextSize((float) (16));
_lbl_previsioni_altri_desc_2.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_pbackaltri_2.AddView((android.view.View)(_lbl_previsioni_altri_desc_2.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (0)),_pbackaltri_2.getWidth()-__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (35)));
_img_curr_direz.Initialize(ba,"");
_img_curr_direz.setTag((Object)("img_curr_Direz"));
_img_curr_direz.setGravity(__c.Gravity.FILL);
_pbackaltri_2.AddView((android.view.View)(_img_curr_direz.getObject()),__c.DipToCurrent((int) (35)),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
_lbl_curr_altri_direz.Initialize(ba,"");
_lbl_curr_altri_direz.setTag((Object)("lbl_curr_altri_Direz"));
_lbl_curr_altri_direz.setText(BA.ObjectToCharSequence(""));
_lbl_curr_altri_direz.setTextColor(__c.Colors.White);
_lbl_curr_altri_direz.setTextSize((float) (17));
_lbl_curr_altri_direz.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_pbackaltri_2.AddView((android.view.View)(_lbl_curr_altri_direz.getObject()),_img_curr_direz.getLeft()+_img_curr_direz.getWidth()+__c.DipToCurrent((int) (20)),__c.DipToCurrent((int) (60)),__c.DipToCurrent((int) (150)),__c.DipToCurrent((int) (25)));
_lbl_curr_altri_direzinfo.Initialize(ba,"");
_lbl_curr_altri_direzinfo.setTag((Object)("lbl_curr_altri_DirezInfo"));
_lbl_curr_altri_direzinfo.setText(BA.ObjectToCharSequence(""));
_lbl_curr_altri_direzinfo.setTextColor(__c.Colors.White);
_lbl_curr_altri_direzinfo.setTextSize((float) (16));
_lbl_curr_altri_direzinfo.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_pbackaltri_2.AddView((android.view.View)(_lbl_curr_altri_direzinfo.getObject()),_img_curr_direz.getLeft()+_img_curr_direz.getWidth()+__c.DipToCurrent((int) (20)),(int) (_lbl_curr_altri_direz.getHeight()+_lbl_curr_altri_direz.getTop()),__c.DipToCurrent((int) (200)),__c.DipToCurrent((int) (25)));
_pbackaltri_3.Initialize(ba,"");
_pbackaltri_3.setColor(__c.Colors.ARGB((int) (40),(int) (64),(int) (64),(int) (64)));
// Third block: humidity.
_sw.getPanel().AddView((android.view.View)(_pbackaltri_3.getObject()),__c.DipToCurrent((int) (5)),(int) (_pbackaltri_2.getTop()+_pbackaltri_2.getHeight()+__c.DipToCurrent((int) (10))),__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (120)));
_img_previsioni_altri_linea_3.Initialize(ba,"");
_img_previsioni_altri_linea_3.setTag((Object)("img_previsioni_altri_linea_3"));
_img_previsioni_altri_linea_3.setGravity(__c.Gravity.FILL);
_pbackaltri_3.AddView((android.view.View)(_img_previsioni_altri_linea_3.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (30)),_pbackaltri_3.getWidth()-__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (1)));
_lbl_previsioni_altri_desc_3.Initialize(ba,"");
_lbl_previsioni_altri_desc_3.setTag((Object)("lbl_previsioni_altri_desc_3"));
_lbl_previsioni_altri_desc_3.setText(BA.ObjectToCharSequence(""));
_lbl_previsioni_altri_desc_3.setTextColor(__c.Colors.White);
_lbl_previsioni_altri_desc_3.setTextSize((float) (16));
_lbl_previsioni_altri_desc_3.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_pbackaltri_3.AddView((android.view.View)(_lbl_previsioni_altri_desc_3.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (0)),_pbackaltri_3.getWidth()-__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (35)));
_img_curr_um.Initialize(ba,"");
_img_curr_um.setTag((Object)("img_curr_Um"));
_img_curr_um.setGravity(__c.Gravity.FILL);
_pbackaltri_3.AddView((android.view.View)(_img_curr_um.getObject()),__c.DipToCurrent((int) (35)),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
_lbl_curr_altri_um.Initialize(ba,"");
_lbl_curr_altri_um.setTag((Object)("lbl_curr_altri_Um"));
_lbl_curr_altri_um.setText(BA.ObjectToCharSequence(""));
_lbl_curr_altri_um.setTextColor(__c.Colors.White);
_lbl_curr_altri_um.setTextSize((float) (17));
_lbl_curr_altri_um.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_pbackaltri_3.AddView((android.view.View)(_lbl_curr_altri_um.getObject()),_img_curr_um.getLeft()+_img_curr_um.getWidth()+__c.DipToCurrent((int) (20)),__c.DipToCurrent((int) (60)),__c.DipToCurrent((int) (150)),__c.DipToCurrent((int) (25)));
_lbl_curr_altri_uminfo.Initialize(ba,"");
_lbl_curr_altri_uminfo.setTag((Object)("lbl_curr_altri_UmInfo"));
_lbl_curr_altri_uminfo.setText(BA.ObjectToCharSequence(""));
_lbl_curr_altri_uminfo.setTextColor(__c.Colors.White);
_lbl_curr_altri_uminfo.setTextSize((float) (16));
_lbl_curr_altri_uminfo.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_pbackaltri_3.AddView((android.view.View)(_lbl_curr_altri_uminfo.getObject()),_img_curr_um.getLeft()+_img_curr_um.getWidth()+__c.DipToCurrent((int) (20)),(int) (_lbl_curr_altri_um.getHeight()+_lbl_curr_altri_um.getTop()),__c.DipToCurrent((int) (200)),__c.DipToCurrent((int) (25)));
_pbackaltri_4.Initialize(ba,"");
_pbackaltri_4.setColor(__c.Colors.ARGB((int) (40),(int) (64),(int) (64),(int) (64)));
// Fourth block: pressure.
_sw.getPanel().AddView((android.view.View)(_pbackaltri_4.getObject()),__c.DipToCurrent((int) (5)),(int) (_pbackaltri_3.getTop()+_pbackaltri_3.getHeight()+__c.DipToCurrent((int) (10))),__c.PerXToCurrent((float) (100),ba)-__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (120)));
_img_previsioni_altri_linea_4.Initialize(ba,"");
_img_previsioni_altri_linea_4.setTag((Object)("img_previsioni_altri_linea_4"));
_img_previsioni_altri_linea_4.setGravity(__c.Gravity.FILL);
_pbackaltri_4.AddView((android.view.View)(_img_previsioni_altri_linea_4.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (30)),_pbackaltri_4.getWidth()-__c.DipToCurrent((int) (10)),__c.DipToCurrent((int) (1)));
_lbl_previsioni_altri_desc_4.Initialize(ba,"");
_lbl_previsioni_altri_desc_4.setTag((Object)("lbl_previsioni_altri_desc_4"));
_lbl_previsioni_altri_desc_4.setText(BA.ObjectToCharSequence(""));
_lbl_previsioni_altri_desc_4.setTextColor(__c.Colors.White);
_lbl_previsioni_altri_desc_4.setTextSize((float) (16));
_lbl_previsioni_altri_desc_4.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_pbackaltri_4.AddView((android.view.View)(_lbl_previsioni_altri_desc_4.getObject()),__c.DipToCurrent((int) (5)),__c.DipToCurrent((int) (0)),_pbackaltri_4.getWidth()-__c.DipToCurrent((int) (15)),__c.DipToCurrent((int) (35)));
_img_curr_press.Initialize(ba,"");
_img_curr_press.setTag((Object)("img_curr_Press"));
_img_curr_press.setGravity(__c.Gravity.FILL);
_pbackaltri_4.AddView((android.view.View)(_img_curr_press.getObject()),__c.DipToCurrent((int) (35)),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)),__c.DipToCurrent((int) (50)));
_lbl_curr_altri_press.Initialize(ba,"");
_lbl_curr_altri_press.setTag((Object)("lbl_curr_altri_Press"));
_lbl_curr_altri_press.setText(BA.ObjectToCharSequence(""));
_lbl_curr_altri_press.setTextColor(__c.Colors.White);
_lbl_curr_altri_press.setTextSize((float) (17));
_lbl_curr_altri_press.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
_pbackaltri_4.AddView((android.view.View)(_lbl_curr_altri_press.getObject()),_img_curr_press.getWidth()+_img_curr_press.getLeft()+__c.DipToCurrent((int) (20)),__c.DipToCurrent((int) (60)),__c.DipToCurrent((int) (150)),__c.DipToCurrent((int) (25)));
_lbl_curr_altri_pressinfo.Initialize(ba,"");
_lbl_curr_altri_pressinfo.setTag((Object)("lbl_curr_altri_PressInfo"));
_lbl_curr_altri_pressinfo.setText(BA.ObjectToCharSequence(""));
_lbl_curr_altri_pressinfo.setTextColor(__c.Colors.White);
_lbl_curr_altri_pressinfo.setTextSize((float) (16));
_lbl_curr_altri_pressinfo.setGravity(__c.Bit.Or(__c.Gravity.LEFT,__c.Gravity.CENTER_VERTICAL));
// Last view placed. With the standard icon set, the height set next is 100 + 90 + 100 + 30 + 40 +
// 20 + 160 + 350 + 4 × 120 = 1370 dip plus _ioffsetheader as given; "_c" icons make it 10 dip
// less.
_pbackaltri_4.AddView((android.view.View)(_lbl_curr_altri_pressinfo.getObject()),_img_curr_press.getWidth()+_img_curr_press.getLeft()+__c.DipToCurrent((int) (20)),(int) (_lbl_curr_altri_press.getTop()+_lbl_curr_altri_press.getHeight()),__c.DipToCurrent((int) (200)),__c.DipToCurrent((int) (25)));
// scroll content height: header offset plus every block stacked above
_sw.getPanel().setHeight(__c.DipToCurrent((int) (100))+_ioffsetheader+_lbl_curr_temperatureval.getHeight()+_img_curr_weathericon.getHeight()+_lbl_curr_weatherval.getHeight()+_lbl_nomecitta.getHeight()+_lbl_localtime.getHeight()+_hourspanel.getHeight()+_nextpanel.getHeight()+_otherpanel.getHeight()+_pbackaltri_2.getHeight()+_pbackaltri_3.getHeight()+_pbackaltri_4.getHeight());
// The icon group is passed to each data source. The icons they supply then match the "_c" or
// standard sizes chosen for the views above. _currenturl is joined with _main._appsetting before it
// is handed over.
_meteodata._initialize(ba,_currenturl+_main._appsetting,_iprefidx,_geticongroup());
// The holder is initialized before its timer starts, so by the first tick it already reports
// initialized; the ticks still check this.
_tmrrss_curr.Initialize(ba,"tmrRss_curr",(long) (500));
_tmrrss_curr.setEnabled(__c.True);
// Each holder gets the icon group from a fresh _geticongroup call rather than the value read for
// the layout above.
_hoursdata._initialize(ba,_forecasturl+_main._appsetting,_iprefidx_hours,_geticongroup());
_tmrrss_hours.Initialize(ba,"tmrRss_hours",(long) (500));
_tmrrss_hours.setEnabled(__c.True);
_nextdata._initialize(ba,_dailyforecasturl+_main._appsetting,_iprefidx_next,_geticongroup());
_tmrrss_next.Initialize(ba,"tmrRss_next",(long) (500));
_tmrrss_next.setEnabled(__c.True);
// The time zone holder takes its URL as given, without _main._appsetting and without an icon
// group.
_timezone._initialize(ba,_timezoneurl,_iprefidx_fuso);
_tmrrss_localtime.Initialize(ba,"tmrRss_localTime",(long) (500));
_tmrrss_localtime.setEnabled(__c.True);
// Calls the platform's setVerticalScrollBarEnabled(false) on _sw through reflection, which hides
// its vertical scroll bar.
_r.Target = (Object)(_sw.getObject());
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(__c.False),"java.lang.boolean");
return "";
}
/**
 * Loads an image from the given folder. Any failure is recorded on ba and replaced by errore.png
 * from assets, so an unknown icon name shows that image rather than ending the tick; a failure
 * loading errore.png itself is not caught.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _loadbitmap_mike(String _dir,String _file) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
 try {
_bmp = __c.LoadBitmap(_dir,_file);
 } 
       catch (Exception e6) {
			ba.setLastException(e6);
// Falls back to the error image when the bitmap cannot be loaded
_bmp = __c.LoadBitmap(__c.File.getDirAssets(),"errore.png");
 };
return _bmp;
}
/**
 * Parses the text as a double and rounds to the nearest whole number: "21.6" gives "22", "-3.5"
 * gives "-3". Text that does not parse, or null, gives the empty string, so a temperature label
 * then shows only the degree sign.
 */
public String  _round_mike(String _valore) throws Exception{
String _numero = "";
 try {
_numero = BA.NumberToString(__c.Round((double)(Double.parseDouble(_valore))));
 } 
       catch (Exception e5) {
			ba.setLastException(e5);
_numero = "";
 };
return _numero;
}
/**
 * Fills the current-weather layout from _meteodata, picking each label and image by its tag.
 */
// Fills the views of the current-weather layout once the weather data is complete
public String  _tmrrss_curr_tick() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cvw1 = null;
anywheresoftware.b4a.BA.IterableList group1;
int index1;
int groupLen1;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cvw2 = null;
anywheresoftware.b4a.BA.IterableList group3;
int index3;
int groupLen3;
int _n = 0;
int _p = 0;
// Skips every tick until the holder has been initialized.
if (_meteodata.IsInitialized()) { 
// Only a flag of 1 triggers the fill, and the timer is stopped first so the fill runs once. Any
// other value leaves the timer polling every 500 ms; the branch for 2 does nothing more.
if (_meteodata._dati_curr_completi==1) { 
_tmrrss_curr.setEnabled(__c.False);
_cvw1 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Scans the host panel's direct children; for each ScrollView found, the walk below covers all
// descendants of _sw's panel, whichever ScrollView matched.
group1 = _panel;
index1 = 0;
groupLen1 = group1.getSize();
for (; index1 < groupLen1;index1++) {
_cvw1.setObject((android.view.View)(group1.Get(index1)));
if (_cvw1.getObjectOrNull() instanceof android.widget.ScrollView) { 
_cvw2 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// GetAllViewsRecursive includes views nested in the section panels, so labels inside _hourspanel
// or _pbackaltri_4 are reached too.
group3 = _sw.getPanel().GetAllViewsRecursive();
index3 = 0;
groupLen3 = group3.getSize();
for (; index3 < groupLen3;index3++) {
_cvw2.setObject((android.view.View)(group3.Get(index3)));
// A view is a TextView or an ImageView, never both, so it lands in at most one of the two tag
// chains.
if (_cvw2.getObjectOrNull() instanceof android.widget.TextView) { 
_label.Initialize(ba,"");
// _label now wraps the found view, so the text and size changes below act on the view on screen.
_label.setObject((android.widget.TextView)(_cvw2.getObject()));
if ((_label.getTag()).equals((Object)("curr_temperatureVal"))) { 
// The holder's temperature text is rounded and given a degree sign: "21.6" shows as "22°".
_label.setText(BA.ObjectToCharSequence(_round_mike(_meteodata._curr_temperatureval)+"\u00b0"));
 }else 
{ if ((_label.getTag()).equals((Object)("curr_weatherVal"))) { 
// Opens meteo.db on the first call; the holder's weather number is the id_valore key.
_label.setText(BA.ObjectToCharSequence(_queryweathervalue(_meteodata._curr_weathernumber)));
 }else 
{ if ((_label.getTag()).equals((Object)("lbl_nomeCitta"))) { 
// Splits _citta at the first "(": "Wien (1010)" shows "Wien " in the large label, keeping the
// space before the bracket.
_n = _citta.indexOf("(");
_p = _citta.indexOf(")");
// The city name without the part in brackets
if (_n!=-1) { 
// Names longer than 16 characters drop to size 18 from the 30 set in _initialize. With a bracket,
// only the part before it is counted.
if (_citta.substring((int) (0),(int) (_n)).length()>16) { 
_label.setText(BA.ObjectToCharSequence(_citta.substring((int) (0),(int) (_n))));
_label.setTextSize((float) (18));
 }else {
_label.setText(BA.ObjectToCharSequence(_citta.substring((int) (0),(int) (_n))));
 };
 }else {
if (_citta.length()>16) { 
_label.setText(BA.ObjectToCharSequence(_citta));
_label.setTextSize((float) (18));
 }else {
_label.setText(BA.ObjectToCharSequence(_citta));
 };
 };
 }else 
{ if ((_label.getTag()).equals((Object)("lbl_nomeCittaPicc"))) { 
// Needs a ")" after the "(": the substring runs from "(" through ")", so "Wien (1010)" gives the
// postal code caption, ": " and "(1010)". With "(" but no ")" the end index is 0 and the substring
// throws.
_n = _citta.indexOf("(");
_p = _citta.indexOf(")");
if (_n!=-1) { 
// The part in brackets, brackets included, after the postal code caption
_label.setText(BA.ObjectToCharSequence(_main._trad_codice_postale+": "+_citta.substring(_n,_p+1)));
// With a bracketed part, the local time label moves to touch the bottom of the small label, 0 dip
// here against 2 dip in _initialize.
_lbl_localtime.setTop((int) (_lbl_nomecittapicc.getTop()+_lbl_nomecittapicc.getHeight()+__c.DipToCurrent((int) (0))));
 }else {
_label.setText(BA.ObjectToCharSequence(""));
// Without one, the small label stays empty and the local time label moves up to 2 dip under the
// large name, 23 dip higher than with a bracket.
_lbl_localtime.setTop((int) (_lbl_nomecitta.getTop()+_lbl_nomecitta.getHeight()+__c.DipToCurrent((int) (2))));
 };
// Runs for both cases: text longer than 20 characters shrinks to size 10; the empty text of the
// no-bracket case never does.
if (_label.getText().length()>20) { 
_label.setTextSize((float) (10));
 };
 }else 
{ if ((_label.getTag()).equals((Object)("lbl_previsioni_altri_desc"))) { 
// Section captions come from _main's translated strings, not from the holder.
_label.setText(BA.ObjectToCharSequence(_main._trad_lbl_previsioni_altri_desc));
 }else 
{ if ((_label.getTag()).equals((Object)("lbl_curr_altri_Press"))) { 
// The pressure text is parsed without a guard: "1013.25" shows as "1013", a space and the unit,
// but text that does not parse throws out of the tick after its timer has already been stopped, so
// the section is not filled again.
_label.setText(BA.ObjectToCharSequence(_roundstring(Double.parseDouble(_meteodata._curr_pressureval_res))+" "+_passthrough(_meteodata._curr_pressureunit_res)));
 }else 
{ if ((_label.getTag()).equals((Object)("lbl_curr_altri_Um"))) { 
// Value and the holder's unit are joined directly; _humidityunit is empty after _setunits, so the
// text ends with a single space.
_label.setText(BA.ObjectToCharSequence(_meteodata._curr_humudityval_res+_meteodata._curr_humidityunit_res+" "+_humidityunit));
 }else 
{ if ((_label.getTag()).equals((Object)("lbl_curr_altri_Vento"))) { 
// Speed text is shown as given, followed by a space and "m/s".
_label.setText(BA.ObjectToCharSequence(_meteodata._curr_windspeed_res+" "+_windunit));
 }else 
{ if ((_label.getTag()).equals((Object)("lbl_curr_altri_Direz"))) { 
// A code outside the sixteen compass points gives an empty label.
_label.setText(BA.ObjectToCharSequence(_translatewinddirection(_meteodata._curr_winddirectioncode_res)));
 }else 
{ if ((_label.getTag()).equals((Object)("lbl_previsioni_altri_desc_2"))) { 
_label.setText(BA.ObjectToCharSequence(_main._trad_lbl_previsioni2_altri_desc));
 }else 
{ if ((_label.getTag()).equals((Object)("lbl_previsioni_altri_desc_3"))) { 
_label.setText(BA.ObjectToCharSequence(_main._trad_lbl_previsioni3_altri_desc));
 }else 
{ if ((_label.getTag()).equals((Object)("lbl_previsioni_altri_desc_4"))) { 
_label.setText(BA.ObjectToCharSequence(_main._trad_lbl_previsioni4_altri_desc));
 }else 
{ if ((_label.getTag()).equals((Object)("lbl_previsioni_altri_descInfo"))) { 
_label.setText(BA.ObjectToCharSequence(_main._trad_lbl_previsioni_altri_descinfo));
 }else 
{ if ((_label.getTag()).equals((Object)("lbl_curr_altri_DirezInfo"))) { 
_label.setText(BA.ObjectToCharSequence(_main._trad_lbl_curr_altri_direzinfo));
 }else 
{ if ((_label.getTag()).equals((Object)("lbl_curr_altri_UmInfo"))) { 
_label.setText(BA.ObjectToCharSequence(_main._trad_lbl_curr_altri_uminfo));
 }else 
{ if ((_label.getTag()).equals((Object)("lbl_curr_altri_PressInfo"))) { 
_label.setText(BA.ObjectToCharSequence(_main._trad_lbl_curr_altri_pressinfo));
 }}}}}}}}}}}}}}}}
;
 }else 
{ if (_cvw2.getObjectOrNull() instanceof android.widget.ImageView) { 
_imageview.Initialize(ba,"");
_imageview.setObject((android.widget.ImageView)(_cvw2.getObject()));
if ((_imageview.getTag()).equals((Object)("img_curr_weatherIcon"))) { 
// The icon file is the holder's icon text plus ".png" in assets; a missing file shows errore.png.
_imageview.setBitmap((android.graphics.Bitmap)(_loadbitmap_mike(__c.File.getDirAssets(),_meteodata._curr_weathericon+".png").getObject()));
 }else 
{ if ((_imageview.getTag()).equals((Object)("img_previsioni_altri_linea"))) { 
// Fixed images use plain LoadBitmap, so a missing asset here throws rather than falling back.
_imageview.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"linea_punti.png").getObject()));
 }else 
{ if ((_imageview.getTag()).equals((Object)("img_curr_Press"))) { 
_imageview.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"bar_new.png").getObject()));
 }else 
{ if ((_imageview.getTag()).equals((Object)("img_curr_Um"))) { 
_imageview.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"um.png").getObject()));
 }else 
{ if ((_imageview.getTag()).equals((Object)("img_curr_Vento"))) { 
_imageview.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"wind.png").getObject()));
 }else 
{ if ((_imageview.getTag()).equals((Object)("img_curr_Direz"))) { 
// The direction icon is named from the untranslated code, for example "NNE.png", while the label
// shows the translated text.
_imageview.setBitmap((android.graphics.Bitmap)(_loadbitmap_mike(__c.File.getDirAssets(),_meteodata._curr_winddirectioncode_res+".png").getObject()));
 }else 
{ if ((_imageview.getTag()).equals((Object)("img_previsioni_altri_linea_2"))) { 
_imageview.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"linea_punti.png").getObject()));
 }else 
{ if ((_imageview.getTag()).equals((Object)("img_previsioni_altri_linea_3"))) { 
_imageview.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"linea_punti.png").getObject()));
 }else 
{ if ((_imageview.getTag()).equals((Object)("img_previsioni_altri_linea_4"))) { 
_imageview.setBitmap((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"linea_punti.png").getObject()));
 };};};};};};};};};
 };
 };
 };
 };
 };
 }else 
{ if (_meteodata._dati_curr_completi==2) { 
 };
 };
 };
return "";
}
/**
 * Fills the tagged views under _sw from three data holders, each polled by its own timer until its
 * completion flag reaches 1.
 */
// Fills the hourly forecast labels and icons once the hourly data is complete.
public String _tmrrss_hours_tick() throws Exception{
		// Skips every tick until the hourly holder has been initialized.
		if (_hoursdata.IsInitialized()) {
			// Only a flag of 1 fills the hourly section; any other value keeps the timer polling,
			// and the branch for 2 adds nothing.
			if (_hoursdata._dati_hours_completi==1) {
				// Stopped before the fill, so a holder that completes once is shown once.
				_tmrrss_hours.setEnabled(false);
		
				ConcreteViewWrapper cvw = new ConcreteViewWrapper();
                // Same search as the curr tick: for each ScrollView child of the host panel, every
                // view under _sw's panel is checked by tag.
                BA.IterableList group9 = _panel;
                int groupLen9 = group9.getSize()
                ;for (int index9 = 0;index9 < groupLen9;index9++){
                	cvw.setObject((android.view.View)(group9.Get(index9)));
					if (cvw.getObjectOrNull() instanceof android.widget.ScrollView) {
										
						ConcreteViewWrapper cvw1 = new ConcreteViewWrapper();
			            BA.IterableList group20 = _sw.getPanel().GetAllViewsRecursive();
			            int groupLen20 = group20.getSize()
			            ;for (int index20 = 0;index20 < groupLen20;index20++){
			            	cvw1.setObject((android.view.View)(group20.Get(index20)));
							if (cvw1.getObjectOrNull() instanceof android.widget.TextView) {
								_label.Initialize(ba,"");
								_label.setObject((android.widget.TextView)(cvw1.getObject()));
													
									// Columns left to right are 1, 2, 2b, 3 and 4 and read holder
									// entries with suffixes 2 to 6 in that order, so slot 1 shows
									// entry _2 and slot 4 shows entry _6.
									if (_label.getTag().equals("lbl_previsioni_hours1")) { 
										_label.setText(BA.ObjectToCharSequence(_round_mike(_hoursdata._hours_temperaturevalue_2) +"°"));
												
									} else if (_label.getTag().equals("lbl_previsioni_time_hours1")) { 
										// The time is cut from the holder's time-from text by
										// _gettime_hours, which throws on text without a "T".
										_label.setText(BA.ObjectToCharSequence(_gettime_hours(_hoursdata._hours_timefrom_2)));
																			   
									} 
									else if (_label.getTag().equals("lbl_previsioni_hours2")) { 
											_label.setText(BA.ObjectToCharSequence(_round_mike(_hoursdata._hours_temperaturevalue_3) +"°"));
														
									} else if (_label.getTag().equals("lbl_previsioni_time_hours2")) { 
										_label.setText(BA.ObjectToCharSequence(_gettime_hours(_hoursdata._hours_timefrom_3)));
																			   
									}
									else if (_label.getTag().equals("lbl_previsioni_hours2b")) { 
										_label.setText(BA.ObjectToCharSequence(_round_mike(_hoursdata._hours_temperaturevalue_4) +"°"));
													
									} else if (_label.getTag().equals("lbl_previsioni_time_hours2b")) { 
										_label.setText(BA.ObjectToCharSequence(_gettime_hours(_hoursdata._hours_timefrom_4)));
																		   
									}
									else if (_label.getTag().equals("lbl_previsioni_hours3")) { 
											_label.setText(BA.ObjectToCharSequence(_round_mike(_hoursdata._hours_temperaturevalue_5) +"°"));
														
									} else if (_label.getTag().equals("lbl_previsioni_time_hours3")) { 
										_label.setText(BA.ObjectToCharSequence(_gettime_hours(_hoursdata._hours_timefrom_5)));
																			   
									}
									else if (_label.getTag().equals("lbl_previsioni_hours4")) { 
										_label.setText(BA.ObjectToCharSequence(_round_mike(_hoursdata._hours_temperaturevalue_6) +"°"));
													
									} else if (_label.getTag().equals("lbl_previsioni_time_hours4")) { 
										_label.setText(BA.ObjectToCharSequence(_gettime_hours(_hoursdata._hours_timefrom_6)));
																		   
									}
									else if (_label.getTag().equals("lbl_previsioni_hours_desc")) { 
										// The header text is the translated caption from main.
										_label.setText(BA.ObjectToCharSequence(main._trad_lbl_previsioni_hours_desc));
																		   
									}
								
							}
							else if (cvw1.getObjectOrNull() instanceof android.widget.ImageView) {
								_imageview.Initialize(ba,"");
								_imageview.setObject((android.widget.ImageView)(cvw1.getObject()));

									if (_imageview.getTag().equals("img_previsioni_hours1")) { 
										// Hour icons use the same fallback loader as the current
										// icon; names are the holder's symbol text plus ".png".
										_imageview.setBitmap(_loadbitmap_mike(File.getDirAssets(),_hoursdata._hours_symbolvar_2 +".png").getObject());
												
									} else if (_imageview.getTag().equals("img_previsioni_hours2")) { 
											_imageview.setBitmap(_loadbitmap_mike(File.getDirAssets(),_hoursdata._hours_symbolvar_3 +".png").getObject());
														
									} else if (_imageview.getTag().equals("img_previsioni_hours2b")) { 
										_imageview.setBitmap(_loadbitmap_mike(File.getDirAssets(),_hoursdata._hours_symbolvar_4 +".png").getObject());
													
									} else if (_imageview.getTag().equals("img_previsioni_hours3")) { 
										_imageview.setBitmap(_loadbitmap_mike(File.getDirAssets(),_hoursdata._hours_symbolvar_5 +".png").getObject());
																   
									}
									else if (_imageview.getTag().equals("img_previsioni_hours4")) { 
										_imageview.setBitmap(_loadbitmap_mike(File.getDirAssets(),_hoursdata._hours_symbolvar_6 +".png").getObject());
																   
									}
									else if (_imageview.getTag().equals("img_previsioni_hours_linea")) { 
										// The hourly and next-days dividers use linea.png; the
										// info blocks use linea_punti.png.
										_imageview.setBitmap(Common.LoadBitmap(File.getDirAssets(),"linea.png").getObject());
																   
									}
								
							}
			            }
					}
                
				}
        } else if (_hoursdata._dati_hours_completi==2) {
        	
        }
		}

		return "";
}
// Shows the local time label once the time zone data is complete.
public String _tmrrss_localtime_tick() throws Exception{
		// Skips every tick until the time zone holder has been initialized.
		if (_timezone.IsInitialized()) {
			
			// Only a flag of 1 sets the local time; any other value keeps the timer polling every
			// 500 ms.
			if (_timezone._dati_fuso_completi==1) {
				// Stopped before the fill, so the shown time is not refreshed by later ticks.
				_tmrrss_localtime.setEnabled(false);
		
				ConcreteViewWrapper cvw = new ConcreteViewWrapper();
                BA.IterableList group9 = _panel;
                int groupLen9 = group9.getSize()
                ;for (int index9 = 0;index9 < groupLen9;index9++){
                	cvw.setObject((android.view.View)(group9.Get(index9)));
					if (cvw.getObjectOrNull() instanceof android.widget.ScrollView) {
										
						ConcreteViewWrapper cvw1 = new ConcreteViewWrapper();
			            BA.IterableList group20 = _sw.getPanel().GetAllViewsRecursive();
			            int groupLen20 = group20.getSize()
			            ;for (int index20 = 0;index20 < groupLen20;index20++){
			            	cvw1.setObject((android.view.View)(group20.Get(index20)));
							if (cvw1.getObjectOrNull() instanceof android.widget.TextView) {
								_label.Initialize(ba,"");
								_label.setObject((android.widget.TextView)(cvw1.getObject()));
													
									// The caption from main is joined directly to the holder's
									// time text with no separator, so any spacing has to be in the
									// caption.
									if (_label.getTag().equals("lbl_localTime")) { 
										_label.setText(BA.ObjectToCharSequence(main._localtimelabel+_timezone._localtime));
												
									} 
								
							}
			            }
					}
                
				}
				
			} else if (_timezone._dati_fuso_completi==2) {
				
			}

		}
		return "";
}
// Fills the next days' forecast labels and icons once that data is complete.
public String _tmrrss_next_tick() throws Exception{
		if (_hoursdata.IsInitialized()) {
			// Only a flag of 1 fills the five day rows; any other value keeps the timer polling,
			// and the branch for 2 adds nothing.
			if (_nextdata._dati_next_completi==1) {
				// Stopped before the fill, so the rows are written once per _initialize.
				_tmrrss_next.setEnabled(false);
		
				ConcreteViewWrapper cvw = new ConcreteViewWrapper();
                // Same search as the other ticks: views under _sw's panel are matched by tag once
                // a ScrollView child of the host panel is found.
                BA.IterableList group9 = _panel;
                int groupLen9 = group9.getSize()
                ;for (int index9 = 0;index9 < groupLen9;index9++){
                	cvw.setObject((android.view.View)(group9.Get(index9)));
					if (cvw.getObjectOrNull() instanceof android.widget.ScrollView) {
										
						ConcreteViewWrapper cvw1 = new ConcreteViewWrapper();
			            BA.IterableList group20 = _sw.getPanel().GetAllViewsRecursive();
			            int groupLen20 = group20.getSize()
			            ;for (int index20 = 0;index20 < groupLen20;index20++){
			            	cvw1.setObject((android.view.View)(group20.Get(index20)));
							if (cvw1.getObjectOrNull() instanceof android.widget.TextView) {
								_label.Initialize(ba,"");
								_label.setObject((android.widget.TextView)(cvw1.getObject()));
													
									// Rows 1 to 5 take holder entries _2 to _6: row 1 shows
									// _next_nomeday_2 and row 5 shows _next_nomeday_6.
									if (_label.getTag().equals("lbl_next_nomeDay1")) { 
										_label.setText(BA.ObjectToCharSequence(_nextdata._next_nomeday_2));
												
									} 
									else if (_label.getTag().equals("lbl_next_nomeDay2")) { 
										_label.setText(BA.ObjectToCharSequence(_nextdata._next_nomeday_3));
																			   
									}
									else if (_label.getTag().equals("lbl_next_nomeDay3")) { 
										_label.setText(BA.ObjectToCharSequence(_nextdata._next_nomeday_4));
																			   
									}
									else if (_label.getTag().equals("lbl_next_nomeDay4")) { 
										_label.setText(BA.ObjectToCharSequence(_nextdata._next_nomeday_5));
																			   
									}
									else if (_label.getTag().equals("lbl_next_nomeDay5")) { 
										_label.setText(BA.ObjectToCharSequence(_nextdata._next_nomeday_6));
																			   
									}
									else if (_label.getTag().equals("lbl_next_maxTemp1")) { 
										// Temperatures go through _round_mike before the degree
										// sign is appended, for both max and min values.
										_label.setText(BA.ObjectToCharSequence(_round_mike(_nextdata._next_temperaturemax_2) +"°"));
																			   
									}
									else if (_label.getTag().equals("lbl_next_maxTemp2")) { 
										_label.setText(BA.ObjectToCharSequence(_round_mike(_nextdata._next_temperaturemax_3) +"°"));
																			   
									}
									else if (_label.getTag().equals("lbl_next_maxTemp3")) { 
										_label.setText(BA.ObjectToCharSequence(_round_mike(_nextdata._next_temperaturemax_4) +"°"));
																			   
									}
									else if (_label.getTag().equals("lbl_next_maxTemp4")) { 
										_label.setText(BA.ObjectToCharSequence(_round_mike(_nextdata._next_temperaturemax_5) +"°"));
																			   
									}
									else if (_label.getTag().equals("lbl_next_maxTemp5")) { 
										_label.setText(BA.ObjectToCharSequence(_round_mike(_nextdata._next_temperaturemax_6) +"°"));
																			   
									}
									else if (_label.getTag().equals("lbl_next_minTemp1")) { 
										// Min values follow the same row-to-entry shift as the max
										// values, row 1 reading _next_temperaturemin_2.
										_label.setText(BA.ObjectToCharSequence(_round_mike(_nextdata._next_temperaturemin_2) +"°"));
																			   
									}
									else if (_label.getTag().equals("lbl_next_minTemp2")) { 
										_label.setText(BA.ObjectToCharSequence(_round_mike(_nextdata._next_temperaturemin_3) +"°"));
																			   
									}
									else if (_label.getTag().equals("lbl_next_minTemp3")) { 
										_label.setText(BA.ObjectToCharSequence(_round_mike(_nextdata._next_temperaturemin_4) +"°"));
																			   
									}
									else if (_label.getTag().equals("lbl_next_minTemp4")) { 
										_label.setText(BA.ObjectToCharSequence(_round_mike(_nextdata._next_temperaturemin_5) +"°"));
																			   
									}
									else if (_label.getTag().equals("lbl_next_minTemp5")) { 
										_label.setText(BA.ObjectToCharSequence(_round_mike(_nextdata._next_temperaturemin_6) +"°"));
																			   
									}
									else if (_label.getTag().equals("lbl_previsioni_next_desc")) { 
										// The section header is the translated caption from main.
										_label.setText(BA.ObjectToCharSequence(main._trad_lbl_previsioni_next_desc));
																		   
									}
								
							}
							else if (cvw1.getObjectOrNull() instanceof android.widget.ImageView) {
								_imageview.Initialize(ba,"");
								_imageview.setObject((android.widget.ImageView)(cvw1.getObject()));

									if (_imageview.getTag().equals("img_next_previsioni1")) { 
										// Day icons fall back to errore.png like the hourly ones;
										// names are the holder's symbol text plus ".png".
										_imageview.setBitmap(_loadbitmap_mike(File.getDirAssets(),_nextdata._next_symbolvar_2 +".png").getObject());
												
									} 
									else if (_imageview.getTag().equals("img_next_previsioni2")) { 
											_imageview.setBitmap(_loadbitmap_mike(File.getDirAssets(),_nextdata._next_symbolvar_3 +".png").getObject());
														
									} else if (_imageview.getTag().equals("img_next_previsioni3")) { 
										_imageview.setBitmap(_loadbitmap_mike(File.getDirAssets(),_nextdata._next_symbolvar_4 +".png").getObject());
													
									} else if (_imageview.getTag().equals("img_next_previsioni4")) { 
										_imageview.setBitmap(_loadbitmap_mike(File.getDirAssets(),_nextdata._next_symbolvar_5 +".png").getObject());
																   
									}
									else if (_imageview.getTag().equals("img_next_previsioni5")) { 
										_imageview.setBitmap(_loadbitmap_mike(File.getDirAssets(),_nextdata._next_symbolvar_6 +".png").getObject());
																   
									}
									else if (_imageview.getTag().equals("img_previsioni_next_linea")) { 
										// The divider under the next-days header uses the same
										// linea.png as the hourly section.
										_imageview.setBitmap(Common.LoadBitmap(File.getDirAssets(),"linea.png").getObject());
										
									}
								
							}
			            }
					}
                
				}
				
			} else if (_nextdata._dati_next_completi==2) {
				
			}

		}
		return "";
}

/**
 * Stores the sender in BA.senderHolder and returns SubNotFound for every method name, so no sub is
 * served from this method.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
	BA.senderHolder.set(sender);
	return BA.SubDelegator.SubNotFound;
}
}
