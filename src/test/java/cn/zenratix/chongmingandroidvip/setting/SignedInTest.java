package cn.zenratix.chongmingandroidvip.setting;

import cn.zenratix.chongmingandroidvip.AppTest;
import cn.zenratix.chongmingandroidvip.model.UserInfo;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.Gson;

import java.lang.reflect.Field;

import org.junit.Before;

/** Account tests start signed in: a session of the stand-in, kept where the app keeps it after login. */
public abstract class SignedInTest extends AppTest {

    /** A click ButterKnife took just before a test ended would keep its clicks off in the next one. */
    @Before
    public void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** The user as the mine tab reads it from /v1.4/api/users/info and hands it on. */
    protected UserInfo userInfo(int userId) {
        UserInfo info = new UserInfo();
        info.data = new Gson().fromJson(backend.state().find("users", "id", userId), UserInfo.DataBean.class);
        return info;
    }
}
