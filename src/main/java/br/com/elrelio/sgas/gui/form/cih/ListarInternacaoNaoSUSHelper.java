/*
 * Drives a search-and-list window built on ListarInternacaoNaoSUSPanel. The constructor creates
 * the panel, routes its four buttons and table double-clicks to abstract handlers that a subclass
 * supplies, fills the three field combos from one configured message, and hides everything after
 * the first row. Picking an entry in a combo goes through trataCombo and trataCampo, which reveal
 * the next row and either the date input or the formatted input, and enable Consulta only while
 * some input is visible. show puts the panel in a new internal frame on every call, and close
 * hides that frame and resets the form through limpaCampos, so show must run before close.
 */
package br.com.elrelio.sgas.gui.form.cih;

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
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

public abstract class ListarInternacaoNaoSUSHelper extends Helper implements ActionListener {
	//Janela de edição
	 JInternalFrame jif;
	
	// Painel principal para acsso dos componentes
	public ListarInternacaoNaoSUSPanel listarInternacaoNaoSUSPanel;
	
	/**
	 * These are created empty here and nothing in this class writes to them; subclasses fill and
	 * read them.
	 */
	protected List<String> listIdPessoa = new ArrayList<String>();
	protected List<String> listIdAtendimento = new ArrayList<String>();
	protected List<String> listIdInternacao = new ArrayList<String>();
	
	
	public ListarInternacaoNaoSUSPanel getInternacaoNaoSusPanel(){
		return listarInternacaoNaoSUSPanel;
	}
	
	public ListarInternacaoNaoSUSHelper() {
		listarInternacaoNaoSUSPanel = new ListarInternacaoNaoSUSPanel();
		listarInternacaoNaoSUSPanel.getBtnSair().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				btnSairClick();
			}
		});

		listarInternacaoNaoSUSPanel.getBtnNovo().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				btnNovoClick();
			}
		});

		listarInternacaoNaoSUSPanel.getBtnConsultar().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				btnConsultarClick();
			}
		});

		listarInternacaoNaoSUSPanel.getBtnExcluir().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				btnExcluirClick();
			}
		});
		
		// Only clicks with a count above 1 reach duploClickLinha, so single clicks do nothing
		// here.
		listarInternacaoNaoSUSPanel.getTable().addMouseListener(new MouseAdapter(){
			public void mouseClicked(MouseEvent e) {
				if(e.getClickCount() > 1){
					super.mouseClicked(e);
					duploClickLinha();
				}
			}
		});
		
		// Index 6 is the seventh column, "Dt nascimento" in the panel's table model; getColumn
		// throws if the model has fewer than seven columns.
		listarInternacaoNaoSUSPanel.getTable().getColumnModel().getColumn(6).setPreferredWidth(200);
		
		//Carrega combo's do primeiro panel
		DefaultComboBoxModel model1 = (DefaultComboBoxModel) listarInternacaoNaoSUSPanel.getComboBox1().getModel();
		DefaultComboBoxModel model2 =(DefaultComboBoxModel) listarInternacaoNaoSUSPanel.getComboBox2().getModel();
		DefaultComboBoxModel model3 =(DefaultComboBoxModel) listarInternacaoNaoSUSPanel.getComboBox3().getModel();
		
		// The message holds entries separated by ";", and each entry is split on "-" into id,
		// label and filter text, so an entry "2-Nome-nome" becomes ComboSelecaoVO(2, "Nome",
		// "nome"). An entry with fewer than three parts makes nextToken throw
		// NoSuchElementException, a non-numeric id makes Integer.valueOf throw
		// NumberFormatException, and any parts after the third are ignored.
		String valor = FormMessageHelper.getInstance().getMessage("listarInternacaoNaoSUSPanel.campo");
		StringTokenizer st = new StringTokenizer( valor, ";" );
		
		// Clearing drops the panel's "Sem seleção" placeholder, so index 0 of each combo is the
		// first message entry, which trataCombo treats as no selection.
		model1.removeAllElements();
		model2.removeAllElements();
		model3.removeAllElements();
		
		while( st.hasMoreTokens() ){
			String token = st.nextToken();
		
			StringTokenizer strTok = new StringTokenizer( token, "-" );
						
			String idSelecao = strTok.nextToken();
			String valorSelecao = strTok.nextToken();
			String valorFiltro = strTok.nextToken();
				
			// Each combo gets its own ComboSelecaoVO objects with the same values, so the three
			// lists match in order and index.
			model1.addElement(new ComboSelecaoVO(Integer.valueOf(idSelecao), valorSelecao, valorFiltro));
			model2.addElement(new ComboSelecaoVO(Integer.valueOf(idSelecao), valorSelecao, valorFiltro));
			model3.addElement(new ComboSelecaoVO(Integer.valueOf(idSelecao), valorSelecao, valorFiltro));
		}
		
		// At the start only the first row's Campo label and combo show, and Consulta stays enabled
		// until trataCampo first runs.
		listarInternacaoNaoSUSPanel.getFormatTextField1().setVisible(false);
		listarInternacaoNaoSUSPanel.getFormatTextField2().setVisible(false);
		listarInternacaoNaoSUSPanel.getFormatTextField3().setVisible(false);
		
		listarInternacaoNaoSUSPanel.getDatePCriteiro1().setVisible(false);
		listarInternacaoNaoSUSPanel.getDatePCriteiro2().setVisible(false);
		listarInternacaoNaoSUSPanel.getDatePCriteiro3().setVisible(false);
		
		listarInternacaoNaoSUSPanel.getLabelCampo2().setVisible(false);
		listarInternacaoNaoSUSPanel.getLabelCampo3().setVisible(false);
		listarInternacaoNaoSUSPanel.getLabelCriterio1().setVisible(false);
		listarInternacaoNaoSUSPanel.getLabelCriterio2().setVisible(false);
		listarInternacaoNaoSUSPanel.getLabelCriterio3().setVisible(false);
		
		listarInternacaoNaoSUSPanel.getComboBox2().setVisible(false);
		listarInternacaoNaoSUSPanel.getComboBox3().setVisible(false);
		
		// The listeners are added after the models are filled, so the selection changes made while
		// loading do not run trataCombo.
		listarInternacaoNaoSUSPanel.getComboBox1().addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				JComboBox box = (JComboBox) e.getSource();
				trataCombo(box);
			}
		});
		listarInternacaoNaoSUSPanel.getComboBox2().addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				JComboBox box = (JComboBox) e.getSource();
				trataCombo(box);
			}
		});
		listarInternacaoNaoSUSPanel.getComboBox3().addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				JComboBox box = (JComboBox) e.getSource();
				trataCombo(box);
			}
		});
	}

	/**
	 * Abre a janela como formulário
	 */
	@Override
	public void show() {
		// A new frame is built on every call, and the four true flags make it resizable, closable,
		// maximizable and iconifiable. Adding the panel takes it out of any frame built by an
		// earlier call, because a Swing component has only one parent.
		jif = new JInternalFrame("Registro de Ações Hosp/Ambulatoriais Não SUS - Individualizada", true, true, true, true);
		jif.getContentPane().add(listarInternacaoNaoSUSPanel);
		GUIController.getInstancia().getMainForm().addInternalFrame(jif);
		// Size and centring are set before maximizing, so the frame restores to 900 x 380 at the
		// centre. If the maximize is vetoed, the frame keeps that size and the stack trace is
		// printed.
		jif.setSize(900, 380);
		GUIController.getInstancia().setCenter(jif);

		try {
			jif.setMaximum(true);
		} catch (PropertyVetoException e) {
			e.printStackTrace();
		}
		jif.setVisible(true);
	}

	/**
	 * Fecha a janela
	 */
	@Override
	public void close() {
		// This only hides the frame. jif must already be set by show, or this throws
		// NullPointerException.
		jif.setVisible(false);
		limpaCampos();

	}

	/**
	 * Limpa todos os campos do formulario
	 */
	public void limpaCampos(){
		listarInternacaoNaoSUSPanel.getFormatTextField1().setText("");
		listarInternacaoNaoSUSPanel.getFormatTextField2().setText("");
		listarInternacaoNaoSUSPanel.getFormatTextField3().setText("");
		
		listarInternacaoNaoSUSPanel.getDatePCriteiro1().setText("");
		listarInternacaoNaoSUSPanel.getDatePCriteiro2().setText("");
		listarInternacaoNaoSUSPanel.getDatePCriteiro3().setText("");
		
		// Selecting index 0 fires the combo's action event, so trataCombo runs and hides that
		// row's criterion label and inputs and the next row's combo. An empty combo makes
		// setSelectedIndex(0) throw IllegalArgumentException.
		listarInternacaoNaoSUSPanel.getComboBox1().setSelectedIndex(0);
		listarInternacaoNaoSUSPanel.getComboBox2().setSelectedIndex(0);
		listarInternacaoNaoSUSPanel.getComboBox2().setVisible(false);
		
		listarInternacaoNaoSUSPanel.getComboBox3().setSelectedIndex(0);
		listarInternacaoNaoSUSPanel.getComboBox3().setVisible(false);
		
		DefaultTableModel model = (DefaultTableModel) listarInternacaoNaoSUSPanel.getTable().getModel();
		// Rows are removed from the last index down, so with qtd 3 it removes 2, then 1, then 0,
		// and each index still exists when it is removed. The cast holds because the panel
		// installs a DefaultTableModel subclass.
		int qtd = listarInternacaoNaoSUSPanel.getTable().getRowCount(); 
		for(int i = 0; i < qtd; i++) 
			model.removeRow(qtd - (i + 1));
		
		// This also clears every JTextField placed directly in pnlCriterios, which are the same
		// six inputs already emptied above.
		listarInternacaoNaoSUSPanel.limpaCampos();
	}
	
	/**
	 * Abre a janela ao receber o evento
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// This lets the helper itself be registered as a listener, and each event opens a fresh
		// frame through show.
		this.show();
	}
	
	/**
	 * Executada ao clicar no botao Sair
	 */
	public abstract void btnSairClick();
	
	/**
	 * Executada ao clicar no botao Novo
	 */
	public abstract void btnNovoClick();
	
	/**
	 * Executada ao clicar no botao Consulta
	 */
	public abstract void btnConsultarClick();
	
	/**
	 * Executada ao clicar duas vezes numa linha da tabela de Atendimento
	 */
	public abstract void duploClickLinha();
	
	/**
	 * Executada ao clicar no botao Excluir
	 */
	public abstract void btnExcluirClick();
		
	/**
	 * Metodo que retorna o painel principal
	 */
	@Override
	public JPanel getMainPanel() {
		return listarInternacaoNaoSUSPanel;
	}
	
	/**
	 * Trata a apresentação dos campos, de acordo com a seleção da combo 
	 */
	public void trataCombo(JComboBox box){
		// flag is true for any index above 0. For example, choosing index 4 in combo 1 shows
		// Criterio 1, the second Campo label and combo 2, and trataCampo then shows the formatted
		// field because 4 is at least 3. Choosing index 0 hides those same items, and only they
		// change.
		boolean flag = false;
		
		int index = box.getSelectedIndex();
		
		if (index > 0){
			flag = true;
		}else{
			flag = false;
		}
	
		// Any box other than combo 1 or combo 2 falls through to the last branch and drives row 3.
		if(box ==  listarInternacaoNaoSUSPanel.getComboBox1()){
			listarInternacaoNaoSUSPanel.getLabelCriterio1().setVisible(flag);	
			listarInternacaoNaoSUSPanel.getLabelCampo2().setVisible(flag);
			listarInternacaoNaoSUSPanel.getComboBox2().setVisible(flag);
		
			trataCampo(index,listarInternacaoNaoSUSPanel.getDatePCriteiro1(),
						listarInternacaoNaoSUSPanel.getFormatTextField1(),flag);
		}else if(box == listarInternacaoNaoSUSPanel.getComboBox2()){
			listarInternacaoNaoSUSPanel.getLabelCriterio2().setVisible(flag);	
			// Row 2's formatted field is set here and then set again by trataCampo, which decides
			// between it and the date field.
			listarInternacaoNaoSUSPanel.getFormatTextField2().setVisible(flag);
			listarInternacaoNaoSUSPanel.getLabelCampo3().setVisible(flag);
			listarInternacaoNaoSUSPanel.getComboBox3().setVisible(flag);
			
			trataCampo(index,listarInternacaoNaoSUSPanel.getDatePCriteiro2(),
					listarInternacaoNaoSUSPanel.getFormatTextField2(),flag);
		}else{
			listarInternacaoNaoSUSPanel.getLabelCriterio3().setVisible(flag);
			listarInternacaoNaoSUSPanel.getFormatTextField3().setVisible(flag);
			
			trataCampo(index,listarInternacaoNaoSUSPanel.getDatePCriteiro3(),
					listarInternacaoNaoSUSPanel.getFormatTextField3(),flag);
		}
	}
	
	/**
	 * Alterna entre o campo de data e o campo formatado conforme o indice selecionado
	 */
	private void trataCampo(int index,JTextField datePCriteiro,JFormattedTextField formatTextField,boolean flag){
		// Indices below 3 (the two dates) use the date field, and 3 and up use the formatted field. The date field
		// moves to the formatted field's x and y but keeps its own size. For example,
		// formatTextField1 at (290,10,150,20) and datePCriteiro1 at (450,10,90,20) give the date
		// field (290,10,90,20). Index 0 also takes this branch, but flag is false, so both fields
		// stay hidden.
		if (index < 3){
			Rectangle r1 = datePCriteiro.getBounds();
			Rectangle r2 = formatTextField.getBounds();
			datePCriteiro.setBounds(r2.x, r2.y, r1.width, r1.height);
			datePCriteiro.setVisible(flag);
			
			formatTextField.setVisible(false);
		}else{
			formatTextField.setVisible(flag);
			datePCriteiro.setVisible(false);
			if(flag) formatTextField.requestFocus();
		}
		
		// Consulta is enabled while any of the six inputs is visible, even if only row 2's date
		// field is, and disabled once all six are hidden.
		boolean sn = listarInternacaoNaoSUSPanel.getDatePCriteiro1().isVisible() 
							|| listarInternacaoNaoSUSPanel.getDatePCriteiro2().isVisible() 
							|| listarInternacaoNaoSUSPanel.getDatePCriteiro3().isVisible()
								|| listarInternacaoNaoSUSPanel.getFormatTextField1().isVisible() 
									|| listarInternacaoNaoSUSPanel.getFormatTextField2().isVisible() 
										|| listarInternacaoNaoSUSPanel.getFormatTextField3().isVisible();
		listarInternacaoNaoSUSPanel.getBtnConsultar().setEnabled(sn);
	}
	
}
