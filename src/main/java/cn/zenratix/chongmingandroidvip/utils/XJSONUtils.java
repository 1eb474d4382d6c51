/*
 * Converts objects to JSON and back with Gson, making a new Gson instance on each call.
 */
package cn.zenratix.chongmingandroidvip.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON 工具
 */
public class XJSONUtils {

    /**
     * 对象转 JSON 字符串（请求体）
     */
    public static String getJsonString(Object object) {
        return new Gson().toJson(object);
    }

    /**
     * JSON 数组字符串转列表
     */
    public static <T> List<T> parse2List(String json, Class<T> type) {
        // Generic types are erased at run time, so TypeToken.getParameterized builds a List<T>
        // type from the element class to let Gson create elements of type T.
        return new Gson().fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }
}
