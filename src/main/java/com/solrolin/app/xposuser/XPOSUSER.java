/*
 * Builds a screen application for maintaining XposUser records through a single block held by a
 * Master. Field initializers run first, in the order their declarations give: the bundle, then the
 * application home, then the block, then the master. The constructor body then gives the master
 * the home as a value context and a security control, and only after that builds the view from the
 * loaded app config. The block brings together several pieces: XposUserDBT for loading rows,
 * XposUserDefaultsApplier for new records, CustomUserAutomator for filling in the user name, plus
 * validators, value lists, password delegates and form groups.
 */
package com.solrolin.app.xposuser;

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
import com.bririren.pst.entity.EpOrg;
import com.bririren.pst.entity.EpUser;
import com.bririren.pst.entity.PosShopMas;
import com.bririren.pst.entity.XposUser;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;
import com.solrolin.epbtls.framework.delegate.PasswordEditorDelegate;
import com.solrolin.epbtls.framework.delegate.PasswordRendererDelegate;

import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class XPOSUSER extends AbstractApplication {

    public XPOSUSER() {
        // Java runs every instance field initializer before this body, so master and xposuserBlock
        // are already set here. The view is not, which is why masterView is assigned last.
        master.addValueContext(applicationHome);
        master.setSecurityControl(new DefaultSecurityControl());
        masterView = MasterViewBuilder.buildMasterView(master, ConfigUtility.loadAppConfig(this, true));
    }

    /**
     * Getter function for application home.
     */
    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    /**
     * Getter function for application view.
     */
    public View getApplicationView() {
        return masterView;
    }

    /**
     * Getter function for blocks.
     */
    public Block[] getBlocks() {
        return new Block[]{xposuserBlock};
    }

    /**
     * closeCondition is ignored. The method returns 0 when view cleanup succeeds and 1 when it
     * throws anything, including Errors, which are caught as Throwable and logged.
     */
    public int close(int closeCondition) {
        try {
            masterView.cleanup();
            return 0;
        } catch (Throwable ex) {
            LOG.error(this, ex);
            return 1;
        }
    }

    private Block createXposUserBlock() {
        // XposUserDBT is passed as a class, so the block gets the query-building code for this
        // entity without a shared instance.
        Block xposuserBlock = new Block(XposUser.class, XposUserDBT.class);
        // The defaults applier gets the same applicationHome that this class creates. Its org id
        // is therefore the one from EpbSharedObjects at construction time.
        xposuserBlock.setDefaultsApplier(new XposUserDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        xposuserBlock.addTransformSupport(PQMarks.EpOrg_Name());
        xposuserBlock.addTransformSupport(PQMarks.PosShopMas_ShopName());
        xposuserBlock.addTransformSupport(PQMarks.EpEmp_Name());
        xposuserBlock.addTransformSupport(SystemConstantMarks._SuppervisorFlg());
        xposuserBlock.addAutomator(new CustomUserAutomator());
        // orgId, userId and shopId are each checked for null. Uniqueness covers the pair userId
        // and shopId together, so one user can appear once per shop and in several shops.
        xposuserBlock.addValidator(new NotNullValidator("orgId", 2));
        xposuserBlock.addValidator(new NotNullValidator("userId", 2));
        xposuserBlock.addValidator(new NotNullValidator("shopId", 2));
        xposuserBlock.addValidator(new UniqueDatabaseValidator(XposUser.class, new String[]{"userId","shopId"}, 1));
        // Four fields are tied to other entity classes: orgId to EpOrg, shopId to PosShopMas,
        // userId to EpUser and empId to EpEmp. Only userId is passed as a String array.
        xposuserBlock.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        xposuserBlock.addValidator(new ForeignDatabaseValidator(PosShopMas.class, "shopId", 2));
        xposuserBlock.addValidator(new ForeignDatabaseValidator(EpUser.class, new String[] {"userId"}, 2));
        xposuserBlock.addValidator(new ForeignDatabaseValidator(EpEmp.class, "empId", 2));
        // userId, createUserId and lastupdateUserId all use the same USER value list.
        xposuserBlock.registerLOVBean("orgId", LOVBeanMarks.ORGSELF());
        xposuserBlock.registerLOVBean("shopId", LOVBeanMarks.POSSHOP());
        xposuserBlock.registerLOVBean("empId", LOVBeanMarks.EMPORG());
        xposuserBlock.registerLOVBean("userId", LOVBeanMarks.USER());
        xposuserBlock.registerLOVBean("approveCode", LOVBeanMarks.EPAPPALL());
        xposuserBlock.registerLOVBean("createUserId", LOVBeanMarks.USER());
        xposuserBlock.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());
        // userPwd gets both a renderer and an editor delegate, so showing and editing the field
        // both go through the password delegates.
        xposuserBlock.registerRendererDelegate("userPwd", new PasswordRendererDelegate("userPwd"));
        xposuserBlock.registerEditorDelegate("userPwd", new PasswordEditorDelegate("userPwd"));
        // getString throws MissingResourceException if either group key is missing from the
        // "xposuser" bundle. That would make construction of the application fail.
        xposuserBlock.registerFormGroup("xposuserGroup1", bundle.getString("XPOSUSER_GROUP_1"));
        xposuserBlock.registerFormGroup("xposuserGroup2", bundle.getString("XPOSUSER_GROUP_2"));
        return xposuserBlock;
    }

    private static final Log LOG = LogFactory.getLog(XPOSUSER.class);
    /**
     * Field order matters: bundle and applicationHome must be initialized before
     * createXposUserBlock runs for xposuserBlock, and xposuserBlock before master. Moving any of
     * them below the one that reads it passes null into the block or master.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("xposuser", BundleControl.getAppBundleControl());
    private final ApplicationHome applicationHome = new ApplicationHome(XPOSUSER.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    private final Block xposuserBlock = createXposUserBlock();
    private final Master master = new Master(xposuserBlock);
    private final View masterView;

}
