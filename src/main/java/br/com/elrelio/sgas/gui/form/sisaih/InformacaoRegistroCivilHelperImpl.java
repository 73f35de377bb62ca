/*
 * Keeps a table of civil-registry entries (emission date, number, registration code) in sync with
 * three edit fields. Rows either replace the table from the business layer or are appended from
 * the fields, and a selected row is copied back into them. getRegistrosCivis rebuilds DTOs from
 * the rows. Column 0 is only a label and columns 1 to 3 hold the data.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.aih.CadastroAIHBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.aih.CadastroAIHHelper;
import br.com.elrelio.sgas.gui.form.aih.CadastroAIHHelperImpl;
import br.com.elrelio.sgas.gui.form.util.DadosComplementares;
import br.com.elrelio.sgas.model.dto.SppsAihRegistroCivil;
import br.com.elrelio.sgas.model.dto.SppsProducaoAih;

import java.awt.Component;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.DefaultTableModel;

public class InformacaoRegistroCivilHelperImpl extends InformacaoRegistroCivilHelper  {
    
	
	CadastroAIHHelperImpl cadastroAIHHelperImpl = null;
	
    public InformacaoRegistroCivilHelperImpl() {
    	super();
    	if (cadastroAIHHelperImpl == null) {
    		// The AIH cadastro helper is taken from the shared GUIControllerImpl registry, keyed
    		// by the abstract helper's class name, and cast to its implementation.
    		cadastroAIHHelperImpl = (CadastroAIHHelperImpl) GUIControllerImpl.getInstancia().get(CadastroAIHHelper.class.getName());
    	}
        
        //ordem procedimentos especiais
    	addFocusOrdem(informacaoPartoPanel.getTxtDtEmissao());
    	addFocusOrdem(informacaoPartoPanel.getTxtNumero());
    	addFocusOrdem(informacaoPartoPanel.getTxtMatricula());
    	addFocusOrdem(informacaoPartoPanel.getBtnInserir());
    	
    	
    }
    

	public boolean focusEspeciais(Component cmp) {
		if (cmp == informacaoPartoPanel.getBtnInserir()) {
			// Leaving the insert button delegates to goToNextTab and returns its result; any other
			// component returns false.
			return cadastroAIHHelperImpl.goToNextTab();
		}

		return false;
	}


	@Override
	public void show() {}
    
	public void tableChanged(ListSelectionEvent e) {
		ListSelectionModel lsm = (ListSelectionModel)e.getSource();
		
		if(lsm.isSelectionEmpty()) {
			return;
		}
		
		// Only the first selected index in the min to max range is copied, and only while
		// DadosComplementares.podeVerificar is set. For a selection of rows 2 and 4, row 2 fills
		// the fields and the loop stops.
		int minIndex = lsm.getMinSelectionIndex();
		int maxIndex = lsm.getMaxSelectionIndex();
		
		// copia a primeira linha selecionada para os campos de texto
		for (int i = minIndex; i <= maxIndex; i++) { 
			if (lsm.isSelectedIndex(i) && i >= 0 && DadosComplementares.podeVerificar) {
				DefaultTableModel model = (DefaultTableModel) informacaoPartoPanel.getTable().getModel();
				String dt = (String) model.getValueAt(i, 1);
				String num = (String) model.getValueAt(i, 2);
				String mat = (String) model.getValueAt(i, 3);
				informacaoPartoPanel.getTxtDtEmissao().setText(dt);
				informacaoPartoPanel.getTxtNumero().setText(num);
				informacaoPartoPanel.getTxtMatricula().setText(mat);
				
				break;
			}
		}
	}


	public void btnRetirar() {
		int row = informacaoPartoPanel.getTable().getSelectedRow();
		if (row < 0) {
			return;
		}
		DefaultTableModel model = (DefaultTableModel) informacaoPartoPanel.getTable().getModel();
		model.removeRow(row);
		
	}


	public void btnInserir() {
		DefaultTableModel model = (DefaultTableModel) informacaoPartoPanel.getTable().getModel();
		
		int rows = model.getRowCount();
		
		// The label is the row count before the add, so on a table of 2 rows the new row gets "2".
		model.addRow(new Object[]{"" + rows, informacaoPartoPanel.getTxtDtEmissao().getText(), 
				informacaoPartoPanel.getTxtNumero().getText(), informacaoPartoPanel.getTxtMatricula().getText(), });
		
	}


	public void populaRegistroCivil(SppsProducaoAih sppsProducaoAih, String proc) {
		if (sppsProducaoAih == null || proc == null || proc.isEmpty()) {
			return;
		}
		
		CadastroAIHBO bo = new CadastroAIHBO();

		try {
			DefaultTableModel model = (DefaultTableModel) informacaoPartoPanel.
					getTable().getModel();
			
			// Existing rows are cleared first, so repeated calls replace the table rather than
			// append to it.
			model.setRowCount(0);
			
			SppsAihRegistroCivil[] vos = bo.getRegistroCivilByIdAtendimentoAndProc(
					sppsProducaoAih.getIdAtendimentoAih());
			
			for (int rows = 0; rows < vos.length; rows++) {
				
				model.addRow(new Object[]{"" + rows, vos[rows].getDtEmisRn(), 
						vos[rows].getNuDn(), vos[rows].getCoMatricula(), });
			}
		} catch (BusinessException e) {
			e.printStackTrace();
		}
		
	}
	
	public SppsAihRegistroCivil[] getRegistrosCivis() {
		DefaultTableModel model = (DefaultTableModel) informacaoPartoPanel.getTable().getModel();
		int rows = model.getRowCount();
		
		// An empty table yields an empty array, not null.
		SppsAihRegistroCivil[] vos = new SppsAihRegistroCivil[rows];
		
		for (int i = 0; i < rows; i++) {
			SppsAihRegistroCivil vo = new SppsAihRegistroCivil();
			vo.setDtEmisRn((String) model.getValueAt(i, 1));
			vo.setNuDn((String) model.getValueAt(i, 2));
			vo.setCoMatricula((String) model.getValueAt(i, 3));
			
			vos[i] = vo;
		}
		
		
		return vos;
	}

}
