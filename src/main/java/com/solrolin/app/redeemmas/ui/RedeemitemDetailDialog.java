/*
 * Shows one Redeemitem record in a Swing detail window whose widgets are tied to the entity
 * through Beans Binding: line type, PLU, stock id, model, name, five stock attributes, points, and
 * a collapsed log block. The constructor builds the widgets and bindings, then postInit scopes the
 * lookup buttons, registers editable widgets and installs triggers and verifiers. A valid PLU
 * fills the stock fields, editing an attribute derives a new PLU, and changing the line type
 * clears them. Each of these runs with UI triggers switched off so handlers do not set each other
 * off. When attrValidate is not Y, the pluIsEdit flag links the PLU trigger to its verifier.
 */
package com.solrolin.app.redeemmas.ui;

import com.bririren.pst.entity.Redeemitem;
import com.solrolin.epbaba.AbstractDetailEpbApplication;
import com.solrolin.epbbns.bean.BooleanBean;
import com.solrolin.epbett.bean.PluBean;
import com.solrolin.epbett.util.EpPluallutl;
import com.solrolin.epbett.util.EpPlusaleutl;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epblovext.ui.GeneralLovButton;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbpqr.converter.NumberToStringConvertor;
import com.solrolin.epbpqr.converter.PostQueryConverter;
import com.solrolin.epbrnt.ui.RecordNavigationToolBar;
import com.solrolin.epbsct.ui.GeneralSystemConstantComboBox;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.EpbFunctionProvider;
import com.solrolin.epbtls.internal.AllInOneInputVerifierWrapper;
import com.solrolin.epbtls.internal.UiTriggerBindingListener;

import java.awt.Dimension;
import java.awt.Font;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BeanProperty;
import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.Bindings;
import org.jdesktop.beansbinding.ELProperty;
import org.jdesktop.beansbinding.PropertyStateEvent;
import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.JXTaskPane;
import org.jdesktop.swingx.JXTaskPaneContainer;

/**
 * Detail form over a single Redeemitem. The getFactual methods below are what the abstract base
 * class reads to reach this form's parts: the entity, the binding group that holds every field
 * binding, the BooleanBean that postInit fills with editable widgets, and the record navigation
 * toolbar. They return fields that initComponents creates, so any of them returns null if called
 * before the constructor's initComponents call has finished.
 */
public class RedeemitemDetailDialog extends AbstractDetailEpbApplication {
    /**
     * Returns whatever Redeemitem componentBindingSource holds now. initComponents starts it as an
     * empty new Redeemitem, and setFactualComponentBindingSource may replace it later.
     */
    @Override
    public Object getFactualComponentBindingSource() {
        return this.componentBindingSource;
    }

    /**
     * Accepts only a Redeemitem: the cast throws ClassCastException for any other type, while null
     * is stored as is. The name converters built in initComponents read this field each time they
     * refresh their where clause. After a swap they therefore filter by the new entity's attribute
     * ids, and with null stored those refreshes throw NullPointerException.
     */
    @Override
    public void setFactualComponentBindingSource(final Object bindingSource) {
        this.componentBindingSource = (Redeemitem) bindingSource;
    }

    /**
     * Gives the base class the BooleanBean that postInit fills; only the widgets added to it there
     * are under its control.
     */
    @Override
    public BooleanBean getFactualComponentAvailabilityController() {
        return this.componentEditable;
    }

    /**
     * The single BindingGroup that initComponents fills with every field binding. setupTriggers
     * and bringUpStockLevelInformation also pass it to EpbApplicationUtility to find bindings and
     * to switch trigger listeners off and on.
     */
    @Override
    public BindingGroup getFactualBindingGroup() {
        return this.bindingGroup;
    }

    /**
     * The toolbar that initComponents places across the top of the content pane.
     */
    @Override
    public RecordNavigationToolBar getFactualRecordNavigationToolBar() {
        return this.recordNavigationToolBar;
    }

    /**
     * Returns no send-out column names, in step with getFactualSendOutColumnValues, which also
     * returns an empty array; a name added here needs a value at the same position there.
     */
    @Override
    protected String[] getFactualSendOutColumnNames() {
        return new String[] {

        };
    }

    @Override
    protected Object[] getFactualSendOutColumnValues() {
        return new Object[] {

        };
    }

    /**
     * Builds the Redeemitem used for a new record. Only the line type and points are preset; every
     * other property, PLU, stock id and attributes included, keeps whatever the Redeemitem
     * constructor leaves.
     */
    @Override
    protected Object getFactualNewEntityInstance() {
        Redeemitem entity = new Redeemitem();

        // New records start with line type 'S'. In attrValidate Y mode, the PLU trigger moves the
        // combo box to "M" when the PLU field is emptied.
        entity.setLineType(new Character('S'));
        // Points start at zero rather than null; a BigDecimal built from "0" has scale 0.
        entity.setPoints(new BigDecimal("0"));

        return entity;
    }

    /**
     * Runs once from the constructor, after initComponents. Order matters here. The lookup buttons
     * and combo box are scoped first, then the editable widgets are registered before
     * super.postInit. The task panes are assembled and lazy binding applied next, and only then
     * are triggers and verifiers added, since both look up bindings in bindingGroup and the PLU
     * verifier wraps whatever verifier the field already has. Any Throwable, including a
     * ClassCastException from that wrapping, is logged and shown, and the steps after the failing
     * one do not run.
     */
    @Override
    public void postInit() {
        try {
            // Every lookup button, the PLU one first and then the five attribute ones, gets the
            // same three values from applicationHomeVariable: charset, location id and
            // organisation id. applicationHomeVariable must already be set when the constructor
            // calls postInit; a null there throws and lands in the catch below.
            this.pluIdLovButton.setCharset(this.applicationHomeVariable.getHomeCharset());
            this.pluIdLovButton.setSpecifiedLocId(this.applicationHomeVariable.getHomeLocId());
            this.pluIdLovButton.setSpecifiedOrgId(this.applicationHomeVariable.getHomeOrgId());

            this.stkattr1LovButton.setCharset(this.applicationHomeVariable.getHomeCharset());
            this.stkattr1LovButton.setSpecifiedLocId(this.applicationHomeVariable.getHomeLocId());
            this.stkattr1LovButton.setSpecifiedOrgId(this.applicationHomeVariable.getHomeOrgId());
            this.stkattr2LovButton.setCharset(this.applicationHomeVariable.getHomeCharset());
            this.stkattr2LovButton.setSpecifiedLocId(this.applicationHomeVariable.getHomeLocId());
            this.stkattr2LovButton.setSpecifiedOrgId(this.applicationHomeVariable.getHomeOrgId());
            this.stkattr3LovButton.setCharset(this.applicationHomeVariable.getHomeCharset());
            this.stkattr3LovButton.setSpecifiedLocId(this.applicationHomeVariable.getHomeLocId());
            this.stkattr3LovButton.setSpecifiedOrgId(this.applicationHomeVariable.getHomeOrgId());
            this.stkattr4LovButton.setCharset(this.applicationHomeVariable.getHomeCharset());
            this.stkattr4LovButton.setSpecifiedLocId(this.applicationHomeVariable.getHomeLocId());
            this.stkattr4LovButton.setSpecifiedOrgId(this.applicationHomeVariable.getHomeOrgId());
            this.stkattr5LovButton.setCharset(this.applicationHomeVariable.getHomeCharset());
            this.stkattr5LovButton.setSpecifiedLocId(this.applicationHomeVariable.getHomeLocId());
            this.stkattr5LovButton.setSpecifiedOrgId(this.applicationHomeVariable.getHomeOrgId());

            // The line-type combo box only needs the charset; it gets no location or organisation.
            this.lineTypeComboBox.setCharset(this.applicationHomeVariable.getHomeCharset());

            // Only these widgets go to the editability controller: line type, model, name, the PLU
            // field and its button, points, and the five attribute code fields with their buttons.
            // Stock id, the five attribute id fields, the five name fields and the log fields are
            // never registered, so this controller leaves them in the read-only state set in
            // initComponents.
            this.componentEditable.addComponent(this.lineTypeComboBox);
            this.componentEditable.addComponent(this.modelTextField);
            this.componentEditable.addComponent(this.namelTextField);
            this.componentEditable.addComponent(this.pluIdLovButton);
            this.componentEditable.addComponent(this.pluIdTextField);
            this.componentEditable.addComponent(this.pointsTextField);
            
            this.componentEditable.addComponent(this.stkattr1LovButton);
            this.componentEditable.addComponent(this.stkattr1TextField);
            this.componentEditable.addComponent(this.stkattr2LovButton);
            this.componentEditable.addComponent(this.stkattr2TextField);
            this.componentEditable.addComponent(this.stkattr3LovButton);
            this.componentEditable.addComponent(this.stkattr3TextField);
            this.componentEditable.addComponent(this.stkattr4LovButton);
            this.componentEditable.addComponent(this.stkattr4TextField);
            this.componentEditable.addComponent(this.stkattr5LovButton);
            this.componentEditable.addComponent(this.stkattr5TextField);

            super.postInit();
            // initComponents added each panel straight to taskPaneContainer beside its still-empty
            // task pane; here each panel is passed with its task pane to assembleTaskPaneAndPanel.
            EpbApplicationUtility.assembleTaskPaneAndPanel(this.basicInformationTaskPane, this.basicInformationPanel);
            EpbApplicationUtility.assembleTaskPaneAndPanel(this.logInformationTaskPane, this.logInformationPanel);
            // Lazy binding is applied to the whole group before setupTriggers, which looks up
            // bindings in this same group and adds listeners to them.
            EpbApplicationUtility.applyLazyBindingBehaviour(this, this.bindingGroup);
            this.setupTriggers();
            this.setupInputVerifiers();
        } catch (Throwable ex) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Adds validation to the five attribute fields and the PLU field. The PLU check depends on the
     * attrValidate setting read at this moment. Y gives a plain list check against the PLU lookup
     * button. Any other value, null included, installs the custom verifier below, which queries
     * the PLU and fills the stock fields. setupTriggers reads the same setting, and pluIsEdit is
     * only both set and used when the two calls see the same non-Y value.
     */
    private void setupInputVerifiers() {
        // Each attribute code field is checked against its own lookup button's list. That list is
        // filtered by the parameter id bound in initComponents: the stock id for attributes 1 and
        // 2, and the attribute's own id field for attributes 3 to 5.
        EpbFunctionProvider.provideValidateFromListFunctionFor(this.stkattr1TextField, this.stkattr1LovButton);
        EpbFunctionProvider.provideValidateFromListFunctionFor(this.stkattr2TextField, this.stkattr2LovButton);
        EpbFunctionProvider.provideValidateFromListFunctionFor(this.stkattr3TextField, this.stkattr3LovButton);
        EpbFunctionProvider.provideValidateFromListFunctionFor(this.stkattr4TextField, this.stkattr4LovButton);
        EpbFunctionProvider.provideValidateFromListFunctionFor(this.stkattr5TextField, this.stkattr5LovButton);
        // Written as "Y".equals(...) so a null setting falls to the else branch instead of
        // throwing.
        if ("Y".equals(EpbCommonQueryUtility.getSetting("attrValidate"))) {
            EpbFunctionProvider.provideValidateFromListFunctionFor(this.pluIdTextField, this.pluIdLovButton);
        } else {
            // Wraps the field's current verifier. The cast needs that verifier to be an
            // AllInOneInputVerifierWrapper or null; anything else throws ClassCastException, which
            // postInit catches and reports, leaving the field without this check. Only
            // selfishVerify is overridden here; how it combines with the wrapped verifier is up to
            // AllInOneInputVerifierWrapper.
            this.pluIdTextField.setInputVerifier(new AllInOneInputVerifierWrapper((AllInOneInputVerifierWrapper) this.pluIdTextField.getInputVerifier()) {
                @Override
                public boolean selfishVerify(JComponent comp) {
                    try {
                        // A read-only PLU field is always accepted, so no lookup is made while the
                        // field is not editable.
                        if (!pluIdTextField.isEditable()) {
                            return true;
                        } else if (!pluIsEdit) {
                            return true;
                        }
                        // The flag is cleared before the lookup, whatever its outcome, so the next
                        // check skips the lookup until the trigger sets the flag again.
                        pluIsEdit = false;
                        final String verifyingValue = pluIdTextField.getText();

                        //allow empty
                        if (verifyingValue == null || verifyingValue.length() == 0) {
                            return true;
                        }
                        // checkPluValid repeats the empty test and asks EpPlusaleutl for the PLU
                        // with flag "Y"; only a bean with a non-empty stock id counts. For
                        // example, "123" resolving to a bean with stock id "A1" passes, and
                        // bringUpStockLevelInformation then queries the same PLU a second time to
                        // fill the fields. A null bean or a blank stock id returns false.
                        Boolean isOk = checkPluValid();
                        if (isOk) {
                            // The fields are filled before the verifier returns true, so they are
                            // already written by the time the value is accepted.
                            bringUpStockLevelInformation(); 
                        }
                        return isOk;
                    } catch (Throwable ex) {
                        Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
                        EpbExceptionMessenger.showExceptionMessage(ex);
                        return false;
                    }
                }
            });
        }
    }

    /**
     * Adds binding listeners that keep related fields in step: one on the line-type combo box, one
     * on the PLU field and one on each of the five attribute fields. Every listener that writes
     * other fields first switches UI triggers off with turnOffUiTriggers, then restores them from
     * the binding-to-listeners map it returned. This keeps its own writes from starting other
     * triggers. The PLU listener chosen depends on attrValidate, matching setupInputVerifiers.
     */
    private void setupTriggers() {
        // Fires when the line type changes on the widget side of its binding.
        EpbApplicationUtility.findBinding(this.lineTypeComboBox, this.bindingGroup).addBindingListener(new UiTriggerBindingListener() {
            @Override
            public void targetChanged(Binding bnd, PropertyStateEvent pse) {
                // Triggers go off before clearing. Otherwise each cleared attribute field would
                // fire its own trigger and rebuild the PLU from half-cleared attributes.
                final Map<Binding, List<UiTriggerBindingListener>> bindingToListenersMapping = EpbApplicationUtility.turnOffUiTriggers(bindingGroup, lineTypeComboBox);
                // Clears the PLU, stock id, model, name, and every attribute code and id, so a
                // line-type change drops the item chosen before. Points and the log fields are not
                // touched.
                pluIdTextField.setText(null);
                stkIdTextField.setText(null);
                modelTextField.setText(null);
                namelTextField.setText(null);
                stkattr1IdTextField.setText(null);
                stkattr1TextField.setText(null);
                stkattr2IdTextField.setText(null);
                stkattr2TextField.setText(null);
                stkattr3IdTextField.setText(null);
                stkattr3TextField.setText(null);
                stkattr4IdTextField.setText(null);
                stkattr4TextField.setText(null);
                stkattr5IdTextField.setText(null);
                stkattr5TextField.setText(null);
                
                // Restores exactly the listeners recorded in the map returned above.
                EpbApplicationUtility.turnOnUiTriggers(bindingToListenersMapping);
            }
        });
        // With attrValidate Y, the PLU field's own trigger does the lookup that the custom
        // verifier does in the other mode.
        if ("Y".equals(EpbCommonQueryUtility.getSetting("attrValidate"))) {
            EpbApplicationUtility.findBinding(this.pluIdTextField, this.bindingGroup).addBindingListener(new UiTriggerBindingListener() {
                @Override
                public void targetChanged(Binding bnd, PropertyStateEvent pse) {
                    // A PLU found in the lookup button's result list fills the stock fields
                    // through bringUpStockLevelInformation, which in this mode asks EpPlusaleutl
                    // with flag "N".
                    if (pluIdLovButton.getLov().validateFromResultList(pluIdTextField.getText())) {
                        bringUpStockLevelInformation();
                    }
                    // An emptied PLU sets the line type to "M", with triggers off so the line-type
                    // trigger does not also clear the other fields. For example, deleting the PLU
                    // text changes only the line type and leaves stock id, model, name and
                    // attributes as they were.
                    if (pluIdTextField.getText() == null || pluIdTextField.getText().length() == 0) {
                        final Map<Binding, List<UiTriggerBindingListener>> bindingToListenersMapping = EpbApplicationUtility.turnOffUiTriggers(bindingGroup, lineTypeComboBox);
                        lineTypeComboBox.setSelectedItem("M");
                        EpbApplicationUtility.turnOnUiTriggers(bindingToListenersMapping);
                    }
                }
            });
        } else {
            // In this mode the trigger only marks the PLU as edited. The custom verifier from
            // setupInputVerifiers does the lookup the next time it runs, then clears the mark.
            EpbApplicationUtility.findBinding(this.pluIdTextField, this.bindingGroup).addBindingListener(new UiTriggerBindingListener() {
                @Override
                public void targetChanged(Binding bnd, PropertyStateEvent pse) {
                    pluIsEdit = true;
                }
            });
        }
        // When attribute 1 changes, EpPluallutl.getPluId rebuilds the PLU from the stock id and
        // all five current attribute codes and writes it into the PLU field. The four listeners
        // below do the same for their attributes. Triggers are off during the write, so the
        // derived PLU does not start the PLU trigger, which in attrValidate Y mode would look it
        // up and refill the fields.
        EpbApplicationUtility.findBinding(this.stkattr1TextField, this.bindingGroup).addBindingListener(new UiTriggerBindingListener() {
            @Override
            public void targetChanged(Binding bnd, PropertyStateEvent pse) {
                final Map<Binding, List<UiTriggerBindingListener>> bindingToListenersMapping = EpbApplicationUtility.turnOffUiTriggers(bindingGroup, stkattr1TextField);    
                // Stock id and all five codes are read from the widgets at this moment, not from
                // the entity. Whatever getPluId returns is written as is, and a null result clears
                // the PLU field.
                String pluId = EpPluallutl.getPluId(applicationHomeVariable, stkIdTextField.getText(),stkattr1TextField.getText(),stkattr2TextField.getText(),stkattr3TextField.getText(),stkattr4TextField.getText(),stkattr5TextField.getText());
                pluIdTextField.setText(pluId);
                EpbApplicationUtility.turnOnUiTriggers(bindingToListenersMapping);
            }
        });
        // Same PLU rebuild as for attribute 1, started by a change to attribute 2.
        EpbApplicationUtility.findBinding(this.stkattr2TextField, this.bindingGroup).addBindingListener(new UiTriggerBindingListener() {
            @Override
            public void targetChanged(Binding bnd, PropertyStateEvent pse) {
                final Map<Binding, List<UiTriggerBindingListener>> bindingToListenersMapping = EpbApplicationUtility.turnOffUiTriggers(bindingGroup, stkattr2TextField);    
                String pluId = EpPluallutl.getPluId(applicationHomeVariable,stkIdTextField.getText(),stkattr1TextField.getText(),stkattr2TextField.getText(),stkattr3TextField.getText(),stkattr4TextField.getText(),stkattr5TextField.getText());
                pluIdTextField.setText(pluId);
                EpbApplicationUtility.turnOnUiTriggers(bindingToListenersMapping);
            }
        });
        // Same PLU rebuild, started by a change to attribute 3.
        EpbApplicationUtility.findBinding(this.stkattr3TextField, this.bindingGroup).addBindingListener(new UiTriggerBindingListener() {
            @Override
            public void targetChanged(Binding bnd, PropertyStateEvent pse) {
                final Map<Binding, List<UiTriggerBindingListener>> bindingToListenersMapping = EpbApplicationUtility.turnOffUiTriggers(bindingGroup, stkattr3TextField);    
                String pluId = EpPluallutl.getPluId(applicationHomeVariable,stkIdTextField.getText(),stkattr1TextField.getText(),stkattr2TextField.getText(),stkattr3TextField.getText(),stkattr4TextField.getText(),stkattr5TextField.getText());
                pluIdTextField.setText(pluId);
                EpbApplicationUtility.turnOnUiTriggers(bindingToListenersMapping);
            }
        });
        // Same PLU rebuild, started by a change to attribute 4.
        EpbApplicationUtility.findBinding(this.stkattr4TextField, this.bindingGroup).addBindingListener(new UiTriggerBindingListener() {
            @Override
            public void targetChanged(Binding bnd, PropertyStateEvent pse) {
                final Map<Binding, List<UiTriggerBindingListener>> bindingToListenersMapping = EpbApplicationUtility.turnOffUiTriggers(bindingGroup, stkattr4TextField);    
                String pluId = EpPluallutl.getPluId(applicationHomeVariable,stkIdTextField.getText(),stkattr1TextField.getText(),stkattr2TextField.getText(),stkattr3TextField.getText(),stkattr4TextField.getText(),stkattr5TextField.getText());
                pluIdTextField.setText(pluId);
                EpbApplicationUtility.turnOnUiTriggers(bindingToListenersMapping);
            }
        });
        // Same PLU rebuild, started by a change to attribute 5.
        EpbApplicationUtility.findBinding(this.stkattr5TextField, this.bindingGroup).addBindingListener(new UiTriggerBindingListener() {
            @Override
            public void targetChanged(Binding bnd, PropertyStateEvent pse) {
                final Map<Binding, List<UiTriggerBindingListener>> bindingToListenersMapping = EpbApplicationUtility.turnOffUiTriggers(bindingGroup, stkattr5TextField);    
                String pluId = EpPluallutl.getPluId(applicationHomeVariable,stkIdTextField.getText(),stkattr1TextField.getText(),stkattr2TextField.getText(),stkattr3TextField.getText(),stkattr4TextField.getText(),stkattr5TextField.getText());
                pluIdTextField.setText(pluId);
                EpbApplicationUtility.turnOnUiTriggers(bindingToListenersMapping);
            }
        });
    }

      /**
       * Returns true only when the PLU field is non-empty and EpPlusaleutl, given the home
       * organisation, the home location and flag "Y", returns a bean with a non-empty stock id.
       * Empty text, a null bean, and a null or empty stock id each give false. Only the custom PLU
       * verifier calls it, and that verifier exists only when attrValidate is not Y. In that mode
       * bringUpStockLevelInformation also passes "Y", so both lookups use the same flag.
       */
      private Boolean checkPluValid() {
            if(this.pluIdTextField.getText() != null && !this.pluIdTextField.getText().equals("")){
                PluBean pluBean = new PluBean();
                pluBean = EpPlusaleutl.getPlusaleutl(applicationHomeVariable.getHomeOrgId(),applicationHomeVariable.getHomeLocId(),pluIdTextField.getText(),"Y");
                if(pluBean == null){
                    return false;
                }
                if(pluBean.getStkId() != null && !"".equals(pluBean.getStkId())){
                    return true;
                }
                return false;
            }else{
                return false;
            }
    }
    
    // <editor-fold defaultstate="collapsed" desc="1. Get master data  & 2. Fill master data">
    private void bringUpStockLevelInformation() {
        // Fills the form from the PLU in the PLU field. The map starts null so the finally block
        // can tell whether triggers were switched off. That happens only after the empty-PLU
        // check, and only then do they need restoring.
        Map<Binding, List<UiTriggerBindingListener>> bindingToListenersMapping = null;

        try {
            // lookup flag is switched off when attribute validation is enabled
            String setFlg = "Y";
            if("Y".equals(EpbCommonQueryUtility.getSetting("attrValidate"))){
                setFlg = "N";
            }
            // An empty PLU returns before anything changes; the map is still null, so finally
            // restores nothing.
            if(this.pluIdTextField.getText() == null || this.pluIdTextField.getText().equals("")){
                return ;
            }
            // Passes null where the triggers in setupTriggers pass their own widget. Every write
            // below would otherwise fire a trigger: the line type would clear all stock fields,
            // and each attribute would rebuild the PLU.
            bindingToListenersMapping = EpbApplicationUtility.turnOffUiTriggers(this.bindingGroup, null);

            PluBean pluBean = new PluBean();
            // The lookup uses the home organisation and location plus the flag chosen above. A
            // bean without a stock id counts the same as no bean: both return with nothing
            // written, and finally still switches the triggers back on.
            pluBean = EpPlusaleutl.getPlusaleutl(applicationHomeVariable.getHomeOrgId(),applicationHomeVariable.getHomeLocId(),pluIdTextField.getText(),setFlg);
            if(pluBean == null){
                return;
            }
            if(pluBean.getStkId() == null || "".equals(pluBean.getStkId())){
                return;
            }

            // Line type is written first; with triggers off, the line-type trigger cannot clear
            // the fields written after it. Each widget gets the bean's value as is, so a null from
            // the bean empties that widget instead of keeping its old text.
            this.lineTypeComboBox.setSelectedItem(pluBean.getLineType());
            this.modelTextField.setText(pluBean.getModel());
            this.stkIdTextField.setText(pluBean.getStkId());
            this.namelTextField.setText(pluBean.getName());
            
            // Each attribute gets both its code and its id. The ids matter beyond display.
            // Attributes 3 to 5 filter their lookup buttons by the id fields, and the name
            // converters add the entity's attribute ids to their where clause.
            this.stkattr1TextField.setText(pluBean.getStkattr1());
            this.stkattr1IdTextField.setText(pluBean.getStkattr1Id());

            this.stkattr2TextField.setText(pluBean.getStkattr2());
            this.stkattr2IdTextField.setText(pluBean.getStkattr2Id());

            this.stkattr3TextField.setText(pluBean.getStkattr3());
            this.stkattr3IdTextField.setText(pluBean.getStkattr3Id());

            this.stkattr4TextField.setText(pluBean.getStkattr4());
            this.stkattr4IdTextField.setText(pluBean.getStkattr4Id());

            this.stkattr5TextField.setText(pluBean.getStkattr5());
            this.stkattr5IdTextField.setText(pluBean.getStkattr5Id());

        } catch (Throwable ex) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);

        } finally {
            // Restores triggers on every path that switched them off: normal end, early return for
            // a missing bean or stock id, and an exception.
            if (bindingToListenersMapping != null) {
                EpbApplicationUtility.turnOnUiTriggers(bindingToListenersMapping);
            }
        }
    }
    // </editor-fold>


    /**
     * Creates new form Dialog
     */
    public RedeemitemDetailDialog() {
        // Widgets and bindings must exist before postInit configures and registers them. postInit
        // catches its own failures, so the constructor completes even when setup stops part-way.
        this.initComponents();
        this.postInit();
    }

    /**
     * Set true by the PLU binding trigger and cleared by the custom PLU verifier, both only when
     * attrValidate is not Y; with Y it is never set and that verifier is not installed.
     */
    private boolean pluIsEdit = false;
    public JPanel basicInformationPanel;
    public JXTaskPane basicInformationTaskPane;
    /**
     * The entity that every entity binding in initComponents takes as its source, created there as
     * an empty Redeemitem. Each AutoBinding keeps the source object it was built with. Reassigning
     * this field therefore changes what the getters and the name converters read, but does not by
     * itself retarget those bindings.
     */
    private Redeemitem componentBindingSource;
    /**
     * Editability controller; postInit fills it with the widgets it lists.
     */
    private BooleanBean componentEditable;
    public JXDatePicker createDateDatePicker;
    public JLabel createDateLabel;
    public JLabel createUserIdLabel;
    public JTextField createUserIdTextField;
    public JXDatePicker lastupdateDatePicker;
    public JLabel lastupdateLabel;
    public JLabel lastupdateUserIdLabel;
    public JTextField lastupdateUserIdTextField;
    /**
     * Bound to the entity's lineType; its trigger clears the stock fields when the selection
     * changes.
     */
    public GeneralSystemConstantComboBox lineTypeComboBox;
    public JLabel lineTypeLabel;
    public JPanel logInformationPanel;
    public JXTaskPane logInformationTaskPane;
    public JLabel modelLabel;
    public JTextField modelTextField;
    public JLabel nameLabel;
    public JTextField namelTextField;
    public JLabel pluIdLabel;
    /**
     * PLU lookup button; a pick writes four fields, as set in initComponents.
     */
    public GeneralLovButton pluIdLovButton;
    public JTextField pluIdTextField;
    public JLabel pointsLabel;
    public JTextField pointsTextField;
    public RecordNavigationToolBar recordNavigationToolBar;
    public JLabel redKeyLabel;
    public JTextField redKeyTextField;
    public JScrollPane scrollPane;
    public JLabel stkIdLabel;
    public JTextField stkIdTextField;
    
    /**
     * The five read-only name fields, each bound to its attribute code field through a lookup
     * converter rather than to the entity.
     */
    public JTextField stkattr1DtlNameTextField;
    public JLabel stkattr1IdLabel;
    /**
     * Attribute id fields: read-only and bound to the entity. For attributes 3 to 5 they also
     * supply the lookup button's parameter id.
     */
    public JTextField stkattr1IdTextField;
    /**
     * Attribute lookup buttons; each one writes only its own attribute code field.
     */
    public GeneralLovButton stkattr1LovButton;
    public JTextField stkattr1TextField;
    public JLabel stkattr2IdLabel;
    public JTextField stkattr2IdTextField;
    public GeneralLovButton stkattr2LovButton;
    public JTextField stkattr2TextField;
    public JTextField stkattr2dtlNameTextField;
    public JTextField stkattr3DtlNameTextField;
    public JLabel stkattr3IdLabel;
    public JTextField stkattr3IdTextField;
    public GeneralLovButton stkattr3LovButton;
    public JTextField stkattr3TextField;
    public JTextField stkattr4DtlNameTextField;
    public JLabel stkattr4IdLabel;
    public JTextField stkattr4IdTextField;
    public GeneralLovButton stkattr4LovButton;
    public JTextField stkattr4TextField;
    public JTextField stkattr5DtlNameTextField;
    public JLabel stkattr5IdLabel;
    public JTextField stkattr5IdTextField;
    public GeneralLovButton stkattr5LovButton;
    public JTextField stkattr5TextField;
    public JXTaskPaneContainer taskPaneContainer;
    public JLabel timeStampLabel;
    public JTextField timeStampTextField;
    /**
     * Holds every binding built in initComponents; shared with the base class through
     * getFactualBindingGroup.
     */
    private BindingGroup bindingGroup;

    /**
     * Creates every widget, sets fonts, sizes and read-only states, adds the bindings to
     * bindingGroup, and lays everything out with GroupLayout. All widgets are created before any
     * binding because bindings cross between widgets, as with the name fields bound to the
     * attribute fields and the lookup buttons bound to the id fields.
     */
    private void initComponents() {
        // The binding group, editability controller and entity come first, since every entity
        // binding below takes componentBindingSource as its source and every binding is added to
        // bindingGroup.
        this.bindingGroup = new BindingGroup();
        this.componentEditable = new BooleanBean();
        this.componentBindingSource = new Redeemitem();
        this.recordNavigationToolBar = new RecordNavigationToolBar();
        this.scrollPane = new JScrollPane();
        this.taskPaneContainer = new JXTaskPaneContainer();
        this.basicInformationTaskPane = new JXTaskPane();
        this.logInformationTaskPane = new JXTaskPane();
        this.basicInformationPanel = new JPanel();
        this.lineTypeLabel = new JLabel();
        this.lineTypeComboBox = new GeneralSystemConstantComboBox();
        this.stkIdLabel = new JLabel();
        this.stkIdTextField = new JTextField();
        this.pluIdLabel = new JLabel();
        this.pluIdTextField = new JTextField();
        this.pluIdLovButton = new GeneralLovButton();
        this.modelTextField = new JTextField();
        this.nameLabel = new JLabel();
        this.pointsTextField = new JTextField();
        this.pointsLabel = new JLabel();
        this.modelLabel = new JLabel();
        this.namelTextField = new JTextField();
        this.stkattr5IdLabel = new JLabel();
        this.stkattr4IdLabel = new JLabel();
        this.stkattr3IdLabel = new JLabel();
        this.stkattr2IdLabel = new JLabel();
        this.stkattr1IdLabel = new JLabel();
        this.stkattr5IdTextField = new JTextField();
        this.stkattr4IdTextField = new JTextField();
        this.stkattr3IdTextField = new JTextField();
        this.stkattr2IdTextField = new JTextField();
        this.stkattr1IdTextField = new JTextField();
        this.stkattr5TextField = new JTextField();
        this.stkattr4TextField = new JTextField();
        this.stkattr3TextField = new JTextField();
        this.stkattr2TextField = new JTextField();
        this.stkattr1TextField = new JTextField();
        this.stkattr1DtlNameTextField = new JTextField();
        this.stkattr2dtlNameTextField = new JTextField();
        this.stkattr3DtlNameTextField = new JTextField();
        this.stkattr4DtlNameTextField = new JTextField();
        this.stkattr5DtlNameTextField = new JTextField();
        this.stkattr1LovButton = new GeneralLovButton();
        this.stkattr5LovButton = new GeneralLovButton();
        this.stkattr3LovButton = new GeneralLovButton();
        this.stkattr2LovButton = new GeneralLovButton();
        this.stkattr4LovButton = new GeneralLovButton();
        this.logInformationPanel = new JPanel();
        this.createDateLabel = new JLabel();
        this.createDateDatePicker = new JXDatePicker();
        this.createUserIdLabel = new JLabel();
        this.createUserIdTextField = new JTextField();
        this.lastupdateLabel = new JLabel();
        this.lastupdateDatePicker = new JXDatePicker();
        this.lastupdateUserIdLabel = new JLabel();
        this.lastupdateUserIdTextField = new JTextField();
        this.redKeyLabel = new JLabel();
        this.redKeyTextField = new JTextField();
        this.timeStampLabel = new JLabel();
        this.timeStampTextField = new JTextField();

        //======== this ========
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // The window is disposed on close, as set on the line above, and is titled Detail.
        setTitle("Detail");

        //======== scrollPane ========
        {
            // A one-pixel empty border; the viewport is set to the task-pane container at the end
            // of this block.
            this.scrollPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
            this.scrollPane.setName("scrollPane");

            //======== taskPaneContainer ========
            {
                this.taskPaneContainer.setName("taskPaneContainer");

                //======== basicInformationTaskPane ========
                {
                    this.basicInformationTaskPane.setTitle("Basic");
                    this.basicInformationTaskPane.setFocusable(false);
                    this.basicInformationTaskPane.setFont(new Font("SansSerif", Font.BOLD, 12));
                    this.basicInformationTaskPane.setName("basicInformationTaskPane");
                }
                // The basic task pane is added before the log pane, so it comes first in the
                // container.
                taskPaneContainer.add(this.basicInformationTaskPane);

                //======== logInformationTaskPane ========
                {
                    this.logInformationTaskPane.setTitle("Log");
                    // The log pane starts collapsed, so its fields stay hidden until the pane is
                    // expanded.
                    this.logInformationTaskPane.setCollapsed(true);
                    this.logInformationTaskPane.setFocusable(false);
                    this.logInformationTaskPane.setFont(new Font("SansSerif", Font.BOLD, 12));
                    this.logInformationTaskPane.setName("logInformationTaskPane");
                }
                taskPaneContainer.add(this.logInformationTaskPane);
            }

            //======== basicInformationPanel ========
            {
                this.basicInformationPanel.setName("basicInformationPanel");

                //---- lineTypeLabel ----
                this.lineTypeLabel.setFont(new Font("SansSerif", Font.BOLD, 12));
                this.lineTypeLabel.setHorizontalAlignment(SwingConstants.TRAILING);
                this.lineTypeLabel.setText("LineType:");

                //---- lineTypeComboBox ----
                this.lineTypeComboBox.setFont(new Font("SansSerif", Font.PLAIN, 12));
                // Ties the combo box to the LINE_TYPE column of the REDEEMITEM table.
                this.lineTypeComboBox.setSpecifiedColName("LINE_TYPE");
                this.lineTypeComboBox.setSpecifiedTableName("REDEEMITEM");

                //---- bind ----
                Binding binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this.componentBindingSource, ELProperty.create("${lineType}"), this.lineTypeComboBox, BeanProperty.create("selectedItem"));
                // READ_WRITE, like every binding in this form, so the combo's selected item and
                // the entity's lineType update each other. setupTriggers later finds this binding
                // through its target widget and adds the line-type trigger to it.
                this.bindingGroup.addBinding(binding);

                //---- stkIdLabel ----
                this.stkIdLabel.setFont(new Font("SansSerif", Font.BOLD, 12));
                this.stkIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
                this.stkIdLabel.setText("Stk Id:");
                this.stkIdLabel.setName("userIdLabel");

                //---- stkIdTextField ----
                this.stkIdTextField.setEditable(false);
                // Stock id is read-only and never registered as editable. It is written by the PLU
                // lookup (position 3) and by bringUpStockLevelInformation, and its text feeds the
                // parameter id of the attribute 1 and 2 lookup buttons.
                this.stkIdTextField.setFont(new Font("SansSerif", Font.PLAIN, 12));
                this.stkIdTextField.setName("userIdTextField");

                //---- bind ----
                binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this.componentBindingSource, ELProperty.create("${stkId}"), this.stkIdTextField, BeanProperty.create("text"));
                this.bindingGroup.addBinding(binding);

                //---- pluIdLabel ----
                this.pluIdLabel.setFont(new Font("SansSerif", Font.BOLD, 12));
                this.pluIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
                this.pluIdLabel.setText("Plu Id:");
                this.pluIdLabel.setName("userIdLabel");

                //---- pluIdTextField ----
                this.pluIdTextField.setEditable(false);
                // Starts read-only; postInit registers it with the editability controller along
                // with its lookup button.
                this.pluIdTextField.setFont(new Font("SansSerif", Font.PLAIN, 12));
                this.pluIdTextField.setName("userIdTextField");

                //---- bind ----
                binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this.componentBindingSource, ELProperty.create("${pluId}"), this.pluIdTextField, BeanProperty.create("text"));
                // This binding carries the PLU trigger from setupTriggers; which listener it gets
                // depends on attrValidate.
                this.bindingGroup.addBinding(binding);

                //---- pluIdLovButton ----
                this.pluIdLovButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/redeemmas/ui/resources/zoom.png")));
                this.pluIdLovButton.setSpecifiedLovId("PLUMASALL");
                // A pick from the PLU lookup writes four fields by position: 1 PLU, 2 model, 3
                // stock id, 4 name. Attribute codes and ids are not among them; they come from
                // bringUpStockLevelInformation once the PLU is checked.
                this.pluIdLovButton.setTextFieldForValueAtPosition1(this.pluIdTextField);
                this.pluIdLovButton.setTextFieldForValueAtPosition2(this.modelTextField);
                this.pluIdLovButton.setTextFieldForValueAtPosition3(this.stkIdTextField);
                this.pluIdLovButton.setTextFieldForValueAtPosition4(this.namelTextField);

                //---- modelTextField ----
                this.modelTextField.setEditable(false);
                // Model is read-only here but registered as editable in postInit; it is written by
                // the PLU lookup (position 2) and by bringUpStockLevelInformation.
                this.modelTextField.setFont(new Font("SansSerif", Font.PLAIN, 12));

                //---- bind ----
                binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this.componentBindingSource, ELProperty.create("${model}"), this.modelTextField, BeanProperty.create("text"));
                this.bindingGroup.addBinding(binding);

                //---- nameLabel ----
                this.nameLabel.setFont(new Font("SansSerif", Font.BOLD, 12));
                this.nameLabel.setHorizontalAlignment(SwingConstants.TRAILING);
                this.nameLabel.setText("name:");
                this.nameLabel.setMaximumSize(new Dimension(120, 23));
                this.nameLabel.setMinimumSize(new Dimension(120, 23));
                this.nameLabel.setName("nameLabel");
                // Labels fixed at 120 by 23 match the 120-pixel label columns in the layout below.
                this.nameLabel.setPreferredSize(new Dimension(120, 23));

                //---- pointsTextField ----
                this.pointsTextField.setEditable(false);
                this.pointsTextField.setFont(new Font("SansSerif", Font.PLAIN, 12));
                // Points starts read-only and right-aligned; it is registered as editable in
                // postInit.
                this.pointsTextField.setHorizontalAlignment(SwingConstants.TRAILING);

                //---- bind ----
                binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this.componentBindingSource, ELProperty.create("${points}"), this.pointsTextField, BeanProperty.create("text"));
                // Converts between the entity's points number and the shown text using the
                // Quantity format; the converter is also given the field it serves.
                binding.setConverter(new NumberToStringConvertor(this.pointsTextField, NumberToStringConvertor.SupportedFormat.Quantity));
                this.bindingGroup.addBinding(binding);

                //---- pointsLabel ----
                this.pointsLabel.setFont(new Font("SansSerif", Font.BOLD, 12));
                this.pointsLabel.setHorizontalAlignment(SwingConstants.TRAILING);
                this.pointsLabel.setText(" Points:");

                //---- modelLabel ----
                this.modelLabel.setFont(new Font("SansSerif", Font.BOLD, 12));
                this.modelLabel.setHorizontalAlignment(SwingConstants.TRAILING);
                this.modelLabel.setText("Model:");
                this.modelLabel.setMaximumSize(new Dimension(120, 23));
                this.modelLabel.setMinimumSize(new Dimension(120, 23));
                this.modelLabel.setName("modelLabel");
                this.modelLabel.setPreferredSize(new Dimension(120, 23));

                //---- namelTextField ----
                this.namelTextField.setEditable(false);
                this.namelTextField.setFont(new Font("SansSerif", Font.PLAIN, 12));

                //---- bind ----
                binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this.componentBindingSource, ELProperty.create("${name}"), this.namelTextField, BeanProperty.create("text"));
                this.bindingGroup.addBinding(binding);

                //---- stkattr5IdLabel ----
                this.stkattr5IdLabel.setFont(new Font("SansSerif", Font.BOLD, 12));
                this.stkattr5IdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
                this.stkattr5IdLabel.setText("Stk Attr5 Id:");
                this.stkattr5IdLabel.setMaximumSize(new Dimension(120, 23));
                this.stkattr5IdLabel.setMinimumSize(new Dimension(120, 23));
                this.stkattr5IdLabel.setName("stkattr4IdLabel");
                this.stkattr5IdLabel.setPreferredSize(new Dimension(120, 23));

                //---- stkattr4IdLabel ----
                this.stkattr4IdLabel.setFont(new Font("SansSerif", Font.BOLD, 12));
                this.stkattr4IdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
                this.stkattr4IdLabel.setText("Stk Attr4 Id:");
                this.stkattr4IdLabel.setMaximumSize(new Dimension(120, 23));
                this.stkattr4IdLabel.setMinimumSize(new Dimension(120, 23));
                this.stkattr4IdLabel.setName("stkattr4IdLabel");
                this.stkattr4IdLabel.setPreferredSize(new Dimension(120, 23));

                //---- stkattr3IdLabel ----
                this.stkattr3IdLabel.setFont(new Font("SansSerif", Font.BOLD, 12));
                this.stkattr3IdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
                this.stkattr3IdLabel.setText("Stk Attr3 Id:");
                this.stkattr3IdLabel.setMaximumSize(new Dimension(120, 23));
                this.stkattr3IdLabel.setMinimumSize(new Dimension(120, 23));
                this.stkattr3IdLabel.setName("vslIdLabel");
                this.stkattr3IdLabel.setPreferredSize(new Dimension(120, 23));

                //---- stkattr2IdLabel ----
                this.stkattr2IdLabel.setFont(new Font("SansSerif", Font.BOLD, 12));
                this.stkattr2IdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
                this.stkattr2IdLabel.setText("Stk Attr2 Id:");
                this.stkattr2IdLabel.setMaximumSize(new Dimension(120, 23));
                this.stkattr2IdLabel.setMinimumSize(new Dimension(120, 23));
                this.stkattr2IdLabel.setName("vslIdLabel");
                this.stkattr2IdLabel.setPreferredSize(new Dimension(120, 23));

                //---- stkattr1IdLabel ----
                this.stkattr1IdLabel.setFont(new Font("SansSerif", Font.BOLD, 12));
                this.stkattr1IdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
                this.stkattr1IdLabel.setText("Stk Attr1 Id:");
                this.stkattr1IdLabel.setMaximumSize(new Dimension(120, 23));
                this.stkattr1IdLabel.setMinimumSize(new Dimension(120, 23));
                this.stkattr1IdLabel.setName("vslIdLabel");
                this.stkattr1IdLabel.setPreferredSize(new Dimension(120, 23));

                //---- stkattr5IdTextField ----
                this.stkattr5IdTextField.setEditable(false);
                this.stkattr5IdTextField.setFont(new Font("SansSerif", Font.PLAIN, 12));
                this.stkattr5IdTextField.setName("deptIdTextField");

                //---- bind ----
                binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this.componentBindingSource, ELProperty.create("${stkattr5Id}"), this.stkattr5IdTextField, BeanProperty.create("text"));
                // Each attribute id field, here attribute 5's, is read-only and bound to the
                // entity's matching stkattrNId. In this class only bringUpStockLevelInformation
                // and the line-type clear write them.
                this.bindingGroup.addBinding(binding);

                //---- stkattr4IdTextField ----
                this.stkattr4IdTextField.setEditable(false);
                this.stkattr4IdTextField.setFont(new Font("SansSerif", Font.PLAIN, 12));
                this.stkattr4IdTextField.setName("deptIdTextField");

                //---- bind ----
                binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this.componentBindingSource, ELProperty.create("${stkattr4Id}"), this.stkattr4IdTextField, BeanProperty.create("text"));
                this.bindingGroup.addBinding(binding);

                //---- stkattr3IdTextField ----
                this.stkattr3IdTextField.setEditable(false);
                this.stkattr3IdTextField.setFont(new Font("SansSerif", Font.PLAIN, 12));
                this.stkattr3IdTextField.setName("deptIdTextField");

                //---- bind ----
                binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this.componentBindingSource, ELProperty.create("${stkattr3Id}"), this.stkattr3IdTextField, BeanProperty.create("text"));
                this.bindingGroup.addBinding(binding);

                //---- stkattr2IdTextField ----
                this.stkattr2IdTextField.setEditable(false);
                this.stkattr2IdTextField.setFont(new Font("SansSerif", Font.PLAIN, 12));
                this.stkattr2IdTextField.setName("deptIdTextField");

                //---- bind ----
                binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this.componentBindingSource, ELProperty.create("${stkattr2Id}"), this.stkattr2IdTextField, BeanProperty.create("text"));
                this.bindingGroup.addBinding(binding);

                //---- stkattr1IdTextField ----
                this.stkattr1IdTextField.setEditable(false);
                this.stkattr1IdTextField.setFont(new Font("SansSerif", Font.PLAIN, 12));
                this.stkattr1IdTextField.setName("deptIdTextField");

                //---- bind ----
                binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this.componentBindingSource, ELProperty.create("${stkattr1Id}"), this.stkattr1IdTextField, BeanProperty.create("text"));
                this.bindingGroup.addBinding(binding);

                //---- stkattr5TextField ----
                this.stkattr5TextField.setFont(new Font("SansSerif", Font.PLAIN, 12));
                this.stkattr5TextField.setName("deptNameTextField");
                // The attribute code fields are the only stock fields not set read-only in
                // initComponents. Each one carries a trigger that rebuilds the PLU.
                this.stkattr5TextField.setPreferredSize(new Dimension(150, 23));

                //---- bind ----
                binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this.componentBindingSource, ELProperty.create("${stkattr5}"), this.stkattr5TextField, BeanProperty.create("text"));
                this.bindingGroup.addBinding(binding);

                //---- stkattr4TextField ----
                this.stkattr4TextField.setFont(new Font("SansSerif", Font.PLAIN, 12));
                this.stkattr4TextField.setName("deptNameTextField");
                this.stkattr4TextField.setPreferredSize(new Dimension(150, 23));

                //---- bind ----
                binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this.componentBindingSource, ELProperty.create("${stkattr4}"), this.stkattr4TextField, BeanProperty.create("text"));
                this.bindingGroup.addBinding(binding);

                //---- stkattr3TextField ----
                this.stkattr3TextField.setFont(new Font("SansSerif", Font.PLAIN, 12));
                this.stkattr3TextField.setName("deptNameTextField");
                this.stkattr3TextField.setPreferredSize(new Dimension(150, 23));

                //---- bind ----
                binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this.componentBindingSource, ELProperty.create("${stkattr3}"), this.stkattr3TextField, BeanProperty.create("text"));
                this.bindingGroup.addBinding(binding);

                //---- stkattr2TextField ----
                this.stkattr2TextField.setFont(new Font("SansSerif", Font.PLAIN, 12));
                this.stkattr2TextField.setName("deptNameTextField");
                this.stkattr2TextField.setPreferredSize(new Dimension(150, 23));

                //---- bind ----
                binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this.componentBindingSource, ELProperty.create("${stkattr2}"), this.stkattr2TextField, BeanProperty.create("text"));
                this.bindingGroup.addBinding(binding);

                //---- stkattr1TextField ----
                this.stkattr1TextField.setFont(new Font("SansSerif", Font.PLAIN, 12));
                this.stkattr1TextField.setName("deptNameTextField");
                this.stkattr1TextField.setPreferredSize(new Dimension(150, 23));

                //---- bind ----
                binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this.componentBindingSource, ELProperty.create("${stkattr1}"), this.stkattr1TextField, BeanProperty.create("text"));
                this.bindingGroup.addBinding(binding);

                //---- stkattr1DtlNameTextField ----
                this.stkattr1DtlNameTextField.setEditable(false);
                this.stkattr1DtlNameTextField.setFont(new Font("SansSerif", Font.PLAIN, 12));
                this.stkattr1DtlNameTextField.setName("deptNameTextField");
                this.stkattr1DtlNameTextField.setPreferredSize(new Dimension(150, 23));

                //---- bind ----
                binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this.stkattr1TextField, ELProperty.create("${text}"), this.stkattr1DtlNameTextField, BeanProperty.create("text"));
                // The name field is bound to the attribute 1 field's text, not to the entity. The
                // converter is given Stkattr1Dtl, stkattr1 and name, and its where clause is
                // extended with stkattr1Id. The added value is read from componentBindingSource
                // each time this method runs, not fixed here, so it follows the entity's id at
                // that moment.
                binding.setConverter(new PostQueryConverter("Stkattr1Dtl", "stkattr1", "name") {
                    @Override
                    public void refreshAdditionalWhereClauseColumnPairs() {
                        this.getPostQueryEngine().setAdditionalWhereClauseColumnNames(new String[] {
                            "stkattr1Id"
                        });
                        this.getPostQueryEngine().setAdditionalWhereClauseColumnValues(new Object[] {
                            componentBindingSource.getStkattr1Id()
                        });
                    }
                });
                this.bindingGroup.addBinding(binding);

                //---- stkattr2dtlNameTextField ----
                this.stkattr2dtlNameTextField.setEditable(false);
                this.stkattr2dtlNameTextField.setFont(new Font("SansSerif", Font.PLAIN, 12));
                this.stkattr2dtlNameTextField.setName("deptNameTextField");
                this.stkattr2dtlNameTextField.setPreferredSize(new Dimension(150, 23));

                //---- bind ----
                binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this.stkattr2TextField, ELProperty.create("${text}"), this.stkattr2dtlNameTextField, BeanProperty.create("text"));
                // Same name lookup for attribute 2: Stkattr2Dtl, with stkattr2Id added from the
                // entity when refreshed.
                binding.setConverter(new PostQueryConverter("Stkattr2Dtl", "stkattr2", "name") {
                    @Override
                    public void refreshAdditionalWhereClauseColumnPairs() {
                        this.getPostQueryEngine().setAdditionalWhereClauseColumnNames(new String[] {
                            "stkattr2Id"
                        });
                        this.getPostQueryEngine().setAdditionalWhereClauseColumnValues(new Object[] {
                            componentBindingSource.getStkattr2Id()
                        });
                    }
                });
                this.bindingGroup.addBinding(binding);

                //---- stkattr3DtlNameTextField ----
                this.stkattr3DtlNameTextField.setEditable(false);
                this.stkattr3DtlNameTextField.setFont(new Font("SansSerif", Font.PLAIN, 12));
                this.stkattr3DtlNameTextField.setName("deptNameTextField");
                this.stkattr3DtlNameTextField.setPreferredSize(new Dimension(150, 23));

                //---- bind ----
                binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this.stkattr3TextField, ELProperty.create("${text}"), this.stkattr3DtlNameTextField, BeanProperty.create("text"));
                // Same name lookup for attribute 3, with stkattr3Id added.
                binding.setConverter(new PostQueryConverter("Stkattr3Dtl", "stkattr3", "name") {
                    @Override
                    public void refreshAdditionalWhereClauseColumnPairs() {
                        this.getPostQueryEngine().setAdditionalWhereClauseColumnNames(new String[] {
                            "stkattr3Id"
                        });
                        this.getPostQueryEngine().setAdditionalWhereClauseColumnValues(new Object[] {
                            componentBindingSource.getStkattr3Id()
                        });
                    }
                });
                this.bindingGroup.addBinding(binding);

                //---- stkattr4DtlNameTextField ----
                this.stkattr4DtlNameTextField.setEditable(false);
                this.stkattr4DtlNameTextField.setFont(new Font("SansSerif", Font.PLAIN, 12));
                this.stkattr4DtlNameTextField.setName("deptNameTextField");
                this.stkattr4DtlNameTextField.setPreferredSize(new Dimension(150, 23));

                //---- bind ----
                binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this.stkattr4TextField, ELProperty.create("${text}"), this.stkattr4DtlNameTextField, BeanProperty.create("text"));
                // Same name lookup for attribute 4, with stkattr4Id added.
                binding.setConverter(new PostQueryConverter("Stkattr4Dtl", "stkattr4", "name") {
                    @Override
                    public void refreshAdditionalWhereClauseColumnPairs() {
                        this.getPostQueryEngine().setAdditionalWhereClauseColumnNames(new String[] {
                            "stkattr4Id"
                        });
                        this.getPostQueryEngine().setAdditionalWhereClauseColumnValues(new Object[] {
                            componentBindingSource.getStkattr4Id()
                        });
                    }
                });
                this.bindingGroup.addBinding(binding);

                //---- stkattr5DtlNameTextField ----
                this.stkattr5DtlNameTextField.setEditable(false);
                this.stkattr5DtlNameTextField.setFont(new Font("SansSerif", Font.PLAIN, 12));
                this.stkattr5DtlNameTextField.setName("deptNameTextField");
                this.stkattr5DtlNameTextField.setPreferredSize(new Dimension(150, 23));

                //---- bind ----
                binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this.stkattr5TextField, ELProperty.create("${text}"), this.stkattr5DtlNameTextField, BeanProperty.create("text"));
                // Same name lookup for attribute 5, with stkattr5Id added.
                binding.setConverter(new PostQueryConverter("Stkattr5Dtl", "stkattr5", "name") {
                    @Override
                    public void refreshAdditionalWhereClauseColumnPairs() {
                        this.getPostQueryEngine().setAdditionalWhereClauseColumnNames(new String[] {
                            "stkattr5Id"
                        });
                        this.getPostQueryEngine().setAdditionalWhereClauseColumnValues(new Object[] {
                            componentBindingSource.getStkattr5Id()
                        });
                    }
                });
                this.bindingGroup.addBinding(binding);

                //---- stkattr1LovButton ----
                this.stkattr1LovButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/redeemmas/ui/resources/zoom.png")));
                // Attribute 1's lookup button, STKMASATTR1, writes only the attribute 1 code
                // field.
                this.stkattr1LovButton.setSpecifiedLovId("STKMASATTR1");
                this.stkattr1LovButton.setTextFieldForValueAtPosition1(this.stkattr1TextField);

                //---- bind ----
                binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this.stkIdTextField, ELProperty.create("${text}"), this.stkattr1LovButton, BeanProperty.create("specifiedParaId"));
                // Its parameter id follows the stock id text, so whichever stock is shown decides
                // the attribute 1 list.
                this.bindingGroup.addBinding(binding);

                //---- stkattr5LovButton ----
                this.stkattr5LovButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/redeemmas/ui/resources/zoom.png")));
                this.stkattr5LovButton.setSpecifiedLovId("STKATTRDTL5");
                this.stkattr5LovButton.setTextFieldForValueAtPosition1(this.stkattr5TextField);

                //---- bind ----
                binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this.stkattr5IdTextField, ELProperty.create("${text}"), this.stkattr5LovButton, BeanProperty.create("specifiedParaId"));
                // Attributes 3 to 5 use the STKATTRDTL lookups and take their parameter id from
                // their own attribute id field, not from the stock id. Their lists therefore
                // follow the ids written by bringUpStockLevelInformation.
                this.bindingGroup.addBinding(binding);

                //---- stkattr3LovButton ----
                this.stkattr3LovButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/redeemmas/ui/resources/zoom.png")));
                this.stkattr3LovButton.setSpecifiedLovId("STKATTRDTL3");
                this.stkattr3LovButton.setTextFieldForValueAtPosition1(this.stkattr3TextField);

                //---- bind ----
                binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this.stkattr3IdTextField, ELProperty.create("${text}"), this.stkattr3LovButton, BeanProperty.create("specifiedParaId"));
                this.bindingGroup.addBinding(binding);

                //---- stkattr2LovButton ----
                this.stkattr2LovButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/redeemmas/ui/resources/zoom.png")));
                this.stkattr2LovButton.setSpecifiedLovId("STKMASATTR2");
                this.stkattr2LovButton.setTextFieldForValueAtPosition1(this.stkattr2TextField);

                //---- bind ----
                binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this.stkIdTextField, ELProperty.create("${text}"), this.stkattr2LovButton, BeanProperty.create("specifiedParaId"));
                // Attribute 2 is wired like attribute 1: STKMASATTR2 lookup, with its parameter id
                // taken from the stock id.
                this.bindingGroup.addBinding(binding);

                //---- stkattr4LovButton ----
                this.stkattr4LovButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/redeemmas/ui/resources/zoom.png")));
                this.stkattr4LovButton.setSpecifiedLovId("STKATTRDTL4");
                this.stkattr4LovButton.setTextFieldForValueAtPosition1(this.stkattr4TextField);

                //---- bind ----
                binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this.stkattr4IdTextField, ELProperty.create("${text}"), this.stkattr4LovButton, BeanProperty.create("specifiedParaId"));
                // Attribute 4 is wired like attributes 3 and 5, with its parameter id taken from
                // its own id field.
                this.bindingGroup.addBinding(binding);

                // The basic panel has a left and a right half, each a 120-pixel label column
                // followed by fields.
                GroupLayout basicInformationPanelLayout = new GroupLayout(this.basicInformationPanel);
                this.basicInformationPanel.setLayout(basicInformationPanelLayout);
                // Rows in each half line up. On the left, the PLU row is 120 + gap + 229 field + 2
                // + 23 button = 374 plus the gap, and each attribute row is 120 + gap + 80 id + 2
                // + 80 code + 2 + 65 name + 2 + 23 button, also 374 plus the gap. On the right,
                // the 231-wide stock id and model fields match the attribute 2 row's 80 + 2 + 80 +
                // 2 + 67, each then 2 + 23 for a button. An 18-pixel gap separates the halves.
                basicInformationPanelLayout.setHorizontalGroup(
                    basicInformationPanelLayout.createParallelGroup()
                        .addGroup(basicInformationPanelLayout.createSequentialGroup()
                            .addGap(0, 0, 0)
                            .addGroup(basicInformationPanelLayout.createParallelGroup()
                                .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                    .addGroup(basicInformationPanelLayout.createParallelGroup()
                                        .addComponent(lineTypeLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(pluIdLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                        .addComponent(nameLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addGroup(basicInformationPanelLayout.createParallelGroup()
                                        .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                            .addGroup(basicInformationPanelLayout.createParallelGroup()
                                                .addComponent(namelTextField, GroupLayout.DEFAULT_SIZE, 229, Short.MAX_VALUE)
                                                .addComponent(pluIdTextField, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 229, Short.MAX_VALUE))
                                            .addGap(2, 2, 2)
                                            .addComponent(pluIdLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                                        .addComponent(lineTypeComboBox, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)))
                                .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                    .addComponent(stkattr1IdLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(stkattr1IdTextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                                    .addGap(2, 2, 2)
                                    .addComponent(stkattr1TextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                                    .addGap(2, 2, 2)
                                    .addComponent(stkattr1DtlNameTextField, GroupLayout.DEFAULT_SIZE, 65, Short.MAX_VALUE)
                                    .addGap(2, 2, 2)
                                    .addComponent(stkattr1LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                                .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                    .addComponent(stkattr5IdLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(stkattr5IdTextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                                    .addGap(2, 2, 2)
                                    .addComponent(stkattr5TextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                                    .addGap(2, 2, 2)
                                    .addComponent(stkattr5DtlNameTextField, GroupLayout.DEFAULT_SIZE, 65, Short.MAX_VALUE)
                                    .addGap(2, 2, 2)
                                    .addComponent(stkattr5LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                                .addGroup(GroupLayout.Alignment.TRAILING, basicInformationPanelLayout.createSequentialGroup()
                                    .addComponent(stkattr3IdLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                    .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                    .addComponent(stkattr3IdTextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                                    .addGap(2, 2, 2)
                                    .addComponent(stkattr3TextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                                    .addGap(2, 2, 2)
                                    .addComponent(stkattr3DtlNameTextField, GroupLayout.DEFAULT_SIZE, 65, Short.MAX_VALUE)
                                    .addGap(2, 2, 2)
                                    .addComponent(stkattr3LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
                            .addGap(18, 18, 18)
                            .addGroup(basicInformationPanelLayout.createParallelGroup()
                                .addComponent(modelLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                .addComponent(stkIdLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                .addComponent(stkattr2IdLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                .addComponent(stkattr4IdLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                .addComponent(pointsLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addGroup(basicInformationPanelLayout.createParallelGroup()
                                .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                    .addComponent(pointsTextField, GroupLayout.PREFERRED_SIZE, 162, GroupLayout.PREFERRED_SIZE)
                                    .addContainerGap())
                                .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                    .addGroup(basicInformationPanelLayout.createParallelGroup()
                                        .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                            .addComponent(stkattr4IdTextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                                            .addGap(2, 2, 2)
                                            .addComponent(stkattr4TextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                                            .addGap(2, 2, 2)
                                            .addComponent(stkattr4DtlNameTextField, GroupLayout.DEFAULT_SIZE, 67, Short.MAX_VALUE)
                                            .addGap(2, 2, 2)
                                            .addComponent(stkattr4LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                                        .addGroup(GroupLayout.Alignment.TRAILING, basicInformationPanelLayout.createSequentialGroup()
                                            .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                                                .addComponent(stkIdTextField, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 231, Short.MAX_VALUE)
                                                .addComponent(modelTextField, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 231, Short.MAX_VALUE)
                                                .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                                    .addComponent(stkattr2IdTextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                                                    .addGap(2, 2, 2)
                                                    .addComponent(stkattr2TextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                                                    .addGap(2, 2, 2)
                                                    .addComponent(stkattr2dtlNameTextField, GroupLayout.DEFAULT_SIZE, 67, Short.MAX_VALUE)))
                                            .addGap(2, 2, 2)
                                            .addComponent(stkattr2LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
                                    .addGap(2, 2, 2))))
                );
                // Six rows of 23 pixels with 2-pixel gaps, 148 pixels in all: line type; PLU with
                // stock id; name with model; attributes 1 and 2; attributes 3 and 4; attribute 5
                // with points. Putting two widgets in one row group is what sets them side by
                // side.
                basicInformationPanelLayout.setVerticalGroup(
                    basicInformationPanelLayout.createParallelGroup()
                        .addGroup(basicInformationPanelLayout.createSequentialGroup()
                            .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                .addComponent(lineTypeComboBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(lineTypeLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                            .addGap(2, 2, 2)
                            .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                .addComponent(pluIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(pluIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(pluIdLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(stkIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(stkIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                            .addGap(2, 2, 2)
                            .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                    .addComponent(namelTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(nameLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                    .addComponent(modelLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                    .addComponent(modelTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
                            .addGap(2, 2, 2)
                            .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                .addComponent(stkattr1IdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(stkattr1IdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(stkattr1TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(stkattr1DtlNameTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(stkattr1LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(stkattr2IdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(stkattr2IdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(stkattr2TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(stkattr2dtlNameTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(stkattr2LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                            .addGap(2, 2, 2)
                            .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                .addComponent(stkattr3IdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(stkattr3IdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(stkattr3TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(stkattr3DtlNameTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(stkattr3LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(stkattr4IdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(stkattr4IdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(stkattr4TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(stkattr4DtlNameTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(stkattr4LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                            .addGap(2, 2, 2)
                            .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                .addComponent(stkattr5IdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(stkattr5IdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(stkattr5TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(stkattr5DtlNameTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(stkattr5LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(pointsLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(pointsTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
                );
            }
            // Added to the container directly; postInit later passes it with the basic task pane
            // to assembleTaskPaneAndPanel.
            this.taskPaneContainer.add(this.basicInformationPanel);

            //======== logInformationPanel ========
            {
                this.logInformationPanel.setName("logInformationPanel");

                //---- createDateLabel ----
                this.createDateLabel.setFont(new Font("SansSerif", Font.BOLD, 12));
                this.createDateLabel.setHorizontalAlignment(SwingConstants.TRAILING);
                this.createDateLabel.setText("Create date:");
                this.createDateLabel.setMaximumSize(new Dimension(120, 23));
                this.createDateLabel.setMinimumSize(new Dimension(120, 23));
                this.createDateLabel.setName("createDateLabel");
                this.createDateLabel.setPreferredSize(new Dimension(120, 23));

                //---- createDateDatePicker ----
                this.createDateDatePicker.setFont(new Font("SansSerif", Font.PLAIN, 12));
                // Both date pickers are read-only, so create and last-update dates only ever come
                // from the entity.
                this.createDateDatePicker.setEditable(false);
                this.createDateDatePicker.setMaximumSize(new Dimension(150, 23));
                this.createDateDatePicker.setMinimumSize(new Dimension(150, 23));
                this.createDateDatePicker.setName("createDateDatePicker");
                this.createDateDatePicker.setPreferredSize(new Dimension(150, 23));

                //---- bind ----
                Binding binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this.componentBindingSource, ELProperty.create("${createDate}"), this.createDateDatePicker, BeanProperty.create("date"));
                // A new local named binding is declared because the one from the basic panel block
                // is out of scope here. The log block binds createDate, createUserId, lastupdate,
                // lastupdateUserId, recKey and timeStamp, all to read-only widgets.
                this.bindingGroup.addBinding(binding);

                //---- createUserIdLabel ----
                this.createUserIdLabel.setFont(new Font("SansSerif", Font.BOLD, 12));
                this.createUserIdLabel.setHorizontalAlignment(SwingConstants.RIGHT);
                this.createUserIdLabel.setText("Creator:");
                this.createUserIdLabel.setMaximumSize(new Dimension(120, 23));
                this.createUserIdLabel.setMinimumSize(new Dimension(120, 23));
                this.createUserIdLabel.setName("createUserIdLabel");
                this.createUserIdLabel.setPreferredSize(new Dimension(120, 23));

                //---- createUserIdTextField ----
                this.createUserIdTextField.setEditable(false);
                this.createUserIdTextField.setFont(new Font("SansSerif", Font.PLAIN, 12));
                this.createUserIdTextField.setMaximumSize(new Dimension(150, 23));
                this.createUserIdTextField.setMinimumSize(new Dimension(150, 23));
                this.createUserIdTextField.setName("createUserIdTextField");
                this.createUserIdTextField.setPreferredSize(new Dimension(150, 23));

                //---- bind ----
                binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this.componentBindingSource, ELProperty.create("${createUserId}"), this.createUserIdTextField, BeanProperty.create("text"));
                this.bindingGroup.addBinding(binding);

                //---- lastupdateLabel ----
                this.lastupdateLabel.setFont(new Font("SansSerif", Font.BOLD, 12));
                this.lastupdateLabel.setHorizontalAlignment(SwingConstants.TRAILING);
                this.lastupdateLabel.setText("Last update date:");
                this.lastupdateLabel.setMaximumSize(new Dimension(120, 23));
                this.lastupdateLabel.setMinimumSize(new Dimension(120, 23));
                this.lastupdateLabel.setName("lastupdateLabel");
                this.lastupdateLabel.setPreferredSize(new Dimension(120, 23));

                //---- lastupdateDatePicker ----
                this.lastupdateDatePicker.setFont(new Font("SansSerif", Font.PLAIN, 12));
                this.lastupdateDatePicker.setEditable(false);
                this.lastupdateDatePicker.setMaximumSize(new Dimension(150, 23));
                this.lastupdateDatePicker.setMinimumSize(new Dimension(150, 23));
                this.lastupdateDatePicker.setName("lastupdateDatePicker");
                this.lastupdateDatePicker.setPreferredSize(new Dimension(150, 23));

                //---- bind ----
                binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this.componentBindingSource, ELProperty.create("${lastupdate}"), this.lastupdateDatePicker, BeanProperty.create("date"));
                this.bindingGroup.addBinding(binding);

                //---- lastupdateUserIdLabel ----
                this.lastupdateUserIdLabel.setFont(new Font("SansSerif", Font.BOLD, 12));
                this.lastupdateUserIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
                this.lastupdateUserIdLabel.setText("Last update by:");
                this.lastupdateUserIdLabel.setMaximumSize(new Dimension(120, 23));
                this.lastupdateUserIdLabel.setMinimumSize(new Dimension(120, 23));
                this.lastupdateUserIdLabel.setName("lastupdateUserIdLabel");
                this.lastupdateUserIdLabel.setPreferredSize(new Dimension(120, 23));

                //---- lastupdateUserIdTextField ----
                this.lastupdateUserIdTextField.setEditable(false);
                this.lastupdateUserIdTextField.setFont(new Font("SansSerif", Font.PLAIN, 12));
                this.lastupdateUserIdTextField.setMaximumSize(new Dimension(150, 23));
                this.lastupdateUserIdTextField.setMinimumSize(new Dimension(150, 23));
                this.lastupdateUserIdTextField.setName("lastupdateUserIdTextField");
                this.lastupdateUserIdTextField.setPreferredSize(new Dimension(150, 23));

                //---- bind ----
                binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this.componentBindingSource, ELProperty.create("${lastupdateUserId}"), this.lastupdateUserIdTextField, BeanProperty.create("text"));
                this.bindingGroup.addBinding(binding);

                //---- redKeyLabel ----
                this.redKeyLabel.setFont(new Font("SansSerif", Font.BOLD, 12));
                this.redKeyLabel.setHorizontalAlignment(SwingConstants.TRAILING);
                this.redKeyLabel.setText("REC_KEY:");
                this.redKeyLabel.setMaximumSize(new Dimension(120, 23));
                this.redKeyLabel.setMinimumSize(new Dimension(120, 23));
                this.redKeyLabel.setName("redKeyLabe");
                this.redKeyLabel.setPreferredSize(new Dimension(120, 23));

                //---- redKeyTextField ----
                this.redKeyTextField.setEditable(false);
                this.redKeyTextField.setFont(new Font("SansSerif", Font.PLAIN, 12));
                this.redKeyTextField.setName("redKeyTextField");
                this.redKeyTextField.setPreferredSize(new Dimension(150, 23));

                //---- bind ----
                binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this.componentBindingSource, ELProperty.create("${recKey}"), this.redKeyTextField, BeanProperty.create("text"));
                // The key field, labelled REC_KEY above, binds the entity's recKey.
                this.bindingGroup.addBinding(binding);

                //---- timeStampLabel ----
                this.timeStampLabel.setFont(new Font("SansSerif", Font.BOLD, 12));
                this.timeStampLabel.setHorizontalAlignment(SwingConstants.TRAILING);
                this.timeStampLabel.setText("Time stamp:");
                this.timeStampLabel.setMaximumSize(new Dimension(120, 23));
                this.timeStampLabel.setMinimumSize(new Dimension(120, 23));
                this.timeStampLabel.setName("timeStampLabel");
                this.timeStampLabel.setPreferredSize(new Dimension(120, 23));

                //---- timeStampTextField ----
                this.timeStampTextField.setEditable(false);
                this.timeStampTextField.setFont(new Font("SansSerif", Font.PLAIN, 12));
                this.timeStampTextField.setName("timeStampTextField");
                this.timeStampTextField.setPreferredSize(new Dimension(150, 23));

                //---- bind ----
                binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this.componentBindingSource, ELProperty.create("${timeStamp}"), this.timeStampTextField, BeanProperty.create("text"));
                this.bindingGroup.addBinding(binding);

                GroupLayout logInformationPanelLayout = new GroupLayout(this.logInformationPanel);
                this.logInformationPanel.setLayout(logInformationPanelLayout);
                // Three label-and-field pairs per side: left labels 120 and fields 231, an
                // 18-pixel gap, right labels 145 and fields 231, then a fixed 25-pixel right
                // margin.
                logInformationPanelLayout.setHorizontalGroup(
                    logInformationPanelLayout.createParallelGroup()
                        .addGroup(logInformationPanelLayout.createSequentialGroup()
                            .addGroup(logInformationPanelLayout.createParallelGroup()
                                .addComponent(redKeyLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                .addComponent(createDateLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                .addComponent(lastupdateLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addGroup(logInformationPanelLayout.createParallelGroup()
                                .addComponent(redKeyTextField, GroupLayout.DEFAULT_SIZE, 231, Short.MAX_VALUE)
                                .addComponent(createDateDatePicker, GroupLayout.DEFAULT_SIZE, 231, Short.MAX_VALUE)
                                .addComponent(lastupdateDatePicker, GroupLayout.DEFAULT_SIZE, 231, Short.MAX_VALUE))
                            .addGap(18, 18, 18)
                            .addGroup(logInformationPanelLayout.createParallelGroup()
                                .addComponent(timeStampLabel, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE)
                                .addComponent(createUserIdLabel, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE)
                                .addComponent(lastupdateUserIdLabel, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE))
                            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                            .addGroup(logInformationPanelLayout.createParallelGroup()
                                .addComponent(lastupdateUserIdTextField, GroupLayout.DEFAULT_SIZE, 231, Short.MAX_VALUE)
                                .addComponent(createUserIdTextField, GroupLayout.DEFAULT_SIZE, 231, Short.MAX_VALUE)
                                .addComponent(timeStampTextField, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 231, Short.MAX_VALUE))
                            .addGap(25, 25, 25))
                );
                // Three 23-pixel rows with 2-pixel gaps, 73 pixels in all: key with time stamp,
                // create date with creator, last update with last updater.
                logInformationPanelLayout.setVerticalGroup(
                    logInformationPanelLayout.createParallelGroup()
                        .addGroup(logInformationPanelLayout.createSequentialGroup()
                            .addGap(0, 0, 0)
                            .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                .addComponent(redKeyTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(timeStampTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(timeStampLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(redKeyLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                            .addGap(2, 2, 2)
                            .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                .addComponent(createDateLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(createDateDatePicker, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(createUserIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(createUserIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                            .addGap(2, 2, 2)
                            .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                                .addComponent(lastupdateLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(lastupdateDatePicker, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(lastupdateUserIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                                .addComponent(lastupdateUserIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
                );
            }
            this.taskPaneContainer.add(this.logInformationPanel);
            // The scroll pane views the whole task-pane container, so both panes scroll together
            // when the window is shorter than they are.
            this.scrollPane.setViewportView(this.taskPaneContainer);
        }

        // The toolbar and scroll pane each prefer 800 pixels of width and stretch with the window.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup()
                .addComponent(this.recordNavigationToolBar, GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE)
                .addGroup(layout.createParallelGroup()
                    .addComponent(this.scrollPane, GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE))
        );
        // The toolbar and scroll pane sit in parallel vertical groups, not in one sequence. The
        // toolbar is followed by a gap of at least 625, while the scroll pane starts after a fixed
        // 28-pixel gap with a preferred height of 624. The scroll pane stays clear of the toolbar
        // only while the toolbar is at most 28 pixels tall. The preferred height is the larger of
        // toolbar height + 625 and 28 + 624 = 652.
        layout.setVerticalGroup(
            layout.createParallelGroup()
                .addGroup(layout.createSequentialGroup()
                    .addComponent(this.recordNavigationToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(625, Short.MAX_VALUE))
                .addGroup(layout.createParallelGroup()
                    .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                        .addGap(28, 28, 28)
                        .addComponent(this.scrollPane, GroupLayout.DEFAULT_SIZE, 624, Short.MAX_VALUE))
                ));
        // Sizes the window to the preferred sizes above, 800 wide; it comes last so every
        // component and layout is already in place.
        pack();
    }

}
