// Stand-in for the B4A Animation library: translate and alpha animations; when one started with an
// event name ends, <name>_animationend is raised through the main Looper.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {
    private BA ba;
    private String eventName;

    private void initialize(BA ba, String eventName, Animation animation) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        setObject(animation);
    }

    public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
        initialize(ba, eventName, new TranslateAnimation(fromDX, toDX, fromDY, toDY));
    }

    public void InitializeAlpha(BA ba, String eventName, float fromAlpha, float toAlpha) {
        initialize(ba, eventName, new AlphaAnimation(fromAlpha, toAlpha));
    }

    public void setDuration(long duration) {
        getObject().setDuration(duration);
    }

    public void Start(View view) {
        view.startAnimation(getObject());
        // The end event here follows a delay of the duration, so it comes even for a cancelled
        // animation; the library raises it from the animation's own end listener.
        if (eventName.length() > 0)
            BA.handler.postDelayed(new Runnable() {
                public void run() {
                    ba.raiseEvent(AnimationWrapper.this, eventName + "_animationend");
                }
            }, getObject().getDuration());
    }
}
