// Stand-in for android-gif-drawable's GifImageView (see GifDrawable): an ImageView whose
// android:src, when it names a .gif, is shown as a GifDrawable.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import java.io.IOException;

public class GifImageView extends ImageView {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int src = attrs == null ? 0 : attrs.getAttributeResourceValue(ANDROID, "src", 0);
        if (src != 0) {
            TypedValue value = new TypedValue();
            getResources().getValue(src, value, true);
            if (value.string != null && value.string.toString().endsWith(".gif")) {
                try {
                    setImageDrawable(new GifDrawable(getResources(), src));
                } catch (IOException e) {
                    // Not a readable image: the view keeps what ImageView made of it.
                }
            }
        }
    }
}
