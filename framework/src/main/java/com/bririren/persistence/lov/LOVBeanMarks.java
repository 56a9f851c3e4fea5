/*
 * Supplies the screens' pickers as static factories that each return a new LOVBean built from a
 * table or join, a column list, an optional filter column and, for ACCMASBANK and the invRef
 * lists, a fixed condition. The beans run nothing themselves: LOVBean.getSQL turns these arguments
 * into a SELECT ordered by the first column, adding "column = ?" only when a filter column is set,
 * and getRows binds its one argument to that placeholder or binds nothing. Most factories pass
 * through the private of helper, which leaves the condition null, while LOCROLE, ACCMASBANK,
 * invRef and the two ASSIGN factories call the constructor directly. The class has no fields, so
 * factories can be called in any order and no bean is shared between calls.
 */
package com.bririren.persistence.lov;

/**
 * The pickers of the screens, one factory each: the listed table and columns, org-filtered unless
 * the list is across organisations.
 */
public class LOVBeanMarks {

    /**
     * Takes the filter column before the varargs columns, so a call reads table, filter, then
     * columns; the first column named becomes both the value picked and the ORDER BY key. A null
     * filter gives SQL with no WHERE and getRows binds no parameter, while "ORG_ID" gives "WHERE
     * ORG_ID = ?" bound to the id passed to getRows.
     */
    private static LOVBean of(String table, String org, String... columns) {
        // The condition is always null on this path, so a list that needs a fixed restriction has
        // to call the LOVBean constructor itself. Java builds a new varargs array on each call, so
        // the array getColumns returns belongs to that bean alone.
        return new LOVBean(table, columns, org, null);
    }

    /**
     * No filter column: the query is SELECT ORG_ID, NAME FROM EP_ORG ORDER BY ORG_ID and every
     * organisation comes back, whatever id getRows gets.
     */
    public static LOVBean ORG() {
        return of("EP_ORG", null, "ORG_ID", "NAME");
    }

    /**
     * Filters EP_ORG on its own key, so getRows with id A yields only rows whose ORG_ID equals A,
     * the home organisation itself, where ORG lists them all.
     */
    public static LOVBean ORGSELF() {
        return of("EP_ORG", "ORG_ID", "ORG_ID", "NAME");
    }

    /**
     * Lists users of all organisations, since no filter column is given.
     */
    public static LOVBean USER() {
        return of("EP_USER", null, "USER_ID", "NAME");
    }

    public static LOVBean LOC() {
        // Produces SELECT LOC_ID, NAME FROM EP_LOC WHERE ORG_ID = ? ORDER BY LOC_ID, so locations
        // of other organisations do not appear.
        return of("EP_LOC", "ORG_ID", "LOC_ID", "NAME");
    }

    public static LOVBean TERM() {
        return of("EP_TERM", "ORG_ID", "TERM_ID", "NAME");
    }

    public static LOVBean EPAPPALL() {
        // EPAPP, EPAPPCHARSET and EPAPPALLCHARSET build the same unfiltered query as this one, so
        // a change to one of them leaves the others as they are.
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
        // Filters stores on ORG_ID; STOREMASORG, STOREMASALL and STOREMASLOC build the same query,
        // and only STOREMASCROSSORG and STOREMASCROSSORGALL drop the filter.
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
        // The picked value is CHARSET rather than an id column, and rows sort by it; languages are
        // not filtered by organisation.
        return of("EP_LANG", null, "CHARSET", "NAME");
    }

    public static LOVBean ROLE() {
        return of("EP_ROLE", null, "ROLE_ID", "NAME");
    }

    /**
     * Every location of the organisation with every role: picks a location and a role together.
     */
    public static LOVBean LOCROLE() {
        // Qualifies every column with its alias because both tables have a NAME column, and
        // filters only the location side, so each role is paired with each location of the home
        // organisation: 3 locations and 4 roles give 12 rows. Sorting uses L.LOC_ID alone, so a
        // location's rows sit together but the role order within them is left to the database.
        return new LOVBean("EP_LOC L CROSS JOIN EP_ROLE R", new String[]{"L.LOC_ID", "R.ROLE_ID", "L.NAME", "R.NAME"}, "L.ORG_ID", null);
    }

    public static LOVBean ACCMASBANK() {
        // Calls the constructor so it can add a condition; getSQL wraps it in parentheses ahead of
        // the filter, giving SELECT ACC_ID, NAME FROM ACCMAS WHERE (SUB_BANK_FLG = 'Y') AND ORG_ID
        // = ? ORDER BY ACC_ID.
        return new LOVBean("ACCMAS", new String[]{"ACC_ID", "NAME"}, "ORG_ID", "SUB_BANK_FLG = 'Y'");
    }

    public static LOVBean ACCMASCONT() {
        // Lists ACCMAS rows of every organisation with no flag condition, unlike ACCMAS, which
        // filters on ORG_ID, and ACCMASBANK, which adds the flag too.
        return of("ACCMAS", null, "ACC_ID", "NAME");
    }

    public static LOVBean CURR() {
        return of("EP_CURR", "ORG_ID", "CURR_ID", "NAME");
    }

    /**
     * Each CROSSORG factory repeats its plain counterpart with a null filter column, so the same
     * table comes back for every organisation and the id given to getRows is not bound.
     */
    public static LOVBean CURRCROSSORG() {
        return of("EP_CURR", null, "CURR_ID", "NAME");
    }

    public static LOVBean CUSTOMER() {
        // Builds the same org-filtered query as CUSTOMERORG and CSVIPMAS.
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
        // Lists all of GLANA with no filter; GLANAID02 to GLANAID10 build this same query, so the
        // number in the name does not reach the SQL.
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
        // Item list drawn from STKMAS for the home organisation; PLUMASPURSUPP, PLUMASINV and
        // STKMASPUR build this same query.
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
        // Keeps the ORG_ID filter like PROJMAS, so it returns only the home organisation's
        // projects; PROJMASCROSSORGALL is the unfiltered form.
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
        // Returns STKATTR1 values of every attribute group, as the group column is neither
        // selected nor filtered; STKATTR1DTL adds STKATTR1_ID as a third column, and
        // STKATTR1ASSIGN filters on it.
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
        // Passes a null filter column, so it lists all of STKUOM, the same query as STKUOMCROSSORG
        // and UOMREFSTK.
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
        // The picked and sort column is VOU_TYPE; the list is not filtered by organisation.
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
        // Unlike ACCMASCONT, filters accounts on ORG_ID.
        return of("ACCMAS", "ORG_ID", "ACC_ID", "NAME");
    }

    public static LOVBean BANKMAS() {
        return of("BANKMAS", null, "BANK_ID", "NAME");
    }

    public static LOVBean CRMCAMPAIGN() {
        return of("CRMCAMPAIGN", "ORG_ID", "CAMPAIGN_ID", "NAME");
    }

    public static LOVBean EPAPPCHARSET() {
        return of("EP_APP", null, "APP_CODE", "APP_NAME");
    }

    public static LOVBean PLUMASINV() {
        return of("STKMAS", "ORG_ID", "STK_ID", "NAME");
    }

    public static LOVBean SALETYPE() {
        return of("SALETYPE", "ORG_ID", "SALETYPE_ID", "NAME");
    }

    public static LOVBean SBOOKMAS() {
        return of("SBOOKMAS", "ORG_ID", "BOOK_ID", "NAME");
    }

    public static LOVBean STKATTR3DTLALL() {
        return of("STKATTR3_DTL", null, "STKATTR3", "NAME");
    }

    public static LOVBean STKATTR4DTLALL() {
        return of("STKATTR4_DTL", null, "STKATTR4", "NAME");
    }

    public static LOVBean STKATTR5DTLALL() {
        return of("STKATTR5_DTL", null, "STKATTR5", "NAME");
    }

    public static LOVBean STKMASPUR() {
        return of("STKMAS", "ORG_ID", "STK_ID", "NAME");
    }

    public static LOVBean WHBINMAS() {
        // Bins are listed with no organisation filter, sorted by BIN_ID.
        return of("WHBINMAS", null, "BIN_ID", "NAME");
    }

    public static LOVBean WHMAS() {
        return of("WHMAS", null, "WH_ID", "NAME");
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

    public static LOVBean STATE() {
        return of("EP_STATE", null, "STATE_ID", "NAME");
    }

    public static LOVBean STKMAS() {
        // Lists every STKMAS row across organisations; ITEMMAS is the org-filtered form of this
        // table.
        return of("STKMAS", null, "STK_ID", "NAME");
    }

    /**
     * The attribute 1 values of stock items; the last column is the stock id the list is limited to.
     */
    public static LOVBean STKMASATTR1() {
        // getSQL adds no WHERE here and getRows binds no parameter; each row holds STKATTR1, NAME
        // and STK_ID in that order, sorted by STKATTR1.
        return of("STKMAS_ATTR1", null, "STKATTR1", "NAME", "STK_ID");
    }

    public static LOVBean STKMASATTR2() {
        return of("STKMAS_ATTR2", null, "STKATTR2", "NAME", "STK_ID");
    }

    public static LOVBean STKATTRDTL3() {
        // Carries the attribute group id STKATTR3_ID as a third column, which STKATTR3DTLALL
        // leaves out; neither filters, so all groups are listed, sorted by STKATTR3.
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
        // The join lives in the FROM text, and every column is prefixed because STK_ID is on both
        // sides of the join condition; ORDER BY uses the first column, P.PLU_ID. No filter column
        // is given, so PLUs of every organisation are listed.
        return of("PLUMAS P JOIN STKMAS S ON S.STK_ID = P.STK_ID", null, "P.PLU_ID", "S.MODEL", "P.STK_ID", "S.NAME");
    }

    /**
     * The values of one of the 32 stock reference lists.
     */
    private static LOVBean invRef(int refNo) {
        // Concatenates the int into the condition, which getSQL wraps in parentheses: invRef(7)
        // gives SELECT REF_ID, NAME FROM INVREFMAS WHERE (REF_NO = 7) ORDER BY REF_ID. The filter
        // column is null, so getRows binds nothing and the id passed to it has no effect on which
        // reference values are listed.
        return new LOVBean("INVREFMAS", new String[]{"REF_ID", "NAME"}, null, "REF_NO = " + refNo);
    }

    public static LOVBean INVMOVEALL() {
        return of("INVMOVE", null, "INVMOVE_ID", "NAME");
    }

    public static LOVBean PLUMAS() {
        return of("PLUMAS", null, "PLU_ID", "NAME");
    }

    public static LOVBean QC() {
        return of("QC", null, "QC_ID", "NAME");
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

    public static LOVBean STKHSNAME() {
        // Puts NAME first, so the value picked and the sort key is the name and HS_ID follows;
        // STKHS gives the same two columns the other way round.
        return of("STKHS", null, "NAME", "HS_ID");
    }

    public static LOVBean STKMASSALE() {
        return of("STKMASSALE", null, "STKMASSALE_ID", "NAME");
    }

    public static LOVBean WHPACKAGE() {
        return of("WHPACKAGE", null, "WHPACKAGE_ID", "NAME");
    }

    public static LOVBean INVREFMAS1() {
        // Each of INVREFMAS1 to INVREFMAS32 passes its own number to invRef, so this list holds
        // only rows with REF_NO 1.
        return invRef(1);
    }

    public static LOVBean INVREFMAS2() {
        return invRef(2);
    }

    public static LOVBean INVREFMAS3() {
        return invRef(3);
    }

    public static LOVBean INVREFMAS4() {
        return invRef(4);
    }

    public static LOVBean INVREFMAS5() {
        return invRef(5);
    }

    public static LOVBean INVREFMAS6() {
        return invRef(6);
    }

    public static LOVBean INVREFMAS7() {
        return invRef(7);
    }

    public static LOVBean INVREFMAS8() {
        return invRef(8);
    }

    public static LOVBean INVREFMAS9() {
        return invRef(9);
    }

    public static LOVBean INVREFMAS10() {
        return invRef(10);
    }

    public static LOVBean INVREFMAS11() {
        return invRef(11);
    }

    public static LOVBean INVREFMAS12() {
        return invRef(12);
    }

    public static LOVBean INVREFMAS13() {
        return invRef(13);
    }

    public static LOVBean INVREFMAS14() {
        return invRef(14);
    }

    public static LOVBean INVREFMAS15() {
        return invRef(15);
    }

    public static LOVBean INVREFMAS16() {
        return invRef(16);
    }

    public static LOVBean INVREFMAS17() {
        return invRef(17);
    }

    public static LOVBean INVREFMAS18() {
        return invRef(18);
    }

    public static LOVBean INVREFMAS19() {
        return invRef(19);
    }

    public static LOVBean INVREFMAS20() {
        return invRef(20);
    }

    public static LOVBean INVREFMAS21() {
        return invRef(21);
    }

    public static LOVBean INVREFMAS22() {
        return invRef(22);
    }

    public static LOVBean INVREFMAS23() {
        return invRef(23);
    }

    public static LOVBean INVREFMAS24() {
        return invRef(24);
    }

    public static LOVBean INVREFMAS25() {
        return invRef(25);
    }

    public static LOVBean INVREFMAS26() {
        return invRef(26);
    }

    public static LOVBean INVREFMAS27() {
        return invRef(27);
    }

    public static LOVBean INVREFMAS28() {
        return invRef(28);
    }

    public static LOVBean INVREFMAS29() {
        return invRef(29);
    }

    public static LOVBean INVREFMAS30() {
        return invRef(30);
    }

    public static LOVBean INVREFMAS31() {
        return invRef(31);
    }

    public static LOVBean INVREFMAS32() {
        // Highest number passed to invRef in this class; invRef itself takes any int without
        // checking a range.
        return invRef(32);
    }

    public static LOVBean STKATTR1DTL() {
        // Adds the group id STKATTR1_ID as a third column next to each value, with no filter, so
        // values of every group are listed.
        return of("STKATTR1_DTL", null, "STKATTR1", "NAME", "STKATTR1_ID");
    }

    public static LOVBean STKATTR2DTL() {
        return of("STKATTR2_DTL", null, "STKATTR2", "NAME", "STKATTR2_ID");
    }

    public static LOVBean INVATTRREFMAS() {
        return of("INVATTRREFMAS", null, "REF_ID", "NAME");
    }

    public static LOVBean CUSTOMERGROUP() {
        return of("CUSTOMERGROUP", "ORG_ID", "CUSTOMERGROUP_ID", "NAME");
    }

    public static LOVBean SUPPLIERGROUP() {
        // Lists supplier groups with no filter, while CUSTOMERGROUP above restricts customer
        // groups to the home organisation.
        return of("SUPPLIERGROUP", null, "SUPPLIERGROUP_ID", "NAME");
    }

    public static LOVBean OUTPUTTAX() {
        // Same org-filtered EP_TAX query as INPUTTAX and TAX; OUTPUTTAXCROSSORG and
        // INPUTTAXCROSSORG drop the filter.
        return of("EP_TAX", "ORG_ID", "TAX_ID", "NAME");
    }

    public static LOVBean STKGL() {
        return of("STKGL", null, "STKGL_ID", "NAME");
    }

    public static LOVBean PPTYPE() {
        return of("PPTYPE", null, "PPTYPE_ID", "NAME");
    }

    public static LOVBean WHZONE() {
        return of("WHZONEMAS", null, "WHZONE_ID", "NAME");
    }

    public static LOVBean LCFMAS() {
        return of("LCFMAS", null, "LCF_ID", "NAME");
    }

    /**
     * The values of the item's attribute 1 group (the value the list is asked with), with what a row of the item copies.
     */
    public static LOVBean STKATTR1ASSIGN() {
        // The filter column is STKATTR1_ID, so the one getRows argument binds to STKATTR1_ID = ?
        // instead of an organisation: getRows with G1 yields the values of group G1. Rows sort by
        // STKATTR1, the first column, while SORT_NUM only comes back as data. The nineteen columns
        // keep this order, and getColumns returns this same array, so a caller can pair each
        // position with its column name.
        return new LOVBean("STKATTR1_DTL", new String[]{"STKATTR1", "NAME", "SORT_NUM", "STKATTR1_REF1", "STKATTR1_REF2", "STKATTR1_REF3", "STKATTR1_REF4", "STKATTR1_REF_FLG1", "STKATTR1_REF_FLG2", "STKATTR1_REF_FLG3", "STKATTR1_REF_FLG4", "STKATTR1_REF5", "STKATTR1_REF6", "STKATTR1_REF7", "STKATTR1_REF8", "STKATTR1_REF9", "STKATTR1_REF10", "STKATTR1_REF11", "STKATTR1_REF12"}, "STKATTR1_ID", null);
    }

    /**
     * The values of the item's attribute 2 group (the value the list is asked with), with what a row of the item copies.
     */
    public static LOVBean STKATTR2ASSIGN() {
        // Mirrors STKATTR1ASSIGN for attribute 2: the getRows argument binds to STKATTR2_ID = ?
        // and the same nineteen-column layout comes back.
        return new LOVBean("STKATTR2_DTL", new String[]{"STKATTR2", "NAME", "SORT_NUM", "STKATTR2_REF1", "STKATTR2_REF2", "STKATTR2_REF3", "STKATTR2_REF4", "STKATTR2_REF_FLG1", "STKATTR2_REF_FLG2", "STKATTR2_REF_FLG3", "STKATTR2_REF_FLG4", "STKATTR2_REF5", "STKATTR2_REF6", "STKATTR2_REF7", "STKATTR2_REF8", "STKATTR2_REF9", "STKATTR2_REF10", "STKATTR2_REF11", "STKATTR2_REF12"}, "STKATTR2_ID", null);
    }

    public static LOVBean DIVISION() {
        return of("EP_DIVISION", "ORG_ID", "DIV_ID", "NAME");
    }

    public static LOVBean PLUMASSALECUST() {
        return of("PLUMAS", "ORG_ID", "PLU_ID", "NAME");
    }

    public static LOVBean POSVIPMAS() {
        return of("POS_VIP_MAS", "ORG_ID", "VIP_ID", "NAME");
    }

    public static LOVBean STKTAKEPLANALL() {
        return of("STKTAKEPLAN", null, "TAKE_ID", "NAME");
    }

    public static LOVBean STOREMASCROSSORG() {
        return of("STOREMAS", null, "STORE_ID", "NAME");
    }

    public static LOVBean VALAREA() {
        return of("VALAREA", "ORG_ID", "VALAREA_ID", "NAME");
    }

    public static LOVBean CSMAS() {
        return of("CSMAS", "ORG_ID", "CS_ID", "NAME");
    }

    public static LOVBean CUSTOMER3PLVIEW() {
        return of("CUSTOMER3PL", null, "CUST3PL_ID", "NAME");
    }

    public static LOVBean CUSTOMERADDR() {
        // Reads CUSTOMER for the home organisation but puts NAME first, so rows sort by name and
        // the picked value is the name, with CUST_ID second.
        return of("CUSTOMER", "ORG_ID", "NAME", "CUST_ID");
    }

    public static LOVBean EPAPPALLCHARSET() {
        return of("EP_APP", null, "APP_CODE", "APP_NAME");
    }

    public static LOVBean FGRTYPE() {
        // Second column is DESCRIPTION, not NAME; WOOPT_OL and WOTYPE also take DESCRIPTION.
        return of("FGRTYPE", null, "FGRTYPE_ID", "DESCRIPTION");
    }

    public static LOVBean POSSHOP2() {
        return of("POS_SHOP_MAS", null, "SHOP_ID", "SHOP_NAME");
    }

    public static LOVBean POSSHOP2ORG() {
        // POSSHOP2 lists shops of all organisations; this form adds the ORG_ID filter, matching
        // POSSHOP.
        return of("POS_SHOP_MAS", "ORG_ID", "SHOP_ID", "SHOP_NAME");
    }

    public static LOVBean STOREMASLOC() {
        return of("STOREMAS", "ORG_ID", "STORE_ID", "NAME");
    }

    public static LOVBean UOMREFSTK() {
        return of("STKUOM", null, "UOM_ID", "NAME");
    }

    public static LOVBean WHOWNER() {
        return of("WHOWNER", null, "WHOWNER_ID", "NAME");
    }

    public static LOVBean WOMAS_OL() {
        // Three columns with no name column: DOC_ID is picked and sorts the rows, STK_ID and
        // REC_KEY come back alongside, and only the home organisation's rows are listed.
        return of("WOMAS", "ORG_ID", "DOC_ID", "STK_ID", "REC_KEY");
    }

    public static LOVBean WOOPT_OL() {
        return of("OPTMAS", null, "OPT_ID", "DESCRIPTION");
    }

    public static LOVBean WOTYPE() {
        return of("WOTYPE", null, "WOTYPE_ID", "DESCRIPTION");
    }

    public static LOVBean COSTMAS() {
        return of("COSTMAS", "ORG_ID", "COST_ID", "NAME");
    }

    public static LOVBean SVTYPE() {
        return of("SVTYPE", "ORG_ID", "SVTYPE_ID", "NAME");
    }

    public static LOVBean CRMCAMPAIGNCROSSORG() {
        return of("CRMCAMPAIGN", null, "CAMPAIGN_ID", "NAME");
    }

    public static LOVBean CRMCOMPETITOR() {
        return of("CRMCOMPETITOR", null, "COMPETITOR_ID", "NAME");
    }

    public static LOVBean CRMINDUSTRY() {
        return of("CRMINDUSTRY", null, "INDUSTRY_ID", "NAME");
    }

    public static LOVBean CRMLEADSOURCE() {
        return of("CRMLEADSOURCE", null, "LEADSOURCE_ID", "NAME");
    }

    public static LOVBean CRMOPPCLOSE() {
        return of("CRMOPPCLOSE", null, "OPPCLOSE_ID", "NAME");
    }

    public static LOVBean CRMOPPSTAGE() {
        return of("CRMOPPSTAGE", null, "OPPSTAGE_ID", "NAME");
    }

    public static LOVBean CRMOPPTYPE() {
        return of("CRMOPPTYPE", null, "OPPTYPE_ID", "NAME");
    }

    public static LOVBean CRMSALESTEAM() {
        return of("CRMSALESTEAM", null, "SALESTEAM_ID", "NAME");
    }

    public static LOVBean CRMSUBJECT() {
        return of("CRMSUBJECT", null, "SUBJECT_ID", "NAME");
    }

    public static LOVBean CRMTITLE() {
        return of("CRMTITLE", null, "TITLE_ID", "NAME");
    }

    public static LOVBean CUSTOMERCAT() {
        return of("CUSTOMERCAT", "ORG_ID", "CUSTOMERCAT_ID", "NAME");
    }

    public static LOVBean CUSTOMERCATCROSSORG() {
        return of("CUSTOMERCAT", null, "CUSTOMERCAT_ID", "NAME");
    }

    public static LOVBean CUSTOMERCROSSORG() {
        return of("CUSTOMER", null, "CUST_ID", "NAME");
    }

    public static LOVBean OUTPUTTAXCROSSORG() {
        return of("EP_TAX", null, "TAX_ID", "NAME");
    }

    public static LOVBean PLUMASINVCROSSORG() {
        return of("STKMAS", null, "STK_ID", "NAME");
    }

    public static LOVBean PLUMASSALECUSTCROSSORG() {
        // Reads STKMAS, not PLUMAS as PLUMASSALECUST does, so the value picked here is STK_ID; it
        // builds the same query as PLUMASINVCROSSORG.
        return of("STKMAS", null, "STK_ID", "NAME");
    }

    public static LOVBean POSSUBPAY() {
        return of("POS_SUB_PAY_METHOD", "ORG_ID", "SUB_PM_ID", "NAME");
    }

    public static LOVBean PRODMAS() {
        return of("PRODMAS", null, "PROD_ID", "NAME");
    }

    public static LOVBean SALESCAT1() {
        return of("SALESCAT1", "ORG_ID", "SALESCAT1_ID", "NAME");
    }

    public static LOVBean SALESCAT1CROSSORG() {
        return of("SALESCAT1", null, "SALESCAT1_ID", "NAME");
    }

    public static LOVBean SALESCAT2CROSSORG() {
        return of("SALESCAT2", null, "SALESCAT2_ID", "NAME");
    }

    public static LOVBean SALESCAT3CROSSORG() {
        return of("SALESCAT3", null, "SALESCAT3_ID", "NAME");
    }

    public static LOVBean SALETYPECROSSORG() {
        return of("SALETYPE", null, "SALETYPE_ID", "NAME");
    }

    public static LOVBean SBOOKMASCROSSORG() {
        return of("SBOOKMAS", null, "BOOK_ID", "NAME");
    }

    public static LOVBean TIMESLOT() {
        return of("TIMESLOT", "ORG_ID", "TIMESLOT_ID", "NAME");
    }

    public static LOVBean TIMESLOTCROSSORG() {
        return of("TIMESLOT", null, "TIMESLOT_ID", "NAME");
    }

    public static LOVBean WFMAS() {
        return of("WFMAS", null, "WF_ID", "NAME");
    }

    public static LOVBean SALESCAT2() {
        return of("SALESCAT2", "ORG_ID", "SALESCAT2_ID", "NAME");
    }

    public static LOVBean SALESCAT3() {
        // Org-filtered form; SALESCAT3CROSSORG lists the same table for every organisation.
        return of("SALESCAT3", "ORG_ID", "SALESCAT3_ID", "NAME");
    }
}
