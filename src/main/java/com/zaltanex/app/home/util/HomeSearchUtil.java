package com.zaltanex.app.home.util;

import com.zaltanex.app.greendao.home.bean.RecentSearchBean;

import java.util.List;

/**
 * 搜索历史的工具类
 */
public class HomeSearchUtil {

    /**
     * Whether the keyword is already among the stored recent searches (a null list holds none).
     */
    public static boolean isExist(List<RecentSearchBean> searchList, String keyword) {
        if (searchList == null || keyword == null) {
            return false;
        }
        for (RecentSearchBean bean : searchList) {
            if (keyword.equals(bean.getName())) {
                return true;
            }
        }
        return false;
    }
}
