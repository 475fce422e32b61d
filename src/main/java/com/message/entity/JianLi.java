package com.message.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class JianLi {
    @Id(autoincrement = true)
    private Long id;
    private String phone;
    private String name;
    private String sex;
    private String age;
    private String adrrese;
    private String people_type;
    private String zhuanye;
    private String xueli;
    private String shengao;
    private String tizhong;
    private String yx_gangwei;
    private String yx_quyu;

    @Generated
    public JianLi(Long id, String phone, String name, String sex, String age, String adrrese, String people_type, String zhuanye, String xueli, String shengao, String tizhong, String yx_gangwei, String yx_quyu) {
        this.id = id;
        this.phone = phone;
        this.name = name;
        this.sex = sex;
        this.age = age;
        this.adrrese = adrrese;
        this.people_type = people_type;
        this.zhuanye = zhuanye;
        this.xueli = xueli;
        this.shengao = shengao;
        this.tizhong = tizhong;
        this.yx_gangwei = yx_gangwei;
        this.yx_quyu = yx_quyu;
    }

    @Generated
    public JianLi() {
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

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return this.sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return this.age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAdrrese() {
        return this.adrrese;
    }

    public void setAdrrese(String adrrese) {
        this.adrrese = adrrese;
    }

    public String getPeople_type() {
        return this.people_type;
    }

    public void setPeople_type(String people_type) {
        this.people_type = people_type;
    }

    public String getZhuanye() {
        return this.zhuanye;
    }

    public void setZhuanye(String zhuanye) {
        this.zhuanye = zhuanye;
    }

    public String getXueli() {
        return this.xueli;
    }

    public void setXueli(String xueli) {
        this.xueli = xueli;
    }

    public String getShengao() {
        return this.shengao;
    }

    public void setShengao(String shengao) {
        this.shengao = shengao;
    }

    public String getTizhong() {
        return this.tizhong;
    }

    public void setTizhong(String tizhong) {
        this.tizhong = tizhong;
    }

    public String getYx_gangwei() {
        return this.yx_gangwei;
    }

    public void setYx_gangwei(String yx_gangwei) {
        this.yx_gangwei = yx_gangwei;
    }

    public String getYx_quyu() {
        return this.yx_quyu;
    }

    public void setYx_quyu(String yx_quyu) {
        this.yx_quyu = yx_quyu;
    }
}
