/*
 * Groups two nested enums, one naming ways to share and one naming kinds of shared content;
 * RTwitterManager extends this class and so reaches both.
 */
package com.zenbelia.android.sara.pro.app.utils.share.share;

public class RShare {

    // 分享方式
    public enum Mode {
        Automatic
        , Native
        , Web
        , Feed
        , System
    }

    // 分享的内容
    public enum ShareContentType {
        Webpage
        , Photo    // 图片
        , Video    // 视频
        , Text     // 文字
        , Media
        , File     // 文件
        , Music    // 音乐
        , App      // 应用
    }
}
