/*
 * Lists system users in a filterable table and lets the user add, open or delete them.
 * preencheTela loads users from ManterUsuarioBO, fills four display columns and, in parallel,
 * fills listUsuarioPk with each user's id, so model row i matches list entry i. Deletion and
 * double-click convert view rows to model rows to reach that id. Creating and editing are
 * delegated to the IncluirUsuarioHelperImpl obtained from the GUI controller.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.manterpaciente.ManterPacienteBO;
import br.com.elrelio.sgas.business.manterusuario.ManterUsuarioBO;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.util.Constantes;
import br.com.elrelio.sgas.model.dto.SgasFuncionalidadeUsuario;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasUsuario;
import br.com.elrelio.sgas.model.dto.SgasUsuarioPk;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.table.DefaultTableModel;

/**
 * Manter usuário.
 * 
 */
public class ManterUsuarioHelperImpl extends ManterUsuarioHelper {

	/**
	 * Filtro da lista de usuários.
	 */
	public ManterUsuarioHelperImpl() {
		// The filter is reapplied after every key release, so the table narrows as the user types.
		manterUsuarioPanel.getTxtFiltro().addKeyListener(new KeyAdapter() {

			@Override
			public void keyReleased(KeyEvent e) {
				filtrarListaItens(e);
			}

		});
	}

	/**
	 * Filtra a lista de usuários pelo texto digitado.
	 */
	private void filtrarListaItens(KeyEvent evento) {
		String texto = manterUsuarioPanel.getTxtFiltro().getText();
		// Filtering happens only once table values exist; an empty filter text removes the filter
		// and shows every row.
		if (valores != null && valores.length > 0) {
			if (texto.length() == 0) {
				sorter.setRowFilter(null);
			} else {
				try {
					// The typed text is matched literally over all columns and is case-sensitive.
					sorter.setRowFilter(RowFilter.regexFilter(Pattern.quote(texto)));
				} catch (PatternSyntaxException pse) {
					System.err.println("Bad regex pattern");
				}
			}
		}
	}

	public void btnSairClick() {
		close();
	}

	public void btnNovoClick() {
		IncluirUsuarioHelperImpl helpImpl = (IncluirUsuarioHelperImpl) GUIControllerImpl.getInstancia()
				.getHelper(IncluirUsuarioHelper.class.getName());
		helpImpl.novoUsuario();
		helpImpl.show();
	}

	/**
	 * Stores the table data, header and selection mode in inherited fields and applies the
	 * selection mode to the user table.
	 */
	public void setValoresColunas(Object[][] valores, String[] header, int selectedMode,
			JTextField[] campoEscritaCodigo, JLabel[] rotuloDescritivo) {
		this.valores = valores;
		this.header = header;
		selectMode = selectedMode;
		this.campoEscritaCodigo = campoEscritaCodigo;
		this.rotuloDescritivo = rotuloDescritivo;
		manterUsuarioPanel.getTblUsuario().setSelectionMode(selectedMode);
	}

	public void preencheTela() {

		ManterUsuarioBO bo = new ManterUsuarioBO();

		List<SgasUsuario> usuarios = bo.getListaUsuario();
		// The four columns are name, login, email and situation text. stSituacao is parsed as an
		// integer for Constantes.getSituacao, so a non-numeric value throws NumberFormatException.
		Object[][] valores = new Object[usuarios.size()][4];

		// Clearing first keeps listUsuarioPk aligned index by index with the rows built below.
		listUsuarioPk.clear();
		for (int j = 0; j < usuarios.size(); j++) {
			listUsuarioPk.add(Integer.valueOf(usuarios.get(j).getIdUsuario()));

			valores[j][0] = usuarios.get(j).getPessoa().getNoPessoa();
			valores[j][1] = usuarios.get(j).getNoLogin();
			valores[j][2] = usuarios.get(j).getPessoa().getDsEmail();
			valores[j][3] = Constantes.getSituacao(Integer.parseInt(usuarios.get(j).getStSituacao()));
		}

		JTextField[] campoEscritaCodigo = new JTextField[1];
		JLabel[] rotuloDescritivo = new JLabel[1];

		setValoresColunas(valores, new String[] { "USUÁRIO", "LOGIN", "EMAIL", "SITUAÇÃO" }, ListSelectionModel.SINGLE_SELECTION, campoEscritaCodigo,
				rotuloDescritivo);

		// Any registered observers are removed before the screen is shown.
		if (this.countObservers() > 0) {
			this.deleteObservers();
		}

		show();
	}

	public void btnExcluirClick() {
		// Only YES proceeds; No and Cancel leave everything unchanged.
		int reply = JOptionPane.showConfirmDialog(GUIControllerImpl.getInstancia().getMainForm(),
				"Confirma exclusão do operador?", "Confirmação", JOptionPane.YES_NO_CANCEL_OPTION);
		if (reply == JOptionPane.YES_OPTION) {
			ManterUsuarioBO bo = new ManterUsuarioBO();
			try {
				List<SgasUsuarioPk> listPk = new ArrayList<SgasUsuarioPk>();
				SgasUsuarioPk pk = new SgasUsuarioPk();
				DefaultTableModel tableModel = (DefaultTableModel) this.manterUsuarioPanel.getTblUsuario().getModel();
				int[] row = manterUsuarioPanel.getTblUsuario().getSelectedRows();
				if (row.length > 0) {
					if (row[0] > -1) {
						for (int i = 0; i < row.length; i++) {
							// Selected view indices are converted to model indices, so sorting or
							// filtering cannot map a row to the wrong user id.
							row[i] = manterUsuarioPanel.getTblUsuario().convertRowIndexToModel(row[i]);
							pk = new SgasUsuarioPk();
							pk.setIdUsuario(listUsuarioPk.get(row[i]));
							listPk.add(pk);
						}
					}
					// If excluirUsuario throws BusinessException, the table and id list stay
					// unchanged and an error message is shown.
					bo.excluirUsuario(listPk);
					if (row[0] > -1) {
						// Rows are sorted and removed from last to first so earlier removals do
						// not shift later indices; row[j] is an int, so listUsuarioPk.remove drops
						// by index, in step with the table.
						Arrays.sort(row);
						for (int j = row.length - 1; j >= 0; j--) {
							tableModel.removeRow(row[j]);
							listUsuarioPk.remove(row[j]);
						}
					}
					JOptionPane.showMessageDialog(null,
							ErrorMessageHelper.getInstance().getMessage("msg.usuario.exluir.sucesso"));
				} else {
					JOptionPane.showMessageDialog(null,
							ErrorMessageHelper.getInstance().getMessage("msg.usuario.selecionar.erro"));
				}
			} catch (BusinessException e) {
				JOptionPane.showMessageDialog(null,
						ErrorMessageHelper.getInstance().getMessage("msg.usuario.excluir.erro"));
				e.printStackTrace();
			}
		}

	}

	/**
	 * The user is loaded by the id of the selected model row. Its pessoa is replaced with the full
	 * record from ManterPacienteBO and its functionalities are attached, then the result is handed
	 * to the edit helper, which is shown. Both variables refer to the helper registered under the
	 * same name.
	 */
	public void duploClickLinha() {

		int row = manterUsuarioPanel.getTblUsuario().getSelectedRow();
		if (row > -1) {

			IncluirUsuarioHelper help = (IncluirUsuarioHelper) GUIControllerImpl.getInstancia()
					.getHelper(IncluirUsuarioHelper.class.getName());
			IncluirUsuarioHelperImpl helpImpl = (IncluirUsuarioHelperImpl) GUIControllerImpl.getInstancia()
					.getHelper(IncluirUsuarioHelper.class.getName());

			ManterPacienteBO mpbo = new ManterPacienteBO();
			ManterUsuarioBO bo = new ManterUsuarioBO();
			int idUsuario = listUsuarioPk.get(manterUsuarioPanel.getTblUsuario().convertRowIndexToModel(row));
			SgasUsuario usuario = bo.getUsuarioPk(idUsuario);

			SgasPessoa p = mpbo.findPessoaPk(usuario.getPessoa().getIdPessoa());
			usuario.setPessoa(p);

			List<SgasFuncionalidadeUsuario> listFuncUsuario = bo.getFuncionalidadesUsuario(idUsuario);
			usuario.setListFuncionalidadeUsuario(listFuncUsuario);

			helpImpl.setUsuario(usuario);

			help.show();
		}
	}

}
