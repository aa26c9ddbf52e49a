/*
 * Callback that receives an UpLoadMp3Bean reply through onSuccess.
 */
package com.zaltanex.app.news.model;

import com.zaltanex.app.news.bean.UpLoadMp3Bean;

public interface IUpLoadMp3Model {

    void onSuccess(UpLoadMp3Bean upLoadMp3Bean);

}
