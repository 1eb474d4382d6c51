package cn.zenratix.chongmingandroidvip.mall.presenter;

import java.util.HashMap;

/**
 * Uploads user info of the given type and reports success to the listener.
 */
public interface UploadInfoModel {
    void uploadUserInfo(int type, HashMap<String,String> hashMap, OnUploadFinishedListener onUpLoadFinishedListened);
}
