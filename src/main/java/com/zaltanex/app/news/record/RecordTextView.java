/*
 * A press-and-hold recorder. onTouchEvent starts a MediaRecorder on ACTION_DOWN and stops it on
 * ACTION_UP or ACTION_CANCEL, and only UP may deliver the result. startRecord and finishRecord
 * share the recorder, output path and start time. A null mRecorder means nothing is recording, so
 * after a failed start the finish only resets the label.
 */
package com.zaltanex.app.news.record;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.io.File;
import java.io.IOException;

/**
 * Hold to talk: records from the microphone while pressed and, on release, hands the length in
 * seconds and the file to the listener. A press shorter than a second is dropped.
 */
public class RecordTextView extends AppCompatTextView {

    public interface OnFinishRecordListener {
        void onFinish(int time, String filePath);
    }

    /**
     * Set by the host; while it is null, each finished recording is deleted instead of delivered.
     */
    private OnFinishRecordListener mListener;
    private MediaRecorder mRecorder;
    private String mFilePath;
    private long mStartTime;

    public RecordTextView(Context context) {
        this(context, null);
    }

    public RecordTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("按住 说话");
    }

    public void setOnFinishRecordListener(OnFinishRecordListener listener) {
        this.mListener = listener;
    }

    /**
     * Returning true on DOWN makes this view receive the later UP or CANCEL of the same gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecord();
                return true;
            case MotionEvent.ACTION_UP:
                finishRecord(true);
                return true;
            case MotionEvent.ACTION_CANCEL:
                finishRecord(false);
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void startRecord() {
        // Each recording gets a new file under the cache directory, named by the current time in
        // milliseconds.
        File dir = new File(getContext().getCacheDir(), "record");
        dir.mkdirs();
        mFilePath = new File(dir, System.currentTimeMillis() + ".mp3").getAbsolutePath();
        mRecorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source, then format, encoder and output file, then
            // prepare and start.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mFilePath);
            mRecorder.prepare();
            mRecorder.start();
            mStartTime = SystemClock.elapsedRealtime();
            setText("松开 发送");
        } catch (IOException | RuntimeException e) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    private void finishRecord(boolean send) {
        setText("按住 说话");
        if (mRecorder == null) {
            return;
        }
        // Whole seconds, rounded down: 1999 ms gives 1 and is sent, while 999 ms gives 0 and is
        // dropped.
        int seconds = (int) ((SystemClock.elapsedRealtime() - mStartTime) / 1000);
        try {
            // stop throws a RuntimeException when no usable audio was captured, for example on a
            // very short press; the file is then discarded instead of sent.
            mRecorder.stop();
        } catch (RuntimeException e) {
            send = false;
        }
        mRecorder.release();
        mRecorder = null;
        // Every path that does not reach the listener deletes the file, so unsent recordings do
        // not pile up in the cache.
        if (send && seconds >= 1 && mListener != null) {
            mListener.onFinish(seconds, mFilePath);
        } else {
            new File(mFilePath).delete();
        }
    }
}
