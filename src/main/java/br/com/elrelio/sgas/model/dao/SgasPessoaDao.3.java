package br.com.elrelio.sgas.model.dao;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Reads SgasPessoa rows. Each method uses userConn when it is set and otherwise takes a connection
 * from ResourceManager for the length of the call. Any failure is rethrown as DaoException with
 * the cause attached.
 */
public class SgasPessoaDao extends AbstractDAO 
{
	/**
	 * When non-null, every method runs on this connection and never closes it, so the caller owns
	 * its lifecycle and transactions.
	 */
	protected Connection userConn;

	
	public SgasPessoa[] findTodosNuProtuarioPaciente() throws DaoException {	
		boolean isConnSupplied = (userConn != null);	
		Connection conn = null;
		java.sql.Statement stmt = null;
		java.sql.ResultSet rs = null;
		SgasPessoa ret[] = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			String sql = " SELECT   pes.ID_PESSOA, pes.NO_PESSOA, pes.TP_PESSOA, pes.DT_NASCIMENTO, pes.NO_MAE, pes.NU_CEP, pes.DS_LOGRADOURO, pes.NO_RESPONSAVEL, pes.DS_COMPLEMENTO, pes.NO_BAIRRO,   pes.NU_ENDERECO, pes.ST_SEXO, pes.DS_EMAIL, pes.TP_ORIGEM, pes.CO_IBGE_MUNICIPIO, pes.NU_TELEFONE, pes.NU_TELEFONE_CELULAR, pes.CO_NACIONALIDADE, pes.ID_RACA, pes.CO_UNIDADE, pes.CO_TIPO_LOGRADOURO, "+
						 "  (select nu_documento from SGAS_PESSOA_DOCUMENTO where ID_PESSOA =  pes.id_pessoa and ID_TIPO_DOCUMENTO = 7 ) cns, "+
						 "  (select nu_documento from SGAS_PESSOA_DOCUMENTO where ID_PESSOA =  pes.id_pessoa and ID_TIPO_DOCUMENTO = 4 ) cpf, "+
						 "  (select nu_documento from SGAS_PESSOA_DOCUMENTO where ID_PESSOA =  pes.id_pessoa and ID_TIPO_DOCUMENTO = 9 ) nuProtuario, "+
						 "  mun.NO_LOCALIDADE, "+
						 "  mun.DS_SIGLA_UF "+
						 "  FROM "+
						 "   SGAS_PESSOA as PES "+
						 "   inner join SGAS_PESSOA_DOCUMENTO doc on doc.ID_PESSOA = pes.id_pessoa "+
						 "   left join sgas_municipio as mun on mun.CO_IBGE_MUNICIPIO = pes.CO_IBGE_MUNICIPIO "+
						 "   where doc.ID_TIPO_DOCUMENTO = 9  ";			
						
			Logger.log("Executing " + sql);
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);
			Collection resultList = new ArrayList();
			while (rs.next()) {

				// Only these four values are copied, even though the query selects many more
				// columns.
				SgasPessoa dto = new SgasPessoa();
				dto.setCns(rs.getString("CNS"));
				dto.setCpf(rs.getString("CPF"));
				dto.setNuProtuario(rs.getString("nuProtuario"));				
				dto.setMunicipio(rs.getString("NO_LOCALIDADE"));				
				
				resultList.add(dto);
			}
			// An empty result gives a zero-length array, not null.
			ret = new SgasPessoa[resultList.size()];
			resultList.toArray(ret);
		} 
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} 
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			// Only a connection this method opened is closed. A supplied userConn stays open for
			// the caller.
			if (!isConnSupplied) ResourceManager.close(conn);
		}
		return ret;
	}
	
	/**
	 * Returns null when nothing matches. A null prontuario also returns null, since NU_PRONTUARIO
	 * = NULL is never true in SQL.
	 */
	public SgasPessoa findNuProtuarioPaciente(String prontuario) throws DaoException {	
		boolean isConnSupplied = (userConn != null);	
		Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs = null;
		SgasPessoa dto = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			String sql = "SELECT * FROM "+ 
						 " SGAS_PESSOA AS PE"+
						 " INNER JOIN SGAS_ATENDIMENTO AS ATEND ON PE.ID_PESSOA = ATEND.ID_PACIENTE"+
						 " WHERE NU_PRONTUARIO IS NOT NULL and NU_PRONTUARIO = ?";
			
			Logger.log("Executing " + sql);
			stmt = conn.prepareStatement(sql);
			stmt.setString(1, prontuario);
			rs = stmt.executeQuery();
			
			// Only the first matching row is used. The join with SGAS_ATENDIMENTO can return one
			// row per atendimento for the same person, and without ORDER BY the database decides
			// which row comes first.
			if (rs.next()) {
				dto	= new SgasPessoa();					
				
				// idPessoa is an int read from the result, so concatenating it into sql2 can only
				// add digits.
				int idPessoa = rs.getInt("ID_PESSOA");
				String sql2 = "select pessoa.id_pessoa, pessoa.no_pessoa, pdoc.NU_DOCUMENTO from sgas_pessoa pessoa "+
							  "  inner join sgas_pessoa_documento pdoc on pdoc.ID_PESSOA = pessoa.id_pessoa "+
							  " where pdoc.ID_TIPO_DOCUMENTO = 7 "+
							  " and pessoa.id_pessoa = "+idPessoa;
				
				Logger.log("Executing " + sql2);
				stmt = conn.prepareStatement(sql2);
				ResultSet rs2 = stmt.executeQuery();
				
				// cns is set only when the person has a document of type 7. Otherwise it is left
				// unset.
				if(rs2.next()){
					// Column 3 is pdoc.NU_DOCUMENTO by position in sql2's select list. Reordering
					// that list changes what lands in cns.
					dto.setCns(rs2.getString(3));
				}					
				
				dto.setNuProtuario(rs.getString("NU_PRONTUARIO"));					
				dto.setIdPessoa(rs.getInt("ID_PESSOA"));
				dto.setNoPessoa(rs.getString("NO_PESSOA"));
				dto.setTpPessoa(rs.getString("TP_PESSOA"));
				dto.setDtNascimento(rs.getDate("DT_NASCIMENTO"));
				dto.setNoMae(rs.getString("NO_MAE"));
				dto.setNuCep(rs.getString("NU_CEP"));
				dto.setDsLogradouro(rs.getString("DS_LOGRADOURO"));
				dto.setNoResponsavel(rs.getString("NO_RESPONSAVEL"));
				dto.setDsComplemento(rs.getString("DS_COMPLEMENTO"));
				dto.setNoBairro(rs.getString("NO_BAIRRO"));
				dto.setNuEndereco(rs.getString("NU_ENDERECO"));
				dto.setStSexo(rs.getString("ST_SEXO"));
				dto.setDsEmail(rs.getString("DS_EMAIL"));
				dto.setTpOrigem(rs.getString("TP_ORIGEM"));
				dto.setCoIbgeMunicipio(rs.getLong("CO_IBGE_MUNICIPIO"));
				// wasNull must come straight after getLong, because it reports on the last column
				// read. getLong returns 0 for SQL NULL, and this flag is the only way to tell that
				// apart from a real 0.
				if (rs.wasNull()) {
					dto.setCoIbgeMunicipioNull(true);
				}
				dto.setNuTelefone(rs.getString("NU_TELEFONE"));
				dto.setNuTelefoneCelular(rs.getString("NU_TELEFONE_CELULAR"));
				dto.setCoNacionalidade(rs.getString("CO_NACIONALIDADE"));
				// getString already yields null here. The flag records the NULL explicitly on the
				// dto, so it has to be checked before the next column is read.
				if (rs.wasNull()) {
					dto.setCoNacionalidadeNull(true);
				}
				dto.setIdRaca(rs.getString("ID_RACA"));
				if (rs.wasNull()) {
					dto.setIdRacaNull(true);
				}
				dto.setCoTipoLogradouro(rs.getString("CO_TIPO_LOGRADOURO"));
				if (rs.wasNull()) {
					dto.setCoTipoLogradouroNull(true);
				}							
			}			
		} 
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} 
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) ResourceManager.close(conn);
		}
		return dto;
	}	
	
	public SgasPessoa findCNSProfissional(String cns) throws DaoException {	
		boolean isConnSupplied = (userConn != null);	
		Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs = null;
		SgasPessoa dto = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			String sql = "SELECT    PES.ID_PESSOA, PES.NO_PESSOA, PES.TP_PESSOA, PES.DT_NASCIMENTO, PES.NO_MAE, PES.NU_CEP, PES.DS_LOGRADOURO, PES.NO_RESPONSAVEL, PES.DS_COMPLEMENTO,"+
						 " PES.NO_BAIRRO, PES.NU_ENDERECO, PES.ST_SEXO, PES.DS_EMAIL, PES.TP_ORIGEM, PES.CO_IBGE_MUNICIPIO, PES.NU_TELEFONE,"+
						 " PES.CO_NACIONALIDADE, PES.ID_RACA, PES.CO_TIPO_LOGRADOURO, PES.NU_TELEFONE_CELULAR, PES.CO_TRIBO_INDIGENA,"+
						 " PES.ID_VERSAO_CNES, PES.CO_UNIDADE,   "+
						 " doc.nu_documento as cns, doc2.nu_documento as cpf, mun.NO_LOCALIDADE, mun.DS_SIGLA_UF, pes.dt_atualizacao"+
						 " FROM \tSGAS_PESSOA PES"+
						 " LEFT JOIN SGAS_PESSOA_DOCUMENTO DOC on doc.ID_PESSOA = pes.id_pessoa"+
						 " LEFT JOIN SGAS_PESSOA_DOCUMENTO DOC2 on doc2.ID_PESSOA = pes.id_pessoa"+
						 " left join sgas_municipio mun"+
						 " on mun.CO_IBGE_MUNICIPIO = pes.CO_IBGE_MUNICIPIO"+
						 " where (doc.ID_TIPO_DOCUMENTO = 7 or doc.ID_TIPO_DOCUMENTO = null)  and doc.NU_DOCUMENTO = ?";
						
			Logger.log("Executing " + sql);			
			stmt = conn.prepareStatement(sql);
			stmt.setString(1, cns);
			rs = stmt.executeQuery();
			
			// Only the first row is mapped. Returns null when no row matches.
			if (rs.next()) {
				dto	= new SgasPessoa();				
				// The explicit setters run after populateDto, so their values are the ones kept
				// for cns, cpf and municipio.
				populateDto(dto, rs);
				dto.setCns(rs.getString("CNS"));
				dto.setCpf(rs.getString("CPF"));	
				dto.setMunicipio(rs.getString("NO_LOCALIDADE"));					
			}			
		} 
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} 
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) ResourceManager.close(conn);
		}
		return dto;
	}

	
	public SgasPessoa findCNSProfissionalAndCNESAndCbo(String cns, String coUnidade, String cbo) throws DaoException {	
		boolean isConnSupplied = (userConn != null);	
		Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs = null;
		SgasPessoa dto = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			String sql = "SELECT    PES.ID_PESSOA, PES.NO_PESSOA, PES.TP_PESSOA, PES.DT_NASCIMENTO, PES.NO_MAE, PES.NU_CEP, PES.DS_LOGRADOURO, PES.NO_RESPONSAVEL, PES.DS_COMPLEMENTO,"+
					 " PES.NO_BAIRRO, PES.NU_ENDERECO, PES.ST_SEXO, PES.DS_EMAIL, PES.TP_ORIGEM, PES.CO_IBGE_MUNICIPIO, PES.NU_TELEFONE,"+
					 " PES.CO_NACIONALIDADE, PES.ID_RACA, PES.CO_TIPO_LOGRADOURO, PES.NU_TELEFONE_CELULAR, PES.CO_TRIBO_INDIGENA,"+
					 " PES.ID_VERSAO_CNES, PES.CO_UNIDADE,   "+
					 " doc.nu_documento as cns, doc2.nu_documento as cpf, mun.NO_LOCALIDADE, mun.DS_SIGLA_UF, pes.dt_atualizacao"+
					 " FROM \tSGAS_PESSOA PES"+
					 " LEFT JOIN SGAS_PESSOA_DOCUMENTO DOC on doc.ID_PESSOA = pes.id_pessoa"+
					 " LEFT JOIN SGAS_PESSOA_DOCUMENTO DOC2 on doc2.ID_PESSOA = pes.id_pessoa"+
					 " left join sgas_municipio mun on mun.CO_IBGE_MUNICIPIO = pes.CO_IBGE_MUNICIPIO where"+
					 " (doc.ID_TIPO_DOCUMENTO = 7 or doc.ID_TIPO_DOCUMENTO = null)  and doc.NU_DOCUMENTO = ?" +
					 " and pes.id_pessoa in ( select id_profissional from sgas_profissional_cbo where co_unidade = ?" +
					 " AND co_ocupacao = ?)";
						
			Logger.log("Executing " + sql);			
			stmt = conn.prepareStatement(sql);
			// Parameter indexes follow placeholder order: cns, then coUnidade, then cbo.
			stmt.setString(1, cns);
			stmt.setString(2, coUnidade);
			stmt.setString(3, cbo);
			rs = stmt.executeQuery();
			
			if (rs.next()) {
				dto	= new SgasPessoa();				
				populateDto(dto, rs);
				dto.setCns(rs.getString("CNS"));
				dto.setCpf(rs.getString("CPF"));
				dto.setMunicipio(rs.getString("NO_LOCALIDADE"));
			}			
		} 
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} 
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) ResourceManager.close(conn);
		}
		return dto;
	}		
	
	public SgasPessoa findCNSPaciente(String cns) throws DaoException {	
		boolean isConnSupplied = (userConn != null);	
		Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs = null;
		SgasPessoa dto = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			String sql = "SELECT    PES.ID_PESSOA, PES.NO_PESSOA, PES.TP_PESSOA, PES.DT_NASCIMENTO, PES.NO_MAE, PES.NU_CEP, PES.DS_LOGRADOURO, PES.NO_RESPONSAVEL, PES.DS_COMPLEMENTO,"+
						 " PES.NO_BAIRRO, PES.NU_ENDERECO, PES.ST_SEXO, PES.DS_EMAIL, PES.TP_ORIGEM, PES.CO_IBGE_MUNICIPIO, PES.NU_TELEFONE,"+
						 " PES.CO_NACIONALIDADE, PES.ID_RACA, PES.CO_TIPO_LOGRADOURO, PES.NU_TELEFONE_CELULAR, PES.CO_TRIBO_INDIGENA,"+
						 " PES.ID_VERSAO_CNES, PES.CO_UNIDADE,   "+
						 " doc.nu_documento as cns, doc2.nu_documento as cpf, mun.NO_LOCALIDADE, mun.DS_SIGLA_UF, pes.dt_atualizacao"+
						 " FROM \tSGAS_PESSOA PES"+
						 " LEFT JOIN SGAS_PESSOA_DOCUMENTO DOC on doc.ID_PESSOA = pes.id_pessoa"+
						 " LEFT JOIN SGAS_PESSOA_DOCUMENTO DOC2 on doc2.ID_PESSOA = pes.id_pessoa"+
						 " left join sgas_municipio mun"+
						 " on mun.CO_IBGE_MUNICIPIO = pes.CO_IBGE_MUNICIPIO"+
						 " where (doc.ID_TIPO_DOCUMENTO = 7 or doc.ID_TIPO_DOCUMENTO = null)  and doc.NU_DOCUMENTO = ?";
						
			Logger.log("Executing " + sql);			
			stmt = conn.prepareStatement(sql);
			stmt.setString(1, cns);
			rs = stmt.executeQuery();
			
			if (rs.next()) {
				dto	= new SgasPessoa();				
				populateDto(dto, rs);
				dto.setCns(rs.getString("CNS"));
				dto.setCpf(rs.getString("CPF"));
				dto.setMunicipio(rs.getString("NO_LOCALIDADE"));
				// Of the single-result lookups, only this one also copies the UF abbreviation.
				dto.setUf(rs.getString("DS_SIGLA_UF"));
			}			
		} 
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} 
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) ResourceManager.close(conn);
		}
		return dto;
	}
	
	/**
	 * Returns every row, ordered by ID_PESSOA.
	 */
	public SgasPessoa[] findAll() throws DaoException { 
		return findByDynamicSelect(SQL_SELECT + " ORDER BY ID_PESSOA", null); 
	}
	
	public SgasPessoa[] findAllCNSPaciente() throws DaoException {
		boolean isConnSupplied = (userConn != null);	
		Connection conn = null;
		java.sql.Statement stmt = null;
		java.sql.ResultSet rs = null;
		SgasPessoa ret[] = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			String sql = "select pessoa.id_pessoa, pessoa.no_pessoa, pdoc.NU_DOCUMENTO from sgas_pessoa pessoa "+
						 "  inner join sgas_pessoa_documento pdoc on pdoc.ID_PESSOA = pessoa.id_pessoa "+
						 " where pdoc.ID_TIPO_DOCUMENTO = 7 ";
			
			Logger.log("Executing " + sql);
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);
			Collection resultList = new ArrayList();
			while (rs.next()) {				
				SgasPessoa dto = new SgasPessoa();
				// Columns are read by position: 1 id_pessoa, 2 no_pessoa, 3 NU_DOCUMENTO. The
				// select list order must stay in step with these reads.
				int i = 1;
				dto.setIdPessoa(rs.getInt(i++));
				dto.setNoPessoa(rs.getString(i++));
				dto.setCns(rs.getString(i++));				
				resultList.add(dto);
			}
			ret = new SgasPessoa[resultList.size()];
			resultList.toArray(ret);
		} 
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} 
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) ResourceManager.close(conn);
		}
		return ret;		
	}	
	
	/**
	 * Runs the same query as findAllCNSPaciente. A person with several type 7 documents yields one
	 * entry per document.
	 */
	public SgasPessoa[] findAllCNSPessoa() throws DaoException {
		boolean isConnSupplied = (userConn != null);	
		Connection conn = null;
		java.sql.Statement stmt = null;
		java.sql.ResultSet rs = null;
		SgasPessoa ret[] = null;		
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			String sql = "select pessoa.id_pessoa, pessoa.no_pessoa, pdoc.NU_DOCUMENTO from sgas_pessoa pessoa "+
						 "  inner join sgas_pessoa_documento pdoc on pdoc.ID_PESSOA = pessoa.id_pessoa "+
						 " where pdoc.ID_TIPO_DOCUMENTO = 7 ";
			
			Logger.log("Executing " + sql);			
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);
			Collection resultList = new ArrayList();
			while (rs.next()) {				
				SgasPessoa dto = new SgasPessoa();
				int i = 1;
				dto.setIdPessoa(rs.getInt(i++));
				dto.setNoPessoa(rs.getString(i++));
				dto.setCns(rs.getString(i++));				
				resultList.add(dto);
			}
			ret = new SgasPessoa[resultList.size()];
			resultList.toArray(ret);
		} 
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} 
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) ResourceManager.close(conn);
		}
		return ret;		
	}	
	
	public SgasPessoa[] findProfissionalCNSCNES(String cns, String cnes) throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rs = null;
		SgasPessoa ret[] = null;
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			String sql = "select pessoa.id_pessoa, pessoa.no_pessoa, pdoc.NU_DOCUMENTO from sgas_pessoa pessoa "+
						 "  inner join sgas_pessoa_documento pdoc on pdoc.ID_PESSOA = pessoa.id_pessoa "+
						 " where tp_pessoa = 'PF' "+
						 " and pdoc.ID_TIPO_DOCUMENTO = 7 ";
			
			Logger.log("Executing " + sql);			
			// The cns and unit conditions are appended here as placeholders, so caller values are
			// bound rather than spliced into the text.
			stmt = conn.prepareStatement(sql +
					" and pdoc.NU_DOCUMENTO = ?"+
					" and pessoa.CO_UNIDADE = ?");
			// Index 1 binds NU_DOCUMENTO and index 2 binds CO_UNIDADE, in the order they were
			// appended.
			stmt.setString(1, cns);
			stmt.setString(2, cnes);
			rs = stmt.executeQuery();
			Collection resultList = new ArrayList();
			while (rs.next()) {
				SgasPessoa dto = new SgasPessoa();
				int i = 1;
				dto.setIdPessoa(rs.getInt(i++));
				dto.setNoPessoa(rs.getString(i++));
				dto.setCns(rs.getString(i++));
				resultList.add(dto);
			}
			ret = new SgasPessoa[resultList.size()];
			resultList.toArray(ret);
		} 
		catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} 
		finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) ResourceManager.close(conn);
		}
		return ret;
	}
	
	public SgasPessoa[] findWhereIdPessoaEquals(int idPessoa) throws DaoException { 
		// The parameter array is positional and must match the placeholders in the appended
		// clause.
		return findByDynamicSelect(SQL_SELECT + " WHERE ID_PESSOA = ? ORDER BY ID_PESSOA", new Object[] {  new Integer(idPessoa) }); 
	}
	
	public SgasPessoa[] findWhereNoPessoaEquals(String noPessoa) throws DaoException { 
		return findByDynamicSelect(SQL_SELECT + " WHERE NO_PESSOA = ? ORDER BY NO_PESSOA", new Object[] { noPessoa });
	}
	
}
