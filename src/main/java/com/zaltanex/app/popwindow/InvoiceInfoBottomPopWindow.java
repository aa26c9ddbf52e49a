/*
 * Builds a full-screen popup whose lower sheet collects invoice choices: invoice type, invoice
 * content, title kind and, for a unit title, the company name and taxpayer number. The constructor
 * inflates the layout and looks up its views through initView, then setPopupWindow configures the
 * window and wires the listeners. Three radio groups show or hide their dependent sections as the
 * user picks options. Touches on the dimmed area above the sheet, or the close icon, dismiss the
 * popup. The confirm button checks the unit fields, and the info text opens an InvoiceInfoDialog.
 */
package com.zaltanex.app.popwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.IdRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.dialog.InvoiceInfoDialog;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.ToastUtil;

/**
 * Serves as its own click listener, so onClick handles both the info text and the confirm button
 * by view id.
 */
public class InvoiceInfoBottomPopWindow extends PopupWindow implements View.OnClickListener {
    private OnItemClickListener mListener;
    private static Window mWindow;
    TextView tvInvoiceInfo;
    ImageView ivInvoiceClose;
    RadioGroup rgType;
    RadioButton rbPlainInvoice;
    RadioButton rbVatSpecialInvoice;
    RadioGroup rgInvoiceContent;
    RadioButton rbNoInvoice;
    RadioButton rbGoodsDetail;
    TextView tvSure;
    LinearLayout llInvoiceSpecial;
    TextView tvCompanyName;
    TextView tvIdentificationNumber;
    TextView tvRegisterAddress;
    TextView tvRegisterPhone;
    TextView tvDepositBank;
    TextView tvBankAccount;
    EditText etReceiverName;
    EditText etReceiverPhone;
    EditText etReceiverAddress;
    EditText etDetailAddress;
    LinearLayout llInvoiceContent;
    RadioGroup rgInvoiceTitle;
    RadioButton rbPerson;
    RadioButton rbUnit;
    LinearLayout llCompany;
    EditText etCompanyName;
    EditText etIdentificationNumber;
    private View conentView;
    /**
     * Kept so onClick can build an InvoiceInfoDialog from the same context the popup was created
     * with.
     */
    private Context mContext;
    private InvoiceInfoDialog infoDialog;

    public InvoiceInfoBottomPopWindow(Context context) {
        super(context);
        this.mContext = context;
        // The content view is set here, inside the constructor, so the popup is ready to show as
        // soon as it is constructed.
        initView(context);
    }

    View mPopView;

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so the root's own layout params are ignored and the size comes
        // from setWidth and setHeight below.
        mPopView = inflater.inflate(R.layout.layout_invoice_info, null);
        tvInvoiceInfo = mPopView.findViewById(R.id.tv_invoice_info);
        ivInvoiceClose = mPopView.findViewById(R.id.iv_close);
        rgType = mPopView.findViewById(R.id.rg_type);
        rbPlainInvoice = mPopView.findViewById(R.id.rb_plain_invoice);
        rbVatSpecialInvoice = mPopView.findViewById(R.id.rb_vat_special_invoice);
        rgInvoiceContent = mPopView.findViewById(R.id.rg_invoice_content);
        rbNoInvoice = mPopView.findViewById(R.id.rb_no_invoice);
        rbGoodsDetail = mPopView.findViewById(R.id.rb_goods_detail);
        tvSure = mPopView.findViewById(R.id.tv_sure);
        llInvoiceSpecial = mPopView.findViewById(R.id.ll_invoice_special);
        tvCompanyName = mPopView.findViewById(R.id.tv_company_name);
        tvIdentificationNumber = mPopView.findViewById(R.id.tv_identification_number);
        tvRegisterAddress = mPopView.findViewById(R.id.tv_register_address);
        tvRegisterPhone = mPopView.findViewById(R.id.tv_register_phone);
        tvDepositBank = mPopView.findViewById(R.id.tv_deposit_bank);
        tvBankAccount = mPopView.findViewById(R.id.tv_bank_account);
        etReceiverName = mPopView.findViewById(R.id.et_receiver_name);
        etReceiverPhone = mPopView.findViewById(R.id.et_receiver_phone);
        etReceiverAddress = mPopView.findViewById(R.id.et_receiver_address);
        etDetailAddress = mPopView.findViewById(R.id.et_detail_address);
        llInvoiceContent = mPopView.findViewById(R.id.ll_invoice_content);
        rgInvoiceTitle = mPopView.findViewById(R.id.rg_invoice_title);
        rbPerson = mPopView.findViewById(R.id.rb_person);
        rbUnit = mPopView.findViewById(R.id.rb_unit);
        llCompany = mPopView.findViewById(R.id.ll_company);
        etCompanyName = mPopView.findViewById(R.id.et_company_name);
        etIdentificationNumber = mPopView.findViewById(R.id.et_identification_number);

        // Only these two views go through onClick; the close icon gets its own listener in
        // setPopupWindow.
        tvInvoiceInfo.setOnClickListener(this);
        tvSure.setOnClickListener(this);

        // Must run after the lookups above, because it attaches listeners to the radio groups and
        // the close icon.
        setPopupWindow();
    }

    /**
     * Describe：设置popuWindow
     */
    private void setPopupWindow() {
        this.setContentView(mPopView); //设置ContentView
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT in both directions makes the popup cover the whole window, so the area
        // above the sheet belongs to mPopView and can be caught by its touch listener.
        this.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        // Focusable lets the EditTexts take keyboard input and lets the back key close the popup.
        this.setFocusable(true); //获取焦点
        this.setAnimationStyle(R.style.PickerAnim);  //设置动画

        // ARGB colour with alpha 0xb0 (176 of 255) over black, which dims the screen behind the
        // sheet.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        this.setBackgroundDrawable(dw);

        mPopView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // getTop is measured from the parent of ll_top, but event.getY is measured from
                // mPopView. The comparison holds while that parent starts at the top of mPopView,
                // that is while the sheet fits the screen and nothing is scrolled.
                int height = mPopView.findViewById(R.id.ll_top).getTop(); //找到主界面的ID

                // Example: if ll_top starts at y = 600 px, a release at y = 300 dismisses the
                // popup and a release at y = 800 does not.
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                // Returning true for every event, ACTION_DOWN included, is what keeps the later
                // ACTION_UP coming to this listener.
                return true;
            }
        });

        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Plain invoice hides the special-invoice block and VAT special shows it. Any
                // other id, such as -1 when the group is cleared, leaves the visibility unchanged.
                switch (checkedId) {
                    case R.id.rb_plain_invoice:
                        llInvoiceSpecial.setVisibility(View.GONE);
                        break;
                    case R.id.rb_vat_special_invoice:
                        llInvoiceSpecial.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });

        rgInvoiceContent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The content block is shown only for goods detail and hidden for no invoice.
                switch (checkedId) {
                    case R.id.rb_goods_detail:
                        llInvoiceContent.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_no_invoice:
                        llInvoiceContent.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });

        rgInvoiceTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // A person title hides the company fields and a unit title shows them. The confirm
                // check in onClick depends on this same rbUnit state.
                switch (checkedId) {
                    case R.id.rb_person:
                        llCompany.setVisibility(View.GONE);
                        break;
                    case R.id.rb_unit:
                        llCompany.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });

        ivInvoiceClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    /**
     * 显示popupWindow
     */
    public void showPopupWindow(View view) {
        // Acts as a toggle: calling it while the popup is showing closes it instead.
        if (!this.isShowing()) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // With Gravity.BOTTOM and zero offsets the popup is pinned to the bottom of the window
            // that holds view; view only provides that window.
            this.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        } else {
            this.dismiss();
        }
    }


    public interface OnItemClickListener {
        void setOnItemClick(View view);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_invoice_info:
                // A new dialog is built on each tap and replaces the previous reference.
                infoDialog = new InvoiceInfoDialog(mContext);
                infoDialog.show();
                break;
            case R.id.tv_sure:
                // The checks run only when goods detail and a unit title are both selected. The
                // company name is checked first, so with both fields empty only its toast appears
                // and the method returns before the ID number is checked.
                if (rbGoodsDetail.isChecked()) {
                    if (rbUnit.isChecked()) {
                        if (EditTextUtil.isEditTextEmpty(etCompanyName)) {
                            ToastUtil.showShortToast("请填写单位名称");
                            return;
                        }
                        if (EditTextUtil.isEditTextEmpty(etIdentificationNumber)) {
                            ToastUtil.showShortToast("请填写纳税人识别码");
                            return;
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stores the callback in mListener.
     */
    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.mListener = clickListener;
    }
}
