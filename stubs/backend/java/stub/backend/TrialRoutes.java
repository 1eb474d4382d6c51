package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

/**
 * Product trials and points gifts: the campaigns (status by their dates), their applicants and
 * reports, the signed-in user's applications (apply, read, list by tab), the user's points
 * (users.vipScore) and the exchange of points for a gift (points and stock checked and taken).
 * The address confirmation of an application is in MsgRoutes.
 */
public class TrialRoutes implements Routes {
    private static final String[] ADDRESS = {"receiver", "mobile", "province", "city", "district", "address"};

    @Override
    public String area() {
        return "trial";
    }

    @Override
    public void register(Router r) {
        r.get("/v1.7.1/api/trial/goods/applist", q -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : q.state().list("trialGoods")) {
                all.add(withStatus(e.getAsJsonObject()));
            }
            return MallRoutes.page(all, num(q, "page"), num(q, "size"));
        });
        r.get("/api/trial/goods/{id}/appinfo", q -> {
            JsonObject goods = withStatus(campaign(q, q.var("id")));
            JsonObject mine = mineFor(q, goods.get("id").getAsInt());
            goods.addProperty("applied", mine != null);
            goods.addProperty("currentUserApplicationId", mine == null ? 0 : mine.get("id").getAsInt());
            return goods;
        });
        r.get("/api/trial/goods/{id}/applyuserlist", q -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : q.state().list("trialApplications")) {
                JsonObject a = e.getAsJsonObject();
                if (a.has("trialGoodsId") && a.get("trialGoodsId").getAsString().equals(q.var("id"))) {
                    all.add(a);
                }
            }
            return MallRoutes.page(all, num(q, "page"), num(q, "size"));
        });
        r.get("/v3.0/api/trial/goods/reportapplist", q -> {
            JsonArray all = new JsonArray();
            for (JsonElement e : q.state().list("trialReports")) {
                if (e.getAsJsonObject().get("trialGoodsId").getAsString().equals(q.query("trialGoodsId"))) {
                    all.add(e);
                }
            }
            return MallRoutes.page(all, num(q, "page"), num(q, "size"));
        });
        r.get("/api/trial/goods/userapplications", q -> {
            // A tab's status names its group: "TRIALING" holds every application that passed review.
            List<String> tab = "TRIALING".equals(q.query("status"))
                    ? Arrays.asList("TO_BE_CONFIRM", "TO_BE_SHIPPED", "TRIALING") : Arrays.asList(q.query("status"));
            JsonArray all = new JsonArray();
            for (JsonElement e : mine(q)) {
                if (tab.contains(e.getAsJsonObject().get("status").getAsString())) {
                    all.add(e);
                }
            }
            return MallRoutes.page(all, num(q, "page"), num(q, "size"));
        });
        r.get("/api/trial/goods/application/{id}", q -> {
            for (JsonElement e : mine(q)) {
                if (e.getAsJsonObject().get("id").getAsString().equals(q.var("id"))) {
                    return e;
                }
            }
            throw new Fail("404", "试用申请不存在");
        });
        r.post("/api/trial/goods/application", this::apply);
        r.post("/api/mall/app/score", q -> q.requireUser().get("vipScore").getAsInt());
        r.post("/api/mall/app/exchange/gift", this::exchange);
        r.get("/api/mall/app/exchange/{id}", q -> {
            JsonObject ex = q.state().find("giftExchanges", "id", q.var("id"));
            if (ex == null || !ex.get("userId").equals(q.requireUser().get("id"))) {
                throw new Fail("404", "兑换记录不存在");
            }
            JsonObject data = new JsonObject();
            data.add("giftExchangeDetailVO", ex);
            data.add("logisticsInfoGift", ex.get("logistics"));
            return data;
        });
    }

    private Object apply(Req q) {
        JsonObject user = q.requireUser();
        JsonObject body = q.json();
        JsonObject goods = withStatus(campaign(q, body.get("trialGoodsId").getAsString()));
        if (!"APPLYING".equals(goods.get("status").getAsString())) {
            throw new Fail("400", "不在申请时间内");
        }
        if (mineFor(q, goods.get("id").getAsInt()) != null) {
            throw new Fail("400", "您已申请过该试用");
        }
        JsonObject address = body.getAsJsonObject("deliveryAddress");
        if (!body.has("applyReason") || body.get("applyReason").getAsString().trim().isEmpty() || !complete(address)) {
            throw new Fail("400", "请填写申请理由和收货信息");
        }
        JsonObject a = new JsonObject();
        a.add("userId", user.get("id"));
        a.add("trialGoodsId", goods.get("id"));
        for (String f : new String[]{"goodsName", "goodsImage", "goodsIntr"}) {
            a.add(f, goods.get(f));
        }
        a.addProperty("status", "INIT");
        a.add("applyReason", body.get("applyReason"));
        a.addProperty("applyTime", System.currentTimeMillis());
        a.add("deliveryAddress", address);
        a.add("ownerNickName", user.get("nickname"));
        a.add("ownerImgUrl", user.get("imgUrl"));
        JsonObject pet = q.state().find("pets", "userId", user.get("id").getAsInt());
        if (pet != null) {
            a.add("pet", pet);
        }
        q.state().insert("trialApplications", a);
        user.add("deliveryAddress", address);
        return null;
    }

    private Object exchange(Req q) {
        JsonObject user = q.requireUser();
        JsonObject body = q.json();
        JsonObject gift = q.state().find("gifts", "id", body.get("id").getAsInt());
        int num = body.get("num").getAsInt();
        if (gift == null || num < 1) {
            throw new Fail("400", "礼品不存在");
        }
        JsonObject address = new JsonObject();
        for (String f : ADDRESS) {
            address.add(f, body.get(f));
        }
        if (!complete(address)) {
            throw new Fail("400", "请填写收货信息");
        }
        int cost = num * gift.get("giftValue").getAsInt();
        if (user.get("vipScore").getAsInt() < cost) {
            throw new Fail("400", "积分不足");
        }
        if (gift.get("stock").getAsInt() < num) {
            throw new Fail("400", "礼品库存不足");
        }
        user.addProperty("vipScore", user.get("vipScore").getAsInt() - cost);
        gift.addProperty("stock", gift.get("stock").getAsInt() - num);
        JsonObject ex = address.deepCopy();
        ex.add("userId", user.get("id"));
        ex.add("giftId", gift.get("id"));
        ex.add("title", gift.get("title"));
        ex.add("picture", gift.get("picture"));
        ex.addProperty("num", num);
        ex.add("consumePoints", gift.get("giftValue"));
        ex.addProperty("status", 0);
        ex.add("logistics", new JsonObject());
        user.add("deliveryAddress", address);
        return q.state().insert("giftExchanges", ex).get("id").getAsInt();
    }

    private static boolean complete(JsonObject address) {
        if (address == null) {
            return false;
        }
        for (String f : ADDRESS) {
            if (!address.has(f) || address.get(f).isJsonNull() || address.get(f).getAsString().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    private static JsonObject campaign(Req q, String id) {
        JsonObject goods = q.state().find("trialGoods", "id", id);
        if (goods == null) {
            throw new Fail("404", "试用活动不存在");
        }
        return goods;
    }

    /** A copy of the campaign with its status by its dates: NOT_START, APPLYING or END. */
    private static JsonObject withStatus(JsonObject goods) {
        JsonObject out = goods.deepCopy();
        long now = System.currentTimeMillis();
        out.addProperty("status", now < goods.get("startTime").getAsLong() ? "NOT_START"
                : now < goods.get("endTime").getAsLong() ? "APPLYING" : "END");
        return out;
    }

    /** The signed-in user's applications, newest first. */
    private static JsonArray mine(Req q) {
        JsonElement user = q.requireUser().get("id");
        JsonArray out = new JsonArray();
        JsonArray all = q.state().list("trialApplications");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).getAsJsonObject().get("userId").equals(user)) {
                out.add(all.get(i));
            }
        }
        return out;
    }

    /** The current user's application to the campaign, or null (also when nobody is signed in). */
    private static JsonObject mineFor(Req q, int goodsId) {
        if (q.user() == null) {
            return null;
        }
        for (JsonElement e : mine(q)) {
            JsonObject a = e.getAsJsonObject();
            if (a.has("trialGoodsId") && a.get("trialGoodsId").getAsInt() == goodsId) {
                return a;
            }
        }
        return null;
    }

    private static int num(Req q, String name) {
        return Integer.parseInt(q.query(name));
    }
}
