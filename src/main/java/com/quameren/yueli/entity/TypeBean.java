package com.quameren.yueli.entity;

import org.litepal.crud.LitePalSupport;

/**
 * A category of countdown days, with the asset path of its icon.
 */
public class TypeBean extends LitePalSupport {

    private long id;
    private String name;
    private String icon;

    public TypeBean() {
    }

    public TypeBean(String name, String icon) {
        this.name = name;
        this.icon = icon;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
