/*
 * Builds request URLs from per-environment host tables: a URL is the host for an environment and
 * hostKey (or the mock host) with the action appended, after which a placeholder registered for
 * that hostKey is replaced by the given or default version. Instances come only from Builder,
 * whose build() checks that every environment defines the same host keys; setUrl later swaps hosts
 * in place but never adds keys, so that shape holds afterwards.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

import cn.zenratix.chongmingandroidvip.network.yeluonet.utils.NetworkStringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UrlManager implements UrlHandler {
    /**
     * Environment name to (hostKey to host); these are the builder's own maps, not copies.
     */
    private final Map<String, Map<String, String>> mHostCenter;
    /**默认的测试用的Url*/
    private final String mMockHost;
    /**
     * hostKey to the text in its URLs that is replaced by a version.
     */
    private final Map<String, String> mUrlPlaceHolder;
    /**默认的版本*/
    private final Map<String, String> mDefaultVersions;

    private static final String HTTP = "http";
    private static final String HTTPS = "https";

    private static final String URL_END = "/";

    @Override
    public String getUrl(String env, String hostKey, String action, String version) {
        // Unknown environments and host keys throw IllegalArgumentException, unlike getHost, which
        // returns an empty string.
        Map<String, String> hosts = mHostCenter.get(env);
        if (hosts == null) {
            throw new IllegalArgumentException("Wrong environment");
        }

        String host = hosts.get(hostKey);
        if (host == null) {
            throw new IllegalArgumentException("Wrong host key");
        }

        // Plain concatenation with no separator added, so any slash between host and action must
        // come from one of them.
        String url = host + action;

        // Example: host "api/{v}", action "/list", placeholder "{v}", default "v2"; a null version
        // gives "api/v2/list" and "v3" gives "api/v3/list". A hostKey with no default version
        // returns the joined URL untouched.
        if (version == null) {
            if (!mDefaultVersions.containsKey(hostKey)) {
                return url;
            }

            version = mDefaultVersions.get(hostKey);
        }
        // String.replace swaps every occurrence; if the hostKey has no placeholder, the version is
        // ignored.
        return mUrlPlaceHolder.containsKey(hostKey) ? url.replace(mUrlPlaceHolder.get(hostKey), version) : url;
    }

    @Override
    public String getMockUrl(String hostKey, String action, String version) {
        // The mock host stands in for every hostKey; here the hostKey only selects the placeholder
        // and default version.
        String url = mMockHost + action;

        if (version == null) {
            if (!mDefaultVersions.containsKey(hostKey)) {
                return url;
            }
            version = mDefaultVersions.get(hostKey);
        }
        return mUrlPlaceHolder.containsKey(hostKey) ? url.replace(mUrlPlaceHolder.get(hostKey), version) : url;
    }

    @Override
    public void setUrl(String env, String hostKey, String url) {
        // Empty arguments and unknown environments are ignored silently rather than rejected.
        if (NetworkStringUtils.isEmpty(env) || NetworkStringUtils.isEmpty(hostKey)
                || NetworkStringUtils.isEmpty(url)) {
            return;
        }

        Map<String, String> hosts = mHostCenter.get(env);
        if (hosts == null) {
            return;
        }

        // Only an existing key is overwritten, so every environment keeps the key set that build()
        // checked.
        if (hosts.containsKey(hostKey)) {
            hosts.put(hostKey, url);
        }
    }

    public String getMockHost() {
        return mMockHost;
    }

    /**
     * Returns an empty string instead of throwing when the environment or key is missing.
     */
    public String getHost(String env, String hostKey) {
        if (mHostCenter == null) {
            return "";
        }

        Map<String, String> hosts = mHostCenter.get(env);
        if (hosts == null) {
            return "";
        }

        String url = hosts.get(hostKey);
        if (url == null) {
            return "";
        }

        return url;
    }

    /**
     * The builder's maps are taken by reference, so changes made through the builder afterwards
     * also show up here.
     */
    private UrlManager(Builder builder) {
        mHostCenter = builder.hostCenter;
        mMockHost = builder.mockHost;
        mUrlPlaceHolder = builder.urlPlaceHolder;
        mDefaultVersions = builder.defaultVersions;
    }

    public static Builder with() {
        return new Builder();
    }

    public static class Builder {
        private final Map<String, Map<String, String>> hostCenter = new HashMap<String, Map<String, String>>();
        /**
         * Environments in the order first added, so build() compares every later one against the
         * first.
         */
        private final List<String> mEnvironments = new ArrayList<String>();
        private final Map<String, String> defaultVersions = new HashMap<String, String>();
        private final Map<String, String> urlPlaceHolder = new HashMap<String, String>();
        /**测试用URL*/
        private String mockHost;

        public Map<String, Map<String, String>> getHostCenter() {
            return hostCenter;
        }

        public Builder addHost(String env, String hostKey, String host) {
            if (NetworkStringUtils.isEmpty(env)) {
                throw new IllegalArgumentException("Env couldn't be empty!");
            }

            if (NetworkStringUtils.isEmpty(hostKey)) {
                throw new IllegalArgumentException("host key couldn't be empty!");
            }

            if (NetworkStringUtils.isEmpty(host)) {
                throw new IllegalArgumentException("host couldn't be empty!");
            }

            if (!mEnvironments.contains(env)) {
                mEnvironments.add(env);
            }

            // The first host of an environment creates its map; adding the same hostKey again
            // replaces the host.
            Map<String, String> hosts = hostCenter.get(env);
            if (hosts == null) {
                hosts = new HashMap<String, String>(20);
                hosts.put(hostKey, host);
                hostCenter.put(env, hosts);
            } else {
                hosts.put(hostKey, host);
            }
            return this;
        }

        /**
         * Accepts only values starting with http; a value ending in a slash loses that one slash,
         * so an action's own leading slash is not doubled.
         */
        public Builder mockHost(String mockHost) {
            if (!mockHost.startsWith("http") && !mockHost.startsWith("https")) {
                throw new IllegalArgumentException("host is not a http or https address!");
            }

            if (mockHost.endsWith(URL_END)) {
                mockHost = mockHost.substring(0, mockHost.length() - 1);
            }

            this.mockHost = mockHost;
            return this;
        }

        /**
         * No checks here; a second call for the same hostKey replaces both its placeholder and its
         * default version.
         */
        public Builder addUrlPlaceHolder(String hostKey, String versionPlaceHolder, String defaultVersion) {

            urlPlaceHolder.put(hostKey, versionPlaceHolder);
            defaultVersions.put(hostKey, defaultVersion);
            return this;
        }

        public UrlManager build() {
            int currentSize = -1;
            Set<String> currentHostKeys = null;

            // 每个环境下的 host 数量和 hostKey 必须与第一个环境一致
            int index = 0;
            for (String environment : mEnvironments) {
                Map<String, String> hosts = hostCenter.get(environment);
                // The first environment sets the reference size and key set.
                if (index == 0) {
                    currentSize = hosts.size();
                    currentHostKeys = hosts.keySet();
                } else {
                    // Equal size plus every reference key being present means the key sets are
                    // identical; for example, first {main, pay} and later {main, user} passes the
                    // size check but fails on pay. With no environments the loop is skipped and
                    // build succeeds.
                    if (hosts.size() != currentSize) {
                        throw new IllegalArgumentException(
                                "The count of hosts in every one of env should be the same");
                    }

                    Set<String> hostKeys = hosts.keySet();
                    for (String key : currentHostKeys) {
                        if (!hostKeys.contains(key)) {
                            throw new IllegalArgumentException(
                                    "This key of the host is unique,and this is not allowed!");
                        }
                    }

                }
                index++;
            }

            return new UrlManager(this);
        }
    }
}
