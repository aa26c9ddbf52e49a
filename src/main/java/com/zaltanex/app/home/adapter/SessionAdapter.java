package com.zaltanex.app.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.RoundCornerImageView;
import com.zaltanex.app.glideUtil.GlideHelper;
import com.zaltanex.app.home.bean.session.SessionListItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the conversation list: shop logo, name, last message preview, time and unread badge.
 */
public class SessionAdapter extends BaseAdapter {

    private Context context;
    private List<SessionListItemBean> lists;

    public SessionAdapter(Context context,List<SessionListItemBean> list) {
        this.context=context;
        this.lists=list;
    }

    public SessionAdapter(Context context) {
        this.context=context;
        lists=new ArrayList<>();
    }

    /**
     * Appends one conversation. A null bean is ignored.
     */
    public void addData(SessionListItemBean bean){
        if(bean==null)return;
        lists.add(bean);
        notifyDataSetChanged();
    }

    /**
     * Appends to the existing rows. A null data is ignored.
     */
    public void addAllData(List<SessionListItemBean> data){
        if(lists==null||data==null)return;
        lists.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Marks a conversation as read by setting its count to "0", which hides its badge. Positions
     * past the end are skipped but the list still refreshes. A negative position throws.
     */
    public void setUnreadCountPosition(int position){
        if(lists.size()>position)  lists.get(position).unread_count="0";
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View view;
        if(convertView==null){
            holder=new ViewHolder();
            view= LayoutInflater.from(context).inflate(R.layout.item_home_session,null);
            holder.iv_=(RoundCornerImageView) view.findViewById(R.id.iv_);
            holder.tv_unread_count=(TextView) view.findViewById(R.id.tv_unread_count);
            holder.tv_name=(TextView) view.findViewById(R.id.tv_name);
            holder.tv_content=(TextView) view.findViewById(R.id.tv_content);
            holder.tv_time=(TextView) view.findViewById(R.id.tv_time);
            view.setTag(holder);
        }else{
            view=convertView;
            holder=(ViewHolder) view.getTag();
        }

        // The badge is hidden for a null, empty or "0" count. Any other string is shown as is.
        if(lists.get(position).unread_count==null|| "".equals(lists.get(position).unread_count)||"0".equals(lists.get(position).unread_count)){
            holder.tv_unread_count.setVisibility(View.GONE);
        }else{
            holder.tv_unread_count.setText(lists.get(position).unread_count);
            holder.tv_unread_count.setVisibility(View.VISIBLE);
        }
        // shop_logo is a path relative to the fixed image host prefix.
        GlideHelper.showImageView(context,"https://ossalbum.example/"+lists.get(position).shop_logo,holder.iv_);
        holder.tv_name.setText(""+lists.get(position).shop_name);
        // content_type 1 shows the text. Types 2 to 5 show a fixed bracketed label in place of the
        // content. Any other value falls back to the raw content.
        if("1".equals(lists.get(position).content_type)){
            holder.tv_content.setText(""+lists.get(position).content);
        }else if("2".equals(lists.get(position).content_type)){
            holder.tv_content.setText("[图片]");
        }else if("3".equals(lists.get(position).content_type)){
            holder.tv_content.setText("[语音]");
        }else if("4".equals(lists.get(position).content_type)){
            holder.tv_content.setText("[商品]");
        }else if("5".equals(lists.get(position).content_type)){
            holder.tv_content.setText("[文件]");
        }else{
            holder.tv_content.setText(""+lists.get(position).content);
        }
        if(lists.get(position).msg_time!=null){
            holder.tv_time.setText(""+lists.get(position).msg_time);
        }

        return view;
    }

    static class ViewHolder{
        private RoundCornerImageView iv_;
        private TextView tv_unread_count;
        private TextView tv_name;
        private TextView tv_content;
        private TextView tv_time;
    }
}
