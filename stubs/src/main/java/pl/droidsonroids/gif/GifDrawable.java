// Stand-in for android-gif-drawable's GifDrawable: the served library decodes through native code
// that can't load on the JVM. This one shows the GIF's first frame (Android's own decoder) and
// keeps the running state that start, stop and isRunning report.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends Drawable implements Animatable {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap frame;
    private boolean running;

    public GifDrawable(byte[] bytes) throws IOException {
        frame = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // Any image BitmapFactory reads loads here, PNG or JPEG too; the library accepts only GIF
        // data, throwing GifIOException otherwise.
        if (frame == null) throw new IOException("not an image");
        running = true;
    }

    public GifDrawable(Resources res, int id) throws IOException {
        this(read(res.openRawResource(id)));
    }

    private static byte[] read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (frame != null && !frame.isRecycled()) canvas.drawBitmap(frame, null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return frame == null ? -1 : frame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return frame == null ? -1 : frame.getHeight();
    }

    @Override
    public void start() {
        // Only sets the flag and redraws the first frame; the library plays the GIF's frames while
        // running.
        running = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    public void recycle() {
        running = false;
        if (frame != null) frame.recycle();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
