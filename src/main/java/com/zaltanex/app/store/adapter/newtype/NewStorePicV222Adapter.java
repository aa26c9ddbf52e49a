/*
 * Shows a list of remote images, one per module item, each scaled so its width fills a column and
 * its height keeps the image's aspect ratio. Screen size is read once in the constructor.
 * setSpacingWidth, setRatioWidth and setInfo then set the column width, column count and margins
 * that getView reads when each bitmap arrives. The size is applied inside the Glide callback, so
 * these values affect only images that have not loaded yet; setInfo does not request a rebind,
 * while the other setters do. A row click passes its item, with the stored store and warehouse
 * ids, to StoreDataJumpProcess.
 */
package com.zaltanex.app.store.adapter.newtype;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zaltanex.app.R;
import com.zaltanex.app.store.bean.NewStoreModuleDataItemBean;
import com.zaltanex.app.store.bean.newversion.NewStoreModuleInfoBean;
import com.zaltanex.app.store.dataprocess.StoreDataJumpProcess;
import com.zaltanex.app.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class NewStorePicV222Adapter extends BaseAdapter {

    private Context context;
    private List<NewStoreModuleDataItemBean> lists;
    private String store_id;
    private String warehouse_id;
    private int mScreenHeight;
    /**
     * Starts as the full display width in pixels and is narrowed by setSpacingWidth; getView
     * divides it by ratioWidth to get one column's width.
     */
    private int mScreenWidth;
    /**
     * Number of columns sharing the width; must not be zero because getView divides by it.
     * Defaults to 1, the only value for which margins are applied.
     */
    private int ratioWidth = 1;
    /**
     * Spacing in dp taken from setInfo and converted to pixels in getView; zero until set.
     */
    private int horizontal_spacing;
    private int vertical_spacing;

    public NewStorePicV222Adapter(Context context) {
        this.context = context;
        lists = new ArrayList<NewStoreModuleDataItemBean>();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        //获取屏幕的宽和高
        mScreenHeight = wm.getDefaultDisplay().getHeight();
        mScreenWidth = wm.getDefaultDisplay().getWidth();
    }

    /**
     * Keeps the caller's list itself, so addAllData, addData and removeAll change that list too.
     */
    public NewStorePicV222Adapter(Context context, List<NewStoreModuleDataItemBean> data) {
        this.context = context;
        this.lists = data;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        //获取屏幕的宽和高
        mScreenHeight = wm.getDefaultDisplay().getHeight();
        mScreenWidth = wm.getDefaultDisplay().getWidth();
    }

    public void setStoreId(String store_id, String warehouse_id) {
        this.store_id = store_id;
        this.warehouse_id = warehouse_id;
        notifyDataSetChanged();
    }

    public void setRatioWidth(int ratioWidth) {
        this.ratioWidth = ratioWidth;
        notifyDataSetChanged();
    }

    /**
     * Takes a margin in dp as text and reduces the width by twice that margin plus 16dp. If the
     * text is null or not a number, only the 16dp is removed. Example at density 2 with margin
     * "10": 1080 - 40 - 32 = 1008 px.
     */
    public void setSpacingWidth(String margin) {
        try {
            int horizontal_spacing = DisplayUtil.dip2px(context, Integer.parseInt(margin)) * 2;
            mScreenWidth = mScreenWidth - horizontal_spacing - DisplayUtil.dip2px(context, 16f);
        } catch (Exception e) {
            mScreenWidth = mScreenWidth - DisplayUtil.dip2px(context, 16f);
        }
        notifyDataSetChanged();
    }

    /**
     * Copies each spacing string only when it is non-empty; a null or blank field keeps the
     * previous value. A non-numeric value throws NumberFormatException.
     */
    public void setInfo(NewStoreModuleInfoBean moduleInfo) {
        if (moduleInfo == null) {
            return;
        }
        if (moduleInfo.horizontal_spacing != null && !"".equals(moduleInfo.horizontal_spacing)) {
            horizontal_spacing = Integer.parseInt(moduleInfo.horizontal_spacing);
        }
        if (moduleInfo.vertical_spacing != null && !"".equals(moduleInfo.vertical_spacing)) {
            vertical_spacing = Integer.parseInt(moduleInfo.vertical_spacing);
        }
    }

    public void addAllData(List<NewStoreModuleDataItemBean> data) {
        if (data == null) {
            return;
        }
        lists.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(NewStoreModuleDataItemBean data) {
        if (data == null) {
            return;
        }
        lists.add(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    public void removeAll() {
        if (lists == null) {
            return;
        }
        lists.clear();
        notifyDataSetChanged();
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
        ViewHolder finalHolder;
        if (convertView == null) {
            finalHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_new_store_pic_v222, null);
            finalHolder.iv_bg = (ImageView) convertView.findViewById(R.id.iv_bg);
            convertView.setTag(finalHolder);
        } else {
            finalHolder = (ViewHolder) convertView.getTag();
        }
        {
            // A recycled row may still have a load pending for another position; clearing its
            // target stops that bitmap from landing in this row.
            if (finalHolder.target != null) {
                Glide.clear(finalHolder.target);
            }
            // The URL is the fixed image host plus the item's mad_code. The bitmap arrives later
            // in onResourceReady, possibly after the row is already on screen.
            finalHolder.target = Glide.with(context).load("https://images.shop.example/" + lists.get(position).mad_code).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    // 得到图片的宽和高
                    int iw = resource.getWidth();
                    int ih = resource.getHeight();
                    System.out.println("NewStorePicV222Adapter-onResourceReady---的宽度=" + iw);
                    System.out.println("NewStorePicV222Adapter-onResourceReady---的高度=" + ih);
                    //计算图片的实际高宽，按宽计算
                    float sy = (float) ((mScreenWidth / ratioWidth) * 0.1) / (float) (iw * 0.1);
                    // The cast requires iv_bg to sit directly inside a LinearLayout in
                    // item_new_store_pic_v222.
                    LinearLayout.LayoutParams para = (LinearLayout.LayoutParams) finalHolder.iv_bg.getLayoutParams();
                    System.out.println("NewStorePicV222Adapter-onResourceReady---ratioWidth 的高度=" + ratioWidth + "--sy=" + sy);
                    para.height = (int) (ih * sy);
                    System.out.println("NewStorePicV222Adapter-onResourceReady---ratioWidth 的高度=" + ratioWidth + "--height=" + para.height);
                    System.out.println("NewStorePicV222Adapter-onResourceReady---=--width=" + para.width);
                    // Margins apply only in single-column mode, and then the width loses both side
                    // margins. Example: 10dp at density 2 is 20px per side, so 1080 becomes 1040.
                    if (ratioWidth == 1) {
                        if (vertical_spacing > 0 || horizontal_spacing > 0) {
                            para.setMargins(DisplayUtil.dip2px(context, horizontal_spacing), DisplayUtil.dip2px(context, vertical_spacing), DisplayUtil.dip2px(context, horizontal_spacing), DisplayUtil.dip2px(context, vertical_spacing));
                            para.width = mScreenWidth / ratioWidth - DisplayUtil.dip2px(context, horizontal_spacing) * 2;
                        } else {
                            para.width = mScreenWidth / ratioWidth;
                        }
                    } else {
                        para.width = mScreenWidth / ratioWidth;
                    }
                    finalHolder.iv_bg.setLayoutParams(para);
                    finalHolder.iv_bg.setImageBitmap(resource);
                }
            });
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is looked up at click time, using the position captured when this row
                // was bound.
                StoreDataJumpProcess.storeModuleJumpType(context, lists.get(position), store_id, warehouse_id);
            }
        });
        return convertView;

    }

    /**
     * Sets margins only when the view's params are MarginLayoutParams, then requests layout so
     * they take effect; any other params are left untouched.
     */
    public static void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Caches the image view and the last Glide target so a reused row can cancel its earlier load.
     */
    static class ViewHolder {
        private ImageView iv_bg;
        private SimpleTarget<Bitmap> target;
    }
}
