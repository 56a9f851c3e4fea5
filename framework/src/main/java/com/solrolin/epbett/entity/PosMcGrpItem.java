package com.solrolin.epbett.entity;

/**
 * The same row as com.bririren.pst.entity.PosMcGrpItem.
 */
public class PosMcGrpItem extends com.bririren.pst.entity.PosMcGrpItem {
}
