/*
 * Runs a search screen over hospital stay records. It builds one ManterInternacaoSUSPanel, fills
 * its three field combos from a semicolon-separated message entry, and wires the buttons, table
 * double clicks and combo changes to handlers. Picking a field in one combo reveals the next row
 * and switches that row's criterion input between a masked text field and a date picker, so up to
 * three criteria can be chained. Button and double-click behaviour is left to subclasses through
 * the abstract hooks. show() places the shared panel in a new internal frame and resets the
 * combos.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ComboSelecaoVO;
import br.com.elrelio.sgas.gui.form.util.FormMessageHelper;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.util.StringTokenizer;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.MaskFormatter;

import org.jdesktop.swingx.JXDatePicker;

public abstract class ManterInternacaoSUSHelper extends Helper implements
		ActionListener {
	/**
	 * A new frame is created by each show() call; close() needs show() to have run first,
	 * otherwise jif is still null.
	 */
	JInternalFrame jif;
	/**
	 * Created once per helper and reused by every frame it opens; subclasses reach the fields and
	 * the table through this reference.
	 */
	protected ManterInternacaoSUSPanel manterInternacaoSUSPanel = new ManterInternacaoSUSPanel();

	public ManterInternacaoSUSHelper() {
		// Replaces the panel's own table model with one whose cells can never be edited, so the
		// table only displays search results.
		manterInternacaoSUSPanel.getTable().setModel(
				new DefaultTableModel(new Object[][] {},
						new String[] { "N de autorização", "Identidade",
								"Prontuario", "Dt Internação", "Dt da alta",
								"Procedimento", "Nome do Paciente",
								"Dt nascimento" }) {
					@Override
					public boolean isCellEditable(int rowIndex, int columnIndex) {
						return false;
					}
				});

		manterInternacaoSUSPanel.getBtnNovo().addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt) {
				btnNovoClick();
			}				
		});
		
		manterInternacaoSUSPanel.getBtnSair().addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt) {
				btnSairClick();
			}				
		});

		manterInternacaoSUSPanel.getBtnConsultar().addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt) {
				btnConsultar();
			}	
		});		

		manterInternacaoSUSPanel.getBtnExcluir().addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent evt) {
				btnExcluir();
			}	
		});	
		
		manterInternacaoSUSPanel.getTable().addMouseListener(new MouseAdapter(){
			 public void mouseClicked(MouseEvent e) {
				// Only a click count above 1 triggers duploClickLinha; a single click is left to
				// the table's normal row selection.
				if (e.getClickCount() > 1) {
					super.mouseClicked(e);
					duploClickLinha();
				}
			}
		});
		
		// Column 6 is the patient name column in the model set above, so reordering those headers
		// means changing this index.
		manterInternacaoSUSPanel.getTable().getColumnModel().getColumn(6).setPreferredWidth(200);
		
		// These casts hold only while the panel builds its combos with a DefaultComboBoxModel.
		DefaultComboBoxModel model1 = (DefaultComboBoxModel) manterInternacaoSUSPanel.getComboBox1().getModel();
		DefaultComboBoxModel model2 = (DefaultComboBoxModel) manterInternacaoSUSPanel.getComboBox2().getModel();
		DefaultComboBoxModel model3 = (DefaultComboBoxModel) manterInternacaoSUSPanel.getComboBox3().getModel();
		
		String valor = FormMessageHelper.getInstance().getMessage("ManterInternacaoSUSPanel.campo");
		// Entries are split on ';' and then each on '-', so a label cannot contain '-'. An entry
		// with fewer than three parts throws NoSuchElementException, and a non-numeric id throws
		// NumberFormatException; either one aborts construction.
		StringTokenizer st = new StringTokenizer(valor,";");
		
		// Drops the panel's placeholder item, so index 0 becomes the first configured entry, which
		// trataCombo treats as no criterion chosen.
		model1.removeAllElements();
		model2.removeAllElements();
		model3.removeAllElements();
		
		// each entry has the form id-label-filter
		while(st.hasMoreTokens()){
			String token = st.nextToken();
			StringTokenizer strTok = new StringTokenizer(token,"-");
			String idSelecao = strTok.nextToken();
			String valorSelecao = strTok.nextToken();
			String valorFiltro = strTok.nextToken();
			
			// Each combo gets its own ComboSelecaoVO built from the same values; for example, a
			// message "1-X-Y;2-Z-W" puts two items, ids 1 and 2, into every combo.
			model1.addElement(new ComboSelecaoVO(Integer.valueOf(idSelecao), valorSelecao, valorFiltro));
			model2.addElement(new ComboSelecaoVO(Integer.valueOf(idSelecao), valorSelecao, valorFiltro));
			model3.addElement(new ComboSelecaoVO(Integer.valueOf(idSelecao), valorSelecao, valorFiltro));
		}
		
		// Only the first row's field combo starts visible; trataCombo reveals the later rows as
		// selections are made.
		manterInternacaoSUSPanel.getFormatTextField1().setVisible(false);
		manterInternacaoSUSPanel.getFormatTextField2().setVisible(false);
		manterInternacaoSUSPanel.getFormatTextField3().setVisible(false);
		manterInternacaoSUSPanel.getDatePCriteiro1().setVisible(false);
		manterInternacaoSUSPanel.getDatePCriteiro2().setVisible(false);
		manterInternacaoSUSPanel.getDatePCriteiro3().setVisible(false);
		
		manterInternacaoSUSPanel.getLabelCampo2().setVisible(false);
		manterInternacaoSUSPanel.getLabelCampo3().setVisible(false);
		manterInternacaoSUSPanel.getLabelCriterio1().setVisible(false);
		manterInternacaoSUSPanel.getLabelCriterio2().setVisible(false);
		manterInternacaoSUSPanel.getLabelCriterio3().setVisible(false);
		
		manterInternacaoSUSPanel.getComboBox2().setVisible(false);
		manterInternacaoSUSPanel.getComboBox3().setVisible(false);
		manterInternacaoSUSPanel.getBtnConsultar().setEnabled(true);
		
		// The listeners are attached only after the models are filled, so the addElement calls
		// above, which change the selection, do not run trataCombo. Each row passes its own text
		// field.
		manterInternacaoSUSPanel.getComboBox1().addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				JComboBox box = (JComboBox) e.getSource();
				trataCombo(box, manterInternacaoSUSPanel.getFormatTextField1());
			}	
		});

		manterInternacaoSUSPanel.getComboBox2().addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				JComboBox box = (JComboBox) e.getSource();
				trataCombo(box, manterInternacaoSUSPanel.getFormatTextField2());
			}	
		});
		
		manterInternacaoSUSPanel.getComboBox3().addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				JComboBox box = (JComboBox) e.getSource();
				trataCombo(box, manterInternacaoSUSPanel.getFormatTextField3());
			}	
		});
	}
	
	/**
	 * Each call builds a fresh frame around the same panel. Adding the panel here removes it from
	 * any earlier frame, because a Swing component has a single parent.
	 */
	public void show() {
		jif = new JInternalFrame("Registro de Atendimento Hospitalar", true,
				true, true, true);

		jif.getContentPane().add(manterInternacaoSUSPanel);
		GUIController.getInstancia().getMainForm().addInternalFrame(jif);

		// Size and centering give the frame its restored bounds. setMaximum then fills the
		// desktop; if the change is vetoed, the frame stays at 900x380, centered.
		jif.setSize(900, 380);
		GUIController.getInstancia().setCenter(jif);
		try {
			jif.setMaximum(true);
		} catch (PropertyVetoException e) {
			e.printStackTrace();
		}
		jif.setVisible(true);
		
		limpaCampos();
	}
	
	/**
	 * JComboBox fires its action listeners on every setSelectedIndex, even when the index is
	 * already 0, so each reset reruns trataCombo and hides the criterion rows again. An empty
	 * entry list would make setSelectedIndex(0) throw IllegalArgumentException.
	 */
	private void limpaCampos(){
		manterInternacaoSUSPanel.getComboBox1().setSelectedIndex(0);
		manterInternacaoSUSPanel.getFormatTextField1().setText("");
		manterInternacaoSUSPanel.getComboBox2().setSelectedIndex(0);
		manterInternacaoSUSPanel.getFormatTextField2().setText("");
		manterInternacaoSUSPanel.getComboBox3().setSelectedIndex(0);
		manterInternacaoSUSPanel.getFormatTextField3().setText("");		
	}


	/**
	 * Only hides the frame. A later show() builds another frame and moves the panel into it.
	 */
	public void close() {
		jif.setVisible(false);
	}

	/**
	 * Hooks for the handlers wired in the constructor; each subclass supplies the behaviour.
	 */
	public abstract void btnNovoClick();
	public abstract void btnSairClick();
	public abstract void btnConsultar();
	public abstract void btnExcluir();
	public abstract void duploClickLinha();
	
	/**
	 * Lets the helper itself be registered as a listener that opens the screen.
	 */
	public void actionPerformed(ActionEvent e) {
		show();
	}
	
	/**
	 * The selected index picks the input form: 1 and 2 get a date mask, 3 plain text, and 4 to 7
	 * fixed digit masks. Index 0, or any index above 7, keeps the previous formatter. Any index
	 * above 0 then counts as a chosen criterion and drives which parts of the rows are shown.
	 */
	public void trataCombo(JComboBox box, JFormattedTextField formattedText){
		boolean flag = false;
		int index = box.getSelectedIndex();

		switch (index) {
		case 1:
		case 2:
			formattedText.setFormatterFactory(new JFormattedTextField.AbstractFormatterFactory(){
				@Override
				public JFormattedTextField.AbstractFormatter getFormatter(JFormattedTextField tf) {
					MaskFormatter mf = null;
					try {
						// With '0' as the placeholder, typing 12 shows 12/00/0000, and
						// commitsOnValidEdit pushes the value to the field after each valid
						// keystroke.
						mf = new MaskFormatter("##/##/####");
						mf.setPlaceholderCharacter('0');
						mf.setCommitsOnValidEdit(true);
					} catch (Exception e) {}
					return mf;
				}   			
			});
			// Input methods are switched off only for the date mask; every other mask case
			// switches them back on.
			formattedText.enableInputMethods(false);
			break;
		case 3:
			// With no factory the field takes free text. It is cleared so that characters left by
			// a previous mask do not remain.
			formattedText.setFormatterFactory(null);
			formattedText.setText("");
			formattedText.enableInputMethods(true);
			break;
		case 4:
			formattedText.setFormatterFactory(new JFormattedTextField.AbstractFormatterFactory(){
				@Override
				public JFormattedTextField.AbstractFormatter getFormatter(JFormattedTextField tf) {
					MaskFormatter mf = null;
					try {
						mf = new MaskFormatter("############-#");
						mf.setPlaceholderCharacter('0');
						mf.setCommitsOnValidEdit(true);
					} catch (Exception e) {}
					return mf;
				}   			
			});
			formattedText.enableInputMethods(true);
			break;
		case 5:
			formattedText.setFormatterFactory(new JFormattedTextField.AbstractFormatterFactory(){
				@Override
				public JFormattedTextField.AbstractFormatter getFormatter(JFormattedTextField tf) {
					MaskFormatter mf = null;
					try {
						mf = new MaskFormatter("###.####.####.####");
						mf.setPlaceholderCharacter('0');
						mf.setCommitsOnValidEdit(true);
					} catch (Exception e) {}
					return mf;
				}   			
			});
			formattedText.enableInputMethods(true);
			break;
		case 6:
			formattedText.setFormatterFactory(new JFormattedTextField.AbstractFormatterFactory(){
				@Override
				public JFormattedTextField.AbstractFormatter getFormatter(JFormattedTextField tf) {
					MaskFormatter mf = null;
					try {
						mf = new MaskFormatter("##.##.##.###-##");
						mf.setPlaceholderCharacter('0');
						mf.setCommitsOnValidEdit(true);
					} catch (Exception e) {}
					return mf;
				}   			
			});
			formattedText.enableInputMethods(true);
			break;
		case 7:
			formattedText.setFormatterFactory(new JFormattedTextField.AbstractFormatterFactory(){
				@Override
				public JFormattedTextField.AbstractFormatter getFormatter(JFormattedTextField tf) {
					MaskFormatter mf = null;
					try {
						mf = new MaskFormatter("####################");
						mf.setPlaceholderCharacter('0');
						mf.setCommitsOnValidEdit(true);
					} catch (Exception e) {}
					return mf;
				}   			
			});
			formattedText.enableInputMethods(true);
			break;
		default:
			break;
		}
		if(index > 0){
			flag = true;
		}else{
			flag = false;
		}
		
		// Rows are told apart by identity, and any box other than combos 1 and 2 is handled as row
		// 3.
		if(box == manterInternacaoSUSPanel.getComboBox1()){
			manterInternacaoSUSPanel.getLabelCriterio1().setVisible(flag);
			manterInternacaoSUSPanel.getLabelCampo2().setVisible(flag);
			manterInternacaoSUSPanel.getComboBox2().setVisible(flag);
			trataCampo(index, manterInternacaoSUSPanel.getDatePCriteiro1(), manterInternacaoSUSPanel.getFormatTextField1(), flag);
		}else if(box == manterInternacaoSUSPanel.getComboBox2()){
			manterInternacaoSUSPanel.getLabelCriterio2().setVisible(flag);
			// Keeps the second "Campo" label in step with combo 2, whose visibility only a row-1
			// selection changes.
			manterInternacaoSUSPanel.getLabelCampo2().setVisible(manterInternacaoSUSPanel.getComboBox2().isVisible());
			manterInternacaoSUSPanel.getFormatTextField2().setVisible(flag);
			manterInternacaoSUSPanel.getLabelCampo3().setVisible(flag);
			manterInternacaoSUSPanel.getComboBox3().setVisible(flag);
			trataCampo(index, manterInternacaoSUSPanel.getDatePCriteiro2(), manterInternacaoSUSPanel.getFormatTextField2(), flag);
		}else{
			manterInternacaoSUSPanel.getLabelCampo3().setVisible(manterInternacaoSUSPanel.getComboBox3().isVisible());
			manterInternacaoSUSPanel.getLabelCriterio3().setVisible(flag);
			manterInternacaoSUSPanel.getFormatTextField3().setVisible(flag);
			trataCampo(index, manterInternacaoSUSPanel.getDatePCriteiro3(), manterInternacaoSUSPanel.getFormatTextField3(), flag);
		}
	}
	
	// date options show the date picker in place of the text field
	private void trataCampo(int index, JXDatePicker datePCriteiro, JFormattedTextField formatTextField, boolean flag){
		// Index 0 also takes this branch, but flag is false, so both inputs end up hidden. For
		// example, a field at (290,10) and a picker at (410,10,120,22) put the picker at
		// (290,10,120,22), keeping its own size; this works because the panel positions its
		// children absolutely.
		if(index < 3){
			Rectangle r1 = datePCriteiro.getBounds();
			Rectangle r2 = formatTextField.getBounds();
			datePCriteiro.setBounds(r2.x, r2.y, r1.width, r1.height);
	        datePCriteiro.setVisible(flag);
	        formatTextField.setVisible(false);
		}else{
			formatTextField.setVisible(flag);
			datePCriteiro.setVisible(false);
			if(flag){
				// Focus moves only when the text field has just been shown.
				formatTextField.requestFocus();
			}
		}
		boolean sn = manterInternacaoSUSPanel.getDatePCriteiro1().isVisible() ||
			manterInternacaoSUSPanel.getDatePCriteiro2().isVisible() ||
			manterInternacaoSUSPanel.getDatePCriteiro3().isVisible() ||
			manterInternacaoSUSPanel.getFormatTextField1().isVisible() ||
			manterInternacaoSUSPanel.getFormatTextField2().isVisible() ||
			manterInternacaoSUSPanel.getFormatTextField3().isVisible();
	}

	/**
	 * Returns the shared panel, the same instance that show() places in its frame.
	 */
	@Override
	public JPanel getMainPanel() {
		return manterInternacaoSUSPanel;
	}
	
}
