// Stand-in for the YouZan SDK (com.youzan.androidsdk.event.AbsPaymentFinishedEvent): the shop page
// reports a finished payment (only a page message fires it).
package com.youzan.androidsdk.event;

import android.content.Context;

import com.google.gson.Gson;
import com.youzan.androidsdk.model.trade.TradePayFinishedModel;

public abstract class AbsPaymentFinishedEvent extends Event {

    @Override
    public String subscribe() {
        return "paymentFinished";
    }

    @Override
    public void call(Context context, String data) {
        TradePayFinishedModel model = new Gson().fromJson(data, TradePayFinishedModel.class);
        if (model != null && model.getTid() != null) call(context, model);
    }

    public abstract void call(Context context, TradePayFinishedModel tradePayFinishedModel);
}
