package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The cart and the orders: the cart lines that the shop's add-to-cart makes ("carts": userId,
 * itemId, skuId, num, selected) read back as available and invalid goods, selected, changed and
 * deleted; the order bill made from the selected goods; the signed-in user's orders ("orders":
 * lines with oid, prices in yuan as the order beans read them) listed by status, cancelled,
 * received, read in detail with their parcels ("express") and reviewed (the reviews join the
 * shop's "reviews" list).
 */
public class CartRoutes implements Routes {
    private static final long PAY_WINDOW = 30 * 60_000;

    @Override
    public String area() {
        return "cart";
    }

    @Override
    public void register(Router r) {
        r.post("/app/mall/cart/v3/list", this::cartList);
        r.post("/app/mall/cart/selectState", q -> {
            boolean select = q.json().get("select").getAsBoolean();
            for (JsonElement goods : q.json().getAsJsonArray("goodsList")) {
                line(q, goods.getAsJsonObject().get("skuId").getAsInt()).addProperty("selected", select);
            }
            return true;
        });
        r.post("/app/mall/cart/update", q -> {
            JsonObject line = line(q, q.json().get("skuId").getAsInt());
            int num = q.json().get("num").getAsInt();
            if (num < 1 || num > sku(q, line).get("quantity").getAsInt()) {
                throw new Fail("300002", "库存不足");
            }
            line.addProperty("num", num);
            return true;
        });
        r.post("/app/mall/cart/del", q -> {
            for (JsonElement goods : new JsonParser().parse(q.field("itemList")).getAsJsonArray()) {
                q.state().list("carts").remove(line(q, goods.getAsJsonObject().get("skuId").getAsInt()));
            }
            return null;
        });
        r.post("/app/mall/order/goodsBill", q -> {
            List<JsonObject> lines = new ArrayList<>();
            for (JsonElement goods : new JsonParser().parse(q.field("itemList")).getAsJsonArray()) {
                lines.add(line(q, goods.getAsJsonObject().get("skuId").getAsInt()));
            }
            return bill(q, lines);
        });
        r.post("/app/mall/order/list", q -> {
            String status = q.field("status");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject order : orders(q)) {
                if (status == null || status.equals(order.get("status").getAsString()) || "TRADE_REFUND".equals(status)
                        && order.has("refundOrder") && order.getAsJsonArray("refundOrder").size() > 0) {
                    found.add(0, order);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonElement order : MallRoutes.page(found, Integer.parseInt(q.field("pageNo")), Integer.parseInt(q.field("pageSize")))) {
                JsonObject item = new JsonObject();
                item.add("fullOrderInfo", fullOrderInfo(q, order.getAsJsonObject()));
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("fullOrderInfoList", list);
            return data;
        });
        r.post("/app/mall/order/cancel", q -> {
            JsonObject order = order(q, q.field("tid"), "WAIT_BUYER_PAY");
            order.addProperty("status", "TRADE_CLOSED");
            order.addProperty("closeType", 0);
            JsonObject data = new JsonObject();
            data.addProperty("isSuccess", true);
            return data;
        });
        r.post("/app/mall/order/expressConfirm", q -> {
            order(q, q.field("tid"), "WAIT_BUYER_CONFIRM_GOODS").addProperty("status", "TRADE_SUCCESS");
            return null;
        });
        r.post("/app/mall/order/detail", q -> {
            JsonObject order = order(q, q.field("tid"), null);
            JsonObject promotion = new JsonObject();
            promotion.add("orderDiscountFee", order.get("orderDiscountFee"));
            JsonObject data = new JsonObject();
            data.add("fullOrderInfo", fullOrderInfo(q, order));
            data.add("orderPromotion", promotion);
            data.add("refundOrder", order.has("refundOrder") ? order.get("refundOrder") : new JsonArray());
            data.add("commented", order.get("commented"));
            return data;
        });
        r.post("/app/mall/order/group/detail", q -> {
            JsonArray groups = new JsonArray();
            for (JsonElement tid : q.json().getAsJsonArray("tids")) {
                JsonObject order = order(q, tid.getAsString(), null);
                if (order.has("group")) {
                    JsonObject detail = new JsonObject();
                    detail.add("group", order.get("group"));
                    groups.add(detail);
                }
            }
            return groups;
        });
        r.post("/app/mall/order/expressLogistics", q -> {
            JsonObject order = order(q, q.field("tid"), null);
            JsonArray parcels = new JsonArray();
            if (order.has("express")) {
                for (JsonElement element : order.getAsJsonArray("express")) {
                    JsonObject parcel = element.getAsJsonObject();
                    JsonObject detail = new JsonObject();
                    detail.add("expressStatus", parcel.get("status"));
                    detail.add("expressCompanyName", parcel.get("company"));
                    detail.addProperty("expressProgressInfo", parcel.get("tracks").toString());
                    JsonObject info = new JsonObject();
                    info.add("expressNo", parcel.get("expressNo"));
                    info.add("expressDetail", detail);
                    JsonObject dist = new JsonObject();
                    dist.add("expressInfo", info);
                    JsonArray dists = new JsonArray();
                    dists.add(dist);
                    JsonObject logistics = new JsonObject();
                    logistics.add("tid", order.get("tid"));
                    logistics.addProperty("deliveryModeDesc", "快递发货");
                    logistics.add("distOrderDTOs", dists);
                    parcels.add(logistics);
                }
            }
            return parcels;
        });
        r.post("/api/mall/comment/user/push", this::review);
    }

    /** Available goods (listed, in stock) and invalid ones, with the activities the available goods fall under. */
    private Object cartList(Req q) {
        JsonArray goods = new JsonArray();
        JsonArray invalid = new JsonArray();
        for (JsonObject line : cart(q)) {
            JsonObject item = item(q, line);
            JsonObject sku = sku(q, line);
            JsonObject row = new JsonObject();
            row.add("itemId", line.get("itemId"));
            row.add("skuId", line.get("skuId"));
            row.add("title", item.get("title"));
            row.add("attachmentUrl", item.get("imageUrl"));
            row.addProperty("sku", sku.get("props").toString());
            if (onSale(q, line)) {
                row.add("num", line.get("num"));
                row.add("stockNum", sku.get("quantity"));
                row.addProperty("payPrice", ShopRoutes.price(q, item, sku));
                row.addProperty("selectState", line.get("selected").getAsBoolean() ? 1 : 0);
                goods.add(row);
            } else {
                invalid.add(row);
            }
        }
        JsonArray activities = new JsonArray();
        for (JsonElement element : q.state().list("activities")) {
            JsonObject activity = element.getAsJsonObject();
            JsonArray members = new JsonArray();
            for (JsonElement row : goods) {
                JsonObject good = row.getAsJsonObject();
                if (ShopRoutes.fits(activity, item(q, good))) {
                    JsonObject member = new JsonObject();
                    member.add("skuId", good.get("skuId"));
                    members.add(member);
                    good.add("activityTag", activity.get("activityTagName"));
                }
            }
            if (members.size() > 0) {
                long off = reduction(q, activity, selected(q));
                JsonObject filter = new JsonObject();
                filter.add("activityId", activity.get("activityId"));
                JsonArray tags = new JsonArray();
                tags.add(activity.get("activityTagName"));
                filter.add("activityTags", tags);
                filter.add("activityDesc", activity.get("description"));
                filter.add("conditionPrice", activity.get("conditionPrice"));
                filter.addProperty("meet", off > 0);
                filter.addProperty("preferencePrice", off);
                filter.add("goodsList", members);
                activities.add(filter);
            }
        }
        JsonObject activityInfo = new JsonObject();
        activityInfo.add("goodsActivityFilterInfoList", activities);
        JsonObject data = new JsonObject();
        data.add("goodsList", goods);
        data.add("unavailableGoodsList", invalid);
        data.add("activityInfo", activityInfo);
        JsonArray list = new JsonArray();
        list.add(data);
        return list;
    }

    /**
     * The lines (itemId, skuId, num; the cart's selected goods or "buy now") become one unpaid order, priced as the
     * cart prices them less the reductions of the activities they meet; its pay page's url comes back.
     */
    static Object bill(Req q, List<JsonObject> lines) {
        int userId = q.requireUser().get("id").getAsInt();
        JsonArray orderLines = new JsonArray();
        long payment = 0, off = 0;
        for (JsonObject line : lines) {
            JsonObject item = item(q, line);
            JsonObject sku = sku(q, line);
            int num = line.get("num").getAsInt();
            if (!item.get("listing").getAsBoolean() || num < 1 || num > sku.get("quantity").getAsInt()) {
                throw new Fail("300002", "库存不足");
            }
            long price = ShopRoutes.price(q, item, sku);
            JsonObject orderLine = new JsonObject();
            orderLine.add("itemId", item.get("id"));
            orderLine.add("skuId", sku.get("skuId"));
            orderLine.add("title", item.get("title"));
            orderLine.add("picPath", item.get("imageUrl"));
            orderLine.addProperty("num", num);
            orderLine.addProperty("price", yuan(sku.get("price").getAsLong()));
            orderLine.addProperty("discountPrice", yuan(price));
            orderLine.addProperty("skuPropertiesName", sku.get("props").toString());
            orderLines.add(orderLine);
            payment += num * price;
        }
        for (JsonElement activity : q.state().list("activities")) {
            off += reduction(q, activity.getAsJsonObject(), lines);
        }
        JsonObject order = new JsonObject();
        order.addProperty("userId", userId);
        order.addProperty("status", "WAIT_BUYER_PAY");
        order.addProperty("commented", false);
        order.addProperty("payment", yuan(payment - off));
        order.addProperty("orderDiscountFee", yuan(off));
        order.addProperty("created", System.currentTimeMillis());
        order.add("orderType", q.json().get("orderType"));
        order.add("orders", orderLines);
        q.state().insert("orders", order);
        order.addProperty("tid", "E" + (20000000 + order.get("id").getAsInt()));
        for (int i = 0; i < orderLines.size(); i++) {
            orderLines.get(i).getAsJsonObject().addProperty("oid", order.get("tid").getAsString() + (i + 1));
        }
        JsonObject data = new JsonObject();
        data.addProperty("url", "https://cashier.youzan.com/pay/wsctrade_pay?order_no=" + order.get("tid").getAsString());
        return data;
    }

    /** What the lines (itemId, skuId, num) of the products a coupon or activity fits cost, in fen. */
    static long total(Req q, JsonObject rule, List<JsonObject> lines) {
        long total = 0;
        for (JsonObject line : lines) {
            JsonObject item = item(q, line);
            if (ShopRoutes.fits(rule, item)) {
                total += line.get("num").getAsLong() * ShopRoutes.price(q, item, sku(q, line));
            }
        }
        return total;
    }

    /** What an activity takes off the lines: its reduce once the lines it runs on come to its conditionPrice. */
    private static long reduction(Req q, JsonObject activity, List<JsonObject> lines) {
        long total = total(q, activity, lines);
        long condition = activity.has("conditionPrice") ? activity.get("conditionPrice").getAsLong() : 0;
        return activity.has("reduce") && total > 0 && total >= condition ? activity.get("reduce").getAsLong() : 0;
    }

    /** A review per order line (or, with parentId, an addition to one), shown on the product; the order counts as reviewed. */
    private Object review(Req q) {
        JsonObject user = q.requireUser();
        JsonArray comments = q.json().getAsJsonArray("comments");
        if (comments == null || comments.size() == 0) {
            throw new Fail("400", "请填写评价");
        }
        for (JsonElement element : comments) {
            JsonObject comment = element.getAsJsonObject();
            JsonObject order = q.state().find("orders", "tid", comment.get("tid").getAsString());
            if (order == null || order.get("userId").getAsInt() != user.get("id").getAsInt()
                    || !"TRADE_SUCCESS".equals(order.get("status").getAsString())) {
                throw new Fail("404", "订单不存在");
            }
            JsonObject review = new JsonObject();
            review.add("content", comment.get("content"));
            review.addProperty("dateCreated", System.currentTimeMillis());
            review.add("imgUrls", comment.has("imgUrls") ? comment.get("imgUrls") : new JsonArray());
            JsonObject parent = comment.has("parentId") ? q.state().find("reviews", "id", comment.get("parentId").getAsInt()) : null;
            if (parent != null) {
                parent.add("append", review);
            } else {
                for (String field : new String[]{"itemId", "star", "tid", "oid", "title", "skuInfo", "itemPic"}) {
                    review.add(field, comment.get(field));
                }
                review.add("nickName", user.get("nickname"));
                review.add("avatar", user.get("imgUrl"));
                q.state().insert("reviews", review);
            }
            order.addProperty("commented", true);
        }
        return true;
    }

    /** The order as the list and the detail read it; an unpaid order past its pay window closes. */
    private static JsonObject fullOrderInfo(Req q, JsonObject order) {
        if (!order.has("created")) {
            order.addProperty("created", System.currentTimeMillis());
        }
        long created = order.get("created").getAsLong();
        if ("WAIT_BUYER_PAY".equals(order.get("status").getAsString()) && System.currentTimeMillis() > created + PAY_WINDOW) {
            order.addProperty("status", "TRADE_CLOSED");
            order.addProperty("closeType", 1);
        }
        String status = order.get("status").getAsString();
        JsonObject info = new JsonObject();
        info.add("tid", order.get("tid"));
        info.addProperty("status", status);
        info.addProperty("statusStr", STATUS.get(status));
        info.addProperty("created", created);
        info.addProperty("expiredTime", created + PAY_WINDOW);
        info.addProperty("type", order.has("orderType") ? order.get("orderType").getAsInt() : 0);
        info.add("commented", order.get("commented"));
        info.add("closeType", order.get("closeType"));
        info.add("payTime", order.get("payTime"));
        info.add("consignTime", order.get("consignTime"));
        info.addProperty("payType", order.has("payTime") ? 1 : 0);
        double total = 0;
        for (JsonElement line : order.getAsJsonArray("orders")) {
            total += line.getAsJsonObject().get("num").getAsInt() * line.getAsJsonObject().get("discountPrice").getAsDouble();
        }
        JsonObject pay = new JsonObject();
        pay.addProperty("totalFee", String.format("%.2f", total));
        pay.addProperty("postFee", "0.00");
        pay.add("payment", order.get("payment"));
        JsonObject source = new JsonObject();
        source.addProperty("source", "app");
        JsonObject full = new JsonObject();
        full.add("orderInfo", info);
        full.add("orders", order.get("orders"));
        full.add("payInfo", pay);
        full.add("addressInfo", order.get("address"));
        full.add("remarkInfo", new JsonObject());
        full.add("sourceInfo", source);
        return full;
    }

    private static final Map<String, String> STATUS = Map.of("WAIT_BUYER_PAY", "待付款", "WAIT_SELLER_SEND_GOODS", "待发货",
            "WAIT_BUYER_CONFIRM_GOODS", "待收货", "TRADE_SUCCESS", "已完成", "TRADE_CLOSED", "已关闭");

    /** Fen as the yuan text the order beans read, e.g. 3900 as "39.00". */
    static String yuan(long fen) {
        return String.format("%d.%02d", fen / 100, fen % 100);
    }

    /** The signed-in user's orders, oldest first. */
    private static List<JsonObject> orders(Req q) {
        int userId = q.requireUser().get("id").getAsInt();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : q.state().list("orders")) {
            if (element.getAsJsonObject().get("userId").getAsInt() == userId) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    /** The signed-in user's order with this tid, in the given status (any when null). */
    private static JsonObject order(Req q, String tid, String status) {
        for (JsonObject order : orders(q)) {
            if (order.get("tid").getAsString().equals(tid)) {
                if (status != null && !status.equals(order.get("status").getAsString())) {
                    throw new Fail("300010", "订单状态已变更");
                }
                return order;
            }
        }
        throw new Fail("404", "订单不存在");
    }

    /** The signed-in user's cart lines. */
    static List<JsonObject> cart(Req q) {
        int userId = q.requireUser().get("id").getAsInt();
        return ShopRoutes.filter(q, "carts", line -> line.get("userId").getAsInt() == userId);
    }

    /** The signed-in user's selected cart lines that can be bought. */
    static List<JsonObject> selected(Req q) {
        List<JsonObject> lines = cart(q);
        lines.removeIf(line -> !line.get("selected").getAsBoolean() || !onSale(q, line));
        return lines;
    }

    /** A line's goods can be bought while the product is listed and its sku in stock. */
    private static boolean onSale(Req q, JsonObject line) {
        return item(q, line).get("listing").getAsBoolean() && sku(q, line).get("quantity").getAsInt() > 0;
    }

    /** The signed-in user's cart line of a sku. */
    private static JsonObject line(Req q, int skuId) {
        for (JsonObject line : cart(q)) {
            if (line.get("skuId").getAsInt() == skuId) {
                return line;
            }
        }
        throw new Fail("404", "购物车里没有该商品");
    }

    private static JsonObject item(Req q, JsonObject line) {
        return q.state().find("shopItems", "id", line.get("itemId").getAsString());
    }

    private static JsonObject sku(Req q, JsonObject line) {
        return ShopRoutes.sku(item(q, line), line.get("skuId").getAsInt());
    }
}
