/*
 * Builds an enquiry screen over one block of procurement-store headers, with an ApplicationHome
 * made from the shared session values as the enquiry's value context. One action, installed both
 * as a component and as a menu item, reads the selected row's procure id and opens the
 * transfer-plan dialog. When the dialog's isGenerated reports true, the master view runs its query
 * again. close releases the view, returning 0 on success and 1 when cleanup throws.
 */
package com.solrolin.app.pstore;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.Enquiry;
import com.bririren.framework.EnquiryViewBuilder;
import com.bririren.framework.MasterView;
import com.bririren.framework.View;
import com.bririren.pst.entity.Prostoremas;
import com.solrolin.app.pstore.ui.ViewTrnPlanDialog;
import com.solrolin.epbfrw.EpbSharedObjects;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The host of ViewTrnPlanDialog: the procure ids set up in PSTORESETUP, and for the selected one
 * its transfer plan, which the user confirms; a confirmed plan queries the list again.
 */
public class PSTORE extends AbstractApplication {

    private static final Log LOG = LogFactory.getLog(PSTORE.class);
    /**
     * Built from the shared session values when the instance is created. The same object is given
     * to the enquiry and returned by getApplicationHome.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(
            PSTORE.class.getSimpleName(),
            EpbSharedObjects.getCharset(),
            EpbSharedObjects.getLocId(),
            EpbSharedObjects.getOrgId(),
            EpbSharedObjects.getUserId());
    /**
     * Pairs the entity with ProstoremasDBT, whose setup limits the rows to the home organisation.
     */
    private final Block prostoremasBlock = new Block(Prostoremas.class, ProstoremasDBT.class);
    private final View enquiryView;

    public PSTORE() {
        final Enquiry enquiry = new Enquiry(this.prostoremasBlock);
        enquiry.addValueContext(this.applicationHome);
        // The action below casts this view to MasterView, so the builder must return one or the
        // action throws ClassCastException.
        this.enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));
        final Action viewTrnPlanAction = new AbstractAction("Transfer Plan") {
            public void actionPerformed(ActionEvent event) {
                // The same index, -1, is used for the block view here and for both installs below;
                // a null selection is handled on the next line.
                Prostoremas prostoremas = (Prostoremas) ((MasterView) enquiryView).getBlockView(-1).getSelectedRow();
                // Short-circuits, so no dialog opens without a selected row, and the list is
                // queried again only when the dialog reports a generated plan.
                if (prostoremas != null && viewTrnPlan(prostoremas.getProcureId())) {
                    ((MasterView) enquiryView).query();
                }
            }
        };
        // One action object backs both the component and the menu item, so the two share its name
        // and its behaviour.
        EnquiryViewBuilder.installComponent(this.enquiryView, -1, viewTrnPlanAction);
        EnquiryViewBuilder.installMenuItem(this.enquiryView, -1, new Action[]{viewTrnPlanAction});
    }

    /**
     * Shows the procure id's transfer plan until the user closes or confirms it; whether it was
     * confirmed.
     */
    public boolean viewTrnPlan(String procureId) {
        ViewTrnPlanDialog dialog = new ViewTrnPlanDialog(procureId);
        dialog.setLocationRelativeTo(EpbSharedObjects.getShellFrame());
        dialog.setVisible(true);
        // Read after setVisible returns, so it reflects the dialog's state at that moment.
        return dialog.isGenerated();
    }

    @Override
    public ApplicationHome getApplicationHome() {
        return this.applicationHome;
    }

    @Override
    public View getApplicationView() {
        return this.enquiryView;
    }

    @Override
    public Block[] getBlocks() {
        return new Block[]{this.prostoremasBlock};
    }

    @Override
    public int close(int closeCondition) {
        // Any Throwable from cleanup is logged and turned into the result 1 instead of reaching
        // the caller. closeCondition is not consulted.
        try {
            this.enquiryView.cleanup();
            return 0;
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
        }
        return 1;
    }
}
