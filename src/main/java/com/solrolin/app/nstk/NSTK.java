/*
 * Builds a record enquiry screen around one master block over Nstkmas and ten child blocks. Each
 * block pairs an entity class with a DBT class and is set up with transform supports, pick-list
 * beans, defaults appliers, automators and validators. Field initializers create the blocks in
 * declaration order once applicationHome exists. The constructor then nests every child under the
 * master, wraps the master in an Enquiry with a privilege control, builds the view from the
 * application config, and installs preloaded search criteria, import, transition, stock-quantity
 * and view-source actions. The public getters hand this wiring to the framework, and close tears
 * the view down.
 */
package com.solrolin.app.nstk;

import com.bririren.beans.DocumentTrace;
import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Enquiry;
import com.bririren.framework.EnquiryViewBuilder;
import com.bririren.framework.NotNullValidator;
import com.bririren.framework.View;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.pq.PQMarks;
import com.bririren.persistence.sc.SystemConstantMarks;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.persistence.validator.ForeignDatabaseValidator;
import com.bririren.pst.entity.Customer;
import com.bririren.pst.entity.EpOrg;
import com.bririren.pst.entity.EpTax;
import com.bririren.pst.entity.Invmove;
import com.bririren.pst.entity.Nstkmas;
import com.bririren.pst.entity.NstkmasAlt;
import com.bririren.pst.entity.NstkmasAttr1;
import com.bririren.pst.entity.NstkmasAttr2;
import com.bririren.pst.entity.NstkmasCust;
import com.bririren.pst.entity.NstkmasOrg;
import com.bririren.pst.entity.NstkmasRet;
import com.bririren.pst.entity.NstkmasSupp;
import com.bririren.pst.entity.NstkmasUom;
import com.bririren.pst.entity.NstkmasWh;
import com.bririren.pst.entity.Pptype;
import com.bririren.pst.entity.Qc;
import com.bririren.pst.entity.Stkattr1Dtl;
import com.bririren.pst.entity.Stkattr2Dtl;
import com.bririren.pst.entity.Stkgl;
import com.bririren.pst.entity.Stkmas;
import com.bririren.pst.entity.Stkuom;
import com.bririren.pst.entity.Storemas;
import com.bririren.pst.entity.Supplier;
import com.bririren.pst.entity.Suppliergroup;
import com.bririren.pst.entity.Whbinmas;
import com.bririren.pst.entity.Whmas;
import com.bririren.pst.entity.Whzonemas;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;
import com.solrolin.epbtls.framework.DocumentStandardFunctionPanel;
import com.solrolin.epbtls.framework.DocumentTransitionFunctionGroup;
import com.solrolin.epbtls.framework.action.PushImportDocumentLineAction;
import com.solrolin.epbtls.framework.action.StockQuantityAction;
import com.solrolin.epbtls.framework.action.ViewSourceAction;
import com.solrolin.epbtls.framework.automator.AutomatorMarks;
import com.solrolin.epbtls.framework.reformer.CriteriaReformerMarks;

import java.util.Date;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Every field is final and set once while the instance is built; the public methods only return
 * those objects or clean up the view.
 */
public class NSTK extends AbstractApplication {

    /**
     * Returns the home created during field initialization from the charset, location,
     * organisation and user held in EpbSharedObjects at that moment.
     */
    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    /**
     * Returns the view the constructor built, so it is non-null only after the constructor has
     * completed.
     */
    public View getApplicationView() {
        return enquiryView;
    }

    /**
     * Allocates a fresh array on every call: the master comes first, then the children in the same
     * order the constructor attaches them, with the trace block last.
     */
    public Block[] getBlocks() {
        return new Block[]{nstkmasBlock, nstkmasAttr1Block, nstkmasAttr2Block, nstkmasCustBlock, nstkmasSuppBlock, nstkmasAltBlock, nstkmasRetBlock, nstkmasOrgBlock, nstkmasWhBlock, nstkmasUomBlock, documentTraceBlock};
    }

    /**
     * Returns 0 when view cleanup completes and 1 when it throws anything, Errors included; the
     * throwable is logged and reported through the return code instead of propagating to the
     * caller.
     */
    public int close(int closeCondition) {
        try {
            enquiryView.cleanup();
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
            return 1;
        }
        return 0;
    }

    /**
     * Master block: it gets no validators of its own, only transform supports and pick lists for
     * its many id fields.
     */
    private Block createNstkmasBlock() {
        Block block = new Block(Nstkmas.class, NstkmasDBT.class);
        // PQMarks entries are paired with id fields such as location, organisation, user, unit,
        // brand and the eight category levels.
        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.EpOrg_StkorgName());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.Stkuom_Name());
        block.addTransformSupport(PQMarks.Stkuom_SuomName());
        block.addTransformSupport(PQMarks.Stkuom_PuomName());
        block.addTransformSupport(PQMarks.Stkmas_RefStkName());
        block.addTransformSupport(PQMarks.Stkbrand_Name());
        block.addTransformSupport(PQMarks.Stkcat1_Name());
        block.addTransformSupport(PQMarks.Stkcat2_Name());
        block.addTransformSupport(PQMarks.Stkcat3_Name());
        block.addTransformSupport(PQMarks.Stkcat4_Name());
        block.addTransformSupport(PQMarks.Stkcat5_Name());
        block.addTransformSupport(PQMarks.Stkcat6_Name());
        block.addTransformSupport(PQMarks.Stkcat7_Name());
        block.addTransformSupport(PQMarks.Stkcat8_Name());
        block.addTransformSupport(PQMarks.Stkmaspur_Name());
        block.addTransformSupport(PQMarks.Stkmassale_Name());
        block.addTransformSupport(PQMarks.Stkhs_Name());
        block.addTransformSupport(PQMarks.Iqc_Name());
        block.addTransformSupport(PQMarks.Whpackage_Name());
        // SystemConstantMarks entries cover the flag and type columns; the ones starting with an
        // underscore carry no table prefix, unlike Stkmas_ or Nstkmas_.
        block.addTransformSupport(SystemConstantMarks.Stkmas_AbcType());
        block.addTransformSupport(SystemConstantMarks.Stkmas_BoContFlg());
        block.addTransformSupport(SystemConstantMarks.Stkmas_CostType());
        block.addTransformSupport(SystemConstantMarks.Stkmas_DlyType());
        block.addTransformSupport(SystemConstantMarks.Invinrline_LineType());
        block.addTransformSupport(SystemConstantMarks.Stkmas_Source());
        block.addTransformSupport(SystemConstantMarks.Enqdoc_StatusFlg());
        block.addTransformSupport(SystemConstantMarks.Nstkmas_StkstatusFlg());
        block.addTransformSupport(SystemConstantMarks.Stkmas_Type());
        block.addTransformSupport(SystemConstantMarks.Stkmas_UnitWeightUom());
        block.addTransformSupport(SystemConstantMarks._Stkattr1Flg());
        block.addTransformSupport(SystemConstantMarks._Stkattr2Flg());
        block.addTransformSupport(SystemConstantMarks._Stkattr3Flg());
        block.addTransformSupport(SystemConstantMarks._Stkattr4Flg());
        block.addTransformSupport(SystemConstantMarks._Stkattr5Flg());
        block.addTransformSupport(SystemConstantMarks._Batch1ContFlg());
        block.addTransformSupport(SystemConstantMarks._Batch2ContFlg());
        block.addTransformSupport(SystemConstantMarks._Batch3ContFlg());
        block.addTransformSupport(SystemConstantMarks._Batch4ContFlg());
        block.addTransformSupport(SystemConstantMarks._SrnContFlg());
        block.addTransformSupport(SystemConstantMarks._UomContFlg());
        block.addTransformSupport(SystemConstantMarks._RefFlg1());
        block.addTransformSupport(SystemConstantMarks._RefFlg2());
        block.addTransformSupport(SystemConstantMarks._RefFlg3());
        block.addTransformSupport(SystemConstantMarks._RefFlg4());
        block.addTransformSupport(SystemConstantMarks._HomecurrFlg());
        block.addTransformSupport(SystemConstantMarks._TaxFlg());
        block.addTransformSupport(SystemConstantMarks._TaxonlyFlg());
        block.addTransformSupport(SystemConstantMarks._VipDiscFlg());
        block.addTransformSupport(SystemConstantMarks._HeadDiscFlg());
        block.addTransformSupport(SystemConstantMarks._SumType());
        block.addTransformSupport(SystemConstantMarks._BulkFlg());
        block.addTransformSupport(SystemConstantMarks._BfFlg());
        block.addTransformSupport(SystemConstantMarks._RaeFlg());
        block.addTransformSupport(SystemConstantMarks._BondedFlg());
        // LOV beans are keyed by field name, and one bean can serve several fields: stkId and
        // refStkId both use ITEMMAS, and userId, createUserId and lastupdateUserId all use USER.
        block.registerLOVBean("stkId", LOVBeanMarks.ITEMMAS());
        block.registerLOVBean("userId", LOVBeanMarks.USER());
        block.registerLOVBean("empId", LOVBeanMarks.EMP());
        block.registerLOVBean("deptId", LOVBeanMarks.DEPT());
        block.registerLOVBean("stkorgId", LOVBeanMarks.ORGSELF());
        block.registerLOVBean("locId", LOVBeanMarks.LOC());
        block.registerLOVBean("iqcId", LOVBeanMarks.QC());
        block.registerLOVBean("stkattr1Id", LOVBeanMarks.STKATTR1());
        block.registerLOVBean("stkattr2Id", LOVBeanMarks.STKATTR2());
        block.registerLOVBean("stkattr3Id", LOVBeanMarks.STKATTR3());
        block.registerLOVBean("stkattr4Id", LOVBeanMarks.STKATTR4());
        block.registerLOVBean("stkattr5Id", LOVBeanMarks.STKATTR5());
        block.registerLOVBean("brandId", LOVBeanMarks.STKSTKBRAND());
        block.registerLOVBean("cat1Id", LOVBeanMarks.STKSTKCAT1());
        block.registerLOVBean("cat2Id", LOVBeanMarks.STKSTKCAT2());
        block.registerLOVBean("cat3Id", LOVBeanMarks.STKSTKCAT3());
        block.registerLOVBean("cat4Id", LOVBeanMarks.STKSTKCAT4());
        block.registerLOVBean("cat5Id", LOVBeanMarks.STKSTKCAT5());
        block.registerLOVBean("cat6Id", LOVBeanMarks.STKSTKCAT6());
        block.registerLOVBean("cat7Id", LOVBeanMarks.STKSTKCAT7());
        block.registerLOVBean("cat8Id", LOVBeanMarks.STKSTKCAT8());
        block.registerLOVBean("hsId", LOVBeanMarks.STKHS());
        block.registerLOVBean("stkmaspurId", LOVBeanMarks.STKMASPUR());
        block.registerLOVBean("stkmassaleId", LOVBeanMarks.STKMASSALE());
        // The three unit fields uomId, puomId and suomId share the same STKUOM list.
        block.registerLOVBean("uomId", LOVBeanMarks.STKUOM());
        block.registerLOVBean("puomId", LOVBeanMarks.STKUOM());
        block.registerLOVBean("suomId", LOVBeanMarks.STKUOM());
        block.registerLOVBean("whpackageId", LOVBeanMarks.WHPACKAGE());
        block.registerLOVBean("createUserId", LOVBeanMarks.USER());
        block.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());
        block.registerLOVBean("refStkId", LOVBeanMarks.ITEMMAS());
        return block;
    }

    /**
     * Attribute-1 lines: stkattr1 must be present and must match an existing Stkattr1Dtl row.
     */
    private Block createNstkmasAttr1Block() {
        Block block = new Block(NstkmasAttr1.class, NstkmasAttr1DBT.class);
        block.addValidator(new NotNullValidator("stkattr1", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkattr1Dtl.class, "stkattr1", 2));
        return block;
    }

    /**
     * Same pattern as the attribute-1 block, checked against Stkattr2Dtl.
     */
    private Block createNstkmasAttr2Block() {
        Block block = new Block(NstkmasAttr2.class, NstkmasAttr2DBT.class);
        block.addValidator(new NotNullValidator("stkattr2", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkattr2Dtl.class, "stkattr2", 2));
        return block;
    }

    /**
     * Customer lines: orgId and stkIdCust are required, and orgId must be an existing EpOrg.
     */
    private Block createNstkmasCustBlock() {
        Block block = new Block(NstkmasCust.class, NstkmasCustDBT.class);
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.Customer_Name());
        block.addTransformSupport(PQMarks.Customergroup_Name());
        block.addValidator(new NotNullValidator("orgId", 2));
        block.addValidator(new NotNullValidator("stkIdCust", 2));
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        // The customer is checked on the composite key orgId plus custId, so a customer valid in
        // one organisation does not pass for another.
        block.addValidator(new ForeignDatabaseValidator(Customer.class, new String[]{"orgId", "custId"}, 2));
        return block;
    }

    /**
     * Supplier lines, the most heavily constrained child: they get a defaults applier, four
     * automators, seven required fields and four foreign checks.
     */
    private Block createNstkmasSuppBlock() {
        Block block = new Block(NstkmasSupp.class, NstkmasSuppDBT.class);
        // The defaults applier wraps applicationHome, which only works because that field is
        // declared, and so initialized, above nstkmasSuppBlock; if it moved below, this would
        // receive null.
        block.setDefaultsApplier(new NstkmasSuppDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.Supplier_Name());
        block.addTransformSupport(PQMarks.Suppliergroup_Name());
        block.addTransformSupport(PQMarks.Iqc_Name());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(SystemConstantMarks.StkmasSupp_StatusFlg());
        // The four price and discount automators are registered in this sequence: list price,
        // discount characters, net price, discount number.
        block.addAutomator(AutomatorMarks.ListPriceAutomator());
        block.addAutomator(AutomatorMarks.DiscChrAutomator());
        block.addAutomator(AutomatorMarks.NetPriceAutomator());
        block.addAutomator(AutomatorMarks.DiscNumAutomator());
        // Besides the keys, leadTime, iqcLeadtime, listPrice, discNum and netPrice must all be
        // filled.
        block.addValidator(new NotNullValidator("orgId", 2));
        block.addValidator(new NotNullValidator("stkIdSupp", 2));
        block.addValidator(new NotNullValidator("leadTime", 2));
        block.addValidator(new NotNullValidator("iqcLeadtime", 2));
        block.addValidator(new NotNullValidator("listPrice", 2));
        block.addValidator(new NotNullValidator("discNum", 2));
        block.addValidator(new NotNullValidator("netPrice", 2));
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        // Supplier is validated on orgId plus suppId, the same composite form used for customers.
        block.addValidator(new ForeignDatabaseValidator(Supplier.class, new String[]{"orgId", "suppId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Suppliergroup.class, "suppliergroupId", 2));
        // This form names two fields: Qc's key qcId is matched against this block's iqcId.
        block.addValidator(new ForeignDatabaseValidator(Qc.class, "qcId", "iqcId", 2));
        return block;
    }

    /**
     * Alternative-item lines. Its defaults applier also depends on applicationHome being set, for
     * the same field-order reason as the supplier block.
     */
    private Block createNstkmasAltBlock() {
        Block block = new Block(NstkmasAlt.class, NstkmasAltDBT.class);
        block.setDefaultsApplier(new NstkmasAltDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.Stkmas_StkAltName());
        block.addTransformSupport(SystemConstantMarks._MrpFlg());
        block.addValidator(new NotNullValidator("orgId", 2));
        block.addValidator(new NotNullValidator("stkIdAlt", 2));
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        // stkIdAlt must name an existing Stkmas row, matched through that entity's stkId key.
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", "stkIdAlt", 2));
        return block;
    }

    /**
     * Return-item lines: orgId and stkIdRet are required, and stkIdRet must match a Stkmas stkId.
     */
    private Block createNstkmasRetBlock() {
        Block block = new Block(NstkmasRet.class, NstkmasRetDBT.class);
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.Stkmas_StkRetName());
        block.addValidator(new NotNullValidator("orgId", 2));
        block.addValidator(new NotNullValidator("stkIdRet", 2));
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", "stkIdRet", 2));
        return block;
    }

    /**
     * Per-organisation settings. orgId is the only required field; every other reference is
     * checked against its master table.
     */
    private Block createNstkmasOrgBlock() {
        Block block = new Block(NstkmasOrg.class, NstkmasOrgDBT.class);
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.Iqc_Name());
        block.addTransformSupport(PQMarks.Stkgl_Name());
        block.addTransformSupport(PQMarks.Invmove_Name());
        block.addTransformSupport(PQMarks.Pptype_Name());
        block.addTransformSupport(SystemConstantMarks.PurchargeOrg_DisType());
        block.addTransformSupport(SystemConstantMarks._PostaccFlg());
        block.addValidator(new NotNullValidator("orgId", 2));
        block.addValidator(new ForeignDatabaseValidator(Qc.class, "qcId", "iqcId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        // Input and output tax ids are each checked against EpTax on orgId plus taxId, so a tax
        // code must exist in the line's own organisation.
        block.addValidator(new ForeignDatabaseValidator(EpTax.class, new String[]{"orgId", "taxId"}, new String[]{"orgId", "inputTaxId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(EpTax.class, new String[]{"orgId", "taxId"}, new String[]{"orgId", "outputTaxId"}, 2));
        // Stkgl is scoped by organisation in the same way, while Pptype and Invmove are checked on
        // a single id.
        block.addValidator(new ForeignDatabaseValidator(Stkgl.class, new String[]{"orgId", "stkglId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Pptype.class, "pptypeId", 2));
        block.addValidator(new ForeignDatabaseValidator(Invmove.class, "invmoveId", 2));
        return block;
    }

    /**
     * Per-organisation default locations: orgId is required, and the default store, warehouse,
     * zone and bin are each checked against their own master entity.
     */
    private Block createNstkmasWhBlock() {
        Block block = new Block(NstkmasWh.class, NstkmasWhDBT.class);
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.Storemas_DefStoreName());
        block.addTransformSupport(PQMarks.Whmas_DefWhName());
        // Both zone names come from EpZone, while the defZoneId validator below uses Whzonemas.
        block.addTransformSupport(PQMarks.EpZone_DefZoneName());
        block.addTransformSupport(PQMarks.EpZone_DlyzoneName());
        block.addValidator(new NotNullValidator("orgId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        block.addValidator(new ForeignDatabaseValidator(Storemas.class, "storeId", "defStoreId", 2));
        block.addValidator(new ForeignDatabaseValidator(Whmas.class, "whId", "defWhId", 2));
        block.addValidator(new ForeignDatabaseValidator(Whzonemas.class, "whzoneId", "defZoneId", 2));
        block.addValidator(new ForeignDatabaseValidator(Whbinmas.class, "whbinId", "defBinId", 2));
        return block;
    }

    /**
     * Unit conversion lines. Its defaults applier takes no home, unlike the supplier and
     * alternative blocks, and the UomRatioAutomator is attached alongside it.
     */
    private Block createNstkmasUomBlock() {
        Block block = new Block(NstkmasUom.class, NstkmasUomDBT.class);
        block.setDefaultsApplier(new NstkmasUomDefaultsApplier());
        block.addTransformSupport(PQMarks.Stkuom_Name());
        block.addAutomator(AutomatorMarks.UomRatioAutomator());
        // uomId and uomRatio are both required, and uomId must exist in Stkuom.
        block.addValidator(new NotNullValidator("uomId", 2));
        block.addValidator(new NotNullValidator("uomRatio", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkuom.class, "uomId", 2));
        return block;
    }

    /**
     * Document trace rows: this block has no validators, only transform supports for the source
     * application, user, action type and status.
     */
    private Block createDocumentTraceBlock() {
        Block block = new Block(DocumentTrace.class, DocumentTraceDBT.class);
        block.addTransformSupport(PQMarks.Epappcharset_SrcAppName());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(SystemConstantMarks.EpDoctrace_ActionType());
        block.addTransformSupport(SystemConstantMarks.Enqdoc_StatusFlg());
        return block;
    }

    private static final Log LOG = LogFactory.getLog(NSTK.class);
    /**
     * Instance fields initialize in the order they appear, and all of them run before the
     * constructor body. applicationHome must therefore stay above the block fields, because two
     * block factories read it.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(NSTK.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    /**
     * Each block is built by its factory as a field initializer, so each one exists, unlinked,
     * before the constructor nests them.
     */
    private final Block nstkmasBlock = createNstkmasBlock();
    private final Block nstkmasAttr1Block = createNstkmasAttr1Block();
    private final Block nstkmasAttr2Block = createNstkmasAttr2Block();
    private final Block nstkmasCustBlock = createNstkmasCustBlock();
    private final Block nstkmasSuppBlock = createNstkmasSuppBlock();
    private final Block nstkmasAltBlock = createNstkmasAltBlock();
    private final Block nstkmasRetBlock = createNstkmasRetBlock();
    private final Block nstkmasOrgBlock = createNstkmasOrgBlock();
    private final Block nstkmasWhBlock = createNstkmasWhBlock();
    private final Block nstkmasUomBlock = createNstkmasUomBlock();
    private final Block documentTraceBlock = createDocumentTraceBlock();
    /**
     * Left unassigned here and set exactly once in the constructor, after every block has been
     * linked.
     */
    private final Enquiry enquiry;
    private final View enquiryView;

    /**
     * Nests every child under the master, wraps it in an Enquiry, builds the view, then decorates
     * the view with criteria, panels and actions; the view must exist before any of those
     * installs.
     */
    public NSTK() {
        // Sub-blocks are attached in this order: attr1, attr2, cust, supp, alt, ret, org, wh, uom,
        // trace. The integer indices used with installComponent below follow this same sequence,
        // from 0 for attr1 to 9 for trace.
        nstkmasBlock.addSubBlock(nstkmasAttr1Block);
        nstkmasBlock.addSubBlock(nstkmasAttr2Block);
        nstkmasBlock.addSubBlock(nstkmasCustBlock);
        nstkmasBlock.addSubBlock(nstkmasSuppBlock);
        nstkmasBlock.addSubBlock(nstkmasAltBlock);
        nstkmasBlock.addSubBlock(nstkmasRetBlock);
        nstkmasBlock.addSubBlock(nstkmasOrgBlock);
        nstkmasBlock.addSubBlock(nstkmasWhBlock);
        nstkmasBlock.addSubBlock(nstkmasUomBlock);
        nstkmasBlock.addSubBlock(documentTraceBlock);

        // The Enquiry is created only after the tree is complete, so the master it receives
        // already carries all ten children.
        enquiry = new Enquiry(nstkmasBlock);
        // applicationHome is added as a value context so the enquiry has the session's location,
        // organisation and user available.
        enquiry.addValueContext(applicationHome);
        DefaultSecurityControl securityControl = new DefaultSecurityControl();
        // Registers the privilege code COSTPRICE against the stdCost field.
        securityControl.registerPrivilege("stdCost", "COSTPRICE");
        enquiry.setSecurityControl(securityControl);
        // The loaded config is used both to build the view and, below, by each import action.
        Properties appConfig = ConfigUtility.loadAppConfig(this, true);
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, appConfig);
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);

        // HashSet keeps no insertion order, so the criteria are not held in the sequence they are
        // added.
        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<>();
        // A copy of the home with its app code replaced by NSTKN is used only for the DEFDATE
        // setting lookup, so that setting is read under NSTKN rather than under this class's own
        // name.
        ApplicationHomeVariable modifiedApplicationHomeVariable = new ApplicationHomeVariable(applicationHome);
        modifiedApplicationHomeVariable.setHomeAppCode("NSTKN");
        // userId and locId are preset to the current session's user and location with an equality
        // test.
        CriteriaItem userIdCriteriaItem = new CriteriaItem("userId", String.class);
        userIdCriteriaItem.setKeyWord("=");
        userIdCriteriaItem.setValue(applicationHome.getUserId());
        preloadedCriteriaItems.add(userIdCriteriaItem);
        CriteriaItem locIdCriteriaItem = new CriteriaItem("locId", String.class);
        locIdCriteriaItem.setKeyWord("=");
        locIdCriteriaItem.setValue(applicationHome.getLocId());
        preloadedCriteriaItems.add(locIdCriteriaItem);
        // docId, name and remark get a LIKE operator but no value, leaving the user to fill them
        // in.
        CriteriaItem docIdCriteriaItem = new CriteriaItem("docId", String.class);
        docIdCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(docIdCriteriaItem);
        CriteriaItem nameCriteriaItem = new CriteriaItem("name", String.class);
        nameCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(nameCriteriaItem);
        CriteriaItem remarkCriteriaItem = new CriteriaItem("remark", String.class);
        remarkCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(remarkCriteriaItem);
        // Example: a setting of "A" adds docDate >= today, "B" adds docDate <= today, and "C" adds
        // docDate BETWEEN today and today. Any other value, null included, adds no date criterion,
        // since "A".equals(null) is false.
        String defdateAppSetting = EpbCommonQueryUtility.getAppSetting(modifiedApplicationHomeVariable, "DEFDATE");
        if ("A".equals(defdateAppSetting)) {
            CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class);
            docDateCriteriaItem.setKeyWord(">=");
            docDateCriteriaItem.setValue(BusinessUtility.today());
            preloadedCriteriaItems.add(docDateCriteriaItem);
        } else if ("B".equals(defdateAppSetting)) {
            CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class);
            docDateCriteriaItem.setKeyWord("<=");
            docDateCriteriaItem.setValue(BusinessUtility.today());
            preloadedCriteriaItems.add(docDateCriteriaItem);
        } else if ("C".equals(defdateAppSetting)) {
            // BETWEEN takes two bounds, so addValue is called twice instead of setValue, giving a
            // range that covers only today.
            CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class);
            docDateCriteriaItem.setKeyWord(" BETWEEN ");
            docDateCriteriaItem.addValue(BusinessUtility.today());
            docDateCriteriaItem.addValue(BusinessUtility.today());
            preloadedCriteriaItems.add(docDateCriteriaItem);
        }
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();
        // Multi-selection is turned on for index -1, the index used throughout for the master
        // level.
        EnquiryViewBuilder.setMultiSelectionVisible(enquiryView, -1, true);
        DocumentStandardFunctionPanel documentStandardFunctionPanel = new DocumentStandardFunctionPanel(enquiryView);
        // Function 1 of the standard panel is disabled before the panel is installed on the master
        // level.
        documentStandardFunctionPanel.setFunctionAvailable(1, false);
        EnquiryViewBuilder.installComponent(enquiryView, -1, documentStandardFunctionPanel);
        // The transition group receives a fixed set of function codes, and its actions are added
        // to the master-level menu.
        DocumentTransitionFunctionGroup documentTransitionFunctionGroup = new DocumentTransitionFunctionGroup(enquiryView, new int[]{0, 1, 2, 3, 11, 12, 13});
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, documentTransitionFunctionGroup.getActions());
        // One import action is installed per child from attr1 (index 0) through uom (index 8);
        // each is given the master block, that child and the NSTKMAS code. The trace block gets
        // none.
        EnquiryViewBuilder.installComponent(enquiryView, 0, new PushImportDocumentLineAction(enquiryView, -1, appConfig, "NSTKMAS", nstkmasBlock, nstkmasAttr1Block));
        EnquiryViewBuilder.installComponent(enquiryView, 1, new PushImportDocumentLineAction(enquiryView, -1, appConfig, "NSTKMAS", nstkmasBlock, nstkmasAttr2Block));
        EnquiryViewBuilder.installComponent(enquiryView, 2, new PushImportDocumentLineAction(enquiryView, -1, appConfig, "NSTKMAS", nstkmasBlock, nstkmasCustBlock));
        EnquiryViewBuilder.installComponent(enquiryView, 3, new PushImportDocumentLineAction(enquiryView, -1, appConfig, "NSTKMAS", nstkmasBlock, nstkmasSuppBlock));
        EnquiryViewBuilder.installComponent(enquiryView, 4, new PushImportDocumentLineAction(enquiryView, -1, appConfig, "NSTKMAS", nstkmasBlock, nstkmasAltBlock));
        EnquiryViewBuilder.installComponent(enquiryView, 5, new PushImportDocumentLineAction(enquiryView, -1, appConfig, "NSTKMAS", nstkmasBlock, nstkmasRetBlock));
        EnquiryViewBuilder.installComponent(enquiryView, 6, new PushImportDocumentLineAction(enquiryView, -1, appConfig, "NSTKMAS", nstkmasBlock, nstkmasOrgBlock));
        EnquiryViewBuilder.installComponent(enquiryView, 7, new PushImportDocumentLineAction(enquiryView, -1, appConfig, "NSTKMAS", nstkmasBlock, nstkmasWhBlock));
        EnquiryViewBuilder.installComponent(enquiryView, 8, new PushImportDocumentLineAction(enquiryView, -1, appConfig, "NSTKMAS", nstkmasBlock, nstkmasUomBlock));
        // The docId criteria reformer is installed on the view after the preloaded criteria have
        // been set.
        EnquiryViewBuilder.installCriteriaReformer(enquiryView, CriteriaReformerMarks.DocIdCriteriaReformer());
        // The stock quantity action is built for the master level and installed both as a
        // component and as a menu item there.
        Action stockQuantityAction = new StockQuantityAction(enquiryView, -1);
        // The view-source action is tied to index 9, the trace block, and names the srcAppCode,
        // srcRecKey and srcLocId fields used to locate a source record.
        Action viewSourceAction = new ViewSourceAction(enquiryView, 9, 3, "srcAppCode", "srcRecKey", "srcLocId");
        EnquiryViewBuilder.installComponent(enquiryView, -1, stockQuantityAction);
        EnquiryViewBuilder.installComponent(enquiryView, 9, viewSourceAction);
        // Each action object is shared between its component and its menu entry rather than
        // duplicated, so both entries use the same Action instance.
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, new Action[]{stockQuantityAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, 9, new Action[]{viewSourceAction});

    }
}
