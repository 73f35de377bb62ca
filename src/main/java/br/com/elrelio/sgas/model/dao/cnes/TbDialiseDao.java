package br.com.elrelio.sgas.model.dao.cnes;

import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.cnes.TbDialise;
import br.com.elrelio.sgas.model.dto.cnes.TbDialisePk;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * This class is a Data Access Object (DAO) that accesses the 'CNES.TB_DIALISE'
 * table.
 */
public class TbDialiseDao extends AbstractDAO
{
	/**
	 * When null, each call takes and closes its own connection. When set, every call runs on this
	 * connection and leaves it open.
	 */
	protected Connection userConn;

	/**
	 * Method 'TbDialiseDao'
	 * 
	 */
	public TbDialiseDao()
	{
	}

	/**
	 * Method 'TbDialiseDao'
	 * 
	 * @param userConn
	 */
	public TbDialiseDao(Connection userConn)
	{
		// The DAO does not take ownership: it never closes this connection.
		this.userConn = userConn;
	}

	/**
	 * Indicates the number of result rows to return. The default is: 0 (Select
	 * all rows).
	 */
	protected int maxRows;

	/**
	 * Sets the maximum number of result rows to return.
	 * 
	 * @param maxRows
	 */
	public void setMaxRows(int maxRows)
	{
		// Read when each select is prepared, so a change affects later finds on this instance
		// only.
		this.maxRows = maxRows;
	}

	/**
	 * Returns the maximum number of result rows to return.
	 * 
	 * @return int
	 */
	public int getMaxRows()
	{
		return maxRows;
	}

	/**
	 * Returns the name of the table accessed by this DAO.
	 * 
	 * @return String
	 */
	public String getTableName()
	{
		// This is called while the instance fields holding the SQL strings are initialised, during
		// construction. An override runs before a subclass's own fields are set.
		return "CNES.TB_DIALISE";
	}

	/**
	 * Inserts a new row in the table.
	 * 
	 * @param dto
	 * @return TbDialisePk
	 * @throws DaoException
	 */
	public TbDialisePk insert(TbDialise dto) throws DaoException
	{
		// The timing includes getting the connection as well as running the statement.
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try
		{
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = SQL_INSERT;

			// prepare statement
			stmt = conn.prepareStatement(SQL);

			// set the values
			int index=1;
			// Values are bound in the exact column order of SQL_INSERT, 23 placeholders in all.
			// Moving or adding a column means changing both that list and this sequence.
			stmt.setString( index++, dto.getCoUnidade() );
			// An int cannot carry NULL, so each nullable integer column uses its null flag to bind
			// SQL NULL instead of the field value.
			if ( dto.isQtSalaHbsagPositivoNull() ) {
				stmt.setNull( index++, java.sql.Types.INTEGER );
			}
			else {
				stmt.setInt( index++, dto.getQtSalaHbsagPositivo() );
			}
			if ( dto.isQtSalaHbsagNegativoNull() ) {
				stmt.setNull( index++, java.sql.Types.INTEGER );
			}
			else {
				stmt.setInt( index++, dto.getQtSalaHbsagNegativo() );
			}
			if ( dto.isQtSalaDpiNull() ) {
				stmt.setNull( index++, java.sql.Types.INTEGER );
			}
			else {
				stmt.setInt( index++, dto.getQtSalaDpi() );
			}
			if ( dto.isQtSalaDpacNull() ) {
				stmt.setNull( index++, java.sql.Types.INTEGER );
			}
			else {
				stmt.setInt( index++, dto.getQtSalaDpac() );
			}
			if ( dto.isQtSalaReusoHbsagPositivoNull() ) {
				stmt.setNull( index++, java.sql.Types.INTEGER );
			}
			else {
				stmt.setInt( index++, dto.getQtSalaReusoHbsagPositivo() );
			}
			if ( dto.isQtSalaReusoHbsagNegativoNull() ) {
				stmt.setNull( index++, java.sql.Types.INTEGER );
			}
			else {
				stmt.setInt( index++, dto.getQtSalaReusoHbsagNegativo() );
			}
			if ( dto.isQtSalaReusoHcvPositivoNull() ) {
				stmt.setNull( index++, java.sql.Types.INTEGER );
			}
			else {
				stmt.setInt( index++, dto.getQtSalaReusoHcvPositivo() );
			}
			if ( dto.isQtMaquinaProporcaoNull() ) {
				stmt.setNull( index++, java.sql.Types.INTEGER );
			}
			else {
				stmt.setInt( index++, dto.getQtMaquinaProporcao() );
			}
			if ( dto.isQtOutraMaquinaNull() ) {
				stmt.setNull( index++, java.sql.Types.INTEGER );
			}
			else {
				stmt.setInt( index++, dto.getQtOutraMaquina() );
			}
			stmt.setString( index++, dto.getNoNefrologistaResponsavel() );
			stmt.setString( index++, dto.getNuCpfNefrologista() );
			stmt.setString( index++, dto.getNoDiretorResponsavel() );
			stmt.setString( index++, dto.getNoCpfDiretor() );
			stmt.setString( index++, dto.getInFiltroAreia() );
			stmt.setString( index++, dto.getInAguaAbrandador() );
			stmt.setString( index++, dto.getInFiltroCarvao() );
			stmt.setString( index++, dto.getInAguaDeionizador() );
			stmt.setString( index++, dto.getInOsmoseReversa() );
			stmt.setString( index++, dto.getInOutrosTratamentos() );
			stmt.setString( index++, dto.getNoUsuario() );
			// The java.util.Date is rebuilt as a java.sql.Date with the same millisecond value. A
			// null date is passed through as null.
			stmt.setDate( index++, dto.getDtAtualizacao() == null ? null : new java.sql.Date(dto.getDtAtualizacao().getTime()) );
			// ID_VERSAO_CNES has no null flag and is always bound as an int. It is part of the key
			// that createPk builds below.
			stmt.setInt( index++, dto.getIdVersaoCnes() );

			System.out.println("Executing "+SQL+" with DTO: "+dto);

			// execute the INSERT statement
			int rows = stmt.executeUpdate();

			long t2 = System.currentTimeMillis();
			System.out.println( rows + " rows affected (" + (t2-t1) + " ms)");

			// Hook run only after the statement succeeds. An exception skips it.
			reset(dto);

			// The key is built from the DTO's own values, not from generated keys. The DTO must
			// already hold CO_UNIDADE and ID_VERSAO_CNES.
			return dto.createPk();
		}
		catch (Exception _e)
		{
			// Every exception is wrapped, including runtime ones such as a null dto or pk. Callers
			// only ever see DaoException, with the cause kept.
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}
		finally
		{
			ResourceManager.close(stmt);
			// Same ownership rule: close only what this method opened.
			if (!isConnSupplied)
			{
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Updates the row identified by the given primary key.
	 * 
	 * @param pk
	 * @param dto
	 * @throws DaoException
	 */
	public void update(TbDialisePk pk, TbDialise dto) throws DaoException
	{
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		
		try
		{
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = SQL_UPDATE;

			System.out.println("Executing "+SQL+" with DTO: "+dto);

			// prepare statement
			stmt = conn.prepareStatement(SQL);

			// set the values
			int index=1;
			// This is the same bind sequence as insert and must follow the SET order of
			// SQL_UPDATE.
			stmt.setString( index++, dto.getCoUnidade() );
			if ( dto.isQtSalaHbsagPositivoNull() ) {
				stmt.setNull( index++, java.sql.Types.INTEGER );
			}
			else {
				stmt.setInt( index++, dto.getQtSalaHbsagPositivo() );
			}
			if ( dto.isQtSalaHbsagNegativoNull() ) {
				stmt.setNull( index++, java.sql.Types.INTEGER );
			}
			else {
				stmt.setInt( index++, dto.getQtSalaHbsagNegativo() );
			}
			if ( dto.isQtSalaDpiNull() ) {
				stmt.setNull( index++, java.sql.Types.INTEGER );
			}
			else {
				stmt.setInt( index++, dto.getQtSalaDpi() );
			}
			if ( dto.isQtSalaDpacNull() ) {
				stmt.setNull( index++, java.sql.Types.INTEGER );
			}
			else {
				stmt.setInt( index++, dto.getQtSalaDpac() );
			}
			if ( dto.isQtSalaReusoHbsagPositivoNull() ) {
				stmt.setNull( index++, java.sql.Types.INTEGER );
			}
			else {
				stmt.setInt( index++, dto.getQtSalaReusoHbsagPositivo() );
			}
			if ( dto.isQtSalaReusoHbsagNegativoNull() ) {
				stmt.setNull( index++, java.sql.Types.INTEGER );
			}
			else {
				stmt.setInt( index++, dto.getQtSalaReusoHbsagNegativo() );
			}
			if ( dto.isQtSalaReusoHcvPositivoNull() ) {
				stmt.setNull( index++, java.sql.Types.INTEGER );
			}
			else {
				stmt.setInt( index++, dto.getQtSalaReusoHcvPositivo() );
			}
			if ( dto.isQtMaquinaProporcaoNull() ) {
				stmt.setNull( index++, java.sql.Types.INTEGER );
			}
			else {
				stmt.setInt( index++, dto.getQtMaquinaProporcao() );
			}
			if ( dto.isQtOutraMaquinaNull() ) {
				stmt.setNull( index++, java.sql.Types.INTEGER );
			}
			else {
				stmt.setInt( index++, dto.getQtOutraMaquina() );
			}
			stmt.setString( index++, dto.getNoNefrologistaResponsavel() );
			stmt.setString( index++, dto.getNuCpfNefrologista() );
			stmt.setString( index++, dto.getNoDiretorResponsavel() );
			stmt.setString( index++, dto.getNoCpfDiretor() );
			stmt.setString( index++, dto.getInFiltroAreia() );
			stmt.setString( index++, dto.getInAguaAbrandador() );
			stmt.setString( index++, dto.getInFiltroCarvao() );
			stmt.setString( index++, dto.getInAguaDeionizador() );
			stmt.setString( index++, dto.getInOsmoseReversa() );
			stmt.setString( index++, dto.getInOutrosTratamentos() );
			stmt.setString( index++, dto.getNoUsuario() );
			stmt.setDate( index++, dto.getDtAtualizacao() == null ? null : new java.sql.Date(dto.getDtAtualizacao().getTime()) );
			stmt.setInt( index++, dto.getIdVersaoCnes() );
			// Parameters 24 and 25 are the WHERE key and come after the 23 SET values, so they use
			// fixed positions. The key comes from pk, not dto, so a row's CO_UNIDADE or
			// ID_VERSAO_CNES can be changed. If a SET column is added or removed, these two
			// positions must move with it.
			stmt.setString( 24, pk.getCoUnidade() );
			stmt.setInt( 25, pk.getIdVersaoCnes() );

			// execute the UPDATE statement
			int rows = stmt.executeUpdate();


			reset(dto);

			long t2 = System.currentTimeMillis();
			System.out.println( rows + " rows affected (" + (t2-t1) + " ms)");
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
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
	 * Deletes the row identified by the given primary key.
	 * 
	 * @param pk
	 * @throws DaoException
	 */
	public void delete(TbDialisePk pk) throws DaoException
	{
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		try
		{
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = SQL_DELETE;

			System.out.println("Executing "+SQL+" with PK: "+pk);

			// prepare statement
			stmt = conn.prepareStatement(SQL);

			// set the values
			stmt.setString( 1, pk.getCoUnidade() );
			stmt.setInt( 2, pk.getIdVersaoCnes() );

			// execute the DELETE statement
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			System.out.println( rows + " rows affected (" + (t2-t1) + " ms)");
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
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
	 * Returns the row identified by the given primary key, or null.
	 * 
	 * @param pk
	 * @return TbDialise
	 * @throws DaoException
	 */
	public TbDialise findByPrimaryKey(TbDialisePk pk) throws DaoException
	{
		return findByPrimaryKey( pk.getCoUnidade(), pk.getIdVersaoCnes() );
	}

	/**
	 * Returns the row identified by the given key columns, or null.
	 * 
	 * @param coUnidade
	 * @param idVersaoCnes
	 * @return TbDialise
	 * @throws DaoException
	 */
	public TbDialise findByPrimaryKey(String coUnidade, int idVersaoCnes) throws DaoException
	{
		// With CO_UNIDADE and ID_VERSAO_CNES as the key, at most one row is expected. Only the
		// first is returned, and null when none matches.
		TbDialise ret[] =  findByDynamicSelect( SQL_SELECT + " WHERE CO_UNIDADE = ? AND ID_VERSAO_CNES = ?", new Object[] {  coUnidade, new Integer(idVersaoCnes) });

		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Method 'findAll'
	 * 
	 * @return TbDialise[]
	 * @throws DaoException
	 */
	public TbDialise[] findAll() throws DaoException
	{
		// The ORDER BY follows the key columns, so results come out grouped by CO_UNIDADE.
		return findByDynamicSelect( SQL_SELECT + " ORDER BY CO_UNIDADE, ID_VERSAO_CNES", null );
	}

	/**
	 * Method 'findByTbEstabelecimento'
	 * 
	 * @param coUnidade
	 * @param idVersaoCnes
	 * @return TbDialise[]
	 * @throws DaoException
	 */
	public TbDialise[] findByTbEstabelecimento(String coUnidade, int idVersaoCnes) throws DaoException
	{
		// This runs the same condition as the primary-key lookup but returns the array, which is
		// empty when nothing matches.
		return findByDynamicSelect( SQL_SELECT + " WHERE CO_UNIDADE = ? AND ID_VERSAO_CNES = ?", new Object[] { coUnidade, new Integer(idVersaoCnes) } );
	}

	/**
	 * Method 'findWhereCoUnidadeEquals'
	 * 
	 * @param coUnidade
	 * @return TbDialise[]
	 * @throws DaoException
	 */
	public TbDialise[] findWhereCoUnidadeEquals(String coUnidade) throws DaoException
	{
		// In SQL, = NULL matches no row, so a null argument here and in the other string finders
		// returns an empty array.
		return findByDynamicSelect( SQL_SELECT + " WHERE CO_UNIDADE = ? ORDER BY CO_UNIDADE", new Object[] {  coUnidade } );
	}

	/**
	 * Method 'findWhereQtSalaHbsagPositivoEquals'
	 * 
	 * @param qtSalaHbsagPositivo
	 * @return TbDialise[]
	 * @throws DaoException
	 */
	public TbDialise[] findWhereQtSalaHbsagPositivoEquals(int qtSalaHbsagPositivo) throws DaoException
	{
		// The int is boxed so that setObject in findByDynamicSelect can bind it. A NULL column is
		// never matched by these int finders.
		return findByDynamicSelect( SQL_SELECT + " WHERE QT_SALA_HBSAG_POSITIVO = ? ORDER BY QT_SALA_HBSAG_POSITIVO", new Object[] {  new Integer(qtSalaHbsagPositivo) } );
	}

	/**
	 * Method 'findWhereQtSalaHbsagNegativoEquals'
	 * 
	 * @param qtSalaHbsagNegativo
	 * @return TbDialise[]
	 * @throws DaoException
	 */
	public TbDialise[] findWhereQtSalaHbsagNegativoEquals(int qtSalaHbsagNegativo) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE QT_SALA_HBSAG_NEGATIVO = ? ORDER BY QT_SALA_HBSAG_NEGATIVO", new Object[] {  new Integer(qtSalaHbsagNegativo) } );
	}

	/**
	 * Method 'findWhereQtSalaDpiEquals'
	 * 
	 * @param qtSalaDpi
	 * @return TbDialise[]
	 * @throws DaoException
	 */
	public TbDialise[] findWhereQtSalaDpiEquals(int qtSalaDpi) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE QT_SALA_DPI = ? ORDER BY QT_SALA_DPI", new Object[] {  new Integer(qtSalaDpi) } );
	}

	/**
	 * Method 'findWhereQtSalaDpacEquals'
	 * 
	 * @param qtSalaDpac
	 * @return TbDialise[]
	 * @throws DaoException
	 */
	public TbDialise[] findWhereQtSalaDpacEquals(int qtSalaDpac) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE QT_SALA_DPAC = ? ORDER BY QT_SALA_DPAC", new Object[] {  new Integer(qtSalaDpac) } );
	}

	/**
	 * Method 'findWhereQtSalaReusoHbsagPositivoEquals'
	 * 
	 * @param qtSalaReusoHbsagPositivo
	 * @return TbDialise[]
	 * @throws DaoException
	 */
	public TbDialise[] findWhereQtSalaReusoHbsagPositivoEquals(int qtSalaReusoHbsagPositivo) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE QT_SALA_REUSO_HBSAG_POSITIVO = ? ORDER BY QT_SALA_REUSO_HBSAG_POSITIVO", new Object[] {  new Integer(qtSalaReusoHbsagPositivo) } );
	}

	/**
	 * Method 'findWhereQtSalaReusoHbsagNegativoEquals'
	 * 
	 * @param qtSalaReusoHbsagNegativo
	 * @return TbDialise[]
	 * @throws DaoException
	 */
	public TbDialise[] findWhereQtSalaReusoHbsagNegativoEquals(int qtSalaReusoHbsagNegativo) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE QT_SALA_REUSO_HBSAG_NEGATIVO = ? ORDER BY QT_SALA_REUSO_HBSAG_NEGATIVO", new Object[] {  new Integer(qtSalaReusoHbsagNegativo) } );
	}

	/**
	 * Method 'findWhereQtSalaReusoHcvPositivoEquals'
	 * 
	 * @param qtSalaReusoHcvPositivo
	 * @return TbDialise[]
	 * @throws DaoException
	 */
	public TbDialise[] findWhereQtSalaReusoHcvPositivoEquals(int qtSalaReusoHcvPositivo) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE QT_SALA_REUSO_HCV_POSITIVO = ? ORDER BY QT_SALA_REUSO_HCV_POSITIVO", new Object[] {  new Integer(qtSalaReusoHcvPositivo) } );
	}

	/**
	 * Method 'findWhereQtMaquinaProporcaoEquals'
	 * 
	 * @param qtMaquinaProporcao
	 * @return TbDialise[]
	 * @throws DaoException
	 */
	public TbDialise[] findWhereQtMaquinaProporcaoEquals(int qtMaquinaProporcao) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE QT_MAQUINA_PROPORCAO = ? ORDER BY QT_MAQUINA_PROPORCAO", new Object[] {  new Integer(qtMaquinaProporcao) } );
	}

	/**
	 * Method 'findWhereQtOutraMaquinaEquals'
	 * 
	 * @param qtOutraMaquina
	 * @return TbDialise[]
	 * @throws DaoException
	 */
	public TbDialise[] findWhereQtOutraMaquinaEquals(int qtOutraMaquina) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE QT_OUTRA_MAQUINA = ? ORDER BY QT_OUTRA_MAQUINA", new Object[] {  new Integer(qtOutraMaquina) } );
	}

	/**
	 * Method 'findWhereNoNefrologistaResponsavelEquals'
	 * 
	 * @param noNefrologistaResponsavel
	 * @return TbDialise[]
	 * @throws DaoException
	 */
	public TbDialise[] findWhereNoNefrologistaResponsavelEquals(String noNefrologistaResponsavel) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE NO_NEFROLOGISTA_RESPONSAVEL = ? ORDER BY NO_NEFROLOGISTA_RESPONSAVEL", new Object[] {  noNefrologistaResponsavel } );
	}

	/**
	 * Method 'findWhereNuCpfNefrologistaEquals'
	 * 
	 * @param nuCpfNefrologista
	 * @return TbDialise[]
	 * @throws DaoException
	 */
	public TbDialise[] findWhereNuCpfNefrologistaEquals(String nuCpfNefrologista) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE NU_CPF_NEFROLOGISTA = ? ORDER BY NU_CPF_NEFROLOGISTA", new Object[] {  nuCpfNefrologista } );
	}

	/**
	 * Method 'findWhereNoDiretorResponsavelEquals'
	 * 
	 * @param noDiretorResponsavel
	 * @return TbDialise[]
	 * @throws DaoException
	 */
	public TbDialise[] findWhereNoDiretorResponsavelEquals(String noDiretorResponsavel) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE NO_DIRETOR_RESPONSAVEL = ? ORDER BY NO_DIRETOR_RESPONSAVEL", new Object[] {  noDiretorResponsavel } );
	}

	/**
	 * Method 'findWhereNoCpfDiretorEquals'
	 * 
	 * @param noCpfDiretor
	 * @return TbDialise[]
	 * @throws DaoException
	 */
	public TbDialise[] findWhereNoCpfDiretorEquals(String noCpfDiretor) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE NO_CPF_DIRETOR = ? ORDER BY NO_CPF_DIRETOR", new Object[] {  noCpfDiretor } );
	}

	/**
	 * Method 'findWhereInFiltroAreiaEquals'
	 * 
	 * @param inFiltroAreia
	 * @return TbDialise[]
	 * @throws DaoException
	 */
	public TbDialise[] findWhereInFiltroAreiaEquals(String inFiltroAreia) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE IN_FILTRO_AREIA = ? ORDER BY IN_FILTRO_AREIA", new Object[] {  inFiltroAreia } );
	}

	/**
	 * Method 'findWhereInAguaAbrandadorEquals'
	 * 
	 * @param inAguaAbrandador
	 * @return TbDialise[]
	 * @throws DaoException
	 */
	public TbDialise[] findWhereInAguaAbrandadorEquals(String inAguaAbrandador) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE IN_AGUA_ABRANDADOR = ? ORDER BY IN_AGUA_ABRANDADOR", new Object[] {  inAguaAbrandador } );
	}

	/**
	 * Method 'findWhereInFiltroCarvaoEquals'
	 * 
	 * @param inFiltroCarvao
	 * @return TbDialise[]
	 * @throws DaoException
	 */
	public TbDialise[] findWhereInFiltroCarvaoEquals(String inFiltroCarvao) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE IN_FILTRO_CARVAO = ? ORDER BY IN_FILTRO_CARVAO", new Object[] {  inFiltroCarvao } );
	}

	/**
	 * Method 'findWhereInAguaDeionizadorEquals'
	 * 
	 * @param inAguaDeionizador
	 * @return TbDialise[]
	 * @throws DaoException
	 */
	public TbDialise[] findWhereInAguaDeionizadorEquals(String inAguaDeionizador) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE IN_AGUA_DEIONIZADOR = ? ORDER BY IN_AGUA_DEIONIZADOR", new Object[] {  inAguaDeionizador } );
	}

	/**
	 * Method 'findWhereInOsmoseReversaEquals'
	 * 
	 * @param inOsmoseReversa
	 * @return TbDialise[]
	 * @throws DaoException
	 */
	public TbDialise[] findWhereInOsmoseReversaEquals(String inOsmoseReversa) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE IN_OSMOSE_REVERSA = ? ORDER BY IN_OSMOSE_REVERSA", new Object[] {  inOsmoseReversa } );
	}

	/**
	 * Method 'findWhereInOutrosTratamentosEquals'
	 * 
	 * @param inOutrosTratamentos
	 * @return TbDialise[]
	 * @throws DaoException
	 */
	public TbDialise[] findWhereInOutrosTratamentosEquals(String inOutrosTratamentos) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE IN_OUTROS_TRATAMENTOS = ? ORDER BY IN_OUTROS_TRATAMENTOS", new Object[] {  inOutrosTratamentos } );
	}

	/**
	 * Method 'findWhereNoUsuarioEquals'
	 * 
	 * @param noUsuario
	 * @return TbDialise[]
	 * @throws DaoException
	 */
	public TbDialise[] findWhereNoUsuarioEquals(String noUsuario) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE NO_USUARIO = ? ORDER BY NO_USUARIO", new Object[] {  noUsuario } );
	}

	/**
	 * Method 'findWhereDtAtualizacaoEquals'
	 * 
	 * @param dtAtualizacao
	 * @return TbDialise[]
	 * @throws DaoException
	 */
	public TbDialise[] findWhereDtAtualizacaoEquals(java.util.Date dtAtualizacao) throws DaoException
	{
		// A null date is bound as null and, by SQL equality, matches no row.
		return findByDynamicSelect( SQL_SELECT + " WHERE DT_ATUALIZACAO = ? ORDER BY DT_ATUALIZACAO", new Object[] {  dtAtualizacao == null ? null : new java.sql.Date(dtAtualizacao.getTime()) } );
	}

	/**
	 * Method 'findWhereIdVersaoCnesEquals'
	 * 
	 * @param idVersaoCnes
	 * @return TbDialise[]
	 * @throws DaoException
	 */
	public TbDialise[] findWhereIdVersaoCnesEquals(int idVersaoCnes) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE ID_VERSAO_CNES = ? ORDER BY ID_VERSAO_CNES", new Object[] {  new Integer(idVersaoCnes) } );
	}

	/**
	 * Method 'findByDynamicSelect'
	 * 
	 * @param sql
	 * @param sqlParams
	 * @return TbDialise[]
	 * @throws DaoException
	 */
	public TbDialise[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException
	{
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try
		{
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = sql;

			// sql is run as given. Any values belong in sqlParams, not in the string.
			System.out.println("Executing "+SQL);

			// prepare statement
			stmt = conn.prepareStatement(SQL);
			// JDBC treats 0 as no limit. The limit applies to every select run through this DAO
			// instance until it is changed.
			stmt.setMaxRows(maxRows);

			// bind parameters
			for (int i=0; sqlParams!=null && i<sqlParams.length; i++) {
				stmt.setObject(i+1, sqlParams[i]);
			}

			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}
		finally
		{
			// The result set and statement are closed even on failure. The array was already
			// built, so closing them does not affect what is returned.
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			// A connection passed in by the caller is never closed here; it stays the caller's to
			// close. A connection taken from ResourceManager is closed after every call.
			if (!isConnSupplied)
			{
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Method 'findByDynamicWhere'
	 * 
	 * @param sql
	 * @param sqlParams
	 * @return TbDialise[]
	 * @throws DaoException
	 */
	public TbDialise[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException
	{
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try
		{
			// get the user-specified connection or get a connection from the
			// ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = SQL_SELECT + " WHERE " + sql;

			System.out.println("Executing "+SQL);

			// prepare statement
			stmt = conn.prepareStatement(SQL);
			stmt.setMaxRows(maxRows);

			// bind parameters
			for (int i=0; sqlParams!=null && i<sqlParams.length; i++) {
				stmt.setObject(i+1, sqlParams[i]);
			}

			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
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

	/**
	 * Method 'fetchSingleResult'
	 * 
	 * @param rs
	 * @return TbDialise
	 * @throws SQLException
	 */
	protected TbDialise fetchSingleResult(ResultSet rs) throws SQLException
	{
		// Reads at most one row and leaves the cursor there. With no row it returns null.
		if (rs.next())
		{
			TbDialise dto = new TbDialise();
			populateDto(dto, rs);
			return dto;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Method 'fetchMultiResults'
	 * 
	 * @param rs
	 * @return TbDialise[]
	 * @throws SQLException
	 */
	protected TbDialise[] fetchMultiResults(ResultSet rs) throws SQLException
	{
		// An empty result gives a zero-length array, never null.
		Collection resultList = new ArrayList();

		while (rs.next())
		{
			TbDialise dto = new TbDialise();
			populateDto(dto, rs);
			resultList.add(dto);
		}

		TbDialise ret[] = new TbDialise[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Method 'populateDto'
	 * 
	 * @param dto
	 * @param rs
	 * @throws SQLException
	 */
	protected void populateDto(TbDialise dto, ResultSet rs) throws SQLException
	{
		// Column positions follow the select list of SQL_SELECT, 1 to 23, and must be kept in step
		// with it. The COLUMN_ constants hold the same numbers but are not used here.
		dto.setCoUnidade( rs.getString( 1 ) );
		dto.setQtSalaHbsagPositivo( rs.getInt( 2 ) );
		// wasNull refers to the last column read, so it must be checked right after that getInt.
		// getInt returns 0 for NULL, and the flag is what tells a stored 0 apart from NULL.
		if ( rs.wasNull() ) {
			// Only NULL sets the flag; nothing here clears it. The fetch methods always pass a
			// newly constructed DTO.
			dto.setQtSalaHbsagPositivoNull( true );
		}
		dto.setQtSalaHbsagNegativo( rs.getInt( 3 ) );
		if ( rs.wasNull() ) {
			dto.setQtSalaHbsagNegativoNull( true );
		}
		dto.setQtSalaDpi( rs.getInt( 4 ) );
		if ( rs.wasNull() ) {
			dto.setQtSalaDpiNull( true );
		}
		dto.setQtSalaDpac( rs.getInt( 5 ) );
		if ( rs.wasNull() ) {
			dto.setQtSalaDpacNull( true );
		}
		dto.setQtSalaReusoHbsagPositivo( rs.getInt( 6 ) );
		if ( rs.wasNull() ) {
			dto.setQtSalaReusoHbsagPositivoNull( true );
		}
		dto.setQtSalaReusoHbsagNegativo( rs.getInt( 7 ) );
		if ( rs.wasNull() ) {
			dto.setQtSalaReusoHbsagNegativoNull( true );
		}
		dto.setQtSalaReusoHcvPositivo( rs.getInt( 8 ) );
		if ( rs.wasNull() ) {
			dto.setQtSalaReusoHcvPositivoNull( true );
		}
		dto.setQtMaquinaProporcao( rs.getInt( 9 ) );
		if ( rs.wasNull() ) {
			dto.setQtMaquinaProporcaoNull( true );
		}
		dto.setQtOutraMaquina( rs.getInt( 10 ) );
		if ( rs.wasNull() ) {
			dto.setQtOutraMaquinaNull( true );
		}
		dto.setNoNefrologistaResponsavel( rs.getString( 11 ) );
		dto.setNuCpfNefrologista( rs.getString( 12 ) );
		dto.setNoDiretorResponsavel( rs.getString( 13 ) );
		dto.setNoCpfDiretor( rs.getString( 14 ) );
		dto.setInFiltroAreia( rs.getString( 15 ) );
		dto.setInAguaAbrandador( rs.getString( 16 ) );
		dto.setInFiltroCarvao( rs.getString( 17 ) );
		dto.setInAguaDeionizador( rs.getString( 18 ) );
		dto.setInOsmoseReversa( rs.getString( 19 ) );
		dto.setInOutrosTratamentos( rs.getString( 20 ) );
		dto.setNoUsuario( rs.getString( 21 ) );
		// getDate returns a java.sql.Date, or null for a NULL column.
		dto.setDtAtualizacao( rs.getDate( 22 ) );
		dto.setIdVersaoCnes( rs.getInt( 23 ) );
	}

	/**
	 * Method 'reset'
	 * 
	 * @param dto
	 */
	protected void reset(TbDialise dto)
	{
	}

	// insert sql statement
	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( CO_UNIDADE, QT_SALA_HBSAG_POSITIVO, QT_SALA_HBSAG_NEGATIVO, QT_SALA_DPI, QT_SALA_DPAC, QT_SALA_REUSO_HBSAG_POSITIVO, QT_SALA_REUSO_HBSAG_NEGATIVO, QT_SALA_REUSO_HCV_POSITIVO, QT_MAQUINA_PROPORCAO, QT_OUTRA_MAQUINA, NO_NEFROLOGISTA_RESPONSAVEL, NU_CPF_NEFROLOGISTA, NO_DIRETOR_RESPONSAVEL, NO_CPF_DIRETOR, IN_FILTRO_AREIA, IN_AGUA_ABRANDADOR, IN_FILTRO_CARVAO, IN_AGUA_DEIONIZADOR, IN_OSMOSE_REVERSA, IN_OUTROS_TRATAMENTOS, NO_USUARIO, DT_ATUALIZACAO, ID_VERSAO_CNES ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";

	// update sql statement
	protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET CO_UNIDADE = ?, QT_SALA_HBSAG_POSITIVO = ?, QT_SALA_HBSAG_NEGATIVO = ?, QT_SALA_DPI = ?, QT_SALA_DPAC = ?, QT_SALA_REUSO_HBSAG_POSITIVO = ?, QT_SALA_REUSO_HBSAG_NEGATIVO = ?, QT_SALA_REUSO_HCV_POSITIVO = ?, QT_MAQUINA_PROPORCAO = ?, QT_OUTRA_MAQUINA = ?, NO_NEFROLOGISTA_RESPONSAVEL = ?, NU_CPF_NEFROLOGISTA = ?, NO_DIRETOR_RESPONSAVEL = ?, NO_CPF_DIRETOR = ?, IN_FILTRO_AREIA = ?, IN_AGUA_ABRANDADOR = ?, IN_FILTRO_CARVAO = ?, IN_AGUA_DEIONIZADOR = ?, IN_OSMOSE_REVERSA = ?, IN_OUTROS_TRATAMENTOS = ?, NO_USUARIO = ?, DT_ATUALIZACAO = ?, ID_VERSAO_CNES = ? WHERE CO_UNIDADE = ? AND ID_VERSAO_CNES = ?";

	// delete sql statement
	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE CO_UNIDADE = ? AND ID_VERSAO_CNES = ?";

	// dynamic SQL statement
	protected final String SQL_SELECT = "SELECT CO_UNIDADE, QT_SALA_HBSAG_POSITIVO, QT_SALA_HBSAG_NEGATIVO, QT_SALA_DPI, QT_SALA_DPAC, QT_SALA_REUSO_HBSAG_POSITIVO, QT_SALA_REUSO_HBSAG_NEGATIVO, QT_SALA_REUSO_HCV_POSITIVO, QT_MAQUINA_PROPORCAO, QT_OUTRA_MAQUINA, NO_NEFROLOGISTA_RESPONSAVEL, NU_CPF_NEFROLOGISTA, NO_DIRETOR_RESPONSAVEL, NO_CPF_DIRETOR, IN_FILTRO_AREIA, IN_AGUA_ABRANDADOR, IN_FILTRO_CARVAO, IN_AGUA_DEIONIZADOR, IN_OSMOSE_REVERSA, IN_OUTROS_TRATAMENTOS, NO_USUARIO, DT_ATUALIZACAO, ID_VERSAO_CNES FROM " + getTableName();

	// column constants
	protected static final int COLUMN_CO_UNIDADE = 1;
	/**
	 * 1-based positions in the SQL_SELECT list.
	 */
	protected static final int COLUMN_QT_SALA_HBSAG_POSITIVO = 2;
	protected static final int COLUMN_QT_SALA_HBSAG_NEGATIVO = 3;
	protected static final int COLUMN_QT_SALA_DPI = 4;
	protected static final int COLUMN_QT_SALA_DPAC = 5;
	protected static final int COLUMN_QT_SALA_REUSO_HBSAG_POSITIVO = 6;
	protected static final int COLUMN_QT_SALA_REUSO_HBSAG_NEGATIVO = 7;
	protected static final int COLUMN_QT_SALA_REUSO_HCV_POSITIVO = 8;
	protected static final int COLUMN_QT_MAQUINA_PROPORCAO = 9;
	protected static final int COLUMN_QT_OUTRA_MAQUINA = 10;
	protected static final int COLUMN_NO_NEFROLOGISTA_RESPONSAVEL = 11;
	protected static final int COLUMN_NU_CPF_NEFROLOGISTA = 12;
	protected static final int COLUMN_NO_DIRETOR_RESPONSAVEL = 13;
	protected static final int COLUMN_NO_CPF_DIRETOR = 14;
	protected static final int COLUMN_IN_FILTRO_AREIA = 15;
	protected static final int COLUMN_IN_AGUA_ABRANDADOR = 16;
	protected static final int COLUMN_IN_FILTRO_CARVAO = 17;
	protected static final int COLUMN_IN_AGUA_DEIONIZADOR = 18;
	protected static final int COLUMN_IN_OSMOSE_REVERSA = 19;
	protected static final int COLUMN_IN_OUTROS_TRATAMENTOS = 20;
	protected static final int COLUMN_NO_USUARIO = 21;
	protected static final int COLUMN_DT_ATUALIZACAO = 22;
	protected static final int COLUMN_ID_VERSAO_CNES = 23;

	// total number of columns constant
	protected static final int NUMBER_OF_COLUMNS = 23;

	// primary key column constants
	protected static final int PK_COLUMN_CO_UNIDADE = 1;
	/**
	 * Positions within the primary key, not within the select list.
	 */
	protected static final int PK_COLUMN_ID_VERSAO_CNES = 2;
}
