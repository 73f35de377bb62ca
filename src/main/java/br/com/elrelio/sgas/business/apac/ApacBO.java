package br.com.elrelio.sgas.business.apac;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.report.FiltroEspelhoVO;
import br.com.elrelio.sgas.gui.form.report.FiltroListagemVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ComboSelecaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.RelatorioValoracaoVO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SgasAtendimentoCidDao;
import br.com.elrelio.sgas.model.dao.SgasAutorizacaoDao;
import br.com.elrelio.sgas.model.dao.SgasErroAtendimentoDao;
import br.com.elrelio.sgas.model.dao.SgasPessoaDao;
import br.com.elrelio.sgas.model.dao.SgasPessoaDocumentoDao;
import br.com.elrelio.sgas.model.dao.SgasProcedimentoCboDao;
import br.com.elrelio.sgas.model.dao.SgasProcedimentoProfissionalDao;
import br.com.elrelio.sgas.model.dao.SgasProcedimentoRealizadoDao;
import br.com.elrelio.sgas.model.dao.SgasProfissionalCboDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapCidDao;
import br.com.elrelio.sgas.model.dao.spps.SppsProducaoApacDao;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoPk;
import br.com.elrelio.sgas.model.dto.SgasAutorizacao;
import br.com.elrelio.sgas.model.dto.SgasAutorizacaoPk;
import br.com.elrelio.sgas.model.dto.SgasErroAtendimento;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasPessoaDocumento;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoCbo;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoRealizado;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoRealizadoPk;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCid;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

/**
 * O objetivo da classe e manipular os dados pertinentes a APAC.
 * com a base de dados.
 * 
 */
public class ApacBO extends AbstractBO {
	/**
	 * Filter state is kept on the instance, so one ApacBO holds one filter pair at a time.
	 */
	FiltroEspelhoVO	filtroVO;
	FiltroListagemVO filtroListagemVO;
	
	/**
	 * Retorna listagem de registros de APAC
	 * @return
	 * @throws BusinessException
	 */
	public List<RelatorioValoracaoVO> buscaDadosListagemAPAC() throws BusinessException {
		List<RelatorioValoracaoVO> listRelatorioValoracaoVO = null;
		SgasAutorizacaoDao autorizacaoDao = new SgasAutorizacaoDao();
    	try {
    		// Uses the filter set through setFiltroListagemVO; it must be set before this call.
    		listRelatorioValoracaoVO = autorizacaoDao.buscaDadosListagemAPAC(getFiltroListagemVO());
    		return listRelatorioValoracaoVO;		
    	} catch (DaoException daoEx) {
			Logger.log("Problema inesperado ao buscar dados listagem da APAC: " + daoEx.getMessage());
			throw new BusinessException(daoEx.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
		}
	}
	
	/**
	 * Retorna listagem de registros de APAC
	 * @return
	 */
	public RelatorioListagemAPACVO[] getListagemAPAC() {
		RelatorioListagemAPACVO[] arrListagem = null;
		Connection con = null;
		SppsProducaoApacDao dao = null;
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			dao = new SppsProducaoApacDao(con);
			arrListagem = dao.findAllListagemAPAC(getFiltroListagemVO());
			// Atualiza o vetor com erros por atendimento
			int cont = 0;
			ManterAPACBO manterAPAC = new ManterAPACBO();
			int idArquivo = ((GUIControllerImpl) GUIControllerImpl.getInstancia()).getArquivoProducaoApac().getIdArquivoProducao();
			for (RelatorioListagemAPACVO relatorioListagemAPACVO : arrListagem) {
				// critica is "S" when the consistency check left at least one result for the APAC
				// in the production file, where ManterAPACBO.getErros reads them, and "N" otherwise.
				String stCritica = manterAPAC.hasErro(relatorioListagemAPACVO.getIdAtendimento(), idArquivo) ? "S" : "N";
				// Arrays.asList is backed by arrListagem, so setting critica here changes the
				// array this method returns; cont keeps pace with the loop so it always points at
				// the current element.
				List<RelatorioListagemAPACVO> asList = Arrays.asList(arrListagem);
				asList.get(cont).setCritica(stCritica);
				cont++;
			}
		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando lista de APAC: " + e.getMessage());
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: "
					+ e.getMessage());
		} finally {
			fechamentoConxaoBanco(con);
		}
		// Returns whatever arrListagem held when a DaoException or SQLException was caught: null
		// if the listing query failed, or an array where only the elements before the failure have
		// critica set. Errors are logged, not thrown.
		return arrListagem;
	}
	
	/**
	 * Consulta APAC's.
	 * @param filtros
	 * @return
	 * @throws BusinessException
	 */
	public SgasAutorizacao[] consultaAPAC(List<ComboSelecaoVO> filtros) throws BusinessException {
		SgasAutorizacaoDao dao = new SgasAutorizacaoDao();
		SgasAutorizacao[] ret = null;
		try {
			ret = dao.findAPAC(filtros);
		} catch (DaoException e) {
			Logger.log("Problema inesperado ao buscar autorização: " + e.getMessage());
			throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
		}
		return ret;
	}
	
	/**
	 * Select Autoriação tipo 'Inicial'
	 * @return
	 * @throws BusinessException
	 */
	public SgasAutorizacao[] consultaAPACTipoInicial() throws BusinessException {
		SgasAutorizacaoDao dao = new SgasAutorizacaoDao();
		SgasAutorizacao[] ret = null;
		try {
			ret = dao.findWhereTpAutorizacaoAtendimentoAPACEquals("1");
		} catch (DaoException e) {
			Logger.log("Problema inesperado ao buscar autorização: " + e.getMessage());
			throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
		}
		return ret;
	}
	
	/**
	 * Exclui APAC vinculadas com o atendimento do APAC que esta sendo deletado.
	 * @param vo
	 * @throws BusinessException
	 */
	public void exluirAPAC(SgasAutorizacao vo) throws BusinessException {
		// Efetua conexão com o banco de dados
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			SgasAutorizacaoDao autorizacaoDao = new SgasAutorizacaoDao(con);
			SgasAtendimentoCidDao atendimentoCidDao = new SgasAtendimentoCidDao(con);
			SgasProcedimentoRealizadoDao procedimentoRealizadoDao = new SgasProcedimentoRealizadoDao(con);
			SgasProcedimentoProfissionalDao procedimentoProfissionalDao = new SgasProcedimentoProfissionalDao(con);			
			SgasProcedimentoCboDao procedimentoCboDao = new SgasProcedimentoCboDao(con);
			SgasErroAtendimentoDao erroAtendimentoDao = new SgasErroAtendimentoDao(con);
						
			// Delete order runs from the rows that depend on each procedimento realizado
			// (profissional, CBO) up to the procedimentos, the CIDs of the atendimento and then
			// the autorização. All of it runs on one connection with autocommit off, so a failure
			// at any step rolls back every delete.
			SgasProcedimentoRealizado[] listProcRealizado = procedimentoRealizadoDao.findWhereIdAtendimentoEquals(vo.getIdAtendimento());
			for (int i = 0; i < listProcRealizado.length; i++) {
				procedimentoProfissionalDao.deleteDoProcedimento(listProcRealizado[i].getIdProcedimentoRealizado());
				procedimentoCboDao.deleteDoProcedimento(listProcRealizado[i].getIdProcedimentoRealizado());
			}
			atendimentoCidDao.deleteDoAtendimento(vo.getIdAtendimento());
			procedimentoRealizadoDao.deleteDoAtendimento(vo.getIdAtendimento());
			// após excluir todas as linhas dependes realiza a exclusão da autorização
			SgasAutorizacaoPk autorizacaoPk = new SgasAutorizacaoPk(vo.getIdAutorizacao());
			autorizacaoDao.delete(autorizacaoPk);
			erroAtendimentoDao.deletePorAtendimento(vo.getIdAtendimento());
			SgasAtendimentoPk sgasAtendimentoPk = new SgasAtendimentoPk(vo.getIdAtendimento());
			// se tudo foi bem sucedido comiita tudo sem exceções
			con.commit();
			// caso ocorra qualquer exeção operações rool-back
		} catch (SQLException e) {
			ResourceManager.rollback(con);
			Logger.log("Problema inesperado ao buscar conexão: " + e.getMessage());
			e.printStackTrace();
			throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
		} catch (DaoException e) {
			ResourceManager.rollback(con);
			Logger.log("Problema inesperado ao excluir autorização: " + e.getMessage());
			e.printStackTrace();
			throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.exclusao"));
		} finally {
			// Autocommit is switched back on before the connection is closed. This runs even when
			// the commit or rollback did not happen.
			try {
				if (con != null) {
					con.setAutoCommit(true);
				}
			} catch (SQLException e) {}
			ResourceManager.close(con);
		}
	}
	
	/**
	 * Adiciona registro na tabela informado que a autorização possui registros
	 * divergentes com a base do SUS.
	 * @param erro
	 */
	public void erroAtendimento(SgasErroAtendimento erro) {
		SgasErroAtendimentoDao dao = null;
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			dao = new SgasErroAtendimentoDao(con);
			dao.insert(erro);			
			con.commit();
		} catch (Exception e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		} finally {
			fechamentoConxaoBanco(con);
		}			
	}
	
	/**
	 * Solicita exclusão de erro de atendimento pelo id repassado.
	 * @param idAtendimento
	 */
	public void deleteErroAtendimento(int idAtendimento) {
		try {
			// This DAO is built without a connection from this class, so this delete is not part
			// of any transaction opened here. A failure is only printed.
			SgasErroAtendimentoDao dao = new SgasErroAtendimentoDao();
			dao.deletePorAtendimento(idAtendimento);
		} catch (DaoException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Exclusão de todas as apacs pela tela inicial; ainda sem implementação.
	 * @throws BusinessException
	 */
	public void exluirTodasAPAC() throws BusinessException {
	}
	
	/**
	 * Inclusão de autorização; ainda sem implementação, retorna null.
	 * @return
	 * @throws BusinessException
	 */
	public SgasAutorizacao incluirAPAC() throws BusinessException {
		return null;
	}

	/**
	 * Recupera o ID do profissional pelo seu cns.
	 * @param cnsProf
	 * @param profissionalCboDao
	 * @return
	 * @throws DaoException
	 */
	private int getIdProfByCns(String cnsProf, SgasProfissionalCboDao profissionalCboDao) throws DaoException {
		return profissionalCboDao.findIdProfByCns(cnsProf);
	}

	/**
	 * @param realizado
	 * @param con
	 * @return
	 * @throws DaoException
	 */
	private SgasProcedimentoRealizadoPk incluirProcedimentoRealizado(SgasProcedimentoRealizado realizado, Connection con) throws DaoException {
		SgasProcedimentoRealizadoDao realizadoDao = new SgasProcedimentoRealizadoDao(con);
		// The new key object is replaced by the one returned from insert.
		SgasProcedimentoRealizadoPk realizadoPk = new SgasProcedimentoRealizadoPk();
		realizadoPk = realizadoDao.insert(realizado);
		return realizadoPk;		
	}

	/**
	 * Recuperação do vo autorizaçãoAPAC; ainda sem implementação, retorna null.
	 * @param autorizacao
	 */
	public SgasAutorizacao recuperaAutorizacao(SgasAutorizacao autorizacao) {
		return null;
	}
	
	/**
	 * Recupera todos os CIDs cadastradas.
	 * @return
	 * @throws BusinessException
	 */
	public SigtapCid[] getCid() throws BusinessException {
		SigtapCidDao dao = new SigtapCidDao();
		SigtapCid[] ret = null;
		try {
			ret = dao.findAll();
		} catch (DaoException e) {
			Logger.log("Problema inesperado ao buscar autorização: " + e.getMessage());
			throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
		}
		return ret;
	}
	
	/**
	 * Recupera os CID's relacionados com o procedimento realizado.
	 * @param proc
	 * @param tp Para refence em qual tipo de controle efetuar a recuparação.
	 * 		1 - AIH
	 * 		2 - APAC
	 * 		3 - BPA
	 * 		default - APAC
	 * @return
	 * @throws BusinessException
	 */
	public SigtapCid[] getCid(String proc, String tp) throws BusinessException {
		SigtapCidDao dao = new SigtapCidDao();
		SigtapCid[] ret = null;
		try {
			ret = dao.findByProcedimento(proc, tp);
			// A null result and an empty result are both treated as no CID linked to the
			// procedure, and then the full CID list is returned instead.
			if (null == ret || ret.length < 1) {
				ret = dao.findAll();
			}
		} catch (DaoException e) {
			Logger.log("Problema inesperado ao buscar autorização: " + e.getMessage());
			throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
		}
		return ret;
	}
	
	/**
	 * Recupera CID selecionado
	 * @param cid
	 * @return
	 * @throws BusinessException
	 */
	public SigtapCid getCid(String cid) throws BusinessException {
		SigtapCidDao dao = new SigtapCidDao();
		SigtapCid ret = null;
		try {
			ret = dao.findByPrimaryKey(cid);
		} catch (DaoException e) {
			Logger.log("Problema inesperado ao buscar autorização: " + e.getMessage());
			throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
		}
		return ret;
	}
	
	/**
	 * Insere procedimento realizado na base
	 * @param realizadoAtual
	 * @return
	 */
	public SgasProcedimentoRealizadoPk incluirProcedimento(SgasProcedimentoRealizado realizadoAtual, boolean update) {
		Connection con = null;
		SgasProcedimentoRealizadoPk pk = null;
		try {
			con = ResourceManager.getConnection();
			SgasProcedimentoRealizadoDao dao = new SgasProcedimentoRealizadoDao(con);
			SgasProcedimentoCboDao cboDao = new SgasProcedimentoCboDao(con);
			 
			// The id is reset to 0 before insert, so any id already set on realizadoAtual is not
			// carried into the insert.
			realizadoAtual.setIdProcedimentoRealizado(0);
			pk = dao.insert(realizadoAtual);
			
			// Procedimento / CBO
			if (realizadoAtual.getListaCBO().size() > 0) {
				// Only the first CBO in the list is stored; any other entries are ignored.
				SgasProcedimentoCbo cbo = realizadoAtual.getListaCBO().get(0);
				// The link id is read from realizadoAtual, not from pk.
				cbo.setIdProcedimentoRealizado(realizadoAtual.getIdProcedimentoRealizado());
				/* caso seja atualização, faz a troca do CBO.*/
				if (!update) {
					cboDao.insert(cbo);
				} else {
					cboDao.delete(cbo.getIdProcedimentoCbo());
					cboDao.insert(cbo);
				}
			}
		} catch (DaoException e) {
			e.printStackTrace();
			// Any DAO or SQL failure returns null instead of a key, so a null result means the
			// insert did not complete.
			return null;
		} catch (SQLException e) {
			e.printStackTrace();
			return null;
		} finally {
			ResourceManager.close(con);
		}
		return pk;
	}
	
	/**
	 * Exclui procedimento realizado do banco local
	 * @param vo
	 * @throws BusinessException
	 */
	public void deletaProcedimento(SgasProcedimentoRealizado vo) throws BusinessException {
		try {
			SgasProcedimentoRealizadoDao dao = new SgasProcedimentoRealizadoDao();
			SgasProcedimentoCboDao cboDao = new SgasProcedimentoCboDao();
			// The CBO rows of the procedure are removed before the procedure row itself. Each DAO
			// here gets no shared connection.
			for (int i = 0; i < vo.getListaCBO().size(); i++) {
				SgasProcedimentoCbo dto = vo.getListaCBO().get(i);
				cboDao.delete(dto.getIdProcedimentoCbo());
			}
			dao.delete(vo.getIdProcedimentoRealizado());
			
		} catch (DaoException e) {
			e.printStackTrace();
			// Lança exception com mensagem de erro
			throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.exclusao"));
		}

	}
	
	/**
	 * Exclui o procedimento principal/ relacionamento CID secundario do atendimento.
	 * @param vo
	 * @throws BusinessException
	 */
	public void deletaProcedimentoPrincipal(SgasProcedimentoRealizado vo) throws BusinessException {
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			SgasProcedimentoRealizadoDao dao = new SgasProcedimentoRealizadoDao(con);
			SgasAtendimentoCidDao atendimentoCidDao = new SgasAtendimentoCidDao(con);
			// The procedure is deleted by its id, then every procedure of the same atendimento,
			// then every CID of that atendimento. Deleting one principal procedure therefore
			// clears the whole atendimento's procedures.
			dao.delete(vo.getIdProcedimentoRealizado());
			dao.deleteDoAtendimento(vo.getIdAtendimento());
			atendimentoCidDao.deleteDoAtendimento(vo.getIdAtendimento());
		} catch (DaoException e) {
			e.printStackTrace();
			// Lança exception com mensagem de erro
			throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.exclusao"));
		} catch (SQLException e) {
			// A connection failure is reported with the connection error code. DAO failures use
			// the deletion error code.
			throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
		} finally {
			ResourceManager.close(con);
		}

	}
	
	/**
	 * Recuta o CNS do profissional a partir de seu id.
	 * @param idProfissionalSolicitante
	 * @return
	 * @throws BusinessException
	 */
	public String getCnsProfissional(int idProfissionalSolicitante) throws BusinessException {
		String cns = "";
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			SgasPessoaDocumentoDao dao = new SgasPessoaDocumentoDao(con);
			SgasPessoaDocumento[] docs = dao.findCNSPessoa(idProfissionalSolicitante);
			// When the person has several CNS documents the first one is used. No document gives
			// "".
			if (null != docs && docs.length > 0) {
				cns = docs[0].getNuDocumento();
			}
		} catch (DaoException e) {
			e.printStackTrace();
			// Lança exception com mensagem de erro
			throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.exclusao"));
		} catch (SQLException e) {
			throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
		} finally {
			ResourceManager.close(con);
		}
		return cns;
	}
	
	/**
	 * Recupera o CBO do profissional a partir do ID procedimento.
	 * @param idProcedimentoRealizado
	 * @return
	 * @throws BusinessException
	 */
	public String getCboProfByIdProc(int idProcedimentoRealizado) throws BusinessException {
		String cbo = "";
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			SgasPessoaDocumentoDao dao = new SgasPessoaDocumentoDao(con);
			cbo = dao.getCboProfiExecutanteByIdProc(idProcedimentoRealizado);
		} catch (DaoException e) {
			e.printStackTrace();
			// Lança exception com mensagem de erro
			throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.exclusao"));
		} catch (SQLException e) {
			throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
		} finally {
			ResourceManager.close(con);
		}
		return cbo;
	}
	
	/**
	 * Recupera o CNS do profissional a partir do ID procedimento.
	 * @param idProcedimentoRealizado
	 * @return
	 * @throws BusinessException
	 */
	public String getCnsProfByIdProc(int idProcedimentoRealizado) throws BusinessException {
		String cns = "";
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			SgasPessoaDocumentoDao dao = new SgasPessoaDocumentoDao(con);
			cns = dao.getCnsProfiExecutanteByIdProc(idProcedimentoRealizado);
		} catch (DaoException e) {
			e.printStackTrace();
			// Lança exception com mensagem de erro
			throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.exclusao"));
		} catch (SQLException e) {
			throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
		} finally {
			ResourceManager.close(con);
		}
		return cns;
	}
	
	/**
	 * Retorna o nome do profissional a partir do CNS.
	 * @param cns
	 * @return
	 */
	public String getNomeProfByCns(String cns) throws DaoException {
		SgasPessoaDao dao = new SgasPessoaDao();
		if (null == cns) {
			return "";
		}
		// Dots are removed before the lookup, e.g. "123.456.789" becomes "123456789". A null cns
		// or an unknown profissional both return "", and DAO errors reach the caller unwrapped.
		cns = cns.replaceAll("\\.", "");
		SgasPessoa p = dao.findCNSProfissional(cns);
		if (null == p) return "";
		return p.getNoPessoa();
	}
	
	/**
	 * Retorna objeto de 'filtro' instanciado.
	 * @return
	 */
	public FiltroEspelhoVO getFiltroVO() {
		return filtroVO;
	}

	public void setFiltroVO(FiltroEspelhoVO filtroVO) {
		this.filtroVO = filtroVO;
	}

	public FiltroListagemVO getFiltroListagemVO() {
		return filtroListagemVO;
	}

	public void setFiltroListagemVO(FiltroListagemVO filtroListagemVO) {
		this.filtroListagemVO = filtroListagemVO;
	}
	
	/**
	 * Verifica se o id Atendimento possui erros cadastrados no banco de dados.
	 * Será utilizado para descobrir quais atendimentos possuem algum erro previamente
	 * identificado em diferença com os dados do SUS.
	 * @param idAtendimento
	 * @return true (possui erros) ou false (não possui possui erros)
	 */
	public boolean hasErro(int idAtendimento) {
		boolean ret = false;
		try {
			SgasErroAtendimentoDao dao = new SgasErroAtendimentoDao();
			long qtd = dao.getQtdErroByIdAtendimento(idAtendimento);
			// A DAO failure is logged and reported as false, the same as having no errors.
			ret = qtd > 0;
		} catch (DaoException e) {
			Logger.log("Erro recuperando Lista de Atendimentos: " + e.getMessage());
		} 
		return ret;
	}

	/**
	 * Recupera todos os erros encontrados no atendimento da APAC.
	 * @param idAtendimento
	 * @return Recupera a descrição do erro. Caso retorne (Null = Não possui erros; senão = descrição).
	 * @throws BusinessException
	 */
	public String[] getErros(Integer idAtendimento) throws BusinessException {
		SgasErroAtendimentoDao dao = new SgasErroAtendimentoDao();
		String[] ret = null;
		try {
			SgasErroAtendimento[] erros = dao.findBySgasAtendimento(idAtendimento);
			// The result holds one description per error row, in the order the DAO returns them.
			ret = new String[erros.length];
			for (int i = 0; i < erros.length; i++) {
				ret[i] = erros[i].getTxErroAtendimento();
			}
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
		return ret;
	}

}
