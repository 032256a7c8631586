// Stand-in for the B4A runtime's ViewWrapper: a view with the event prefix it was initialized with.
// Left, top, width and height read the values the view was placed with, not its measured size.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public abstract class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;
    protected String eventName;

    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName.toLowerCase(BA.cul), false);
    }

    protected abstract T createView(Context context);

    /** Takes the BA and event prefix; keepOldObject keeps a view that a layout already made. */
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        this.ba = ba;
        this.eventName = eventName;
        if (!keepOldObject)
            setObject(createView(ba.context));
        if (eventName.length() > 0)
            registerEvents();
    }

    /**
     * Only <prefix>_click is raised here, unlike B4A's views, which also raise <prefix>_longclick.
     */
    protected void registerEvents() {
        getObject().setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ba.raiseEvent(getObject(), eventName + "_click");
            }
        });
    }

    private BALayout.LayoutParams position() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp instanceof BALayout.LayoutParams ? (BALayout.LayoutParams) lp : null;
    }

    /** An assigned size, or for one that fills its parent, the parent's. */
    private static int size(View v, boolean width) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        int s = lp == null ? -2 : width ? lp.width : lp.height;
        if (s >= 0)
            return s;
        if (s == ViewGroup.LayoutParams.MATCH_PARENT && v.getParent() instanceof View)
            return size((View) v.getParent(), width);
        return width ? v.getWidth() : v.getHeight();
    }

    public int getLeft() {
        return position() == null ? getObject().getLeft() : position().left;
    }

    public int getTop() {
        return position() == null ? getObject().getTop() : position().top;
    }

    public int getWidth() {
        return size(getObject(), true);
    }

    public int getHeight() {
        return size(getObject(), false);
    }

    public void setLeft(int left) {
        position().left = left;
        getObject().requestLayout();
    }

    public void setTop(int top) {
        position().top = top;
        getObject().requestLayout();
    }

    public void setWidth(int width) {
        getObject().getLayoutParams().width = width;
        getObject().requestLayout();
    }

    public void setHeight(int height) {
        getObject().getLayoutParams().height = height;
        getObject().requestLayout();
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void RemoveView() {
        if (getObject().getParent() != null)
            ((ViewGroup) getObject().getParent()).removeView(getObject());
    }

    public void setBackground(android.graphics.drawable.Drawable background) {
        getObject().setBackground(background);
    }

    public void setColor(int color) {
        getObject().setBackground(new ColorDrawable(color));
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public Object getTag() {
        return getObject().getTag();
    }
}
