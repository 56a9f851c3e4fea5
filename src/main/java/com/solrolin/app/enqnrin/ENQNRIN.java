/*
 * Sets up a search screen for Enqnrin records and reports back to the framework through
 * ValueContext. The constructor builds a Block tied to the Enqnrin bean and EnqnrinDBT and wraps
 * it in an Enquiry. It registers two value contexts, the application home and this object, then
 * builds the view and fills it with preset search criteria and extra components. Later the
 * framework calls getContextValue to get the mandatory organisation filter, and calls action for
 * goto-enquiry requests, which yield null. close cleans up the view and answers with a JOptionPane
 * option.
 */
package com.solrolin.app.enqnrin;

import com.bririren.beans.Enqnrin;
import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Enquiry;
import com.bririren.framework.EnquiryViewBuilder;
import com.bririren.framework.ValueContext;
import com.bririren.framework.View;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.pq.PQMarks;
import com.bririren.persistence.sc.SystemConstantMarks;
import com.bririren.persistence.utl.BusinessUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.BIShortCutPanel;
import com.solrolin.epbtls.framework.GotoEnquiryActionValueContext;
import com.solrolin.epbtls.framework.action.ViewSourceAction;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.Action;
import javax.swing.JOptionPane;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ENQNRIN extends AbstractApplication implements ValueContext {
    
    private static final Log LOG = LogFactory.getLog(ENQNRIN.class);
    
    private final ApplicationHome applicationHome;
    
    private final Block enqnrinBlock;
    private final Enquiry enquiry;
    private final View enquiryView;
    
    public ENQNRIN() {
        // The home is built from the shared session values first, because
        // getMandatoryCriteriaItems later reads its org id and the enquiry registers it as a value
        // context.
        applicationHome = new ApplicationHome(ENQNRIN.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
        // The block must exist before the Enquiry, which takes it in its constructor.
        enqnrinBlock = createEnqnrinBlock();
        enquiry = new Enquiry(enqnrinBlock);
        enquiry.addValueContext(applicationHome);
        // Registering this object lets the enquiry ask getContextValue for
        // "mandatoryCriteriaItems" and pass goto requests to action.
        enquiry.addValueContext(this);
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
        
        // With BETWEEN the two added values act as lower and upper bound, so the date range starts
        // as today to today.
        CriteriaItem ci_docDate = new CriteriaItem("docDate", Date.class);
        ci_docDate.setKeyWord(" BETWEEN ");
        ci_docDate.addValue(BusinessUtility.today());
        ci_docDate.addValue(BusinessUtility.today());
        preloadedCriteriaItems.add(ci_docDate);

        CriteriaItem ci_statusFlg = new CriteriaItem("statusFlg", Character.class);
        ci_statusFlg.setKeyWord(" IN ");
        // IN is given the two allowed flags as its choices, and setValue then preselects the first
        // one only.
        ci_statusFlg.addValue(new Character('E'));
        ci_statusFlg.addValue(new Character('F'));
        ci_statusFlg.setValue(new Character('E'));
        preloadedCriteriaItems.add(ci_statusFlg);
        
        // The description and itemRef criteria get a LIKE keyword but no value, so they start out
        // empty.
        CriteriaItem ci_description = new CriteriaItem("description", String.class);
        ci_description.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(ci_description);

        CriteriaItem ci_itemRef = new CriteriaItem("itemRef", String.class);
        ci_itemRef.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(ci_itemRef);
        
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);

        // The same action instance goes to the component area and the menu, so both run the same
        // view-source behaviour.
        Action viewSourceAction = new ViewSourceAction(enquiryView, -1, 0, "NRINN");
        EnquiryViewBuilder.installComponent(enquiryView, -1, new BIShortCutPanel(enquiryView, this));
        EnquiryViewBuilder.installComponent(enquiryView, -1, viewSourceAction);
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{viewSourceAction});
    }
    
    @Override
    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }
    
    @Override
    public View getApplicationView() {
        return enquiryView;
    }
    
    @Override
    public Block[] getBlocks() {
        // Each call returns a new one-element array holding the single block built in the
        // constructor.
        return new Block[]{enqnrinBlock};
    }
    
    @Override
    public int close(int closeCondition) {
        // closeCondition is not read. Success returns YES_OPTION. Any Throwable from cleanup is
        // logged and turns into NO_OPTION.
        try {
            enquiryView.cleanup();
            return JOptionPane.YES_OPTION;
        } catch (Throwable t) {
            LOG.error(this, t);
            return JOptionPane.NO_OPTION;
        }
    }
    
    // Start of Implementation of ValueContext
    @Override
    public String getConextName() {
        return getClass().getName();
    }
    
    @Override
    public Object getContextValue(String valueId) {
        // "mandatoryCriteriaItems" is the only id answered. Any other id, null included, gets
        // null.
        if ("mandatoryCriteriaItems".equals(valueId)) {
            return getMandatoryCriteriaItems();
        } else {
            return null;
        }
    }
    
    @Override
    public ValueContext action(ValueContext valueContext) {
        // Only goto-enquiry contexts are passed on, and gotoEnquiry returns null, so this method
        // yields null for every input.
        if (valueContext instanceof GotoEnquiryActionValueContext) {
            return gotoEnquiry((GotoEnquiryActionValueContext) valueContext);
        } else {
            return null;
        }
    }
    // End of Implementation of ValueContext
    
    public List<CriteriaItem> getMandatoryCriteriaItems() {
        // A new list is built on each call, holding one raw "ORG_ID = ?" condition bound to the
        // home's org id. An org id of "01" therefore limits every query to rows with ORG_ID '01'.
        List<CriteriaItem> mandatoryCriteriaItems = new ArrayList<CriteriaItem>();
        String orgId = applicationHome.getOrgId();
        CriteriaItem orgIdCriteriaItem = new CriteriaItem("ORG_ID = ?");
        orgIdCriteriaItem.addValue(orgId);
        mandatoryCriteriaItems.add(orgIdCriteriaItem);
        return mandatoryCriteriaItems;
    }
    
    private Block createEnqnrinBlock() {
        // The transform supports registered below attach display lookups to code columns, and the
        // LOV beans attach pick lists to the named fields.
        Block block = new Block(Enqnrin.class, EnqnrinDBT.class);
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.Voutype_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.Projmas_Name());
        block.addTransformSupport(PQMarks.EpCurr_Name());
        block.addTransformSupport(PQMarks.EpApp_SrcCodeName());
        block.addTransformSupport(PQMarks.Accmas_ContAccName());
        block.addTransformSupport(PQMarks.Accmas_CrAccName());
        block.addTransformSupport(PQMarks.Accmas_DrAccName());
        block.addTransformSupport(PQMarks.EpTerm_Name());
        block.addTransformSupport(SystemConstantMarks.Nrinmas_StatusFlg());
        block.addTransformSupport(SystemConstantMarks._BlockFlg());
        block.addTransformSupport(SystemConstantMarks.Nrinmas_Type());
        block.addTransformSupport(SystemConstantMarks.Nrinmas_PayMode());
        block.addTransformSupport(SystemConstantMarks.Nrinmas_CrAccType());
        
        //MASTER LOVs
        block.registerLOVBean("locId", LOVBeanMarks.LOC());
        block.registerLOVBean("contAcc", LOVBeanMarks.ACCMASCONT());
        block.registerLOVBean("deptId", LOVBeanMarks.DEPT());
        block.registerLOVBean("empId", LOVBeanMarks.EMP());
        block.registerLOVBean("projId", LOVBeanMarks.PROJMASALL());
        block.registerLOVBean("currId", LOVBeanMarks.CURR());
        block.registerLOVBean("vouType", LOVBeanMarks.VOUTYPE());
        block.registerLOVBean("userId", LOVBeanMarks.USER());
        block.registerLOVBean("srcCode", LOVBeanMarks.EPAPP());
        
        // One account LOV serves all three account fields, so they offer the same choices.
        block.registerLOVBean("drAccId", LOVBeanMarks.ACCMAS());
        block.registerLOVBean("crAccId", LOVBeanMarks.ACCMAS());
        block.registerLOVBean("crGlAccId", LOVBeanMarks.ACCMAS());
        
        // bankCurrId reuses the currency LOV that currId also uses.
        block.registerLOVBean("bankCurrId", LOVBeanMarks.CURR());
        block.registerLOVBean("chkBankId", LOVBeanMarks.BANKMAS());
        
        return block;
    }
    
    // No target enquiry to jump to
    private ValueContext gotoEnquiry(GotoEnquiryActionValueContext valueContext) {
        // The method always returns null, so a goto action from this enquiry leads nowhere.
        return null;
    }
}
