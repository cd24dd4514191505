package com.lorletro.xinge.enums;

/**
 * Type of one media item of a post: P picture, V video (the codes the dycovertype field uses).
 */
public enum DynamicItemType {
    DYNAMIC_IMG("P"), DYNAMIC_VIDEO("V");

    private final String status;

    DynamicItemType(String status) {
        this.status = status;
    }

    public String status() {
        return status;
    }

    /**
     * Unknown or null codes count as a picture.
     */
    public static DynamicItemType convertToEmun(String status) {
        return DYNAMIC_VIDEO.status.equals(status) ? DYNAMIC_VIDEO : DYNAMIC_IMG;
    }
}
