/*
 * Reads and writes rows of the SGAS_INTERNACAO_NAO_SUS table over JDBC, and builds the view
 * objects for listing and showing non-SUS admissions. Each public method gets its connection the
 * same way: it uses the one given to the constructor if there is one, otherwise it takes one from
 * ResourceManager and closes it in its finally block. The simple finders all add a WHERE clause to
 * SQL_SELECT and pass it to findByDynamicSelect, which binds the parameters and hands the result
 * set to fetchMultiResults and populateDto. The two view queries join the admission, visit,
 * person, plan, procedure and CBHPM tables, and fill PessoaVO or AtendimentoVO trees by hand.
 * Every failure is printed and then rethrown as DaoException.
 */
package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CbhpmVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ComboSelecaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.InternacaoNaoSusVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.InternacaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ModalidadeVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ProcedimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.SaidaAtendimentoVO;
import br.com.elrelio.sgas.model.dto.SgasInternacaoNaoSus;
import br.com.elrelio.sgas.model.dto.SgasInternacaoNaoSusPk;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * One instance holds two pieces of state that every query uses: userConn, the caller's connection,
 * which is never closed here, and maxRows, the row limit applied by the dynamic finders.
 */
public class SgasInternacaoNaoSusDao extends AbstractDAO
{
	/**
	 * Method 'SgasInternacaoNaoSusDao'
	 * 
	 */
	public SgasInternacaoNaoSusDao()
	{
		
	}
	
	/**
	 * Method 'SgasInternacaoNaoSusDao'
	 * 
	 * @param userConn
	 */
	public SgasInternacaoNaoSusDao(final Connection userConn)
	{
		// Once a connection is given here, no method closes it, so the caller owns it and decides
		// about commit and closing.
		this.userConn = userConn;
	}
	
	/**
	 * Consulta da listagem de atendimentos não SUS; lê o CNS do paciente (documento tipo 7).
	 */
	protected final String SQL_SELECT_LISTAGEM_CIH = 
			"select aten.NU_PRONTUARIO, aten.DT_ATENDIMENTO, aten.CO_MODALIDADE, aten.DT_SAIDA, docP.NU_DOCUMENTO, naoSus.DS_PROCEDIMENTO,pes.NO_PESSOA, pes.DT_NASCIMENTO, pes.ID_PESSOA, aten.ID_ATENDIMENTO,   inter.ID_INTERNACAO, naoSus.CO_CBHPM, cb.DS_CBHPM    from sgas_internacao inter, sgas_atendimento aten,  sgas_pessoa pes, sgas_internacao_nao_sus naoSus left join sgas_cbhpm cb on cb.CO_CBHPM = naoSus.CO_CBHPM, SGAS_PESSOA_DOCUMENTO docP    where docP.ID_PESSOA = pes.ID_PESSOA and docP.ID_TIPO_DOCUMENTO = 7   and pes.ID_PESSOA = aten.ID_PACIENTE     and aten.ID_ATENDIMENTO = inter.ID_ATENDIMENTO     and inter.ID_INTERNACAO = naoSus.ID_INTERNACAO ";  



	
	/**
	 * Consulta de um atendimento e seus dados de internação associados. Obs.: Somente AIH's de código 5 'NÃO SUS'
	 */
	protected final String SQL_SELECT_INTERNACAO_DETALHE = 
			" select aten.NU_PRONTUARIO, aten.DT_ATENDIMENTO, aten.CO_MODALIDADE, aten.DT_SAIDA, naoSus.CO_CBHPM , naoSus.DS_PROCEDIMENTO, aten.CO_CARATER_ATENDIMENTO, aten.CO_SAIDA_PERMANENCIA, " +
					" naoSus.CO_FONTE_REMUNERACAO, naoSus.CO_PLANO_SAUDE, ps.NU_CNPJ_PLANO_SAUDE, naoSus.CO_BENEFICIARIO, naoSus.NU_DIA_UTI, naoSus.NU_DOCUMENTO_OBITO, " + 
					" naoSus.NU_QUANTIDADE_NASCIDO, inter.ID_INTERNACAO, inter.CO_PROCEDIMENTO_SOLICITADO, proc.NO_PROCEDIMENTO, cb.DS_CBHPM " + 
					" from sgas_atendimento aten " +  
					"  inner join sgas_internacao inter on aten.id_atendimento = inter.id_atendimento " + 
					"   inner join sgas_internacao_nao_sus naoSus on inter.ID_INTERNACAO = naoSus.ID_INTERNACAO " + 
					"   left join sgas_operadora_plano_saude ps on naoSus.CO_PLANO_SAUDE = ps.CO_OPERADORA_PLANO_SAUDE " + 
					"   left join sgas_procedimento proc on proc.CO_PROCEDIMENTO = inter.CO_PROCEDIMENTO_SOLICITADO " + 
					"   left join sgas_cbhpm cb on cb.CO_CBHPM = naoSus.CO_CBHPM " + 
					" where tp_formulario = '5' "+ 
					" and aten.ID_ATENDIMENTO = ? ";
			
	
	/**
	 * Method 'insert'
	 * 
	 * @param dto SgasInternacaoNaoSus
	 * @return SgasInternacaoNaoSusPk
	 * @throws DaoException 
	 */
	public SgasInternacaoNaoSusPk insert(SgasInternacaoNaoSus dto) throws DaoException
	{
		// t1 is taken before a connection is obtained, so the time logged after the insert also
		// counts the wait for a pooled connection.
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		
		try
		{
			// When the connection comes from ResourceManager, only the finally block below
			// releases it, on success and on failure alike.
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();			
			stmt = conn.prepareStatement(SQL_INSERT);
			// Parameters are bound in the column order of SQL_INSERT, one index per column, nine
			// in all; a new column must be added at the same place in both.
			int index=1;
			stmt.setInt(index++, dto.getIdInternacao());
			stmt.setString(index++, dto.getDsProcedimento());
			// A payment-source code of 0 is stored as SQL NULL, the same as an unset one; for
			// example, a DTO with coFonteRemuneracao 0 writes NULL, not 0.
			if (dto.isCoFonteRemuneracaoNull() || dto.getCoFonteRemuneracao() == 0) {
				stmt.setNull(index++,Types.INTEGER);
			} else {	
				stmt.setInt(index++, dto.getCoFonteRemuneracao());
			}
			// Unlike the payment source, only the null flag is checked here, so a plan code of 0
			// is written as 0.
			if (dto.isCoPlanoSaudeNull()) {
				stmt.setNull(index++,Types.INTEGER);
			} else {	
				stmt.setInt(index++, dto.getCoPlanoSaude());
			}
			
			stmt.setString(index++, dto.getCoBeneficiario());
			
			if (dto.isNuDiaUtiNull()) {
				stmt.setNull(index++,Types.INTEGER);
			} else {	
				stmt.setInt(index++, dto.getNuDiaUti());
			}
			stmt.setString(index++, dto.getNuDocumentoObito());
			if (dto.isNuQuantidadeNascidoNull()) {
				stmt.setNull(index++,Types.INTEGER);
			} else {	
				stmt.setInt(index++, dto.getNuQuantidadeNascido());
			}
			// The CBHPM code relies on the DTO's null flag; populateDto sets that flag when the
			// column was NULL, so a DTO that is read and saved back keeps the NULL.
			if (dto.isCoCbhpmNull()) {
				stmt.setNull(index++,Types.INTEGER);
			} else {	
				stmt.setInt(index++, dto.getCoCbhpm());
			}
			// execute the INSERT
			Logger.log("Executing " + SQL_INSERT + " with DTO: " + dto);
			// The affected-row count is only logged. An insert that changes no row still returns a
			// key.
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2-t1) + " ms)");
		
			// reset values
			reset(dto);
			
			// retrieve the primary key value
			return dto.createPk();
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
			// Every failure, SQLException or otherwise, such as a null dto, is printed and then
			// wrapped, so callers only need to handle DaoException.
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}
		finally
		{
			ResourceManager.close(stmt);
			// The statement is always closed; the connection is closed only if this method took it
			// from ResourceManager.
			if (!isConnSupplied) ResourceManager.close(conn);
		}
	}

	/**
	 * Method 'update'
	 * 
	 * @param pk SgasInternacaoNaoSusPk
	 * @param dto SgasInternacaoNaoSus
	 * @throws DaoException 
	 */
	public void update(SgasInternacaoNaoSusPk pk, SgasInternacaoNaoSus dto) throws DaoException
	{
		// The update binds the same nine values as insert, in the same order, and then the key
		// from pk as the tenth parameter for the WHERE clause.
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		
		try
		{
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			int index=1;
			
			// The SQL and DTO are logged before the statement is prepared, so the log line appears
			// even when preparation fails.
			Logger.log("Executing " + SQL_UPDATE + " with DTO: " + dto);
			stmt = conn.prepareStatement(SQL_UPDATE);
			// ID_INTERNACAO is also rewritten from dto; if dto.getIdInternacao() differs from
			// pk.getIdInternacao(), the matched row gets the key from dto.
			stmt.setInt(index++, dto.getIdInternacao());
			stmt.setString(index++, dto.getDsProcedimento());
			// Same rule as insert: a payment source of 0 or flagged null is stored as NULL.
			if (dto.isCoFonteRemuneracaoNull() || dto.getCoFonteRemuneracao() == 0) {
				stmt.setNull(index++,Types.INTEGER);
			} else {	
				stmt.setInt(index++, dto.getCoFonteRemuneracao());
			}
			if (dto.isCoPlanoSaudeNull()) {
				stmt.setNull(index++,Types.INTEGER);
			} else {	
				stmt.setInt(index++, dto.getCoPlanoSaude());
			}
			
			stmt.setString(index++, dto.getCoBeneficiario());
			
			if (dto.isNuDiaUtiNull()) {
				stmt.setNull(index++,Types.INTEGER);
			} else {	
				stmt.setInt(index++, dto.getNuDiaUti());
			}
			stmt.setString(index++, dto.getNuDocumentoObito());
			if (dto.isNuQuantidadeNascidoNull()) {
				stmt.setNull(index++,Types.INTEGER);
			} else {	
				stmt.setInt(index++, dto.getNuQuantidadeNascido());
			}
			// After this last SET value, index is 10, which is where the pk value for the WHERE
			// clause is bound.
			if (dto.isCoCbhpmNull()) {
				stmt.setNull(index++,Types.INTEGER);
			} else {	
				stmt.setInt(index++, dto.getCoCbhpm());
			}
			// Set the where condition
			stmt.setInt(index++, pk.getIdInternacao());

			// execute the UPDATE
			int rows = stmt.executeUpdate();

			// reset values
			reset(dto);
			// The timing is taken after reset, so the logged time covers preparing, binding and
			// executing the update.
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2-t1) + " ms)");
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}
		finally
		{
			ResourceManager.close(stmt);
			if (!isConnSupplied) ResourceManager.close(conn);
		}
	}

	
/**
 * Builds one PessoaVO per result row, each with a single AtendimentoVO and InternacaoVO nested
 * inside it. Each filter adds one AND clause and one bound value. When the filter list is null,
 * the base query runs unfiltered.
 */
public List<PessoaVO> listaAtendimentosNaoSus(List<ComboSelecaoVO> filtros) throws DaoException
	
	{
		
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
	
		// The list is created before the query runs, so a query with no matches returns an empty
		// list, never null.
		List<PessoaVO> listaAtendimento = new ArrayList<PessoaVO>();
		try
		{
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();

			String queryPrincipal = SQL_SELECT_LISTAGEM_CIH;

			// A non-null but empty filter list still takes this branch and runs the base query as
			// a prepared statement with no parameters.
			if (filtros != null)
			{
				for (ComboSelecaoVO filtro : filtros)
				{
					// A filter is skipped when its value is empty after removing slashes and
					// trimming; for example "  " or "//" is skipped. The date mask "__/__/____"
					// still has its underscores after that step, so it needs its own check. A null
					// value throws here and comes back as a DaoException.
					if (!filtro.getValorCriterio().toString().replaceAll("/", "").trim().equals("")
							&& !filtro.getValorCriterio().equals("__/__/____"))
					{
						// The filter's text is added as written. Each added clause must hold
						// exactly one placeholder, because the second pass binds exactly one value
						// per clause.
						queryPrincipal = queryPrincipal + " AND "+ filtro.getTextoFriltro();
					}
				}

				Logger.log("Executing " + queryPrincipal);
				pstmt = conn.prepareStatement(queryPrincipal);
				int index = 1;

				// This pass must repeat the skip test of the first pass exactly; otherwise the
				// bound values and the placeholders in the SQL would get out of step.
				for (ComboSelecaoVO filtro : filtros)
				{
					if (!filtro.getValorCriterio().toString().replaceAll("/", "").trim().equals("")
							&& !filtro.getValorCriterio().equals("__/__/____"))
					{
						// Any value with a slash, other than the blank mask "__/__/____", is
						// parsed as dd/MM/yyyy and bound as a SQL date, e.g. "05/03/2021" becomes
						// 5 March 2021. The parser is lenient by default, so "31/02/2021" rolls
						// over to 3 March. The value must be a String here or the cast fails. The
						// blank mask is skipped by both passes and is never bound.
						if ((filtro.getValorCriterio().toString().contains("/"))
								&& !filtro.getValorCriterio().equals("__/__/____"))
						{
							Date date = new SimpleDateFormat("dd/MM/yyyy").parse((String) filtro.getValorCriterio());
							pstmt.setDate(index++, new java.sql.Date(date.getTime()));
						} else pstmt.setObject(index++, filtro.getValorCriterio());
					}

				}
				// Values without a slash were bound with setObject, so their Java type decides the
				// SQL type the driver sends.
				rs = pstmt.executeQuery();
				
			}else{
				// With no filters, a plain Statement runs the unchanged query; pstmt stays null,
				// and the finally block closes whichever statement was created.
				stmt = conn.createStatement();
				rs = stmt.executeQuery(queryPrincipal);
			}
			
			while (rs.next())
			{
				// New objects are made for each row, so a patient with several non-SUS admissions
				// appears once per admission, as separate PessoaVO entries.
				PessoaVO pessoaVO = new PessoaVO();
				AtendimentoVO atendimentoVO = new AtendimentoVO();
				InternacaoVO internacaoVO = new InternacaoVO(); 
				InternacaoNaoSusVO naoSusVO = new InternacaoNaoSusVO();
				atendimentoVO.setNumeroProntuario(rs.getString("NU_PRONTUARIO"));
				atendimentoVO.setDataAtendimento(rs.getDate("DT_ATENDIMENTO"));
				atendimentoVO.setDataSaida(rs.getDate("DT_SAIDA"));
				// Document type 7 is the only type the query joins, so each row carries exactly
				// one document number; a patient with no type-7 document is dropped by the inner
				// join.
				pessoaVO.addDocumento(7,rs.getString("NU_DOCUMENTO"),"CNS");
				naoSusVO.setDsProcedimento(rs.getString("DS_PROCEDIMENTO"));
				CbhpmVO cbhpmVO = new CbhpmVO();
				// When the left join finds no CBHPM row, DS_CBHPM comes back null, and a NULL
				// CO_CBHPM is read by getInt as 0.
				cbhpmVO.setCoCbhpm(rs.getInt("CO_CBHPM"));
				cbhpmVO.setDsCbhpm(rs.getString("DS_CBHPM"));
				naoSusVO.setCbhpmVO(cbhpmVO);
				pessoaVO.setNomePessoa(rs.getString("NO_PESSOA"));
				pessoaVO.setDataNascimento(rs.getDate("DT_NASCIMENTO"));
				pessoaVO.setIdPessoa(rs.getInt("ID_PESSOA"));
				atendimentoVO.setIdAtendimento(rs.getInt("ID_ATENDIMENTO"));
				internacaoVO.setIdInternacao(rs.getInt("ID_INTERNACAO"));
				//--- set dos dados de processamento
				internacaoVO.setInternacaoNaoSusVO(naoSusVO);
				atendimentoVO.addInternacao(internacaoVO);
				pessoaVO.setAtendimentoVO(atendimentoVO);
				
				
				// Rows are kept in the order the database returns them, because the base query has
				// no ORDER BY.
				listaAtendimento.add(pessoaVO);
			}
			
			return listaAtendimento;
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}
		finally
		{
			// Resources are closed in reverse order of creation, from result set to statements to
			// connection; the connection is closed only when it was not supplied.
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
			ResourceManager.close(pstmt);
			if (!isConnSupplied) ResourceManager.close(conn);
		}
	}

 
/**
 * Fills the AtendimentoVO passed in and returns that same object. It adds one InternacaoVO for
 * each matching admission of form type '5' belonging to the visit's id. If no row matches, the
 * object comes back unchanged.
 */
public AtendimentoVO consultarInternacaoDetalhada(AtendimentoVO atendimentoVO) throws DaoException
{
final boolean isConnSupplied = (userConn != null);
Connection conn = null;
PreparedStatement stmt = null;
ResultSet rs= null;

	try
	{

				conn = isConnSupplied ? userConn : ResourceManager.getConnection();			
				Logger.log("Executing " + SQL_SELECT_INTERNACAO_DETALHE);
				stmt = conn.prepareStatement(SQL_SELECT_INTERNACAO_DETALHE);
				// The id is bound with setLong, so an int id returned by getIdAtendimento is
				// widened with no loss.
				stmt.setLong(1, atendimentoVO.getIdAtendimento());
				
				rs = stmt.executeQuery();
				// Every row sets the same visit-level fields again, so after the loop those fields
				// hold the values of the last row, while each row adds its own admission.
				while (rs.next())
				{
					InternacaoVO internacaoVO = new InternacaoVO();
					InternacaoNaoSusVO naoSusVO = new InternacaoNaoSusVO();
					CbhpmVO cbhpmVO = new CbhpmVO();
					SaidaAtendimentoVO saidaAtendimentoVO = new SaidaAtendimentoVO();
					
					atendimentoVO.setNumeroProntuario(rs.getString("NU_PRONTUARIO"));
					atendimentoVO.setDataAtendimento(rs.getDate("DT_ATENDIMENTO"));
					atendimentoVO.setDataSaida(rs.getDate("DT_SAIDA"));
					// Only the modality code is known here; the description is left as an empty
					// string.
					atendimentoVO.setModalidade(new ModalidadeVO(rs.getString("CO_MODALIDADE"), ""));
					// The code is read into cbhpmVO first and then copied into naoSusVO, so both
					// hold the same value; a NULL column gives 0 in both.
					cbhpmVO.setCoCbhpm(rs.getInt("CO_CBHPM"));
					naoSusVO.setDsProcedimento(rs.getString("DS_PROCEDIMENTO"));
					naoSusVO.setCoCBHPM(cbhpmVO.getCoCbhpm());
					atendimentoVO.setCodigoCaraterAtendimento(rs.getInt("CO_CARATER_ATENDIMENTO"));
					saidaAtendimentoVO.setCodigoSaidaPermanencia(rs.getInt("CO_SAIDA_PERMANENCIA"));
					
					naoSusVO.setCoFonteRemuneracao(rs.getInt("CO_FONTE_REMUNERACAO"));
					// getInt turns SQL NULL into 0, and no wasNull check is made, so a missing
					// plan, ICU-day count or birth count reads as 0 here, unlike in populateDto.
					naoSusVO.setCoPlanoSaude(rs.getInt("CO_PLANO_SAUDE"));
					naoSusVO.setCoFonteRemuneracao(rs.getInt("CO_FONTE_REMUNERACAO"));
					naoSusVO.setNuCnpjPlanoSaude(rs.getString("NU_CNPJ_PLANO_SAUDE"));
					naoSusVO.setCoBeneficiario(rs.getString("CO_BENEFICIARIO"));
					naoSusVO.setNuDiaUti(rs.getInt("NU_DIA_UTI"));
					naoSusVO.setNuDocumentoObito(rs.getString("NU_DOCUMENTO_OBITO"));
					naoSusVO.setNuQuantidadeNascido(rs.getInt("NU_QUANTIDADE_NASCIDO"));
					
					cbhpmVO.setDsCbhpm(rs.getString("DS_CBHPM"));
					internacaoVO.setIdInternacao(rs.getInt("ID_INTERNACAO"));
					internacaoVO.setCodigoProcedimentoSolicitado(rs.getString("CO_PROCEDIMENTO_SOLICITADO"));
					String noProcedimento = rs.getString("NO_PROCEDIMENTO");
					// A missing procedure name from the left join becomes an empty string, so
					// ProcedimentoVO never gets a null name from this method.
					internacaoVO.setProcedimentoVO(new ProcedimentoVO(internacaoVO.getCodigoProcedimentoSolicitado(), noProcedimento == null ? "" : noProcedimento));
					
					naoSusVO.setCbhpmVO(cbhpmVO);
					internacaoVO.setInternacaoNaoSusVO(naoSusVO);
					// Admissions are added to whatever the caller's object already holds, so
					// calling this twice on the same object adds each admission twice.
					atendimentoVO.addInternacao(internacaoVO);
					// The exit data object is replaced on each row, so the one kept is the exit
					// code of the last row.
					atendimentoVO.setSaidaPermanencia(saidaAtendimentoVO);
						
					
				}
				
			return atendimentoVO;
			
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
		if (!isConnSupplied) ResourceManager.close(conn);
	}
}
	/**
	 * Method 'delete'
	 * 
	 * @param pk SgasInternacaoNaoSusPk
	 * @throws DaoException 
	 */
	public void delete(SgasInternacaoNaoSusPk pk) throws DaoException
	{
		// The delete removes the row whose ID_INTERNACAO equals the pk's id. The row count is
		// logged but not checked, so deleting a key that does not exist does not fail.
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		
		try
		{
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();	
			Logger.log("Executing " + SQL_DELETE + " with PK: " + pk);
			stmt = conn.prepareStatement(SQL_DELETE);			
			// The primary key has a single column, so one parameter is enough.
			stmt.setInt(1, pk.getIdInternacao());

			// execute the DELETE
		    int rows = stmt.executeUpdate();

			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2-t1) + " ms)");
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}
		finally
		{
			ResourceManager.close(stmt);
			if (!isConnSupplied) ResourceManager.close(conn);
		}
	}

	
	
	/**
	 * Method 'deleteAll'
	 * 
	 * @throws DaoException 
	 */
	public void deleteAll() throws DaoException
	{
		// Deletes every row of the table with no condition, using the table name from
		// getTableName.
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		Statement stmt = null;
		// The SQL is built before the try block; the name is a fixed constant and takes no
		// parameters.
		final String sql = "delete from " + getTableName();
		
		try
		{
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			Logger.log("Executing " + sql);
			stmt = conn.createStatement();

			// execute the DELETE statement
			int rows = stmt.executeUpdate(sql);
			long t2 = System.currentTimeMillis();
			Logger.log(rows + " rows affected (" + (t2 - t1) + " ms)");
		}
		catch (Exception _e)
		{
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		}
		finally
		{
			ResourceManager.close(stmt);
			if (!isConnSupplied) ResourceManager.close(conn);
		}
	}

	/**
	 * Method 'findByPrimaryKey'
	 * 
	 * @param pk SgasInternacaoNaoSusPk
	 * @return SgasInternacaoNaoSus
	 * @throws DaoException 
	 */
	public SgasInternacaoNaoSus findByPrimaryKey(SgasInternacaoNaoSusPk pk) throws DaoException
	{
		// Delegates to the int overload, so a null pk throws NullPointerException here, outside
		// the DaoException wrapping.
		return findByPrimaryKey(pk.getIdInternacao());
	}
	
	/**
	 * Method 'findByPrimaryKey'
	 * 
	 * @param idInternacao
	 * @return SgasInternacaoNaoSus
	 * @throws DaoException 
	 */
	public SgasInternacaoNaoSus findByPrimaryKey(int idInternacao) throws DaoException
	{
		// Uses the same WHERE clause as findBySgasInternacao, but keeps only the first match.
		SgasInternacaoNaoSus ret[] = findByDynamicSelect( SQL_SELECT + " WHERE ID_INTERNACAO = ?", new Object[] {  new Integer(idInternacao) } );
		// An empty array gives null; when several rows match, the first one the database returns
		// is kept.
		return ret.length==0 ? null : ret[0];
	}

	/**
	 * Method 'findBySgasFonteRemuneracao'
	 * 
	 * @param coFonteRemuneracao
	 * @return SgasInternacaoNaoSus[]
	 * @throws DaoException 
	 */
	public SgasInternacaoNaoSus[] findBySgasFonteRemuneracao(int coFonteRemuneracao) throws DaoException
	{
		// The int is boxed, so setObject binds it as an integer; an unused code returns an empty
		// array, not null.
		return findByDynamicSelect( SQL_SELECT + " WHERE CO_FONTE_REMUNERACAO = ?", new Object[] {  new Integer(coFonteRemuneracao) } );
	}

	/**
	 * Method 'findBySgasInternacao'
	 * 
	 * @param idInternacao
	 * @return SgasInternacaoNaoSus[]
	 * @throws DaoException 
	 */
	public SgasInternacaoNaoSus[] findBySgasInternacao(int idInternacao) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE ID_INTERNACAO = ?", new Object[] {  new Integer(idInternacao) } );
	}

	/**
	 * Method 'findAll'
	 * 
	 * @return SgasInternacaoNaoSus[]
	 * @throws DaoException 
	 */
	public SgasInternacaoNaoSus[] findAll() throws DaoException
	{
		// A null parameter array is allowed: findByDynamicSelect's loop then binds nothing.
		return findByDynamicSelect( SQL_SELECT + " ORDER BY ID_INTERNACAO", null );
	}

	/**
	 * Method 'findBySgasCbhpm'
	 * 
	 * @param coCbhpm
	 * @return SgasInternacaoNaoSus[]
	 * @throws DaoException 
	 */
	public SgasInternacaoNaoSus[] findBySgasCbhpm(int coCbhpm) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE CO_CBHPM = ?", new Object[] {  new Integer(coCbhpm) } );
	}

	/**
	 * Method 'findBySgasOperadoraPlanoSaude'
	 * 
	 * @param coPlanoSaude
	 * @return SgasInternacaoNaoSus[]
	 * @throws DaoException 
	 */
	public SgasInternacaoNaoSus[] findBySgasOperadoraPlanoSaude(int coPlanoSaude) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE CO_PLANO_SAUDE = ?", new Object[] {  new Integer(coPlanoSaude) } );
	}



	/**
	 * Method 'findWhereIdInternacaoEquals'
	 * 
	 * @param idInternacao
	 * @return SgasInternacaoNaoSus[]
	 * @throws DaoException 
	 */
	public SgasInternacaoNaoSus[] findWhereIdInternacaoEquals(int idInternacao) throws DaoException
	{
		// The result is ordered by the same column it filters on, so every row has the same sort
		// key, and the order among matches is whatever the database gives.
		return findByDynamicSelect( SQL_SELECT + " WHERE ID_INTERNACAO = ? ORDER BY ID_INTERNACAO", new Object[] {  new Integer(idInternacao) } );
	}

	/**
	 * Method 'findWhereDsProcedimentoEquals'
	 * 
	 * @param dsProcedimento
	 * @return SgasInternacaoNaoSus[]
	 * @throws DaoException 
	 */
	public SgasInternacaoNaoSus[] findWhereDsProcedimentoEquals(String dsProcedimento) throws DaoException
	{
		// The string is compared exactly as given, with no trimming or case folding.
		return findByDynamicSelect( SQL_SELECT + " WHERE DS_PROCEDIMENTO = ? ORDER BY DS_PROCEDIMENTO", new Object[] {  dsProcedimento } );
	}

	/**
	 * Method 'findWhereCoFonteRemuneracaoEquals'
	 * 
	 * @param coFonteRemuneracao
	 * @return SgasInternacaoNaoSus[]
	 * @throws DaoException 
	 */
	public SgasInternacaoNaoSus[] findWhereCoFonteRemuneracaoEquals(int coFonteRemuneracao) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE CO_FONTE_REMUNERACAO = ? ORDER BY CO_FONTE_REMUNERACAO", new Object[] {  new Integer(coFonteRemuneracao) } );
	}

	/**
	 * Method 'findWhereCoPlanoSaudeEquals'
	 * 
	 * @param coPlanoSaude
	 * @return SgasInternacaoNaoSus[]
	 * @throws DaoException 
	 */
	public SgasInternacaoNaoSus[] findWhereCoPlanoSaudeEquals(int coPlanoSaude) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE CO_PLANO_SAUDE = ? ORDER BY CO_PLANO_SAUDE", new Object[] {  new Integer(coPlanoSaude) } );
	}

	/**
	 * Method 'findWhereCoBeneficiarioEquals'
	 * 
	 * @param coBeneficiario
	 * @return SgasInternacaoNaoSus[]
	 * @throws DaoException 
	 */
	public SgasInternacaoNaoSus[] findWhereCoBeneficiarioEquals(String coBeneficiario) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE CO_BENEFICIARIO = ? ORDER BY CO_BENEFICIARIO", new Object[] {  coBeneficiario } );
	}

	/**
	 * Method 'findWhereNuDiaUtiEquals'
	 * 
	 * @param nuDiaUti
	 * @return SgasInternacaoNaoSus[]
	 * @throws DaoException 
	 */
	public SgasInternacaoNaoSus[] findWhereNuDiaUtiEquals(int nuDiaUti) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE NU_DIA_UTI = ? ORDER BY NU_DIA_UTI", new Object[] {  new Integer(nuDiaUti) } );
	}

	/**
	 * Method 'findWhereNuDocumentoObitoEquals'
	 * 
	 * @param nuDocumentoObito
	 * @return SgasInternacaoNaoSus[]
	 * @throws DaoException 
	 */
	public SgasInternacaoNaoSus[] findWhereNuDocumentoObitoEquals(String nuDocumentoObito) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE NU_DOCUMENTO_OBITO = ? ORDER BY NU_DOCUMENTO_OBITO", new Object[] {  nuDocumentoObito } );
	}

	/**
	 * Method 'findWhereNuQuantidadeNascidoEquals'
	 * 
	 * @param nuQuantidadeNascido
	 * @return SgasInternacaoNaoSus[]
	 * @throws DaoException 
	 */
	public SgasInternacaoNaoSus[] findWhereNuQuantidadeNascidoEquals(int nuQuantidadeNascido) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE NU_QUANTIDADE_NASCIDO = ? ORDER BY NU_QUANTIDADE_NASCIDO", new Object[] {  new Integer(nuQuantidadeNascido) } );
	}

	/**
	 * Method 'findWhereCoCbhpmEquals'
	 * 
	 * @param coCbhpm
	 * @return SgasInternacaoNaoSus[]
	 * @throws DaoException 
	 */
	public SgasInternacaoNaoSus[] findWhereCoCbhpmEquals(int coCbhpm) throws DaoException
	{
		return findByDynamicSelect( SQL_SELECT + " WHERE CO_CBHPM = ? ORDER BY CO_CBHPM", new Object[] {  new Integer(coCbhpm) } );
	}

	/**
	 * Method 'getTableName'
	 * 
	 * @return String
	 */
	public String getTableName()
	{
		// The name is read by the SQL field initializers while the object is being built, and by
		// deleteAll.
		return "SGAS_INTERNACAO_NAO_SUS";
	}

	/**
	 * Method 'setMaxRows'
	 * 
	 * @param maxRows
	 */
	public void setMaxRows(int maxRows)
	{
		// The limit applies only to findByDynamicSelect and findByDynamicWhere, through
		// Statement.setMaxRows, where 0 means no limit; a new DAO starts at 0.
		this.maxRows = maxRows;
	}
		
	/**
	 * Method 'getMaxRows'
	 * 
	 * @return int
	 */
	public int getMaxRows()
	{
		return maxRows;
	}		
	
	/** The connection to use if supplied. */
	protected Connection userConn;

	/** The maximum number of rows to return */
	protected int maxRows;
	
	/** The SQL INSERT statement for this table. */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " ( " + "ID_INTERNACAO, DS_PROCEDIMENTO, CO_FONTE_REMUNERACAO, CO_PLANO_SAUDE, CO_BENEFICIARIO, NU_DIA_UTI, NU_DOCUMENTO_OBITO, NU_QUANTIDADE_NASCIDO, CO_CBHPM ) VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ? )";

	/** The SQL SELECT statement for this table. */
	protected final String SQL_SELECT = "SELECT ID_INTERNACAO, DS_PROCEDIMENTO, CO_FONTE_REMUNERACAO, CO_PLANO_SAUDE, CO_BENEFICIARIO, NU_DIA_UTI, NU_DOCUMENTO_OBITO, " +
    		                            "NU_QUANTIDADE_NASCIDO, CO_CBHPM FROM " + getTableName();

	
	/**
	 * Its ten placeholders must match update's binding order: nine SET values, then the key in the
	 * WHERE clause.
	 */
	protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET ID_INTERNACAO = ?, DS_PROCEDIMENTO = ?, CO_FONTE_REMUNERACAO = ?, " +
		                                "CO_PLANO_SAUDE = ?, CO_BENEFICIARIO = ?, NU_DIA_UTI = ?, NU_DOCUMENTO_OBITO = ?, NU_QUANTIDADE_NASCIDO = ?, CO_CBHPM = ? WHERE " +
		                                "ID_INTERNACAO = ?";

	/** The SQL DELETE statement for this table. */
	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE ID_INTERNACAO = ?";

	/** Index of column ID_INTERNACAO */
	protected static final int COLUMN_ID_INTERNACAO = 1;

	/** Index of column DS_PROCEDIMENTO */
	protected static final int COLUMN_DS_PROCEDIMENTO = 2;

	/** Index of column CO_FONTE_REMUNERACAO */
	protected static final int COLUMN_CO_FONTE_REMUNERACAO = 3;

	/** Index of column CO_PLANO_SAUDE */
	protected static final int COLUMN_CO_PLANO_SAUDE = 4;

	/** Index of column CO_BENEFICIARIO */
	protected static final int COLUMN_CO_BENEFICIARIO = 5;

	/** Index of column NU_DIA_UTI */
	protected static final int COLUMN_NU_DIA_UTI = 6;

	/** Index of column NU_DOCUMENTO_OBITO */
	protected static final int COLUMN_NU_DOCUMENTO_OBITO = 7;

	/** Index of column NU_QUANTIDADE_NASCIDO */
	protected static final int COLUMN_NU_QUANTIDADE_NASCIDO = 8;

	/** Index of column CO_CBHPM */
	protected static final int COLUMN_CO_CBHPM = 9;

	/** Number of columns */
	protected static final int NUMBER_OF_COLUMNS = 9;

	/** Index of primary-key column ID_INTERNACAO */
	protected static final int PK_COLUMN_ID_INTERNACAO = 1;

		
	
	/**
	 * Fetches a single row from the result set
	 */
	protected SgasInternacaoNaoSus fetchSingleResult(ResultSet rs) throws SQLException
	{
		// Only the first row is read, and the cursor stays on that row; a result set with no rows
		// gives null.
		if (rs.next()) {
			SgasInternacaoNaoSus dto = new SgasInternacaoNaoSus();
			populateDto( dto, rs );
			return dto;
		}
		else {
			return null;
		}
	}
		
	/**
	 * Fetches multiple rows from the result set
	 */
	protected SgasInternacaoNaoSus[] fetchMultiResults(ResultSet rs) throws SQLException
	{
		// All rows are read into a list first, because the count is only known once the result set
		// is exhausted; no rows gives an array of length 0.
		Collection resultList = new ArrayList();
		while (rs.next()) {
			SgasInternacaoNaoSus dto = new SgasInternacaoNaoSus();
			populateDto( dto, rs );
			resultList.add(dto);
		}
		SgasInternacaoNaoSus ret[] = new SgasInternacaoNaoSus[ resultList.size() ];
		resultList.toArray(ret);
		return ret;
	}

	/**
	 * Populates a DTO with data from a ResultSet.
	 */
	protected void populateDto(SgasInternacaoNaoSus dto, ResultSet rs) throws SQLException
	{
		// Columns are read by position, from 1 to 9, so SQL_SELECT's column order must stay in
		// step with these indices; ID_INTERNACAO gets no null check.
		dto.setIdInternacao( rs.getInt(1) );          
		dto.setDsProcedimento( rs.getString(2) );
		// getInt returns 0 for SQL NULL, so wasNull must be called right after each read to tell a
		// real 0 from NULL and set the matching flag.
		dto.setCoFonteRemuneracao( rs.getInt(3) );
		if (rs.wasNull()) {
			dto.setCoFonteRemuneracaoNull( true );
		}
		
		dto.setCoPlanoSaude( rs.getInt(4) );
		if (rs.wasNull()) {
			dto.setCoPlanoSaudeNull( true );
		}
		
		// String columns need no flag, because getString returns null for SQL NULL.
		dto.setCoBeneficiario( rs.getString(5) );
		
		dto.setNuDiaUti( rs.getInt(6) );
		if (rs.wasNull()) {
			dto.setNuDiaUtiNull( true );
		}
		
		dto.setNuDocumentoObito( rs.getString(7) );
		
		
		dto.setNuQuantidadeNascido( rs.getInt(8) );
		if (rs.wasNull()) {
			dto.setNuQuantidadeNascidoNull( true );
		}
		
		dto.setCoCbhpm( rs.getInt(9) );
		if (rs.wasNull()) {
			dto.setCoCbhpmNull( true );
		}
		
	}
	
	/**
	 * Method 'findByDynamicSelect'
	 * 
	 * @param sql The SQL select string
	 * @param sqlParams The parameters for the SQL select string
	 * @return SgasInternacaoNaoSus[]
	 * @throws DaoException 
	 */
	public SgasInternacaoNaoSus[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException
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
			String query = sql;
			Logger.log("Executing " + query);
			
			
			stmt = conn.prepareStatement(query);
			// The statement's row limit is set before execution, so at most maxRows rows reach
			// fetchMultiResults when maxRows is above 0.
			stmt.setMaxRows(maxRows);
			// Parameters are bound from index 1 in array order, so the array must match the order
			// of the placeholders in sql.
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
			if (!isConnSupplied) ResourceManager.close(conn);
		}
	}

		
	/**
	 * Method 'findByDynamicWhere'
	 * 
	 * @param sql The SQL where clause
	 * @param sqlParams The parameters for the SQL where clause
	 * @return SgasInternacaoNaoSus[]
	 * @throws DaoException 
	 */
	public SgasInternacaoNaoSus[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException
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
			// Only the condition is supplied by the caller, so any caller using this method gets
			// the same nine columns that populateDto reads by position.
			String query = SQL_SELECT + " WHERE " + sql;
			Logger.log("Executing " + query);
			
			
			stmt = conn.prepareStatement(query);
			stmt.setMaxRows(maxRows);
			// Binding works as in findByDynamicSelect: one value per placeholder, and a null array
			// binds nothing.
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
			if (!isConnSupplied) ResourceManager.close(conn);
		}
	}

		
	/**
	 * Called after an insert or update; does nothing in this DAO.
	 */
	protected void reset(SgasInternacaoNaoSus _dto)
	{
	}


}
