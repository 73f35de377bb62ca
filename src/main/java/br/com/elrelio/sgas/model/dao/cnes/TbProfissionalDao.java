/*
 * Maps rows of the CNES.TB_PROFISSIONAL table to TbProfissional objects and back over JDBC, with
 * methods to insert, update and delete one row and a family of finders. Every finder builds its
 * SQL from SQL_SELECT plus a WHERE and ORDER BY clause and hands it to findByDynamicSelect, which
 * binds the parameters, applies maxRows, and turns the result set into an array through
 * fetchMultiResults and populateDto. The column list of SQL_SELECT, the COLUMN_ position constants
 * read by populateDto and the setter order in insert and update must stay in step: position 1 is
 * CO_PROFISSIONAL_SUS and position 55, equal to NUMBER_OF_COLUMNS, is SG_UF_RESIDENCIA. A
 * connection given to the constructor is shared by all calls and never closed here; without one,
 * each call takes its own connection from ResourceManager and closes it before returning.
 */
package br.com.elrelio.sgas.model.dao.cnes;

import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.cnes.TbProfissional;
import br.com.elrelio.sgas.model.dto.cnes.TbProfissionalPk;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.sql.ResultSet;
import java.sql.SQLException;

/* ------------------------------------------------------------
 * TbProfissionalDao
 * 
 * Table: cnes.tb_profissional
 *  PK: CO_PROFISSIONAL_SUS
 *  
 * JDBC Connection
 * 
 */
public class TbProfissionalDao extends AbstractDAO {
	/**
	 * Field userConn
	 */
	protected java.sql.Connection userConn;

	/**
	 * Field SQL_SELECT
	 */
	protected final String SQL_SELECT = 
		"SELECT CO_PROFISSIONAL_SUS, NU_CPF_PROFISSIONAL, NU_PISPASEP_PROFISSIONAL, NO_PROFISSIONAL, NO_MAE_PROFISSIONAL, DT_NASCIMENTO_PROFISSIONAL, CO_MUNICIPIO, TP_SEXO, IN_PROFISSIONAL_SUS, NU_LIVRO, NU_FOLHA, NU_TERMO, CO_ORGAO_EMISSOR, DT_EMISSAO, NU_IDENTIDADE, SG_UF_IDENTIDADE, DT_EMISSAO_IDENTIDADE, DT_ENTRADA_BRASIL, NU_CTPS, NU_SERIE_CTPS, SG_UF_CTPS, DT_EMISSAO_CTPS, DS_LOGRADOURO, NU_LOGRADOURO, DS_COMPLEMENTO, DS_BAIRRO, CO_CEP, SG_UF_ENDERECO, CO_ESCOLARIDADE, CO_TIPO_CERTIDAO, TP_NACIONALIDADE, NO_CARTORIO, CO_BANCO, NO_PAIS, CO_AGENCIA, NU_CONTA_CORRENTE, NU_CNS, TP_TERCEIRO_SIH, CD_RACA, DT_ATUALIZACAO, CO_ETNIA, NO_USUARIO, CD_SITUACAO_FAMILIAR, IN_ESCOLAR, NO_PAI_PROFISSIONAL, NU_TELEFONE, CO_TIPOP_LOGRADOURO, NU_TITULO_ELEITORAL, NU_ZONA, NU_SECAO, NU_PORTARIA, DT_NATURALIZACAO, CO_PAIS, CO_MUNICIPIO_RESIDENCIA, SG_UF_RESIDENCIA FROM " + getTableName() + "";

	/**
	 * Field maxRows.
	 */
	protected int maxRows;

	/**
	 * Field SQL_INSERT
	 */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( CO_PROFISSIONAL_SUS, NU_CPF_PROFISSIONAL, NU_PISPASEP_PROFISSIONAL, NO_PROFISSIONAL, NO_MAE_PROFISSIONAL, DT_NASCIMENTO_PROFISSIONAL, CO_MUNICIPIO, TP_SEXO, IN_PROFISSIONAL_SUS, NU_LIVRO, NU_FOLHA, NU_TERMO, CO_ORGAO_EMISSOR, DT_EMISSAO, NU_IDENTIDADE, SG_UF_IDENTIDADE, DT_EMISSAO_IDENTIDADE, DT_ENTRADA_BRASIL, NU_CTPS, NU_SERIE_CTPS, SG_UF_CTPS, DT_EMISSAO_CTPS, DS_LOGRADOURO, NU_LOGRADOURO, DS_COMPLEMENTO, DS_BAIRRO, CO_CEP, SG_UF_ENDERECO, CO_ESCOLARIDADE, CO_TIPO_CERTIDAO, TP_NACIONALIDADE, NO_CARTORIO, CO_BANCO, NO_PAIS, CO_AGENCIA, NU_CONTA_CORRENTE, NU_CNS, TP_TERCEIRO_SIH, CD_RACA, DT_ATUALIZACAO, CO_ETNIA, NO_USUARIO, CD_SITUACAO_FAMILIAR, IN_ESCOLAR, NO_PAI_PROFISSIONAL, NU_TELEFONE, CO_TIPOP_LOGRADOURO, NU_TITULO_ELEITORAL, NU_ZONA, NU_SECAO, NU_PORTARIA, DT_NATURALIZACAO, CO_PAIS, CO_MUNICIPIO_RESIDENCIA, SG_UF_RESIDENCIA ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";

	/**
	 * Field SQL_UPDATE
	 */
	protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET CO_PROFISSIONAL_SUS = ?, NU_CPF_PROFISSIONAL = ?, NU_PISPASEP_PROFISSIONAL = ?, NO_PROFISSIONAL = ?, NO_MAE_PROFISSIONAL = ?, DT_NASCIMENTO_PROFISSIONAL = ?, CO_MUNICIPIO = ?, TP_SEXO = ?, IN_PROFISSIONAL_SUS = ?, NU_LIVRO = ?, NU_FOLHA = ?, NU_TERMO = ?, CO_ORGAO_EMISSOR = ?, DT_EMISSAO = ?, NU_IDENTIDADE = ?, SG_UF_IDENTIDADE = ?, DT_EMISSAO_IDENTIDADE = ?, DT_ENTRADA_BRASIL = ?, NU_CTPS = ?, NU_SERIE_CTPS = ?, SG_UF_CTPS = ?, DT_EMISSAO_CTPS = ?, DS_LOGRADOURO = ?, NU_LOGRADOURO = ?, DS_COMPLEMENTO = ?, DS_BAIRRO = ?, CO_CEP = ?, SG_UF_ENDERECO = ?, CO_ESCOLARIDADE = ?, CO_TIPO_CERTIDAO = ?, TP_NACIONALIDADE = ?, NO_CARTORIO = ?, CO_BANCO = ?, NO_PAIS = ?, CO_AGENCIA = ?, NU_CONTA_CORRENTE = ?, NU_CNS = ?, TP_TERCEIRO_SIH = ?, CD_RACA = ?, DT_ATUALIZACAO = ?, CO_ETNIA = ?, NO_USUARIO = ?, CD_SITUACAO_FAMILIAR = ?, IN_ESCOLAR = ?, NO_PAI_PROFISSIONAL = ?, NU_TELEFONE = ?, CO_TIPOP_LOGRADOURO = ?, NU_TITULO_ELEITORAL = ?, NU_ZONA = ?, NU_SECAO = ?, NU_PORTARIA = ?, DT_NATURALIZACAO = ?, CO_PAIS = ?, CO_MUNICIPIO_RESIDENCIA = ?, SG_UF_RESIDENCIA = ? WHERE CO_PROFISSIONAL_SUS = ?";

	/**
	 * Field SQL_DELETE
	 */
	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE CO_PROFISSIONAL_SUS = ?";

	/**
	 * Field COLUMN_CO_PROFISSIONAL_SUS.
	 */
	protected static final int COLUMN_CO_PROFISSIONAL_SUS = 1;

	/**
	 * Field COLUMN_NU_CPF_PROFISSIONAL.
	 */
	protected static final int COLUMN_NU_CPF_PROFISSIONAL = 2;

	/**
	 * Field COLUMN_NU_PISPASEP_PROFISSIONAL.
	 */
	protected static final int COLUMN_NU_PISPASEP_PROFISSIONAL = 3;

	/**
	 * Field COLUMN_NO_PROFISSIONAL.
	 */
	protected static final int COLUMN_NO_PROFISSIONAL = 4;

	/**
	 * Field COLUMN_NO_MAE_PROFISSIONAL.
	 */
	protected static final int COLUMN_NO_MAE_PROFISSIONAL = 5;

	/**
	 * Field COLUMN_DT_NASCIMENTO_PROFISSIONAL.
	 */
	protected static final int COLUMN_DT_NASCIMENTO_PROFISSIONAL = 6;

	/**
	 * Field COLUMN_CO_MUNICIPIO.
	 */
	protected static final int COLUMN_CO_MUNICIPIO = 7;

	/**
	 * Field COLUMN_TP_SEXO.
	 */
	protected static final int COLUMN_TP_SEXO = 8;

	/**
	 * Field COLUMN_IN_PROFISSIONAL_SUS.
	 */
	protected static final int COLUMN_IN_PROFISSIONAL_SUS = 9;

	/**
	 * Field COLUMN_NU_LIVRO.
	 */
	protected static final int COLUMN_NU_LIVRO = 10;

	/**
	 * Field COLUMN_NU_FOLHA.
	 */
	protected static final int COLUMN_NU_FOLHA = 11;

	/**
	 * Field COLUMN_NU_TERMO.
	 */
	protected static final int COLUMN_NU_TERMO = 12;

	/**
	 * Field COLUMN_CO_ORGAO_EMISSOR.
	 */
	protected static final int COLUMN_CO_ORGAO_EMISSOR = 13;

	/**
	 * Field COLUMN_DT_EMISSAO.
	 */
	protected static final int COLUMN_DT_EMISSAO = 14;

	/**
	 * Field COLUMN_NU_IDENTIDADE.
	 */
	protected static final int COLUMN_NU_IDENTIDADE = 15;

	/**
	 * Field COLUMN_SG_UF_IDENTIDADE.
	 */
	protected static final int COLUMN_SG_UF_IDENTIDADE = 16;

	/**
	 * Field COLUMN_DT_EMISSAO_IDENTIDADE.
	 */
	protected static final int COLUMN_DT_EMISSAO_IDENTIDADE = 17;

	/**
	 * Field COLUMN_DT_ENTRADA_BRASIL.
	 */
	protected static final int COLUMN_DT_ENTRADA_BRASIL = 18;

	/**
	 * Field COLUMN_NU_CTPS.
	 */
	protected static final int COLUMN_NU_CTPS = 19;

	/**
	 * Field COLUMN_NU_SERIE_CTPS.
	 */
	protected static final int COLUMN_NU_SERIE_CTPS = 20;

	/**
	 * Field COLUMN_SG_UF_CTPS.
	 */
	protected static final int COLUMN_SG_UF_CTPS = 21;

	/**
	 * Field COLUMN_DT_EMISSAO_CTPS.
	 */
	protected static final int COLUMN_DT_EMISSAO_CTPS = 22;

	/**
	 * Field COLUMN_DS_LOGRADOURO.
	 */
	protected static final int COLUMN_DS_LOGRADOURO = 23;

	/**
	 * Field COLUMN_NU_LOGRADOURO.
	 */
	protected static final int COLUMN_NU_LOGRADOURO = 24;

	/**
	 * Field COLUMN_DS_COMPLEMENTO.
	 */
	protected static final int COLUMN_DS_COMPLEMENTO = 25;

	/**
	 * Field COLUMN_DS_BAIRRO.
	 */
	protected static final int COLUMN_DS_BAIRRO = 26;

	/**
	 * Field COLUMN_CO_CEP.
	 */
	protected static final int COLUMN_CO_CEP = 27;

	/**
	 * Field COLUMN_SG_UF_ENDERECO.
	 */
	protected static final int COLUMN_SG_UF_ENDERECO = 28;

	/**
	 * Field COLUMN_CO_ESCOLARIDADE.
	 */
	protected static final int COLUMN_CO_ESCOLARIDADE = 29;

	/**
	 * Field COLUMN_CO_TIPO_CERTIDAO.
	 */
	protected static final int COLUMN_CO_TIPO_CERTIDAO = 30;

	/**
	 * Field COLUMN_TP_NACIONALIDADE.
	 */
	protected static final int COLUMN_TP_NACIONALIDADE = 31;

	/**
	 * Field COLUMN_NO_CARTORIO.
	 */
	protected static final int COLUMN_NO_CARTORIO = 32;

	/**
	 * Field COLUMN_CO_BANCO.
	 */
	protected static final int COLUMN_CO_BANCO = 33;

	/**
	 * Field COLUMN_NO_PAIS.
	 */
	protected static final int COLUMN_NO_PAIS = 34;

	/**
	 * Field COLUMN_CO_AGENCIA.
	 */
	protected static final int COLUMN_CO_AGENCIA = 35;

	/**
	 * Field COLUMN_NU_CONTA_CORRENTE.
	 */
	protected static final int COLUMN_NU_CONTA_CORRENTE = 36;

	/**
	 * Field COLUMN_NU_CNS.
	 */
	protected static final int COLUMN_NU_CNS = 37;

	/**
	 * Field COLUMN_TP_TERCEIRO_SIH.
	 */
	protected static final int COLUMN_TP_TERCEIRO_SIH = 38;

	/**
	 * Field COLUMN_CD_RACA.
	 */
	protected static final int COLUMN_CD_RACA = 39;

	/**
	 * Field COLUMN_DT_ATUALIZACAO.
	 */
	protected static final int COLUMN_DT_ATUALIZACAO = 40;

	/**
	 * Field COLUMN_CO_ETNIA.
	 */
	protected static final int COLUMN_CO_ETNIA = 41;

	/**
	 * Field COLUMN_NO_USUARIO.
	 */
	protected static final int COLUMN_NO_USUARIO = 42;

	/**
	 * Field COLUMN_CD_SITUACAO_FAMILIAR.
	 */
	protected static final int COLUMN_CD_SITUACAO_FAMILIAR = 43;

	/**
	 * Field COLUMN_IN_ESCOLAR.
	 */
	protected static final int COLUMN_IN_ESCOLAR = 44;

	/**
	 * Field COLUMN_NO_PAI_PROFISSIONAL.
	 */
	protected static final int COLUMN_NO_PAI_PROFISSIONAL = 45;

	/**
	 * Field COLUMN_NU_TELEFONE.
	 */
	protected static final int COLUMN_NU_TELEFONE = 46;

	/**
	 * Field COLUMN_CO_TIPOP_LOGRADOURO.
	 */
	protected static final int COLUMN_CO_TIPOP_LOGRADOURO = 47;

	/**
	 * Field COLUMN_NU_TITULO_ELEITORAL.
	 */
	protected static final int COLUMN_NU_TITULO_ELEITORAL = 48;

	/**
	 * Field COLUMN_NU_ZONA.
	 */
	protected static final int COLUMN_NU_ZONA = 49;

	/**
	 * Field COLUMN_NU_SECAO.
	 */
	protected static final int COLUMN_NU_SECAO = 50;

	/**
	 * Field COLUMN_NU_PORTARIA.
	 */
	protected static final int COLUMN_NU_PORTARIA = 51;

	/**
	 * Field COLUMN_DT_NATURALIZACAO.
	 */
	protected static final int COLUMN_DT_NATURALIZACAO = 52;

	/**
	 * Field COLUMN_CO_PAIS.
	 */
	protected static final int COLUMN_CO_PAIS = 53;

	/**
	 * Field COLUMN_CO_MUNICIPIO_RESIDENCIA.
	 */
	protected static final int COLUMN_CO_MUNICIPIO_RESIDENCIA = 54;

	/**
	 * Field COLUMN_SG_UF_RESIDENCIA.
	 */
	protected static final int COLUMN_SG_UF_RESIDENCIA = 55;

	/**
	 * Field NUMBER_OF_COLUMNS.
	 */
	protected static final int NUMBER_OF_COLUMNS = 55;

	/**
	 * Field PK_COLUMN_CO_PROFISSIONAL_SUS.
	 */
	protected static final int PK_COLUMN_CO_PROFISSIONAL_SUS = 1;

	/**
	 * Method insert.
	 * @param dto TbProfissional
	 * @return TbProfissionalPk
	 * @throws DaoException
	 */
	public TbProfissionalPk insert(TbProfissional dto) throws DaoException {
		// t1 is read before the connection is obtained, so the elapsed time logged after execution
		// covers connection lookup, statement preparation, all 55 bindings and the database round
		// trip, not the execution alone.
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		// The JDBC objects are declared outside the try so the finally block can reach them; conn
		// stays null if ResourceManager.getConnection throws.
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs = null;
		try {
			// A connection supplied to the constructor is reused; otherwise a new one comes from
			// ResourceManager, and isConnSupplied, fixed just above, tells the finally block that
			// this method owns it and must close it.
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// SQL_INSERT names all 55 columns in the same order as SQL_SELECT and has 55
			// placeholders, so each setter below must bind its value at the position that matches
			// that list.
			stmt = conn.prepareStatement(SQL_INSERT);
			// index starts at 1 because JDBC parameter positions are 1-based; each index++ binds
			// at the current position and then advances, so the first setString fills position 1
			// (CO_PROFISSIONAL_SUS) and the last fills 55 (SG_UF_RESIDENCIA). Adding, removing or
			// reordering a single setter shifts every later value into the wrong column.
			int index = 1;
			// A null dto fails here with a NullPointerException inside the try, so it reaches the
			// caller wrapped in a DaoException like any SQL error.
			stmt.setString(index++, dto.getCoProfissionalSus());
			stmt.setString(index++, dto.getNuCpfProfissional());
			stmt.setString(index++, dto.getNuPispasepProfissional());
			stmt.setString(index++, dto.getNoProfissional());
			stmt.setString(index++, dto.getNoMaeProfissional());
			// The DTO holds dates as java.util.Date; each is turned into a java.sql.Date from its
			// millisecond value, and a null date is passed on as null instead of being
			// dereferenced. The same pattern repeats for every date column below.
			stmt.setDate(
				index++,
				dto.getDtNascimentoProfissional() == null ? null : new java.sql.Date(
					dto.getDtNascimentoProfissional().getTime()));
			// CO_MUNICIPIO is position 7, right after the birth date at 6; all non-date columns go
			// through setString as plain text.
			stmt.setString(index++, dto.getCoMunicipio());
			stmt.setString(index++, dto.getTpSexo());
			stmt.setString(index++, dto.getInProfissionalSus());
			stmt.setString(index++, dto.getNuLivro());
			stmt.setString(index++, dto.getNuFolha());
			stmt.setString(index++, dto.getNuTermo());
			stmt.setString(index++, dto.getCoOrgaoEmissor());
			// DT_EMISSAO is position 14 and follows the same null-safe conversion as the birth
			// date.
			stmt.setDate(index++, dto.getDtEmissao() == null ? null : new java.sql.Date(dto.getDtEmissao().getTime()));
			stmt.setString(index++, dto.getNuIdentidade());
			stmt.setString(index++, dto.getSgUfIdentidade());
			stmt.setDate(
				index++,
				dto.getDtEmissaoIdentidade() == null ? null : new java.sql.Date(
					dto.getDtEmissaoIdentidade().getTime()));
			// DT_ENTRADA_BRASIL, position 18, directly follows DT_EMISSAO_IDENTIDADE at 17, so two
			// date bindings sit back to back here.
			stmt.setDate(
				index++,
				dto.getDtEntradaBrasil() == null ? null : new java.sql.Date(dto.getDtEntradaBrasil().getTime()));
			stmt.setString(index++, dto.getNuCtps());
			stmt.setString(index++, dto.getNuSerieCtps());
			stmt.setString(index++, dto.getSgUfCtps());
			stmt.setDate(
				index++,
				dto.getDtEmissaoCtps() == null ? null : new java.sql.Date(dto.getDtEmissaoCtps().getTime()));
			// DS_LOGRADOURO opens the address block, positions 23 to 28, which ends with
			// SG_UF_ENDERECO.
			stmt.setString(index++, dto.getDsLogradouro());
			stmt.setString(index++, dto.getNuLogradouro());
			stmt.setString(index++, dto.getDsComplemento());
			stmt.setString(index++, dto.getDsBairro());
			stmt.setString(index++, dto.getCoCep());
			stmt.setString(index++, dto.getSgUfEndereco());
			stmt.setString(index++, dto.getCoEscolaridade());
			stmt.setString(index++, dto.getCoTipoCertidao());
			stmt.setString(index++, dto.getTpNacionalidade());
			stmt.setString(index++, dto.getNoCartorio());
			stmt.setString(index++, dto.getCoBanco());
			stmt.setString(index++, dto.getNoPais());
			stmt.setString(index++, dto.getCoAgencia());
			stmt.setString(index++, dto.getNuContaCorrente());
			// NU_CNS is position 37, the column that getNomeProfissional searches on.
			stmt.setString(index++, dto.getNuCns());
			stmt.setString(index++, dto.getTpTerceiroSih());
			stmt.setString(index++, dto.getCdRaca());
			// DT_ATUALIZACAO, position 40, is written exactly as the DTO holds it; nothing in this
			// method sets it to the current time.
			stmt.setDate(
				index++,
				dto.getDtAtualizacao() == null ? null : new java.sql.Date(dto.getDtAtualizacao().getTime()));
			stmt.setString(index++, dto.getCoEtnia());
			stmt.setString(index++, dto.getNoUsuario());
			stmt.setString(index++, dto.getCdSituacaoFamiliar());
			stmt.setString(index++, dto.getInEscolar());
			stmt.setString(index++, dto.getNoPaiProfissional());
			stmt.setString(index++, dto.getNuTelefone());
			stmt.setString(index++, dto.getCoTipopLogradouro());
			stmt.setString(index++, dto.getNuTituloEleitoral());
			stmt.setString(index++, dto.getNuZona());
			stmt.setString(index++, dto.getNuSecao());
			stmt.setString(index++, dto.getNuPortaria());
			// DT_NATURALIZACAO is position 52, the last date column in the list.
			stmt.setDate(
				index++,
				dto.getDtNaturalizacao() == null ? null : new java.sql.Date(dto.getDtNaturalizacao().getTime()));
			stmt.setString(index++, dto.getCoPais());
			stmt.setString(index++, dto.getCoMunicipioResidencia());
			// SG_UF_RESIDENCIA is the 55th and last value; after this call index stands at 56, one
			// past the placeholder count of SQL_INSERT.
			stmt.setString(index++, dto.getSgUfResidencia());
			// The statement text and the DTO's string form are printed before execution, so this
			// line appears even when executeUpdate then fails.
			System.out.println("Executing " + SQL_INSERT + " with DTO: " + dto);
			// rows is the insert count returned by the driver and is used only for the log line
			// below.
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			System.out.println(rows + " rows affected (" + (t2 - t1) + " ms)");
			// reset runs only after a successful insert and receives the same DTO; in this class
			// its body is empty, so the DTO comes back unchanged unless a subclass overrides it.
			reset(dto);
			// The returned key is built by the DTO's createPk from the values in the DTO, not read
			// back from the database.
			return dto.createPk();
		} catch (Exception _e) {
			// Any exception, including SQLException and runtime errors from the getters, is
			// printed to standard error and rethrown as a DaoException whose message is prefixed
			// with "Exception: " and whose cause is the original.
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			// The statement is closed on every path; the connection only when it came from
			// ResourceManager, so a caller-supplied connection stays open for further calls.
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Method update.
	 * @param pk TbProfissionalPk
	 * @param dto TbProfissional
	 * @throws DaoException
	 */
	public void update(TbProfissionalPk pk, TbProfissional dto) throws DaoException {
		// As in insert, the logged duration is measured from before the connection is obtained and
		// also includes the reset call.
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		// Declared outside the try so the finally block can close them.
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		try {
			// Same ownership rule as insert: a supplied connection is reused and left open,
			// otherwise one is taken from ResourceManager and closed in the finally block.
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// Unlike insert, the log line is written before the statement is prepared, so it
			// appears even if preparation fails.
			System.out.println("Executing " + SQL_UPDATE + " with DTO: " + dto);
			// SQL_UPDATE has 56 placeholders: 55 SET values in SQL_SELECT order, then the key in
			// the WHERE clause.
			stmt = conn.prepareStatement(SQL_UPDATE);
			int index = 1;
			// CO_PROFISSIONAL_SUS is itself in the SET list, so the row found by pk gets dto's key
			// value; for example pk "A" with a dto key of "B" moves that row to key "B", while
			// equal values leave the key as it was.
			stmt.setString(index++, dto.getCoProfissionalSus());
			stmt.setString(index++, dto.getNuCpfProfissional());
			stmt.setString(index++, dto.getNuPispasepProfissional());
			stmt.setString(index++, dto.getNoProfissional());
			stmt.setString(index++, dto.getNoMaeProfissional());
			// Dates are converted and null-checked exactly as in insert, keeping positions
			// identical between the two methods.
			stmt.setDate(
				index++,
				dto.getDtNascimentoProfissional() == null ? null : new java.sql.Date(
					dto.getDtNascimentoProfissional().getTime()));
			stmt.setString(index++, dto.getCoMunicipio());
			stmt.setString(index++, dto.getTpSexo());
			stmt.setString(index++, dto.getInProfissionalSus());
			stmt.setString(index++, dto.getNuLivro());
			stmt.setString(index++, dto.getNuFolha());
			stmt.setString(index++, dto.getNuTermo());
			stmt.setString(index++, dto.getCoOrgaoEmissor());
			stmt.setDate(index++, dto.getDtEmissao() == null ? null : new java.sql.Date(dto.getDtEmissao().getTime()));
			stmt.setString(index++, dto.getNuIdentidade());
			stmt.setString(index++, dto.getSgUfIdentidade());
			stmt.setDate(
				index++,
				dto.getDtEmissaoIdentidade() == null ? null : new java.sql.Date(
					dto.getDtEmissaoIdentidade().getTime()));
			stmt.setDate(
				index++,
				dto.getDtEntradaBrasil() == null ? null : new java.sql.Date(dto.getDtEntradaBrasil().getTime()));
			stmt.setString(index++, dto.getNuCtps());
			stmt.setString(index++, dto.getNuSerieCtps());
			stmt.setString(index++, dto.getSgUfCtps());
			stmt.setDate(
				index++,
				dto.getDtEmissaoCtps() == null ? null : new java.sql.Date(dto.getDtEmissaoCtps().getTime()));
			stmt.setString(index++, dto.getDsLogradouro());
			stmt.setString(index++, dto.getNuLogradouro());
			stmt.setString(index++, dto.getDsComplemento());
			stmt.setString(index++, dto.getDsBairro());
			stmt.setString(index++, dto.getCoCep());
			stmt.setString(index++, dto.getSgUfEndereco());
			stmt.setString(index++, dto.getCoEscolaridade());
			stmt.setString(index++, dto.getCoTipoCertidao());
			stmt.setString(index++, dto.getTpNacionalidade());
			stmt.setString(index++, dto.getNoCartorio());
			stmt.setString(index++, dto.getCoBanco());
			stmt.setString(index++, dto.getNoPais());
			stmt.setString(index++, dto.getCoAgencia());
			stmt.setString(index++, dto.getNuContaCorrente());
			stmt.setString(index++, dto.getNuCns());
			stmt.setString(index++, dto.getTpTerceiroSih());
			stmt.setString(index++, dto.getCdRaca());
			stmt.setDate(
				index++,
				dto.getDtAtualizacao() == null ? null : new java.sql.Date(dto.getDtAtualizacao().getTime()));
			stmt.setString(index++, dto.getCoEtnia());
			stmt.setString(index++, dto.getNoUsuario());
			stmt.setString(index++, dto.getCdSituacaoFamiliar());
			stmt.setString(index++, dto.getInEscolar());
			stmt.setString(index++, dto.getNoPaiProfissional());
			stmt.setString(index++, dto.getNuTelefone());
			stmt.setString(index++, dto.getCoTipopLogradouro());
			stmt.setString(index++, dto.getNuTituloEleitoral());
			stmt.setString(index++, dto.getNuZona());
			stmt.setString(index++, dto.getNuSecao());
			stmt.setString(index++, dto.getNuPortaria());
			stmt.setDate(
				index++,
				dto.getDtNaturalizacao() == null ? null : new java.sql.Date(dto.getDtNaturalizacao().getTime()));
			stmt.setString(index++, dto.getCoPais());
			stmt.setString(index++, dto.getCoMunicipioResidencia());
			// Position 55, the last SET value; index now stands at 56 for the WHERE key.
			stmt.setString(index++, dto.getSgUfResidencia());
			// The WHERE value comes from pk, not dto, so the old key locates the row even when dto
			// carries a new one; a null pk fails here inside the try and is wrapped in a
			// DaoException.
			stmt.setString(index++, pk.getCoProfissionalSus());
			// rows is 0 when no row has that key; this is only logged and raises no error, so an
			// update of a missing row returns normally.
			int rows = stmt.executeUpdate();
			// reset is called before t2 is read, so any work an override does is counted in the
			// logged duration.
			reset(dto);
			long t2 = System.currentTimeMillis();
			System.out.println(rows + " rows affected (" + (t2 - t1) + " ms)");
		} catch (Exception _e) {
			// Failures are printed and wrapped the same way as in insert, with the original
			// exception kept as the cause.
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			// The statement is closed on every path; the connection only when this method obtained
			// it.
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Method delete.
	 * @param pk TbProfissionalPk
	 * @throws DaoException
	 */
	public void delete(TbProfissionalPk pk) throws DaoException {
		// The logged time covers connection lookup as well as execution, as in insert and update.
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		// Declared outside the try so the finally block can close them.
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		try {
			// A supplied connection is reused and left open; otherwise one comes from
			// ResourceManager and is closed below.
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// The key is logged through its string form before the statement is prepared.
			System.out.println("Executing " + SQL_DELETE + " with PK: " + pk);
			stmt = conn.prepareStatement(SQL_DELETE);
			// SQL_DELETE has a single placeholder for CO_PROFISSIONAL_SUS; a null pk throws here
			// inside the try and is wrapped in a DaoException.
			stmt.setString(1, pk.getCoProfissionalSus());
			// rows counts the deleted rows and is 0 when nothing matched; no error is raised, so
			// deleting a missing key returns normally.
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			System.out.println(rows + " rows affected (" + (t2 - t1) + " ms)");
		} catch (Exception _e) {
			// Any failure is printed and rethrown as a DaoException carrying the original cause.
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			// The statement is closed on every path; the connection only when this method obtained
			// it.
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Method findByPrimaryKey.
	 * @param pk TbProfissionalPk
	 * @return TbProfissional
	 * @throws DaoException
	 */
	public TbProfissional findByPrimaryKey(TbProfissionalPk pk) throws DaoException {
		// A null pk throws a NullPointerException here, outside any try block, so it is not
		// wrapped in a DaoException as failures inside the other methods are.
		return findByPrimaryKey(pk.getCoProfissionalSus());
	}

	/**
	 * Method findByPrimaryKey.
	 * @param coProfissionalSus String
	 * @return TbProfissional
	 * @throws DaoException
	 */
	public TbProfissional findByPrimaryKey(String coProfissionalSus) throws DaoException {
		// The lookup goes through the general finder and so is subject to maxRows; with maxRows at
		// 0 (no limit) or any positive value, a matching row still comes back first.
		TbProfissional ret[] =
			findByDynamicSelect(SQL_SELECT + " WHERE CO_PROFISSIONAL_SUS = ?", new Object[] { coProfissionalSus});
		// An empty array means no match and yields null; if several rows matched, only the first
		// in the driver's order is returned, since this query has no ORDER BY.
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Method findAll.
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findAll() throws DaoException {
		// No filter is applied and the null parameter array binds nothing, so the result is
		// bounded only by maxRows; with the default 0, every row of the table is loaded into the
		// array.
		return findByDynamicSelect(SQL_SELECT + " ORDER BY CO_PROFISSIONAL_SUS", null);
	}

	/**
	 * Method findWhereCoProfissionalSusEquals.
	 * @param coProfissionalSus String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereCoProfissionalSusEquals(String coProfissionalSus) throws DaoException {
		// Same filter as findByPrimaryKey, but the whole result comes back as an array, empty when
		// nothing matches. Ordering by the filtered column gives every match the same sort value,
		// so the order among them is left to the database; this holds for each findWhere method
		// below.
		return findByDynamicSelect(
			SQL_SELECT + " WHERE CO_PROFISSIONAL_SUS = ? ORDER BY CO_PROFISSIONAL_SUS",
			new Object[] { coProfissionalSus });
	}

	/**
	 * Method findWhereNuCpfProfissionalEquals.
	 * @param nuCpfProfissional String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereNuCpfProfissionalEquals(String nuCpfProfissional) throws DaoException {
		// Each findWhere method follows this shape: SQL_SELECT plus an equality test on one
		// column, one parameter bound by findByDynamicSelect through setObject, and an array that
		// is empty rather than null when nothing matches.
		return findByDynamicSelect(
			SQL_SELECT + " WHERE NU_CPF_PROFISSIONAL = ? ORDER BY NU_CPF_PROFISSIONAL",
			new Object[] { nuCpfProfissional });
	}

	/**
	 * Method findWhereNuPispasepProfissionalEquals.
	 * @param nuPispasepProfissional String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereNuPispasepProfissionalEquals(String nuPispasepProfissional) throws DaoException {
		return findByDynamicSelect(
			SQL_SELECT + " WHERE NU_PISPASEP_PROFISSIONAL = ? ORDER BY NU_PISPASEP_PROFISSIONAL",
			new Object[] { nuPispasepProfissional });
	}

	/**
	 * Method findWhereNoProfissionalEquals.
	 * @param noProfissional String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereNoProfissionalEquals(String noProfissional) throws DaoException {
		// The name test is SQL equality, not a pattern match, so "SILVA" does not find a row
		// holding "JOSE SILVA".
		return findByDynamicSelect(
			SQL_SELECT + " WHERE NO_PROFISSIONAL = ? ORDER BY NO_PROFISSIONAL",
			new Object[] { noProfissional });
	}

	/**
	 * Method findWhereNoMaeProfissionalEquals.
	 * @param noMaeProfissional String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereNoMaeProfissionalEquals(String noMaeProfissional) throws DaoException {
		return findByDynamicSelect(
			SQL_SELECT + " WHERE NO_MAE_PROFISSIONAL = ? ORDER BY NO_MAE_PROFISSIONAL",
			new Object[] { noMaeProfissional });
	}

	/**
	 * Method findWhereDtNascimentoProfissionalEquals.
	 * @param dtNascimentoProfissional Date
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereDtNascimentoProfissionalEquals(java.util.Date dtNascimentoProfissional) throws DaoException {
		// The java.util.Date argument is turned into a java.sql.Date from its millisecond value
		// before binding; a null argument is passed on as a null parameter rather than
		// dereferenced.
		return findByDynamicSelect(
			SQL_SELECT + " WHERE DT_NASCIMENTO_PROFISSIONAL = ? ORDER BY DT_NASCIMENTO_PROFISSIONAL",
			new Object[] {
				dtNascimentoProfissional == null ? null : new java.sql.Date(dtNascimentoProfissional.getTime())});
	}

	/**
	 * Method findWhereCoMunicipioEquals.
	 * @param coMunicipio String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereCoMunicipioEquals(String coMunicipio) throws DaoException {
		return findByDynamicSelect(
			SQL_SELECT + " WHERE CO_MUNICIPIO = ? ORDER BY CO_MUNICIPIO",
			new Object[] { coMunicipio });
	}

	/**
	 * Method findWhereTpSexoEquals.
	 * @param tpSexo String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereTpSexoEquals(String tpSexo) throws DaoException {
		// The argument is compared exactly as given; no case change or code translation happens
		// before binding.
		return findByDynamicSelect(SQL_SELECT + " WHERE TP_SEXO = ? ORDER BY TP_SEXO", new Object[] { tpSexo });
	}

	/**
	 * Method findWhereInProfissionalSusEquals.
	 * @param inProfissionalSus String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereInProfissionalSusEquals(String inProfissionalSus) throws DaoException {
		return findByDynamicSelect(
			SQL_SELECT + " WHERE IN_PROFISSIONAL_SUS = ? ORDER BY IN_PROFISSIONAL_SUS",
			new Object[] { inProfissionalSus });
	}

	/**
	 * Method findWhereNuLivroEquals.
	 * @param nuLivro String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereNuLivroEquals(String nuLivro) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_LIVRO = ? ORDER BY NU_LIVRO", new Object[] { nuLivro });
	}

	/**
	 * Method findWhereNuFolhaEquals.
	 * @param nuFolha String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereNuFolhaEquals(String nuFolha) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_FOLHA = ? ORDER BY NU_FOLHA", new Object[] { nuFolha });
	}

	/**
	 * Method findWhereNuTermoEquals.
	 * @param nuTermo String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereNuTermoEquals(String nuTermo) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_TERMO = ? ORDER BY NU_TERMO", new Object[] { nuTermo });
	}

	/**
	 * Method findWhereCoOrgaoEmissorEquals.
	 * @param coOrgaoEmissor String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereCoOrgaoEmissorEquals(String coOrgaoEmissor) throws DaoException {
		return findByDynamicSelect(
			SQL_SELECT + " WHERE CO_ORGAO_EMISSOR = ? ORDER BY CO_ORGAO_EMISSOR",
			new Object[] { coOrgaoEmissor });
	}

	/**
	 * Method findWhereDtEmissaoEquals.
	 * @param dtEmissao Date
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereDtEmissaoEquals(java.util.Date dtEmissao) throws DaoException {
		// Same date conversion as the birth-date finder, applied to DT_EMISSAO.
		return findByDynamicSelect(
			SQL_SELECT + " WHERE DT_EMISSAO = ? ORDER BY DT_EMISSAO",
			new Object[] { dtEmissao == null ? null : new java.sql.Date(dtEmissao.getTime())});
	}

	/**
	 * Method findWhereNuIdentidadeEquals.
	 * @param nuIdentidade String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereNuIdentidadeEquals(String nuIdentidade) throws DaoException {
		return findByDynamicSelect(
			SQL_SELECT + " WHERE NU_IDENTIDADE = ? ORDER BY NU_IDENTIDADE",
			new Object[] { nuIdentidade });
	}

	/**
	 * Method findWhereSgUfIdentidadeEquals.
	 * @param sgUfIdentidade String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereSgUfIdentidadeEquals(String sgUfIdentidade) throws DaoException {
		return findByDynamicSelect(
			SQL_SELECT + " WHERE SG_UF_IDENTIDADE = ? ORDER BY SG_UF_IDENTIDADE",
			new Object[] { sgUfIdentidade });
	}

	/**
	 * Method findWhereDtEmissaoIdentidadeEquals.
	 * @param dtEmissaoIdentidade Date
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereDtEmissaoIdentidadeEquals(java.util.Date dtEmissaoIdentidade)
		throws DaoException {
		// Same date conversion, applied to DT_EMISSAO_IDENTIDADE.
		return findByDynamicSelect(
			SQL_SELECT + " WHERE DT_EMISSAO_IDENTIDADE = ? ORDER BY DT_EMISSAO_IDENTIDADE",
			new Object[] {
				dtEmissaoIdentidade == null ? null : new java.sql.Date(dtEmissaoIdentidade.getTime())});
	}

	/**
	 * Method findWhereDtEntradaBrasilEquals.
	 * @param dtEntradaBrasil Date
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereDtEntradaBrasilEquals(java.util.Date dtEntradaBrasil) throws DaoException {
		return findByDynamicSelect(
			SQL_SELECT + " WHERE DT_ENTRADA_BRASIL = ? ORDER BY DT_ENTRADA_BRASIL",
			new Object[] { dtEntradaBrasil == null ? null : new java.sql.Date(dtEntradaBrasil.getTime())});
	}

	/**
	 * Method findWhereNuCtpsEquals.
	 * @param nuCtps String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereNuCtpsEquals(String nuCtps) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_CTPS = ? ORDER BY NU_CTPS", new Object[] { nuCtps});
	}

	/**
	 * Method findWhereNuSerieCtpsEquals.
	 * @param nuSerieCtps String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereNuSerieCtpsEquals(String nuSerieCtps) throws DaoException {
		return findByDynamicSelect(
			SQL_SELECT + " WHERE NU_SERIE_CTPS = ? ORDER BY NU_SERIE_CTPS",
			new Object[] { nuSerieCtps });
	}

	/**
	 * Method findWhereSgUfCtpsEquals.
	 * @param sgUfCtps String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereSgUfCtpsEquals(String sgUfCtps) throws DaoException {
		return findByDynamicSelect(
			SQL_SELECT + " WHERE SG_UF_CTPS = ? ORDER BY SG_UF_CTPS",
			new Object[] { sgUfCtps });
	}

	/**
	 * Method findWhereDtEmissaoCtpsEquals.
	 * @param dtEmissaoCtps Date
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereDtEmissaoCtpsEquals(java.util.Date dtEmissaoCtps) throws DaoException {
		// Same date conversion, applied to DT_EMISSAO_CTPS.
		return findByDynamicSelect(
			SQL_SELECT + " WHERE DT_EMISSAO_CTPS = ? ORDER BY DT_EMISSAO_CTPS",
			new Object[] { dtEmissaoCtps == null ? null : new java.sql.Date(dtEmissaoCtps.getTime())});
	}

	/**
	 * Method findWhereDsLogradouroEquals.
	 * @param dsLogradouro String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereDsLogradouroEquals(String dsLogradouro) throws DaoException {
		return findByDynamicSelect(
			SQL_SELECT + " WHERE DS_LOGRADOURO = ? ORDER BY DS_LOGRADOURO",
			new Object[] { dsLogradouro });
	}

	/**
	 * Method findWhereNuLogradouroEquals.
	 * @param nuLogradouro String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereNuLogradouroEquals(String nuLogradouro) throws DaoException {
		return findByDynamicSelect(
			SQL_SELECT + " WHERE NU_LOGRADOURO = ? ORDER BY NU_LOGRADOURO",
			new Object[] { nuLogradouro });
	}

	/**
	 * Method findWhereDsComplementoEquals.
	 * @param dsComplemento String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereDsComplementoEquals(String dsComplemento) throws DaoException {
		return findByDynamicSelect(
			SQL_SELECT + " WHERE DS_COMPLEMENTO = ? ORDER BY DS_COMPLEMENTO",
			new Object[] { dsComplemento });
	}

	/**
	 * Method findWhereDsBairroEquals.
	 * @param dsBairro String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereDsBairroEquals(String dsBairro) throws DaoException {
		return findByDynamicSelect(
			SQL_SELECT + " WHERE DS_BAIRRO = ? ORDER BY DS_BAIRRO",
			new Object[] { dsBairro });
	}

	/**
	 * Method findWhereCoCepEquals.
	 * @param coCep String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereCoCepEquals(String coCep) throws DaoException {
		// CO_CEP is bound as a string, so the argument must match the stored text character for
		// character, including any separators the column holds.
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_CEP = ? ORDER BY CO_CEP", new Object[] { coCep});
	}

	/**
	 * Method findWhereSgUfEnderecoEquals.
	 * @param sgUfEndereco String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereSgUfEnderecoEquals(String sgUfEndereco) throws DaoException {
		return findByDynamicSelect(
			SQL_SELECT + " WHERE SG_UF_ENDERECO = ? ORDER BY SG_UF_ENDERECO",
			new Object[] { sgUfEndereco });
	}

	/**
	 * Method findWhereCoEscolaridadeEquals.
	 * @param coEscolaridade String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereCoEscolaridadeEquals(String coEscolaridade) throws DaoException {
		return findByDynamicSelect(
			SQL_SELECT + " WHERE CO_ESCOLARIDADE = ? ORDER BY CO_ESCOLARIDADE",
			new Object[] { coEscolaridade });
	}

	/**
	 * Method findWhereCoTipoCertidaoEquals.
	 * @param coTipoCertidao String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereCoTipoCertidaoEquals(String coTipoCertidao) throws DaoException {
		return findByDynamicSelect(
			SQL_SELECT + " WHERE CO_TIPO_CERTIDAO = ? ORDER BY CO_TIPO_CERTIDAO",
			new Object[] { coTipoCertidao });
	}

	/**
	 * Method findWhereTpNacionalidadeEquals.
	 * @param tpNacionalidade String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereTpNacionalidadeEquals(String tpNacionalidade) throws DaoException {
		return findByDynamicSelect(
			SQL_SELECT + " WHERE TP_NACIONALIDADE = ? ORDER BY TP_NACIONALIDADE",
			new Object[] { tpNacionalidade });
	}

	/**
	 * Method findWhereNoCartorioEquals.
	 * @param noCartorio String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereNoCartorioEquals(String noCartorio) throws DaoException {
		return findByDynamicSelect(
			SQL_SELECT + " WHERE NO_CARTORIO = ? ORDER BY NO_CARTORIO",
			new Object[] { noCartorio });
	}

	/**
	 * Method findWhereCoBancoEquals.
	 * @param coBanco String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereCoBancoEquals(String coBanco) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_BANCO = ? ORDER BY CO_BANCO", new Object[] { coBanco});
	}

	/**
	 * Method findWhereNoPaisEquals.
	 * @param noPais String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereNoPaisEquals(String noPais) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE NO_PAIS = ? ORDER BY NO_PAIS", new Object[] { noPais});
	}

	/**
	 * Method findWhereCoAgenciaEquals.
	 * @param coAgencia String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereCoAgenciaEquals(String coAgencia) throws DaoException {
		return findByDynamicSelect(
			SQL_SELECT + " WHERE CO_AGENCIA = ? ORDER BY CO_AGENCIA",
			new Object[] { coAgencia });
	}

	/**
	 * Method findWhereNuContaCorrenteEquals.
	 * @param nuContaCorrente String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereNuContaCorrenteEquals(String nuContaCorrente) throws DaoException {
		return findByDynamicSelect(
			SQL_SELECT + " WHERE NU_CONTA_CORRENTE = ? ORDER BY NU_CONTA_CORRENTE",
			new Object[] { nuContaCorrente });
	}

	/**
	 * Method findWhereNuCnsEquals.
	 * @param nuCns String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereNuCnsEquals(String nuCns) throws DaoException {
		// NU_CNS is the column getNomeProfissional also searches; this finder returns whole rows
		// and every match, while that method returns one name.
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_CNS = ? ORDER BY NU_CNS", new Object[] { nuCns});
	}

	/**
	 * Method findWhereTpTerceiroSihEquals.
	 * @param tpTerceiroSih String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereTpTerceiroSihEquals(String tpTerceiroSih) throws DaoException {
		return findByDynamicSelect(
			SQL_SELECT + " WHERE TP_TERCEIRO_SIH = ? ORDER BY TP_TERCEIRO_SIH",
			new Object[] { tpTerceiroSih });
	}

	/**
	 * Method findWhereCdRacaEquals.
	 * @param cdRaca String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereCdRacaEquals(String cdRaca) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CD_RACA = ? ORDER BY CD_RACA", new Object[] { cdRaca});
	}

	/**
	 * Method findWhereDtAtualizacaoEquals.
	 * @param dtAtualizacao Date
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereDtAtualizacaoEquals(java.util.Date dtAtualizacao) throws DaoException {
		// Same date conversion, applied to DT_ATUALIZACAO.
		return findByDynamicSelect(
			SQL_SELECT + " WHERE DT_ATUALIZACAO = ? ORDER BY DT_ATUALIZACAO",
			new Object[] { dtAtualizacao == null ? null : new java.sql.Date(dtAtualizacao.getTime())});
	}

	/**
	 * Method findWhereCoEtniaEquals.
	 * @param coEtnia String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereCoEtniaEquals(String coEtnia) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_ETNIA = ? ORDER BY CO_ETNIA", new Object[] { coEtnia});
	}

	/**
	 * Method findWhereNoUsuarioEquals.
	 * @param noUsuario String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereNoUsuarioEquals(String noUsuario) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE NO_USUARIO = ? ORDER BY NO_USUARIO", new Object[] { noUsuario});
	}

	/**
	 * Method findWhereCdSituacaoFamiliarEquals.
	 * @param cdSituacaoFamiliar String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereCdSituacaoFamiliarEquals(String cdSituacaoFamiliar) throws DaoException {
		return findByDynamicSelect(
			SQL_SELECT + " WHERE CD_SITUACAO_FAMILIAR = ? ORDER BY CD_SITUACAO_FAMILIAR",
			new Object[] { cdSituacaoFamiliar });
	}

	/**
	 * Method findWhereInEscolarEquals.
	 * @param inEscolar String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereInEscolarEquals(String inEscolar) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE IN_ESCOLAR = ? ORDER BY IN_ESCOLAR", new Object[] { inEscolar});
	}

	/**
	 * Method findWhereNoPaiProfissionalEquals.
	 * @param noPaiProfissional String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereNoPaiProfissionalEquals(String noPaiProfissional) throws DaoException {
		return findByDynamicSelect(
			SQL_SELECT + " WHERE NO_PAI_PROFISSIONAL = ? ORDER BY NO_PAI_PROFISSIONAL",
			new Object[] { noPaiProfissional });
	}

	/**
	 * Method findWhereNuTelefoneEquals.
	 * @param nuTelefone String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereNuTelefoneEquals(String nuTelefone) throws DaoException {
		return findByDynamicSelect(
			SQL_SELECT + " WHERE NU_TELEFONE = ? ORDER BY NU_TELEFONE",
			new Object[] { nuTelefone });
	}

	/**
	 * Method findWhereCoTipopLogradouroEquals.
	 * @param coTipopLogradouro String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereCoTipopLogradouroEquals(String coTipopLogradouro) throws DaoException {
		return findByDynamicSelect(
			SQL_SELECT + " WHERE CO_TIPOP_LOGRADOURO = ? ORDER BY CO_TIPOP_LOGRADOURO",
			new Object[] { coTipopLogradouro });
	}

	/**
	 * Method findWhereNuTituloEleitoralEquals.
	 * @param nuTituloEleitoral String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereNuTituloEleitoralEquals(String nuTituloEleitoral) throws DaoException {
		return findByDynamicSelect(
			SQL_SELECT + " WHERE NU_TITULO_ELEITORAL = ? ORDER BY NU_TITULO_ELEITORAL",
			new Object[] { nuTituloEleitoral });
	}

	/**
	 * Method findWhereNuZonaEquals.
	 * @param nuZona String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereNuZonaEquals(String nuZona) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_ZONA = ? ORDER BY NU_ZONA", new Object[] { nuZona});
	}

	/**
	 * Method findWhereNuSecaoEquals.
	 * @param nuSecao String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereNuSecaoEquals(String nuSecao) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE NU_SECAO = ? ORDER BY NU_SECAO", new Object[] { nuSecao});
	}

	/**
	 * Method findWhereNuPortariaEquals.
	 * @param nuPortaria String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereNuPortariaEquals(String nuPortaria) throws DaoException {
		return findByDynamicSelect(
			SQL_SELECT + " WHERE NU_PORTARIA = ? ORDER BY NU_PORTARIA",
			new Object[] { nuPortaria });
	}

	/**
	 * Method findWhereDtNaturalizacaoEquals.
	 * @param dtNaturalizacao Date
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereDtNaturalizacaoEquals(java.util.Date dtNaturalizacao) throws DaoException {
		// Same date conversion, applied to DT_NATURALIZACAO.
		return findByDynamicSelect(
			SQL_SELECT + " WHERE DT_NATURALIZACAO = ? ORDER BY DT_NATURALIZACAO",
			new Object[] { dtNaturalizacao == null ? null : new java.sql.Date(dtNaturalizacao.getTime())});
	}

	/**
	 * Method findWhereCoPaisEquals.
	 * @param coPais String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereCoPaisEquals(String coPais) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_PAIS = ? ORDER BY CO_PAIS", new Object[] { coPais});
	}

	/**
	 * Method findWhereCoMunicipioResidenciaEquals.
	 * @param coMunicipioResidencia String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereCoMunicipioResidenciaEquals(String coMunicipioResidencia) throws DaoException {
		return findByDynamicSelect(
			SQL_SELECT + " WHERE CO_MUNICIPIO_RESIDENCIA = ? ORDER BY CO_MUNICIPIO_RESIDENCIA",
			new Object[] { coMunicipioResidencia });
	}

	/**
	 * Method findWhereSgUfResidenciaEquals.
	 * @param sgUfResidencia String
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findWhereSgUfResidenciaEquals(String sgUfResidencia) throws DaoException {
		// The last of the one-column finders; none of them combine conditions, and
		// findByDynamicWhere takes a caller-written clause for that.
		return findByDynamicSelect(
			SQL_SELECT + " WHERE SG_UF_RESIDENCIA = ? ORDER BY SG_UF_RESIDENCIA",
			new Object[] { sgUfResidencia });
	}

	/**
	 * Constructor.
	 */
	public TbProfissionalDao() {
	}

	/**
	 * Constructor.
	 * @param userConn Connection
	 */
	public TbProfissionalDao(final java.sql.Connection userConn) {
		// A non-null connection here makes every method reuse it and skip closing it, so its
		// lifetime is left to the caller; passing null behaves like the no-argument constructor.
		this.userConn = userConn;
	}

	/**
	 * Method setMaxRows.
	 * @param maxRows int
	 */
	public void setMaxRows(int maxRows) {
		// The value is read by findByDynamicSelect and findByDynamicWhere on each call and passed
		// to PreparedStatement.setMaxRows; 0, the field's default, means no limit, and a negative
		// value makes the next query fail with a DaoException.
		this.maxRows = maxRows;
	}

	/**
	 * Method getMaxRows.
	 * @return int
	 */
	public int getMaxRows() {
		// Returns the limit as stored, 0 unless setMaxRows has been called.
		return maxRows;
	}

	/**
	 * Method getTableName.
	 * @return String
	 */
	public String getTableName() {
		// This name is read while the SQL_ fields are initialized at construction, so a subclass
		// override runs before that subclass's own fields are set and must return a value that
		// needs none of them; getNomeProfissional uses its own literal table name in its query
		// text.
		return "CNES.TB_PROFISSIONAL";
	}

	/**
	 * Method fetchSingleResult.
	 * @param rs ResultSet
	 * @return TbProfissional
	 * @throws SQLException
	 */
	protected TbProfissional fetchSingleResult(ResultSet rs) throws SQLException {
		// Advances the cursor once: a first row becomes a new DTO and any further rows are left
		// unread, while an empty result gives null.
		if (rs.next()) {
			TbProfissional dto = new TbProfissional();
			populateDto(dto, rs);
			return dto;
		} else {
			return null;
		}
	}

	/**
	 * Method fetchMultiResults.
	 * @param rs ResultSet
	 * @return TbProfissional[]
	 * @throws SQLException
	 */
	protected TbProfissional[] fetchMultiResults(ResultSet rs) throws SQLException {
		// A raw ArrayList collects DTOs in the order the result set yields them.
		java.util.Collection resultList = new java.util.ArrayList();
		while (rs.next()) {
			// A fresh DTO per row, so no field value carries over from the previous row.
			TbProfissional dto = new TbProfissional();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		// The array is sized to the count actually read, so an empty result gives a zero-length
		// array, never null; three rows give an array of length 3 indexed 0 to 2.
		TbProfissional ret[] = new TbProfissional[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Method populateDto.
	 * @param dto TbProfissional
	 * @param rs ResultSet
	 * @throws SQLException
	 */
	protected void populateDto(TbProfissional dto, java.sql.ResultSet rs) throws SQLException {
		// Columns are read by position, not by name, through the COLUMN_ constants that number the
		// SQL_SELECT list from 1 to 55; a result set that does not start with that exact list,
		// such as a custom query passed to findByDynamicSelect, fills the wrong fields or throws
		// SQLException when a position is missing.
		dto.setCoProfissionalSus(rs.getString(COLUMN_CO_PROFISSIONAL_SUS));
		dto.setNuCpfProfissional(rs.getString(COLUMN_NU_CPF_PROFISSIONAL));
		dto.setNuPispasepProfissional(rs.getString(COLUMN_NU_PISPASEP_PROFISSIONAL));
		dto.setNoProfissional(rs.getString(COLUMN_NO_PROFISSIONAL));
		dto.setNoMaeProfissional(rs.getString(COLUMN_NO_MAE_PROFISSIONAL));
		// getDate returns a java.sql.Date, a subclass of java.util.Date, so the DTO setters take
		// it directly; a SQL NULL arrives as null.
		dto.setDtNascimentoProfissional(
			rs.getDate(COLUMN_DT_NASCIMENTO_PROFISSIONAL));
		dto.setCoMunicipio(rs.getString(COLUMN_CO_MUNICIPIO));
		dto.setTpSexo(rs.getString(COLUMN_TP_SEXO));
		dto.setInProfissionalSus(rs.getString(COLUMN_IN_PROFISSIONAL_SUS));
		dto.setNuLivro(rs.getString(COLUMN_NU_LIVRO));
		dto.setNuFolha(rs.getString(COLUMN_NU_FOLHA));
		dto.setNuTermo(rs.getString(COLUMN_NU_TERMO));
		dto.setCoOrgaoEmissor(rs.getString(COLUMN_CO_ORGAO_EMISSOR));
		dto.setDtEmissao(rs.getDate(COLUMN_DT_EMISSAO));
		dto.setNuIdentidade(rs.getString(COLUMN_NU_IDENTIDADE));
		dto.setSgUfIdentidade(rs.getString(COLUMN_SG_UF_IDENTIDADE));
		dto.setDtEmissaoIdentidade(rs.getDate(COLUMN_DT_EMISSAO_IDENTIDADE));
		dto.setDtEntradaBrasil(rs.getDate(COLUMN_DT_ENTRADA_BRASIL));
		dto.setNuCtps(rs.getString(COLUMN_NU_CTPS));
		dto.setNuSerieCtps(rs.getString(COLUMN_NU_SERIE_CTPS));
		dto.setSgUfCtps(rs.getString(COLUMN_SG_UF_CTPS));
		dto.setDtEmissaoCtps(rs.getDate(COLUMN_DT_EMISSAO_CTPS));
		dto.setDsLogradouro(rs.getString(COLUMN_DS_LOGRADOURO));
		dto.setNuLogradouro(rs.getString(COLUMN_NU_LOGRADOURO));
		dto.setDsComplemento(rs.getString(COLUMN_DS_COMPLEMENTO));
		dto.setDsBairro(rs.getString(COLUMN_DS_BAIRRO));
		dto.setCoCep(rs.getString(COLUMN_CO_CEP));
		dto.setSgUfEndereco(rs.getString(COLUMN_SG_UF_ENDERECO));
		dto.setCoEscolaridade(rs.getString(COLUMN_CO_ESCOLARIDADE));
		dto.setCoTipoCertidao(rs.getString(COLUMN_CO_TIPO_CERTIDAO));
		dto.setTpNacionalidade(rs.getString(COLUMN_TP_NACIONALIDADE));
		dto.setNoCartorio(rs.getString(COLUMN_NO_CARTORIO));
		dto.setCoBanco(rs.getString(COLUMN_CO_BANCO));
		dto.setNoPais(rs.getString(COLUMN_NO_PAIS));
		dto.setCoAgencia(rs.getString(COLUMN_CO_AGENCIA));
		dto.setNuContaCorrente(rs.getString(COLUMN_NU_CONTA_CORRENTE));
		// NU_CNS at position 37 matches the 37th setter in insert and update.
		dto.setNuCns(rs.getString(COLUMN_NU_CNS));
		dto.setTpTerceiroSih(rs.getString(COLUMN_TP_TERCEIRO_SIH));
		dto.setCdRaca(rs.getString(COLUMN_CD_RACA));
		dto.setDtAtualizacao(rs.getDate(COLUMN_DT_ATUALIZACAO));
		dto.setCoEtnia(rs.getString(COLUMN_CO_ETNIA));
		dto.setNoUsuario(rs.getString(COLUMN_NO_USUARIO));
		dto.setCdSituacaoFamiliar(rs.getString(COLUMN_CD_SITUACAO_FAMILIAR));
		dto.setInEscolar(rs.getString(COLUMN_IN_ESCOLAR));
		dto.setNoPaiProfissional(rs.getString(COLUMN_NO_PAI_PROFISSIONAL));
		dto.setNuTelefone(rs.getString(COLUMN_NU_TELEFONE));
		dto.setCoTipopLogradouro(rs.getString(COLUMN_CO_TIPOP_LOGRADOURO));
		dto.setNuTituloEleitoral(rs.getString(COLUMN_NU_TITULO_ELEITORAL));
		dto.setNuZona(rs.getString(COLUMN_NU_ZONA));
		dto.setNuSecao(rs.getString(COLUMN_NU_SECAO));
		dto.setNuPortaria(rs.getString(COLUMN_NU_PORTARIA));
		dto.setDtNaturalizacao(rs.getDate(COLUMN_DT_NATURALIZACAO));
		dto.setCoPais(rs.getString(COLUMN_CO_PAIS));
		dto.setCoMunicipioResidencia(rs.getString(COLUMN_CO_MUNICIPIO_RESIDENCIA));
		// SG_UF_RESIDENCIA is position 55, equal to NUMBER_OF_COLUMNS, so every selected column
		// has been copied into the DTO.
		dto.setSgUfResidencia(rs.getString(COLUMN_SG_UF_RESIDENCIA));
	}

	/**
	 * Method reset.
	 * @param dto TbProfissional
	 */
	protected void reset(TbProfissional dto) {
	}

	/**
	 * Method findByDynamicSelect.
	 * @param sql String
	 * @param sqlParams Object[]
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		// The sql argument is used as the complete statement, so callers pass the full SELECT;
		// findByPrimaryKey and every findWhere method build it from SQL_SELECT so that
		// populateDto's positions line up.
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs = null;
		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			String SQL = sql;
			// Only the statement text is logged, not the bound parameter values.
			System.out.println("Executing " + SQL);
			stmt = conn.prepareStatement(SQL);
			// maxRows is applied to each new statement, so a change made through setMaxRows takes
			// effect on the next query; 0 leaves the result unlimited.
			stmt.setMaxRows(maxRows);
			// Parameters bind in array order to positions 1, 2 and so on, so {"X", "Y"} puts "X"
			// at the first ? and "Y" at the second; a null array binds nothing, which findAll
			// relies on. The array length should match the placeholder count.
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i + 1, sqlParams[i]);
			}
			// The result set is read to the end by fetchMultiResults before the finally block
			// closes it, so the returned array stays usable afterwards.
			rs = stmt.executeQuery();
			// look for multiple results
			return fetchMultiResults(rs);
		} catch (Exception _e) {
			// Any failure, including one raised while reading rows, is printed and rethrown as a
			// DaoException with the original cause.
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			// Resources close in reverse order of creation: result set, statement, then the
			// connection only when this method obtained it.
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Method findByDynamicWhere.
	 * @param sql String
	 * @param sqlParams Object[]
	 * @return TbProfissional[]
	 * @throws DaoException
	 */
	public TbProfissional[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		// Same flow as findByDynamicSelect, except the caller supplies only the condition and the
		// column list is fixed to SQL_SELECT.
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs = null;
		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// The caller's text is appended after " WHERE ", so "NO_PROFISSIONAL = ? AND
			// CO_MUNICIPIO = ?" with two parameters yields a two-condition query; the text may
			// also end with an ORDER BY. The result keeps the SQL_SELECT columns, so populateDto
			// maps them by position as usual.
			String SQL = SQL_SELECT + " WHERE " + sql;
			System.out.println("Executing " + SQL);
			stmt = conn.prepareStatement(SQL);
			// The same maxRows limit applies as in findByDynamicSelect.
			stmt.setMaxRows(maxRows);
			// Parameters bind in array order to the placeholders in the caller's clause; a null
			// array binds nothing, which suits a clause without placeholders.
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i + 1, sqlParams[i]);
			}
			// All rows are read into the array by fetchMultiResults before the result set is
			// closed.
			rs = stmt.executeQuery();
			// look for multiple results
			return fetchMultiResults(rs);
		} catch (Exception _e) {
			// Failures are printed and wrapped in a DaoException with the original cause.
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			// Result set, statement and, only when owned, the connection are closed on every path.
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Method getNomeProfissional.
	 * @param cns String
	 * @return String the professional's name, or an empty string if none is found
	 * @throws DaoException
	 */
	public String getNomeProfissional(String cns) throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		// Looks up a name by NU_CNS rather than by the table's key, reading the single
		// NO_PROFISSIONAL column instead of a whole row.
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs = null;
		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// This query uses its own text, not SQL_SELECT, and no maxRows is applied; with no
			// ORDER BY, when several rows share a CNS value the database decides which one
			// supplies the name.
			String SQL = "select no_profissional from cnes.tb_profissional where nu_cns = ? ";
			System.out.println("Executing " + SQL);
			stmt = conn.prepareStatement(SQL);
			stmt.setString(1, cns);
			rs = stmt.executeQuery();
			// Only the first row is read. No row returns "", while a found row whose
			// NO_PROFISSIONAL is SQL NULL returns null from getString, so the two cases give
			// different results.
			if (rs.next()) {
				return rs.getString(1); 
			} else {
				return "";
			}

		} catch (Exception _e) {
			// Any failure is printed and rethrown as a DaoException with the original cause.
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			// Result set and statement are closed on every path, and the connection only when this
			// method obtained it from ResourceManager.
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

}
