package com.solrolin.epbtls.framework;

import static org.junit.Assert.assertEquals;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Enquiry;
import com.bririren.framework.OrderItem;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseBufferingThread;
import com.solrolin.app.tba.bean.Tba;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.action.PullReportAction;
import com.solrolin.testsupport.StartupFixture;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The report rules: what a pull sends (the criteria given a value, and the mandatory ones) and how
 * the reply's rows become beans.
 */
public class ReportRulesTest {

    @BeforeClass
    public static void boot() throws Exception {
        StartupFixture.boot();
        EpbSharedObjects.setUserId("ADMIN");
        EpbSharedObjects.setOrgId("HQ");
        EpbSharedObjects.setLocId("HQ01");
        String insert = "INSERT INTO TBA (REC_KEY, SITE_NUM, ORG_ID, FYEAR, RPT_TYPE, ACC_ID, DR) VALUES (?, 1, ?, '2026', ?, ?, 12.50)";
        StartupFixture.update(insert, 9101, "HQ", "A", "A1");
        StartupFixture.update(insert, 9102, "HQ", "B", "A1");
        StartupFixture.update(insert, 9103, "BR", "A", "A1");
        StartupFixture.update(insert, 9104, "HQ", "A", null);
    }

    @AfterClass
    public static void removeRows() throws Exception {
        StartupFixture.update("DELETE FROM TBA WHERE REC_KEY BETWEEN 9101 AND 9104");
    }

    @Test
    public void aPullSendsTheCriteriaWithValuesAndTheMandatoryOnesAndMapsTheRowsByColumn() {
        Block block = new Block(Tba.class, ReportBufferingThread.class);
        Enquiry enquiry = new Enquiry(block);
        PullReportAction pull = new PullReportAction(enquiry);
        ValueContext mandatory = new ValueContext() {
            public String getConextName() {
                return "test";
            }

            public Object getContextValue(String valueId) {
                return "mandatoryCriteriaItems".equals(valueId) ? Arrays.asList(item("orgId", "=", "HQ")) : null;
            }

            public ValueContext action(ValueContext valueContext) {
                return null;
            }
        };
        ValueContext[] contexts = {pull, mandatory};
        // An item the user left empty (accId) says nothing: it must not become ACC_ID IS NULL.
        CriteriaItem[] criteria = {item("fyear", "=", "2026"), item("rptType", "=", 'A'), item("accId", "=", null)};
        List<Object> rows = DatabaseBufferingThread.create(block, contexts, criteria, new OrderItem[0]).load();

        rows.sort((a, b) -> ((Tba) a).getRecKey().compareTo(((Tba) b).getRecKey()));
        assertEquals(2, rows.size());
        assertEquals(BigInteger.valueOf(9104), ((Tba) rows.get(1)).getRecKey());
        Tba tba = (Tba) rows.get(0);
        assertEquals(BigInteger.valueOf(9101), tba.getRecKey());
        assertEquals(1, tba.getSiteNum());
        assertEquals(0, new BigDecimal("12.50").compareTo(tba.getDr()));
        assertEquals("A1", tba.getAccId());
    }

    private static CriteriaItem item(String field, String keyWord, Object value) {
        CriteriaItem item = new CriteriaItem(field, Object.class);
        item.setKeyWord(keyWord);
        if (value != null) {
            item.setValue(value);
        }
        return item;
    }
}
