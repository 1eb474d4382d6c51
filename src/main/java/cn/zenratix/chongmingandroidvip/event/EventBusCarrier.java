/*
 * Mutable bag of values: an event type string, a channel string, and a pet id, type id and pet
 * name, each with a getter and setter. Unset ints stay 0 and unset strings stay null. The three
 * pet fields are public, so they can also be read or written without the accessors.
 */
package cn.zenratix.chongmingandroidvip.event;

public class EventBusCarrier {

    private String eventType;

    private String mChannel;

    public int petId;

    public int typeId;

    public String petName;

    public String getPetName() {
        return petName;
    }

    public void setPetName(String petName) {
        this.petName = petName;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getPetId() {
        return petId;
    }

    public void setPetId(int petId) {
        this.petId = petId;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getmChannel() {
        return mChannel;
    }

    public void setmChannel(String mChannel) {
        this.mChannel = mChannel;
    }
}
