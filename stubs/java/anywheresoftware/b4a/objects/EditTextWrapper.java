// Stand-in for the B4A runtime's EditTextWrapper: a changed text raises <prefix>_textchanged(old, new).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    protected EditText createView(Context context) {
        return new EditText(context);
    }

    /**
     * Only <prefix>_textchanged is raised here, unlike B4A's EditText, which also raises
     * <prefix>_enterpressed and <prefix>_focuschanged.
     */
    @Override
    protected void registerEvents() {
        getObject().addTextChangedListener(new TextWatcher() {
            private String old;

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                old = s.toString();
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                ba.raiseEvent(getObject(), eventName + "_textchanged", old, s.toString());
            }
        });
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }
}
