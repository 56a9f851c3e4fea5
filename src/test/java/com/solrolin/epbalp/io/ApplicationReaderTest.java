/*
 * Checks against the test database that the application reader's list includes a row inserted into
 * EP_APP under app code ZZTEST, then deletes that row.
 */
package com.solrolin.epbalp.io;

import static org.junit.Assert.assertTrue;

import com.solrolin.epbalp.bean.ApplicationBean;
import com.solrolin.testsupport.StartupFixture;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The navigator's list of applications (EP_APP).
 */
public class ApplicationReaderTest {

    @BeforeClass
    public static void boot() throws Exception {
        // Runs once before any test in the class, so the fixture is started before
        // ApplicationReader is first asked for its list.
        StartupFixture.boot();
    }

    @Test(timeout = 20000)
    public void listsAnApplicationOfEpApp() throws Exception {
        StartupFixture.update("INSERT INTO EP_APP (REC_KEY, APP_CODE, APP_NAME) VALUES (990021, 'ZZTEST', 'Test Application')");
        try {
            List<ApplicationBean> applications = ApplicationReader.getInstance().read();

            assertTrue(applications.stream().anyMatch(application -> "ZZTEST".equals(application.getAppCode())));
        } finally {
            // Deleting in finally removes ZZTEST even when the read or the assertion fails, so the
            // row does not stay behind for later runs.
            StartupFixture.update("DELETE FROM EP_APP WHERE APP_CODE = 'ZZTEST'");
        }
    }
}
