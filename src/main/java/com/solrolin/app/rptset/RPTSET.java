/*
 * Assembles a report-setup screen: an EpRpt root block with user, customer and location
 * sub-blocks, a Master wrapped around the root, and a master view built from it with the loaded
 * app config. Each block gets its buffering thread class, defaults applier, display transforms,
 * validators, value-list beans and form groups. The constructor links the sub-blocks before
 * creating the Master, and builds the view before the four actions that all receive it. Navigation
 * requests arrive through action, which reloads the view filtered on an application code, and
 * close cleans up the view.
 */
package com.solrolin.app.rptset;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.BundleControl;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.framework.MasterViewBuilder;
import com.bririren.framework.NotNullValidator;
import com.bririren.framework.ValueContext;
import com.bririren.framework.View;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.pq.PQMarks;
import com.bririren.persistence.sc.SystemConstantMarks;
import com.bririren.persistence.validator.ForeignDatabaseValidator;
import com.bririren.persistence.validator.UniqueDatabaseValidator;
import com.bririren.pst.entity.Customer;
import com.bririren.pst.entity.EpApp;
import com.bririren.pst.entity.EpLoc;
import com.bririren.pst.entity.EpOrg;
import com.bririren.pst.entity.EpRpt;
import com.bririren.pst.entity.EpRptCust;
import com.bririren.pst.entity.EpRptLoc;
import com.bririren.pst.entity.EpRptUser;
import com.bririren.pst.entity.EpUser;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;
import com.solrolin.epbtls.framework.SourceObjectValueContext;

import java.util.HashSet;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RPTSET extends AbstractApplication {

    private final static Log LOG = LogFactory.getLog(RPTSET.class);
    /**
     * Field initializers run in written order before the constructor body, so bundle and
     * applicationHome must stay above the block fields whose factory methods read them.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("rptset", BundleControl.getAppBundleControl());
    /**
     * Built from the shared charset, location, organisation and user ids. It is handed to every
     * defaults applier, added to the Master's value contexts and passed to UpdateAction.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(RPTSET.class.getSimpleName(),
            EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    //blocks
    private final Block epRptBlock = createEpRptBlock();
    private final Block epRptUserBlock = createEpRptUserBlock();
    private final Block epRptCustBlock = createEpRptCustBlock();
    private final Block epRptLocBlock = createEpRptLocBlock();
    //master
    private final Master master;
    //masterview
    private final View masterView;

    @Override
    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    @Override
    public View getApplicationView() {
        return masterView;
    }

    @Override
    public Block[] getBlocks() {
        // Returns a new array on each call, with the root block first and then the sub-blocks in
        // the order the constructor attaches them.
        return new Block[]{epRptBlock, epRptUserBlock, epRptCustBlock, epRptLocBlock};
    }

    @Override
    public int close(int closeCondition) {
        // Returns 0 once the view is cleaned up. Any Throwable, errors included, is logged and
        // reported as 1 instead of propagating.
        try {
            masterView.cleanup();
            return 0;
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
            return 1;
        }
    }

    /*
     Block EpRpt
     */
    private Block createEpRptBlock() {
        // Each Block pairs an entity class with its buffering thread class; for EpRptLoc that is
        // EpRptLocDBT, which builds the query SQL.
        Block block = new Block(EpRpt.class, EpRptDBT.class);
        // New reports start with the fixed flags and the iReport type from EpRptDefaultsApplier.
        block.setDefaultsApplier(new EpRptDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        block.addTransformSupport(SystemConstantMarks.EpRpt_RptType());
        block.addTransformSupport(SystemConstantMarks._SysFlg());
        block.addTransformSupport(SystemConstantMarks._UserFlg());
        block.addTransformSupport(SystemConstantMarks._CustFlg());
        block.addTransformSupport(SystemConstantMarks._StatusFlg());
        block.addTransformSupport(SystemConstantMarks._LocFlg());
        block.addTransformSupport(PQMarks.EpApp_AppName());
        block.addValidator(new NotNullValidator("appCode", 2));
        block.addValidator(new NotNullValidator("rptCode", 2));
        block.addValidator(new NotNullValidator("userFlg", 2));
        // A report is unique by appCode together with rptCode, and its appCode must exist in
        // EpApp.
        block.addValidator(new UniqueDatabaseValidator(EpRpt.class, new String[]{"appCode", "rptCode"}, 1));
        block.addValidator(new ForeignDatabaseValidator(EpApp.class, "appCode", 2));
        block.registerLOVBean("appCode", LOVBeanMarks.EPAPPALL());
        block.registerLOVBean("createUserId", LOVBeanMarks.USER());
        block.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());
        // Of the six flag fields given transforms above, only sysFlg is registered read-only here.
        block.registerReadOnlyFieldName("sysFlg");
        //form
        block.registerFormGroup("rptsetGroup1", bundle.getString("RPTSET_GROUP_1"));
        block.registerFormGroup("rptsetGroup2", bundle.getString("RPTSET_GROUP_2"));
        return block;
    }

    /*
     Block EpRptUser
     */
    private Block createEpRptUserBlock() {
        Block block = new Block(EpRptUser.class, EpRptUserDBT.class);
        block.setDefaultsApplier(new EpRptUserDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addValidator(new NotNullValidator("appCode", 2));
        block.addValidator(new NotNullValidator("rptCode", 2));
        // A user may appear once per report, and the report itself must exist as an EpRpt row
        // matching both rptCode and appCode.
        block.addValidator(new UniqueDatabaseValidator(EpRptUser.class,
                new String[]{"rptCode", "appCode", "userId"}, 1));
        block.addValidator(new ForeignDatabaseValidator(EpRpt.class, new String[]{"rptCode", "appCode"}, 2));
        block.addValidator(new ForeignDatabaseValidator(EpUser.class, "userId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpApp.class, "appCode", 2));
        block.registerLOVBean("userId", LOVBeanMarks.USER());
        // appCode and rptCode are read-only on every sub-block; the foreign check against EpRpt
        // depends on this pair.
        block.registerReadOnlyFieldName("rptCode");
        block.registerReadOnlyFieldName("appCode");
        //form
        block.registerFormGroup("rptsetGroup1", bundle.getString("RPTSET_GROUP_1"));
        block.registerFormGroup("rptsetGroup2", bundle.getString("RPTSET_GROUP_2"));
        return block;
    }

    /*
     Block EpRptCust
     */
    private Block createEpRptCustBlock() {
        Block block = new Block(EpRptCust.class, EpRptCustDBT.class);
        block.setDefaultsApplier(new EpRptCustDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.Customer_Name());
        block.addValidator(new NotNullValidator("appCode", 2));
        block.addValidator(new NotNullValidator("rptCode", 2));
        block.addValidator(new NotNullValidator("orgId", 2));
        block.addValidator(new NotNullValidator("custId", 2));
        block.addValidator(new UniqueDatabaseValidator(EpRptCust.class,
                new String[]{"appCode", "rptCode", "orgId", "custId"}, 1));
        block.addValidator(new ForeignDatabaseValidator(EpRpt.class, new String[]{"appCode", "rptCode"}, 2));
        block.addValidator(new ForeignDatabaseValidator(EpApp.class, "appCode", 2));
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        // The customer is checked against Customer on custId together with orgId, so it must exist
        // under the chosen organisation.
        block.addValidator(new ForeignDatabaseValidator(Customer.class, new String[]{"custId", "orgId"}, 2));
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("custId", LOVBeanMarks.CUSTOMERORG());
        block.registerReadOnlyFieldName("rptCode");
        block.registerReadOnlyFieldName("appCode");
        //form
        block.registerFormGroup("rptsetGroup1", bundle.getString("RPTSET_GROUP_1"));
        block.registerFormGroup("rptsetGroup2", bundle.getString("RPTSET_GROUP_2"));
        return block;
    }

    /*
     Block EpRptLoc
     */
    private Block createEpRptLocBlock() {
        Block block = new Block(EpRptLoc.class, EpRptLocDBT.class);
        block.setDefaultsApplier(new EpRptLocDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addAutomator(new LocIdAutomator());
        block.addValidator(new NotNullValidator("appCode", 2));
        block.addValidator(new NotNullValidator("rptCode", 2));
        block.addValidator(new NotNullValidator("orgId", 2));
        block.addValidator(new NotNullValidator("locId", 2));
        // Uniqueness covers all four keys, so one report may list the same locId under two
        // different orgIds.
        block.addValidator(new UniqueDatabaseValidator(EpRptLoc.class,
                new String[]{"appCode", "rptCode", "orgId", "locId"}, 1));
        block.addValidator(new ForeignDatabaseValidator(EpRpt.class, new String[]{"appCode", "rptCode"}, 2));
        block.addValidator(new ForeignDatabaseValidator(EpApp.class, "appCode", 2));
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        // locId is checked against EpLoc on its own, without orgId, unlike the customer check on
        // the customer block.
        block.addValidator(new ForeignDatabaseValidator(EpLoc.class, "locId", 2));
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("locId", LOVBeanMarks.LOC());
        block.registerReadOnlyFieldName("rptCode");
        block.registerReadOnlyFieldName("appCode");
        //form
        block.registerFormGroup("rptsetGroup1", bundle.getString("RPTSET_GROUP_1"));
        block.registerFormGroup("rptsetGroup2", bundle.getString("RPTSET_GROUP_2"));
        return block;
    }

    private ValueContext gotoMaster(SourceObjectValueContext sourceObjectValueContext) {
        Object sourceObject = sourceObjectValueContext.getSourceObject();
        // The source object must be a String application code; anything else fails this cast.
        String appCode = (String) sourceObject;
        Set<CriteriaItem> criteriaItems = new HashSet();
        CriteriaItem criteriaItem;
        // Builds a single equality criterion on appCode; for example, a source object "INV" yields
        // one item appCode = "INV". It is handed to the view as preloaded criteria.
        criteriaItem = new CriteriaItem("appCode", String.class);
        criteriaItem.setKeyWord("=");
        criteriaItem.setValue(appCode);
        criteriaItems.add(criteriaItem);
        MasterViewBuilder.queryWithPreloaded(masterView, criteriaItems);
        // The set is emptied once queryWithPreloaded returns, and null is returned as the
        // resulting value context.
        criteriaItems.clear();
        return null;
    }

    @Override
    public ValueContext action(ValueContext valueContext) {
        // Any other kind of ValueContext is ignored and also yields null.
        if (valueContext instanceof SourceObjectValueContext) { //navigation action
            return gotoMaster((SourceObjectValueContext) valueContext);
        }
        return null;
    }

    public RPTSET() {
        //master
        epRptBlock.addSubBlock(epRptUserBlock);
        epRptBlock.addSubBlock(epRptCustBlock);
        epRptBlock.addSubBlock(epRptLocBlock);
        master = new Master(epRptBlock);
        // applicationHome joins the Master's value contexts. In EpRptLocDBT, a null
        // findApplicationHome result adds the NEVER_TRUE guard to the master query.
        master.addValueContext(applicationHome);
        master.setSecurityControl(new DefaultSecurityControl());
        //masterview
        masterView = MasterViewBuilder.buildMasterView(master, ConfigUtility.loadAppConfig(this, true));
        //components
        Action uploadAction = new UploadAction(masterView, -1);
        Action designAction = new DesignAction(masterView, -1);
        Action createAction = new CreateAction(masterView, -1);
        // UpdateAction is the only action that also receives applicationHome.
        Action updateAction = new UpdateAction(masterView, -1, applicationHome);
        //install components
        MasterViewBuilder.installComponent(masterView, -1, uploadAction);
        MasterViewBuilder.installComponent(masterView, -1, designAction);
        MasterViewBuilder.installComponent(masterView, -1, createAction);
        MasterViewBuilder.installComponent(masterView, -1, updateAction);
        // Each action is installed as its own menu-item array, in the same order as the toolbox
        // components.
        MasterViewBuilder.setToolboxStyle(masterView, -1, true);
        MasterViewBuilder.installMenuItem(masterView, -1, new Action[]{uploadAction});
        MasterViewBuilder.installMenuItem(masterView, -1, new Action[]{designAction});
        MasterViewBuilder.installMenuItem(masterView, -1, new Action[]{createAction});
        MasterViewBuilder.installMenuItem(masterView, -1, new Action[]{updateAction});
    }
}
