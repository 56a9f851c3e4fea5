/*
 * A dialog form that collects the settings for a generated batch. check parses the amount and the
 * expiry date, and rejects a start number that is not all digits or a count below one.
 */
package com.solrolin.app.svmas;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.FieldValues;
import com.bririren.persistence.lov.LOVBeanMarks;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Takes what a batch of new stored-value records shares (type, amount, expiry date) and how their
 * ids run: prefix, first number (its digits give the width, e.g. 0001) and count.
 */
public class GenerateView extends SvFormView {

    public GenerateView(ApplicationHome applicationHome) {
        super(applicationHome);
        addField("svtypeId", null, true, LOVBeanMarks.SVTYPE());
        addField("svAmt", null, true, null);
        addField("expiryDate", null, true, null);
        addField("prefix", null, true, null);
        // An untouched form gives one record whose id is the prefix followed by 0001.
        addField("startNo", "0001", true, null);
        addField("count", "1", true, null);
    }

    @Override
    protected void check() {
        // These calls are made only for their parsing; the values are discarded.
        getSvAmt();
        getExpiryDate();
        // A missing count reads as 0 in getCount, so it fails the count test too.
        if (getStartNo() == null || getCount() < 1 || !getStartNo().matches("[0-9]+")) {
            throw new IllegalArgumentException("Start No must be digits and Count at least 1");
        }
    }

    public String getSvtypeId() {
        return text("svtypeId");
    }

    public BigDecimal getSvAmt() {
        return (BigDecimal) FieldValues.parse(text("svAmt"), BigDecimal.class);
    }

    public Date getExpiryDate() {
        return date("expiryDate");
    }

    public String getPrefix() {
        // An empty prefix field gives an empty string, so the ids are the padded number alone.
        return text("prefix") == null ? "" : text("prefix");
    }

    public String getStartNo() {
        return text("startNo");
    }

    public int getCount() {
        Integer count = (Integer) FieldValues.parse(text("count"), Integer.class);
        // A null count becomes 0, which check rejects.
        return count == null ? 0 : count;
    }
}
