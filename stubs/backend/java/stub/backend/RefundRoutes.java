package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Refunds of the signed-in user's order lines (kept in "refunds"; an open refund is also listed in
 * its order's "refundOrder", as the order detail reads it) and the user's coupons: the claims in
 * "userCoupons" (the shop's coupon popup adds to them) of the shop's "coupons".
 */
public class RefundRoutes implements Routes {
    private static final long DAY = 24 * 3600_000L;

    @Override
    public String area() {
        return "refund";
    }

    @Override
    public void register(Router r) {
        r.post("/app/mall/order/conditionRefund", q -> {
            JsonObject order = order(q, q.field("tid"));
            JsonObject line = line(q, order, q.field("oid"));
            JsonObject data = new JsonObject();
            double left = fee(q, line);
            data.addProperty("refundFee", String.format("%.2f", left));
            data.addProperty("hasRetrunGoods", sent(order));
            data.addProperty("isFullRefund", left == fee(line));
            return data;
        });
        r.post("/app/mall/order/applyRefund", q -> {
            JsonObject order = order(q, q.field("tid"));
            JsonObject line = line(q, order, q.field("oid"));
            if (refundOf(order, line.get("oid").getAsString()) != null) {
                throw new Fail("400402", "该商品已在退款中");
            }
            JsonObject refund = new JsonObject();
            refund.addProperty("userId", q.requireUser().get("id").getAsInt());
            refund.add("tid", order.get("tid"));
            refund.add("oid", line.get("oid"));
            refund.addProperty("version", 0);
            refund.addProperty("created", now());
            fill(q, order, line, refund);
            q.state().insert("refunds", refund);
            refund.addProperty("refundId", "201" + (100000 + refund.get("id").getAsInt()));
            JsonObject entry = new JsonObject();
            entry.add("refundId", refund.get("refundId"));
            JsonArray oids = new JsonArray();
            JsonObject oid = new JsonObject();
            oid.add("oid", line.get("oid"));
            oids.add(oid);
            entry.add("oids", oids);
            if (!order.has("refundOrder")) {
                order.add("refundOrder", new JsonArray());
            }
            order.getAsJsonArray("refundOrder").add(entry);
            JsonObject data = new JsonObject();
            data.add("refundId", refund.get("refundId"));
            return data;
        });
        r.post("/app/mall/order/refundModify", q -> {
            JsonObject refund = refund(q);
            JsonObject order = order(q, refund.get("tid").getAsString());
            fill(q, order, line(q, order, refund.get("oid").getAsString()), refund);
            refund.addProperty("version", refund.get("version").getAsLong() + 1);
            JsonObject data = new JsonObject();
            data.add("refundId", refund.get("refundId"));
            return data;
        });
        r.post("/app/mall/order/refundDetail", q -> {
            JsonObject refund = mine(q, q.field("refundId"));
            JsonObject data = refund.deepCopy();
            data.addProperty("demandDesc", refund.get("returnGoods").getAsBoolean() ? "退货退款" : "仅退款");
            return data;
        });
        r.post("/app/mall/order/closeRefund", q -> {
            JsonObject refund = refund(q);
            JsonObject order = order(q, refund.get("tid").getAsString());
            order.getAsJsonArray("refundOrder").remove(refundOf(order, refund.get("oid").getAsString()));
            refund.addProperty("version", refund.get("version").getAsLong() + 1);
            refund.addProperty("status", "CLOSED");
            refund.addProperty("modified", now());
            JsonObject data = new JsonObject();
            data.addProperty("isSuccess", true);
            return data;
        });
        r.post("/app/mall/coupon/query", this::coupons);
    }

    /** Sets what the form sends (reason, return of goods, amount, note) and waits for the seller again. */
    private static void fill(Req q, JsonObject order, JsonObject line, JsonObject refund) {
        JsonObject body = q.json();
        String reason = q.field("reason");
        if (reason == null || reason.isEmpty()) {
            throw new Fail("400403", "请选择退款原因");
        }
        boolean returnGoods = body.has("returnGoods") && body.get("returnGoods").getAsBoolean();
        if (returnGoods && !sent(order)) {
            throw new Fail("400404", "商品未发货，请选择仅退款");
        }
        double amount;
        try {
            amount = Double.parseDouble(q.field("refundFee"));
        } catch (RuntimeException e) {
            throw new Fail("400405", "退款金额有误");
        }
        if (amount <= 0 || amount > fee(q, line) + 0.001) {
            throw new Fail("400405", "退款金额有误");
        }
        refund.addProperty("reason", reason);
        refund.addProperty("returnGoods", returnGoods);
        refund.addProperty("refundFee", String.format("%.2f", amount));
        refund.addProperty("desc", q.field("desc"));
        refund.addProperty("status", "WAIT_SELLER_AGREE");
        refund.addProperty("modified", now());
    }

    /** The signed-in user's refund named in the body, open and at the version the body names. */
    private static JsonObject refund(Req q) {
        JsonObject refund = mine(q, q.field("refundId"));
        String status = refund.get("status").getAsString();
        if (status.equals("CLOSED") || status.equals("SUCCESS")) {
            throw new Fail("400406", "退款已结束");
        }
        if (refund.get("version").getAsLong() != Long.parseLong(q.field("version"))) {
            throw new Fail("400407", "退款信息已变更，请刷新后重试");
        }
        return refund;
    }

    private static JsonObject mine(Req q, String refundId) {
        JsonObject refund = q.state().find("refunds", "refundId", refundId);
        if (refund == null || refund.get("userId").getAsInt() != q.requireUser().get("id").getAsInt()) {
            throw new Fail("404", "退款不存在");
        }
        return refund;
    }

    /** The signed-in user's paid order with this tid. */
    private static JsonObject order(Req q, String tid) {
        JsonObject order = q.state().find("orders", "tid", tid);
        if (order == null || order.get("userId").getAsInt() != q.requireUser().get("id").getAsInt()) {
            throw new Fail("404", "订单不存在");
        }
        String status = order.get("status").getAsString();
        if (!status.equals("WAIT_SELLER_SEND_GOODS") && !sent(order)) {
            throw new Fail("400401", "该订单不能申请退款");
        }
        return order;
    }

    /** The order's line with this oid; a special product's line (listed in "nonRefundableItems") can't be refunded. */
    private static JsonObject line(Req q, JsonObject order, String oid) {
        for (JsonElement element : order.getAsJsonArray("orders")) {
            JsonObject line = element.getAsJsonObject();
            if (line.get("oid").getAsString().equals(oid)) {
                if (q.state().list("nonRefundableItems").contains(line.get("itemId"))) {
                    throw new Fail("400400", "特殊商品不支持退款");
                }
                return line;
            }
        }
        throw new Fail("404", "商品不存在");
    }

    /** The open refund entry of an order line, or null. */
    private static JsonElement refundOf(JsonObject order, String oid) {
        if (order.has("refundOrder")) {
            for (JsonElement entry : order.getAsJsonArray("refundOrder")) {
                for (JsonElement o : entry.getAsJsonObject().getAsJsonArray("oids")) {
                    if (o.getAsJsonObject().get("oid").getAsString().equals(oid)) {
                        return entry;
                    }
                }
            }
        }
        return null;
    }

    private static boolean sent(JsonObject order) {
        String status = order.get("status").getAsString();
        return status.equals("WAIT_BUYER_CONFIRM_GOODS") || status.equals("TRADE_SUCCESS");
    }

    /** What the buyer paid for the line, in yuan. */
    private static double fee(JsonObject line) {
        return Double.parseDouble(line.get("discountPrice").getAsString()) * line.get("num").getAsInt();
    }

    /** What of the line can still be refunded: what was paid for it less its refunds already paid out. */
    private static double fee(Req q, JsonObject line) {
        double left = fee(line);
        for (JsonElement element : q.state().list("refunds")) {
            JsonObject refund = element.getAsJsonObject();
            if (refund.get("oid").equals(line.get("oid")) && refund.get("status").getAsString().equals("SUCCESS")) {
                left -= refund.get("refundFee").getAsDouble();
            }
        }
        return left;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** One page of the user's coupons in a state: "1" unused, "2" used, "3" expired. */
    private Object coupons(Req q) {
        int userId = q.requireUser().get("id").getAsInt();
        JsonObject body = q.json();
        long now = System.currentTimeMillis();
        JsonArray found = new JsonArray();
        for (JsonElement element : q.state().list("userCoupons")) {
            JsonObject claim = element.getAsJsonObject();
            if (claim.get("userId").getAsInt() != userId) {
                continue;
            }
            JsonObject coupon = q.state().find("coupons", "couponId", claim.get("couponId").getAsString());
            long taken = claim.has("takenAt") ? claim.get("takenAt").getAsLong() : now;
            JsonObject row = new JsonObject();
            row.add("id", coupon.get("couponId"));
            row.add("title", coupon.get("title"));
            row.add("link", coupon.get("link"));
            int mode = coupon.get("preferentialMode").getAsInt();
            row.addProperty("preferentialType", mode);
            row.add(mode == 1 ? "denominations" : "discount", coupon.get("value"));
            row.add("condition", coupon.get("thresholdAmount"));
            row.addProperty("rangeType", coupon.has("itemIds") ? "part" : "all");
            row.addProperty("userTakeTime", taken);
            row.addProperty("currentTime", now);
            long end;
            if (coupon.has("absoluteValidEndTime")) {
                end = coupon.get("absoluteValidEndTime").getAsLong();
                row.addProperty("dateType", 1);
                row.addProperty("validEndTime", end);
            } else {
                end = taken + (coupon.get("relativeValidTimeBeginInterval").getAsLong()
                        + coupon.get("relativeValidTimeDuration").getAsLong()) * DAY;
                row.addProperty("dateType", 2);
                row.add("fixedTerm", coupon.get("relativeValidTimeDuration"));
                row.addProperty("validFixedEndTime", end);
            }
            String status = claim.has("used") && claim.get("used").getAsBoolean() ? "2" : end < now ? "3" : "1";
            if (status.equals(body.get("status").getAsString())) {
                found.add(row);
            }
        }
        return MallRoutes.page(found, body.get("pageNum").getAsInt(), body.get("pageSize").getAsInt());
    }
}
