/*
 * Declares the view callbacks and abstract presenter requests for a gift flow: loading coupon data
 * by product id, loading uploaded gift images by gift id, and saving a gift with its template id
 * and image URLs. Every presenter method returns void, so outcomes can reach the screen only
 * through the three view callbacks or other side effects.
 */
package cn.zenratix.chongmingandroidvip.mall.constract;

import cn.zenratix.chongmingandroidvip.base.BaseView;
import cn.zenratix.chongmingandroidvip.model.CMGiftCouponBean;
import cn.zenratix.chongmingandroidvip.model.CMGiftImgBean;
import cn.zenratix.chongmingandroidvip.network.IBasePresenter;

import java.util.List;

public interface CMGiftCouponContract {

    interface IView extends BaseView {
        void showGiftCouponView(CMGiftCouponBean.DataBean giftCouponBean);

        void showGiftImgView(CMGiftImgBean.DataBean giftImgBean);

        /**
         * Receives only a success flag from the save, with no error detail.
         */
        void showPostCMGift(boolean giftSuccess);
    }

    public abstract class Presenter extends IBasePresenter {

        public Presenter(IView iView) {
            super(iView);
        }

        /**
         * 获取优惠券信息
         * @param id 商品id
         */
        public abstract void getCMGiftCouponData(String id);

        /**
         * 获取赠品用户上传图片信息
         * @param giftId 赠品id
         */
        public abstract void getCMGiftImgData(int giftId);

        /**
         * 保存赠品信息
         * @param giftId 赠品id
         * @param giftTemplateId 赠品模板ID
         * @param giftImgUrls 上传的图片链接
         */
        public abstract void postCMGift(int giftId, int giftTemplateId, List<String> giftImgUrls);
    }
}
