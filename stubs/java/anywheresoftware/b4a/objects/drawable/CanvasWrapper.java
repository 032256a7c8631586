// Stand-in for the B4A runtime's CanvasWrapper; only its bitmap type is used here.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String dir, String fileName) throws IOException {
            InitializeSample(dir, fileName, 0, 0);
        }

        /** Decodes the file, halving its size while it stays above the given size (0: no limit). */
        public void InitializeSample(String dir, String fileName, int maxWidth, int maxHeight) throws IOException {
            BitmapFactory.Options o = new BitmapFactory.Options();
            if (maxWidth > 0) {
                o.inJustDecodeBounds = true;
                decode(dir, fileName, o);
                o.inJustDecodeBounds = false;
                o.inSampleSize = 1;
                while (o.outWidth / (o.inSampleSize * 2) >= maxWidth && o.outHeight / (o.inSampleSize * 2) >= maxHeight)
                    o.inSampleSize *= 2;
            }
            Bitmap b = decode(dir, fileName, o);
            if (b == null)
                throw new IOException("Error loading bitmap: " + fileName);
            setObject(b);
        }

        private static Bitmap decode(String dir, String fileName, BitmapFactory.Options o) throws IOException {
            try (InputStream in = File.OpenInput(dir, fileName)) {
                return BitmapFactory.decodeStream(in, null, o);
            }
        }
    }
}
