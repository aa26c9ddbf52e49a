/*
 * Models the home screen's shortcut icon response: data is a list of DataBean entries. Each entry
 * has a name, display and ordering values, a relative web url, an applet_url, a type tag and a pic
 * path. A one-argument constructor lets an entry be created with only its name set.
 */
package com.zaltanex.app.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * function:主页上的一些常用的小图标
 */

public class HomeIconBean implements Serializable {


    /**
     * code : 0
     * timestamp : 1593245809
     * msg : 数据获取成功!
     * data : [{"id":"s578451854840111","ctype":"index","cid":"0","name":"常用网址","ifshow":"1","vieworder":"3","opennew":"1","url":"common-useweb.html","applet_url":"pages/web_url_list/index","type":"common-useweb","pic":"images/upload/weijian_nav.gif"},{"id":"s833173193075506","ctype":"index","cid":"60458463","name":"快递查询","ifshow":"7","vieworder":"4","opennew":"1","url":"express.html","applet_url":"pages/find/find","type":"kuaidichaxun","pic":"images/upload/weijian_nav.gif"},{"id":"s262804250900221","ctype":"index","cid":"37658113","name":"招标公告","ifshow":"4","vieworder":"5","opennew":"1","url":"zb_index.html","applet_url":"pages/zbHome/index","type":"ba","pic":"images/upload/weijian_nav.gif"},{"id":"s651681840663090","ctype":"index","cid":"61246998","name":"求购信息","ifshow":"2","vieworder":"6","opennew":"1","url":"purGoodsList.html","applet_url":"pages/purData/index","type":"qiugouziliao","pic":"images/upload/weijian_nav.gif"},{"id":"r836038067967791","ctype":"index","cid":"","name":"配方管理","ifshow":"5","vieworder":"8","opennew":"1","url":"../mobile/index.php?r=refueltool","applet_url":"pages/collect/refueltool/refueltool","type":"","pic":"images/upload/weijian_nav.gif"},{"id":"r526821495844847","ctype":"index","cid":"","name":"国三查询","ifshow":"1","vieworder":"8","opennew":"1","url":"../mobile/index.php?r=guoSanCheck","applet_url":"pages/collect/guosan/guosan","type":"","pic":"images/upload/weijian_nav.gif"},{"id":"r179675171525645","ctype":"index","cid":"","name":"挖机图纸","ifshow":"1","vieworder":"9","opennew":"1","url":"catalog-public-alternate.html","applet_url":"pages/collect/excavationplan/excavationplan","type":"tuzhilei","pic":"images/upload/weijian_nav.gif"},{"id":"r641822992646667","ctype":"index","cid":"","name":"保养计算","ifshow":"1","vieworder":"10","opennew":"1","url":"../mobile/index.php?r=maintenance/select-model","applet_url":"pages/collect/maintenance/maintenance","type":"","pic":"images/upload/weijian_nav.gif"},{"id":"r897494331539951","ctype":"index","cid":"","name":"代征查询","ifshow":"1","vieworder":"11","opennew":"1","url":"../mobile/index.php?r=niceGuyRecruitment/search","applet_url":"pages/collect/proxysearch/proxysearch","type":"","pic":"images/upload/weijian_nav.gif"},{"id":"r536575441537700","ctype":"index","cid":"","name":"找车手","ifshow":"1","vieworder":"12","opennew":"1","url":"../mobile/index.php?r=niceGuyRecruitment/index&car_name=","applet_url":"pages/collect/findriver/findriver?car_name=","type":"","pic":"images/upload/weijian_nav.gif"},{"id":"r841115686992023","ctype":"index","cid":"","name":"我要报修","ifshow":"1","vieworder":"13","opennew":"1","url":"../mobile/index.php?r=fault/book-repair","applet_url":"pages/collect/repair/repair","type":"","pic":"images/upload/weijian_nav.gif"},{"id":"k168319954264482","ctype":"index","cid":"","name":"我的优惠券","ifshow":"2","vieworder":"13","opennew":"1","url":"../mobile/index.php?r=coupons","applet_url":"pages/coupon/coupon","type":"","pic":"images/upload/weijian_nav.gif"},{"id":"k449388206160553","ctype":"index","cid":"","name":"我的分红","ifshow":"3","vieworder":"14","opennew":"0","url":"../mobile/index.php?r=user/dividend","applet_url":"pages/collect/mybonus/mybonus","type":"","pic":"images/upload/weijian_nav.gif"},{"id":"k402666850903052","ctype":"index","cid":"","name":"车架号查询","ifshow":"4","vieworder":"15","opennew":"0","url":"../mobile/index.php?r=car-chassis-number/subordinate","applet_url":"pages/collect/chejiahaoquery/chejiahaoquery","type":"","pic":"images/upload/weijian_nav.gif"},{"id":"k327576801862385","ctype":"index","cid":"","name":"我的投诉和移交单记录","ifshow":"1","vieworder":"16","opennew":"1","url":"../mobile/index.php?r=user/user-appeal","applet_url":"pages/collect/mycomplainorder/mycomplainorder","type":"","pic":"images/upload/weijian_nav.gif"},{"id":"k251892704226343","ctype":"index","cid":"","name":"我的订单","ifshow":"6","vieworder":"17","opennew":"0","url":"../mobile/index.php?r=user/order-side","applet_url":"pages/collect/myorder/myorder","type":"","pic":"images/upload/weijian_nav.gif"}]
     * map : []
     */

    public int code;
    public int timestamp;
    public String msg;
    /**
     * Entries keep the order received. Sample vieworder values run from 3 to 17 and repeat at 8
     * and 13, so sorting by them alone leaves ties unresolved.
     */
    public List<DataBean> data;
    /**
     * map has no element type; the sample sends an empty array.
     */
    public List<?> map;

    /**
     * Every field is a String, even the numeric-looking ones, and the only constructor takes a
     * name.
     */
    public static class DataBean implements Serializable{
        /**
         * id : s578451854840111
         * ctype : index
         * cid : 0
         * name : 常用网址
         * ifshow : 1
         * vieworder : 3
         * opennew : 1
         * url : common-useweb.html
         * applet_url : pages/web_url_list/index
         * type : common-useweb
         * pic : images/upload/weijian_nav.gif
         */

        public String id;
        public String ctype;
        /**
         * cid can be "0", empty or a digit string in the sample, so any numeric parse has to
         * handle the empty case.
         */
        public String cid;
        public String name;
        /**
         * ifshow takes text values from "1" to "7" across the sample.
         */
        public String ifshow;
        /**
         * vieworder is text, so sorting it as strings puts "10" before "3"; parsing with
         * Integer.parseInt first gives 3 before 10.
         */
        public String vieworder;
        /**
         * opennew is "1" on most sample entries and "0" on a few.
         */
        public String opennew;
        /**
         * url takes relative forms such as "express.html" or "../mobile/index.php?r=coupons", some
         * ending in an empty query value, as in "car_name=".
         */
        public String url;
        public String applet_url;
        /**
         * type is empty for many entries, so it cannot serve as a unique key; id is distinct
         * across the sample.
         */
        public String type;
        public String pic;

        /**
         * Declaring this constructor removes the implicit no-argument one; every field except name
         * starts as null.
         */
        public DataBean(String name){
            this.name=name;
        }
    }
}
