/*
 * Lists red-packet offers in a grid. Each cell shows the shop logo in a CircleImageView, the shop
 * name, the packet count, the average amount, a fixed background image and a receive button.
 * Pressing that button passes the cell's OpenRedBaoItemBean to the receiveRedPacket listener
 * registered through setReceiveRedPacket; with no listener set, presses are ignored. addAllData
 * appends to the list and redraws.
 */
package com.zaltanex.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.CircleImageView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.OpenRedBaoItemBean;

import java.util.ArrayList;
import java.util.List;

public class OpenRedBaoGridAdapter  extends BaseAdapter {
    /**
     * Callback for the receive button. It is read at click time, so it can be set after cells are
     * already bound.
     */
    private receiveRedPacket redPacket;
    private Context context;
    private List<OpenRedBaoItemBean> lists;
    /**
     * Implemented by the screen that carries out the receive step for the chosen offer.
     */
    public interface receiveRedPacket{
        void receiveRedBao(OpenRedBaoItemBean itemBean);
    }
    public OpenRedBaoGridAdapter(Context context, List<OpenRedBaoItemBean> lists) {
        this.context = context;
        this.lists = lists;
    }
    public OpenRedBaoGridAdapter(Context context) {
        this.context = context;
        lists = new ArrayList<>();
    }
    /**
     * Does nothing when lists is null, which only the two-argument constructor given null can
     * cause.
     */
    public void addAllData(List<OpenRedBaoItemBean> list){
        if(lists==null)
            return;
        lists.addAll(list);
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder=null;
        if(view==null){
            holder=new ViewHolder();
            view= LayoutInflater.from(context).inflate(R.layout.item_open_redbao_gridview,null);
            holder.iv_=(CircleImageView) view.findViewById(R.id.iv_);
            holder.iv_bg=(ImageView) view.findViewById(R.id.iv_bg);
            holder.tv_name=(TextView)view.findViewById(R.id.tv_name);
            holder.tv_nubmer=(TextView)view.findViewById(R.id.tv_nubmer);
            holder.tv_money=(TextView)view.findViewById(R.id.tv_money);
            holder.tv_receive_redbao=(TextView)view.findViewById(R.id.tv_receive_redbao);
            view.setTag(holder);
        }else{
            holder=(ViewHolder)view.getTag();
        }

        GlideHelper.showImageView(context, "https://images.example/"+lists.get(i).logo_thumb,holder.iv_);
        holder.tv_name.setText(""+lists.get(i).shop_name);
        // Count and average are each wrapped in a fixed label prefix and unit suffix from the
        // literal text.
        holder.tv_nubmer.setText("红包："+lists.get(i).red_number+"个");
        holder.tv_money.setText("平均："+lists.get(i).red_aver+"元");
        // A fresh listener is attached on every bind, replacing the one from whatever position the
        // recycled cell showed before, so i always matches the current row.
        holder.tv_receive_redbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(redPacket!=null){
                    redPacket.receiveRedBao(lists.get(i));
                }
            }
        });
        // The background image URL is constant, so every cell loads the same picture.
        GlideHelper.showImageView(context, "https://images.example/mobile/resources/assets/img/redpacket.png",holder.iv_bg);
        return view;
    }
    /**
     * Passing null stops presses from being forwarded.
     */
    public void setReceiveRedPacket(receiveRedPacket redPacket){
        this.redPacket=redPacket;
    }
    static class ViewHolder{
        private TextView tv_name;
        private TextView tv_nubmer;
        private CircleImageView iv_;
        private TextView tv_money;
        private TextView tv_receive_redbao;
        private ImageView iv_bg;

    }
}
