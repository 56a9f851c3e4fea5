/*
 * Sets up a generic import of EP_CURR rows. Each new row is prefilled with the home org id, five
 * columns are editable, and rows must pass a not-null check and a unique-key check. saveEntities
 * collects the accepted rows into a list rather than persisting them and marks the dialog as not
 * cancelled. Callers read the outcome through isCancelled and getSatisfiedEpCurrList.
 */
package com.solrolin.app.curr.ui;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbett.entity.EpCurr;
import com.solrolin.epbtls.internal.GenericMasterImportDialog;
import com.solrolin.epbtls.internal.NotNullImportValidator;
import com.solrolin.epbtls.internal.Trigger;
import com.solrolin.epbtls.internal.UniqueKeyImportValidator;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads currencies of the home organisation from a file; the accepted ones are handed to CURR,
 * which stores them (they have no REC_KEY yet).
 */
public class EpCurrImportDialog extends GenericMasterImportDialog {

    private final List<EpCurr> satisfiedEpCurrList = new ArrayList<EpCurr>();
    /**
     * Starts true, so a dialog closed without a save reports cancellation; only saveEntities
     * clears it, even for an empty list.
     */
    private boolean cancelled = true;

    public EpCurrImportDialog(final ApplicationHomeVariable applicationHomeVariable) {
        super(null, new Trigger() {
            // Empty: an update to one column sets no other column.
            public void columnUpdated(String columnName, Object newValue, Map<String, Object> columnToValueMapping) {
            }

            public Map<String, Object> getDefaults() {
                EpCurr epCurr = new EpCurr();
                // ORG_ID is not in the editable list, so this default is where its value comes
                // from.
                epCurr.setOrgId(applicationHomeVariable.getHomeOrgId());
                return EpbBeansUtility.toColumnToValueMapping(epCurr);
            }
        }, "EP_CURR", EpCurr.class);
        registerEditableColumnNames(new String[]{"CURR_ID", "NAME", "CURR_RATE", "ROUND_POINT", "REMARK"});
        addImportValidator(new NotNullImportValidator(new String[]{"ORG_ID", "CURR_ID", "NAME"}));
        // ORG_ID with CURR_ID must be unique, so a currency id may appear once per org.
        addImportValidator(new UniqueKeyImportValidator("EP_CURR", new String[]{"ORG_ID", "CURR_ID"}));
    }

    @Override
    protected void saveEntities(List<Object> entities) {
        for (Object entity : entities) {
            satisfiedEpCurrList.add((EpCurr) entity);
        }
        cancelled = false;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public List<EpCurr> getSatisfiedEpCurrList() {
        return satisfiedEpCurrList;
    }
}
