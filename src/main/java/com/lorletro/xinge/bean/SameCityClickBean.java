/*
 * Records which comment action was tapped, together with the post id, comment id and other user's
 * name that go with it. The constructor fills these public fields without validation, so any of
 * them may be null.
 */
package com.lorletro.xinge.bean;

public class SameCityClickBean {
    public enum ClickType {CLICKCOMMENT,CLICKREPLYOUTSIDE,CLICKREPLYINSIDE};
    public ClickType clickType;
    public String dyid;
    public String commentid;
    public String othername;

    public SameCityClickBean(ClickType clickType, String dyid, String commentid, String othername) {
        this.clickType = clickType;
        this.dyid = dyid;
        this.commentid = commentid;
        this.othername = othername;
    }
}
