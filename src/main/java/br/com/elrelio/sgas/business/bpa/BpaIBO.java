/*
 * Lists, reads and deletes the individual BPA records of the establishment and production file
 * selected in the GUI controller, and answers the look-ups the entry screen needs. The listing and
 * bulk-delete methods all go through buscaDaSessao, which binds the form type, CNES and file id
 * ahead of any extra filter and sorts the rows. buscaEstruturaInit builds one row per professional
 * and CBO, and buscaFolha takes such a row back to fetch its records. Single-record work and most
 * look-ups are handed to ManterBpacBONovo, CadastroAIHBO, CadastroAPACBO or a DAO, and
 * DaoException is rethrown as BusinessException.
 */
package br.com.elrelio.sgas.business.bpa;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.aih.CadastroAIHBO;
import br.com.elrelio.sgas.business.apac.CadastroAPACBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.report.FiltroListagemVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.model.dao.SgasCaraterAtendimentoDao;
import br.com.elrelio.sgas.model.dao.SgasCompetenciaDao;
import br.com.elrelio.sgas.model.dao.SgasPessoaDao;
import br.com.elrelio.sgas.model.dao.SppsProducaoBpaDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoRegistroDao;
import br.com.elrelio.sgas.model.dto.SgasCaraterAtendimento;
import br.com.elrelio.sgas.model.dto.SgasCompetencia;
import br.com.elrelio.sgas.model.dto.SppsProducaoBpa;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.util.ArrayList;
import java.util.List;

/**
 * Individual outpatient records (BPA-I, tp_formulario 3) of the current establishment in the
 * current BPA production file, grouped by professional CNS and CBO, and the look-ups of their entry
 * screen.
 */
public class BpaIBO extends AbstractBO {

	/**
	 * Bound as a string, the first of the three fixed parameters in buscaDaSessao.
	 */
	private static final String TP_FORMULARIO_BPAI = "3";

	private FiltroListagemVO filtroVO;

	public void setFiltroVO(FiltroListagemVO filtroVO) {
		this.filtroVO = filtroVO;
	}

	/**
	 * filtro is pasted after the three fixed conditions, so it must begin with " AND". Its
	 * placeholders are filled by params in order, after the form type, CNES number and file id.
	 * The controller must already hold an establishment and a BPA production file.
	 */
	private SppsProducaoBpa[] buscaDaSessao(String filtro, Object... params) throws DaoException {
		GUIControllerImpl gui = (GUIControllerImpl) GUIControllerImpl.getInstancia();
		List<Object> valores = new ArrayList<Object>();
		valores.add(TP_FORMULARIO_BPAI);
		valores.add(gui.getCnesEstabelecimento().getNumeroCnes());
		valores.add(gui.getArquivoProducaoBpa().getIdArquivoProducao());
		for (Object p : params) {
			valores.add(p);
		}
		// Sorting by CNS, then CBO, then sequence keeps all records of one professional and CBO
		// next to each other. buscaEstruturaInit relies on this to group them.
		return new SppsProducaoBpaDao().findByDynamicWhere("tp_formulario = ? AND co_cnes = ? AND id_arquivo_producao = ?" + filtro
				+ " ORDER BY nu_cns_profissional, co_ocupacao_profissional, nu_sequencia_bpa", valores.toArray());
	}

	/**
	 * One row per professional and CBO with records: CNS, name, CBO and occupation name.
	 */
	public List<String[]> buscaEstruturaInit() throws BusinessException {
		List<String[]> ret = new ArrayList<String[]>();
		CadastroAIHBO aihBO = new CadastroAIHBO();
		try {
			// Key of the previous row. Because the rows are sorted, a repeated pair can only
			// follow itself. For example, rows (A,225125), (A,225125), (A,322205), (B,225125) give
			// three result rows.
			String chave = null;
			for (SppsProducaoBpa bpa : buscaDaSessao("")) {
				String cns = bpa.getNuCnsProfissional();
				String cbo = bpa.getCoOcupacaoProfissional();
				if ((cns + "|" + cbo).equals(chave)) {
					continue;
				}
				chave = cns + "|" + cbo;
				String nome = aihBO.getNomeProfissional(cns);
				// When no name is found, the CNS is shown in the name column instead.
				ret.add(new String[] { cns, nome == null || nome.isEmpty() ? cns : nome, cbo, aihBO.getNomeCbo(cbo) });
			}
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
		return ret;
	}

	/**
	 * The records of one row of buscaEstruturaInit.
	 */
	public SppsProducaoBpa[] buscaFolha(String[] dados) throws BusinessException {
		try {
			// dados[0] is the CNS and dados[2] the CBO, as placed by buscaEstruturaInit. The
			// display name in dados[1] is not used.
			return buscaDaSessao(" AND nu_cns_profissional = ? AND co_ocupacao_profissional = ?", dados[0], dados[2]);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}

	public boolean hasErro(int idAtendimento) throws BusinessException {
		return new ManterBpacBONovo().hasErroBpa(idAtendimento);
	}

	public void excluir(int idAtendimento) throws BusinessException {
		new ManterBpacBONovo().excluirAtendimentoConsolidado(idAtendimento);
	}

	public void excluirTodos() throws BusinessException {
		try {
			SppsProducaoBpaDao dao = new SppsProducaoBpaDao();
			// Deletes each record of the current file by its attendance id and stops at the first
			// DaoException. Records deleted before that point are not restored here.
			for (SppsProducaoBpa bpa : buscaDaSessao("")) {
				dao.delete(bpa.getIdAtendimento());
			}
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}

	public SgasCaraterAtendimento[] getCaraterAtendimento() throws BusinessException {
		try {
			return new SgasCaraterAtendimentoDao().findAll();
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}

	/**
	 * The competence of that date (yyyyMM), or null when the system has none.
	 */
	public SgasCompetencia recuperarCompetencia(String comp) throws BusinessException {
		try {
			SgasCompetencia[] vos = new SgasCompetenciaDao().findWhereDtCompetenciaEquals(comp);
			// Only the first match is returned. An empty result gives null.
			return vos.length > 0 ? vos[0] : null;
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}

	public List<PessoaVO> listaProfissionaisExecutante(int idComp) throws BusinessException {
		try {
			// The list is restricted to the unit code of the establishment selected in the
			// controller.
			return new SgasPessoaDao().listaProfissionaisExecutanteUnidade(
					GUIControllerImpl.getInstancia().getCnesEstabelecimento().getCoUnidade(), idComp);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}

	public String getNomeProfissional(String cns) throws BusinessException {
		return new CadastroAIHBO().getNomeProfissional(cns);
	}

	public String getNomeCbo(String cbo) throws BusinessException {
		return new CadastroAIHBO().getNomeCbo(cbo);
	}

	/**
	 * Code and name of every procedure that may be recorded in a BPA-I.
	 */
	public Object[][] getListaProcedimentos() throws BusinessException {
		try {
			List<String[]> lst = new SigtapProcedimentoDao().listaProcBPAI();
			// Each DAO row is kept as it is, in the DAO's order, as one inner array.
			return lst.toArray(new Object[lst.size()][]);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}

	public SigtapProcedimento getProcedimentoPk(String coProcedimento) throws BusinessException {
		return new ManterBpacBONovo().getProcedimentoPk(coProcedimento);
	}

	/**
	 * The patient CNS is required for the procedures registered as BPA-I (SIGTAP registry 02).
	 */
	public boolean isCnsObrigatorio(String proc) throws BusinessException {
		try {
			return new SigtapProcedimentoRegistroDao().verificaTipoRegistrosProcedimento(proc.replaceAll("\\.|-", "").trim(), "02") > 0;
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}

	/**
	 * Name of the team whose code is the 4-digit area followed by the 8-digit sequence.
	 */
	public String getNomeEquipe(String equipe) throws BusinessException {
		// For example, "000112345678" splits into area "0001" and sequence "12345678". A trimmed
		// code shorter than 12 returns "" without a look-up, and characters after the twelfth are
		// ignored.
		equipe = equipe.trim();
		if (equipe.length() < 12) {
			return "";
		}
		return new CadastroAPACBO().getNomeEquipe(equipe.substring(0, 4), equipe.substring(4, 12));
	}
}
