package cn.zenratix.chongmingandroidvip;

import android.widget.TextView;

import cn.zenratix.chongmingandroidvip.base.BaseActivity;
import cn.zenratix.chongmingandroidvip.helper.MainHelper;

/**
 * 主页：底部五个tab（商城、分类、消息、购物车、我的）
 */
public class MainActivity extends BaseActivity {
    private TextView[] tabs;

    @Override
    protected void setupContentView() {
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void setupView() {
        tabs = new TextView[]{findViewById(R.id.tvMall), findViewById(R.id.tvClassify), findViewById(R.id.tvMsg),
                findViewById(R.id.tvShoppingCart), findViewById(R.id.tvMine)};
        int[] tabLayouts = {R.id.rlMall, R.id.rlClassify, R.id.rlMsg, R.id.rlShoppingCart, R.id.rlMine};
        for (int i = 0; i < tabLayouts.length; i++) {
            int position = i;
            findViewById(tabLayouts[i]).setOnClickListener(v -> selectTab(position));
        }
        selectTab(0);
    }

    @Override
    protected void loadData() {
    }

    private void selectTab(int position) {
        // 购物车与我的需要登录，未登录时打开登录页
        if (position >= 3 && MainHelper.isJump2LoginActivity()) {
            return;
        }
        MainHelper.setMainTabStatus(mContext, position, tabs[0], tabs[1], tabs[2], tabs[3], tabs[4]);
    }
}
