/*
 * Shows the items of one order so the user can rate them, either as a first review with stars or
 * as a follow-up to an existing review, chosen by isShowStar from the launching intent. initEnv
 * reads tid, the mode, itemId and parentId. loadData asks MallOrderDetailPresenter for the order
 * under the tag "appraise", and the presenter answers through showOrderDetailView, which filters
 * the order lines and fills ApplyAppraiseAdapter. Tapping commit turns each adapter row into a
 * comment entry and passes them to userPostAppraise, whose outcome arrives in showAppraise.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.databinding.ActivityApplyAppraiseBinding;
import cn.zenratix.chongmingandroidvip.event.OrderDetailEvent;
import cn.zenratix.chongmingandroidvip.mall.adapter.ApplyAppraiseAdapter;
import cn.zenratix.chongmingandroidvip.mall.constract.MallOrderDetailContract;
import cn.zenratix.chongmingandroidvip.mall.presenter.MallOrderDetailPresenter;
import cn.zenratix.chongmingandroidvip.model.AppraiseCommentsBean;
import cn.zenratix.chongmingandroidvip.model.MallOrderDetailInfo;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请评价页面
 */

public class ApplyAppraiseActivity extends BaseSwipeBackActivity implements MallOrderDetailContract.IView, View.OnClickListener {

    private ApplyAppraiseAdapter appraiseAdapter;
    private String tid;
    private boolean isShowStar; //用来区分是评价晒单还是追加评价，评价晒单为true，追加评价为false

    private MallOrderDetailPresenter presenter;
    private MallOrderDetailInfo info;
    private ActivityApplyAppraiseBinding mViewBinding;
    /**
     * Tag passed to getOrderDetail and checked again in showOrderDetailView, so only the response
     * to this screen's request fills the list.
     */
    private final String mStatus = "appraise";

    /**
     * Order lines to be rated. They are built in showOrderDetailView and handed to the adapter,
     * whose rows are read back when the user commits.
     */
    private List<MallOrderDetailInfo.FullOrderInfoBean.OrdersBean> item = new ArrayList<>();
    private int itemId = 0;  //追加评价时只保留该itemId的商品，0表示不筛选
    private int parentId = 0;  //追加评价时设置给评价的parentId，0表示不设置

    @Override
    protected void setupContentView() {
        // ADJUST_PAN shifts the window instead of resizing it when the keyboard opens, so the
        // focused review text field stays in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mViewBinding = ActivityApplyAppraiseBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
        // Picks one of two toolbar titles from isShowStar, using whatever value the field holds
        // when this method runs.
        mViewBinding.includeTopTitle.tvToolbarTitle.setText(isShowStar ? "\u8bc4\u4ef7\u6652\u5355" : "\u8ffd\u52a0\u8bc4\u4ef7");
    }


    @Override
    protected void initEnv() {
        super.initEnv();
        //获取订单号
        tid = getIntent().getStringExtra("tid");
        //用来区分是评价晒单还是追加评价，true表示评价晒单，false表示追加评价
        isShowStar = getIntent().getBooleanExtra("isShowStar", true);
        //追加评价时要筛选的商品itemId，0表示不筛选
        itemId = getIntent().getIntExtra("itemId", 0);

        //追加评价时的parentId
        parentId = getIntent().getIntExtra("parentId", 0);


        // The presenter gets this activity as its view, so results come back through
        // showOrderDetailView and showAppraise.
        presenter = new MallOrderDetailPresenter(this);
        // The adapter starts with no rows and receives the mode flag and this activity; in this
        // file, rows are only added later in showOrderDetailView.
        appraiseAdapter = new ApplyAppraiseAdapter(mContext, null, isShowStar, this);
    }


    @Override
    protected void setupView() {
        //布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);

        //屏蔽默认的change动画
        ((SimpleItemAnimator) Objects.requireNonNull(mViewBinding.rvContent.getItemAnimator())).setSupportsChangeAnimations(false);

        mViewBinding.rvContent.setLayoutManager(linearLayoutManager);//设置布局管理器
        mViewBinding.rvContent.setAdapter(appraiseAdapter);//设置适配器

        // Both the back button and commit go to onClick, which dispatches on the view id.
        mViewBinding.includeTopTitle.rlToolbarBack.setOnClickListener(this);
        mViewBinding.tvCommit.setOnClickListener(this);

    }

    @Override
    protected void loadData() {
        // The answer arrives later in showOrderDetailView, tagged with the same mStatus.
        presenter.getOrderDetail(tid, mStatus);
    }

    @Override
    public void showOrderDetailView(MallOrderDetailInfo mInfo, String status) {


        // A null or empty response, or a missing tag, is ignored and leaves the list without rows.
        if (ObjectUtils.isEmpty(mInfo) || ObjectUtils.isEmpty(status)) {
            return;
        }


        // Responses tagged with another status belong to a different request and are skipped.
        if (status.equals(mStatus)) {
            info = mInfo;
            List<MallOrderDetailInfo.RefundOrderItemBean.OidsBean> oids = new ArrayList<>();

            //订单筛选 把已申请退款的商品排除在外
            if (ObjectUtils.isNotEmpty(info.getRefundOrder())) {
                // Each refund entry with a non-empty refundId adds its oids, so every such
                // entry's oids are excluded.
                for (int i = 0; i < info.getRefundOrder().size(); i++) {
                    if (ObjectUtils.isNotEmpty(info.getRefundOrder().get(i).getRefundId())
                            && ObjectUtils.isNotEmpty(info.getRefundOrder().get(i).getOids())) {
                        oids.addAll(info.getRefundOrder().get(i).getOids());
                    }
                }
            }

            if (ObjectUtils.isNotEmpty(oids) && oids.size() > 0) {
                for (int j = 0; j < info.getFullOrderInfo().getOrders().size(); j++) {
                    boolean refunded = false;
                    for (int i = 0; i < oids.size(); i++) {
                        if (oids.get(i).getOid().equals(info.getFullOrderInfo().getOrders().get(j).getOid())) {
                            refunded = true;
                            break;
                        }
                    }
                    if (!refunded) {
                        item.add(info.getFullOrderInfo().getOrders().get(j));
                    }
                }
            } else {
                item.addAll(info.getFullOrderInfo().getOrders());
            }


            // In follow-up mode with a non-zero itemId, only lines with that item id remain. For
            // itemId 7, lines with item ids 7, 9 and 7 shrink to the two lines with 7. First
            // reviews, and itemId 0, keep every line.
            if (!isShowStar && itemId != 0) {
                List<MallOrderDetailInfo.FullOrderInfoBean.OrdersBean> cacheList = new ArrayList<>();
                for (int i = 0; i < item.size(); i++) {
                    if (item.get(i).getItemId() == itemId) {
                        cacheList.add(item.get(i));
                    }
                }
                item = cacheList;
            }

            // When filtering leaves nothing to rate, a toast is shown and the screen closes
            // instead of showing an empty list.
            if (ObjectUtils.isEmpty(item) || item.size() == 0) {
                showToast("\u6682\u65e0\u9700\u8981\u8bc4\u4ef7\u7684\u5546\u54c1");
                finish();
                return;
            }

            // Every remaining line starts at five stars, so a row the user never touches is
            // submitted with star 5.
            for (int j = 0; j < item.size(); j++) {
                item.get(j).setStar(5);
            }
            //已经申请退货的item不需要添加进去
            appraiseAdapter.addData(item);
        }
    }

    /**
     * Receives the submit result. On success, OrderDetailEvent(true) is posted on the default
     * EventBus and the screen closes. On failure, only a toast is shown, and the entered reviews
     * stay on screen for another try.
     */
    @Override
    public void showAppraise(boolean b) {
        if (b) {
            showToast("\u8bc4\u4ef7\u6210\u529f!");
            EventBus.getDefault().post(new OrderDetailEvent(true));
            finish();
        } else {
            showToast("\u8bf7\u91cd\u8bd5!");
        }
    }

    @Override
    public void onClick(View v) {
        // A click for which triggerFastClick returns true for this view id is ignored before any
        // dispatch.
        if (TriggerClickUtils.triggerFastClick(v.getId())) {
            return;
        }

        switch (v.getId()) {
            //返回按钮
            case R.id.rlToolbarBack:
                finish();
                break;
            //提交评价
            case R.id.tvCommit:
                //存放CommentsBean类型的集合，该集合直接赋值给Request的comments
                List<AppraiseCommentsBean.CommentsBean> commentsList = new ArrayList<>(); //这是多个商品的总request
                // One comment entry is built per adapter row, in row order, from the item id, text
                // and star value the row currently holds.
                for (int i = 0; i < appraiseAdapter.getData().size(); i++) {
                    //commentsBean表示每一个商品(orderBean)根据Request——CommentsBean的格式拼装出来的评价类
                    AppraiseCommentsBean.CommentsBean commentsBean = new AppraiseCommentsBean.CommentsBean(); //这是单个商品的评论request
                    MallOrderDetailInfo.FullOrderInfoBean.OrdersBean orderBean = appraiseAdapter.getData().get(i);
                    commentsBean.setItemId(orderBean.getItemId());
                    commentsBean.setContent(orderBean.getContent());
                    commentsBean.setStar(orderBean.getStar());

                    //它此处imgUrls要用到requestBody的类
                    //imgUrls：[{"height":80, "width":80, "url":"1.jpg"}, {"height":80,"width":80,"url":"1.jpg"}]
                    if (ObjectUtils.isNotEmpty(orderBean.getImgUrls())) {
                        // Images are copied field by field into the request type. Inserting at
                        // index j is the same as appending, so the order matches the source list.
                        // Without images, imgUrls is left unset.
                        List<AppraiseCommentsBean.CommentsBean.ImgUrlsBean> imgUrlsBeanList = new ArrayList<>();
                        for (int j = 0; j < orderBean.getImgUrls().size(); j++) {
                            AppraiseCommentsBean.CommentsBean.ImgUrlsBean imgUrlsBean = new AppraiseCommentsBean.CommentsBean.ImgUrlsBean();
                            imgUrlsBean.setHeight(orderBean.getImgUrls().get(j).getHeight());
                            imgUrlsBean.setWidth(orderBean.getImgUrls().get(j).getWidth());
                            imgUrlsBean.setUrl(orderBean.getImgUrls().get(j).getUrl());
                            imgUrlsBeanList.add(j, imgUrlsBean);
                        }
                        commentsBean.setImgUrls(imgUrlsBeanList);
                    }
                    commentsBean.setItemPic(orderBean.getPicPath());

                    commentsBean.setTitle(orderBean.getTitle());
                    commentsBean.setSkuInfo(orderBean.getSkuPropertiesName());
                    commentsBean.setOid(orderBean.getOid());
                    // tid is taken from the stored order detail, not the intent. In this file,
                    // info is set before any rows are added, so the loop reads it only once rows
                    // exist.
                    commentsBean.setTid(info.getFullOrderInfo().getOrderInfo().getTid());

                    // parentId is attached only for follow-up reviews with a non-zero parentId, so
                    // first reviews carry none.
                    if (!isShowStar && parentId != 0) {
                        commentsBean.setParentId(parentId);
                    }

                    //把该commentsBean放在commentsList集合中
                    commentsList.add(commentsBean);
                }

                Map<String, Object> commentsParams = new HashMap<>();

                // With no rows, the map stays empty and is still sent to userPostAppraise.
                if (ObjectUtils.isNotEmpty(commentsList)) {
                    commentsParams.put("comments", commentsList);
                }

                //调用接口
                presenter.userPostAppraise(commentsParams);
                break;
            default:
                break;
        }
    }
}
