/*
 * Holds one rebate summary row: registration and VIP-opening counts with their sums, a rebate type
 * and amount, names, an image and a creation time. Apart from isRegister, every member is a plain
 * getter or setter with no checks, so null strings and zero numbers pass through unchanged.
 */
package com.lorletro.xinge.bean.center;

public class PromotionBean {

    private String username;
    /**
     * Each count is an int and its matching sum a double; nothing here keeps a count consistent
     * with its sum.
     */
    private int registernum;
    private double registersum;
    private int openvipnum;
    private double openvipsum;
    private String othername;
    private String img;
    private String rebatetype;
    private String nickname;
    private double rebatemoney;
    private String creationtime;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getRegisternum() {
        return registernum;
    }

    public void setRegisternum(int registernum) {
        this.registernum = registernum;
    }

    public double getRegistersum() {
        return registersum;
    }

    public void setRegistersum(double registersum) {
        this.registersum = registersum;
    }

    public int getOpenvipnum() {
        return openvipnum;
    }

    public void setOpenvipnum(int openvipnum) {
        this.openvipnum = openvipnum;
    }

    public double getOpenvipsum() {
        return openvipsum;
    }

    public void setOpenvipsum(double openvipsum) {
        this.openvipsum = openvipsum;
    }

    public String getOthername() {
        return othername;
    }

    public void setOthername(String othername) {
        this.othername = othername;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getRebatetype() {
        return rebatetype;
    }

    public void setRebatetype(String rebatetype) {
        this.rebatetype = rebatetype;
    }

    /**
     * @return true:注册返利
     */
    public boolean isRegister() {
        // Only an exact "R" returns true; null, lower-case "r" or any other code gives false, and
        // calling equals on the literal avoids a null pointer exception.
        return "R".equals(rebatetype);
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public double getRebatemoney() {
        return rebatemoney;
    }

    public void setRebatemoney(double rebatemoney) {
        this.rebatemoney = rebatemoney;
    }

    public String getCreationtime() {
        return creationtime;
    }

    public void setCreationtime(String creationtime) {
        this.creationtime = creationtime;
    }
}
