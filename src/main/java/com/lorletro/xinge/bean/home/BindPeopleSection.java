/*
 * A sectioned-list entry for the BaseRecyclerViewAdapterHelper library: one constructor builds a
 * titled header row, the other an item row holding a MatchAmountBean.
 */
package com.lorletro.xinge.bean.home;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.lorletro.xinge.common.model.MatchAmountBean;

public class BindPeopleSection extends SectionEntity<MatchAmountBean> {

    public BindPeopleSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public BindPeopleSection(MatchAmountBean matchAmountBean) {
        super(matchAmountBean);
    }

}
