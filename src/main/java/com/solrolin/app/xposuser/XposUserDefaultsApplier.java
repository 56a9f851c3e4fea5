/*
 * Sets default values on a new XposUser: the orgId depends on the "ORG" app setting, and the
 * supervisor flag is always 'N'. The setting is read once, in the constructor, so every later call
 * uses that one value. For "A" or any unknown value, orgId is the home org id; for "B", orgId is
 * null.
 */
package com.solrolin.app.xposuser;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.XposUser;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbett.util.EpbCommonQueryUtility;

public class XposUserDefaultsApplier extends DatabaseDefaultsApplier {

    public XposUserDefaultsApplier(ApplicationHomeVariable homeVar) {
        super();
        applicationHomeVariable = homeVar;
        settingValueA = "A";
        settingValueB = "B";
        // The setting is queried only here, so a change to it later is not seen by this instance.
        orgSetting = EpbCommonQueryUtility.getAppSetting(applicationHomeVariable, "ORG");
    }

    public void applyDefaults(Object applicant, ValueContext[] contexts) {
        // The parent's defaults are applied first, so the orgId and supervisor flag set below
        // override whatever the parent put in those fields.
        super.applyDefaults(applicant, contexts);
        XposUser values = (XposUser) applicant;
        // set default values
        values.setOrgId(applicationHomeVariable.getHomeOrgId());
        // Calling equals on the constants makes a null orgSetting simply fall through, which keeps
        // the home org id set on the line above.
        if (settingValueA.equals(orgSetting)) {
            values.setOrgId(applicationHomeVariable.getHomeOrgId());
        } else if (settingValueB.equals(orgSetting)) {
            values.setOrgId(null);
        }
        values.setSuppervisorFlg(flagN);
    }

    public void initialize(ValueContext[] contexts) {
        super.initialize(contexts);
    }

    public void cleanup() {
        super.cleanup();
    }
    private final ApplicationHomeVariable applicationHomeVariable;
    private final String settingValueA;
    private final String settingValueB;
    private final String orgSetting;
    private final Character flagN = new Character('N');
}
