/*
 * Adds levels of line tables to a detail dialog; each level is index i of the parallel arrays the
 * subclass supplies. postInit builds one transfer module per entity class and registers it. Only
 * then does it call the parent's postInit, whose switch to VIEW mode reaches every module. All
 * levels share the reference columns and values and open lines in the same detail dialog class.
 */
package com.solrolin.epbaba;

import com.solrolin.epbaba.module.TransferableMasterFunctionModule;
import com.solrolin.epbmft.ui.MasterFileToolBar;
import java.util.List;
import org.jdesktop.swingx.JXTable;

/**
 * A detail dialog with line tables: each level (index i of the parallel arrays) lists the rows of
 * its entity whose reference columns hold the record's reference values, and its tool bar opens
 * a line in the active level's detail dialog, handing on the send-out columns.
 */
public abstract class AbstractCascadeDetailEpbApplication extends AbstractDetailEpbApplication {

    /**
     * Converted to the master application's Ordering by constant name, so both enums must keep
     * matching names.
     */
    public enum Ordering {
        ASC, DESC
    }

    /**
     * Its length sets the number of levels; each per-level array must have at least this many
     * entries.
     */
    protected abstract Class[] getFactualCascadingEntityClasses();

    protected abstract List[] getFactualCascadingEntityInstanceLists();

    /**
     * Shared by every level and passed to each module twice.
     */
    protected abstract String[] getFactualCascadingTableReferenceColumnNames();

    protected abstract String[] getFactualCascadingTableReferenceColumnValues();

    protected abstract JXTable getFactualActiveCascadingTable();

    protected abstract Class getFactualActiveCascadingDetailEpbApplicationClass();

    protected abstract Class getFactualActiveCascadingEntityClass();

    protected abstract List getFactualActiveCascadingEntityInstanceList();

    protected abstract JXTable[] getFactualCascadingTables();

    protected abstract MasterFileToolBar[] getFactualCascadingMasterFileToolBars();

    /**
     * Per level; a level past the end of this array gets no ordering.
     */
    protected abstract String[][] getFactualCascadingTableOrderByColumnNames();

    /**
     * Row i needs at least as many entries as row i of the column names.
     */
    protected abstract Ordering[][] getFactualCascadingTableOrderByColumnOrderings();

    @Override
    public void postInit() {
        Class[] entityClasses = getFactualCascadingEntityClasses();
        for (int i = 0; i < entityClasses.length; i++) {
            // With three entity classes and two name arrays, level 2 gets an empty array and so no
            // ordering.
            String[] orderNames = i < getFactualCascadingTableOrderByColumnNames().length ? getFactualCascadingTableOrderByColumnNames()[i] : new String[0];
            AbstractMasterEpbApplication.Ordering[] orderings = new AbstractMasterEpbApplication.Ordering[orderNames.length];
            for (int j = 0; j < orderings.length; j++) {
                // valueOf throws IllegalArgumentException for a name the master enum lacks.
                orderings[j] = AbstractMasterEpbApplication.Ordering.valueOf(getFactualCascadingTableOrderByColumnOrderings()[i][j].name());
            }
            String[] referenceNames = getFactualCascadingTableReferenceColumnNames();
            addTransferSourceListener(new TransferableMasterFunctionModule(applicationHomeVariable, entityClasses[i], getFactualCascadingEntityInstanceLists()[i],
                    getFactualCascadingTables()[i], getFactualCascadingMasterFileToolBars()[i], getFactualActiveCascadingDetailEpbApplicationClass(), getFactualBindingGroup(),
                    new String[0], new Object[0], orderNames, orderings, new String[0], new Object[0], referenceNames, referenceNames) {
                @Override
                protected Object[] getMasterKeyValues(Object masterBean) {
                    // Ignores the master bean and asks the subclass on each call, so every level
                    // uses the same current reference values.
                    return getFactualCascadingTableReferenceColumnValues();
                }

                @Override
                protected String[] getSendOutColumnNames() {
                    // Read from the detail dialog on each call, so a line opens with the current
                    // send-out columns.
                    return getFactualSendOutColumnNames();
                }

                @Override
                protected Object[] getSendOutColumnValues() {
                    return getFactualSendOutColumnValues();
                }
            });
        }
        // Must follow the loop: the parent's postInit sets VIEW mode, which makes read-only only
        // the modules already added.
        super.postInit();
    }
}
