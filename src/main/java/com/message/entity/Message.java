package com.message.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class Message {
    @Id(autoincrement = true)
    private Long id;
    private String title;
    private String details;
    private String time;
    private int icon;
    private Boolean isRead;

    @Generated
    public Message(Long id, String title, String details, String time, int icon, Boolean isRead) {
        this.id = id;
        this.title = title;
        this.details = details;
        this.time = time;
        this.icon = icon;
        this.isRead = isRead;
    }

    @Generated
    public Message() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetails() {
        return this.details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getIcon() {
        return this.icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public Boolean getIsRead() {
        return this.isRead;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }
}
