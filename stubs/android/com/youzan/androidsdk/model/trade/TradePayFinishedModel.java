// Stand-in for the YouZan SDK (com.youzan.androidsdk.model.trade.TradePayFinishedModel): the trade
// a payment-finished message names.
package com.youzan.androidsdk.model.trade;

public class TradePayFinishedModel {

    private String tid;

    public String getTid() {
        return tid;
    }
}
