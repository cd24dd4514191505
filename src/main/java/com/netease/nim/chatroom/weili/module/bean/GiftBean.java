/*
 * Plain holder for one gift: an int id, name, image path, price, usability flag, image count and
 * type. Its accessors pass values through with no null or range handling, so unset ints read 0 and
 * unset strings read null.
 */
package com.netease.nim.chatroom.weili.module.bean;

public class GiftBean {
    private int GBIID;
    private String Name;
    private String ImgPath;
    /**
     * A whole int; nothing here fixes its unit or checks that it is positive.
     */
    private int Price;
    private int IsUsable;
    private int ImgCount;
    private int Type;

    public int getGBIID() {
        return GBIID;
    }

    public void setGBIID(int GBIID) {
        this.GBIID = GBIID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getImgPath() {
        return ImgPath;
    }

    public void setImgPath(String imgPath) {
        ImgPath = imgPath;
    }

    public int getPrice() {
        return Price;
    }

    public void setPrice(int price) {
        Price = price;
    }

    public int getIsUsable() {
        return IsUsable;
    }

    public void setIsUsable(int isUsable) {
        IsUsable = isUsable;
    }

    public int getImgCount() {
        return ImgCount;
    }

    public void setImgCount(int imgCount) {
        ImgCount = imgCount;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }
}
