/*
 * Event object that carries one mutable channel string, set when the event is constructed.
 */
package cn.zenratix.chongmingandroidvip.event

class ChannelEvent
{
    var channel: String

    constructor(channel: String)
    {

        this.channel = channel
    }
}
