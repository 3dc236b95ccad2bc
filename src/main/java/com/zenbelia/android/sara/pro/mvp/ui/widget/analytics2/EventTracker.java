/*
 * Sends named analytics events from app screens to three backends at once: Facebook app events,
 * Firebase Analytics and Adjust. It also writes each event to the log. Most methods turn an int
 * position or a boolean into a fixed label, put it in a Bundle for Facebook, add versionCode and
 * send the same Bundle to Firebase, then build an AdjustEvent from a token string with the label
 * as a callback parameter. The only shared state is the two static logger instances, plus values
 * read from SPStaticUtils preferences such as user_id and user_login_type. logTabBar also writes
 * one preference. Methods are independent of each other, and callers may invoke them in any order.
 */
package com.zenbelia.android.sara.pro.mvp.ui.widget.analytics2;

import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.zenbelia.android.sara.pro.mvp.model.entity.ProductGeneral;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.math.BigDecimal;
import java.util.Currency;

public class EventTracker {

    /**
     * Both loggers are built when the class is first loaded, using Utils.getApp(). Any first call
     * into this class must therefore come after Utils can return the Application, or loading the
     * class fails before any event is sent.
     */
    private static AppEventsLogger facebookLogger = AppEventsLogger.newLogger(Utils.getApp());
    private static FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(Utils.getApp());

    /**
     * The caller's type string is passed through unchanged, with no mapping. Facebook receives
     * only "type", Firebase receives "type" plus "versionCode", and Adjust receives "type" as a
     * callback parameter.
     */
    public static void logAnchorCategory(String type) {
        Bundle params = new Bundle();
        String key = "type";
        params.putString(key, type);
        facebookLogger.logEvent("anchor_category", params);
        // versionCode is put only after the Facebook call, so it is in the Bundle only by the time
        // Firebase is called. Moving this line above the Facebook call would change what Facebook
        // is given.
        params.putString("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        // This re-puts the identical value under the same key, so apart from versionCode the
        // Bundle is unchanged. The same pattern repeats in most methods below.
        params.putString(key, type);
        firebaseAnalytics.logEvent("anchor_category", params);
        // Adjust identifies the event by this token string, not by the event name used for the
        // other two backends. Parameters go through addCallbackParameter instead of a Bundle.
        AdjustEvent adjustEvent = new AdjustEvent("epunip");
        adjustEvent.addCallbackParameter(key, type);
        Adjust.trackEvent(adjustEvent);

        // The log line is for local diagnostics only and is not sent anywhere. LogUtils.e writes
        // it at error level even though nothing failed.
        LogUtils.e("事件 anchor_category \n" +
                key + ":" + type);
    }

    /**
     * true maps to "flash_sale" and false to "weekly_card". The same ternary is evaluated
     * separately for Facebook, Firebase, Adjust and the log line, so all four always agree.
     */
    public static void logShortcutButton(boolean isFlashSale) {
        Bundle params = new Bundle();
        String key = "type";
        params.putString(key, isFlashSale ? "flash_sale" : "weekly_card");
        facebookLogger.logEvent("shortcut_btn", params);
        params.putString("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        params.putString(key, isFlashSale ? "flash_sale" : "weekly_card");
        firebaseAnalytics.logEvent("shortcut_btn", params);
        AdjustEvent adjustEvent = new AdjustEvent("2oa1hl");
        adjustEvent.addCallbackParameter(key, isFlashSale ? "flash_sale" : "weekly_card");
        Adjust.trackEvent(adjustEvent);

        LogUtils.e("事件 shortcut_btn \n" +
                key + ":" + (isFlashSale ? "flash_sale" : "weekly_card"));
    }

    /**
     * Sends one event when the flag is false and two events when it is true. With false, each
     * backend gets "free_trail_for_newuser_view" with source "lanuch_app". With true, each backend
     * gets "shortcut_btn" and then "free_trail_for_newuser_view", both with source "free_trail".
     */
    public static void logFreeTrailView(boolean isVideoFreeTrail) {
        Bundle params = new Bundle();
        String key = "source";
        params.putString(key, isVideoFreeTrail ? "free_trail" : "lanuch_app");
        // The event name is chosen by the flag. The extra call below reuses the same Bundle, so
        // with true both Facebook events carry source "free_trail".
        facebookLogger.logEvent(isVideoFreeTrail ? "shortcut_btn" : "free_trail_for_newuser_view", params);
        if (isVideoFreeTrail) {
            facebookLogger.logEvent("free_trail_for_newuser_view", params);
        }
        // A new Bundle is created for Firebase, so versionCode and source are built fresh here
        // instead of being added to the Facebook Bundle.
        params = new Bundle();
        params.putString("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        params.putString(key, isVideoFreeTrail ? "free_trail" : "lanuch_app");
        firebaseAnalytics.logEvent(isVideoFreeTrail ? "shortcut_btn" : "free_trail_for_newuser_view", params);
        if (isVideoFreeTrail) {
            firebaseAnalytics.logEvent("free_trail_for_newuser_view", params);
        }
        // The first Adjust token follows the flag. "2oa1hl" is the same token logShortcutButton
        // uses, and "lh5ap7" is used for the newuser view. With true, a second event with "lh5ap7"
        // is sent below.
        AdjustEvent adjustEvent = new AdjustEvent(isVideoFreeTrail ? "2oa1hl" : "lh5ap7");
        adjustEvent.addCallbackParameter(key, isVideoFreeTrail ? "free_trail" : "lanuch_app");
        Adjust.trackEvent(adjustEvent);
        if (isVideoFreeTrail) {
            adjustEvent = new AdjustEvent("lh5ap7");
            adjustEvent.addCallbackParameter(key, "free_trail");
            Adjust.trackEvent(adjustEvent);
            LogUtils.e("事件 free_trail_for_newuser_view \n" +
                    "type:free_trail");
        }

        // This line labels the value "type:" while the backends receive it under the key "source".
        LogUtils.e("事件 " + (isVideoFreeTrail ? "shortcut_btn" : "free_trail_for_newuser_view") + " \n" +
                "type:" + (isVideoFreeTrail ? "free_trail" : "lanuch_app"));
    }

    /**
     * Takes no parameters. Facebook gets the bare event name, Firebase gets only versionCode, and
     * Adjust gets only its token. logShipReview, logPaymentPlus, logUnlockVideoPage,
     * logFreeTrailForNewUser, logFreeTrailForNewUserClick and logFirstPurchase follow the same
     * shape.
     */
    public static void logCheckNewMessage() {
        facebookLogger.logEvent("check_new_message");
        Bundle params = new Bundle();
        params.putString("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        firebaseAnalytics.logEvent("check_new_message", params);
        Adjust.trackEvent(new AdjustEvent("8xxbcr"));

        LogUtils.e("事件 check_new_message");
    }

    /**
     * Positions 0, 1 and 2 map to "popular", "new" and "followed". Any other position leaves type
     * null. That null is passed to all three backends and appears as "null" in the log line
     * through string concatenation.
     */
    public static void logHomeColumn(int position) {
        String type = null;
        switch (position) {
            case 0:
                type = "popular";
                break;
            case 1:
                type = "new";
                break;
            case 2:
                type = "followed";
                break;
        }
        Bundle params = new Bundle();
        String key = "type";
        params.putString(key, type);
        facebookLogger.logEvent("home_column", params);
        params.putString("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        params.putString(key, type);
        firebaseAnalytics.logEvent("home_column", params);
        AdjustEvent adjustEvent = new AdjustEvent("uk801s");
        adjustEvent.addCallbackParameter(key, type);
        Adjust.trackEvent(adjustEvent);

        LogUtils.e("事件 home_column \n" +
                key + ":" + type);
    }

    /**
     * Only positions 1 and 2 are mapped, so position 0 gives null. Unlike the other methods,
     * versionCode is stored here as an int, and type is not re-put before the Firebase call.
     */
    public static void logPaymentPlusClick(int position) {
        String type = null;
        switch (position) {
            case 1:
                type = "quick_charge";
                break;
            case 2:
                type = "google_pay";
                break;
        }
        Bundle params = new Bundle();
        String key = "type";
        params.putString(key, type);
        facebookLogger.logEvent("payment_plus_click", params);
        params.putInt("versionCode", AppUtils.getAppVersionCode());
        firebaseAnalytics.logEvent("payment_plus_click", params);
        AdjustEvent adjustEvent = new AdjustEvent("9etikp");
        adjustEvent.addCallbackParameter(key, type);
        Adjust.trackEvent(adjustEvent);

        LogUtils.e("事件 payment_plus_click \n" +
                key + ":" + type);
    }

    /**
     * The uid value is read from preferences under "user_id" three separate times: for the Bundle,
     * for Adjust and for the log line.
     */
    public static void logSendMessage() {
        Bundle params = new Bundle();
        String key = "uid";
        // uid goes into the Bundle as an int, so Facebook and Firebase both receive an int. Adjust
        // gets the same number converted to a String, because callback parameters are strings.
        params.putInt(key, SPStaticUtils.getInt("user_id"));
        facebookLogger.logEvent("send_message", params);
        params.putString("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        firebaseAnalytics.logEvent("send_message", params);
        AdjustEvent adjustEvent = new AdjustEvent("3dlce9");
        adjustEvent.addCallbackParameter(key, String.valueOf(SPStaticUtils.getInt("user_id")));
        Adjust.trackEvent(adjustEvent);

        LogUtils.e("事件 send_message \n" +
                key + ":" + SPStaticUtils.getInt("user_id"));
    }

    /**
     * Positions 1 and 2 map to "anchor_call" and "anchor_call_plus". Any other value leaves type
     * null for every backend.
     */
    public static void logRingingDisplay(int position) {
        String type = null;
        switch (position) {
            case 1:
                type = "anchor_call";
                break;
            case 2:
                type = "anchor_call_plus";
                break;
        }
        Bundle params = new Bundle();
        String key = "type";
        params.putString(key, type);
        facebookLogger.logEvent("ringing_display", params);
        params.putString("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        params.putString(key, type);
        firebaseAnalytics.logEvent("ringing_display", params);
        AdjustEvent adjustEvent = new AdjustEvent("hy29d2");
        adjustEvent.addCallbackParameter(key, type);
        Adjust.trackEvent(adjustEvent);

        LogUtils.e("事件 ringing_display \n" +
                key + ":" + type);
    }

    /**
     * The label is not computed here. Whatever string preferences hold under "user_login_type" at
     * call time is sent as "type" to all three backends.
     */
    public static void logLoginSuccess() {
        String loginType = SPStaticUtils.getString("user_login_type");
        Bundle params = new Bundle();
        String key = "type";
        params.putString(key, loginType);
        facebookLogger.logEvent("login_success", params);
        params.putString("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        params.putString(key, loginType);
        firebaseAnalytics.logEvent("login_success", params);
        AdjustEvent adjustEvent = new AdjustEvent("2omyun");
        adjustEvent.addCallbackParameter(key, loginType);
        Adjust.trackEvent(adjustEvent);

        LogUtils.e("事件 login_success \n" +
                key + ":" + loginType);
    }

    /**
     * Positions 1 and 2 map to "month" and "life_time". Position 0 or any other value sends null.
     */
    public static void logSubscribeVip(int position) {
        String type = null;
        switch (position) {
            case 1:
                type = "month";
                break;
            case 2:
                type = "life_time";
                break;
        }
        Bundle params = new Bundle();
        String key = "type";
        params.putString(key, type);
        facebookLogger.logEvent("subscribe_vip", params);
        params.putString("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        params.putString(key, type);
        firebaseAnalytics.logEvent("subscribe_vip", params);
        AdjustEvent adjustEvent = new AdjustEvent("ns5r36");
        adjustEvent.addCallbackParameter(key, type);
        Adjust.trackEvent(adjustEvent);

        LogUtils.e("事件 subscribe_vip \n" +
                key + ":" + type);
    }

    /**
     * Positions 0 to 4 map to the five tab labels. Two of those labels are capitalised
     * ("Messages", "Me") while the rest are lower case, and they are sent exactly as written.
     */
    public static void logTabBar(int position) {
        // The raw position is saved before the switch, so it is stored even when it has no label,
        // for example 7.
        SPStaticUtils.put("home_tab_position", position);
        String type = null;
        switch (position) {
            case 0:
                type = "video_chat";
                break;
            case 1:
                type = "plaza";
                break;
            case 2:
                type = "match";
                break;
            case 3:
                type = "Messages";
                break;
            case 4:
                type = "Me";
                break;
        }
        Bundle params = new Bundle();
        String key = "type";
        params.putString(key, type);
        facebookLogger.logEvent("tab_bar", params);
        params.putString("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        params.putString(key, type);
        firebaseAnalytics.logEvent("tab_bar", params);
        AdjustEvent adjustEvent = new AdjustEvent("bwqg5h");
        adjustEvent.addCallbackParameter(key, type);
        Adjust.trackEvent(adjustEvent);

        LogUtils.e("事件 tab_bar \n" +
                key + ":" + type);
    }

    /**
     * Positions 1 to 3 map to where the call was started from: "profile", "message" or
     * "side_ringing". The label is sent under "source", not "type".
     */
    public static void logVideoCall(int position) {
        String source = null;
        switch (position) {
            case 1:
                source = "profile";
                break;
            case 2:
                source = "message";
                break;
            case 3:
                source = "side_ringing";
                break;
        }
        Bundle params = new Bundle();
        String key = "source";
        params.putString(key, source);
        facebookLogger.logEvent("video_call", params);
        params.putString("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        params.putString(key, source);
        firebaseAnalytics.logEvent("video_call", params);
        AdjustEvent adjustEvent = new AdjustEvent("mrz9z0");
        adjustEvent.addCallbackParameter(key, source);
        Adjust.trackEvent(adjustEvent);

        LogUtils.e("事件 video_call \n" +
                key + ":" + source);
    }

    /**
     * Positions 1 to 3 map to "message", "on_call" and "on_call_plus" under the key "source".
     * Unmapped positions send null.
     */
    public static void logGiftBox(int position) {
        String source = null;
        switch (position) {
            case 1:
                source = "message";
                break;
            case 2:
                source = "on_call";
                break;
            case 3:
                source = "on_call_plus";
                break;
        }
        Bundle params = new Bundle();
        String key = "source";
        params.putString(key, source);
        facebookLogger.logEvent("gift_box", params);
        params.putString("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        params.putString(key, source);
        firebaseAnalytics.logEvent("gift_box", params);
        AdjustEvent adjustEvent = new AdjustEvent("mwf9nm");
        adjustEvent.addCallbackParameter(key, source);
        Adjust.trackEvent(adjustEvent);

        LogUtils.e("事件 gift_box \n" +
                key + ":" + source);
    }

    public static void logShipReview() {
        facebookLogger.logEvent("ship_review");
        Bundle params = new Bundle();
        params.putString("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        firebaseAnalytics.logEvent("ship_review", params);
        Adjust.trackEvent(new AdjustEvent("g5wax6"));

        LogUtils.e("事件 ship_review");
    }

    /**
     * Uses the same 1 and 2 mapping as logRingingDisplay and logAnswerCall, but under the key
     * "source" and with its own event name and Adjust token.
     */
    public static void logRefuseCall(int position) {
        String source = null;
        switch (position) {
            case 1:
                source = "anchor_call";
                break;
            case 2:
                source = "anchor_call_plus";
                break;
        }
        Bundle params = new Bundle();
        String key = "source";
        params.putString(key, source);
        facebookLogger.logEvent("refuse_call", params);
        params.putString("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        params.putString(key, source);
        firebaseAnalytics.logEvent("refuse_call", params);
        AdjustEvent adjustEvent = new AdjustEvent("fytqsx");
        adjustEvent.addCallbackParameter(key, source);
        Adjust.trackEvent(adjustEvent);

        LogUtils.e("事件 refuse_call \n" +
                key + ":" + source);
    }

    /**
     * Sends three values: the stored user id, the anchorId argument and the caller's source
     * string. Facebook receives uid and anchor_id as ints. Firebase and Adjust receive them as
     * strings.
     */
    public static void logHomeCheckAnchorProfile(int anchorId, String source) {
        Bundle params = new Bundle();
        String key = "uid";
        params.putInt(key, SPStaticUtils.getInt("user_id"));
        String key2 = "anchor_id";
        params.putInt(key2, anchorId);
        String key3 = "source";
        params.putString(key3, source);
        facebookLogger.logEvent("home_check_anchor_profile", params);
        // The next two puts replace the int values under uid and anchor_id with their String
        // forms. Because this happens after the Facebook call, Firebase sees the Strings, e.g.
        // anchorId 42 becomes "42".
        params.putString("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        params.putString(key, String.valueOf(SPStaticUtils.getInt("user_id")));
        params.putString(key2, String.valueOf(anchorId));
        params.putString(key3, source);
        firebaseAnalytics.logEvent("home_check_anchor_profile", params);
        AdjustEvent adjustEvent = new AdjustEvent("2mxq7y");
        adjustEvent.addCallbackParameter(key, String.valueOf(SPStaticUtils.getInt("user_id")));
        adjustEvent.addCallbackParameter(key2, String.valueOf(anchorId));
        adjustEvent.addCallbackParameter(key3, source);
        Adjust.trackEvent(adjustEvent);

        LogUtils.e("事件 home_check_anchor_profile \n" +
                key + ":" + String.valueOf(SPStaticUtils.getInt("user_id")) + "\n" +
                key2 + ":" + anchorId + "\n" +
                key3 + ":" + source);
    }

    /**
     * Like logAnchorCategory, the caller's type string is forwarded as given, with no mapping.
     */
    public static void logRankColumn(String type) {
        Bundle params = new Bundle();
        String key = "type";
        params.putString(key, type);
        facebookLogger.logEvent("rank_column", params);
        params.putString("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        params.putString(key, type);
        firebaseAnalytics.logEvent("rank_column", params);
        AdjustEvent adjustEvent = new AdjustEvent("w3pr2v");
        adjustEvent.addCallbackParameter(key, type);
        Adjust.trackEvent(adjustEvent);

        LogUtils.e("事件 rank_column \n" +
                key + ":" + type);
    }

    public static void logPaymentPlus() {
        facebookLogger.logEvent("payment_plus");
        Bundle params = new Bundle();
        params.putString("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        firebaseAnalytics.logEvent("payment_plus", params);
        Adjust.trackEvent(new AdjustEvent("xz1hvw"));

        LogUtils.e("事件 payment_plus");
    }

    public static void logUnlockVideoPage() {
        facebookLogger.logEvent("unlock_video_page");
        Bundle params = new Bundle();
        params.putString("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        firebaseAnalytics.logEvent("unlock_video_page", params);
        Adjust.trackEvent(new AdjustEvent("c9ui5z"));

        LogUtils.e("事件 unlock_video_page");
    }

    /**
     * Positions 1 and 2 map to "me" and "watch_it_for_free". These are the screens the VIP page
     * was opened from, sent under "source".
     */
    public static void logSubscribeVipView(int position) {
        String source = null;
        switch (position) {
            case 1:
                source = "me";
                break;
            case 2:
                source = "watch_it_for_free";
                break;
        }
        Bundle params = new Bundle();
        String key = "source";
        params.putString(key, source);
        facebookLogger.logEvent("subscribe_vip_view", params);
        params.putString("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        params.putString(key, source);
        firebaseAnalytics.logEvent("subscribe_vip_view", params);
        AdjustEvent adjustEvent = new AdjustEvent("lx3yv3");
        adjustEvent.addCallbackParameter(key, source);
        Adjust.trackEvent(adjustEvent);

        LogUtils.e("事件 subscribe_vip_view \n" +
                key + ":" + source);
    }

    public static void logFreeTrailForNewUser() {
        facebookLogger.logEvent("free_trail_for_newuser");
        Bundle params = new Bundle();
        params.putString("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        firebaseAnalytics.logEvent("free_trail_for_newuser", params);
        Adjust.trackEvent(new AdjustEvent("jayzq7"));

        LogUtils.e("事件 free_trail_for_newuser ");
    }

    /**
     * Mirrors logRefuseCall's mapping and key but with its own event name and Adjust token. The
     * two methods differ only in those two strings.
     */
    public static void logAnswerCall(int position) {
        String source = null;
        switch (position) {
            case 1:
                source = "anchor_call";
                break;
            case 2:
                source = "anchor_call_plus";
                break;
        }
        Bundle params = new Bundle();
        String key = "source";
        params.putString(key, source);
        facebookLogger.logEvent("answer_call", params);
        params.putString("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        params.putString(key, source);
        firebaseAnalytics.logEvent("answer_call", params);
        AdjustEvent adjustEvent = new AdjustEvent("y9j3k9");
        adjustEvent.addCallbackParameter(key, source);
        Adjust.trackEvent(adjustEvent);

        LogUtils.e("事件 answer_call \n" +
                key + ":" + source);
    }

    /**
     * position 1 is "success" and also records the number, position 2 is "recharge".
     */
    public static void logSendGift(int position, String number) {
        // Any position other than 1 or 2 leaves the label null. In that case number is also
        // skipped, because number is added only when position is 1.
        String source = null;
        switch (position) {
            case 1:
                source = "success";
                break;
            case 2:
                source = "recharge";
                break;
        }
        Bundle params = new Bundle();
        // Facebook and Firebase receive the label under "result". Adjust and the log line use
        // "source" for the same value.
        String key = "result";
        params.putString(key, source);
        String key2 = "number";
        // The number is attached only for a successful send. For position 2 the Bundle carries no
        // "number" key, but the log line below still prints the argument.
        if (position == 1)
            params.putString(key2, number);
        facebookLogger.logEvent("send_gift", params);
        params.putString("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        params.putString(key, source);
        if (position == 1)
            params.putString(key2, number);
        firebaseAnalytics.logEvent("send_gift", params);
        AdjustEvent adjustEvent = new AdjustEvent("frinvo");
        adjustEvent.addCallbackParameter("source", source);
        if (position == 1)
            adjustEvent.addCallbackParameter(key2, number);
        Adjust.trackEvent(adjustEvent);

        LogUtils.e("事件 send_gift \n" +
                "source" + ":" + source + "\n" +
                "支付状态时的金额 number:" + number);
    }

    /**
     * true sends "video" and false sends "photo" under "type", evaluated separately for each
     * backend.
     */
    public static void logCheckAnchorPhotoVideo(boolean isVideo) {
        Bundle params = new Bundle();
        String key = "type";
        params.putString(key, isVideo ? "video" : "photo");
        facebookLogger.logEvent("check_anchor_photo_video", params);
        params.putString("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        params.putString(key, isVideo ? "video" : "photo");
        firebaseAnalytics.logEvent("check_anchor_photo_video", params);
        AdjustEvent adjustEvent = new AdjustEvent("um679h");
        adjustEvent.addCallbackParameter(key, isVideo ? "video" : "photo");
        Adjust.trackEvent(adjustEvent);

        LogUtils.e("事件 check_anchor_photo_video \n" +
                key + ":" + (isVideo ? "video" : "photo"));
    }

    /**
     * Positions 1 to 3 map to "get_coin", "flash_sale" and "weekly_card". price is forwarded as
     * the caller's string to all backends without parsing or formatting.
     */
    public static void logGetCoinClick(int position, String price) {
        String type = null;
        switch (position) {
            case 1:
                type = "get_coin";
                break;
            case 2:
                type = "flash_sale";
                break;
            case 3:
                type = "weekly_card";
                break;
        }
        Bundle params = new Bundle();
        String key = "type";
        params.putString(key, type);
        String key2 = "price";
        params.putString(key2, price);
        facebookLogger.logEvent("get_coin_click", params);
        params.putString("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        params.putString(key, type);
        params.putString(key2, price);
        firebaseAnalytics.logEvent("get_coin_click", params);
        AdjustEvent adjustEvent = new AdjustEvent("7b3uzm");
        adjustEvent.addCallbackParameter(key, type);
        adjustEvent.addCallbackParameter(key2, price);
        Adjust.trackEvent(adjustEvent);

        LogUtils.e("事件 get_coin_click \n" +
                key + ":" + type + "\n" +
                key2 + ":" + price);
    }

    /**
     * The two positions are mapped independently. For example, (2, 3) sends type
     * "watch_it_for_free" with result "purchase_vip". Either value is null when its position is
     * unmapped.
     */
    public static void logUnlockVideo(int typePosition, int resultPosition) {
        String type = null;
        switch (typePosition) {
            case 1:
                type = "coin";
                break;
            case 2:
                type = "watch_it_for_free";
                break;
        }
        String result = null;
        switch (resultPosition) {
            case 1:
                result = "pay_coins";
                break;
            case 2:
                result = "recharge";
                break;
            case 3:
                result = "purchase_vip";
                break;
        }
        Bundle params = new Bundle();
        String key = "type";
        params.putString(key, type);
        String key2 = "result";
        params.putString(key2, result);
        facebookLogger.logEvent("unlock_video", params);
        params.putString("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        params.putString(key, type);
        params.putString(key2, result);
        firebaseAnalytics.logEvent("unlock_video", params);
        AdjustEvent adjustEvent = new AdjustEvent("8cuyp6");
        adjustEvent.addCallbackParameter(key, type);
        adjustEvent.addCallbackParameter(key2, result);
        Adjust.trackEvent(adjustEvent);

        LogUtils.e("事件 unlock_video \n" +
                key + ":" + type + "\n" +
                key2 + ":" + result);
    }

    /**
     * Positions 1 to 7 map to the screens the coin page was opened from. Anything outside 1..7,
     * including 0, sends null as the source.
     */
    public static void logGetCoinView(int position) {
        String source = null;
        switch (position) {
            case 1:
                source = "on_call";
                break;
            case 2:
                source = "answer_call";
                break;
            case 3:
                source = "message";
                break;
            case 4:
                source = "send_gift";
                break;
            case 5:
                source = "me";
                break;
            case 6:
                source = "unlock";
                break;
            case 7:
                source = "on_call_recharge";
                break;
        }
        Bundle params = new Bundle();
        String key = "source";
        params.putString(key, source);
        facebookLogger.logEvent("get_coin_view", params);
        params.putString("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        params.putString(key, source);
        firebaseAnalytics.logEvent("get_coin_view", params);
        AdjustEvent adjustEvent = new AdjustEvent("x19ngc");
        adjustEvent.addCallbackParameter(key, source);
        Adjust.trackEvent(adjustEvent);

        LogUtils.e("事件 get_coin_view \n" +
                key + ":" + source);
    }

    public static void logFreeTrailForNewUserClick() {
        facebookLogger.logEvent("free_trail_for_newuser_click");
        Bundle params = new Bundle();
        params.putString("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        firebaseAnalytics.logEvent("free_trail_for_newuser_click", params);
        Adjust.trackEvent(new AdjustEvent("d4imvp"));

        LogUtils.e("事件 free_trail_for_newuser_click");
    }

    /**
     * The event name depends on status: 1 gives "check_out_success" and any other value gives
     * "check_out_fail". productType, payment and the product fill the parameters. The extra and
     * extraType arguments are not read anywhere in the method.
     */
    public static void logCheckOut(int status, int productType, int payment, int extra, String extraType, ProductGeneral product) {
        String orderId = null, currency = null;
        // These defaults stay in place when product or its SkuDetails is null. In that case amount
        // is 0 and currency and orderId are null.
        double amount = 0;
        if (product != null) {
            orderId = product.getOrderId();
            if (product.getSkuDetails() != null)
                currency = product.getSkuDetails().getPriceCurrencyCode();
            // Micros are divided by one million to give the price in currency units. For example,
            // 4990000 micros becomes 4.99.
            if (product.getSkuDetails() != null)
                amount = product.getSkuDetails().getPriceAmountMicros() / 1000000d;
        }

        String checkOutResult = "check_out_fail";
        // Only status 1 sends the extra Adjust revenue event. Its amount and currency are whatever
        // was derived above, so they can be 0 and null when product is null.
        if (status == 1) {
            // successful checkouts are also reported to Adjust as revenue
            AdjustEvent revenueEvent = new AdjustEvent("81r87c");
            revenueEvent.setRevenue(amount, currency);
            Adjust.trackEvent(revenueEvent);
            checkOutResult = "check_out_success";
        }

        // Positions 1 to 4 map to "vip", "coin", "flash_sale" and "weekly_card". The payment
        // switch below maps 1 and 2 in the same way. Unmapped values become null.
        String productTypeString = null;
        switch (productType) {
            case 1:
                productTypeString = "vip";
                break;
            case 2:
                productTypeString = "coin";
                break;
            case 3:
                productTypeString = "flash_sale";
                break;
            case 4:
                productTypeString = "weekly_card";
                break;
        }

        String paymentString = null;
        switch (payment) {
            case 1:
                paymentString = "google_pay";
                break;
            case 2:
                paymentString = "payment_plus";
                break;
        }

        String key = "type";
        String key2 = "payment";

        // Unlike the other methods, this Bundle has no versionCode, and the same Bundle goes to
        // both Facebook and Firebase. The order and price fields are added only when product is
        // non-null.
        Bundle params = new Bundle();
        params.putString(key, productTypeString);
        params.putString(key2, paymentString);
        params.putString("uid", String.valueOf(SPStaticUtils.getInt("user_id")));
        if (product != null) {
            params.putString("order_id", orderId);
            params.putString("currency", currency);
            // amount is sent as the String form of the double, so 4.99 becomes "4.99" and a
            // missing product would give "0.0". This line only runs when product is non-null.
            params.putString("amount", String.valueOf(amount));
        }
        facebookLogger.logEvent(checkOutResult, params);
        firebaseAnalytics.logEvent(checkOutResult, params);
        // Success and failure use different Adjust tokens. This event carries the same fields as
        // the Bundle, also as strings.
        AdjustEvent adjustEvent = new AdjustEvent(status == 1 ? "q6ch83" : "7cb77l");
        adjustEvent.addCallbackParameter(key, productTypeString);
        adjustEvent.addCallbackParameter(key2, paymentString);
        adjustEvent.addCallbackParameter("uid", String.valueOf(SPStaticUtils.getInt("user_id")));
        if (product != null) {
            adjustEvent.addCallbackParameter("order_id", orderId);
            adjustEvent.addCallbackParameter("currency", currency);
            adjustEvent.addCallbackParameter("amount", String.valueOf(amount));
        }
        Adjust.trackEvent(adjustEvent);

        LogUtils.e("事件 " + checkOutResult + "\n" +
                key + ":" + productTypeString + "\n" +
                key2 + ":" + paymentString + "\n" +
                "uid:" + SPStaticUtils.getInt("user_id"));

        // The null check on currency matters because Currency.getInstance throws on a null code. A
        // non-ISO code would still throw here. The purchase amount comes from getUsd_price() and
        // is paired with the SKU's currency code.
        if (product != null && currency != null)
            facebookLogger.logPurchase(BigDecimal.valueOf(product.getUsd_price()), Currency.getInstance(currency), params);
    }

    public static void logFirstPurchase() {
        facebookLogger.logEvent("first_purchase");
        Bundle params = new Bundle();
        params.putString("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        firebaseAnalytics.logEvent("first_purchase", params);
        Adjust.trackEvent(new AdjustEvent("bif2p8"));

        LogUtils.e("事件 first_purchase");
    }

    /**
     * The score is sent as a String under "score" to all three backends, e.g. 5 becomes "5".
     */
    public static void logReview(int score) {
        Bundle params = new Bundle();
        params.putString("score", String.valueOf(score));
        facebookLogger.logEvent("review", params);
        // A new Bundle is made for Firebase instead of adding versionCode to the one already given
        // to Facebook, as logFreeTrailView also does.
        params = new Bundle();
        params.putString("versionCode", String.valueOf(AppUtils.getAppVersionCode()));
        params.putString("score", String.valueOf(score));
        firebaseAnalytics.logEvent("review", params);
        AdjustEvent adjustEvent = new AdjustEvent("rpfo6u");
        adjustEvent.addCallbackParameter("score", String.valueOf(score));
        Adjust.trackEvent(adjustEvent);

        LogUtils.e("事件 review \n" +
                "score:" + score);
    }
}
