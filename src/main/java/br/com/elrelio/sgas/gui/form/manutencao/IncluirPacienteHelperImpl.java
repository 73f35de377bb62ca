/*
 * Drives a Swing form for entering or editing a patient held as an SgasPessoa. It fills the panel
 * from a stored person, a PessoaVO, an APAC record or an AIH record, and getPacienteAtualizado
 * reads the fields back onto the held paciente, which gravarPaciente validates and then inserts or
 * updates. Lookups for CNS, street type, municipality and indigenous tribe use the shared
 * ListagemEscolhaPanelHelper picker, and the race and nationality combos are loaded once from
 * their DAOs. The paciente and nuProtuario fields are the state these methods share. A CNS not
 * found locally can be fetched from CADSUS, inserted, and then reloaded through two tasks queued
 * on the Swing event thread.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.manterpaciente.ManterPacienteBO;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.business.util.ValidationUtil;
import br.com.elrelio.sgas.business.ws.CnsCadSusBO;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CepVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.MunicipioVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.TipoLogradouroVO;
import br.com.elrelio.sgas.gui.form.util.FormMessageHelper;
import br.com.elrelio.sgas.gui.form.util.FormWrapper;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SgasMunicipioDao;
import br.com.elrelio.sgas.model.dao.SgasNacionalidadeDao;
import br.com.elrelio.sgas.model.dao.SgasRacaDao;
import br.com.elrelio.sgas.model.dao.SgasTipoLogradouroDao;
import br.com.elrelio.sgas.model.dao.SgasTriboIndigenaDao;
import br.com.elrelio.sgas.model.dto.SgasMunicipio;
import br.com.elrelio.sgas.model.dto.SgasNacionalidade;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasPessoaDocumento;
import br.com.elrelio.sgas.model.dto.SgasRaca;
import br.com.elrelio.sgas.model.dto.SgasTipoLogradouro;
import br.com.elrelio.sgas.model.dto.SgasTipoLogradouroPk;
import br.com.elrelio.sgas.model.dto.SgasTriboIndigena;
import br.com.elrelio.sgas.model.dto.SgasUf;
import br.com.elrelio.sgas.model.dto.SppsProducaoAih;
import br.com.elrelio.sgas.model.dto.spps.SppsProducaoApac;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.validation.ValidationForm;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

/**
 * Inherits incluirPacientePanel, dlg, getMainPanel, limpaCampos, addFocusOrdem, show(String) and
 * close() from IncluirPacienteHelper, since none of them is declared here.
 */
public class IncluirPacienteHelperImpl extends IncluirPacienteHelper {

	/**
	 * Set true just before the CADSUS tasks are queued. The fetch task clears it in its finally
	 * block, and the waiting task loops for as long as it stays true.
	 */
	private boolean isRequestCADASUS = false;
	/**
	 * Reset at the start of buscaCNS(String). The fetch task stores the exception's message there,
	 * or its toString when the message is null. A non-empty value makes the waiting task show an
	 * error and skip the reload.
	 */
	private String msgErro = "";
	/**
	 * The person being edited. It is null until setPaciente, setPacienteAih or getPaciente assigns
	 * it, and getPacienteAtualizado writes the form's values onto this same object.
	 */
	public SgasPessoa paciente;
	/**
	 * Record number carried outside paciente. setPaciente reloads it from the new person,
	 * buscaCNS(String) saves and restores it around each setPaciente call, and
	 * getPacienteAtualizado copies it back onto paciente.
	 */
	private String nuProtuario;

	public IncluirPacienteHelperImpl() {
		super();
		// As in IncluirUsuarioHelperImpl: gravarPaciente validates the form through this wrapper.
		this.formWrapper.parse(getMainPanel());
		// Registers the focus order: CNS first, then the identification, address and contact
		// fields, and the exit button last.
		this.addFocusOrdem(incluirPacientePanel.getTxtCNS());
		this.addFocusOrdem(incluirPacientePanel.getTxtNome());
		this.addFocusOrdem(incluirPacientePanel.getTxtDtNascimento());
		this.addFocusOrdem(incluirPacientePanel.getCmbSexo());
		this.addFocusOrdem(incluirPacientePanel.getCmbRaca());
		this.addFocusOrdem(incluirPacientePanel.getTxtTriboIndigena());
		this.addFocusOrdem(incluirPacientePanel.getTxtNomeMae());
		this.addFocusOrdem(incluirPacientePanel.getTxtNomeResp());
		this.addFocusOrdem(incluirPacientePanel.getTxtTipoLogradouro());
		this.addFocusOrdem(incluirPacientePanel.getTxtCEP());
		this.addFocusOrdem(incluirPacientePanel.getCmbNacionalidade());
		this.addFocusOrdem(incluirPacientePanel.getTxtMunicipio());
		this.addFocusOrdem(incluirPacientePanel.getTxtEndereco());
		this.addFocusOrdem(incluirPacientePanel.getTxtComplemento());
		this.addFocusOrdem(incluirPacientePanel.getTxtNumero());
		this.addFocusOrdem(incluirPacientePanel.getTxtBairro());
		this.addFocusOrdem(incluirPacientePanel.getTxtContato());
		this.addFocusOrdem(incluirPacientePanel.getTxtEmail());
		this.addFocusOrdem(incluirPacientePanel.getBtnSair());
	}
	
	public FormWrapper getFormWrapper() {
		return formWrapper;
	}

	/**
	 * Field initializers run after super() and before the constructor body, so this wrapper
	 * already exists when the constructor calls parse on it.
	 */
	private FormWrapper formWrapper = new FormWrapper();
	/**
	 * One dd/MM/yyyy pattern is shared by parse(Date), which builds field text, and
	 * format(String), which reads field text back into a Date.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

	public void btnSairClick() {
		close();
	}

	/**
	 * A new patient: the form opens cleared, with its lists filled.
	 */
	@Override
	public void show() {
		limpaCampos();
		show("Paciente");
	}

	/**
	 * Null or empty text yields 0. Any other text goes to Integer.parseInt, so "12a" throws
	 * NumberFormatException.
	 */
	private int parseInt(String valor) {
		int ret = 0;
		if (valor != null && valor.length() > 0)
			ret = Integer.parseInt(valor);
		return ret;
	}

	/**
	 * Turns a Date into field text, so a date of 5 March 2001 becomes "05/03/2001". A null date
	 * gives null, which the callers pass to setText.
	 */
	private String parse(Date dt) {
		String ret = null;
		if (dt != null)
			ret = sdf.format(dt);
		return ret;
	}

	/**
	 * Null, empty text and the bare input mask "__/__/____" all mean no date. Text that fails to
	 * parse prints a stack trace and also yields null. The format is lenient by default, so
	 * "31/02/2001" rolls over to 3 March.
	 */
	private Date format(String dt) {
		Date data = null;
		try {
			data = (dt == null || dt.length() == 0  || dt.trim().equals("__/__/____"))? null : sdf.parse(dt);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return data;
	}

	/**
	 * Loads the combo only while it is empty, so later calls keep the items and the current
	 * selection. After loading it selects the last item, which setCmbRaca(int, String) also picks
	 * when no race is given.
	 */
	public void populaRaca() {
		SgasRacaDao dao = new SgasRacaDao();
		DefaultComboBoxModel model = (DefaultComboBoxModel) incluirPacientePanel.getCmbRaca().getModel();
		if (model.getSize() == 0) {
			try {
				model.removeAllElements();
				SgasRaca[] vos = dao.findAll();
				for (int i = 0; i < vos.length; i++) {
					model.addElement(vos[i]);
				}
				incluirPacientePanel.getCmbRaca().setSelectedIndex(model.getSize()-1);
			} catch (DaoException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * A placeholder with code "0" and text "-" is added first, so index 0 means no nationality. If
	 * the DAO fails, the combo holds only that placeholder.
	 */
	public void populaNacionalidade() {
		DefaultComboBoxModel model = (DefaultComboBoxModel) incluirPacientePanel.getCmbNacionalidade().getModel();
		if (model.getSize() == 0) {
			SgasNacionalidadeDao dao = new SgasNacionalidadeDao();
			try {
				model.removeAllElements();
				SgasNacionalidade vo = new SgasNacionalidade();
				vo.setCoNacionalidade("0");
				vo.setDsNacionalidade("-");
				model.addElement(vo);
				SgasNacionalidade[] vos = dao.findAll();
				for (int i = 0; i < vos.length; i++) {
					model.addElement(vos[i]);
				}
			} catch (DaoException e) {
				e.printStackTrace();
			}
		}
	}

	public SgasPessoa getPaciente() {
		// Lazily creates an empty person, so callers that write onto the result never get null.
		paciente = (paciente == null) ? new SgasPessoa() : paciente;
		return paciente;
	}

	/**
	 * Opens a connection with auto-commit off for the overload below, which uses it only for the
	 * indigenous tribe lookup. Auto-commit is restored and the connection closed in finally.
	 */
	public SgasPessoa getPacienteAtualizado() {
		Connection con = null;
		SgasPessoa sgasPessoa = null;
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			sgasPessoa = getPacienteAtualizado(con);
		} catch (SQLException e) {
			e.printStackTrace();
			// Reached when getting or configuring the connection throws. sgasPessoa is still null
			// here, so the caller receives null.
			return sgasPessoa;
		} finally {
			try {
				if (con != null)
					con.setAutoCommit(true);
			} catch (SQLException e) {
			}
			ResourceManager.close(con);
		}
		return sgasPessoa;
	}

	public SgasPessoa getPacienteAtualizado(Connection con) {

		paciente = getPaciente();
		// Strips the mask dots, so "123.4567.8901.2345" becomes "123456789012345".
		paciente.setCns(incluirPacientePanel.getTxtCNS().getText().replaceAll("\\.", "").trim());

		// A CNS document is attached only when a CNS was typed. Otherwise a reused paciente keeps
		// whatever document it already had.
		if (paciente.getCns() != null && !paciente.getCns().equals("")) {
			SgasPessoaDocumento pessoaDocumento = new SgasPessoaDocumento();
			pessoaDocumento.setNuDocumento(paciente.getCns());
			pessoaDocumento.setIdTipoDocumento(PessoaVO.TIPO_DOCUMENTO_CNS);
			pessoaDocumento.setIdPessoa(paciente.getIdPessoa());

			paciente.setPessoaDocumento(pessoaDocumento);
		}

		paciente.setNoPessoa(incluirPacientePanel.getTxtNome().getText().trim());
		paciente.setNoMae(incluirPacientePanel.getTxtNomeMae().getText().trim());
		paciente.setNoResponsavel(incluirPacientePanel.getTxtNomeResp().getText().trim());
		paciente.setNuCep(incluirPacientePanel.getTxtCEP().getText().trim());
		paciente.setNuEndereco(incluirPacientePanel.getTxtNumero().getText().trim());
		paciente.setDsLogradouro(incluirPacientePanel.getTxtEndereco().getText().trim());
		paciente.setDsComplemento(incluirPacientePanel.getTxtComplemento().getText().trim());

		// The municipality field reads "code - name". The text before the first hyphen is parsed
		// as a long, so "1234567 - X" gives 1234567. With no hyphen, the code becomes 0 and is
		// flagged null. A non-numeric prefix throws NumberFormatException out of this method.
		String coIbge = incluirPacientePanel.getTxtMunicipio().getText().trim();
		int posicao = coIbge.indexOf("-");
		if (posicao >= 0) {
			paciente.setCoIbgeMunicipio(Long.parseLong(coIbge.substring(0, posicao).trim()));
		} else {
			paciente.setCoIbgeMunicipio(0L);
			paciente.setCoIbgeMunicipioNull(true);
		}
		// Stores the full field text, with its code prefix, as the municipality name.
		paciente.setMunicipio(incluirPacientePanel.getTxtMunicipio().getText().trim());
		paciente.setNoBairro(incluirPacientePanel.getTxtBairro().getText().trim());
		paciente.setDtNascimento(format(incluirPacientePanel.getTxtDtNascimento().getText().trim()));

		String tel = incluirPacientePanel.getTxtContato().getText().trim();
		// The regex is one character class that removes '(', '|', ')' and '-', so "(11)9999-0000"
		// becomes "1199990000". Spaces are kept.
		tel = tel.replaceAll("[(|)|-]", "");
		paciente.setNuTelefone(tel);
		paciente.setDsEmail(incluirPacientePanel.getTxtEmail().getText().trim());
		// Only the first letter of the selected text is stored, so an item "Feminino" gives "F".
		// setCmbSexo matches items back by this prefix.
		String sexo = incluirPacientePanel.getCmbSexo().getSelectedItem().toString();
		if (sexo != null && sexo.length() > 0) {
			paciente.setStSexo(sexo.substring(0, 1));
		}

		// Both combos must already be loaded by populaRaca and populaNacionalidade, because an
		// empty combo has a null selected item.
		SgasRaca raca = (SgasRaca) incluirPacientePanel.getCmbRaca().getSelectedItem();
		paciente.setIdRaca(raca.getIdRaca());
		SgasNacionalidade nac = (SgasNacionalidade) incluirPacientePanel.getCmbNacionalidade().getSelectedItem();
		paciente.setCoNacionalidade(nac.getCoNacionalidade());
		paciente.setNuProtuario(nuProtuario);
		// The UF text is copied as shown, without trimming.
		paciente.setUf(incluirPacientePanel.getTxtUf().getText());
		// The tribe field reads "code-name". The code before the first hyphen is kept only when
		// the hyphen is not the first character and the code exists in the table. Otherwise the
		// earlier code stays, and an empty field clears it to null.
		if (incluirPacientePanel.getTxtTriboIndigena() != null && !incluirPacientePanel.getTxtTriboIndigena().getText().trim().equals("")) {
			String strTriboIndigena = incluirPacientePanel.getTxtTriboIndigena().getText();
			int pos = strTriboIndigena.indexOf("-");
			if (pos > 0) {
				String coTriboIndigena = strTriboIndigena.substring(0, pos);
				SgasTriboIndigenaDao indigenaDao = new SgasTriboIndigenaDao(con);
				try {
					SgasTriboIndigena triboIndigena = indigenaDao.findByPrimaryKey(coTriboIndigena.trim());
					if (triboIndigena != null)
						paciente.setCoTriboIndigena(triboIndigena.getCoTriboIndigena());
				} catch (DaoException e) {
					e.printStackTrace();

				}
			}
		} else {
			paciente.setCoTriboIndigena(null);
		}

		// The street type field reads "code - description", so "12 - X" stores "12". Text without
		// a hyphen, even a bare code, stores "0" flagged null, which setPaciente shows as no
		// street type.
		String coTipoLogradouro = incluirPacientePanel.getTxtTipoLogradouro().getText();
		int pos = incluirPacientePanel.getTxtTipoLogradouro().getText().indexOf("-");
		if (pos >= 0) {
			coTipoLogradouro = coTipoLogradouro.substring(0, pos);
			paciente.setCoTipoLogradouro(coTipoLogradouro.trim());
		} else {
			paciente.setCoTipoLogradouroNull(true);
			paciente.setCoTipoLogradouro("0");
		}

		return paciente;
	}

	/**
	 * Copies the VO onto a new SgasPessoa and hands it to setPaciente(SgasPessoa). The
	 * municipality name is copied only when the VO carries a municipality.
	 */
	public void setPaciente(PessoaVO vo) {

		SgasPessoa pes = new SgasPessoa();
		pes.setNoBairro(vo.getBairro());
		pes.setCns(vo.getNumeroCns());
		pes.setCoIbgeMunicipio(vo.getCodigoIbgeMunicipio());
		pes.setCoNacionalidade(vo.getCodigoNacionalidade());
		pes.setCoTipoLogradouro(vo.getCodigoTipoLogradouro());
		pes.setDsComplemento(vo.getComplemento());
		pes.setDsEmail(vo.getEmail());
		pes.setDsLogradouro(vo.getDescLogradouro());
		pes.setDtNascimento(vo.getDataNascimento());
		pes.setCoUnidade(vo.getNumeroCnes());
		pes.setIdPessoa(vo.getIdPessoa());
		pes.setIdRaca(vo.getIdRaca());
		if(vo.getMunicipio() != null){
			pes.setMunicipio(vo.getMunicipio().getNomeMunicipio());
		}
		pes.setNoBairro(vo.getBairro());
		pes.setNoMae(vo.getNomeMae());
		pes.setNoPessoa(vo.getNomePessoa());
		pes.setNoResponsavel(vo.getNomeResponsavel());
		pes.setNuCep(vo.getNumeroCep());
		pes.setNuEndereco(vo.getNumeroEndereco());
		pes.setNuTelefone(vo.getNumeroTelefone());
		pes.setNuTelefoneCelular(vo.getNumeroTelefoneCelular());
		pes.setStSexo(vo.getSexo());
		pes.setTpPessoa(vo.getTipoPessoa());
		pes.setTpOrigem(vo.getTipoOrigem());
		pes.setUf(vo.getSiglaUf());

		setPaciente(pes);

	}

	/**
	 * Always replaces paciente, but fills the form only when the person is non-null and has an id.
	 * Fields with no value in the person are overwritten, so earlier text does not carry over.
	 */
	public void setPaciente(SgasPessoa obj) {
		paciente = obj;
		if (paciente != null && !paciente.isIdPessoaNull()) {
			incluirPacientePanel.getTxtCNS().setText(paciente.getCns());
			incluirPacientePanel.getTxtNome().setText(paciente.getNoPessoa());
			incluirPacientePanel.getTxtNomeMae().setText(paciente.getNoMae());
			incluirPacientePanel.getTxtNomeResp().setText(paciente.getNoResponsavel());
			incluirPacientePanel.getTxtCEP().setText(paciente.getNuCep());
			incluirPacientePanel.getTxtEndereco().setText(paciente.getDsLogradouro());
			incluirPacientePanel.getTxtNumero().setText(paciente.getNuEndereco());
			incluirPacientePanel.getTxtComplemento().setText(paciente.getDsComplemento());

			SgasMunicipioDao munDao = new SgasMunicipioDao();
			 
			SgasMunicipio municipio = null;
			try {
				// Looks the municipality up by its IBGE code, converting it long to text to int.
				// When it is not found, or the lookup fails, the municipality and UF fields keep
				// their previous text.
				municipio = munDao.findByPrimaryKey(Integer.parseInt(paciente.getCoIbgeMunicipio() + ""));
			} catch (NumberFormatException e1) {
				e1.printStackTrace();
			} catch (DaoException e1) {
				e1.printStackTrace();
			}
			if(municipio != null){
			incluirPacientePanel.getTxtMunicipio().setText(paciente.getCoIbgeMunicipio() + " - " + municipio.getNoLocalidade());
			incluirPacientePanel.getTxtUf().setText(municipio.getDsSiglaUf());
			}
			incluirPacientePanel.getTxtDtNascimento().setText(parse(paciente.getDtNascimento()));
			incluirPacientePanel.getTxtContato().setText(paciente.getNuTelefone());
			incluirPacientePanel.getTxtEmail().setText(paciente.getDsEmail());
			incluirPacientePanel.getTxtBairro().setText(paciente.getNoBairro());
			// "0", stored by the DAO as null, means no street type and clears the field. Any other
			// code is shown as "code - description"; one not in the table (such as the blank code
			// SgasPessoaDao.update leaves) is shown as it is.
			if (!paciente.isCoTipoLogradouroNull() && !paciente.getCoTipoLogradouro().equals("0")) {
				SgasTipoLogradouroDao tipoLogradouroDao = new SgasTipoLogradouroDao();
				SgasTipoLogradouro tipoLogradouro = new SgasTipoLogradouro();
				try {
					tipoLogradouro = tipoLogradouroDao.findByPrimaryKey(paciente.getCoTipoLogradouro());
				} catch (DaoException e) {
					e.printStackTrace();
				}
				incluirPacientePanel.getTxtTipoLogradouro().setText(tipoLogradouro == null ? paciente.getCoTipoLogradouro() : (paciente.getCoTipoLogradouro() + " - " + tipoLogradouro.getDsTipoLogradouro()));
			} else {
				incluirPacientePanel.getTxtTipoLogradouro().setText(null);
			}

			// Nationality is set first because setCmbNascionalidade loads both the nationality and
			// race combos when they are empty, and setCmbRaca then needs the race items to be
			// present.
			this.setCmbNascionalidade(paciente.getCoNacionalidade());
			this.setCmbSexo(paciente.getStSexo());

			this.setCmbRaca(paciente.getIdRaca());

			// Focus jumps to the name field when a CNS is present, since the CNS is already
			// filled.
			if (paciente.getCns() != null && !paciente.getCns().isEmpty()) {
				incluirPacientePanel.getTxtNome().requestFocusInWindow();
			}
		}
		// The record number follows the new person even when it has no id and the form was left
		// untouched.
		if (paciente != null) {
			nuProtuario = paciente.getNuProtuario();
		}
	}

	/**
	 * A null or non-numeric race code falls back to 0, which selects the last item.
	 */
	private void setCmbRaca(String raca) {
		int index = 0;
		if (raca != null) {
			try {
				index = Integer.parseInt(raca);
			} catch (Exception e) {
			}
		}
		setCmbRaca(index);
	}

	/**
	 * Same parsing as above, but the tribe code is passed in rather than read from paciente.
	 */
	private void setCmbRaca(String raca, String coEtinia) {
		int index = 0;
		if (raca != null) {
			try {
				index = Integer.parseInt(raca);
			} catch (Exception e) {
			}
		}
		setCmbRaca(index, coEtinia);
	}

	/**
	 * Takes the tribe code from the held paciente. setPacienteAih stores the AIH tribe code there
	 * before calling this.
	 */
	private void setCmbRaca(int idRaca) {
		String coEtinia = "";
		if (paciente != null) {
			coEtinia = paciente.getCoTriboIndigena();
		}
		setCmbRaca(idRaca, coEtinia);
	}

	/**
	 * Seleciona a raca informada; sem raca (0) seleciona o ultimo item. Para a raca 5 exibe e preenche a etnia indigena.
	 * 
	 * @param idRaca
	 * @param coEtniaIndigina
	 */
	private void setCmbRaca(int idRaca, String coEtniaIndigina) {
		if (idRaca == 0) {
			incluirPacientePanel.getCmbRaca().setSelectedIndex(incluirPacientePanel.getCmbRaca().getItemCount() - 1);
			return;
		}

		DefaultComboBoxModel model = (DefaultComboBoxModel) incluirPacientePanel.getCmbRaca().getModel();
		// Linear search by race id. When no item matches, the selection is left unchanged.
		for (int i = 0; i < model.getSize(); i++) {
			SgasRaca vo = (SgasRaca) model.getElementAt(i);
			if (!Integer.valueOf(vo.getIdRaca()).equals(idRaca)) {
				continue;
			}

			// This branch only makes the tribe controls visible. Nothing in this method hides them
			// for any other race.
			if (idRaca == 5) {
				this.setTriboIndigenaVisible(true);
				SgasTriboIndigenaDao indigenaDao = new SgasTriboIndigenaDao();
				try {
					if (coEtniaIndigina != null && !coEtniaIndigina.isEmpty()) {
						SgasTriboIndigena triboIndigena = indigenaDao.findByPrimaryKey(coEtniaIndigina);
						if (triboIndigena != null) {
							// Written as "code-name" with no spaces. getPacienteAtualizado splits
							// this at the first hyphen and trims the code.
							incluirPacientePanel.getTxtTriboIndigena().setText(triboIndigena.getCoTriboIndigena() + "-" + triboIndigena.getNoTriboIndigena());
						}
					}
				} catch (DaoException e) {
					e.printStackTrace();
				}

			}

			incluirPacientePanel.getCmbRaca().setSelectedIndex(i);
			break;
		}
	}

	/**
	 * Null or empty selects index 0. Otherwise the first item whose text starts with the code is
	 * selected, so "M" picks an item beginning with "M". With no match, the selection stays. The
	 * items are cast to String.
	 */
	public void setCmbSexo(String stSexo) {
		if (stSexo == null || stSexo.length() == 0) {
			incluirPacientePanel.getCmbSexo().setSelectedIndex(0);
			return;
		}
		DefaultComboBoxModel model = (DefaultComboBoxModel) incluirPacientePanel.getCmbSexo().getModel();
		for (int i = 0; i < model.getSize(); i++) {
			String sexo = (String) model.getElementAt(i);
			if (sexo.startsWith(stSexo)) {
				incluirPacientePanel.getCmbSexo().setSelectedIndex(i);
				break;
			}
		}
	}

	/**
	 * The code is compared as a number, so "010" and "10" select the same entry. Null or
	 * non-numeric text becomes 0, which selects the "-" placeholder.
	 */
	private void setCmbNascionalidade(String coNacionalidade) {
		int index = 0;
		if (coNacionalidade != null) {
			try {
				index = Integer.parseInt(coNacionalidade);
			} catch (Exception e) {
			}
		}
		setCmbNascionalidade(index);
	}

	private void setCmbNascionalidade(int index) {
		DefaultComboBoxModel model = (DefaultComboBoxModel) incluirPacientePanel.getCmbNacionalidade().getModel();
		// Loading both combos here lets any caller set nationality, and then race, on a form that
		// was never filled.
		if (model.getSize() == 0) {
			populaNacionalidade();
			populaRaca();
		}
		if (index == 0) {
			incluirPacientePanel.getCmbNacionalidade().setSelectedIndex(0);
			return;
		}
		for (int i = 0; i < model.getSize(); i++) {
			SgasNacionalidade vo = (SgasNacionalidade) model.getElementAt(i);
			// Integer.valueOf parses each item's code, which works for the "0" placeholder. A
			// non-numeric code from the DAO would throw NumberFormatException.
			if (Integer.valueOf(vo.getCoNacionalidade()).equals(index)) {
				incluirPacientePanel.getCmbNacionalidade().setSelectedIndex(i);
				break;
			}
		}
	}

	/**
	 * Resolves a typed CNS. A local hit fills the form. A miss with a valid CNS and a web
	 * connection fetches the person from CADSUS, inserts it locally, and reloads it. Otherwise
	 * nothing happens.
	 */
	private void buscaCNS(String text) {
		msgErro = "";
		final ManterPacienteBO bo = new ManterPacienteBO();
		text = text.replaceAll("\\.", "");
		// The local lookup runs before the blank check, so it also runs for blank text, whose
		// result is then ignored.
		SgasPessoa vo = bo.findCNSPaciente(text);

		if (!text.trim().equals("")) {
			if (vo != null) {
				// setPaciente overwrites nuProtuario from the found person, so the number held
				// before the lookup is saved and put back on both paciente and the field.
				String nu = nuProtuario;
				setPaciente(vo);
				getPaciente().setNuProtuario(nu);
				nuProtuario = nu;
			} else {
				String cnss = incluirPacientePanel.getTxtCNS().getText();
				final String cns = cnss.replaceAll("\\.", "").trim();
				// Accepts a definitive or a provisional CNS. An invalid number ends here with no
				// message.
				boolean isOk = ValidationUtil.validaCns(cns) || ValidationUtil.validaCnsProv(cns);
					
				if (isOk) {
					final CnsCadSusBO cadSusBo = CnsCadSusBO.getInstance();
						if (cadSusBo.hasConexaoWeb()) {
							// The form is cleared and the wait dialog opened before the fetch is
							// queued, so stale values are not shown while it waits.
							limpaCampos();
							isRequestCADASUS = true;
							GUIControllerImpl.getInstancia().aguarde("Buscando informações do CADSUS");
							
						// First queued task: fetch from CADSUS and insert locally. Any exception
						// is kept in msgErro, and the flag is cleared in finally whether or not it
						// succeeded.
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								try {

									SgasPessoa paciente = cadSusBo.getCnsDataSus(cns);
									ManterPacienteBO pacienteBO = new ManterPacienteBO();
									pacienteBO.inserirPaciente(paciente);
								} catch (Exception e) {
									e.printStackTrace();
									msgErro = e.getMessage() != null ? e.getMessage() : e.toString();
								} finally {
									isRequestCADASUS = false;
								}
							}
						});

						// aguarda o fim da consulta ao CADSUS e carrega o paciente gravado
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								// Polls the flag every 300 ms and shows elapsed whole seconds in
								// the wait dialog, so 1500 ms shows "[1]". If the sleep or the
								// update throws, it shows an error and stops waiting.
								long tempo = System.currentTimeMillis();
								while (isRequestCADASUS) {
									try {
										System.out.println(".");
										Thread.sleep(300);
										GUIControllerImpl.getInstancia().aguardeChange("Buscando informações do CADSUS ["
												+ (System.currentTimeMillis() - tempo) / 1000 + "]");
									} catch (Exception e) {
										e.printStackTrace();
										String msg = "Sistema não conseguiu esperar a consulta: " + e.getMessage() + ".\nRepita a consulta novamente.";
										JOptionPane.showMessageDialog(getMainPanel(), msg, "Problema inesperado", JOptionPane.ERROR_MESSAGE);
										break;
									}
								}

								// The wait dialog is closed before any message so the error dialog
								// is not hidden behind it.
								GUIControllerImpl.getInstancia().fechaAguarde();
								if (!msgErro.isEmpty()) {
									JOptionPane.showMessageDialog(getMainPanel(),msgErro + ".\nOperação interrompida.","Problema inesperado", JOptionPane.ERROR_MESSAGE);
									return;
								}
								// Reloads from the local store by the bare CNS. If nothing is
								// found, setPaciente(null) leaves the cleared fields, and
								// getPaciente then creates an empty person that holds the record
								// number.
								SgasPessoa vo = bo.findCNSPaciente(cns);

								if (!cns.trim().equals("")) {
									String nu = nuProtuario;
									setPaciente(vo);
									getPaciente().setNuProtuario(nu);
									nuProtuario = nu;
									// Puts the bare CNS back into the field, because limpaCampos
									// cleared it and setPaciente skips a person with no id.
									incluirPacientePanel.getTxtCNS().setText(cns);
								}
							}
						});
					}
				}

			}
		}
	}

	/**
	 * Lists every local patient with a CNS in the shared picker. The pick is handled through an
	 * observer rather than by reading the selection after show.
	 */
	public void buscaCNS() {

		final ManterPacienteBO bo = new ManterPacienteBO();
		SgasPessoa[] vos = bo.findCNSPaciente();
		Object[][] valores = new Object[vos.length][2];
		for (int j = 0; j < vos.length; j++) {
			// Each person is marked TP_CNS before it becomes the object in column 0, which the
			// observer later reads back as an SgasPessoa.
			vos[j].setTipo(SgasPessoa.TIPO_PESSOA.TP_CNS);
			valores[j][0] = vos[j];
			valores[j][1] = vos[j].getNoPessoa();
		}
		final ListagemEscolhaPanelHelper helper = ((ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName()));
		// The picker is shared between screens, so observers left by an earlier pick are removed
		// before this one is added.
		if (helper.countObservers() > 0)
			helper.deleteObservers();
		helper.showConsultaCadSus();
		helper.addObserver(new Observer() {
			@Override
			public void update(Observable o, Object arg) {
				// Only this pick: the shared list serves other screens' picks afterwards.
				o.deleteObserver(this);
				int row = helper.getTable().getSelectedRow();
				if (row >= 0) {
					SgasPessoa vo = (SgasPessoa) helper.getTable().getValueAt(row, 0);
					// The picked row is completed through bo.preenche before it is loaded.
					// setPaciente then takes the record number from the returned person.
					vo = bo.preenche(vo);
					String nu = nuProtuario;
					setPaciente(vo);

				}
			}
		});
		// The columns and rows are set after the observer is registered, and show comes last.
		helper.setValoresColunas(valores, new String[] { "CNS", "Nome" }, ListSelectionModel.SINGLE_SELECTION, null, null, "CNS");
		helper.show();
	}

	/**
	 * Reads the picker's selection right after show returns, with no observer involved. The chosen
	 * code goes onto paciente and the field shows "code - description".
	 */
	public void buscaTipoLogradouro() {
		ManterPacienteBO bo = new ManterPacienteBO();
		SgasTipoLogradouro[] vos = bo.findAllTipoLogradouro();
		Object[][] valores = new Object[vos.length][2];
		for (int j = 0; j < vos.length; j++) {
			valores[j][0] = vos[j].getCoTipoLogradouro();
			valores[j][1] = vos[j].getDsTipoLogradouro();
		}
		ListagemEscolhaPanelHelper helper = ((ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName()));
		helper.setValoresColunas(valores, new String[] { "Código", "Descrição" }, ListSelectionModel.SINGLE_SELECTION, null, null, "Logradouro");
		if (helper.countObservers() > 0)
			helper.deleteObservers();
		helper.show();
		int row = helper.getTable().getSelectedRow();
		if (row >= 0) {
			// When the picker reports that Enter was used, the selection is read one row earlier
			// and the flag is reset for the next use.
			if (helper.isEnterUsed()) {
				row--;
				helper.setEnterUsed(false);
			}
			String co = helper.getTable().getValueAt(row, 0).toString();
			String ds = helper.getTable().getValueAt(row, 1).toString();
			this.getPaciente().setCoTipoLogradouro(co);
			incluirPacientePanel.getTxtTipoLogradouro().setText(co + " - " + ds);
		}
	}

	/**
	 * Opens the municipality picker. The observer copies the chosen IBGE code onto paciente and
	 * fills the municipality ("code - name") and UF fields.
	 */
	public void buscaIBGE() {
		final ManterPacienteBO bo = new ManterPacienteBO();
		List<MunicipioVO> municipios = bo.getListaMunicipios();
		bo.getListaMunicipios();

		String[][] valores = new String[municipios.size()][3];
		for (int j = 0; j < municipios.size(); j++) {
			valores[j][0] = municipios.get(j).getCodigoIBGE();
			valores[j][1] = municipios.get(j).getNomeMunicipio();
			valores[j][2] = municipios.get(j).getNomeUF();
		}
		final ListagemEscolhaPanelHelper helper = ((ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName()));
		helper.setValoresColunas(valores, new String[] { "IBGE", "Município", "UF" }, ListSelectionModel.SINGLE_SELECTION, null, null, "IBGE");
		if (helper.countObservers() > 0)
			helper.deleteObservers();
		helper.addObserver(new Observer() {
			@Override
			public void update(Observable o, Object arg) {
				int row = helper.getTable().getSelectedRow();
				if (row >= 0) {

					String cd = helper.getTable().getValueAt(row, 0).toString();
					String nm = helper.getTable().getValueAt(row, 1).toString();
					String uf = helper.getTable().getValueAt(row, 2).toString();
					// The IBGE column holds digit text, which is parsed to a long for the person.
					getPaciente().setCoIbgeMunicipio(Long.parseLong(cd));
					incluirPacientePanel.getTxtMunicipio().setText(cd + " - " + nm);
					incluirPacientePanel.getTxtUf().setText(uf);
				}
			}
		});
		helper.show();
	}

	/**
	 * Looks up a CEP after removing the hyphen. The blank check turns mask underscores into
	 * spaces, so an untouched "_____-___" returns early.
	 */
	public void validaCEP() {
		String text = incluirPacientePanel.getTxtCEP().getText();

		ManterPacienteBO bo = new ManterPacienteBO();
		text = text.replaceAll("-", "");
		String ver = text.replace("_", " ");
		if (ver.trim().length() == 0)
			return;

		// Indexes used below: 0 is the IBGE code, 1 the UF and 2 the municipality name.
		String[] endereco = bo.findCEP(text);

		if (endereco != null && endereco.length > 0) {
			// Writes the hyphen-free CEP back to the field, then fills the municipality and UF
			// from the lookup.
			incluirPacientePanel.getTxtCEP().setText(text);
			getPaciente().setCoIbgeMunicipio(Long.parseLong(endereco[0]));
			incluirPacientePanel.getTxtMunicipio().setText(endereco[0] + " - " + endereco[2]);
			incluirPacientePanel.getTxtUf().setText(endereco[1]);
		} else {
			String[] options = { "Sim", "Não" };
			String msg = FormMessageHelper.getInstance().getMessage("manterBPA.cep");
			int ret = JOptionPane.showOptionDialog(GUIControllerImpl.getInstancia().getMainForm(), msg, "Criação competencia", JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
			// When the CEP is not found, answering "Sim" keeps the typed CEP and any other answer
			// clears it.
			if (ret != JOptionPane.YES_OPTION) {
				incluirPacientePanel.getTxtCEP().setText("");
			}
		}
	}

	/**
	 * For a new person (id 0), the lookup runs only when the field text differs from the held CNS.
	 * For a stored person, it always runs.
	 */
	public void recuperarCNS() {

		if (getPaciente().getIdPessoa() == 0) {
			if (getPaciente().getCns() == null || !getPaciente().getCns().equals(incluirPacientePanel.getTxtCNS().getText())) {
				buscaCNS(incluirPacientePanel.getTxtCNS().getText());
			}
		} else {
			buscaCNS(incluirPacientePanel.getTxtCNS().getText());
		}

	}

	public void focus() {
		incluirPacientePanel.getTxtCNS().requestFocus();
	}

	/**
	 * Reads the form onto paciente and validates it with the wrapper parsed in the constructor. It
	 * saves unless validation returns TC_MANDATORIO, inserting when idPessoa is 0 and updating
	 * otherwise.
	 */
	public void gravarPaciente() {
		SgasPessoa pessoa = getPacienteAtualizado();
		ManterPacienteBO bo = new ManterPacienteBO();
		ValidationForm.TIPO_CRITERIO tc = this.getFormWrapper().validaForm(pessoa, true);
		// The person type is set after validation, so the validator never sees "PC".
		pessoa.setTpPessoa("PC");
		try {
			if (tc != ValidationForm.TIPO_CRITERIO.TC_MANDATORIO) {
				if (pessoa.getIdPessoa() == 0) {
					bo.gravarPessoa(pessoa);
				} else {
					bo.alterarPessoa(pessoa);
				}
				JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage("msg.sucesso.gravar.paciente"));

				// When dlg is null, the user form is opened with the saved CNS before this form
				// closes.
				if (dlg == null) {
					IncluirUsuarioHelperImpl help = (IncluirUsuarioHelperImpl) GUIControllerImpl.getInstancia().getHelper(IncluirUsuarioHelper.class.getName());
					help.incluirUsuarioPanel.getTxtCns().setText(pessoa.getCns());
					help.show();
				}

				close();

			}
		} catch (DaoException e) {
			// DAO and business errors show the same message, and the form stays open for a retry.
			JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage("msg.erro.gravar.paciente"));
			e.printStackTrace();
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage("msg.erro.gravar.paciente"));
			e.printStackTrace();
		}
	}

	public void validaEmail() {

	}

	/**
	 * An empty CNS passes. A non-empty one without dots must be valid as a definitive or a
	 * provisional CNS, otherwise the field is cleared and refocused.
	 */
	public void validaCNS() {
		String strCns = incluirPacientePanel.getTxtCNS().getText();
		if (strCns != null) {
			strCns = strCns.replaceAll("\\.", "");

			if (strCns.trim().length() > 0 && !ValidationUtil.validaCns(strCns) && !ValidationUtil.validaCnsProv(strCns)) {
				JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage("msg.cns.invalido"));
				incluirPacientePanel.getTxtCNS().setText("");
				incluirPacientePanel.getTxtCNS().requestFocus();
			}

		}
	}

	/**
	 * Looks up a municipality by IBGE code. A hit sets the code on paciente and fills the
	 * municipality ("code - name") and UF fields. A miss clears both fields.
	 */
	public void buscaCEP(int ibge) {
		ManterPacienteBO bo = new ManterPacienteBO();
		MunicipioVO municipio = bo.getMunicipio(ibge);
		if (municipio != null) {
			getPaciente().setCoIbgeMunicipio(Long.parseLong(ibge + ""));
			this.incluirPacientePanel.getTxtMunicipio().setText(ibge + " - " + municipio.getNomeMunicipio());
			this.incluirPacientePanel.getTxtUf().setText(municipio.getNomeUF());
		} else {
			this.incluirPacientePanel.getTxtMunicipio().setText("");
			this.incluirPacientePanel.getTxtUf().setText("");
		}

	}

	/**
	 * Takes the code before a hyphen, or the whole trimmed text. Null text falls back to the
	 * establishment's IBGE municipality. Non-numeric text throws NumberFormatException.
	 */
	public void preencheCep(String txtCep) {
		int codMun = 0;
		if (txtCep != null) {
			int pos = txtCep.indexOf("-");
			if (pos > 0) {
				codMun = Integer.parseInt(txtCep.substring(0, pos).trim());
			} else {
				codMun = Integer.parseInt(txtCep.trim());
			}
		} else {
			codMun = Integer.parseInt(GUIController.getInstancia().getCnesEstabelecimento().getCoIbgeMunicipio());
		}
		CepVO cep = getCep(codMun);
		if (cep != null) {
			SgasUf ufCep = new SgasUf();
			ufCep.setDsSiglaUf(cep.getMunicipioVO().getNomeUF());
			ufCep.setCoIbgeUf(Integer.parseInt(cep.getMunicipioVO().getCodigoIBGE()));
			ufCep.setTipo(SgasUf.TIPO_TOSTRING.TP_SIGLA);
			// Only the municipality text is updated here. Neither the UF field nor paciente's code
			// is touched.
			incluirPacientePanel.getTxtMunicipio().setText(cep.getMunicipioVO().getCodigoIBGE() + " - " + cep.getMunicipioVO().getNomeMunicipio());
		} else {
			JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage("msg.ibge.invalido"));
			incluirPacientePanel.getTxtMunicipio().setText("");
		}
	}

	/**
	 * Builds a CepVO from the municipality's address: end[0] is the name and end[1] the UF. Code 0
	 * returns null even when the lookup finds something, and DAO errors also return null.
	 */
	private CepVO getCep(int txtMunicipio) {
		CepVO ret = null;
		SgasMunicipioDao dao = new SgasMunicipioDao();
		try {
			String[] end = dao.findEnderecoByMunicipio(txtMunicipio);
			if (end != null && end.length > 0) {
				int munId = txtMunicipio;
				if (munId != 0) {
					String codigo = txtMunicipio + "";
					String nome = end[0];
					String uf = end[1];
					ret = new CepVO();
					ret.setMunicipioVO(new MunicipioVO(codigo, nome, uf));
				}
			}
		} catch (DaoException e) {
			e.printStackTrace();
		}
		return ret;
	}


	/**
	 * Reads the selection right after show returns, like buscaTipoLogradouro but without the Enter
	 * adjustment. The field gets "code - description" and paciente gets the code.
	 */
	public void buscaTriboIndigena() {
		ManterPacienteBO bo = new ManterPacienteBO();
		SgasTriboIndigena[] vos = bo.findAllTriboIndigena();
		Object[][] valores = new Object[vos.length][2];
		for (int j = 0; j < vos.length; j++) {
			valores[j][0] = vos[j].getCoTriboIndigena();
			valores[j][1] = vos[j].getNoTriboIndigena();
		}
		ListagemEscolhaPanelHelper helper = ((ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName()));
		if (helper.countObservers() > 0)
			helper.deleteObservers();
		helper.setValoresColunas(valores, new String[] { "Codigo", "Descrição" }, ListSelectionModel.SINGLE_SELECTION);
		helper.show();
		int row = helper.getTable().getSelectedRow();
		if (row >= 0) {
			String co = helper.getTable().getValueAt(row, 0).toString();
			String ds = helper.getTable().getValueAt(row, 1).toString();
			this.getPaciente().setCoTriboIndigena(co);
			incluirPacientePanel.getTxtTriboIndigena().setText(co + " - " + ds);
		}
	}

	/**
	 * The tribe field, its search button and its label are always shown or hidden together.
	 */
	public void setTriboIndigenaVisible(boolean flag) {
		incluirPacientePanel.getTxtTriboIndigena().setVisible(flag);
		incluirPacientePanel.getBtnTriboIndigena().setVisible(flag);
		incluirPacientePanel.getLbTriboIndigena().setVisible(flag);
	}

	/**
	 * Returns the toString of the selected nationality, or null when nothing is selected.
	 */
	public String recuperaNacionalidadeSelecionada() {
		SgasNacionalidade nacionalidade = (SgasNacionalidade) incluirPacientePanel.getCmbNacionalidade().getSelectedItem();
		if (nacionalidade != null) {
			return nacionalidade.toString();
		}
		return null;
	}

	/**
	 * Returns the toString of the selected race, or null when nothing is selected.
	 */
	public String recuperaRacaSelecionada() {
		SgasRaca raca = (SgasRaca) incluirPacientePanel.getCmbRaca().getSelectedItem();
		if (raca != null) {
			return raca.toString();
		}
		return null;
	}

	/**
	 * A null value looks up code "0". getLogradouro never returns null; a VO with no code (an
	 * unknown code) or with code "0" is treated as not found.
	 */
	public void preencheLogradouro(String logradouro) {
		String codLogradouro = "0";
		if (logradouro != null) {
			// A hyphen at index 0 is not treated as a separator, so "-X" is looked up whole.
			int pos = logradouro.indexOf("-");
			try {
				if (pos > 0) {
					codLogradouro = logradouro.substring(0, pos).trim();
				} else {
					codLogradouro = logradouro.trim();
				}
			} catch (NumberFormatException nFE) {
				JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage("msg.logradouro.invalido"));
				incluirPacientePanel.getTxtMunicipio().setText("");
			}
		}
		TipoLogradouroVO logradouroVO = getLogradouro(codLogradouro);

		if (logradouroVO != null && logradouroVO.getCodigoTipoLogradouro() != null && !logradouroVO.getCodigoTipoLogradouro().equals("0")) {
			incluirPacientePanel.getTxtTipoLogradouro().setText(
					logradouroVO.getCodigoTipoLogradouro() + " - " + logradouroVO.getDescTipoLogradouro());
		} else {
			JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage("msg.logradouro.invalido"));
			incluirPacientePanel.getTxtTipoLogradouro().setText("");
		}
	}

	/**
	 * Always returns a VO. Its code and description are set only when the key is found, and DAO
	 * failures are printed and leave them null.
	 */
	private TipoLogradouroVO getLogradouro(String txtLogradouro) {
		TipoLogradouroVO ret = new TipoLogradouroVO();
		SgasTipoLogradouroDao logradouroDao = new SgasTipoLogradouroDao();
		try {
			SgasTipoLogradouroPk pk = new SgasTipoLogradouroPk(txtLogradouro);
			SgasTipoLogradouro logradouro = logradouroDao.findByPrimaryKey(pk);
			if (logradouro != null) {
				String coTpLogradouro = logradouro.getCoTipoLogradouro();
				String coDsLogradouro = logradouro.getDsTipoLogradouro();
				ret.setCodigoTipoLogradouro(coTpLogradouro);
				ret.setDescTipoLogradouro(coDsLogradouro);
			}
		} catch (DaoException e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * Age is counted in whole calendar years up to today. A null, blank or unparseable date
	 * returns false.
	 */
	public Boolean isMaior18(String nascimento) {

		Integer idade = null;
		if (nascimento != null && !nascimento.trim().isEmpty()) {
			try {
		// Parses with its own dd/MM/yyyy formatter rather than the shared sdf.
		Date dt1 = new SimpleDateFormat("dd/MM/yyyy").parse(nascimento);
			// Period counts only completed years, so someone whose 18th birthday is tomorrow gets
			// 17 and false, and on the birthday gets 18 and true.
			idade = Period.between(dt1.toInstant().atZone(ZoneId.systemDefault()).toLocalDate(), LocalDate.now()).getYears();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (idade != null && idade >= 18) {
			return true;
		}
		return false;
	}

	/**
	 * Fills the form from an APAC record without changing paciente, so it is saved only after
	 * getPacienteAtualizado reads the fields back.
	 */
	public void setPacienteApac(SppsProducaoApac apac) {
		
		incluirPacientePanel.getTxtCNS().setText(apac.getNuCnsPaciente());
		incluirPacientePanel.getTxtNome().setText(apac.getNoPaciente());
		incluirPacientePanel.getTxtNomeMae().setText(apac.getNoPacienteMae());
		incluirPacientePanel.getTxtNomeResp().setText(apac.getNoResponsavelPaciente());
		incluirPacientePanel.getTxtCEP().setText(apac.getNuCepEndereco());
		incluirPacientePanel.getTxtEndereco().setText(apac.getDsLogradouroPaciente());
		incluirPacientePanel.getTxtNumero().setText(apac.getNuEndereco());
		incluirPacientePanel.getTxtComplemento().setText(apac.getDsComplementoLogradouro());

		if (apac.getCoIbgeMunicipio() != null) {

			SgasMunicipioDao munDao = new SgasMunicipioDao();
			SgasMunicipio municipio = null;
			try {
				municipio = munDao.findByPrimaryKey(Integer.parseInt(apac.getCoIbgeMunicipio()));
			} catch (NumberFormatException e1) {
				e1.printStackTrace();
			} catch (DaoException e1) {
				e1.printStackTrace();
			}
			if (municipio != null) {
				incluirPacientePanel.getTxtMunicipio().setText(apac.getCoIbgeMunicipio() + " - " + municipio.getNoLocalidade().trim());
				incluirPacientePanel.getTxtUf().setText(municipio.getDsSiglaUf());
			} else {
				// A missing municipality is still shown as "code - NÃO ENCONTRADO", so
				// getPacienteAtualizado can parse the code before the hyphen.
				incluirPacientePanel.getTxtMunicipio().setText(apac.getCoIbgeMunicipio() + " - NÃO ENCONTRADO");
			}
		}
		
		// Replaces any UF set by the municipality lookup with the APAC's own UF value.
		incluirPacientePanel.getTxtUf().setText(apac.getCoIbgeUf());
		incluirPacientePanel.getTxtDtNascimento().setText(parse(apac.getDtNascimentoPaciente()));
		System.out.println(apac.getNuCnsPaciente());
		// Contact and e-mail come from stored data looked up by CNS. An error shows a dialog and
		// leaves the field empty.
		incluirPacientePanel.getTxtContato().setText(getContatoPaciente(apac.getNuCnsPaciente()));
		incluirPacientePanel.getTxtEmail().setText(getEmail(apac.getNuCnsPaciente()));
		incluirPacientePanel.getTxtBairro().setText(apac.getNoBairro());
		// Shown as "code - description", the form getPacienteAtualizado reads the code back from.
		TipoLogradouroVO logradouro = getLogradouro(apac.getCoLogradouro());
		incluirPacientePanel.getTxtTipoLogradouro().setText(logradouro.getCodigoTipoLogradouro() == null ? apac.getCoLogradouro()
				: logradouro.getCodigoTipoLogradouro() + " - " + logradouro.getDescTipoLogradouro());

		// Nationality goes first so that both combos are loaded before race is selected. The race
		// call then passes the APAC tribe code directly.
		setCmbNascionalidade(apac.getCoNacionalidade());
		setCmbSexo(apac.getTpSexo());
		setCmbRaca(apac.getCoRaca(), apac.getCoEtniaIndigena());

		incluirPacientePanel.getTxtNome().requestFocusInWindow();
	}

	/**
	 * Fills the form from an AIH record. Apart from the tribe code, paciente is left as it was.
	 */
	public void setPacienteAih(SppsProducaoAih aih) {
		
		incluirPacientePanel.getTxtCNS().setText(aih.getNuCnsPaciente());
		incluirPacientePanel.getTxtNome().setText(aih.getNoPaciente());
		incluirPacientePanel.getTxtNomeMae().setText(aih.getNoMaePaciente());
		incluirPacientePanel.getTxtNomeResp().setText(aih.getNoResponsavelPaciente());
		incluirPacientePanel.getTxtCEP().setText(aih.getNuCepPaciente());
		incluirPacientePanel.getTxtEndereco().setText(aih.getDsLogradouro());
		incluirPacientePanel.getTxtNumero().setText(aih.getNuEnderecoPaciente());
		incluirPacientePanel.getTxtComplemento().setText(aih.getDsComplementoEndereco());
		// The tribe code is stored on paciente, which is created when none is held. setCmbRaca(String) below
		// reads it from paciente through setCmbRaca(int), so this must run before that call.
		if(paciente == null){
		paciente = new SgasPessoa();
		}
		paciente.setCoTriboIndigena(aih.getCoEtniaIndigena());
		if (aih.getCoMunicipioPaciente() != null) {

			SgasMunicipioDao munDao = new SgasMunicipioDao();
			SgasMunicipio municipio = null;
			try {
				municipio = munDao.findByPrimaryKey(Integer.parseInt(aih.getCoMunicipioPaciente()));
			} catch (NumberFormatException e1) {
				e1.printStackTrace();
			} catch (DaoException e1) {
				e1.printStackTrace();
			}
			if (municipio != null) {
				incluirPacientePanel.getTxtMunicipio().setText(aih.getCoMunicipioPaciente() + " - " + municipio.getNoLocalidade().trim());
				incluirPacientePanel.getTxtUf().setText(municipio.getDsSiglaUf());
			} else {
				incluirPacientePanel.getTxtMunicipio().setText(aih.getCoMunicipioPaciente() + " - NÃO ENCONTRADO");
			}
		}
		
		// Replaces any UF set by the municipality lookup with the AIH's UF value.
		incluirPacientePanel.getTxtUf().setText(aih.getCoUfPaciente());
		incluirPacientePanel.getTxtDtNascimento().setText(parse(aih.getDtNascimentoPaciente()));
		incluirPacientePanel.getTxtContato().setText(aih.getNuContatoPaciente());
		incluirPacientePanel.getTxtEmail().setText(getEmail(aih.getNuCnsPaciente()));
		incluirPacientePanel.getTxtBairro().setText(aih.getDsBairro());
		// The raw street type code is shown first. The block below turns it into "code -
		// description", or clears it for "0".
		incluirPacientePanel.getTxtTipoLogradouro().setText(aih.getTpLogradouro());

		// Nationality goes first because it loads both combos, and race then reads the tribe code
		// stored on paciente above.
		setCmbNascionalidade(aih.getCoNacionalidade());
		setCmbSexo(aih.getTpSexoPaciente());
		
		setCmbRaca(aih.getTpRaca());
		
		// An empty or null code keeps the raw text set above. "0" clears the field; a code not in
		// the table is shown as it is.
		if ((aih.getTpLogradouro() != null) && (!aih.getTpLogradouro().isEmpty())) {
			String tpLogradouro = aih.getTpLogradouro();
			if (!tpLogradouro.equals("0")) {
				SgasTipoLogradouroDao tipoLogradouroDao = new SgasTipoLogradouroDao();
				SgasTipoLogradouro tipoLogradouro = new SgasTipoLogradouro();
				try {
					tipoLogradouro = tipoLogradouroDao.findByPrimaryKey(tpLogradouro);
				} catch (DaoException e) {
					e.printStackTrace();
				}
			incluirPacientePanel.getTxtTipoLogradouro().setText(tipoLogradouro == null ? tpLogradouro : tpLogradouro + " - " + tipoLogradouro.getDsTipoLogradouro());
			} else {
				incluirPacientePanel.getTxtTipoLogradouro().setText(null);
			}
		}

		incluirPacientePanel.getTxtNome().requestFocusInWindow();
	}
	
	/**
	 * Returns "" for a blank CNS. When the business layer throws, it shows the error and still
	 * returns "".
	 */
	private String getContatoPaciente(String nuCnsPaciente) {
		String ret="";
	
		if(nuCnsPaciente != null && !nuCnsPaciente.trim().isEmpty()) {
			ManterPacienteBO bo = new ManterPacienteBO();					
			try {
				ret = bo.getContatoByCns(nuCnsPaciente);					
			} catch (BusinessException e1) {
				e1.printStackTrace();
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e1.getMessage(), "Erro inesperado", JOptionPane.ERROR_MESSAGE);					
			}
			
		}
		return ret;
	}
	
	
	/**
	 * Returns "" for a blank CNS. When the business layer throws, it shows the error and still
	 * returns "".
	 */
	private String getEmail(String nuCnsPaciente) {
		String ret="";
	
		if(nuCnsPaciente != null && !nuCnsPaciente.trim().isEmpty()) {
			ManterPacienteBO bo = new ManterPacienteBO();					
			try {
				ret = bo.getEmailByCns(nuCnsPaciente);					
			} catch (BusinessException e1) {
				e1.printStackTrace();
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e1.getMessage(), "Erro inesperado", JOptionPane.ERROR_MESSAGE);					
			}
			
		}
		return ret;
	}

	/**
	 * Returns "" for a blank CNS. Otherwise it returns the BO's street type for that CNS, or ""
	 * after showing any business error.
	 */
	private String getTipoLogradouro(String nuCnsPaciente) {
		String ret="";
		if(nuCnsPaciente != null && !nuCnsPaciente.trim().isEmpty()) {
			ManterPacienteBO bo = new ManterPacienteBO();					
			try {
				ret = bo.getTpLogradouroByCns(nuCnsPaciente);					
			} catch (BusinessException e1) {
				e1.printStackTrace();
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e1.getMessage(), "Erro inesperado", JOptionPane.ERROR_MESSAGE);					
			}
			return ret;
		}
		return "";
	}

}
