package com.solrolin.app.pstoresetup;

import com.bririren.persistence.DatabaseDefaultsApplier;

/**
 * A new row takes its header's keys (procureId, orgId) from the header row; nothing else is
 * defaulted.
 */
public class ProstoremasStoreDefaultsApplier extends DatabaseDefaultsApplier {
}
