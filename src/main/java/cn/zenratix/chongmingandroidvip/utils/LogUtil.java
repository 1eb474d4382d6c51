/*
 * Sends log calls to android.util.Log at the matching level, but only while the static isDebug
 * flag is true; at its default of false every call does nothing. The overloads differ only in the
 * tag: a fixed default tag, a caller's class name, or an explicit tag string. The three-argument
 * forms also log an exception's stack trace.
 */
package cn.zenratix.chongmingandroidvip.utils;

import android.util.Log;

/**
 *
 * Log管理器
 */
public class LogUtil {
	/**
	 * Default tag for the single-argument overloads, so their output can be filtered under one
	 * name.
	 */
	private static final String TAG = "nuoee";
	/**
	 * Every method reads this shared switch. It is not final, so whatever code sets it controls
	 * logging for the whole process.
	 */
	public static boolean isDebug;

	public static void i(String s) {
		if (isDebug) {
			Log.i(TAG, s);
		}
	}

	public static void d(String s) {
		if (isDebug) {
			Log.d(TAG, s);
		}
	}

	public static void e(String s) {
		if (isDebug) {
			Log.e(TAG, s);
		}
	}

	public static void v(String s) {
		if (isDebug) {
			Log.v(TAG, s);
		}
	}

	public static void w(String s) {
		if (isDebug) {
			Log.w(TAG, s);
		}
	}

	/**
	 * These overloads use the fully qualified class name as the tag, e.g.
	 * cn.zenratix.chongmingandroidvip.utils.LogUtil.
	 */
	public static void i(Class<?> cls, String s) {
		if (isDebug) {
			Log.i(cls.getName(), s);
		}
	}

	public static void d(Class<?> cls, String s) {
		if (isDebug) {
			Log.d(cls.getName(), s);
		}
	}

	public static void e(Class<?> cls, String s) {
		if (isDebug) {
			Log.e(cls.getName(), s);
		}
	}

	public static void v(Class<?> cls, String s) {
		if (isDebug) {
			Log.v(cls.getName(), s);
		}
	}

	public static void w(Class<?> cls, String s) {
		if (isDebug) {
			Log.w(cls.getName(), s);
		}
	}

	public static void i(String tag, String s) {
		if (isDebug) {
			Log.i(tag, s);
		}
	}

	public static void d(String tag, String s) {
		if (isDebug) {
			Log.d(tag, s);
		}
	}

	public static void e(String tag, String s) {
		if (isDebug) {
			Log.e(tag, s);
		}
	}

	public static void v(String tag, String s) {
		if (isDebug) {
			Log.v(tag, s);
		}
	}

	public static void w(String tag, String s) {
		if (isDebug) {
			Log.w(tag, s);
		}
	}

	public static void i(String tag, String s, Exception e) {
		if (isDebug) {
			Log.i(tag, s, e);
		}
	}

	public static void d(String tag, String s, Exception e) {
		if (isDebug) {
			Log.d(tag, s, e);
		}
	}

	public static void e(String tag, String s, Exception e) {
		if (isDebug) {
			Log.e(tag, s, e);
		}
	}

	public static void v(String tag, String s, Exception e) {
		if (isDebug) {
			Log.v(tag, s, e);
		}
	}

	public static void w(String tag, String s, Exception e) {
		if (isDebug) {
			Log.w(tag, s, e);
		}
	}

}
