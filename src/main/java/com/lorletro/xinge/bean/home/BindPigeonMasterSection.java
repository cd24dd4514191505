/*
 * The same sectioned-list entry pattern, holding a PigeonMasterBean: the boolean-and-title
 * constructor makes a header, the bean constructor an item.
 */
package com.lorletro.xinge.bean.home;

import com.chad.library.adapter.base.entity.SectionEntity;

public class BindPigeonMasterSection extends SectionEntity<PigeonMasterBean> {

    public BindPigeonMasterSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public BindPigeonMasterSection(PigeonMasterBean pigeonMasterBean) {
        super(pigeonMasterBean);
    }
}
