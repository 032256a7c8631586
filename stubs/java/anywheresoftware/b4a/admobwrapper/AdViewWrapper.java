// Stand-in for the AdMob banner (an ad service, not rebuilt here): a blank view that loads and shows no ad.
package anywheresoftware.b4a.admobwrapper;

import android.content.Context;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
    public static final Object SIZE_SMART_BANNER = "SMART_BANNER";

    @Override
    protected View createView(Context context) {
        return new View(context);
    }

    /**
     * adUnitId and adSize are ignored; the real wrapper applies them to the banner.
     */
    public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
        Initialize(ba, eventName);
    }

    public void LoadAd() {
    }

    public void Pause() {
    }

    public void Resume() {
    }
}
