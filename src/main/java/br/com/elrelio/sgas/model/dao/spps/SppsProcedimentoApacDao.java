package br.com.elrelio.sgas.model.dao.spps;

import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.spps.SppsProcedimentoApac;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Data access for spps_procedimento_apac. Every public method either uses the connection given at
 * construction or borrows one per call from ResourceManager, and wraps failures in DaoException.
 */
public class SppsProcedimentoApacDao extends AbstractDAO
{

	/** the cached connection instance **/
	protected java.sql.Connection userConn;

	/** the cached SQL select statement for this DAO **/
	protected final String SQL_SELECT = "SELECT " + "id_procedimento_apac, "
		+ "id_atendimento, " + "nu_ordem_procedimento, "
		+ "co_procedimento, " + "co_cbo, "
		+ "qt_procedimento, " + "nu_cnpj_cessao_credito, "
		+ "nu_nota_fiscal, " + "co_cid_principal, "
		+ "co_cid_secundario, " + "nu_valor_apac, "
		+ "co_servico, " + "co_classificacao, "
		+ "co_equipe_seq, " + "co_equipe_area, "
		+ "nu_cns_executante, " + "no_executante" + " FROM "
		+ getTableName();

	/** the indicates the maximum number of rows to be fetched **/
	protected int maxRows;

	/** the cached SQL insert statement for this DAO **/
	protected final String SQL_INSERT = "INSERT INTO " + getTableName()
		+ " (" + " id_atendimento, " + "nu_ordem_procedimento, "
		+ "co_procedimento, " + "co_cbo, " + "qt_procedimento, "
		+ "nu_cnpj_cessao_credito, " + "nu_nota_fiscal, "
		+ "co_cid_principal, " + "co_cid_secundario, "
		+ "nu_valor_apac, " + "co_servico, " + "co_classificacao, "
		+ "co_equipe_seq, " + "co_equipe_area, "
		+ "nu_cns_executante, " + "no_executante" + " ) VALUES ( "
		+ "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, "
		+ "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "?, " + "? )";

	/** the cached SQL update statement for this DAO **/
	protected final String SQL_UPDATE = "UPDATE " + getTableName()
		+ " SET " + "id_procedimento_apac = ?, "
		+ "id_atendimento = ?, " + "nu_ordem_procedimento = ?, "
		+ "co_procedimento = ?, " + "co_cbo = ?, "
		+ "qt_procedimento = ?, " + "nu_cnpj_cessao_credito = ?, "
		+ "nu_nota_fiscal = ?, " + "co_cid_principal = ?, "
		+ "co_cid_secundario = ?, " + "nu_valor_apac = ?, "
		+ "co_servico = ?, " + "co_classificacao = ?, "
		+ "co_equipe_seq = ?, " + "co_equipe_area = ?, "
		+ "nu_cns_executante=?, " + "no_executante=?"
		+ " WHERE id_procedimento_apac = ?";

	/** the cached SQL delete statement for this DAO **/
	protected final String SQL_DELETE = "DELETE FROM " + getTableName()
		+ " WHERE id_procedimento_apac = ?";

	/** Index of column id_procedimento_apac **/
	protected static final int COLUMN_ID_PROCEDIMENTO_APAC = 1;

	/** Index of column id_atendimento **/
	protected static final int COLUMN_ID_ATENDIMENTO = 2;

	/** Index of column nu_ordem_procedimento **/
	protected static final int COLUMN_NU_ORDEM_PROCEDIMENTO = 3;

	/** Index of column co_procedimento **/
	protected static final int COLUMN_CO_PROCEDIMENTO = 4;

	/** Index of column co_cbo **/
	protected static final int COLUMN_CO_CBO = 5;

	/** Index of column qt_procedimento **/
	protected static final int COLUMN_QT_PROCEDIMENTO = 6;

	/** Index of column nu_cnpj_cessao_credito **/
	protected static final int COLUMN_NU_CNPJ_CESSAO_CREDITO = 7;

	/** Index of column nu_nota_fiscal **/
	protected static final int COLUMN_NU_NOTA_FISCAL = 8;

	/** Index of column co_cid_principal **/
	protected static final int COLUMN_CO_CID_PRINCIPAL = 9;

	/** Index of column co_cid_secundario **/
	protected static final int COLUMN_CO_CID_SECUNDARIO = 10;

	/** Index of column nu_valor_apac **/
	protected static final int COLUMN_NU_VALOR_APAC = 11;

	/** Index of column co_servico **/
	protected static final int COLUMN_CO_SERVICO = 12;

	/** Index of column co_classificacao **/
	protected static final int COLUMN_CO_CLASSIFICACAO = 13;

	/** Index of column co_equipe_seq **/
	protected static final int COLUMN_CO_EQUIPE_SEQ = 14;

	/** Index of column co_equipe_area **/
	protected static final int COLUMN_CO_EQUIPE_AREA = 15;

	/** Index of column nu_cns_executante **/
	protected static final int COLUMN_NU_CNS_EXECUTANTE = 16;

	/** Index of column no_executante **/
	protected static final int COLUMN_NO_EXECUTANTE = 17;

	/** total number of columns **/
	protected static final int NUMBER_OF_COLUMNS = 17;

	/** Index of primary-key column id_procedimento_apac **/
	protected static final int PK_COLUMN_ID_PROCEDIMENTO_APAC = 1;

	/**
	 * Inserts a new row in the spps_procedimento_apac table.
	 */
	public int insert (SppsProcedimentoApac dto) throws DaoException
	{
		// t1 is taken before the connection is obtained, so the printed time includes acquiring it
		// and binding the values.
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;

		try
		{
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager
				.getConnection();

			stmt = conn.prepareStatement( SQL_INSERT );

			// set the values in the statement
			int index = 1;
			// Placeholders follow the INSERT column list, which leaves out id_procedimento_apac,
			// so id_atendimento is placeholder 1. index must advance exactly once per column, in
			// the null branches too, or every later value lands in the wrong column.
			stmt.setInt( index++, dto.getIdAtendimento() );
			// The getter returns a primitive int, so SQL NULL can only be expressed through the
			// isNuOrdemProcedimentoNull flag. The same pattern is used for qt_procedimento and
			// nu_valor_apac.
			if (dto.isNuOrdemProcedimentoNull())
			{
				stmt.setNull( index++, java.sql.Types.INTEGER );
			}
			else
			{
				stmt.setInt( index++, dto.getNuOrdemProcedimento() );
			}
			stmt.setString( index++, dto.getCoProcedimento() );
			// co_cbo is cut to its first six characters before binding; null and shorter values
			// pass through unchanged. For example, "1234567" is stored as "123456".
			stmt.setString( index++, dto.getCoCbo() != null && dto.getCoCbo().length() > 6 ? dto
				.getCoCbo().substring( 0, 6 ) : dto.getCoCbo() );
			if (dto.isQtProcedimentoNull())
			{
				stmt.setNull( index++, java.sql.Types.INTEGER );
			}
			else
			{
				stmt.setInt( index++, dto.getQtProcedimento() );
			}
			stmt.setString( index++, dto.getNuCnpjCessaoCredito() );
			stmt.setString( index++, dto.getNuNotaFiscal() );
			stmt.setString( index++, dto.getCoCidPrincipal() );
			stmt.setString( index++, dto.getCoCidSecundario() );
			if (dto.isNuValorApacNull())
			{
				stmt.setNull( index++, java.sql.Types.FLOAT );
			}
			else
			{
				stmt.setFloat( index++, dto.getNuValorApac() );
			}
			stmt.setString( index++, dto.getCoServico() );
			stmt.setString( index++, dto.getCoClassificacao() );
			stmt.setString( index++, dto.getCoEquipeSeq() );
			stmt.setString( index++, dto.getCoEquipeArea() );
			stmt.setString( index++, dto.getNuCnsExecutante() );
			stmt.setString( index++, dto.getNoExecutante() );
			// execute the statement
			Logger.info( "Executing " + SQL_INSERT + " with DTO: " + dto );
			// The affected row count is only printed; zero rows does not raise an error.
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			System.out.println( rows + " rows affected (" + (t2 - t1)
				+ " ms)" );

			// Reached only after executeUpdate returned. A failure skips this hook and goes to the
			// catch.
			reset( dto );
			return dto.getIdAtendimento();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// Every exception, including runtime ones such as a null dto, is printed and then
			// rethrown as DaoException with the original as its cause.
			throw new DaoException( "Exception: " + e.getMessage(), e );
		}
		finally
		{
			ResourceManager.close( stmt );
			// A connection given to the constructor belongs to the caller and stays open for
			// further calls. Only a connection taken from ResourceManager is closed here.
			if (!isConnSupplied)
			{
				ResourceManager.close( conn );
			}
		}
	}

	/**
	 * Updates a single row in the spps_procedimento_apac table.
	 */
	public void update (int pk, SppsProcedimentoApac dto)
		throws DaoException
	{
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;

		try
		{
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager
				.getConnection();

			System.out.println( "Executing " + SQL_UPDATE + " with DTO: "
				+ dto );
			stmt = conn.prepareStatement( SQL_UPDATE );

			// set the values in the statement
			int index = 1;
			// The first SET placeholder writes id_procedimento_apac from the DTO, while pk fills
			// the WHERE placeholder. If the two differ, the row found by pk gets its key changed
			// to the DTO value.
			stmt.setInt( index++, dto.getIdProcedimentoApac() );
			stmt.setInt( index++, dto.getIdAtendimento() );
			if (dto.isNuOrdemProcedimentoNull())
			{
				stmt.setNull( index++, java.sql.Types.INTEGER );
			}
			else
			{
				stmt.setInt( index++, dto.getNuOrdemProcedimento() );
			}
			stmt.setString( index++, dto.getCoProcedimento() );
			stmt.setString( index++, dto.getCoCbo() );
			if (dto.isQtProcedimentoNull())
			{
				stmt.setNull( index++, java.sql.Types.INTEGER );
			}
			else
			{
				stmt.setInt( index++, dto.getQtProcedimento() );
			}
			stmt.setString( index++, dto.getNuCnpjCessaoCredito() );
			stmt.setString( index++, dto.getNuNotaFiscal() );
			stmt.setString( index++, dto.getCoCidPrincipal() );
			stmt.setString( index++, dto.getCoCidSecundario() );
			if (dto.isNuValorApacNull())
			{
				stmt.setNull( index++, java.sql.Types.FLOAT );
			}
			else
			{
				stmt.setFloat( index++, dto.getNuValorApac() );
			}
			stmt.setString( index++, dto.getCoServico() );
			stmt.setString( index++, dto.getCoClassificacao() );
			stmt.setString( index++, dto.getCoEquipeSeq() );
			stmt.setString( index++, dto.getCoEquipeArea() );
			stmt.setString( index++, dto.getNuCnsExecutante() );
			stmt.setString( index++, dto.getNoExecutante() );
			// pk goes to placeholder 18, the WHERE clause, after the 17 SET values.
			stmt.setInt( index++, pk );

			// execute the statement
			int rows = stmt.executeUpdate();
			reset( dto );
			long t2 = System.currentTimeMillis();
			System.out.println( rows + " rows affected (" + (t2 - t1)
				+ " ms)" );
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new DaoException( "Exception: " + e.getMessage(), e );
		}
		finally
		{
			ResourceManager.close( stmt );
			if (!isConnSupplied)
			{
				ResourceManager.close( conn );
			}
		}
	}

	/**
	 * Deletes a single row in the spps_procedimento_apac table.
	 */
	public void delete (int pk) throws DaoException
	{
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;

		try
		{
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager
				.getConnection();

			System.out.println( "Executing " + SQL_DELETE + " with PK: "
				+ pk );
			stmt = conn.prepareStatement( SQL_DELETE );
			// A pk with no matching row deletes nothing and is not reported as an error.
			stmt.setInt( 1, pk );

			// execute the statement
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			System.out.println( rows + " rows affected (" + (t2 - t1)
				+ " ms)" );
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new DaoException( "Exception: " + e.getMessage(), e );
		}
		finally
		{
			ResourceManager.close( stmt );
			if (!isConnSupplied)
			{
				ResourceManager.close( conn );
			}
		}
	}

	/**
	 * Returns the rows from the spps_procedimento_apac table that matches the
	 * specified primary-key value.
	 */
	public SppsProcedimentoApac findByPrimaryKey (int idProcedimentoApac)
		throws DaoException
	{
		SppsProcedimentoApac ret[] = findByDynamicSelect( SQL_SELECT
			+ " WHERE id_procedimento_apac = ?", new Object[]
		{
		new Integer( idProcedimentoApac ) } );
		// Returns null when no row matches. If several rows matched, only the first is returned.
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Returns all rows from the spps_procedimento_apac table, ordered by
	 * id_procedimento_apac.
	 */
	public SppsProcedimentoApac[] findAll () throws DaoException
	{
		// Passes null parameters, which findByDynamicSelect treats as none to bind.
		return findByDynamicSelect( SQL_SELECT
			+ " ORDER BY id_procedimento_apac", null );
	}

	/**
	 * Uses the same filter as findWhereIdAtendimentoEquals but has no ORDER BY, so row order is
	 * whatever the database returns.
	 */
	public SppsProcedimentoApac[] findBySppsProducaoApac (
		int idAtendimento) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT
			+ " WHERE id_atendimento = ?",
			new Object[]
			{ new Integer( idAtendimento ) } );
	}

	/**
	 * Returns all rows from the spps_procedimento_apac table that match the
	 * criteria 'id_procedimento_apac = :idProcedimentoApac'.
	 */
	public SppsProcedimentoApac[] findWhereIdProcedimentoApacEquals (
		int idProcedimentoApac) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT
			+ " WHERE id_procedimento_apac = ? ORDER BY id_procedimento_apac",
			new Object[]
			{ new Integer( idProcedimentoApac ) } );
	}

	/**
	 * Returns all rows from the spps_procedimento_apac table that match the
	 * criteria 'id_atendimento = :idAtendimento'.
	 */
	public SppsProcedimentoApac[] findWhereIdAtendimentoEquals (
		int idAtendimento) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT
			+ " WHERE id_atendimento = ? ORDER BY id_atendimento",
			new Object[]
			{ new Integer( idAtendimento ) } );
	}

	/**
	 * Returns all rows from the spps_procedimento_apac table that match the
	 * criteria 'nu_ordem_procedimento = :nuOrdemProcedimento'.
	 */
	public SppsProcedimentoApac[] findWhereNuOrdemProcedimentoEquals (
		int nuOrdemProcedimento) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT
			+ " WHERE nu_ordem_procedimento = ? ORDER BY nu_ordem_procedimento",
			new Object[]
			{ new Integer( nuOrdemProcedimento ) } );
	}

	/**
	 * Returns all rows from the spps_procedimento_apac table that match the
	 * criteria 'co_procedimento = :coProcedimento'.
	 */
	public SppsProcedimentoApac[] findWhereCoProcedimentoEquals (
		String coProcedimento) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT
			+ " WHERE co_procedimento = ? ORDER BY co_procedimento",
			new Object[]
			{ coProcedimento } );
	}

	/**
	 * Returns all rows from the spps_procedimento_apac table that match the
	 * criteria 'co_cbo = :coCbo'.
	 */
	public SppsProcedimentoApac[] findWhereCoCboEquals (String coCbo)
		throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT
			+ " WHERE co_cbo = ? ORDER BY co_cbo", new Object[]
		{ coCbo } );
	}

	/**
	 * Returns all rows from the spps_procedimento_apac table that match the
	 * criteria 'qt_procedimento = :qtProcedimento'.
	 */
	public SppsProcedimentoApac[] findWhereQtProcedimentoEquals (
		int qtProcedimento) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT
			+ " WHERE qt_procedimento = ? ORDER BY qt_procedimento",
			new Object[]
			{ new Integer( qtProcedimento ) } );
	}

	/**
	 * Returns all rows from the spps_procedimento_apac table that match the
	 * criteria 'nu_cnpj_cessao_credito = :nuCnpjCessaoCredito'.
	 */
	public SppsProcedimentoApac[] findWhereNuCnpjCessaoCreditoEquals (
		String nuCnpjCessaoCredito) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT
			+ " WHERE nu_cnpj_cessao_credito = ? ORDER BY nu_cnpj_cessao_credito",
			new Object[]
			{ nuCnpjCessaoCredito } );
	}

	/**
	 * Returns all rows from the spps_procedimento_apac table that match the
	 * criteria 'nu_nota_fiscal = :nuNotaFiscal'.
	 */
	public SppsProcedimentoApac[] findWhereNuNotaFiscalEquals (
		String nuNotaFiscal) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT
			+ " WHERE nu_nota_fiscal = ? ORDER BY nu_nota_fiscal",
			new Object[]
			{ nuNotaFiscal } );
	}

	/**
	 * Returns all rows from the spps_procedimento_apac table that match the
	 * criteria 'co_cid_principal = :coCidPrincipal'.
	 */
	public SppsProcedimentoApac[] findWhereCoCidPrincipalEquals (
		String coCidPrincipal) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT
			+ " WHERE co_cid_principal = ? ORDER BY co_cid_principal",
			new Object[]
			{ coCidPrincipal } );
	}

	/**
	 * Returns all rows from the spps_procedimento_apac table that match the
	 * criteria 'co_cid_secundario = :coCidSecundario'.
	 */
	public SppsProcedimentoApac[] findWhereCoCidSecundarioEquals (
		String coCidSecundario) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT
			+ " WHERE co_cid_secundario = ? ORDER BY co_cid_secundario",
			new Object[]
			{ coCidSecundario } );
	}

	/**
	 * Returns all rows from the spps_procedimento_apac table that match the
	 * criteria 'nu_valor_apac = :nuValorApac'.
	 */
	public SppsProcedimentoApac[] findWhereNuValorApacEquals (
		float nuValorApac) throws DaoException
	{
		// Matches by exact equality on a float. A stored value that differs only by rounding is
		// not returned.
		return findByDynamicSelect( SQL_SELECT
			+ " WHERE nu_valor_apac = ? ORDER BY nu_valor_apac",
			new Object[]
			{ new Float( nuValorApac ) } );
	}

	/**
	 * Returns all rows from the spps_procedimento_apac table that match the
	 * criteria 'co_servico = :coServico'.
	 */
	public SppsProcedimentoApac[] findWhereCoServicoEquals (
		String coServico) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT
			+ " WHERE co_servico = ? ORDER BY co_servico", new Object[]
		{ coServico } );
	}

	/**
	 * Returns all rows from the spps_procedimento_apac table that match the
	 * criteria 'co_classificacao = :coClassificacao'.
	 */
	public SppsProcedimentoApac[] findWhereCoClassificacaoEquals (
		String coClassificacao) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT
			+ " WHERE co_classificacao = ? ORDER BY co_classificacao",
			new Object[]
			{ coClassificacao } );
	}

	/**
	 * Returns all rows from the spps_procedimento_apac table that match the
	 * criteria 'co_equipe_seq = :coEquipeSeq'.
	 */
	public SppsProcedimentoApac[] findWhereCoEquipeSeqEquals (
		String coEquipeSeq) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT
			+ " WHERE co_equipe_seq = ? ORDER BY co_equipe_seq",
			new Object[]
			{ coEquipeSeq } );
	}

	/**
	 * Returns all rows from the spps_procedimento_apac table that match the
	 * criteria 'co_equipe_area = :coEquipeArea'.
	 */
	public SppsProcedimentoApac[] findWhereCoEquipeAreaEquals (
		String coEquipeArea) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT
			+ " WHERE co_equipe_area = ? ORDER BY co_equipe_area",
			new Object[]
			{ coEquipeArea } );
	}

	/**
	 * With no connection supplied, every call takes its own connection from ResourceManager and
	 * closes it before returning.
	 */
	public SppsProcedimentoApacDao ()
	{
	}

	/**
	 * Creates a DAO that uses the given connection instead of one from the
	 * ResourceManager.
	 */
	public SppsProcedimentoApacDao (
		final java.sql.Connection userConn)
	{
		// Passing null here behaves like the no-argument constructor.
		this.userConn = userConn;
	}

	/**
	 * Sets the value of maxRows
	 */
	public void setMaxRows (int maxRows)
	{
		this.maxRows = maxRows;
	}

	/**
	 * Gets the value of maxRows
	 */
	public int getMaxRows ()
	{
		return maxRows;
	}

	/**
	 * Gets the name of the table associated with this DAO.
	 */
	public String getTableName ()
	{
		// Runs while the instance fields are initialised, because SQL_SELECT, SQL_INSERT,
		// SQL_UPDATE and SQL_DELETE call it before any constructor body. An override must
		// therefore return a constant and must not read fields of a subclass.
		return "spps_procedimento_apac";
	}

	/**
	 * Fetches a single row from the result set
	 */
	protected SppsProcedimentoApac fetchSingleResult (
		ResultSet rs) throws SQLException
	{
		// Advances the cursor once. Returns null on an empty result and leaves any further rows
		// unread.
		if (rs.next())
		{
			SppsProcedimentoApac dto = new SppsProcedimentoApac();
			populateDto( dto, rs );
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
	protected SppsProcedimentoApac[] fetchMultiResults (
		ResultSet rs) throws SQLException
	{
		// An empty result set yields an empty array, never null.
		Collection resultList = new ArrayList();
		while (rs.next())
		{
			SppsProcedimentoApac dto = new SppsProcedimentoApac();
			populateDto( dto, rs );
			resultList.add( dto );
		}

		// copy the list of objects to a DTO array
		SppsProcedimentoApac ret[] = new SppsProcedimentoApac[resultList
			.size()];
		resultList.toArray( ret );
		return ret;
	}

	/**
	 * Populates a DTO with data from a ResultSet.
	 */
	protected void populateDto (SppsProcedimentoApac dto,
		ResultSet rs) throws SQLException
	{
		// Columns are read by position, 1 to 17, in the order of SQL_SELECT. Reordering that
		// select list requires renumbering the COLUMN_ constants to match.
		dto.setIdProcedimentoApac( rs.getInt( COLUMN_ID_PROCEDIMENTO_APAC ) );
		dto.setIdAtendimento( rs.getInt( COLUMN_ID_ATENDIMENTO ) );
		dto.setNuOrdemProcedimento( rs
			.getInt( COLUMN_NU_ORDEM_PROCEDIMENTO ) );
		// wasNull reports on the most recent get call, so it must come straight after the getInt
		// it checks. getInt returns 0 for a NULL column.
		if (rs.wasNull())
		{
			dto.setNuOrdemProcedimentoNull( true );
		}

		dto.setCoProcedimento( rs.getString( COLUMN_CO_PROCEDIMENTO ) );
		dto.setCoCbo( rs.getString( COLUMN_CO_CBO ) );
		dto.setQtProcedimento( rs.getInt( COLUMN_QT_PROCEDIMENTO ) );
		if (rs.wasNull())
		{
			dto.setQtProcedimentoNull( true );
		}

		dto.setNuCnpjCessaoCredito( rs
			.getString( COLUMN_NU_CNPJ_CESSAO_CREDITO ) );
		dto.setNuNotaFiscal( rs.getString( COLUMN_NU_NOTA_FISCAL ) );
		dto.setCoCidPrincipal( rs.getString( COLUMN_CO_CID_PRINCIPAL ) );
		dto.setCoCidSecundario( rs.getString( COLUMN_CO_CID_SECUNDARIO ) );
		dto.setNuValorApac( rs.getFloat( COLUMN_NU_VALOR_APAC ) );
		if (rs.wasNull())
		{
			dto.setNuValorApacNull( true );
		}

		dto.setCoServico( rs.getString( COLUMN_CO_SERVICO ) );
		dto.setCoClassificacao( rs.getString( COLUMN_CO_CLASSIFICACAO ) );
		dto.setCoEquipeSeq( rs.getString( COLUMN_CO_EQUIPE_SEQ ) );
		dto.setCoEquipeArea( rs.getString( COLUMN_CO_EQUIPE_AREA ) );
		dto.setNuCnsExecutante( rs.getString( COLUMN_NU_CNS_EXECUTANTE ) );
		dto.setNoExecutante( rs.getString( COLUMN_NO_EXECUTANTE ) );
	}

	/**
	 * Hook called after insert and update; does nothing here.
	 */
	protected void reset (SppsProcedimentoApac dto)
	{
	}

	/**
	 * Returns all rows from the spps_procedimento_apac table that match the
	 * specified arbitrary SQL statement
	 */
	public SppsProcedimentoApac[] findByDynamicSelect (String sql,
		Object[] sqlParams) throws DaoException
	{
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs = null;

		try
		{
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager
				.getConnection();

			// construct the SQL statement
			final String SQL = sql;

			// sql must be a complete statement that selects the same 17 columns in SQL_SELECT
			// order, since populateDto reads by position.
			System.out.println( "Executing " + SQL );

			// prepare statement
			stmt = conn.prepareStatement( SQL );
			// maxRows starts at 0, which JDBC treats as no limit. It applies to every finder,
			// because they all go through findByDynamicSelect or findByDynamicWhere.
			stmt.setMaxRows( maxRows );

			// bind parameters
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++)
			{
				stmt.setObject( i + 1, sqlParams[i] );
			}

			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults( rs );
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new DaoException( "Exception: " + e.getMessage(), e );
		}
		finally
		{
			// Resources are closed in reverse order of opening: result set, statement, then the
			// connection if this method obtained it.
			ResourceManager.close( rs );
			ResourceManager.close( stmt );
			if (!isConnSupplied)
			{
				ResourceManager.close( conn );
			}
		}
	}

	/**
	 * Returns all rows from the spps_procedimento_apac table that match the
	 * specified SQL WHERE clause
	 */
	public SppsProcedimentoApac[] findByDynamicWhere (String sql,
		Object[] sqlParams) throws DaoException
	{
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs = null;

		try
		{
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager
				.getConnection();

			// construct the SQL statement
			final String SQL = SQL_SELECT + " WHERE " + sql;

			// The caller's text follows " WHERE " directly. For example, sql "id_atendimento = ?"
			// yields "... FROM spps_procedimento_apac WHERE id_atendimento = ?". It may carry its
			// own ORDER BY.
			System.out.println( "Executing " + SQL );

			// prepare statement
			stmt = conn.prepareStatement( SQL );
			stmt.setMaxRows( maxRows );

			// bind parameters
			for (int i = 0; sqlParams != null && i < sqlParams.length; i++)
			{
				stmt.setObject( i + 1, sqlParams[i] );
			}

			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults( rs );
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new DaoException( "Exception: " + e.getMessage(), e );
		}
		finally
		{
			ResourceManager.close( rs );
			ResourceManager.close( stmt );
			if (!isConnSupplied)
			{
				ResourceManager.close( conn );
			}
		}
	}

	/**
	 * Deletes all rows belonging to the given atendimento.
	 */
	public void deleteById (Integer idAtendimento) throws DaoException
	{
		final boolean isConnSupplied = userConn != null;
		java.sql.Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		try
		{
			conn = isConnSupplied ? userConn : ResourceManager
				.getConnection();
			// Removes every procedure row of the given atendimento. A null idAtendimento produces
			// "ID_ATENDIMENTO =null", which matches no row.
			String sql = "DELETE FROM " + getTableName()
				+ " WHERE ID_ATENDIMENTO =" + idAtendimento;
			stmt = conn.prepareStatement( sql );
			stmt.executeUpdate();

		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new DaoException( "Exception: " + e.getMessage(), e );
		}
		finally
		{
			ResourceManager.close( stmt );
			if (!isConnSupplied)
			{
				ResourceManager.close( conn );
			}
		}
	}

}
