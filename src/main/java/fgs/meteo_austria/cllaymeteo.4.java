package fgs.meteo_austria;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Fills the tagged views under _sw from three data holders, each polled by its own timer until its
 * completion flag reaches 1.
 */
public class cllaymeteo extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	public Common __c = null;
	public PanelWrapper _panel = null;
	public meteo_hours _hoursdata = null;
	public meteo_next _nextdata = null;
	public fusoorario _timezone = null;
	public Timer _tmrrss_hours = null;
	public Timer _tmrrss_next = null;
	public Timer _tmrrss_localtime = null;
	public ScrollViewWrapper _sw = null;
	public LabelWrapper label = null;
	public ImageViewWrapper image = null;
	public main _ref = null;

// Fills the hourly forecast labels and icons once the hourly data is complete.
public String _tmrrss_hours_tick() throws Exception{
		if (_hoursdata.IsInitialized()) {
			if (_hoursdata._dati_hours_completi==1) {
				// Stops polling before filling, so the views are filled once. While the flag is
				// anything but 1, including 2, the timer stays on and the check repeats on the
				// next tick.
				_tmrrss_hours.setEnabled(false);
		
				ConcreteViewWrapper cvw = new ConcreteViewWrapper();
                // A ScrollView child of _panel only gates the walk. The views filled are always
                // those under _sw, so each ScrollView child runs the same walk again.
                BA.IterableList group9 = _panel;
                int groupLen9 = group9.getSize()
                ;for (int index9 = 0;index9 < groupLen9;index9++){
                	cvw.setObject((android.view.View)(group9.Get(index9)));
					if (cvw.getObjectOrNull() instanceof android.widget.ScrollView) {
										
						ConcreteViewWrapper cvw1 = new ConcreteViewWrapper();
			            // The recursive list reaches nested views. Views are matched by tag, not
			            // by position, so the layout order does not matter.
			            BA.IterableList group20 = _sw.getPanel().GetAllViewsRecursive();
			            int groupLen20 = group20.getSize()
			            ;for (int index20 = 0;index20 < groupLen20;index20++){
			            	cvw1.setObject((android.view.View)(group20.Get(index20)));
							if (cvw1.getObjectOrNull() instanceof android.widget.TextView) {
								// The shared label field is rebound to each TextView found. Only
								// the wrapped view changes between iterations.
								label.Initialize(ba,"");
								label.setObject((android.widget.TextView)(cvw1.getObject()));
													
									if (label.getTag().equals("lbl_previsioni_hours1")) { 
										// Slot numbers run one ahead of label numbers: hours1
										// reads _2, hours2 _3, hours2b _4, hours3 _5 and hours4
										// _6. Slot 1 is never shown here.
										label.setText(BA.ObjectToCharSequence(_roud_mike(_hoursdata._hours_temperaturevalue_2) +"°"));
												
									} else if (label.getTag().equals("lbl_previsioni_time_hours1")) { 
										label.setText(BA.ObjectToCharSequence(_gettime_hours(_hoursdata._hours_timefrom_2)));
																			   
									} 
									else if (label.getTag().equals("lbl_previsioni_hours2")) { 
											label.setText(BA.ObjectToCharSequence(_roud_mike(_hoursdata._hours_temperaturevalue_3) +"°"));
														
									} else if (label.getTag().equals("lbl_previsioni_time_hours2")) { 
										label.setText(BA.ObjectToCharSequence(_gettime_hours(_hoursdata._hours_timefrom_3)));
																			   
									}
									else if (label.getTag().equals("lbl_previsioni_hours2b")) { 
										label.setText(BA.ObjectToCharSequence(_roud_mike(_hoursdata._hours_temperaturevalue_4) +"°"));
													
									} else if (label.getTag().equals("lbl_previsioni_time_hours2b")) { 
										label.setText(BA.ObjectToCharSequence(_gettime_hours(_hoursdata._hours_timefrom_4)));
																		   
									}
									else if (label.getTag().equals("lbl_previsioni_hours3")) { 
											label.setText(BA.ObjectToCharSequence(_roud_mike(_hoursdata._hours_temperaturevalue_5) +"°"));
														
									} else if (label.getTag().equals("lbl_previsioni_time_hours3")) { 
										label.setText(BA.ObjectToCharSequence(_gettime_hours(_hoursdata._hours_timefrom_5)));
																			   
									}
									else if (label.getTag().equals("lbl_previsioni_hours4")) { 
										label.setText(BA.ObjectToCharSequence(_roud_mike(_hoursdata._hours_temperaturevalue_6) +"°"));
													
									} else if (label.getTag().equals("lbl_previsioni_time_hours4")) { 
										label.setText(BA.ObjectToCharSequence(_gettime_hours(_hoursdata._hours_timefrom_6)));
																		   
									}
									else if (label.getTag().equals("lbl_previsioni_hours_desc")) { 
										label.setText(BA.ObjectToCharSequence(main._trad_lbl_previsioni_hours_desc));
																		   
									}
								
							}
							else if (cvw1.getObjectOrNull() instanceof android.widget.ImageView) {
								// The shared image field is rebound to each ImageView found, in
								// the same way as the label.
								image.Initialize(ba,"");
								image.setObject((android.widget.ImageView)(cvw1.getObject()));

									if (image.getTag().equals("img_previsioni_hours1")) { 
										// The icon file name is the symbol value plus ".png" in
										// the assets folder. For example, a symbol value of 5
										// loads 5.png.
										image.setBitmap(_loadbitmap_mike(File.getDirAssets(),_hoursdata._hours_symbolvar_2 +".png").getObject());
												
									} else if (image.getTag().equals("img_previsioni_hours2")) { 
											image.setBitmap(_loadbitmap_mike(File.getDirAssets(),_hoursdata._hours_symbolvar_3 +".png").getObject());
														
									} else if (image.getTag().equals("img_previsioni_hours2b")) { 
										image.setBitmap(_loadbitmap_mike(File.getDirAssets(),_hoursdata._hours_symbolvar_4 +".png").getObject());
													
									} else if (image.getTag().equals("img_previsioni_hours3")) { 
										image.setBitmap(_loadbitmap_mike(File.getDirAssets(),_hoursdata._hours_symbolvar_5 +".png").getObject());
																   
									}
									else if (image.getTag().equals("img_previsioni_hours4")) { 
										image.setBitmap(_loadbitmap_mike(File.getDirAssets(),_hoursdata._hours_symbolvar_6 +".png").getObject());
																   
									}
									else if (image.getTag().equals("img_previsioni_hours_linea")) { 
										// The separator image is fixed and does not depend on the
										// forecast data.
										image.setBitmap(Common.LoadBitmap(File.getDirAssets(),"linea.png").getObject());
																   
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
		if (_timezone.IsInitialized()) {
			
			if (_timezone._dati_fuso_completi==1) {
				// Disabled first so the label is written once. Any flag value other than 1 keeps
				// the timer polling.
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
								label.Initialize(ba,"");
								label.setObject((android.widget.TextView)(cvw1.getObject()));
													
									if (label.getTag().equals("lbl_localTime")) { 
										// The prefix from main and the local time are joined with
										// no separator, so any spacing must come from the prefix.
										label.setText(BA.ObjectToCharSequence(main.localTimeLabel+_timezone._localtime));
												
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
			// Only a value of 1 stops the timer and fills the views. A value of 2 falls through
			// with the timer still on.
			if (_nextdata._dati_next_completi==1) {
				_tmrrss_next.setEnabled(false);
		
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
								label.Initialize(ba,"");
								label.setObject((android.widget.TextView)(cvw1.getObject()));
													
									if (label.getTag().equals("lbl_next_nomeDay1")) { 
										// Day slots also run one ahead: nomeDay1 reads _2, up to
										// nomeDay5 reading _6. The same offset applies to maxTemp,
										// minTemp and the icons.
										label.setText(BA.ObjectToCharSequence(_nextdata._next_nomeday_2));
												
									} 
									else if (label.getTag().equals("lbl_next_nomeDay2")) { 
										label.setText(BA.ObjectToCharSequence(_nextdata._next_nomeday_3));
																			   
									}
									else if (label.getTag().equals("lbl_next_nomeDay3")) { 
										label.setText(BA.ObjectToCharSequence(_nextdata._next_nomeday_4));
																			   
									}
									else if (label.getTag().equals("lbl_next_nomeDay4")) { 
										label.setText(BA.ObjectToCharSequence(_nextdata._next_nomeday_5));
																			   
									}
									else if (label.getTag().equals("lbl_next_nomeDay5")) { 
										label.setText(BA.ObjectToCharSequence(_nextdata._next_nomeday_6));
																			   
									}
									else if (label.getTag().equals("lbl_next_maxTemp1")) { 
										// Temperatures go through _roud_mike before the degree
										// sign is appended, for both max and min values.
										label.setText(BA.ObjectToCharSequence(_roud_mike(_nextdata._next_temperaturemax_2) +"°"));
																			   
									}
									else if (label.getTag().equals("lbl_next_maxTemp2")) { 
										label.setText(BA.ObjectToCharSequence(_roud_mike(_nextdata._next_temperaturemax_3) +"°"));
																			   
									}
									else if (label.getTag().equals("lbl_next_maxTemp3")) { 
										label.setText(BA.ObjectToCharSequence(_roud_mike(_nextdata._next_temperaturemax_4) +"°"));
																			   
									}
									else if (label.getTag().equals("lbl_next_maxTemp4")) { 
										label.setText(BA.ObjectToCharSequence(_roud_mike(_nextdata._next_temperaturemax_5) +"°"));
																			   
									}
									else if (label.getTag().equals("lbl_next_maxTemp5")) { 
										label.setText(BA.ObjectToCharSequence(_roud_mike(_nextdata._next_temperaturemax_6) +"°"));
																			   
									}
									else if (label.getTag().equals("lbl_next_minTemp1")) { 
										label.setText(BA.ObjectToCharSequence(_roud_mike(_nextdata._next_temperaturemin_2) +"°"));
																			   
									}
									else if (label.getTag().equals("lbl_next_minTemp2")) { 
										label.setText(BA.ObjectToCharSequence(_roud_mike(_nextdata._next_temperaturemin_3) +"°"));
																			   
									}
									else if (label.getTag().equals("lbl_next_minTemp3")) { 
										label.setText(BA.ObjectToCharSequence(_roud_mike(_nextdata._next_temperaturemin_4) +"°"));
																			   
									}
									else if (label.getTag().equals("lbl_next_minTemp4")) { 
										label.setText(BA.ObjectToCharSequence(_roud_mike(_nextdata._next_temperaturemin_5) +"°"));
																			   
									}
									else if (label.getTag().equals("lbl_next_minTemp5")) { 
										label.setText(BA.ObjectToCharSequence(_roud_mike(_nextdata._next_temperaturemin_6) +"°"));
																			   
									}
									else if (label.getTag().equals("lbl_previsioni_next_desc")) { 
										label.setText(BA.ObjectToCharSequence(main._trad_lbl_previsioni_next_desc));
																		   
									}
								
							}
							else if (cvw1.getObjectOrNull() instanceof android.widget.ImageView) {
								image.Initialize(ba,"");
								image.setObject((android.widget.ImageView)(cvw1.getObject()));

									if (image.getTag().equals("img_next_previsioni1")) { 
										// The next-day icons use the same symbol-plus-".png" file
										// naming as the hourly icons.
										image.setBitmap(_loadbitmap_mike(File.getDirAssets(),_nextdata._next_symbolvar_2 +".png").getObject());
												
									} 
									else if (image.getTag().equals("img_next_previsioni2")) { 
											image.setBitmap(_loadbitmap_mike(File.getDirAssets(),_nextdata._next_symbolvar_3 +".png").getObject());
														
									} else if (image.getTag().equals("img_next_previsioni3")) { 
										image.setBitmap(_loadbitmap_mike(File.getDirAssets(),_nextdata._next_symbolvar_4 +".png").getObject());
													
									} else if (image.getTag().equals("img_next_previsioni4")) { 
										image.setBitmap(_loadbitmap_mike(File.getDirAssets(),_nextdata._next_symbolvar_5 +".png").getObject());
																   
									}
									else if (image.getTag().equals("img_next_previsioni5")) { 
										image.setBitmap(_loadbitmap_mike(File.getDirAssets(),_nextdata._next_symbolvar_6 +".png").getObject());
																   
									}
									else if (image.getTag().equals("img_previsioni_next_linea")) { 
										image.setBitmap(Common.LoadBitmap(File.getDirAssets(),"linea.png").getObject());
										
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

@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
	// Records the sender, then reports that no sub exists, so any call by name on this class finds
	// nothing.
	BA.senderHolder.set(sender);
	return BA.SubDelegator.SubNotFound;
}
}
