/*
 * Backs a Swing form that creates or edits a system user: login, password, active status, the
 * linked person found by CNS, and the functionalities granted. setUsuario loads an existing record
 * into the field usuario, and that record's id decides whether btnGravarClick inserts or updates.
 * The field operador holds the linked person; setUsuario, both CNS searches and setPessoa write
 * it, and the save reads it. preencherFuncionalidades fills an available list and an assigned
 * list, and the add and remove buttons move items between them. On save, the assigned list is
 * copied into the user, the user list screen is refreshed and the form closes.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.manterpaciente.ManterPacienteBO;
import br.com.elrelio.sgas.business.manterusuario.ManterUsuarioBO;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.gui.form.util.FormWrapper;
import br.com.elrelio.sgas.model.dto.SgasFuncionalidade;
import br.com.elrelio.sgas.model.dto.SgasFuncionalidadeUsuario;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasUsuario;
import br.com.elrelio.sgas.validation.ValidationForm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.DefaultListModel;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;

public class IncluirUsuarioHelperImpl extends IncluirUsuarioHelper {

	/**
	 * Linked person whose id goes into the saved user; getPaciente replaces null here with an
	 * empty person.
	 */
	private SgasPessoa operador;
	/**
	 * Record being edited: on save only its id and login are read, while the values written come
	 * from the form fields.
	 */
	private SgasUsuario usuario = new SgasUsuario();
	/**
	 * Parsed from the main panel in the constructor and used on save to validate the built user
	 * against the form.
	 */
	private FormWrapper formWrapper = new FormWrapper();

	public void btnSairClick() {
		close();
	}

	public IncluirUsuarioHelperImpl() {
		super();
		this.formWrapper.parse(getMainPanel());
		addFocusOrdem(this.incluirUsuarioPanel.getTxtCns());
		addFocusOrdem(this.incluirUsuarioPanel.getTxtLogin());
		addFocusOrdem(this.incluirUsuarioPanel.getTxtSenha());
		addFocusOrdem(this.incluirUsuarioPanel.getChkSituacao());
		addFocusOrdem(this.incluirUsuarioPanel.getBtnGravar());
		addFocusOrdem(this.incluirUsuarioPanel.getBtnSair());
		addFocusOrdem(this.incluirUsuarioPanel.getBtnDetalhe());
	}

	public void btnGravarClick() {
		// This local shadows the field, so the field stays the edited record and only supplies the
		// id and the old login below.
		SgasUsuario usuario = new SgasUsuario();
		ManterUsuarioBO bo = new ManterUsuarioBO();
		try {
			usuario.setNoLogin(incluirUsuarioPanel.getTxtLogin().getText().trim());
			usuario.setNoPassword(incluirUsuarioPanel.getTxtSenha().getText().trim());
			if (this.operador != null && !this.operador.isIdPessoaNull()) {
				usuario.getPessoa().setIdPessoa(this.operador.getIdPessoa());
			}
			// Dots are stripped, so a masked 123.456 is stored as 123456.
			String text = this.incluirUsuarioPanel.getTxtCns().getText().replaceAll("\\.", "");
			usuario.getPessoa().setCns(text);

			if (this.incluirUsuarioPanel.getChkSituacao().isSelected())
				usuario.setStSituacao("1");
			else
				usuario.setStSituacao("0");
			// Any user with this login counts as a clash, including the one being edited; the
			// update branch allows that when the login is unchanged.
			SgasUsuario[] sgasUsuarios = bo.recuperarUsuarioNomeLogin(usuario);
			boolean existe = false;
			if (sgasUsuarios.length > 0) {
				existe = true;
			}
			// Every entry of the assigned list goes into the user, so the saved functionalities
			// are exactly what the list shows.
			for (int i = 0; i < ((DefaultListModel) incluirUsuarioPanel.getLstAddFunc().getModel()).size(); i++)
				usuario.addListFuncionalidadeUsuario((SgasFuncionalidadeUsuario) ((DefaultListModel) incluirUsuarioPanel
						.getLstAddFunc().getModel()).get(i));
			// A mandatory-field failure stops the save before anything is written.
			ValidationForm.TIPO_CRITERIO tc = this.formWrapper.validaForm(usuario, true);
			if (tc == ValidationForm.TIPO_CRITERIO.TC_MANDATORIO) {
				return;
			} else {
				// A record with no id is a new user, and a login already in use blocks the insert.
				if (this.usuario.isIdUsuarioNull()) {
					if (existe) {
						JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage(
								"msg.usuario.duplicidade.erro"));
						return;						
					} else {
					bo.inserirUsuario(usuario);
					JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage(
							"msg.usuario.incluir.sucesso"));
				}
				} else if (existe && !this.usuario.getNoLogin().equals(usuario.getNoLogin())) {
					// Editing with a login changed to one another user holds is refused; an
					// unchanged login or a free new one falls through to the update.
					JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage(
					"msg.usuario.duplicidade.erro"));
					return;
				} else {
					// The form-built user takes the edited record's id so the update targets that
					// record.
					usuario.setIdUsuario(this.usuario.getIdUsuario());
					bo.alterarUsuario(usuario);
					JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage(
							"msg.usuario.alterar.sucesso"));
				}
			}
			// Reached only after an insert or update, since the validation and duplicate branches
			// return earlier.
			ManterUsuarioHelperImpl helpImpl = (ManterUsuarioHelperImpl) GUIControllerImpl.getInstancia().getHelper(
					ManterUsuarioHelper.class.getName());
			helpImpl.preencheTela();
			close();

		} catch (BusinessException e) {
			// Chooses the message by the edited record's id: 0 means the insert failed, anything
			// else means the update failed.
			if (this.usuario.getIdUsuario() == 0) {
				JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage(
						"msg.usuario.incluir.erro"));
			} else {
				JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage(
						"msg.usuario.alterar.erro"));
			}
			e.printStackTrace();
		}
	}

	/**
	 * Always stores the record, but only an id above 0 loads its login, password, status and CNS
	 * into the form and links its person.
	 */
	public void setUsuario(SgasUsuario oper) {
		this.usuario = oper;
		if (this.usuario.getIdUsuario() > 0) {
			this.incluirUsuarioPanel.getTxtLogin().setText(this.usuario.getNoLogin());
			this.incluirUsuarioPanel.getTxtSenha().setText(this.usuario.getNoPassword());
			// Status "1" shows a ticked box labelled Ativo; any other value, null included, shows
			// an unticked Inativo.
			if ("1".equals(this.usuario.getStSituacao())) {
				this.incluirUsuarioPanel.getChkSituacao().setText("Ativo");
				this.incluirUsuarioPanel.getChkSituacao().setSelected(true);
			} else {
				this.incluirUsuarioPanel.getChkSituacao().setText("Inativo");
				this.incluirUsuarioPanel.getChkSituacao().setSelected(false);
			}
			this.operador = oper.getPessoa();
			this.incluirUsuarioPanel.getTxtCns().setText(oper.getPessoa().getCns());
		}
	}

	/**
	 * Rebuilds both lists from storage for the current usuario id, so any moves not yet saved are
	 * discarded.
	 */
	public void preencherFuncionalidades() {
		ManterUsuarioBO bo = new ManterUsuarioBO();
		List<SgasFuncionalidade> listTodasFunc = new ArrayList<SgasFuncionalidade>();
		List<SgasFuncionalidadeUsuario> listAddFunc = new ArrayList<SgasFuncionalidadeUsuario>();

		((DefaultListModel) this.incluirUsuarioPanel.getLstAddFunc().getModel()).clear();
		((DefaultListModel) this.incluirUsuarioPanel.getLstTodasFunc().getModel()).clear();

		listTodasFunc = bo.getTodasFuncionalidadesUsuario();

		// Functionalities already granted to the user being edited.
		listAddFunc = bo.getFuncionalidadesUsuario(usuario.getIdUsuario());

		// A null result leaves the assigned list empty.
		if (listAddFunc != null) {
			Iterator<SgasFuncionalidadeUsuario> iteAddFunc = listAddFunc.iterator();
			while (iteAddFunc.hasNext()) {
				SgasFuncionalidadeUsuario sgasFuncionalidadeUsuario = iteAddFunc.next();
				((DefaultListModel) this.incluirUsuarioPanel.getLstAddFunc().getModel())
						.addElement(sgasFuncionalidadeUsuario);
			}
		}

		if (listTodasFunc != null) {
			Iterator<SgasFuncionalidade> iteTodasFunc = listTodasFunc.iterator();
			while (iteTodasFunc.hasNext()) {
				SgasFuncionalidade sgasFuncionalidade = iteTodasFunc.next();
				((DefaultListModel) this.incluirUsuarioPanel.getLstTodasFunc().getModel()).addElement(sgasFuncionalidade);
			}

			// Drop from the available list the functions the user already has
			Iterator<SgasFuncionalidade> iteTodasFunc1 = listTodasFunc.iterator();
			while (iteTodasFunc1.hasNext()) {
				SgasFuncionalidade sgasFuncionalidade = iteTodasFunc1.next();
				if (listAddFunc != null && !listAddFunc.isEmpty()) {
					Iterator<SgasFuncionalidadeUsuario> iteAddFunc2 = listAddFunc.iterator();
					while (iteAddFunc2.hasNext()) {
						SgasFuncionalidadeUsuario sgasFuncionalidadeUsuario = iteAddFunc2.next();
						// Matching is by functionality code, and removeElement drops the same
						// instance added above; for all {A,B,C} with B granted, A and C stay
						// available.
						if (sgasFuncionalidadeUsuario.getCoFuncionalidade().equals(
								sgasFuncionalidade.getCoFuncionalidade())) {
							((DefaultListModel) this.incluirUsuarioPanel.getLstTodasFunc().getModel())
									.removeElement(sgasFuncionalidade);
						}
					}
				}
			}
		}

	}

	public void btnRemoveFuncClick() {
		// With no selection the index is -1 and nothing moves.
		int i = this.incluirUsuarioPanel.getLstAddFunc().getSelectedIndex();
		if (i > -1) {
			SgasFuncionalidadeUsuario funcionalidadeUsuario = (SgasFuncionalidadeUsuario) ((DefaultListModel) this.incluirUsuarioPanel
					.getLstAddFunc().getModel()).get(i);
			// A new available entry is built from the code and description, then appended at the
			// end of the list rather than at its old position.
			SgasFuncionalidade funcionalidade = new SgasFuncionalidade();
			funcionalidade.setCoFuncionalidade(funcionalidadeUsuario.getCoFuncionalidade());
			funcionalidade.setDsFuncionalidade(funcionalidadeUsuario.getFuncionalidade().getDsFuncionalidade());
			((DefaultListModel) this.incluirUsuarioPanel.getLstTodasFunc().getModel()).addElement(funcionalidade);
			((DefaultListModel) this.incluirUsuarioPanel.getLstAddFunc().getModel()).remove(i);
		}
	}

	public void btnRemoveAllClick() {
		DefaultListModel model = (DefaultListModel) this.incluirUsuarioPanel.getLstAddFunc().getModel();
		int i = model.size();
		if (i > -1) {
			// Walks from the last index down so each remove leaves lower indices valid; an empty
			// list runs no pass. Assigned A, B, C are appended to the available list as C, B, A.
			for (int j = i - 1; j >= 0; j--) {
				SgasFuncionalidadeUsuario funcionalidadeUsuario = (SgasFuncionalidadeUsuario) ((DefaultListModel) this.incluirUsuarioPanel
						.getLstAddFunc().getModel()).get(j);
				SgasFuncionalidade funcionalidade = new SgasFuncionalidade();
				funcionalidade.setCoFuncionalidade(funcionalidadeUsuario.getCoFuncionalidade());
				funcionalidade.setDsFuncionalidade(funcionalidadeUsuario.getFuncionalidade().getDsFuncionalidade());
				((DefaultListModel) this.incluirUsuarioPanel.getLstTodasFunc().getModel()).addElement(funcionalidade);
				((DefaultListModel) this.incluirUsuarioPanel.getLstAddFunc().getModel()).remove(j);

			}
		}

	}

	public void btnAddFuncClick() {
		// With no selection the index is -1 and nothing moves.
		int i = this.incluirUsuarioPanel.getLstTodasFunc().getSelectedIndex();
		if (i > -1) {
			SgasFuncionalidade funcionalidade = (SgasFuncionalidade) ((DefaultListModel) this.incluirUsuarioPanel
					.getLstTodasFunc().getModel()).get(i);
			// The wrapper keeps both the object and its code, and the code is what
			// preencherFuncionalidades matches on.
			SgasFuncionalidadeUsuario funcionalidadeUsuario = new SgasFuncionalidadeUsuario();
			funcionalidadeUsuario.setFuncionalidade(funcionalidade);
			funcionalidadeUsuario.setCoFuncionalidade(funcionalidade.getCoFuncionalidade());
			((DefaultListModel) this.incluirUsuarioPanel.getLstAddFunc().getModel()).addElement(funcionalidadeUsuario);

			((DefaultListModel) this.incluirUsuarioPanel.getLstTodasFunc().getModel()).remove(i);

		}
	}

	public void btnAddAllClick() {
		DefaultListModel model = (DefaultListModel) this.incluirUsuarioPanel.getLstTodasFunc().getModel();
		int i = model.size();
		if (i > -1) {
			// Same reverse walk as the remove-all button, so available A, B, C arrive in the
			// assigned list as C, B, A.
			for (int j = i - 1; j >= 0; j--) {
				SgasFuncionalidade funcionalidade = (SgasFuncionalidade) ((DefaultListModel) this.incluirUsuarioPanel
						.getLstTodasFunc().getModel()).get(j);
				SgasFuncionalidadeUsuario funcionalidadeUsuario = new SgasFuncionalidadeUsuario();
				funcionalidadeUsuario.setFuncionalidade(funcionalidade);
				funcionalidadeUsuario.setCoFuncionalidade(funcionalidade.getCoFuncionalidade());
				((DefaultListModel) this.incluirUsuarioPanel.getLstAddFunc().getModel()).addElement(funcionalidadeUsuario);
				((DefaultListModel) this.incluirUsuarioPanel.getLstTodasFunc().getModel()).remove(j);

			}
		}

	}

	public void novoUsuario() {
		// btnGravarClick chooses insert or update from this field, so replacing it starts a new
		// user, and it links the person in operador, so that is dropped as well.
		this.usuario = new SgasUsuario();
		this.operador = null;
		// The CNS field and both functionality lists are left unchanged.
		incluirUsuarioPanel.getTxtLogin().setText("");
		incluirUsuarioPanel.getChkSituacao().setSelected(false);
		incluirUsuarioPanel.getTxtSenha().setText("");

	}

	public void btnDetalheOperador() {

		// Hands the linked person, which can be null after novoUsuario, to the shared person form
		// and shows it.
		IncluirPacienteHelperImpl h = ((IncluirPacienteHelperImpl) GUIControllerImpl.getInstancia().get(
				IncluirPacienteHelper.class.getName()));
		h.setPaciente(this.operador);
		h.show("Operador");

	}

	public void buscaCNS() {
		ManterPacienteBO bo = new ManterPacienteBO();
		// Takes every person the service returns, with no filter, and makes rows of the person
		// object and its name, tagging each as a CNS person.
		SgasPessoa[] vos = bo.findCNSPaciente();
		Object[][] valores = new Object[vos.length][2];
		for (int j = 0; j < vos.length; j++) {
			vos[j].setTipo(SgasPessoa.TIPO_PESSOA.TP_CNS);
			valores[j][0] = vos[j];
			valores[j][1] = vos[j].getNoPessoa();
		}

		ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(
				ListagemEscolhaPanelHelper.class.getName());

		// The list dialog is a shared instance, so observers left by earlier searches are removed;
		// otherwise they would also be notified of this selection.
		if (helper.countObservers() > 0)
			helper.deleteObservers();
		helper.addObserver(new Observer() {
			public void update(Observable o, Object arg) {
				// With no row selected nothing changes; otherwise the person in column 0 is
				// completed by the service, linked as operador and its CNS shown.
				int row = helper.getTable().getSelectedRow();
				if (row >= 0) {
					SgasPessoa vo = (SgasPessoa) helper.getTable().getValueAt(row, 0);
					vo = bo.preenche(vo);
					setPessoa(vo);
					incluirUsuarioPanel.getTxtCns().setText(vo.getCns());
				}
			}
		});
		// Two columns headed CNS and Nome, with only one row selectable at a time.
		helper.setValoresColunas(valores, new String[] { "CNS", "Nome" }, ListSelectionModel.SINGLE_SELECTION, null, null, "CNS");
		helper.show();
	}

	/**
	 * Replaces the linked person that the save reads; null unlinks it.
	 */
	public void setPessoa(SgasPessoa obj) {
		this.operador = obj;
		if (this.operador != null)
			this.operador.getIdPessoa();
	}

	/**
	 * Never returns null: an empty person is created and kept, so afterwards operador is non-null
	 * and the save relies on isIdPessoaNull.
	 */
	public SgasPessoa getPaciente() {
		this.operador = (this.operador == null ? new SgasPessoa() : this.operador);
		return this.operador;
	}

	public void recuperarCNS() {
		// The raw text, dots included, is compared with the linked CNS, and a search runs only
		// when none is stored or they differ.
		String cns = this.incluirUsuarioPanel.getTxtCns().getText();
		if (getPaciente().getCns() == null || !getPaciente().getCns().equals(cns)) {
			buscaCNS(cns);
		}
	}

	private void buscaCNS(String text) {
		ManterPacienteBO bo = new ManterPacienteBO();
		// Dots are removed before the lookup, as on save.
		text = text.replaceAll("\\.", "");
		SgasPessoa vo = bo.findCNSPaciente(text);
		// A blank field or no match links nothing, and operador and the form keep their earlier
		// values.
		if (!text.trim().equals("") && vo != null) {
			setPessoa(vo);
			ManterUsuarioBO muBo = new ManterUsuarioBO();
			// When the person already has a user, its login and status are shown; the password
			// field is not filled.
			SgasUsuario user = muBo.getOperadorByIdPessoa(vo.getIdPessoa());
			if (user != null) {
			incluirUsuarioPanel.getTxtLogin().setText(user.getNoLogin());
			// Ticked only for status "1"; a null status leaves it unticked.
			incluirUsuarioPanel.getChkSituacao().setSelected((user.getStSituacao() != null) && user.getStSituacao().equals("1"));
			}
		}
	}
}
