/*
 * Opens app screens through ARouter paths and copies values into extras under fixed keys that the
 * destination screens have to read back. openVideoPlayer logs the chosen anchor's fields and posts
 * an AppBackgroundEvent on EventBus before navigating to the video player. openScoring logs its
 * arguments and navigates to the scoring screen.
 */
package com.zenbelia.android.sara.pro.mvp.ui.widget.image.route;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenbelia.android.sara.pro.app.event.AppBackgroundEvent;
import com.zenbelia.android.sara.pro.mvp.model.entity.FreshFreeEntity;
import com.blankj.utilcode.util.LogUtils;
import com.ralterix.camera.utils.CameraLog;

import org.simple.eventbus.EventBus;

public class VideoRouter {
    private static VideoRouter instance;

    public static VideoRouter getInstance() {
        if (null == instance) {
            synchronized (VideoRouter.class) {
                if (null == instance) {
                    instance = new VideoRouter();
                }
            }
        }
        return instance;
    }

    public void openVideoPlayer(FreshFreeEntity.AnchorsBean bean) {
        // bean must be non-null, because its getters are called here to build the log line before
        // anything else runs.
        CameraLog.error("点击用户的信息 ："+ "id："+bean.getId()+" ， anchor_type："+bean.getAnchor_type()+" ， video_id："+bean.getVideo_id()+" ，"+bean.getNick_name()+
                "\nportrait: "+bean.getPortrait()+"\nvideo_src:"+bean.getVideo_src());
        // Posted before navigation starts.
        EventBus.getDefault().post(new AppBackgroundEvent());
        //打开新的 Activity
        ARouter.getInstance().build("/router/VideoPlayerActivity")
                .withInt("id", bean.getId())
                .withInt("anchor_type", bean.getAnchor_type())
                .withInt("video_id", bean.getVideo_id())
                .withInt("is_fresh_free", bean.getIs_fresh_free())
                .withString("nick_name", bean.getNick_name())
                .withString("portrait", bean.getPortrait())
                .withString("video_src", bean.getVideo_src())
                .navigation();
    }

    /**
     * 跳转到评价界面
     */
    public void openScoring(int video_id, int isAnchor, int anchor_id, boolean isFollow, String anchorHead, String nickName) {
        LogUtils.e("主播信息：anchor_id："+anchor_id+"\nisFollow:"+isFollow+"\nanchor_head:"+anchorHead+"\nnickName:"+nickName+"\nisAnchor:"+isAnchor+"\nvideo_id:"+video_id);
        // Passes the video and anchor ids and the anchor flag as ints, the follow state as a
        // boolean, and the head image and nickname as strings.
        ARouter.getInstance().build("/router/ScoringActivity")
                .withInt("video_id", video_id)
                .withInt("isAnchor", isAnchor)
                .withInt("anchor_id", anchor_id)
                .withBoolean("isFollow", isFollow)//是否关注该主播
                .withString("anchor_head",anchorHead)
                .withString("nickName",nickName)//主播昵称
                .navigation();
    }
}
