/*
 * Builds a project master screen: a header block of Projmas records with five sub-blocks, which
 * are expected cost lines, three ProjmasDtl blocks read through revenue, cost and expenses DBT
 * classes, and a purchase enquiry block of Enqpo rows. Each create method sets up one Block with
 * display transforms, validators, pick lists and, for the editable blocks, defaults and
 * automators. The constructor links the sub-blocks to the header, wraps them in a Master with
 * field privileges, and builds the view from the loaded app config. It then adds attachment and
 * view-source actions by view index. close only disposes of that view.
 */
package com.solrolin.app.projmas;

import com.bririren.beans.Enqpo;
import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.EnquiryViewBuilder;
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
import com.bririren.pst.entity.Plumas;
import com.bririren.pst.entity.Projmas;
import com.bririren.pst.entity.ProjmasDtl;
import com.bririren.pst.entity.ProjmasExpcost;
import com.bririren.pst.entity.Stkattr1Dtl;
import com.bririren.pst.entity.Stkattr2Dtl;
import com.bririren.pst.entity.Stkattr3Dtl;
import com.bririren.pst.entity.Stkattr4Dtl;
import com.bririren.pst.entity.Stkattr5Dtl;
import com.bririren.pst.entity.Stkmas;
import com.bririren.pst.entity.Stkuom;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;
import com.solrolin.epbtls.framework.action.ShowAttachmentAction;
import com.solrolin.epbtls.framework.action.ViewSourceAction;
import com.solrolin.epbtls.framework.automator.AutomatorMarks;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Application entry point; the framework reads the home, view and blocks through the three getters
 * and calls close on exit.
 */
public class PROJMAS extends AbstractApplication {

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
        // A new array is built on each call, with the header first and then the five sub-blocks;
        // it lists the expected cost block before revenue, matching the order used in addSubBlock.
        return new Block[]{projmasBlock, projmasExpcostBlock,
                projmasRevenueBlock, projmasCostBlock, projmasExpensesBlock ,enqpoBlock};
    }

    /**
     * The closeCondition argument is not read; any Throwable from cleanup is logged and turned
     * into return code 1, otherwise 0 is returned.
     */
    @Override
    public int close(int closeCondition) {
        try {
            masterView.cleanup();
            return 0;
        } catch (Throwable t) {
            LOG.error(this, t);
            return 1;
        }
    }
    private static final Log LOG = LogFactory.getLog(PROJMAS.class);
    //application home
    private final ApplicationHome applicationHome = new ApplicationHome(PROJMAS.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    //block
    private final Block projmasBlock = createProjmasBlock();
    /**
     * The blocks below have no initializer and are assigned in the constructor; final fields must
     * be set exactly once before it returns.
     */
    private final Block projmasRevenueBlock;
    private final Block projmasCostBlock;
    private final Block projmasExpensesBlock;
    /**
     * Initialized inline like projmasBlock, so it exists before the constructor body runs and adds
     * it as the first sub-block.
     */
    private final Block projmasExpcostBlock = createProjmasExpcostBlock();
    private final Block enqpoBlock;
    //master
    private final Master master;
    //view
    private final View masterView;

    /**
     * Field initializers run in textual order before this body, so applicationHome is already set
     * when createProjmasBlock reads it for the defaults applier; moving the applicationHome
     * declaration below projmasBlock would hand that applier a null home.
     */
    public PROJMAS() {
        projmasRevenueBlock = createProjmasRevenueBlock();
        projmasCostBlock = createProjmasCostBlock();
        projmasExpensesBlock = createProjmasExpensesBlock();
        enqpoBlock = createEnqpoBlock();
        //create master
        projmasBlock.addSubBlock(projmasExpcostBlock);
        // Sub-blocks are attached before the Master is created, so the Master receives a header
        // block that already carries all five children.
        projmasBlock.addSubBlock(projmasRevenueBlock);
        projmasBlock.addSubBlock(projmasCostBlock);
        projmasBlock.addSubBlock(projmasExpensesBlock);
        projmasBlock.addSubBlock(enqpoBlock);
        master = new Master(projmasBlock);
        // Makes the application home (charset, location, org and user taken from the shared
        // objects) available to the master as a value context.
        master.addValueContext(applicationHome);
        //security control
        DefaultSecurityControl securityControl = new DefaultSecurityControl();
        // Each call ties a field name to a privilege code, so access to that field is governed by
        // the user's right for the code; field names are matched as written here.
        securityControl.registerPrivilege(
                "costPirce",
                "COSTPRICE");
        securityControl.registerPrivilege(
                "trnCostPrice",
                "TRNCOSTPRICE");
        // Every price, discount, tax and line total field from here on shares the single PURPRICE
        // code, so one right controls them all together.
        securityControl.registerPrivilege(
                "stkNetPrice",
                "PURPRICE");
        securityControl.registerPrivilege(
                "stkRetailNetPrice",
                "PURPRICE");
        securityControl.registerPrivilege(
                "discNum",
                "PURPRICE");
        securityControl.registerPrivilege(
                "discChr",
                "PURPRICE");
        securityControl.registerPrivilege(
                "lineDiscChr",
                "PURPRICE");
        securityControl.registerPrivilege(
                "lineDiscNum",
                "PURPRICE");
        securityControl.registerPrivilege(
                "listPrice",
                "PURPRICE");
        securityControl.registerPrivilege(
                "netPrice",
                "PURPRICE");
        securityControl.registerPrivilege(
                "lineTotal",
                "PURPRICE");
        securityControl.registerPrivilege(
                "lineTotalAftdisc",
                "PURPRICE");
        securityControl.registerPrivilege(
                "lineTax",
                "PURPRICE");
        securityControl.registerPrivilege(
                "lineTotalNet",
                "PURPRICE");
        // Security is attached before the view is built in the next statement.
        master.setSecurityControl(securityControl);

        //view
        masterView = MasterViewBuilder.buildMasterView(master, ConfigUtility.loadAppConfig(this, true));
        // Standard modification is switched off for view indexes 1 to 4; index 0 and -1 are not
        // touched by these calls.
        MasterViewBuilder.setStandardModificationEnabled(masterView, 1, false);
        MasterViewBuilder.setStandardModificationEnabled(masterView, 2, false);
        MasterViewBuilder.setStandardModificationEnabled(masterView, 3, false);
        MasterViewBuilder.setStandardModificationEnabled(masterView, 4, false);
        // Index -1 is passed so the attachment action is installed with that index rather than
        // with one of the numbered sub-block indexes.
        Action showAttachmentAction = new ShowAttachmentAction(masterView, -1);
        // Indexes 1 to 3 get a view-source action keyed by the srcCode, srcRecKey and srcLocId
        // fields; index 4 instead uses a single "PON" field with 0 in the argument slot where the
        // others pass 3.
        Action blk1ViewSourceAction = new ViewSourceAction(masterView, 1, 3, "srcCode", "srcRecKey", "srcLocId");
        Action blk2ViewSourceAction = new ViewSourceAction(masterView, 2, 3, "srcCode", "srcRecKey", "srcLocId");
        Action blk3ViewSourceAction = new ViewSourceAction(masterView, 3, 3, "srcCode", "srcRecKey", "srcLocId");
        Action blk4ViewSourceAction = new ViewSourceAction(masterView, 4, 0, "PON");
        // Each action is installed twice, once as a component and once as a menu item; the same
        // Action instance backs both, so its enabled state and name are shared between them.
        EnquiryViewBuilder.installComponent(masterView, -1, showAttachmentAction);
        EnquiryViewBuilder.installComponent(masterView, 1, blk1ViewSourceAction);
        EnquiryViewBuilder.installComponent(masterView, 2, blk2ViewSourceAction);
        EnquiryViewBuilder.installComponent(masterView, 3, blk3ViewSourceAction);
        EnquiryViewBuilder.installComponent(masterView, 4, blk4ViewSourceAction);
        EnquiryViewBuilder.installMenuItem(masterView, -1, new Action[]{showAttachmentAction});
        EnquiryViewBuilder.installMenuItem(masterView, 1, new Action[]{blk1ViewSourceAction});
        EnquiryViewBuilder.installMenuItem(masterView, 2, new Action[]{blk2ViewSourceAction});
        EnquiryViewBuilder.installMenuItem(masterView, 3, new Action[]{blk3ViewSourceAction});
        EnquiryViewBuilder.installMenuItem(masterView, 4, new Action[]{blk4ViewSourceAction});
    }

    /**
     * Builds the editable header block. The defaults applier gets the home wrapped in
     * ApplicationHomeVariable, so new rows can draw on the session's org, location and user.
     * Transforms add display names for status, org, user, employee and the referenced project.
     * projId must be unique across Projmas rows.
     */
    private Block createProjmasBlock() {
        Block b = new Block(Projmas.class, ProjmasDBT.class);
        b.setDefaultsApplier(new ProjmasDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        b.addTransformSupport(SystemConstantMarks.Projmas_StatusFlg());
        b.addTransformSupport(PQMarks.EpOrg_Name());
        b.addTransformSupport(PQMarks.EpUser_Name());
        b.addTransformSupport(PQMarks.EpEmp_Name());
        b.addTransformSupport(PQMarks.Projmas_RefProjName());
        b.addValidator(new NotNullValidator("projId", 2));
        b.addValidator(new NotNullValidator("name", 2));
        b.addValidator(new UniqueDatabaseValidator(Projmas.class, new String[]{"projId"}, 1));
        b.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        b.addValidator(new ForeignDatabaseValidator(EpEmp.class, "empId", 2));
        b.addValidator(new ForeignDatabaseValidator(EpUser.class, "userId", 2));
        // The four-argument form checks refProjId against Projmas.projId, so a project may only
        // reference an existing project.
        b.addValidator(new ForeignDatabaseValidator(Projmas.class, "projId", "refProjId", 2));
        // orgId uses the ORGSELF list here, while the expected cost block uses ORG for its orgId.
        b.registerLOVBean("orgId", LOVBeanMarks.ORGSELF());
        b.registerLOVBean("empId", LOVBeanMarks.EMP());
        b.registerLOVBean("refProjId", LOVBeanMarks.PROJMAS());
        b.registerLOVBean("userId", LOVBeanMarks.USER());
        // The create and last-update user fields get the same USER list as userId.
        b.registerLOVBean("createUserId", LOVBeanMarks.USER());
        b.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());
        return b;
    }    

    /**
     * Builds the editable expected cost lines. Stock, quantity, UOM, list price, discount and net
     * price automators are added in this order. Eight fields are checked for null, and stock, PLU,
     * the five attributes and the UOM are checked against their master tables.
     */
    private Block createProjmasExpcostBlock() {
        Block b = new Block(ProjmasExpcost.class, ProjmasExpcostDBT.class);
        b.setDefaultsApplier(new ProjmasExpcostDefaultsApplier());
        b.addTransformSupport(PQMarks.StkmasAttr1_Name());
        b.addTransformSupport(PQMarks.StkmasAttr2_Name());
        b.addTransformSupport(PQMarks.Stkattr3Dtl_Name());
        b.addTransformSupport(PQMarks.Stkattr4Dtl_Name());
        b.addTransformSupport(PQMarks.Stkattr5Dtl_Name());
        b.addTransformSupport(PQMarks.Stkuom_UomIdName());
        b.addTransformSupport(PQMarks.Stkuom_UomName());
        b.addTransformSupport(SystemConstantMarks.Poline_LineType());
        b.addAutomator(AutomatorMarks.StkIdAutomator());
        b.addAutomator(AutomatorMarks.StkQtyAutomator());
        b.addAutomator(AutomatorMarks.UomQtyAutomator());
        b.addAutomator(AutomatorMarks.UomRatioAutomator());
        b.addAutomator(AutomatorMarks.ListPriceAutomator());
        b.addAutomator(AutomatorMarks.DiscChrAutomator());
        b.addAutomator(AutomatorMarks.DiscNumAutomator());
        b.addAutomator(AutomatorMarks.NetPriceAutomator());
        b.addValidator(new NotNullValidator("projId", 2));
        b.addValidator(new NotNullValidator("uomRatio", 2));
        b.addValidator(new NotNullValidator("uomQty", 2));
        b.addValidator(new NotNullValidator("stkQty", 2));
        b.addValidator(new NotNullValidator("discNum", 2));
        b.addValidator(new NotNullValidator("netPrice", 2));
        b.addValidator(new NotNullValidator("listPrice", 2));
        b.addValidator(new NotNullValidator("name", 2));
        b.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        b.addValidator(new ForeignDatabaseValidator(Projmas.class, "projId", 2));
        b.addValidator(new ForeignDatabaseValidator(Plumas.class, "pluId", 2));
        b.addValidator(new ForeignDatabaseValidator(Stkattr1Dtl.class, "stkattr1", 2));
        b.addValidator(new ForeignDatabaseValidator(Stkattr2Dtl.class, "stkattr2", 2));
        b.addValidator(new ForeignDatabaseValidator(Stkattr3Dtl.class, "stkattr3", 2));
        b.addValidator(new ForeignDatabaseValidator(Stkattr4Dtl.class, "stkattr4", 2));
        b.addValidator(new ForeignDatabaseValidator(Stkattr5Dtl.class, "stkattr5", 2));
        // Stkuom is checked twice: once on uomId directly, and once with the uom field mapped onto
        // Stkuom.uomId, so both the code and the entered UOM must exist.
        b.addValidator(new ForeignDatabaseValidator(Stkuom.class, "uomId", 2));
        b.addValidator(new ForeignDatabaseValidator(Stkuom.class, "uomId", "uom", 2));
        b.registerLOVBean("orgId", LOVBeanMarks.ORG());
        b.registerLOVBean("stkId", LOVBeanMarks.ITEMMAS());
        b.registerLOVBean("pluId", LOVBeanMarks.PLUMAS());
        b.registerLOVBean("stkattr1", LOVBeanMarks.STKMASATTR1());
        b.registerLOVBean("stkattr2", LOVBeanMarks.STKMASATTR2());
        b.registerLOVBean("stkattr3", LOVBeanMarks.STKATTRDTL3());
        b.registerLOVBean("stkattr4", LOVBeanMarks.STKATTRDTL4());
        b.registerLOVBean("stkattr5", LOVBeanMarks.STKATTRDTL5());
        b.registerLOVBean("uom", LOVBeanMarks.STKUOM());
        // uomId gets a pick list even though it is registered as read-only below; projId and
        // discNum are likewise read-only yet required by the null validators above.
        b.registerLOVBean("uomId", LOVBeanMarks.STKUOM());
        // The five attribute id fields are read-only here.
        b.registerReadOnlyFieldName("stkattr1Id");
        b.registerReadOnlyFieldName("stkattr2Id");
        b.registerReadOnlyFieldName("stkattr3Id");
        b.registerReadOnlyFieldName("stkattr4Id");
        b.registerReadOnlyFieldName("stkattr5Id");
        b.registerReadOnlyFieldName("uomId");
        b.registerReadOnlyFieldName("projId");
        b.registerReadOnlyFieldName("discNum");
        return b;
    }

    /**
     * Read-only revenue detail view over ProjmasDtl, with display transforms only: no defaults,
     * validators or pick lists are set. The cost and expenses blocks below share the same entity
     * and transform list; only the DBT class that selects the rows differs.
     */
    private Block createProjmasRevenueBlock() {
        Block b = new Block(ProjmasDtl.class, ProjmasRevenueDBT.class);
        b.addTransformSupport(SystemConstantMarks.Quotline_LineType());
        b.addTransformSupport(PQMarks.EpDept_Name());
        b.addTransformSupport(PQMarks.Stkuom_UomIdName());
        b.addTransformSupport(PQMarks.Stkuom_UomName());
        b.addTransformSupport(PQMarks.Storemas_Name());
        b.addTransformSupport(PQMarks.Epappcharset_SrcCodeName());
        b.addTransformSupport(PQMarks.Projmas_Name());
        b.addTransformSupport(PQMarks.EpOrg_Name());
        return b;
    }    

    /**
     * Same setup as the revenue block, with rows supplied through ProjmasCostDBT.
     */
    private Block createProjmasCostBlock() {
        Block b = new Block(ProjmasDtl.class, ProjmasCostDBT.class);
        b.addTransformSupport(SystemConstantMarks.Quotline_LineType());
        b.addTransformSupport(PQMarks.EpDept_Name());
        b.addTransformSupport(PQMarks.Stkuom_UomIdName());
        b.addTransformSupport(PQMarks.Stkuom_UomName());
        b.addTransformSupport(PQMarks.Storemas_Name());
        b.addTransformSupport(PQMarks.Epappcharset_SrcCodeName());
        b.addTransformSupport(PQMarks.Projmas_Name());
        b.addTransformSupport(PQMarks.EpOrg_Name());
        return b;
    }    

    /**
     * Same setup as the revenue block, with rows supplied through ProjmasExpensesDBT.
     */
    private Block createProjmasExpensesBlock() {
        Block b = new Block(ProjmasDtl.class, ProjmasExpensesDBT.class);
        b.addTransformSupport(SystemConstantMarks.Quotline_LineType());
        b.addTransformSupport(PQMarks.EpDept_Name());
        b.addTransformSupport(PQMarks.Stkuom_UomIdName());
        b.addTransformSupport(PQMarks.Stkuom_UomName());
        b.addTransformSupport(PQMarks.Storemas_Name());
        b.addTransformSupport(PQMarks.Epappcharset_SrcCodeName());
        b.addTransformSupport(PQMarks.Projmas_Name());
        b.addTransformSupport(PQMarks.EpOrg_Name());
        return b;
    }

    /**
     * Purchase enquiry block over Enqpo rows supplied by EnqpoDBT. Only display transforms are
     * added: names for location, store, trade, stock attributes, categories, delivery and purchase
     * codes. It also gets system constant decodes for consignment, outstanding, status, line type,
     * weight UOM, complete and kit flags. With no validators, defaults or pick lists, it serves as
     * a lookup list of purchase lines.
     */
    private Block createEnqpoBlock() {
        Block b = new Block(Enqpo.class, EnqpoDBT.class);
        b.addTransformSupport(PQMarks.EpLoc_Name());
        b.addTransformSupport(PQMarks.Storemas_Name());
        b.addTransformSupport(PQMarks.EpUser_Name());
        b.addTransformSupport(PQMarks.EpDept_Name());
        b.addTransformSupport(PQMarks.Trade_Name());
        b.addTransformSupport(PQMarks.Stkuom_Name());
        b.addTransformSupport(PQMarks.StkmasAttr1_Name());
        b.addTransformSupport(PQMarks.StkmasAttr2_Name());
        b.addTransformSupport(PQMarks.Stkattr3Dtl_Name());
        b.addTransformSupport(PQMarks.Stkattr4Dtl_Name());
        b.addTransformSupport(PQMarks.Stkattr5Dtl_Name());
        b.addTransformSupport(PQMarks.Stkbrand_Name());
        b.addTransformSupport(PQMarks.Stkcat1_Name());
        b.addTransformSupport(PQMarks.Stkcat2_Name());
        b.addTransformSupport(PQMarks.Stkcat3_Name());
        b.addTransformSupport(PQMarks.Stkcat4_Name());
        b.addTransformSupport(PQMarks.Stkcat5_Name());
        b.addTransformSupport(PQMarks.Stkcat6_Name());
        b.addTransformSupport(PQMarks.Stkcat7_Name());
        b.addTransformSupport(PQMarks.Stkcat8_Name());
        b.addTransformSupport(PQMarks.Assortment_Name());
        b.addTransformSupport(PQMarks.EpEmp_Name());
        b.addTransformSupport(PQMarks.Projmas_Name());
        b.addTransformSupport(PQMarks.Epappcharset_SrcCodeName());
        b.addTransformSupport(PQMarks.Dlycode_Name());
        b.addTransformSupport(PQMarks.Dlytype_Name());
        b.addTransformSupport(PQMarks.EpZone_DlyzoneName());
        b.addTransformSupport(PQMarks.Stkhs_Name());
        b.addTransformSupport(PQMarks.Marking_Name());
        b.addTransformSupport(PQMarks.EpOrg_Name());
        b.addTransformSupport(PQMarks.Purcat1_Name());
        b.addTransformSupport(PQMarks.Purcat2_Name());
        b.addTransformSupport(PQMarks.Purcat3_Name());
        b.addTransformSupport(PQMarks.Purtype_Name());
        b.addTransformSupport(PQMarks.EpTerm_Name());
        b.addTransformSupport(PQMarks.Transport_Name());
        b.addTransformSupport(PQMarks.Mlvessel_Name());
        // System constant transforms start here and decode stored flag values into their display
        // text for the enquiry columns.
        b.addTransformSupport(SystemConstantMarks.Enqpo_Consignment_Flg());
        b.addTransformSupport(SystemConstantMarks.Enqpo_Outstanding());
        b.addTransformSupport(SystemConstantMarks.Enqpo_Grdatelaterthandlydate());
        b.addTransformSupport(SystemConstantMarks.Pomas_StatusFlg());
        b.addTransformSupport(SystemConstantMarks.Poline_LineType());
        b.addTransformSupport(SystemConstantMarks.Poline_UnitWeightUom());
        b.addTransformSupport(SystemConstantMarks._CompleteFlg());
        b.addTransformSupport(SystemConstantMarks.BidistView_KitFlg());
        return b;
    }
}
