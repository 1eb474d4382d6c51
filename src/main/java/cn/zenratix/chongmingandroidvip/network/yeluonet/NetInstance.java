/*
 * Builds the app's shared network stack from an environment name. It sets the FsNetUtils debug
 * mode and the shop and upload settings, registers a base URL for each environment under one host
 * key, and creates the FsClient with logging, Gson parsing and default headers. The client, URL
 * manager and FsHttpUtils sit in static fields whose getters return null until init has run. An
 * error listener on the client reacts to the forbidden and invalid-token result codes.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

import android.app.Application;

import cn.zenratix.chongmingandroidvip.BaseApplication;
import cn.zenratix.chongmingandroidvip.config.CMConfig;
import cn.zenratix.chongmingandroidvip.config.YouZanConfig;
import cn.zenratix.chongmingandroidvip.network.yeluonet.utils.GsonUtils;

import com.blankj.utilcode.util.SPUtils;
import com.youzan.androidsdk.YouzanSDK;

import java.util.Objects;

public class NetInstance {
    private static UrlManager urlManager;
    private static FsClient fsClient;
    private static FsHttpUtils mHttpUtils;
    private static NetInstance instance;

    private NetInstance() {
    }


    /**
     * Lazily creates the single instance, repeating the null check inside the lock so two racing
     * threads create only one.
     */
    public static NetInstance getInstance() {
        if (instance == null) {
            synchronized (NetInstance.class) {
                if (instance == null) {
                    instance = new NetInstance();
                }
            }

        }
        return instance;
    }

    public void init(Application context, String env) {
        // Only the exact string "release" turns debug mode off; "pre", "debug" and any other value
        // get debug logging and the dev shop and upload settings.
        if (NetConfig.DEV_TYPE_RELEASE.equals(env)) {
            FsNetUtils.init(false, context);
            YouZanConfig.getInstance().setShopId(YouZanConfig.SHOP_ID_RELEASE);
            YouZanConfig.getInstance().setShopNum(YouZanConfig.SHOP_NUM_RELEASE);
            CMConfig.getInstance().setPath(CMConfig.UPLOAD_PATH_RELEASE);
        } else {
            FsNetUtils.init(true, context);
            YouZanConfig.getInstance().setShopId(YouZanConfig.SHOP_ID_DEV);
            YouZanConfig.getInstance().setShopNum(YouZanConfig.SHOP_NUM_DEV);
            CMConfig.getInstance().setPath(CMConfig.UPLOAD_PATH_DEV);
        }
        // Each environment name maps to its own base URL under the same key, FUSHINE_BASE, which
        // the client also uses as its default host key.
        urlManager = new UrlManager.Builder()
                .addHost(NetConfig.DEV_TYPE_DEBUG, NetConfig.FUSHINE_BASE, NetConfig.DEBUG_BASE_URL)
                .addHost(NetConfig.DEV_TYPE_PRE, NetConfig.FUSHINE_BASE, NetConfig.PRE_BASE_URL)
                .addHost(NetConfig.DEV_TYPE_RELEASE, NetConfig.FUSHINE_BASE, NetConfig.RELEASE_BASE_URL)
                .build();

        fsClient = new FsClient.Builder()
                //默认流程
                .defaultHostKey(NetConfig.FUSHINE_BASE)
                //添加当前使用的环境
                .env(env)
                //json解析器
                .jsonUtil(new GsonUtils())
                //添加域名管理器
                .urlHandler(urlManager)
                //添加拦截器
                .addInterceptor(new LogInterceptor())
                .build();
        //添加头部通用参数
        fsClient.addDefaultCommonHeaderParams("platform", "Android")
                .addDefaultCommonHeaderParams("version", "1.0")
                .addDefaultCommonHeaderParams("token", Objects.requireNonNull(SPUtils.getInstance().getString("token", "")));

        mHttpUtils = new FsHttpUtils(fsClient);
        // "30003" calls APPUtils.forbid and also logs the user out of the Youzan SDK when it is
        // ready, while "20004" calls APPUtils.invalidToken. Every other code is ignored by this
        // listener.
        fsClient.addErrorListeners((result, message, isDefaultRemindTypes) -> {
            if (NetConfig.FORBIDDEN.equals(result)) {//用户禁用
                APPUtils.forbid(BaseApplication.getContext());
                if (YouzanSDK.isReady()) {//有赞退出登录
                    YouzanSDK.userLogout(BaseApplication.getContext());
                }
            } else if (NetConfig.TOKEN_INVALID.equals(result)) {//token过期
                APPUtils.invalidToken(BaseApplication.getContext());
            }
        });
    }

    public static FsClient getFsClient() {
        return fsClient;
    }

    public static FsHttpUtils getHttpUtils() {
        return mHttpUtils;
    }

    public static UrlManager getUrlManager() {
        return urlManager;
    }
}
