package cn.zenratix.chongmingandroidvip.refund;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.zenratix.chongmingandroidvip.intent.IntentConstant;
import cn.zenratix.chongmingandroidvip.main.MainScreenTest;
import cn.zenratix.chongmingandroidvip.model.MallOrderDetailInfo;
import cn.zenratix.chongmingandroidvip.network.Api;
import cn.zenratix.chongmingandroidvip.network.ApiFactory;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

import org.robolectric.shadows.ShadowDialog;
import java.util.Map;

/** Refund screens of the logged-in user 1, with the intents their callers send. */
abstract class RefundScreens extends MainScreenTest {

    protected JsonObject line(String tid, int index) {
        return backend.state().find("orders", "tid", tid).getAsJsonArray("orders").get(index).getAsJsonObject();
    }

    /** What the order detail's "申请退款" on a line sends. */
    protected Intent applyIntent(String tid, int index) {
        JsonObject line = line(tid, index);
        return new Intent().setClassName(app, IntentConstant.ACTIVITY_APPLY_REFUND).putExtra("tid", tid)
                .putExtra("oid", line.get("oid").getAsString())
                .putExtra("ids", new Gson().fromJson(line, MallOrderDetailInfo.FullOrderInfoBean.OrdersBean.class));
    }

    /** A refund the user asked for earlier (through the app's own client); the seller then sets its status. */
    protected String refund(String tid, int index, boolean returnGoods, String status) {
        Map<String, Object> params = new HashMap<>();
        params.put("tid", tid);
        params.put("oid", line(tid, index).get("oid").getAsString());
        params.put("reason", 104);
        params.put("returnGoods", returnGoods);
        params.put("refundFee", line(tid, index).get("discountPrice").getAsString());
        String id = ApiFactory.getInstance().getApi(Api.class).applyRefund(params).blockingFirst().getData().getRefundId();
        refundAt(id).addProperty("status", status);
        refundAt(id).addProperty("version", 1);
        return id;
    }

    /** What the order detail's "退款中" on a line sends (the refund form sends the same after a submit). */
    protected Intent detailIntent(String refundId, String tid, int index) {
        return new Intent().setClassName(app, IntentConstant.ACTIVITY_REFUND_DETAIL).putExtra("refundId", refundId)
                .putExtra("ids", (android.os.Parcelable) applyIntent(tid, index).getParcelableExtra("ids"));
    }

    protected static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    protected JsonObject refundAt(String refundId) {
        return backend.state().find("refunds", "refundId", refundId);
    }

    /** Taps the shown text (or the view around it that takes the tap) on the screen or its dialog. */
    protected void tap(View root, String text) {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
