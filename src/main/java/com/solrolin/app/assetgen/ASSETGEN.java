/*
 * Defines an enquiry screen over asset-generation documents: a master block of Assetgenmas headers
 * with two child blocks, Assetgenline lines and DocumentTrace entries. Field initializers build
 * the ApplicationHome and each block's lookups, validators and read-only fields first. The
 * constructor then nests the child blocks under the master, wraps them in an Enquiry and builds
 * the view. It also preloads search criteria from the user's home values and the DEFDATE app
 * setting, then installs the function panel, transition menu, view-source action and docId
 * criteria reformer.
 */
package com.solrolin.app.assetgen;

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
import com.bririren.pst.entity.Accmas;
import com.bririren.pst.entity.AssetCat;
import com.bririren.pst.entity.AssetCat1;
import com.bririren.pst.entity.AssetCat2;
import com.bririren.pst.entity.AssetCat3;
import com.bririren.pst.entity.AssetEcoCat;
import com.bririren.pst.entity.AssetLocation;
import com.bririren.pst.entity.Assetgenline;
import com.bririren.pst.entity.Assetgenmas;
import com.bririren.pst.entity.Costmas;
import com.bririren.pst.entity.Customer;
import com.bririren.pst.entity.EpCurr;
import com.bririren.pst.entity.EpDept;
import com.bririren.pst.entity.EpEmp;
import com.bririren.pst.entity.Stkmas;
import com.bririren.pst.entity.Stkuom;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;
import com.solrolin.epbtls.framework.DocumentStandardFunctionPanel;
import com.solrolin.epbtls.framework.DocumentTransitionFunctionGroup;
import com.solrolin.epbtls.framework.action.ViewSourceAction;
import com.solrolin.epbtls.framework.automator.AutomatorMarks;
import com.solrolin.epbtls.framework.pool.TransformSupportPoolBeanMarks;
import com.solrolin.epbtls.framework.reformer.CriteriaReformerMarks;

import java.util.Date;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ASSETGEN extends AbstractApplication {
    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    public View getApplicationView() {
        return enquiryView;
    }

    /**
     * Returns a new array on every call, ordered master block first, then the line block and the
     * trace block.
     */
    public Block[] getBlocks() {
        return new Block[]{
            assetgenmasBlock,
            assetgenlineBlock,
            documentTraceBlock
        };
    }

    /**
     * Cleans up the view and returns 0; any Throwable raised during cleanup is logged and turned
     * into a return of 1, so close never throws. The closeCondition argument is not consulted.
     */
    public int close(int closeCondition) {
        try {
            enquiryView.cleanup();
            return 0;
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
            return 1;
        }
    }

    /**
     * Header block. The transform supports pair the header's id fields with their display names,
     * and each id field gets an LOV bean for picking a value. createUserId and lastupdateUserId
     * reuse the same USER LOV as userId.
     */
    private Block createAssetgenmasBlock() {
        Block block = new Block(Assetgenmas.class, AssetgenmasDBT.class);

        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.Projmas_Name());
        block.addTransformSupport(SystemConstantMarks.Assetgenmas_StatusFlg());

        block.registerLOVBean("locId", LOVBeanMarks.LOCASSIGN());
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("userId", LOVBeanMarks.USER());
        block.registerLOVBean("deptId", LOVBeanMarks.DEPT());
        block.registerLOVBean("empId", LOVBeanMarks.EMP());
        block.registerLOVBean("projId", LOVBeanMarks.PROJMAS());
        block.registerLOVBean("createUserId", LOVBeanMarks.USER());
        block.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());

        // anaId1 through anaId10 each map to their own GL analysis LOV, numbered to match the
        // field suffix.
        block.registerLOVBean("anaId1", LOVBeanMarks.GLANAID01());
        block.registerLOVBean("anaId2", LOVBeanMarks.GLANAID02());
        block.registerLOVBean("anaId3", LOVBeanMarks.GLANAID03());
        block.registerLOVBean("anaId4", LOVBeanMarks.GLANAID04());
        block.registerLOVBean("anaId5", LOVBeanMarks.GLANAID05());
        block.registerLOVBean("anaId6", LOVBeanMarks.GLANAID06());
        block.registerLOVBean("anaId7", LOVBeanMarks.GLANAID07());
        block.registerLOVBean("anaId8", LOVBeanMarks.GLANAID08());
        block.registerLOVBean("anaId9", LOVBeanMarks.GLANAID09());
        block.registerLOVBean("anaId10", LOVBeanMarks.GLANAID10());

        return block;
    }

    /**
     * Line block, the most heavily configured of the three: defaults, name transforms, a currency
     * automator, required-field checks, foreign-key checks against master tables and read-only
     * fields. It reads the applicationHome field, so that field must already be initialized when
     * this method runs from its field initializer.
     */
    private Block createAssetgenlineBlock() {
        Block block = new Block(Assetgenline.class, AssetgenlineDBT.class);

        // The defaults applier gets its own ApplicationHomeVariable wrapping this screen's home,
        // not the modified one built in the constructor.
        block.setDefaultsApplier(new AssetgenlineDefaultsApplier(new ApplicationHomeVariable(applicationHome)));

        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.AssetCat1_Name());
        block.addTransformSupport(PQMarks.AssetCat2_Name());
        block.addTransformSupport(PQMarks.AssetCat3_Name());
        block.addTransformSupport(PQMarks.AssetCat_Name());
        block.addTransformSupport(PQMarks.AssetEcoCat_Name());
        // The four Accmas transforms are separate marks for the asset, depreciation, reduce and
        // fee accounts, because all four fields point into the same account table.
        block.addTransformSupport(PQMarks.Accmas_AssetAccName());
        block.addTransformSupport(PQMarks.Accmas_DeprAccName());
        block.addTransformSupport(PQMarks.Accmas_ReduceAccName());
        block.addTransformSupport(PQMarks.Accmas_FeeAccName());
        block.addTransformSupport(PQMarks.Stkmas_Name());
        block.addTransformSupport(PQMarks.Costmas_Description());
        block.addTransformSupport(PQMarks.Stkuom_UomName());

        block.setupTransformSupportPool(TransformSupportPoolBeanMarks.TmpQtydtl(new String[] {
        "lineMsg", "colorMap"
        }));

        block.addTransformSupport(SystemConstantMarks.Assetgenline_DeprFlg());
        block.addTransformSupport(SystemConstantMarks.Assetgenline_DeprType());
        block.addTransformSupport(SystemConstantMarks.Assetgenline_UsageCat());

        block.addTransformSupport(SystemConstantMarks._TaxFreeFlg());
        block.addTransformSupport(SystemConstantMarks._RefLeasing());

        block.addAutomator(AutomatorMarks.CurrIdAutomator());

        // Each required field is registered with its own NotNullValidator; a line missing any of
        // them fails validation.
        block.addValidator(new NotNullValidator("name", 2));
        block.addValidator(new NotNullValidator("catId", 2));
        block.addValidator(new NotNullValidator("currAmnt", 2));
        block.addValidator(new NotNullValidator("amnt", 2));
        block.addValidator(new NotNullValidator("remainPlan", 2));
        block.addValidator(new NotNullValidator("remainRate", 2));
        block.addValidator(new NotNullValidator("remainValue", 2));
        block.addValidator(new NotNullValidator("accuDepr", 2));
        block.addValidator(new NotNullValidator("accuProvision", 2));
        block.addValidator(new NotNullValidator("balanceAmt", 2));

        block.addValidator(new NotNullValidator("deprFlg", 2));
        block.addValidator(new NotNullValidator("usageCat", 2));

        // inclusion validator
        block.addValidator(new ForeignDatabaseValidator(AssetCat.class, new String[] {
                    "orgId", "catId"
                }, 2));
        // Single-name form: the line field ecoId is checked directly against AssetEcoCat with no
        // orgId scope.
        block.addValidator(new ForeignDatabaseValidator(AssetEcoCat.class, "ecoId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpCurr.class,
                new String[] {"orgId", "currId"}, 2));
        // Two-array form: the first array names the Accmas key fields and the second names the
        // line fields paired with them in order. For example, a line with orgId O1 and assetAccId
        // A100 must match an Accmas row with orgId O1 and accId A100. The next three lines repeat
        // this for the depreciation, fee and reduce account fields.
        block.addValidator(new ForeignDatabaseValidator(Accmas.class, new String[] {"orgId", "accId"}, new String[] {"orgId", "assetAccId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Accmas.class, new String[] {"orgId", "accId"}, new String[] {"orgId", "deprAccId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Accmas.class, new String[] {"orgId", "accId"}, new String[] {"orgId", "feeAccId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Accmas.class, new String[] {"orgId", "accId"}, new String[] {"orgId", "reduceAccId"}, 2));

        // The three sub-category ids are checked on the id alone, unlike catId, which is checked
        // together with orgId.
        block.addValidator(new ForeignDatabaseValidator(AssetCat1.class, "cat1Id", 2));
        block.addValidator(new ForeignDatabaseValidator(AssetCat2.class, "cat2Id", 2));
        block.addValidator(new ForeignDatabaseValidator(AssetCat3.class, "cat3Id", 2));

        // Department and employee are checked together with the line's orgId, so an id that exists
        // only under another org fails.
        block.addValidator(new ForeignDatabaseValidator(EpDept.class, new String[] {"orgId", "deptId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(EpEmp.class, new String[] {"orgId", "empId"}, 2));

        block.addValidator(new ForeignDatabaseValidator(AssetLocation.class, "assetLocId", 2));

        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        // refCustId on the line is checked against Customer's custId within the same orgId.
        block.addValidator(new ForeignDatabaseValidator(Customer.class, new String[] {"orgId", "custId"}, new String[] {"orgId", "refCustId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Costmas.class, new String[] {"orgId", "costId"}, 2));
        // Checks the line's uom field against Stkuom's uomId column.
        block.addValidator(new ForeignDatabaseValidator(Stkuom.class, "uomId", "uom", 2));

        // amnt, accuDepr, accuProvision and balanceAmt are both read-only here and required
        // non-null above, so they cannot be filled by typing into these fields.
        block.registerReadOnlyFieldName("amnt");
        block.registerReadOnlyFieldName("deprRate");
        block.registerReadOnlyFieldName("accuDepr");
        block.registerReadOnlyFieldName("accuProvision");
        block.registerReadOnlyFieldName("balanceAmt");
        return block;
    }

    /**
     * Trace block, configured only with display transforms: no validators, LOVs or defaults.
     */
    private Block createDocumentTraceBlock() {
        Block block = new Block(DocumentTrace.class, DocumentTraceDBT.class);

        block.addTransformSupport(PQMarks.Epappcharset_SrcAppName());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(SystemConstantMarks.EpDoctrace_ActionType());
        block.addTransformSupport(SystemConstantMarks.Enqdoc_StatusFlg());

        return block;
    }

    private static final Log LOG = LogFactory.getLog(ASSETGEN.class);

    /**
     * Built from the shared session charset, location, org and user, with the class's simple name
     * as the app code. It is declared before the block fields on purpose: instance initializers
     * run in textual order, and createAssetgenlineBlock dereferences this field.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(
            ASSETGEN.class.getSimpleName(),
            EpbSharedObjects.getCharset(),
            EpbSharedObjects.getLocId(),
            EpbSharedObjects.getOrgId(),
            EpbSharedObjects.getUserId()
            );

    /**
     * These three fields are filled by their factory methods during instance initialization,
     * before the constructor body runs.
     */
    private final Block assetgenmasBlock = createAssetgenmasBlock();

    private final Block assetgenlineBlock = createAssetgenlineBlock();

    private final Block documentTraceBlock = createDocumentTraceBlock();

    private final Enquiry enquiry;
    private final View enquiryView;

    public ASSETGEN() {
        // The child blocks must be attached before the Enquiry is created from the master block
        // below.
        assetgenmasBlock.addSubBlock(assetgenlineBlock);
        assetgenmasBlock.addSubBlock(documentTraceBlock);

        enquiry = new Enquiry(assetgenmasBlock);
        // Registers the home as a value context for the enquiry, the same home whose user and
        // location ids preload the search criteria below.
        enquiry.addValueContext(applicationHome);

        DefaultSecurityControl securityControl = new DefaultSecurityControl();
        enquiry.setSecurityControl(securityControl);

        // The loaded config feeds the view builder; every later EnquiryViewBuilder call acts on
        // the view it returns.
        Properties appConfig = ConfigUtility.loadAppConfig(this, true);
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, appConfig);

        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);

        Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
        ApplicationHomeVariable modifiedApplicationHomeVariable = new ApplicationHomeVariable(applicationHome);
        // A copy of the home under the app code ASSETGENN. It is used only to look up the DEFDATE
        // setting below, so that lookup uses this code rather than the class name.
        modifiedApplicationHomeVariable.setHomeAppCode("ASSETGENN");

        //user ID
        CriteriaItem userIdCriteriaItem = new CriteriaItem("userId", String.class);
        // userId and locId start preset to exact matches on the current session's user and
        // location.
        userIdCriteriaItem.setKeyWord("=");
        userIdCriteriaItem.setValue(applicationHome.getUserId());
        preloadedCriteriaItems.add(userIdCriteriaItem);

        //loc ID
        CriteriaItem locIdCriteriaItem = new CriteriaItem("locId", String.class);
        locIdCriteriaItem.setKeyWord("=");
        locIdCriteriaItem.setValue(applicationHome.getLocId());
        preloadedCriteriaItems.add(locIdCriteriaItem);

        //doc ID
        CriteriaItem docIdCriteriaItem = new CriteriaItem("docId", String.class);
        // docId, description and remark are offered as LIKE criteria with no initial value.
        docIdCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(docIdCriteriaItem);

        //description
        CriteriaItem descriptionCriteriaItem = new CriteriaItem("description", String.class);
        descriptionCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(descriptionCriteriaItem);

        //remark
        CriteriaItem remarkCriteriaItem = new CriteriaItem("remark", String.class);
        remarkCriteriaItem.setKeyWord(" LIKE ");
        preloadedCriteriaItems.add(remarkCriteriaItem);

        //doc date
        String defdateAppSetting = EpbCommonQueryUtility.getAppSetting(modifiedApplicationHomeVariable, "DEFDATE");

        //TO-DAY
        if ("A".equals(defdateAppSetting)) {
            CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class);
            docDateCriteriaItem.setKeyWord(">=");
            docDateCriteriaItem.setValue(BusinessUtility.today());
            preloadedCriteriaItems.add(docDateCriteriaItem);

            //END-DAY
        } else if ("B".equals(defdateAppSetting)) {
            CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class);
            docDateCriteriaItem.setKeyWord("<=");
            docDateCriteriaItem.setValue(BusinessUtility.today());
            preloadedCriteriaItems.add(docDateCriteriaItem);

            //BETWEEN
        } else if ("C".equals(defdateAppSetting)) {
            CriteriaItem docDateCriteriaItem = new CriteriaItem("docDate", Date.class);
            docDateCriteriaItem.setKeyWord(" BETWEEN ");
            // BETWEEN takes its two bounds through addValue, unlike the single-value setValue used
            // in the A and B branches.
            docDateCriteriaItem.addValue(BusinessUtility.today());
            docDateCriteriaItem.addValue(BusinessUtility.today());
            preloadedCriteriaItems.add(docDateCriteriaItem);}

        // Handed to the view only after every criterion, including the conditional date one, has
        // been added.
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();

        EnquiryViewBuilder.setMultiSelectionVisible(enquiryView, -1, true);

        // The panel is created for this view and one of its functions is switched off before the
        // panel is installed.
        DocumentStandardFunctionPanel documentStandardFunctionPanel = new DocumentStandardFunctionPanel(enquiryView);
        documentStandardFunctionPanel.setFunctionAvailable(1, false);
        EnquiryViewBuilder.installComponent(enquiryView, -1, documentStandardFunctionPanel);

        // The transition group is built for a specific set of function codes, and its actions are
        // installed as menu items.
        DocumentTransitionFunctionGroup documentTransitionFunctionGroup =
                new DocumentTransitionFunctionGroup(
                enquiryView,
                new int[] {
                    0, 1, 2, 3, 11, 12, 13
                });
        EnquiryViewBuilder.installMenuItem(enquiryView, -1, documentTransitionFunctionGroup.getActions());

        // The action reads srcAppCode, srcRecKey and srcLocId from the selected record to open
        // that record's source document.
        Action viewSourceAction = new ViewSourceAction(enquiryView, 1, 3, "srcAppCode", "srcRecKey", "srcLocId");
        // The same Action instance is installed as a component here and as a menu item below, so
        // the two share Swing Action state such as enabled.
        EnquiryViewBuilder.installComponent(enquiryView, 1, viewSourceAction);

        // Installs a reformer for the docId criterion before the search runs.
        EnquiryViewBuilder.installCriteriaReformer(enquiryView, CriteriaReformerMarks.DocIdCriteriaReformer());

        EnquiryViewBuilder.installMenuItem(enquiryView, 1, new Action[]{viewSourceAction});
    }
}
