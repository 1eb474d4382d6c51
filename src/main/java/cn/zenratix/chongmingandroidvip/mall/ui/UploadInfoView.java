/*
 * Callback through which the user-info upload result reaches the screen.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import cn.zenratix.chongmingandroidvip.model.ChangeNameBean;

public interface UploadInfoView {
    void onUploadUserInfo(ChangeNameBean changeNameBean);
}
