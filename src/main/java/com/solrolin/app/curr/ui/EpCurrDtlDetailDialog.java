/*
 * Builds a form bound to one EpCurrDtl with a record navigation toolbar above it. Org id and
 * currency are added with false as the last addFormField argument, while date, rate, type and
 * remarks get true. The base class reaches the bean, availability flag, binding group and toolbar
 * only through the getFactual overrides.
 */
package com.solrolin.app.curr.ui;

import com.solrolin.epbaba.AbstractDetailEpbApplication;
import com.solrolin.epbbns.bean.BooleanBean;
import com.solrolin.epbett.entity.EpCurrDtl;
import com.solrolin.epbpqr.converter.NumberToStringConvertor;
import com.solrolin.epbrnt.ui.RecordNavigationToolBar;
import com.solrolin.epbsct.ui.GeneralSystemConstantComboBox;
import com.solrolin.epbtls.EpbApplicationUtility;
import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.swingx.JXDatePicker;

/**
 * The dialog of one exchange-rate line (EpCurrDtl) of a currency.
 */
public class EpCurrDtlDetailDialog extends AbstractDetailEpbApplication {

    /**
     * Not final because setFactualComponentBindingSource replaces it; that setter's cast throws
     * ClassCastException for anything but an EpCurrDtl.
     */
    private EpCurrDtl componentBindingSource = new EpCurrDtl();
    private final BooleanBean componentEditable = new BooleanBean();
    private final BindingGroup bindingGroup = new BindingGroup();
    private final RecordNavigationToolBar recordNavigationToolBar = new RecordNavigationToolBar();

    @Override
    protected Object getFactualComponentBindingSource() {
        return componentBindingSource;
    }

    @Override
    protected void setFactualComponentBindingSource(Object componentBindingSource) {
        this.componentBindingSource = (EpCurrDtl) componentBindingSource;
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
        // Both send-out getters return empty arrays, so this dialog supplies no column names or
        // values.
        return new String[0];
    }

    @Override
    protected Object[] getFactualSendOutColumnValues() {
        return new Object[0];
    }

    public EpCurrDtlDetailDialog() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Currency Detail");
        JPanel form = new JPanel(new GridBagLayout());
        form.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        addFormField(form, "Org Id:", "orgId", new JTextField(), "text", false);
        addFormField(form, "Currency:", "currId", new JTextField(), "text", false);
        addFormField(form, "Effective date:", "eftDate", new JXDatePicker(), "date", true);
        JTextField currRateTextField = new JTextField();
        // The returned binding is kept so that a converter can be set on the rate field.
        Binding binding = addFormField(form, "Exchange rate:", "currRate", currRateTextField, "text", true);
        // The rate text is converted through the CurrencyRate format of NumberToStringConvertor
        // rather than bound as plain text.
        binding.setConverter(new NumberToStringConvertor(currRateTextField, NumberToStringConvertor.SupportedFormat.CurrencyRate));
        GeneralSystemConstantComboBox currTypeComboBox = new GeneralSystemConstantComboBox();
        // The combo's choices are looked up by table EP_CURR_DTL and column CURR_TYPE, and it
        // binds its selectedItem instead of text.
        currTypeComboBox.setSpecifiedTableName("EP_CURR_DTL");
        currTypeComboBox.setSpecifiedColName("CURR_TYPE");
        addFormField(form, "Type:", "currType", currTypeComboBox, "selectedItem", true);
        addFormField(form, "Remarks:", "remark", new JTextField(), "text", true);
        addLogFormFields(form);
        getContentPane().add(recordNavigationToolBar, BorderLayout.NORTH);
        getContentPane().add(form, BorderLayout.CENTER);
        // pack must follow every add, so the window is sized to the full form and toolbar.
        pack();
        postInit();
        // Applied last, after postInit and after every addFormField call has run.
        EpbApplicationUtility.applyLazyBindingBehaviour(this, bindingGroup);
    }
}
