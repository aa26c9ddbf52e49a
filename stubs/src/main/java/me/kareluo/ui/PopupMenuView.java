/*
 * Stand-in for the PopupMenuView library's (me.kareluo.ui) PopupMenuView (not served by any
 * registry reached here), on Android's own PopupWindow: it takes its entries from a menu resource,
 * shows one line of text an entry inside the given layout (its root a ViewGroup), and places
 * itself by the anchor as the first of the sites asks: below it, left-aligned (0), centred (1) or
 * right-aligned (2); above it (3); beside it, vertically centred (4); below it (5).
 */
package me.kareluo.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PopupMenuView extends PopupWindow {

    private final Context context;
    private final ViewGroup content;
    private final List<OptionMenu> menuItems = new ArrayList<>();
    private int[] sites = {0};

    public PopupMenuView(Context context, int layoutRes) {
        super(context);
        this.context = context;
        content = (ViewGroup) LayoutInflater.from(context).inflate(layoutRes, null, false);
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    /** Reads the entries of the menu resource (through the given menu) as OptionMenus. */
    public void inflate(int menuRes, Menu menu) {
        new MenuInflater(context).inflate(menuRes, menu);
        menuItems.clear();
        for (int i = 0; i < menu.size(); i++) {
            menuItems.add(new OptionMenu(menu.getItem(i).getTitle()));
        }
    }

    public List<OptionMenu> getMenuItems() {
        return menuItems;
    }

    public void setSites(int... sites) {
        if (sites.length > 0) {
            this.sites = sites;
        }
    }

    public void show(View anchor) {
        content.removeAllViews();
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                context.getResources().getDisplayMetrics());
        for (OptionMenu item : menuItems) {
            TextView line = new TextView(context);
            line.setText(item.getTitle());
            line.setPadding(pad, pad, pad, pad);
            content.addView(line);
        }
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        switch (sites[0]) {
            case 1:
                showAsDropDown(anchor, (anchor.getWidth() - width) / 2, 0);
                break;
            case 2:
                showAsDropDown(anchor, anchor.getWidth() - width, 0);
                break;
            case 3:
                showAsDropDown(anchor, 0, -anchor.getHeight() - height);
                break;
            case 4:
                showAsDropDown(anchor, anchor.getWidth(), -(anchor.getHeight() + height) / 2);
                break;
            default:
                showAsDropDown(anchor);
                break;
        }
    }
}
