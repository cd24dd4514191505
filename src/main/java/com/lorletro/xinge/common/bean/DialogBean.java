/*
 * Mutable settings for a dialog. The title and description come from the constructor and are
 * public fields. Button texts, text colors, text sizes and cancelability are set through
 * accessors.
 */
package com.lorletro.xinge.common.bean;

public class DialogBean {
    public CharSequence title;
    public CharSequence des;
    /**
     * Both button texts stay null until set.
     */
    private CharSequence no;
    private CharSequence yes;
    /**
     * Colors and sizes are primitives, so they start at 0 until set.
     */
    private int noTextColor;
    private int yesTextColor;
    private float titleSize;
    private float desSize;
    /**
     * Defaults to true, so the dialog counts as cancelable unless setCancelable(false) is called.
     */
    private boolean isCancelable = true;

    public DialogBean(CharSequence title, CharSequence des) {
        this.title = title;
        this.des = des;
    }

    public CharSequence getNo() {
        return no;
    }

    public void setNo(CharSequence no) {
        this.no = no;
    }

    public CharSequence getYes() {
        return yes;
    }

    public void setYes(CharSequence yes) {
        this.yes = yes;
    }

    public int getNoTextColor() {
        return noTextColor;
    }

    public void setNoTextColor(int noTextColor) {
        this.noTextColor = noTextColor;
    }

    public int getYesTextColor() {
        return yesTextColor;
    }

    public void setYesTextColor(int yesTextColor) {
        this.yesTextColor = yesTextColor;
    }

    public float getTitleSize() {
        return titleSize;
    }

    public void setTitleSize(float titleSize) {
        this.titleSize = titleSize;
    }

    public float getDesSize() {
        return desSize;
    }

    public void setDesSize(float desSize) {
        this.desSize = desSize;
    }

    public boolean isCancelable() {
        return isCancelable;
    }

    public void setCancelable(boolean cancelable) {
        isCancelable = cancelable;
    }
}
