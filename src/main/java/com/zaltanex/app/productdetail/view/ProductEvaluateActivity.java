/*
 * Displays a product's user reviews in five pages chosen through a radio group. The goods id from
 * the Intent goes to ProductEvaluateViewPagerAdapter, and checking a radio button moves the pager
 * to the matching page. When a CommentColBean comes with the Intent, its counts are added under
 * each button's label.
 */
package com.zaltanex.app.productdetail.view;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.customview.NoScrollViewPager;
import com.zaltanex.app.productdetail.adapter.ProductEvaluateViewPagerAdapter;
import com.zaltanex.app.productdetail.bean.CommentColBean;

import butterknife.BindView;

public class ProductEvaluateActivity extends BasePresenterTitleActivity {


    @Override
    protected void createPresenter() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_product_evaluate;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BasePresenterTitleActivity.TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_good)
    RadioButton rbGood;
    @BindView(R.id.rb_medium)
    RadioButton rbMedium;
    @BindView(R.id.rb_bad)
    RadioButton rbBad;
    @BindView(R.id.rb_pictures)
    RadioButton rbPictures;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.vp_content)
    NoScrollViewPager vpContent;
    private String id;
    private CommentColBean colBean;
    private ProductEvaluateViewPagerAdapter adapter;

    @Override
    protected void initEventAndData() {
        setTitle("用户评论");
        // Both extras may be absent: id then reaches the adapter as null, and a null colBean only
        // skips the count labels below.
        id = getIntent().getStringExtra("goods_id");
        colBean = (CommentColBean) getIntent().getSerializableExtra("bean");
        adapter = new ProductEvaluateViewPagerAdapter(getSupportFragmentManager(), id);
        vpContent.setAdapter(adapter);
        // setNoScroll(true) is called on the custom pager, and in this class the page changes only
        // through the radio group listener below.
        vpContent.setNoScroll(true);
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Buttons map to page indices as follows: all is 0, good is 1, medium is 2, bad is
                // 3 and pictures is 4. Any other id leaves the page unchanged, and the adapter's
                // pages have to follow this same order.
                switch (checkedId) {
                    case R.id.rb_all:
                        vpContent.setCurrentItem(0);
                        break;
                    case R.id.rb_good:
                        vpContent.setCurrentItem(1);
                        break;

                    case R.id.rb_medium:
                        vpContent.setCurrentItem(2);
                        break;
                    case R.id.rb_bad:
                        vpContent.setCurrentItem(3);
                        break;
                    case R.id.rb_pictures:
                        vpContent.setCurrentItem(4);
                        break;
                }
            }
        });
        if (colBean != null) {
            // Each label is followed by a line break and then the count, so an all_comment of 12
            // shows the label on one line and 12 beneath it.
            rbAll.setText("全部评价\n" + colBean.all_comment);
            rbGood.setText("好评\n" + colBean.good_comment);
            rbMedium.setText("中评\n" + colBean.in_comment);
            rbBad.setText("差评\n" + colBean.rotten_comment);
            rbPictures.setText("有图\n" + colBean.img_comment);
        }
    }

    @Override
    public void showError(String msg) {

    }

}
