package cn.zenratix.chongmingandroidvip.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Gson wrappers that return null instead of throwing when parsing fails.
 */
public class GsonUtil {

	/**
	 * 与TypeToken配合，用于解析带泛型的对象
	 *
	 * @param json
	 * @param type
	 *            例子：TypeToken<JsonResponse<PageList<Goods>>> token = new
	 *            TypeToken<JsonResponse
	 *            <PageList<Goods>>>(){}; JsonResponse<PageList<Goods>> response
	 *            = parseJson(jsonContent, token);
	 * @return
	 */
	public static <T> T parseJson(String json, TypeToken<T> type) {
		Gson gson = new Gson();
		try {
			// TypeToken keeps generic arguments that a plain Class would lose to erasure.
			return gson.fromJson(json, type.getType());
		} catch (Exception e) {
			// 解析失败时返回 null
		}
		return null;
	}

	/**
	 * 普通的解析，用于解析没带泛型的对象
	 *
	 * @param json
	 * @param clazz
	 * @return
	 */
	public static <T> T parseJson(String json, Class<T> clazz) {
		// A null string returns null before Gson is created.
		if (json == null) {
			return null;
		}
		Gson gson = new Gson();
		try {
			return gson.fromJson(json, clazz);
		} catch (Exception e) {
			// 解析失败时返回 null
		}
		return null;
	}

	/**
	 * 转换jsonStr
	 *
	 * @param t
	 * @return
	 */
	public static <T> String toJsonStr(T t) {
		Gson gson = new Gson();
		String jsonStr = gson.toJson(t);
		return jsonStr;
	}
}
