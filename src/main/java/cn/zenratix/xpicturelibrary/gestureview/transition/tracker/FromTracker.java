/*
 * Gives the AbstractTracker contract its own type without adding any methods.
 */
package cn.zenratix.xpicturelibrary.gestureview.transition.tracker;

public interface FromTracker<ID> extends AbstractTracker<ID> {
}
