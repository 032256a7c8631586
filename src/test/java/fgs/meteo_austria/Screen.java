/*
 * Shared helpers for the Robolectric tests. start first makes sure something answers on the port
 * named by the http.proxyPort system property. It then builds and sets up main and runs a second
 * of main-Looper time so that startup work settles. savePlaces has to run before start, because it
 * seeds meteo.db from the assets. The read helpers walk main's view tree and its panels list.
 */
package fgs.meteo_austria;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts main under Robolectric and reads what its screen shows. */
final class Screen {
    private Screen() {
    }

    /** Starts the stand-in weather server on the proxy port, unless one answers there already. */
    static void ensureServer() throws Exception {
        // Integer.getInteger gives null when the property is missing or not a number, and unboxing
        // that null throws NullPointerException, so the tests need -Dhttp.proxyPort set.
        int port = Integer.getInteger("http.proxyPort");
        if (reachable(port))
            return;
        // Runs the server straight from its single source file, which needs a java launcher that
        // accepts source files; inheritIO shares this JVM's console.
        Process server = new ProcessBuilder("java", "stubs/server/WeatherServer.java", String.valueOf(port))
                .inheritIO().start();
        // Kills the server process when the test JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        // Waits at most 200 × 100 ms = 20 s for the port to accept; if it never does, the method
        // still returns without error.
        for (int i = 0; i < 200 && !reachable(port); i++)
            Thread.sleep(100);
    }

    private static boolean reachable(int port) {
        // A successful connect counts as reachable; any IOException, such as a refused connection,
        // counts as not.
        try (Socket s = new Socket("127.0.0.1", port)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    static ActivityController<main> start() throws Exception {
        ensureServer();
        // Robolectric's setup drives the activity through create, start and resume and makes its
        // window visible.
        ActivityController<main> controller = Robolectric.buildActivity(main.class).setup();
        idle(1000);
        return controller;
    }

    /** Saves the places ("name;lat;lon;cap") in meteo.db before the app's first start. */
    static void savePlaces(String... places) throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        File db = new File(c.getFilesDir(), "meteo.db");
        try (InputStream in = c.getAssets().open("meteo.db")) {
            // Files.copy throws FileAlreadyExistsException if meteo.db already exists, so call
            // this once per test, before start.
            Files.copy(in, db.toPath());
        }
        try (SQLiteDatabase sql = SQLiteDatabase.openDatabase(db.toString(), null, SQLiteDatabase.OPEN_READWRITE)) {
            // Each place splits on ';' into the four bound values. For example,
            // "Graz;47.0707;15.4395;8010" gives citta_germania Graz, lati 47.0707, longi 15.4395
            // and cap 8010. A place must therefore have exactly four parts.
            for (String place : places)
                sql.execSQL("INSERT INTO elenco_citta (citta_germania, lati, longi, cap) VALUES (?, ?, ?, ?)",
                        place.split(";"));
        }
    }

    /** Moves the main Looper's clock on by ms. */
    static void idle(long ms) {
        // Only runs the tasks that fall due within that span of Looper time; no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets timers tick and downloads arrive until the condition holds, for at most about 15 s. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round sleeps 100 ms of real time so that background downloads can finish, then
        // advances the Looper by 500 ms to deliver their results. 150 rounds come to about 15 s of
        // real time. The method returns the condition's final value instead of throwing, so
        // callers assert on it.
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle(500);
        }
        return condition.getAsBoolean();
    }

    /** The texts of the TextViews in the view that show when it shows, in the order they are drawn. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Empty TextViews are skipped. Hidden children and everything under them are left out, but
        // the visibility of the root view itself is never checked.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (((ViewGroup) view).getChildAt(i).getVisibility() == View.VISIBLE)
                    texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }

    /** The panels main shows, one for each saved place and the city list last. */
    static List<View> panels(main m) {
        List<View> panels = new ArrayList<>();
        // getObject throws if a panel in main's list was never initialized.
        for (anywheresoftware.b4a.objects.PanelWrapper p : m.panels)
            panels.add(p.getObject());
        return panels;
    }

    static View shownPanel(main m) {
        // Returns the first visible panel, or null if none is visible; texts(null) then gives an
        // empty list.
        for (View p : panels(m))
            if (p.getVisibility() == View.VISIBLE)
                return p;
        return null;
    }
}
