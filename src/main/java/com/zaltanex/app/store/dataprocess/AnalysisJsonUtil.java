/*
 * Holds a single static lookup, getObJectBean, which as written returns null for any bean and
 * module type.
 */
package com.zaltanex.app.store.dataprocess;

import com.zaltanex.app.store.bean.newversion.NewStoreModuleInfoBean;

public class AnalysisJsonUtil {

    public static Object getObJectBean(NewStoreModuleInfoBean bean, String store_module_type) {
        return null;
    }

}
