/*
 * Saves, reads, updates and deletes the SgasValorDados rows tied to a performed procedure, using
 * SgasValorDadosDao and SgasFormularioProcedimentoDao. The grava overloads follow one pattern:
 * when the static DadosComplementares.flagPodeIncluir is set, they delete the procedure's existing
 * rows and then insert the new ones. The procedure id, the form id and sometimes the items
 * themselves come from static state in DadosComplementares. Overloads without a Connection
 * parameter open one through ResourceManager and close it in finally; those given a Connection
 * leave it open. grava failures are logged and rethrown as BusinessException carrying the text
 * keyed codigo.erro.consulta.
 */
package br.com.elrelio.sgas.business.util;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.gui.form.util.DadosComplementares;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SgasFormularioProcedimentoDao;
import br.com.elrelio.sgas.model.dao.SgasValorDadosDao;
import br.com.elrelio.sgas.model.dto.SgasFormularioProcedimento;
import br.com.elrelio.sgas.model.dto.SgasValorDados;
import br.com.elrelio.sgas.model.dto.SgasValorDadosPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.model.exception.DefaultModelException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

public class DadosComplementaresBO {

	/**
	 * Método responsável por gravar os dados complementares do procedimento ao
	 * ser salvo.
	 * 
	 * @throws BusinessException
	 * 
	 */
	public ArrayList<Integer> grava() throws BusinessException {

		Connection con = null;
		// The items come from the static DadosComplementares iterator, so what is saved is
		// whatever was staged there before this call.
		Iterator<SgasValorDados> itr = DadosComplementares.getIterator();
		ArrayList<Integer> idValorDados = new ArrayList<Integer>();
		try {

			con = ResourceManager.getConnection();
			SgasValorDadosDao dao = new SgasValorDadosDao(con);

			// When the flag is false, nothing is deleted or inserted and an empty list is
			// returned.
			if (DadosComplementares.flagPodeIncluir) {

				// Deleting before any insert replaces the procedure's previous values instead of
				// adding to them. In this overload the delete runs even when there are no new
				// items, which leaves the procedure with no values.
				dao.deleteWhereIdProcedimentoRealizado(DadosComplementares.getIdProcedimentoRealizado());

				while (itr.hasNext()) {

					SgasValorDados dto = itr.next();
					// The procedure id is held as a String and parsed for each item; for example
					// "42" becomes 42. A non-numeric value throws NumberFormatException after the
					// delete has already run, and the catch below wraps it.
					dto.setIdProcedimentoRealizado(Integer.parseInt(DadosComplementares.getIdProcedimentoRealizado()));
					dto.setIdFormularioProcedimento(DadosComplementares.getIdFormularioProcedimento());
					SgasValorDadosPk pk = dao.insert(dto);
					// The generated keys are collected in insert order, in the same form that
					// deleteValorDados accepts.
					idValorDados.add(pk.getIdValorDados());
				}

			}

		} catch (Exception e) {
			Logger.log("Problema inesperado: " + e.getMessage());
			// Any exception is wrapped here, including a failure to get a connection or a parse
			// error: the original message is kept and paired with the codigo.erro.consulta text.
			throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.consulta"));
		} finally {
			// This runs on success and on failure, so the connection this method opened is
			// released in both cases.
			ResourceManager.close(con);
		}

		return idValorDados;
	}

	
	/**
	 * Works like grava(), but the procedure id comes from the argument instead of
	 * DadosComplementares. The old rows are deleted only when at least one new item is staged, so
	 * an empty staging list leaves the existing values untouched.
	 */
	public ArrayList<Integer> grava(String idProcedimentoRealizado) throws BusinessException {

		Connection con = null;
		Iterator<SgasValorDados> itr = DadosComplementares.getIterator();
		ArrayList<Integer> idValorDados = new ArrayList<Integer>();
		try {

			con = ResourceManager.getConnection();
			SgasValorDadosDao dao = new SgasValorDadosDao(con);

			if (DadosComplementares.flagPodeIncluir) {

				if(itr.hasNext()){
					dao.deleteWhereIdProcedimentoRealizado(idProcedimentoRealizado);
				}
				
				while (itr.hasNext()) {

					SgasValorDados dto = itr.next();
					// The same argument string is used for the delete and parsed for each insert,
					// so both target the same procedure.
					dto.setIdProcedimentoRealizado(Integer.parseInt(idProcedimentoRealizado));
					dto.setIdFormularioProcedimento(DadosComplementares.getIdFormularioProcedimento());
					SgasValorDadosPk pk = dao.insert(dto);
					idValorDados.add(pk.getIdValorDados());
				}

			}

		} catch (Exception e) {
			Logger.log("Problema inesperado ao buscar carater atendimento: " + e.getMessage());
			throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.consulta"));
		} finally {
			ResourceManager.close(con);
		}

		return idValorDados;
	}
	
	
	/**
	 * Saves the given list instead of the staged iterator, but still takes both ids from
	 * DadosComplementares. It returns no keys and, like grava(), deletes even when the list is
	 * empty. A null list throws NullPointerException before the try, so that exception is not
	 * wrapped.
	 */
	public void grava(ArrayList<SgasValorDados> listaDados) throws BusinessException {

		Connection con = null;
		Iterator<SgasValorDados> itr = listaDados.iterator();

		try {

			con = ResourceManager.getConnection();
			SgasValorDadosDao dao = new SgasValorDadosDao(con);

			if (DadosComplementares.flagPodeIncluir) {

				dao.deleteWhereIdProcedimentoRealizado(DadosComplementares.getIdProcedimentoRealizado());

				while (itr.hasNext()) {

					SgasValorDados dto = itr.next();
					dto.setIdProcedimentoRealizado(Integer.parseInt(DadosComplementares.getIdProcedimentoRealizado()));
					dto.setIdFormularioProcedimento(DadosComplementares.getIdFormularioProcedimento());
					dao.insert(dto);
				}

			}

		} catch (Exception e) {
			Logger.log("Problema inesperado ao buscar carater atendimento: " + e.getMessage());
			throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.consulta"));
		} finally {
			ResourceManager.close(con);
		}
	}
	
	/**
	 * Deletes by the id argument but inserts each DTO unchanged, so the caller must already have
	 * set its procedure and form ids. The caller's connection is used and is neither committed nor
	 * closed here, so the caller owns its transaction and lifetime.
	 */
	public void grava(ArrayList<SgasValorDados> listaDados, Connection conn,String idProcedimentoRealizado) throws BusinessException {

		Connection con = conn;
		Iterator<SgasValorDados> itr = listaDados.iterator();

		try {

			SgasValorDadosDao dao = new SgasValorDadosDao(con);

			if (DadosComplementares.flagPodeIncluir) {

				dao.deleteWhereIdProcedimentoRealizado(idProcedimentoRealizado);

				itr = listaDados.iterator();
				while (itr.hasNext()) {

					SgasValorDados dto = itr.next();
					dao.insert(dto);
				} 

			}

		} catch (Exception e) {
			Logger.log("Problema inesperado ao buscar carater atendimento: " + e.getMessage());
			throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.consulta"));
		}
	} 
	
	
	/**
	 * Uses the caller's connection and leaves it open. The ids come from DadosComplementares as in
	 * grava(), and a null list throws before the try, outside the wrapping catch.
	 */
	public void grava(Connection conn ,ArrayList<SgasValorDados> listaDados) throws BusinessException {

		Connection con = conn;
		Iterator<SgasValorDados> itr = listaDados.iterator();

		try {

			SgasValorDadosDao dao = new SgasValorDadosDao(con);

			if (DadosComplementares.flagPodeIncluir) {

				// remove os dados anteriores uma única vez, antes de inserir os novos
				if(itr.hasNext()){
					dao.deleteWhereIdProcedimentoRealizado(DadosComplementares.getIdProcedimentoRealizado());
				}

				while (itr.hasNext()) {
					SgasValorDados dto = itr.next();
					dto.setIdProcedimentoRealizado(Integer.parseInt(DadosComplementares.getIdProcedimentoRealizado()));
					dto.setIdFormularioProcedimento(DadosComplementares.getIdFormularioProcedimento());
					dao.insert(dto);
				}

			}

		} catch (Exception e) {
			Logger.log("Problema inesperado ao buscar carater atendimento: " + e.getMessage());
			throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.consulta"));
		}
	}
	/**
	 * Retorna o Valor do Dado Complementar do procedimento.
	 * 
	 * @param idProcedimentoRealizado
	 * @return SgasValorDados[]
	 * @throws BusinessException
	 */
	public SgasValorDados[] getTodosValorDado(int idProcedimentoRealizado) throws BusinessException {
		// The DAO is built without a connection, so this method itself opens and closes none; a
		// DaoException becomes a BusinessException.
		SgasValorDadosDao dao = new SgasValorDadosDao();
		SgasValorDados[] ret = null;
		try {
			ret = dao.findWhereIdProcedimentoRealizadoEquals(idProcedimentoRealizado);
		} catch (DaoException e) {
			Logger.log("Problema inesperado ao buscar carater atendimento: " + e.getMessage());
			throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.consulta"));
		}

		return ret;
	}
	/**
	 * Atualiza os valores dos dados complementares informados.
	 * 
	 * @param listValor
	 * @throws DefaultModelException
	 */
	public void updateValorDados(ArrayList<SgasValorDados> listValor) throws DefaultModelException {
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			SgasValorDadosDao dao = new SgasValorDadosDao(con);
			// One key object is reused: its id is overwritten before each update, so each row is
			// addressed by the id in its own DTO.
			SgasValorDadosPk pk = new SgasValorDadosPk();
			
			Iterator<SgasValorDados>	ite = listValor.iterator();
			while(ite.hasNext()) {
				SgasValorDados sgasValorDados = ite.next();
				pk.setIdValorDados(sgasValorDados.getIdValorDados());
				dao.update(pk, sgasValorDados);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			// A SQLException, including a failure to get the connection, is printed and rethrown
			// as DefaultModelException. No rollback is issued here for rows already updated.
			throw new DefaultModelException(e.getMessage());
		}finally {
			ResourceManager.close(con);
		}
	}
	/**
	 * Retorna os formulários parametrizados para o Procedimento.
	 * 
	 * @param procedimento
	 * @return SgasFormularioProcedimento[]
	 */
	public SgasFormularioProcedimento[] getNomeClasse(String procedimento) {
		Connection con = null;
		// The result stays null when the lookup fails, because both exceptions are only printed.
		// Callers must therefore handle a null result.
		SgasFormularioProcedimento[] ret = null;
		try {
			con = ResourceManager.getConnection();
			SgasFormularioProcedimentoDao dao = new SgasFormularioProcedimentoDao(con);
			ret	= dao.findWhereCoProcedimentoEquals(procedimento);
		} catch (SQLException e) {
			e.printStackTrace();
		} catch (DaoException e) {
			e.printStackTrace();
		}finally {
			ResourceManager.close(con);
		}
		return ret;
	}
	/**
	 * Exclui os valores dos dados complementares informados.
	 * 
	 * @param listValor
	 * @throws DefaultModelException
	 */
	public void deleteValorDados(ArrayList<Integer> listValor) throws DefaultModelException {
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			SgasValorDadosDao dao = new SgasValorDadosDao(con);
			// The key object is reused as in updateValorDados, and the ids are deleted one at a
			// time in list order.
			SgasValorDadosPk pk = new SgasValorDadosPk();
			
			// A null list deletes nothing, but a connection is still opened and closed. A
			// duplicate id repeats the delete for that id.
			if(listValor != null) {
				for(int i=0;i<listValor.size();i++) {
					pk.setIdValorDados(listValor.get(i));
					dao.delete(pk);
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
			throw new DefaultModelException(e.getMessage());
		}finally {
			ResourceManager.close(con);
		}
	}
}
