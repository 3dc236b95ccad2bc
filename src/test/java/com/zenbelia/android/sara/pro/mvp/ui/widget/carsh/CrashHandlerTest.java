/*
 * Checks that CrashHandler, pointed at a folder that does not exist yet, writes exactly one file
 * whose name starts with crash- and whose text holds the exception.
 */
package com.zenbelia.android.sara.pro.mvp.ui.widget.carsh;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app installs the handler at start; an uncaught exception leaves a log file in the folder it was given. */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void crashIsLoggedToItsFolder() throws Exception {
        File dir = new File(folder.getRoot(), "crash");
        CrashHandler handler = CrashHandler.getInstance(RuntimeEnvironment.getApplication());
        handler.setLogPath(dir.getPath());
        // The folder is listed right after this call, so the test counts on the log being written
        // before uncaughtException returns.
        handler.uncaughtException(Thread.currentThread(), new RuntimeException("boom"));

        File[] logs = dir.listFiles();
        assertEquals(1, logs.length);
        assertTrue(logs[0].getName().startsWith("crash-"));
        assertTrue(new String(Files.readAllBytes(logs[0].toPath())).contains("java.lang.RuntimeException: boom"));
    }
}
