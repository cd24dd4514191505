/*
 * Holds one prize's id, name, icon bitmap, background colour and rectangle, plus a callback that
 * click forwards to. isClick checks a point against the middle third of an h by h square measured
 * from the origin, using integer division. It does not look at rect.
 */
package com.lorletro.xinge.bean;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;

public class Prize {
    int Id;
    String Name;
    Bitmap Icon;

    int BgColor; //奖品的背景颜色

    Rect rect;

    OnClickListener listener;

    public OnClickListener getListener() {
        return listener;
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public Rect getRect() {
        return rect;
    }

    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public Bitmap getIcon() {
        return Icon;
    }

    public void setIcon(Bitmap icon) {
        Icon = icon;
    }

    public int getBgColor() {
        return BgColor;
    }

    public void setBgColor(int bgColor) {
        BgColor = bgColor;
    }

    /**
     * Throws NullPointerException when setListener was never called or was given null.
     */
    public void click(){
        listener.click();
    }


    /**
     * Example with h = 100: h / 3 is 33 and 33 * 2 is 66. So only points whose x and y are both
     * strictly between 33 and 66 return true, and (33, 50) returns false.
     */
    public boolean isClick(Point point, int h){
        if (point.x < h / 3 * 2 & point.x > h / 3 &
                point.y < h / 3 * 2 & point.y > h / 3){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Has a single method, so a lambda or an anonymous class can supply the click behaviour.
     */
    public interface OnClickListener{
        void click();
    }
}
