/*
 * Null-tolerant list checks: a null list counts as empty and has size 0.
 */
package cn.zenratix.myutilslibrary;

import java.util.List;

/**
 * 列表判空与长度（null 视为空）
 */
public class XListUtils {

    public static boolean isBlank(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static int getSize(List<?> list) {
        return list == null ? 0 : list.size();
    }
}
