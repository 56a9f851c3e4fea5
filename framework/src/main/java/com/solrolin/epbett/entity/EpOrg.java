package com.solrolin.epbett.entity;

/**
 * The same row as com.bririren.pst.entity.EpOrg.
 */
public class EpOrg extends com.bririren.pst.entity.EpOrg {
}
