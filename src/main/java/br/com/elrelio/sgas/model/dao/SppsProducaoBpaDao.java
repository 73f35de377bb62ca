/*
 * Stores, reads and reports the production rows of table spps_producao_bpa, where tp_formulario
 * '2' marks the consolidated rows (BPA-C in the method names) and '3' the individual ones (BPA-I).
 * Most queries are scoped to the current production file, and sometimes to the establishment CNES,
 * taken from the GUIControllerImpl singleton, so that controller must hold a production file
 * before these methods run. Methods that check isConnSupplied use the caller's connection when one
 * was given and otherwise open one through ResourceManager and close it in finally. Rows are
 * mapped to SppsProducaoBpa by populateDto. The report methods then add names from the SIGTAP and
 * CNES DAOs and validation messages kept in spps_resultado, which are linked to a row by nu_linha.
 */
package br.com.elrelio.sgas.model.dao;

import br.com.elrelio.sgas.business.bpa.ManterBpacBONovo;
import br.com.elrelio.sgas.business.bpa.RelatorioEspelhoBPAIVO;
import br.com.elrelio.sgas.business.bpa.RelatorioListagemBPACVO;
import br.com.elrelio.sgas.business.bpa.RelatorioListagemBPAIVO;
import br.com.elrelio.sgas.business.report.EspelhoBPACVO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.report.FiltroEspelhoVO;
import br.com.elrelio.sgas.gui.form.report.FiltroListagemVO;
import br.com.elrelio.sgas.model.dao.cnes.TbProfissionalDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapCidDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapOcupacaoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapServicoClassificacaoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapServicoDao;
import br.com.elrelio.sgas.model.dto.SppsProducaoBpa;
import br.com.elrelio.sgas.model.dto.SppsResultado;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapServico;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapServicoClassificacao;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A DAO bound either to a connection supplied by the caller, which it never closes, or to no
 * connection, in which case each call gets and releases its own connection through
 * ResourceManager.
 */
public class SppsProducaoBpaDao extends AbstractDAO {

	/**
	 * When non-null, every method that computes isConnSupplied runs on this connection and leaves
	 * it open for its owner. updateNuLinha, getCritica, getProducaoTotalizada, getListaBpaIFolha
	 * and getBairro ignore it and always open their own connection, so their statements run
	 * outside any transaction the caller holds on userConn.
	 */
	protected Connection userConn;

	/**
	 * The first 32 columns are in the exact order of the COLUMN_* positions that populateDto reads
	 * by index. The eight address and contact columns at the end are read by name. A new column
	 * must therefore go after position 32, or every positional read shifts. The table name is
	 * taken from getTableName() when the instance is built.
	 */
	protected final String SQL_SELECT = 
		"SELECT id_atendimento, id_arquivo_producao, nu_competencia, co_cnes, nu_cns_profissional, co_ocupacao_profissional, dt_atendimento, nu_folha_bpa, nu_sequencia_bpa, co_procedimento, nu_cns_paciente, tp_sexo_paciente, co_ibge_municipio, co_cid, nu_idade, qt_procedimento_produzido, co_caracter_atendimento, nu_autorizacao, ds_origem, no_paciente, dt_nascimento, tp_formulario, nu_linha, co_raca_paciente, co_etnia, co_nacionalidade, co_servico, co_classificacao, co_equipe_seq, co_equipe_area, nu_cnpj, nu_valor_bpa,  NU_CEP_ENDERECO, TP_LOGRADOURO, DS_LOGRADOURO_PACIENTE, DS_COMPLEMENTO_LOGRADOURO, NU_ENDERECO, NO_BAIRRO, NU_CONTATO_PACIENTE, DS_EMAIL FROM " + getTableName();
	
	/**
	 * Only findByDynamicWhere applies this limit, through Statement.setMaxRows. The default of 0
	 * means no limit in JDBC.
	 */
	protected int maxRows;

	/**
	 * id_atendimento is left out so that the database generates it; insert reads it back as a
	 * generated key. The 39 placeholders are bound by insert in exactly this column order, so a
	 * column added here needs a bind at the same position there.
	 */
	protected final String SQL_INSERT = 
		"INSERT INTO " + getTableName() + " ( id_arquivo_producao, nu_competencia, co_cnes, nu_cns_profissional, co_ocupacao_profissional, dt_atendimento, nu_folha_bpa, nu_sequencia_bpa, co_procedimento, nu_cns_paciente, tp_sexo_paciente, co_ibge_municipio, co_cid, nu_idade, qt_procedimento_produzido, co_caracter_atendimento, nu_autorizacao, ds_origem, no_paciente, dt_nascimento, tp_formulario, nu_linha, co_raca_paciente, co_etnia, co_nacionalidade, co_servico, co_classificacao, co_equipe_seq, co_equipe_area, nu_cnpj, nu_valor_bpa, NU_CEP_ENDERECO, TP_LOGRADOURO, DS_LOGRADOURO_PACIENTE, DS_COMPLEMENTO_LOGRADOURO, NU_ENDERECO, NO_BAIRRO, NU_CONTATO_PACIENTE, DS_EMAIL ) VALUES " + "( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, " +
				"?, ?, ? )";
	
	/**
	 * Sets all 40 columns, including id_atendimento itself, and the 41st placeholder is the WHERE
	 * key. update binds dto.getIdAtendimento() first and pk last, so update(5, dto) with a dto
	 * whose id is 9 writes 9 into the key of row 5.
	 */
	protected final String SQL_UPDATE = 
		"UPDATE " + getTableName() + " SET id_atendimento = ?, id_arquivo_producao = ?, nu_competencia = ?, co_cnes = ?, nu_cns_profissional = ?, co_ocupacao_profissional = ?, dt_atendimento = ?, nu_folha_bpa = ?, nu_sequencia_bpa = ?, co_procedimento = ?, nu_cns_paciente = ?, tp_sexo_paciente = ?, co_ibge_municipio = ?, co_cid = ?, nu_idade = ?, qt_procedimento_produzido = ?, co_caracter_atendimento = ?, nu_autorizacao = ?, ds_origem = ?, no_paciente = ?, dt_nascimento = ?, tp_formulario = ?, nu_linha = ?, co_raca_paciente = ?, co_etnia = ?, co_nacionalidade = ?, co_servico = ?, co_classificacao = ?, co_equipe_seq = ?, co_equipe_area = ?, nu_cnpj = ?, nu_valor_bpa = ?, NU_CEP_ENDERECO =?, TP_LOGRADOURO =?, DS_LOGRADOURO_PACIENTE= ?, DS_COMPLEMENTO_LOGRADOURO =?, NU_ENDERECO= ?, NO_BAIRRO= ?, NU_CONTATO_PACIENTE=?, DS_EMAIL=?" +
				" WHERE id_atendimento = ?";
	
	protected final String SQL_DELETE = 
		"DELETE FROM " + getTableName() + " WHERE id_atendimento = ?";
	
	/**
	 * 1-based positions of the columns in SQL_SELECT. populateDto uses these names for positions 1
	 * to 11 and literal numbers for 12 to 32, so both must change together.
	 */
	protected static final int COLUMN_ID_ATENDIMENTO = 1;
	protected static final int COLUMN_ID_ARQUIVO_PRODUCAO = 2;
	protected static final int COLUMN_NU_COMPETENCIA = 3;
	protected static final int COLUMN_CO_CNES = 4;
	protected static final int COLUMN_NU_CNS_PROFISSIONAL = 5;
	protected static final int COLUMN_CO_OCUPACAO_PROFISSIONAL = 6;
	protected static final int COLUMN_DT_ATENDIMENTO = 7;
	protected static final int COLUMN_NU_FOLHA_BPA = 8;
	protected static final int COLUMN_NU_SEQUENCIA_BPA = 9;
	protected static final int COLUMN_CO_PROCEDIMENTO = 10;
	protected static final int COLUMN_NU_CNS_PACIENTE = 11;
	protected static final int COLUMN_TP_SEXO_PACIENTE = 12;
	protected static final int COLUMN_CO_IBGE_MUNICIPIO = 13;
	protected static final int COLUMN_CO_CID = 14;
	protected static final int COLUMN_NU_IDADE = 15;
	protected static final int COLUMN_QT_PROCEDIMENTO_PRODUZIDO = 16;
	protected static final int COLUMN_CO_CARACTER_ATENDIMENTO = 17;
	protected static final int COLUMN_NU_AUTORIZACAO = 18;
	protected static final int COLUMN_DS_ORIGEM = 19;
	protected static final int COLUMN_NO_PACIENTE = 20;
	protected static final int COLUMN_DT_NASCIMENTO = 21;
	protected static final int COLUMN_TP_FORMULARIO = 22;
	protected static final int COLUMN_NU_LINHA = 23;
	protected static final int COLUMN_CO_RACA_PACIENTE = 24;
	protected static final int COLUMN_CO_ETNIA = 25;
	protected static final int COLUMN_CO_NACIONALIDADE = 26;
	protected static final int COLUMN_CO_SERVICO = 27;
	protected static final int COLUMN_CO_CLASSIFICACAO = 28;
	protected static final int COLUMN_CO_EQUIPE_SEQ = 29;
	protected static final int COLUMN_CO_EQUIPE_AREA = 30;
	protected static final int COLUMN_NU_CNPJ = 31;
	protected static final int COLUMN_NU_VALOR_BPA = 32;
	/**
	 * Counts only the 32 positional columns, not the eight address columns read by name.
	 */
	protected static final int NUMBER_OF_COLUMNS = 32;
	protected static final int PK_COLUMN_ID_ATENDIMENTO = 1;

	/**
	 * Inserts dto as a new row and returns the generated id_atendimento, which is also stored back
	 * into dto. Before binding, the establishment CNES in dto is replaced by the session's CNES,
	 * and ds_origem is always written as "BPA" whatever dto holds. After the insert, nu_linha is
	 * set to the new id, so any nu_linha carried by dto is replaced.
	 */
	public int insert( SppsProducaoBpa dto ) throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = ( userConn != null );
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			// A connection taken from ResourceManager is closed in finally; a supplied one is left
			// open.
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// This mutates the caller's dto, so after insert its coCnes reflects the session
			// establishment, not the value it was built with.
			dto.setCoCnes( GUIControllerImpl.getInstancia().getCnesEstabelecimento().getNumeroCnes() );
			// RETURN_GENERATED_KEYS is required for the getGeneratedKeys call after executeUpdate
			// to return the new id.
			stmt = conn.prepareStatement( SQL_INSERT, Statement.RETURN_GENERATED_KEYS );
			// Each column consumes exactly one index, whether through setNull or a typed setter,
			// so the binds stay aligned with the SQL_INSERT column list. Reordering a branch
			// shifts every later value.
			int index = 1;
			stmt.setInt( index++, dto.getSppsArquivoProducao().getIdArquivoProducao() );
			stmt.setString( index++, dto.getNuCompetencia() );
			stmt.setString( index++, dto.getCoCnes() );
			stmt.setString( index++, dto.getNuCnsProfissional() );
			stmt.setString( index++, dto.getCoOcupacaoProfissional() );
			// A null date is bound as SQL NULL. Otherwise the value is rebuilt as java.sql.Date
			// from its millisecond time.
			stmt.setDate( index++, dto.getDtAtendimento() == null ? null : new java.sql.Date( dto.getDtAtendimento().getTime() ) );
			// The isXxxNull flags tell SQL NULL apart from the primitive value the getter returns,
			// since an int field cannot hold null. The same pattern applies to each nullable
			// number below.
			if ( dto.isNuFolhaBpaNull() ){
				stmt.setNull( index++, Types.INTEGER );
			}
			else{
				stmt.setInt( index++, dto.getNuFolhaBpa() );
			}			
			if ( dto.isNuSequenciaBpaNull() ){
				stmt.setNull( index++, Types.INTEGER );
			}
			else{
				stmt.setInt( index++, dto.getNuSequenciaBpa() );
			}
			stmt.setString( index++, dto.getCoProcedimento() );
			stmt.setString( index++, dto.getNuCnsPaciente() );
			stmt.setString( index++, dto.getTpSexoPaciente() );
			stmt.setString( index++, dto.getCoIbgeMunicipio() );
			stmt.setString( index++, dto.getCoCid() );
			if ( dto.isNuIdadeNull() ){
				stmt.setNull( index++, Types.INTEGER );
			}
			else{
				stmt.setInt( index++, dto.getNuIdade());
			}			
			if ( dto.isQtProcedimentoProduzidoNull() ){
				stmt.setNull( index++, Types.INTEGER );
			}
			else{
				stmt.setInt( index++, dto.getQtProcedimentoProduzido() );
			}			
			stmt.setString( index++, dto.getCoCaracterAtendimento() );
			stmt.setString( index++, dto.getNuAutorizacao() );
			// The DTO's own ds_origem is not used on insert; every inserted row is tagged "BPA".
			stmt.setString( index++, "BPA");
			stmt.setString( index++, dto.getNoPaciente() );
			stmt.setDate( index++, dto.getDtNascimento() == null ? null : new java.sql.Date( dto.getDtNascimento().getTime() ) );
			stmt.setString( index++, dto.getTpFormulario() );
			//tratamento para linha
			if ( dto.isNuLinhaNull() ){
				stmt.setNull( index++, Types.INTEGER );
			}
			else{
				stmt.setInt( index++, dto.getNuLinha() );
			}			
			stmt.setString( index++, dto.getCoRacaPaciente() );
			stmt.setString( index++, dto.getCoEtnia() );
			stmt.setString( index++, dto.getCoNacionalidade() );
			stmt.setString( index++, dto.getCoServico() );
			stmt.setString( index++, dto.getCoClassificacao() );
			stmt.setString( index++, dto.getCoEquipeSeq() );
			stmt.setString( index++, dto.getCoEquipeArea() );
			stmt.setString( index++, dto.getNuCnpj() );
			// A null value is typed FLOAT, while a present value is bound with setDouble.
			// populateDto later reads the column back with getFloat.
			if ( dto.isNuValorBpaNull() ){
				stmt.setNull( index++, Types.FLOAT );
			}
			else{
				stmt.setDouble( index++, dto.getNuValorBpa() );	
			}			
			stmt.setString( index++, dto.getNuCepEndereco() );
			stmt.setString( index++, dto.getTpLogradouro() );
			stmt.setString( index++, dto.getDsLogradouroPaciente() );
			stmt.setString( index++, dto.getDsComplementoLogradouro() );
			stmt.setString( index++, dto.getNuEndereco() );
			stmt.setString( index++, dto.getNoBairro() );
			stmt.setString( index++, dto.getNuContatoPaciente() );
			stmt.setString( index++, dto.getDsEmail() );
			Logger.info( "Executing " + SQL_INSERT + " with DTO: " + dto );
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			Logger.info( rows + " rows affected (" + (t2-t1) + " ms)" );

			// Retrieve the auto-generated key(s).
			ResultSet rs = stmt.getGeneratedKeys();
			// The driver is expected to return one generated-key row. getInt(1) reads its first
			// column, the new id_atendimento.
			rs.next();
			int id = rs.getInt( 1 );
			// cleaning up rs        
			rs.close();
			dto.setIdAtendimento( id );
			// nu_linha is made equal to id_atendimento. delete and getCritica match
			// spps_resultado.nu_linha against the id, so this keeps the two columns
			// interchangeable. It runs on a separate connection opened by updateNuLinha.
			updateNuLinha( id );
			return dto.getIdAtendimento();
		}
		catch ( Exception e ) {
			e.printStackTrace();
			throw new DaoException( "Exception: " + e.getMessage(), e );
		}
		finally {
			ResourceManager.close( stmt );
			if ( ! isConnSupplied ) {
				ResourceManager.close( conn );
			}
		}
	}

	/**
	 * Atualizar o campo nu_linha com o valor id_atendimento
	 * @param id
	 * @throws DaoException
	 */
	public void updateNuLinha( int id ) throws DaoException {
		// declare variables
		Connection conn = null;
		// Runs on a fresh ResourceManager connection regardless of userConn, and closes it in
		// finally.
		Statement stmt = null;
		try {
			conn = ResourceManager.getConnection();
			stmt = conn.createStatement();
			// The int id is concatenated directly. For id 57 the statement is "update
			// spps_producao_bpa set nu_linha = 57 where id_atendimento = 57". The table name here
			// is a literal rather than getTableName().
			stmt.executeUpdate( "update spps_producao_bpa set nu_linha = " + id + " where id_atendimento = " + id );
		}
		catch ( Exception e ) {
			e.printStackTrace();
			throw new DaoException( "Exception: " + e.getMessage(), e );
		}
		finally {
			ResourceManager.close( stmt );
			ResourceManager.close( conn );
		}
	}

	/**
	 * Uses the DTO's own id as the key, so with this overload the SET and WHERE values for
	 * id_atendimento are the same.
	 */
	public void update( SppsProducaoBpa dto ) throws DaoException {
		this.update( dto.getIdAtendimento(), dto );
	}

	/**
	 * Rewrites every column of the row whose id_atendimento is pk. co_cnes comes from dto, unlike
	 * insert, which uses the session. ds_origem is not taken from dto but read back from the
	 * stored row by getDsOrigem. After the statement, reset(dto) runs and nu_linha is forced to pk
	 * on a separate connection.
	 */
	public void update( int pk, SppsProducaoBpa dto ) throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = ( userConn != null );
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			System.out.println( "Executing " + SQL_UPDATE + " with DTO: " + dto );
			stmt = conn.prepareStatement( SQL_UPDATE );
			int index = 1;
			// Placeholder 1 is the new value of id_atendimento. The key being matched is bound
			// last, at placeholder 41.
			stmt.setInt( index++, dto.getIdAtendimento() );
			stmt.setInt( index++, dto.getSppsArquivoProducao().getIdArquivoProducao() );
			stmt.setString( index++, dto.getNuCompetencia() );
			stmt.setString( index++, dto.getCoCnes() );
			stmt.setString( index++, dto.getNuCnsProfissional() );
			stmt.setString( index++, dto.getCoOcupacaoProfissional() );
			stmt.setDate( index++, dto.getDtAtendimento() == null ? null : new java.sql.Date( dto.getDtAtendimento().getTime() ) );
			if ( dto.isNuFolhaBpaNull() ){
				stmt.setNull( index++, Types.INTEGER );
			}
			else{
				stmt.setInt( index++, dto.getNuFolhaBpa() );
			}			
			if ( dto.isNuSequenciaBpaNull() ){
				stmt.setNull( index++, Types.INTEGER );
			}
			else{
				stmt.setInt( index++, dto.getNuSequenciaBpa() );
			}
			stmt.setString( index++, dto.getCoProcedimento() );
			stmt.setString( index++, dto.getNuCnsPaciente() );
			stmt.setString( index++, dto.getTpSexoPaciente() );
			stmt.setString( index++, dto.getCoIbgeMunicipio() );
			stmt.setString( index++, dto.getCoCid() );
			if ( dto.isNuIdadeNull() ){
				stmt.setNull( index++, Types.INTEGER );
			}
			else{
				stmt.setInt( index++, dto.getNuIdade());
			}			
			if ( dto.isQtProcedimentoProduzidoNull() ){
				stmt.setNull( index++, Types.INTEGER );
			}
			else{
				stmt.setInt( index++, dto.getQtProcedimentoProduzido() );
			}			
			stmt.setString( index++, dto.getCoCaracterAtendimento() );
			stmt.setString( index++, dto.getNuAutorizacao() );
			// Keeps the stored ds_origem. getDsOrigem looks up the row by dto's id and patient
			// CNS, and is called twice here, so two queries run. If no stored row matches both
			// values, ds_origem becomes NULL.
			stmt.setString( index++, getDsOrigem( dto ) != null ? getDsOrigem( dto ).getDsOrigem() : null );
			stmt.setString( index++, dto.getNoPaciente() );
			stmt.setDate( index++, dto.getDtNascimento() == null ? null : new java.sql.Date( dto.getDtNascimento().getTime() ) );
			stmt.setString( index++, dto.getTpFormulario() );
			if ( dto.isNuLinhaNull() ){
				stmt.setNull( index++, Types.INTEGER );
			}
			else{
				stmt.setInt( index++, dto.getNuLinha() );
			}			
			stmt.setString( index++, dto.getCoRacaPaciente() );
			stmt.setString( index++, dto.getCoEtnia() );
			stmt.setString( index++, dto.getCoNacionalidade() );
			stmt.setString( index++, dto.getCoServico() );
			stmt.setString( index++, dto.getCoClassificacao() );
			stmt.setString( index++, dto.getCoEquipeSeq() );
			stmt.setString( index++, dto.getCoEquipeArea() );
			stmt.setString( index++, dto.getNuCnpj() );
			if ( dto.isNuValorBpaNull() ){
				stmt.setNull( index++, Types.FLOAT );
			}
			else{
				stmt.setDouble( index++, dto.getNuValorBpa() );
			}			
			
			stmt.setString( index++, dto.getNuCepEndereco() );
			stmt.setString( index++, dto.getTpLogradouro() );
			stmt.setString( index++, dto.getDsLogradouroPaciente() );
			stmt.setString( index++, dto.getDsComplementoLogradouro() );
			stmt.setString( index++, dto.getNuEndereco() );
			stmt.setString( index++, dto.getNoBairro() );
			stmt.setString( index++, dto.getNuContatoPaciente() );
			stmt.setString( index++, dto.getDsEmail() );
			// pk fills the WHERE placeholder after the 40 SET values.
			stmt.setInt( index++, pk );

			int rows = stmt.executeUpdate();
			// reset is an empty hook in this class, so here it changes nothing in dto.
			reset( dto );
			// Overwrites whatever nu_linha the DTO carried with the key value, the same rule
			// insert keeps.
			updateNuLinha( pk );
			long t2 = System.currentTimeMillis();
			System.out.println( rows + " rows affected (" + (t2-t1) + " ms)" );
		}
		catch ( Exception e ) {
			e.printStackTrace();
			throw new DaoException( "Exception: " + e.getMessage(), e );
		}
		finally {
			ResourceManager.close( stmt );
			if ( ! isConnSupplied ) {
				ResourceManager.close( conn );
			}
		}
	}

	/**
	 * Returns the first stored row whose id and patient CNS both equal bpa's, or null when none
	 * match. It uses SELECT *, and populateDto reads by position, so this relies on the table's
	 * declared column order matching SQL_SELECT.
	 */
	public SppsProducaoBpa getDsOrigem( SppsProducaoBpa bpa ) throws DaoException {
		SppsProducaoBpa ret[] = findByDynamicSelect( " SELECT * FROM SPPS_PRODUCAO_BPA WHERE id_atendimento = ? AND nu_cns_paciente = ? " , new Object[] { new Integer(bpa.getIdAtendimento()), bpa.getNuCnsPaciente() } );
		return ret.length == 0 ? null : ret[0];
	}
	
	/**
	 * Deletes the row with id_atendimento pk after first removing its spps_resultado messages. The
	 * production file used for that first delete comes from the session, not from the row. Both
	 * deletes run on one connection without an explicit transaction here, so they are atomic only
	 * if the caller's connection makes them so.
	 */
	public void delete( int pk ) throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = ( userConn != null );
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			//excluir em SPPS_RESULTADO
			GUIControllerImpl g = (GUIControllerImpl) GUIControllerImpl.getInstancia();
			// For pk 57 and session file 3 this yields "delete FROM SPPS_RESULTADO where nu_linha
			// = 57 and id_arquivo_producao = 3". This works because insert and update keep
			// nu_linha equal to the id.
			String sql = "delete FROM SPPS_RESULTADO where nu_linha = " + pk + " and id_arquivo_producao = " + g.getArquivoProducaoBpa().getIdArquivoProducao();
			stmt = conn.prepareStatement( sql );
			stmt.executeUpdate();
			// Closes the first statement before the variable is reused. finally only sees the
			// second one.
			ResourceManager.close( stmt );
			
			System.out.println( "Executing " + SQL_DELETE + " with PK: " + pk );
			stmt = conn.prepareStatement( SQL_DELETE );
			stmt.setInt( 1, pk );
			int rows = stmt.executeUpdate();
			long t2 = System.currentTimeMillis();
			System.out.println( rows + " rows affected (" + (t2-t1) + " ms)" );
		}
		catch ( Exception e ) {
			e.printStackTrace();
			throw new DaoException( "Exception: " + e.getMessage(), e );
		}
		finally {
			ResourceManager.close( stmt );
			if ( ! isConnSupplied ) {
				ResourceManager.close( conn );
			}
		}
	}

	/**
	 * Returns the first match, or null for an unknown id; it never throws for a missing row.
	 */
	public SppsProducaoBpa findByPrimaryKey( int idAtendimento ) throws DaoException {
		SppsProducaoBpa ret[] = findByDynamicSelect( SQL_SELECT + " WHERE id_atendimento = ?", new Object[] { new Integer(idAtendimento) } );
		return ret.length == 0 ? null : ret[0];
	}

	/**
	 * Returns rows of every production file and form type, not just the session's, ordered by id.
	 */
	public SppsProducaoBpa[] findAll() throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " ORDER BY id_atendimento", null );
	}

	/**
	 * Each findWhereXxxEquals below binds its argument as the single parameter and orders by the
	 * same column. A null String argument produces "= NULL", which matches no rows in SQL. Int
	 * arguments are boxed before setObject.
	 */
	public SppsProducaoBpa[] findWhereIdAtendimentoEquals( int idAtendimento ) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE id_atendimento = ? ORDER BY id_atendimento", new Object[] { new Integer(idAtendimento) } );
	}

	public SppsProducaoBpa[] findWhereIdArquivoProducaoEquals( int idArquivoProducao) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE id_arquivo_producao = ? ORDER BY id_arquivo_producao", new Object[] { new Integer(idArquivoProducao) } );
	}

	public SppsProducaoBpa[] findWhereNuCompetenciaEquals( String nuCompetencia ) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE nu_competencia = ? ORDER BY nu_competencia", new Object[] { nuCompetencia } );
	}

	public SppsProducaoBpa[] findWhereCoCnesEquals( String coCnes ) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE co_cnes = ? ORDER BY co_cnes", new Object[] { coCnes } );
	}

	/**
	 * BPA-C records of the current establishment in the current production file.
	 */
	public SppsProducaoBpa[] findBPACDaSessao() throws DaoException {
		// Scoped to both the session production file and the session establishment. Results are
		// ordered by sheet sequence, nu_sequencia_bpa.
		GUIControllerImpl gui = (GUIControllerImpl) GUIControllerImpl.getInstancia();
		int idArquivo = gui.getArquivoProducaoBpa().getIdArquivoProducao();
		String cnes = GUIControllerImpl.getInstancia().getCnesEstabelecimento().getNumeroCnes();
		// idArquivo is autoboxed to Integer and bound through setObject along with the CNES
		// string.
		return findByDynamicSelect( SQL_SELECT + " WHERE tp_formulario = '2' and co_cnes = ? and id_arquivo_producao = ? ORDER BY nu_sequencia_bpa", new Object[] { cnes, idArquivo } );
	}


	public SppsProducaoBpa[] findWhereNuCnsProfissionalEquals( String nuCnsProfissional ) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE nu_cns_profissional = ? ORDER BY nu_cns_profissional", new Object[] { nuCnsProfissional } );
	}

	public SppsProducaoBpa[] findWhereCoOcupacaoProfissionalEquals( String coOcupacaoProfissional ) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE co_ocupacao_profissional = ? ORDER BY co_ocupacao_profissional", new Object[] { coOcupacaoProfissional } );
	}

	/**
	 * The parameter is already a java.sql.Date; it is rebuilt from its millisecond value, and null
	 * stays null.
	 */
	public SppsProducaoBpa[] findWhereDtAtendimentoEquals( Date dtAtendimento) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE dt_atendimento = ? ORDER BY dt_atendimento", new Object[] { dtAtendimento == null ? null : new java.sql.Date( dtAtendimento.getTime() ) } );
	}

	public SppsProducaoBpa[] findWhereNuFolhaBpaEquals( int nuFolhaBpa) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE nu_folha_bpa = ? ORDER BY nu_folha_bpa", new Object[] { new Integer(nuFolhaBpa) } );
	}

	public SppsProducaoBpa[] findWhereNuSequenciaBpaEquals( int nuSequenciaBpa) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE nu_sequencia_bpa = ? ORDER BY nu_sequencia_bpa", new Object[] { new Integer(nuSequenciaBpa) } );
	}

	public SppsProducaoBpa[] findWhereCoProcedimentoEquals( String coProcedimento ) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE co_procedimento = ? ORDER BY co_procedimento", new Object[] { coProcedimento } );
	}

	public SppsProducaoBpa[] findWhereNuCnsPacienteEquals( String nuCnsPaciente ) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE nu_cns_paciente = ? ORDER BY nu_cns_paciente", new Object[] { nuCnsPaciente } );
	}

	public SppsProducaoBpa[] findWhereTpSexoPacienteEquals( String tpSexoPaciente ) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE tp_sexo_paciente = ? ORDER BY tp_sexo_paciente", new Object[] { tpSexoPaciente } );
	}

	public SppsProducaoBpa[] findWhereCoIbgeMunicipioEquals( String coIbgeMunicipio ) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE co_ibge_municipio = ? ORDER BY co_ibge_municipio", new Object[] { coIbgeMunicipio } );
	}

	public SppsProducaoBpa[] findWhereCoCidEquals( String coCid ) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE co_cid = ? ORDER BY co_cid", new Object[] { coCid } );
	}

	public SppsProducaoBpa[] findWhereNuIdadeEquals( int nuIdade) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE nu_idade = ? ORDER BY nu_idade", new Object[] { new Integer(nuIdade) } );
	}

	public SppsProducaoBpa[] findWhereQtProcedimentoProduzidoEquals( int qtProcedimentoProduzido) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE qt_procedimento_produzido = ? ORDER BY qt_procedimento_produzido", new Object[] { new Integer(qtProcedimentoProduzido) } );
	}

	public SppsProducaoBpa[] findWhereCoCaracterAtendimentoEquals( String coCaracterAtendimento ) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE co_caracter_atendimento = ? ORDER BY co_caracter_atendimento", new Object[] { coCaracterAtendimento } );
	}

	public SppsProducaoBpa[] findWhereNuAutorizacaoEquals( String nuAutorizacao ) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE nu_autorizacao = ? ORDER BY nu_autorizacao", new Object[] { nuAutorizacao } );
	}

	public SppsProducaoBpa[] findWhereDsOrigemEquals( String dsOrigem ) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE ds_origem = ? ORDER BY ds_origem", new Object[] { dsOrigem } );
	}

	public SppsProducaoBpa[] findWhereNoPacienteEquals( String noPaciente ) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE no_paciente = ? ORDER BY no_paciente", new Object[] { noPaciente } );
	}

	public SppsProducaoBpa[] findWhereDtNascimentoEquals( Date dtNascimento) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE dt_nascimento = ? ORDER BY dt_nascimento", new Object[] { dtNascimento == null ? null : new java.sql.Date( dtNascimento.getTime() ) } );
	}

	public SppsProducaoBpa[] findWhereTpFormularioEquals( String tpFormulario ) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE tp_formulario = ? ORDER BY tp_formulario", new Object[] { tpFormulario } );
	}

	public SppsProducaoBpa[] findWhereNuLinhaEquals( int nuLinha) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE nu_linha = ? ORDER BY nu_linha", new Object[] { new Integer(nuLinha) } );
	}

	public SppsProducaoBpa[] findWhereCoRacaPacienteEquals( String coRacaPaciente ) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE co_raca_paciente = ? ORDER BY co_raca_paciente", new Object[] { coRacaPaciente } );
	}

	public SppsProducaoBpa[] findWhereCoEtniaEquals( String coEtnia ) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE co_etnia = ? ORDER BY co_etnia", new Object[] { coEtnia } );
	}

	public SppsProducaoBpa[] findWhereCoNacionalidadeEquals( String coNacionalidade ) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE co_nacionalidade = ? ORDER BY co_nacionalidade", new Object[] { coNacionalidade } );
	}

	public SppsProducaoBpa[] findWhereCoServicoEquals( String coServico ) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE co_servico = ? ORDER BY co_servico", new Object[] { coServico } );
	}

	public SppsProducaoBpa[] findWhereCoClassificacaoEquals( String coClassificacao ) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE co_classificacao = ? ORDER BY co_classificacao", new Object[] { coClassificacao } );
	}

	public SppsProducaoBpa[] findWhereCoEquipeSeqEquals( String coEquipeSeq ) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE co_equipe_seq = ? ORDER BY co_equipe_seq", new Object[] { coEquipeSeq } );
	}

	public SppsProducaoBpa[] findWhereCoEquipeAreaEquals( String coEquipeArea ) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE co_equipe_area = ? ORDER BY co_equipe_area", new Object[] { coEquipeArea } );
	}

	public SppsProducaoBpa[] findWhereNuCnpjEquals( String nuCnpj ) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE nu_cnpj = ? ORDER BY nu_cnpj", new Object[] { nuCnpj } );
	}

	/**
	 * Compares with a Float parameter, so only values whose stored number equals the float exactly
	 * will match.
	 */
	public SppsProducaoBpa[] findWhereNuValorBpaEquals( float nuValorBpa) throws DaoException {
		return findByDynamicSelect( SQL_SELECT + " WHERE nu_valor_bpa = ? ORDER BY nu_valor_bpa", new Object[] { new Float(nuValorBpa) } );
	}

	/**
	 * Without a supplied connection, each call opens and closes its own ResourceManager
	 * connection.
	 */
	public SppsProducaoBpaDao() {
	}

	/**
	 * The caller keeps ownership of userConn; no method here closes it.
	 */
	public SppsProducaoBpaDao( Connection userConn ) {
		this.userConn = userConn;
	}

	/**
	 * Read only by findByDynamicWhere. 0 removes the limit.
	 */
	public void setMaxRows( int maxRows ) {
		this.maxRows = maxRows;
	}

	public int getMaxRows() {
		return maxRows;
	}

	/**
	 * Called while the instance fields are initialized, so SQL_SELECT, SQL_INSERT, SQL_UPDATE and
	 * SQL_DELETE are built from this value once per instance.
	 */
	public String getTableName() {
		return "spps_producao_bpa";
	}

	/**
	 * Advances the cursor once and maps that row. It returns null when the result set is empty and
	 * ignores any further rows.
	 */
	protected SppsProducaoBpa fetchSingleResult( ResultSet rs ) throws SQLException {
		if ( rs.next() ) {
			SppsProducaoBpa dto = new SppsProducaoBpa();
			populateDto( dto, rs );
			return dto;
		}
		else {
			return null;
		}
	}

	/**
	 * Reads every remaining row into a new DTO. An empty result set gives a zero-length array,
	 * never null.
	 */
	protected SppsProducaoBpa[] fetchMultiResults( ResultSet rs ) throws SQLException {
		Collection resultList = new ArrayList();
		while ( rs.next() ) {
			SppsProducaoBpa dto = new SppsProducaoBpa();
			populateDto( dto, rs );
			resultList.add( dto );
		}
		SppsProducaoBpa ret[] = new SppsProducaoBpa[ resultList.size() ];
		resultList.toArray( ret );
		return ret;
	}

	/**
	 * Copies the current row into dto. Positions 1 and 3 to 32 are read by index and the address
	 * fields by column name. Position 2, id_arquivo_producao, is not copied here. Any query whose
	 * rows pass through here must return the first 32 columns in SQL_SELECT order and must include
	 * the eight named columns.
	 */
	protected void populateDto( SppsProducaoBpa dto, ResultSet rs ) throws SQLException {
		dto.setIdAtendimento( rs.getInt( COLUMN_ID_ATENDIMENTO ) );
		dto.setNuCompetencia( rs.getString( COLUMN_NU_COMPETENCIA ) );
		dto.setCoCnes( rs.getString( COLUMN_CO_CNES ) );
		dto.setNuCnsProfissional( rs.getString( COLUMN_NU_CNS_PROFISSIONAL ) );
		dto.setCoOcupacaoProfissional( rs.getString( COLUMN_CO_OCUPACAO_PROFISSIONAL ) );
		dto.setDtAtendimento( rs.getDate( COLUMN_DT_ATENDIMENTO ) );
		// getInt returns 0 for SQL NULL, so wasNull must be checked right after the read to set
		// the null flag. Flags are only ever set true here, which works because each call receives
		// a new DTO.
		dto.setNuFolhaBpa( rs.getInt( COLUMN_NU_FOLHA_BPA ) );
		if ( rs.wasNull() ){
			dto.setNuFolhaBpaNull( true );	
		}			
		dto.setNuSequenciaBpa( rs.getInt( COLUMN_NU_SEQUENCIA_BPA ) );
		if ( rs.wasNull() ){
			dto.setNuSequenciaBpaNull( true );
		}
		dto.setCoProcedimento( rs.getString( COLUMN_CO_PROCEDIMENTO ) );
		dto.setNuCnsPaciente( rs.getString( COLUMN_NU_CNS_PACIENTE ) );
		// Literal positions 12 to 32 stand for COLUMN_TP_SEXO_PACIENTE through COLUMN_NU_VALOR_BPA
		// and must stay in step with those constants.
		dto.setTpSexoPaciente( rs.getString( 12 ) );
		dto.setCoIbgeMunicipio( rs.getString( 13 ) );
		dto.setCoCid( rs.getString( 14 ) );
		dto.setNuIdade( rs.getInt( 15) );
		if ( rs.wasNull() ){
			dto.setNuIdadeNull( true );	
		}			
		dto.setQtProcedimentoProduzido( rs.getInt( 16) );
		if ( rs.wasNull() ){
			dto.setQtProcedimentoProduzidoNull( true );
		}			
		dto.setCoCaracterAtendimento( rs.getString( 17 ) );
		dto.setNuAutorizacao( rs.getString( 18 ) );
		dto.setDsOrigem( rs.getString( 19 ) );
		dto.setNoPaciente( rs.getString( 20 ) );
		dto.setDtNascimento( rs.getDate( 21) );
		dto.setTpFormulario( rs.getString( 22 ) );
		dto.setNuLinha( rs.getInt( 23) );
		if ( rs.wasNull() ){
			dto.setNuLinhaNull( true );	
		}			
		dto.setCoRacaPaciente( rs.getString( 24 ) );
		dto.setCoEtnia( rs.getString( 25 ) );
		dto.setCoNacionalidade( rs.getString( 26 ) );
		dto.setCoServico( rs.getString( 27 ) );
		dto.setCoClassificacao( rs.getString( 28 ) );
		dto.setCoEquipeSeq( rs.getString( 29 ) );
		dto.setCoEquipeArea( rs.getString( 30 ) );
		dto.setNuCnpj( rs.getString( 31 ) );
		// Read as float, although insert and update bind the value with setDouble, so values are
		// held at float precision in the DTO.
		dto.setNuValorBpa( rs.getFloat( 32) );
		if ( rs.wasNull() ){
			dto.setNuValorBpaNull( true );	
		}			
		
		// Read by name, so these values do not depend on their position in the query and work with
		// both SQL_SELECT and SELECT *.
		dto.setNuCepEndereco( rs.getString( "NU_CEP_ENDERECO" ) );
		dto.setTpLogradouro(rs.getString( "TP_LOGRADOURO" )) ;
		dto.setDsLogradouroPaciente(rs.getString("DS_LOGRADOURO_PACIENTE")); 
		dto.setDsComplementoLogradouro(rs.getString( "DS_COMPLEMENTO_LOGRADOURO" )); 
		dto.setNuEndereco(rs.getString( "NU_ENDERECO" )); 
		dto.setNoBairro(rs.getString( "NO_BAIRRO" )); 
		dto.setNuContatoPaciente(rs.getString( "NU_CONTATO_PACIENTE" )); 
		dto.setDsEmail(rs.getString( "DS_EMAIL" )); 
	}

	/**
	 * Empty hook invoked by update after the statement runs; a subclass can override it to clear
	 * DTO state.
	 */
	protected void reset( SppsProducaoBpa dto ) {
	}

	/**
	 * Runs the given full SQL statement.
	 * @param                    sql   		The SQL statement
	 * @param                    sqlParams	values bound to the statement's parameters
	 * @return                   SppsProducaoBpa[]
	 */
	public SppsProducaoBpa[] findByDynamicSelect( String sql, Object[] sqlParams ) throws DaoException {
		// declare variables
		final boolean isConnSupplied = ( userConn != null );
		// Unlike findByDynamicWhere, this method does not apply maxRows, and it catches only
		// SQLException. Other exceptions propagate unwrapped after finally closes the resources.
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// construct the SQL statement
			final String SQL = sql;

			System.out.println( "Executing " + SQL );
			// prepare statement
			stmt = conn.prepareStatement( SQL );
			// bind parameters
			for ( int i=0; sqlParams != null && i<sqlParams.length; i++ ) {
				// JDBC positions are 1-based, hence i+1. A null sqlParams array means the
				// statement has no placeholders.
				stmt.setObject( i+1, sqlParams[i] );
			}
			rs = stmt.executeQuery();
			// fetch the results
			return fetchMultiResults( rs );
		}
		catch ( SQLException e ) {
			e.printStackTrace();
			throw new DaoException( "Exception: " + e.getMessage(), e );
		}
		finally {
			ResourceManager.close( rs );
			ResourceManager.close( stmt );
			if ( ! isConnSupplied ) {
				ResourceManager.close( conn );
			}
		}
	}

	/**
	 * Runs SQL_SELECT with the given WHERE clause.
	 * @param                    sql the SQL where clause
	 * @param                    sqlParams Objects to be substituted for the variables in the WHERE clause          		 
	 * @return                   SppsProducaoBpa[]
	 */
	public SppsProducaoBpa[] findByDynamicWhere( String sql, Object[] sqlParams ) throws DaoException {
		// declare variables
		final boolean isConnSupplied = ( userConn != null );
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			// get the user-specified connection or get a connection from the ResourceManager
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			// construct the SQL statement
			final String SQL = SQL_SELECT + " WHERE " + sql;
			System.out.println( "Executing " + SQL );
			// prepare statement
			stmt = conn.prepareStatement( SQL );
			// Caps the number of rows read. With the default of 0 every row is returned.
			stmt.setMaxRows( maxRows );
			// bind parameters
			for ( int i=0; sqlParams != null && i<sqlParams.length; i++ ) {
				stmt.setObject( i+1, sqlParams[i] );
			}
			rs = stmt.executeQuery();
			// fetch the results
			return fetchMultiResults( rs );
		}
		catch ( Exception e ) {
			e.printStackTrace();
			throw new DaoException( "Exception: " + e.getMessage(), e );
		}
		finally {
			ResourceManager.close( rs );
			ResourceManager.close( stmt );
			if ( ! isConnSupplied ) {
				ResourceManager.close( conn );
			}
		}
	}
	/**
	 * Deletes all form '2' rows of the session production file and their spps_resultado messages.
	 * The filter uses the production file and form type only, not a CNES value.
	 */
	public void deleteBPACPorCnes() throws DaoException {
		long t1 = System.currentTimeMillis();
		// declare variables
		final boolean isConnSupplied = ( userConn != null );
		Connection conn = null;
		Statement stmt = null;
		
		// The session lookup is outside the try, so an exception raised here is not wrapped in
		// DaoException.
		GUIControllerImpl gui = (GUIControllerImpl)GUIControllerImpl.getInstancia();
		int idArquivoProducao = gui.getArquivoProducaoBpa().getIdArquivoProducao();

		try {
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();
			
			//exclui em SPPS_RESULTADO
			String sql = "DELETE FROM SPPS_RESULTADO where nu_linha in ( select nu_linha from spps_producao_bpa where id_arquivo_producao = " + idArquivoProducao + " and tp_formulario = '2' " + ") " + "and id_arquivo_producao = " + idArquivoProducao; 
			// The messages are deleted first because their subquery selects nu_linha from the very
			// rows the second statement removes. Reversing the order would leave those messages
			// behind.
			stmt = conn.createStatement(); 
			stmt.executeUpdate( sql );
			ResourceManager.close( stmt );
			
			sql = "DELETE FROM " + getTableName() + " WHERE tp_formulario = '2' and id_arquivo_producao = " + idArquivoProducao;
			Logger.info( "Executing " + sql );
			stmt = conn.createStatement(); 
			int rows = stmt.executeUpdate( sql );
			long t2 = System.currentTimeMillis();
			System.out.println( rows + " rows affected (" + (t2-t1) + " ms)" );
		}
		catch ( Exception e ) {
			e.printStackTrace();
			throw new DaoException( "Exception: " + e.getMessage(), e );
		}
		finally {
			ResourceManager.close( stmt );
			if ( ! isConnSupplied ) {
				ResourceManager.close( conn );
			}
		}
	}

	/**
	 * Returns the highest nu_sequencia_bpa of the given form type for the session establishment
	 * and production file. MAX always yields one row. With no matching rows it is NULL, which
	 * getInt turns into 0. For sequences 1, 2 and 5 the result is 5.
	 */
	public int getMaxSequencial( String tpFormulario ) throws DaoException  {
		// declare variables
		final boolean isConnSupplied = (userConn != null);
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			//pegar a sessão id arquivo para consultar o maior sequencial do arquivo atual.
			GUIControllerImpl gui = (GUIControllerImpl) GUIControllerImpl.getInstancia();
			int idArquivo = gui.getArquivoProducaoBpa().getIdArquivoProducao();
			
			conn = isConnSupplied ? userConn : ResourceManager.getConnection();		
			String cnes = GUIControllerImpl.getInstancia().getCnesEstabelecimento().getNumeroCnes();
			String sql =
				"select max(nu_sequencia_bpa) from SPPS_producao_bpa where tp_formulario = ? " +
				"and co_cnes = ? " +
				"and id_arquivo_producao = ?";
			stmt = conn.prepareStatement( sql );
			stmt.setString( 1, tpFormulario );
			stmt.setString( 2, cnes );
			stmt.setInt( 3, idArquivo );
			rs = stmt.executeQuery();
			// The else branch is reached only if the aggregate returns no row at all.
			if ( rs.next() ){
				return rs.getInt( 1 );
			} else {
				return 0;
			}
		} catch ( Exception e ) {
			e.printStackTrace();
			throw new DaoException( "Exception: " + e.getMessage(), e );
		} finally {
			ResourceManager.close( stmt );
			if ( ! isConnSupplied ) {
				ResourceManager.close( conn );
			}
		}
	}
  
  /**
   * Lists each validation message linked to the session establishment's rows in the session
   * production file, joining on res.nu_linha = bpa.id_atendimento. A non-null idAtendimento
   * narrows the list to that row. Each entry holds eight strings: id, sequence, message,
   * procedure, occupation, age, business rule id and form type. A row with several messages
   * appears once per message.
   */
  public List<String[]> getErroSequencial(Integer idAtendimento) throws DaoException {
	  // declare variables
	  final boolean isConnSupplied = (userConn != null);
	  Connection conn = null;
	  Statement stmt = null;
	  ResultSet rs = null;
	  List<String[]> ret = new ArrayList<String[]>();
	  try {
		  GUIControllerImpl guiController = (GUIControllerImpl)GUIControllerImpl.getInstancia();
		  Integer idArquivoProducao = guiController.getArquivoProducaoBpa().getIdArquivoProducao(); 
		  conn = isConnSupplied ? userConn : ResourceManager.getConnection();		
		  String sql = "select bpa.id_atendimento, bpa.nu_sequencia_bpa, res.ds_resultado, bpa.co_procedimento, bpa.co_ocupacao_profissional, " 
		  				+ "bpa.nu_idade, res.id_regra_negocial, bpa.tp_formulario " 
		  				+ "from spps_producao_bpa bpa inner join spps_resultado res on res.id_arquivo_producao = bpa.id_arquivo_producao " 
		  				+ "and res.nu_linha = bpa.id_atendimento " 
		  				+ " where bpa.co_cnes = '" + GUIControllerImpl.getInstancia().getCnesEstabelecimento().getNumeroCnes() + "' " 
		  				+ " and bpa.id_arquivo_producao = " + idArquivoProducao;
		  if(idAtendimento!=null){
			  sql+= " and bpa.id_atendimento = " + idAtendimento;
		  }
		  stmt = conn.createStatement();
		  rs = stmt.executeQuery( sql );
		  while( rs.next() ){
			  String[] ss = new String[8];
			  ss[0] = rs.getString(1);
			  // The sequence is read with getInt, so a NULL sequence becomes the text "0" rather
			  // than null. The other columns keep null.
			  ss[1] =  rs.getInt(2)+"";
			  ss[2] = rs.getString(3);
			  ss[3] = rs.getString(4);
			  ss[4] = rs.getString(5);
			  ss[5] = rs.getString(6);
			  ss[6] = rs.getString(7);
			  ss[7] = rs.getString(8);
			  ret.add(ss);
		  }
		  return ret;
	  } catch ( Exception e ) {
		  e.printStackTrace();
		  throw new DaoException( "Exception: " + e.getMessage(), e );
	  } finally {
		  ResourceManager.close( stmt );
		  if ( ! isConnSupplied ) {
			  ResourceManager.close( conn );
		  }
	  }
  }
  
  /**
   * Builds the mirror report for the form '2' rows of the session production file. The
   * presentation option filters rows by whether they have messages, and the sort option sets the
   * ORDER BY. For each row the occupation and procedure names are looked up one by one. The
   * estimated value and the concatenated messages are filled in only when the filter asks for
   * them.
   */
  public EspelhoBPACVO[] findEspelhoBPAC( FiltroEspelhoVO filtroVO ) throws DaoException{
	  List<EspelhoBPACVO> lista = new ArrayList<EspelhoBPACVO>();
	  
	  //retornar o id_arquivo
	  GUIControllerImpl gui = (GUIControllerImpl) GUIControllerImpl.getInstancia();
	  int idArquivoProducao = gui.getArquivoProducaoBpa().getIdArquivoProducao();
	  
	  String sql = "select * from spps_producao_bpa bpa where bpa.id_arquivo_producao = " + idArquivoProducao + " and bpa.tp_formulario = '2' ";
	  
	  FiltroEspelhoVO.TP_APRESENTACAO apre = filtroVO.getApresentar(); 
	  // TODAS adds no condition. SOMENTE_COM_CRITICA keeps rows whose id appears as nu_linha in
	  // spps_resultado for the same file, and SOMENTE_SEM_CRITICA keeps the rest.
	  if( !(apre.equals( FiltroEspelhoVO.TP_APRESENTACAO.TODAS )) ) {
		  if( apre.equals( FiltroEspelhoVO.TP_APRESENTACAO.SOMENTE_COM_CRITICA ) ) {
			  sql+=
			  	" and id_atendimento in (select nu_linha from spps_resultado where id_arquivo_producao = bpa.id_arquivo_producao) " ;
		  } else if( apre.equals( FiltroEspelhoVO.TP_APRESENTACAO.SOMENTE_SEM_CRITICA ) ) {
			  sql+= 
			  	" and id_atendimento not in (select nu_linha from spps_resultado where id_arquivo_producao = bpa.id_arquivo_producao) " ;
		  }
	  }
	  
	  // A null sort leaves the database's own order. PROFISSIONAL has no branch in this method, so
	  // choosing it also yields no ORDER BY.
	  if( filtroVO.getOrdenacao() != null ) {
		  if( filtroVO.getOrdenacao() == FiltroEspelhoVO.TP_ORDENACAO.SEQUENCIAL ) {
			  sql+= " order by nu_sequencia_bpa";
		  } else if( filtroVO.getOrdenacao() == FiltroEspelhoVO.TP_ORDENACAO.PROCEDIMENTO ) {
			  sql+= " order by co_procedimento, nu_sequencia_bpa";
		  } else if( filtroVO.getOrdenacao() == FiltroEspelhoVO.TP_ORDENACAO.CBO ) {
			  sql+= " order by co_ocupacao_profissional, nu_sequencia_bpa";
		  } else if ( filtroVO.getOrdenacao() == FiltroEspelhoVO.TP_ORDENACAO.COMPETENCIA ) {
			  sql+= " order by nu_competencia, nu_sequencia_bpa";
		  }
	  }
	  
	  // declare variables
	  final boolean isConnSupplied = ( userConn != null );
	  Connection conn = null;
	  Statement stmt = null;
	  ResultSet rs = null;
  
	  try {
		  conn = isConnSupplied ? userConn : ResourceManager.getConnection();
		  
		  stmt = conn.createStatement();
		  rs = stmt.executeQuery( sql );
		  
		  // The rows come from SELECT *, so the positional mapping in populateDto relies on the
		  // table's column order matching SQL_SELECT.
		  SppsProducaoBpa bpas[] = fetchMultiResults( rs );
		  
		  for( SppsProducaoBpa bpa : bpas ) {
			  
			  EspelhoBPACVO vo = new EspelhoBPACVO();
			  
			  vo.setCoOcupacao( bpa.getCoOcupacaoProfissional() );
			  vo.setIdAtendimentoConsolidado( bpa.getIdAtendimento() );
			  vo.setNuSeq( bpa.getNuSequenciaBpa() );
			  vo.setCoProcedimento( bpa.getCoProcedimento() );
			  vo.setNuIdade( bpa.getNuIdade() );
			  vo.setNuQtd( bpa.getQtProcedimentoProduzido() ); 
			  vo.setNoOcupacao( getNomeOcupacao( bpa.getCoOcupacaoProfissional() ) );
			  vo.setNoProcedimento( getNomeProcedimento( bpa.getCoProcedimento() ) );
			  vo.setCompExecucao( bpa.getNuCompetencia() );
			  
			  if( filtroVO.isIncluiValorPrivia() ) {
				  // The SIGTAP lookup reuses this method's connection. The name lookups above
				  // create DAOs without one.
				  SigtapProcedimentoDao procDao = new SigtapProcedimentoDao( conn );
				  SigtapProcedimento proc = procDao.findByPrimaryKey( bpa.getCoProcedimento() );
				  DecimalFormat fmt = new DecimalFormat("0.00");
				  double d = 0;
				  // The value is vlSa times the quantity. vlSa 10.5 and quantity 3 give 31.5,
				  // which the pattern "0.00" formats as 31.50, using the default locale's decimal
				  // separator. A missing procedure or null quantity yields 0.00.
				  if( proc != null && bpa != null && bpa.getQtProcedimentoProduzido() != null ){
					  d = proc.getVlSa() * bpa.getQtProcedimentoProduzido();
				  }
				  vo.setVlPrevia( " R$" + fmt.format( d ) );
			  } else {
				  vo.setVlPrevia( null );
			  }
			  
			  if( filtroVO.isIncluiCritica() ) {
				  //verificar as criticas e concatena-las da Linha
				  SppsResultadoDao resulDao = new SppsResultadoDao( conn );
				  SppsResultado[] resul = resulDao.findWhereNuLinhaIdArqProdEquals( bpa.getIdAtendimento(), idArquivoProducao );
				  String descricao = "";
				  // Each message is followed by a newline. When a row has no messages the text
				  // stays empty and dsErro is set to null instead of "".
				  for(int j=0; j<resul.length; j++){
					  descricao += resul[j].getDsResultado() + "\n";
				  }
				  if( descricao.equals( "" ) ){
					  vo.setDsErro( null );
				  } else {
					  vo.setDsErro( descricao );
				  }
			  } else {
				  vo.setDsErro( null );
			  }

			  lista.add( vo );
		  }
	  } catch ( Exception e ) {
		  e.printStackTrace();
		  throw new DaoException( "Exception: " + e.getMessage(), e );
	  } finally {
		  ResourceManager.close( rs );
		  ResourceManager.close( stmt );
		  if ( ! isConnSupplied ) {
			  ResourceManager.close( conn );
		  }
	  }
	  return lista.toArray( new EspelhoBPACVO[ lista.size() ]);
  }

  /**
   * Builds the mirror report for the form '3' rows of the session production file. Left joins add
   * the municipality, nationality, race, care character, service and team descriptions. Numeric
   * reference codes are cast to varchar so they compare with the text codes stored in the row.
   * DISTINCT merges identical rows that the joins may repeat. Names of occupation, procedure,
   * professional, CID and classification are fetched per row through other DAOs.
   */
  public RelatorioEspelhoBPAIVO[] findEspelhoBPAI( FiltroEspelhoVO filtroVO ) throws DaoException{
	  List<RelatorioEspelhoBPAIVO> lista = new ArrayList<RelatorioEspelhoBPAIVO>();
	  
	  //retornar o id_arquivo
	  GUIControllerImpl gui = (GUIControllerImpl) GUIControllerImpl.getInstancia();
	  int idArquivoProducao = gui.getArquivoProducaoBpa().getIdArquivoProducao();
	  
	  String sql = 
	  	" select distinct id_atendimento, id_arquivo_producao, nu_competencia, co_cnes, nu_cns_profissional, co_ocupacao_profissional, " + 
	  	"dt_atendimento, nu_folha_bpa, nu_sequencia_bpa, co_procedimento, nu_cns_paciente, tp_sexo_paciente, bpa.co_ibge_municipio, " + 
	  	"co_cid, nu_idade, qt_procedimento_produzido, bpa.co_caracter_atendimento, nu_autorizacao, ds_origem, no_paciente, " + 
	  	"dt_nascimento, tp_formulario, nu_linha, bpa.co_raca_paciente, co_etnia, bpa.co_nacionalidade, bpa.co_servico, " + 
	  	"co_classificacao, co_equipe_seq, co_equipe_area, nu_cnpj, nu_valor_bpa, nu_cep_endereco, bpa.tp_logradouro, " +
	  	"ds_logradouro_paciente,  ds_complemento_logradouro, nu_endereco, bpa.no_bairro, nu_contato_paciente, ds_email,  " +
	  	
	  	"mun.no_localidade, nac.ds_nacionalidade, rac.ds_raca, ate.ds_carater_atendimento, ser.no_servico, equipe.no_referencia " +
	  	
		"from spps_producao_bpa bpa " +
		"left join sgas_municipio mun on cast (mun.CO_IBGE_MUNICIPIO as varchar(6)) = bpa.co_ibge_municipio " +
		"left join sgas_nacionalidade nac on cast(  nac.co_nacionalidade as varchar(3))= bpa.co_nacionalidade " +
		"left join sgas_raca rac on cast (rac.id_raca as varchar(2)) = bpa.co_raca_paciente " +
		"left join sgas_carater_atendimento ate on cast (ate.co_carater_atendimento  as varchar(2))= bpa.co_caracter_atendimento " +
		"left join sigtap.sigtap_servico ser on ser.co_servico = bpa.co_servico " +
		"left join cnes.tb_equipe equipe on equipe.co_area = bpa.co_equipe_area " +
		"where bpa.id_arquivo_producao = " + idArquivoProducao  + " and bpa.tp_formulario = '3' " ;
	  
	  FiltroEspelhoVO.TP_APRESENTACAO apre = filtroVO.getApresentar(); 
	  if( !(apre.equals( FiltroEspelhoVO.TP_APRESENTACAO.TODAS )) ) {
		  if( apre.equals( FiltroEspelhoVO.TP_APRESENTACAO.SOMENTE_COM_CRITICA ) ) {
			  sql+=
			  	" and BPA.id_atendimento in (select nu_linha from spps_resultado where id_arquivo_producao = BPA.id_arquivo_producao)" ;
		  } else if( apre.equals( FiltroEspelhoVO.TP_APRESENTACAO.SOMENTE_SEM_CRITICA ) ) {
			  sql+= 
			  	" and BPA.id_atendimento not in (select nu_linha from spps_resultado where id_arquivo_producao = BPA.id_arquivo_producao)" ;
		  }
	  }
	  
	  
	  // declare variables
	  final boolean isConnSupplied = ( userConn != null );
	  Connection conn = null;
	  Statement stmt = null;
	  ResultSet rs = null;
  
	  try {
		  conn = isConnSupplied ? userConn : ResourceManager.getConnection();
		  stmt = conn.createStatement();
		  
		  //adiciona a clausula order by
		  FiltroEspelhoVO.TP_ORDENACAO order = filtroVO.getOrdenacao();
		  String ordem = "";
		  // getOrdenacao() must not be null here, since equals is called on it. An option without
		  // a branch adds no ORDER BY.
		  if( order.equals( FiltroEspelhoVO.TP_ORDENACAO.PROCEDIMENTO )){
			  ordem = "co_procedimento, NU_SEQUENCIA_BPA";
		  } else if( order.equals( FiltroEspelhoVO.TP_ORDENACAO.CBO )){
			  ordem = "co_ocupacao_profissional, NU_SEQUENCIA_BPA";
		  } else if( order.equals( FiltroEspelhoVO.TP_ORDENACAO.PROFISSIONAL )){
			  ordem = "nu_cns_profissional";
		  } else if( order.equals( FiltroEspelhoVO.TP_ORDENACAO.SEQUENCIAL )){
			  ordem = "nu_sequencia_bpa";
		  } else if( order.equals( FiltroEspelhoVO.TP_ORDENACAO.COMPETENCIA )){
			  ordem = "nu_competencia, nu_sequencia_bpa";
		  }
		  if( !ordem.equals( "" )){
			  sql+=" ORDER BY "+ ordem;	  
		  }
		  
		  rs = stmt.executeQuery( sql );
		  
		  while(rs.next()){
			  RelatorioEspelhoBPAIVO vo = new RelatorioEspelhoBPAIVO();
			  
			  //VALORES DO BPAI
			  vo.setNuCbo(rs.getString("co_ocupacao_profissional") );
			  vo.setIdAtendimento(rs.getInt("id_atendimento"));
			  vo.setNuProcedimento(rs.getString("co_procedimento"));
			  vo.setDsCbo(getNomeOcupacao(rs.getString("co_ocupacao_profissional")) );
			  vo.setDsProcedimento(	getNomeProcedimento(rs.getString("co_procedimento")));
			  String dtComp = rs.getString("dt_atendimento");
			  // With the date read as text in the form yyyy-MM-dd, dropping the last three
			  // characters leaves yyyy-MM, and replacing dashes gives yyyy/MM. A null date stays
			  // null.
			  dtComp = dtComp!=null?dtComp.substring(0,dtComp.length()-3).replaceAll("-", "/"):dtComp; 
			  vo.setDtCompExecucao(dtComp);
			  vo.setNuCnsProfissional(rs.getString("nu_cns_profissional"));
			  vo.setNmProfissional(getNomeProfissional(rs.getString("nu_cns_profissional")));
			  vo.setNuCnsPaciente(rs.getString("nu_cns_paciente"));
			  vo.setNmPaciente(rs.getString("no_paciente"));
			  vo.setDtNascPaciente(rs.getDate("dt_nascimento"));
			  vo.setDsSexo(rs.getString("tp_sexo_paciente"));
			  // When the left join finds no description, the text shows the word null after the
			  // dash. For code 01 this gives "01-null", and the same holds for nationality,
			  // municipality and care character below.
			  vo.setDsRacaCor(rs.getString("co_raca_paciente")+ "-" + rs.getString("ds_raca"));
			  vo.setDsNacionalidade(rs.getString("co_nacionalidade")+"-"+rs.getString("ds_nacionalidade"));
			  vo.setNmMunicipio(rs.getString("co_ibge_municipio")+"-"+rs.getString("no_localidade"));
			  vo.setDsEtnia(rs.getString("co_etnia"));
			  vo.setNuCid(rs.getString("co_cid"));
			  vo.setDsCid(getNomeCid(rs.getString("co_cid")));
			  vo.setDsCaraterAtendimento(
			  		rs.getString("co_caracter_atendimento")+"-"+rs.getString("ds_carater_atendimento"));
			  vo.setDsQtde(rs.getString("qt_procedimento_produzido"));
			  vo.setNuAutorizacao(rs.getString("nu_autorizacao"));
			  vo.setDtAtendimento(rs.getDate("dt_atendimento"));
			  vo.setCoServico(rs.getString("co_servico"));
			  vo.setDsServico(rs.getString("no_servico"));
			  vo.setCoClassificacao(rs.getString("co_classificacao"));
			  vo.setDsClassificacao(
			  		getNomeClassificacao(rs.getString("co_servico"),rs.getString("co_classificacao") ));
			  // Area, sequence and team reference are joined with no separator, and a null part
			  // becomes the word null.
			  vo.setNuEquipe(
					  rs.getString("co_equipe_area") + rs.getString("co_equipe_seq") + rs.getString("no_referencia"));
			  if( filtroVO.isIncluiValorPrivia() ) {
				  SigtapProcedimentoDao procDao = new SigtapProcedimentoDao( conn );
				  SigtapProcedimento proc = procDao.findByPrimaryKey( rs.getString("co_procedimento") );
				  DecimalFormat fmt = new DecimalFormat("0.00");
				  double d = 0;
				  if( proc != null && vo.getDsQtde() != null ){
					  // The quantity text is parsed with Integer.parseInt. A non-numeric value
					  // raises NumberFormatException, which the catch turns into DaoException.
					  d = proc.getVlSa() * Integer.parseInt( vo.getDsQtde() );
				  }
				  vo.setVlrPrevia( " R$" + fmt.format( d ) );
			  } else {
				  vo.setVlrPrevia( null );
			  }
			  
			  if( filtroVO.isIncluiCritica() ) {
				  //verificar as criticas e concatena-las da Linha
				  SppsResultadoDao resulDao = new SppsResultadoDao( conn );
				  SppsResultado[] resul = resulDao.findWhereNuLinhaIdArqProdEquals( vo.getIdAtendimento() , idArquivoProducao );
				  String descricao = "";
				  for(int i=0; i<resul.length; i++){
					  descricao += resul[i].getDsResultado() + "\n";
				  }
				  if( descricao.equals( "" ) ){
					  vo.setDsCritica( null );
				  } else {
					  vo.setDsCritica( descricao );
				  }
			  } else {
				  vo.setDsCritica( null );
			  }
			  lista.add( vo );
		  }
		  
		  
	  } catch ( Exception e ) {
		  e.printStackTrace();
		  throw new DaoException( "Exception: " + e.getMessage(), e );
	  } finally {
		  ResourceManager.close( rs );
		  ResourceManager.close( stmt );
		  if ( ! isConnSupplied ) {
			  ResourceManager.close( conn );
		  }
	  }
	  return lista.toArray( new RelatorioEspelhoBPAIVO[ lista.size() ]);
  }

  
  /**
   * Each helper below creates a new DAO without a connection on every call, so the report methods
   * trigger one lookup per row and name.
   */
  private String getNomeProcedimento(String coProcedimento) throws DaoException{
	  SigtapProcedimentoDao dao = new SigtapProcedimentoDao();
	  return dao.getNomeProcedimentoByProc(coProcedimento);
  }
  private String getNomeProfissional(String cns) throws DaoException{
	  TbProfissionalDao dao = new TbProfissionalDao();
	  return dao.getNomeProfissional(cns);
  }
  private String getNomeCid(String coCid) throws DaoException{
	  SigtapCidDao dao = new SigtapCidDao();
	  return dao.getNomeCidByProc(coCid);
  }
  private String getNomeOcupacao(String cbo) throws DaoException {
	  SigtapOcupacaoDao dao = new SigtapOcupacaoDao();
	  return dao.getNomeCbo(cbo);
  }
  
  /**
   * Returns the first matching service's name, or "" when the code has no match.
   */
  private String getNomeServico( String coServico ) throws DaoException{
	  SigtapServicoDao dao = new SigtapServicoDao();
	  SigtapServico[] ret = dao.findWhereCoServicoEquals(coServico);
	  String nome="";
	  if(ret.length>0){
		  nome = ret[0].getNoServico();
	  }	  
	  return nome;
  }

  /**
   * Looks the classification up by the service and classification pair and returns "" when the
   * pair is not found.
   */
  private String getNomeClassificacao( String coServico, String coClassificacao) throws DaoException {
	  SigtapServicoClassificacaoDao dao = new SigtapServicoClassificacaoDao();
	  SigtapServicoClassificacao classificacao = dao.findByPrimaryKey(coServico,coClassificacao);
	  String ret="";
	  if(classificacao!=null){
		  ret = classificacao.getNoClassificacao();
	  }	  
	  return ret;
	  
  }
  
  /**
   * Lists the form '2' rows of the session production file, filtered by occupation codes,
   * procedure codes and an age range when given, and sorted by the chosen option. Each row becomes
   * a report line whose value comes from calcValor and whose situation is "S" when at least one
   * spps_resultado message exists, otherwise "N".
   */
  public RelatorioListagemBPACVO[] findListagemBPAC(  FiltroListagemVO filtroListagemVO ) throws DaoException {
  
	  // declare variables
	  final boolean isConnSupplied = ( userConn != null );
	  Connection conn = null;
	  Statement stmt = null;
	  ResultSet rs = null;
	  List<RelatorioListagemBPACVO> lista = new ArrayList<RelatorioListagemBPACVO>();
	  RelatorioListagemBPACVO ret[] = null;
      
	  try {
		  conn = isConnSupplied ? userConn : ResourceManager.getConnection();
		  
		  // The results of these two calls are discarded. They still fail, and abort the listing,
		  // if the controller has no establishment or competence.
		  GUIControllerImpl.getInstancia().getCnesEstabelecimento().getNumeroCnes();
		  GUIControllerImpl.getInstancia().getCompetencia().toString();
		  
		  GUIControllerImpl g = (GUIControllerImpl) GUIControllerImpl.getInstancia();
		  String query = "select * from spps_producao_bpa bpa where TP_FORMULARIO = '2' and bpa.id_arquivo_producao = " + g.getArquivoProducaoBpa().getIdArquivoProducao();
		  if( (filtroListagemVO.getCdCbo() != null) && (filtroListagemVO.getCdCbo().length > 0) ) {
			  String cbo = "";
			  for ( String str : filtroListagemVO.getCdCbo() ) {
				  // Each value is quoted with its single quotes doubled, and the trailing comma is
				  // cut by substring. For {"A", "B'C"} the list becomes 'A','B''C'.
				  cbo+="'" + escapeSqlLiteral( str ) + "'" + ",";
			  }
			  query+=" and co_ocupacao_profissional in ("+cbo.substring(0,cbo.length() -1)+") ";
		  }
		  
		  if( (filtroListagemVO.getCdProc() != null) && (filtroListagemVO.getCdProc().length > 0) ) {
			  String proc = "";
			  for ( String str : filtroListagemVO.getCdProc() ) {
				  proc+="'" + escapeSqlLiteral( str ) + "'" + ","; 
			  }
			  query+=" and co_procedimento in ("+proc.substring(0,proc.length() -1)+") ";
		  }
		  List<Integer> idades = new ArrayList<Integer>();
		  // An age bound is used only when it is all digits after trimming. " 18 " becomes
		  // nu_idade >= ? with 18 bound, while "abc" or "" adds no condition.
		  if( filtroListagemVO.getIdadeInicio() != null && filtroListagemVO.getIdadeInicio().trim().matches( "\\d+" ) ) {
			  query+=" and nu_idade >= ? ";
			  idades.add( Integer.valueOf( filtroListagemVO.getIdadeInicio().trim() ) );
		  }
		  if( filtroListagemVO.getIdadeFim() != null && filtroListagemVO.getIdadeFim().trim().matches( "\\d+" ) ) {
			  query+=" and nu_idade <= ? ";
			  idades.add( Integer.valueOf( filtroListagemVO.getIdadeFim().trim() ) );
		  }
		  
		  //adiciona a clausula order by
		  FiltroListagemVO.TP_ORDENACAO order = filtroListagemVO.getOrdenacao();
		  String ordem = "";
		  if( order.equals( FiltroListagemVO.TP_ORDENACAO.PROCEDIMENTO )){
			  ordem = "CO_PROCEDIMENTO, NU_SEQUENCIA_BPA";
		  } else if( order.equals( FiltroListagemVO.TP_ORDENACAO.CBO )){
			  ordem = "co_ocupacao_profissional, NU_SEQUENCIA_BPA";
		  } else if( order.equals( FiltroListagemVO.TP_ORDENACAO.SEQUENCIAL )){
			  ordem = "nu_sequencia_bpa";
		  } else if( order.equals( FiltroListagemVO.TP_ORDENACAO.COMPETENCIA )){
			  ordem = "nu_competencia, nu_sequencia_bpa";
		  }
		  if( !ordem.equals( "" )){
			  query+=" ORDER BY "+ ordem;	  
		  }
		  
		  // The PreparedStatement is also stored in stmt so that finally closes it.
		  PreparedStatement ps = conn.prepareStatement(query);
		  stmt = ps;
		  // The age values are the only placeholders. They are bound in the order they were
		  // appended, the start bound first when both are present.
		  for( int i = 0; i < idades.size(); i++ ) {
			  ps.setInt( i + 1, idades.get( i ) );
		  }
		  rs = ps.executeQuery();
		  
		  SppsProducaoBpa[] bpas = fetchMultiResults( rs );
		  for(SppsProducaoBpa bpa: bpas) {
			  RelatorioListagemBPACVO vo = new RelatorioListagemBPACVO();
			  vo.setNuCBO( bpa.getCoOcupacaoProfissional() );
			  vo.setNuSeq( bpa.getNuSequenciaBpa() + "" );
			  vo.setNuProcedimento( bpa.getCoProcedimento() );
			  vo.setNuIdade( bpa.getNuIdade() + "" );
			  vo.setNuQtde( bpa.getQtProcedimentoProduzido() + "" );
			  vo.setDsProcedimento( getNomeProcedimento( bpa.getCoProcedimento() ) );
			  vo.setVlrPrevia( calcValor( bpa ) );
			  vo.setNuCompetencia( bpa.getNuCompetencia() );
			  // getCritica opens its own connection for each row to count that row's messages.
			  vo.setDsSituacao(getCritica( bpa ) > 0 ? "S" : "N" );
			  
			  if( filtroListagemVO != null ) {
				  vo.setStValorPrevia( filtroListagemVO.isIncluiValorPrivia() );
				  vo.setStSituacao( filtroListagemVO.isIncluiCritica() );
			  }
			  
			  lista.add( vo );
		  }
		  
		  ret = new RelatorioListagemBPACVO[lista.size()];
		  lista.toArray( ret );
		  
		  return ret;
		  
	  } catch ( Exception e ) {
		  e.printStackTrace();
		  throw new DaoException( "Exception: " + e.getMessage(), e );
	  } finally {
		  ResourceManager.close( rs );
		  ResourceManager.close( stmt );
		  if ( ! isConnSupplied ) {
			  ResourceManager.close( conn );
		  }
	  }
  }
  
  /**
   * Lists the form '3' rows of the session production file, filtered by any non-empty arrays of
   * professional CNS, occupation, procedure, municipality, neighbourhood, sex and race codes. Each
   * filter becomes an IN list of escaped literals, and the result is sorted by the chosen option.
   * Every row gets a procedure name, an estimated value and a message flag "S" or "N", as in
   * findListagemBPAC.
   */
  public RelatorioListagemBPAIVO[] findListagemBPAI(  FiltroListagemVO filtroListagemVO ) throws DaoException {
	  
	  // declare variables
	  final boolean isConnSupplied = ( userConn != null );
	  Connection conn = null;
	  Statement stmt = null;
	  ResultSet rs = null;
	  List<RelatorioListagemBPAIVO> lista = new ArrayList<RelatorioListagemBPAIVO>();
	  RelatorioListagemBPAIVO ret[] = null;
      
	  try {
		  conn = isConnSupplied ? userConn : ResourceManager.getConnection();
		  // No placeholders are used here, so a plain Statement runs the query.
		  stmt = conn.createStatement();
		  
		  GUIControllerImpl.getInstancia().getCnesEstabelecimento().getNumeroCnes();
		  GUIControllerImpl.getInstancia().getCompetencia().toString();
		  GUIControllerImpl g = (GUIControllerImpl) GUIControllerImpl.getInstancia();
		  String query = "select * from spps_producao_bpa bpa where TP_FORMULARIO = '3' and bpa.id_arquivo_producao = " + g.getArquivoProducaoBpa().getIdArquivoProducao();
		  if( (filtroListagemVO.getCnsProf() != null) && (filtroListagemVO.getCnsProf().length > 0) ) {
			  String cns_prof = "";
			  for ( String str : filtroListagemVO.getCnsProf() ) {
				  cns_prof+="'" + escapeSqlLiteral( str ) + "'" + ",";
			  }
			  query+=" and nu_cns_profissional in ("+cns_prof.substring(0,cns_prof.length() -1)+") ";
		  }
		  if( (filtroListagemVO.getCdCbo() != null) && (filtroListagemVO.getCdCbo().length > 0) ) {
			  String cbo = "";
			  for ( String str : filtroListagemVO.getCdCbo() ) {
				  cbo+="'" + escapeSqlLiteral( str ) + "'" + ",";
			  }
			  query+=" and co_ocupacao_profissional in ("+cbo.substring(0,cbo.length() -1)+") ";
		  }
		  if( (filtroListagemVO.getCdProc() != null) && (filtroListagemVO.getCdProc().length > 0) ) {
			  String proc = "";
			  for ( String str : filtroListagemVO.getCdProc() ) {
				  proc+="'" + escapeSqlLiteral( str ) + "'" + ","; 
			  }
			  query+=" and co_procedimento in ("+proc.substring(0,proc.length() -1)+") ";
		  }
		  if( (filtroListagemVO.getCoMunicIbge() != null) && (filtroListagemVO.getCoMunicIbge().length > 0) ) {
			  String coIbge = "";
			  for ( String str : filtroListagemVO.getCoMunicIbge() ) {
				  coIbge+="'" + escapeSqlLiteral( str ) + "'" + ",";
			  }
			  query+=" and co_ibge_municipio in ("+coIbge.substring(0,coIbge.length() -1)+") ";
		  }
		  if( (filtroListagemVO.getNoBairro() != null) && (filtroListagemVO.getNoBairro().length > 0) ) {
			  String noBairro = "";
			  for ( String str : filtroListagemVO.getNoBairro() ) {
				  noBairro+="'" + escapeSqlLiteral( str ) + "'" + ",";
			  }
			  query+=" and no_bairro in ("+noBairro.substring(0,noBairro.length() -1)+") ";
		  }
		  if( (filtroListagemVO.getDsSexo() != null) && (filtroListagemVO.getDsSexo().length > 0) ) {
			  String dsSexo = "";
			  for ( String str : filtroListagemVO.getDsSexo() ) {
				  dsSexo+="'" + escapeSqlLiteral( str ) + "'" + ",";
			  }
			  query+=" and tp_sexo_paciente in ("+dsSexo.substring(0,dsSexo.length() -1)+") ";
		  }
		  if( (filtroListagemVO.getCoRacaCor() != null) && (filtroListagemVO.getCoRacaCor().length > 0) ) {
			  String coRaca = "";
			  for ( String str : filtroListagemVO.getCoRacaCor() ) {
				  coRaca+="'" + escapeSqlLiteral( str ) + "'" + ",";
			  }
			  query+=" and co_raca_paciente in ("+coRaca.substring(0,coRaca.length() -1)+") ";
		  }
		  
		  
		  //adiciona a clausula order by
		  FiltroListagemVO.TP_ORDENACAO order = filtroListagemVO.getOrdenacao();
		  String ordem = "";
		  if( order.equals( FiltroListagemVO.TP_ORDENACAO.PROCEDIMENTO )){
			  ordem = "CO_PROCEDIMENTO, NU_SEQUENCIA_BPA";
		  } else if( order.equals( FiltroListagemVO.TP_ORDENACAO.CBO )){
			  ordem = "co_ocupacao_profissional, NU_SEQUENCIA_BPA";
		  } else if( order.equals( FiltroListagemVO.TP_ORDENACAO.SEQUENCIAL )){
			  ordem = "nu_sequencia_bpa";
		  } else if( order.equals( FiltroListagemVO.TP_ORDENACAO.COMPETENCIA )){
			  ordem = "nu_competencia, nu_sequencia_bpa";
		  } else if( order.equals( FiltroListagemVO.TP_ORDENACAO.NM_PACIENTE )){
			  ordem = "no_paciente, nu_sequencia_bpa";
		  } else if (order.equals( FiltroListagemVO.TP_ORDENACAO.DT_NASC_PACIENTE )) {
			  ordem = "dt_nascimento, nu_sequencia_bpa";
		  }
		  if( !ordem.equals( "" )){
			  query+=" ORDER BY "+ ordem;	  
		  }
		  
		  
		  rs = stmt.executeQuery(query);
		  
		  SppsProducaoBpa[] bpas = fetchMultiResults( rs );
		  for(SppsProducaoBpa bpa: bpas) {
			  RelatorioListagemBPAIVO vo = new RelatorioListagemBPAIVO();
			  vo.setNuCnsProfissional( bpa.getNuCnsProfissional() );
			  vo.setNuCbo( bpa.getCoOcupacaoProfissional() );
			  vo.setNuCnsPaciente( bpa.getNuCnsPaciente() );
			  vo.setNmPaciente( bpa.getNoPaciente() );
			  vo.setDsSexo( bpa.getTpSexoPaciente() );
			  // A null age or quantity is shown as "" rather than the word null.
			  vo.setIdade( bpa.getNuIdade() != null ? bpa.getNuIdade() + "" : "" );
			  vo.setNuProcedimento( bpa.getCoProcedimento() );
			  vo.setDsProcedimento( getNomeProcedimento( bpa.getCoProcedimento() ) );
			  vo.setNuCid( bpa.getCoCid() );
			  vo.setDsQtde( bpa.getQtProcedimentoProduzido() != null ? bpa.getQtProcedimentoProduzido() + "" : "" );
			  vo.setVlrPrevia( calcValor( bpa ) );
			  vo.setCritica( getCritica( bpa ) > 0 ? "S" : "N" );

			  if(filtroListagemVO != null) {
				  vo.setStCritica( filtroListagemVO.isIncluiCritica() );
				  vo.setStValor( filtroListagemVO.isIncluiValorPrivia() );
			  }
			  
			  lista.add( vo );
		  }
		  
		  
		  ret = new RelatorioListagemBPAIVO[lista.size()];
		  lista.toArray( ret );
		  return ret;
		  
	  } catch ( Exception e ) {
		  e.printStackTrace();
		  throw new DaoException( "Exception: " + e.getMessage(), e );
	  } finally {
		  ResourceManager.close( rs );
		  ResourceManager.close( stmt );
		  if ( ! isConnSupplied ) {
			  ResourceManager.close( conn );
		  }
	  }
  }
  
  /**
   * Delegates the value calculation to ManterBpacBONovo, passing the row's own competence.
   */
  private Double calcValor(SppsProducaoBpa bpa){
	  ManterBpacBONovo bo = new ManterBpacBONovo();
	  return bo.calculaValorProcedimentosList(bpa, bpa.getNuCompetencia() );
  }
  /**
   * Counts spps_resultado messages for the row's production file and for nu_linha equal to its id.
   * It uses a separate ResourceManager connection for each call.
   */
  private int getCritica(SppsProducaoBpa bpa) throws DaoException {
	// declare variables
	  Connection conn = null;
	  Statement stmt = null;
	  ResultSet rs = null;
	  try {
		  String sql = 
		  	"select count(*) from spps_resultado where id_arquivo_producao = " + bpa.getSppsArquivoProducao().getIdArquivoProducao() 
		  	+ " and nu_linha = " +  bpa.getIdAtendimento();
		  conn = ResourceManager.getConnection();
		  stmt = conn.createStatement();
		  rs = stmt.executeQuery( sql );
		  if ( rs.next() ){
			  return rs.getInt( 1 );
		  } else {
			  return 0;
		  }
	  } catch ( Exception e ) {
		  e.printStackTrace();
		  throw new DaoException( "Exception: " + e.getMessage(), e );
	  } finally {
		  ResourceManager.close( rs );
		  ResourceManager.close( stmt );
		  ResourceManager.close( conn );
	  }
  }
  /**
   * Totals the form '2' rows of the session production file by CNES, procedure, occupation, age
   * and competence. Two rows with the same key and quantities 3 and 4 give one object with
   * quantity 7. The returned objects carry only these six fields.
   */
  public List<SppsProducaoBpa> getProducaoTotalizada() throws DaoException {
	  // declare variables
	  Connection conn = null;
	  Statement stmt = null;
	  ResultSet rs = null;
	  List<SppsProducaoBpa> ret = new ArrayList<SppsProducaoBpa>();
	  
	  // Recuperar a sessão atual
	  GUIControllerImpl gui = (GUIControllerImpl) GUIControllerImpl.getInstancia();
	  int idArquivo = gui.getArquivoProducaoBpa().getIdArquivoProducao();
	  
	  try {
		  
		  String sql = 
			"select  co_cnes, " +
			"co_procedimento, " +
			"co_ocupacao_profissional, " +
			"nu_idade, " +
			"nu_competencia, " +
			"sum(qt_procedimento_produzido)qtd " +
			"from spps_producao_bpa where tp_formulario = '2'  and id_arquivo_producao = " + idArquivo + " " +
			"group by co_cnes, " +	
			"co_procedimento, " +
			"co_ocupacao_profissional, " +
			"nu_idade, "+
			"nu_competencia";
		  conn = ResourceManager.getConnection();
		  stmt = conn.createStatement();
		  rs = stmt.executeQuery( sql );
		  while ( rs.next() ){
			  	SppsProducaoBpa bpa = new SppsProducaoBpa();
			  	int index=1;
			  	bpa.setCoCnes( rs.getString( index++ ) );
			  	bpa.setCoProcedimento( rs.getString( index++ ) );
			  	bpa.setCoOcupacaoProfissional( rs.getString( index++ ) );
			  	// A NULL age reads as 0 and no null flag is set, so grouped rows without an age
			  	// look like age 0.
			  	bpa.setNuIdade( rs.getInt( index++ ) );
			  	bpa.setNuCompetencia( rs.getString( index++ ) );
			  	bpa.setQtProcedimentoProduzido( rs.getInt( index++ ) );
			  	ret.add( bpa );
		  }
		  return ret;
	  } catch ( Exception e ) {
		  e.printStackTrace();
		  throw new DaoException( "Exception: " + e.getMessage(), e );
	  } finally {
		  ResourceManager.close( rs );
		  ResourceManager.close( stmt );
		  ResourceManager.close( conn );
	  }
  }

  /**
   * Deletes every form '2' row of the session production file, despite the method name. Unlike
   * deleteBPACPorCnes, it leaves the related spps_resultado messages in place.
   */
  public void deletePorCompetenciaAtual() throws DaoException {
	  long t1 = System.currentTimeMillis();
	  // declare variables
	  final boolean isConnSupplied = ( userConn != null );
	  Connection conn = null;
	  Statement stmt = null;
	  // The result is discarded; the call only fails if the controller has no competence.
	  GUIControllerImpl.getInstancia().getCompetencia().toString(); 
  
	  try {
		  conn = isConnSupplied ? userConn : ResourceManager.getConnection();
		  
		  GUIControllerImpl g = (GUIControllerImpl) GUIControllerImpl.getInstancia();
		  int idArquivo = g.getArquivoProducaoBpa().getIdArquivoProducao();
		  
		  String sql = "DELETE FROM " + getTableName() + " WHERE id_arquivo_producao = " + idArquivo + " and tp_formulario = '2'";
		  Logger.info( "Executing " + sql );
		  stmt = conn.createStatement();
		  int rows = stmt.executeUpdate( sql );
		  long t2 = System.currentTimeMillis();
		  System.out.println( rows + " rows affected (" + (t2-t1) + " ms)" );
	  } catch ( Exception e ) {
		  e.printStackTrace();
		  throw new DaoException( "Exception: " + e.getMessage(), e );
	  } finally {
		  ResourceManager.close( stmt );
		  if ( ! isConnSupplied ) {
			  ResourceManager.close( conn );
		  }
	  }
  }
  
  public SppsProducaoBpa[] findAllBPAC( String coFinanciamento ) throws DaoException {
	  GUIControllerImpl gui = (GUIControllerImpl) GUIControllerImpl.getInstancia();
	  int idArquivoBPA = gui.getArquivoProducaoBpa().getIdArquivoProducao();
	  // The form type is bound as a parameter in findByDynamicSelect, while the production file id
	  // is concatenated into the text.
	  String sql = SQL_SELECT + " where tp_formulario = ? and id_arquivo_producao =" + idArquivoBPA;
	  
	  // coFinanciamento carries the comparison operator together with the value
	  if( coFinanciamento != null ) {
		sql+= " and CO_PROCEDIMENTO IN ( SELECT CO_PROCEDIMENTO FROM SIGTAP.SIGTAP_PROCEDIMENTO WHERE CO_FINANCIAMENTO " + coFinanciamento + ")"; 
	  }
	  
	  // Binds "2" to the only placeholder. A null coFinanciamento returns every form '2' row of
	  // the file.
	  return findByDynamicSelect( sql, new Object[] { "2" } );
  }
  
  /**
   * Same as findAllBPAC but for form '3'. coFinanciamento must carry its own comparison operator,
   * since it is appended right after CO_FINANCIAMENTO.
   */
  public SppsProducaoBpa[] findAllBPAI( String coFinanciamento ) throws DaoException {
	  GUIControllerImpl gui = (GUIControllerImpl) GUIControllerImpl.getInstancia();
	  int idArquivoBPA = gui.getArquivoProducaoBpa().getIdArquivoProducao();
	  
	  String sql = SQL_SELECT + " where tp_formulario = ? and id_arquivo_producao =" + idArquivoBPA;
	  
	  if( coFinanciamento != null ) {
		sql+= " and CO_PROCEDIMENTO IN ( SELECT CO_PROCEDIMENTO FROM SIGTAP.SIGTAP_PROCEDIMENTO WHERE CO_FINANCIAMENTO " + coFinanciamento + ")"; 
	  }
	  
	  return findByDynamicSelect( sql, new Object[] { "3" } );
  }
  
  /**
   * Returns one entry per distinct pair of professional CNS and occupation among the form '3' rows
   * of the session production file, ordered by CNS. The name and occupation description come from
   * correlated subqueries. MAX keeps each to one value, and each is null when nothing matches.
   * Each entry is {cns, name, occupation code, occupation name}.
   */
  public List<String[]> getListaBpaIFolha() throws DaoException {
	  Connection conn = null;
	  Statement stmt = null;
	  ResultSet rs = null;
	  List<String[]> ret = new ArrayList<String[]>();
	  try {
		  GUIControllerImpl c = (GUIControllerImpl) GUIControllerImpl.getInstancia();
		  int idArquivo = c.getArquivoProducaoBpa().getIdArquivoProducao();
		  String sql =
				"select  nu_cns_profissional, " +  
				"(select MAX(no_profissional) from cnes.tb_profissional where nu_cns = bpa.nu_cns_profissional ) as nome, " + 
				"   co_ocupacao_profissional, (select MAX(no_ocupacao) from sigtap.sigtap_ocupacao where co_ocupacao = bpa.co_ocupacao_profissional) as ocupacao " + 
				" from spps_producao_bpa bpa " + 
				"where tp_formulario = '3'  " + 
				"  and id_arquivo_producao = " + idArquivo + " " +
				"group by nu_cns_profissional, " +	
				"co_ocupacao_profissional " +
				"order by NU_CNS_PROFISSIONAL";

		  conn = ResourceManager.getConnection();
		  stmt = conn.createStatement();
		  rs = stmt.executeQuery( sql );
		  while ( rs.next() ){
			  String[] s = new String[4];
			  s[0] = rs.getString( 1 );
			  s[1] = rs.getString( 2 );
			  s[2] = rs.getString( 3 );
			  s[3] = rs.getString( 4 );
			  ret.add( s );
		  }
		  return ret;
	  } catch ( Exception e ) {
		  e.printStackTrace();
		  throw new DaoException( "Exception: " + e.getMessage(), e );
	  } finally {
		  ResourceManager.close( rs );
		  ResourceManager.close( stmt );
		  ResourceManager.close( conn );
	  }
	  
  }

  /**
   * Runs the neighbourhood query from montarQueryFiltroBairro and returns DTOs in which only
   * noBairro is set. It ignores userConn.
   */
  public SppsProducaoBpa[] getBairro( FiltroListagemVO filtro ) throws DaoException {
	  Connection conn = null;
	  Statement stmt = null;
	  ResultSet rs = null;
	  List<SppsProducaoBpa> list = new ArrayList<SppsProducaoBpa>();
	  try {		  
		  String sql = montarQueryFiltroBairro( filtro );
		  conn = ResourceManager.getConnection();
		  stmt = conn.createStatement();
		  rs = stmt.executeQuery( sql );
		  while ( rs.next() ) {
			  SppsProducaoBpa bpa = new SppsProducaoBpa();
			  bpa.setNoBairro( rs.getString( "no_bairro" ) );
			  list.add( bpa );
		  }
	  } catch ( Exception e ) {
		  e.printStackTrace();
		  throw new DaoException( "Exception: " + e.getMessage(), e );
	  } finally {
		  ResourceManager.close( rs );
		  ResourceManager.close( stmt );
		  ResourceManager.close( conn );
	  }
	  SppsProducaoBpa[] ret = new SppsProducaoBpa[list.size()];
	  list.toArray( ret );
	  return ret;
  }

  /**
   * Returns every row whose combination of procedure, occupation, age, CNES and competence occurs
   * more than once in the whole table, across all production files. Three rows sharing one key are
   * all returned. Rows with a NULL procedure are excluded by the inner query. Rows with a NULL in
   * any key column are not matched by the join's equality tests.
   */
  public List<SppsProducaoBpa> listaProducaoConsDuplicidade() throws DaoException {
	  final boolean isConnSupplied = ( userConn != null );
	  Connection conn = null;
	  PreparedStatement stmt = null;
	  ResultSet rs = null;
	  List<SppsProducaoBpa> listaAtendCons = new ArrayList<SppsProducaoBpa>();
	  try {
		  conn = isConnSupplied ? userConn : ResourceManager.getConnection();
		  String sql =
			"select * from spps_producao_bpa atend inner join " +
				"(SELECT * FROM " +
					"(SELECT COUNT(*) QTD, aten.co_procedimento, aten.co_ocupacao_profissional, ATEN.NU_IDADE, aten.co_cnes, aten.nu_competencia" +
					" FROM spps_producao_bpa AS ATEN WHERE CO_PROCEDIMENTO IS NOT NULL " +
					"group by ATEN.CO_PROCEDIMENTO, ATEN.co_ocupacao_profissional, ATEN.NU_IDADE, ATEN.co_cnes, ATEN.NU_COMPETENCIA)" +
					"as tb WHERE QTD > 1) tb on tb.co_procedimento = atend.co_procedimento  " +
					"  	and tb.co_ocupacao_profissional = atend.co_ocupacao_profissional and tb.NU_IDADE = atend.NU_IDADE " +
					"and tb.co_cnes = atend.co_cnes    	and tb.nu_competencia = atend.nu_COMPETENCIA";
		  stmt = conn.prepareStatement( sql );
		  rs = stmt.executeQuery();
		  while (rs.next()){
			  SppsProducaoBpa prod = new SppsProducaoBpa();
			  prod.setIdAtendimento( rs.getInt("ID_ATENDIMENTO") );
			  prod.setCoProcedimento( rs.getString("CO_PROCEDIMENTO") );
			  prod.setCoOcupacaoProfissional( rs.getString("CO_OCUPACAO_PROFISSIONAL") );
			  prod.setNuIdade( rs.getInt("NU_IDADE") );
			  prod.setQtProcedimentoProduzido( rs.getInt("QT_PROCEDIMENTO_PRODUZIDO") );
			  // trim is called on CNES and competence, so a NULL in either raises an exception
			  // that becomes DaoException.
			  prod.setCoCnes( rs.getString("CO_CNES").trim() );
			  prod.setNuSequenciaBpa( rs.getInt("NU_SEQUENCIA_BPA") );
			  prod.setNuCompetencia( rs.getString("NU_COMPETENCIA").trim() );
			  if ( rs.wasNull() ){
					 prod.setNuIdadeNull( true );	
			  }			
			  listaAtendCons.add(prod);
		  }
		  return listaAtendCons;
	  } catch ( Exception e ) {
		  e.printStackTrace();
		  throw new DaoException( "Exception: " + e.getMessage(), e );
	  } finally {
		  ResourceManager.close( rs );
		  ResourceManager.close( stmt );
		  if ( ! isConnSupplied ) {
			  ResourceManager.close( conn );
		  }
	  }
  }

  /**
   * Deletes every form '3' row of the session production file. The linked spps_resultado messages
   * are deleted first, because their subquery reads nu_linha from the rows the second statement
   * removes. Both deletes share one Statement and one connection.
   */
  public void deletePorCompetenciaAtualBPAI() throws DaoException {
	  long t1 = System.currentTimeMillis();
	  // declare variables
	  final boolean isConnSupplied = ( userConn != null );
	  Connection conn = null;
	  Statement stmt = null;
  
	  try {
		  conn = isConnSupplied ? userConn : ResourceManager.getConnection();
		  
		  GUIControllerImpl g = (GUIControllerImpl) GUIControllerImpl.getInstancia();
		  int idArquivo = g.getArquivoProducaoBpa().getIdArquivoProducao();
		  
		  //exclui SPPS_RESULTADO
		  String sql = "DELETE FROM SPPS_RESULTADO where nu_linha in ( select nu_linha from spps_producao_bpa where id_arquivo_producao = " + idArquivo + " and tp_formulario = '3' " + ") " + "and id_arquivo_producao = " + idArquivo; 
		  stmt = conn.createStatement(); 
		  stmt.executeUpdate( sql );
		  
		  //exclui bpai
		  sql = "DELETE FROM " + getTableName() + " WHERE id_arquivo_producao = " + idArquivo + " and tp_formulario = '3'";
		  Logger.info( "Executing " + sql );
		  int rows = stmt.executeUpdate( sql );
		  long t2 = System.currentTimeMillis();
		  System.out.println( rows + " rows affected (" + (t2-t1) + " ms)" );
	  } catch ( Exception e ) {
		  e.printStackTrace();
		  throw new DaoException( "Exception: " + e.getMessage(), e );
	  } finally {
		  ResourceManager.close( stmt );
		  if ( ! isConnSupplied ) {
			  ResourceManager.close( conn );
		  }
	  }
  }
  
  /**
   * Builds the neighbourhood query. When the filter has municipality codes, it returns the
   * distinct neighbourhoods in those municipalities, sorted. Otherwise it returns every distinct
   * neighbourhood in the table, unsorted. A non-null filter must return a non-null
   * getCoMunicIbge() array. For {"A","B"} the list part reads IN (  'A','B') order by
   * BPA.NO_BAIRRO.
   */
  public static String montarQueryFiltroBairro( FiltroListagemVO filtroVo ) {
		String SQL = "";
		
		if ( filtroVo != null && filtroVo.getCoMunicIbge().length > 0 ) {			
			SQL += "SELECT DISTINCT(BPA.NO_BAIRRO) FROM SPPS_PRODUCAO_BPA BPA WHERE BPA.CO_IBGE_MUNICIPIO IN (  ";
			
			for ( int i = 0; i < filtroVo.getCoMunicIbge().length; i++ ) {
				String coIbgeMunicipio = filtroVo.getCoMunicIbge()[i];
				SQL += "'" + escapeSqlLiteral( coIbgeMunicipio ) + "',";
			}
			// Removes the comma left after the last quoted code.
			SQL = SQL.substring( 0, SQL.length() - 1 );
			SQL += ") order by BPA.NO_BAIRRO";	
		
			return SQL;
		}
		
		SQL = "SELECT DISTINCT(BPA.NO_BAIRRO) FROM SPPS_PRODUCAO_BPA BPA";
		
		return SQL;
	}

  /**
   * Doubles single quotes so the value can be embedded in a SQL string literal.
   */
  private static String escapeSqlLiteral( String value ) {
	  // For D'X this returns D''X. A null stays null, and the callers' concatenation then turns it
	  // into the literal 'null'.
	  return value == null ? null : value.replace( "'", "''" );
  }
}
