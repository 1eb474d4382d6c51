/*
 * Immutable carrier of one model string fixed when the object is built.
 */
package cn.zenratix.chongmingandroidvip.event;

public class SocketEvent {

    private final String model;

    public SocketEvent(String model) {
        this.model = model;
    }

    public String getModel() {
        return model;
    }
}
