// Plain stand-in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif), whose native decoder
// can't load here: shows the GIF's first frame as a bitmap and reads the length of one loop from the
// frame delays in the file.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends BitmapDrawable {
    private final int duration;

    public GifDrawable(Resources res, int id) throws IOException {
        this(res, read(res.openRawResource(id)));
    }

    private GifDrawable(Resources res, byte[] gif) throws IOException {
        super(res, BitmapFactory.decodeByteArray(gif, 0, gif.length));
        duration = duration(gif);
    }

    /** Milliseconds of one loop: the sum of the frames' delays (Graphic Control Extensions). */
    public int getDuration() {
        return duration;
    }

    /** The first frame stays on screen; there are no loops to count. */
    public void setLoopCount(int loopCount) {
    }

    public void recycle() {
        Bitmap bitmap = getBitmap();
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    /** Walks the GIF's blocks, adding each frame's delay (hundredths of a second). */
    private static int duration(byte[] gif) throws IOException {
        if (gif.length < 13 || !new String(gif, 0, 3, "US-ASCII").equals("GIF")) {
            throw new IOException("Not a GIF");
        }
        int at = 13 + colorTable(gif[10]);
        int hundredths = 0;
        while (at < gif.length && gif[at] != 0x3B) {
            if (gif[at] == 0x21) {
                if ((gif[at + 1] & 0xFF) == 0xF9) {
                    hundredths += (gif[at + 4] & 0xFF) | (gif[at + 5] & 0xFF) << 8;
                }
                at = subBlocks(gif, at + 2);
            } else if (gif[at] == 0x2C) {
                at = subBlocks(gif, at + 10 + colorTable(gif[at + 9]) + 1);
            } else {
                throw new IOException("Bad GIF block at " + at);
            }
        }
        return hundredths * 10;
    }

    private static int colorTable(byte flags) {
        return (flags & 0x80) == 0 ? 0 : 3 << ((flags & 7) + 1);
    }

    /** The position after a run of sub-blocks (each a length byte and its data, ending with 0). */
    private static int subBlocks(byte[] gif, int at) {
        while (at < gif.length && gif[at] != 0) {
            at += (gif[at] & 0xFF) + 1;
        }
        return at + 1;
    }
}
