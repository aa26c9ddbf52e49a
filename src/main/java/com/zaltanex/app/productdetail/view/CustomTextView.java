/*
 * Shows a string in an inflated TextView that folds to a line limit and toggles between folded and
 * expanded when tapped. setText stores the text, a type that picks a leading badge image, and the
 * line limit, then marks the view dirty; the next onLayout rebuilds the shown SpannableString from
 * those fields. Folded text is cut at the end of the last allowed line and ends in an unfold icon;
 * expanded text shows every line and ends in a fold icon. Taps reach the ClickableSpans and call
 * flagSetting, which picks the next state and requests another layout.
 */
package com.zaltanex.app.productdetail.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.customview.span.MyImageSpan;

/**
 * 超出 n 行数折叠收起显示的自定义 TextView
 */
public class CustomTextView extends LinearLayout {

    // 可折叠的 TextView
    private TextView mCollapsibleTextView;

    // 下次 onLayout 时是否需要重新处理文字
    private boolean flag = false;

    // 当前是否为展开状态，默认不展开
    private boolean flag2 = false;

    // 展开收起的点击监听是否添加
    private boolean flag3 = false;

    /**
     * Text as last given to setText; for a type above 0 the folded pass rewrites it with spaces
     * removed and one leading space for the badge to cover.
     */
    private String text;

    /**
     * 0 means no badge; 1 to 4 select an image drawn over character 0, though 4 is only handled
     * when the text overflows or is expanded.
     */
    private int type;

    private int length;

    private int maxLines = 2;

    /**
     * Only the two-argument constructor inflates the layout; after this one mCollapsibleTextView
     * stays null and setText cannot be used.
     */
    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(context, R.layout.layout_collapsible_textview, this);
        mCollapsibleTextView = view.findViewById(R.id.mCollapsibleTextView);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, so
        // neither listener would fire.
        mCollapsibleTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setText(String text, int type, int minLines) {
        this.text = text;
        this.type = type;
        // Kept at least 1 so getLineEnd(maxLines - 1) has a valid line index, while the TextView's
        // own limit below takes minLines as passed.
        this.maxLines = Math.max(minLines, 1);
        this.length = text.length();
        flag = true;

        if (!flag3) {
            mCollapsibleTextView.setMaxLines(minLines);
        }

        mCollapsibleTextView.setText(text);
        requestLayout();
    }


    private ForegroundColorSpan expandAndHideColorSpan = new ForegroundColorSpan(Color.parseColor("#000000"));
    private ForegroundColorSpan textColorSpan = new ForegroundColorSpan(Color.parseColor("#000000"));

    /**
     * 获取 SpannableString
     */
    private SpannableString getClickableSpan(int end, String temp) {
        // end 0 makes the whole string one text span. At the folded limit the five characters
        // before end form the toggle span: for end 40, 0 to 35 is text and 35 to 40 toggles, so
        // end must be at least 5. Otherwise end to end + 2, the two trailing spaces, toggles.
        SpannableString spanStr = new SpannableString(temp);
        if (end == 0) {
            spanStr.setSpan(new RelativeSizeSpan(1.0f), 0, temp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(new TextListener(), 0, temp.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(textColorSpan, 0, temp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 文字的前景色
        } else if (mCollapsibleTextView.getMaxLines() == maxLines) {
            spanStr.setSpan(new RelativeSizeSpan(1.0f), 0, end - 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(new TextListener(), 0, end - 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(textColorSpan, 0, end - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 文字的前景色

            spanStr.setSpan(new RelativeSizeSpan(1.0f), end - 5, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(new ExpandAndHideListener(), end - 5, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(expandAndHideColorSpan, end - 5, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 文字的前景色
        } else {
            spanStr.setSpan(new RelativeSizeSpan(1.0f), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(new TextListener(), 0, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(textColorSpan, 0, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 文字的前景色

            spanStr.setSpan(new RelativeSizeSpan(1.0f), end, end + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(new ExpandAndHideListener(), end, end + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(expandAndHideColorSpan, end, end + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 文字的前景色

        }
        return spanStr;
    }

    /**
     * Before any fold or expand pass has run it only marks the view dirty. Afterwards it reads the
     * line count: more lines than maxLines means everything is showing, so flag2 turns false and
     * the next layout folds; otherwise flag2 turns true and it expands.
     */
    private void flagSetting() {
        flag = true;
        if (flag3) {
            flag2 = !(mCollapsibleTextView.getLineCount() > maxLines);
            requestLayout();
        }
    }

    /**
     * 是否需要折叠
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!flag) {// 避免回调造成的死循环
            return;
        }
        flag = false;

        if (flag2) {
            mCollapsibleTextView.setMaxLines(Integer.MAX_VALUE);
            String temp=null;
            if (type == 0) {
                // Two trailing spaces reserve room for the toggle span, and the last one is then
                // covered by the fold icon.
                temp = text + "  ";
            } else {
                temp = " " + text.replaceAll(" ", "") + "  ";
            }

            // getMaxLines() is now Integer.MAX_VALUE, so getClickableSpan takes its last branch:
            // text from 0 to length - 2 and the toggle on the two spaces.
            SpannableString spanStr = getClickableSpan(temp.length() - 2, temp);
            Drawable rightDrawable2 = getResources().getDrawable(R.mipmap.icon_detail_fold);
            rightDrawable2.setBounds(3, 0, rightDrawable2.getIntrinsicWidth(), rightDrawable2.getIntrinsicHeight());



            Drawable rightDrawable3 = null;
            if (type == 1) {
                rightDrawable3 = getResources().getDrawable(R.mipmap.pic_order_activity_burst);
                rightDrawable3.setBounds(3, 0, rightDrawable3.getIntrinsicWidth(), rightDrawable3.getIntrinsicHeight());

            } else if (type == 2) {
                rightDrawable3 = getResources().getDrawable(R.mipmap.pic_order_activity_bargain);
                rightDrawable3.setBounds(3, 0, rightDrawable3.getIntrinsicWidth(), rightDrawable3.getIntrinsicHeight());

            } else if (type == 3) {
                rightDrawable3 = getResources().getDrawable(R.mipmap.pic_order_activity_clearance);
               rightDrawable3.setBounds(3, 0, rightDrawable3.getIntrinsicWidth(), rightDrawable3.getIntrinsicHeight());

            }else if (type==4){
                rightDrawable3 = getResources().getDrawable(R.mipmap.pic_order_zone_self);
                rightDrawable3.setBounds(3, 0, rightDrawable3.getIntrinsicWidth(), rightDrawable3.getIntrinsicHeight());
            }

            // 在末尾设置 "收起" 图标
            spanStr.setSpan(new MyImageSpan(rightDrawable2), temp.length() - 1, temp.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (rightDrawable3 != null) {
                // The badge image takes the place of character 0.
                spanStr.setSpan(new MyImageSpan(rightDrawable3), 0,
                        1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            mCollapsibleTextView.setText(spanStr);

            flag3 = true;

        } else {
            if (type > 0) {
                // Removing every space before adding one keeps this stable across repeated passes:
                // " abc" stays " abc".
                text = " " + text.replaceAll(" ", "");
            }

            if (mCollapsibleTextView.getLineCount() > maxLines) {//设置行数
                mCollapsibleTextView.setMaxLines(maxLines);

                // Index just past the last character on the last allowed line, e.g. 40 when
                // maxLines is 2 and those two lines hold 40 characters.
                int lineEndIndex = mCollapsibleTextView.getLayout().getLineEnd(maxLines - 1);    //最后一行显示文字的结束位置
                Drawable rightDrawable1 = getResources().getDrawable(R.mipmap.icon_detail_unfold);
                rightDrawable1.setBounds(3, 0, rightDrawable1.getIntrinsicWidth(), rightDrawable1.getIntrinsicHeight());

                // Cutting two characters and adding two spaces keeps temp exactly lineEndIndex
                // long so it still fits: for 40, characters 0 to 37 plus two spaces, which the
                // unfold icon then covers.
                String temp = text.substring(0, lineEndIndex - 2) + "  ";

                SpannableString spanStr = getClickableSpan(lineEndIndex, temp);

                Drawable rightDrawable3 = null;
                if (type == 1) {
                    rightDrawable3 = getResources().getDrawable(R.mipmap.pic_order_activity_burst);
                    rightDrawable3.setBounds(3, 0, rightDrawable3.getIntrinsicWidth(), rightDrawable3.getIntrinsicHeight());

                } else if (type == 2) {
                   rightDrawable3 = getResources().getDrawable(R.mipmap.pic_order_activity_bargain);
                   rightDrawable3.setBounds(3, 0, rightDrawable3.getIntrinsicWidth(), rightDrawable3.getIntrinsicHeight());

                } else if (type == 3) {
                    rightDrawable3 = getResources().getDrawable(R.mipmap.pic_order_activity_clearance);
                    rightDrawable3.setBounds(3, 0, rightDrawable3.getIntrinsicWidth(), rightDrawable3.getIntrinsicHeight());

                }else if (type==4){
                    rightDrawable3 = getResources().getDrawable(R.mipmap.pic_order_zone_self);
                    rightDrawable3.setBounds(3, 0, rightDrawable3.getIntrinsicWidth(), rightDrawable3.getIntrinsicHeight());
                }
                //在末尾设置 "展开" 图标
                spanStr.setSpan(new MyImageSpan(rightDrawable1), temp.length() - 2, temp.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                if (rightDrawable3 != null) {
                    spanStr.setSpan(new MyImageSpan(rightDrawable3), 0,
                            1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                mCollapsibleTextView.setText(spanStr);

                flag3 = true;

            } else {
                // The text fits, so it is one text span with no fold icon; only badge types 1 to 3
                // get an image here.
                SpannableString spanStr = getClickableSpan(0, text);

                Drawable rightDrawable3 = null;
                if (type == 1) {
                    rightDrawable3 = getResources().getDrawable(R.mipmap.pic_order_activity_burst);
                    rightDrawable3.setBounds(3, 0, rightDrawable3.getIntrinsicWidth(), rightDrawable3.getIntrinsicHeight());

                } else if (type == 2) {
                    rightDrawable3 = getResources().getDrawable(R.mipmap.pic_order_activity_bargain);
                    rightDrawable3.setBounds(3, 0, rightDrawable3.getIntrinsicWidth(), rightDrawable3.getIntrinsicHeight());

                } else if (type == 3) {
                    rightDrawable3 = getResources().getDrawable(R.mipmap.pic_order_activity_clearance);
                    rightDrawable3.setBounds(3, 0, rightDrawable3.getIntrinsicWidth(), rightDrawable3.getIntrinsicHeight());

                }

                if (rightDrawable3 != null) {
                    spanStr.setSpan(new MyImageSpan(rightDrawable3), 0,
                            1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                mCollapsibleTextView.setText(spanStr);

                // flag3 is left unchanged here, so a setText call before any overflow still resets
                // the limit.
                mCollapsibleTextView.setMaxLines(maxLines);
            }
        }
    }

    /**
     * 正文文字的点击 Listener，点击时切换展开和收起
     */
    private class TextListener extends ClickableSpan implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            flagSetting();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // ClickableSpan underlines by default; turning that off keeps tappable text looking
            // like plain text.
            ds.setUnderlineText(false);
        }
    }

    /**
     * 展开和收缩的 Listener
     */
    private class ExpandAndHideListener extends ClickableSpan implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            flagSetting();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }
}
