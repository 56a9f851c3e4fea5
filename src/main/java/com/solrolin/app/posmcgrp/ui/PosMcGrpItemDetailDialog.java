/*
 * Builds an edit form for one PosMcGrpItem and hands its parts to AbstractDetailEpbApplication
 * through the getFactual overrides: the bound bean, the editable flag, the binding group and the
 * navigation toolbar. The constructor adds one labelled row per bean property, puts the toolbar
 * above a scrollable form, and then runs postInit and lazy binding on the same bindingGroup that
 * the base class reads.
 */
package com.solrolin.app.posmcgrp.ui;

import com.bririren.pst.entity.PosMcGrpItem;
import com.solrolin.epbaba.AbstractDetailEpbApplication;
import com.solrolin.epbbns.bean.BooleanBean;
import com.solrolin.epblovext.ui.GeneralLovTextField;
import com.solrolin.epbrnt.ui.RecordNavigationToolBar;
import com.solrolin.epbsct.ui.GeneralSystemConstantComboBox;
import com.solrolin.epbtls.EpbApplicationUtility;
import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import org.jdesktop.beansbinding.BindingGroup;

/**
 * The dialog of one item (PosMcGrpItem) of a group: the stock item, line type, brand and
 * categories, each id picked from its list by a double click.
 */
public class PosMcGrpItemDetailDialog extends AbstractDetailEpbApplication {

    private PosMcGrpItem componentBindingSource = new PosMcGrpItem();
    private final BooleanBean componentEditable = new BooleanBean();
    private final BindingGroup bindingGroup = new BindingGroup();
    private final RecordNavigationToolBar recordNavigationToolBar = new RecordNavigationToolBar();

    @Override
    protected Object getFactualComponentBindingSource() {
        return componentBindingSource;
    }

    @Override
    protected void setFactualComponentBindingSource(Object componentBindingSource) {
        // The cast means that passing anything other than a PosMcGrpItem throws
        // ClassCastException. The field is replaced by the new object rather than filled from it.
        this.componentBindingSource = (PosMcGrpItem) componentBindingSource;
    }

    @Override
    protected BooleanBean getFactualComponentAvailabilityController() {
        return componentEditable;
    }

    @Override
    protected BindingGroup getFactualBindingGroup() {
        return bindingGroup;
    }

    @Override
    protected RecordNavigationToolBar getFactualRecordNavigationToolBar() {
        return recordNavigationToolBar;
    }

    @Override
    protected String[] getFactualSendOutColumnNames() {
        // Both send-out arrays are empty, so their names and values stay the same length (zero).
        return new String[0];
    }

    @Override
    protected Object[] getFactualSendOutColumnValues() {
        return new Object[0];
    }

    public PosMcGrpItemDetailDialog() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Pos Mc Group item");
        JPanel form = new JPanel(new GridBagLayout());
        form.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        // The id rows get false as the last argument, while every other row gets true.
        addFormField(form, "Mcgrp Id:", "mcgrpId", new JTextField(), "text", false);
        addFormField(form, "Org Id:", "orgId", new JTextField(), "text", false);
        addFormField(form, "Stock Id:", "stkId", new GeneralLovTextField("ITEMMAS", applicationHomeVariable), "text", true);
        // The combo box is bound through its selectedItem property, unlike the text fields, which
        // bind text.
        addFormField(form, "Line Type:", "lineType", new GeneralSystemConstantComboBox("POS_MC_GRP_ITEM", "LINE_TYPE", applicationHomeVariable), "selectedItem", true);
        addFormField(form, "Remarks:", "remark", new JTextField(), "text", true);
        addFormField(form, "Brand Id:", "brandId", new GeneralLovTextField("STKBRAND", applicationHomeVariable), "text", true);
        // Each pass builds a matching label, property and list from the same number. For example,
        // i = 3 gives "Cat3 Id:", "cat3Id" and "STKCAT3", so the loop covers cat1Id to cat8Id.
        for (int i = 1; i <= 8; i++) {
            addFormField(form, "Cat" + i + " Id:", "cat" + i + "Id", new GeneralLovTextField("STKCAT" + i, applicationHomeVariable), "text", true);
        }
        addLogFormFields(form);
        getContentPane().add(recordNavigationToolBar, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(form), BorderLayout.CENTER);
        pack();
        // postInit runs after pack, once every row and the toolbar are in place, and lazy binding
        // is applied last to the group the rows were bound into.
        postInit();
        EpbApplicationUtility.applyLazyBindingBehaviour(this, bindingGroup);
    }
}
