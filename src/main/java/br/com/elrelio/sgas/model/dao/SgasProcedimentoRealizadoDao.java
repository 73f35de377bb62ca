/*
 * Persists and reads performed-procedure rows of sgas_procedimento_realizado through JDBC, and
 * computes money values by joining them with the sigtap procedure catalogue. Each method that
 * touches the database uses the connection given to the constructor when there is one and leaves
 * it open. Otherwise it borrows a connection from ResourceManager and closes it in its finally
 * block, so a caller sharing a connection keeps ownership of it. Reads go through
 * findByDynamicSelect or findByDynamicWhere into fetchMultiResults and populateDto, which map
 * columns by position in SQL_SELECT order. Writes bind dto fields in the same column order, and
 * the targeted deletes clear dependent link tables before the parent rows. Failures inside the try
 * blocks are printed and rethrown wrapped in DaoException.
 */
package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.gui.form.sisaih.vo.ProcedimentoRealizadoVO;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoRealizado;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoRealizadoPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;

public class SgasProcedimentoRealizadoDao extends AbstractDAO {
	/**
	 * Connection supplied through the constructor. When it is non-null, every database method runs
	 * on it and never closes it; when it is null, each call opens and closes its own connection.
	 */
	protected Connection userConn;
	/**
	 * The column order here fixes the positions that populateDto reads through the COLUMN_
	 * constants, so adding or reordering a column means renumbering those constants too.
	 */
	protected final String SQL_SELECT = "SELECT ID_PROCEDIMENTO_REALIZADO, ID_ATENDIMENTO, TP_APURAR_VALOR, NU_QUANTIDADE, "
			+ "NU_DOCUMENTO_APURAR_VALOR, NU_SEQ_PROCEDIMENTO, CO_PROCEDIMENTO, ID_FORNECEDOR_ANVISA, NU_AUTORIZACAO,"
			+ "CO_SERVICO, CO_CLASSIFICACAO, NO_EQUIPE, NU_COMPETENCIA, ID_VERSAO_CNES, CO_UNIDADE FROM " + getTableName();

	/**
	 * Row cap passed to Statement.setMaxRows by both dynamic finders; the default 0 means no limit
	 * under JDBC.
	 */
	protected int maxRows;

	/**
	 * Per-row AIH value: the catalogue's vl_sh plus vl_sp, times the performed quantity; for
	 * example vl_sh 10.00, vl_sp 5.00 and quantity 3 give 45.00. It ends inside the WHERE clause
	 * because callers append further AND conditions.
	 */
	protected final String SQL_VALORACAO_PROCEDIMENTO_AIH =
			"SELECT distinct(proc.vl_sh + proc.vl_sp)*procReal.nu_quantidade FROM sigtap.sigtap_procedimento proc," +
					" sgas_procedimento_realizado procReal WHERE proc.CO_PROCEDIMENTO = procReal.CO_PROCEDIMENTO ";

	/**
	 * APAC value: catalogue vl_sa times the performed quantity. The catalogue code is cast to
	 * numeric(10) before the join comparison, and callers append the procedure and attendance
	 * filters.
	 */
	protected final String SQL_VALORACAO_PROCEDIMENTO_APAC =
			"SELECT distinct proc.vl_sa*procReal.nu_quantidade FROM sigtap.sigtap_procedimento proc," +
					" sgas_procedimento_realizado procReal WHERE cast(PROC.CO_PROCEDIMENTO as numeric(10)) = procReal.CO_PROCEDIMENTO ";

	/**
	 * The same vl_sa product, but the quantity comes from sgas_atendimento_consolidado instead of
	 * the performed-procedure table.
	 */
	protected final String SQL_VALORACAO_PROCEDIMENTO_BPAC =
			"SELECT distinct proc.vl_sa*atendCons.nu_quantidade FROM sigtap.sigtap_procedimento proc, sgas_atendimento_consolidado atendCons " +
					"WHERE proc.CO_PROCEDIMENTO = atendCons.CO_PROCEDIMENTO ";

	/**
	 * Unit AIH value with no quantity factor; callers append the whole WHERE clause themselves.
	 */
	protected final String SQL_VALOR_PROCEDIMENTO_AIH =
			"SELECT distinct(proc.vl_sh + proc.vl_sp) FROM sigtap.sigtap_procedimento proc  ";

	/**
	 * Unit APAC value; recuperarValorProcedimentoApac appends the code and competence filters and
	 * reads the column by its name vl_sa.
	 */
	protected final String SQL_VALOR_PROCEDIMENTO_APAC =
			"SELECT proc.vl_sa FROM sigtap.sigtap_procedimento proc ";

	/**
	 * Fourteen placeholders, one per listed column. ID_PROCEDIMENTO_REALIZADO is left out because
	 * the database generates it, and insert reads it back from the generated keys.
	 */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName()
			+ " ( ID_ATENDIMENTO, TP_APURAR_VALOR, NU_QUANTIDADE, NU_DOCUMENTO_APURAR_VALOR, "
			+ "NU_SEQ_PROCEDIMENTO, CO_PROCEDIMENTO, ID_FORNECEDOR_ANVISA, NU_AUTORIZACAO,"
			+ "CO_SERVICO, CO_CLASSIFICACAO, NO_EQUIPE, NU_COMPETENCIA, ID_VERSAO_CNES, CO_UNIDADE ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";

	/**
	 * Sixteen placeholders. The first fifteen set every column, the id included, and the last is
	 * the id in the WHERE clause, so update(pk, dto) can move a row to the id held in the dto.
	 */
	protected final String SQL_UPDATE = "UPDATE " + getTableName()
			+ " SET ID_PROCEDIMENTO_REALIZADO = ?, ID_ATENDIMENTO = ?, TP_APURAR_VALOR = ?, "
			+ "NU_QUANTIDADE = ?, NU_DOCUMENTO_APURAR_VALOR = ?, NU_SEQ_PROCEDIMENTO = ?, "
			+ "CO_PROCEDIMENTO = ?, ID_FORNECEDOR_ANVISA = ?, NU_AUTORIZACAO = ? , "
			+ "CO_SERVICO = ?, CO_CLASSIFICACAO = ?, NO_EQUIPE = ?, NU_COMPETENCIA=?, "
			+ "ID_VERSAO_CNES = ?, CO_UNIDADE = ? "
			+ "WHERE ID_PROCEDIMENTO_REALIZADO = ?";

	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE ID_PROCEDIMENTO_REALIZADO = ?";

	/**
	 * Ends with "= " so that deleteDoAtendimento appends the attendance id as text instead of
	 * binding it.
	 */
	protected final String SQL_DELETE_ATENDIMENTO = "DELETE FROM " + getTableName() + " WHERE  ID_ATENDIMENTO = ";

	/**
	 * The subquery finds the children through sgas_procedimento_realizado, so it only matches
	 * while the parent rows for the attendance still exist.
	 */
	protected final String SQL_DELETE_PROC_REALIZADO_CID = "DELETE FROM SGAS_PROC_REALIZADO_CID WHERE ID_PROCEDIMENTO_REALIZADO " +
			"IN (  SELECT ID_PROCEDIMENTO_REALIZADO FROM sgas_procedimento_realizado WHERE ID_ATENDIMENTO = ?)";

	/**
	 * Same parent-lookup pattern for the CBO links; it has to run before the attendance's parent
	 * rows are deleted.
	 */
	protected final String SQL_DELETE_CBO_ATENDIMENTO = "DELETE FROM SGAS_PROCEDIMENTO_CBO WHERE ID_PROCEDIMENTO_REALIZADO " +
			"IN (SELECT ID_PROCEDIMENTO_REALIZADO FROM sgas_procedimento_realizado WHERE ID_ATENDIMENTO = ?)";

	/**
	 * Same parent-lookup pattern for the professional links, with the same ordering need as the
	 * CBO delete.
	 */
	protected final String SQL_DELETE_PROFISSIONAL_ATENDIMENTO = "DELETE FROM SGAS_PROCEDIMENTO_PROFISSIONAL WHERE ID_PROCEDIMENTO_REALIZADO " +
			"IN (SELECT ID_PROCEDIMENTO_REALIZADO FROM sgas_procedimento_realizado WHERE ID_ATENDIMENTO = ?)";

	/**
	 * Ends with an opening single quote, so any code that appends a unit code must also close the
	 * quote.
	 */
	protected final String SQL_DELETE_CNES = "DELETE FROM " + getTableName() + " WHERE  CO_UNIDADE = '";

	/**
	 * Removes CBO links only for procedures of the given unit whose attendance has form type 7 or
	 * 8 and belongs to the competence whose dt_competencia equals the second parameter.
	 */
	protected final String SQL_DELETE_CBO_CNES = "DELETE FROM SGAS_PROCEDIMENTO_CBO " +
			"WHERE ID_PROCEDIMENTO_REALIZADO " +
			"IN (SELECT ID_PROCEDIMENTO_REALIZADO FROM sgas_procedimento_realizado " +
			"WHERE CO_UNIDADE = ? " +
			"and id_atendimento = (  " +
			"select id_atendimento from sgas_atendimento where tp_formulario in ('7', '8') " +
			"and id_competencia = ( " +
			"\tselect id_competencia from sgas_competencia where dt_competencia = ?)  " +
			") )";

	/**
	 * Same filter as SQL_DELETE_CBO_CNES, applied to the professional links; the parameters are
	 * the unit code, then the competence string.
	 */
	protected final String SQL_DELETE_PROFISSIONAL_CNES = "DELETE FROM SGAS_PROCEDIMENTO_PROFISSIONAL " +
			"WHERE ID_PROCEDIMENTO_REALIZADO " +
			"IN (SELECT ID_PROCEDIMENTO_REALIZADO FROM sgas_procedimento_realizado " +
			"WHERE CO_UNIDADE = ? " +
			"and id_atendimento = ( " +
			"select id_atendimento from sgas_atendimento where tp_formulario in ('7', '8') " +
			"and id_competencia = ( " +
			"\tselect id_competencia from sgas_competencia where dt_competencia = ?) " +
			") )";

	/**
	 * 1-based positions of each column in SQL_SELECT, used by populateDto. They must stay in step
	 * with that SELECT list, and NUMBER_OF_COLUMNS is its length.
	 */
	protected static final int COLUMN_ID_PROCEDIMENTO_REALIZADO = 1;
	protected static final int COLUMN_ID_ATENDIMENTO = 2;
	protected static final int COLUMN_TP_APURAR_VALOR = 3;
	protected static final int COLUMN_NU_QUANTIDADE = 4;
	protected static final int COLUMN_NU_DOCUMENTO_APURAR_VALOR = 5;
	protected static final int COLUMN_NU_SEQ_PROCEDIMENTO = 6;
	protected static final int COLUMN_CO_PROCEDIMENTO = 7;
	protected static final int COLUMN_ID_FORNECEDOR_ANVISA = 8;
	protected static final int COLUMN_NU_AUTORIZACAO = 9;
	protected static final int COLUMN_CO_SERVICO = 10;
	protected static final int COLUMN_CO_CLASSIFICACAO = 11;
	protected static final int COLUMN_NO_EQUIPE = 12;
	protected static final int COLUMN_NU_COMPETENCIA = 13;
	protected static final int COLUMN_ID_VERSAO_CNES = 14;
	protected static final int COLUMN_CO_UNIDADE = 15;
	protected static final int NUMBER_OF_COLUMNS = 15;

	protected static final int PK_COLUMN_ID_PROCEDIMENTO_REALIZADO = 1;

	/**
	 * Binds the fourteen insert parameters in SQL_INSERT order, executes, reads the generated id
	 * into the dto and returns its key. Nullable numeric fields follow the dto's is...Null flags.
	 * Several text fields become NULL when null or empty, and CO_SERVICO and CO_CLASSIFICACAO are
	 * trimmed first, so a blank like "  " also becomes NULL. ID_VERSAO_CNES treats 0 as absent.
	 * NU_DOCUMENTO_APURAR_VALOR is bound as given, with no empty check.
	 */
	public SgasProcedimentoRealizadoPk insert(SgasProcedimentoRealizado dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			stmt = conn.prepareStatement(SQL_INSERT, Statement.RETURN_GENERATED_KEYS);
			// index advances once per bound value, so adding or removing a column means changing
			// both the SQL column list and this sequence together.
			int index = 1;

			// ID_ATENDIMENTO - numeric
			if (dto.isIdAtendimentoNull())
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setInt(index++, dto.getIdAtendimento());
			// TP_APURAR_VALOR - numeric
			if (dto.isTpApurarValorNull())
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setInt(index++, dto.getTpApurarValor());
			// NU_QUANTIDADE - numeric
			if (dto.isNuQuantidadeNull())
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setInt(index++, dto.getNuQuantidade());
			// NU_DOCUMENTO_APURAR_VALOR - caractere
			stmt.setString(index++, dto.getNuDocumentoApurarValor());
			// NU_SEQ_PROCEDIMENTO - numeric
			if (dto.isNuSeqProcedimentoNull())
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setInt(index++, dto.getNuSeqProcedimento());
			// CO_PROCEDIMENTO - caractere
			if (dto.isCoProcedimentoNull())
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setString(index++, dto.getCoProcedimento());
			// ID_FORNECEDOR_ANVISA - numeric
			if (dto.isIdFornecedorAnvisaNull())
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setInt(index++, dto.getIdFornecedorAnvisa());
			// NU_AUTORIZACAO - caractere
			if (dto.getNuAutorizacao() == null || dto.getNuAutorizacao().equals(""))
				stmt.setNull(index++, Types.VARCHAR);
			else
				stmt.setString(index++, dto.getNuAutorizacao());
			// CO_SERVICO - caractere
			if (dto.getCoServico() == null || dto.getCoServico().trim().equals(""))
				stmt.setNull(index++, Types.VARCHAR);
			else
				stmt.setString(index++, dto.getCoServico());
			// CO_CLASSIFICACAO - caractere
			if (dto.getCoClassificacao() == null || dto.getCoClassificacao().trim().equals(""))
				stmt.setNull(index++, Types.VARCHAR);
			else
				stmt.setString(index++, dto.getCoClassificacao());
			// NO_EQUIPE - caractere
			if (dto.getNoEquipe() == null || dto.getNoEquipe().equals(""))
				stmt.setNull(index++, Types.VARCHAR);
			else
				stmt.setString(index++, dto.getNoEquipe());
			// NU_COMPETENCIA - caractere
			if (dto.getNuCompetencia() == null || dto.getNuCompetencia().equals(""))
				stmt.setNull(index++, Types.VARCHAR);
			else
				stmt.setString(index++, dto.getNuCompetencia());
			// ID_VERSAO_CNES - numeric
			if (dto.getIdVersaoCnes() == 0)
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setInt(index++, dto.getIdVersaoCnes());
			// CO_UNIDADE - caractere
			if (dto.isIdCnesNull())
				stmt.setNull(index++, Types.VARCHAR);
			else
				stmt.setString(index++, dto.getIdCnes());

			Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);
			int rows = stmt.executeUpdate();
			// get the generated key
			ResultSet rs = stmt.getGeneratedKeys();
			// The driver is expected to return one generated-key row; the new id is read from its
			// first column.
			rs.next();
			int id = rs.getInt(1);
			rs.close();

			// Writing the id back lets createPk build the returned key from this same dto.
			dto.setIdProcedimentoRealizado(id);

			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
			// reset is an empty hook in this class, so the dto keeps all its values after the
			// insert.
			reset(dto);
			return dto.createPk();
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(stmt);
			// A caller-supplied connection stays open so that the caller keeps ownership of it.
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Takes the key from the dto's own id, so the WHERE id and the SET id are equal and the row
	 * keeps its id.
	 */
	public SgasProcedimentoRealizadoPk update(SgasProcedimentoRealizado dto) throws DaoException {
		SgasProcedimentoRealizadoPk pk = new SgasProcedimentoRealizadoPk();

		pk.setIdProcedimentoRealizado(dto.getIdProcedimentoRealizado());

		update(pk, dto);
		return pk;
	}

	/**
	 * Binds the same column values as insert, in SQL_UPDATE order, with two differences.
	 * NU_AUTORIZACAO is bound as given, so an empty string is written as an empty string.
	 * CO_SERVICO and CO_CLASSIFICACAO are not trimmed, so a string of spaces is stored instead of
	 * NULL. A pk that matches no row ends with 0 rows affected and no exception.
	 */
	public void update(SgasProcedimentoRealizadoPk pk, SgasProcedimentoRealizado dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + SQL_UPDATE + " with DTO: " + dto);
			stmt = conn.prepareStatement(SQL_UPDATE);

			int index = 1;

			// ID_PROCEDIMENTO_REALIZADO - numeric
			stmt.setInt(index++, dto.getIdProcedimentoRealizado());
			// ID_ATENDIMENTO - numeric
			if (dto.isIdAtendimentoNull())
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setInt(index++, dto.getIdAtendimento());
			// TP_APURAR_VALOR - numeric
			if (dto.isTpApurarValorNull())
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setInt(index++, dto.getTpApurarValor());
			// NU_QUANTIDADE - numeric
			if (dto.isNuQuantidadeNull())
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setInt(index++, dto.getNuQuantidade());
			// NU_DOCUMENTO_APURAR_VALOR - caractere
			stmt.setString(index++, dto.getNuDocumentoApurarValor());
			// NU_SEQ_PROCEDIMENTO - numeric
			if (dto.isNuSeqProcedimentoNull())
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setInt(index++, dto.getNuSeqProcedimento());
			// CO_PROCEDIMENTO - caractere
			if (dto.isCoProcedimentoNull())
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setString(index++, dto.getCoProcedimento());
			// ID_FORNECEDOR_ANVISA - numeric
			if (dto.isIdFornecedorAnvisaNull())
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setInt(index++, dto.getIdFornecedorAnvisa());

			// NU_AUTORIZACAO - caractere
			stmt.setString(index++, dto.getNuAutorizacao());

			// CO_SERVICO - caractere
			if (dto.getCoServico() == null || dto.getCoServico().equals(""))
				stmt.setNull(index++, Types.VARCHAR);
			else
				stmt.setString(index++, dto.getCoServico());
			// CO_CLASSIFICACAO - caractere
			if (dto.getCoClassificacao() == null || dto.getCoClassificacao().equals(""))
				stmt.setNull(index++, Types.VARCHAR);
			else
				stmt.setString(index++, dto.getCoClassificacao());
			// NO_EQUIPE - caractere
			if (dto.getNoEquipe() == null || dto.getNoEquipe().equals(""))
				stmt.setNull(index++, Types.VARCHAR);
			else
				stmt.setString(index++, dto.getNoEquipe());
			// NU_COMPETENCIA - caractere
			if (dto.getNuCompetencia() == null || dto.getNuCompetencia().equals(""))
				stmt.setNull(index++, Types.VARCHAR);
			else
				stmt.setString(index++, dto.getNuCompetencia());

			// ID_VERSAO_CNES - numeric
			if (dto.getIdVersaoCnes() == 0)
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setInt(index++, dto.getIdVersaoCnes());

			// CO_UNIDADE - caractere
			if (dto.isIdCnesNull())
				stmt.setNull(index++, Types.VARCHAR);
			else
				stmt.setString(index++, dto.getIdCnes());

			// The last placeholder is the WHERE id, taken from pk rather than dto. index is 16
			// here, right after the fifteen SET values.
			stmt.setInt(index++, pk.getIdProcedimentoRealizado());

			int rows = stmt.executeUpdate();
			reset(dto);
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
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
	 * Removes every row of the table with a plain Statement; this delete touches no dependent
	 * tables.
	 */
	public void deleteAll() throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		String sql = "delete from " + getTableName();
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + sql);
			stmt = conn.createStatement();
			int rows = stmt.executeUpdate(sql);
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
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
	 * Removes all performed procedures of one attendance together with their CBO, professional and
	 * CID links. The three child deletes run first because each finds its rows through a subquery
	 * on sgas_procedimento_realizado. If the parent rows went first, those subqueries would match
	 * nothing and the child rows would stay. The parent Statement is created up front but executed
	 * last.
	 */
	public void deleteDoAtendimento(int idAtendimento) throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;

		PreparedStatement pstmt = null;
		PreparedStatement proStmt =  null;
		PreparedStatement cidStmt = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// idAtendimento is an int, so the appended text is digits only; for example 42 gives
			// "... WHERE  ID_ATENDIMENTO = 42".
			String sql = SQL_DELETE_ATENDIMENTO + idAtendimento;
			Logger.log("Executing " + sql);
			stmt = conn.createStatement();

			pstmt = conn.prepareStatement(SQL_DELETE_CBO_ATENDIMENTO);
			pstmt.setLong(1, idAtendimento);
			pstmt.executeUpdate();

			proStmt = conn.prepareStatement(SQL_DELETE_PROFISSIONAL_ATENDIMENTO);
			proStmt.setLong(1, idAtendimento);
			proStmt.executeUpdate();

			cidStmt = conn.prepareStatement(SQL_DELETE_PROC_REALIZADO_CID);
			cidStmt.setLong(1, idAtendimento);
			cidStmt.executeUpdate();

			// Runs after the three child deletes; the logged count covers only this parent table.
			int rows = stmt.executeUpdate(sql);
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(cidStmt);
			ResourceManager.close(proStmt);
			ResourceManager.close(pstmt);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Deletes the CBO and professional links of unit coUnidade, limited to form types 7 and 8 in
	 * competence comp, then deletes the unit's performed-procedure rows. The final delete filters
	 * on CO_UNIDADE alone, so it removes the unit's rows for every attendance and competence, not
	 * only those whose links were removed just before.
	 */
	public void deletePorCnes(String coUnidade, String comp) throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		PreparedStatement pstmt = null;
		PreparedStatement proStmt =  null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			String sql = "DELETE FROM " + getTableName() + " WHERE  CO_UNIDADE = ?";
			Logger.log("Executing " + sql);
			stmt = conn.prepareStatement(sql);
			stmt.setString(1, coUnidade);

			pstmt = conn.prepareStatement(SQL_DELETE_CBO_CNES);
			pstmt.setString(1, coUnidade);
			pstmt.setString(2, comp);
			pstmt.executeUpdate();

			proStmt = conn.prepareStatement(SQL_DELETE_PROFISSIONAL_CNES);
			proStmt.setString(1, coUnidade);
			proStmt.setString(2, comp);
			proStmt.executeUpdate();

			// Runs last for the same reason as in deleteDoAtendimento: the child subqueries need
			// the parent rows to still exist.
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(proStmt);
			ResourceManager.close(pstmt);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	public void delete(SgasProcedimentoRealizadoPk pk) throws DaoException {
		delete(pk.getIdProcedimentoRealizado());
	}

	/**
	 * Deletes the CBO links of one procedure and then the procedure itself. Among the dependent
	 * tables, only SGAS_PROCEDIMENTO_CBO is cleared by this method.
	 */
	public void delete(int id) throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		PreparedStatement stmtCbo = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + SQL_DELETE + " with PK: " + id);
			stmt = conn.prepareStatement(SQL_DELETE);
			stmtCbo = conn.prepareStatement("DELETE FROM SGAS_PROCEDIMENTO_CBO WHERE ID_PROCEDIMENTO_REALIZADO = ?");
			stmt.setInt(1, id);
			stmtCbo.setInt(1, id);

			stmtCbo.executeUpdate();
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(stmtCbo);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	public SgasProcedimentoRealizado findByPrimaryKey(SgasProcedimentoRealizadoPk pk) throws DaoException {
		return findByPrimaryKey(pk.getIdProcedimentoRealizado());
	}

	/**
	 * Returns the first row of the result, or null when the array is empty.
	 */
	public SgasProcedimentoRealizado findByPrimaryKey(int idProcedimentoRealizado) throws DaoException {
		SgasProcedimentoRealizado ret[] = findByDynamicSelect(
				SQL_SELECT + " WHERE ID_PROCEDIMENTO_REALIZADO = ?", new Object[] { new Integer(idProcedimentoRealizado) });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * The Long argument is unboxed into new Long, so a null throws NullPointerException before any
	 * query runs. Only the first of possibly several rows with this code is returned, in whatever
	 * order the database gives them.
	 */
	public SgasProcedimentoRealizado findByProcedimentoRealizado(Long coProcedimento) throws DaoException {
		SgasProcedimentoRealizado ret[] = findByDynamicSelect(
				SQL_SELECT + " WHERE CO_PROCEDIMENTO = ?", new Object[] { new Long(coProcedimento) });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * setObject binds the code as a String and the attendance id as a Long; returns the first
	 * match or null.
	 */
	public SgasProcedimentoRealizado findByProcedimentoRealizadoAndIdAtendimento(String coProcedimento, Long idAtendimento)
			throws DaoException {
		SgasProcedimentoRealizado ret[] = findByDynamicSelect(
				SQL_SELECT + " WHERE CO_PROCEDIMENTO = ? AND ID_ATENDIMENTO = ? ", new Object[] { coProcedimento, idAtendimento });
		return ret.length == 0 ? null : ret[0];
	}

	public SgasProcedimentoRealizado findByIDProcedimentoRealizado(Long idProcedimento) throws DaoException {
		SgasProcedimentoRealizado ret[] = findByDynamicSelect(
				SQL_SELECT + " WHERE ID_PROCEDIMENTO_REALIZADO = ?", new Object[] { new Long(idProcedimento) });
		return ret.length == 0 ? null : ret[0];
	}

	//VERIFICA SE JA EXISTE UM PROCEDIMENTO REALIZADO COM O MESMO ID_ATENDIMENTO
	public SgasProcedimentoRealizado findByProcedimentoRealizado(Long coProcedimento, Long idAtendimento) throws DaoException {
		// A null coProcedimento throws NullPointerException during unboxing, while idAtendimento
		// goes to setObject as it is; returns the first match or null.
		SgasProcedimentoRealizado ret[] = findByDynamicSelect(
				SQL_SELECT + " WHERE CO_PROCEDIMENTO = ? and ID_ATENDIMENTO = ?", new Object[] { new Long(coProcedimento), idAtendimento });
		return ret.length == 0 ? null : ret[0];
	}

	public SgasProcedimentoRealizado[] findAll() throws DaoException {
		// Sorted by id; maxRows still caps how many rows come back.
		return findByDynamicSelect(SQL_SELECT + " ORDER BY ID_PROCEDIMENTO_REALIZADO", null);
	}

	// returns an array of SgasProcedimentoRealizado objects
	public SgasProcedimentoRealizado[] findWhereIdProcedimentoRealizadoEquals(int idProcedimentoRealizado) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_PROCEDIMENTO_REALIZADO = ? ORDER BY ID_PROCEDIMENTO_REALIZADO",
				new Object[] { new Integer(idProcedimentoRealizado) });
	}

	// returns an array of SgasProcedimentoRealizado objects
	public SgasProcedimentoRealizado[] findWhereIdAtendimentoEquals(int idAtendimento) throws DaoException {
		// Ordered by NU_SEQ_PROCEDIMENTO, so the attendance's procedures come back in sequence
		// order.
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_ATENDIMENTO = ? ORDER BY NU_SEQ_PROCEDIMENTO",
				new Object[] { new Integer(idAtendimento) });
	}

	// returns an array of SgasProcedimentoRealizado objects
	public SgasProcedimentoRealizado[] findWhereTpApurarValorEquals(int tpApurarValor) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE TP_APURAR_VALOR = ? ORDER BY TP_APURAR_VALOR",
				new Object[] { new Integer(tpApurarValor) });
	}

	// returns an array of SgasProcedimentoRealizado objects
	public SgasProcedimentoRealizado[] findWhereNuQuantidadeEquals(int nuQuantidade) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_QUANTIDADE = ? ORDER BY NU_QUANTIDADE",
				new Object[] { new Integer(nuQuantidade) });
	}

	// returns an array of SgasProcedimentoRealizado objects
	public SgasProcedimentoRealizado[] findWhereNuDocumentoApurarValorEquals(String nuDocumentoApurarValor) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_DOCUMENTO_APURAR_VALOR = ? ORDER BY NU_DOCUMENTO_APURAR_VALOR",
				new Object[] { nuDocumentoApurarValor });
	}

	// returns an array of SgasProcedimentoRealizado objects
	public SgasProcedimentoRealizado[] findWhereCoUnidadeValorEquals(String coUnidade, String comp) throws DaoException {
		// Uses the same unit, form-type and competence filter as SQL_DELETE_CBO_CNES and
		// SQL_DELETE_PROFISSIONAL_CNES, so it returns the parent rows whose links those deletes
		// target.
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_UNIDADE = ? " +
						" and id_atendimento = ( " +
						" select id_atendimento from sgas_atendimento where tp_formulario in ('7', '8') " +
						" and id_competencia = ( " +
						"\tselect id_competencia from sgas_competencia where dt_competencia = ?) " +
						" ) ORDER BY CO_UNIDADE",
				new Object[] { coUnidade, comp });
	}

	// returns an array of SgasProcedimentoRealizado objects
	public SgasProcedimentoRealizado[] findWhereNuSeqProcedimentoEquals(int nuSeqProcedimento) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_SEQ_PROCEDIMENTO = ? ORDER BY NU_SEQ_PROCEDIMENTO",
				new Object[] { new Integer(nuSeqProcedimento) });
	}

	// returns an array of SgasProcedimentoRealizado objects
	public SgasProcedimentoRealizado[] findWhereCoProcedimentoEquals(long coProcedimento) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_PROCEDIMENTO = ? ORDER BY CO_PROCEDIMENTO",
				new Object[] { new Long(coProcedimento) });
	}

	// returns an array of SgasProcedimentoRealizado objects
	public SgasProcedimentoRealizado[] findWhereIdCnesEquals(int idCnes) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_CNES = ? ORDER BY ID_CNES",
				new Object[] { new Integer(idCnes) });
	}

	// returns an array of SgasProcedimentoRealizado objects
	public SgasProcedimentoRealizado[] findWhereIdFornecedorAnvisaEquals(int idFornecedorAnvisa) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_FORNECEDOR_ANVISA = ? ORDER BY ID_FORNECEDOR_ANVISA",
				new Object[] { new Integer(idFornecedorAnvisa) });
	}

	// returns an array of SgasProcedimentoRealizado objects
	public SgasProcedimentoRealizado[] findWhereNuAutorizacaoEquals(String nuAutorizacao) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_AUTORIZACAO = ? ORDER BY NU_AUTORIZACAO", new Object[] { nuAutorizacao });
	}

	/**
	 * With no connection, each call borrows one from ResourceManager and closes it when done.
	 */
	public SgasProcedimentoRealizadoDao() {
	}

	/**
	 * Every database method then runs on userConn and leaves it open; closing it is up to the
	 * caller.
	 */
	public SgasProcedimentoRealizadoDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * 0 means no limit; a positive value truncates the results of both dynamic finders.
	 */
	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}

	public int getMaxRows() {
		return maxRows;
	}

	/**
	 * Called while the SQL constants are initialised, and again by deleteAll and deletePorCnes.
	 */
	public String getTableName() {
		return "sgas_procedimento_realizado";
	}

	/**
	 * Reads only the next row; any later rows in rs stay unread, and the caller still owns rs.
	 */
	protected SgasProcedimentoRealizado fetchSingleResult(final ResultSet rs) throws SQLException {
		if (rs.next()) {
			SgasProcedimentoRealizado dto = new SgasProcedimentoRealizado();
			populateDto(dto, rs);
			return dto;
		} else {
			return null;
		}
	}

	/**
	 * Reads every remaining row into a list, then copies it into an array sized to the count. An
	 * empty result gives a zero-length array, never null.
	 */
	protected SgasProcedimentoRealizado[] fetchMultiResults(final ResultSet rs) throws SQLException {
		Collection<SgasProcedimentoRealizado> resultList = new ArrayList<SgasProcedimentoRealizado>();
		while (rs.next()) {
			SgasProcedimentoRealizado dto = new SgasProcedimentoRealizado();
			populateDto(dto, rs);
			resultList.add(dto);
		}

		/*
		 * IMPORTANT: If your result set is really big, this method may throw
		 * OutOfMemoryException. If you think your result set may be big, then
		 * you need to modify this code to use a Visitor design pattern.
		 */
		SgasProcedimentoRealizado ret[] = new SgasProcedimentoRealizado[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Reads by column position, so rs must follow SQL_SELECT's column order. getInt returns 0 for
	 * SQL NULL, so wasNull sets the dto's null flag to tell a stored 0 from a missing value. For
	 * CO_SERVICO, CO_CLASSIFICACAO, NO_EQUIPE and NU_COMPETENCIA, NULL becomes "", which insert
	 * and update turn back into NULL, so a read-then-write round trip keeps them NULL.
	 */
	protected void populateDto(SgasProcedimentoRealizado dto, ResultSet rs) throws SQLException {
		dto.setIdProcedimentoRealizado(rs.getInt(COLUMN_ID_PROCEDIMENTO_REALIZADO));
		dto.setIdAtendimento(rs.getInt(COLUMN_ID_ATENDIMENTO));
		// wasNull refers to the most recent get call, so each check must come directly after its
		// own get.
		if (rs.wasNull()) {
			dto.setIdAtendimentoNull(true);
		}
		dto.setTpApurarValor(rs.getInt(COLUMN_TP_APURAR_VALOR));
		if (rs.wasNull()) {
			dto.setTpApurarValorNull(true);
		}
		dto.setNuQuantidade(rs.getInt(COLUMN_NU_QUANTIDADE));
		if (rs.wasNull()) {
			dto.setNuQuantidadeNull(true);
		}
		dto.setNuDocumentoApurarValor(rs.getString(COLUMN_NU_DOCUMENTO_APURAR_VALOR));
		dto.setNuSeqProcedimento(rs.getInt(COLUMN_NU_SEQ_PROCEDIMENTO));
		if (rs.wasNull()) {
			dto.setNuSeqProcedimentoNull(true);
		}
		dto.setCoProcedimento(rs.getString(COLUMN_CO_PROCEDIMENTO));
		if (rs.wasNull()) {
			dto.setCoProcedimentoNull(true);
		}
		dto.setIdFornecedorAnvisa(rs.getInt(COLUMN_ID_FORNECEDOR_ANVISA));
		if (rs.wasNull()) {
			dto.setIdFornecedorAnvisaNull(true);
		}
		dto.setNuAutorizacao(rs.getString(COLUMN_NU_AUTORIZACAO));
		dto.setCoServico(rs.getString(COLUMN_CO_SERVICO));
		if (rs.wasNull())
			dto.setCoServico("");
		dto.setCoClassificacao(rs.getString(COLUMN_CO_CLASSIFICACAO));
		if (rs.wasNull())
			dto.setCoClassificacao("");
		dto.setNoEquipe(rs.getString(COLUMN_NO_EQUIPE));
		if (rs.wasNull())
			dto.setNoEquipe("");
		dto.setNuCompetencia(rs.getString(COLUMN_NU_COMPETENCIA));
		if (rs.wasNull())
			dto.setNuCompetencia("");
		// A NULL version reads as 0 with the null flag set, and insert and update write 0 back as
		// NULL.
		dto.setIdVersaoCnes(rs.getInt(COLUMN_ID_VERSAO_CNES));
		if (rs.wasNull()) {
			dto.setIdVersaoCnesNull(true);
		}
		dto.setIdCnes(rs.getString(COLUMN_CO_UNIDADE));
		if (rs.wasNull()) {
			dto.setIdCnesNull(true);
		}
		dto.toString();
	}

	/**
	 * Called after insert and update; it does nothing here, so dtos keep their values.
	 */
	protected void reset(SgasProcedimentoRealizado dto) {
	}

	/**
	 * Runs caller-supplied full SQL, binding positional parameters with setObject in array order;
	 * a null array binds nothing. The query must return the fifteen columns in SQL_SELECT order,
	 * because populateDto reads by position. The rows are built by fetchMultiResults before
	 * finally closes the result set, the statement and any self-opened connection.
	 */
	public SgasProcedimentoRealizado[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
			final String SQL = sql;

			// prepare statement
			Logger.log("Executing " + SQL);
			stmt = conn.prepareStatement(SQL);
			stmt.setMaxRows(maxRows);

			// bind parameters
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				// JDBC parameters are 1-based, hence i + 1.
				stmt.setObject(i + 1, sqlParams[i]);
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

	// returns an array of SgasProcedimentoRealizado objects
	public SgasProcedimentoRealizado[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException {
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
			Logger.log("Executing " + SQL);
			// sql holds only the condition after WHERE, for example "ID_ATENDIMENTO = ? AND
			// NU_QUANTIDADE > ?" with two sqlParams; the column list always comes from SQL_SELECT.
			stmt = conn.prepareStatement(SQL);
			stmt.setMaxRows(maxRows);

			// bind parameters
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i + 1, sqlParams[i]);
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
	 * Converts any value to BigDecimal through its trimmed string form, so " 0123 " binds as 123.
	 * A non-numeric string throws NumberFormatException, which the calling methods wrap in
	 * DaoException, and null binds a NUMERIC NULL.
	 */
	private static void setNumeric(PreparedStatement stmt, int index, Object value) throws SQLException {
		if (value == null)
			stmt.setNull(index, Types.NUMERIC);
		else
			stmt.setBigDecimal(index, new BigDecimal(String.valueOf(value).trim()));
	}

	/**
	 * Returns (vl_sh + vl_sp) times quantity for performed rows with the given code, across every
	 * attendance, since no attendance filter is added. DISTINCT collapses equal products. If
	 * several different products remain, the loop keeps the last row read, and with no ORDER BY
	 * that is whichever row the database returns last. When nothing matches, the result stays 0.0.
	 */
	public Double recuperarSomaValorProcRealizadoAih(ProcedimentoRealizadoVO proc) throws DaoException {

		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		Double valor = 0.0;
		try {

			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			String queryPrincipal = SQL_VALORACAO_PROCEDIMENTO_AIH;
			queryPrincipal += " and procReal.CO_PROCEDIMENTO = ?";

			stmt = conn.prepareStatement(queryPrincipal);
			setNumeric(stmt, 1, proc.getCodigoProcedimento());
			rs = stmt.executeQuery();

			while(rs.next()){
				// getDouble returns 0.0 for SQL NULL, so a catalogue row with a NULL vl_sh or
				// vl_sp gives 0.0.
				valor = rs.getDouble("C1");
			}

			return valor;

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

	/**
	 * Same pattern using SQL_VALORACAO_PROCEDIMENTO_APAC, narrowed to one attendance. The code and
	 * the attendance id both go through setNumeric, so each must be a number or numeric text.
	 */
	public Double recuperarSomaValorProcRealizadoApac(ProcedimentoRealizadoVO proc) throws DaoException {

		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		Double valor = 0.0;
		try {

			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			String queryPrincipal = SQL_VALORACAO_PROCEDIMENTO_APAC;
			queryPrincipal += " and procReal.CO_PROCEDIMENTO = ?";
			queryPrincipal += " and procReal.ID_ATENDIMENTO = ?";

			stmt = conn.prepareStatement(queryPrincipal);
			setNumeric(stmt, 1, proc.getCodigoProcedimento());
			setNumeric(stmt, 2, proc.getIdAtendimento());
			rs = stmt.executeQuery();

			while(rs.next()){
				valor = rs.getDouble("C1");
			}

			return valor;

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

	/**
	 * Variant that binds the attendance id as an int with setInt and converts the code string
	 * through setNumeric; for example "0123" is bound as 123.
	 */
	public Double recuperarSomaValorProcRealizadoApac(int idAtendimento, String coProc) throws DaoException {

		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		Double valor = 0.0;
		try {

			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			String queryPrincipal = SQL_VALORACAO_PROCEDIMENTO_APAC;
			queryPrincipal += " and procReal.CO_PROCEDIMENTO = ?";
			queryPrincipal += " and procReal.ID_ATENDIMENTO = ?";

			stmt = conn.prepareStatement(queryPrincipal);
			setNumeric(stmt, 1, coProc);
			stmt.setInt(2, idAtendimento);
			rs = stmt.executeQuery();

			while(rs.next()){
				valor = rs.getDouble("C1");
			}

			return valor;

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


	/**
	 * Multiplies vl_sa by the consolidated quantity for the given code across all consolidated
	 * rows. The last distinct product read wins, and 0.0 is returned when nothing matches.
	 */
	public Double recuperarSomaValorProcRealizadoBpac(ProcedimentoRealizadoVO proc) throws DaoException {

		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		Double valor = 0.0;
		try {

			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			String queryPrincipal = SQL_VALORACAO_PROCEDIMENTO_BPAC;
			queryPrincipal += " and atendCons.CO_PROCEDIMENTO = ?";

			stmt = conn.prepareStatement(queryPrincipal);
			setNumeric(stmt, 1, proc.getCodigoProcedimento());
			rs = stmt.executeQuery();

			while(rs.next()){
				valor = rs.getDouble("C1");
			}

			return valor;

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

	/**
	 * Unit value vl_sh + vl_sp of the catalogue entry, with no performed quantity applied; 0.0
	 * when the code is not found.
	 */
	public Double recuperarValorProcedimentoAih(ProcedimentoRealizadoVO proc) throws DaoException {

		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		Double valor = 0.0;
		try {

			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			String queryPrincipal = SQL_VALOR_PROCEDIMENTO_AIH;
			queryPrincipal += " WHERE proc.CO_PROCEDIMENTO =  ?";

			stmt = conn.prepareStatement(queryPrincipal);
			setNumeric(stmt, 1, proc.getCodigoProcedimento());
			rs = stmt.executeQuery();

			while(rs.next()){
				valor = rs.getDouble("C1");
			}

			return valor;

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

	/**
	 * Looks up vl_sa for a procedure code and a competence, binding both as strings.
	 */
	public Double recuperarValorProcedimentoApac(String codigoProcedimento, String dataCompetencia) throws DaoException {

		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		Double valor = 0.0;
		try {

			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// A null code returns 0.0 without querying. A 9-character code gets a leading zero, so
			// "123456789" becomes "0123456789", while codes of other lengths pass unchanged.
			if(codigoProcedimento == null) {
				return valor;
			} else if(codigoProcedimento.length() == 9) {
				codigoProcedimento = "0" + codigoProcedimento;
			}

			// Every "/" is removed, so "12/34" becomes "1234"; a null competence becomes an empty
			// string, which is still bound and compared.
			if(dataCompetencia == null) {
				dataCompetencia = "";
			} else {
				dataCompetencia = dataCompetencia.replaceAll("/", "");
			}

			String queryPrincipal = SQL_VALOR_PROCEDIMENTO_APAC;
			queryPrincipal += " WHERE proc.CO_PROCEDIMENTO =  ?";
			queryPrincipal += " AND proc.DT_COMPETENCIA =  ?";

			stmt = conn.prepareStatement(queryPrincipal);
			stmt.setString(1, codigoProcedimento);
			stmt.setString(2, dataCompetencia);
			rs = stmt.executeQuery();

			while(rs.next()){
				// Read by column name; if several rows match, the last one read wins.
				valor = rs.getDouble("vl_sa");
			}

			return valor;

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

	/**
	 * Sums NU_QUANTIDADE over the attendance's procedures; for example quantities 2, 3 and 5 give
	 * 10. With no rows SUM yields NULL and getInt returns 0, so an attendance with no procedures
	 * reports 0.
	 */
	public int getQtdAcoesRealizadasByIdAtendimento(int idAtendimento) throws DaoException {
		int qtd = 0;

		// idAtendimento is an int, so it is appended as digits rather than bound as a parameter.
		String sql = "select sum(nu_quantidade) from sgas_procedimento_realizado where id_atendimento = " + idAtendimento;

		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);

			while(rs.next()){
				qtd = rs.getInt(1);
			}

			return qtd;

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
