package com.bririren.persistence.pq;

/**
 * The names shown beside code fields, one factory each.
 */
public class PQMarks {

    public static PQ EpOrg_Name() {
        return new PQ("orgId", "EP_ORG", "ORG_ID", "NAME", null);
    }

    public static PQ EpUser_Name() {
        return new PQ("userId", "EP_USER", "USER_ID", "NAME", null);
    }

    public static PQ EpUser_AgentUserName() {
        return new PQ("agentUserId", "EP_USER", "USER_ID", "NAME", null);
    }

    public static PQ EpTerm_Name() {
        return new PQ("termId", "EP_TERM", "TERM_ID", "NAME", null);
    }

    public static PQ EpApp_AppName() {
        return new PQ("appCode", "EP_APP", "APP_CODE", "APP_NAME", null);
    }

    public static PQ Customer_Name() {
        return new PQ("custId", "CUSTOMER", "CUST_ID", "NAME", "orgId");
    }

    public static PQ EpLoc_Name() {
        return new PQ("locId", "EP_LOC", "LOC_ID", "NAME", null);
    }

    public static PQ EpRole_Name() {
        return new PQ("roleId", "EP_ROLE", "ROLE_ID", "NAME", null);
    }

    public static PQ PosPayMethod_Name() {
        return new PQ("pmId", "POS_PAY_METHOD", "PM_ID", "NAME", "orgId");
    }

    public static PQ PosShopMas_ShopName() {
        return new PQ("shopId", "POS_SHOP_MAS", "SHOP_ID", "SHOP_NAME", null);
    }

    public static PQ Storemas_Name() {
        return new PQ("storeId", "STOREMAS", "STORE_ID", "NAME", null);
    }

    public static PQ Epbmas_Name() {
        return new PQ("epbId", "EPBMAS", "EPB_ID", "NAME", null);
    }

    public static PQ EpPack_PackName() {
        return new PQ("packId", "EP_PACK", "PACK_ID", "PACK_NAME", null);
    }

    public static PQ EpLang_CharSetName() {
        return new PQ("charSet", "EP_LANG", "CHARSET", "NAME", null);
    }

    public static PQ EpEmp_Name() {
        return new PQ("empId", "EP_EMP", "EMP_ID", "NAME", "orgId");
    }

    public static PQ EpEmpNoOrg_EmpName() {
        return new PQ("empId", "EP_EMP", "EMP_ID", "NAME", null);
    }

    public static PQ Accmas_BankAccName() {
        return new PQ("bankAccId", "ACCMAS", "ACC_ID", "NAME", null);
    }
}
