/*
 * Maps rows of the spps_apac_nefrologia table to SppsApacNefrologia objects and back through plain
 * JDBC, keyed by id_atendimento. Every operation picks its connection the same way. It uses the
 * connection given to the constructor if there is one, and never closes it; otherwise it gets one
 * from ResourceManager and closes it in the finally block. Writes bind the DTO fields by position
 * in the column order of the SQL constants, sending SQL NULL for int fields whose null flag is
 * set. Reads go through the dynamic finders, are capped by maxRows, and become DTOs through
 * fetchMultiResults and populateDto; any failure is printed and rethrown as a DaoException that
 * wraps the cause.
 */
package br.com.elrelio.sgas.model.dao.spps;

import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.spps.SppsApacNefrologia;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * The SQL strings below are instance fields built from getTableName() when each DAO object is
 * created. The select, insert and update strings list the same eighteen columns in the same order,
 * and both the COLUMN_ constants and the bind sequences in insert and update depend on that order.
 */
public class SppsApacNefrologiaDao extends AbstractDAO{
  
  /**
  * Holds value of protected instance variable 'userConn'.
  */
  protected Connection userConn;
  
  /**
  * The SQL select statement for this business object
  */
  protected final String SQL_SELECT = "SELECT id_atendimento, dt_primeira_dialise, nu_altura_paciente, nu_peso_paciente, nu_diurese, nu_glicose, in_acesso_vascular, in_ultrasonografia, nu_tru, qt_intervencao_fistola, in_lista_cncdo, nu_albumina, in_anti_corpo_hcv, in_hbsag, in_anti_corpo_hiv, nu_hb, nu_cid_principal, nu_cid_secundario FROM " + getTableName();


  /**
  * The maximum number of rows this DAO instance can return on a SQL select
  */
  protected int maxRows;
  
  /**
  * The SQL insert statement for this business object
  */
  protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( id_atendimento, dt_primeira_dialise, nu_altura_paciente, nu_peso_paciente, nu_diurese, nu_glicose, in_acesso_vascular, in_ultrasonografia, nu_tru, qt_intervencao_fistola, in_lista_cncdo, nu_albumina, in_anti_corpo_hcv, in_hbsag, in_anti_corpo_hiv, nu_hb, nu_cid_principal, nu_cid_secundario ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";
  
  /**
  * The SQL update statement for this business object
  */
  protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET id_atendimento = ?, dt_primeira_dialise = ?, nu_altura_paciente = ?, nu_peso_paciente = ?, nu_diurese = ?, nu_glicose = ?, in_acesso_vascular = ?, in_ultrasonografia = ?, nu_tru = ?, qt_intervencao_fistola = ?, in_lista_cncdo = ?, nu_albumina = ?, in_anti_corpo_hcv = ?, in_hbsag = ?, in_anti_corpo_hiv = ?, nu_hb = ?, nu_cid_principal = ?, nu_cid_secundario = ? WHERE id_atendimento = ?";
  
  /**
  * The SQL delete statement for this business object
  */
  protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE id_atendimento = ?";
  
  //Column indexes  ID_ATENDIMENTO  DT_PRIMEIRA_DIALISE  NU_ALTURA_PACIENTE  NU_PESO_PACIENTE  NU_DIURESE  NU_GLICOSE  IN_ACESSO_VASCULAR  IN_ULTRASONOGRAFIA  NU_TRU  QT_INTERVENCAO_FISTOLA  IN_LISTA_CNCDO  NU_ALBUMINA  IN_ANTI_CORPO_HCV  IN_HBSAG  IN_ANTI_CORPO_HIV  NU_HB  NU_CID_PRINCIPAL  NU_CID_SECUNDARIO  
  protected static final int COLUMN_ID_ATENDIMENTO = 1;
  /**
   * Positions are 1-based, as JDBC requires, and follow the column order of SQL_SELECT.
   * populateDto reads by these positions, so reordering the columns in SQL_SELECT means
   * renumbering these constants too.
   */
  protected static final int COLUMN_DT_PRIMEIRA_DIALISE = 2;
  protected static final int COLUMN_NU_ALTURA_PACIENTE = 3;
  protected static final int COLUMN_NU_PESO_PACIENTE = 4;
  protected static final int COLUMN_NU_DIURESE = 5;
  protected static final int COLUMN_NU_GLICOSE = 6;
  protected static final int COLUMN_IN_ACESSO_VASCULAR = 7;
  protected static final int COLUMN_IN_ULTRASONOGRAFIA = 8;
  protected static final int COLUMN_NU_TRU = 9;
  protected static final int COLUMN_QT_INTERVENCAO_FISTOLA = 10;
  protected static final int COLUMN_IN_LISTA_CNCDO = 11;
  protected static final int COLUMN_NU_ALBUMINA = 12;
  protected static final int COLUMN_IN_ANTI_CORPO_HCV = 13;
  protected static final int COLUMN_IN_HBSAG = 14;
  protected static final int COLUMN_IN_ANTI_CORPO_HIV = 15;
  protected static final int COLUMN_NU_HB = 16;
  protected static final int COLUMN_NU_CID_PRINCIPAL = 17;
  protected static final int COLUMN_NU_CID_SECUNDARIO = 18;
  
  /**
  * Number of columns to be used in an update operation.
  *  - 1 for the where clause
  */
  protected static final int NUMBER_OF_COLUMNS = 18;
  
  /**
  * Indicate the index of the primary key column(s) of the table
  */
  protected static final int PK_COLUMN_ID_ATENDIMENTO = 1;


  ////////////////////////////////////////////////////////////////////////
  // Generated Methods 
  ////////////////////////////////////////////////////////////////////////

	
  /**
  * Inserts a new row in the SPPS_APAC_NEFROLOGIA table.
  */
  public int insert(SppsApacNefrologia dto) throws DaoException {
    // t1 is taken before the connection is acquired, so the logged time covers getting the
    // connection, preparing and executing.
    long t1 = System.currentTimeMillis();
    // declare variables
    final boolean isConnSupplied = (userConn != null);
    Connection conn = null;
    PreparedStatement stmt = null;
    
    try {
      
	  // get the connection
      conn = isConnSupplied ? userConn : ResourceManager.getConnection();
      // create a statement
      stmt = conn.prepareStatement(SQL_INSERT);
      
      // set the values
      int index=1;
      // index starts at 1 and every bind, value or NULL, advances it by one, so each of the
      // eighteen placeholders gets exactly one value in SQL_INSERT column order; a missed bind
      // would shift every later column.
      stmt.setInt(index++, dto.getIdAtendimento() );
      // Only the millisecond value of the DTO date is carried into the java.sql.Date; a null date
      // is passed to setDate as null.
      stmt.setDate(index++, dto.getDtPrimeiraDialise()==null ? null : new java.sql.Date(dto.getDtPrimeiraDialise().getTime()) );
      // NU_ALTURA_PACIENTE - DEFAULT VALUE
      if(dto.isNuAlturaPacienteNull())
      	stmt.setNull(index++, java.sql.Types.INTEGER);
      else
      	stmt.setInt(index++, dto.getNuAlturaPaciente());
      // NU_PESO_PACIENTE - DEFAULT VALUE
      if(dto.isNuPesoPacienteNull())
      	stmt.setNull(index++, java.sql.Types.INTEGER);
      else
      	stmt.setInt(index++, dto.getNuPesoPaciente());
      // NU_DIURESE - DEFAULT VALUE
      if(dto.isNuDiureseNull())
      	stmt.setNull(index++, java.sql.Types.INTEGER);
      else
      	stmt.setInt(index++, dto.getNuDiurese());
      // NU_GLICOSE - DEFAULT VALUE
      if(dto.isNuGlicoseNull())
      	stmt.setNull(index++, java.sql.Types.INTEGER);
      else
      	stmt.setInt(index++, dto.getNuGlicose());
      // String columns are bound as given and have no null flag; the int columns around them need
      // the is...Null checks because an int cannot carry null.
      stmt.setString(index++, dto.getInAcessoVascular() );
      stmt.setString(index++, dto.getInUltrasonografia() );
      // NU_TRU - DEFAULT VALUE
      if(dto.isNuTruNull())
      	stmt.setNull(index++, java.sql.Types.INTEGER);
      else
      	stmt.setInt(index++, dto.getNuTru());
      // QT_INTERVENCAO_FISTOLA - DEFAULT VALUE
      if(dto.isQtIntervencaoFistolaNull())
      	stmt.setNull(index++, java.sql.Types.INTEGER);
      else
      	stmt.setInt(index++, dto.getQtIntervencaoFistola());
      stmt.setString(index++, dto.getInListaCncdo() );
      // NU_ALBUMINA - DEFAULT VALUE
      if(dto.isNuAlbuminaNull())
      	stmt.setNull(index++, java.sql.Types.INTEGER);
      else
      	stmt.setInt(index++, dto.getNuAlbumina());
      stmt.setString(index++, dto.getInAntiCorpoHcv() );
      stmt.setString(index++, dto.getInHbsag() );
      stmt.setString(index++, dto.getInAntiCorpoHiv() );
      // NU_HB - DEFAULT VALUE
      if(dto.isNuHbNull())
      	stmt.setNull(index++, java.sql.Types.INTEGER);
      else
      	stmt.setInt(index++, dto.getNuHb());
      // These fill placeholders 17 and 18, the last ones in SQL_INSERT.
      stmt.setString(index++, dto.getNuCidPrincipal() );
      stmt.setString(index++, dto.getNuCidSecundario() );
      // execute the statement
      System.out.println( "Executing " + SQL_INSERT + " with DTO: " + dto );
      // executeUpdate returns the affected row count, which is only logged and never checked.
      int rows = stmt.executeUpdate();
      long t2 = System.currentTimeMillis();
      System.out.println( rows + " rows affected (" + (t2-t1) + " ms)");
    
	  // reset does nothing in this class; it runs only after a successful execute, so an override
	  // sees the DTO only once the row is written.
	  reset(dto);
    
      // The returned key is the id_atendimento the caller put in the DTO; nothing is read back
      // from the database, so the id must be set before insert is called.
      return dto.getIdAtendimento();
    } catch (Exception _e) {
      _e.printStackTrace();
      // Any exception, a SQLException from a key clash included, is rethrown with its message
      // prefixed by "Exception: " and the original kept as the cause.
      throw new DaoException("Exception: " + _e.getMessage(), _e);
    } finally {
      // This runs on success and on failure alike: the statement is closed every time, the
      // connection only when it came from ResourceManager.
      ResourceManager.close(stmt);
      if (!isConnSupplied) {
        ResourceManager.close(conn);
      }
    }
  }
  
  /**
  * Updates a single row in the SPPS_APAC_NEFROLOGIA table.
  */
  public void update(int pk, SppsApacNefrologia dto) throws DaoException {  	
  	long t1 = System.currentTimeMillis();
	// declare variables
    final boolean isConnSupplied = (userConn != null);
    Connection conn = null;
    PreparedStatement stmt = null;
    
    try {
      
	  
	  // get the connection
      conn = isConnSupplied ? userConn : ResourceManager.getConnection();
      	  
	  // create a statement
      System.out.println( "Executing " + SQL_UPDATE + " with DTO: " + dto );
      // Binding mirrors insert for placeholders 1 to 18. The SET list includes id_atendimento
      // itself, so the DTO's id is written as the row's key.
      stmt = conn.prepareStatement(SQL_UPDATE);
      
      // set the values
      int index=1;
      stmt.setInt(index++, dto.getIdAtendimento() );
      stmt.setDate(index++, dto.getDtPrimeiraDialise()==null ? null : new java.sql.Date(dto.getDtPrimeiraDialise().getTime()) );
      // NU_ALTURA_PACIENTE - DEFAULT VALUE
      if(dto.isNuAlturaPacienteNull())
      	stmt.setNull(index++, java.sql.Types.INTEGER);
      else
      	stmt.setInt(index++, dto.getNuAlturaPaciente());
      // NU_PESO_PACIENTE - DEFAULT VALUE
      if(dto.isNuPesoPacienteNull())
      	stmt.setNull(index++, java.sql.Types.INTEGER);
      else
      	stmt.setInt(index++, dto.getNuPesoPaciente());
      // NU_DIURESE - DEFAULT VALUE
      if(dto.isNuDiureseNull())
      	stmt.setNull(index++, java.sql.Types.INTEGER);
      else
      	stmt.setInt(index++, dto.getNuDiurese());
      // NU_GLICOSE - DEFAULT VALUE
      if(dto.isNuGlicoseNull())
      	stmt.setNull(index++, java.sql.Types.INTEGER);
      else
      	stmt.setInt(index++, dto.getNuGlicose());
      stmt.setString(index++, dto.getInAcessoVascular() );
      stmt.setString(index++, dto.getInUltrasonografia() );
      // NU_TRU - DEFAULT VALUE
      if(dto.isNuTruNull())
      	stmt.setNull(index++, java.sql.Types.INTEGER);
      else
      	stmt.setInt(index++, dto.getNuTru());
      // QT_INTERVENCAO_FISTOLA - DEFAULT VALUE
      if(dto.isQtIntervencaoFistolaNull())
      	stmt.setNull(index++, java.sql.Types.INTEGER);
      else
      	stmt.setInt(index++, dto.getQtIntervencaoFistola());
      stmt.setString(index++, dto.getInListaCncdo() );
      // NU_ALBUMINA - DEFAULT VALUE
      if(dto.isNuAlbuminaNull())
      	stmt.setNull(index++, java.sql.Types.INTEGER);
      else
      	stmt.setInt(index++, dto.getNuAlbumina());
      stmt.setString(index++, dto.getInAntiCorpoHcv() );
      stmt.setString(index++, dto.getInHbsag() );
      stmt.setString(index++, dto.getInAntiCorpoHiv() );
      // NU_HB - DEFAULT VALUE
      if(dto.isNuHbNull())
      	stmt.setNull(index++, java.sql.Types.INTEGER);
      else
      	stmt.setInt(index++, dto.getNuHb());
      stmt.setString(index++, dto.getNuCidPrincipal() );
      stmt.setString(index++, dto.getNuCidSecundario() );
      // Placeholder 19 is the WHERE key. For example, update(5, dto) with a DTO id of 7 rewrites
      // the row keyed 5 and gives it key 7; with a DTO id of 5 the key stays the same. If no row
      // has key pk, 0 rows are affected and no exception follows.
      stmt.setInt(index++, pk);
	  
	  
      // execute the statement
      int rows = stmt.executeUpdate();
      // Unlike in insert, reset runs here before the timing is logged.
      reset(dto);
      long t2 = System.currentTimeMillis();
      System.out.println( rows + " rows affected (" + (t2-t1) + " ms)");
    } catch (Exception _e) {
      _e.printStackTrace();
      throw new DaoException("Exception: " + _e.getMessage(), _e);
    } finally {
      ResourceManager.close(stmt);
      if (!isConnSupplied) {
        ResourceManager.close(conn);
      }
    }
  }
  
  /**
   * Deletes a single row in the SPPS_APAC_NEFROLOGIA table by id atendimento.
   */
   public void deleteById(Integer idAtendimento) throws DaoException {
       // Works like delete but takes an Integer, writes its value into the SQL text instead of
       // binding it, logs no timing and ignores the affected row count.
       final boolean isConnSupplied = (userConn != null);
	   Connection conn = null;
	   PreparedStatement stmt = null;
	   try{	   
		   conn = isConnSupplied ? userConn : ResourceManager.getConnection();
		   stmt = conn.prepareStatement("DELETE FROM " + getTableName() + " WHERE ID_ATENDIMENTO =" + idAtendimento);
		   stmt.executeUpdate();
	   } catch (Exception _e) {
	      _e.printStackTrace();
	      throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
		  ResourceManager.close(stmt);
		  if (!isConnSupplied) {
		    ResourceManager.close(conn);
		  }
		}
   }

  
  /**
  * Deletes a single row in the SPPS_APAC_NEFROLOGIA table.
  */
  public void delete(int pk) throws DaoException
  {
    long t1 = System.currentTimeMillis();
    // declare variables
    final boolean isConnSupplied = (userConn != null);
    Connection conn = null;
    PreparedStatement stmt = null;

    try {      
      // get the connection
      conn = isConnSupplied ? userConn : ResourceManager.getConnection();
      System.out.println( "Executing " + SQL_DELETE + " with PK: " + pk );
      // A pk that matches no row deletes nothing and raises no error; the row count is only
      // logged.
      stmt = conn.prepareStatement(SQL_DELETE);
      
      // set the values
      stmt.setInt(1, pk);
      
      // execute the statement
      int rows = stmt.executeUpdate();
      long t2 = System.currentTimeMillis();
      System.out.println( rows + " rows affected (" + (t2-t1) + " ms)");
    } catch (Exception _e) {
      _e.printStackTrace();
      throw new DaoException("Exception: " + _e.getMessage(), _e);
    } finally {
      ResourceManager.close(stmt);
      if (!isConnSupplied) {
        ResourceManager.close(conn);
      }
    }
  }
  

  
  /**
  * Gets a single row from the SPPS_APAC_NEFROLOGIA table that corresponds
  * to the specified primary key.
  */
  public SppsApacNefrologia findByPrimaryKey(int idAtendimento) throws DaoException
  {      
    // Goes through findByDynamicSelect, so maxRows applies. An empty result gives null, and if
    // several rows share the id the first one returned is used, in no set order because the query
    // has no ORDER BY.
    SppsApacNefrologia ret[] = findByDynamicSelect(SQL_SELECT + " WHERE id_atendimento = ?", new Object[] { new Integer(idAtendimento)  } );
    return ret.length==0 ? null : ret[0];
  }
  
  /**
  * Gets all rows from the SPPS_APAC_NEFROLOGIA table.
  */
  public SppsApacNefrologia[] findAll() throws DaoException
  {
    // A null parameter array binds nothing; rows come back sorted by id and, when maxRows is above
    // zero, cut off after that many rows.
    return findByDynamicSelect(SQL_SELECT + " ORDER BY id_atendimento", null);
  }



  /**
  * Gets the Spps Apac Nefrologia rows associated with a Spps Producao Apac.
  */

  public SppsApacNefrologia[] findBySppsProducaoApac(int idAtendimento) throws DaoException
  {
    // Runs the same query as findByPrimaryKey but returns the whole array, which is empty when
    // nothing matches.
    return findByDynamicSelect(SQL_SELECT + " WHERE id_atendimento = ?", new Object[] {  new Integer(idAtendimento) });
  }

  /**
  * Query by the column that is mapped to the associated object
  */
  public SppsApacNefrologia[] findWhereIdAtendimentoEquals(int idAtendimento) throws DaoException
  {
    return findByDynamicSelect(SQL_SELECT + " WHERE id_atendimento = ? ORDER BY id_atendimento", new Object[] {  new Integer(idAtendimento) });
  }
    
  /**
   * Query by the column that is mapped to the associated object
   */
 public SppsApacNefrologia[] findWhereDtPrimeiraDialiseEquals(java.util.Date dtPrimeiraDialise) throws DaoException
 {
 	// The java.util.Date is turned into a java.sql.Date from its millisecond value before binding,
 	// and a null date is passed as a null parameter.
 	return findByDynamicSelect(SQL_SELECT + " WHERE dt_primeira_dialise = ? ORDER BY dt_primeira_dialise", new Object[] {  dtPrimeiraDialise==null ? null : new java.sql.Date( dtPrimeiraDialise.getTime() ) });
 }
 

 public SppsApacNefrologia[] findWhereNuAlturaPacienteEquals(int nuAlturaPaciente) throws DaoException{
 	// The int is boxed so it can travel in the Object[] to setObject; each int finder below
 	// follows the same pattern.
 	return findByDynamicSelect(SQL_SELECT + " WHERE nu_altura_paciente = ? ORDER BY nu_altura_paciente", new Object[] { new Integer(nuAlturaPaciente)});
 }

 public SppsApacNefrologia[] findWhereNuPesoPacienteEquals(int nuPesoPaciente) throws DaoException{
 	return findByDynamicSelect(SQL_SELECT + " WHERE nu_peso_paciente = ? ORDER BY nu_peso_paciente", new Object[] { new Integer(nuPesoPaciente)});
 }
 
 public SppsApacNefrologia[] findWhereNuDiureseEquals(int nuDiurese) throws DaoException{
 	return findByDynamicSelect(SQL_SELECT + " WHERE nu_diurese = ? ORDER BY nu_diurese", new Object[] { new Integer(nuDiurese)});
 }
 
 public SppsApacNefrologia[] findWhereNuGlicoseEquals(int nuGlicose) throws DaoException{
 	return findByDynamicSelect(SQL_SELECT + " WHERE nu_glicose = ? ORDER BY nu_glicose", new Object[] { new Integer(nuGlicose)});
 }
 
 public SppsApacNefrologia[] findWhereInAcessoVascularEquals(String inAcessoVascular) throws DaoException{
 	// String finders pass the value through as given, and the result is sorted by the same column
 	// it is filtered on.
 	return findByDynamicSelect(SQL_SELECT + " WHERE in_acesso_vascular = ? ORDER BY in_acesso_vascular", new Object[] { inAcessoVascular});
 }
 
 public SppsApacNefrologia[] findWhereInUltrasonografiaEquals(String inUltrasonografia) throws DaoException{
 	return findByDynamicSelect(SQL_SELECT + " WHERE in_ultrasonografia = ? ORDER BY in_ultrasonografia", new Object[] { inUltrasonografia});
 }
 
 public SppsApacNefrologia[] findWhereNuTruEquals(int nuTru) throws DaoException{
 	return findByDynamicSelect(SQL_SELECT + " WHERE nu_tru = ? ORDER BY nu_tru", new Object[] { new Integer(nuTru)});
 }
 
 public SppsApacNefrologia[] findWhereQtIntervencaoFistolaEquals(int qtIntervencaoFistola) throws DaoException{
 	return findByDynamicSelect(SQL_SELECT + " WHERE qt_intervencao_fistola = ? ORDER BY qt_intervencao_fistola", new Object[] { new Integer(qtIntervencaoFistola)});
 }
 
 public SppsApacNefrologia[] findWhereInListaCncdoEquals(String inListaCncdo) throws DaoException{
 	return findByDynamicSelect(SQL_SELECT + " WHERE in_lista_cncdo = ? ORDER BY in_lista_cncdo", new Object[] { inListaCncdo});
 }
 
 public SppsApacNefrologia[] findWhereNuAlbuminaEquals(int nuAlbumina) throws DaoException{
 	return findByDynamicSelect(SQL_SELECT + " WHERE nu_albumina = ? ORDER BY nu_albumina", new Object[] { new Integer(nuAlbumina)});
 }
 
 public SppsApacNefrologia[] findWhereInAntiCorpoHcvEquals(String inAntiCorpoHcv) throws DaoException{
 	return findByDynamicSelect(SQL_SELECT + " WHERE in_anti_corpo_hcv = ? ORDER BY in_anti_corpo_hcv", new Object[] { inAntiCorpoHcv});
 }
 
 public SppsApacNefrologia[] findWhereInHbsagEquals(String inHbsag) throws DaoException{
 	return findByDynamicSelect(SQL_SELECT + " WHERE in_hbsag = ? ORDER BY in_hbsag", new Object[] { inHbsag});
 }
 
 public SppsApacNefrologia[] findWhereInAntiCorpoHivEquals(String inAntiCorpoHiv) throws DaoException{
 	return findByDynamicSelect(SQL_SELECT + " WHERE in_anti_corpo_hiv = ? ORDER BY in_anti_corpo_hiv", new Object[] { inAntiCorpoHiv});
 }
 
 public SppsApacNefrologia[] findWhereNuHbEquals(int nuHb) throws DaoException{
 	return findByDynamicSelect(SQL_SELECT + " WHERE nu_hb = ? ORDER BY nu_hb", new Object[] { new Integer(nuHb)});
 }
 
 public SppsApacNefrologia[] findWhereNuCidPrincipalEquals(String nuCidPrincipal) throws DaoException{
 	return findByDynamicSelect(SQL_SELECT + " WHERE nu_cid_principal = ? ORDER BY nu_cid_principal", new Object[] { nuCidPrincipal});
 }
 
 public SppsApacNefrologia[] findWhereNuCidSecundarioEquals(String nuCidSecundario) throws DaoException{
 	return findByDynamicSelect(SQL_SELECT + " WHERE nu_cid_secundario = ? ORDER BY nu_cid_secundario", new Object[] { nuCidSecundario});
 }
 

  
  /** 
  * Default Constructor
  */
  public SppsApacNefrologiaDao()
  {
  }
  
  /** 
  * Constructor that takes a user-managed connection
  */
  public SppsApacNefrologiaDao(final Connection userConn)
  {
    // Once this is set, every method uses this connection and leaves it open; statements and
    // result sets are still closed on each call.
    this.userConn = userConn;
  }
  
  /**
  * Sets the Maximum Rows that this DAO should return on a SQL select
  */
  public void setMaxRows(int maxRows)
  {
    // Applied through setMaxRows in findByDynamicSelect and findByDynamicWhere. The default of 0
    // means no limit under JDBC, and rows past a positive limit are dropped without any error.
    this.maxRows = maxRows;
  }
  
  /**
  * Gets the Maximum Rows that this DAO should return on a SQL select
  */
  public int getMaxRows()
  {
    return this.maxRows;
  }

	public String getTableName(){
		// Every SQL string in the class is built from this name, the field initializers included.
		return "spps_apac_nefrologia";
	}
	
  protected SppsApacNefrologia  fetchSingleResult(ResultSet rs) throws SQLException
  {
    // Advances the cursor at most once and maps only that row; an empty result set gives null.
    if (rs.next()) {
      SppsApacNefrologia dto = new SppsApacNefrologia();
      populateDto(dto, rs);
      return dto;
    } else {
      return null;
    }
  }
  
  protected SppsApacNefrologia[] fetchMultiResults(ResultSet rs) throws SQLException
  {
    // Rows are collected in cursor order and then copied into an array of exactly that size, so an
    // empty result gives a zero-length array, never null.
    Collection resultList = new ArrayList();
    while (rs.next()) {
      SppsApacNefrologia dto = new SppsApacNefrologia();
      populateDto(dto, rs);
      resultList.add(dto);
    }
    // Convert the ArrayList to a static array
    SppsApacNefrologia ret[] = new SppsApacNefrologia[resultList.size()];
    resultList.toArray(ret);
    return ret;
  }
  
  protected void populateDto(SppsApacNefrologia dto, ResultSet rs) throws SQLException
  {
    // getInt returns 0 for SQL NULL, so wasNull, called right after each int read and before the
    // next one, tells a real 0 from NULL and sets the DTO's null flag. Flags are only ever set to
    // true, which works because the fetch methods always pass in a new DTO.
    dto.setIdAtendimento( rs.getInt(COLUMN_ID_ATENDIMENTO) );
    // getDate returns a java.sql.Date, or null when the column is SQL NULL.
    dto.setDtPrimeiraDialise( rs.getDate(COLUMN_DT_PRIMEIRA_DIALISE) );
    dto.setNuAlturaPaciente( rs.getInt(COLUMN_NU_ALTURA_PACIENTE) );
		if(rs.wasNull())
			dto.setNuAlturaPacienteNull(true);
    dto.setNuPesoPaciente( rs.getInt(COLUMN_NU_PESO_PACIENTE) );
		if(rs.wasNull())
			dto.setNuPesoPacienteNull(true);
    dto.setNuDiurese( rs.getInt(COLUMN_NU_DIURESE) );
		if(rs.wasNull())
			dto.setNuDiureseNull(true);
    dto.setNuGlicose( rs.getInt(COLUMN_NU_GLICOSE) );
		if(rs.wasNull())
			dto.setNuGlicoseNull(true);
    // String columns need no wasNull check, since getString itself returns null for SQL NULL.
    dto.setInAcessoVascular( rs.getString(COLUMN_IN_ACESSO_VASCULAR) );
    dto.setInUltrasonografia( rs.getString(COLUMN_IN_ULTRASONOGRAFIA) );
    dto.setNuTru( rs.getInt(COLUMN_NU_TRU) );
		if(rs.wasNull())
			dto.setNuTruNull(true);
    dto.setQtIntervencaoFistola( rs.getInt(COLUMN_QT_INTERVENCAO_FISTOLA) );
		if(rs.wasNull())
			dto.setQtIntervencaoFistolaNull(true);
    dto.setInListaCncdo( rs.getString(COLUMN_IN_LISTA_CNCDO) );
    dto.setNuAlbumina( rs.getInt(COLUMN_NU_ALBUMINA) );
		if(rs.wasNull())
			dto.setNuAlbuminaNull(true);
    dto.setInAntiCorpoHcv( rs.getString(COLUMN_IN_ANTI_CORPO_HCV) );
    dto.setInHbsag( rs.getString(COLUMN_IN_HBSAG) );
    dto.setInAntiCorpoHiv( rs.getString(COLUMN_IN_ANTI_CORPO_HIV) );
    dto.setNuHb( rs.getInt(COLUMN_NU_HB) );
		if(rs.wasNull())
			dto.setNuHbNull(true);
    dto.setNuCidPrincipal( rs.getString(COLUMN_NU_CID_PRINCIPAL) );
    dto.setNuCidSecundario( rs.getString(COLUMN_NU_CID_SECUNDARIO) );
  }
  
  /**
  * This method is a NO-OP by default.
  */
  protected void reset(SppsApacNefrologia dto)
  {    
  }
	
	////////////////////////////////////////////////////////////////////////
	// Finder Methods 
	////////////////////////////////////////////////////////////////////////
  /**
  * Method 'findByDynamicSelect'
  * 
  * @param sql The SQL select string
  * @param sqlParams The parameters for the SQL select
  * @return SppsApacNefrologia[] The resulting DTO array
  */
  public SppsApacNefrologia[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException
  { 
  
    // declare variables
    final boolean isConnSupplied = (userConn != null);
    Connection conn = null;
  
    PreparedStatement stmt = null;
    ResultSet rs = null;
  
    try {
     
      // get the connection
      conn = isConnSupplied ? userConn : ResourceManager.getConnection();
  
      // construct the SQL statement
      final String SQL = sql;
  
      // prepare statement
      System.out.println( "Executing " + SQL );
      // The sql is used whole, so it must be a complete SELECT whose columns come back in
      // SQL_SELECT order, because populateDto reads by position.
      stmt = conn.prepareStatement(SQL);
      // The cap is set before execution so the driver itself limits the rows; when maxRows is 0
      // there is no limit.
      stmt.setMaxRows(maxRows);
  
      // bind parameters
      for (int i=0; sqlParams!=null && i<sqlParams.length; i++) {
         // Element i of the array fills placeholder i+1, so values must be listed in the order the
         // question marks appear; a null array binds nothing.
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
    finally
    {
      // Closing happens in the finally block after fetchMultiResults has built the array, so the
      // results are fully read before the result set, then the statement, is closed.
      ResourceManager.close(rs);
      ResourceManager.close(stmt);
      if (!isConnSupplied) {
        ResourceManager.close(conn);
      }
    }
  }
  

	/**
	 * Like findByDynamicSelect, but the caller supplies only the condition: SQL_SELECT and " WHERE
	 * " are put in front of it, so the column order always matches populateDto.
	 */
	public SppsApacNefrologia[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException
	{
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
	
		PreparedStatement stmt = null;
		ResultSet rs = null;
	
		try {
		 
		  // get the connection
		  conn = isConnSupplied ? userConn : ResourceManager.getConnection();
	
		  // construct the SQL statement
		  final String SQL = SQL_SELECT + " WHERE " + sql;

		  // prepare statement
		  System.out.println( "Executing " + SQL );
		  stmt = conn.prepareStatement(SQL);
		  stmt.setMaxRows(maxRows);
	
		  // bind parameters
		  for (int i=0; sqlParams!=null && i<sqlParams.length; i++) {
			 // For example, the condition "nu_peso_paciente = ? AND nu_hb = ?" with the array {70,
			 // 12} binds 70 to the first placeholder and 12 to the second.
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
		finally
		{
		  ResourceManager.close(rs);
		  ResourceManager.close(stmt);
		  if (!isConnSupplied) {
			ResourceManager.close(conn);
		  }
		}
	}
	


	/**
	 * Returns the first row for the given id_atendimento, or null when no row has that id.
	 */
	public SppsApacNefrologia findByApacAndProc( int idAtendimento, String proc ) throws DaoException{
		boolean isConnSupplied = (userConn != null);
		SppsApacNefrologia ret = null;
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// select * returns the columns in the table's own order while populateDto reads by
			// position, so this relies on that order matching SQL_SELECT.
			String SQL = "select * from "+getTableName() + " where id_atendimento = "+idAtendimento;
			// This method logs through Logger, where the other methods write to System.out.
			Logger.info( "Executing " + SQL ); 
			// setMaxRows is not called here, so the driver's default applies instead of maxRows.
			stmt = conn.prepareStatement(SQL);			
			rs = stmt.executeQuery();
			SppsApacNefrologia[] opm = fetchMultiResults( rs );
			// When several rows match, only the first in cursor order is kept; when none match,
			// ret stays null.
			if( opm!=null && opm.length > 0 ){
				ret = opm[0];
			}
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
		return ret;
	}		  
}
