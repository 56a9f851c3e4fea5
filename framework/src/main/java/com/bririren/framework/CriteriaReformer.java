package com.bririren.framework;

import java.util.List;

/**
 * Reshapes the criteria of a search before it runs.
 */
public interface CriteriaReformer {

    List<CriteriaItem> reform(List<CriteriaItem> criteriaItems);
}
