package com.zaltanex.app.classify.model;

import com.zaltanex.app.classify.bean.TypeMyEquipmentBean;
import com.zaltanex.app.classify.bean.TypeMyEquipmentDetailsBean;

/**
 * Three onSuccess overloads: the argument's static type picks which one runs, so a String result
 * always lands in the code overload.
 */
public interface ITypeMyEquipmentModel {
    //my equipment
    void onSuccess(TypeMyEquipmentBean typeMyEquipmentBean);

    //my equipment details
    void onSuccess(TypeMyEquipmentDetailsBean typeMyEquipmentDetailsBean);

    //add my equipment details
    void onSuccess(String code);
}
