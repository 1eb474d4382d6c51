/*
 * Immutable carrier of one type string, given at construction and never changed.
 */
package cn.zenratix.chongmingandroidvip.event;

public class PetRecordRefreshEvent {

    private final String type;

    public PetRecordRefreshEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
