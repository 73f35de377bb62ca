package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasTipoLeito;
import br.com.elrelio.sgas.model.dto.SgasTipoLeitoPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO for the table SGAS_TIPO_LEITO. It is up to the user to close the supplied connection.
 */
public class SgasTipoLeitoDao extends AbstractDAO {

	/** The connection used when requested. */
	protected Connection userConn;

	/** The max rows to return in these queries. */
	protected int maxRows;

	protected final String SQL_SELECT = "SELECT CO_TIPO_LEITO, NO_TIPO_LEITO, DT_COMPETENCIA FROM " + getTableName();

	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( CO_TIPO_LEITO, NO_TIPO_LEITO, DT_COMPETENCIA ) VALUES ( ?, ?, ? )";

	public SgasTipoLeitoDao() {
	}

	public SgasTipoLeitoDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Gets all rows from the SGAS_TIPO_LEITO table.
	 */
	public SgasTipoLeito[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY CO_TIPO_LEITO", null);
	}

	/**
	 * Gets the bed types whose code is below 15.
	 */
	public SgasTipoLeito[] findWhereLeitoMenor15() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_TIPO_LEITO < 15 ORDER BY CO_TIPO_LEITO", null);
	}


	public String getTableName() {
		return "sgas_tipo_leito";
	}

	/**
	 * Populates a DTO with data from a ResultSet, column by column in SQL_SELECT order.
	 */
	protected void populateDto(SgasTipoLeito dto, ResultSet rs) throws SQLException {
		dto.setCoTipoLeito(rs.getInt(1));
		dto.setNoTipoLeito(rs.getString(2));
		dto.setDtCompetencia(rs.getDate(3));
	}


	/**
	 * Executes the given select statement, whose columns follow SQL_SELECT.
	 */
	public SgasTipoLeito[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
			List<SgasTipoLeito> resultList = new ArrayList<SgasTipoLeito>();
			while (rs.next()) {
				SgasTipoLeito dto = new SgasTipoLeito();
				populateDto(dto, rs);
				resultList.add(dto);
			}
			return resultList.toArray(new SgasTipoLeito[resultList.size()]);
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
