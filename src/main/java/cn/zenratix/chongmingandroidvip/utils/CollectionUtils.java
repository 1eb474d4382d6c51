/*
 * Compares two string lists by their elements.
 */
package cn.zenratix.chongmingandroidvip.utils;

import java.util.List;

/**
 * 集合工具
 */
public class CollectionUtils {

    /**
     * 两个列表内容相同（不计顺序）时返回 true
     */
    public static boolean hasSameElements(List<String> list, List<String> list1) {
        // Duplicates are not counted: [a,a,b] and [a,b,b] both have size 3 and each contains the
        // other, so they compare equal.
        return list.size() == list1.size() && list.containsAll(list1) && list1.containsAll(list);
    }
}
