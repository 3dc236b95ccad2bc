/*
 * Describes one gift's assets: id, version number, thumbnail source and raw source, through plain
 * getters and setters.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class GiftSourceEntity {

    private int id;
    /**
     * A bare int with no comparison logic in this class; any check of whether the sources are
     * outdated must compare it elsewhere.
     */
    private int version;
    private String thumb_src;
    private String raw_src;

    public int getId() {
        return id;
    }

    public String getRaw_src() {
        return raw_src;
    }

    public String getThumb_src() {
        return thumb_src;
    }

    public int getVersion() {
        return version;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRaw_src(String raw_src) {
        this.raw_src = raw_src;
    }

    public void setThumb_src(String thumb_src) {
        this.thumb_src = thumb_src;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
