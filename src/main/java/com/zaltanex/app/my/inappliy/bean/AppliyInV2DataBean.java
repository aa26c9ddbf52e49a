/*
 * Groups three lists: navigation strings, merchant blocks that each carry their packages, and
 * merchant questions with their answers.
 */
package com.zaltanex.app.my.inappliy.bean;

import java.io.Serializable;
import java.util.List;

public class AppliyInV2DataBean implements Serializable {
    public List<String> merchants_touch_nav;
    public List<MerchantsBlockBean> merchants_block;
    public List<MerchantsIssueBean> merchants_issue;
}
