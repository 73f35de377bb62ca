package br.com.elrelio.sgas.model.dao;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PacienteProntuarioVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads professionals and patients for the screens. Every method returns a new list that is empty,
 * never null, when the query finds no rows.
 */
public class SgasPessoaDao extends AbstractDAO {
	
	//Conexão fornecida pelo usuário
	protected Connection userConn;
	
	/**
	 * Recupera uma lista com pessoal 
	 * @return List com PessoaVO 
	 * @throws DaoException se houver erro
	 */
	public List<PessoaVO> listaProfissionaisUnidade(String coUnidade) throws DaoException {

		// If userConn is set, the caller owns that connection and it is never closed here.
		// Otherwise a connection is taken from ResourceManager and closed in finally.
		final boolean isConnSupplied = userConn != null;
		Connection conn = null;
		PreparedStatement pstmtProfissionais = null;
		PreparedStatement pstmtOcupacoes = null;
		
		List<PessoaVO> pessoas = new ArrayList<PessoaVO>();
		try {

			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// Rows from the CNES professional table are merged with SGAS people of type 'PF' by a
			// UNION. The result columns take their names from the first SELECT, so NO_PROFISSIONAL
			// and NU_CPF_PROFISSIONAL also hold the SGAS name and CPF. ID_PESSOA || '' turns the
			// id into text so it lines up with CO_PROFISSIONAL_SUS. Document type 4 is read as CPF
			// and 7 as CNS, the same codes passed to addDocumento. The unit filter applies only to
			// the SGAS branch. The outer WHERE keeps only people whose CNS appears in
			// SPPS_PRODUCAO_BPA, so a person with a null CNS is dropped.
			String sql = "SELECT * FROM ( " +
			"SELECT    " +
			"\tPROF.CO_PROFISSIONAL_SUS,  " +
			"\t \tPROF.NO_PROFISSIONAL,  " +
			"\t \tPROF.NU_CPF_PROFISSIONAL,  " +
			"\t \tPROF.NU_CNS   " +
			"FROM   " + 
			"\t \tCNES.TB_PROFISSIONAL PROF " +
			"\tUNION   " + 
			"SELECT  PES.ID_PESSOA || '', PES.NO_PESSOA, " + 
			"( SELECT PESDOC.NU_DOCUMENTO  " + 
			"\t\t\t\t\t\t\t\tFROM SGAS_PESSOA_DOCUMENTO PESDOC, SGAS_TIPO_DOCUMENTO DOC  " + 
			"\t\t\t\t\t\t\t\tWHERE PESDOC.ID_TIPO_DOCUMENTO = DOC.ID_TIPO_DOCUMENTO AND DOC.ID_TIPO_DOCUMENTO = 4  " +
			"\t\t\t\t\t\t\t\tAND PESDOC.ID_PESSOA = PES.ID_PESSOA ) AS NUM_CPF,  " +
			"\t\t\t\t\t\t\t\t( SELECT PESDOC.NU_DOCUMENTO FROM SGAS_PESSOA_DOCUMENTO PESDOC, SGAS_TIPO_DOCUMENTO DOC  " +
			"\t\t\t\t\t\t\t\t\tWHERE PESDOC.ID_TIPO_DOCUMENTO = DOC.ID_TIPO_DOCUMENTO AND    " +
			"\t\t\t\t\t\t\t\t\tDOC.ID_TIPO_DOCUMENTO = 7 AND PESDOC.ID_PESSOA = PES.ID_PESSOA ) AS NU_CNS  " +
			"\t\tFROM SGAS_PESSOA AS PES  " +
			"\t\tLEFT JOIN SGAS_PROFISSIONAL_CBO AS PORCBO ON PES.ID_PESSOA = PORCBO.ID_PROFISSIONAL WHERE  " + 
			"\tPES.TP_PESSOA = 'PF' AND pes.co_unidade = ? \t\t " + 
			"GROUP BY ID_PESSOA, NO_PESSOA  ) TB "+ 
			"WHERE NU_CNS IN (SELECT NU_CNS_PROFISSIONAL FROM SPPS_PRODUCAO_BPA) ";
			Logger.log("Executing " + sql);
			pstmtProfissionais = conn.prepareStatement(sql);
			
			// ocupações (CBO) do profissional na unidade
			pstmtOcupacoes = conn.prepareStatement(
			"select carga.CO_PROFISSIONAL_SUS, carga.CO_CBO, CBO.NO_OCUPACAO from cnes.tb_carga_horaria_sus carga, sigtap.sigtap_OCUPACAO CBO WHERE " +
			"carga.co_cbo = CBO.CO_OCUPACAO AND " +		
			"carga.co_profissional_sus = ? "+
			"AND carga.CO_UNIDADE = ?");
			
			// The only placeholder in this query is the unit code in the SGAS branch.
			pstmtProfissionais.clearParameters();
			pstmtProfissionais.setString(1, coUnidade);
			ResultSet rsProfissionais = pstmtProfissionais.executeQuery();
			while (rsProfissionais.next()) {
				PessoaVO vo = new PessoaVO();
				vo.setCoProfissionalSus(rsProfissionais.getString("CO_PROFISSIONAL_SUS"));
				vo.setNumeroCns(rsProfissionais.getString("NU_CNS"));
				vo.setNomePessoa(rsProfissionais.getString("NO_PROFISSIONAL"));
				vo.addDocumento(4, rsProfissionais.getString("NU_CPF_PROFISSIONAL"), "CPF");
				vo.addDocumento(7, rsProfissionais.getString("NU_CNS"), "CNS");
				
				// The occupation statement is prepared once and rebound for each professional.
				// This runs one extra query per row, limited to the same unit.
				pstmtOcupacoes.clearParameters();
				pstmtOcupacoes.setString(1, vo.getCoProfissionalSus());
				pstmtOcupacoes.setString(2, coUnidade);
				ResultSet rsOcupacoes = pstmtOcupacoes.executeQuery();
				while (rsOcupacoes.next()) {
					vo.addOcupacao(rsOcupacoes.getString("CO_CBO"), rsOcupacoes.getString("NO_OCUPACAO"));
				}
				rsOcupacoes.close();

				pessoas.add(vo);
			}
			
			// The return value is kept even though finally runs before the method exits.
			return pessoas;

		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, SQL or otherwise, reaches the caller as a DaoException with the
			// original exception as its cause.
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}
	
	/**
	 * Recupera uma lista com pessoal 
	 * @return List com PessoaVO 
	 * @throws DaoException se houver erro
	 */
	public List<PessoaVO> listaProfissionaisExecutanteUnidade(String coUnidade, Integer idComp) throws DaoException {

		final boolean isConnSupplied = userConn != null;
		Connection conn = null;
		PreparedStatement pstmtProfissionais = null;
		PreparedStatement pstmtOcupacoes = null;
		
		List<PessoaVO> pessoas = new ArrayList<PessoaVO>();
		try {

			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			// Keeps only professionals with non-zero ambulatory hours at the unit in CNES version
			// idComp. One professional can have several workload rows, for example one per CBO, so
			// DISTINCT collapses them to a single row.
			String sql = " SELECT  " +
			"\tdistinct PROF.CO_PROFISSIONAL_SUS,  " +
			"\tPROF.NO_PROFISSIONAL,  " +
			"\tPROF.NU_CPF_PROFISSIONAL,  " +
			"\tPROF.NU_CNS  " +
			"FROM   " + 
			"\tCNES.TB_PROFISSIONAL PROF,    " +
			"cnes.tb_carga_horaria_sus carga  " +
			"where carga.co_profissional_sus = prof.co_profissional_sus  " +
			"and carga.co_unidade = ?" +
			" and carga.id_versao_cnes = " +idComp +
			" and carga.qt_carga_horaria_ambulatorio <> 0";
					
					
			Logger.log("Executing " + sql);
			pstmtProfissionais = conn.prepareStatement(sql);
			
			// ocupações (CBO) do profissional na unidade
			pstmtOcupacoes = conn.prepareStatement(
			"select carga.CO_PROFISSIONAL_SUS, carga.CO_CBO, CBO.NO_OCUPACAO from cnes.tb_carga_horaria_sus carga, sigtap.sigtap_OCUPACAO CBO WHERE " +
			"carga.co_cbo = CBO.CO_OCUPACAO AND " +		
			"carga.co_profissional_sus = ? "+
			"AND carga.CO_UNIDADE = ?");
			
			pstmtProfissionais.clearParameters();
			pstmtProfissionais.setString(1, coUnidade);
			ResultSet rsProfissionais = pstmtProfissionais.executeQuery();
			while (rsProfissionais.next()) {
				PessoaVO vo = new PessoaVO();
				vo.setCoProfissionalSus(rsProfissionais.getString("CO_PROFISSIONAL_SUS"));
				vo.setNumeroCns(rsProfissionais.getString("NU_CNS"));
				vo.setNomePessoa(rsProfissionais.getString("NO_PROFISSIONAL"));
				vo.addDocumento(4, rsProfissionais.getString("NU_CPF_PROFISSIONAL"), "CPF");
				vo.addDocumento(7, rsProfissionais.getString("NU_CNS"), "CNS");
				
				pstmtOcupacoes.clearParameters();
				pstmtOcupacoes.setString(1, vo.getCoProfissionalSus());
				pstmtOcupacoes.setString(2, coUnidade);
				ResultSet rsOcupacoes = pstmtOcupacoes.executeQuery();
				while (rsOcupacoes.next()) {
					vo.addOcupacao(rsOcupacoes.getString("CO_CBO"), rsOcupacoes.getString("NO_OCUPACAO"));
				}
				rsOcupacoes.close();

				pessoas.add(vo);
			}
			
			return pessoas;

		} catch (Exception e) {
			e.printStackTrace();
			throw new DaoException("Exception: " + e.getMessage(), e);
		} finally {
			
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/**
	 * Recupera uma lista com pessoal autorizador
	 * @return List com PessoaVO 
	 * @throws DaoException se houver erro
	 */
	public List<PessoaVO> listaProfissionaisAutorizador() throws DaoException {
		final boolean isConnSupplied = userConn != null;
		Connection conn = null;
		Statement stmt = null;
		PreparedStatement pstmtOcupacoes = null;
		ResultSet rs = null;
		List<PessoaVO> pessoas = new ArrayList<PessoaVO>();
		try {

			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// CAST makes the SGAS id a VARCHAR so its type matches CO_PROFISSIONAL_SUS in the
			// UNION. This query has no unit filter, so it returns every CNES professional and
			// every 'PF' person.
			String sql = " SELECT  " +
			"\tPROF.CO_PROFISSIONAL_SUS,  " +
			"\tPROF.NO_PROFISSIONAL,  " +
			"\tPROF.NU_CPF_PROFISSIONAL,  " +
			"\tPROF.NU_CNS  " +
			"FROM   " + 
			"\tCNES.TB_PROFISSIONAL PROF  " +
			"UNION   " + 
			"SELECT  CAST(PES.ID_PESSOA AS VARCHAR), PES.NO_PESSOA,   " +
			"\t\t\t( SELECT PESDOC.NU_DOCUMENTO   " +
			"\t\t\t\tFROM SGAS_PESSOA_DOCUMENTO PESDOC, SGAS_TIPO_DOCUMENTO DOC   " +
			"\t\t\t\tWHERE PESDOC.ID_TIPO_DOCUMENTO = DOC.ID_TIPO_DOCUMENTO AND   " +
			"\t\t\t\tDOC.ID_TIPO_DOCUMENTO = 4 AND   " +
			"\t\t\t\tPESDOC.ID_PESSOA = PES.ID_PESSOA   " +
			"\t\t\t) AS NUM_CPF, " +
			"\t\t\t( SELECT PESDOC.NU_DOCUMENTO FROM SGAS_PESSOA_DOCUMENTO PESDOC, SGAS_TIPO_DOCUMENTO DOC   " +
			"\t\t\t\tWHERE PESDOC.ID_TIPO_DOCUMENTO = DOC.ID_TIPO_DOCUMENTO AND   " +
			"\t\t\t\tDOC.ID_TIPO_DOCUMENTO = 7 AND   " +
			"\t\t\t\tPESDOC.ID_PESSOA = PES.ID_PESSOA   " +
			"\t\t\t) AS NU_CNS  " +
			"\t\t\tFROM SGAS_PESSOA AS PES " +
			"\t\t\tLEFT JOIN SGAS_PROFISSIONAL_CBO AS PORCBO  " +
			"\t\t\tON PES.ID_PESSOA = PORCBO.ID_PROFISSIONAL  " +
			"\t\t\tWHERE PES.TP_PESSOA = 'PF'     " +
			"\t\t\tGROUP BY ID_PESSOA, NO_PESSOA ";
			Logger.log("Executing " + sql);
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);
			
			pstmtOcupacoes = conn.prepareStatement(
			"select carga.CO_PROFISSIONAL_SUS, carga.CO_CBO, CBO.NO_OCUPACAO from cnes.tb_carga_horaria_sus carga, sigtap.sigtap_OCUPACAO CBO WHERE " +
			"carga.co_cbo = CBO.CO_OCUPACAO AND " +		
			"carga.co_profissional_sus = ?");
			
			while (rs.next()) {
				PessoaVO vo = new PessoaVO();
				vo.setIdPessoa(rs.getInt("ID_PESSOA"));
				vo.setNumeroCns(rs.getString("NU_CNS"));
				vo.setNomePessoa(rs.getString("NO_PESSOA"));
				vo.addDocumento(4, rs.getString("NUM_CPF"), "CPF");
				vo.addDocumento(7, rs.getString("NU_CNS"), "CNS");
				pstmtOcupacoes.clearParameters();
				pstmtOcupacoes.setInt(1, vo.getIdPessoa());
				ResultSet rsOcupacoes = pstmtOcupacoes.executeQuery();
				while (rsOcupacoes.next()) {
					vo.addOcupacao(rsOcupacoes.getString("CO_OCUPACAO"), rsOcupacoes.getString("NO_OCUPACAO"));
				}
				rsOcupacoes.close();

				pessoas.add(vo);
			}
			return pessoas;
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
	}
	
	/**
	 * Recupera uma lista todos os pacientes que possuem prontuário 
	 * @return List com PacienteProntuarioVO 
	 * @throws DaoException se houver erro
	 */
	public List<PacienteProntuarioVO> listaPacientesProntuario() throws DaoException {

		final boolean isConnSupplied = userConn != null;
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		List<PacienteProntuarioVO> pessoas = new ArrayList<PacienteProntuarioVO>();
		try {

			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// The inner join leaves out people with no attendance. DISTINCT removes repeats from
			// multiple attendances with the same record number. A patient with two different
			// record numbers still appears twice.
			String sql = "SELECT DISTINCT PE.ID_PESSOA, PE.NO_PESSOA, ATEND.NU_PRONTUARIO " +
			"FROM  SGAS_PESSOA AS PE " +
			"INNER JOIN SGAS_ATENDIMENTO AS ATEND ON " +
			"PE.ID_PESSOA = ATEND.ID_PACIENTE " +
			"WHERE NU_PRONTUARIO IS NOT NULL";
			Logger.log("Executing " + sql);
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);
			while (rs.next()) {
				PacienteProntuarioVO vo = new PacienteProntuarioVO();
				vo.setIdPaciente(rs.getInt("ID_PESSOA"));
				vo.setNomePaciente(rs.getString("NO_PESSOA"));
				vo.setNumeroProntuario(rs.getString("NU_PRONTUARIO"));
				pessoas.add(vo);
			}
			
			return pessoas;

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
	}
	
	/**
	 * Recupera uma lista todos os pacientes 
	 * @return List com PacienteProntuarioVO 
	 * @throws DaoException se houver erro
	 */
	public List<PacienteProntuarioVO> listaPacientes() throws DaoException {

		final boolean isConnSupplied = userConn != null;
		Connection conn = null;
		Statement stmt = null;
		ResultSet rs = null;
		List<PacienteProntuarioVO> pessoas = new ArrayList<PacienteProntuarioVO>();
		try {

			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// The left join keeps patients of type 'PC' who have no attendance. No attendance
			// columns are selected, so DISTINCT brings the join's duplicate rows back to one row
			// per patient. The list is sorted by name.
			String sql = " SELECT distinct ID_PESSOA, NO_PESSOA , DT_NASCIMENTO, NO_MAE " + 
			" FROM SGAS_PESSOA  P LEFT OUTER JOIN SGAS_ATENDIMENTO A ON A.ID_PACIENTE = P.ID_PESSOA " +
			" WHERE TP_PESSOA = 'PC' " + 
			" ORDER BY NO_PESSOA";
			Logger.log("Executing " + sql);
			stmt = conn.createStatement();
			rs = stmt.executeQuery(sql);
			while (rs.next()) {
				PacienteProntuarioVO vo = new PacienteProntuarioVO();
				vo.setIdPaciente(rs.getInt("ID_PESSOA"));
				vo.setNomePaciente(rs.getString("NO_PESSOA"));
				vo.setDtNascimento(rs.getDate("DT_NASCIMENTO"));
				vo.setNomeMae(rs.getString("NO_MAE"));
				pessoas.add(vo);
			}
			
			return pessoas;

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
	}
	
}
