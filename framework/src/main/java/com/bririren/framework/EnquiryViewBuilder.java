package com.bririren.framework;

import java.awt.Component;
import java.util.Properties;
import java.util.Set;
import javax.swing.Action;

/**
 * Builds and adjusts the view of an enquiry screen: the view of a master whose blocks only search
 * and show rows. Block index -1 is the root block, 0.. its sub-blocks in addSubBlock order.
 */
public class EnquiryViewBuilder extends MasterViewBuilder {

    public static View buildEnquiryView(Enquiry enquiry, Properties config) {
        MasterView view = new MasterView(enquiry);
        for (BlockView blockView : view.getBlockViews()) {
            // A block that gives new rows their defaults is edited too (BIPOS's POS lines).
            if (blockView.getBlock().getDefaultsApplier() == null) {
                blockView.setReadOnly();
            }
        }
        return view;
    }

    public static void installComponent(View view, int blockIndex, Component component) {
        ((MasterView) view).getBlockView(blockIndex).installComponent(component);
    }

    /**
     * An enquiry's search style 1 is its search style view: the per-field criteria that
     * setCriteriaItemsAccessibility leaves open (a maintenance screen's 1 is the generic search).
     */
    public static void setSearchStyle(View view, int searchStyle) {
        ((MasterView) view).setSearchStyle(searchStyle == 1 ? SEARCH_STYLE_CRITERIA : searchStyle);
    }

    public static void setSwitchingSearchStyleVisible(View view, boolean visible) {
        ((MasterView) view).setSwitchingSearchStyleVisible(visible);
    }

    public static void setCriteriaItemsAccessibility(View view, boolean accessible, String... fieldNames) {
        ((MasterView) view).setCriteriaItemsAccessibility(accessible, fieldNames);
    }

    public static void installCriteriaComponent(View view, Component component) {
        ((MasterView) view).installCriteriaComponent(component);
    }

    public static void customizeSearchAction(View view, Action action) {
        ((MasterView) view).customizeSearchAction(action);
    }

    public static void setMultiSelectionVisible(View view, int blockIndex, boolean visible) {
        ((MasterView) view).getBlockView(blockIndex).setMultiSelectionVisible(visible);
    }

    public static void installCriteriaReformer(View view, CriteriaReformer criteriaReformer) {
        ((MasterView) view).setCriteriaReformer(criteriaReformer);
    }
}
