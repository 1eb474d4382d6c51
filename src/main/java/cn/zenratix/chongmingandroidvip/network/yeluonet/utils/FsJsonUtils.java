package cn.zenratix.chongmingandroidvip.network.yeluonet.utils;

import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResult;

import java.lang.reflect.Type;

/**
 * 把返回字符串解析为 HttpResult，data 解析为 dataType。
 */
public interface FsJsonUtils {
    <T> HttpResult<T> getResult(String json, Type dataType);
}
