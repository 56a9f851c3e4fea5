/*
 * A text field that opens its GeneralLov on a double click and takes the first column of the
 * picked row as its text. The organisation comes from the home variable at construction, and
 * setParaId narrows the rows.
 */
package com.solrolin.epblovext.ui;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;
import javax.swing.JTextField;

/**
 * A text field whose value a double click picks from its LOV.
 */
public class GeneralLovTextField extends JTextField {

    private final GeneralLov lov;

    public GeneralLovTextField(String lovId, ApplicationHomeVariable applicationHomeVariable) {
        lov = new GeneralLov(lovId, applicationHomeVariable.getHomeOrgId());
        setToolTipText("Double click to pick");
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Only a double click on an editable field picks; a read-only field keeps its
                // value.
                if (e.getClickCount() == 2 && isEditable()) {
                    Vector<Object> row = lov.pick(GeneralLovTextField.this);
                    if (row != null) {
                        setText(String.valueOf(row.get(0)));
                    }
                }
            }
        });
    }

    public void setParaId(String paraId) {
        lov.setParaId(paraId);
    }

    public GeneralLov getLov() {
        return lov;
    }
}
