package cn.zenratix.chongmingandroidvip.main;

import android.view.View;
import android.widget.TextView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.config.MsgCodeConfig;
import cn.zenratix.chongmingandroidvip.databinding.FragmentMessageBinding;
import cn.zenratix.chongmingandroidvip.intent.CMIntentBuilder;
import cn.zenratix.chongmingandroidvip.message.MineEditDepartmentActivity;
import cn.zenratix.chongmingandroidvip.message.MineLittleManagerActivity;
import cn.zenratix.chongmingandroidvip.message.MineSystemInformationActivity;
import cn.zenratix.chongmingandroidvip.network.Api;
import cn.zenratix.chongmingandroidvip.network.ApiFactory;
import cn.zenratix.chongmingandroidvip.utils.DateUtils;
import cn.zenratix.mylibrary.base.CMBaseFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 消息tab：编辑部、小管家、系统消息、客服各一行，显示最新一条的内容、时间和未读数，点击进入对应列表
 */
public class CMMessageFragment extends CMBaseFragment<FragmentMessageBinding> {

    public static CMMessageFragment newInstance() {
        return new CMMessageFragment();
    }

    @Override
    protected void initEnv() {
    }

    @Override
    protected void initView() {
        mViewBinding.llEditDepartment.setOnClickListener(v -> CMIntentBuilder.builder(MineEditDepartmentActivity.class).start());
        mViewBinding.llManagement.setOnClickListener(v -> CMIntentBuilder.builder(MineLittleManagerActivity.class).start());
        mViewBinding.llSystemInformation.setOnClickListener(v -> CMIntentBuilder.builder(MineSystemInformationActivity.class).start());
    }

    /**
     * 在 onResume 里取数据，从消息列表返回时未读数随之更新
     */
    @Override
    protected void reqData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        Api api = ApiFactory.getInstance().getApi(Api.class);
        load(api.getMineEditDepartmentList(latest(MsgCodeConfig.editDepartmentList)), bean -> {
            if ("200".equals(bean.getCode()) && bean.getData() != null) {
                List<?> content = bean.getData().getContent();
                setRow(content.isEmpty() ? null : bean.getData().getContent().get(0).getText(),
                        content.isEmpty() ? 0 : bean.getData().getContent().get(0).getDateCreated(),
                        bean.getData().getUnreadCount(), mViewBinding.tvEdit, mViewBinding.tvTime1, mViewBinding.tvMsgEdit);
            }
        });
        load(api.getMineLittleManagerList(latest(MsgCodeConfig.littleManagerList)), bean -> {
            if ("200".equals(bean.getCode()) && bean.getData() != null) {
                List<?> content = bean.getData().getContent();
                setRow(content.isEmpty() ? null : bean.getData().getContent().get(0).getText(),
                        content.isEmpty() ? 0 : bean.getData().getContent().get(0).getDateCreated(),
                        bean.getData().getUnreadCount(), mViewBinding.tvManagerment, mViewBinding.tvTime2, mViewBinding.tvMsgSecretary);
            }
        });
        load(api.getSystemInformationList(latest(MsgCodeConfig.systemMessageList)), bean -> {
            if ("200".equals(bean.getCode()) && bean.getData() != null) {
                List<?> content = bean.getData().getContent();
                setRow(content.isEmpty() ? null : bean.getData().getContent().get(0).getText(),
                        content.isEmpty() ? 0 : bean.getData().getContent().get(0).getDateCreated(),
                        bean.getData().getUnreadCount(), mViewBinding.tvSys, mViewBinding.tvTime3, mViewBinding.tvMsgSys);
            }
        });
        load(api.getCustomerServiceList(latest(MsgCodeConfig.customerServiceList)), bean -> {
            if ("200".equals(bean.getCode()) && bean.getData() != null) {
                List<?> content = bean.getData().getContent();
                setRow(content.isEmpty() ? null : bean.getData().getContent().get(0).getText(),
                        content.isEmpty() ? 0 : bean.getData().getContent().get(0).getDateCreated(),
                        bean.getData().getUnreadCount(), mViewBinding.tvCustomerService, mViewBinding.tvTime4, mViewBinding.tvMsgNumCustomerService);
            }
        });
    }

    /**
     * 只取最新一条，不标记已读
     */
    private Map<String, Object> latest(int[] indexType) {
        Map<String, Object> map = new HashMap<>();
        map.put("size", 1);
        map.put("page", 1);
        map.put("markRead", false);
        map.put("indexType", indexType);
        return map;
    }

    private <T> void load(Observable<T> observable, Consumer<T> onNext) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, e -> showToast(getString(R.string.no_network)));
    }

    private void setRow(String text, long time, int unread, TextView tvText, TextView tvTime, TextView tvCount) {
        tvText.setText(text);
        tvTime.setText(time == 0 ? "" : DateUtils.longToDate(time));
        tvCount.setText(unread > 99 ? "99+" : String.valueOf(unread));
        tvCount.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }
}
