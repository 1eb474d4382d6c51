package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.model.MallCouponInfo;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.List;

/**
 * 服务承诺弹窗的列表，一行一条承诺
 */
public class ServiceCommitmentAdapter extends BaseAdapter {
    /**
     * Adapter for the service-promise list in a ListView-style popup, one row per promise showing
     * its name. The list reference may be null or empty, which yields no rows. It can be swapped
     * through the setter.
     */
    private final Context context;
    private List<MallCouponInfo.ServicePromisesItemBean> promisesItemBeanList;

    public ServiceCommitmentAdapter(Context context, List<MallCouponInfo.ServicePromisesItemBean> promisesItemBeanList) {
        this.context = context;
        this.promisesItemBeanList = promisesItemBeanList;
    }

    /**
     * Only replaces the reference. The adapter does not refresh itself, so callers must call
     * notifyDataSetChanged for the view to pick up the new list.
     */
    public void setPromisesItemBeanList(List<MallCouponInfo.ServicePromisesItemBean> promisesItemBeanList) {
        this.promisesItemBeanList = promisesItemBeanList;
    }

    @Override
    public int getCount() {
        // A null or empty list reports zero rows, so getItem and getView are never asked for a
        // position in that case.
        return ObjectUtils.isEmpty(promisesItemBeanList) ? 0 : promisesItemBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return promisesItemBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are, and a new row is inflated only when none is
        // offered. The title is set on every call, so a reused row never keeps an old name.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_service_commitment, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tvTitle)).setText(promisesItemBeanList.get(position).getName());
        return convertView;
    }
}
