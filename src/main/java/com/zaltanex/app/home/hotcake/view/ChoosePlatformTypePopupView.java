/*
 * A two-level category picker shown as a partial-shadow popup: the left list shows the top-level
 * entries of productBean.data, and the right list shows the chosen entry's children, each as a
 * labelled group over a three-column grid of its own children. The constructor that takes a
 * ProductBean must be used, because initPopupContent reads productBean.data straight away. Half a
 * second after setup, a background thread sends a message to handler, which scrolls the left list
 * and fills the right list for selectPosition. Left taps update the shared indexPosition and
 * refill the same listAdapter, and right taps report a code, a name and a kind through OnPopClick.
 */
package com.zaltanex.app.home.hotcake.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.zaltanex.app.R;
import com.zaltanex.app.classify.bean.ProductBean;
import com.zaltanex.app.classify.bean.ProductItemBean;
import com.zaltanex.app.classify.bean.ProductItemChildrenBean;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.recyclerview.BaseRecyclerAdapter;
import com.zaltanex.app.recyclerview.RecyclerViewHolder;
import com.zaltanex.app.utils.CenterLayoutManager;
import com.zaltanex.app.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class ChoosePlatformTypePopupView extends PartShadowPopupView {
    private ListAdapter listAdapter;

    private RecyclerView list_one;
    private RecyclerView list_two;
    OnPopClick onPopClick;

    //bean对象
    private ProductBean productBean;
    //对应一级目录 position
    private int indexPosition;
    //选中点击的positon
    private int selectPosition = -1;

    private LinearLayout platform_pop;
    private int type = 0;
    private CenterLayoutManager centerLayoutManager;

    public ChoosePlatformTypePopupView(Context context) {
        super(context);
    }

    public ChoosePlatformTypePopupView(Context context, int type,ProductBean productBean,int indexPosition,int selectPosition) {
        super(context);
        this.type = type;
        this.productBean = productBean;
        this.indexPosition = indexPosition;
        this.selectPosition = selectPosition;
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        list_one = findViewById(R.id.list_one);
        list_two = findViewById(R.id.list_two);
        platform_pop = findViewById(R.id.platform_pop);
        // The left adapter binds directly to productBean.data, so the isCheck flags it changes are
        // on those same beans.
        LeftAdapter adapter = new LeftAdapter(getContext(),productBean.data);
        list_one.setAdapter(adapter);
        centerLayoutManager = new CenterLayoutManager(getContext(),RecyclerView.VERTICAL,false);
        list_one.setLayoutManager(centerLayoutManager);
        // Each left row is treated as 40dp tall. Once the total reaches 80% of the window height,
        // the popup is capped there; for example, 30 rows (1200dp) in an 800dp window give a 640dp
        // popup, and anything shorter wraps its content.
        int productHeight = productBean.data.size()*DisplayUtil.dip2px(getContext(),40);
        // The height below is written into the same params object after setLayoutParams, so it
        // takes effect on the next layout pass of platform_pop.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) platform_pop.getLayoutParams();
        layoutParams.width = DisplayUtil.getWindowWidth(getContext());
        platform_pop.setLayoutParams(layoutParams);
        if (productHeight >=(int)(DisplayUtil.getWindowHight(getContext())*0.8)){
            layoutParams.height = (int)(DisplayUtil.getWindowHight(getContext())*0.8);
        }else {
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        }

        // This must run before the delayed message arrives, because handler dereferences
        // listAdapter.
        setAdapter();
        Log.e("xyz老的---",indexPosition+"----"+"新的"+selectPosition);


        // 延迟后滚动到选中项并加载其子目录
        new Thread(){

            @Override
            public void run() {
                super.run();
                try {
                    sleep(500);
                    handler.sendEmptyMessage(11);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();



    }


    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message code is not checked, so any message triggers this refresh. The method
            // does not touch isCheck, so the left highlight stays as the beans already have it.
            if (selectPosition!=-1) {
                centerLayoutManager.smoothScrollToPosition(list_one, new RecyclerView.State(),indexPosition,selectPosition);
                // Clearing and notifying before adding makes the RecyclerView drop the old rows.
                // selectPosition must be a valid index into productBean.data.
                listAdapter.getAllData().clear();
                listAdapter.notifyDataSetChanged();
                listAdapter.addAllData(productBean.data.get(selectPosition).children);
            }
        }
    };

    private void setAdapter() {
        listAdapter =  new ListAdapter(
                getContext(),new ArrayList<>()
        );
        list_two.setLayoutManager(new LinearLayoutManager(getContext()));
        list_two.setAdapter(listAdapter);

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.customchooseplatform_popup;
    }
    public void setOnPopClick(OnPopClick onPopClick) {
        this.onPopClick = onPopClick;
    }

    /**
     * clcik gets the tapped left position and the left position before the tap. Rightclcik gets
     * kind 0 with a leaf's wpbencode_id and kind 1 with a group's category_label_id from its
     * "more" button.
     */
    public interface OnPopClick{
        void clcik(int position,int selectPosition);
        void Rightclcik(String code,String name,int type);
    }

    public class LeftAdapter extends BaseRecyclerAdapter<ProductItemBean> {
        public LeftAdapter(Context context, List<ProductItemBean> data) {
            super(context, data);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int pos, ProductItemBean item) {
            TextView left_classify = holder.getTextView(R.id.tv);
            // Checked rows are drawn white with blue text, and unchecked rows grey with dark text.
            left_classify.setBackgroundColor(item.isCheck ? ContextCompat.getColor(mContext, R.color.white) : ContextCompat.getColor(mContext, R.color.color_f5f5f5));
            left_classify.setTextColor(item.isCheck ? ContextCompat.getColor(mContext, R.color.color_008DCE) : ContextCompat.getColor(mContext, R.color.color_3));
            holder.setText(R.id.tv,item.cat_name);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag before setting the tapped one keeps exactly one row
                    // checked. The full notify then redraws all rows with their new colours.
                    for (int i = 0; i < getAllData().size(); i++) {
                        getAllData().get(i).isCheck = false;
                    }
                    item.isCheck = true;

                    notifyDataSetChanged();
                    // The right list is replaced with the tapped entry's children, using the same
                    // clear, notify and add order as the delayed handler.
                    listAdapter.getAllData().clear();
                    listAdapter.notifyDataSetChanged();
                    listAdapter.addAllData(item.children);
                    centerLayoutManager.smoothScrollToPosition(list_one, new RecyclerView.State(),indexPosition,pos);
                    Log.e("xyz老的---",indexPosition+"----"+"新的"+pos);
                    if (onPopClick!=null){
                        // This is called before indexPosition is updated, so moving from row 2 to
                        // row 5 reports clcik(5, 2) and then stores 5.
                        onPopClick.clcik(pos,indexPosition);
                    }
                    if (indexPosition!=pos){
                        indexPosition = pos;
                    }
                }
            });
        }

        @Override
        public int getItemLayoutId(int pos) {
            return R.layout.item_classify_left;
        }




    }


    //右边子类
    public class ItemAdapter extends BaseRecyclerAdapter<ProductItemChildrenBean> {


        public ItemAdapter(Context context, List<ProductItemChildrenBean> data) {
            super(context, data);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int pos, ProductItemChildrenBean item) {
            // The icon address is the fixed image host followed by touch_icon.
            GlideHelper.showImageView(ChoosePlatformTypePopupView.this.getContext(),  "https://images.example/"+mData.get(pos).touch_icon,holder.getImageView(R.id.grid_icon));
            holder.setText(R.id.grid_name, mData.get(pos).cat_name + "");
            holder.setClickListener(R.id.click_item, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPopClick!=null){
                        onPopClick.Rightclcik(item.wpbencode_id,item.cat_name,0);
                    }
                }
            });
        }

        @Override
        public int getItemLayoutId(int pos) {
            return R.layout.item_classify_right_gridview;
        }








    }

    /**
     * Same as ItemAdapter, but the click listener is on the whole row and it uses a different item
     * layout.
     */
    public class RightAdapter extends BaseRecyclerAdapter<ProductItemChildrenBean> {


        public RightAdapter(Context context, List<ProductItemChildrenBean> data) {
            super(context, data);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int pos, ProductItemChildrenBean item) {
            GlideHelper.showImageView(mContext,  "https://images.example/"+item.touch_icon,holder.getImageView(R.id.grid_icon));
            holder.setText(R.id.grid_name, item.cat_name);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPopClick!=null){
                        onPopClick.Rightclcik(item.wpbencode_id,item.cat_name,0);
                    }
                }
            });
        }

        @Override
        public int getItemLayoutId(int pos) {
            return R.layout.item_classify_right_gridview_new;
        }

    }


    //右边
    public class ListAdapter extends BaseRecyclerAdapter<ProductItemChildrenBean> {

        public ListAdapter(Context context, List<ProductItemChildrenBean> data) {
            super(context, data);
        }

        @Override
        public void bindData(RecyclerViewHolder holder, int pos, ProductItemChildrenBean item) {
            holder.setText(R.id.category_label, item.category_label);
            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.gv_right);
            ItemAdapter adapter = new ItemAdapter(mContext, item.children);
            recyclerView.setLayoutManager(new GridLayoutManager(ChoosePlatformTypePopupView.this.getContext(),3));
            recyclerView.setAdapter(adapter);
            holder.setClickListener(R.id.look_more, new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPopClick!=null){
                        onPopClick.Rightclcik(item.category_label_id,item.category_label,1);
                    }
                }
            });
        }

        @Override
        public int getItemLayoutId(int pos) {
            return R.layout.item_right_menu;
        }
    }





}
