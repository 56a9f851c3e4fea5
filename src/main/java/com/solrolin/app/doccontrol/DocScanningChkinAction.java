/*
 * Swing action that opens the document check-in dialog. Each trigger builds a new
 * DocScanningChkinView from the stored application home and shows it titled with the action's
 * name. Any exception is logged and not rethrown.
 */
package com.solrolin.app.doccontrol;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.BundleControl;
import com.bririren.framework.View;

import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class DocScanningChkinAction extends AbstractAction{
    @Override
    public void actionPerformed(ActionEvent ae) {
        try{
            DocScanningChkinView docScanningChkinView = new DocScanningChkinView(applicationHome);
            View.showDialog(docScanningChkinView, (String) getValue(NAME));
        }catch(Exception ex){
            LOG.error("error scanninging", ex);
        }
    }

    private static final Log LOG = LogFactory.getLog(DocScanningChkinAction.class);
    private final ResourceBundle bundle = ResourceBundle.getBundle("doccontrol", BundleControl.getAppBundleControl());
    private final ApplicationHome applicationHome;


    /**
     * The name comes from the doccontrol bundle key ACTION_DOC_CHKIN in postInit, which runs after
     * applicationHome is stored. The bundle field is ready by then because field initializers run
     * before the constructor body.
     */
    public DocScanningChkinAction(final View compoundView, final int blockViewIndex, final ApplicationHome applicationHome) {
        super();
        this.applicationHome = applicationHome;
        postInit();
    }

    private void postInit(){
        this.putValue(NAME, bundle.getString("ACTION_DOC_CHKIN"));
    }

}
