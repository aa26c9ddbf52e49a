/*
 * Groups the parts of one store module: its style info, data items, categories, a coupon list
 * typed as Object, activity entries and a text title.
 */
package com.zaltanex.app.store.bean.newversion;

import com.zaltanex.app.store.bean.NewStoreModuleDataItemBean;

import java.io.Serializable;
import java.util.List;

public class NewStoreModuleBean implements Serializable{


    public NewStoreModuleInfoBean info;
    public List<NewStoreModuleDataItemBean> data;
    public List<NewStoreCategorysBean> categorysBeanS;
    public List<Object> cou_list;
    public List<MMultActivityBean> mMultActivityBeenS;

    public MTextTitleBean mTextTitleBean;

}
