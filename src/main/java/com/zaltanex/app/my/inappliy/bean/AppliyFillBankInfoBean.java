/*
 * Holds the bank details of a merchant application in the code, msg and data shape shown in its
 * comment. Every data field is a String, including the numeric-looking fid and block_id.
 */
package com.zaltanex.app.my.inappliy.bean;

import java.io.Serializable;

public class AppliyFillBankInfoBean implements Serializable {
    /**
     * code : 1
     * msg :
     * data : {"fid":"1","bank_name":"银行名称","legal_person":"法人名称","linked_bank_number":"银行账号","company_bank_name":"商家开户行","branch_bank_name":"支行名称","companyname":"商家省份信息","block_id":"1"}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * fid : 1
         * bank_name : 银行名称
         * legal_person : 法人名称
         * linked_bank_number : 银行账号
         * company_bank_name : 商家开户行
         * branch_bank_name : 支行名称
         * companyname : 商家省份信息
         * block_id : 1
         */

        public String fid;
        public String bank_name;
        public String legal_person;
        /**
         * Kept as a String, so leading zeros and digit runs longer than a long can hold survive
         * intact.
         */
        public String linked_bank_number;
        public String company_bank_name;
        public String branch_bank_name;
        public String companyname;
        public String block_id;
    }
}
