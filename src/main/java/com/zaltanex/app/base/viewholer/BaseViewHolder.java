/*
 * Row holder for RecyclerView adapters that caches child views by id: getView searches the item
 * view on a cache miss, stores the result in a SparseArray, and later calls for the same id reuse
 * it.
 */
package com.zaltanex.app.base.viewholer;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> views;
    public BaseViewHolder(View itemView) {
        super(itemView);
        views=new SparseArray<View>();
    }

    public <T extends View>  T getView(int viewId){
        View view=views.get(viewId);
        if (view==null){
            view=itemView.findViewById(viewId);
            views.append(viewId,view);
        }
        return (T)view;
    }

    public View getRootView(){
        return itemView;
    }
}
