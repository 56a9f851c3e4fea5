/*
 * Commits rows to the server in two steps on its own thread. First every row whose recKey is null
 * gets a key from one GetManyRecKey call asking for exactly that many keys. Then a single push
 * sends all rows with the shared organisation, location and user. Keys are set on the rows
 * themselves, so rows keep them even if the push then fails.
 */
package com.solrolin.epbtls.framework.action;

import com.bririren.ap.ReturnValueManager;
import com.bririren.framework.Block;
import com.bririren.rfc.EPBRemoteFunctionCall;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbwsc.EpbWebServiceConsumer;
import com.solrolin.epbwsc.util.ReturnValueManagerFormatter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * Commits new rows of a block to the server: record keys for the rows without one
 * (GetManyRecKey), then one push of all rows. A failure ends run() with an IllegalStateException
 * carrying the server's answer; nothing is written then.
 */
public class PushImportCommittingThread extends Thread {

    private final List<Object> rows;

    public PushImportCommittingThread(Block block, List<Object> rows, Properties clientConfig) {
        super("Import-" + block.getBeanClass().getSimpleName());
        this.rows = rows;
    }

    @Override
    public void run() {
        try {
            List<Object> keyless = new ArrayList<Object>();
            for (Object row : rows) {
                if (PropertyUtils.getProperty(row, "recKey") == null) {
                    keyless.add(row);
                }
            }
            if (!keyless.isEmpty()) {
                // The count goes as a decimal string, so three keyless rows ask for "3".
                ReturnValueManager keys = new EpbWebServiceConsumer().consumeGetManyRecKey(EpbSharedObjects.getCharset(), Integer.toString(keyless.size()));
                if (!EpbWebServiceConsumer.isResponsive(keys) || !EpbWebServiceConsumer.isPositiveResponse(keys)) {
                    throw new IllegalStateException(keys == null ? "Error talking to web service" : ReturnValueManagerFormatter.getFormattedReturnValueManagerInformation(keys));
                }
                List<String> recKeys = keys.getManyRecKey();
                // Keys are taken from the front of the answer list, so the first keyless row gets
                // the first key.
                for (Object row : keyless) {
                    PropertyUtils.setProperty(row, "recKey", new BigDecimal(recKeys.remove(0)));
                }
            }
        } catch (ReflectiveOperationException ex) {
            // run cannot throw checked exceptions, so reflection failures are wrapped.
            throw new IllegalStateException(ex);
        }
        // Runs even when every row already had a key, since key assignment is skipped only when no
        // row lacks one.
        Properties answer = EPBRemoteFunctionCall.pushEntities(EpbSharedObjects.getCharset(), null, EpbSharedObjects.getOrgId(),
                EpbSharedObjects.getLocId(), EpbSharedObjects.getUserId(), rows);
        if (!EPBRemoteFunctionCall.isResponsive(answer)) {
            throw new IllegalStateException("Error talking to web service");
        }
        if (!EPBRemoteFunctionCall.isPositiveResponse(answer)) {
            // The message joins the server's msgID and msg properties.
            throw new IllegalStateException(answer.getProperty("msgID") + ": " + answer.getProperty("msg"));
        }
    }
}
