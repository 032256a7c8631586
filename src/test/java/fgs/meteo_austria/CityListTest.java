/*
 * Checks the city list of the main activity. The test saves two places, opens the list with the
 * plus button and checks the row texts and trash icons. It then taps a row, checks the delete
 * confirmation and cancels it. Last, it types into the search field and clears it, checking that
 * the loading image and the search results appear and disappear.
 */
package fgs.meteo_austria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CityListTest {
    @Test
    public void listsSavedPlacesAsksBeforeDeletingAndSearchesAsTheUserTypes() throws Exception {
        // Each place is name;latitude;longitude;postcode, and the rows show name and postcode.
        Screen.savePlaces("Wien;48.20833;16.373064;1000", "Graz;47.0707;15.4395;8010");
        main m = Screen.start().get();
        m.plusButton.getObject().performClick();
        Screen.idle(1000);
        ListView list = m._lvelencocitta_po.getObject();
        assertEquals(2, list.getAdapter().getCount());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            ViewGroup row = (ViewGroup) list.getAdapter().getView(i, null, list);
            rows.add(Screen.texts(row).get(0));
            // The third child of each row is the trash icon.
            assertNotNull("trash icon", ((ImageView) row.getChildAt(2)).getDrawable());
        }
        assertEquals(List.of("Wien (1000)", "Graz (8010)"), rows);

        List<Object> dialog = new ArrayList<>();
        // The item click below does not return until the dialog is closed, so the check of the
        // dialog has to be queued before the click.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.add(((ShadowAlertDialog) org.robolectric.shadow.api.Shadow.extract(shown)).getTitle());
            for (int which : new int[] { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE })
                dialog.add(shown.getButton(which).getVisibility());
            // Back closes the dialog without deleting, so both places must still be listed
            // afterwards.
            shown.onBackPressed();
        }, 500);
        // Position 1 is Graz, whose upper-case name becomes the dialog title.
        list.performItemClick(null, 1, 1);
        assertEquals(List.of("GRAZ", View.GONE, View.GONE), dialog);
        Screen.idle(1000);
        assertEquals(2, m._lvelencocitta_po.getObject().getAdapter().getCount());

        m._txtcitta_po.getObject().setText("gr");
        // The search list shows but has no rows yet, while the loading image signals a pending
        // search.
        assertTrue(m._imgloading_po.getObject().isShown());
        assertNotNull("the loading gif's first frame", m._imgloading_po.getObject().getDrawable());
        assertTrue(m._lvsrccitta.getObject().isShown());
        assertEquals(0, m._lvsrccitta.getObject().getAdapter().getCount());
        m._txtcitta_po.getObject().setText("");
        assertFalse(m._imgloading_po.getObject().isShown());
        assertFalse(m._lvsrccitta.getObject().isShown());
    }
}
