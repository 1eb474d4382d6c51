/*
 * String helpers for the network layer: an emptiness check, a stack trace as text, and JSON pretty
 * printing.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet.utils;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 字符串工具。
 */
public class NetworkStringUtils {
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static String getStackTrace(Throwable throwable) {
        StringWriter writer = new StringWriter();
        // printStackTrace writes the trace and its causes into the in-memory writer instead of
        // stderr.
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /**
     * 缩进排版 json，不是 json 时原样返回。
     */
    public static String formatJson(String json) {
        try {
            // Parses the input first, so malformed input throws and the method falls back to the
            // original string.
            return new GsonBuilder().setPrettyPrinting().create().toJson(new JsonParser().parse(json));
        } catch (Exception e) {
            return json;
        }
    }
}
