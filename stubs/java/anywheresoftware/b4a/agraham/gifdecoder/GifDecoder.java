// Stand-in for the B4A GifDecoder library: reads the frame count and delays from the GIF's blocks
// and hands the frames on to Android's own GIF decoding (Movie).
package anywheresoftware.b4a.agraham.gifdecoder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import anywheresoftware.b4a.objects.streams.File;

public class GifDecoder {
    private Movie movie;
    private final ArrayList<Integer> delays = new ArrayList<Integer>();

    public void Load(String dir, String fileName) throws IOException {
        byte[] gif;
        try (InputStream in = File.OpenInput(dir, fileName)) {
            gif = in.readAllBytes();
        }
        delays.clear();
        int p = 13 + colorTableSize(gif[10]);
        int delay = 0;
        while (p < gif.length && gif[p] != 0x3B) {
            if (gif[p] == 0x21) {
                if ((gif[p + 1] & 0xFF) == 0xF9)
                    delay = ((gif[p + 4] & 0xFF) | (gif[p + 5] & 0xFF) << 8) * 10;
                p = skipSubBlocks(gif, p + 2);
            } else {
                delays.add(delay);
                delay = 0;
                p = skipSubBlocks(gif, p + 10 + colorTableSize(gif[p + 9]) + 1);
            }
        }
        movie = Movie.decodeByteArray(gif, 0, gif.length);
    }

    private static int colorTableSize(byte packed) {
        return (packed & 0x80) == 0 ? 0 : 3 << ((packed & 7) + 1);
    }

    private static int skipSubBlocks(byte[] gif, int p) {
        while (gif[p] != 0)
            p += (gif[p] & 0xFF) + 1;
        return p + 1;
    }

    public int getFrameCount() {
        return delays.size();
    }

    /** The frame's delay in milliseconds. */
    public int Delay(int frame) {
        return delays.get(frame);
    }

    public Bitmap Frame(int frame) {
        int time = 0;
        for (int i = 0; i < frame; i++)
            time += delays.get(i);
        Bitmap b = Bitmap.createBitmap(movie.width(), movie.height(), Bitmap.Config.ARGB_8888);
        movie.setTime(time);
        movie.draw(new Canvas(b), 0, 0);
        return b;
    }

    public void DisposeFrames() {
        movie = null;
        delays.clear();
    }
}
