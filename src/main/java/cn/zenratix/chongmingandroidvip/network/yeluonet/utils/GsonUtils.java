/*
 * Gson-backed FsJsonUtils that parses the whole body into an HttpResult whose data is typed as
 * dataType.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet.utils;

import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResult;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Gson 实现。dataType 为空时 data 按 Object 解析；解析失败不抛出，返回 code -1。
 */
public class GsonUtils implements FsJsonUtils {
    private final Gson mGson = new Gson();

    @Override
    public <T> HttpResult<T> getResult(String json, Type dataType) {
        try {
            // Builds the HttpResult<dataType> type at runtime. For example, dataType List<String>
            // gives HttpResult<List<String>>, so data is not left as Gson's generic maps.
            Type type = TypeToken.getParameterized(HttpResult.class, dataType == null ? Object.class : dataType).getType();
            HttpResult<T> result = mGson.fromJson(json, type);
            // fromJson returns null for empty input, and that case also falls through to the -1
            // result.
            if (result != null) {
                return result;
            }
        } catch (Exception e) {
            FsLogUtils.e("json parse error: " + e);
        }
        return new HttpResult<>(-1, "数据解析失败");
    }
}
