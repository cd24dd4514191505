package com.lorletro.xinge.bean;

import com.lorletro.xinge.bean.home.ClubBean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of organizers (公棚) as the server lists them under result_info.
 */
public class OrganizersBean implements Serializable {

    private List<ClubBean> result_info;

    public List<ClubBean> getResult_info() {
        return result_info;
    }

    public void setResult_info(List<ClubBean> result_info) {
        this.result_info = result_info;
    }


}
