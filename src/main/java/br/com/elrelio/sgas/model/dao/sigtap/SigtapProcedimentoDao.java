/*
 * Reads and writes rows of sigtap.sigtap_procedimento and serves code-and-name lists of
 * procedures, CIDs, occupations, bed types and other reference tables for the forms. Insert,
 * update and delete bind the fifteen columns of SQL_INSERT and SQL_UPDATE in a fixed order. Most
 * finders pass a full SELECT to findByDynamicSelect, which maps each row by column position
 * through populateDto. Many list queries read the current competência, and some read the
 * establishment unit or BPA production file, from GUIControllerImpl.getInstancia(), so that
 * controller must be set up before they run. Each method uses the connection given to the
 * constructor and leaves it open, or else takes one from ResourceManager and closes it in finally;
 * isJaFeitoCopiaSigtap and isJaFeitoCopiaCnes always take their own. Two static caches keep the
 * principal and AIH procedure lists until the competência changes.
 */
package br.com.elrelio.sgas.model.dao.sigtap;

import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CaraterAtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CboVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CidVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnaerVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ConsultaHistoricoSigtapCnesVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.DetalheProcedimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ModalidadeVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.OcupacaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ProcedimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.RegistroVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.SaidaAtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.TipoLeitoVO;
import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.SgasCnaer;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCid;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapOcupacao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimentoPk;
import br.com.elrelio.sgas.model.dto.spps.SppsProcedimentoApac;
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
import java.util.List;

/**
 * An instance carries only an optional caller connection and a row limit for the dynamic finders.
 * The two cached procedure arrays and their competência keys are static, so they are shared by
 * every instance of this DAO.
 */
public class SigtapProcedimentoDao extends AbstractDAO {

	/**
	 * When non-null, every method except isJaFeitoCopiaSigtap and isJaFeitoCopiaCnes runs on this
	 * connection and never closes it. Commit and close stay with whoever passed it in; when null,
	 * each call opens and closes its own connection.
	 */
	protected Connection userConn;

	/**
	 * Holds the result of getListaProcedimentosPrincipalEscolha. It stays null until the first
	 * successful load and is replaced only after a later load reads every row.
	 */
	private static SigtapProcedimento[] cacheLstProcPrincipalEscolha = null;

	/**
	 * Holds the result of getListaProcedimentosAih and follows the same load and replace rules as
	 * the principal list cache.
	 */
	private static SigtapProcedimento[] cacheLstProcAIH = null;

	/**
	 * Holds the competência string the principal list was loaded for. A different current
	 * competência makes the next call reload the list.
	 */
	private static String cacheCompProcPrincipalEscolha = null;

	/**
	 * Holds the competência string the AIH list was loaded for. A mismatch with the current
	 * competência forces a reload.
	 */
	private static String cacheCompProcAIH = null;

	/**
	 * The RAAS and APAC choice queries end inside their WHERE clause, so callers append " and ..."
	 * conditions. DISTINCT is needed because joining both modalidade and registro repeats a
	 * procedure once per matching pair; for example, a procedure with two modalidades would
	 * otherwise come back twice.
	 */
	protected static final String SQL_CONSULTA_PROCEDIMENTO_ESCOLHA_RAAS_PSI = "SELECT DISTINCT " + "PROC.CO_PROCEDIMENTO, NO_PROCEDIMENTO " + "FROM sigtap.sigtap_procedimento AS PROC "
			+ "INNER JOIN sigtap.sigtap_procedimento_MODALIDADE PROC_MOD ON PROC.CO_PROCEDIMENTO = PROC_MOD.CO_PROCEDIMENTO "
			+ "INNER JOIN sigtap.sigtap_procedimento_REGISTRO PROC_REG ON PROC.CO_PROCEDIMENTO = PROC_REG.CO_PROCEDIMENTO "
			+ "WHERE PROC_REG.CO_REGISTRO = '09' ";

	/**
	 * Same shape as the query above, differing only in the registro code. getProcedimentosRAASAD
	 * appends the procedure filter to it.
	 */
	protected static final String SQL_CONSULTA_PROCEDIMENTO_ESCOLHA_RAAS_AD = "SELECT DISTINCT " + "PROC.CO_PROCEDIMENTO, NO_PROCEDIMENTO " + "FROM sigtap.sigtap_procedimento AS PROC "
			+ "INNER JOIN sigtap.sigtap_procedimento_MODALIDADE PROC_MOD ON PROC.CO_PROCEDIMENTO = PROC_MOD.CO_PROCEDIMENTO "
			+ "INNER JOIN sigtap.sigtap_procedimento_REGISTRO PROC_REG ON PROC.CO_PROCEDIMENTO = PROC_REG.CO_PROCEDIMENTO "
			+ "WHERE PROC_REG.CO_REGISTRO = '08' ";

	/**
	 * Same shape, filtered by another registro code. getProcedimentosAPACSecundarioByProc appends
	 * filters on proc.co_procedimento and proc_reg.dt_competencia.
	 */
	protected static final String SQL_CONSULTA_PROCEDIMENTO_ESCOLHA_APAC_SECUNDARIO = "SELECT DISTINCT " + "PROC.CO_PROCEDIMENTO, NO_PROCEDIMENTO " + "FROM sigtap.sigtap_procedimento AS PROC "
			+ "INNER JOIN sigtap.sigtap_procedimento_MODALIDADE PROC_MOD ON PROC.CO_PROCEDIMENTO = PROC_MOD.CO_PROCEDIMENTO "
			+ "INNER JOIN sigtap.sigtap_procedimento_REGISTRO PROC_REG ON PROC.CO_PROCEDIMENTO = PROC_REG.CO_PROCEDIMENTO "
			+ "WHERE PROC_REG.CO_REGISTRO = '07' ";

	/**
	 * Same text as SQL_CONSULTA_PROCEDIMENTO_PRINCIPAL_APAC apart from the trailing space.
	 */
	protected static final String SQL_CONSULTA_PROCEDIMENTO_ESCOLHA_APAC_PRINCIPAL = "SELECT DISTINCT " + "PROC.CO_PROCEDIMENTO, NO_PROCEDIMENTO " + "FROM sigtap.sigtap_procedimento AS PROC "
			+ "INNER JOIN sigtap.sigtap_procedimento_MODALIDADE PROC_MOD ON PROC.CO_PROCEDIMENTO = PROC_MOD.CO_PROCEDIMENTO "
			+ "INNER JOIN sigtap.sigtap_procedimento_REGISTRO PROC_REG ON PROC.CO_PROCEDIMENTO = PROC_REG.CO_PROCEDIMENTO "
			+ "WHERE PROC_REG.CO_REGISTRO = '06' ";

	/**
	 * Has no WHERE clause, so callers must append one starting with " WHERE". Without DISTINCT, a
	 * procedure with two modalidades or two registro rows appears once per pair, and callers that
	 * read only the first row still get a single result.
	 */
	protected static final String SQL_CONSULTA_PROCEDIMENTO = "SELECT PROC.CO_PROCEDIMENTO, NO_PROCEDIMENTO " + "FROM sigtap.sigtap_procedimento AS PROC "
			+ "INNER JOIN sigtap.sigtap_procedimento_MODALIDADE PROC_MOD ON PROC.CO_PROCEDIMENTO = PROC_MOD.CO_PROCEDIMENTO "
			+ "INNER JOIN sigtap.sigtap_procedimento_REGISTRO PROC_REG ON PROC.CO_PROCEDIMENTO = PROC_REG.CO_PROCEDIMENTO ";

	/**
	 * Instance field that selects the same fifteen columns in the same order as SQL_SELECT, only
	 * prefixed with P, so populateDto can map its rows by position. There is no competência
	 * filter, so a code stored for several competências returns one row per competência and per
	 * matching registro.
	 */
	protected final String SQL_SELECT_AIH_ESP_PRI = "SELECT P.CO_PROCEDIMENTO, P.NO_PROCEDIMENTO, P.TP_COMPLEXIDADE, P.TP_SEXO, P.QT_MAXIMA_EXECUCAO, P.QT_DIAS_PERMANENCIA, P.QT_PONTOS, P.VL_IDADE_MINIMA, P.VL_IDADE_MAXIMA, P.VL_SH, P.CO_FINANCIAMENTO, P.VL_SA, P.CO_RUBRICA, P.VL_SP, P.DT_COMPETENCIA FROM sigtap.sigtap_procedimento P, sigtap.sigtap_procedimento_REGISTRO R WHERE P.CO_PROCEDIMENTO = R.CO_PROCEDIMENTO AND R.CO_REGISTRO IN ('03','04') ";
	
	/**
	 * Binds two placeholders, procedure code first and then competência, in that order.
	 */
	protected static final String SQL_CONSULTA_PROCEDIMENTO_DETALHAMENTO_MODALIDADE = "SELECT MOD.CO_MODALIDADE, MOD.NO_MODALIDADE FROM sigtap.sigtap_MODALIDADE AS MOD, sigtap.sigtap_procedimento_MODALIDADE AS PROC_MOD WHERE PROC_MOD.CO_MODALIDADE = MOD.CO_MODALIDADE AND PROC_MOD.CO_PROCEDIMENTO = ? AND PROC_MOD.DT_COMPETENCIA = ?";
	
	/**
	 * Binds procedure code first and competência second, like the modalidade query.
	 */
	protected static final String SQL_CONSULTA_PROCEDIMENTO_DETALHAMENTO_REGISTRO = "SELECT REG.CO_REGISTRO, REG.NO_REGISTRO FROM sigtap.sigtap_REGISTRO AS REG, sigtap.sigtap_procedimento_REGISTRO AS PROC_REG WHERE PROC_REG.CO_REGISTRO = REG.CO_REGISTRO AND PROC_REG.CO_PROCEDIMENTO = ? AND PROC_REG.DT_COMPETENCIA = ?";
	
	/**
	 * Binds only the procedure code. Occupations are not filtered by competência, unlike
	 * modalidades and registros.
	 */
	protected static final String SQL_CONSULTA_PROCEDIMENTO_DETALHAMENTO_OCUPACAO = "SELECT OCU.CO_OCUPACAO, OCU.NO_OCUPACAO FROM sigtap.sigtap_OCUPACAO AS OCU, sigtap.sigtap_PROCEDIMENTO_OCUPACAO AS PROC_OCU WHERE PROC_OCU.CO_OCUPACAO = OCU.CO_OCUPACAO AND PROC_OCU.CO_PROCEDIMENTO = ?";
	
	/**
	 * The \r\n pieces are only whitespace to the database, and the single placeholder is the
	 * procedure code.
	 */
	protected static final String SQL_CONSULTA_DETALHES_PROCEDIMENTO = "SELECT PRODET.CO_PROCEDIMENTO, PRODET.CO_DETALHE, DET.NO_DETALHE \r\n" + 
			"FROM sigtap.sigtap_procedimento_DETALHE AS PRODET\r\n" + 
			"JOIN sigtap.sigtap_DETALHE AS DET\r\n" + 
			"ON PRODET.CO_DETALHE = DET.CO_DETALHE\r\n" + 
			"WHERE PRODET.CO_PROCEDIMENTO = ?";
	
	/**
	 * Joins the procedure's bed-type links to the bed-type names and binds only the procedure
	 * code.
	 */
	protected static final String SQL_CONSULTA_TIPOLEITO_PROCEDIMENTO = "SELECT PROLEITO.CO_PROCEDIMENTO, PROLEITO.CO_TIPO_LEITO, LEITO.NO_TIPO_LEITO \r\n" + 
			"FROM sigtap.sigtap_procedimento_LEITO AS PROLEITO\r\n" + 
			"JOIN sigtap.sigtap_TIPO_LEITO AS LEITO\r\n" + 
			"ON PROLEITO.CO_TIPO_LEITO = LEITO.CO_TIPO_LEITO\r\n" + 
			"WHERE PROLEITO.CO_PROCEDIMENTO = ?";
	
	/**
	 * The inner join to the financing table means a procedure whose CO_FINANCIAMENTO has no
	 * financing row yields no result. getProcedimentoDetalhado and getProcedimento read its
	 * columns by label, so renaming a column here breaks them.
	 */
	protected static final String SQL_CONSULTA_PROCEDIMENTO_DETALHAMENTO = "SELECT PROC.CO_PROCEDIMENTO, PROC.NO_PROCEDIMENTO, PROC.TP_SEXO, PROC.QT_MAXIMA_EXECUCAO, PROC.QT_DIAS_PERMANENCIA, PROC.QT_PONTOS, PROC.VL_IDADE_MINIMA, PROC.VL_IDADE_MAXIMA, PROC.VL_SH, PROC.VL_SP,PROC.VL_SA, FIN.NO_FINANCIAMENTO FROM sigtap.sigtap_procedimento AS PROC, SIGTAP.SIGTAP_FINANCIAMENTO AS FIN WHERE PROC.CO_FINANCIAMENTO = FIN.CO_FINANCIAMENTO AND PROC.CO_PROCEDIMENTO = ? and PROC.DT_COMPETENCIA = ?";
	
	/**
	 * A fixed list of five procedure codes with no competência filter, so each code is returned
	 * once for every competência stored.
	 */
	protected static final String SQL_CONSULTA_PROCEDIMENTO_DERMOLIPECTOMIA = "SELECT CO_PROCEDIMENTO, NO_PROCEDIMENTO FROM sigtap.sigtap_procedimento AS PROC  where PROC.CO_PROCEDIMENTO IN ('0413040038','0413040046','0413040054','0413040062','0413040070')";
	
	/**
	 * A fixed list of two procedure codes, with no competência filter either.
	 */
	protected static final String SQL_CONSULTA_PROCEDIMENTO_GASTROPLATIA = "SELECT CO_PROCEDIMENTO, NO_PROCEDIMENTO FROM sigtap.sigtap_procedimento AS PROC  where PROC.CO_PROCEDIMENTO IN ('0407010173','0407010181')";

	/**
	 * Deliberately unterminated: it ends with "IN " inside an open subquery.
	 * getListaProcedimentosEscolhaApac appends "(?,...,?))" to close both the IN list and the
	 * subquery.
	 */
	protected static final String SQL_CONSULTA_PROCEDIMENTO_ESCOLHA_APAC = "SELECT CO_PROCEDIMENTO, NO_PROCEDIMENTO FROM sigtap.sigtap_procedimento AS PROC  WHERE dt_competencia = ? "
			+ "AND co_procedimento in ( " + "SELECT co_procedimento from sigtap.sigtap_procedimento_REGISTRO where CO_REGISTRO IN ";

	/**
	 * Requires a fixed modalidade code and one of three registro codes, with no competência
	 * filter. DISTINCT folds the repeats caused by the joins.
	 */
	protected static final String SQL_CONSULTA_PROCEDIMENTO_ESCOLHA = "SELECT DISTINCT proc.CO_PROCEDIMENTO, NO_PROCEDIMENTO "
			+ "FROM sigtap.sigtap_PROCEDIMENTO AS PROC INNER JOIN sigtap.sigtap_procedimento_MODALIDADE PROC_MOD ON PROC.CO_PROCEDIMENTO = PROC_MOD.CO_PROCEDIMENTO "
			+ "INNER JOIN sigtap.sigtap_procedimento_REGISTRO PROC_REG ON PROC.CO_PROCEDIMENTO = PROC_REG.CO_PROCEDIMENTO "
	        + "WHERE PROC_MOD.CO_MODALIDADE = '03' AND PROC_REG.CO_REGISTRO IN ('03', '04', '05')";

	/**
	 * Has no trailing space, so appended text must begin with a space, as
	 * getProcedimentosAPACPrincipalByProc does.
	 */
	protected static final String SQL_CONSULTA_PROCEDIMENTO_PRINCIPAL_APAC = "SELECT DISTINCT " + "PROC.CO_PROCEDIMENTO, NO_PROCEDIMENTO " + "FROM sigtap.sigtap_procedimento AS PROC "
			+ "INNER JOIN sigtap.sigtap_procedimento_MODALIDADE PROC_MOD ON PROC.CO_PROCEDIMENTO = PROC_MOD.CO_PROCEDIMENTO "
			+ "INNER JOIN sigtap.sigtap_procedimento_REGISTRO PROC_REG ON PROC.CO_PROCEDIMENTO = PROC_REG.CO_PROCEDIMENTO "
			+ "WHERE PROC_REG.CO_REGISTRO = '06'";

	/**
	 * Shared by getListaProcedimentosEscolhaBPAC, which runs it as is, and
	 * getProcedimentosBPACByProc, which appends code and competência filters.
	 */
	protected static final String SQL_CONSULTA_PROCEDIMENTO_ESCOLHA_BPAC = "SELECT DISTINCT " + "PROC.CO_PROCEDIMENTO, NO_PROCEDIMENTO " + "FROM sigtap.sigtap_procedimento AS PROC "
			+ "INNER JOIN sigtap.sigtap_procedimento_MODALIDADE PROC_MOD ON PROC.CO_PROCEDIMENTO = PROC_MOD.CO_PROCEDIMENTO "
			+ "INNER JOIN sigtap.sigtap_procedimento_REGISTRO PROC_REG ON PROC.CO_PROCEDIMENTO = PROC_REG.CO_PROCEDIMENTO "
			+ "WHERE PROC_REG.CO_REGISTRO = '01' ";

	/**
	 * This and the next two lookups read unqualified SGAS_ tables, while the bed-type, CID and
	 * occupation queries name the sigtap schema explicitly.
	 */
	protected static final String SQL_CONSULTA_CARATER_ATENDIMENTO = "SELECT CO_CARATER_ATENDIMENTO, DS_CARATER_ATENDIMENTO FROM SGAS_CARATER_ATENDIMENTO";

	protected static final String SQL_CONSULTA_SAIDA_ATENDIMENTO = "SELECT CO_SAIDA_PERMANENCIA, DS_SAIDA_PERMANENCIA FROM SGAS_SAIDA_PERMANENCIA";

	protected static final String SQL_CONSULTA_CNAER = "SELECT CO_CNAER, DS_CNAER FROM SGAS_CNAER";

	/**
	 * The trailing space lets a condition be appended, though the list method runs it unchanged.
	 */
	protected static final String SQL_CONSULTA_TIPO_LEITO = "SELECT CO_TIPO_LEITO, NO_TIPO_LEITO FROM SIGTAP.SIGTAP_TIPO_LEITO ";

	/**
	 * ST_PRINCIPAL = 'S' sits in the join condition of an inner join, so it filters rows just as a
	 * WHERE clause would. The one placeholder is the procedure code.
	 */
	protected static final String SQL_CONSULTA_CID_RELACIONADOS = "SELECT CID.CO_CID, CID.NO_CID FROM SIGTAP.SIGTAP_CID AS CID INNER JOIN sigtap.sigtap_procedimento_CID AS PROC_CID " + " ON CID.CO_CID = PROC_CID.CO_CID AND PROC_CID.CO_PROCEDIMENTO = ? AND ST_PRINCIPAL = 'S' ";

	/**
	 * Sorted by name first, so two CIDs with the same name fall back to code order.
	 */
	protected static final String SQL_CONSULTA_CID_TODOS = "SELECT CID.CO_CID, CID.NO_CID FROM SIGTAP.SIGTAP_CID AS CID ORDER BY CID.NO_CID, CID.CO_CID ";

	/**
	 * Has no trailing clause, so getCboByCodigo appends " WHERE CO_OCUPACAO = ?" to it.
	 */
	protected static final String SQL_CONSULTA_CBO = "SELECT CO_OCUPACAO, NO_OCUPACAO FROM sigtap.sigtap_OCUPACAO";

	/**
	 * Base query only; recuperarValorProcedimentoApac appends the code and competência conditions.
	 */
	protected final String SQL_VALOR_PROCEDIMENTO_APAC = "SELECT proc.vl_sa FROM sigtap.sigtap_procedimento proc ";

	/**
	 * All three placeholders take the same competência, in this order: the outer procedure row,
	 * the registro subquery, then the modalidade subquery. The trailing spaces let
	 * getProcedimentosEscolhaBPAI append a fourth placeholder for the code.
	 */
	protected static final String SQL_CONSULTA_PROCEDIMENTO_ESCOLHA_BPAI =
		"SELECT CO_PROCEDIMENTO, NO_PROCEDIMENTO " +
		"FROM sigtap.sigtap_procedimento AS PROC  " +
		"WHERE dt_competencia = ?  " +
		"and co_procedimento in (select co_procedimento from sigtap.sigtap_procedimento_REGISTRO " +
		"where CO_REGISTRO = '02' and dt_competencia = ?   ) AND co_procedimento in " +
		"(select co_procedimento from sigtap.sigtap_procedimento_MODALIDADE where CO_MODALIDADE = '01' " +
		"and dt_competencia = ?  )  ";

	/**
	 * Column order here defines the COLUMN_ constants used by populateDto. It is an instance field
	 * because it calls getTableName() when the object is built.
	 */
	protected final String SQL_SELECT = "SELECT CO_PROCEDIMENTO, NO_PROCEDIMENTO, TP_COMPLEXIDADE, TP_SEXO, QT_MAXIMA_EXECUCAO, QT_DIAS_PERMANENCIA, QT_PONTOS, VL_IDADE_MINIMA, VL_IDADE_MAXIMA, VL_SH, CO_FINANCIAMENTO, VL_SA, CO_RUBRICA, VL_SP, DT_COMPETENCIA FROM " + getTableName();

	/**
	 * Passed to setMaxRows by the three dynamic finders. The int default of zero means no limit
	 * under JDBC.
	 */
	protected int maxRows;

	/**
	 * Placeholder order equals the column order, which insert relies on when it binds through its
	 * running index.
	 */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName()
			+ " ( CO_PROCEDIMENTO, NO_PROCEDIMENTO, TP_COMPLEXIDADE, TP_SEXO, QT_MAXIMA_EXECUCAO, QT_DIAS_PERMANENCIA, QT_PONTOS, VL_IDADE_MINIMA, VL_IDADE_MAXIMA, VL_SH, CO_FINANCIAMENTO, VL_SA, CO_RUBRICA, VL_SP, DT_COMPETENCIA ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";

	/**
	 * The fifteen SET placeholders are followed by the WHERE key as the sixteenth. Because
	 * CO_PROCEDIMENTO is itself in SET, an update can change a row's code.
	 */
	protected final String SQL_UPDATE = "UPDATE " + getTableName()
			+ " SET CO_PROCEDIMENTO = ?, NO_PROCEDIMENTO = ?, TP_COMPLEXIDADE = ?, TP_SEXO = ?, QT_MAXIMA_EXECUCAO = ?, QT_DIAS_PERMANENCIA = ?, QT_PONTOS = ?, VL_IDADE_MINIMA = ?, VL_IDADE_MAXIMA = ?, VL_SH = ?, CO_FINANCIAMENTO = ?, VL_SA = ?, CO_RUBRICA = ?, VL_SP = ?, DT_COMPETENCIA = ? WHERE CO_PROCEDIMENTO = ?";

	/**
	 * Deletes by code alone, so every competência row of that procedure is removed.
	 */
	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE CO_PROCEDIMENTO = ?";

	/**
	 * 1-based JDBC indexes matching SQL_SELECT's column order. Reordering that SELECT requires
	 * renumbering these to match.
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

	protected static final int NUMBER_OF_COLUMNS = 15;

	protected static final int PK_COLUMN_CO_PROCEDIMENTO = 1;

	/**
	 * Binds every DTO field through a running index, executes SQL_INSERT, then returns the key
	 * built by dto.createPk(). t1 is taken first so the logged duration includes getting the
	 * connection.
	 */
	public SigtapProcedimentoPk insert(SigtapProcedimento dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		// A connection supplied by the caller is used and left open; otherwise one is taken here
		// and closed in finally.
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			stmt = conn.prepareStatement(SQL_INSERT);
			// Each branch below advances index exactly once, which keeps parameter positions
			// aligned with SQL_INSERT's column list.
			int index = 1;
			stmt.setString(index++, dto.getCoProcedimento());
			stmt.setString(index++, dto.getNoProcedimento());
			stmt.setString(index++, dto.getTpComplexidade());
			stmt.setString(index++, dto.getTpSexo());
			// The numeric getters return primitives that cannot be null, so the DTO's null flag
			// decides whether SQL NULL is written instead of the getter value.
			if (dto.isQtMaximaExecucaoNull())
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setInt(index++, dto.getQtMaximaExecucao());
			if (dto.isQtDiasPermanenciaNull())
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setInt(index++, dto.getQtDiasPermanencia());
			if (dto.isQtPontosNull())
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setInt(index++, dto.getQtPontos());
			if (dto.isVlIdadeMinimaNull())
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setInt(index++, dto.getVlIdadeMinima());
			if (dto.isVlIdadeMaximaNull())
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setInt(index++, dto.getVlIdadeMaxima());
			// Money-like values are bound as FLOAT, matching the float getters and the Types.FLOAT
			// null marker.
			if (dto.isVlShNull())
				stmt.setNull(index++, Types.FLOAT);
			else
				stmt.setFloat(index++, dto.getVlSh());
			stmt.setString(index++, dto.getCoFinanciamento());
			if (dto.isVlSaNull())
				stmt.setNull(index++, Types.FLOAT);
			else
				stmt.setFloat(index++, dto.getVlSa());
			// A null or empty rubrica is stored as SQL NULL; for example, "" becomes NULL rather
			// than an empty string.
			if (dto.getCoRubrica() == null || dto.getCoRubrica().isEmpty()) {
				stmt.setString(index++, null);
			} else {
				stmt.setString(index++, dto.getCoRubrica());
			}
			if (dto.isVlSpNull())
				stmt.setNull(index++, Types.FLOAT);
			else
				stmt.setFloat(index++, dto.getVlSp());
			stmt.setString(index++, dto.getDtCompetencia());

			Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);

			// The affected row count is only logged. A failed insert surfaces as an exception from
			// executeUpdate instead.
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");

			// reset has an empty body in this class and is called after a successful write.
			reset(dto);

			return dto.createPk();
		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			// The statement is always closed, but the connection only when this method opened it.
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Writes all fifteen columns from dto into the row whose code is pk's code, so dto can carry a
	 * different code and rekey the row.
	 */
	public void update(SigtapProcedimentoPk pk, SigtapProcedimento dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			Logger.log("Executing " + SQL_UPDATE + " with DTO: " + dto);

			stmt = conn.prepareStatement(SQL_UPDATE);
			int index = 1;
			stmt.setString(index++, dto.getCoProcedimento());
			stmt.setString(index++, dto.getNoProcedimento());
			stmt.setString(index++, dto.getTpComplexidade());
			stmt.setString(index++, dto.getTpSexo());
			if (dto.isQtMaximaExecucaoNull())
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setInt(index++, dto.getQtMaximaExecucao());
			if (dto.isQtDiasPermanenciaNull())
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setInt(index++, dto.getQtDiasPermanencia());
			if (dto.isQtPontosNull())
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setInt(index++, dto.getQtPontos());
			if (dto.isVlIdadeMinimaNull())
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setInt(index++, dto.getVlIdadeMinima());
			if (dto.isVlIdadeMaximaNull())
				stmt.setNull(index++, Types.INTEGER);
			else
				stmt.setInt(index++, dto.getVlIdadeMaxima());
			if (dto.isVlShNull())
				stmt.setNull(index++, Types.FLOAT);
			else
				stmt.setFloat(index++, dto.getVlSh());
			stmt.setString(index++, dto.getCoFinanciamento());
			if (dto.isVlSaNull())
				stmt.setNull(index++, Types.FLOAT);
			else
				stmt.setFloat(index++, dto.getVlSa());
			// Unlike insert, the rubrica is passed through unchanged, so an empty string is
			// written as an empty string.
			stmt.setString(index++, dto.getCoRubrica());
			if (dto.isVlSpNull())
				stmt.setNull(index++, Types.FLOAT);
			else
				stmt.setFloat(index++, dto.getVlSp());
			stmt.setString(index++, dto.getDtCompetencia());
			// Position 16 is fixed because SET uses fifteen placeholders, and adding a column to
			// SQL_UPDATE would move it.
			stmt.setString(16, pk.getCoProcedimento());

			// A pk with no matching row gives zero affected rows and raises no error.
			int rows = stmt.executeUpdate();

			reset(dto);

			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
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
	 * Removes every row with pk's code, across all competências.
	 */
	public void delete(SigtapProcedimentoPk pk) throws DaoException {
		long t1 = System.currentTimeMillis();
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			Logger.log("Executing " + SQL_DELETE + " with PK: " + pk);

			stmt = conn.prepareStatement(SQL_DELETE);
			stmt.setString(1, pk.getCoProcedimento());

			// Zero rows affected, when the code is absent, is logged but not treated as an error.
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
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
	 * Delegates to the String overload, so it shares that method's first-row and null-on-miss
	 * behavior.
	 */
	public SigtapProcedimento findByPrimaryKey(SigtapProcedimentoPk pk) throws DaoException {
		return findByPrimaryKey(pk.getCoProcedimento());
	}

	/**
	 * The code can exist once per competência and there is no ORDER BY, so which row comes first
	 * is up to the database. It returns null when nothing matches.
	 */
	public SigtapProcedimento findByPrimaryKey(String coProcedimento) throws DaoException {
		SigtapProcedimento ret[] = findByDynamicSelect(SQL_SELECT + " WHERE CO_PROCEDIMENTO = ?", new Object[] { coProcedimento });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Narrows the lookup to one competência and returns null when that pair is absent.
	 */
	public SigtapProcedimento findProcByCoProcComp(String coProcedimento, String dtCompetencia) throws DaoException {
		SigtapProcedimento ret[] = findByDynamicSelect(SQL_SELECT + " WHERE CO_PROCEDIMENTO = ? AND DT_COMPETENCIA = ? ", new Object[] { coProcedimento, dtCompetencia });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Ordered by competência then code, and capped by maxRows when that is set.
	 */
	public SigtapProcedimento[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY DT_COMPETENCIA, CO_PROCEDIMENTO", null);
	}
	
	
	/**
	 * Lists each distinct procedure code in the current BPA production file for one form type,
	 * paired with a name from the SIGTAP table.
	 */
	public SigtapProcedimento[] findProcedimento() throws DaoException {
		// getArquivoProducaoBpa() must be non-null; otherwise a NullPointerException is thrown
		// here directly, not wrapped in DaoException.
		GUIControllerImpl g = (GUIControllerImpl) GUIControllerImpl.getInstancia();
		// GROUP BY gives one row per code. The correlated subquery uses LIMIT 1 because SIGTAP can
		// hold the code once per competência, so the name comes from whichever row the database
		// finds first.
		String SQL = "SELECT PROD.CO_PROCEDIMENTO, "
				+ "(SELECT NO_PROCEDIMENTO FROM SIGTAP.SIGTAP_PROCEDIMENTO WHERE CO_PROCEDIMENTO = PROD.CO_PROCEDIMENTO LIMIT 1) AS NO_PROCEDIMENTO  "
				+ "FROM SPPS_PRODUCAO_BPA PROD WHERE PROD.TP_FORMULARIO = '2' and prod.id_arquivo_producao = " + g.getArquivoProducaoBpa().getIdArquivoProducao()
				+ " GROUP BY PROD.CO_PROCEDIMENTO ";
		// findByDynamicSelectCdDesc is required here because only two columns are selected;
		// populateDto would fail reading column 3.
		return findByDynamicSelectCdDesc(SQL + " ORDER BY PROD.CO_PROCEDIMENTO", null);

	}
	
	/**
	 * Same as findProcedimento but for the other form type, with its own TP_FORMULARIO value.
	 */
	public SigtapProcedimento[] findProcedimentoBPAI() throws DaoException {
		GUIControllerImpl g = (GUIControllerImpl) GUIControllerImpl.getInstancia();
		String SQL = "SELECT PROD.CO_PROCEDIMENTO, "
				+ "(SELECT NO_PROCEDIMENTO FROM SIGTAP.SIGTAP_PROCEDIMENTO WHERE CO_PROCEDIMENTO = PROD.CO_PROCEDIMENTO LIMIT 1) AS NO_PROCEDIMENTO  "
				+ "FROM SPPS_PRODUCAO_BPA PROD WHERE PROD.TP_FORMULARIO = '3' and prod.id_arquivo_producao = " + g.getArquivoProducaoBpa().getIdArquivoProducao()
				+ " GROUP BY PROD.CO_PROCEDIMENTO ";
		return findByDynamicSelectCdDesc(SQL + " ORDER BY PROD.CO_PROCEDIMENTO", null);
	}
	
	
	

	public SigtapProcedimento[] findWhereCoProcedimentoEquals(String coProcedimento) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_PROCEDIMENTO = ? ORDER BY CO_PROCEDIMENTO", new Object[] { coProcedimento });
	}

	/**
	 * Each findWhere...Equals runs SQL_SELECT with one equality placeholder and sorts by that same
	 * column, so the order among equal rows is left to the database.
	 */
	public SigtapProcedimento[] findWhereNoProcedimentoEquals(String noProcedimento) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE NO_PROCEDIMENTO = ? ORDER BY NO_PROCEDIMENTO", new Object[] { noProcedimento });
	}

	public SigtapProcedimento[] findWhereTpComplexidadeEquals(String tpComplexidade) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE TP_COMPLEXIDADE = ? ORDER BY TP_COMPLEXIDADE", new Object[] { tpComplexidade });
	}

	public SigtapProcedimento[] findWhereTpSexoEquals(String tpSexo) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE TP_SEXO = ? ORDER BY TP_SEXO", new Object[] { tpSexo });
	}

	/**
	 * The int is boxed so setObject binds it as an integer parameter.
	 */
	public SigtapProcedimento[] findWhereQtMaximaExecucaoEquals(int qtMaximaExecucao) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_MAXIMA_EXECUCAO = ? ORDER BY QT_MAXIMA_EXECUCAO", new Object[] { new Integer(qtMaximaExecucao) });
	}

	public SigtapProcedimento[] findWhereQtDiasPermanenciaEquals(int qtDiasPermanencia) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_DIAS_PERMANENCIA = ? ORDER BY QT_DIAS_PERMANENCIA", new Object[] { new Integer(qtDiasPermanencia) });
	}

	public SigtapProcedimento[] findWhereQtPontosEquals(int qtPontos) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE QT_PONTOS = ? ORDER BY QT_PONTOS", new Object[] { new Integer(qtPontos) });
	}

	public SigtapProcedimento[] findWhereVlIdadeMinimaEquals(int vlIdadeMinima) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE VL_IDADE_MINIMA = ? ORDER BY VL_IDADE_MINIMA", new Object[] { new Integer(vlIdadeMinima) });
	}

	public SigtapProcedimento[] findWhereVlIdadeMaximaEquals(int vlIdadeMaxima) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE VL_IDADE_MAXIMA = ? ORDER BY VL_IDADE_MAXIMA", new Object[] { new Integer(vlIdadeMaxima) });
	}

	/**
	 * The float is boxed as Float and compared for exact equality by the database.
	 */
	public SigtapProcedimento[] findWhereVlShEquals(float vlSh) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE VL_SH = ? ORDER BY VL_SH", new Object[] { new Float(vlSh) });
	}

	public SigtapProcedimento[] findWhereCoFinanciamentoEquals(String coFinanciamento) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_FINANCIAMENTO = ? ORDER BY CO_FINANCIAMENTO", new Object[] { coFinanciamento });
	}

	public SigtapProcedimento[] findWhereVlSaEquals(float vlSa) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE VL_SA = ? ORDER BY VL_SA", new Object[] { new Float(vlSa) });
	}

	public SigtapProcedimento[] findWhereCoRubricaEquals(String coRubrica) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_RUBRICA = ? ORDER BY CO_RUBRICA", new Object[] { coRubrica });
	}

	public SigtapProcedimento[] findWhereVlSpEquals(float vlSp) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE VL_SP = ? ORDER BY VL_SP", new Object[] { new Float(vlSp) });
	}

	public SigtapProcedimento[] findWhereDtCompetenciaEquals(String dtCompetencia) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE DT_COMPETENCIA = ? ORDER BY DT_COMPETENCIA", new Object[] { dtCompetencia });
	}

	/**
	 * With no connection supplied, every call opens and closes its own connection through
	 * ResourceManager.
	 */
	public SigtapProcedimentoDao() {
	}

	/**
	 * The given connection is shared by all calls on this instance and never closed by it.
	 */
	public SigtapProcedimentoDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Affects only findByDynamicSelect, findByDynamicSelectCdDesc and findByDynamicWhere, and the
	 * finders built on them.
	 */
	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}

	public int getMaxRows() {
		return maxRows;
	}

	/**
	 * Feeds SQL_SELECT, SQL_INSERT, SQL_UPDATE, SQL_DELETE and deleteAll, so overriding it
	 * retargets all of them.
	 */
	public String getTableName() {
		return "sigtap.sigtap_procedimento";
	}

	/**
	 * Advances the cursor by at most one row and returns null on an empty result set. The row must
	 * hold SQL_SELECT's columns in order.
	 */
	protected SigtapProcedimento fetchSingleResult(ResultSet rs) throws SQLException {
		if (rs.next()) {
			SigtapProcedimento dto = new SigtapProcedimento();
			populateDto(dto, rs);
			return dto;
		} else {
			return null;
		}
	}

	/**
	 * Drains the whole result set, up to the statement's max rows, into a new DTO per row. An
	 * empty set yields a zero-length array, not null.
	 */
	protected SigtapProcedimento[] fetchMultiResults(ResultSet rs) throws SQLException {
		Collection resultList = new ArrayList();

		while (rs.next()) {
			SigtapProcedimento dto = new SigtapProcedimento();
			populateDto(dto, rs);
			resultList.add(dto);
		}

		SigtapProcedimento[] ret = new SigtapProcedimento[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Fetches multiple rows from the result set into an array of DTOs holding
	 * only code and description.
	 */
	protected SigtapProcedimento[] fetchMultiResultsCdDesc(ResultSet rs) throws SQLException {
		Collection resultList = new ArrayList();
		while (rs.next()) {
			SigtapProcedimento dto = new SigtapProcedimento();
			populateDtoCdDesc(dto, rs);
			resultList.add(dto);
		}
		SigtapProcedimento[] ret = new SigtapProcedimento[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Populates a DTO with data from a ResultSet.
	 */
	protected void populateDto(SigtapProcedimento dto, ResultSet rs) throws SQLException {
		dto.setCoProcedimento(rs.getString(COLUMN_CO_PROCEDIMENTO));
		dto.setNoProcedimento(rs.getString(COLUMN_NO_PROCEDIMENTO));
		dto.setTpComplexidade(rs.getString(COLUMN_TP_COMPLEXIDADE));
		dto.setTpSexo(rs.getString(COLUMN_TP_SEXO));
		// getInt returns 0 for SQL NULL, so wasNull sets the flag; for example, a NULL
		// QT_MAXIMA_EXECUCAO leaves the value 0 with its null flag true. Flags are only ever set
		// to true, which relies on each row getting a fresh DTO.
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
		// String columns need no flag because getString returns null for SQL NULL.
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
	 * Populates only the code and description of a DTO from a ResultSet.
	 */
	protected void populateDtoCdDesc(SigtapProcedimento dto, ResultSet rs) throws SQLException {
		// Requires the query to put the code in column 1 and the name in column 2. Every other DTO
		// field keeps its default.
		dto.setCoProcedimento(rs.getString(COLUMN_CO_PROCEDIMENTO));
		dto.setNoProcedimento(rs.getString(COLUMN_NO_PROCEDIMENTO));
	}

	/**
	 * Empty hook that insert and update call after executing.
	 */
	protected void reset(SigtapProcedimento dto) {
	}

	/**
	 * Command for dynamic SQL SELECT statements.
	 */
	public SigtapProcedimento[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
		// The sql must return SQL_SELECT's fifteen columns in that order, because populateDto
		// reads by position. A null sqlParams binds nothing.
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			String SQL = sql;
			Logger.log("Executing " + SQL);
			stmt = conn.prepareStatement(SQL);
			// maxRows of zero leaves the result unlimited.
			stmt.setMaxRows(maxRows);
			// The loop checks sqlParams for null on each pass, so a null array simply skips
			// binding; element i goes to placeholder i + 1.
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++)
				stmt.setObject(i + 1, sqlParams[i]);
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

	/**
	 * Runs a dynamic SQL SELECT and fills only code and description of each DTO.
	 */
	public SigtapProcedimento[] findByDynamicSelectCdDesc(String sql, Object[] sqlParams) throws DaoException {
		// Same flow as findByDynamicSelect, but the query needs only code and name as its first
		// two columns.
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			String SQL = sql;
			Logger.log("Executing " + SQL);
			stmt = conn.prepareStatement(SQL);
			stmt.setMaxRows(maxRows);
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++)
				stmt.setObject(i + 1, sqlParams[i]);
			rs = stmt.executeQuery();
			return fetchMultiResultsCdDesc(rs);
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
	 * Runs the default SELECT with the given WHERE clause.
	 */
	public SigtapProcedimento[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// sql is only the condition. For example, "VL_SH > ?" with params {10f} runs
			// SQL_SELECT + " WHERE VL_SH > ?" with 10 bound to the first placeholder.
			String SQL = SQL_SELECT + " WHERE " + sql;
			Logger.log("Executing " + SQL);
			stmt = conn.prepareStatement(SQL);
			stmt.setMaxRows(maxRows);
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++)
				stmt.setObject(i + 1, sqlParams[i]);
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

	/**
	 * Counts rows of sigtap_procedimento_servico for the current competência, not rows of the
	 * procedure table, and returns 0 when no row comes back.
	 */
	public long getQtdProcedimento() throws DaoException {
		long ret = 0;
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		try {
			String comp = GUIControllerImpl.getInstancia().getCompetencia().toString();
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// The competência text is embedded as a quoted literal rather than bound.
			String sql = "SELECT count(*) FROM sigtap.sigtap_procedimento_servico where dt_competencia = '" + comp + "'";
			Logger.log("Executing " + sql);
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);
			// count(*) yields one row, so ret stays 0 only when that row is missing.
			if (rs.next()) {
				ret = rs.getLong(1);
			}
		} catch (Exception e) {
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

	/**
	 * A nine-character code gets one leading zero: "123456789" becomes "0123456789". Null and
	 * other lengths pass unchanged.
	 */
	public SigtapProcedimento findByPrimaryKey(String coProcedimento, String comp) throws DaoException {
		if (coProcedimento != null && coProcedimento.length() == 9) {
			coProcedimento = "0" + coProcedimento;
		}
		SigtapProcedimento ret[] = findByDynamicSelect(SQL_SELECT + " WHERE CO_PROCEDIMENTO = ? AND DT_COMPETENCIA =? ", new Object[] { coProcedimento, comp });
		// Returns an empty DTO rather than null when nothing matches, unlike the one-argument
		// findByPrimaryKey.
		return ret.length == 0 ? new SigtapProcedimento() : ret[0];
	}

	/**
	 * Removes every row of the table for all competências in one statement, and the count is only
	 * logged.
	 */
	public void deleteAll() throws DaoException {
		long t1 = System.currentTimeMillis();
		boolean isConnSupplied = (userConn != null);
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
		} catch (Exception e) {
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}
	
	/**
	 * Builds the BPAI choice list for the current competência, returning code and name only.
	 */
	public SigtapProcedimento[] getListaProcedimentosEscolhaBPAI() throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		SigtapProcedimento[] valores = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			String comp = GUIControllerImpl.getInstancia().getCompetencia().toString();
			Logger.info("Executing " + SQL_CONSULTA_PROCEDIMENTO_ESCOLHA_BPAI);
			
			pstmt = conn.prepareStatement(SQL_CONSULTA_PROCEDIMENTO_ESCOLHA_BPAI);
			// The same competência fills all three placeholders of
			// SQL_CONSULTA_PROCEDIMENTO_ESCOLHA_BPAI.
			pstmt.setString(1, comp);
			pstmt.setString(2, comp);
			pstmt.setString(3, comp);
			rs = pstmt.executeQuery();

			List<SigtapProcedimento> listaProcedimentos = new ArrayList<SigtapProcedimento>();
			while (rs.next()) {

				String coProcedimento = rs.getString(1);
				String noProcedimento = rs.getString(2);

				SigtapProcedimento procedimento = new SigtapProcedimento();
				procedimento.setCoProcedimento(coProcedimento);
				procedimento.setNoProcedimento(noProcedimento);

				listaProcedimentos.add(procedimento);
			}

			valores = listaProcedimentos.toArray(new SigtapProcedimento[listaProcedimentos.size()]);
			return valores;
		} catch (Exception e) {
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(pstmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}
	
	/**
	 * Returns the procedure's name from its latest competência, or "" when nothing is found.
	 */
	public String getNomeProcedimentoByProc(String coProcedimentoSolicitado) throws DaoException {
		String ret = "";
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			StringBuffer sql = new StringBuffer();
			sql.append("select no_procedimento from sigtap.sigtap_procedimento ");
			// A null or empty code leaves the query unfiltered, so the first name of the whole
			// table is returned.
			boolean filtraProcedimento = coProcedimentoSolicitado != null && !coProcedimentoSolicitado.equals("");
			if (filtraProcedimento) {
				// Sorting by competência descending combined with a max of one row keeps only the
				// most recent name.
				sql.append(" where co_procedimento = ? order by dt_competencia desc");  
			}
			Logger.log("Executing " + sql);
			stmt = conn.prepareStatement(sql.toString());
			stmt.setMaxRows(1);
			if (filtraProcedimento) {
				stmt.setString(1, coProcedimentoSolicitado);
			}
			rs = stmt.executeQuery();
			if (rs.next()) {
				ret = rs.getString(1);
			}
		} catch (Exception e) {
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
	
	/**
	 * Looks up VL_SA for the procedure in the current competência and returns 0.0 when there is no
	 * row.
	 */
	public Double recuperarValorProcedimentoApac(SppsProcedimentoApac proc) throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		Double valor = 0D;
		try {
			
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			String dataCompetencia = GUIControllerImpl.getInstancia().getCompetencia().toString();  				
			String queryPrincipal = SQL_VALOR_PROCEDIMENTO_APAC;
			queryPrincipal += " WHERE proc.CO_PROCEDIMENTO =  ?";
			queryPrincipal += " AND proc.DT_COMPETENCIA =  ?";
			stmt = conn.prepareStatement(queryPrincipal);
			// String.valueOf turns the code into text whatever its declared type, because the
			// column is compared as a string.
			stmt.setString(1, String.valueOf(proc.getCoProcedimento()));
			stmt.setString(2, dataCompetencia);
			rs = stmt.executeQuery();
			// If several rows match, the last one read wins. A NULL vl_sa reads as 0.0 through
			// getDouble.
			while (rs.next()) {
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
	 * Retorna a lista de códigos de CBO
	 */
	public List<CboVO> getListaCbo() throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		List<CboVO> listaTipos = new ArrayList<CboVO>();

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + SQL_CONSULTA_CBO);
			
			stmt = conn.createStatement();
			// Reads every occupation, unfiltered and in whatever order the database returns.
			rs = stmt.executeQuery(SQL_CONSULTA_CBO);

			while (rs.next()) {

				String codigo = rs.getString(1);
				String desc = rs.getString(2);

				CboVO procedimento = new CboVO(codigo, desc);

				listaTipos.add(procedimento);
			}

			return listaTipos;
		} catch (Exception e) {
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
	 * Returns the CIDs marked principal for the procedure, or the whole CID table when the
	 * procedure has none.
	 */
	public SigtapCid[] getListaCidPrincipalEscolha(String codProcedimento) throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		SigtapCid[] valores = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + SQL_CONSULTA_CID_TODOS);
			
			List<SigtapCid> listaCids = new ArrayList<SigtapCid>();

			pstmt = conn.prepareStatement(SQL_CONSULTA_CID_RELACIONADOS);
			pstmt.setString(1, codProcedimento);
			rs = pstmt.executeQuery();
			// This counter alone decides whether the fallback to all CIDs runs.
			int qtdRegistrosRelacionados = 0;
			while (rs.next()) {

				String coCid = rs.getString(1);
				String noCid = rs.getString(2);

				SigtapCid procedimento = new SigtapCid();
				procedimento.setCoCid(coCid);
				procedimento.setNoCid(noCid);
				listaCids.add(procedimento);
				qtdRegistrosRelacionados++;
			}

			// A procedure with no principal CID rows gets every CID sorted by name, while one with
			// at least one such row gets only those. Both statements are closed in finally.
			if (qtdRegistrosRelacionados == 0) {
				stmt = conn.createStatement();
				rs = stmt.executeQuery(SQL_CONSULTA_CID_TODOS);
				while (rs.next()) {

					String coCid = rs.getString(1);
					String noCid = rs.getString(2);

					SigtapCid procedimento = new SigtapCid();

					procedimento.setCoCid(coCid);
					procedimento.setNoCid(noCid);

					listaCids.add(procedimento);
				}
			}

			valores = listaCids.toArray(new SigtapCid[listaCids.size()]);
			return valores;
		} catch (Exception e) {
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			ResourceManager.close(pstmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Returns the CIDs marked non-principal for the procedure, falling back to every CID when
	 * there are none.
	 */
	public SigtapCid[] getListaCidSecundarioPrincipalEscolha(String codProcedimento) throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		SigtapCid[] valores = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			String sql = "SELECT CID.CO_CID, CID.NO_CID FROM SIGTAP.SIGTAP_CID AS CID INNER JOIN sigtap.sigtap_procedimento_CID AS PROC_CID " + " ON CID.CO_CID = PROC_CID.CO_CID AND PROC_CID.CO_PROCEDIMENTO = ? " + " AND PROC_CID.ST_PRINCIPAL = 'N' ";

			Logger.log("Executing " + sql);
			List<SigtapCid> listaCids = new ArrayList<SigtapCid>();

			pstmt = conn.prepareStatement(sql);
			pstmt.setString(1, codProcedimento);
			rs = pstmt.executeQuery();
			int qtdRegistrosRelacionados = 0;
			while (rs.next()) {

				String coCid = rs.getString(1);
				String noCid = rs.getString(2);

				SigtapCid procedimento = new SigtapCid();
				procedimento.setCoCid(coCid);
				procedimento.setNoCid(noCid);
				listaCids.add(procedimento);
				qtdRegistrosRelacionados++;
			}

			// The same fallback as the principal list: zero linked rows means the full CID table,
			// ordered by name.
			if (qtdRegistrosRelacionados == 0) {
				stmt = conn.createStatement();
				rs = stmt.executeQuery(SQL_CONSULTA_CID_TODOS);
				while (rs.next()) {

					String coCid = rs.getString(1);
					String noCid = rs.getString(2);

					SigtapCid procedimento = new SigtapCid();

					procedimento.setCoCid(coCid);
					procedimento.setNoCid(noCid);

					listaCids.add(procedimento);
				}
			}

			valores = listaCids.toArray(new SigtapCid[listaCids.size()]);
			return valores;
		} catch (Exception e) {
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			ResourceManager.close(pstmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Returns every CID as a CidVO, ordered by name then code.
	 */
	public List<CidVO> getListaCidTodosEscolha() throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		List<CidVO> listaTipos = new ArrayList<CidVO>();

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + SQL_CONSULTA_CID_TODOS);
			
			stmt = conn.createStatement();
			rs = stmt.executeQuery(SQL_CONSULTA_CID_TODOS);

			while (rs.next()) {

				// String.valueOf turns a null code into the text "null".
				String codigoCid = String.valueOf(rs.getString(1));
				String descCid = rs.getString(2);

				CidVO procedimento = new CidVO(codigoCid, descCid);

				listaTipos.add(procedimento);
			}

			return listaTipos;
		} catch (Exception e) {
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	public List<TipoLeitoVO> getListaTipoLeito() throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		List<TipoLeitoVO> listaTipos = new ArrayList<TipoLeitoVO>();

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + SQL_CONSULTA_TIPO_LEITO);
			
			stmt = conn.createStatement();
			rs = stmt.executeQuery(SQL_CONSULTA_TIPO_LEITO);

			while (rs.next()) {

				// Because the code is read as an int, leading zeros are lost; a stored 05 comes
				// back as "5".
				int codigoTipo = rs.getInt(1);
				String nomeTipo = rs.getString(2);

				TipoLeitoVO procedimento = new TipoLeitoVO(String.valueOf(codigoTipo), nomeTipo);

				listaTipos.add(procedimento);
			}

			return listaTipos;
		} catch (Exception e) {
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	public List<CnaerVO> getListaCnaer() throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		List<CnaerVO> listaTipos = new ArrayList<CnaerVO>();

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + SQL_CONSULTA_CNAER);
			
			stmt = conn.createStatement();
			rs = stmt.executeQuery(SQL_CONSULTA_CNAER);

			while (rs.next()) {

				// The code is read as an int and given to CnaerVO as a number.
				int codigoCnaer = rs.getInt(1);
				String descCnaer = rs.getString(2);

				CnaerVO procedimento = new CnaerVO(codigoCnaer, descCnaer);

				listaTipos.add(procedimento);
			}

			return listaTipos;
		} catch (Exception e) {
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	public List<SaidaAtendimentoVO> getListaSaidaAtendimento() throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		List<SaidaAtendimentoVO> listaTipos = new ArrayList<SaidaAtendimentoVO>();

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + SQL_CONSULTA_SAIDA_ATENDIMENTO);
			
			stmt = conn.createStatement();
			rs = stmt.executeQuery(SQL_CONSULTA_SAIDA_ATENDIMENTO);
			while (rs.next()) {

				// A NULL code reads as 0 through getInt.
				int codigoSaidaPermanencia = rs.getInt(1);
				String descSaidaPermanencia = rs.getString(2);

				SaidaAtendimentoVO procedimento = new SaidaAtendimentoVO(codigoSaidaPermanencia, descSaidaPermanencia);

				listaTipos.add(procedimento);
			}

			return listaTipos;
		} catch (Exception e) {
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	public List<CaraterAtendimentoVO> getListaCaraterAtendimento() throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		List<CaraterAtendimentoVO> listaCaraterAtendimento = new ArrayList<CaraterAtendimentoVO>();
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + SQL_CONSULTA_CARATER_ATENDIMENTO);
			
			stmt = conn.createStatement();
			rs = stmt.executeQuery(SQL_CONSULTA_CARATER_ATENDIMENTO);
			while (rs.next()) {
				// A NULL code reads as 0 through getInt.
				int codigoCaraterAtendimento = rs.getInt(1);
				String nomeCaraterAtendimento = rs.getString(2);
				CaraterAtendimentoVO procedimento = new CaraterAtendimentoVO(codigoCaraterAtendimento, nomeCaraterAtendimento);
				listaCaraterAtendimento.add(procedimento);
			}
			return listaCaraterAtendimento;
		} catch (Exception e) {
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
	 * Wraps any failure reading the controller's competência, including a missing competência,
	 * into DaoException. The two cached list methods use it.
	 */
	private String competenciaAtual() throws DaoException {
		try {
			return GUIControllerImpl.getInstancia().getCompetencia().toString();
		} catch (Exception e) {
			throw new DaoException("Exception: " + e.getMessage(), e);
		}
	}

	/**
	 * Returns the principal-procedure list for the current competência, querying only when the
	 * cache is empty or was filled for another competência.
	 */
	public SigtapProcedimento[] getListaProcedimentosPrincipalEscolha() throws DaoException {
		// A null cached competência never equals the current one, so the first call always loads.
		if (cacheLstProcPrincipalEscolha == null || !competenciaAtual().equals(cacheCompProcPrincipalEscolha)) {
			boolean isConnSupplied = (userConn != null);
			Connection conn = null;
			Statement stmt = null;
			ResultSet rs = null;
			try {
				// The competência is read again and kept as the new cache key once the rows are
				// in.
				String comp = GUIControllerImpl.getInstancia().getCompetencia().toString();
				conn = isConnSupplied ? userConn : ResourceManager.getConnection();
				// Keeps procedures with either of two registro codes. The registro subquery has no
				// competência filter, and the competência is embedded as a literal.
				String sql = "SELECT PROC.CO_PROCEDIMENTO, NO_PROCEDIMENTO " + 
				"FROM sigtap.sigtap_procedimento AS PROC  " + 
				"WHERE  PROC.CO_PROCEDIMENTO in ( " + 
				"select CO_PROCEDIMENTO from sigtap.sigtap_procedimento_REGISTRO where CO_REGISTRO in ('03', '04') " + 
				") and proc.dt_competencia = '" + comp + "'";

				Logger.log("Executing " + sql);

				stmt = conn.createStatement();
				rs = stmt.executeQuery(sql);

				List<SigtapProcedimento> listaProcedimentos = new ArrayList<SigtapProcedimento>();
				while (rs.next()) {
					String coProcedimento = rs.getString(1);
					String noProcedimento = rs.getString(2);

					SigtapProcedimento procedimento = new SigtapProcedimento();
					procedimento.setCoProcedimento(coProcedimento);
					procedimento.setNoProcedimento(noProcedimento);

					listaProcedimentos.add(procedimento);
				}

				// The cache is assigned only after every row is read, so an exception leaves the
				// previous cache and key untouched.
				cacheLstProcPrincipalEscolha = listaProcedimentos.toArray(new SigtapProcedimento[listaProcedimentos.size()]);
				cacheCompProcPrincipalEscolha = comp;
			} catch (Exception e) {
				throw new DaoException("Exception: " + e.getMessage(), e);
			} finally {
				ResourceManager.close(rs);
				ResourceManager.close(stmt);
				if (!isConnSupplied) {
					ResourceManager.close(conn);
				}
			}
		}
		// Every caller gets the same array instance, so changing its elements affects later
		// callers.
		return cacheLstProcPrincipalEscolha;
	}

	/**
	 * Same caching scheme as the principal list, but the registro subquery accepts a third code.
	 */
	public SigtapProcedimento[] getListaProcedimentosAih() throws DaoException {
		if (cacheLstProcAIH == null || !competenciaAtual().equals(cacheCompProcAIH)) {
			boolean isConnSupplied = (userConn != null);
			Connection conn = null;
			Statement stmt = null;
			ResultSet rs = null;
			try {
				String comp = GUIControllerImpl.getInstancia().getCompetencia().toString();
				conn = isConnSupplied ? userConn : ResourceManager.getConnection();
				String sql = "SELECT PROC.CO_PROCEDIMENTO, NO_PROCEDIMENTO " + 
				"FROM sigtap.sigtap_procedimento AS PROC  " + 
				"WHERE  PROC.CO_PROCEDIMENTO in ( " + 
				"select CO_PROCEDIMENTO from sigtap.sigtap_procedimento_REGISTRO where CO_REGISTRO in ('03', '04', '05') " + 
				") and proc.dt_competencia = '" + comp + "'";

				Logger.log("Executing " + sql);

				stmt = conn.createStatement();
				rs = stmt.executeQuery(sql);

				List<SigtapProcedimento> listaProcedimentos = new ArrayList<SigtapProcedimento>();
				while (rs.next()) {
					String coProcedimento = rs.getString(1);
					String noProcedimento = rs.getString(2);

					SigtapProcedimento procedimento = new SigtapProcedimento();
					procedimento.setCoProcedimento(coProcedimento);
					procedimento.setNoProcedimento(noProcedimento);

					listaProcedimentos.add(procedimento);
				}

				cacheLstProcAIH = listaProcedimentos.toArray(new SigtapProcedimento[listaProcedimentos.size()]);
				cacheCompProcAIH = comp;
			} catch (Exception e) {
				throw new DaoException("Exception: " + e.getMessage(), e);
			} finally {
				ResourceManager.close(rs);
				ResourceManager.close(stmt);
				if (!isConnSupplied) {
					ResourceManager.close(conn);
				}
			}
		}
		return cacheLstProcAIH;
	}

	/**
	 * Lists procedures for one registro code across all competências, with DISTINCT folding
	 * repeated rows.
	 */
	public SigtapProcedimento[] getListaProcedimentosEscolhaBPAC() throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		SigtapProcedimento[] valores = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			System.out.println("Executing " + SQL_CONSULTA_PROCEDIMENTO_ESCOLHA_BPAC);
			
			stmt = conn.createStatement();
			rs = stmt.executeQuery(SQL_CONSULTA_PROCEDIMENTO_ESCOLHA_BPAC);

			List<SigtapProcedimento> listaProcedimentos = new ArrayList<SigtapProcedimento>();
			while (rs.next()) {

				String coProcedimento = rs.getString(1);
				String noProcedimento = rs.getString(2);

				SigtapProcedimento procedimento = new SigtapProcedimento();
				procedimento.setCoProcedimento(coProcedimento);
				procedimento.setNoProcedimento(noProcedimento);

				listaProcedimentos.add(procedimento);
			}

			valores = listaProcedimentos.toArray(new SigtapProcedimento[listaProcedimentos.size()]);
			return valores;
		} catch (Exception e) {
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
	 * The numeric code is zero-padded to ten digits: 123456789 becomes "0123456789" before it is
	 * compared with the text column.
	 */
	public SigtapProcedimento[] findWhereCoProcedimentoEquals(long coProcedimento, String dtCompetencia) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_PROCEDIMENTO = ? AND DT_COMPETENCIA = ? ORDER BY CO_PROCEDIMENTO", new Object[] { String.format("%010d", coProcedimento), dtCompetencia });
	}

	/**
	 * Matches the exact full name, and returns an empty DTO rather than null when nothing matches.
	 */
	public SigtapProcedimento findProcedimentoForName(String nmProcedimento) throws DaoException {
		SigtapProcedimento ret[] = findByDynamicSelect(SQL_SELECT + " WHERE NO_PROCEDIMENTO = ?", new Object[] { nmProcedimento });
		return ret.length == 0 ? new SigtapProcedimento() : ret[0];
	}

	/**
	 * Lists the principal APAC procedures across all competências, returning code and name only.
	 */
	public SigtapProcedimento[] getListaProcedimentosPrincipalApac() throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		SigtapProcedimento[] valores = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + SQL_CONSULTA_PROCEDIMENTO_PRINCIPAL_APAC);
			
			stmt = conn.createStatement();
			rs = stmt.executeQuery(SQL_CONSULTA_PROCEDIMENTO_PRINCIPAL_APAC);

			List<SigtapProcedimento> listaProcedimentos = new ArrayList<SigtapProcedimento>();
			while (rs.next()) {

				String coProcedimento = rs.getString(1);
				String noProcedimento = rs.getString(2);

				SigtapProcedimento procedimento = new SigtapProcedimento();
				procedimento.setCoProcedimento(coProcedimento);
				procedimento.setNoProcedimento(noProcedimento);

				listaProcedimentos.add(procedimento);
			}

			valores = listaProcedimentos.toArray(new SigtapProcedimento[listaProcedimentos.size()]);
			return valores;
		} catch (Exception e) {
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
	 * Returns the CNAER row for the code, or null when none matches.
	 */
	public SgasCnaer getCnaerByCodigo(String codigo) throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		SgasCnaer bean = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			String sql = "SELECT CO_CNAER, DS_CNAER FROM SGAS_CNAER " + "WHERE CO_CNAER = ?";
			Logger.log("Executing " + sql);

			stmt = conn.prepareStatement(sql);
			// Binding NULL makes CO_CNAER = NULL match nothing, so a null code yields null.
			if (codigo == null) {
				stmt.setNull(1, Types.INTEGER);
			} else {
				// The code is trimmed and parsed, so " 12 " becomes 12. Non-numeric text throws
				// NumberFormatException, which surfaces as DaoException.
				stmt.setInt(1, Integer.parseInt(codigo.trim()));
			}
			rs = stmt.executeQuery();

			if (rs.next()) {

				int codigoCnaer = rs.getInt(1);
				String descCnaer = rs.getString(2);

				bean = new SgasCnaer();
				bean.setCoCnaer(codigoCnaer);
				bean.setDsCnaer(descCnaer);
			}
		} catch (Exception e) {
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		return bean;
	}

	/**
	 * Returns every procedure whose code starts with the prefix, across all competências.
	 */
	public SigtapProcedimento[] getListaProcedimentosByPrefixo(String prefixoProc) throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		SigtapProcedimento[] valores = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// Concatenating '' turns the code into text so LIKE can compare it.
			stmt = conn.prepareStatement("select co_procedimento, no_procedimento from sigtap.sigtap_procedimento where co_procedimento ||'' like ?");
			// A prefix of "0407" becomes the pattern "0407%". A null prefix becomes "null%", and
			// any % or _ inside the prefix act as wildcards.
			stmt.setString(1, prefixoProc + "%");
			rs = stmt.executeQuery();

			List<SigtapProcedimento> listaProcedimentos = new ArrayList<SigtapProcedimento>();
			while (rs.next()) {
				String coProcedimento = rs.getString(1);
				String noProcedimento = rs.getString(2);

				SigtapProcedimento procedimento = new SigtapProcedimento();
				procedimento.setCoProcedimento(coProcedimento);
				procedimento.setNoProcedimento(noProcedimento);

				listaProcedimentos.add(procedimento);
			}

			valores = listaProcedimentos.toArray(new SigtapProcedimento[listaProcedimentos.size()]);
			return valores;
		} catch (Exception e) {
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
	 * Lists procedures of the current competência whose registro is one of the given codes,
	 * building one placeholder per code.
	 */
	public SigtapProcedimento[] getListaProcedimentosEscolhaApac(String... lstCoRegistro) throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		SigtapProcedimento[] valores = null;
		PreparedStatement pstmt = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// Produces one "?," per code, and the trailing comma is cut off below.
			String parameters = "";
			for (int i = 0; i < lstCoRegistro.length; i++) {
				parameters += "?,";
			}
			String comp = GUIControllerImpl.getInstancia().getCompetencia().toString();
			// With codes "06" and "07", this appends "(?,?))", closing both the IN list and the
			// open subquery. With no codes, lastIndexOf returns -1 and substring throws, which
			// surfaces as DaoException.
			String sql = SQL_CONSULTA_PROCEDIMENTO_ESCOLHA_APAC + "(" + parameters.substring(0, parameters.lastIndexOf(",")) + "))";
			pstmt = conn.prepareStatement(sql);
			// Placeholder 1 is the competência, and the registro codes follow from position 2 in
			// the order given.
			pstmt.setString(1, comp);
			int index = 2;
			for (String coRegistro : lstCoRegistro) {
				pstmt.setString(index++, coRegistro);
			}
			rs = pstmt.executeQuery();

			List<SigtapProcedimento> listaProcedimentos = new ArrayList<SigtapProcedimento>();
			while (rs.next()) {

				String coProcedimento = rs.getString(1);
				String noProcedimento = rs.getString(2);

				SigtapProcedimento procedimento = new SigtapProcedimento();
				procedimento.setCoProcedimento(coProcedimento);
				procedimento.setNoProcedimento(noProcedimento);

				listaProcedimentos.add(procedimento);
			}

			valores = listaProcedimentos.toArray(new SigtapProcedimento[listaProcedimentos.size()]);
			return valores;

		} catch (Exception e) {
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			ResourceManager.close(pstmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Runs the fixed two-code query, returning one entry per stored competência of each code.
	 */
	public SigtapProcedimento[] getListaProcedimentosGastroplatia() throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		SigtapProcedimento[] valores = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			System.out.println("Executing " + SQL_CONSULTA_PROCEDIMENTO_GASTROPLATIA);
			
			stmt = conn.createStatement();
			rs = stmt.executeQuery(SQL_CONSULTA_PROCEDIMENTO_GASTROPLATIA);

			List<SigtapProcedimento> listaProcedimentos = new ArrayList<SigtapProcedimento>();
			while (rs.next()) {

				String coProcedimento = rs.getString(1);
				String noProcedimento = rs.getString(2);

				SigtapProcedimento procedimento = new SigtapProcedimento();
				procedimento.setCoProcedimento(coProcedimento);
				procedimento.setNoProcedimento(noProcedimento);

				listaProcedimentos.add(procedimento);
			}

			valores = listaProcedimentos.toArray(new SigtapProcedimento[listaProcedimentos.size()]);
			return valores;
		} catch (Exception e) {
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
	 * Runs the fixed five-code query, returning one entry per stored competência of each code.
	 */
	public SigtapProcedimento[] getListaProcedimentosDermolipectomia() throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		SigtapProcedimento[] valores = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			System.out.println("Executing " + SQL_CONSULTA_PROCEDIMENTO_DERMOLIPECTOMIA);
			
			stmt = conn.createStatement();
			rs = stmt.executeQuery(SQL_CONSULTA_PROCEDIMENTO_DERMOLIPECTOMIA);

			List<SigtapProcedimento> listaProcedimentos = new ArrayList<SigtapProcedimento>();
			while (rs.next()) {

				String coProcedimento = rs.getString(1);
				String noProcedimento = rs.getString(2);

				SigtapProcedimento procedimento = new SigtapProcedimento();
				procedimento.setCoProcedimento(coProcedimento);
				procedimento.setNoProcedimento(noProcedimento);

				listaProcedimentos.add(procedimento);
			}

			valores = listaProcedimentos.toArray(new SigtapProcedimento[listaProcedimentos.size()]);
			return valores;
		} catch (Exception e) {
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
	 * Checks whether one code belongs to the BPAI choice list of the given competência, returning
	 * it with its name or null.
	 */
	public SigtapProcedimento getProcedimentosEscolhaBPAI(String proc, String comp) throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		SigtapProcedimento procedimento = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// The appended condition adds a fourth placeholder after the three competência ones.
			String SQL = SQL_CONSULTA_PROCEDIMENTO_ESCOLHA_BPAI + " and co_procedimento = ? ";
			
			System.out.println("Executing " + SQL);
			
			pstmt = conn.prepareStatement(SQL);
			pstmt.setString(1, comp);
			pstmt.setString(2, comp);
			pstmt.setString(3, comp);
			pstmt.setString(4, proc);
			rs = pstmt.executeQuery();

			List<SigtapProcedimento> listaProcedimentos = new ArrayList<SigtapProcedimento>();
			// Only the first row is read; procedimento stays null when there is none.
			if (rs.next()) {

				String coProcedimento = rs.getString(1);
				String noProcedimento = rs.getString(2);

				procedimento = new SigtapProcedimento();
				procedimento.setCoProcedimento(coProcedimento);
				procedimento.setNoProcedimento(noProcedimento);

				listaProcedimentos.add(procedimento);
			}

		} catch (Exception e) {
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(pstmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}

		return procedimento;
	}
	
	/**
	 * Returns every procedure row stored for that competência, capped by maxRows.
	 */
	public SigtapProcedimento[] findByDtCompetencia(String dtComp) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE DT_COMPETENCIA = ?", new Object[] { dtComp });
	}

	/**
	 * Returns the procedure's main data for a competência together with its modalidades,
	 * occupations, registros, details, bed types and CIDs. It returns null when the main row is
	 * missing.
	 */
	public ProcedimentoVO getProcedimentoDetalhado(String codProcedimento, String dtCompetencia) throws DaoException {
		boolean isConnSupplied = (userConn != null);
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
			// All seven statements are prepared up front and closed together in finally, whichever
			// path is taken.
			pstmt = conn.prepareStatement(SQL_CONSULTA_PROCEDIMENTO_DETALHAMENTO);
			pstmtModalidade = conn.prepareStatement(SQL_CONSULTA_PROCEDIMENTO_DETALHAMENTO_MODALIDADE);
			pstmtOcupacao = conn.prepareStatement(SQL_CONSULTA_PROCEDIMENTO_DETALHAMENTO_OCUPACAO);
			pstmtRegistro = conn.prepareStatement(SQL_CONSULTA_PROCEDIMENTO_DETALHAMENTO_REGISTRO);
			pstmtDetalhes = conn.prepareStatement(SQL_CONSULTA_DETALHES_PROCEDIMENTO);
			pstmtTipoLeito = conn.prepareStatement(SQL_CONSULTA_TIPOLEITO_PROCEDIMENTO);
			pstmtCid = conn.prepareStatement("SELECT CID.CO_CID, CID.NO_CID, PROCCID.ST_PRINCIPAL FROM SIGTAP.SIGTAP_CID AS CID JOIN sigtap.sigtap_procedimento_CID AS PROCCID ON CID.CO_CID = PROCCID.CO_CID WHERE PROCCID.CO_PROCEDIMENTO = ?");
			pstmt.setString(1, codProcedimento);
			pstmt.setString(2, dtCompetencia);
			pstmtModalidade.setString(1, codProcedimento);
			pstmtModalidade.setString(2, dtCompetencia);
			pstmtOcupacao.setString(1, codProcedimento);
			pstmtRegistro.setString(1, codProcedimento);
			pstmtRegistro.setString(2, dtCompetencia);
			pstmtDetalhes.setString(1, codProcedimento);
			pstmtTipoLeito.setString(1, codProcedimento);
			pstmtCid.setString(1, codProcedimento);
			// The main row is read first, and the child lists are loaded only when it exists.
			rs = pstmt.executeQuery();
			boolean existeProcedimentoCadastrado = false;
			if (rs.next()) {
				retorno = new ProcedimentoVO();
				retorno.setCoProcedimento(rs.getString("CO_PROCEDIMENTO"));
				retorno.setNomeProcedimento(rs.getString("NO_PROCEDIMENTO"));
				retorno.setTipoSexo(rs.getString("TP_SEXO"));
				retorno.setQtdMaximaExecucao(rs.getInt("QT_MAXIMA_EXECUCAO"));
				retorno.setQtdDiasPermanencia(rs.getInt("QT_DIAS_PERMANENCIA"));
				retorno.setQtdPontos(rs.getInt("QT_PONTOS"));
				retorno.setIdadeMinima(rs.getInt("VL_IDADE_MINIMA"));
				retorno.setIdadeMaxima(rs.getInt("VL_IDADE_MAXIMA"));
				retorno.setValorSH(rs.getFloat("VL_SH"));
				retorno.setValorSP(rs.getFloat("VL_SP"));
				retorno.setValorSA(rs.getFloat("VL_SA"));
				retorno.setNomeFinanciamento(rs.getString("NO_FINANCIAMENTO"));
				existeProcedimentoCadastrado = true;
			}
			// When the main row is missing, control falls through to the final return with retorno
			// still null.
			if (existeProcedimentoCadastrado) {
				// rs is reused for each child query, so each result set is closed before the next
				// is opened; finally closes only the last one.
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
					// CO_REGISTRO is read as an int, so a stored "06" becomes 6.
					vo.setCodigoRegistro(rs.getInt("CO_REGISTRO"));
					vo.setNomeRegistro(rs.getString("NO_REGISTRO"));
					registros.add(vo);
				}
				retorno.setRegistros(registros);
				rs.close();
				
				rs = pstmtDetalhes.executeQuery();
				while (rs.next()) {
					retorno.addDetalhe(new DetalheProcedimentoVO(rs.getInt("CO_DETALHE"), rs.getString("CO_PROCEDIMENTO"), rs.getString("NO_DETALHE")));
				}
				rs.close();
				
				rs = pstmtTipoLeito.executeQuery();
				while (rs.next()) {
					TipoLeitoVO tipoLeito = new TipoLeitoVO(String.valueOf(rs.getInt("CO_TIPO_LEITO")), rs.getString("NO_TIPO_LEITO"));
					retorno.addTipoLeito(tipoLeito);
				}
				rs.close();
				
				// Principal and non-principal CIDs both come back, each carrying its ST_PRINCIPAL
				// value.
				rs = pstmtCid.executeQuery();
				while (rs.next()) {
					retorno.addCid(new CidVO(rs.getString("CO_CID"), rs.getString("NO_CID"), rs.getString("ST_PRINCIPAL")));
				}
				rs.close();
				
				return retorno;
			}
		} catch (Exception e) {
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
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
		// Reached only when no main row was found, so this returns null.
		return retorno;
	}

	/**
	 * Ordered by code. A code registered under both registro values, or in several competências,
	 * appears more than once.
	 */
	public SigtapProcedimento[] findAIHEspecialPrincipal() throws DaoException {
		return findByDynamicSelect(SQL_SELECT_AIH_ESP_PRI + " ORDER BY P.CO_PROCEDIMENTO", null);
	}

	/**
	 * Returns the choice list defined by SQL_CONSULTA_PROCEDIMENTO_ESCOLHA, with code and name
	 * only.
	 */
	public SigtapProcedimento[] getListaProcedimentosEscolha() throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		SigtapProcedimento[] valores = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + SQL_CONSULTA_PROCEDIMENTO_ESCOLHA);
			
			stmt = conn.createStatement();
			rs = stmt.executeQuery(SQL_CONSULTA_PROCEDIMENTO_ESCOLHA);

			List<SigtapProcedimento> listaProcedimentos = new ArrayList<SigtapProcedimento>();
			while (rs.next()) {

				String coProcedimento = rs.getString(1);
				String noProcedimento = rs.getString(2);

				SigtapProcedimento procedimento = new SigtapProcedimento();
				procedimento.setCoProcedimento(coProcedimento);
				procedimento.setNoProcedimento(noProcedimento);

				listaProcedimentos.add(procedimento);
			}

			valores = listaProcedimentos.toArray(new SigtapProcedimento[listaProcedimentos.size()]);
			return valores;
		} catch (Exception e) {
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
	 * Picks one registro code when isAmbulatorial is true and another otherwise. Without DISTINCT,
	 * a code can repeat once per modalidade and registro pair.
	 */
	public List<SigtapProcedimento> getListaProcedimentos(boolean isAmbulatorial) throws DaoException{
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		SigtapProcedimento[] valores = null;
		List<SigtapProcedimento> listaProcedimentos = null;
		try{
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			String sql = SQL_CONSULTA_PROCEDIMENTO;
			if(isAmbulatorial){
				sql += " WHERE PROC_REG.CO_REGISTRO = '06'";
			}else{
				sql += " WHERE PROC_REG.CO_REGISTRO = '03'";
			}
			Logger.log("Executing " + sql);
			
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);

			listaProcedimentos = new ArrayList<SigtapProcedimento>();
			while (rs.next()) {

				String coProcedimento = rs.getString(1);
				String noProcedimento = rs.getString(2);

				SigtapProcedimento procedimento = new SigtapProcedimento();
				procedimento.setCoProcedimento(coProcedimento);
				procedimento.setNoProcedimento(noProcedimento);

				listaProcedimentos.add(procedimento);
			}

			valores = listaProcedimentos.toArray(new SigtapProcedimento[listaProcedimentos.size()]);
			return listaProcedimentos;
			
			
		}catch(Exception e){
			throw new DaoException("Exception: " + e.getMessage(), e);
		}finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Returns the occupation with its name, or null. The code stored in the result is the argument
	 * itself, not a column read back.
	 */
	public SigtapOcupacao getCboByCodigo(String cd) throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		SigtapOcupacao bean = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			String sql = SQL_CONSULTA_CBO + " WHERE CO_OCUPACAO = ?";
			Logger.log("Executing " + sql);

			stmt = conn.prepareStatement(sql);
			stmt.setString(1, cd);
			rs = stmt.executeQuery();

			if (rs.next()) {
				String desc = rs.getString(2);
				bean = new SigtapOcupacao();
				bean.setCoOcupacao(cd);
				bean.setNoOcupacao(desc);
			}
		} catch (Exception e) {
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		return bean;
	}
	
	/**
	 * Looks up one code among the principal APAC procedures, or returns null.
	 */
	public SigtapProcedimento getProcedimentosAPACPrincipalByProc(String proc, String comp) throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		SigtapProcedimento procedimento = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// The competência filter applies to the registro link row, not to the procedure row.
			String SQL = SQL_CONSULTA_PROCEDIMENTO_PRINCIPAL_APAC + "  and proc.co_procedimento = ? and proc_reg.dt_competencia = ?";
			System.out.println("Executing " + SQL);
			stmt = conn.prepareStatement(SQL);
			stmt.setString(1, proc);
			stmt.setString(2, comp);
			rs = stmt.executeQuery();
			if (rs.next()) {
				String coProcedimento = rs.getString(1);
				String noProcedimento = rs.getString(2);
				procedimento = new SigtapProcedimento();
				procedimento.setCoProcedimento(coProcedimento);
				procedimento.setNoProcedimento(noProcedimento);
			}
		} catch (Exception e) {
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}

		return procedimento;
	}
	
	/**
	 * Runs the same main query as getProcedimentoDetalhado without the child lists, returning null
	 * when no row matches.
	 */
	public ProcedimentoVO getProcedimento(String codProcedimento, String dtCompetencia) throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		ProcedimentoVO retorno = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + SQL_CONSULTA_PROCEDIMENTO_DETALHAMENTO);
			pstmt = conn.prepareStatement(SQL_CONSULTA_PROCEDIMENTO_DETALHAMENTO);
			pstmt.setString(1, codProcedimento);
			pstmt.setString(2, dtCompetencia);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				retorno = new ProcedimentoVO();
				retorno.setCoProcedimento(rs.getString("CO_PROCEDIMENTO"));
				retorno.setNomeProcedimento(rs.getString("NO_PROCEDIMENTO"));
				retorno.setTipoSexo(rs.getString("TP_SEXO"));
				retorno.setQtdMaximaExecucao(rs.getInt("QT_MAXIMA_EXECUCAO"));
				retorno.setQtdDiasPermanencia(rs.getInt("QT_DIAS_PERMANENCIA"));
				retorno.setQtdPontos(rs.getInt("QT_PONTOS"));
				retorno.setIdadeMinima(rs.getInt("VL_IDADE_MINIMA"));
				retorno.setIdadeMaxima(rs.getInt("VL_IDADE_MAXIMA"));
				retorno.setValorSH(rs.getFloat("VL_SH"));
				retorno.setValorSP(rs.getFloat("VL_SP"));
				retorno.setValorSA(rs.getFloat("VL_SA"));
				retorno.setNomeFinanciamento(rs.getString("NO_FINANCIAMENTO"));
			}

		} catch (Exception e) {
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			ResourceManager.close(pstmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		return retorno;
	}

	/**
	 * No competência filter is applied, so the first of possibly several rows gives the name.
	 */
	public SigtapProcedimento getProcedimentosByProc(String proc) throws DaoException {

		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		SigtapProcedimento procedimento = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			String SQL = SQL_CONSULTA_PROCEDIMENTO	+ " WHERE proc.co_procedimento = ?";
			System.out.println("Executing " + SQL);
			stmt = conn.prepareStatement(SQL);
			stmt.setString(1, proc);
			rs = stmt.executeQuery();

			if (rs.next()) {

				String coProcedimento = rs.getString(1);
				String noProcedimento = rs.getString(2);

				procedimento = new SigtapProcedimento();
				procedimento.setCoProcedimento(coProcedimento);
				procedimento.setNoProcedimento(noProcedimento);

			}

		} catch (Exception e) {
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}

		return procedimento;
	}

	/**
	 * Returns the CID with its name, or null. The code set on the result is the argument.
	 */
	public SigtapCid getCidByCodigo(String codigo) throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		SigtapCid ret = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			String sql = "SELECT NO_CID FROM SIGTAP.SIGTAP_CID WHERE CO_CID = ?";
			Logger.log("Executing " + sql);
			stmt = conn.prepareStatement(sql);
			stmt.setString(1, codigo);
			rs = stmt.executeQuery();
			if (rs.next()) {
				ret = new SigtapCid();
				ret.setCoCid(codigo);
				ret.setNoCid(rs.getString(1));
			}
		} catch (Exception e) {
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
	
	/**
	 * Looks up one code among the secondary APAC procedures, filtering the registro link by
	 * competência, and returns null if absent.
	 */
	public SigtapProcedimento getProcedimentosAPACSecundarioByProc(String proc, String comp) throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		SigtapProcedimento procedimento = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			String SQL = SQL_CONSULTA_PROCEDIMENTO_ESCOLHA_APAC_SECUNDARIO + " and proc.co_procedimento = ? and proc_reg.dt_competencia = ?";
			System.out.println("Executing " + SQL);
			stmt = conn.prepareStatement(SQL);
			stmt.setString(1, proc);
			stmt.setString(2, comp);
			rs = stmt.executeQuery();
			if (rs.next()) {
				String coProcedimento = rs.getString(1);
				String noProcedimento = rs.getString(2);
				procedimento = new SigtapProcedimento();
				procedimento.setCoProcedimento(coProcedimento);
				procedimento.setNoProcedimento(noProcedimento);
			}
		} catch (Exception e) {
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		return procedimento;
	}
	
	/**
	 * Looks up one code among the BPAC procedures, filtering the registro link by competência, and
	 * returns null if absent.
	 */
	public SigtapProcedimento getProcedimentosBPACByProc(String proc, String comp) throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		SigtapProcedimento procedimento = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			String SQL = SQL_CONSULTA_PROCEDIMENTO_ESCOLHA_BPAC + " and proc.co_procedimento = ? and proc_reg.dt_competencia = ?";
			System.out.println("Executing " + SQL);
			stmt = conn.prepareStatement(SQL);
			stmt.setString(1, proc);
			stmt.setString(2, comp);
			rs = stmt.executeQuery();
			if (rs.next()) {
				String coProcedimento = rs.getString(1);
				String noProcedimento = rs.getString(2);
				procedimento = new SigtapProcedimento();
				procedimento.setCoProcedimento(coProcedimento);
				procedimento.setNoProcedimento(noProcedimento);
			}
		} catch (Exception e) {
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	
		return procedimento;
	}
	
	/**
	 * Looks up one code for the RAAS query with no competência filter, returning code and name or
	 * null.
	 */
	public SigtapProcedimento getProcedimentosRAASAD(String proc) throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		SigtapProcedimento procedimento = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			String SQL = SQL_CONSULTA_PROCEDIMENTO_ESCOLHA_RAAS_AD + " and proc.co_procedimento = ? ";
			Logger.info("Executing " + SQL);
			stmt = conn.prepareStatement(SQL);
			stmt.setString(1, proc);
			rs = stmt.executeQuery();
			if (rs.next()) {
				String coProcedimento = rs.getString(1);
				String noProcedimento = rs.getString(2);
				procedimento = new SigtapProcedimento();
				procedimento.setCoProcedimento(coProcedimento);
				procedimento.setNoProcedimento(noProcedimento);
			}
		} catch (Exception e) {
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	
		return procedimento;
	}
	
	/**
	 * Same as getProcedimentosRAASAD but built on the other RAAS query.
	 */
	public SigtapProcedimento getProcedimentosRAASPSI(String proc) throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		SigtapProcedimento procedimento = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			String SQL = SQL_CONSULTA_PROCEDIMENTO_ESCOLHA_RAAS_PSI + " and proc.co_procedimento = ? ";
			Logger.info("Executing " + SQL);
			stmt = conn.prepareStatement(SQL);
			stmt.setString(1, proc);
			rs = stmt.executeQuery();
			if (rs.next()) {
				String coProcedimento = rs.getString(1);
				String noProcedimento = rs.getString(2);
				procedimento = new SigtapProcedimento();
				procedimento.setCoProcedimento(coProcedimento);
				procedimento.setNoProcedimento(noProcedimento);
			}
		} catch (Exception e) {
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	
		return procedimento;
	}
	
	/**
	 * Reports whether any procedure row exists for the competência. It always opens and closes its
	 * own connection, ignoring userConn.
	 */
	public boolean isJaFeitoCopiaSigtap(String comp) throws DaoException {
		String sql = "SELECT count(*) FROM SIGTAP.SIGTAP_PROCEDIMENTO where dt_competencia = ?";
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = ResourceManager.getConnection();

			Logger.info("Executing " + sql);
			stmt = conn.prepareStatement(sql);
			stmt.setString(1, comp);
			
			rs = stmt.executeQuery();
			// count(*) always returns a row, so this guard only covers a driver returning none.
			if (!rs.next()){
				return false;
			}
			return rs.getInt(1) > 0;
		} catch (Exception e) {
			
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			ResourceManager.close(conn);
		}
		
	}
	
	/**
	 * Reports whether any CNES version row exists for the competência, also on its own connection.
	 */
	public boolean isJaFeitoCopiaCnes(String comp) throws DaoException {
		String sql = "select count(*) from cnes.tb_versao_cnes where dt_competencia = ?";
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = ResourceManager.getConnection();

			Logger.info("Executing " + sql);
			stmt = conn.prepareStatement(sql);
			stmt.setString(1, comp);
			
			rs = stmt.executeQuery();
			if (!rs.next()){
				return false;
			}

			return rs.getInt(1) > 0;
		} catch (Exception e) {
			
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			ResourceManager.close(conn);
		}
		
	}
	
	/**
	 * Lists BPAC procedures of the current competência that the current unit can perform, as
	 * {code, name} pairs.
	 */
	public List<String[]> listaProcBPAC() throws DaoException {
		
		List<String[]> ret = new ArrayList<String[]>();
		
		boolean isConnSupplied = (userConn != null);
		
		Connection conn = null;
		
		Statement stmt = null;
		
		ResultSet rs = null;
		
		try {
			
			// Both the competência and the unit code come from the controller and are embedded as
			// literals.
			String comp = GUIControllerImpl.getInstancia().getCompetencia().toString();
			
			String unidade = GUIControllerImpl.getInstancia().getCnesEstabelecimento()
					.getCoUnidade();
			
			// A procedure qualifies when it has the registro code, when it is linked to a service
			// and classification the unit offers or to no service at all, and when it is linked to
			// an occupation with nonzero ambulatory hours at the unit or to no occupation.
			// Concatenating service and classification compares the pair as one string.
			String sql = " select co_procedimento, no_procedimento from sigtap.sigtap_procedimento where co_procedimento in (  "
					+ "	select co_procedimento from sigtap.sigtap_procedimento_registro where co_registro = '01'  ) " 
					
					+ " and (co_procedimento in (  "
					+ "	select co_procedimento from sigtap.sigtap_procedimento_servico where co_servico || co_classificacao in ( " 
					+ " 	select co_servico || co_classificacao from cnes.tb_estabelecimento_serv_class where co_unidade = '" 
					+ unidade + "'"
					+ " ) " 
					+ " ) or co_procedimento not in ( " 
					+ " 	select co_procedimento from sigtap.sigtap_procedimento_servico "
					+ " )) " 
					
					+ " and ( "
					+ " 	co_procedimento in ( "
					+ " 	select co_procedimento from sigtap.sigtap_procedimento_ocupacao where co_ocupacao in ( " 
					+ " 			select co_cbo from cnes.tb_carga_horaria_sus where co_unidade = '" + unidade + "'"
					+ " and qt_carga_horaria_ambulatorio != 0 " + " 		) " + " 	)"
					+ "or co_procedimento not in ( " + " 		select co_procedimento from sigtap.sigtap_procedimento_ocupacao "
					+ " 	) " + " ) " + " and dt_competencia = '" + comp + "' ";
			
			// The connection is taken only after the controller reads succeed.
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			Logger.erro("Executing " + sql);
			
			stmt = conn.createStatement();
			
			rs = stmt.executeQuery(sql);
			
			while (rs.next()) {
				
				String coProcedimento = rs.getString(1);
				
				String noProcedimento = rs.getString(2);
				
				// Element 0 holds the code and element 1 the name.
				ret.add(new String[] { coProcedimento, noProcedimento });
			}
			
			return ret;
			
		} catch (Exception e) {
			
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
	 * Same unit-capability filter as listaProcBPAC, applied to a different registro code.
	 */
	public List<String[]> listaProcBPAI() throws DaoException {
		
		List<String[]> ret = new ArrayList<String[]>();
		
		boolean isConnSupplied = (userConn != null);
		
		Connection conn = null;
		
		Statement stmt = null;
		
		ResultSet rs = null;
		
		try {
			
			String comp = GUIControllerImpl.getInstancia().getCompetencia().toString();
			
			String unidade = GUIControllerImpl.getInstancia().getCnesEstabelecimento()
					.getCoUnidade();
			
			String sql = " select co_procedimento, no_procedimento from sigtap.sigtap_procedimento where co_procedimento in (  " 
					+ "	select co_procedimento from sigtap.sigtap_procedimento_registro where co_registro = '02'  ) "
					
					+ " and (co_procedimento in (  "
					+ "	select co_procedimento from sigtap.sigtap_procedimento_servico where co_servico || co_classificacao in ( "
					+ " 	select co_servico || co_classificacao from cnes.tb_estabelecimento_serv_class where co_unidade = '"
					+ unidade + "'" + " ) " 
					+ " ) or co_procedimento not in ( " 
					+ " 	select co_procedimento from sigtap.sigtap_procedimento_servico "
					+ " )) "
					
					+ " and ( " 
					+ " 	co_procedimento in ( " 
					+ " 	select co_procedimento from sigtap.sigtap_procedimento_ocupacao where co_ocupacao in ( "
					+ " 			select co_cbo from cnes.tb_carga_horaria_sus where co_unidade = '" + unidade + "'"
					+ " and qt_carga_horaria_ambulatorio != 0 " + " 		) " 
					+ " 	)"
					+ "or co_procedimento not in ( " + " 		select co_procedimento from sigtap.sigtap_procedimento_ocupacao "
					+ " 	) " + " ) " + " and dt_competencia = '" + comp + "' ";
			
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			Logger.erro("Executing " + sql);
			
			stmt = conn.createStatement();
			
			rs = stmt.executeQuery(sql);
			
			while (rs.next()) {
				
				String coProcedimento = rs.getString(1);
				
				String noProcedimento = rs.getString(2);
				
				ret.add(new String[] { coProcedimento, noProcedimento });
			}
			
			return ret;
			
		} catch (Exception e) {
			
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
	 * Lists each competence with whether its SIGTAP and its CNES tables were imported, the latest
	 * first.
	 */
	public ConsultaHistoricoSigtapCnesVO[] buscarHistoricoSigtapCnes() throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			String sql = "SELECT DT_COMPETENCIA, ST_SIGTAP, ST_CNES FROM sgas_competencia ORDER BY DT_COMPETENCIA DESC";
			Logger.log("Executing " + sql);
			stmt = conn.prepareStatement(sql);
			rs = stmt.executeQuery();
			List<ConsultaHistoricoSigtapCnesVO> ret = new ArrayList<ConsultaHistoricoSigtapCnesVO>();
			while (rs.next()) {
				ConsultaHistoricoSigtapCnesVO vo = new ConsultaHistoricoSigtapCnesVO();
				vo.setDsCompetencia(rs.getString(1));
				// equalsIgnoreCase accepts "S" or "s" as Sim. Any other value, including NULL,
				// gives Não.
				vo.setDsSigtap("s".equalsIgnoreCase(rs.getString(2)) ? "Sim" : "N\u00e3o");
				vo.setDsCnes("s".equalsIgnoreCase(rs.getString(3)) ? "Sim" : "N\u00e3o");
				ret.add(vo);
			}
			return ret.toArray(new ConsultaHistoricoSigtapCnesVO[ret.size()]);
		} catch (Exception e) {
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
