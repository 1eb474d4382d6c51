package cn.zenratix.xpicturelibrary.gestureview.transition.tracker;

/**
 * Adds the reverse lookup, from a position back to its id.
 */
public interface IntoTracker<ID> extends AbstractTracker<ID> {
	/**
	 * @param viewPosition The positon of a view within a view container.
	 * @return the id which is associated with the specified view position.
	 */
	ID getIdByPosition(int viewPosition);
}
