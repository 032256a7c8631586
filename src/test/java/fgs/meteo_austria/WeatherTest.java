/*
 * Checks each weather panel against the server's answers for two saved places, and checks that
 * without a server the panels show no weather while the app still responds. In a panel's visible
 * texts, assertWeather expects the given values plus fixed counts: one local time, five hour
 * labels, five weekday names and sixteen temperatures. It also expects a current-weather icon 60
 * px wide.
 */
package fgs.meteo_austria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    /**
     * Pattern.matches needs the whole text to match, so "3°" counts but "ca 3°" would not.
     */
    private static int count(List<String> texts, String regex) {
        int n = 0;
        for (String text : texts)
            if (Pattern.matches(regex, text))
                n++;
        return n;
    }

    /**
     * Depth-first search that returns the first match in child order, or null if no view has the
     * tag.
     */
    private static View withTag(View view, String tag) {
        if (tag.equals(view.getTag()))
            return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withTag(((ViewGroup) view).getChildAt(i), tag);
                if (found != null)
                    return found;
            }
        return null;
    }

    private static void assertWeather(View panel, String... expected) {
        List<String> texts = Screen.texts(panel);
        for (String text : expected)
            assertTrue(text + " in " + texts, texts.contains(text));
        assertEquals(texts.toString(), 1, count(texts, "ora locale: \\d\\d:\\d\\d"));
        assertEquals(texts.toString(), 5, count(texts, "\\d\\d:00"));
        assertEquals(texts.toString(), 5, count(texts, "(Montag|Dienstag|Mittwoch|Donnerstag|Freitag|Samstag|Sonntag)"));
        // Sixteen texts must be a whole number with an optional minus sign and °, such as "3°" or
        // "-2°"; a decimal such as "2.5°" would not match.
        assertEquals(texts.toString(), 16, count(texts, "-?\\d+°"));
        ImageView icon = (ImageView) withTag(panel, "img_curr_weatherIcon");
        assertEquals("an icon of the set in use, not errore.png", 60,
                ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void eachPanelShowsItsPlacesWeatherFromTheServer() throws Exception {
        Screen.savePlaces("Wien;48.20833;16.373064;1000", "Innsbruck;47.2692;11.4041;6020");
        main m = Screen.start().get();
        List<View> panels = Screen.panels(m);
        // Both pressures being shown means both downloads have arrived.
        assertTrue(Screen.waitFor(() -> Screen.texts(panels.get(0)).contains("1021 hPa")
                && Screen.texts(panels.get(1)).contains("1017 hPa")));
        assertWeather(panels.get(0), "Wien ", ": (1000)", "3°", "Überwiegend bewölkt", "4.6 m/s", "WNW", "81% ");
        assertWeather(panels.get(1), "Innsbruck ", ": (6020)", "-2°", "Klarer Himmel", "5.2 m/s", "O", "74% ");
    }

    @Test
    public void withoutTheServerThePanelsStayEmptyAndTheAppGoesOn() throws Exception {
        // This test builds main directly instead of through Screen.start, so no server is started.
        // The proxy port is switched to 9 only for the start and restored in finally, so later
        // tests in the same JVM still reach the server.
        String port = System.getProperty("http.proxyPort");
        System.setProperty("http.proxyPort", "9");
        main m;
        try {
            m = Robolectric.buildActivity(main.class).setup().get();
            // 2 s of real time let the failing requests end, then 10 s of Looper time run whatever
            // the app schedules after them.
            Thread.sleep(2000);
            Screen.idle(10000);
        } finally {
            System.setProperty("http.proxyPort", port);
        }
        List<String> texts = Screen.texts(Screen.panels(m).get(0));
        // Panel 0 must show no text with a degree sign, m/s, hPa or "ora locale".
        assertEquals(texts.toString(), 0, count(texts, ".*(°|m/s|hPa|ora locale).*"));
        // The app must still respond: the right arrow brings up the city list.
        m.rightArrow.getObject().performClick();
        Screen.idle(1000);
        assertTrue(Screen.texts(Screen.shownPanel(m)).contains("Localita' preferite"));
    }
}
