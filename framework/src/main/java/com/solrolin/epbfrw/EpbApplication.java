package com.solrolin.epbfrw;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import java.awt.Container;
import java.util.Map;

/**
 * An application the shell can ask for its code; one that takes parameters, a home or gives
 * outputs overrides the others.
 */
public interface EpbApplication {

    String getAppCode();

    default void setParameters(Map<String, Object> parameterMap) {
    }

    default void overWriteApplicationHomeVariable(ApplicationHomeVariable applicationHomeVariable) {
    }

    default Container getApplicationView() {
        return null;
    }

    default Map<String, Object> getOutputs() {
        return null;
    }
}
