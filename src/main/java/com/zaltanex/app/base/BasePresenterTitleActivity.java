package com.zaltanex.app.base;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaltanex.app.MainActivity;
import com.zaltanex.app.R;
import com.zaltanex.app.base.mvp.BasePresenter;

/**
 * Base of the screens with a title bar above their layout: a back button (mTvLeft, which closes
 * the screen unless the screen sets its own listener), the title that setTitle sets, a button
 * back to the home tab (hidden until setVisibilityReturnHome shows it) and a right button
 * (mTvRight, hidden, for the screen to use).
 */
public abstract class BasePresenterTitleActivity<T extends BasePresenter> extends BaseActivity<T> {

    protected TextView mTvLeft;
    protected TextView mTvRight;
    private TextView mTvTitle;
    private TextView mTvReturnHome;
    private View mTitleBarLayout;

    @Override
    public void setContentView(int layoutResID) {
        View root = LayoutInflater.from(this).inflate(R.layout.activity_base_title, null);
        ViewGroup content = (ViewGroup) root.findViewById(R.id.base_title_content);
        LayoutInflater.from(this).inflate(layoutResID, content, true);
        super.setContentView(root);
        mTitleBarLayout = root.findViewById(R.id.base_title_bar);
        mTvLeft = (TextView) root.findViewById(R.id.base_title_left);
        mTvTitle = (TextView) root.findViewById(R.id.base_title_text);
        mTvReturnHome = (TextView) root.findViewById(R.id.base_title_return_home);
        mTvRight = (TextView) root.findViewById(R.id.base_title_right);
        mTvTitle.setText(getTitle());
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvReturnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BasePresenterTitleActivity.this, MainActivity.class);
                intent.putExtra("position", 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
    }

    /** Shows (View.VISIBLE) or hides the whole title bar. */
    protected void setTitle_bar_layout(int visibility) {
        mTitleBarLayout.setVisibility(visibility);
    }

    /** Shows (View.VISIBLE) or hides the button back to the home tab. */
    protected void setVisibilityReturnHome(int visibility) {
        mTvReturnHome.setVisibility(visibility);
    }
}
