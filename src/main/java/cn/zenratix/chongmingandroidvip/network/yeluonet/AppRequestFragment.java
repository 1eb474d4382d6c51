/*
 * Owns one RequestManager and relays the fragment's lifecycle callbacks to it, each after the
 * superclass call. onStop and onPause also pass whether the host activity is finishing, and pass
 * false once the fragment is detached and getActivity() is null.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

import android.app.Fragment;

/**
 * 将生命周期事件转发给RequestManager
 */
public class AppRequestFragment extends Fragment {

    private final RequestManager mRequestManager = new RequestManager();

    public RequestManager getRequestManager() {
        return mRequestManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRequestManager.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        mRequestManager.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mRequestManager.onStop(getActivity() == null ? false : getActivity().isFinishing());
    }

    @Override
    public void onPause() {
        super.onPause();
        mRequestManager.onPause(getActivity() == null ? false : getActivity().isFinishing());
    }


}
