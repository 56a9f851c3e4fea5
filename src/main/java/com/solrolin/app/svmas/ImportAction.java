/*
 * Provides a Swing action that opens the framework's importer dialog for one block, passing
 * PushImportCommittingThread as the committing class along with the client configuration. The
 * constructor stores the configuration and block, then postInit sets the display name from the
 * bundle, an icon loaded from the classpath and both descriptions.
 */
package com.solrolin.app.svmas;

import com.bririren.framework.Block;
import com.bririren.framework.BundleControl;
import com.bririren.framework.ImporterViewBuilder;
import com.bririren.framework.ValueContext;
import com.bririren.framework.View;
import com.solrolin.epbtls.framework.action.PushImportCommittingThread;

import java.awt.event.ActionEvent;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Opens the import dialog for the given block. Imported rows are committed by
 * PushImportCommittingThread, configured from clientConfig.
 */
public class ImportAction extends AbstractAction {
    private static final Log LOG = LogFactory.getLog(ImportAction.class);
    
    /**
     * Unlike the other actions, the name comes through the library bundle control.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("svmas", BundleControl.getLibBundleControl());
    
    private final Properties clientConfig;
    private final Block block;

    public void actionPerformed(ActionEvent ae) {
        try {
            // Any throwable from the dialog, errors included, is logged here rather than
            // propagated to the Swing event thread.
            ImporterViewBuilder.showImporterDialog(block, PushImportCommittingThread.class, clientConfig);
        } catch (Throwable throwable) {
            LOG.error("error acting", throwable);
        }
    }

    /**
     * initialize and cleanup do nothing, so the action has no state to set up or release.
     */
    public void initialize(ValueContext[] valueContexts) {
    }

    public void cleanup() {
    }
    
    private void postInit() {
        putValue(Action.NAME, bundle.getString("ACTION_IMPORT"));
        putValue(Action.SMALL_ICON, new ImageIcon(getClass().getResource("/com/solrolin/epbtls/internal/resources/download16.png")));
        // Reads NAME back, so it must follow the NAME put; both descriptions then repeat the
        // bundle text.
        putValue(Action.SHORT_DESCRIPTION, getValue(Action.NAME));
        putValue(Action.LONG_DESCRIPTION, getValue(Action.NAME));
    }

    public ImportAction(View compoundView, int blockViewIndex, Properties clientConfig, Block block) {
        this.clientConfig = clientConfig;
        this.block = block;
        postInit();
    }
}
