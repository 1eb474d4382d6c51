/*
 * Owns one RequestManager for its whole lifetime and forwards each of its four lifecycle callbacks
 * to it, always after the framework's super call.
 */
package cn.zenratix.chongmingandroidvip.network.yeluonet;

import androidx.fragment.app.Fragment;

/**
 * AppRequestFragment 的 androidx 版本：将生命周期事件转发给 RequestManager。
 */
public class SupportRequestFragment extends Fragment {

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
        // Passes whether the host activity is finishing; a fragment that has no activity reports
        // false.
        mRequestManager.onStop(getActivity() != null && getActivity().isFinishing());
    }

    @Override
    public void onPause() {
        super.onPause();
        mRequestManager.onPause(getActivity() != null && getActivity().isFinishing());
    }
}
