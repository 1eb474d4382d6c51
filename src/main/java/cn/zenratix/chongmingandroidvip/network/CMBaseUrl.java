/*
 * Keeps the test, pre-release and production base URLs. getBaseUrl returns the production one, and
 * getBuildType labels whichever URL is returned, so as written it yields "release".
 */
package cn.zenratix.chongmingandroidvip.network;

public class CMBaseUrl {
    private static final String DEBUG_BASE_URL = "https://api-test.companion.example";//测试地址
    private static final String RELEASE_BASE_URL = "https://api.companion.example";//正式地址
    private static final String RELEASE_PREW_URL = "https://api-pre.companion.example";

    /**
     * Matches by string equality, and any unknown URL also counts as release.
     */
    public static String getBuildType(){
        switch (CMBaseUrl.getBaseUrl()){
            case DEBUG_BASE_URL:
                return "debug";
            case RELEASE_PREW_URL:
                return "pre";
            case RELEASE_BASE_URL:
                return "release";
            default:
                return "release";
        }
    }
    public static String getBaseUrl(){
        return RELEASE_BASE_URL;
    }
}
