package com.zenbelia.android.sara.pro;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The build's manifest and the resources apk that aapt links are what the app runs on. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void appRunsOnItsManifestAndResources() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.zenbelia.android.sara.pro", app.getPackageName());
        assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
    }
}
