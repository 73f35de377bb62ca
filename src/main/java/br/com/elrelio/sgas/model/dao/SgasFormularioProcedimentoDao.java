/*
 * Reads and writes rows of the sgas_formulario_procedimento table, which pair a form name with a
 * procedure code under an integer id. Unlike a generated-key table, the caller sets the id, and
 * both insert and update write it directly. The finders append a WHERE clause to SQL_SELECT and
 * run it through findByDynamicSelect, which maps rows with populateDto. For reads, a supplied
 * connection is reused and left open; otherwise each query opens and closes its own.
 */
package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasFormularioProcedimento;
import br.com.elrelio.sgas.model.dto.SgasFormularioProcedimentoPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO for the table SGAS_FORMULARIO_PROCEDIMENTO. It is up to the user to close the supplied connection.
 */
public class SgasFormularioProcedimentoDao extends AbstractDAO {

	/** The connection used when requested. */
	protected Connection userConn;

	/** The max rows to return in these queries. */
	protected int maxRows;

	protected final String SQL_SELECT = "SELECT ID_FORMULARIO_PROCEDIMENTO, NO_FORMULARIO, CO_PROCEDIMENTO FROM " + getTableName();

	/**
	 * The id is in the column list, so the DTO must hold the intended key before insert.
	 */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( ID_FORMULARIO_PROCEDIMENTO, NO_FORMULARIO, CO_PROCEDIMENTO ) VALUES ( ?, ?, ? )";

	/**
	 * The id appears in both SET and WHERE, so an update can move a row to a new key.
	 */
	protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET ID_FORMULARIO_PROCEDIMENTO = ?, NO_FORMULARIO = ?, CO_PROCEDIMENTO = ? WHERE ID_FORMULARIO_PROCEDIMENTO = ?";

	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE ID_FORMULARIO_PROCEDIMENTO = ?";

	public SgasFormularioProcedimentoDao() {
	}

	public SgasFormularioProcedimentoDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SgasFormularioProcedimento</code>.
	 */
	public SgasFormularioProcedimentoPk insert(SgasFormularioProcedimento dto) throws DaoException {
		// A null key column name is passed and the return value is ignored; createPk reads the id
		// already in the DTO.
		executeUpdate(userConn, SQL_INSERT, new Object[] { Integer.valueOf(dto.getIdFormularioProcedimento()), dto.getNoFormulario(), dto.getCoProcedimento() }, null);
		return dto.createPk();
	}

	/**
	 * Updates a single row in the SGAS_FORMULARIO_PROCEDIMENTO table.
	 */
	public void update(SgasFormularioProcedimentoPk pk, SgasFormularioProcedimento dto) throws DaoException {
		// The WHERE takes the id from pk and the SET takes it from dto; with pk id 5 and dto id 7,
		// row 5 is rewritten as row 7.
		executeUpdate(userConn, SQL_UPDATE, new Object[] { Integer.valueOf(dto.getIdFormularioProcedimento()), dto.getNoFormulario(), dto.getCoProcedimento(), pk.getIdFormularioProcedimento() }, null);
	}

	/**
	 * Deletes a single row in the SGAS_FORMULARIO_PROCEDIMENTO table.
	 */
	public void delete(SgasFormularioProcedimentoPk pk) throws DaoException {
		executeUpdate(userConn, SQL_DELETE, new Object[] { pk.getIdFormularioProcedimento() }, null);
	}

	public SgasFormularioProcedimento findByPrimaryKey(int idFormularioProcedimento) throws DaoException {
		// The int is autoboxed for binding, and a missing row gives null.
		SgasFormularioProcedimento ret[] = findByDynamicSelect(SQL_SELECT + " WHERE ID_FORMULARIO_PROCEDIMENTO = ?", new Object[] { idFormularioProcedimento });
		return ret.length == 0 ? null : ret[0];
	}

	public SgasFormularioProcedimento[] findWhereCoProcedimentoEquals(String coProcedimento) throws DaoException {
		// Every returned row shares the code, so the ORDER BY leaves the order of rows to the
		// database.
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_PROCEDIMENTO = ? ORDER BY CO_PROCEDIMENTO", new Object[] { coProcedimento });
	}

	public String getTableName() {
		return "sgas_formulario_procedimento";
	}

	/**
	 * Populates a DTO with data from a ResultSet, column by column in SQL_SELECT order.
	 */
	protected void populateDto(SgasFormularioProcedimento dto, ResultSet rs) throws SQLException {
		// getInt turns SQL NULL into 0, and this column has no null flag.
		dto.setIdFormularioProcedimento(rs.getInt(1));
		dto.setNoFormulario(rs.getString(2));
		dto.setCoProcedimento(rs.getString(3));
		// wasNull refers to the getString just before it, so it must directly follow that call;
		// the flag records a SQL NULL procedure code on the DTO.
		if (rs.wasNull()) {
			dto.setCoProcedimentoNull(true);
		}
	}


	/**
	 * Executes the given select statement, whose columns follow SQL_SELECT.
	 */
	public SgasFormularioProcedimento[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			// Without a supplied connection, one is taken from ResourceManager and closed in the
			// finally block.
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + sql);
			stmt = conn.prepareStatement(sql);
			stmt.setMaxRows(maxRows);
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i + 1, sqlParams[i]);
			}
			rs = stmt.executeQuery();
			List<SgasFormularioProcedimento> resultList = new ArrayList<SgasFormularioProcedimento>();
			while (rs.next()) {
				SgasFormularioProcedimento dto = new SgasFormularioProcedimento();
				populateDto(dto, rs);
				resultList.add(dto);
			}
			return resultList.toArray(new SgasFormularioProcedimento[resultList.size()]);
		} catch (Exception _e) {
			// Any failure, including a wrong SQL or parameter count, is printed and rethrown as
			// DaoException with the cause kept.
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			// The result set and statement are always closed, but the connection only when this
			// method opened it.
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

}
