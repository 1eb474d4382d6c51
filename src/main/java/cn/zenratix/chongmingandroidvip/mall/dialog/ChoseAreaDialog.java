/*
 * Shows a bottom sheet holding a three-level province, city and district picker. convertView finds
 * the picker, and initView gives it a data provider, sets the selection callback and starts one
 * region request on an IO thread. The response is handled on the main thread, stored in the
 * provider, and the picker is then shown. Choosing an entry closes the dialog and posts the three
 * names on the default EventBus. The request's Disposable is kept so onDestroyView can cancel it.
 */
package cn.zenratix.chongmingandroidvip.mall.dialog;

import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import cn.zenratix.chongmingandroidvip.R;
import cn.zenratix.chongmingandroidvip.base.BaseAwesomeDialog;
import cn.zenratix.chongmingandroidvip.base.DialogViewHolder;
import cn.zenratix.chongmingandroidvip.event.ChoseAddressEvent;
import cn.zenratix.chongmingandroidvip.mall.adapter.AddressDataProvider;
import cn.zenratix.chongmingandroidvip.model.AreaBean;
import cn.zenratix.chongmingandroidvip.model.CityInfo;
import cn.zenratix.chongmingandroidvip.model.DistrictInfo;
import cn.zenratix.chongmingandroidvip.model.ProvinceInfo;
import cn.zenratix.chongmingandroidvip.network.Api;
import cn.zenratix.chongmingandroidvip.network.ApiFactory;
import cn.zenratix.chongmingandroidvip.utils.ScreenUtils;
import cn.zenratix.mycascodepickerlibrary.XCascadePicker;

import com.blankj.utilcode.util.ObjectUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ChoseAreaDialog extends BaseAwesomeDialog {
    /**
     * Set in convertView before initView runs; both initView and the response handler use it, so
     * that order must hold.
     */
    private XCascadePicker<ProvinceInfo, CityInfo, DistrictInfo> picker;
    private AddressDataProvider addressDataProvider;
    private Disposable regionDisposable;

    public static ChoseAreaDialog newInstance() {

        return new ChoseAreaDialog();
    }
    @Override
    public void convertView(DialogViewHolder holder, BaseAwesomeDialog dialog) {
        picker = holder.getConvertView().findViewById(R.id.xcPicker);
        initView();
    }

    private void initView(){
        addressDataProvider=new AddressDataProvider();
        picker.setDataProvider(addressDataProvider);
        // The dialog is dismissed first, and the event then carries only the names of the three
        // chosen levels.
        picker.setBack((province, city, district) -> {
            dismiss();
            EventBus.getDefault().post(new ChoseAddressEvent(province.getName(),city.getName(),district.getName()));
        });
        // Fixed request parameters: fields is sent empty, and id, level and parentId are each sent
        // as the string "0".
        HashMap<String, String> params = new HashMap<>();
        params.put("fields", "");
        params.put("id", String.valueOf(0));
        params.put("level", String.valueOf(0));
        params.put("parentId", String.valueOf(0));

        ApiFactory.getInstance().getApi(Api.class).getRegion(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AreaBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so onDestroyView can cancel a request that is still running.
                        regionDisposable = d;
                    }

                    @Override
                    public void onNext(AreaBean areaBean) {
                        // An empty response returns early, so the provider keeps no data and the
                        // picker is not shown.
                        if (ObjectUtils.isEmpty(areaBean)) return;
                        addressDataProvider.setAreaBean(areaBean);
                        picker.showPicker(null, null, null);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; showPicker is never called on this path.
                        Log.i("onError", "onError: ");
                    }

                    @Override
                    public void onComplete() {
                        Log.i("onComplete", "onComplete: ");
                    }
                });
    }


    @Override
    public void onStart() {
        super.onStart();
        // Sizing happens in onStart, once the dialog window exists: full screen width and 70% of
        // screen height, anchored to the bottom. The cast truncates, so a 1999 px screen gives
        // 1399.3, which becomes 1399 px.
        final Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        params.width = ScreenUtils.getScreenWidth(mContext);
        params.height = (int) (ScreenUtils.getScreenHeight(mContext) * 0.7);
        dialogWindow.setAttributes(params);
        dialogWindow.setWindowAnimations(R.style.dialog_enter_from_bottom_anim);
        setOutCancel(true);
    }

    @Override
    public void onDestroyView() {
        // Disposing before the view is torn down stops the response handler from touching the
        // picker afterwards. Nulling the field makes a repeat call do nothing.
        if (regionDisposable != null) {
            regionDisposable.dispose();
            regionDisposable = null;
        }
        super.onDestroyView();
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_chose_area;
    }
}
