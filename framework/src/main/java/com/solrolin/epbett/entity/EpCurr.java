package com.solrolin.epbett.entity;

/**
 * The same row as com.bririren.pst.entity.EpCurr.
 */
public class EpCurr extends com.bririren.pst.entity.EpCurr {
}
