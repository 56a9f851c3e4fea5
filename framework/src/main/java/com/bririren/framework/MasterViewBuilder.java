/*
 * Each static method casts the given View to MasterView and forwards to it or to one of its block
 * views. A block index goes through MasterView.getBlockView, which adds one, so -1 picks the root
 * view and 0 the first sub-block's view. A View that is not a MasterView makes every method but
 * buildMasterView throw ClassCastException.
 */
package com.bririren.framework;

import java.util.Properties;
import java.util.Set;
import javax.swing.Action;

/**
 * Builds and adjusts the view of a maintenance screen (MasterView). Block index -1 is the root
 * block, 0.. its sub-blocks in addSubBlock order.
 */
public class MasterViewBuilder {

    /**
     * Compared with the style box's selected index, so these must match the order of its entries,
     * Criteria then Generic.
     */
    public static final int SEARCH_STYLE_CRITERIA = 0;
    public static final int SEARCH_STYLE_GENERIC = 1;

    /**
     * config is not read; the view depends on the master alone.
     */
    public static View buildMasterView(Master master, Properties config) {
        return new MasterView(master);
    }

    public static void setStandardModificationEnabled(View view, int blockIndex, boolean enabled) {
        ((MasterView) view).getBlockView(blockIndex).setStandardModificationEnabled(enabled);
    }

    public static void installComponent(View view, int blockIndex, Action action) {
        ((MasterView) view).getBlockView(blockIndex).installComponent(action);
    }

    public static void installMenuItem(View view, int blockIndex, Action[] actions) {
        ((MasterView) view).getBlockView(blockIndex).installMenuItems(actions);
    }

    public static void setToolboxStyle(View view, int blockIndex, boolean toolboxStyle) {
        ((MasterView) view).getBlockView(blockIndex).setToolboxStyle(toolboxStyle);
    }

    public static void setVisualStyle(View view, int blockIndex, int visualStyle) {
        ((MasterView) view).getBlockView(blockIndex).setVisualStyle(visualStyle);
    }

    public static void setSearchStyle(View view, int searchStyle) {
        ((MasterView) view).setSearchStyle(searchStyle);
    }

    public static void setPreloadedCriteriaItems(View view, Set<CriteriaItem> criteriaItems) {
        ((MasterView) view).setPreloadedCriteriaItems(criteriaItems);
    }

    /**
     * Sets the criteria first so the search reads them; query does nothing while any block inserts
     * or edits.
     */
    public static void queryWithPreloaded(View view, Set<CriteriaItem> criteriaItems) {
        ((MasterView) view).setPreloadedCriteriaItems(criteriaItems);
        ((MasterView) view).query();
    }

    public static void performInsert(View view, int blockIndex) {
        ((MasterView) view).getBlockView(blockIndex).insert();
    }
}
