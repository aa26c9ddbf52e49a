/*
 * A shopping-cart quantity stepper built from minus and plus text views around an editable number
 * field, all inflated into this LinearLayout. Button clicks read the field, check it against
 * minCount and maxNumber, and write the result through setCurrentNum, which calls
 * onChangNum.changeNum. Typed text is reported through onChangNum.inputNumber only while the field
 * has focus, tracked in hasFocus_ by the focus listener, and values under minCount are reset to
 * minCount. setCurrentNum_ and setNumberTextView write the field without calling changeNum.
 */
package com.zaltanex.app.customview;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

/**
 * 购物车的 + - 号
 * Class:AddAndSub
 */
public class AddAndSub extends LinearLayout {

    private int busisNumber;
    private View rootview;
    private TextView add;
    private TextView sub;
    private EditText number;

    /**
     * Defaults to 0, which add() treats like -1 as no upper limit until setMaxNumber is called.
     */
    private int maxNumber;// 最大库存
    /**
     * Custom toast texts for the lower and upper limits; null or empty falls back to the built-in
     * messages, since TextUtils.isEmpty accepts null.
     */
    private String minMsg, maxMsg;
    private boolean isbursting=false;

    public AddAndSub(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // initview must run before listener(), because listener() dereferences sub, add and
        // number, which only inflation assigns.
        initview(context);
        listener();
    }

    public void setIsbursting(boolean isbursting) {
        this.isbursting = isbursting;
    }

    /**
     * Sets both limit messages at once; passing null or "" for either restores that built-in
     * toast.
     */
    public void setMinMsg(String minMsg, String maxMsg) {
        this.minMsg = minMsg;
        this.maxMsg = maxMsg;
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    /**
     * Writes the field directly, so changeNum is not called; inputNumber still fires if the field
     * has focus.
     */
    public void setBusisNumber(int number) {
        this.busisNumber = number;
        this.number.setText(number + "");

    }

    public AddAndSub(Context context) {
        this(context, null);
    }

    public AddAndSub(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    private OnChangNum onChangNum;
    private OnFocusChange onFocusChange;

    private void listener() {
        sub.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                sub();
            }
        });
        add.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                add();
            }
        });
        number.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text written by code while the field is unfocused is ignored here, so only user
                // edits reach inputNumber.
                if (!hasFocus_)
                    return;
                if (onChangNum != null) {
                    // An empty field gives no callback and no reset, so the user can clear the
                    // text and type a new value.
                    if (EditTextUtil.isEditTextEmpty(number)) {
                        return;
                    }
                    // Example with minCount 5: typing 7 calls inputNumber(7), while typing 3 shows
                    // a toast and setCurrentNum(5) resets the field and calls changeNum.
                    if (Integer.parseInt(number.getText().toString().trim()) >= minCount) {
                        onChangNum.inputNumber(Integer.parseInt(s.toString().trim()));
                    } else {
                        ToastUtil.showShortToast("购买数量不得低于最低起订量");
                        setCurrentNum(minCount);
                    }
                }


            }
        });
        number.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                System.out.println("输入框的焦点---------" + hasFocus);
                // Saved for the afterTextChanged gate; only a loss of focus is forwarded to
                // onFocusChange.
                hasFocus_ = hasFocus;
                if (!hasFocus) {
                    if (onFocusChange != null) {
                        onFocusChange.inputFocusChange(hasFocus);
                    }
                }
            }
        });
    }

    private boolean hasFocus_ = false;

    private void sub() {

        // An empty field is treated as the minimum and set to minCount.
        if (TextUtils.isEmpty(number.getText().toString().trim())) {
            setCurrentNum(minCount);
            return;
        }
        int currentNum = Integer.parseInt(number.getText().toString().trim());

        // Example with minCount 1: 3 becomes 2, while at 1 the value stays and the lower-limit
        // toast shows.
        if (currentNum > minCount) {

            setCurrentNum(currentNum - 1);
        } else {
            if (TextUtils.isEmpty(minMsg))
                ToastUtil.showShortToast("购买数量不得低于最低起订量");
            else
                ToastUtil.showShortToast(minMsg);
        }
    }

    private int minCount = 1;

    /**
     * Also writes minCount into the field without calling changeNum.
     */
    public void setMinCount(int minCount) {
        this.minCount = minCount;
        number.setText(minCount + "");
    }

    private void add() {

        // Clearing focus first drops hasFocus_, so the following text change is reported only
        // through changeNum and not also through inputNumber.
        number.clearFocus();
        if (TextUtils.isEmpty(number.getText().toString().trim())) {
            setCurrentNum(minCount);
            return;
        }
        int currentNum = Integer.parseInt(number.getText().toString().trim());

        // 0 或 -1 表示不限制最大数量
        if (maxNumber != -1 && maxNumber != 0 && maxNumber < currentNum + 1) {
            if (TextUtils.isEmpty(maxMsg)) {
                ToastUtil.showShortToast("不能大于最大库存量");
            } else {
                ToastUtil.showShortToast(maxMsg);
            }

            return;
        }

        setCurrentNum(currentNum + 1);

    }

    private void initview(Context context) {
        // Passing this as the root attaches the layout's children to this view, and inflate
        // returns that root.
        rootview = View.inflate(context, R.layout.shopcart_addandsum, this);

        sub = (TextView) rootview.findViewById(R.id.num_sub);
        number = (EditText) rootview.findViewById(R.id.number);

        add = (TextView) rootview.findViewById(R.id.num_add);


    }

    /**
     * 设置当前购买的改变 setCurrentNum
     */
    public void setCurrentNum(int num) {
        // Text is set before changeNum so the listener sees the new value, then the caret moves to
        // the end.
        number.setText(num + "");
        if (onChangNum != null) {
            onChangNum.changeNum(AddAndSub.this, num);
        }
        number.setSelection((num + "").length());
    }


    /**
     * 设置当前购买数量，不通知监听
     */
    public void setCurrentNum_(int num) {

        // Guards calls made before initview has assigned the field.
        if (number == null)
            return;
        number.setText(num + "");

        number.setSelection((num + "").length());
    }


    public void setFocus(boolean focus) {

        if (number != null)
            number.setFocusable(focus);
    }

    /**
     * 清楚焦点
     */
    @Override
    public void clearFocus() {
        if (number != null)
            number.clearFocus();
    }

    public interface OnFocusChange {
        void inputFocusChange(boolean is);

    }

    /**
     * 取得焦点监听
     */
    public void setOnFocusChangeListener(OnFocusChange onCallBack) {
        this.onFocusChange = onCallBack;
    }

    /**
     * changeNum reports values set by buttons or resets along with this view; inputNumber reports
     * values typed while focused.
     */
    public interface OnChangNum {
        void changeNum(View v, int num);

        void inputNumber(int i);
    }

    public void setOnChangNumListener(OnChangNum onCallBack) {
        this.onChangNum = onCallBack;
    }

    // 返回 内容
    public String getNumberContent() {
        if (number == null)
            return "";
        return EditTextUtil.getTextViewContent(number);
    }

    /**
     * Returns 0 when the field is absent, otherwise parses the field's text as returned by
     * EditTextUtil.
     */
    public int getNumber() {
        if (number == null)
            return 0;
        return Integer.parseInt(EditTextUtil.getTextViewContent(number));
    }

    public void setNumberTextView(String s) {
        if (number == null)
            return;
        if (s == null)
            return;
        number.setText(s);
        number.setSelection(s.length());
    }

    /**
     * Redirects focusability to the inner field; the null check covers calls before initview has
     * run.
     */
    @Override
    public void setFocusable(boolean focua) {
        if (number == null)
            return;
        number.setFocusable(focua);
    }
}
