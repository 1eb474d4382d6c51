package stub.backend;

import com.google.gson.JsonObject;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.UUID;

/**
 * Sign-in by phone and SMS code: the stand-in makes each code, returns it in the code request's data
 * (where PhoneCodeInfo reads it), checks it, and a login makes a session token that later calls
 * carry in their "token" header. New numbers get a user at login. Users are never made VIP here.
 */
public class LoginRoutes implements Routes {
    private static final long RESEND_MS = 60_000;
    private final SecureRandom random = new SecureRandom();
    private final String publicKey;

    public LoginRoutes() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            publicKey = Base64.getEncoder().encodeToString(generator.generateKeyPair().getPublic().getEncoded());
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String area() {
        return "login";
    }

    @Override
    public void register(Router r) {
        r.get("/isregisted/{cellphone}", q -> {
            if (q.state().find("users", "cellphone", q.var("cellphone")) == null) {
                throw new Fail("404", "该手机号未注册");
            }
            return null;
        });
        r.post("/verifycode/{cellphone}", this::sendCode);
        r.post("/verifycode/{cellphone}/validate", this::validate);
        r.post("/loginbycellphone", this::login);
        r.get("/v1.4/api/users/info", q -> q.state().find("users", "id", q.query("userId")));
        r.patch("/api/users/updatepushauth/{onOff}", q -> {
            JsonObject user = q.requireUser();
            user.addProperty("pushAuth", q.var("onOff"));
            user.addProperty("deviceToken", q.query("deviceToken"));
            return null;
        });
        r.get("/api/keypair/get", q -> publicKey);
    }

    private Object sendCode(Req q) {
        String cellphone = q.var("cellphone");
        long now = System.currentTimeMillis();
        JsonObject last = q.state().find("smsCodes", "cellphone", cellphone);
        if (last != null && now - last.get("timestamp").getAsLong() < RESEND_MS) {
            throw new Fail("40003", "验证码发送太频繁，请稍后再试");
        }
        if (last != null) {
            q.state().list("smsCodes").remove(last);
        }
        JsonObject code = new JsonObject();
        code.addProperty("cellphone", cellphone);
        code.addProperty("verifyCode", String.format("%06d", random.nextInt(1_000_000)));
        code.addProperty("timestamp", now);
        code.addProperty("signature", UUID.randomUUID().toString().replace("-", ""));
        code.addProperty("verified", false);
        q.state().list("smsCodes").add(code);
        JsonObject data = code.deepCopy();
        data.remove("cellphone");
        data.remove("verified");
        return data;
    }

    private Object validate(Req q) {
        JsonObject code = q.state().find("smsCodes", "signature", q.field("signature"));
        if (code == null || !code.get("cellphone").getAsString().equals(q.var("cellphone"))
                || !code.get("timestamp").getAsString().equals(q.field("timestamp"))
                || !code.get("verifyCode").getAsString().equals(q.field("verifyCode"))) {
            throw new Fail("40001", "验证码错误");
        }
        code.addProperty("verified", true);
        return null;
    }

    private Object login(Req q) {
        String cellphone = q.field("cellphone");
        JsonObject code = q.state().find("smsCodes", "signature", q.field("signature"));
        if (code == null || !code.get("verified").getAsBoolean() || !code.get("cellphone").getAsString().equals(cellphone)) {
            throw new Fail("40001", "验证码错误");
        }
        q.state().list("smsCodes").remove(code);
        JsonObject user = q.state().find("users", "cellphone", cellphone);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("cellphone", cellphone);
            user.addProperty("nickname", "宠友" + cellphone.substring(cellphone.length() - 4));
            user.addProperty("channel", "CAT");
            user.addProperty("vip", false);
            q.state().insert("users", user);
        }
        JsonObject session = new JsonObject();
        session.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        session.addProperty("userId", user.get("id").getAsInt());
        q.state().list("sessions").add(session);
        JsonObject data = session.deepCopy();
        data.addProperty("cellphone", cellphone);
        data.add("channel", user.get("channel"));
        return data;
    }
}
