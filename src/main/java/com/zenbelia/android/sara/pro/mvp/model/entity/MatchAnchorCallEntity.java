/*
 * Wraps the anchor chosen for a match call. The nested AnchorBean carries that anchor's profile
 * plus a video id and its source address.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

/**
 * The anchor picked for a match call; null anchor when none is free.
 */
public class MatchAnchorCallEntity {
    /**
     * Callers must check getAnchor for null before reading any AnchorBean field.
     */
    private AnchorBean anchor;

    public AnchorBean getAnchor() {
        return anchor;
    }

    public static class AnchorBean {
        private int id;
        private String nick_name;
        private String portrait;
        private int type;
        private int anchor_type;
        /**
         * video_id reads 0 and video_src null when nothing sets them, as primitives and references
         * default.
         */
        private int video_id;
        private String video_src;

        public int getId() {
            return id;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getPortrait() {
            return portrait;
        }

        public int getType() {
            return type;
        }

        public int getAnchor_type() {
            return anchor_type;
        }

        public int getVideo_id() {
            return video_id;
        }

        public String getVideo_src() {
            return video_src;
        }
    }
}
