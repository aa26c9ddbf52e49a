/*
 * Reuses the left category list but reads the highlighted row from the static position of
 * ClassifyProductActivity, so that screen highlights its own choice.
 */
package com.zaltanex.app.classify.adapter;

import android.content.Context;

import com.zaltanex.app.classify.view.ClassifyProductActivity;

/**
 * 左侧分类列表 of ClassifyProductActivity: the row at ClassifyProductActivity.mPosition is
 * highlighted.
 */
public class ClassifyLeftActAdapter extends ClassifyLeftAdapter {

    public ClassifyLeftActAdapter(Context context) {
        super(context);
    }

    @Override
    protected int selectedPosition() {
        return ClassifyProductActivity.mPosition;
    }
}
