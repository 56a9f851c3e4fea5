package com.solrolin.app.stkmas.importer;

import com.bririren.persistence.DatabaseDefaultsApplier;

/**
 * A new row takes its stkId from the selected item; nothing else is defaulted.
 */
public class StkmasAttr2DefaultsApplier extends DatabaseDefaultsApplier {
}
