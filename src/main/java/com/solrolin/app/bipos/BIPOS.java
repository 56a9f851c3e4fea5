/*
 * Sets up an enquiry screen over TmpPosline records. Instance fields are initialized in
 * declaration order. The application home is built from the shared session values first. The block
 * is then created and configured with defaults, transforms, automators, validators and LOV beans,
 * and the Enquiry wraps that block. The constructor builds the view from the loaded app config and
 * preloads a docDate criterion that runs from today to today. It then fixes the search style and
 * installs the stock quantity and import actions. close cleans up the view and reports failure
 * through its return code.
 */
package com.solrolin.app.bipos;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Enquiry;
import com.bririren.framework.EnquiryViewBuilder;
import com.bririren.framework.NotNullValidator;
import com.bririren.framework.View;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.pq.PQMarks;
import com.bririren.persistence.sc.SystemConstantMarks;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.persistence.validator.ForeignDatabaseValidator;
import com.bririren.pst.entity.EpCurr;
import com.bririren.pst.entity.EpLoc;
import com.bririren.pst.entity.EpOrg;
import com.bririren.pst.entity.EpTax;
import com.bririren.pst.entity.PosShopMas;
import com.bririren.pst.entity.PosVipClass;
import com.bririren.pst.entity.PosVipMas;
import com.bririren.pst.entity.Stkmas;
import com.bririren.pst.entity.Storemas;
import com.bririren.pst.entity.TmpPosline;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.action.StockQuantityAction;

import java.util.Date;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BIPOS extends AbstractApplication {

    /**
     * @return the applicationHome
     */
    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    /**
     * @return the enquiryView
     */
    public View getApplicationView() {
        return enquiryView;
    }

    /**
     * @return an array holding the tmpPoslineBlock
     */
    @Override
    public Block[] getBlocks() {
        // A new one-element array is built on every call, so callers cannot alter which block the
        // application holds.
        return new Block[]{tmpPoslineBlock};
    }

    /**
     * Returns 0 when cleanup succeeds and 1 when it throws. Any Throwable, including Errors, is
     * caught and logged rather than propagated.
     */
    public int close(int closeCondition) {
        try {
            enquiryView.cleanup();

        } catch (Throwable th) {
            LOG.error(this, th);
            return 1;
        }

        return 0;
    }

    private Block createTmpPoslineBlock() {
        // Pairs the entity class with its TmpPoslineDBT class; every registration below applies to
        // this one block.
        Block block = new Block(TmpPosline.class, TmpPoslineDBT.class);
        // This runs from the tmpPoslineBlock field initializer, which comes after applicationHome,
        // so applicationHome is already set here. Moving the block field above it would pass null.
        block.setDefaultsApplier(new TmpPoslineDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        // Each addTransformSupport call registers one mark from PQMarks or SystemConstantMarks
        // with the block.
        block.addTransformSupport(PQMarks.EpEmp_Name1());
        block.addTransformSupport(PQMarks.EpEmp_Name2());
        block.addTransformSupport(PQMarks.PosPayMethod_Name());
        block.addTransformSupport(PQMarks.PosSubPayMethod_Name());
        block.addTransformSupport(PQMarks.Stkuom_Name());
        block.addTransformSupport(PQMarks.Storemas_Name());
        block.addTransformSupport(PQMarks.StkmasAttr1_Name());
        block.addTransformSupport(PQMarks.StkmasAttr2_Name());
        block.addTransformSupport(PQMarks.Stkattr3Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr4Dtl_Name());
        block.addTransformSupport(PQMarks.Stkattr5Dtl_Name());
        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(SystemConstantMarks.Xposmas_TransType());
        block.addTransformSupport(SystemConstantMarks.Posline_LineType());
        // Registers three automators, one each for shop, VIP and stock.
        block.addAutomator(new ShopIdAutomator());
        block.addAutomator(new VipIdAutomator());
        block.addAutomator(new StkIdAutomator());
        // Eight fields must be non-null; every check passes the same level argument, 2.
        block.addValidator(new NotNullValidator("shopId", 2));
        block.addValidator(new NotNullValidator("pmId", 2));
        block.addValidator(new NotNullValidator("locId", 2));
        block.addValidator(new NotNullValidator("docDate", 2));
        block.addValidator(new NotNullValidator("stkName", 2));
        block.addValidator(new NotNullValidator("stkQty", 2));
        block.addValidator(new NotNullValidator("netPrice", 2));
        block.addValidator(new NotNullValidator("storeId", 2));
        // The tax and currency checks look up a composite key that includes orgId, while the other
        // foreign checks use a single field.
        block.addValidator(new ForeignDatabaseValidator(EpTax.class, new String[]{"taxId", "orgId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        block.addValidator(new ForeignDatabaseValidator(PosShopMas.class, "shopId", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpCurr.class, new String[]{"currId", "orgId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(PosVipMas.class, "vipId", 2));
        block.addValidator(new ForeignDatabaseValidator(PosVipClass.class, "classId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpLoc.class, "locId", 2));
        block.addValidator(new ForeignDatabaseValidator(Storemas.class, "storeId", 2));
        // Binds a list-of-values bean to each field; empId1 and empId2 share the same EMP bean.
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("locId", LOVBeanMarks.LOC());
        block.registerLOVBean("shopId", LOVBeanMarks.POSSHOP());
        block.registerLOVBean("empId1", LOVBeanMarks.EMP());
        block.registerLOVBean("empId2", LOVBeanMarks.EMP());
        block.registerLOVBean("vipId", LOVBeanMarks.POSVIPMAS());
        block.registerLOVBean("storeId", LOVBeanMarks.STOREMASALL());
        block.registerLOVBean("pmId", LOVBeanMarks.POSPM());
        block.registerLOVBean("subPmId", LOVBeanMarks.POSSUBPAY());
        block.registerLOVBean("stkId", LOVBeanMarks.ITEMMAS());
        block.registerLOVBean("uomId", LOVBeanMarks.STKUOM());
        block.registerLOVBean("stkattr1", LOVBeanMarks.STKATTR1DTLALL());
        block.registerLOVBean("stkattr2", LOVBeanMarks.STKATTR2DTLALL());
        block.registerLOVBean("stkattr3", LOVBeanMarks.STKATTR3DTLALL());
        block.registerLOVBean("stkattr4", LOVBeanMarks.STKATTR4DTLALL());
        block.registerLOVBean("stkattr5", LOVBeanMarks.STKATTR5DTLALL());
        block.registerLOVBean("stkattr1Id", LOVBeanMarks.STKATTR1());
        block.registerLOVBean("stkattr2Id", LOVBeanMarks.STKATTR2());
        block.registerLOVBean("stkattr3Id", LOVBeanMarks.STKATTR3());
        block.registerLOVBean("stkattr4Id", LOVBeanMarks.STKATTR4());
        block.registerLOVBean("stkattr5Id", LOVBeanMarks.STKATTR5());
        block.registerLOVBean("pluId", LOVBeanMarks.PLUMASSALECUST());

        return block;
    }
    private static final Log LOG = LogFactory.getLog(BIPOS.class);
    //application home
    private final ApplicationHome applicationHome = new ApplicationHome(BIPOS.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    //block
    private final Block tmpPoslineBlock = createTmpPoslineBlock();
    //enquiry
    private final Enquiry enquiry = new Enquiry(tmpPoslineBlock);
    //view
    private final View enquiryView;

    public BIPOS() {
        // The value context is added before the view is built from this enquiry.
        enquiry.addValueContext(applicationHome);
        Properties props = ConfigUtility.loadAppConfig(this, true);
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, props);
        Set<CriteriaItem> cis = new HashSet<CriteriaItem>();

        // Both bounds of the BETWEEN are today, so the first search covers only today's documents.
        // For example, on a given day the range is that day to that same day.
        CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class);
        docDateCriteriaItem.setKeyWord(" BETWEEN ");
        docDateCriteriaItem.addValue(BusinessUtility.today());
        docDateCriteriaItem.addValue(BusinessUtility.today());
        cis.add(docDateCriteriaItem);

        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, cis);
        cis.clear();
        // Style 1 is fixed, and the switching control is hidden so the user cannot change it.
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        // One action instance is installed both as a component and as a menu item, so both entry
        // points share the same action object.
        final Action stockQtyAction = new StockQuantityAction(enquiryView, -1);
        EnquiryViewBuilder.installComponent(enquiryView, -1, stockQtyAction);
        // The import action receives the loaded props and the same block the enquiry uses.
        EnquiryViewBuilder.installComponent(enquiryView, -1, new ImportAction(enquiryView, -1, props, tmpPoslineBlock));
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{stockQtyAction});
    }
}
