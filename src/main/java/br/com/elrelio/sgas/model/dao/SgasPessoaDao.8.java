package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.business.bpa.ExportBPAVO;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasPessoaDocumento;
import br.com.elrelio.sgas.model.dto.SgasPessoaPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Each method uses userConn when it is set and leaves it open for its owner; otherwise it takes a
 * connection from ResourceManager and closes it in finally. The three ...ByCns lookups at the end
 * always open and close their own connection.
 */
public class SgasPessoaDao extends AbstractDAO {
	/** The supplied connection. */
	protected Connection userConn;

	/** The number of rows of the next select. */
	protected int maxRows;

	/**
	 * Busca os dados detalhados do paciente
	 */
	public SgasPessoa findPacienteByPrimaryKeyDetalhado(int idPessoa)
			throws DaoException {
		// This flag decides who owns the connection. Only a connection opened here is closed in
		// finally.
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		// The DTO is created before the query, so an unknown idPessoa returns an empty SgasPessoa
		// rather than null.
		SgasPessoa dto = new SgasPessoa();

		try {
			// get a connection
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			final String SQL = "SELECT"
					+ " \tpes.ID_PESSOA, pes.NO_PESSOA, pes.TP_PESSOA, pes.DT_NASCIMENTO, pes.NO_MAE, pes.NU_CEP, pes.DS_LOGRADOURO, pes.NO_RESPONSAVEL, pes.DS_COMPLEMENTO, pes.NO_BAIRRO, pes.NU_ENDERECO, pes.ST_SEXO, pes.DS_EMAIL, pes.TP_ORIGEM, pes.CO_IBGE_MUNICIPIO, pes.NU_TELEFONE, pes.NU_TELEFONE_CELULAR, pes.CO_NACIONALIDADE, pes.ID_RACA, pes.CO_UNIDADE, pes.CO_TIPO_LOGRADOURO, pes.CO_UNIDADE, pes.ID_VERSAO_CNES, "
					+ "   doc.nu_documento as cns, doc2.nu_documento as cpf, mun.NO_LOCALIDADE, mun.DS_SIGLA_UF, TPLOGR.DS_TIPO_LOGRADOURO, pes.CO_TRIBO_INDIGENA "
					+ " FROM \tSGAS_PESSOA PES "
					+ " LEFT JOIN SGAS_PESSOA_DOCUMENTO DOC on doc.ID_PESSOA = pes.id_pessoa "
					+ " LEFT JOIN SGAS_PESSOA_DOCUMENTO DOC2 on doc2.ID_PESSOA = pes.id_pessoa "
					+ " left join sgas_municipio mun on mun.CO_IBGE_MUNICIPIO = pes.CO_IBGE_MUNICIPIO "
					+ " left join SGAS_TIPO_LOGRADOURO TPLOGR on TPLOGR.CO_TIPO_LOGRADOURO = pes.CO_TIPO_LOGRADOURO "
					+ " where pes.id_pessoa = " + idPessoa;

			// prepare statement
			Logger.log("Executing " + SQL);
			stmt = conn.createStatement();
			// maxRows is passed to JDBC as is, where 0 means no limit.
			stmt.setMaxRows(maxRows);

			// execute the query
			rs = stmt.executeQuery(SQL);

			// if there is a matching record...
			if (rs.next()) {
				// copy the retrieved record data to the DTO
				populateDto(dto, rs);

				// These columns come from the joins and aliases, not from SGAS_PESSOA. They are
				// set after populateDto, so for these fields the joined values are the ones
				// returned.
				dto.setCns(rs.getString("CNS"));
				dto.setCpf(rs.getString("CPF"));
				dto.setMunicipio(rs.getString("NO_LOCALIDADE"));
				dto.setUf(rs.getString("DS_SIGLA_UF"));
				dto.setDtNascimento(rs.getDate("DT_NASCIMENTO"));
				dto.setTipoLogradouro(rs.getString("DS_TIPO_LOGRADOURO"));
				dto.setCoTriboIndigena(rs.getString("CO_TRIBO_INDIGENA"));
			}

		} catch (Exception ex) {
			// The stack trace is printed and the exception is wrapped with its cause, so callers
			// only see DaoException.
			ex.printStackTrace();
			throw new DaoException("Exception: " + ex.getMessage(), ex);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}

		// Not null even when no row matched.
		return dto;
	}

	/**
	 * Busca o paciente do BPA pelo CNS; se nao existir, insere-o junto com o
	 * documento CNS, senao atualiza seus dados.
	 */
	public SgasPessoa findOrInsertByCNS(ExportBPAVO vo)
			throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		SgasPessoa dto = null;
		SgasPessoaDocumentoDao documentoDao = null;

		String SQL;

		try {
			// get a connection
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			SQL = "SELECT DOCUMENTO.NU_DOCUMENTO, PESSOA.ID_PESSOA, PESSOA.NO_PESSOA, PESSOA.TP_PESSOA, PESSOA.DT_NASCIMENTO, PESSOA.NO_MAE, PESSOA.NU_CEP, PESSOA.DS_LOGRADOURO, PESSOA.NO_RESPONSAVEL, PESSOA.DS_COMPLEMENTO, PESSOA.NO_BAIRRO, PESSOA.NU_ENDERECO, PESSOA.ST_SEXO, PESSOA.DS_EMAIL, PESSOA.TP_ORIGEM, PESSOA.CO_IBGE_MUNICIPIO, PESSOA.NU_TELEFONE, PESSOA.CO_NACIONALIDADE, PESSOA.ID_RACA, PESSOA.CO_TIPO_LOGRADOURO, PESSOA.NU_TELEFONE_CELULAR, PESSOA.CO_TRIBO_INDIGENA, PESSOA.ID_VERSAO_CNES, PESSOA.CO_UNIDADE FROM SGAS_PESSOA PESSOA, SGAS_PESSOA_DOCUMENTO DOCUMENTO WHERE PESSOA.ID_PESSOA = DOCUMENTO.ID_PESSOA AND DOCUMENTO.NU_DOCUMENTO = ?";

			// prepare statement
			Logger.log("Executing " + SQL);
			pstmt = conn.prepareStatement(SQL);
			pstmt.setMaxRows(maxRows);
			pstmt.setString(1, vo.getCnsPaciente());

			rs = pstmt.executeQuery();

			// Only the first matching row is used when the CNS belongs to more than one person.
			if (rs.next()) {
				dto = new SgasPessoa();
				populateDto(dto, rs);
			}

			// This records whether the row was found, because dto is reused below for both paths.
			boolean insert = false;
			if (dto == null) {
				dto = new SgasPessoa();
				// The id stays marked unset until insert returns the generated key.
				dto.setIdPessoaNull(true);
				insert = true;
			}

			// The values from the BPA overwrite what was read. In the update path they are written
			// back over the stored person.
			dto.setNoPessoa(vo.getNomePessoa());
			dto.setTpPessoa("PC"); // TODO : Verificar se aqui é PC ou outro
									// possivel padrão do sistema.
			dto.setDtNascimento(vo.getDtNascimento());
			dto.setIdRaca(vo.getIdRaca());
			dto.setStSexo(vo.getSexo());
			dto.setCns(vo.getCnsPaciente());
			dto.setCoIbgeMunicipio(vo.getCoIbge() != null ? (new Long(vo.getCoIbge())) : new Long(""));
			dto.setCoNacionalidade(vo.getNacionalidade());

			if (insert) {
				// The person must be inserted first so that its generated id can be placed on the
				// document row. The document DAO gets the same connection, so both inserts run on
				// it.
				SgasPessoaPk pk = insert(dto);
				dto.setIdPessoa(pk.getIdPessoa());
				// TODO : SGAS_PESSOA_DOCUMENTO.id_tipo_documento alinhar.
				// conferir na base o tipo correto para fazer essa gravação.
				documentoDao = new SgasPessoaDocumentoDao(conn);
				SgasPessoaDocumento pessoaDocumento = new SgasPessoaDocumento();
				pessoaDocumento.setIdPessoa(dto.getIdPessoa());
				pessoaDocumento.setIdTipoDocumento(7); // 7 é CNS
				pessoaDocumento.setNuDocumento(vo.getCnsPaciente());
				documentoDao.insert(pessoaDocumento);
			} else {
				// Only the person row is updated here. The existing CNS document is left as it is.
				update(dto);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new DaoException("Exception: " + ex.getMessage(), ex);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(pstmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		return dto;
	}

	/**
	 * Busca a pessoa por nome, raca, sexo e data de nascimento; se nao
	 * existir, insere-a.
	 */
	public SgasPessoa findOrInsert(ExportBPAVO vo) throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		SgasPessoa dto = null;

		String SQL;

		try {
			// get a connection
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			SQL = "SELECT\t* FROM PUBLIC.SGAS_PESSOA where no_pessoa = ? and id_raca = ? and ST_SEXO = ? and dt_nascimento = ?";

			// prepare statement
			Logger.log("Executing " + SQL);
			pstmt = conn.prepareStatement(SQL);
			pstmt.setMaxRows(maxRows);
			// index++ keeps the bindings in the placeholder order: nome, raca, sexo,
			// dt_nascimento.
			int index = 1;
			pstmt.setString(index++, vo.getNomePessoa());
			pstmt.setString(index++, vo.getIdRaca());
			pstmt.setString(index++, vo.getSexo());
			// dtNascimento must not be null. It is converted through epoch millis, and a null
			// value fails here and is rethrown as DaoException.
			pstmt.setDate(index++,
					new Date(vo.getDtNascimento().getTime()));

			rs = pstmt.executeQuery();

			if (rs.next()) {
				dto = new SgasPessoa();
				// copy the retrieved record data to the DTO
				populateDto(dto, rs);
			}

			// When no match is found, a new person is inserted without a document row. A found
			// person is returned unchanged and is not updated.
			if (dto == null) {
				dto = new SgasPessoa();

				dto.setNoPessoa(vo.getNomePessoa());
				dto.setDtNascimento(vo.getDtNascimento());
				dto.setIdRaca(vo.getIdRaca());
				dto.setStSexo(vo.getSexo());
				dto.setCns(vo.getCnsPaciente());

				SgasPessoaPk pk = insert(dto);
				dto.setIdPessoa(pk.getIdPessoa());
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new DaoException("Exception: " + ex.getMessage(), ex);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(pstmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		return dto;
	}

	public String getCnsPacienteByIdAtendimento(int idAtendimento)
			throws DaoException {
		// The method returns "" when the atendimento or its CNS document does not exist.
		String cns = "";
		StringBuilder sql = new StringBuilder();
		sql.append("select nu_documento from sgas_pessoa_documento where id_pessoa = ( ");
		sql.append("select id_paciente from sgas_atendimento where id_atendimento = "
				+ idAtendimento);
		// 7 é CNS
		sql.append(") and id_tipo_documento = 7 ");

		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement pstmt = null;
		ResultSet rs = null;

		try {

			// get a connection
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			pstmt = conn.createStatement();

			rs = pstmt.executeQuery(sql.toString());

			if (rs.next()) {
				cns = rs.getString(1);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new DaoException("Exception: " + ex.getMessage(), ex);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(pstmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
		return cns;
	}

	/**
	 * The method returns true when at least one CBO row matches the professional, unit and
	 * occupation. Both strings are trimmed, so a null argument ends as DaoException.
	 */
	public boolean hasCnsDoProfByIdProf(int idProf, String cbo,
			String coUnidade) throws DaoException {
		boolean has = false;
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get a connection
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			String sql = "SELECT count(*) FROM  sgas_profissional_cbo cbo where cbo.id_profissional = "
					+ idProf
					+ " and cbo.co_unidade = ? ";
			sql += " and cbo.co_ocupacao = ? ";

			// prepare statement
			Logger.log("Executing " + sql);
			stmt = conn.prepareStatement(sql);
			stmt.setString(1, coUnidade.trim());
			stmt.setString(2, cbo.trim());

			// execute the query
			rs = stmt.executeQuery();
			if (rs.next()) {
				// count(*) always yields one row, so has reflects the count whenever the query
				// succeeds.
				has = rs.getLong(1) > 0;
			}

		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}

		return has;
	}

	public boolean hasCNSProfissionalAndCNESAndCbo(String cns,
			String coUnidade, String cbo) throws DaoException {
		// The count query always returns a row, so this initial value is replaced on every
		// successful run.
		boolean has = true;
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get a connection
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			String sql = "SELECT count(*) FROM  \tSGAS_PESSOA_DOCUMENTO DOC  left join sgas_profissional_cbo cbo on cbo.id_profissional = doc.id_pessoa where (doc.ID_TIPO_DOCUMENTO = 7 or doc.ID_TIPO_DOCUMENTO = null)  and NU_DOCUMENTO = ? ";
			sql += " and cbo.co_ocupacao = ? ";
			sql += " and cbo.co_unidade = ? ";

			// prepare statement
			Logger.log("Executing " + sql);
			stmt = conn.prepareStatement(sql);
			// The bindings follow the SQL placeholder order (cns, ocupacao, unidade), not the
			// order of the method parameters.
			stmt.setString(1, cns);
			stmt.setString(2, cbo);
			stmt.setString(3, coUnidade);

			// execute the query
			rs = stmt.executeQuery();
			if (rs.next()) {
				has = rs.getLong(1) > 0;
			}

		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}

		return has;
	}

	public String getNomeProfissional(int idProfissional) throws DaoException {
		// The method returns "" when the id is not found. A stored NULL name is returned as null.
		String ret = "";
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;

		try {
			// get a connection
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			String sql = "select no_pessoa from sgas_pessoa where id_pessoa = "
					+ idProfissional;

			// prepare statement
			Logger.log("Executing " + sql);
			stmt = conn.createStatement();

			// execute the query
			rs = stmt.executeQuery(sql);
			if (rs.next()) {
				ret = rs.getString(1);
			}

		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}

		return ret;
	}

	public String getNomeProfissionalByCns(String cns) throws DaoException {
		String ret = "";
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get a connection
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			// construct the SQL statement
			String sql = "select no_pessoa from sgas_pessoa p ";
			sql += " inner join sgas_pessoa_documento d on d.id_pessoa = p.id_pessoa ";
			sql += " where d.nu_documento = ?";

			// prepare statement
			Logger.log("Executing " + sql);
			stmt = conn.prepareStatement(sql);
			stmt.setString(1, cns);

			// execute the query
			rs = stmt.executeQuery();
			// The document type is not filtered, so any document number that matches resolves to
			// the first person found.
			if (rs.next()) {
				ret = rs.getString(1);
			}

		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}

		return ret;
	}

	/**
	 * The scalar subquery requires at most one document row with this number. A duplicate number
	 * makes the database reject the query, and that surfaces as DaoException.
	 */
	public String getEmailByCns(String nuCnsPaciente) throws DaoException {
		String ret = "";
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			con = ResourceManager.getConnection();
			stmt = con.prepareStatement("select ds_email from sgas_pessoa where id_pessoa = (select id_pessoa from sgas_pessoa_documento where nu_documento = ?)");
			stmt.setString(1, nuCnsPaciente);
			rs = stmt.executeQuery();
			// se existir
			if (rs.next()) {
				ret = rs.getString(1);
			}

			// A stored NULL is normalized to "", so callers never get null from this lookup.
			if (ret == null) {
				ret = "";
			}
		} catch (SQLException e) {
			throw new DaoException(e.getMessage());
		} catch (Exception e) {
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: "
					+ e.getMessage());
			throw new DaoException(e.getMessage());
		} finally {
			ResourceManager.close(stmt);
			ResourceManager.close(con);
		}
		return ret;
	}

	public String getContatoByCns(String nuCnsPaciente) throws DaoException {
		String ret = "";
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			con = ResourceManager.getConnection();
			stmt = con.prepareStatement("select nu_telefone from sgas_pessoa where id_pessoa = (select id_pessoa from sgas_pessoa_documento where nu_documento = ?)");
			stmt.setString(1, nuCnsPaciente);
			rs = stmt.executeQuery();
			// se existir
			if (rs.next()) {
				ret = rs.getString(1);
			}

			if (ret == null) {
				ret = "";
			}
		} catch (SQLException e) {
			throw new DaoException(e.getMessage());
		} catch (Exception e) {
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: "
					+ e.getMessage());
			throw new DaoException(e.getMessage());
		} finally {
			ResourceManager.close(stmt);
			ResourceManager.close(con);
		}
		return ret;
	}

	public String getTpLogradouroByCns(String nuCnsPaciente)
			throws DaoException {
		String ret = "";
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			con = ResourceManager.getConnection();
			stmt = con.prepareStatement("select co_tipo_logradouro from sgas_pessoa where id_pessoa = (select id_pessoa from sgas_pessoa_documento where nu_documento = ?)");
			stmt.setString(1, nuCnsPaciente);
			rs = stmt.executeQuery();
			// se existir
			if (rs.next()) {
				ret = rs.getString(1);
			}

			if (ret == null) {
				ret = "";
			}
		} catch (SQLException e) {
			throw new DaoException(e.getMessage());
		} catch (Exception e) {
			Logger.log("Não foi possível estabelecer conexão com o banco de dados: "
					+ e.getMessage());
			throw new DaoException(e.getMessage());
		} finally {
			ResourceManager.close(stmt);
			ResourceManager.close(con);
		}
		return ret;
	}

}
