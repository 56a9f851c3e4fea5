/*
 * Builds a point-of-sale price simulator enquiry screen: a single block over PosCamPriceSimulator
 * records is wrapped in an Enquiry, and a view is built from the application's loaded
 * configuration. The constructor preloads criteria for today's date, the session organisation and
 * the shop looked up for the session location. It then limits which criteria are accessible, fixes
 * the search style and makes the search button pull a report. Field initializers run before the
 * constructor body, so the home, block and enquiry already exist when the view is built.
 */
package com.solrolin.app.camenq;

import com.bririren.beans.PosCamPriceSimulator;
import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Enquiry;
import com.bririren.framework.EnquiryViewBuilder;
import com.bririren.framework.View;
import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.sc.SystemConstantMarks;
import com.bririren.persistence.utl.BusinessUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.ReportBufferingThread;
import com.solrolin.epbtls.framework.action.PullReportAction;
import com.solrolin.epbtls.framework.action.ViewSourceAction;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CAMENQ extends AbstractApplication {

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
        // A new one-element array is built on each call; the block itself is the shared field
        // instance.
        return new Block[]{
            posCamPriceSimulatorBlock
        };
    }

    @Override
    public int close(int closeCondition) {
        // Returns 0 after the view is cleaned up; any throwable is logged and reported as 1
        // instead of propagating.
        try {
            enquiryView.cleanup();
            return 0;
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
            return 1;
        }
    }

    private Block createPosCamPriceSimulatorBlock() {
        // Rows are typed as PosCamPriceSimulator and loaded through ReportBufferingThread.
        Block block = new Block(PosCamPriceSimulator.class, ReportBufferingThread.class); //NOI18N
        block.addTransformSupport(SystemConstantMarks.PosCamPriceSimulator_SimulatorType());
        // Each criteria or field name is paired with its lookup list, so the names must match the
        // bean's property names.
        block.registerLOVBean("pluId", LOVBeanMarks.PLUMASSALECUST()); //NOI18N
        block.registerLOVBean("vipId", LOVBeanMarks.POSVIPMAS()); //NOI18N
        block.registerLOVBean("shopId", LOVBeanMarks.POSSHOP()); //NOI18N
        return block;
    }

    // looks up the shop bound to the given location, null if none or on error
    private String getShopId(String locId){
        String shopId = null;
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            connection = LocalPersistence.getSharedConnection();
            // Only the first returned row is read, so if several shops share the location, which
            // one wins depends on the database's row order.
            preparedStatement = connection.prepareStatement("SELECT SHOP_ID FROM POS_SHOP_MAS WHERE LOC_ID = ?", ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY); //NOI18N
            preparedStatement.setObject(1, locId);
            resultSet = preparedStatement.executeQuery();
            if (resultSet.next()){
                shopId = resultSet.getString(1);
            }
        } catch (Throwable throwable) {
            LOG.error("error checking shop id", throwable);
        } finally {
            // Resources are released in reverse order of opening, and this runs even when the
            // query fails part-way.
            LocalPersistence.closeResultSet(resultSet);
            LocalPersistence.closeStatement(preparedStatement);
            LocalPersistence.closeConnection(connection);
        }
        return shopId;
    }

    private static final Log LOG = LogFactory.getLog(CAMENQ.class);
    /**
     * The session's location, organisation and user are captured once, when the object is created.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(CAMENQ.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    private final Block posCamPriceSimulatorBlock = createPosCamPriceSimulatorBlock();
    /**
     * This must stay declared after posCamPriceSimulatorBlock, because a field initializer may not
     * refer to a field declared later.
     */
    private final Enquiry enquiry = new Enquiry(posCamPriceSimulatorBlock);
    /**
     * Assigned in the constructor because building it needs the config loaded for this instance.
     */
    private final View enquiryView;

    public CAMENQ() {
        // The home is added as a value context before the view is built from the enquiry.
        enquiry.addValueContext(applicationHome);
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, ConfigUtility.loadAppConfig(this, true));
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<>();
        CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class); //NOI18N
        docDateCriteriaItem.setKeyWord("=");
        docDateCriteriaItem.setValue(BusinessUtility.today());
        CriteriaItem orgIdCriteriaItem = new CriteriaItem("orgId", String.class); //NOI18N
        orgIdCriteriaItem.setKeyWord("=");
        orgIdCriteriaItem.setValue(applicationHome.getOrgId());
        CriteriaItem shopIdCriteriaItem = new CriteriaItem("shopId", String.class); //NOI18N
        shopIdCriteriaItem.setKeyWord("=");
        // May be null when the location has no shop or the lookup failed; the criterion is still
        // preloaded.
        shopIdCriteriaItem.setValue(getShopId(applicationHome.getLocId()));
        preloadedCriteriaItems.add(docDateCriteriaItem);
        preloadedCriteriaItems.add(orgIdCriteriaItem);
        preloadedCriteriaItems.add(shopIdCriteriaItem);
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();
        // Only these four criteria are made accessible; the preloaded orgId is not in the list.
        EnquiryViewBuilder.setCriteriaItemsAccessibility(enquiryView, true, new String[]{"shopId", "vipId", "pluId", "docDate"}); //NOI18N
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        // The switcher is hidden, so users stay on the style set above.
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        EnquiryViewBuilder.customizeSearchAction(enquiryView, new PullReportAction(enquiry));
        // This single action instance is installed both as a component and as a menu item, so both
        // entries trigger the same object.
        Action viewSourceAction = new ViewSourceAction(enquiryView, -1, 3, "mcAppCode", "mcRecKey", "mcLocId"); //NOI18N
        EnquiryViewBuilder.installComponent(enquiryView, -1, viewSourceAction);
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{viewSourceAction});
    }
}
