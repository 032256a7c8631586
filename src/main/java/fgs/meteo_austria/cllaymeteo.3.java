package fgs.meteo_austria;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

/**
 * Fills the current-weather layout from _meteodata, picking each label and image by its tag.
 */
public class cllaymeteo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public fgs.meteo_austria.meteo _meteodata = null;
public anywheresoftware.b4a.objects.Timer _tmrrss_curr = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _sw = null;
public anywheresoftware.b4a.objects.LabelWrapper _label = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imageview = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_nomecitta = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_nomecittapicc = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_localtime = null;
public String _citta = "";
public String _trad_curr_winddirectionunit = "";
public String _trad_curr_humidityunit = "";
public fgs.meteo_austria.main _main = null;
/**
 * Any load error is recorded with ba.setLastException before the fallback. If errore.png also
 * fails to load, that exception reaches the caller.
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
 * Rounds a numeric string to the nearest whole number, so "12.6" gives "13". Null or non-numeric
 * input gives "" instead of throwing.
 */
public String  _roud_mike(String _valore) throws Exception{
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
// While the data is missing or not complete, the timer stays on and this tick runs again. A value
// of 2 also leaves it running.
if (_meteodata.IsInitialized()) { 
if (_meteodata._dati_curr_completi==1) { 
// The timer stops before the views are filled, so the layout is filled only once per complete data
// set.
_tmrrss_curr.setEnabled(__c.False);
_cvw1 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
group1 = _panel;
index1 = 0;
groupLen1 = group1.getSize();
for (; index1 < groupLen1;index1++) {
_cvw1.setObject((android.view.View)(group1.Get(index1)));
if (_cvw1.getObjectOrNull() instanceof android.widget.ScrollView) { 
_cvw2 = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// This walks every view under _sw's inner panel, not the ScrollView just matched, and it does so
// once for each ScrollView child of _panel.
group3 = _sw.getPanel().GetAllViewsRecursive();
index3 = 0;
groupLen3 = group3.getSize();
for (; index3 < groupLen3;index3++) {
_cvw2.setObject((android.view.View)(group3.Get(index3)));
if (_cvw2.getObjectOrNull() instanceof android.widget.TextView) { 
_label.Initialize(ba,"");
_label.setObject((android.widget.TextView)(_cvw2.getObject()));
if ((_label.getTag()).equals((Object)("curr_temperatureVal"))) { 
_label.setText(BA.ObjectToCharSequence(_roud_mike(_meteodata._curr_temperatureval)+"\u00b0"));
 }else 
{ if ((_label.getTag()).equals((Object)("curr_weatherVal"))) { 
_label.setText(BA.ObjectToCharSequence(_queryweathervalue(_meteodata._curr_weathernumber)));
 }else 
{ if ((_label.getTag()).equals((Object)("lbl_nomeCitta"))) { 
_n = _citta.indexOf("(");
_p = _citta.indexOf(")");
// The city name without the part in brackets
if (_n!=-1) { 
// For "Innsbruck (6020)", _n is 10, so the label shows "Innsbruck " with the trailing space. Names
// longer than 16 characters drop to text size 18.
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
_n = _citta.indexOf("(");
_p = _citta.indexOf(")");
if (_n!=-1) { 
// The part in brackets, brackets included, after the postal code caption
_label.setText(BA.ObjectToCharSequence(_main._trad_codice_postale+": "+_citta.substring(_n,_p+1)));
// With a bracket part, the local time sits directly under the small name label. Otherwise it sits
// 2 dip under the main name label.
_lbl_localtime.setTop((int) (_lbl_nomecittapicc.getTop()+_lbl_nomecittapicc.getHeight()+__c.DipToCurrent((int) (0))));
 }else {
_label.setText(BA.ObjectToCharSequence(""));
_lbl_localtime.setTop((int) (_lbl_nomecitta.getTop()+_lbl_nomecitta.getHeight()+__c.DipToCurrent((int) (2))));
 };
// Captions longer than 20 characters shrink to size 10 so they fit.
if (_label.getText().length()>20) { 
_label.setTextSize((float) (10));
 };
 }else 
{ if ((_label.getTag()).equals((Object)("lbl_previsioni_altri_desc"))) { 
_label.setText(BA.ObjectToCharSequence(_main._trad_lbl_previsioni_altri_desc));
 }else 
{ if ((_label.getTag()).equals((Object)("lbl_curr_altri_Press"))) { 
_label.setText(BA.ObjectToCharSequence(_rounddbl(Double.parseDouble(_meteodata._curr_pressureval_res))+" "+_passthrough(_meteodata._curr_pressureunit_res)));
 }else 
{ if ((_label.getTag()).equals((Object)("lbl_curr_altri_Um"))) { 
_label.setText(BA.ObjectToCharSequence(_meteodata._curr_humudityval_res+_meteodata._curr_humidityunit_res+" "+_trad_curr_humidityunit));
 }else 
{ if ((_label.getTag()).equals((Object)("lbl_curr_altri_Vento"))) { 
_label.setText(BA.ObjectToCharSequence(_meteodata._curr_windspeed_res+" "+_trad_curr_winddirectionunit));
 }else 
{ if ((_label.getTag()).equals((Object)("lbl_curr_altri_Direz"))) { 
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
// The file name is the icon code plus ".png". Using the fallback loader means an unknown code
// shows errore.png instead of failing.
_imageview.setBitmap((android.graphics.Bitmap)(_loadbitmap_mike(__c.File.getDirAssets(),_meteodata._curr_weathericon+".png").getObject()));
 }else 
{ if ((_imageview.getTag()).equals((Object)("img_previsioni_altri_linea"))) { 
// Fixed asset images load without a fallback, so a missing file throws.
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
// The wind direction code names the arrow image, with the same errore.png fallback.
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
}
