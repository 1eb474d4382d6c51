package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The shop home, categories and channel endpoints the main screen's tabs call: home sections per
 * channel, the four product groups and their paged products, the category tree, ad slots, the
 * gift popover (shown once per user), the tab bubble, the pet channels and the search page's hot
 * words per page (configType) and channel.
 */
public class MallRoutes implements Routes {

    @Override
    public String area() {
        return "mall";
    }

    @Override
    public void register(Router r) {
        r.get("/app/mall/home", this::home);
        r.get("/api/mall/home/list/app", q -> select(q, "homeGroups", "petType", q.query("petType")));
        r.post("/api/mall/item/lists", this::groupProducts);
        r.get("/api/user/score/icon/view", q -> q.state().list("scoreIcon").get(0));
        r.get("/api/channels", q -> q.state().list("channels"));
        r.get("/app/mall/item/categories", this::categories);
        r.get("/app/mall/ad", q -> {
            JsonArray ads = new JsonArray();
            for (JsonElement ad : select(q, "ads", "channel", q.query("channel"))) {
                if (q.query("adPageEnum") == null || q.query("adPageEnum").equals(ad.getAsJsonObject().get("page").getAsString())) {
                    ads.add(ad);
                }
            }
            return ads;
        });
        r.get("/app/mall/popover", this::popover);
        r.post("/app/mall/popover/read", q -> {
            JsonObject read = new JsonObject();
            read.addProperty("userId", q.requireUser().get("id").getAsInt());
            read.add("popoverId", q.json().get("popoverId"));
            q.state().list("popoverReads").add(read);
            return null;
        });
        r.get("/api/mall/bubble/app", q -> q.state().find("bubbles", "petType", q.query("petType")));
        r.get("/api/search/word/searchConfig", q -> {
            JsonArray words = new JsonArray();
            for (JsonElement word : select(q, "searchWords", "petType", q.query("petType"))) {
                if (word.getAsJsonObject().get("configType").getAsString().equals(q.query("configType"))) {
                    words.add(word);
                }
            }
            JsonObject data = new JsonObject();
            data.add("content", words);
            return data;
        });
    }

    /** The channel's home; each section's value (and ads) goes out as a JSON string, as the app reads it. */
    private Object home(Req q) {
        JsonObject home = q.state().find("homes", "channel", q.query("channel"));
        if (home == null) {
            throw new Fail("404", "无此频道");
        }
        JsonObject data = new JsonObject();
        data.add("template", home.get("template"));
        JsonArray list = new JsonArray();
        for (JsonElement element : home.getAsJsonArray("homeList")) {
            JsonObject section = element.getAsJsonObject().deepCopy();
            section.addProperty("value", section.get("value").toString());
            if (section.has("ads")) {
                section.addProperty("ads", section.get("ads").toString());
            }
            list.add(section);
        }
        data.add("homeList", list);
        return data;
    }

    /** One page of a group's products (pageNo from 1); the NEW group's order asks for newest first. */
    private Object groupProducts(Req q) {
        JsonObject body = q.json();
        long tagId = body.get("tagId").getAsLong();
        JsonArray found = new JsonArray();
        for (JsonElement element : q.state().list("products")) {
            for (JsonElement group : element.getAsJsonObject().getAsJsonArray("groupIds")) {
                if (group.getAsLong() == tagId) {
                    found.add(element);
                }
            }
        }
        if (body.has("orderBy")) {
            JsonArray newest = new JsonArray();
            for (int i = found.size() - 1; i >= 0; i--) {
                newest.add(found.get(i));
            }
            found = newest;
        }
        return page(found, body.get("pageNo").getAsInt(), body.get("pageSize").getAsInt());
    }

    private Object categories(Req q) {
        JsonObject data = new JsonObject();
        data.add("content", select(q, "categories", "channel", q.query("channel")));
        data.add("ads", new JsonArray());
        return data;
    }

    /** The page's popover that the signed-in user has not read yet, or null. */
    private Object popover(Req q) {
        int userId = q.requireUser().get("id").getAsInt();
        for (JsonElement element : select(q, "popovers", "page", q.query("popoverPageEnum"))) {
            JsonObject popover = element.getAsJsonObject();
            boolean read = false;
            for (JsonElement r : q.state().list("popoverReads")) {
                read |= r.getAsJsonObject().get("userId").getAsInt() == userId
                        && r.getAsJsonObject().get("popoverId").getAsInt() == popover.get("id").getAsInt();
            }
            if (!read) {
                return popover;
            }
        }
        return null;
    }

    static JsonArray select(Req q, String list, String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement element : q.state().list(list)) {
            JsonElement v = element.getAsJsonObject().get(field);
            if (v != null && v.getAsString().equals(value)) {
                found.add(element);
            }
        }
        return found;
    }

    /** One page, pages counted from 1 (the paging of every area). */
    static JsonArray page(Iterable<? extends JsonElement> all, int pageNo, int pageSize) {
        JsonArray page = new JsonArray();
        int from = (Math.max(pageNo, 1) - 1) * pageSize, i = 0;
        for (JsonElement element : all) {
            if (i++ >= from && page.size() < pageSize) {
                page.add(element);
            }
        }
        return page;
    }
}
