package com.bririren.persistence.sc;

/**
 * The code descriptions of the screens, one factory each: Table_Field names one table's column,
 * _Field the column in the row's own table.
 */
public class SystemConstantMarks {

    public static SystemConstant Lettertype_LetterType() {
        return new SystemConstant("letterType", "LETTERTYPE");
    }

    public static SystemConstant EpRpt_RptType() {
        return new SystemConstant("rptType", "EP_RPT");
    }

    public static SystemConstant EpUser_StatusFlg() {
        return new SystemConstant("statusFlg", "EP_USER");
    }

    public static SystemConstant Customer_DefPb() {
        return new SystemConstant("defPb", "CUSTOMER");
    }

    public static SystemConstant EpLoc_Timezone() {
        return new SystemConstant("timezone", "EP_LOC");
    }

    public static SystemConstant Crmcampaign_StatusFlg() {
        return new SystemConstant("statusFlg", "CRMCAMPAIGN");
    }

    public static SystemConstant _SysFlg() {
        return new SystemConstant("sysFlg", null);
    }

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

    public static SystemConstant Ardtl_SrcCode() {
        return new SystemConstant("srcCode", "ARDTL");
    }

    public static SystemConstant BidistView_KitFlg() {
        return new SystemConstant("kitFlg", "BIDIST_VIEW");
    }

    public static SystemConstant Enqpo_Consignment_Flg() {
        return new SystemConstant("consignmentFlg", "ENQPO");
    }

    public static SystemConstant Enqpo_Grdatelaterthandlydate() {
        return new SystemConstant("grdatelaterthandlydate", "ENQPO");
    }

    public static SystemConstant Enqpo_Outstanding() {
        return new SystemConstant("outstanding", "ENQPO");
    }

    public static SystemConstant Grline_LineType() {
        return new SystemConstant("lineType", "GRLINE");
    }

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

    public static SystemConstant Vouline_AccType() {
        return new SystemConstant("accType", "VOULINE");
    }

    public static SystemConstant Voumas_StatusFlg() {
        return new SystemConstant("statusFlg", "VOUMAS");
    }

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

    public static SystemConstant Enqgrrns_Consignment_Flg() {
        return new SystemConstant("consignmentFlg", "ENQGRRNS");
    }

    public static SystemConstant Enqgr_Outstanding() {
        return new SystemConstant("outstanding", "ENQGR");
    }

    public static SystemConstant Enqdoc_StatusFlg() {
        return new SystemConstant("statusFlg", "ENQDOC");
    }

    public static SystemConstant Assetadjmas_StatusFlg() {
        return new SystemConstant("statusFlg", "ASSETADJMAS");
    }

    public static SystemConstant Assetdelmas_DelType() {
        return new SystemConstant("delType", "ASSETDELMAS");
    }

    public static SystemConstant Assetdelmas_StatusFlg() {
        return new SystemConstant("statusFlg", "ASSETDELMAS");
    }

    public static SystemConstant Assetdepmas_StatusFlg() {
        return new SystemConstant("statusFlg", "ASSETDEPMAS");
    }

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

    public static SystemConstant EpDoctrace_ActionType() {
        return new SystemConstant("actionType", "EP_DOCTRACE");
    }

    public static SystemConstant _RefLeasing() {
        return new SystemConstant("refLeasing", null);
    }

    public static SystemConstant _TaxFreeFlg() {
        return new SystemConstant("taxFreeFlg", null);
    }
}
