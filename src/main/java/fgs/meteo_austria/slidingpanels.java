/*
 * Slides a set of full-screen panels sideways, one step at a time. A _slidingdata record holds the
 * panels, the index of the one shown and two pairs of translate animations. _initialize builds
 * those animations from the screen width and hides every panel. _slideh starts an outgoing and an
 * incoming animation and moves currentPanel. _hideall then leaves only the current panel visible.
 */
package fgs.meteo_austria;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * Shows one of a row of full-size panels at a time and slides between neighbours: the current
 * panel leaves on one side while the next (going right) or the previous one comes in from the
 * other. The incoming animation raises Animation1_AnimationEnd on the calling module when it ends.
 */
public class slidingpanels {
/**
 * Index 0 of each animation pair moves the outgoing panel and index 1 the incoming one.
 */
public static class _slidingdata{
public boolean IsInitialized;
public anywheresoftware.b4a.objects.PanelWrapper[] Panels;
/**
 * Moved by _slideh; _hideall uses it to decide which panel stays visible.
 */
public int currentPanel;
public int targetPanel;
public AnimationWrapper[] LeftAnimations;
public AnimationWrapper[] RightAnimations;
public void Initialize() {
IsInitialized = true;
Panels = new anywheresoftware.b4a.objects.PanelWrapper[0];
currentPanel = 0;
targetPanel = 0;
LeftAnimations = new AnimationWrapper[] {new AnimationWrapper(), new AnimationWrapper()};
RightAnimations = new AnimationWrapper[] {new AnimationWrapper(), new AnimationWrapper()};
}
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Panels must be filled before this call. It hides every panel in the array, including
 * currentPanel, so a panel must be shown again afterwards.
 */
public static String  _initialize(BA _ba,_slidingdata _sd,int _duration) throws Exception{
int _i = 0;
float _width = 0f;
_width = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba);
// going right the panels move left: the current one out to the left, the next one in from the right
_sd.LeftAnimations[0].InitializeTranslate(_ba,"",0,0,-_width,0);
// Only the incoming animations carry an event name, so Animation1_AnimationEnd fires once per
// slide.
_sd.LeftAnimations[1].InitializeTranslate(_ba,"Animation1",_width,0,0,0);
_sd.RightAnimations[0].InitializeTranslate(_ba,"",0,0,_width,0);
_sd.RightAnimations[1].InitializeTranslate(_ba,"Animation1",-_width,0,0,0);
for (_i = 0;_i <= 1 ;_i++) {
_sd.LeftAnimations[_i].setDuration((long) (_duration));
_sd.RightAnimations[_i].setDuration((long) (_duration));
 }
// An empty Panels array skips this loop, and later slides then return at once.
for (_i = 0;_i <= _sd.Panels.length-1 ;_i++) {
_sd.Panels[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
return "";
}
public static String  _slideh(BA _ba,_slidingdata _sd,boolean _goright) throws Exception{
int _next = 0;
AnimationWrapper[] _animations = null;
if (_goright) { 
_next = (int) (_sd.currentPanel+1);
_animations = _sd.LeftAnimations;
 }else {
_next = (int) (_sd.currentPanel-1);
_animations = _sd.RightAnimations;
 };
// no panel beyond the first or the last
if (_next<0 || _next>_sd.Panels.length-1) { 
return "";
 };
// currentPanel may lie outside the array, for example -1. Going right then gives next 0, and only
// the incoming animation runs.
if (_sd.currentPanel>=0 && _sd.currentPanel<=_sd.Panels.length-1) { 
_animations[0].Start((android.view.View)(_sd.Panels[_sd.currentPanel].getObject()));
 };
_sd.Panels[_next].setVisible(anywheresoftware.b4a.keywords.Common.True);
_animations[1].Start((android.view.View)(_sd.Panels[_next].getObject()));
// Updated as soon as the animations start, not when they end, so a second call during a slide
// steps on from the new panel.
_sd.currentPanel = _next;
return "";
}
public static String  _hideall(BA _ba,_slidingdata _sd) throws Exception{
int _i = 0;
for (_i = 0;_i <= _sd.Panels.length-1 ;_i++) {
// The panel that slid out stays visible until this runs.
_sd.Panels[_i].setVisible(_i==_sd.currentPanel);
 }
return "";
}
}
