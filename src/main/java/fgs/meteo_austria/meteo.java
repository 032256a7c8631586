/*
 * Fetches one current-weather answer over HTTP and copies its values into public string fields for
 * the caller to read once _dati_curr_completi is 1. _initialize stores the icon group and starts
 * the job, and the job calls back into _jobdone. That method reads each value by XPath and then
 * checks that temperature and pressure are numbers before it reports success.
 */
package fgs.meteo_austria;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.samples.httputils2.httpjob;

/**
 * Downloads one place's current weather (OpenWeatherMap, mode=xml) and keeps its values.
 * _dati_curr_completi turns 1 once they are read, 2 if the download or the reading fails.
 */
public class meteo extends B4AClass.ImplB4AClass {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fgs.meteo_austria.meteo");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public int _dati_curr_completi = 0;
public String _mticongroup = "";
public String _curr_temperatureval = "";
public String _curr_weathernumber = "";
public String _curr_weathericon = "";
public String _curr_windspeed_res = "";
public String _curr_winddirectioncode_res = "";
public String _curr_humudityval_res = "";
public String _curr_humidityunit_res = "";
public String _curr_pressureval_res = "";
public String _curr_pressureunit_res = "";
public String  _class_globals() throws Exception{
_dati_curr_completi = 0;
_mticongroup = "";
_curr_temperatureval = "";
_curr_weathernumber = "";
_curr_weathericon = "";
_curr_windspeed_res = "";
_curr_winddirectioncode_res = "";
_curr_humudityval_res = "";
_curr_humidityunit_res = "";
_curr_pressureval_res = "";
_curr_pressureunit_res = "";
return "";
}
/**
 * Starts the download of _url; _icongroup is appended to the icon code, so that the icon file
 * matches the icon set in use.
 */
public String  _initialize(BA _ba,String _url,int _idx,String _icongroup) throws Exception{
httpjob _job = null;
innerInitialize(_ba);
// Kept for _jobdone, which runs later when the download ends.
_mticongroup = _icongroup;
_job = new httpjob();
// The job name carries _idx, so several places can download at once.
_job._initialize(ba,"meteo"+BA.NumberToString(_idx));
_job._download(_url);
return "";
}
public String  _jobdone(httpjob _job) throws Exception{
org.w3c.dom.Document _doc = null;
javax.xml.xpath.XPath _xp = null;
// On a failed download the value fields keep whatever they held before.
if (_job._success==__c.False) { 
_dati_curr_completi = (int) (2);
return "";
 };
try {
_doc = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new org.xml.sax.InputSource(new java.io.StringReader(_job._getstring())));
_xp = javax.xml.xpath.XPathFactory.newInstance().newXPath();
// evaluate returns an empty string for a missing node rather than failing, so these reads alone
// never reject an answer.
_curr_temperatureval = _xp.evaluate("/current/temperature/@value",_doc);
_curr_weathernumber = _xp.evaluate("/current/weather/@number",_doc);
// The group is appended with no separator: an icon code "x" with group "_c" becomes "x_c".
_curr_weathericon = _xp.evaluate("/current/weather/@icon",_doc)+_mticongroup;
_curr_windspeed_res = _xp.evaluate("/current/wind/speed/@value",_doc);
_curr_winddirectioncode_res = _xp.evaluate("/current/wind/direction/@code",_doc);
_curr_humudityval_res = _xp.evaluate("/current/humidity/@value",_doc);
_curr_humidityunit_res = _xp.evaluate("/current/humidity/@unit",_doc);
_curr_pressureval_res = _xp.evaluate("/current/pressure/@value",_doc);
_curr_pressureunit_res = _xp.evaluate("/current/pressure/@unit",_doc);
// an answer without the numbers is not weather data
Double.parseDouble(_curr_temperatureval);
// Double.parseDouble("") throws, so an answer of another shape, such as a time zone answer, ends
// at 2. The fields above then keep whatever was read before the throw.
Double.parseDouble(_curr_pressureval_res);
_dati_curr_completi = (int) (1);
} catch (Exception e) {
ba.setLastException(e);
_dati_curr_completi = (int) (2);
}
return "";
}
}
