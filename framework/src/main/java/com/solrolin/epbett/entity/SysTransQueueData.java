package com.solrolin.epbett.entity;

/**
 * The same row as com.bririren.pst.entity.SysTransQueueData.
 */
public class SysTransQueueData extends com.bririren.pst.entity.SysTransQueueData {
}
