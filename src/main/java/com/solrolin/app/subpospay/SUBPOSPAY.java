/*
 * Builds an editing screen over PosSubPayMethod records and exposes it to the hosting framework.
 * Field initializers set up the resource bundle, the ApplicationHome context and a single
 * configured Block. The constructor then wraps that block in a Master, attaches the context and a
 * security control, and builds the View from the loaded application config. close tears the view
 * down and reports the outcome as a status code.
 */
package com.solrolin.app.subpospay;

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
import com.bririren.pst.entity.PosPayMethod;
import com.bririren.pst.entity.PosSubPayMethod;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;

import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SUBPOSPAY extends AbstractApplication {

    private static final Log LOG = LogFactory.getLog(SUBPOSPAY.class);
    /**
     * Supplies the captions for the two form groups registered on the block.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("subpospay", BundleControl.getAppBundleControl());
    private final ApplicationHome applicationHome = new ApplicationHome(SUBPOSPAY.class.getSimpleName(),
                                                                       EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(),
                                                                       EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    /**
     * Must stay below bundle and applicationHome, because field initializers run in textual order
     * and createPosSubPayMethodBlock reads both.
     */
    private final Block posSubPayMethodBlock = createPosSubPayMethodBlock();
    private final Master master = new Master(posSubPayMethodBlock);
    private final View masterView;

    public SUBPOSPAY() {
        master.addValueContext(applicationHome);
        master.setSecurityControl(new DefaultSecurityControl());
        // Runs only after the context and security control are set on the master, so the built
        // view is created from a fully configured master.
        masterView = MasterViewBuilder.buildMasterView(master, ConfigUtility.loadAppConfig(this, true));
    }

    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    public View getApplicationView() {
        return masterView;
    }

    public Block[] getBlocks() {
        // A fresh one-element array is returned on every call.
        return new Block[]{
                    posSubPayMethodBlock
                };
    }

    public int close(final int closeCondition) {
        // Returns 0 when cleanup succeeds and 1 when anything thrown, errors included, is caught
        // and logged.
        try {
            masterView.cleanup();
            return 0;
        } catch (Throwable ex) {
            LOG.error(this, ex);
            return 1;
        }
    }

    private Block createPosSubPayMethodBlock() {
        final Block retValue = new Block(PosSubPayMethod.class, PosSubPayMethodDBT.class);
        // The defaults applier is given a variable wrapper around this screen's ApplicationHome.
        retValue.setDefaultsApplier(new PosSubPayMethodDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        retValue.addTransformSupport(PQMarks.EpOrg_Name());
        retValue.addTransformSupport(PQMarks.PosPayMethod_Name());
        retValue.addValidator(new NotNullValidator("orgId", 2));
        retValue.addValidator(new NotNullValidator("subPmId", 2));
        // Checks the combined subPmId and orgId values of a record against stored PosSubPayMethod
        // rows, not each field alone.
        retValue.addValidator(new UniqueDatabaseValidator(PosSubPayMethod.class,
                                                          new String[]{"subPmId", "orgId"},
                                                          1));
        retValue.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        // Checks orgId and pmId together against PosPayMethod, so a pmId is tested within its
        // organisation.
        retValue.addValidator(
                new ForeignDatabaseValidator(
                PosPayMethod.class,
                new String[]{
                    "orgId",
                    "pmId"
                },
                2));
        retValue.registerLOVBean("pmId", LOVBeanMarks.POSPM());
        retValue.registerLOVBean("createUserId", LOVBeanMarks.USER());
        retValue.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());
        // orgId is marked read-only.
        retValue.registerReadOnlyFieldName("orgId");
        retValue.registerFormGroup("subpospayGroup1", bundle.getString("SUBPOSPAY_GROUP_1"));
        retValue.registerFormGroup("subpospayGroup2", bundle.getString("SUBPOSPAY_GROUP_2"));
        return retValue;
    }
}
