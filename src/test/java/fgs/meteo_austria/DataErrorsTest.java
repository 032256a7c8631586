/*
 * Runs each download class against an answer it cannot read and one class against a good answer,
 * then polls until every flag has left 0. The current-weather and time zone classes get each
 * other's URLs, so each answer parses as XML but has the wrong shape. The hours class gets a path
 * that does not exist.
 */
package fgs.meteo_austria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataErrorsTest {
    private static final String OWM = "http://api.openweathermap.org/data/2.5/";
    /**
     * Every query asks for XML with metric units, the format all the parsers read.
     */
    private static final String AT = "lat=48.2&lon=16.37&mode=xml&units=metric";

    @Test
    public void failedOrUnreadableAnswersSetTheFlagTo2AndDaysCountFromTomorrow() throws Exception {
        main m = Screen.start().get();
        meteo current = new meteo();
        current._initialize(m.activityBA, "http://api.timezonedb.com/?lat=48.2&lng=16.37&key=", 1, "_c");
        meteo_hours hours = new meteo_hours();
        hours._initialize(m.activityBA, OWM + "nothing?" + AT, 1, "_c");
        fusoorario zone = new fusoorario();
        zone._initialize(m.activityBA, OWM + "weather?" + AT, 1);
        meteo_next days = new meteo_next();
        // The only well-formed request, which must end at 1.
        days._initialize(m.activityBA, OWM + "forecast/daily?" + AT + "&cnt=6", 1, "_c");
        assertTrue(Screen.waitFor(() -> current._dati_curr_completi != 0 && hours._dati_hours_completi != 0
                && zone._dati_fuso_completi != 0 && days._dati_next_completi != 0));

        assertEquals("a time zone answer is no weather", 2, current._dati_curr_completi);
        assertEquals("not found", 2, hours._dati_hours_completi);
        assertEquals("a weather answer is no time zone", 2, zone._dati_fuso_completi);
        assertEquals(1, days._dati_next_completi);
        // Days are counted from the Vienna date, because slot 2 is the forecast's second entry,
        // one day after its first.
        LocalDate tomorrow = LocalDate.now(ZoneId.of("Europe/Vienna")).plusDays(1);
        assertEquals(tomorrow.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.GERMAN), days._next_nomeday_2);
        assertEquals(tomorrow.plusDays(4).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.GERMAN),
                days._next_nomeday_6);
        // A symbol ending in "d" gets the group "_c" appended after it.
        assertTrue(days._next_symbolvar_6, days._next_symbolvar_6.endsWith("d_c"));
    }
}
