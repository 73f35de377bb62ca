/*
 * Business operations for professional (person) records, each building its own DAO, running one
 * query or write and rethrowing any DaoException or SQLException as a BusinessException. Most
 * methods log first and attach the message stored under codigo.erro.criacao.conexao, while the
 * occupation and procedure lookups pass on only the DAO message. The three profissional list
 * methods share one enrichment pass that loads every document of each person and copies the
 * numbers of type 7 and type 4 documents into the person's CNS and CPF fields. Insert, removal and
 * the lookups by document number run on one connection with auto-commit off, commit on success,
 * roll back on failure and close it in finally.
 */
package br.com.elrelio.sgas.business.manutencao;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.form.profissional.vo.TipoProfissionalVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SgasNacionalidadeDao;
import br.com.elrelio.sgas.model.dao.SgasPessoaDao;
import br.com.elrelio.sgas.model.dao.SgasPessoaDocumentoDao;
import br.com.elrelio.sgas.model.dao.SgasRacaDao;
import br.com.elrelio.sgas.model.dao.SgasUfDao;
import br.com.elrelio.sgas.model.dao.cnes.TbCargaHorariaSusDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapOcupacaoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoDetalheDao;
import br.com.elrelio.sgas.model.dto.SgasNacionalidade;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasPessoaDocumento;
import br.com.elrelio.sgas.model.dto.SgasRaca;
import br.com.elrelio.sgas.model.dto.SgasUf;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapOcupacao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoDetalhe;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * The removal and document-number lookups clean up through rollbackConxaoBanco and
 * fechamentoConxaoBanco, which are not declared here and so come from AbstractBO, while
 * incluirProfissional calls ResourceManager directly for the same steps.
 */
public class ManterProfissionalBO extends AbstractBO {

	public ManterProfissionalBO() {
	}

	
	/**
	 * Recupera todas as UFs
	 * 
	 * @return
	 * @throws BusinessException
	 */
	public SgasUf[] getUf() throws BusinessException {
		// The DAO is built without a Connection, so obtaining and releasing one is left to the
		// DAO; the UF, nationality and race lookups all follow this shape.
		SgasUfDao dao = new SgasUfDao();
		SgasUf[] ufs = null;
		try {
			ufs = dao.findAll();
		} catch (DaoException e) {
			Logger.log("Problema inesperado ao buscar UF: " + e.getMessage());
			// The BusinessException keeps the DAO message as its first argument and adds the text
			// looked up under codigo.erro.criacao.conexao, the same key used by every logging
			// method in this class.
			throw new BusinessException(e.getMessage(),
					ErrorMessageHelper.getInstance().getMessage(
							"codigo.erro.criacao.conexao"));
		}
		return ufs;
	}
	
	/**
	 * Recupera todas as nacionalidades
	 * 
	 * @return
	 * @throws BusinessException
	 */
	public SgasNacionalidade[] getNacionalidade() throws BusinessException {
		SgasNacionalidadeDao dao = new SgasNacionalidadeDao();
		SgasNacionalidade[] nac = null;
		try {
			nac = dao.findAll();
		} catch (DaoException e) {
			Logger.log("Problema inesperado ao buscar nacionalidade: " + e.getMessage());
			throw new BusinessException(e.getMessage(),
					ErrorMessageHelper.getInstance().getMessage(
							"codigo.erro.criacao.conexao"));
		}
		return nac;
	}
	
	/**
	 * Recupera todas as racas
	 * 
	 * @return
	 * @throws BusinessException
	 */
	public SgasRaca[] getRaca() throws BusinessException {
		SgasRacaDao dao = new SgasRacaDao();
		SgasRaca[] racas = null;
		try {
			racas = dao.findAll();
		} catch (DaoException e) {
			Logger.log("Problema inesperado ao buscar raca: " + e.getMessage());
			throw new BusinessException(e.getMessage(),
					ErrorMessageHelper.getInstance().getMessage(
							"codigo.erro.criacao.conexao"));
		}
		return racas;
	}
	
	/**
	 * Recupera todos os Profissionais
	 * 
	 * @return
	 * @throws BusinessException
	 */
	public SgasPessoa[] findAllProfissional() throws BusinessException {
		// Both DAOs are connection-less, so the person query and each per-person document query
		// run independently, with no shared transaction.
		SgasPessoaDao dao = new SgasPessoaDao();
		SgasPessoaDocumentoDao pessoaDocDao = new SgasPessoaDocumentoDao();
		SgasPessoa[] vos = null;
		try {
			vos = dao.findAllProfissional();
			// Each person costs one extra document query. vos must be non-null here, because its
			// length is read without a check.
			for(int i = 0; i < vos.length; i++){
				SgasPessoa pessoaVO = vos[i];
				SgasPessoaDocumento[] pessoaDoc = pessoaDocDao.findWhereIdPessoaEquals(pessoaVO.getIdPessoa());
				for(int j = 0; j < pessoaDoc.length; j++){
					// Trace: documents [type 4 "111", type 7 "222", type 2 "333"] set cpf to 111
					// and cns to 222 and ignore the type 2 number; with two type 7 documents the
					// later one in the array wins.
					if(pessoaDoc[j].getIdTipoDocumento() == 7){//CNS
						vos[i].setCns(pessoaDoc[j].getNuDocumento());
					}else if(pessoaDoc[j].getIdTipoDocumento() == 4){//CPF
						vos[i].setCpf(pessoaDoc[j].getNuDocumento());
					}
					// This runs for every document, whatever its type, in array order, so the type
					// 2 document in the trace above is the last one passed to setPessoaDocumento.
					vos[i].setPessoaDocumento(pessoaDoc[j]);
				}
			}
		} catch (DaoException e) {
			Logger.log("Problema inesperado ao buscar Profissional: " + e.getMessage());
			throw new BusinessException(e.getMessage(),
					ErrorMessageHelper.getInstance().getMessage(
							"codigo.erro.criacao.conexao"));
		}
		return vos;
	}
	
	/**
	 * The enrichment is the same as in findAllProfissional, but the people come from the DAO's
	 * search for the given establishment code.
	 */
	public SgasPessoa[] buscaProfissionalPorEstabelecimento(String coUnidade) throws BusinessException {
		SgasPessoaDao dao = new SgasPessoaDao();
		SgasPessoaDocumentoDao pessoaDocDao = new SgasPessoaDocumentoDao();
		SgasPessoa[] vos = null;
		try {
			vos = dao.buscaProfissionaisPorEstabelecimento(coUnidade);
			for(int i = 0; i < vos.length; i++){
				SgasPessoa pessoaVO = vos[i];
				SgasPessoaDocumento[] pessoaDoc = pessoaDocDao.findWhereIdPessoaEquals(pessoaVO.getIdPessoa());
				for(int j = 0; j < pessoaDoc.length; j++){
					if(pessoaDoc[j].getIdTipoDocumento() == 7){//CNS
						vos[i].setCns(pessoaDoc[j].getNuDocumento());
					}else if(pessoaDoc[j].getIdTipoDocumento() == 4){//CPF
						vos[i].setCpf(pessoaDoc[j].getNuDocumento());
					}
					vos[i].setPessoaDocumento(pessoaDoc[j]);
				}
			}
		} catch (DaoException e) {
			Logger.log("Problema inesperado ao buscar Profissional: " + e.getMessage());
			throw new BusinessException(e.getMessage(),
					ErrorMessageHelper.getInstance().getMessage(
							"codigo.erro.criacao.conexao"));
		}
		return vos;
	}
	
	
	/**
	 * Recupera todos os Profissionais por tipo
	 * 
	 * @return
	 * @throws BusinessException
	 */
	public SgasPessoa[] findAllProfissionalPorTipo(String tipoProfissional) throws BusinessException {
		SgasPessoaDao dao = new SgasPessoaDao();
		SgasPessoaDocumentoDao pessoaDocDao = new SgasPessoaDocumentoDao();
		SgasPessoa[] vos = null;
		try {
			// The establishment code is read from the GUI controller's current CNES establishment
			// rather than taken as a parameter, so that establishment must be set before this is
			// called.
			String coUnidade = GUIController.getInstancia().getCnesEstabelecimento().getCoUnidade();
			vos = dao.findAllProfissionalPorTipo(tipoProfissional,coUnidade);
			for(int i = 0; i < vos.length; i++){
				SgasPessoa pessoaVO = vos[i];
				SgasPessoaDocumento[] pessoaDoc = pessoaDocDao.findWhereIdPessoaEquals(pessoaVO.getIdPessoa());
				for(int j = 0; j < pessoaDoc.length; j++){
					if(pessoaDoc[j].getIdTipoDocumento() == 7){//CNS
						vos[i].setCns(pessoaDoc[j].getNuDocumento());
					}else if(pessoaDoc[j].getIdTipoDocumento() == 4){//CPF
						vos[i].setCpf(pessoaDoc[j].getNuDocumento());
					}
					vos[i].setPessoaDocumento(pessoaDoc[j]);
				}
			}
		} catch (DaoException e) {
			Logger.log("Problema inesperado ao buscar Profissional: " + e.getMessage());
			throw new BusinessException(e.getMessage(),
					ErrorMessageHelper.getInstance().getMessage(
							"codigo.erro.criacao.conexao"));
		}
		return vos;
	}

	/**
	 * This lookup never throws: on DaoException it logs and returns null, and otherwise it returns
	 * whatever findByPrimaryKey gives for the id.
	 */
	public SgasPessoa getProfissionalPk(int idPessoa){		
		SgasPessoaDao dao = null;
		SgasPessoa pessoa = null;
		try{
			dao = new SgasPessoaDao();
			pessoa = dao.findByPrimaryKey(idPessoa);
			Logger.log("Profissionais recuperados com sucesso ");
		} catch (DaoException e) {
			Logger.log("Erro ao recuperar profissionais: " + e.getMessage());
		}
		return pessoa;
	}
	
	public String[][] findCboProfissional(String cns) throws BusinessException {
		// The row and column layout of the returned table is set by getTodosCBODoCns, and this
		// method passes it through unchanged.
		TbCargaHorariaSusDao dao = new TbCargaHorariaSusDao();
		String[][]ret = null;
		try {
			ret = dao.getTodosCBODoCns(cns);
		} catch (DaoException e) {
			Logger.log("Problema inesperado ao buscar Profissional: " + e.getMessage());
			throw new BusinessException(e.getMessage(),
					ErrorMessageHelper.getInstance().getMessage(
							"codigo.erro.criacao.conexao"));
		}
		return ret;
	}

	public void incluirProfissional(PessoaVO pessoa) throws BusinessException {
		Connection con = null;
		try{
			con = ResourceManager.getConnection();
			// With auto-commit off, everything inserirPessoa writes becomes visible only at
			// commit, and either catch rolls all of it back. If getConnection itself fails, con is
			// still null when rollback and close receive it.
			con.setAutoCommit(false);
			SgasPessoaDao pessoaDao = new SgasPessoaDao(con);
			pessoaDao.inserirPessoa(pessoa);
			
			con.commit();
		} catch (DaoException e) {
			ResourceManager.rollback(con);
			Logger.log("Problema inesperado incluir: " + e.getMessage());
			throw new BusinessException(e.getMessage(),
					ErrorMessageHelper.getInstance().getMessage(
							"codigo.erro.criacao.conexao"));
		} catch (SQLException e) {
			ResourceManager.rollback(con);
			Logger.log("Problema inesperado ao obter uma conexão: "
					+ e.getMessage());
			throw new BusinessException(e.getMessage(),
					ErrorMessageHelper.getInstance().getMessage(
							"codigo.erro.criacao.conexao"));
		}finally{
			ResourceManager.close(con);
		}
	}
	
	/**
	 * Unlike the methods above, nothing is logged and no message key is attached: the DaoException
	 * message alone becomes the BusinessException message.
	 */
	public SigtapOcupacao[] getAllCBO() throws BusinessException {
		SigtapOcupacaoDao dao = new SigtapOcupacaoDao();
		SigtapOcupacao[]ret = null;
		try {
			ret = dao.findAll();
		} catch (DaoException e) {
			throw new BusinessException(e.getMessage());
		}
		return ret;
	}
	
	public SigtapOcupacao[] getCboByCns(String cns) throws BusinessException {
		SigtapOcupacaoDao dao = new SigtapOcupacaoDao();
		SigtapOcupacao[]ret = null;
		try {
			ret = dao.findCboByCns(cns);
		} catch (DaoException e) {
			throw new BusinessException(e.getMessage());
		}
		return ret;
	}
	
	/**
	 * Retorna a lista de CBO para um estabelecimento
	 * 
	 * @param coProcedimento
	 * @param comp
	 * @return
	 * @throws BusinessException
	 */
	public SigtapOcupacao[] getCboByCoUnidade(String coProcedimento, String comp) throws BusinessException {
		SigtapOcupacaoDao dao = new SigtapOcupacaoDao();
		SigtapOcupacao[]ret = null;
		try {
			ret = dao.findCboByCoUnidade(coProcedimento, comp);
		} catch (DaoException e) {
			throw new BusinessException(e.getMessage());
		}
		return ret;
	}

	public SigtapProcedimentoDetalhe[] getDetalheProc(String coProcedimento, String comp) throws BusinessException {
		SigtapProcedimentoDetalheDao dao = new SigtapProcedimentoDetalheDao();
		SigtapProcedimentoDetalhe[]ret = null;
		try {
			// The detail code "021" is fixed, so only details with that code for the given
			// procedure and competence come back.
			ret = dao.findWhereCoProcedimentoEqualsAndCoDetalhe(coProcedimento,"021",comp);
		} catch (DaoException e) {
			throw new BusinessException(e.getMessage());
		}
		return ret;
	}
	
	
	/**
	 * Encontra todos os CBOs registrado para a unidade logada
	 * 
	 * @param comp
	 * @return
	 * @throws BusinessException
	 */
	public SigtapOcupacao[] findCboByCoCnes(String comp) throws BusinessException {
		SigtapOcupacaoDao dao = new SigtapOcupacaoDao();
		SigtapOcupacao[]ret = null;
		try {
			ret = dao.findCboByCoCnes(comp);
		} catch (DaoException e) {
			throw new BusinessException(e.getMessage());
		}
		return ret;
	}
	
	public SigtapOcupacao[] findCboByCompCns(String comp, String cns) throws BusinessException {
		SigtapOcupacaoDao dao = new SigtapOcupacaoDao();
		SigtapOcupacao[]ret = null;
		try {
			ret = dao.findCboByCompCNS(comp,cns);
		} catch (DaoException e) {
			throw new BusinessException(e.getMessage());
		}
		return ret;
	}
	

	public List<TipoProfissionalVO> getTiposProfissional() throws BusinessException{
		Connection con = null;
		// The empty list is replaced by whatever listaTiposProfissional returns, so the caller
		// gets the DAO's list, not this one.
		List<TipoProfissionalVO> listaTipoProf = new ArrayList<TipoProfissionalVO>();
		try{
			// No transaction is opened here: auto-commit is left as the connection provides it,
			// nothing is rolled back on error, and finally only closes the connection.
			con = ResourceManager.getConnection();
			SgasPessoaDao dao = new SgasPessoaDao(con);
			listaTipoProf = dao.listaTiposProfissional();
		} catch (DaoException e) {
			Logger.log("Problema inesperado incluir: " + e.getMessage());
			throw new BusinessException(e.getMessage(),
					ErrorMessageHelper.getInstance().getMessage(
							"codigo.erro.criacao.conexao"));
		} catch (SQLException e) {
			Logger.log("Problema inesperado ao obter uma conexão: "
					+ e.getMessage());
			throw new BusinessException(e.getMessage(),
					ErrorMessageHelper.getInstance().getMessage(
							"codigo.erro.criacao.conexao"));
		}finally{
			ResourceManager.close(con);
		}

		return listaTipoProf;
	}

	/**
	 * On DaoException or SQLException the work is rolled back, the error is logged and it is
	 * rethrown as a BusinessException.
	 */
	public int removerProfissional(PessoaVO pessoa) throws BusinessException {
		SgasPessoaDao dao = null;
		Connection con = null;
		int qtdRows = 0;
		try{
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			dao = new SgasPessoaDao(con);
			// The DAO's count is returned only after commit succeeds; if commit throws
			// SQLException, that catch rolls back and the method throws instead of returning a
			// count.
			qtdRows = dao.removerProfissional(pessoa);
			
			con.commit();
		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando pessoa: " + e.getMessage());
			throw new BusinessException(e.getMessage(),
					ErrorMessageHelper.getInstance().getMessage(
							"codigo.erro.criacao.conexao"));
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
			throw new BusinessException(e.getMessage(),
					ErrorMessageHelper.getInstance().getMessage(
							"codigo.erro.criacao.conexao"));
		} finally {
			fechamentoConxaoBanco(con);
		}
		return qtdRows;
	}

	/**
	 * Searches documents by number alone, not by type, so any document whose number equals cpf
	 * matches. Each match gives one list entry carrying that document. A person with two matching
	 * documents appears twice. On a database error the work is rolled back and a
	 * BusinessException is thrown.
	 */
	public List<SgasPessoa> recuperarProfissionalCPF(String cpf) throws BusinessException {
		SgasPessoaDocumentoDao dao = null;
		SgasPessoaDao pessoaDao = null;
		Connection con = null;
		SgasPessoaDocumento[] pessoaDocumento = null;
		List<SgasPessoa> listPessoa = new ArrayList<SgasPessoa>();
		try{
			con = ResourceManager.getConnection();
			// Only reads follow, but auto-commit is switched off so both DAOs work on the one
			// connection and commit closes the unit before the connection is released.
			con.setAutoCommit(false);
			dao = new SgasPessoaDocumentoDao(con);
			pessoaDao = new SgasPessoaDao(con);
			pessoaDocumento = dao.findWhereNuDocumentoEquals(cpf);
			for(int i = 0; i < pessoaDocumento.length; i++){
				SgasPessoa pessoa = new SgasPessoa();
				// The freshly built SgasPessoa is replaced at once by the DAO result, so
				// findByPrimaryKey must return a person for every matching document's idPessoa
				// before setPessoaDocumento is called on it.
				pessoa = pessoaDao.findByPrimaryKey(pessoaDocumento[i].getIdPessoa());
				pessoa.setPessoaDocumento(pessoaDocumento[i]);
				listPessoa.add(pessoa);
			}
			con.commit();
		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro removendo pessoa: " + e.getMessage());
			throw new BusinessException(e.getMessage(),
					ErrorMessageHelper.getInstance().getMessage(
							"codigo.erro.criacao.conexao"));
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
			throw new BusinessException(e.getMessage(),
					ErrorMessageHelper.getInstance().getMessage(
							"codigo.erro.criacao.conexao"));
		} finally {
			fechamentoConxaoBanco(con);
		}
		return listPessoa;
	}

	/**
	 * This is the same search by number as recuperarProfissionalCPF: the number is matched against
	 * every document type, and each matching document yields its own list entry holding its
	 * person.
	 */
	public List<SgasPessoa> recuperarProfissionalCNS(String cns) throws BusinessException{
		SgasPessoaDocumentoDao dao = null;
		SgasPessoaDao pessoaDao = null;
		Connection con = null;
		SgasPessoaDocumento[] pessoaDocumento = null;
		List<SgasPessoa> listPessoa = new ArrayList<SgasPessoa>();
		try{
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			dao = new SgasPessoaDocumentoDao(con);
			
			pessoaDao = new SgasPessoaDao(con);
			pessoaDocumento = dao.findWhereNuDocumentoEquals(cns);
			for(int i = 0; i < pessoaDocumento.length; i++){
				SgasPessoa pessoa = new SgasPessoa();
				pessoa = pessoaDao.findByPrimaryKey(pessoaDocumento[i].getIdPessoa());
				pessoa.setPessoaDocumento(pessoaDocumento[i]);
				listPessoa.add(pessoa);
			}
			
			con.commit();
		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro removendo pessoa: " + e.getMessage());
			throw new BusinessException(e.getMessage(),
					ErrorMessageHelper.getInstance().getMessage(
							"codigo.erro.criacao.conexao"));
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
			throw new BusinessException(e.getMessage(),
					ErrorMessageHelper.getInstance().getMessage(
							"codigo.erro.criacao.conexao"));
		} finally {
			fechamentoConxaoBanco(con);
		}
		return listPessoa;
	}
}
