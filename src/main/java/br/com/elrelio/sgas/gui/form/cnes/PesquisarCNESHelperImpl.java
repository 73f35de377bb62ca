/*
 * Backs the establishment search screen. preencheTela loads every establishment into a two-column
 * table (CNES number and fantasy name) and records each coUnidade key in listIdCnes. The click
 * handlers use the selected row to open, create or remove an establishment through
 * ConsultarCNESHelper and ImportarCNESBO. Each row action converts the selected view row to a
 * model row before indexing listIdCnes, so the right key is used even when the table is sorted. A
 * row leaves listIdCnes and the table model only after the business object reports that it removed
 * at least one record.
 */
package br.com.elrelio.sgas.gui.form.cnes;

import br.com.elrelio.sgas.business.importacao.ImportarCNESBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimento;
import br.com.elrelio.sgas.model.exception.DaoException;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/**
 * Lists every establishment in the table; listIdCnes holds each row's coUnidade in the same order
 * as the model rows, so a model row index is also an index into that list.
 */
public class PesquisarCNESHelperImpl extends PesquisarCNESHelper {

	public void btnSairClick() {
		close();
	}

	/**
	 * Opens the shared consult helper with its fields editable, for entering a new establishment.
	 * The cast to the abstract type is enough here because only habilitaEdicaoDosCampos and show
	 * are called.
	 */
	public void btnNovoClick() {
		ConsultarCNESHelper help = (ConsultarCNESHelper) GUIControllerImpl.getInstancia()
				.getHelper(ConsultarCNESHelper.class.getName()); 
		help.habilitaEdicaoDosCampos();
		help.show();
	}

	public void btnExcluirClick() {
		// getSelectedRow returns -1 when nothing is selected, and that case falls through to the
		// 'Selecione estabelecimento' message.
		int row = panel.getTblCNES().getSelectedRow();
		if (row > -1) {
			// Both listIdCnes.get and removeRow work in model coordinates, so this conversion must
			// come before either of them.
			row = panel.getTblCNES().convertRowIndexToModel(row);
			DefaultTableModel tableModel = (DefaultTableModel) panel.getTblCNES().getModel();
			String idCnes = listIdCnes.get(row);
			ImportarCNESBO bo = new ImportarCNESBO();
			TbEstabelecimento cnes = new TbEstabelecimento();
			// If the lookup throws, an error is shown and nothing is removed.
			try {
				// The record is reloaded so the confirmation dialog can show its fantasy name and
				// removerCnes receives the full object.
				cnes = bo.recuperaCNES(idCnes);
			} catch (DaoException e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
						"Erro ao recuperar estabelecimento");
				return;
			}
			int conf = JOptionPane
					.showConfirmDialog(
							GUIControllerImpl.getInstancia().getMainForm(),
							"Tem certeza que deseja remover o estabelecimento ("
									+ cnes.getNoFantasia() + ")?",
							"Confirmação de remoção de estabelecimento",
							JOptionPane.OK_CANCEL_OPTION);
			// Choosing Cancel or closing the dialog leaves the database, the list and the table
			// unchanged.
			if (conf == JOptionPane.OK_OPTION) {
				int removido = bo.removerCnes(cnes);
				// A result of zero or less counts as a refusal. The user is told a related
				// atendimento may exist, and nothing local changes.
				if (removido > 0) {
					listIdCnes.remove(row);
					JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
							"Estabelecimento removido com sucesso");
					tableModel.removeRow(row);
				} else {
					JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
							"Estabelecimento não pode ser removido ("+cnes.getNoFantasia()+") :\r\nPode haver um atendimento relacionado a ele.");
				}
			}
		} else {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
					"Selecione estabelecimento");
		}
	}

	public void duploClickLinha() {
		int row = panel.getTblCNES().getSelectedRow();
		
		if (row > -1) {			
			row = panel.getTblCNES().convertRowIndexToModel(row);
			// Cast to the Impl type because setCnes is needed. The controller must therefore
			// return a ConsultarCNESHelperImpl under the abstract class's name, or this line
			// throws ClassCastException.
			ConsultarCNESHelperImpl help = 
				(ConsultarCNESHelperImpl) GUIControllerImpl.getInstancia().getHelper(ConsultarCNESHelper.class.getName()); 
			ImportarCNESBO bo = new ImportarCNESBO();
			try {
				// On a lookup failure an error is shown and the helper is not opened.
				TbEstabelecimento cnes = bo.recuperaCNES(listIdCnes.get(row));
				help.setCnes(cnes);
			} catch (DaoException e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
						"Erro ao recuperar estabelecimento");
				return;
			}
			// The helper is shown only after setCnes succeeded, and editing is turned off
			// afterwards, so the chosen record opens read-only.
			help.show();
			help.desabilitaEdicaoDosCampos();
		}
	}
	
	/**
	 * listIdCnes is cleared only after the query succeeds. On a DaoException the previous keys and
	 * values therefore stay in place, and the screen is still shown.
	 */
	protected void preencheTela(){
		ImportarCNESBO bo = new ImportarCNESBO();
		try {
			TbEstabelecimento[] cnes = bo.recuperaTodosCNES();
			Object[][] valores = new Object[cnes.length][2];
			listIdCnes.clear();
			for (int j = 0; j < cnes.length; j++) {			
				listIdCnes.add(cnes[j].getCoUnidade());
				valores[j][0] = cnes[j].getNuCnes();
				valores[j][1] = cnes[j].getNoFantasia();
			}
			setValoresColunas(valores, new String[] { "Nº CNES", "NOME FANTASIA" },
					javax.swing.ListSelectionModel.SINGLE_SELECTION);
			// Observers attached to this helper by an earlier use are dropped each time the table
			// is refilled.
			if (this.countObservers() > 0) {
				this.deleteObservers();
			}
		} catch (DaoException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
					"Erro ao recuperar estabelecimentos");
		}
		this.show();
	}
	
	
	/**
	 * Only stores the data and header in inherited fields and sets the table's selection mode; it
	 * does not itself fill the table model.
	 */
	public void setValoresColunas(Object[][] valores, String[] header,
			int selectedMode) {
		this.valores = valores;
		this.header = header;
		panel.getTblCNES().setSelectionMode(selectedMode);
	}
}
