package com.zaltanex.app.testsupport;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zaltanex.app.base.GlobalConstantUrl;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.BackendStub;

import static org.robolectric.Shadows.shadowOf;

/**
 * The back-end stand-in for tests: started once (per Robolectric sandbox, one for the whole run)
 * on a free port, answering from stubs/server/data and from what tests give by respond. It sets
 * "zaltanex.server" before GlobalConstantUrl loads, so call stub() (or any method here) before
 * the code under test touches the network. The main looper is PAUSED under Robolectric: the
 * waits here idle it until the answer has reached the screen.
 */
public final class TestBackend {
    private static final long TIMEOUT_MS = 10000;
    private static BackendStub stub;

    private TestBackend() {
    }

    public static synchronized BackendStub stub() {
        if (stub == null) {
            try {
                stub = BackendStub.start(0, new File("stubs/server/data"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("zaltanex.server", stub.baseUrl());
            if (!stub.baseUrl().equals(GlobalConstantUrl.BASE_URL)) {
                throw new IllegalStateException("GlobalConstantUrl was loaded before the stand-in started");
            }
        }
        return stub;
    }

    /**
     * Lets the late answers of an earlier test's requests land before a test starts, not inside
     * it: waits until the stand-in has had no request for 300 ms, runs what those answers posted
     * to the main looper (their screens are gone, so what they throw is dropped) and forgets the
     * toasts and dialogs they showed. TestApplication calls it as each test's app starts, so the
     * stand-in runs (and GlobalConstantUrl points at it) before any test, whatever the order.
     */
    static void settle() {
        stub();
        int seen = -1;
        long quietSince = 0;
        while (true) {
            int n = stub.requestedPaths().size();
            long now = now();
            if (n != seen) {
                seen = n;
                quietSince = now;
            } else if (now - quietSince >= 300) {
                break;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        org.robolectric.shadows.ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (!main.isIdle()) {
            try {
                main.idle();
            } catch (Throwable late) {
                // an earlier test's screen
            }
        }
        org.robolectric.shadows.ShadowToast.reset();
        org.robolectric.shadows.ShadowDialog.reset();
    }

    /** The wall clock (Robolectric turns the app's own System.currentTimeMillis into its paused clock). */
    private static long now() {
        return java.time.Instant.now().toEpochMilli();
    }

    /** The request path gets json from now on. */
    public static void respond(String path, String json) {
        stub().respond(path, json);
    }

    /** Number of requests to path so far. */
    public static int requests(String path) {
        path = path.startsWith("/") ? path.substring(1) : path;
        int n = 0;
        for (String p : stub().requestedPaths()) {
            if (p.equals(path)) {
                n++;
            }
        }
        return n;
    }

    /** Idles the main looper until condition holds; fails after 10 s. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = now() + TIMEOUT_MS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (now() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The screen that from started last, built and shown as the system would (it must be of class
     * cls); a wait for the stand-in's answer follows with waitUntil.
     */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getName() + " to start, got " + intent);
        }
        return org.robolectric.Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * The view as a user meets it: shown, with a height and a width above 0 (performClick also
     * reaches a hidden or 0 px view); fails otherwise. Use it on what a test taps or reads.
     */
    public static <T extends View> T shown(T view) {
        shadowOf(Looper.getMainLooper()).idle();
        if (view == null || !view.isShown() || view.getHeight() == 0 || view.getWidth() == 0) {
            throw new AssertionError("not shown with a size: " + view);
        }
        return view;
    }

    /** Waits until the screen shows each of the texts. */
    public static void waitForTexts(final Activity activity, final String... texts) {
        waitUntil(java.util.Arrays.toString(texts), () -> visibleTexts(activity).containsAll(java.util.Arrays.asList(texts)));
    }

    /** Drags up from near the layout's bottom, as a finger asks a list for its next page. */
    public static void pullUp(View layout) {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() - 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x, y - 60 * i, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y - 600, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The texts of the TextViews (buttons included) shown on the activity's screen, in tree order;
     * a pager's pages beside the current one are off the screen and left out.
     */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect())) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The shown button with this text in the view's tree (a dialog's: from its window), or null. */
    public static Button button(View view, String text) {
        if (view instanceof Button && view.isShown() && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
