package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasMunicipio;
import br.com.elrelio.sgas.model.dto.SgasMunicipioPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO for the table SGAS_MUNICIPIO. It is up to the user to close the supplied connection.
 */
public class SgasMunicipioDao extends AbstractDAO {

	/** The connection used when requested. */
	protected Connection userConn;

	/** The max rows to return in these queries. */
	protected int maxRows;

	protected final String SQL_SELECT = "SELECT CO_IBGE_MUNICIPIO, NO_BAIRRO, DS_SIGLA_UF, NU_CEP, CO_LOCALIDADE, NO_LOCALIDADE, TP_ENDERECO, TP_LOGRADOURO, NO_LOGRADOURO, DS_COMPLEMENTO FROM " + getTableName();

	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( CO_IBGE_MUNICIPIO, NO_BAIRRO, DS_SIGLA_UF, NU_CEP, CO_LOCALIDADE, NO_LOCALIDADE, TP_ENDERECO, TP_LOGRADOURO, NO_LOGRADOURO, DS_COMPLEMENTO ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";

	public SgasMunicipioDao() {
	}

	public SgasMunicipioDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SgasMunicipio</code>.
	 */
	public SgasMunicipioPk insert(SgasMunicipio dto) throws DaoException {
		executeUpdate(userConn, SQL_INSERT, new Object[] { dto.isCoIbgeMunicipioNull() ? null : Integer.valueOf(dto.getCoIbgeMunicipio()), dto.getNoBairro(), dto.getDsSiglaUf(), dto.getNuCep(), dto.getCoLocalidade(), dto.getNoLocalidade(), dto.getTpEndereco(), dto.getTpLogradouro(), dto.getNoLogradouro(), dto.getDsComplemento() }, null);
		return dto.createPk();
	}

	/**
	 * Deletes all rows from the table. Use with care.
	 */
	public void deleteAll() throws DaoException {
		executeUpdate(userConn, "DELETE FROM " + getTableName(), null, null);
	}

	public SgasMunicipio findByPrimaryKey(SgasMunicipioPk pk) throws DaoException {
		return findByPrimaryKey(pk.getCoIbgeMunicipio());
	}

	public SgasMunicipio findByPrimaryKey(int coIbgeMunicipio) throws DaoException {
		SgasMunicipio ret[] = findByDynamicSelect(SQL_SELECT + " WHERE CO_IBGE_MUNICIPIO = ?", new Object[] { coIbgeMunicipio });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Gets all rows from the SGAS_MUNICIPIO table.
	 */
	public SgasMunicipio[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY CO_IBGE_MUNICIPIO", null);
	}

	/**
	 * Gets the address of a CEP: the IBGE code, the UF and the municipality name, or an empty
	 * array when the CEP is not in the table.
	 */
	public String[] findEnderecoByCep(String cep) {
		try {
			SgasMunicipio[] ret = findByDynamicSelect(SQL_SELECT + " WHERE NU_CEP = ?", new Object[] { cep });
			if (ret.length == 0) {
				return new String[0];
			}
			return new String[] { String.valueOf(ret[0].getCoIbgeMunicipio()), ret[0].getDsSiglaUf(), ret[0].getNoLocalidade() };
		} catch (DaoException e) {
			Logger.log("Erro buscando CEP: " + e.getMessage());
			throw new IllegalStateException("Erro buscando CEP: " + e.getMessage(), e);
		}
	}

	/**
	 * Gets the name and the UF of a municipality, or an empty array when it is not in the table.
	 */
	public String[] findEnderecoByMunicipio(int coIbgeMunicipio) throws DaoException {
		SgasMunicipio mun = findByPrimaryKey(coIbgeMunicipio);
		return mun == null ? new String[0] : new String[] { mun.getNoLocalidade(), mun.getDsSiglaUf() };
	}

	/**
	 * Gets the name of a municipality, or null when it is not in the table or cannot be read.
	 */
	public String getNomeMunicipioByCdIbge(long coIbgeMunicipio) {
		try {
			SgasMunicipio mun = findByPrimaryKey((int) coIbgeMunicipio);
			return mun == null ? null : mun.getNoLocalidade();
		} catch (DaoException e) {
			Logger.log("Erro buscando municipio: " + e.getMessage());
			return null;
		}
	}

	/**
	 * Tells whether the municipality table holds any row.
	 */
	public boolean isOk() throws DaoException {
		setMaxRows(1);
		try {
			return findByDynamicSelect(SQL_SELECT, null).length > 0;
		} finally {
			setMaxRows(0);
		}
	}


	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}

	public String getTableName() {
		return "sgas_municipio";
	}

	/**
	 * Populates a DTO with data from a ResultSet, column by column in SQL_SELECT order.
	 */
	protected void populateDto(SgasMunicipio dto, ResultSet rs) throws SQLException {
		dto.setCoIbgeMunicipio(rs.getInt(1));
		if (rs.wasNull()) {
			dto.setCoIbgeMunicipioNull(true);
		}
		dto.setNoBairro(rs.getString(2));
		dto.setDsSiglaUf(rs.getString(3));
		dto.setNuCep(rs.getString(4));
		dto.setCoLocalidade(rs.getString(5));
		dto.setNoLocalidade(rs.getString(6));
		dto.setTpEndereco(rs.getString(7));
		dto.setTpLogradouro(rs.getString(8));
		dto.setNoLogradouro(rs.getString(9));
		dto.setDsComplemento(rs.getString(10));
	}


	/**
	 * Executes the given select statement, whose columns follow SQL_SELECT.
	 */
	public SgasMunicipio[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
			List<SgasMunicipio> resultList = new ArrayList<SgasMunicipio>();
			while (rs.next()) {
				SgasMunicipio dto = new SgasMunicipio();
				populateDto(dto, rs);
				resultList.add(dto);
			}
			return resultList.toArray(new SgasMunicipio[resultList.size()]);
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

}
