package br.com.elrelio.sgas.business.mantererro;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SgasErroAtendimentoDao;
import br.com.elrelio.sgas.model.dto.SgasErroAtendimento;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * {@link AbstractBO} referente a manutenção de erros
 */
public class ManterErroBO extends AbstractBO {

	/**
	 * Salva um erro de atendimento. 
	 * @param internacao Erro de atendimento a ser salvo.
	 * @throws BusinessException em caso de falha no acesso ao banco de dados
	 */
	public void inserirPaciente(SgasErroAtendimento internacao) throws BusinessException{
		SgasErroAtendimentoDao dao = null;
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			// With auto-commit off, the insert only becomes visible after the commit, and any
			// failure is rolled back.
			con.setAutoCommit(false);
			dao = new SgasErroAtendimentoDao(con);
			dao.insert(internacao);
			con.commit();
		} catch (DaoException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível consultar internação: " + e.getMessage());
			throw new BusinessException(e.getMessage(), e.getCodigoErro());
		} catch (SQLException e) {
			rollbackConxaoBanco(con);
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: " + e.getMessage());
			throw new BusinessException(e.getMessage(), ErrorMessageHelper.getInstance().getMessage("codigo.erro.criacao.conexao"));
		} finally {
			fechamentoConxaoBanco(con);
		}
	}
}
