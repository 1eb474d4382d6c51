package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Addresses: the user's delivery addresses (list, add, change), the region table (province, city,
 * district) for the picker, the parser that splits a pasted text into name, phone, region and
 * detail, and the lottery prize whose delivery address the user sets.
 */
public class AddrRoutes implements Routes {
    private static final String[] ADDRESS_FIELDS = {"userName", "tel", "province", "city", "county", "addressDetail"};
    private static final String[] DELIVERY_FIELDS = {"receiver", "mobile", "province", "city", "district", "address"};
    private static final Pattern PHONE = Pattern.compile("(?<!\\d)1[3-9]\\d{9}(?!\\d)");
    private static final Pattern NAME = Pattern.compile("[\\u4e00-\\u9fa5]{2,4}");
    private static final String LABELS = "收货人|收件人|姓名|联系电话|手机号码|手机号|手机|电话|所在地区|详细地址|地址";

    @Override
    public String area() {
        return "addr";
    }

    @Override
    public void register(Router r) {
        r.get("/api/mall/address", q -> mineList(q, "addresses"));
        r.post("/api/mall/address", q -> {
            JsonObject address = copy(q.json(), ADDRESS_FIELDS);
            address.addProperty("userId", q.requireUser().get("id").getAsInt());
            q.state().insert("addresses", address);
            return null;
        });
        r.put("/api/mall/address", q -> {
            JsonObject address = mine(q, "addresses", q.field("id"));
            JsonObject body = q.json();
            for (String field : ADDRESS_FIELDS) {
                address.add(field, body.get(field));
            }
            return null;
        });
        r.post("/api/mall/region", this::regions);
        r.post("/api/mall/nlp", q -> parse(q.state(), q.field("text")));
        r.get("/app/mall/vip/lottery/log/{logId}", q -> mine(q, "lotteryLogs", q.var("logId")));
        r.post("/app/mall/vip/lottery/set/{logId}", this::setPrizeAddress);
        r.get("/api/trial/goods/deliveryaddress", q -> q.requireUser().get("deliveryAddress"));
    }

    /** The regions matching the non-zero filters of the body (id, level, parentId); all zero gives the whole table. */
    private Object regions(Req q) {
        JsonObject body = q.json();
        JsonArray regions = new JsonArray();
        for (JsonElement element : q.state().list("regions")) {
            JsonObject region = element.getAsJsonObject();
            boolean match = true;
            for (String filter : new String[]{"id", "level", "parentId"}) {
                int value = body.has(filter) ? body.get(filter).getAsInt() : 0;
                match &= value == 0 || value == region.get(filter).getAsInt();
            }
            if (match) {
                regions.add(region);
            }
        }
        JsonObject data = new JsonObject();
        data.add("regions", regions);
        return data;
    }

    /**
     * Splits a pasted address: the mobile number, then province, city and district as found in the
     * region table (full or short names; a missing higher level is taken from the lower one), then,
     * labels such as 收货人 dropped, of the rest a 2–4 character Chinese word as the name and the
     * remainder as the detail.
     */
    private static JsonObject parse(State state, String text) {
        if (text == null || text.trim().isEmpty()) {
            throw new Fail("400", "请输入要识别的地址");
        }
        JsonObject data = new JsonObject();
        String rest = text.replaceAll(LABELS, " ");
        Matcher phone = PHONE.matcher(rest);
        if (phone.find()) {
            data.addProperty("phonenum", phone.group());
            rest = rest.replace(phone.group(), " ");
        }
        JsonObject[] found = new JsonObject[4];
        for (int level = 1; level <= 3; level++) {
            for (JsonElement element : state.list("regions")) {
                JsonObject region = element.getAsJsonObject();
                if (region.get("level").getAsInt() != level
                        || found[level - 1] != null && region.get("parentId").getAsInt() != found[level - 1].get("id").getAsInt()) {
                    continue;
                }
                String hit = hit(rest, region.get("name").getAsString());
                if (hit != null) {
                    found[level] = region;
                    rest = rest.replaceFirst(Pattern.quote(hit), " ");
                    break;
                }
            }
        }
        for (int level = 3; level > 1; level--) {
            if (found[level] != null && found[level - 1] == null) {
                found[level - 1] = state.find("regions", "id", found[level].get("parentId").getAsInt());
            }
        }
        String[] keys = {null, "province", "city", "county"};
        for (int level = 1; level <= 3; level++) {
            if (found[level] != null) {
                data.add(keys[level], found[level].get("name"));
            }
        }
        List<String> words = new ArrayList<>();
        for (String word : rest.split("[\\s,，;；:：]+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        for (String word : words) {
            if (NAME.matcher(word).matches()) {
                data.addProperty("person", word);
                words.remove(word);
                break;
            }
        }
        if (!words.isEmpty()) {
            data.addProperty("detail", String.join("", words));
        }
        return data;
    }

    /** The form of the region's name that text contains: the full name, else without its 省/市/区/县 ending. */
    private static String hit(String text, String name) {
        if (text.contains(name)) {
            return name;
        }
        String shortName = name.replaceFirst("(省|市|区|县|自治区)$", "");
        return shortName.length() >= 2 && text.contains(shortName) ? shortName : null;
    }

    private Object setPrizeAddress(Req q) {
        JsonObject log = mine(q, "lotteryLogs", q.var("logId"));
        if (!"TO_SET".equals(log.get("status").getAsString())) {
            throw new Fail("40010", "奖品已领取");
        }
        JsonObject address = copy(q.json(), DELIVERY_FIELDS);
        if (!address.has("receiver") || !address.has("mobile") || !address.has("address")) {
            throw new Fail("400", "请选择收货地址");
        }
        for (String field : DELIVERY_FIELDS) {
            log.add(field, address.get(field));
        }
        log.addProperty("status", "TO_SEND");
        q.requireUser().add("deliveryAddress", address);
        return null;
    }

    private static JsonObject copy(JsonObject body, String[] fields) {
        JsonObject object = new JsonObject();
        for (String field : fields) {
            if (body.has(field) && !body.get(field).isJsonNull()) {
                object.add(field, body.get(field));
            }
        }
        return object;
    }

    /** The signed-in user's entry of the list with the given id. */
    private static JsonObject mine(Req q, String list, String id) {
        int userId = q.requireUser().get("id").getAsInt();
        JsonObject object = q.state().find(list, "id", id);
        if (object == null || object.get("userId").getAsInt() != userId) {
            throw new Fail("404", "记录不存在");
        }
        return object;
    }

    /** The signed-in user's entries of a list. */
    private static JsonArray mineList(Req q, String list) {
        int userId = q.requireUser().get("id").getAsInt();
        JsonArray mine = new JsonArray();
        for (JsonElement element : q.state().list(list)) {
            if (element.getAsJsonObject().get("userId").getAsInt() == userId) {
                mine.add(element);
            }
        }
        return mine;
    }
}
