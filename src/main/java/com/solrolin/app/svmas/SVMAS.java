/*
 * Builds the enquiry application for SVMAS records. It sets up one Block over the Svmas entity
 * with defaults, display transforms, validators and lookup lists, wraps it in an Enquiry, and
 * installs six actions on the view as both toolbox components and menu items. The class is also a
 * ValueContext registered with the enquiry, and through it supplies one mandatory criterion bound
 * to the org id. Field initializers run in textual order, so applicationHome must exist before
 * createSvmasBlock runs and svmasBlock before the Enquiry. enquiryView is built only in the
 * constructor, after both value contexts are added, and close cleans it up.
 */
package com.solrolin.app.svmas;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.BundleControl;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Enquiry;
import com.bririren.framework.EnquiryViewBuilder;
import com.bririren.framework.NotNullValidator;
import com.bririren.framework.ValueContext;
import com.bririren.framework.View;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.pq.PQMarks;
import com.bririren.persistence.sc.SystemConstantMarks;
import com.bririren.persistence.validator.ForeignDatabaseValidator;
import com.bririren.pst.entity.Csmas;
import com.bririren.pst.entity.EpOrg;
import com.bririren.pst.entity.EpUser;
import com.bririren.pst.entity.PosShopMas;
import com.bririren.pst.entity.Svmas;
import com.bririren.pst.entity.Svtype;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SVMAS extends AbstractApplication implements ValueContext {
    private static final Log LOG = LogFactory.getLog(SVMAS.class);

    private final ResourceBundle bundle = ResourceBundle.getBundle("svmas", BundleControl.getAppBundleControl());
    /**
     * The ids are read from EpbSharedObjects once, when the application is created, and this one
     * instance feeds the block defaults, the mandatory criterion and the actions.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(SVMAS.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    private final Block svmasBlock = createSvmasBlock();
    private final Enquiry enquiry = new Enquiry(svmasBlock);
    private final View enquiryView;

    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    public View getApplicationView() {
        return enquiryView;
    }

    public Block[] getBlocks() {
        return new Block[]{svmasBlock};
    }

    /**
     * Returns 1 if cleaning up the view throws anything, errors included, and 0 otherwise.
     */
    public int close(int closeCondition) {
        try {
            enquiryView.cleanup();
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
            return 1;
        }
        return 0;
    }

    public String getConextName() {
        return getClass().getName();
    }

    /**
     * Only the mandatoryCriteriaItems id is answered; any other id gives null.
     */
    public Object getContextValue(String valueId) {
        if ("mandatoryCriteriaItems".equals(valueId)) {
            return getMandatoryCriteriaItems();
        }
        return null;
    }

    public ValueContext action(ValueContext valueContext) {
        return null;
    }

    /**
     * Builds a fresh list on each call holding one criterion, ORG_ID = ?, with the current org id
     * as its only bound value.
     */
    public List<CriteriaItem> getMandatoryCriteriaItems() {
        List<CriteriaItem> mandatoryCriteriaItems = new ArrayList<CriteriaItem>();
        String orgId = applicationHome.getOrgId();
        CriteriaItem orgIdCriteriaItem = new CriteriaItem("ORG_ID = ?");
        orgIdCriteriaItem.addValue(orgId);
        mandatoryCriteriaItems.add(orgIdCriteriaItem);
        return mandatoryCriteriaItems;
    }

    private Block createSvmasBlock() {
        Block block = new Block(Svmas.class, SvmasDBT.class);
        // The defaults applier gets the same applicationHome, wrapped in an
        // ApplicationHomeVariable.
        block.setDefaultsApplier(new SvmasDefaultsApplier(new ApplicationHomeVariable(applicationHome)));

        block.addTransformSupport(PQMarks.Svtype_Name());
        block.addTransformSupport(PQMarks.EpUser_IssueUserName());
        block.addTransformSupport(PQMarks.EpUser_UsedUserName());
        block.addTransformSupport(PQMarks.EpUser_CancelledUserName());
        block.addTransformSupport(PQMarks.PosShopMas_UsedShopName());
        block.addTransformSupport(SystemConstantMarks.Svmas_StatusFlg());
        block.addTransformSupport(SystemConstantMarks.Svmas_CsFlg());

        // svId and svtypeId must be non-null, and each id property is checked against its entity;
        // the three user properties are all checked against EpUser.
        block.addValidator(new NotNullValidator("svId", 2));
        block.addValidator(new NotNullValidator("svtypeId", 2));
        block.addValidator(new ForeignDatabaseValidator(Svtype.class, "svtypeId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        block.addValidator(new ForeignDatabaseValidator(Csmas.class, "csId", 2));
        block.addValidator(new ForeignDatabaseValidator(PosShopMas.class, "shopId", "usedShopId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpUser.class, "userId", "issueUserId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpUser.class, "userId", "usedUserId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpUser.class, "userId", "cancelledUserId", 2));

        // Lookup lists are attached to the id fields, and the three user fields share the USER
        // list.
        block.registerLOVBean("svtypeId", LOVBeanMarks.SVTYPE());
        block.registerLOVBean("csId", LOVBeanMarks.CSMAS());
        block.registerLOVBean("issueUserId", LOVBeanMarks.USER());
        block.registerLOVBean("usedUserId", LOVBeanMarks.USER());
        block.registerLOVBean("cancelledUserId", LOVBeanMarks.USER());

        return block;
    }

    public SVMAS() {
        enquiry.addValueContext(applicationHome);
        enquiry.addValueContext(this);

        // The config is loaded before the view is built, because both the builder and ImportAction
        // take it.
        Properties clientConfig = ConfigUtility.loadAppConfig(this, true);

        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, clientConfig);
        // The search style is fixed, and the control to switch it is hidden.
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        // Every action gets blockViewIndex -1, the same index used to install it below;
        // GenerateAction also takes applicationHome, and ImportAction takes the config and the
        // block.
        Action generateAction = new GenerateAction(enquiryView, -1, applicationHome);
        Action issueAction = new IssueAction(enquiryView, -1);
        Action usedAction = new UsedAction(enquiryView, -1);
        Action cancelAction = new CancelAction(enquiryView, -1);
        Action editAction = new EditAction(enquiryView, -1);
        Action importAction = new ImportAction(enquiryView, -1, clientConfig, svmasBlock);
        
        // Each action is installed twice, as a toolbox component and as its own menu item, in the
        // same order both times.
        EnquiryViewBuilder.installComponent(enquiryView, -1, generateAction);
        EnquiryViewBuilder.installComponent(enquiryView, -1, issueAction);
        EnquiryViewBuilder.installComponent(enquiryView, -1, usedAction);
        EnquiryViewBuilder.installComponent(enquiryView, -1, cancelAction);
        EnquiryViewBuilder.installComponent(enquiryView, -1, editAction);
        EnquiryViewBuilder.installComponent(enquiryView, -1, importAction);
        EnquiryViewBuilder.setToolboxStyle(enquiryView, -1, true);
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{generateAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{issueAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{usedAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{cancelAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{editAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{importAction});
    }
}
