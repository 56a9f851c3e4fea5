package com.bririren.persistence.lov;

/**
 * The pickers of the screens, one factory each: the listed table and columns, org-filtered unless
 * the list is across organisations.
 */
public class LOVBeanMarks {

    private static LOVBean of(String table, String org, String... columns) {
        return new LOVBean(table, columns, org, null);
    }

    public static LOVBean ORG() {
        return of("EP_ORG", null, "ORG_ID", "NAME");
    }

    public static LOVBean ORGSELF() {
        return of("EP_ORG", "ORG_ID", "ORG_ID", "NAME");
    }

    public static LOVBean USER() {
        return of("EP_USER", null, "USER_ID", "NAME");
    }

    public static LOVBean LOC() {
        return of("EP_LOC", "ORG_ID", "LOC_ID", "NAME");
    }

    public static LOVBean TERM() {
        return of("EP_TERM", "ORG_ID", "TERM_ID", "NAME");
    }

    public static LOVBean EPAPPALL() {
        return of("EP_APP", null, "APP_CODE", "APP_NAME");
    }

    public static LOVBean CUSTOMERORG() {
        return of("CUSTOMER", "ORG_ID", "CUST_ID", "NAME");
    }

    public static LOVBean POSPM() {
        return of("POS_PAY_METHOD", "ORG_ID", "PM_ID", "NAME");
    }

    public static LOVBean POSSHOP() {
        return of("POS_SHOP_MAS", "ORG_ID", "SHOP_ID", "SHOP_NAME");
    }

    public static LOVBean STOREMAS() {
        return of("STOREMAS", "ORG_ID", "STORE_ID", "NAME");
    }

    public static LOVBean STOREMASORG() {
        return of("STOREMAS", "ORG_ID", "STORE_ID", "NAME");
    }

    public static LOVBean EPB() {
        return of("EPBMAS", null, "EPB_ID", "NAME");
    }

    public static LOVBean PACK() {
        return of("EP_PACK", null, "PACK_ID", "PACK_NAME");
    }

    public static LOVBean EMP() {
        return of("EP_EMP", null, "EMP_ID", "NAME");
    }

    public static LOVBean EMPORG() {
        return of("EP_EMP", "ORG_ID", "EMP_ID", "NAME");
    }

    public static LOVBean LANG() {
        return of("EP_LANG", null, "CHARSET", "NAME");
    }

    public static LOVBean ROLE() {
        return of("EP_ROLE", null, "ROLE_ID", "NAME");
    }

    /**
     * Every location of the organisation with every role: picks a location and a role together.
     */
    public static LOVBean LOCROLE() {
        return new LOVBean("EP_LOC L CROSS JOIN EP_ROLE R", new String[]{"L.LOC_ID", "R.ROLE_ID", "L.NAME", "R.NAME"}, "L.ORG_ID", null);
    }

    public static LOVBean ACCMASBANK() {
        return new LOVBean("ACCMAS", new String[]{"ACC_ID", "NAME"}, "ORG_ID", "SUB_BANK_FLG = 'Y'");
    }

    public static LOVBean ITEMMAS() {
        return of("STKMAS", null, "STK_ID", "NAME");
    }

    public static LOVBean STKBRAND() {
        return of("STKBRAND", null, "BRAND_ID", "NAME");
    }

    public static LOVBean STKCAT1() {
        return of("STKCAT1", null, "CAT1_ID", "NAME");
    }

    public static LOVBean STKCAT2() {
        return of("STKCAT2", null, "CAT2_ID", "NAME");
    }

    public static LOVBean STKCAT3() {
        return of("STKCAT3", null, "CAT3_ID", "NAME");
    }

    public static LOVBean STKCAT4() {
        return of("STKCAT4", null, "CAT4_ID", "NAME");
    }

    public static LOVBean STKCAT5() {
        return of("STKCAT5", null, "CAT5_ID", "NAME");
    }

    public static LOVBean STKCAT6() {
        return of("STKCAT6", null, "CAT6_ID", "NAME");
    }

    public static LOVBean STKCAT7() {
        return of("STKCAT7", null, "CAT7_ID", "NAME");
    }

    public static LOVBean STKCAT8() {
        return of("STKCAT8", null, "CAT8_ID", "NAME");
    }

    /**
     * The attribute 1 values of stock items; the last column is the stock id the list is limited to.
     */
    public static LOVBean STKMASATTR1() {
        return of("STKMAS_ATTR1", null, "STKATTR1", "NAME", "STK_ID");
    }

    public static LOVBean STKMASATTR2() {
        return of("STKMAS_ATTR2", null, "STKATTR2", "NAME", "STK_ID");
    }

    public static LOVBean STKATTRDTL3() {
        return of("STKATTR3_DTL", null, "STKATTR3", "NAME", "STKATTR3_ID");
    }

    public static LOVBean STKATTRDTL4() {
        return of("STKATTR4_DTL", null, "STKATTR4", "NAME", "STKATTR4_ID");
    }

    public static LOVBean STKATTRDTL5() {
        return of("STKATTR5_DTL", null, "STKATTR5", "NAME", "STKATTR5_ID");
    }

    /**
     * PLU, model, stock id and name of every PLU.
     */
    public static LOVBean PLUMASALL() {
        return of("PLUMAS P JOIN STKMAS S ON S.STK_ID = P.STK_ID", null, "P.PLU_ID", "S.MODEL", "P.STK_ID", "S.NAME");
    }
}
