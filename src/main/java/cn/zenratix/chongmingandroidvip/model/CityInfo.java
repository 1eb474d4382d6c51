/*
 * Holds one city for a picker, with getters that turn any null field into an empty string.
 */
package cn.zenratix.chongmingandroidvip.model;

import cn.zenratix.mycascodepickerlibrary.BaseInfo;

import com.blankj.utilcode.util.ObjectUtils;

public class CityInfo extends BaseInfo {
    private String provinceId;
    private String cityId;
    private String name;

    public CityInfo(String provinceId, String cityId, String name) {
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.name = name;
    }

    public String getProvinceId() {
        return provinceId == null?"":provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId == null?"":cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getName() {
        return name == null?"":name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Checks the raw fields rather than the getters, and ignores provinceId. new CityInfo(null,
     * "5", "A") counts as not empty, while a null or empty name or cityId makes it empty.
     */
    public boolean isNotEmpty(){
        return ObjectUtils.isNotEmpty(name) && ObjectUtils.isNotEmpty(cityId);
    }
}
