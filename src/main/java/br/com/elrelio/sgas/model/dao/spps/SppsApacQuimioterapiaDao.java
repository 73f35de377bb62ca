package br.com.elrelio.sgas.model.dao.spps;

import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.spps.SppsApacQuimioterapia;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * <b>Data Access Object</b>
 * <p>
 * This class contains all database handling that is needed to  
 * insert, delete, update and select single or multiple row(s) 
 * from table <i>spps_apac_quimioterapia</i>.
 * </p>
 * <p>
 * Insert, Update, Delete<br>
 * Operations insert(SppsApacQuimioterapia dto), update(int pk, SppsApacQuimioterapia dto), 
 * delete(int pk) and deleteById(Integer idAtendimento) insert, update or delete rows in the table.
 * </p>
 * <p>
 * FindByPrimaryKey<br>
 * Operation 'findByPrimaryKey(int idAtendimento)' finds the row
 * by primarykey.
 * </p>
 * <p>
 * Select<br>
 * Operation &quot;findWhereXxxEquals&quot;, where Xxx is the name of a column,
 * finds row(s) in the database and returns these as dto(s).
 * </p>
 * @see br.com.elrelio.sgas.model.dto.spps.SppsApacQuimioterapia
 */
public class SppsApacQuimioterapiaDao extends AbstractDAO {
    //-------------------------------------------------------------------------
    // Member variables
    //-------------------------------------------------------------------------    
    /**
     * If this variable is set to a non null value, the dao uses this connection 
     * instead of requesting a new connection from ResourceManager.
     */
    protected Connection userConn;

    
    //-------------------------------------------------------------------------
    // SQL operation - SELECT
    //-------------------------------------------------------------------------
    /**
     * Selects all columns from the table.
     */
    protected final String SQL_SELECT = "SELECT id_atendimento, nu_cid, tp_linfonodo, tp_estadio, nu_grau_hispopatologico, dt_patologica, in_tratamento_anterior, nu_cid_anterior, dt_anterior, nu_cid_anterior_segundo, dt_anterior_segundo, nu_cid_anterior_terceiro, dt_anterior_terceiro, in_continuidade, dt_inicio, no_sigla, qt_meses_planejados, qt_meses_autorizados, nu_cid_principal, nu_cid_secundario, no_abreviatura FROM " + getTableName();
 
    /**
     * The maximum number of rows returned by the SQL query (used if <>0).
     */
    protected int maxRows;

    
    //-------------------------------------------------------------------------
    // SQL operation - INSERT
    //-------------------------------------------------------------------------
    /**
     * Inserts a single row in the table.
     */
    protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( id_atendimento, nu_cid, tp_linfonodo, tp_estadio, nu_grau_hispopatologico, dt_patologica, in_tratamento_anterior, nu_cid_anterior, dt_anterior, nu_cid_anterior_segundo, dt_anterior_segundo, nu_cid_anterior_terceiro, dt_anterior_terceiro, in_continuidade, dt_inicio, no_sigla, qt_meses_planejados, qt_meses_autorizados, nu_cid_principal, nu_cid_secundario, no_abreviatura ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";

    
    //-------------------------------------------------------------------------
    // SQL operation - UPDATE
    //-------------------------------------------------------------------------
    /**
     * Updates a single row (primary or unique identifier)
     * in the table.
     */
    protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET id_atendimento = ?, nu_cid = ?, tp_linfonodo = ?, tp_estadio = ?, nu_grau_hispopatologico = ?, dt_patologica = ?, in_tratamento_anterior = ?, nu_cid_anterior = ?, dt_anterior = ?, nu_cid_anterior_segundo = ?, dt_anterior_segundo = ?, nu_cid_anterior_terceiro = ?, dt_anterior_terceiro = ?, in_continuidade = ?, dt_inicio = ?, no_sigla = ?, qt_meses_planejados = ?, qt_meses_autorizados = ?, nu_cid_principal = ?, nu_cid_secundario = ?, no_abreviatura = ? WHERE id_atendimento = ?";

    
    //-------------------------------------------------------------------------
    // SQL operation - DELETE
    //-------------------------------------------------------------------------
    /**
     * Deletes a single row in the table.
     */
    protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE id_atendimento = ?";


    
    //-------------------------------------------------------------------------
    // Column indexes
    //-------------------------------------------------------------------------
    /** spps_apac_quimioterapia.id_atendimento */
    protected static final int COLUMN_ID_ATENDIMENTO = 1;
    /** spps_apac_quimioterapia.nu_cid */
    protected static final int COLUMN_NU_CID = 2;
    /** spps_apac_quimioterapia.tp_linfonodo */
    protected static final int COLUMN_TP_LINFONODO = 3;
    /** spps_apac_quimioterapia.tp_estadio */
    protected static final int COLUMN_TP_ESTADIO = 4;
    /** spps_apac_quimioterapia.nu_grau_hispopatologico */
    protected static final int COLUMN_NU_GRAU_HISPOPATOLOGICO = 5;
    /** spps_apac_quimioterapia.dt_patologica */
    protected static final int COLUMN_DT_PATOLOGICA = 6;
    /** spps_apac_quimioterapia.in_tratamento_anterior */
    protected static final int COLUMN_IN_TRATAMENTO_ANTERIOR = 7;
    /** spps_apac_quimioterapia.nu_cid_anterior */
    protected static final int COLUMN_NU_CID_ANTERIOR = 8;
    /** spps_apac_quimioterapia.dt_anterior */
    protected static final int COLUMN_DT_ANTERIOR = 9;
    /** spps_apac_quimioterapia.nu_cid_anterior_segundo */
    protected static final int COLUMN_NU_CID_ANTERIOR_SEGUNDO = 10;
    /** spps_apac_quimioterapia.dt_anterior_segundo */
    protected static final int COLUMN_DT_ANTERIOR_SEGUNDO = 11;
    /** spps_apac_quimioterapia.nu_cid_anterior_terceiro */
    protected static final int COLUMN_NU_CID_ANTERIOR_TERCEIRO = 12;
    /** spps_apac_quimioterapia.dt_anterior_terceiro */
    protected static final int COLUMN_DT_ANTERIOR_TERCEIRO = 13;
    /** spps_apac_quimioterapia.in_continuidade */
    protected static final int COLUMN_IN_CONTINUIDADE = 14;
    /** spps_apac_quimioterapia.dt_inicio */
    protected static final int COLUMN_DT_INICIO = 15;
    /** spps_apac_quimioterapia.no_sigla */
    protected static final int COLUMN_NO_SIGLA = 16;
    /** spps_apac_quimioterapia.qt_meses_planejados */
    protected static final int COLUMN_QT_MESES_PLANEJADOS = 17;
    /** spps_apac_quimioterapia.qt_meses_autorizados */
    protected static final int COLUMN_QT_MESES_AUTORIZADOS = 18;
    /** spps_apac_quimioterapia.nu_cid_principal */
    protected static final int COLUMN_NU_CID_PRINCIPAL = 19;
    /** spps_apac_quimioterapia.nu_cid_secundario */
    protected static final int COLUMN_NU_CID_SECUNDARIO = 20;
    /** spps_apac_quimioterapia.no_abreviatura */
    protected static final int COLUMN_NO_ABREVIATURA = 21;

    
    /**
     * Number of columns in the table.
     */
    protected static final int NUMBER_OF_COLUMNS = 21; 

    
    /** spps_apac_quimioterapia.id_atendimento */
    protected static final int PK_COLUMN_ID_ATENDIMENTO = 1;


    
    //-------------------------------------------------------------------------
    // Operations used insert, update or delete rows from the table.
    //-------------------------------------------------------------------------

    /**
     * Inserts a new row in the spps_apac_quimioterapia table.
     */
    public int insert(SppsApacQuimioterapia dto) throws DaoException {
        // Timing starts before the connection is obtained, so the printed milliseconds include the
        // wait for a connection as well as the statement itself.
        long t1 = System.currentTimeMillis();

        // declare variables
        final boolean isConnSupplied = (userConn != null);
        // A connection given to the constructor belongs to the caller. The finally block closes
        // only a connection taken from ResourceManager, so the caller's connection stays open
        // across calls. isConnSupplied is fixed once at the start so that the finally block makes
        // the same choice that was used to open the connection.
        Connection conn = null;
        PreparedStatement stmt = null;
            
        try {
            // get the connection from the manager
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
        
            // Parameter positions must follow the column list in SQL_INSERT, which uses the same
            // order as the COLUMN_ constants. Adding or moving a column means renumbering every
            // later setXxx call.
            stmt = conn.prepareStatement(SQL_INSERT);
            stmt.setInt(1, dto.getIdAtendimento() );
            stmt.setString(2, dto.getNuCid() );
            stmt.setString(3, dto.getTpLinfonodo() );
            
            // index is set explicitly before each nullable column instead of relying on the
            // previous index++. Each binding stays at its fixed position even if a neighbouring
            // column is later changed from nullable to plain.
            int index = 4;
            // An int getter cannot hold NULL, so the dto's Null flag decides. When it is set, SQL
            // NULL is bound with type INTEGER and getTpEstadio() is ignored.
            if (dto.isTpEstadioNull()) stmt.setNull(index++, java.sql.Types.INTEGER);
            else stmt.setInt(index++, dto.getTpEstadio() );
            
            index = 5;
            if (dto.isNuGrauHispopatologicoNull()) stmt.setNull(index++, java.sql.Types.INTEGER);
            else stmt.setInt(index++, dto.getNuGrauHispopatologico() );
            
            // A null date stays null instead of calling getTime() on it. Otherwise the
            // java.util.Date is rebuilt as a java.sql.Date from the same millisecond value.
            stmt.setDate(6, dto.getDtPatologica() == null ? null : new java.sql.Date(dto.getDtPatologica().getTime()) );
            stmt.setString(7, dto.getInTratamentoAnterior() );
            stmt.setString(8, dto.getNuCidAnterior() );
            stmt.setDate(9, dto.getDtAnterior() == null ? null : new java.sql.Date(dto.getDtAnterior().getTime()) );
            stmt.setString(10, dto.getNuCidAnteriorSegundo() );
            stmt.setDate(11, dto.getDtAnteriorSegundo() == null ? null : new java.sql.Date(dto.getDtAnteriorSegundo().getTime()) );
            stmt.setString(12, dto.getNuCidAnteriorTerceiro() );
            stmt.setDate(13, dto.getDtAnteriorTerceiro() == null ? null : new java.sql.Date(dto.getDtAnteriorTerceiro().getTime()) );
            stmt.setString(14, dto.getInContinuidade() );
            stmt.setDate(15, dto.getDtInicio() == null ? null : new java.sql.Date(dto.getDtInicio().getTime()) );
            stmt.setString(16, dto.getNoSigla() );
            
            index = 17;
            if (dto.isQtMesesPlanejadosNull()) stmt.setNull(index++, java.sql.Types.INTEGER);
            else stmt.setInt(index++, dto.getQtMesesPlanejados() );
            
            index = 18;
            if (dto.isQtMesesAutorizadosNull()) stmt.setNull(index++, java.sql.Types.INTEGER);
            else stmt.setInt(index++, dto.getQtMesesAutorizados() );
            
            stmt.setString(19, dto.getNuCidPrincipal() );
            stmt.setString(20, dto.getNuCidSecundario() );
            stmt.setString(21, dto.getNoAbreviatura() );

            System.out.println("Executing " + SQL_INSERT + " with DTO: " + dto);

            // For a single-row INSERT this is 1, or the driver throws. A duplicate id_atendimento
            // under a key constraint therefore ends up as a DaoException.
            int rows = stmt.executeUpdate();
            long t2 = System.currentTimeMillis();
            
            System.out.println(rows + " rows affected (" + (t2 - t1) + " ms)");

            // reset is reached only after executeUpdate succeeds, so an override never runs for a
            // failed insert.
            reset(dto);
            // The returned key is the one the caller put on the dto. No generated key is read back
            // from the database.
            return dto.getIdAtendimento();
        }
        catch (Exception e) {
        	// Every exception, including a NullPointerException from a null dto, is printed and
        	// rethrown as a DaoException carrying the original as its cause.
        	e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        }
        finally {
            // The statement is closed on both success and failure. The connection is closed only
            // when this method obtained it.
            ResourceManager.close(stmt);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
    }

    
    /**
     * Updates a single row in the spps_apac_quimioterapia table.
     */
	public void update(int pk, SppsApacQuimioterapia dto) throws DaoException {
		long t1 = System.currentTimeMillis();

		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// The SQL is logged before the statement is prepared, so it appears even when binding
			// or execution fails afterwards.
			System.out.println("Executing " + SQL_UPDATE + " with DTO: " + dto);

			stmt = conn.prepareStatement(SQL_UPDATE);
			// Position 1 writes id_atendimento from the dto, while position 22 selects the row by
			// pk. When the two differ, the matching row is moved to the dto's id, for example pk
			// 10 with dto id 12 leaves the row under 12.
			stmt.setInt(1, dto.getIdAtendimento());
			stmt.setString(2, dto.getNuCid());
			stmt.setString(3, dto.getTpLinfonodo());
			// Positions 4 to 21 use the same fixed order as insert. The explicit index resets
			// serve the same purpose.
			int index = 4;

			if (dto.isTpEstadioNull()) {
				stmt.setNull(index++, java.sql.Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getTpEstadio());
			}

			index = 5;
			if (dto.isNuGrauHispopatologicoNull()) {
				stmt.setNull(index++, java.sql.Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getNuGrauHispopatologico());
			}

			stmt.setDate(6, dto.getDtPatologica() == null ? null
					: new java.sql.Date(dto.getDtPatologica().getTime()));
			stmt.setString(7, dto.getInTratamentoAnterior());
			stmt.setString(8, dto.getNuCidAnterior());
			stmt.setDate(9, dto.getDtAnterior() == null ? null
					: new java.sql.Date(dto.getDtAnterior().getTime()));
			stmt.setString(10, dto.getNuCidAnteriorSegundo());
			stmt.setDate(11, dto.getDtAnteriorSegundo() == null ? null
					: new java.sql.Date(dto.getDtAnteriorSegundo().getTime()));
			stmt.setString(12, dto.getNuCidAnteriorTerceiro());
			stmt.setDate(13, dto.getDtAnteriorTerceiro() == null ? null
					: new java.sql.Date(dto.getDtAnteriorTerceiro().getTime()));
			stmt.setString(14, dto.getInContinuidade());
			stmt.setDate(15, dto.getDtInicio() == null ? null
					: new java.sql.Date(dto.getDtInicio().getTime()));
			stmt.setString(16, dto.getNoSigla());
			index = 17;
			if (dto.isQtMesesPlanejadosNull()) {
				stmt.setNull(index++, java.sql.Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getQtMesesPlanejados());
			}
			index = 18;
			if (dto.isQtMesesAutorizadosNull()) {
				stmt.setNull(index++, java.sql.Types.INTEGER);
			} else {
				stmt.setInt(index++, dto.getQtMesesAutorizados());
			}

			stmt.setString(19, dto.getNuCidPrincipal());
			stmt.setString(20, dto.getNuCidSecundario());
			stmt.setString(21, dto.getNoAbreviatura());
			// This is the only parameter in the WHERE clause. It is bound after the 21 SET
			// columns, which makes it 22.
			stmt.setInt(22, pk);

			// When pk matches no row this returns 0, and the method finishes without an exception.
			// Callers cannot tell a missing row from a successful update.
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

	/***
	 * Remove todos os registros da apac
	 * 
	 * @param idAtendimento
	 * @throws DaoException
	 */
	public void deleteById(Integer idAtendimento) throws DaoException {

		// Unlike delete, this method has no timing or logging. Connection ownership works the same
		// way.
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// Every row carrying this id_atendimento is removed. A null idAtendimento turns into a
			// comparison with NULL, which matches no row, so nothing is deleted.
			stmt = conn.prepareStatement("DELETE FROM " + getTableName()
					+ " WHERE ID_ATENDIMENTO =" + idAtendimento);

			stmt.executeUpdate();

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
     * Deletes a single row in the spps_apac_quimioterapia table.
     */
    public void delete(int pk) throws DaoException {
        long t1 = System.currentTimeMillis();

        // declare variables
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
            
        try {
            // get the connection from the manager
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
        
            System.out.println("Executing " + SQL_DELETE + " with PK: " + pk);

            stmt = conn.prepareStatement(SQL_DELETE);
            // When no row has this pk, executeUpdate returns 0, and that is only printed, not
            // reported as an error.
            stmt.setInt(1, pk);

            int rows = stmt.executeUpdate();
            long t2 = System.currentTimeMillis();
            
            System.out.println(rows + " rows affected (" + (t2 - t1) + " ms)");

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


    //-------------------------------------------------------------------------
    // Operations used to get rows from the table.
    //-------------------------------------------------------------------------

    /**
     * Gets a single row from the spps_apac_quimioterapia table that matches
     * the search criteria (primary key values).
     */
    public SppsApacQuimioterapia findByPrimaryKey(int idAtendimento) throws DaoException {
        // With no ORDER BY, the row returned when several share the id is whichever the database
        // yields first. When there are none, the result is null rather than an exception.
        SppsApacQuimioterapia[] ret = findByDynamicSelect(
                SQL_SELECT + " WHERE id_atendimento = ?", new Object[] { new Integer(idAtendimento) } );
        return ret.length == 0 ? null : ret[0];
    }


    /**
     * Gets all rows from the spps_apac_quimioterapia table.
     */
    public SppsApacQuimioterapia[] findAll() throws DaoException {
        // Passing null params means the binding loop in findByDynamicSelect binds nothing.
        return findByDynamicSelect(SQL_SELECT + " ORDER BY id_atendimento", null);
    }


	public SppsApacQuimioterapia[] findBySppsProducaoApac(int idAtendimento)
			throws DaoException {
		// This returns every row for the id, in no guaranteed order. An empty array means no
		// match.
		return findByDynamicSelect(SQL_SELECT + " WHERE id_atendimento = ?",
				new Object[] { new Integer(idAtendimento) });
	}


    /**
     * Gets row(s) from the spps_apac_quimioterapia table.
     */
    public SppsApacQuimioterapia[] findWhereIdAtendimentoEquals(int idAtendimento) throws DaoException {
        // All returned rows share the same id, so ORDER BY id_atendimento leaves their relative
        // order unspecified.
        return findByDynamicSelect(SQL_SELECT + " WHERE id_atendimento = ? ORDER BY id_atendimento", new Object[] {  new Integer(idAtendimento) });
    }


    /**
     * Gets row(s) from the spps_apac_quimioterapia table.
     */
    public SppsApacQuimioterapia[] findWhereNuCidEquals(String nuCid) throws DaoException {
        // A null nuCid becomes "nu_cid = NULL", which is never true. Rows whose nu_cid is NULL
        // need findByDynamicWhere with IS NULL.
        return findByDynamicSelect(SQL_SELECT + " WHERE nu_cid = ? ORDER BY nu_cid", new Object[] {  nuCid });
    }


    /**
     * Gets row(s) from the spps_apac_quimioterapia table.
     */
    public SppsApacQuimioterapia[] findWhereTpLinfonodoEquals(String tpLinfonodo) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE tp_linfonodo = ? ORDER BY tp_linfonodo", new Object[] {  tpLinfonodo });
    }


    /**
     * Gets row(s) from the spps_apac_quimioterapia table.
     */
    public SppsApacQuimioterapia[] findWhereTpEstadioEquals(int tpEstadio) throws DaoException {
        // The int parameter cannot express NULL, so rows whose tp_estadio is NULL are never
        // returned by this finder.
        return findByDynamicSelect(SQL_SELECT + " WHERE tp_estadio = ? ORDER BY tp_estadio", new Object[] {  new Integer(tpEstadio) });
    }


    /**
     * Gets row(s) from the spps_apac_quimioterapia table.
     */
    public SppsApacQuimioterapia[] findWhereNuGrauHispopatologicoEquals(int nuGrauHispopatologico) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE nu_grau_hispopatologico = ? ORDER BY nu_grau_hispopatologico", new Object[] {  new Integer(nuGrauHispopatologico) });
    }


    /**
     * Gets row(s) from the spps_apac_quimioterapia table.
     */
    public SppsApacQuimioterapia[] findWhereDtPatologicaEquals(java.util.Date dtPatologica) throws DaoException {
        // A null argument is passed on as null and matches no row. Otherwise the date is handed
        // over as a java.sql.Date built from the same milliseconds.
        return findByDynamicSelect(SQL_SELECT + " WHERE dt_patologica = ? ORDER BY dt_patologica", new Object[] {  dtPatologica == null ? null : new java.sql.Date(dtPatologica.getTime()) });
    }


    /**
     * Gets row(s) from the spps_apac_quimioterapia table.
     */
    public SppsApacQuimioterapia[] findWhereInTratamentoAnteriorEquals(String inTratamentoAnterior) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE in_tratamento_anterior = ? ORDER BY in_tratamento_anterior", new Object[] {  inTratamentoAnterior });
    }


    /**
     * Gets row(s) from the spps_apac_quimioterapia table.
     */
    public SppsApacQuimioterapia[] findWhereNuCidAnteriorEquals(String nuCidAnterior) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE nu_cid_anterior = ? ORDER BY nu_cid_anterior", new Object[] {  nuCidAnterior });
    }


    /**
     * Gets row(s) from the spps_apac_quimioterapia table.
     */
    public SppsApacQuimioterapia[] findWhereDtAnteriorEquals(java.util.Date dtAnterior) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE dt_anterior = ? ORDER BY dt_anterior", new Object[] {  dtAnterior == null ? null : new java.sql.Date(dtAnterior.getTime()) });
    }


    /**
     * Gets row(s) from the spps_apac_quimioterapia table.
     */
    public SppsApacQuimioterapia[] findWhereNuCidAnteriorSegundoEquals(String nuCidAnteriorSegundo) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE nu_cid_anterior_segundo = ? ORDER BY nu_cid_anterior_segundo", new Object[] {  nuCidAnteriorSegundo });
    }


    /**
     * Gets row(s) from the spps_apac_quimioterapia table.
     */
    public SppsApacQuimioterapia[] findWhereDtAnteriorSegundoEquals(java.util.Date dtAnteriorSegundo) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE dt_anterior_segundo = ? ORDER BY dt_anterior_segundo", new Object[] {  dtAnteriorSegundo == null ? null : new java.sql.Date(dtAnteriorSegundo.getTime()) });
    }


    /**
     * Gets row(s) from the spps_apac_quimioterapia table.
     */
    public SppsApacQuimioterapia[] findWhereNuCidAnteriorTerceiroEquals(String nuCidAnteriorTerceiro) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE nu_cid_anterior_terceiro = ? ORDER BY nu_cid_anterior_terceiro", new Object[] {  nuCidAnteriorTerceiro });
    }


    /**
     * Gets row(s) from the spps_apac_quimioterapia table.
     */
    public SppsApacQuimioterapia[] findWhereDtAnteriorTerceiroEquals(java.util.Date dtAnteriorTerceiro) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE dt_anterior_terceiro = ? ORDER BY dt_anterior_terceiro", new Object[] {  dtAnteriorTerceiro == null ? null : new java.sql.Date(dtAnteriorTerceiro.getTime()) });
    }


    /**
     * Gets row(s) from the spps_apac_quimioterapia table.
     */
    public SppsApacQuimioterapia[] findWhereInContinuidadeEquals(String inContinuidade) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE in_continuidade = ? ORDER BY in_continuidade", new Object[] {  inContinuidade });
    }


    /**
     * Gets row(s) from the spps_apac_quimioterapia table.
     */
    public SppsApacQuimioterapia[] findWhereDtInicioEquals(java.util.Date dtInicio) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE dt_inicio = ? ORDER BY dt_inicio", new Object[] {  dtInicio == null ? null : new java.sql.Date(dtInicio.getTime()) });
    }


    /**
     * Gets row(s) from the spps_apac_quimioterapia table.
     */
    public SppsApacQuimioterapia[] findWhereNoSiglaEquals(String noSigla) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE no_sigla = ? ORDER BY no_sigla", new Object[] {  noSigla });
    }


    /**
     * Gets row(s) from the spps_apac_quimioterapia table.
     */
    public SppsApacQuimioterapia[] findWhereQtMesesPlanejadosEquals(int qtMesesPlanejados) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE qt_meses_planejados = ? ORDER BY qt_meses_planejados", new Object[] {  new Integer(qtMesesPlanejados) });
    }


    /**
     * Gets row(s) from the spps_apac_quimioterapia table.
     */
    public SppsApacQuimioterapia[] findWhereQtMesesAutorizadosEquals(int qtMesesAutorizados) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE qt_meses_autorizados = ? ORDER BY qt_meses_autorizados", new Object[] {  new Integer(qtMesesAutorizados) });
    }


    /**
     * Gets row(s) from the spps_apac_quimioterapia table.
     */
    public SppsApacQuimioterapia[] findWhereNuCidPrincipalEquals(String nuCidPrincipal) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE nu_cid_principal = ? ORDER BY nu_cid_principal", new Object[] {  nuCidPrincipal });
    }


    /**
     * Gets row(s) from the spps_apac_quimioterapia table.
     */
    public SppsApacQuimioterapia[] findWhereNuCidSecundarioEquals(String nuCidSecundario) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE nu_cid_secundario = ? ORDER BY nu_cid_secundario", new Object[] {  nuCidSecundario });
    }


    /**
     * Gets row(s) from the spps_apac_quimioterapia table.
     */
    public SppsApacQuimioterapia[] findWhereNoAbreviaturaEquals(String noAbreviatura) throws DaoException {
        return findByDynamicSelect(SQL_SELECT + " WHERE no_abreviatura = ? ORDER BY no_abreviatura", new Object[] {  noAbreviatura });
    }

    
    //-------------------------------------------------------------------------
    // Constructors
    //-------------------------------------------------------------------------
	public SppsApacQuimioterapiaDao() {
		super();
	}
    
    
	/**
	 * Passing null here gives the same behaviour as the no-argument constructor: each call takes
	 * its own connection from ResourceManager.
	 */
	public SppsApacQuimioterapiaDao(final Connection conn) {
		super();
		this.userConn = conn;
	}


    /**
     * Sets the value of maxRows for this dao.
     */
    public void setMaxRows(int maxRows) {
        // Zero means no limit, as JDBC's setMaxRows defines. A negative value makes setMaxRows
        // throw, so every findByDynamic* call fails with a DaoException until it is changed.
        this.maxRows = maxRows;
    }


    /**
     * Gets the value of maxRows for this dao.
     */
    public int getMaxRows() {
        return maxRows;
    }


    /**
     * Gets the table name for this dao.
     */
    public String getTableName() {
        return "spps_apac_quimioterapia";
    }

    
    //-------------------------------------------------------------------------
    // Private helper methods
    //-------------------------------------------------------------------------
    /**
     * Fetches a single result from the ResultSet.
     */
    protected SppsApacQuimioterapia fetchSingleResult(ResultSet rs) throws SQLException {
        // This consumes exactly one row and moves the cursor. It returns null when the set is
        // empty.
        if (rs.next()) {
            SppsApacQuimioterapia dto = new SppsApacQuimioterapia();
            populateDto(dto, rs);
            return dto;
        }
        else {
            return null;
        }
    }


    /**
     * Fetches multiple results from the ResultSet.
     * Used by the findByXxxx and findAll methods
     */
    protected SppsApacQuimioterapia[] fetchMultiResults(ResultSet rs) throws SQLException {
        // With an empty ResultSet the result is a zero-length array, never null.
        Collection resultList = new ArrayList(); //empty collection
        
        while (rs.next()) {
            SppsApacQuimioterapia dto = new SppsApacQuimioterapia();
            populateDto(dto, rs);
            resultList.add(dto);
        }

        // From Collection<SppsApacQuimioterapia> to SppsApacQuimioterapia[]
        SppsApacQuimioterapia[] ret = new SppsApacQuimioterapia[resultList.size()];
        // The target array already has the right size, so toArray fills it in place and ret holds
        // every row.
        resultList.toArray(ret);
        return ret;
    }


    /**
     * Populate a SppsApacQuimioterapia dto with values from a ResultSet.
     */
    protected void populateDto(SppsApacQuimioterapia dto, ResultSet rs) throws SQLException {
        // Columns are read by position, not by name. Any query whose results reach this method
        // must list its columns in the order of SQL_SELECT.
        dto.setIdAtendimento( rs.getInt(COLUMN_ID_ATENDIMENTO) );
        dto.setNuCid( rs.getString(COLUMN_NU_CID) );
        dto.setTpLinfonodo( rs.getString(COLUMN_TP_LINFONODO) );
        // getInt returns 0 for SQL NULL. wasNull must be checked immediately, before the next
        // getter, to tell a stored 0 from NULL.
        dto.setTpEstadio( rs.getInt(COLUMN_TP_ESTADIO) );
        // The flag is only ever set to true here. A reused dto that already had the flag set would
        // keep it even when the column now holds a value.
        if (rs.wasNull()) 
            dto.setTpEstadioNull( true );

        dto.setNuGrauHispopatologico( rs.getInt(COLUMN_NU_GRAU_HISPOPATOLOGICO) );
        if (rs.wasNull()) 
            dto.setNuGrauHispopatologicoNull( true );

        // getDate returns null for SQL NULL, which is stored on the dto unchanged.
        dto.setDtPatologica( rs.getDate(COLUMN_DT_PATOLOGICA) );
        dto.setInTratamentoAnterior( rs.getString(COLUMN_IN_TRATAMENTO_ANTERIOR) );
        dto.setNuCidAnterior( rs.getString(COLUMN_NU_CID_ANTERIOR) );
        dto.setDtAnterior( rs.getDate(COLUMN_DT_ANTERIOR) );
        dto.setNuCidAnteriorSegundo( rs.getString(COLUMN_NU_CID_ANTERIOR_SEGUNDO) );
        dto.setDtAnteriorSegundo( rs.getDate(COLUMN_DT_ANTERIOR_SEGUNDO) );
        dto.setNuCidAnteriorTerceiro( rs.getString(COLUMN_NU_CID_ANTERIOR_TERCEIRO) );
        dto.setDtAnteriorTerceiro( rs.getDate(COLUMN_DT_ANTERIOR_TERCEIRO) );
        dto.setInContinuidade( rs.getString(COLUMN_IN_CONTINUIDADE) );
        dto.setDtInicio( rs.getDate(COLUMN_DT_INICIO) );
        dto.setNoSigla( rs.getString(COLUMN_NO_SIGLA) );
        dto.setQtMesesPlanejados( rs.getInt(COLUMN_QT_MESES_PLANEJADOS) );
        if (rs.wasNull()) 
            dto.setQtMesesPlanejadosNull( true );

        dto.setQtMesesAutorizados( rs.getInt(COLUMN_QT_MESES_AUTORIZADOS) );
        if (rs.wasNull()) 
            dto.setQtMesesAutorizadosNull( true );

        dto.setNuCidPrincipal( rs.getString(COLUMN_NU_CID_PRINCIPAL) );
        dto.setNuCidSecundario( rs.getString(COLUMN_NU_CID_SECUNDARIO) );
        dto.setNoAbreviatura( rs.getString(COLUMN_NO_ABREVIATURA) );
    }


    /**
     * Hook called after insert and update; does nothing here.
     */
    protected void reset(SppsApacQuimioterapia dto) {
    }


    //-------------------------------------------------------------------------
    // Dynamic operations used to get rows from the table.
    // This is for advanced users only!
    //-------------------------------------------------------------------------

    /**
     * Returns the rows from the spps_apac_quimioterapia table 
     * that matches the specified sql select statement.
     * <p><b>This is for advanced users only !</b></p>
     * <p>The complete select statement must be specified.
     * For example:<br><pre>
     * String sqlSelect = SQL_SELECT + " WHERE id_atendimento = ? ORDER BY id_atendimento";
     * </pre></p>
     * <p>All columns must be returned in the order shown in
     * the complete select listing, since the result is read by
     * column position.</p>
     * <p>The optional sqlParams argument array should contain the values
     * of the arguments only - not the arguments. </p>
     * <p>Each ? in the sqlStatement is bound to the value at the
     * same position in the sqlParams array.</p> 
     * <p>Finally this method invokes fetchMultiResults(ResultSet rs), and 
     * this method populates fields with values from the ResultSet.</p>
     * @param sqlSelect             the sql select statement
     * @param sqlParams           an array containing the values of the arguments in the 
     *                              select statement, value1, value2 (can be null).
     */
	public SppsApacQuimioterapia[] findByDynamicSelect(String sqlSelect,
			Object[] sqlParams) throws DaoException {

		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			conn = isConnSupplied ? userConn
					: ResourceManager.getConnection();
			// The statement is used exactly as given. Its select list must match SQL_SELECT's
			// column order, because populateDto reads by position.
			String query = sqlSelect;
			System.out.println("Executing " + query);
			
			stmt = conn.prepareStatement(query);
			// With maxRows 0, no limit applies. Otherwise the driver stops returning rows once
			// that count is reached.
			stmt.setMaxRows(maxRows);
			// A null sqlParams binds nothing. Otherwise the array length must equal the number of
			// ? marks, because position i goes to parameter i + 1.
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i + 1, sqlParams[i]);
			}
			
			rs = stmt.executeQuery();
			return fetchMultiResults(rs);
		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			// Resources are closed in reverse order of opening: result set, statement, then the
			// connection if this method owns it.
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

    /**
     * Returns the rows from the spps_apac_quimioterapia table 
     * that matches the specified WHERE clause.
     * <p><b>This is for advanced users only !</b></p>
     * <p><b>Notice:</b> By entering the wrong WHERE clause, you might expose yourself
     * to a <u>SQL Injection Attack</u>, so use with caution!</p>
     * <p>Only the WHERE clause should be specified like:<br><pre>
     * String whereClause = "pk_col_name1 > 100 AND pk_col_name2 = 'MyCode' ORDER BY pk_col_name1";
     * </pre></p>
     * <p>Question Mark Parameter Substitution can be used like:<br><pre>
     * String whereClause = "pk_col_name1 = ? AND pk_col_name2 = ? ";
     * Object[] params = new Object[] { 100, "MyCode" };
     * </pre></p>
     * <p>The optional sqlParams argument array should contain the values
     * of the arguments only - not the arguments. </p>
     * <p>Each ? in the whereClause is bound to the value at the same
     * position in the sqlParams array; using them instead of literal
     * values prevents <u>SQL Injection Attacks</u>.</p> 
     * <p>Finally this method invokes fetchMultiResults(ResultSet rs), and this 
     * method populates fields with values from the ResultSet.</p>
     * @param whereClause       the where clause with values in the expression.
     *                            If the where clause contains ? characters, 
     *                            the argument 'sqlParams' must be specified.
     * @param sqlParams           an array containing the values of the arguments in the 
     *                            where clause, value1, value2 (can be null).
     */
	public SppsApacQuimioterapia[] findByDynamicWhere(String whereClause,
			Object[] sqlParams) throws DaoException {

		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			conn = isConnSupplied ? userConn
					: ResourceManager.getConnection();
			// whereClause is placed after " WHERE ", so it must not start with WHERE itself,
			// though it may end with ORDER BY. An empty clause produces invalid SQL and a
			// DaoException.
			String query = SQL_SELECT + " WHERE " + whereClause;
			System.out.println("Executing " + query);

			stmt = conn.prepareStatement(query);
			stmt.setMaxRows(maxRows);
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i + 1, sqlParams[i]);
			}

			rs = stmt.executeQuery();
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

	public SppsApacQuimioterapia findByApacAndProc(int idAtendimento, String proc)
			throws DaoException {
		boolean isConnSupplied = (userConn != null);
		SppsApacQuimioterapia ret = null;

		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {

			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// select * is read by position in populateDto. The table's physical column order must
			// therefore match the COLUMN_ indexes.
			String query = "select * from " + getTableName() + " where id_atendimento = " + idAtendimento;
			// This method logs through Logger.info, while the other methods print to System.out.
			Logger.info("Executing " + query);
			stmt = conn.prepareStatement(query);
			// setMaxRows is never called here, so the dao's maxRows setting does not limit this
			// query.
			rs = stmt.executeQuery();

			SppsApacQuimioterapia results[] = fetchMultiResults(rs);
			if (results != null && results.length > 0) {
				// Only the first row is kept. When no row has this id, ret stays null.
				ret = results[0];
			}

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
		return ret;
	}

}
