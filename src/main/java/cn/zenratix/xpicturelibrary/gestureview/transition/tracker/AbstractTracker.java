package cn.zenratix.xpicturelibrary.gestureview.transition.tracker;

import android.view.View;

/**
 * Implementations map ids to views and to their positions. NO_POSITION is the negative value they
 * can return when an id has no position.
 */
interface AbstractTracker<ID> {
	/**
	 * Negative, so it can never be a list index.
	 */
	int NO_POSITION = -1;
	/**
	 * Returns the view corresponding with the specified id.
	 * @param id The identification code that is associated with the returned view.
	 * @return The view corresponding with the specified id. Or null if there is
	 * no view corresponding with the id or if the view currently is not in the view hierarchy.
	 */
	View getViewById(ID id);

	/**
	 * Returns the view position corresponding with the specified id.
	 * @param id The identification code that is associated with the returned view.
	 * @return The view position corresponding with the specified id.
	 */
	int getPositionById(ID id);
}
