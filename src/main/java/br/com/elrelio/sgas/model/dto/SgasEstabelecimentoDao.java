/*
 * Reads and writes the SGAS_ESTABELECIMENTO table over JDBC. Both finders go through
 * findByDynamicSelect, which binds parameters, applies the row limit, and maps each row into an
 * SgasEstabelecimento through fetchMultiResults and populateDto. Reads use either a
 * caller-supplied connection or one taken from ResourceManager. insert and deleteAll use only the
 * supplied connection, so the caller must have built the object with one.
 */
package br.com.elrelio.sgas.model.dto;

import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimento;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;

public class SgasEstabelecimentoDao
{	
	/**
	 * Built once per instance by calling getTableName() while the fields are initialised.
	 */
	protected final String SQL_SELECT = "SELECT ID_ESTABELECIMENTO, CO_UNIDADE, NO_RESPONSAVEL, NU_CPF_RESPONSAVEL, NU_CNS_RESPONSAVEL FROM " + getTableName();
	// the bound value carries the leading '%' wildcard
	protected final String SQL_SELECT_BY_CO_UNIDADE = "SELECT ID_ESTABELECIMENTO, CO_UNIDADE, NO_RESPONSAVEL, NU_CPF_RESPONSAVEL, NU_CNS_RESPONSAVEL FROM " + getTableName() + " WHERE TRIM(CO_UNIDADE) LIKE ?";

	/**
	 * Passed to setMaxRows on every query; the default 0 means no limit in JDBC.
	 */
	protected int maxRows;
	
	/**
	 * When non-null, this connection is used for every call and is never closed here; the caller
	 * owns it.
	 */
	protected Connection userConn;
	
	public SgasEstabelecimentoDao()
	{}

	/**
	 * Set a user Connection for use instead of retrieving connections from ResourceManager.
	 */
	public SgasEstabelecimentoDao(Connection userConn)
	{
		this.userConn = userConn;
	}
	
	/**
	* Set the maximum number of rows to return
	*/
	public void setMaxRows(int maxRows)
	{
		this.maxRows = maxRows;
	}
	
	/**
	* Get the maximum number of rows to return
	*/
	public int getMaxRows()
	{
		return maxRows;
	}
	public String getTableName() 
	{
		return "SGAS_ESTABELECIMENTO";
	}
	
	public SgasEstabelecimento[] findAll()
		throws DaoException
	{
		return findByDynamicSelect(SQL_SELECT, null);
	}
	
	public SgasEstabelecimento[] findByCoUnidade(String coUnidade)
	throws DaoException
{
	// The leading wildcard matches codes that end with the given text after trimming, so '123'
	// finds a stored ' 0000123 '. A null argument is sent as the literal text '%null'.
	return findByDynamicSelect(SQL_SELECT_BY_CO_UNIDADE, new Object[] { "%" + coUnidade });
}
	
	
	public SgasEstabelecimento[] findByDynamicSelect(String sql, Object[] sqlParams)
											throws DaoException
	{
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
	
		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
	
			String query = sql;
			Logger.log("Executing " + query);
	
			// create a statement
			stmt = conn.prepareStatement(query);
			stmt.setMaxRows(maxRows);
	
			// bind the query params
			for (int i = 0; sqlParams != null && i < sqlParams.length; i ++) {
				// JDBC parameter indexes start at 1, hence i+1.
				stmt.setObject(i+1, sqlParams[i]);
			}

			rs = stmt.executeQuery();
			
			// get results
			return fetchMultiResults(rs);
	
		} 
		catch (Exception e) {
			e.printStackTrace();
			// Every failure, including failure to get a connection, is printed and rethrown as
			// DaoException with the cause attached.
			throw new DaoException("Exception: " + e.getMessage(),  e);
		} 
		finally 
		{
			// clean up JDBC resources
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			// Only a connection taken from ResourceManager is closed here.
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}		
	}

	protected SgasEstabelecimento[] fetchMultiResults(ResultSet rs) throws SQLException
	{
		Collection resultList = new ArrayList();

		while (rs.next()) {
			// create new instance of dto and populate it
			SgasEstabelecimento dto = new SgasEstabelecimento();
			populateDto(dto, rs);
			resultList.add(dto);
		}

		// copy list to array
		SgasEstabelecimento ret[] = new SgasEstabelecimento[resultList.size()];
		// An empty result gives a zero-length array, never null.
		resultList.toArray(ret);
		return ret;
	}
	
	/**
	* Populate the SgasEstabelecimento instance with data from the ResultSet.
	*/
	protected void populateDto(SgasEstabelecimento dto, ResultSet rs) throws SQLException
	{
		// getInt returns 0 for a SQL NULL id.
		dto.setIdEstabelecimento(rs.getInt("ID_ESTABELECIMENTO"));
		dto.setCoUnidade(rs.getString("CO_UNIDADE"));
		dto.setNoResponsavel(rs.getString("NO_RESPONSAVEL"));
		dto.setNuCpfResponsavel(rs.getString("NU_CPF_RESPONSAVEL"));
		dto.setNuCnsResponsavel(rs.getString("NU_CNS_RESPONSAVEL"));
	}
	
	public void insert(TbEstabelecimento cnes) throws SQLException
	{
		 // No ID_ESTABELECIMENTO is supplied, and NU_CNS_RESPONSAVEL is always written as null.
		 // The responsible name comes from getNoUsuarioEmUso().
		 String sql = "insert into SGAS_ESTABELECIMENTO (CO_UNIDADE, NO_RESPONSAVEL, NU_CPF_RESPONSAVEL, NU_CNS_RESPONSAVEL) values ( ?, ?, ?, null);";
		 // Uses userConn directly, so an object made with the no-argument constructor fails here
		 // with a NullPointerException.
		 PreparedStatement stmt = userConn.prepareStatement(sql);
		 try {
		 stmt.setString(1, cnes.getCoUnidade());
		 stmt.setString(2, cnes.getNoUsuarioEmUso());
		 stmt.setString(3, cnes.getNuCpf());
		 stmt.executeUpdate();
		 } finally {
			 // Closes the statement even if the update fails; the connection is left open.
			 stmt.close();
		 }
		 
	}
	
	public void deleteAll() throws SQLException
	{
		// Removes every row of the table in one statement, through the supplied connection.
		String sql = "delete from SGAS_ESTABELECIMENTO;";
		Statement stmt = userConn.createStatement();
		try {
			stmt.executeUpdate(sql);
		} finally {
			stmt.close();
		}
	}
	
}
