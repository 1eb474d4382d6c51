package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The message centre: the signed-in user's messages (editorial office, little manager, system,
 * customer service), paged newest first by message type and marked read when a page is read; the
 * pet health reminders; and the confirmation of a trial's delivery address that a message asks for.
 * A message's targetModule is read at answer time from the entry it points at (trialId, petId).
 */
public class MsgRoutes implements Routes {

    @Override
    public String area() {
        return "msg";
    }

    @Override
    public void register(Router r) {
        r.post("/api/message/mobile", this::page);
        r.get("/api/pet/healthnote/reminds/messages", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : mine(q, "healthReminds")) {
                out.add(withTarget(q, e.getAsJsonObject()));
            }
            return out;
        });
        r.patch("/api/trial/goods/applications/{trialGoodsId}/confirm", this::confirmTrial);
    }

    /** {size, page (from 1), markRead, indexType[]} -> {content, totalElements, unreadCount}. */
    private Object page(Req q) {
        JsonObject body = q.json();
        Set<Integer> types = new HashSet<>();
        for (JsonElement t : body.getAsJsonArray("indexType")) {
            types.add(t.getAsInt());
        }
        List<JsonObject> found = new ArrayList<>();
        int unread = 0;
        for (JsonElement e : mine(q, "messages")) {
            JsonObject m = e.getAsJsonObject();
            if (types.contains(m.get("messageTypeIndex").getAsInt())) {
                found.add(m);
                unread += m.get("read").getAsBoolean() ? 0 : 1;
            }
        }
        found.sort((a, b) -> Long.compare(b.get("dateCreated").getAsLong(), a.get("dateCreated").getAsLong()));
        int size = body.get("size").getAsInt();
        int from = (body.get("page").getAsInt() - 1) * size;
        JsonArray content = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, found.size()); i++) {
            if (body.get("markRead").getAsBoolean()) {
                found.get(i).addProperty("read", true);
            }
            content.add(withTarget(q, found.get(i)));
        }
        JsonObject data = new JsonObject();
        data.add("content", content);
        data.addProperty("totalElements", found.size());
        data.addProperty("unreadCount", unread);
        return data;
    }

    private Object confirmTrial(Req q) {
        JsonObject trial = q.state().find("trialApplications", "id", q.var("trialGoodsId"));
        if (trial == null || !trial.get("userId").equals(q.requireUser().get("id"))) {
            throw new Fail("404", "试用申请不存在");
        }
        if (!"TO_BE_CONFIRM".equals(trial.get("status").getAsString())) {
            throw new Fail("400", "收货信息已确认");
        }
        JsonObject address = q.json();
        for (String field : new String[]{"receiver", "mobile", "province", "city", "district", "address"}) {
            if (!address.has(field) || address.get(field).getAsString().isEmpty()) {
                throw new Fail("400", "请先填写收货信息");
            }
        }
        trial.add("deliveryAddress", address);
        trial.addProperty("status", "TO_BE_SHIPPED");
        return null;
    }

    /** A copy of the entry with targetModule taken from the trial application or the pet it names. */
    private static JsonObject withTarget(Req q, JsonObject entry) {
        JsonObject out = entry.deepCopy();
        if (entry.has("trialId")) {
            out.add("targetModule", q.state().find("trialApplications", "id", entry.get("trialId").getAsInt()));
        }
        if (entry.has("petId")) {
            JsonObject target = out.has("targetModule") ? out.getAsJsonObject("targetModule") : new JsonObject();
            target.add("pet", q.state().find("pets", "id", entry.get("petId").getAsInt()));
            out.add("targetModule", target);
        }
        return out;
    }

    private static JsonArray mine(Req q, String list) {
        JsonArray out = new JsonArray();
        JsonElement user = q.requireUser().get("id");
        for (JsonElement e : q.state().list(list)) {
            if (e.getAsJsonObject().get("userId").equals(user)) {
                out.add(e);
            }
        }
        return out;
    }
}
