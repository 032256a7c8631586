/*
 * Runs the only activity of a weather app: one sliding panel per saved city, followed by a final
 * panel that holds the favourites list and a city search box. The Android lifecycle methods at the
 * top create a process-wide BA. Once the layout has a width, they create a per-activity BA and
 * raise the script-level events (globals, activity_create, activity_resume), which the static
 * underscore methods handle. Saved cities live in meteo.db, the search catalogue in citta.db,
 * background themes in colori_sfondo.db and icon sets in icone.db. Each database file is copied
 * from assets into the internal folder on first use and opened through shared static SQL handles.
 * Every change to the city list rebuilds all panels through _buildpanels, re-registers them with
 * slidingpanels and re-adds the arrows, plus button and banner, while timers drive chained slides,
 * the loading GIF and the delayed search.
 */
package fgs.meteo_austria;

import ADR.stringdemo.stringfunctions;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.agraham.gifdecoder.GifDecoder;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ListViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import mobi.mindware.admob.interstitial.AdmobInterstitialsAds;

public class main extends Activity implements B4AActivity {

    /**
     * Set by WaitForLayout once the layout has a non-zero width and afterFirstLayout has been
     * called. Reset in each onCreate, so the runnable posted for a new instance waits again
     * instead of returning at once.
     */
    static boolean afterFirstLayout;
    public static final boolean fullScreen = true;
    public static final boolean includeTitle = false;
    /**
     * Instance that all static event handlers act on. Set in onCreate and onResume and cleared in
     * onPause, so handlers that run while the activity is paused find null here.
     */
    public static main mostCurrent;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it if it is still alive and differs from the new instance; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Process-wide BA, built only by the first onCreate of the process and reused by later
     * instances. Lifecycle hooks, script events, timers and the process globals all go through it.
     */
    public static BA processBA;
    /**
     * Stays true until the first activity_create event has been raised, which receives it as its
     * first-time flag; it also decides whether onCreate builds processBA or finishes an older
     * instance.
     */
    static boolean isFirst = true;
    /**
     * Guard that makes initializeProcessGlobals run the module process globals once per process,
     * however many activity instances are created.
     */
    private static boolean processGlobalsRun = false;
    /**
     * Armed by _animation1_animationend while a multi-panel jump still has a target; its tick runs
     * the next single slide step.
     */
    public static Timer _tmranimation = null;
    /**
     * Panel index carried across pause and resume. It is set to the current panel on a system
     * pause and to 0 when the user closes, then restored by setting currentPanel to _savedpanel-1
     * and sliding right once.
     */
    public static int _savedpanel = 0;
    /**
     * Banner height in pixels, chosen in _activity_create from screen size and orientation (32, 50
     * or 90 dip). _showbannerad places the banner this far from the bottom.
     */
    public static int _adheight = 0;
    /**
     * Frame timer for the loading animation. Each tick shows one frame and re-arms the timer with
     * that frame's delay, so frames play at their own speeds.
     */
    public static Timer _tmrgifloading = null;
    /**
     * Index of the GIF frame on screen, wrapped to 0 at the frame count by _tmrgifloading_tick.
     */
    public static int _gifframe = 0;
    /**
     * Shared SQL handles created once per process. Each user checks IsInitialized before opening
     * its file from the internal folder, and most users close the handle after their query.
     */
    public static SQL _meteodb = null;
    public static SQL _cittadb = null;
    public static SQL _colorsdb = null;
    public static SQL _iconsdb = null;
    public static double _timeoffset = 0.0;
    public static double _elapsedtime = 0.0;
    public static Timer _clocktimer = null;
    /**
     * Search delay timer with a 2500 ms interval. The text-changed handler enables it, and the
     * search tick disables it before querying, so one query runs per armed period.
     */
    public static Timer _tmrsearch = null;
    /**
     * Appended as the key parameter of each city panel's time-zone request URL in _buildpanels.
     */
    public static String _timezoneapikey = "";
    /**
     * UI strings filled by _initlanguagestrings for the chosen language and reset to empty by
     * _process_globals. The cllaymeteo panels and dialogs read them as static fields.
     */
    public static String _localtimelabel = "";
    public static String _favoritestitle = "";
    public static String _deleteconfirmtext = "";
    public static String _yestext = "";
    public static String _notext = "";
    public static String _temperaturelabel = "";
    public static String _searchhint = "";
    public static String _connectionerrortext = "";
    public static String _warningtitle = "";
    public static String _celsiuslabel = "";
    public static String _fahrenheitlabel = "";
    public static String _rateprompttext = "";
    public static String _rateyestext = "";
    public static String _ratelatertext = "";
    public static String _apptitle = "";
    public static String _maxlocationstext = "";
    public static String _trad_lbl_previsioni_hours_desc = "";
    public static String _trad_lbl_previsioni_altri_desc = "";
    public static String _trad_lbl_previsioni2_altri_desc = "";
    public static String _trad_lbl_previsioni3_altri_desc = "";
    public static String _trad_lbl_previsioni_next_desc = "";
    public static String _trad_lbl_previsioni4_altri_desc = "";
    public static String _trad_lbl_previsioni_altri_descinfo = "";
    public static String _trad_lbl_curr_altri_direzinfo = "";
    public static String _trad_lbl_curr_altri_uminfo = "";
    public static String _trad_lbl_curr_altri_pressinfo = "";
    public static String _trad_menu_colori = "";
    public static String _trad_menu_iconset = "";
    public static String _trad_codice_postale = "";
    public static String _appsetting = "";
    public static float _scalex = 0.0F;
    public static float _scaley = 0.0F;
    public static float _scalez = 0.0F;
    /**
     * Slide duration in milliseconds, set to 800 by _globals. _slidetopanel halves it while
     * skipping several panels, and _runpaneltransition restores it on arrival.
     */
    public static int _animationduration = 0;
    /**
     * Space kept free under every city panel and the favourites list. It equals the banner height
     * on SDK versions above 9 and 0 dip otherwise.
     */
    public static int _bottominset = 0;
    public static String _languagecode = "";
    /**
     * Index of the favourites panel, equal to the number of saved cities, so indices 0 to count-1
     * are cities. Example: 4 cities give favourites at 4.
     */
    public static int _lastpanelindex = 0;
    public static int _selectedindex = 0;
    /**
     * Language query suffix (such as &lang=en) picked by _initlanguagestrings.
     */
    public static String _languageparam = "";
    public static String _unitsystem = "";
    public static String _pendingcaption = "";
    /**
     * Android SDK level read in _globals; banner and interstitial code only runs when it is above
     * 9.
     */
    public static int _sdkversion = 0;
    /**
     * Latest search-box text of two or more characters, stored by the text-changed handler and
     * read by the search tick after the delay.
     */
    public static String _searchtext = "";
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Cached answer to whether an activity_keypress handler exists; null until the first key
     * press, then reused. onKeyUpSubExist does the same for activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    /**
     * State shared with slidingpanels: the panel array, currentPanel, targetPanel and the two left
     * and two right animations. It is re-initialized after every _buildpanels.
     */
    public slidingpanels._slidingdata slidingData2 = null;
    /**
     * Panel array rebuilt by _buildpanels with one slot per saved city plus the favourites slot at
     * the end.
     */
    public PanelWrapper[] panels = null;
    public AdViewWrapper adView = null;
    public GifDecoder loadingGif = null;
    public ImageViewWrapper _imglinea1_po = null;
    public LabelWrapper _lblelencocitta_po = null;
    public ListViewWrapper _lvelencocitta_po = null;
    public EditTextWrapper _txtcitta_po = null;
    public ListViewWrapper _lvsrccitta = null;
    public ImageViewWrapper _imgloading_po = null;
    public Phone phone = null;
    public AdmobInterstitialsAds interstitialAds = null;
    public ImageViewWrapper leftArrow = null;
    public ImageViewWrapper rightArrow = null;
    public ImageViewWrapper plusButton = null;
    /**
     * Animated side menu reused for both the colour and the icon-set lists; each open
     * re-initializes it with its own click event prefix.
     */
    public animatedslidingmenu sideMenu = null;
    public CanvasWrapper.BitmapWrapper menuBackground = null;
    /**
     * Tag-to-name maps filled while the side menus are built; tags start at 1 in the order the
     * rows are read.
     */
    public Map colorNames = null;
    public Map iconNames = null;
    public stringfunctions stringUtils = null;
    public dateutils _dateutils = null;
    public httputils2service _httputils2service = null;
    public slidingpanels _slidingpanels = null;

    /**
     * Builds processBA only for the first instance; otherwise it finishes an older live instance.
     * It then installs an empty BALayout and waits for that layout to be measured before any
     * script event runs.
     */
    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "fgs.meteo_austria", "fgs.meteo_austria.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity p = previousOne.get();
            if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
                p.finish();
            }
        }
        processBA.runHook("oncreate", this, null);
        // Window features must be requested before setContentView below, so both flags are applied
        // ahead of installing the layout.
        if (!includeTitle) {
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
            getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // The new instance becomes current at once, which lets WaitForLayout and a late
        // ResumeMessage tell whether they still belong to it.
        mostCurrent = this;
        // Detached here and pointed at the new activity BA in afterFirstLayout, once that BA
        // exists.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Cleared so that WaitForLayout, posted below, runs afterFirstLayout again for this
        // instance.
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper, and only when that call returns true is it posted
        // here, with a 5 ms delay.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
            BA.handler.postDelayed(wl, 5);
    }

    /**
     * Creates the activity BA and wrapper, then runs process globals once and activity globals per
     * instance. It raises activity_create with the first-time flag and then activity_resume,
     * returning early if another instance became current in between.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "fgs.meteo_austria", "fgs.meteo_austria.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime first gets SHELL (first instance only) and CREATE with the new
        // objects, and the activity wrapper is re-bound afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (main.isFirst) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            processBA.raiseEvent2(null, true, "CREATE", true, "fgs.meteo_austria.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before _globals and activity_create run, because both use the
        // timers, SQL handles and processBA they set up.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared only after activity_create has received true, so later instances get false and
        // skip first-time setup.
        isFirst = false;
        // activity_create may have finished or replaced this instance; in that case the resume
        // event is not raised for it.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");

        processBA.raiseEvent(null, "activity_resume");
        // Called through reflection on API 11 and above so that menu items added during
        // activity_create are rebuilt into the action bar.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            try {
                android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Collects menu items added by script code; onCreateOptionsMenu turns them into real menu
     * entries.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    /**
     * Enables the action bar home button through reflection, but only if an
     * activity_actionbarhomeclick handler exists. A hook that returns true takes over, and with no
     * collected items no menu is shown. Otherwise each item becomes an entry whose click raises
     * its lower-cased event name plus _click, so OpenMenu raises openmenu_click.
     */
    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                    .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
            return false;

        for (final B4AMenuItem mi : menuItems) {
            MenuItem mItem = menu.add(mi.title);

            if (mi.drawable != null)
                mItem.setIcon(mi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                try {
                    // Items flagged for the bar are shown there when space allows; the others stay
                    // in the overflow menu.
                    if (mi.addToBar) {
                        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            mItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button is routed to the script handler and consumed; other items go to the
        // default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    /**
     * Raises the focus event only when a script handler for it exists, passing the new focus
     * state.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    public static Class<?> getObject() {
        return main.class;
    }

    /**
     * Hooks run first. If activity_keypress exists, BACK on API 18 and above is posted to the
     * handler queue and reported as consumed at once, while other keys go through the handler
     * right away. The system only sees a key when the handler declines it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Same order as key down: hooks, then the cached activity_keyup check. A null or true
        // result consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }

    /**
     * Does nothing more when the first layout never completed (_activity still null). Otherwise it
     * dismisses open message boxes and raises activity_pause with isFinishing as UserClosed. It
     * then clears mostCurrent and, if the activity is not finishing, keeps this instance so the
     * next onCreate can finish it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    /**
     * Marks this instance current again and posts the resume event instead of raising it, so it
     * runs after this callback returns and only if the instance is still current then.
     */
    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is still null while the first layout has not happened yet
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
    }

    /**
     * Raises the globals event handled by _globals, which rebuilds the per-instance objects.
     */
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }

    /**
     * Raises one activity_permissionresult event per requested permission, carrying its name and
     * whether it was granted. Two permissions with one granted give one true and one false event.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
            String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
    }

    /**
     * True while mostCurrent is set, that is from onCreate or onResume until onPause.
     */
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
        vis = vis | (main.mostCurrent != null);
        return vis;
    }

/**
 * Loads the language strings, sizes the banner and paints the stored theme colour. It makes sure
 * meteo.db has a city, builds the panels and slides to the saved panel, then adds the arrows, plus
 * button, the three menu entries, the banner and the rating prompt.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
String[] _parts = null;
_initlanguagestrings();
// Screens under 6 inches get 32 dip in landscape (width percent larger than height percent) and 50
// dip in portrait; larger screens get 90 dip. A 5-inch phone held upright gets 50 dip.
if ((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize())<6) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),main.mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),main.mostCurrent.activityBA)) { 
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else {
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
 }else {
_adheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
// On SDK 9 and below no banner is created, so panels use the full height.
if (_sdkversion<=9) { 
_bottominset = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0));
 }else {
_bottominset = _adheight;
 };
// The stored theme value is comma-separated red, green and blue text. Each part is parsed as a
// double and truncated, so "43,108,192" paints Colors.RGB(43,108,192).
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_getselectedcolor());
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (Double.parseDouble(_parts[(int) (0)])),(int) (Double.parseDouble(_parts[(int) (1)])),(int) (Double.parseDouble(_parts[(int) (2)]))));
// Runs before _buildpanels so that an empty city table gets its default row and at least one city
// panel exists.
_ensurecitiesseeded();
_buildpanels();
mostCurrent.slidingData2.Initialize();
mostCurrent.slidingData2.Panels = mostCurrent.panels;
slidingpanels._initialize(mostCurrent.activityBA,mostCurrent.slidingData2,_animationduration);
mostCurrent.slidingData2.targetPanel = (int) (-1);
// currentPanel starts one below the saved index and the right slide below moves it there. With
// _savedpanel 0 it starts at -1 and ends on the first city.
mostCurrent.slidingData2.currentPanel = _savedpanel-1;
_slidepanel(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.leftArrow.Initialize(mostCurrent.activityBA,"imgSinistra");
mostCurrent.leftArrow.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"frecia_l.png").getObject()));
mostCurrent.leftArrow.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Each arrow is a seventh of the screen width wide and 20% of the height tall, placed at 40% of
// the height. On a 700 px wide screen it is 100 px wide, and the right arrow below starts at
// x=600.
mostCurrent._activity.AddView((android.view.View)(mostCurrent.leftArrow.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)7),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent.rightArrow.Initialize(mostCurrent.activityBA,"imgDestra");
mostCurrent.rightArrow.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"frecia_r.png").getObject()));
mostCurrent.rightArrow.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.AddView((android.view.View)(mostCurrent.rightArrow.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)7),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)7),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent.plusButton.Initialize(mostCurrent.activityBA,"imgPlus");
mostCurrent.plusButton.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"plus.png").getObject()));
mostCurrent.plusButton.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// A 30 by 30 dip plus image placed 10 dip from the top at the right edge; its click rebuilds and
// jumps to the favourites panel.
mostCurrent._activity.AddView((android.view.View)(mostCurrent.plusButton.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
// These event names reach the listener as openmenu_click, openmenuicon_click and openmenup_click.
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence(_trad_menu_colori),"OpenMenu");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence(_trad_menu_iconset),"OpenMenuIcon");
mostCurrent._activity.AddMenuItem(BA.ObjectToCharSequence("Privacy policy"),"OpenMenuP");
if (_sdkversion>9) { 
_showbannerad();
 };
// Runs on every create; the state stored in rateApp.db decides whether a dialog appears.
_showratedialog();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
// back closes the activity unless the side menu is open
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent.sideMenu._menuvisible==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.Finish();
 };
 };
// && binds tighter than ||, so this matches BACK on its own or MENU while the side menu is
// visible. In both cases the menu is hidden if it was initialized and true tells onKeyDown the key
// was handled. BACK with the menu hidden has already called Finish above.
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK || _keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_MENU && mostCurrent.sideMenu._menuvisible==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent.sideMenu.IsInitialized()) { 
mostCurrent.sideMenu._hidemenu();
 };
return anywheresoftware.b4a.keywords.Common.True;
 };
// False lets onKeyDown pass other keys on to the system.
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
// reset when user closes app
_savedpanel = (int) (0);
 }else {
// Restored by _setupnavigation when the activity resumes.
_savedpanel = mostCurrent.slidingData2.currentPanel;
 };
// The banner is only created above SDK 9 and only after initialization, so both are checked before
// pausing it.
if (_sdkversion>9 && mostCurrent.adView.IsInitialized()) { 
mostCurrent.adView.Pause();
 };
return "";
}
public static String  _activity_resume() throws Exception{
// The whole screen is rebuilt on every resume, including the one right after activity_create.
_setupnavigation();
if (_sdkversion>9 && mostCurrent.adView.IsInitialized()) { 
mostCurrent.adView.Resume();
 };
return "";
}
/**
 * Repeats the navigation part of _activity_create: panels, slide to _savedpanel, arrows, plus
 * button and banner, without the menu items or the rating prompt. It runs on resume and after an
 * icon set is picked.
 */
public static String  _setupnavigation() throws Exception{
_buildpanels();
mostCurrent.slidingData2.Initialize();
mostCurrent.slidingData2.Panels = mostCurrent.panels;
slidingpanels._initialize(mostCurrent.activityBA,mostCurrent.slidingData2,_animationduration);
mostCurrent.slidingData2.targetPanel = (int) (-1);
mostCurrent.slidingData2.currentPanel = _savedpanel-1;
_slidepanel(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.leftArrow.Initialize(mostCurrent.activityBA,"imgSinistra");
mostCurrent.leftArrow.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"frecia_l.png").getObject()));
mostCurrent.leftArrow.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.AddView((android.view.View)(mostCurrent.leftArrow.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)7),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent.rightArrow.Initialize(mostCurrent.activityBA,"imgDestra");
mostCurrent.rightArrow.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"frecia_r.png").getObject()));
mostCurrent.rightArrow.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.AddView((android.view.View)(mostCurrent.rightArrow.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)7),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)7),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent.plusButton.Initialize(mostCurrent.activityBA,"imgPlus");
mostCurrent.plusButton.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"plus.png").getObject()));
mostCurrent.plusButton.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Placed 40 dip from the right edge, so the 30 dip image ends 10 dip before the edge.
mostCurrent._activity.AddView((android.view.View)(mostCurrent.plusButton.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
if (_sdkversion>9) { 
_showbannerad();
 };
return "";
}
/**
 * Runs when a slide ends: slidingpanels hides the panels out of view. Then the animation timer is
 * armed if a target is still pending; otherwise the plus button is hidden on the favourites panel
 * and shown on every city panel.
 */
public static String  _animation1_animationend() throws Exception{
slidingpanels._hideall(mostCurrent.activityBA,mostCurrent.slidingData2);
if (mostCurrent.slidingData2.targetPanel>=0) { 
_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent.slidingData2.currentPanel==_lastpanelindex) { 
if (mostCurrent.plusButton.IsInitialized()) { 
mostCurrent.plusButton.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
if (mostCurrent.plusButton.IsInitialized()) { 
mostCurrent.plusButton.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Clears all views, opens meteo.db and creates count+1 panels. Each saved city gets a panel filled
 * by a cllaymeteo instance with its four request URLs, and the last slot gets the favourites panel
 * from _addpanelview. RemoveAllViews also removes the arrows, plus button and banner, so every
 * caller adds them again.
 */
public static String  _buildpanels() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _ricercacitta = null;
int _panelcount = 0;
String _currentcitta = "";
String _currentlati = "";
String _currentlongi = "";
String _currentcap = "";
int _ab_pos = 0;
String _citta_min = "";
String _currenturl = "";
String _forecasturl = "";
String _dailyforecasturl = "";
String _timezoneurl = "";
int _lastrow = 0;
int _row = 0;
int _effrow = 0;
mostCurrent._activity.RemoveAllViews();
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"meteo.db"))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"meteo.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"meteo.db");
 };
if (_meteodb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_meteodb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"meteo.db",anywheresoftware.b4a.keywords.Common.False);
 };
// The count sizes the panel array; the cursor below is read separately, and its row count bounds
// the loop.
_panelcount = (int)(Double.parseDouble(_meteodb.ExecQuerySingleResult("SELECT count(*) FROM elenco_citta ")));
_ricercacitta = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_ricercacitta.setObject((android.database.Cursor)(_meteodb.ExecQuery("SELECT citta_germania, lati, longi, cap FROM elenco_citta")));
// one extra slot for the city list panel
mostCurrent.panels = new anywheresoftware.b4a.objects.PanelWrapper[(int) (_panelcount+1)];
{
int d0 = mostCurrent.panels.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent.panels[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
_lastrow = (int) (_ricercacitta.getRowCount()-1);
_row = (int) (0);
_effrow = (int) (0);
while (_row <= _lastrow) {
_ricercacitta.setPosition(_row);
_currentcitta = _ricercacitta.GetString("citta_germania");
_currentlati = _ricercacitta.GetString("lati");
_currentlongi = _ricercacitta.GetString("longi");
_currentcap = _ricercacitta.GetString("cap");
// Names with a bracketed suffix are cut before the bracket for the panel title, so "Innsbruck
// (Tirol)" becomes "Innsbruck " with the trailing space.
_ab_pos = _currentcitta.indexOf("(");
if (_ab_pos!=-1) { 
_citta_min = _currentcitta.substring((int) (0),_ab_pos);
 }else {
_citta_min = _currentcitta;
 };
mostCurrent.panels[_effrow].Initialize(mostCurrent.activityBA,"panels");
// Coordinates go into the query as stored text. The weather API is asked for the current state,
// the forecast and a six-day daily forecast (cnt=6), all as metric XML.
_currenturl = "http://api.openweathermap.org/data/2.5/weather?lat="+_currentlati+"&lon="+_currentlongi+"&mode=xml&units=metric";
_forecasturl = "http://api.openweathermap.org/data/2.5/forecast?lat="+_currentlati+"&lon="+_currentlongi+"&mode=xml&units=metric";
_dailyforecasturl = "http://api.openweathermap.org/data/2.5/forecast/daily?lat="+_currentlati+"&lon="+_currentlongi+"&mode=xml&units=metric&cnt=6";
// The time-zone request uses the same coordinates plus the key kept in _timezoneapikey.
_timezoneurl = "http://api.timezonedb.com/?lat="+_currentlati+"&lng="+_currentlongi+"&key="+_timezoneapikey;
// leave the last slot free
if (_effrow==_panelcount) { 
break;};
// The panel gets its 1-based number, three values offset by 1000000, 10000000 and 100000000 from
// its index, the bottom inset and the title "name (cap)". For index 2 those values are 1000002,
// 10000002 and 100000002.
new fgs.meteo_austria.cllaymeteo()._initialize(mostCurrent.activityBA,main.getObject(),mostCurrent.panels[_effrow],_currenturl,_forecasturl,_dailyforecasturl,_timezoneurl,(int) (_effrow+1),(int) (1000000+_effrow),(int) (10000000+_effrow),(int) (100000000+_effrow),_bottominset,_citta_min+" ("+_currentcap+")");
mostCurrent.panels[_effrow].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// Full width, height reduced by _bottominset so the banner strip below the panel stays clear.
mostCurrent._activity.AddView((android.view.View)(mostCurrent.panels[_effrow].getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_bottominset);
_row++;
_effrow++;
 };
_ricercacitta.Close();
// The favourites panel sits at index _panelcount, the extra slot created above.
_lastpanelindex = (int) (_panelcount);
_addpanelview();
return "";
}
/**
 * Moves one panel in the given direction through slidingpanels, then hides the plus button on the
 * favourites panel and shows it elsewhere. IsInitialized guards the call from _activity_create,
 * which runs before the button is initialized.
 */
public static String  _slidepanel(boolean _goright) throws Exception{
slidingpanels._slideh(mostCurrent.activityBA,mostCurrent.slidingData2,_goright);
if (mostCurrent.slidingData2.currentPanel==_lastpanelindex) { 
if (mostCurrent.plusButton.IsInitialized()) { 
mostCurrent.plusButton.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }else {
if (mostCurrent.plusButton.IsInitialized()) { 
mostCurrent.plusButton.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 };
return "";
}
/**
 * Copies colori_sfondo.db into place if needed and returns the valore of the row flagged in_uso =
 * '1'. The handle is closed afterwards, so the next colour call opens the file again.
 */
public static String  _getselectedcolor() throws Exception{
String _colore = "";
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"colori_sfondo.db"))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"colori_sfondo.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"colori_sfondo.db");
 };
if (_colorsdb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_colorsdb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"colori_sfondo.db",anywheresoftware.b4a.keywords.Common.False);
 };
_colore = _colorsdb.ExecQuerySingleResult("SELECT valore FROM colori where in_uso = '1' ");
_colorsdb.Close();
return _colore;
}
/**
 * Finishes a jump when there is no target or the target is reached. It clears the target, runs the
 * slide-end handling and restores the full duration on both animation pairs (indices 0 and 1).
 * Otherwise it slides one step toward the target. Example: current 1, target 3 slides right, and
 * when that animation ends the timer calls this again until current equals 3.
 */
public static String  _runpaneltransition() throws Exception{
int _i = 0;
boolean _goright = false;
if (mostCurrent.slidingData2.targetPanel<0 || mostCurrent.slidingData2.targetPanel==mostCurrent.slidingData2.currentPanel) { 
mostCurrent.slidingData2.targetPanel = (int) (-1);
_animation1_animationend();
{
final int step2 = 1;
final int limit2 = (int) (1);
_i = (int) (0);
for (;_i <= limit2 ;_i = _i + step2 ) {
mostCurrent.slidingData2.LeftAnimations[_i].setDuration((long)(_animationduration));
mostCurrent.slidingData2.RightAnimations[_i].setDuration((long)(_animationduration));
 }
};
return "";
 };
_goright = anywheresoftware.b4a.keywords.Common.True;
// A target below the current panel means slide left; equal targets were handled above.
if (mostCurrent.slidingData2.targetPanel<=mostCurrent.slidingData2.currentPanel) { 
_goright = anywheresoftware.b4a.keywords.Common.False;
 };
slidingpanels._slideh(mostCurrent.activityBA,mostCurrent.slidingData2,_goright);
return "";
}
/**
 * Returns the count read before any insert, so 0 tells the caller that the default city was just
 * added. The handle is closed before returning.
 */
public static int  _ensurecitiesseeded() throws Exception{
int _cnt = 0;
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"meteo.db"))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"meteo.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"meteo.db");
 };
if (_meteodb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_meteodb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"meteo.db",anywheresoftware.b4a.keywords.Common.False);
 };
_cnt = (int)(Double.parseDouble(_meteodb.ExecQuerySingleResult("SELECT count(*) FROM elenco_citta ")));
if (_cnt==0) { 
// Default city inserted with coordinates and postcode so that _buildpanels has a city panel to
// build.
_meteodb.ExecNonQuery("Insert into elenco_citta (citta_germania, lati, longi, cap) values ('Wien', '48.20833', '16.373064', '1000')");
 };
_meteodb.Close();
return _cnt;
}
/**
 * Keeps a one-column table in rateApp.db in the app's default external folder, using the _meteodb
 * handle. Creating the file stores '0', the next launch moves it to '1', and from then on each
 * launch asks. A positive answer stores '2' and opens the store page, so the first prompt appears
 * on the third launch.
 */
public static String  _showratedialog() throws Exception{
String _israte = "";
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"rateApp.db"))) { 
_meteodb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"rateApp.db",anywheresoftware.b4a.keywords.Common.True);
_meteodb.ExecNonQuery("CREATE TABLE TBL_RATE(votata TEXT)");
_meteodb.ExecNonQuery2("INSERT INTO TBL_RATE VALUES (?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"0"}));
_meteodb.Close();
 }else {
_meteodb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"rateApp.db",anywheresoftware.b4a.keywords.Common.True);
_israte = _meteodb.ExecQuerySingleResult("SELECT votata FROM TBL_RATE");
// 0 = first start, 1 = ask for a rating, 2 = already sent to the store
if (_israte.equals("0")) { 
_meteodb.ExecNonQuery("update TBL_RATE set votata = '1' ");
 }else if(_israte.equals("1")) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_rateprompttext),BA.ObjectToCharSequence(_apptitle),_rateyestext,_ratelatertext,"",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"48.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))).getObject()),mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_meteodb.ExecNonQuery("update TBL_RATE set votata = '2' ");
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","market://details?id=fgs.meteo_austria");
// NEW_TASK is OR-ed into the intent's existing flags before the store listing is opened.
_i.setFlags(anywheresoftware.b4a.keywords.Common.Bit.Or(_i.getFlags(),Intent.FLAG_ACTIVITY_NEW_TASK));
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
 };
 };
_meteodb.Close();
 };
return "";
}
/**
 * Reads Locale.getDefault().getLanguage() through reflection, which returns a lower-case code such
 * as "de" or "en".
 */
public static String  _getlanguage() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _lang = "";
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.RunStaticMethod("java.util.Locale","getDefault",(Object[])(anywheresoftware.b4a.keywords.Common.Null),(String[])(anywheresoftware.b4a.keywords.Common.Null));
_lang = BA.ObjectToString(_r.RunMethod("getLanguage"));
return _lang;
}
/**
 * Handles the globals event for every new instance: it recreates the wrappers, timers are left to
 * the process globals, and the panel array starts empty until _buildpanels sizes it.
 */
public static String  _globals() throws Exception{
mostCurrent.slidingData2 = new slidingpanels._slidingdata();
_scalex = (float) (0);
_scaley = (float) (0);
_scalez = (float) (0);
_animationduration = (int) (0);
// ms
_animationduration = (int) (800);
_bottominset = (int) (0);
mostCurrent.panels = new anywheresoftware.b4a.objects.PanelWrapper[(int) (0)];
{
int d0 = mostCurrent.panels.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent.panels[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
;
mostCurrent.adView = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent.loadingGif = new anywheresoftware.b4a.agraham.gifdecoder.GifDecoder();
_languagecode = "";
_lastpanelindex = (int) (0);
mostCurrent._imglinea1_po = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblelencocitta_po = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lvelencocitta_po = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._txtcitta_po = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lvsrccitta = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._imgloading_po = new anywheresoftware.b4a.objects.ImageViewWrapper();
_selectedindex = (int) (0);
_languageparam = "";
_unitsystem = "";
_pendingcaption = "";
mostCurrent.phone = new anywheresoftware.b4a.phone.Phone();
// Read once per instance; every banner and interstitial check compares against it.
_sdkversion = anywheresoftware.b4a.phone.Phone.getSdkVersion();
mostCurrent.interstitialAds = new mobi.mindware.admob.interstitial.AdmobInterstitialsAds();
_searchtext = "";
mostCurrent.leftArrow = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent.rightArrow = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent.plusButton = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent.sideMenu = new fgs.meteo_austria.animatedslidingmenu();
mostCurrent.menuBackground = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent.colorNames = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent.iconNames = new anywheresoftware.b4a.objects.collections.Map();
mostCurrent.stringUtils = new ADR.stringdemo.stringfunctions();
// The string helper is bound to processBA, not to the activity BA.
mostCurrent.stringUtils._initialize(processBA);
return "";
}
/**
 * Right arrow: one panel to the right.
 */
public static String  _imgdestra_click() throws Exception{
_slidepanel(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Hides the plus button, rebuilds everything and lands on the favourites panel by starting at
 * _lastpanelindex-1 and sliding right once. On SDK above 9 it also requests an interstitial, which
 * _mwadi_adloaded shows as soon as it arrives.
 */
public static String  _imgplus_click() throws Exception{
mostCurrent.plusButton.setVisible(anywheresoftware.b4a.keywords.Common.False);
_buildpanels();
mostCurrent.slidingData2.Initialize();
mostCurrent.slidingData2.Panels = mostCurrent.panels;
slidingpanels._initialize(mostCurrent.activityBA,mostCurrent.slidingData2,_animationduration);
mostCurrent.slidingData2.targetPanel = (int) (-1);
mostCurrent.slidingData2.currentPanel = _lastpanelindex-1;
_slidepanel(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.leftArrow.Initialize(mostCurrent.activityBA,"imgSinistra");
mostCurrent.leftArrow.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"frecia_l.png").getObject()));
mostCurrent.leftArrow.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.AddView((android.view.View)(mostCurrent.leftArrow.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)7),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent.rightArrow.Initialize(mostCurrent.activityBA,"imgDestra");
mostCurrent.rightArrow.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"frecia_r.png").getObject()));
mostCurrent.rightArrow.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.AddView((android.view.View)(mostCurrent.rightArrow.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)7),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)7),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent.plusButton.Initialize(mostCurrent.activityBA,"imgPlus");
mostCurrent.plusButton.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"plus.png").getObject()));
mostCurrent.plusButton.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.AddView((android.view.View)(mostCurrent.plusButton.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
if (_sdkversion>9) { 
_showbannerad();
 };
if (_sdkversion>9) { 
// The event prefix given here links the loaded callback to _mwadi_adloaded.
mostCurrent.interstitialAds.Initialize(mostCurrent.activityBA,"mwadi","");
mostCurrent.interstitialAds.LoadAd(mostCurrent.activityBA);
 };
return "";
}
/**
 * Left arrow: one panel to the left.
 */
public static String  _imgsinistra_click() throws Exception{
_slidepanel(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Stores the target, shortens both animation pairs and starts the chain in _runpaneltransition.
 * Example: 800 ms becomes 400 ms per step until the target is reached.
 */
public static String  _slidetopanel(int _targetpanel) throws Exception{
int _i = 0;
mostCurrent.slidingData2.targetPanel = _targetpanel;
// half duration while skipping over several panels
for (_i = 0;_i <= 1 ;_i++) {
mostCurrent.slidingData2.LeftAnimations[_i].setDuration((long) (_animationduration/(double)2));
mostCurrent.slidingData2.RightAnimations[_i].setDuration((long) (_animationduration/(double)2));
 }
_runpaneltransition();
return "";
}
/**
 * Sets the title, the API language suffix and all UI strings for one language. _languagecode is
 * set to empty just above, so the first branch, with the Italian strings and &lang=it, is the one
 * taken; the German and English sets sit in the other branches.
 */
public static String  _initlanguagestrings() throws Exception{
_languagecode = "";
if (_languagecode.equals("")) { 
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Wetter Österreich"));
_languageparam = "&lang=it";
_searchhint = "Inserisci qui il nome della localita'";
_temperaturelabel = "Temperatura";
_favoritestitle = "Localita' preferite";
_deleteconfirmtext = "Eliminare la citta' ?";
_yestext = "";
_notext = "";
_localtimelabel = "ora locale: ";
_connectionerrortext = "Connessione assente, ricarica i dati.";
_warningtitle = "Attenzione";
_celsiuslabel = "celsius";
_fahrenheitlabel = "fahrenheit";
_maxlocationstext = "Raggiunto il numero massimo di localita' per questo telefono.";
_rateprompttext = "Se ti piace quest'app, ti chiediamo di votarla!";
_rateyestext = "";
_ratelatertext = "Dopo";
// The app title is read back from the activity title set at the start of the branch, so it matches
// whatever that call stored.
_apptitle = BA.ObjectToString(mostCurrent._activity.getTitle());
_trad_lbl_previsioni_hours_desc = "Previsioni orarie";
_trad_lbl_previsioni_altri_desc = "Dettaglio";
_trad_lbl_previsioni2_altri_desc = "";
_trad_lbl_previsioni3_altri_desc = "";
_trad_lbl_previsioni4_altri_desc = "";
_trad_lbl_previsioni_next_desc = "Previsioni 5 giorni";
_trad_lbl_previsioni_altri_descinfo = "Velocita' del vento";
_trad_lbl_curr_altri_direzinfo = "Direzione del vento";
_trad_lbl_curr_altri_uminfo = "Umidita' dell'aria";
_trad_lbl_curr_altri_pressinfo = "Pressione barometrica";
_trad_menu_colori = "Colori";
_trad_menu_iconset = "Set di icone";
_trad_codice_postale = "";
 }else if (_languagecode.equals("")) { 
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Wetter Österreich"));
_languageparam = "&lang=de";
_searchhint = "Suche nach Stadt";
_temperaturelabel = "Temperatur";
_favoritestitle = "Lieblingsstädte";
_deleteconfirmtext = "Abschreiben ?";
_yestext = "";
_notext = "Keine";
_localtimelabel = "ortszeit: ";
_connectionerrortext = "Keine verbindung.";
_warningtitle = "Warnung";
_celsiuslabel = "celsius";
_fahrenheitlabel = "fahrenheit";
_maxlocationstext = "";
_rateprompttext = "Bitte bewerten Sie uns, wenn Sie die App gefällt, wird dies uns helfen, die App mit mehr Funktionen!";
_rateyestext = "";
_ratelatertext = "Nachdem";
_apptitle = BA.ObjectToString(mostCurrent._activity.getTitle());
_trad_lbl_previsioni_hours_desc = "Wetter stündlich";
_trad_lbl_previsioni_altri_desc = "Detail";
_trad_lbl_previsioni2_altri_desc = "";
_trad_lbl_previsioni3_altri_desc = "";
_trad_lbl_previsioni4_altri_desc = "";
_trad_lbl_previsioni_next_desc = "5-Tages-Wettervorhersage";
_trad_lbl_previsioni_altri_descinfo = "Windstärke";
_trad_lbl_curr_altri_direzinfo = "Windrichtung";
_trad_lbl_curr_altri_uminfo = "Luftfeuchtigkeit";
_trad_lbl_curr_altri_pressinfo = "";
_trad_menu_colori = "Farben";
_trad_menu_iconset = "Reihe von Icons";
_trad_codice_postale = "";
 }else {
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Wetter Österreich"));
_languageparam = "&lang=en";
_searchhint = "Enter the name of a location";
_temperaturelabel = "Temperature";
_favoritestitle = "Favorite locations";
_deleteconfirmtext = "Delete the location ?";
_warningtitle = "Warning";
_yestext = "Yes";
_notext = "";
_localtimelabel = "local time: ";
_connectionerrortext = "Connection is not available, please refresh.";
_celsiuslabel = "celsius";
_fahrenheitlabel = "fahrenheit";
_maxlocationstext = "Reached the maximum number of allowed locations for this phone.";
_rateprompttext = "If you like this app, please rate it!";
_rateyestext = "";
_ratelatertext = "After";
_apptitle = BA.ObjectToString(mostCurrent._activity.getTitle());
_trad_lbl_previsioni_hours_desc = "Hourly forecast";
_trad_lbl_previsioni_altri_desc = "Details";
_trad_lbl_previsioni2_altri_desc = "";
_trad_lbl_previsioni3_altri_desc = "";
_trad_lbl_previsioni4_altri_desc = "";
_trad_lbl_previsioni_next_desc = "5 days meteo";
_trad_lbl_previsioni_altri_descinfo = "Wind speed";
_trad_lbl_curr_altri_direzinfo = "Wind direction";
_trad_lbl_curr_altri_uminfo = "Air humidity";
_trad_lbl_curr_altri_pressinfo = "Atmospheric pressure";
_trad_menu_colori = "Colors";
_trad_menu_iconset = "Icon sets";
_trad_codice_postale = "";
 };
return "";
}
/**
 * Reloads loading.gif from assets after dropping the old frames, shows the frame at _gifframe and
 * starts the frame timer with that frame's delay; _tmrgifloading_tick then advances the frames.
 */
public static String  _startloadinggif() throws Exception{
mostCurrent.loadingGif.DisposeFrames();
mostCurrent.loadingGif.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"loading.gif");
if (_gifframe==0) { 
_gifframe = (int) (0);};
_tmrgifloading.setInterval(mostCurrent.loadingGif.Delay(_gifframe));
mostCurrent._imgloading_po.setBitmap(mostCurrent.loadingGif.Frame(_gifframe));
_tmrgifloading.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Asks for confirmation, titled with the city name in upper case. On POSITIVE it deletes the
 * matching row, rebuilds the panels and stays on the favourites panel; any other answer leaves
 * everything unchanged.
 */
public static String  _lvelencocitta_po_itemclick(int _position,Object _value) throws Exception{
String _titolo = "";
String _cap_localita = "";
int _result1 = 0;
String[] _parts = null;
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"meteo.db"))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"meteo.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"meteo.db");
 };
if (_meteodb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_meteodb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"meteo.db",anywheresoftware.b4a.keywords.Common.False);
 };
// item value is "city_cap"
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("_",BA.ObjectToString(_value));
_titolo = _parts[(int) (0)];
_cap_localita = _parts[(int) (1)];
_result1 = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(_deleteconfirmtext),BA.ObjectToCharSequence(_titolo.toUpperCase()),_yestext,_notext,"",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cestinoB.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))).getObject()),mostCurrent.activityBA);
if (_result1==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"meteo.db"))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"meteo.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"meteo.db");
 };
if (_meteodb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_meteodb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"meteo.db",anywheresoftware.b4a.keywords.Common.False);
 };
// Both name and postcode must match, so two places with the same name but different postcodes are
// kept apart.
_meteodb.ExecNonQuery2("DELETE FROM elenco_citta where citta_germania = ? and cap = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_titolo,_cap_localita}));
_buildpanels();
mostCurrent.slidingData2.Initialize();
mostCurrent.slidingData2.Panels = mostCurrent.panels;
slidingpanels._initialize(mostCurrent.activityBA,mostCurrent.slidingData2,_animationduration);
mostCurrent.slidingData2.targetPanel = (int) (-1);
// Starting one below the favourites index and sliding right keeps the user on the favourites list
// after the delete.
mostCurrent.slidingData2.currentPanel = _lastpanelindex-1;
_slidepanel(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.leftArrow.Initialize(mostCurrent.activityBA,"imgSinistra");
mostCurrent.leftArrow.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"frecia_l.png").getObject()));
mostCurrent.leftArrow.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.AddView((android.view.View)(mostCurrent.leftArrow.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)7),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent.rightArrow.Initialize(mostCurrent.activityBA,"imgDestra");
mostCurrent.rightArrow.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"frecia_r.png").getObject()));
mostCurrent.rightArrow.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.AddView((android.view.View)(mostCurrent.rightArrow.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)7),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)7),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent.plusButton.Initialize(mostCurrent.activityBA,"imgPlus");
mostCurrent.plusButton.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"plus.png").getObject()));
mostCurrent.plusButton.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.AddView((android.view.View)(mostCurrent.plusButton.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
if (_sdkversion>9) { 
_showbannerad();
 };
 };
return "";
}
/**
 * An empty or zero value only hides the result list. Otherwise it hides the keyboard and stores
 * the chosen place in elenco_citta under its name without the bracket. It then stops the search UI
 * and timers and rebuilds the panels.
 */
public static String  _lvsrccitta_itemclick(int _position,Object _value) throws Exception{
String[] _result = null;
String _localita_min = "";
int _ab_pos = 0;
// Both the string "0" and the boxed integer 0 are treated as no selection.
if ((_value).equals((Object)("")) || (_value).equals((Object)("0")) || (_value).equals((Object)(0))) { 
mostCurrent._lvsrccitta.Clear();
mostCurrent._lvsrccitta.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
new anywheresoftware.b4a.objects.IME().HideKeyboard(mostCurrent.activityBA);
// item value is "city_lat_lon_cap"
_result = anywheresoftware.b4a.keywords.Common.Regex.Split("_",BA.ObjectToString(_value));
_ab_pos = _result[(int) (0)].indexOf("(");
if (_ab_pos!=-1) { 
_localita_min = _result[(int) (0)].substring((int) (0),_ab_pos);
 }else {
_localita_min = _result[(int) (0)];
 };
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"meteo.db"))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"meteo.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"meteo.db");
 };
if (_meteodb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_meteodb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"meteo.db",anywheresoftware.b4a.keywords.Common.False);
 };
// Values are bound as parameters: the bracket-less name, then latitude, longitude and postcode
// from parts 1 to 3 of the item value.
_meteodb.ExecNonQuery2("Insert into elenco_citta (citta_germania, lati, longi, cap) values (?, ?, ?, ? )",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_localita_min,_result[(int) (1)],_result[(int) (2)],_result[(int) (3)]}));
_meteodb.Close();
mostCurrent._lvsrccitta.Clear();
mostCurrent._lvsrccitta.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgloading_po.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Both the search timer and the GIF timer are stopped so no late tick refills or animates the
// hidden list.
_tmrsearch.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmrgifloading.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_buildpanels();
mostCurrent.slidingData2.Initialize();
mostCurrent.slidingData2.Panels = mostCurrent.panels;
slidingpanels._initialize(mostCurrent.activityBA,mostCurrent.slidingData2,_animationduration);
mostCurrent.slidingData2.targetPanel = (int) (-1);
// With the new row read last it sits at _lastpanelindex-1, so starting two below and sliding right
// shows it. Example: 3 cities after the insert put favourites at 3; the slide starts at 1 and ends
// on the new city at 2.
mostCurrent.slidingData2.currentPanel = _lastpanelindex-2;
_slidepanel(anywheresoftware.b4a.keywords.Common.True);
mostCurrent.leftArrow.Initialize(mostCurrent.activityBA,"imgSinistra");
mostCurrent.leftArrow.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"frecia_l.png").getObject()));
mostCurrent.leftArrow.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.AddView((android.view.View)(mostCurrent.leftArrow.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)7),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent.rightArrow.Initialize(mostCurrent.activityBA,"imgDestra");
mostCurrent.rightArrow.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"frecia_r.png").getObject()));
mostCurrent.rightArrow.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.AddView((android.view.View)(mostCurrent.rightArrow.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)7),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)7),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA));
mostCurrent.plusButton.Initialize(mostCurrent.activityBA,"imgPlus");
mostCurrent.plusButton.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"plus.png").getObject()));
mostCurrent.plusButton.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._activity.AddView((android.view.View)(mostCurrent.plusButton.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
if (_sdkversion>9) { 
_showbannerad();
 };
 };
return "";
}
/**
 * Re-initializes the side menu with MenuClick as its event prefix and the mm.png background. It
 * lists the colours by ordine, each with its asset image if one is set, and shows the menu with a
 * fade.
 */
public static String  _loadcolormenu() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _ricercacolore = null;
int _effectiveindex = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icona = null;
int _i = 0;
mostCurrent.menuBackground.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mm.png");
mostCurrent.sideMenu._initialize(mostCurrent.activityBA,mostCurrent._activity,main.getObject(),"","MenuClick","",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Colors.Transparent,mostCurrent.menuBackground);
if (_colorsdb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"colori_sfondo.db"))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"colori_sfondo.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"colori_sfondo.db");
 };
_colorsdb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"colori_sfondo.db",anywheresoftware.b4a.keywords.Common.False);
 };
_ricercacolore = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_ricercacolore.setObject((android.database.Cursor)(_colorsdb.ExecQuery("SELECT nome, immagine, ordine FROM colori order by ordine")));
mostCurrent.colorNames.Initialize();
mostCurrent.colorNames.Clear();
// menu tags start at 1
_effectiveindex = 1;
{
final int step24 = 1;
final int limit24 = (int) ((_ricercacolore.getRowCount()-1));
_i = (int) (0);
for (;_i <= limit24 ;_i = _i + step24 ) {
_ricercacolore.setPosition(_i);
_icona = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// An empty or null image column produces an item with a null bitmap instead of failing on a
// missing asset.
if (_ricercacolore.GetString("immagine")!= null && _ricercacolore.GetString("immagine").equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_icona.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_ricercacolore.GetString("immagine"));
mostCurrent.sideMenu._additem(_icona,_ricercacolore.GetString("nome"),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.Transparent,_effectiveindex);
 }else {
mostCurrent.sideMenu._additem((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),_ricercacolore.GetString("nome"),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.Transparent,_effectiveindex);
 };
mostCurrent.colorNames.Put((Object)(_effectiveindex),(Object)(_ricercacolore.GetString("nome")));
_effectiveindex++;
 }
};
_ricercacolore.Close();
_colorsdb.Close();
// The item style applies to all items: transparent background, white text, centred horizontally,
// no extra bitmap.
mostCurrent.sideMenu._setitemstyle(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent.sideMenu._showmenu("Fade");
return "";
}
/**
 * Maps tags 1 to 12 to a theme name and stores it as the active theme. It then repaints the
 * background from the stored value, so another tag leaves the theme unchanged but still repaints.
 */
public static String  _menuclick_click(Object _tag) throws Exception{
String[] _parts = null;
if ((_tag).equals((Object)(1))) { 
_savecolortheme("");
 }else if((_tag).equals((Object)(2))) { 
_savecolortheme("Blau");
 }else if((_tag).equals((Object)(3))) { 
_savecolortheme("Burgunderrot");
 }else if((_tag).equals((Object)(4))) { 
_savecolortheme("Dunkles graugrün");
 }else if((_tag).equals((Object)(5))) { 
_savecolortheme("Tyrkis");
 }else if((_tag).equals((Object)(6))) { 
_savecolortheme("Ultramarin blau");
 }else if((_tag).equals((Object)(7))) { 
_savecolortheme("Purpurviolett");
 }else if((_tag).equals((Object)(8))) { 
_savecolortheme("Grau");
 }else if((_tag).equals((Object)(9))) { 
_savecolortheme("Rot");
 }else if((_tag).equals((Object)(10))) { 
_savecolortheme("Cerise");
 }else if((_tag).equals((Object)(11))) { 
_savecolortheme("Zinoberrot");
 }else if((_tag).equals((Object)(12))) { 
_savecolortheme("Blau lila");
 };
// Same parse as in _activity_create: comma-separated red, green and blue values, each truncated
// from a double.
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split(",",_getselectedcolor());
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (Double.parseDouble(_parts[(int) (0)])),(int) (Double.parseDouble(_parts[(int) (1)])),(int) (Double.parseDouble(_parts[(int) (2)]))));
return "";
}
/**
 * Same as the colour menu, but reads icone.db without ORDER BY and uses the MenuIconClick prefix,
 * so tags follow the order in which the rows come back.
 */
public static String  _loadiconmenu() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _ricercaicone = null;
int _effectiveindex = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icona = null;
int _i = 0;
mostCurrent.menuBackground.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mm.png");
mostCurrent.sideMenu._initialize(mostCurrent.activityBA,mostCurrent._activity,main.getObject(),"","MenuIconClick","",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.Colors.Transparent,mostCurrent.menuBackground);
if (_iconsdb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"icone.db"))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icone.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"icone.db");
 };
_iconsdb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"icone.db",anywheresoftware.b4a.keywords.Common.False);
 };
_ricercaicone = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_ricercaicone.setObject((android.database.Cursor)(_iconsdb.ExecQuery("SELECT nome, gruppo, immagine FROM icone ")));
mostCurrent.iconNames.Initialize();
mostCurrent.iconNames.Clear();
// menu tags start at 1
_effectiveindex = 1;
{
final int step24 = 1;
final int limit24 = (int) ((_ricercaicone.getRowCount()-1));
_i = (int) (0);
for (;_i <= limit24 ;_i = _i + step24 ) {
_ricercaicone.setPosition(_i);
_icona = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
if (_ricercaicone.GetString("immagine")!= null && _ricercaicone.GetString("immagine").equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_icona.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_ricercaicone.GetString("immagine"));
mostCurrent.sideMenu._additem(_icona,_ricercaicone.GetString("nome"),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.Transparent,_effectiveindex);
 }else {
mostCurrent.sideMenu._additem((anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),_ricercaicone.GetString("nome"),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.Transparent,_effectiveindex);
 };
mostCurrent.iconNames.Put((Object)(_effectiveindex),(Object)(_ricercaicone.GetString("nome")));
_effectiveindex++;
 }
};
_ricercaicone.Close();
_iconsdb.Close();
mostCurrent.sideMenu._setitemstyle(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
mostCurrent.sideMenu._showmenu("Fade");
return "";
}
/**
 * Each tag from 1 to 10 stores an icon group as active, then _setupnavigation rebuilds the panels;
 * any tag, known or not, triggers the rebuild.
 */
public static String  _menuiconclick_click(Object _tag) throws Exception{
if ((_tag).equals((Object)(1))) { 
_saveiconset("");
 }else if((_tag).equals((Object)(2))) { 
_saveiconset("");
 }else if((_tag).equals((Object)(3))) { 
_saveiconset("");
 }else if((_tag).equals((Object)(4))) { 
_saveiconset("");
 }else if((_tag).equals((Object)(5))) { 
_saveiconset("");
 }else if((_tag).equals((Object)(6))) { 
_saveiconset("");
 }else if((_tag).equals((Object)(7))) { 
_saveiconset("");
 }else if((_tag).equals((Object)(8))) { 
_saveiconset("");
 }else if((_tag).equals((Object)(9))) { 
_saveiconset("");
 }else if((_tag).equals((Object)(10))) { 
_saveiconset("");
 };
_setupnavigation();
return "";
}
public static String  _mwadi_adclosed() throws Exception{
return "";
}
/**
 * Shows the interstitial as soon as the ad requested in _imgplus_click has loaded.
 */
public static String  _mwadi_adloaded() throws Exception{
mostCurrent.interstitialAds.Show(mostCurrent.activityBA);
return "";
}
public static String  _openmenu_click() throws Exception{
_loadcolormenu();
return "";
}
public static String  _openmenuicon_click() throws Exception{
_loadiconmenu();
return "";
}
/**
 * Opens the privacy policy page in the default browser through a VIEW intent.
 */
public static String  _openmenup_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("http://privacy.example/Privacy/PrivacyApps.html"));
return "";
}
/**
 * Fills the last panel slot: full width, height minus 50 dip, transparent, with its layout loaded.
 * It styles the favourites label and sizes the list to 75% of the screen height minus the inset
 * and the search box. Example: 1280 px screen, 150 px inset and 100 px box give 710 px. The list
 * is then filled.
 */
public static String  _addpanelview() throws Exception{
main.mostCurrent.panels[_lastpanelindex].Initialize(main.mostCurrent.activityBA,"panels");
main.mostCurrent._activity.AddView((android.view.View)(main.mostCurrent.panels[_lastpanelindex].getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),main.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),main.mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
main.mostCurrent.panels[_lastpanelindex].setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
main.mostCurrent.panels[_lastpanelindex].LoadLayout("",main.mostCurrent.activityBA);
main.mostCurrent._txtcitta_po.setHint(_searchhint);
_languagecode = _getlanguage();
if (_languagecode.equals("")) { 
main.mostCurrent._lblelencocitta_po.setText(BA.ObjectToCharSequence(_favoritestitle));
 }else {
main.mostCurrent._lblelencocitta_po.setText(BA.ObjectToCharSequence(_favoritestitle));
 };
main.mostCurrent._lblelencocitta_po.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
main.mostCurrent._lblelencocitta_po.setTextSize((float) (20));
main.mostCurrent._imglinea1_po.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"linea.png").getObject()));
main.mostCurrent._lvsrccitta.Clear();
main.mostCurrent._lvsrccitta.setVisible(anywheresoftware.b4a.keywords.Common.False);
main.mostCurrent._lvelencocitta_po.setHeight((int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (75),main.mostCurrent.activityBA)-_bottominset-main.mostCurrent._txtcitta_po.getHeight()));
_refreshcitylist();
return "";
}
/**
 * Lists each saved city as "name (cap)" with a bin icon, storing "name_cap" as the value that the
 * delete handler splits on "_". Rows with an empty name add no item.
 */
public static String  _refreshcitylist() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _ricercacitta = null;
String _citta = "";
String _cap = "";
int _lastrow = 0;
int _row = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _icona = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcitta = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"meteo.db"))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"meteo.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"meteo.db");
 };
if (_meteodb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_meteodb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"meteo.db",anywheresoftware.b4a.keywords.Common.False);
 };
_ricercacitta = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_ricercacitta.setObject((android.database.Cursor)(_meteodb.ExecQuery("SELECT citta_germania, cap FROM elenco_citta ")));
main.mostCurrent._lvelencocitta_po.Clear();
_lastrow = (int) (_ricercacitta.getRowCount()-1);
{
final int step8 = 1;
final int limit8 = _lastrow;
_row = (int) (0);
for (;_row <= limit8 ;_row = _row + step8 ) {
_ricercacitta.setPosition(_row);
_citta = _ricercacitta.GetString("citta_germania");
_cap = _ricercacitta.GetString("cap");
_icona = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_icona.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cestino.png");
if (_citta.length()>0) { 
main.mostCurrent._lvelencocitta_po.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_citta+" ("+_cap+")"),BA.ObjectToCharSequence(""),(android.graphics.Bitmap)(_icona.getObject()),(Object)(_citta+"_"+_cap));
main.mostCurrent._lvelencocitta_po.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
main.mostCurrent._lvelencocitta_po.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
main.mostCurrent._lvelencocitta_po.getTwoLinesAndBitmap().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 };
// These label and image settings go to the item layout that the list shares, so they apply to
// every row and are set again for each row read.
_lblcitta = main.mostCurrent._lvelencocitta_po.getTwoLinesAndBitmap().Label;
_lblcitta.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lblcitta.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblcitta.setTextSize((float) (14));
_lblcitta.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
_lblcitta.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_lblcitta.setWidth((int) (main.mostCurrent._lvelencocitta_po.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
_lblcitta.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_img = main.mostCurrent._lvelencocitta_po.getTwoLinesAndBitmap().ImageView;
_img.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
_img.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
// The bin image sits 25 dip short of 90% of the screen width, to the right of the label.
_img.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),main.mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25))));
_img.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
 }
};
// Any open search results are cleared and hidden whenever the favourites list is rebuilt.
main.mostCurrent._lvsrccitta.Clear();
main.mostCurrent._lvsrccitta.setVisible(anywheresoftware.b4a.keywords.Common.False);
_ricercacitta.Close();
_meteodb.Close();
return "";
}

    /**
     * Runs the process globals of this module and of dateutils, httputils2service and
     * slidingpanels once per process. The flag is set before the calls, and a failure is rethrown
     * unchecked.
     */
    public static void initializeProcessGlobals() {
        if (!processGlobalsRun) {
            processGlobalsRun = true;
            try {
                dateutils._process_globals();
                httputils2service._process_globals();
                _process_globals();
                slidingpanels._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

/**
 * Creates the process-wide timers and SQL handles and clears every UI string. The GIF timer starts
 * with a 0 ms interval and takes each frame's delay later, the clock timer ticks every 1000 ms and
 * the search timer waits 2500 ms.
 */
public static String  _process_globals() throws Exception{
_tmranimation = new anywheresoftware.b4a.objects.Timer();
_savedpanel = (int) (0);
_adheight = (int) (0);
_tmrgifloading = new anywheresoftware.b4a.objects.Timer();
_gifframe = (int) (0);
_tmrgifloading.Initialize(processBA,BA.__b(new byte[]{}, 706706),(long) (0));
_meteodb = new anywheresoftware.b4a.sql.SQL();
_cittadb = new anywheresoftware.b4a.sql.SQL();
_colorsdb = new anywheresoftware.b4a.sql.SQL();
_iconsdb = new anywheresoftware.b4a.sql.SQL();
_timeoffset = 0;
_elapsedtime = 0;
_clocktimer = new anywheresoftware.b4a.objects.Timer();
_clocktimer.Initialize(processBA,BA.__b(new byte[]{}, 314908),(long) (1000));
_tmrsearch = new anywheresoftware.b4a.objects.Timer();
_tmrsearch.Initialize(processBA,BA.__b(new byte[]{}, 213514),(long) (2500));
_timezoneapikey = BA.__b(new byte[]{}, 509732);
_localtimelabel = "";
_favoritestitle = "";
_deleteconfirmtext = "";
_yestext = "";
_notext = "";
_temperaturelabel = "";
_searchhint = "";
_connectionerrortext = "";
_warningtitle = "";
_celsiuslabel = "";
_fahrenheitlabel = "";
_rateprompttext = "";
_rateyestext = "";
_ratelatertext = "";
_apptitle = "";
_maxlocationstext = "";
_trad_lbl_previsioni_hours_desc = "";
_trad_lbl_previsioni_altri_desc = "";
_trad_lbl_previsioni2_altri_desc = "";
_trad_lbl_previsioni3_altri_desc = "";
_trad_lbl_previsioni_next_desc = "";
_trad_lbl_previsioni4_altri_desc = "";
_trad_lbl_previsioni_altri_descinfo = "";
_trad_lbl_curr_altri_direzinfo = "";
_trad_lbl_curr_altri_uminfo = "";
_trad_lbl_curr_altri_pressinfo = "";
_trad_menu_colori = "";
_trad_menu_iconset = "";
_trad_codice_postale = "";
_appsetting = BA.__b(new byte[]{}, 51305);
return "";
}
/**
 * Clears in_uso on every row, then sets it on rows whose name matches, so only the chosen theme
 * stays flagged; a name that matches nothing leaves no row flagged.
 */
public static String  _savecolortheme(String _theme) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"colori_sfondo.db"))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"colori_sfondo.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"colori_sfondo.db");
 };
if (_colorsdb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_colorsdb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"colori_sfondo.db",anywheresoftware.b4a.keywords.Common.False);
 };
_colorsdb.ExecNonQuery("UPDATE colori set in_uso = '0' ");
_colorsdb.ExecNonQuery2("UPDATE colori set in_uso = '1' where nome = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_theme}));
_colorsdb.Close();
return "";
}
/**
 * Same two-step flag update on icone: attivo goes to '0' everywhere, then to '1' for every row of
 * the chosen group.
 */
public static String  _saveiconset(String _iconset) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"icone.db"))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icone.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"icone.db");
 };
if (_iconsdb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_iconsdb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"icone.db",anywheresoftware.b4a.keywords.Common.False);
 };
_iconsdb.ExecNonQuery("UPDATE icone set attivo = '0' ");
_iconsdb.ExecNonQuery2("UPDATE icone set attivo = '1' where gruppo = ? ",anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{_iconset}));
_iconsdb.Close();
return "";
}
/**
 * Stops itself before running the next step, so each slide end starts exactly one further step.
 */
public static String  _tmranimation_tick() throws Exception{
_tmranimation.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_runpaneltransition();
return "";
}
/**
 * Advances one frame, wrapping at the frame count (with 12 frames, 11 goes back to 0), and re-arms
 * the timer with the new frame's own delay. Errors are stored on processBA instead of being
 * thrown.
 */
public static String  _tmrgifloading_tick() throws Exception{
try {
_tmrgifloading.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_gifframe = (int) (_gifframe+1);
if (_gifframe>=mostCurrent.loadingGif.getFrameCount()) { 
_gifframe = (int) (0);};
_tmrgifloading.setInterval(mostCurrent.loadingGif.Delay(_gifframe));
mostCurrent._imgloading_po.setBitmap(mostCurrent.loadingGif.Frame(_gifframe));
_tmrgifloading.setEnabled(anywheresoftware.b4a.keywords.Common.True);
} catch (Exception e) {
processBA.setLastException(e);
}
return "";
}
/**
 * Runs once the search delay has passed. It opens citta.db, normalizes the typed text and queries
 * LOCALITA by postcode or by name with a LIKE match, ordered by name. Each hit goes into the
 * result list as "name (cap)" with the value "fullname_lat_lon_cap" that the item click splits.
 */
public static String  _tmrtxtricercacitta_tick() throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _ricercacitta = null;
String _testo = "";
String _citta = "";
String _cap = "";
anywheresoftware.b4a.keywords.StringBuilderWrapper _firstletter = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _otherletters = null;
int _i = 0;
int _lastrow = 0;
int _row = 0;
int _ab_pos = 0;
String _citta_min = "";
_tmrsearch.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (_cittadb.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"citta.db"))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"citta.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"citta.db");
 };
_cittadb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"citta.db",anywheresoftware.b4a.keywords.Common.False);
 };
// The stored search text passes through stringUtils._vvv6 before the case is normalized.
_testo = mostCurrent.stringUtils._vvv6(_searchtext);
_firstletter = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_firstletter.Initialize();
_otherletters = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_otherletters.Initialize();
{
final int step16 = 1;
final int limit16 = (int) (_testo.length()-1);
_i = (int) (0);
for (;_i <= limit16 ;_i = _i + step16 ) {
// first letter upper case, the rest lower case
if (_i==0) { 
_firstletter.Append(BA.ObjectToString(_testo.toUpperCase().charAt(_i)));
 }else {
_otherletters.Append(BA.ObjectToString(_testo.toLowerCase().charAt(_i)));
 };
 }
};
_citta = _firstletter.ToString()+_otherletters.ToString();
_ricercacitta = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// All-digit input such as "1010" searches postcodes containing 1010; anything else searches names.
if (anywheresoftware.b4a.keywords.Common.IsNumber(_citta)) { 
// Single quotes are doubled inside the literal, so a name with an apostrophe stays one SQL string.
_ricercacitta.setObject((android.database.Cursor)(_cittadb.ExecQuery("SELECT citta_germania, lati, longi, cap FROM LOCALITA where cap like '%"+_citta.replace("'","''")+"%' order by citta_germania")));
 }else {
_ricercacitta.setObject((android.database.Cursor)(_cittadb.ExecQuery("SELECT citta_germania, lati, longi, cap FROM LOCALITA where citta_germania like '%"+_citta.replace("'","''")+"%' order by citta_germania")));
 };
_lastrow = (int) (_ricercacitta.getRowCount()-1);
{
final int step31 = 1;
final int limit31 = _lastrow;
_row = (int) (0);
for (;_row <= limit31 ;_row = _row + step31 ) {
_ricercacitta.setPosition(_row);
_ab_pos = _ricercacitta.GetString("citta_germania").indexOf("(");
// drop the part in brackets
if (_ab_pos==-1) { 
_citta_min = _ricercacitta.GetString("citta_germania");
 }else {
_citta_min = _ricercacitta.GetString("citta_germania").substring((int) (0),_ab_pos);
 };
// The postcode is trimmed and put in brackets for display only; the item value keeps the raw
// column.
_cap = " ("+_ricercacitta.GetString("cap").trim()+")";
mostCurrent._lvsrccitta.AddSingleLine2(BA.ObjectToCharSequence(_citta_min+_cap),(Object)(_ricercacitta.GetString("citta_germania")+"_"+_ricercacitta.GetString("lati")+"_"+_ricercacitta.GetString("longi")+"_"+_ricercacitta.GetString("cap")));
// Alpha 195 of 255 keeps the list slightly see-through over the panel behind it.
mostCurrent._lvsrccitta.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (195),(int) (43),(int) (108),(int) (192)));
mostCurrent._lvsrccitta.setScrollingBackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (195),(int) (43),(int) (108),(int) (192)));
mostCurrent._lvsrccitta.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._lvsrccitta.getSingleLineLayout().Label.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (195),(int) (43),(int) (108),(int) (192)));
mostCurrent._lvsrccitta.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._lvsrccitta.getSingleLineLayout().Label.setTextSize((float) (15));
mostCurrent._lvsrccitta.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.LEFT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
 }
};
_ricercacitta.Close();
_meteodb.Close();
// The spinner and its timer stop, and the keyboard hides so the results are visible.
mostCurrent._imgloading_po.setVisible(anywheresoftware.b4a.keywords.Common.False);
_tmrgifloading.setEnabled(anywheresoftware.b4a.keywords.Common.False);
new anywheresoftware.b4a.objects.IME().HideKeyboard(mostCurrent.activityBA);
return "";
}
/**
 * Two or more characters store the text, show and start the spinner, clear and show the result
 * list, and enable the search timer. An empty box hides the list and the spinner, and a single
 * character changes nothing.
 */
public static String  _txtcitta_po_textchanged(String _oldtext,String _newtext) throws Exception{
if (mostCurrent._txtcitta_po.getText().length()==1) { 
 };
if (mostCurrent._txtcitta_po.getText().length()>=2) { 
_searchtext = _newtext;
mostCurrent._imgloading_po.setVisible(anywheresoftware.b4a.keywords.Common.True);
_startloadinggif();
mostCurrent._lvsrccitta.Clear();
mostCurrent._lvsrccitta.setVisible(anywheresoftware.b4a.keywords.Common.True);
_tmrsearch.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else if(mostCurrent._txtcitta_po.getText().length()==0) { 
mostCurrent._lvsrccitta.Clear();
mostCurrent._lvsrccitta.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgloading_po.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Creates and loads the smart banner on the first call. Later calls add the same view again and
 * reload it, which is needed because _buildpanels removes all views. Either way it spans the full
 * width at the bottom, _adheight tall.
 */
public static String  _showbannerad() throws Exception{
if (mostCurrent.adView.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent.adView.Initialize2(mostCurrent.activityBA,"","",anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_SMART_BANNER);
mostCurrent._activity.AddView((android.view.View)(mostCurrent.adView.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_adheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_adheight);
mostCurrent.adView.LoadAd();
 }else {
mostCurrent._activity.AddView((android.view.View)(mostCurrent.adView.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_adheight),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_adheight);
mostCurrent.adView.LoadAd();
 };
return "";
}

    /**
     * Raises activity_resume after onResume, but only if the instance it was created for is still
     * current; the weak reference does not keep a finished activity in memory.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        @Override
        public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Runs activity_keypress for a key, directly or posted. A null or true result consumes the
     * key; a false result finishes the activity for BACK and returns false for any other key,
     * which sends it on to the system.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        @Override
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Raises the item's lower-cased event name plus _click with the item title as sender, and
     * always reports the click as handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;
        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }
        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Checks every 5 ms until the layout has a width, then fixes its measured size in the layout
     * params and runs afterFirstLayout once. A leftover runnable stops when the flag is already
     * set or no instance is current.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;

            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
