package com.solrolin.app.doccontrol;

import com.bririren.framework.ApplicationHome;
import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.pst.entity.DocCheckout;
import java.math.BigDecimal;
import java.util.Collections;

/**
 * The check-in scanning dialog: each document scanned is returned, its open check-out set to
 * status 'I' with the return date, user and location. A document that is not out is refused.
 */
public class DocScanningChkinView extends DocScanningChkoutView {

    public DocScanningChkinView(ApplicationHome applicationHome) {
        super(applicationHome);
    }

    @Override
    public String scan(String appCode, BigDecimal docRecKey) {
        DocCheckout docCheckout = findOut(appCode, docRecKey);
        if (docCheckout == null) {
            return "not checked out";
        }
        docCheckout.setStatusFlg(STATUS_IN);
        docCheckout.setDocDate(BusinessUtility.today());
        docCheckout.setLocId(applicationHome.getLocId());
        docCheckout.setUserId(applicationHome.getUserId());
        LocalPersistence.merge(Collections.singletonList(docCheckout));
        return "checked in";
    }
}
