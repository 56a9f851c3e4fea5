package com.solrolin.epbett.entity;

/**
 * The same row as com.bririren.pst.entity.EpMsg.
 */
public class EpMsg extends com.bririren.pst.entity.EpMsg {
}
