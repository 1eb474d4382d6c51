/*
 * Immutable holder for a single type string set once at construction.
 */
package cn.zenratix.chongmingandroidvip.event;

public class CMWebToMallEvent {

    private final String type;

    public CMWebToMallEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
