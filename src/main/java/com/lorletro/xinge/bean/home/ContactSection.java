/*
 * Section list entry: the first constructor makes a header row with a title, and the second wraps
 * one ClubBean as a content row.
 */
package com.lorletro.xinge.bean.home;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ContactSection extends SectionEntity<ClubBean>{
    public ContactSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ContactSection(ClubBean contactsBean) {
        super(contactsBean);
    }


    private boolean isMore;

    }
