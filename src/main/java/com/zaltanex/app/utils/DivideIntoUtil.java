/*
 * Splits a list into consecutive groups of a given size, with the last group holding any
 * remainder. Groups are subList views of the source, so they show its contents, and structural
 * changes to the source invalidate them. The three methods differ in what they return for bad
 * input or for a list shorter than the size.
 */
package com.zaltanex.app.utils;

import java.util.ArrayList;
import java.util.List;

public class DivideIntoUtil {


    /**
     * 答：采用平均分配算法
     * <p>
     * 将一个List按照指定个数平均分组
     *
     * @param source 源数据
     * @param limit  分组大小
     * @return 分组后的数据
     */
    public static List<List<?>> splitAverageList(List<?> source, int limit) {
        // Null, empty or a size below 1 gives null here, unlike the other two methods, which
        // return an empty list.
        if (source == null || source.size() == 0 || limit < 1) {
            return null;
        }

        List<List<?>> result = new ArrayList<List<?>>();
        int size = source.size();
        // Ceiling division: 7 items with limit 3 give count 3 and groups [0,3), [3,6), [6,7).
        int count = (size + limit - 1) / limit;

        for (int i = 0; i < count; i++) {
            int startIndex = i * limit;
            int endIndex = ((i + 1) * limit) > size ? size : ((i + 1) * limit);

            List<?> value = source.subList(startIndex, endIndex);
            result.add(value);
        }
        return result;
    }


    /**
     * 采用平均分配的方法分页20 21 21
     */
    public static List<List<?>> splitAllotList(List<?> source, int limit) {
        if (source != null && source.size() != 0 && limit >= 1) {
            List<List<?>> result = new ArrayList<>();
            int size = source.size();
            // Full groups come first, then the remainder: 7 items with limit 3 give count 2 and
            // yushu 1, so the last group is [6,7).
            int count = size / limit;
            int yushu = size % limit;

            for (int i1 = 0; i1 < count; ++i1) {
                int startIndex = i1 * limit;
                int endIndex = (i1 + 1) * limit > size ? size : (i1 + 1) * limit;
                List<?> value = source.subList(startIndex, endIndex);
                result.add(value);
            }
            if (yushu != 0) {
                // 余下的最后 yushu 个元素
                List<?> value = source.subList(source.size() - yushu, source.size());
                result.add(value);
            }
            return result;
        } else {
            return new ArrayList<>();
        }
    }


    /**
     * 采用平均分配的方法分页20 21 21
     */
    public static List<List<?>> splitAllotListOne(List<?> source, int limit) {
        if (source != null && source.size() != 0 && limit >= 1) {
            List<List<?>> result = new ArrayList<>();
            int size = source.size();
            int count = size / limit;
            int yushu = size % limit;

            for (int i1 = 0; i1 < count; ++i1) {
                int startIndex = i1 * limit;
                int endIndex = (i1 + 1) * limit > size ? size : (i1 + 1) * limit;
                List<?> value = source.subList(startIndex, endIndex);
                result.add(value);
            }
            // With count 0 the remainder is the whole list, so it is added once below as the
            // source itself, not a view: 2 items with limit 3 give one group.
            if (yushu != 0 && count > 0) {
                // 余下的最后 yushu 个元素
                List<?> value = source.subList(source.size() - yushu, source.size());
                result.add(value);
            }
            if(count == 0){
                result.add(source);
            }
            return result;
        } else {
            return new ArrayList<>();
        }
    }
}
