/*
 * Turns lookup data from the DAO layer into lists for the form's selection controls, and reads or
 * clears the error texts recorded for an attendance. Most methods share one pattern: open a
 * connection from ResourceManager, build a SigtapProcedimentoDao or SgasPessoaDao on it, fetch,
 * map arrays to VO lists where needed, log any DaoException or SQLException through Logger instead
 * of throwing, and close the connection in finally. Callers of those methods must therefore cope
 * with a null or empty result rather than an exception. Only getErros and deleteErros propagate
 * failures, as BusinessException.
 */
package br.com.elrelio.sgas.business;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CaraterAtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CboVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CidVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnaerVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ProcedimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.SaidaAtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.TipoLeitoVO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SgasErroAtendimentoDao;
import br.com.elrelio.sgas.model.dao.SgasPessoaDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoRegistroDao;
import br.com.elrelio.sgas.model.dto.SgasErroAtendimento;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCid;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Camada de negócios para tratar os dados do cadastro solicitante.
 */
public class CadastroBO extends AbstractBO {

	public CadastroBO() {
	}

	/**
	 * Método capaz de invocar um DAOS correspondente.
	 * 
	 * @param codProcedimento
	 *            - Codigo para pesquisar lista de CIDs
	 * @return Lista de objetos CidVo correspondentes.
	 */
	public List<CidVO> getListaCidPrincipalEscolha(String codProcedimento) {

		SigtapProcedimentoDao internacaoDao = null;
		Connection con = null;

		// Inicializando valores
		SigtapCid[] valores = null;
		// Stays null when getConnection fails, so the caller receives null in that case.
		List<CidVO> valoresVo = null;

		try {
			// Throws SQLException before the list below is created, which is why a connection
			// failure returns null.
			con = ResourceManager.getConnection();
			internacaoDao = new SigtapProcedimentoDao(con);

			// The list exists before the DAO query runs, so a DaoException returns an empty list
			// rather than null, unlike a connection failure.
			valoresVo = new ArrayList<CidVO>();
			valores = internacaoDao.getListaCidPrincipalEscolha(codProcedimento);
			for (int i = 0; i < valores.length; i++) {
				// Each SigtapCid becomes one CidVO, keeping the DAO's order, with the code passed
				// through String.valueOf and the name copied as is.
				CidVO vo = new CidVO(String.valueOf(valores[i].getCoCid()), valores[i].getNoCid());
				valoresVo.add(vo);
			}

		} catch (DaoException e) {
			Logger.log("Erro recuperando lista de CIDs para a escolha de documentos: " + e.getMessage());
		} catch (java.sql.SQLException e) {
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		} finally {
			// Runs on every path, including when getConnection failed and con is still null, so it
			// is handed whatever con holds.
			this.fechamentoConxaoBanco(con);
		}
		return valoresVo;
	}

	/**
	 * Same flow as getListaCidPrincipalEscolha but queries getListaCidSecundarioPrincipalEscolha;
	 * the result is null on connection failure and empty on a DAO error.
	 */
	public List<CidVO> getListaCidSecundarioEscolha(String codProcedimento) {

		SigtapProcedimentoDao internacaoDao = null;
		Connection con = null;

		// Inicializando valores
		SigtapCid[] valores = null;
		List<CidVO> valoresVo = null;

		try {
			con = ResourceManager.getConnection();
			internacaoDao = new SigtapProcedimentoDao(con);

			valoresVo = new ArrayList<CidVO>();
			valores = internacaoDao.getListaCidSecundarioPrincipalEscolha(codProcedimento);
			for (int i = 0; i < valores.length; i++) {
				CidVO vo = new CidVO(String.valueOf(valores[i].getCoCid()), valores[i].getNoCid());
				valoresVo.add(vo);
			}

		} catch (DaoException e) {
			Logger.log("Erro recuperando lista de CIDs para a escolha de documentos: " + e.getMessage());
		} catch (java.sql.SQLException e) {
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		} finally {
			this.fechamentoConxaoBanco(con);
		}
		return valoresVo;
	}

	/**
	 * The DAO already returns CidVO objects, so no mapping is done here, and any failure leaves
	 * the result null.
	 */
	public List<CidVO> getListaCidTodosEscolha() {

		SigtapProcedimentoDao internacaoDao = null;
		Connection con = null;

		// Inicializando valores
		List<CidVO> valoresVo = null;

		try {
			con = ResourceManager.getConnection();
			internacaoDao = new SigtapProcedimentoDao(con);

			valoresVo = internacaoDao.getListaCidTodosEscolha();

		} catch (DaoException e) {
			Logger.log("Erro recuperando lista de CIDs para a escolha de documentos: " + e.getMessage());
		} catch (java.sql.SQLException e) {
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		} finally {
			this.fechamentoConxaoBanco(con);
		}
		return valoresVo;
	}

	/**
	 * Returns the DAO's bed-type list unchanged, or null if the connection or the query fails.
	 */
	public List<TipoLeitoVO> getListaTipoLeito() {

		List<TipoLeitoVO> listaLeitos = null;

		// Inicializando valores
		SigtapProcedimentoDao internacaoDao = null;
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			internacaoDao = new SigtapProcedimentoDao(con);

			listaLeitos = internacaoDao.getListaTipoLeito();
		} catch (DaoException e) {
			Logger.log("Erro recuperando lista de tipos de leito: " + e.getMessage());
		} catch (java.sql.SQLException e) {
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		} finally {
			this.fechamentoConxaoBanco(con);
		}

		return listaLeitos;
	}

	/**
	 * Returns the DAO's CnaerVO list directly, or null on any logged failure.
	 */
	public List<CnaerVO> getListaCnaer() {
		SigtapProcedimentoDao internacaoDao = null;
		Connection con = null;
		List<CnaerVO> valoresVo = null;
		try {
			con = ResourceManager.getConnection();
			internacaoDao = new SigtapProcedimentoDao(con);
			valoresVo = internacaoDao.getListaCnaer();
		} catch (DaoException e) {
			Logger.log("Erro recuperando lista de Cnaer para a escolha de documentos: " + e.getMessage());
		} catch (java.sql.SQLException e) {
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		} finally {
			this.fechamentoConxaoBanco(con);
		}
		return valoresVo;
	}

	/**
	 * Returns the DAO's exit-type list directly, or null on any logged failure.
	 */
	public List<SaidaAtendimentoVO> getListaSaidaAtendimento() {
		SigtapProcedimentoDao internacaoDao = null;
		Connection con = null;
		List<SaidaAtendimentoVO> valoresVo = null;
		try {
			con = ResourceManager.getConnection();
			internacaoDao = new SigtapProcedimentoDao(con);
			valoresVo = internacaoDao.getListaSaidaAtendimento();
		} catch (DaoException e) {
			Logger.log("Erro recuperando lista de Saída Atendimento para a escolha de documentos: " + e.getMessage());
		} catch (java.sql.SQLException e) {
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		} finally {
			this.fechamentoConxaoBanco(con);
		}
		return valoresVo;
	}

	/**
	 * Returns the DAO's list of attendance types directly, or null on any logged failure.
	 */
	public List<CaraterAtendimentoVO> getListaCaraterAtendimento() {

		List<CaraterAtendimentoVO> listaLeitos = null;

		// Inicializando valores
		SigtapProcedimentoDao internacaoDao = null;
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			internacaoDao = new SigtapProcedimentoDao(con);

			listaLeitos = internacaoDao.getListaCaraterAtendimento();
		} catch (DaoException e) {
			Logger.log("Erro recuperando lista de caráteres de atendimento: " + e.getMessage());
		} catch (java.sql.SQLException e) {
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		} finally {
			this.fechamentoConxaoBanco(con);
		}

		return listaLeitos;
	}

	/**
	 * Opens no connection here; the DAO is built with its no-argument constructor. True only when
	 * the DAO reports more than one registration among the two type codes passed, so a count of 2
	 * gives true and 1 or 0 gives false. A DaoException is printed and yields false.
	 */
	public boolean seProcedimentoAihPrincipalEspecial(String coProcedimento) {
		SigtapProcedimentoRegistroDao dao = new SigtapProcedimentoRegistroDao();
		boolean retorno = false;
		try {
			int qtdRegistros = dao.verificaTipoRegistrosProcedimento(coProcedimento, "03", "04");
			if(qtdRegistros > 1) {				
				retorno = true;
			}
		} catch (DaoException e) {
			e.printStackTrace();
		}
		return retorno;
	}
	
	/**
	 * metodo que retorna os procedimentos de Aih para a classe responsável com os dados necessarios 
	 * @return lista de procedimentos
	 */
	public List<ProcedimentoVO> getlistaProcedimentoAih() {
		SigtapProcedimentoDao internacaoDao = null;
		Connection con = null;

		// Inicializando valores
		SigtapProcedimento[] valores = null;
		List<ProcedimentoVO> valoresVo = null;

		try {
			con = ResourceManager.getConnection();
			internacaoDao = new SigtapProcedimentoDao(con);

			// Created before the query, so a DaoException gives an empty list and a connection
			// failure gives null.
			valoresVo = new ArrayList<ProcedimentoVO>();
			valores = internacaoDao.getListaProcedimentosAih();
			for (int i = 0; i < valores.length; i++) {
				// Maps each SigtapProcedimento to a ProcedimentoVO of code (through
				// String.valueOf) and name, in the DAO's order.
				ProcedimentoVO vo = new ProcedimentoVO(String.valueOf(valores[i].getCoProcedimento()),
						valores[i].getNoProcedimento());
				valoresVo.add(vo);
			}

		} catch (DaoException e) {
			Logger.log("Erro recuperando lista procedimentos escolha de documentos: " + e.getMessage());
		} catch (java.sql.SQLException e) {
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		} finally {
			this.fechamentoConxaoBanco(con);
		}
		return valoresVo;
	}

	/**
	 * Same mapping as getlistaProcedimentoAih but over the DAO's main-choice procedure list, with
	 * the same null-versus-empty outcomes.
	 */
	public List<ProcedimentoVO> getListaProcedimentosSolicitadosPrincipalEscolha() {

		SigtapProcedimentoDao internacaoDao = null;
		Connection con = null;

		// Inicializando valores
		SigtapProcedimento[] valores = null;
		List<ProcedimentoVO> valoresVo = null;

		try {
			con = ResourceManager.getConnection();
			internacaoDao = new SigtapProcedimentoDao(con);

			valoresVo = new ArrayList<ProcedimentoVO>();
			// The array is iterated without a null check, so the result depends on the DAO
			// returning an array, possibly empty.
			valores = internacaoDao.getListaProcedimentosPrincipalEscolha();
			for (int i = 0; i < valores.length; i++) {
				ProcedimentoVO vo = new ProcedimentoVO(String.valueOf(valores[i].getCoProcedimento()),
						valores[i].getNoProcedimento());
				valoresVo.add(vo);
			}

		} catch (DaoException e) {
			Logger.log("Erro recuperando lista procedimentos escolha de documentos: " + e.getMessage());
		} catch (java.sql.SQLException e) {
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		} finally {
			this.fechamentoConxaoBanco(con);
		}
		return valoresVo;
	}

	/**
	 * Lists professionals of the establishment currently selected in GUIController, unlike
	 * listaProfissionaisSolicitante, which applies no unit filter.
	 */
	public List<PessoaVO> listaProfissionais() {

		SgasPessoaDao pessoaDao = null;
		List<PessoaVO> procVo = null;
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			pessoaDao = new SgasPessoaDao(con);
			// Dereferences the controller's selected establishment, so one must be set before this
			// method is called.
			String coUnidade = GUIController.getInstancia().getCnesEstabelecimento().getCoUnidade(); 
			procVo = pessoaDao.listaProfissionaisUnidade(coUnidade);
		} catch (DaoException e) {
			Logger.log("Erro recuperando listagem de profissionais: " + e.getMessage());
		} catch (java.sql.SQLException e) {
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		} finally {
			this.fechamentoConxaoBanco(con);
		}
		return procVo;
	}
	
	/**
	 * Returns every professional known to SgasPessoaDao, with the same null result on logged
	 * failures.
	 */
	public List<PessoaVO> listaProfissionaisSolicitante() {

		SgasPessoaDao pessoaDao = null;
		List<PessoaVO> procVo = null;
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			pessoaDao = new SgasPessoaDao(con);
			procVo = pessoaDao.listaProfissionais();
		} catch (DaoException e) {
			Logger.log("Erro recuperando listagem de profissionais: " + e.getMessage());
		} catch (java.sql.SQLException e) {
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		} finally {
			this.fechamentoConxaoBanco(con);
		}
		return procVo;
	}

	/**
	 * Método capaz de invocar um DAOS correspondente para obter a lista de CBO.
	 * 
	 * @return Lista de objetos CboVO correspondentes.
	 */
	public List<CboVO> getListaCbo() {

		SigtapProcedimentoDao internacaoDao = null;
		Connection con = null;

		// Inicializando valores
		List<CboVO> valoresVo = null;

		try {
			con = ResourceManager.getConnection();
			internacaoDao = new SigtapProcedimentoDao(con);

			// The DAO returns CboVO objects directly; any failure leaves the result null.
			valoresVo = internacaoDao.getListaCbo();

		} catch (DaoException e) {
			Logger.log("Erro recuperando lista de CBO para a escolha de documentos: " + e.getMessage());
		} catch (java.sql.SQLException e) {
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		} finally {
			this.fechamentoConxaoBanco(con);
		}
		return valoresVo;
	}

	/**
	 * Metodo que retorna a lista de erros do atendimento
	 * @param idAtendimento
	 * @return array de String com os erros
	 * @throws BusinessException
	 */
	public String[] getErros(Integer idAtendimento) throws BusinessException {
		// Works without an explicit connection, unlike the lookup methods above, and reports DAO
		// failures to the caller instead of logging them.
		SgasErroAtendimentoDao dao = new SgasErroAtendimentoDao();
		String[] ret = null;
		try {
			SgasErroAtendimento[] erros = dao.findBySgasAtendimento(idAtendimento);
			// Sized from the DAO result, so an attendance with no errors gives an empty array and
			// the texts keep the DAO's order.
			ret = new String[erros.length];
			for(int i = 0; i < erros.length; i++) {
				ret[i] = erros[i].getTxErroAtendimento();
			}
			return ret;
		} catch (DaoException e) {
			// Wrapping through BusinessException(Exception) keeps only the message and prints the
			// stack trace.
			throw new BusinessException(e);
		}
	}
	
	/**
	 * Metodo para apagar os erros
	 * @param idAtendimento
	 * @throws BusinessException
	 */
	public void deleteErros(Integer idAtendimento) throws BusinessException {
		// Removes all error records tied to the given attendance in one DAO call; a failure is
		// rethrown as BusinessException.
		SgasErroAtendimentoDao dao = new SgasErroAtendimentoDao();
		try {
			dao.deletePorAtendimento(idAtendimento);
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}
}
