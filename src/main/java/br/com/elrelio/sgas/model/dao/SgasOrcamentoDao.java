/*
 * Maps rows of the SGAS_ORCAMENTO table to SgasOrcamento objects and back through plain JDBC.
 * insert and update bind a DTO's thirteen values in a fixed column order, delete removes by
 * ID_ORCAMENTO, and every finder builds a SELECT that goes through findByDynamicSelect, whose rows
 * are read by fetchMultiResults and populateDto. Each operation uses the connection passed to the
 * constructor if there is one, and otherwise takes its own from ResourceManager and closes it when
 * done. Each failure is printed and rethrown as a DaoException that wraps the cause.
 */
package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasOrcamento;
import br.com.elrelio.sgas.model.dto.SgasOrcamentoPk;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Instances keep only the optional caller connection and the row limit, so the same DAO can serve
 * many calls; concurrent calls share userConn when one was supplied.
 */
public class SgasOrcamentoDao extends AbstractDAO {

	/**
	 * When non-null, the caller owns this connection: methods use it but never close it, so
	 * commits and closing stay with the caller.
	 */
	protected Connection userConn;
	/**
	 * The column order here must match the COLUMN_* positions below, because populateDto reads
	 * values by index, not by name; getTableName() is evaluated while the instance is being
	 * constructed, so an override changes all four statements.
	 */
	protected final String SQL_SELECT =
			"SELECT " + "NU_PROCEDIMENTO, " + "ID_ORCAMENTO, "
					+ "ID_COMPETENCIA, " + "TP_FINANCIAMENTO, "
					+ "TP_APURACAO_PRODUCAO, " + "QT_ORCADA, "
					+ "VL_UNITARIO_PROCEDIMENTO, "
					+ "VL_TOTAL_ORCADO_PROCEDIMENTO, "
					+ "VL_PERCENTUAL_INCREMENTO, "
					+ "VL_REFERENTE_INCREMENTO, "
					+ "VL_TOTAL_ORCADO_INCREMENTO, " + "CO_UNIDADE, "
					+ "ID_VERSAO_CNES " + "FROM " + getTableName();
	/**
	 * Passed to Statement.setMaxRows on every query; the default 0 means no limit under JDBC, so
	 * results are capped only after setMaxRows is called with a positive value.
	 */
	protected int maxRows;
	/**
	 * The thirteen placeholders are filled by position in insert, so the order of the column list
	 * and the order of the binding code must stay the same.
	 */
	protected final String SQL_INSERT =
			"INSERT INTO "
			+ getTableName()
					+ " ( NU_PROCEDIMENTO, ID_ORCAMENTO, ID_COMPETENCIA, TP_FINANCIAMENTO, "
							+ "TP_APURACAO_PRODUCAO, QT_ORCADA, VL_UNITARIO_PROCEDIMENTO, "
							+ "VL_TOTAL_ORCADO_PROCEDIMENTO, VL_PERCENTUAL_INCREMENTO, VL_REFERENTE_INCREMENTO, "
							+ "VL_TOTAL_ORCADO_INCREMENTO, CO_UNIDADE, ID_VERSAO_CNES ) "
							+ "VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";
	/**
	 * Parameters 1 to 13 are the new column values in the SET list, and parameter 14 is the WHERE
	 * key.
	 */
	protected final String SQL_UPDATE =
			"UPDATE "
			+ getTableName()
					+ " SET NU_PROCEDIMENTO = ?, ID_ORCAMENTO = ?, ID_COMPETENCIA = ?, TP_FINANCIAMENTO = ?, TP_APURACAO_PRODUCAO = ?, QT_ORCADA = ?, "
							+ "VL_UNITARIO_PROCEDIMENTO = ?, VL_TOTAL_ORCADO_PROCEDIMENTO = ?, VL_PERCENTUAL_INCREMENTO = ?, VL_REFERENTE_INCREMENTO = ?, "
							+ "VL_TOTAL_ORCADO_INCREMENTO = ?, CO_UNIDADE = ?, ID_VERSAO_CNES = ? WHERE ID_ORCAMENTO = ?";
	/**
	 * Its single placeholder is bound at index PK_COLUMN_ID_ORCAMENTO.
	 */
	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE ID_ORCAMENTO = ?";
	/**
	 * 1-based ResultSet positions that follow the SELECT column order; NU_PROCEDIMENTO is first,
	 * so the key ID_ORCAMENTO is position 2, not 1.
	 */
	protected static final int COLUMN_NU_PROCEDIMENTO = 1;
	protected static final int COLUMN_ID_ORCAMENTO = 2;
	protected static final int COLUMN_ID_COMPETENCIA = 3;
	protected static final int COLUMN_TP_FINANCIAMENTO = 4;
	protected static final int COLUMN_TP_APURACAO_PRODUCAO = 5;
	protected static final int COLUMN_QT_ORCADA = 6;
	protected static final int COLUMN_VL_UNITARIO_PROCEDIMENTO = 7;
	protected static final int COLUMN_VL_TOTAL_ORCADO_PROCEDIMENTO = 8;
	protected static final int COLUMN_VL_PERCENTUAL_INCREMENTO = 9;
	protected static final int COLUMN_VL_REFERENTE_INCREMENTO = 10;
	protected static final int COLUMN_VL_TOTAL_ORCADO_INCREMENTO = 11;
	protected static final int COLUMN_CO_UNIDADE = 12;
	protected static final int COLUMN_ID_VERSAO_CNES = 13;
	/**
	 * Equals the number of columns in SQL_SELECT and in the INSERT column list.
	 */
	protected static final int NUMBER_OF_COLUMNS = 13;
	/**
	 * Placeholder index of the key in SQL_DELETE, not a ResultSet column position.
	 */
	protected static final int PK_COLUMN_ID_ORCAMENTO = 1;

	/**
	 * Writes one row and returns the key made by dto.createPk(); the statement does not ask the
	 * database for generated keys, so the DTO must already hold its ID_ORCAMENTO.
	 */
	public SgasOrcamentoPk insert(SgasOrcamento dto) throws DaoException {
		// Start time for the elapsed milliseconds printed after the statement runs.
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = SQL_INSERT;

			// prepare statement
			stmt = conn.prepareStatement(SQL);

			// Each branch below advances index exactly once, so the values land on placeholders 1
			// to 13 in column order; adding a column means adding one bind in the matching place.
			int index = 1;
			// set the values in the prepared statement
			if (dto.isNuProcedimentoNull()) {
				// Nullable columns check the DTO's null flag first, because the primitive getters
				// cannot carry SQL NULL; a cleared flag writes the primitive value, which may be
				// 0.
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setString(index++, dto.getNuProcedimento());
			}

			// ID_ORCAMENTO and ID_COMPETENCIA have no null flag, so they are always written as
			// ints.
			stmt.setInt(index++, dto.getIdOrcamento());
			stmt.setInt(index++, dto.getIdCompetencia());
			stmt.setString(index++, dto.getTpFinanciamento());
			stmt.setString(index++, dto.getTpApuracaoProducao());

			if (dto.isQtOrcadaNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getQtOrcada());
			}

			if (dto.isVlUnitarioProcedimentoNull()) {
				stmt.setNull(index++, Types.FLOAT);
			} else {
				stmt.setFloat(index++, dto.getVlUnitarioProcedimento());
			}

			if (dto.isVlTotalOrcadoProcedimentoNull()) {
				stmt.setNull(index++, Types.FLOAT);
			} else {
				stmt.setFloat(index++, dto.getVlTotalOrcadoProcedimento());
			}

			if (dto.isVlPercentualIncrementoNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getVlPercentualIncremento());
			}

			if (dto.isVlReferenteIncrementoNull()) {
				stmt.setNull(index++, Types.FLOAT);
			} else {
				stmt.setFloat(index++, dto.getVlReferenteIncremento());
			}

			if (dto.isVlTotalOrcadoIncrementoNull()) {
				stmt.setNull(index++, Types.FLOAT);
			} else {
				stmt.setFloat(index++, dto.getVlTotalOrcadoIncremento());
			}

			stmt.setString(index++, dto.getCoUnidade());

			if (dto.isIdVersaoCnesNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getIdVersaoCnes());
			}

			// execute the INSERT statement
			System.out.println("Executing " + SQL + " with DTO: " + dto);
			// executeUpdate returns the affected row count, which is only printed, not checked.
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			System.out.println(rows + " rows affected (" + (t2 - t1)
					+ " ms)");

			// reset runs only after a successful execute, before the key is built.
			reset(dto);

			// Because the key comes from the DTO, a row created with a database-side key value
			// would not be reflected here.
			return dto.createPk();
		} // end try
		catch (Exception _e) {
			// Every checked or runtime failure, including one from getConnection, ends up here and
			// is rethrown wrapped, with the cause kept for callers.
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} // end catch
		finally {
			// Closing the statement is unconditional; the connection is closed only when this
			// method obtained it.
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		} // end finally
	}

	/**
	 * Finds the row by pk and overwrites all thirteen columns from dto; since ID_ORCAMENTO is in
	 * the SET list, a pk of 5 with a dto id of 7 moves the row's key from 5 to 7.
	 */
	public void update(SgasOrcamentoPk pk, SgasOrcamento dto)
			throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = SQL_UPDATE;

			System.out.println("Executing " + SQL + " with DTO: " + dto);

			// prepare statement
			stmt = conn.prepareStatement(SQL);

			// The binding sequence mirrors insert; after the last column index is 14, the same
			// position that the WHERE key uses.
			int index = 1;
			// set the parameters
			if (dto.isNuProcedimentoNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setString(index++, dto.getNuProcedimento());
			}

			// The DTO's own id is written to the SET clause here, separate from the pk used in
			// WHERE.
			stmt.setInt(index++, dto.getIdOrcamento());

			stmt.setInt(index++, dto.getIdCompetencia());
			stmt.setString(index++, dto.getTpFinanciamento());
			stmt.setString(index++, dto.getTpApuracaoProducao());

			if (dto.isQtOrcadaNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getQtOrcada());
			}

			if (dto.isVlUnitarioProcedimentoNull()) {
				stmt.setNull(index++, Types.FLOAT);
			} else {
				stmt.setFloat(index++, dto.getVlUnitarioProcedimento());
			}

			if (dto.isVlTotalOrcadoProcedimentoNull()) {
				stmt.setNull(index++, Types.FLOAT);
			} else {
				stmt.setFloat(index++, dto.getVlTotalOrcadoProcedimento());
			}

			if (dto.isVlPercentualIncrementoNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getVlPercentualIncremento());
			}

			if (dto.isVlReferenteIncrementoNull()) {
				stmt.setNull(index++, Types.FLOAT);
			} else {
				stmt.setFloat(index++, dto.getVlReferenteIncremento());
			}

			if (dto.isVlTotalOrcadoIncrementoNull()) {
				stmt.setNull(index++, Types.FLOAT);
			} else {
				stmt.setFloat(index++, dto.getVlTotalOrcadoIncremento());
			}

			stmt.setString(index++, dto.getCoUnidade());

			if (dto.isIdVersaoCnesNull()) {
				stmt.setNull(index++, Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getIdVersaoCnes());
			}

			// Hard-coded as 14 because the thirteen SET parameters come first; changing the SET
			// list means changing this index.
			stmt.setInt(14, pk.getIdOrcamento());

			// execute the statement
			int rows = stmt.executeUpdate();
			// Here reset runs after the statement succeeds even when zero rows matched, since the
			// count is not checked.
			reset(dto);
			long t2 = System.currentTimeMillis();
			System.out.println(rows + " rows affected (" + (t2 - t1)
					+ " ms)");
			return;
		} // end try
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} // end catch
		finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		} // end finally
	}

	/**
	 * Deletes by the pk's id; a missing row gives a count of zero and no exception.
	 */
	public void delete(SgasOrcamentoPk pk) throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = SQL_DELETE;

			// prepare statement
			System.out.println("Executing " + SQL + " with PK: " + pk);
			stmt = conn.prepareStatement(SQL);

			// bind parameters
			stmt.setInt(
					SgasOrcamentoDao.PK_COLUMN_ID_ORCAMENTO, pk
							.getIdOrcamento());

			// execute statement
			int rows = stmt.executeUpdate();
			// The row count is only logged, so callers cannot tell whether anything was removed.
			long t2 = System.currentTimeMillis();
			System.out.println(rows + " rows affected (" + (t2 - t1)
					+ " ms)");
			// The finally block still runs after this return, so the statement and any owned
			// connection are closed.
			return;
		} // end try
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} // end catch
		finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		} // end finally
	}

	/**
	 * Delegates with the id taken from the key object.
	 */
	public SgasOrcamento findByPrimaryKey(SgasOrcamentoPk pk)
			throws DaoException {
		return findByPrimaryKey(pk.getIdOrcamento());
	}

	/**
	 * Returns the first matching row, or null when none match; with maxRows set to 1 the query
	 * itself stops after one row.
	 */
	public SgasOrcamento findByPrimaryKey(int idOrcamento) throws DaoException {
		SgasOrcamento ret[] = findByDynamicSelect(SQL_SELECT + " WHERE ID_ORCAMENTO = ?", new Object[] {  new Integer(idOrcamento) } );
		// A zero-length array means no match, which becomes null rather than an exception.
		return ret.length==0 ? null : ret[0];
	}

	/**
	 * Passes null parameters, which the binding loop in findByDynamicSelect skips.
	 */
	public SgasOrcamento[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY ID_ORCAMENTO", null);
	}

	/**
	 * Method 'findWhereNuProcedimentoEquals'
	 * 
	 * @param nuProcedimento
	 */
	public SgasOrcamento[] findWhereNuProcedimentoEquals(long nuProcedimento)
			throws DaoException {
		// The value is bound with setObject as a Long, so any conversion to the column's type is
		// done by the driver.
		return findByDynamicSelect(
				SQL_SELECT + " WHERE NU_PROCEDIMENTO = ? ORDER BY NU_PROCEDIMENTO", new Object[] { new Long(nuProcedimento) });
	}
	
	/**
	 * Method 'findWhereIdOrcamentoEquals'
	 * 
	 * @param idOrcamento
	 */
	public SgasOrcamento[] findWhereIdOrcamentoEquals(int idOrcamento)
			throws DaoException {
		return findByDynamicSelect(
				SQL_SELECT + " WHERE ID_ORCAMENTO = ? ORDER BY ID_ORCAMENTO", new Object[] { new Integer(idOrcamento) });
	}

	/**
	 * Method 'findWhereIdCompetenciaEquals'
	 * 
	 * @param idCompetencia
	 */
	public SgasOrcamento[] findWhereIdCompetenciaEquals(int idCompetencia)
			throws DaoException {
		return findByDynamicSelect(
				SQL_SELECT + " WHERE ID_COMPETENCIA = ? ORDER BY ID_COMPETENCIA", new Object[] { new Integer(idCompetencia) });
	}

	/**
	 * Method 'findWhereTpFinanciamentoEquals'
	 * 
	 * @param tpFinanciamento
	 */
	public SgasOrcamento[] findWhereTpFinanciamentoEquals(String tpFinanciamento)
			throws DaoException {
		return findByDynamicSelect(
				SQL_SELECT + " WHERE TP_FINANCIAMENTO = ? ORDER BY TP_FINANCIAMENTO", new Object[] { tpFinanciamento });
	}

	/**
	 * Method 'findWhereTpApuracaoProducaoEquals'
	 * 
	 * @param tpApuracaoProducao
	 */
	public SgasOrcamento[] findWhereTpApuracaoProducaoEquals(
			String tpApuracaoProducao) throws DaoException {
		return findByDynamicSelect(
				SQL_SELECT + " WHERE TP_APURACAO_PRODUCAO = ? ORDER BY TP_APURACAO_PRODUCAO", new Object[] { tpApuracaoProducao });
	}

	/**
	 * Method 'findWhereQtOrcadaEquals'
	 * 
	 * @param qtOrcada
	 */
	public SgasOrcamento[] findWhereQtOrcadaEquals(int qtOrcada)
			throws DaoException {
		return findByDynamicSelect(
				SQL_SELECT + " WHERE QT_ORCADA = ? ORDER BY QT_ORCADA", new Object[] { new Integer(qtOrcada) });
	}

	/**
	 * Method 'findWhereVlUnitarioProcedimentoEquals'
	 * 
	 * @param vlUnitarioProcedimento
	 */
	public SgasOrcamento[] findWhereVlUnitarioProcedimentoEquals(
			float vlUnitarioProcedimento) throws DaoException {
		// Float columns are matched by exact equality against the bound Float, so only rows whose
		// stored value equals it exactly are returned.
		return findByDynamicSelect(
				SQL_SELECT + " WHERE VL_UNITARIO_PROCEDIMENTO = ? ORDER BY VL_UNITARIO_PROCEDIMENTO", new Object[] {  new Float(vlUnitarioProcedimento) } );
	}

	/**
	 * Method 'findWhereVlTotalOrcadoProcedimentoEquals'
	 * 
	 * @param vlTotalOrcadoProcedimento
	 */
	public SgasOrcamento[] findWhereVlTotalOrcadoProcedimentoEquals(
			float vlTotalOrcadoProcedimento) throws DaoException {
		return findByDynamicSelect(
				SQL_SELECT + " WHERE VL_TOTAL_ORCADO_PROCEDIMENTO = ? ORDER BY VL_TOTAL_ORCADO_PROCEDIMENTO", new Object[] {  new Float(vlTotalOrcadoProcedimento) } );
	}

	/**
	 * Method 'findWhereVlPercentualIncrementoEquals'
	 * 
	 * @param vlPercentualIncremento
	 */
	public SgasOrcamento[] findWhereVlPercentualIncrementoEquals(
			int vlPercentualIncremento) throws DaoException {
		return findByDynamicSelect(
				SQL_SELECT + " WHERE VL_PERCENTUAL_INCREMENTO = ? ORDER BY VL_PERCENTUAL_INCREMENTO", new Object[] { new Integer(vlPercentualIncremento) });
	}

	/**
	 * Method 'findWhereVlReferenteIncrementoEquals'
	 * 
	 * @param vlReferenteIncremento
	 */
	public SgasOrcamento[] findWhereVlReferenteIncrementoEquals(
			float vlReferenteIncremento) throws DaoException {
		return findByDynamicSelect(
				SQL_SELECT + " WHERE VL_REFERENTE_INCREMENTO = ? ORDER BY VL_REFERENTE_INCREMENTO", new Object[] {  new Float(vlReferenteIncremento) } );
	}

	/**
	 * Method 'findWhereVlTotalOrcadoIncrementoEquals'
	 * 
	 * @param vlTotalOrcadoIncremento
	 */
	public SgasOrcamento[] findWhereVlTotalOrcadoIncrementoEquals(
			float vlTotalOrcadoIncremento) throws DaoException {
		return findByDynamicSelect(
				SQL_SELECT + " WHERE VL_TOTAL_ORCADO_INCREMENTO = ? ORDER BY VL_TOTAL_ORCADO_INCREMENTO", new Object[] { new Float(vlTotalOrcadoIncremento) } );
	}

	/**
	 * Method 'findWhereCoUnidadeEquals'
	 * 
	 * @param coUnidade
	 */
	public SgasOrcamento[] findWhereCoUnidadeEquals(String coUnidade)
			throws DaoException {
		return findByDynamicSelect(
				SQL_SELECT + " WHERE CO_UNIDADE = ? ORDER BY CO_UNIDADE", new Object[] { coUnidade });
	}

	/**
	 * Method 'findWhereIdVersaoCnesEquals'
	 * 
	 * @param idVersaoCnes
	 */
	public SgasOrcamento[] findWhereIdVersaoCnesEquals(int idVersaoCnes)
			throws DaoException {
		return findByDynamicSelect(
				SQL_SELECT + " WHERE ID_VERSAO_CNES = ? ORDER BY ID_VERSAO_CNES", new Object[] {  new Integer(idVersaoCnes) });
	}

	/**
	 * Sets the value of maxRows
	 */
	public void setMaxRows(int maxRows) {
		// Takes effect on the next query; insert, update and delete ignore it.
		this.maxRows = maxRows;
	}

	/**
	 * Gets the value of maxRows
	 */
	public int getMaxRows() {
		return maxRows;
	}

	/**
	 * Method 'SgasOrcamentoDao'
	 * 
	 */
	public SgasOrcamentoDao() {
	}

	/**
	 * Method 'SgasOrcamentoDao'
	 * 
	 * @param userConn
	 */
	public SgasOrcamentoDao(final Connection userConn) {
		// Storing a connection here switches every method to the caller-owned mode.
		this.userConn = userConn;
	}

	/*
	 * Generate a table name to be used in the SQL statements.
	 * 
	 * @return String
	 */
	public String getTableName() {
		// Used by the SQL field initializers during construction, so the returned name is fixed
		// into those strings for the life of the instance.
		return "PUBLIC.SGAS_ORCAMENTO";
	}

	/**
	 * Fetches a single row from the result set
	 */
	protected SgasOrcamento fetchSingleResult(ResultSet rs)
			throws SQLException {
		// Advances the cursor once and maps that row; further rows are left unread.
		if (rs.next()) {
			SgasOrcamento dto = new SgasOrcamento();
			populateDto(dto, rs);
			return dto;
		} else {
			return null;
		}
	}

	/**
	 * Fetches multiple rows from the result set
	 */
	protected SgasOrcamento[] fetchMultiResults(ResultSet rs)
			throws SQLException {
		// declare a resultList ArrayList to store the dto objects
		Collection resultList = new ArrayList();
		// Each row gets a fresh DTO, so the returned objects share no state.
		while (rs.next()) {
			SgasOrcamento dto = new SgasOrcamento();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		// copy the list values to the array
		SgasOrcamento ret[] = new SgasOrcamento[resultList.size()];
		// toArray fills the pre-sized array, which is zero-length when the cursor had no rows.
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Populates a DTO with data from a ResultSet
	 */
	protected void populateDto(SgasOrcamento dto, ResultSet rs)
			throws SQLException {
		// JDBC's wasNull reports on the most recent getter, so each check must come right after
		// its own read.
		dto.setNuProcedimento(rs.getString(SgasOrcamentoDao.COLUMN_NU_PROCEDIMENTO));
		// getString already yields null for SQL NULL; the flag is set so insert and update write
		// NULL back.
		if (rs.wasNull()) {
			dto.setNuProcedimentoNull(true);
		}

		// Without null flags, a NULL in these int columns reads as 0 and cannot be told apart from
		// a real 0.
		dto.setIdOrcamento(rs.getInt(SgasOrcamentoDao.COLUMN_ID_ORCAMENTO));
		dto.setIdCompetencia(rs.getInt(SgasOrcamentoDao.COLUMN_ID_COMPETENCIA));
		dto.setTpFinanciamento(rs.getString(SgasOrcamentoDao.COLUMN_TP_FINANCIAMENTO));
		dto.setTpApuracaoProducao(rs.getString(SgasOrcamentoDao.COLUMN_TP_APURACAO_PRODUCAO));
		dto.setQtOrcada(rs.getInt(SgasOrcamentoDao.COLUMN_QT_ORCADA));
		if (rs.wasNull()) {
			dto.setQtOrcadaNull(true);
		}

		dto.setVlUnitarioProcedimento(rs.getFloat(SgasOrcamentoDao.COLUMN_VL_UNITARIO_PROCEDIMENTO));
		if (rs.wasNull()) {
			dto.setVlUnitarioProcedimentoNull(true);
		}

		dto.setVlTotalOrcadoProcedimento(rs.getFloat(SgasOrcamentoDao.COLUMN_VL_TOTAL_ORCADO_PROCEDIMENTO));
		if (rs.wasNull()) {
			dto.setVlTotalOrcadoProcedimentoNull(true);
		}

		dto.setVlPercentualIncremento(rs.getInt(SgasOrcamentoDao.COLUMN_VL_PERCENTUAL_INCREMENTO));
		if (rs.wasNull()) {
			dto.setVlPercentualIncrementoNull(true);
		}

		dto.setVlReferenteIncremento(rs.getFloat(SgasOrcamentoDao.COLUMN_VL_REFERENTE_INCREMENTO));
		if (rs.wasNull()) {
			dto.setVlReferenteIncrementoNull(true);
		}

		dto.setVlTotalOrcadoIncremento(rs.getFloat(SgasOrcamentoDao.COLUMN_VL_TOTAL_ORCADO_INCREMENTO));
		if (rs.wasNull()) {
			dto.setVlTotalOrcadoIncrementoNull(true);
		}

		// CO_UNIDADE has no null flag; a NULL arrives as a null String.
		dto.setCoUnidade(rs.getString(SgasOrcamentoDao.COLUMN_CO_UNIDADE));

		// The last column read; with maxRows set, this mapping runs only for the rows the
		// statement returns.
		dto.setIdVersaoCnes(rs.getInt(SgasOrcamentoDao.COLUMN_ID_VERSAO_CNES));
		if (rs.wasNull()) {
			dto.setIdVersaoCnesNull(true);
		}

	}

	/**
	 * Called after insert and update; does nothing here
	 */
	protected void reset(SgasOrcamento dto) {
	}

	/**
	 * Method 'findByDynamicSelect'
	 * 
	 * @param sql
	 *            The SQL select to execute
	 * @param sqlParams
	 *            Parameters to bind to the SQL select statement
	 * @return SgasOrcamento[]
	 */
	public SgasOrcamento[] findByDynamicSelect(String sql, Object[] sqlParams)
			throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		// Shared entry point for every finder; the sql must select the thirteen columns in
		// SQL_SELECT order, because populateDto reads by position.
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = sql;

			// prepare statement
			System.out.println("Executing " + SQL);
			stmt = conn.prepareStatement(SQL);
			// Applied before execution so the driver caps the rows returned, with 0 meaning no
			// cap.
			stmt.setMaxRows(maxRows);

			// bind parameters
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				// Parameters are 1-based in JDBC, so array element 0 binds to the first
				// placeholder.
				stmt.setObject(i + 1, sqlParams[i]);
			}

			// Rows are read fully into DTOs before the finally block closes the result set.
			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);
		} // end try
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} // end catch
		finally {
			// Result set, statement, then connection are closed in reverse order of opening.
			ResourceManager.close(rs);
			ResourceManager.close(stmt);

			// The same ownership rule as in the write methods: only a connection obtained here is
			// closed.
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		} // end finally
	}

	/**
	 * Method 'findByDynamicWhere'
	 * 
	 * @param sql
	 *            The SQL where clause to execute
	 * @param sqlParams
	 *            Parameters to bind to the SQL where clause
	 * @return SgasOrcamento[]
	 */
	public SgasOrcamento[] findByDynamicWhere(String sql, Object[] sqlParams)
			throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = SQL_SELECT + " WHERE " + sql;

			// prepare statement
			System.out.println("Executing " + SQL);
			// The caller's fragment follows " WHERE " after the fixed column list; for example
			// "CO_UNIDADE = ? AND QT_ORCADA > ?" with two values binds them to placeholders 1 and
			// 2.
			stmt = conn.prepareStatement(SQL);
			// Same row cap as findByDynamicSelect.
			stmt.setMaxRows(maxRows);

			// bind parameters
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				// Values are bound by position in array order, so the array must follow the order
				// of the '?' marks in the fragment.
				stmt.setObject(i + 1, sqlParams[i]);
			}

			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);
		} // end try
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} // end catch
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);

			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		} // end finally
	}

}
