/*
 * Creates SystemConstantRenderers for a fixed set of table and column pairs, each named by a
 * SupportedSystemConstantRenderer constant.
 */
package com.solrolin.epbsct.renderer;

import javax.swing.table.TableCellRenderer;

/**
 * Ready-made code renderers.
 */
public class SystemConstantRendererFactory {

    public enum SupportedSystemConstantRenderer {
        /**
         * Each constant holds the table and column whose codes are described, e.g.
         * Redeemitem_LineType reads LINE_TYPE of REDEEMITEM.
         */
        PosMcGrpItem_LineType("POS_MC_GRP_ITEM", "LINE_TYPE"), Redeemitem_LineType("REDEEMITEM", "LINE_TYPE");

        private final String tableName;
        private final String columnName;

        SupportedSystemConstantRenderer(String tableName, String columnName) {
            this.tableName = tableName;
            this.columnName = columnName;
        }
    }

    public static TableCellRenderer createSystemConstantRenderer(SupportedSystemConstantRenderer renderer, String charset) {
        return new SystemConstantRenderer(renderer.tableName, renderer.columnName, charset);
    }
}
