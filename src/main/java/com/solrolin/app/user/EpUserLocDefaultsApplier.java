package com.solrolin.app.user;

import com.bririren.persistence.DatabaseDefaultsApplier;

/**
 * Defaults of a new EpUserLoc row: the framework's (the user comes from the parent row).
 */
public class EpUserLocDefaultsApplier extends DatabaseDefaultsApplier {
}
