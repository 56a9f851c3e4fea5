/*
 * Loads every EP_APP row as an ApplicationBean, ordered by APP_CODE, through one shared instance.
 */
package com.solrolin.epbalp.io;

import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbalp.bean.ApplicationBean;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Reads the applications of the program (EP_APP) for the Navigator.
 */
public class ApplicationReader {

    private static final ApplicationReader INSTANCE = new ApplicationReader();

    public static ApplicationReader getInstance() {
        return INSTANCE;
    }

    public List<ApplicationBean> read() {
        List<ApplicationBean> applications = new ArrayList<ApplicationBean>();
        // Column 0 is taken as the code and column 1 as the name, both cast to String, so both
        // must come back as text. An empty table gives an empty list.
        for (Vector<Object> row : LocalPersistence.getResultRows("SELECT APP_CODE, APP_NAME FROM EP_APP ORDER BY APP_CODE", new Object[0])) {
            applications.add(new ApplicationBean((String) row.get(0), (String) row.get(1)));
        }
        return applications;
    }
}
