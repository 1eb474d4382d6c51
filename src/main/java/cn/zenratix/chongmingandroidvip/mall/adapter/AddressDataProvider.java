/*
 * Feeds a three-level cascade picker from one flat region list. Every region whose parentId is 0
 * is a first-level entry, and each deeper level holds the regions whose parentId equals the id
 * chosen one level up. setAreaBean must be called before the picker asks for data; until then each
 * provide method returns without calling its receiver. Each provide method stores the list it
 * builds through the matching setter and then passes that stored list on. Each adapter getter
 * gives its adapter the current selection before returning it.
 */
package cn.zenratix.chongmingandroidvip.mall.adapter;

import android.text.TextUtils;

import cn.zenratix.chongmingandroidvip.model.AreaBean;
import cn.zenratix.chongmingandroidvip.model.CityInfo;
import cn.zenratix.chongmingandroidvip.model.DistrictInfo;
import cn.zenratix.chongmingandroidvip.model.ProvinceInfo;
import cn.zenratix.mycascodepickerlibrary.XBaseCascadeDataProvider;
import cn.zenratix.mycascodepickerlibrary.adapter.XCascadeBaseAdapter;
import cn.zenratix.mycascodepickerlibrary.adapter.XCascadeSecondAdapter;
import cn.zenratix.mycascodepickerlibrary.adapter.XCascadeThirdAdapter;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;

public class AddressDataProvider extends XBaseCascadeDataProvider<ProvinceInfo, CityInfo, DistrictInfo> {

    /**
     * Built eagerly; the getters below also rebuild them if they are ever null.
     */
    private ProvinceAdapter provinceAdapter = new ProvinceAdapter();
    private CityAdapter cityAdapter = new CityAdapter();
    private DistrictAdapter districtAdapter = new DistrictAdapter();

    /**
     * The response holding the flat region list that all three levels are filtered from.
     */
    private AreaBean areaBean;


    public void setAreaBean(AreaBean areaBean) {
        this.areaBean = areaBean;
    }

    @Override
    public String getBaseTab() {
        // Falls back to the placeholder "请选择" when b has no name; the other two tab methods do the
        // same for s and t.
        return TextUtils.isEmpty(b.getName()) ? "请选择" : b.getName();
    }

    @Override
    public String getSecondTab() {
        return TextUtils.isEmpty(s.getName()) ? "请选择" : s.getName();
    }

    @Override
    public String getThirdTab() {
        return TextUtils.isEmpty(t.getName()) ? "请选择" : t.getName();
    }

    @Override
    public void provideBaseData(DataReceiver<ProvinceInfo> receiver) {
        if (ObjectUtils.isEmpty(areaBean)) {
            return;
        }
        ArrayList<ProvinceInfo> baseDataList = new ArrayList<>();
        // Every call scans the full region list once, whichever level is requested.
        for (int i = 0; i < areaBean.getData().getRegions().size(); i++) {
            if (areaBean.getData().getRegions().get(i).getParentId() == 0) {
                String name = areaBean.getData().getRegions().get(i).getName();
                baseDataList.add(new ProvinceInfo(String.valueOf(areaBean.getData().getRegions().get(i).getId()), areaBean.getData().getRegions().get(i).getName()));
            }
        }
        setBaseDataList(baseDataList);
        receiver.onReceiver(getBaseDataList());
    }

    @Override
    public void provideSecondData(ProvinceInfo baseData, DataReceiver<CityInfo> receiver) {
        if (ObjectUtils.isEmpty(areaBean)) {
            return;
        }
        ArrayList<CityInfo> secondDataList = new ArrayList<>();
        for (int i = 0; i < areaBean.getData().getRegions().size(); i++) {
            // The ids are strings made by String.valueOf, so Integer.valueOf gives the numeric id
            // back. For example, regions {id 1, parentId 0}, {id 10, parentId 1} and {id 100,
            // parentId 10} give province 1, then city 10 for province 1, then district 100 for
            // city 10.
            if (areaBean.getData().getRegions().get(i).getParentId() == Integer.valueOf(baseData.getProvinceId())) {
                // Each city keeps its parent province id next to its own id and name.
                secondDataList.add(new CityInfo(String.valueOf(baseData.getProvinceId()),
                        String.valueOf(areaBean.getData().getRegions().get(i).getId()),
                        areaBean.getData().getRegions().get(i).getName()));
            }
        }
        setSecondDataList(secondDataList);
        receiver.onReceiver(getSecondDataList());
    }

    @Override
    public void provideThirdData(CityInfo secondData, DataReceiver<DistrictInfo> receiver) {
        if (ObjectUtils.isEmpty(areaBean)) {
            return;
        }
        ArrayList<DistrictInfo> thirdDataList = new ArrayList<>();
        for (int i = 0; i < areaBean.getData().getRegions().size(); i++) {
            // Same filter one level down: districts whose parentId matches the chosen city's id.
            if (areaBean.getData().getRegions().get(i).getParentId() == Integer.valueOf(secondData.getCityId())) {
                thirdDataList.add(new DistrictInfo(String.valueOf(secondData.getCityId()),
                        String.valueOf(areaBean.getData().getRegions().get(i).getId()),
                        areaBean.getData().getRegions().get(i).getName()));
            }
        }
        setThirdDataList(thirdDataList);
        receiver.onReceiver(getThirdDataList());
    }


    @Override
    public XCascadeBaseAdapter getCascadeBaseAdapter() {
        if (provinceAdapter == null) {
            provinceAdapter = new ProvinceAdapter();
        }
        // setSelectInfo runs on every call, so the reused adapter always gets the latest b; the
        // other two getters do the same with s and t.
        provinceAdapter.setSelectInfo(b);
        return provinceAdapter;
    }

    @Override
    public XCascadeSecondAdapter getCascadeSecondAdapter() {
        if (cityAdapter == null) {
            cityAdapter = new CityAdapter();
        }
        cityAdapter.setSelectInfo(s);
        return cityAdapter;
    }

    @Override
    public XCascadeThirdAdapter getCascadeThirdAdapter() {
        if (districtAdapter == null) {
            districtAdapter = new DistrictAdapter();
        }
        districtAdapter.setSelectInfo(t);
        return districtAdapter;
    }

    public void dispose() {

    }

    @Override
    public void showPicker(ProvinceInfo province, CityInfo city, DistrictInfo district) {
    }
}
