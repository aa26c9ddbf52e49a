/*
 * Shows the user's followed stores and collected goods on one screen with two top tabs, and lets
 * the user select entries and cancel them in bulk or one at a time. On start it requests store
 * group ids. A JSON reply handled in onSuccess builds one AttentionStoreFragment per group, plus a
 * matching row of radio buttons over the view pager. It also loads the first page of collected
 * goods into GoodsAdapter, and pull-to-refresh and load-more keep paging that list. The shared
 * field selectType, set by selectLine, decides whether the edit toggle, select-all box and cancel
 * button act on the current store fragment (picked by mindex) or on the goods adapter. Store
 * cancels go to the store presenter and goods cancels go to the goods presenter; showCancelCollect
 * then reloads whichever list is active.
 */
package com.zaltanex.app.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.common.Bean.KeyValueBean;
import com.zaltanex.app.customview.NoScrollViewPager;
import com.zaltanex.app.dialog.SureNewConfirmDialog;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.productscreen.ProductItemBean;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.attention.adapter.AttentionStoreVpAdapter;
import com.zaltanex.app.my.attention.fargment.AttentionStoreFragment;
import com.zaltanex.app.my.attention.model.IAttentionStoreGroupIdModel;
import com.zaltanex.app.my.attention.model.IAttentionStoreModel;
import com.zaltanex.app.my.attention.presenter.AttentionStoreGroupIdPresenter;
import com.zaltanex.app.my.attention.presenter.AttentionStorePresenter;
import com.zaltanex.app.my.bean.AddressListBean;
import com.zaltanex.app.my.bean.CollectBean;
import com.zaltanex.app.my.bean.StoreCollectBean;
import com.zaltanex.app.my.interfaceimpl.IDeleteListenEvent;
import com.zaltanex.app.my.model.GoodsCollectContract;
import com.zaltanex.app.my.presenter.GoodsCollectPresenterImpl;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.utils.DisplayUtil;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.Bind;
import butterknife.OnClick;

/**
 * Serves as the callback for three presenters: the group-id and store presenters are built with
 * this activity, and the goods presenter is built in createPresenter and held in mPresenter.
 * Several interface methods have empty bodies, so those callbacks do nothing on this screen.
 */
public class FollowCollectionsActivity extends BasePresenterTitleActivity<GoodsCollectPresenterImpl>
      implements IAttentionStoreGroupIdModel, IAttentionStoreModel, IDeleteListenEvent, GoodsCollectContract.View {

      @Bind(R.id.radiogroup)
      RadioGroup mradiogroup;
      @Bind(R.id.vp_content)
      NoScrollViewPager vpContent;
      @Bind(R.id.edit_follow)
      TextView edit_follow;
      @Bind(R.id.cancl_foucus)
      TextView cancl_foucus;
      @Bind(R.id.radiogroup_store)
      RadioGroup radiogroup;

      /**
       * Created with this activity as its callback in initEventAndData, where
       * getAttentionStoreGroupId is called once.
       */
      private AttentionStoreGroupIdPresenter groupIdPresenter;
      /**
       * Used only to cancel followed stores, with the comma-joined ids built in cancl_foucus.
       */
      private AttentionStorePresenter storePresenter;
      /**
       * Shared by the bulk cancel and each row's cancel button; each opens a new dialog and
       * overwrites this reference, and the OK handlers dismiss whatever dialog this field holds
       * when clicked.
       */
      private SureNewConfirmDialog confirmDialog;
      private AttentionStoreVpAdapter storeVpAdapter;
      /**
       * One store fragment per group key from onSuccess, in the same order as the radio buttons
       * built by addview, so a button's position indexes its fragment. Entries are appended and
       * never removed in this class.
       */
      private List<Fragment> fragments = new ArrayList<>();
      /**
       * The store fragment being edited. It is set only in edit_follow and read in store mode by
       * cancl_foucus and showCancelCollect; the cancel bar those rely on becomes visible only
       * through edit_follow, which assigns this first.
       */
      private AttentionStoreFragment fragment;

      /**
       * Position of the checked store tab, written by the tab listeners in addview; edit_follow
       * and checkbox use it to look up the current fragment.
       */
      private int mindex = 0;
      /**
       * Goods page last requested: 1 on start and on pull-to-refresh, incremented on load-more.
       * showUpdateData reads it to decide between replacing and appending rows.
       */
      private int page = 1;
      private GoodsAdapter adapter;
      private int selectType = 0;//0表示在选择的是店铺，1表示在选的是商品

      /**
       * Setup order matters: the presenters exist before the group-id request goes out.
       * selectLine(1) makes selectType 1 before any click can read it. The adapter and refresh
       * listeners are in place before the first goods request, whose page is then handled by
       * showUpdateData.
       */
      @Override
      protected void initEventAndData() {
            setTitle_bar_layout(View.GONE);
            // Pads the custom top bar by the status bar height plus 10dp so its content starts
            // below the status bar.
            top_title_layout.setPadding(0, (ImmersionBar.getStatusBarHeight(mContext) + DisplayUtil.dip2px(mContext, 10)), 0, 0);
            groupIdPresenter = new AttentionStoreGroupIdPresenter(this);
            storePresenter = new AttentionStorePresenter(this);
            groupIdPresenter.getAttentionStoreGroupId();
            vpContent.setCurrentItem(1);
            selectLine(1);
            initClickLister();
            setGoodsAdapter();
            setRefresh();
            mPresenter.getCollectGoods(mContext, "goods", page, GlobalConstantUrl.rd3_key);
      }

      /**
       * Sets the empty-state hint text and hides its action button. The adapter starts with an
       * empty list and is filled only through showUpdateData.
       */
      private void setGoodsAdapter() {
            tvEmptyHint.setText(mContext.getString(R.string.nocontent));
            tvEmptyEvent.setVisibility(View.GONE);
            adapter = new GoodsAdapter(mContext, new ArrayList<>());
            goods_list.setLayoutManager(new LinearLayoutManager(mContext));
            goods_list.setAdapter(adapter);
      }

      /**
       * A pull restarts at page 1 and a load-more asks for the next page. Both send the same
       * request, and showUpdateData tells them apart only by the page field. Example: after two
       * load-mores page is 3, and a pull sets it back to 1 so the reply clears the list.
       */
      private void setRefresh() {
            SinaRefreshView headerView = new SinaRefreshView(mContext);
            headerView.setArrowResource(R.drawable.icon_fold);
            refresh.setHeaderView(headerView);
            LoadingView loadingView = new LoadingView(mContext);
            refresh.setBottomView(loadingView);
            refresh.setOnRefreshListener(new RefreshListenerAdapter() {
                  @Override
                  public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                        page = 1;
                        mPresenter.getCollectGoods(mContext, "goods", page, GlobalConstantUrl.rd3_key);
                  }

                  @Override
                  public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                        ++page;
                        mPresenter.getCollectGoods(mContext, "goods", page, GlobalConstantUrl.rd3_key);
                  }
            });
      }

      @Override
      protected int getLayout() {
            return R.layout.activity_followclooection;
      }

      @Override
      protected void createPresenter() {
            mPresenter = new GoodsCollectPresenterImpl();
      }

      /**
       * Parses a reply of the form code, msg, data. Any code other than 100 shows msg and builds
       * nothing. On success, each key of the data object becomes a KeyValueBean holding that key
       * and its string value, in the order the JSON iterator yields them. A null string returns
       * silently. A parse error is printed and leaves fragments and buttons untouched, because
       * they are only built after the loop succeeds.
       */
      @Override
      public void onSuccess(String obj) {
            if (null == obj) {
                  return;
            }
            try {
                  JSONObject object = new JSONObject("" + obj);
                  if (object.getInt("code") != 100) {
                        ToastUtil.showShortToast(object.getString("msg"));
                        return;
                  } else {
                        List<KeyValueBean> list = new ArrayList<>();
                        JSONObject jsonObject = object.getJSONObject("data");
                        Iterator iterator = jsonObject.keys();
                        while (iterator.hasNext()) {
                              KeyValueBean keyValueBean = new KeyValueBean();
                              keyValueBean.key = iterator.next().toString();
                              keyValueBean.value = jsonObject.getString(keyValueBean.key);
                              list.add(keyValueBean);
                        }


                        // Each fragment gets its own key plus the whole list, so data with keys
                        // "3" and "7" yields two fragments keyed "3" and "7", in the same order as
                        // the buttons addview makes.
                        for (int i = 0; i < list.size(); i++) {
                              fragments.add(AttentionStoreFragment.getInstance(list.get(i).key, list));
                        }
                        addview(list);
                        // The pager adapter is built after the fragments list is filled, so its
                        // page count matches the number of buttons.
                        storeVpAdapter = new AttentionStoreVpAdapter(getSupportFragmentManager(), fragments);
                        vpContent.setAdapter(storeVpAdapter);
                        vpContent.setNoScroll(true);
                  }

            } catch (JSONException e) {
                  e.printStackTrace();
                  System.out.println("店铺信息解析报错----" + e.getMessage());
            }

      }

      /**
       * Builds one radio button per group: the text is the value, the tag is the key, and the
       * weight sum equals the count. The first button is checked as it is created, matching the
       * pager's first page. A null list returns before the group is touched.
       */
      public void addview(List<KeyValueBean> list) {
            if (null == list) {
                  return;
            }
            radiogroup.setWeightSum(list.size());
            if (null != radiogroup) {
                  radiogroup.removeAllViews();
            }
            for (int i = 0; i < list.size(); i++) {
                  final KeyValueBean bean = list.get(i);
                  final RadioButton itemView = (RadioButton) LayoutInflater.from(this).inflate(R.layout.layout_attention_store_radbton, null);
                  itemView.setText("" + bean.value);
                  itemView.setTag("" + bean.key);
                  if (i == 0) {
                        itemView.setChecked(true);
                  }
                  // Inserted at position i so child index equals list index, which the listener
                  // relies on when it stores j in mindex and passes index to the pager.
                  radiogroup.addView(itemView, i);
                  final int index = i;
                  itemView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                              // Reacts only to a button becoming checked; the unchecks done below
                              // fire this listener again with false, and those calls are ignored.
                              if (isChecked) {
                                    for (int j = 0; j < radiogroup.getChildCount(); j++) {

                                          // If the first button is still checked when j is 0,
                                          // every button is unchecked and the group's check is
                                          // cleared; the rest of the loop then re-checks only the
                                          // tapped button.
                                          if (((RadioButton) radiogroup.getChildAt(0)).isChecked() && j == 0) {
                                                for (int k = 0; k < radiogroup.getChildCount(); k++) {
                                                      RadioButton r;
                                                      r = (RadioButton) radiogroup.getChildAt(k);
                                                      r.setChecked(false);
                                                }
                                                radiogroup.clearCheck();
                                          }
                                          // Matches buttons by tag text rather than by view id;
                                          // JSON object keys are unique, so exactly one child
                                          // matches. Example: tapping the third of three buttons
                                          // unchecks children 0 and 1, checks child 2 and sets
                                          // mindex to 2.
                                          if (!("" + radiogroup.getChildAt(j).getTag()).equals("" + itemView.getTag())) {
                                                ((RadioButton) radiogroup.getChildAt(j)).setChecked(false);
                                          } else {
                                                ((RadioButton) radiogroup.getChildAt(j)).setChecked(true);
                                                mindex = j;
                                          }
                                    }
                                    // Shows the fragment at the tapped button's position with no
                                    // page animation.
                                    vpContent.setCurrentItem(index, false);
                              }
                        }
                  });
                  // Reads the layout params the group assigned during addView, so this must come
                  // after that call; each button gets a 20dp left margin.
                  LinearLayout.LayoutParams groupParam = (LinearLayout.LayoutParams) itemView.getLayoutParams();
                  groupParam.setMargins(DisplayUtil.dip2px(this, 20), 0, DisplayUtil.dip2px(this, 0), 0);
                  itemView.setLayoutParams(groupParam);
            }
      }

      @Override
      protected boolean toggleOverridePendingTransition() {
            return false;
      }

      @Override
      protected TransitionMode getOverridePendingTransitionMode() {
            return null;
      }

      @Override
      public void showError(String errorMsg) {
      }

      /**
       * Applies one page of collected goods. A missing data object or list returns before
       * DissProgressDialog, so the refresh indicators are not stopped on that path. Page 1
       * replaces the adapter contents. A later empty page shows the no-more-data toast. The empty
       * view shows only when the adapter holds no rows after the update.
       */
      @Override
      public void showUpdateData(CollectBean data) {
            if (data.data == null) {
                  return;
            }
            if (data.data.list == null) {
                  return;
            }
            DissProgressDialog();
            if (page == 1) {
                  adapter.deleteAllData();
            } else if (data.data.list.size() == 0) {
                  ToastUtil.showShortToast("暂无更多数据");
            }
            adapter.addAllData(data.data.list);
            adapter.notifyDataSetChanged();
            if (adapter.getItemCount() > 0) {
                  emptyView.setVisibility(View.GONE);
                  goods_list.setVisibility(View.VISIBLE);
            } else {
                  emptyView.setVisibility(View.VISIBLE);
                  goods_list.setVisibility(View.GONE);
            }
      }

      @Override
      public void showUpdateData(StoreCollectBean data) {
      }

      /**
       * Stops both the load-more footer and the pull header, since one reply path serves both; the
       * null check skips this when the refresh view is not bound.
       */
      @Override
      public void DissProgressDialog() {
            if (null != refresh) {
                  refresh.finishLoadmore();
                  refresh.finishRefreshing();
            }
      }

      @Override
      public void removeItem(int position) {
      }

      /**
       * On the success code, reloads the list the cancel came from. In store mode the current
       * fragment is asked to refresh. In goods mode the pull-refresh is started, and its listener
       * resets page to 1 and requests again. Any other code shows the server message.
       */
      @Override
      public void showCancelCollect(CommSuccessBean data) {
            if (data.code == Constants.WEB_RESP_CODE_SUCCESS) {
                  if (selectType == 0) {
                        fragment.startRefresh();
                  } else {
                        refresh.startRefresh();

                  }
                  ToastUtil.showShortToast("取消关注成功");

            } else {
                  ToastUtil.showShortToast("" + data.msg);
            }
      }

      @Override
      public void getRecruiting(AddressListBean datas) {
      }

      @Override
      public void useNightMode(boolean isNight) {

      }

      /**
       * Toggles edit mode, using the button's own label as the state: the edit label switches to
       * the done label and shows the cancel bar. In store mode it returns early when no store tabs
       * exist, because fragments.get(mindex) would throw on an empty list. Entering store edit
       * attaches a listener that ticks the select-all box only when every store is selected: 3 of
       * 3 ticks it, and 2 of 3 clears it.
       */
      @OnClick(R.id.edit_follow)
      void edit_follow() {
            if (selectType == 0 && fragments.isEmpty()) {
                  return;
            }
            if ("编辑".equals(EditTextUtil.getTextViewContent(edit_follow))) {
                  edit_follow.setText("完成");
                  cancle_layout.setVisibility(View.VISIBLE);
                  if (selectType == 0) {
                        fragment = (AttentionStoreFragment) fragments.get(mindex);
                        fragment.setIsEdit(true);
                        select_count.setText("已选" + fragment.getCheckIds().size() + "家店铺");
                        setCancleBg(fragment.getCheckIds().size());
                        /**获取是否是全选**/
                        fragment.setOnSelect(new AttentionStoreFragment.onSelect() {
                              @Override
                              public void getCount(int selectCount, int allCount) {
                                    checkbox.setChecked(allCount == selectCount);
                                    select_count.setText("已选" + selectCount + "家店铺");
                                    setCancleBg(selectCount);
                              }
                        });
                  } else {
                        adapter.setEdit(true);
                        adapter.notifyDataSetChanged();
                        // Called to refresh the count label and cancel button style from the
                        // current check flags; the returned ids are not needed here.
                        getCheckImgList();
                  }
            } else {
                  // Leaving edit mode keeps each item's check flags; only the edit display is
                  // switched off.
                  if (selectType == 0) {
                        fragment = (AttentionStoreFragment) fragments.get(mindex);
                        fragment.setIsEdit(false);
                  } else {
                        adapter.setEdit(false);
                        adapter.notifyDataSetChanged();
                  }
                  edit_follow.setText("编辑");
                  cancle_layout.setVisibility(View.GONE);
            }
      }

      /**
       * Collects the rec_id of every checked goods row in adapter order. As a side effect it
       * rewrites the goods count label and the cancel button style. Callers use it both for the
       * ids and for that refresh. With no rows it returns an empty list and gives the button its
       * normal background.
       */
      private List<String> getCheckImgList() {
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < adapter.getAllData().size(); i++) {
                  if (adapter.getAllData().get(i).check) {
                        ids.add(adapter.getAllData().get(i).rec_id);
                  }
            }
            select_count.setText("已选" + ids.size() + "件商品");
            setCancleBg(ids.size());
            return ids;
      }

      /**
       * Applies the select-all box's new state to the current mode. Store mode forwards it to the
       * fragment at mindex. Goods mode copies it onto every item's check flag, redraws the rows,
       * and refreshes the label and button through getCheckImgList.
       */
      @OnClick(R.id.checkbox)
      void checkbox() {
            if (selectType == 0) {
                  AttentionStoreFragment fragment = (AttentionStoreFragment) fragments.get(mindex);
                  fragment.setSelectAll(checkbox.isChecked());
                  select_count.setText("已选" + fragment.getCheckIds().size() + "家店铺");
                  setCancleBg(fragment.getCheckIds().size());
            } else {
                  for (int i = 0; i < adapter.getAllData().size(); i++) {
                        adapter.getAllData().get(i).check = checkbox.isChecked();
                  }
                  adapter.notifyDataSetChanged();
                  select_count.setText("已选" + getCheckImgList().size() + "件商品");
            }
      }

      /**
       * One or more selected gives the active background; zero gives the normal one.
       */
      private void setCancleBg(int size) {
            if (size > 0) {
                  cancl_foucus.setBackgroundResource(R.drawable.shop_cart_btn);
            } else {
                  cancl_foucus.setBackgroundResource(R.drawable.shop_cart_btn_nomal);
            }
      }

      /**
       * Refuses to open the dialog when nothing is selected, then asks for confirmation with the
       * selected count in its text. The ids themselves are gathered when OK is clicked, not when
       * the dialog opens.
       */
      @OnClick(R.id.cancl_foucus)
      void cancl_foucus() {
            if (selectType == 0) {
                  if (fragment.getCheckIds().size() == 0) {
                        showToast("请选择店铺");
                        return;
                  }
            } else {
                  if (getCheckImgList().size() == 0) {
                        showToast("请选择商品");
                        return;
                  }
            }
            confirmDialog = new SureNewConfirmDialog(this, "");
            if (selectType == 0) {
                  confirmDialog.setContent("确定要取消这" + fragment.getCheckIds().size() + "个店铺吗？");
            } else {
                  confirmDialog.setContent("确定要取消这" + getCheckImgList().size() + "个商品吗？");
            }

            confirmDialog.show();
            confirmDialog.setCancel();
            confirmDialog.setOk(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                        // Joins the ids with commas and trims the trailing one: ids 12 and 40 give
                        // "12,40," and then "12,40". With no ids the string stays empty and is
                        // sent unchanged.
                        String ids = "";
                        if (selectType == 0) {
                              for (int i = 0; i < fragment.getCheckIds().size(); i++) {
                                    ids += fragment.getCheckIds().get(i) + ",";
                              }
                        } else {
                              for (int i = 0; i < getCheckImgList().size(); i++) {
                                    ids += getCheckImgList().get(i) + ",";
                              }
                        }
                        if (!"".equals(ids)) {
                              ids = ids.substring(0, ids.length() - 1);
                        }

                        // Store ids go to the store presenter, while goods are removed through the
                        // goods presenter with the "del" action.
                        if (selectType == 0) /*取消店铺*/ {
                              storePresenter.cancelCollect(ids, GlobalConstantUrl.rd3_key);
                        } else {
                              mPresenter.getCollectList(ids, "del", GlobalConstantUrl.rd3_key);
                        }
                        confirmDialog.dismiss();
                  }
            });
      }

      @OnClick(R.id.finishpage)
      void finishpage() {
            finish();
      }

      /**
       * Switching between the store and goods tabs first leaves edit mode for both: the label goes
       * back to the edit text, the cancel bar is hidden, and the fragment and adapter edit flags
       * are cleared. rb_1 shows pager page 0 with the store layout; rb_2 shows page 1 with the
       * goods layout.
       */
      private void initClickLister() {
            mradiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                  @Override
                  public void onCheckedChanged(RadioGroup group, int checkedId) {
                        edit_follow.setText("编辑");
                        cancle_layout.setVisibility(View.GONE);
                        if (fragment != null) {
                              fragment.setIsEdit(false);
                        }
                        if (adapter != null) {
                              adapter.setEdit(false);
                        }
                        switch (checkedId) {
                              case R.id.rb_1:
                                    vpContent.setCurrentItem(0);
                                    selectLine(0);
                                    break;
                              case R.id.rb_2:
                                    vpContent.setCurrentItem(1);
                                    selectLine(1);
                                    break;
                              default:
                                    break;
                        }
                  }
            });
      }

      /**
       * Hides both underline indicators and both content layouts, then shows the pair for the
       * index and sets selectType and the cancel button label to match. Any index other than 0 or
       * 1 leaves everything hidden and selectType unchanged.
       */
      private void selectLine(int index) {
            one_line.setVisibility(View.INVISIBLE);
            two_line.setVisibility(View.INVISIBLE);
            store_layout.setVisibility(View.GONE);
            goods_layout.setVisibility(View.GONE);
            switch (index) {
                  case 0:
                        one_line.setVisibility(View.VISIBLE);
                        store_layout.setVisibility(View.VISIBLE);
                        selectType = 0;
                        cancl_foucus.setText("取消关注");
                        break;
                  case 1:
                        two_line.setVisibility(View.VISIBLE);
                        goods_layout.setVisibility(View.VISIBLE);
                        selectType = 1;
                        cancl_foucus.setText("取消收藏");
                        break;
            }
      }

      /**
       * Widgets of the bottom cancel bar: the select-all box and the selected-count label, shared
       * by store and goods modes.
       */
      @Bind(R.id.checkbox)
      CheckBox checkbox;
      @Bind(R.id.select_count)
      TextView select_count;
      @Bind(R.id.store_layout)
      LinearLayout store_layout;
      @Bind(R.id.cancle_layout)
      LinearLayout cancle_layout;
      @Bind(R.id.one_line)
      LinearLayout one_line;
      @Bind(R.id.two_line)
      LinearLayout two_line;
      @Bind(R.id.top_title_layout)
      RelativeLayout top_title_layout;
      @Bind(R.id.goods_layout)
      LinearLayout goods_layout;
      @Bind(R.id.refresh)
      TwinklingRefreshLayout refresh;
      @Bind(R.id.goods_list)
      RecyclerView goods_list;
      @Bind(R.id.empty_view)
      View emptyView;
      @Bind(R.id.tvEmptyHint)
      TextView tvEmptyHint;
      @Bind(R.id.tvEmptyEvent)
      TextView tvEmptyEvent;

      /**
       * Renders collected goods rows. Check flags live on the ProductItemBean objects, where the
       * activity's getCheckImgList reads them. A change to isEdit shows or hides the check marks
       * only after the rows are bound again.
       */
      public class GoodsAdapter extends BaseRecyclerAdapter<ProductItemBean> {
            private boolean isEdit = false;

            public void setEdit(boolean edit) {
                  isEdit = edit;
            }

            public GoodsAdapter(Context context, List<ProductItemBean> data) {
                  super(context, data);
            }

            @Override
            public int getItemLayoutId(int viewType) {
                  return R.layout.item_product_screen_recycler_collection;
            }

            @Override
            public void bindData(RecyclerViewHolder holder, int position, ProductItemBean item) {
                  // The top divider appears on the first row only.
                  holder.setVisible(R.id.product_line_top, position == 0 ? View.VISIBLE : View.GONE);
                  holder.setVisible(R.id.check_img, isEdit ? View.VISIBLE : View.GONE);
                  //设置图片
                  GlideHelper.showImageView(mContext, "https://images.example/" + item.goods_thumb, holder.getImageView(R.id.iv_bg));
                  holder.setVisible(R.id.coupon_str, View.GONE);
                  holder.setVisible(R.id.iv_cart, View.GONE);
                  holder.setVisible(R.id.iv_daixuan, View.GONE);
                  holder.setVisible(R.id.click_store_details, View.GONE);

                  TextView tv_specification = holder.getTextView(R.id.tv_specification);
                  TextView tv_inventory = holder.getTextView(R.id.tv_inventory);
                  //绑定数据
                  holder.setText(R.id.tv_name, item.goods_name);
                  tv_specification.setText("规格：" + item.goods_spec);
                  holder.setText(R.id.tv_pinpai, "品牌：" + item.brand_name);
                  holder.setText(R.id.tv_cancel_price, "¥" + item.market_price);
                  //中间横划线
                  holder.getTextView(R.id.tv_cancel_price).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                  EditTextUtil.setPriceTv(holder.getTextView(R.id.tv_price), holder.getTextView(R.id.shop_price_two), item.shop_price);
                  ImageView check_img = holder.getImageView(R.id.check_img);
                  check_img.setImageResource(item.check ? R.drawable.icon_shopcart_choose_selected : R.drawable.icon_shopcart_choose);
                  // goods_number is a string parsed as a double: "0" or "-1" gives the consult
                  // text and "2.5" gives in stock. A non-numeric value throws
                  // NumberFormatException, and a null value throws NullPointerException.
                  if (Double.parseDouble(item.goods_number) > 0) {
                        tv_inventory.setText("库存：有货");
                  } else {
                        tv_inventory.setText("库存：请咨询");
                  }
                  // A null or empty unit shows nothing; a unit of "box" shows as "/box".
                  if (TextUtils.isEmpty(item.goods_unit)) {
                        holder.setText(R.id.goods_unit, "");
                  } else {
                        holder.setText(R.id.goods_unit, "/" + item.goods_unit);
                  }
                  holder.setClickListener(R.id.item_choose_goods, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                              // In edit mode a tap only flips this row's check, redraws, and syncs
                              // the count label, button style and select-all box; checking the
                              // last unchecked row of 4 ticks the box.
                              if (isEdit == true) {
                                    item.check = !item.check;
                                    notifyDataSetChanged();
                                    getCheckImgList();
                                    if (getCheckImgList().size() == getAllData().size()) {
                                          checkbox.setChecked(true);
                                    } else {
                                          checkbox.setChecked(false);
                                    }
                                    return;
                              }
                              // Expired goods, with is_over equal to 1, do not open the detail
                              // page.
                              if (item.is_over == 1) {
                                    return;
                              }
                              Intent intent = new Intent();
                              intent.putExtra("id", item.goods_id);
                              intent.putExtra("house_id", item.warehouse_id);
                              IntentManager.jumpToProductDetailActivity(mContext, intent);
                        }
                  });
                  //已失效商品置灰并隐藏价格
                  if (item.is_over == 1) {
                        holder.setVisible(R.id.goods_over, View.VISIBLE);
                        holder.setVisible(R.id.price_layout, View.GONE);
                        holder.setTextColor(R.id.tv_specification, ContextCompat.getColor(mContext, R.color.color_c));
                        holder.setTextColor(R.id.tv_inventory, ContextCompat.getColor(mContext, R.color.color_c));
                        holder.setTextColor(R.id.tv_pinpai, ContextCompat.getColor(mContext, R.color.color_c));
                        holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_c));
                  } else {
                        // Both branches set every colour and visibility because rows are recycled
                        // and may still carry the expired styling of an earlier item.
                        holder.setVisible(R.id.goods_over, View.GONE);
                        holder.setVisible(R.id.price_layout, View.VISIBLE);
                        holder.setTextColor(R.id.tv_specification, ContextCompat.getColor(mContext, R.color.color_6));
                        holder.setTextColor(R.id.tv_inventory, ContextCompat.getColor(mContext, R.color.color_6));
                        holder.setTextColor(R.id.tv_pinpai, ContextCompat.getColor(mContext, R.color.color_6));
                        holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_6));
                  }
                  // Each row's own cancel button deletes just this item after confirmation, with
                  // the same del request as the bulk cancel; it works whether or not edit mode is
                  // on.
                  holder.setClickListener(R.id.cancle_foucus, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                              confirmDialog = new SureNewConfirmDialog(mContext, "");
                              confirmDialog.setContent("确定要取消这1个商品吗？");
                              confirmDialog.show();
                              confirmDialog.setCancel();
                              confirmDialog.setOk(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                          // Sends this single rec_id directly, so no comma joining
                                          // is needed.
                                          mPresenter.getCollectList(item.rec_id, "del", GlobalConstantUrl.rd3_key);
                                          confirmDialog.dismiss();
                                    }
                              });
                        }
                  });
            }
      }
}
