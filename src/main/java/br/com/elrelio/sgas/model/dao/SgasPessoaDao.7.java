package br.com.elrelio.sgas.model.dao;
import br.com.elrelio.sgas.gui.form.profissional.vo.TipoProfissionalVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.DocumentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.FornecedorAnvisaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SgasPessoaDao extends AbstractDAO {

    /**
     * When set, every method without a Connection argument works on this connection and leaves
     * closing it to its owner. When null, each call opens and closes its own.
     */
    protected Connection userConn;	
	protected int maxRows;
	
	/**
	 * Busca os profissionais (PF ou AT) vinculados a um estabelecimento
	 * 
	 * @param coUnidadeSaude O codigo da unidade
	 * @return Os profissionais encontrados
	 * @throws DaoException
	 */
	public SgasPessoa[] buscaProfissionaisPorEstabelecimento(final String coUnidadeSaude) throws DaoException {
	    
	    final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;            
        SgasPessoa ret[] = null;
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            
            // Columns are read back by position (id, name, number), so their order here must match
            // the getters below. The IN subquery keeps a professional with several CBO rows at the
            // unit from repeating. The document join, however, yields one row per type 7 document
            // the person has.
            final String sql = new StringBuilder("select pessoa.id_pessoa, pessoa.NO_PESSOA, pdoc.NU_DOCUMENTO from sgas_pessoa pessoa ")
			.append(" inner join sgas_pessoa_documento pdoc on pdoc.ID_PESSOA = pessoa.id_pessoa")
			.append(" inner join sgas_tipo_documento doc on doc.ID_TIPO_DOCUMENTO = pdoc.ID_TIPO_DOCUMENTO")
			.append(" where doc.ID_TIPO_DOCUMENTO = 7 and (tp_pessoa = 'PF' or tp_pessoa = 'AT')") 
			.append(" and pessoa.id_pessoa in ")
			.append("( select id_profissional from sgas_profissional_cbo where co_unidade = ?) ").toString();			
            // Only the SQL text is logged, not the bound unit code.
            Logger.log(new StringBuilder("Executing ").append(sql).toString());
            
            stmt = conn.prepareStatement(sql);
            stmt.setString(1, coUnidadeSaude);
            rs = stmt.executeQuery();

            // Build the bean collection
            final Collection<SgasPessoa> rsList = new ArrayList<>();
            while (rs.next()) {
                final SgasPessoa dto = new SgasPessoa();                
                int i = 1;
                dto.setIdPessoa(rs.getInt(i++));
                dto.setNoPessoa(rs.getString(i++));
                dto.setCpf(rs.getString(i++));
                rsList.add(dto);
            }

            // Convert the collection to an array
            ret = new SgasPessoa[rsList.size()];
            rsList.toArray(ret);        
            
            return ret;

        } catch (final Exception e) {
            e.printStackTrace();
            throw new DaoException(new StringBuilder("Exception: ").append(e.getMessage()).toString(), e);

        } finally {
            ResourceManager.close(rs);
            ResourceManager.close(stmt);
            // Only close connection if we created it
            // We don't close a connection we didn't create
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
	    
	}
	
	/**
	 * Busca os profissionais de um tipo vinculados a um estabelecimento
	 * 
	 * @param tipoProfissional O tipo de pessoa do profissional
	 * @param coUnidadeSaude O codigo da unidade
	 * @return Os profissionais encontrados
	 * @throws DaoException
	 */
	public SgasPessoa[] findAllProfissionalPorTipo(final String tipoProfissional, final String coUnidadeSaude) throws DaoException {
	    
	    final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;            
        SgasPessoa ret[] = null;
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            
            final String sql = new StringBuilder("select pessoa.id_pessoa, pessoa.NO_PESSOA, pdoc.NU_DOCUMENTO from sgas_pessoa pessoa ")
			.append(" inner join sgas_pessoa_documento pdoc on pdoc.ID_PESSOA = pessoa.id_pessoa")
			.append(" inner join sgas_tipo_documento doc on doc.ID_TIPO_DOCUMENTO = pdoc.ID_TIPO_DOCUMENTO")
			.append(" where doc.ID_TIPO_DOCUMENTO = 7 and (tp_pessoa = ?)")
			.append(" and pessoa.id_pessoa in ")
			.append("( select id_profissional from sgas_profissional_cbo where co_unidade = ?) ").toString();			
            Logger.log(new StringBuilder("Executing ").append(sql).toString());
            
            stmt = conn.prepareStatement(sql);
            stmt.setString(1, tipoProfissional);
            stmt.setString(2, coUnidadeSaude);
            rs = stmt.executeQuery();

            // Build the bean collection
            final Collection<SgasPessoa> rsList = new ArrayList<>();
            while (rs.next()) {
                final SgasPessoa dto = new SgasPessoa();                
                int i = 1;
                dto.setIdPessoa(rs.getInt(i++));
                dto.setNoPessoa(rs.getString(i++));
                dto.setCpf(rs.getString(i++));
                rsList.add(dto);
            }

            // Convert the collection to an array
            ret = new SgasPessoa[rsList.size()];
            rsList.toArray(ret);        
            
            return ret;

        } catch (final Exception e) {
            e.printStackTrace();
            throw new DaoException(new StringBuilder("Exception: ").append(e.getMessage()).toString(), e);

        } finally {
            ResourceManager.close(rs);
            ResourceManager.close(stmt);
            // Only close connection if we created it
            // We don't close a connection we didn't create
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }
	    
	}	
	

    
    
    /**
     * Procura a pessoa para um determinado documento 
     * @param documento O documento com uma pessoa associada 
     * @return A pessoa associada ao documento, ou null se nao houver
     * @throws DaoException
     */
    public PessoaVO recuperaPessoaPorDocumento(final DocumentoVO documento) throws DaoException {
        
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        PessoaVO pessoa = null;
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            final String strSql =  "SELECT PES.ID_PESSOA\r\n"
                                 + "FROM SGAS_PESSOA AS PES, SGAS_PESSOA_DOCUMENTO AS PESDOC\r\n"
                                 + "WHERE PESDOC.ID_PESSOA = PES.ID_PESSOA AND\r\n"
                                 + "PESDOC.NU_DOCUMENTO = ? AND PESDOC.ID_TIPO_DOCUMENTO = ?";
            Logger.log("Executing " + strSql);
            stmt = conn.prepareStatement(strSql);
            // The number is trimmed before matching, so stored numbers with surrounding blanks are
            // not found. A null number ends in DaoException.
            stmt.setString(1, documento.getNumeroDocumento().trim());
            stmt.setInt(2, documento.getTipoDocumento());
            rs = stmt.executeQuery();
            // Only the first matching person is used. The returned object carries just the id and
            // the given document.
            if (rs.next()) {
                pessoa = new PessoaVO();
                pessoa.setIdPessoa(rs.getInt("ID_PESSOA"));
                pessoa.addDocumento(documento);
            }
        } catch (final Exception e) {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        } finally {
            ResourceManager.close(rs);
            ResourceManager.close(stmt);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }        
        return pessoa;
    }    


    /**
     * @return Lista com os fornecedores ANVISA
     * @throws DaoException
     */
    public List<FornecedorAnvisaVO> listaFornecedoresAnvisa() throws DaoException {
        
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;
        // An empty table yields an empty list, never null.
        List<FornecedorAnvisaVO> fornecedoresAnvisa = new ArrayList<>();
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

            final String select = "SELECT ANV.ID_FORNECEDOR_ANVISA, ANV.DS_NOME_FORNECEDOR_ANVISA, ANV.CNPJ_FORNECEDOR_ANVISA\r\n" +
                "FROM SGAS_FORNECEDOR_ANVISA AS ANV";

            Logger.log("Executing " + select);
            stmt = conn.createStatement();
            rs = stmt.executeQuery(select);
            
            while (rs.next()) {
                
                FornecedorAnvisaVO vo = new FornecedorAnvisaVO();
                vo.setIdFornecedorAnvisa(rs.getInt("ID_FORNECEDOR_ANVISA"));
                vo.setDescNomeFornecedorAnvisa(rs.getString("DS_NOME_FORNECEDOR_ANVISA"));
                vo.setCnpjFornecedorAnvisa(rs.getString("CNPJ_FORNECEDOR_ANVISA"));
                
                fornecedoresAnvisa.add(vo);
            }
            
            return fornecedoresAnvisa;
            
        } catch (final Exception e) {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        } finally {
            ResourceManager.close(rs);
            ResourceManager.close(stmt);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }        
    }


    /**
     * @param cnpjFornecedor O CNPJ do fornecedor
     * @return O fornecedor ANVISA, ou null se nao houver
     * @throws DaoException
     */
    public FornecedorAnvisaVO getFornecedorAnvisa(final String cnpjFornecedor) throws DaoException {
     
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        FornecedorAnvisaVO fornecedor = null;        
        
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            
            final String sql = "SELECT ID_FORNECEDOR_ANVISA, DS_NOME_FORNECEDOR_ANVISA, CNPJ_FORNECEDOR_ANVISA FROM SGAS_FORNECEDOR_ANVISA WHERE CNPJ_FORNECEDOR_ANVISA = ?";
            stmt = conn.prepareStatement(sql);
            // The CNPJ is matched exactly, without trimming. With duplicate CNPJs the first row
            // returned wins.
            stmt.setString(1, cnpjFornecedor);
            rs = stmt.executeQuery();
            
            if (rs.next()) {
               fornecedor = new FornecedorAnvisaVO();
               fornecedor.setIdFornecedorAnvisa(rs.getInt("ID_FORNECEDOR_ANVISA"));
               fornecedor.setDescNomeFornecedorAnvisa(rs.getString("DS_NOME_FORNECEDOR_ANVISA"));
               fornecedor.setCnpjFornecedorAnvisa(rs.getString("CNPJ_FORNECEDOR_ANVISA"));
            }
            
        } catch (final Exception e) {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        } finally {
            ResourceManager.close(rs);
            ResourceManager.close(stmt);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }        
        
        return fornecedor;
        
    }
    
    
    /**
     * @return Lista com os tipos de profissionais
     * @throws DaoException Exceção
     */
    public List<TipoProfissionalVO> listaTiposProfissional() throws DaoException {
        
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;
        List<TipoProfissionalVO> tiposProfissinal = new ArrayList<>();
        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();
            String selectTipos = "SELECT ID_TIPO_PROFISSIONAL, DS_TIPO_PROFISSIONAL FROM SGAS_TIPO_PROFISSIONAL";
            Logger.log("Executing " + selectTipos);
            stmt = conn.createStatement();
            rs = stmt.executeQuery(selectTipos);

            while (rs.next()) {
                // The id is read as text, not as a number.
                TipoProfissionalVO vo = new TipoProfissionalVO(rs.getString("ID_TIPO_PROFISSIONAL"), rs.getString("DS_TIPO_PROFISSIONAL"));
                tiposProfissinal.add(vo);
            }
            return tiposProfissinal;
        } catch (final Exception e) {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);
        } finally {
            ResourceManager.close(rs);
            ResourceManager.close(stmt);
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }        
    }    

    

    
	/**
	 * Verifica a existência de uma pessoa pelos seus documentos
	 * 
	 * @param pessoa
	 *            A pessoa com os documentos a procurar
	 * @param conn
	 *            Uma conexão com uma transação já ativa
	 * @return The given PessoaVO, with its idPessoa set if a person with
	 *         these documents exists
	 */
	public PessoaVO verificaExistenciaPessoa(final PessoaVO pessoa,
			final Connection conn) throws Exception {
		// Runs on the caller's connection and transaction and never closes it.
		final StringBuffer consultaPessoa = new StringBuffer(
				"SELECT ID_PESSOA FROM  ");

		// Without documents no query runs, and pessoa comes back untouched.
		if ((pessoa.getListaDocumentos() != null)
				&& (pessoa.getListaDocumentos().size() > 0)) {

			consultaPessoa.append(" SGAS_PESSOA_DOCUMENTO AS PESDOC WHERE ");
			boolean flagAnd = false;
			final List<DocumentoVO> documentos = pessoa.getListaDocumentos();
			for (final DocumentoVO documento : documentos) {
				if (flagAnd) {
					consultaPessoa.append(" AND ");
				}
				consultaPessoa.append(" (PESDOC.ID_TIPO_DOCUMENTO = "
						+ documento.getTipoDocumento());
				consultaPessoa.append(" AND PESDOC.NU_DOCUMENTO = ?) ");
				flagAnd = true;
			}

			final PreparedStatement stmt = conn
					.prepareStatement(consultaPessoa.toString());
			int index = 1;
			// Placeholders are bound in the order the first loop appended them, so both loops must
			// walk the same list in the same order.
			for (final DocumentoVO documento : documentos) {
				stmt.setString(index++, documento.getNumeroDocumento());
			}
			final ResultSet rs = stmt.executeQuery();
			// Only the first match is used. When nothing matches, idPessoa keeps whatever value it
			// already had.
			if (rs.next()) {
				pessoa.setIdPessoa(rs.getInt("ID_PESSOA"));
			}
			rs.close();
			stmt.close();
			return pessoa;
		}
		return pessoa;
	}

	/**
	 * Insere um novo paciente no banco(tabela SGAS_PESSOA) e na tabela de
	 * documento do paciente(SGAS_PESSOA_DOCUMENTO)
	 * 
	 * @param conn
	 *            Uma conexão com uma transação já ativa
	 * @param pessoa
	 *            Os dados do paciente a serem persistidos
	 * @return O paciente inserido com o respectivo idPessoa atualizado
	 */
	public PessoaVO inserePaciente(final Connection conn, final PessoaVO pessoa)
			throws Exception {

		PreparedStatement pstmt = conn
				.prepareStatement(
						"INSERT INTO SGAS_PESSOA (CO_IBGE_MUNICIPIO, CO_NACIONALIDADE, ID_RACA, CO_TIPO_LOGRADOURO, TP_PESSOA, TP_ORIGEM, NO_PESSOA, NO_MAE, NO_RESPONSAVEL, DT_NASCIMENTO, DS_LOGRADOURO, DS_COMPLEMENTO, NO_BAIRRO, NU_ENDERECO, NU_CEP, ST_SEXO, DS_EMAIL, NU_TELEFONE, NU_TELEFONE_CELULAR, CO_UNIDADE, DT_ATUALIZACAO) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
						Statement.RETURN_GENERATED_KEYS);

		preencheCamposPaciente(pstmt, pessoa);
		pstmt.executeUpdate();

		// obtem a chave primaria gerada
		final ResultSet rskey = pstmt.getGeneratedKeys();
		rskey.next();
		final int idPessoa = rskey.getInt(1);
		pessoa.setIdPessoa(idPessoa);
		pstmt.close();

		// insere os documentos do paciente
		final String insertDoc = "INSERT INTO SGAS_PESSOA_DOCUMENTO (ID_TIPO_DOCUMENTO, ID_PESSOA, NU_DOCUMENTO) VALUES (?,?,?)";
		final PreparedStatement pstmtDoc = conn.prepareStatement(insertDoc);
		// The document list must not be null. An empty list leaves only the SGAS_PESSOA row.
		final List<DocumentoVO> documentos = pessoa.getListaDocumentos();
		for (final DocumentoVO documento : documentos) {
			pstmtDoc.clearParameters();
			int index = 1;
			pstmtDoc.setInt(index++, documento.getTipoDocumento());
			pstmtDoc.setInt(index++, pessoa.getIdPessoa());
			pstmtDoc.setString(index++, documento.getNumeroDocumento());
			pstmtDoc.executeUpdate();
		}
		pstmtDoc.close();

		return pessoa;
	}


	/**
	 * Preenche todos os campos de uma pessoa/paciente
	 * 
	 * @param pstmt
	 *            O prepared statement a ser preenchido
	 * @param paciente
	 *            A pessoa com os dados a serem persistidos no banco
	 * @return The next free PreparedStatement index
	 */
	private int preencheCamposPaciente(final PreparedStatement pstmt,
			final PessoaVO paciente) throws SQLException {

		// Binding order must follow the column lists of both the INSERT in inserePaciente and the
		// UPDATE in alterarPessoa. This method sets 21 values, so it returns 22, which
		// alterarPessoa then uses for the ID_PESSOA placeholder.
		int index = 1;

		// Zero or negative municipality codes are written as NULL.
		if (paciente.getCodigoIbgeMunicipio() > 0) {
			pstmt.setInt(index++, paciente.getCodigoIbgeMunicipio());
		} else {
			pstmt.setNull(index++, java.sql.Types.INTEGER);
		}

		// The string "0" means no value and is stored as NULL. equals is called on the value
		// itself, so a null code here throws NullPointerException. The same rule applies to race
		// and street type below.
		if (!paciente.getCodigoNacionalidade().equals("0")) {
			pstmt.setString(index++, paciente.getCodigoNacionalidade());
		} else {
			pstmt.setNull(index++, java.sql.Types.INTEGER);
		}

		if (!paciente.getIdRaca().equals("0")) {
			pstmt.setString(index++, paciente.getIdRaca());
		} else {
			pstmt.setNull(index++, java.sql.Types.INTEGER);
		}

		if (!paciente.getCodigoTipoLogradouro().equals("0")) {
			pstmt.setString(index++, paciente.getCodigoTipoLogradouro());
		} else {
			pstmt.setNull(index++, java.sql.Types.INTEGER);
		}

		pstmt.setString(index++, paciente.getTipoPessoa());
		pstmt.setString(index++, paciente.getTipoOrigem());
		pstmt.setString(index++, paciente.getNomePessoa());
		pstmt.setString(index++, paciente.getNomeMae());
		pstmt.setString(index++, paciente.getNomeResponsavel());
		pstmt.setDate(index++, paciente.getDataNascimento());
		pstmt.setString(index++, paciente.getEndereco());
		pstmt.setString(index++, paciente.getComplemento());
		pstmt.setString(index++, paciente.getBairro());
		pstmt.setString(index++, paciente.getNumeroEndereco());
		pstmt.setString(index++, paciente.getNumeroCep());
		
		// o sexo é gravado apenas com o primeiro caracter
		if ((paciente.getSexo() != null) && (paciente.getSexo().length() > 1)) {
			paciente.setSexo(paciente.getSexo().charAt(0) + "");
		}

		pstmt.setString(index++, paciente.getSexo());
		if (paciente.getEmail() == null) {
			pstmt.setString(index++, null);
		} else {
			pstmt.setString(index++, paciente.getEmail().trim());
		}

		pstmt.setString(index++, paciente.getNumeroTelefone());
		pstmt.setString(index++, paciente.getNumeroTelefoneCelular());

		// A null or empty CNES is stored as NULL in CO_UNIDADE.
		if ((paciente.getNumeroCnes() != null)
				&& !paciente.getNumeroCnes().equals("")) {
			pstmt.setString(index++, paciente.getNumeroCnes());
		} else {
			pstmt.setNull(index++, java.sql.Types.VARCHAR);
		}

		pstmt.setDate(index++, paciente.getDtAtualizacao());
		return index;
	}

	/**
	 * Atualiza os dados de uma pessoa/paciente e seus respectivos documentos
	 * 
	 * @param conn
	 *            Uma conexão com uma transação já ativa
	 * @param pessoa
	 *            A pessoa com os dados a serem atualizados
	 * @return A pessoa que foi atualizada
	 */
	public PessoaVO alterarPessoa(final Connection conn, final PessoaVO pessoa) throws Exception {

		// A null person, or a null or empty name, skips every write and returns the argument
		// unchanged, possibly null.
		if ((pessoa != null) && (pessoa.getNomePessoa() != null)
				&& !pessoa.getNomePessoa().isEmpty()) {

			final PreparedStatement pstmt = conn
					.prepareStatement("UPDATE SGAS_PESSOA SET CO_IBGE_MUNICIPIO=?, CO_NACIONALIDADE=?, ID_RACA=?, CO_TIPO_LOGRADOURO=?, TP_PESSOA=?, TP_ORIGEM=?, NO_PESSOA=?, NO_MAE=?, NO_RESPONSAVEL=?, DT_NASCIMENTO=?, DS_LOGRADOURO=?, DS_COMPLEMENTO=?, NO_BAIRRO=?, NU_ENDERECO=?, NU_CEP=?, ST_SEXO=?, DS_EMAIL=?, NU_TELEFONE=?, NU_TELEFONE_CELULAR=?, CO_UNIDADE=?, DT_ATUALIZACAO=? WHERE ID_PESSOA = ?");

			final PreparedStatement pstmtAlteraDoc = conn
					.prepareStatement("UPDATE SGAS_PESSOA_DOCUMENTO SET NU_DOCUMENTO = ?\r\n"
							+ "WHERE ID_PESSOA = ? AND ID_TIPO_DOCUMENTO = ?");

			final PreparedStatement pstmtIncluiDoc = conn
					.prepareStatement("INSERT INTO SGAS_PESSOA_DOCUMENTO (ID_TIPO_DOCUMENTO, ID_PESSOA, NU_DOCUMENTO) VALUES (?,?,?)");

			// Every column is overwritten, so a field left null in pessoa clears the stored value.
			int index = preencheCamposPaciente(pstmt, pessoa);
			pstmt.setLong(index++, pessoa.getIdPessoa());
			pstmt.executeUpdate();
			pstmt.close();

			// atualizando os documentos do paciente
			final List<DocumentoVO> documentos = pessoa.getListaDocumentos();
			for (final DocumentoVO documento : documentos) {
				pstmtAlteraDoc.clearParameters();
				pstmtIncluiDoc.clearParameters();
				index = 1;
				pstmtAlteraDoc.setString(index++, documento.getNumeroDocumento());
				pstmtAlteraDoc.setInt(index++, pessoa.getIdPessoa());
				pstmtAlteraDoc.setInt(index++, documento.getTipoDocumento());

				// Each document is updated first, then inserted if needed. A count of zero means
				// this person has no document of that type yet. Document types missing from the
				// list keep their stored rows untouched.
				final int ret = pstmtAlteraDoc.executeUpdate();
				if (ret <= 0) {
					// se não atualizou nenhuma linha, então é
					// porque o
					// documento não existe ainda, entao o include
					index = 1;
					pstmtIncluiDoc.setInt(index++, documento.getTipoDocumento());
					pstmtIncluiDoc.setInt(index++, pessoa.getIdPessoa());
					pstmtIncluiDoc.setString(index++, documento.getNumeroDocumento());
					pstmtIncluiDoc.executeUpdate();
				}
			}

			pstmtAlteraDoc.close();
			pstmtIncluiDoc.close();
		}
		return pessoa;
	}
	
	
	
	
	
	
	 /**
     * Gets the given SgasPessoa by its primary key
     * @param primaryKeyPessoa The primary key
     * @return The SgasPessoa bean, left empty if not found
     * @throws DaoException 
     */
    public SgasPessoa findPacienteByPrimaryKey(final int primaryKeyPessoa) throws DaoException {
    	
        final boolean isConnSupplied = (userConn != null);
        Connection conn = null;
        Statement stmt = null;
        ResultSet rs = null;
        // Created up front, so a missing person returns a freshly constructed bean rather than
        // null.
        final SgasPessoa dto = new SgasPessoa();

        try {
            conn = isConnSupplied ? userConn : ResourceManager.getConnection();

	        final String SQL = "SELECT    PES.ID_PESSOA, PES.NO_PESSOA, PES.TP_PESSOA, PES.DT_NASCIMENTO, PES.NO_MAE, PES.NU_CEP, PES.DS_LOGRADOURO, PES.NO_RESPONSAVEL,"
					+ " PES.DS_COMPLEMENTO, PES.NO_BAIRRO, PES.NU_ENDERECO, PES.ST_SEXO, PES.DS_EMAIL, PES.TP_ORIGEM, PES.CO_IBGE_MUNICIPIO, PES.NU_TELEFONE, PES.CO_NACIONALIDADE,"
					+ " PES.ID_RACA, PES.CO_TIPO_LOGRADOURO, PES.NU_TELEFONE_CELULAR, PES.CO_TRIBO_INDIGENA, PES.ID_VERSAO_CNES, PES.CO_UNIDADE,"
					+ "    doc.nu_documento as cns, doc2.nu_documento as cpf, mun.NO_LOCALIDADE, mun.DS_SIGLA_UF, pes.dt_atualizacao FROM "
					+ "\tSGAS_PESSOA PES LEFT JOIN SGAS_PESSOA_DOCUMENTO DOC on doc.ID_PESSOA = pes.id_pessoa LEFT JOIN SGAS_PESSOA_DOCUMENTO DOC2 on doc2.ID_PESSOA = pes.id_pessoa "
					+ "left join sgas_municipio mun on mun.CO_IBGE_MUNICIPIO = pes.CO_IBGE_MUNICIPIO where "
					+ "(doc.ID_TIPO_DOCUMENTO = 7 or doc.ID_TIPO_DOCUMENTO = null)  and pes.id_pessoa = " + primaryKeyPessoa;
            Logger.log("Executing " + SQL);

            stmt = conn.createStatement();
            // JDBC treats 0 as no row limit.
            stmt.setMaxRows(this.maxRows);
            rs = stmt.executeQuery(SQL);

            // Populate the dto with the first element of the result set
            if (rs.next()) {
                populateDto(dto, rs);
                dto.setCns(rs.getString("CNS"));
                dto.setCpf(rs.getString("CPF"));
                dto.setMunicipio(rs.getString("NO_LOCALIDADE"));
                dto.setUf(rs.getString("DS_SIGLA_UF"));
                
            }
        } catch (final Exception e) {
            e.printStackTrace();
            throw new DaoException("Exception: " + e.getMessage(), e);

        } finally {
            ResourceManager.close(rs);
            ResourceManager.close(stmt);
            // Only close connection if we created it
            // We don't close a connection we didn't create
            if (!isConnSupplied) {
                ResourceManager.close(conn);
            }
        }

        return dto;
    }		

	
	
}
