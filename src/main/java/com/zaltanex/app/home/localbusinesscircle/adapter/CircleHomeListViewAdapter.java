/*
 * Builds a home list where each row holds one inner list of HomeMainItemBean items, and the row's
 * position is also its view type. Row 0 shows the praise grid, row 1 the sales king grid, row 2
 * the choice king grid and row 3 the factory king row. The factory row puts its first three items
 * in fixed images and the rest in a grid. getView inflates a layout per type, sets a fixed title
 * image and stores a holder under a type-specific tag key. For a recycled view it fetches that
 * holder with the same key and rebinds the inner grid from the current row's list. The grid rows
 * get their own item adapters, which receive the row's inner list itself, not a copy.
 */
package com.zaltanex.app.home.localbusinesscircle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.MyGridView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.HomeMainItemBean;
import com.zaltanex.app.home.dataprocess.DataJumpProcess;

import java.util.ArrayList;
import java.util.List;

public class CircleHomeListViewAdapter extends BaseAdapter {

    private Context context;
    private List<List<HomeMainItemBean>> lists;
    private int viewHolderfirstType = 1;


    /**
     * ListView keeps a separate recycle pool per type, so a convertView always comes from a row of
     * the same type. This is why the recycled branch can cast the tag without a check.
     */
    private int viewTypeCount = 4;
    private LayoutInflater mLayoutInflater;

    @Override
    public int getViewTypeCount() {
        return viewTypeCount;
    }

    //无参数时调用
    public CircleHomeListViewAdapter(Context context) {
        super();
        this.context = context;
        this.lists = new ArrayList<>();
        // The inflater is fetched once per adapter, so getView can use it on every inflate.
        mLayoutInflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
    }
    //有参数时调用
    public CircleHomeListViewAdapter(Context context, List<List<HomeMainItemBean>> lists) {
        super();
        this.context = context;
        this.lists = lists;
        mLayoutInflater = (LayoutInflater)context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
    }



    //清除所有数据
    public void removeAll() {
        // Clearing the outer list drops every row. Grids already on screen keep their old inner
        // adapters until getView runs again.
        if (lists == null) return;
        lists.clear();
        notifyDataSetChanged();
    }

    //添加所有数据
    public void addAllData(List<List<HomeMainItemBean>> listInfo) {
        if (listInfo == null) return;
        lists.addAll(listInfo);
        notifyDataSetChanged();
    }

    //添加单个数据
    public void addItemData(List<HomeMainItemBean> entity) {
        if (entity == null) return;
        lists.add(entity);
        notifyDataSetChanged();
    }

    public int getCount() {
        return lists.size();
    }

    public Object getItem(int position) {
        return lists.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * The type equals the position, so rows must be added in the order praise, sales king, choice
     * king, factory king to get their layouts.
     */
    @Override
    public int getItemViewType(int position) {
        //这个方法是根据系统传过来的position位置与ListVIew的索引
        //来修改item条目加载的视图。
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder1 holder1 = null;
        ViewHolder2 holder2 = null;
        View view = convertView;
        //判断当前使用的什么布局，使用ViewHolder中保存的标识。
        int type = getItemViewType(position);
        // Content and the inner grid adapters are bound when a row is first inflated and bound
        // again when a recycled view is reused, because the row data may have been replaced.
        if (null == view) {
            //打气筒添加布局，修改自己添加的标识。
            switch (type) {
                case 0:
                    // Each type stores its holder under its own tag id. The recycled branch must
                    // read that same id for the type, or getTag returns null.
                    holder1 = new ViewHolder1();
                    view = mLayoutInflater.inflate(
                            R.layout.item_locatcircle_home_praise, null);
                    holder1.iv_title = (ImageView) view.findViewById(R.id.iv_title);
                    holder1.gv_praise = (MyGridView) view.findViewById(R.id.gv_praise);
                    // Title URLs are fixed per type, so they are loaded only at inflation. A
                    // recycled view of the same type already shows the right title.
                    String imageUrl = "https://images.example/mobile/resources/assets/img/praise.jpg";
                    GlideHelper.showImageView(context, imageUrl, holder1.iv_title);
                    locatcircleHomePraiseGridAdapter parisGridAdapter = new locatcircleHomePraiseGridAdapter(context,lists.get(position));
                    holder1.gv_praise.setAdapter(parisGridAdapter);

                    //给view对象，都设置一个标识（用来区别view对象）
                    view.setTag(R.id.viewHolderfirstType, holder1);
                    break;
                case 1:
                    holder1 = new ViewHolder1();
                    view = mLayoutInflater.inflate(
                            R.layout.item_locatcircle_home_salesking, null);
                    holder1.iv_title = (ImageView) view.findViewById(R.id.iv_title);
                    // The sales king and choice king layouts both use the gv_salesking id. Both
                    // are kept in the gv_praise field so one holder class serves all three grid
                    // rows.
                    holder1.gv_praise = (MyGridView) view.findViewById(R.id.gv_salesking);
                    String imageUrl1 = "https://images.example/mobile/resources/assets/img/sales_king.jpg";
                    GlideHelper.showImageView(context, imageUrl1, holder1.iv_title);
                    CircleHomeSalesKingGridAdapter salesKingGridAdapter = new CircleHomeSalesKingGridAdapter(context,lists.get(position));
                    holder1.gv_praise.setAdapter(salesKingGridAdapter);
                    //给view对象，都设置一个标识（用来区别view对象）
                    view.setTag(R.id.viewHoldersecondType, holder1);
                    break;
                case 2:
                    holder1 = new ViewHolder1();
                    view = mLayoutInflater.inflate(
                            R.layout.item_locatcircle_home_choiceking, null);
                    holder1.iv_title = (ImageView) view.findViewById(R.id.iv_title);
                    holder1.gv_praise = (MyGridView) view.findViewById(R.id.gv_salesking);
                    CircleHomeChoiceKingGridAdapter choiceKingGridAdapter = new CircleHomeChoiceKingGridAdapter(context,lists.get(position));
                    holder1.gv_praise.setAdapter(choiceKingGridAdapter);
                    String imageUrl2 = "https://images.example/mobile/resources/assets/img/sales_king.jpg";
                    GlideHelper.showImageView(context, imageUrl2, holder1.iv_title);
                    //给view对象，都设置一个标识（用来区别view对象）
                    view.setTag(R.id.viewHolderthreeType, holder1);
                    break;
                case 3:
                    holder2 = new ViewHolder2();
                    view = mLayoutInflater.inflate(
                            R.layout.item_locatcircle_home_factoryking, null);
                    holder2.iv_title = (ImageView) view.findViewById(R.id.iv_title);
                    holder2.iv_left = (ImageView) view.findViewById(R.id.iv_left);
                    holder2.iv_right_up = (ImageView) view.findViewById(R.id.iv_right_up);
                    holder2.iv_right_down = (ImageView) view.findViewById(R.id.iv_right_down);
                    holder2.gv_praise = (MyGridView) view.findViewById(R.id.gv_factoryking);
                    // bindFactoryRow, called a few lines below, sets a new adapter on this grid in
                    // place of this one.
                    holder2.gv_praise.setAdapter(new CircleHomeChoiceKingGridAdapter(context,lists.get(position)));
                    String imageUrl3 = "https://images.example/mobile/resources/assets/img/factory_king.jpg";
                    GlideHelper.showImageView(context,imageUrl3  , holder2.iv_title);
                    //给view对象，都设置一个标识（用来区别view对象）
                    view.setTag(R.id.viewHolderfourType, holder2);
                    // Inflation and reuse both fill the fixed images and the grid through this one
                    // method, so both paths show a factory row the same way.
                    bindFactoryRow(position, holder2);
                    break;
            }

        } else {
            switch (type) {
                case 0:
                    holder1 = (ViewHolder1) view.getTag(R.id.viewHolderfirstType);
                    // A new inner adapter is built over the current row's list because the old one
                    // still holds the list it was created with.
                    holder1.gv_praise.setAdapter(new locatcircleHomePraiseGridAdapter(context,lists.get(position)));
                    break;
                case 1:
                    holder1 = (ViewHolder1) view.getTag(R.id.viewHoldersecondType);
                    holder1.gv_praise.setAdapter(new CircleHomeSalesKingGridAdapter(context,lists.get(position)));
                    break;
                case 2:
                    holder1 = (ViewHolder1) view.getTag(R.id.viewHolderthreeType);
                    holder1.gv_praise.setAdapter(new CircleHomeChoiceKingGridAdapter(context,lists.get(position)));
                    break;
                case 3:
                    holder2 = (ViewHolder2) view.getTag(R.id.viewHolderfourType);
                    bindFactoryRow(position, holder2);
                    break;
            }
        }
        return view;
    }

    /**
     * Fills the factory king row at position, in a new or a recycled view: row items 0 to 2 go to
     * the three fixed images and the rest to the grid.
     */
    private void bindFactoryRow(final int position, ViewHolder2 holder2) {
        // This empty adapter is the one the grid keeps. The loop at the end fills it.
        CircleHomeChoiceKingGridAdapter factoryKingGridAdapter = new CircleHomeChoiceKingGridAdapter(context);
        // Setting the adapter before the loop means each addItemData call notifies a grid that is
        // already attached.
        holder2.gv_praise.setAdapter(factoryKingGridAdapter);

        // The fixed images and their click listeners are set only when the row has at
        // least three items (size > 2).
        if (lists.get(position)!=null&&lists.get(position).size()>2){
        String imageLeftUrl = "https://images.example/"+lists.get(position).get(0).ad_code;
        GlideHelper.showImageView(context,imageLeftUrl,holder2.iv_left);

        String imageRightUrl = "https://images.example/"+lists.get(position).get(1).ad_code;
        GlideHelper.showImageView(context,imageRightUrl,holder2.iv_right_up);

        String imageRightDownUrl = "https://images.example/"+lists.get(position).get(2).ad_code;
        GlideHelper.showImageView(context,imageRightDownUrl,holder2.iv_right_down);

        // Each listener reads the row list again when tapped, using the captured position and a
        // fixed index that matches the image it sits on.
        holder2.iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataJumpProcess.homeJumpType(context,lists.get(position).get(0));
            }
        });
        holder2.iv_right_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataJumpProcess.homeJumpType(context,lists.get(position).get(1));
            }
        });
        holder2.iv_right_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataJumpProcess.homeJumpType(context,lists.get(position).get(2));
            }
        });
        } else {
            // A recycled factory view would otherwise keep the previous row's images and
            // listeners, showing and opening items that this row lacks.
            holder2.iv_left.setImageDrawable(null);
            holder2.iv_right_up.setImageDrawable(null);
            holder2.iv_right_down.setImageDrawable(null);
            holder2.iv_left.setOnClickListener(null);
            holder2.iv_right_up.setOnClickListener(null);
            holder2.iv_right_down.setOnClickListener(null);
        }

        // Index 0 to 2 are skipped because the fixed images show them. Each addItemData call
        // notifies the grid, so a six-item row refreshes it three times.
        if (lists.get(position)!=null) {
            for (int k = 0; k < lists.get(position).size(); k++) {
                if (k > 2) {
                    factoryKingGridAdapter.addItemData(lists.get(position).get(k));
                }
            }
        }
    }

    /**
     * Shared by the three grid row types. gv_praise holds whichever grid the layout has, not only
     * the praise grid.
     */
    static class ViewHolder1 {
        private MyGridView gv_praise;
        private ImageView iv_title;

    }
    /**
     * Holds the factory row's title image, the three images for row items 0 to 2 and the grid for
     * the rest.
     */
    static class ViewHolder2{
        private MyGridView gv_praise;
        private ImageView iv_title,iv_left,iv_right_up,iv_right_down;
    }
}
