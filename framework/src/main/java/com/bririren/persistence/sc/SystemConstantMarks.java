/*
 * Builds the SystemConstant lookups that show a code field's description from SYS_CONSTANT. Every
 * factory returns a new SystemConstant per call, and the query runs only when transform gets a
 * bean with a non-null value. A named table makes that table's rows win over rows whose TABLE_NAME
 * is null. A null table, used by every factory whose name starts with an underscore, makes
 * transform use LocalPersistence.getTableName of the bean's class. The column searched is
 * SQLUtility.toColumnName of the property, so only the property is written here.
 */
package com.bririren.persistence.sc;

/**
 * The code descriptions of the screens, one factory each: Table_Field names one table's column,
 * _Field the column in the row's own table.
 */
public class SystemConstantMarks {

    /**
     * Worked case: a bean with letterType "L" queries COL_NAME from toColumnName("letterType"),
     * CONST_VALUE "L", and TABLE_NAME "LETTERTYPE" or null. A LETTERTYPE row sorts before a
     * generic one, and no row gives null.
     */
    public static SystemConstant Lettertype_LetterType() {
        return new SystemConstant("letterType", "LETTERTYPE");
    }

    /**
     * The table is fixed, so this factory reads the EP_RPT rows even when used on a bean of
     * another class.
     */
    public static SystemConstant EpRpt_RptType() {
        return new SystemConstant("rptType", "EP_RPT");
    }

    /**
     * statusFlg appears with many fixed tables below and also in _StatusFlg. The fixed ones ignore
     * the bean's class, while _StatusFlg follows it.
     */
    public static SystemConstant EpUser_StatusFlg() {
        return new SystemConstant("statusFlg", "EP_USER");
    }

    public static SystemConstant Customer_DefPb() {
        return new SystemConstant("defPb", "CUSTOMER");
    }

    /**
     * The value is compared as text: value.toString() is bound to CONST_VALUE.
     */
    public static SystemConstant EpLoc_Timezone() {
        return new SystemConstant("timezone", "EP_LOC");
    }

    public static SystemConstant Crmcampaign_StatusFlg() {
        return new SystemConstant("statusFlg", "CRMCAMPAIGN");
    }

    /**
     * With no table, a bean whose class maps to table T prefers rows with TABLE_NAME T and falls
     * back to rows with TABLE_NAME null. A null sysFlg returns null before any table lookup.
     */
    public static SystemConstant _SysFlg() {
        return new SystemConstant("sysFlg", null);
    }

    /**
     * _UserFlg through _SuppervisorFlg, like _SysFlg, take their table from the bean's class, so
     * one factory serves every bean that has that property.
     */
    public static SystemConstant _UserFlg() {
        return new SystemConstant("userFlg", null);
    }

    public static SystemConstant _CustFlg() {
        return new SystemConstant("custFlg", null);
    }

    public static SystemConstant _StatusFlg() {
        return new SystemConstant("statusFlg", null);
    }

    public static SystemConstant _LocFlg() {
        return new SystemConstant("locFlg", null);
    }

    public static SystemConstant _AdminFlg() {
        return new SystemConstant("adminFlg", null);
    }

    public static SystemConstant _LayoutAdjustFlg() {
        return new SystemConstant("layoutAdjustFlg", null);
    }

    /**
     * A Boolean or Character value is matched through its toString, so the result must equal the
     * CONST_VALUE text exactly; for example, 'Y' becomes "Y".
     */
    public static SystemConstant _PwdForceChange() {
        return new SystemConstant("pwdForceChange", null);
    }

    public static SystemConstant _PwdLockFlg() {
        return new SystemConstant("pwdLockFlg", null);
    }

    public static SystemConstant _RockeyFlg() {
        return new SystemConstant("rockeyFlg", null);
    }

    public static SystemConstant _SuppervisorFlg() {
        return new SystemConstant("suppervisorFlg", null);
    }

    /**
     * srcCode here is described from SYS_CONSTANT for ARDTL, unlike PQMarks, where srcCode is
     * named from EP_APP.
     */
    public static SystemConstant Ardtl_SrcCode() {
        return new SystemConstant("srcCode", "ARDTL");
    }

    /**
     * BIDIST_VIEW is passed as given, and the query compares it with TABLE_NAME only as text.
     */
    public static SystemConstant BidistView_KitFlg() {
        return new SystemConstant("kitFlg", "BIDIST_VIEW");
    }

    /**
     * The property is consignmentFlg. The underscore in the factory name does not reach the
     * column, which comes from toColumnName of the property.
     */
    public static SystemConstant Enqpo_Consignment_Flg() {
        return new SystemConstant("consignmentFlg", "ENQPO");
    }

    /**
     * Both ENQPO factories here pass their property to toColumnName exactly as spelled, including
     * grdatelaterthandlydate.
     */
    public static SystemConstant Enqpo_Grdatelaterthandlydate() {
        return new SystemConstant("grdatelaterthandlydate", "ENQPO");
    }

    public static SystemConstant Enqpo_Outstanding() {
        return new SystemConstant("outstanding", "ENQPO");
    }

    /**
     * lineType, unitWeightUom and statusFlg are fixed per table (GRLINE, GRMAS, POLINE, POMAS and
     * others), so the same code can carry a different description in each.
     */
    public static SystemConstant Grline_LineType() {
        return new SystemConstant("lineType", "GRLINE");
    }

    /**
     * unitWeightUom is read against GRLINE, POCHGLINE, POLINE, SPLINE, SINVLINE, CSRLINE, STKMAS,
     * OUTR3PLLINE, SOLINE and DOLINE, each with its own factory.
     */
    public static SystemConstant Grline_UnitWeightUom() {
        return new SystemConstant("unitWeightUom", "GRLINE");
    }

    public static SystemConstant Grmas_StatusFlg() {
        return new SystemConstant("statusFlg", "GRMAS");
    }

    public static SystemConstant Pochgline_LineType() {
        return new SystemConstant("lineType", "POCHGLINE");
    }

    public static SystemConstant Pochgline_UnitWeightUom() {
        return new SystemConstant("unitWeightUom", "POCHGLINE");
    }

    public static SystemConstant Pochgmas_StatusFlg() {
        return new SystemConstant("statusFlg", "POCHGMAS");
    }

    public static SystemConstant Poline_LineType() {
        return new SystemConstant("lineType", "POLINE");
    }

    public static SystemConstant Poline_UnitWeightUom() {
        return new SystemConstant("unitWeightUom", "POLINE");
    }

    /**
     * Worked case: statusFlg 'A' with Pomas_StatusFlg binds [column, "A", "POMAS"]. If
     * SYS_CONSTANT has both a POMAS row and a TABLE_NAME null row, ORDER BY TABLE_NAME NULLS LAST
     * returns the POMAS description.
     */
    public static SystemConstant Pomas_StatusFlg() {
        return new SystemConstant("statusFlg", "POMAS");
    }

    public static SystemConstant Spline_LineType() {
        return new SystemConstant("lineType", "SPLINE");
    }

    public static SystemConstant Spline_UnitWeightUom() {
        return new SystemConstant("unitWeightUom", "SPLINE");
    }

    public static SystemConstant Spmas_StatusFlg() {
        return new SystemConstant("statusFlg", "SPMAS");
    }

    /**
     * accType is fixed per table: VOULINE here, and EPBDOC_INLOG, BANKREVMAS, CSRMAS and ACCMAS
     * below.
     */
    public static SystemConstant Vouline_AccType() {
        return new SystemConstant("accType", "VOULINE");
    }

    public static SystemConstant Voumas_StatusFlg() {
        return new SystemConstant("statusFlg", "VOUMAS");
    }

    /**
     * _BlockFlg to _srcFlg resolve their table from the bean, as _SysFlg does.
     */
    public static SystemConstant _BlockFlg() {
        return new SystemConstant("blockFlg", null);
    }

    public static SystemConstant _CompleteFlg() {
        return new SystemConstant("completeFlg", null);
    }

    public static SystemConstant _OpenFlg() {
        return new SystemConstant("openFlg", null);
    }

    public static SystemConstant _TaxFlg() {
        return new SystemConstant("taxFlg", null);
    }

    public static SystemConstant _srcFlg() {
        return new SystemConstant("srcFlg", null);
    }

    /**
     * ENQGRRNS has its own consignmentFlg rows, separate from those of ENQPO and ENQDNRNC.
     */
    public static SystemConstant Enqgrrns_Consignment_Flg() {
        return new SystemConstant("consignmentFlg", "ENQGRRNS");
    }

    public static SystemConstant Enqgr_Outstanding() {
        return new SystemConstant("outstanding", "ENQGR");
    }

    /**
     * ENQDOC carries both statusFlg and lineType, each with a separate factory and query.
     */
    public static SystemConstant Enqdoc_StatusFlg() {
        return new SystemConstant("statusFlg", "ENQDOC");
    }

    public static SystemConstant Enqdoc_LineType() {
        return new SystemConstant("lineType", "ENQDOC");
    }

    public static SystemConstant EpbdocInlog_AccType() {
        return new SystemConstant("accType", "EPBDOC_INLOG");
    }

    public static SystemConstant EpbdocInlog_StatusFlg() {
        return new SystemConstant("statusFlg", "EPBDOC_INLOG");
    }

    /**
     * drAccType on NPOUTMAS and crAccType on NRINMAS are distinct properties, each passed
     * separately to toColumnName.
     */
    public static SystemConstant Npoutmas_DrAccType() {
        return new SystemConstant("drAccType", "NPOUTMAS");
    }

    /**
     * payMode is fixed per table: NPOUTMAS here, and NRINMAS in Nrinmas_PayMode.
     */
    public static SystemConstant Npoutmas_PayMode() {
        return new SystemConstant("payMode", "NPOUTMAS");
    }

    public static SystemConstant Npoutmas_StatusFlg() {
        return new SystemConstant("statusFlg", "NPOUTMAS");
    }

    /**
     * type is a property like any other here. NPOUTMAS, NRINMAS, STKMAS, EP_RECURE, MRPMAS,
     * TEMP_ACCCLOSE_CHECK and ENQDNRNC each fix their own table for it.
     */
    public static SystemConstant Npoutmas_Type() {
        return new SystemConstant("type", "NPOUTMAS");
    }

    public static SystemConstant Nrinmas_CrAccType() {
        return new SystemConstant("crAccType", "NRINMAS");
    }

    public static SystemConstant Nrinmas_PayMode() {
        return new SystemConstant("payMode", "NRINMAS");
    }

    public static SystemConstant Nrinmas_StatusFlg() {
        return new SystemConstant("statusFlg", "NRINMAS");
    }

    public static SystemConstant Nrinmas_Type() {
        return new SystemConstant("type", "NRINMAS");
    }

    public static SystemConstant Sinvline_LineType() {
        return new SystemConstant("lineType", "SINVLINE");
    }

    public static SystemConstant Sinvline_UnitWeightUom() {
        return new SystemConstant("unitWeightUom", "SINVLINE");
    }

    public static SystemConstant Sinvmas_StatusFlg() {
        return new SystemConstant("statusFlg", "SINVMAS");
    }

    /**
     * _PickFlg and _PrintFlg follow the bean's table, so a code with only a TABLE_NAME null row
     * reads the same on every bean.
     */
    public static SystemConstant _PickFlg() {
        return new SystemConstant("pickFlg", null);
    }

    public static SystemConstant _PrintFlg() {
        return new SystemConstant("printFlg", null);
    }

    /**
     * Each ASSET header table fixes its own statusFlg table. Pointing a bean at another table
     * needs another factory, not a new argument.
     */
    public static SystemConstant Assetadjmas_StatusFlg() {
        return new SystemConstant("statusFlg", "ASSETADJMAS");
    }

    /**
     * delType on ASSETDELMAS is separate from its statusFlg, with one query each.
     */
    public static SystemConstant Assetdelmas_DelType() {
        return new SystemConstant("delType", "ASSETDELMAS");
    }

    public static SystemConstant Assetdelmas_StatusFlg() {
        return new SystemConstant("statusFlg", "ASSETDELMAS");
    }

    public static SystemConstant Assetdepmas_StatusFlg() {
        return new SystemConstant("statusFlg", "ASSETDEPMAS");
    }

    /**
     * ASSETGENLINE carries three coded properties, deprFlg, deprType and usageCat, each with its
     * own lookup.
     */
    public static SystemConstant Assetgenline_DeprFlg() {
        return new SystemConstant("deprFlg", "ASSETGENLINE");
    }

    public static SystemConstant Assetgenline_DeprType() {
        return new SystemConstant("deprType", "ASSETGENLINE");
    }

    public static SystemConstant Assetgenline_UsageCat() {
        return new SystemConstant("usageCat", "ASSETGENLINE");
    }

    public static SystemConstant Assetgenmas_StatusFlg() {
        return new SystemConstant("statusFlg", "ASSETGENMAS");
    }

    public static SystemConstant Assetregmas_StatusFlg() {
        return new SystemConstant("statusFlg", "ASSETREGMAS");
    }

    public static SystemConstant Assetrelocmas_StatusFlg() {
        return new SystemConstant("statusFlg", "ASSETRELOCMAS");
    }

    public static SystemConstant Assetvalmas_StatusFlg() {
        return new SystemConstant("statusFlg", "ASSETVALMAS");
    }

    public static SystemConstant Bankrevmas_AccType() {
        return new SystemConstant("accType", "BANKREVMAS");
    }

    public static SystemConstant Bankrevmas_StatusFlg() {
        return new SystemConstant("statusFlg", "BANKREVMAS");
    }

    public static SystemConstant Csrline_LineType() {
        return new SystemConstant("lineType", "CSRLINE");
    }

    public static SystemConstant Csrline_UnitWeightUom() {
        return new SystemConstant("unitWeightUom", "CSRLINE");
    }

    public static SystemConstant Csrmas_AccType() {
        return new SystemConstant("accType", "CSRMAS");
    }

    /**
     * actionType is described only from EP_DOCTRACE rows and the generic rows.
     */
    public static SystemConstant EpDoctrace_ActionType() {
        return new SystemConstant("actionType", "EP_DOCTRACE");
    }

    /**
     * refLeasing and taxFreeFlg follow the bean's table.
     */
    public static SystemConstant _RefLeasing() {
        return new SystemConstant("refLeasing", null);
    }

    public static SystemConstant _TaxFreeFlg() {
        return new SystemConstant("taxFreeFlg", null);
    }

    /**
     * STKMAS has eight fixed-table factories here: abcType, boContFlg, costType, dlyType, source,
     * statusFlg, type and unitWeightUom.
     */
    public static SystemConstant Stkmas_AbcType() {
        return new SystemConstant("abcType", "STKMAS");
    }

    public static SystemConstant Stkmas_BoContFlg() {
        return new SystemConstant("boContFlg", "STKMAS");
    }

    public static SystemConstant Stkmas_CostType() {
        return new SystemConstant("costType", "STKMAS");
    }

    public static SystemConstant Stkmas_DlyType() {
        return new SystemConstant("dlyType", "STKMAS");
    }

    /**
     * Enqstkmas_LineType sits among the STKMAS factories but names ENQSTKMAS.
     */
    public static SystemConstant Enqstkmas_LineType() {
        return new SystemConstant("lineType", "ENQSTKMAS");
    }

    public static SystemConstant Stkmas_Source() {
        return new SystemConstant("source", "STKMAS");
    }

    public static SystemConstant Stkmas_StatusFlg() {
        return new SystemConstant("statusFlg", "STKMAS");
    }

    public static SystemConstant Stkmas_Type() {
        return new SystemConstant("type", "STKMAS");
    }

    public static SystemConstant Stkmas_UnitWeightUom() {
        return new SystemConstant("unitWeightUom", "STKMAS");
    }

    /**
     * STKMAS_SUPP and STKMAS_ORG are separate table names, so their rows never fall back to STKMAS
     * rows, only to TABLE_NAME null.
     */
    public static SystemConstant StkmasSupp_StatusFlg() {
        return new SystemConstant("statusFlg", "STKMAS_SUPP");
    }

    public static SystemConstant StkmasOrg_BoContFlg() {
        return new SystemConstant("boContFlg", "STKMAS_ORG");
    }

    public static SystemConstant EpRecure_StatusFlg() {
        return new SystemConstant("statusFlg", "EP_RECURE");
    }

    public static SystemConstant EpRecure_Type() {
        return new SystemConstant("type", "EP_RECURE");
    }

    public static SystemConstant Projmas_StatusFlg() {
        return new SystemConstant("statusFlg", "PROJMAS");
    }

    public static SystemConstant Quotline_LineType() {
        return new SystemConstant("lineType", "QUOTLINE");
    }

    /**
     * _Stkattr1Flg to _UomContFlg and _RefFlg1 to _RefFlg4 all take their table from the bean's
     * class.
     */
    public static SystemConstant _Stkattr1Flg() {
        return new SystemConstant("stkattr1Flg", null);
    }

    public static SystemConstant _Stkattr2Flg() {
        return new SystemConstant("stkattr2Flg", null);
    }

    public static SystemConstant _Stkattr3Flg() {
        return new SystemConstant("stkattr3Flg", null);
    }

    public static SystemConstant _Stkattr4Flg() {
        return new SystemConstant("stkattr4Flg", null);
    }

    public static SystemConstant _Stkattr5Flg() {
        return new SystemConstant("stkattr5Flg", null);
    }

    public static SystemConstant _Batch1ContFlg() {
        return new SystemConstant("batch1ContFlg", null);
    }

    public static SystemConstant _Batch2ContFlg() {
        return new SystemConstant("batch2ContFlg", null);
    }

    public static SystemConstant _Batch3ContFlg() {
        return new SystemConstant("batch3ContFlg", null);
    }

    public static SystemConstant _Batch4ContFlg() {
        return new SystemConstant("batch4ContFlg", null);
    }

    public static SystemConstant _SrnContFlg() {
        return new SystemConstant("srnContFlg", null);
    }

    public static SystemConstant _UomContFlg() {
        return new SystemConstant("uomContFlg", null);
    }

    public static SystemConstant _RefFlg1() {
        return new SystemConstant("refFlg1", null);
    }

    public static SystemConstant _RefFlg2() {
        return new SystemConstant("refFlg2", null);
    }

    public static SystemConstant _RefFlg3() {
        return new SystemConstant("refFlg3", null);
    }

    public static SystemConstant _RefFlg4() {
        return new SystemConstant("refFlg4", null);
    }

    /**
     * _HomecurrFlg to _PostaccFlg likewise take their table from the bean's class on each
     * transform call.
     */
    public static SystemConstant _HomecurrFlg() {
        return new SystemConstant("homecurrFlg", null);
    }

    public static SystemConstant _TaxonlyFlg() {
        return new SystemConstant("taxonlyFlg", null);
    }

    public static SystemConstant _VipDiscFlg() {
        return new SystemConstant("vipDiscFlg", null);
    }

    public static SystemConstant _HeadDiscFlg() {
        return new SystemConstant("headDiscFlg", null);
    }

    /**
     * _SumType, _DisType and _B2bFlg also have no table, so a bean of any mapped class can show
     * them.
     */
    public static SystemConstant _SumType() {
        return new SystemConstant("sumType", null);
    }

    public static SystemConstant _BulkFlg() {
        return new SystemConstant("bulkFlg", null);
    }

    public static SystemConstant _BfFlg() {
        return new SystemConstant("bfFlg", null);
    }

    public static SystemConstant _RaeFlg() {
        return new SystemConstant("raeFlg", null);
    }

    public static SystemConstant _BondedFlg() {
        return new SystemConstant("bondedFlg", null);
    }

    /**
     * _Batch1FifoFlg to _SrnFifoFlg mirror the _Batch1ContFlg to _SrnContFlg set and are all
     * resolved from the bean's table.
     */
    public static SystemConstant _Batch1FifoFlg() {
        return new SystemConstant("batch1FifoFlg", null);
    }

    public static SystemConstant _Batch2FifoFlg() {
        return new SystemConstant("batch2FifoFlg", null);
    }

    public static SystemConstant _Batch3FifoFlg() {
        return new SystemConstant("batch3FifoFlg", null);
    }

    public static SystemConstant _Batch4FifoFlg() {
        return new SystemConstant("batch4FifoFlg", null);
    }

    public static SystemConstant _SrnFifoFlg() {
        return new SystemConstant("srnFifoFlg", null);
    }

    public static SystemConstant _B2bFlg() {
        return new SystemConstant("b2bFlg", null);
    }

    public static SystemConstant _DisType() {
        return new SystemConstant("disType", null);
    }

    public static SystemConstant _PostaccFlg() {
        return new SystemConstant("postaccFlg", null);
    }

    /**
     * Eight _StkattrNRefFlgM factories cover attributes 1 and 2 with reference flags 1 to 4, one
     * column each.
     */
    public static SystemConstant _Stkattr1RefFlg1() {
        return new SystemConstant("stkattr1RefFlg1", null);
    }

    public static SystemConstant _Stkattr1RefFlg2() {
        return new SystemConstant("stkattr1RefFlg2", null);
    }

    public static SystemConstant _Stkattr1RefFlg3() {
        return new SystemConstant("stkattr1RefFlg3", null);
    }

    public static SystemConstant _Stkattr1RefFlg4() {
        return new SystemConstant("stkattr1RefFlg4", null);
    }

    public static SystemConstant _Stkattr2RefFlg1() {
        return new SystemConstant("stkattr2RefFlg1", null);
    }

    public static SystemConstant _Stkattr2RefFlg2() {
        return new SystemConstant("stkattr2RefFlg2", null);
    }

    public static SystemConstant _Stkattr2RefFlg3() {
        return new SystemConstant("stkattr2RefFlg3", null);
    }

    public static SystemConstant _Stkattr2RefFlg4() {
        return new SystemConstant("stkattr2RefFlg4", null);
    }

    /**
     * ACCMAS accType rows share the column name with VOULINE's, because the property is the same.
     * They are told apart only by TABLE_NAME.
     */
    public static SystemConstant Accmas_AccType() {
        return new SystemConstant("accType", "ACCMAS");
    }

    /**
     * MRPMAS fixes three properties in this class: stkType, type, and cat in Mrpmas_Cat further
     * down.
     */
    public static SystemConstant Mrpmas_StkType() {
        return new SystemConstant("stkType", "MRPMAS");
    }

    public static SystemConstant Mrpmas_Type() {
        return new SystemConstant("type", "MRPMAS");
    }

    public static SystemConstant PosCamPriceSimulator_SimulatorType() {
        return new SystemConstant("simulatorType", "POS_CAM_PRICE_SIMULATOR");
    }

    public static SystemConstant Soline_LineType() {
        return new SystemConstant("lineType", "SOLINE");
    }

    /**
     * qtycompare is passed to toColumnName as written, all lower case.
     */
    public static SystemConstant Stktakelock_Qtycompare() {
        return new SystemConstant("qtycompare", "STKTAKELOCK");
    }

    /**
     * TBA has rptMode and rptType. EpRpt_RptType reads the same rptType against EP_RPT.
     */
    public static SystemConstant Tba_RptMode() {
        return new SystemConstant("rptMode", "TBA");
    }

    public static SystemConstant Tba_RptType() {
        return new SystemConstant("rptType", "TBA");
    }

    public static SystemConstant TempAcccloseCheck_Cat() {
        return new SystemConstant("cat", "TEMP_ACCCLOSE_CHECK");
    }

    public static SystemConstant TempAcccloseCheck_Type() {
        return new SystemConstant("type", "TEMP_ACCCLOSE_CHECK");
    }

    public static SystemConstant _AltFlg() {
        return new SystemConstant("altFlg", null);
    }

    public static SystemConstant EpDept_StatusFlg() {
        return new SystemConstant("statusFlg", "EP_DEPT");
    }

    /**
     * FGRLINE describes both fgrType and lineType, and FGRMAS adds statusFlg and woType.
     */
    public static SystemConstant Fgrline_FgrType() {
        return new SystemConstant("fgrType", "FGRLINE");
    }

    public static SystemConstant Fgrline_LineType() {
        return new SystemConstant("lineType", "FGRLINE");
    }

    public static SystemConstant Fgrmas_StatusFlg() {
        return new SystemConstant("statusFlg", "FGRMAS");
    }

    public static SystemConstant Fgrmas_WoType() {
        return new SystemConstant("woType", "FGRMAS");
    }

    public static SystemConstant Iafmas_Filetype() {
        return new SystemConstant("filetype", "IAFMAS");
    }

    public static SystemConstant Invinrline_LineType() {
        return new SystemConstant("lineType", "INVINRLINE");
    }

    public static SystemConstant Mrpmas_Cat() {
        return new SystemConstant("cat", "MRPMAS");
    }

    public static SystemConstant MrpprepareMas_MprType() {
        return new SystemConstant("mprType", "MRPPREPARE_MAS");
    }

    public static SystemConstant MrpprepareMas_StatusFlg() {
        return new SystemConstant("statusFlg", "MRPPREPARE_MAS");
    }

    /**
     * stkstatusFlg is its own property, not statusFlg, so it is passed to toColumnName unchanged.
     */
    public static SystemConstant Nstkmas_StkstatusFlg() {
        return new SystemConstant("stkstatusFlg", "NSTKMAS");
    }

    public static SystemConstant Outr3plline_LineType() {
        return new SystemConstant("lineType", "OUTR3PLLINE");
    }

    public static SystemConstant Outr3plline_UnitWeightUom() {
        return new SystemConstant("unitWeightUom", "OUTR3PLLINE");
    }

    /**
     * OUTR3PLMAS holds statusFlg, while lineType and unitWeightUom are fixed to OUTR3PLLINE.
     */
    public static SystemConstant Outr3plmas_StatusFlg() {
        return new SystemConstant("statusFlg", "OUTR3PLMAS");
    }

    public static SystemConstant Ppnewmas_PpType() {
        return new SystemConstant("ppType", "PPNEWMAS");
    }

    public static SystemConstant Ppnewmas_StatusFlg() {
        return new SystemConstant("statusFlg", "PPNEWMAS");
    }

    /**
     * disType is fixed to PURCHARGE_ORG here, while _DisType takes the bean's table.
     */
    public static SystemConstant PurchargeOrg_DisType() {
        return new SystemConstant("disType", "PURCHARGE_ORG");
    }

    public static SystemConstant Soline_UnitWeightUom() {
        return new SystemConstant("unitWeightUom", "SOLINE");
    }

    public static SystemConstant Somas_StatusFlg() {
        return new SystemConstant("statusFlg", "SOMAS");
    }

    public static SystemConstant Whbintrnmas_StatusFlg() {
        return new SystemConstant("statusFlg", "WHBINTRNMAS");
    }

    /**
     * _AssignFlg to _SortFlg resolve their table per bean, like the other underscore factories.
     */
    public static SystemConstant _AssignFlg() {
        return new SystemConstant("assignFlg", null);
    }

    public static SystemConstant _CancelFlg() {
        return new SystemConstant("cancelFlg", null);
    }

    public static SystemConstant _LastFlg() {
        return new SystemConstant("lastFlg", null);
    }

    public static SystemConstant _LeafFlg() {
        return new SystemConstant("leafFlg", null);
    }

    public static SystemConstant _MrpFlg() {
        return new SystemConstant("mrpFlg", null);
    }

    public static SystemConstant _SortFlg() {
        return new SystemConstant("sortFlg", null);
    }

    /**
     * transType is fixed to GLDTL here and to XPOSMAS in Xposmas_TransType at the end of the
     * class.
     */
    public static SystemConstant Gldtl_TransType() {
        return new SystemConstant("transType", "GLDTL");
    }

    public static SystemConstant Svmas_StatusFlg() {
        return new SystemConstant("statusFlg", "SVMAS");
    }

    /**
     * csFlg on SVMAS uses SVMAS rows first, then rows with TABLE_NAME null.
     */
    public static SystemConstant Svmas_CsFlg() {
        return new SystemConstant("csFlg", "SVMAS");
    }

    public static SystemConstant _BudgetFlg() {
        return new SystemConstant("budgetFlg", null);
    }

    /**
     * The CRMLEAD_CONTACT, CRMOPP and DOC_CHECKOUT status codes each take their own table's rows
     * first.
     */
    public static SystemConstant CrmleadContact_StatusFlg() {
        return new SystemConstant("statusFlg", "CRMLEAD_CONTACT");
    }

    public static SystemConstant Crmopp_StatusFlg() {
        return new SystemConstant("statusFlg", "CRMOPP");
    }

    public static SystemConstant DocCheckout_StatusFlg() {
        return new SystemConstant("statusFlg", "DOC_CHECKOUT");
    }

    public static SystemConstant Doline_LineType() {
        return new SystemConstant("lineType", "DOLINE");
    }

    public static SystemConstant Doline_UnitWeightUom() {
        return new SystemConstant("unitWeightUom", "DOLINE");
    }

    /**
     * DOMAS statusFlg rows are chosen before generic ones, and the DOLINE factories above cover
     * lineType and unitWeightUom.
     */
    public static SystemConstant Domas_StatusFlg() {
        return new SystemConstant("statusFlg", "DOMAS");
    }

    /**
     * ENQDNRNC has consignmentFlg and type, both fixed to that table.
     */
    public static SystemConstant Enqdnrnc_Consignment_Flg() {
        return new SystemConstant("consignmentFlg", "ENQDNRNC");
    }

    public static SystemConstant Enqdnrnc_Type() {
        return new SystemConstant("type", "ENQDNRNC");
    }

    public static SystemConstant Invtakemas_StatusFlg() {
        return new SystemConstant("statusFlg", "INVTAKEMAS");
    }

    /**
     * takeMethod is described from INVTAKEMAS rows, next to its statusFlg.
     */
    public static SystemConstant Invtakemas_TakeMethod() {
        return new SystemConstant("takeMethod", "INVTAKEMAS");
    }

    /**
     * KITMAS has two flag properties, kitPriceFlg and kitQtyFlg. BidistView_KitFlg reads kitFlg
     * against BIDIST_VIEW instead.
     */
    public static SystemConstant Kitmas_KitPriceFlg() {
        return new SystemConstant("kitPriceFlg", "KITMAS");
    }

    public static SystemConstant Kitmas_KitQtyFlg() {
        return new SystemConstant("kitQtyFlg", "KITMAS");
    }

    public static SystemConstant Posline_LineType() {
        return new SystemConstant("lineType", "POSLINE");
    }

    /**
     * A new code column is added as one more factory like this. The bean must expose the named
     * property, or transform throws IllegalArgumentException.
     */
    public static SystemConstant Xposmas_TransType() {
        return new SystemConstant("transType", "XPOSMAS");
    }
}
