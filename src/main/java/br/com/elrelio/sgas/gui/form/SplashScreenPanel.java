/*
 * Lays out one centered label showing a splash image from the classpath, fixed at 500x350 in the
 * BorderLayout center. getLbStatus returns that label, and any text set on it is drawn centered
 * over the image.
 */
package br.com.elrelio.sgas.gui.form;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class SplashScreenPanel extends JPanel {

    private JLabel jLabel1;

    public SplashScreenPanel() {
        initComponents();
    }

    private void initComponents() {

        jLabel1 = new JLabel();

        setLayout(new java.awt.BorderLayout());

        jLabel1.setBackground(new java.awt.Color(204, 204, 204));
        jLabel1.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 14)); // NOI18N
        jLabel1.setForeground(new java.awt.Color(0, 51, 255));
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        // getResource returns null if the image is not on the classpath, and ImageIcon then throws
        // NullPointerException, so the panel cannot be constructed.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/splashScreen.png"))); // NOI18N
        jLabel1.setHorizontalTextPosition(SwingConstants.CENTER);
        jLabel1.setMaximumSize(new java.awt.Dimension(500, 350));
        jLabel1.setMinimumSize(new java.awt.Dimension(500, 350));
        // Minimum, maximum and preferred sizes are all 500x350, so pack in the helper sizes the
        // window to exactly that.
        jLabel1.setPreferredSize(new java.awt.Dimension(500, 350));
        add(jLabel1, BorderLayout.CENTER);
    }

    /**
     * Returns the label created in initComponents; it is non-null once construction finishes.
     */
    public JLabel getLbStatus() {
        return jLabel1;
    }

}
