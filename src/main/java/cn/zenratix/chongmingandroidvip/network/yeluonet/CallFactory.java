/*
 * Converts FsCall tags into MainThreadCall wrappers. Any other tag gets null, meaning no
 * converter.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

public class CallFactory extends FsConvert.Factory<FsCall, BusinessCall> {

    @Override
    public FsConvert<FsCall, BusinessCall> get(Object tag) {
        if (tag instanceof FsCall) {
            return MainThreadCall::new;
        }
        return null;
    }
}
