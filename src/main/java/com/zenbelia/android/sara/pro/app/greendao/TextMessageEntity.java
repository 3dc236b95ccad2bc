package com.zenbelia.android.sara.pro.app.greendao;

import com.zenbelia.android.sara.pro.mvp.model.entity.TextChatType;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * One chat message, stored in TEXT_MESSAGE_ENTITY and shown as a chat list item. The field names
 * are also the JSON names a peer sends after the two-character type marker (meID is the receiver,
 * userID the sender, other_* the sender's profile), so Gson fills them directly.
 */
@Entity
public class TextMessageEntity implements TextChatType {

    @Id(autoincrement = true)
    private Long id;
    /** The signed-in user's id. */
    private int meID;
    /** The other party's id. */
    private int userID;
    /** Text, image or voice URL, or gift id, by message_type. */
    private String message_info;
    /** 0 text, 1 image, 2 gift, 3 voice. */
    private int message_type;
    /** Milliseconds; also the key that send and upload responses find the message by. */
    private long time;
    private String other_nick_name;
    private String other_portrait;
    /** 0 unread, 1 read. */
    private int read;
    /** Above 0 when the signed-in user sent the message. */
    private int self;
    /** Voice length in seconds. */
    private int during;
    /** 0 idle, 1 sending, 2 failed, 3 voice playing. */
    private int state;
    private String localPath;
    /** Sender's name and head in the in-call message list; not stored. */
    @Transient
    private String nick_name;
    @Transient
    private String portrait;

    public TextMessageEntity(Long id, int meID, int userID, String message_info, int message_type, long time,
                             String other_nick_name, String other_portrait, int read, int self, int during,
                             int state, String localPath) {
        this.id = id;
        this.meID = meID;
        this.userID = userID;
        this.message_info = message_info;
        this.message_type = message_type;
        this.time = time;
        this.other_nick_name = other_nick_name;
        this.other_portrait = other_portrait;
        this.read = read;
        this.self = self;
        this.during = during;
        this.state = state;
        this.localPath = localPath;
    }

    public TextMessageEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getMeID() {
        return meID;
    }

    public void setMeID(int meID) {
        this.meID = meID;
    }

    public void setUserId(int meID) {
        this.meID = meID;
    }

    public int getUserID() {
        return userID;
    }

    public void setUserID(int userID) {
        this.userID = userID;
    }

    public int getChatUserId() {
        return userID;
    }

    public void setChatUserId(int userID) {
        this.userID = userID;
    }

    public void setPeerId(int userID) {
        this.userID = userID;
    }

    public int getTargetId() {
        return userID;
    }

    public void setTargetId(int userID) {
        this.userID = userID;
    }

    public String getMessage_info() {
        return message_info;
    }

    public void setMessage_info(String message_info) {
        this.message_info = message_info;
    }

    public String getContent() {
        return message_info;
    }

    public void setContent(String content) {
        this.message_info = content;
    }

    public String getMessageInfo() {
        return message_info;
    }

    public String getText() {
        return message_info;
    }

    public int getMessage_type() {
        return message_type;
    }

    public void setMessage_type(int message_type) {
        this.message_type = message_type;
    }

    public int getMessageType() {
        return message_type;
    }

    public void setMessageType(int messageType) {
        this.message_type = messageType;
    }

    public int getMsgType() {
        return message_type;
    }

    public void setType(int type) {
        this.message_type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTimestamp(long time) {
        this.time = time;
    }

    public String getOther_nick_name() {
        return other_nick_name;
    }

    public void setOther_nick_name(String other_nick_name) {
        this.other_nick_name = other_nick_name;
    }

    public void setChatNickName(String nickName) {
        this.other_nick_name = nickName;
    }

    public String getOther_portrait() {
        return other_portrait;
    }

    public void setOther_portrait(String other_portrait) {
        this.other_portrait = other_portrait;
    }

    public void setChatPortrait(String portrait) {
        this.other_portrait = portrait;
    }

    public int getRead() {
        return read;
    }

    public void setRead(int read) {
        this.read = read;
    }

    public int getReadStatus() {
        return read;
    }

    public void setReadFlag(int read) {
        this.read = read;
    }

    /** 1 when the chat with the sender is open as the message arrives, so it counts as read. */
    public void setChatting(int chatting) {
        this.read = chatting;
    }

    public int getSelf() {
        return self;
    }

    public void setSelf(int self) {
        this.self = self;
    }

    public int getSendFlag() {
        return self;
    }

    public void setSendFlag(int sendFlag) {
        this.self = sendFlag;
    }

    public int getDuring() {
        return during;
    }

    public void setDuring(int during) {
        this.during = during;
    }

    public int getDuration() {
        return during;
    }

    public void setDuration(int duration) {
        this.during = duration;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getStatus() {
        return state;
    }

    public void setStatus(int status) {
        this.state = status;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }
}
