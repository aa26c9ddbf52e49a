/*
 * Shows the final step of the service application. After binding its views, it uses the host
 * activity's resultData text to choose which result panel to show and sends button clicks back to
 * that activity. The host is captured in onAttach and must be an ApplyServiceActivity; views and
 * click handlers are bound in onCreateView and released in onDestroyView.
 */
package com.zaltanex.app.my.fragment.applyservice;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zaltanex.app.R;
import com.zaltanex.app.gifimage.GifUtil;
import com.zaltanex.app.my.view.ApplyServiceActivity;

import pl.droidsonroids.gif.GifImageView;

public class ApplyServiceThreeFragment extends Fragment {
    Unbinder unbinder;
    TextView tvUnderTitle;
    GifImageView imageUnder;
    TextView tvReturnHome;
    LinearLayout llRight;
    TextView tvErrorInfo;
    TextView tvResetInfo;
    TextView tvUnapproveReturnHome;
    LinearLayout llError;
    private ApplyServiceActivity serviceActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        serviceActivity = (ApplyServiceActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_apply_boutique_step_three_fragment, container, false);
        // Binding has to come before initView, which reads the bound fields.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    private void initView(View view) {
        GifUtil.loadImage(imageUnder, "https://cdn.example/mobile/statics/img/shenqing-loding.gif");

        // The text decides the panel. If it contains "正在审核" (under review), the error panel is
        // hidden. If it contains "已经通过" (approved), the error panel is hidden and the text becomes
        // the title. Any other text hides the success panel and is shown as the error. When
        // resultData is null, neither panel is hidden.
        if (serviceActivity.resultData != null){
            if (serviceActivity.resultData.contains("正在审核")){
                llError.setVisibility(View.GONE);
            }else if(serviceActivity.resultData.contains("已经通过")){
                llError.setVisibility(View.GONE);
                tvUnderTitle.setText(serviceActivity.resultData);
            }else {
                llRight.setVisibility(View.GONE);
                tvErrorInfo.setText(serviceActivity.resultData);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Called by the bound click listeners. Both return-home buttons finish the activity, and the
     * reset button calls the activity's resetEditInfo.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return_home:
                if (serviceActivity != null){
                    serviceActivity.finish();
                }
                break;
            case R.id.tv_reset_info:
                if (serviceActivity != null){
                    serviceActivity.resetEditInfo();
                }
                break;
            case R.id.tv_unapprove_return_home:
                if (serviceActivity != null){
                    serviceActivity.finish();
                }
                break;
        }
    }
}
