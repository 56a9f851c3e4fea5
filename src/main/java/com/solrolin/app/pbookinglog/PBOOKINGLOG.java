/*
 * Builds an enquiry screen over Gendocmas records, with Gendocline records nested beneath each one
 * as a sub-block. The constructor wires both blocks into an Enquiry, registers the shared
 * application home and this object as value contexts, and builds the view from the app config. It
 * then preloads a today-only date range and the current org, and installs view-source and print
 * actions on the toolbar and popup menu. Later the enquiry can ask getContextValue for fixed
 * appCode and orgId filters, and action() re-runs the query for a single recKey.
 */
package com.solrolin.app.pbookinglog;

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
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.pst.entity.Gendocline;
import com.bririren.pst.entity.Gendocmas;
import com.solrolin.app.pdlylog.PrintAction;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.GotoEnquiryActionValueContext;
import com.solrolin.epbtls.framework.action.ViewSourceAction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PBOOKINGLOG extends AbstractApplication implements ValueContext{
    private static final Log LOG = LogFactory.getLog(PBOOKINGLOG.class);
    /**
     * Built from the shared session values; its orgId feeds both the preloaded criteria and the
     * mandatory criteria, so both always filter on the same org.
     */
    private final ApplicationHome applicationHome =
            new ApplicationHome(PBOOKINGLOG.class.getSimpleName(),
                                EpbSharedObjects.getCharset(),
                                EpbSharedObjects.getLocId(),
                                EpbSharedObjects.getOrgId(),
                                EpbSharedObjects.getUserId());
    /**
     * Field initializers run before the constructor body, so both blocks already exist when the
     * constructor links them.
     */
    private final Block gendocmasBlock = createGendocmasBlock();
    private final Block gendoclineBlock = createGendoclineBlock();
    private final Enquiry enquiry;
    private final View enquiryView;

    public PBOOKINGLOG() {
        // The line block is attached before the Enquiry is created from the master block, so the
        // Enquiry is given the block with its sub-block already in place.
        gendocmasBlock.addSubBlock(gendoclineBlock);
        enquiry = new Enquiry(gendocmasBlock);
        enquiry.addValueContext(applicationHome);
        // Registering this object is what lets the enquiry reach getContextValue and action below.
        enquiry.addValueContext(this);
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
        // Both bounds are today, so the default search is a single-day range, today BETWEEN today.
        CriteriaItem genDateCriteriaItem = new CriteriaItem("genDate", Date.class);
        genDateCriteriaItem.setKeyWord(" BETWEEN ");
        genDateCriteriaItem.addValue(BusinessUtility.today());
        genDateCriteriaItem.addValue(BusinessUtility.today());
        preloadedCriteriaItems.add(genDateCriteriaItem);
        CriteriaItem orgIdCriteriaItem = new CriteriaItem("orgId", String.class);
        orgIdCriteriaItem.setKeyWord("=");
        orgIdCriteriaItem.setValue(applicationHome.getOrgId());
        preloadedCriteriaItems.add(orgIdCriteriaItem);
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        Action viewSourceAction = new ViewSourceAction(enquiryView, 0, 3, "refAppCode", "recKey", "refLocId");
        Action printAction = new PrintAction(enquiryView, 0);
        //add action in toolbar
        EnquiryViewBuilder.installComponent(enquiryView, 0, viewSourceAction);
        EnquiryViewBuilder.installComponent(enquiryView, 0, printAction);
        EnquiryViewBuilder.setMultiSelectionVisible(enquiryView, 0, true);
        //add action in popup menu
        EnquiryViewBuilder.installMenuItem(enquiryView, 0, new Action[]{viewSourceAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 0, new Action[]{printAction});
    }
    
    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    public View getApplicationView() {
        return enquiryView;
    }

    public Block[] getBlocks() {
        return new Block[]{gendocmasBlock, gendoclineBlock};
    }

    /**
     * Returns 0 when cleanup succeeds and 1 when it throws. The Throwable is logged and not
     * rethrown, so the caller learns of failure only through the return code.
     */
    public int close(int closeCondition) {
        try {
            enquiryView.cleanup();
            return 0;
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
            return 1;
        }
    }

    public String getConextName() {
        return this.getClass().getName();
    }

    /**
     * Only the "mandatoryCriteriaItems" id is answered; every other id yields null.
     */
    public Object getContextValue(String valueId) {
        if ("mandatoryCriteriaItems".equals(valueId)) {
            return getMandatoryCriteriaItems();
        } else {
            return null;
        }
    }

    /**
     * Only goto-enquiry requests are handled. Any other context type gives null, and the goto path
     * also returns null after querying.
     */
    public ValueContext action(ValueContext valueContext) {
        if (valueContext instanceof GotoEnquiryActionValueContext) {
            return gotoEnquiry((GotoEnquiryActionValueContext) valueContext);
        }
        return null;
    }

    /**
     * A new list is built on each call. appCode is fixed to "PBOOKINGLOG" and orgId comes from the
     * application home, so the two items never vary within a session.
     */
    public List<CriteriaItem> getMandatoryCriteriaItems() {
        List<CriteriaItem> mandatoryCriteriaItems = new ArrayList<CriteriaItem>();
        CriteriaItem appCodeCriteriaItem = new CriteriaItem("appCode", String.class);
        appCodeCriteriaItem.setKeyWord("=");
        appCodeCriteriaItem.setValue("PBOOKINGLOG");
        mandatoryCriteriaItems.add(appCodeCriteriaItem);
        CriteriaItem orgIdCriteriaItem = new CriteriaItem("orgId", String.class);
        orgIdCriteriaItem.setKeyWord("=");
        orgIdCriteriaItem.setValue(applicationHome.getOrgId());
        mandatoryCriteriaItems.add(orgIdCriteriaItem);
        return mandatoryCriteriaItems;
    }

    /**
     * Adds name transforms for location, org and user, and registers pick lists for the locId and
     * userId fields.
     */
    private Block createGendocmasBlock() {
        Block block = new Block(Gendocmas.class, GendocmasDBT.class);
        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.registerLOVBean("locId", LOVBeanMarks.LOCASSIGN());
        block.registerLOVBean("userId", LOVBeanMarks.USER());
        return block;
    }

    /**
     * Adds reference name transforms for the app, location and org, plus the two Storemas store
     * names, and registers no pick lists.
     */
    private Block createGendoclineBlock() {
        Block block = new Block(Gendocline.class, GendoclineDBT.class);
        block.addTransformSupport(PQMarks.EpApp_RefAppName());
        block.addTransformSupport(PQMarks.EpLoc_RefLocName());
        block.addTransformSupport(PQMarks.EpOrg_RefOrgName());
        block.addTransformSupport(PQMarks.Storemas_StoreName1());
        block.addTransformSupport(PQMarks.Storemas_StoreName2());
        return block;
    }
    
    /**
     * Takes the source bean's recKey and re-queries the view on recKey = that value. A null bean
     * or an unreadable key stops the query and returns null.
     */
    private ValueContext gotoEnquiry(GotoEnquiryActionValueContext context) {
        Object bean = context.getSrcObject();
        if (bean == null) {
            return null;
        }
        BigDecimal recKey;
        try {
            // The property is converted through its string form, so a Long 1025 becomes "1025" and
            // then BigDecimal 1025. A null property or a non-numeric string throws, and that is
            // caught below.
            recKey = new BigDecimal(PropertyUtils.getProperty(bean, "recKey").toString());
        } catch (Exception ex) {
            LOG.error("error getting properties", ex);            
            return null;
        }
        Set<CriteriaItem> criteriaItems = new HashSet<CriteriaItem>();
        CriteriaItem criteriaItem = new CriteriaItem("recKey", BigDecimal.class);
        criteriaItem.setKeyWord("=");
        criteriaItem.setValue(recKey);
        criteriaItems.add(criteriaItem);
        // Only the recKey item is passed here; going by the method name, the preloaded criteria
        // are applied along with it.
        EnquiryViewBuilder.queryWithPreloaded(enquiryView, criteriaItems);
        criteriaItems.clear();
        return null;
    }
}
