/*
 * A condition tab with a type and a title fixed at construction and an up flag that starts false
 * and is later changed by CMSearchConditionView. Code compares the type only with TAB_TYPE_SORT,
 * so any other value behaves as a common tab.
 */
package cn.zenratix.chongmingandroidvip.view.condition_view;

/**
 * 排序条件标签：普通标签，或可切换升降序的排序标签
 */
public class ConditionTabEntity {
    public static final int TAB_TYPE_COMMON = 0;
    public static final int TAB_TYPE_SORT = 1;

    private final int type;
    private final String title;
    private boolean up;

    public ConditionTabEntity(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public boolean isUp() {
        return up;
    }

    public void setUp(boolean up) {
        this.up = up;
    }
}
