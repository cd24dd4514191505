package com.lorletro.xinge.bean;

import java.io.Serializable;

/**
 * One media item of a post: its type (DynamicItemType), remote file and cover, size and place in
 * the post. locationPath is the local file while it waits for upload.
 */
public class Commres implements Serializable, Comparable<Commres> {

    private int ordernum;
    private String filetype;
    private String dyfileurl;
    private String dycover;
    private String videoid;
    private int width;
    private int height;
    private String locationPath;

    public int getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(int ordernum) {
        this.ordernum = ordernum;
    }

    public String getFiletype() {
        return filetype;
    }

    public void setFiletype(String filetype) {
        this.filetype = filetype;
    }

    public String getDyfileurl() {
        return dyfileurl;
    }

    public void setDyfileurl(String dyfileurl) {
        this.dyfileurl = dyfileurl;
    }

    public String getDycover() {
        return dycover;
    }

    public void setDycover(String dycover) {
        this.dycover = dycover;
    }

    public String getVideoid() {
        return videoid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getLocationPath() {
        return locationPath;
    }

    public void setLocationPath(String locationPath) {
        this.locationPath = locationPath;
    }

    /**
     * Orders items by ordernum, the place in the post.
     */
    @Override
    public int compareTo(Commres o) {
        return Integer.compare(ordernum, o.ordernum);
    }
}
