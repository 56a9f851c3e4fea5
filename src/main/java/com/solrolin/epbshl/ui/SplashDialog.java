package com.solrolin.epbshl.ui;

/**
 * The splash dialog, a pioneer to the application main form. This form shows
 * application information when the application starts up.
 */
public class SplashDialog extends javax.swing.JDialog {

    /** Creates new form SplashDialog. */
    public SplashDialog(java.awt.Frame parent) {
        // Non-modal, so setVisible returns and startup can go on while the splash shows.
        super(parent, false);
        initComponents();
        // Set after pack so the dialog ends at the image's 480x360 whatever pack computed from the
        // null layout.
        setSize(480, 360);
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */

    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {
        stateLabel = new javax.swing.JLabel();
        progressLabel = new javax.swing.JLabel();
        iconLabel = new javax.swing.JLabel();

        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);

        setTitle("");
        setFocusable(false);
        setResizable(false);
        // Must come before pack, which makes the dialog displayable, after which setUndecorated
        // throws.
        setUndecorated(true);
        getContentPane().setLayout(null);

        stateLabel.setFont(new java.awt.Font("Tahoma", 0, 10));
        stateLabel.setForeground(new java.awt.Color(255, 255, 255));
        stateLabel.setText("Initializing");
        stateLabel.setName("stateLabel"); // NOI18N
        // Components added earlier paint above later ones, so the labels show over iconLabel's
        // image.
        getContentPane().add(stateLabel);
        stateLabel.setBounds(10, 293, 460, 13);

        progressLabel.setBackground(new java.awt.Color(204, 0, 0));
        progressLabel.setName("progressLabel"); // NOI18N
        progressLabel.setOpaque(true);
        getContentPane().add(progressLabel);
        // A 2 px bar that callers widen with setBounds to show progress, as main does with width
        // 90.
        progressLabel.setBounds(0, 310, 10, 2);

        iconLabel.setIcon(new javax.swing.ImageIcon(getClass().getResource(
                "/com/solrolin/epbshl/ui/resources/splash.jpg"))); // NOI18N
        iconLabel.setName("iconLabel");
        getContentPane().add(iconLabel);
        iconLabel.setBounds(0, 0, 480, 360);

        pack();
    }// </editor-fold>

    public static void main(String[] args) throws Throwable {
        final SplashDialog splashDialog = new SplashDialog(null);
        splashDialog.setLocationRelativeTo(null);
        splashDialog.setVisible(true);
        Thread.sleep(1000);
        splashDialog.progressLabel.setBounds(0,310,90,2);
    }

    // Variables declaration - do not modify
    public javax.swing.JLabel iconLabel;
    public javax.swing.JLabel progressLabel;
    public javax.swing.JLabel stateLabel;
    // End of variables declaration

}
