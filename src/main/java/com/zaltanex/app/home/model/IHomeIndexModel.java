/*
 * Callbacks for loading the home index: two success overloads, chosen by bean type, and a failure
 * callback with no details.
 */
package com.zaltanex.app.home.model;

import com.zaltanex.app.home.bean.HomeIndexBean;
import com.zaltanex.app.home.bean.HomeLoadAppBean;

public interface IHomeIndexModel {

    void onHomeIndexSuccess(HomeIndexBean bean);

    void onHomeIndexSuccess(HomeLoadAppBean bean);

    void onHomeIndexFail();
}
