/*
 * Lists the social platforms that share callbacks report; the Twitter receiver only ever passes
 * Twitter.
 */
package com.zenbelia.android.sara.pro.app.utils.share.share;

public enum RSharePlatform$Platform {
    Facebook,
    Twitter,
    WeChat,
    Sina,
    QQ,
    Tumblr,
    GooglePlus,
    WhatsApp,
    Instagram,
    Line,
    Pinterest,
    Messenger,
}
