/*
 * Builds the PQ lookups that pair a bean property with the table, key column and display column
 * that name it. Every factory returns a new PQ per call with no caching, and the database is only
 * touched later, when transform is given a bean. Where the last argument is non-null it is orgId
 * in every case here, which adds ORG_ID = the bean's orgId to the query. Column and property names
 * are written out per factory, not derived from one another.
 */
package com.bririren.persistence.pq;

/**
 * The names shown beside code fields, one factory each.
 */
public class PQMarks {

    /**
     * Key-only lookup: a bean with orgId "HQ" runs SELECT NAME FROM EP_ORG WHERE ORG_ID = ? with
     * the single parameter "HQ", and shows null when no row matches.
     */
    public static PQ EpOrg_Name() {
        return new PQ("orgId", "EP_ORG", "ORG_ID", "NAME", null);
    }

    /**
     * EP_USER.NAME is reached from several properties in this class: userId, agentUserId,
     * actionUserId, pickUserId, createUserId, issueUserId, usedUserId and cancelledUserId. They
     * differ only in the bean property read.
     */
    public static PQ EpUser_Name() {
        return new PQ("userId", "EP_USER", "USER_ID", "NAME", null);
    }

    /**
     * The bean needs an agentUserId property. If it is missing, PropertyUtils throws
     * NoSuchMethodException and transform rethrows it as IllegalArgumentException carrying
     * agentUserId.
     */
    public static PQ EpUser_AgentUserName() {
        return new PQ("agentUserId", "EP_USER", "USER_ID", "NAME", null);
    }

    /**
     * EP_TERM is keyed by TERM_ID with no org filter, so the bean's orgId plays no part in the
     * match.
     */
    public static PQ EpTerm_Name() {
        return new PQ("termId", "EP_TERM", "TERM_ID", "NAME", null);
    }

    /**
     * Shows APP_NAME rather than NAME. The same EP_APP lookup is repeated below for srcCode,
     * clrSrcCode, srcAppCode and refAppCode.
     */
    public static PQ EpApp_AppName() {
        return new PQ("appCode", "EP_APP", "APP_CODE", "APP_NAME", null);
    }

    /**
     * Org-scoped: custId "C1" on a bean with orgId "O1" binds ["C1", "O1"] to CUST_ID = ? AND
     * ORG_ID = ?, so a row for "C1" under another org is not picked. A null orgId is still bound
     * as the second parameter.
     */
    public static PQ Customer_Name() {
        return new PQ("custId", "CUSTOMER", "CUST_ID", "NAME", "orgId");
    }

    /**
     * EP_LOC is matched by LOC_ID. EpLoc_RefLocName further down reads refLocId against the same
     * key column.
     */
    public static PQ EpLoc_Name() {
        return new PQ("locId", "EP_LOC", "LOC_ID", "NAME", null);
    }

    public static PQ EpRole_Name() {
        return new PQ("roleId", "EP_ROLE", "ROLE_ID", "NAME", null);
    }

    /**
     * Payment methods are matched per org, like the sub payment methods in PosSubPayMethod_Name.
     */
    public static PQ PosPayMethod_Name() {
        return new PQ("pmId", "POS_PAY_METHOD", "PM_ID", "NAME", "orgId");
    }

    /**
     * Shows SHOP_NAME, not NAME. PosShopMas_UsedShopName reads usedShopId against the same table.
     */
    public static PQ PosShopMas_ShopName() {
        return new PQ("shopId", "POS_SHOP_MAS", "SHOP_ID", "SHOP_NAME", null);
    }

    public static PQ Storemas_Name() {
        return new PQ("storeId", "STOREMAS", "STORE_ID", "NAME", null);
    }

    /**
     * EPBMAS is also reached from fromEpbId and toEpbId, so one bean can show several names from
     * it, each with its own query.
     */
    public static PQ Epbmas_Name() {
        return new PQ("epbId", "EPBMAS", "EPB_ID", "NAME", null);
    }

    public static PQ EpPack_PackName() {
        return new PQ("packId", "EP_PACK", "PACK_ID", "PACK_NAME", null);
    }

    /**
     * The property charSet is matched against column CHARSET. The pairing is written out only
     * here, so renaming either side means editing this line.
     */
    public static PQ EpLang_CharSetName() {
        return new PQ("charSet", "EP_LANG", "CHARSET", "NAME", null);
    }

    /**
     * Org-scoped, whereas EpEmpNoOrg_EmpName, EpEmp_Name1 and EpEmp_Name2 match EMP_ID alone. When
     * the same EMP_ID has rows in two orgs, only this factory limits the match to the bean's org.
     */
    public static PQ EpEmp_Name() {
        return new PQ("empId", "EP_EMP", "EMP_ID", "NAME", "orgId");
    }

    /**
     * Same table and columns as EpEmp_Name but without the org filter, so when several rows match,
     * the first one returned supplies the name.
     */
    public static PQ EpEmpNoOrg_EmpName() {
        return new PQ("empId", "EP_EMP", "EMP_ID", "NAME", null);
    }

    /**
     * The ACCMAS factories without an org argument (bankAccId, clrContAcc, contAcc, custAcc,
     * accId, crAccId, drAccId) match ACC_ID alone. Those from assetAccId to refId also bind
     * ORG_ID.
     */
    public static PQ Accmas_BankAccName() {
        return new PQ("bankAccId", "ACCMAS", "ACC_ID", "NAME", null);
    }

    public static PQ Accmas_ClrContAccName() {
        return new PQ("clrContAcc", "ACCMAS", "ACC_ID", "NAME", null);
    }

    public static PQ Accmas_ContAccName() {
        return new PQ("contAcc", "ACCMAS", "ACC_ID", "NAME", null);
    }

    public static PQ Accmas_CustAccName() {
        return new PQ("custAcc", "ACCMAS", "ACC_ID", "NAME", null);
    }

    public static PQ Assortment_Name() {
        return new PQ("assortmentId", "ASSORTMENT", "ASSORTMENT_ID", "NAME", null);
    }

    /**
     * Reads accId like Accmas_AccName but looks it up in CSMAS, so the two factories can show
     * different names for the same bean.
     */
    public static PQ Csmas_AccName() {
        return new PQ("accId", "CSMAS", "ACC_ID", "NAME", null);
    }

    /**
     * DLYCODE and DLYTYPE are separate tables keyed by their own ids, with no org filter.
     */
    public static PQ Dlycode_Name() {
        return new PQ("dlycodeId", "DLYCODE", "DLYCODE_ID", "NAME", null);
    }

    public static PQ Dlytype_Name() {
        return new PQ("dlytypeId", "DLYTYPE", "DLYTYPE_ID", "NAME", null);
    }

    /**
     * clrSrcCode and srcCode both resolve against EP_APP.APP_CODE and show APP_NAME.
     */
    public static PQ EpApp_ClrSrcCodeName() {
        return new PQ("clrSrcCode", "EP_APP", "APP_CODE", "APP_NAME", null);
    }

    /**
     * Builds the same PQ as Epappcharset_SrcCodeName: property srcCode, table EP_APP, key
     * APP_CODE, column APP_NAME.
     */
    public static PQ EpApp_SrcCodeName() {
        return new PQ("srcCode", "EP_APP", "APP_CODE", "APP_NAME", null);
    }

    /**
     * Currency, department and tax names come from EP_CURR, EP_DEPT and EP_TAX by their ids, each
     * without an org filter.
     */
    public static PQ EpCurr_Name() {
        return new PQ("currId", "EP_CURR", "CURR_ID", "NAME", null);
    }

    public static PQ EpDept_Name() {
        return new PQ("deptId", "EP_DEPT", "DEPT_ID", "NAME", null);
    }

    public static PQ EpTax_Name() {
        return new PQ("taxId", "EP_TAX", "TAX_ID", "NAME", null);
    }

    /**
     * Reads dlyzoneId but matches ZONE_ID in EP_ZONE. The EP_ZONE factories below do the same with
     * zoneId, defZoneId and dzoneId.
     */
    public static PQ EpZone_DlyzoneName() {
        return new PQ("dlyzoneId", "EP_ZONE", "ZONE_ID", "NAME", null);
    }

    public static PQ Epappcharset_SrcCodeName() {
        return new PQ("srcCode", "EP_APP", "APP_CODE", "APP_NAME", null);
    }

    /**
     * The property is named marking, with no Id suffix, while the key column is MARKING_ID.
     */
    public static PQ Marking_Name() {
        return new PQ("marking", "MARKING", "MARKING_ID", "NAME", null);
    }

    public static PQ Mlvessel_Name() {
        return new PQ("vslId", "MLVESSEL", "VSL_ID", "NAME", null);
    }

    public static PQ Paytype_Name() {
        return new PQ("payId", "PAYTYPE", "PAY_ID", "NAME", null);
    }

    public static PQ Projmas_Name() {
        return new PQ("projId", "PROJMAS", "PROJ_ID", "NAME", null);
    }

    /**
     * PURCAT1 to PURCAT3 each have their own table and property. A bean lacking, say, purcat3Id
     * fails in transform instead of showing null.
     */
    public static PQ Purcat1_Name() {
        return new PQ("purcat1Id", "PURCAT1", "PURCAT1_ID", "NAME", null);
    }

    public static PQ Purcat2_Name() {
        return new PQ("purcat2Id", "PURCAT2", "PURCAT2_ID", "NAME", null);
    }

    public static PQ Purcat3_Name() {
        return new PQ("purcat3Id", "PURCAT3", "PURCAT3_ID", "NAME", null);
    }

    public static PQ Purtype_Name() {
        return new PQ("purtypeId", "PURTYPE", "PURTYPE_ID", "NAME", null);
    }

    /**
     * Reads stkattr1 against STKATTR1_DTL.STKATTR1. Stkattr1_Name below reads stkattr1Id against
     * STKATTR1.STKATTR1_ID instead, so the two families query different tables.
     */
    public static PQ StkmasAttr1_Name() {
        return new PQ("stkattr1", "STKATTR1_DTL", "STKATTR1", "NAME", null);
    }

    public static PQ StkmasAttr2_Name() {
        return new PQ("stkattr2", "STKATTR2_DTL", "STKATTR2", "NAME", null);
    }

    /**
     * Stkattr3Dtl_Name to Stkattr5Dtl_Name follow the same _DTL pattern as StkmasAttr1_Name and
     * StkmasAttr2_Name, under different factory names.
     */
    public static PQ Stkattr3Dtl_Name() {
        return new PQ("stkattr3", "STKATTR3_DTL", "STKATTR3", "NAME", null);
    }

    public static PQ Stkattr4Dtl_Name() {
        return new PQ("stkattr4", "STKATTR4_DTL", "STKATTR4", "NAME", null);
    }

    public static PQ Stkattr5Dtl_Name() {
        return new PQ("stkattr5", "STKATTR5_DTL", "STKATTR5", "NAME", null);
    }

    public static PQ Stkbrand_Name() {
        return new PQ("brandId", "STKBRAND", "BRAND_ID", "NAME", null);
    }

    public static PQ Stkhs_Name() {
        return new PQ("hsId", "STKHS", "HS_ID", "NAME", null);
    }

    /**
     * STKMAS.NAME is found by STK_ID. Other properties reach the same key column through
     * Stkmas_StkAltName (stkIdAlt), Stkmas_StkRetName (stkIdRet), Stkmas_RefStkName (refStkId) and
     * Stkmas_StkProdName (stkIdProd).
     */
    public static PQ Stkmas_Name() {
        return new PQ("stkId", "STKMAS", "STK_ID", "NAME", null);
    }

    /**
     * Stkuom_Name and Stkuom_UomIdName build identical PQs on uomId. Stkuom_UomName reads uom
     * instead, and puomId and suomId also key STKUOM.
     */
    public static PQ Stkuom_Name() {
        return new PQ("uomId", "STKUOM", "UOM_ID", "NAME", null);
    }

    public static PQ Stkuom_UomIdName() {
        return new PQ("uomId", "STKUOM", "UOM_ID", "NAME", null);
    }

    public static PQ Stkuom_UomName() {
        return new PQ("uom", "STKUOM", "UOM_ID", "NAME", null);
    }

    public static PQ Trade_Name() {
        return new PQ("tradeId", "TRADE", "TRADE_ID", "NAME", null);
    }

    public static PQ Transport_Name() {
        return new PQ("transportId", "TRANSPORT", "TRANSPORT_ID", "NAME", null);
    }

    /**
     * The key column is VOU_TYPE, not VOUTYPE_ID, and is matched from the vouType property.
     */
    public static PQ Voutype_Name() {
        return new PQ("vouType", "VOUTYPE", "VOU_TYPE", "NAME", null);
    }

    /**
     * STKCAT1 to STKCAT8 each map catNId to CATN_ID. The asset factories further down reuse cat1Id
     * to cat3Id for ASSET_CAT1 to ASSET_CAT3, so the factory, not the property, picks the table.
     */
    public static PQ Stkcat1_Name() {
        return new PQ("cat1Id", "STKCAT1", "CAT1_ID", "NAME", null);
    }

    public static PQ Stkcat2_Name() {
        return new PQ("cat2Id", "STKCAT2", "CAT2_ID", "NAME", null);
    }

    public static PQ Stkcat3_Name() {
        return new PQ("cat3Id", "STKCAT3", "CAT3_ID", "NAME", null);
    }

    public static PQ Stkcat4_Name() {
        return new PQ("cat4Id", "STKCAT4", "CAT4_ID", "NAME", null);
    }

    public static PQ Stkcat5_Name() {
        return new PQ("cat5Id", "STKCAT5", "CAT5_ID", "NAME", null);
    }

    public static PQ Stkcat6_Name() {
        return new PQ("cat6Id", "STKCAT6", "CAT6_ID", "NAME", null);
    }

    public static PQ Stkcat7_Name() {
        return new PQ("cat7Id", "STKCAT7", "CAT7_ID", "NAME", null);
    }

    public static PQ Stkcat8_Name() {
        return new PQ("cat8Id", "STKCAT8", "CAT8_ID", "NAME", null);
    }

    /**
     * STKATTR1 to STKATTR5 are keyed by STKATTRN_ID from the property stkattrNId.
     */
    public static PQ Stkattr1_Name() {
        return new PQ("stkattr1Id", "STKATTR1", "STKATTR1_ID", "NAME", null);
    }

    public static PQ Stkattr2_Name() {
        return new PQ("stkattr2Id", "STKATTR2", "STKATTR2_ID", "NAME", null);
    }

    public static PQ Stkattr3_Name() {
        return new PQ("stkattr3Id", "STKATTR3", "STKATTR3_ID", "NAME", null);
    }

    public static PQ Stkattr4_Name() {
        return new PQ("stkattr4Id", "STKATTR4", "STKATTR4_ID", "NAME", null);
    }

    public static PQ Stkattr5_Name() {
        return new PQ("stkattr5Id", "STKATTR5", "STKATTR5_ID", "NAME", null);
    }

    /**
     * STORECAT1 to STORECAT3 are looked up by their own ids, without an org filter.
     */
    public static PQ Storecat1_Name() {
        return new PQ("storecat1Id", "STORECAT1", "STORECAT1_ID", "NAME", null);
    }

    public static PQ Storecat2_Name() {
        return new PQ("storecat2Id", "STORECAT2", "STORECAT2_ID", "NAME", null);
    }

    public static PQ Storecat3_Name() {
        return new PQ("storecat3Id", "STORECAT3", "STORECAT3_ID", "NAME", null);
    }

    /**
     * Accmas_AccName, Accmas_CrAccName and Accmas_DrAccName share ACCMAS.ACC_ID and differ only in
     * the property. A bean with both crAccId and drAccId can show both names, one query each.
     */
    public static PQ Accmas_AccName() {
        return new PQ("accId", "ACCMAS", "ACC_ID", "NAME", null);
    }

    public static PQ Accmas_CrAccName() {
        return new PQ("crAccId", "ACCMAS", "ACC_ID", "NAME", null);
    }

    public static PQ Accmas_DrAccName() {
        return new PQ("drAccId", "ACCMAS", "ACC_ID", "NAME", null);
    }

    public static PQ Crmcampaign_Name() {
        return new PQ("campaignId", "CRMCAMPAIGN", "CAMPAIGN_ID", "NAME", null);
    }

    /**
     * Reads empId2 with no org filter, unlike EpEmp_Name, which scopes empId by orgId.
     */
    public static PQ EpEmp_Name2() {
        return new PQ("empId2", "EP_EMP", "EMP_ID", "NAME", null);
    }

    public static PQ EpUser_ActionUserName() {
        return new PQ("actionUserId", "EP_USER", "USER_ID", "NAME", null);
    }

    public static PQ EpUser_PickUserName() {
        return new PQ("pickUserId", "EP_USER", "USER_ID", "NAME", null);
    }

    public static PQ Epbmas_FromEpbName() {
        return new PQ("fromEpbId", "EPBMAS", "EPB_ID", "NAME", null);
    }

    public static PQ Epbmas_ToEpbName() {
        return new PQ("toEpbId", "EPBMAS", "EPB_ID", "NAME", null);
    }

    public static PQ Saletype_Name() {
        return new PQ("saletypeId", "SALETYPE", "SALETYPE_ID", "NAME", null);
    }

    public static PQ Sbookmas_Name() {
        return new PQ("bookId", "SBOOKMAS", "BOOK_ID", "NAME", null);
    }

    /**
     * Shows WHBINMAS.REMARK for the binId, not a NAME column.
     */
    public static PQ Whbinmas_Remark() {
        return new PQ("binId", "WHBINMAS", "BIN_ID", "REMARK", null);
    }

    /**
     * WHMAS is read from whId here and from defWhId in Whmas_DefWhName.
     */
    public static PQ Whmas_Name() {
        return new PQ("whId", "WHMAS", "WH_ID", "NAME", null);
    }

    /**
     * From here to Accmas_RefName, the ACCMAS lookups add ORG_ID. For example, assetAccId "1000"
     * with orgId "O1" binds ["1000", "O1"], so the same account code under another org is not
     * picked up.
     */
    public static PQ Accmas_AssetAccName() {
        return new PQ("assetAccId", "ACCMAS", "ACC_ID", "NAME", "orgId");
    }

    public static PQ Accmas_DeprAccName() {
        return new PQ("deprAccId", "ACCMAS", "ACC_ID", "NAME", "orgId");
    }

    public static PQ Accmas_FeeAccName() {
        return new PQ("feeAccId", "ACCMAS", "ACC_ID", "NAME", "orgId");
    }

    public static PQ Accmas_GainlossAccName() {
        return new PQ("gainlossAccId", "ACCMAS", "ACC_ID", "NAME", "orgId");
    }

    public static PQ Accmas_LossAccName() {
        return new PQ("lossAccId", "ACCMAS", "ACC_ID", "NAME", "orgId");
    }

    public static PQ Accmas_ReduceAccName() {
        return new PQ("reduceAccId", "ACCMAS", "ACC_ID", "NAME", "orgId");
    }

    /**
     * refId is treated as an ACCMAS account code and is org-scoped like the rest of this group.
     */
    public static PQ Accmas_RefName() {
        return new PQ("refId", "ACCMAS", "ACC_ID", "NAME", "orgId");
    }

    /**
     * ASSET_CAT1 to ASSET_CAT3 match without an org filter, while AssetCat_Name below filters
     * ASSET_CAT by orgId.
     */
    public static PQ AssetCat1_Name() {
        return new PQ("cat1Id", "ASSET_CAT1", "CAT1_ID", "NAME", null);
    }

    public static PQ AssetCat2_Name() {
        return new PQ("cat2Id", "ASSET_CAT2", "CAT2_ID", "NAME", null);
    }

    public static PQ AssetCat3_Name() {
        return new PQ("cat3Id", "ASSET_CAT3", "CAT3_ID", "NAME", null);
    }

    public static PQ AssetCat_Name() {
        return new PQ("catId", "ASSET_CAT", "CAT_ID", "NAME", "orgId");
    }

    public static PQ AssetEcoCat_Name() {
        return new PQ("ecoId", "ASSET_ECO_CAT", "ECO_ID", "NAME", null);
    }

    /**
     * Shows DESCRIPTION rather than NAME and is org-scoped. Costmas_NewCostName does the same for
     * newCostId.
     */
    public static PQ Costmas_Description() {
        return new PQ("costId", "COSTMAS", "COST_ID", "DESCRIPTION", "orgId");
    }

    public static PQ Costmas_NewCostName() {
        return new PQ("newCostId", "COSTMAS", "COST_ID", "DESCRIPTION", "orgId");
    }

    /**
     * The CSR tables from here to Csrtype_Name follow one pattern: property csrXId keyed by
     * CSRX_ID, with no org filter.
     */
    public static PQ Csractivity_Name() {
        return new PQ("csractivityId", "CSRACTIVITY", "CSRACTIVITY_ID", "NAME", null);
    }

    public static PQ Csrclaim_Name() {
        return new PQ("csrclaimId", "CSRCLAIM", "CSRCLAIM_ID", "NAME", null);
    }

    public static PQ Csrclose_Name() {
        return new PQ("csrcloseId", "CSRCLOSE", "CSRCLOSE_ID", "NAME", null);
    }

    public static PQ Csrrate_Name() {
        return new PQ("csrrateId", "CSRRATE", "CSRRATE_ID", "NAME", null);
    }

    public static PQ Csrtype_Name() {
        return new PQ("csrtypeId", "CSRTYPE", "CSRTYPE_ID", "NAME", null);
    }

    /**
     * EP_CITY, EP_COUNTRY and EP_STATE are also read further down from dcityId, dcountryId and
     * dstateId, against the same key columns.
     */
    public static PQ EpCity_Name() {
        return new PQ("cityId", "EP_CITY", "CITY_ID", "NAME", null);
    }

    public static PQ EpCountry_Name() {
        return new PQ("countryId", "EP_COUNTRY", "COUNTRY_ID", "NAME", null);
    }

    public static PQ EpState_Name() {
        return new PQ("stateId", "EP_STATE", "STATE_ID", "NAME", null);
    }

    /**
     * EP_APP again, this time from srcAppCode. Epappcharset_AppName reads appCode and so matches
     * EpApp_AppName exactly.
     */
    public static PQ Epappcharset_SrcAppName() {
        return new PQ("srcAppCode", "EP_APP", "APP_CODE", "APP_NAME", null);
    }

    public static PQ Invmove_Name() {
        return new PQ("invmoveId", "INVMOVE", "INVMOVE_ID", "NAME", null);
    }

    public static PQ Epappcharset_AppName() {
        return new PQ("appCode", "EP_APP", "APP_CODE", "APP_NAME", null);
    }

    public static PQ Projmas_RefProjName() {
        return new PQ("refProjId", "PROJMAS", "PROJ_ID", "NAME", null);
    }

    /**
     * iqcId is looked up in QC, the same table Qc_Name reads with qcId. Both show QC.NAME.
     */
    public static PQ Iqc_Name() {
        return new PQ("iqcId", "QC", "QC_ID", "NAME", null);
    }

    public static PQ Whpackage_Name() {
        return new PQ("whpackageId", "WHPACKAGE", "WHPACKAGE_ID", "NAME", null);
    }

    public static PQ Stkmaspur_Name() {
        return new PQ("stkmaspurId", "STKMASPUR", "STKMASPUR_ID", "NAME", null);
    }

    public static PQ Stkmassale_Name() {
        return new PQ("stkmassaleId", "STKMASSALE", "STKMASSALE_ID", "NAME", null);
    }

    /**
     * Customer and supplier groups match by id alone, unlike Customer_Name and Supplier_Name,
     * which add ORG_ID.
     */
    public static PQ Customergroup_Name() {
        return new PQ("customergroupId", "CUSTOMERGROUP", "CUSTOMERGROUP_ID", "NAME", null);
    }

    /**
     * Org-scoped like Customer_Name: suppId is bound first and the bean's orgId second.
     */
    public static PQ Supplier_Name() {
        return new PQ("suppId", "SUPPLIER", "SUPP_ID", "NAME", "orgId");
    }

    public static PQ Suppliergroup_Name() {
        return new PQ("suppliergroupId", "SUPPLIERGROUP", "SUPPLIERGROUP_ID", "NAME", null);
    }

    public static PQ Stkmas_StkAltName() {
        return new PQ("stkIdAlt", "STKMAS", "STK_ID", "NAME", null);
    }

    public static PQ Stkmas_StkRetName() {
        return new PQ("stkIdRet", "STKMAS", "STK_ID", "NAME", null);
    }

    public static PQ Stkgl_Name() {
        return new PQ("stkglId", "STKGL", "STKGL_ID", "NAME", null);
    }

    public static PQ Pptype_Name() {
        return new PQ("pptypeId", "PPTYPE", "PPTYPE_ID", "NAME", null);
    }

    /**
     * defStoreId, defWhId and defZoneId key STOREMAS, WHMAS and WHZONEMAS. EpZone_DefZoneName
     * reads the same defZoneId against EP_ZONE, so pick the factory by the table the value belongs
     * to.
     */
    public static PQ Storemas_DefStoreName() {
        return new PQ("defStoreId", "STOREMAS", "STORE_ID", "NAME", null);
    }

    public static PQ Whmas_DefWhName() {
        return new PQ("defWhId", "WHMAS", "WH_ID", "NAME", null);
    }

    /**
     * The key column is WHZONE_ID, not WHZONEMAS_ID.
     */
    public static PQ Whzonemas_DefZoneName() {
        return new PQ("defZoneId", "WHZONEMAS", "WHZONE_ID", "NAME", null);
    }

    public static PQ Lcfmas_Name() {
        return new PQ("lcfId", "LCFMAS", "LCF_ID", "NAME", null);
    }

    public static PQ Csmas_Name() {
        return new PQ("csId", "CSMAS", "CS_ID", "NAME", null);
    }

    public static PQ EpDivision_Name() {
        return new PQ("divId", "EP_DIVISION", "DIV_ID", "NAME", null);
    }

    public static PQ EpUser_CreateUserName() {
        return new PQ("createUserId", "EP_USER", "USER_ID", "NAME", null);
    }

    public static PQ EpZone_Name() {
        return new PQ("zoneId", "EP_ZONE", "ZONE_ID", "NAME", null);
    }

    public static PQ Prodmas_Name() {
        return new PQ("prodId", "PRODMAS", "PROD_ID", "NAME", null);
    }

    /**
     * Reads stkId like Stkmas_Name but shows MODEL. Together with Stkmas_BarCode1 and
     * Stkmas_BarCode2, one bean can show four columns of the same row, at one query each.
     */
    public static PQ Stkmas_Model() {
        return new PQ("stkId", "STKMAS", "STK_ID", "MODEL", null);
    }

    public static PQ Stktakeplan_Name() {
        return new PQ("takeId", "STKTAKEPLAN", "TAKE_ID", "NAME", null);
    }

    /**
     * CUSTOMER3PL matches without an org filter, unlike CUSTOMER in Customer_Name.
     */
    public static PQ Customer3pl_Name() {
        return new PQ("cust3plId", "CUSTOMER3PL", "CUST3PL_ID", "NAME", null);
    }

    /**
     * srcCustId is resolved in CUSTOMER within the bean's orgId, like custId in Customer_Name.
     */
    public static PQ Customer_SrcCustName() {
        return new PQ("srcCustId", "CUSTOMER", "CUST_ID", "NAME", "orgId");
    }

    public static PQ EpCity_DcityName() {
        return new PQ("dcityId", "EP_CITY", "CITY_ID", "NAME", null);
    }

    public static PQ EpCountry_DcountryName() {
        return new PQ("dcountryId", "EP_COUNTRY", "COUNTRY_ID", "NAME", null);
    }

    /**
     * stkorgId and refOrgId both resolve to EP_ORG.NAME by ORG_ID, with no org filter of their
     * own.
     */
    public static PQ EpOrg_StkorgName() {
        return new PQ("stkorgId", "EP_ORG", "ORG_ID", "NAME", null);
    }

    public static PQ EpState_DstateName() {
        return new PQ("dstateId", "EP_STATE", "STATE_ID", "NAME", null);
    }

    public static PQ EpZone_DefZoneName() {
        return new PQ("defZoneId", "EP_ZONE", "ZONE_ID", "NAME", null);
    }

    public static PQ EpZone_DzoneName() {
        return new PQ("dzoneId", "EP_ZONE", "ZONE_ID", "NAME", null);
    }

    /**
     * FGRTYPE, OPTMAS and WOTYPE show DESCRIPTION instead of NAME.
     */
    public static PQ Fgrtype_Description() {
        return new PQ("fgrtypeId", "FGRTYPE", "FGRTYPE_ID", "DESCRIPTION", null);
    }

    public static PQ Optmas_Description() {
        return new PQ("optId", "OPTMAS", "OPT_ID", "DESCRIPTION", null);
    }

    public static PQ PosVipMas_Name() {
        return new PQ("vipId", "POS_VIP_MAS", "VIP_ID", "NAME", null);
    }

    public static PQ Qc_Name() {
        return new PQ("qcId", "QC", "QC_ID", "NAME", null);
    }

    /**
     * Shows BAR_CODE1 as text. A non-string column value is converted with toString by
     * PQ.transform.
     */
    public static PQ Stkmas_BarCode1() {
        return new PQ("stkId", "STKMAS", "STK_ID", "BAR_CODE1", null);
    }

    public static PQ Stkmas_BarCode2() {
        return new PQ("stkId", "STKMAS", "STK_ID", "BAR_CODE2", null);
    }

    public static PQ Stkmas_RefStkName() {
        return new PQ("refStkId", "STKMAS", "STK_ID", "NAME", null);
    }

    public static PQ Stkmas_StkProdName() {
        return new PQ("stkIdProd", "STKMAS", "STK_ID", "NAME", null);
    }

    /**
     * puomId and suomId both key STKUOM.UOM_ID, so one bean can show two unit names.
     */
    public static PQ Stkuom_PuomName() {
        return new PQ("puomId", "STKUOM", "UOM_ID", "NAME", null);
    }

    public static PQ Stkuom_SuomName() {
        return new PQ("suomId", "STKUOM", "UOM_ID", "NAME", null);
    }

    public static PQ Supplier3pl_Name() {
        return new PQ("supp3plId", "SUPPLIER3PL", "SUPP3PL_ID", "NAME", null);
    }

    public static PQ Whowner_Name() {
        return new PQ("whownerId", "WHOWNER", "WHOWNER_ID", "NAME", null);
    }

    public static PQ Wotype_Description() {
        return new PQ("wotypeId", "WOTYPE", "WOTYPE_ID", "DESCRIPTION", null);
    }

    public static PQ EpApp_RefAppName() {
        return new PQ("refAppCode", "EP_APP", "APP_CODE", "APP_NAME", null);
    }

    public static PQ EpLoc_RefLocName() {
        return new PQ("refLocId", "EP_LOC", "LOC_ID", "NAME", null);
    }

    public static PQ EpOrg_RefOrgName() {
        return new PQ("refOrgId", "EP_ORG", "ORG_ID", "NAME", null);
    }

    public static PQ EpUser_IssueUserName() {
        return new PQ("issueUserId", "EP_USER", "USER_ID", "NAME", null);
    }

    public static PQ EpUser_UsedUserName() {
        return new PQ("usedUserId", "EP_USER", "USER_ID", "NAME", null);
    }

    public static PQ EpUser_CancelledUserName() {
        return new PQ("cancelledUserId", "EP_USER", "USER_ID", "NAME", null);
    }

    /**
     * usedShopId shows SHOP_NAME from POS_SHOP_MAS, as PosShopMas_ShopName does for shopId.
     */
    public static PQ PosShopMas_UsedShopName() {
        return new PQ("usedShopId", "POS_SHOP_MAS", "SHOP_ID", "SHOP_NAME", null);
    }

    /**
     * storeId1 and storeId2 each look up STOREMAS separately, so a bean naming two stores issues
     * two queries.
     */
    public static PQ Storemas_StoreName1() {
        return new PQ("storeId1", "STOREMAS", "STORE_ID", "NAME", null);
    }

    public static PQ Storemas_StoreName2() {
        return new PQ("storeId2", "STOREMAS", "STORE_ID", "NAME", null);
    }

    /**
     * SVTYPE is org-scoped: the bean's orgId is bound together with svtypeId.
     */
    public static PQ Svtype_Name() {
        return new PQ("svtypeId", "SVTYPE", "SVTYPE_ID", "NAME", "orgId");
    }

    /**
     * The CRM reference tables from here to Crmtitle_Name match by id alone, with no org filter.
     */
    public static PQ Crmactivity_Name() {
        return new PQ("activityId", "CRMACTIVITY", "ACTIVITY_ID", "NAME", null);
    }

    public static PQ Crmcompetitor_Name() {
        return new PQ("competitorId", "CRMCOMPETITOR", "COMPETITOR_ID", "NAME", null);
    }

    public static PQ Crmindustry_Name() {
        return new PQ("industryId", "CRMINDUSTRY", "INDUSTRY_ID", "NAME", null);
    }

    public static PQ Crmleadsource_Name() {
        return new PQ("leadsourceId", "CRMLEADSOURCE", "LEADSOURCE_ID", "NAME", null);
    }

    public static PQ Crmoppclose_Name() {
        return new PQ("oppcloseId", "CRMOPPCLOSE", "OPPCLOSE_ID", "NAME", null);
    }

    public static PQ Crmoppstage_Name() {
        return new PQ("oppstageId", "CRMOPPSTAGE", "OPPSTAGE_ID", "NAME", null);
    }

    public static PQ Crmopptype_Name() {
        return new PQ("opptypeId", "CRMOPPTYPE", "OPPTYPE_ID", "NAME", null);
    }

    public static PQ Crmownership_Name() {
        return new PQ("ownershipId", "CRMOWNERSHIP", "OWNERSHIP_ID", "NAME", null);
    }

    public static PQ Crmsalesteam_Name() {
        return new PQ("salesteamId", "CRMSALESTEAM", "SALESTEAM_ID", "NAME", null);
    }

    public static PQ Crmtitle_Name() {
        return new PQ("titleId", "CRMTITLE", "TITLE_ID", "NAME", null);
    }

    /**
     * CUSTOMERCAT is org-scoped, though CUSTOMERGROUP in Customergroup_Name is not.
     */
    public static PQ Customercat_Name() {
        return new PQ("customercatId", "CUSTOMERCAT", "CUSTOMERCAT_ID", "NAME", "orgId");
    }

    /**
     * empId1 and empId2 both key EP_EMP without an org filter, so a bean may show two employee
     * names.
     */
    public static PQ EpEmp_Name1() {
        return new PQ("empId1", "EP_EMP", "EMP_ID", "NAME", null);
    }

    /**
     * POS_SUB_PAY_METHOD is matched per org, using SUB_PM_ID from subPmId.
     */
    public static PQ PosSubPayMethod_Name() {
        return new PQ("subPmId", "POS_SUB_PAY_METHOD", "SUB_PM_ID", "NAME", "orgId");
    }

    /**
     * SALESCAT1 to SALESCAT3 match by id alone.
     */
    public static PQ Salescat1_Name() {
        return new PQ("salescat1Id", "SALESCAT1", "SALESCAT1_ID", "NAME", null);
    }

    public static PQ Salescat2_Name() {
        return new PQ("salescat2Id", "SALESCAT2", "SALESCAT2_ID", "NAME", null);
    }

    public static PQ Salescat3_Name() {
        return new PQ("salescat3Id", "SALESCAT3", "SALESCAT3_ID", "NAME", null);
    }

    /**
     * A new lookup is added as another factory of this shape. If the bean lacks the named
     * property, transform throws IllegalArgumentException.
     */
    public static PQ Wfmas_Name() {
        return new PQ("wfId", "WFMAS", "WF_ID", "NAME", null);
    }
}
