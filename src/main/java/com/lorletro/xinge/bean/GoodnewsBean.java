/*
 * Carries one resource record of five strings (id, type, name, format and URL) and makes it
 * Parcelable. writeToParcel flattens the fields, and the Parcel constructor, reached through
 * CREATOR, rebuilds them in the same order.
 */
package com.lorletro.xinge.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodnewsBean implements Parcelable {
    private String resourcesid;
    private String resourcestype;
    private String resourcesname;
    private String formattype;
    private String resourcesurl;

    /**
     * Android looks up this public static field by name to unparcel the type. newArray only
     * allocates an array of the given size, filled with nulls.
     */
    public static final Creator<GoodnewsBean> CREATOR = new Creator<GoodnewsBean>() {
        @Override
        public GoodnewsBean createFromParcel(Parcel in) {
            return new GoodnewsBean(in);
        }

        @Override
        public GoodnewsBean[] newArray(int size) {
            return new GoodnewsBean[size];
        }
    };

    public GoodnewsBean() {

    }

    /**
     * Reads the five strings in exactly the order writeToParcel wrote them. Because every field is
     * a string, a swapped pair would silently exchange values rather than fail.
     */
    protected GoodnewsBean(Parcel in) {
        this.resourcesid = in.readString();
        this.resourcestype = in.readString();
        this.resourcesname = in.readString();
        this.formattype = in.readString();
        this.resourcesurl = in.readString();
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each writeString here must line up with the readString at the same position in the Parcel
     * constructor. A null field is written as null and comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.resourcesid);
        dest.writeString(this.resourcestype);
        dest.writeString(this.resourcesname);
        dest.writeString(this.formattype);
        dest.writeString(this.resourcesurl);
    }

    public String getResourcesid() {
        return resourcesid;
    }

    public void setResourcesid(String resourcesid) {
        this.resourcesid = resourcesid;
    }

    public String getResourcestype() {
        return resourcestype;
    }

    public void setResourcestype(String resourcestype) {
        this.resourcestype = resourcestype;
    }

    public String getResourcesname() {
        return resourcesname;
    }

    public void setResourcesname(String resourcesname) {
        this.resourcesname = resourcesname;
    }

    public String getFormattype() {
        return formattype;
    }

    public void setFormattype(String formattype) {
        this.formattype = formattype;
    }

    public String getResourcesurl() {
        return resourcesurl;
    }

    public void setResourcesurl(String resourcesurl) {
        this.resourcesurl = resourcesurl;
    }

}
