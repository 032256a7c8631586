/*
 * Runs main once to show and capture its screen. It waits for the shown panel to contain "ora
 * locale: ", prints every text in the window, then draws the decor view into an ARGB_8888 bitmap
 * and writes it as a PNG. NATIVE graphics mode makes the drawing produce real pixels.
 */
package fgs.meteo_austria;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start here: runs main under Robolectric, waits until the first place's weather is
 * shown, prints the texts on the screen and saves a picture of it to target/screen.png.
 * Run with the stand-in server up (see README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void run() throws Exception {
        main m = Screen.start().get();
        // waitFor's result is ignored, so if the weather never arrives within about 15 s, the run
        // still prints and saves whatever is showing.
        Screen.waitFor(() -> Screen.texts(Screen.shownPanel(m)).toString().contains("ora locale: "));
        for (String text : Screen.texts(m.getWindow().getDecorView()))
            System.out.println(text);
        View screen = m.getWindow().getDecorView();
        // createBitmap throws if the window has zero width or height.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The target folder must already exist, because FileOutputStream creates no folders; the
        // quality of 100 has no effect on PNG, which is lossless.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the screen: target/screen.png");
    }
}
