/*
 * Defers loading until the fragment first resumes, so a fragment held by BaseVPAdapter loads only
 * when its page becomes current. The flag lives on the instance: a recreated fragment loads again,
 * while a view rebuilt on the same instance does not.
 */
package cn.zenratix.chongmingandroidvip.base;

/**
 * Describe：懒加载Fragment，第一次显示（onResume）时先 initDataLoadHelper()，再调用一次 fetchData()
 */
public abstract class LazyLoadFragment extends BaseFragment {
    private boolean isDataFetched;

    public abstract void fetchData();

    protected void initDataLoadHelper() {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isDataFetched) {
            isDataFetched = true;
            // initDataLoadHelper runs first so fetchData can use what it sets up.
            initDataLoadHelper();
            fetchData();
        }
    }
}
