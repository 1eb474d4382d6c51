/*
 * District entry for the picker library's BaseInfo. It holds a city id, a district id and a name,
 * all passed to the constructor.
 */
package cn.zenratix.chongmingandroidvip.model;

import cn.zenratix.mycascodepickerlibrary.BaseInfo;

public class DistrictInfo extends BaseInfo {
    private String cityId;
    private String districtId;
    private String name;

    public DistrictInfo(String cityId, String districtId, String name) {
        this.cityId = cityId;
        this.districtId = districtId;
        this.name = name;
    }

    /**
     * Each getter returns an empty string in place of null, so callers need no null check.
     */
    public String getCityId() {
        return cityId == null?"":cityId;
    }

    public String getDistrictId() {
        return districtId == null?"":districtId;
    }

    public String getName() {
        return name == null?"":name;
    }
}
