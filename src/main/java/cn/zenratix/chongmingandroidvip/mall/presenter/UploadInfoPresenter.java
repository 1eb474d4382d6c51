package cn.zenratix.chongmingandroidvip.mall.presenter;

import java.util.HashMap;

/**
 * Entry point for the view to submit user info of a type.
 */
public interface UploadInfoPresenter {
    void setUserInfo(int type, HashMap<String,String> hashMap);
}
