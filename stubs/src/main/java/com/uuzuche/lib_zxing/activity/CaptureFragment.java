package com.uuzuche.lib_zxing.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaltanex.app.R;

/**
 * Stand-in for the QR-scan library's camera fragment. There is no camera here: the fragment shows
 * the layout it was given (or a plain one of its own) and no frame ever reaches the decoder, so
 * the analyze callback is only called by whoever decodes for it. Its handler is there while the
 * view is, as the camera's would be.
 */
public class CaptureFragment extends Fragment {

    private CodeUtils.AnalyzeCallback analyzeCallback;
    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = R.layout.lib_zxing_capture_fragment;
        Bundle args = getArguments();
        if (args != null && args.getInt(CodeUtils.LAYOUT_ID, -1) != -1) {
            layoutId = args.getInt(CodeUtils.LAYOUT_ID);
        }
        handler = new Handler();
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler = null;
    }

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    public Handler getHandler() {
        return handler;
    }
}
