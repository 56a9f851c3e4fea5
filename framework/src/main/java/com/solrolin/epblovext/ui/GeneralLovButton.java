/*
 * Copies a row the user picks from a GeneralLov into up to four text fields. setSpecifiedLovId
 * builds the GeneralLov from the organisation and parameter set so far. Later parameter changes
 * reach it through setSpecifiedParaId, and getLov refreshes its organisation before each pick.
 */
package com.solrolin.epblovext.ui;

import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JTextField;

/**
 * A button that picks a row of its LOV and puts the row's values into the text fields given for
 * positions 1 to 4.
 */
public class GeneralLovButton extends JButton {

    /**
     * Index i holds the field for position i + 1; an unset position stays null and is skipped.
     */
    private final JTextField[] textFields = new JTextField[4];
    private GeneralLov lov;
    private String specifiedOrgId;
    private String specifiedParaId;

    public GeneralLovButton() {
        addActionListener(e -> {
            Vector<Object> row = getLov().pick(this);
            // The loop stops at the shorter of the four fields and the row, so a two-column row
            // fills only positions 1 and 2; a cancelled pick (null row) fills nothing.
            for (int i = 0; row != null && i < textFields.length && i < row.size(); i++) {
                if (textFields[i] != null) {
                    // A null value becomes an empty text.
                    textFields[i].setText(row.get(i) == null ? "" : row.get(i).toString());
                }
            }
        });
    }

    public void setCharset(String charset) {
    }

    public void setSpecifiedLocId(String specifiedLocId) {
    }

    public void setSpecifiedOrgId(String specifiedOrgId) {
        this.specifiedOrgId = specifiedOrgId;
    }

    public void setSpecifiedLovId(String specifiedLovId) {
        lov = new GeneralLov(specifiedLovId, specifiedOrgId);
        lov.setParaId(specifiedParaId);
    }

    public String getSpecifiedParaId() {
        return specifiedParaId;
    }

    /**
     * Limits the list to the rows of the parameter (a bound property).
     */
    public void setSpecifiedParaId(String specifiedParaId) {
        String old = this.specifiedParaId;
        this.specifiedParaId = specifiedParaId;
        if (lov != null) {
            lov.setParaId(specifiedParaId);
        }
        // Listeners get the old and new parameter id; Swing sends no event when both are equal and
        // non-null.
        firePropertyChange("specifiedParaId", old, specifiedParaId);
    }

    public GeneralLov getLov() {
        lov.setOrgId(specifiedOrgId);
        return lov;
    }

    public void setTextFieldForValueAtPosition1(JTextField textField) {
        textFields[0] = textField;
    }

    public void setTextFieldForValueAtPosition2(JTextField textField) {
        textFields[1] = textField;
    }

    public void setTextFieldForValueAtPosition3(JTextField textField) {
        textFields[2] = textField;
    }

    public void setTextFieldForValueAtPosition4(JTextField textField) {
        textFields[3] = textField;
    }
}
