/*
 * Business-layer service for person and patient records and for the reference lists used when
 * registering them. Most methods follow one pattern: take a connection from ResourceManager, turn
 * off auto-commit, build DAOs on that connection, do the work, commit, and on DaoException or
 * SQLException roll back, log, and either rethrow or return whatever the local holds; the finally
 * block hands the connection to the close helper. Write methods rethrow as checked exceptions,
 * while most read methods swallow failures and return null or a partial result. Another group
 * builds DAOs with no connection argument and does no commit or rollback itself. Documents are
 * stored as rows of person id, document type id and number, with type 7 read as CNS.
 */
package br.com.elrelio.sgas.business.manterpaciente;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.exception.ManterPacienteException;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.DocumentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.FornecedorAnvisaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.MunicipioVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PacienteProntuarioVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.TipoLogradouroVO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SgasMunicipioDao;
import br.com.elrelio.sgas.model.dao.SgasNacionalidadeDao;
import br.com.elrelio.sgas.model.dao.SgasPacienteDao;
import br.com.elrelio.sgas.model.dao.SgasPessoaDao;
import br.com.elrelio.sgas.model.dao.SgasPessoaDocumentoDao;
import br.com.elrelio.sgas.model.dao.SgasRacaDao;
import br.com.elrelio.sgas.model.dao.SgasTipoDocumentoDao;
import br.com.elrelio.sgas.model.dao.SgasTipoLogradouroDao;
import br.com.elrelio.sgas.model.dao.SgasTriboIndigenaDao;
import br.com.elrelio.sgas.model.dao.SgasUfDao;
import br.com.elrelio.sgas.model.dao.cnes.TbEstabelecimentoDao;
import br.com.elrelio.sgas.model.dto.SgasMunicipio;
import br.com.elrelio.sgas.model.dto.SgasNacionalidade;
import br.com.elrelio.sgas.model.dto.SgasPaciente;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasPessoaDocumento;
import br.com.elrelio.sgas.model.dto.SgasPessoaDocumentoPk;
import br.com.elrelio.sgas.model.dto.SgasPessoaPk;
import br.com.elrelio.sgas.model.dto.SgasRaca;
import br.com.elrelio.sgas.model.dto.SgasTipoDocumento;
import br.com.elrelio.sgas.model.dto.SgasTipoLogradouro;
import br.com.elrelio.sgas.model.dto.SgasTriboIndigena;
import br.com.elrelio.sgas.model.dto.SgasUf;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimento;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * @see SgasPessoa
 */
public class ManterPacienteBO extends AbstractBO {

	/**
	 * Grava a pessoa e, em seguida, os documentos informados
	 * (documento avulso, CPF, prontuario, PIS/PASEP, identidade,
	 * registro e certidao de nascimento, plano de saude).
	 * 
	 * @param pessoa
	 * @return
	 * @throws BusinessException
	 */
	public SgasPessoaPk gravarPessoa(SgasPessoa pessoa) throws BusinessException {
		
		SgasPessoaDao pessoaDao = null;
		SgasPessoaDocumentoDao pessoaDocumentoDao = null;
		Connection con = null;
		// Starts as an empty key but is replaced by the key returned from the person insert; the
		// method only returns normally after the commit, so callers never receive this
		// placeholder.
		SgasPessoaPk pessoaPk = new SgasPessoaPk();
		// A single document object is refilled for every insert below; each block sets all three
		// fields (person, number, type) before inserting, so no value from an earlier block
		// carries over.
		SgasPessoaDocumento pessoaDocumento = new SgasPessoaDocumento();
		
		try {
			con = ResourceManager.getConnection();
			// With auto-commit off, the person row and all its document rows form one unit: they
			// are committed together at the end, and a failure in any insert rolls back the person
			// as well.
			con.setAutoCommit(false);
			
			pessoaDao = new SgasPessoaDao(con);
			pessoaDocumentoDao = new SgasPessoaDocumentoDao(con);
			
			// The generated person id in this key links every document row below to the new
			// person, so the person insert must come first.
			pessoaPk = pessoaDao.insert(pessoa);
			
			//Inserindo o documento informado do paciente no SgasPessoaDocumento.
			if (pessoa.getPessoaDocumento() != null) {
				pessoaDocumento.setIdPessoa(pessoaPk.getIdPessoa());
				pessoaDocumento.setNuDocumento(pessoa.getPessoaDocumento().getNuDocumento());
				pessoaDocumento.setIdTipoDocumento(pessoa.getPessoaDocumento().getIdTipoDocumento());
				pessoaDocumentoDao.insert(pessoaDocumento);
			}	
			
			//Inserindo CPF do paciente no SgasPessoaDocumento.
			if (pessoa.getCpf() != null) {
				pessoaDocumento.setIdPessoa(pessoaPk.getIdPessoa());
				pessoaDocumento.setNuDocumento(pessoa.getCpf());
				pessoaDocumento.setIdTipoDocumento(4); //CPF 
				pessoaDocumentoDao.insert(pessoaDocumento);
			}	
			
			//Inserindo Numero do Prontuario do paciente no SgasPessoaDocumento.
			if (pessoa.getNuProtuario() != null && !pessoa.getNuProtuario().trim().equals("")) {
				pessoaDocumento.setIdPessoa(pessoaPk.getIdPessoa());
				pessoaDocumento.setNuDocumento(pessoa.getNuProtuario());
				pessoaDocumento.setIdTipoDocumento(9); //Nro. Prontuário	
				pessoaDocumentoDao.insert(pessoaDocumento);
			}	
			
			//Inserindo PIS/PASEP do paciente no SgasPessoaDocumento.
			if (pessoa.getPisPasep() != null) {
				pessoaDocumento.setIdPessoa(pessoaPk.getIdPessoa());
				pessoaDocumento.setNuDocumento(pessoa.getPisPasep());
				pessoaDocumento.setIdTipoDocumento(1); //PIS/PASEP
				pessoaDocumentoDao.insert(pessoaDocumento);
			}	
			
			//Inserindo a Identidade do paciente no SgasPessoaDocumento.
			if (pessoa.getIdentidade() != null) {
				pessoaDocumento.setIdPessoa(pessoaPk.getIdPessoa());
				pessoaDocumento.setNuDocumento(pessoa.getIdentidade());
				pessoaDocumento.setIdTipoDocumento(2); //Identidade
				pessoaDocumentoDao.insert(pessoaDocumento);
			}	
			
			//Inserindo Registro de Nascimento do paciente no SgasPessoaDocumento.
			if (pessoa.getRegNascimento() != null) {
				pessoaDocumento.setIdPessoa(pessoaPk.getIdPessoa());
				pessoaDocumento.setNuDocumento(pessoa.getRegNascimento());
				pessoaDocumento.setIdTipoDocumento(3); //Registro de Nascimento
				pessoaDocumentoDao.insert(pessoaDocumento);
			}	
			
			//Inserindo Certidao de Nascimento do paciente no SgasPessoaDocumento.
			if (pessoa.getCertNascimento() != null) {
				pessoaDocumento.setIdPessoa(pessoaPk.getIdPessoa());
				pessoaDocumento.setNuDocumento(pessoa.getCertNascimento());
				pessoaDocumento.setIdTipoDocumento(6); //Certidao de Nascimento
				pessoaDocumentoDao.insert(pessoaDocumento);
			}
			
			//Inserindo o Plano de Saude do paciente no SgasPessoaDocumento.
			if (pessoa.getPlanoSaude() != null) {
				pessoaDocumento.setIdPessoa(pessoaPk.getIdPessoa());
				pessoaDocumento.setNuDocumento(pessoa.getPlanoSaude());
				pessoaDocumento.setIdTipoDocumento(8); //Plano de Saude
				pessoaDocumentoDao.insert(pessoaDocumento);
			}

			// Reached only when every insert succeeded; until this point none of the rows are
			// committed.
			con.commit();
			Logger.log("Pessoa inserido com sucesso: " + pessoa.toString());
		} catch (DaoException e) {
			// Rollback happens before rethrowing, so a person inserted before a failing document
			// insert is not kept; the DAO's own error code is passed on unchanged.
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível inserir pessoa: " + e.getMessage());
			throw new BusinessException(e.getMessage(), e.getCodigoErro());
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
			throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
		} finally {
			// Runs on success and on failure; con may still be null if getConnection failed, and
			// it is passed to the helper as it is.
			fechamentoConxaoBanco(con);
		}
		
		return pessoaPk;
	}
	
	/**
	 * Insere a pessoa a partir do VO informado.
	 * 
	 * @param pessoa
	 * @return
	 * @throws BusinessException
	 */
	public PessoaVO inserirPessoa(PessoaVO pessoa) throws BusinessException {
		
		SgasPessoaDao pacienteDao = null;
		Connection con = null;
		
		try {
			con = ResourceManager.getConnection();
			// Same transaction pattern as gravarPessoa, but the whole write is delegated to
			// SgasPessoaDao.inserirPessoa with the VO, so whatever rows it writes commit or roll
			// back together.
			con.setAutoCommit(false);
			
			pacienteDao = new SgasPessoaDao(con);
			pacienteDao.inserirPessoa(pessoa);

			con.commit();
		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível inserir paciente: " + e.getMessage());
			throw new BusinessException(e.getMessage(), e.getCodigoErro());
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
			throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
		} finally {
			fechamentoConxaoBanco(con);
		}
		// Returns the argument object itself, so any values the DAO set on it are visible to the
		// caller.
		return pessoa;
	}
	
	/**
	 * Altera a pessoa e substitui o documento informado
	 * @param pessoa
	 * @throws DaoException
	 */
	public void alterarPessoa(SgasPessoa pessoa) throws DaoException {
		
		// Unlike gravarPessoa, failures leave this method as DaoException, connection problems
		// included, so callers must catch the DAO-layer type.
		Connection con = null;
		
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			
			SgasPessoaDao pessoaDao = new SgasPessoaDao(con);
			
			// The key is built from the id carried on the DTO, so pessoa must already hold the id
			// of an existing person.
			SgasPessoaPk pk = new SgasPessoaPk(pessoa.getIdPessoa());
			
			pessoaDao.update(pk, pessoa);
			
			// Only the document in getPessoaDocumento() is rewritten; when it is null, this method
			// touches no document row.
			if (pessoa.getPessoaDocumento() != null) {

				SgasPessoaDocumentoDao documentoDao = new SgasPessoaDocumentoDao(con);
				SgasPessoaDocumento pessoaDocumento = new SgasPessoaDocumento();
				
				pessoaDocumento.setIdPessoa(pessoa.getIdPessoa());
				pessoaDocumento.setNuDocumento(pessoa.getPessoaDocumento().getNuDocumento());
				pessoaDocumento.setIdTipoDocumento(pessoa.getPessoaDocumento().getIdTipoDocumento());
				
				// The document key is the person id plus the type id, so the delete targets this
				// person's existing row of the same type.
				SgasPessoaDocumentoPk pkPD = new SgasPessoaDocumentoPk();
				
				pkPD.setIdPessoa(pessoa.getIdPessoa());
				pkPD.setIdTipoDocumento(pessoa.getPessoaDocumento().getIdTipoDocumento());
				
				// Delete before insert replaces the document of that type; both run in the same
				// transaction, so a failed insert also undoes the delete.
				documentoDao.delete(pkPD);
				documentoDao.insert(pessoaDocumento);
			}
			
			con.commit();
			Logger.log("Pessoa alterada com sucesso: " + pessoa.toString());
		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível inserir internação: " + e.getMessage());
			// Rethrown as a new DaoException with the same message and code, after the rollback.
			throw new DaoException(e.getMessage(), e.getCodigoErro());
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
			throw new DaoException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
		} finally {
			fechamentoConxaoBanco(con);
		}
	}
	
	/**
	 * Retorna uma lista com todos os tipos de documentos
	 * 
	 * @return
	 */
	public List<SgasTipoDocumento> getListaTipoDocumentos() {
		// A read-only lookup that still uses the manual transaction; the commit just ends the read
		// before the connection is released.
		SgasTipoDocumentoDao dao = null;
		List<SgasTipoDocumento> listaTipos = null;		
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			dao = new SgasTipoDocumentoDao(con);

			// Arrays.asList gives a fixed-size list backed by the DAO's array, so callers cannot
			// add or remove elements.
			listaTipos = Arrays.asList(dao.findAll());
			con.commit();
			Logger.log("Tipos recuperados com sucesso ");
		} catch (DaoException e) {
			// Errors are logged and swallowed; the list is only assigned after findAll returns, so
			// the caller gets null instead of an exception and must check for it.
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando tipos de documentos: " + e.getMessage());
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		} finally {
			fechamentoConxaoBanco(con);
		}
		return listaTipos;
	} 
	
	/**
	 * Retorna uma lista com todos os tipos de nacionalidades
	 * 
	 * @return
	 */
	public List<SgasNacionalidade> getListaNacionalidades() {
		SgasNacionalidadeDao dao = null;
		List<SgasNacionalidade> listaNacionalidades = null;		
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			dao = new SgasNacionalidadeDao(con);

			// Same pattern as getListaTipoDocumentos: a fixed-size list on success, null after a
			// logged failure.
			listaNacionalidades = Arrays.asList(dao.findAll());
			con.commit();
			Logger.log("Nacionalidades recuperados com sucesso ");
		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando nacionalidades: " + e.getMessage());
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		} finally {
			fechamentoConxaoBanco(con);
		}
		return listaNacionalidades;		
	}
	
	/**
	 * Retorna uma lista com todos os CNES
	 * 
	 * @return
	 */
	public List<TbEstabelecimento> getListaCNES() {
		TbEstabelecimentoDao dao = null;
		List<TbEstabelecimento> listaCnes = null;		
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			dao = new TbEstabelecimentoDao(con);

			// Reads every establishment through TbEstabelecimentoDao in one call; null after a
			// logged failure.
			listaCnes = Arrays.asList(dao.findAll());
			con.commit();
			Logger.log("Cnes recuperados com sucesso ");
		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando Cnes: " + e.getMessage());
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		} finally {
			fechamentoConxaoBanco(con);
		}
		return listaCnes;		
	}
	
	/**
	 * Retorna uma lista com todas as raças
	 * 
	 * @return
	 */
	public List<SgasRaca> getListaRacas() {
		SgasRacaDao dao = null;
		List<SgasRaca> listaRacas = null;		
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			dao = new SgasRacaDao(con);

			// Fixed-size list of all races on success; null after a logged failure.
			listaRacas = Arrays.asList(dao.findAll());
			con.commit();
			Logger.log("Racas recuperados com sucesso ");
		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando racas: " + e.getMessage());
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		} finally {
			fechamentoConxaoBanco(con);
		}
		return listaRacas;		
	}
	
	/**
	 * Retorna uma lista com todas as UFs
	 * 
	 * @return
	 */
	public List<SgasUf> getListaUfs() {
		SgasUfDao dao = null;
		List<SgasUf> listaUfs = null;		
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			dao = new SgasUfDao(con);

			// Fixed-size list of all UFs on success; null after a logged failure.
			listaUfs = Arrays.asList(dao.findAll());
			con.commit();
			Logger.log("UFs recuperados com sucesso ");
		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando UFs: " + e.getMessage());
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		} finally {
			fechamentoConxaoBanco(con);
		}
		return listaUfs;		
	}
	
	/**
	 * Retorna uma lista com todos os municípios
	 * 
	 * @return
	 */
	public List<MunicipioVO> getListaMunicipios() {
		SgasPacienteDao dao = null;
		List<MunicipioVO> listaMunicipios = null;		
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			dao = new SgasPacienteDao(con);

			// The municipality list comes from SgasPacienteDao and is returned as the DAO built
			// it, without an Arrays.asList wrapper; null after a logged failure.
			listaMunicipios = dao.getListaMunicipios();
			con.commit();
		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando municípios: " + e.getMessage());
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		} finally {
			fechamentoConxaoBanco(con);
		}
		return listaMunicipios;		
	}
	
	/**
	 * Retorna o Municipio pelo id ibge
	 * 
	 * @return
	 */
	public MunicipioVO getMunicipio(int ibge) {
		SgasPacienteDao dao = null;
		MunicipioVO municipio = null;		
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			dao = new SgasPacienteDao(con);

			// Looks up by IBGE code through SgasPacienteDao; null is returned after a logged
			// failure as well as whenever the DAO returns null.
			municipio = dao.getMunicipio(ibge);
			con.commit();
		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando municípios: " + e.getMessage());
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		} finally {
			fechamentoConxaoBanco(con);
		}
		return municipio;		
	}
	
	public List<PacienteProntuarioVO> listaPacientesProntuario() {
		SgasPessoaDao dao = null;
		List<PacienteProntuarioVO> listaAtendimentos = null;		
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			dao = new SgasPessoaDao(con);

			// Passes the DAO list through inside the read transaction; null if anything fails.
			listaAtendimentos = dao.listaPacientesProntuario();
			con.commit();
		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando lista de pacientes por prontuário: " + e.getMessage());
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		} finally {
			fechamentoConxaoBanco(con);
		}
		return listaAtendimentos;		
	}
	
	public List<PacienteProntuarioVO> listaPacientes() {
		SgasPessoaDao dao = null;
		SgasPessoaDocumentoDao pessoaDocDao = null;
		List<PacienteProntuarioVO> listaAtendimentos = null;		
		// The result list starts empty and is filled as each patient is processed, so after a
		// failure the caller gets an empty or partially filled list, never null.
		List<PacienteProntuarioVO> listRetorno = new ArrayList<PacienteProntuarioVO>();		
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			dao = new SgasPessoaDao(con);
			pessoaDocDao = new SgasPessoaDocumentoDao(con);

			// One document query per patient follows, all on the same connection and transaction.
			listaAtendimentos = dao.listaPacientes();
			Iterator<PacienteProntuarioVO> iteList = listaAtendimentos.iterator();
			while(iteList.hasNext()){
				PacienteProntuarioVO pacienteProntuarioVO = iteList.next();
				// Documents are fetched with the patient VO's getIdPaciente value, passed where a
				// person id is expected.
				SgasPessoaDocumento[] pessoaDoc = pessoaDocDao.findWhereIdPessoaEquals(pacienteProntuarioVO.getIdPaciente());
				for(int i=0; i < pessoaDoc.length; i++){
					// tipo 7: CNS
					if(pessoaDoc[i].getIdTipoDocumento() == 7){
						pacienteProntuarioVO.setNumeroCns(pessoaDoc[i].getNuDocumento());
					}else{
						// Every other document adds its number and its type in the same step, so
						// the two lists receive entries in the same order.
						pacienteProntuarioVO.addListNuDocumento(pessoaDoc[i].getNuDocumento());
						pacienteProntuarioVO.addListTipoDocumento(pessoaDoc[i].getIdTipoDocumento());
					}
				}
				// Each VO is added to the result only after all its documents are attached.
				listRetorno.add(pacienteProntuarioVO);
			}
			
			
			con.commit();
		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando lista de pacientes por prontuário: " + e.getMessage());
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		} finally {
			fechamentoConxaoBanco(con);
		}
		return listRetorno;		
	}
	
	
	public PessoaVO detalharPessoa(int idPessoa) {
		SgasPessoaDao dao = null;
		SgasTipoLogradouroDao tipoLogradouroDao = null;
		PessoaVO pessoaVO = null;		
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			dao = new SgasPessoaDao(con);
			tipoLogradouroDao = new SgasTipoLogradouroDao(con);

			// The DAO builds the person VO; the street-type description is resolved separately
			// below.
			pessoaVO = dao.detalharPessoa(idPessoa);
			
			// The person's street-type code is used as the primary key of the street-type table.
			SgasTipoLogradouro tipoLogradouro = tipoLogradouroDao.findByPrimaryKey(pessoaVO.getCodigoTipoLogradouro());

			// On a match only the description is copied into a new TipoLogradouroVO; otherwise the
			// VO's tipoLogradouro field is set to null and the tipoLogradouroVO field is not
			// touched.
			if(tipoLogradouro != null ){
				TipoLogradouroVO tipoLogradouroVO = new TipoLogradouroVO();
				tipoLogradouroVO.setDescTipoLogradouro(tipoLogradouro.getDsTipoLogradouro());
				pessoaVO.setTipoLogradouroVO(tipoLogradouroVO);
			}else{
				pessoaVO.setTipoLogradouro(null);
			}
			
			con.commit();
		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando detalhamento pessoa: " + e.getMessage());
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		} finally {
			fechamentoConxaoBanco(con);
		}
		// On failure returns whatever was assigned by then: null if the person lookup failed, or
		// the person without street-type data if the later lookup failed.
		return pessoaVO;		
	}
	
	
	/**
	 * Retorna o estabelecimento CNES através do código
	 * 
	 * @return
	 */
	public TbEstabelecimento recuperarCnes(String idCnes) {
		
		// A null code returns null before any database access.
		if(idCnes == null){
			return null;
		}
		
		// Built without a connection, so this lookup is outside any transaction opened in this
		// class; nothing is committed or closed here.
		TbEstabelecimentoDao estabelecimentoDao = new TbEstabelecimentoDao();
		TbEstabelecimento[] estabelecimento = null;
		
		try {
			estabelecimento = estabelecimentoDao.findWhereCoUnidadeEquals(idCnes);
		} catch (DaoException e) {
			// The exception is only printed; estabelecimento stays null and the method falls
			// through to return null, the same result as no match.
			e.printStackTrace();
		}
		
		// A find-where call can match several rows; only the first is returned.
		if(estabelecimento == null || estabelecimento.length == 0){
			return null;
		}else{
			return estabelecimento[0];
		}
	
	}
	
	
	public List<TipoLogradouroVO> listaTiposLogradouro() {
		SgasPessoaDao dao = null;
		List<TipoLogradouroVO> listaTiposLogradouro = null;		
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			dao = new SgasPessoaDao(con);

			// Street types come here as VOs from SgasPessoaDao, unlike findAllTipoLogradouro,
			// which returns table DTOs from SgasTipoLogradouroDao; null after a logged failure.
			listaTiposLogradouro = dao.listaTiposLogradouro();
			
			
			con.commit();
		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando lista de tipos de logradouro: " + e.getMessage());
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		} finally {
			fechamentoConxaoBanco(con);
		}
		return listaTiposLogradouro;		
	}
	
	public PessoaVO listaDocumentosPessoa(PessoaVO pessoa) {
		SgasPessoaDao dao = null;
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			dao = new SgasPessoaDao(con);

			// The parameter is replaced by the DAO's result; if the DAO call fails, the original
			// argument object is returned, and the log line reads its id.
			pessoa = dao.listaDocumentosPessoa(pessoa);
			
			con.commit();
		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando lista de documentos da pessoa [" + pessoa.getIdPessoa() + "] : " + e.getMessage());
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		} finally {
			fechamentoConxaoBanco(con);
		}
		return pessoa;		
	}
	
	public PessoaVO recuperaPessoaPorDocumento(DocumentoVO documento) {
		SgasPessoaDao dao = null;
		Connection con = null;
		PessoaVO pessoa = null;
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			dao = new SgasPessoaDao(con);

			// Returns the DAO result, or null after a logged failure.
			pessoa = dao.recuperaPessoaPorDocumento(documento);
			
			con.commit();
		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando pessoa por documento: " + e.getMessage());
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		} finally {
			fechamentoConxaoBanco(con);
		}
		return pessoa;		
	}
	
	public List<FornecedorAnvisaVO> listaFornecedoresAnvisa() {
		SgasPessoaDao dao = null;
		List<FornecedorAnvisaVO> listaFornecedoresAnvisa = null;		
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			dao = new SgasPessoaDao(con);

			// ANVISA suppliers are read through SgasPessoaDao with the same pattern; null after a
			// logged failure.
			listaFornecedoresAnvisa = dao.listaFornecedoresAnvisa();
			
			
			con.commit();
		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando Lista de fornecedores anvisa: " + e.getMessage());
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		} finally {
			fechamentoConxaoBanco(con);
		}
		return listaFornecedoresAnvisa;		
	}
	
	public FornecedorAnvisaVO getFornecedorAnvisa(String cnpjFornecedor) {
		SgasPessoaDao dao = null;
		FornecedorAnvisaVO fornecedorAnvisa = null;		
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			dao = new SgasPessoaDao(con);

			// The CNPJ string is passed as given, with no trimming or formatting here; null after
			// a logged failure.
			fornecedorAnvisa = dao.getFornecedorAnvisa(cnpjFornecedor);
			
			con.commit();
		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando fornecedor anvisa: " + e.getMessage());
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		} finally {
			fechamentoConxaoBanco(con);
		}
		return fornecedorAnvisa;		
	}
	
	/**
	 * <code>findAllTriboIndigena</code>
	 */
	public SgasTriboIndigena[] findAllTriboIndigena() {

		SgasTriboIndigenaDao dao = null;
		SgasTriboIndigena [] ret = null;
		
		try {
			// This finder and the ones below build DAOs without a connection and do no commit,
			// rollback or close themselves; on DaoException they log and return null.
			dao = new SgasTriboIndigenaDao();
			ret = dao.findAll();
		} catch (DaoException e) {
			Logger.log("Erro ao recuperar tribo indígena : " + e.getMessage());
		}
		return ret;
	}
	
	/**
	 * <code>findAllTipoLogradouro</code>
	 */
	public SgasTipoLogradouro[] findAllTipoLogradouro() {

		SgasTipoLogradouroDao dao = null;
		SgasTipoLogradouro [] ret = null;
		
		try {
			dao = new SgasTipoLogradouroDao();
			// Returns the whole street-type table as an array; null after a logged failure.
			ret = dao.findAll();
		} catch (DaoException e) {
			Logger.log("Erro ao recuperar paciente CNS : " + e.getMessage());
		}
		return ret;
	}
	
	/**
	 * <code>findAllCNSPaciente</code>
	 */
	public SgasPessoa[] findCNSPaciente() {

		SgasPessoaDao dao = null;
		SgasPessoa [] ret = null;
		
		try {
			dao = new SgasPessoaDao();
			// Returns the DAO's array directly; null after a logged failure.
			ret = dao.findAllCNSPaciente();
		} catch (DaoException e) {
			Logger.log("Erro ao recuperar paciente CNS : " + e.getMessage());
		}
		return ret;
	}
	
	
	/**
	 * <code>findAllCNSPessoa</code>
	 */
	public SgasPessoa[] findCNSPessoa() {

		SgasPessoaDao dao = null;
		SgasPessoa [] ret = null;
		
		try {
			dao = new SgasPessoaDao();
			// Same shape as findCNSPaciente, but calls the DAO's findAllCNSPessoa query.
			ret = dao.findAllCNSPessoa();
		} catch (DaoException e) {
			Logger.log("Erro ao recuperar paciente CNS : " + e.getMessage());
		}
		return ret;
	}
	
	/**
	 * <code>findCNSPaciente</code>
	 */
	public SgasPessoa findCNSPaciente(String txt) {

		SgasPessoaDao dao = null;
		SgasPessoa ret = null;
		
		try {
			dao = new SgasPessoaDao();
			// A single lookup by the given text; null after a logged failure.
			ret = dao.findCNSPaciente(txt);
		} catch (DaoException e) {
			Logger.log("Erro ao recuperar paciente CNS : " + e.getMessage());
		}
		return ret;
	}
	
	/**
	 * <code>findCEP</code>
	 */
	public String[] findCEP(String cep) {
		SgasMunicipioDao dao = new SgasMunicipioDao();
		// There is no try block, so any exception from the CEP lookup reaches the caller, unlike
		// the other finders; the array is returned as the DAO built it.
		return dao.findEnderecoByCep(cep);
	}
	
	/**
	 * <code>findIBGE</code>
	 */
	public SgasMunicipio findIBGE(int txt) {

		SgasMunicipioDao dao = null;
		SgasMunicipio ret = null;
		
		try {
			dao = new SgasMunicipioDao();
			// The int is used as the municipality table's primary key; null after a logged
			// failure.
			ret = dao.findByPrimaryKey(txt);
		} catch (DaoException e) {
			Logger.log("Erro ao recuperar CEP : " + e.getMessage());
		}
		return ret;
	}
	
	/**
	 * <code>preenche</code>
	 */
	public SgasPessoa preenche(SgasPessoa vo) {
		SgasPessoaDao dao = new SgasPessoaDao();
		try {
			// Replaces the argument with a patient loaded again for the same id; if loading fails,
			// the stack trace is printed and the original argument is returned.
			vo = dao.findPacienteByPrimaryKey(vo.getIdPessoa());
		} catch (DaoException e) {
			e.printStackTrace();
		}
		return vo;
	}
	
	/**
	 * <code>removerPessoa</code>
	 */
	public int removerPessoa(PessoaVO pessoa) {
		SgasPessoaDao dao = null;
		Connection con = null;
		// Stays 0 unless the DAO reports a count, so 0 means either that nothing was removed or
		// that a failure was rolled back and logged.
		int qtdRows = 0;
		
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			dao = new SgasPessoaDao(con);
			qtdRows = dao.removerPessoa(pessoa);
			
			con.commit();
		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando removendo pessoa: " + e.getMessage());
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		} finally {
			fechamentoConxaoBanco(con);
		}
		return qtdRows;		
	}
	
	
	
	public SgasPessoa findPessoaPk(int idPessoa) {
		SgasPessoaDao dao = null;
		SgasPessoa dto = null;
		
		try {
			dao = new SgasPessoaDao();
			// A plain load by id through the no-connection DAO; null after a logged failure.
			dto = dao.findPacienteByPrimaryKey(idPessoa);
		} catch (DaoException e) {
			Logger.log("Erro ao recuperar paciente CNS : " + e.getMessage());
		}
		return dto;
	} 
	
	public SgasPessoa findPessoaPkDetalhado(int idPessoa) {
		SgasPessoaDao dao = null;
		SgasPessoaDocumentoDao pessoaDocDao = null;
		SgasPessoa dto = null;
		
		try {
			dao = new SgasPessoaDao();
			pessoaDocDao = new SgasPessoaDocumentoDao();
			dto = dao.findPacienteByPrimaryKeyDetalhado(idPessoa);
			// CNS defaults to the empty string, so a person with no type-7 document comes back
			// with "" rather than null.
			dto.setCns("");
			SgasPessoaDocumento[] pessoaDocumento = pessoaDocDao.findWhereIdPessoaEquals(idPessoa);
			for(int i=0; i < pessoaDocumento.length; i++){
				// setPessoaDocumento runs for each row, so after the loop the DTO holds the last
				// document returned, whatever its type; with no documents it keeps what the DAO
				// loaded.
				dto.setPessoaDocumento(pessoaDocumento[i]);
				// tipo 7: CNS
				if(pessoaDocumento[i].getIdTipoDocumento() == 7 ){
					// If there are several type-7 rows, the last one read wins.
					dto.setCns(pessoaDocumento[i].getNuDocumento());
				}
			}
		} catch (DaoException e) {
			Logger.log("Erro ao recuperar paciente CNS : " + e.getMessage());
		}
		// On failure returns whatever dto was by then: null if the load failed, or a loaded person
		// with only part of the document data.
		return dto;
	} 
	
 
	/**
	 * Upsert keyed on the CNS number: whether a stored document has that number decides between
	 * update and insert.
	 */
	public void inserirPaciente(SgasPessoa paciente) throws BusinessException {
	
		SgasPessoaDao dao = new SgasPessoaDao();
	
		SgasPessoaDocumentoDao docDao = new SgasPessoaDocumentoDao();
		
		// No connection or transaction is managed here; each DAO call runs separately, and this
		// method rolls nothing back if a later call fails.
		try {
		 	// Only the number is passed to the search, so any stored document with that number
		 	// counts; with several hits, the first one's person id is used.
		 	SgasPessoaDocumento[] pds = docDao.findWhereNuDocumentoEquals(paciente.getCns());
		 	if(pds!=null && pds.length > 0) {
		 		paciente.setIdPessoa(pds[0].getIdPessoa());
		 		// The update path only rewrites the person; no CNS or CPF document rows are added
		 		// or changed.
		 		dao.update(paciente);
		 	}else {		 	
				// The document rows below read paciente.getIdPessoa() after this call, so the
				// insert must leave the new id on the object for the links to be right.
				dao.insert(paciente);
				SgasPessoaDocumento docCns = new SgasPessoaDocumento();
				docCns.setIdPessoa(paciente.getIdPessoa());
				docCns.setNuDocumento(paciente.getCns());
				docCns.setIdTipoDocumento(7);//CNS
				docDao.insert(docCns);
				
				// The CPF row is written only for a non-null, non-empty value, while the CNS row
				// above is written unconditionally on this path.
				if(paciente.getCpf()!=null && !paciente.getCpf().isEmpty()) {
					SgasPessoaDocumento cpf = new SgasPessoaDocumento();
					cpf.setIdPessoa(paciente.getIdPessoa());
					cpf.setIdTipoDocumento(4);//CPF
					cpf.setNuDocumento(paciente.getCpf());
					docDao.insert(cpf);
				}
		 	}
		} catch (DaoException e) {
			// Any DaoException is rethrown as a BusinessException built from it.
			throw new BusinessException(e);
		} 
	}
	
	
	/**
	 * Grava o paciente na tabela de pacientes e devolve-o com o id gerado.
	 */
	public SgasPaciente inserirPaciente(SgasPaciente paciente) throws ManterPacienteException {
		try {
			// The insert returns a key whose id is copied onto the same object, which is then
			// returned, so the caller's reference also carries the new id.
			paciente.setIdPaciente(new SgasPacienteDao().insert(paciente).getIdPaciente());
		} catch (DaoException e) {
			// Only the message is passed on to ManterPacienteException.
			throw new ManterPacienteException(e.getMessage());
		}
		return paciente;
	}
	
	public String getEmailByCns(String nuCnsPaciente) throws BusinessException {
		
		// Starts as the empty string but is overwritten by whatever the DAO returns, null
		// included; failures are rethrown as BusinessException rather than falling back to the
		// default.
		String ret = "";
		SgasPessoaDao dao = new SgasPessoaDao();
		
		try {
			ret = dao.getEmailByCns(nuCnsPaciente);
		} catch (DaoException e) {
			throw new BusinessException(e);
		} 
		
		return ret;
	}
	
	public String getContatoByCns(String nuCnsPaciente) throws BusinessException {
		
		String ret = "";
		SgasPessoaDao dao = new SgasPessoaDao();
		
		try {
			// Same shape as getEmailByCns: the DAO's contact string is returned as is, and
			// failures are wrapped.
			ret = dao.getContatoByCns(nuCnsPaciente);
		} catch (DaoException e) {
			throw new BusinessException(e);
		} 
		
		return ret;
	}
	
	public SgasTipoLogradouro[] getTpLogradouroByCod(String coLogradouro) throws BusinessException {
		
		SgasTipoLogradouro []ret = null;
		SgasTipoLogradouroDao dao = new SgasTipoLogradouroDao();
		
		try {
			// An empty code is replaced by "0" before the lookup, so "" becomes "0" and "12" stays
			// "12"; a null code fails inside the try, and since any Exception is caught, it also
			// becomes a BusinessException.
			ret = dao.findWhereCoTipoLogradouroEquals( (!coLogradouro.equals("") ? coLogradouro : "0" )  );
		} catch (Exception e) {
			throw new BusinessException(e);
		} 
		
		return ret;
	}
	
	public String getTpLogradouroByCns(String nuCnsPaciente) throws BusinessException {
		
		String ret = "";
		SgasPessoaDao dao = new SgasPessoaDao();
		
		try {
			// Returns the DAO's street-type string for the CNS as is; a DaoException is wrapped in
			// BusinessException.
			ret = dao.getTpLogradouroByCns(nuCnsPaciente);
		} catch (DaoException e) {
			throw new BusinessException(e);
		} 
		
		return ret;
	}
	
	

}
