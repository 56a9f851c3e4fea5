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
}
