package cn.zenratix.chongmingandroidvip.utils;

import com.google.gson.Gson;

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
}
