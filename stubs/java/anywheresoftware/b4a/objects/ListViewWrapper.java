// Stand-in for the B4A runtime's ListViewWrapper: single-line and two-lines-and-bitmap items, each
// with its value; a tap raises <prefix>_itemclick(position, value). Each item type has a layout
// whose template views give the items' style and place.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;

public class ListViewWrapper extends ViewWrapper<ListView> {
    private static class Item {
        ItemLayout layout;
        CharSequence text, secondText;
        Bitmap bitmap;
        Object value;
    }

    private final ArrayList<Item> items = new ArrayList<Item>();
    private final BaseAdapter adapter = new BaseAdapter() {
        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            return items.get(position).value;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            Item item = items.get(position);
            return item.layout.create(parent.getContext(), item.text, item.secondText, item.bitmap);
        }
    };
    private SingleLineLayout singleLine;
    private TwoLinesAndBitmapLayout twoLinesAndBitmap;

    public static class ItemLayout {
        public final LabelWrapper Label = new LabelWrapper();
        int itemHeight;

        public void setItemHeight(int height) {
            itemHeight = height;
        }

        View create(Context c, CharSequence text, CharSequence secondText, Bitmap bitmap) {
            BALayout row = new BALayout(c);
            row.setLayoutParams(new AdapterView.LayoutParams(-1, itemHeight));
            row.addView(copy(Label.getObject(), text), copyPosition(Label.getObject()));
            return row;
        }

        static TextView copy(TextView template, CharSequence text) {
            TextView t = new TextView(template.getContext());
            t.setText(text);
            t.setTextColor(template.getTextColors());
            t.setTextSize(TypedValue.COMPLEX_UNIT_PX, template.getTextSize());
            t.setGravity(template.getGravity());
            Drawable background = template.getBackground();
            if (background != null)
                t.setBackground(background.getConstantState().newDrawable());
            return t;
        }

        static BALayout.LayoutParams copyPosition(View template) {
            BALayout.LayoutParams lp = (BALayout.LayoutParams) template.getLayoutParams();
            return new BALayout.LayoutParams(lp.left, lp.top, lp.width, lp.height);
        }
    }

    public static class SingleLineLayout extends ItemLayout {
    }

    public static class TwoLinesAndBitmapLayout extends ItemLayout {
        public final LabelWrapper SecondLabel = new LabelWrapper();
        public final ImageViewWrapper ImageView = new ImageViewWrapper();

        @Override
        View create(Context c, CharSequence text, CharSequence secondText, Bitmap bitmap) {
            ViewGroup row = (ViewGroup) super.create(c, text, secondText, bitmap);
            row.addView(copy(SecondLabel.getObject(), secondText), copyPosition(SecondLabel.getObject()));
            ImageView iv = new ImageView(c);
            iv.setScaleType(ImageView.getObject().getScaleType());
            iv.setImageBitmap(bitmap);
            row.addView(iv, copyPosition(ImageView.getObject()));
            return row;
        }
    }

    private static void place(Context c, ViewWrapper<?> template, int left, int top, int width, int height) {
        BALayout holder = new BALayout(c);
        holder.addView(template.createView(c), new BALayout.LayoutParams(Common.DipToCurrent(left),
                Common.DipToCurrent(top), width < 0 ? width : Common.DipToCurrent(width), Common.DipToCurrent(height)));
        ((ViewWrapper<View>) template).setObject(holder.getChildAt(0));
    }

    @Override
    protected ListView createView(Context context) {
        return new ListView(context);
    }

    @Override
    public void innerInitialize(anywheresoftware.b4a.BA ba, String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        Context c = getObject().getContext();
        singleLine = new SingleLineLayout();
        place(c, singleLine.Label, 5, 0, -1, 50);
        singleLine.itemHeight = Common.DipToCurrent(50);
        twoLinesAndBitmap = new TwoLinesAndBitmapLayout();
        place(c, twoLinesAndBitmap.Label, 65, 5, -1, 25);
        place(c, twoLinesAndBitmap.SecondLabel, 65, 30, -1, 25);
        place(c, twoLinesAndBitmap.ImageView, 5, 5, 50, 50);
        twoLinesAndBitmap.itemHeight = Common.DipToCurrent(60);
        getObject().setAdapter(adapter);
    }

    /**
     * Only <prefix>_itemclick is raised here, unlike B4A's ListView, which also raises
     * <prefix>_itemlongclick with the same position and value.
     */
    @Override
    protected void registerEvents() {
        getObject().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ba.raiseEvent(getObject(), eventName + "_itemclick", position, parent.getItemAtPosition(position));
            }
        });
    }

    private void add(ItemLayout layout, CharSequence text, CharSequence secondText, Bitmap bitmap, Object value) {
        Item item = new Item();
        item.layout = layout;
        item.text = text;
        item.secondText = secondText;
        item.bitmap = bitmap;
        item.value = value;
        items.add(item);
        adapter.notifyDataSetChanged();
    }

    public void AddSingleLine2(CharSequence text, Object value) {
        add(singleLine, text, "", null, value);
    }

    public void AddTwoLinesAndBitmap2(CharSequence text, CharSequence secondText, Bitmap bitmap, Object value) {
        add(twoLinesAndBitmap, text, secondText, bitmap, value);
    }

    public void Clear() {
        items.clear();
        adapter.notifyDataSetChanged();
    }

    public SingleLineLayout getSingleLineLayout() {
        return singleLine;
    }

    public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
        return twoLinesAndBitmap;
    }

    public void setScrollingBackgroundColor(int color) {
        getObject().setCacheColorHint(color);
    }
}
