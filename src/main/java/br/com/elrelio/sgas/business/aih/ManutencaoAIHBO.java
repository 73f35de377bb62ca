/*
 * Business operations for stored AIH records. getAIHs lists them by filter, excluiAIH deletes one
 * AIH and its dependent rows in a single transaction, and hasErro checks for result rows of the
 * production file currently held by the GUI controller. The list and delete methods each open,
 * commit and close their own connection.
 */
package br.com.elrelio.sgas.business.aih;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ComboSelecaoVO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SppsAihCausasExternasDao;
import br.com.elrelio.sgas.model.dao.SppsAihProcedimentoDao;
import br.com.elrelio.sgas.model.dao.SppsProducaoAihDao;
import br.com.elrelio.sgas.model.dao.SppsResultadoDao;
import br.com.elrelio.sgas.model.dto.SppsProducaoAih;
import br.com.elrelio.sgas.model.dto.SppsResultado;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

public class ManutencaoAIHBO extends AbstractBO {

	/**
	 * Returns null when the DAO or the connection throws; the error is logged and not rethrown, so
	 * callers must check for null.
	 */
	public List<SppsProducaoAih> getAIHs(List<ComboSelecaoVO> filtro){
		SppsProducaoAihDao dao = null;
		List<SppsProducaoAih> aihs = null;
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			dao = new SppsProducaoAihDao(con);
			aihs = dao.findByFiltros(filtro);
			// The commit ends the read-only transaction opened with auto-commit off.
			con.commit();
		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Erro recuperando lista de atendimentos: " + e.getMessage());
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
		} finally {
			fechamentoConxaoBanco(con);
		}
		return aihs;
	}

	/**
	 * Deletes external causes, results and procedures before the AIH row itself, all on one
	 * connection, so the whole removal commits or rolls back as a unit. The method returns 0 on
	 * success; any failure is rolled back and rethrown as BusinessException.
	 */
	public int excluiAIH(int idAIH) throws BusinessException {
		Connection con = null;

		try {
			con = ResourceManager.getConnection();
			con.setAutoCommit(false);
			SppsProducaoAihDao aihDao = new SppsProducaoAihDao(con);
			SppsAihProcedimentoDao aihProcedimentoDao = new SppsAihProcedimentoDao(con);
			SppsResultadoDao resultadoDao = new SppsResultadoDao(con);
			SppsAihCausasExternasDao aihCausasExternasDao = new SppsAihCausasExternasDao(con);
			aihCausasExternasDao.delete(idAIH);
			// deleteAih takes a DTO, so a new object carrying only the id is built for it.
			SppsProducaoAih aih = new SppsProducaoAih();
			aih.setIdAtendimentoAih(idAIH);
			resultadoDao.deleteAih(aih);
			aihProcedimentoDao.deleteByIdAih(idAIH);
			aihDao.delete(idAIH);
			con.commit();
		} catch (SQLException e) {
			ResourceManager.rollback(con);
			Logger.log("Problema inesperado ao buscar conexão: "
					+ e.getMessage());
			throw new BusinessException(e);
		} catch (DaoException e) {
			ResourceManager.rollback(con);
			Logger.log("Problema inesperado ao excluir autorização: "
					+ e.getMessage());
			throw new BusinessException(e);
		} finally {
			// a conexão fica nula quando não pôde ser obtida
			if (con != null) {
				try {
					// Auto-commit is restored before the connection is handed back to
					// ResourceManager.close; a failure here is ignored.
					con.setAutoCommit(true);
				} catch (SQLException e) {
				}
			}
			ResourceManager.close(con);
		}
		return 0;
	}
	
	/**
	 * Returns true if any result row matches the given number and the id of the controller's
	 * current AIH production file. That file must already be set, since its id is read without a
	 * check. A DaoException is logged and yields false.
	 */
	public boolean hasErro(int idAtendimento) {
		boolean ret = false;
		try {
			GUIControllerImpl gui = ((GUIControllerImpl) GUIControllerImpl.getInstancia());
			SppsResultadoDao dao = new SppsResultadoDao();
			SppsResultado[] qtd =dao.findWhereNuLinhaIdArqProdEquals(idAtendimento, gui.getArquivoProducaoAih().getIdArquivoProducao());
			ret = qtd.length > 0;
		} catch (DaoException e) {
			Logger.log("Erro recuperando Lista de Atendimentos: " + e.getMessage());
		}
		return ret;
	}
}
