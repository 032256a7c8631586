/*
 * Fetches one time zone answer over HTTP and turns its timestamp into an HH:mm string. _initialize
 * starts a download whose job reports back to this instance's _jobdone. Callers then poll
 * _dati_fuso_completi, which stays 0 while the answer is pending. On every failure path _localtime
 * keeps its previous value.
 */
package fgs.meteo_austria;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.samples.httputils2.httpjob;

/**
 * Downloads one place's time zone answer (TimeZoneDB, XML) and keeps the local time it gives, as
 * HH:mm. _dati_fuso_completi turns 1 once it is read, 2 if the download fails or the answer is
 * not OK.
 */
public class fusoorario extends B4AClass.ImplB4AClass {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "fgs.meteo_austria.fusoorario");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public int _dati_fuso_completi = 0;
public String _localtime = "";
public String  _class_globals() throws Exception{
_dati_fuso_completi = 0;
_localtime = "";
return "";
}
public String  _initialize(BA _ba,String _url,int _idx) throws Exception{
httpjob _job = null;
innerInitialize(_ba);
_job = new httpjob();
// The job name carries _idx, so the jobs of several instances can be told apart.
_job._initialize(ba,"fusoorario"+BA.NumberToString(_idx));
_job._download(_url);
return "";
}
public String  _jobdone(httpjob _job) throws Exception{
org.w3c.dom.Document _doc = null;
javax.xml.xpath.XPath _xp = null;
if (_job._success==__c.False) { 
_dati_fuso_completi = (int) (2);
return "";
 };
try {
_doc = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new org.xml.sax.InputSource(new java.io.StringReader(_job._getstring())));
_xp = javax.xml.xpath.XPathFactory.newInstance().newXPath();
if ((_xp.evaluate("/result/status",_doc)).equals("OK")==__c.False) { 
// Jumps to the catch below, so a refused request ends like a parse failure, with the service's
// message kept as the last exception.
throw new Exception(_xp.evaluate("/result/message",_doc));
 };
// the timestamp is the local time counted as Unix seconds
_localtime = java.time.Instant.ofEpochSecond(Long.parseLong(_xp.evaluate("/result/timestamp",_doc))).atOffset(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("HH:mm"));
// Reached only when the timestamp parsed. It is formatted at UTC so that the device's zone adds no
// shift; a timestamp of 3600 gives "01:00".
_dati_fuso_completi = (int) (1);
} catch (Exception e) {
ba.setLastException(e);
_dati_fuso_completi = (int) (2);
}
return "";
}
}
