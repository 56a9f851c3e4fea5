/*
 * Builds the stock master maintenance screen: a master block of Stkmas items and sixteen sub
 * blocks, each with its own defaults applier, transforms, automators, validators, lookups,
 * read-only fields and form groups. The constructor reads the DISP settings, creates every block,
 * and attaches the optional sub blocks whose setting is not "N". It then wraps the master block in
 * a Master with two value contexts and a COSTPRICE security control, and builds the view from that
 * Master. Toolbar and menu actions are installed last, the attribute assign actions by sub block
 * slot. The instance itself answers the value-context lookup for the mandatory orgId criterion.
 */
package com.solrolin.app.stkmas;

import com.bririren.beans.EpEditlog;
import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.BundleControl;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.framework.MasterViewBuilder;
import com.bririren.framework.NotNullValidator;
import com.bririren.framework.ValueContext;
import com.bririren.framework.View;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.pq.PQMarks;
import com.bririren.persistence.sc.SystemConstantMarks;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.persistence.validator.ForeignDatabaseValidator;
import com.bririren.persistence.validator.UniqueDatabaseValidator;
import com.bririren.pst.entity.Customer;
import com.bririren.pst.entity.Customergroup;
import com.bririren.pst.entity.EpCurr;
import com.bririren.pst.entity.EpLoc;
import com.bririren.pst.entity.EpOrg;
import com.bririren.pst.entity.EpTax;
import com.bririren.pst.entity.Lcfmas;
import com.bririren.pst.entity.Qc;
import com.bririren.pst.entity.Stkattr1;
import com.bririren.pst.entity.Stkattr1Dtl;
import com.bririren.pst.entity.Stkattr2;
import com.bririren.pst.entity.Stkattr2Dtl;
import com.bririren.pst.entity.Stkattr3;
import com.bririren.pst.entity.Stkattr4;
import com.bririren.pst.entity.Stkattr5;
import com.bririren.pst.entity.Stkbrand;
import com.bririren.pst.entity.Stkcat1;
import com.bririren.pst.entity.Stkcat2;
import com.bririren.pst.entity.Stkcat3;
import com.bririren.pst.entity.Stkcat4;
import com.bririren.pst.entity.Stkcat5;
import com.bririren.pst.entity.Stkcat6;
import com.bririren.pst.entity.Stkcat7;
import com.bririren.pst.entity.Stkcat8;
import com.bririren.pst.entity.Stkgl;
import com.bririren.pst.entity.Stkhs;
import com.bririren.pst.entity.Stkmas;
import com.bririren.pst.entity.StkmasAlt;
import com.bririren.pst.entity.StkmasAttr1;
import com.bririren.pst.entity.StkmasAttr2;
import com.bririren.pst.entity.StkmasCust;
import com.bririren.pst.entity.StkmasLcf;
import com.bririren.pst.entity.StkmasLevel;
import com.bririren.pst.entity.StkmasNote;
import com.bririren.pst.entity.StkmasOrg;
import com.bririren.pst.entity.StkmasPrice;
import com.bririren.pst.entity.StkmasRef;
import com.bririren.pst.entity.StkmasRet;
import com.bririren.pst.entity.StkmasSupp;
import com.bririren.pst.entity.StkmasSuppPrice;
import com.bririren.pst.entity.StkmasUom;
import com.bririren.pst.entity.StkmasWh;
import com.bririren.pst.entity.Stkmaspur;
import com.bririren.pst.entity.Stkmassale;
import com.bririren.pst.entity.Stkuom;
import com.bririren.pst.entity.Storemas;
import com.bririren.pst.entity.Supplier;
import com.bririren.pst.entity.Suppliergroup;
import com.bririren.pst.entity.Whbinmas;
import com.bririren.pst.entity.Whmas;
import com.bririren.pst.entity.Whpackage;
import com.bririren.pst.entity.Whzonemas;
import com.solrolin.app.stkmas.importer.BarCodesValidator;
import com.solrolin.app.stkmas.importer.StkIdValidator;
import com.solrolin.app.stkmas.importer.StkmasAltDefaultsApplier;
import com.solrolin.app.stkmas.importer.StkmasAttr1DefaultsApplier;
import com.solrolin.app.stkmas.importer.StkmasAttr2DefaultsApplier;
import com.solrolin.app.stkmas.importer.StkmasCustDefaultsApplier;
import com.solrolin.app.stkmas.importer.StkmasDefaultsApplier;
import com.solrolin.app.stkmas.importer.StkmasLcfDefaultsApplier;
import com.solrolin.app.stkmas.importer.StkmasLevelDefaultsApplier;
import com.solrolin.app.stkmas.importer.StkmasNoteDefaultsApplier;
import com.solrolin.app.stkmas.importer.StkmasOrgDefaultsApplier;
import com.solrolin.app.stkmas.importer.StkmasPriceDefaultsApplier;
import com.solrolin.app.stkmas.importer.StkmasRefDefaultsApplier;
import com.solrolin.app.stkmas.importer.StkmasRetDefaultsApplier;
import com.solrolin.app.stkmas.importer.StkmasSuppDefaultsApplier;
import com.solrolin.app.stkmas.importer.StkmasSuppPriceDefaultsApplier;
import com.solrolin.app.stkmas.importer.StkmasUomDefaultsApplier;
import com.solrolin.app.stkmas.importer.StkmasWhDefaultsApplier;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;
import com.solrolin.epbtls.framework.action.PrintDynamicReportAction;
import com.solrolin.epbtls.framework.action.ShowAttachmentAction;
import com.solrolin.epbtls.framework.action.StockQuantityAction;
import com.solrolin.epbtls.framework.automator.AutomatorMarks;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Stock master maintenance application: one master block with optional and fixed sub blocks. It
 * also serves as the value context for mandatory criteria.
 */
public class STKMAS extends AbstractApplication implements ValueContext{
    /**
     * Returns the single home this instance builds when it is created. The setting reads, the
     * defaults appliers that take an ApplicationHomeVariable and the mandatory orgId criterion all
     * use this same object, and the master receives it as its first value context.
     */
    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }
    
    /**
     * Returns the view built at the end of the constructor. The same object is handed to every
     * installed action, and close cleans it up.
     */
    public View getApplicationView() {
        return masterView;
    }
    
    /**
     * Returns a new array on each call. It lists every block, including optional ones that were
     * never attached as sub blocks because their setting is "N".
     */
    public Block[] getBlocks() {
        // Hidden blocks stay in this array but take no sub block slot, so an index here is not the
        // slot index used when installing the assign actions.
        return new Block[] {
            stkmasBlock,
            stkmasAttr1Block,
            stkmasAttr2Block,
            stkmasCustBlock,
            stkmasSuppBlock,
            stkmasAltBlock,
            stkmasRetBlock,
            stkmasOrgBlock,
            stkmasPriceBlock,
            stkmasWhBlock,
            stkmasLevelBlock,
            stkmasNoteBlock,
            stkmasRefBlock,
            stkmasUomBlock,
            stkmasLcfBlock,
            epEditlogBlock,
            stkmasSuppPriceBlock
        };
    }
    
    /**
     * Returns 0 when cleanup succeeds. Any Throwable from cleanup is logged and gives 1 instead of
     * propagating.
     */
    public int close(int closeCondition) {
        try {
            // masterView is final and assigned in the constructor, so close depends on
            // construction having finished.
            masterView.cleanup();
            return 0;
        } catch (Throwable t) {
            // LOG.error receives this instance as the message and the Throwable as the cause, so
            // the failure and its stack trace are logged before 1 is returned.
            LOG.error(this, t);
            return 1;
        }
    }
    
    /**
     * Returns the fully qualified class name of this application.
     */
    public String getConextName() {
        // getClass is used instead of a literal, so a subclass reports its own name. The
        // application home, by contrast, is named with the fixed simple name STKMAS.
        return this.getClass().getName();
    }
    
    /**
     * Returns the mandatory criteria list for the name "mandatoryCriteriaItems". Every other name,
     * including null, gives null.
     */
    public Object getContextValue(String name) {
        // The master was given this instance as a value context in the constructor, and this
        // method is how that context answers a lookup by name.
        if ("mandatoryCriteriaItems".equals(name)) {
            return getMandatoryCriteriaItems();
        } else if ("mandatoryCriteriaItems".equals(name)) {
            return getMandatoryCriteriaItems();
        } else {
            return null;
        }
    }

    /**
     * Builds a new list on each call holding one criterion: orgId equals the current org. Because
     * null is included, rows with no orgId match as well as rows of the current org.
     */
    public List<CriteriaItem> getMandatoryCriteriaItems() {
        List<CriteriaItem> items = new ArrayList<CriteriaItem>();
        CriteriaItem orgId = new CriteriaItem("orgId", String.class);
        // The keyword "=" makes the criterion an equality test on orgId against the value set
        // next.
        orgId.setKeyWord("=");
        // The value is the org id held by applicationHome, the same home whose settings decide
        // which sub blocks are shown.
        orgId.setValue(applicationHome.getOrgId());
        orgId.setIncludingNull(true);
        items.add(orgId);
        // Each call returns a fresh list, so a caller can add to or change it without affecting
        // later calls.
        return items;
    }
    
    /**
     * Builds the stock master block with its defaults, value transforms, automators, validators,
     * lookups and form groups.
     */
    private Block createStkmasBlock() {
        // Stkmas beans are loaded through StkmasDBT. Every create method below pairs its entity
        // class with its own DBT class in the same way.
        Block block = new Block(Stkmas.class, StkmasDBT.class);
        // The master applier gets the home wrapped in ApplicationHomeVariable, as do the customer,
        // supplier, return, price, warehouse, level, cost factor and supplier price appliers.
        block.setDefaultsApplier(new StkmasDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        block.addTransformSupport(SystemConstantMarks.Stkmas_AbcType());
        block.addTransformSupport(SystemConstantMarks.Stkmas_BoContFlg());
        block.addTransformSupport(SystemConstantMarks.Stkmas_CostType());
        block.addTransformSupport(SystemConstantMarks.Stkmas_DlyType());  
        // This is the only master transform taken with another entity's prefix. Its field,
        // lineType, is also required and read-only further down.
        block.addTransformSupport(SystemConstantMarks.Enqstkmas_LineType());
        block.addTransformSupport(SystemConstantMarks.Stkmas_Source());
        block.addTransformSupport(SystemConstantMarks.Stkmas_StatusFlg());
        block.addTransformSupport(SystemConstantMarks.Stkmas_Type());
        block.addTransformSupport(SystemConstantMarks.Stkmas_UnitWeightUom());
        // The underscore-prefixed marks carry no entity prefix. The org block registers several of
        // the same ones again: _RefFlg1 to _RefFlg4, _HeadDiscFlg and _VipDiscFlg.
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
        block.addTransformSupport(SystemConstantMarks._Batch1FifoFlg());
        block.addTransformSupport(SystemConstantMarks._Batch2FifoFlg());
        block.addTransformSupport(SystemConstantMarks._Batch3FifoFlg());
        block.addTransformSupport(SystemConstantMarks._Batch4FifoFlg());        
        block.addTransformSupport(SystemConstantMarks._SrnFifoFlg());
        block.addTransformSupport(SystemConstantMarks._B2bFlg());
        
        // These PQMarks transforms cover the id fields of the master row. Iqc_Name goes with
        // iqcId, which is validated against Qc and looked up through the QC list below.
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.Stkuom_Name());
        block.addTransformSupport(PQMarks.Stkbrand_Name());
        block.addTransformSupport(PQMarks.Stkcat1_Name());
        block.addTransformSupport(PQMarks.Stkcat2_Name());
        block.addTransformSupport(PQMarks.Stkcat3_Name());
        block.addTransformSupport(PQMarks.Stkcat4_Name());
        block.addTransformSupport(PQMarks.Stkcat5_Name());
        block.addTransformSupport(PQMarks.Stkcat6_Name());
        block.addTransformSupport(PQMarks.Stkcat7_Name());
        block.addTransformSupport(PQMarks.Stkcat8_Name());
        block.addTransformSupport(PQMarks.Iqc_Name());
        block.addTransformSupport(PQMarks.Whpackage_Name());
        block.addTransformSupport(PQMarks.Stkmaspur_Name());
        block.addTransformSupport(PQMarks.Stkmassale_Name());
        
        // The block-specific price, discount, cost and HS automators are added in this order.
        block.addAutomator(new CustomDiscChrAutomator());
        // Each Custom price automator first runs the PriceAutomator recalculation for its field,
        // then calls CustomStdCostAutomator.applyMargins. As a result, margin and retailMargin
        // follow every list or net price change, trade or retail.
        block.addAutomator(new CustomListPriceAutomator());
        block.addAutomator(new CustomNetPriceAutomator());
        block.addAutomator(new CustomRetailDiscChrAutomator());
        block.addAutomator(new CustomRetailListPriceAutomator());
        block.addAutomator(new CustomRetailNetPriceAutomator());
        // A new stdCost only recomputes margin and retailMargin; it does not change any price
        // field. For example, netPrice 80 with stdCost 50 gives a margin of 37.50.
        block.addAutomator(new CustomStdCostAutomator());
        // A picked hsId copies NAME from the STKHS row into hsName.
        block.addAutomator(new CustomizeHsIdAutomator());
        
        
        // These master fields must all be filled before a record passes validation.
        block.addValidator(new NotNullValidator("stkId", 2));
        block.addValidator(new NotNullValidator("name", 2));
        block.addValidator(new NotNullValidator("uomId", 2));
        block.addValidator(new NotNullValidator("type", 2));
        block.addValidator(new NotNullValidator("source", 2));
        block.addValidator(new NotNullValidator("costType", 2));
        // listPrice, discNum and netPrice are all required. discNum is also registered read-only
        // below, so its value has to come from somewhere other than typing into the form.
        block.addValidator(new NotNullValidator("listPrice", 2));
        block.addValidator(new NotNullValidator("discNum", 2));
        block.addValidator(new NotNullValidator("netPrice", 2));
        block.addValidator(new NotNullValidator("minPrice", 2));
        block.addValidator(new NotNullValidator("stdCost", 2));
        block.addValidator(new NotNullValidator("leadTime", 2));
        block.addValidator(new NotNullValidator("unitWeight", 2));
        // Both margins are required. Whenever CustomStdCostAutomator runs, it stores 0 rather than
        // null when the matching net price is null or zero, so a missing net price does not leave
        // a margin empty.
        block.addValidator(new NotNullValidator("margin", 2));
        block.addValidator(new NotNullValidator("lineType", 2));
        block.addValidator(new NotNullValidator("retailListPrice", 2));
        block.addValidator(new NotNullValidator("retailDiscNum", 2));
        // The retail set mirrors the trade set above: list, disc number, net and minimum price,
        // and margin.
        block.addValidator(new NotNullValidator("retailNetPrice", 2));
        block.addValidator(new NotNullValidator("retailMinPrice", 2));
        block.addValidator(new NotNullValidator("retailMargin", 2));
        block.addValidator(new NotNullValidator("vipPointCoef", 2));

        // Each NotNullValidator and ForeignDatabaseValidator here is passed 2, while the
        // uniqueness checks further down are passed 1.
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        // The iqcId field is checked against the qcId key of Qc.
        block.addValidator(new ForeignDatabaseValidator(Qc.class, "qcId", "iqcId", 2));
        // Each of the five attribute ids, the brand and the eight category ids also has a lookup
        // registered below.
        block.addValidator(new ForeignDatabaseValidator(Stkattr1.class, "stkattr1Id", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkattr2.class, "stkattr2Id", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkattr3.class, "stkattr3Id", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkattr4.class, "stkattr4Id", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkattr5.class, "stkattr5Id", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkbrand.class, "brandId", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkcat1.class, "cat1Id", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkcat2.class, "cat2Id", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkcat3.class, "cat3Id", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkcat4.class, "cat4Id", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkcat5.class, "cat5Id", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkcat6.class, "cat6Id", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkcat7.class, "cat7Id", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkcat8.class, "cat8Id", 2));
        // hsId is checked against Stkhs here and filled into hsName by CustomizeHsIdAutomator
        // above.
        block.addValidator(new ForeignDatabaseValidator(Stkhs.class, "hsId", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkmaspur.class, "stkmaspurId", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkmassale.class, "stkmassaleId", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkuom.class, "uomId", 2));
        // The uomId key of Stkuom is checked against the puomId and suomId fields, so all three
        // unit fields must name an existing Stkuom.
        block.addValidator(new ForeignDatabaseValidator(Stkuom.class, "uomId", "puomId", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkuom.class, "uomId", "suomId", 2));
        block.addValidator(new ForeignDatabaseValidator(Whpackage.class, "whpackageId", 2));

        // stkId must be unique across Stkmas. The other checks above only require that values are
        // present or that referenced rows exist.
        block.addValidator(new UniqueDatabaseValidator(Stkmas.class, new String[]{"stkId"}, 1));
        // Both custom validators come from the importer package, which also supplies every
        // defaults applier used in this file.
        block.addValidator(new BarCodesValidator());
        block.addValidator(new StkIdValidator());
        
        // The master's org lookup is ORGSELF. Every sub block that registers an orgId lookup uses
        // ORG instead.
        block.registerLOVBean("orgId", LOVBeanMarks.ORGSELF());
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
        // hsName has a lookup of its own, separate from the one on hsId.
        block.registerLOVBean("hsId", LOVBeanMarks.STKHS());
        block.registerLOVBean("hsName", LOVBeanMarks.STKHSNAME());
        block.registerLOVBean("stkmaspurId", LOVBeanMarks.STKMASPUR());
        block.registerLOVBean("stkmassaleId", LOVBeanMarks.STKMASSALE());
        // The three unit fields share the STKUOM list, matching the three Stkuom checks above.
        block.registerLOVBean("uomId", LOVBeanMarks.STKUOM());
        block.registerLOVBean("puomId", LOVBeanMarks.STKUOM());
        block.registerLOVBean("suomId", LOVBeanMarks.STKUOM());
        block.registerLOVBean("whpackageId", LOVBeanMarks.WHPACKAGE());
        // The audit user fields have lookups but no validators in this block.
        block.registerLOVBean("createUserId", LOVBeanMarks.USER());
        block.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());
        // refStkId uses ITEMMAS, the same list that stkIdAlt and stkIdRet use in their sub blocks.
        block.registerLOVBean("refStkId", LOVBeanMarks.ITEMMAS());
        // The master registers the same INVREFMAS1 to INVREFMAS32 lookups for ref1 to ref32 as the
        // reference sub block does.
        block.registerLOVBean("ref1", LOVBeanMarks.INVREFMAS1());
        block.registerLOVBean("ref2", LOVBeanMarks.INVREFMAS2());        
        block.registerLOVBean("ref3", LOVBeanMarks.INVREFMAS3());        
        block.registerLOVBean("ref4", LOVBeanMarks.INVREFMAS4());        
        block.registerLOVBean("ref5", LOVBeanMarks.INVREFMAS5());        
        block.registerLOVBean("ref6", LOVBeanMarks.INVREFMAS6());        
        block.registerLOVBean("ref7", LOVBeanMarks.INVREFMAS7());        
        block.registerLOVBean("ref8", LOVBeanMarks.INVREFMAS8());        
        block.registerLOVBean("ref9", LOVBeanMarks.INVREFMAS9());        
        block.registerLOVBean("ref10", LOVBeanMarks.INVREFMAS10());   
        block.registerLOVBean("ref11", LOVBeanMarks.INVREFMAS11());
        block.registerLOVBean("ref12", LOVBeanMarks.INVREFMAS12());
        block.registerLOVBean("ref13", LOVBeanMarks.INVREFMAS13());
        block.registerLOVBean("ref14", LOVBeanMarks.INVREFMAS14());
        block.registerLOVBean("ref15", LOVBeanMarks.INVREFMAS15());
        block.registerLOVBean("ref16", LOVBeanMarks.INVREFMAS16());
        block.registerLOVBean("ref17", LOVBeanMarks.INVREFMAS17());
        block.registerLOVBean("ref18", LOVBeanMarks.INVREFMAS18());
        block.registerLOVBean("ref19", LOVBeanMarks.INVREFMAS19());
        block.registerLOVBean("ref20", LOVBeanMarks.INVREFMAS20());
        block.registerLOVBean("ref21", LOVBeanMarks.INVREFMAS21());
        block.registerLOVBean("ref22", LOVBeanMarks.INVREFMAS22());
        block.registerLOVBean("ref23", LOVBeanMarks.INVREFMAS23());
        block.registerLOVBean("ref24", LOVBeanMarks.INVREFMAS24());
        block.registerLOVBean("ref25", LOVBeanMarks.INVREFMAS25());
        block.registerLOVBean("ref26", LOVBeanMarks.INVREFMAS26());
        block.registerLOVBean("ref27", LOVBeanMarks.INVREFMAS27());
        block.registerLOVBean("ref28", LOVBeanMarks.INVREFMAS28());
        block.registerLOVBean("ref29", LOVBeanMarks.INVREFMAS29());
        block.registerLOVBean("ref30", LOVBeanMarks.INVREFMAS30());
        block.registerLOVBean("ref31", LOVBeanMarks.INVREFMAS31());
        block.registerLOVBean("ref32", LOVBeanMarks.INVREFMAS32());
        
        // These fields cannot be typed into the form.
        block.registerReadOnlyFieldName("lineType");
        // retailDiscNum and discNum are required above yet cannot be typed, the same pairing the
        // price sub blocks use for discNum.
        block.registerReadOnlyFieldName("retailDiscNum");
        block.registerReadOnlyFieldName("discNum");
        
        // Only the exact value "Y" of the STKID setting locks stkId. A null or any other value
        // leaves it editable.
        String autoGenerateSetting = BusinessUtility.getAppSetting(applicationHome, "STKID");
        if (autoGenerateSetting != null){
            if ("Y".equals(autoGenerateSetting)){
                // A locked stkId can still be filled by GenerateStkIdAction, which sets the
                // property on the bean and the editor text directly and then runs the stkId
                // automators.
                block.registerReadOnlyFieldName("stkId");
            }
        }
        
        // Keys STKMAS_GROUP_1 to STKMAS_GROUP_8 must all exist in the bundle. Every sub block
        // registers a subset of them, and each one includes group 1.
        block.registerFormGroup("stkmasGroup1", bundle.getString("STKMAS_GROUP_1"));
        block.registerFormGroup("stkmasGroup2", bundle.getString("STKMAS_GROUP_2"));
        block.registerFormGroup("stkmasGroup3", bundle.getString("STKMAS_GROUP_3"));
        block.registerFormGroup("stkmasGroup4", bundle.getString("STKMAS_GROUP_4"));
        block.registerFormGroup("stkmasGroup5", bundle.getString("STKMAS_GROUP_5"));
        block.registerFormGroup("stkmasGroup6", bundle.getString("STKMAS_GROUP_6"));
        block.registerFormGroup("stkmasGroup7", bundle.getString("STKMAS_GROUP_7"));
        block.registerFormGroup("stkmasGroup8", bundle.getString("STKMAS_GROUP_8"));
        return block;
    }
    
    /**
     * Builds the attribute 1 sub block. stkId is read-only because rows hang under the current
     * stock item.
     */
    private Block createStkmasAttr1Block() {
        // StkmasAttr1 rows are loaded through StkmasAttr1DBT.
        Block block = new Block(StkmasAttr1.class, StkmasAttr1DBT.class);      
        
        // There is one flag transform for each of stkattr1RefFlg1 to stkattr1RefFlg4, the same
        // four flag fields listed for the attribute 1 assign action.
        block.addTransformSupport(SystemConstantMarks._Stkattr1RefFlg1());
        block.addTransformSupport(SystemConstantMarks._Stkattr1RefFlg2());
        block.addTransformSupport(SystemConstantMarks._Stkattr1RefFlg3());
        block.addTransformSupport(SystemConstantMarks._Stkattr1RefFlg4());
        
        // This applier is built without arguments, like those of the attribute 2, alternative,
        // org, note, reference and unit blocks.
        block.setDefaultsApplier(new StkmasAttr1DefaultsApplier());
        
        block.addAutomator(AutomatorMarks.Stkattr1NameAutomator());
        
        block.addValidator(new NotNullValidator("stkId", 2));
        block.addValidator(new NotNullValidator("stkattr1", 2));
        // An attribute value may appear only once per stock item. The value must exist in
        // Stkattr1Dtl, and the item must exist in Stkmas.
        block.addValidator(new UniqueDatabaseValidator(StkmasAttr1.class, new String[]{"stkId", "stkattr1"}, 1));
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkattr1Dtl.class, "stkattr1", 2));
        
        // stkattr1 is looked up in STKATTR1DTL, which matches its Stkattr1Dtl check, and the four
        // ref fields share INVATTRREFMAS.
        block.registerLOVBean("stkattr1", LOVBeanMarks.STKATTR1DTL());
        block.registerLOVBean("stkattr1Ref1", LOVBeanMarks.INVATTRREFMAS());
        block.registerLOVBean("stkattr1Ref2", LOVBeanMarks.INVATTRREFMAS());
        block.registerLOVBean("stkattr1Ref3", LOVBeanMarks.INVATTRREFMAS());
        block.registerLOVBean("stkattr1Ref4", LOVBeanMarks.INVATTRREFMAS());
        
        // Every sub block except the edit log marks stkId read-only.
        block.registerReadOnlyFieldName("stkId");
        block.registerFormGroup("stkmasGroup1", bundle.getString("STKMAS_GROUP_1"));
        block.registerFormGroup("stkmasGroup8", bundle.getString("STKMAS_GROUP_8"));
        
        return block;
    }
     
    /**
     * Builds the attribute 2 sub block, following the same rules as attribute 1 with the Stkattr2
     * tables.
     */
    private Block createStkmasAttr2Block() {
        Block block = new Block(StkmasAttr2.class, StkmasAttr2DBT.class);
        
        // These four flag transforms match the stkattr2RefFlg fields listed for both attribute 2
        // assign actions.
        block.addTransformSupport(SystemConstantMarks._Stkattr2RefFlg1());
        block.addTransformSupport(SystemConstantMarks._Stkattr2RefFlg2());
        block.addTransformSupport(SystemConstantMarks._Stkattr2RefFlg3());
        block.addTransformSupport(SystemConstantMarks._Stkattr2RefFlg4());
        
        block.setDefaultsApplier(new StkmasAttr2DefaultsApplier());
        
        block.addAutomator(AutomatorMarks.Stkattr2NameAutomator());
        
        block.addValidator(new NotNullValidator("stkId", 2));
        block.addValidator(new NotNullValidator("stkattr2", 2));
        // Each attribute 2 value may appear only once per stock item.
        block.addValidator(new UniqueDatabaseValidator(StkmasAttr2.class, new String[]{"stkId", "stkattr2"}, 1));
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        // stkattr2 must exist in Stkattr2Dtl and is looked up in STKATTR2DTL below.
        block.addValidator(new ForeignDatabaseValidator(Stkattr2Dtl.class, "stkattr2", 2));
        
        block.registerLOVBean("stkattr2", LOVBeanMarks.STKATTR2DTL());
        block.registerLOVBean("stkattr2Ref1", LOVBeanMarks.INVATTRREFMAS());
        block.registerLOVBean("stkattr2Ref2", LOVBeanMarks.INVATTRREFMAS());
        block.registerLOVBean("stkattr2Ref3", LOVBeanMarks.INVATTRREFMAS());
        block.registerLOVBean("stkattr2Ref4", LOVBeanMarks.INVATTRREFMAS());
        
        block.registerReadOnlyFieldName("stkId");
        block.registerFormGroup("stkmasGroup1", bundle.getString("STKMAS_GROUP_1"));
        block.registerFormGroup("stkmasGroup8", bundle.getString("STKMAS_GROUP_8"));
        
        return block;
    }

    /**
     * Builds the customer sub block.
     */
    private Block createStkmasCustBlock() {
        Block block = new Block(StkmasCust.class, StkmasCustDBT.class);
        // The customer applier gets the home, so it has the same context that the master applier
        // receives.
        block.setDefaultsApplier(new StkmasCustDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.Customer_Name());
        block.addTransformSupport(PQMarks.Customergroup_Name());
        
        // This block uses the plain AutomatorMarks list, discount and net price automators, not
        // the master's Custom ones that also call applyMargins.
        block.addAutomator(AutomatorMarks.ListPriceAutomator());
        block.addAutomator(AutomatorMarks.DiscChrAutomator());
        block.addAutomator(AutomatorMarks.NetPriceAutomator());
        
        block.addValidator(new NotNullValidator("stkId", 2));
        block.addValidator(new NotNullValidator("orgId", 2));
        // custId is required, but customergroupId is not, even though both are part of the
        // uniqueness key below.
        block.addValidator(new NotNullValidator("custId", 2));

        // Uniqueness covers all five fields. The same customer can therefore have several rows for
        // one item and org if stkIdCust or customergroupId differs.
        block.addValidator(new UniqueDatabaseValidator(StkmasCust.class, new String[]{"stkId", "orgId", "custId", "stkIdCust", "customergroupId"}, 1));
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        // The customer is looked up by custId together with orgId, so it must exist within the
        // row's own org.
        block.addValidator(new ForeignDatabaseValidator(Customer.class, new String[]{"custId", "orgId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Customergroup.class, "customergroupId", 2));
        
        // currId has a lookup here but no currency validator in this block.
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("custId", LOVBeanMarks.CUSTOMER());
        block.registerLOVBean("currId", LOVBeanMarks.CURR());
        block.registerLOVBean("customergroupId", LOVBeanMarks.CUSTOMERGROUP());
        
        block.registerReadOnlyFieldName("stkId");
        // discNum is read-only in every block that carries the three price automators: master,
        // customer, supplier, org, price and supplier price.
        block.registerReadOnlyFieldName("discNum");
        
        // Only the customer, supplier and org blocks register group 7 in addition to groups 1 and
        // 8.
        block.registerFormGroup("stkmasGroup1", bundle.getString("STKMAS_GROUP_1"));
        block.registerFormGroup("stkmasGroup7", bundle.getString("STKMAS_GROUP_7"));
        block.registerFormGroup("stkmasGroup8", bundle.getString("STKMAS_GROUP_8"));
        
        return block;
    }
    
    /**
     * Builds the supplier sub block.
     */
    private Block createStkmasSuppBlock() {
        Block block = new Block(StkmasSupp.class, StkmasSuppDBT.class);
        // The supplier applier gets the home as well.
        block.setDefaultsApplier(new StkmasSuppDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        
        // StkmasSupp_StatusFlg is the one constant transform specific to this block. The PQMarks
        // transforms that follow cover org, supplier, group, inspection and location names.
        block.addTransformSupport(SystemConstantMarks.StkmasSupp_StatusFlg());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.Supplier_Name());
        block.addTransformSupport(PQMarks.Suppliergroup_Name());
        block.addTransformSupport(PQMarks.Iqc_Name());
        block.addTransformSupport(PQMarks.EpLoc_Name());
        
        block.addAutomator(AutomatorMarks.ListPriceAutomator());
        block.addAutomator(AutomatorMarks.DiscChrAutomator());
        block.addAutomator(AutomatorMarks.NetPriceAutomator());
        // This automator is added after the three price automators. Picking suppId copies CURR_ID
        // and SUPPLIERGROUP_ID from the supplier into currId and suppliergroupId.
        block.addAutomator(new CustomizeSuppIdAutomator());
        
        block.addValidator(new NotNullValidator("stkId", 2));
        block.addValidator(new NotNullValidator("orgId", 2));
        block.addValidator(new NotNullValidator("suppId", 2));
        // Both lead times and the list price are required here, while netPrice is not, unlike the
        // price and supplier price blocks.
        block.addValidator(new NotNullValidator("leadTime", 2));
        block.addValidator(new NotNullValidator("iqcLeadtime", 2));
        block.addValidator(new NotNullValidator("listPrice", 2));
        block.addValidator(new NotNullValidator("discNum", 2));

        // Uniqueness covers six fields, so one supplier can have several rows per item and org
        // that differ in stkIdSupp, group or location.
        block.addValidator(new UniqueDatabaseValidator(StkmasSupp.class, new String[]{"stkId", "orgId", "suppId", "stkIdSupp", "suppliergroupId", "locId"}, 1));
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        // locId is checked against EpLoc and is also one of the six uniqueness fields above.
        block.addValidator(new ForeignDatabaseValidator(EpLoc.class, "locId", 2));
        // The supplier must exist within the row's own org, just as the customer does in the
        // customer block.
        block.addValidator(new ForeignDatabaseValidator(Supplier.class, new String[]{"suppId", "orgId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Suppliergroup.class, "suppliergroupId", 2));
        // Here currId alone is checked against EpCurr. The supplier price block checks currId
        // together with orgId.
        block.addValidator(new ForeignDatabaseValidator(EpCurr.class, "currId", 2));
        // As on the master, iqcId is checked against the qcId key of Qc.
        block.addValidator(new ForeignDatabaseValidator(Qc.class, "qcId", "iqcId", 2));

        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("suppId", LOVBeanMarks.SUPPLIER());
        block.registerLOVBean("suppliergroupId", LOVBeanMarks.SUPPLIERGROUP());
        block.registerLOVBean("currId", LOVBeanMarks.CURR());
        block.registerLOVBean("iqcId", LOVBeanMarks.QC());
        // locId gets the LOC list, the same one the org block uses for its locId.
        block.registerLOVBean("locId", LOVBeanMarks.LOC());
        
        block.registerReadOnlyFieldName("stkId");
        block.registerReadOnlyFieldName("discNum");
        
        // This block gets its own security control, so supplier list and net prices need the
        // COSTPRICE privilege, the same one that guards the master's cost and margin.
        DefaultSecurityControl securityControlSupp = new DefaultSecurityControl();
        // Only listPrice and netPrice carry a privilege in this control; discNum and the other
        // supplier fields have none registered.
        securityControlSupp.registerPrivilege("listPrice", "COSTPRICE");
        securityControlSupp.registerPrivilege("netPrice", "COSTPRICE");
        // This control is set on the block itself, while the constructor sets the master's control
        // on the Master object.
        block.setSecurityControl(securityControlSupp);

        block.registerFormGroup("stkmasGroup1", bundle.getString("STKMAS_GROUP_1"));
        block.registerFormGroup("stkmasGroup7", bundle.getString("STKMAS_GROUP_7"));
        block.registerFormGroup("stkmasGroup8", bundle.getString("STKMAS_GROUP_8"));
        
        return block;
    }
    
    /**
     * Builds the alternative item sub block.
     */
    private Block createStkmasAltBlock() {
        // The alternative applier is built without arguments.
        Block block = new Block(StkmasAlt.class, StkmasAltDBT.class);
        block.setDefaultsApplier(new StkmasAltDefaultsApplier());
        
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.Stkmas_StkAltName()); 
        
        block.addValidator(new NotNullValidator("stkId", 2));
        block.addValidator(new NotNullValidator("orgId", 2));
        block.addValidator(new NotNullValidator("stkIdAlt", 2));

        // The same alternative may be listed once per item and org, so it can appear again under
        // another org.
        block.addValidator(new UniqueDatabaseValidator(StkmasAlt.class, new String[]{"stkId", "orgId", "stkIdAlt"}, 1));
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        // stkIdAlt is checked against the stkId key of Stkmas, so an alternative must itself be an
        // existing stock item.
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", "stkIdAlt", 2));
        
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        // stkIdAlt uses the ITEMMAS list, which matches its Stkmas check above.
        block.registerLOVBean("stkIdAlt", LOVBeanMarks.ITEMMAS());
        
        block.registerReadOnlyFieldName("stkId");
        block.registerFormGroup("stkmasGroup1", bundle.getString("STKMAS_GROUP_1"));
        block.registerFormGroup("stkmasGroup8", bundle.getString("STKMAS_GROUP_8"));
        
        return block;
    }   
    
    /**
     * Builds the return item sub block.
     */
    private Block createStkmasRetBlock() {
        Block block = new Block(StkmasRet.class, StkmasRetDBT.class);
        // The return applier gets the home.
        block.setDefaultsApplier(new StkmasRetDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.Stkmas_StkRetName()); 
        
        block.addValidator(new NotNullValidator("stkId", 2));
        block.addValidator(new NotNullValidator("orgId", 2));
        block.addValidator(new NotNullValidator("stkIdRet", 2));
        
        // A return item may appear once per item and org.
        block.addValidator(new UniqueDatabaseValidator(StkmasRet.class, new String[]{"stkId", "orgId", "stkIdRet"}, 1));
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        // stkIdRet must also be an existing Stkmas stkId.
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", "stkIdRet", 2));
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        // stkIdRet is picked from ITEMMAS, the same list as stkIdAlt.
        block.registerLOVBean("stkIdRet", LOVBeanMarks.ITEMMAS());
        
        block.registerReadOnlyFieldName("stkId");
        block.registerFormGroup("stkmasGroup1", bundle.getString("STKMAS_GROUP_1"));
        block.registerFormGroup("stkmasGroup8", bundle.getString("STKMAS_GROUP_8"));
        
        return block;
    }    

    /**
     * Builds the per-org block. It is the only block that carries both trade and retail price
     * automators.
     */
    private Block createStkmasOrgBlock() {
        Block block = new Block(StkmasOrg.class, StkmasOrgDBT.class);
        block.setDefaultsApplier(new StkmasOrgDefaultsApplier());
        
        // Reference flag, discount type, posting and back order transforms come first, then the
        // org, location, inspection, stock GL, movement and Pptype name transforms.
        block.addTransformSupport(SystemConstantMarks._RefFlg1());
        block.addTransformSupport(SystemConstantMarks._RefFlg2());
        block.addTransformSupport(SystemConstantMarks._RefFlg3());
        block.addTransformSupport(SystemConstantMarks._RefFlg4());
        block.addTransformSupport(SystemConstantMarks._DisType());
        block.addTransformSupport(SystemConstantMarks._PostaccFlg());
        block.addTransformSupport(SystemConstantMarks._HeadDiscFlg());
        block.addTransformSupport(SystemConstantMarks._VipDiscFlg());
        block.addTransformSupport(SystemConstantMarks.StkmasOrg_BoContFlg());
        
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.Iqc_Name());
        block.addTransformSupport(PQMarks.Stkgl_Name());
        block.addTransformSupport(PQMarks.Invmove_Name());
        block.addTransformSupport(PQMarks.Pptype_Name());
        
        // The three trade automators come before the three retail ones, and all six are plain
        // AutomatorMarks versions rather than the master's Custom ones.
        block.addAutomator(AutomatorMarks.ListPriceAutomator());
        block.addAutomator(AutomatorMarks.DiscChrAutomator());
        block.addAutomator(AutomatorMarks.NetPriceAutomator());
        block.addAutomator(AutomatorMarks.RetailListPriceAutomator());
        block.addAutomator(AutomatorMarks.RetailDiscChrAutomator());
        block.addAutomator(AutomatorMarks.RetailNetPriceAutomator());
        
        block.addValidator(new NotNullValidator("stkId", 2));
        block.addValidator(new NotNullValidator("orgId", 2));
        // Each org row needs stdCost and lastGrCost, but none of its price fields is required.
        block.addValidator(new NotNullValidator("stdCost", 2));
        block.addValidator(new NotNullValidator("lastGrCost", 2));

        // Rows are unique per item, org and location, so one org can hold several rows that differ
        // in locId.
        block.addValidator(new UniqueDatabaseValidator(StkmasOrg.class, new String[]{"stkId", "orgId", "locId"}, 1));
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpLoc.class, "locId", 2));
        block.addValidator(new ForeignDatabaseValidator(Qc.class, "qcId", "iqcId", 2));
        // Output and input tax ids are both checked against the taxId key of EpTax.
        block.addValidator(new ForeignDatabaseValidator(EpTax.class, "taxId", "outputTaxId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpTax.class, "taxId", "inputTaxId", 2));
        // stkglId is checked against Stkgl and looked up through STKGL.
        block.addValidator(new ForeignDatabaseValidator(Stkgl.class, "stkglId", 2));

        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("iqcId", LOVBeanMarks.QC());
        // Output and input tax use separate lookups, although both are validated against EpTax.
        block.registerLOVBean("outputTaxId", LOVBeanMarks.OUTPUTTAX());
        block.registerLOVBean("inputTaxId", LOVBeanMarks.INPUTTAX());
        block.registerLOVBean("stkglId", LOVBeanMarks.STKGL());
        // pptypeId has a lookup and a Pptype_Name transform, but no validator.
        block.registerLOVBean("pptypeId", LOVBeanMarks.PPTYPE());
        block.registerLOVBean("locId", LOVBeanMarks.LOC());

        block.registerReadOnlyFieldName("stkId");
        block.registerReadOnlyFieldName("discNum");
        // Both discount numbers are read-only here, one for the trade and one for the retail
        // automators.
        block.registerReadOnlyFieldName("retailDiscNum");
        
        block.registerFormGroup("stkmasGroup1", bundle.getString("STKMAS_GROUP_1"));
        block.registerFormGroup("stkmasGroup7", bundle.getString("STKMAS_GROUP_7"));
        block.registerFormGroup("stkmasGroup8", bundle.getString("STKMAS_GROUP_8"));
        
        return block;
    }
    
    /**
     * Builds the dated price sub block.
     */
    private Block createStkmasPriceBlock() {
        Block block = new Block(StkmasPrice.class, StkmasPriceDBT.class);
        // The price applier gets the home.
        block.setDefaultsApplier(new StkmasPriceDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        
        block.addTransformSupport(PQMarks.EpOrg_Name());
        
        block.addAutomator(AutomatorMarks.ListPriceAutomator());
        block.addAutomator(AutomatorMarks.DiscChrAutomator());
        block.addAutomator(AutomatorMarks.NetPriceAutomator());
        
        block.addValidator(new NotNullValidator("stkId", 2));
        block.addValidator(new NotNullValidator("orgId", 2));
        // A dated price needs the full trade set plus minPrice, stdCost and eftDate.
        block.addValidator(new NotNullValidator("listPrice", 2));
        block.addValidator(new NotNullValidator("discNum", 2));
        block.addValidator(new NotNullValidator("netPrice", 2));
        block.addValidator(new NotNullValidator("minPrice", 2));
        block.addValidator(new NotNullValidator("stdCost", 2));
        block.addValidator(new NotNullValidator("eftDate", 2));

        // At most one price row per item, org and effective date.
        block.addValidator(new UniqueDatabaseValidator(StkmasPrice.class, new String[]{"stkId", "orgId", "eftDate"}, 1));
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        
        // orgId is the only lookup in this block.
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        
        block.registerReadOnlyFieldName("stkId");
        block.registerReadOnlyFieldName("discNum");

        block.registerFormGroup("stkmasGroup1", bundle.getString("STKMAS_GROUP_1"));
        block.registerFormGroup("stkmasGroup8", bundle.getString("STKMAS_GROUP_8"));
        
        return block;
    }
   
    /**
     * Builds the warehouse default sub block. Its storage fields are each checked against their
     * own master table.
     */
    private Block createStkmasWhBlock() {
        Block block = new Block(StkmasWh.class, StkmasWhDBT.class);
        // The warehouse applier gets the home.
        block.setDefaultsApplier(new StkmasWhDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        
        // There are name transforms for the default store, warehouse and zone, but none for
        // defBinId.
        block.addTransformSupport(PQMarks.EpOrg_Name());   
        block.addTransformSupport(PQMarks.Storemas_DefStoreName());   
        block.addTransformSupport(PQMarks.Whmas_DefWhName());   
        block.addTransformSupport(PQMarks.Whzonemas_DefZoneName());   
        
        block.addValidator(new NotNullValidator("stkId", 2));
        block.addValidator(new NotNullValidator("orgId", 2));

        // This block has no uniqueness check, so it does not prevent several rows for the same
        // item and org.
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        block.addValidator(new ForeignDatabaseValidator(Storemas.class, "storeId", "defStoreId", 2));
        block.addValidator(new ForeignDatabaseValidator(Whmas.class, "whId", "defWhId", 2));
        block.addValidator(new ForeignDatabaseValidator(Whzonemas.class, "whzoneId", "defZoneId", 2));
        block.addValidator(new ForeignDatabaseValidator(Whbinmas.class, "whbinId", "defBinId", 2));
        
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        // Each default storage field has its own lookup, matching the four checks above.
        block.registerLOVBean("defStoreId", LOVBeanMarks.STOREMAS());
        block.registerLOVBean("defWhId", LOVBeanMarks.WHMAS());
        block.registerLOVBean("defZoneId", LOVBeanMarks.WHZONE());
        block.registerLOVBean("defBinId", LOVBeanMarks.WHBINMAS());
        
        block.registerReadOnlyFieldName("stkId");

        block.registerFormGroup("stkmasGroup1", bundle.getString("STKMAS_GROUP_1"));
        block.registerFormGroup("stkmasGroup8", bundle.getString("STKMAS_GROUP_8"));
        
        return block;
    }    
    
    /**
     * Builds the stock level sub block.
     */
    private Block createStkmasLevelBlock() {
        Block block = new Block(StkmasLevel.class, StkmasLevelDBT.class);
        // The level applier gets the home.
        block.setDefaultsApplier(new StkmasLevelDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        
        block.addTransformSupport(PQMarks.EpOrg_Name());
        
        block.addValidator(new NotNullValidator("stkId", 2));
        block.addValidator(new NotNullValidator("orgId", 2));
        // All four level figures must be filled before a row passes validation.
        block.addValidator(new NotNullValidator("minStkLevel", 2));
        block.addValidator(new NotNullValidator("maxStkLevel", 2));
        block.addValidator(new NotNullValidator("reorderLevel", 2));
        block.addValidator(new NotNullValidator("minOrderLevel", 2));
        
        // Exactly one level row per item and org.
        block.addValidator(new UniqueDatabaseValidator(StkmasLevel.class, new String[]{"stkId", "orgId"}, 1));  
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
  
        // stkId is the only read-only field in this block.
        block.registerReadOnlyFieldName("stkId");  
        
        block.registerFormGroup("stkmasGroup1", bundle.getString("STKMAS_GROUP_1"));
        block.registerFormGroup("stkmasGroup8", bundle.getString("STKMAS_GROUP_8"));
        
        return block;
    }    

    /**
     * Builds the note sub block. It only requires an existing stkId and has no uniqueness check.
     */
    private Block createStkmasNoteBlock() {
        Block block = new Block(StkmasNote.class, StkmasNoteDBT.class);
        // The note applier is built without arguments.
        block.setDefaultsApplier(new StkmasNoteDefaultsApplier());
        
        block.addValidator(new NotNullValidator("stkId", 2));
        
        // This check and the required stkId are the only validators on notes.
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        
        block.registerReadOnlyFieldName("stkId");
        block.registerFormGroup("stkmasGroup1", bundle.getString("STKMAS_GROUP_1"));
        block.registerFormGroup("stkmasGroup8", bundle.getString("STKMAS_GROUP_8"));
        
        return block;
    }    
   
    /**
     * Builds the reference sub block with lookups for ref1 to ref32. There is no uniqueness check.
     */
    private Block createStkmasRefBlock() {
        Block block = new Block(StkmasRef.class, StkmasRefDBT.class);
        // The reference applier is built without arguments.
        block.setDefaultsApplier(new StkmasRefDefaultsApplier());
        
        block.addValidator(new NotNullValidator("stkId", 2));
        
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        
        // These are the same INVREFMAS1 to INVREFMAS32 lists the master registers for its own ref1
        // to ref32 fields.
        block.registerLOVBean("ref1", LOVBeanMarks.INVREFMAS1());
        block.registerLOVBean("ref2", LOVBeanMarks.INVREFMAS2());
        block.registerLOVBean("ref3", LOVBeanMarks.INVREFMAS3());
        block.registerLOVBean("ref4", LOVBeanMarks.INVREFMAS4());
        block.registerLOVBean("ref5", LOVBeanMarks.INVREFMAS5());
        block.registerLOVBean("ref6", LOVBeanMarks.INVREFMAS6());
        block.registerLOVBean("ref7", LOVBeanMarks.INVREFMAS7());
        block.registerLOVBean("ref8", LOVBeanMarks.INVREFMAS8());
        block.registerLOVBean("ref9", LOVBeanMarks.INVREFMAS9());
        block.registerLOVBean("ref10", LOVBeanMarks.INVREFMAS10());
        block.registerLOVBean("ref11", LOVBeanMarks.INVREFMAS11());
        block.registerLOVBean("ref12", LOVBeanMarks.INVREFMAS12());
        block.registerLOVBean("ref13", LOVBeanMarks.INVREFMAS13());
        block.registerLOVBean("ref14", LOVBeanMarks.INVREFMAS14());
        block.registerLOVBean("ref15", LOVBeanMarks.INVREFMAS15());
        block.registerLOVBean("ref16", LOVBeanMarks.INVREFMAS16());
        block.registerLOVBean("ref17", LOVBeanMarks.INVREFMAS17());
        block.registerLOVBean("ref18", LOVBeanMarks.INVREFMAS18());
        block.registerLOVBean("ref19", LOVBeanMarks.INVREFMAS19());
        block.registerLOVBean("ref20", LOVBeanMarks.INVREFMAS20());
        block.registerLOVBean("ref21", LOVBeanMarks.INVREFMAS21());
        block.registerLOVBean("ref22", LOVBeanMarks.INVREFMAS22());
        block.registerLOVBean("ref23", LOVBeanMarks.INVREFMAS23());
        block.registerLOVBean("ref24", LOVBeanMarks.INVREFMAS24());
        block.registerLOVBean("ref25", LOVBeanMarks.INVREFMAS25());
        block.registerLOVBean("ref26", LOVBeanMarks.INVREFMAS26());
        block.registerLOVBean("ref27", LOVBeanMarks.INVREFMAS27());
        block.registerLOVBean("ref28", LOVBeanMarks.INVREFMAS28());
        block.registerLOVBean("ref29", LOVBeanMarks.INVREFMAS29());
        block.registerLOVBean("ref30", LOVBeanMarks.INVREFMAS30());
        block.registerLOVBean("ref31", LOVBeanMarks.INVREFMAS31());
        block.registerLOVBean("ref32", LOVBeanMarks.INVREFMAS32());
        
        block.registerReadOnlyFieldName("stkId");
        block.registerFormGroup("stkmasGroup1", bundle.getString("STKMAS_GROUP_1"));
        block.registerFormGroup("stkmasGroup8", bundle.getString("STKMAS_GROUP_8"));
        
        return block;
    }    
    
    /**
     * Builds the item unit sub block. uomRatio is required, and no uniqueness check applies to
     * stkId with uomId.
     */
    private Block createStkmasUomBlock() {
        Block block = new Block(StkmasUom.class, StkmasUomDBT.class);
        block.setDefaultsApplier(new StkmasUomDefaultsApplier());
        
        // Stkuom_Name is the only transform in this block, for the uomId of each row.
        block.addTransformSupport(PQMarks.Stkuom_Name());
        
        block.addValidator(new NotNullValidator("stkId", 2));
        block.addValidator(new NotNullValidator("uomId", 2));
        block.addValidator(new NotNullValidator("uomRatio", 2));
        
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        // Each row's uomId must exist in Stkuom and is picked from STKUOM.
        block.addValidator(new ForeignDatabaseValidator(Stkuom.class, "uomId", 2));
        
        block.registerLOVBean("uomId", LOVBeanMarks.STKUOM());
        
        block.registerReadOnlyFieldName("stkId");
        
        block.registerFormGroup("stkmasGroup1", bundle.getString("STKMAS_GROUP_1"));
        block.registerFormGroup("stkmasGroup8", bundle.getString("STKMAS_GROUP_8"));
        
        return block;
    }

    /**
     * Builds the cost factor sub block.
     */
    private Block createStkmasLcfBlock() {
        Block block = new Block(StkmasLcf.class, StkmasLcfDBT.class);
        // The cost factor applier gets the home.
        block.setDefaultsApplier(new StkmasLcfDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.Lcfmas_Name());
        
        block.addValidator(new NotNullValidator("stkId", 2));
        block.addValidator(new NotNullValidator("orgId", 2));
        block.addValidator(new NotNullValidator("lcfId", 2));
        
        // Each cost factor may appear once per item and org.
        block.addValidator(new UniqueDatabaseValidator(StkmasLcf.class, new String[]{"stkId", "orgId", "lcfId"}, 1));
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        block.addValidator(new ForeignDatabaseValidator(Lcfmas.class, "lcfId", 2));
        
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        // lcfId is picked from LCFMAS, which matches its Lcfmas check.
        block.registerLOVBean("lcfId", LOVBeanMarks.LCFMAS());
        
        // Both key fields are read-only here, so only lcfId and the remaining fields can be typed
        // in.
        block.registerReadOnlyFieldName("stkId");
        // orgId is read-only here, yet it also has the ORG lookup registered above.
        block.registerReadOnlyFieldName("orgId");

        block.registerFormGroup("stkmasGroup1", bundle.getString("STKMAS_GROUP_1"));
        block.registerFormGroup("stkmasGroup8", bundle.getString("STKMAS_GROUP_8"));
        
        return block;
    }     
    
    /**
     * Builds the edit log sub block. It has no defaults applier and no validators, and its logged
     * fields are read-only.
     */
    private Block createEpEditlogBlock() {
        // Rows come from EpEditlogDBT, which filters on this application's code and the STKMAS
        // table name and follows the master's recKey through srcRecKey.
        Block block = new Block(EpEditlog.class, EpEditlogDBT.class);
        
        // The only transform is the application name from Epappcharset.
        block.addTransformSupport(PQMarks.Epappcharset_AppName());
        
        block.registerFormGroup("stkmasGroup1", bundle.getString("STKMAS_GROUP_1"));
        // The edit log registers only group 1, and its stkId-style key fields are not registered
        // as read-only here.
        block.registerReadOnlyFieldName("appCode");
        block.registerReadOnlyFieldName("tableName");
        block.registerReadOnlyFieldName("columnName");
        block.registerReadOnlyFieldName("siteNum");
        block.registerReadOnlyFieldName("value");

        return block;
    }  
    
    /**
     * Builds the dated supplier price sub block.
     */
    private Block createStkmasSuppPriceBlock() {
        Block block = new Block(StkmasSuppPrice.class, StkmasSuppPriceDBT.class);
        // The supplier price applier gets the home.
        block.setDefaultsApplier(new StkmasSuppPriceDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.Supplier_Name());
        
        block.addAutomator(AutomatorMarks.ListPriceAutomator());
        block.addAutomator(AutomatorMarks.DiscChrAutomator());
        block.addAutomator(AutomatorMarks.NetPriceAutomator());
        // This block uses the shared AutomatorMarks.SuppIdAutomator, not the
        // CustomizeSuppIdAutomator of the supplier block.
        block.addAutomator(AutomatorMarks.SuppIdAutomator());
        
        block.addValidator(new NotNullValidator("stkId", 2));
        block.addValidator(new NotNullValidator("orgId", 2));
        block.addValidator(new NotNullValidator("suppId", 2));
        // netPrice is required here as well as listPrice and discNum, unlike the supplier block.
        block.addValidator(new NotNullValidator("listPrice", 2));
        block.addValidator(new NotNullValidator("discNum", 2));
        block.addValidator(new NotNullValidator("netPrice", 2));
        block.addValidator(new NotNullValidator("eftDate", 2));

        // At most one price per item, org, supplier and effective date.
        block.addValidator(new UniqueDatabaseValidator(StkmasSuppPrice.class, new String[]{"stkId", "orgId", "suppId", "eftDate"}, 1));
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        // As in the supplier block, the supplier must exist within the row's own org.
        block.addValidator(new ForeignDatabaseValidator(Supplier.class, new String[]{"suppId", "orgId"}, 2));
        // The currency is looked up by currId together with orgId.
        block.addValidator(new ForeignDatabaseValidator(EpCurr.class, new String[]{"currId", "orgId"}, 2));
        
        
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("suppId", LOVBeanMarks.SUPPLIER());
        // currId is validated with orgId above but picked from the plain CURR list.
        block.registerLOVBean("currId", LOVBeanMarks.CURR());
        
        block.registerReadOnlyFieldName("stkId");
        block.registerReadOnlyFieldName("discNum");

        block.registerFormGroup("stkmasGroup1", bundle.getString("STKMAS_GROUP_1"));
        block.registerFormGroup("stkmasGroup8", bundle.getString("STKMAS_GROUP_8"));
        
        return block;
    }
    
    /**
     * Builds every block, attaches the optional ones according to the DISP settings, and then
     * builds the view from the finished tree. All settings are read before any block is built.
     * Each one is compared only against the exact string "N": null, "Y", "n" or any other value
     * all show the block.
     */
    public STKMAS() {
        // There are twelve DISP settings, one per optional sub block. The org, note, unit and edit
        // log blocks have no setting.
        String stkattr1Setting = BusinessUtility.getAppSetting(applicationHome, "DISPATTR1");
        String stkattr2Setting = BusinessUtility.getAppSetting(applicationHome, "DISPATTR2");
        String custSetting = BusinessUtility.getAppSetting(applicationHome, "DISPCUST");
        String suppSetting = BusinessUtility.getAppSetting(applicationHome, "DISPSUPP");
        String altSetting = BusinessUtility.getAppSetting(applicationHome, "DISPALT");
        String retSetting = BusinessUtility.getAppSetting(applicationHome, "DISPRET");
        String whSetting = BusinessUtility.getAppSetting(applicationHome, "DISPWH");
        String levelSetting = BusinessUtility.getAppSetting(applicationHome, "DISPLEVEL");
        String refSetting = BusinessUtility.getAppSetting(applicationHome, "DISPREF");
        String lcfSetting = BusinessUtility.getAppSetting(applicationHome, "DISPLCF");
        String supppriceSetting = BusinessUtility.getAppSetting(applicationHome, "DISPSUPPPRICE");
        String priceSetting = BusinessUtility.getAppSetting(applicationHome, "DISPPRICE");
        
        // All blocks are created whatever the settings say, so the final fields are always
        // assigned and getBlocks never returns null entries. The settings only decide which of
        // them are attached below.
        stkmasBlock = createStkmasBlock();
        // Creation order does not affect attachment. Each create method reads only applicationHome
        // and bundle, and both are set before this body runs.
        stkmasAttr1Block = createStkmasAttr1Block();
        stkmasAttr2Block = createStkmasAttr2Block();
        stkmasCustBlock = createStkmasCustBlock();
        stkmasSuppBlock = createStkmasSuppBlock();
        stkmasAltBlock = createStkmasAltBlock();
        stkmasRetBlock = createStkmasRetBlock();
        stkmasOrgBlock = createStkmasOrgBlock();
        stkmasPriceBlock = createStkmasPriceBlock();
        stkmasWhBlock = createStkmasWhBlock();
        stkmasLevelBlock = createStkmasLevelBlock();
        stkmasNoteBlock = createStkmasNoteBlock();
        stkmasRefBlock = createStkmasRefBlock();
        stkmasUomBlock = createStkmasUomBlock();
        stkmasLcfBlock = createStkmasLcfBlock();
        epEditlogBlock = createEpEditlogBlock();
        stkmasSuppPriceBlock = createStkmasSuppPriceBlock();
        
        // a setting of "N" hides the matching sub block
        if (stkattr1Setting == null){
              // The null branch and the non-"N" branch both attach, and the same two-branch shape
              // repeats for every optional block below.
              stkmasBlock.addSubBlock(stkmasAttr1Block);
        }else{
            if (!"N".equals(stkattr1Setting)){
                stkmasBlock.addSubBlock(stkmasAttr1Block);
            }
        }
        
        if (stkattr2Setting == null){
              stkmasBlock.addSubBlock(stkmasAttr2Block);
        }else{
            if (!"N".equals(stkattr2Setting)){
                 stkmasBlock.addSubBlock(stkmasAttr2Block);
            }
        }
        
        // The customer block comes after both attribute blocks, so each hidden attribute block
        // moves its slot down by one.
        if (custSetting == null){
            stkmasBlock.addSubBlock(stkmasCustBlock);
        }else{
            if (!"N".equals(custSetting)){
                stkmasBlock.addSubBlock(stkmasCustBlock);
            }
        }
        
        // When every setting is null, the supplier block is the fourth sub block attached.
        if (suppSetting == null){
            stkmasBlock.addSubBlock(stkmasSuppBlock);
        }else{
            if (!"N".equals(suppSetting)){
                stkmasBlock.addSubBlock(stkmasSuppBlock);
            }
        }
        
        // The alternative and return blocks follow in that order.
        if (altSetting == null){
            stkmasBlock.addSubBlock(stkmasAltBlock);
        }else{
            if (!"N".equals(altSetting)){
                stkmasBlock.addSubBlock(stkmasAltBlock);
            }
        }
        
        // The return block is the sixth sub block when nothing is hidden.
        if (retSetting == null){
            stkmasBlock.addSubBlock(stkmasRetBlock);
        }else{
            if (!"N".equals(retSetting)){
                stkmasBlock.addSubBlock(stkmasRetBlock);
            }
        }
        
        // The org block has no setting and is always attached.
        stkmasBlock.addSubBlock(stkmasOrgBlock);
        
        // The price block follows org, so with every setting null it is the eighth sub block
        // attached.
        if (priceSetting == null){
            stkmasBlock.addSubBlock(stkmasPriceBlock);
        }else{
            if (!"N".equals(priceSetting)){
                stkmasBlock.addSubBlock(stkmasPriceBlock);
            }
        }
        
        // The warehouse and level blocks come ninth and tenth when nothing is hidden.
        if (whSetting == null){
            stkmasBlock.addSubBlock(stkmasWhBlock);
        }else{
            if (!"N".equals(whSetting)){
                stkmasBlock.addSubBlock(stkmasWhBlock);
            }
        }
        
        if (levelSetting == null){
            stkmasBlock.addSubBlock(stkmasLevelBlock);
        }else{
            if (!"N".equals(levelSetting)){
                stkmasBlock.addSubBlock(stkmasLevelBlock);
            }
        }
        
        // The note block is always attached.
        stkmasBlock.addSubBlock(stkmasNoteBlock);
        
        // The reference block comes after the always-attached note block.
        if (refSetting == null){
            stkmasBlock.addSubBlock(stkmasRefBlock);
        }else{
            if (!"N".equals(refSetting)){
                stkmasBlock.addSubBlock(stkmasRefBlock);
            }
        }
        
        // The unit-of-measure block is always attached.
        stkmasBlock.addSubBlock(stkmasUomBlock);
        
        // The cost factor block comes after the unit block.
        if (lcfSetting == null){
            stkmasBlock.addSubBlock(stkmasLcfBlock);
        }else{
            if (!"N".equals(lcfSetting)){
                stkmasBlock.addSubBlock(stkmasLcfBlock);
            }
        }
        
        // The edit log block is always attached.
        stkmasBlock.addSubBlock(epEditlogBlock);
        
        // With every setting null, 16 sub blocks are attached. With all twelve settings "N", only
        // org, note, unit and edit log remain, in that order.
        if (supppriceSetting == null){
            stkmasBlock.addSubBlock(stkmasSuppPriceBlock);
        }else{
            if (!"N".equals(supppriceSetting)){
                stkmasBlock.addSubBlock(stkmasSuppPriceBlock);
            }
        }
        
        
        // All sub blocks must be attached before this point, because the master and then the view
        // are built from stkmasBlock as it stands here.
        master = new Master(stkmasBlock);
        // applicationHome is added before this instance, and this instance answers only the
        // mandatoryCriteriaItems name.
        master.addValueContext(applicationHome);
        master.addValueContext(this);

        // The cost privilege covers the master's stdCost and margin fields. The supplier block
        // sets its own control for listPrice and netPrice.
        DefaultSecurityControl securityControl = new DefaultSecurityControl();
        securityControl.registerPrivilege("stdCost", "COSTPRICE");
        securityControl.registerPrivilege("margin", "COSTPRICE");
        
        master.setSecurityControl(securityControl);
      
        // The same appConfig drives the view build and the assign actions below.
        Properties appConfig = ConfigUtility.loadAppConfig(this, true);
        // The view is built only after the security control is set on the master, so the cost
        // fields are guarded from the start.
        masterView = MasterViewBuilder.buildMasterView(master, appConfig);
        
        // -1 addresses the master, as in the action installs below.
        MasterViewBuilder.setToolboxStyle(masterView, -1, true);
        
        // Both generate actions resolve block view -1, so they act on the master row. The stock id
        // action inserts a row when none is being entered and then fills stkId. The bar code
        // action refuses while a row is being entered.
        Action generateStkIdAction = new GenerateStkIdAction(masterView, -1);
        // A successful bar code reply is written to the selected bean's barCode, and the table
        // selection is then reset to the same row.
        Action generateBarcodeAction = new GenerateBarcodeAction(masterView, -1);
        Action stockQuantityAction = new StockQuantityAction(masterView, -1);
        Action showAttachmentAction = new ShowAttachmentAction(masterView, -1);
        
        // The report action receives this application and the master block, not a slot index.
        PrintDynamicReportAction printDynamicReportAction = new PrintDynamicReportAction(masterView, this, stkmasBlock);
        
        // Both assign actions are keyed by stkId. The listed StkmasAttr1 fields are the ones the
        // action handles, and the attribute rows come from the STKATTR1ASSIGN list.
        Action stkattr1AssignAction = new CustomAssignAction(masterView, -1, appConfig,
                StkmasAttr1.class,
                new String[] {"stkId"},
                new String[] {
            "stkattr1",                  
            "name",     
            "sortNum",     
            "stkattr1Ref1",    
            "stkattr1Ref2",    
            "stkattr1Ref3",
            "stkattr1Ref4",
            "stkattr1RefFlg1",        
            "stkattr1RefFlg2",        
            "stkattr1RefFlg3",        
            "stkattr1RefFlg4",
            "stkattr1Ref5",
            "stkattr1Ref6",
            "stkattr1Ref7",
            "stkattr1Ref8",
            "stkattr1Ref9",
            "stkattr1Ref10",
            "stkattr1Ref11",
            "stkattr1Ref12",
        },               
        LOVBeanMarks.STKATTR1ASSIGN());

        // This action uses the same stkId key and field list shape as attribute 1, with stkattr2
        // names, and draws its rows from STKATTR2ASSIGN.
        Action stkattr2AssignAction = new CustomAssignAction(masterView, -1, appConfig,
                StkmasAttr2.class,
                new String[] {"stkId"},
                new String[] {
            "stkattr2",                  
            "name",     
            "sortNum",     
            "stkattr2Ref1",    
            "stkattr2Ref2",    
            "stkattr2Ref3",
            "stkattr2Ref4",
            "stkattr2RefFlg1",      
            "stkattr2RefFlg2",      
            "stkattr2RefFlg3",      
            "stkattr2RefFlg4",
            "stkattr2Ref5",
            "stkattr2Ref6",
            "stkattr2Ref7",
            "stkattr2Ref8",
            "stkattr2Ref9",
            "stkattr2Ref10",
            "stkattr2Ref11",
            "stkattr2Ref12",
            },               
        LOVBeanMarks.STKATTR2ASSIGN());
        
        // used in the first slot when attribute 1 is hidden
        Action stkattr2AssignActionAlt = new CustomAssignAction(masterView, -1, appConfig,
                StkmasAttr2.class,
                new String[] {"stkId"},
                new String[] {
            "stkattr2",                  
            "name",     
            "sortNum",     
            "stkattr2Ref1",    
            "stkattr2Ref2",    
            "stkattr2Ref3",
            "stkattr2Ref4",
            "stkattr2RefFlg1",      
            "stkattr2RefFlg2",      
            "stkattr2RefFlg3",      
            "stkattr2RefFlg4",
            "stkattr2Ref5",
            "stkattr2Ref6",
            "stkattr2Ref7",
            "stkattr2Ref8",
            "stkattr2Ref9",
            "stkattr2Ref10",
            "stkattr2Ref11",
            "stkattr2Ref12",
            },               
        LOVBeanMarks.STKATTR2ASSIGN());

        // These four actions are installed with -1, not with a sub block slot, so they stay
        // available whichever optional blocks are hidden.
        MasterViewBuilder.installComponent(masterView, -1, generateStkIdAction);
        // Each of these four also gets a menu item at -1 further down, in the same order.
        MasterViewBuilder.installComponent(masterView, -1, generateBarcodeAction);
        MasterViewBuilder.installComponent(masterView, -1, stockQuantityAction);
        MasterViewBuilder.installComponent(masterView, -1, showAttachmentAction);
        
        // The assign actions go in slots 0 and 1, which follow the order the sub blocks were added
        // above: attribute 1 first, then attribute 2. With both settings null or anything other
        // than "N", attribute 1 takes slot 0 and attribute 2 takes slot 1. If attr1 and attr2 stop
        // being the first two sub blocks added, these slots no longer line up with them.
        if (stkattr1Setting == null){
                // If stkattr1Setting is null, attribute 1 was attached first, so its assign action
                // goes in slot 0.
                MasterViewBuilder.installComponent(masterView, 0, stkattr1AssignAction);
                MasterViewBuilder.installMenuItem(masterView, 0, new Action[]{stkattr1AssignAction});

                // Attribute 2 gets slot 1 only when it was attached too. When it is "N", slot 1
                // belongs to the customer block or the next shown block, and no assign action is
                // placed there.
                if (stkattr2Setting == null){
                    MasterViewBuilder.installComponent(masterView, 1, stkattr2AssignAction);
                    MasterViewBuilder.installMenuItem(masterView, 1, new Action[]{stkattr2AssignAction});
                }else{
                    if (!"N".equals(stkattr2Setting)){
                        MasterViewBuilder.installComponent(masterView, 1, stkattr2AssignAction);
                        MasterViewBuilder.installMenuItem(masterView, 1, new Action[]{stkattr2AssignAction});                    
                    }
                }
        }else{
            // Attribute 1 is hidden here, so attribute 2 is now the first sub block. It gets its
            // separate action in slot 0 instead of slot 1. If both settings are "N", no assign
            // action or menu item is installed.
            if ("N".equals(stkattr1Setting)){
                // For example, attribute 1 "N" with attribute 2 null or "Y" puts the separate
                // attribute 2 action in slot 0.
                if (stkattr2Setting == null){
                    MasterViewBuilder.installComponent(masterView, 0, stkattr2AssignActionAlt);
                    MasterViewBuilder.installMenuItem(masterView, 0, new Action[]{stkattr2AssignActionAlt});
                }else{
                    if (!"N".equals(stkattr2Setting)){
                        MasterViewBuilder.installComponent(masterView, 0, stkattr2AssignActionAlt);
                        MasterViewBuilder.installMenuItem(masterView, 0, new Action[]{stkattr2AssignActionAlt}); 
                    }
                }
            }else{
                // Any stkattr1Setting other than "N", such as "Y", takes the same path as null.
                MasterViewBuilder.installComponent(masterView, 0, stkattr1AssignAction);
                MasterViewBuilder.installMenuItem(masterView, 0, new Action[]{stkattr1AssignAction});

                if (stkattr2Setting == null){
                    MasterViewBuilder.installComponent(masterView, 1, stkattr2AssignAction);
                    MasterViewBuilder.installMenuItem(masterView, 1, new Action[]{stkattr2AssignAction});
                }else{
                    if (!"N".equals(stkattr2Setting)){
                        MasterViewBuilder.installComponent(masterView, 1, stkattr2AssignAction);
                        MasterViewBuilder.installMenuItem(masterView, 1, new Action[]{stkattr2AssignAction});                    
                    }
                }
            }
        }

        // The report action is installed last on the toolbar, after the attribute actions.
        MasterViewBuilder.installComponent(masterView, -1, printDynamicReportAction);

        // Menu items follow the same order as the toolbar components installed above.
        MasterViewBuilder.installMenuItem(masterView, -1, new Action[]{generateStkIdAction});
        MasterViewBuilder.installMenuItem(masterView, -1, new Action[]{generateBarcodeAction});
        MasterViewBuilder.installMenuItem(masterView, -1, new Action[]{stockQuantityAction});
        MasterViewBuilder.installMenuItem(masterView, -1, new Action[]{showAttachmentAction});
        
        // The assign actions got their menu items within their slots, so the master menu receives
        // five entries: the four tool actions and then the report.
        MasterViewBuilder.installMenuItem(masterView, -1, new Action[]{printDynamicReportAction});
    }
    
    /**
     * The logger is static, so every instance logs under the STKMAS class name.
     */
    private static final Log LOG = LogFactory.getLog(STKMAS.class);
    
    /**
     * Every create method reads STKMAS_GROUP_1 to STKMAS_GROUP_8 from this bundle.
     * ResourceBundle.getString throws MissingResourceException for an absent key, which would
     * abort construction.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("stkmas", BundleControl.getAppBundleControl());
    /**
     * Field initializers run before the constructor body, even though they appear after it in the
     * file. So applicationHome and bundle are already set when the constructor calls getAppSetting
     * and the create methods. The application name is the simple class name. Charset, location,
     * org and user are read from EpbSharedObjects once, when this instance is created.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(STKMAS.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    
    /**
     * Each block field is assigned exactly once in the constructor, whether or not the block is
     * attached.
     */
    private final Block stkmasBlock;
    private final Block stkmasAttr1Block;
    private final Block stkmasAttr2Block;
    private final Block stkmasCustBlock;
    private final Block stkmasSuppBlock;
    private final Block stkmasAltBlock;
    private final Block stkmasRetBlock;
    private final Block stkmasOrgBlock;
    private final Block stkmasPriceBlock;
    private final Block stkmasWhBlock;
    private final Block stkmasLevelBlock;
    private final Block stkmasNoteBlock;
    private final Block stkmasRefBlock;
    private final Block stkmasUomBlock;
    private final Block stkmasLcfBlock;
    private final Block epEditlogBlock;
    private final Block stkmasSuppPriceBlock;
    
    /**
     * The Master is built from stkmasBlock after all sub blocks are attached, and it holds the
     * value contexts and the cost security control.
     */
    private final Master master;
    /**
     * The actions installed here cast this view to MasterView, and close calls its cleanup.
     */
    private final View masterView;

}
