/*
 * Reads and writes rows of the spps_aih_procedimento table, mapping each row to and from a
 * SppsAihProcedimento DTO over plain JDBC. Each public method follows the same pattern: use the
 * connection handed to the constructor, or borrow one from ResourceManager. It then prepares a
 * statement, binds values by position and runs it. Finally it closes the statement and, only when
 * it borrowed the connection, the connection as well. All read paths funnel through
 * findByDynamicSelect or findByDynamicWhere, which turn result rows into DTOs through
 * fetchMultiResults and populateDto. Any failure is printed and rethrown as a DaoException
 * wrapping the original cause.
 */
package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SppsAihProcedimento;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;

/**
 * The SQL strings below are instance fields, built once per instance from getTableName() while the
 * object is being constructed.
 */
public class SppsAihProcedimentoDao extends AbstractDAO {

	/**
	 * Optional caller-owned connection; when non-null every method runs on it and never closes it,
	 * so transaction control and closing stay with the caller.
	 */
	protected Connection userConn;
	/**
	 * The column order here fixes the 1-based positions used by the COLUMN_* constants and
	 * populateDto; reordering or adding columns requires renumbering those constants.
	 */
	protected final String SQL_SELECT = "SELECT id_aih_procedimento, id_atendimento_aih, nu_ordem_procedimento, tp_documento_profissional, nu_documento_profissional, co_cbo_profissional, tp_equipe, tp_prestador_servico, nu_prestador_servico, tp_executor, nu_documento_executor, co_procedimento, qt_procedimento, nu_competencia, qt_ponto, tp_valor_aih, tp_rateio, nu_valor_ato, nu_valor_rateio, co_grupo, co_sub_grupo, co_forma_organizacao, CO_SERVICO, CO_CLASSIFICACAO FROM " + getTableName();
	/**
	 * Passed to Statement.setMaxRows on every query; the default 0 means the JDBC driver applies
	 * no row limit.
	 */
	protected int maxRows;
	/**
	 * id_aih_procedimento is left out so the database assigns it; insert reads the value back
	 * through the generated keys. The 23 placeholders must be bound in exactly this column order.
	 */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( id_atendimento_aih, nu_ordem_procedimento, tp_documento_profissional, nu_documento_profissional, co_cbo_profissional, tp_equipe, tp_prestador_servico, nu_prestador_servico, tp_executor, nu_documento_executor, co_procedimento, qt_procedimento, nu_competencia, qt_ponto, tp_valor_aih, tp_rateio, nu_valor_ato, nu_valor_rateio, co_grupo, co_sub_grupo, co_forma_organizacao, CO_SERVICO, CO_CLASSIFICACAO ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";
	/**
	 * The 22 SET placeholders are bound in order from the DTO, and the 23rd placeholder, in the
	 * WHERE clause, takes the key passed to update.
	 */
	protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET id_aih_procedimento = ?, id_atendimento_aih = ?, nu_ordem_procedimento = ?, tp_documento_profissional = ?, nu_documento_profissional = ?, co_cbo_profissional = ?, tp_equipe = ?, tp_prestador_servico = ?, nu_prestador_servico = ?, tp_executor = ?, nu_documento_executor = ?, co_procedimento = ?, qt_procedimento = ?, nu_competencia = ?, qt_ponto = ?, tp_valor_aih = ?, tp_rateio = ?, nu_valor_ato = ?, nu_valor_rateio = ?, co_grupo = ?, co_sub_grupo = ?, co_forma_organizacao = ? WHERE id_aih_procedimento = ?";
	/**
	 * The single placeholder is the primary key of the row to remove.
	 */
	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE id_aih_procedimento = ?";
	/**
	 * Positions of the columns in SQL_SELECT, counted from 1 as JDBC requires; populateDto reads
	 * the result set through these.
	 */
	protected final static int COLUMN_ID_AIH_PROCEDIMENTO = 1;
	protected final static int COLUMN_ID_ATENDIMENTO_AIH = 2;
	protected final static int COLUMN_NU_ORDEM_PROCEDIMENTO = 3;
	protected final static int COLUMN_TP_DOCUMENTO_PROFISSIONAL = 4;
	protected final static int COLUMN_NU_DOCUMENTO_PROFISSIONAL = 5;
	protected final static int COLUMN_CO_CBO_PROFISSIONAL = 6;
	protected final static int COLUMN_TP_EQUIPE = 7;
	protected final static int COLUMN_TP_PRESTADOR_SERVICO = 8;
	protected final static int COLUMN_NU_PRESTADOR_SERVICO = 9;
	protected final static int COLUMN_TP_EXECUTOR = 10;
	protected final static int COLUMN_NU_DOCUMENTO_EXECUTOR = 11;
	protected final static int COLUMN_CO_PROCEDIMENTO = 12;
	protected final static int COLUMN_QT_PROCEDIMENTO = 13;
	protected final static int COLUMN_NU_COMPETENCIA = 14;
	protected final static int COLUMN_QT_PONTO = 15;
	protected final static int COLUMN_TP_VALOR_AIH = 16;
	protected final static int COLUMN_TP_RATEIO = 17;
	protected final static int COLUMN_NU_VALOR_ATO = 18;
	protected final static int COLUMN_NU_VALOR_RATEIO = 19;
	protected final static int COLUMN_CO_GRUPO = 20;
	protected final static int COLUMN_CO_SUB_GRUPO = 21;
	protected final static int COLUMN_CO_FORMA_ORGANIZACAO = 22;
	/**
	 * CO_SERVICO and CO_CLASSIFICACAO come last in SQL_SELECT, so they sit at positions 23 and 24.
	 */
	protected final static int COLUMN_CO_SERVICO = 23;
    protected final static int COLUMN_CO_CLASSIFICACAO = 24;


	protected final static int NUMBER_OF_COLUMNS = 22;


	protected final static int PK_COLUMN_ID_AIH_PROCEDIMENTO = 1;



/**
 * Inserts one row built from the DTO and returns the key generated by the database, which is also
 * stored back into the DTO. The DTO's own id is not sent.
 */
public int insert(SppsAihProcedimento dto) throws DaoException {
		// Start time, used only for the elapsed milliseconds printed after the statement runs.
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		// Declared outside the try so the finally block can close whatever was opened, even when
		// opening fails partway.
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// RETURN_GENERATED_KEYS is needed for getGeneratedKeys to return the database-assigned
			// id after executeUpdate.
			stmt = conn.prepareStatement(SQL_INSERT, Statement.RETURN_GENERATED_KEYS);
			// Running placeholder position; each setter advances it, so the setter calls must stay
			// in the same order as the columns in SQL_INSERT.
			int index = 1;
			// Nullable numeric fields are bound with setNull of the matching SQL type, because
			// setInt cannot carry a null; the same pattern repeats for every Integer and Float
			// field.
			if (dto.getIdAtendimentoAih() != null) {
				stmt.setInt(index++, dto.getIdAtendimentoAih().intValue());
			} else {
				stmt.setNull(index++, Types.INTEGER);
			}
			if (dto.getNuOrdemProcedimento() != null) {
				stmt.setInt(index++, dto.getNuOrdemProcedimento().intValue());
			} else {
				stmt.setNull(index++, Types.INTEGER);
			}
			// String fields are passed straight to setString, which binds SQL NULL when the getter
			// returns null.
			stmt.setString(index++, dto.getTpDocumentoProfissional());
			stmt.setString(index++, dto.getNuDocumentoProfissional());
			stmt.setString(index++, dto.getCoCboProfissional());
			if (dto.getTpEquipe() != null) {
				stmt.setInt(index++, dto.getTpEquipe().intValue());
			} else {
				stmt.setNull(index++, Types.INTEGER);
			}
			stmt.setString(index++, dto.getTpPrestadorServico());
			stmt.setString(index++, dto.getNuPrestadorServico());
			stmt.setString(index++, dto.getTpExecutor());
			stmt.setString(index++, dto.getNuDocumentoExecutor());
			stmt.setString(index++, dto.getCoProcedimento());
			if (dto.getQtProcedimento() != null) {
				stmt.setInt(index++, dto.getQtProcedimento().intValue());
			} else {
				stmt.setNull(index++, Types.INTEGER);
			}
			stmt.setString(index++, dto.getNuCompetencia());
			if (dto.getQtPonto() != null) {
				stmt.setInt(index++, dto.getQtPonto().intValue());
			} else {
				stmt.setNull(index++, Types.INTEGER);
			}
			if (dto.getTpValorAih() != null) {
				stmt.setInt(index++, dto.getTpValorAih().intValue());
			} else {
				stmt.setNull(index++, Types.INTEGER);
			}
			if (dto.getTpRateio() != null) {
				stmt.setInt(index++, dto.getTpRateio().intValue());
			} else {
				stmt.setNull(index++, Types.INTEGER);
			}
			// Monetary values are bound as single-precision floats, so a value with more precision
			// than a float can hold is rounded before it reaches the database.
			if (dto.getNuValorAto() != null) {
				stmt.setFloat(index++, dto.getNuValorAto().floatValue());
			} else {
				stmt.setNull(index++, Types.FLOAT);
			}
			if (dto.getNuValorRateio() != null) {
				stmt.setFloat(index++, dto.getNuValorRateio().floatValue());
			} else {
				stmt.setNull(index++, Types.FLOAT);
			}
			stmt.setString(index++, dto.getCoGrupo());
			stmt.setString(index++, dto.getCoSubGrupo());
			stmt.setString(index++, dto.getCoFormaOrganizacao());
			// The last two bindings, positions 22 and 23, fill CO_SERVICO and CO_CLASSIFICACAO.
			stmt.setString(index++, dto.getCoServico());
			stmt.setString(index++, dto.getCoClassificacao());

			// Prints the statement text and the DTO's toString to standard output before
			// executing.
			System.out.println("Executing " + SQL_INSERT + " with DTO: " + dto);

			// Row count returned by the driver; only used for the printed message.
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			System.out.println(rows + " rows affected (" + (t2 - t1) + " ms)");

			// Hook called with the DTO after a successful write.
			reset(dto);

									// Reads the first column of the first generated-key row, which
									// for this table is the new id_aih_procedimento.
									ResultSet rs = stmt.getGeneratedKeys();
						rs.next();
						int id = rs.getInt(1);
                        rs.close();
						// Writing the key back lets the caller keep using the same DTO as a
						// persisted row; the return value is read from the DTO just set.
						dto.setIdAihProcedimento(id);
						return dto.getIdAihProcedimento();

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
	 * Updates a single row in the spps_aih_procedimento table.
	 */
	public void update(int idAihProcedimento, SppsAihProcedimento dto) throws DaoException {
		// Overwrites the row whose key is idAihProcedimento with every bound field of the DTO,
		// including the DTO's own id, which becomes the row's new key.
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			System.out.println("Executing " + SQL_UPDATE + " with DTO: " + dto);

			// Unlike insert, no generated keys are requested, because the key is supplied by the
			// caller.
			stmt = conn.prepareStatement(SQL_UPDATE);

			int index = 1;
			// Position 1 is the SET id_aih_procedimento value taken from the DTO, which is
			// separate from the WHERE key passed as the method argument.
			if (dto.getIdAihProcedimento() != null) {
				stmt.setInt(index++, dto.getIdAihProcedimento().intValue());
			} else {
				stmt.setNull(index++, Types.INTEGER);
			}
			if (dto.getIdAtendimentoAih() != null) {
				stmt.setInt(index++, dto.getIdAtendimentoAih().intValue());
			} else {
				stmt.setNull(index++, Types.INTEGER);
			}
			if (dto.getNuOrdemProcedimento() != null) {
				stmt.setInt(index++, dto.getNuOrdemProcedimento().intValue());
			} else {
				stmt.setNull(index++, Types.INTEGER);
			}
			stmt.setString(index++, dto.getTpDocumentoProfissional());
			stmt.setString(index++, dto.getNuDocumentoProfissional());
			stmt.setString(index++, dto.getCoCboProfissional());
			if (dto.getTpEquipe() != null) {
				stmt.setInt(index++, dto.getTpEquipe().intValue());
			} else {
				stmt.setNull(index++, Types.INTEGER);
			}
			stmt.setString(index++, dto.getTpPrestadorServico());
			stmt.setString(index++, dto.getNuPrestadorServico());
			stmt.setString(index++, dto.getTpExecutor());
			stmt.setString(index++, dto.getNuDocumentoExecutor());
			stmt.setString(index++, dto.getCoProcedimento());
			if (dto.getQtProcedimento() != null) {
				stmt.setInt(index++, dto.getQtProcedimento().intValue());
			} else {
				stmt.setNull(index++, Types.INTEGER);
			}
			stmt.setString(index++, dto.getNuCompetencia());
			if (dto.getQtPonto() != null) {
				stmt.setInt(index++, dto.getQtPonto().intValue());
			} else {
				stmt.setNull(index++, Types.INTEGER);
			}
			if (dto.getTpValorAih() != null) {
				stmt.setInt(index++, dto.getTpValorAih().intValue());
			} else {
				stmt.setNull(index++, Types.INTEGER);
			}
			if (dto.getTpRateio() != null) {
				stmt.setInt(index++, dto.getTpRateio().intValue());
			} else {
				stmt.setNull(index++, Types.INTEGER);
			}
			if (dto.getNuValorAto() != null) {
				stmt.setFloat(index++, dto.getNuValorAto().floatValue());
			} else {
				stmt.setNull(index++, Types.FLOAT);
			}
			if (dto.getNuValorRateio() != null) {
				stmt.setFloat(index++, dto.getNuValorRateio().floatValue());
			} else {
				stmt.setNull(index++, Types.FLOAT);
			}
			stmt.setString(index++, dto.getCoGrupo());
			stmt.setString(index++, dto.getCoSubGrupo());
			stmt.setString(index++, dto.getCoFormaOrganizacao());
			// Position 23 is the WHERE key. A 0 argument is bound as NULL, and since NULL never
			// equals anything in SQL, the statement then updates no row without raising an error.
			if (idAihProcedimento != 0) {
				stmt.setInt(23, idAihProcedimento);
			} else {
				stmt.setNull(23, Types.INTEGER);
			}

			// The affected row count is only printed; zero rows updated does not cause an
			// exception.
			int rows = stmt.executeUpdate();

			// Same post-write hook as in insert.
			reset(dto);

			long t2 = System.currentTimeMillis();
			System.out.println(rows + " rows affected (" + (t2 - t1) + " ms)");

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
	 * Deletes a single row in the spps_aih_procedimento table.
	 */
	public void delete(int idAihProcedimento) throws DaoException {
		// Removes at most one row, identified by its primary key; the affected count is printed,
		// not returned.
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			System.out.println("Executing " + SQL_DELETE + " with PK: " + idAihProcedimento);

			stmt = conn.prepareStatement(SQL_DELETE);

			// As in update, 0 is bound as NULL, which matches no row, so delete(0) removes
			// nothing.
			if (idAihProcedimento != 0) {
				stmt.setInt(1, idAihProcedimento);
			} else {
				stmt.setNull(1, Types.INTEGER);
			}

			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			System.out.println(rows + " rows affected (" + (t2 - t1) + " ms)");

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
	 * Returns the rows from the spps_aih_procedimento table that matches the
	 * specified primary-key value.
	 */
	public SppsAihProcedimento findByPrimaryKey(int idAihProcedimento) throws DaoException {
		// Boxes the primitive and delegates to the Integer overload.
		return findByPrimaryKey(new Integer(idAihProcedimento));
	}


	/**
	 * Returns the rows from the spps_aih_procedimento table that matches the
	 * specified primary-key value.
	 */
	public SppsAihProcedimento findByPrimaryKey(Integer idAihProcedimento) throws DaoException {
		// Runs the shared SELECT with a key condition; the key is bound through setObject, so a
		// null Integer becomes a NULL parameter and matches nothing.
		SppsAihProcedimento ret[] = findByDynamicSelect(SQL_SELECT + " WHERE id_aih_procedimento = ?", new Object[] {  idAihProcedimento } );
		// Returns null instead of throwing when no row has the key; with a primary key at most one
		// row can match.
		return ret.length == 0 ? null : ret[0];
	}


	public SppsAihProcedimento[] findAll() throws DaoException {
		// A null parameter array tells findByDynamicSelect to bind nothing; rows come back ordered
		// by key, capped by maxRows if it was set.
		return findByDynamicSelect(SQL_SELECT + " ORDER BY id_aih_procedimento" , null);
	}


	public SppsAihProcedimento[] findBySppsProducaoAih(Integer idAtendimentoAih) throws DaoException {
		// Returns every procedure row of one attendance ordered by nu_ordem_procedimento, so the
		// procedure with order 1 comes first.
		return findByDynamicSelect(SQL_SELECT + " WHERE id_atendimento_aih = ? order by nu_ordem_procedimento " , new Object[]{ idAtendimentoAih });
	}
	
	/**
	 * Returns all rows from the spps_aih_procedimento table that match the
	 * criteria 'id_aih_procedimento = :idAihProcedimento'.
	 */
	public SppsAihProcedimento[] findWhereIdAihProcedimentoEquals(Integer idAihProcedimento) throws DaoException {
		// The ORDER BY in this and the following finders sorts on the same column used in the
		// WHERE clause, so rows sharing that value are returned in an order the database chooses.
		return findByDynamicSelect(SQL_SELECT + " WHERE id_aih_procedimento = ? ORDER BY id_aih_procedimento", new Object[]{ idAihProcedimento } );
	}

	/**
	 * Returns all rows from the spps_aih_procedimento table that match the
	 * criteria 'id_atendimento_aih = :idAtendimentoAih'.
	 */
	public SppsAihProcedimento[] findWhereIdAtendimentoAihEquals(Integer idAtendimentoAih) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE id_atendimento_aih = ? ORDER BY id_atendimento_aih", new Object[] { idAtendimentoAih } );
	}

	/**
	 * Returns all rows from the spps_aih_procedimento table that match the
	 * criteria 'nu_ordem_procedimento = :nuOrdemProcedimento'.
	 */
	public SppsAihProcedimento[] findWhereNuOrdemProcedimentoEquals(Integer nuOrdemProcedimento) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE nu_ordem_procedimento = ? ORDER BY nu_ordem_procedimento", new Object[]{ nuOrdemProcedimento } );
	}

	/**
	 * Returns all rows from the spps_aih_procedimento table that match the
	 * criteria 'tp_documento_profissional = :tpDocumentoProfissional'.
	 */
	public SppsAihProcedimento[] findWhereTpDocumentoProfissionalEquals(String tpDocumentoProfissional) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE tp_documento_profissional = ? ORDER BY tp_documento_profissional", new Object[] { tpDocumentoProfissional } );
	}

	/**
	 * Returns all rows from the spps_aih_procedimento table that match the
	 * criteria 'nu_documento_profissional = :nuDocumentoProfissional'.
	 */
	public SppsAihProcedimento[] findWhereNuDocumentoProfissionalEquals(String nuDocumentoProfissional) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE nu_documento_profissional = ? ORDER BY nu_documento_profissional", new Object[] { nuDocumentoProfissional } );
	}

	/**
	 * Returns all rows from the spps_aih_procedimento table that match the
	 * criteria 'co_cbo_profissional = :coCboProfissional'.
	 */
	public SppsAihProcedimento[] findWhereCoCboProfissionalEquals(String coCboProfissional) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE co_cbo_profissional = ? ORDER BY co_cbo_profissional", new Object[] { coCboProfissional } );
	}

	/**
	 * Returns all rows from the spps_aih_procedimento table that match the
	 * criteria 'tp_equipe = :tpEquipe'.
	 */
	public SppsAihProcedimento[] findWhereTpEquipeEquals(Integer tpEquipe) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE tp_equipe = ? ORDER BY tp_equipe", new Object[] { tpEquipe } );
	}

	/**
	 * Returns all rows from the spps_aih_procedimento table that match the
	 * criteria 'tp_prestador_servico = :tpPrestadorServico'.
	 */
	public SppsAihProcedimento[] findWhereTpPrestadorServicoEquals(String tpPrestadorServico) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE tp_prestador_servico = ? ORDER BY tp_prestador_servico", new Object[] { tpPrestadorServico } );
	}

	/**
	 * Returns all rows from the spps_aih_procedimento table that match the
	 * criteria 'nu_prestador_servico = :nuPrestadorServico'.
	 */
	public SppsAihProcedimento[] findWhereNuPrestadorServicoEquals(String nuPrestadorServico) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE nu_prestador_servico = ? ORDER BY nu_prestador_servico", new Object[] { nuPrestadorServico } );
	}

	/**
	 * Returns all rows from the spps_aih_procedimento table that match the
	 * criteria 'tp_executor = :tpExecutor'.
	 */
	public SppsAihProcedimento[] findWhereTpExecutorEquals(String tpExecutor) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE tp_executor = ? ORDER BY tp_executor", new Object[] { tpExecutor } );
	}

	/**
	 * Returns all rows from the spps_aih_procedimento table that match the
	 * criteria 'nu_documento_executor = :nuDocumentoExecutor'.
	 */
	public SppsAihProcedimento[] findWhereNuDocumentoExecutorEquals(String nuDocumentoExecutor) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE nu_documento_executor = ? ORDER BY nu_documento_executor", new Object[] { nuDocumentoExecutor } );
	}

	/**
	 * Returns all rows from the spps_aih_procedimento table that match the
	 * criteria 'co_procedimento = :coProcedimento'.
	 */
	public SppsAihProcedimento[] findWhereCoProcedimentoEquals(String coProcedimento) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE co_procedimento = ? ORDER BY co_procedimento", new Object[] { coProcedimento } );
	}

	/**
	 * Returns all rows from the spps_aih_procedimento table that match the
	 * criteria 'qt_procedimento = :qtProcedimento'.
	 */
	public SppsAihProcedimento[] findWhereQtProcedimentoEquals(Integer qtProcedimento) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE qt_procedimento = ? ORDER BY qt_procedimento", new Object[] { qtProcedimento } );
	}

	/**
	 * Returns all rows from the spps_aih_procedimento table that match the
	 * criteria 'nu_competencia = :nuCompetencia'.
	 */
	public SppsAihProcedimento[] findWhereNuCompetenciaEquals(String nuCompetencia) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE nu_competencia = ? ORDER BY nu_competencia", new Object[] { nuCompetencia } );
	}

	/**
	 * Returns all rows from the spps_aih_procedimento table that match the
	 * criteria 'qt_ponto = :qtPonto'.
	 */
	public SppsAihProcedimento[] findWhereQtPontoEquals(Integer qtPonto) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE qt_ponto = ? ORDER BY qt_ponto", new Object[] {  qtPonto } );
	}

	/**
	 * Returns all rows from the spps_aih_procedimento table that match the
	 * criteria 'tp_valor_aih = :tpValorAih'.
	 */
	public SppsAihProcedimento[] findWhereTpValorAihEquals(Integer tpValorAih) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE tp_valor_aih = ? ORDER BY tp_valor_aih", new Object[] {  tpValorAih } );
	}

	/**
	 * Returns all rows from the spps_aih_procedimento table that match the
	 * criteria 'tp_rateio = :tpRateio'.
	 */
	public SppsAihProcedimento[] findWhereTpRateioEquals(Integer tpRateio) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE tp_rateio = ? ORDER BY tp_rateio", new Object[] {  tpRateio } );
	}

	/**
	 * Returns all rows from the spps_aih_procedimento table that match the
	 * criteria 'nu_valor_ato = :nuValorAto'.
	 */
	public SppsAihProcedimento[] findWhereNuValorAtoEquals(Float nuValorAto) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE nu_valor_ato = ? ORDER BY nu_valor_ato", new Object[] {  nuValorAto } );
	}

	/**
	 * Returns all rows from the spps_aih_procedimento table that match the
	 * criteria 'nu_valor_rateio = :nuValorRateio'.
	 */
	public SppsAihProcedimento[] findWhereNuValorRateioEquals(Float nuValorRateio) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE nu_valor_rateio = ? ORDER BY nu_valor_rateio", new Object[] {  nuValorRateio } );
	}

	/**
	 * Returns all rows from the spps_aih_procedimento table that match the
	 * criteria 'co_grupo = :coGrupo'.
	 */
	public SppsAihProcedimento[] findWhereCoGrupoEquals(String coGrupo) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE co_grupo = ? ORDER BY co_grupo", new Object[] { coGrupo } );
	}

	/**
	 * Returns all rows from the spps_aih_procedimento table that match the
	 * criteria 'co_sub_grupo = :coSubGrupo'.
	 */
	public SppsAihProcedimento[] findWhereCoSubGrupoEquals(String coSubGrupo) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE co_sub_grupo = ? ORDER BY co_sub_grupo", new Object[] { coSubGrupo } );
	}

	/**
	 * Returns all rows from the spps_aih_procedimento table that match the
	 * criteria 'co_forma_organizacao = :coFormaOrganizacao'.
	 */
	public SppsAihProcedimento[] findWhereCoFormaOrganizacaoEquals(String coFormaOrganizacao) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE co_forma_organizacao = ? ORDER BY co_forma_organizacao", new Object[] { coFormaOrganizacao } );
	}




	/** Creates a new instance of SppsAihProcedimentoDao */
	public SppsAihProcedimentoDao() {
	}


	/**
	 * Every later call runs on this connection and leaves it open; passing null makes the DAO
	 * borrow a connection per call instead.
	 */
	public SppsAihProcedimentoDao(Connection conn) {
		this.userConn = conn;
	}


	/**
	 * Applies to later findBy* calls through findByDynamicSelect and findByDynamicWhere; 0 removes
	 * the limit.
	 */
	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}


	public int getMaxRows() {
		return maxRows;
	}


	/**
	 * Called from the field initializers during construction, so this value is what every SQL
	 * string of the instance is built from.
	 */
	public String getTableName() {
		return "spps_aih_procedimento";
	}


	protected SppsAihProcedimento fetchSingleResult(ResultSet rs) throws SQLException {
		// Advances the cursor once and maps only that row; returns null when the result set is
		// empty.
		if (rs.next()) {

			SppsAihProcedimento dto = new SppsAihProcedimento();

			populateDto(dto, rs);

			return dto;

		} else {
			return null;
		}
	}


	protected SppsAihProcedimento[] fetchMultiResults(ResultSet rs) throws SQLException {
		// Walks the whole cursor and maps each row to a fresh DTO; an empty result yields a
		// zero-length array, never null.
		Collection resultList = new ArrayList();

		while (rs.next()) {
			SppsAihProcedimento dto = new SppsAihProcedimento();
			populateDto(dto, rs);
			resultList.add(dto);
		}

		// Go thru the Collection and create a Typed Array
		SppsAihProcedimento ret[] = new SppsAihProcedimento[resultList.size()];
		// toArray fills the pre-sized typed array in place, since its length equals the collection
		// size.
		resultList.toArray(ret);
		return ret;
	}


	protected void populateDto(SppsAihProcedimento dto, ResultSet rs) throws SQLException {
		// The key is read without a null check, so a NULL key would arrive as 0.
		dto.setIdAihProcedimento(new Integer(rs.getInt(COLUMN_ID_AIH_PROCEDIMENTO)));
		dto.setIdAtendimentoAih(new Integer(rs.getInt(COLUMN_ID_ATENDIMENTO_AIH)));
		// getInt returns 0 for SQL NULL; wasNull, checked right after the read, tells a real 0
		// from NULL so the DTO field can be set back to null. It must follow its own getter
		// directly, since it reports only the last column read.
		if (rs.wasNull()) {
			dto.setIdAtendimentoAih(null);
		}
		dto.setNuOrdemProcedimento(new Integer(rs.getInt(COLUMN_NU_ORDEM_PROCEDIMENTO)));
		if (rs.wasNull()) {
			dto.setNuOrdemProcedimento(null);
		}
		// getString already returns null for SQL NULL, so string columns need no wasNull check.
		dto.setTpDocumentoProfissional(rs.getString(COLUMN_TP_DOCUMENTO_PROFISSIONAL));
		dto.setNuDocumentoProfissional(rs.getString(COLUMN_NU_DOCUMENTO_PROFISSIONAL));
		dto.setCoCboProfissional(rs.getString(COLUMN_CO_CBO_PROFISSIONAL));
		dto.setTpEquipe(new Integer(rs.getInt(COLUMN_TP_EQUIPE)));
		if (rs.wasNull()) {
			dto.setTpEquipe(null);
		}
		dto.setTpPrestadorServico(rs.getString(COLUMN_TP_PRESTADOR_SERVICO));
		dto.setNuPrestadorServico(rs.getString(COLUMN_NU_PRESTADOR_SERVICO));
		dto.setTpExecutor(rs.getString(COLUMN_TP_EXECUTOR));
		dto.setNuDocumentoExecutor(rs.getString(COLUMN_NU_DOCUMENTO_EXECUTOR));
		dto.setCoProcedimento(rs.getString(COLUMN_CO_PROCEDIMENTO));
		dto.setQtProcedimento(new Integer(rs.getInt(COLUMN_QT_PROCEDIMENTO)));
		if (rs.wasNull()) {
			dto.setQtProcedimento(null);
		}
		dto.setNuCompetencia(rs.getString(COLUMN_NU_COMPETENCIA));
		dto.setQtPonto(new Integer(rs.getInt(COLUMN_QT_PONTO)));
		if (rs.wasNull()) {
			dto.setQtPonto(null);
		}
		dto.setTpValorAih(new Integer(rs.getInt(COLUMN_TP_VALOR_AIH)));
		if (rs.wasNull()) {
			dto.setTpValorAih(null);
		}
		dto.setTpRateio(new Integer(rs.getInt(COLUMN_TP_RATEIO)));
		if (rs.wasNull()) {
			dto.setTpRateio(null);
		}
		// getFloat also returns 0 for SQL NULL, so the same wasNull correction is applied to both
		// value columns.
		dto.setNuValorAto(new Float(rs.getFloat(COLUMN_NU_VALOR_ATO)));
		if (rs.wasNull()) {
			dto.setNuValorAto(null);
		}
		dto.setNuValorRateio(new Float(rs.getFloat(COLUMN_NU_VALOR_RATEIO)));
		if (rs.wasNull()) {
			dto.setNuValorRateio(null);
		}
		dto.setCoGrupo(rs.getString(COLUMN_CO_GRUPO));
		dto.setCoSubGrupo(rs.getString(COLUMN_CO_SUB_GRUPO));
		dto.setCoFormaOrganizacao(rs.getString(COLUMN_CO_FORMA_ORGANIZACAO));
        dto.setCoServico(rs.getString(COLUMN_CO_SERVICO));
        dto.setCoClassificacao(rs.getString(COLUMN_CO_CLASSIFICACAO));
	}


	/**
	 * Called after each insert and update.
	 */
	protected void reset(SppsAihProcedimento dto) {
	}


	/**
	 * Runs the given complete SELECT statement with the given parameters.
	 *
	 * @return SppsAihProcedimento[]
	 * @param sql The full SQL SELECT statement
	 */
	public SppsAihProcedimento[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		// Same borrowed-or-supplied connection handling as the write methods; isConnSupplied is
		// captured once so the finally block closes exactly what this call opened.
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
			// The caller supplies the complete statement, which must select the columns in
			// SQL_SELECT order for populateDto to map them correctly.
			stmt = conn.prepareStatement(SQL);
			// Row cap applied by the driver; with the default 0 all matching rows are returned.
			stmt.setMaxRows(maxRows);

			// bind parameters
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				// JDBC parameters are 1-based, hence i+1; setObject lets the driver infer the SQL
				// type from each Java object. Example: new Object[]{ 5, "A" } binds 5 to the first
				// placeholder and "A" to the second.
				stmt.setObject(i+1, sqlParams[i]);
			}

			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			// Closes in reverse order of opening, result set first, then statement, then the
			// connection if it was borrowed.
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Like findByDynamicSelect, except the caller gives only the condition text, which is appended
	 * after SQL_SELECT and " WHERE ". Example: "co_grupo = ?" with { "03" } selects rows whose
	 * co_grupo is 03.
	 */
	public SppsAihProcedimento[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException {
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
			stmt = conn.prepareStatement(SQL);
			stmt.setMaxRows(maxRows);

			// bind parameters
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i+1, sqlParams[i]);
			}

			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);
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

	/**
	 * Deletes every procedure row belonging to one attendance in a single statement. The id is
	 * written into the SQL text instead of being bound, and the affected count is neither returned
	 * nor printed.
	 */
	public void deleteByIdAih(Integer idAtendimentoAih) throws DaoException {
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		try {

			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			stmt = conn.prepareStatement( "DELETE FROM " + getTableName() + " WHERE ID_ATENDIMENTO_AIH =" +idAtendimentoAih );
			// The result of executeUpdate is discarded, so deleting zero rows is not reported as a
			// failure.
			stmt.executeUpdate();

		} catch (Exception e){
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
		  ResourceManager.close(stmt);
		if (!isConnSupplied){
			ResourceManager.close(conn);
		}
		}

	}	
	
	/**
	 * Obtem a ordem do procedimento
	 * @param idAihProcedimento
	 * @return
	 * @throws DaoException
	 */
	public String getNuOrdemProcedimento(int idAihProcedimento) throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		// Same connection ownership rules as the other methods.
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = "select nu_ordem_procedimento from spps_aih_procedimento where id_aih_procedimento = " + idAihProcedimento;

			// prepare statement
			Logger.info("Executing " + SQL);
			// The key is concatenated into the SQL text, so no parameters are bound before
			// executing.
			stmt = conn.prepareStatement(SQL);

			rs = stmt.executeQuery();

			// Returns the string "0" instead of null when no row has the given key, so callers see
			// an order of 0 for a missing row.
			if (!rs.next()) {
				return "0";
			} else {
				// The order column is read as a string, so the caller receives its text form, or
				// null if the column is NULL.
				return rs.getString(1);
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
	}

	/**
	* Obtem o id do ato principal dado o id do atendimento
	* @param idAtendimentoAih
	* @return
	* @throws DaoException
	*/
	public int getIdProcedimentoPrincipalByIdAtendimento(Integer idAtendimentoAih) throws DaoException{
		// Looks up the key of the procedure with order 1 within the given attendance and returns
		// -1 when there is none.
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {

			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// The attendance id is concatenated into the SQL text, and the order number 1 is fixed
			// in the query.
			final String SQL = "select id_aih_procedimento from spps_aih_procedimento where id_atendimento_aih = " + idAtendimentoAih + " and nu_ordem_procedimento = 1";

			Logger.info("Executing " + SQL);
			stmt = conn.prepareStatement(SQL);

			rs = stmt.executeQuery();
			// -1 signals no procedure with order 1 for that attendance; otherwise the first
			// returned row's key is used, even if several rows match.
			if(!rs.next()){
				return -1;
			}else{
				return rs.getInt(1);
			}
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
			ResourceManager.close(conn);
			}
		}
	}
}
