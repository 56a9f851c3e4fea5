/*
 * Builds a maintenance screen for user records and six kinds of child rows under each user: key
 * logs, locations, location roles, shops, stores and store-user links. Field initializers run one
 * create method per block; each builds a Block from an entity class and its DBT class and attaches
 * defaults, display transforms, validators, value lists, read-only fields and form groups. The
 * constructor then nests the six child blocks under the user block, wraps it in a Master, builds
 * the view from the app config and installs copy and assign actions. close only tears that view
 * down.
 */
package com.solrolin.app.user;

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
import com.bririren.persistence.sc.SystemConstantMarks;
import com.bririren.persistence.validator.ForeignDatabaseValidator;
import com.bririren.persistence.validator.UniqueDatabaseValidator;
import com.bririren.pst.entity.EpEmp;
import com.bririren.pst.entity.EpLang;
import com.bririren.pst.entity.EpLoc;
import com.bririren.pst.entity.EpPack;
import com.bririren.pst.entity.EpRole;
import com.bririren.pst.entity.EpUser;
import com.bririren.pst.entity.EpUserKeyLog;
import com.bririren.pst.entity.EpUserLoc;
import com.bririren.pst.entity.EpUserLocRole;
import com.bririren.pst.entity.EpUserShop;
import com.bririren.pst.entity.EpUserStore;
import com.bririren.pst.entity.Epbmas;
import com.bririren.pst.entity.PosShopMas;
import com.bririren.pst.entity.Storemas;
import com.bririren.pst.entity.StoremasUser;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;
import com.solrolin.epbtls.framework.action.AssignAction;
import com.solrolin.epbtls.framework.action.CopyMasterAction;
import com.solrolin.epbtls.framework.delegate.HiddenFieldEditorDelegate;
import com.solrolin.epbtls.framework.delegate.HiddenFieldRendererDelegate;
import com.solrolin.epbtls.framework.delegate.PasswordEditorDelegate;
import com.solrolin.epbtls.framework.delegate.PasswordRendererDelegate;

import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Application entry for the user screen; the framework reads its home, view and blocks through the
 * three overrides below.
 */
public class USER extends AbstractApplication {
    
    private static final Log LOG = LogFactory.getLog(USER.class);
    /**
     * Must stay declared above the block fields: Java runs field initializers in textual order,
     * and every create method reads this bundle for its form group captions, so moving it lower
     * would leave it null when they run.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("user", BundleControl.getAppBundleControl());
    /**
     * Session-wide charset, location, org and user id, taken once at construction. Like the
     * bundle, it has to be initialized before the block fields, because the user and store-user
     * blocks pass it to their defaults appliers.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(USER.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    /**
     * Each block is built during field initialization, before the constructor body runs; the
     * constructor only wires them together.
     */
    private final Block epUserBlock                 = createEpUserBlock();
    private final Block epUserKeyLogBlock           = createEpUserKeyLogBlock();
    private final Block epUserLocBlock              = createEpUserLocBlock();
    private final Block epUserRoleBlock             = createEpUserLocRoleBlock();
    private final Block epUserShopBlock             = createEpUserShopBlock();
    private final Block epUserStoreBlock            = createEpUserStoreBlock();
    private final Block storemasUserBlock   = createStoremasUserBlock();
    
    /**
     * Assigned in the constructor once the sub-blocks are attached, so the Master sees the full
     * block tree.
     */
    private final Master master;    
    private final View masterView; 
    
    @Override
    public ApplicationHome getApplicationHome() { return applicationHome; }
    
    @Override
    public View getApplicationView() { return masterView; }    
    
    @Override
    public Block[] getBlocks() {        
        // A new array on every call, with the user block first and the children in the same order
        // they are added as sub-blocks.
        return new Block[]{
            epUserBlock
            ,epUserKeyLogBlock
            ,epUserLocBlock
            ,epUserRoleBlock
            ,epUserShopBlock
            ,epUserStoreBlock
            ,storemasUserBlock

        };
    }
    
    @Override
    public int close(final int closeCondition) {
        // Returns 0 when the view cleans up and 1 when anything is thrown; the failure is logged
        // rather than passed on, so closing never throws from here.
        try {
            masterView.cleanup();
            return 0;
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
            return 1;
        }
    }
            
    /**
     * Wiring order matters: sub-blocks first, then the Master over the complete tree, then the
     * view built from that Master, and only then the actions that need both the view and the
     * config.
     */
    public USER() {
        // The order of these calls fixes the child positions used below. With the key-log block
        // counted as 0, positions 1 to 5 hold location, location role, shop, store and store-user
        // rows, which is exactly the entity each assign action at that index carries; reorder
        // these and the indices must move too.
        epUserBlock.addSubBlock(epUserKeyLogBlock);
        epUserBlock.addSubBlock(epUserLocBlock);
        epUserBlock.addSubBlock(epUserRoleBlock);
        epUserBlock.addSubBlock(epUserShopBlock);
        epUserBlock.addSubBlock(epUserStoreBlock);
        epUserBlock.addSubBlock(storemasUserBlock);

        master = new Master(epUserBlock);
        // Makes the session values in the application home available to the Master as a value
        // context.
        master.addValueContext(applicationHome);
        master.setSecurityControl(new DefaultSecurityControl());
        
        // Loaded once and shared by the view builder and every action, so they all read the same
        // settings.
        final Properties APP_CONFIG = ConfigUtility.loadAppConfig(this, true);
        masterView = MasterViewBuilder.buildMasterView(master, APP_CONFIG);   
        // Standard modification is switched off for child positions 1 to 5, leaving the assign
        // actions installed below as the way to add those rows; the key-log block at 0 is left as
        // configured.
        MasterViewBuilder.setStandardModificationEnabled(masterView, 1, false);
        MasterViewBuilder.setStandardModificationEnabled(masterView, 2, false);
        MasterViewBuilder.setStandardModificationEnabled(masterView, 3, false);
        MasterViewBuilder.setStandardModificationEnabled(masterView, 4, false);
        MasterViewBuilder.setStandardModificationEnabled(masterView, 5, false);
        // Index -1 targets the master user block; the copy action is given the userId field and
        // the name field.
        final Action COPY_MASTER_ACTION = new CopyMasterAction(masterView, -1, master, APP_CONFIG, new String[]{"userId"}, new String[]{"name"});
        // Each assign action names its child entity, the parent key userId, the fields to fill and
        // the value list that offers them; the location-role one fills two fields, locId and
        // roleId, from one list.
        final Action BLK_1_ASSIGN_ACTION = new AssignAction(masterView, -1, APP_CONFIG, EpUserLoc.class, new String[]{"userId"}, new String[]{"locId"}, LOVBeanMarks.LOC());
        final Action BLK_2_ASSIGN_ACTION = new AssignAction(masterView, -1, APP_CONFIG, EpUserLocRole.class, new String[]{"userId"}, new String[]{"locId","roleId"}, LOVBeanMarks.LOCROLE());
        final Action BLK_3_ASSIGN_ACTION = new AssignAction(masterView, -1, APP_CONFIG, EpUserShop.class, new String[]{"userId"}, new String[]{"shopId"}, LOVBeanMarks.POSSHOP());
        final Action BLK_4_ASSIGN_ACTION = new AssignAction(masterView, -1, APP_CONFIG, EpUserStore.class, new String[]{"userId"}, new String[]{"storeId"}, LOVBeanMarks.STOREMASORG());
        final Action BLK_5_ASSIGN_ACTION = new AssignAction(masterView, -1, APP_CONFIG, StoremasUser.class, new String[]{"userId"}, new String[]{"storeId"}, LOVBeanMarks.STOREMASORG());
        // Every action is installed both as a component and as a menu item on the same block
        // index, so both entry points run the same Action object.
        MasterViewBuilder.installComponent(masterView, -1, COPY_MASTER_ACTION);
        MasterViewBuilder.installComponent(masterView, 1, BLK_1_ASSIGN_ACTION);
        MasterViewBuilder.installComponent(masterView, 2, BLK_2_ASSIGN_ACTION);
        MasterViewBuilder.installComponent(masterView, 3, BLK_3_ASSIGN_ACTION);
        MasterViewBuilder.installComponent(masterView, 4, BLK_4_ASSIGN_ACTION);
        MasterViewBuilder.installComponent(masterView, 5, BLK_5_ASSIGN_ACTION);
        MasterViewBuilder.installMenuItem(masterView, -1, new Action[]{COPY_MASTER_ACTION});
        MasterViewBuilder.installMenuItem(masterView, 1, new Action[]{BLK_1_ASSIGN_ACTION});
        MasterViewBuilder.installMenuItem(masterView, 2, new Action[]{BLK_2_ASSIGN_ACTION});
        MasterViewBuilder.installMenuItem(masterView, 3, new Action[]{BLK_3_ASSIGN_ACTION});
        MasterViewBuilder.installMenuItem(masterView, 4, new Action[]{BLK_4_ASSIGN_ACTION});
        MasterViewBuilder.installMenuItem(masterView, 5, new Action[]{BLK_5_ASSIGN_ACTION});
    }
        
    /**
     * Master block for user records, whose defaults applier gets the application home so new users
     * can take session values.
     */
    private Block createEpUserBlock() {       
        final Block BLOCK = new Block(EpUser.class, EpUserDBT.class);        
        BLOCK.setDefaultsApplier(new EpUserDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        // Transforms for coded flags and for names looked up from related tables, used for display
        // of the coded and id fields.
        BLOCK.addTransformSupport(SystemConstantMarks.EpUser_StatusFlg());
        BLOCK.addTransformSupport(SystemConstantMarks.Customer_DefPb());
        BLOCK.addTransformSupport(SystemConstantMarks.EpLoc_Timezone());
        BLOCK.addTransformSupport(SystemConstantMarks._AdminFlg());
        BLOCK.addTransformSupport(SystemConstantMarks._LayoutAdjustFlg());
        BLOCK.addTransformSupport(SystemConstantMarks._PwdForceChange());
        BLOCK.addTransformSupport(SystemConstantMarks._PwdLockFlg());
        BLOCK.addTransformSupport(SystemConstantMarks._RockeyFlg());
        BLOCK.addTransformSupport(PQMarks.Epbmas_Name());
        BLOCK.addTransformSupport(PQMarks.EpPack_PackName());
        BLOCK.addTransformSupport(PQMarks.EpLang_CharSetName());
        BLOCK.addTransformSupport(PQMarks.EpUser_AgentUserName());
        BLOCK.addTransformSupport(PQMarks.EpEmpNoOrg_EmpName());
        // The user id and password must be present, the user id must not already exist, and each
        // referenced id (business unit, pack, employee, agent user, charset) must exist in its
        // table.
        BLOCK.addValidator(new NotNullValidator("userId", 2));
        BLOCK.addValidator(new NotNullValidator("userPwd", 2));
        BLOCK.addValidator(new UniqueDatabaseValidator(EpUser.class, new String[]{"userId"}, 1));
        BLOCK.addValidator(new ForeignDatabaseValidator(Epbmas.class, "epbId", 2));        
        BLOCK.addValidator(new ForeignDatabaseValidator(EpPack.class, "packId", 2));        
        BLOCK.addValidator(new ForeignDatabaseValidator(EpEmp.class, "empId", 2));        
        BLOCK.addValidator(new ForeignDatabaseValidator(EpUser.class, "userId", "agentUserId", 2));
        BLOCK.addValidator(new ForeignDatabaseValidator(EpLang.class, "charset", "charSet", 2));
        // Value lists for picking the referenced ids; the audit user fields reuse the user list.
        BLOCK.registerLOVBean("epbId", LOVBeanMarks.EPB());
        BLOCK.registerLOVBean("packId", LOVBeanMarks.PACK());
        BLOCK.registerLOVBean("empId", LOVBeanMarks.EMP());
        BLOCK.registerLOVBean("agentUserId", LOVBeanMarks.USER());
        BLOCK.registerLOVBean("charSet", LOVBeanMarks.LANG());
        BLOCK.registerLOVBean("createUserId", LOVBeanMarks.USER());
        BLOCK.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());
        // Password init and lock dates and the lock and rockey flags are shown but cannot be
        // edited here.
        BLOCK.registerReadOnlyFieldName("pwdInitDate");
        BLOCK.registerReadOnlyFieldName("pwdLockDate");
        BLOCK.registerReadOnlyFieldName("pwdLockFlg");
        BLOCK.registerReadOnlyFieldName("rockeyFlg");
        // The user password gets password-style rendering and editing, while the email password
        // gets hidden-field delegates.
        BLOCK.registerRendererDelegate("userPwd",new PasswordRendererDelegate("userPwd")) ;
        BLOCK.registerEditorDelegate("userPwd",new PasswordEditorDelegate("userPwd")) ;
        BLOCK.registerRendererDelegate("emailPassword",new HiddenFieldRendererDelegate("emailPassword")) ;
        BLOCK.registerEditorDelegate("emailPassword",new HiddenFieldEditorDelegate("emailPassword")) ;
        // Fields are split across two form groups whose captions come from the bundle.
        BLOCK.registerFormGroup("userGroup1",             bundle.getString("USER_GROUP_1"));
        BLOCK.registerFormGroup("userGroup2",            bundle.getString("USER_GROUP_2"));
        return BLOCK;
    }
    
    /**
     * Key-log rows under a user; userId is read-only because the row belongs to the selected user.
     */
    private Block createEpUserKeyLogBlock() {        
        final Block BLOCK = new Block(EpUserKeyLog.class, EpUserKeyLogDtlDBT.class);        
        BLOCK.setDefaultsApplier(new EpUserKeyLogDtlDefaultsApplier());
        BLOCK.addTransformSupport(SystemConstantMarks.Crmcampaign_StatusFlg());
        BLOCK.registerReadOnlyFieldName("userId");        
        BLOCK.registerFormGroup("userGroup1",             bundle.getString("USER_GROUP_1"));
        return BLOCK;
    }
    
    /**
     * Location rows for a user: locId is required, must exist in the location table and is picked
     * from the location list.
     */
    private Block createEpUserLocBlock() {        
        final Block BLOCK = new Block(EpUserLoc.class, EpUserLocDBT.class);          
        BLOCK.setDefaultsApplier(new EpUserLocDefaultsApplier());
        BLOCK.addTransformSupport(PQMarks.EpLoc_Name());
        BLOCK.addValidator(new NotNullValidator("locId", 2));
        BLOCK.addValidator(new ForeignDatabaseValidator(EpLoc.class, "locId", 2));
        BLOCK.registerLOVBean("locId", LOVBeanMarks.LOC());
        BLOCK.registerReadOnlyFieldName("userId");        
        BLOCK.registerFormGroup("userGroup1",             bundle.getString("USER_GROUP_1"));
        return BLOCK;
    }
    
    /**
     * Location-role rows need both a location and a role, each checked against its own table and
     * picked from its own list.
     */
    private Block createEpUserLocRoleBlock() {        
        final Block BLOCK = new Block(EpUserLocRole.class, EpUserLocRoleDBT.class);
        BLOCK.setDefaultsApplier(new EpUserLocRoleDefaultsApplier());
        BLOCK.addTransformSupport(PQMarks.EpLoc_Name());
        BLOCK.addTransformSupport(PQMarks.EpRole_Name());
        BLOCK.addValidator(new NotNullValidator("locId", 2));
        BLOCK.addValidator(new NotNullValidator("roleId", 2));
        BLOCK.addValidator(new ForeignDatabaseValidator(EpLoc.class, "locId", 2));
        BLOCK.addValidator(new ForeignDatabaseValidator(EpRole.class, "roleId", 2));
        BLOCK.registerLOVBean("locId", LOVBeanMarks.LOC());
        BLOCK.registerLOVBean("roleId", LOVBeanMarks.ROLE());
        BLOCK.registerReadOnlyFieldName("userId");        
        BLOCK.registerFormGroup("userGroup1",             bundle.getString("USER_GROUP_1"));
        return BLOCK;
    }
    
    /**
     * Shop rows: shopId is required, must exist in the shop master and is picked from the POS shop
     * list.
     */
    private Block createEpUserShopBlock() {        
        final Block BLOCK = new Block(EpUserShop.class, EpUserShopDBT.class);        
        BLOCK.setDefaultsApplier(new EpUserShopDefaultsApplier());
        BLOCK.addTransformSupport(PQMarks.PosShopMas_ShopName());
        BLOCK.addValidator(new NotNullValidator("shopId", 2));
        BLOCK.addValidator(new ForeignDatabaseValidator(PosShopMas.class, "shopId", 2));
        BLOCK.registerLOVBean("shopId", LOVBeanMarks.POSSHOP());
        BLOCK.registerReadOnlyFieldName("userId");        
        BLOCK.registerFormGroup("userGroup1",             bundle.getString("USER_GROUP_1"));
        return BLOCK;
    }
    
    /**
     * Store rows: storeId is required and must exist in the store master.
     */
    private Block createEpUserStoreBlock() {        
        final Block BLOCK = new Block(EpUserStore.class, EpUserStoreDBT.class);   
        BLOCK.setDefaultsApplier(new EpUserStoreDefaultsApplier());
        BLOCK.addTransformSupport(PQMarks.Storemas_Name());
        BLOCK.addValidator(new NotNullValidator("storeId", 2));
        BLOCK.addValidator(new ForeignDatabaseValidator(Storemas.class, "storeId", 2));
        BLOCK.registerLOVBean("storeId", LOVBeanMarks.STOREMAS());
        BLOCK.registerReadOnlyFieldName("userId");        
        BLOCK.registerFormGroup("userGroup1",             bundle.getString("USER_GROUP_1"));
        return BLOCK;
    }    

    /**
     * Store-user link rows; unlike the other children, its defaults applier receives the
     * application home.
     */
    private Block createStoremasUserBlock() {        
        final Block BLOCK = new Block(StoremasUser.class, StoremasUserDBT.class);      
        BLOCK.setDefaultsApplier(new StoremasUserDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        BLOCK.addTransformSupport(PQMarks.EpUser_Name());
        BLOCK.addTransformSupport(PQMarks.Storemas_Name());
        BLOCK.addValidator(new NotNullValidator("userId", 2));
        BLOCK.addValidator(new NotNullValidator("storeId", 2));
        // Uniqueness is on the storeId and userId pair, so one store can be linked to many users
        // and one user to many stores, but the same pair only once.
        BLOCK.addValidator(new UniqueDatabaseValidator(StoremasUser.class,new String[]{"storeId","userId"}, 1));
        BLOCK.addValidator(new ForeignDatabaseValidator(Storemas.class,new String[]{"storeId"}, 2));
        // userId is both required and checked against the user table, even though it is read-only
        // in this block.
        BLOCK.addValidator(new ForeignDatabaseValidator(EpUser.class,new String[]{"userId"}, 2));
        BLOCK.registerLOVBean("storeId", LOVBeanMarks.STOREMAS());
        BLOCK.registerReadOnlyFieldName("userId");      
        BLOCK.registerFormGroup("userGroup1",             bundle.getString("USER_GROUP_1"));
        return BLOCK;
    }

}
