/*
 * Sets the language index, then checks the stored language code and that wrapContext gives a
 * context whose first locale is that language: index 1 yields ar and index 0 yields en.
 */
package com.zenbelia.android.sara.pro.app.language;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The chosen language is stored and screens get a context in its locale. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSettingsTest {
    @Test
    public void choiceIsStoredAndWrapsTheContext() {
        LanguageSettings.getInstance().setLanguageIndex(1);
        assertEquals("ar", LanguageSettings.getInstance().getLanguage());
        Context wrapped = LanguageSettings.wrapContext(RuntimeEnvironment.getApplication());
        assertEquals("ar", wrapped.getResources().getConfiguration().getLocales().get(0).getLanguage());

        // Switching back must take effect as well, not only the first choice.
        LanguageSettings.getInstance().setLanguageIndex(0);
        assertEquals("en", LanguageSettings.wrapContext(RuntimeEnvironment.getApplication())
                .getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
