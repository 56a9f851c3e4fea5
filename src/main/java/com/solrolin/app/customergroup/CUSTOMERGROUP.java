/*
 * Builds a customer-group maintenance screen with one master block of customer groups and two
 * detail blocks, terms and users, attached as sub-blocks. The three block fields are filled by
 * factory methods during field initialization, before the constructor body runs, and those methods
 * read the bundle and applicationHome fields. The constructor then wraps the master block in a
 * Master with the application home as value context, builds the view from the loaded config, and
 * swaps standard modification at view index 1 for an assign action. close cleans up the view and
 * returns 0 on success or 1 on failure.
 */
package com.solrolin.app.customergroup;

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
import com.bririren.pst.entity.Customergroup;
import com.bririren.pst.entity.CustomergroupTerm;
import com.bririren.pst.entity.CustomergroupUser;
import com.bririren.pst.entity.EpOrg;
import com.bririren.pst.entity.EpTerm;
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

public class CUSTOMERGROUP extends AbstractApplication {

    private static final Log LOG = LogFactory.getLog(CUSTOMERGROUP.class);
    /**
     * Supplies the form-group captions under the keys CUSTOMERGROUP_GROUP_1 and
     * CUSTOMERGROUP_GROUP_2; ResourceBundle.getString throws MissingResourceException if either
     * key is absent, which would abort construction.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("customergroup", BundleControl.getAppBundleControl());
    /**
     * Captures charset, location, org and user from the shared objects once, at construction;
     * later changes to those shared values are not seen here.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(
            CUSTOMERGROUP.class.getSimpleName(),
            EpbSharedObjects.getCharset(),
            EpbSharedObjects.getLocId(),
            EpbSharedObjects.getOrgId(),
            EpbSharedObjects.getUserId());

    /**
     * Java runs field initializers in textual order, so these must stay below bundle and
     * applicationHome, which the factory methods dereference.
     */
    private final Block customergroupBlock = createCustomergroupBlock();
    private final Block customergroupTermBlock = createCustomergroupTermBlock();
    private final Block customergroupUserBlock = createCustomergroupUserBlock();
    
    private final Master master;
    private final View masterView;

    public CUSTOMERGROUP() {
        // Sub-blocks are attached before the Master is created, so the Master receives the full
        // block tree.
        customergroupBlock.addSubBlock(customergroupTermBlock);
        customergroupBlock.addSubBlock(customergroupUserBlock);
        master = new Master(customergroupBlock);
        master.addValueContext(applicationHome);
        master.setSecurityControl(new DefaultSecurityControl());

        Properties appConfig = ConfigUtility.loadAppConfig(this, true);

        masterView = MasterViewBuilder.buildMasterView(master, appConfig);
        // Standard modification is switched off at view index 1, and the assign action installed
        // at that same index below takes its place.
        MasterViewBuilder.setStandardModificationEnabled(masterView, 1, false);
        
        // Configured with the CustomergroupUser entity, customergroupId as the key field and
        // userId as the assigned field, offering the user list of values.
        Action assignAction = new AssignAction(masterView, -1, appConfig,
                CustomergroupUser.class, 
                new String[] {"customergroupId"},
                new String[] {"userId"},
                LOVBeanMarks.USER());
        MasterViewBuilder.installComponent(masterView, 1, assignAction);
        MasterViewBuilder.installMenuItem(masterView, 1, new Action[] {assignAction});
    }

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
        // A new array is returned on every call, in master-then-detail order.
        return new Block[]{customergroupBlock, customergroupTermBlock, customergroupUserBlock};
    }

    @Override
    public int close(int closeCondition) {
        // closeCondition is ignored; any Throwable from cleanup, errors included, is logged and
        // turns the result into 1.
        try {
            masterView.cleanup();
            return 0;
        } catch (Throwable ex) {
            LOG.error(this, ex);
        }
        return 1;
    }

    private Block createCustomergroupBlock() {
        Block block = new Block(Customergroup.class, CustomergroupDBT.class);
        block.setDefaultsApplier(new CustomergroupDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addValidator(new NotNullValidator("customergroupId", 2));
        block.addValidator(new NotNullValidator("name", 2));
        // customergroupId must be unique across stored customer groups.
        block.addValidator(new UniqueDatabaseValidator(Customergroup.class, new String[]{"customergroupId"}, 1));
        // orgId must match an existing EpOrg row, and its list of values is the ORGSELF bean.
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        block.registerLOVBean("orgId", LOVBeanMarks.ORGSELF());
        block.registerFormGroup("customergroupGroup1", bundle.getString("CUSTOMERGROUP_GROUP_1"));
        block.registerFormGroup("customergroupGroup2", bundle.getString("CUSTOMERGROUP_GROUP_2"));
        return block;
    }

    private Block createCustomergroupTermBlock() {
        Block block = new Block(CustomergroupTerm.class, CustomergroupTermDBT.class);
        // Unlike the other two blocks, the term defaults applier gets no application home.
        block.setDefaultsApplier(new CustomergroupTermDefaultsApplier());
        block.addTransformSupport(PQMarks.EpTerm_Name());
        block.addValidator(new NotNullValidator("customergroupId", 2));
        block.addValidator(new NotNullValidator("eftDate", 2));
        // The composite key allows each group only one term per effective date; for example, two
        // rows for the same group and eftDate would fail this check.
        block.addValidator(new UniqueDatabaseValidator(CustomergroupTerm.class, new String[]{"customergroupId", "eftDate"}, 1));
        block.addValidator(new ForeignDatabaseValidator(Customergroup.class, "customergroupId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpTerm.class, "termId", 2));
        block.registerLOVBean("termId", LOVBeanMarks.TERM());
        // The group key is read-only here, so a term row cannot be moved to another group from
        // this block.
        block.registerReadOnlyFieldName("customergroupId");
        block.registerFormGroup("customergroupGroup1", bundle.getString("CUSTOMERGROUP_GROUP_1"));
        block.registerFormGroup("customergroupGroup2", bundle.getString("CUSTOMERGROUP_GROUP_2"));
        return block;
    }

    private Block createCustomergroupUserBlock() {
        Block block = new Block(CustomergroupUser.class, CustomergroupUserDBT.class);
        block.setDefaultsApplier(new CustomergroupUserDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addValidator(new NotNullValidator("customergroupId", 2));
        block.addValidator(new NotNullValidator("userId", 2));
        // A user can appear only once in a given group, while the same user may belong to several
        // groups.
        block.addValidator(new UniqueDatabaseValidator(CustomergroupUser.class, new String[]{"customergroupId", "userId"}, 1));
        // Uses the array form of the group key, unlike the single-name form in the term block.
        block.addValidator(new ForeignDatabaseValidator(Customergroup.class, new String[]{"customergroupId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(EpUser.class, "userId", 2));
        block.registerLOVBean("userId", LOVBeanMarks.USER());
        block.registerReadOnlyFieldName("customergroupId");
        block.registerFormGroup("customergroupGroup1", bundle.getString("CUSTOMERGROUP_GROUP_1"));
        block.registerFormGroup("customergroupGroup2", bundle.getString("CUSTOMERGROUP_GROUP_2"));
        return block;
    }
}
