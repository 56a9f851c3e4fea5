/*
 * Sets up an enquiry screen over TempAcccloseCheck records. The constructor builds one block with
 * display transforms and lookup lists, then wraps it in an Enquiry whose value contexts are the
 * application home and this object. It then builds the view from the loaded app config, preloads
 * the current financial year and period as criteria, sends searches through a report query action
 * and installs a report-preparation component. As a ValueContext, it hands out org and site
 * criteria under "mandatoryCriteriaItems", which TempAcccloseCheckDBT reads to restrict its SQL.
 */
package com.solrolin.app.accchklist;

import com.bririren.beans.TempAcccloseCheck;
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
import com.bririren.pst.entity.Fperiod;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;
import com.solrolin.epbtls.framework.GotoEnquiryActionValueContext;
import com.solrolin.epbtls.framework.action.PrepareReportCompoundComponent;
import com.solrolin.epbtls.framework.action.QueryReportAction;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ACCCHKLIST extends AbstractApplication implements ValueContext {
    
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
        return new Block[]{tempAcccloseCheckBlock};
    }
    
    @Override
    public int close(int closeCondition) {
        // Returns 0 when both cleanups succeed and 1 if either throws; if the view cleanup throws,
        // the report component is not cleaned up.
        try {
            enquiryView.cleanup();
            prepareReportCompoundComponent.cleanup();
            return 0;
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
            return 1;
        }
    }
    
    @Override
    public String getConextName() {
        return getClass().getName();
    }
    
    @Override
    public Object getContextValue(String valueId) {
        // Only the "mandatoryCriteriaItems" id is answered, and any other id yields null.
        if ("mandatoryCriteriaItems".equals(valueId)) {
            return getMandatoryCriteriaItems();
        }
        
        return null;
    }
    
    @Override
    public ValueContext action(ValueContext valueContext) {
        // Value contexts of any other type yield null.
        if (valueContext instanceof GotoEnquiryActionValueContext) {
            return gotoEnquiry((GotoEnquiryActionValueContext) valueContext);
        }
        return null;
    }
    /**
     * A fresh list is built on every call, so TempAcccloseCheckDBT can clear it after use without
     * affecting later queries; it always holds exactly two equality items, orgId and siteNum.
     */
    public List<CriteriaItem> getMandatoryCriteriaItems() {
        List<CriteriaItem> mandatoryCriteriaItems = new ArrayList<CriteriaItem>();
        
        CriteriaItem orgIdCriteriaItem = new CriteriaItem("orgId", String.class);
        orgIdCriteriaItem.setKeyWord("=");
        orgIdCriteriaItem.setValue(applicationHome.getOrgId());
        mandatoryCriteriaItems.add(orgIdCriteriaItem);
        
        CriteriaItem siteNumCriteriaItem = new CriteriaItem("siteNum", Integer.class);
        siteNumCriteriaItem.setKeyWord("=");
        siteNumCriteriaItem.setValue(new Integer(EpbSharedObjects.getSiteNum()));
        mandatoryCriteriaItems.add(siteNumCriteriaItem);
        
        return mandatoryCriteriaItems;
    }
    private Block createTempAcccloseCheckBlock() {
        
        // Pairs the bean class with TempAcccloseCheckDBT, the class whose setup builds the SQL
        // that loads this block's rows.
        Block block = new Block(TempAcccloseCheck.class, TempAcccloseCheckDBT.class);
        
        block.addTransformSupport(PQMarks.Epappcharset_SrcCodeName()); 

        block.addTransformSupport(PQMarks.EpOrg_Name());
        
        block.addTransformSupport(PQMarks.EpUser_Name());
        
        
        block.addTransformSupport(SystemConstantMarks.TempAcccloseCheck_Cat());
        block.addTransformSupport(SystemConstantMarks.TempAcccloseCheck_Type());  
        
                
        // Binds lookup lists to the brandId, stkId and userId fields.
        block.registerLOVBean("brandId", LOVBeanMarks.STKBRAND());
        block.registerLOVBean("stkId", LOVBeanMarks.STKMAS());
        block.registerLOVBean("userId", LOVBeanMarks.USER());
        
        return block;
    }
    private ValueContext gotoEnquiry(GotoEnquiryActionValueContext valueContext) {
        return null;
    }
    
    private static final Log LOG = LogFactory.getLog(ACCCHKLIST.class);
    /**
     * Field initializers run in declaration order before the constructor body, so applicationHome
     * and the block exist before enquiry is built from them.
     */
    private final ApplicationHome applicationHome = 
            new ApplicationHome(ACCCHKLIST.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    private final Block tempAcccloseCheckBlock = createTempAcccloseCheckBlock();
    /**
     * Must stay below tempAcccloseCheckBlock; if the order were swapped, the Enquiry would receive
     * a null block.
     */
    private final Enquiry enquiry = new Enquiry(tempAcccloseCheckBlock);
    private final View enquiryView;
    private final PrepareReportCompoundComponent prepareReportCompoundComponent;
    
    public ACCCHKLIST() {
        
        enquiry.addValueContext(applicationHome);
        // Registering this object is what lets TempAcccloseCheckDBT find it among the block's
        // value contexts and pull the org and site criteria.
        enquiry.addValueContext(this);

        DefaultSecurityControl securityControl = new DefaultSecurityControl();
        enquiry.setSecurityControl(securityControl);
        
        // Needs the enquiry's value contexts and security control set beforehand, because the view
        // is built from the enquiry as it stands.
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));
        prepareReportCompoundComponent = new PrepareReportCompoundComponent(enquiryView, TempAcccloseCheck.class);

        // preload the current financial year and period as criteria
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
        // May return null when the org has no current period, in which case an empty set is
        // preloaded and the year and period criteria start blank.
        Fperiod fperiod = BusinessUtility.getCurrFperiod(applicationHome.getOrgId());
        if (fperiod != null) {
            CriteriaItem fromYearCriteriaItem = new CriteriaItem("fyear", BigInteger.class);
            fromYearCriteriaItem.setKeyWord("=");
            // Goes through toString, so a numeric year or period value such as 7 becomes
            // BigInteger 7 to match the BigInteger criteria type.
            fromYearCriteriaItem.setValue(new BigInteger(fperiod.getFyear().toString()));
            preloadedCriteriaItems.add(fromYearCriteriaItem);
            CriteriaItem fromPeriodCriteriaItem = new CriteriaItem("fperiod", BigInteger.class);
            fromPeriodCriteriaItem.setKeyWord("=");
            fromPeriodCriteriaItem.setValue(new BigInteger(fperiod.getFperiod().toString()));
            preloadedCriteriaItems.add(fromPeriodCriteriaItem);        
        }
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear(); 

        EnquiryViewBuilder.setCriteriaItemsAccessibility(enquiryView, true, new String[] {"fyear", "fperiod"});

        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        // Replaces the default search with a QueryReportAction bound to this enquiry.
        EnquiryViewBuilder.customizeSearchAction(enquiryView, new QueryReportAction(enquiry));

        
        EnquiryViewBuilder.installCriteriaComponent(enquiryView, prepareReportCompoundComponent);
        
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);

    }
}
