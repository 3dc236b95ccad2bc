/*
 * Holds one long, off_durition, behind a plain getter and setter; it is 0 until set.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class LastactiveEntity {

    private long off_durition;

    public long getOff_durition() {
        return off_durition;
    }

    public void setOff_durition(long off_durition) {
        this.off_durition = off_durition;
    }
}
