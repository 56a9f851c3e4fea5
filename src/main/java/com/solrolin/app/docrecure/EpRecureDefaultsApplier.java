package com.solrolin.app.docrecure;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import java.math.BigInteger;
import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * A new recurring entry is active and belongs to the home location and organisation; when the
 * application was asked to create one for a source document, it is linked to that document (its
 * application code, location, organisation, id, date and record key).
 */
public class EpRecureDefaultsApplier extends DatabaseDefaultsApplier {

    private final DOCRECURE application;

    public EpRecureDefaultsApplier(DOCRECURE application) {
        this.application = application;
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        try {
            ApplicationHome home = application.getApplicationHome();
            PropertyUtils.setProperty(applicant, "statusFlg", 'A');
            PropertyUtils.setProperty(applicant, "locId", home.getLocId());
            PropertyUtils.setProperty(applicant, "orgId", home.getOrgId());
            Object srcObject = application.getSrcObject();
            if (srcObject != null) {
                PropertyUtils.setProperty(applicant, "srcCode", application.getSrcAppCode());
                PropertyUtils.setProperty(applicant, "locId", BeanUtils.getProperty(srcObject, "locId"));
                PropertyUtils.setProperty(applicant, "orgId", BeanUtils.getProperty(srcObject, "orgId"));
                PropertyUtils.setProperty(applicant, "srcDocId", BeanUtils.getProperty(srcObject, "docId"));
                PropertyUtils.setProperty(applicant, "srcDocDate", PropertyUtils.getProperty(srcObject, "docDate"));
                String recKey = BeanUtils.getProperty(srcObject, "recKey");
                PropertyUtils.setProperty(applicant, "srcRecKey", recKey == null ? null : new BigInteger(recKey));
            }
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
