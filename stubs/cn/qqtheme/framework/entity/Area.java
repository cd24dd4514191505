// Stand-in for AndroidPicker's Area (cn.qqtheme.framework.entity): a named place, read from gcity.json.
package cn.qqtheme.framework.entity;

public abstract class Area {
    private String areaName;

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
