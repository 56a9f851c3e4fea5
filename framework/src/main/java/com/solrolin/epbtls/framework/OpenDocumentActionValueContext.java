package com.solrolin.epbtls.framework;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Parameters that open an application at one of its documents.
 */
public class OpenDocumentActionValueContext {

    public static void setupLegacyParameters(Map<String, Object> parameters, String appCode, String recKey, boolean openForEdit) {
        parameters.put("appCode", appCode);
        parameters.put("REC_KEY", new BigDecimal(recKey));
        parameters.put("EDITABLE", openForEdit);
    }
}
