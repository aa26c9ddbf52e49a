/*
 * Screen for picking a region. On start it reads a bundled JSON asset into a list of AddressBean,
 * then builds an AreaPickerView dialog with the choiceAddressDialog style. It registers a
 * selection callback, applies the stored selection indexes and shows the dialog. getCityJson
 * supplies the raw text that initEventAndData hands to Gson.
 */
package com.zaltanex.app.my.personinfo;

import android.content.res.AssetManager;
import android.widget.Button;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaltanex.app.R;
import com.zaltanex.app.base.BasePresenterTitleActivity;
import com.zaltanex.app.home.presenter.MainPresenterImpl;
import com.zaltanex.app.my.areapickerview.AddressBean;
import com.zaltanex.app.my.areapickerview.AreaPickerView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class ChoiceReceiverAddressLocationAct extends BasePresenterTitleActivity<MainPresenterImpl> {


    private List<AddressBean> addressBeans;
    private String provinceId;
    private String cityId;
    private String areaId;
    private Button button;
    private AreaPickerView areaPickerView;
    private  int[] selectIndex;

    @Override
    protected int getLayout() {
        return R.layout.activity_choice_receiver_address_location;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }

    @Override
    public void useNightMode(boolean isNight) {

    }

    @Override
    protected void initEventAndData() {
        setTitle("选择地址");
        // The anonymous TypeToken subclass keeps the generic List<AddressBean> type at runtime, so
        // Gson builds AddressBean elements rather than generic maps.
        addressBeans = new Gson().fromJson(getCityJson(), new TypeToken<List<AddressBean>>(){}.getType());
        areaPickerView = new AreaPickerView(this, R.style.choiceAddressDialog);
        areaPickerView.setAreaPickerViewCallback(new AreaPickerView.AreaPickerViewCallback() {
            @Override
            public void callback(String provinceId, String cityId, String areaId, String locationName) {

            }
        });
       areaPickerView.setSelect(selectIndex);
       areaPickerView.show();

    }

    /**
     * 获取市区Json
     * */

    private String getCityJson() {
        // Reads assets/region.json line by line and joins the lines with no separator, which
        // leaves JSON meaning unchanged because line breaks there are only whitespace. If opening
        // or reading fails, the stack trace is printed and whatever was read so far is returned,
        // which may be empty.
        StringBuilder stringbuilder = new StringBuilder();
        AssetManager assetManager = getAssets();
        // try-with-resources closes the reader, and the asset stream it wraps, on both normal exit
        // and exception.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open("region.json")))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringbuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringbuilder.toString();
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void showError(String errorMsg) {

    }
}
