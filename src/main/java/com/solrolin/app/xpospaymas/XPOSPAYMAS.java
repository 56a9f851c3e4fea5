/*
 * Builds the maintenance screen for XposPayMethod records, which link a POS pay method to an org,
 * a shop and a bankAccId. Field initializers run in declaration order. The bundle and
 * ApplicationHome are created first, then the block, which needs both, then a Master over that
 * block. The constructor adds the home to the master as a value context, sets the security control
 * and builds the view from the app config. close delegates cleanup to that view.
 */
package com.solrolin.app.xpospaymas;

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
import com.bririren.pst.entity.Accmas;
import com.bririren.pst.entity.EpOrg;
import com.bririren.pst.entity.PosPayMethod;
import com.bririren.pst.entity.PosShopMas;
import com.bririren.pst.entity.XposPayMethod;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;

import java.util.ResourceBundle;

import javax.swing.JOptionPane;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class XPOSPAYMAS extends AbstractApplication {
    
    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }
    
    public View getApplicationView() {
        return masterView;
    }
    
    public Block[] getBlocks() {
        return new Block[] {xpospaymasBlock};
    }
    
    /**
     * Returns YES_OPTION once the view's cleanup succeeds; any throwable from cleanup is logged
     * and NO_OPTION is returned instead.
     */
    public int close(int closeCondition) {
        try {
            this.masterView.cleanup();
            
            return JOptionPane.YES_OPTION;
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
            return JOptionPane.NO_OPTION;
        }
    }
    
    /**
     * Called from a field initializer, so it may rely only on the instance fields declared above
     * xpospaymasBlock, bundle and applicationHome; declaring either of them later would leave it
     * null here.
     */
    private Block createXposPayMethodBlock() {
        Block block = new Block(XposPayMethod.class, XposPayMethodDBT.class);
        // The defaults applier fills orgId on new rows from the home org, which is why orgId is
        // registered read-only further down.
        block.setDefaultsApplier(new XposPayMethodDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.PosShopMas_ShopName());
        block.addTransformSupport(PQMarks.Accmas_BankAccName());
        
        // The automator keyed on pmId fills name from POS_PAY_METHOD.
        block.addAutomator(new CustomPospmAutomator());
        
        block.addValidator(new NotNullValidator("orgId", 2));
        block.addValidator(new NotNullValidator("pmId", 2));
        block.addValidator(new NotNullValidator("shopId", 2));
        // The combination of pmId, orgId and shopId must be unique across XposPayMethod rows.
        block.addValidator(new UniqueDatabaseValidator(XposPayMethod.class, new String[] {"pmId", "orgId", "shopId"}, 1));
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        block.addValidator(new ForeignDatabaseValidator(PosShopMas.class, "shopId", 2));
        // pmId is checked together with orgId, the same two-column key CustomPospmAutomator
        // queries.
        block.addValidator(new ForeignDatabaseValidator(PosPayMethod.class, new String[] {"pmId", "orgId"}, 2));
        // Links this bean's bankAccId with the accId column of Accmas.
        block.addValidator(new ForeignDatabaseValidator(Accmas.class, "accId", "bankAccId", 2));
        
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("shopId", LOVBeanMarks.POSSHOP());
        block.registerLOVBean("bankAccId", LOVBeanMarks.ACCMASBANK());
        block.registerLOVBean("pmId", LOVBeanMarks.POSPM());
        
        // orgId cannot be edited by the user; it comes from the defaults applier.
        block.registerReadOnlyFieldName("orgId");
        block.registerFormGroup("xpospaymasGroup1", bundle.getString("XPOSPAYMAS_GROUP_1"));
        block.registerFormGroup("xpospaymasGroup2", bundle.getString("XPOSPAYMAS_GROUP_2"));
        
        return block;
    }
    private static final Log LOG = LogFactory.getLog(XPOSPAYMAS.class);
    private final ResourceBundle bundle = ResourceBundle.getBundle("xpospaymas", BundleControl.getAppBundleControl());
    private final ApplicationHome applicationHome = new ApplicationHome(XPOSPAYMAS.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    private final Block xpospaymasBlock = createXposPayMethodBlock();
    /**
     * The Master wraps the same block instance that getBlocks returns.
     */
    private final Master master = new Master(xpospaymasBlock);
    private final View masterView;
    
    public XPOSPAYMAS() {
        this.master.addValueContext(applicationHome);
        this.master.setSecurityControl(new DefaultSecurityControl());
        
        // The view is built only after the master has its value context and its security control.
        this.masterView = MasterViewBuilder.buildMasterView(master, ConfigUtility.loadAppConfig(this, true));
    }
}
