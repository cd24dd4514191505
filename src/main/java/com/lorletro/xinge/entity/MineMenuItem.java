/*
 * Holds one titled group of menu entries. Both it and the nested entry class turn null strings
 * into empty strings on read and write, so callers never receive null text.
 */
package com.lorletro.xinge.entity;

import java.util.ArrayList;
import java.util.List;

public class MineMenuItem {

    private String title;
    private List<MenuItem> list;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    /**
     * When no list has been set, this returns a new empty list on each call. Elements added to
     * that returned list are therefore not kept.
     */
    public List<MenuItem> getList() {
        return list == null ? new ArrayList<MenuItem>() : list;
    }

    /**
     * Unlike the string setters, null is stored as-is here; getList substitutes an empty list when
     * it is read.
     */
    public void setList(List<MenuItem> list) {
        this.list = list;
    }

    public static class MenuItem {
        private String title;
        private int ic;
        private String tag;
        private String describe;

        public String getTitle() {
            return title == null ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title == null ? "" : title;
        }

        public int getIc() {
            return ic;
        }

        public void setIc(int ic) {
            this.ic = ic;
        }

        public String getTag() {
            return tag == null ? "" : tag;
        }

        public void setTag(String tag) {
            this.tag = tag == null ? "" : tag;
        }

        public String getDescribe() {
            return describe == null ? "" : describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe == null ? "" : describe;
        }
    }

}
