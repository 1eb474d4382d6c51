/*
 * Shows a bottom popup where the shopper picks one value for each product specification, sees the
 * stock and price of the chosen SKU, and confirms add-to-cart or purchase through
 * GoodsDetailClickListener. The constructor parses each SKU's properties JSON into three
 * structures: kvMap (spec name to values), selectMap (spec name to chosen value) and categoryList
 * (one value map per SKU). SKUs with zero quantity are also copied to emptyList, and
 * getCategoryData turns all of this into adapter rows. Each tag click or cancel updates selectMap
 * and the tag statuses, then resetStock, resetGoodsContent and handleSelect recompute stock,
 * price, the summary text and which tags are unavailable. The window actually shown is an inner
 * PopupWindow built in initView, and setType must be called before showPopup, which lays out the
 * bottom buttons from type.
 */
package cn.zenratix.chongmingandroidvip.mall.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;
import cn.zenratix.chongmingandroidvip.mall.adapter.GoodsDetailPopupAdapter;
import cn.zenratix.chongmingandroidvip.mall.adapter.GoodsDetailPopupAdapterVo;
import cn.zenratix.chongmingandroidvip.model.MallCouponInfo;
import cn.zenratix.chongmingandroidvip.model.PictureAndVideoBean;
import cn.zenratix.chongmingandroidvip.model.PropertiesNameBean;
import cn.zenratix.chongmingandroidvip.utils.ToastUtils;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;
import cn.zenratix.chongmingandroidvip.utils.XMathUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends PopupWindow but shows and dismisses the separate window field; isShowing is overridden
 * to report that inner window.
 */
public class GoodsDetailPopup extends PopupWindow {
    /**
     * The window actually displayed; it is built at the end of initView, so showPopup, hidePopup
     * and isShowing depend on the constructor having completed.
     */
    private PopupWindow window;
    private final AppCompatActivity mActivity;
    private final Context context;
    private final MallCouponInfo mallCouponInfo;
    private final GoodsDetailClickListener goodsDetailClickListener;
    private final PopupDismissListener dismissListener;

    private ImageView goodsIcon;
    private TextView goodsPrice;
    private TextView goodsPriceOld;
    private TextView goodsStock;
    private TextView goodsContent;
    private LinearLayout bottomBtnLy;
    public TextView bottomBtnLeft;
    public TextView bottomBtnRight;
    public TextView bottomBtnCenter;

    /**
     * Adapter rows: one per spec name in kvMap order with that spec's values as tags, plus a
     * trailing entry of type 111 with no title or tags, which every loop over spec rows skips.
     */
    private final ArrayList<GoodsDetailPopupAdapterVo> adapterVos = new ArrayList<>();
    /**
     * The inner maps are LinkedHashMaps, so values keep their first-seen order across SKUs, and a
     * repeated value replaces its bean without adding a second tag.
     */
    private final Map<String, Map<String, PropertiesNameBean>> kvMap = new LinkedHashMap<>();//key为规格名。value为map
    /**
     * One map per SKU, in the same order as getSkus(), keyed by spec value only (not spec name),
     * with every key pointing to that SKU. E.g. properties [{k: Color, v: Red}, {k: Size, v: M}]
     * give {Red → sku, M → sku}. resetStock relies on index i matching getSkus().get(i).
     */
    private final ArrayList<Map<String, MallCouponInfo.NormalBean.ItemBean.ItemSkuBean>> categoryList = new ArrayList<>();
    /**
     * The maps from categoryList whose SKU quantity is exactly 0; the select and check methods
     * disable tags whose combination with the current choices appears here.
     */
    private final ArrayList<Map<String, MallCouponInfo.NormalBean.ItemBean.ItemSkuBean>> emptyList = new ArrayList<>();
    /**
     * Its size is the number of specs. Size 0 means the product has no specs, and the buttons then
     * send skuId -1.
     */
    private final Map<String, String> selectMap = new LinkedHashMap<>();//记录每种规格被选中的值
    private GoodsDetailPopupAdapter goodsDetailPopupAdapter;
    /**
     * Stored in selectMap for a spec that has no chosen value yet.
     */
    private final String EMPTY = "";
    /**
     * Quantity passed to the listener; set to 1 during init and afterwards changed only by the
     * adapter's numberClick callback.
     */
    private int orderNumber = 1;

    /**
     * "image" while goodsIcon shows the main picture, "sku" after a first-row tag has loaded an
     * SKU image; the icon click handler picks its source by this value.
     */
    private String iconStatus;
    /**
     * Read by setBottomBtn (0: left and right buttons, 1: single buy button, 2: single add-cart
     * button) and by the center button handler at click time.
     */
    private int type = 0; // > 0 不用显示底部加入购物车和购买按钮
    /**
     * When true, setPrice shows the regular item price as the main price even when an activity
     * exists; setViewPrice also reads it for group buy.
     */
    private boolean isNormalPrice;
    /**
     * Set by setViewPrice and resetStock; setTimeBuy hides the old price when this and isTimeBuy
     * are both true.
     */
    private boolean isShowQHJ = false;
    private boolean isGroupBuy;
    private boolean isTimeBuy;
    /**
     * Lowest SKU discount price, computed in setPrice and compared with the coupon price in
     * setViewPrice. resetStock declares a local of the same name, so it never changes this field.
     */
    private long discountPrice = 0;
    /**
     * Replaced by the item's SKU images when there are any; tag index k of the first spec row is
     * used directly as an index into this list.
     */
    private List<MallCouponInfo.NormalBean.ItemBean.SkuImagesBean> skuList = new ArrayList<>();
    /**
     * Index into skuList of the image last shown from a first-row tag.
     */
    private int skuPosition = 0;


    /**
     * Takes effect on the next showPopup, which lays out the buttons from type; the center button
     * handler reads type at click time.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Leaves isGroupBuy false. The whole view is built immediately, and mallCouponInfo, its normal
     * item and its discount are dereferenced without null checks.
     */
    public GoodsDetailPopup(AppCompatActivity activity, Context context, MallCouponInfo mallCouponInfo, GoodsDetailClickListener goodsDetailClickListener, PopupDismissListener dismissListener, boolean isNormalPrice) {
        super(context);
        this.mActivity = activity;
        this.context = context;
        this.mallCouponInfo = mallCouponInfo;
        this.goodsDetailClickListener = goodsDetailClickListener;
        this.dismissListener = dismissListener;
        this.isNormalPrice = isNormalPrice;

        initView();
    }

    /**
     * Same as the other constructor, but sets isGroupBuy before initView, so setPrice and
     * setViewPrice already see the group-buy flag during construction.
     */
    public GoodsDetailPopup(AppCompatActivity activity, Context context, MallCouponInfo mallCouponInfo, GoodsDetailClickListener goodsDetailClickListener, PopupDismissListener dismissListener, boolean isNormalPrice, boolean isGroupBuy) {
        super(context);
        this.mActivity = activity;
        this.context = context;
        this.mallCouponInfo = mallCouponInfo;
        this.goodsDetailClickListener = goodsDetailClickListener;
        this.dismissListener = dismissListener;
        this.isNormalPrice = isNormalPrice;
        this.isGroupBuy = isGroupBuy;

        initView();
    }

    /**
     * 初始化数据
     */
    private void initView() {
        // Builds everything in a fixed order: views, base price via setPrice, SKU parsing,
        // setViewPrice, adapter rows, default selections, the adapter and its tag callbacks,
        // button handlers, then the window. resetStock is not called here because it needs
        // goodsDetailPopupAdapter, which exists only after the adapter is created.
        RequestOptions options = new RequestOptions();
        // 设置 POPUP 布局
        @SuppressLint("InflateParams") View contentView = LayoutInflater.from(context).inflate(R.layout.popup_goods_detail, null);

        // 关闭键
        ImageView gdCloseIcon = contentView.findViewById(R.id.gd_close_icon);
        // Hidden further down when the only adapter row is the type-111 entry, that is, when the
        // product has no specs.
        View itemNumberLine = contentView.findViewById(R.id.item_number_line);
        gdCloseIcon.setOnClickListener(v -> hidePopup());

        // 商品图片
        goodsIcon = contentView.findViewById(R.id.gd_goods_img);
        // 商品折扣价格
        goodsPrice = contentView.findViewById(R.id.gd_goods_price);
        // 商品原价
        goodsPriceOld = contentView.findViewById(R.id.gd_goods_price_old);
        // 库存信息
        goodsStock = contentView.findViewById(R.id.gd_goods_stock);
        // 已选择的信息
        goodsContent = contentView.findViewById(R.id.gd_goods_content);
        // 创建分组 RECYCLE
        RecyclerView categoryRecycler = contentView.findViewById(R.id.gd_category_ly);
        // 底部按钮区
        bottomBtnLy = contentView.findViewById(R.id.gd_bottom_btn_ly);
        bottomBtnLeft = contentView.findViewById(R.id.gd_bottom_btn_left);
        bottomBtnRight = contentView.findViewById(R.id.gd_bottom_btn_right);
        bottomBtnCenter = contentView.findViewById(R.id.gd_bottom_btn_center);

        // 空白区域
        View vBlank = contentView.findViewById(R.id.view);
        // Tapping this view dismisses the window the same way the close icon does.
        vBlank.setOnClickListener(v -> hidePopup());
        // skuList stays an empty list when the item has no SKU images, and the first-row tag click
        // checks for that before loading an image.
        if (ObjectUtils.isNotEmpty(mallCouponInfo.getNormal().getItem().getSkuImages()) && mallCouponInfo.getNormal().getItem().getSkuImages().size() > 0){
            skuList = mallCouponInfo.getNormal().getItem().getSkuImages();
        }

        //设置图片和价格
        Glide.with(context).load(mallCouponInfo.getNormal().getItem().getPicUrl()).apply(options).into(goodsIcon);
        iconStatus = "image";
        // setPrice runs before SKU parsing and fills the discountPrice field, which setViewPrice
        // reads later in this method.
        setPrice();
        goodsIcon.setOnClickListener(v -> {
            // Repeated fast taps on the icon are ignored.
            if (TriggerClickUtils.triggerFastClick(v.getId())) {
                return;
            }
            // Builds a one-element list holding the picture currently shown: the main picture for
            // "image", otherwise skuList at skuPosition, with an empty Rect as its bounds.
            ArrayList<PictureAndVideoBean> srcImages = new ArrayList<>();
            Rect imageBounds = new Rect();
            PictureAndVideoBean imageBean;
            if (iconStatus.equals("image")) {
                imageBean = new PictureAndVideoBean(mallCouponInfo.getNormal().getItem().getPicUrl());
            } else {
                imageBean = new PictureAndVideoBean(skuList.get(skuPosition).getImgUrl());
            }
            imageBean.setmBounds(imageBounds);
            srcImages.add(imageBean);
        });
        //商品库存数量
        goodsStock.setText(context.getResources().getString(R.string.stock_number, mallCouponInfo.getDiscount().getStock()));

        //遍历sku信息
        if (mallCouponInfo.getNormal().getItem().getSkus() != null && mallCouponInfo.getNormal().getItem().getSkus().size() > 0) {
            // For each SKU, every {k, v} pair from its properties JSON is merged into kvMap and
            // selectMap and recorded in that SKU's own value map.
            for (int i = 0; i < mallCouponInfo.getNormal().getItem().getSkus().size(); i++) {
                Map<String, MallCouponInfo.NormalBean.ItemBean.ItemSkuBean> singleMap = new LinkedHashMap<>();
                String propertiesNameJson = mallCouponInfo.getNormal().getItem().getSkus().get(i).getPropertiesNameJson();
                //分离规格名和规格值
                Gson gson = new Gson();
                // Expects propertiesNameJson to be a JSON array. Gson throws on a malformed or
                // non-array string, and that exception escapes the constructor.
                JsonArray arry = new JsonParser().parse(propertiesNameJson).getAsJsonArray();
                for (JsonElement jsonElement : arry) {
                    PropertiesNameBean propertiesNameBean = gson.fromJson(jsonElement, PropertiesNameBean.class);
                    if (kvMap.containsKey(propertiesNameBean.getK())) {
                        kvMap.get(propertiesNameBean.getK()).put(propertiesNameBean.getV(), propertiesNameBean);
                    } else {
                        Map<String, PropertiesNameBean> map2 = new LinkedHashMap<>();
                        map2.put(propertiesNameBean.getV(), propertiesNameBean);
                        kvMap.put(propertiesNameBean.getK(), map2);
                    }
                    //初始化已选中的值
                    if (!selectMap.containsKey(propertiesNameBean.getK())) {
                        selectMap.put(propertiesNameBean.getK(), EMPTY);
                    }
                    // Keyed by value, so two specs that share a value string in one SKU collapse
                    // into a single key.
                    singleMap.put(propertiesNameBean.getV(), mallCouponInfo.getNormal().getItem().getSkus().get(i));
                }
                categoryList.add(singleMap);
                //获取当存在库存量为 0 的列表，后期要用
                if (mallCouponInfo.getNormal().getItem().getSkus().get(i).getQuantity() == 0) {
                    emptyList.add(singleMap);
                }
            }
        }

        // 重置订单数量
        orderNumber = 1;
        // At this point every spec in selectMap is still unchosen; setViewPrice only decides
        // isShowQHJ and, for group buy with coupon data, the main price text.
        setViewPrice();

        //将分组适配到 RECYCLE 中
        getCategoryData();
        //默认选中信息处理
        for (int i = 0; i < adapterVos.size(); i++) {
            if (adapterVos.get(i).getType() != 111 && adapterVos.get(i).getTagList().size() == 1) {
                selectMap.put(adapterVos.get(i).getTitle(), adapterVos.get(i).getTagList().get(0).getTagName());
            }
        }
        // adapterVos always ends with the type-111 entry, so a size of 1 means there are no spec
        // rows.
        if (adapterVos.size() == 1){
            itemNumberLine.setVisibility(View.GONE);
        }else {
            itemNumberLine.setVisibility(View.VISIBLE);
        }

        // A single vertical column with gap handling turned off.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        categoryRecycler.setHasFixedSize(true);
        categoryRecycler.setNestedScrollingEnabled(false);
        categoryRecycler.setLayoutManager(layoutManager);

        // 设置 RECYCLE 适配器并加入点击事件
        goodsDetailPopupAdapter = new GoodsDetailPopupAdapter(context, adapterVos, new GoodsDetailPopupAdapter.TagItemClickListener() {
            @Override
            public void tagClick(int i, String title, int k, String tagName, String position) {
                // Each row allows one choice: the new value replaces selectMap's entry, and any
                // tag in row i still at status 2 drops back to 1 before tag k is set to 2.
                selectMap.put(title, tagName);

                for (int j = 0; j < adapterVos.get(i).getTagList().size(); j++) {
                    if (adapterVos.get(i).getTagList().get(j).getStatus() == 2) {
                        adapterVos.get(i).getTagList().get(j).setStatus(1);
                    }
                }

                // Only the first spec row switches the picture. It uses k as the index into
                // skuList, so this row's tag order is expected to follow skuList.
                if (0 == i) {
                    if (ObjectUtils.isNotEmpty(skuList) && skuList.size() > 0){
                        skuPosition = k;
                        Glide.with(context).load(skuList.get(k).getImgUrl()).into(goodsIcon);
                        iconStatus = "sku";
                    }
                }

                adapterVos.get(i).getTagList().get(k).setStatus(2);

                // Order matters: resetStock reads the updated selectMap, resetGoodsContent
                // rebuilds the summary, and handleSelect recomputes unavailable tags from the new
                // statuses.
                resetStock();
                resetGoodsContent();
                handleSelect();
            }

            @Override
            public void tagCancel(int i, String title, int k, String tagName, String position) {
                // Cancelling marks the row unchosen and restores the overall stock, the base price
                // and the main picture.
                selectMap.put(title, EMPTY);
                adapterVos.get(i).getTagList().get(k).setStatus(1);

                resetStock();
                resetGoodsContent();
                handleSelect();
                Glide.with(context).load(mallCouponInfo.getNormal().getItem().getPicUrl()).apply(options).into(goodsIcon);
                iconStatus = "image";
            }

            @Override
            public void numberClick(int number) {
                orderNumber = number;
            }
        });

        // The quantity limit starts at the overall discount stock; resetStock replaces it with the
        // SKU quantity once every spec is chosen.
        goodsDetailPopupAdapter.setMaxNumber(mallCouponInfo.getDiscount().getStock());
        categoryRecycler.setAdapter(goodsDetailPopupAdapter);

        // 设置底部按钮显示的内容
        resetGoodsContent();
        bottomBtnLeft.setText(context.getResources().getString(R.string.add_cart));
        bottomBtnRight.setText(context.getResources().getString(R.string.buy_now));

        //底部添加到购物车
        bottomBtnLeft.setOnClickListener(v -> {
            // selectAllCheck shows a toast naming the unchosen specs and blocks the action until
            // every spec has a value.
            if (goodsDetailClickListener != null && selectAllCheck()) {
                //没有规格可选时 skuId 传 -1
                if (selectMap.size() == 0) {
                    goodsDetailClickListener.addCart(orderNumber, -1);
                } else {
                    MallCouponInfo.NormalBean.ItemBean.ItemSkuBean itemSkuBean = null;
                    // Looks for the SKU whose value map holds every chosen value, then takes any
                    // one value from that map, since all of them point to the same SKU. The outer
                    // loop does not stop, so when several maps match, the last one is used; when
                    // none match, nothing is sent.
                    for (int i = 0; i < categoryList.size(); i++) {
                        Map<String, MallCouponInfo.NormalBean.ItemBean.ItemSkuBean> categoryMap = categoryList.get(i);
                        if (findItem(categoryMap)) {
                            for (String key : categoryMap.keySet()) {
                                itemSkuBean = categoryMap.get(key);
                                break;
                            }
                        }
                    }
                    if (itemSkuBean != null) {
                        goodsDetailClickListener.addCart(orderNumber, itemSkuBean.getSkuId());
                    }
                }
            }
        });
        //底部购买
        bottomBtnRight.setOnClickListener(v -> {
            // Buying requires a phone number stored under "cellphone"; without one,
            // MainHelper.bindPhone is called and the purchase does not proceed.
            if (ObjectUtils.isEmpty(SPUtils.getInstance().getString("cellphone", ""))) {
                MainHelper.bindPhone(mActivity,false);
                return;
            }
            if (goodsDetailClickListener != null && selectAllCheck()) {
                //没有规格可选时 skuId 传 -1
                if (selectMap.size() == 0) {
                    goodsDetailClickListener.buy(orderNumber, -1,false);
                } else {
                    MallCouponInfo.NormalBean.ItemBean.ItemSkuBean itemSkuBean = null;
                    for (int i = 0; i < categoryList.size(); i++) {
                        Map<String, MallCouponInfo.NormalBean.ItemBean.ItemSkuBean> categoryMap = categoryList.get(i);
                        if (findItem(categoryMap)) {
                            for (String key : categoryMap.keySet()) {
                                itemSkuBean = categoryMap.get(key);
                                break;
                            }
                        }
                    }
                    if (itemSkuBean != null) {
                        goodsDetailClickListener.buy(orderNumber, itemSkuBean.getSkuId(),false);
                    }
                }
            }
        });
        //底部唯一按钮点击事件
        bottomBtnCenter.setOnClickListener(v -> {
            // Acts by type. Type 1 buys with isTimeMachineBuy true, after the same phone check as
            // the right button. Type 2 adds to the cart without that check. Any other type does
            // nothing.
            if (goodsDetailClickListener != null && selectAllCheck()) {
                //没有规格可选时 skuId 传 -1
                if (selectMap.size() == 0) {
                    if (type == 1) {
                        if (ObjectUtils.isEmpty(SPUtils.getInstance().getString("cellphone", ""))) {
                            MainHelper.bindPhone(mActivity,false);
                            return;
                        }
                        goodsDetailClickListener.buy(orderNumber, -1,true);
                    } else if (type == 2) {
                        goodsDetailClickListener.addCart(orderNumber, -1);
                    }
                } else {
                    MallCouponInfo.NormalBean.ItemBean.ItemSkuBean itemSkuBean = null;
                    for (int i = 0; i < categoryList.size(); i++) {
                        Map<String, MallCouponInfo.NormalBean.ItemBean.ItemSkuBean> categoryMap = categoryList.get(i);
                        if (findItem(categoryMap)) {
                            for (String key : categoryMap.keySet()) {
                                itemSkuBean = categoryMap.get(key);
                                break;
                            }
                        }
                    }
                    if (itemSkuBean != null) {
                        if (type == 1) {
                            if (ObjectUtils.isEmpty(SPUtils.getInstance().getString("cellphone", ""))) {
                                MainHelper.bindPhone(mActivity,false);
                                return;
                            }
                            goodsDetailClickListener.buy(orderNumber, itemSkuBean.getSkuId(),true);
                        } else if (type == 2) {
                            goodsDetailClickListener.addCart(orderNumber, itemSkuBean.getSkuId());
                        }
                    }
                }
            }
        });
        // 创建Popup窗口
        window = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置可获取焦点
        window.setFocusable(true);
        // 设置可触摸(默认Outside)
        window.setOutsideTouchable(true);
        // 输入法控制
        window.setInputMethodMode(INPUT_METHOD_FROM_FOCUSABLE);
        // 输入模式位AdjustResize
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // 动画风格
        window.setAnimationStyle(R.style.dialog_enter_from_bottom_anim);
        // 窗口销毁事件
        window.setOnDismissListener(() -> {
            // Every dismissal, whether from the close icon, the blank view, hidePopup or the
            // system, is forwarded to dismissListener when one was given.
            if (dismissListener != null) {
                dismissListener.dismiss();
            }
        });
    }

    /**
     * 获得商品的种类数据
     */
    private void getCategoryData() {
        // Rebuilds adapterVos from kvMap. A tag gets status 2 when its spec has only one value or
        // it equals the spec's current selection, otherwise 1. During init nothing is chosen yet,
        // so only single-value specs start out selected.
        adapterVos.clear();
        for (String s : kvMap.keySet()) {
            GoodsDetailPopupAdapterVo adapterVo = new GoodsDetailPopupAdapterVo();
            adapterVo.setTitle(s); //加入规格名作为标题
            ArrayList<GoodsDetailPopupAdapterVo.TagVo> tagVoList = new ArrayList<>();
            if(kvMap.get(s) != null){
                for (String s1 : kvMap.get(s).keySet()) { //加入此规格下的所有规格值
                    GoodsDetailPopupAdapterVo.TagVo tagVo = new GoodsDetailPopupAdapterVo.TagVo();
                    tagVo.setTagName(s1);
                    if (!(kvMap.get(s).size() == 1) && !s1.equals(selectMap.get(s))) {
                        tagVo.setStatus(1);
                    } else {
                        tagVo.setStatus(2);
                    }
                    tagVoList.add(tagVo);
                }
            }
            adapterVo.setTagList(tagVoList);
            adapterVos.add(adapterVo);
        }
        // Appended last, so index 0 is the first spec row whenever specs exist, which the tag
        // click relies on to switch pictures.
        GoodsDetailPopupAdapterVo adapterVo = new GoodsDetailPopupAdapterVo();
        adapterVo.setType(111);
        adapterVos.add(adapterVo);
    }

    /**
     * 处理已经选择之后的所有信息
     */
    private void handleSelect() {
        //将status为0的变成1，全部可选状态
        for (int i = 0; i < adapterVos.size(); i++) {
            // Turns every status 0 back to 1, so only the current selection decides what the check
            // methods disable below.
            if (adapterVos.get(i).getType() != 111) {
                for (int j = 0; j < adapterVos.get(i).getTagList().size(); j++) {
                    if (adapterVos.get(i).getTagList().get(j).getStatus() == 0) {
                        adapterVos.get(i).getTagList().get(j).setStatus(1);
                    }
                }
            }
        }
        //查看是否存在不可选的，统计空数据的个数
        int empty = getEmptySelect();
        if (empty == 0) {
            //0个信息没选
            check0();
        } else if (empty == 1) {
            //1个信息没选
            check1();
        } else if (empty == 2) {
            //2个信息没选
            check2();
        }
    }

    /**
     * 返回未被选中的种类数量
     *
     * @return
     */
    private int getEmptySelect() {
        // Counts spec names whose value is EMPTY; returns 0 when the product has no specs.
        int count = 0;
        for (String s : selectMap.keySet()) {
            if (EMPTY.equals(selectMap.get(s))) {
                count++;
            }
        }
        return count;
    }

    /**
     * 全部已选中，处理可选状态
     */
    private void check0() {
        // All specs are chosen. Two specs go to select2 and three to select3; one spec, or more
        // than three, changes nothing.
        if (selectMap.size() != 1) {
            if (selectMap.size() == 2) {
                select2();
            } else if (selectMap.size() == 3) {
                select3();
            }

        }
    }

    /**
     * 查找选中两项时的可用选项
     */
    private void select2() {
        // For each chosen value, disables every status-1 tag in the other rows that forms a
        // zero-quantity SKU with it; chosen tags (status 2) are left alone. E.g. with Red and L
        // chosen and Red+M sold out, M becomes 0; if Blue+L is also sold out, Blue becomes 0 as
        // well.
        for (String s : selectMap.keySet()) {
            if (!EMPTY.equals(selectMap.get(s))) {
                for (int i = 0; i < adapterVos.size(); i++) {
                    if (adapterVos.get(i).getType() != 111 && !adapterVos.get(i).getTitle().equals(s)) {
                        for (int j = 0; j < adapterVos.get(i).getTagList().size(); j++) {
                            for (int k = 0; k < emptyList.size(); k++) {
                                if (emptyList.get(k).containsKey(selectMap.get(s))
                                        && emptyList.get(k).containsKey(adapterVos.get(i).getTagList().get(j).getTagName())
                                        && adapterVos.get(i).getTagList().get(j).getStatus() == 1) {
                                    adapterVos.get(i).getTagList().get(j).setStatus(0);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 当选中三项,处理可选状态
     */
    private void select3() {
        // keyList holds the three chosen spec names in selectMap order and valueMap holds their
        // values; check0 guarantees all three are chosen, so indices 0 to 2 exist.
        ArrayList<String> keyList = new ArrayList<>();
        Map<String, String> valueMap = new LinkedHashMap<>();
        for (String s : selectMap.keySet()) {
            if (!EMPTY.equals(selectMap.get(s))) {
                keyList.add(s);
                valueMap.put(s, selectMap.get(s));
            }
        }
        GoodsDetailPopupAdapterVo checkVo1 = null;
        GoodsDetailPopupAdapterVo checkVo2 = null;
        GoodsDetailPopupAdapterVo checkVo3 = null;
        // Finds the adapter row for each of the three spec names, so each row can be tested
        // against the values chosen in the other two.
        for (int i = 0; i < adapterVos.size(); i++) {
            if (adapterVos.get(i).getType() != 111) {
                if (keyList.get(0).equals(adapterVos.get(i).getTitle())) {
                    checkVo1 = adapterVos.get(i);
                } else if (keyList.get(1).equals(adapterVos.get(i).getTitle())) {
                    checkVo2 = adapterVos.get(i);
                } else if (keyList.get(2).equals(adapterVos.get(i).getTitle())) {
                    checkVo3 = adapterVos.get(i);
                }
            }
        }
        // A status-1 tag in row 1 becomes 0 when some zero-quantity SKU holds it together with the
        // values chosen in rows 2 and 3; the two blocks below apply the same rule to rows 2 and 3.
        if (checkVo1 != null) {
            for (int i = 0; i < checkVo1.getTagList().size(); i++) {
                if (checkVo1.getTagList().get(i).getStatus() == 1) {
                    for (int j = 0; j < emptyList.size(); j++) {
                        if (emptyList.get(j).containsKey(valueMap.get(keyList.get(1)))
                                && emptyList.get(j).containsKey(valueMap.get(keyList.get(2)))
                                && emptyList.get(j).containsKey(checkVo1.getTagList().get(i).getTagName())) {
                            checkVo1.getTagList().get(i).setStatus(0);
                        }
                    }
                }
            }
        }
        if (checkVo2 != null) {
            for (int i = 0; i < checkVo2.getTagList().size(); i++) {
                if (checkVo2.getTagList().get(i).getStatus() == 1) {
                    for (int j = 0; j < emptyList.size(); j++) {
                        if (emptyList.get(j).containsKey(valueMap.get(keyList.get(0)))
                                && emptyList.get(j).containsKey(valueMap.get(keyList.get(2)))
                                && emptyList.get(j).containsKey(checkVo2.getTagList().get(i).getTagName())) {
                            checkVo2.getTagList().get(i).setStatus(0);
                        }
                    }
                }
            }
        }
        if (checkVo3 != null) {
            for (int i = 0; i < checkVo3.getTagList().size(); i++) {
                if (checkVo3.getTagList().get(i).getStatus() == 1) {
                    for (int j = 0; j < emptyList.size(); j++) {
                        if (emptyList.get(j).containsKey(valueMap.get(keyList.get(0)))
                                && emptyList.get(j).containsKey(valueMap.get(keyList.get(1)))
                                && emptyList.get(j).containsKey(checkVo3.getTagList().get(i).getTagName())) {
                            checkVo3.getTagList().get(i).setStatus(0);
                        }
                    }
                }
            }
        }
    }

    /**
     * 当有1项未选 处理可选状态
     */
    private void check1() {
        // One spec is unchosen. With two specs, keyList has one entry; with three specs, it has
        // two; with four or more specs, neither branch runs and nothing changes.
        ArrayList<String> keyList = new ArrayList<>();
        Map<String, String> valueMap = new LinkedHashMap<>();
        for (String s : selectMap.keySet()) {
            if (!EMPTY.equals(selectMap.get(s))) {
                keyList.add(s);
                valueMap.put(s, selectMap.get(s));
            }
        }
        if (keyList.size() == 1) {
            // Tags in the other row that form a sold-out SKU with the single chosen value become
            // 0; rows with only one tag are skipped.
            for (int i = 0; i < adapterVos.size(); i++) {
                if (adapterVos.get(i).getType() != 111)
                    if (!adapterVos.get(i).getTitle().equals(keyList.get(0)) && adapterVos.get(i).getTagList().size() > 1) {
                        List<GoodsDetailPopupAdapterVo.TagVo> tagList = adapterVos.get(i).getTagList();
                        for (int j = 0; j < tagList.size(); j++) {
                            for (int k = 0; k < emptyList.size(); k++) {
                                if (emptyList.get(k).containsKey(valueMap.get(keyList.get(0))) && emptyList.get(k).containsKey(tagList.get(j).getTagName())) {
                                    tagList.get(j).setStatus(0);
                                }
                            }
                        }
                    }
            }
        } else if (keyList.size() == 2) {
            // With two values chosen, tags in the remaining row become 0 when some sold-out SKU
            // holds them together with both chosen values.
            for (int i = 0; i < adapterVos.size(); i++) {
                if (adapterVos.get(i).getType() != 111 && !adapterVos.get(i).getTitle().equals(keyList.get(0)) && !adapterVos.get(i).getTitle().equals(keyList.get(1))) {
                    List<GoodsDetailPopupAdapterVo.TagVo> checkTagList = adapterVos.get(i).getTagList();
                    for (int j = 0; j < checkTagList.size(); j++) {
                        for (int k = 0; k < emptyList.size(); k++) {
                            if (emptyList.get(k).containsKey(valueMap.get(keyList.get(0))) && emptyList.get(k).containsKey(valueMap.get(keyList.get(1))) && emptyList.get(k).containsKey(checkTagList.get(j).getTagName())) {
                                checkTagList.get(j).setStatus(0);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 当选中1项 处理可选状态
     */
    private void check2() {
        // Two specs are unchosen. This acts only when exactly one of three specs is chosen; with
        // two specs both unchosen, or with more specs, it does nothing.
        ArrayList<String> keyList2 = new ArrayList<>();
        ArrayList<String> keyList1 = new ArrayList<>();
        Map<String, String> valueMap = new LinkedHashMap<>();
        for (String s : selectMap.keySet()) {
            if (!EMPTY.equals(selectMap.get(s))) {
                keyList1.add(s);
                valueMap.put(s, selectMap.get(s));
            } else {
                keyList2.add(s);
            }
        }
        if (keyList1.size() == 1 && keyList2.size() == 2) { //先判断有没有满足我们的格式
            GoodsDetailPopupAdapterVo checkVo2 = null;
            GoodsDetailPopupAdapterVo checkVo3 = null;
            // checkVo2 and checkVo3 are the first two rows, in adapter order, other than the
            // chosen spec's row.
            for (int i = 0; i < adapterVos.size(); i++) {
                if (adapterVos.get(i).getType() != 111 && !adapterVos.get(i).getTitle().equals(keyList1.get(0))) {
                    if (checkVo2 == null) {
                        checkVo2 = adapterVos.get(i);
                    } else if (checkVo3 == null) {
                        checkVo3 = adapterVos.get(i);
                    }
                }
            }
            if (checkVo2 != null && checkVo3 != null) {
                for (int i = 0; i < checkVo2.getTagList().size(); i++) {
                    // A tag is disabled when the number of sold-out SKUs holding both it and the
                    // chosen value equals the tag count of the other open row, meaning every
                    // pairing is sold out. E.g. with Red chosen and Size {S, M, L}: Cotton is
                    // disabled when Red+Cotton is sold out in all 3 sizes, and re-enabled once
                    // fewer than 3 are.
                    if (getEmptySize(checkVo2.getTagList().get(i).getTagName(), valueMap.get(keyList1.get(0))) == checkVo3.getTagList().size()) {
                        checkVo2.getTagList().get(i).setStatus(0);
                    } else if (checkVo2.getTagList().get(i).getStatus() == 0) {
                        checkVo2.getTagList().get(i).setStatus(1);
                    }
                }
                for (int i = 0; i < checkVo3.getTagList().size(); i++) {
                    if (getEmptySize(checkVo3.getTagList().get(i).getTagName(), valueMap.get(keyList1.get(0))) == checkVo2.getTagList().size()) {
                        checkVo3.getTagList().get(i).setStatus(0);
                    } else if (checkVo3.getTagList().get(i).getStatus() == 0) {
                        checkVo3.getTagList().get(i).setStatus(1);
                    }
                }
            }
        }
    }

    /**
     * Counts the zero-quantity SKUs whose value map contains both values.
     */
    private int getEmptySize(String tag1, String tag2) {
        ArrayList<Map<String, MallCouponInfo.NormalBean.ItemBean.ItemSkuBean>> arrayList = new ArrayList<>();
        for (int i = 0; i < emptyList.size(); i++) {
            if (emptyList.get(i).containsKey(tag1) && emptyList.get(i).containsKey(tag2)) {
                arrayList.add(emptyList.get(i));
            }
        }
        return arrayList.size();
    }

    /**
     * 重置 库存 信息
     */
    private void resetStock() {
        // While any spec is unchosen, shows the overall discount stock and quantity limit,
        // recomputes the base price, and returns. Otherwise the loop ends with s holding the last
        // spec name, and its chosen value is used below to look up the SKU in a matching map.
        Iterator<String> iterator = selectMap.keySet().iterator();
        String s = EMPTY;
        while (iterator.hasNext()) {
            s = iterator.next();
            if (EMPTY.equals(selectMap.get(s))) {
                goodsStock.setText(context.getResources().getString(R.string.stock_number, mallCouponInfo.getDiscount().getStock()));
                goodsDetailPopupAdapter.setMaxNumber(mallCouponInfo.getDiscount().getStock());

                setPrice();
                setViewPrice();
                return;
            }
        }
        // Each map matching all chosen values updates the stock, the quantity limit and the price.
        // Index i is also used with getSkus() and getSkuPriceDTOList(), because categoryList was
        // filled in SKU order.
        for (int i = 0; i < categoryList.size(); i++) {
            Map<String, MallCouponInfo.NormalBean.ItemBean.ItemSkuBean> categoryMap = categoryList.get(i);
            if (findItem(categoryMap)) {
                goodsStock.setText(context.getResources().getString(R.string.stock_number, categoryMap.get(selectMap.get(s)).getQuantity()));
                goodsDetailPopupAdapter.setMaxNumber(categoryMap.get(selectMap.get(s)).getQuantity());
                if (hasActivityProduct()) {
                    // Starts from the price entry at the same index, then takes the last entry
                    // among the first categoryList.size() price entries whose skuId matches this
                    // SKU.
                    int skuId = 0;
                    long discountPrice = 0;
                    skuId = mallCouponInfo.getNormal().getItem().getSkus().get(i).getSkuId();
                    discountPrice = mallCouponInfo.getDiscount().getPriceDTO().getSkuPriceDTOList().get(i).getDiscountPrice();
                    for (int j = 0; j < categoryList.size(); j++) {
                        if (skuId == mallCouponInfo.getDiscount().getPriceDTO().getSkuPriceDTOList().get(j).getSkuId()) {
                            discountPrice = mallCouponInfo.getDiscount().getPriceDTO().getSkuPriceDTOList().get(j).getDiscountPrice();
                        }
                    }
                    // The SKU's own price becomes the struck-through old price. Group buy shows it
                    // as the main price; otherwise the matched discount price is shown.
                    String price = String.valueOf(categoryMap.get(selectMap.get(s)).getPrice());
                    if (ObjectUtils.isEmpty(price)) {
                        goodsPriceOld.setVisibility(View.GONE);
                    } else {
                        goodsPriceOld.setVisibility(View.VISIBLE);
                        setUnderLinePrice(price);
                    }
                    if (isGroupBuy) {
                        goodsPrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(price))));
                        String priceStr = XMathUtil.getFloatStr2(XMathUtil.getYuan(discountPrice));
                    } else {
                        goodsPrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(discountPrice))));
                    }
                } else {
                    // Without an activity, only the SKU's price is shown, with no old price.
                    goodsPriceOld.setVisibility(View.GONE);
                    goodsPrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(categoryMap.get(selectMap.get(s)).getPrice()))));
                }

                // When the coupon price data lists any SKUs, isShowQHJ becomes true whether or not
                // the chosen SKU is among them; showPrice is assembled from the matching entry's
                // coupon price.
                if (mallCouponInfo.getCouponPriceVo() != null && mallCouponInfo.getCouponPriceVo().getSkus() != null && mallCouponInfo.getCouponPriceVo().getSkus().size() > 0) {
                    String showPrice = "";
                    for (int j = 0; j < mallCouponInfo.getCouponPriceVo().getSkus().size(); j++) {
                        if (mallCouponInfo.getCouponPriceVo().getSkus().get(j).getSkuId() == categoryMap.get(selectMap.get(s)).getSkuId()) {
                            showPrice = context.getResources().getString(R.string.price_with_coupon);
                            showPrice += XMathUtil.getFloatStr2(XMathUtil.getYuan(mallCouponInfo.getCouponPriceVo().getSkus().get(j).getCouponPrice()));
                            showPrice += context.getResources().getString(R.string.rise);
                            break;
                        }
                    }
                    isShowQHJ = true;
                }
            }
        }
    }

    /**
     * 重置 商品已选的内容
     */
    private void resetGoodsContent() {
        // With no specs the summary is hidden. When all are chosen, it shows the selected string
        // followed by each value in spec order, e.g. "Red M". Otherwise it shows the please_select
        // string followed by the unchosen spec names, e.g. "Size".
        if (selectMap.size() == 0) {
            goodsContent.setVisibility(View.GONE);
        } else {
            goodsContent.setVisibility(View.VISIBLE);
            StringBuilder content;
            if (getEmptySelect() == 0) {

                content = new StringBuilder(context.getResources().getString(R.string.selected));
                for (String s : selectMap.keySet()) {
                    content.append(" ");
                    content.append(selectMap.get(s));
                }
            } else {
                content = new StringBuilder(context.getResources().getString(R.string.please_select));
                for (String s : selectMap.keySet()) {
                    if (EMPTY.equals(selectMap.get(s))) {
                        content.append(" ");
                        content.append(s);
                    }
                }
            }
            goodsContent.setText(content.toString());
        }
    }

    /**
     * 判断已选中的项，是否都在该 sku 的规格值中
     *
     * @param map 要判断的Map
     * @return 是否能找到
     */
    private boolean findItem(Map<String, MallCouponInfo.NormalBean.ItemBean.ItemSkuBean> map) {
        // Returns true when every chosen value is a key of the given SKU map, so it identifies a
        // single SKU only once all specs are chosen; with no specs it returns true for any map.
        // Matching is by value string alone, not by spec name.
        boolean found = true;
        for (String key : selectMap.keySet()) {
            if (!map.containsKey(selectMap.get(key))) {
                found = false;
                break;
            }
        }
        return found;
    }

    /**
     * 商品的价格
     */

    private void setViewPrice() {
        // Without coupon data, group buy without normal price leaves isShowQHJ unchanged; every
        // other case clears it.
        if (mallCouponInfo.getCouponPriceVo() == null) {
            if (isGroupBuy && !isNormalPrice) {
                return;
            }
            isShowQHJ = false;
        } else {
            //如果是拼团商品
            if (isGroupBuy & isNormalPrice){ //普通价格就是普通价格固定的价格
            }else if (isGroupBuy){ // 拼团且不使用普通价格时显示商品价格
                goodsPrice.setText("¥"+XMathUtil.getFloatStr2(XMathUtil.getYuan(mallCouponInfo.getNormal().getItem().getPrice())));
            }
            // isShowQHJ is cleared when the lowest discount price equals the coupon price, set
            // when the coupon price is positive, and cleared otherwise. E.g. discountPrice 300
            // with couponPrice 300 gives false; couponPrice 250 gives true.
            if (ObjectUtils.isNotEmpty(goodsPrice) && discountPrice == mallCouponInfo.getCouponPriceVo().getCouponPrice()){
                isShowQHJ = false;

            }else if (mallCouponInfo.getCouponPriceVo().getCouponPrice() > 0) {
                isShowQHJ = true;
            }else {
                isShowQHJ = false;
            }
        }
    }

    /**
     * 设置底部按钮
     */
    private void setBottomBtn() {
        // Case 0 shows the two-button row and also resets the right button's text. Cases 1 and 2
        // hide that row and give the center button its own text and background. Other values leave
        // all button views as they were.
        switch (type) {
            case 0:
                bottomBtnLeft.setVisibility(View.VISIBLE);
                bottomBtnRight.setVisibility(View.VISIBLE);

                bottomBtnRight.setText(context.getResources().getString(R.string.buy_now));

                bottomBtnLy.setVisibility(View.VISIBLE);
                bottomBtnCenter.setVisibility(View.GONE);
                break;
            case 1:
                bottomBtnLeft.setVisibility(View.GONE);
                bottomBtnRight.setVisibility(View.GONE);

                bottomBtnLy.setVisibility(View.GONE);
                bottomBtnCenter.setVisibility(View.VISIBLE);

                bottomBtnCenter.setText(context.getResources().getString(R.string.buy_now));
                bottomBtnCenter.setBackground(context.getResources().getDrawable(R.drawable.bg_ff374e_r4));
                break;
            case 2:
                bottomBtnLeft.setVisibility(View.GONE);
                bottomBtnRight.setVisibility(View.GONE);

                bottomBtnLy.setVisibility(View.GONE);
                bottomBtnCenter.setVisibility(View.VISIBLE);

                bottomBtnCenter.setText(context.getResources().getString(R.string.add_cart));
                bottomBtnCenter.setBackground(context.getResources().getDrawable(R.drawable.bg_ff994c_r4));
                break;
            default:
                break;
        }
    }

    /**
     * 显示弹出窗口
     *
     * @param parent 父组件
     */
    public void showPopup(View parent) {
        // The buttons are laid out from the current type on every show, then the inner window is
        // anchored to the bottom of parent's window.
        setBottomBtn();
        window.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 隐藏窗口
     */
    public void hidePopup() {
        // Dismissing fires the listener set in initView.
        window.dismiss();
    }

    /**
     * 是否在显示
     */
    @Override
    public boolean isShowing() {
        // Reports the inner window, since this class never shows the outer PopupWindow itself.
        return window != null && window.isShowing();
    }

    /**
     * 检查信息是否已经选择完整
     *
     * @return 是否全都选择了
     */
    private boolean selectAllCheck() {
        // Returns false, after a toast listing the please_select text and the unchosen spec names,
        // when any spec lacks a value; returns true when all are chosen or there are no specs.
        boolean b = true;
        if (getEmptySelect() != 0) {
            b = false;
            StringBuilder content = new StringBuilder(context.getResources().getString(R.string.please_select));
            for (String s : selectMap.keySet()) {
                if (EMPTY.equals(selectMap.get(s))) {
                    content.append(" ");
                    content.append(s);
                }
            }
            ToastUtils.showToast(content.toString());
        }
        return b;
    }

    private boolean hasActivityProduct() {
        // An activity price applies only when discount data exists and its activity list is
        // non-empty.
        return mallCouponInfo.getDiscount() != null && !ObjectUtils.isEmpty(mallCouponInfo.getDiscount().getActivityDTOList());
    }

    private void setPrice() {
        // With an activity, the discountPrice field becomes the lowest SKU discount price, but a
        // value of 0 restarts the search: [500, 0, 300] gives 500, then 0, then 300. An exception
        // while walking the list is printed and the value found so far is kept.
        if (hasActivityProduct()) {
            discountPrice = 0;
            try {
                for (MallCouponInfo.DiscountBean.PriceDTOBean.SkuPriceDTOListBean dto : mallCouponInfo.getDiscount().getPriceDTO().getSkuPriceDTOList()) {
                    if (discountPrice == 0) {
                        discountPrice = dto.getDiscountPrice();
                    } else {
                        discountPrice = Math.min(dto.getDiscountPrice(), discountPrice);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The item's regular price becomes the struck-through old price. The main price is
            // that regular price for group buy or isNormalPrice, and the lowest discount price
            // otherwise.
            String price = mallCouponInfo.getNormal().getItem().getPrice();
            if (ObjectUtils.isEmpty(price)) {
                goodsPriceOld.setVisibility(View.GONE);
            } else {
                goodsPriceOld.setVisibility(View.VISIBLE);
                setUnderLinePrice(price);
            }
            if (isGroupBuy) {
                goodsPrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(price))));
            } else {
                goodsPrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(discountPrice))));
            }
            if(isNormalPrice){ //如果是使用普通价格展示我们就用普通价格
                goodsPrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(mallCouponInfo.getNormal().getItem().getPrice()))));
            }
        } else {
            // Without an activity, only the regular item price is shown.
            goodsPriceOld.setVisibility(View.GONE);
            goodsPrice.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(mallCouponInfo.getNormal().getItem().getPrice()))));
        }
    }

    private void setUnderLinePrice(String price) {
        // The amount goes through XMathUtil.getYuan and getFloatStr2 before the ¥ prefix, like
        // every other price in this popup.
        goodsPriceOld.setText(String.format("¥%s", XMathUtil.getFloatStr2(XMathUtil.getYuan(price))));
        goodsPriceOld.getPaint().setAntiAlias(true);
        // setFlags replaces all paint flags with strike-through plus anti-alias.
        goodsPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Re-applies the time-buy rule; group buy then hides the old price even though it was just
        // made visible.
        setTimeBuy(isTimeBuy);
        if (isGroupBuy){ //如果是拼团就不展示划线价
            goodsPriceOld.setVisibility(View.GONE);
        }
    }

    public void setTimeBuy(boolean timeBuy) {
        // Hides the old price when time buy and isShowQHJ are both true. It never makes the old
        // price visible; only setPrice and resetStock do that.
        isTimeBuy = timeBuy;
        if (isTimeBuy && isShowQHJ) {
            goodsPriceOld.setVisibility(View.GONE);
        }
    }

    /**
     * Receives confirmed actions. skuId is -1 for a product without specs, and isTimeMachineBuy is
     * true only when the purchase comes from the single center button with type 1.
     */
    public interface GoodsDetailClickListener {
        void addCart(int number, int skuId);
        void buy(int number, int skuId,boolean isTimeMachineBuy);
    }
}
