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
}
