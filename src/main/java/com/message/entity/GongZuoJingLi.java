package com.message.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class GongZuoJingLi {
    @Id(autoincrement = true)
    private Long id;
    private String phone;
    private String gangwei;
    private String gangwei_name;
    private String begin_time;
    private String end_time;
    private String work_content;

    @Generated
    public GongZuoJingLi(Long id, String phone, String gangwei, String gangwei_name, String begin_time, String end_time, String work_content) {
        this.id = id;
        this.phone = phone;
        this.gangwei = gangwei;
        this.gangwei_name = gangwei_name;
        this.begin_time = begin_time;
        this.end_time = end_time;
        this.work_content = work_content;
    }

    @Generated
    public GongZuoJingLi() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getGangwei() {
        return this.gangwei;
    }

    public void setGangwei(String gangwei) {
        this.gangwei = gangwei;
    }

    public String getGangwei_name() {
        return this.gangwei_name;
    }

    public void setGangwei_name(String gangwei_name) {
        this.gangwei_name = gangwei_name;
    }

    public String getBegin_time() {
        return this.begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public String getEnd_time() {
        return this.end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getWork_content() {
        return this.work_content;
    }

    public void setWork_content(String work_content) {
        this.work_content = work_content;
    }
}
