package com.zenbelia.android.sara.pro.mvp.model.entity;

import java.util.List;

/**
 * A private photo (type 0) or video (type 1). Like FeedEntity it is also the BaseResponse that
 * wraps a list of itself, for PrivateVideoCache. status is the review state of a host's own media.
 */
public class PrivateVideo extends BaseResponse<List<PrivateVideo>> {
    private int id;
    private String title;
    private String src;
    private String thumb;
    private int type;
    private boolean locked;
    private int status;

    public PrivateVideo(int id, String title, String thumb, int type, boolean locked, int status) {
        this.id = id;
        this.title = title;
        this.thumb = thumb;
        this.type = type;
        this.locked = locked;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public String getSrc() {
        return src;
    }

    public String getThumb() {
        return thumb;
    }

    public int getType() {
        return type;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
