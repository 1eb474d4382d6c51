package cn.zenratix.chongmingandroidvip.address;

import cn.zenratix.chongmingandroidvip.network.yeluonet.NetInstance;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;

import stub.backend.BackendServer;

/** Signs the seeded user 1 in by test code: a session at the stand-in, kept as LoginActivity keeps it. */
final class SignedIn {
    static void user1(BackendServer backend) {
        JsonObject session = new JsonObject();
        session.addProperty("token", "token-addr");
        session.addProperty("userId", 1);
        backend.state().list("sessions").add(session);
        SPUtils.getInstance().put("userId", 1);
        SPUtils.getInstance().put("token", "token-addr");
        NetInstance.getFsClient().addDefaultCommonHeaderParams("token", "token-addr");
    }
}
