package cn.zenratix.chongmingandroidvip.mall.presenter;

import java.util.HashMap;

/**
 * Uploads the info of the user with the given id and reports success to the listener.
 */
public interface UploadInfoModel {
    void uploadUserInfo(int userId, HashMap<String,String> hashMap, OnUploadFinishedListener onUpLoadFinishedListened);
}
