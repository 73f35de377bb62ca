/*
 * Lays out the shared frame of the filter wizard: a header with a large caption and a Total label
 * pair, a bordered central area that holds one step panel at a time, and a bottom bar. In the
 * bottom bar Gerar sits on the left, Voltar and Proximo in the middle, and Sair on the right. The
 * widgets are built in initComponents and reached only through the getters, which the helper uses
 * to set the caption, hide the total and wire the buttons.
 */
package br.com.elrelio.sgas.gui.form.report;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class FiltroListagemPanel extends javax.swing.JPanel {

	/** Creates new form FiltroListagemPanel */
	public FiltroListagemPanel() {
		initComponents();
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	@SuppressWarnings("unchecked")
	private void initComponents() {

		jPanel1 = new javax.swing.JPanel();
		jPanel2 = new javax.swing.JPanel();
		jLabel1 = new javax.swing.JLabel();
		jPanel4 = new javax.swing.JPanel();
		jLabel2 = new javax.swing.JLabel();
		jLabel3 = new javax.swing.JLabel();
		jPanel3 = new javax.swing.JPanel();
		jPanel6 = new javax.swing.JPanel();
		jPanel5 = new javax.swing.JPanel();
		jButton1 = new javax.swing.JButton();
		jButton2 = new javax.swing.JButton();
		jPanel7 = new javax.swing.JPanel();
		jButton5 = new javax.swing.JButton();
		jPanel8 = new javax.swing.JPanel();
		jButton3 = new javax.swing.JButton();

		// The black line border outlines the dialog, which is shown undecorated and has no frame
		// of its own.
		setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
		setPreferredSize(new java.awt.Dimension(750, 400));
		setLayout(new java.awt.BorderLayout());

		jPanel1.setLayout(new java.awt.BorderLayout());

		jPanel2.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT));

		jLabel1.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 18));
		jLabel1.setText("Caption");
		jPanel2.add(jLabel1);

		jPanel1.add(jPanel2, java.awt.BorderLayout.CENTER);

		jLabel2.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 12));
		jLabel2.setText("Total:");
		jPanel4.add(jLabel2);

		jLabel3.setText("00");
		jPanel4.add(jLabel3);

		jPanel1.add(jPanel4, java.awt.BorderLayout.EAST);

		add(jPanel1, java.awt.BorderLayout.PAGE_START);

		// The central area uses BorderLayout, so a step panel added without a constraint goes to
		// CENTER and fills it.
		jPanel3.setBorder(javax.swing.BorderFactory.createLineBorder(new java.awt.Color(0, 0, 0)));
		jPanel3.setLayout(new java.awt.BorderLayout());
		add(jPanel3, java.awt.BorderLayout.CENTER);

		// The bottom bar splits into three regions, which keeps Gerar and Sair at opposite edges
		// with the navigation buttons centred between them.
		jPanel6.setLayout(new java.awt.BorderLayout());

		jButton1.setText("<<Voltar");
		jButton1.setPreferredSize(new java.awt.Dimension(90, 23));
		jPanel5.add(jButton1);

		jButton2.setText("Proximo>>");
		jButton2.setPreferredSize(new java.awt.Dimension(90, 23));
		jPanel5.add(jButton2);

		jPanel6.add(jPanel5, java.awt.BorderLayout.CENTER);

		jButton5.setText("Gerar");
		jButton5.setPreferredSize(new java.awt.Dimension(90, 23));
		jPanel7.add(jButton5);

		jPanel6.add(jPanel7, java.awt.BorderLayout.LINE_START);

		jButton3.setText("Sair");
		jButton3.setPreferredSize(new java.awt.Dimension(90, 23));
		jPanel8.add(jButton3);

		jPanel6.add(jPanel8, java.awt.BorderLayout.EAST);

		add(jPanel6, java.awt.BorderLayout.SOUTH);
	}

	private javax.swing.JButton jButton1;
	private javax.swing.JButton jButton2;
	private javax.swing.JButton jButton3;
	private javax.swing.JButton jButton5;
	private javax.swing.JLabel jLabel1;
	private javax.swing.JLabel jLabel2;
	private javax.swing.JLabel jLabel3;
	private javax.swing.JPanel jPanel1;
	private javax.swing.JPanel jPanel2;
	private javax.swing.JPanel jPanel3;
	private javax.swing.JPanel jPanel4;
	private javax.swing.JPanel jPanel5;
	private javax.swing.JPanel jPanel6;
	private javax.swing.JPanel jPanel7;
	private javax.swing.JPanel jPanel8;

	/**
	 * Callers empty and refill this area on each step change.
	 */
	public JPanel getPanelPrincipal() {
		return jPanel3;
	}

	public JLabel getLbCaption() {
		return jLabel1;
	}

	/**
	 * The Total caption and its value are separate labels, so callers hide or update them one at a
	 * time.
	 */
	public JLabel getLbTotal() {
		return jLabel2;
	}

	public JLabel getLbTotal2() {
		return jLabel3;
	}

	/**
	 * Callers tell the buttons apart by comparing event sources with these getters, so each getter
	 * must keep returning the same button instance.
	 */
	public JButton getBtnSair() {
		return jButton3;
	}

	public JButton getBtnProximo() {
		return jButton2;
	}

	public JButton getBtnVoltar() {
		return jButton1;
	}

	public JButton getBtnGerar() {
		return jButton5;
	}
}
