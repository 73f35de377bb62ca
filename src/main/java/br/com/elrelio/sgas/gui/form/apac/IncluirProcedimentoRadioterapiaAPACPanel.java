/*
 * Builds a Swing form panel for radiotherapy procedure data and hands its controls to callers
 * through getters. The constructor runs initComponents once. That method creates every control,
 * arranges three bordered sub-panels with GroupLayout, and places them and a few loose controls at
 * fixed pixel positions on panelPrincipal. It then wraps panelPrincipal in a scroll pane that
 * fills the BorderLayout centre. The panel keeps no data of its own: values are read and written
 * through the returned controls, and no listeners are added here. limpa walks panelPrincipal
 * recursively to blank text fields and date pickers, but it does not reset combo box selections.
 */
package br.com.elrelio.sgas.gui.form.apac;

import br.com.elrelio.sgas.gui.componente.JTextFieldDate;
import br.com.elrelio.sgas.gui.componente.JTextFieldNumber;
import br.com.elrelio.sgas.gui.componente.JTextFieldTexto;
import br.com.elrelio.sgas.gui.componente.JTextFieldTextoPequeno;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXDatePicker;

/**
 * The panel has only one construction path, the no-argument constructor. All controls exist as
 * soon as it returns, so the getters never return null after construction.
 */
public class IncluirProcedimentoRadioterapiaAPACPanel extends javax.swing.JPanel {

	
	/**
	 * Every field is assigned inside initComponents, so calling any getter or limpa before this
	 * line has run would see null fields.
	 */
	public IncluirProcedimentoRadioterapiaAPACPanel() {
		initComponents();
	}

	/**
	 * The method must run exactly once. Each call allocates fresh controls and adds another scroll
	 * pane to this BorderLayout panel, and BorderLayout shows only the last component added to
	 * CENTER. The method works in a fixed order: create the controls, configure the texts, icons
	 * and models, build each sub-panel's layout, place the sub-panels on panelPrincipal, then put
	 * panelPrincipal into the scroll pane.
	 */
	private void initComponents() {
		        
                // The scroll pane is the only child of this panel. It lets the fixed 930x260 form
                // scroll when the surrounding container is smaller.
                scrollPane                    = new javax.swing.JScrollPane(); 
                
		// The concrete field classes (date, number, text, small-text) are all assigned to
		// JTextField fields, so they are JTextField subclasses. That is why limpa and the getters
		// can treat them uniformly.
		panelPrincipal                = new javax.swing.JPanel();
		panelTratamentoAnterior       = new javax.swing.JPanel();
		lblTratamento1                = new javax.swing.JLabel();
		lblTratamento2                = new javax.swing.JLabel();
		lblTratamento3                = new javax.swing.JLabel();
		txtDt1                        = new JTextFieldDate();
		txtDt2                        = new JTextFieldDate();
		txtDt3                        = new JTextFieldDate();
		lblDataInicio                 = new javax.swing.JLabel();
		lblCid                        = new javax.swing.JLabel();
		txtCid1                       = new JTextFieldTexto();
		txtCid2                       = new JTextFieldTexto();
		txtCid3                       = new JTextFieldTexto();
		btnCid1                       = new javax.swing.JButton();
		btnCid2                       = new javax.swing.JButton();
		btnCid3                       = new javax.swing.JButton();
		panelDiagnostico              = new javax.swing.JPanel();
		lblLinfonodos                 = new javax.swing.JLabel();
		lblEstadio                    = new javax.swing.JLabel();
		lblGrau                       = new javax.swing.JLabel();
		lblDtDiag                     = new javax.swing.JLabel();
		lblContTratamento             = new javax.swing.JLabel();
		lblDtInicioTratamento         = new javax.swing.JLabel();
		lblFinalidade                 = new javax.swing.JLabel();
		cmbLinfonodos                 = new javax.swing.JComboBox<>();
		cmbContTratamento             = new javax.swing.JComboBox<>();
		txtEstagio                    = new JTextFieldNumber(1);
		lblIntervaloEstagio           = new javax.swing.JLabel();
		txtGrau                       = new JTextFieldTextoPequeno();
		txtDtDiag                     = new JTextFieldDate();
		txtDtInicioTratamento         = new JTextFieldDate();
		cmbFinalidade                 = new javax.swing.JComboBox<>();
		panelCampos                   = new javax.swing.JPanel();
		lblCidAreaIrradiada           = new javax.swing.JLabel();
		txtCidAreaIrradiada1          = new JTextFieldTexto();
		lblNumCampo                   = new javax.swing.JLabel();
		lblDtInicio                   = new javax.swing.JLabel();
		lblDtFim                      = new javax.swing.JLabel();
		txtDtFim1                     = new JTextFieldDate();
		txtDtInicio1                  = new JTextFieldDate();
		txtNumCampo1                  = new JTextFieldTextoPequeno();
		txtDtInicio2                  = new JTextFieldDate();
		txtDtInicio3                  = new JTextFieldDate();
		txtDtFim2                     = new JTextFieldDate();
		txtDtFim3                     = new JTextFieldDate();
		txtNumCampo2                  = new JTextFieldTextoPequeno();
		txtNumCampo3                  = new JTextFieldTextoPequeno();
		txtCidAreaIrradiada2          = new JTextFieldTexto();
		txtCidAreaIrradiada3          = new JTextFieldTexto();
		btnCidIrradiada1              = new javax.swing.JButton();
		btnCidIrradiada2              = new javax.swing.JButton();
		btnCidIrradiada3              = new javax.swing.JButton();
		lblCidTopografia              = new javax.swing.JLabel();
		txtCidTopografia              = new JTextFieldTexto();
		btnCid7                       = new javax.swing.JButton();

		// BorderLayout is used so the scroll pane added at the end of this method stretches to
		// fill the whole panel.
		setLayout(new java.awt.BorderLayout());

		panelPrincipal.setBorder(javax.swing.BorderFactory.createEtchedBorder());
		// A null layout reports no preferred size of its own, so this explicit size is what the
		// scroll pane uses to decide when to show scrollbars. The width of 930 matches the right
		// edge of panelDiagnostico (370 + 560). The height of 260 leaves 10 pixels below
		// panelCampos, which ends at 140 + 110 = 250.
		panelPrincipal.setPreferredSize(new java.awt.Dimension(930, 260));
		// With a null layout, every child of panelPrincipal must get explicit bounds through
		// setBounds. A child added without them has zero size and is invisible.
		panelPrincipal.setLayout(null);

		// Only this sub-panel has a titled border; the other two use etched borders. The title
		// takes some of the 140-pixel height that is fixed later by setBounds.
		panelTratamentoAnterior.setBorder(javax.swing.BorderFactory.createTitledBorder("Tratamento anterior"));

		lblTratamento1.setText("1º"); 

		lblTratamento2.setText("2º"); 

		lblTratamento3.setText("3º"); 

		lblDataInicio.setText("Data início"); 

		lblCid.setText("CID"); 
		
		// These names give the three treatment CID fields distinct identifiers that getName can
		// read back. Nothing in this class reads them.
		txtCid1.setName("txtCid_1");
		txtCid2.setName("txtCid_2");
		txtCid3.setName("txtCid_3");

		// getResource returns null if the image is not on the classpath, and the ImageIcon
		// constructor then throws, so construction of the whole panel fails. The same resource
		// path is loaded separately for each of the seven find buttons.
		btnCid1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); 
		// Making the button non-focusable means Tab moves straight from one text field to the next
		// and skips the find buttons.
		btnCid1.setFocusable(false);

		btnCid2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); 
		btnCid2.setFocusable(false);
		
		btnCid3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); 
		btnCid3.setFocusable(false);

		// Each GroupLayout is bound to exactly one container, and setLayout must install that same
		// instance. Every component named in the groups is then added to that container
		// automatically.
		javax.swing.GroupLayout layoutTratamentoAnterior = new javax.swing.GroupLayout(panelTratamentoAnterior);
		panelTratamentoAnterior.setLayout(layoutTratamentoAnterior);
		// Columns run left to right: ordinal labels, dates at 78 pixels, CID fields, then 24-pixel
		// find buttons. The CID group is non-resizable, so txtCid2 and txtCid3 stretch to the 225
		// pixels fixed for txtCid1. The header row is a separate branch: a 4-pixel gap, "Data
		// início", a 40-pixel gap, then "CID", placed roughly above the date and CID columns.
		layoutTratamentoAnterior.setHorizontalGroup(
			layoutTratamentoAnterior.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(layoutTratamentoAnterior.createSequentialGroup()
					.addGroup(layoutTratamentoAnterior.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addGroup(layoutTratamentoAnterior.createSequentialGroup()
							.addGroup(layoutTratamentoAnterior.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
								.addComponent(lblTratamento1)
								.addComponent(lblTratamento2)
								.addComponent(lblTratamento3))
							.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
							.addGroup(layoutTratamentoAnterior.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
								.addComponent(txtDt1, javax.swing.GroupLayout.PREFERRED_SIZE, 78, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addComponent(txtDt2, javax.swing.GroupLayout.PREFERRED_SIZE, 78, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addComponent(txtDt3, javax.swing.GroupLayout.PREFERRED_SIZE, 78, javax.swing.GroupLayout.PREFERRED_SIZE))
							.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
							.addGroup(layoutTratamentoAnterior.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
								.addComponent(txtCid3)
								.addComponent(txtCid2)
								.addComponent(txtCid1, javax.swing.GroupLayout.PREFERRED_SIZE, 225, javax.swing.GroupLayout.PREFERRED_SIZE))
							.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
							.addGroup(layoutTratamentoAnterior.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
								.addGroup(layoutTratamentoAnterior.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
									.addComponent(btnCid1, javax.swing.GroupLayout.PREFERRED_SIZE, 24, javax.swing.GroupLayout.PREFERRED_SIZE)
									.addComponent(btnCid2, javax.swing.GroupLayout.PREFERRED_SIZE, 24, javax.swing.GroupLayout.PREFERRED_SIZE))
								.addComponent(btnCid3, javax.swing.GroupLayout.PREFERRED_SIZE, 24, javax.swing.GroupLayout.PREFERRED_SIZE)))
						.addGroup(layoutTratamentoAnterior.createSequentialGroup()
							.addGap(4, 4, 4)
							.addComponent(lblDataInicio)
							.addGap(40, 40, 40)
							.addComponent(lblCid)))
					.addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);
		// Each row is centre-aligned, so label, date, CID field and 20-pixel-high button line up.
		// The fields keep their own preferred height.
		layoutTratamentoAnterior.setVerticalGroup(
			layoutTratamentoAnterior.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(layoutTratamentoAnterior.createSequentialGroup()
					.addGroup(layoutTratamentoAnterior.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addComponent(lblDataInicio)
						.addComponent(lblCid))
					.addGap(7, 7, 7)
					.addGroup(layoutTratamentoAnterior.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
						.addComponent(lblTratamento1)
						.addComponent(txtDt1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addComponent(txtCid1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addComponent(btnCid1, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
					.addGroup(layoutTratamentoAnterior.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
						.addComponent(lblTratamento2)
						.addComponent(txtDt2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addComponent(txtCid2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addComponent(btnCid2, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
					.addGroup(layoutTratamentoAnterior.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
						.addComponent(lblTratamento3)
						.addComponent(txtDt3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addComponent(txtCid3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addComponent(btnCid3, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
					.addContainerGap(21, Short.MAX_VALUE))
		);

		// panelPrincipal has a null layout, so adding the sub-panel is not enough to show it; the
		// setBounds call that follows is required.
		panelPrincipal.add(panelTratamentoAnterior);
		// The sub-panel spans x 1 to 371 and y 2 to 142. Its GroupLayout arranges the rows inside
		// this fixed box rather than the box growing to fit them.
		panelTratamentoAnterior.setBounds(1, 2, 370, 140);

		panelDiagnostico.setBorder(javax.swing.BorderFactory.createEtchedBorder());

		lblLinfonodos.setText("Linfonodos Reg. Invadidos:"); 

		lblEstadio.setText("Estadio UICC:"); 

		lblGrau.setText("Grau Histopatologico:"); 

		lblDtDiag.setText("Dt. Diag. Cito/Histopatologico:"); 

		lblContTratamento.setText("Continuação do tratamento:"); 

		lblDtInicioTratamento.setText("Dt. Início Tratamento Solicitado:"); 

		lblFinalidade.setText("Finalidade:"); 

		// The first entry is blank spaces, so a new form starts with a blank selection in each
		// combo. The entries are plain strings, and callers get these exact strings back from
		// getSelectedItem.
		cmbLinfonodos.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "    ", "Sim", "Não", "N.Aval." })); 

		// This model has the same blank-first layout as the lymph node combo but without the
		// "N.Aval." option. Its selected index is 0 blank, 1 "Sim", 2 "Não".
		cmbContTratamento.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "   ", "Sim", "Não" })); 

		// This label only displays the range text next to the stage field. Nothing in this class
		// checks that the entered stage is within it.
		lblIntervaloEstagio.setText("<0 a 4>"); 

		// Each purpose option carries a leading code before " - " in its display text. The code is
		// part of the string, so anyone parsing the selection must split it off. Index 0 is the
		// blank choice.
		cmbFinalidade.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] {
			"                     ", "1 - Radical", "2 - Adjuvante", 
			"3 - Antialgica", "4 - Paliativa", "5 - Prévia", "6 - Antihemorragica"
		})); 

		javax.swing.GroupLayout layoutDiagnostico = new javax.swing.GroupLayout(panelDiagnostico);
		panelDiagnostico.setLayout(layoutDiagnostico);
		// There are four columns: right-aligned labels, a non-resizable group of controls, a
		// second label column, and a value column. The control group's width is the largest
		// preferred width, 101 pixels from txtGrau. cmbFinalidade has preferred width 0, so it
		// simply stretches to that 101. Before lblEstadio, a flexible gap of at least 72 pixels
		// absorbs extra width and pushes the estadio label right, followed by a fixed 25-pixel
		// gap.
		layoutDiagnostico.setHorizontalGroup(
			layoutDiagnostico.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(layoutDiagnostico.createSequentialGroup()
					.addContainerGap()
					.addGroup(layoutDiagnostico.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addComponent(lblLinfonodos, javax.swing.GroupLayout.Alignment.TRAILING)
						.addComponent(lblGrau, javax.swing.GroupLayout.Alignment.TRAILING)
						.addComponent(lblContTratamento, javax.swing.GroupLayout.Alignment.TRAILING)
						.addComponent(lblFinalidade, javax.swing.GroupLayout.Alignment.TRAILING))
					.addGap(4, 4, 4)
					.addGroup(layoutDiagnostico.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
						.addComponent(cmbFinalidade, 0, 0, Short.MAX_VALUE)
						.addComponent(cmbLinfonodos, 0, 101, Short.MAX_VALUE)
						.addComponent(txtGrau, javax.swing.GroupLayout.DEFAULT_SIZE, 101, Short.MAX_VALUE)
						.addComponent(cmbContTratamento, 0, 101, Short.MAX_VALUE))
					.addGroup(layoutDiagnostico.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addGroup(layoutDiagnostico.createSequentialGroup()
							.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 72, Short.MAX_VALUE)
							.addComponent(lblEstadio)
							.addGap(25, 25, 25))
						.addGroup(layoutDiagnostico.createSequentialGroup()
							.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
							.addGroup(layoutDiagnostico.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
								.addComponent(lblDtInicioTratamento)
								.addComponent(lblDtDiag))))
					.addGap(8, 8, 8)
					.addGroup(layoutDiagnostico.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addGroup(layoutDiagnostico.createSequentialGroup()
							.addComponent(txtEstagio, javax.swing.GroupLayout.PREFERRED_SIZE, 88, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addGap(4, 4, 4)
							.addComponent(lblIntervaloEstagio))
						.addComponent(txtDtDiag, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addComponent(txtDtInicioTratamento, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE))
					.addGap(10, 10, 10))
		);
		// After a 14-pixel top gap there are four rows, each centre-aligned so labels sit level
		// with their controls. The rows are separated by fixed gaps of 6, 5 and 6 pixels. The last
		// row aligns on the baseline instead, which lines up the purpose label's text with the
		// combo's text.
		layoutDiagnostico.setVerticalGroup(
			layoutDiagnostico.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(layoutDiagnostico.createSequentialGroup()
					.addGap(14, 14, 14)
					.addGroup(layoutDiagnostico.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
						.addComponent(lblLinfonodos)
						.addComponent(cmbLinfonodos, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addComponent(lblEstadio)
						.addComponent(txtEstagio, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addComponent(lblIntervaloEstagio))
					.addGap(6, 6, 6)
					.addGroup(layoutDiagnostico.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
						.addComponent(lblGrau)
						.addComponent(txtGrau, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addComponent(txtDtDiag, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addComponent(lblDtDiag))
					.addGap(5, 5, 5)
					.addGroup(layoutDiagnostico.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
						.addComponent(lblContTratamento)
						.addComponent(cmbContTratamento, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addComponent(txtDtInicioTratamento, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addComponent(lblDtInicioTratamento))
					.addGap(6, 6, 6)
					.addGroup(layoutDiagnostico.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
						.addComponent(lblFinalidade)
						.addComponent(cmbFinalidade, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
		);

		// This sub-panel shares the same null-layout parent, so it also needs explicit bounds.
		panelPrincipal.add(panelDiagnostico);
		// It starts at x 370, one pixel left of where panelTratamentoAnterior ends at 371. Its
		// right edge at 930 is what sets panelPrincipal's preferred width.
		panelDiagnostico.setBounds(370, 10, 560, 130);

		panelCampos.setBorder(javax.swing.BorderFactory.createEtchedBorder());

		lblCidAreaIrradiada.setText("CID Área Irradiada"); 

		lblNumCampo.setText("Nº Campo/Inc."); 

		lblDtInicio.setText("Data Início"); 

		lblDtFim.setText("Data Fim"); 

		btnCidIrradiada1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); 
		btnCidIrradiada1.setFocusable(false);

		btnCidIrradiada2.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); 
		btnCidIrradiada2.setFocusable(false);

		btnCidIrradiada3.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); 
		btnCidIrradiada3.setFocusable(false);

		// This layout shows three irradiated-area rows. Each row has a CID field with a 24-pixel
		// find button, then the field number, start date and end date.
		javax.swing.GroupLayout layoutCampos = new javax.swing.GroupLayout(panelCampos);
		panelCampos.setLayout(layoutCampos);
		// The CID column is a non-resizable trailing group, so all three CID fields take the 327
		// pixels given to the first. A flexible gap of at least 27 pixels follows the buttons.
		// Each data row is 60 + 20 + 70 + 10 + 70 = 230 pixels wide, and a fixed 82-pixel gap
		// closes the line on the right.
		layoutCampos.setHorizontalGroup(
			layoutCampos.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(layoutCampos.createSequentialGroup()
					.addContainerGap()
					.addGroup(layoutCampos.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addComponent(lblCidAreaIrradiada)
						.addGroup(layoutCampos.createSequentialGroup()
							.addGroup(layoutCampos.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
								.addComponent(txtCidAreaIrradiada3)
								.addComponent(txtCidAreaIrradiada2)
								.addComponent(txtCidAreaIrradiada1, javax.swing.GroupLayout.PREFERRED_SIZE, 327, javax.swing.GroupLayout.PREFERRED_SIZE))
							.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
							.addGroup(layoutCampos.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
								.addGroup(layoutCampos.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
									.addComponent(btnCidIrradiada1, javax.swing.GroupLayout.PREFERRED_SIZE, 24, javax.swing.GroupLayout.PREFERRED_SIZE)
									.addComponent(btnCidIrradiada2, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 24, javax.swing.GroupLayout.PREFERRED_SIZE))
								.addComponent(btnCidIrradiada3, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 24, javax.swing.GroupLayout.PREFERRED_SIZE))))
					.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 27, Short.MAX_VALUE)
					.addGroup(layoutCampos.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addGroup(layoutCampos.createSequentialGroup()
							.addComponent(lblNumCampo)
							.addGap(9, 9, 9)
							.addComponent(lblDtInicio, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addGap(20, 20, 20)
							.addComponent(lblDtFim, javax.swing.GroupLayout.PREFERRED_SIZE, 50, javax.swing.GroupLayout.PREFERRED_SIZE))
						.addGroup(layoutCampos.createSequentialGroup()
							.addComponent(txtNumCampo1, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addGap(20, 20, 20)
							.addComponent(txtDtInicio1, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addGap(10, 10, 10)
							.addComponent(txtDtFim1, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE))
						.addGroup(layoutCampos.createSequentialGroup()
							.addComponent(txtNumCampo2, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addGap(20, 20, 20)
							.addComponent(txtDtInicio2, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addGap(10, 10, 10)
							.addComponent(txtDtFim2, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE))
						.addGroup(layoutCampos.createSequentialGroup()
							.addComponent(txtNumCampo3, javax.swing.GroupLayout.PREFERRED_SIZE, 60, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addGap(20, 20, 20)
							.addComponent(txtDtInicio3, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)
							.addGap(10, 10, 10)
							.addComponent(txtDtFim3, javax.swing.GroupLayout.PREFERRED_SIZE, 70, javax.swing.GroupLayout.PREFERRED_SIZE)))
					.addGap(82, 82, 82))
		);
		// The header labels form one centre-aligned row. Below it, the data rows and a block
		// holding two independent stacks (find buttons at 20 pixels each, and CID fields at their
		// preferred height) share the same top. The buttons and CID fields therefore stay level
		// row by row only while the fields' preferred height is 20.
		layoutCampos.setVerticalGroup(
			layoutCampos.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
				.addGroup(layoutCampos.createSequentialGroup()
					.addGroup(layoutCampos.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
						.addComponent(lblDtInicio, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addComponent(lblNumCampo)
						.addComponent(lblDtFim, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
						.addComponent(lblCidAreaIrradiada))
					.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
					.addGroup(layoutCampos.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
						.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layoutCampos.createSequentialGroup()
							.addGroup(layoutCampos.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
								.addComponent(txtNumCampo1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addComponent(txtDtInicio1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addComponent(txtDtFim1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
							.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
							.addGroup(layoutCampos.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
								.addComponent(txtNumCampo2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addComponent(txtDtInicio2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addComponent(txtDtFim2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
							.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
							.addGroup(layoutCampos.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
								.addComponent(txtNumCampo3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addComponent(txtDtInicio3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addComponent(txtDtFim3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
						.addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layoutCampos.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
							.addGroup(layoutCampos.createSequentialGroup()
								.addComponent(btnCidIrradiada1, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(btnCidIrradiada2, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(btnCidIrradiada3, javax.swing.GroupLayout.PREFERRED_SIZE, 20, javax.swing.GroupLayout.PREFERRED_SIZE))
							.addGroup(layoutCampos.createSequentialGroup()
								.addComponent(txtCidAreaIrradiada1, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(txtCidAreaIrradiada2, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
								.addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
								.addComponent(txtCidAreaIrradiada3, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))))
					.addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
		);

		// This is the third sub-panel on the null-layout parent; its position comes only from the
		// setBounds call that follows.
		panelPrincipal.add(panelCampos);
		// It starts at y 140, directly under the two upper sub-panels, and is 710 pixels wide.
		// That leaves x 710 to 930 free for the topography field and button placed below.
		panelCampos.setBounds(0, 140, 710, 110);

		lblCidTopografia.setText("CID 10-Topografia:"); 
		// The label is inserted at index 0 rather than appended. Swing paints the children with
		// lower indices on top, so where the label overlaps panelCampos (x 590 to 683 at y 140) it
		// is drawn above that sub-panel instead of being hidden by it.
		panelPrincipal.add(lblCidTopografia, 0);
		lblCidTopografia.setBounds(590, 140, 93, 14);
		panelPrincipal.add(txtCidTopografia);
		// The topography field sits at x 830, outside panelCampos's 710-pixel width. Its 20-pixel
		// height matches the find button placed next to it.
		txtCidTopografia.setBounds(830, 140, 56, 20);

		// This button loads the same find icon as the other six buttons and is also taken out of
		// Tab traversal. Like them, it has no listener here, so clicking it does nothing until one
		// is attached through getBtnCid7.
		btnCid7.setIcon(new javax.swing.ImageIcon(getClass().getResource("/br/com/elrelio/sgas/gui/form/images/btnFind.png"))); 
		btnCid7.setFocusable(false);
		panelPrincipal.add(btnCid7);
		// The button is placed 4 pixels to the right of the topography field (830 + 56 = 886) and
		// shares its top edge and height.
		btnCid7.setBounds(890, 140, 24, 20);

		// panelPrincipal becomes the scroll pane's view. The scroll pane then reads the preferred
		// size set earlier, because the null layout gives no size of its own.
		scrollPane.setViewportView(panelPrincipal);
		add(scrollPane, java.awt.BorderLayout.CENTER);
	}

	/**
	 * Limpa os compenentes do painel
	 */
	public void limpa(){
		// The walk starts at panelPrincipal rather than at this panel, because this panel's only
		// child is a JScrollPane, which the recursive method would not descend into. Starting
		// inside the viewport reaches all three sub-panels and the loose topography field.
		limpa(panelPrincipal);
	}

	/**
	 * Metodo recursivo para limpar os componentes do painel
	 * @param panel {@linkplain JPanel}
	 */
	private void limpa(JPanel panel){
		// The loop checks getComponentCount on each pass. Clearing text does not add or remove
		// children, so the indices stay valid for the whole walk.
		for (int i = 0; i < panel.getComponentCount(); i++) {
			Component cmp = panel.getComponent(i);
			// JTextField is tested first. Every date, number and text field in this panel is a
			// JTextField subclass, so they are all cleared here, and setText("") empties them.
			// JComboBox matches none of the three branches, so combo selections keep their current
			// value.
			if(cmp instanceof JTextField){
				JTextField txt = (JTextField) cmp;
				txt.setText("");
			}else if(cmp instanceof JXDatePicker){
				// A date picker is not a JTextField, so its text is cleared through the editor it
				// exposes. No JXDatePicker is created in this class, so this branch only applies
				// if one is added to panelPrincipal elsewhere.
				JXDatePicker txt = (JXDatePicker) cmp;
				txt.getEditor().setText("");
			}else if(cmp instanceof JPanel){
				// Nested panels are cleared depth-first. This is how the fields inside
				// panelTratamentoAnterior, panelDiagnostico and panelCampos are reached, since
				// those fields are not direct children of panelPrincipal.
				JPanel pnl = (JPanel) cmp;
				limpa(pnl);
			}
		}
	}
	/**
     * @return the btnCid1
     */
    public javax.swing.JButton getBtnCid1() {
	    // The six find-button getters return the live buttons built in initComponents. Listeners
	    // added to them take effect immediately, because this class registers none of its own.
	    return btnCid1;
    }
    /**
     * @return the btnCid2
     */
    public javax.swing.JButton getBtnCid2() {
	    return btnCid2;
    }
    /**
     * @return the btnCid3
     */
    public javax.swing.JButton getBtnCid3() {
	    return btnCid3;
    }
    /**
     * @return the btnCidIrradiada1
     */
    public javax.swing.JButton getBtnCidIrradiada1() {
	    return btnCidIrradiada1;
    }
    /**
     * @return the btnCidIrradiada2
     */
    public javax.swing.JButton getBtnCidIrradiada2() {
	    return btnCidIrradiada2;
    }
    /**
     * @return the btnCidIrradiada3
     */
    public javax.swing.JButton getBtnCidIrradiada3() {
	    return btnCidIrradiada3;
    }
    /**
     * This getter returns the topography find button, which is the only button placed directly on
     * panelPrincipal rather than inside a sub-panel.
     */
    public JButton getBtnCid7() {
		return btnCid7;
	}
	/**
     * @return the txtCidTopografia
     */
    public JTextField getTxtCidTopografia() {
	    // This is the field to the left of btnCid7. limpa clears it directly as a child of
	    // panelPrincipal, without recursion.
	    return txtCidTopografia;
    }
    /**
     * @return the txtDt1
     */
    public JTextField getTxtDt1() {
	    // These getters return the three previous-treatment date fields, typed as JTextField.
	    // Callers get the control itself, so reads and writes go straight to what the user sees.
	    return txtDt1;
    }
    /**
     * @return the txtDt2
     */
    public JTextField getTxtDt2() {
	    return txtDt2;
    }
    /**
     * @return the txtDt3
     */
    public JTextField getTxtDt3() {
	    return txtDt3;
    }
    /**
     * @return the txtCID1
     */
    public JTextField getTxtCID1() {
	    // Although the getter is spelled getTxtCID1, it returns txtCid1, whose component name was
	    // set to "txtCid_1" in initComponents; the second and third follow the same pattern.
	    return txtCid1;
    }
    /**
     * @return the txtCID2
     */
    public JTextField getTxtCID2() {
	    return txtCid2;
    }
    /**
     * @return the txtCID3
     */
    public JTextField getTxtCID3() {
	    return txtCid3;
    }
    /**
     * @return the cmbLifonodos
     */
    public JComboBox getCmbLifonodos() {
	    // getCmbLifonodos returns cmbLinfonodos. The combo is raw-typed, so getSelectedItem yields
	    // Object and callers must cast it to the String entries set in the model.
	    return cmbLinfonodos;
    }
    /**
     * @return the txtGrau
     */
    public JTextField getTxtGrau() {
	    return txtGrau;
    }
    /**
     * @return the cmbContTratamento
     */
    public JComboBox getCmbContTratamento() {
	    return cmbContTratamento;
    }
    /**
     * @return the cmbFinalidade
     */
    public JComboBox getCmbFinalidade() {
	    // The selected item is one of the seven strings set in initComponents, with a numeric code
	    // in front of each non-blank option.
	    return cmbFinalidade;
    }
    /**
     * @return the txtEstagio
     */
    public JTextField getTxtEstagio() {
	    // txtEstagio was built as JTextFieldNumber(1) but is returned as a plain JTextField. Any
	    // restriction that subclass applies to input stays in force whichever type the caller
	    // uses.
	    return txtEstagio;
    }
    /**
     * @return the txtDtDiag
     */
    public JTextField getTxtDtDiag() {
	    return txtDtDiag;
    }
    /**
     * @return the txtDtInicioTratamento
     */
    public JTextField getTxtDtInicioTratamento() {
	    return txtDtInicioTratamento;
    }
    /**
     * @return the txtCidAreaIrradiada1
     */
    public JTextField getTxtCidAreaIrradiada1() {
	    // These getters return the three irradiated-area CID fields. The three fields are all 327
	    // pixels wide because of the non-resizable group in layoutCampos.
	    return txtCidAreaIrradiada1;
    }
    /**
     * @return the txtCidAreaIrradiada2
     */
    public JTextField getTxtCidAreaIrradiada2() {
	    return txtCidAreaIrradiada2;
    }
    /**
     * @return the txtCidAreaIrradiada3
     */
    public JTextField getTxtCidAreaIrradiada3() {
	    return txtCidAreaIrradiada3;
    }
    /**
     * @return the txtNumCampo1
     */
    public JTextField getTxtNumCampo1() {
	    // The field-number fields are JTextFieldTextoPequeno instances returned as JTextField, one
	    // for each irradiated-area row.
	    return txtNumCampo1;
    }
    /**
     * @return the txtNumCampo2
     */
    public JTextField getTxtNumCampo2() {
	    return txtNumCampo2;
    }
    /**
     * @return the txtNumCampo3
     */
    public JTextField getTxtNumCampo3() {
	    return txtNumCampo3;
    }
    /**
     * @return the txtDtIncio1
     */
    public JTextField getTxtDtIncio1() {
	    // getTxtDtIncio1, 2 and 3 return txtDtInicio1, 2 and 3, the start dates for the three
	    // field rows in panelCampos.
	    return txtDtInicio1;
    }
    /**
     * @return the txtDtIncio2
     */
    public JTextField getTxtDtIncio2() {
	    return txtDtInicio2;
    }
    /**
     * @return the txtDtIncio3
     */
    public JTextField getTxtDtIncio3() {
	    return txtDtInicio3;
    }
    /**
     * @return the txtDtFim1
     */
    public JTextField getTxtDtFim1() {
	    // The end-date getters follow the same row order as the start dates, so index n in both
	    // belongs to the same row.
	    return txtDtFim1;
    }
    /**
     * @return the txtDtFim2
     */
    public JTextField getTxtDtFim2() {
	    return txtDtFim2;
    }
    /**
     * @return the txtDtFim3
     */
    public JTextField getTxtDtFim3() {
	    return txtDtFim3;
    }
    /**
     * @return the panelPrincipal
     */
    public JPanel getPanelPrincipal() {
	    // This getter returns the null-layout panel that holds every visible control. Adding a
	    // child here needs explicit setBounds, and any new text field on it is cleared by limpa.
	    return panelPrincipal;
    }
    /**
     * All controls are fields, so that the getters can return them and limpa can reach them after
     * initComponents has run.
     */
    private javax.swing.JButton btnCid1;
	private javax.swing.JButton btnCid2;
	private javax.swing.JButton btnCid3;
	private javax.swing.JButton btnCidIrradiada1;
	private javax.swing.JButton btnCidIrradiada2;
	private javax.swing.JButton btnCidIrradiada3;
	private javax.swing.JButton btnCid7;
	/**
	 * The combos are declared raw and filled with String models. Their items are therefore
	 * Strings, even though the declared type does not say so.
	 */
	private javax.swing.JComboBox cmbLinfonodos;
	private javax.swing.JComboBox cmbContTratamento;
	private javax.swing.JComboBox cmbFinalidade;
	private javax.swing.JLabel lblTratamento1;
	private javax.swing.JLabel lblTratamento2;
	private javax.swing.JLabel lblTratamento3;
	private javax.swing.JLabel lblDataInicio;
	private javax.swing.JLabel lblCid;
	private javax.swing.JLabel lblLinfonodos;
	private javax.swing.JLabel lblEstadio;
	private javax.swing.JLabel lblGrau;
	private javax.swing.JLabel lblDtDiag;
	private javax.swing.JLabel lblContTratamento;
	private javax.swing.JLabel lblDtInicioTratamento;
	private javax.swing.JLabel lblFinalidade;
	private javax.swing.JLabel lblIntervaloEstagio;
	private javax.swing.JLabel lblCidAreaIrradiada;
	private javax.swing.JLabel lblNumCampo;
	private javax.swing.JLabel lblDtInicio;
	private javax.swing.JLabel lblDtFim;
	private javax.swing.JLabel lblCidTopografia;
	/**
	 * panelPrincipal is the only container with a null layout; the three sub-panels each own a
	 * GroupLayout.
	 */
	private javax.swing.JPanel panelPrincipal;
	private javax.swing.JPanel panelTratamentoAnterior;
	private javax.swing.JPanel panelDiagnostico;
	private javax.swing.JPanel panelCampos;
	private javax.swing.JScrollPane scrollPane;
	/**
	 * Every text field is declared as JTextField while holding a subclass instance. Code that
	 * needs subclass behaviour must cast, and the getters expose only the JTextField type.
	 */
	private javax.swing.JTextField txtCidTopografia;
	private javax.swing.JTextField txtDt1;
	private javax.swing.JTextField txtDt2;
	private javax.swing.JTextField txtDt3;
	private javax.swing.JTextField txtCid1;
	private javax.swing.JTextField txtCid2;
	private javax.swing.JTextField txtCid3;
	private javax.swing.JTextField txtEstagio;
	private javax.swing.JTextField txtGrau;
	private javax.swing.JTextField txtDtDiag;
	private javax.swing.JTextField txtDtInicioTratamento;
	private javax.swing.JTextField txtDtFim1;
	private javax.swing.JTextField txtDtFim2;
	private javax.swing.JTextField txtDtFim3;
	private javax.swing.JTextField txtCidAreaIrradiada1;
	private javax.swing.JTextField txtCidAreaIrradiada2;
	private javax.swing.JTextField txtCidAreaIrradiada3;
	private javax.swing.JTextField txtDtInicio1;
	private javax.swing.JTextField txtDtInicio2;
	private javax.swing.JTextField txtDtInicio3;
	private javax.swing.JTextField txtNumCampo1;
	private javax.swing.JTextField txtNumCampo2;
	private javax.swing.JTextField txtNumCampo3;
}
