package com.zaltanex.app.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.zaltanex.app.base.mvp.BasePresenter;
import com.zaltanex.app.base.mvp.BaseView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the screens: sets the layout from getLayout, binds the views, lets the screen make its
 * presenter (createPresenter sets mPresenter, which is then attached to the screen) and hands on
 * to initEventAndData. The presenter is detached when the screen is destroyed.
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {

    /** Transitions a screen may ask for when toggleOverridePendingTransition returns true. */
    public enum TransitionMode {
        LEFT, FADE
    }

    /** This screen; first-commit callers hand it where an Activity is needed. */
    protected Activity mContext;
    protected T mPresenter;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (toggleOverridePendingTransition()) {
            overrideTransition(getOverridePendingTransitionMode(), true);
        }
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayout());
        unbinder = ButterKnife.bind(this);
        createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initEventAndData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        if (toggleOverridePendingTransition()) {
            overrideTransition(getOverridePendingTransitionMode(), false);
        }
    }

    private void overrideTransition(TransitionMode mode, boolean enter) {
        if (mode == TransitionMode.LEFT) {
            overridePendingTransition(enter ? android.R.anim.slide_in_left : 0, enter ? 0 : android.R.anim.slide_out_right);
        } else if (mode == TransitionMode.FADE) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /** Shows msg in a short toast. */
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** Opens the screen of the given class. */
    public void gotoActivity(Class<?> clz) {
        gotoActivity(clz, null);
    }

    /** Opens the screen of the given class with the extras in bundle (may be null). */
    public void gotoActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** Opens the screen of the given class for a result under requestCode. */
    public void gotoActivity(Class<?> clz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /** Sets mPresenter, or leaves it null for a screen without one. */
    protected abstract void createPresenter();

    protected abstract int getLayout();

    /** True when the screen opens and closes with getOverridePendingTransitionMode. */
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    public void useNightMode(boolean isNight) {
    }

    protected abstract void initEventAndData();
}
