/*
 * Reads and writes rows of sgas_profissional_cbo, which ties a professional to an occupation and a
 * unit along with workload and registration data. insert lets the database assign
 * ID_PROFISSIONAL_CBO and stores the returned key in the DTO. All queries run through
 * findByDynamicSelect, which fills one DTO per row with populateDto. Nullable integer columns are
 * carried as an int plus a separate null flag on the DTO, both when writing and when reading.
 * findIdProfByCns reaches into SGAS_PESSOA_DOCUMENTO to turn a document number into a professional
 * id.
 */
package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasProfissionalCbo;
import br.com.elrelio.sgas.model.dto.SgasProfissionalCboPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO for the table SGAS_PROFISSIONAL_CBO. It is up to the user to close the supplied connection.
 */
public class SgasProfissionalCboDao extends AbstractDAO {

	/** The connection used when requested. */
	protected Connection userConn;

	/** The max rows to return in these queries. */
	protected int maxRows;

	/**
	 * There are fifteen columns, read by position in populateDto; the INSERT lists fourteen
	 * because ID_PROFISSIONAL_CBO is left to the database.
	 */
	protected final String SQL_SELECT = "SELECT ID_PROFISSIONAL_CBO, ID_PROFISSIONAL, CO_OCUPACAO, NO_OCUPACAO, CO_UNIDADE, CO_PROFISSIONAL_SUS, IN_VINCULACAO, ID_VERSAO_CNES, QT_CARGA_HORARIA_OUTROS, QT_CARGA_HORARIA_AMBULATORIO, QT_CARGA_HORARIA_HOSPITAL, CO_CONSELHO_CLASSE, NU_REGISTRO, DT_ATUALIZACAO, NO_USUARIO FROM " + getTableName();

	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( ID_PROFISSIONAL, CO_OCUPACAO, NO_OCUPACAO, CO_UNIDADE, CO_PROFISSIONAL_SUS, IN_VINCULACAO, ID_VERSAO_CNES, QT_CARGA_HORARIA_OUTROS, QT_CARGA_HORARIA_AMBULATORIO, QT_CARGA_HORARIA_HOSPITAL, CO_CONSELHO_CLASSE, NU_REGISTRO, DT_ATUALIZACAO, NO_USUARIO ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";

	public SgasProfissionalCboDao() {
	}

	public SgasProfissionalCboDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SgasProfissionalCbo</code>.
	 */
	public SgasProfissionalCboPk insert(SgasProfissionalCbo dto) throws DaoException {
		// Each nullable int is sent as null when its flag is set and boxed otherwise. For example,
		// a DTO whose isQtCargaHorariaHospitalNull() is true writes NULL even though its int field
		// holds 0. The value executeUpdate returns for the named key column becomes the DTO's id
		// before createPk builds the key.
		int id = executeUpdate(userConn, SQL_INSERT, new Object[] { Integer.valueOf(dto.getIdProfissional()), dto.getCoOcupacao(), dto.getNoOcupacao(), dto.getCoUnidade(), dto.getCoProfissionalSus(), dto.getInVinculacao(), dto.isIdVersaoCnesNull() ? null : Integer.valueOf(dto.getIdVersaoCnes()), dto.isQtCargaHorariaOutrosNull() ? null : Integer.valueOf(dto.getQtCargaHorariaOutros()), dto.isQtCargaHorariaAmbulatorioNull() ? null : Integer.valueOf(dto.getQtCargaHorariaAmbulatorio()), dto.isQtCargaHorariaHospitalNull() ? null : Integer.valueOf(dto.getQtCargaHorariaHospital()), dto.getCoConselhoClasse(), dto.getNuRegistro(), dto.getDtAtualizacao() == null ? null : new java.sql.Date(dto.getDtAtualizacao().getTime()), dto.getNoUsuario() }, "ID_PROFISSIONAL_CBO");
		dto.setIdProfissionalCbo(id);
		return dto.createPk();
	}

	/**
	 * Deletes all rows from the table. Use with care.
	 */
	public void deleteAll() throws DaoException {
		executeUpdate(userConn, "DELETE FROM " + getTableName(), null, null);
	}

	/**
	 * Gets the id of the professional holding the given CNS, or 0 when none does.
	 */
	public int findIdProfByCns(String cns) throws DaoException {
		// The subquery picks the persons whose document of type 7 has this number; the outer query
		// returns their rows in this table.
		SgasProfissionalCbo ret[] = findByDynamicSelect(SQL_SELECT + " WHERE ID_PROFISSIONAL IN (SELECT ID_PESSOA FROM SGAS_PESSOA_DOCUMENTO WHERE ID_TIPO_DOCUMENTO = 7 AND NU_DOCUMENTO = ?)",
				new Object[] { cns });
		// When no row matches, the result is 0. When several match, the first row's professional
		// id is used; with no ORDER BY, the database decides which row comes first.
		return ret.length == 0 ? 0 : ret[0].getIdProfissional();
	}


	public String getTableName() {
		return "sgas_profissional_cbo";
	}

	/**
	 * Populates a DTO with data from a ResultSet, column by column in SQL_SELECT order.
	 */
	protected void populateDto(SgasProfissionalCbo dto, ResultSet rs) throws SQLException {
		dto.setIdProfissionalCbo(rs.getInt(1));
		dto.setIdProfissional(rs.getInt(2));
		dto.setCoOcupacao(rs.getString(3));
		dto.setNoOcupacao(rs.getString(4));
		dto.setCoUnidade(rs.getString(5));
		dto.setCoProfissionalSus(rs.getString(6));
		dto.setInVinculacao(rs.getString(7));
		// getInt yields 0 for SQL NULL, so wasNull must be checked straight after each read. It
		// sets the flag that tells a real 0 from a missing value, and insert reads that same flag
		// back.
		dto.setIdVersaoCnes(rs.getInt(8));
		if (rs.wasNull()) {
			dto.setIdVersaoCnesNull(true);
		}
		dto.setQtCargaHorariaOutros(rs.getInt(9));
		if (rs.wasNull()) {
			dto.setQtCargaHorariaOutrosNull(true);
		}
		dto.setQtCargaHorariaAmbulatorio(rs.getInt(10));
		if (rs.wasNull()) {
			dto.setQtCargaHorariaAmbulatorioNull(true);
		}
		dto.setQtCargaHorariaHospital(rs.getInt(11));
		if (rs.wasNull()) {
			dto.setQtCargaHorariaHospitalNull(true);
		}
		dto.setCoConselhoClasse(rs.getString(12));
		dto.setNuRegistro(rs.getString(13));
		dto.setDtAtualizacao(rs.getDate(14));
		dto.setNoUsuario(rs.getString(15));
	}


	/**
	 * Executes the given select statement, whose columns follow SQL_SELECT.
	 */
	public SgasProfissionalCbo[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
		// As in every finder here, only a connection obtained inside this call is closed by it.
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + sql);
			stmt = conn.prepareStatement(sql);
			stmt.setMaxRows(maxRows);
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++) {
				stmt.setObject(i + 1, sqlParams[i]);
			}
			rs = stmt.executeQuery();
			List<SgasProfissionalCbo> resultList = new ArrayList<SgasProfissionalCbo>();
			while (rs.next()) {
				SgasProfissionalCbo dto = new SgasProfissionalCbo();
				populateDto(dto, rs);
				resultList.add(dto);
			}
			return resultList.toArray(new SgasProfissionalCbo[resultList.size()]);
		} catch (Exception _e) {
			// The stack trace is printed before the exception is wrapped and rethrown.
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

}
