package com.solrolin.app.lettermas;

import com.bririren.persistence.DatabaseDefaultsApplier;

/**
 * Defaults of a new letter type: the framework's (the creating user).
 */
public class LettertypeDefaultsApplier extends DatabaseDefaultsApplier {
}
