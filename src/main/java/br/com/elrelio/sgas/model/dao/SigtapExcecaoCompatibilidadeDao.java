package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SigtapExcecaoCompatibilidade;
import br.com.elrelio.sgas.model.dto.SigtapExcecaoCompatibilidadePk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.SQLException;
import java.sql.Types;

/**
 * This class is responsible for managing database operations.
 */
public class SigtapExcecaoCompatibilidadeDao
    extends AbstractDAO {

  /** The connection used by this DAO. */
  protected java.sql.Connection userConn;

  /** SQL to select the row. */
  protected final String SQL_SELECT =
      "SELECT CO_PROCEDIMENTO_RESTRICAO, CO_PROCEDIMENTO_COMPATIVEL, TP_COMPATIBILIDADE, CO_REGISTRO_COMPATIVEL, DT_COMPETENCIA, CO_REGISTRO_PRINCIPAL, CO_PROCEDIMENTO_PRINCIPAL FROM "
      + getTableName();

  /** Maximum number of rows returned by the dynamic finders. */
  protected int maxRows;

  /** SQL used to insert the row. */
  protected final String SQL_INSERT =
      "INSERT INTO "
      + getTableName()
      + " ( CO_PROCEDIMENTO_RESTRICAO, CO_PROCEDIMENTO_COMPATIVEL, TP_COMPATIBILIDADE, CO_REGISTRO_COMPATIVEL, DT_COMPETENCIA, CO_REGISTRO_PRINCIPAL, CO_PROCEDIMENTO_PRINCIPAL )"
      + " VALUES ( ?, ?, ?, ?, ?, ?, ? )";

  /** SQL used to update the row. */
  protected final String SQL_UPDATE =
      "UPDATE "
      + getTableName()
      + " SET CO_PROCEDIMENTO_RESTRICAO = ?, CO_PROCEDIMENTO_COMPATIVEL = ?, TP_COMPATIBILIDADE = ?, CO_REGISTRO_COMPATIVEL = ?, DT_COMPETENCIA = ?, CO_REGISTRO_PRINCIPAL = ?, CO_PROCEDIMENTO_PRINCIPAL = ? WHERE CO_REGISTRO_PRINCIPAL = ? AND CO_PROCEDIMENTO_PRINCIPAL = ? AND CO_PROCEDIMENTO_RESTRICAO = ? AND CO_PROCEDIMENTO_COMPATIVEL = ? AND CO_REGISTRO_COMPATIVEL = ?";

  /** SQL used to delete the row. */
  protected final String SQL_DELETE =
      "DELETE FROM "
      + getTableName()
      + " WHERE CO_REGISTRO_PRINCIPAL = ? AND CO_PROCEDIMENTO_PRINCIPAL = ? AND CO_PROCEDIMENTO_RESTRICAO = ? AND CO_PROCEDIMENTO_COMPATIVEL = ? AND CO_REGISTRO_COMPATIVEL = ?";

  /** Index of column CO_PROCEDIMENTO_RESTRICAO */
  protected static final int COLUMN_CO_PROCEDIMENTO_RESTRICAO = 1;

  /** Index of column CO_PROCEDIMENTO_COMPATIVEL */
  protected static final int COLUMN_CO_PROCEDIMENTO_COMPATIVEL = 2;

  /** Index of column TP_COMPATIBILIDADE */
  protected static final int COLUMN_TP_COMPATIBILIDADE = 3;

  /** Index of column CO_REGISTRO_COMPATIVEL */
  protected static final int COLUMN_CO_REGISTRO_COMPATIVEL = 4;

  /** Index of column DT_COMPETENCIA */
  protected static final int COLUMN_DT_COMPETENCIA = 5;

  /** Index of column CO_REGISTRO_PRINCIPAL */
  protected static final int COLUMN_CO_REGISTRO_PRINCIPAL = 6;

  /** Index of column CO_PROCEDIMENTO_PRINCIPAL */
  protected static final int COLUMN_CO_PROCEDIMENTO_PRINCIPAL = 7;

  /** Total number of columns */
  protected static final int NUMBER_OF_COLUMNS = 7;

  /** Index of primary-key column CO_REGISTRO_PRINCIPAL */
  protected static final int PK_COLUMN_CO_REGISTRO_PRINCIPAL = 1;

  /** Index of primary-key column CO_PROCEDIMENTO_PRINCIPAL */
  protected static final int PK_COLUMN_CO_PROCEDIMENTO_PRINCIPAL = 2;

  /** Index of primary-key column CO_PROCEDIMENTO_RESTRICAO */
  protected static final int PK_COLUMN_CO_PROCEDIMENTO_RESTRICAO = 3;

  /** Index of primary-key column CO_PROCEDIMENTO_COMPATIVEL */
  protected static final int PK_COLUMN_CO_PROCEDIMENTO_COMPATIVEL = 4;

  /** Index of primary-key column CO_REGISTRO_COMPATIVEL */
  protected static final int PK_COLUMN_CO_REGISTRO_COMPATIVEL = 5;

  /**
   * Inserts a new row in the sigtap_excecao_compatibilidade table.
   */
  public SigtapExcecaoCompatibilidadePk insert(SigtapExcecaoCompatibilidade dto) throws DaoException {
    // Timing starts before the connection is obtained, so the logged time includes connecting and
    // preparing.
    long t1 = System.currentTimeMillis();
    // declare variables
    final boolean isConnSupplied = (userConn != null);
    java.sql.Connection conn = null;
    java.sql.PreparedStatement stmt = null;
    java.sql.ResultSet rs = null;

    try {
      // get a connection
      conn = isConnSupplied ? userConn : ResourceManager.getConnection();

      stmt = conn.prepareStatement(SQL_INSERT);

      // set the values
      int index=1;
      // Parameters must follow the column order of SQL_INSERT. Both null branches still advance
      // index, so every column uses exactly one position whether it is null or not.
      stmt.setString(index++, dto.getCoProcedimentoRestricao());
      stmt.setString(index++, dto.getCoProcedimentoCompativel());
      if (dto.isTpCompatibilidadeNull()) {
        // The null flag decides this, not the float value. Without it, an unset primitive would be
        // written as 0.0 instead of NULL.
        stmt.setNull(index++, Types.FLOAT);
      }
      else {
        stmt.setFloat(index++, dto.getTpCompatibilidade());
      }
      stmt.setString(index++, dto.getCoRegistroCompativel());
      if (dto.isDtCompetenciaNull()) {
        // DT_COMPETENCIA uses the same flag convention and is also bound as FLOAT.
        stmt.setNull(index++, Types.FLOAT);
      }
      else {
        stmt.setFloat(index++, dto.getDtCompetencia());
      }
      stmt.setString(index++, dto.getCoRegistroPrincipal());
      stmt.setString(index++, dto.getCoProcedimentoPrincipal());

      // execute the INSERT
      Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);
      int rows = stmt.executeUpdate();
      long t2 = System.currentTimeMillis();

      Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");

      reset(dto);

      // The returned key is built from the DTO's own values. No generated keys are requested and
      // nothing is read back from the database.
      return dto.createPk();
    }
    catch (Exception _e) {
      // Every exception, including runtime ones from a null dto, is printed and then rethrown as
      // DaoException with the original as cause.
      _e.printStackTrace();
      throw new DaoException("Exception: " + _e.getMessage(), _e);
    }
    finally {
      // The statement is always closed. The connection is closed only when this method obtained
      // it; a connection supplied to the constructor stays open for its owner. No commit or
      // rollback is issued here.
      ResourceManager.close(stmt);
      if (!isConnSupplied) {
        ResourceManager.close(conn);
      }
    }
  }

  /**
   * Updates a single row in the sigtap_excecao_compatibilidade table.
   */
  public void update(SigtapExcecaoCompatibilidadePk pk, SigtapExcecaoCompatibilidade dto) throws DaoException {
    long t1 = System.currentTimeMillis();
    // declare variables
    final boolean isConnSupplied = (userConn != null);
    java.sql.Connection conn = null;
    java.sql.PreparedStatement stmt = null;

    try {
      // get a connection
      conn = isConnSupplied ? userConn : ResourceManager.getConnection();

      Logger.log("Executing " + SQL_UPDATE + " with DTO: " + dto);
      stmt = conn.prepareStatement(SQL_UPDATE);

      // set the values
      int index=1;
      // Positions 1 to 7 are the SET values in column order. The key columns are included, so an
      // update can change a row's key.
      stmt.setString(index++, dto.getCoProcedimentoRestricao());
      stmt.setString(index++, dto.getCoProcedimentoCompativel());
      if (dto.isTpCompatibilidadeNull()) {
        stmt.setNull(index++, Types.FLOAT);
      }
      else {
        stmt.setFloat(index++, dto.getTpCompatibilidade());
      }
      stmt.setString(index++, dto.getCoRegistroCompativel());
      if (dto.isDtCompetenciaNull()) {
        stmt.setNull(index++, Types.FLOAT);
      }
      else {
        stmt.setFloat(index++, dto.getDtCompetencia());
      }
      stmt.setString(index++, dto.getCoRegistroPrincipal());
      stmt.setString(index++, dto.getCoProcedimentoPrincipal());

      // values for WHERE clause
      stmt.setString(index++, pk.getCoRegistroPrincipal());
      stmt.setString(index++, pk.getCoProcedimentoPrincipal());
      stmt.setString(index++, pk.getCoProcedimentoRestricao());
      stmt.setString(index++, pk.getCoProcedimentoCompativel());
      stmt.setString(index++, pk.getCoRegistroCompativel());

      // execute the UPDATE
      int rows = stmt.executeUpdate();
      // A pk that matches no row gives 0 rows affected. That is only logged, not reported as an
      // error.
      reset(dto);

      long t2 = System.currentTimeMillis();

      Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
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
   * Deletes a single row in the sigtap_excecao_compatibilidade table.
   */
  public void delete(SigtapExcecaoCompatibilidadePk pk) throws DaoException {
    long t1 = System.currentTimeMillis();
    // declare variables
    final boolean isConnSupplied = (userConn != null);
    java.sql.Connection conn = null;
    java.sql.PreparedStatement stmt = null;

    try {
      // get a connection
      conn = isConnSupplied ? userConn : ResourceManager.getConnection();

      Logger.log("Executing " + SQL_DELETE + " with PK: " + pk);

      // set the values
      stmt = conn.prepareStatement(SQL_DELETE);
      // Positions follow the WHERE order of SQL_DELETE, which differs from the SELECT column
      // order. Deleting a missing row affects 0 rows without error.
      stmt.setString(1, pk.getCoRegistroPrincipal());
      stmt.setString(2, pk.getCoProcedimentoPrincipal());
      stmt.setString(3, pk.getCoProcedimentoRestricao());
      stmt.setString(4, pk.getCoProcedimentoCompativel());
      stmt.setString(5, pk.getCoRegistroCompativel());

      // execute the DELETE
      int rows = stmt.executeUpdate();

      long t2 = System.currentTimeMillis();
      Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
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
   * Gets a single row from the sigtap_excecao_compatibilidade table that matches the specified primary-key value.
   */
  public SigtapExcecaoCompatibilidade findByPrimaryKey(SigtapExcecaoCompatibilidadePk pk) throws DaoException {
    // A null pk throws NullPointerException here directly, not DaoException, because this call is
    // outside any try.
    return findByPrimaryKey(pk.getCoRegistroPrincipal(), pk.getCoProcedimentoPrincipal(), pk.getCoProcedimentoRestricao(), pk.getCoProcedimentoCompativel(), pk.getCoRegistroCompativel());
  }

  /**
   * Gets a single row from the sigtap_excecao_compatibilidade table that matches the specified primary-key value.
   */
  public SigtapExcecaoCompatibilidade findByPrimaryKey(String coRegistroPrincipal, String coProcedimentoPrincipal, String coProcedimentoRestricao, String coProcedimentoCompativel, String coRegistroCompativel) throws DaoException {
    SigtapExcecaoCompatibilidade ret[] = findByDynamicSelect(SQL_SELECT + " WHERE CO_REGISTRO_PRINCIPAL = ? AND CO_PROCEDIMENTO_PRINCIPAL = ? AND CO_PROCEDIMENTO_RESTRICAO = ? AND CO_PROCEDIMENTO_COMPATIVEL = ? AND CO_REGISTRO_COMPATIVEL = ?", new Object[] {  coRegistroPrincipal, coProcedimentoPrincipal, coProcedimentoRestricao, coProcedimentoCompativel, coRegistroCompativel });
    // Returns null when nothing matches. If several rows match, the first one returned wins.
    return ret.length==0 ? null : ret[0];
  }

  /**
   * Gets all rows from the sigtap_excecao_compatibilidade table.
   */
  public SigtapExcecaoCompatibilidade[] findAll() throws DaoException {
    // Ordering by all five key columns gives a stable order across calls.
    return findByDynamicSelect(SQL_SELECT + " ORDER BY CO_REGISTRO_PRINCIPAL, CO_PROCEDIMENTO_PRINCIPAL, CO_PROCEDIMENTO_RESTRICAO, CO_PROCEDIMENTO_COMPATIVEL, CO_REGISTRO_COMPATIVEL", null);
  }

  /**
   * Gets rows from the sigtap_excecao_compatibilidade table that matches the search criteria.
   */
  public SigtapExcecaoCompatibilidade[] findWhereCoProcedimentoRestricaoEquals(String coProcedimentoRestricao) throws DaoException {
    // Every match has the same value in the ordering column, so matches come back in no defined
    // order among themselves.
    return findByDynamicSelect(SQL_SELECT + " WHERE CO_PROCEDIMENTO_RESTRICAO = ? ORDER BY CO_PROCEDIMENTO_RESTRICAO", new Object[] {  coProcedimentoRestricao });
  }

  /**
   * Gets rows from the sigtap_excecao_compatibilidade table that matches the search criteria.
   */
  public SigtapExcecaoCompatibilidade[] findWhereCoProcedimentoCompativelEquals(String coProcedimentoCompativel) throws DaoException {
    return findByDynamicSelect(SQL_SELECT + " WHERE CO_PROCEDIMENTO_COMPATIVEL = ? ORDER BY CO_PROCEDIMENTO_COMPATIVEL", new Object[] {  coProcedimentoCompativel });
  }

  /**
   * Gets rows from the sigtap_excecao_compatibilidade table that matches the search criteria.
   */
  public SigtapExcecaoCompatibilidade[] findWhereTpCompatibilidadeEquals(float tpCompatibilidade) throws DaoException {
    // The float is boxed because setObject takes objects. Rows where the column is NULL never
    // match.
    return findByDynamicSelect(SQL_SELECT + " WHERE TP_COMPATIBILIDADE = ? ORDER BY TP_COMPATIBILIDADE", new Object[] {  new Float(tpCompatibilidade) });
  }

  /**
   * Gets rows from the sigtap_excecao_compatibilidade table that matches the search criteria.
   */
  public SigtapExcecaoCompatibilidade[] findWhereCoRegistroCompativelEquals(String coRegistroCompativel) throws DaoException {
    return findByDynamicSelect(SQL_SELECT + " WHERE CO_REGISTRO_COMPATIVEL = ? ORDER BY CO_REGISTRO_COMPATIVEL", new Object[] {  coRegistroCompativel });
  }

  /**
   * Gets rows from the sigtap_excecao_compatibilidade table that matches the search criteria.
   */
  public SigtapExcecaoCompatibilidade[] findWhereDtCompetenciaEquals(float dtCompetencia) throws DaoException {
    return findByDynamicSelect(SQL_SELECT + " WHERE DT_COMPETENCIA = ? ORDER BY DT_COMPETENCIA", new Object[] {  new Float(dtCompetencia) });
  }

  /**
   * Gets rows from the sigtap_excecao_compatibilidade table that matches the search criteria.
   */
  public SigtapExcecaoCompatibilidade[] findWhereCoRegistroPrincipalEquals(String coRegistroPrincipal) throws DaoException {
    return findByDynamicSelect(SQL_SELECT + " WHERE CO_REGISTRO_PRINCIPAL = ? ORDER BY CO_REGISTRO_PRINCIPAL", new Object[] {  coRegistroPrincipal });
  }

  /**
   * Gets rows from the sigtap_excecao_compatibilidade table that matches the search criteria.
   */
  public SigtapExcecaoCompatibilidade[] findWhereCoProcedimentoPrincipalEquals(String coProcedimentoPrincipal) throws DaoException {
    return findByDynamicSelect(SQL_SELECT + " WHERE CO_PROCEDIMENTO_PRINCIPAL = ? ORDER BY CO_PROCEDIMENTO_PRINCIPAL", new Object[] {  coProcedimentoPrincipal });
  }

  /**
   * Default constructor.
   */
  public SigtapExcecaoCompatibilidadeDao() {
  }

  /**
   * Constructor that takes in a Connection.
   */
  public SigtapExcecaoCompatibilidadeDao(java.sql.Connection conn) {
    // Every method uses this connection and never closes it.
    userConn = conn;
  }

  /**
   * Sets the maximum number of rows to be returned by the findByDynamicWhere() and findByDynamicSelect() methods.
   */
  public void setMaxRows(int maxRows)
  {
    // This value is passed to Statement.setMaxRows. The default 0 means no limit; a negative value
    // makes the finders fail with DaoException.
    this.maxRows = maxRows;
  }

  /**
   * Returns the maximum number of rows to be returned by the findByDynamicWhere() and findByDynamicSelect() methods.
   */
  public int getMaxRows()
  {
    return maxRows;
  }

  /**
   * Returns the name of the table this DAO is mapped to.
   */
  public String getTableName() {
    // The SQL strings read this name once, when the instance fields are initialized.
    return "sigtap_excecao_compatibilidade";
  }

  /**
   * Reads only the first row, leaving the cursor after it. Returns null on an empty result.
   */
  protected SigtapExcecaoCompatibilidade fetchSingleResult(java.sql.ResultSet rs) throws DaoException, SQLException {
    if (rs.next()) {
      SigtapExcecaoCompatibilidade dto = new SigtapExcecaoCompatibilidade();
      populateDto(dto, rs);
      return dto;
    }
    return null;
  }

  protected SigtapExcecaoCompatibilidade[] fetchMultiResults(java.sql.ResultSet rs) throws DaoException, SQLException {
    // An empty result gives a zero-length array, never null.
    java.util.Collection resultList = new java.util.ArrayList();
    while (rs.next()) {
      SigtapExcecaoCompatibilidade dto = new SigtapExcecaoCompatibilidade();
      populateDto(dto, rs);
      resultList.add(dto);
    }
    SigtapExcecaoCompatibilidade ret[] = new SigtapExcecaoCompatibilidade[resultList.size()];
    resultList.toArray(ret);
    return ret;
  }

  protected void populateDto(SigtapExcecaoCompatibilidade dto, java.sql.ResultSet rs) throws DaoException, SQLException {
    // Columns are read by position. Any query passed to findByDynamicSelect must list the same
    // seven columns in the order of SQL_SELECT.
    dto.setCoProcedimentoRestricao(rs.getString(COLUMN_CO_PROCEDIMENTO_RESTRICAO));
    dto.setCoProcedimentoCompativel(rs.getString(COLUMN_CO_PROCEDIMENTO_COMPATIVEL));
    dto.setTpCompatibilidade(rs.getFloat(COLUMN_TP_COMPATIBILIDADE));
    // wasNull reports on the last getter only, so it must follow getFloat directly. getFloat
    // returns 0 for NULL. The flag is only ever set true, which relies on a freshly created DTO.
    if (rs.wasNull()) {
      dto.setTpCompatibilidadeNull( true );
    }
    dto.setCoRegistroCompativel(rs.getString(COLUMN_CO_REGISTRO_COMPATIVEL));
    dto.setDtCompetencia(rs.getFloat(COLUMN_DT_COMPETENCIA));
    if (rs.wasNull()) {
      dto.setDtCompetenciaNull( true );
    }
    dto.setCoRegistroPrincipal(rs.getString(COLUMN_CO_REGISTRO_PRINCIPAL));
    dto.setCoProcedimentoPrincipal(rs.getString(COLUMN_CO_PROCEDIMENTO_PRINCIPAL));
  }

  /**
   * Does nothing in this class. It runs after each insert and update.
   */
  protected void reset(SigtapExcecaoCompatibilidade dto) {
  }

  /**
   * Executes the specified SQL select statement and returns the matching rows.
   */
  public SigtapExcecaoCompatibilidade[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
    // The sql is executed as given. Only sqlParams are bound, and a null sqlParams means no
    // bindings.
    final boolean isConnSupplied = (userConn != null);
    java.sql.Connection conn = null;
    java.sql.PreparedStatement stmt = null;
    java.sql.ResultSet rs = null;
    try {
      // get a connection
      conn = isConnSupplied ? userConn : ResourceManager.getConnection();

      // construct the SQL statement
      final String SQL = sql;

      // Only the SQL text is logged, not the parameter values.
      Logger.log("Executing " + SQL);

      // prepare statement
      stmt = conn.prepareStatement(SQL);
      stmt.setMaxRows(maxRows);
      for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
          // JDBC parameters are 1-based, hence i+1.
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
      // Resources are closed in reverse order of opening. The connection is closed only when it
      // was obtained here.
      ResourceManager.close(rs);
      ResourceManager.close(stmt);
      if (!isConnSupplied) {
        ResourceManager.close(conn);
      }
    }
  }

  /**
   * Executes the specified SQL where clause and returns the matching rows.
   */
  public SigtapExcecaoCompatibilidade[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException {
    // The sql argument is a condition without the WHERE keyword. It is appended as text after
    // SQL_SELECT, so the column order still matches populateDto.
    final boolean isConnSupplied = (userConn != null);
    java.sql.Connection conn = null;
    java.sql.PreparedStatement stmt = null;
    java.sql.ResultSet rs = null;
    try {
      // get a connection
      conn = isConnSupplied ? userConn : ResourceManager.getConnection();

      // construct the SQL statement
      final String SQL = SQL_SELECT + " WHERE " + sql;

      Logger.log("Executing " + SQL);

      // prepare statement
      stmt = conn.prepareStatement(SQL);
      stmt.setMaxRows(maxRows);
      for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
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

}
