// Stand-in for the B4A runtime's PanelWrapper: a BALayout that places views absolutely and loads
// layouts from res/layout, binding each view with an id to the module's field "_" + id.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.collections.List;

public class PanelWrapper extends ViewWrapper<ViewGroup> implements BA.IterableList {
    @Override
    protected ViewGroup createView(Context context) {
        return new BALayout(context);
    }

    public void AddView(View view, int left, int top, int width, int height) {
        getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
    }

    public void RemoveAllViews() {
        getObject().removeAllViews();
    }

    public int getSize() {
        return getObject().getChildCount();
    }

    public Object Get(int index) {
        return getObject().getChildAt(index);
    }

    public List GetAllViewsRecursive() {
        List all = new List();
        all.Initialize();
        addRecursive(getObject(), all.getObject());
        return all;
    }

    private static void addRecursive(ViewGroup group, java.util.List<Object> all) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            all.add(v);
            if (v instanceof ViewGroup)
                addRecursive((ViewGroup) v, all);
        }
    }

    /**
     * Inflates res/layout/<name lower-cased>.xml (an empty name: the layout of the loading module)
     * and binds its views to the fields of the events target, or of the activity for a code module.
     */
    @SuppressWarnings("unchecked")
    public void LoadLayout(String name, BA ba) throws Exception {
        if (name.length() == 0)
            name = ba.className.substring(ba.className.lastIndexOf('.') + 1);
        Context c = getObject().getContext();
        int id = c.getResources().getIdentifier(name.toLowerCase(BA.cul), "layout", c.getPackageName());
        View root = LayoutInflater.from(c).inflate(id, getObject(), false);
        getObject().addView(root);
        Object target = ba.eventsTarget != null ? ba.eventsTarget : ba.activity;
        java.util.ArrayList<Object> views = new java.util.ArrayList<Object>();
        views.add(root);
        if (root instanceof ViewGroup)
            addRecursive((ViewGroup) root, views);
        for (Object o : views) {
            View v = (View) o;
            if (v.getId() == View.NO_ID)
                continue;
            String viewName = c.getResources().getResourceEntryName(v.getId()).toLowerCase(BA.cul);
            Field f;
            try {
                f = target.getClass().getField("_" + viewName);
            } catch (NoSuchFieldException e) {
                continue;
            }
            ViewWrapper<View> w = (ViewWrapper<View>) f.get(target);
            w.setObject(v);
            w.innerInitialize(ba, viewName, true);
        }
    }
}
