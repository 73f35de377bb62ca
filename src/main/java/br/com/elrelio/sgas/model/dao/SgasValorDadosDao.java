package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasValorDados;
import br.com.elrelio.sgas.model.dto.SgasValorDadosPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO for the table SGAS_VALOR_DADOS. It is up to the user to close the supplied connection.
 */
public class SgasValorDadosDao extends AbstractDAO {

	/** The connection used when requested. */
	protected Connection userConn;

	/** The max rows to return in these queries. */
	protected int maxRows;

	protected final String SQL_SELECT = "SELECT ID_VALOR_DADOS, VALOR, ORDEM, ID_PROCEDIMENTO_REALIZADO, ID_FORMULARIO_PROCEDIMENTO FROM " + getTableName();

	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( VALOR, ORDEM, ID_PROCEDIMENTO_REALIZADO, ID_FORMULARIO_PROCEDIMENTO ) VALUES ( ?, ?, ?, ? )";

	protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET VALOR = ?, ORDEM = ?, ID_PROCEDIMENTO_REALIZADO = ?, ID_FORMULARIO_PROCEDIMENTO = ? WHERE ID_VALOR_DADOS = ?";

	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE ID_VALOR_DADOS = ?";

	public SgasValorDadosDao() {
	}

	public SgasValorDadosDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SgasValorDados</code>.
	 */
	public SgasValorDadosPk insert(SgasValorDados dto) throws DaoException {
		int id = executeUpdate(userConn, SQL_INSERT, new Object[] { dto.getValor(), dto.getOrdem(), dto.getIdProcedimentoRealizado(), dto.getIdFormularioProcedimento() }, "ID_VALOR_DADOS");
		dto.setIdValorDados(id);
		return dto.createPk();
	}

	/**
	 * Updates a single row in the SGAS_VALOR_DADOS table.
	 */
	public void update(SgasValorDadosPk pk, SgasValorDados dto) throws DaoException {
		executeUpdate(userConn, SQL_UPDATE, new Object[] { dto.getValor(), dto.getOrdem(), dto.getIdProcedimentoRealizado(), dto.getIdFormularioProcedimento(), pk.getIdValorDados() }, null);
	}

	/**
	 * Deletes a single row in the SGAS_VALOR_DADOS table.
	 */
	public void delete(SgasValorDadosPk pk) throws DaoException {
		executeUpdate(userConn, SQL_DELETE, new Object[] { pk.getIdValorDados() }, null);
	}

	public SgasValorDados[] findWhereIdProcedimentoRealizadoEquals(Integer idProcedimentoRealizado) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_PROCEDIMENTO_REALIZADO = ? ORDER BY ID_PROCEDIMENTO_REALIZADO", new Object[] { idProcedimentoRealizado });
	}

	/**
	 * Deletes every value of the given performed procedure.
	 */
	public void deleteWhereIdProcedimentoRealizado(String idProcedimentoRealizado) throws DaoException {
		executeUpdate(userConn, "DELETE FROM " + getTableName() + " WHERE ID_PROCEDIMENTO_REALIZADO = ?", new Object[] { Integer.valueOf(idProcedimentoRealizado) }, null);
	}


	public String getTableName() {
		return "sgas_valor_dados";
	}

	/**
	 * Populates a DTO with data from a ResultSet, column by column in SQL_SELECT order.
	 */
	protected void populateDto(SgasValorDados dto, ResultSet rs) throws SQLException {
		dto.setIdValorDados((Integer) rs.getObject(1));
		dto.setValor(rs.getString(2));
		dto.setOrdem((Integer) rs.getObject(3));
		dto.setIdProcedimentoRealizado((Integer) rs.getObject(4));
		dto.setIdFormularioProcedimento((Integer) rs.getObject(5));
	}


	/**
	 * Executes the given select statement, whose columns follow SQL_SELECT.
	 */
	public SgasValorDados[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + sql);
			stmt = conn.prepareStatement(sql);
			stmt.setMaxRows(maxRows);
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i + 1, sqlParams[i]);
			}
			rs = stmt.executeQuery();
			List<SgasValorDados> resultList = new ArrayList<SgasValorDados>();
			while (rs.next()) {
				SgasValorDados dto = new SgasValorDados();
				populateDto(dto, rs);
				resultList.add(dto);
			}
			return resultList.toArray(new SgasValorDados[resultList.size()]);
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

}
