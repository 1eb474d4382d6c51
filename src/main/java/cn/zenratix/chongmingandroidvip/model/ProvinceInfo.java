/*
 * Province entry for a cascading picker, built from an id and a name.
 */
package cn.zenratix.chongmingandroidvip.model;

import cn.zenratix.mycascodepickerlibrary.BaseInfo;

public class ProvinceInfo extends BaseInfo {
    private String provinceId;
    private String name;

    public ProvinceInfo(String provinceId, String name) {
        this.provinceId = provinceId;
        this.name = name;
    }

    /**
     * Never returns null: a ProvinceInfo built with a null id returns "" here, and getName does
     * the same for a null name.
     */
    public String getProvinceId() {
        return provinceId == null?"":provinceId;
    }

    public String getName() {
        return name == null?"":name;
    }
}
