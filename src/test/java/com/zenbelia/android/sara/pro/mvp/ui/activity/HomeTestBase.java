package com.zenbelia.android.sara.pro.mvp.ui.activity;

import com.zenbelia.android.sara.pro.BackEndRule;
import com.zenbelia.android.sara.pro.mvp.ui.fragment.AnchorsFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.android.controller.ActivityController;

/** What the tests of Home and its tabs share: the back end, and Home closed after each test. */
abstract class HomeTestBase {
    ActivityController<HomeActivity> home;

    @BeforeClass
    public static void backEnd() {
        BackEndRule.start();
    }

    @After
    public void closeHome() {
        if (home != null) HomeSession.close(home);
        AnchorsFragment.dialog = null;
    }
}
