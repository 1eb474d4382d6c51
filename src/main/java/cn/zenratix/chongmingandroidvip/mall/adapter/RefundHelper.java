/*
 * Maps refund-reason ids received as strings to display text. A null id gives an empty string. An
 * id with no case is returned unchanged, so an unexpected id such as "999" shows as "999" rather
 * than failing.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

/**
 * 退款原因 id 转文字，与 RefundReasonDialog 的三组原因一致
 */
public class RefundHelper {

    public static String getReason(String reason) {
        if (reason == null) {
            return "";
        }
        // A switch on a String compares with equals. Grouped cases share one text: "2" and "51"
        // both give "买错/多买/不想要", and "17", "56" and "107" all give "其他".
        switch (reason) {
            case "1":
                return "买/卖双方协商一致";
            case "2":
            case "51":
                return "买错/多买/不想要";
            case "3":
                return "商品质量问题";
            case "15":
                return "商家发错货";
            case "16":
                return "商品破损/少件";
            case "53":
                return "少货/空包裹";
            case "54":
                return "未按约定时间发货";
            case "55":
                return "快递一直未送达";
            case "58":
                return "协商一致退款";
            case "104":
                return "拍错/多拍/不喜欢";
            case "103":
                return "商品描述不符";
            case "11":
                return "质量问题";
            case "17":
            case "56":
            case "107":
                return "其他";
            default:
                return reason;
        }
    }
}
