// Stand-in for the YouZan SDK (com.youzan.androidsdk.YouzanToken): the shop session a sign-in
// gives, set on the shop pages as a cookie.
package com.youzan.androidsdk;

public class YouzanToken {

    private final String cookieKey;
    private final String cookieValue;

    public YouzanToken(String cookieKey, String cookieValue) {
        this.cookieKey = cookieKey;
        this.cookieValue = cookieValue;
    }

    public String getCookieKey() {
        return cookieKey;
    }

    public String getCookieValue() {
        return cookieValue;
    }
}
