package com.solrolin.epbtls;

import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epblovext.ui.GeneralLovButton;
import com.solrolin.epbtls.internal.AllInOneInputVerifierWrapper;
import com.solrolin.epbtls.internal.GeneralSearchHotKeyExecutor;
import com.solrolin.epbtls.internal.QueryHotKeyExecutor;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

/**
 * Functions added to screens: the query hot key (F5), the general search (the "More" button and
 * F3: a condition the user builds over the columns of a table) and the check of a field against
 * its LOV.
 */
public class EpbFunctionProvider {

    public static final String[] OPERATORS = {"=", "<>", ">", ">=", "<", "<=", "LIKE"};
    private static final int CONDITION_ROWS = 4;

    /**
     * The script generation the window would offer; this program has no scripts to generate, so
     * nothing is installed.
     */
    public static void provideScriptGenerationFunctionFor(Object window, Object options) {
    }

    public static void provideQueryHotKey(Component application, JPanel mainPanel, JButton queryButton, final QueryHotKeyExecutor queryHotKeyExecutor) {
        bindKey(mainPanel, KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0), "query", () -> queryHotKeyExecutor.executeQuery());
    }

    /**
     * The More button (and F3 in the model's table) asks for conditions over the table's
     * columns and runs the executor with them joined by AND.
     */
    public static void provideGeneralSearchHotKey(EpbTableModel epbTableModel, final String tableName, JButton moreButton, final GeneralSearchHotKeyExecutor generalSearchHotKeyExecutor) {
        Runnable search = () -> {
            String condition = askCondition(moreButton, tableName);
            if (condition != null) {
                generalSearchHotKeyExecutor.executeGeneralSearch(condition);
            }
        };
        if (moreButton.getText() == null || moreButton.getText().isEmpty()) {
            moreButton.setText("...");
        }
        moreButton.addActionListener(e -> search.run());
        bindKey(epbTableModel.getTable(), KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0), "generalSearch", search);
    }

    private static void bindKey(JComponent component, KeyStroke keyStroke, String name, final Runnable runnable) {
        component.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(keyStroke, name);
        component.getActionMap().put(name, new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                runnable.run();
            }
        });
    }

    private static String askCondition(Component parent, String tableName) {
        List<String> columns = new ArrayList<String>();
        LocalPersistence.getResultRows("SELECT * FROM " + tableName + " WHERE 1 = 0", new Object[0], columns);
        columns.replaceAll(String::toUpperCase);
        columns.add(0, "");
        JPanel panel = new JPanel(new GridLayout(CONDITION_ROWS + 1, 3, 4, 4));
        panel.add(new JLabel("Column"));
        panel.add(new JLabel("Operator"));
        panel.add(new JLabel("Value"));
        List<String[]> conditions = new ArrayList<String[]>();
        List<JComponent[]> fields = new ArrayList<JComponent[]>();
        for (int i = 0; i < CONDITION_ROWS; i++) {
            JComponent[] row = {new JComboBox<String>(columns.toArray(new String[0])), new JComboBox<String>(OPERATORS), new JTextField(12)};
            for (JComponent field : row) {
                panel.add(field);
            }
            fields.add(row);
        }
        if (JOptionPane.showConfirmDialog(parent, panel, "More", JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
            return null;
        }
        for (JComponent[] row : fields) {
            conditions.add(new String[]{(String) ((JComboBox) row[0]).getSelectedItem(), (String) ((JComboBox) row[1]).getSelectedItem(), ((JTextField) row[2]).getText()});
        }
        return buildCondition(conditions);
    }

    /**
     * The conditions {column, operator, value} with a column joined by AND, each value as a
     * parameter; "" when there is none.
     */
    public static String buildCondition(List<String[]> conditions) {
        List<String> clauses = new ArrayList<String>();
        for (String[] condition : conditions) {
            if (condition[0] != null && !condition[0].isEmpty() && java.util.Arrays.asList(OPERATORS).contains(condition[1])) {
                clauses.add(condition[0] + " " + condition[1] + " " + EpbApplicationUtility.toParameter(condition[2]));
            }
        }
        return String.join(" AND ", clauses);
    }

    /**
     * The field accepts only an empty text or a value its LOV lists.
     */
    public static void provideValidateFromListFunctionFor(final JTextField textField, final GeneralLovButton generalLovButton) {
        textField.setInputVerifier(new AllInOneInputVerifierWrapper(null) {
            @Override
            public boolean selfishVerify(JComponent input) {
                return !textField.isEditable() || textField.getText().isEmpty() || generalLovButton.getLov().validateFromResultList(textField.getText());
            }
        });
    }
}
