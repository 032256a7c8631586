/*
 * Fetches one 3-hour forecast over HTTP and keeps five of its time slots in numbered fields.
 * _initialize records the icon group and starts the job, which calls back into _jobdone. _jobdone
 * reads the slots in order and checks each one's temperature before moving on. Only when all five
 * parse does _dati_hours_completi become 1. The caller polls that flag, which stays 0 until the
 * job ends.
 */
package fgs.meteo_austria;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.samples.httputils2.httpjob;

/**
 * Downloads one place's 3-hour forecast (OpenWeatherMap, mode=xml) and keeps time, temperature and
 * symbol of the forecast's times 2 to 6, the slots cllaymeteo shows. _dati_hours_completi turns 1
 * once they are read, 2 if the download or the reading fails.
 */
public class meteo_hours extends B4AClass.ImplB4AClass {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fgs.meteo_austria.meteo_hours");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public int _dati_hours_completi = 0;
public String _mticongroup = "";
public String _hours_timefrom_2 = "";
public String _hours_temperaturevalue_2 = "";
public String _hours_symbolvar_2 = "";
public String _hours_timefrom_3 = "";
public String _hours_temperaturevalue_3 = "";
public String _hours_symbolvar_3 = "";
public String _hours_timefrom_4 = "";
public String _hours_temperaturevalue_4 = "";
public String _hours_symbolvar_4 = "";
public String _hours_timefrom_5 = "";
public String _hours_temperaturevalue_5 = "";
public String _hours_symbolvar_5 = "";
public String _hours_timefrom_6 = "";
public String _hours_temperaturevalue_6 = "";
public String _hours_symbolvar_6 = "";
public String  _class_globals() throws Exception{
_dati_hours_completi = 0;
_mticongroup = "";
_hours_timefrom_2 = "";
_hours_temperaturevalue_2 = "";
_hours_symbolvar_2 = "";
_hours_timefrom_3 = "";
_hours_temperaturevalue_3 = "";
_hours_symbolvar_3 = "";
_hours_timefrom_4 = "";
_hours_temperaturevalue_4 = "";
_hours_symbolvar_4 = "";
_hours_timefrom_5 = "";
_hours_temperaturevalue_5 = "";
_hours_symbolvar_5 = "";
_hours_timefrom_6 = "";
_hours_temperaturevalue_6 = "";
_hours_symbolvar_6 = "";
return "";
}
/**
 * Starts the download of _url; _icongroup is appended to the symbol codes, so that the icon files
 * match the icon set in use.
 */
public String  _initialize(BA _ba,String _url,int _idx,String _icongroup) throws Exception{
httpjob _job = null;
innerInitialize(_ba);
// Read later in _jobdone, so it must be set before the download can finish.
_mticongroup = _icongroup;
_job = new httpjob();
// The job name carries _idx, so several places can download side by side.
_job._initialize(ba,"meteo_hours"+BA.NumberToString(_idx));
_job._download(_url);
return "";
}
public String  _jobdone(httpjob _job) throws Exception{
org.w3c.dom.Document _doc = null;
javax.xml.xpath.XPath _xp = null;
// A failed download leaves every slot field as it was.
if (_job._success==__c.False) { 
_dati_hours_completi = (int) (2);
return "";
 };
try {
_doc = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new org.xml.sax.InputSource(new java.io.StringReader(_job._getstring())));
_xp = javax.xml.xpath.XPathFactory.newInstance().newXPath();
// XPath counts from 1, so time[2] is the second entry: the first entry is skipped, and time[2] to
// time[6] fill slots 2 to 6.
_hours_timefrom_2 = _xp.evaluate("/weatherdata/forecast/time[2]/@from",_doc);
_hours_temperaturevalue_2 = _xp.evaluate("/weatherdata/forecast/time[2]/temperature/@value",_doc);
// The group is appended even when the symbol is missing, so an absent symbol with group "_c" gives
// just "_c".
_hours_symbolvar_2 = _xp.evaluate("/weatherdata/forecast/time[2]/symbol/@var",_doc)+_mticongroup;
// Each slot is checked before the next is read. If time[4] lacks a temperature, slots 2 and 3 hold
// new data, slot 4 holds empty strings plus the icon group, slots 5 and 6 keep their older values,
// and the flag becomes 2.
Double.parseDouble(_hours_temperaturevalue_2);
_hours_timefrom_3 = _xp.evaluate("/weatherdata/forecast/time[3]/@from",_doc);
_hours_temperaturevalue_3 = _xp.evaluate("/weatherdata/forecast/time[3]/temperature/@value",_doc);
_hours_symbolvar_3 = _xp.evaluate("/weatherdata/forecast/time[3]/symbol/@var",_doc)+_mticongroup;
Double.parseDouble(_hours_temperaturevalue_3);
_hours_timefrom_4 = _xp.evaluate("/weatherdata/forecast/time[4]/@from",_doc);
_hours_temperaturevalue_4 = _xp.evaluate("/weatherdata/forecast/time[4]/temperature/@value",_doc);
_hours_symbolvar_4 = _xp.evaluate("/weatherdata/forecast/time[4]/symbol/@var",_doc)+_mticongroup;
Double.parseDouble(_hours_temperaturevalue_4);
_hours_timefrom_5 = _xp.evaluate("/weatherdata/forecast/time[5]/@from",_doc);
_hours_temperaturevalue_5 = _xp.evaluate("/weatherdata/forecast/time[5]/temperature/@value",_doc);
_hours_symbolvar_5 = _xp.evaluate("/weatherdata/forecast/time[5]/symbol/@var",_doc)+_mticongroup;
Double.parseDouble(_hours_temperaturevalue_5);
_hours_timefrom_6 = _xp.evaluate("/weatherdata/forecast/time[6]/@from",_doc);
_hours_temperaturevalue_6 = _xp.evaluate("/weatherdata/forecast/time[6]/temperature/@value",_doc);
_hours_symbolvar_6 = _xp.evaluate("/weatherdata/forecast/time[6]/symbol/@var",_doc)+_mticongroup;
Double.parseDouble(_hours_temperaturevalue_6);
// Reached only after all five temperatures parsed.
_dati_hours_completi = (int) (1);
} catch (Exception e) {
ba.setLastException(e);
_dati_hours_completi = (int) (2);
}
return "";
}
}
