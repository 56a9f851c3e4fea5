/*
 * Assembles a two-level maintenance screen for customer categories and the users assigned to them.
 * The instance field initializers build the resource bundle, the application home and both blocks
 * before the constructor body runs. The constructor then nests the user block under the category
 * block and wraps them in a Master with security control. It builds the view from the app config
 * and replaces standard editing of users with an assign action. The view returned by
 * getApplicationView is released again in close.
 */
package com.solrolin.app.customercat;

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
import com.bririren.pst.entity.Customercat;
import com.bririren.pst.entity.CustomercatUser;
import com.bririren.pst.entity.EpOrg;
import com.bririren.pst.entity.EpUser;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;
import com.solrolin.epbtls.framework.action.AssignAction;

import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CUSTOMERCAT extends AbstractApplication {
    
    /**
     * Builds the root block over Customercat rows. Defaults come from the application home,
     * customercatId and orgId must both be set and unique as a pair, and orgId must exist in
     * EpOrg. orgId is shown read-only with an org picker. The method reads bundle and
     * applicationHome, which are already set because their fields are declared above
     * customercatBlock.
     */
    private Block createCustomercatBlock() {
        final Block block = new Block(Customercat.class, CustomercatDBT.class);
        final CustomercatDefaultsApplier defaultsApplier = new CustomercatDefaultsApplier(new ApplicationHomeVariable(
                applicationHome));
        block.setDefaultsApplier(defaultsApplier);
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addValidator(new NotNullValidator("customercatId", 2));
        block.addValidator(new NotNullValidator("orgId", 2));
        block.addValidator(new UniqueDatabaseValidator(Customercat.class, new String[] {"customercatId", "orgId"}, 1));
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("createUserId", LOVBeanMarks.USER());
        block.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());
        block.registerReadOnlyFieldName("orgId");
        block.registerFormGroup("customercatGroup1", bundle.getString("CUSTOMERCAT_GROUP_1"));
        block.registerFormGroup("customercatGroup2", bundle.getString("CUSTOMERCAT_GROUP_2"));
        return block;
    }
    
    /**
     * Builds the child block over CustomercatUser rows. Each row must point at an existing
     * category through the customercatId and orgId pair, and at an existing org and user. Both key
     * fields are read-only, so only userId is chosen here, through the user picker.
     */
    private Block createCustomercatUserBlock() {
        final Block block = new Block(CustomercatUser.class, CustomercatUserDBT.class);
        final CustomercatUserDefaultsApplier defaultsApplier = new CustomercatUserDefaultsApplier(new ApplicationHomeVariable(
                applicationHome));
        block.setDefaultsApplier(defaultsApplier);
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addValidator(new NotNullValidator("customercatId", 2));
        block.addValidator(new NotNullValidator("userId", 2));
        block.addValidator(new NotNullValidator("orgId", 2));
        // Unique per customercatId, userId and orgId, so a user can join a given category
        // id once per org.
        block.addValidator(new UniqueDatabaseValidator(CustomercatUser.class, new String[] {"customercatId", "userId", "orgId"}, 1));
        block.addValidator(new ForeignDatabaseValidator(
                Customercat.class, new String[] {"customercatId", "orgId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpUser.class, "userId", 2));
        block.registerLOVBean("userId", LOVBeanMarks.USER());
        block.registerReadOnlyFieldName("orgId");
        block.registerReadOnlyFieldName("customercatId");
        block.registerFormGroup("customercatGroup1", bundle.getString("CUSTOMERCAT_GROUP_1"));
        block.registerFormGroup("customercatGroup2", bundle.getString("CUSTOMERCAT_GROUP_2"));
        return block;
    }
    
    /**
     * Creates a new instance of this application.
     */
    public CUSTOMERCAT() {
        // The sub-block is attached before the Master is built from the root block, so the Master
        // is created over a root that already has both levels.
        this.customercatBlock.addSubBlock(this.customercatUserBlock);
        this.master = new Master(this.customercatBlock);
        this.master.addValueContext(this.applicationHome);
        this.master.setSecurityControl(new DefaultSecurityControl());
        final Properties config = ConfigUtility.loadAppConfig(this, true);
        this.masterView = MasterViewBuilder.buildMasterView(this.master, config);
        // Index 0 is the customercat user block, the first sub-block; users come only through
        // Assign. The root (-1) keeps its standard create and edit.
        MasterViewBuilder.setStandardModificationEnabled(this.masterView, 0, false);

        // The assign action receives the key fields customercatId and orgId, the field userId to
        // fill, and the user picker. It is then installed both as a component and as a menu item
        // on the user block at index 0.
        final Action assignAction = new AssignAction(this.masterView,
                -1,
                config,
                CustomercatUser.class,
                new String[] {
                    "customercatId",
                    "orgId"
                },
                new String[] {"userId"},
                LOVBeanMarks.USER());
        MasterViewBuilder.installComponent(this.masterView, 0, assignAction);
        MasterViewBuilder.installMenuItem(this.masterView, 0, new Action[] {assignAction});
    }
    
    @Override
    public ApplicationHome getApplicationHome() {
        return this.applicationHome;
    }
    
    @Override
    public View getApplicationView() {
        return this.masterView;
    }
    
    @Override
    public Block[] getBlocks() {
        // Returns a fresh array on each call, with the root block first and the user block second.
        return new Block[] {this.customercatBlock, this.customercatUserBlock};
    }
    
    @Override
    public int close(int closeCondition) {
        // Any throwable from cleanup, not only exceptions, is logged and reported by returning 1.
        // A clean release returns 0, and closeCondition is not read.
        try {
            this.masterView.cleanup();
        } catch (Throwable t) {
            LOG.error(this, t);
            return 1;
        }
        return 0;
    }
    
    private final static Log LOG = LogFactory.getLog(CUSTOMERCAT.class);
    private final ResourceBundle bundle = ResourceBundle.getBundle("customercat", BundleControl.getAppBundleControl());
    private final ApplicationHome applicationHome = new ApplicationHome(
            CUSTOMERCAT.class.getSimpleName(),
            EpbSharedObjects.getCharset(),
            EpbSharedObjects.getLocId(),
            EpbSharedObjects.getOrgId(),
            EpbSharedObjects.getUserId());
    /**
     * These initializers run in declaration order, after bundle and applicationHome and before the
     * constructor body, which needs both blocks. Moving them above those fields would leave the
     * create methods reading null.
     */
    private final Block customercatBlock = this.createCustomercatBlock();
    private final Block customercatUserBlock = this.createCustomercatUserBlock();
    private final Master master;
    private final View masterView;
}
