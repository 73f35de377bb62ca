package br.com.elrelio.sgas.model.dao.cnes;

import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimentoServClass;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimentoServClassPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * DAO for CNES.TB_ESTABELECIMENTO_SERV_CLASS. A row is identified by six columns: unit, service,
 * characteristic, classification, CNPJ/CPF and CNES version.
 */
public class TbEstabelecimentoServClassDao extends AbstractDAO {
	/**
	 * When this is non-null, every method runs on it and never closes it, so the caller controls
	 * commits and closing.
	 */
	protected Connection userConn;
	
	/** 
	 * Retorna todas as colunas que define um objeto TbEstabelecimentoServClass
	 */
	protected final String SQL_SELECT = "SELECT CO_UNIDADE, CO_SERVICO, TP_CARACTERISTICA, CO_AMBULATORIAL, CO_AMBULATORIAL_SUS, CO_HOSPITALAR, CO_HOSPITALAR_SUS, DT_ATUALIZACAO, CO_USUARIO, CO_CLASSIFICACAO, CO_CNPJCPF, NO_RAZAO_SOCIAL, ID_VERSAO_CNES FROM " + getTableName();
	
	/**
	 * Matches a procedure against the unit's services by joining the service and classification
	 * codes into one string on both sides. For example, service "121" with classification "001"
	 * compares as "121001". The first ? is the unit code and the second ? is the procedure code.
	 */
	protected final String SQL_SELECT_COUNT_PROC_SERV_CLASS_CNES =                                                               
			"select count(*) from sigtap.sigtap_procedimento_SERVICO \t" +                                                        
			"where co_servico || co_classificacao in ( \t" +                                                                      
			"select co_servico || co_classificacao from tb_estabelecimento_serv_class sc \t" +                                    
			"inner join tb_estabelecimento est on sc.co_unidade = est.co_unidade and est.co_unidade = ?)\t" +                                                
			"and co_procedimento = ? ";                                                                                            
	
	/**
	 * The cap on rows returned by SELECTs. It starts at 0, which means no limit.
	 */
	protected int maxRows;

	/** 
	 * Insere um registro na tabela
	 */
	public TbEstabelecimentoServClassPk insert(TbEstabelecimentoServClass dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = SQL_INSERT;

			stmt = conn.prepareStatement(SQL);

			// set the values in the prepared statement
			int index = 1;
			stmt.setString(index++, dto.getCoUnidade());
			stmt.setString(index++, dto.getCoServico());
			stmt.setString(index++, dto.getTpCaracteristica());
			stmt.setString(index++, dto.getCoAmbulatorial());
			stmt.setString(index++, dto.getCoAmbulatorialSus());
			stmt.setString(index++, dto.getCoHospitalar());
			stmt.setString(index++, dto.getCoHospitalarSus());
			// A null date is bound as SQL NULL, and any other value is passed to the driver as a
			// java.sql.Date.
			stmt.setDate(index++, dto.getDtAtualizacao() == null ? null : new java.sql.Date(dto.getDtAtualizacao().getTime()));
			stmt.setString(index++, dto.getCoUsuario());
			stmt.setString(index++, dto.getCoClassificacao());
			stmt.setString(index++, dto.getCoCnpjcpf());
			stmt.setString(index++, dto.getNoRazaoSocial());
			// The version is a primitive int, so this column is never bound as NULL.
			stmt.setInt(index++, dto.getIdVersaoCnes());

			// The SQL is logged before it runs, so it is still printed when the execution fails.
			System.out.println("Executing " + SQL + " with DTO: " + dto );
			
			int affectedRows = stmt.executeUpdate();
			
			long t2 = System.currentTimeMillis();
			System.out.println(affectedRows + " rows affected (" + (t2 - t1) + " ms)");

			// reset has an empty body in this class, so the dto is returned unchanged.
			reset(dto);

			// return the pk
			return dto.createPk();
		}
		catch (Exception _e) {
			_e.printStackTrace();
			// Every failure is wrapped in DaoException, including runtime errors such as a null
			// dto or pk.
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}
		finally {
			ResourceManager.close(stmt);
			// The connection is closed only when this method obtained it. A connection passed to
			// the constructor stays open and belongs to the caller.
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/** 
	 * Atualiza um registro na tabela
	 */
	public void update(TbEstabelecimentoServClassPk pk, TbEstabelecimentoServClass dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = SQL_UPDATE;

			System.out.println("Executing " + SQL + " with DTO: " + dto);

			stmt = conn.prepareStatement(SQL);

			// set the values in the prepared statement
			int index = 1;
			stmt.setString(index++, dto.getCoUnidade());
			stmt.setString(index++, dto.getCoServico());
			stmt.setString(index++, dto.getTpCaracteristica());
			stmt.setString(index++, dto.getCoAmbulatorial());
			stmt.setString(index++, dto.getCoAmbulatorialSus());
			stmt.setString(index++, dto.getCoHospitalar());
			stmt.setString(index++, dto.getCoHospitalarSus());
			stmt.setDate(index++, dto.getDtAtualizacao() == null ? null : new java.sql.Date(dto.getDtAtualizacao().getTime()));
			stmt.setString(index++, dto.getCoUsuario());
			stmt.setString(index++, dto.getCoClassificacao());
			stmt.setString(index++, dto.getCoCnpjcpf());
			stmt.setString(index++, dto.getNoRazaoSocial());
			stmt.setInt(index++, dto.getIdVersaoCnes());
			// The key values are bound at fixed positions 14 to 19 because the 13 SET placeholders
			// come first. If a column is added to or removed from SQL_UPDATE, these positions must
			// shift to match.
			stmt.setString(14, pk.getCoUnidade());
			stmt.setString(15, pk.getCoServico());
			stmt.setString(16, pk.getTpCaracteristica());
			stmt.setString(17, pk.getCoClassificacao());
			stmt.setString(18, pk.getCoCnpjcpf());
			stmt.setInt(19, pk.getIdVersaoCnes());

			int affectedRows = stmt.executeUpdate();

			reset(dto);
			
			long t2 = System.currentTimeMillis();
			System.out.println(affectedRows + " rows affected (" + (t2 - t1) + " ms)");

		}
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}
		finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/** 
	 * Apaga um registro na tabela
	 */
	public void delete(TbEstabelecimentoServClassPk pk) throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = SQL_DELETE;

			System.out.println("Executing " + SQL + " with PK: " + pk);

			stmt = conn.prepareStatement(SQL);

			// set the values in the prepared statement
			stmt.setString(1, pk.getCoUnidade());
			stmt.setString(2, pk.getCoServico());
			stmt.setString(3, pk.getTpCaracteristica());
			stmt.setString(4, pk.getCoClassificacao());
			stmt.setString(5, pk.getCoCnpjcpf());
			stmt.setInt(6, pk.getIdVersaoCnes());

			int affectedRows = stmt.executeUpdate();

			long t2 = System.currentTimeMillis();
			System.out.println(affectedRows + " rows affected (" + (t2 - t1) + " ms)");

		}
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}
		finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/** 
	 * Retorna um objeto que tem o mesmo valor de PK que o parâmetro pk
	 */
	public TbEstabelecimentoServClass findByPrimaryKey(TbEstabelecimentoServClassPk pk) throws DaoException {
		// Forwards the six key fields in the same order as the key columns in the WHERE clause.
		return findByPrimaryKey(pk.getCoUnidade(), pk.getCoServico(), pk.getTpCaracteristica(), pk.getCoClassificacao(), pk.getCoCnpjcpf(), pk.getIdVersaoCnes());
	}

	/** 
	 * Retorna todos os objetos da tabela
	 */
	public TbEstabelecimentoServClass[] findAll() throws DaoException {
		// Rows are sorted by the six key columns.
		return findByDynamicSelect(SQL_SELECT + " ORDER BY CO_UNIDADE, CO_SERVICO, TP_CARACTERISTICA, CO_CLASSIFICACAO, CO_CNPJCPF, ID_VERSAO_CNES", null);
	}

	/** 
	 * Retorna todos os objetos que são membros do relacionamento deste objeto
	 */
	public TbEstabelecimentoServClass[] findByTbEstabelecimento(String coUnidade, int idVersaoCnes) throws DaoException {
		// The int is boxed because setObject needs an object.
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_UNIDADE = ? AND ID_VERSAO_CNES = ?", new Object[] { coUnidade, new Integer(idVersaoCnes) });
	}

	/** 
	 * Retorna todos os objetos que têm CO_UNIDADE igual ao parâmetro coUnidade
	 */
	public TbEstabelecimentoServClass[] findWhereCoUnidadeEquals(String coUnidade) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_UNIDADE = ? ORDER BY CO_UNIDADE", new Object[] { coUnidade });
	}

	/**
	 * Unlike the single-column finders, this filters on two columns at once. The ORDER BY only
	 * sorts on the unit code, so rows for one unit come back in database order.
	 */
	public TbEstabelecimentoServClass[] findWhereCoUnidadeCoCnpjCpfEquals(String coUnidade, String coCnpjCpf) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_UNIDADE = ? and CO_CNPJCPF = ? ORDER BY CO_UNIDADE", new Object[] { coUnidade, coCnpjCpf });
	}

	
	/** 
	 * Retorna todos os objetos que têm CO_SERVICO igual ao parâmetro coServico
	 */
	public TbEstabelecimentoServClass[] findWhereCoServicoEquals(String coServico) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_SERVICO = ? ORDER BY CO_SERVICO", new Object[] { coServico });
	}

	/**
	 * All three codes must match exactly. For a pattern match on the unit, use
	 * findWhereCoServicoClassificacaoUnidadeLike.
	 */
	public TbEstabelecimentoServClass[] findWhereCoServicoClassificacaoUnidadeEquals(String coServico, String coClassificacao, String coUnidade) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_SERVICO = ? AND CO_CLASSIFICACAO = ? AND CO_UNIDADE = ? ORDER BY CO_SERVICO", new Object[] { coServico, coClassificacao, coUnidade });
	}

	
	/** 
	 * Retorna todos os objetos que têm TP_CARACTERISTICA igual ao parâmetro tpCaracteristica
	 */
	public TbEstabelecimentoServClass[] findWhereTpCaracteristicaEquals(String tpCaracteristica) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE TP_CARACTERISTICA = ? ORDER BY TP_CARACTERISTICA", new Object[] { tpCaracteristica });
	}

	/** 
	 * Retorna todos os objetos que têm CO_AMBULATORIAL igual ao parâmetro coAmbulatorial
	 */
	public TbEstabelecimentoServClass[] findWhereCoAmbulatorialEquals(String coAmbulatorial) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_AMBULATORIAL = ? ORDER BY CO_AMBULATORIAL", new Object[] { coAmbulatorial });
	}

	/** 
	 * Retorna todos os objetos que têm CO_AMBULATORIAL_SUS igual ao parâmetro coAmbulatorialSus
	 */
	public TbEstabelecimentoServClass[] findWhereCoAmbulatorialSusEquals(String coAmbulatorialSus) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_AMBULATORIAL_SUS = ? ORDER BY CO_AMBULATORIAL_SUS", new Object[] { coAmbulatorialSus });
	}

	/** 
	 * Retorna todos os objetos que têm CO_HOSPITALAR igual ao parâmetro coHospitalar
	 */
	public TbEstabelecimentoServClass[] findWhereCoHospitalarEquals(String coHospitalar) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_HOSPITALAR = ? ORDER BY CO_HOSPITALAR", new Object[] { coHospitalar });
	}

	/** 
	 * Retorna todos os objetos que têm CO_HOSPITALAR_SUS igual ao parâmetro coHospitalarSus
	 */
	public TbEstabelecimentoServClass[] findWhereCoHospitalarSusEquals(String coHospitalarSus) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_HOSPITALAR_SUS = ? ORDER BY CO_HOSPITALAR_SUS", new Object[] { coHospitalarSus });
	}

	/** 
	 * Retorna todos os objetos que têm DT_ATUALIZACAO igual ao parâmetro dtAtualizacao
	 */
	public TbEstabelecimentoServClass[] findWhereDtAtualizacaoEquals(java.util.Date dtAtualizacao) throws DaoException {
		// A null date is bound as SQL NULL. Because "= NULL" is never true in SQL, the result is
		// then an empty array.
		return findByDynamicSelect(SQL_SELECT + " WHERE DT_ATUALIZACAO = ? ORDER BY DT_ATUALIZACAO", new Object[] { dtAtualizacao == null ? null : new java.sql.Date(dtAtualizacao.getTime()) });
	}

	/** 
	 * Retorna todos os objetos que têm CO_USUARIO igual ao parâmetro coUsuario
	 */
	public TbEstabelecimentoServClass[] findWhereCoUsuarioEquals(String coUsuario) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_USUARIO = ? ORDER BY CO_USUARIO", new Object[] { coUsuario });
	}

	/** 
	 * Retorna todos os objetos que têm CO_CLASSIFICACAO igual ao parâmetro coClassificacao
	 */
	public TbEstabelecimentoServClass[] findWhereCoClassificacaoEquals(String coClassificacao) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_CLASSIFICACAO = ? ORDER BY CO_CLASSIFICACAO", new Object[] { coClassificacao });
	}

	/** 
	 * Retorna todos os objetos que têm CO_CNPJCPF igual ao parâmetro coCnpjcpf
	 */
	public TbEstabelecimentoServClass[] findWhereCoCnpjcpfEquals(String coCnpjcpf) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_CNPJCPF = ? ORDER BY CO_CNPJCPF", new Object[] { coCnpjcpf });
	}

	/** 
	 * Retorna todos os objetos que têm NO_RAZAO_SOCIAL igual ao parâmetro noRazaoSocial
	 */
	public TbEstabelecimentoServClass[] findWhereNoRazaoSocialEquals(String noRazaoSocial) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE NO_RAZAO_SOCIAL = ? ORDER BY NO_RAZAO_SOCIAL", new Object[] { noRazaoSocial });
	}

	/** 
	 * Retorna todos os objetos que têm ID_VERSAO_CNES igual ao parâmetro idVersaoCnes
	 */
	public TbEstabelecimentoServClass[] findWhereIdVersaoCnesEquals(int idVersaoCnes) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_VERSAO_CNES = ? ORDER BY ID_VERSAO_CNES", new Object[] { new Integer(idVersaoCnes) });
	}

	/**
	 * With this constructor each call gets a new connection from ResourceManager and closes it
	 * when done.
	 */
	public TbEstabelecimentoServClassDao() {
	}

	/** 
	 * Usa a conexão informada pelo chamador, permitindo controlar transações externamente
	 */
	public TbEstabelecimentoServClassDao(final Connection userConn) {
		this.userConn = userConn;
	}

	/** 
	 * Define o número máximo de resultados para buscar na execução de uma query SELECT (use para prevenir processamento/extração de um grande número de linhas)
	 */
	public void setMaxRows(int maxRows) {
		// Takes effect on the next findByDynamicSelect or findByDynamicWhere call.
		this.maxRows = maxRows;
	}

	public int getMaxRows() {
		return maxRows;
	}

	/* Return the table name associated with this DAO */
	public String getTableName() {
		return "CNES.TB_ESTABELECIMENTO_SERV_CLASS";
	}

	/**
	 * Fetch the first row from the ResultSet and return the DTO object
	 */
	protected TbEstabelecimentoServClass fetchSingleResult(ResultSet rs) throws SQLException {
		// Only the first row is read, and any further rows are ignored. An empty result gives
		// null.
		if (rs.next()) {
			TbEstabelecimentoServClass dto = new TbEstabelecimentoServClass();
	
			populateDto(dto, rs);
			return dto;
		}
		return null;
	}

	/**
	 * Iterate through the ResultSet and return the array of DTO objects for the rows.
	 */
	protected TbEstabelecimentoServClass[] fetchMultiResults(ResultSet rs) throws SQLException {
		// An empty result gives an empty array, never null.
		Collection resultList = new ArrayList();

		while (rs.next()) {
			TbEstabelecimentoServClass dto = new TbEstabelecimentoServClass();

			populateDto(dto, rs);
			resultList.add(dto);
		}

		// copy the list values to an array
		TbEstabelecimentoServClass[] ret = new TbEstabelecimentoServClass[ resultList.size() ];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * These positions must follow the column order of SQL_SELECT, because populateDto reads by
	 * index. Any SQL passed to findByDynamicSelect must select the same 13 columns in the same
	 * order.
	 */
	protected static final int COLUMN_CO_UNIDADE = 1;
	protected static final int COLUMN_CO_SERVICO = 2;
	protected static final int COLUMN_TP_CARACTERISTICA = 3;
	protected static final int COLUMN_CO_AMBULATORIAL = 4;
	protected static final int COLUMN_CO_AMBULATORIAL_SUS = 5;
	protected static final int COLUMN_CO_HOSPITALAR = 6;
	protected static final int COLUMN_CO_HOSPITALAR_SUS = 7;
	protected static final int COLUMN_DT_ATUALIZACAO = 8;
	protected static final int COLUMN_CO_USUARIO = 9;
	protected static final int COLUMN_CO_CLASSIFICACAO = 10;
	protected static final int COLUMN_CO_CNPJCPF = 11;
	protected static final int COLUMN_NO_RAZAO_SOCIAL = 12;
	protected static final int COLUMN_ID_VERSAO_CNES = 13;

	protected static final int NUMBER_OF_COLUMNS = 13;

	protected static final int PK_COLUMN_CO_UNIDADE = 1;
	protected static final int PK_COLUMN_CO_SERVICO = 2;
	protected static final int PK_COLUMN_TP_CARACTERISTICA = 3;
	protected static final int PK_COLUMN_CO_CLASSIFICACAO = 4;
	protected static final int PK_COLUMN_CO_CNPJCPF = 5;
	protected static final int PK_COLUMN_ID_VERSAO_CNES = 6;

	protected void populateDto(TbEstabelecimentoServClass dto, ResultSet rs) throws SQLException {
		dto.setCoUnidade(rs.getString(COLUMN_CO_UNIDADE));
		dto.setCoServico(rs.getString(COLUMN_CO_SERVICO));
		dto.setTpCaracteristica(rs.getString(COLUMN_TP_CARACTERISTICA));
		dto.setCoAmbulatorial(rs.getString(COLUMN_CO_AMBULATORIAL));
		dto.setCoAmbulatorialSus(rs.getString(COLUMN_CO_AMBULATORIAL_SUS));
		dto.setCoHospitalar(rs.getString(COLUMN_CO_HOSPITALAR));
		dto.setCoHospitalarSus(rs.getString(COLUMN_CO_HOSPITALAR_SUS));
		dto.setDtAtualizacao(rs.getDate(COLUMN_DT_ATUALIZACAO));
		dto.setCoUsuario(rs.getString(COLUMN_CO_USUARIO));
		dto.setCoClassificacao(rs.getString(COLUMN_CO_CLASSIFICACAO));
		dto.setCoCnpjcpf(rs.getString(COLUMN_CO_CNPJCPF));
		dto.setNoRazaoSocial(rs.getString(COLUMN_NO_RAZAO_SOCIAL));
		dto.setIdVersaoCnes(rs.getInt(COLUMN_ID_VERSAO_CNES));
	}

	/**
	 * This is an empty hook. insert and update call it after a successful executeUpdate.
	 */
	protected void reset(TbEstabelecimentoServClass dto) {
	}

	/** 
	 * Cláusula INSERT SQL
	 */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( CO_UNIDADE, CO_SERVICO, TP_CARACTERISTICA, CO_AMBULATORIAL, CO_AMBULATORIAL_SUS, CO_HOSPITALAR, CO_HOSPITALAR_SUS, DT_ATUALIZACAO, CO_USUARIO, CO_CLASSIFICACAO, CO_CNPJCPF, NO_RAZAO_SOCIAL, ID_VERSAO_CNES ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";

	/** 
	 * Cláusula UPDATE SQL
	 */
	protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET CO_UNIDADE = ?, CO_SERVICO = ?, TP_CARACTERISTICA = ?, CO_AMBULATORIAL = ?, CO_AMBULATORIAL_SUS = ?, CO_HOSPITALAR = ?, CO_HOSPITALAR_SUS = ?, DT_ATUALIZACAO = ?, CO_USUARIO = ?, CO_CLASSIFICACAO = ?, CO_CNPJCPF = ?, NO_RAZAO_SOCIAL = ?, ID_VERSAO_CNES = ? WHERE CO_UNIDADE = ? AND CO_SERVICO = ? AND TP_CARACTERISTICA = ? AND CO_CLASSIFICACAO = ? AND CO_CNPJCPF = ? AND ID_VERSAO_CNES = ?";

	/** 
	 * Cláusula DELETE SQL
	 */
	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE CO_UNIDADE = ? AND CO_SERVICO = ? AND TP_CARACTERISTICA = ? AND CO_CLASSIFICACAO = ? AND CO_CNPJCPF = ? AND ID_VERSAO_CNES = ?";

	/** 
	 * Retorna um objeto que tem o mesmo valor de PK que o parâmetro pk
	 */
	public TbEstabelecimentoServClass findByPrimaryKey(String coUnidade, String coServico, String tpCaracteristica, String coClassificacao, String coCnpjcpf, int idVersaoCnes) throws DaoException {
		TbEstabelecimentoServClass[] ret = findByDynamicSelect(SQL_SELECT + " WHERE CO_UNIDADE = ? AND CO_SERVICO = ? AND TP_CARACTERISTICA = ? AND CO_CLASSIFICACAO = ? AND CO_CNPJCPF = ? AND ID_VERSAO_CNES = ?", new Object[] { coUnidade, coServico, tpCaracteristica, coClassificacao, coCnpjcpf, new Integer(idVersaoCnes) });
		// When no row matches, this returns null. If more than one row matches, the first row
		// returned by the database is used.
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Executa o SELECT informado com os parâmetros dados
	 */
	public TbEstabelecimentoServClass[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = sql;

			// prepare statement
			System.out.println("Executing " + SQL);

			stmt = conn.prepareStatement(SQL);
			// For JDBC, a maxRows of 0 means no limit, and 0 is the default while setMaxRows is
			// never called. A negative value makes setMaxRows throw, and the error reaches the
			// caller as a DaoException.
			stmt.setMaxRows(maxRows);

			// bind parameters
			for ( int i=0; sqlParams!=null && i<sqlParams.length; i++ ) {
				stmt.setObject(i+1, sqlParams[i]);
			}

			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);
		}
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	
	public int consultarProcServClassCNES(String coProcedimento, String coUnidade) throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		int qtd = 0;

		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = SQL_SELECT_COUNT_PROC_SERV_CLASS_CNES;

			// prepare statement
			Logger.log("Executing " + SQL);
			
			// The parameters are bound in SQL order, which is the reverse of the method's argument
			// order. Position 1 is the unit code inside the subquery, and position 2 is the
			// procedure code in the outer WHERE.
			stmt = conn.prepareStatement(SQL);
			stmt.setString(1, coUnidade);
			stmt.setString(2, coProcedimento);
			
			rs = stmt.executeQuery();

			// If no row comes back, qtd stays 0.
			if (rs.next()) {
				qtd = rs.getInt(1);
			}
			
		}
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}

		return qtd;

	}	

	
	
	/**
	 * Executa o SELECT padrão da tabela com a cláusula WHERE informada
	 */
	public TbEstabelecimentoServClass[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = SQL_SELECT + " WHERE " + sql;

			// prepare statement
			System.out.println("Executing " + SQL);

			stmt = conn.prepareStatement(SQL);
			stmt.setMaxRows(maxRows);

			// bind parameters
			for ( int i=0; sqlParams!=null && i<sqlParams.length; i++ ) {
				stmt.setObject(i+1, sqlParams[i]);
			}

			rs = stmt.executeQuery();

			// fetch the results
			return fetchMultiResults(rs);
		}
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * The unit code is bound as given, so the caller must include any LIKE wildcards. For example,
	 * "1234%" matches every unit starting with 1234.
	 */
	public TbEstabelecimentoServClass[] findWhereCoServicoClassificacaoUnidadeLike(String coServico, String coClassificacao, String coUnidade) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_SERVICO = ? AND CO_CLASSIFICACAO = ? AND CO_UNIDADE like ? ORDER BY CO_SERVICO", new Object[] { coServico, coClassificacao, coUnidade });
	}

	/**
	 * Only rows with TP_CARACTERISTICA equal to '2' are returned. The cnes argument is a LIKE
	 * pattern and must carry its own wildcards.
	 */
	public TbEstabelecimentoServClass[] findWhereCoCNESLikeTerceiros(String cnes) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE CO_UNIDADE like ? and TP_CARACTERISTICA = '2' ORDER BY CO_SERVICO", new Object[] { cnes });
	}
	
}
