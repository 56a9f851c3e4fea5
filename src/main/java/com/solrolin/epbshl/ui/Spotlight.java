/*
 * Builds a compact search bar: a text field with a 23-pixel icon button to its right, between two
 * full-width labels above and below. Everything is created and placed once in the constructor
 * using a GroupLayout, and no text, listener or other behaviour is set up here.
 */
package com.solrolin.epbshl.ui;

public class Spotlight extends javax.swing.JPanel {

    /**
     * Creates new form Spotlight
     */
    public Spotlight() {
        // All child fields stay null until this call, so it must run before anything touches them.
        initComponents();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // The components are created first because the layout groups below refer to these
        // instances.
        dualLabel1 = new javax.swing.JLabel();
        searchTextField = new javax.swing.JTextField();
        searchButton = new javax.swing.JButton();
        dualLabel2 = new javax.swing.JLabel();

        setName("Form"); // NOI18N

        dualLabel1.setName("dualLabel1"); // NOI18N

        searchTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        searchTextField.setName("searchTextField"); // NOI18N
        // A preferred width of 120 matches the width given in the horizontal group, where a
        // maximum of Short.MAX_VALUE lets this field take up any extra width.
        searchTextField.setPreferredSize(new java.awt.Dimension(120, 23));

        searchButton.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        searchButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/epbshl/ui/resources/spotlight2.png"))); // NOI18N
        // The minimum, preferred and maximum sizes are all 23 by 23, and the layout also pins it
        // to its preferred size, so the button stays square.
        searchButton.setMaximumSize(new java.awt.Dimension(23, 23));
        searchButton.setMinimumSize(new java.awt.Dimension(23, 23));
        searchButton.setName("searchButton"); // NOI18N
        searchButton.setPreferredSize(new java.awt.Dimension(23, 23));

        dualLabel2.setName("dualLabel2"); // NOI18N

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // The row is a container gap, the field, a fixed 2-pixel gap, the button, then another
        // container gap; both labels are in parallel with it, prefer 165 pixels and can stretch to
        // any width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(searchTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 120, Short.MAX_VALUE)
                .addGap(2, 2, 2)
                .addComponent(searchButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .addComponent(dualLabel2, javax.swing.GroupLayout.DEFAULT_SIZE, 165, Short.MAX_VALUE)
            .addComponent(dualLabel1, javax.swing.GroupLayout.DEFAULT_SIZE, 165, Short.MAX_VALUE)
        );
        // The column is dualLabel1 with height 0, a 5-pixel gap, the field and button centred in a
        // 23-pixel row, a 4-pixel gap, then dualLabel2 at its own height, so the panel is 32
        // pixels plus that height.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(dualLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 0, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(5, 5, 5)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(searchTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(searchButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(4, 4, 4)
                .addComponent(dualLabel2))
        );
    }// </editor-fold>//GEN-END:initComponents


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel dualLabel1;
    private javax.swing.JLabel dualLabel2;
    private javax.swing.JButton searchButton;
    private javax.swing.JTextField searchTextField;
    // End of variables declaration//GEN-END:variables

}
