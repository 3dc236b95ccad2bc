/*
 * One indicator's id and selection state; the id can be set, but only the selection is read back.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class IndicatorEntity {
    private int id;
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
