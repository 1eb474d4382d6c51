package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * What the "mine" tab and the main screen read about the signed-in user: order counts by state,
 * the user's pets, the unread message count, and the channel (or push token) saved on the user.
 */
public class MineRoutes implements Routes {

    @Override
    public String area() {
        return "mine";
    }

    @Override
    public void register(Router r) {
        r.get("/app/mall/order/count", this::orderCount);
        r.get("/api/pets/me", q -> mine(q, "pets"));
        r.get("/api/pets/uid/{id}", q -> MallRoutes.select(q, "pets", "userId", q.var("id")));
        r.get("/api/message/mobile/unread", q -> {
            int count = 0;
            for (JsonElement message : mine(q, "messages")) {
                count += message.getAsJsonObject().get("read").getAsBoolean() ? 0 : 1;
            }
            JsonObject data = new JsonObject();
            data.addProperty("count", count);
            return data;
        });
        r.patch("/api/users/{id}", q -> {
            JsonObject user = q.requireUser();
            if (!user.get("id").getAsString().equals(q.var("id"))) {
                throw new Fail("403", "无权修改该用户");
            }
            JsonObject body = q.json();
            for (String field : new String[]{"channel", "deviceToken"}) {
                if (body.has(field)) {
                    user.add(field, body.get(field));
                }
            }
            AccountRoutes.updateProfile(user, body);
            return null;
        });
    }

    private Object orderCount(Req q) {
        int pay = 0, send = 0, receive = 0, comment = 0;
        for (JsonElement element : mine(q, "orders")) {
            JsonObject order = element.getAsJsonObject();
            switch (order.get("status").getAsString()) {
                case "WAIT_BUYER_PAY":
                    pay++;
                    break;
                case "WAIT_SELLER_SEND_GOODS":
                    send++;
                    break;
                case "WAIT_BUYER_CONFIRM_GOODS":
                    receive++;
                    break;
                case "TRADE_SUCCESS":
                    comment += order.get("commented").getAsBoolean() ? 0 : 1;
                    break;
                default:
                    break;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("needPayCount", pay);
        data.addProperty("needSendCount", send);
        data.addProperty("needReceiveCount", receive);
        data.addProperty("needCommentCount", comment);
        return data;
    }

    /** The signed-in user's entries of a list. */
    private static JsonArray mine(Req q, String list) {
        return MallRoutes.select(q, list, "userId", q.requireUser().get("id").getAsString());
    }
}
