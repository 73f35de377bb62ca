package br.com.elrelio.sgas.model.dao.cnes;

import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimentoVinculoSus;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimentoVinculoSusPk;
import br.com.elrelio.sgas.model.exception.DaoException;

public class TbEstabelecimentoVinculoSusDao
	extends AbstractDAO
{
	protected java.sql.Connection userConn;
	/**
	 * These SQL strings are built while the instance is constructed, so a subclass overriding
	 * getTableName() must not rely on its own fields, which are not yet initialized at that point.
	 */
	protected final String SQL_SELECT =
		"SELECT ID_VERSAO_CNES, CO_UNIDADE, CO_BANCO, NU_AGENCIA, NU_CONTA_CORRENTE, NU_CONTRATO_SUS, DT_PUBLICACAO, NU_CONTRATO_2, NO_USUARIO, DT_PUBLICACAO_2, DT_ATUALIZACAO FROM "
			+ getTableName();
	protected int maxRows;
	protected final String SQL_INSERT =
		"INSERT INTO "
			+ getTableName()
			+ " ( ID_VERSAO_CNES, CO_UNIDADE, CO_BANCO, NU_AGENCIA, NU_CONTA_CORRENTE, NU_CONTRATO_SUS, DT_PUBLICACAO, NU_CONTRATO_2, NO_USUARIO, DT_PUBLICACAO_2, DT_ATUALIZACAO ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";
	/**
	 * SET also rewrites ID_VERSAO_CNES and CO_UNIDADE from the DTO, so an update can move a row to
	 * a new key. WHERE matches the key passed in as pk.
	 */
	protected final String SQL_UPDATE =
		"UPDATE "
			+ getTableName()
			+ " SET ID_VERSAO_CNES = ?, CO_UNIDADE = ?, CO_BANCO = ?, NU_AGENCIA = ?, NU_CONTA_CORRENTE = ?, NU_CONTRATO_SUS = ?, DT_PUBLICACAO = ?, NU_CONTRATO_2 = ?, NO_USUARIO = ?, DT_PUBLICACAO_2 = ?, DT_ATUALIZACAO = ? WHERE ID_VERSAO_CNES = ? AND CO_UNIDADE = ?";
	protected final String SQL_DELETE =
		"DELETE FROM "
			+ getTableName()
			+ " WHERE ID_VERSAO_CNES = ? AND CO_UNIDADE = ?";
	/**
	 * Each COLUMN_* value is a 1-based position in the SQL_SELECT column list, and populateDto
	 * reads by position. Reordering or adding a column in SQL_SELECT means renumbering these.
	 */
	protected static final int COLUMN_ID_VERSAO_CNES = 1;
	protected static final int COLUMN_CO_UNIDADE = 2;
	protected static final int COLUMN_CO_BANCO = 3;
	protected static final int COLUMN_NU_AGENCIA = 4;
	protected static final int COLUMN_NU_CONTA_CORRENTE = 5;
	protected static final int COLUMN_NU_CONTRATO_SUS = 6;
	protected static final int COLUMN_DT_PUBLICACAO = 7;
	protected static final int COLUMN_NU_CONTRATO2 = 8;
	protected static final int COLUMN_NO_USUARIO = 9;
	protected static final int COLUMN_DT_PUBLICACAO2 = 10;
	protected static final int COLUMN_DT_ATUALIZACAO = 11;
	protected static final int NUMBER_OF_COLUMNS = 11;
	protected static final int PK_COLUMN_ID_VERSAO_CNES = 1;
	protected static final int PK_COLUMN_CO_UNIDADE = 2;

	/** 
	 * Inserts a new row in the CNES.TB_ESTABELECIMENTO_VINCULO_SUS table.
	 */
	public TbEstabelecimentoVinculoSusPk insert(final TbEstabelecimentoVinculoSus dto)
		throws DaoException
	{
		// Timing starts before the connection is obtained, so the logged milliseconds include
		// connection acquisition.
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs = null;

		try
		{
			// A caller-supplied connection is used as is and never closed here; its owner closes
			// it. Only connections taken from ResourceManager are closed in finally.
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			stmt = conn.prepareStatement(SQL_INSERT);
			int index = 1;
			stmt.setInt(index++, dto.getIdVersaoCnes());
			stmt.setString(index++, dto.getCoUnidade());
			stmt.setString(index++, dto.getCoBanco());
			stmt.setString(index++, dto.getNuAgencia());
			stmt.setString(index++, dto.getNuContaCorrente());
			stmt.setString(index++, dto.getNuContratoSus());
			// A null date stays null, which stores SQL NULL. Otherwise the full millisecond value
			// of the java.util.Date is passed into java.sql.Date.
			stmt.setDate(index++, dto.getDtPublicacao() == null ? null : new java.sql.Date(dto.getDtPublicacao().getTime()));
			stmt.setString(index++, dto.getNuContrato2());
			stmt.setString(index++, dto.getNoUsuario());
			stmt.setDate(index++, dto.getDtPublicacao2() == null ? null : new java.sql.Date(dto.getDtPublicacao2().getTime()));
			stmt.setDate(index++, dto.getDtAtualizacao() == null ? null : new java.sql.Date(dto.getDtAtualizacao().getTime()));

			System.out.println("Executing " + SQL_INSERT + " with DTO: " + dto);
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			System.out.println( rows + " rows affected (" + (t2 - t1) + " ms)");

			// reset() is an empty hook here, so the DTO is returned unchanged unless a subclass
			// overrides it.
			reset(dto);
			// The returned key is built from the DTO's own ID_VERSAO_CNES and CO_UNIDADE. Nothing
			// is read back from the database.
			return dto.createPk();
		}

		catch (Exception e)
		{
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}

		finally
		{
			ResourceManager.close(stmt);

			if (!isConnSupplied)
			{
				ResourceManager.close(conn);
			}
		}
	}

	/** 
	 * Updates a single row in the CNES.TB_ESTABELECIMENTO_VINCULO_SUS table.
	 */
	public void update(final TbEstabelecimentoVinculoSusPk pk, final TbEstabelecimentoVinculoSus dto)
		throws DaoException
	{
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;

		try
		{
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			System.out.println("Executing " + SQL_UPDATE + " with DTO: " + dto);
			stmt = conn.prepareStatement(SQL_UPDATE);
			int index = 1;
			stmt.setInt(index++, dto.getIdVersaoCnes());
			stmt.setString(index++, dto.getCoUnidade());
			stmt.setString(index++, dto.getCoBanco());
			stmt.setString(index++, dto.getNuAgencia());
			stmt.setString(index++, dto.getNuContaCorrente());
			stmt.setString(index++, dto.getNuContratoSus());
			stmt.setDate(index++, dto.getDtPublicacao() == null ? null : new java.sql.Date(dto.getDtPublicacao().getTime()));
			stmt.setString(index++, dto.getNuContrato2());
			stmt.setString(index++, dto.getNoUsuario());
			stmt.setDate(index++, dto.getDtPublicacao2() == null ? null : new java.sql.Date(dto.getDtPublicacao2().getTime()));
			stmt.setDate(index++, dto.getDtAtualizacao() == null ? null : new java.sql.Date(dto.getDtAtualizacao().getTime()));
			// The WHERE placeholders come right after the 11 SET values, so they are 12 and 13.
			// Adding a column to SET shifts both.
			stmt.setInt(12, pk.getIdVersaoCnes());
			stmt.setString(13, pk.getCoUnidade());

			// When pk matches no row, rows is 0 and no exception is raised.
			int rows = stmt.executeUpdate();
			reset(dto);
			long t2 = System.currentTimeMillis();
			System.out.println( rows + " rows affected (" + (t2 - t1) + " ms)");
		}

		catch (Exception e)
		{
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}

		finally
		{
			ResourceManager.close(stmt);

			if (!isConnSupplied)
			{
				ResourceManager.close(conn);
			}
		}
	}

	/** 
	 * Deletes a single row in the CNES.TB_ESTABELECIMENTO_VINCULO_SUS table.
	 */
	public void delete(final TbEstabelecimentoVinculoSusPk pk)
		throws DaoException
	{
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;

		try
		{
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			System.out.println("Executing " + SQL_DELETE + " with PK: " + pk);

			stmt = conn.prepareStatement(SQL_DELETE);
			stmt.setInt(1, pk.getIdVersaoCnes());
			stmt.setString(2, pk.getCoUnidade());
			// A key that matches no row gives 0 rows affected and raises no error.
			int rows = stmt.executeUpdate();

			long t2 = System.currentTimeMillis();
			System.out.println( rows + " rows affected (" + (t2 - t1) + " ms)");
		}

		catch (Exception e)
		{
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}

		finally
		{
			ResourceManager.close(stmt);

			if (!isConnSupplied)
			{
				ResourceManager.close(conn);
			}
		}
	}

	/** 
	 * Returns a row from the CNES.TB_ESTABELECIMENTO_VINCULO_SUS table that corresponds to the specified primary-key value.
	 */
	public TbEstabelecimentoVinculoSus findByPrimaryKey(TbEstabelecimentoVinculoSusPk pk)
		throws DaoException
	{
		return findByPrimaryKey(pk.getIdVersaoCnes(), pk.getCoUnidade());
	}

	/** 
	 * Returns a row from the CNES.TB_ESTABELECIMENTO_VINCULO_SUS table using the specified combined primary-key value.
	 */
	public TbEstabelecimentoVinculoSus findByPrimaryKey(int idVersaoCnes, String coUnidade)
		throws DaoException
	{
		// The key columns form a composite primary key, so at most one row is expected. The method
		// returns null when nothing matches.
		TbEstabelecimentoVinculoSus ret[] = findByDynamicSelect( SQL_SELECT + " WHERE ID_VERSAO_CNES = ? AND CO_UNIDADE = ?", new Object[] { new Integer(idVersaoCnes), coUnidade } );
		return ret.length==0 ? null : ret[0];
	}

	/** 
	 * Returns all rows from the CNES.TB_ESTABELECIMENTO_VINCULO_SUS table.
	 */
	public TbEstabelecimentoVinculoSus[] findAll()
		throws DaoException
	{
		// Rows are ordered by the composite key, version first.
		return findByDynamicSelect( SQL_SELECT + " ORDER BY ID_VERSAO_CNES, CO_UNIDADE", null );
	}

	/** 
	 * Returns all rows from the CNES.TB_ESTABELECIMENTO_VINCULO_SUS table that match the criteria 'CO_UNIDADE = :coUnidade AND ID_VERSAO_CNES = :idVersaoCnes'.
	 */
	public TbEstabelecimentoVinculoSus[] findByTbEstabelecimento(String coUnidade, int idVersaoCnes )
		throws DaoException
	{
		// Parameters follow the WHERE order here: coUnidade first, then idVersaoCnes.
		return findByDynamicSelect(
			SQL_SELECT + " WHERE CO_UNIDADE = ? AND ID_VERSAO_CNES = ?",
			new Object[] {  coUnidade, new Integer(idVersaoCnes) } );
	}

	/** 
	 * Returns all rows from the CNES.TB_ESTABELECIMENTO_VINCULO_SUS table that match the criteria 'ID_VERSAO_CNES = :idVersaoCnes'.
	 */
	public TbEstabelecimentoVinculoSus[] findWhereIdVersaoCnesEquals(int idVersaoCnes)
		throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE ID_VERSAO_CNES = ? ORDER BY ID_VERSAO_CNES", new Object[] {  new Integer(idVersaoCnes) } );
	}

	/** 
	 * Returns all rows from the CNES.TB_ESTABELECIMENTO_VINCULO_SUS table that match the criteria 'CO_UNIDADE = :coUnidade'.
	 */
	public TbEstabelecimentoVinculoSus[] findWhereCoUnidadeEquals(String coUnidade)
		throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE CO_UNIDADE = ? ORDER BY CO_UNIDADE", new Object[] {  coUnidade } );
	}

	/** 
	 * Returns all rows from the CNES.TB_ESTABELECIMENTO_VINCULO_SUS table that match the criteria 'CO_BANCO = :coBanco'.
	 */
	public TbEstabelecimentoVinculoSus[] findWhereCoBancoEquals(String coBanco)
		throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE CO_BANCO = ? ORDER BY CO_BANCO", new Object[] {  coBanco } );
	}

	/** 
	 * Returns all rows from the CNES.TB_ESTABELECIMENTO_VINCULO_SUS table that match the criteria 'NU_AGENCIA = :nuAgencia'.
	 */
	public TbEstabelecimentoVinculoSus[] findWhereNuAgenciaEquals(String nuAgencia)
		throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE NU_AGENCIA = ? ORDER BY NU_AGENCIA", new Object[] {  nuAgencia } );
	}

	/** 
	 * Returns all rows from the CNES.TB_ESTABELECIMENTO_VINCULO_SUS table that match the criteria 'NU_CONTA_CORRENTE = :nuContaCorrente'.
	 */
	public TbEstabelecimentoVinculoSus[] findWhereNuContaCorrenteEquals(String nuContaCorrente)
		throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE NU_CONTA_CORRENTE = ? ORDER BY NU_CONTA_CORRENTE", new Object[] {  nuContaCorrente } );
	}

	/** 
	 * Returns all rows from the CNES.TB_ESTABELECIMENTO_VINCULO_SUS table that match the criteria 'NU_CONTRATO_SUS = :nuContratoSus'.
	 */
	public TbEstabelecimentoVinculoSus[] findWhereNuContratoSusEquals(String nuContratoSus)
		throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE NU_CONTRATO_SUS = ? ORDER BY NU_CONTRATO_SUS", new Object[] {  nuContratoSus } );
	}

	/** 
	 * Returns all rows from the CNES.TB_ESTABELECIMENTO_VINCULO_SUS table that match the criteria 'DT_PUBLICACAO = :dtPublicacao'.
	 */
	public TbEstabelecimentoVinculoSus[] findWhereDtPublicacaoEquals(java.util.Date dtPublicacao)
		throws DaoException
	{
		// A null date binds SQL NULL, and "= NULL" matches no row under SQL comparison rules, so
		// the result is empty.
		return findByDynamicSelect( SQL_SELECT + " WHERE DT_PUBLICACAO = ? ORDER BY DT_PUBLICACAO", new Object[] { dtPublicacao==null ? null : new java.sql.Date(dtPublicacao.getTime()) } );
	}

	/** 
	 * Returns all rows from the CNES.TB_ESTABELECIMENTO_VINCULO_SUS table that match the criteria 'NU_CONTRATO_2 = :nuContrato2'.
	 */
	public TbEstabelecimentoVinculoSus[] findWhereNuContrato2Equals(String nuContrato2)
		throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE NU_CONTRATO_2 = ? ORDER BY NU_CONTRATO_2", new Object[] {  nuContrato2 } );
	}

	/** 
	 * Returns all rows from the CNES.TB_ESTABELECIMENTO_VINCULO_SUS table that match the criteria 'NO_USUARIO = :noUsuario'.
	 */
	public TbEstabelecimentoVinculoSus[] findWhereNoUsuarioEquals(String noUsuario)
		throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE NO_USUARIO = ? ORDER BY NO_USUARIO", new Object[] {  noUsuario } );
	}

	/** 
	 * Returns all rows from the CNES.TB_ESTABELECIMENTO_VINCULO_SUS table that match the criteria 'DT_PUBLICACAO_2 = :dtPublicacao2'.
	 */
	public TbEstabelecimentoVinculoSus[] findWhereDtPublicacao2Equals(java.util.Date dtPublicacao2)
		throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE DT_PUBLICACAO_2 = ? ORDER BY DT_PUBLICACAO_2", new Object[] { dtPublicacao2==null ? null : new java.sql.Date(dtPublicacao2.getTime()) } );
	}

	/** 
	 * Returns all rows from the CNES.TB_ESTABELECIMENTO_VINCULO_SUS table that match the criteria 'DT_ATUALIZACAO = :dtAtualizacao'.
	 */
	public TbEstabelecimentoVinculoSus[] findWhereDtAtualizacaoEquals(java.util.Date dtAtualizacao)
		throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE DT_ATUALIZACAO = ? ORDER BY DT_ATUALIZACAO", new Object[] { dtAtualizacao==null ? null : new java.sql.Date(dtAtualizacao.getTime()) } );
	}

	public TbEstabelecimentoVinculoSusDao()
	{
	}

	/** 
	 * Creates a DAO that uses the given connection instead of one from the ResourceManager.
	 */
	public TbEstabelecimentoVinculoSusDao(final java.sql.Connection userConn)
	{
		this.userConn = userConn;
	}

	/** 
	 * Sets the value of maxRows
	 */
	public void setMaxRows(int maxRows)
	{
		this.maxRows = maxRows;
	}

	/** 
	 * Gets the value of maxRows
	 */
	public int getMaxRows()
	{
		return maxRows;
	}

	/** 
	 * Gets the name of the table to perform database operations on
	 */
	public String getTableName()
	{
		return "CNES.TB_ESTABELECIMENTO_VINCULO_SUS";
	}

	/**
	 * Fetches a single row from the result set
	 */
	protected TbEstabelecimentoVinculoSus fetchSingleResult(java.sql.ResultSet rs)
		throws java.sql.SQLException
	{
		// Only advances the cursor once. Returns null when the result set has no further row.
		if (rs.next())
		{
			TbEstabelecimentoVinculoSus dto = new TbEstabelecimentoVinculoSus();
			populateDto(dto, rs);
			return dto;
		}

		else
		{
			return null;
		}
	}

	/**
	 * Fetches multiple rows from the result set
	 */
	protected TbEstabelecimentoVinculoSus[] fetchMultiResults(java.sql.ResultSet rs)
		throws java.sql.SQLException
	{
		java.util.Collection resultList = new java.util.ArrayList();

		while (rs.next())
		{
			TbEstabelecimentoVinculoSus dto = new TbEstabelecimentoVinculoSus();
			populateDto(dto, rs);
			resultList.add(dto);
		}

		// Returns an empty array, never null, when no row matched.
		TbEstabelecimentoVinculoSus ret[] = new TbEstabelecimentoVinculoSus[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Populates a DTO with data from a ResultSet
	 */
	protected void populateDto(TbEstabelecimentoVinculoSus dto, java.sql.ResultSet rs)
		throws java.sql.SQLException
	{
		// An SQL NULL in ID_VERSAO_CNES reads as 0 through getInt.
		dto.setIdVersaoCnes(rs.getInt(COLUMN_ID_VERSAO_CNES));
		dto.setCoUnidade(rs.getString(COLUMN_CO_UNIDADE));
		dto.setCoBanco(rs.getString(COLUMN_CO_BANCO));
		dto.setNuAgencia(rs.getString(COLUMN_NU_AGENCIA));
		dto.setNuContaCorrente(rs.getString(COLUMN_NU_CONTA_CORRENTE));
		dto.setNuContratoSus(rs.getString(COLUMN_NU_CONTRATO_SUS));
		dto.setDtPublicacao(rs.getDate(COLUMN_DT_PUBLICACAO));
		dto.setNuContrato2(rs.getString(COLUMN_NU_CONTRATO2));
		dto.setNoUsuario(rs.getString(COLUMN_NO_USUARIO));
		dto.setDtPublicacao2(rs.getDate(COLUMN_DT_PUBLICACAO2));
		dto.setDtAtualizacao(rs.getDate(COLUMN_DT_ATUALIZACAO));
	}

	/**
	 * Resets any foreign key fields in the specified DTO.
	 */
	protected void reset(TbEstabelecimentoVinculoSus dto)
	{
	}

	/**
	 * Performs an dynamic select statement on the CNES.TB_ESTABELECIMENTO_VINCULO_SUS table.
	 */
	public TbEstabelecimentoVinculoSus[] findByDynamicSelect(String sql, Object[] sqlParams)
		throws DaoException
	{
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs = null;

		try
		{
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = sql;

			System.out.println("Executing " + SQL);

			// prepare statement
			stmt = conn.prepareStatement(SQL);
			// maxRows defaults to 0, which under JDBC means no row limit.
			stmt.setMaxRows(maxRows);

			// bind parameters
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++)
			{
				stmt.setObject(i + 1, sqlParams[i]);
			}

			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);
		}

		catch (Exception e)
		{
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}

		finally
		{
			// The result set is closed before its statement. Each close runs even when an earlier
			// step failed.
			ResourceManager.close(rs);
			ResourceManager.close(stmt);

			if (!isConnSupplied)
			{
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Performs an dynamic select statement on the CNES.TB_ESTABELECIMENTO_VINCULO_SUS table.
	 */
	public TbEstabelecimentoVinculoSus[] findByDynamicWhere(String sql, Object[] sqlParams)
		throws DaoException
	{
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs = null;

		try
		{
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = SQL_SELECT + " WHERE " + sql;

			System.out.println("Executing " + SQL);

			// prepare statement
			stmt = conn.prepareStatement(SQL);
			stmt.setMaxRows(maxRows);

			// bind parameters
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++)
			{
				stmt.setObject(i + 1, sqlParams[i]);
			}

			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);
		}

		catch (Exception e)
		{
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		}

		finally
		{
			ResourceManager.close(rs);
			ResourceManager.close(stmt);

			if (!isConnSupplied)
			{
				ResourceManager.close(conn);
			}
		}
	}

}
