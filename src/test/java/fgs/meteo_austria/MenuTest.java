/*
 * Robolectric tests of main's options menu. openMenu builds the menu on a RoboMenu and clicks an
 * item by index, and tapRow clicks a side-menu row found by its text. After each click, a second
 * of main-Looper time runs the work the app posted. As the tests show, item 0 opens the
 * colour-theme panel, item 1 the icon sets and item 2 the privacy policy. A chosen theme must
 * outlive the destroyed activity and appear again in a newly started one.
 */
package fgs.meteo_austria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Items are picked by position, so the indexes follow the order in which main's
     * onCreateOptionsMenu adds them; reordering that menu breaks every test here.
     */
    private static void openMenu(main m, int item) {
        RoboMenu menu = new RoboMenu(m);
        m.onCreateOptionsMenu(menu);
        ((RoboMenuItem) menu.getItem(item)).click();
        Screen.idle(1000);
    }

    /** Taps the side menu's row with the given text. */
    private static void tapRow(main m, String text) {
        View row = null;
        for (View v : m.getWindow().getDecorView().getTouchables())
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(text))
                row = v;
        // The last touchable TextView whose text matches exactly wins; if none matches, row stays
        // null and performClick throws a NullPointerException, which fails the test.
        row.performClick();
        Screen.idle(1000);
    }

    private static int background(main m) {
        // Throws ClassCastException if the layout's background is anything but a ColorDrawable,
        // for example an image.
        return ((ColorDrawable) m.layout.getBackground()).getColor();
    }

    @Test
    public void aColourThemeTurnsTheBackgroundAndStaysAfterARestart() throws Exception {
        ActivityController<main> app = Screen.start();
        openMenu(app.get(), 0);
        assertTrue(Screen.texts(app.get().sideMenu._mtpanel.getObject()).containsAll(List.of("Blau", "Cerise")));
        tapRow(app.get(), "Blau");
        // Blau must give rgb(0, 71, 171), which is 0xFF0047AB as a colour int with full alpha.
        assertEquals(Color.rgb(0, 71, 171), background(app.get()));
        // Picking a theme also closes the panel.
        assertFalse(app.get().sideMenu._mtpanel.getObject().isShown());
        // The first activity is fully torn down, so the colour checked next cannot come from that
        // activity's memory.
        app.pause().stop().destroy();
        main again = Screen.start().get();
        assertEquals(Color.rgb(0, 71, 171), background(again));
    }

    @Test
    public void anIconSetRebuildsThePanelsWithItsIcons() throws Exception {
        main m = Screen.start().get();
        View icon = Screen.panels(m).get(0).findViewWithTag("img_curr_weatherIcon");
        // The icon set in use at start has 131-px icons and Einfach has 100-px ones; the view must
        // also be a new object, showing that the panels are rebuilt rather than restyled.
        assertEquals(131, icon.getLayoutParams().width);
        openMenu(m, 1);
        tapRow(m, "Einfach");
        View rebuilt = Screen.panels(m).get(0).findViewWithTag("img_curr_weatherIcon");
        assertNotEquals(icon, rebuilt);
        assertEquals(100, rebuilt.getLayoutParams().width);
    }

    @Test
    public void privacyPolicyOpensItsAddress() throws Exception {
        main m = Screen.start().get();
        openMenu(m, 2);
        // The privacy item starts an ACTION_VIEW intent rather than showing a panel, so the
        // address is read from the next started activity.
        Intent intent = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://privacy.example/Privacy/PrivacyApps.html", intent.getDataString());
    }

    @Test
    public void backClosesTheSideMenuThenTheApp() throws Exception {
        main m = Screen.start().get();
        openMenu(m, 0);
        // The first Back with the side menu open only hides the menu; the activity is not
        // finishing.
        m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Screen.idle(100);
        assertFalse(m.sideMenu._menuvisible);
        assertFalse(m.isFinishing());
        // The second Back, with nothing open, finishes the activity.
        m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Screen.idle(100);
        assertTrue(m.isFinishing());
    }
}
