/*
 * Builds a tab row and a list in code and walks the user through three data levels. showPicker
 * seeds the provider's picks and loads level 0; each arriving list fills that level's adapter,
 * marks the picked row and shows the level, then loads the next level if this one has a pick, so
 * preset picks cascade down. Tapping a row stores it, clears the lower picks and loads the next
 * level; a level-2 tap reports all three picks through OnCascadeBack.
 */
package cn.zenratix.mycascodepickerlibrary;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zenratix.myutilslibrary.XScreenUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 三级级联选择器：上方三个标签（已选的名称或"请选择"，当前级下有指示条），下方为当前级的列表。
 * 点一项后加载下一级；第三级选中后通过 setBack 的回调返回三级数据。数据和列表适配器来自 XBaseCascadeDataProvider。
 */
public class XCascadePicker<B extends BaseInfo, S extends BaseInfo, T extends BaseInfo> extends LinearLayout {

    private final TextView[] tabs = new TextView[3];
    private final XIndicatorView[] indicators = new XIndicatorView[3];
    private final RecyclerView recyclerView;
    private XBaseCascadeDataProvider<B, S, T> dataProvider;
    private OnCascadeBack<B, S, T> back;
    /**
     * Level whose list is shown, 0 to 2; only its tab's indicator is visible.
     */
    private int level;

    public XCascadePicker(Context context) {
        this(context, null);
    }

    public XCascadePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout tabRow = new LinearLayout(context);
        addView(tabRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        int padding = (int) XScreenUtils.dip2Px(context, 12);
        for (int i = 0; i < 3; i++) {
            LinearLayout tabItem = new LinearLayout(context);
            tabItem.setOrientation(VERTICAL);
            tabs[i] = new TextView(context);
            tabs[i].setPadding(padding, padding, padding, padding);
            tabs[i].setTextColor(Color.parseColor("#171D26"));
            tabItem.addView(tabs[i], new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // 指示条放在各标签自己的容器里，左边从 0 开始
            indicators[i] = new XIndicatorView(context);
            tabItem.addView(indicators[i], new LayoutParams(LayoutParams.MATCH_PARENT, (int) XScreenUtils.dip2Px(context, 3)));
            // A final copy of i, so each click lambda keeps its own level.
            final int tabLevel = i;
            // A tab tap only reshows that level's adapter; nothing is reloaded.
            tabItem.setOnClickListener(v -> showLevel(tabLevel));
            tabRow.addView(tabItem);
        }
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Zero height with weight 1 gives the list all the space below the tabs.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void setDataProvider(XBaseCascadeDataProvider<B, S, T> dataProvider) {
        this.dataProvider = dataProvider;
    }

    public void setBack(OnCascadeBack<B, S, T> back) {
        this.back = back;
    }

    /**
     * 以给定的选中项（可为 null）显示选择器，从第一级开始加载，已选的下级随之加载
     */
    public void showPicker(B b, S s, T t) {
        // Needs setDataProvider first; null picks start that level blank.
        dataProvider.b = b;
        dataProvider.s = s;
        dataProvider.t = t;
        dataProvider.showPicker(b, s, t);
        load(0);
    }

    private void load(int dataLevel) {
        if (dataLevel == 0) {
            dataProvider.provideBaseData(list -> onData(0, list));
        } else if (dataLevel == 1) {
            dataProvider.provideSecondData(dataProvider.b, list -> onData(1, list));
        } else {
            dataProvider.provideThirdData(dataProvider.s, list -> onData(2, list));
        }
    }

    @SuppressWarnings("unchecked")
    private void onData(int dataLevel, List<?> list) {
        BaseQuickAdapter adapter = adapter(dataLevel);
        adapter.setNewData(list);
        // Preset picks are found by equals; with no match or no pick, -1 is passed to the adapter.
        setSelectPosition(dataLevel, list.indexOf(selected(dataLevel)));
        showLevel(dataLevel);
        // With b and s preset, level 0 data loads level 1 and then level 2, ending on level 2;
        // with only b preset it ends on level 1.
        if (dataLevel < 2 && selected(dataLevel) != null) {
            load(dataLevel + 1);
        }
    }

    @SuppressWarnings("unchecked")
    private void pick(int dataLevel, int position) {
        Object item = adapter(dataLevel).getData().get(position);
        if (dataLevel == 0) {
            dataProvider.b = (B) item;
            // Lower picks belong to the old parent and are cleared, so the next showLevel labels
            // tab 1 请选择 and hides tab 2.
            dataProvider.s = null;
            dataProvider.t = null;
        } else if (dataLevel == 1) {
            dataProvider.s = (S) item;
            dataProvider.t = null;
        } else {
            dataProvider.t = (T) item;
        }
        setSelectPosition(dataLevel, position);
        // Levels 0 and 1 continue by loading the next list, which is shown when it arrives; only a
        // level-2 tap ends the walk and reports back.
        if (dataLevel < 2) {
            load(dataLevel + 1);
        } else {
            showLevel(dataLevel);
            if (back != null) {
                back.onBack(dataProvider.b, dataProvider.s, dataProvider.t);
            }
        }
    }

    private void showLevel(int dataLevel) {
        level = dataLevel;
        BaseQuickAdapter adapter = adapter(dataLevel);
        // Rebound on every show so the lambda carries this level into pick.
        adapter.setOnItemChildClickListener((a, view, position) -> pick(dataLevel, position));
        recyclerView.setAdapter(adapter);
        for (int i = 0; i < 3; i++) {
            boolean chosen = selected(i) != null;
            // With b and s picked, the tabs read getBaseTab, getSecondTab and 请选择.
            tabs[i].setText(!chosen ? "请选择" : i == 0 ? dataProvider.getBaseTab() : i == 1 ? dataProvider.getSecondTab() : dataProvider.getThirdTab());
            // 某级可见：第一级，或上一级已选
            ((LinearLayout) tabs[i].getParent()).setVisibility(i == 0 || selected(i - 1) != null ? VISIBLE : GONE);
            // INVISIBLE, not GONE, keeps each tab the same height whether or not it is current.
            indicators[i].setVisibility(i == level ? VISIBLE : INVISIBLE);
        }
    }

    private Object selected(int dataLevel) {
        // Any level other than 0 or 1 maps to the third pick.
        return dataLevel == 0 ? dataProvider.b : dataLevel == 1 ? dataProvider.s : dataProvider.t;
    }

    private BaseQuickAdapter adapter(int dataLevel) {
        return dataLevel == 0 ? dataProvider.getCascadeBaseAdapter()
                : dataLevel == 1 ? dataProvider.getCascadeSecondAdapter() : dataProvider.getCascadeThirdAdapter();
    }

    private void setSelectPosition(int dataLevel, int position) {
        if (dataLevel == 0) {
            dataProvider.getCascadeBaseAdapter().setSelectPosition(position);
        } else if (dataLevel == 1) {
            dataProvider.getCascadeSecondAdapter().setSelectPosition(position);
        } else {
            dataProvider.getCascadeThirdAdapter().setSelectPosition(position);
        }
    }

    /**
     * 三级都选中后的回调
     */
    public interface OnCascadeBack<B, S, T> {
        void onBack(B b, S s, T t);
    }
}
