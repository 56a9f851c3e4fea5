package com.solrolin.app.user;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.EpUser;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

/**
 * A new user is active, uses the home charset, is no administrator and must change the password at first login.
 */
public class EpUserDefaultsApplier extends DatabaseDefaultsApplier {

    private final ApplicationHomeVariable applicationHomeVariable;

    public EpUserDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        EpUser epUser = (EpUser) applicant;
        epUser.setStatusFlg('A');
        epUser.setCharSet(applicationHomeVariable.getHomeCharset());
        epUser.setAdminFlg('N');
        epUser.setPwdForceChange('Y');
        epUser.setPwdLockFlg('N');
    }
}
