// Stand-in for the B4A GifDecoder library: reads the frames' delays and blocks from the GIF and
// hands each frame, as a GIF of its own, on to Android's own decoding (BitmapFactory).
package anywheresoftware.b4a.agraham.gifdecoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import anywheresoftware.b4a.objects.streams.File;

public class GifDecoder {
    private byte[] gif;
    private int headerLength;
    /** For each frame: its delay in ms and where its blocks start and end. */
    private final ArrayList<int[]> frames = new ArrayList<int[]>();

    public void Load(String dir, String fileName) throws IOException {
        try (InputStream in = File.OpenInput(dir, fileName)) {
            gif = in.readAllBytes();
        }
        frames.clear();
        headerLength = 13 + colorTableSize(gif[10]);
        int p = headerLength, frameStart = p, delay = 0;
        while (p < gif.length && gif[p] != 0x3B) {
            if (gif[p] == 0x21) {
                if ((gif[p + 1] & 0xFF) == 0xF9) {
                    delay = ((gif[p + 4] & 0xFF) | (gif[p + 5] & 0xFF) << 8) * 10;
                    frameStart = p;
                }
                p = skipSubBlocks(gif, p + 2);
            } else {
                p = skipSubBlocks(gif, p + 10 + colorTableSize(gif[p + 9]) + 1);
                frames.add(new int[] { delay, frameStart, p });
                frameStart = p;
                delay = 0;
            }
        }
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
        return frames.size();
    }

    /** The frame's delay in milliseconds. */
    public int Delay(int frame) {
        return frames.get(frame)[0];
    }

    /**
     * Each frame is decoded on its own from the shared header and that frame's blocks, so no frame
     * is drawn over the ones before it; the library's own decoder builds every frame on the
     * previous image by its disposal method.
     */
    public Bitmap Frame(int frame) {
        int[] f = frames.get(frame);
        ByteArrayOutputStream single = new ByteArrayOutputStream();
        single.write(gif, 0, headerLength);
        single.write(gif, f[1], f[2] - f[1]);
        single.write(0x3B);
        return BitmapFactory.decodeByteArray(single.toByteArray(), 0, single.size());
    }

    public void DisposeFrames() {
        gif = null;
        frames.clear();
    }
}
