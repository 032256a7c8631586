/*
 * Robolectric tests of the rating prompt, the banner space and pause/resume. rated reads the
 * votata column of TBL_RATE from rateApp.db in the app's external files folder, so each
 * Screen.start moves it on by one more start of main. The rating test has to queue its answer on
 * the main Looper before the third start, so that the answer runs while the dialog is up during
 * that start. The pause test checks that resume rebuilds the panels yet comes back on the panel
 * that was shown.
 */
package fgs.meteo_austria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RatingAdsPauseTest {
    /**
     * The database is opened read-only and closed by try-with-resources; stringForQuery throws if
     * TBL_RATE has no row.
     */
    private static String rated(main m) {
        String db = new File(m.getExternalFilesDir(null), "rateApp.db").toString();
        try (SQLiteDatabase sql = SQLiteDatabase.openDatabase(db, null, SQLiteDatabase.OPEN_READONLY)) {
            return android.database.DatabaseUtils.stringForQuery(sql, "SELECT votata FROM TBL_RATE", null);
        }
    }

    @Test
    public void theThirdStartAsksForARatingAndDopoLeavesItForLater() throws Exception {
        ActivityController<main> first = Screen.start();
        // votata is 0 after the first start and 1 after the second.
        assertEquals("0", rated(first.get()));
        first.pause().stop().destroy();
        ActivityController<main> second = Screen.start();
        assertEquals("1", rated(second.get()));
        second.pause().stop().destroy();

        // Gets the dialog title, then the positive, neutral and negative button texts in that
        // order, with "-" for a button that is not visible.
        List<Object> dialog = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            public void run() {
                AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
                // Until a dialog is showing, the Runnable checks again every 50 ms of Looper time.
                if (shown == null || !shown.isShowing()) {
                    handler.postDelayed(this, 50);
                    return;
                }
                dialog.add(((ShadowAlertDialog) Shadow.extract(shown)).getTitle().toString());
                for (int which : new int[] { DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL,
                        DialogInterface.BUTTON_NEGATIVE })
                    dialog.add(shown.getButton(which).getVisibility() == View.VISIBLE ? shown.getButton(which).getText().toString() : "-");
                // Clicking the neutral button answers the dialog, which lets the third start
                // finish.
                shown.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
            }
        });
        main third = Screen.start().get();
        // Only the neutral button, Dopo, is visible.
        assertEquals(List.of("Wetter Österreich", "-", "Dopo", "-"), dialog);
        // votata is still 1: choosing Dopo leaves the value unchanged.
        assertEquals("1", rated(third));
    }

    @Test
    public void theBannerSpaceSitsAtTheBottom() throws Exception {
        main m = Screen.start().get();
        View banner = m.adView.getObject();
        assertTrue(banner.isShown());
        // The banner must end at the layout's bottom edge, span its full width and be 50 px tall.
        assertEquals(m.layout.getHeight(), banner.getBottom());
        assertEquals(m.layout.getWidth(), banner.getWidth());
        assertEquals(50, banner.getHeight());
    }

    @Test
    public void pauseAndResumeComeBackOnTheShownPlace() throws Exception {
        // Two saved places give panels 0 and 1, with the city list at 2.
        Screen.savePlaces("Wien;48.20833;16.373064;1000", "Graz;47.0707;15.4395;8010");
        ActivityController<main> app = Screen.start();
        // Moves to panel 1, Graz, before pausing, so the check shows that resume does not fall
        // back to the first place.
        app.get().rightArrow.getObject().performClick();
        Screen.idle(1000);
        View before = Screen.shownPanel(app.get());
        app.pause().resume();
        Screen.idle(1000);
        // A different panel object after resume shows that the panels were rebuilt.
        assertNotSame("rebuilt", before, Screen.shownPanel(app.get()));
        assertEquals(Screen.panels(app.get()).get(1), Screen.shownPanel(app.get()));
        // Place names are shown with a trailing space.
        assertTrue(Screen.texts(Screen.shownPanel(app.get())).contains("Graz "));
    }
}
