/*
 * Swing helper for the screen that lists non-SUS attendances. A search sends the patient text and
 * the date to AtendimentoNaoSusBO and fills the table. Each row keeps the whole record in column
 * 0, and clicking a row opens it in the shared edit helper. The patient button opens a shared
 * selection list of patients by CNS that writes its choice into the patient text field.
 */
package br.com.elrelio.sgas.gui.form.atendimentoNaoSus;

import br.com.elrelio.sgas.business.atendimentoNaoSus.AtendimentoNaoSusBO;
import br.com.elrelio.sgas.business.exception.DefaultBusinessException;
import br.com.elrelio.sgas.business.manterpaciente.ManterPacienteBO;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoNaoSus;
import br.com.elrelio.sgas.model.dto.SgasPessoa;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

public class ListaAtendimentoNaoSusHelperImpl extends ListaAtendimentoNaoSusHelper {

	public void btnConsulta() {
		AtendimentoNaoSusBO bo = new AtendimentoNaoSusBO();
		try {
			// The filter is positional: patient text first, then the date. The table is cleared
			// before the query, so if the query fails the table stays empty and the error message
			// is shown to the user.
			Object[] objs = {panel.getTxtPaciente().getText(),DateUtil.StrToDate(panel.getTxtData().getText())};
			panel.limpaTable();
			SgasAtendimentoNaoSus[] vos = bo.getAtendimentoNaoSUS(objs);
			for(int i=0;i<vos.length;i++)
				addLinha(vos[i]);
		} catch (DefaultBusinessException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}
	}
	public void btnNovo() {
		ManterAtendimentoNaoSusHelperImpl help =
			(ManterAtendimentoNaoSusHelperImpl)GUIControllerImpl.getInstancia().get(ManterAtendimentoNaoSusHelper.class.getName());
		help.limpa();
		help.show();
	}
	public void addLinha(SgasAtendimentoNaoSus vo) {
		JTable tbl = panel.getTableAtendiment();
		DefaultTableModel model = (DefaultTableModel)tbl.getModel();
		// Sets the display type on the record before it becomes the cell value of column 0.
		vo.setTipo(SgasAtendimentoNaoSus.TIPO_TOSTRING.TT_NU_PROTUARIO);
		// Column 0 holds the record object itself so clickTable can read it back with getValueAt.
		model.addRow(new Object[] {vo,
			vo.getPaciente().getNoPessoa(),
			DateUtil.dateToStr(vo.getAtendimento().getDtAtendimento()),
			vo.getCoCbhpm()+" - "+vo.getDsCbhpm(),
			vo.getProcedimentoRealizado().getCoProcedimento()+" - "+vo.getProcedimentoRealizado().getNoProcedimento()});
	}

	public void clickTable() {
		JTable tbl = panel.getTableAtendiment();
		int row = tbl.getSelectedRow();
		// A row index of -1 means nothing is selected, and then nothing opens.
		if(row >= 0){
			DefaultTableModel model = (DefaultTableModel)tbl.getModel();
			SgasAtendimentoNaoSus vo = (SgasAtendimentoNaoSus)model.getValueAt(row, 0);
			ManterAtendimentoNaoSusHelperImpl help =
				(ManterAtendimentoNaoSusHelperImpl)GUIControllerImpl.getInstancia().get(ManterAtendimentoNaoSusHelper.class.getName());
			help.limpa();
			help.setAtendimentoNaoSus(vo);
			help.show();
		}
	}

	public void btnPaciente() {
		ManterPacienteBO bo = new ManterPacienteBO();
		SgasPessoa[] vos = bo.findCNSPaciente();
		// One row per patient: the record with CNS display type in column 0, its name in column 1.
		Object[][] valores = new Object[vos.length][2];
		for(int j=0; j<vos.length; j++){
			vos[j].setTipo(SgasPessoa.TIPO_PESSOA.TP_CNS);
			valores[j][0] = vos[j];
			valores[j][1] = vos[j].getNoPessoa();
		}
		ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper)
			GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
		// Observers left on the shared list helper by earlier screens are removed so they do not
		// get this selection.
		if (helper.countObservers() > 0) {
			helper.deleteObservers();
		}
		helper.setValoresColunas(valores,new String[]{"CNS","Nome"},ListSelectionModel.SINGLE_SELECTION);
		helper.setTxtParrent(panel.getTxtPaciente());
		helper.show();
	}
}
