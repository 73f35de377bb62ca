/*
 * Backs a pick list of professionals. show refills a table from ManterProfissionalBO, the
 * addPessoa methods append extra rows, and getSelectedRow hands the chosen person back to the form
 * that opened the list. Column 0 of each row holds the SgasPessoa object itself and column 1 holds
 * its name. Every lookup reads the person back from column 0 and keeps it in the pessoa field for
 * getPessoa.
 */
package br.com.elrelio.sgas.gui.form.profissional;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.manutencao.ManterProfissionalBO;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.DocumentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.model.dto.SgasPessoa;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

public class ListaProfissionalHelperImpl extends ListaProfissionalHelper {
	private SgasPessoa pessoa;

	/**
	 * If findAllProfissional throws, the table is left untouched, because it is cleared only after
	 * the query returns; the message is shown in an error dialog.
	 */
	public void pesquisarProfissional(){
		ManterProfissionalBO bo = new ManterProfissionalBO();
		DefaultTableModel model;
		
		try {
			SgasPessoa[] vos = bo.findAllProfissional();
			model = (DefaultTableModel) listaProf.getTblProfissional().getModel();
			// Each call of show() lists the professionals anew.
			model.setRowCount(0);
			for (int i = 0; i < vos.length; i++) {
				vos[i].setTipo(SgasPessoa.TIPO_PESSOA.TP_CPF);
				Object linha[] = new Object[] {vos[i],vos[i].getNoPessoa(),"??"};
				model.addRow(linha);
			}
		} catch (BusinessException e) {
			e.printStackTrace();
			GUIControllerImpl.getInstancia();
			JOptionPane.showMessageDialog(GUIController.getInstancia().getMainForm(), e.getMessage(),"Inesperado",JOptionPane.ERROR_MESSAGE);
		}
		
	}
	
	@Override
	public void show() {
		pesquisarProfissional();
		super.show();
	}

	/**
	 * Scans the table model for the first row whose name equals nome exactly, skipping rows with a
	 * null name. A match is also stored in pessoa; with no match the method returns null and
	 * leaves pessoa as it was.
	 */
	public SgasPessoa findProfissional(String nome){
		SgasPessoa p=null;
		SgasPessoa vo;
		DefaultTableModel model = (DefaultTableModel) listaProf.getTblProfissional().getModel();
		for (int i = 0; i < model.getRowCount(); i++) {
			vo = (SgasPessoa) model.getValueAt(i, 0);
			if (vo.getNoPessoa()!=null && vo.getNoPessoa().equals(nome)) {
				p=vo;
				pessoa=vo;
				break;
			}
		}
		return p;
	}
	
	public SgasPessoa getPessoa() {
		return pessoa;
	}

	public void setPessoa(SgasPessoa pessoa) {
		this.pessoa = pessoa;
	}

	public void getSelectedRow() {
		JTable tbl = listaProf.getTblProfissional();
		int row = listaProf.getTblProfissional().getSelectedRow();
		// With nothing selected, the method returns without notifying observers or closing the
		// list.
		if (row < 0) {
			return;
		}
		// The selected index is in view order, so it is converted to keep the right person when
		// the table is sorted or filtered.
		row = tbl.convertRowIndexToModel(row);
		DefaultTableModel model = (DefaultTableModel) listaProf.getTblProfissional().getModel();
		pessoa = (SgasPessoa) model.getValueAt(row, 0);
		if (cmpParent != null) {
			((JTextField) cmpParent).setText(pessoa.getNoPessoa());
			((JTextField) cmpParent2).setText(pessoa.getCpf());
		}
		// The form that opened the list loads the picked professional.
		setChanged();
		notifyObservers();

		close();

	}	
	public void addPessoa(SgasPessoa pessoa){
		DefaultTableModel model = (DefaultTableModel) listaProf.getTblProfissional().getModel();
		pessoa.setTipo(SgasPessoa.TIPO_PESSOA.TP_CPF);
		Object linha[] = new Object[] {pessoa,pessoa.getNoPessoa(),"??"};
		model.addRow(linha);
	}
	
	public void addPessoa(PessoaVO pessoa){
		DefaultTableModel model = (DefaultTableModel) listaProf.getTblProfissional().getModel();
		pessoa.setTipo(PessoaVO.TIPO_TOSTRING.TP_CPF);
		
		// Only the id, name and CPF are copied into the new SgasPessoa, and a person without a CPF
		// document gets an empty CPF string.
		SgasPessoa vo = new SgasPessoa();
		vo.setIdPessoa(pessoa.getIdPessoa());
		vo.setNoPessoa(pessoa.getNomePessoa());
		DocumentoVO docVo = pessoa.getDocumentoTipo(PessoaVO.TIPO_DOCUMENTO_CPF);
		String cpf = "";
		if (docVo != null){
			cpf = docVo.getNumeroDocumento();
		}
		vo.setCpf(cpf);
		vo.setTipo(SgasPessoa.TIPO_PESSOA.TP_CPF);
		
		Object linha[] = new Object[] {vo,pessoa.getNomePessoa(),"??"};
		model.addRow(linha);
	}
}
