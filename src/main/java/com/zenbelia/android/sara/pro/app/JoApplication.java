/*
 * Application entry point that wires up the app's SDKs before any activity runs. attachBaseContext
 * applies the saved language and forwards to the framework's AppDelegate. It also starts the Agora
 * RTM client, whose listener turns peer messages into stored TextMessageEntity rows, and opens the
 * greenDAO database exposed through getDaoSession. onCreate then sets the default preferences
 * file, fonts, crash reporting, attribution, routing, the video player and the global Rx and
 * activity handlers. The AppDelegate must exist before onCreate, onTerminate and getAppComponent
 * can use it. startedActivityCount is shared with LifecycleLogger for foreground/background
 * detection.
 */
package com.zenbelia.android.sara.pro.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import androidx.multidex.MultiDex;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.app.count.EventCounter;
import com.zenbelia.android.sara.pro.app.greendao.DaoMaster;
import com.zenbelia.android.sara.pro.app.greendao.DaoSession;
import com.zenbelia.android.sara.pro.app.greendao.TextMessageEntity;
import com.zenbelia.android.sara.pro.app.im.agora.AgoraClientHolder;
import com.zenbelia.android.sara.pro.app.language.LanguageSettings;
import com.zenbelia.android.sara.pro.app.noti.NotiManager;
import com.zenbelia.android.sara.pro.app.utils.ConstantClassField.ChatTextType;
import com.zenbelia.android.sara.pro.app.utils.GsonUtils2;
import com.zenbelia.android.sara.pro.app.utils.filecache.svga.SVGACache;
import com.zenbelia.android.sara.pro.mvp.ui.widget.carsh.CrashHandler;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blongho.country_data.World;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;
import com.dueeeke.videoplayer.exo.ExoMediaPlayerFactory;
import com.dueeeke.videoplayer.player.AndroidMediaPlayerFactory;
import com.dueeeke.videoplayer.player.VideoViewConfig;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.google.gson.JsonSyntaxException;
import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.opensource.svgaplayer.SVGAParser;

import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;
import io.branch.referral.Branch;
import io.fabric.sdk.android.Fabric;
import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.greendao.database.Database;
import org.simple.eventbus.EventBus;

public class JoApplication extends Application implements App {

    /**
     * Log tag shared with RtmListener and AdIdFetcher.
     */
    static final String TAG = JoApplication.class.getSimpleName();

    /**
     * Created in attachBaseContext; getAppComponent also requires it to implement App.
     */
    private AppLifecycles appDelegate;
    /**
     * Static so any class can reach it through getDaoSession; null until attachBaseContext has
     * opened the database.
     */
    private static DaoSession daoSession;
    /**
     * Activities started but not yet stopped, changed only by LifecycleLogger; 0 means none is
     * visible.
     */
    int startedActivityCount = 0;
    private AgoraClientHolder imManager;
    private RtmClientListener rtmClientListener;

    public static DaoSession getDaoSession() {
            return daoSession;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // 注册多语言设置
        LanguageSettings.applyLanguage(base);
        // 重写context
        super.attachBaseContext(LanguageSettings.wrapContext(base));

        // The delegate is built from the raw base context, not the language-wrapped one handed to
        // super.
        if (this.appDelegate == null) {
            this.appDelegate = new AppDelegate(base);
        }

        this.appDelegate.attachBaseContext(base);


        //init im manager
        this.imManager = AgoraClientHolder.getInstance();
        // The RTM client is set up before onCreate, with RtmListener receiving every peer message;
        // client logging is turned on.
        this.rtmClientListener = new RtmListener();
        this.imManager.init(this, this.rtmClientListener);
        this.imManager.setLogEnabled(true);


        MultiDex.install(this);

        //数据库初始化
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "notes-db");
        // Opens or creates notes-db synchronously on the main thread. greenDAO's DevOpenHelper
        // drops and recreates all tables when the schema version changes, so stored messages do
        // not survive such an upgrade.
        Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newSession();

        //SVGA 设置
        SVGAParser.Companion.shareParser().init(base);
        SVGACache.getInstance().init(this);
    }

    /**
     * Only onMessageReceived does any work; the connection, token and presence callbacks are
     * empty.
     */
    class RtmListener implements RtmClientListener {
        @SuppressLint("CheckResult")
        @Override
        public void onMessageReceived(RtmMessage rtmMessage, String peerId) {
            Log.e(TAG, "message insert: onMessageReceived text : " + rtmMessage.getText() + ", peerId : " + peerId);
            // Messages are dropped while no user is logged in; SPStaticUtils.getInt returns -1 for
            // a missing key, which also fails this check.
            if (SPStaticUtils.getInt("user_id") <= 0) {
                return;
            }
            // 前两位为消息类型, 不足两位的消息忽略
            if (rtmMessage.getText().length() < 2) {
                return;
            }

            //使用rxJava将数据insert到 greenDao
            Single<TextMessageEntity> single = Single.create(emitter -> {
                TextMessageEntity textMessageEntity = null;
                // Example: text "XY{...}" gives type "XY" and realText "{...}". All parsing runs
                // inside the Single, so it happens on the io scheduler.
                String type = rtmMessage.getText().substring(0, 2);
                String realText = rtmMessage.getText().substring(2);

                // A gift whose body parses as an int is stored as type 2 with that number as
                // content. If the body or peerId is not numeric, the NumberFormatException falls
                // back to reading the body as JSON.
                if (ChatTextType.GIFT.getType().equals(type)) {
                    try {
                        int giftId = Integer.parseInt(realText);
                        textMessageEntity = new TextMessageEntity();
                        textMessageEntity.setUserId(SPStaticUtils.getInt("user_id"));

                        textMessageEntity.setPeerId(Integer.parseInt(peerId));
                        textMessageEntity.setContent(String.valueOf(giftId));
                        textMessageEntity.setType(2);
                    } catch (NumberFormatException ignore) {
                        try {
                            textMessageEntity = GsonUtils2.fromJson(realText, TextMessageEntity.class);
                        } catch (JsonSyntaxException e) {
                            // The entity stays null after this, so the check below calls onError
                            // again; Single.create passes that second error to RxJavaPlugins,
                            // where RxErrorLogger logs it.
                            emitter.onError(e);
                        }
                    }
                } else {
                    try {
                        textMessageEntity = GsonUtils2.fromJson(realText, TextMessageEntity.class);
                    } catch (JsonSyntaxException e) {
                        emitter.onError(e);
                    }
                }
                if (textMessageEntity != null) {
                    // The server receive time becomes the timestamp. chatting is 1 when
                    // NotiManager reports an open chat with this peer, else 0. Only then is the
                    // row inserted.
                    textMessageEntity.setTimestamp(rtmMessage.getServerReceivedTs());
                    textMessageEntity.setChatting(NotiManager.getInstance(JoApplication.this).isChatting(peerId) ? 1 : 0);
                    daoSession.getTextMessageEntityDao().insert(textMessageEntity);
                    //刷新消息界面
                    emitter.onSuccess(textMessageEntity);
                } else {
                    emitter.onError(new Exception("textMessageEntity is null"));
                }

            });

            // Parsing and the insert run on the io scheduler, and the EventBus post runs on the
            // main thread. A message that fails is neither stored nor shown; the error is logged.
            single.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(textMessageEntity -> {
                        // Subscribers to the tag on_message_received receive the stored entity.
                        EventBus.getDefault().post(textMessageEntity, "on_message_received");
                    }, throwable -> {
                        Log.e(TAG, "message insert failed, peerId : " + peerId, throwable);
                    });

        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {

        }

        @Override
        public void onTokenExpired() {

        }

        @Override
        public void onPeersOnlineStatusChanged(Map<String, Integer> map) {

        }
    }

    @Override
    public AppComponent getAppComponent() {
        // Fails fast with NullPointerException if the delegate is missing, or
        // IllegalStateException if it does not implement App.
        Preconditions.checkNotNull(appDelegate, "%s cannot be null", AppDelegate.class.getName());
        Preconditions.checkState(appDelegate instanceof App, "%s must be implements %s", appDelegate.getClass().getName(), App.class.getName());
        return ((App) appDelegate).getAppComponent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Null only if attachBaseContext did not run, in which case the framework's onCreate work
        // is skipped.
        if (this.appDelegate != null)
            this.appDelegate.onCreate(this);

        Branch.getAutoInstance(this);
        Utils.init(this);

        // From here on, SPStaticUtils calls without an explicit SPUtils use the sheLive_spf file.
        // That covers the user_id read in RtmListener and user_ad_id written by AdIdFetcher.
        SPStaticUtils.setDefaultSPUtils(SPUtils.getInstance("sheLive_spf"));


        ViewPump.Builder b = ViewPump.builder();

        // Views inflated through ViewPump get this font by default; a view's fontPath attribute
        // picks another.
        b.addInterceptor(new CalligraphyInterceptor(
                new CalligraphyConfig.Builder()
                        .setDefaultFontPath("fonts/ping-fang-medium.ttf")
                        .setFontAttrId(R.attr.fontPath)
                        .build()));


        ViewPump.init(b.build());



        World.init(getApplicationContext());


        EventCounter.getInstance().init(this);


        //fabric
        Crashlytics.Builder crashlyticsKitBuilder = new Crashlytics.Builder();


        CrashlyticsCore.Builder crashlyticsCoreBuilder =
                new CrashlyticsCore.Builder();
        // disabled(false) keeps Crashlytics reporting on; Fabric.with starts it for this
        // Application.
        crashlyticsCoreBuilder.disabled(false);

        crashlyticsKitBuilder.core(crashlyticsCoreBuilder.build());
        Fabric.with(this, crashlyticsKitBuilder.build());

        //adjust
        initAdjust();
        // The ad ID lookup runs on its own thread, so onCreate does not wait for it.
        fetchAdId();


        // ARouter logging and debug mode are on only when the Twitter SDK reports debug; both must
        // precede ARouter.init to take effect.
        if (com.twitter.sdk.android.core.Twitter.isDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(this);


        /*
        Log打印开关
         */
        LogUtils.getConfig().setLogSwitch(false);


        /**
         video player
         **/
        // 注册全局的播放器配置
        VideoViewConfig config = VideoViewConfig.newBuilder()
                //使用ExoPlayer解码
                .setPlayerFactory(ExoMediaPlayerFactory.create())
                //使用MediaPlayer解码
                .setPlayerFactory(AndroidMediaPlayerFactory.create())
                .setPlayOnMobileNetwork(true)
                .build();

        // Every VideoView created afterwards uses this config, which allows playback on mobile
        // data.
        VideoViewManager.setConfig(config);

        CrashHandler.getInstance(getApplicationContext()).setLogPath(this.getLogPath());

        // RxJava 的全局错误处理
        RxJavaPlugins.setErrorHandler(new RxErrorLogger(this));

        registerActivityCallbacks();
    }

    /**
     * Forwards resume and pause to Adjust for session tracking; the other callbacks are empty.
     */
    private static final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityPaused(Activity activity) {
            Adjust.onPause();
        }

        @Override
        public void onActivityResumed(Activity activity) {
            Adjust.onResume();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }


        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }

    private void initAdjust() {
        String appToken = "YOUR_ADJUST_APP_TOKEN";
        String environment = AdjustConfig.ENVIRONMENT_PRODUCTION;
        AdjustConfig config = new AdjustConfig(this, appToken, environment);
        Adjust.onCreate(config);
        registerActivityLifecycleCallbacks(new AdjustLifecycleCallbacks());
    }


    /**
     * Each call runs one AdIdFetcher on a new single-thread executor. Calling shutdown right after
     * execute still lets the queued task finish, and then the thread ends.
     */
    private void fetchAdId() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new AdIdFetcher(this));
        executor.shutdown();
    }


    private void registerActivityCallbacks() {
        registerActivityLifecycleCallbacks(new LifecycleLogger(this));
    }


    /**
     * Android calls onTerminate only in emulated processes, never on production devices.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        if (appDelegate != null)
            this.appDelegate.onTerminate(this);
    }

    /**
     * If getExternalFilesDir returns null, for example when storage is unavailable, the
     * concatenation yields the text null/log.
     */
    protected String getLogPath() {
        return this.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/log";
    }
}
