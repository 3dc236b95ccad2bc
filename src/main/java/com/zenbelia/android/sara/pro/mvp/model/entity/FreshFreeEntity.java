/*
 * Describes a list of anchors under a title and a subtitle. Each anchor holds an id, an
 * is_fresh_free int, nickname, portrait, anchor type, video source, video id and a selection flag.
 * The outer class extends BaseResponse with itself as the type argument. The title and subtitle
 * are each wrapped in their own one-field class that holds a text string.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

import java.util.List;

public class FreshFreeEntity extends BaseResponse<FreshFreeEntity> {
    private TitleBean title;
    private SubTitleBean sub_title;
    private List<AnchorsBean> anchors;

    public List<AnchorsBean> getAnchors() {
        return anchors;
    }

    public SubTitleBean getSub_title() {
        return sub_title;
    }

    public TitleBean getTitle() {
        return title;
    }

    public void setAnchors(List<AnchorsBean> anchors) {
        this.anchors = anchors;
    }

    public void setSub_title(SubTitleBean sub_title) {
        this.sub_title = sub_title;
    }

    public void setTitle(TitleBean title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Built by concatenation, so nested objects print through their own toString; TitleBean
        // and SubTitleBean define none and so show as the default class-name-and-hash form, while
        // each anchor prints its listed fields.
        return "FreshFreeEntity{" +
                "title=" + title +
                ", sub_title=" + sub_title +
                ", anchors=" + anchors +
                '}';
    }

    /**
     * Wraps a single text string and may be null in the outer object until set.
     */
    public static class TitleBean {
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Same shape as TitleBean but a separate type, so the two cannot be swapped without changing
     * the outer field types.
     */
    public static class SubTitleBean {
        private String text;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * toString prints six fields and leaves out is_fresh_free and isSelector, so logged anchors do
     * not show the selection state.
     */
    public static class AnchorsBean {
        private int id;
        /**
         * An int flag, not a boolean; the getter returns the raw number and callers compare it
         * themselves.
         */
        private int is_fresh_free;
        private String nick_name;
        private String portrait;
        private int anchor_type;
        private String video_src;
        private int video_id;
        //用于是否已经被选中
        private boolean isSelector;

        public int getAnchor_type() {
            return anchor_type;
        }

        public int getId() {
            return id;
        }

        public int getIs_fresh_free() {
            return is_fresh_free;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getPortrait() {
            return portrait;
        }

        public int getVideo_id() {
            return video_id;
        }

        public String getVideo_src() {
            return video_src;
        }

        public boolean isSelector() {
            return isSelector;
        }

        public void setAnchor_type(int anchor_type) {
            this.anchor_type = anchor_type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_fresh_free(int is_fresh_free) {
            this.is_fresh_free = is_fresh_free;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        /**
         * The field is isSelector, but the accessor pair isSelector()/setSelector() describes a
         * boolean property named selector; renaming either side breaks that pairing for
         * accessor-based tools.
         */
        public void setSelector(boolean selector) {
            isSelector = selector;
        }

        public void setVideo_id(int video_id) {
            this.video_id = video_id;
        }

        public void setVideo_src(String video_src) {
            this.video_src = video_src;
        }

        @Override
        public String toString() {
            return "AnchorsBean{" +
                    "id=" + id +
                    ", nick_name='" + nick_name + '\'' +
                    ", portrait='" + portrait + '\'' +
                    ", anchor_type=" + anchor_type +
                    ", video_src='" + video_src + '\'' +
                    ", video_id=" + video_id +
                    '}';
        }
    }
}
