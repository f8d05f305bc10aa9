package com.quameren.yueli.entity;

import org.litepal.crud.LitePalSupport;

import java.util.Date;

/**
 * A countdown day: its text, the date counted to, when it was made and the id of its TypeBean.
 */
public class Matter extends LitePalSupport {

    private long id;
    private String matterContent;
    private Date targetDate;
    private Date createDate;
    private long typeId;

    public long getId() {
        return id;
    }

    public String getMatterContent() {
        return matterContent;
    }

    public void setMatterContent(String matterContent) {
        this.matterContent = matterContent;
    }

    public Date getTargetDate() {
        return targetDate;
    }

    public void setTargetDate(Date targetDate) {
        this.targetDate = targetDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }
}
