package br.com.elrelio.sgas.model.dao;
import br.com.elrelio.sgas.gui.form.sisaih.vo.OcupacaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasPessoaPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.List;

/**
 * Each public method either uses the connection in userConn or opens and closes its own. maxRows
 * is kept per instance.
 */
public class SgasPessoaDao extends AbstractDAO {
	protected Connection userConn;
	
	protected static final String SQL_SELECT_PACIENTE_DETALHADO = "SELECT \t" + 
	 		"pes.ID_PESSOA, pes.NO_PESSOA, pes.TP_PESSOA, pes.DT_NASCIMENTO, pes.NO_MAE, pes.NU_CEP, pes.DS_LOGRADOURO, "+
	 		"pes.NO_RESPONSAVEL, pes.DS_COMPLEMENTO, pes.NO_BAIRRO, pes.NU_ENDERECO, pes.ST_SEXO, pes.DS_EMAIL, " + 
	 		"pes.TP_ORIGEM, pes.CO_IBGE_MUNICIPIO, pes.NU_TELEFONE, pes.NU_TELEFONE_CELULAR, pes.CO_NACIONALIDADE, " + 
	 		"pes.ID_RACA, pes.CO_UNIDADE, pes.CO_TIPO_LOGRADOURO, pes.CO_UNIDADE, pes.ID_VERSAO_CNES, " +
	 		"   doc.nu_documento as cns, doc2.nu_documento as cpf, mun.NO_LOCALIDADE, mun.DS_SIGLA_UF," +
	 		" TPLOGR.DS_TIPO_LOGRADOURO, pes.CO_TRIBO_INDIGENA " +
	 		" FROM " + 
	 		"\tSGAS_PESSOA PES " + 
	 		" LEFT JOIN SGAS_PESSOA_DOCUMENTO DOC on doc.ID_PESSOA = pes.id_pessoa "+
	 		" LEFT JOIN SGAS_PESSOA_DOCUMENTO DOC2 on doc2.ID_PESSOA = pes.id_pessoa "+ 
	 		" left join sgas_municipio mun on mun.CO_IBGE_MUNICIPIO = pes.CO_IBGE_MUNICIPIO "+
	 		" left join SGAS_TIPO_LOGRADOURO TPLOGR on TPLOGR.CO_TIPO_LOGRADOURO = pes.CO_TIPO_LOGRADOURO ";
	
	protected static final String SQL_ALTERA_PESSOA_PACIENTE = "UPDATE SGAS_PESSOA "
			+ "SET CO_IBGE_MUNICIPIO=?, CO_NACIONALIDADE=?, ID_RACA=?, CO_TIPO_LOGRADOURO=?, TP_PESSOA=?, TP_ORIGEM=?, "
			+ "NO_PESSOA=?, NO_MAE=?, NO_RESPONSAVEL=?, DT_NASCIMENTO=?, DS_LOGRADOURO=?, DS_COMPLEMENTO=?, NO_BAIRRO=?, "
			+ "NU_ENDERECO=?, NU_CEP=?, ST_SEXO=?, DS_EMAIL=?, NU_TELEFONE=?, NU_TELEFONE_CELULAR=?, CO_UNIDADE=? "
			+ "WHERE ID_PESSOA = ?";	
	protected static final String SQL_ALTERA_DOCUMENTO_PESSOA = "UPDATE SGAS_PESSOA_DOCUMENTO SET NU_DOCUMENTO = ?\r\n" +
			"WHERE ID_PESSOA = ? AND ID_TIPO_DOCUMENTO = ?";
	protected static final String SQL_INSERE_DOCUMENTO_PESSOA = "INSERT INTO SGAS_PESSOA_DOCUMENTO (ID_TIPO_DOCUMENTO, ID_PESSOA, NU_DOCUMENTO) VALUES (?,?,?)";

	/**
	 * Twenty-one placeholders. DT_ATUALIZACAO is bound by the caller here, not taken from now().
	 */
	protected static final String SQL_INSERE_PESSOA_PACIENTE = "INSERT INTO SGAS_PESSOA (CO_IBGE_MUNICIPIO, CO_NACIONALIDADE, " + 
	"ID_RACA, CO_TIPO_LOGRADOURO, TP_PESSOA, TP_ORIGEM, NO_PESSOA, NO_MAE, NO_RESPONSAVEL, DT_NASCIMENTO, "+
	"DS_LOGRADOURO, DS_COMPLEMENTO, NO_BAIRRO, NU_ENDERECO, NU_CEP, ST_SEXO, DS_EMAIL, NU_TELEFONE, "+
	"NU_TELEFONE_CELULAR, CO_UNIDADE, DT_ATUALIZACAO) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	
	protected int maxRows;

	/**
	 * Twenty-two placeholders; dt_atualizacao is filled by the database with now(). The setter
	 * order in insert() must follow this column list exactly.
	 */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( NO_PESSOA, TP_PESSOA, DT_NASCIMENTO, NO_MAE, NU_CEP, "+
	"DS_LOGRADOURO, NO_RESPONSAVEL, DS_COMPLEMENTO, NO_BAIRRO, NU_ENDERECO, ST_SEXO, DS_EMAIL, "+
	"TP_ORIGEM, CO_IBGE_MUNICIPIO, NU_TELEFONE, CO_NACIONALIDADE, ID_RACA, CO_TIPO_LOGRADOURO, "+
	"NU_TELEFONE_CELULAR, CO_TRIBO_INDIGENA, ID_VERSAO_CNES, CO_UNIDADE, dt_atualizacao  ) VALUES " +
	"( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, now() )";
	
	/**
	 * Twenty-one placeholders. Neither CO_TRIBO_INDIGENA nor a timestamp column is included.
	 */
	protected final String SQL_INSERT_PESSOA = "INSERT INTO " + getTableName() + " ( NO_PESSOA, TP_PESSOA, "
	+ "DT_NASCIMENTO, NO_MAE, NU_CEP, DS_LOGRADOURO, NO_RESPONSAVEL, DS_COMPLEMENTO, NO_BAIRRO, "
	+ "NU_ENDERECO, ST_SEXO, DS_EMAIL, TP_ORIGEM, CO_IBGE_MUNICIPIO, NU_TELEFONE, NU_TELEFONE_CELULAR, "
	+ "CO_NACIONALIDADE, ID_RACA, CO_TIPO_LOGRADOURO, CO_UNIDADE, ID_VERSAO_CNES ) VALUES "
	+ "( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";
	
	protected final String SQL_INSERT_DOCUMENTOS_PESSOA = "INSERT INTO SGAS_PESSOA_DOCUMENTO (ID_TIPO_DOCUMENTO, ID_PESSOA, NU_DOCUMENTO) VALUES (?,?,?)";

	/**
	 * ID_PESSOA is set from the DTO, but rows are matched by the separate pk value. If the two
	 * differ, the row's key is changed.
	 */
	protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET ID_PESSOA = ?, NO_PESSOA = ?, TP_PESSOA = ?, DT_NASCIMENTO = ?, NO_MAE = ?, NU_CEP = ?, DS_LOGRADOURO = ?, NO_RESPONSAVEL = ?, DS_COMPLEMENTO = ?, NO_BAIRRO = ?, NU_ENDERECO = ?, ST_SEXO = ?, DS_EMAIL = ?, TP_ORIGEM = ?, CO_IBGE_MUNICIPIO = ?, NU_TELEFONE = ?, CO_NACIONALIDADE = ?, ID_RACA = ?, CO_TIPO_LOGRADOURO = ?, NU_TELEFONE_CELULAR= ?, CO_TRIBO_INDIGENA = ?, ID_VERSAO_CNES = ?, CO_UNIDADE = ? WHERE ID_PESSOA = ?";

	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE ID_PESSOA = ?";
			
	/** 
	 * Inserts a new row in the table.
	 */
	public SgasPessoaPk insert(SgasPessoa dto) throws DaoException {
		// The timer starts before a connection is obtained, so the logged milliseconds include
		// acquiring it.
		long t1 = System.currentTimeMillis();		
		// declare variables
		
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// SQL INSERT
			stmt = conn.prepareStatement( SQL_INSERT, Statement.RETURN_GENERATED_KEYS );
			int index=1;
			stmt.setString( index++, dto.getNoPessoa() );
			stmt.setString( index++, dto.getTpPessoa() );
			// A java.util.Date is converted to java.sql.Date, so only the calendar date is bound.
			// A missing birth date binds NULL.
			stmt.setDate( index++, dto.getDtNascimento()==null ? null : new java.sql.Date( dto.getDtNascimento().getTime()) );
			stmt.setString( index++, dto.getNoMae() );
			stmt.setString( index++, dto.getNuCep() );
			stmt.setString( index++, dto.getDsLogradouro() );
			stmt.setString( index++, dto.getNoResponsavel() );
			stmt.setString( index++, dto.getDsComplemento() );
			stmt.setString( index++, dto.getNoBairro() );
			stmt.setString( index++, dto.getNuEndereco() );
			stmt.setString( index++, dto.getStSexo() );
			stmt.setString( index++, dto.getDsEmail() );
			stmt.setString( index++, dto.getTpOrigem() );
			
			if ( dto.isCoIbgeMunicipioNull() )
				stmt.setNull( index++, Types.INTEGER );
			else
			stmt.setLong( index++, dto.getCoIbgeMunicipio() );
			stmt.setString( index++, dto.getNuTelefone() );
			
			// A null value or "0" is written as NULL, so 0 is never stored as a nationality or
			// race code.
			if ( dto.isCoNacionalidadeNull() || dto.getCoNacionalidade().equals("0") )
				stmt.setNull(index++, Types.INTEGER);
			else
			stmt.setString( index++, dto.getCoNacionalidade() );
			
			if ( dto.isIdRacaNull() || dto.getIdRaca().equals("0") )
				stmt.setNull(index++, Types.INTEGER);
			else
			stmt.setString( index++, dto.getIdRaca() );
			
			if ( dto.isCoTipoLogradouroNull() )
				stmt.setNull(index++, Types.INTEGER);
			else
			stmt.setString( index++, dto.getCoTipoLogradouro() );			
			stmt.setString( index++, dto.getNuTelefoneCelular() );			

			// The tribe code is trimmed, and a blank value becomes NULL; for example, " 12 " is
			// stored as "12" and "  " as NULL.
			stmt.setString( index++, (dto.getCoTriboIndigena()!=null && !dto.getCoTriboIndigena().trim().isEmpty()) ? dto.getCoTriboIndigena().trim() : null );

			if ( dto.isIdVersaoCnesNull() )
				stmt.setNull( index++, Types.INTEGER );
			else
			stmt.setLong( index++, dto.getIdVersaoCnes() );

			
			// CO_UNIDADE is bound as NULL whenever isIdCnesNull() holds, whatever getCoUnidade()
			// returns; otherwise getCoUnidade() is written as given.
			if ( dto.isIdCnesNull() )
				stmt.setNull( index++, Types.VARCHAR );
			else
	 			stmt.setString( index++, dto.getCoUnidade() );				
			
			
			Logger.log( "Executing " + SQL_INSERT + " with DTO: " + dto );
			int rows = stmt.executeUpdate();
			// Only the first generated key is read and stored as idPessoa before reset(dto) and
			// createPk().
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			int id = rs.getInt(1);
			rs.close();
			dto.setIdPessoa( id );
			
			long t2 = System.currentTimeMillis();
			Logger.log( rows + " rows affected (" + (t2-t1) + " ms)" );
			reset(dto);
			return dto.createPk();
		}
		catch (Exception ex) {
			// Every failure, including an SQLException, is rethrown wrapped in DaoException.
			ex.printStackTrace();
			throw new DaoException( "Exception: " + ex.getMessage(), ex );
		}
		finally {
			ResourceManager.close( stmt );
			// Only a connection this method opened is closed.
			if ( !isConnSupplied ) {
				ResourceManager.close( conn );
			}
			
		}
	}
	
	public PessoaVO inserirPessoa(PessoaVO pessoa) throws DaoException {
		
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement pstmt = null;
		
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// A non-negative id means the person already exists and is updated. Otherwise
			// verificaExistenciaPessoa may find a match, and only when it finds none is a new
			// patient inserted.
			if( pessoa.getIdPessoa() >= 0){
				alterarPessoa(conn, pessoa);
			}else{		
				pessoa = verificaExistenciaPessoa(pessoa, conn);
				if(pessoa.getIdPessoa() >= 0){
					alterarPessoa(conn, pessoa);					
				}else{			
					inserePaciente(conn, pessoa);
					
				}				
			}
			
			// Occupations are kept for every person type except "PC".
			if (!"PC".equals(pessoa.getTipoPessoa())) {

				List<OcupacaoVO> cbos = pessoa.getListaOcupacoes();

				// An empty occupation list leaves the profissional's existing occupation rows
				// untouched. Only a non-empty list triggers the delete and re-insert.
				if (cbos.size() > 0) {

					// Removes only the occupation links that no procedure or BPA sheet of this
					// profissional references. Those that remain may be inserted again by the loop
					// below.
					PreparedStatement stmt = conn.prepareStatement(
						"DELETE FROM SGAS_PROFISSIONAL_CBO AS PROF\r\n" + 
						"WHERE PROF.CO_OCUPACAO NOT IN (SELECT PROC.CO_OCUPACAO FROM SGAS_PROCEDIMENTO_PROFISSIONAL AS PROC WHERE PROC.ID_PROFISSIONAL = ?) AND\r\n" + 
						"PROF.CO_OCUPACAO NOT IN (SELECT BPA.CO_OCUPACAO FROM SGAS_FOLHA_BPA AS BPA WHERE BPA.ID_PROFISSIONAL = ?) AND\r\n" + 
						"PROF.ID_PROFISSIONAL = ?"
					);

					stmt.setInt(1, pessoa.getIdPessoa());
					stmt.setInt(2, pessoa.getIdPessoa());
					stmt.setInt(3, pessoa.getIdPessoa());

					stmt.executeUpdate();
					stmt.close();

					stmt = conn.prepareStatement("INSERT INTO SGAS_PROFISSIONAL_CBO (ID_PROFISSIONAL, CO_OCUPACAO) VALUES (?,?)");

					for (OcupacaoVO cbo : cbos) {
							
						// Each insert has its own try, so a rejected row does not stop the
						// remaining occupations.
						try{
							stmt.clearParameters();
							
							stmt.setInt(1, pessoa.getIdPessoa());
							stmt.setString(2, cbo.getCodigoOcupacao());

							stmt.executeUpdate();								

						}catch (SQLException e) {
							/* o erro -104 é ignorado; os demais são repassados */
							if(e.getErrorCode() != -104){
								throw e;
							}
						}

					}

					stmt.close();

				}

			}
			
		}catch (Exception ex) {
			ex.printStackTrace();
			throw new DaoException( "Exception: " + ex.getMessage(), ex );
		}
		finally {
			ResourceManager.close( pstmt );
			if ( !isConnSupplied ) {
				ResourceManager.close( conn );
			}			
		}				
		
		return pessoa;
	}
	
	/** 
	 * Updates a single row in the table.
	 */
	public void update(SgasPessoa dto) throws DaoException {
		SgasPessoaPk pk = new SgasPessoaPk();
		pk.setIdPessoa( dto.getIdPessoa() );
		
		// The key is taken from the DTO itself, so the row updated is the one with the DTO's id.
		update(pk, dto);
	}
	
	public void update(SgasPessoaPk pk, SgasPessoa dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
			
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// SQL UPDATE
			Logger.log( "Executing " + SQL_UPDATE + " with DTO: " + dto );
			stmt = conn.prepareStatement( SQL_UPDATE );
			int index=1;			
			stmt.setInt( index++, dto.getIdPessoa() );
			stmt.setString( index++, dto.getNoPessoa() );
			stmt.setString( index++, dto.getTpPessoa() );
			stmt.setDate( index++, dto.getDtNascimento()==null ? null : new java.sql.Date( dto.getDtNascimento().getTime() ) );
			stmt.setString( index++, dto.getNoMae() );
			stmt.setString( index++, dto.getNuCep() );
			stmt.setString( index++, dto.getDsLogradouro() );

			stmt.setString( index++, dto.getNoResponsavel() );
			
			stmt.setString( index++, dto.getDsComplemento() );
			stmt.setString( index++, dto.getNoBairro() );
			stmt.setString( index++, dto.getNuEndereco() );
			stmt.setString( index++, dto.getStSexo() );
			stmt.setString( index++, dto.getDsEmail() );
			stmt.setString( index++, dto.getTpOrigem() );
			
			if ( dto.isCoIbgeMunicipioNull() )
				stmt.setNull( index++, Types.INTEGER );
			else
				stmt.setLong( index++, dto.getCoIbgeMunicipio() );

			stmt.setString( index++, dto.getNuTelefone() );

			if ( dto.isCoNacionalidadeNull() || dto.getCoNacionalidade().equals("0") )
				stmt.setNull( index++, Types.INTEGER );
			else
				stmt.setString( index++, dto.getCoNacionalidade() );	

			if ( dto.isIdRacaNull() || dto.getIdRaca().equals("0") )
				stmt.setNull( index++, Types.INTEGER );
			else
				stmt.setString( index++, dto.getIdRaca() );

			try {			
				// Copies the trimmed getTipoLogradouro() into coTipoLogradouro before binding. Any
				// exception, such as a null value, is swallowed and the coTipoLogradouro already
				// in the DTO is kept.
				dto.setCoTipoLogradouro(dto.getTipoLogradouro().trim());
			}catch (Exception e) {
				
			}
			
			// Unlike insert(), a code of "0" counts as no street type here and is written as NULL.
			if ( dto.isCoTipoLogradouroNull() || dto.getCoTipoLogradouro().equals("0") )
				stmt.setNull( index++, Types.INTEGER );
			else
				stmt.setString( index++, dto.getCoTipoLogradouro() );

			stmt.setString( index++, dto.getNuTelefoneCelular() );

			
			// Blank tribe codes become NULL, but non-blank ones are written untrimmed, unlike
			// insert().
			if(dto.getCoTriboIndigena()!= null && !dto.getCoTriboIndigena().trim().equals(""))
 				stmt.setString( index++, dto.getCoTriboIndigena() );
 			else
 				stmt.setNull( index++, Types.VARCHAR );
			
			// An idVersaoCnes of 0 is written as NULL.
			if ( dto.getIdVersaoCnes() == 0 )
				stmt.setNull( index++, Types.INTEGER );
			else
				stmt.setLong( index++, dto.getIdVersaoCnes() );

			// An empty coUnidade is written as NULL, the same as a null one.
			if ( dto.getCoUnidade()==null || dto.getCoUnidade().equals("") )
				stmt.setNull( index++, Types.VARCHAR );
			else
				stmt.setString( index++, dto.getCoUnidade() );
			
			stmt.setInt( index++, pk.getIdPessoa() );

			int rows = stmt.executeUpdate();
			reset(dto);
			long t2 = System.currentTimeMillis();
			Logger.log( rows + " rows affected (" + (t2-t1) + " ms)" );
		}
		catch (Exception ex) {
			ex.printStackTrace();
			throw new DaoException( "Exception: " + ex.getMessage(), ex );
		}
		finally {
			ResourceManager.close( stmt );
			if ( !isConnSupplied ) {
				ResourceManager.close( conn );
			}
		}
	}
	
	/** 
	 * Deletes all rows from the table.
	 */
	public void deleteAll() throws DaoException {
		long t1 = System.currentTimeMillis();		
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		// There is no WHERE clause, so every row of the table is removed.
		final String sql = "delete from " + getTableName();
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();			
			Logger.log( "Executing " + sql );
			stmt = conn.createStatement();
			int rows = stmt.executeUpdate( sql );
			long t2 = System.currentTimeMillis();
			Logger.log( rows + " rows affected (" + (t2-t1) + " ms)" );
		}
		catch (Exception ex) {
			ex.printStackTrace();
			throw new DaoException( "Exception: " + ex.getMessage(), ex );
		}
		finally {
			ResourceManager.close( stmt );
			if ( !isConnSupplied ) {
				ResourceManager.close( conn );
			}
		}
	}
	
	/** 
	 * Deletes a single row in the table.
	 */
	public void delete(SgasPessoaPk pk) throws DaoException {
		long t1 = System.currentTimeMillis();		
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();			
			
			Logger.log( "Executing " + SQL_DELETE + " with PK: " + pk );
			stmt = conn.prepareStatement( SQL_DELETE );
			stmt.setInt( 1, pk.getIdPessoa() );
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			Logger.log( rows + " rows affected (" + (t2-t1) + " ms)" );
		}
		catch (Exception ex) {
			ex.printStackTrace();
			throw new DaoException( "Exception: " + ex.getMessage(), ex );
		}
		finally {
			ResourceManager.close( stmt );
			if ( !isConnSupplied ) {
				ResourceManager.close( conn );
			}
		}
	}
	
	public SgasPessoa findByPrimaryKey(SgasPessoaPk pk) throws DaoException {
		// Looks up by the id held in the primary key object.
		return findByPrimaryKey(pk.getIdPessoa());
	}

	public SgasPessoa findByPrimaryKey(int idPessoa) throws DaoException {

		final SgasPessoa[] ret = findByDynamicSelect( SQL_SELECT + " WHERE ID_PESSOA = ?", new Object[] {  new Integer(idPessoa) } );
		// Returns null when no row matches, otherwise the first row found.
		return ( ret.length==0 ? null : ret[0] );
	}
}
