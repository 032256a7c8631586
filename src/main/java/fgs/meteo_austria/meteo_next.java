/*
 * Fetches one daily forecast over HTTP and keeps five of its days in numbered fields: the weekday
 * name, the highest and lowest temperature and the symbol. _initialize records the icon group and
 * starts the job, which calls back into _jobdone. _jobdone reads the days in order, turning each
 * date into a German weekday through _dayname and checking both temperatures. The caller polls
 * _dati_next_completi, which stays 0 while the job runs.
 */
package fgs.meteo_austria;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.samples.httputils2.httpjob;

/**
 * Downloads one place's daily forecast (OpenWeatherMap, mode=xml) and keeps day name, highest and
 * lowest temperature and symbol of its days 2 to 6, the ones cllaymeteo shows. _dati_next_completi
 * turns 1 once they are read, 2 if the download or the reading fails.
 */
public class meteo_next extends B4AClass.ImplB4AClass {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fgs.meteo_austria.meteo_next");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public int _dati_next_completi = 0;
public String _mticongroup = "";
public String _next_nomeday_2 = "";
public String _next_temperaturemax_2 = "";
public String _next_temperaturemin_2 = "";
public String _next_symbolvar_2 = "";
public String _next_nomeday_3 = "";
public String _next_temperaturemax_3 = "";
public String _next_temperaturemin_3 = "";
public String _next_symbolvar_3 = "";
public String _next_nomeday_4 = "";
public String _next_temperaturemax_4 = "";
public String _next_temperaturemin_4 = "";
public String _next_symbolvar_4 = "";
public String _next_nomeday_5 = "";
public String _next_temperaturemax_5 = "";
public String _next_temperaturemin_5 = "";
public String _next_symbolvar_5 = "";
public String _next_nomeday_6 = "";
public String _next_temperaturemax_6 = "";
public String _next_temperaturemin_6 = "";
public String _next_symbolvar_6 = "";
public String  _class_globals() throws Exception{
_dati_next_completi = 0;
_mticongroup = "";
_next_nomeday_2 = "";
_next_temperaturemax_2 = "";
_next_temperaturemin_2 = "";
_next_symbolvar_2 = "";
_next_nomeday_3 = "";
_next_temperaturemax_3 = "";
_next_temperaturemin_3 = "";
_next_symbolvar_3 = "";
_next_nomeday_4 = "";
_next_temperaturemax_4 = "";
_next_temperaturemin_4 = "";
_next_symbolvar_4 = "";
_next_nomeday_5 = "";
_next_temperaturemax_5 = "";
_next_temperaturemin_5 = "";
_next_symbolvar_5 = "";
_next_nomeday_6 = "";
_next_temperaturemax_6 = "";
_next_temperaturemin_6 = "";
_next_symbolvar_6 = "";
return "";
}
/**
 * Starts the download of _url; _icongroup is appended to the symbol codes, so that the icon files
 * match the icon set in use.
 */
public String  _initialize(BA _ba,String _url,int _idx,String _icongroup) throws Exception{
httpjob _job = null;
innerInitialize(_ba);
// Read later in _jobdone, so it is stored before the download starts.
_mticongroup = _icongroup;
_job = new httpjob();
// The job name carries _idx, so several places can download side by side.
_job._initialize(ba,"meteo_next"+BA.NumberToString(_idx));
_job._download(_url);
return "";
}
public String  _jobdone(httpjob _job) throws Exception{
org.w3c.dom.Document _doc = null;
javax.xml.xpath.XPath _xp = null;
// A failed download leaves every day field as it was.
if (_job._success==__c.False) { 
_dati_next_completi = (int) (2);
return "";
 };
try {
_doc = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new org.xml.sax.InputSource(new java.io.StringReader(_job._getstring())));
_xp = javax.xml.xpath.XPathFactory.newInstance().newXPath();
// XPath counts from 1, so time[2] is the second day listed. A missing or malformed day attribute
// makes _dayname throw, which also ends at 2.
_next_nomeday_2 = _dayname(_xp.evaluate("/weatherdata/forecast/time[2]/@day",_doc));
_next_temperaturemax_2 = _xp.evaluate("/weatherdata/forecast/time[2]/temperature/@max",_doc);
_next_temperaturemin_2 = _xp.evaluate("/weatherdata/forecast/time[2]/temperature/@min",_doc);
// The group is appended with no separator, for example "x" and "_c" give "x_c".
_next_symbolvar_2 = _xp.evaluate("/weatherdata/forecast/time[2]/symbol/@var",_doc)+_mticongroup;
// Both limits are checked before the next day is read. A day whose max or min is missing stops the
// loop there; earlier days keep their new data, and later days keep older values.
Double.parseDouble(_next_temperaturemax_2);
Double.parseDouble(_next_temperaturemin_2);
_next_nomeday_3 = _dayname(_xp.evaluate("/weatherdata/forecast/time[3]/@day",_doc));
_next_temperaturemax_3 = _xp.evaluate("/weatherdata/forecast/time[3]/temperature/@max",_doc);
_next_temperaturemin_3 = _xp.evaluate("/weatherdata/forecast/time[3]/temperature/@min",_doc);
_next_symbolvar_3 = _xp.evaluate("/weatherdata/forecast/time[3]/symbol/@var",_doc)+_mticongroup;
Double.parseDouble(_next_temperaturemax_3);
Double.parseDouble(_next_temperaturemin_3);
_next_nomeday_4 = _dayname(_xp.evaluate("/weatherdata/forecast/time[4]/@day",_doc));
_next_temperaturemax_4 = _xp.evaluate("/weatherdata/forecast/time[4]/temperature/@max",_doc);
_next_temperaturemin_4 = _xp.evaluate("/weatherdata/forecast/time[4]/temperature/@min",_doc);
_next_symbolvar_4 = _xp.evaluate("/weatherdata/forecast/time[4]/symbol/@var",_doc)+_mticongroup;
Double.parseDouble(_next_temperaturemax_4);
Double.parseDouble(_next_temperaturemin_4);
_next_nomeday_5 = _dayname(_xp.evaluate("/weatherdata/forecast/time[5]/@day",_doc));
_next_temperaturemax_5 = _xp.evaluate("/weatherdata/forecast/time[5]/temperature/@max",_doc);
_next_temperaturemin_5 = _xp.evaluate("/weatherdata/forecast/time[5]/temperature/@min",_doc);
_next_symbolvar_5 = _xp.evaluate("/weatherdata/forecast/time[5]/symbol/@var",_doc)+_mticongroup;
Double.parseDouble(_next_temperaturemax_5);
Double.parseDouble(_next_temperaturemin_5);
_next_nomeday_6 = _dayname(_xp.evaluate("/weatherdata/forecast/time[6]/@day",_doc));
_next_temperaturemax_6 = _xp.evaluate("/weatherdata/forecast/time[6]/temperature/@max",_doc);
_next_temperaturemin_6 = _xp.evaluate("/weatherdata/forecast/time[6]/temperature/@min",_doc);
_next_symbolvar_6 = _xp.evaluate("/weatherdata/forecast/time[6]/symbol/@var",_doc)+_mticongroup;
Double.parseDouble(_next_temperaturemax_6);
Double.parseDouble(_next_temperaturemin_6);
// Reached only after all five days passed their checks.
_dati_next_completi = (int) (1);
} catch (Exception e) {
ba.setLastException(e);
_dati_next_completi = (int) (2);
}
return "";
}
/**
 * The German name of the weekday of an ISO date such as 2026-12-15.
 */
public String  _dayname(String _day) throws Exception{
// The name is always the German one, whatever the device locale, and the full form is used rather
// than an abbreviation. Text that is not an ISO date throws, and _jobdone's catch turns that into
// flag 2.
return java.time.LocalDate.parse(_day).getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL,java.util.Locale.GERMAN);
}
}
