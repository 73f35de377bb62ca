/*
 * Provides the JDBC data access for the SGAS_PROCEDIMENTO table: insert, update and delete by
 * code, a family of single-column finders, and extra read queries that fill picker lists and a
 * detailed view from related lookup tables. The finders build SQL text and hand it to
 * findByDynamicSelect, which binds parameters, applies maxRows and turns each row into a DTO
 * through fetchMultiResults and populateDto. Every method either borrows the connection given to
 * the constructor or opens its own from ResourceManager and closes it in finally. Any failure is
 * printed and rethrown as DaoException.
 */
package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.gui.form.sisaih.vo.CaraterAtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CboVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CidVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnaerVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.DetalheProcedimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ModalidadeVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.OcupacaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ProcedimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.RegistroVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.SaidaAtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.TipoLeitoVO;
import br.com.elrelio.sgas.model.dto.SgasCid;
import br.com.elrelio.sgas.model.dto.SgasProcedimento;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Instances are not synchronized and share userConn and maxRows, so one DAO used from several
 * threads shares one connection and one row limit.
 */
public class SgasProcedimentoDao extends AbstractDAO {
    /**
     * When non-null, every method runs on this connection and leaves it open, so the caller keeps
     * ownership and may group several calls in one transaction; when null, each method opens and
     * closes its own connection.
     */
    protected Connection userConn;

	/**
	 * Built per instance during field initialization, so getTableName is called before any
	 * constructor body runs; the column order here is the order the COLUMN_ constants and
	 * populateDto rely on.
	 */
	protected final String SQL_SELECT = "SELECT CO_PROCEDIMENTO, NO_PROCEDIMENTO, TP_SEXO, QT_MAXIMA_EXECUCAO, TP_COMPLEXIDADE, QT_DIAS_PERMANENCIA, QT_PONTOS, VL_IDADE_MINIMA, VL_IDADE_MAXIMA, VL_SH, VL_SA, VL_SP, DT_COMPETENCIA, CO_FINANCIAMENTO, CO_RUBRICA FROM " + getTableName();

	/**
	 * Passed to Statement.setMaxRows by the dynamic finders; it starts at 0, which JDBC treats as
	 * no limit, so a value of 50 caps every finder result at 50 rows until changed.
	 */
	protected int maxRows;

	/**
	 * The fifteen placeholders are filled by insert in exactly this column order, so adding or
	 * moving a column means changing both this text and the binding sequence in insert.
	 */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( CO_PROCEDIMENTO, NO_PROCEDIMENTO, TP_SEXO, QT_MAXIMA_EXECUCAO, TP_COMPLEXIDADE, QT_DIAS_PERMANENCIA, QT_PONTOS, VL_IDADE_MINIMA, VL_IDADE_MAXIMA, VL_SH, VL_SA, VL_SP, DT_COMPETENCIA, CO_FINANCIAMENTO, CO_RUBRICA ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";

	/**
	 * Binds fifteen SET values followed by a sixteenth placeholder for the WHERE key, which lets
	 * an update change CO_PROCEDIMENTO itself when the DTO code differs from the key.
	 */
	protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET CO_PROCEDIMENTO = ?, NO_PROCEDIMENTO = ?, TP_SEXO = ?, QT_MAXIMA_EXECUCAO = ?, TP_COMPLEXIDADE = ?, QT_DIAS_PERMANENCIA = ?, QT_PONTOS = ?, VL_IDADE_MINIMA = ?, VL_IDADE_MAXIMA = ?, VL_SH = ?, VL_SA = ?, VL_SP = ?, DT_COMPETENCIA = ?, CO_FINANCIAMENTO = ?, CO_RUBRICA = ? WHERE CO_PROCEDIMENTO = ?";

	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE CO_PROCEDIMENTO = ?";

	/**
	 * Inner joins on the modality and register link tables with fixed code filters; a procedure
	 * linked to two matching register codes passes both joins twice and so appears twice in the
	 * result.
	 */
	protected static final String SQL_CONSULTA_PROCEDIMENTO_ESCOLHA = "SELECT PROC.CO_PROCEDIMENTO, PROC.NO_PROCEDIMENTO FROM SGAS_PROCEDIMENTO AS PROC "
			+ "INNER JOIN SGAS_PROCEDIMENTO_MODALIDADE PROC_MOD "
			+ "ON PROC.CO_PROCEDIMENTO = PROC_MOD.CO_PROCEDIMENTO "
			+ "INNER JOIN SGAS_PROCEDIMENTO_REGISTRO PROC_REG "
			+ "ON PROC.CO_PROCEDIMENTO = PROC_REG.CO_PROCEDIMENTO "
			+ "WHERE PROC_MOD.CO_MODALIDADE = 3 "
			+ "AND PROC_REG.CO_REGISTRO IN (3, 4, 5)";
	
	/**
	 * Same join shape as SQL_CONSULTA_PROCEDIMENTO_ESCOLHA but with another fixed set of modality
	 * and register codes.
	 */
	protected static final String SQL_CONSULTA_PROCEDIMENTO_ESCOLHA_APAC = "SELECT PROC.CO_PROCEDIMENTO, PROC.NO_PROCEDIMENTO FROM SGAS_PROCEDIMENTO AS PROC "
			+ "INNER JOIN SGAS_PROCEDIMENTO_MODALIDADE PROC_MOD "
			+ "ON PROC.CO_PROCEDIMENTO = PROC_MOD.CO_PROCEDIMENTO "
			+ "INNER JOIN SGAS_PROCEDIMENTO_REGISTRO PROC_REG "
			+ "ON PROC.CO_PROCEDIMENTO = PROC_REG.CO_PROCEDIMENTO "
			+ "WHERE PROC_MOD.CO_MODALIDADE IN (1, 5) "
			+ "AND PROC_REG.CO_REGISTRO IN (6, 7)";
	
	/**
	 * Same join shape again, with a single register code; the text ends with a semicolon that is
	 * sent to the driver as written.
	 */
	protected static final String SQL_CONSULTA_PROCEDIMENTO_ESCOLHA_BPAI = "SELECT PROC.CO_PROCEDIMENTO, PROC.NO_PROCEDIMENTO FROM SGAS_PROCEDIMENTO AS PROC "
			+ "INNER JOIN SGAS_PROCEDIMENTO_MODALIDADE PROC_MOD "
			+ "ON PROC.CO_PROCEDIMENTO = PROC_MOD.CO_PROCEDIMENTO "
			+ "INNER JOIN SGAS_PROCEDIMENTO_REGISTRO PROC_REG "
			+ "ON PROC.CO_PROCEDIMENTO = PROC_REG.CO_PROCEDIMENTO "
			+ "WHERE PROC_MOD.CO_MODALIDADE IN (1, 5) "
			+ "AND PROC_REG.CO_REGISTRO = 2;";
	
	/**
	 * Narrows the SQL_CONSULTA_PROCEDIMENTO_ESCOLHA filter to one register code, so its result is
	 * a subset of that query's rows.
	 */
	protected static final String SQL_CONSULTA_PROCEDIMENTO_PRINCIPAL_ESCOLHA = "SELECT PROC.CO_PROCEDIMENTO, PROC.NO_PROCEDIMENTO FROM SGAS_PROCEDIMENTO AS PROC "
			+ "INNER JOIN SGAS_PROCEDIMENTO_MODALIDADE PROC_MOD "
			+ "ON PROC.CO_PROCEDIMENTO = PROC_MOD.CO_PROCEDIMENTO "
			+ "INNER JOIN SGAS_PROCEDIMENTO_REGISTRO PROC_REG "
			+ "ON PROC.CO_PROCEDIMENTO = PROC_REG.CO_PROCEDIMENTO "
			+ "WHERE PROC_MOD.CO_MODALIDADE = 3 "
			+ "AND PROC_REG.CO_REGISTRO = 3";

	
	/**
	 * The inner join on SGAS_FINANCIAMENTO means a procedure whose CO_FINANCIAMENTO is NULL or has
	 * no matching row yields no result here, and getProcedimentoDetalhado then returns null.
	 */
	protected static final String SQL_CONSULTA_PROCEDIMENTO_DETALHAMENTO = "SELECT PROC.CO_PROCEDIMENTO, PROC.NO_PROCEDIMENTO, PROC.TP_SEXO, PROC.QT_MAXIMA_EXECUCAO, PROC.QT_DIAS_PERMANENCIA, PROC.QT_PONTOS, PROC.VL_IDADE_MINIMA, PROC.VL_IDADE_MAXIMA, PROC.VL_SH, PROC.VL_SP, FIN.NO_FINANCIAMENTO FROM SGAS_PROCEDIMENTO AS PROC, SGAS_FINANCIAMENTO AS FIN "
			+ "WHERE PROC.CO_FINANCIAMENTO = FIN.CO_FINANCIAMENTO "
			+ "AND PROC.CO_PROCEDIMENTO = ?";

	/**
	 * Lists the detail entries linked to one procedure code together with their names.
	 */
	protected static final String SQL_CONSULTA_DETALHES_PROCEDIMENTO = "SELECT PRODET.CO_PROCEDIMENTO, PRODET.CO_DETALHE, DET.NO_DETALHE \r\n" + 
																	"FROM SGAS_PROCEDIMENTO_DETALHE AS PRODET\r\n" + 
																	"JOIN SGAS_DETALHE AS DET\r\n" + 
																	"ON PRODET.CO_DETALHE = DET.CO_DETALHE\r\n" + 
																	"WHERE PRODET.CO_PROCEDIMENTO = ?";

	/**
	 * Lists the bed types linked to one procedure code together with their names.
	 */
	protected static final String SQL_CONSULTA_TIPOLEITO_PROCEDIMENTO = "SELECT PROLEITO.CO_PROCEDIMENTO, PROLEITO.CO_TIPO_LEITO, LEITO.NO_TIPO_LEITO \r\n" + 
																	"FROM SGAS_PROCEDIMENTO_LEITO AS PROLEITO\r\n" + 
																	"JOIN SGAS_TIPO_LEITO AS LEITO\r\n" + 
																	"ON PROLEITO.CO_TIPO_LEITO = LEITO.CO_TIPO_LEITO\r\n" + 
																	"WHERE PROLEITO.CO_PROCEDIMENTO = ?";

	/**
	 * Lists the registers linked to one procedure code through the SGAS_PROCEDIMENTO_REGISTRO link
	 * table.
	 */
	protected static final String SQL_CONSULTA_PROCEDIMENTO_DETALHAMENTO_REGISTRO = "SELECT REG.CO_REGISTRO, REG.NO_REGISTRO FROM SGAS_REGISTRO AS REG, SGAS_PROCEDIMENTO_REGISTRO AS PROC_REG "
			+ "WHERE PROC_REG.CO_REGISTRO = REG.CO_REGISTRO AND PROC_REG.CO_PROCEDIMENTO = ? ";

	/**
	 * Lists the modalities linked to one procedure code through the SGAS_PROCEDIMENTO_MODALIDADE
	 * link table.
	 */
	protected static final String SQL_CONSULTA_PROCEDIMENTO_DETALHAMENTO_MODALIDADE = "SELECT MOD.CO_MODALIDADE, MOD.NO_MODALIDADE FROM SGAS_MODALIDADE AS MOD, SGAS_PROCEDIMENTO_MODALIDADE AS PROC_MOD WHERE PROC_MOD.CO_MODALIDADE = MOD.CO_MODALIDADE AND PROC_MOD.CO_PROCEDIMENTO = ?";

	/**
	 * Lists the occupations linked to one procedure code through the SGAS_PROCEDIMENTO_OCUPACAO
	 * link table.
	 */
	protected static final String SQL_CONSULTA_PROCEDIMENTO_DETALHAMENTO_OCUPACAO = "SELECT OCU.CO_OCUPACAO, OCU.NO_OCUPACAO FROM SGAS_OCUPACAO AS OCU, SGAS_PROCEDIMENTO_OCUPACAO AS PROC_OCU WHERE PROC_OCU.CO_OCUPACAO = OCU.CO_OCUPACAO AND PROC_OCU.CO_PROCEDIMENTO = ?";

	/**
	 * The left join keeps every CID and leaves CO_PROC_CID NULL only where no link row exists, so
	 * the outer filter returns CIDs linked to no procedure at all, regardless of which procedure
	 * is being edited.
	 */
	protected static final String SQL_CONSULTA_CID_NAO_RELACIONADOS = "SELECT CO_CID, NO_CID FROM (SELECT CID.CO_CID, CID.NO_CID, PROC_CID.CO_PROCEDIMENTO CO_PROC_CID  FROM SGAS_CID AS CID  LEFT JOIN SGAS_PROCEDIMENTO_CID AS PROC_CID  ON CID.CO_CID = PROC_CID.CO_CID)  WHERE CO_PROC_CID IS NULL";
	
	/**
	 * Takes one parameter, the procedure code, placed in the join condition so only that
	 * procedure's links are matched.
	 */
	protected static final String SQL_CONSULTA_CID_RELACIONADOS = "SELECT CID.CO_CID, CID.NO_CID FROM SGAS_CID AS CID INNER JOIN SGAS_PROCEDIMENTO_CID AS PROC_CID  ON CID.CO_CID = PROC_CID.CO_CID AND PROC_CID.CO_PROCEDIMENTO = ?";
	
	/**
	 * Orders by name and then by code so CIDs sharing a name still come out in a fixed order.
	 */
	protected static final String SQL_CONSULTA_CID_TODOS = "SELECT CID.CO_CID, CID.NO_CID FROM SGAS_CID AS CID ORDER BY CID.NO_CID, CID.CO_CID ";
	
	/**
	 * This and the following lookup queries take no parameters and have no ORDER BY, so rows come
	 * back in whatever order the database chooses.
	 */
	protected static final String SQL_CONSULTA_SAIDA_ATENDIMENTO = "SELECT CO_SAIDA_PERMANENCIA, DS_SAIDA_PERMANENCIA FROM SGAS_SAIDA_PERMANENCIA";
	
	protected static final String SQL_CONSULTA_TIPO_LEITO = "SELECT CO_TIPO_LEITO, NO_TIPO_LEITO FROM SGAS_TIPO_LEITO ";
	
	protected static final String SQL_CONSULTA_CARATER_ATENDIMENTO = "SELECT CO_CARATER_ATENDIMENTO, DS_CARATER_ATENDIMENTO FROM SGAS_CARATER_ATENDIMENTO";

	protected static final String SQL_CONSULTA_CNAER = "SELECT CO_CNAER, DS_CNAER FROM SGAS_CNAER";

	protected static final String SQL_CONSULTA_CBO = "SELECT CO_OCUPACAO, NO_OCUPACAO FROM SGAS_OCUPACAO";

	/**
	 * The COLUMN_ constants are 1-based positions in the SQL_SELECT column list and are read by
	 * populateDto; reordering SQL_SELECT without renumbering them would put values into the wrong
	 * DTO fields.
	 */
	protected static final int COLUMN_CO_PROCEDIMENTO = 1;

	protected static final int COLUMN_NO_PROCEDIMENTO = 2;

	protected static final int COLUMN_TP_SEXO = 3;

	protected static final int COLUMN_QT_MAXIMA_EXECUCAO = 4;

	protected static final int COLUMN_TP_COMPLEXIDADE = 5;

	protected static final int COLUMN_QT_DIAS_PERMANENCIA = 6;

	protected static final int COLUMN_QT_PONTOS = 7;

	protected static final int COLUMN_VL_IDADE_MINIMA = 8;

	protected static final int COLUMN_VL_IDADE_MAXIMA = 9;

	protected static final int COLUMN_VL_SH = 10;

	protected static final int COLUMN_VL_SA = 11;

	protected static final int COLUMN_VL_SP = 12;

	protected static final int COLUMN_DT_COMPETENCIA = 13;

	protected static final int COLUMN_CO_FINANCIAMENTO = 14;

	protected static final int COLUMN_CO_RUBRICA = 15;

	/**
	 * Matches the number of columns listed in SQL_SELECT and SQL_INSERT.
	 */
	protected static final int NUMBER_OF_COLUMNS = 15;

	/**
	 * Position of CO_PROCEDIMENTO among the key columns; the key has this one column.
	 */
	protected static final int PK_COLUMN_CO_PROCEDIMENTO = 1;

	/**
	 * Writes one row from the DTO and returns the key object the DTO builds; nullable numeric
	 * fields are chosen by the DTO's null flags rather than by their values.
	 */
	public SgasProcedimentoPk insert(SgasProcedimento dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			// A supplied connection is reused and left open in finally; otherwise a fresh one is
			// taken here and closed there.
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			stmt = conn.prepareStatement(SQL_INSERT);
			// Each branch below advances index exactly once, so a null or non-null value always
			// lands in the placeholder matching its column; for example, a null QT_MAXIMA_EXECUCAO
			// is bound at 4 and TP_COMPLEXIDADE still goes to 5.
			int index=1;
			stmt.setLong(index++, dto.getCoProcedimento());
			stmt.setString(index++, dto.getNoProcedimento());
			stmt.setString(index++, dto.getTpSexo());

			// The DTO holds primitives, so a separate flag tells whether the column should be
			// written as SQL NULL instead of the primitive's value.
			if (dto.isQtMaximaExecucaoNull())
				stmt.setNull(index++,Types.INTEGER);
			else 
				stmt.setInt(index++, dto.getQtMaximaExecucao());
			stmt.setString(index++, dto.getTpComplexidade());
			if (dto.isQtDiasPermanenciaNull())
				stmt.setNull(index++,Types.INTEGER);
			else 
				stmt.setInt(index++, dto.getQtDiasPermanencia());
			if (dto.isQtPontosNull())
				stmt.setNull(index++,Types.INTEGER);
			else 
				stmt.setInt(index++, dto.getQtPontos());
			if (dto.isVlIdadeMinimaNull())
				stmt.setNull(index++,Types.INTEGER);
			else 
				stmt.setInt(index++, dto.getVlIdadeMinima());
			if (dto.isVlIdadeMaximaNull())
				stmt.setNull(index++,Types.INTEGER);
			else 
				stmt.setInt(index++, dto.getVlIdadeMaxima());
			// The three money columns are bound with setDouble here, while update binds the same
			// columns with setFloat.
			if (dto.isVlShNull())
				stmt.setNull(index++,Types.FLOAT);
			else 
				stmt.setDouble(index++, dto.getVlSh());
			if (dto.isVlSaNull())
				stmt.setNull(index++,Types.FLOAT);
			else 
				stmt.setDouble(index++, dto.getVlSa());
			if (dto.isVlSpNull())
				stmt.setNull(index++,Types.FLOAT);
			else 
				stmt.setDouble(index++, dto.getVlSp());
			// Converts the java.util.Date to java.sql.Date by millisecond value so the driver
			// stores a date; a null date becomes SQL NULL.
			stmt.setDate(index++, dto.getDtCompetencia() == null ? null : new java.sql.Date(dto.getDtCompetencia().getTime()));

			// Unlike update, a code of 0 is also stored as NULL here, so a DTO with
			// CoFinanciamento 0 inserts a row with no financing rather than a reference to code 0.
			if (dto.isCoFinanciamentoNull() || dto.getCoFinanciamento() == 0)
				stmt.setNull(index++,Types.INTEGER);
			else 
				stmt.setInt(index++, dto.getCoFinanciamento());
			
			// Same rule as the financing code: a null flag or a value of 0 both store NULL.
			if (dto.isCoRubricaNull() || dto.getCoRubrica() == 0)
				stmt.setNull(index++,Types.INTEGER);
			else 
				stmt.setInt(index++, dto.getCoRubrica());

			Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);
			// The count is only logged; a statement that inserts nothing still returns a key.
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
			// Called after a successful write so flags set on the DTO for persistence can be
			// cleared.
			reset(dto);
			return dto.createPk();
		} // end try
		catch (Exception _e) {
			// Any exception, including SQLException and null-pointer errors from a null DTO, is
			// printed and wrapped, so callers only need to handle DaoException.
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			// Runs on success and failure alike, so the statement is always released and only a
			// self-opened connection is closed.
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Overwrites the row whose code equals pk with all fields of the DTO; pk and dto may carry
	 * different codes, which renames the row.
	 */
	public void update(SgasProcedimentoPk pk, SgasProcedimento dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// Logged before preparing, so the message appears even if preparation then fails.
			Logger.log("Executing " + SQL_UPDATE + " with DTO: " + dto);
			stmt = conn.prepareStatement(SQL_UPDATE);
			int index=1;
			// Binds the DTO's code into SET CO_PROCEDIMENTO, which is separate from the WHERE key
			// bound at the end.
			stmt.setLong(index++, dto.getCoProcedimento());
			stmt.setString(index++, dto.getNoProcedimento());
			stmt.setString(index++, dto.getTpSexo());

			if (dto.isQtMaximaExecucaoNull())
				stmt.setNull(index++,Types.INTEGER);
			else 
				stmt.setInt(index++, dto.getQtMaximaExecucao());
			stmt.setString(index++, dto.getTpComplexidade());
			if (dto.isQtDiasPermanenciaNull())
				stmt.setNull(index++,Types.INTEGER);
			else 
				stmt.setInt(index++, dto.getQtDiasPermanencia());
			if (dto.isQtPontosNull())
				stmt.setNull(index++,Types.INTEGER);
			else 
				stmt.setInt(index++, dto.getQtPontos());
			if (dto.isVlIdadeMinimaNull())
				stmt.setNull(index++,Types.INTEGER);
			else 
				stmt.setInt(index++, dto.getVlIdadeMinima());
			if (dto.isVlIdadeMaximaNull())
				stmt.setNull(index++,Types.INTEGER);
			else 
				stmt.setInt(index++, dto.getVlIdadeMaxima());
			// Money columns are bound with setFloat here, so values are sent at float precision.
			if (dto.isVlShNull())
				stmt.setNull(index++,Types.FLOAT);
			else 
				stmt.setFloat(index++, dto.getVlSh());
			if (dto.isVlSaNull())
				stmt.setNull(index++,Types.FLOAT);
			else 
				stmt.setFloat(index++, dto.getVlSa());
			if (dto.isVlSpNull())
				stmt.setNull(index++,Types.FLOAT);
			else 
				stmt.setFloat(index++, dto.getVlSp());
			stmt.setDate(index++, dto.getDtCompetencia() == null ? null : new java.sql.Date(dto.getDtCompetencia().getTime()));
			
			// Only the null flag decides NULL here; a code of 0 is written as 0, unlike insert.
			if (dto.isCoFinanciamentoNull())
				stmt.setNull(index++,Types.INTEGER);
			else 
				stmt.setInt(index++, dto.getCoFinanciamento());
			
			if (dto.isCoRubricaNull())
				stmt.setNull(index++,Types.INTEGER);
			else 
				stmt.setInt(index++, dto.getCoRubrica());
			// The sixteenth placeholder; pk holds the code as text, and text that is not a number
			// raises NumberFormatException, which is wrapped in DaoException like any other
			// failure.
			stmt.setLong(index++, Long.parseLong(pk.getCoProcedimento()));

			// A key with no matching row updates 0 rows and returns normally without raising an
			// error.
			int rows = stmt.executeUpdate();
			reset(dto);
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
		} // end try
		catch (Exception _e) {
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
	 * Empties the whole table named by getTableName with a plain Statement, since no parameters
	 * are needed.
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
		} // end try
		catch (Exception _e) {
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
	 * Removes the row whose code equals pk; a code with no row deletes nothing and returns
	 * normally.
	 */
	public void delete(SgasProcedimentoPk pk) throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + SQL_DELETE + " with PK: " + pk);
			stmt = conn.prepareStatement(SQL_DELETE);
			// Parsing happens inside the try, so non-numeric key text surfaces as DaoException
			// rather than NumberFormatException.
			stmt.setLong(1, Long.parseLong(pk.getCoProcedimento()));
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
		} // end try
		catch (Exception _e) {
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
	 * Parses the key text before entering any try block, so non-numeric text escapes as
	 * NumberFormatException instead of DaoException.
	 */
	public SgasProcedimento findByPrimaryKey(SgasProcedimentoPk pk) throws DaoException {
		return findByPrimaryKey(Long.parseLong(pk.getCoProcedimento()));
	}

	/**
	 * Returns the first matching row or null when none exists; maxRows also applies here, though
	 * one row is expected per code.
	 */
	public SgasProcedimento findByPrimaryKey(long coProcedimento) throws DaoException {
		SgasProcedimento ret[] = findByDynamicSelect(SQL_SELECT + " WHERE CO_PROCEDIMENTO = ?", new Object[] { new Long(coProcedimento) });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Returns every row ordered by code, still capped by maxRows when that is above zero.
	 */
	public SgasProcedimento[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY CO_PROCEDIMENTO", null);
	}

	/**
	 * Same filter as findWhereCoFinanciamentoEquals but without ORDER BY, so row order is left to
	 * the database.
	 */
	public SgasProcedimento[] findBySgasFinanciamento(int coFinanciamento) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_FINANCIAMENTO = ?", new Object[] { new Integer(coFinanciamento) });
	}

	/**
	 * Same filter as findWhereCoRubricaEquals but without ORDER BY.
	 */
	public SgasProcedimento[] findBySgasRubrica(int coRubrica) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_RUBRICA = ?", new Object[] { new Integer(coRubrica) });
	}

	/**
	 * Each findWhere method orders by the column it filters on; since all returned rows share that
	 * value, the order among them is left to the database.
	 */
	public SgasProcedimento[] findWhereCoProcedimentoEquals(long coProcedimento) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_PROCEDIMENTO = ? ORDER BY CO_PROCEDIMENTO", new Object[] { new Long(coProcedimento) });
	}

	public SgasProcedimento[] findWhereNoProcedimentoEquals(String noProcedimento) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE NO_PROCEDIMENTO = ? ORDER BY NO_PROCEDIMENTO", new Object[] { noProcedimento });
	}

	public SgasProcedimento[] findWhereTpSexoEquals(String tpSexo) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE TP_SEXO = ? ORDER BY TP_SEXO", new Object[] { tpSexo });
	}

	public SgasProcedimento[] findWhereQtMaximaExecucaoEquals(int qtMaximaExecucao) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_MAXIMA_EXECUCAO = ? ORDER BY QT_MAXIMA_EXECUCAO", new Object[] { new Integer(qtMaximaExecucao) });
	}

	public SgasProcedimento[] findWhereTpComplexidadeEquals(String tpComplexidade) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE TP_COMPLEXIDADE = ? ORDER BY TP_COMPLEXIDADE", new Object[] { tpComplexidade });
	}

	public SgasProcedimento[] findWhereQtDiasPermanenciaEquals(int qtDiasPermanencia) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_DIAS_PERMANENCIA = ? ORDER BY QT_DIAS_PERMANENCIA", new Object[] { new Integer(qtDiasPermanencia) });
	}

	public SgasProcedimento[] findWhereQtPontosEquals(int qtPontos) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_PONTOS = ? ORDER BY QT_PONTOS", new Object[] { new Integer(qtPontos) });
	}

	public SgasProcedimento[] findWhereVlIdadeMinimaEquals(int vlIdadeMinima) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE VL_IDADE_MINIMA = ? ORDER BY VL_IDADE_MINIMA", new Object[] { new Integer(vlIdadeMinima) });
	}

	public SgasProcedimento[] findWhereVlIdadeMaximaEquals(int vlIdadeMaxima) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE VL_IDADE_MAXIMA = ? ORDER BY VL_IDADE_MAXIMA", new Object[] { new Integer(vlIdadeMaxima) });
	}

	/**
	 * Matches by exact float equality, so a stored value that differs from the argument in its
	 * last digits is not returned.
	 */
	public SgasProcedimento[] findWhereVlShEquals(float vlSh) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE VL_SH = ? ORDER BY VL_SH", new Object[] { new Float(vlSh) });
	}

	public SgasProcedimento[] findWhereVlSaEquals(float vlSa) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE VL_SA = ? ORDER BY VL_SA", new Object[] { new Float(vlSa) });
	}

	public SgasProcedimento[] findWhereVlSpEquals(float vlSp) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE VL_SP = ? ORDER BY VL_SP", new Object[] { new Float(vlSp) });
	}

	/**
	 * Converts the date argument to java.sql.Date before binding, the same conversion insert and
	 * update use for this column.
	 */
	public SgasProcedimento[] findWhereDtCompetenciaEquals(java.util.Date dtCompetencia) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE DT_COMPETENCIA = ? ORDER BY DT_COMPETENCIA", new Object[] { dtCompetencia == null ? null : new java.sql.Date(dtCompetencia.getTime()) });
	}

	public SgasProcedimento[] findWhereCoFinanciamentoEquals(int coFinanciamento) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_FINANCIAMENTO = ? ORDER BY CO_FINANCIAMENTO", new Object[] { new Integer(coFinanciamento) });
	}

	public SgasProcedimento[] findWhereCoRubricaEquals(int coRubrica) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_RUBRICA = ? ORDER BY CO_RUBRICA", new Object[] { new Integer(coRubrica) });
	}

	/*
	 * Sets the value of maxRows
	 */
	public void setMaxRows(int maxRows) {
		// Takes effect on the next dynamic finder call; it does not limit the list queries that
		// use plain Statements.
		this.maxRows = maxRows;
	}

	/*
	 * Gets the value of maxRows
	 */
	public int getMaxRows() {
		return maxRows;
	}

	/**
	 * Gets the name of the table used by this DAO.
	 */
	public String getTableName() {
		// Used in the SQL field initializers and deleteAll, so a subclass returning another name
		// retargets those statements.
		return "SGAS_PROCEDIMENTO";
	}

	/**
	 * Fetches a single row from the result set
	 */
	protected SgasProcedimento fetchSingleResult(ResultSet rs) throws SQLException {
		// Reads only the next row and leaves the cursor after it; returns null when the result set
		// has no further rows.
		if (rs.next()) {
			SgasProcedimento dto = new SgasProcedimento();
			populateDto(dto, rs);

			return dto;
		} else
			return null;
	}

	/**
	 * Fetches multiple rows from the result set
	 */
	protected SgasProcedimento[] fetchMultiResults(ResultSet rs) throws SQLException {
		// Consumes the result set to its end and returns an array sized to the rows read, empty
		// rather than null when there were none.
		Collection resultList = new ArrayList();
		while (rs.next()) {
			SgasProcedimento dto = new SgasProcedimento();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		SgasProcedimento ret[] = new SgasProcedimento[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Populates a DTO with data from a ResultSet
	 */
	protected void populateDto(SgasProcedimento dto, ResultSet rs) throws SQLException {
		// Reads columns by position, so it expects a result shaped like SQL_SELECT; the null flags
		// are only ever set to true, which relies on a freshly created DTO.
		dto.setCoProcedimento(rs.getLong(COLUMN_CO_PROCEDIMENTO));
		dto.setNoProcedimento(rs.getString(COLUMN_NO_PROCEDIMENTO));
		dto.setTpSexo(rs.getString(COLUMN_TP_SEXO));
		// getInt returns 0 for SQL NULL, so wasNull must be checked right after each read to tell
		// a real 0 from a missing value.
		dto.setQtMaximaExecucao(rs.getInt(COLUMN_QT_MAXIMA_EXECUCAO));
		if (rs.wasNull()) {
			dto.setQtMaximaExecucaoNull(true);
		}

		dto.setTpComplexidade(rs.getString(COLUMN_TP_COMPLEXIDADE));
		dto.setQtDiasPermanencia(rs.getInt(COLUMN_QT_DIAS_PERMANENCIA));
		if (rs.wasNull()) {
			dto.setQtDiasPermanenciaNull(true);
		}

		dto.setQtPontos(rs.getInt(COLUMN_QT_PONTOS));
		if (rs.wasNull()) {
			dto.setQtPontosNull(true);
		}

		dto.setVlIdadeMinima(rs.getInt(COLUMN_VL_IDADE_MINIMA));
		if (rs.wasNull()) {
			dto.setVlIdadeMinimaNull(true);
		}

		dto.setVlIdadeMaxima(rs.getInt(COLUMN_VL_IDADE_MAXIMA));
		if (rs.wasNull()) {
			dto.setVlIdadeMaximaNull(true);
		}

		// The money columns are read as float, so values are held at float precision in the DTO.
		dto.setVlSh(rs.getFloat(COLUMN_VL_SH));
		if (rs.wasNull()) {
			dto.setVlShNull(true);
		}

		dto.setVlSa(rs.getFloat(COLUMN_VL_SA));
		if (rs.wasNull()) {
			dto.setVlSaNull(true);
		}

		dto.setVlSp(rs.getFloat(COLUMN_VL_SP));
		if (rs.wasNull()) {
			dto.setVlSpNull(true);
		}

		// getDate returns null for SQL NULL, so no separate flag is needed for this column.
		dto.setDtCompetencia(rs.getDate(COLUMN_DT_COMPETENCIA));
		dto.setCoFinanciamento(rs.getInt(COLUMN_CO_FINANCIAMENTO));
		if (rs.wasNull()) {
			dto.setCoFinanciamentoNull(true);
		}

		dto.setCoRubrica(rs.getInt(COLUMN_CO_RUBRICA));
		if (rs.wasNull()) {
			dto.setCoRubricaNull(true);
		}

	}

	/*
	 * Reset any flags for the DTO in case some have been set for persistence
	 */
	protected void reset(SgasProcedimento dto) {
	}

	/**
	 * Returns the rows from a SQL statement
	 */
	public SgasProcedimento[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			// Accepts any SQL whose columns follow SQL_SELECT's order, since populateDto reads by
			// position.
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// construct the SQL statement
			final String SQL = sql;
			Logger.log("Executing " + SQL);
			// prepare statement
			stmt = conn.prepareStatement(SQL);
			// Applies the instance row limit to this statement; 0 leaves results unlimited.
			stmt.setMaxRows(maxRows);
			// Binds parameters positionally from 1 in array order; a null array binds nothing,
			// which suits SQL without placeholders as in findAll.
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i + 1, sqlParams[i]);
			}
			// fetchMultiResults runs before finally closes the result set, so all rows are read
			// while it is still open.
			rs = stmt.executeQuery();
			// fetch the results
			return fetchMultiResults(rs);
		} // end try
		catch (Exception _e) {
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
	 * Returns all rows from the sgas_procedimento table that match the specified arbitrary SQL statement
	 */
	public SgasProcedimento[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// construct the SQL statement
			final String SQL = SQL_SELECT + " WHERE " + sql;

			// The caller's text is appended after WHERE, so it must be a condition only, for
			// example "TP_SEXO = ? AND QT_PONTOS > ?" with parameters {"F", 10}.
			Logger.log("Executing " + SQL);
			// prepare statement
			stmt = conn.prepareStatement(SQL);
			// Same row limit and positional binding as findByDynamicSelect.
			stmt.setMaxRows(maxRows);
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i + 1, sqlParams[i]);
			}
			rs = stmt.executeQuery();
			// fetch the results
			return fetchMultiResults(rs);
		} // end try
		catch (Exception _e) {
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

	// fazer as propria consultas manuais
	public SgasProcedimento[] getListaProcedimentosEscolha()
			throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		// Returns procedures matching SQL_CONSULTA_PROCEDIMENTO_ESCOLHA with only code and name
		// filled; the other DTO fields keep their defaults and are not marked null.
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		SgasProcedimento[] valores = null;
		try{
			conn = isConnSupplied ? userConn
					: ResourceManager.getConnection();
			Logger.log("Executing " + SQL_CONSULTA_PROCEDIMENTO_ESCOLHA );
			stmt = conn.createStatement();
			rs = stmt
					.executeQuery(SQL_CONSULTA_PROCEDIMENTO_ESCOLHA);
			// Collected in a list because the row count is unknown until the cursor is exhausted.
			List<SgasProcedimento> listaProcedimentos = new ArrayList<SgasProcedimento>();
			while (rs.next()) {
				long coProcedimento = rs.getLong(1);
				String noProcedimento = rs.getString(2);
				SgasProcedimento procedimento = new SgasProcedimento();
				procedimento.setCoProcedimento(coProcedimento);
				procedimento.setNoProcedimento(noProcedimento);
				listaProcedimentos.add(procedimento);
			}
			// An empty query gives an empty array; valores stays null only if an exception is
			// thrown, and then the method does not return normally.
			valores = listaProcedimentos.toArray(new SgasProcedimento[listaProcedimentos
					.size()]);
		} // end try
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		// Returned after finally has closed the result set and statement.
		return valores;
	}

	// fazer as propria consultas manuais
	public SgasProcedimento[] getListaProcedimentosEscolhaApac()
			throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		// Same procedure as getListaProcedimentosEscolha but with
		// SQL_CONSULTA_PROCEDIMENTO_ESCOLHA_APAC.
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		SgasProcedimento[] valores = null;
		try{
			conn = isConnSupplied ? userConn
					: ResourceManager.getConnection();
			// Writes the SQL to standard output rather than through Logger.
			System.out.println("Executing " + SQL_CONSULTA_PROCEDIMENTO_ESCOLHA_APAC );
			stmt = conn.createStatement();
			rs = stmt
					.executeQuery(SQL_CONSULTA_PROCEDIMENTO_ESCOLHA_APAC);
			List<SgasProcedimento> listaProcedimentos = new ArrayList<SgasProcedimento>();
			while (rs.next()) {
				long coProcedimento = rs.getLong(1);
				String noProcedimento = rs.getString(2);
				SgasProcedimento procedimento = new SgasProcedimento();
				procedimento.setCoProcedimento(coProcedimento);
				procedimento.setNoProcedimento(noProcedimento);
				listaProcedimentos.add(procedimento);
			}
			valores = listaProcedimentos.toArray(new SgasProcedimento[listaProcedimentos
					.size()]);
		} // end try
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		return valores;
	}

	// fazer as propria consultas manuais
	public SgasProcedimento[] getListaProcedimentosEscolhaBPAI()
			throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		// Same procedure as getListaProcedimentosEscolha but with
		// SQL_CONSULTA_PROCEDIMENTO_ESCOLHA_BPAI.
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		SgasProcedimento[] valores = null;
		try{
			conn = isConnSupplied ? userConn
					: ResourceManager.getConnection();
			// Also writes to standard output rather than through Logger.
			System.out.println("Executing " + SQL_CONSULTA_PROCEDIMENTO_ESCOLHA_BPAI);
			stmt = conn.createStatement();
			rs = stmt
					.executeQuery(SQL_CONSULTA_PROCEDIMENTO_ESCOLHA_BPAI);
			List<SgasProcedimento> listaProcedimentos = new ArrayList<SgasProcedimento>();
			while (rs.next()) {
				long coProcedimento = rs.getLong(1);
				String noProcedimento = rs.getString(2);
				SgasProcedimento procedimento = new SgasProcedimento();
				procedimento.setCoProcedimento(coProcedimento);
				procedimento.setNoProcedimento(noProcedimento);
				listaProcedimentos.add(procedimento);
			}
			valores = listaProcedimentos.toArray(new SgasProcedimento[listaProcedimentos
					.size()]);
		} // end try
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		return valores;
	}	
	
	// fazer as propria consultas manuais
	public SgasProcedimento[] getListaProcedimentosPrincipalEscolha()
			throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		// Same procedure as getListaProcedimentosEscolha but with
		// SQL_CONSULTA_PROCEDIMENTO_PRINCIPAL_ESCOLHA.
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		SgasProcedimento[] valores = null;
		try{
			conn = isConnSupplied ? userConn
					: ResourceManager.getConnection();
			Logger.log("Executing " + SQL_CONSULTA_PROCEDIMENTO_PRINCIPAL_ESCOLHA );
			stmt = conn.createStatement();
			rs = stmt
					.executeQuery(SQL_CONSULTA_PROCEDIMENTO_PRINCIPAL_ESCOLHA);
			List<SgasProcedimento> listaProcedimentos = new ArrayList<SgasProcedimento>();
			while (rs.next()) {
				long coProcedimento = rs.getLong(1);
				String noProcedimento = rs.getString(2);
				SgasProcedimento procedimento = new SgasProcedimento();
				procedimento.setCoProcedimento(coProcedimento);
				procedimento.setNoProcedimento(noProcedimento);
				listaProcedimentos.add(procedimento);
			}
			valores = listaProcedimentos.toArray(new SgasProcedimento[listaProcedimentos
					.size()]);
		} // end try
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		return valores;
	}

	// fazer as propria consultas manuais
		public SgasCid[] getListaCidPrincipalEscolha(long codProcedimento)
				throws DaoException {
			// declare variables
			final boolean isConnSupplied = (userConn != null);
			// Builds a CID list for one procedure: its own linked CIDs first, then a second block
			// chosen by whether any were found.
			Connection conn = null;
			Statement stmt = null;
			PreparedStatement pstmt = null;
			ResultSet rs = null;
			SgasCid[] valores = null;
			try{
				conn = isConnSupplied ? userConn : ResourceManager.getConnection();
				Logger.log("Executing " + SQL_CONSULTA_CID_TODOS );
				List<SgasCid> listaCids = new ArrayList<SgasCid>();
				// The procedure code is bound here, so this first query returns only CIDs linked
				// to codProcedimento.
				pstmt = conn.prepareStatement(SQL_CONSULTA_CID_RELACIONADOS);
				pstmt.setLong(1, codProcedimento);
				rs = pstmt.executeQuery();
				// Counts linked rows so the next step can pick which CIDs to append.
				int qtdRegistrosRelacionados = 0;
				while (rs.next()) {
					String coCid = rs.getString(1);
					String noCid = rs.getString(2);
					SgasCid procedimento = new SgasCid();
					procedimento.setCoCid(coCid);
					procedimento.setNoCid(noCid);
					listaCids.add(procedimento);
					qtdRegistrosRelacionados++;
				}
				// With no linked CIDs the full CID table is appended in name order; for example, a
				// procedure with no links returns every CID.
				if(qtdRegistrosRelacionados == 0) {
					stmt = conn.createStatement();
					rs = stmt.executeQuery(SQL_CONSULTA_CID_TODOS);
					while (rs.next()) {
						String coCid = rs.getString(1);
						String noCid = rs.getString(2);
						SgasCid procedimento = new SgasCid();
						procedimento.setCoCid(coCid);
						procedimento.setNoCid(noCid);
						listaCids.add(procedimento);
					}
				} else {
					// With at least one link, CIDs linked to no procedure are appended after the
					// linked ones; a procedure with 2 links returns those 2 followed by every
					// unlinked CID.
					stmt = conn.createStatement();
					rs = stmt.executeQuery(SQL_CONSULTA_CID_NAO_RELACIONADOS);
					while (rs.next()) {
						String coCid = rs.getString(1);
						String noCid = rs.getString(2);
						SgasCid procedimento = new SgasCid();
						procedimento.setCoCid(coCid);
						procedimento.setNoCid(noCid);
						listaCids.add(procedimento);
					}
				}
				// The order in the array is the order rows were added, so the linked CIDs always
				// come first.
				valores = listaCids.toArray(new SgasCid[listaCids.size()]);
			} // end try
			catch (Exception _e) {
				_e.printStackTrace();
				throw new DaoException("Exception: " + _e.getMessage(), _e);
			} finally {
				// The PreparedStatement and the plain Statement are closed separately because both
				// may have been opened.
				ResourceManager.close(rs);
				ResourceManager.close(stmt);
				ResourceManager.close(pstmt);
				if (!isConnSupplied) {
					ResourceManager.close(conn);
				}
			}
			return valores;
		}

	// fazer as propria consultas manuais
	public List<CidVO> getListaCidTodosEscolha()
			throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		// Returns every CID as a value object in name order; an empty table gives an empty list
		// rather than null.
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		List<CidVO> listaTipos = new ArrayList<CidVO>();
		try{
			conn = isConnSupplied ? userConn
					: ResourceManager.getConnection();
			Logger.log("Executing " + SQL_CONSULTA_CID_TODOS );
			stmt = conn.createStatement();
			rs = stmt
					.executeQuery(SQL_CONSULTA_CID_TODOS);
			while (rs.next()) {
				// String.valueOf turns a NULL code into the text "null" instead of a null
				// reference.
				String codigoCid = String.valueOf(rs.getString(1));
				String descCid = rs.getString(2);
				CidVO procedimento = new CidVO(codigoCid, descCid);
				listaTipos.add(procedimento);
			}
		} // end try
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		return listaTipos;
	}

	// fazer as propria consultas manuais
	public List<TipoLeitoVO> getListaTipoLeito()
			throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		// Returns all bed types as value objects; an empty table gives an empty list.
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		List<TipoLeitoVO> listaTipos = new ArrayList<TipoLeitoVO>();
		try{
			conn = isConnSupplied ? userConn
					: ResourceManager.getConnection();
			Logger.log("Executing " + SQL_CONSULTA_TIPO_LEITO );
			stmt = conn.createStatement();
			rs = stmt
					.executeQuery(SQL_CONSULTA_TIPO_LEITO);
			while (rs.next()) {
				int codigoTipo = rs.getInt(1);
				String nomeTipo = rs.getString(2);
				TipoLeitoVO procedimento = new TipoLeitoVO(codigoTipo, nomeTipo);
				listaTipos.add(procedimento);
			}
		} // end try
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		return listaTipos;
	}
	
	// fazer as propria consultas manuais
	public List<CaraterAtendimentoVO> getListaCaraterAtendimento()
			throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		// Returns all care characters as value objects; an empty table gives an empty list.
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		List<CaraterAtendimentoVO> listaCaraterAtendimento = new ArrayList<CaraterAtendimentoVO>();
		try{
			conn = isConnSupplied ? userConn
					: ResourceManager.getConnection();
			Logger.log("Executing " + SQL_CONSULTA_CARATER_ATENDIMENTO );
			stmt = conn.createStatement();
			rs = stmt
					.executeQuery(SQL_CONSULTA_CARATER_ATENDIMENTO);
			while (rs.next()) {
				int codigoCaraterAtendimento = rs.getInt(1);
				String nomeCaraterAtendimento = rs.getString(2);
				CaraterAtendimentoVO procedimento = new CaraterAtendimentoVO(codigoCaraterAtendimento, nomeCaraterAtendimento);
				listaCaraterAtendimento.add(procedimento);
			}
		} // end try
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		return listaCaraterAtendimento;
	}
	
	// fazer as propria consultas manuais
	public List<SaidaAtendimentoVO> getListaSaidaAtendimento()
			throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		// Returns all exit codes from SGAS_SAIDA_PERMANENCIA as value objects; an empty table
		// gives an empty list.
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		List<SaidaAtendimentoVO> listaTipos = new ArrayList<SaidaAtendimentoVO>();
		try{
			conn = isConnSupplied ? userConn
					: ResourceManager.getConnection();
			Logger.log("Executing " + SQL_CONSULTA_SAIDA_ATENDIMENTO );
			stmt = conn.createStatement();
			rs = stmt
					.executeQuery(SQL_CONSULTA_SAIDA_ATENDIMENTO);
			while (rs.next()) {
				int codigoSaidaPermanencia = rs.getInt(1);
				String descSaidaPermanencia = rs.getString(2);
				SaidaAtendimentoVO procedimento = new SaidaAtendimentoVO(codigoSaidaPermanencia, descSaidaPermanencia);
				listaTipos.add(procedimento);
			}
		} // end try
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		return listaTipos;
	}

	// fazer as propria consultas manuais
	public List<CnaerVO> getListaCnaer()
			throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		// Returns all CNAER codes and descriptions; codes are read with getInt, so a NULL code
		// becomes 0.
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		List<CnaerVO> listaTipos = new ArrayList<CnaerVO>();
		try{
			conn = isConnSupplied ? userConn
					: ResourceManager.getConnection();
			Logger.log("Executing " + SQL_CONSULTA_CNAER );
			stmt = conn.createStatement();
			rs = stmt
					.executeQuery(SQL_CONSULTA_CNAER);
			while (rs.next()) {
				int codigoCnaer = rs.getInt(1);
				String descCnaer = rs.getString(2);
				CnaerVO procedimento = new CnaerVO(codigoCnaer, descCnaer);
				listaTipos.add(procedimento);
			}
		} // end try
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		return listaTipos;
	}


	// fazer as propria consultas manuais
		public List<CboVO> getListaCbo()
				throws DaoException {
			// declare variables
			final boolean isConnSupplied = (userConn != null);
			// Returns all occupations from SGAS_OCUPACAO, reading the code as text.
			Connection conn = null;
			Statement stmt = null;
			ResultSet rs = null;
			List<CboVO> listaTipos = new ArrayList<CboVO>();
			try{
				conn = isConnSupplied ? userConn
						: ResourceManager.getConnection();
				Logger.log("Executing " + SQL_CONSULTA_CBO );
				stmt = conn.createStatement();
				rs = stmt
						.executeQuery(SQL_CONSULTA_CBO);
				while (rs.next()) {
					String codigo = rs.getString(1);
					String desc = rs.getString(2);
					CboVO procedimento = new CboVO(codigo, desc);
					listaTipos.add(procedimento);
				}
			} // end try
			catch (Exception _e) {
				_e.printStackTrace();
				throw new DaoException("Exception: " + _e.getMessage(), _e);
			} finally {
				ResourceManager.close(rs);
				ResourceManager.close(stmt);
				if (!isConnSupplied) {
					ResourceManager.close(conn);
				}
			}
			return listaTipos;
		}
	

	/**
	 * Assembles one procedure with its modalities, occupations, registers, details, bed types and
	 * CIDs; returns null when the base query finds no row, in which case none of the related
	 * queries run.
	 */
	public ProcedimentoVO getProcedimentoDetalhado(long codProcedimento)
			throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		PreparedStatement pstmt = null;
		PreparedStatement pstmtModalidade = null;
		PreparedStatement pstmtOcupacao = null;
		PreparedStatement pstmtRegistro = null;
		PreparedStatement pstmtDetalhes = null;
		PreparedStatement pstmtTipoLeito = null;
		PreparedStatement pstmtCid = null;
		ResultSet rs = null;
		ProcedimentoVO retorno = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + SQL_CONSULTA_PROCEDIMENTO_DETALHAMENTO);
			// All seven statements are prepared and bound up front on the same connection, even if
			// the base row turns out to be missing.
			pstmt = conn.prepareStatement(SQL_CONSULTA_PROCEDIMENTO_DETALHAMENTO);
			pstmtModalidade = conn.prepareStatement(
					SQL_CONSULTA_PROCEDIMENTO_DETALHAMENTO_MODALIDADE);

			pstmtOcupacao = conn.prepareStatement(SQL_CONSULTA_PROCEDIMENTO_DETALHAMENTO_OCUPACAO);
			pstmtRegistro = conn.prepareStatement(SQL_CONSULTA_PROCEDIMENTO_DETALHAMENTO_REGISTRO);
			pstmtDetalhes = conn.prepareStatement(SQL_CONSULTA_DETALHES_PROCEDIMENTO);
			pstmtTipoLeito = conn.prepareStatement(SQL_CONSULTA_TIPOLEITO_PROCEDIMENTO);
			// Returns the same rows as SQL_CONSULTA_CID_RELACIONADOS, with the procedure filter
			// placed in WHERE instead of the join condition.
			pstmtCid = conn.prepareStatement("SELECT CID.CO_CID, CID.NO_CID FROM SGAS_CID AS CID "
					+ "JOIN SGAS_PROCEDIMENTO_CID AS PROCCID "
					+ "ON CID.CO_CID = PROCCID.CO_CID "
					+ "WHERE PROCCID.CO_PROCEDIMENTO = ?");

			pstmt.setLong(1, codProcedimento);
			pstmtModalidade.setLong(1, codProcedimento);
			pstmtOcupacao.setLong(1, codProcedimento);
			pstmtRegistro.setLong(1, codProcedimento);
			pstmtDetalhes.setLong(1, codProcedimento);
			pstmtTipoLeito.setLong(1, codProcedimento);
			pstmtCid.setLong(1, codProcedimento);
			// Only the first row is read; the code is the key, so one row is expected.
			rs = pstmt.executeQuery();
			boolean existeProcedimentoCadastrado = false;
			if (rs.next()) {
				retorno = new ProcedimentoVO();
				retorno.setCoProcedimento(String.valueOf(rs.getLong("CO_PROCEDIMENTO")));
				retorno.setNomeProcedimento(rs.getString("NO_PROCEDIMENTO"));
				retorno.setTipoSexo(rs.getString("TP_SEXO"));
				// These reads do not check wasNull, so a NULL quantity, age or value arrives in
				// the value object as 0.
				retorno.setQtdMaximaExecucao(rs.getInt("QT_MAXIMA_EXECUCAO"));
				retorno.setQtdDiasPermanencia(rs.getInt("QT_DIAS_PERMANENCIA"));
				retorno.setQtdPontos(rs.getInt("QT_PONTOS"));
				retorno.setIdadeMinima(rs.getInt("VL_IDADE_MINIMA"));
				retorno.setIdadeMaxima(rs.getInt("VL_IDADE_MAXIMA"));
				retorno.setValorSH(rs.getFloat("VL_SH"));
				retorno.setValorSP(rs.getFloat("VL_SP"));
				retorno.setNomeFinanciamento(rs.getString("NO_FINANCIAMENTO"));
				
				existeProcedimentoCadastrado = true;
			}

			// Each related query reuses rs, and the previous result set is closed before
			// reassignment so only one is open at a time.
			if (existeProcedimentoCadastrado) {
				rs.close();
				rs = pstmtModalidade.executeQuery();
				List<ModalidadeVO> modalidades = new ArrayList<ModalidadeVO>();
				while (rs.next()) {
					ModalidadeVO vo = new ModalidadeVO();
					vo.setCodigoModalidade(rs.getString("CO_MODALIDADE"));
					vo.setNomeModalidade(rs.getString("NO_MODALIDADE"));
					modalidades.add(vo);
				}
				retorno.setModalidades(modalidades);
				rs.close();
				rs = pstmtOcupacao.executeQuery();
				List<OcupacaoVO> ocupacoes = new ArrayList<OcupacaoVO>();
				while (rs.next()) {
					OcupacaoVO vo = new OcupacaoVO();
					vo.setCodigoOcupacao(rs.getString("CO_OCUPACAO"));
					vo.setNomeOcupacao(rs.getString("NO_OCUPACAO"));
					ocupacoes.add(vo);
				}
				retorno.setOcupacoes(ocupacoes);
				rs.close();
				rs = pstmtRegistro.executeQuery();
				List<RegistroVO> registros = new ArrayList<RegistroVO>();
				while (rs.next()) {
					RegistroVO vo = new RegistroVO();
					vo.setCodigoRegistro(rs.getInt("CO_REGISTRO"));
					vo.setNomeRegistro(rs.getString("NO_REGISTRO"));
					registros.add(vo);
				}
				retorno.setRegistros(registros);
				rs.close();
				
				// Detail rows are added one by one through addDetalhe rather than passed as a
				// list.
				rs = pstmtDetalhes.executeQuery();
				while (rs.next()) {
					retorno.addDetalhe(new DetalheProcedimentoVO(rs.getInt("CO_DETALHE"), 
																rs.getString("CO_PROCEDIMENTO"), 
																rs.getString("NO_DETALHE")));
				}
				rs.close();
				
				rs = pstmtTipoLeito.executeQuery();
				while (rs.next()) {
					TipoLeitoVO tipoLeito = new TipoLeitoVO(rs.getInt("CO_TIPO_LEITO"), rs.getString("NO_TIPO_LEITO")); 
					retorno.addTipoLeito(tipoLeito);
				}
				rs.close();
				
				// CIDs are added through addCid in the order the database returns them, since this
				// query has no ORDER BY.
				rs = pstmtCid.executeQuery();
				while (rs.next()) {
					retorno.addCid(new CidVO(rs.getString("CO_CID"), rs.getString("NO_CID")));
				}
				rs.close();
			}

		} // end try
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			// Closes every statement whether or not the procedure was found; only the last rs is
			// still open here.
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			ResourceManager.close(pstmt);
			ResourceManager.close(pstmtModalidade);
			ResourceManager.close(pstmtOcupacao);
			ResourceManager.close(pstmtRegistro);
			ResourceManager.close(pstmtDetalhes);
			ResourceManager.close(pstmtTipoLeito);
			ResourceManager.close(pstmtCid);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		// Null when no procedure matched the code.
		return retorno;
	}
	
	/**
	 * Leaves userConn null, so every call opens and closes its own connection.
	 */
	public SgasProcedimentoDao() {

	}

	
	/**
	 * The given connection is reused by all methods and never closed by them; the caller must
	 * close it.
	 */
	public SgasProcedimentoDao(final Connection userConn) {
		this.userConn = userConn;
	}
	
}
