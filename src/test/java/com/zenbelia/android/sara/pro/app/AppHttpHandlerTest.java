/*
 * Exercises the app's HTTP layer through the Retrofit services of its own app component against
 * the local back end. The first test subscribes on EventBus to collect token_Expired posts,
 * switches the stored token between valid, refused and absent, and idles the main looper so the
 * posts arrive. The second hands an error straight to the app's RxErrorHandler and reads the toast
 * it shows.
 */
package com.zenbelia.android.sara.pro.app;

import android.os.Looper;

import com.blankj.utilcode.util.SPStaticUtils;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.ArmsUtils;
import com.zenbelia.android.sara.pro.BackEndRule;
import com.zenbelia.android.sara.pro.R;
import com.zenbelia.android.sara.pro.mvp.model.api.service.AuthService;
import com.zenbelia.android.sara.pro.mvp.model.api.service.UserService;
import com.zenbelia.android.sara.pro.mvp.model.entity.LoginRes;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Every request carries the stored token; a refused token posts token_Expired, on which Home signs out. */
@RunWith(RobolectricTestRunner.class)
public class AppHttpHandlerTest {
    /**
     * Codes received with token_Expired, in order of arrival.
     */
    private final List<String> expired = new ArrayList<>();
    private IRepositoryManager repository;

    @BeforeClass
    public static void startBackEnd() {
        BackEndRule.start();
    }

    @Before
    public void setUp() {
        // The app's own repository manager, so requests go out with the same HTTP setup as in the
        // app.
        repository = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).repositoryManager();
    }

    @Subscriber(tag = "token_Expired")
    public void onTokenExpired(String code) {
        expired.add(code);
    }

    @Test
    public void storedTokenSignsRequestsAndARefusedOnePostsTokenExpired() {
        // blockingFirst waits for the response, so each request completes before the next step.
        LoginRes me = repository.obtainRetrofitService(AuthService.class).loginTest("http-handler").blockingFirst();
        UserService users = repository.obtainRetrofitService(UserService.class);
        // Registered inside try/finally so a failed assert can't leave the test subscribed for
        // later tests.
        EventBus.getDefault().register(this);
        try {
            SPStaticUtils.put("user_token", me.getToken());
            // Code 0 means the stored token was accepted.
            assertEquals("0", users.getUserInfo(me.getId()).blockingFirst().getCode());

            SPStaticUtils.put("user_token", "no-longer-valid");
            // The back end answers a refused token with code 100201.
            assertEquals("100201", users.getUserInfo(me.getId()).blockingFirst().getCode());
            // The token_Expired post is delivered through the main looper, which must run before
            // expired is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of("100201"), expired);

            SPStaticUtils.remove("user_token");
            users.getUserInfo(me.getId()).blockingFirst();
            shadowOf(Looper.getMainLooper()).idle();
            // With no token stored the request still completes, but no second token_Expired
            // arrives.
            assertEquals("signed out: no second sign-out", 1, expired.size());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void aRequestErrorWithNoScreenOpenToastsTheNetworkError() {
        // Handled with no activity open, so the network_error text appears as a toast.
        ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication()).rxErrorHandler()
                .handleError(new UnknownHostException("api.example"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
    }
}
