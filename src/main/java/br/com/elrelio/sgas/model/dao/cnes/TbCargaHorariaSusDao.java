package br.com.elrelio.sgas.model.dao.cnes;

import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.cnes.TbCargaHorariaSus;
import br.com.elrelio.sgas.model.dto.cnes.TbCargaHorariaSusPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Common Data Access Object (DAO) class.
 */
public class TbCargaHorariaSusDao   extends AbstractDAO {
	/** The connection. */
	protected Connection userConn;
	
	/** The SELECT statement. */
	protected final String SQL_SELECT = 
		"SELECT CO_UNIDADE, CO_PROFISSIONAL_SUS, CO_CBO, IN_VINCULACAO, QT_CARGA_HORARIA_OUTRO, QT_CARGA_HORARIA_AMBULATORIO, QT_CARGA_HORARIA_HOSPITAL, CO_CONSELHO_CLASSE, NU_REGISTRO, DT_ATUALIZACAO, NO_USUARIO, ID_VERSAO_CNES FROM " + getTableName();
	
	/** The max rows. */
	protected int maxRows;
	
	/** The INSERT statement. */
	protected final String SQL_INSERT = 
		"INSERT INTO " + getTableName() + " ( CO_UNIDADE, CO_PROFISSIONAL_SUS, CO_CBO, IN_VINCULACAO, QT_CARGA_HORARIA_OUTRO, QT_CARGA_HORARIA_AMBULATORIO, QT_CARGA_HORARIA_HOSPITAL, CO_CONSELHO_CLASSE, NU_REGISTRO, DT_ATUALIZACAO, NO_USUARIO, ID_VERSAO_CNES ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";
	
	/** The UPDATE statement. */
	protected final String SQL_UPDATE = 
		"UPDATE " + getTableName() + " SET CO_UNIDADE = ?, CO_PROFISSIONAL_SUS = ?, CO_CBO = ?, IN_VINCULACAO = ?, QT_CARGA_HORARIA_OUTRO = ?, QT_CARGA_HORARIA_AMBULATORIO = ?, QT_CARGA_HORARIA_HOSPITAL = ?, CO_CONSELHO_CLASSE = ?, NU_REGISTRO = ?, DT_ATUALIZACAO = ?, NO_USUARIO = ?, ID_VERSAO_CNES = ? WHERE CO_UNIDADE = ? AND CO_PROFISSIONAL_SUS = ? AND CO_CBO = ? AND IN_VINCULACAO = ? AND ID_VERSAO_CNES = ?";
	
	/** The DELETE statement. */
	protected final String SQL_DELETE = 
		"DELETE FROM " + getTableName() + " WHERE CO_UNIDADE = ? AND CO_PROFISSIONAL_SUS = ? AND CO_CBO = ? AND IN_VINCULACAO = ? AND ID_VERSAO_CNES = ?";
	
	/** The Constant COLUMN_CO_UNIDADE. */
	protected static final int COLUMN_CO_UNIDADE = 1;
	
	/** The Constant COLUMN_CO_PROFISSIONAL_SUS. */
	protected static final int COLUMN_CO_PROFISSIONAL_SUS = 2;
	
	/** The Constant COLUMN_CO_CBO. */
	protected static final int COLUMN_CO_CBO = 3;
	
	/** The Constant COLUMN_IN_VINCULACAO. */
	protected static final int COLUMN_IN_VINCULACAO = 4;
	
	/** The Constant COLUMN_QT_CARGA_HORARIA_OUTRO. */
	protected static final int COLUMN_QT_CARGA_HORARIA_OUTRO = 5;
	
	/** The Constant COLUMN_QT_CARGA_HORARIA_AMBULATORIO. */
	protected static final int COLUMN_QT_CARGA_HORARIA_AMBULATORIO = 6;
	
	/** The Constant COLUMN_QT_CARGA_HORARIA_HOSPITAL. */
	protected static final int COLUMN_QT_CARGA_HORARIA_HOSPITAL = 7;
	
	/** The Constant COLUMN_CO_CONSELHO_CLASSE. */
	protected static final int COLUMN_CO_CONSELHO_CLASSE = 8;
	
	/** The Constant COLUMN_NU_REGISTRO. */
	protected static final int COLUMN_NU_REGISTRO = 9;
	
	/** The Constant COLUMN_DT_ATUALIZACAO. */
	protected static final int COLUMN_DT_ATUALIZACAO = 10;
	
	/** The Constant COLUMN_NO_USUARIO. */
	protected static final int COLUMN_NO_USUARIO = 11;
	
	/** The Constant COLUMN_ID_VERSAO_CNES. */
	protected static final int COLUMN_ID_VERSAO_CNES = 12;
	
	/** The Constant NUMBER_OF_COLUMNS. */
	protected static final int NUMBER_OF_COLUMNS = 12;
	
	/** The Constant PK_COLUMN_CO_UNIDADE. */
	protected static final int PK_COLUMN_CO_UNIDADE = 1;
	
	/** The Constant PK_COLUMN_CO_PROFISSIONAL_SUS. */
	protected static final int PK_COLUMN_CO_PROFISSIONAL_SUS = 2;
	
	/** The Constant PK_COLUMN_CO_CBO. */
	protected static final int PK_COLUMN_CO_CBO = 3;
	
	/** The Constant PK_COLUMN_IN_VINCULACAO. */
	protected static final int PK_COLUMN_IN_VINCULACAO = 4;
	
	/** The Constant PK_COLUMN_ID_VERSAO_CNES. */
	protected static final int PK_COLUMN_ID_VERSAO_CNES = 5;
	
	/**
 * Inserts a new row in the TB_CARGA_HORARIA_SUS table.
 *
 * @param dto the dto
 * @return the tb carga horaria sus pk
 * @throws DaoException the dao exception
 */
public TbCargaHorariaSusPk insert(TbCargaHorariaSus dto) throws DaoException {
		// The timing includes getting the connection and preparing the statement.
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		// Parameters are 1-based. The order of the binds below must match the column list in
		// SQL_INSERT.
		int index = 1;
		try {	
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			stmt = conn.prepareStatement(SQL_INSERT);
			// set the values
			stmt.setString( index++, dto.getCoUnidade() );
			stmt.setString( index++, dto.getCoProfissionalSus() );
			stmt.setString( index++, dto.getCoCbo() );
			stmt.setString( index++, dto.getInVinculacao() );
			
			// A quantity flagged null is bound as SQL NULL of type INTEGER. Otherwise the int
			// getter is bound as is, including 0.
			if (dto.isQtCargaHorariaOutroNull()) {
				stmt.setNull( index++, Types.INTEGER );
			}
			else {
				stmt.setInt(index++, dto.getQtCargaHorariaOutro() );
			}
			if (dto.isQtCargaHorariaAmbulatorioNull()) {
				stmt.setNull( index++, Types.INTEGER );
			}
			else {
				stmt.setInt(index++, dto.getQtCargaHorariaAmbulatorio() );
			}
			if (dto.isQtCargaHorariaHospitalNull()) {
				stmt.setNull( index++, Types.INTEGER );
			}
			else {
				stmt.setInt(index++, dto.getQtCargaHorariaHospital() );
			}
			
			stmt.setString( index++, dto.getCoConselhoClasse() );
			stmt.setString( index++, dto.getNuRegistro() );
			// A null date binds SQL NULL. Otherwise the millisecond value is carried over into a
			// java.sql.Date.
			stmt.setDate(index++, dto.getDtAtualizacao()==null ? null : new java.sql.Date(dto.getDtAtualizacao().getTime()) );
			stmt.setString( index++, dto.getNoUsuario() );
			// The version is a primitive int, so it can never be bound as NULL here.
			stmt.setInt(index++, dto.getIdVersaoCnes() );
			System.out.println("Executing " + SQL_INSERT + " with DTO: " + dto);
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			System.out.println( rows + " rows affected (" + (t2-t1) + " ms)");
			// reset runs only after executeUpdate returns. The key is built from the DTO values
			// just written, whatever row count came back.
			reset(dto);
			return dto.createPk();
		}		
		catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}		
		finally {
			// The statement is always closed. The connection is closed only when this call
			// obtained it; a supplied connection stays open for the caller.
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}
	
	/**
 * Updates a single row in the TB_CARGA_HORARIA_SUS table.
 *
 * @param pk the PK for this dto
 * @param dto the dto
 * @throws DaoException the dao exception
 */
public void update(TbCargaHorariaSusPk pk, TbCargaHorariaSus dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		int index = 1;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			System.out.println("Executing " + SQL_UPDATE + " with DTO: " + dto);
			
			stmt = conn.prepareStatement(SQL_UPDATE);
			
			// set the parameters
			stmt.setString( index++, dto.getCoUnidade() );
			stmt.setString( index++, dto.getCoProfissionalSus() );
			stmt.setString( index++, dto.getCoCbo() );
			stmt.setString( index++, dto.getInVinculacao() );
			if (dto.isQtCargaHorariaOutroNull()) {
				stmt.setNull( index++, Types.INTEGER );
			}
			else {
				stmt.setInt(index++, dto.getQtCargaHorariaOutro() );
			}
			if (dto.isQtCargaHorariaAmbulatorioNull()) {
				stmt.setNull( index++, Types.INTEGER );
			}
			else {
				stmt.setInt(index++, dto.getQtCargaHorariaAmbulatorio() );
			}
			if (dto.isQtCargaHorariaHospitalNull()) {
				stmt.setNull( index++, Types.INTEGER );
			}
			else {
				stmt.setInt(index++, dto.getQtCargaHorariaHospital() );
			}
			stmt.setString( index++, dto.getCoConselhoClasse() );
			stmt.setString( index++, dto.getNuRegistro() );
			stmt.setDate(index++, dto.getDtAtualizacao()==null ? null : new java.sql.Date(dto.getDtAtualizacao().getTime()) );
			stmt.setString( index++, dto.getNoUsuario() );
			stmt.setInt(index++, dto.getIdVersaoCnes() );
			
						// The key values bind at fixed positions 13 to 17, just after the twelve
						// SET values (index is 13 by now). Because the WHERE clause uses the old
						// key, this call can also change the key columns of a row.
						stmt.setString(13, pk.getCoUnidade() );
			stmt.setString(14, pk.getCoProfissionalSus() );
			stmt.setString(15, pk.getCoCbo() );
			stmt.setString(16, pk.getInVinculacao() );
			stmt.setInt(17, pk.getIdVersaoCnes() );
			
			// execute the update
			int rows = stmt.executeUpdate();
			reset(dto);
			long t2 = System.currentTimeMillis();
			System.out.println( rows + " rows affected (" + (t2-t1) + " ms)");
		}
		// If an Exception occurs.   Wrap it in a DaoException.
		catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		//   Close JDBC objects
		finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}
	
	/**
 * Deletes a single row in the TB_CARGA_HORARIA_SUS table.
 *
 * @param pk the PK to delete
 * @throws DaoException the dao exception
 */
public void delete(TbCargaHorariaSusPk pk) throws DaoException {	
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			System.out.println("Executing " + SQL_DELETE + " with PK: " + pk);
			stmt = conn.prepareStatement(SQL_DELETE);
			stmt.setString(1, pk.getCoUnidade() );
			stmt.setString(2, pk.getCoProfissionalSus() );
			stmt.setString(3, pk.getCoCbo() );
			stmt.setString(4, pk.getInVinculacao() );
			stmt.setInt(5, pk.getIdVersaoCnes() );
			// Deleting a missing key affects 0 rows and raises no error.
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			System.out.println( rows + " rows affected (" + (t2-t1) + " ms)");
		}		
		catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
		finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}
	
	/**
 * Returns the row from the TB_CARGA_HORARIA_SUS table that matches the specified PK.
 *
 * @param pk the PK
 * @return the tb carga horaria sus
 * @throws DaoException the dao exception
 */
public TbCargaHorariaSus findByPrimaryKey(TbCargaHorariaSusPk pk) throws DaoException {
			// pk is dereferenced before any try block, so a null pk throws NullPointerException
			// instead of DaoException.
			return findByPrimaryKey( pk.getCoUnidade(), pk.getCoProfissionalSus(), pk.getCoCbo(), pk.getInVinculacao(), pk.getIdVersaoCnes() );
	}
	
	/**
 * Returns the row from the TB_CARGA_HORARIA_SUS table that matches the criteria 'CO_UNIDADE = :coUnidade, CO_PROFISSIONAL_SUS = :coProfissionalSus, CO_CBO = :coCbo, IN_VINCULACAO = :inVinculacao, ID_VERSAO_CNES = :idVersaoCnes'.
 *
 * @param coUnidade the co unidade
 * @param coProfissionalSus the co profissional sus
 * @param coCbo the co cbo
 * @param inVinculacao the in vinculacao
 * @param idVersaoCnes the id versao cnes
 * @return the tb carga horaria sus
 * @throws DaoException the dao exception
 */
public TbCargaHorariaSus findByPrimaryKey(String coUnidade, String coProfissionalSus, String coCbo, String inVinculacao, int idVersaoCnes) throws DaoException {
			// The full key is matched, so at most one row is expected. The first is returned, or
			// null when none matches.
			TbCargaHorariaSus ret[] = findByDynamicSelect(
				SQL_SELECT + " WHERE CO_UNIDADE = ? AND CO_PROFISSIONAL_SUS = ? AND CO_CBO = ? AND IN_VINCULACAO = ? AND ID_VERSAO_CNES = ?", new Object[] {  coUnidade, coProfissionalSus, coCbo, inVinculacao, new Integer(idVersaoCnes) } );
			return ret.length==0 ? null : ret[0];
	}
	
	/**
 * Returns all rows from the TB_CARGA_HORARIA_SUS table.
 *
 * @return the tb carga horaria sus[]
 * @throws DaoException the dao exception
 */
public TbCargaHorariaSus[] findAll() throws DaoException {
			// A null parameter array is allowed; the bind loop skips it.
			return findByDynamicSelect(SQL_SELECT + " ORDER BY CO_UNIDADE, CO_PROFISSIONAL_SUS, CO_CBO, IN_VINCULACAO, ID_VERSAO_CNES", null );
	}
	
	/**
 * Returns all rows from the TB_CARGA_HORARIA_SUS table that match the criteria 'CO_UNIDADE = :coUnidade, ID_VERSAO_CNES = :idVersaoCnes'.
 *
 * @param coUnidade the co unidade
 * @param idVersaoCnes the id versao cnes
 * @return the tb carga horaria sus[]
 * @throws DaoException the dao exception
 */
public TbCargaHorariaSus[] findByTbEstabelecimento(String coUnidade, int idVersaoCnes) throws DaoException {
			// There is no ORDER BY here, so the row order is whatever the database returns.
			return findByDynamicSelect(
				SQL_SELECT + " WHERE CO_UNIDADE = ? AND ID_VERSAO_CNES = ?", new Object[] {  coUnidade, new Integer(idVersaoCnes) } );
	}
	
	/**
 * Returns all rows from the TB_CARGA_HORARIA_SUS table that match the criteria 'CO_PROFISSIONAL_SUS = :coProfissionalSus'.
 *
 * @param coProfissionalSus the co profissional sus
 * @return the tb carga horaria sus[]
 * @throws DaoException the dao exception
 */
public TbCargaHorariaSus[] findByTbProfissional(String coProfissionalSus) throws DaoException {
			return findByDynamicSelect(
				SQL_SELECT + " WHERE CO_PROFISSIONAL_SUS = ?", new Object[] {  coProfissionalSus } );
	}
	
	/**
 * Returns all rows from the TB_CARGA_HORARIA_SUS table that match the criteria 'CO_UNIDADE = :coUnidade'.
 *
 * @param coUnidade the co unidade
 * @return the tb carga horaria sus[]
 * @throws DaoException the dao exception
 */
public TbCargaHorariaSus[] findWhereCoUnidadeEquals(String coUnidade) throws DaoException {
			// Every row returned has the same CO_UNIDADE, so this ORDER BY leaves their relative
			// order to the database.
			return findByDynamicSelect(SQL_SELECT + " WHERE CO_UNIDADE = ? ORDER BY CO_UNIDADE", new Object[] {  coUnidade } );
	}
	
	/**
 * Returns all rows from the TB_CARGA_HORARIA_SUS table that match the criteria 'CO_PROFISSIONAL_SUS = :coProfissionalSus'.
 *
 * @param coProfissionalSus the co profissional sus
 * @return the tb carga horaria sus[]
 * @throws DaoException the dao exception
 */
public TbCargaHorariaSus[] findWhereCoProfissionalSusEquals(String coProfissionalSus) throws DaoException {
			return findByDynamicSelect(SQL_SELECT + " WHERE CO_PROFISSIONAL_SUS = ? ORDER BY CO_PROFISSIONAL_SUS", new Object[] {  coProfissionalSus } );
	}
	
	/**
 * Returns all rows from the TB_CARGA_HORARIA_SUS table that match the criteria 'CO_CBO = :coCbo'.
 *
 * @param coCbo the co cbo
 * @return the tb carga horaria sus[]
 * @throws DaoException the dao exception
 */
public TbCargaHorariaSus[] findWhereCoCboEquals(String coCbo) throws DaoException {
			return findByDynamicSelect(SQL_SELECT + " WHERE CO_CBO = ? ORDER BY CO_CBO", new Object[] {  coCbo } );
	}
	
	/**
 * Returns all rows from the TB_CARGA_HORARIA_SUS table that match the criteria 'IN_VINCULACAO = :inVinculacao'.
 *
 * @param inVinculacao the in vinculacao
 * @return the tb carga horaria sus[]
 * @throws DaoException the dao exception
 */
public TbCargaHorariaSus[] findWhereInVinculacaoEquals(String inVinculacao) throws DaoException {
			return findByDynamicSelect(SQL_SELECT + " WHERE IN_VINCULACAO = ? ORDER BY IN_VINCULACAO", new Object[] {  inVinculacao } );
	}
	
	/**
 * Returns all rows from the TB_CARGA_HORARIA_SUS table that match the criteria 'QT_CARGA_HORARIA_OUTRO = :qtCargaHorariaOutro'.
 *
 * @param qtCargaHorariaOutro the qt carga horaria outro
 * @return the tb carga horaria sus[]
 * @throws DaoException the dao exception
 */
public TbCargaHorariaSus[] findWhereQtCargaHorariaOutroEquals(int qtCargaHorariaOutro) throws DaoException {
			// Rows whose count is NULL never match, since an equality test against NULL is not
			// true in SQL.
			return findByDynamicSelect(SQL_SELECT + " WHERE QT_CARGA_HORARIA_OUTRO = ? ORDER BY QT_CARGA_HORARIA_OUTRO", new Object[] {  new Integer(qtCargaHorariaOutro) } );
	}
	
	/**
 * Returns all rows from the TB_CARGA_HORARIA_SUS table that match the criteria 'QT_CARGA_HORARIA_AMBULATORIO = :qtCargaHorariaAmbulatorio'.
 *
 * @param qtCargaHorariaAmbulatorio the qt carga horaria ambulatorio
 * @return the tb carga horaria sus[]
 * @throws DaoException the dao exception
 */
public TbCargaHorariaSus[] findWhereQtCargaHorariaAmbulatorioEquals(int qtCargaHorariaAmbulatorio) throws DaoException {
			return findByDynamicSelect(SQL_SELECT + " WHERE QT_CARGA_HORARIA_AMBULATORIO = ? ORDER BY QT_CARGA_HORARIA_AMBULATORIO", new Object[] {  new Integer(qtCargaHorariaAmbulatorio) } );
	}
	
	/**
 * Returns all rows from the TB_CARGA_HORARIA_SUS table that match the criteria 'QT_CARGA_HORARIA_HOSPITAL = :qtCargaHorariaHospital'.
 *
 * @param qtCargaHorariaHospital the qt carga horaria hospital
 * @return the tb carga horaria sus[]
 * @throws DaoException the dao exception
 */
public TbCargaHorariaSus[] findWhereQtCargaHorariaHospitalEquals(int qtCargaHorariaHospital) throws DaoException {
			return findByDynamicSelect(SQL_SELECT + " WHERE QT_CARGA_HORARIA_HOSPITAL = ? ORDER BY QT_CARGA_HORARIA_HOSPITAL", new Object[] {  new Integer(qtCargaHorariaHospital) } );
	}
	
	/**
 * Returns all rows from the TB_CARGA_HORARIA_SUS table that match the criteria 'CO_CONSELHO_CLASSE = :coConselhoClasse'.
 *
 * @param coConselhoClasse the co conselho classe
 * @return the tb carga horaria sus[]
 * @throws DaoException the dao exception
 */
public TbCargaHorariaSus[] findWhereCoConselhoClasseEquals(String coConselhoClasse) throws DaoException {
			return findByDynamicSelect(SQL_SELECT + " WHERE CO_CONSELHO_CLASSE = ? ORDER BY CO_CONSELHO_CLASSE", new Object[] {  coConselhoClasse } );
	}
	
	/**
 * Returns all rows from the TB_CARGA_HORARIA_SUS table that match the criteria 'NU_REGISTRO = :nuRegistro'.
 *
 * @param nuRegistro the nu registro
 * @return the tb carga horaria sus[]
 * @throws DaoException the dao exception
 */
public TbCargaHorariaSus[] findWhereNuRegistroEquals(String nuRegistro) throws DaoException {
			return findByDynamicSelect(SQL_SELECT + " WHERE NU_REGISTRO = ? ORDER BY NU_REGISTRO", new Object[] {  nuRegistro } );
	}
	
	/**
 * Returns all rows from the TB_CARGA_HORARIA_SUS table that match the criteria 'DT_ATUALIZACAO = :dtAtualizacao'.
 *
 * @param dtAtualizacao the dt atualizacao
 * @return the tb carga horaria sus[]
 * @throws DaoException the dao exception
 */
public TbCargaHorariaSus[] findWhereDtAtualizacaoEquals(java.util.Date dtAtualizacao) throws DaoException {
			// A null date is bound as NULL, and "= NULL" matches no row.
			return findByDynamicSelect(SQL_SELECT + " WHERE DT_ATUALIZACAO = ? ORDER BY DT_ATUALIZACAO", new Object[] { dtAtualizacao==null ? null : new java.sql.Date(dtAtualizacao.getTime()) } );
	}
	
	/**
 * Returns all rows from the TB_CARGA_HORARIA_SUS table that match the criteria 'NO_USUARIO = :noUsuario'.
 *
 * @param noUsuario the no usuario
 * @return the tb carga horaria sus[]
 * @throws DaoException the dao exception
 */
public TbCargaHorariaSus[] findWhereNoUsuarioEquals(String noUsuario) throws DaoException {
			return findByDynamicSelect(SQL_SELECT + " WHERE NO_USUARIO = ? ORDER BY NO_USUARIO", new Object[] {  noUsuario } );
	}
	
	/**
 * Returns all rows from the TB_CARGA_HORARIA_SUS table that match the criteria 'ID_VERSAO_CNES = :idVersaoCnes'.
 *
 * @param idVersaoCnes the id versao cnes
 * @return the tb carga horaria sus[]
 * @throws DaoException the dao exception
 */
public TbCargaHorariaSus[] findWhereIdVersaoCnesEquals(int idVersaoCnes) throws DaoException {
			return findByDynamicSelect(SQL_SELECT + " WHERE ID_VERSAO_CNES = ? ORDER BY ID_VERSAO_CNES", new Object[] {  new Integer(idVersaoCnes) } );
	}
	
	
	/**
	 * Sets the maximum rows.
	 *
	 * @param maxRows the new maximum rows
	 */
	public void setMaxRows(int maxRows) {
		// Under JDBC, 0 means no limit, which is the field default. A negative value makes
		// setMaxRows fail at query time, and that failure is wrapped in DaoException.
		this.maxRows = maxRows;
	}
	
	/**
	 * Gets the maximum rows.
	 *
	 * @return the maximum rows
	 */
	public int getMaxRows() {
		return maxRows;
	}
	
	/**
	 * Creates a DAO that obtains its own connections.
	 */
	public TbCargaHorariaSusDao() {
	}
	
	/**
	 * Creates a DAO that uses the given connection.
	 *
	 * @param userConn the user connection
	 */
	public TbCargaHorariaSusDao(final Connection userConn) {
		// While this is non-null, every method uses it and never closes it. Commit and close stay
		// with the caller.
		this.userConn = userConn;
	}
	
	/* (non-Javadoc)
	 * @see br.com.elrelio.sgas.model.dao.AbstractDAO#getTableName()
	 */
	public String getTableName() {
		// This is read while the SQL fields are initialised in the constructor, so the SQL text is
		// fixed per instance.
		return "CNES.TB_CARGA_HORARIA_SUS";
	}
	
	/**
	 * Fetches a single row from the result set.
	 *
	 * @param rs the rs
	 * @return the tb carga horaria sus
	 * @throws SQLException the SQL exception
	 */
	protected TbCargaHorariaSus fetchSingleResult(ResultSet rs) throws SQLException {
		// Consumes at most one row from rs and leaves any further rows unread.
		if (rs.next()) {
			TbCargaHorariaSus dto = new TbCargaHorariaSus();
			populateDto( dto, rs );
			return dto;
		}
		else {
			return null;
		}
	}
	
	/**
	 * Fetches multiple rows from the result set.
	 *
	 * @param rs the rs
	 * @return the tb carga horaria sus[]
	 * @throws SQLException the SQL exception
	 */
	protected TbCargaHorariaSus[] fetchMultiResults(ResultSet rs) throws SQLException {
		Collection resultList = new ArrayList();
		while (rs.next()) {
			TbCargaHorariaSus dto = new TbCargaHorariaSus();
			populateDto( dto, rs );
			resultList.add(dto);
		}
		// No rows gives a zero-length array, never null.
		TbCargaHorariaSus ret[] = new TbCargaHorariaSus[ resultList.size() ];
		resultList.toArray( ret );
		return ret;
	}
	
	/**
	 * Populates a DTO with data from a ResultSet.
	 *
	 * @param dto the dto
	 * @param rs the rs
	 * @throws SQLException the SQL exception
	 */
	protected void populateDto(TbCargaHorariaSus dto, ResultSet rs) throws SQLException {
		// Reads columns by position, so any SQL given to findByDynamicSelect must select the same
		// twelve columns in the order of SQL_SELECT. Otherwise values land in the wrong fields or
		// the types fail to convert.
		dto.setCoUnidade( rs.getString( COLUMN_CO_UNIDADE ) );
		dto.setCoProfissionalSus( rs.getString( COLUMN_CO_PROFISSIONAL_SUS ) );
		dto.setCoCbo( rs.getString( COLUMN_CO_CBO ) );
		dto.setInVinculacao( rs.getString( COLUMN_IN_VINCULACAO ) );
		// getInt returns 0 for SQL NULL, so wasNull must be checked straight after it to tell NULL
		// from a real 0. The null flag is only ever set here, never cleared, so pass in a fresh
		// DTO.
		dto.setQtCargaHorariaOutro( rs.getInt( COLUMN_QT_CARGA_HORARIA_OUTRO ) );
		if (rs.wasNull()) {
			dto.setQtCargaHorariaOutroNull( true );
		}
		dto.setQtCargaHorariaAmbulatorio( rs.getInt( COLUMN_QT_CARGA_HORARIA_AMBULATORIO ) );
		if (rs.wasNull()) {
			dto.setQtCargaHorariaAmbulatorioNull( true );
		}
		dto.setQtCargaHorariaHospital( rs.getInt( COLUMN_QT_CARGA_HORARIA_HOSPITAL ) );
		if (rs.wasNull()) {
			dto.setQtCargaHorariaHospitalNull( true );
		}
		dto.setCoConselhoClasse( rs.getString( COLUMN_CO_CONSELHO_CLASSE ) );
		dto.setNuRegistro( rs.getString( COLUMN_NU_REGISTRO ) );
		dto.setDtAtualizacao( rs.getDate( COLUMN_DT_ATUALIZACAO ) );
		dto.setNoUsuario( rs.getString( COLUMN_NO_USUARIO ) );
		// ID_VERSAO_CNES is read without a wasNull check, so a NULL version reads as 0.
		dto.setIdVersaoCnes( rs.getInt( COLUMN_ID_VERSAO_CNES ) );
	}
	
	/**
	 * Hook called after insert and update; does nothing here.
	 *
	 * @param dto the dto
	 */
	protected void reset(TbCargaHorariaSus dto) {
	}
	
	/**
 * Returns all rows from the TB_CARGA_HORARIA_SUS table that match the specified
 * arbitrary SQL statement.
 *
 * @param sql the SQL statement
 * @param sqlParams the parameters to replace the SQL place holders (?'s in the statement)
 * @return the tb carga horaria sus[]
 * @throws DaoException the dao exception
 */
public TbCargaHorariaSus[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			// construct the SQL statement
			final String SQL = sql;
			
			// prepare statement
			System.out.println("Executing " + SQL);
			stmt = conn.prepareStatement(SQL);
			// The row limit applies to every query built on this method, including
			// findByPrimaryKey.
			stmt.setMaxRows(maxRows);
			
			// bind parameters
			for (int i=0; sqlParams!=null && i<sqlParams.length; i++) {
				// The number of parameters must match the number of '?' placeholders. setObject
				// leaves the type mapping to the driver, which is why ints are boxed by the
				// callers.
				stmt.setObject( i+1, sqlParams[i] );
			}
			
			// fetchMultiResults copies every row before the finally block closes rs, so returning
			// from inside try is safe.
			rs = stmt.executeQuery();
			
			// fetch the results
			return fetchMultiResults(rs);
        	
        	    }
        	    catch (Exception e) {
        	    	    e.printStackTrace();
        	    	    throw new DaoException("Exception: " + e.getMessage(), e);
        	    }
        	    finally {
        	        // Closed in reverse order of creation: result set, statement, then the
        	        // connection when owned.
        	        ResourceManager.close( rs );
        	        ResourceManager.close( stmt );
        	    	    if (!isConnSupplied) {
        	        	    ResourceManager.close(conn);
        	    	    }
        	    }
        }
	    
	    /**
	     * Returns all rows from the TB_CARGA_HORARIA_SUS table that match the specified
	     * WHERE clause.
	     *
	     * @param sql the WHERE clause
	     * @param sqlParams the parameters to replace the SQL place holders (?'s in the statement)
	     * @return the tb carga horaria sus[]
	     * @throws DaoException the dao exception
	     */
	    public TbCargaHorariaSus[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException {
	    	    // declare variables
	        final boolean isConnSupplied = (userConn != null);
	        Connection conn = null;
	        PreparedStatement stmt = null;
	        ResultSet rs = null;
	        try {
	        	    conn = isConnSupplied ? userConn : ResourceManager.getConnection();
	        	    
	        	    // construct the SQL statement
	        	    final String SQL = SQL_SELECT + " WHERE " + sql;
	        	    
	        	    // prepare statement
	        	    System.out.println("Executing " + SQL);
	        	    stmt = conn.prepareStatement(SQL);
	        	    // The same maxRows limit applies here as in findByDynamicSelect.
	        	    stmt.setMaxRows(maxRows);
	        	    
	        	    // bind parameters
	        	    for (int i=0; sqlParams!=null && i<sqlParams.length; i++) {
	        	    	    stmt.setObject( i+1, sqlParams[i] );
	        	    }
	        	    
	        	    rs = stmt.executeQuery();
	        	    
	        	    // fetch the results
	        	    return fetchMultiResults(rs);
	        }
	        catch (Exception e) {
	        	    e.printStackTrace();
	        	    throw new DaoException("Exception: " + e.getMessage(), e);
	        }
	        finally {
	            ResourceManager.close( rs );
	            ResourceManager.close( stmt );
	        	    if (!isConnSupplied) {
	            	    ResourceManager.close(conn);
	        	    }
	        }
	    }
	    
	    /**
	     * Gets all CBO codes and occupation names of the professional with the given CNS.
	     *
	     * @param cns the cns
	     * @return pairs of CBO code and occupation name
	     * @throws DaoException the dao exception
	     */
	public String[][] getTodosCBODoCns (final String cns) throws DaoException {
	    	    // declare variables
	    	    final boolean isConnSupplied = (userConn != null);
	    	    Connection conn = null;
	    	    PreparedStatement stmt = null;
	    	    ResultSet rs = null;
	    	    List<String[]> ret = new ArrayList<>();
	    	    
	    	    try {
	    	    	    conn = isConnSupplied ? userConn : ResourceManager.getConnection();
	    	    	    
	    	    	    // construct the SQL statement
	    	    	    final String SQL = 
	    	    	    	"select co_cbo, so.no_ocupacao"
	    	    	    		+ " from cnes.tb_carga_horaria_sus ch"
	    	    	    		+ " inner join sigtap.sigtap_ocupacao so on so.co_ocupacao = ch.co_cbo"
	    	    	    		+ " where co_profissional_sus in ("
	    	    	    		+ " select co_profissional_sus"
	    	    	    		+ " from cnes.tb_profissional " 
	    	    	    		+ " where nu_cns = ? )";
	    	    	    
	    	    	    // prepare statement
	    	    	    Logger.info("Executing " + SQL);
	    	    	    stmt = conn.prepareStatement(SQL);
	    	    	    // The CNS selects professionals through tb_profissional. If it matches
	    	    	    // none, the result is empty.
	    	    	    stmt.setString(1, cns);
	    	    	    
	    	    	    rs = stmt.executeQuery();
	    	    	    
	    	    	    // fetch the results
	    	    	    while (rs.next()) {
	    	    	    	    ret.add( new String[] { rs.getString(1), rs.getString(2) } );
	    	    	    }
	    	    	    
	    	    	    // An empty result gives a zero-length array, never null. Each element is a
	    	    	    // pair: CBO code, then occupation name.
	    	    	    return ret.toArray(new String[ret.size()][2]);
	    	    }
	    	    catch (Exception e) {
	    	    	    e.printStackTrace();
	    	    	    throw new DaoException("Exception: " + e.getMessage(), e);
	    	    }
	    	    finally {
	    	        ResourceManager.close( rs );
	    	        ResourceManager.close( stmt );
    	    	    if (!isConnSupplied) {
        	    	    ResourceManager.close(conn);
    	    	    }
	    	    }
	    }
}
