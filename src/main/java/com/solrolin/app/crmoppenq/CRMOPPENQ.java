/*
 * Assembles an enquiry screen over Crmopp records, with Crmoppmsg and CrmoppContact blocks nested
 * beneath the Crmopp block, and hands the framework the resulting view, blocks and application
 * home. The three blocks are built by field initializers, which run before the constructor body,
 * so the constructor can link them, wrap the top block in an Enquiry and build the view from the
 * loaded application config. The class also serves as a ValueContext on that enquiry: looking up
 * mandatoryCriteriaItems returns row restrictions derived from the current user's admin status,
 * locations and VIEWALL privilege. close tears the view down and reports success as 0 and failure
 * as 1.
 */
package com.solrolin.app.crmoppenq;

import com.bririren.beans.Crmoppmsg;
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
import com.bririren.pst.entity.Crmopp;
import com.bririren.pst.entity.CrmoppContact;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.framework.BIShortCutPanel;
import com.solrolin.epbtls.framework.GotoEnquiryActionValueContext;
import com.solrolin.epbtls.framework.action.ViewSourceAction;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Acts both as the application and as a value context registered on its own enquiry, answering
 * only the mandatoryCriteriaItems lookup.
 */
public class CRMOPPENQ extends AbstractApplication implements ValueContext {

    public CRMOPPENQ() {
        // Sub-blocks are attached before the Enquiry is built on crmoppBlock; this works because
        // the field initializers below have already run when the constructor body starts.
        this.crmoppBlock.addSubBlock(this.crmoppmsgBlock);
        this.crmoppBlock.addSubBlock(this.crmoppContactBlock);
        this.enquiry = new Enquiry(this.crmoppBlock);
        // The application home is added first, then this object, which supplies the mandatory
        // criteria through getContextValue.
        this.enquiry.addValueContext(this.applicationHome);
        this.enquiry.addValueContext(this);
        // The view is built from the enquiry and the app config loaded for this class; every later
        // builder call configures this same view object.
        this.enquiryView = EnquiryViewBuilder.buildEnquiryView(this.enquiry, ConfigUtility.loadAppConfig(this, true));
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        // Default search: docDate between today and today, which limits the first search to
        // documents dated today, plus orgId equal to the home organisation taken from the shared
        // objects.
        final Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
        CriteriaItem criteriaItem = new CriteriaItem("docDate", Date.class);
        criteriaItem.setKeyWord(" BETWEEN ");
        criteriaItem.addValue(BusinessUtility.today());
        criteriaItem.addValue(BusinessUtility.today());
        preloadedCriteriaItems.add(criteriaItem);
        criteriaItem = new CriteriaItem("orgId", String.class);
        criteriaItem.setKeyWord("=");
        criteriaItem.setValue(applicationHome.getOrgId());
        preloadedCriteriaItems.add(criteriaItem);
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        // One action instance is shared by the installed component and the menu item, so both
        // trigger the same ViewSourceAction.
        Action action = new ViewSourceAction(enquiryView, -1, 0,  "CRMOPPN");
        EnquiryViewBuilder.installComponent(enquiryView, -1, new BIShortCutPanel(enquiryView, this));
        EnquiryViewBuilder.installComponent(enquiryView, -1, action);
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{action});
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
        return new Block[]{
                    crmoppBlock,
                    crmoppmsgBlock,
                    crmoppContactBlock
                };
    }

    @Override
    public int close(int closeCondition) {
        try {
            this.enquiryView.cleanup();
            return 0;
        } catch (Throwable ex) {
            LOG.error(this, ex);
            return 1;
        }
    }

    @Override
    public String getConextName() {
        return this.getClass().getName();
    }

    @Override
    public Object getContextValue(String valueId) {
        if ("mandatoryCriteriaItems".equals(valueId)) {
            return getMandatoryCriteriaItems();
        } else {
            return null;
        }
    }

    @Override
    public ValueContext action(ValueContext valueContext) {
        if (valueContext instanceof GotoEnquiryActionValueContext) {
            return gotoEnquiry((GotoEnquiryActionValueContext) valueContext );
        }
        return null;
    }

    /**
     * Admin users get an empty list, so no forced restriction. Others always get an organisation
     * filter limited to the orgs of locations linked to them in EP_USER_LOC; if they also lack
     * VIEWALL on CRMOPP at the home location, a second filter keeps only rows whose EMP_ID belongs
     * to an employee tied to their user id. For example, a non-admin without VIEWALL gets two
     * items, each binding the user id to its single placeholder.
     */
    public List<CriteriaItem> getMandatoryCriteriaItems() {
        final List<CriteriaItem> mandatoryCriteriaItems = new ArrayList<CriteriaItem>();
        final String userId = this.applicationHome.getUserId();
        if( !BusinessUtility.isAdmin(userId) ){
            final CriteriaItem orgIdCriteriaItem = new CriteriaItem("ORG_ID IN (SELECT EP_LOC.ORG_ID FROM EP_LOC, EP_USER_LOC WHERE EP_USER_LOC.USER_ID = ? AND EP_USER_LOC.LOC_ID = EP_LOC.LOC_ID)");
            orgIdCriteriaItem.addValue(userId);
            mandatoryCriteriaItems.add( orgIdCriteriaItem );
            
            // The privilege is checked against the home location id, so the same user may see
            // different rows depending on the location they run under.
            boolean viewallPri = EpbApplicationUtility.checkPrivilege( userId, this.applicationHome.getLocId(), "CRMOPP", "VIEWALL");
            if( !viewallPri ){
                final CriteriaItem empIdCriteriaItem = new CriteriaItem("EMP_ID IN (SELECT F.EMP_ID FROM EP_EMP F WHERE F.USER_ID = ?)");
                empIdCriteriaItem.addValue(userId); 
                mandatoryCriteriaItems.add( empIdCriteriaItem );
            }
        }
        return mandatoryCriteriaItems;
    }
    private static final Log LOG = LogFactory.getLog(CRMOPPENQ.class);
    /**
     * Built from the shared session objects at construction; its org id seeds the orgId default
     * criterion and its user id drives the mandatory criteria.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(CRMOPPENQ.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    private final Block crmoppBlock = createCrmoppBlock();
    /**
     * enquiry and enquiryView have no initializer and are assigned once in the constructor, after
     * all initialized fields are set.
     */
    private final Enquiry enquiry;
    private final View enquiryView;
    /**
     * Declared after enquiry but still initialized before the constructor body runs, like every
     * field initializer, so the constructor's addSubBlock calls see non-null blocks.
     */
    private final Block crmoppmsgBlock = createCrmoppmsgBlock();
    private final Block crmoppContactBlock = createCrmoppContactBlock();

    /**
     * Master block over Crmopp using CrmoppDBT; several fields (closeUserId, userId, ownershipId,
     * createUserId, lastupdateUserId) share the USER LOV, and both leadsource and leadsourceId
     * share CRMLEADSOURCE.
     */
    private Block createCrmoppBlock() {
        Block block = new Block(Crmopp.class, CrmoppDBT.class);
        block.addTransformSupport(PQMarks.Customergroup_Name());
        block.addTransformSupport(PQMarks.Crmsalesteam_Name());
        block.addTransformSupport(PQMarks.Crmopptype_Name());
        block.addTransformSupport(PQMarks.Crmleadsource_Name());
        block.addTransformSupport(PQMarks.Crmcompetitor_Name());
        block.addTransformSupport(PQMarks.Crmoppstage_Name());
        block.addTransformSupport(PQMarks.Crmoppclose_Name());
        block.addTransformSupport(PQMarks.Crmcampaign_Name());
        block.addTransformSupport(PQMarks.Wfmas_Name());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.Saletype_Name());
        block.addTransformSupport(PQMarks.Salescat1_Name());
        block.addTransformSupport(PQMarks.Salescat2_Name());
        block.addTransformSupport(PQMarks.Salescat3_Name());
        block.addTransformSupport(PQMarks.EpTerm_Name());
        block.addTransformSupport(PQMarks.Trade_Name());
        block.addTransformSupport(PQMarks.Transport_Name());
        block.addTransformSupport(PQMarks.Stkuom_Name());
        block.addTransformSupport(PQMarks.Crmindustry_Name());
        block.addTransformSupport(PQMarks.Crmownership_Name());
        block.addTransformSupport(PQMarks.Crmtitle_Name());
        block.addTransformSupport(SystemConstantMarks.Crmopp_StatusFlg());
        block.registerLOVBean("custId", LOVBeanMarks.CUSTOMER());
        block.registerLOVBean("customergroupId", LOVBeanMarks.CUSTOMERGROUP());
        block.registerLOVBean("salesteamId", LOVBeanMarks.CRMSALESTEAM());
        block.registerLOVBean("opptypeId", LOVBeanMarks.CRMOPPTYPE());
        block.registerLOVBean("leadsource", LOVBeanMarks.CRMLEADSOURCE());
        block.registerLOVBean("competitorId", LOVBeanMarks.CRMCOMPETITOR());
        block.registerLOVBean("oppstageId", LOVBeanMarks.CRMOPPSTAGE());
        block.registerLOVBean("currId", LOVBeanMarks.CURR());
        block.registerLOVBean("oppcloseId", LOVBeanMarks.CRMOPPCLOSE());
        block.registerLOVBean("closeUserId", LOVBeanMarks.USER());
        block.registerLOVBean("campaignId", LOVBeanMarks.CRMCAMPAIGN());
        block.registerLOVBean("wfId", LOVBeanMarks.WFMAS());
        block.registerLOVBean("userId", LOVBeanMarks.USER());
        block.registerLOVBean("empId", LOVBeanMarks.EMP());
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("saletypeId", LOVBeanMarks.SALETYPE());
        block.registerLOVBean("salescat1Id", LOVBeanMarks.SALESCAT1());
        block.registerLOVBean("salescat2Id", LOVBeanMarks.SALESCAT2());
        block.registerLOVBean("salescat3Id", LOVBeanMarks.SALESCAT3());
        block.registerLOVBean("termId", LOVBeanMarks.TERM());
        block.registerLOVBean("tradeId", LOVBeanMarks.TRADE());
        block.registerLOVBean("transportId", LOVBeanMarks.TRANSPORT());
        block.registerLOVBean("uomId", LOVBeanMarks.STKUOM());
        block.registerLOVBean("industryId", LOVBeanMarks.CRMINDUSTRY());
        block.registerLOVBean("ownershipId", LOVBeanMarks.USER());
        block.registerLOVBean("createUserId", LOVBeanMarks.USER());
        block.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());
        block.registerLOVBean("prodId", LOVBeanMarks.PRODMAS());
        block.registerLOVBean("subject", LOVBeanMarks.CRMSUBJECT());
        block.registerLOVBean("leadsourceId", LOVBeanMarks.CRMLEADSOURCE());
        block.registerLOVBean("titleId", LOVBeanMarks.CRMTITLE());
        
        return block;
    }

    /**
     * Message sub-block over Crmoppmsg with CrmoppmsgDBT, registering transform supports for
     * employee and activity names and no LOV beans.
     */
    private Block createCrmoppmsgBlock() {
        Block block = new Block(Crmoppmsg.class, CrmoppmsgDBT.class);
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.Crmactivity_Name());
        return block;
    }

    /**
     * Contact sub-block over CrmoppContact with CrmoppContactDBT; its status flag transform uses
     * the CrmleadContact constant mark rather than a Crmopp one, and it registers no LOV beans.
     */
    private Block createCrmoppContactBlock() {
        Block block = new Block(CrmoppContact.class, CrmoppContactDBT.class);
        block.addTransformSupport(PQMarks.Crmtitle_Name());
        block.addTransformSupport(PQMarks.EpCity_Name());
        block.addTransformSupport(PQMarks.EpState_Name());
        block.addTransformSupport(PQMarks.EpCountry_Name());
        block.addTransformSupport(SystemConstantMarks.CrmleadContact_StatusFlg());
        return block;
    }

    private ValueContext gotoEnquiry(GotoEnquiryActionValueContext actionValueContext  ){
        return null ;
    }

}
