package br.com.elrelio.sgas.model.dao.spps;

import br.com.elrelio.sgas.business.apac.RelatorioListagemAPACVO;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.report.FiltroListagemVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ComboSelecaoVO;
import br.com.elrelio.sgas.model.dao.AbstractDAO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.spps.SppsProducaoApac;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.model.util.ValidacaoUtil;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * DAO for spps_producao_apac. Every method either uses the connection given to the constructor or
 * opens and closes its own. Any failure is rethrown as a DaoException carrying the original cause.
 */
public class SppsProducaoApacDao extends AbstractDAO {

	protected Connection userConn;
	/** The SQL select statement.*/
	protected final String SQL_SELECT = "SELECT id_atendimento, id_arquivo_producao, co_ibge_uf, co_cnes, nu_apac, nu_competencia_atendimento, dt_inicio_validade, dt_fim_validade, tp_atendimento, tp_apac, no_paciente, no_bairro, no_paciente_mae, ds_logradouro_paciente, nu_endereco, ds_complemento_logradouro, nu_cep_endereco, co_ibge_municipio, dt_nascimento_paciente, tp_sexo, ds_variavel, nu_cpf_medico, no_medico, co_saida_permanencia, dt_saida_permanencia, nu_cpf_autorizador, no_profissional_autorizador, tp_continuacao, nu_cns_paciente, nu_cns_medico, nu_cns_autorizador, co_cid_causas_associadas, nu_prontuario, co_cnes_solicitante, dt_solicitacao, dt_autorizacao, co_orgao_emissor, co_carater_atendimento, nu_apac_anterior, co_raca, no_responsavel_paciente, co_nacionalidade, nu_linha, co_etnia_indigena, tp_logradouro, nu_contato_paciente, ds_email FROM " + getTableName() + "";
	/** The maximum number of rows that can be returned in a query. */
	protected int maxRows;

	/** The SQL insert statement. */
	protected final String SQL_INSERT = "INSERT INTO " + getTableName() + " " +
		"( id_arquivo_producao, co_ibge_uf, co_cnes, nu_apac, nu_competencia_atendimento, dt_inicio_validade, dt_fim_validade, tp_atendimento, tp_apac, " +
		"no_paciente, no_bairro, no_paciente_mae, ds_logradouro_paciente, nu_endereco, ds_complemento_logradouro, nu_cep_endereco, co_ibge_municipio, " +
		"dt_nascimento_paciente, tp_sexo, ds_variavel, nu_cpf_medico, no_medico, co_saida_permanencia, dt_saida_permanencia, nu_cpf_autorizador, no_profissional_autorizador, " +
		"tp_continuacao, nu_cns_paciente, nu_cns_medico, nu_cns_autorizador, co_cid_causas_associadas, nu_prontuario, co_cnes_solicitante, dt_solicitacao, " +
		"dt_autorizacao, co_orgao_emissor, co_carater_atendimento, nu_apac_anterior, co_raca, no_responsavel_paciente, co_nacionalidade, nu_linha, co_etnia_indigena, " +
		"tp_logradouro, nu_contato_paciente, ds_email  ) " +
		"VALUES ( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ? )";

	
	/** The SQL update statement. */
	protected final String SQL_UPDATE = "UPDATE " + getTableName() + " SET id_atendimento = ?, id_arquivo_producao = ?, co_ibge_uf = ?, co_cnes = ?, nu_apac = ?, " +
					"nu_competencia_atendimento = ?, dt_inicio_validade = ?, dt_fim_validade = ?, tp_atendimento = ?, tp_apac = ?, no_paciente = ?, no_bairro = ?, no_paciente_mae = ?," +
					" ds_logradouro_paciente = ?, nu_endereco = ?, ds_complemento_logradouro = ?, nu_cep_endereco = ?, co_ibge_municipio = ?, dt_nascimento_paciente = ?, tp_sexo = ?, " +
					"ds_variavel = ?, nu_cpf_medico = ?, no_medico = ?, co_saida_permanencia = ?, dt_saida_permanencia = ?, nu_cpf_autorizador = ?, no_profissional_autorizador = ?, " +
					"tp_continuacao = ?, nu_cns_paciente = ?, nu_cns_medico = ?, nu_cns_autorizador = ?, co_cid_causas_associadas = ?, nu_prontuario = ?, co_cnes_solicitante = ?," +
					" dt_solicitacao = ?, dt_autorizacao = ?, co_orgao_emissor = ?, co_carater_atendimento = ?, nu_apac_anterior = ?, co_raca = ?, no_responsavel_paciente = ?," +
					" co_nacionalidade = ?, nu_linha = ?, co_etnia_indigena=?, tp_logradouro=?, nu_contato_paciente=?, ds_email=? WHERE id_atendimento = ?";

	
	/** The SQL delete statement. */
	protected final String SQL_DELETE = "DELETE FROM " + getTableName() + " WHERE id_atendimento = ?";

	/** Base query of the APAC listing report.
	 */
	protected final String SQL_LISTAGEM_APAC_REPORT = "SELECT " +
			"\tAPAC.NU_APAC, PROC_APAC.NU_CNS_EXECUTANTE, PROC_APAC.NO_EXECUTANTE, OCUP.NO_OCUPACAO, APAC.ID_ATENDIMENTO,  " + 
			"\tAPAC.DT_SAIDA_PERMANENCIA, PROC_APAC.CO_PROCEDIMENTO, PROC.NO_PROCEDIMENTO, APAC.NU_CNS_PACIENTE, APAC.TP_SEXO, " + 
			"\tPROC_APAC.CO_CID_PRINCIPAL, APAC.DT_NASCIMENTO_PACIENTE, PROC_APAC.NU_ORDEM_PROCEDIMENTO, APAC.NU_COMPETENCIA_ATENDIMENTO, " + 
			"\tPROC_APAC.QT_PROCEDIMENTO, APAC.NO_PACIENTE, (PROC_APAC.NU_VALOR_APAC * PROC_APAC.QT_PROCEDIMENTO) AS VLR_PREVIA,  " + 
			"\tAPAC.CO_CARATER_ATENDIMENTO " + 
			"FROM  " + 
			"\tSPPS_PRODUCAO_APAC APAC " + 
			"\tJOIN SPPS_PROCEDIMENTO_APAC PROC_APAC ON PROC_APAC.ID_ATENDIMENTO = APAC.ID_ATENDIMENTO " + 
			"\tLEFT JOIN sigtap.sigtap_OCUPACAO OCUP ON OCUP.CO_OCUPACAO = PROC_APAC.CO_CBO " +
			"\tJOIN SIGTAP.SIGTAP_PROCEDIMENTO PROC ON PROC.CO_PROCEDIMENTO = PROC_APAC.CO_PROCEDIMENTO ";
	
	/** Index column for ID_ATENDIMENTO */
	protected static final int COLUMN_ID_ATENDIMENTO = 1;

	/** Index column for ID_ARQUIVO_PRODUCAO */
	protected static final int COLUMN_id_arquivo_producao = 2;

	/** Index column for CO_IBGE_UF */
	protected static final int COLUMN_CO_IBGE_UF = 3;

	/** Index column for CO_CNES */
	protected static final int COLUMN_CO_CNES = 4;

	/** Index column for NU_APAC */
	protected static final int COLUMN_NU_APAC = 5;

	/** Index column for NU_COMPETENCIA_ATENDIMENTO */
	protected static final int COLUMN_NU_COMPETENCIA_ATENDIMENTO = 6;

	/** Index column for DT_INICIO_VALIDADE */
	protected static final int COLUMN_DT_INICIO_VALIDADE = 7;

	/** Index column for DT_FIM_VALIDADE */
	protected static final int COLUMN_DT_FIM_VALIDADE = 8;

	/** Index column for TP_ATENDIMENTO */
	protected static final int COLUMN_TP_ATENDIMENTO = 9;

	/** Index column for TP_APAC */
	protected static final int COLUMN_TP_APAC = 10;

	/** Index column for NO_PACIENTE */
	protected static final int COLUMN_NO_PACIENTE = 11;

	/** Index column for NO_BRANCO */
	protected static final int COLUMN_NO_BRANCO = 12;

	/** Index column for NO_PACIENTE_MAE */
	protected static final int COLUMN_NO_PACIENTE_MAE = 13;

	/** Index column for DS_LOGRADOURO_PACIENTE */
	protected static final int COLUMN_DS_LOGRADOURO_PACIENTE = 14;

	/** Index column for NU_ENDERECO */
	protected static final int COLUMN_NU_ENDERECO = 15;

	/** Index column for DS_COMPLEMENTO_LOGRADOURO */
	protected static final int COLUMN_DS_COMPLEMENTO_LOGRADOURO = 16;

	/** Index column for NU_CEP_ENDERECO */
	protected static final int COLUMN_NU_CEP_ENDERECO = 17;

	/** Index column for CO_IBGE_MUNICIPIO */
	protected static final int COLUMN_CO_IBGE_MUNICIPIO = 18;

	/** Index column for DT_NASCIMENTO_PACIENTE */
	protected static final int COLUMN_DT_NASCIMENTO_PACIENTE = 19;

	/** Index column for TP_SEXO */
	protected static final int COLUMN_TP_SEXO = 20;

	/** Index column for DS_VARIAVEL */
	protected static final int COLUMN_DS_VARIAVEL = 21;

	/** Index column for NU_CPF_MEDICO */
	protected static final int COLUMN_NU_CPF_MEDICO = 22;

	/** Index column for NO_MEDICO */
	protected static final int COLUMN_NO_MEDICO = 23;

	/** Index column for CO_SAIDA_PERMANENCIA */
	protected static final int COLUMN_CO_SAIDA_PERMANENCIA = 24;

	/** Index column for DT_SAIDA_PERMANENCIA */
	protected static final int COLUMN_DT_SAIDA_PERMANENCIA = 25;

	/** Index column for NU_CPF_AUTORIZADOR */
	protected static final int COLUMN_NU_CPF_AUTORIZADOR = 26;

	/** Index column for NO_PROFISSIONAL_AUTORIZADOR */
	protected static final int COLUMN_NO_PROFISSIONAL_AUTORIZADOR = 27;

	/** Index column for TP_CONTINUACAO */
	protected static final int COLUMN_TP_CONTINUACAO = 28;

	/** Index column for NU_CNS_PACIENTE */
	protected static final int COLUMN_NU_CNS_PACIENTE = 29;

	/** Index column for NU_CNS_MEDICO */
	protected static final int COLUMN_NU_CNS_MEDICO = 30;

	/** Index column for NU_CNS_AUTORIZADOR */
	protected static final int COLUMN_NU_CNS_AUTORIZADOR = 31;

	/** Index column for CO_CID_CAUSAS_ASSOCIADAS */
	protected static final int COLUMN_CO_CID_CAUSAS_ASSOCIADAS = 32;

	/** Index column for NU_PRONTUARIO */
	protected static final int COLUMN_NU_PRONTUARIO = 33;

	/** Index column for CO_CNES_SOLICITANTE */
	protected static final int COLUMN_CO_CNES_SOLICITANTE = 34;

	/** Index column for DT_SOLICITACAO */
	protected static final int COLUMN_DT_SOLICITACAO = 35;

	/** Index column for DT_AUTORIZACAO */
	protected static final int COLUMN_DT_AUTORIZACAO = 36;

	/** Index column for CO_ORGAO_EMISSOR */
	protected static final int COLUMN_CO_ORGAO_EMISSOR = 37;

	/** Index column for CO_CARATER_ATENDIMENTO */
	protected static final int COLUMN_CO_CARATER_ATENDIMENTO = 38;

	/** Index column for NU_APAC_ANTERIOR */
	protected static final int COLUMN_NU_APAC_ANTERIOR = 39;

	/** Index column for CO_RACA */
	protected static final int COLUMN_CO_RACA = 40;

	/** Index column for NO_RESPONSAVEL_PACIENTE */
	protected static final int COLUMN_NO_RESPONSAVEL_PACIENTE = 41;

	/** Index column for CO_NACIONALIDADE */
	protected static final int COLUMN_CO_NACIONALIDADE = 42;

	/** Index column for NU_LINHA */
	protected static final int COLUMN_NU_LINHA = 43;
	
	/** Total number of columns */
	protected static final int NUMBER_OF_COLUMNS = 43;

	/** Index of primary-key column ID_ATENDIMENTO */
	protected static final int PK_COLUMN_ID_ATENDIMENTO = 1;

	/** 
	 * Inserts a new row in the SPPS_PRODUCAO_APAC table.
	 */
	public int insert(SppsProducaoApac dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		
		// A connection supplied through the constructor belongs to the caller and is never closed
		// here. Otherwise a connection is taken from the ResourceManager and closed in finally.
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			stmt = conn.prepareStatement(SQL_INSERT, Statement.RETURN_GENERATED_KEYS);
			// Parameters are bound positionally and must follow the column list of SQL_INSERT
			// exactly: 46 placeholders, starting at id_arquivo_producao, since id_atendimento is
			// generated. Adding or moving one setter shifts every later column.
			int index = 1;
			// The isXxxNull flag, not the int value, decides NULL, because an int cannot carry an
			// absent value. A dto flagged null stores NULL even if its int field holds a number.
			if (dto.isIdArquivoProducaoNull())
				stmt.setNull(index++, Types.INTEGER);
			else 
				stmt.setInt( index++, dto.getIdArquivoProducao() );
			
			stmt.setString(index++, dto.getCoIbgeUf());
			stmt.setString(index++, dto.getCoCnes());
			stmt.setString(index++, dto.getNuApac());
			stmt.setString(index++, dto.getNuCompetenciaAtendimento());
			stmt.setDate(index++, dto.getDtInicioValidade() == null ? null : new java.sql.Date(dto.getDtInicioValidade().getTime()));
			stmt.setDate(index++, dto.getDtFimValidade() == null ? null : new java.sql.Date(dto.getDtFimValidade().getTime()));
			stmt.setString(index++, dto.getTpAtendimento());
			stmt.setString(index++, dto.getTpApac());
			// Names and address lines are cut to their first 30 characters before binding. A
			// 35-character name is stored as its first 30; null passes through as SQL NULL.
			stmt.setString(index++, dto.getNoPaciente() != null && dto.getNoPaciente().length() > 30 ? dto.getNoPaciente().substring(0,30) : dto.getNoPaciente());
			stmt.setString(index++, dto.getNoBairro() != null && dto.getNoBairro().length() > 30 ? dto.getNoBairro().substring(0,30) : dto.getNoBairro());
			stmt.setString(index++, dto.getNoPacienteMae() != null && dto.getNoPacienteMae().length() > 30 ? dto.getNoPacienteMae().substring(0,30) : dto.getNoPacienteMae());
			stmt.setString(index++, dto.getDsLogradouroPaciente() != null && dto.getDsLogradouroPaciente().length() > 30 ? dto.getDsLogradouroPaciente().substring(0,30) : dto.getDsLogradouroPaciente());
			stmt.setString(index++, dto.getNuEndereco());
			// The address complement is cut to 10 characters here, unlike the 30 used for the
			// other address text.
			stmt.setString(index++, dto.getDsComplementoLogradouro() != null && dto.getDsComplementoLogradouro().length() > 10 ? dto.getDsComplementoLogradouro().substring(0,10) : dto.getDsComplementoLogradouro());
			stmt.setString(index++, dto.getNuCepEndereco());
			stmt.setString(index++, dto.getCoIbgeMunicipio());
			stmt.setDate(index++, dto.getDtNascimentoPaciente() == null ? null : new java.sql.Date(dto.getDtNascimentoPaciente().getTime()));
			stmt.setString(index++, dto.getTpSexo());
			stmt.setString(index++, dto.getDsVariavel());
			stmt.setString(index++, dto.getNuCpfMedico());
			stmt.setString(index++, dto.getNoMedico() != null && dto.getNoMedico().length() > 30 ? dto.getNoMedico().substring(0,30) : dto.getNoMedico());
			stmt.setString(index++, dto.getCoSaidaPermanencia());
			stmt.setDate(index++, dto.getDtSaidaPermanencia() == null ? null : new java.sql.Date(dto.getDtSaidaPermanencia().getTime()));
			stmt.setString(index++, dto.getNuCpfAutorizador());
			stmt.setString(index++, dto.getNoProfissionalAutorizador() != null && dto.getNoProfissionalAutorizador().length() > 30 ? dto.getNoProfissionalAutorizador().substring(0,30) : dto.getNoProfissionalAutorizador());
			stmt.setString(index++, dto.getTpContinuacao());
			// CNS values have their dots stripped, for example "1.2.3" becomes "123". These three
			// getters are dereferenced without a null check, so a null CNS ends the insert with a
			// DaoException before anything is executed.
			stmt.setString(index++, dto.getNuCnsPaciente().replace(".", ""));
			
			stmt.setString(index++, dto.getNuCnsMedico().replace(".", ""));
			stmt.setString(index++, dto.getNuCnsAutorizador().replace(".", ""));
			// Only the first 4 characters of the associated-causes code are stored, so "ABCDE" is
			// saved as "ABCD".
			stmt.setString(index++, dto.getCoCidCausasAssociadas() != null && dto.getCoCidCausasAssociadas().length() > 4  ? dto.getCoCidCausasAssociadas().substring(0, 4) : dto.getCoCidCausasAssociadas());
			stmt.setString(index++, dto.getNuProntuario());
			stmt.setString(index++, dto.getCoCnesSolicitante());
			stmt.setDate(index++, dto.getDtSolicitacao() == null ? null : new java.sql.Date(dto.getDtSolicitacao().getTime()));
			stmt.setDate(index++, dto.getDtAutorizacao() == null ? null : new java.sql.Date(dto.getDtAutorizacao().getTime()));
			stmt.setString(index++, dto.getCoOrgaoEmissor());
			stmt.setString(index++, dto.getCoCaraterAtendimento() );
			stmt.setString(index++, dto.getNuApacAnterior());
			stmt.setString(index++, dto.getCoRaca());
			stmt.setString(index++, dto.getNoResponsavelPaciente() != null && dto.getNoResponsavelPaciente().length() > 30 ? dto.getNoResponsavelPaciente().substring(0,30) : dto.getNoResponsavelPaciente());
			stmt.setString(index++, dto.getCoNacionalidade());
			if (dto.isNuLinhaNull())
				stmt.setNull(index++, Types.INTEGER);
			else 
				stmt.setInt( index++, dto.getNuLinha() );
			stmt.setString(index++, dto.getCoEtniaIndigena());
			stmt.setString(index++, dto.getCoLogradouro());
			stmt.setString(index++, dto.getTelContato());
			stmt.setString(index++, dto.getEmail());


			Logger.info("Executing " + SQL_INSERT + " with DTO: " + dto);

			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();

			Logger.info( rows + " rows affected (" + (t2 - t1) + " ms)");

			// reset has an empty body in this class, so the dto still holds every value bound
			// above when the id is stored into it.
			reset(dto);
			// Reading the key needs the RETURN_GENERATED_KEYS flag set when the statement was
			// prepared. The driver must return at least one key row; if it returns none, getInt
			// throws and the insert surfaces as a DaoException after the row was already written.
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			int id = rs.getInt(1);
			rs.close();
			dto.setIdAtendimento(id);
			// The row's nu_linha is set to its own generated id here, so any nu_linha bound above
			// is overwritten. For example, an insert that gets id 57 ends with nu_linha = 57. When
			// no connection was supplied, this runs on a second connection from the
			// ResourceManager, not the one used for the insert.
			updateIdLinha(id);
			return dto.getIdAtendimento();
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(stmt);

			// The connection is closed only when this method opened it; a supplied one stays open
			// for the caller.
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	private void updateIdLinha(int id) throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		String sql = "update spps_producao_apac set nu_linha = " + id + " where id_atendimento = " + id;
		
		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			stmt = conn.prepareStatement(sql);
			stmt.executeUpdate();
		} catch( Exception e ) {
			e.printStackTrace();
			throw new DaoException( "Exception: " + e.getMessage(), e );
		} finally {
			ResourceManager.close( stmt );
			
			if( ! isConnSupplied ) {
				ResourceManager.close( conn );
			}
		}
	}
	
	/** 
	 * Lists the APAC report rows of the current establishment matching the filter.
	 */
	public RelatorioListagemAPACVO[] findAllListagemAPAC( FiltroListagemVO filtro ) throws DaoException
	{
		boolean isConnSupplied = ( userConn != null );
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		List<RelatorioListagemAPACVO> lista = new ArrayList<RelatorioListagemAPACVO>();
		List<String> params = new ArrayList<String>();
		RelatorioListagemAPACVO[] ret = null;
		
		try
		{
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			String query = SQL_LISTAGEM_APAC_REPORT;
			// The report is always limited to the establishment held by GUIController and to the
			// APAC production file of the competence, whatever the filter says.
			query = query + " WHERE APAC.CO_CNES = '" + GUIController.getInstancia().getCnesEstabelecimento() + "'";
			query = query + " AND APAC.ID_ARQUIVO_PRODUCAO = ?";
			params.add( String.valueOf( ((GUIControllerImpl) GUIController.getInstancia()).getArquivoProducaoApac().getIdArquivoProducao() ) );

			if( filtro != null )
			{
				//CNS Profissionais executantes
				if( filtro.getCnsProf() != null && filtro.getCnsProf().length > 0 )
				{
					String cns = "";
					
					for( String str : filtro.getCnsProf() )
					{
						cns += "?,";
						params.add( str );
					}
					
					// One "?" is added per value and the trailing comma is dropped, so three
					// values give "in (?,?,?)". The length check above keeps an empty array from
					// producing "in ()".
					query = query + " AND PROC_APAC.NU_CNS_EXECUTANTE in (" + cns.substring( 0, cns.length() - 1 ) + ") ";
				}
				
				//CBO
				if( filtro.getCdCbo() != null && filtro.getCdCbo().length > 0 )
				{
					String cbo = "";
					
					for( String str : filtro.getCdCbo() )
					{
						cbo += "?,";
						params.add( str );
					}
					
					query = query + " AND OCUP.CO_OCUPACAO in (" + cbo.substring( 0, cbo.length() - 1 ) + ") ";
				}
				
				//CID
				if( filtro.getCdCid() != null && filtro.getCdCid().length > 0 )
				{
					String cid = "";
					
					for( String str : filtro.getCdCid() )
					{
						cid += "?,";
						params.add( str );
					}
					
					query = query + " AND PROC_APAC.CO_CID_PRINCIPAL in (" + cid.substring( 0, cid.length() - 1 ) + ") ";
				}
				
				//Procedimento
				if( filtro.getCdProc() != null && filtro.getCdProc().length > 0 )
				{
					String proc = "";
					
					for( String str : filtro.getCdProc() )
					{
						proc += "?,";
						params.add( str );
					}
					
					query = query + " AND PROC_APAC.CO_PROCEDIMENTO in (" + proc.substring( 0, proc.length() - 1 ) + ") ";
				}
				
				if( filtro.getCoMotivoApres() != null && filtro.getCoMotivoApres().length > 0 )
				{
					String mot = "";
					
					for( String str : filtro.getCoMotivoApres() )
					{
						mot += "?,";
						params.add( str );
					}
					
					query = query + " AND  APAC.CO_CARATER_ATENDIMENTO in (" + mot.substring( 0, mot.length() - 1 ) + ") ";
				}
			}
			
			query = query + " GROUP BY" + 
			" APAC.NU_APAC, PROC_APAC.NU_CNS_EXECUTANTE, PROC_APAC.NO_EXECUTANTE, OCUP.NO_OCUPACAO, APAC.ID_ATENDIMENTO, " +  
			" APAC.DT_SAIDA_PERMANENCIA, PROC_APAC.CO_PROCEDIMENTO, APAC.NU_CNS_PACIENTE, APAC.TP_SEXO, " + 
			" PROC_APAC.CO_CID_PRINCIPAL, APAC.DT_NASCIMENTO_PACIENTE, PROC_APAC.NU_ORDEM_PROCEDIMENTO, APAC.NU_COMPETENCIA_ATENDIMENTO," + 
			" PROC_APAC.QT_PROCEDIMENTO, APAC.NO_PACIENTE, VLR_PREVIA, APAC.CO_CARATER_ATENDIMENTO, PROC.NO_PROCEDIMENTO, PROC_APAC.CO_CBO ";
			
			// With no filter the report is ordered by procedure code. With a filter, its
			// getOrdenacao() is used and must be non-null.
			FiltroListagemVO.TP_ORDENACAO order = FiltroListagemVO.TP_ORDENACAO.PROCEDIMENTO;
			
			if( filtro != null )
				order = filtro.getOrdenacao();
			
			String ordem = "";
			
			if( order.equals( FiltroListagemVO.TP_ORDENACAO.PROCEDIMENTO ) )
				ordem = "PROC_APAC.CO_PROCEDIMENTO";
			else if( order.equals( FiltroListagemVO.TP_ORDENACAO.CBO ) )
				ordem = "PROC_APAC.CO_CBO";
			else if( order.equals( FiltroListagemVO.TP_ORDENACAO.SEQUENCIAL ) )
				ordem = "PROC_APAC.NU_ORDEM_PROCEDIMENTO";
			else if( order.equals( FiltroListagemVO.TP_ORDENACAO.COMPETENCIA ) )
				ordem = "APAC.NU_COMPETENCIA_ATENDIMENTO";
			else if( order.equals( FiltroListagemVO.TP_ORDENACAO.PROFISSIONAL ) )
				ordem = "PROC_APAC.NU_CNS_EXECUTANTE";
			
			query = query + " ORDER BY " + ordem;
			stmt = conn.prepareStatement( query );
			
			// Values are bound in the order they were appended: the production file, then the IN
			// lists of executing CNS, CBO, CID, procedure and caráter. The params list and the
			// placeholders must stay in step.
			for( int i = 0; i < params.size(); i++ )
				stmt.setString( i + 1, params.get( i ) );
			
			rs = stmt.executeQuery();
			
			while( rs.next() )
			{
				RelatorioListagemAPACVO vo = new RelatorioListagemAPACVO();
				vo.setNuAutorizacao( rs.getString( "NU_APAC" ) );
				vo.setIdAtendimento( rs.getInt( "ID_ATENDIMENTO" ) );//SET ID ATENDIMENTO APAC
				vo.setNuCnsProfissional( ValidacaoUtil.getInstance().retirarMascaraCNSProfissional( rs.getString( "NU_CNS_EXECUTANTE" ) ) );
				vo.setNmProfissional( rs.getString( "NO_EXECUTANTE" ) );
				vo.setDsCbo( rs.getString( "NO_OCUPACAO" ) );
				// The procedure code is padded with a single leading "0" when it is shorter than
				// 10 characters, so a 9-character code becomes 10. Shorter codes still come out
				// short, and a NULL code throws.
				vo.setNuProcedimento( (rs.getString( "CO_PROCEDIMENTO" ).length() < 10) ? "0"+rs.getString( "CO_PROCEDIMENTO" ) :rs.getString( "CO_PROCEDIMENTO" ) );
				vo.setDsProcedimento( rs.getString( "NO_PROCEDIMENTO" ) );
				vo.setNuCnsPaciente( rs.getString( "NU_CNS_PACIENTE" ) );
				vo.setDsSexo( rs.getString( "TP_SEXO" ) );
				vo.setNuCid( rs.getString( "CO_CID_PRINCIPAL" ) );
				vo.setDsQtde( rs.getString( "QT_PROCEDIMENTO" ) );
				vo.setNmPaciente( rs.getString( "NO_PACIENTE" ) );
				// VLR_PREVIA is computed in the query as unit value times quantity, for example
				// 12.5 × 4 = 50.0.
				vo.setVlrPrevia( rs.getDouble( "VLR_PREVIA" ) );
				
				// Without a filter the value and critique flags are left at the VO defaults.
				if( filtro != null )
				{
					vo.setStValor( filtro.isIncluiValorPrivia() );
					vo.setStCritica( filtro.isIncluiCritica() );
				}
				
				lista.add( vo );
				// Every VO receives the same list object, which keeps growing. After the loop,
				// each row's list holds all rows of the report, not just the rows read up to that
				// point.
				vo.setListVO( lista );
			}
			
			// An empty result gives an empty array, not null.
			ret = new RelatorioListagemAPACVO[ lista.size() ];
			lista.toArray( ret );
			
		}
		catch( Exception e )
		{
			e.printStackTrace();
			throw new DaoException( "Exception: " + e.getMessage(), e );
		}
		finally
		{
			ResourceManager.close( rs );
			ResourceManager.close( stmt );
		
			if( ! isConnSupplied )
				ResourceManager.close( conn );
		}
		
		return ret;
	}

	/**
	 * Updates a single row in the SPPS_PRODUCAO_APAC table.
	 */
	public void update(int pk, SppsProducaoApac dto) throws DaoException {
		long t1 = System.currentTimeMillis();
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			System.out.println("Executing " + SQL_UPDATE + " with DTO: " + dto);
			stmt = conn.prepareStatement(SQL_UPDATE);
			int index=1;

			// The first parameter sets id_atendimento itself, and pk is bound last for the WHERE
			// clause. An update can therefore move a row to dto.getIdAtendimento() when that
			// differs from pk. SQL_UPDATE has 48 placeholders: 47 columns plus the key.
			stmt.setInt(index++, dto.getIdAtendimento());
			if (dto.isIdArquivoProducaoNull())
				stmt.setNull(index++, Types.INTEGER);
			else 
				stmt.setInt( index++, dto.getIdArquivoProducao() );
			stmt.setString(index++, dto.getCoIbgeUf());
			stmt.setString(index++, dto.getCoCnes());
			stmt.setString(index++, dto.getNuApac());
			stmt.setString(index++, dto.getNuCompetenciaAtendimento());
			stmt.setDate(index++, dto.getDtInicioValidade() == null ? null : new java.sql.Date(dto.getDtInicioValidade().getTime()));
			stmt.setDate(index++, dto.getDtFimValidade() == null ? null : new java.sql.Date(dto.getDtFimValidade().getTime()));
			stmt.setString(index++, dto.getTpAtendimento());
			stmt.setString(index++, dto.getTpApac());
			// Only the names and the first address line are cut to 30 characters here. Bairro,
			// complement, CID and CNS are stored exactly as given, with dots kept in CNS, unlike
			// in insert.
			if (dto.getNoPaciente() != null){
				if(dto.getNoPaciente().length() > 30 )
					stmt.setString(index++, dto.getNoPaciente().substring(0, 30));
				else
					stmt.setString(index++, dto.getNoPaciente());
			}
			else
				stmt.setString(index++, null);
			stmt.setString(index++, dto.getNoBairro());
			if (dto.getNoPacienteMae() != null){
				if(dto.getNoPacienteMae().length() > 30 )
					stmt.setString(index++, dto.getNoPacienteMae().substring(0, 30));
				else
					stmt.setString(index++, dto.getNoPacienteMae());
			}
			else
				stmt.setString(index++, null);
			if (dto.getDsLogradouroPaciente() != null){
				if(dto.getDsLogradouroPaciente().length() > 30 )
					stmt.setString(index++, dto.getDsLogradouroPaciente().substring(0, 30));
				else
					stmt.setString(index++, dto.getDsLogradouroPaciente());
			}
			else
				stmt.setString(index++, null);
			stmt.setString(index++, dto.getNuEndereco());
			stmt.setString(index++, dto.getDsComplementoLogradouro());
			stmt.setString(index++, dto.getNuCepEndereco());
			stmt.setString(index++, dto.getCoIbgeMunicipio());
			stmt.setDate(index++, dto.getDtNascimentoPaciente() == null ? null : new java.sql.Date(dto.getDtNascimentoPaciente().getTime()));
			stmt.setString(index++, dto.getTpSexo());
			stmt.setString(index++, dto.getDsVariavel());
			stmt.setString(index++, dto.getNuCpfMedico());
			if (dto.getNoMedico() != null){
				if(dto.getNoMedico().length() > 30 )
					stmt.setString(index++, dto.getNoMedico().substring(0,30));
				else
					stmt.setString(index++, dto.getNoMedico());
			}
			else
				stmt.setString(index++, null);
			stmt.setString(index++, dto.getCoSaidaPermanencia());
			stmt.setDate(index++, dto.getDtSaidaPermanencia() == null ? null : new java.sql.Date(dto.getDtSaidaPermanencia().getTime()));
			stmt.setString(index++, dto.getNuCpfAutorizador());
			if (dto.getNoProfissionalAutorizador() != null){
				if(dto.getNoProfissionalAutorizador().length() > 30 )
					stmt.setString(index++, dto.getNoProfissionalAutorizador().substring(0,30));
				else
					stmt.setString(index++, dto.getNoProfissionalAutorizador());
			}
			else
				stmt.setString(index++, null);
			stmt.setString(index++, dto.getTpContinuacao());
			stmt.setString(index++, dto.getNuCnsPaciente());
			stmt.setString(index++, dto.getNuCnsMedico());
			stmt.setString(index++, dto.getNuCnsAutorizador());
			stmt.setString(index++, dto.getCoCidCausasAssociadas());
			// trim() is called without a null check on prontuário and solicitante CNES. A null in
			// either of them ends the update with a DaoException before execution.
			stmt.setString(index++, dto.getNuProntuario().trim());
			stmt.setString(index++, dto.getCoCnesSolicitante().trim());
			stmt.setDate(index++, dto.getDtSolicitacao() == null ? null : new java.sql.Date(dto.getDtSolicitacao().getTime()));
			stmt.setDate(index++, dto.getDtAutorizacao() == null ? null : new java.sql.Date(dto.getDtAutorizacao().getTime()));
			stmt.setString(index++, dto.getCoOrgaoEmissor());
			stmt.setString(index++, dto.getCoCaraterAtendimento());
			stmt.setString(index++, dto.getNuApacAnterior());
			stmt.setString(index++, dto.getCoRaca());
          
			if (dto.getNoResponsavelPaciente() != null){
				if(dto.getNoResponsavelPaciente().length() > 30 )
					stmt.setString(index++, dto.getNoResponsavelPaciente().substring(0, 30));
				else
					stmt.setString(index++, dto.getNoResponsavelPaciente());
		    	}
			else
				stmt.setString(index++, null);
			stmt.setString(index++, dto.getCoNacionalidade());          
			if (dto.isNuLinhaNull())
				stmt.setNull(index++, Types.INTEGER);
			else 
				stmt.setInt( index++, dto.getNuLinha() );
			stmt.setString(index++, dto.getCoEtniaIndigena());
			stmt.setString(index++, dto.getCoLogradouro());
			stmt.setString(index++, dto.getTelContato() == null ? null : dto.getTelContato().trim());
			stmt.setString(index++, dto.getEmail());
			stmt.setInt(index++, pk);
            

			int rows = stmt.executeUpdate();
			// A pk that matches no row updates 0 rows and does not raise an error.
			reset(dto);
			long t2 = System.currentTimeMillis();
			System.out.println(rows + " rows affected (" + (t2 - t1) + " ms)");
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(stmt);

			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/** 
	 * Deletes a single row in the SPPS_PRODUCAO_APAC table.
	 */
	public void delete(int pk) throws DaoException {
		long t1 = System.currentTimeMillis();
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			System.out.println("Executing " + SQL_DELETE + " with PK: " + pk);
			stmt = conn.prepareStatement(SQL_DELETE);
			stmt.setInt(1, pk);
			// Deleting a key that does not exist affects 0 rows and raises no error.
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			System.out.println(rows + " rows affected (" + (t2 - t1) + " ms)");
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(stmt);
			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/** 
	 * Returns the row from the SPPS_PRODUCAO_APAC table that matches the criteria 'ID_ATENDIMENTO = :idAtendimento', or null.
	 */
	public SppsProducaoApac findByPrimaryKey(int idAtendimento) throws DaoException {
		// The key is unique, so at most one row is expected. An empty result maps to null instead
		// of an empty array.
		SppsProducaoApac[] ret = findByDynamicSelect(SQL_SELECT + " WHERE id_atendimento = ?", new Object[] {  new Integer(idAtendimento) } );
		return ret.length==0 ? null : ret[0];
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table.
	 */
	public SppsProducaoApac[] findAll() throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " ORDER BY id_atendimento", null);
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'ID_ATENDIMENTO = :idAtendimento'.
	 */
	public SppsProducaoApac[] findWhereIdAtendimentoEquals(int idAtendimento) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE id_atendimento = ? ORDER BY id_atendimento", new Object[] {  new Integer(idAtendimento) } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'ID_ARQUIVO_PRODUCAO = :idArquivoProducao'.
	 */
	public SppsProducaoApac[] findWhereIdArquivoProducaoEquals(int idArquivoProducao) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE id_arquivo_producao = ? ORDER BY id_arquivo_producao", new Object[] {  new Integer(idArquivoProducao) } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'CO_IBGE_UF = :coIbgeUf'.
	 */
	public SppsProducaoApac[] findWhereCoIbgeUfEquals(String coIbgeUf) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE co_ibge_uf = ? ORDER BY co_ibge_uf", new Object[] {  coIbgeUf } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'CO_CNES = :coCnes'.
	 */
	public SppsProducaoApac[] findWhereCoCnesEquals(String coCnes) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE co_cnes = ? ORDER BY co_cnes", new Object[] {  coCnes } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'NU_APAC = :nuApac'.
	 */
	public SppsProducaoApac[] findWhereNuApacEquals(String nuApac) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE nu_apac = ? ORDER BY nu_apac", new Object[] {  nuApac } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'NU_COMPETENCIA_ATENDIMENTO = :dtProcessamento'.
	 */
	public SppsProducaoApac[] findWhereDtProcessamentoEquals(java.util.Date dtProcessamento) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE nu_competencia_atendimento = ? ORDER BY nu_competencia_atendimento", new Object[] {  dtProcessamento==null?null:new java.text.SimpleDateFormat( "yyyyMM" ).format( dtProcessamento ) } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'DT_INICIO_VALIDADE = :dtInicioValidade'.
	 */
	public SppsProducaoApac[] findWhereDtInicioValidadeEquals(java.util.Date dtInicioValidade) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE dt_inicio_validade = ? ORDER BY dt_inicio_validade", new Object[] {  dtInicioValidade==null?null:new java.sql.Date( dtInicioValidade.getTime() ) } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'DT_FIM_VALIDADE = :dtFimValidade'.
	 */
	public SppsProducaoApac[] findWhereDtFimValidadeEquals(java.util.Date dtFimValidade) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE dt_fim_validade = ? ORDER BY dt_fim_validade", new Object[] {  dtFimValidade==null?null:new java.sql.Date( dtFimValidade.getTime() ) } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'TP_ATENDIMENTO = :tpAtendimento'.
	 */
	public SppsProducaoApac[] findWhereTpAtendimentoEquals(String tpAtendimento) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE tp_atendimento = ? ORDER BY tp_atendimento", new Object[] {  tpAtendimento } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'TP_APAC = :tpApac'.
	 */
	public SppsProducaoApac[] findWhereTpApacEquals(String tpApac) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE tp_apac = ? ORDER BY tp_apac", new Object[] {  tpApac } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'NO_PACIENTE = :noPaciente'.
	 */
	public SppsProducaoApac[] findWhereNoPacienteEquals(String noPaciente) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE no_paciente = ? ORDER BY no_paciente", new Object[] {  noPaciente } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'NO_BRANCO = :noBranco'.
	 */
	public SppsProducaoApac[] findWhereNoBrancoEquals(String noBranco) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE no_bairro = ? ORDER BY no_bairro", new Object[] {  noBranco } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'NO_PACIENTE_MAE = :noPacienteMae'.
	 */
	public SppsProducaoApac[] findWhereNoPacienteMaeEquals(String noPacienteMae) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE no_paciente_mae = ? ORDER BY no_paciente_mae", new Object[] {  noPacienteMae } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'DS_LOGRADOURO_PACIENTE = :dsLogradouroPaciente'.
	 */
	public SppsProducaoApac[] findWhereDsLogradouroPacienteEquals(String dsLogradouroPaciente) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE ds_logradouro_paciente = ? ORDER BY ds_logradouro_paciente", new Object[] {  dsLogradouroPaciente } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'NU_ENDERECO = :nuEndereco'.
	 */
	public SppsProducaoApac[] findWhereNuEnderecoEquals(String nuEndereco) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE nu_endereco = ? ORDER BY nu_endereco", new Object[] {  nuEndereco } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'DS_COMPLEMENTO_LOGRADOURO = :dsComplementoLogradouro'.
	 */
	public SppsProducaoApac[] findWhereDsComplementoLogradouroEquals(String dsComplementoLogradouro) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE ds_complemento_logradouro = ? ORDER BY ds_complemento_logradouro", new Object[] {  dsComplementoLogradouro } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'NU_CEP_ENDERECO = :nuCepEndereco'.
	 */
	public SppsProducaoApac[] findWhereNuCepEnderecoEquals(String nuCepEndereco) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE nu_cep_endereco = ? ORDER BY nu_cep_endereco", new Object[] {  nuCepEndereco } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'CO_IBGE_MUNICIPIO = :coIbgeMunicipio'.
	 */
	public SppsProducaoApac[] findWhereCoIbgeMunicipioEquals(String coIbgeMunicipio) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE co_ibge_municipio = ? ORDER BY co_ibge_municipio", new Object[] {  coIbgeMunicipio } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'DT_NASCIMENTO_PACIENTE = :dtNascimentoPaciente'.
	 */
	public SppsProducaoApac[] findWhereDtNascimentoPacienteEquals(java.util.Date dtNascimentoPaciente) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE dt_nascimento_paciente = ? ORDER BY dt_nascimento_paciente", new Object[] {  dtNascimentoPaciente==null?null:new java.sql.Date( dtNascimentoPaciente.getTime() ) } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'TP_SEXO = :tpSexo'.
	 */
	public SppsProducaoApac[] findWhereTpSexoEquals(String tpSexo) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE tp_sexo = ? ORDER BY tp_sexo", new Object[] {  tpSexo } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'DS_VARIAVEL = :dsVariavel'.
	 */
	public SppsProducaoApac[] findWhereDsVariavelEquals(String dsVariavel) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE ds_variavel = ? ORDER BY ds_variavel", new Object[] {  dsVariavel } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'NU_CPF_MEDICO = :nuCpfMedico'.
	 */
	public SppsProducaoApac[] findWhereNuCpfMedicoEquals(String nuCpfMedico) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE nu_cpf_medico = ? ORDER BY nu_cpf_medico", new Object[] {  nuCpfMedico } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'NO_MEDICO = :noMedico'.
	 */
	public SppsProducaoApac[] findWhereNoMedicoEquals(String noMedico) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE no_medico = ? ORDER BY no_medico", new Object[] {  noMedico } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'CO_SAIDA_PERMANENCIA = :coSaidaPermanencia'.
	 */
	public SppsProducaoApac[] findWhereCoSaidaPermanenciaEquals(String coSaidaPermanencia) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE co_saida_permanencia = ? ORDER BY co_saida_permanencia", new Object[] {  coSaidaPermanencia } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'DT_SAIDA_PERMANENCIA = :dtSaidaPermanencia'.
	 */
	public SppsProducaoApac[] findWhereDtSaidaPermanenciaEquals(java.util.Date dtSaidaPermanencia) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE dt_saida_permanencia = ? ORDER BY dt_saida_permanencia", new Object[] {  dtSaidaPermanencia==null?null:new java.sql.Date( dtSaidaPermanencia.getTime() ) } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'NU_CPF_AUTORIZADOR = :nuCpfAutorizador'.
	 */
	public SppsProducaoApac[] findWhereNuCpfAutorizadorEquals(String nuCpfAutorizador) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE nu_cpf_autorizador = ? ORDER BY nu_cpf_autorizador", new Object[] {  nuCpfAutorizador } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'NO_PROFISSIONAL_AUTORIZADOR = :noProfissionalAutorizador'.
	 */
	public SppsProducaoApac[] findWhereNoProfissionalAutorizadorEquals(String noProfissionalAutorizador) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE no_profissional_autorizador = ? ORDER BY no_profissional_autorizador", new Object[] {  noProfissionalAutorizador } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'TP_CONTINUACAO = :tpContinuacao'.
	 */
	public SppsProducaoApac[] findWhereTpContinuacaoEquals(String tpContinuacao) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE tp_continuacao = ? ORDER BY tp_continuacao", new Object[] {  tpContinuacao } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'NU_CNS_PACIENTE = :nuCnsPaciente'.
	 */
	public SppsProducaoApac[] findWhereNuCnsPacienteEquals(String nuCnsPaciente) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE nu_cns_paciente = ? ORDER BY nu_cns_paciente", new Object[] {  nuCnsPaciente } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'NU_CNS_MEDICO = :nuCnsMedico'.
	 */
	public SppsProducaoApac[] findWhereNuCnsMedicoEquals(String nuCnsMedico) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE nu_cns_medico = ? ORDER BY nu_cns_medico", new Object[] {  nuCnsMedico } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'NU_CNS_AUTORIZADOR = :nuCnsAutorizador'.
	 */
	public SppsProducaoApac[] findWhereNuCnsAutorizadorEquals(String nuCnsAutorizador) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE nu_cns_autorizador = ? ORDER BY nu_cns_autorizador", new Object[] {  nuCnsAutorizador } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'CO_CID_CAUSAS_ASSOCIADAS = :coCidCausasAssociadas'.
	 */
	public SppsProducaoApac[] findWhereCoCidCausasAssociadasEquals(String coCidCausasAssociadas) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE co_cid_causas_associadas = ? ORDER BY co_cid_causas_associadas", new Object[] {  coCidCausasAssociadas } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'NU_PRONTUARIO = :nuProntuario'.
	 */
	public SppsProducaoApac[] findWhereNuProntuarioEquals(String nuProntuario) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE nu_prontuario = ? ORDER BY nu_prontuario", new Object[] {  nuProntuario } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'CO_CNES_SOLICITANTE = :coCnesSolicitante'.
	 */
	public SppsProducaoApac[] findWhereCoCnesSolicitanteEquals(String coCnesSolicitante) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE co_cnes_solicitante = ? ORDER BY co_cnes_solicitante", new Object[] {  coCnesSolicitante } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'DT_SOLICITACAO = :dtSolicitacao'.
	 */
	public SppsProducaoApac[] findWhereDtSolicitacaoEquals(java.util.Date dtSolicitacao) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE dt_solicitacao = ? ORDER BY dt_solicitacao", new Object[] {  dtSolicitacao==null?null:new java.sql.Date( dtSolicitacao.getTime() ) } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'DT_AUTORIZACAO = :dtAutorizacao'.
	 */
	public SppsProducaoApac[] findWhereDtAutorizacaoEquals(java.util.Date dtAutorizacao) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE dt_autorizacao = ? ORDER BY dt_autorizacao", new Object[] {  dtAutorizacao==null?null:new java.sql.Date( dtAutorizacao.getTime() ) } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'CO_ORGAO_EMISSOR = :coOrgaoEmissor'.
	 */
	public SppsProducaoApac[] findWhereCoOrgaoEmissorEquals(String coOrgaoEmissor) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE co_orgao_emissor = ? ORDER BY co_orgao_emissor", new Object[] {  coOrgaoEmissor } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'CO_CARATER_ATENDIMENTO = :coCaraterAtendimento'.
	 */
	public SppsProducaoApac[] findWhereCoCaraterAtendimentoEquals(String coCaraterAtendimento) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE co_carater_atendimento = ? ORDER BY co_carater_atendimento", new Object[] {  coCaraterAtendimento } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'NU_APAC_ANTERIOR = :nuApacAnterior'.
	 */
	public SppsProducaoApac[] findWhereNuApacAnteriorEquals(String nuApacAnterior) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE nu_apac_anterior = ? ORDER BY nu_apac_anterior", new Object[] {  nuApacAnterior } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'CO_RACA = :coRaca'.
	 */
	public SppsProducaoApac[] findWhereCoRacaEquals(String coRaca) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE co_raca = ? ORDER BY co_raca", new Object[] {  coRaca } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'NO_RESPONSAVEL_PACIENTE = :noResponsavelPaciente'.
	 */
	public SppsProducaoApac[] findWhereNoResponsavelPacienteEquals(String noResponsavelPaciente) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE no_responsavel_paciente = ? ORDER BY no_responsavel_paciente", new Object[] {  noResponsavelPaciente } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'CO_NACIONALIDADE = :coNacionalidade'.
	 */
	public SppsProducaoApac[] findWhereCoNacionalidadeEquals(String coNacionalidade) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE co_nacionalidade = ? ORDER BY co_nacionalidade", new Object[] {  coNacionalidade } );
	}

	/** 
	 * Returns all rows from the SPPS_PRODUCAO_APAC table that match the criteria 'NU_LINHA = :nuLinha'.
	 */
	public SppsProducaoApac[] findWhereNuLinhaEquals(int nuLinha) throws DaoException {
		return findByDynamicSelect(SQL_SELECT + " WHERE nu_linha = ? ORDER BY nu_linha", new Object[] {  new Integer(nuLinha) } );
	}

	/**
	 * Without a connection, each method obtains its own from the ResourceManager and closes it
	 * when it finishes.
	 */
	public SppsProducaoApacDao() {
	}

	/**
	 * @param userConn connection to use instead of one from the ResourceManager
	 */
	public SppsProducaoApacDao(Connection userConn) {
		// When set, every method runs on this connection and leaves it open, so several calls can
		// share one connection.
		this.userConn = userConn;
	}

	/**
	 * Sets the value of maxRows
	 */
	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}

	/**
	 * Gets the value of maxRows
	 */
	public int getMaxRows() {
		return maxRows;
	}

	/**
	 * @return String
	 */
	public String getTableName() {
		return "spps_producao_apac";
	}

	/**
	 * This advances the cursor by one row and returns null when the result set is already
	 * exhausted.
	 */
	protected SppsProducaoApac fetchSingleResult(ResultSet rs) throws SQLException {
		if (rs.next()) {
			SppsProducaoApac dto = new SppsProducaoApac();
			populateDto(dto, rs);
			return dto;
		} else {
			return null;
		}
	}

	/**
	 * No rows give an empty array, never null.
	 */
	protected SppsProducaoApac[] fetchMultiResults(ResultSet rs) throws SQLException {
		Collection resultList = new ArrayList();
		while (rs.next()) {
			SppsProducaoApac dto = new SppsProducaoApac();
			populateDto(dto, rs);
			resultList.add(dto);
		}
		SppsProducaoApac ret[] = new SppsProducaoApac[resultList.size()];
		resultList.toArray(ret);
		return ret;
	}

	protected void populateDto(SppsProducaoApac dto, ResultSet rs) throws SQLException {
		// Indexes follow the column order of SQL_SELECT. Reordering that string without updating
		// the constants shifts every field read here.
		dto.setIdAtendimento( rs.getInt(COLUMN_ID_ATENDIMENTO ) );
		// wasNull is checked right after getInt, because getInt returns 0 for SQL NULL and only
		// this call can tell the two apart.
		dto.setidArquivoProducao( rs.getInt(COLUMN_id_arquivo_producao) );
		if (rs.wasNull())
			dto.setIdArquivoProducaoNull(true);
		dto.setCoIbgeUf( rs.getString(COLUMN_CO_IBGE_UF) );
		dto.setCoCnes( rs.getString(COLUMN_CO_CNES) );
		dto.setNuApac( rs.getString(COLUMN_NU_APAC) );
		dto.setNuCompetenciaAtendimento( rs.getString(COLUMN_NU_COMPETENCIA_ATENDIMENTO) );
		dto.setDtInicioValidade( rs.getDate(COLUMN_DT_INICIO_VALIDADE) );
		dto.setDtFimValidade( rs.getDate(COLUMN_DT_FIM_VALIDADE) );
		dto.setTpAtendimento( rs.getString(COLUMN_TP_ATENDIMENTO) );
		dto.setTpApac( rs.getString(COLUMN_TP_APAC) );
		dto.setNoPaciente( rs.getString(COLUMN_NO_PACIENTE) );
		// COLUMN_NO_BRANCO is index 12, which is no_bairro in SQL_SELECT.
		dto.setnoBairro( rs.getString(COLUMN_NO_BRANCO) );
		dto.setNoPacienteMae( rs.getString(COLUMN_NO_PACIENTE_MAE) );
		dto.setDsLogradouroPaciente( rs.getString(COLUMN_DS_LOGRADOURO_PACIENTE) );
		dto.setNuEndereco( rs.getString(COLUMN_NU_ENDERECO) );
		dto.setDsComplementoLogradouro( rs.getString(COLUMN_DS_COMPLEMENTO_LOGRADOURO) );
		dto.setNuCepEndereco( rs.getString(COLUMN_NU_CEP_ENDERECO) );
		dto.setCoIbgeMunicipio( rs.getString(COLUMN_CO_IBGE_MUNICIPIO) );
		dto.setDtNascimentoPaciente( rs.getDate(COLUMN_DT_NASCIMENTO_PACIENTE) );
		dto.setTpSexo( rs.getString(COLUMN_TP_SEXO) );
		dto.setDsVariavel( rs.getString(COLUMN_DS_VARIAVEL) );
		dto.setNuCpfMedico( rs.getString(COLUMN_NU_CPF_MEDICO) );
		dto.setNoMedico( rs.getString(COLUMN_NO_MEDICO) );
		dto.setCoSaidaPermanencia( rs.getString(COLUMN_CO_SAIDA_PERMANENCIA) );
		dto.setDtSaidaPermanencia( rs.getDate(COLUMN_DT_SAIDA_PERMANENCIA) );
		dto.setNuCpfAutorizador( rs.getString(COLUMN_NU_CPF_AUTORIZADOR) );
		dto.setNoProfissionalAutorizador( rs.getString(COLUMN_NO_PROFISSIONAL_AUTORIZADOR) );
		dto.setTpContinuacao( rs.getString(COLUMN_TP_CONTINUACAO) );
		dto.setNuCnsPaciente( rs.getString(COLUMN_NU_CNS_PACIENTE) );
		dto.setNuCnsMedico( rs.getString(COLUMN_NU_CNS_MEDICO) );
		dto.setNuCnsAutorizador( rs.getString(COLUMN_NU_CNS_AUTORIZADOR) );
		dto.setCoCidCausasAssociadas( rs.getString(COLUMN_CO_CID_CAUSAS_ASSOCIADAS) );
		dto.setNuProntuario( rs.getString(COLUMN_NU_PRONTUARIO) );
		dto.setCoCnesSolicitante( rs.getString(COLUMN_CO_CNES_SOLICITANTE) );
		dto.setDtSolicitacao( rs.getDate(COLUMN_DT_SOLICITACAO) );
		dto.setDtAutorizacao( rs.getDate(COLUMN_DT_AUTORIZACAO) );
		dto.setCoOrgaoEmissor( rs.getString(COLUMN_CO_ORGAO_EMISSOR) );
		dto.setCoCaraterAtendimento( rs.getString(COLUMN_CO_CARATER_ATENDIMENTO) );
		dto.setNuApacAnterior( rs.getString(COLUMN_NU_APAC_ANTERIOR) );
		dto.setCoRaca( rs.getString(COLUMN_CO_RACA) );
		dto.setNoResponsavelPaciente( rs.getString(COLUMN_NO_RESPONSAVEL_PACIENTE) );
		dto.setCoNacionalidade( rs.getString(COLUMN_CO_NACIONALIDADE) );
		// getInt yields 0 when nu_linha is NULL.
		dto.setNuLinha( rs.getInt(COLUMN_NU_LINHA) );
		if (rs.wasNull())
			dto.setNuLinhaNull(true);
		// These four columns follow nu_linha in SQL_SELECT, have no index constant, and are read
		// by name.
		dto.setCoEtniaIndigena( rs.getString("co_etnia_indigena" ) );
		dto.setCoLogradouro( rs.getString("tp_logradouro" ) );
		dto.setTelContato( rs.getString("nu_contato_paciente" ) );
		dto.setEmail( rs.getString("ds_email" ) ); 
	
		
	}

	/**
	 * This hook has an empty body; insert and update call it after executing.
	 */
	protected void reset(SppsProducaoApac dto) {
	}

	/**
	 * @param sql The SQL select string
	 * @param sqlParams Parameter values that match the 'where parts' of the select
	 */
	public SppsProducaoApac[] findByDynamicSelect(String sql, Object[] sqlParams) throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			String SQL = sql;
			System.out.println("Executing " + SQL);

			stmt = conn.prepareStatement(SQL);
			// maxRows defaults to 0, which JDBC treats as no limit. A positive value silently
			// truncates the result array.
			stmt.setMaxRows(maxRows);
			
			// Values bind to placeholders 1..n in array order. A null array binds nothing, so the
			// SQL must then have no "?".
			for (int i=0; sqlParams!=null && i<sqlParams.length; i++) {
				stmt.setObject(i+1, sqlParams[i]);
			}
			rs = stmt.executeQuery();
			return fetchMultiResults(rs);
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);

			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/** 
	 * Returns the APAC rows of the current establishment and production file, narrowed by the given filters.
	 */
	public SppsProducaoApac[] findAPAC(List<ComboSelecaoVO> filtros) throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement pstmt = null;
		Statement stmt = null;
		ResultSet rs = null;

		try {
			GUIControllerImpl gui = (GUIControllerImpl) GUIController.getInstancia();
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			String sql = SQL_SELECT;
			// Rows are always restricted to the current establishment and to the APAC production
			// file held by the GUI controller. The controller instance must be a
			// GUIControllerImpl, or the cast fails and surfaces as a DaoException.
			sql += " where co_cnes = '"+GUIController.getInstancia().getCnesEstabelecimento().getNumeroCnes()+"'";
			sql += " and id_arquivo_producao = "+gui.getArquivoProducaoApac().getIdArquivoProducao();
			if(filtros != null && filtros.size() > 0) {
				// Each filter's text is appended with AND, and exactly one value is bound per
				// filter in the same order. Each getTextoFriltro() must therefore contain exactly
				// one "?".
				for (ComboSelecaoVO filtro : filtros) {
					sql += " AND "+filtro.getTextoFriltro();
				}
				Logger.info(sql);
				
				pstmt = conn.prepareStatement(sql);
				int i = 1;
				for (ComboSelecaoVO filtro : filtros) {
					pstmt.setObject(i++, filtro.getValorCriterio());
				}
				rs = pstmt.executeQuery();
			} else {
				// With no filters there is nothing to bind, so a plain Statement runs the query.
				stmt = conn.createStatement();
				Logger.info(sql);
				rs = stmt.executeQuery(sql);
			}
			return fetchMultiResults(rs);
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(pstmt);
			ResourceManager.close(stmt);

			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}
	
	/**
	 * @param sql The SQL where clause
	 * @param sqlParams Parameter values that match the where clause
	 */
	public SppsProducaoApac[] findByDynamicWhere(String sql, Object[] sqlParams) throws DaoException {
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// The caller's text is appended after WHERE as is, and its "?" placeholders are filled
			// from sqlParams in order.
			String SQL =  SQL_SELECT + " WHERE " + sql;
			System.out.println("Executing " + SQL);

			stmt = conn.prepareStatement(SQL);
			stmt.setMaxRows(maxRows);
			for (int i=0; sqlParams != null && i<sqlParams.length; i++) {
				stmt.setObject(i+1, sqlParams[i]);
			}
			rs = stmt.executeQuery();
			return fetchMultiResults(rs);
		} catch (Exception _e) {
			_e.printStackTrace();
			throw new DaoException("Exception: " + _e.getMessage(), _e);
		} finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);

			if (!isConnSupplied) {
				ResourceManager.close(conn);
			}
		}
	}

	/** 
	 * Conta o número de linha 
	 */
	public long getQtdLinha(int idCompetencia) throws DaoException
	{
		long ret = 0;
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try
		{
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// count(*) always returns one row, so ret is 0 only when the production file has no
			// APAC rows.
			String SQL = "select count(*) from SPPS_PRODUCAO_APAC where id_arquivo_producao = " + idCompetencia;
			Logger.info("Executing " + SQL);
			stmt = conn.prepareStatement(SQL);
			rs = stmt.executeQuery();
	
			if( rs.next() )
			{
				ret = rs.getLong(1);
			}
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
		
		return ret;
	}

	/** 
	 * Método responsável em consultar APAC Tipo Inicial
	 */
	public SppsProducaoApac[] consultaAPACTipoInicial() throws DaoException 
	{		
		return findWhereTpApacEquals( "1" );
	}

	/** 
	 * @return O código do procedimento principal
	 */
	public String getCdProcedimentoPrincipalByIdAtendimento( Integer idAtendimento ) throws DaoException
	{
		String ret = "";
		boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try
		{
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// Only the first row is returned, and with no ORDER BY which row comes first is up to
			// the database. No match returns "". A null id yields "= null", which matches no row
			// and also returns "".
			String SQL = "select co_procedimento from spps_procedimento_apac where id_atendimento = " + idAtendimento;
			Logger.info("Executing " + SQL);
			stmt = conn.prepareStatement(SQL);
			rs = stmt.executeQuery();
	
			// ret stays "" when no procedure row exists for the attendance.
			if( rs.next() )
			{
				ret = rs.getString(1);
			}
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
		
		return ret;
	}
}
