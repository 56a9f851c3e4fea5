package com.solrolin.app.doccontrol;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.View;
import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.pst.entity.DocCheckout;
import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * The check-out scanning dialog: each document scanned (its application code and record key) is
 * recorded as taken out, a new DocCheckout row with status 'O' for the session's user and
 * location. A document already out is refused. The log lists what each scan did.
 */
public class DocScanningChkoutView extends View {

    public static final Character STATUS_OUT = 'O';
    public static final Character STATUS_IN = 'I';

    protected final ApplicationHome applicationHome;
    private final JTextField appCodeField = new JTextField(12);
    private final JTextField docRecKeyField = new JTextField(12);
    private final JTextArea log = new JTextArea(10, 40);

    public DocScanningChkoutView(ApplicationHome applicationHome) {
        super.setLayout(new BorderLayout());
        this.applicationHome = applicationHome;
        appCodeField.setName("appCode");
        docRecKeyField.setName("docRecKey");
        log.setEditable(false);
        JButton scanButton = new JButton("OK");
        scanButton.setName("scan");
        scanButton.addActionListener(e -> scan());
        // A scanner ends its code with Enter.
        docRecKeyField.addActionListener(e -> scan());
        JPanel fields = new JPanel(new GridLayout(2, 2, 4, 4));
        fields.add(new JLabel("App Code"));
        fields.add(appCodeField);
        fields.add(new JLabel("Doc Rec Key"));
        fields.add(docRecKeyField);
        JPanel top = new JPanel(new BorderLayout());
        top.add(fields, BorderLayout.CENTER);
        top.add(scanButton, BorderLayout.EAST);
        add(top, BorderLayout.NORTH);
        add(new JScrollPane(log), BorderLayout.CENTER);
    }

    private void scan() {
        String appCode = appCodeField.getText().trim().toUpperCase();
        String docRecKey = docRecKeyField.getText().trim();
        String result;
        try {
            result = appCode.isEmpty() ? "Enter the app code" : scan(appCode, new BigDecimal(docRecKey));
        } catch (NumberFormatException ex) {
            result = "Not a record key: " + docRecKey;
        }
        log.append(appCode + " " + docRecKey + ": " + result + "\n");
        docRecKeyField.setText("");
        docRecKeyField.requestFocusInWindow();
    }

    /**
     * Records the document as taken out; returns what was done.
     */
    public String scan(String appCode, BigDecimal docRecKey) {
        if (findOut(appCode, docRecKey) != null) {
            return "already checked out";
        }
        DocCheckout docCheckout = new DocCheckout();
        docCheckout.setAppCode(appCode);
        docCheckout.setDocRecKey(docRecKey);
        docCheckout.setDocDate(BusinessUtility.today());
        docCheckout.setLocId(applicationHome.getLocId());
        docCheckout.setUserId(applicationHome.getUserId());
        docCheckout.setStatusFlg(STATUS_OUT);
        LocalPersistence.merge(Collections.singletonList(docCheckout));
        return "checked out";
    }

    /**
     * The document's check-out that is still open, null when it is not out.
     */
    protected DocCheckout findOut(String appCode, BigDecimal docRecKey) {
        List<Object> rows = LocalPersistence.getResultList(DocCheckout.class,
                "SELECT * FROM DOC_CHECKOUT WHERE APP_CODE = ? AND DOC_REC_KEY = ? AND STATUS_FLG = ?",
                new Object[]{appCode, docRecKey, STATUS_OUT.toString()});
        return rows.isEmpty() ? null : (DocCheckout) rows.get(0);
    }

    @Override
    public void cleanup() {
    }
}
