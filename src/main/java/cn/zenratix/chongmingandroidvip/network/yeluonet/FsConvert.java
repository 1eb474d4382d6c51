/*
 * Converts a value of type F into type T; a Factory returns the converter that matches a tag.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

/**
 * 类型转换器，Factory 按 tag 给出对应的转换器。
 */
public interface FsConvert<F, T> {
    T convert(F from);

    abstract class Factory<F, T> {
        public abstract FsConvert<F, T> get(Object tag);
    }
}
