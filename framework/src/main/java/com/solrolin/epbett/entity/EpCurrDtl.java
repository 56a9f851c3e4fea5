package com.solrolin.epbett.entity;

/**
 * The same row as com.bririren.pst.entity.EpCurrDtl.
 */
public class EpCurrDtl extends com.bririren.pst.entity.EpCurrDtl {
}
