/*
 * Builds the consolidated BPA screen. A split pane holds the list of boletins on the left and the
 * detail lines on the right, and a bottom bar carries the shortcut legend and the Fechar button.
 * initComponents creates and arranges every component once, from the constructor. The getters hand
 * the buttons, tables and text fields to ListarBPACHelper_, which attaches all behaviour. Both
 * tables use DefaultTableModel subclasses whose editability is fixed per column, and four of the
 * six buttons start disabled.
 */
package br.com.elrelio.sgas.gui.form.bpa;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

public class ListarBPACPanel extends JPanel {

	/**
	 * The panel only stores this flag, starting at true, and exposes it through isValidacaoAtiva
	 * and setValidacaoAtiva.
	 */
	private boolean validacaoAtiva = true;
	private JButton jButton1;
	private JButton jButton2;
	private JButton jButton3;
	private JButton jButton4;
	private JButton jButton5;
	private JButton jButton6;
	private JLabel jLabel1;
	private JLabel jLabel2;
	private JLabel jLabel4;
	private JPanel jPanel1;
	private JPanel jPanel2;
	private JPanel jPanel3;
	private JPanel jPanel4;
	private JPanel jPanel5;
	private JPanel jPanel6;
	private JPanel jPanel7;
	private JScrollPane jScrollPane1;
	private JScrollPane jScrollPane2;
	private JSplitPane jSplitPane1;
	private JTextField jTextField1;
	private JTextField jTextField2;
	private JTable tbBoletim;
	private JTable tbDetalheBoletim;
	private JTextField txtFolha;

	public ListarBPACPanel() {
		initComponents();

	}

	/**
	 * Every component is constructed before any is configured, so the later add calls never see a
	 * null field.
	 */
	private void initComponents() {

		jPanel3 = new JPanel();
		jLabel4 = new JLabel();
		jPanel7 = new JPanel();
		jButton1 = new JButton();
		jSplitPane1 = new JSplitPane();
		jPanel1 = new JPanel();
		jScrollPane1 = new JScrollPane();
		tbBoletim = new JTable();
		jLabel1 = new JLabel();
		jPanel6 = new JPanel();
		jButton4 = new JButton();
		jButton5 = new JButton();
		jPanel2 = new JPanel();
		jScrollPane2 = new JScrollPane();
		tbDetalheBoletim = new JTable();
		jPanel4 = new JPanel();
		txtFolha = new JTextField();
		jLabel2 = new JLabel();
		jTextField1 = new JTextField();
		jTextField2 = new JTextField();
		jPanel5 = new JPanel();
		jButton6 = new JButton();
		jButton2 = new JButton();
		jButton3 = new JButton();
		setBorder(BorderFactory.createEtchedBorder());
		// This preferred size is what pack uses in the helper's show, before the frame is
		// maximized.
		setPreferredSize(new Dimension(800, 484));
		setLayout(new BorderLayout());

		jPanel3.setPreferredSize(new Dimension(407, 40));
		jPanel3.setLayout(new BorderLayout());

		// The legend matches the detail-table key listener in ListarBPACHelper_: F1 lists, F3 adds
		// a detail line, F4 saves and F8 repeats a line.
		jLabel4
				.setText("((F1)-Pesquisa/ (F3)-Nova Linha / (F4)-Grava / (F8)-Repete Linha )");
		jPanel3.add(jLabel4, BorderLayout.WEST);

		jPanel7.setLayout(new FlowLayout(FlowLayout.RIGHT));

		// getResource returns null when the image is not on the classpath, and ImageIcon then
		// throws NullPointerException, so every icon path here must exist for the panel to be
		// built.
		jButton1.setIcon(new ImageIcon(getClass().getResource(
				"/br/com/elrelio/sgas/gui/form/images/btnCancel.png")));
		jButton1.setText("Fechar");
		jButton1.setHorizontalTextPosition(SwingConstants.RIGHT);
		jButton1.setPreferredSize(new Dimension(100, 25));
		jPanel7.add(jButton1);

		jPanel3.add(jPanel7, BorderLayout.CENTER);

		add(jPanel3, BorderLayout.PAGE_END);

		// The left pane starts 300 pixels wide, and the user can still drag the divider.
		jSplitPane1.setDividerLocation(300);

		jPanel1.setBorder(BorderFactory.createEtchedBorder());
		jPanel1.setLayout(new BorderLayout());

		tbBoletim.setFont(new Font("Tahoma", Font.PLAIN, 12)); // NOI18N
		// Boletim list: only Seq. (column 0) is editable, and the other three columns are
		// read-only.
		tbBoletim.setModel(new DefaultTableModel(new Object[][] {

		}, new String[] {  "Seq.", "Qtde Linhas Preenchidas ",
				"Qtde de Procedimentos", "Total Valor Prévia" }) {
			boolean[] canEdit = new boolean[] { true,  false,
					false, false };

			// columnIndex is a model index and must stay below canEdit.length; a column added to
			// the header array needs a matching entry here, or this throws
			// ArrayIndexOutOfBoundsException.
			public boolean isCellEditable(int rowIndex, int columnIndex) {
				return canEdit[columnIndex];
			}
		});
		jScrollPane1.setViewportView(tbBoletim);

		jPanel1.add(jScrollPane1, BorderLayout.CENTER);

		jLabel1.setFont(new Font("Tahoma", Font.BOLD, 12)); // NOI18N
		jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
		jLabel1.setText("Boletins existentes no movimento");
		jLabel1.setPreferredSize(new Dimension(193, 50));
		jPanel1.add(jLabel1, BorderLayout.PAGE_START);

		jPanel6.setMinimumSize(new Dimension(100, 50));
		jPanel6.setPreferredSize(new Dimension(295, 40));

		jButton4.setIcon(new ImageIcon(getClass().getResource(
				"/br/com/elrelio/sgas/gui/form/images/btnNovo.png")));
		jButton4.setActionCommand("Novo");
		jButton4.setLabel("Novo");
		jPanel6.add(jButton4);

		jButton5.setIcon(new ImageIcon(getClass().getResource(
				"/br/com/elrelio/sgas/gui/form/images/btnExcluir.png")));
		jButton5.setText("Excluir");
		// The boletim-side Excluir (getBtnExcluirFolha) starts disabled, while the Novo button
		// beside it is enabled from the start.
		jButton5.setEnabled(false);
		jButton5.setPreferredSize(new Dimension(100, 25));
		jPanel6.add(jButton5);

		jPanel1.add(jPanel6, BorderLayout.PAGE_END);
		jSplitPane1.setLeftComponent(jPanel1);

		jPanel2.setBorder(BorderFactory.createEtchedBorder());
		jPanel2.setLayout(new BorderLayout());

		tbDetalheBoletim.setFont(new Font("Tahoma", Font.PLAIN, 12)); // NOI18N
		// Detail lines: Procedimento, CBO, Idade and Qtde (columns 1 to 4) are editable and
		// receive the custom editors the helper installs; Seq. and Valor Prévia are read-only.
		tbDetalheBoletim.setModel(new DefaultTableModel(new Object[][] {

		}, new String[] {  "Seq.", "Procedimento", "CBO",
				"Idade", "Qtde", "Valor Prévia" }) {
			boolean[] canEdit = new boolean[] { false, true, true,
					true, true, false };

			public boolean isCellEditable(int rowIndex, int columnIndex) {
				return canEdit[columnIndex];
			}
		});
		tbDetalheBoletim.setName("tblDetalhe"); // NOI18N
		// Columns cannot be dragged, so view positions stay equal to model positions for columns 0
		// to 5.
		tbDetalheBoletim.getTableHeader().setReorderingAllowed(false);
		jScrollPane2.setViewportView(tbDetalheBoletim);

		jPanel2.add(jScrollPane2, BorderLayout.CENTER);

		jPanel4.setPreferredSize(new java.awt.Dimension(505, 50));

		// txtFolha and the two fields below are read-only displays, and the helper hides all three
		// at construction.
		txtFolha.setEditable(false);

		jLabel2.setFont(new Font("Tahoma", Font.BOLD, 11)); // NOI18N
		jLabel2.setText("Detalhes");

		jTextField1.setEditable(false);

		jTextField2.setEditable(false);

		GroupLayout jPanel4Layout = new GroupLayout(
				jPanel4);
		jPanel4.setLayout(jPanel4Layout);
		// Horizontally the row runs: label, a 46 px gap, the procedure field fixed at 62 px, an 18
		// px gap and the CBO field fixed at 43 px. Then comes a gap that prefers 154 px and
		// absorbs all extra width, so txtFolha (18 px) stays pinned 4 px from the right edge.
		jPanel4Layout.setHorizontalGroup(jPanel4Layout
				.createParallelGroup(Alignment.LEADING)
				.addGroup(
						Alignment.TRAILING,
						jPanel4Layout
								.createSequentialGroup()
								.addContainerGap()
								.addComponent(jLabel2)
								.addGap(46, 46, 46)
								.addComponent(jTextField1,
										GroupLayout.PREFERRED_SIZE, 62,
										GroupLayout.PREFERRED_SIZE)
								.addGap(18, 18, 18)
								.addComponent(jTextField2,
										GroupLayout.PREFERRED_SIZE, 43,
										GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(ComponentPlacement.RELATED,
										154, Short.MAX_VALUE)
								.addComponent(txtFolha,
										GroupLayout.PREFERRED_SIZE, 18,
										GroupLayout.PREFERRED_SIZE).addGap(4, 4,
										4)));
		// Vertically all four components share one baseline row, followed by a bottom gap that
		// prefers 19 px and can grow.
		jPanel4Layout.setVerticalGroup(jPanel4Layout
				.createParallelGroup(Alignment.LEADING)
				.addGroup(
						jPanel4Layout
								.createSequentialGroup()
								.addContainerGap()
								.addGroup(
										jPanel4Layout
												.createParallelGroup(
														Alignment.BASELINE)
												.addComponent(jLabel2)
												.addComponent(jTextField2,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE)
												.addComponent(jTextField1,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE)
												.addComponent(txtFolha,
														GroupLayout.PREFERRED_SIZE,
														GroupLayout.DEFAULT_SIZE,
														GroupLayout.PREFERRED_SIZE))
								.addContainerGap(19, Short.MAX_VALUE)));

		jPanel2.add(jPanel4, BorderLayout.PAGE_START);

		jPanel5.setMinimumSize(new java.awt.Dimension(200, 30));
		jPanel5.setPreferredSize(new java.awt.Dimension(405, 40));

		jButton6.setIcon(new ImageIcon(getClass().getResource(
				"/br/com/elrelio/sgas/gui/form/images/btnNovo.png")));
		jButton6.setActionCommand("Novo");
		// The detail-side Novo, Gravar and Excluir all start disabled, and nothing in this class
		// enables them.
		jButton6.setEnabled(false);
		jButton6.setLabel("Novo");
		jPanel5.add(jButton6);

		jButton2.setIcon(new ImageIcon(getClass().getResource(
				"/br/com/elrelio/sgas/gui/form/images/btnSalvar.png")));
		jButton2.setText("Gravar");
		jButton2.setEnabled(false);
		jButton2.setPreferredSize(new Dimension(100, 25));
		jPanel5.add(jButton2);

		jButton3.setIcon(new ImageIcon(getClass().getResource(
				"/br/com/elrelio/sgas/gui/form/images/btnExcluir.png")));
		jButton3.setText("Excluir");
		jButton3.setEnabled(false);
		jButton3.setPreferredSize(new Dimension(100, 25));
		jPanel5.add(jButton3);

		jPanel2.add(jPanel5, BorderLayout.PAGE_END);
		jSplitPane1.setRightComponent(jPanel2);
		add(jSplitPane1, BorderLayout.CENTER);
	}

	/**
	 * @return Returns the btnFechar.
	 */
	public JButton getBtnSair() {
		return jButton1;
	}

	/**
	 * @return Returns the btnGravar.
	 */
	public JButton getBtnGravar() {
		return jButton2;
	}
	/**
	 * Returns the detail-side Excluir (jButton3); the boletim-side one is getBtnExcluirFolha.
	 */
	public JButton getBtnExcluir() {
		return jButton3;
	}
	/**
	 * @return Returns the btnNovaLinha.
	 */
	public JButton getBtnNovaLinha() {
		return jButton4;
	}
	
	/**
	 * @return Returns the btnExcluirFolha.
	 */
	public JButton getBtnExcluirFolha() {
		return jButton5;
	}
	/**
	 * Returns the detail-side Novo (jButton6); the boletim-side Novo is getBtnNovaLinha.
	 */
	public JButton getBtnNovaLinhaDetalhe() {
		return jButton6;
	}	
	/**
	 * jTextField1 and jTextField2 sit in the Detalhes header row at fixed widths of 62 and 43 px.
	 */
	public JTextField getTxtProcedimento() {
		return jTextField1;
	}	
	public JTextField getTxtCBO() {
		return jTextField2;
	}		

	public JTable getTbDetalheBoletim() {
		return tbDetalheBoletim;
	}

	public JTable getTbBoletim() {
		return tbBoletim;
	}
	public JTextField getTxtFolha() {
		return txtFolha;
	}	

	public boolean isValidacaoAtiva() {
		return validacaoAtiva;
	}

	public void setValidacaoAtiva(boolean validacaoAtiva) {
		this.validacaoAtiva = validacaoAtiva;
	}
}
