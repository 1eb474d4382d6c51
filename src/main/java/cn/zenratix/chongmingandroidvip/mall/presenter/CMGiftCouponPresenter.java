/*
 * Connects the gift-code screen to CMGiftCouponProtocol: it loads gift code details, loads a
 * store's gift images and submits a gift claim. Each call hands the protocol a callback that
 * forwards the result to the view. On failure the view gets null for data calls and false for the
 * claim. destroyPresenter asks the protocol to cancel its network work when the screen is torn
 * down.
 */
package cn.zenratix.chongmingandroidvip.mall.presenter;

import cn.zenratix.chongmingandroidvip.mall.constract.CMGiftCouponContract;
import cn.zenratix.chongmingandroidvip.mall.protocol.CMGiftCouponProtocol;
import cn.zenratix.chongmingandroidvip.model.CMGiftCouponBean;
import cn.zenratix.chongmingandroidvip.model.CMGiftImgBean;
import cn.zenratix.chongmingandroidvip.model.PostResultBean;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

public class CMGiftCouponPresenter extends CMGiftCouponContract.Presenter {
    private final CMGiftCouponProtocol protocol;
    private final CMGiftCouponContract.IView iBaseView;

    public CMGiftCouponPresenter(CMGiftCouponContract.IView iBaseView) {
        super(iBaseView);
        this.iBaseView = iBaseView;
        this.protocol = new CMGiftCouponProtocol();
    }

    /**
     * 获取礼品码的信息
     */
    @Override
    public void getCMGiftCouponData(String json) {
        // The json string is passed to the protocol unchanged. On failure the view receives null,
        // so showGiftCouponView must treat null as "load failed".
        protocol.getCMGiftCouponData(json, new HttpResultHandler<CMGiftCouponBean.DataBean>() {
            @Override
            public void success(CMGiftCouponBean.DataBean bean) {
                iBaseView.showGiftCouponView(bean);
            }

            @Override
            public void fail(String code, String msg) {
                iBaseView.showGiftCouponView(null);
            }
        });
    }

    /**
     * 获取礼品图片
     */
    @Override
    public void getCMGiftImgData(int storeId) {
        // A failure also arrives as null, so the view cannot tell an error from missing data.
        protocol.getCMGiftImgData(storeId, new HttpResultHandler<CMGiftImgBean.DataBean>() {
            @Override
            public void success(CMGiftImgBean.DataBean bean) {
                iBaseView.showGiftImgView(bean);
            }

            @Override
            public void fail(String code, String msg) {
                iBaseView.showGiftImgView(null);
            }
        });
    }

    /**
     * 提交礼品领取内容
     */
    @Override
    public void postCMGift(int storeId, int bindingId,
                           List<String> petIds) {
        // The response payload is ignored. The view only learns whether the submission succeeded
        // or failed, and any error code or message is dropped.
        protocol.postCMGiftCoupon(storeId, bindingId, petIds,
                new HttpResultHandler<PostResultBean.DataBean>() {
                    @Override
                    public void success(PostResultBean.DataBean bean) {
                        iBaseView.showPostCMGift(true);
                    }

                    @Override
                    public void fail(String code, String msg) {
                        iBaseView.showPostCMGift(false);
                    }
                });
    }

    @Override
    public void destroyPresenter() {
        // Calls cancelNet on the protocol so outstanding requests are stopped when the presenter
        // is destroyed.
        if (ObjectUtils.isNotEmpty(protocol))
            protocol.cancelNet();
    }
}
