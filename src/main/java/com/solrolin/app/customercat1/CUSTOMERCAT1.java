/*
 * Sets up a one-block master application for Customercat1 records. Field initializers run in
 * declaration order, so the bundle and application home exist before the block is built. The block
 * gets its defaults applier, validators, organisation LOV and two form groups. It is then wrapped
 * in a Master that receives the application home as a value context and a security control. The
 * constructor builds the view from the loaded app config last, and close tears that view down.
 */
package com.solrolin.app.customercat1;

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
import com.bririren.pst.entity.Customercat1;
import com.bririren.pst.entity.EpOrg;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;

import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CUSTOMERCAT1 extends AbstractApplication {

    private static final Log LOG = LogFactory.getLog(CUSTOMERCAT1.class);
    private final ResourceBundle bundle = ResourceBundle.getBundle("customercat1", BundleControl.getAppBundleControl());
    private final ApplicationHome applicationHome = new ApplicationHome(CUSTOMERCAT1.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    /**
     * This must stay below bundle and applicationHome, because createCustomercat1Block reads both
     * and they would still be null if declared later.
     */
    private final Block customercat1Block = this.createCustomercat1Block();
    private final Master master = new Master(this.customercat1Block);
    private final View masterView;

    public CUSTOMERCAT1() {
        this.master.addValueContext(this.applicationHome);
        this.master.setSecurityControl(new DefaultSecurityControl());
        // The view is built only after the value context and security control are on the master,
        // so it is created from a fully configured master.
        this.masterView = MasterViewBuilder.buildMasterView(this.master, ConfigUtility.loadAppConfig(this, true));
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
        // A new one-element array is returned on each call, so callers cannot replace the stored
        // block through it.
        return new Block[]{this.customercat1Block};
    }

    @Override
    public int close(int closeCondition) {
        // Returns 0 when view cleanup succeeds and 1 when it throws; the Throwable is logged and
        // not rethrown.
        try {
            this.masterView.cleanup();
            return 0;
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
            return 1;
        }
    }

    private Block createCustomercat1Block() {
        Block block = new Block(Customercat1.class, Customercat1DBT.class);
        block.setDefaultsApplier(new Customercat1DefaultsApplier(new ApplicationHomeVariable(this.applicationHome)));
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addValidator(new NotNullValidator("cat1Id", 2));
        block.addValidator(new NotNullValidator("name", 2));
        block.addValidator(new NotNullValidator("orgId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        // Uniqueness covers the pair, so one cat1Id may repeat across organisations but not within
        // one.
        block.addValidator(new UniqueDatabaseValidator(Customercat1.class, new String[]{"cat1Id", "orgId"}, 1));
        block.registerLOVBean("orgId", LOVBeanMarks.ORGSELF());
        // orgId cannot be edited in the form, yet it still has an LOV and must pass the not-null
        // and foreign-key checks above.
        block.registerReadOnlyFieldName("orgId");
        // Group titles come from the customercat1 bundle; a missing key makes getString throw,
        // which fails construction.
        block.registerFormGroup("masterGroup1", this.bundle.getString("MASTER_GROUP_1"));
        block.registerFormGroup("masterGroup2", this.bundle.getString("MASTER_GROUP_2"));
        return block;
    }
}
