/*
 * Runs one tick of SideTimer's countdown: it decrements the shared seconds, reposts itself after
 * one second while seconds remain, and dismisses at zero.
 */
package com.zenbelia.android.sara.pro.mvp.ui.widget.image.timer;

import com.blankj.utilcode.util.LogUtils;

class CountdownTask implements Runnable {
    final SideTimer owner;

    CountdownTask(SideTimer owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.durationSeconds--;
        LogUtils.e("side随机数：持续时间："+owner.durationSeconds);
        // For example, 1 becomes 0 and dismisses with a toast, while 0 becomes -1 and the chain
        // stops without dismissing.
        if (owner.durationSeconds > 0) {
            owner.handler.postDelayed(this.owner.tickTask, 1000);//持续1秒循环
        } else if (owner.durationSeconds == 0) {
            owner.dismiss(true);
        }
    }
}
