/*
 * Tests that launching the application from a folder reads Setting.xml and DB_TYPE.xml from that
 * folder's parent, fills the shared globals and writes persistence.properties into the launch
 * folder. Each test first resets the globals it checks, so an assertion can only pass if the
 * launch itself set the value. The last two tests build a layout under a temporary folder, launch
 * there while a DialogCloser records and closes the dialogs the launch shows, and check the
 * fallback values and their messages.
 */
package com.solrolin.epbshl.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bririren.trans.CGlobal;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.testsupport.DialogCloser;
import com.solrolin.testsupport.StartupFixture;
import java.io.File;
import java.io.FileReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * EpbshlAppUtil.loadSettingFile: Setting.xml and DB_TYPE.xml beside the launch folder's parent.
 */
public class SettingFileTest {

    @Rule
    public TemporaryFolder root = new TemporaryFolder();

    /**
     * Tests here relaunch in other folders and overwrite globals, so booting again restores the
     * state other test classes expect.
     */
    @After
    public void startFromRunAgain() throws Exception {
        StartupFixture.boot();
    }

    @Test(timeout = 20000)
    public void readsTheSettingsOfRunAndWritesThePersistenceFile() throws Exception {
        // Null, null and 1 all differ from the expected results, so each assertion proves the
        // launch wrote its value.
        EpbSharedObjects.setHomeName(null);
        EpbSharedObjects.setCommonWsdl(null);
        EpbSharedObjects.setDbType(1);
        File persistenceFile = new File(StartupFixture.RUN_BIN, "persistence.properties");
        // Removing the file first means the read below can only succeed if the launch wrote it
        // again.
        persistenceFile.delete();

        StartupFixture.launchIn(StartupFixture.RUN_BIN);

        assertEquals("epb", EpbSharedObjects.getHomeName());
        assertEquals("http://localhost:9209/epbws", EpbSharedObjects.getCommonWsdl());
        assertEquals(0, EpbSharedObjects.getDbType());
        Properties properties = new Properties();
        try (Reader reader = new FileReader(persistenceFile)) {
            properties.load(reader);
        }
        assertEquals("epb", properties.getProperty("databaseName"));
        assertEquals("postgres", properties.getProperty("vendor"));
        // Besides writing the file, the launch publishes its absolute path as a system property.
        assertEquals(persistenceFile.getAbsolutePath(), System.getProperty("persistenceConfigFilePath"));
    }

    @Test(timeout = 20000)
    public void settingWithoutDbIdFallsBackToEpbAndKeepsTheOtherValues() throws Exception {
        // Cleared so that "EPB" afterwards can only come from this launch's default.
        CGlobal.m_DB_ID = null;
        // Setting.xml has HOME but no DB_ID element, which triggers the fallback while HOME is
        // still read.
        File bin = writeSetting("<HOME>epbtmp</HOME>");

        String messages = loadIn(bin);

        assertTrue(messages, messages.contains("Error getting DB_ID, using default: \"EPB\""));
        assertEquals("EPB", CGlobal.m_DB_ID);
        assertEquals("epbtmp", EpbSharedObjects.getHomeName());
    }

    @Test(timeout = 20000)
    public void nonNumericDbTypeGivesZero() throws Exception {
        EpbSharedObjects.setDbType(1);
        CGlobal.m_DB_TYPE = 1;
        File bin = writeSetting("<DB_ID>EPB</DB_ID><HOME>epb</HOME>");
        // "one" cannot be parsed as a number, so DB_TYPE falls back to 0 in both the shared object
        // and CGlobal.
        write(new File(bin.getParentFile(), "DB_TYPE.xml"), "<DB><DB_TYPE>one</DB_TYPE></DB>");

        String messages = loadIn(bin);

        assertTrue(messages, messages.contains("Error getting DB_TYPE, using default: \"0\""));
        assertEquals(0, EpbSharedObjects.getDbType());
        assertEquals(0, CGlobal.m_DB_TYPE);
    }

    /** root/app/bin as the launch folder, root/app/Setting.xml holding the given elements and both URLs. */
    private File writeSetting(String elements) throws Exception {
        // For example, root/app/bin becomes the launch folder, and Setting.xml goes into its
        // parent, root/app.
        File bin = new File(root.getRoot(), "app/bin");
        bin.mkdirs();
        write(new File(bin.getParentFile(), "Setting.xml"), "<SETTING>" + elements
                + "<TRANS_URL>http://localhost:9209/trans</TRANS_URL><EPB_URL>http://localhost:9209/epbws</EPB_URL></SETTING>");
        return bin;
    }

    private static void write(File file, String xml) throws Exception {
        // Prepends the XML declaration and encodes the bytes as UTF-8 to match it.
        Files.write(file.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + xml).getBytes(StandardCharsets.UTF_8));
    }

    private static String loadIn(File bin) throws Exception {
        // The watcher must start before the launch so its dialogs are recorded and closed instead
        // of blocking. The finally block stops it even when the launch throws.
        DialogCloser closer = DialogCloser.watch();
        try {
            StartupFixture.launchIn(bin);
        } finally {
            closer.stopWatching();
        }
        // Joining with newlines lets one contains() check search every message and doubles as the
        // assertion's failure text.
        return String.join("\n", closer.messages());
    }
}
