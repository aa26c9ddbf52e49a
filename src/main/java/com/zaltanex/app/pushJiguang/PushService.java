/*
 * Extends the JPush JCommonService without adding or overriding any members.
 */
package com.zaltanex.app.pushJiguang;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
