/*
 * Maps rows of the spps_aih_parto table to SppsAihParto objects and back over JDBC, offering
 * insert, update, delete and a set of lookups. Every read goes through findByDynamicSelect or
 * findByDynamicWhere, which prepare the statement, bind parameters by position with setObject, cap
 * the row count with maxRows, and build an array through fetchMultiResults and populateDto. Each
 * operation uses the connection given to the constructor if there is one; otherwise it takes a
 * fresh one from ResourceManager and closes it in its finally block. Failures are printed and
 * rethrown as DaoException, and each statement is echoed to standard output, with elapsed time for
 * the writes.
 */
package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SppsAihParto;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Holds no per-call state besides userConn and maxRows, so both settings apply to every later call
 * on the same instance.
 */
public class SppsAihPartoDao extends AbstractDAO {

	/**
	 * The connection is supplied by the user. The user is responsable for
	 * closing the connection
	 */
	protected java.sql.Connection userConn;

	/**
	 * table: spps_aih_parto
	 */
	protected final String SQL_SELECT = "SELECT id_atendimento_aih, qt_vivos, qt_mortos, qt_alta, qt_transf, qt_obito, nu_prenatal, co_grau_instru, co_cid_indicacao, tp_contracep1, tp_contracep2, co_st_gestrisco, NU_DOC_PAC FROM "
			+ getTableName();

	/**
	 * Maximum number of rows retrieved by the find methods. If 0, there is no
	 * limit.
	 */
	protected int maxRows;

	/**
	 * Inserts a new row in the spps_aih_parto table.
	 */
	public int insert(SppsAihParto dto) throws DaoException {
		// Timing starts before the connection is obtained, so the printed milliseconds include
		// connection acquisition as well as the update itself.
		long t1 = System.currentTimeMillis();

		// declare variables
		final boolean isConnSupplied = (userConn != null);
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;

		try {
			// With no supplied connection, every call opens its own, so separate calls never share
			// a transaction through this DAO.
			conn = isConnSupplied ? userConn : br.com.elrelio.sgas.model.dao.ResourceManager.getConnection();

			stmt = conn.prepareStatement(SQL_INSERT);

			int index = 1;

			// Parameters are bound with a running index, so the order of these calls must match
			// the column order in SQL_INSERT exactly; moving one shifts every later value into the
			// wrong column.
			stmt.setInt(index++, dto.getIdAtendimentoAih());

			// The getter returns a primitive short, which cannot carry SQL NULL, so the separate
			// null flag decides whether NULL or the number is sent.
			if (dto.isQtVivosNull())
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setShort(index++, dto.getQtVivos());

			if (dto.isQtMortosNull())
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setShort(index++, dto.getQtMortos());

			if (dto.isQtAltaNull())
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setShort(index++, dto.getQtAlta());

			if (dto.isQtTransfNull())
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setShort(index++, dto.getQtTransf());

			if (dto.isQtObitoNull())
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setShort(index++, dto.getQtObito());

			// String values are passed straight through; a null string is handed to setString as
			// it is.
			stmt.setString(index++, dto.getNuPrenatal());
			stmt.setString(index++, dto.getCoGrauInstru());
			stmt.setString(index++, dto.getCoCidIndicacao());
			stmt.setString(index++, dto.getTpContracep1());
			stmt.setString(index++, dto.getTpContracep2());
			stmt.setString(index++, dto.getCoStGestrisco());
			// The thirteenth placeholder is NU_DOC_PAC, which SQL_INSERT lists but the column
			// constants below do not.
			stmt.setString(index++, dto.getNuDocumentoParto());
			System.out.println("Executing " + SQL_INSERT + " with DTO: " + dto);

			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();

			System.out.println(rows + " rows affected (" + (t2 - t1) + " ms)");

			reset(dto);

			// Returns the key the caller already put in the DTO, not a database-generated value;
			// for a DTO with id 42, the result is 42.
			return dto.getIdAtendimentoAih();
		} catch (Exception e) {
			// Any exception, including a NullPointerException from a null dto, is printed and then
			// wrapped, so callers only ever see DaoException.
			e.printStackTrace();

			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(stmt);

			// A connection supplied by the caller is left open here; closing it is the caller's
			// job.
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Updates a single row in the spps_aih_parto table.
	 */
	public void update(int pk, SppsAihParto dto) throws DaoException {
		long t1 = System.currentTimeMillis();

		// declare variables
		final boolean isConnSupplied = (userConn != null);
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;

		try {
			conn = isConnSupplied ? userConn : br.com.elrelio.sgas.model.dao.ResourceManager.getConnection();
			System.out.println("Executing " + SQL_UPDATE + " with DTO: " + dto);

			stmt = conn.prepareStatement(SQL_UPDATE);

			int index = 1;

			// The first SET value is id_atendimento_aih itself, so the same call can move a row to
			// a new key while pk selects the old one.
			stmt.setInt(index++, dto.getIdAtendimentoAih());

			if (dto.isQtVivosNull())
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setShort(index++, dto.getQtVivos());

			if (dto.isQtMortosNull())
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setShort(index++, dto.getQtMortos());

			if (dto.isQtAltaNull())
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setShort(index++, dto.getQtAlta());

			if (dto.isQtTransfNull())
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setShort(index++, dto.getQtTransf());

			if (dto.isQtObitoNull())
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setShort(index++, dto.getQtObito());

			stmt.setString(index++, dto.getNuPrenatal());
			stmt.setString(index++, dto.getCoGrauInstru());
			stmt.setString(index++, dto.getCoCidIndicacao());
			stmt.setString(index++, dto.getTpContracep1());
			stmt.setString(index++, dto.getTpContracep2());
			// NU_DOC_PAC is not in the SET list of SQL_UPDATE, so an update leaves that column as
			// it is, whatever the DTO holds.
			stmt.setString(index++, dto.getCoStGestrisco());

			// Index 13 is the WHERE placeholder, which follows the twelve SET values bound through
			// index 1 to 12 above.
			stmt.setInt(13, pk);

			int rows = stmt.executeUpdate();
			reset(dto);
			long t2 = System.currentTimeMillis();
			System.out.println(rows + " rows affected (" + (t2 - t1) + " ms)");
		} catch (Exception e) {
			e.printStackTrace();

			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(stmt);

			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * table column indices
	 */
	protected static final int COLUMN_ID_ATENDIMENTO_AIH = 1;
	/**
	 * These positions follow the select list of SQL_SELECT; reordering that list without
	 * renumbering these makes populateDto read the wrong columns.
	 */
	protected static final int COLUMN_QT_VIVOS = 2;
	protected static final int COLUMN_QT_MORTOS = 3;
	protected static final int COLUMN_QT_ALTA = 4;
	protected static final int COLUMN_QT_TRANSF = 5;
	protected static final int COLUMN_QT_OBITO = 6;
	protected static final int COLUMN_NU_PRENATAL = 7;
	protected static final int COLUMN_CO_GRAU_INSTRU = 8;
	protected static final int COLUMN_CO_CID_INDICACAO = 9;
	protected static final int COLUMN_TP_CONTRACEP1 = 10;
	protected static final int COLUMN_TP_CONTRACEP2 = 11;
	protected static final int COLUMN_CO_ST_GESTRISCO = 12;

	/**
	 * number of columns
	 */
	protected static final int NUMBER_OF_COLUMNS = 12;

	/**
	 * Position of the key within the select list, matching COLUMN_ID_ATENDIMENTO_AIH.
	 */
	protected static final int PK_COLUMN_ID_ATENDIMENTO_AIH = 1;

	/**
	 * Deletes a single row in the spps_aih_parto table.
	 */
	public void delete(int pk) throws DaoException {
		long t1 = System.currentTimeMillis();

		// declare variables
		final boolean isConnSupplied = (userConn != null);
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;

		try {
			conn = isConnSupplied ? userConn : br.com.elrelio.sgas.model.dao.ResourceManager.getConnection();
			System.out.println("Executing " + SQL_DELETE + " with PK: " + pk);

			stmt = conn.prepareStatement(SQL_DELETE);
			// No row matching pk is not an error; executeUpdate simply reports 0 rows affected.
			stmt.setInt(1, pk);

			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			System.out.println(rows + " rows affected (" + (t2 - t1) + " ms)");
		} catch (Exception e) {
			e.printStackTrace();

			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(stmt);

			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * table spps_aih_parto delete statement
	 */
	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE id_atendimento_aih = ?";

	/**
	 * table spps_aih_parto insert statement
	 */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName()
			+ " ( id_atendimento_aih, qt_vivos, qt_mortos, qt_alta, qt_transf, qt_obito, nu_prenatal, co_grau_instru, co_cid_indicacao, tp_contracep1, tp_contracep2, co_st_gestrisco, NU_DOC_PAC ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";

	/**
	 * table spps_aih_parto update statement
	 */
	protected final String SQL_UPDATE = "UPDATE "
			+ getTableName()
			+ " SET id_atendimento_aih = ?, qt_vivos = ?, qt_mortos = ?, qt_alta = ?, qt_transf = ?, qt_obito = ?, nu_prenatal = ?, co_grau_instru = ?, co_cid_indicacao = ?, tp_contracep1 = ?, tp_contracep2 = ?, co_st_gestrisco = ? WHERE id_atendimento_aih = ?";

	/**
	 * Finds a row with the specified primary key value. If not found, returns
	 * null.
	 */
	public SppsAihParto findByPrimaryKey(int idAtendimentoAih) throws DaoException {
		// The lookup still passes through findByDynamicSelect, so it is also subject to maxRows.
		SppsAihParto ret[] = findByDynamicSelect(SQL_SELECT + " WHERE id_atendimento_aih = ?", new Object[] { new Integer(idAtendimentoAih) });
		// If several rows share the key, only the first one returned by the database is used.
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Finds all rows in the spps_aih_parto table.
	 */
	public SppsAihParto[] findAll() throws DaoException {
		// With maxRows at 0 this loads the whole table into memory as one array.
		return findByDynamicSelect(SQL_SELECT + " ORDER BY id_atendimento_aih", null);
	}

	/**
	 * Finds rows that match the specified criteria.
	 */
	public SppsAihParto[] findWhereIdAtendimentoAihEquals(int idAtendimentoAih) throws DaoException {
		// Ordering by the filtered column gives every returned row the same sort key, so the order
		// among them is left to the database; the same holds for each findWhere method below.
		return findByDynamicSelect(SQL_SELECT + " WHERE id_atendimento_aih = ? ORDER BY id_atendimento_aih",
				new Object[] { new Integer(idAtendimentoAih) });
	}

	/**
	 * Finds rows that match the specified criteria.
	 */
	public SppsAihParto[] findWhereQtVivosEquals(short qtVivos) throws DaoException {
		// The Short wrapper lets setObject bind the value as a short.
		return findByDynamicSelect(SQL_SELECT + " WHERE qt_vivos = ? ORDER BY qt_vivos", new Object[] { new Short(qtVivos) });
	}

	/**
	 * Finds rows that match the specified criteria.
	 */
	public SppsAihParto[] findWhereQtMortosEquals(short qtMortos) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE qt_mortos = ? ORDER BY qt_mortos", new Object[] { new Short(qtMortos) });
	}

	/**
	 * Finds rows that match the specified criteria.
	 */
	public SppsAihParto[] findWhereQtAltaEquals(short qtAlta) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE qt_alta = ? ORDER BY qt_alta", new Object[] { new Short(qtAlta) });
	}

	/**
	 * Finds rows that match the specified criteria.
	 */
	public SppsAihParto[] findWhereQtTransfEquals(short qtTransf) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE qt_transf = ? ORDER BY qt_transf", new Object[] { new Short(qtTransf) });
	}

	/**
	 * Finds rows that match the specified criteria.
	 */
	public SppsAihParto[] findWhereQtObitoEquals(short qtObito) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE qt_obito = ? ORDER BY qt_obito", new Object[] { new Short(qtObito) });
	}

	/**
	 * Finds rows that match the specified criteria.
	 */
	public SppsAihParto[] findWhereNuPrenatalEquals(String nuPrenatal) throws DaoException {
		// In SQL an = comparison never matches a NULL column, so rows whose nu_prenatal is NULL
		// are not found this way.
		return findByDynamicSelect(SQL_SELECT + " WHERE nu_prenatal = ? ORDER BY nu_prenatal", new Object[] { nuPrenatal });
	}

	/**
	 * Finds rows that match the specified criteria.
	 */
	public SppsAihParto[] findWhereCoGrauInstruEquals(String coGrauInstru) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE co_grau_instru = ? ORDER BY co_grau_instru", new Object[] { coGrauInstru });
	}

	/**
	 * Finds rows that match the specified criteria.
	 */
	public SppsAihParto[] findWhereCoCidIndicacaoEquals(String coCidIndicacao) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE co_cid_indicacao = ? ORDER BY co_cid_indicacao", new Object[] { coCidIndicacao });
	}

	/**
	 * Finds rows that match the specified criteria.
	 */
	public SppsAihParto[] findWhereTpContracep1Equals(String tpContracep1) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE tp_contracep1 = ? ORDER BY tp_contracep1", new Object[] { tpContracep1 });
	}

	/**
	 * Finds rows that match the specified criteria.
	 */
	public SppsAihParto[] findWhereTpContracep2Equals(String tpContracep2) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE tp_contracep2 = ? ORDER BY tp_contracep2", new Object[] { tpContracep2 });
	}

	/**
	 * Finds rows that match the specified criteria.
	 */
	public SppsAihParto[] findWhereCoStGestriscoEquals(String coStGestrisco) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE co_st_gestrisco = ? ORDER BY co_st_gestrisco", new Object[] { coStGestrisco });
	}

	/**
	 * With no connection supplied, userConn stays null and each operation opens and closes its own
	 * connection.
	 */
	public SppsAihPartoDao() {
	}

	/**
	 * Creates a DAO that works on a connection supplied by the caller.
	 * 
	 * @param userConn
	 */
	public SppsAihPartoDao(final java.sql.Connection userConn) {
		// The DAO keeps using this connection for every call and never closes it.
		this.userConn = userConn;
	}

	/**
	 * Applied to each find statement through setMaxRows; 0 means no limit, and a negative value
	 * makes JDBC throw, which surfaces as DaoException.
	 */
	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}

	public int getMaxRows() {
		return maxRows;
	}

	public String getTableName() {
		return "spps_aih_parto";
	}

	/**
	 * Fetches a single row from the result set
	 */
	protected SppsAihParto fetchSingleResult(ResultSet rs) throws SQLException {
		// Moves the cursor one row only; further rows stay unread, and an empty result gives null.
		if (rs.next()) {
			SppsAihParto dto = new SppsAihParto();
			populateDto(dto, rs);

			return dto;
		} else {
			return null;
		}
	}

	/**
	 * Fetches multiple rows from the result set
	 */
	protected SppsAihParto[] fetchMultiResults(ResultSet rs) throws SQLException {
		// Collects rows in a list first because their number is not known until the cursor is
		// exhausted.
		Collection resultList = new ArrayList();

		while (rs.next()) {
			SppsAihParto dto = new SppsAihParto();
			populateDto(dto, rs);

			resultList.add(dto);
		}

		// copy the list contents to the array
		SppsAihParto ret[] = new SppsAihParto[resultList.size()];
		// Passing an array of the exact size makes toArray fill it in place instead of allocating
		// another.
		resultList.toArray(ret);

		return ret;
	}

	/**
	 * Populates a DTO with data from a ResultSet.
	 */
	protected void populateDto(SppsAihParto dto, ResultSet rs) throws SQLException {
		dto.setIdAtendimentoAih(rs.getInt(COLUMN_ID_ATENDIMENTO_AIH));
		// getShort returns 0 for SQL NULL, so wasNull must be checked straight after each read,
		// before the next column is read, to tell a real zero from NULL.
		dto.setQtVivos(rs.getShort(COLUMN_QT_VIVOS));

		// The flag is only ever set to true here, never cleared, which relies on the DTO being
		// freshly created as in the fetch methods.
		if (rs.wasNull()) {
			dto.setQtVivosNull(true);
		}

		dto.setQtMortos(rs.getShort(COLUMN_QT_MORTOS));

		if (rs.wasNull()) {
			dto.setQtMortosNull(true);
		}

		dto.setQtAlta(rs.getShort(COLUMN_QT_ALTA));

		if (rs.wasNull()) {
			dto.setQtAltaNull(true);
		}

		dto.setQtTransf(rs.getShort(COLUMN_QT_TRANSF));

		if (rs.wasNull()) {
			dto.setQtTransfNull(true);
		}

		dto.setQtObito(rs.getShort(COLUMN_QT_OBITO));

		if (rs.wasNull()) {
			dto.setQtObitoNull(true);
		}

		// wasNull still reports the qt_obito read, since no column has been read since, so this
		// flag follows whether qt_obito was NULL.
		if (rs.wasNull()) {
			dto.setQtFilhosNull(true);
		}

		dto.setNuPrenatal(rs.getString(COLUMN_NU_PRENATAL));
		dto.setCoGrauInstru(rs.getString(COLUMN_CO_GRAU_INSTRU));
		dto.setCoCidIndicacao(rs.getString(COLUMN_CO_CID_INDICACAO));
		dto.setTpContracep1(rs.getString(COLUMN_TP_CONTRACEP1));
		dto.setTpContracep2(rs.getString(COLUMN_TP_CONTRACEP2));
		dto.setCoStGestrisco(rs.getString(COLUMN_CO_ST_GESTRISCO));
		// Read by column name rather than position, since no index constant exists for NU_DOC_PAC.
		dto.setNuDocumentoParto(rs.getString("NU_DOC_PAC"));
	}

	/**
	 * Called after a write; does nothing here.
	 */
	protected void reset(SppsAihParto dto) {
	}

	/**
	 * Executes the SQL select statement and returns the matching rows.
	 */
	public SppsAihParto[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			conn = isConnSupplied ? userConn : br.com.elrelio.sgas.model.dao.ResourceManager.getConnection();
			// The caller's text is run unchanged, so it must be a full SELECT whose columns come
			// in the order populateDto expects.
			String SQL = sql;
			System.out.println("Executing " + SQL);

			// prepare statement
			stmt = conn.prepareStatement(SQL);
			stmt.setMaxRows(maxRows);

			// bind parameters
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				// JDBC parameters start at 1, hence i + 1; a null sqlParams array binds nothing.
				stmt.setObject(i + 1, sqlParams[i]);
			}

			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);
		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			// Closed in reverse order of creation: result set, then statement, then the connection
			// if this method opened it.
			ResourceManager.close(rs);
			ResourceManager.close(stmt);

			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Executes the SQL select statement with the given WHERE clause and returns
	 * the matching rows.
	 */
	public SppsAihParto[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException {
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			conn = isConnSupplied ? userConn : br.com.elrelio.sgas.model.dao.ResourceManager.getConnection();
			// Only the condition is supplied; for example "qt_vivos > ?" with one parameter 2
			// becomes SQL_SELECT followed by " WHERE qt_vivos > ?", so the caller must not include
			// the word WHERE.
			String SQL = SQL_SELECT + " WHERE " + sql;
			System.out.println("Executing " + SQL);

			// prepare statement
			stmt = conn.prepareStatement(SQL);

			// The same row cap as findByDynamicSelect applies, with 0 meaning no limit.
			stmt.setMaxRows(maxRows);

			// bind parameters
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i + 1, sqlParams[i]);
			}

			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);
		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);

			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

}
