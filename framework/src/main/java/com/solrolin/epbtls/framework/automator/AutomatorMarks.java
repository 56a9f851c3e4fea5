package com.solrolin.epbtls.framework.automator;

import com.bririren.framework.Automator;
import com.bririren.persistence.SQLUtility;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

/**
 * The automators of document lines, one factory each: the currency rate, the stock item (or PLU)
 * with its unit, prices and attributes, and the sums between quantities, prices and discounts.
 */
public class AutomatorMarks {

    private static final BigDecimal HUNDRED = new BigDecimal(100);

    /**
     * currId fills currRate from EP_CURR, then amnt = currAmnt x currRate and (for an asset line)
     * balanceAmt = amnt - accuDepr - accuProvision.
     */
    public static Automator CurrIdAutomator() {
        return new FieldAutomator("currId", (bean, valueContexts) -> {
            Object currId = FieldAutomator.get(bean, "currId");
            if (currId != null) {
                Map<String, Object> curr = FieldAutomator.lookup("EP_CURR", new String[]{"CURR_ID", "ORG_ID"}, new Object[]{currId, FieldAutomator.orgIdOf(bean, valueContexts)});
                if (curr.get("CURR_RATE") != null) {
                    FieldAutomator.set(bean, "currRate", curr.get("CURR_RATE"));
                }
            }
            BigDecimal currAmnt = FieldAutomator.getNumber(bean, "currAmnt");
            BigDecimal currRate = FieldAutomator.getNumber(bean, "currRate");
            if (currAmnt != null && currRate != null) {
                BigDecimal amnt = currAmnt.multiply(currRate);
                FieldAutomator.set(bean, "amnt", amnt);
                if (FieldAutomator.get(bean, "accuDepr") != null && FieldAutomator.get(bean, "accuProvision") != null) {
                    FieldAutomator.set(bean, "balanceAmt", amnt.subtract(FieldAutomator.getNumber(bean, "accuDepr")).subtract(FieldAutomator.getNumber(bean, "accuProvision")));
                }
            }
        });
    }

    /**
     * stkId fills the line from the stock item (STKMAS): name, model, unit, prices, weight and
     * attribute ids; the unit ratio starts at 1.
     */
    public static Automator StkIdAutomatorForDocument() {
        return new FieldAutomator("stkId", (bean, valueContexts) -> fillFromStock(bean));
    }

    /**
     * pluId fills stkId and the attributes from the PLU (PLUMAS), then the line from the stock item.
     */
    public static Automator PluIdAutomatorForDocument() {
        return new FieldAutomator("pluId", (bean, valueContexts) -> {
            Map<String, Object> plu = FieldAutomator.lookup("PLUMAS", new String[]{"PLU_ID"}, new Object[]{FieldAutomator.get(bean, "pluId")});
            if (!plu.isEmpty()) {
                for (String fieldName : new String[]{"stkId", "stkattr1", "stkattr2", "stkattr3", "stkattr4", "stkattr5"}) {
                    FieldAutomator.set(bean, fieldName, plu.get(SQLUtility.toColumnName(fieldName)));
                }
                fillFromStock(bean);
            }
        });
    }

    private static void fillFromStock(Object bean) {
        Map<String, Object> stock = FieldAutomator.lookup("STKMAS", new String[]{"STK_ID"}, new Object[]{FieldAutomator.get(bean, "stkId")});
        if (stock.isEmpty()) {
            return;
        }
        for (String fieldName : new String[]{"name", "model", "listPrice", "costPrice", "trnCostPrice", "minPrice", "unitWeight",
            "unitWeightUom", "stkattr1Id", "stkattr2Id", "stkattr3Id", "stkattr4Id", "stkattr5Id"}) {
            FieldAutomator.set(bean, fieldName, stock.get(SQLUtility.toColumnName(fieldName)));
        }
        // The item's unit is its UOM_ID, as the stock item screen keeps it.
        FieldAutomator.set(bean, "uom", stock.get("UOM_ID"));
        FieldAutomator.set(bean, "uomId", stock.get("UOM_ID"));
        FieldAutomator.set(bean, "uomRatio", BigDecimal.ONE);
        netPrice(bean);
        stkQty(bean);
    }

    /**
     * listPrice gives netPrice = listPrice less discNum percent.
     */
    public static Automator ListPriceAutomator() {
        return new FieldAutomator("listPrice", new String[]{"netPrice"}, (bean, valueContexts) -> netPrice(bean));
    }

    /**
     * discChr ("10" or "10%") gives discNum, then netPrice.
     */
    public static Automator DiscChrAutomator() {
        return new FieldAutomator("discChr", new String[]{"discNum", "netPrice"}, (bean, valueContexts) -> {
            Object discChr = FieldAutomator.get(bean, "discChr");
            String text = discChr == null ? "" : discChr.toString().replace("%", "").trim();
            BigDecimal discNum;
            try {
                discNum = text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text);
            } catch (NumberFormatException e) {
                return;
            }
            FieldAutomator.set(bean, "discNum", discNum);
            netPrice(bean);
        });
    }

    /**
     * netPrice gives the discount from the list price: discNum percent and discChr.
     */
    public static Automator NetPriceAutomator() {
        return new FieldAutomator("netPrice", new String[]{"discNum", "discChr"}, (bean, valueContexts) -> {
            BigDecimal listPrice = FieldAutomator.getNumber(bean, "listPrice");
            BigDecimal netPrice = FieldAutomator.getNumber(bean, "netPrice");
            if (listPrice != null && netPrice != null && listPrice.signum() != 0) {
                BigDecimal discNum = listPrice.subtract(netPrice).multiply(HUNDRED).divide(listPrice, 4, RoundingMode.HALF_UP).stripTrailingZeros();
                FieldAutomator.set(bean, "discNum", discNum);
                FieldAutomator.set(bean, "discChr", discNum.toPlainString() + "%");
            }
        });
    }

    /**
     * uomQty gives stkQty = uomQty x uomRatio.
     */
    public static Automator UomQtyAutomator() {
        return new FieldAutomator("uomQty", (bean, valueContexts) -> stkQty(bean));
    }

    /**
     * stkQty gives uomQty = stkQty / uomRatio.
     */
    public static Automator StkQtyAutomator() {
        return new FieldAutomator("stkQty", (bean, valueContexts) -> {
            BigDecimal stkQty = FieldAutomator.getNumber(bean, "stkQty");
            BigDecimal uomRatio = FieldAutomator.getNumber(bean, "uomRatio");
            if (stkQty != null && uomRatio != null && uomRatio.signum() != 0) {
                FieldAutomator.set(bean, "uomQty", stkQty.divide(uomRatio, 4, RoundingMode.HALF_UP).stripTrailingZeros());
            }
        });
    }

    /**
     * uom fills uomId and uomRatio from the unit (STKUOM), then stkQty.
     */
    public static Automator UomRatioAutomator() {
        return new FieldAutomator("uom", (bean, valueContexts) -> {
            Object uom = FieldAutomator.get(bean, "uom");
            Object uomRatio = FieldAutomator.lookup("STKUOM", new String[]{"UOM_ID"}, new Object[]{uom}).get("UOM_RATIO");
            FieldAutomator.set(bean, "uomId", uom);
            FieldAutomator.set(bean, "uomRatio", uomRatio == null ? BigDecimal.ONE : uomRatio);
            stkQty(bean);
        });
    }

    public static Automator Stkattr1Automator() {
        return stkattrAutomator(1);
    }

    public static Automator Stkattr2Automator() {
        return stkattrAutomator(2);
    }

    public static Automator Stkattr3Automator() {
        return stkattrAutomator(3);
    }

    public static Automator Stkattr4Automator() {
        return stkattrAutomator(4);
    }

    public static Automator Stkattr5Automator() {
        return stkattrAutomator(5);
    }

    /**
     * stkattrN fills stkattrNId, the stock item's attribute of that number.
     */
    private static Automator stkattrAutomator(int n) {
        return new FieldAutomator("stkattr" + n, (bean, valueContexts) -> FieldAutomator.set(bean, "stkattr" + n + "Id",
                FieldAutomator.lookup("STKMAS", new String[]{"STK_ID"}, new Object[]{FieldAutomator.get(bean, "stkId")}).get("STKATTR" + n + "_ID")));
    }

    private static void netPrice(Object bean) {
        BigDecimal listPrice = FieldAutomator.getNumber(bean, "listPrice");
        BigDecimal discNum = FieldAutomator.getNumber(bean, "discNum");
        if (listPrice != null) {
            FieldAutomator.set(bean, "netPrice", listPrice.multiply(HUNDRED.subtract(discNum == null ? BigDecimal.ZERO : discNum)).divide(HUNDRED));
        }
    }

    private static void stkQty(Object bean) {
        BigDecimal uomQty = FieldAutomator.getNumber(bean, "uomQty");
        BigDecimal uomRatio = FieldAutomator.getNumber(bean, "uomRatio");
        if (uomQty != null && uomRatio != null) {
            FieldAutomator.set(bean, "stkQty", uomQty.multiply(uomRatio));
        }
    }

    /**
     * A picked stock item fills the line's name, line type, unit (uomId and uom, ratio 1), attribute
     * groups and list price from STKMAS.
     */
    public static Automator StkIdAutomator() {
        String[] fields = {"name", "lineType", "uomId", "stkattr1Id", "stkattr2Id", "stkattr3Id", "stkattr4Id", "stkattr5Id", "listPrice"};
        String[] targets = {"name", "lineType", "uomId", "stkattr1Id", "stkattr2Id", "stkattr3Id", "stkattr4Id", "stkattr5Id", "listPrice", "uom", "uomRatio"};
        return new FieldAutomator("stkId", targets, (bean, valueContexts) -> {
            Map<String, Object> stock = FieldAutomator.lookup("STKMAS", new String[]{"STK_ID"}, new Object[]{FieldAutomator.get(bean, "stkId")});
            if (!stock.isEmpty()) {
                for (String fieldName : fields) {
                    FieldAutomator.set(bean, fieldName, stock.get(SQLUtility.toColumnName(fieldName)));
                }
                FieldAutomator.set(bean, "uom", stock.get("UOM_ID"));
                FieldAutomator.set(bean, "uomRatio", BigDecimal.ONE);
            }
        });
    }

    /**
     * The rule by which the source field fills the target fields from the columns of the row of
     * the table it names (of the row's organisation, when byOrg); an unknown value fills nothing.
     */
    public static FieldAutomator.Rule copyRule(String sourceFieldName, String table, String keyColumn, boolean byOrg, String[] targetFieldNames, String[] columns) {
        return (bean, valueContexts) -> {
            Object value = FieldAutomator.get(bean, sourceFieldName);
            Map<String, Object> row = byOrg
                    ? FieldAutomator.lookup(table, new String[]{keyColumn, "ORG_ID"}, new Object[]{value, FieldAutomator.orgIdOf(bean, valueContexts)})
                    : FieldAutomator.lookup(table, new String[]{keyColumn}, new Object[]{value});
            for (int i = 0; !row.isEmpty() && i < targetFieldNames.length; i++) {
                FieldAutomator.set(bean, targetFieldNames[i], row.get(columns[i]));
            }
        };
    }

    public static Automator DiscNumAutomator() {
        return new PriceAutomator("discNum", "");
    }

    public static Automator RetailListPriceAutomator() {
        return new PriceAutomator("retailListPrice", "retail");
    }

    public static Automator RetailDiscChrAutomator() {
        return new PriceAutomator("retailDiscChr", "retail");
    }

    public static Automator RetailNetPriceAutomator() {
        return new PriceAutomator("retailNetPrice", "retail");
    }

    /**
     * A picked attribute 1 value fills its name from the attribute 1 values.
     */
    public static Automator Stkattr1NameAutomator() {
        return new FieldAutomator("stkattr1", new String[]{"name"}, copyRule("stkattr1", "STKATTR1_DTL", "STKATTR1", false, new String[]{"name"}, new String[]{"NAME"}));
    }

    public static Automator Stkattr2NameAutomator() {
        return new FieldAutomator("stkattr2", new String[]{"name"}, copyRule("stkattr2", "STKATTR2_DTL", "STKATTR2", false, new String[]{"name"}, new String[]{"NAME"}));
    }

    /**
     * A picked supplier of the row's organisation fills the row's currency.
     */
    public static Automator SuppIdAutomator() {
        return new FieldAutomator("suppId", new String[]{"currId"}, copyRule("suppId", "SUPPLIER", "SUPP_ID", true, new String[]{"currId"}, new String[]{"CURR_ID"}));
    }

    public static Automator PluIdAutomator() {
        return PluIdAutomatorForDocument();
    }

    public static Automator UomAutomator() {
        return UomRatioAutomator();
    }

    public static Automator UomAutomatorForDocument() {
        return UomRatioAutomator();
    }

    public static Automator UomRatioAutomatorForDocument() {
        return UomRatioAutomator();
    }

    public static Automator UomQtyAutomatorForDocument() {
        return UomQtyAutomator();
    }

    /**
     * stkId names the line: the stock item's name, when the line has none yet.
     */
    public static Automator NameAutomatorForDocumentLine() {
        return new FieldAutomator("stkId", (bean, valueContexts) -> {
            if (FieldAutomator.get(bean, "name") == null) {
                FieldAutomator.set(bean, "name", FieldAutomator.lookup("STKMAS", new String[]{"STK_ID"}, new Object[]{FieldAutomator.get(bean, "stkId")}).get("NAME"));
            }
        });
    }

    /**
     * stkId gives the line type: a stock line ('S') for an item of STKMAS, else a non-stock line ('N').
     */
    public static Automator LineTypeAutomatorForDocument() {
        return new FieldAutomator("stkId", (bean, valueContexts) -> FieldAutomator.set(bean, "lineType",
                FieldAutomator.lookup("STKMAS", new String[]{"STK_ID"}, new Object[]{FieldAutomator.get(bean, "stkId")}).isEmpty() ? 'N' : 'S'));
    }

    /**
     * empId gives the employee's department (EP_EMP) to the row.
     */
    public static Automator EmpIdAutomator() {
        return new FieldAutomator("empId", (bean, valueContexts) -> {
            Object deptId = FieldAutomator.lookup("EP_EMP", new String[]{"EMP_ID", "ORG_ID"}, new Object[]{FieldAutomator.get(bean, "empId"),
                FieldAutomator.orgIdOf(bean, valueContexts)}).get("DEPT_ID");
            if (deptId != null) {
                FieldAutomator.set(bean, "deptId", deptId);
            }
        });
    }

    /**
     * dcityId (delivery city) gives the delivery state and country of the city (EP_CITY).
     */
    public static Automator DcityIdAutomator() {
        return new FieldAutomator("dcityId", (bean, valueContexts) -> {
            Map<String, Object> city = FieldAutomator.lookup("EP_CITY", new String[]{"CITY_ID"}, new Object[]{FieldAutomator.get(bean, "dcityId")});
            if (!city.isEmpty()) {
                FieldAutomator.set(bean, "dstateId", city.get("STATE_ID"));
                FieldAutomator.set(bean, "dcountryId", city.get("COUNTRY_ID"));
            }
        });
    }

    /**
     * dstateId (delivery state) gives the delivery country of the state (EP_STATE).
     */
    public static Automator DstateIdAutomator() {
        return new FieldAutomator("dstateId", (bean, valueContexts) -> {
            Object countryId = FieldAutomator.lookup("EP_STATE", new String[]{"STATE_ID"}, new Object[]{FieldAutomator.get(bean, "dstateId")}).get("COUNTRY_ID");
            if (countryId != null) {
                FieldAutomator.set(bean, "dcountryId", countryId);
            }
        });
    }

    /**
     * daddrName (the delivery address, a customer's name) gives the delivery city, state, country
     * and zone of that customer (CUSTOMER).
     */
    public static Automator DaddrNameAutomatorForPurDocument() {
        return new FieldAutomator("daddrName", (bean, valueContexts) -> {
            Map<String, Object> address = FieldAutomator.lookup("CUSTOMER", new String[]{"NAME", "ORG_ID"}, new Object[]{FieldAutomator.get(bean, "daddrName"),
                FieldAutomator.orgIdOf(bean, valueContexts)});
            if (!address.isEmpty()) {
                for (String fieldName : new String[]{"city", "state", "country", "zone"}) {
                    FieldAutomator.set(bean, "d" + fieldName + "Id", address.get(fieldName.toUpperCase() + "_ID"));
                }
            }
        });
    }
}
