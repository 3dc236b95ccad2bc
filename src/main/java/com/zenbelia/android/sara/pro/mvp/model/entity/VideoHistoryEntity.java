/*
 * Pairs one call record with a user for a video history entry, as two nested static classes held
 * in the fields User and Video. UserBean keeps display details (nick_name, portrait, gender, type,
 * VIP and online flags) and VideoBean the call's parties, timing and coin totals, each as plain
 * fields behind getters and setters. Either reference is null until its setter runs, so getUser()
 * and getVideo() may return null. VideoBean carries the same fifteen fields as
 * VideoHistoryOneEntity.
 */
package com.zenbelia.android.sara.pro.mvp.model.entity;

public class VideoHistoryEntity {

    /**
     * These field names start with a capital letter, User and Video, unlike the snake_case names
     * elsewhere; their accessors are getUser/setUser and getVideo/setVideo.
     */
    private UserBean User;
    private VideoBean Video;

    public UserBean getUser() {
        return User;
    }

    public VideoBean getVideo() {
        return Video;
    }

    public void setUser(UserBean User) {
        this.User = User;
    }

    public void setVideo(VideoBean Video) {
        this.Video = Video;
    }

    /**
     * Static nested class, so it can be built without a VideoHistoryEntity instance and holds no
     * reference back to one.
     */
    public static class UserBean {

        private int gender;
        private int id;
        private boolean online_status;
        private boolean is_vip;
        private String nick_name;
        private String portrait;
        private int type;

        public int getGender() {
            return gender;
        }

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

        /**
         * Getter and setter are named isIs_online and setIs_online but read and write the field
         * online_status.
         */
        public boolean isIs_online() {
            return online_status;
        }

        public boolean isIs_vip() {
            return is_vip;
        }

        public void setGender(int gender) {
            this.gender = gender;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_online(boolean is_online) {
            this.online_status = is_online;
        }

        public void setIs_vip(boolean is_vip) {
            this.is_vip = is_vip;
        }

        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Static nested class with fifteen int fields; totals and durations are stored as given, and
     * nothing here recomputes them from the others.
     */
    public static class VideoBean {
        private int call_type;  //通话类型
        private int caller;  //主叫uid
        private int called;  //被叫uid
        private int created_at;  //创建时间
        /**
         * end_time and start_time are int like the other times, so they default to 0 when absent
         * and hold at most 2147483647.
         */
        private int end_time;  //结束时间
        private int id;      //记录id
        private int start_time; //开始时间
        private int state;   //状态
        private int updated_at;  //编辑时间

        /**
         * Nothing checks that call_duration matches end_time minus start_time or the join times;
         * each is set independently.
         */
        private int call_duration;  //通话时长(秒)
        /**
         * total_cost is not derived from unit_cost and call_duration here: with unit_cost 20 and
         * call_duration 90, whatever total_cost was set is returned unchanged, so a caller wanting
         * consistent figures must set all three.
         */
        private int total_cost;  // 总金币
        private int total_pay;  // 主播收益
        private int called_join_time;  //被叫加入通话时间
        private int unit_cost; //金币/分钟
        private int caller_join_time;  //主叫加入通话时间

        public int getCall_duration() {
            return call_duration;
        }

        public int getCall_type() {
            return call_type;
        }

        public int getCalled() {
            return called;
        }

        public int getCalled_join_time() {
            return called_join_time;
        }

        public int getCaller() {
            return caller;
        }

        public int getCaller_join_time() {
            return caller_join_time;
        }

        public int getCreated_at() {
            return created_at;
        }

        public int getEnd_time() {
            return end_time;
        }

        public int getId() {
            return id;
        }

        public int getStart_time() {
            return start_time;
        }

        public int getState() {
            return state;
        }

        public int getTotal_cost() {
            return total_cost;
        }

        public int getTotal_pay() {
            return total_pay;
        }

        public int getUnit_cost() {
            return unit_cost;
        }

        public int getUpdated_at() {
            return updated_at;
        }

        public void setCall_duration(int call_duration) {
            this.call_duration = call_duration;
        }

        public void setCall_type(int call_type) {
            this.call_type = call_type;
        }

        public void setCalled(int called) {
            this.called = called;
        }

        public void setCalled_join_time(int called_join_time) {
            this.called_join_time = called_join_time;
        }

        public void setCaller(int caller) {
            this.caller = caller;
        }

        public void setCaller_join_time(int caller_join_time) {
            this.caller_join_time = caller_join_time;
        }

        public void setCreated_at(int created_at) {
            this.created_at = created_at;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTotal_cost(int total_cost) {
            this.total_cost = total_cost;
        }

        public void setTotal_pay(int total_pay) {
            this.total_pay = total_pay;
        }

        public void setUnit_cost(int unit_cost) {
            this.unit_cost = unit_cost;
        }

        public void setUpdated_at(int updated_at) {
            this.updated_at = updated_at;
        }
    }
}
