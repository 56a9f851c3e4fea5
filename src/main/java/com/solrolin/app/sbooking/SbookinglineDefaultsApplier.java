/*
 * Sets starting values on a new Sbookingline after the superclass has applied its database
 * defaults. Line type becomes 'S' and status 'A'. Unit ratio and the two committed quantities
 * become one, and prices and every tracked quantity become zero. Discount text and number come
 * from EpbCommonSysUtility. initialize and cleanup only delegate to the superclass.
 */
package com.solrolin.app.sbooking;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.Sbookingline;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbett.util.EpbCommonSysUtility;

import java.math.BigDecimal;

public class SbookinglineDefaultsApplier extends DatabaseDefaultsApplier {
    
    private final ApplicationHomeVariable applicationHomeVariable;
    
    public SbookinglineDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }
    
    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        // Calling super first means the values set below override any database default for the
        // same fields.
        super.applyDefaults(applicant, valueContexts);
        // The applicant must be an Sbookingline; any other type throws ClassCastException here.
        Sbookingline sbookingline = (Sbookingline) applicant;
        Character _defaultLineType = defaultLineType;
        Character _defaultStatusFlg = defaultStatusFlg;
        BigDecimal _uomQty = zero;
        BigDecimal _uomRatio = one;
        BigDecimal _stkQty = zero;
        BigDecimal _listPrice = zero;
        BigDecimal _netPrice = zero;
        // Discount defaults are fetched on every call rather than held in fields.
        String _discChr = EpbCommonSysUtility.getDefDiscChr();
        BigDecimal _discNum = EpbCommonSysUtility.getDefDiscNum();
        // Committed quantities start at one while uomQty and stkQty start at zero.
        BigDecimal _comUomQty = one;
        BigDecimal _comStkQty = one;
        
        
        sbookingline.setLineType(_defaultLineType);
        sbookingline.setStatusFlg(_defaultStatusFlg);
        sbookingline.setUomQty(_uomQty);
        sbookingline.setUomRatio(_uomRatio);
        sbookingline.setStkQty(_stkQty);
        sbookingline.setListPrice(_listPrice);
        sbookingline.setNetPrice(_netPrice);
        sbookingline.setDiscChr(_discChr);
        sbookingline.setDiscNum(_discNum);
        sbookingline.setComUomQty(_comUomQty);
        sbookingline.setComStkQty(_comStkQty);
        // The quantity counters below are set to zero, so none starts as null.
        sbookingline.setRncrQty(zero);
        sbookingline.setRncQty(zero);
        sbookingline.setCrnQty(zero);
        sbookingline.setInvQty(zero);
        sbookingline.setDoQty(zero);
        sbookingline.setDpQty(zero);
        sbookingline.setSoQty(zero);
        sbookingline.setInvtrntQty(zero);
        sbookingline.setInvtrnpQty(zero);

        sbookingline.setInvtrniQty(zero);
        sbookingline.setInvtrnrQty(zero);
        
        // Suggested stock quantity also starts at zero.
        sbookingline.setSugStkQty(zero);
    }
    
    @Override
    public void initialize(ValueContext[] valueContexts) {
        // Adds nothing beyond the superclass behavior.
        super.initialize(valueContexts);
    }
    
    @Override
    public void cleanup() {
        super.cleanup();
    }
    /**
     * Line type and status flag defaults used for every new line.
     */
    private final Character defaultLineType = new Character('S');
    private final Character defaultStatusFlg = new Character('A');
    /**
     * BigDecimal is immutable, so one instance can be set on many fields and lines.
     */
    private final BigDecimal one = BigDecimal.ONE;
    private final BigDecimal zero = BigDecimal.ZERO;
}
