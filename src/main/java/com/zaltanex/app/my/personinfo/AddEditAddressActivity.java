/*
 * Screen for adding a delivery address, or for editing one passed in the intent as an
 * AddressItemBean under "bean". The area picker dialog writes the province, city and area ids into
 * fields and shows the combined address text. save checks the inputs in order and sends them, with
 * address_id, to the presenter. showUpdateData closes the screen when the response carries the
 * success code. address_id stays empty for a new address and holds the item's id when editing, so
 * the same presenter call carries either an empty or a real id.
 */
package com.zaltanex.app.my.personinfo;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.base.Constants;
import com.zaltanex.app.base.GlobalConstantUrl;
import com.zaltanex.app.bean.CommSuccessBean;
import com.zaltanex.app.eventbus.EventBusUtils;
import com.zaltanex.app.eventbus.bean.ShopCartEvent;
import com.zaltanex.app.my.areapickerview.AreaPickerView;
import com.zaltanex.app.my.bean.AddressItemBean;
import com.zaltanex.app.my.model.personinfo.AddUpdateAddressContract;
import com.zaltanex.app.my.presenter.personinfo.AddUpdateAddressPresenterImpl;
import com.zaltanex.app.utils.EditTextUtil;
import com.zaltanex.app.utils.RegexPhoneUtils;
import com.zaltanex.app.utils.ShapeUtil;
import com.zaltanex.app.utils.ToastUtil;

/**
 * 添加 编辑 地址
 */
public class AddEditAddressActivity extends BasePresenterTitleActivity<AddUpdateAddressPresenterImpl> implements AddUpdateAddressContract.View {

    EditText etName;
    EditText etPhone;
    TextView tvLocation;
    EditText etDetailAddress;
    TextView tvSave;

    /**
     * Set only when the intent carries a "bean" extra; null means the screen is in add mode.
     */
    private AddressItemBean itemBean;

    /**
     * Empty by default and replaced with the edited item's id in edit mode; it is passed to the
     * presenter as is.
     */
    private String address_id = "";

    private AreaPickerView areaPickerView;

    private int[] selectedIndexes;

    /**
     * Region ids sent on save, filled by the picker callback or from the edited item, whichever
     * ran last.
     */
    private String provinceId;
    private String cityId;
    private String areaId;

    private Button button;

    @Override
    protected void initEventAndData() {
        setTitle("新增收货地址");


        // Gives the save view a rounded background in the listed color with radius 16.
        tvSave.setBackground(ShapeUtil.drawRoundRect(getResources().getColor(R.color.color_008DCE), 16));


        // The dialog is built once per screen and reused on every tap of the location field.
        areaPickerView = new AreaPickerView(this, R.style.choiceAddressDialog);

        areaPickerView.setAreaPickerViewCallback(new AreaPickerView.AreaPickerViewCallback() {
            // Stores the three ids picked in the dialog and shows the combined text, so the ids
            // sent on save match the region the user sees.
            @Override
            public void callback(String province, String city, String area, final String address) {
                provinceId = province;
                cityId = city;
                areaId = area;

                tvLocation.setText(address);

            }
        });
        //设置默认情况
        areaPickerView.setSelect(selectedIndexes);
        // In edit mode this overrides the add-mode title and copies the stored address into the
        // form and the region ids, so saving without opening the picker keeps the original region.
        itemBean = (AddressItemBean) getIntent().getSerializableExtra("bean");
        if (itemBean != null) {
            setTitle("编辑收货地址");
            address_id = itemBean.address_id;
            etName.setText("" + itemBean.consignee);
            etPhone.setText("" + itemBean.mobile);
            tvLocation.setText("" + itemBean.region_name);
            etDetailAddress.setText("" + itemBean.address);
            provinceId = itemBean.province;
            cityId = itemBean.city;
            areaId = itemBean.district;
        }


    }

    @Override
    protected void createPresenter() {
        mPresenter = new AddUpdateAddressPresenterImpl();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_add_edit_address;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    public void showError(String msg) {

    }

    /**
     * One click handler for both bound views; it picks the action by the clicked view's id.
     */
    public void onViewClicked(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_save: //保存
                save();
                break;
            case R.id.tv_location://所在地区
                areaPickerView.show();
                break;
        }
    }


    /**
     * Checks run in a fixed order and stop at the first failure with a toast: name, phone present,
     * phone format, region chosen. For example, a filled name with an empty phone shows only the
     * empty-phone toast. The detail address is not checked before sending.
     */
    private void save() {


        //收货人信息
        if (EditTextUtil.isEditTextEmpty(etName)) {
            ToastUtil.showShortToast("请输入收货人信息");
            return;
        }


        //联系号码
        if (EditTextUtil.isEditTextEmpty(etPhone)) {
            ToastUtil.showShortToast("请输入联系号码");
            return;
        }

        //判断电话格式是否正确
        if (RegexPhoneUtils.isBasePhone(EditTextUtil.getEditTxtContent(etPhone)) == false) {
            ToastUtil.showShortToast("请输入正确的手机号码");
            return;
        }

        //所在地区

        if (EditTextUtil.isTextViewEmpty(tvLocation)) {
            ToastUtil.showShortToast("请选择所在地区");
            return;
        }

        // Prints the region ids to standard output before the request.
        System.out.println("-provinceId----" + provinceId + "-cityId----" + cityId + "-areaId----" + areaId);

        //去调取接口
        mPresenter.addOrUpdateAddress(this, EditTextUtil.getEditTxtContent(etName), EditTextUtil.getEditTxtContent(etPhone), provinceId, cityId, areaId, EditTextUtil.getEditTxtContent(etDetailAddress), address_id, GlobalConstantUrl.rd3_key);


    }

    @Override
    public void showUpdateData(CommSuccessBean bean) {
        // On success the caller gets result code 0 and a ShopCartEvent is posted for subscribers
        // before the screen finishes. The server message is shown as a toast in both branches.
        if (bean.code == Constants.WEB_RESP_CODE_SUCCESS) {
            setResult(0);
            EventBusUtils.post(new ShopCartEvent());
            finish();
            ToastUtil.showShortToast("" + bean.msg);

        } else {
            ToastUtil.showShortToast("" + bean.msg);
        }
    }


}
