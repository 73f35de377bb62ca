package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.model.dto.SgasAtendimentoCid;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoCidPk;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoCIDVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CidVO;
import br.com.elrelio.sgas.model.dto.SgasCid;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO for the table SGAS_ATENDIMENTO_CID. It is up to the user to close the supplied connection.
 */
public class SgasAtendimentoCidDao extends AbstractDAO {

	/** The connection used when requested. */
	protected Connection userConn;

	/** The max rows to return in these queries. */
	protected int maxRows;

	protected final String SQL_SELECT = "SELECT TIPO_CID, ID_ATENDIMENTO, CO_CID FROM " + getTableName();

	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( TIPO_CID, ID_ATENDIMENTO, CO_CID ) VALUES ( ?, ?, ? )";

	protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET TIPO_CID = ?, ID_ATENDIMENTO = ?, CO_CID = ? WHERE ID_ATENDIMENTO = ? AND CO_CID = ?";

	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE ID_ATENDIMENTO = ? AND CO_CID = ?";

	public SgasAtendimentoCidDao() {
	}

	public SgasAtendimentoCidDao(Connection userConn) {
		this.userConn = userConn;
	}

	/**
	 * Inserts a new record for the given <code>SgasAtendimentoCid</code>.
	 */
	public SgasAtendimentoCidPk insert(SgasAtendimentoCid dto) throws DaoException {
		executeUpdate(userConn, SQL_INSERT, new Object[] { dto.getTipoCid(), dto.isIdAtendimentoNull() ? null : Integer.valueOf(dto.getIdAtendimento()), dto.getCoCid() }, null);
		return dto.createPk();
	}

	/**
	 * Updates a single row in the SGAS_ATENDIMENTO_CID table.
	 */
	public void update(SgasAtendimentoCidPk pk, SgasAtendimentoCid dto) throws DaoException {
		executeUpdate(userConn, SQL_UPDATE, new Object[] { dto.getTipoCid(), dto.isIdAtendimentoNull() ? null : Integer.valueOf(dto.getIdAtendimento()), dto.getCoCid(), pk.getIdAtendimento(), pk.getCoCid() }, null);
	}

	/**
	 * Deletes a single row in the SGAS_ATENDIMENTO_CID table.
	 */
	public void delete(SgasAtendimentoCidPk pk) throws DaoException {
		executeUpdate(userConn, SQL_DELETE, new Object[] { pk.getIdAtendimento(), pk.getCoCid() }, null);
	}

	/**
	 * Deletes all rows from the table. Use with care.
	 */
	public void deleteAll() throws DaoException {
		executeUpdate(userConn, "DELETE FROM " + getTableName(), null, null);
	}

	public SgasAtendimentoCid findByPrimaryKey(int idAtendimento, String coCid) throws DaoException {
		SgasAtendimentoCid ret[] = findByDynamicSelect(SQL_SELECT + " WHERE ID_ATENDIMENTO = ? AND CO_CID = ?", new Object[] { idAtendimento, coCid });
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Gets all rows from the SGAS_ATENDIMENTO_CID table.
	 */
	public SgasAtendimentoCid[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY ID_ATENDIMENTO, CO_CID", null);
	}

	public SgasAtendimentoCid[] findWhereIdAtendimentoEquals(int idAtendimento) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_ATENDIMENTO = ? ORDER BY ID_ATENDIMENTO", new Object[] { idAtendimento });
	}

	/**
	 * Deletes every CID of the given attendance.
	 */
	public void deleteDoAtendimento(int idAtendimento) throws DaoException {
		executeUpdate(userConn, "DELETE FROM " + getTableName() + " WHERE ID_ATENDIMENTO = ?", new Object[] { idAtendimento }, null);
	}

	/**
	 * Gets the CIDs of an APAC attendance.
	 */
	public SgasAtendimentoCid[] findWhereIdAtendimentoAPACEquals(int idAtendimento) throws DaoException {
		return findWhereIdAtendimentoEquals(idAtendimento);
	}

	/**
	 * Gets the CIDs of the attendance, each with the name the CID table gives it.
	 */
	public List<AtendimentoCIDVO> consultarAtendimentoCidDetalhada(AtendimentoVO atendimento) throws DaoException {
		List<AtendimentoCIDVO> ret = new ArrayList<AtendimentoCIDVO>();
		SgasCidDao cidDao = new SgasCidDao(userConn);
		for (SgasAtendimentoCid dto : findWhereIdAtendimentoEquals(atendimento.getIdAtendimento())) {
			AtendimentoCIDVO vo = new AtendimentoCIDVO(0, dto.getIdAtendimento(), dto.getTipoCid(), dto.getCoCid());
			SgasCid cid = cidDao.findByPrimaryKey(dto.getCoCid());
			vo.setCidVO(new CidVO(dto.getCoCid(), cid == null ? null : cid.getNoCid()));
			ret.add(vo);
		}
		return ret;
	}


	public String getTableName() {
		return "sgas_atendimento_cid";
	}

	/**
	 * Populates a DTO with data from a ResultSet, column by column in SQL_SELECT order.
	 */
	protected void populateDto(SgasAtendimentoCid dto, ResultSet rs) throws SQLException {
		dto.setTipoCid(rs.getString(1));
		dto.setIdAtendimento(rs.getInt(2));
		if (rs.wasNull()) {
			dto.setIdAtendimentoNull(true);
		}
		dto.setCoCid(rs.getString(3));
	}


	/**
	 * Executes the given select statement, whose columns follow SQL_SELECT.
	 */
	public SgasAtendimentoCid[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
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
			List<SgasAtendimentoCid> resultList = new ArrayList<SgasAtendimentoCid>();
			while (rs.next()) {
				SgasAtendimentoCid dto = new SgasAtendimentoCid();
				populateDto(dto, rs);
				resultList.add(dto);
			}
			return resultList.toArray(new SgasAtendimentoCid[resultList.size()]);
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
