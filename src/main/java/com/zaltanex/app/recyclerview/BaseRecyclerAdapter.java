/*
 * Generic base adapter for a RecyclerView. Subclasses supply a layout id per view type and a
 * bindData method. The base class keeps the data list, inflates each row into a RecyclerViewHolder
 * and wires optional click and long-click listeners. Its add, insert, clear and delete methods
 * change the list and fire the matching notify call, so the view and the data stay in step.
 * Listeners should be set before rows are created, because onCreateViewHolder attaches handlers
 * only when a listener is already present.
 */
package com.zaltanex.app.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * T的类型为集合里的数据类型怎么用自己定
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {
    /**
     * Created once from the constructor's context and shared by every onCreateViewHolder call.
     */
    protected LayoutInflater mInflater;
    /**适配器中的数据集合 */
    protected final List<T> mData;
    protected final Context mContext;

    /**
     * @param context
     * @param list    数据集合，为null时使用空集合
     */

    public BaseRecyclerAdapter(Context context, List<T> list) {
        // A null list becomes a new empty ArrayList. Any other list is kept by reference, so
        // changes made to it outside this adapter show up without a notify call; getAllData
        // returns this same list.
        mData = list == null ? new ArrayList<T>() : list;
        this.mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    /****
     * 自定义布局，每个holder对应的view
     ****/
    public abstract int getItemLayoutId(int viewType);

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with the parent but attachToRoot false gives the row its parent's layout
        // params and leaves attaching to the RecyclerView.
        final RecyclerViewHolder holder = new RecyclerViewHolder(mContext, mInflater.inflate(getItemLayoutId(viewType), parent, false));
        // Whether a row gets a click handler is decided here, so a listener set after rows exist
        // reaches only rows created later. The handler itself reads the current field at click
        // time.
        if (mClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time rather than captured at bind time,
                    // so positions stay correct after inserts and removals.
                    mClickListener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
        if (mLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mLongClickListener.onItemLongClick(holder.itemView, holder.getLayoutPosition());
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
        }
        return holder;
    }

    /****
     * 绑定数据，在重写的getItemLayoutId方法中的布局上绑定数据
     ****/
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        // position indexes mData directly, so getItemCount and the list must agree.
        bindData(holder, position, mData.get(position));
    }

    /****
     * 绑定数据 ，mData就是数据源集合
     *
     * @param position 性质为RecyclerView的索引
     * @param t        集合中的绑定数据
     ****/

    public abstract void bindData(RecyclerViewHolder holder, int position, T t);

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /****
     * 在指定位置插入数据
     *
     * @param position
     ****/

    public void add(int position, T t) {
        mData.add(position, t);
        notifyItemInserted(position);
    }

    /***
     *   添加进集合，更新集合
     ****/
    public void addData(T t) {
        mData.add(t);
        // After the add the new item is last: a list that grows to 4 items reports index 3.
        notifyItemInserted(mData.size() - 1);
    }

    /***
     *   添加进集合，更新集合
     ****/
    public void addAllData(List<T> t) {
        // The start is taken before addAll. With 5 items plus 3 added, positions 5 to 7 are
        // reported as inserted.
        int start = mData.size();
        mData.addAll(t);
        notifyItemRangeInserted(start, t.size());
    }

    /***
     *   添加进集合，更新集合
     ****/
    public void addAllData(int position, List<T> t) {
        mData.addAll(position, t);
        notifyItemRangeInserted(position, t.size());
    }

    /***
     *   获取数据集合
     ****/
    public List<T> getAllData() {
        return mData;
    }

    public void deleteAllData() {
        mData.clear();
        // Clearing uses a full refresh instead of a ranged removal.
        notifyDataSetChanged();
    }

    /****
     * 删除数据更新ui，更新集合
     *
     * @param position
     ****/
    public void delete(int position, String result) {
        // An item is removed only when position is inside the list. With 3 items, position 3
        // removes nothing and shows the result text as a toast.
        if (mData.size() > position) {
            mData.remove(position);
            notifyItemRemoved(position);
        } else {
            Toast.makeText(mContext, result, Toast.LENGTH_SHORT).show();
        }

    }

    /****点击监听*****/
    private OnItemClickListener mClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }


    /****长点击监听*****/
    private OnItemLongClickListener mLongClickListener;

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mLongClickListener = listener;
    }

    public interface OnItemLongClickListener {
        public void onItemLongClick(View v, int position);
    }


}
