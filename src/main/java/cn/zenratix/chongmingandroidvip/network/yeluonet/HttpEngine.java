package cn.zenratix.chongmingandroidvip.network.yeluonet;

/**
 * 网络引擎，把 FsRequest 变成一次 FsCall。
 */
public interface HttpEngine {
    FsCall newCall(FsRequest request, FsClient client);
}
