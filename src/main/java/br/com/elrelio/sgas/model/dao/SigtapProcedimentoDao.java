package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;

public class SigtapProcedimentoDao extends AbstractDAO{

    /**
     * When this is non-null every method uses it and leaves it open, so the caller owns its
     * lifetime. When it is null, each call takes its own connection from ResourceManager and
     * closes it in finally.
     */
    protected Connection userConn;

  /**
   * The default constructor.
   */
  public SigtapProcedimentoDao() {
  }
  
  public SigtapProcedimentoDao(Connection userConn) {
    this.userConn = userConn;
  }
  
  /**
   * The statement strings are built once per instance from getTableName(), when the object is
   * created.
   */
  protected final String SQL_SELECT =
      "SELECT CO_PROCEDIMENTO, NO_PROCEDIMENTO, TP_COMPLEXIDADE, TP_SEXO, QT_MAXIMA_EXECUCAO, QT_DIAS_PERMANENCIA, QT_PONTOS, VL_IDADE_MINIMA, VL_IDADE_MAXIMA, VL_SH, CO_FINANCIAMENTO, VL_SA, CO_RUBRICA, VL_SP, DT_COMPETENCIA FROM " +
      getTableName();

  protected int maxRows;

  /**
   * Sets the maximum number of rows to be fetched from the database 
   * when executing a find method.
   *
   */
  public void setMaxRows(int maxRows) {
    this.maxRows = maxRows;
  }

  /**
   * Gets the maximum number of rows to be fetched from the database 
   * when executing a find method.
   *
   */
  public int getMaxRows() {
    return maxRows;
  }
  
  protected final String SQL_INSERT =
      "INSERT INTO " +
      getTableName() +
      " ( CO_PROCEDIMENTO, NO_PROCEDIMENTO, TP_COMPLEXIDADE, TP_SEXO, QT_MAXIMA_EXECUCAO, QT_DIAS_PERMANENCIA, QT_PONTOS, VL_IDADE_MINIMA, VL_IDADE_MAXIMA, VL_SH, CO_FINANCIAMENTO, VL_SA, CO_RUBRICA, VL_SP, DT_COMPETENCIA ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";

  protected final String SQL_UPDATE =
      "UPDATE " +
      getTableName() +
      " SET CO_PROCEDIMENTO = ?, NO_PROCEDIMENTO = ?, TP_COMPLEXIDADE = ?, TP_SEXO = ?, QT_MAXIMA_EXECUCAO = ?, QT_DIAS_PERMANENCIA = ?, QT_PONTOS = ?, VL_IDADE_MINIMA = ?, VL_IDADE_MAXIMA = ?, VL_SH = ?, CO_FINANCIAMENTO = ?, VL_SA = ?, CO_RUBRICA = ?, VL_SP = ?, DT_COMPETENCIA = ? WHERE CO_PROCEDIMENTO = ?";

  protected final String SQL_DELETE =
      "DELETE FROM " +
      getTableName() +
      " WHERE CO_PROCEDIMENTO = ?";
  

  /**
   * These positions follow the column order of SQL_SELECT, and populateDto reads by position, so
   * reordering the SELECT list without renumbering here puts values in the wrong fields.
   */
  protected static final int COLUMN_CO_PROCEDIMENTO = 1;
  protected static final int COLUMN_NO_PROCEDIMENTO = 2;
  protected static final int COLUMN_TP_COMPLEXIDADE = 3;
  protected static final int COLUMN_TP_SEXO = 4;
  protected static final int COLUMN_QT_MAXIMA_EXECUCAO = 5;
  protected static final int COLUMN_QT_DIAS_PERMANENCIA = 6;
  protected static final int COLUMN_QT_PONTOS = 7;
  protected static final int COLUMN_VL_IDADE_MINIMA = 8;
  protected static final int COLUMN_VL_IDADE_MAXIMA = 9;
  protected static final int COLUMN_VL_SH = 10;
  protected static final int COLUMN_CO_FINANCIAMENTO = 11;
  protected static final int COLUMN_VL_SA = 12;
  protected static final int COLUMN_CO_RUBRICA = 13;
  protected static final int COLUMN_VL_SP = 14;
  protected static final int COLUMN_DT_COMPETENCIA = 15;
  
  /**
   * Matches the number of COLUMN_ constants and of placeholders in SQL_INSERT.
   */
  protected static final int NUMBER_OF_COLUMNS = 15;
  protected static final int PK_COLUMN_CO_PROCEDIMENTO = 1;

  public String getTableName(){
    return "sigtap_procedimento";
  }

  /**
    Inserts a new row in the sigtap_procedimento table.
  */
  public SigtapProcedimentoPk insert(SigtapProcedimento dto) throws DaoException{

    // Timing starts before the connection is obtained, so the logged milliseconds include
    // acquiring it.
    long t1 = System.currentTimeMillis();
    // declare variables
    final boolean isConnSupplied = (userConn != null);
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try{
      // get a connection
      conn = isConnSupplied ? userConn : ResourceManager.getConnection();

      stmt = conn.prepareStatement(SQL_INSERT);
      int index=1;
      // Binding order must match the column list of SQL_INSERT. The index advances once per
      // parameter and reaches 16 after the fifteenth.
      stmt.setString( index++, dto.getCoProcedimento() );
      stmt.setString( index++, dto.getNoProcedimento() );
      stmt.setString( index++, dto.getTpComplexidade() );
      stmt.setString( index++, dto.getTpSexo() );
      // Each nullable number checks its null flag first, because setInt and setFloat cannot carry
      // NULL. Strings are passed as they are.
      if (dto.isQtMaximaExecucaoNull())
        stmt.setNull(index++, Types.INTEGER);
      else
        stmt.setInt(index++, dto.getQtMaximaExecucao() );
      if (dto.isQtDiasPermanenciaNull())
        stmt.setNull(index++, Types.INTEGER);
      else
        stmt.setInt(index++, dto.getQtDiasPermanencia() );
      if (dto.isQtPontosNull())
        stmt.setNull(index++, Types.INTEGER);
      else
        stmt.setInt(index++, dto.getQtPontos() );
      if (dto.isVlIdadeMinimaNull())
        stmt.setNull(index++, Types.INTEGER);
      else
        stmt.setInt(index++, dto.getVlIdadeMinima() );
      if (dto.isVlIdadeMaximaNull())
        stmt.setNull(index++, Types.INTEGER);
      else
        stmt.setInt(index++, dto.getVlIdadeMaxima() );
      if (dto.isVlShNull())
        stmt.setNull(index++, Types.FLOAT);
      else
        stmt.setFloat(index++, dto.getVlSh() );
      stmt.setString( index++, dto.getCoFinanciamento() );
      if (dto.isVlSaNull())
        stmt.setNull(index++, Types.FLOAT);
      else
        stmt.setFloat(index++, dto.getVlSa() );
      stmt.setString( index++, dto.getCoRubrica() );
      if (dto.isVlSpNull())
        stmt.setNull(index++, Types.FLOAT);
      else
        stmt.setFloat(index++, dto.getVlSp() );
      stmt.setString( index++, dto.getDtCompetencia() );
      // execute the INSERT statement
      Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);
      // The affected-row count is logged but not checked.
      int rows = stmt.executeUpdate();
      long t2 = System.currentTimeMillis();
      Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");

      reset(dto);
      return dto.createPk();
    }
    // If an exception occurs, wrap it inside a DaoException and rethrow
    catch (Exception e){
      // Any exception, including a failure to get a connection, is printed and rethrown as a
      // DaoException with the cause kept.
      e.printStackTrace();
      throw new DaoException("Exception: " + e.getMessage(), e);
    }
    finally{
      // cleanup and release connection
      ResourceManager.close(stmt);
      // Only a connection taken from ResourceManager in this call is closed; a supplied one stays
      // open for the caller.
      if (!isConnSupplied)
        ResourceManager.close(conn);
    }
  }

  /**
    Updates a single row in the sigtap_procedimento table.
  */
  public void update(SigtapProcedimentoPk pk, SigtapProcedimento dto) throws DaoException{

    long t1 = System.currentTimeMillis();
    // declare variables
    final boolean isConnSupplied = (userConn != null);
    Connection conn = null;
    PreparedStatement stmt = null;

    try{
      // get a connection
      conn = isConnSupplied ? userConn : ResourceManager.getConnection();

      // construct the SQL statement
      final String SQL = SQL_UPDATE;

      Logger.log("Executing " + SQL + " with DTO: " + dto);

      // prepare statement for execution
      stmt = conn.prepareStatement(SQL);
      int index=1;
      stmt.setString( index++, dto.getCoProcedimento() );
      stmt.setString( index++, dto.getNoProcedimento() );
      stmt.setString( index++, dto.getTpComplexidade() );
      stmt.setString( index++, dto.getTpSexo() );
      if (dto.isQtMaximaExecucaoNull())
        stmt.setNull(index++, Types.INTEGER);
      else
        stmt.setInt(index++, dto.getQtMaximaExecucao() );
      if (dto.isQtDiasPermanenciaNull())
        stmt.setNull(index++, Types.INTEGER);
      else
        stmt.setInt(index++, dto.getQtDiasPermanencia() );
      if (dto.isQtPontosNull())
        stmt.setNull(index++, Types.INTEGER);
      else
        stmt.setInt(index++, dto.getQtPontos() );
      if (dto.isVlIdadeMinimaNull())
        stmt.setNull(index++, Types.INTEGER);
      else
        stmt.setInt(index++, dto.getVlIdadeMinima() );
      if (dto.isVlIdadeMaximaNull())
        stmt.setNull(index++, Types.INTEGER);
      else
        stmt.setInt(index++, dto.getVlIdadeMaxima() );
      if (dto.isVlShNull())
        stmt.setNull(index++, Types.FLOAT);
      else
        stmt.setFloat(index++, dto.getVlSh() );
      stmt.setString( index++, dto.getCoFinanciamento() );
      if (dto.isVlSaNull())
        stmt.setNull(index++, Types.FLOAT);
      else
        stmt.setFloat(index++, dto.getVlSa() );
      stmt.setString( index++, dto.getCoRubrica() );
      if (dto.isVlSpNull())
        stmt.setNull(index++, Types.FLOAT);
      else
        stmt.setFloat(index++, dto.getVlSp() );
      stmt.setString( index++, dto.getDtCompetencia() );
      // Index 16 is the WHERE placeholder for the current key and is written as a fixed number, so
      // adding a column to SQL_UPDATE means changing it too. SET takes CO_PROCEDIMENTO from the
      // DTO and WHERE takes it from pk, so an update can change a row's key.
      stmt.setString( 16, pk.getCoProcedimento() );
      // execute the UPDATE statement
      int rows = stmt.executeUpdate();

      // A key that matches no row is not an error: rows is 0 and only the log shows it.
      reset(dto);
      long t2 = System.currentTimeMillis();
      Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
    }
    // If an exception occurs, wrap it inside a DaoException and rethrow
    catch (Exception e){
      e.printStackTrace();
      throw new DaoException("Exception: " + e.getMessage(), e);
    }
    finally{
      // cleanup and release connection
      ResourceManager.close(stmt);
      if (!isConnSupplied)
        ResourceManager.close(conn);
    }
  }

  /**
    Deletes a single row in the sigtap_procedimento table.
  */
  public void delete(SigtapProcedimentoPk pk) throws DaoException{

    long t1 = System.currentTimeMillis();
    // declare variables
    final boolean isConnSupplied = (userConn != null);
    Connection conn = null;
    PreparedStatement stmt = null;

    try{
      // get a connection
      conn = isConnSupplied ? userConn : ResourceManager.getConnection();

      // construct the SQL statement
      final String SQL = SQL_DELETE;
      
      Logger.log("Executing " + SQL + " with PK: " + pk);

      // prepare statement for execution
      stmt = conn.prepareStatement(SQL);
      stmt.setString(1, pk.getCoProcedimento());

      // execute the DELETE statement
      int rows = stmt.executeUpdate();
      // Deleting a key that does not exist succeeds with 0 rows affected.
      long t2 = System.currentTimeMillis();
      Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
    }
    // If an exception occurs, wrap it inside a DaoException and rethrow
    catch (Exception e){
      e.printStackTrace();
      throw new DaoException("Exception: " + e.getMessage(), e);
    }
    finally{
      // cleanup and release connection
      ResourceManager.close(stmt);
      if (!isConnSupplied)
        ResourceManager.close(conn);
    }
  }

  /**
   * Returns a Sigtap_procedimento dto
   */
  public SigtapProcedimento findByPrimaryKey(SigtapProcedimentoPk pk) throws DaoException{
    // A null pk throws a NullPointerException here, outside the DaoException wrapping.
    return findByPrimaryKey(pk.getCoProcedimento());
  }

  /**
    Returns Sigtap_procedimento dto.
  */
  // Primary key fields: CO_PROCEDIMENTO
  // Non-Primary key fields: NO_PROCEDIMENTO, TP_COMPLEXIDADE, TP_SEXO, QT_MAXIMA_EXECUCAO, QT_DIAS_PERMANENCIA, QT_PONTOS, VL_IDADE_MINIMA, VL_IDADE_MAXIMA, VL_SH, CO_FINANCIAMENTO, VL_SA, CO_RUBRICA, VL_SP, DT_COMPETENCIA
  public SigtapProcedimento findByPrimaryKey(String coProcedimento) throws DaoException{
    SigtapProcedimento[] ret = findByDynamicSelect(SQL_SELECT + " WHERE CO_PROCEDIMENTO = ?", new Object[] {  coProcedimento } );
    // No match yields null. If more than one row matched, only the first is returned.
    return (ret.length == 0) ? null : ret[0];
  }

  /**
    Returns all rows from the sigtap_procedimento table.
  */
  public SigtapProcedimento[] findAll() throws DaoException{
    return findByDynamicSelect(SQL_SELECT + " ORDER BY CO_PROCEDIMENTO", null);
  }

  /**
    Returns the rows from the sigtap_procedimento table that matches the specified primary-key value.
  */
  public SigtapProcedimento[] findWhereCoProcedimentoEquals(String coProcedimento) throws DaoException{
    return findByDynamicSelect(SQL_SELECT + " WHERE CO_PROCEDIMENTO = ? ORDER BY CO_PROCEDIMENTO", new Object[] {  coProcedimento });
  }

  /**
    Returns all rows from the sigtap_procedimento table that match the criteria 'NO_PROCEDIMENTO = :noProcedimento'.
  */
  public SigtapProcedimento[] findWhereNoProcedimentoEquals(String noProcedimento) throws DaoException{
    return findByDynamicSelect(SQL_SELECT + " WHERE NO_PROCEDIMENTO = ? ORDER BY NO_PROCEDIMENTO", new Object[] {  noProcedimento });
  }

  /**
    Returns all rows from the sigtap_procedimento table that match the criteria 'TP_COMPLEXIDADE = :tpComplexidade'.
  */
  public SigtapProcedimento[] findWhereTpComplexidadeEquals(String tpComplexidade) throws DaoException{
    return findByDynamicSelect(SQL_SELECT + " WHERE TP_COMPLEXIDADE = ? ORDER BY TP_COMPLEXIDADE", new Object[] {  tpComplexidade });
  }

  /**
    Returns all rows from the sigtap_procedimento table that match the criteria 'TP_SEXO = :tpSexo'.
  */
  public SigtapProcedimento[] findWhereTpSexoEquals(String tpSexo) throws DaoException{
    return findByDynamicSelect(SQL_SELECT + " WHERE TP_SEXO = ? ORDER BY TP_SEXO", new Object[] {  tpSexo });
  }

  /**
    Returns all rows from the sigtap_procedimento table that match the criteria 'QT_MAXIMA_EXECUCAO = :qtMaximaExecucao'.
  */
  public SigtapProcedimento[] findWhereQtMaximaExecucaoEquals(int qtMaximaExecucao) throws DaoException{
    return findByDynamicSelect(SQL_SELECT + " WHERE QT_MAXIMA_EXECUCAO = ? ORDER BY QT_MAXIMA_EXECUCAO", new Object[] {  new Integer(qtMaximaExecucao) });
  }

  /**
    Returns all rows from the sigtap_procedimento table that match the criteria 'QT_DIAS_PERMANENCIA = :qtDiasPermanencia'.
  */
  public SigtapProcedimento[] findWhereQtDiasPermanenciaEquals(int qtDiasPermanencia) throws DaoException{
    return findByDynamicSelect(SQL_SELECT + " WHERE QT_DIAS_PERMANENCIA = ? ORDER BY QT_DIAS_PERMANENCIA", new Object[] {  new Integer(qtDiasPermanencia) });
  }

  /**
    Returns all rows from the sigtap_procedimento table that match the criteria 'QT_PONTOS = :qtPontos'.
  */
  public SigtapProcedimento[] findWhereQtPontosEquals(int qtPontos) throws DaoException{
    return findByDynamicSelect(SQL_SELECT + " WHERE QT_PONTOS = ? ORDER BY QT_PONTOS", new Object[] {  new Integer(qtPontos) });
  }

  /**
    Returns all rows from the sigtap_procedimento table that match the criteria 'VL_IDADE_MINIMA = :vlIdadeMinima'.
  */
  public SigtapProcedimento[] findWhereVlIdadeMinimaEquals(int vlIdadeMinima) throws DaoException{
    return findByDynamicSelect(SQL_SELECT + " WHERE VL_IDADE_MINIMA = ? ORDER BY VL_IDADE_MINIMA", new Object[] {  new Integer(vlIdadeMinima) });
  }

  /**
    Returns all rows from the sigtap_procedimento table that match the criteria 'VL_IDADE_MAXIMA = :vlIdadeMaxima'.
  */
  public SigtapProcedimento[] findWhereVlIdadeMaximaEquals(int vlIdadeMaxima) throws DaoException{
    return findByDynamicSelect(SQL_SELECT + " WHERE VL_IDADE_MAXIMA = ? ORDER BY VL_IDADE_MAXIMA", new Object[] {  new Integer(vlIdadeMaxima) });
  }

  /**
    Returns all rows from the sigtap_procedimento table that match the criteria 'VL_SH = :vlSh'.
  */
  public SigtapProcedimento[] findWhereVlShEquals(float vlSh) throws DaoException{
    // Matches by exact equality on the stored float value.
    return findByDynamicSelect(SQL_SELECT + " WHERE VL_SH = ? ORDER BY VL_SH", new Object[] {  new Float(vlSh) });
  }

  /**
    Returns all rows from the sigtap_procedimento table that match the criteria 'CO_FINANCIAMENTO = :coFinanciamento'.
  */
  public SigtapProcedimento[] findWhereCoFinanciamentoEquals(String coFinanciamento) throws DaoException{
    return findByDynamicSelect(SQL_SELECT + " WHERE CO_FINANCIAMENTO = ? ORDER BY CO_FINANCIAMENTO", new Object[] {  coFinanciamento });
  }

  /**
    Returns all rows from the sigtap_procedimento table that match the criteria 'VL_SA = :vlSa'.
  */
  public SigtapProcedimento[] findWhereVlSaEquals(float vlSa) throws DaoException{
    return findByDynamicSelect(SQL_SELECT + " WHERE VL_SA = ? ORDER BY VL_SA", new Object[] {  new Float(vlSa) });
  }

  /**
    Returns all rows from the sigtap_procedimento table that match the criteria 'CO_RUBRICA = :coRubrica'.
  */
  public SigtapProcedimento[] findWhereCoRubricaEquals(String coRubrica) throws DaoException{
    return findByDynamicSelect(SQL_SELECT + " WHERE CO_RUBRICA = ? ORDER BY CO_RUBRICA", new Object[] {  coRubrica });
  }

  /**
    Returns all rows from the sigtap_procedimento table that match the criteria 'VL_SP = :vlSp'.
  */
  public SigtapProcedimento[] findWhereVlSpEquals(float vlSp) throws DaoException{
    return findByDynamicSelect(SQL_SELECT + " WHERE VL_SP = ? ORDER BY VL_SP", new Object[] {  new Float(vlSp) });
  }

  /**
    Returns all rows from the sigtap_procedimento table that match the criteria 'DT_COMPETENCIA = :dtCompetencia'.
  */
  public SigtapProcedimento[] findWhereDtCompetenciaEquals(String dtCompetencia) throws DaoException{
    return findByDynamicSelect(SQL_SELECT + " WHERE DT_COMPETENCIA = ? ORDER BY DT_COMPETENCIA", new Object[] {  dtCompetencia });
  }

  /**
    Returns all rows from the sigtap_procedimento table that match the specified arbitrary SQL statement
  */
  public SigtapProcedimento[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException{
    // declare variables
    final boolean isConnSupplied = (userConn != null);
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try{
      // get a connection
      conn = isConnSupplied ? userConn : ResourceManager.getConnection();

      // construct the SQL statement
      final String SQL = sql;

      // prepare statement for execution
      Logger.log("Executing " + SQL);
      // The caller's statement must return the same fifteen columns in SQL_SELECT order, since
      // populateDto reads them by position.
      stmt = conn.prepareStatement(SQL);
      // A maxRows of 0, the default, means no limit in JDBC. The limit applies only to the find
      // methods, not to insert, update or delete.
      stmt.setMaxRows(maxRows);
      for (int i = 0; sqlParams != null && i < sqlParams.length; i++){
        stmt.setObject(i+1, sqlParams[i]);
      }
      rs = stmt.executeQuery();

      // fetch the results
      return fetchMultiResults(rs);
    }
    // If an exception occurs, wrap it inside a DaoException and rethrow
    catch (Exception e){
      e.printStackTrace();
      throw new DaoException("Exception: " + e.getMessage(), e);
    }
    finally{
      // cleanup and release connection
      ResourceManager.close(rs);
      ResourceManager.close(stmt);
      if (!isConnSupplied)
        ResourceManager.close(conn);
    }
  }

  /**
    Returns all rows from the sigtap_procedimento table that match the specified arbitrary SQL statement
  */
  public SigtapProcedimento[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException{
    // declare variables
    final boolean isConnSupplied = (userConn != null);
    Connection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try{
      // get a connection
      conn = isConnSupplied ? userConn : ResourceManager.getConnection();

      // construct the SQL statement
      final String SQL = SQL_SELECT + " WHERE " + sql;

      // prepare statement for execution
      Logger.log("Executing " + SQL);
      // The argument is only the condition that follows WHERE. For example, "TP_SEXO = ? AND
      // QT_PONTOS > ?" with params {"F", 10} binds "F" to the first ? and 10 to the second.
      stmt = conn.prepareStatement(SQL);
      stmt.setMaxRows(maxRows);
      // A null sqlParams means no parameters. Otherwise element i binds to placeholder i+1.
      for (int i = 0; sqlParams != null && i < sqlParams.length; i++){
        stmt.setObject(i+1, sqlParams[i]);
      }
      rs = stmt.executeQuery();

      // fetch the results
      return fetchMultiResults(rs);
    }
    // If an exception occurs, wrap it inside a DaoException and rethrow
    catch (Exception e){
      e.printStackTrace();
      throw new DaoException("Exception: " + e.getMessage(), e);
    }
    finally{
      // cleanup and release connection
      ResourceManager.close(rs);
      ResourceManager.close(stmt);
      if (!isConnSupplied)
        ResourceManager.close(conn);
    }
  }

  /**
    Fetches a single row from the result set
  */
  protected SigtapProcedimento fetchSingleResult(ResultSet rs) throws SQLException{
    // Reads at most one row and advances the cursor. Returns null when no row remains.
    if (rs.next()){
      SigtapProcedimento dto = new SigtapProcedimento();
      populateDto(dto, rs);
      return dto;
    }
    else
      return null;
  }

  /**
   * Fetches multiple rows from the result set
   */
  protected SigtapProcedimento[] fetchMultiResults(ResultSet rs) throws SQLException{
    // An empty result set gives a zero-length array, never null, which findByPrimaryKey relies on.
    Collection resultList = new ArrayList();
    while (rs.next()) {
      SigtapProcedimento dto = new SigtapProcedimento();
      populateDto(dto, rs);
      resultList.add(dto);
    }
    // Convert the ArrayList to an array
    SigtapProcedimento[] ret = new SigtapProcedimento[resultList.size()];
    resultList.toArray(ret);
    return ret;
  }

  /**
    Populates a DTO with data from a ResultSet
  */
  protected void populateDto(SigtapProcedimento dto, ResultSet rs) throws SQLException{
    dto.setCoProcedimento(rs.getString(COLUMN_CO_PROCEDIMENTO));
    dto.setNoProcedimento(rs.getString(COLUMN_NO_PROCEDIMENTO));
    dto.setTpComplexidade(rs.getString(COLUMN_TP_COMPLEXIDADE));
    dto.setTpSexo(rs.getString(COLUMN_TP_SEXO));
    // getInt and getFloat return 0 for SQL NULL, so wasNull is the only way to tell a stored 0
    // from NULL. The null flags are only ever set to true here, which relies on each row getting a
    // fresh DTO.
    dto.setQtMaximaExecucao(rs.getInt(COLUMN_QT_MAXIMA_EXECUCAO));
    if (rs.wasNull())
      dto.setQtMaximaExecucaoNull(true);
    dto.setQtDiasPermanencia(rs.getInt(COLUMN_QT_DIAS_PERMANENCIA));
    if (rs.wasNull())
      dto.setQtDiasPermanenciaNull(true);
    dto.setQtPontos(rs.getInt(COLUMN_QT_PONTOS));
    if (rs.wasNull())
      dto.setQtPontosNull(true);
    dto.setVlIdadeMinima(rs.getInt(COLUMN_VL_IDADE_MINIMA));
    if (rs.wasNull())
      dto.setVlIdadeMinimaNull(true);
    dto.setVlIdadeMaxima(rs.getInt(COLUMN_VL_IDADE_MAXIMA));
    if (rs.wasNull())
      dto.setVlIdadeMaximaNull(true);
    dto.setVlSh(rs.getFloat(COLUMN_VL_SH));
    if (rs.wasNull())
      dto.setVlShNull(true);
    dto.setCoFinanciamento(rs.getString(COLUMN_CO_FINANCIAMENTO));
    dto.setVlSa(rs.getFloat(COLUMN_VL_SA));
    if (rs.wasNull())
      dto.setVlSaNull(true);
    dto.setCoRubrica(rs.getString(COLUMN_CO_RUBRICA));
    dto.setVlSp(rs.getFloat(COLUMN_VL_SP));
    if (rs.wasNull())
      dto.setVlSpNull(true);
    dto.setDtCompetencia(rs.getString(COLUMN_DT_COMPETENCIA));
  }

  /**
    Hook called after a DTO has been written; does nothing here.
  */
  protected void reset(SigtapProcedimento dto){
  }

}
