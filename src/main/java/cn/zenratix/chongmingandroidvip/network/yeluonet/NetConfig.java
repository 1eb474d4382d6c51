/*
 * Constants for the network layer: the environment names used as UrlManager keys, a base URL for
 * each environment, the host key those URLs are registered under, and the server result codes that
 * NetInstance's error listener checks.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

public interface NetConfig {
    String DEV_TYPE_DEBUG = "debug";
    String DEV_TYPE_PRE = "pre";
    String DEV_TYPE_RELEASE = "release";
    String RSA_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCaOf1MMImcjMDpBHV2dx8ror5IUN3s/W8vgYOaZMJB5apSCXiOyB+4CLAJlZu/DUV13NU7XpT4eZfpEUIDJ0kagE0cpOUYYjjSwxp0ReqnKWZxRdd3lGN+YLOzYFQ0sGSgv1wn4MZR2/ZfqXV87Lt1L/u717MigBvlEoDFN84HrwIDAQAB";
    //生产环境BASE_URL
    String RELEASE_BASE_URL = "https://api.service.example";
    //预发环境BASE_URL
    String PRE_BASE_URL = "https://api-pre.service.example";
    //开发环境BASE_URL
    String DEBUG_BASE_URL = "https://api-test.service.example";
    /**
     * NetInstance registers every environment's base URL under this key and also uses it as the
     * client's default host key.
     */
    String FUSHINE_BASE = "fushine_api";
    String FORBIDDEN = "30003";//禁用
    String TOKEN_INVALID = "20004";//token失效
    String DATE_FORBIDDEN = "50003";
}
