package com.zaltanex.app.my.inappliy.bean;

import com.zaltanex.app.productdetail.bean.VideoDetailsBean;

import java.io.Serializable;
import java.util.List;

/**
 * Shop video detail response; one DataBean type serves the top item, user_info and each entry of
 * list.
 */
public class AppliyOpenShopBean implements Serializable {

    /**
     * code : 1
     * msg :
     * data : {"fid":"1","follow_status":1,"follow_num":"10","play_num":"2","num":"1.1万","user_id":"发布人用户ID","meal_id":"发布人套餐ID","remark":"推广内容描述","t_remark":"用户昵称","block_id":"体验店分类ID","user_name":"用户昵称","user_picture":"用户头像","meal":{"setmeal_skunum":"套餐SKU上限数量","price":"1,000","setmeal_name":"数据套餐名称","setmeal_catenum":"1","setmeal_price":"399"},"cyh_partner_id":"合作商ID","tag_sn":"#","user_info":{"cyb_user_id":"123","face":"头像图片地址","nickname":"用户昵称","signature":"个性签名","post_sums":"发布视频数量","fans_sums":"粉丝数","like_num":"被点赞数","collect_num":"被收藏数"},"explore_name":"探店名称","admin_id":"用户管理员ID：0平台 ","edit_user_name":"修改用户名","video_desc":"描述","edit_user_id":"修改用户ID","explore_id":"体验店id","spec_brand":"商品品牌","collect_status":"0","id":"1","collect_num":"100","video_img":"视频封面","play_url":"视频播放地址","like_status":0,"shop_id":"1","num_total":"1405","edit_time":"2020-11-03 11:26:05","add_user_id":"添加用户id","add_time":"2020-11-03 11:26:05","spec_cat":"团队规模类别(字典表)：23小型，24中型，25大型","add_user_name":"添加用户名","like_num":"10","goods":"商品信息（字典表 多个逗号分隔）：26数码，27美妆，28食品，29箱包服饰，30美容，31家装，32品牌直供","video_path":"视频地址"}
     */

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean implements Serializable {

        /**
         * fid : 1
         * follow_status : 1
         * follow_num : 10
         * play_num : 2
         * num : 1.1万
         * user_id : 发布人用户ID
         * meal_id : 发布人套餐ID
         * remark : 推广内容描述
         * t_remark : 用户昵称
         * block_id : 体验店分类ID
         * user_name : 用户昵称
         * user_picture : 用户头像
         * meal : {"setmeal_skunum":"套餐SKU上限数量","price":"1,000","setmeal_name":"数据套餐名称","setmeal_catenum":"1","setmeal_price":"399"}
         * cyh_partner_id : 合作商ID
         * tag_sn : #
         * user_info : {"cyb_user_id":"123","face":"头像图片地址","nickname":"用户昵称","signature":"个性签名","post_sums":"发布视频数量","fans_sums":"粉丝数","like_num":"被点赞数","collect_num":"被收藏数"}
         * explore_name : 探店名称
         * admin_id : 用户管理员ID：0平台
         * edit_user_name : 修改用户名
         * video_desc : 描述
         * edit_user_id : 修改用户ID
         * explore_id : 体验店id
         * spec_brand : 商品品牌
         * collect_status : 0
         * id : 1
         * collect_num : 100
         * video_img : 视频封面
         * play_url : 视频播放地址
         * like_status : 0
         * shop_id : 1
         * num_total : 1405
         * edit_time : 2020-11-03 11:26:05
         * add_user_id : 添加用户id
         * add_time : 2020-11-03 11:26:05
         * spec_cat : 团队规模类别(字典表)：23小型，24中型，25大型
         * add_user_name : 添加用户名
         * like_num : 10
         * goods : 商品信息（字典表 多个逗号分隔）：26数码，27美妆，28食品，29箱包服饰，30美容，31家装，32品牌直供
         * video_path : 视频地址
         */

        public String fid;
        /**
         * Integer rather than int, so it is null rather than 0 when absent.
         */
        public Integer follow_status;
        public String follow_num;
        public String play_num;
        /**
         * A display string such as "1.1万", not a number.
         */
        public String num;
        public String user_id;
        public String meal_id;
        public String remark;
        public String t_remark;
        public String block_id;
        public String block_name;
        public String user_name;
        public String user_picture;
        public MealBean meal;
        /**
         * Typed as the nested MealBean.InfoBean, whose keys are mostly camelCase.
         */
        public MealBean.InfoBean info;
        public String cyh_partner_id;
        public String tag_sn;
        /**
         * Reuses DataBean; of the sample user_info keys, only like_num and collect_num have
         * matching fields here.
         */
        public DataBean user_info;
        /**
         * A page of items of this same type, with total giving the full count.
         */
        public List<DataBean> list;
        public int total;
        public String explore_name;
        public String admin_id;
        public String edit_user_name;
        public String video_desc;
        public String video_name;
        public String video_count;
        public String edit_user_id;
        public String explore_id;
        public String spec_brand;
        /**
         * Defaults to "0" (not collected), and like_status to "0" (not liked), when the key is
         * absent; the sample sends like_status as the number 0.
         */
        public String collect_status = "0";
        public String id;
        public String sort;
        public String collect_num;
        public String video_img;
        public String video_path;
        public String like_status = "0";
        public String shop_id;
        public String edit_time;
        public String add_user_id;
        public String add_time;
        /**
         * Holds a dictionary id; per the sample, 23, 24 and 25 mean small, medium and large team
         * size.
         */
        public String spec_cat;
        public String add_user_name;
        public String like_num;
        /**
         * Comma-separated dictionary ids from 26 to 32 as listed in the sample, for example
         * "26,28".
         */
        public String goods;
        public String goods_type;
        public List<VideoDetailsBean.DataDTO.GoodsListDTO> goods_list;
        /**
         * Client-side state that is not in the sample; it defaults to followed, not selected and
         * not muted.
         */
        public boolean isfllow = true;
        public boolean isSelect = false;
        public boolean ismute = false;


        /**
         * Package summary; setmeal_skunum is the SKU limit and price may contain commas, as in
         * "1,000".
         */
        public static class MealBean implements Serializable {
            /**
             * setmeal_skunum : 套餐SKU上限数量
             * price : 1,000
             * setmeal_name : 数据套餐名称
             * setmeal_catenum : 1
             * setmeal_price : 399
             */

            public String setmeal_skunum;
            public String price;
            public String setmeal_name;
            public String setmeal_catenum;
            public String setmeal_price;

            /**
             * Mixes camelCase keys such as shopId and videoPath with snake_case ones such as
             * video_img and play_num; each field must match its key exactly.
             */
            public static class InfoBean implements Serializable {
                /**
                 * id : 1
                 * shopId : 1
                 * cyhPartnerId : 合作商ID
                 * goodsType : SKU商品类型
                 * specCat : 团队规模类别(字典表)：23小型，24中型，25大型
                 * specBrand : 商品品牌
                 * goods : 商品信息（字典表 多个逗号分隔）：26数码，27美妆，28食品，29箱包服饰，30美容，31家装，32品牌直供
                 * remark : 推广内容描述
                 * videoPath : 视频地址
                 * videoName : 视频名称
                 * video_img : 封面地址
                 * videoDesc : 描述
                 * play_num : 播放量
                 * collect_num : 收藏量
                 * like_num : 点赞量
                 * addTime : 2020-10-09 11:46:03
                 * editTime : 修改时间
                 * adminId : 用户管理员ID：0平台（改为录入人）
                 * addUserId : 添加用户id
                 * addUserName : 添加用户名
                 * editUserId : 修改用户ID
                 * editUserName : 修改用户名
                 * start_time : 开始播放时间
                 * end_time : 结束播放时间
                 * like_status : 点赞状态：0未点赞 1已点赞
                 * collect_status : 收藏状态：0未收藏 1已收藏
                 * follow_status : 关注状态：0未关注 1已关注
                 */

                public String id;
                public String shopId;
                public String cyhPartnerId;
                public String goodsType;
                public String specCat;
                public String specBrand;
                public String goods;
                public String remark;
                public String videoPath;
                public String videoName;
                public String video_img;
                public String videoDesc;
                public String play_num;
                public String collect_num;
                public String like_num;
                public String addTime;
                public String editTime;
                public String adminId;
                public String addUserId;
                public String addUserName;
                public String editUserId;
                public String editUserName;
                public String start_time;
                public String end_time;
                /**
                 * Here these three are Integer: 0 means no, 1 means yes, and null means absent,
                 * unlike the string defaults in DataBean.
                 */
                public Integer like_status;
                public Integer collect_status;
                public Integer follow_status;
            }
        }


    }

}
