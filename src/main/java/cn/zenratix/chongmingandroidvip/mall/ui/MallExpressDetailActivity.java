/*
 * Shows the detail of one shipment from values carried by the launching Intent alone. initEnv
 * copies every extra into fields, then setupView hands the header values to the header view and
 * lists the tracking entries in a vertical RecyclerView. setupView reads the fields that initEnv
 * fills, so initEnv must run first.
 */
package cn.zenratix.chongmingandroidvip.mall.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseSwipeBackActivity;
import cn.zenratix.chongmingandroidvip.databinding.ActivityMallExpressDetailBinding;
import cn.zenratix.chongmingandroidvip.mall.adapter.MallExpressDetailAdapter;
import cn.zenratix.chongmingandroidvip.model.ExpressAddressInfoBean;
import cn.zenratix.chongmingandroidvip.model.MallLogisticsContentBean;
import cn.zenratix.chongmingandroidvip.utils.TriggerClickUtils;

import java.util.List;

public class MallExpressDetailActivity extends BaseSwipeBackActivity implements View.OnClickListener {

    private ActivityMallExpressDetailBinding mViewBinding;
    private String imgUrl;
    private String statusStr;
    private String expressStr;
    private String expressCode;
    private String statusCode;
    private String content;
    private long time;
    private ExpressAddressInfoBean addressInfo;
    private List<MallLogisticsContentBean> contentList;

    @Override
    protected void setupContentView() {
        mViewBinding = ActivityMallExpressDetailBinding.inflate(getLayoutInflater());
        setContentView(mViewBinding.getRoot());
    }

    @Override
    public void onClick(View v) {
        // A quick repeat click on the same view id is dropped before any handling.
        if (TriggerClickUtils.triggerFastClick(v.getId())) {
            return;
        }
        if (v.getId() == R.id.ivBack) {
            finish();
        }
    }

    @Override
    protected void initEnv() {
        super.initEnv();
        imgUrl = getIntent().getStringExtra("imgUrl");
        statusStr = getIntent().getStringExtra("statusStr");
        expressStr = getIntent().getStringExtra("expressStr");
        expressCode = getIntent().getStringExtra("expressCode");
        statusCode = getIntent().getStringExtra("statusCode");
        content = getIntent().getStringExtra("content");
        // A missing "time" extra becomes 0.
        time = getIntent().getLongExtra("time", 0L);
        addressInfo = (ExpressAddressInfoBean) getIntent().getSerializableExtra("addressInfo");
        contentList = (List<MallLogisticsContentBean>)getIntent().getSerializableExtra("contentList");
    }


    @Override
    protected void setupView() {
        mViewBinding.ivBack.setOnClickListener(this);
        mViewBinding.headViewExpressDetail.setHeaderDataDetail(imgUrl,statusStr,expressStr,expressCode,addressInfo,statusCode,content,time);
        mViewBinding.rvContent.setLayoutManager(new LinearLayoutManager(mContext));
        // Drops the first tracking entry, so the rows start at the second one. The Intent must
        // carry a non-null list with at least one entry, because remove(0) throws otherwise. For
        // example, entries A, B, C give the rows B, C.
        contentList.remove(0);
        MallExpressDetailAdapter adapter = new MallExpressDetailAdapter(mContext,contentList);
        mViewBinding.rvContent.setAdapter(adapter);
    }

    /**
     * There is nothing to fetch, because everything shown comes from the Intent.
     */
    @Override
    protected void loadData() {

    }
}
