/*
 * Reacts to the video player's state changes for the activity reached through holder, logging
 * every play and player state but acting on only three of them. An error or a finished playback
 * ends the call: depending on the activity's status it either opens scoring through VideoRouter or
 * posts a CallFinishedEvent, then finishes the activity. Entering the playing state triggers the
 * start-coin request and a tracking event, but only while the activity's enabled flag is set, and
 * the flag is then cleared.
 */
package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.event.CallFinishedEvent;
import com.zenbelia.android.sara.pro.app.utils.ToastUtils2;
import com.zenbelia.android.sara.pro.mvp.presenter.VideoPlayerPresenter;
import com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2.EventTracker;
import com.zenbelia.android.sara.pro.mvp.ui.widget.image.route.VideoRouter;
import com.dueeeke.videoplayer.player.VideoView;
import com.ralterix.camera.utils.CameraLog;

import org.simple.eventbus.EventBus;

class PlayStateListener implements VideoView.OnStateChangeListener {


 /**
  * Gives access to the activity whose status, ids, flags and presenter every branch reads, and
  * whose enabled flag the playing branch clears.
  */
 final VideoPlayerHolder holder;

 PlayStateListener(VideoPlayerHolder holder) {
  super();

  this.holder = holder;
 }

 @Override
  public void onPlayStateChanged(int playState) {
      CameraLog.error(holder.activity.TAG + "PlayState：" + playState);
      switch (playState) {
          // State -1 is the error state per its log line; exactly one of the two status checks
          // below holds, so the activity either opens scoring or posts the event, never both,
          // before it finishes.
          case -1:
              CameraLog.error(holder.activity.TAG + "视频通话：播放出错");
              if (holder.activity.status != 0) {
                  VideoRouter.getInstance().openScoring(holder.activity.videoId
                          , 2
                          , holder.activity.targetId
                          , holder.activity.followed
                          , holder.activity.portrait
                          , holder.activity.nickName);
              }
              if (holder.activity.status == 0) {
                  EventBus.getDefault().post(new CallFinishedEvent());
              }
              holder.activity.finish();
              break;
          case 0:
              CameraLog.error(holder.activity.TAG + "视频通话：正在准备播放，调用了prepareAsync()即进入此状态\"");
              break;
          case 2:
              //播放器准备就绪
              CameraLog.error(holder.activity.TAG + "视频通话：准备完成状态，播放器此时会回调了onPrepared()方法");
              break;
          case 3:
              CameraLog.error(holder.activity.TAG + "视频通话：正在播放状态，调用了start()方法即进入此状态");
              // The flag is cleared after the first playing state, so a later return to playing
              // after pause or buffering sends no second request; it is cleared even when
              // mPresenter is null and no request went out.
              if (holder.activity.enabled) {
                  if (holder.activity.mPresenter != null) {
                      ((VideoPlayerPresenter) holder.activity.mPresenter).requestVideoStartCoin(holder.activity.targetId, holder.activity.videoId);
                  }
                  EventTracker.logFreeTrailForNewUser();
                  holder.activity.enabled = false;
              }
              break;
          case 4:
              //暂停播放状态,调用了pause()方法即进入此状态
              CameraLog.error(holder.activity.TAG + "暂停播放状态，调用了pause()方法即进入此状态");
              break;
          case 6:
              //正在缓冲状态，seekTo方法会触发此状态，播放器此时会回调onInfo()方法
              CameraLog.error(holder.activity.TAG + "缓冲状态，seekTo方法会触发此状态，播放器此时会回调onInfo()方法");
              break;
          case 7:
              CameraLog.error(holder.activity.TAG + "缓冲结束状态，播放器此时会回调onInfo()方法");
              break;
          // Completion uses the same status split as the error case, and also shows the call-over
          // toast before finishing.
          case 5:
              //播放完成状态
              CameraLog.error(holder.activity.TAG + "播放完成状态，播放器此时会回调onCompletion()方法");
              if (holder.activity.status != 0) {
                  VideoRouter.getInstance().openScoring(holder.activity.videoId
                          , 2
                          , holder.activity.targetId
                          , holder.activity.followed
                          , holder.activity.portrait
                          , holder.activity.nickName);
              }
              if (holder.activity.status == 0) {
                  EventBus.getDefault().post(new CallFinishedEvent());
              }
              ToastUtils2.showCenterToast(holder.activity.getString(R.string.call_over));
              holder.activity.finish();
              break;
      }

  }

  @Override
  public void onPlayerStateChanged(int playerState) {
      CameraLog.error(holder.activity.TAG + "PlayerState：" + playerState);

  }
}
