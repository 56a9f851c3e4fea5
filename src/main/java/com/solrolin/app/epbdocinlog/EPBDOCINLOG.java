/*
 * Builds an enquiry screen over EpbdocInlog records. One block gets display transforms and lookup
 * lists, is wrapped in an Enquiry that takes the application home as value context, and is turned
 * into a view from the loaded application config. The constructor then fixes the search style and
 * adds a view-source action. Closing cleans up that view.
 */
package com.solrolin.app.epbdocinlog;

import com.bririren.beans.EpbdocInlog;
import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.Enquiry;
import com.bririren.framework.EnquiryViewBuilder;
import com.bririren.framework.View;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.pq.PQMarks;
import com.bririren.persistence.sc.SystemConstantMarks;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.action.ViewSourceAction;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EPBDOCINLOG extends AbstractApplication {

    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    @Override
    public View getApplicationView() {
        return enquiryView;
    }

    @Override
    public Block[] getBlocks() {
        return new Block[]{epbdocInlogBlock};
    }

    @Override
    public int close(int closeCondition) {
        try {
            enquiryView.cleanup();
            return 0;
        } catch (Throwable ex) {
            LOG.error(this, ex);
            return 1;
        }
    }

    private Block createEpbdocInlogBlock() {
        final Block block = new Block(EpbdocInlog.class, EpbdocInlogDBT.class);

        block.addTransformSupport(PQMarks.Epbmas_FromEpbName());
        block.addTransformSupport(PQMarks.Epbmas_ToEpbName());
        block.addTransformSupport(PQMarks.EpApp_SrcCodeName());
        block.addTransformSupport(SystemConstantMarks.EpbdocInlog_AccType());
        block.addTransformSupport(SystemConstantMarks.EpbdocInlog_StatusFlg());
        
        // Each call binds one property of EpbdocInlog to a lookup list; fromEpbId and toEpbId
        // share the same EPB list.
        block.registerLOVBean("accId", LOVBeanMarks.ACCMAS());
        block.registerLOVBean("fromEpbId", LOVBeanMarks.EPB());
        block.registerLOVBean("toEpbId", LOVBeanMarks.EPB());
        block.registerLOVBean("createUserId", LOVBeanMarks.USER());
        block.registerLOVBean("srcCode", LOVBeanMarks.EPAPP());


        return block;
    }

    private static final Log LOG = LogFactory.getLog(EPBDOCINLOG.class);
    private final ApplicationHome applicationHome = new ApplicationHome(EPBDOCINLOG.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    /**
     * Instance fields initialize in textual order, so this block exists before the enquiry on the
     * next line receives it.
     */
    private final Block epbdocInlogBlock = createEpbdocInlogBlock();
    private final Enquiry enquiry = new Enquiry(epbdocInlogBlock);
    private final View enquiryView;

    /**
     * Creates a new instance of EPBDOCINLOG
     */
    public EPBDOCINLOG() {
        enquiry.addValueContext(applicationHome);
        // The value context is added before the view is built, and enquiryView, being final, is
        // assigned only here.
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        {
            // The action is given the srcCode, srcRecKey and srcLocId property names; the one
            // instance is installed both as a component and as a menu item.
            final Action viewSourceAction = new ViewSourceAction(enquiryView, -1, 3, "srcCode", "srcRecKey","srcLocId");
            EnquiryViewBuilder.installComponent(enquiryView, -1, viewSourceAction);
            EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{viewSourceAction});
        }

    }
}
