package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The shop's catalogue: product lists per category tag, search, product detail with coupons,
 * activities, group buys and reviews, shops, coupon claims, the cart lines that add-to-cart makes
 * (with the badge count) and the order bill that "buy now" makes. Products, shops, coupons,
 * activities and reviews come from backend/shop.json; the categories are the mall area's list.
 */
public class ShopRoutes implements Routes {

    @Override
    public String area() {
        return "shop";
    }

    @Override
    public void register(Router r) {
        r.post("/app/mall/item/lists", q -> {
            JsonObject body = q.json();
            long tag = body.get("tagId").getAsLong();
            List<JsonObject> found = filter(q, item -> contains(item.getAsJsonArray("tagIds"), tag));
            String orderBy = body.has("orderBy") ? body.get("orderBy").getAsString() : "";
            sort(found, orderBy.split(":")[0], orderBy.endsWith(":asc") ? "ASC" : "DESC");
            return cards(MallRoutes.page(found, body.get("pageNo").getAsInt(), body.get("pageSize").getAsInt()));
        });
        r.post("/app/mall/item/v3/search", this::search);
        r.post("/app/mall/item/more", q -> {
            String itemId = q.query("itemId");
            List<JsonObject> found = filter(q, item -> !item.get("id").getAsString().equals(itemId));
            return cards(MallRoutes.page(found, q.json().get("pageNo").getAsInt(), q.json().get("pageSize").getAsInt()));
        });
        r.get("/api/goods/category/Lv2", q -> {
            JsonObject top = topCategory(q, q.query("categoryId"));
            JsonObject data = new JsonObject();
            data.add("categoryName", top.get("categoryName"));
            data.add("yzCategoryId", top.get("yzCategoryId"));
            data.add("recommendSubCategories", top.get("subCategories"));
            return data;
        });
        r.get("/api/mall/channel/decoration/app/recommend", this::recommend);
        r.get("/api/mall/channel/decoration/app/category/decoration", q -> topCategory(q, q.query("categoryId")).get("decoration"));
        r.get("/api/mall/ump/activity/onGoing", q -> {
            JsonArray found = new JsonArray();
            for (JsonElement activity : q.state().list("activities")) {
                if (contains(activity.getAsJsonObject().getAsJsonArray("categoryIds"), Long.parseLong(q.query("categoryId")))) {
                    found.add(activity);
                }
            }
            return found;
        });
        r.post("/api/mall/coupon/appItemCouponDetail", this::detail);
        r.get("/api/mall/onGoingGroupOn", q -> {
            JsonObject activity = new JsonObject();
            activity.add("ongoingGroup", item(q, q.query("itemId"), q.query("alias")).get("groups"));
            JsonArray activities = new JsonArray();
            activities.add(activity);
            JsonObject marketing = new JsonObject();
            marketing.add("activities", activities);
            JsonObject data = new JsonObject();
            data.add("marketing", marketing);
            return data;
        });
        r.get("/app/mall/order/situation", q -> {
            JsonArray recent = new JsonArray();
            for (JsonElement element : q.state().list("purchases")) {
                JsonObject purchase = element.getAsJsonObject().deepCopy();
                purchase.addProperty("dateCreated", System.currentTimeMillis() - purchase.get("minutesAgo").getAsLong() * 60_000);
                recent.add(purchase);
            }
            return recent;
        });
        r.get("/api/mall/comment/page", q -> {
            List<JsonObject> found = filter(q, "reviews", review -> review.get("itemId").getAsString().equals(q.query("id")));
            JsonObject data = new JsonObject();
            data.add("content", MallRoutes.page(found, Integer.parseInt(q.query("page")), Integer.parseInt(q.query("size"))));
            data.addProperty("totalElements", found.size());
            return data;
        });
        r.get("/api/mall/comment/order/detail", q -> MallRoutes.page(filter(q, "reviews", review -> review.has("tid")
                && review.get("tid").getAsString().equals(q.query("tid"))), 1, 100));
        r.get("/app/shop/{id}", q -> q.state().find("shops", "id", q.var("id")));
        r.get("/app/shop/like", q -> {
            List<JsonObject> found = filter(q, item -> !item.get("shopId").getAsString().equals(q.query("shopId")));
            return cards(MallRoutes.page(found, Integer.parseInt(q.query("page")), Integer.parseInt(q.query("size"))));
        });
        r.post("/api/mall/coupon/takeCoupon", q -> {
            int userId = q.requireUser().get("id").getAsInt();
            String couponId = q.field("couponId");
            if (q.state().find("coupons", "couponId", couponId) == null) {
                throw new Fail("200030", "优惠券不存在");
            }
            if (claimed(q, userId, couponId)) {
                throw new Fail("200031", "已领取过该优惠券");
            }
            JsonObject claim = new JsonObject();
            claim.addProperty("userId", userId);
            claim.addProperty("couponId", couponId);
            q.state().list("userCoupons").add(claim);
            return null;
        });
        r.post("/api/mall/coupon/cart/list", this::cartCoupons);
        r.post("/app/mall/cart/count", q -> {
            int count = 0;
            for (JsonObject line : CartRoutes.cart(q)) {
                count += line.get("num").getAsInt();
            }
            return count;
        });
        r.post("/app/mall/cart/add", this::addCart);
        r.post("/app/mall/order/goodBill", this::goodBill);
    }

    /** Products by keyword, channel, coupon, activity or shop, sorted by price, sales or newness. */
    private Object search(Req q) {
        JsonObject body = q.json();
        String keyword = text(body, "keyword");
        String channel = text(body, "channel");
        String shopId = text(body, "shopId");
        JsonObject coupon = body.has("couponId") ? q.state().find("coupons", "couponId", body.get("couponId").getAsString()) : null;
        JsonObject activity = body.has("activityId") ? q.state().find("activities", "activityId", body.get("activityId").getAsString()) : null;
        List<JsonObject> found = filter(q, item -> (keyword == null || item.get("title").getAsString().contains(keyword))
                && (channel == null || channel.equals("ALL") || item.get("channel").getAsString().equals(channel))
                && (shopId == null || item.get("shopId").getAsString().equals(shopId))
                && (coupon == null || fits(coupon, item))
                && (activity == null || fits(activity, item)));
        String property = text(body, "sortProperty");
        sort(found, "orderNum".equals(property) ? "sold_num" : "new".equals(property) ? "created_time" : property, text(body, "direction"));
        return cards(MallRoutes.page(found, body.get("page").getAsInt(), body.get("size").getAsInt()));
    }

    /** A first-level category's page: its second-level categories and the hot products under it. */
    private Object recommend(Req q) {
        JsonObject top = topCategory(q, q.query("oneCategoryId"));
        JsonArray twos = new JsonArray();
        JsonArray hot = new JsonArray();
        for (JsonElement element : top.getAsJsonArray("subCategories")) {
            JsonObject sub = element.getAsJsonObject();
            JsonObject two = new JsonObject();
            two.add("twoCategoryId", sub.get("id"));
            two.add("twoCategoryName", sub.get("categoryName"));
            twos.add(two);
            for (JsonObject item : filter(q, i -> contains(i.getAsJsonArray("tagIds"), sub.get("yzCategoryId").getAsLong()))) {
                JsonObject card = card(item);
                card.add("activityPrice", sku(item, 0).get("discountPrice"));
                hot.add(card);
            }
        }
        JsonObject data = new JsonObject();
        data.add("appTwoCategoryList", twos);
        data.add("appHotPurchaseDiscountList", hot);
        data.add("appHotPurchaseDiscountConfig", top.get("appHotPurchaseDiscountConfig"));
        data.add("appListConfig", top.get("appListConfig"));
        data.add("mallActivityListCategoryId", top.get("id"));
        return data;
    }

    /** The product page: item, skus and stock, discounts, coupons (claimed ones unavailable), activities, reviews, shop. */
    private Object detail(Req q) {
        JsonObject item = item(q, q.field("itemId"), q.field("alias"));
        JsonObject user = q.user();
        JsonArray skus = new JsonArray();
        JsonArray prices = new JsonArray();
        int stock = 0;
        for (JsonElement element : item.getAsJsonArray("skus")) {
            JsonObject sku = element.getAsJsonObject();
            stock += sku.get("quantity").getAsInt();
            JsonObject price = new JsonObject();
            price.add("skuId", sku.get("skuId"));
            price.addProperty("discountPrice", price(q, item, sku));
            prices.add(price);
            if (sku.getAsJsonArray("props").size() > 0) {
                JsonObject normalSku = new JsonObject();
                normalSku.add("skuId", sku.get("skuId"));
                normalSku.add("quantity", sku.get("quantity"));
                normalSku.add("price", sku.get("price"));
                normalSku.addProperty("propertiesNameJson", sku.get("props").toString());
                skus.add(normalSku);
            }
        }
        JsonObject normalItem = new JsonObject();
        for (String field : new String[]{"title", "alias", "sellPoint", "postType", "postFee", "desc", "originPrice"}) {
            normalItem.add(field, item.get(field));
        }
        normalItem.addProperty("isListing", item.get("listing").getAsBoolean());
        normalItem.addProperty("price", sku(item, 0).get("price").getAsString());
        normalItem.addProperty("quantity", stock);
        normalItem.add("picUrl", item.get("imageUrl"));
        JsonArray images = new JsonArray();
        // The product's pictures: its "images" when it has them, else its main image.
        JsonArray urls = item.has("images") ? item.getAsJsonArray("images") : new JsonArray();
        if (!item.has("images")) urls.add(item.get("imageUrl"));
        for (JsonElement url : urls) {
            JsonObject image = new JsonObject();
            image.add("url", url);
            images.add(image);
        }
        normalItem.add("itemImgs", images);
        normalItem.add("skus", skus);
        JsonObject normal = new JsonObject();
        normal.add("item", normalItem);

        JsonObject priceDTO = new JsonObject();
        priceDTO.add("skuPriceDTOList", prices);
        JsonObject discount = new JsonObject();
        discount.addProperty("stock", stock);
        discount.add("priceDTO", priceDTO);
        JsonArray activities = activities(q, item);
        discount.add("activityDTOList", activities);

        JsonArray coupons = new JsonArray();
        for (JsonElement element : q.state().list("coupons")) {
            if (fits(element.getAsJsonObject(), item)) {
                JsonObject coupon = element.getAsJsonObject().deepCopy();
                coupon.addProperty("available", user == null || !claimed(q, user.get("id").getAsInt(), coupon.get("couponId").getAsString()));
                coupons.add(coupon);
            }
        }
        List<JsonObject> reviews = filter(q, "reviews", review -> review.get("itemId").getAsString().equals(item.get("id").getAsString()));
        JsonObject comment = new JsonObject();
        comment.addProperty("totalElements", reviews.size());
        comment.add("content", MallRoutes.page(reviews, 1, 1));

        JsonObject data = new JsonObject();
        data.add("id", item.get("id"));
        data.add("normal", normal);
        data.add("discount", discount);
        data.add("coupons", coupons);
        data.add("umpActivityList", activities);
        data.add("servicePromises", item.get("servicePromises"));
        data.add("comment", comment);
        data.add("soldOut", item.get("soldNum"));
        data.add("reputation", item.get("reputation"));
        data.add("shopVo", q.state().find("shops", "id", item.get("shopId").getAsInt()));
        return data;
    }

    /** Adds num of a product's sku to the signed-in user's cart, within the sku's stock. */
    private Object addCart(Req q) {
        int userId = q.requireUser().get("id").getAsInt();
        JsonObject body = q.json();
        JsonObject item = item(q, body.get("itemId").getAsString(), null);
        JsonObject sku = sku(item, body.get("skuId").getAsInt());
        int num = body.get("num").getAsInt();
        JsonObject line = null;
        for (JsonObject l : CartRoutes.cart(q)) {
            if (l.get("skuId").getAsInt() == sku.get("skuId").getAsInt()) {
                line = l;
            }
        }
        int inCart = line == null ? 0 : line.get("num").getAsInt();
        if (!item.get("listing").getAsBoolean()) {
            throw new Fail("300001", "商品已下架");
        }
        if (num < 1 || inCart + num > sku.get("quantity").getAsInt()) {
            throw new Fail("300002", "库存不足");
        }
        if (line == null) {
            line = new JsonObject();
            line.addProperty("userId", userId);
            line.add("itemId", item.get("id"));
            line.add("skuId", sku.get("skuId"));
            line.addProperty("selected", true);
            q.state().insert("carts", line);
        }
        line.addProperty("num", inCart + num);
        return null;
    }

    /** "Buy now": an unpaid order for one sku of a product, and the url of its pay page. */
    private Object goodBill(Req q) {
        JsonObject body = q.json();
        JsonObject item = item(q, body.get("itemId").getAsString(), null);
        JsonObject line = new JsonObject();
        line.add("itemId", item.get("id"));
        line.add("skuId", sku(item, body.has("skuId") ? body.get("skuId").getAsInt() : 0).get("skuId"));
        line.add("num", body.get("num"));
        return CartRoutes.bill(q, Collections.singletonList(line));
    }

    /**
     * Every coupon that fits a product in the signed-in user's cart, with those cart lines as its goods, whether the
     * selected ones meet its threshold and what it then takes off them (mode 1 its value, mode 2 the share its value
     * in percent leaves off), within its cap.
     */
    private Object cartCoupons(Req q) {
        int userId = q.requireUser().get("id").getAsInt();
        JsonArray result = new JsonArray();
        for (JsonElement element : q.state().list("coupons")) {
            JsonObject coupon = element.getAsJsonObject().deepCopy();
            long total = CartRoutes.total(q, coupon, CartRoutes.selected(q)), value = coupon.get("value").getAsLong();
            long off = coupon.get("preferentialMode").getAsInt() == 1 ? Math.min(total, value) : total - total * value / 100;
            long cap = coupon.get("maxDiscountAmount").getAsLong();
            boolean meet = total >= coupon.get("thresholdAmount").getAsLong();
            coupon.addProperty("meet", meet);
            coupon.addProperty("preferentialPrice", meet ? Math.min(off, cap > 0 ? cap : off) : 0);
            JsonArray goods = new JsonArray();
            for (JsonObject line : CartRoutes.cart(q)) {
                JsonObject item = item(q, line.get("itemId").getAsString(), null);
                if (fits(coupon, item)) {
                    JsonObject good = new JsonObject();
                    good.add("itemId", item.get("id"));
                    good.add("skuId", line.get("skuId"));
                    good.add("num", line.get("num"));
                    good.add("choseCount", line.get("num"));
                    good.addProperty("price", price(q, item, sku(item, line.get("skuId").getAsInt())));
                    good.add("img", item.get("imageUrl"));
                    good.add("selected", line.get("selected"));
                    goods.add(good);
                }
            }
            if (goods.size() > 0) {
                coupon.add("availableGoods", goods);
                coupon.addProperty("available", !claimed(q, userId, coupon.get("couponId").getAsString()));
                result.add(coupon);
            }
        }
        return result;
    }

    private static String text(JsonObject body, String field) {
        return body.has(field) && !body.get(field).isJsonNull() ? body.get(field).getAsString() : null;
    }

    private static boolean contains(JsonArray array, long value) {
        for (JsonElement element : array) {
            if (element.getAsLong() == value) {
                return true;
            }
        }
        return false;
    }

    /** A coupon or activity fits a product when it names the product, or names none. */
    static boolean fits(JsonObject rule, JsonObject item) {
        return !rule.has("itemIds") || contains(rule.getAsJsonArray("itemIds"), item.get("id").getAsLong());
    }

    private static boolean claimed(Req q, int userId, String couponId) {
        for (JsonElement claim : q.state().list("userCoupons")) {
            if (claim.getAsJsonObject().get("userId").getAsInt() == userId
                    && claim.getAsJsonObject().get("couponId").getAsString().equals(couponId)) {
                return true;
            }
        }
        return false;
    }

    /** The activities running on a product. */
    private static JsonArray activities(Req q, JsonObject item) {
        JsonArray found = new JsonArray();
        for (JsonElement element : q.state().list("activities")) {
            if (fits(element.getAsJsonObject(), item)) {
                found.add(element);
            }
        }
        return found;
    }

    /** What a sku costs, in fen: its discountPrice while an activity runs on the product, else its list price. */
    static long price(Req q, JsonObject item, JsonObject sku) {
        return sku.get(activities(q, item).size() > 0 ? "discountPrice" : "price").getAsLong();
    }

    /** The product by id or, when an alias is given, by alias. */
    static JsonObject item(Req q, String id, String alias) {
        JsonObject item = alias != null && !alias.isEmpty() && !"null".equals(alias)
                ? q.state().find("shopItems", "alias", alias) : q.state().find("shopItems", "id", id);
        if (item == null) {
            throw new Fail("404", "商品不存在");
        }
        return item;
    }

    /** The product's sku with that id; 0 (no sku chosen) means its first sku. */
    static JsonObject sku(JsonObject item, int skuId) {
        for (JsonElement element : item.getAsJsonArray("skus")) {
            if (skuId == 0 || element.getAsJsonObject().get("skuId").getAsInt() == skuId) {
                return element.getAsJsonObject();
            }
        }
        throw new Fail("404", "规格不存在");
    }

    /** The first-level category with this id, or the parent of the second-level one. */
    private static JsonObject topCategory(Req q, String id) {
        for (JsonElement element : q.state().list("categories")) {
            JsonObject top = element.getAsJsonObject();
            if (top.get("id").getAsString().equals(id)) {
                return top;
            }
            for (JsonElement sub : top.getAsJsonArray("subCategories")) {
                if (sub.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return top;
                }
            }
        }
        throw new Fail("404", "分类不存在");
    }

    interface Test {
        boolean test(JsonObject object);
    }

    /** Listed products that pass the test (a delisted product is only reached by its id). */
    private static List<JsonObject> filter(Req q, Test test) {
        return filter(q, "shopItems", item -> item.get("listing").getAsBoolean() && test.test(item));
    }

    static List<JsonObject> filter(Req q, String list, Test test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : q.state().list(list)) {
            if (test.test(element.getAsJsonObject())) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    /** Sorts by "price", "sold_num" or "created_time" (anything else keeps the catalogue order). */
    private static void sort(List<JsonObject> items, String property, String direction) {
        Comparator<JsonObject> order;
        if ("price".equals(property)) {
            order = Comparator.comparingLong(item -> sku(item, 0).get("discountPrice").getAsLong());
        } else if ("sold_num".equals(property)) {
            order = Comparator.comparingLong(item -> item.get("soldNum").getAsLong());
        } else if ("created_time".equals(property)) {
            order = Comparator.comparingLong(item -> item.get("created").getAsLong());
        } else {
            return;
        }
        items.sort("ASC".equals(direction) ? order : order.reversed());
    }

    private static JsonArray cards(JsonArray items) {
        JsonArray cards = new JsonArray();
        for (JsonElement item : items) {
            cards.add(card(item.getAsJsonObject()));
        }
        return cards;
    }

    /** The product card the lists show. */
    private static JsonObject card(JsonObject item) {
        JsonObject card = new JsonObject();
        for (String field : new String[]{"id", "alias", "title", "subTitle", "sellPoint", "imageUrl"}) {
            card.add(field, item.get(field));
        }
        card.add("price", sku(item, 0).get("discountPrice"));
        return card;
    }
}
