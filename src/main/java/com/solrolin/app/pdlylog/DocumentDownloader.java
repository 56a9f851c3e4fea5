package com.solrolin.app.pdlylog;

import com.bririren.persistence.LocalPersistence;
import com.bririren.pst.entity.Gendocline;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

import java.util.List;

/**
 * Brings the listed documents of a table into the local database before they are printed. The
 * server keeps them in the same database as this program, so they are there already: the download
 * succeeds when the table holds every listed document (by its record key).
 */
public class DocumentDownloader {

    public boolean downloadDocument(ApplicationHomeVariable applicationHomeVariable, String tableName, List<Gendocline> documents) {
        for (Gendocline document : documents) {
            if (LocalPersistence.getResultRows("SELECT 1 FROM " + tableName + " WHERE REC_KEY = ?", new Object[]{document.getRecKey()}).isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
