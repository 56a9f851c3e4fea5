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

    public static LOVBean ACCMASCONT() {
        return of("ACCMAS", null, "ACC_ID", "NAME");
    }

    public static LOVBean CURR() {
        return of("EP_CURR", "ORG_ID", "CURR_ID", "NAME");
    }

    public static LOVBean CURRCROSSORG() {
        return of("EP_CURR", null, "CURR_ID", "NAME");
    }

    public static LOVBean CUSTOMER() {
        return of("CUSTOMER", "ORG_ID", "CUST_ID", "NAME");
    }

    public static LOVBean DEPT() {
        return of("EP_DEPT", "ORG_ID", "DEPT_ID", "NAME");
    }

    public static LOVBean DEPTCROSSORG() {
        return of("EP_DEPT", null, "DEPT_ID", "NAME");
    }

    public static LOVBean DLYCODE() {
        return of("DLYCODE", "ORG_ID", "DLYCODE_ID", "NAME");
    }

    public static LOVBean DLYCODECROSSORG() {
        return of("DLYCODE", null, "DLYCODE_ID", "NAME");
    }

    public static LOVBean DLYTYPE() {
        return of("DLYTYPE", "ORG_ID", "DLYTYPE_ID", "NAME");
    }

    public static LOVBean DLYTYPECROSSORG() {
        return of("DLYTYPE", null, "DLYTYPE_ID", "NAME");
    }

    public static LOVBean EMPCROSSORG() {
        return of("EP_EMP", null, "EMP_ID", "NAME");
    }

    public static LOVBean EPAPP() {
        return of("EP_APP", null, "APP_CODE", "APP_NAME");
    }

    public static LOVBean GLANAID01() {
        return of("GLANA", null, "ANA_ID", "NAME");
    }

    public static LOVBean GLANAID02() {
        return of("GLANA", null, "ANA_ID", "NAME");
    }

    public static LOVBean GLANAID03() {
        return of("GLANA", null, "ANA_ID", "NAME");
    }

    public static LOVBean GLANAID04() {
        return of("GLANA", null, "ANA_ID", "NAME");
    }

    public static LOVBean GLANAID05() {
        return of("GLANA", null, "ANA_ID", "NAME");
    }

    public static LOVBean GLANAID06() {
        return of("GLANA", null, "ANA_ID", "NAME");
    }

    public static LOVBean GLANAID07() {
        return of("GLANA", null, "ANA_ID", "NAME");
    }

    public static LOVBean GLANAID08() {
        return of("GLANA", null, "ANA_ID", "NAME");
    }

    public static LOVBean GLANAID09() {
        return of("GLANA", null, "ANA_ID", "NAME");
    }

    public static LOVBean GLANAID10() {
        return of("GLANA", null, "ANA_ID", "NAME");
    }

    public static LOVBean INPUTTAX() {
        return of("EP_TAX", "ORG_ID", "TAX_ID", "NAME");
    }

    public static LOVBean INPUTTAXCROSSORG() {
        return of("EP_TAX", null, "TAX_ID", "NAME");
    }

    public static LOVBean ITEMMAS() {
        return of("STKMAS", "ORG_ID", "STK_ID", "NAME");
    }

    public static LOVBean ITEMMASCROSSORG() {
        return of("STKMAS", null, "STK_ID", "NAME");
    }

    public static LOVBean LOCASSIGN() {
        return of("EP_LOC", "ORG_ID", "LOC_ID", "NAME");
    }

    public static LOVBean LOCASSIGNCROSSORG() {
        return of("EP_LOC", null, "LOC_ID", "NAME");
    }

    public static LOVBean MARKING() {
        return of("MARKING", "ORG_ID", "MARKING_ID", "NAME");
    }

    public static LOVBean MARKINGCROSSORG() {
        return of("MARKING", null, "MARKING_ID", "NAME");
    }

    public static LOVBean MLVESSEL() {
        return of("MLVESSEL", null, "VSL_ID", "NAME");
    }

    public static LOVBean ORGVIEW() {
        return of("EP_ORG", null, "ORG_ID", "NAME");
    }

    public static LOVBean PAYTYPE() {
        return of("PAYTYPE", null, "PAY_ID", "NAME");
    }

    public static LOVBean PLUMASPURSUPP() {
        return of("STKMAS", "ORG_ID", "STK_ID", "NAME");
    }

    public static LOVBean PLUMASPURSUPPCROSSORG() {
        return of("STKMAS", null, "STK_ID", "NAME");
    }

    public static LOVBean PROJMAS() {
        return of("PROJMAS", "ORG_ID", "PROJ_ID", "NAME");
    }

    public static LOVBean PROJMASALL() {
        return of("PROJMAS", "ORG_ID", "PROJ_ID", "NAME");
    }

    public static LOVBean PROJMASCROSSORGALL() {
        return of("PROJMAS", null, "PROJ_ID", "NAME");
    }

    public static LOVBean PURCAT1() {
        return of("PURCAT1", "ORG_ID", "PURCAT1_ID", "NAME");
    }

    public static LOVBean PURCAT1CROSSORG() {
        return of("PURCAT1", null, "PURCAT1_ID", "NAME");
    }

    public static LOVBean PURCAT2() {
        return of("PURCAT2", "ORG_ID", "PURCAT2_ID", "NAME");
    }

    public static LOVBean PURCAT2CROSSORG() {
        return of("PURCAT2", null, "PURCAT2_ID", "NAME");
    }

    public static LOVBean PURCAT3() {
        return of("PURCAT3", "ORG_ID", "PURCAT3_ID", "NAME");
    }

    public static LOVBean PURCAT3CROSSORG() {
        return of("PURCAT3", null, "PURCAT3_ID", "NAME");
    }

    public static LOVBean PURTYPE() {
        return of("PURTYPE", "ORG_ID", "PURTYPE_ID", "NAME");
    }

    public static LOVBean PURTYPECROSSORG() {
        return of("PURTYPE", null, "PURTYPE_ID", "NAME");
    }

    public static LOVBean STKATTR1() {
        return of("STKATTR1", "ORG_ID", "STKATTR1_ID", "NAME");
    }

    public static LOVBean STKATTR1CROSSORG() {
        return of("STKATTR1", null, "STKATTR1_ID", "NAME");
    }

    public static LOVBean STKATTR1DTLALL() {
        return of("STKATTR1_DTL", null, "STKATTR1", "NAME");
    }

    public static LOVBean STKATTR2() {
        return of("STKATTR2", "ORG_ID", "STKATTR2_ID", "NAME");
    }

    public static LOVBean STKATTR2CROSSORG() {
        return of("STKATTR2", null, "STKATTR2_ID", "NAME");
    }

    public static LOVBean STKATTR2DTLALL() {
        return of("STKATTR2_DTL", null, "STKATTR2", "NAME");
    }

    public static LOVBean STKATTR3() {
        return of("STKATTR3", "ORG_ID", "STKATTR3_ID", "NAME");
    }

    public static LOVBean STKATTR3CROSSORG() {
        return of("STKATTR3", null, "STKATTR3_ID", "NAME");
    }

    public static LOVBean STKATTR4() {
        return of("STKATTR4", "ORG_ID", "STKATTR4_ID", "NAME");
    }

    public static LOVBean STKATTR4CROSSORG() {
        return of("STKATTR4", null, "STKATTR4_ID", "NAME");
    }

    public static LOVBean STKATTR5() {
        return of("STKATTR5", "ORG_ID", "STKATTR5_ID", "NAME");
    }

    public static LOVBean STKATTR5CROSSORG() {
        return of("STKATTR5", null, "STKATTR5_ID", "NAME");
    }

    public static LOVBean STKBRAND() {
        return of("STKBRAND", "ORG_ID", "BRAND_ID", "NAME");
    }

    public static LOVBean STKBRANDCROSSORG() {
        return of("STKBRAND", null, "BRAND_ID", "NAME");
    }

    public static LOVBean STKCAT1() {
        return of("STKCAT1", "ORG_ID", "CAT1_ID", "NAME");
    }

    public static LOVBean STKCAT1CROSSORG() {
        return of("STKCAT1", null, "CAT1_ID", "NAME");
    }

    public static LOVBean STKCAT2() {
        return of("STKCAT2", "ORG_ID", "CAT2_ID", "NAME");
    }

    public static LOVBean STKCAT2CROSSORG() {
        return of("STKCAT2", null, "CAT2_ID", "NAME");
    }

    public static LOVBean STKCAT3() {
        return of("STKCAT3", "ORG_ID", "CAT3_ID", "NAME");
    }

    public static LOVBean STKCAT3CROSSORG() {
        return of("STKCAT3", null, "CAT3_ID", "NAME");
    }

    public static LOVBean STKCAT4() {
        return of("STKCAT4", "ORG_ID", "CAT4_ID", "NAME");
    }

    public static LOVBean STKCAT4CROSSORG() {
        return of("STKCAT4", null, "CAT4_ID", "NAME");
    }

    public static LOVBean STKCAT5() {
        return of("STKCAT5", "ORG_ID", "CAT5_ID", "NAME");
    }

    public static LOVBean STKCAT5CROSSORG() {
        return of("STKCAT5", null, "CAT5_ID", "NAME");
    }

    public static LOVBean STKCAT6() {
        return of("STKCAT6", "ORG_ID", "CAT6_ID", "NAME");
    }

    public static LOVBean STKCAT6CROSSORG() {
        return of("STKCAT6", null, "CAT6_ID", "NAME");
    }

    public static LOVBean STKCAT7() {
        return of("STKCAT7", "ORG_ID", "CAT7_ID", "NAME");
    }

    public static LOVBean STKCAT7CROSSORG() {
        return of("STKCAT7", null, "CAT7_ID", "NAME");
    }

    public static LOVBean STKCAT8() {
        return of("STKCAT8", "ORG_ID", "CAT8_ID", "NAME");
    }

    public static LOVBean STKCAT8CROSSORG() {
        return of("STKCAT8", null, "CAT8_ID", "NAME");
    }

    public static LOVBean STKHS() {
        return of("STKHS", null, "HS_ID", "NAME");
    }

    public static LOVBean STKUOM() {
        return of("STKUOM", null, "UOM_ID", "NAME");
    }

    public static LOVBean STKUOMCROSSORG() {
        return of("STKUOM", null, "UOM_ID", "NAME");
    }

    public static LOVBean STOREMASALL() {
        return of("STOREMAS", "ORG_ID", "STORE_ID", "NAME");
    }

    public static LOVBean STOREMASCROSSORGALL() {
        return of("STOREMAS", null, "STORE_ID", "NAME");
    }

    public static LOVBean SUPPLIER() {
        return of("SUPPLIER", "ORG_ID", "SUPP_ID", "NAME");
    }

    public static LOVBean SUPPLIERCAT() {
        return of("SUPPLIERCAT", "ORG_ID", "SUPPLIERCAT_ID", "NAME");
    }

    public static LOVBean SUPPLIERCATCROSSORG() {
        return of("SUPPLIERCAT", null, "SUPPLIERCAT_ID", "NAME");
    }

    public static LOVBean SUPPLIERCROSSORG() {
        return of("SUPPLIER", null, "SUPP_ID", "NAME");
    }

    public static LOVBean TAX() {
        return of("EP_TAX", "ORG_ID", "TAX_ID", "NAME");
    }

    public static LOVBean TERMCROSSORG() {
        return of("EP_TERM", null, "TERM_ID", "NAME");
    }

    public static LOVBean TRADE() {
        return of("TRADE", "ORG_ID", "TRADE_ID", "NAME");
    }

    public static LOVBean TRADECROSSORG() {
        return of("TRADE", null, "TRADE_ID", "NAME");
    }

    public static LOVBean TRANSPORT() {
        return of("TRANSPORT", "ORG_ID", "TRANSPORT_ID", "NAME");
    }

    public static LOVBean TRANSPORTCROSSORG() {
        return of("TRANSPORT", null, "TRANSPORT_ID", "NAME");
    }

    public static LOVBean UNDOPOSTREASON() {
        return of("UNDOPOSTREASON", null, "REASON_ID", "NAME");
    }

    public static LOVBean VOUTYPE() {
        return of("VOUTYPE", null, "VOU_TYPE", "NAME");
    }

    public static LOVBean ZONE() {
        return of("EP_ZONE", "ORG_ID", "ZONE_ID", "NAME");
    }

    public static LOVBean ZONECROSSORG() {
        return of("EP_ZONE", null, "ZONE_ID", "NAME");
    }

    public static LOVBean STORECAT1() {
        return of("STORECAT1", "ORG_ID", "STORECAT1_ID", "NAME");
    }

    public static LOVBean STORECAT2() {
        return of("STORECAT2", "ORG_ID", "STORECAT2_ID", "NAME");
    }

    public static LOVBean STORECAT3() {
        return of("STORECAT3", "ORG_ID", "STORECAT3_ID", "NAME");
    }

    public static LOVBean ASSORTMENT() {
        return of("ASSORTMENT", "ORG_ID", "ASSORTMENT_ID", "NAME");
    }

    public static LOVBean ACCMAS() {
        return of("ACCMAS", "ORG_ID", "ACC_ID", "NAME");
    }

    public static LOVBean CITY() {
        return of("EP_CITY", null, "CITY_ID", "NAME");
    }

    public static LOVBean COUNTRY() {
        return of("EP_COUNTRY", null, "COUNTRY_ID", "NAME");
    }

    public static LOVBean CSRCLAIM() {
        return of("CSRCLAIM", null, "CSRCLAIM_ID", "NAME");
    }

    public static LOVBean CSRCLOSE() {
        return of("CSRCLOSE", null, "CSRCLOSE_ID", "NAME");
    }

    public static LOVBean CSRRATE() {
        return of("CSRRATE", null, "CSRRATE_ID", "NAME");
    }

    public static LOVBean CSRTYPE() {
        return of("CSRTYPE", null, "CSRTYPE_ID", "NAME");
    }

    public static LOVBean CSVIPMAS() {
        return of("CUSTOMER", "ORG_ID", "CUST_ID", "NAME");
    }

    public static LOVBean EPAPPCHARSET() {
        return of("EP_APP", null, "APP_CODE", "APP_NAME");
    }

    public static LOVBean STATE() {
        return of("EP_STATE", null, "STATE_ID", "NAME");
    }

    public static LOVBean STKMAS() {
        return of("STKMAS", null, "STK_ID", "NAME");
    }

    public static LOVBean CRMCAMPAIGN() {
        return of("CRMCAMPAIGN", "ORG_ID", "CAMPAIGN_ID", "NAME");
    }

    public static LOVBean CSMAS() {
        return of("CUSTOMER", "ORG_ID", "CUST_ID", "NAME");
    }

    public static LOVBean CUSTOMER3PLVIEW() {
        return of("CUSTOMER3PL", null, "CUST3PL_ID", "NAME");
    }

    public static LOVBean CUSTOMERADDR() {
        return of("CUSTOMER", "ORG_ID", "NAME", "CUST_ID");
    }

    public static LOVBean EPAPPALLCHARSET() {
        return of("EP_APP", null, "APP_CODE", "APP_NAME");
    }

    public static LOVBean FGRTYPE() {
        return of("FGRTYPE", null, "FGRTYPE_ID", "DESCRIPTION");
    }

    public static LOVBean PLUMASINV() {
        return of("PLUMAS", null, "PLU_ID", "STK_ID");
    }

    public static LOVBean POSSHOP2() {
        return of("POS_SHOP_MAS", null, "SHOP_ID", "SHOP_NAME");
    }

    public static LOVBean POSSHOP2ORG() {
        return of("POS_SHOP_MAS", "ORG_ID", "SHOP_ID", "SHOP_NAME");
    }

    public static LOVBean POSVIPMAS() {
        return of("POS_VIP_MAS", "ORG_ID", "VIP_ID", "NAME");
    }

    public static LOVBean PPTYPE() {
        return of("PPTYPE", null, "PPTYPE_ID", "NAME");
    }

    public static LOVBean QC() {
        return of("QC", null, "QC_ID", "NAME");
    }

    public static LOVBean SALETYPE() {
        return of("SALETYPE", null, "SALETYPE_ID", "NAME");
    }

    public static LOVBean SBOOKMAS() {
        return of("SBOOKMAS", null, "BOOK_ID", "NAME");
    }

    public static LOVBean STKATTRDTL3() {
        return of("STKATTR3_DTL", null, "STKATTR3", "STKATTR3_ID", "NAME");
    }

    public static LOVBean STKATTRDTL4() {
        return of("STKATTR4_DTL", null, "STKATTR4", "STKATTR4_ID", "NAME");
    }

    public static LOVBean STKATTRDTL5() {
        return of("STKATTR5_DTL", null, "STKATTR5", "STKATTR5_ID", "NAME");
    }

    public static LOVBean STKMASATTR1() {
        return of("STKMAS_ATTR1", null, "STKATTR1", "STK_ID", "NAME");
    }

    public static LOVBean STKMASATTR2() {
        return of("STKMAS_ATTR2", null, "STKATTR2", "STK_ID", "NAME");
    }

    public static LOVBean STKMASPUR() {
        return of("STKMASPUR", null, "STKMASPUR_ID", "NAME");
    }

    public static LOVBean STKMASSALE() {
        return of("STKMASSALE", null, "STKMASSALE_ID", "NAME");
    }

    public static LOVBean STKSTKBRAND() {
        return of("STKBRAND", null, "BRAND_ID", "NAME");
    }

    public static LOVBean STKSTKCAT1() {
        return of("STKCAT1", null, "CAT1_ID", "NAME");
    }

    public static LOVBean STKSTKCAT2() {
        return of("STKCAT2", null, "CAT2_ID", "NAME");
    }

    public static LOVBean STKSTKCAT3() {
        return of("STKCAT3", null, "CAT3_ID", "NAME");
    }

    public static LOVBean STKSTKCAT4() {
        return of("STKCAT4", null, "CAT4_ID", "NAME");
    }

    public static LOVBean STKSTKCAT5() {
        return of("STKCAT5", null, "CAT5_ID", "NAME");
    }

    public static LOVBean STKSTKCAT6() {
        return of("STKCAT6", null, "CAT6_ID", "NAME");
    }

    public static LOVBean STKSTKCAT7() {
        return of("STKCAT7", null, "CAT7_ID", "NAME");
    }

    public static LOVBean STKSTKCAT8() {
        return of("STKCAT8", null, "CAT8_ID", "NAME");
    }

    public static LOVBean STOREMASLOC() {
        return of("STOREMAS", "ORG_ID", "STORE_ID", "NAME");
    }

    public static LOVBean UOMREFSTK() {
        return of("STKUOM", null, "UOM_ID", "NAME");
    }

    public static LOVBean WHMAS() {
        return of("WHMAS", null, "WH_ID", "NAME");
    }

    public static LOVBean WHOWNER() {
        return of("WHOWNER", null, "WHOWNER_ID", "NAME");
    }

    public static LOVBean WHPACKAGE() {
        return of("WHPACKAGE", null, "WHPACKAGE_ID", "NAME");
    }

    public static LOVBean WOMAS_OL() {
        return of("WOMAS", "ORG_ID", "DOC_ID", "STK_ID", "REC_KEY");
    }

    public static LOVBean WOOPT_OL() {
        return of("OPTMAS", null, "OPT_ID", "DESCRIPTION");
    }

    public static LOVBean WOTYPE() {
        return of("WOTYPE", null, "WOTYPE_ID", "DESCRIPTION");
    }
}
