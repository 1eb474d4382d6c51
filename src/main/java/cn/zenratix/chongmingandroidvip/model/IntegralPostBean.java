/*
 * Mutable request body for reporting one browsing event. The sender fills event type, module type
 * and link through the setters before posting.
 */
package cn.zenratix.chongmingandroidvip.model;

/**
 * 浏览任务积分上报：POST /app/score/bury 的请求体
 */
public class IntegralPostBean {

    /**
     * eventType : 7
     * moduleType : LINK
     * link : https://…
     */

    private int eventType;
    private String moduleType;
    private String link;

    public int getEventType() {
        return eventType;
    }

    /**
     * Without this call eventType stays at the int default of 0.
     */
    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
