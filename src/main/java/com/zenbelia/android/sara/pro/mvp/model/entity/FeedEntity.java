/*
 * Holds one feed post: its text, like count, author id, nickname and portrait, publish time, a
 * liked flag and a list of attached media, each reached through a plain getter and setter with no
 * checks. The class extends BaseResponse with a list of itself as the type argument, so the same
 * type serves as that generic argument and as each element in the list.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

import java.util.List;

public class FeedEntity extends BaseResponse<List<FeedEntity>> {
   private int id;
   private String content;
   private int heart;
   private int user_id;
   private String user_nick;
   /**
    * Kept as an int rather than a long, so arithmetic on it, such as scaling to a finer unit,
    * overflows unless the value is widened first.
    */
   private int publish_time;
   private String user_portrait;
   private boolean liked;
   /**
    * Getter and setter hand over the list reference itself, so changes made through either side
    * show up in this object.
    */
   private List<PrivateVideo> multi_media;

    public String getContent() {
        return content;
    }

    public int getHeart() {
        return heart;
    }

    public int getId() {
        return id;
    }

    public List<PrivateVideo> getMulti_media() {
        return multi_media;
    }

    public int getPublish_time() {
        return publish_time;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_nick() {
        return user_nick;
    }

    public String getUser_portrait() {
        return user_portrait;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHeart(int heart) {
        this.heart = heart;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setMulti_media(List<PrivateVideo> multi_media) {
        this.multi_media = multi_media;
    }

    public void setPublish_time(int publish_time) {
        this.publish_time = publish_time;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_nick(String user_nick) {
        this.user_nick = user_nick;
    }

    public void setUser_portrait(String user_portrait) {
        this.user_portrait = user_portrait;
    }
}
