/*
 * Drives the shopping cart screen: each public method turns cart item beans into a request, hands
 * it to one of two protocol objects and reports the outcome through callbacks on the view. Item
 * lists are copied into small nested beans and serialized with Gson into a JSON string, sent
 * either as an "itemList" map entry or as the whole request body. Loading the cart also posts a
 * network status event over EventBus, and checkout opens a web page built from the returned URL.
 * destroyPresenter cancels pending work on both protocols once the view is done with this
 * presenter.
 */
package cn.zenratix.chongmingandroidvip.mall.presenter;

import cn.zenratix.chongmingandroidvip.BaseApplication;
import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.config.YouZanConfig;
import cn.zenratix.chongmingandroidvip.event.NoNetWorkEvent;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.mall.constract.MineShoppingCartContract;
import cn.zenratix.chongmingandroidvip.mall.protocol.MallProductDetailProtocol;
import cn.zenratix.chongmingandroidvip.mall.protocol.ShoppingCartProtocol;
import cn.zenratix.chongmingandroidvip.model.CardBillBean;
import cn.zenratix.chongmingandroidvip.model.MallProductBean;
import cn.zenratix.chongmingandroidvip.model.MineShoppingCardBean;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpConsumer;
import cn.zenratix.chongmingandroidvip.network.yeluonet.HttpResultHandler;
import cn.zenratix.chongmingandroidvip.utils.ToastUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MineShoppingCartPresenter extends MineShoppingCartContract.Presenter {

    /**
     * Used only for the related-products request; every cart operation goes through
     * shoppingCartProtocol.
     */
    private final MallProductDetailProtocol protocol;
    private final ShoppingCartProtocol shoppingCartProtocol;
    private final MineShoppingCartContract.IView view;

    public MineShoppingCartPresenter(MineShoppingCartContract.IView view) {
        super(view);
        this.view = view;
        protocol = new MallProductDetailProtocol();
        shoppingCartProtocol = new ShoppingCartProtocol();
    }

    /**
     * Loads one page of further products for productId; the protocol takes pageSize before
     * pageNumber, the reverse of this method's parameter order.
     */
    public void getMoreProductList(long productId, int pageNumber, int pageSize) {
        protocol.getMoreProductList(null, productId, pageSize, pageNumber, new HttpConsumer<ArrayList<MallProductBean>>() {
            @Override
            public void onSuccess(ArrayList<MallProductBean> data) {
                view.showMoreProductView(data);
            }

            @Override
            public void onFail(String code, String msg) {
                // The base consumer's failure handling runs first, then the view gets null instead
                // of a list, so showMoreProductView must accept null as the failure case.
                super.onFail(code, msg);
                view.showMoreProductView(null);
            }
        });
    }


    /**
     * A null success payload is ignored with no view callback and no event, while a failure shows
     * the no-network toast; NoNetWorkEvent carries true after a non-null list and false after a
     * failure.
     */
    public void getShopCartList() {
        shoppingCartProtocol.getShopCartList(new HttpResultHandler<List<MineShoppingCardBean.DataBean>>() {
            @Override
            public void success(List<MineShoppingCardBean.DataBean> data) {
                if (data != null) {
                    view.getShopCartSuccess(data);
                    EventBus.getDefault().post(new NoNetWorkEvent(true));
                }
            }

            @Override
            public void fail(String code, String msg) {
                ToastUtils.showToast(BaseApplication.getContext().getResources().getString(R.string.no_network));
                EventBus.getDefault().post(new NoNetWorkEvent(false));
            }
        });
    }

    public void delSelectGoods(List<MineShoppingCardBean.DataBean.GoodsListBean> selectItem) {
        delSelectGoods(selectItem, false);
    }

    /**
     * deleteAllInvalid only chooses the success callback, deleteInvalid or
     * deleteSelectGoodsSuccess, since both branches build the same body; an empty list returns
     * before any request.
     */
    public void delSelectGoods(List<MineShoppingCardBean.DataBean.GoodsListBean> selectItem, final boolean deleteAllInvalid) {
        if (selectItem.size() == 0) {
            return;
        }
        // Each item becomes SkuBean(skuId, itemId), so the item id travels under the JSON key
        // goodsId.
        ArrayList<SkuBean> cartUpdateBeans = new ArrayList<>();
        if (deleteAllInvalid) {
            for (int i = 0; i < selectItem.size(); i++) {
                cartUpdateBeans.add(new SkuBean(selectItem.get(i).getSkuId(), selectItem.get(i).getItemId()));
            }
        } else {
            for (int i = 0; i < selectItem.size(); i++) {
                cartUpdateBeans.add(new SkuBean(selectItem.get(i).getSkuId(), selectItem.get(i).getItemId()));
            }
        }

        Map<String, Object> params = new HashMap<>();
        // The list goes as a JSON string, e.g. two items become
        // "[{"skuId":1,"goodsId":10},{"skuId":2,"goodsId":20}]" under itemList.
        params.put("itemList", new Gson().toJson(cartUpdateBeans));
        shoppingCartProtocol.deleteSelectGoods(params, new HttpResultHandler<Object>() {
            @Override
            public void success(Object data) {
                if (deleteAllInvalid) {
                    view.deleteInvalid();
                } else {
                    view.deleteSelectGoodsSuccess();
                }
            }

            // A failed delete gives the view no callback, so it keeps showing the items it had.
            @Override
            public void fail(String code, String msg) {

            }
        });
    }

    /**
     * Checkout sends skuId, goodsId and quantity for each selected item and, on success, opens the
     * order page; unlike delete and select it reads getGoodsId rather than getItemId.
     */
    public void orderBill(List<MineShoppingCardBean.DataBean.GoodsListBean> selectItem) {
        if (selectItem.size() == 0) {
            return;
        }
        ArrayList<CartUpdateBean> cartUpdateBeans = new ArrayList<>();
        for (int i = 0; i < selectItem.size(); i++) {
            cartUpdateBeans.add(new CartUpdateBean(selectItem.get(i).getSkuId(), selectItem.get(i).getGoodsId(), selectItem.get(i).getNum()));
        }
        Map<String, Object> params = new HashMap<>();
        params.put("itemList", new Gson().toJson(cartUpdateBeans));
        params.put("orderType", 0);
        shoppingCartProtocol.orderBill(params, new HttpResultHandler<CardBillBean.DataBean>() {
            @Override
            public void success(CardBillBean.DataBean data) {
                // An empty response ends here with no toast and no navigation.
                if (ObjectUtils.isEmpty(data)) {
                    return;
                }
                String getUrl = data.getUrl();
                // The shop id is joined with "&", so the returned URL must already carry a query
                // part: a URL ending in "?order=5" becomes "?order=5&kdt_id=" followed by the shop
                // id.
                String url = getUrl + "&kdt_id=" + YouZanConfig.getInstance().getShopId();
                CMIntentBuilder.builder(IntentConstant.ACTIVITY_YOUZANX5WEB)
                        .put("url", url)
                        .put("url_type", Integer.valueOf(1))
                        .start();
            }

            @Override
            public void fail(String code, String msg) {
                // The server's message is shown to the user unchanged.
                ToastUtils.showToast(msg);
            }
        });
    }

    /**
     * 更新购物车中数量、skuid
     */
    public void updateCartGoods(MineShoppingCardBean.DataBean.GoodsListBean bean) {
        // Only skuId, num and itemId are copied into a fresh bean, so other fields of the list
        // item are not sent with their current values.
        if (bean == null) {
            return;
        }
        MineShoppingCardBean.DataBean.GoodsListBean goodsListBean = new MineShoppingCardBean.DataBean.GoodsListBean();
        goodsListBean.setSkuId(bean.getSkuId());
        goodsListBean.setNum(bean.getNum());
        goodsListBean.setItemId(bean.getItemId());

        // The JSON string itself is passed to the protocol, not wrapped in a params map as in
        // delete and checkout.
        shoppingCartProtocol.updateCartGoods(new Gson().toJson(goodsListBean), new HttpResultHandler<Object>() {
            @Override
            public void success(Object data) {
                // The view hears the outcome either way through refreshMoney's flag, true here and
                // false on failure.
                view.refreshMoney(true);
            }

            @Override
            public void fail(String code, String msg) {
                view.refreshMoney(false);
            }
        });
    }

    /**
     * Wraps the single item in a one-element list so the body has the same shape as the bulk
     * overload, e.g. {"select":true,"goodsList":[{"goodsId":10,"skuId":1}]}.
     */
    public void updateCartSelect(MineShoppingCardBean.DataBean.GoodsListBean goodsListBean, boolean select) {
        if(ObjectUtils.isEmpty(goodsListBean)){
            return;
        }
        List<CartSelectUpdateBean.GoodsListBean> beans = new ArrayList<>();
        CartSelectUpdateBean.GoodsListBean bean = new CartSelectUpdateBean.GoodsListBean();
        // The cart item id is stored as goodsId, matching the delete payload.
        bean.setGoodsId(goodsListBean.getItemId());
        bean.setSkuId(goodsListBean.getSkuId());
        beans.add(bean);

        CartSelectUpdateBean cartSelectUpdateBean = new CartSelectUpdateBean(select, beans);
        String data = new Gson().toJson(cartSelectUpdateBean);
        shoppingCartProtocol.updateSelectStatus(data, new HttpResultHandler<Object>() {
            @Override
            public void success(Object data) {
                view.updateSelectStatus(true);
            }

            @Override
            public void fail(String code, String msg) {
                view.updateSelectStatus(false);
            }
        });
    }

    /**
     * A null or empty list sends nothing and calls nothing on the view; otherwise one select flag
     * is applied to every listed item in a single request.
     */
    public void updateCartSelect(List<MineShoppingCardBean.DataBean.GoodsListBean> goodsListBean, boolean select) {
        if(ObjectUtils.isEmpty(goodsListBean) || goodsListBean.size()==0){
            return;
        }
        List<CartSelectUpdateBean.GoodsListBean> beans = new ArrayList<>();
        for(int i=0;i<goodsListBean.size();i++){
            CartSelectUpdateBean.GoodsListBean bean =  new CartSelectUpdateBean.GoodsListBean();
            bean.setGoodsId(goodsListBean.get(i).getItemId());
            bean.setSkuId(goodsListBean.get(i).getSkuId());
            beans.add(bean);
        }

        CartSelectUpdateBean cartSelectUpdateBean = new CartSelectUpdateBean(select, beans);
        String data = new Gson().toJson(cartSelectUpdateBean);
        shoppingCartProtocol.updateSelectStatus(data, new HttpResultHandler<Object>() {
            @Override
            public void success(Object data) {
                view.updateSelectStatus(true);
            }

            @Override
            public void fail(String code, String msg) {
                view.updateSelectStatus(false);
            }
        });
    }

    /**
     * Cancels in-flight requests on both protocols so their callbacks stop reaching the view.
     */
    @Override
    public void destroyPresenter() {
        if (protocol != null) {
            protocol.cancelNet();
        }
        if (shoppingCartProtocol != null) {
            shoppingCartProtocol.cancelNet();
        }
    }

    /**
     * Checkout payload item; Gson uses the field names as JSON keys, so renaming a field changes
     * what the server receives.
     */
    static class CartUpdateBean implements Serializable {
        private static final long serialVersionUID = -8221264839301045976L;
        private int skuId;
        private long goodsId;
        private int num;//商品数量

        public CartUpdateBean(int skuId, long goodsId, int num) {
            this.skuId = skuId;
            this.goodsId = goodsId;
            this.num = num;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }

    /**
     * Delete payload item, carrying only the SKU and goods ids.
     */
    static class SkuBean implements Serializable {
        private static final long serialVersionUID = -3648492497200141732L;
        private int skuId;
        private long goodsId;

        public SkuBean(int skuId, long goodsId) {
            this.skuId = skuId;
            this.goodsId = goodsId;
        }

        public int getSkuId() {
            return skuId;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public long getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(long goodsId) {
            this.goodsId = goodsId;
        }
    }

    /**
     * Select payload: the single select flag applies to every entry in goodsList.
     */
    static class CartSelectUpdateBean implements Serializable{
        private static final long serialVersionUID = -1789228676790211400L;
        private boolean select;//是否选中
        private List<GoodsListBean> goodsList;

        public CartSelectUpdateBean(boolean select, List<GoodsListBean> goodsList) {
            this.select = select;
            this.goodsList = goodsList;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        public static class GoodsListBean{
            private long goodsId;
            private int skuId;

            public long getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(long goodsId) {
                this.goodsId = goodsId;
            }

            public int getSkuId() {
                return skuId;
            }

            public void setSkuId(int skuId) {
                this.skuId = skuId;
            }
        }
    }
}
