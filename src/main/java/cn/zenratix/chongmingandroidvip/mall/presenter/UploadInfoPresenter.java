package cn.zenratix.chongmingandroidvip.mall.presenter;

import java.util.HashMap;

/**
 * Entry point for the view to submit the info of the user with the given id.
 */
public interface UploadInfoPresenter {
    void setUserInfo(int userId, HashMap<String,String> hashMap);
}
