/*
 * Manages user accounts and their functionality links: it lists users with their person records,
 * creates, updates and deletes users, and loads functionality lists. The write methods each open
 * one connection with auto-commit off and build every DAO on it. Person, document, user and link
 * rows therefore commit together, or roll back together when a DaoException or SQLException
 * occurs. Either exception is rethrown as a BusinessException, and the connection is closed in
 * finally. The read methods use DAOs without a passed connection, log or print any DaoException,
 * and return null instead of throwing.
 */
package br.com.elrelio.sgas.business.manterusuario;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SgasFuncionalidadeDao;
import br.com.elrelio.sgas.model.dao.SgasFuncionalidadeUsuarioDao;
import br.com.elrelio.sgas.model.dao.SgasPessoaDao;
import br.com.elrelio.sgas.model.dao.SgasPessoaDocumentoDao;
import br.com.elrelio.sgas.model.dao.SgasUsuarioDao;
import br.com.elrelio.sgas.model.dto.SgasFuncionalidade;
import br.com.elrelio.sgas.model.dto.SgasFuncionalidadeUsuario;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasPessoaDocumento;
import br.com.elrelio.sgas.model.dto.SgasPessoaPk;
import br.com.elrelio.sgas.model.dto.SgasUsuario;
import br.com.elrelio.sgas.model.dto.SgasUsuarioPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ManterUsuarioBO extends AbstractBO {

	/**
	 * Loads every user, then swaps each one's person for the full record fetched by id, with one
	 * person lookup per user.
	 */
	public List<SgasUsuario> getListaUsuario() {
		SgasUsuarioDao dao = null;
		List<SgasUsuario> listaUsuario = null;
		try {
			dao = new SgasUsuarioDao();
			// The list is a fixed-size view over the DAO's array, so callers cannot add or remove
			// entries. If a lookup in the loop fails, this list is still returned, with users
			// after the failure left unenriched.
			listaUsuario = Arrays.asList(dao.findAll());
			for (SgasUsuario usuario : listaUsuario) {
				// getPessoa() must be non-null for every user, because only DaoException is caught
				// here.
				int idPessoa = usuario.getPessoa().getIdPessoa();
				SgasPessoaDao pessoaDao  = new SgasPessoaDao();
				SgasPessoa pessoa = pessoaDao.findByPrimaryKey(idPessoa);
				usuario.setPessoa(pessoa);
			}
			Logger.log("Usuários recuperados com sucesso ");
		} catch (DaoException e) {
			Logger.log("Erro recuperando usuários: " + e.getMessage());
		}
		return listaUsuario;
	}
	
	/**
	 * The user must carry a person, and getPessoa() is dereferenced first thing. Its functionality
	 * list may be null, which inserts no links.
	 */
	public void inserirUsuario(SgasUsuario usuario) throws BusinessException {
		SgasUsuarioDao dao = null;
		SgasFuncionalidadeUsuarioDao funcionalidadeUsuarioDao = null;
		Connection con = null;
		
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			dao = new SgasUsuarioDao(con);
			funcionalidadeUsuarioDao = new SgasFuncionalidadeUsuarioDao(con);
			
			// A negative id is treated like an unset one, so a person with id -1 is inserted as
			// new rather than looked up.
			if (usuario.getPessoa().getIdPessoa() < 0) 
				usuario.getPessoa().setIdPessoaNull(true);
			if (usuario.getPessoa().isIdPessoaNull()) {
				SgasPessoaDocumentoDao pdDao = new SgasPessoaDocumentoDao(con);
				SgasPessoaDao pessoaDao = new SgasPessoaDao(con);
				// The generated person id is copied back onto the user before insertUsuario, so
				// the user row refers to the new person.
				SgasPessoaPk pk = pessoaDao.insert(usuario.getPessoa());
				usuario.getPessoa().setIdPessoa(pk.getIdPessoa());
				SgasPessoaDocumento doc = new SgasPessoaDocumento();
				doc.setIdPessoa(pk.getIdPessoa());
				doc.setNuDocumento(usuario.getPessoa().getCns());
				// A document of type 7 holding the person's CNS is stored with each newly created
				// person. Existing persons get none.
				doc.setIdTipoDocumento(7);
				pdDao.insert(doc);
			}
			
			SgasUsuarioPk pk = new SgasUsuarioPk();
			pk = dao.insertUsuario(usuario);
			
			if (usuario.getListFuncionalidadeUsuario() != null) {
				Iterator<SgasFuncionalidadeUsuario> iteFuncUsuario = usuario.getListFuncionalidadeUsuario().iterator();
				while (iteFuncUsuario.hasNext()) {
					SgasFuncionalidadeUsuario funcionalidadeUsuario = iteFuncUsuario.next();
					// Each link is stamped with the id returned by insertUsuario, overwriting
					// whatever id it carried.
					funcionalidadeUsuario.setIdUsuario(pk.getIdUsuario());
					funcionalidadeUsuarioDao.insert(funcionalidadeUsuario);
				}
			}
			
			// Nothing is visible to other connections until this commit. A failure at any earlier
			// step discards the person, document, user and link rows together.
			con.commit();
			Logger.log("Usuários inseridos com sucesso ");
		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro ao inserir usuários: " + e.getMessage());
			throw new BusinessException(e.getMessage(), e.getCodigoErro());
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
			throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
		} finally {
			fechamentoConxaoBanco(con);
		}
	}
	
	/**
	 * Only the login of the argument is used in the search. The result is null if the query fails.
	 */
	public SgasUsuario[] recuperarUsuarioNomeLogin(SgasUsuario sgasUsuario) {
		
		SgasUsuarioDao dao = new SgasUsuarioDao();
		SgasUsuario[] sgasUsuarios = null;
		try {
			sgasUsuarios = dao.findWhereNoLoginNomeEquals(sgasUsuario.getNoLogin());
		} catch (DaoException e) {
			e.printStackTrace();
		}
		
		return sgasUsuarios;
	}
	
	public SgasUsuario getOperadorByIdPessoa(int idPessoa) {
		SgasUsuarioDao dao = new SgasUsuarioDao();
		SgasUsuario[] sgasUsuarios = null;
		try {
			sgasUsuarios = dao.findWhereIdPessoaEquals(idPessoa);
		} catch (DaoException e) {
			e.printStackTrace();
		}
		// With several users for one person, the first row the DAO returns wins. With no users, or
		// a failed query, the result is null.
		if (sgasUsuarios != null&& sgasUsuarios.length>0) return sgasUsuarios[0];
		else return null;
	}	

	/**
	 * The links are replaced rather than merged. All existing links for the user are deleted, then
	 * the given list is inserted, so a null list leaves the user with no links.
	 */
	public void alterarUsuario(SgasUsuario usuario) throws BusinessException {
		SgasUsuarioDao dao = null;
		SgasFuncionalidadeUsuarioDao funcionalidadeUsuarioDao = null;
		Connection con = null;
		
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			dao = new SgasUsuarioDao(con);
			funcionalidadeUsuarioDao = new SgasFuncionalidadeUsuarioDao(con);
			SgasUsuarioPk usuarioPk = new SgasUsuarioPk();
			usuarioPk.setIdUsuario(usuario.getIdUsuario());
			// Deleting before inserting keeps a link that is present in both old and new lists
			// from being stored twice.
			funcionalidadeUsuarioDao.delete(usuarioPk);
			dao.update(usuarioPk, usuario);
			
			if (usuario.getListFuncionalidadeUsuario()!=null) {
				Iterator<SgasFuncionalidadeUsuario> iteFuncUsuario = usuario.getListFuncionalidadeUsuario().iterator();
				while (iteFuncUsuario.hasNext()) {
					SgasFuncionalidadeUsuario funcionalidadeUsuario = iteFuncUsuario.next();
					funcionalidadeUsuario.setIdUsuario(usuarioPk.getIdUsuario());
					funcionalidadeUsuarioDao.insert(funcionalidadeUsuario);
				}
			}
			
			con.commit();
			Logger.log("Usuários inseridos com sucesso ");
		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro ao inserir usuários: " + e.getMessage());
			throw new BusinessException(e.getMessage(), e.getCodigoErro());
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
			throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
		} finally {
			fechamentoConxaoBanco(con);
		}
	}

	/**
	 * Each key removes that user's links before the user row, in the same transaction. A null list
	 * just commits an empty transaction.
	 */
	public void excluirUsuario(List<SgasUsuarioPk> listPk) throws BusinessException {
		SgasUsuarioDao dao = null;
		Connection con = null;
		SgasFuncionalidadeUsuarioDao funcionalidadeUsuarioDao = null;
		
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			dao = new SgasUsuarioDao(con);
			funcionalidadeUsuarioDao = new SgasFuncionalidadeUsuarioDao(con);
			
			if (listPk != null) {
				Iterator<SgasUsuarioPk> iteUsuarioPk = listPk.iterator();
				while (iteUsuarioPk.hasNext()) {
					SgasUsuarioPk sgasUsuarioPk = iteUsuarioPk.next();
					funcionalidadeUsuarioDao.delete(sgasUsuarioPk);
					dao.delete(sgasUsuarioPk);
				}
			}
			
			con.commit();
			Logger.log("Usuários inseridos com sucesso ");
		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro ao inserir usuários: " + e.getMessage());
			throw new BusinessException(e.getMessage(), e.getCodigoErro());
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
			throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
		} finally {
			fechamentoConxaoBanco(con);
		}	
	}

	/**
	 * Returns null when the lookup throws a DaoException.
	 */
	public SgasUsuario getUsuarioPk(int idUsuario) {
		SgasUsuarioDao dao = null;
		SgasUsuario usuario = null;
		try {
			dao = new SgasUsuarioDao();
			usuario = dao.findByPrimaryKey(idUsuario);
			Logger.log("Usuários recuperados com sucesso ");
		} catch (DaoException e) {
			Logger.log("Erro ao recuperar usuários: " + e.getMessage());
		}
		return usuario;
	}
	
	public List<SgasFuncionalidadeUsuario> getFuncionalidadesUsuario(int idUsuario) {
		SgasFuncionalidadeUsuarioDao dao = null;
		List<SgasFuncionalidadeUsuario> listaFuncUsuario = null;
		try {
			dao = new SgasFuncionalidadeUsuarioDao();
			// The result is null if the query fails. Callers must tell that apart from an empty
			// list themselves.
			listaFuncUsuario = dao.getAddFuncUsuarios(idUsuario);
			Logger.log("Funcionalidades recuperadas com sucesso ");
		} catch (DaoException e) {
			Logger.log("Erro ao recuperar funcionalidades: " + e.getMessage());
		}
		return listaFuncUsuario;
	}
	
	/**
	 * Returns the whole functionality catalogue, not one user's links, as a fixed-size list, or
	 * null on failure.
	 */
	public List<SgasFuncionalidade> getTodasFuncionalidadesUsuario() {
		SgasFuncionalidadeDao dao = null;
		List<SgasFuncionalidade> listaFunc = null;
		try {
			dao = new SgasFuncionalidadeDao();
			listaFunc = Arrays.asList(dao.findAll());
			Logger.log("Funcionalidades recuperadas com sucesso ");
		} catch (DaoException e) {
			Logger.log("Erro ao recuperar funcionalidades: " + e.getMessage());
		}
		return listaFunc;
	}
	
}
