/*
 * Reads and writes rows of the SGAS_PACIENTE patient table and looks up municipalities in
 * SGAS_MUNICIPIO over JDBC. Each database method follows the same pattern. It uses the connection
 * given to the constructor when there is one, and otherwise borrows one from ResourceManager. It
 * runs a single statement and closes the result set and statement in finally, closing the
 * connection only if it was borrowed. Rows are copied by column into SgasPaciente or MunicipioVO
 * objects, and an exception inside these methods is printed and rethrown wrapped in DaoException.
 */
package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.gui.form.sisaih.vo.MunicipioVO;
import br.com.elrelio.sgas.model.dto.SgasPaciente;
import br.com.elrelio.sgas.model.dto.SgasPacientePk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class SgasPacienteDao extends AbstractDAO {
	/**
	 * Connection owned by the caller; when it is non-null every method runs on it and never closes
	 * it, so its lifetime stays with the caller.
	 */
	protected Connection userConn;

	/**
	 * The column order here must match the COLUMN_ constants below, because results are read by
	 * position, not by name.
	 */
	protected final String SQL_SELECT =
			"SELECT ID_PACIENTE, ID_RACA, NO_PACIENTE, DS_LOGRADOURO, NO_BAIRRO, NU_NUMERO, DS_COMPLEMENTO, NU_CEP, DT_NASCIMENTO, NU_CNS, NU_TELEFONE_RESIDENCIAL, NU_TELEFONE_CELULAR, ST_SEXO, NU_TELEFONE_RECADO, NO_MAE, NU_CARTAO_PLAN_SAUDE, NO_RESPONSAVEL, NU_PRONTUARIO, CO_NACIONALIDADE, CO_IBGE_MUNICIPIO FROM "
			+ getTableName();
	/**
	 * Row cap handed to PreparedStatement.setMaxRows in findWhereNuCnsEquals; the default 0 means
	 * JDBC applies no limit.
	 */
	protected int maxRows;
	/**
	 * ID_PACIENTE is left out so the database generates it; insert binds the 19 placeholders in
	 * exactly this column order.
	 */
	protected final String SQL_INSERT = "INSERT INTO "
			+ getTableName()
			+ " ( ID_RACA, NO_PACIENTE, DS_LOGRADOURO, NO_BAIRRO, NU_NUMERO, DS_COMPLEMENTO, NU_CEP, DT_NASCIMENTO, NU_CNS, NU_TELEFONE_RESIDENCIAL, NU_TELEFONE_CELULAR, ST_SEXO, NU_TELEFONE_RECADO, NO_MAE, NU_CARTAO_PLAN_SAUDE, NO_RESPONSAVEL, NU_PRONTUARIO, CO_NACIONALIDADE, CO_IBGE_MUNICIPIO ) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";
	/**
	 * Takes 21 parameters: the 20 SET values in SQL_SELECT column order, then the current
	 * ID_PACIENTE for the WHERE clause.
	 */
	protected final String SQL_UPDATE = "UPDATE "
			+ getTableName()
			+ " SET ID_PACIENTE = ?, ID_RACA = ?, NO_PACIENTE = ?, DS_LOGRADOURO = ?, NO_BAIRRO = ?, NU_NUMERO = ?, DS_COMPLEMENTO = ?, NU_CEP = ?, DT_NASCIMENTO = ?, NU_CNS = ?, NU_TELEFONE_RESIDENCIAL = ?, NU_TELEFONE_CELULAR = ?, ST_SEXO = ?, NU_TELEFONE_RECADO = ?, NO_MAE = ?, NU_CARTAO_PLAN_SAUDE = ?, NO_RESPONSAVEL = ?, NU_PRONTUARIO = ?, CO_NACIONALIDADE = ?, CO_IBGE_MUNICIPIO = ? WHERE ID_PACIENTE = ?";
	protected final String SQL_TODOS_MUNICIPIOS = "SELECT DISTINCT CO_IBGE_MUNICIPIO, NO_LOCALIDADE, DS_SIGLA_UF FROM SGAS_MUNICIPIO ORDER BY CO_IBGE_MUNICIPIO ";
	protected final String SQL_MUNICIPIO_IBGE = "SELECT DISTINCT CO_IBGE_MUNICIPIO, NO_LOCALIDADE, DS_SIGLA_UF FROM SGAS_MUNICIPIO WHERE CO_IBGE_MUNICIPIO = ? ";
	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE ID_PACIENTE = ?";
	/**
	 * 1-based positions of each column in SQL_SELECT, passed to the ResultSet getters.
	 */
	protected static final int COLUMN_ID_PACIENTE = 1;
	protected static final int COLUMN_ID_RACA = 2;
	protected static final int COLUMN_NO_PACIENTE = 3;
	protected static final int COLUMN_DS_LOGRADOURO = 4;
	protected static final int COLUMN_NO_BAIRRO = 5;
	protected static final int COLUMN_NU_NUMERO = 6;
	protected static final int COLUMN_DS_COMPLEMENTO = 7;
	protected static final int COLUMN_NU_CEP = 8;
	protected static final int COLUMN_DT_NASCIMENTO = 9;
	protected static final int COLUMN_NU_CNS = 10;
	protected static final int COLUMN_NU_TELEFONE_RESIDENCIAL = 11;
	protected static final int COLUMN_NU_TELEFONE_CELULAR = 12;
	protected static final int COLUMN_ST_SEXO = 13;
	protected static final int COLUMN_NU_TELEFONE_RECADO = 14;
	protected static final int COLUMN_NO_MAE = 15;
	protected static final int COLUMN_NU_CARTAO_PLAN_SAUDE = 16;
	protected static final int COLUMN_NO_RESPONSAVEL = 17;
	protected static final int COLUMN_NU_PRONTUARIO = 18;
	protected static final int COLUMN_CO_NACIONALIDADE = 19;
	protected static final int COLUMN_CO_IBGE_MUNICIPIO = 20;
	protected static final int NUMBER_OF_COLUMNS = 20;
	protected static final int PK_COLUMN_ID_PACIENTE = 1;

	/**
	 * Deletes the patient with the key's ID_PACIENTE; the row count is only logged, so a missing
	 * id ends normally with 0 rows affected.
	 */
	public void delete(SgasPacientePk pk) throws DaoException {
		long t1 = System.currentTimeMillis();
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			// A borrowed connection is released in finally; a supplied one is left open.
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + SQL_DELETE + " with PK: " + pk);
			stmt = conn.prepareStatement(SQL_DELETE);
			stmt.setInt(1, pk.getIdPaciente());
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(stmt);
			// Only a connection this method opened itself is closed here.
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Inserts a new patient; the database gives it its ID_PACIENTE.
	 */
	public SgasPacientePk insert(SgasPaciente dto) throws DaoException {
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);
			// RETURN_GENERATED_KEYS is needed so getGeneratedKeys below can report the id the
			// database assigned.
			stmt = conn.prepareStatement(SQL_INSERT, Statement.RETURN_GENERATED_KEYS);
			int index = 1;
			// Nullable integer columns go through setObject with null, so an unset value is stored
			// as SQL NULL rather than 0.
			stmt.setObject(index++, dto.isIdRacaNull() ? null : Integer.valueOf(dto.getIdRaca()));
			stmt.setString(index++, dto.getNoPaciente());
			stmt.setString(index++, dto.getDsLogradouro());
			stmt.setString(index++, dto.getNoBairro());
			stmt.setString(index++, dto.getNuNumero());
			stmt.setString(index++, dto.getDsComplemento());
			stmt.setString(index++, dto.getNuCep());
			// Converts java.util.Date to java.sql.Date using the same millisecond value; a null
			// birth date stays null.
			stmt.setDate(index++, dto.getDtNascimento() == null ? null : new java.sql.Date(dto.getDtNascimento().getTime()));
			stmt.setString(index++, dto.getNuCns());
			stmt.setString(index++, dto.getNuTelefoneResidencial());
			stmt.setString(index++, dto.getNuTelefoneCelular());
			stmt.setString(index++, dto.getStSexo());
			stmt.setString(index++, dto.getNuTelefoneRecado());
			stmt.setString(index++, dto.getNoMae());
			stmt.setString(index++, dto.getNuCartaoPlanSaude());
			stmt.setString(index++, dto.getNoResponsavel());
			stmt.setString(index++, dto.getNuProntuario());
			stmt.setObject(index++, dto.isCoNacionalidadeNull() ? null : Integer.valueOf(dto.getCoNacionalidade()));
			stmt.setObject(index++, dto.isCoIbgeMunicipioNull() ? null : Integer.valueOf(dto.getCoIbgeMunicipio()));
			int rows = stmt.executeUpdate();
			Logger.log(rows + " rows affected");
			ResultSet keys = stmt.getGeneratedKeys();
			try {
				// If the driver returns no key row, the DTO keeps the id it already had and
				// createPk uses that.
				if (keys.next()) {
					dto.setIdPaciente(keys.getInt(1));
				}
			} finally {
				ResourceManager.close(keys);
			}
			return dto.createPk();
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
	 * Gets the patients holding the given CNS.
	 */
	public SgasPaciente[] findWhereNuCnsEquals(String nuCns) throws DaoException {
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// The CNS is a bound parameter rather than concatenated text; the ORDER BY keeps the
			// capped results in id order.
			stmt = conn.prepareStatement(SQL_SELECT + " WHERE NU_CNS = ? ORDER BY ID_PACIENTE");
			stmt.setMaxRows(maxRows);
			stmt.setString(1, nuCns);
			rs = stmt.executeQuery();
			List<SgasPaciente> ret = new ArrayList<SgasPaciente>();
			while (rs.next()) {
				SgasPaciente dto = new SgasPaciente();
				dto.setIdPaciente(rs.getInt(COLUMN_ID_PACIENTE));
				// ResultSet.getInt returns 0 for SQL NULL, so a null ID_RACA, CO_NACIONALIDADE or
				// CO_IBGE_MUNICIPIO is read back as 0.
				dto.setIdRaca(rs.getInt(COLUMN_ID_RACA));
				dto.setNoPaciente(rs.getString(COLUMN_NO_PACIENTE));
				dto.setDsLogradouro(rs.getString(COLUMN_DS_LOGRADOURO));
				dto.setNoBairro(rs.getString(COLUMN_NO_BAIRRO));
				dto.setNuNumero(rs.getString(COLUMN_NU_NUMERO));
				dto.setDsComplemento(rs.getString(COLUMN_DS_COMPLEMENTO));
				dto.setNuCep(rs.getString(COLUMN_NU_CEP));
				dto.setDtNascimento(rs.getDate(COLUMN_DT_NASCIMENTO));
				dto.setNuCns(rs.getString(COLUMN_NU_CNS));
				dto.setNuTelefoneResidencial(rs.getString(COLUMN_NU_TELEFONE_RESIDENCIAL));
				dto.setNuTelefoneCelular(rs.getString(COLUMN_NU_TELEFONE_CELULAR));
				dto.setStSexo(rs.getString(COLUMN_ST_SEXO));
				dto.setNuTelefoneRecado(rs.getString(COLUMN_NU_TELEFONE_RECADO));
				dto.setNoMae(rs.getString(COLUMN_NO_MAE));
				dto.setNuCartaoPlanSaude(rs.getString(COLUMN_NU_CARTAO_PLAN_SAUDE));
				dto.setNoResponsavel(rs.getString(COLUMN_NO_RESPONSAVEL));
				dto.setNuProntuario(rs.getString(COLUMN_NU_PRONTUARIO));
				dto.setCoNacionalidade(rs.getInt(COLUMN_CO_NACIONALIDADE));
				dto.setCoIbgeMunicipio(rs.getInt(COLUMN_CO_IBGE_MUNICIPIO));
				ret.add(dto);
			}
			// No matches yield an empty array, not null.
			return ret.toArray(new SgasPaciente[ret.size()]);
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

	public SgasPacienteDao() {
	}

	/**
	 * Binds this DAO to a caller connection; see userConn for who closes it.
	 */
	public SgasPacienteDao(Connection userConn) {
		this.userConn = userConn;
	}

	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}

	public int getMaxRows() {
		return maxRows;
	}

	public String getTableName() {
		return "SGAS_PACIENTE";
	}

	/**
	 * Returns every municipality ordered by IBGE code; the list is empty, never null, when the
	 * table has no rows.
	 */
	public List<MunicipioVO> getListaMunicipios() throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		List<MunicipioVO> municipios = new ArrayList<MunicipioVO>();
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + SQL_TODOS_MUNICIPIOS);
			stmt = conn.createStatement();
			rs = stmt.executeQuery(SQL_TODOS_MUNICIPIOS);

			while (rs.next()) {
				MunicipioVO vo = new MunicipioVO();
				// The integer IBGE code is stored as text, e.g. 3550308 becomes "3550308".
				vo.setCodigoIBGE(String.valueOf(rs
						.getInt("CO_IBGE_MUNICIPIO")));
				vo.setNomeMunicipio(rs
						.getString("NO_LOCALIDADE"));
				vo.setNomeUF(rs
						.getString("DS_SIGLA_UF"));
				municipios.add(vo);
			}
			return municipios;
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
	 * Looks up one municipality by its IBGE code.
	 */
	public MunicipioVO getMunicipio(int ibge) throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		// Starts as an empty VO, so an unknown code returns a blank object instead of null.
		MunicipioVO municipio = new MunicipioVO();

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + SQL_MUNICIPIO_IBGE);
			stmt = conn.prepareStatement(SQL_MUNICIPIO_IBGE);
			stmt.setInt(1, ibge);
			rs = stmt.executeQuery();

			// Each row replaces the previous one, so if several rows match, the last one read is
			// returned.
			while (rs.next()) {
				MunicipioVO vo = new MunicipioVO();
				vo.setCodigoIBGE(String.valueOf(rs
						.getInt("CO_IBGE_MUNICIPIO")));
				vo.setNomeMunicipio(rs
						.getString("NO_LOCALIDADE"));
				vo.setNomeUF(rs
						.getString("DS_SIGLA_UF"));
				municipio = vo;
			}
			return municipio;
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
