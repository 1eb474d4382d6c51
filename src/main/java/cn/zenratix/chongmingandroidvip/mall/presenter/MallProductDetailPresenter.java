/*
 * Drives the product-detail screen through MallProductDetailProtocol, forwarding each async result
 * to the view. Query methods pass the data on success and null on failure, except the cart count,
 * whose failure is ignored. Write actions behave differently. Adding to cart toasts and then
 * refetches the cart count. Claiming a coupon returns its id to the view. Buying hides the popup
 * and opens a web checkout. On failure these three toast the server's message. destroyPresenter
 * cancels the protocol's outstanding requests.
 */
package cn.zenratix.chongmingandroidvip.mall.presenter;

import cn.zenratix.chongmingandroidvip.config.YouZanConfig;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.mall.MallProductBuyListBean;
import cn.zenratix.chongmingandroidvip.mall.constract.MallProductDetailContract;
import cn.zenratix.chongmingandroidvip.mall.protocol.MallProductDetailProtocol;
import cn.zenratix.chongmingandroidvip.model.CMMallShopDetailBean;
import cn.zenratix.chongmingandroidvip.model.GoodsBuyUrlBean;
import cn.zenratix.chongmingandroidvip.model.MallCouponInfo;
import cn.zenratix.chongmingandroidvip.model.MallHomeActivityProductBean;
import cn.zenratix.chongmingandroidvip.model.MallProductBean;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;
import cn.zenratix.chongmingandroidvip.utils.ToastUtils;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 商品详情、店铺、购物车数量、加购、领券与立即购买。失败时把 null 交给界面（领券、加购、购买提示服务端信息）。
 */
public class MallProductDetailPresenter extends MallProductDetailContract.Presenter {

    /**
     * The view is kept in its own field as well as being passed to the parent, so callbacks can
     * call the detail-specific view methods.
     */
    private final MallProductDetailContract.IView iBaseView;
    /**
     * One protocol per presenter. destroyPresenter cancels its requests, so callbacks should not
     * fire after teardown.
     */
    private final MallProductDetailProtocol protocol = new MallProductDetailProtocol();

    public MallProductDetailPresenter(MallProductDetailContract.IView mView) {
        super(mView);
        iBaseView = mView;
    }

    public void getCartCount() {
        protocol.getCartCount(new HttpResultHandler<Integer>() {
            @Override
            public void success(Integer count) {
                // A null count is shown as 0.
                iBaseView.setCartCountView(count == null ? 0 : count);
            }

            // On failure nothing is pushed, so the view keeps whatever count it last had.
            @Override
            public void fail(String errCode, String errMsg) {
            }
        });
    }

    public void getCoupon(String alias, long itemId) {
        protocol.getCoupon(alias, itemId, new HttpResultHandler<MallCouponInfo>() {
            @Override
            public void success(MallCouponInfo info) {
                iBaseView.setCouponView(info);
            }

            @Override
            public void fail(String errCode, String errMsg) {
                iBaseView.setCouponView(null);
            }
        });
    }

    @Override
    public void getMallDetailBuyListData() {
        protocol.getMallDetailBuyList(new HttpResultHandler<ArrayList<MallProductBuyListBean.DataBean>>() {
            @Override
            public void success(ArrayList<MallProductBuyListBean.DataBean> list) {
                iBaseView.showMallDetailBuyListView(list);
            }

            @Override
            public void fail(String errCode, String errMsg) {
                iBaseView.showMallDetailBuyListView(null);
            }
        });
    }

    /**
     * 协议的参数顺序是 (pageSize, pageNo)
     */
    public void getMoreProductList(String alias, long itemId, int page, int pageSize) {
        // The arguments are swapped to match the protocol, for example page 2 with pageSize 20 is
        // sent as (20, 2).
        protocol.getMoreProductList(alias, itemId, pageSize, page, new HttpResultHandler<ArrayList<MallProductBean>>() {
            @Override
            public void success(ArrayList<MallProductBean> list) {
                iBaseView.showMoreProductView(list);
            }

            @Override
            public void fail(String errCode, String errMsg) {
                iBaseView.showMoreProductView(null);
            }
        });
    }

    /**
     * 生成订单账单后打开有赞收银台
     */
    public void getBuyUrl(Map<String, Object> params) {
        protocol.getYouZanBuyUrl(params, new HttpResultHandler<GoodsBuyUrlBean>() {
            @Override
            public void success(GoodsBuyUrlBean bean) {
                // The popup is hidden before the result is checked, so it also closes when no URL
                // comes back and nothing opens.
                iBaseView.hidePopup();
                if (ObjectUtils.isEmpty(bean) || ObjectUtils.isEmpty(bean.getUrl())) {
                    return;
                }
                // The shop id is appended with "&", which assumes the returned URL already carries
                // a query string, for example "...?a=1" becomes "...?a=1&kdt_id=" plus the shop
                // id.
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_YOUZANX5WEB)
                        .put("url", bean.getUrl() + "&kdt_id=" + YouZanConfig.getInstance().getShopId())
                        .put("url_type", 1)
                        .start();
            }

            @Override
            public void fail(String errCode, String errMsg) {
                // On failure only the server message is toasted, and the popup stays open.
                ToastUtils.showToast(errMsg);
            }
        });
    }

    /**
     * 协议的参数顺序是 (num, skuId, itemId)；加购成功后刷新购物车数量
     */
    public void addCart(int skuId, long itemId, int num) {
        // The protocol takes an int item id, so the long is narrowed with a cast.
        protocol.addCart(num, skuId, (int) itemId, new HttpResultHandler<Object>() {
            @Override
            public void success(Object o) {
                ToastUtils.showToast("加入购物车成功");
                // Refreshes the cart badge through the same path as the initial load.
                getCartCount();
            }

            @Override
            public void fail(String errCode, String errMsg) {
                ToastUtils.showToast(errMsg);
            }
        });
    }

    public void getGoodsCoupon(int couponId) {
        Map<String, Integer> params = new HashMap<>();
        params.put("couponId", couponId);
        protocol.getGoodsCoupon(params, new HttpResultHandler<Object>() {
            @Override
            public void success(Object o) {
                // The coupon id is handed back so the view knows which coupon was claimed. The
                // response body is ignored.
                iBaseView.getGoodsCouponSuccess(couponId);
            }

            @Override
            public void fail(String errCode, String errMsg) {
                ToastUtils.showToast(errMsg);
            }
        });
    }

    @Override
    public void getMallShopDetail(int shopId) {
        protocol.getMallShopDetail(shopId, new HttpResultHandler<CMMallShopDetailBean.DataBean>() {
            @Override
            public void success(CMMallShopDetailBean.DataBean data) {
                iBaseView.showMallShopDetailView(data);
            }

            @Override
            public void fail(String errCode, String errMsg) {
                iBaseView.showMallShopDetailView(null);
            }
        });
    }

    @Override
    public void getMallShopLike(int shopId, int page) {
        protocol.getMallShopLikeList(shopId, page, new HttpResultHandler<ArrayList<MallHomeActivityProductBean>>() {
            @Override
            public void success(ArrayList<MallHomeActivityProductBean> list) {
                iBaseView.showMallShopLikeView(list);
            }

            @Override
            public void fail(String errCode, String errMsg) {
                iBaseView.showMallShopLikeView(null);
            }
        });
    }

    @Override
    public void destroyPresenter() {
        protocol.cancelNet();
    }
}
