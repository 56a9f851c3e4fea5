/*
 * Maps a row of WHZONEMAS to a bean: REC_KEY as a BigDecimal, and WHZONE_ID, NAME and WH_ID as
 * strings, each field bound by its @Column name. The accessors only read and write the fields. The
 * import dialog's naming rule resolves table WHZONEMAS to this class.
 */
package com.bririren.pst.entity;

import java.math.BigDecimal;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A row of WHZONEMAS.
 */
@Entity
@Table(name = "WHZONEMAS")
public class Whzonemas {

    @Column(name = "REC_KEY")
    private BigDecimal recKey;

    @Column(name = "WHZONE_ID")
    private String whzoneId;

    @Column(name = "NAME")
    private String name;

    @Column(name = "WH_ID")
    private String whId;

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }

    public String getWhzoneId() {
        return whzoneId;
    }

    public void setWhzoneId(String whzoneId) {
        this.whzoneId = whzoneId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWhId() {
        return whId;
    }

    public void setWhId(String whId) {
        this.whId = whId;
    }
}
