/*
 * Builds a master screen over EpRecure records and, when given a recurring-action context, opens
 * it in insert mode with values taken from a source document. The constructor wraps the configured
 * block in a Master with the application home and default security, builds the view from the
 * loaded app config, and adds a view-source action. action() reads the source object's location,
 * organisation, date, id and record key by bean property name, preloads them as criteria, then
 * starts an insert. srcAppCode and srcObject stay available through getters, and the block's
 * defaults applier receives this instance.
 */
package com.solrolin.app.docrecure;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.BundleControl;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.EnquiryViewBuilder;
import com.bririren.framework.Master;
import com.bririren.framework.MasterViewBuilder;
import com.bririren.framework.NotNullValidator;
import com.bririren.framework.ValueContext;
import com.bririren.framework.View;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.pq.PQMarks;
import com.bririren.persistence.sc.SystemConstantMarks;
import com.bririren.persistence.validator.ForeignDatabaseValidator;
import com.bririren.pst.entity.EpLoc;
import com.bririren.pst.entity.EpOrg;
import com.bririren.pst.entity.EpRecure;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.CreateRecurringActionValueContext;
import com.solrolin.epbtls.framework.DefaultSecurityControl;
import com.solrolin.epbtls.framework.action.ViewSourceAction;

import java.math.BigInteger;
import java.util.Date;
import java.util.HashSet;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 *
 * Responsible for DOCRECURE app logic.
 */
public class DOCRECURE extends AbstractApplication {
    
    private static final Log LOG = LogFactory.getLog(DOCRECURE.class);
    /**
     * The bundle is used by createEpRecureBlock for form group titles, so it must be declared
     * above epRecureBlock: field initializers run in declaration order.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("docrecure", BundleControl.getAppBundleControl());
    private final ApplicationHome applicationHome = new ApplicationHome(DOCRECURE.class.getSimpleName(), 
            EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), 
            EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    
    
    
    /**
     * Built during field initialization, before the constructor body runs, so masterView is still
     * unassigned at this point and is set only in the constructor.
     */
    private final Block epRecureBlock = createEpRecureBlock();
    private final Master master = new Master(epRecureBlock);
    private final View masterView;
    
    private String srcAppCode;
    private Object srcObject;
    
    
    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }
    
    @Override
    public View getApplicationView() {
        return masterView;
    }
    
    @Override
    public Block[] getBlocks() {
        return new Block[]{epRecureBlock};
    }
    
    @Override
    public int close(int closeCondition) {
        // Returns 0 when cleanup succeeds and 1 when it throws; the error is logged rather than
        // rethrown.
        try {
            masterView.cleanup();
            return 0;
        } catch (Throwable ex) {
            LOG.error(this, ex);
            return 1;
        }
    }
    
    @Override
    public ValueContext action(ValueContext valueContext) {
        try {
            // Any other context type is ignored, and the method still returns null.
            if (valueContext instanceof CreateRecurringActionValueContext) {
                srcAppCode = ((CreateRecurringActionValueContext) valueContext).getSrcAppCode();
                srcObject = ((CreateRecurringActionValueContext) valueContext).getSrcObject();
                MasterViewBuilder.setSearchStyle(masterView, 1);
                MasterViewBuilder.setVisualStyle(masterView, -1, 1);
                Set<CriteriaItem> criteriaItems = new HashSet<CriteriaItem>();
                CriteriaItem criteriaItem;
                criteriaItem = new CriteriaItem("locId", String.class);
                criteriaItem.setValue(BeanUtils.getProperty(srcObject, "locId"));
                criteriaItems.add(criteriaItem);
                criteriaItem = new CriteriaItem("orgId", String.class);
                criteriaItem.setValue(BeanUtils.getProperty(srcObject, "orgId"));
                criteriaItems.add(criteriaItem);
                criteriaItem = new CriteriaItem("srcCode", String.class);
                criteriaItem.setValue(srcAppCode);
                criteriaItems.add(criteriaItem);
                criteriaItem = new CriteriaItem("srcDocDate", Date.class);
                // PropertyUtils keeps docDate as a Date, whereas BeanUtils.getProperty returns a
                // String and would not fit the Date criterion.
                criteriaItem.setValue((Date) PropertyUtils.getProperty(srcObject, "docDate"));
                criteriaItems.add(criteriaItem);
                criteriaItem = new CriteriaItem("srcDocId", String.class);
                criteriaItem.setValue(BeanUtils.getProperty(srcObject, "docId"));
                criteriaItems.add(criteriaItem);
                criteriaItem = new CriteriaItem("srcRecKey", BigInteger.class);
                // recKey is read as a String and parsed, so a null or non-numeric key throws here
                // and the catch below skips the insert.
                criteriaItem.setValue(new BigInteger(BeanUtils.getProperty(srcObject, "recKey")));
                criteriaItems.add(criteriaItem);
                // The six criteria names match the read-only fields set in createEpRecureBlock,
                // which the user cannot edit afterwards.
                MasterViewBuilder.setPreloadedCriteriaItems(masterView, criteriaItems);
                criteriaItems.clear();
                // The insert is requested only after the criteria have been preloaded on the view.
                MasterViewBuilder.performInsert(masterView, -1);
            }
        } catch (Throwable ex) {
            LOG.error("error acting", ex);
        }
        // Always null, whether the context matched, did not match or failed.
        return null;
    }    
    
    
    public DOCRECURE() {
        // The value context and security control are attached before buildMasterView, because the
        // view is built from this master.
        this.master.addValueContext(applicationHome);
        this.master.setSecurityControl(new DefaultSecurityControl());
        this.masterView = MasterViewBuilder.buildMasterView(this.master, ConfigUtility.loadAppConfig(this, true));
        // The field names passed here, srcCode, srcRecKey and locId, are the same ones that
        // action() fills from the source document.
        Action viewSourceAction = new ViewSourceAction(this.masterView, -1, 3, "srcCode", "srcRecKey", "locId");
        EnquiryViewBuilder.installComponent(this.masterView, -1, viewSourceAction);
        EnquiryViewBuilder.installMenuItem(this.masterView, -1, new Action[] { viewSourceAction });
    }
    
    
    // getters
    public String getSrcAppCode() {
        return srcAppCode;
    }
    
    public Object getSrcObject() {
        return srcObject;
    }
    
    
    /**
     * Configures one block: status and type transforms, org, location and source-code name
     * lookups, and validators that require an existing organisation and location plus non-null
     * source fields.
     */
    private Block createEpRecureBlock() {
        Block block = new Block(EpRecure.class, EpRecureDBT.class);
        block.setDefaultsApplier(new EpRecureDefaultsApplier(this));
        block.addTransformSupport(SystemConstantMarks.EpRecure_StatusFlg());
        block.addTransformSupport(SystemConstantMarks.EpRecure_Type());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.Epappcharset_SrcCodeName());
        // orgId and locId must match existing EpOrg and EpLoc rows; the other four checks only
        // reject null source fields.
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpLoc.class, "locId", 2));
        block.addValidator(new NotNullValidator("srcCode", 2));
        block.addValidator(new NotNullValidator("srcDocDate", 2));
        block.addValidator(new NotNullValidator("srcDocId", 2));
        block.addValidator(new NotNullValidator("srcRecKey", 2));
        // Pick lists cover organisation, location and both user audit fields, even though orgId
        // and locId are also registered read-only below.
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("locId", LOVBeanMarks.LOC());
        block.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());
        block.registerLOVBean("createUserId", LOVBeanMarks.USER());
        block.registerReadOnlyFieldName("locId");
        block.registerReadOnlyFieldName("orgId");
        block.registerReadOnlyFieldName("srcCode");
        block.registerReadOnlyFieldName("srcDocDate");
        block.registerReadOnlyFieldName("srcDocId");
        block.registerReadOnlyFieldName("srcRecKey");
        // A missing bundle key throws MissingResourceException here, which fails construction of
        // the whole application.
        block.registerFormGroup("docrecureGroup1", bundle.getString("DOCRECURE_GROUP_1"));
        block.registerFormGroup("docrecureGroup2", bundle.getString("DOCRECURE_GROUP_2"));
        return block;
    }
    
}
