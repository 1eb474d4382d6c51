/*
 * Callback the upload model uses to return the ChangeNameBean after a successful upload.
 */
package cn.zenratix.chongmingandroidvip.mall.presenter;

import cn.zenratix.chongmingandroidvip.model.ChangeNameBean;

public interface OnUploadFinishedListener {
    void onUploadUserInfoSuccess(ChangeNameBean changeNameBean);
}
