/*
 * Backs a list of assistant menu rows, each showing an icon background and a name, and turns a tap
 * into navigation. getView binds a row and attaches a click listener that reads the row's name at
 * click time and hands it to setIntent. setIntent compares that name with localized string
 * resources to pick the destination screen. Every branch first checks
 * LoginInterceptUtil.isWhetherLogin and stops if it returns true. The partner and invite branches
 * also read the user data given through setBean, so it must be set before those rows are tapped;
 * the add and remove methods edit the backing list and refresh the view.
 */
package com.zaltanex.app.my.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.login.util.LoginInterceptUtil;
import com.zaltanex.app.my.bean.MyAssistantBean;
import com.zaltanex.app.my.bean.MyBean;
import com.zaltanex.app.my.bean.chuangyebang.EntrepreneurialApplyStatusBean;
import com.zaltanex.app.my.inappliy.presenter.AppliyInPayStatusPresenter;
import com.zaltanex.app.my.partner.InviteFriendsActivity;
import com.zaltanex.app.my.presenter.chuangyebang.EntrepreneurialApplyStatusPresenter;
import com.zaltanex.app.my.presenter.provider.ProviderSalesPolicyPresenter;
import com.zaltanex.app.utils.ToastUtil;
import com.zaltanex.app.xweb.UserAgreementUrl;

import java.util.ArrayList;
import java.util.List;

public class MyAssistantAdapter extends BaseAdapter {

    /**
     * Backing rows; never null, since both constructors put an empty list in place of a missing
     * one.
     */
    private List<MyAssistantBean> mLists;
    private Activity context;

    private EntrepreneurialApplyStatusPresenter applyStatusPresenter;//申请创业帮状态
    private AppliyInPayStatusPresenter statusPresenter;//申请入驻状态
    private int appliyInStatus = 0;
    private ProviderSalesPolicyPresenter policyPresenter;

    /**
     * User data read by the partner and invite branches of setIntent; it stays null until setBean
     * is called.
     */
    private MyBean.DataBean bean;

    public void setBean(MyBean.DataBean bean) {
        this.bean = bean;
    }

    public void setAppliyInStatus(int appliyInStatus) {
        this.appliyInStatus = appliyInStatus;
    }

    /**
     * A non-null list is kept by reference, so the add, clear and remove methods below also change
     * the caller's list.
     */
    public MyAssistantAdapter(Activity context, List<MyAssistantBean> mLists) {
        this.context = context;
        if (mLists == null) {
            this.mLists = new ArrayList<>();
        } else {
            this.mLists = mLists;
        }
    }

    public MyAssistantAdapter(Activity context) {
        this.context = context;
        this.mLists = new ArrayList<>();
    }

    /**
     * 清除所有数据
     */
    public void cleanAllData() {
        mLists.clear();
        notifyDataSetChanged();
    }

    /**
     * 添加多条数据
     *
     * @param list
     */
    public void addAllData(List<MyAssistantBean> list) {
        // Appends after the existing rows rather than replacing them; a null list leaves the
        // adapter unchanged and skips the refresh.
        if (list == null) {
            return;
        }
        mLists.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 添加单条数据
     *
     * @param bean
     */
    public void addItemData(MyAssistantBean bean) {
        if (bean == null) {
            return;
        }
        mLists.add(bean);
        notifyDataSetChanged();
    }

    /**
     * 添加单条数据
     *
     * @param position
     * @param bean
     */
    public void addItemData(int position, MyAssistantBean bean) {
        if (bean == null) {
            return;
        }
        // Rejects a row whose name already appears, comparing with equals, so bean.name must not
        // be null. Example: with rows A,B, inserting A at 0 changes nothing, while inserting C at
        // 1 gives A,C,B. The position must lie between 0 and the current size or List.add throws.
        for (int i = 0; i < mLists.size(); i++) {
            if (bean.name.equals(mLists.get(i).name)) {
                return;
            }
        }
        mLists.add(position, bean);
        notifyDataSetChanged();
    }

    /**
     * 移除单条数据
     * @param name
     */
    public void removeItemData(String name) {
        if (name == null) {
            return;
        }
        // Only the first row with a matching name is removed; the refresh below runs even when
        // nothing matched.
        for (int i = 0; i < mLists.size(); i++) {
            if (name.equals(mLists.get(i).name)) {
                mLists.remove(i);
                break;
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mLists.size();
    }

    @Override
    public Object getItem(int position) {
        return mLists.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift whenever rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View currentView = convertView;
        ItemViewTag tag;
        // Recycled rows reuse the cached ItemViewTag; new rows are inflated without a parent, and
        // their two views are looked up once and stored in the tag.
        if (currentView == null) {
            tag = new ItemViewTag();
            currentView = LayoutInflater.from(context).inflate(R.layout.item_my_assistant, null);
            tag.iv_ = (ImageView) currentView.findViewById(R.id.iv_);
            tag.tv_ = (TextView) currentView.findViewById(R.id.tv_);
            currentView.setTag(tag);
        } else {
            tag = (ItemViewTag) currentView.getTag();
        }

        // image_bg is used as a drawable resource id for the background.
        tag.iv_.setBackgroundResource(mLists.get(position).image_bg);
        tag.tv_.setText(mLists.get(position).name);

        // A fresh listener is attached on every bind because a recycled view still carries its
        // previous row's listener. The name is read from the list when the click happens, so it
        // reflects the list at that moment.
        currentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                setIntent(mLists.get(position).name);
            }
        });
        return currentView;
    }

    private void setIntent(String name) {
        if (name == null) {
            return;
        }
        Intent intent = new Intent();
        // Names are matched against string resources of the current locale, so a row's name must
        // equal one of these texts exactly; an unmatched name opens nothing.
        if (context.getString(R.string.mymodel).equals(name)) {
            if (LoginInterceptUtil.isWhetherLogin(context)) {
                return;
            }
            IntentManager.jumpToMyEquipmentActivity(context, intent);
        } else if (context.getString(R.string.personaldata).equals(name)) {
            if (LoginInterceptUtil.isWhetherLogin(context)) {
                return;
            }
            IntentManager.jumpToPersonInfoActivity(context, intent);
        } else if (context.getString(R.string.accessrecord).equals(name)) {
            if (LoginInterceptUtil.isWhetherLogin(context)) {
                return;
            }
            IntentManager.jumpToBrowseHistoryActivity(context, intent);
        } else if (context.getString(R.string.PI).equals(name)) {
            if (LoginInterceptUtil.isWhetherLogin(context)) {
                return;
            }
            IntentManager.jumpToNewInvoiceServiceNew(context, intent);
        } else if (context.getString(R.string.yourlist).equals(name)) {
            if (LoginInterceptUtil.isWhetherLogin(context)) {
                return;
            }
            IntentManager.jumpToBillActivity(context, intent);
        } else if (context.getString(R.string.Collection).equals(name)) {
            if (LoginInterceptUtil.isWhetherLogin(context)) {
                return;
            }
            IntentManager.jumpToAttentionStore(context, intent);
        } else if (context.getString(R.string.service).equals(name)) {
            if (LoginInterceptUtil.isWhetherLogin(context)) {
                return;
            }
            IntentManager.jumpToCustomServiceActivity(context, intent);
        } else if (context.getString(R.string.partner).equals(name)) {
            if (LoginInterceptUtil.isWhetherLogin(context)) {
                return;
            }
            // An is_cyh_partner of "2" opens the partner order list. Any other value, null
            // included, opens the common web page with a title and a URL built from
            // UserAgreementUrl.hehuoren.
            String webUrl = "https://apps.host-a.example/" + UserAgreementUrl.hehuoren;
            if ("2".equals(bean.is_cyh_partner)) {
                IntentManager.jumpToPartnerOrderList(context, intent);
                return;
            }
            intent.putExtra("title", "创业合伙人");
            intent.putExtra("url", webUrl);
            IntentManager.jumpToCommonWebNew(context, intent);
        } else if (context.getString(R.string.settled).equals(name)) {
            if (LoginInterceptUtil.isWhetherLogin(context)) {
                return;
            }
            intent.putExtra("title", "入驻平台");
            intent.putExtra("url", "https://apps.host-a.example/" + UserAgreementUrl.gongyingshang);
            IntentManager.jumpToCommonWebNew(context, intent);
        } else if (context.getString(R.string.Invitationtoregister).equals(name)) {
            if (LoginInterceptUtil.isWhetherLogin(context)) {
                return;
            }
            // The two invite branches differ only in which image field they pass and in the isPlus
            // flag; both read bean, which must already be set.
            intent.putExtra("partner_invite_code_img", bean.partner_invite_code_img);
            intent.putExtra("partner_invite_code", bean.partner_invite_code);
            intent.putExtra("isPlus", false);
            intent.putExtra("userName", bean.user_name);
            intent.setClass(context, InviteFriendsActivity.class);
            context.startActivity(intent);
        } else if (context.getString(R.string.Invitetojoin).equals(name)) {
            if (LoginInterceptUtil.isWhetherLogin(context)) {
                return;
            }
            intent.putExtra("partner_invite_code_img", bean.partner_invite_code_plus_img);
            intent.putExtra("partner_invite_code", bean.partner_invite_code);
            intent.putExtra("isPlus", true);
            intent.putExtra("userName", bean.user_name);
            intent.setClass(context, InviteFriendsActivity.class);
            context.startActivity(intent);
        }

    }


    //is_open为1时进入创业帮信息页，否则按status跳转：-1未申请 0审核中 2驳回
    private void setApplyStatus(EntrepreneurialApplyStatusBean.DataBean bean) {
        if (bean == null) {
            return;
        }
        Intent intent = new Intent();
        // An is_open of 1 wins regardless of status. Statuses 0 and 2 open the same audit screen
        // with a state extra of 1 and 2 respectively, and any other status does nothing.
        if (bean.is_open == 1) {
            IntentManager.jumpToEntrepreneurialStateInfo(context, intent);
        } else if (bean.status == -1) {
            IntentManager.jumpToEntrepreneurialState(context, intent);
        } else if (bean.status == 0) {
            intent.putExtra("state", 1);
            IntentManager.jumpToEntrepreneurialAuditStatus(context, intent);
        } else if (bean.status == 2) {
            intent.putExtra("state", 2);
            IntentManager.jumpToEntrepreneurialAuditStatus(context, intent);
        }
    }

    //根据入驻状态跳转对应页面，状态为4时只提示
    private void setApplyInStatus(int status) {
        // The intent carries no extras; a status outside 1 to 4, such as the default 0, matches no
        // case and does nothing.
        Intent intent = new Intent();
        switch (status) {
            case 1:
                IntentManager.jumpToAppliyIn(context, intent);
                break;
            case 2:
                IntentManager.jumpToAppliyInStatus(context, intent);
                break;
            case 3:
                IntentManager.jumpToAppliyInStatusFinish(context, intent);
                break;
            case 4:
                ToastUtil.showShortToast(context.getResources().getString(R.string.appliyin_status_msg));
                break;
        }
    }

    /**
     * Holder cached in each row's tag so getView can skip findViewById on recycled rows.
     */
    class ItemViewTag {
        private ImageView iv_;
        private TextView tv_;
    }
}
