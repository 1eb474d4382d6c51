/*
 * Builds a row of equal-width condition tabs from a list of ConditionTabEntity objects. Sort tabs
 * use their own layout and show an arrow for direction. The selected index is shared by the click
 * handler and refresh. A click updates the entity's up flag, repaints every tab and then notifies
 * the listener.
 */
package cn.zenratix.chongmingandroidvip.view.condition_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zenratix.chongmingandroidvip.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 排序条件栏：点中的标签高亮并回调；再点排序标签时切换升降序
 */
public class CMSearchConditionView extends LinearLayout {
    /**
     * entities and tabViews are parallel lists, so the same index refers to the same tab in both.
     */
    private final List<ConditionTabEntity> entities = new ArrayList<>();
    private final List<TextView> tabViews = new ArrayList<>();
    private OnConditionListener conditionListener;
    private int selected;

    public CMSearchConditionView(Context context) {
        this(context, null);
    }

    public CMSearchConditionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabEntities(ArrayList<ConditionTabEntity> tabEntities) {
        removeAllViews();
        entities.clear();
        tabViews.clear();
        entities.addAll(tabEntities);
        for (int i = 0; i < entities.size(); i++) {
            boolean sort = entities.get(i).getType() == ConditionTabEntity.TAB_TYPE_SORT;
            // Inflated without attaching, so addView below can give each tab zero width and weight
            // 1, which splits the row equally.
            View tab = LayoutInflater.from(getContext()).inflate(sort ? R.layout.view_tab_condition_sort : R.layout.view_tab_condition_common, this, false);
            TextView textView = tab.findViewById(sort ? R.id.tv_condition_tab_sort : R.id.tv_condition_tab_common);
            textView.setText(entities.get(i).getTitle());
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(v, position));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabViews.add(textView);
        }
        // Each new tab list starts with the first tab selected, and no callback fires for it. The
        // entities' up flags keep whatever values they already had.
        selected = 0;
        refresh();
    }

    public void setConditionListener(OnConditionListener listener) {
        this.conditionListener = listener;
    }

    private void onTabClick(View view, int position) {
        ConditionTabEntity entity = entities.get(position);
        // Clicking the already selected common tab does nothing and sends no callback; a selected
        // sort tab falls through to toggle.
        if (position == selected && entity.getType() != ConditionTabEntity.TAB_TYPE_SORT) {
            return;
        }
        // 排序标签首次选中为升序，再次点击切换
        entity.setUp(position != selected || !entity.isUp());
        // The selection moves only after setUp, because setUp compares against the previous
        // selection. For example, a sort tab clicked while another tab is selected becomes up =
        // true, and the next click on it gives up = false.
        selected = position;
        refresh();
        if (conditionListener != null) {
            conditionListener.onCondition(view, entity);
        }
    }

    private void refresh() {
        for (int i = 0; i < tabViews.size(); i++) {
            boolean on = i == selected;
            tabViews.get(i).setSelected(on);
            tabViews.get(i).setTextColor(getResources().getColor(on ? R.color.color_FF374E : R.color.color_171D26));
            if (entities.get(i).getType() == ConditionTabEntity.TAB_TYPE_SORT) {
                // A selected sort tab shows ↑ or ↓ after its title, while an unselected sort tab
                // shows ↕ whatever its up flag.
                tabViews.get(i).setText(entities.get(i).getTitle() + (on ? (entities.get(i).isUp() ? " ↑" : " ↓") : " ↕"));
            }
        }
    }

    public interface OnConditionListener {
        void onCondition(View view, ConditionTabEntity entity);
    }
}
