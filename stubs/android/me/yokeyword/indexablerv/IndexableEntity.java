// Stand-in for indexablerecyclerview (me.yokeyword.indexablerv.IndexableEntity): an item of an
// indexed list; its field text decides its index group.
package me.yokeyword.indexablerv;

public interface IndexableEntity {
    String getFieldIndexBy();
}
