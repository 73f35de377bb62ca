/*
 * JDBC data access for the CNES.TB_SECRETARIA table: it inserts, updates and deletes rows keyed by
 * ID_SECRETARIA and runs SELECTs whose rows are turned into TbSecretaria objects. Every operation
 * either uses the connection given to the constructor or borrows one from ResourceManager, and it
 * closes only a borrowed connection. The fixed SQL strings, the COLUMN_* positions and the order
 * of the bind calls all follow one column order, so a column added or moved must change all of
 * them together. Every finder goes through findByDynamicSelect, which applies maxRows and hands
 * the result set to fetchMultiResults and populateDto.
 */
package br.com.elrelio.sgas.model.dao.cnes;

import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.cnes.TbSecretaria;
import br.com.elrelio.sgas.model.dto.cnes.TbSecretariaPk;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Holds no per-call state apart from the optional shared connection and maxRows, so one instance
 * can run many calls in a row; each call prepares and closes its own statement.
 */
public class TbSecretariaDao extends AbstractDAO {
	/**
	 * When non-null, every method runs on this connection and never closes it, so the caller owns
	 * its lifetime and its transactions. When null, each call gets a fresh connection from
	 * ResourceManager and closes it in its finally block.
	 */
	protected Connection userConn = null;
 	
	/** 
	 * Method 'TbSecretariaDao'
	 * 
	 */
	public TbSecretariaDao() {
	}

	/** 
	 * Method 'TbSecretariaDao'
	 * 
	 * @param userConn
	 */
	public TbSecretariaDao(Connection userConn) {
		// The caller keeps ownership of this connection; later calls run on it but leave it open.
		this.userConn = userConn;
	}	

	/** 
	* Sets the value of maxRows
	*/	
	public void setMaxRows(int maxRows) {
		// Passed to setMaxRows on every query in findByDynamicSelect and findByDynamicWhere. Under
		// JDBC a value of 0, the field's default, means no limit.
		this.maxRows = maxRows;
	}

	/** 
	* Gets the value of maxRows
	*/
	public int getMaxRows() {
		return maxRows;
	}
	
	/** 
	 * Method 'getTableName'
	 * 
	 * @return String
	 */
	
	public String getTableName() {
		// The SQL_* fields call this while the object is still being built, so the strings hold
		// whatever it returns at that moment; an override must not depend on subclass fields,
		// which are not yet set then.
		return "CNES.TB_SECRETARIA";
	}

	/** 
	 * Method 'fetchSingleResult'
	 * 
	 * @param rs
	 * @return TbSecretaria
	 */
	protected TbSecretaria fetchSingleResult(ResultSet rs) throws SQLException {
		// Reads only the first row. An empty result gives null, and any further rows are left
		// unread.
		if (rs.next()) {
			TbSecretaria dto = new TbSecretaria();
			populateDto(dto, rs);
			return dto;
		}
		else {
			return null;
		}
	}

	/** 
	 * Method 'fetchMultiResults'
	 * 
	 * @param rs
	 * @return TbSecretaria[]
	 */
	protected TbSecretaria[] fetchMultiResults(ResultSet rs) throws SQLException {

		// Every row is copied out before the caller closes the result set. For example, three rows
		// give an array of length 3, and no rows give an empty array, never null.
		Collection resultList = new ArrayList();
		while (rs.next())
		{
			TbSecretaria dto = new TbSecretaria();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		TbSecretaria ret[] = new TbSecretaria[ resultList.size() ];
		resultList.toArray(ret);
		return ret;
	}

	/** 
	 * Method 'populateDto'
	 * 
	 * @param dto
	 * @param rs
	 */
	protected void populateDto(TbSecretaria dto, ResultSet rs) throws SQLException {
		// Columns are read by position 1 to 20, not by name, so any query whose rows reach this
		// method must select the same 20 columns in the order of SQL_SELECT. Under JDBC, getInt
		// returns 0 for a SQL NULL id.
		dto.setIdSecretaria(rs.getInt( COLUMN_ID_SECRETARIA));
		dto.setSgEstado(rs.getString( COLUMN_SG_ESTADO));
		dto.setCoMunicipio(rs.getString( COLUMN_CO_MUNICIPIO));
		dto.setNoSecretariaGestor(rs.getString( COLUMN_NO_SECRETARIA_GESTOR));
		dto.setDsLogradouro(rs.getString( COLUMN_DS_LOGRADOURO));
		dto.setDsComplemento(rs.getString( COLUMN_DS_COMPLEMENTO));
		dto.setNuLogradouro(rs.getString( COLUMN_NU_LOGRADOURO));
		dto.setNoBairro(rs.getString( COLUMN_NO_BAIRRO));
		dto.setNuCep(rs.getString( COLUMN_NU_CEP));
		dto.setNuTelefone(rs.getString( COLUMN_NU_TELEFONE));
		dto.setNuFax(rs.getString( COLUMN_NU_FAX));
		dto.setDsEmail(rs.getString( COLUMN_DS_EMAIL));
		dto.setInGestor(rs.getString( COLUMN_IN_GESTOR));
		dto.setInCadastro(rs.getString( COLUMN_IN_CADASTRO));
		dto.setInExporta(rs.getString( COLUMN_IN_EXPORTA));
		dto.setDsEmailGestor(rs.getString( COLUMN_DS_EMAIL_GESTOR));
		dto.setNuPrefixoMaquina(rs.getString( COLUMN_NU_PREFIXO_MAQUINA));
		dto.setNuMaquina(rs.getString( COLUMN_NU_MAQUINA));
		dto.setInTipoCadastro(rs.getString( COLUMN_IN_TIPO_CADASTRO));
		dto.setNoResponsavel(rs.getString( COLUMN_NO_RESPONSAVEL));
	}

	/** 
	 * Method 'reset'
	 * 
	 * @param dto
	 */
	protected void reset(TbSecretaria dto) {
	}

	/** 
	 * Method 'insert'
	 * 
	 * @param dto
	 */
	public TbSecretariaPk insert(TbSecretaria dto) throws DaoException {
		// The timing starts before the connection is obtained, so the logged milliseconds include
		// getting the connection as well as the insert itself.
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		
		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			
			// The statement is prepared anew on every call and closed in the finally block.
			stmt = conn.prepareStatement( SQL_INSERT );
 
			// Placeholders are numbered from 1 in JDBC. Each index++ moves to the next of the 20
			// question marks in SQL_INSERT, so these calls must follow its column list exactly.
			int index=1;
			// The id is a primitive int, so it is always bound as a number and never as NULL.
			stmt.setInt(index++, dto.getIdSecretaria() );
			stmt.setString(index++, dto.getSgEstado() );
			stmt.setString(index++, dto.getCoMunicipio() );
			stmt.setString(index++, dto.getNoSecretariaGestor() );
			stmt.setString(index++, dto.getDsLogradouro() );
			stmt.setString(index++, dto.getDsComplemento() );
			stmt.setString(index++, dto.getNuLogradouro() );
			stmt.setString(index++, dto.getNoBairro() );
			stmt.setString(index++, dto.getNuCep() );
			stmt.setString(index++, dto.getNuTelefone() );
			stmt.setString(index++, dto.getNuFax() );
			stmt.setString(index++, dto.getDsEmail() );
			stmt.setString(index++, dto.getInGestor() );
			stmt.setString(index++, dto.getInCadastro() );
			stmt.setString(index++, dto.getInExporta() );
			stmt.setString(index++, dto.getDsEmailGestor() );
			stmt.setString(index++, dto.getNuPrefixoMaquina() );
			stmt.setString(index++, dto.getNuMaquina() );
			stmt.setString(index++, dto.getInTipoCadastro() );
			stmt.setString(index++, dto.getNoResponsavel() );

			System.out.println( "Executing " + SQL_INSERT + " with DTO: " + dto );

			// The row count is only printed, not checked.
			int updateCount = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			System.out.println( updateCount + " rows affected (" + (t2-t1) + " ms)" );
			reset (dto);
			// The key is built from the id that the caller set on the DTO, not from anything the
			// database generates.
			return dto.createPk();
		}
		catch (Exception _e) {
			// Every exception, runtime ones included, is printed and rethrown as DaoException with
			// the original as its cause, so callers only need to handle DaoException.
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}
		finally {
			// Runs on success and on failure. The statement is always closed, but the connection
			// only when this call borrowed it.
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}
	
	/** 
	 * Method 'update'
	 * 
	 * @param pk
	 * @param dto
	 * @throws DaoException
	 */
	public void update(TbSecretariaPk pk, TbSecretaria dto) throws DaoException {
		// Overwrites all 20 columns of the row whose id equals pk, taking every new value from
		// dto.
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			System.out.println( "Executing " + SQL_UPDATE + " with DTO: " + dto );

			stmt = conn.prepareStatement( SQL_UPDATE );
 
			int index=1;
			// ID_SECRETARIA is among the SET columns, so an update can change a row's key. For
			// example, pk id 5 and dto id 7 turn row 5 into row 7.
			stmt.setInt(index++, dto.getIdSecretaria() );
			stmt.setString(index++, dto.getSgEstado() );
			stmt.setString(index++, dto.getCoMunicipio() );
			stmt.setString(index++, dto.getNoSecretariaGestor() );
			stmt.setString(index++, dto.getDsLogradouro() );
			stmt.setString(index++, dto.getDsComplemento() );
			stmt.setString(index++, dto.getNuLogradouro() );
			stmt.setString(index++, dto.getNoBairro() );
			stmt.setString(index++, dto.getNuCep() );
			stmt.setString(index++, dto.getNuTelefone() );
			stmt.setString(index++, dto.getNuFax() );
			stmt.setString(index++, dto.getDsEmail() );
			stmt.setString(index++, dto.getInGestor() );
			stmt.setString(index++, dto.getInCadastro() );
			stmt.setString(index++, dto.getInExporta() );
			stmt.setString(index++, dto.getDsEmailGestor() );
			stmt.setString(index++, dto.getNuPrefixoMaquina() );
			stmt.setString(index++, dto.getNuMaquina() );
			stmt.setString(index++, dto.getInTipoCadastro() );
			stmt.setString(index++, dto.getNoResponsavel() );
			// Binds the WHERE placeholder, which is the 21st question mark in SQL_UPDATE. After
			// the 20 index++ calls above, index is also 21, so this is the position that follows
			// them.
			stmt.setInt(21, pk.getIdSecretaria() );

			// If no row has the pk id, the count is 0 and no exception is thrown.
			int updateCount = stmt.executeUpdate();
			reset(dto);
			long t2 = System.currentTimeMillis();
			System.out.println( updateCount + " rows affected (" + (t2-t1) + " ms)" );
		}
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}
		finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}		
	}

	/** 
	 * Method 'delete'
	 * 
	 * @param pk
	 * @throws DaoException
	 */
	public void delete(TbSecretariaPk pk) throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// The PK is printed before the statement is prepared, so the log line appears even
			// when preparing fails.
			System.out.println( "Executing " + SQL_DELETE + " with PK: " + pk );

			stmt = conn.prepareStatement( SQL_DELETE );
			stmt.setInt(1, pk.getIdSecretaria() );

			// Deleting an absent id affects 0 rows and passes silently.
			int updateCount = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			System.out.println( updateCount + " rows affected (" + (t2-t1) + " ms)" );
		}
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}
		finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/** 
	 * Method 'findByPrimaryKey'
	 * 
	 * @param pk
	 * @return TbSecretaria
	 */
	public TbSecretaria findByPrimaryKey(TbSecretariaPk pk) throws DaoException {
		// Only the id field of the key is used.
		return findByPrimaryKey( pk.getIdSecretaria() );
	}

	/** 
	 * Method 'findByPrimaryKey'
	 * 
	 * @param idSecretaria
	 * @return TbSecretaria
	 */
	public TbSecretaria findByPrimaryKey(int idSecretaria) throws DaoException {
		// An empty result becomes null. If more than one row matched, only the first row returned
		// is used.
		TbSecretaria ret[] =  findByDynamicSelect( SQL_SELECT + " WHERE ID_SECRETARIA = ?", new Object[] { new Integer(idSecretaria) } );
		return ret.length==0 ? null : ret[0];
	}

	/** 
	 * Method 'findAll'
	 * 
	 * @return TbSecretaria[]
	 */
	public TbSecretaria[] findAll() throws DaoException {
		// Passing null parameters makes the binding loop in findByDynamicSelect bind nothing.
		return findByDynamicSelect( SQL_SELECT + " ORDER BY ID_SECRETARIA", null);
	}

	/** 
	 * Method 'findWhereIdSecretariaEquals'
	 * 
	 * @param idSecretaria
	 * @return TbSecretaria[]
	 */
	public TbSecretaria[] findWhereIdSecretariaEquals(int idSecretaria) throws DaoException {
		// Filters like findByPrimaryKey but returns the whole array, which is empty when nothing
		// matches.
		return findByDynamicSelect( SQL_SELECT + " WHERE ID_SECRETARIA = ? ORDER BY ID_SECRETARIA", new Object[] {  new Integer(idSecretaria) } );
	}

	/** 
	 * Method 'findWhereSgEstadoEquals'
	 * 
	 * @param sgEstado
	 * @return TbSecretaria[]
	 */
	public TbSecretaria[] findWhereSgEstadoEquals(String sgEstado) throws DaoException {
		// Each findWhere method sorts by the column it filters on. Every matching row has the same
		// value in it, so the order among matches is left to the database.
		return findByDynamicSelect( SQL_SELECT + " WHERE SG_ESTADO = ? ORDER BY SG_ESTADO", new Object[] { sgEstado} );
	}

	/** 
	 * Method 'findWhereCoMunicipioEquals'
	 * 
	 * @param coMunicipio
	 * @return TbSecretaria[]
	 */
	public TbSecretaria[] findWhereCoMunicipioEquals(String coMunicipio) throws DaoException {
		// Matches the whole stored string with =, so partial values find nothing.
		return findByDynamicSelect( SQL_SELECT + " WHERE CO_MUNICIPIO = ? ORDER BY CO_MUNICIPIO", new Object[] { coMunicipio} );
	}

	/** 
	 * Method 'findWhereNoSecretariaGestorEquals'
	 * 
	 * @param noSecretariaGestor
	 * @return TbSecretaria[]
	 */
	public TbSecretaria[] findWhereNoSecretariaGestorEquals(String noSecretariaGestor) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE NO_SECRETARIA_GESTOR = ? ORDER BY NO_SECRETARIA_GESTOR", new Object[] { noSecretariaGestor} );
	}

	/** 
	 * Method 'findWhereDsLogradouroEquals'
	 * 
	 * @param dsLogradouro
	 * @return TbSecretaria[]
	 */
	public TbSecretaria[] findWhereDsLogradouroEquals(String dsLogradouro) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE DS_LOGRADOURO = ? ORDER BY DS_LOGRADOURO", new Object[] { dsLogradouro} );
	}

	/** 
	 * Method 'findWhereDsComplementoEquals'
	 * 
	 * @param dsComplemento
	 * @return TbSecretaria[]
	 */
	public TbSecretaria[] findWhereDsComplementoEquals(String dsComplemento) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE DS_COMPLEMENTO = ? ORDER BY DS_COMPLEMENTO", new Object[] { dsComplemento} );
	}

	/** 
	 * Method 'findWhereNuLogradouroEquals'
	 * 
	 * @param nuLogradouro
	 * @return TbSecretaria[]
	 */
	public TbSecretaria[] findWhereNuLogradouroEquals(String nuLogradouro) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE NU_LOGRADOURO = ? ORDER BY NU_LOGRADOURO", new Object[] { nuLogradouro} );
	}

	/** 
	 * Method 'findWhereNoBairroEquals'
	 * 
	 * @param noBairro
	 * @return TbSecretaria[]
	 */
	public TbSecretaria[] findWhereNoBairroEquals(String noBairro) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE NO_BAIRRO = ? ORDER BY NO_BAIRRO", new Object[] { noBairro} );
	}

	/** 
	 * Method 'findWhereNuCepEquals'
	 * 
	 * @param nuCep
	 * @return TbSecretaria[]
	 */
	public TbSecretaria[] findWhereNuCepEquals(String nuCep) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE NU_CEP = ? ORDER BY NU_CEP", new Object[] { nuCep} );
	}

	/** 
	 * Method 'findWhereNuTelefoneEquals'
	 * 
	 * @param nuTelefone
	 * @return TbSecretaria[]
	 */
	public TbSecretaria[] findWhereNuTelefoneEquals(String nuTelefone) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE NU_TELEFONE = ? ORDER BY NU_TELEFONE", new Object[] { nuTelefone} );
	}

	/** 
	 * Method 'findWhereNuFaxEquals'
	 * 
	 * @param nuFax
	 * @return TbSecretaria[]
	 */
	public TbSecretaria[] findWhereNuFaxEquals(String nuFax) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE NU_FAX = ? ORDER BY NU_FAX", new Object[] { nuFax} );
	}

	/** 
	 * Method 'findWhereDsEmailEquals'
	 * 
	 * @param dsEmail
	 * @return TbSecretaria[]
	 */
	public TbSecretaria[] findWhereDsEmailEquals(String dsEmail) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE DS_EMAIL = ? ORDER BY DS_EMAIL", new Object[] { dsEmail} );
	}

	/** 
	 * Method 'findWhereInGestorEquals'
	 * 
	 * @param inGestor
	 * @return TbSecretaria[]
	 */
	public TbSecretaria[] findWhereInGestorEquals(String inGestor) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE IN_GESTOR = ? ORDER BY IN_GESTOR", new Object[] { inGestor} );
	}

	/** 
	 * Method 'findWhereInCadastroEquals'
	 * 
	 * @param inCadastro
	 * @return TbSecretaria[]
	 */
	public TbSecretaria[] findWhereInCadastroEquals(String inCadastro) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE IN_CADASTRO = ? ORDER BY IN_CADASTRO", new Object[] { inCadastro} );
	}

	/** 
	 * Method 'findWhereInExportaEquals'
	 * 
	 * @param inExporta
	 * @return TbSecretaria[]
	 */
	public TbSecretaria[] findWhereInExportaEquals(String inExporta) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE IN_EXPORTA = ? ORDER BY IN_EXPORTA", new Object[] { inExporta} );
	}

	/** 
	 * Method 'findWhereDsEmailGestorEquals'
	 * 
	 * @param dsEmailGestor
	 * @return TbSecretaria[]
	 */
	public TbSecretaria[] findWhereDsEmailGestorEquals(String dsEmailGestor) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE DS_EMAIL_GESTOR = ? ORDER BY DS_EMAIL_GESTOR", new Object[] { dsEmailGestor} );
	}

	/** 
	 * Method 'findWhereNuPrefixoMaquinaEquals'
	 * 
	 * @param nuPrefixoMaquina
	 * @return TbSecretaria[]
	 */
	public TbSecretaria[] findWhereNuPrefixoMaquinaEquals(String nuPrefixoMaquina) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE NU_PREFIXO_MAQUINA = ? ORDER BY NU_PREFIXO_MAQUINA", new Object[] { nuPrefixoMaquina} );
	}

	/** 
	 * Method 'findWhereNuMaquinaEquals'
	 * 
	 * @param nuMaquina
	 * @return TbSecretaria[]
	 */
	public TbSecretaria[] findWhereNuMaquinaEquals(String nuMaquina) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE NU_MAQUINA = ? ORDER BY NU_MAQUINA", new Object[] { nuMaquina} );
	}

	/** 
	 * Method 'findWhereInTipoCadastroEquals'
	 * 
	 * @param inTipoCadastro
	 * @return TbSecretaria[]
	 */
	public TbSecretaria[] findWhereInTipoCadastroEquals(String inTipoCadastro) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE IN_TIPO_CADASTRO = ? ORDER BY IN_TIPO_CADASTRO", new Object[] { inTipoCadastro} );
	}

	/** 
	 * Method 'findWhereNoResponsavelEquals'
	 * 
	 * @param noResponsavel
	 * @return TbSecretaria[]
	 */
	public TbSecretaria[] findWhereNoResponsavelEquals(String noResponsavel) throws DaoException {
		// This is the last of the single-column finders; each builds its WHERE clause from
		// SQL_SELECT and binds one value.
		return findByDynamicSelect( SQL_SELECT + " WHERE NO_RESPONSAVEL = ? ORDER BY NO_RESPONSAVEL", new Object[] { noResponsavel} );
	}

	/** 
	 * Method 'findByDynamicSelect'
	 * 
	 * @param sql
	 * @param sqlParams
	 * @return TbSecretaria[]
	 */
	public TbSecretaria[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		// These are declared outside the try so the finally block can close whatever was opened
		// before a failure.
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			 
			// construct the SQL statement
			final String SQL = sql;

			// prepare statement
			System.out.println( "Executing " + SQL );
			// The text is run as given. Its column list must match SQL_SELECT, because populateDto
			// reads the columns by position.
			stmt = conn.prepareStatement(SQL);
			// Applies the row cap before execution. For example, maxRows 2 with five matches gives
			// a result set of two rows.
			stmt.setMaxRows(maxRows);

			// bind parameters
			for (int i=0; sqlParams!=null && i<sqlParams.length; i++ ) {
				// Array positions are 0-based and JDBC placeholders are 1-based, so sqlParams[0]
				// binds to the first question mark. Extra or missing values surface as a
				// SQLException, which is wrapped as DaoException.
				stmt.setObject(i+1, sqlParams[i]);
			}
	
			// fetchMultiResults reads every row before the finally block runs, so closing the
			// result set there does not affect the returned array.
			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);
		}
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}
		finally {
			// Closes in reverse order of opening: the result set, then the statement, then a
			// borrowed connection.
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/** 
	 * Method 'findByDynamicWhere'
	 * 
	 * @param sql
	 * @param sqlParams
	 * @return TbSecretaria[]
	 */
	public TbSecretaria[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException {
		
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			 
			// construct the SQL statement
			final String SQL = SQL_SELECT + " WHERE " + sql;

			// prepare statement
			System.out.println( "Executing " + SQL );
			// The caller's text is appended after the fixed SELECT and " WHERE ". For example,
			// "NU_CEP = ? ORDER BY NO_BAIRRO" becomes SQL_SELECT + " WHERE NU_CEP = ? ORDER BY
			// NO_BAIRRO", so the caller may add ordering but cannot change the columns.
			stmt = conn.prepareStatement(SQL);
			// Applies the same maxRows cap as findByDynamicSelect.
			stmt.setMaxRows(maxRows);

			// bind parameters
			for (int i=0; sqlParams!=null && i<sqlParams.length; i++ ) {
				// Binding works as in findByDynamicSelect: element i binds to placeholder i+1.
				stmt.setObject(i+1, sqlParams[i]);
			}
	
			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);
		}
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}


	////////////////////////////////////////////////////////////////////////////
	// Data Members
	////////////////////////////////////////////////////////////////////////////

	protected int maxRows;

	/**
	 * The column order here is the one that populateDto and the COLUMN_* constants rely on.
	 */
	protected final String SQL_SELECT = "SELECT ID_SECRETARIA, SG_ESTADO, CO_MUNICIPIO, NO_SECRETARIA_GESTOR, DS_LOGRADOURO, DS_COMPLEMENTO, NU_LOGRADOURO, NO_BAIRRO, NU_CEP, NU_TELEFONE, NU_FAX, DS_EMAIL, IN_GESTOR, IN_CADASTRO, IN_EXPORTA, DS_EMAIL_GESTOR, NU_PREFIXO_MAQUINA, NU_MAQUINA, IN_TIPO_CADASTRO, NO_RESPONSAVEL FROM " + getTableName();	
	/**
	 * Has 20 placeholders in the same column order as the bind calls in insert.
	 */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( ID_SECRETARIA, SG_ESTADO, CO_MUNICIPIO, NO_SECRETARIA_GESTOR, DS_LOGRADOURO, DS_COMPLEMENTO, NU_LOGRADOURO, NO_BAIRRO, NU_CEP, NU_TELEFONE, NU_FAX, DS_EMAIL, IN_GESTOR, IN_CADASTRO, IN_EXPORTA, DS_EMAIL_GESTOR, NU_PREFIXO_MAQUINA, NU_MAQUINA, IN_TIPO_CADASTRO, NO_RESPONSAVEL ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";
	/**
	 * Has 20 SET placeholders followed by the WHERE placeholder at position 21, which update binds
	 * with setInt(21, ...).
	 */
	protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET ID_SECRETARIA = ?, SG_ESTADO = ?, CO_MUNICIPIO = ?, NO_SECRETARIA_GESTOR = ?, DS_LOGRADOURO = ?, DS_COMPLEMENTO = ?, NU_LOGRADOURO = ?, NO_BAIRRO = ?, NU_CEP = ?, NU_TELEFONE = ?, NU_FAX = ?, DS_EMAIL = ?, IN_GESTOR = ?, IN_CADASTRO = ?, IN_EXPORTA = ?, DS_EMAIL_GESTOR = ?, NU_PREFIXO_MAQUINA = ?, NU_MAQUINA = ?, IN_TIPO_CADASTRO = ?, NO_RESPONSAVEL = ? WHERE ID_SECRETARIA = ?";
	/**
	 * The single placeholder is bound with the key's id in delete.
	 */
	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE ID_SECRETARIA = ?";

	
	/**
	 * These are 1-based positions in SQL_SELECT's column list, used by populateDto with the
	 * ResultSet getters.
	 */
	protected final static int COLUMN_ID_SECRETARIA = 1;
	protected final static int COLUMN_SG_ESTADO = 2;
	protected final static int COLUMN_CO_MUNICIPIO = 3;
	protected final static int COLUMN_NO_SECRETARIA_GESTOR = 4;
	protected final static int COLUMN_DS_LOGRADOURO = 5;
	protected final static int COLUMN_DS_COMPLEMENTO = 6;
	protected final static int COLUMN_NU_LOGRADOURO = 7;
	protected final static int COLUMN_NO_BAIRRO = 8;
	protected final static int COLUMN_NU_CEP = 9;
	protected final static int COLUMN_NU_TELEFONE = 10;
	protected final static int COLUMN_NU_FAX = 11;
	protected final static int COLUMN_DS_EMAIL = 12;
	protected final static int COLUMN_IN_GESTOR = 13;
	protected final static int COLUMN_IN_CADASTRO = 14;
	protected final static int COLUMN_IN_EXPORTA = 15;
	protected final static int COLUMN_DS_EMAIL_GESTOR = 16;
	protected final static int COLUMN_NU_PREFIXO_MAQUINA = 17;
	protected final static int COLUMN_NU_MAQUINA = 18;
	protected final static int COLUMN_IN_TIPO_CADASTRO = 19;
	protected final static int COLUMN_NO_RESPONSAVEL = 20;
	
	
	/**
	 * Matches the 20 COLUMN_* positions and the 20 columns in each SQL string.
	 */
	protected final static int NUMBER_OF_COLUMNS = 20;
	/**
	 * The key column is the first selected column, the same position as COLUMN_ID_SECRETARIA.
	 */
	protected final static int PK_COLUMN_ID_SECRETARIA = 1;
	

	
}
