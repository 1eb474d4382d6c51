/*
 * Base class for presenters: it keeps the view given at construction, and subclasses define their
 * teardown in destroyPresenter.
 */
package cn.zenratix.chongmingandroidvip.network;

import cn.zenratix.chongmingandroidvip.base.BaseView;

public abstract class IBasePresenter {

	private final BaseView iBaseView;

	public IBasePresenter(BaseView iBaseView) {
		this.iBaseView = iBaseView;
	}

	public abstract void destroyPresenter();

}
