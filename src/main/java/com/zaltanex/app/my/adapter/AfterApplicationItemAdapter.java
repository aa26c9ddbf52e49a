/*
 * Fills a ListView with the goods of one after-sale application, showing a thumbnail loaded
 * through GlideHelper, the name and a quantity. The isSelect flag, fixed at construction, picks
 * whether the quantity shown is the returned count or the ordered count. Rows reuse recycled views
 * through an ItemViewTag holder kept in the view's tag. Tapping a row opens product detail for
 * that goods id through IntentManager.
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
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.intentmanager.IntentManager;
import com.zaltanex.app.my.bean.AfterApplicationItemBean;

import java.util.ArrayList;
import java.util.List;

public class AfterApplicationItemAdapter extends BaseAdapter {
    private List<AfterApplicationItemBean.GoodsListBean> mLists;
    private Activity context;

    /**
     * When true, the quantity shows return_number instead of goods_number. The one-argument
     * constructor leaves it false.
     */
    private boolean isSelect = false;

    public AfterApplicationItemAdapter(Activity context) {
        this.context = context;
        this.mLists = new ArrayList<>();
    }

    public AfterApplicationItemAdapter(Activity context, List<AfterApplicationItemBean.GoodsListBean> mLists,boolean isSelect) {
        this.context = context;
        // A null list is replaced by an empty one, so mLists is non-null after either constructor.
        if (mLists == null){
            this.mLists = new ArrayList<>();
        }else {
            this.mLists = mLists;
        }
        this.isSelect = isSelect;
    }

    public void addAllData(List<AfterApplicationItemBean.GoodsListBean> list){
        if (list == null){
            return;
        }
        mLists.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mLists.size();
    }

    @Override
    public Object getItem(int i) {
        return mLists.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an item's id changes when rows before it are added or
        // removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Copied into a final local so the click listener created below can capture it.
        final int position = i;
        ItemViewTag itemViewTag  = null;
        // Views are inflated and looked up only when no recycled view is passed in. Otherwise the
        // holder saved in the tag is reused.
        if (view == null){
            itemViewTag = new ItemViewTag();
            // With a null parent, the layout params of the row's root from its XML are not
            // applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_after_application_subclass, null);
            itemViewTag.iv_goods = (ImageView) view.findViewById(R.id.iv_goods);
            itemViewTag.tv_name = (TextView) view.findViewById(R.id.tv_name);
            itemViewTag.tv_nubmer = (TextView) view.findViewById(R.id.tv_nubmer);
            view.setTag(itemViewTag);
        }else {
            itemViewTag = (ItemViewTag) view.getTag();
        }

        GlideHelper.showImageView(context, "https://ossalbum.example/" + mLists.get(position).goods_thumb, itemViewTag.iv_goods);
        itemViewTag.tv_name.setText(mLists.get(position).goods_name + "");

        // For example, isSelect true and return_number 2 gives 数量：X2, while isSelect false shows
        // goods_number instead.
        itemViewTag.tv_nubmer.setText("数量：X"+ (isSelect ?mLists.get(position).return_number : mLists.get(position).goods_number));

        // A new listener is set on each bind so it refers to this row's goods, replacing the one
        // left from the view's previous use.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("id", mLists.get(position).goods_id);
                IntentManager.jumpToProductDetailActivity(context, intent);
            }
        });

        return view;
    }

    class ItemViewTag{
        private ImageView iv_goods;
        private TextView tv_name;
        // 数量
        private TextView tv_nubmer;
    }
}
