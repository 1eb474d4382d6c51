/*
 * Connects the upload view to the upload model: setUserInfo passes the user id and field map to
 * UploadInfoModelImpl with this object as listener, and the success callback hands the resulting
 * ChangeNameBean back to the view.
 */
package cn.zenratix.chongmingandroidvip.mall.presenter;

import cn.zenratix.chongmingandroidvip.mall.ui.UploadInfoView;
import cn.zenratix.chongmingandroidvip.model.ChangeNameBean;

import java.util.HashMap;

public class UploadInfoPresenterImpl implements UploadInfoPresenter, OnUploadFinishedListener {

    UploadInfoView uploadInfoView;
    UploadInfoModel uploadInfoModel;

    public UploadInfoPresenterImpl(UploadInfoView uploadInfoView){
        this.uploadInfoView = uploadInfoView;
        uploadInfoModel = new UploadInfoModelImpl();
    }

    @Override
    public void onUploadUserInfoSuccess(ChangeNameBean changeNameBean) {
        // A null view just drops the result.
        if (uploadInfoView != null){
            uploadInfoView.onUploadUserInfo(changeNameBean);
        }
    }

    @Override
    public void setUserInfo(int userId,HashMap<String,String> hashMap) {
            uploadInfoModel.uploadUserInfo(userId,hashMap,this);
    }
}
