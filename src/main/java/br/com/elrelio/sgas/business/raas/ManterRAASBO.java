/*
 * Business operations for hospital stays (internação) and RAAS attendances. Each write opens its
 * own connection from ResourceManager with auto-commit off. On success it commits; on failure it
 * rolls back, logs and rethrows as BusinessException. The inherited close helper always runs in
 * finally. The lookups build their DAOs without a connection. Deleting an attendance is split into
 * a transactional wrapper and a static step that runs the deletes on a connection it neither
 * commits nor closes.
 */
package br.com.elrelio.sgas.business.raas;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ComboSelecaoVO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SgasAtendimentoCidDao;
import br.com.elrelio.sgas.model.dao.SgasAtendimentoDao;
import br.com.elrelio.sgas.model.dao.SgasAutorizacaoDao;
import br.com.elrelio.sgas.model.dao.SgasErroAtendimentoDao;
import br.com.elrelio.sgas.model.dao.SgasInternacaoDao;
import br.com.elrelio.sgas.model.dao.SgasProcedimentoRealizadoDao;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoPk;
import br.com.elrelio.sgas.model.dto.SgasAutorizacao;
import br.com.elrelio.sgas.model.dto.SgasInternacao;
import br.com.elrelio.sgas.model.dto.SgasInternacaoPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.List;

public class ManterRAASBO extends AbstractBO {

	/**
	 * Returns the same object it was passed. A DaoException keeps the DAO's own error code. An
	 * SQLException, from getting the connection or from committing, gets the connection-error code
	 * instead.
	 */
	public SgasInternacao inserirPaciente(SgasInternacao sgasInternacao) throws BusinessException {
		SgasInternacaoDao dao = null;
		Connection con = null;
		
		try {
			con = ResourceManager.getConnection();
			// With auto-commit off, the insert becomes permanent only at the commit below; a
			// failure before that is undone by the rollback call in the catch blocks.
			con.setAutoCommit(false);
			dao = new SgasInternacaoDao(con);
            dao.insert(sgasInternacao);
            con.commit();
            Logger.log("Internação incluída com sucesso: " + sgasInternacao.toString());
		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível incluir internação: " + e.getMessage());
			throw new BusinessException(e.getMessage(), e.getCodigoErro());
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
			throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
		} finally {
			fechamentoConxaoBanco(con);
		}

		return sgasInternacao;
    }
	
	/**
	 * Only a negative id is rejected, and before any connection is opened; an id of 0 passes this
	 * check and is used as the update key.
	 */
	public SgasInternacao alterarPaciente(SgasInternacao sgasInternacao) throws BusinessException {

		/*
		 * Atributo internação é obrigatório em uma alteração
		 */
		if (0 > sgasInternacao.getIdInternacao()) {
			throw new BusinessException(MessageFormat.format(ErrorMessageHelper.getInstance().getMessage("msg.erro.alteracao.internacao.campo_obrigatorio"), new String[]{"idInternacao"}), 
											ErrorMessageHelper.getInstance().getMessage("codigo.erro.alteracao.campo_obrigatorio"));	
		}
		
		SgasInternacaoDao internacaoDao = null;
		SgasInternacaoPk chave = null;
		Connection con = null;
		
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			internacaoDao = new SgasInternacaoDao(con);
			// The key is built from the object's own id, so the row updated is the one the object
			// names.
			chave = new SgasInternacaoPk(sgasInternacao.getIdInternacao());
			internacaoDao.update(chave, sgasInternacao);
            con.commit();
            Logger.log("Internação incluída com sucesso: " + sgasInternacao.toString());
		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível incluir interação: " + e.getMessage());
			throw new BusinessException(e.getMessage(), e.getCodigoErro());
		}  catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
			throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
		} finally {
			fechamentoConxaoBanco(con);
		}

		return sgasInternacao;
	}
	
	public boolean importou = false;
	public boolean erroIntegrity = false;
	
	/**
	 * True when at least one error row is recorded for the attendance. A DaoException is logged
	 * and swallowed, so a failed lookup returns false, the same as no errors.
	 */
	public boolean hasErro(int idAtend){
		boolean ret = false;
		try {
			SgasErroAtendimentoDao erroAtendimentoDao = new SgasErroAtendimentoDao();
			long qtd = erroAtendimentoDao.getQtdErroByIdAtendimento(idAtend);
			ret = qtd > 0;
		} catch (DaoException e) {
			Logger.log("Erro recuperando Lista de Atendimentos: " + e.getMessage());
		}
		return ret;
	}

	/**
	 * The RAAS of the logged unit and competence that pass the screen's filters.
	 */
	public SgasAutorizacao[] consultar(List<ComboSelecaoVO> filtros) throws DaoException {
		// The competence date is read from the GUI controller singleton at call time, so the
		// result follows whichever competence is current then.
		return new SgasAutorizacaoDao().findRAAS(filtros, GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia());
	}

	/**
	 * Removes one RAAS in its own transaction.
	 */
	public void excluir(int idAtendimento) throws BusinessException {
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			// The deletes share this connection's transaction, and the commit runs only after
			// every one of them succeeded.
			excluir(con, idAtendimento);
			con.commit();
		} catch (Exception e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível excluir a RAAS: " + e.getMessage());
			throw new BusinessException(e.getMessage());
		} finally {
			fechamentoConxaoBanco(con);
		}
	}

	/**
	 * Removes the attendance with its RAAS data, authorization, procedures and CIDs, on the
	 * caller's connection.
	 */
	static void excluir(Connection con, int idAtendimento) throws DaoException, SQLException {
		// This first statement's subquery reads SGAS_PROCEDIMENTO_REALIZADO, so it must run before
		// the procedure DAO deletes those rows. In the other order it would match nothing and
		// leave the RAAS procedure rows behind.
		for (String sql : new String[] {"DELETE FROM SGAS_PROC_REALIZADO_RAAS WHERE ID_PROCEDIMENTO_REALIZADO IN (SELECT ID_PROCEDIMENTO_REALIZADO FROM SGAS_PROCEDIMENTO_REALIZADO WHERE ID_ATENDIMENTO = ?)",
				"DELETE FROM SGAS_ATENDIMENTO_RAAS WHERE ID_ATENDIMENTO = ?"}) {
			PreparedStatement ps = con.prepareStatement(sql);
			try {
				ps.setInt(1, idAtendimento);
				ps.executeUpdate();
			} finally {
				// Closing in finally releases each statement even when executeUpdate throws.
				ps.close();
			}
		}
		new SgasProcedimentoRealizadoDao(con).deleteDoAtendimento(idAtendimento);
		new SgasAutorizacaoDao(con).deleteAtendimento(idAtendimento);
		new SgasAtendimentoCidDao(con).deleteDoAtendimento(idAtendimento);
		// The attendance row goes last, after every row keyed by its id. If any step throws, the
		// earlier deletes stay uncommitted for the caller to roll back.
		new SgasAtendimentoDao(con).delete(new SgasAtendimentoPk(idAtendimento));
	}

}
