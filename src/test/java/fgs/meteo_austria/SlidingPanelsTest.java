/*
 * Checks how main's arrow and plus buttons move between panels, with two saved places giving
 * panels 0 and 1 and the city list at 2. assertShown requires the given panel to be visible and
 * every other panel hidden. Each tap is followed by a second of Looper time so that any slide has
 * finished.
 */
package fgs.meteo_austria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlidingPanelsTest {
    private static void tap(anywheresoftware.b4a.objects.ImageViewWrapper button) {
        button.getObject().performClick();
        Screen.idle(1000);
    }

    private static void assertShown(main m, int panel) {
        List<View> panels = Screen.panels(m);
        for (int i = 0; i < panels.size(); i++)
            assertEquals("panel " + i, i == panel, panels.get(i).getVisibility() == View.VISIBLE);
    }

    @Test
    public void arrowsAndPlusSlideBetweenPlacesAndTheCityList() throws Exception {
        Screen.savePlaces("Wien;48.20833;16.373064;1000", "Graz;47.0707;15.4395;8010");
        main m = Screen.start().get();
        assertShown(m, 0);

        tap(m.rightArrow);
        assertShown(m, 1);
        assertTrue(Screen.texts(Screen.shownPanel(m)).contains("Graz "));
        tap(m.rightArrow);
        assertShown(m, 2);
        assertFalse(m.plusButton.getObject().isShown());
        // A right tap on the last panel stays there.
        tap(m.rightArrow);
        assertShown(m, 2);

        tap(m.leftArrow);
        assertShown(m, 1);
        assertTrue(m.plusButton.getObject().isShown());
        // The first left tap reaches panel 0, and the second leaves it there.
        tap(m.leftArrow);
        tap(m.leftArrow);
        assertShown(m, 0);

        // Plus jumps straight from panel 0 to the city list and hides itself.
        tap(m.plusButton);
        assertShown(m, 2);
        assertFalse(m.plusButton.getObject().isShown());
    }
}
