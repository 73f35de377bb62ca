/*
 * Lets the user pick the establishment to work with from a table filled from LoginBO.getListaCnes.
 * A selection listener keeps voEscolhido in step with the selected row; a double-click or btnOk
 * stores it in GUIControllerImpl and writes the competence and establishment on the main form's
 * label. Closing with no choice ends the application, and a list of one entry is chosen
 * automatically. The same panel also acts as a lookup: filtrarListaItens narrows the rows with a
 * regex built from the typed words, and preencheValoresParent copies the selected row into
 * txtParent or into code and label fields.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.IdValorVO;
import br.com.elrelio.sgas.business.LoginBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.List;
import java.util.regex.PatternSyntaxException;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

public class EscolheEstabelecimentoPanelHelperImpl extends EscolheEstabelecimentoPanelHelper {
	/**
	 * Null until a row holding a CnesVO is selected or the list has a single entry; close() and
	 * verificaEstabelecimento end the application while it is null.
	 */
	private CnesVO voEscolhido = null;

	/**
	 * Filled by getCnesHabilitado with the same rows as the table; in this class it is read only
	 * to skip filtering when there are no rows.
	 */
	public Object[][] valores;

	/**
	 * One instance is reused and overwritten on every preencheValoresParent call.
	 */
	IdValorVO valor = new IdValorVO();
	
	private JTextField[] campoEscritaCodigo;
	
	private JLabel[] rotuloDescritivo;	
	
	private Object selectedObject;
	
	public EscolheEstabelecimentoPanelHelperImpl() {
		// Single selection makes getSelectedRow the one chosen row.
		this.panel.getTable().getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		panel.getTable().getSelectionModel().addListSelectionListener(new ListSelectionListener() {

			@Override
			public void valueChanged(ListSelectionEvent e) {
				// Events fired while the selection is still changing are skipped; clearing the
				// selection (row -1) keeps the previous choice.
				if (!e.getValueIsAdjusting()) {
					int index = EscolheEstabelecimentoPanelHelperImpl.this.panel.getTable().getSelectedRow();
					if (index >= 0 && EscolheEstabelecimentoPanelHelperImpl.this.panel.getTable().getValueAt(index, 0) instanceof CnesVO) {
						voEscolhido = (CnesVO) EscolheEstabelecimentoPanelHelperImpl.this.panel.getTable().getValueAt(index, 0);
					}
				}
			}
		});
		
		panel.getTable().addMouseListener(new MouseListener() {
			
			@Override
			public void mouseReleased(MouseEvent e) {
				
			}
			
			@Override
			public void mousePressed(MouseEvent e) {
				
			}
			
			@Override
			public void mouseExited(MouseEvent e) {
				
			}
			
			@Override
			public void mouseEntered(MouseEvent e) {
				
			}
			
			@Override
			public void mouseClicked(MouseEvent e) {
				// Two or more clicks with an establishment chosen act as the OK button.
				if(e.getClickCount() >= 2 && voEscolhido != null){
					btnOk();
				}
				
			}
		});
		
		
	}	
	
	

	/**
	 * Example label: competence D, CNES 1234567 and name X give "Competência de Processamento: D
	 * 1234567 - X"; without a competence it reads "Competência de Processamento: não definido -
	 * X".
	 */
	void btnOk() {
		CnesVO vo = this.getCnesEscolhido();
		if (vo == null) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), "Nenhum estabelecimento escolhido para trabalho. Escolha um estabelecimento antes de proceguir.");
		} else {
			GUIControllerImpl.getInstancia().setCnesEstabelecimento(vo);
			String msgComp = "Competência de Processamento: ";
			if(GUIControllerImpl.getInstancia().getCompetencia() != null ) {
				msgComp += GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia();
				if(GUIControllerImpl.getInstancia().getCnesEstabelecimento() != null ) {
					msgComp += "    " + GUIControllerImpl.getInstancia().getCnesEstabelecimento().getNumeroCnes() ;
					msgComp += " - " + GUIControllerImpl.getInstancia().getCnesEstabelecimento().getNomeFantasia()  ;
					
				}
			} else {
				msgComp +=  "não definido" ;
				if(GUIControllerImpl.getInstancia().getCnesEstabelecimento() != null ) {
					msgComp += " - " + GUIControllerImpl.getInstancia().getCnesEstabelecimento().getNomeFantasia()  ;
				}
			}
			GUIControllerImpl.getInstancia().getMainForm().getLabelCompetencia().setText(msgComp);
			GUIControllerImpl.getInstancia().getMainForm().repaint();
			
			// Calls super.close() directly, skipping the override below and its exit check.
			super.close();
		}
	}

	@Override
	public void close() {
		// Closing with no establishment chosen shows a message and ends the application with
		// status -1.
		CnesVO vo = this.getCnesEscolhido();
		if (vo == null) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), "Não foi escolhido um estabelecimento. O sistema será finalizado");
			System.exit(-1);
		}
		super.close();
	}

	public CnesVO getCnesEscolhido() {
		return voEscolhido;
	}

	public List<CnesVO> getCnesHabilitado() {
		// Returns null when LoginBO.getListaCnes fails; the table has already been emptied by
		// then.
		List<CnesVO> lst = null;
		try {
			DefaultTableModel model =  (DefaultTableModel) this.panel.getTable().getModel();
			int qtd = model.getRowCount();
			for (int i = 0; i < qtd; i++) {
				// Rows are removed from the last index down, e.g. with 3 rows the indexes 2, 1, 0,
				// so no removal shifts a row still to be removed.
				model.removeRow(qtd - (i + 1));
			}

			lst = LoginBO.getListaCnes();

			for (CnesVO cnesVO : lst) {
				// Each entry gets the TP_CNES type before it goes into column 0 of the table.
				cnesVO.setTipo(CnesVO.TIPO_TOSTRING.TP_CNES);
				model.addRow(new Object[] {cnesVO,cnesVO.getNomeFantasia()});
			}
			valores = getListaEstabelecimentos(lst);
			// With exactly one establishment there is nothing to pick, so it is chosen and stored
			// in the controller at once.
			if (lst.size() == 1) {
				voEscolhido = lst.get(0);
				GUIControllerImpl.getInstancia().setCnesEstabelecimento(this.getCnesEscolhido());
			}
			return lst;
		} catch (BusinessException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), "Erro ao carregar a lista de estabelecimentos: " + e.getMessage());
		}
		return lst;
	}

	/**
	 * Builds one [establishment, name] pair per entry, in the same order as the table rows.
	 */
	private Object[][]  getListaEstabelecimentos(List<CnesVO> lst) throws BusinessException{
		Object[][] ret = null;
		ret  = new Object[lst.size()][2];


		int i = 0;
		for(CnesVO cnes : lst){
			ret[i][0] = cnes;
			ret[i][1] = cnes.getNomeFantasia();
			i++;
		}
		return ret;

	}
	public void verificaEstabelecimento() {
		CnesVO vo = this.getCnesEscolhido();
		// Unlike close(), this ends the application with no message.
		if (vo == null) {
			System.exit(-1);
		}
	}


	public void filtrarListaItens(KeyEvent evento) {

		// The text comes from txtParent when one is set, otherwise from the panel's own filter
		// field.
		String texto;
		if(this.txtParent == null) {
			texto = this.panel.getTxtTextoFiltroPesquisa().getText();
		} else {
			texto = this.txtParent.getText();
		}

		// Dots, dashes and commas are stripped, so "12.345-6" searches for "123456".
		texto = texto.replaceAll("\\.", "");
		texto = texto.replaceAll("-", "");
		texto = texto.replaceAll(",", "");




		if ((valores == null) || (valores.length <= 0)) {
			return ;
		}

		// Empty text removes the filter and every row shows again.
		if (texto.length() == 0) {
			sorter.setRowFilter(null);
		} else {
			try {
				// Splits on single spaces; runs of spaces give empty words, which the loop skips.
				String[] campos = texto.split(" ");

				String caixaBaixa = "";
				String caixaAlta = "";
				String caixaMedia1 = "";
				String caixaMedia2 = "";

				for (String palavra : campos) {
					// consecutive or leading spaces produce empty words
					if (palavra.isEmpty()) {
						continue;
					}

					caixaAlta = caixaAlta + palavra.toUpperCase() + " ";
					caixaBaixa = caixaBaixa + palavra.toLowerCase() + " ";
					// caixaMedia1 capitalizes only the first word, caixaMedia2 every word.
					if (caixaMedia1.isEmpty()) {
						caixaMedia1 = caixaMedia1 + palavra.substring(0, 1).toUpperCase()
								+ palavra.substring(1, palavra.length()).toLowerCase() + " ";
					} else {
						caixaMedia1 = caixaMedia1 + palavra.toLowerCase() + " ";
					}

					caixaMedia2 = caixaMedia2 + palavra.substring(0, 1).toUpperCase()
							+ palavra.substring(1, palavra.length()).toLowerCase() + " ";
				}
				// Example: "santa casa" gives "santa casa|SANTA CASA|Santa casa|Santa Casa";
				// regexFilter with no column index matches a row when any column contains one of
				// them.
				sorter.setRowFilter(RowFilter
						.regexFilter(caixaBaixa.trim() + "|" + caixaAlta.trim() + "|" + caixaMedia1.trim() + "|"
								+ caixaMedia2.trim()));

			} catch (PatternSyntaxException pse) {
				System.err.println("Bad regex pattern");
			}
		}
	}


	/**
	 * Copies the selected row into the caller's fields and closes; with no selected row nothing is
	 * copied, but the panel still closes.
	 */
	public void preencheValoresParent() {
		int row = panel.getTable().getSelectedRow();
		if(row > -1){
			Object valor1 = panel.getTable().getValueAt(row, 0);
			Object valor2 = panel.getTable().getValueAt(row, 1);

			valor.setCodigo(valor1 != null && valor1.toString() != null  ? valor1.toString().trim() : "");
			valor.setValor(valor2 != null ? valor2.toString().trim() : "" );

			if(txtParent == null) {

				// With description labels the field gets only the code, e.g. "1234567"; without
				// them it gets "1234567 - name".
				if(campoEscritaCodigo != null) {
					for (int i = 0; i < campoEscritaCodigo.length; i++) {
						if(rotuloDescritivo == null) {
							campoEscritaCodigo[i].setText(valor.getCodigo()+ " - " +  valor.getValor() );
						} else {
							campoEscritaCodigo[i].setText(valor.getCodigo());
						}
					}
				}
				if(rotuloDescritivo != null) {
					for (int i = 0; i < rotuloDescritivo.length; i++) {
						rotuloDescritivo[i].setText(valor.getValor());
						rotuloDescritivo[i].setToolTipText(valor.getValor());
					}

				}

			} else {
				// Only the name goes into txtParent; the column-0 object is kept for
				// getSelectedObject.
				if(valor2 != null ) {
					this.txtParent.setText(valor.getValor() );
					selectedObject = this.panel.getTable().getValueAt(row, 0);
				}
			}

		}
		// This is the overriding close(), so when no establishment has been chosen the application
		// ends here.
		this.close();
	}


	public void showMenu() {
		// The table is reloaded before each display, so it shows the current list from LoginBO.
		getCnesHabilitado();
		show();
	}

	public Object getSelectedObject() {
		return selectedObject;
	}



}
