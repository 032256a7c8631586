// Stand-in for the AdMob interstitial library (an ad service, not rebuilt here): loads no ad and
// never raises AdLoaded, so nothing is shown.
package mobi.mindware.admob.interstitial;

import anywheresoftware.b4a.BA;

public class AdmobInterstitialsAds {
    public void Initialize(BA ba, String eventName, String adUnitId) {
    }

    public void LoadAd(BA ba) {
    }

    public void Show(BA ba) {
    }
}
