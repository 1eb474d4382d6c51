/*
 * Serves the account area of the stub backend. register hooks each path onto the Router, and each
 * handler reads the request through Req, changes the shared lists in q.state() (sessions, users,
 * smsCodes) and returns JSON or null. A thrown Fail carries an error code and message instead of a
 * result. Binding and rebinding both end in bindCellphone, and rebinding first needs a verified
 * code record for the user's current number, which it removes.
 */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The signed-in user's account: log out, profile fields (nickname and avatar at most once in 7 days),
 * message settings, binding and changing the phone number after its SMS code (made by LoginRoutes).
 */
public class AccountRoutes implements Routes {
    /**
     * 604,800,000 ms; onceAWeek refuses a change while less than this has passed since that
     * field's last change.
     */
    private static final long WEEK_MS = 7L * 24 * 60 * 60 * 1000;

    @Override
    public String area() {
        return "account";
    }

    @Override
    public void register(Router r) {
        r.post("/logout", q -> {
            q.state().list("sessions").remove(q.state().find("sessions", "token", q.header("token")));
            return null;
        });
        r.get("/api/users/config", q -> {
            JsonObject config = new JsonObject();
            JsonElement socket = q.requireUser().get("openAppSocket");
            // A user without the flag reads as true, so the socket setting is on by default.
            config.addProperty("openAppSocket", socket == null || socket.getAsBoolean());
            return config;
        });
        r.patch("/api/users/config", q -> {
            // Only the OPEN_APP_SOCKET setting exists; any other type is answered with code 400
            // and nothing changes.
            if (!"OPEN_APP_SOCKET".equals(q.field("type"))) {
                throw new Fail("400", "未知的设置项");
            }
            q.requireUser().addProperty("openAppSocket", q.json().get("value").getAsBoolean());
            return null;
        });
        r.patch("/v1.7/bindcellphone", q -> {
            JsonObject user = bindCellphone(q);
            JsonObject data = new JsonObject();
            data.add("cellphone", user.get("cellphone"));
            data.add("userId", user.get("id"));
            // The token is echoed from the request header, so binding keeps the caller's current
            // session.
            data.addProperty("token", q.header("token"));
            return data;
        });
        r.post("/api/users/rebind", q -> {
            JsonObject user = q.requireUser();
            // The previous number's code record is found by cellphone and must already be marked
            // verified; a user with no number can never rebind.
            JsonObject old = user.has("cellphone") ? q.state().find("smsCodes", "cellphone", user.get("cellphone").getAsString()) : null;
            if (old == null || !old.get("verified").getAsBoolean()) {
                throw new Fail("40001", "请先验证原手机号");
            }
            // This removal happens before bindCellphone runs, so a new code that fails its check
            // still leaves the old verification used up.
            q.state().list("smsCodes").remove(old);
            return bindCellphone(q);
        });
    }

    /** The profile fields of a PATCH /api/users/{id} (MineRoutes serves it and keeps channel and push token). */
    static void updateProfile(JsonObject user, JsonObject body) {
        // Keys other than the five below are ignored, and every value is read as a string.
        for (String key : body.keySet()) {
            String value = body.get(key).getAsString();
            switch (key) {
                case "nickName":
                    onceAWeek(user, "nickname", value, "昵称7天内只能修改一次");
                    break;
                case "imgUrl":
                    onceAWeek(user, "imgUrl", value, "头像7天内只能修改一次");
                    break;
                case "gender":
                    // MALE gives 0, FEMALE gives 1, and any other text gives 2.
                    user.addProperty("gender", "MALE".equals(value) ? 0 : "FEMALE".equals(value) ? 1 : 2);
                    break;
                case "city":
                case "personalizedSignature":
                    user.addProperty(key, value);
                    break;
            }
        }
    }

    private static void onceAWeek(JsonObject user, String field, String value, String refusal) {
        long now = System.currentTimeMillis();
        JsonElement last = user.get(field + "ChangedAt");
        // Each field has its own stamp: a nickname changed 3 days ago gives 259,200,000 <
        // 604,800,000 and Fail 50006, while the avatar may still change; at exactly 7 days the
        // change goes through.
        if (last != null && now - last.getAsLong() < WEEK_MS) {
            throw new Fail("50006", refusal);
        }
        user.addProperty(field, value);
        user.addProperty(field + "ChangedAt", now);
    }

    /** Gives the signed-in user the body's cellphone once its SMS code checks out. */
    private static JsonObject bindCellphone(Req q) {
        JsonObject user = q.requireUser();
        String cellphone = q.field("cellphone");
        JsonObject code = q.state().find("smsCodes", "signature", q.field("signature"));
        // The record is found by signature, and its cellphone, timestamp and verifyCode must each
        // equal the body's field as an exact string match.
        if (code == null || !code.get("cellphone").getAsString().equals(cellphone)
                || !code.get("timestamp").getAsString().equals(q.field("timestamp"))
                || !code.get("verifyCode").getAsString().equals(q.field("verifyCode"))) {
            throw new Fail("40001", "验证码错误");
        }
        JsonObject owner = q.state().find("users", "cellphone", cellphone);
        // Only another user holding the number is refused; binding the number the user already has
        // passes.
        if (owner != null && owner != user) {
            throw new Fail("40005", "该手机号已绑定其他账号");
        }
        // The code is removed only after both checks pass, so a refused attempt can be retried
        // with the same code.
        q.state().list("smsCodes").remove(code);
        user.addProperty("cellphone", cellphone);
        return user;
    }
}
