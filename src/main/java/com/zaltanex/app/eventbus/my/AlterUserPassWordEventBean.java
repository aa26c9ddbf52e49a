package com.zaltanex.app.eventbus.my;

import java.io.Serializable;

/**
 * 修改用户密码事件bean
 */
public class AlterUserPassWordEventBean implements Serializable {

}
