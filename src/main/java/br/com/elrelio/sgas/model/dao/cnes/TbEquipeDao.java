/*
 * Reads and writes rows of the cnes.tb_equipe table, whose rows are keyed by the pair id_equipe
 * and id_versao_cnes. Insert, update and delete bind DTO fields to the fixed SQL strings declared
 * at the end of the class. Every finder except getNomeByAreaSeq reaches fetchMultiResults, which
 * calls populateDto once per row. populateDto maps columns by position, so the SELECT column order
 * must match the COLUMN_* constants. Each database method uses userConn when it is set; otherwise
 * it takes a connection from ResourceManager for that call and closes it in finally. Failures are
 * rethrown as DaoException.
 */
package br.com.elrelio.sgas.model.dao.cnes;

import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.util.Logger;

public class TbEquipeDao extends AbstractDAO {

	/**
	 * When non-null, every database method runs on this connection and never closes it, so the
	 * caller owns its lifecycle and transactions. It stays null under the no-argument constructor,
	 * and each call then opens and closes its own connection.
	 */
	protected java.sql.Connection userConn;

	/**
	 * Method '<code>TbEquipeDao</code>'
	 * 
	 */
	public TbEquipeDao() {
	}

	/**
	 * Method 'setMaxRows'
	 * 
	 * @param maxRows
	 */
	public void setMaxRows(int maxRows) {
		// Read only by findByDynamicSelect and findByDynamicWhere through Statement.setMaxRows.
		// The field defaults to 0, which JDBC treats as no limit; getNomeByAreaSeq ignores it.
		this.maxRows = maxRows;
	}

	/**
	 * Method 'getMaxRows'
	 * 
	 * @return int
	 */
	public int getMaxRows() {
		return maxRows;
	}
 
	/**
	 * Method 'insert'
	 * 
	 * @param dto
	 */
	public br.com.elrelio.sgas.model.dto.cnes.TbEquipePk insert(
			br.com.elrelio.sgas.model.dto.cnes.TbEquipe dto)
			throws br.com.elrelio.sgas.model.exception.DaoException { 
		// Taken before the connection is acquired, so the logged time includes getting the
		// connection as well as executing the insert.
		long t1 = System.currentTimeMillis();
		// declare variables 
		final boolean isConnSupplied = (userConn != null); 
		// isConnSupplied is computed once, so the finally block closes exactly the connection this
		// call obtained, even if userConn were changed during the call.
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs = null;
 
		try {
			// get the user-specified connection or get a connection from the	// ResourceManager
			conn = isConnSupplied ? userConn : br.com.elrelio.sgas.model.dao.ResourceManager.getConnection();
 
			// construct the SQL statement
			final java.lang.String SQL = this.SQL_INSERT;
 
			// prepare statement
			stmt = conn.prepareStatement(SQL);
			// Placeholders are filled 1 to 10 in the same order as the column list in SQL_INSERT.
			// Reordering either one without the other silently stores values in the wrong columns.
			int index = 1;
			stmt.setInt(index++, dto.getIdEquipe());
			stmt.setInt(index++, dto.getIdVersaoCnes());
			stmt.setString(index++, dto.getCoMunicipio());
			stmt.setString(index++, dto.getCoArea());
			stmt.setString(index++, dto.getCoSeq());
			stmt.setString(index++, dto.getIdUnidade());
			stmt.setString(index++, dto.getTpEquipe());
			stmt.setString(index++, dto.getNoReferencia());
			// The java.util.Date value is converted to java.sql.Date through its epoch
			// milliseconds. A null date is passed to setDate as null instead of being
			// dereferenced.
			stmt.setDate( index++, dto.getDtAtivacao() == null ? null : new java.sql.Date( dto.getDtAtivacao().getTime() ) );
			stmt.setDate( index++, dto.getDtDesativacao() == null ? null : new java.sql.Date( dto.getDtDesativacao().getTime() ) );
			
			// execute the statement
			System.out.println( "Executing " + SQL + " with DTO: " + dto );
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			System.out.println( rows + " rows affected (" + (t2-t1) + " ms)" );
 
			// reset the primary key attributes of the DTO
			reset(dto);
 
			// reset has an empty body, so the DTO is unchanged and the returned key is built from
			// the values that were just inserted.
			return dto.createPk();
		// some exception handling
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including a NullPointerException from a null dto, is wrapped with the
			// message prefixed by "Exception: " and the original exception kept as the cause.
			throw new br.com.elrelio.sgas.model.exception.DaoException("Exception: " + e.getMessage(), e);
 
		} finally {
			// close the connection if it wasn't supplied by user
			br.com.elrelio.sgas.model.dao.ResourceManager.close(stmt);
			// A caller-supplied connection is left open so the caller can keep using it or commit
			// on it.
			if (! isConnSupplied) {
				br.com.elrelio.sgas.model.dao.ResourceManager.close(conn);
			}
		}
	}
 

	/**
	 * Method 'update'
	 * 
	 * @param pk
	 * @param dto
	 */
	public void update(br.com.elrelio.sgas.model.dto.cnes.TbEquipePk pk,
			br.com.elrelio.sgas.model.dto.cnes.TbEquipe dto)
			throws br.com.elrelio.sgas.model.exception.DaoException { 
		// declare variables
		long t1 = System.currentTimeMillis();
		final boolean isConnSupplied = (userConn != null); 
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;
 
		try {	// get the user-specified connection or get a connection from the	// ResourceManager
			conn = isConnSupplied ? userConn : br.com.elrelio.sgas.model.dao.ResourceManager.getConnection();
 
			// construct the SQL statement
			final java.lang.String SQL = this.SQL_UPDATE;
 
			// prepare statement
			System.out.println( "Executing " + SQL + " with DTO: " + dto );
			stmt = conn.prepareStatement(SQL);
			int index = 1;
			// The SET clause rebinds every column, including both key columns. The dto's ids
			// become the row's new key, while the pk argument selects the existing row.
			stmt.setInt(index++, dto.getIdEquipe());
			stmt.setInt(index++, dto.getIdVersaoCnes());
			stmt.setString(index++, dto.getCoMunicipio());
			stmt.setString(index++, dto.getCoArea());
			stmt.setString(index++, dto.getCoSeq());
			stmt.setString(index++, dto.getIdUnidade());
			stmt.setString(index++, dto.getTpEquipe());
			stmt.setString(index++, dto.getNoReferencia());
			stmt.setDate( index++, dto.getDtAtivacao() == null ? null : new java.sql.Date( dto.getDtAtivacao().getTime() ) );
			stmt.setDate( index++, dto.getDtDesativacao() == null ? null : new java.sql.Date( dto.getDtDesativacao().getTime() ) );
			// Positions 11 and 12 are hard-coded because they follow the ten SET placeholders and
			// belong to the WHERE clause. Example: pk (5, 2) with dto.idEquipe 7 moves row (5, 2)
			// to (7, 2). Adding a SET column means shifting these indexes.
			stmt.setInt(11, pk.getIdEquipe());
			stmt.setInt(12, pk.getIdVersaoCnes());
 
			// execute the statement
			int rows = stmt.executeUpdate();
			reset(dto);
			long t2 = System.currentTimeMillis();
			// A pk that matches no row logs 0 rows affected and raises no exception.
			System.out.println( rows + " rows affected (" + (t2-t1) + " ms)" );
		// some exception handling
		} catch (Exception e) {
			e.printStackTrace();
			throw new br.com.elrelio.sgas.model.exception.DaoException("Exception: " + e.getMessage(), e);
		} finally { // clean up DB resources
			br.com.elrelio.sgas.model.dao.ResourceManager.close(stmt);
			if (! isConnSupplied) {
				br.com.elrelio.sgas.model.dao.ResourceManager.close(conn);
			}
		}
	}
 

	/**
	 * Method 'delete'
	 * 
	 * @param pk
	 */
	public void delete(br.com.elrelio.sgas.model.dto.cnes.TbEquipePk pk)
			throws br.com.elrelio.sgas.model.exception.DaoException { // declare variables
		long t1 = System.currentTimeMillis();
		final boolean isConnSupplied = (userConn != null); 
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;
 
		try {	// get the user-specified connection or get a connection from the			// ResourceManager
			conn = isConnSupplied ? userConn : br.com.elrelio.sgas.model.dao.ResourceManager.getConnection();
 
			// construct the SQL statement
			final java.lang.String SQL = this.SQL_DELETE;
 
			// prepare statement
			System.out.println( "Executing " + SQL + " with PK: " + pk );
			stmt = conn.prepareStatement(SQL);
			// The two key parts bind to the WHERE clause in SQL_DELETE order. A missing row
			// deletes nothing and is not reported as an error.
			stmt.setInt(1, pk.getIdEquipe());
			stmt.setInt(2, pk.getIdVersaoCnes());
 
			// execute the statement
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			System.out.println( rows + " rows affected (" + (t2-t1) + " ms)" );
		// some exception handling
		} catch (Exception e) {
			e.printStackTrace();
			throw new br.com.elrelio.sgas.model.exception.DaoException("Exception: " + e.getMessage(), e);
		} finally { // clean up DB resources
			br.com.elrelio.sgas.model.dao.ResourceManager.close(stmt);
			if (! isConnSupplied) {
				br.com.elrelio.sgas.model.dao.ResourceManager.close(conn);
			}
		}
	}
 
	/**
	 * Method 'findByPrimaryKey'
	 * 
	 * @param pk
	 * @return TbEquipe
	 */
	public br.com.elrelio.sgas.model.dto.cnes.TbEquipe findByPrimaryKey(
			br.com.elrelio.sgas.model.dto.cnes.TbEquipePk pk)
			throws br.com.elrelio.sgas.model.exception.DaoException {
		// A null pk throws NullPointerException here, before any try block, so it is not wrapped
		// in DaoException.
		return findByPrimaryKey(pk.getIdEquipe(), pk.getIdVersaoCnes());
	}

	/**
	 * Method 'findByPrimaryKey'
	 * 
	 * @param idEquipe
	 * @param idVersaoCnes
	 * @return TbEquipe
	 */
	public br.com.elrelio.sgas.model.dto.cnes.TbEquipe findByPrimaryKey(
			int idEquipe, 
			int idVersaoCnes )
			throws br.com.elrelio.sgas.model.exception.DaoException {
 
		// The ints are boxed because findByDynamicSelect binds each parameter with setObject.
		br.com.elrelio.sgas.model.dto.cnes.TbEquipe ret[] = findByDynamicSelect(
							SQL_SELECT + " WHERE id_equipe = ? AND id_versao_cnes = ?",
							new Object[] { new Integer(idEquipe), new Integer(idVersaoCnes) });
		// Returns null when no row matches. If more than one row came back, only the first would
		// be returned.
		return ret.length==0 ? null : ret[0];
	}

	/**
	 * Method 'findAll'
	 * 
	 * @return TbEquipe[]
	 */
	public br.com.elrelio.sgas.model.dto.cnes.TbEquipe[] findAll()
			throws br.com.elrelio.sgas.model.exception.DaoException {
		// Passes null parameters, so no binding happens. The result is ordered by both key columns
		// and capped by maxRows when that is positive.
		return findByDynamicSelect(SQL_SELECT + " ORDER BY id_equipe, id_versao_cnes", null);
	}

	/**
	 * Method 'findWhereIdEquipeEquals'
	 * 
	 * @param idEquipe
	 * @return TbEquipe[]
	 */
	public br.com.elrelio.sgas.model.dto.cnes.TbEquipe[] findWhereIdEquipeEquals(
			int idEquipe)
			throws br.com.elrelio.sgas.model.exception.DaoException {
		// Ordering by the filtered column does not order the result, because every returned row
		// holds the same id_equipe. The row order among them is left to the database. The same
		// applies to the other findWhere methods.
		return findByDynamicSelect(SQL_SELECT + " WHERE id_equipe = ? ORDER BY id_equipe", new Object[] { new Integer(idEquipe) } );
	}

	/**
	 * Method 'findWhereIdVersaoCnesEquals'
	 * 
	 * @param idVersaoCnes
	 * @return TbEquipe[]
	 */
	public br.com.elrelio.sgas.model.dto.cnes.TbEquipe[] findWhereIdVersaoCnesEquals(
			int idVersaoCnes)
			throws br.com.elrelio.sgas.model.exception.DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE id_versao_cnes = ? ORDER BY id_versao_cnes", new Object[] { new Integer(idVersaoCnes) } );
	}

	/**
	 * Method 'findWhereCdMunicipioEquals'
	 * 
	 * @param cdMunicipio
	 * @return TbEquipe[]
	 */
	public br.com.elrelio.sgas.model.dto.cnes.TbEquipe[] findWhereCdMunicipioEquals(
			String cdMunicipio)
			throws br.com.elrelio.sgas.model.exception.DaoException {
		// The argument is bound as given. A null argument produces co_municipio = NULL, which is
		// never true in SQL, so it returns an empty array rather than rows with a null municipio.
		return findByDynamicSelect(SQL_SELECT + " WHERE co_municipio = ? ORDER BY co_municipio", new Object[] { cdMunicipio } );
	}

	/**
	 * Method 'findWhereCdAreaEquals'
	 * 
	 * @param cdArea
	 * @return TbEquipe[]
	 */
	public br.com.elrelio.sgas.model.dto.cnes.TbEquipe[] findWhereCdAreaEquals(
			String cdArea)
			throws br.com.elrelio.sgas.model.exception.DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE co_area = ? ORDER BY co_area", new Object[] { cdArea } );
	}

	/**
	 * Method 'findWhereCoSeqEquals'
	 * 
	 * @param coSeq
	 * @return TbEquipe[]
	 */
	public br.com.elrelio.sgas.model.dto.cnes.TbEquipe[] findWhereCoSeqEquals(
			String coSeq)
			throws br.com.elrelio.sgas.model.exception.DaoException {
		// The database compares against the stored co_seq, not the zero-padded form populateDto
		// produces. A padded value read from a DTO may therefore not equal what is stored.
		return findByDynamicSelect(SQL_SELECT + " WHERE co_seq = ? ORDER BY co_seq", new Object[] { coSeq } );
	}

	/**
	 * Method 'findWhereIdUnidadeEquals'
	 * 
	 * @param idUnidade
	 * @return TbEquipe[]
	 */
	public br.com.elrelio.sgas.model.dto.cnes.TbEquipe[] findWhereIdUnidadeEquals(
			String idUnidade)
			throws br.com.elrelio.sgas.model.exception.DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE id_unidade = ? ORDER BY id_unidade", new Object[] { idUnidade } );
	}

	/**
	 * Method 'findWhereTpEquipeEquals'
	 * 
	 * @param tpEquipe
	 * @return TbEquipe[]
	 */
	public br.com.elrelio.sgas.model.dto.cnes.TbEquipe[] findWhereTpEquipeEquals(
			String tpEquipe)
			throws br.com.elrelio.sgas.model.exception.DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE tp_equipe = ? ORDER BY tp_equipe", new Object[] { tpEquipe } );
	}

	/**
	 * Method 'findWhereNoReferenciaEquals'
	 * 
	 * @param noReferencia
	 * @return TbEquipe[]
	 */
	public br.com.elrelio.sgas.model.dto.cnes.TbEquipe[] findWhereNoReferenciaEquals(
			String noReferencia)
			throws br.com.elrelio.sgas.model.exception.DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE no_referencia = ? ORDER BY no_referencia", new Object[] { noReferencia } );
	}

	/**
	 * Method 'findWhereDtAtivacaoEquals'
	 * 
	 * @param dtAtivacao
	 * @return TbEquipe[]
	 */
	public br.com.elrelio.sgas.model.dto.cnes.TbEquipe[] findWhereDtAtivacaoEquals(
											java.util.Date dtAtivacao)
											throws br.com.elrelio.sgas.model.exception.DaoException 
	{
		// The date is converted to java.sql.Date before binding, so the comparison is done on
		// dt_ativacao as a date. A null argument matches no rows.
		return findByDynamicSelect(SQL_SELECT + " WHERE dt_ativacao = ? ORDER BY dt_ativacao", 
				new Object[] { dtAtivacao == null ? null : new java.sql.Date( dtAtivacao.getTime() ) } );
	}
	
	/**
	 * Method 'findWhereDtDesativacaoEquals'
	 * 
	 * @param dtDesativacao
	 * @return TbEquipe[]
	 */
	public br.com.elrelio.sgas.model.dto.cnes.TbEquipe[] findWhereDtDesativacaoEquals(
											java.util.Date dtDesativacao)
											throws br.com.elrelio.sgas.model.exception.DaoException 
	{
		// Same conversion and null behaviour as findWhereDtAtivacaoEquals, applied to
		// dt_desativacao.
		return findByDynamicSelect(SQL_SELECT + " WHERE dt_desativacao = ? ORDER BY dt_desativacao", 
				new Object[] { dtDesativacao == null ? null : new java.sql.Date( dtDesativacao.getTime() ) } );
	}
	
	/**
	 * Method 'TbEquipeDao'
	 * 
	 * @param userConn
	 */
	public TbEquipeDao(final java.sql.Connection userConn) {
		// A non-null connection here makes every method reuse it and never close it.
		this.userConn = userConn;
	}
 
	/**
	 * Method 'getTableName'
	 * 
	 * @return String
	 */
	public String getTableName() {
		// Called from the SQL_* field initializers while the object is constructed. Those strings
		// therefore always embed this fixed schema-qualified table name.
		return "cnes.tb_equipe";
	}
 
	/**
	 * Method 'fetchSingleResult'
	 * 
	 * @param rs
	 * @return TbEquipe
	 */
	protected br.com.elrelio.sgas.model.dto.cnes.TbEquipe fetchSingleResult(
			java.sql.ResultSet rs) throws java.sql.SQLException {
		// Advances the cursor once and maps only that row. Any further rows are ignored, and an
		// empty result yields null.
		if (rs.next()) {
			br.com.elrelio.sgas.model.dto.cnes.TbEquipe dto = new br.com.elrelio.sgas.model.dto.cnes.TbEquipe();
			populateDto(dto, rs);
			return dto;
		} else {
			return null;
		}
	}

	/**
	 * Method 'fetchMultiResults'
	 * 
	 * @param rs
	 * @return TbEquipe[]
	 */
	protected br.com.elrelio.sgas.model.dto.cnes.TbEquipe[] fetchMultiResults(
			java.sql.ResultSet rs) throws java.sql.SQLException {
		// Collects every row before sizing the array, so an empty ResultSet returns a zero-length
		// array, never null.
		java.util.Collection resultList = new java.util.ArrayList();
		while (rs.next()) {
			br.com.elrelio.sgas.model.dto.cnes.TbEquipe dto = new br.com.elrelio.sgas.model.dto.cnes.TbEquipe();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		br.com.elrelio.sgas.model.dto.cnes.TbEquipe[] ret = new br.com.elrelio.sgas.model.dto.cnes.TbEquipe[ resultList.size() ];
		resultList.toArray(ret);
		return ret;
	}
 
	/**
	 * Method 'populateDto'
	 * 
	 * @param dto
	 * @param rs
	 */
	protected void populateDto(br.com.elrelio.sgas.model.dto.cnes.TbEquipe dto,
			java.sql.ResultSet rs) throws java.sql.SQLException {
		// Columns are read by position, not by name. Any query fed here must return the SQL_SELECT
		// columns in that exact order, or values land in the wrong fields.
		dto.setIdEquipe(rs.getInt(COLUMN_ID_EQUIPE));
		dto.setIdVersaoCnes(rs.getInt(COLUMN_ID_VERSAO_CNES));
		dto.setCoMunicipio(rs.getString(COLUMN_co_municipio));
		dto.setCoArea(rs.getString(COLUMN_co_area));
		// The stored co_seq is trimmed and then left-padded with zeros to 8 characters. For
		// example, " 123" becomes "123" and then "00000123"; values of 8 or more characters stay
		// as they are. A NULL co_seq makes trim throw, and the calling finder reports it as a
		// DaoException.
		dto.setCoSeq(rs.getString(COLUMN_CO_SEQ).trim());
		
		// left-pad the sequence code with zeros to 8 characters
		while( dto.getCoSeq().length() < 8 ) 
			dto.setCoSeq( "0" + dto.getCoSeq() );
		
		dto.setIdUnidade(rs.getString(COLUMN_ID_UNIDADE));
		dto.setTpEquipe(rs.getString(COLUMN_TP_EQUIPE));
		dto.setNoReferencia(rs.getString(COLUMN_NO_REFERENCIA));
		// getDate returns java.sql.Date, a subclass of java.util.Date, so the DTO's date fields
		// hold date-only values.
		dto.setDtAtivacao( rs.getDate(COLUMN_DT_ATIVACAO));
		dto.setDtDesativacao( rs.getDate(COLUMN_DT_DESATIVACAO));
	}
 
	/**
	 * Method 'reset'
	 * 
	 * @param dto
	 */
	protected void reset(br.com.elrelio.sgas.model.dto.cnes.TbEquipe dto) {
	}
 
	/**
	 * Method 'findByDynamicSelect'
	 * 
	 * @param sql
	 * @param sqlParams
	 * @return TbEquipe[]
	 */
	public br.com.elrelio.sgas.model.dto.cnes.TbEquipe[] findByDynamicSelect(
			java.lang.String sql, java.lang.Object[] sqlParams)
			throws br.com.elrelio.sgas.model.exception.DaoException { 
		// declare variables
		final boolean isConnSupplied = (userConn != null); 
		// The sql text is used verbatim and must be a complete SELECT whose columns match
		// SQL_SELECT, because populateDto reads them by position.
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs = null;
 
		try {	// get the user-specified connection or get a connection from the	// ResourceManager
			conn = isConnSupplied ? userConn : br.com.elrelio
					.sgas.model.dao.ResourceManager.getConnection();
 
			// construct the SQL statement
			final String SQL = sql;
 
			// prepare statement
			System.out.println( "Executing " + SQL );
			stmt = conn.prepareStatement(SQL);
			// With maxRows 0 the driver returns all rows. With maxRows 50 at most the first 50
			// rows are fetched.
			stmt.setMaxRows(this.maxRows);
 
			// bind parameters
			for (int i=0; sqlParams!=null && i<sqlParams.length; i++) {
				// JDBC parameters are 1-based, so sqlParams[0] binds to the first '?'. A null
				// array skips binding entirely.
				stmt.setObject(i+1, sqlParams[i]);
			}
 
			rs = stmt.executeQuery();
 
			// fetch the results
			return fetchMultiResults(rs);
 
		// some exception handling
		} catch (Exception e) {
			e.printStackTrace();
			throw new br.com.elrelio.sgas.model.exception.DaoException("Exception: " + e.getMessage(), e);
 
		} finally {	// clean up DB resources
			// fetchMultiResults has already copied every row into the array before finally runs,
			// so closing the ResultSet here does not affect the returned DTOs.
			br.com.elrelio.sgas.model.dao.ResourceManager.close(rs);
			br.com.elrelio.sgas.model.dao.ResourceManager.close(stmt);
			if (! isConnSupplied) {
				br.com.elrelio.sgas.model.dao.ResourceManager.close(conn);
			}
		}
	}
 
	/**
	 * Method 'findByDynamicWhere'
	 * 
	 * @param sql
	 * @param sqlParams
	 * @return TbEquipe[]
	 */
	public br.com.elrelio.sgas.model.dto.cnes.TbEquipe[] findByDynamicWhere(
			java.lang.String sql, java.lang.Object[] sqlParams)
			throws br.com.elrelio.sgas.model.exception.DaoException { // declare variables
		final boolean isConnSupplied = (userConn != null); 
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs = null;
 
		try {	// get the user-specified connection or get a connection from the	// ResourceManager
			// The caller's text is appended after SQL_SELECT and " WHERE ". For example, "co_area
			// = ? ORDER BY co_seq" with params {"01"} gives a full filtered and ordered query. The
			// text must not include the WHERE keyword itself.
			conn = isConnSupplied ? userConn : br.com.elrelio
					.sgas.model.dao.ResourceManager.getConnection();
 
			// construct the SQL statement
			final String SQL = SQL_SELECT + " WHERE " + sql;
 
			// prepare statement
			System.out.println( "Executing " + SQL );
			stmt = conn.prepareStatement(SQL);
			stmt.setMaxRows(this.maxRows);
 
			// bind parameters
			for (int i=0; sqlParams!=null && i<sqlParams.length; i++) {
				stmt.setObject(i+1, sqlParams[i]);
			}
 
			rs = stmt.executeQuery();
 
			// fetch the results
			return fetchMultiResults(rs);
 
		// some exception handling
		} catch (Exception e) {
			e.printStackTrace();
			throw new br.com.elrelio.sgas.model.exception.DaoException("Exception: " + e.getMessage(), e);
 
		} finally {
			// clean up DB resources
			br.com.elrelio.sgas.model.dao.ResourceManager.close(rs);
			br.com.elrelio.sgas.model.dao.ResourceManager.close(stmt);
			if (! isConnSupplied) {
				br.com.elrelio.sgas.model.dao.ResourceManager.close(conn);
			}
		}
	}
 
	/**
	 * Method 'getNomeByAreaSeq'
	 * 		
	 * @param coSeq
	 * @param coArea
	 * @return String
	 */
		public java.lang.String getNomeByAreaSeq(String coArea, String coSeq )
		throws br.com.elrelio.sgas.model.exception.DaoException 
	{ 		
	    // Selects only no_referencia, so this method reads the value directly instead of going
	    // through populateDto.
	    final String sql =  "select no_referencia from cnes.tb_equipe where " +
	    					"co_area = ? and co_seq = ?";
	    
		// declare variables
		final boolean isConnSupplied = (userConn != null); 
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs = null;
 
		try {	// get the user-specified connection or get a connection from the	// ResourceManager
			conn = isConnSupplied ? userConn : br.com.elrelio
					.sgas.model.dao.ResourceManager.getConnection();
 
			// Logs through Logger rather than System.out, unlike the other methods in this class.
			Logger.info( "Executing " + sql );
			stmt = conn.prepareStatement( sql );
			// Area and sequence are bound as given. No zero-padding is applied, so they must match
			// the stored form.
			stmt.setString(1, coArea);
			stmt.setString(2, coSeq);
 
			// If several rows match, only the first row's name is returned. No match returns an
			// empty string, while a matching row with a NULL name returns null from getString.
			rs = stmt.executeQuery();
 
			// fetch the results
			if ( rs.next() )
				return rs.getString(1);
			else 
				return "";
			
		// some exception handling
		} catch (Exception e) {
			e.printStackTrace();
			throw new br.com.elrelio.sgas.model.exception.DaoException("Exception: " + e.getMessage(), e);
 
		} finally {
			// clean up DB resources
			br.com.elrelio.sgas.model.dao.ResourceManager.close(rs);
			br.com.elrelio.sgas.model.dao.ResourceManager.close(stmt);
			if (! isConnSupplied) {
				br.com.elrelio.sgas.model.dao.ResourceManager.close(conn);
			}
		}
	}
 
	/**
	 * Field 'SQL_INSERT'
	 * 
	 */
	protected final String SQL_INSERT = 
		"INSERT INTO " + getTableName() + " ( id_equipe, id_versao_cnes, co_municipio, co_area, co_seq, id_unidade, tp_equipe, no_referencia, dt_ativacao, dt_desativacao ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";

	/**
	 * Field 'SQL_UPDATE'
	 * 
	 */
	protected final String SQL_UPDATE = 
		"UPDATE " + getTableName() + " SET id_equipe = ?, id_versao_cnes = ?, co_municipio = ?, co_area = ?, co_seq = ?, id_unidade = ?, tp_equipe = ?, no_referencia = ?, dt_ativacao = ?, dt_desativacao = ? WHERE id_equipe = ? AND id_versao_cnes = ?";

	/**
	 * Field 'SQL_DELETE'
	 * 
	 */
	protected final String SQL_DELETE = 
		"DELETE FROM " + getTableName() + " WHERE id_equipe = ? AND id_versao_cnes = ?";

	/**
	 * Field 'SQL_SELECT'
	 * 
	 */
	protected final String SQL_SELECT = 
		"SELECT id_equipe, id_versao_cnes, co_municipio, co_area, co_seq, id_unidade, tp_equipe, no_referencia, dt_ativacao, dt_desativacao FROM " + getTableName();
 
	/**
	 * Field 'maxRows'
	 * 
	 */
	protected int maxRows;
 
	// Column indexes
	protected static final int COLUMN_ID_EQUIPE = 1;
	protected static final int COLUMN_ID_VERSAO_CNES = 2;
	protected static final int COLUMN_co_municipio = 3;
	protected static final int COLUMN_co_area = 4;
	protected static final int COLUMN_CO_SEQ = 5;
	protected static final int COLUMN_ID_UNIDADE = 6;
	protected static final int COLUMN_TP_EQUIPE = 7;
	protected static final int COLUMN_NO_REFERENCIA = 8;
	protected static final int COLUMN_DT_ATIVACAO = 9;
	protected static final int COLUMN_DT_DESATIVACAO = 10;
	/**
	 * Must equal the ten columns listed in SQL_SELECT and SQL_INSERT and the ten COLUMN_*
	 * positions above.
	 */
	protected static final int NUMBER_OF_COLUMNS = 10;
 
	// Primary key index.
	protected static final int PK_COLUMN_ID_EQUIPE = 1;
	/**
	 * These give the positions of the two key columns within the SQL_SELECT column list, matching
	 * COLUMN_ID_EQUIPE and COLUMN_ID_VERSAO_CNES.
	 */
	protected static final int PK_COLUMN_ID_VERSAO_CNES = 2;
 
}
