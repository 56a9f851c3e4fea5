/*
 * Sets up a three-block editing application: a Prostoremas master block with ProstoremasStore and
 * ProstoremasInvmove detail blocks attached beneath it. Each block is loaded by its own DBT class
 * and checked by not-null, uniqueness and foreign-key validators. Field initializers build the
 * resource bundle and application home first, then the master and invmove blocks. The constructor
 * builds the store block, attaches both details to the master, wraps them in a Master and builds
 * the view from the app config. Finally, each detail block gets an assign action, installed both
 * as a component and as a menu item, after standard modification is switched off at indexes 0 and
 * 1.
 */
package com.solrolin.app.pstoresetup;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.BundleControl;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.Master;
import com.bririren.framework.MasterViewBuilder;
import com.bririren.framework.NotNullValidator;
import com.bririren.framework.View;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.pq.PQMarks;
import com.bririren.persistence.validator.ForeignDatabaseValidator;
import com.bririren.persistence.validator.UniqueDatabaseValidator;
import com.bririren.pst.entity.EpOrg;
import com.bririren.pst.entity.Invmove;
import com.bririren.pst.entity.Prostoremas;
import com.bririren.pst.entity.ProstoremasInvmove;
import com.bririren.pst.entity.ProstoremasStore;
import com.bririren.pst.entity.Storemas;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;
import com.solrolin.epbtls.framework.action.AssignAction;

import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PSTORESETUP extends AbstractApplication {

    public ApplicationHome getApplicationHome() {
        return this.applicationHome;
    }

    public View getApplicationView() {
        return this.masterView;
    }

    /**
     * Builds a new array on each call, with the master block first and the store block before the
     * invmove block, the same order in which the constructor attaches them as sub-blocks.
     */
    public Block[] getBlocks() {
        return new Block[] {this.prostoremasBlock,
                            this.prostoremasStoreBlock,
                            this.prostoremasInvmoveBlock};
    }

    /**
     * Any failure while cleaning up the view is logged and reported as 1 instead of being thrown;
     * 0 means the cleanup finished.
     */
    public int close(int closeCondition) {
        try {
            this.masterView.cleanup();
            return 0;
        } catch (Throwable e) {
            LOG.error(this, e);
            return 1;
        }
    }

    /**
     * Master block with one row per procureId within an org: both fields are required, the
     * (procureId, orgId) pair must be unique, and orgId must exist in EpOrg.
     */
    private Block createProstoremasBlock() {
        Block instance = new Block(Prostoremas.class, ProstoremasDBT.class);
        // Only this block gets defaults drawn from the application home, through a wrapper around
        // the same home that the constructor adds to the master as a value context.
        instance.setDefaultsApplier(
                new ProstoremasDefaultsApplier(
                new ApplicationHomeVariable(
                this.applicationHome)));
        instance.addTransformSupport(PQMarks.EpOrg_Name());
        
        instance.addValidator(
                new NotNullValidator(
                "orgId",
                2));
        instance.addValidator(
                new NotNullValidator(
                "procureId",
                2));
        // Uniqueness is checked over the combined key, so the same procureId may appear again
        // under a different orgId.
        instance.addValidator(
                new UniqueDatabaseValidator(
                Prostoremas.class,
                new String[] {"procureId", "orgId"},
                1));
        instance.addValidator(
                new ForeignDatabaseValidator(
                EpOrg.class,
                "orgId",
                2));
        instance.registerLOVBean("orgId", LOVBeanMarks.ORG());        
        instance.registerLOVBean("createUserId", LOVBeanMarks.USER());
        instance.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());
        instance.registerReadOnlyFieldName("orgId");
        // The same two group keys and labels are registered in all three blocks; getString throws
        // MissingResourceException if a key is absent from the bundle, which aborts construction
        // of the application.
        instance.registerFormGroup(
                "pstoresetupGroup1",
                bundle.getString("PSTORESETUP_GROUP_1"));
        instance.registerFormGroup(
                "pstoresetupGroup2",
                bundle.getString("PSTORESETUP_GROUP_2"));
        return instance;
    }

    /**
     * Store detail block, where each row ties a store to a master row. The three-part key must be
     * unique, the procureId/orgId pair must match an existing Prostoremas row, and orgId and
     * storeId must exist in EpOrg and Storemas respectively.
     */
    private Block createProstoremasStoreBlock() {
        Block instance = new Block(ProstoremasStore.class, ProstoremasStoreDBT.class);
        instance.setDefaultsApplier(
                new ProstoremasStoreDefaultsApplier());
        instance.addTransformSupport(PQMarks.EpOrg_Name());
        instance.addTransformSupport(PQMarks.Storemas_Name());
        instance.addValidator(
                new NotNullValidator(
                "orgId",
                2));
        instance.addValidator(
                new NotNullValidator(
                "procureId",
                2));
        instance.addValidator(
                new NotNullValidator(
                "storeId",
                2));
        instance.addValidator(
                new UniqueDatabaseValidator(
                ProstoremasStore.class,
                new String[] {"procureId", "orgId", "storeId"},
                1));
        instance.addValidator(
                new ForeignDatabaseValidator(
                Prostoremas.class,
                new String[] {"procureId",
                              "orgId"},
                2));
        instance.addValidator(
                new ForeignDatabaseValidator(
                EpOrg.class,
                "orgId",
                2));
        instance.addValidator(
                new ForeignDatabaseValidator(
                Storemas.class,
                "storeId",
                2));
        instance.registerLOVBean("storeId", LOVBeanMarks.STOREMAS());
        // With orgId and procureId registered read-only, storeId is the only key field left open,
        // and it is offered through the STOREMAS LOV.
        instance.registerReadOnlyFieldName("orgId");
        instance.registerReadOnlyFieldName("procureId");
        instance.registerFormGroup(
                "pstoresetupGroup1",
                bundle.getString("PSTORESETUP_GROUP_1"));
        instance.registerFormGroup(
                "pstoresetupGroup2",
                bundle.getString("PSTORESETUP_GROUP_2"));        
        return instance;
    }

    /**
     * Invmove detail block, built like the store block with invmoveId in place of storeId, checked
     * against Invmove and offered through the INVMOVEALL LOV.
     */
    private Block createProstoremasInvmoveBlock() {
        Block instance = new Block(ProstoremasInvmove.class, ProstoremasInvmoveDBT.class);
        instance.setDefaultsApplier(
                new ProstoremasInvmoveDefaultsApplier());
        instance.addTransformSupport(PQMarks.EpOrg_Name());
        instance.addTransformSupport(PQMarks.Invmove_Name());        
        instance.addValidator(
                new NotNullValidator(
                "orgId",
                2));
        instance.addValidator(
                new NotNullValidator(
                "procureId",
                2));
        instance.addValidator(
                new NotNullValidator(
                "invmoveId",
                2));
        instance.addValidator(
                new UniqueDatabaseValidator(
                ProstoremasInvmove.class,
                new String[] {"procureId", "orgId", "invmoveId"},
                1));
        instance.addValidator(
                new ForeignDatabaseValidator(
                Prostoremas.class,
                new String[] {"procureId",
                              "orgId"},
                2));
        instance.addValidator(
                new ForeignDatabaseValidator(
                EpOrg.class,
                "orgId",
                2));
        instance.addValidator(
                new ForeignDatabaseValidator(
                Invmove.class,
                "invmoveId",
                2));
        instance.registerLOVBean("invmoveId", LOVBeanMarks.INVMOVEALL());
        instance.registerReadOnlyFieldName("orgId");
        instance.registerReadOnlyFieldName("procureId");
        instance.registerFormGroup(
                "pstoresetupGroup1",
                bundle.getString("PSTORESETUP_GROUP_1"));
        instance.registerFormGroup(
                "pstoresetupGroup2",
                bundle.getString("PSTORESETUP_GROUP_2"));             
        return instance;
    }
    private static final Log LOG = LogFactory.getLog(PSTORESETUP.class);
    
    /**
     * Loaded when the instance is created, before the block initializers below read group labels
     * from it; if the bundle is missing, MissingResourceException is thrown and the application is
     * not created.
     */
    private final ResourceBundle bundle = 
            ResourceBundle.getBundle(
            "pstoresetup",
            BundleControl.getAppBundleControl());
    /**
     * Takes the shared charset, location, org and user under this class's simple name; it is
     * declared before the block fields so it is already set when createProstoremasBlock hands it
     * to the defaults applier.
     */
    private final ApplicationHome applicationHome = 
            new ApplicationHome(
            PSTORESETUP.class.getSimpleName(),
            EpbSharedObjects.getCharset(),
            EpbSharedObjects.getLocId(),
            EpbSharedObjects.getOrgId(),
            EpbSharedObjects.getUserId());
    
    
    /**
     * Field initializers run in textual order, so these blocks are built after bundle and
     * applicationHome are set; moving these declarations above those fields would make the
     * builders read null.
     */
    private final Block prostoremasBlock = createProstoremasBlock();
    /**
     * Assigned in the constructor instead, which still runs after every field initializer has
     * completed.
     */
    private final Block prostoremasStoreBlock;
    private final Block prostoremasInvmoveBlock = createProstoremasInvmoveBlock();
    private final Master master;
    private final View masterView;

    public PSTORESETUP() {
        this.prostoremasStoreBlock = createProstoremasStoreBlock();
        // The store block is attached before the invmove block. The index 0 calls below use
        // ProstoremasStore and the index 1 calls use ProstoremasInvmove, matching the
        // searchingBlockIndex checks in the two detail DBTs.
        this.prostoremasBlock.addSubBlock(this.prostoremasStoreBlock);
        this.prostoremasBlock.addSubBlock(this.prostoremasInvmoveBlock);
        this.master = new Master(this.prostoremasBlock);
        this.master.addValueContext(this.applicationHome);
        this.master.setSecurityControl(new DefaultSecurityControl());
        // The same config object is used both to build the view and by both assign actions below.
        Properties appConfig = ConfigUtility.loadAppConfig(this, true);
        this.masterView = MasterViewBuilder.buildMasterView(this.master, appConfig);
        // Standard modification is switched off for indexes 0 and 1, the same two indexes that
        // receive the assign actions below.
        MasterViewBuilder.setStandardModificationEnabled(
            this.masterView,
            0,
            false);
        MasterViewBuilder.setStandardModificationEnabled(
                this.masterView,
                1,
                false);                
        // Each action gets its detail entity class, the procureId/orgId pair, the detail's own key
        // field and the LOV registered for that field in its block, so it lines up with that
        // block's validators.
        Action blk0AssignAction = new AssignAction(this.masterView,
                                                        -1,
                                                        appConfig,
                                                        ProstoremasStore.class,
                                                        new String[]{"procureId","orgId"},
                                                        new String[]{"storeId"},                                                        
                                                        LOVBeanMarks.STOREMAS());
        Action blk1AssignAction = new AssignAction(this.masterView,
                                                        -1,
                                                        appConfig,
                                                        ProstoremasInvmove.class,
                                                        new String[]{"procureId","orgId"},
                                                        new String[]{"invmoveId"},                                                        
                                                        LOVBeanMarks.INVMOVEALL());                
        // A single Action instance per block serves both the component and the menu item, so both
        // share that action's state.
        MasterViewBuilder.installComponent(
                                        this.masterView,
                                        0, 
                                        blk0AssignAction);
        MasterViewBuilder.installComponent(
                                        this.masterView,
                                        1, 
                                        blk1AssignAction);
        MasterViewBuilder.installMenuItem(
                this.masterView,
                0, 
                new Action[] {blk0AssignAction});  
        MasterViewBuilder.installMenuItem(
                this.masterView,
                1, 
                new Action[] {blk1AssignAction});                  
    }
}
