/*
 * Starts the main activity on a fresh install and checks the first screen. The test checks that
 * the database file exists, that Wien's panel is visible and the city list is hidden, and the
 * header texts. It also checks the background colour, the arrow and plus images and the three
 * options menu entries.
 */
package fgs.meteo_austria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainStartTest {
    @Test
    public void firstStartShowsWienOnTheThemeColourWithArrowsAndMenu() throws Exception {
        main m = Screen.start().get();

        assertTrue(new File(m.getFilesDir(), "meteo.db").exists());
        List<View> panels = Screen.panels(m);
        assertEquals("Wien's panel and the city list", 2, panels.size());
        // Polled because the panels' visibility settles only after the activity has started.
        assertTrue(Screen.waitFor(() -> panels.get(0).getVisibility() == View.VISIBLE
                && panels.get(1).getVisibility() == View.GONE));
        List<String> texts = Screen.texts(panels.get(0));
        assertTrue(texts.toString(), texts.contains("Wien "));
        assertTrue(texts.toString(), texts.contains(": (1000)"));
        // The theme colour must be applied to the activity's root layout as a plain colour
        // drawable.
        assertEquals(Color.rgb(0, 105, 148), ((ColorDrawable) m.layout.getBackground()).getColor());
        for (anywheresoftware.b4a.objects.ImageViewWrapper arrow : new anywheresoftware.b4a.objects.ImageViewWrapper[] {
                m.leftArrow, m.rightArrow, m.plusButton }) {
            ImageView view = arrow.getObject();
            assertTrue(view.isShown());
            assertNotNull(view.getDrawable());
        }
        // The options menu is built on a detached menu object and read back by position.
        Menu menu = new RoboMenu(m);
        m.onCreateOptionsMenu(menu);
        assertEquals(3, menu.size());
        assertEquals("Colori", menu.getItem(0).getTitle().toString());
        assertEquals("Set di icone", menu.getItem(1).getTitle().toString());
        assertEquals("Privacy policy", menu.getItem(2).getTitle().toString());
    }
}
