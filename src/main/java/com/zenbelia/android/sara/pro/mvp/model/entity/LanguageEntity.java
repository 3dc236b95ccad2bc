/*
 * One selectable language, with a numeric id, a lang string, a display name and a selection flag.
 * Every field has a setter, so a list can be built and toggled locally.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class LanguageEntity {
    private int id;
    private String lang;
    private String name;
    /**
     * Stays false until setSelected is called.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getLang() {
        return lang;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
