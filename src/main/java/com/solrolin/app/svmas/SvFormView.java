package com.solrolin.app.svmas;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.FieldValues;
import com.bririren.framework.LOVPicker;
import com.bririren.framework.View;
import com.bririren.persistence.lov.LOVBean;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The form of the stored-value dialogs: a labelled text field per value (read-only or editable, with
 * a picker where a list is given), OK and Cancel. Closing without OK leaves it cancelled.
 */
abstract class SvFormView extends View {

    private final ApplicationHome applicationHome;
    private final JPanel form = new JPanel(new GridLayout(0, 2, 4, 2));
    private final Map<String, JTextField> fields = new LinkedHashMap<String, JTextField>();
    private boolean cancelled = true;

    SvFormView(ApplicationHome applicationHome) {
        super.setLayout(new BorderLayout());
        this.applicationHome = applicationHome;
        JButton ok = new JButton("OK");
        JButton cancel = new JButton("Cancel");
        ok.addActionListener(e -> {
            try {
                check();
            } catch (IllegalArgumentException ex) {
                JOptionPane.showMessageDialog(this, ex.getMessage());
                return;
            }
            cancelled = false;
            cleanUpAndDisposeContainer();
        });
        cancel.addActionListener(e -> cleanUpAndDisposeContainer());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);
        add(form, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
    }

    /**
     * Adds the field, named "svmas.&lt;fieldName&gt;", showing the value.
     */
    protected void addField(String fieldName, Object value, boolean editable, LOVBean lovBean) {
        JTextField field = new JTextField(FieldValues.format(value), 16);
        field.setName("svmas." + fieldName);
        field.setEditable(editable);
        fields.put(fieldName, field);
        JPanel cell = new JPanel(new BorderLayout());
        cell.add(field, BorderLayout.CENTER);
        if (lovBean != null) {
            JButton pick = new JButton("...");
            pick.addActionListener(e -> {
                List<Vector<Object>> picked = LOVPicker.pick(this, lovBean, applicationHome.getOrgId(), false);
                if (!picked.isEmpty()) {
                    field.setText(FieldValues.format(picked.get(0).get(0)));
                }
            });
            cell.add(pick, BorderLayout.EAST);
        }
        form.add(new JLabel(Block.toLabel(fieldName), JLabel.RIGHT));
        form.add(cell);
    }

    /**
     * The field's trimmed text, or null when it is empty.
     */
    protected String text(String fieldName) {
        String text = fields.get(fieldName).getText().trim();
        return text.isEmpty() ? null : text;
    }

    /**
     * The field's date; a text that is no date is refused with a message.
     */
    protected Date date(String fieldName) {
        return (Date) FieldValues.parse(text(fieldName), Date.class);
    }

    /**
     * Refuses the entered values with a message before OK closes the dialog.
     */
    protected abstract void check();

    public boolean isCancelled() {
        return cancelled;
    }

    @Override
    public void cleanup() {
    }
}
