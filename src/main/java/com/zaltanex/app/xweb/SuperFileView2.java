/*
 * Shows a local file as text in one TextView. show() passes the view to its listener, which may
 * then call displayFile. displayFile writes the file name and, for a txt or xml extension, up to
 * 64 KiB of the contents decoded as UTF-8. A static field keeps the last view that displayed a
 * file, so onStopDisplay can blank it without holding a reference.
 */
package com.zaltanex.app.xweb;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * A view that shows a local file: show() asks the listener for the file, displayFile shows the
 * file's name and, for a text file, its text.
 */
public class SuperFileView2 extends FrameLayout {

    public interface OnGetFilePathListener {
        void onGetFilePath(SuperFileView2 superFileView2);
    }

    /**
     * Shared by all instances, so only the latest successful displayFile is remembered and
     * cleared.
     */
    private static SuperFileView2 displaying;
    private OnGetFilePathListener mOnGetFilePathListener;
    private final TextView mContent;

    public SuperFileView2(Context context) {
        this(context, null);
    }

    public SuperFileView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContent = new TextView(context);
        addView(mContent);
    }

    public void setOnGetFilePathListener(OnGetFilePathListener listener) {
        this.mOnGetFilePathListener = listener;
    }

    public void show() {
        if (mOnGetFilePathListener != null) {
            mOnGetFilePathListener.onGetFilePath(this);
        }
    }

    public void displayFile(File file) {
        // A null or missing file blanks the text but leaves displaying as it was.
        if (file == null || !file.exists()) {
            mContent.setText("");
            return;
        }
        displaying = this;
        String type = getFileType(file.toString());
        // Matching is case-sensitive: "A.TXT" yields "TXT", so only the name is shown.
        if ("txt".equals(type) || "xml".equals(type)) {
            mContent.setText(file.getName() + "\n" + read(file));
        } else {
            mContent.setText(file.getName());
        }
    }

    /** Everything after the last '.', or "" when there is none. */
    public static String getFileType(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        int i = path.lastIndexOf('.');
        // Example: "a/b.tar.gz" gives "gz"; a dot in a folder name also counts, so "v1.2/readme"
        // gives "2/readme".
        return i <= -1 ? "" : path.substring(i + 1);
    }

    public static void onStopDisplay() {
        if (displaying != null) {
            displaying.mContent.setText("");
            displaying = null;
        }
    }

    private static String read(File file) {
        // Capped at 64 KiB. An empty file gives a zero-length buffer, read then returns 0, and the
        // body is empty.
        byte[] buf = new byte[(int) Math.min(file.length(), 64 * 1024)];
        try (FileInputStream in = new FileInputStream(file)) {
            int n = in.read(buf);
            return n <= 0 ? "" : new String(buf, 0, n, "UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
