package com.zaltanex.app.dialog;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.zaltanex.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Each pop-up opened as its screen opens it; a tap on an entry hands the choice to the screen. */
@RunWith(RobolectricTestRunner.class)
public class PopupChoiceTest {
    private Activity activity;
    private final List<String> chosen = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Lays out the pop-up's list and taps the row at the position. */
    private void tapRow(View popup, int listId, int position) {
        RecyclerView list = popup.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void refundReasonPopupHandsBackThePositionAndType() {
        // As ApplyRefundActivity.setChooseAddress opens it for the after-sales types (type 2).
        ChooseReasonApplicationPopup popup = new ChooseReasonApplicationPopup(activity, Arrays.asList("退货", "换货"), 2);
        XPopup.get(activity).asCustom(popup).show();
        popup.setOnComfimClick(new ChooseReasonApplicationPopup.OnComfimClick() {
            @Override
            public void onClick(int position, int type) {
                chosen.add(position + "/" + type);
            }
        });
        tapRow(popup, R.id.list_recycle, 1);
        assertEquals("[1/2]", chosen.toString());
        assertFalse(popup.isShow());
    }
}
