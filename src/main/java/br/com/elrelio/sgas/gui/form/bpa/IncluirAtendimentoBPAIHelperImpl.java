/*
 * Drives the form for entering or editing one BPA attendance record. It fills patient,
 * professional, procedure, CID, service, classification and team fields from business objects and
 * DAOs, and opens the shared ListagemEscolhaPanelHelper chooser, obtained from GUIControllerImpl,
 * for picking values. Most text fields hold "code - description", and the private getters cut the
 * code back out at the first hyphen. setAtendimento loads a stored record into the fields and
 * remembers it in producaoBpa. gravar turns the fields into a new SppsProducaoBpa through
 * getAtendimentoAtualizado, stores and checks it, then updates the row in the main BPA table. Each
 * chooser method removes the helper's old observers before adding its own, because the helper
 * instance is shared.
 */
package br.com.elrelio.sgas.gui.form.bpa;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.IdValorVO;
import br.com.elrelio.sgas.business.aih.CadastroAIHBO;
import br.com.elrelio.sgas.business.apac.CadastroAPACBO;
import br.com.elrelio.sgas.business.bpa.BpaIBO;
import br.com.elrelio.sgas.business.bpa.ConsistirBPABO;
import br.com.elrelio.sgas.business.bpa.ManterBpacBONovo;
import br.com.elrelio.sgas.business.consulta.MunicipioBO;
import br.com.elrelio.sgas.business.consulta.ValoracaoBO;
import br.com.elrelio.sgas.business.manterinternacao.ManterInternacaoBO;
import br.com.elrelio.sgas.business.manterpaciente.ManterPacienteBO;
import br.com.elrelio.sgas.business.manutencao.ManterProfissionalBO;
import br.com.elrelio.sgas.business.util.ValidationUtil;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CidVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.MunicipioVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ProcedimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.TipoLogradouroVO;
import br.com.elrelio.sgas.model.dao.SgasNacionalidadeDao;
import br.com.elrelio.sgas.model.dao.SgasTipoLogradouroDao;
import br.com.elrelio.sgas.model.dao.SgasTriboIndigenaDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoServicoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapServicoClassificacaoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapServicoDao;
import br.com.elrelio.sgas.model.dto.SgasCaraterAtendimento;
import br.com.elrelio.sgas.model.dto.SgasCompetencia;
import br.com.elrelio.sgas.model.dto.SgasMunicipio;
import br.com.elrelio.sgas.model.dto.SgasNacionalidade;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasProfissionalCbo;
import br.com.elrelio.sgas.model.dto.SgasRaca;
import br.com.elrelio.sgas.model.dto.SgasTipoLogradouro;
import br.com.elrelio.sgas.model.dto.SgasTipoLogradouroPk;
import br.com.elrelio.sgas.model.dto.SgasTriboIndigena;
import br.com.elrelio.sgas.model.dto.SppsProducaoBpa;
import br.com.elrelio.sgas.model.dto.SppsResultado;
import br.com.elrelio.sgas.model.dto.cnes.TbEquipe;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCid;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapOcupacao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoServico;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapServico;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapServicoClassificacao;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.model.util.ValidacaoUtil;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

public class IncluirAtendimentoBPAIHelperImpl extends IncluirAtendimentoBPAIHelper{

	/**
	 * Formatter with the pattern dd/MM/yyyy, used by formataData for birth and attendance dates;
	 * it belongs to this helper instance.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
	/**
	 * Record currently loaded by setAtendimento; null means a new entry. getAtendimentoAtualizado
	 * copies its idAtendimento into the record it builds, and gravar resets it through
	 * setAtendimento(null).
	 */
	SppsProducaoBpa producaoBpa =null;

	/**
	 * The fields are passed to addFocusOrdem in the order the user moves through the form, from
	 * the professional CNS down to the Gravar and Sair buttons, so a new field must be inserted at
	 * its intended position in this sequence.
	 */
	public IncluirAtendimentoBPAIHelperImpl() {
		addFocusOrdem(incluirAtendimentoBPAIPanel.getTxtCNSProfissional());
		addFocusOrdem(incluirAtendimentoBPAIPanel.getTxtCBO());
		addFocusOrdem(incluirAtendimentoBPAIPanel.getTxtCns());
		addFocusOrdem(incluirAtendimentoBPAIPanel.getTxtNome());
		addFocusOrdem(incluirAtendimentoBPAIPanel.getTxtDataNascimento());
		addFocusOrdem(incluirAtendimentoBPAIPanel.getCmbSexo());
		addFocusOrdem(incluirAtendimentoBPAIPanel.getCmbRaca());
		addFocusOrdem(incluirAtendimentoBPAIPanel.getTxtTriboIndigena());
		addFocusOrdem(incluirAtendimentoBPAIPanel.getTxtTpLogradouro());
		addFocusOrdem(incluirAtendimentoBPAIPanel.getTxtCEP());
		addFocusOrdem(incluirAtendimentoBPAIPanel.getCmbNacionalidade());
		addFocusOrdem(incluirAtendimentoBPAIPanel.getTxtMunicipio());
		addFocusOrdem(incluirAtendimentoBPAIPanel.getTxtEndereco());
		addFocusOrdem(incluirAtendimentoBPAIPanel.getTxtComplemento());
		addFocusOrdem(incluirAtendimentoBPAIPanel.getTxtNumero());
		addFocusOrdem(incluirAtendimentoBPAIPanel.getTxtBairro());
		addFocusOrdem(incluirAtendimentoBPAIPanel.getTxtContato());
		addFocusOrdem(incluirAtendimentoBPAIPanel.getTxtEmail());
		addFocusOrdem(incluirAtendimentoBPAIPanel.getTxtProcedimento());
		addFocusOrdem(incluirAtendimentoBPAIPanel.getTxtCid());
		addFocusOrdem(incluirAtendimentoBPAIPanel.getCmbCaraterAtendimento());
		addFocusOrdem(incluirAtendimentoBPAIPanel.getTxtQuantidade());
		addFocusOrdem(incluirAtendimentoBPAIPanel.getTxtNumeroAutorizacao());
		addFocusOrdem(incluirAtendimentoBPAIPanel.getTxtDtAtendimento());
		addFocusOrdem(incluirAtendimentoBPAIPanel.getCmbServico());
		addFocusOrdem(incluirAtendimentoBPAIPanel.getCmbClassificacao());
		addFocusOrdem(incluirAtendimentoBPAIPanel.getTxtEquipe());
		addFocusOrdem(incluirAtendimentoBPAIPanel.getBtnGravar());
		addFocusOrdem(incluirAtendimentoBPAIPanel.getBtnSair());

		// Leaving the procedure field rechecks whether that procedure needs a patient CNS and
		// recolours the CNS field to match.
		incluirAtendimentoBPAIPanel.getTxtProcedimento().addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent e) {
				validaObrigatoriedadeCns();
			}

			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		// After saving, focus goes back to the patient CNS field so the next record can be typed
		// straight away.
		getBtnGravar().addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				gravar();
				getTxtCNSPaciente().requestFocus();
			}
		});

		// On each key release, text that is only digits after trimming is left as it is; otherwise
		// the listed Latin letters, accented ones included, are stripped. Digits, parentheses and
		// other symbols stay, so "(11)9ab" becomes "(11)9".
		incluirAtendimentoBPAIPanel.getTxtContato().addKeyListener(new KeyListener(){

			@Override
			public void keyTyped(KeyEvent e){
			}

			@Override
			public void keyReleased(KeyEvent e){
				String txtContato = incluirAtendimentoBPAIPanel.getTxtContato().getText();
				if (ValidacaoUtil.isOnlyNumber(txtContato.trim()))
					incluirAtendimentoBPAIPanel.getTxtContato().setText(txtContato);
				else incluirAtendimentoBPAIPanel.getTxtContato().setText(txtContato.replaceAll("[a-zA-Záéíóúãõâêîôûñü]", ""));

			}

			@Override
			public void keyPressed(KeyEvent e){
			}
		});

		incluirAtendimentoBPAIPanel.getTxtContato().addFocusListener(new FocusListener(){

			@Override
			public void focusGained(FocusEvent e)
			{
			}

			@Override
			public void focusLost(FocusEvent e)
			{
				// Parentheses are removed and only results of 10 or 11 characters are kept; any
				// other length, including empty, clears the field. For example "1133334444"
				// becomes "(11)33334444", while "12345" is erased.
				String txtContato = incluirAtendimentoBPAIPanel.getTxtContato().getText().replaceAll("[\\(\\)]", "");
				if (txtContato.isEmpty() || (txtContato.length()!=10 && txtContato.length()!=11))
				{
					incluirAtendimentoBPAIPanel.getTxtContato().setText("");
					return;
				}

				// The first two characters go inside parentheses and the rest follow with no
				// space, which matches what getAtendimentoAtualizado strips again on save.
				String txtContatoFormatado = "(" + txtContato.substring(0, 2)
					+ ")"
					+ txtContato.substring(2, txtContato.length());

				incluirAtendimentoBPAIPanel.getTxtContato().setText(txtContatoFormatado);
			}
		});

	}

	public SppsProducaoBpa getAtendimento()
	{
		return producaoBpa;
	}

	/**
	 * Loads a stored record into the form in a fixed order: person fields, service and
	 * classification combos, team, CEP, procedure, CID, carater, quantity, authorization, date,
	 * value preview, then contact formatting. A null record only clears producaoBpa and leaves
	 * every field as it was.
	 */
	public void setAtendimento(SppsProducaoBpa vo){
		producaoBpa = vo;
		if(vo == null)
			return;
		atualizaPessoa(vo);
		String valor = "";
		// The procedure code is kept aside because the procedure field is filled only after the
		// service combos are set.
		if(vo.getCoProcedimento() != null) valor = vo.getCoProcedimento();
		String servico = vo.getCoServico();
		try {
			// With a service code, the service is looked up by key; an unknown code is replaced by
			// an empty SigtapServico so the combo shows a blank entry instead of keeping the
			// previous one.
			if(servico != null){
				SigtapServicoDao servicoDao = new SigtapServicoDao();
				SigtapServico sigtapServico = servicoDao.findByPrimaryKey(servico);
				if(sigtapServico == null)
					sigtapServico = new SigtapServico();
				incluirAtendimentoBPAIPanel.getCmbServico().setSelectedItem(sigtapServico);
				String classificacao = vo.getCoClassificacao();
				// The classification is looked up by the service and classification pair, with the
				// same empty-object fallback when the pair is not found.
				if(classificacao != null){
					SigtapServicoClassificacaoDao classDao = new SigtapServicoClassificacaoDao();
					SigtapServicoClassificacao servicoClassificacao = classDao.findByPrimaryKey(servico, classificacao);
					if(servicoClassificacao == null)
						servicoClassificacao = new SigtapServicoClassificacao();
					incluirAtendimentoBPAIPanel.getCmbClassificacao().setSelectedItem(servicoClassificacao);
				}
			} else {
				// Without a service, buscaServico rebuilds the service list from the procedure
				// field (it only does so when no real entry is selected), and both combos are set
				// to empty objects.
				buscaServico();
				incluirAtendimentoBPAIPanel.getCmbServico().setSelectedItem(new SigtapServico());
				incluirAtendimentoBPAIPanel.getCmbClassificacao().setSelectedItem(new SigtapServicoClassificacao());
			}
		} catch (DaoException e) {
			e.printStackTrace();
		}
		// The inner call pads area and sequence into a 12-character key; the outer call fetches
		// the team name and shows "key - name". An empty key leaves the team field untouched.
		montaEquipe(montaEquipe(vo.getCoEquipeArea(), vo.getCoEquipeSeq()));
		// CEP is set here because atualizaPessoa for a stored record does not fill it.
		incluirAtendimentoBPAIPanel.getTxtCEP().setText(vo.getNuCepEndereco());

		if(valor != null && !valor.equals("")){
			// Uses "code- name"; getProcedimento cuts at the first hyphen and trims, so the code
			// is still read back correctly.
			incluirAtendimentoBPAIPanel.getTxtProcedimento().setText(valor + "- " + buscaNoProcedimento(valor));
		}
		valor = "";
		// A blank CID leaves the field empty; otherwise it shows "code - name", falling back to
		// the code when no name is found.
		if(vo.getCoCid() != null && !vo.getCoCid().trim().isEmpty()){
			valor = vo.getCoCid() +" - " + buscaNoCid(vo.getCoCid());
		}
		incluirAtendimentoBPAIPanel.getTxtCid().setText(valor);
		setComboCarater(vo.getCoCaracterAtendimento());
		// The quantity is written as text; valoraProc parses it right after, so it must hold an
		// integer when a procedure is present.
		incluirAtendimentoBPAIPanel.getTxtQuantidade().setText(vo.getQtProcedimentoProduzido()+"");
		incluirAtendimentoBPAIPanel.getTxtNumeroAutorizacao().setText(vo.getNuAutorizacao());
		incluirAtendimentoBPAIPanel.getTxtDtAtendimento().setText(formataData(vo.getDtAtendimento()));

		// The value preview is computed for the controller's current competence, not for the
		// attendance date.
		String dataComp = GUIControllerImpl.getInstancia().getCompetencia().toString();

		valoraProc(vo.getCoProcedimento(), dataComp);

		// atualizaPessoa writes the stored contact raw, so the same 10-or-11-character check and
		// "(DD)rest" formatting used by the focus listener are applied here.
		String txtContato = incluirAtendimentoBPAIPanel.getTxtContato().getText().replaceAll("[\\(\\)]", "");
		if (txtContato.isEmpty() || (txtContato.length()!=10 && txtContato.length()!=11))
		{
			incluirAtendimentoBPAIPanel.getTxtContato().setText("");
			return;
		}
		String txtContatoFormatado = "(" + txtContato.substring(0, 2)
			+ ")"
			+ txtContato.substring(2, txtContato.length());

		incluirAtendimentoBPAIPanel.getTxtContato().setText(txtContatoFormatado);
	}

	/**
	 * Returns "" when both parts are null or both are blank after trimming. Otherwise it left-pads
	 * area to 4 and sequence to 8 digits with zeros and joins them, e.g. "12" and "345" give
	 * "001200000345". getEquipeArea and getEquipeSeq split this 12-character key back at position
	 * 4.
	 */
	private String montaEquipe(String area, String seq) {
		if(area == null && seq == null)
			return "";
		area = area.trim();
		seq = seq.trim();
		if(area.isEmpty() && seq.isEmpty())
			return "";
		while(area.length() < 4)
			area = "0" + area;
		while (seq.length() < 8)
			seq = "0" + seq;
		area += seq;
		return area;
	}

	/**
	 * Keeps the text before the first hyphen (when the hyphen is not at position 0), strips dots
	 * and hyphens, and asks ManterInternacaoBO for the procedure. It returns the procedure name,
	 * or the cut input when nothing is found; empty input returns "".
	 */
	private String buscaNoProcedimento(String proc){
		if(proc.length() == 0) return "";
		ManterInternacaoBO bo = new ManterInternacaoBO();
		int pos = proc.indexOf('-');
		if(pos > 0){
			proc = proc.substring(0, pos);
		}
		String codProc = null;
		// When nothing is left after stripping, codProc stays null and is passed to the lookup as
		// null.
		if(!proc.replaceAll("\\.|-", "").trim().equals(""))
			codProc = proc.replaceAll("\\.|-", "").trim();

		ProcedimentoVO vo = bo.getProcedimentoDetalhado(codProc);

		if(vo != null){
			if(vo.getCoProcedimento().length() < 10){
				vo.setCoProcedimento("0" + vo.getCoProcedimento());
			}
			proc = vo.getNomeProcedimento();
		}
		return proc;
	}

	/**
	 * Looks up types by the trimmed code (null becomes ""). Each result overwrites log with "code
	 * - description", so the last result wins. An empty result returns the trimmed input, and a
	 * BusinessException returns null.
	 */
	public String buscaTipoLogradouro(String tpLogradouro) {
		String log = null;
		SgasTipoLogradouro[] logradouros, vos;
		ManterPacienteBO bo = new ManterPacienteBO();
		try {
			vos = bo.getTpLogradouroByCod(tpLogradouro==null? "" : tpLogradouro.trim());
			logradouros = vos;
			for (SgasTipoLogradouro sgasTipoLogradouro : logradouros) {
				log = sgasTipoLogradouro.getCoTipoLogradouro() +" - " + sgasTipoLogradouro.getDsTipoLogradouro();
			}
			if(vos.length == 0)
				log = tpLogradouro==null? "" : tpLogradouro.trim();
			return log;
		} catch (BusinessException e) {
			e.printStackTrace();
		}

		return log;
	}

	/**
	 * Lists all street types in the shared chooser, then reads the selected row once show returns.
	 * When the helper reports that Enter was used, the row is moved up by one and the flag reset,
	 * e.g. selected row 3 reads row 2; no selection leaves the field unchanged.
	 */
	public void buscaTipoLogradouro() {
		ManterPacienteBO bo = new ManterPacienteBO();
		SgasTipoLogradouro[] vos = bo.findAllTipoLogradouro();

		Object[][] valores = new Object[vos.length][2];

		for(int j = 0;j<vos.length;j++){
			valores[j][0] = vos[j].getCoTipoLogradouro();
			valores[j][1] = vos[j].getDsTipoLogradouro();
		}

		ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
		helper.setValoresColunas(valores, new String[]{"Código", "Descrição"}, ListSelectionModel.SINGLE_SELECTION, null ,null, "Logradouro");
		if(helper.countObservers() > 0)
			helper.deleteObservers();
		helper.show();
		int row = helper.getTable().getSelectedRow();
		if (row >= 0 ){
			if (helper.isEnterUsed()){
				row -= 1;
				helper.setEnterUsed(false);
			}
			String co = helper.getTable().getValueAt(row, 0).toString();
			String ds = helper.getTable().getValueAt(row, 1).toString();
			incluirAtendimentoBPAIPanel.getTxtTpLogradouro().setText(co +" - " + ds);
		}
	}

	/**
	 * Same cutting rules as buscaNoProcedimento, but the code defaults to "" and a
	 * BusinessException is printed and ignored. It returns the CID name, or the cut input when
	 * nothing is found.
	 */
	public String buscaNoCid(String cid){
		if(cid.length() == 0) return "";
		CadastroAPACBO bo = new CadastroAPACBO();
		int pos = cid.indexOf('-');
		if(pos > 0){
			cid = cid.substring(0, pos);
		}
		String codCid = "";
		if(!cid.replaceAll("\\.|-", "").trim().equals(""))
			codCid = cid.replaceAll("\\.|-", "").trim();
		SigtapCid vo = null;
		try {
			vo = bo.buscaCid(codCid);
		} catch (BusinessException e) {
			e.printStackTrace();
		}
		if(vo != null) cid = vo.getNoCid();
		return cid;
	}

	private String buscaNoMunicipio(long coIbgeMunicipio) {
		CadastroAPACBO bo = new CadastroAPACBO();
		return bo.buscaMunicipio(coIbgeMunicipio);
	}

	/**
	 * Text that is not a valid long returns null; callers then show the code alone without a name.
	 */
	private String buscaNoMunicipio(String coIbgeMunicipio) {
		CadastroAPACBO bo = new CadastroAPACBO();
		long co;
		try {
			co = Long.parseLong(coIbgeMunicipio);
			return bo.buscaMunicipio(co);
		} catch(NumberFormatException e) {

		}
		return null;
	}

	/**
	 * Compares the string form of the person's race id with that of each combo entry and selects
	 * the first match. When the matched id is "5", the person's tribe is looked up and written as
	 * "code - name"; if nothing matches, the selection stays unchanged.
	 */
	private void setComboRaca(SgasPessoa vo) {
		String raca = "" + vo.getIdRaca();
		if(raca.isEmpty()) {
			incluirAtendimentoBPAIPanel.getCmbRaca().setSelectedIndex(0);
			return;
		}

		DefaultComboBoxModel model = (DefaultComboBoxModel) incluirAtendimentoBPAIPanel.getCmbRaca().getModel();
		for(int i=0;i<model.getSize();i++) {
			SgasRaca r = (SgasRaca) model.getElementAt(i);
			if(raca.equals("" + r.getIdRaca())) {
				incluirAtendimentoBPAIPanel.getCmbRaca().setSelectedIndex(i);
				if(raca.equals("5"))
				{
					SgasTriboIndigenaDao indigenaDao = new SgasTriboIndigenaDao();
					SgasTriboIndigena indigena = new SgasTriboIndigena();
					try {
						indigena = indigenaDao.findByPrimaryKey(vo.getCoTriboIndigena());
					} catch (DaoException e) {
						e.printStackTrace();
					}
					if(indigena != null)
						incluirAtendimentoBPAIPanel.getTxtTriboIndigena().setText(vo.getCoTriboIndigena()+" - " + indigena.getNoTriboIndigena());

				}
				return;
			}
		}

	}

	/**
	 * A null race selects the placeholder at index 0. Otherwise the stored race code is compared
	 * with each entry's id by equals, and id "5" also fills the tribe field from the record's
	 * coEtnia.
	 */
	private void setComboRaca(SppsProducaoBpa vo) {
		String raca = vo.getCoRacaPaciente();
		if(raca != null){
			String idRaca = "0";
			idRaca = raca;
			DefaultComboBoxModel model = (DefaultComboBoxModel) incluirAtendimentoBPAIPanel.getCmbRaca().getModel();
			for(int i=0;i<model.getSize();i++){
				SgasRaca r = (SgasRaca) model.getElementAt(i);
				if(idRaca.equals(r.getIdRaca())){
					incluirAtendimentoBPAIPanel.getCmbRaca().setSelectedIndex(i);
					if(idRaca.equals("5"))
					{
						SgasTriboIndigenaDao indigenaDao = new SgasTriboIndigenaDao();
						SgasTriboIndigena indigena = new SgasTriboIndigena();
						try {
							indigena = indigenaDao.findByPrimaryKey(vo.getCoEtnia());
						} catch (DaoException e) {
							e.printStackTrace();
						}
						if(indigena != null)
							incluirAtendimentoBPAIPanel.getTxtTriboIndigena().setText(vo.getCoEtnia()+" - " + indigena.getNoTriboIndigena());

					}
					return;
				}
			}
		} else {
			incluirAtendimentoBPAIPanel.getCmbRaca().setSelectedIndex(0);
		}
	}

	/**
	 * Null or empty selects the placeholder at index 0; a non-numeric code returns without
	 * changing anything. Entries are compared as integers taken from the text before their first
	 * hyphen, so "02" matches an entry starting "2 -".
	 */
	private void setComboCarater(String carater){
		if(carater == null || carater.isEmpty()){
			incluirAtendimentoBPAIPanel.getCmbCaraterAtendimento().setSelectedIndex(0);
			return;
		}
		int idCa = 0;
		try {
			idCa = Integer.parseInt(carater);
		} catch (Exception e) {
			return;
		}
		DefaultComboBoxModel model = (DefaultComboBoxModel) incluirAtendimentoBPAIPanel.getCmbCaraterAtendimento().getModel();
		// The loop starts at 1 to skip the "-" placeholder added by recuperaCaraterAtendimento; an
		// entry whose prefix is not numeric stops the search.
		for(int i=1;i<model.getSize();i++){
			String val = model.getElementAt(i).toString();
			int pos = val.indexOf("-");
			String car = val.substring(0, pos);
			int idCar = 0;
			try {
				idCar = Integer.parseInt(car.trim());
			} catch (Exception e) {
				return;
			}
			if(idCa == idCar){
				incluirAtendimentoBPAIPanel.getCmbCaraterAtendimento().setSelectedIndex(i);
				return;
			}
		}
	}

	/**
	 * Clears the patient CNS and the professional fields only; the other fields keep their values.
	 */
	public void setFolha()
	{
		incluirAtendimentoBPAIPanel.getTxtCns().setText("");
		incluirAtendimentoBPAIPanel.getTxtCNSProfissional().setText("");
		incluirAtendimentoBPAIPanel.getTxtProfissional().setText("");
		incluirAtendimentoBPAIPanel.getTxtCBO().setText("");
	}

	/**
	 * Expects at least four entries: professional CNS, professional name, CBO code and CBO name.
	 * The CBO field gets "code - name" only when the name is non-blank and is cleared otherwise;
	 * null or empty input clears these fields.
	 */
	public void setFolha(String[] dados)
	{
		if(dados == null || dados.length == 0)
		{
			incluirAtendimentoBPAIPanel.getTxtCns().setText("");
			incluirAtendimentoBPAIPanel.getTxtCNSProfissional().setText("");
			incluirAtendimentoBPAIPanel.getTxtProfissional().setText("");
			incluirAtendimentoBPAIPanel.getTxtCBO().setText("");
			return;
		}
		incluirAtendimentoBPAIPanel.getTxtCNSProfissional().setText(dados[0]);
		incluirAtendimentoBPAIPanel.getTxtProfissional().setText(dados[1]);
		String ret = "";
		if(dados[3] != null && !dados[3].trim().isEmpty()){
			ret = dados[2]+" - " + dados[3];
		}
		incluirAtendimentoBPAIPanel.getTxtCBO().setText(ret);
	}

	/**
	 * Clears the whole form through limpa first, then puts the id into the professional CNS field
	 * and the value into the professional name.
	 */
	public void setFolha(IdValorVO vo)
	{
		limpa();
		if(vo == null)
		{
			incluirAtendimentoBPAIPanel.getTxtCns().setText("");
			incluirAtendimentoBPAIPanel.getTxtCNSProfissional().setText("");
			incluirAtendimentoBPAIPanel.getTxtProfissional().setText("");
			incluirAtendimentoBPAIPanel.getTxtCBO().setText("");
		}else{
			incluirAtendimentoBPAIPanel.getTxtProfissional().setText(vo.getValor());
			incluirAtendimentoBPAIPanel.getTxtCNSProfissional().setText(vo.getId());
		}
	}

	public void setCompetenciaExecucao(String competencia)
	{}

	/**
	 * Resets each combo to index 0, so every combo needs at least one entry when this runs
	 * (setSelectedIndex(0) on an empty model throws). The professional CNS, name and CBO fields
	 * are not touched here.
	 */
	@Override
	public void limpa()
	{
		incluirAtendimentoBPAIPanel.getCmbNacionalidade().setSelectedIndex(0);
		incluirAtendimentoBPAIPanel.getCmbCaraterAtendimento().setSelectedIndex(0);
		incluirAtendimentoBPAIPanel.getCmbClassificacao().setSelectedIndex(0);
		incluirAtendimentoBPAIPanel.getCmbRaca().setSelectedIndex(0);
		incluirAtendimentoBPAIPanel.getCmbServico().setSelectedIndex(0);
		incluirAtendimentoBPAIPanel.getCmbSexo().setSelectedIndex(0);

		incluirAtendimentoBPAIPanel.getTxtCEP().setText("");
		// The CID field is cleared through setValue(null) rather than setText.
		incluirAtendimentoBPAIPanel.getTxtCid().setValue(null);
		incluirAtendimentoBPAIPanel.getTxtCns().setText("");
		incluirAtendimentoBPAIPanel.getTxtComplemento().setText("");
		incluirAtendimentoBPAIPanel.getTxtContato().setText("");
		incluirAtendimentoBPAIPanel.getTxtDataNascimento().setText("");
		incluirAtendimentoBPAIPanel.getTxtDtAtendimento().setText("");
		incluirAtendimentoBPAIPanel.getTxtEmail().setText("");
		incluirAtendimentoBPAIPanel.getTxtEndereco().setText("");
		incluirAtendimentoBPAIPanel.getTxtEquipe().setText("");
		incluirAtendimentoBPAIPanel.getTxtMunicipio().setText("");
		incluirAtendimentoBPAIPanel.getTxtNome().setText("");
		incluirAtendimentoBPAIPanel.getTxtNumero().setText("");
		incluirAtendimentoBPAIPanel.getTxtNumeroAutorizacao().setText("");
		incluirAtendimentoBPAIPanel.getTxtProcedimento().setText("");
		incluirAtendimentoBPAIPanel.getTxtQuantidade().setText("");
		incluirAtendimentoBPAIPanel.getTxtTpLogradouro().setText("");
		incluirAtendimentoBPAIPanel.getTxtTriboIndigena().setText("");
		incluirAtendimentoBPAIPanel.getTxtValorPrevia().setText("");
		incluirAtendimentoBPAIPanel.getTxtBairro().setText("");
	}

	/**
	 * A null date returns "", otherwise the dd/MM/yyyy text.
	 */
	private String formataData(Date dt) {
		if (dt != null && !dt.equals("__/__/____"))
			return sdf.format(dt);
		return "";
	}

	/**
	 * Builds a new model whose index 0 is a placeholder with id "0" and text "-", followed by
	 * every race from the business object. limpa and setComboRaca rely on index 0 being that
	 * placeholder; a BusinessException shows the message and ends the application with status 1.
	 */
	public void recuperaRaca()
	{
		ManterProfissionalBO bo = new ManterProfissionalBO();
		try {
			SgasRaca[] raca = bo.getRaca();
			DefaultComboBoxModel model = new DefaultComboBoxModel();
			SgasRaca rs = new SgasRaca();
			rs.setIdRaca("0");
			rs.setDsRaca("-");
			model.addElement(rs);

			for(int i=0;i<raca.length;i++)
			{
				model.addElement(raca[i]);
			}
			incluirAtendimentoBPAIPanel.getCmbRaca().setModel(model);
		} catch (BusinessException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
			System.exit(1);
		}
	}

	/**
	 * The tribe field, its button and its label are always shown or hidden together.
	 */
	public void setTriboIndigenaVisible(boolean flag){
		incluirAtendimentoBPAIPanel.getTxtTriboIndigena().setVisible(flag);
		incluirAtendimentoBPAIPanel.getBtnTriboIndigena().setVisible(flag);
		incluirAtendimentoBPAIPanel.getLbTriboIndigena().setVisible(flag);
	}

	/**
	 * Returns the selected race's toString, or null when nothing is selected.
	 */
	public String recuperaRacaSelecionada(){
		SgasRaca raca = (SgasRaca) incluirAtendimentoBPAIPanel.getCmbRaca().getSelectedItem();
		if(raca != null){
			return raca.toString();
		}
		return null;
	}

	/**
	 * Returns the selected nationality code, or "0" (the placeholder's code) when nothing is
	 * selected.
	 */
	public String recuperaNacionalidadeSelecionada(){
		SgasNacionalidade nacionalidade = (SgasNacionalidade) incluirAtendimentoBPAIPanel.getCmbNacionalidade().getSelectedItem();
		if (nacionalidade != null)
			return nacionalidade.getCoNacionalidade();
		return "0";
	}

	/**
	 * Same pattern as recuperaRaca: placeholder code "0" with text "-" at index 0, then every
	 * carater; a failure ends the application with status 1.
	 */
	public void recuperaCaraterAtendimento()
	{
		BpaIBO bo = new BpaIBO();

		try
		{
			SgasCaraterAtendimento[] vo = bo.getCaraterAtendimento();
			DefaultComboBoxModel model = new DefaultComboBoxModel();
			SgasCaraterAtendimento caraterAtendimento = new SgasCaraterAtendimento();
			caraterAtendimento.setCoCaraterAtendimento("0");
			caraterAtendimento.setDsCaraterAtendimento("-");
			model.addElement(caraterAtendimento);

			for(int i=0; i<vo.length; i++){
				model.addElement(vo[i]);
			}
			incluirAtendimentoBPAIPanel.getCmbCaraterAtendimento().setModel(model);
		}
		catch(BusinessException e)
		{
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
			System.exit(1);
		}
	}

	public void habilitaCampos()
	{
		//Não realiza nada

	}

	/**
	 * The no-argument overload below always enables the button.
	 */
	public void habilitaBtnGravar(boolean sn)
	{
		incluirAtendimentoBPAIPanel.getBtnGravar().setEnabled(sn);
	}

	public void habilitaBtnGravar()
	{
		habilitaBtnGravar(true);
	}

	/**
	 * Null or empty text gives 0, and text that does not parse as an integer also gives 0 instead
	 * of throwing.
	 */
	private int trataInt(String txt) {
		int val=0;
		if(txt != null && txt.length() > 0){
			try{
			if(txt.trim() != "-")
				val = Integer.parseInt(txt);
			} catch(Exception e){

			}
		}
		return val;
	}

	/**
	 * Picks the competence from the attendance date field with underscores and slashes removed:
	 * empty text uses the controller's current competence; otherwise the text goes through
	 * ValidationUtil.trataCompetencia and is looked up, falling back to the current competence
	 * when it is not found. It then lists the executing professionals for that competence id.
	 */
	public void buscaProfissional()
	{
		try {
			BpaIBO bo = new BpaIBO();
			String comp = incluirAtendimentoBPAIPanel.getTxtDtAtendimento().getText().trim().replaceAll("_|/", "");
			Integer idComp = 0;
			SgasCompetencia competencia = null;
			if (comp.equals("")) {
				idComp = GUIControllerImpl.getInstancia().getCompetencia().getIdCompetencia();
			}
			else
			{
				comp = ValidationUtil.trataCompetencia(comp);
				competencia = bo.recuperarCompetencia(comp);

				if (competencia != null)
					idComp = competencia.getIdCompetencia();
				else
					idComp = GUIControllerImpl.getInstancia().getCompetencia().getIdCompetencia();
			}
			List<PessoaVO> lst = bo.listaProfissionaisExecutante(idComp);

			Object[][] valores = new Object[lst.size()][3];
			// Each professional is wrapped in an SgasPessoa set to the CNS display type and placed
			// in column 0, so the observer can read the object back from the table.
			for(int j = 0;j<lst.size();j++){
				PessoaVO vo = lst.get(j);
				SgasPessoa p = new SgasPessoa();
				p.setCns(vo.getNumeroCns());
				p.setNoPessoa(vo.getNomePessoa());
				vo.setTipo(PessoaVO.TIPO_TOSTRING.TP_CNS);
				p.setTipo(SgasPessoa.TIPO_PESSOA.TP_CNS);
				valores[j][0] = p;
				valores[j][1] = vo.getNomePessoa();
			}
			final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
			helper.setValoresColunas(valores, new String[]{"CNS", "Nome"}, ListSelectionModel.SINGLE_SELECTION, null, null, "Profissional");
			if(helper.countObservers() > 0)
				helper.deleteObservers();

			helper.showConsultaCadSus();
			// The observer is attached after showConsultaCadSus and before show. On selection it
			// clears the CBO field, fills the hidden id, CNS and name, and moves focus to CBO so
			// the occupation is chosen next.
			helper.addObserver(new Observer() {

				public void update(Observable o, Object arg) {
					int row = helper.getTable().getSelectedRow();
					if (row >= 0 ){
						incluirAtendimentoBPAIPanel.getTxtCBO().setText("");
						SgasPessoa vo = (SgasPessoa)helper.getTable().getValueAt(row, 0);
						incluirAtendimentoBPAIPanel.getTxtIdProfHidden().setText(vo.getIdPessoa()+"");
						incluirAtendimentoBPAIPanel.getTxtCNSProfissional().setText(vo.getCns());
						incluirAtendimentoBPAIPanel.getTxtProfissional().setText(vo.getNoPessoa());
						incluirAtendimentoBPAIPanel.getTxtCBO().requestFocus();
					}
				}
			});
			helper.show();
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}
	}

	public void validaFuncionario(FocusEvent e) {
	}

	/**
	 * Reuses the chooser's selected object when its occupation name equals the trimmed CBO text;
	 * otherwise it searches the chooser by that text. When nothing matches, the chooser's parent
	 * field is set to the CBO field and recuperarCBO resolves the typed code.
	 */
	public void validaProfissionalCBO()
	{
		String nome = incluirAtendimentoBPAIPanel.getTxtCBO().getText();
		ListagemEscolhaPanelHelper help = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());

		Object obj = help.getSelectedObject();
		if (obj != null)
		{
			SgasProfissionalCbo vo = (SgasProfissionalCbo) obj;
			if(!vo.getNoOcupacao().trim().equals(nome.trim()))
				obj = help.findObjeto(nome);
		}

		if (obj == null) {
			help.setTxtParrent(incluirAtendimentoBPAIPanel.getTxtCBO());
			recuperarCBO();
		} else {
			SgasProfissionalCbo cbo = (SgasProfissionalCbo) obj;
			//Não é usado
		}

	}

	/**
	 * Dots are removed first; blank text does nothing, and the name field changes only when the
	 * business object returns a non-null name.
	 */
	public void buscaCNSProf(String text) {
		BpaIBO bo = new BpaIBO();
		text = text.replaceAll("\\.", "");
		if(!text.trim().equals("")){
			String nm;
			try {
				nm = bo.getNomeProfissional(text);
				if(nm != null)
					incluirAtendimentoBPAIPanel.getTxtProfissional().setText(nm);
			} catch (BusinessException e) {
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	/**
	 * Uses the attendance date field for the competence (or the controller's competence date when
	 * it is empty) and the professional CNS without dots or hyphens, then lists only the CBOs
	 * valid for that pair. The observer writes "code - name" into the CBO field.
	 */
	public void buscaProfissionalCbo() {

		ManterProfissionalBO bo = new ManterProfissionalBO();
		try {
			String comp = incluirAtendimentoBPAIPanel.getTxtDtAtendimento().getText().trim().replaceAll("_|/", "");
			if(comp.equals("")) 				comp = GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia();
			else 	comp = ValidationUtil.trataCompetencia(comp);

			SigtapOcupacao[] cboVOs = null;
			String cns = incluirAtendimentoBPAIPanel.getTxtCNSProfissional().getText().replaceAll("\\.|-", "");

			cboVOs = bo.findCboByCompCns(comp, cns);

			Object[][] valores = new Object[cboVOs.length][2];
			for(int j = 0;j<cboVOs.length;j++){
				valores[j][0] = cboVOs[j].getCoOcupacao();
				valores[j][1] = cboVOs[j].getNoOcupacao();
			}
			final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
			if(helper.countObservers() > 0)
				helper.deleteObservers();
			helper.setValoresColunas(valores, new String[]{"Código do CBO", "Nome do CBO"}, ListSelectionModel.SINGLE_SELECTION, null ,null, "CBO Realizado");
			helper.addObserver(new Observer() {

				public void update(Observable o, Object arg) {
					IdValorVO vo = helper.getValor();
					incluirAtendimentoBPAIPanel.getTxtCBO().setText(vo.getCodigo() +" - " + vo.getValor());
				}
			});
			helper.show();
		} catch (BusinessException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}
	}

	public void buscaProcedimento()
	{
		BpaIBO bo = new BpaIBO();
		Object[][] valores = null;
		try
		{
			// On a BusinessException the message is shown in a dialog and execution continues to
			// the chooser.
			valores = bo.getListaProcedimentos();
		}
		catch (BusinessException e)
		{
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro inesperado", JOptionPane.ERROR_MESSAGE);
		}

		final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
		helper.setValoresColunas(valores, new String[]{"Código do procedimento", "Nome do procedimento"}, ListSelectionModel.SINGLE_SELECTION, null, null, "Procedimento Realizado");
		if(helper.countObservers() > 0)
			helper.deleteObservers();

		helper.addObserver(new Observer() {
			public void update(Observable o, Object arg)
			{
				// Acts only when a code was chosen. validaObrigatoriedadeCns reads the procedure
				// field, so at this point it sees the text from before this selection; focus then
				// moves to the CID field.
				IdValorVO vo = helper.getValor();
				if(vo.getCodigo() != null)
				{
					validaObrigatoriedadeCns();
					incluirAtendimentoBPAIPanel.getTxtProcedimento().setText(vo.getCodigo() +" - " + vo.getValor());
					incluirAtendimentoBPAIPanel.getTxtCid().requestFocus();
				}
			}
		});

		helper.show();
	}

	/**
	 * The CID list is filtered by the first 10 characters of the procedure text, or by "0" when
	 * the field is blank, so a non-blank procedure text must have at least 10 characters.
	 */
	public void buscaCID() {
		ManterInternacaoBO bo = new ManterInternacaoBO();
		String cd = "0";
		if(incluirAtendimentoBPAIPanel.getTxtProcedimento().getText() != null && !incluirAtendimentoBPAIPanel.getTxtProcedimento().getText().trim().equals(""))
			cd = incluirAtendimentoBPAIPanel.getTxtProcedimento().getText().substring(0, 10);

		List<CidVO> cidVos = bo.getListaCidPrincipalEscolha(cd);
		String[][] valores = new String[cidVos.size()][2];
		for(int j = 0;j<cidVos.size();j++){
			valores[j][0] = cidVos.get(j).getCodigoCid();
			valores[j][1] = cidVos.get(j).getNomeCid();
		}
		final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
		if(helper.countObservers() > 0)
			helper.deleteObservers();
		// Here the observer is added before setValoresColunas; it writes "code - name" from the
		// helper's chosen value.
		helper.addObserver(new Observer() {

			public void update(Observable o, Object arg) {
				IdValorVO vo = helper.getValor();
				String cod = vo.getCodigo() +" - " + vo.getValor();
				incluirAtendimentoBPAIPanel.getTxtCid().setText(cod);
			}
		});
		helper.setValoresColunas(valores, new String[]{"Código do CID", "Nome do CID"}, ListSelectionModel.SINGLE_SELECTION, null ,null, "CID");
		helper.show();

	}

	/**
	 * Lists every patient with the CNS display type. On selection the chosen SgasPessoa is
	 * completed through preenche and then copied into the patient fields by atualizaPessoa.
	 */
	public void buscaCNS() {
		final ManterPacienteBO bo = new ManterPacienteBO();
		SgasPessoa[] vos = bo.findCNSPaciente();
		Object[][] valores = new Object[vos.length][2];
		for(int j = 0;j<vos.length;j++){
			vos[j].setTipo(SgasPessoa.TIPO_PESSOA.TP_CNS);
			valores[j][0] = vos[j];
			valores[j][1] = vos[j].getNoPessoa();
		}
		final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
		if(helper.countObservers() > 0)
			helper.deleteObservers();

		helper.showConsultaCadSus();
		helper.addObserver(new Observer() {

			public void update(Observable o, Object arg) {
				int row = helper.getTable().getSelectedRow();
				if (row >= 0 ){
					SgasPessoa vo = (SgasPessoa)helper.getTable().getValueAt(row, 0);
					vo = bo.preenche(vo);
					atualizaPessoa(vo);
				}
			}
		});
		helper.setValoresColunas(valores, new String[]{"CNS", "Nome"}, ListSelectionModel.SINGLE_SELECTION, null, null, "CNS");
		helper.show();
	}

	/**
	 * A municipality code of 0 clears the field; otherwise it shows "code - name", or the bare
	 * code when no name is found. The sex combo uses index 1 for "F", 2 for "M" and 0 for anything
	 * else, matching getSexo.
	 */
	private void atualizaPessoa(SgasPessoa vo) {
		incluirAtendimentoBPAIPanel.getTxtCns().setText(vo.getCns());
		incluirAtendimentoBPAIPanel.getTxtNome().setText(vo.getNoPessoa().trim());
		incluirAtendimentoBPAIPanel.getTxtDataNascimento().setText(formataData(vo.getDtNascimento()));
		if(vo.getCoIbgeMunicipio() == 0){
			incluirAtendimentoBPAIPanel.getTxtMunicipio().setText("");
		} else {
			String municipio = buscaNoMunicipio(vo.getCoIbgeMunicipio());
			if(municipio != null){
				municipio = vo.getCoIbgeMunicipio() + " - " + municipio;
			} else {
				municipio = vo.getCoIbgeMunicipio() + "" ;
			}
			incluirAtendimentoBPAIPanel.getTxtMunicipio().setText(municipio);

		}
		setComboRaca(vo);
		if (vo.getStSexo() != null && vo.getStSexo().startsWith("F")) {
			incluirAtendimentoBPAIPanel.getCmbSexo().setSelectedIndex(1);
		} else if (vo.getStSexo() != null && vo.getStSexo().startsWith("M")) {
			incluirAtendimentoBPAIPanel.getCmbSexo().setSelectedIndex(2);
		} else {
			incluirAtendimentoBPAIPanel.getCmbSexo().setSelectedIndex(0);
		}
		setCmbNacionalidade(vo.getCoNacionalidade());
		incluirAtendimentoBPAIPanel.getTxtEndereco().setText(vo.getDsLogradouro());
		incluirAtendimentoBPAIPanel.getTxtBairro().setText(vo.getNoBairro());
		incluirAtendimentoBPAIPanel.getTxtNumero().setText(vo.getNuEndereco());
		incluirAtendimentoBPAIPanel.getTxtComplemento().setText(vo.getDsComplemento());
		incluirAtendimentoBPAIPanel.getTxtContato().setText(vo.getNuTelefone());
		incluirAtendimentoBPAIPanel.getTxtEmail().setText(vo.getDsEmail());
		incluirAtendimentoBPAIPanel.getTxtCEP().setText(vo.getNuCep());
		// The street type code is passed as text, so preencheLogradouro looks it up and shows
		// "code - description" or blank.
		preencheLogradouro(vo.getCoTipoLogradouro() +"");
	}

	/**
	 * Stored-record version: the municipality is shown only for a non-empty code, nationality
	 * changes only when a code is present, the street type goes through buscaTipoLogradouro, and
	 * the house number is trimmed. CEP is set by setAtendimento instead.
	 */
	private void atualizaPessoa(SppsProducaoBpa vo)
	{
		incluirAtendimentoBPAIPanel.getTxtCns().setText(vo.getNuCnsPaciente());
		incluirAtendimentoBPAIPanel.getTxtNome().setText(vo.getNoPaciente());
		incluirAtendimentoBPAIPanel.getTxtDataNascimento().setText(formataData(vo.getDtNascimento()));
		if(vo.getCoIbgeMunicipio() != null && !vo.getCoIbgeMunicipio().isEmpty())
		{
			String municipio = buscaNoMunicipio(vo.getCoIbgeMunicipio());
			if(municipio != null)
			{
				municipio = vo.getCoIbgeMunicipio() +" - " + municipio;
			}
			else
			{
				municipio = vo.getCoIbgeMunicipio();
			}
			incluirAtendimentoBPAIPanel.getTxtMunicipio().setText(municipio);

		}
		else
		{
			incluirAtendimentoBPAIPanel.getTxtMunicipio().setText("");
		}
		setComboRaca(vo);
		if(vo.getTpSexoPaciente() != null && vo.getTpSexoPaciente().startsWith("F"))
		{
			incluirAtendimentoBPAIPanel.getCmbSexo().setSelectedIndex(1);
		}
		else if(vo.getTpSexoPaciente() != null && vo.getTpSexoPaciente().startsWith("M"))
		{
			incluirAtendimentoBPAIPanel.getCmbSexo().setSelectedIndex(2);
		}
		else
		{
			incluirAtendimentoBPAIPanel.getCmbSexo().setSelectedIndex(0);
		}

		if(vo.getCoNacionalidade()!=null && !vo.getCoNacionalidade().isEmpty())
			setCmbNacionalidade(vo.getCoNacionalidade());
		incluirAtendimentoBPAIPanel.getTxtComplemento().setText(vo.getDsComplementoLogradouro());
		incluirAtendimentoBPAIPanel.getTxtContato().setText(vo.getNuContatoPaciente());
		incluirAtendimentoBPAIPanel.getTxtEmail().setText(vo.getDsEmail());
		incluirAtendimentoBPAIPanel.getTxtEndereco().setText(vo.getDsLogradouroPaciente());
		incluirAtendimentoBPAIPanel.getTxtTpLogradouro().setText(buscaTipoLogradouro(vo.getTpLogradouro()));
		incluirAtendimentoBPAIPanel.getTxtBairro().setText(vo.getNoBairro());
		if(vo.getNuEndereco() != null)
			incluirAtendimentoBPAIPanel.getTxtNumero().setText(vo.getNuEndereco().trim());
	}

	/**
	 * Shows IBGE code, name and state in three columns; the observer writes only "IBGE - name"
	 * into the field.
	 */
	public void buscaMunicipio() {
		ManterPacienteBO bo = new ManterPacienteBO();
		final List<MunicipioVO> cboVOs = bo.getListaMunicipios();
		String[][] valores = new String[cboVOs.size()][3];
		for(int j = 0;j<cboVOs.size();j++){
			valores[j][0] = cboVOs.get(j).getCodigoIBGE();
			valores[j][1] = cboVOs.get(j).getNomeMunicipio();
			valores[j][2] = cboVOs.get(j).getNomeUF();
		}
		final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
		helper.setValoresColunas(valores, new String[]{"IBGE", "Município", "UF"}, ListSelectionModel.SINGLE_SELECTION, null ,null, "Município");
		if(helper.countObservers() > 0)
			helper.deleteObservers();

		helper.addObserver(new Observer() {
			public void update(Observable o, Object arg) {

				int row = helper.getTable().getSelectedRow();
				if (row > -1 )
				{
					String cd = helper.getTable().getValueAt(row, 0).toString();
					String nm = helper.getTable().getValueAt(row, 1).toString();
					incluirAtendimentoBPAIPanel.getTxtMunicipio().setText(cd +" - " + nm);
				}
			}
		});
		helper.show();
	}

	/**
	 * Empty text, or text that already has a hyphen after position 0, is left alone. Otherwise the
	 * typed text is used as the code, and a found procedure is rewritten as "code - name"; an
	 * unknown code leaves the text unchanged.
	 */
	public void validaProcedimento(FocusEvent e) {
		String proc = incluirAtendimentoBPAIPanel.getTxtProcedimento().getText();
		if(proc.length() == 0) return;
		int pos = proc.indexOf('-');
		if(pos > 0){
			return;
		}
		ManterInternacaoBO bo = new ManterInternacaoBO();
		String codProc = null;
		try{
			codProc = proc;
		} catch (Exception e1) {}
		ProcedimentoVO vo = bo.getProcedimentoDetalhado(codProc);
		if(vo != null){
			proc = vo.getCoProcedimento() +" - "+ vo.getNomeProcedimento();
			incluirAtendimentoBPAIPanel.getTxtProcedimento().setText(proc);
		}
	}

	public void validaCID() {
		String cid = incluirAtendimentoBPAIPanel.getTxtCid().getText().trim();
		if(cid.length() == 0) return;
		// Cuts one character before the hyphen, which removes the space in "code - name": for "A00
		// - X" the hyphen is at 4 and the code becomes "A00".
		int pos = cid.indexOf('-');
		if(pos > 0){
			cid = cid.substring(0, pos -1);
		}
		ManterInternacaoBO bo = new ManterInternacaoBO();
		SigtapCid dto;
		try {
			dto = bo.buscaCid(cid);
			// A found CID is rewritten as "code - name"; an unknown code clears the field through
			// setValue(null).
			if(dto != null)	{
				cid = dto.getCoCid() +" - "+ dto.getNoCid();
				incluirAtendimentoBPAIPanel.getTxtCid().setText(cid);
			} else {
				incluirAtendimentoBPAIPanel.getTxtCid().setValue(null);
			}
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Resolves the code before the first hyphen into "code - name". An unknown code leaves the
	 * text; a BusinessException or NumberFormatException clears the field.
	 */
	public void recuperarProcedimento() {
		BpaIBO bo = new BpaIBO();
		String strProcedimento = getProcedimento();

		if(!strProcedimento.equals("")){
			try{
				String coProcedimento = strProcedimento.trim();
				SigtapProcedimento procedimento = bo.getProcedimentoPk(coProcedimento);
				if(procedimento != null && procedimento.getCoProcedimento() != null)
					incluirAtendimentoBPAIPanel.getTxtProcedimento().setText(procedimento.getCoProcedimento() +" - " + procedimento.getNoProcedimento());
			} catch(BusinessException e) {
				e.printStackTrace();
				incluirAtendimentoBPAIPanel.getTxtProcedimento().setText("");
			} catch(NumberFormatException e){
				incluirAtendimentoBPAIPanel.getTxtProcedimento().setText("");
			}
		}
	}

	/**
	 * Rewrites the CBO field as "code - name" only when the code is non-blank and the returned
	 * name is not empty.
	 */
	public void recuperarCBO() {
		BpaIBO bo = new BpaIBO();
		String cbo = getOcupacao();
		try {
			if(!cbo.trim().isEmpty()){
				String nm = bo.getNomeCbo(cbo);
				if(!nm.isEmpty())
					incluirAtendimentoBPAIPanel.getTxtCBO().setText(cbo+" - "+ nm);
			}
		} catch (BusinessException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Null, or blank after removing dots, counts as valid; other text is valid when it passes
	 * either the definitive or the provisional CNS check.
	 */
	public boolean validaCNS(String strCns)
	{
		if (strCns != null)
		{
			strCns = strCns.replaceAll("\\.", "");
			if (strCns.trim().length() > 0 && !ValidationUtil.validaCns(strCns) && !ValidationUtil.validaCnsProv(strCns))
				return false;
		}
		return true;
	}

	/**
	 * Takes the text before the first hyphen as an integer IBGE code. A found municipality gives
	 * "code - name"; not found, a service error or non-numeric text clears the field, and empty
	 * text leaves it untouched.
	 */
	public void recuperarMunicipio() {
		MunicipioBO municipioBO = new MunicipioBO();
		String strMunicipio = incluirAtendimentoBPAIPanel.getTxtMunicipio().getText();
		if(!strMunicipio.equals("")){
			int pos = strMunicipio.indexOf('-');
			if(pos > 0){
				strMunicipio = strMunicipio.substring(0, pos).trim();
			}
			if(strMunicipio.trim().equals("")) return;
			try{
				int coMunicipio = Integer.parseInt(strMunicipio.trim());
				SgasMunicipio municipio = municipioBO.getMunicipioPk(coMunicipio);
				if(municipio != null){
					incluirAtendimentoBPAIPanel.getTxtMunicipio().setText(municipio.getCoIbgeMunicipio() +" - "+ municipio.getNoLocalidade());
				}else
					incluirAtendimentoBPAIPanel.getTxtMunicipio().setText("");
			} catch(BusinessException e) {
				e.printStackTrace();
				incluirAtendimentoBPAIPanel.getTxtMunicipio().setText("");
			} catch(NumberFormatException e){
				incluirAtendimentoBPAIPanel.getTxtMunicipio().setText("");
			}
		}
	}

	public void setQuantidade() {
		incluirAtendimentoBPAIPanel.getTxtQuantidade().getText();
	}

	/**
	 * Lists every tribe in two columns through the three-argument setValoresColunas, so no title
	 * is passed to the chooser.
	 */
	public void buscaTriboIndigena(){

		SgasTriboIndigena[] vos;
		ManterPacienteBO bo = new ManterPacienteBO();
		vos = bo.findAllTriboIndigena();
		Object[][] valores = new Object[vos.length][2];
		for(int j = 0;j<vos.length;j++){
			valores[j][0] = vos[j].getCoTriboIndigena();
			valores[j][1] = vos[j].getNoTriboIndigena();
		}

		ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
		helper.setValoresColunas(valores, new String[]{"Codigo", "Descrição"}, ListSelectionModel.SINGLE_SELECTION);
		if(helper.countObservers() > 0)
			helper.deleteObservers();
		helper.show();
		// As in buscaTipoLogradouro(), the selection is read right after show().
		int row = helper.getTable().getSelectedRow();
		if (row >= 0 ){
			String co = helper.getTable().getValueAt(row, 0).toString();
			String ds = helper.getTable().getValueAt(row, 1).toString();
			incluirAtendimentoBPAIPanel.getTxtTriboIndigena().setText(co +" - " + ds);
		}

	}

	/**
	 * Null or empty gives 0, but other non-numeric text throws NumberFormatException, unlike
	 * trataInt.
	 */
	private int parseInt(String valor) {
		int ret = 0;
		if(valor != null && valor.length() > 0){
			ret = Integer.parseInt(valor);
		}
		return ret;
	}

	/**
	 * Empties the existing model and adds the "0"/"-" placeholder before querying, so on a
	 * DaoException the combo still holds that placeholder, which setCmbNacionalidade selects for
	 * code "0".
	 */
	public void populaNacionalidade(){
		SgasNacionalidadeDao dao = new SgasNacionalidadeDao();
		try {
			DefaultComboBoxModel model = (DefaultComboBoxModel) incluirAtendimentoBPAIPanel.getCmbNacionalidade().getModel();
			model.removeAllElements();
			SgasNacionalidade vo = new SgasNacionalidade();
			vo.setCoNacionalidade("0");
			vo.setDsNacionalidade("-");
			model.addElement(vo);
			SgasNacionalidade[] vos = dao.findAll();
			for(int i=0; i<vos.length; i++){
				model.addElement(vos[i]);
			}
		} catch (DaoException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Does nothing for a null or empty procedure. Otherwise the quantity field must hold an
	 * integer, or Integer.parseInt throws; the computed value is masked and shown in the preview
	 * field.
	 */
	public void valoraProc(String proc, String dataComp) {
		if(proc !=null && !proc.isEmpty()){
		ValoracaoBO bo = new ValoracaoBO();
		String qtd = incluirAtendimentoBPAIPanel.getTxtQuantidade().getText();
		int qt = Integer.parseInt(qtd);
		if(proc != null){
			Double valor = bo.realizarValoracaoProcApac(proc, qt, dataComp);
			incluirAtendimentoBPAIPanel.getTxtValorPrevia().setText(ValidacaoUtil.getInstance().inserirMascaraValoracao(valor)+"");
		}
		}
	}

	/**
	 * Requires a hyphen in the procedure field: the code is the text before it, and no hyphen or a
	 * hyphen at position 0 returns without computing. The quantity must be an integer, and the
	 * competence comes from the controller.
	 */
	public void calculaValorProcedimentosList() {
		ValoracaoBO bo = new ValoracaoBO();
		String proc = incluirAtendimentoBPAIPanel.getTxtProcedimento().getText();
		String qtd = incluirAtendimentoBPAIPanel.getTxtQuantidade().getText();
		int pos = proc.indexOf("-");
		String numeroProc = "";
		if(pos >= 0)
		{
			numeroProc = proc.substring(0, pos);
		}
		if(numeroProc.equals(""))
		{
			return;
		}
		String dataComp = GUIControllerImpl.getInstancia().getCompetencia().toString();
		Double valorTotal = bo.realizarValoracaoProcApac(numeroProc.trim(), Integer.parseInt(qtd), dataComp);
		incluirAtendimentoBPAIPanel.getTxtValorPrevia().setText(ValidacaoUtil.getInstance().inserirMascaraValoracao(valorTotal) + "");
	}

	/**
	 * The lookup runs even for blank text, but the patient fields are filled only when the text is
	 * non-blank and a patient is found.
	 */
	public void buscaCNS(String text) {
		ManterPacienteBO bo = new ManterPacienteBO();
		text = text.replaceAll("\\.", "");
		SgasPessoa vo = bo.findCNSPaciente(text);
		if(!text.trim().equals("") && vo != null){
			vo = bo.preenche(vo);
			atualizaPessoa(vo);
		}
	}

	/**
	 * A negative index (no service selected) does nothing. With a procedure code, it loads the
	 * classifications allowed for that procedure, service and current competence, one key lookup
	 * per row; with no code or no rows, it falls back to every classification of the service.
	 */
	public void buscaClassificacao(int index) {
		SigtapProcedimentoServicoDao servicoDao = new SigtapProcedimentoServicoDao();
		SigtapServicoClassificacaoDao dao = new SigtapServicoClassificacaoDao();
		try {
			DefaultComboBoxModel modelServ = (DefaultComboBoxModel) incluirAtendimentoBPAIPanel.getCmbServico().getModel();
			if(index >= 0){
				SigtapServico serv = (SigtapServico) modelServ.getElementAt(index);
				SigtapProcedimentoServico[] procsServ = null;
				if(!getCoProcedimeto().equals("")){
					procsServ = servicoDao.findWhereCoProcedimentoEqualsAndDtCompetenciaAndCoServicoEquals(getCoProcedimeto(), GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia(), serv.getCoServico());
				}
				SigtapServicoClassificacao[] vos = null;
				if(procsServ != null && procsServ.length > 0){
					vos = new SigtapServicoClassificacao[procsServ.length];
					for(int i=0; i<procsServ.length; i++){
						String coClassificacao = procsServ[i].getCoClassificacao();
						vos[i] = dao.findByPrimaryKey(serv.getCoServico(), coClassificacao);
					}
				}
				else{
					vos = dao.findWhereCoServicoEquals(serv.getCoServico());
				}

				// The classification combo is rebuilt with an empty classification first, so index
				// 0 stays a blank choice for limpa and setAtendimento.
				DefaultComboBoxModel model = (DefaultComboBoxModel) incluirAtendimentoBPAIPanel.getCmbClassificacao().getModel();
				model.removeAllElements();
				model.addElement(new SigtapServicoClassificacao());
				for(int i=0; i<vos.length; i++){
					vos[i].setTipo(SigtapServicoClassificacao.TIPO_TOSTRING.TP_COD_DESC);
					model.addElement(vos[i]);
				}
			}
		} catch (DaoException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the trimmed text before the first hyphen, or "" for an empty field; a leading hyphen
	 * also yields "".
	 */
	private String getCoProcedimeto(){
		String proc =  incluirAtendimentoBPAIPanel.getTxtProcedimento().getText();
		String idProc = "";
		if(proc.length() > 0){
			String[] split = proc.split("-");
			idProc = split[0].trim();
		}
		return idProc;
	}


	/**
	 * Rebuilds the list only when nothing or the placeholder is selected, so a selection made by
	 * setAtendimento is kept. With a procedure code, it loads the services linked to that code for
	 * the competence from getCompetencia. Otherwise, or when nothing is linked, it loads every
	 * service.
	 */
	public void buscaServico() {
		SigtapServicoDao dao = new SigtapServicoDao();
		SigtapProcedimentoServicoDao servicoDao = new SigtapProcedimentoServicoDao();
		try {
			if(incluirAtendimentoBPAIPanel.getCmbServico().getSelectedIndex()<=0){
				String proc =  incluirAtendimentoBPAIPanel.getTxtProcedimento().getText();
				SigtapServico[] vos = null;
				if(proc.length() > 0){
					String idProc = "";
					String[] split = proc.split("-");
					idProc = split[0].trim();
					vos = null;
					if(idProc != null && !idProc.isEmpty()){
						SigtapProcedimentoServico[] voProc = servicoDao.findWhereCoProcedimentoEqualsAndDtCompetenciaEquals(idProc, getCompetencia());
						vos = new SigtapServico[voProc.length];
						// Repeated service codes are loaded once and leave null slots, which are
						// skipped below: rows for services A, B, A give [A, B, null] and the combo
						// shows blank, A, B.
						ArrayList<String> contains = new ArrayList<>();
						for(int i=0; i<voProc.length; i++){
							if(!contains.contains(voProc[i].getCoServico())){
								vos[i] = dao.findByPrimaryKey(voProc[i].getCoServico());
								contains.add(voProc[i].getCoServico());
							}
						}
					}else vos = dao.findAll();
				}else vos = dao.findAll();
				if(vos == null || vos.length == 0)
					vos = dao.findAll();
				DefaultComboBoxModel model = (DefaultComboBoxModel) incluirAtendimentoBPAIPanel.getCmbServico().getModel();
				model.removeAllElements();
				model.addElement(new SigtapServico());
				for(int i=0; i<vos.length; i++){
					if(vos[i] != null){
						vos[i].setTipo(SigtapServico.TIPO_TOSTRING.TP_DESC);
						model.addElement(vos[i]);
					}
				}
			}
		} catch (DaoException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Null leaves the combo unchanged, "0" selects the placeholder, and any other code selects the
	 * first matching entry; an unknown code keeps the current selection.
	 */
	private void setCmbNacionalidade(String coNacionalidade) {
		if (coNacionalidade != null)
		{
			if(coNacionalidade.equals("0")){
				incluirAtendimentoBPAIPanel.getCmbNacionalidade().setSelectedIndex(0);
				return;
			}

			DefaultComboBoxModel model = (DefaultComboBoxModel) incluirAtendimentoBPAIPanel.getCmbNacionalidade().getModel();
			for(int i=0;i<model.getSize();i++){
				SgasNacionalidade vo = (SgasNacionalidade) model.getElementAt(i);
				if(vo.getCoNacionalidade().equals(coNacionalidade)){
					incluirAtendimentoBPAIPanel.getCmbNacionalidade().setSelectedIndex(i);
					return;
				}
			}
		}

	}

	/**
	 * Paints the CNS field yellow when the business object says the procedure needs a CNS, and
	 * otherwise resets it to the default background taken from a new JTextField. An empty
	 * procedure leaves the colour as it is.
	 */
	private void validaObrigatoriedadeCns()
	{
		String proc = incluirAtendimentoBPAIPanel.getTxtProcedimento().getText();
		BpaIBO bo = new BpaIBO();
		try
		{
			int pos = proc.indexOf('-');
			if(pos > 0){
				proc = proc.substring(0, pos).trim();
			}
			if (proc != null && !proc.trim().isEmpty())
			{
				if (bo.isCnsObrigatorio(proc))
					incluirAtendimentoBPAIPanel.getTxtCns().setBackground(Color.yellow);
				else
					incluirAtendimentoBPAIPanel.getTxtCns().setBackground((new JTextField()).getBackground());
			}
		}
		catch(BusinessException e)
		{
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Uses the text before the first hyphen as the code, or the whole trimmed text, with "0" for
	 * null. The field shows "code - description" unless the lookup gives a null code or "0", in
	 * which case it is cleared.
	 */
	public void preencheLogradouro(String logradouro){
		String codLogradouro = "0";
		if(logradouro != null){
			int pos = logradouro.indexOf("-");
			try {
				if(pos > 0){
					codLogradouro = logradouro.substring(0, pos).trim();
				} else {
					codLogradouro = logradouro.trim();
				}
			} catch (NumberFormatException nFE)	{
				incluirAtendimentoBPAIPanel.getTxtMunicipio().setText("");
			}
		}
		TipoLogradouroVO logradouroVO = getLogradouro(codLogradouro);
		if(logradouroVO != null && logradouroVO.getCodigoTipoLogradouro() != null && !logradouroVO.getCodigoTipoLogradouro().equals("0"))
		{
			incluirAtendimentoBPAIPanel.getTxtTpLogradouro().setText(logradouroVO.getCodigoTipoLogradouro() +" - " + logradouroVO.getDescTipoLogradouro());
		}
		else
		{
			incluirAtendimentoBPAIPanel.getTxtTpLogradouro().setText("");
		}
	}

	/**
	 * Always returns a VO; when the key is not found or the DAO fails, its code and description
	 * are left unset.
	 */
	private TipoLogradouroVO getLogradouro(String txtLogradouro)
	{
		TipoLogradouroVO ret = new TipoLogradouroVO();

		SgasTipoLogradouroDao logradouroDao = new SgasTipoLogradouroDao();
		try {
			SgasTipoLogradouroPk pk = new SgasTipoLogradouroPk(txtLogradouro);
			SgasTipoLogradouro logradouro = logradouroDao.findByPrimaryKey(pk);
			if(logradouro != null)
			{
				String coTpLogradouro = logradouro.getCoTipoLogradouro();
				String coDsLogradouro = logradouro.getDsTipoLogradouro();
				ret.setCodigoTipoLogradouro(coTpLogradouro);
				ret.setDescTipoLogradouro(coDsLogradouro);
			}
		}
		catch (DaoException e)
		{
			e.printStackTrace();
		}


		return ret;
	}

	/**
	 * Shows a message and returns when the establishment has no teams. The observer joins area and
	 * sequence exactly as listed, without padding, so getEquipeArea and getEquipeSeq split it only
	 * when that gives 12 characters, e.g. "0012" and "00000345".
	 */
	public void btnEquipe() {
		try
		{
			final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
			CadastroAIHBO bo = new CadastroAIHBO();
			TbEquipe[] equipes = bo.getListaEquipe();
			if(equipes == null || equipes.length == 0)
			{
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), "Nenhuma equipe cadastrada para este estabelecimento");
				return;
			}
			String[][] valores = new String[equipes.length][3];
			for (int i = 0; i < equipes.length; i++)
			{
				TbEquipe e = equipes[i];
				valores[i][0] = e.getCoArea().trim();
				valores[i][1] = e.getCoSeq().trim();
				valores[i][2] = e.getNoReferencia();
			}
			helper.setValoresColunas(valores, new String[]{"Area", "Seq", "Nome"}, ListSelectionModel.SINGLE_SELECTION, "Pesquisar CID Principal");
			if(helper.countObservers() > 0)
				helper.deleteObservers();

			helper.addObserver(new Observer() {

				public void update(Observable o, Object arg) {
					int row = helper.getTable().getSelectedRow();
					if(row > -1){
						String valor = (String)helper.getTable().getValueAt(row, 0);
						valor += (String)helper.getTable().getValueAt(row, 1);
						String desc = (String)helper.getTable().getValueAt(row, 2);
						incluirAtendimentoBPAIPanel.getTxtEquipe().setText(valor+" - "+desc);
					}
				}
			});

			helper.show();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Builds a new record from the current field text on each call. Code fields take the text
	 * before the first hyphen; CNS, authorization and CEP lose dots and hyphens, and the contact
	 * loses parentheses and hyphens, so "(11)33334444" becomes "1133334444". Every combo must have
	 * a selected item.
	 */
	public SppsProducaoBpa getAtendimentoAtualizado(){
		SppsProducaoBpa bpa = new SppsProducaoBpa();
		bpa.setNuCnsProfissional(incluirAtendimentoBPAIPanel.getTxtCNSProfissional().getText().replaceAll("\\.|-", ""));
		bpa.setCoOcupacaoProfissional(getOcupacao());
		bpa.setNuCnsPaciente(incluirAtendimentoBPAIPanel.getTxtCns().getText().replaceAll("\\.|-", ""));
		bpa.setNoPaciente(incluirAtendimentoBPAIPanel.getTxtNome().getText().trim());
		bpa.setDtNascimento(ValidationUtil.strToDate(incluirAtendimentoBPAIPanel.getTxtDataNascimento().getText()));
		bpa.setTpSexoPaciente(getSexo());
		bpa.setCoRacaPaciente(getRaca());
		bpa.setCoEtnia(getEtinia());
		bpa.setCoNacionalidade(getNacionalidade());
		bpa.setCoIbgeMunicipio(getIbge());
		bpa.setTpLogradouro(getTpLogradouro());
		bpa.setDsLogradouroPaciente(incluirAtendimentoBPAIPanel.getTxtEndereco().getText());
		bpa.setNuEndereco(incluirAtendimentoBPAIPanel.getTxtNumero().getText().trim());
		bpa.setDsComplementoLogradouro(incluirAtendimentoBPAIPanel.getTxtComplemento().getText());
		bpa.setNoBairro(incluirAtendimentoBPAIPanel.getTxtBairro().getText());
		bpa.setNuContatoPaciente(incluirAtendimentoBPAIPanel.getTxtContato().getText().replaceAll("[-\\(\\)]", ""));
		bpa.setDsEmail(incluirAtendimentoBPAIPanel.getTxtEmail().getText());
		bpa.setCoProcedimento(getProcedimento());
		bpa.setCoCid(getCid());
		bpa.setCoCaracterAtendimento(getCaraterAtendimento());
		bpa.setQtProcedimentoProduzido(getQtdProcedimento());
		bpa.setNuAutorizacao(incluirAtendimentoBPAIPanel.getTxtNumeroAutorizacao().getText().replaceAll("\\.|-", ""));
		Date dtAtendimento = ValidationUtil.strToDate(incluirAtendimentoBPAIPanel.getTxtDtAtendimento().getText());
		// Date, competence and age are set only when the attendance date parses; the age also
		// needs a birth date.
		if(dtAtendimento != null){
			bpa.setDtAtendimento(dtAtendimento);
			bpa.setNuCompetencia(ValidationUtil.trataCompetencia(dtAtendimento));
			if(bpa.getDtNascimento() != null)
				bpa.setNuIdade(ValidationUtil.calculaIdade(dtAtendimento, bpa.getDtNascimento()));
		}

		bpa.setCoServico(getServico());
		bpa.setCoClassificacao(getClassificacao());
		bpa.setCoEquipeArea(getEquipeArea());
		bpa.setCoEquipeSeq(getEquipeSeq());
		bpa.setNuCepEndereco(incluirAtendimentoBPAIPanel.getTxtCEP().getText().replaceAll("\\.|-", ""));

		// Copying the loaded record's id makes the save refer to that record; a new entry has no
		// id here.
		if(getAtendimento() != null){
			bpa.setIdAtendimento(getAtendimento().getIdAtendimento());
		}
		// The establishment CNES comes from the controller, not from the form.
		String cnes = GUIControllerImpl.getInstancia().getCnesEstabelecimento().getNumeroCnes();
		bpa.setCoCnes(cnes);
		return bpa;
	}

	/**
	 * From a 12-character key before the hyphen, returns the last 8 characters, e.g. "001200000345
	 * - X" gives "00000345"; any other length gives "".
	 */
	private String getEquipeSeq() {
		String txt = incluirAtendimentoBPAIPanel.getTxtEquipe().getText();
		int pos = txt.indexOf('-');
		if(pos > 0){
			txt = txt.substring(0, pos).trim();
		}
		if(txt.length() == 12){
			return txt.substring(4,txt.length());
		}
		return "";
	}

	/**
	 * From the same 12-character key, returns the first 4 characters ("0012" in the example);
	 * other lengths give "".
	 */
	private String getEquipeArea() {
		String txt = incluirAtendimentoBPAIPanel.getTxtEquipe().getText();
		int pos = txt.indexOf('-');
		if(pos > 0){
			txt = txt.substring(0, pos).trim();
		}
		if(txt.length() == 12){
			return txt.substring(0,4);
		}
		return "";
	}

	/**
	 * Returns the code of the selected classification, so the empty placeholder gives whatever
	 * code that object holds.
	 */
	private String getClassificacao() {
		DefaultComboBoxModel model = (DefaultComboBoxModel) incluirAtendimentoBPAIPanel.getCmbClassificacao().getModel();
		SigtapServicoClassificacao c = (SigtapServicoClassificacao) model.getSelectedItem();
		return c.getCoClassificacao();
	}

	private String getServico() {
		DefaultComboBoxModel modelServ = (DefaultComboBoxModel) incluirAtendimentoBPAIPanel.getCmbServico().getModel();
		SigtapServico serv = (SigtapServico) modelServ.getSelectedItem();
		return serv.getCoServico();
	}

	/**
	 * Defaults to 1 when the text is not an integer.
	 */
	private Integer getQtdProcedimento() {
		int qtd = 1;
		String txt = incluirAtendimentoBPAIPanel.getTxtQuantidade().getText().trim();
		try{
			qtd = Integer.parseInt(txt);
		} catch (Exception e){

		}
		return qtd;
	}

	/**
	 * Uses the selected item's text up to its first hyphen, or the whole text when there is none.
	 */
	private String getCaraterAtendimento() {
		DefaultComboBoxModel model = (DefaultComboBoxModel) incluirAtendimentoBPAIPanel.getCmbCaraterAtendimento().getModel();
		String txt = model.getSelectedItem().toString();
		int pos = txt.indexOf('-');
		if(pos > 0){
			return txt.substring(0, pos).trim();
		}
		return txt;
	}

	private String getCid() {
		String txt =  incluirAtendimentoBPAIPanel.getTxtCid().getText();
		int pos = txt.indexOf('-');
		if(pos > 0){
			return txt.substring(0, pos).trim();
		}
		return txt.trim();
	}

	/**
	 * Unlike getCid, text with no hyphen is returned untrimmed.
	 */
	private String getProcedimento() {
		String txt = incluirAtendimentoBPAIPanel.getTxtProcedimento().getText();
		int pos = txt.indexOf('-');
		if(pos > 0){
			return txt.substring(0, pos).trim();
		}
		return txt;
	}

	private String getTpLogradouro() {
		String txt = incluirAtendimentoBPAIPanel.getTxtTpLogradouro().getText().trim();
		int pos = txt.indexOf('-');
		if(pos > 0){
			return txt.substring(0, pos).trim();
		}
		return txt;
	}

	private String getIbge() {
		String txt = incluirAtendimentoBPAIPanel.getTxtMunicipio().getText().trim();
		int pos = txt.indexOf('-');
		if(pos > 0){
			return txt.substring(0, pos).trim();
		}
		return txt;
	}

	private String getNacionalidade() {
		DefaultComboBoxModel model = (DefaultComboBoxModel) incluirAtendimentoBPAIPanel.getCmbNacionalidade().getModel();
		SgasNacionalidade n = (SgasNacionalidade) model.getSelectedItem();
		return n.getCoNacionalidade() + "";
	}

	private String getEtinia() {
		String txt = incluirAtendimentoBPAIPanel.getTxtTriboIndigena().getText().trim();
		int pos = txt.indexOf('-');
		if(pos > 0){
			return txt.substring(0, pos).trim();
		}
		return txt;
	}

	private String getRaca() {
		DefaultComboBoxModel model = (DefaultComboBoxModel) incluirAtendimentoBPAIPanel.getCmbRaca().getModel();
		SgasRaca r = (SgasRaca) model.getSelectedItem();
		return r.getIdRaca() +"";
	}

	/**
	 * Inverse of the sex mapping in atualizaPessoa: index 1 gives "F", index 2 gives "M", and
	 * anything else gives "".
	 */
	private String getSexo() {
		if(incluirAtendimentoBPAIPanel.getCmbSexo().getSelectedIndex() == 1){
			return "F";
		} else if(incluirAtendimentoBPAIPanel.getCmbSexo().getSelectedIndex() == 2){
			return "M";
		}
		return "";
	}

	/**
	 * Returns "" for an empty field, otherwise the code before the first hyphen.
	 */
	private String getOcupacao() {
		String cbo = incluirAtendimentoBPAIPanel.getTxtCBO().getText().trim();

		if(cbo.isEmpty())
			return "";

		int pos = cbo.indexOf('-');
		if(pos > 0){
			return cbo.substring(0, pos).trim();
		}
		return cbo;
	}

	/**
	 * The save runs in a fixed order: store the record, check it, check the batch, then read the
	 * errors for this record. Errors are only shown as information and do not stop anything,
	 * because the record is already stored when they appear. The form is cleared and the report
	 * opened only when no BusinessException occurs. The main table update and everything after the
	 * catch run only in that case.
	 */
	protected void gravar() {
		// The list helper is fetched under the ManterBPAIHelper name and cast to its
		// implementation so its row and pacot fields can be used.
		ManterBPAIHelperImpl h = (ManterBPAIHelperImpl) GUIControllerImpl.getInstancia().get(ManterBPAIHelper.class.getName());
		SppsProducaoBpa bpa = getAtendimentoAtualizado();
		// Marks the record with form type "3" before it is stored and checked.
		bpa.setTpFormulario("3");
		ManterBpacBONovo bo = new ManterBpacBONovo();
		ConsistirBPABO consistirBO = new ConsistirBPABO();
		try {
			bo.incluirAtendimento(bpa);
			consistirBO.consistirBPA(bpa);
			consistirBO.consistirLote();
			SppsResultado[] res = consistirBO.getErrosBPA(bpa);
			if(res != null && res.length>0){
				String msg = "";
				// Each error becomes a line "Regra <script id>: <description>", with lines joined
				// by newlines.
				for(SppsResultado r : res){
					if(!msg.isEmpty())
						msg += "\n";
					String idR = "Regra " + consistirBO.getIdScriptRegra(r.getIdRegraNegocial());
					msg += idR +": " + r.getDsResultado();
				}
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), msg, "Erros no cadastro", JOptionPane.INFORMATION_MESSAGE);
			}
			limpa();
			h.abreBoletim(bpa);
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro inesperado", JOptionPane.ERROR_MESSAGE);
			return;
		}

		// Keeps the professional CNS and CBO code for the list screen; the name slots stay empty.
		String[] dados = new String[4];
		dados[0] = bpa.getNuCnsProfissional();
		dados[1] = "";
		dados[2] = bpa.getCoOcupacaoProfissional();
		dados[3] = "";
		h.pacot = new Empacotado(dados);
		// Writes the saved record into the main table row, then recolours cells, reopens the list
		// and clears producaoBpa; setAtendimento(null) leaves the already cleared fields alone.
		atualizaTelaPrincipal(h, bpa);
		h.setColorCell();
		h.abrirBPAI(true);
		setAtendimento(null);
		h.eventoTree(null);
	}

	/**
	 * h.row of -1 means a new record, which goes into the table's last row, so that row must
	 * already exist. The sequence number is row plus 1, e.g. 5 rows give index 4 and sequence 5.
	 * h.row is reset to -1 afterwards.
	 */
	private void atualizaTelaPrincipal(ManterBPAIHelperImpl h, SppsProducaoBpa bpa) {
		JTable tbl = ((ManterBPAIPanel) h.getMainPanel()).getTableAtendimento();
		DefaultTableModel model = (DefaultTableModel) tbl.getModel();
		if(h.row == -1){
			h.row = model.getRowCount()-1;
		}
		int i = h.row;
		SppsProducaoToString s = new SppsProducaoToString();
		s.bpa = bpa;
		s.bpa.setNuSequenciaBpa(i+1);
		model.setValueAt(s, i, 0);
		model.setValueAt(bpa.getNuCnsPaciente(), i, 1);
		model.setValueAt(bpa.getNoPaciente(), i, 2);
		model.setValueAt(ValidationUtil.dateToStr(bpa.getDtNascimento()), i, 3);
		model.setValueAt(bpa.getTpSexoPaciente(), i, 4);
		model.setValueAt(bpa.getNoBairro(), i, 5);
		model.setValueAt(ValidationUtil.dateToStr(bpa.getDtAtendimento()), i, 6);
		model.setValueAt(bpa.getCoProcedimento(), i, 7);
		model.setValueAt(bpa.getQtProcedimentoProduzido(), i, 8);
		model.setValueAt(bpa.getCoCid(), i, 9);
		h.row = -1;
	}

	/**
	 * Empty or null input leaves the field; otherwise it shows "key - name", with the name from
	 * the business object.
	 */
	public void montaEquipe(String equipe) {
		BpaIBO bo = new BpaIBO();
		try {
			if(equipe != null && !equipe.equals("")){
				String nm = bo.getNomeEquipe(equipe);
				incluirAtendimentoBPAIPanel.getTxtEquipe().setText(equipe + " - "+ nm);
			}
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro inesperado", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Removes hyphens and turns mask underscores into spaces; blank input returns. A found CEP
	 * writes the cleaned text back and sets the municipality to the first and third returned
	 * values joined by " - ".
	 */
	public void validaCEP() {
		String text = incluirAtendimentoBPAIPanel.getTxtCEP().getText();
		ManterPacienteBO bo = new ManterPacienteBO();
		text = text.replaceAll("-", "");
		String ver = text.replace("_", " ");
		if(ver.trim().length() == 0){
			return;
		}
		String[] endereco = bo.findCEP(ver);
		if(endereco != null && endereco.length > 0){
			incluirAtendimentoBPAIPanel.getTxtCEP().setText(ver);
			incluirAtendimentoBPAIPanel.getTxtMunicipio().setText(endereco[0] + " - "+endereco[2] );
		}
	}

}
