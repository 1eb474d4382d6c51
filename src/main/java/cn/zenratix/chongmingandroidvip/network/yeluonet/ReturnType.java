/*
 * Captures the type argument a subclass supplies, so an anonymous subclass such as new
 * ReturnType<List<String>>(){} keeps the full generic type for parsing JSON.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 用来根据具体的响应结果的类型解析json用的。抽象类。
 *
 */
public abstract class ReturnType<T> {
    /**响应结果的类型*/
    protected Type returnType;

    /**
     * If the direct superclass of the runtime class is named without type arguments, it is not a
     * ParameterizedType and this cast throws ClassCastException.
     */
    public ReturnType() {
        this.returnType =
                ((ParameterizedType) (getClass().getGenericSuperclass())).getActualTypeArguments()[0];
    }

    public final Type getReturnType() {
        return returnType;
    }
}
