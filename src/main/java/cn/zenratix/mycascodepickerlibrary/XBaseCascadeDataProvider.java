/*
 * Supplies a three-level cascade picker with data, adapters and tab labels. Data comes through
 * DataReceiver callbacks, so a subclass may answer at once or later; the picker stores the current
 * picks in b, s and t and passes them back when it asks for the next level.
 */
package cn.zenratix.mycascodepickerlibrary;

import cn.zenratix.mycascodepickerlibrary.adapter.XCascadeBaseAdapter;
import cn.zenratix.mycascodepickerlibrary.adapter.XCascadeSecondAdapter;
import cn.zenratix.mycascodepickerlibrary.adapter.XCascadeThirdAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 级联选择的数据提供者：三级数据、各级的适配器和标签文字。
 * b、s、t 为当前选中的一、二、三级数据，由 XCascadePicker 设置。
 */
public abstract class XBaseCascadeDataProvider<B extends BaseInfo, S extends BaseInfo, T extends BaseInfo> {
    /**
     * Set by XCascadePicker, which clears the lower picks whenever a higher one changes; tab
     * getters can read them.
     */
    protected B b;
    protected S s;
    protected T t;

    /**
     * These lists start empty and are only held here; the picker fills its adapters from
     * DataReceiver results instead.
     */
    private ArrayList<B> baseDataList = new ArrayList<>();
    private ArrayList<S> secondDataList = new ArrayList<>();
    private ArrayList<T> thirdDataList = new ArrayList<>();

    /**
     * 各级标签文字，只在该级已选中时调用
     */
    public abstract String getBaseTab();

    public abstract String getSecondTab();

    public abstract String getThirdTab();

    public abstract void provideBaseData(DataReceiver<B> receiver);

    /**
     * XCascadePicker asks only after a level-one item is picked, passing that pick.
     */
    public abstract void provideSecondData(B baseData, DataReceiver<S> receiver);

    public abstract void provideThirdData(S secondData, DataReceiver<T> receiver);

    public abstract XCascadeBaseAdapter<B> getCascadeBaseAdapter();

    public abstract XCascadeSecondAdapter<S> getCascadeSecondAdapter();

    public abstract XCascadeThirdAdapter<T> getCascadeThirdAdapter();

    /**
     * 选择器显示时回调，参数为初始选中项（可为 null）
     */
    public abstract void showPicker(B b, S s, T t);

    public ArrayList<B> getBaseDataList() {
        return baseDataList;
    }

    public void setBaseDataList(ArrayList<B> baseDataList) {
        this.baseDataList = baseDataList;
    }

    public ArrayList<S> getSecondDataList() {
        return secondDataList;
    }

    public void setSecondDataList(ArrayList<S> secondDataList) {
        this.secondDataList = secondDataList;
    }

    public ArrayList<T> getThirdDataList() {
        return thirdDataList;
    }

    public void setThirdDataList(ArrayList<T> thirdDataList) {
        this.thirdDataList = thirdDataList;
    }

    /**
     * 数据到达回调（可异步）
     */
    public interface DataReceiver<X> {
        void onReceiver(List<X> list);
    }
}
