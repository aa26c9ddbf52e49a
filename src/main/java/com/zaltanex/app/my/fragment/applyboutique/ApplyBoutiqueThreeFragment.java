/*
 * Shows the result screen of the boutique application and picks an in-progress or approved panel,
 * or a rejection panel, from the host activity's resultData string. Each time the view is created,
 * a loading GIF is loaded into imageUnder through GlideHelper. The buttons act on the host: the
 * reset button calls its resetEditInfo, and both home buttons finish it. The host reference is
 * cast in onAttach, and views are bound in onCreateView before initView reads them.
 */
package com.zaltanex.app.my.fragment.applyboutique;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zaltanex.app.R;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.my.view.ApplyBoutiqueActivity;

public class ApplyBoutiqueThreeFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.tv_under_title)
    TextView tvUnderTitle;
    @BindView(R.id.image_under)
    ImageView imageUnder;
    @BindView(R.id.tv_return_home)
    TextView tvReturnHome;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_error_info)
    TextView tvErrorInfo;
    @BindView(R.id.tv_reset_info)
    TextView tvResetInfo;
    @BindView(R.id.tv_unapprove_return_home)
    TextView tvUnapproveReturnHome;
    @BindView(R.id.ll_error)
    LinearLayout llError;
    private ApplyBoutiqueActivity boutiqueActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException unless the host is an ApplyBoutiqueActivity.
        boutiqueActivity = (ApplyBoutiqueActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_apply_boutique_step_three_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    private void initView(View view) {
        GlideHelper.showImageView(getContext(), "https://ossalbum.shop.example/mobile/statics/img/shenqing-loding.gif", imageUnder);
        // With null resultData neither panel is hidden and the layout's default texts stay. The
        // phrases are checked in order, so text containing both the under-review and the approved
        // phrase takes the first branch and keeps the default title.
        if (boutiqueActivity.resultData != null) {
            if (boutiqueActivity.resultData.contains("正在审核")) {
                llError.setVisibility(View.GONE);
            } else if (boutiqueActivity.resultData.contains("已经通过")) {
                llError.setVisibility(View.GONE);
                tvUnderTitle.setText(boutiqueActivity.resultData);
            } else {
                llRight.setVisibility(View.GONE);
                tvErrorInfo.setText(boutiqueActivity.resultData);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick({R.id.tv_reset_info, R.id.tv_return_home, R.id.tv_unapprove_return_home})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reset_info:
                if (boutiqueActivity != null) {
                    boutiqueActivity.resetEditInfo();
                }
                break;
            case R.id.tv_return_home:
                if (boutiqueActivity != null) {
                    boutiqueActivity.finish();
                }
                break;
            case R.id.tv_unapprove_return_home:
                if (boutiqueActivity != null) {
                    boutiqueActivity.finish();
                }
                break;
        }
    }
}
