/*
 * Loads fixed-width CNES export lines into database tables, with one processa method for each
 * record type. The caller supplies each line, a header flag and the prepared statement(s). Each
 * method cuts the line at fixed character offsets, trims the pieces, binds them in the statement's
 * placeholder order and runs one insert or update. For version-tracked records, the header line
 * supplies the competência and version. The first such call inserts one cnes.tb_versao_cnes row
 * through getVersaoCorrente, and its id is cached in versaoCorrente and bound into every later
 * versioned row. On a SQLException most methods log the message, commit con_ and return normally,
 * so processing of the next line can go on.
 */
package br.com.elrelio.sgas.business.importacao;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.ValidationUtil;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SgasCompetenciaDao;
import br.com.elrelio.sgas.model.dto.SgasEstabelecimentoDao;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimento;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimentoVinculoSus;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimentoVinculoSusPk;
import br.com.elrelio.sgas.model.dto.cnes.TbVersaoCnes;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Holds state across calls: the cached version and the connection live in the instance. Every
 * record processed through one instance therefore shares the first version id it created.
 */
public class ProcessaArquivoCNESBO extends AbstractBO {

	/**
	 * Null until getVersaoCorrente's insert succeeds, and reset only by the constructor. Versioned
	 * methods dereference it, so it must be non-null before any data line is bound.
	 */
	TbVersaoCnes versaoCorrente = null;
    /**
     * Characters 0–5 of the line passed when the version row is created, normally the first
     * versioned header. Not changed by later calls.
     */
    String NU_COMPETENCIA;
    /**
     * Characters 6–9 of that same line, stored with the competência in the version row.
     */
    String VERSAOServ;
    /**
     * Used for the version insert, the nu_cnes duplicate lookup, the establishment DAO and the
     * commits in the error handlers. It must be set with setCon before any processa call; none of
     * those uses check it for null.
     */
    private Connection con_;
    
    /**
     * Starting with no cached version means the first versioned call on this instance inserts a
     * fresh version row.
     */
    public ProcessaArquivoCNESBO() {
    	versaoCorrente = null;
    }
    public Connection getCon() {
    	return con_;
    }
    public void setCon(Connection cn) {
    	con_ = cn;
    }
    
    /**
     * The header is skipped before parsing; data lines must reach 238 characters. Characters
     * 208–209 are never read. CO_MUNICIPIO, cut last, is bound tenth, right after CO_CEP, because
     * binding follows the statement's 17 placeholders rather than the line layout. No version id
     * is bound for this record.
     */
    public void processaMantenedora(String linha, boolean isFirst, PreparedStatement ps) throws BusinessException, SQLException {
    	if (isFirst)
    		return;
    	String NU_CNPJ_MANTENEDORA = linha.substring(0,14);
    	String CO_BANCO= linha.substring(14,17);
    	String NU_AGENCIA= linha.substring(17,22);
    	String NO_RAZAO_SOCIAL= linha.substring(22,82);
    	String CO_IR= linha.substring(82,84);
    	String DS_LOGRADOURO= linha.substring(84,124);
    	String NU_LOGRADOURO= linha.substring(124,129);
    	String DS_BAIRRO= linha.substring(129,159);
    	String CO_CEP= linha.substring(159,167);
    	String CO_REGIAO_SAUDE= linha.substring(167,171);
    	String NU_TELEFONE= linha.substring(171,184);
    	String NU_CONTA_CORRENTE= linha.substring(184,198);
    	String DT_PREENCHIMENTO= linha.substring(198,208);
    	String DT_ATUALIZACAO= linha.substring(210,220);
    	String CO_USUARIO= linha.substring(220,232);
    	String CO_MUNICIPIO= linha.substring(232,238);
    	
    	try {
    		ps.clearParameters();
    		int index = 1;
    		ps.setString(index++, NU_CNPJ_MANTENEDORA.trim());
    		ps.setString(index++, CO_BANCO.trim());
    		ps.setString(index++, NU_AGENCIA.trim());
    		ps.setString(index++, NO_RAZAO_SOCIAL.trim());
    		ps.setString(index++, CO_IR.trim());
    		ps.setString(index++, DS_LOGRADOURO.trim());
    		ps.setString(index++, NU_LOGRADOURO.trim());
    		ps.setString(index++, DS_BAIRRO.trim());
    		ps.setString(index++, CO_CEP.trim());
    		ps.setString(index++, CO_MUNICIPIO.trim());
    		ps.setString(index++, CO_REGIAO_SAUDE.trim());
    		ps.setString(index++, NU_TELEFONE.trim());
    		ps.setString(index++, NU_CONTA_CORRENTE.trim());
    		ps.setDate(index++, strToDt(DT_PREENCHIMENTO.trim()));
    		ps.setDate(index++, strToDt(DT_ATUALIZACAO.trim()));
    		// The sixteenth placeholder is always bound as null; the user code takes the
    		// seventeenth and last.
    		ps.setString(index++, null);
    		ps.setString(index++, CO_USUARIO.trim());
    		
    		ps.executeUpdate();
    	}catch(SQLException e) {
    		// If this commit also fails, its SQLException leaves the method as declared and
    		// reaches the caller.
    		Logger.erro(e.getMessage());
    		// we need to try to save changes already made
			con_.commit();
    	}
    }
    
	/**
	 * Inserts one establishment row per data line through 53 placeholders: nu_cnes, layout fields,
	 * nulls, update date, user, GUI competência and version id. The row is skipped when the
	 * nu_cnes already exists in this version or when the update date does not parse. A successful
	 * insert can add a SgasEstabelecimento record as well.
	 */
	public void processaEstabelecimento(String linha, boolean isFirst, PreparedStatement ps) throws BusinessException, SQLException {
		// Every substring is cut before isFirst is checked, so every line, the header included,
		// must reach 511 characters or substring throws StringIndexOutOfBoundsException.
		// Characters 53–59, 433–434, 445 and 447–488 are never read.
		String CO_UNIDADE = linha.substring(0, 31);
		String NU_CNES = linha.substring(31, 38);
		String NU_CNPJ_MANTENDEDORA = linha.substring(38, 52);
		String IN_PFPJ = linha.substring(52, 53);
		String IN_NIVEL_DEPENDENCIA = linha.substring(60, 61);
		String NO_RAZAO_SOCIAL = linha.substring(61, 121);
		String NO_FANTASIA = linha.substring(121, 181);
		String DS_LOGRADOURO = linha.substring(181, 221);
		String NU_LOGRADOURO = linha.substring(221, 231);
		String DS_COMPLEMENTO = linha.substring(231, 251);
		String DS_BAIRRO = linha.substring(251, 271);
		String CO_CEP = linha.substring(271, 279);
		String NU_REGIAO_SAUDE = linha.substring(279, 283);
		String NU_MICRO_REGIAO = linha.substring(283, 289);
		String NU_DISTRITO_SANITARIO = linha.substring(289, 293);
		String NU_DISTRITO_ADMINISTRATIVO = linha.substring(293, 297);
		String NU_TELEFONE = linha.substring(297, 310);
		String NU_FAX = linha.substring(310, 323);
		String DS_EMAIL = linha.substring(323, 353);
		String NU_CPF = linha.substring(353, 364);
		String NU_CNPJ = linha.substring(364, 378);
		String CO_ESFERA_ADMINISTRATIVA = linha.substring(378, 380);
		String CO_ATIVIDADE_ENSINO = linha.substring(380, 382);
		String CO_RETENCAO_TRIBUTO = linha.substring(382, 384);
		String CO_NATUREZA_ORGANIZACAO = linha.substring(384, 386);
		String CO_FLUXO_CLIENTE = linha.substring(386, 388);
		String NU_ALVARA = linha.substring(388, 413);
		String DT_EXPEDICAO_ALVARA = linha.substring(413, 423);
		String IN_ORGAO_EXPEDIDOR = linha.substring(423, 425);
		String TP_UNIDADE = linha.substring(425, 427);
		String CO_TURNO_ATENDIMENTO = linha.substring(427, 429);
		String CO_NIVEL_HIERARQUIA = linha.substring(429, 431);
		String IN_AVALIACAO = linha.substring(431, 432);
		String IN_CLASIFICACAO_AVALIACAO = linha.substring(432, 433);
		String IN_TERCEIRO_SIH = linha.substring(435, 436);
		String DS_SIGLA_ESTADO_GESTOR = linha.substring(436, 438);
		String CO_MUNICIPIO_GESTOR = linha.substring(438, 445);
		String ST_ESTABELECIMENTO_SAUDE = linha.substring(446, 447);
		String DT_ATUALIZACAO = linha.substring(489, 499);
		String NU_USUARIO = linha.substring(499, 511);
		// The competência comes from the GUI controller's current selection, not from the file. It
		// is bound later as its toString text, so the header's competência only reaches
		// tb_versao_cnes.
		String cmp = GUIControllerImpl.getInstancia().getCompetencia().toString();
		// This runs before the isFirst check so the header line can create the version row that
		// jaExiste and the last placeholder both need.
		versaoCorrente = getVersaoCorrente(linha);
		try{
			if (isFirst)
				return;
			int index = 1;
			ps.clearParameters();
			// nu_cnes is bound before the duplicate check. An early return leaves it set, and the
			// next call's clearParameters resets it.
			ps.setString(index++, NU_CNES.trim());
			// jaExiste runs on con_, so it sees the rows this import has not committed yet. If the
			// lookup fails it returns false and the row is inserted. An existing nu_cnes in the
			// version being imported ends the method without inserting anything.
			if (jaExiste(NU_CNES))
				return;
			
			ps.setString(index++, CO_UNIDADE.trim());
			ps.setString(index++, NU_CNPJ_MANTENDEDORA.trim());
			ps.setString(index++, IN_PFPJ.trim());
			ps.setString(index++, IN_NIVEL_DEPENDENCIA.trim());
			ps.setString(index++, NO_RAZAO_SOCIAL.trim());
			ps.setString(index++, NO_FANTASIA.trim());
			ps.setString(index++, DS_LOGRADOURO.trim());
			ps.setString(index++, NU_LOGRADOURO.trim());
			ps.setString(index++, DS_COMPLEMENTO.trim());
			ps.setString(index++, DS_BAIRRO.trim());
			ps.setString(index++, CO_CEP.trim());
			ps.setString(index++, NU_REGIAO_SAUDE.trim());
			ps.setString(index++, NU_MICRO_REGIAO.trim());
			ps.setString(index++, NU_DISTRITO_SANITARIO.trim());
			ps.setString(index++, NU_DISTRITO_ADMINISTRATIVO.trim());
			ps.setString(index++, NU_TELEFONE.trim());
			ps.setString(index++, NU_FAX.trim());
			ps.setString(index++, DS_EMAIL.trim());
			ps.setString(index++, NU_CPF.trim());
			ps.setString(index++, NU_CNPJ.trim());
			ps.setString(index++, CO_ESFERA_ADMINISTRATIVA.trim());
			ps.setString(index++, CO_ATIVIDADE_ENSINO.trim());
			ps.setString(index++, CO_RETENCAO_TRIBUTO.trim());
			ps.setString(index++, CO_NATUREZA_ORGANIZACAO.trim());
			ps.setString(index++, CO_FLUXO_CLIENTE.trim());
			ps.setString(index++, NU_ALVARA.trim());
			ps.setDate(index++, strToDt(DT_EXPEDICAO_ALVARA.trim()));
			ps.setString(index++, IN_ORGAO_EXPEDIDOR.trim());
			ps.setString(index++, TP_UNIDADE.trim());
			ps.setString(index++, CO_TURNO_ATENDIMENTO.trim());
			ps.setString(index++, CO_NIVEL_HIERARQUIA.trim());
			ps.setString(index++, IN_AVALIACAO.trim());
			ps.setString(index++, IN_CLASIFICACAO_AVALIACAO.trim());
			ps.setString(index++, IN_TERCEIRO_SIH.trim());
			ps.setString(index++, DS_SIGLA_ESTADO_GESTOR.trim());
			ps.setString(index++, ST_ESTABELECIMENTO_SAUDE.trim());
			ps.setString(index++, CO_MUNICIPIO_GESTOR.trim());
			// These nine placeholders (three strings, four dates, a string, a date) are always
			// bound as null.
			ps.setString(index++, null);
			ps.setString(index++, null);
			ps.setString(index++, null);
			ps.setDate(index++, null);
			ps.setDate(index++, null);
			ps.setDate(index++, null);
			ps.setDate(index++, null);
			ps.setString(index++, null);
			ps.setDate(index++, null);
			// An unparsable update date ends the method before executeUpdate. In that case neither
			// this row nor the SgasEstabelecimento record is written; only an error is logged.
			Date dt = strToDt(DT_ATUALIZACAO.trim());
			if (dt != null) {
				ps.setDate(index++, dt);
			}else {
				Logger.erro("Data atualização da tabela tb_estabelecimento esta nula");
				return;
			}
				
			ps.setString(index++, null);
			ps.setString(index++, NU_USUARIO.trim());
			ps.setString(index++, cmp);
			ps.setString(index++, null);
			// This is the 53rd and last placeholder. If the version insert had failed,
			// versaoCorrente is null here and the NullPointerException is not caught by the
			// SQLException handler below.
			ps.setInt(index++, versaoCorrente.getIdVersaoCnes());

			ps.executeUpdate();
			// Second insert, through SgasEstabelecimentoDao on con_, with the untrimmed unit code
			// and CPF, once per unit whatever the versions imported. Its failure is only printed,
			// so the tb_estabelecimento row already written stays.
			try {
	            TbEstabelecimento cnes = new TbEstabelecimento();
	            cnes.setCoUnidade(CO_UNIDADE);
	            // The name of the GUI's current user is stored as the in-use user on the new
	            // record.
	            cnes.setNoUsuarioEmUso(GUIControllerImpl.getInstancia().getUser().getNome());
	            cnes.setNuCpf(NU_CPF);
		        SgasEstabelecimentoDao estabelecimentoDao = new SgasEstabelecimentoDao(con_);
		        if (estabelecimentoDao.findByCoUnidade(CO_UNIDADE.trim()).length == 0)
		        	estabelecimentoDao.insert(cnes);
			} catch (SQLException | DaoException e) {
				e.printStackTrace();
			}
		}
		catch(SQLException e) {
			Logger.erro(e.getMessage());
			// we need to try to save changes already made
			con_.commit();
		}
		
	}
	
	/**
	 * Counts rows with this nu_cnes in the current version on con_, the import's own connection.
	 * Any exception gives false.
	 */
	private boolean jaExiste(String cnes) {
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			String sql = "select count(*) from cnes.tb_estabelecimento where nu_cnes = ? and id_versao_cnes = ? ";
			stmt = con_.prepareStatement(sql);
			stmt.setString(1, cnes);
			stmt.setInt(2, versaoCorrente.getIdVersaoCnes());
			rs = stmt.executeQuery();
			if (! rs.next())
				return false;
			// Any positive count means the unit already exists; for example, 1 or 2 matching rows
			// both return true.
			return rs.getLong(1) > 0;
		}catch(Exception e) {
			e.printStackTrace();
			return false;
		}finally {
			// Both resources are closed in finally, so they are released on the early return and
			// on the exception path as well.
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
		}
		
	}

	
	
	/**
	 * Converts ValidationUtil's java.util.Date to java.sql.Date through its millisecond value.
	 * When ValidationUtil returns null, this returns null and callers pass that straight to
	 * setDate.
	 */
	private Date strToDt(String tx) {
		java.util.Date data = ValidationUtil.strToDate(tx);
		Date dt = null;
		if (data != null)
			dt = new Date(data.getTime());
		return dt;
	}

	/**
	 * The header returns before parsing, so only data lines need the 16 characters cut here. No
	 * version id is bound for CEP rows.
	 */
	public void processaCEP(String linha, boolean isFirst, PreparedStatement ps) throws BusinessException, SQLException {

		if (isFirst)
			return;
		String CO_CEP = linha.substring(0, 8);
		String CO_MUNICIPIO = linha.substring(8,14);
		String SG_UF = linha.substring(14,16);
		try {
			
	    	ps.clearParameters();
	    	int index = 1;
	    	ps.setString(index++, CO_CEP.trim());
	    	ps.setString(index++, CO_MUNICIPIO.trim());
	    	ps.setString(index++, SG_UF.trim());
	    	
	    	ps.executeUpdate();
		}catch(SQLException e) {
			Logger.erro(e.getMessage());
			// we need to try to save changes already made
			con_.commit();
		}
	}
	
	
	private BufferedReader recuperarLinhaArquivo(String caminho, String nomeArquivo) throws FileNotFoundException, IOException, SQLException {
		File arquivo = new File(caminho + nomeArquivo);
		if (!arquivo.isFile())
			return null;
		return new BufferedReader(new FileReader(arquivo));
	}
	
	/**
	 * Creates the version row lazily. The first call on an instance inserts the line's first ten
	 * characters as competência (0–5) and version (6–9), commits, and caches the generated id. For
	 * example, a line starting AAAAAAVVVV stores 'AAAAAA' and 'VVVV'. Later calls ignore the line
	 * and return the cache.
	 */
	private TbVersaoCnes getVersaoCorrente(String linha) {
    	if (versaoCorrente == null) {
    		NU_COMPETENCIA = linha.substring(0, 6);
    		VERSAOServ = linha.substring(6, 10);
	    	PreparedStatement ps = null;
	    	try {
	    		StringBuffer sql = new StringBuffer();
	    		sql.append("INSERT INTO cnes.tb_versao_cnes( ");
	    		sql.append("            dt_competencia, nu_versao)");
	    		sql.append("    VALUES (?, ?);");

	            // RETURN_GENERATED_KEYS asks the driver for the new row's id, read back after the
	            // commit.
	            ps = con_.prepareStatement(sql.toString(), Statement.RETURN_GENERATED_KEYS);
	    		int index = 1;
	    		ps.setString(index++, NU_COMPETENCIA);
	    		ps.setString(index++, VERSAOServ);
	            ps.executeUpdate();
	            // The commit comes right after the insert so the version row is already committed
	            // before any data row bound to its id is executed.
	            con_.commit();
	            ResultSet rs = ps.getGeneratedKeys();
	            versaoCorrente = new TbVersaoCnes();
	            // When the driver returns no key, the object is still cached but its id is never
	            // set.
	            if (rs.next()) {
	            	int id = rs.getInt(1);
	        		versaoCorrente.setIdVersaoCnes(id);
	            }
	            rs.close();
    	
	            versaoCorrente.setDtCompetencia(NU_COMPETENCIA);
	    		versaoCorrente.setNuVersao(VERSAOServ);
	    	}catch(SQLException e) {
	    		// If prepare, executeUpdate or the commit throws, versaoCorrente is still null, so
	    		// the next call retries the insert. The failure is only printed.
	    		e.printStackTrace();
	    	}finally {
	    		ResourceManager.close(ps);
	    	}
    	}
    	return versaoCorrente;
	}
	

	/**
	 * The header line needs ten characters for the version; data lines need 72. Characters 35,
	 * 40–43 and 48–49 are skipped. The update date is bound before the user although the layout
	 * has the user first.
	 */
	public void processaLeitoHospital(String linha, boolean isFirst, PreparedStatement ps) throws BusinessException, SQLException {
		versaoCorrente = this.getVersaoCorrente(linha);
		if (isFirst)
			return;
		String CO_UNIDADE = linha.substring(0, 31);
		String CO_LEITO = linha.substring(31, 33);
		String CO_TIPO_LEITO = linha.substring(33, 35);
		String QT_LEITO_EXISTENTE = linha.substring(36, 40);
		String QT_LEITO_SUS = linha.substring(44, 48);
		String NO_USUARIO = linha.substring(50, 62);
		String DT_ATUALIZACAO = linha.substring(62, 72);
		
		try {
    		ps.clearParameters();
			int index = 1;
			ps.setString(index++, CO_UNIDADE.trim());
			ps.setString(index++, CO_LEITO.trim());
			ps.setString(index++, CO_TIPO_LEITO.trim());
			ps.setBigDecimal(index++, getInt(QT_LEITO_EXISTENTE.trim()));
			ps.setBigDecimal(index++, getInt(QT_LEITO_SUS.trim()));
			ps.setDate(index++, strToDt(DT_ATUALIZACAO.trim()));
			ps.setString(index++, NO_USUARIO.trim());
			ps.setInt(index++, versaoCorrente.getIdVersaoCnes()); 
			ps.executeUpdate();
    	}catch(SQLException e) {
    		Logger.erro(e.getMessage());
    		// we need to try to save changes already made
			con_.commit();
    	}
	}
	
	
	/**
	 * Characters 35–36 are skipped. The six placeholders take user before date and end with the
	 * version id.
	 */
	public void processaAtendimentoUnidade(String linha, boolean isFirst, PreparedStatement ps) throws BusinessException, SQLException {
		versaoCorrente = this.getVersaoCorrente(linha);
		if (isFirst)
			return;
		String CO_UNIDADE = linha.substring(0, 31);
		String CO_ATENDIMENTO_PRESTADO = linha.substring(31, 33);
		String CO_CONVENIO = linha.substring(33, 35);
		String NO_USUARIO = linha.substring(37, 49);
		String DT_ATUALIZACAO = linha.substring(49, 59);

		try {
    		ps.clearParameters();
			int index = 1;
			ps.setString(index++, CO_UNIDADE.trim());
			ps.setString(index++, CO_ATENDIMENTO_PRESTADO.trim());
			ps.setString(index++, CO_CONVENIO.trim());
			ps.setString(index++, NO_USUARIO.trim());
			ps.setDate(index++, strToDt(DT_ATUALIZACAO.trim()));
			
			ps.setInt(index++, versaoCorrente.getIdVersaoCnes()); 
			ps.executeUpdate();
    	}catch(SQLException e) {
    		Logger.erro(e.getMessage());
    		// we need to try to save changes already made
			con_.commit();
    	}
	}
	
	
	/**
	 * Characters 34–35 are skipped. Date is bound before user, the reverse of the layout, and the
	 * version id is last of six.
	 */
	public void processaEstabelecimentoPrograma(String linha, boolean isFirst, PreparedStatement ps) throws BusinessException, SQLException {
		versaoCorrente = this.getVersaoCorrente(linha);
		if (isFirst)
			return;
		String CO_UNIDADE = linha.substring(0, 31);
		String CO_ATIVIDADE = linha.substring(31, 33);
		String IN_GESTAO = linha.substring(33, 34);
		String NO_USUARIO = linha.substring(36, 48);
		String DT_ATUALIZACAO = linha.substring(48,58);
    	
		try {
    		ps.clearParameters();
			int index = 1;
			ps.setString(index++, CO_UNIDADE.trim());
			ps.setString(index++, CO_ATIVIDADE.trim());
			ps.setString(index++, IN_GESTAO.trim());
			ps.setDate(index++, strToDt(DT_ATUALIZACAO.trim()));
			ps.setString(index++, NO_USUARIO.trim());
			ps.setInt(index++, versaoCorrente.getIdVersaoCnes()); 
			ps.executeUpdate();
    	}catch(SQLException e) {
    		Logger.erro(e.getMessage());
    		// we need to try to save changes already made
			con_.commit();
    	}
	}
	
	/**
	 * Substrings are cut before isFirst, so even the header must reach 146 characters; characters
	 * 39–47 and 122–123 are never read.
	 */
	public void processaEstabelecimentoVinculoSUS(String linha, boolean isFirst) throws BusinessException {
		String CO_UNIDADE = linha.substring(0, 31);
    	String CO_BANCO = linha.substring(31, 34);
		String NU_AGENCIA = linha.substring(34, 39);
		String NU_CONTRATO_SUS = linha.substring(48, 68);
		String DT_PUBLICACAO = linha.substring(68, 78);
		String NU_CONTRATO_2 = linha.substring(78, 98);
		String DT_PUBLICACAO_2 = linha.substring(98, 108);
		String NU_CONTA_CORRENTE = linha.substring(108, 122);
		String DT_ATUALIZACAO = linha.substring(124, 134);
		String NO_USUARIO = linha.substring(134, 146);
		
		TbEstabelecimentoVinculoSus estabelecimentoVinculoSus = new TbEstabelecimentoVinculoSus();
		TbEstabelecimentoVinculoSusPk estabelecimentoVinculoSusPk = new TbEstabelecimentoVinculoSusPk();

		// The header line only caches the version. Data lines read versaoCorrente directly, so a
		// version must already be cached on this instance or a NullPointerException follows.
		if (isFirst)
			this.versaoCorrente = this.getVersaoCorrente(linha);
		else {
    		estabelecimentoVinculoSusPk.setCoUnidade(CO_UNIDADE.trim());
    		estabelecimentoVinculoSusPk.setIdVersaoCnes(this.versaoCorrente.getIdVersaoCnes());
    		estabelecimentoVinculoSus.setCoBanco(CO_BANCO.trim());
    		estabelecimentoVinculoSus.setNuAgencia(NU_AGENCIA.trim());
    		estabelecimentoVinculoSus.setNuContratoSus(NU_CONTRATO_SUS.trim());
    		estabelecimentoVinculoSus.setDtPublicacao(ValidationUtil.strToDate(DT_PUBLICACAO.trim()));
    		estabelecimentoVinculoSus.setNuContrato2(NU_CONTRATO_2.trim());
    		estabelecimentoVinculoSus.setDtPublicacao2(ValidationUtil.strToDate(DT_PUBLICACAO_2.trim()));
    		estabelecimentoVinculoSus.setNuContaCorrente(NU_CONTA_CORRENTE.trim());
    		estabelecimentoVinculoSus.setDtAtualizacao(ValidationUtil.strToDate(DT_ATUALIZACAO.trim()));
    		estabelecimentoVinculoSus.setNoUsuario(NO_USUARIO.trim());
    		estabelecimentoVinculoSus.setId(estabelecimentoVinculoSusPk);
    	}
	}

	
	/**
	 * Data lines need 221 characters; characters 191–192 are skipped. There are 23 placeholders: 9
	 * counts through getInt, 4 names and CPFs, 6 treatment flags, user, date and version id.
	 */
	public void processaDialise(String linha, boolean isFirst, PreparedStatement ps) throws BusinessException, SQLException {
		versaoCorrente = this.getVersaoCorrente(linha);
		if (isFirst)
			return;
		String CO_UNIDADE = linha.substring(0, 31);
		String QT_SALA_HBSAG_POSITIVO = linha.substring(31, 33);
		String QT_SALA_HBSAG_NEGATIVO = linha.substring(33, 35);
		String QT_SALA_DPI = linha.substring(35, 37);
		String QT_SALA_DPAC = linha.substring(37, 39);
		String QT_SALA_REUSO_HBSAG_POSITIVO = linha.substring(39, 41);
		String QT_SALA_REUSO_HBSAG_NEGATIVO = linha.substring(41, 43);
		String QT_SALA_REUSO_HCV_POSITIVO = linha.substring(43, 45);
		String QT_MAQUINA_PROPORCAO = linha.substring(45, 47);
		String QT_OUTRA_MAQUINA = linha.substring(47, 49);
		String NO_NEFROLOGISTA_RESPONSAVEL = linha.substring(49, 109);
		String NU_CPF_NEFROLOGISTA = linha.substring(109, 120);
		String NO_DIRETOR_RESPONSAVEL = linha.substring(120, 180);
		String NO_CPF_DIRETOR = linha.substring(180, 191);
		
		String IN_FILTRO_AREIA = linha.substring(193, 194);
		String IN_FILTRO_CARVAO = linha.substring(194, 195);
		String IN_AGUA_ABRANDADOR = linha.substring(195, 196);
		String IN_AGUA_DEIONIZADOR = linha.substring(196, 197);
		String IN_OSMOSE_REVERSA = linha.substring(197, 198);
		String IN_OUTROS_TRATAMENTOS = linha.substring(198, 199);
		
		String NO_USUARIO = linha.substring(199, 211);
		String DT_ATUALIZACAO = linha.substring(211, 221);

		try {
    		ps.clearParameters();
			int index = 1;
			ps.setString(index++, CO_UNIDADE.trim());
			ps.setBigDecimal(index++, getInt(QT_SALA_HBSAG_POSITIVO.trim()));
			ps.setBigDecimal(index++, getInt(QT_SALA_HBSAG_NEGATIVO.trim()));
			ps.setBigDecimal(index++, getInt(QT_SALA_DPI.trim()));
			ps.setBigDecimal(index++, getInt(QT_SALA_DPAC.trim()));
			ps.setBigDecimal(index++, getInt(QT_SALA_REUSO_HBSAG_POSITIVO.trim()));
			ps.setBigDecimal(index++, getInt(QT_SALA_REUSO_HBSAG_NEGATIVO.trim()));
			ps.setBigDecimal(index++, getInt(QT_SALA_REUSO_HCV_POSITIVO.trim()));
			
			ps.setBigDecimal(index++, getInt(QT_MAQUINA_PROPORCAO.trim()));
			ps.setBigDecimal(index++, getInt(QT_OUTRA_MAQUINA.trim()));
			ps.setString(index++, NO_NEFROLOGISTA_RESPONSAVEL.trim());
			ps.setString(index++, NU_CPF_NEFROLOGISTA.trim());
			ps.setString(index++, NO_DIRETOR_RESPONSAVEL.trim());
			ps.setString(index++, NO_CPF_DIRETOR.trim());
			
			ps.setString(index++, IN_FILTRO_AREIA.trim());
			// The softener flag is bound before the carbon filter flag, the reverse of their
			// layout order, to match the statement's columns.
			ps.setString(index++, IN_AGUA_ABRANDADOR.trim());
			ps.setString(index++, IN_FILTRO_CARVAO.trim());
			ps.setString(index++, IN_AGUA_DEIONIZADOR.trim());
			ps.setString(index++, IN_OSMOSE_REVERSA.trim());
			ps.setString(index++, IN_OUTROS_TRATAMENTOS.trim());
			
			ps.setString(index++, NO_USUARIO.trim());
			ps.setDate(index++, strToDt(DT_ATUALIZACAO.trim()));
	
			ps.setInt(index++, versaoCorrente.getIdVersaoCnes()); 
			ps.executeUpdate();
    	}catch(SQLException e) {
    		Logger.erro(e.getMessage());
    		// we need to try to save changes already made
			con_.commit();
    	}
	}
	
	/**
	 * Data lines need 535 characters; characters 511–512 are skipped. The 43 placeholders follow
	 * the layout order, with all QT_ counts passed through getInt and the version id last.
	 */
	public void processaQuimioRadio(String linha, boolean isFirst, PreparedStatement ps) throws BusinessException, SQLException {
		versaoCorrente = this.getVersaoCorrente(linha);
		if (isFirst)
			return;
		String CO_UNIDADE = linha.substring(0, 31);
		String QT_SALA_SIMULACAO_RADIO = linha.substring(31, 33);
		String QT_SALA_PLANEJAMENTO_RADIO = linha.substring(33, 35);
		String NU_CPF_MEDICO_ADMINISTRADOR = linha.substring(35, 46);
		String NU_CPF_ONCOLOGISTA_PEDIATRICO = linha.substring(46, 57);
		String NU_CPF_CIRURGIAO_ONCOLOGISTA = linha.substring(57, 68);
		String NU_CPF_RADIOTERAPEUTA = linha.substring(68, 79);
		String NU_FISICO_NUCLEAR = linha.substring(79, 90);
		String QT_SALA_ARMAZENAMENTO_FONTE = linha.substring(90, 92);
		String QT_SALA_CONFECCAO_RADIOTERAPIA = linha.substring(92, 94);
		String QT_SALA_MOLDE_RADIOTERAPIA = linha.substring(94, 96);
		String QT_SALA_BLOCO_RADIOTERAPIA = linha.substring(96, 98);
		String QT_SALA_ARMAZENAGEM_QUIMIO = linha.substring(98, 100);
		String QT_SALA_PREPARO_QUIMIO = linha.substring(100, 102);
		String QT_SALA_CURTA_QUIMIOTERAPIA = linha.substring(102, 104);
		String QT_SALA_LONGA_QUIMIOTERAPIA = linha.substring(104, 106);
		String QT_SALA_FLUXO_LAMINAR = linha.substring(106, 108);
		String QT_SIMULADOR_RADIOTERAPIA = linha.substring(108, 110);
		String QT_ACELERADOR_LINEAR_6 = linha.substring(110, 112);
		String QT_ACELERADOR_SEME = linha.substring(112, 114);
		String QT_ACELERADOR_COME = linha.substring(114, 116);
		String QT_EQUIP_ORTOVOLTAGEM_10_50 = linha.substring(116, 118);
		String QT_EQUIP_ORTOVOLTAGEM_50_150 = linha.substring(118, 120);
		String QT_EQUIP_ORTOVOLTAGEM_150_500 = linha.substring(120, 122);
		String QT_UNIDADE_COBALTO = linha.substring(122, 124);
		String QT_EQUIPAMENTO_BRAQUIT_BAIXA = linha.substring(124, 126);
		String QT_EQUIPAMENTO_BRAQUIT_MEDIA = linha.substring(126, 128);
		String QT_EQUIPAMENTO_BRAQUIT_ALTA = linha.substring(128, 130);
		String QT_MONITOR_AREA = linha.substring(130, 132);
		String QT_MONITOR_INDIVIDUAL = linha.substring(132, 134);
		String QT_SISTEMA_PLANEJAMENTO = linha.substring(134, 136);
		String QT_DOSIMETRO_CLINICO = linha.substring(136, 138);
		String QT_FONTE_SELADA = linha.substring(138, 140);
		String NO_MEDICO_ADMINISTRADOR = linha.substring(140, 200);
		String NO_ONCOLOGISTA_PEDIATRICO = linha.substring(200, 260);
		String NO_CIRURGIAO_ONCOLOGICO = linha.substring(260, 320);
		String NO_RADIOTERAPEUTA = linha.substring(320, 380);
		String NO_FISICO_NUCLEAR = linha.substring(380, 440);
		String NU_CPF_ONCOLOGISTA_CLINICO = linha.substring(440, 451);
		String NO_ONCOLOGISTA_CLINICO = linha.substring(451, 511);
		String DT_ATUALIZACAO = linha.substring(513, 523);
		String NO_USUARIO = linha.substring(523, 535);
		
		try {
    		ps.clearParameters();
			int index = 1;
			ps.setString(index++, CO_UNIDADE.trim());
			ps.setBigDecimal(index++, getInt(QT_SALA_SIMULACAO_RADIO.trim()));
			ps.setBigDecimal(index++, getInt(QT_SALA_PLANEJAMENTO_RADIO.trim()));
			ps.setString(index++, NU_CPF_MEDICO_ADMINISTRADOR.trim());
			ps.setString(index++, NU_CPF_ONCOLOGISTA_PEDIATRICO.trim());
			ps.setString(index++, NU_CPF_CIRURGIAO_ONCOLOGISTA.trim());
			ps.setString(index++, NU_CPF_RADIOTERAPEUTA.trim());
			ps.setString(index++, NU_FISICO_NUCLEAR.trim());
			ps.setBigDecimal(index++, getInt(QT_SALA_ARMAZENAMENTO_FONTE.trim()));
			ps.setBigDecimal(index++, getInt(QT_SALA_CONFECCAO_RADIOTERAPIA.trim()));
			ps.setBigDecimal(index++, getInt(QT_SALA_MOLDE_RADIOTERAPIA.trim()));
			ps.setBigDecimal(index++, getInt(QT_SALA_BLOCO_RADIOTERAPIA.trim()));
			ps.setBigDecimal(index++, getInt(QT_SALA_ARMAZENAGEM_QUIMIO.trim()));
			ps.setBigDecimal(index++, getInt(QT_SALA_PREPARO_QUIMIO.trim()));
			ps.setBigDecimal(index++, getInt(QT_SALA_CURTA_QUIMIOTERAPIA.trim()));
			ps.setBigDecimal(index++, getInt(QT_SALA_LONGA_QUIMIOTERAPIA.trim()));
			ps.setBigDecimal(index++, getInt(QT_SALA_FLUXO_LAMINAR.trim()));
			ps.setBigDecimal(index++, getInt(QT_SIMULADOR_RADIOTERAPIA.trim()));
			ps.setBigDecimal(index++, getInt(QT_ACELERADOR_LINEAR_6.trim()));
			ps.setBigDecimal(index++, getInt(QT_ACELERADOR_SEME.trim()));
			ps.setBigDecimal(index++, getInt(QT_ACELERADOR_COME.trim()));
			ps.setBigDecimal(index++, getInt(QT_EQUIP_ORTOVOLTAGEM_10_50.trim()));
			ps.setBigDecimal(index++, getInt(QT_EQUIP_ORTOVOLTAGEM_50_150.trim()));
			ps.setBigDecimal(index++, getInt(QT_EQUIP_ORTOVOLTAGEM_150_500.trim()));
			ps.setBigDecimal(index++, getInt(QT_UNIDADE_COBALTO.trim()));
			ps.setBigDecimal(index++, getInt(QT_EQUIPAMENTO_BRAQUIT_BAIXA.trim()));
			ps.setBigDecimal(index++, getInt(QT_EQUIPAMENTO_BRAQUIT_MEDIA.trim()));
			ps.setBigDecimal(index++, getInt(QT_EQUIPAMENTO_BRAQUIT_ALTA.trim()));
			ps.setBigDecimal(index++, getInt(QT_MONITOR_AREA.trim()));
			ps.setBigDecimal(index++, getInt(QT_MONITOR_INDIVIDUAL.trim()));
			ps.setBigDecimal(index++, getInt(QT_SISTEMA_PLANEJAMENTO.trim()));
			ps.setBigDecimal(index++, getInt(QT_DOSIMETRO_CLINICO.trim()));
			ps.setBigDecimal(index++, getInt(QT_FONTE_SELADA.trim()));
			ps.setString(index++, NO_MEDICO_ADMINISTRADOR.trim());
			ps.setString(index++, NO_ONCOLOGISTA_PEDIATRICO.trim());
			ps.setString(index++, NO_CIRURGIAO_ONCOLOGICO.trim());
			ps.setString(index++, NO_RADIOTERAPEUTA.trim());
			ps.setString(index++, NO_FISICO_NUCLEAR.trim());
			ps.setString(index++, NU_CPF_ONCOLOGISTA_CLINICO.trim());
			ps.setString(index++, NO_ONCOLOGISTA_CLINICO.trim());
			ps.setDate(index++, strToDt(DT_ATUALIZACAO.trim()));
			ps.setString(index++, NO_USUARIO.trim());

			ps.setInt(index++, versaoCorrente.getIdVersaoCnes()); 
			ps.executeUpdate();
    	}catch(SQLException e) {
    		Logger.erro(e.getMessage());
    		// we need to try to save changes already made
			con_.commit();
    	}
	}
	
	/**
	 * This method does not call clearParameters. All seven placeholders are rebound on each call,
	 * so earlier values are overwritten anyway. Characters 73–74 are skipped.
	 */
	public void processaEstabelecimentoInstalacao(String linha, boolean isFirst, PreparedStatement ps) throws BusinessException, SQLException {
		versaoCorrente = this.getVersaoCorrente(linha);
		if (isFirst)
			return;
		String CO_UNIDADE = linha.substring(0, 31);
		String CO_INSTALACAO = linha.substring(31, 33);
		String QT_INSTALACAO = linha.substring(33, 53);
		String NU_LEITO = linha.substring(53, 73);
		String DT_ATUALIZACAO = linha.substring(75, 85);
		String NO_USUARIO = linha.substring(85, 97);

		int index = 1;
		try {
    		ps.setString(index++, CO_UNIDADE.trim());
    		ps.setString(index++, CO_INSTALACAO.trim());
    		// The 20-character count still goes through Integer.parseInt. A value such as
    		// 3000000000 is out of int range and binds as null.
    		ps.setBigDecimal(index++, getInt(QT_INSTALACAO.trim()));
    		ps.setBigDecimal(index++, getInt(NU_LEITO.trim()));
    		ps.setDate(index++, strToDt(DT_ATUALIZACAO.trim()));
    		ps.setString(index++, NO_USUARIO.trim());
    		ps.setInt(index++, versaoCorrente.getIdVersaoCnes()); 
    		
    		ps.executeUpdate();
    	}catch(SQLException e) {
    		Logger.erro(e.getMessage());
    		// we need to try to save changes already made
			con_.commit();
    	}
		
	}
	
	/**
	 * Chooses between psInsert and psUpdate by counting co_profissional_sus on the passed
	 * connection con, while the error handler commits con_. Both statements take 57 placeholders:
	 * insert starts with the professional id, update ends with it. Data lines need 704 characters;
	 * characters 366–375 and 519–520 are skipped.
	 */
	public void processaProfissional(String linha, boolean isFirst, PreparedStatement psInsert, PreparedStatement psUpdate, Connection con) throws BusinessException, SQLException {
		versaoCorrente = this.getVersaoCorrente(linha);
		if (isFirst)
			return;
		
		String ID_PROFISSIONAL = linha.substring(0, 16);
		String NU_CPF_PROFISSIONAL = linha.substring(16, 27);
		String NU_PISPASEP_PROFISSIONAL = linha.substring(27, 38);
		String NO_PROFISSIONAL = linha.substring(38, 98);
		String NO_MAE_PROFISSIONAL = linha.substring(98, 158);
		String DT_NASCIMENTO_PROFISSIONAL = linha.substring(158, 168);
		String CO_MUNICIPIO = linha.substring(168, 175);
		String TP_SEXO = linha.substring(175, 176);
		String NU_LIVRO = linha.substring(176, 184);
		String NU_FOLHA = linha.substring(184, 188);
		String NU_TERMO = linha.substring(188, 196);
		String CO_ORGAO_EMISSOR = linha.substring(196, 198);
		String DT_EMISSAO = linha.substring(198, 208);
		String NU_IDENTIDADE = linha.substring(208, 222);
		
		String SG_UF_IDENTIDADE = linha.substring(222, 224);
		String DT_EMISSAO_IDENTIDADE = linha.substring(224, 234);
		String DT_ENTRADA_BRASIL = linha.substring(234, 244);
		String NU_CTPS = linha.substring(244, 251);
		String NU_SERIE_CTPS = linha.substring(251, 256);
		String SG_UF_CTPS = linha.substring(256, 258);
		String DT_EMISSAO_CTPS = linha.substring(258, 268);
		String DS_LOGRADOURO = linha.substring(268, 308);
		String NU_LOGRADOURO = linha.substring(308, 318);
		String DS_COMPLEMENTO = linha.substring(318, 338);
		String DS_BAIRRO = linha.substring(338, 358);
		String CO_CEP = linha.substring(358, 366);
		String SG_UF_ENDERECO = linha.substring(376, 378);
		String CO_ESCOLARIDADE = linha.substring(378, 380);
		String TP_NACIONALIDADE = linha.substring(380, 381);
		String NO_CARTORIO = linha.substring(381, 441);
		String CO_BANCO = linha.substring(441, 444);
		String NO_PAIS = linha.substring(444, 484);

		String CO_AGENCIA = linha.substring(484, 489);
		String NU_CONTA_CORRENTE = linha.substring(489, 503);
		String NU_CNS = linha.substring(503, 518);
		String TP_TERCEIRO_SIH = linha.substring(518, 519);
		String DT_ATUALIZACAO = linha.substring(521, 531);
		String NO_USUARIO = linha.substring(531, 543);
		String CD_RACA = linha.substring(543, 545);
		String NU_TELEFONE = linha.substring(545, 585);
		String CD_SITUACAO_FAMILIAR = linha.substring(585, 587); 
		String IN_ESCOLAR = linha.substring(587, 589); 
		String NO_PAI_PROFISSIONAL = linha.substring(589, 649); 
		String CO_TIPOP_LOGRADOURO = linha.substring(649, 652); 
		String NU_TITULO_ELEITORAL = linha.substring(652, 665); 
		String NU_ZONA = linha.substring(665, 669); 
		String NU_SECAO = linha.substring(669, 673); 
		String NU_PORTARIA = linha.substring(673, 689); 
		String DT_NATURALIZACAO = linha.substring(689, 699); 
		String CO_PAIS = linha.substring(699, 702); 
		String CO_TIPO_CERTIDAO = linha.substring(702, 704); 
		
		// determina se o profissional ja existe, para usar INSERT ou UPDATE
		String sqlCount = "select count(*) from cnes.tb_profissional where co_profissional_sus = ?";
		ResultSet rs = null;
		PreparedStatement stmt = null;
		// prepareStatement sits outside the try, so a failure here propagates instead of falling
		// back to insert.
		stmt = con.prepareStatement(sqlCount);
		int qtd = 0;
		// Stays false when the count query throws, so a lookup failure leads to an insert attempt.
		boolean isUpdate = false;
		try {
			stmt.setString(1, ID_PROFISSIONAL.trim());
			rs = stmt.executeQuery();
			if (rs.next()) {
				qtd = rs.getInt(1);
				isUpdate = qtd > 0;
			}
		}catch(SQLException e) {
			e.printStackTrace();
			Logger.erro(e.getMessage());
		}finally {
			ResourceManager.close(rs);
			ResourceManager.close(stmt);
		}
		// fim determinar uso de UPDATE ou INSERT

		try {
			if (! isUpdate) {
				// INSERT
	    		psInsert.clearParameters();
				int index = 1;
				psInsert.setString(index++, ID_PROFISSIONAL.trim());
				psInsert.setString(index++, NU_CPF_PROFISSIONAL.trim());
				psInsert.setString(index++, NU_PISPASEP_PROFISSIONAL.trim());
				psInsert.setString(index++, NO_PROFISSIONAL.trim());
				psInsert.setString(index++, NO_MAE_PROFISSIONAL.trim());
				psInsert.setDate(index++, strToDt(DT_NASCIMENTO_PROFISSIONAL.trim()));
				psInsert.setString(index++, CO_MUNICIPIO.trim());

				psInsert.setString(index++, TP_SEXO.trim());
				psInsert.setString(index++, "1");
				psInsert.setString(index++, NU_LIVRO.trim());
				psInsert.setString(index++, NU_FOLHA.trim());
				psInsert.setString(index++, NU_TERMO.trim());
				psInsert.setString(index++, CO_ORGAO_EMISSOR.trim());
				psInsert.setDate(index++, strToDt(DT_EMISSAO.trim()));
				psInsert.setString(index++, NU_IDENTIDADE.trim());
				psInsert.setString(index++, SG_UF_IDENTIDADE.trim());
				psInsert.setDate(index++, strToDt(DT_EMISSAO_IDENTIDADE.trim()));
				psInsert.setDate(index++, strToDt(DT_ENTRADA_BRASIL.trim()));

				psInsert.setString(index++, NU_CTPS.trim());
				psInsert.setString(index++, NU_SERIE_CTPS.trim());
				psInsert.setString(index++, SG_UF_CTPS.trim());
				psInsert.setDate(index++, strToDt(DT_EMISSAO_CTPS.trim()));
				psInsert.setString(index++, DS_LOGRADOURO.trim());
				psInsert.setString(index++, NU_LOGRADOURO.trim());
				psInsert.setString(index++, DS_COMPLEMENTO.trim());
				psInsert.setString(index++, DS_BAIRRO.trim());
				psInsert.setString(index++, CO_CEP.trim());
				psInsert.setString(index++, SG_UF_ENDERECO.trim());
				psInsert.setString(index++, CO_ESCOLARIDADE.trim());
				// CO_TIPO_CERTIDAO is cut last from the line but bound here, after schooling, to
				// match the statement's column order. The update branch keeps the same order.
				psInsert.setString(index++, CO_TIPO_CERTIDAO.trim());
				psInsert.setString(index++, TP_NACIONALIDADE.trim());
				psInsert.setString(index++, NO_CARTORIO.trim());
				psInsert.setString(index++, CO_BANCO.trim());
				psInsert.setString(index++, NO_PAIS.trim());
				psInsert.setString(index++, CO_AGENCIA.trim());
				psInsert.setString(index++, NU_CONTA_CORRENTE.trim());
				psInsert.setString(index++, NU_CNS.trim());
				psInsert.setString(index++, TP_TERCEIRO_SIH.trim());
				psInsert.setString(index++, CD_RACA.trim());
				psInsert.setDate(index++, strToDt(DT_ATUALIZACAO.trim()));
				psInsert.setString(index++, null);
				psInsert.setString(index++, NO_USUARIO.trim());
				psInsert.setString(index++, CD_SITUACAO_FAMILIAR.trim());
				psInsert.setString(index++, IN_ESCOLAR.trim());
				psInsert.setString(index++, NO_PAI_PROFISSIONAL.trim());
				psInsert.setString(index++, NU_TELEFONE.trim());
				psInsert.setString(index++, CO_TIPOP_LOGRADOURO.trim());
				psInsert.setString(index++, NU_TITULO_ELEITORAL.trim());
				psInsert.setString(index++, NU_ZONA.trim());
				psInsert.setString(index++, NU_SECAO.trim());
				psInsert.setString(index++, NU_PORTARIA.trim());
				psInsert.setDate(index++, strToDt(DT_NATURALIZACAO.trim()));
				psInsert.setString(index++, CO_PAIS.trim());
				psInsert.setString(index++, null);
				psInsert.setString(index++, null);
	    		psInsert.executeUpdate();
			}else {
				// UPDATE
	    		psUpdate.clearParameters();
				int index = 1;
				
				psUpdate.setString(index++, NU_CPF_PROFISSIONAL.trim());
				psUpdate.setString(index++, NU_PISPASEP_PROFISSIONAL.trim());
				psUpdate.setString(index++, NO_PROFISSIONAL.trim());
				psUpdate.setString(index++, NO_MAE_PROFISSIONAL.trim());
				psUpdate.setDate(index++, strToDt(DT_NASCIMENTO_PROFISSIONAL.trim()));
				psUpdate.setString(index++, CO_MUNICIPIO.trim());

				psUpdate.setString(index++, TP_SEXO.trim());
				psUpdate.setString(index++, "1");
				psUpdate.setString(index++, NU_LIVRO.trim());
				psUpdate.setString(index++, NU_FOLHA.trim());
				psUpdate.setString(index++, NU_TERMO.trim());
				psUpdate.setString(index++, CO_ORGAO_EMISSOR.trim());
				psUpdate.setDate(index++, strToDt(DT_EMISSAO.trim()));
				psUpdate.setString(index++, NU_IDENTIDADE.trim());
				psUpdate.setString(index++, SG_UF_IDENTIDADE.trim());
				psUpdate.setDate(index++, strToDt(DT_EMISSAO_IDENTIDADE.trim()));
				psUpdate.setDate(index++, strToDt(DT_ENTRADA_BRASIL.trim()));

				psUpdate.setString(index++, NU_CTPS.trim());
				psUpdate.setString(index++, NU_SERIE_CTPS.trim());
				psUpdate.setString(index++, SG_UF_CTPS.trim());
				psUpdate.setDate(index++, strToDt(DT_EMISSAO_CTPS.trim()));
				psUpdate.setString(index++, DS_LOGRADOURO.trim());
				psUpdate.setString(index++, NU_LOGRADOURO.trim());
				psUpdate.setString(index++, DS_COMPLEMENTO.trim());
				psUpdate.setString(index++, DS_BAIRRO.trim());
				psUpdate.setString(index++, CO_CEP.trim());
				psUpdate.setString(index++, SG_UF_ENDERECO.trim());
				psUpdate.setString(index++, CO_ESCOLARIDADE.trim());
				psUpdate.setString(index++, CO_TIPO_CERTIDAO.trim());
				psUpdate.setString(index++, TP_NACIONALIDADE.trim());
				psUpdate.setString(index++, NO_CARTORIO.trim());
				psUpdate.setString(index++, CO_BANCO.trim());
				psUpdate.setString(index++, NO_PAIS.trim());
				psUpdate.setString(index++, CO_AGENCIA.trim());
				psUpdate.setString(index++, NU_CONTA_CORRENTE.trim());
				psUpdate.setString(index++, NU_CNS.trim());
				psUpdate.setString(index++, TP_TERCEIRO_SIH.trim());
				psUpdate.setString(index++, CD_RACA.trim());
				psUpdate.setDate(index++, strToDt(DT_ATUALIZACAO.trim()));
				psUpdate.setString(index++, null);
				psUpdate.setString(index++, NO_USUARIO.trim());
				psUpdate.setString(index++, CD_SITUACAO_FAMILIAR.trim());
				psUpdate.setString(index++, IN_ESCOLAR.trim());
				psUpdate.setString(index++, NO_PAI_PROFISSIONAL.trim());
				psUpdate.setString(index++, NU_TELEFONE.trim());
				psUpdate.setString(index++, CO_TIPOP_LOGRADOURO.trim());
				psUpdate.setString(index++, NU_TITULO_ELEITORAL.trim());
				psUpdate.setString(index++, NU_ZONA.trim());
				psUpdate.setString(index++, NU_SECAO.trim());
				psUpdate.setString(index++, NU_PORTARIA.trim());
				psUpdate.setDate(index++, strToDt(DT_NATURALIZACAO.trim()));
				psUpdate.setString(index++, CO_PAIS.trim());
				psUpdate.setString(index++, null);
				psUpdate.setString(index++, null);
				// The id fills the WHERE placeholder, which is why it comes after the 56 SET
				// values.
				psUpdate.setString(index++, ID_PROFISSIONAL.trim()); // where
	    		psUpdate.executeUpdate();
			}
    	}catch(SQLException e) {
    		br.com.elrelio.sgas.util.Logger.erro(e.getMessage());
    		// we need to try to save changes already made
			con_.commit();
    	}
	}
	
	/**
	 * Data lines need 139 characters; characters 115–116 are skipped.
	 */
	public void processaServicoReferenciado(String linha, boolean isFirst, PreparedStatement ps) throws BusinessException, SQLException {
		versaoCorrente = this.getVersaoCorrente(linha);
		if (isFirst)
			return;
		String CO_UNIDADE = linha.substring(0, 31);
		String CO_SERVICO_REFERENCIADO = linha.substring(31, 33);
		String TP_SERVICO_REFERENCIADO = linha.substring(33, 34);
		String CO_CNPJ = linha.substring(34, 48);
		String NO_RAZAO_SOCIAL = linha.substring(48, 108);
		String CO_MUNICIPIO = linha.substring(108, 115);
		String NO_USUARIO = linha.substring(117, 129);
		String DT_ATUALIZACAO = linha.substring(129, 139);
		
		try {
    		ps.clearParameters();
			int index = 1;
			ps.setString(index++, CO_UNIDADE.trim());
			ps.setString(index++, CO_SERVICO_REFERENCIADO.trim());
			ps.setString(index++, TP_SERVICO_REFERENCIADO.trim());
			ps.setString(index++, CO_CNPJ.trim());
			ps.setString(index++, NO_RAZAO_SOCIAL.trim());
			ps.setString(index++, CO_MUNICIPIO.trim());
			ps.setString(index++, NO_USUARIO.trim());
			Date dt = strToDt(DT_ATUALIZACAO.trim());
			// An unparsable date is only logged and is still bound, unlike
			// processaEstabelecimento, which skips the row in that case.
			if (dt == null)
				Logger.erro("DT_ATUALIZACAO não pode ser nula no serviço referenciado");
			ps.setDate(index++, dt);
			ps.setInt(index++, versaoCorrente.getIdVersaoCnes());

			ps.executeUpdate();
    	}catch(SQLException e) {
    		Logger.erro(e.getMessage());
    		// we need to try to save changes already made
			con_.commit();
    	}
		
	}
	
	
	/**
	 * Characters 41–42 are skipped. The nine placeholders put date before user and the version id
	 * last.
	 */
	public void processaEstabelecimentoEquipamento(String linha, boolean isFirst, PreparedStatement ps) throws BusinessException, SQLException {
		versaoCorrente = this.getVersaoCorrente(linha);
		if (isFirst)
			return;
		String CO_UNIDADE = linha.substring(0, 31);
		String CO_EQUIPAMENTO = linha.substring(31, 33);
		String QT_EXISTENTE = linha.substring(33, 36);
		String QT_USO = linha.substring(36, 39);
		String IN_SUS = linha.substring(39, 40);
		String CO_TIPO_EQUIPAMENTO = linha.substring(40, 41);
		String DT_ATUALIZACAO = linha.substring(43, 53);
		String NO_USUARIO = linha.substring(53, 65);

        int index = 1;
		try {
    		ps.clearParameters();
    		ps.setString(index++, CO_UNIDADE.trim());
    		ps.setString(index++, CO_EQUIPAMENTO.trim());
    		ps.setBigDecimal(index++, getInt(QT_EXISTENTE.trim()));
    		ps.setBigDecimal(index++, getInt(QT_USO.trim()));
    		ps.setString(index++, IN_SUS.trim());
    		ps.setString(index++, CO_TIPO_EQUIPAMENTO.trim());
    		ps.setDate(index++, strToDt(DT_ATUALIZACAO.trim()));
    		ps.setString(index++, NO_USUARIO.trim());
			ps.setInt(index++, versaoCorrente.getIdVersaoCnes()); 
    		ps.executeUpdate();
    	}catch(SQLException e) {
    		Logger.erro(e.getMessage());
    		// we need to try to save changes already made
			con_.commit();
    	}
	}
	
	/**
	 * Declares no SQLException because a failing commit in the handler is swallowed, so a bad line
	 * never stops the caller. Characters 53, 70–75 and 91–92 are skipped.
	 */
	public void processaCargaHorariaSUS(String linha, boolean isFirst, PreparedStatement ps, Connection con) throws BusinessException {
		versaoCorrente = this.getVersaoCorrente(linha);
		if (isFirst)
			return;
		String CO_UNIDADE = linha.substring(0, 31);
		String CO_PROFISSIONAL_SUS = linha.substring(31, 47);
		String CO_CBO = linha.substring(47, 53);
		String IN_VINCULACAO=linha.substring(54, 60);
		String QT_CARGA_HORARIA_OUTRO =linha.substring(60, 63);
		String QT_CARGA_HORARIA_AMBULATORIO=linha.substring(63, 66);
		String QT_CARGA_HORARIA_HOSPITAL=linha.substring(66, 70);
		String CO_CONSELHO_CLASSE=linha.substring(76, 78);
		String NU_REGISTRO=linha.substring(78, 91);
		String NO_USUARIO=linha.substring(93, 105);
		String DT_ATUALIZACAO = linha.substring(105, 115);
		

		try {
    		ps.clearParameters();
			int index = 1;
			ps.setString(index++, CO_UNIDADE.trim());
			ps.setString(index++, CO_PROFISSIONAL_SUS.trim());
			ps.setString(index++, CO_CBO.trim());
			ps.setString(index++, IN_VINCULACAO.trim());
			ps.setBigDecimal(index++, getInt(QT_CARGA_HORARIA_OUTRO.trim()));
			ps.setBigDecimal(index++, getInt(QT_CARGA_HORARIA_AMBULATORIO.trim()));
			ps.setBigDecimal(index++, getInt(QT_CARGA_HORARIA_HOSPITAL.trim()));
			ps.setString(index++, CO_CONSELHO_CLASSE.trim());
			ps.setString(index++, NU_REGISTRO.trim());
			ps.setDate(index++, strToDt(DT_ATUALIZACAO.trim()));
			ps.setString(index++, NO_USUARIO.trim());
			
			ps.setInt(index++, versaoCorrente.getIdVersaoCnes()); 
			ps.executeUpdate();
    	}catch(SQLException e) {
    		Logger.erro(e.getMessage());
    		// we need to try to save changes already made
    		try {
				con_.commit();
			} catch (SQLException e1) {
				// não tem ação
			}
    	}
	}
	
	private int getCoProfissionalSus(String cO_PROFISSIONAL_SUS, Connection con) throws SQLException {
		int id = -1;
		Statement stmt = con.createStatement();
		long l = Long.parseLong(cO_PROFISSIONAL_SUS);
		ResultSet rs = stmt.executeQuery("select id_pessoa from sgas_pessoa_documento where nu_documento = '" + l + "' and id_tipo_documento = 9 ");
		if (rs.next())
			id = rs.getInt(1);
		if (stmt != null)
			try {
				stmt.close();
			} catch (SQLException e) {
			}
		return id;
	}
	
	/**
	 * Catches any Exception, including a NullPointerException from an uncached version. It commits
	 * the passed connection con rather than con_, and does so before logging; if that commit
	 * throws, nothing is logged.
	 */
	public void processaEstabelecimentoHabilitacao(String linha, boolean isFirst, PreparedStatement ps, Connection con) throws BusinessException, SQLException {
		versaoCorrente = this.getVersaoCorrente(linha);
		if (isFirst)
			return;
		String CO_UNIDADE = linha.substring(0, 31);
		String CO_HABILITACAO = linha.substring(31, 35);
		String NU_COMPETENCIA_INICIAL = linha.substring(35, 41);
		String NU_COMPETENCIA_FINAL = linha.substring(41, 47);
		String QT_LEITOS = linha.substring(47, 52);

		int index=1;
		try{
			ps.clearParameters();
			ps.setString(index++, CO_UNIDADE.trim());
			ps.setString(index++, CO_HABILITACAO.trim());
			ps.setString(index++, NU_COMPETENCIA_INICIAL.trim());
			ps.setString(index++, NU_COMPETENCIA_FINAL.trim());
			ps.setBigDecimal(index++, getInt(QT_LEITOS.trim()));
			ps.setInt(index++, versaoCorrente.getIdVersaoCnes());

			ps.executeUpdate();
		}catch(Exception e) {
			con.commit();
			Logger.erro(e.getMessage());
		}
	}
	
	/**
	 * Parses with Integer.parseInt and wraps the result in BigDecimal; any failure returns null.
	 * For example, '007' gives 7, while '', '1a' or '3000000000' (above int range) all give null.
	 */
	private BigDecimal getInt(String val) {
		BigDecimal bd = null;
		try {
			bd = new BigDecimal(Integer.parseInt(val));
		}catch(Exception e) {
			return null;
		}
		return bd;
	}
	
	/**
	 * Characters 35–36 are skipped and the reason text is only 24 characters (80–103). After
	 * twelve bound fields the version id goes to index 13, without advancing index.
	 */
	public void processaEstabelecimentoServClass(String linha, boolean isFirst, PreparedStatement ps) throws BusinessException, SQLException {
		versaoCorrente = this.getVersaoCorrente(linha);
		if (isFirst)
			return;
		String CO_UNIDADE = linha.substring(0, 31);
		String CO_SERVICO = linha.substring(31, 34);
		String TP_CARACTERISTICA = linha.substring(34, 35);
		String CO_AMBULATORIAL = linha.substring(37, 38);
		String CO_AMBULATORIAL_SUS = linha.substring(38, 39);
		String CO_HOSPITALAR = linha.substring(39, 40);
		String CO_HOSPITALAR_SUS = linha.substring(40, 41);
		String DT_ATUALIZACAO = linha.substring(41, 51);
		String CO_USUARIO = linha.substring(51, 63);
		String CO_CLASSIFICACAO = linha.substring(63, 66);
		String CO_CNPJCPF = linha.substring(66, 80);
		String NO_RAZAO_SOCIAL = linha.substring(80, 104);
		
		try {
			ps.clearParameters();
			int index = 1;
			ps.setString(index++, CO_UNIDADE.trim());
			ps.setString(index++, CO_SERVICO.trim());
			ps.setString(index++, TP_CARACTERISTICA.trim());
			ps.setString(index++, CO_AMBULATORIAL.trim());
			ps.setString(index++, CO_AMBULATORIAL_SUS.trim());
			ps.setString(index++, CO_HOSPITALAR.trim());
			ps.setString(index++, CO_HOSPITALAR_SUS.trim());
			ps.setDate(index++, strToDt(DT_ATUALIZACAO.trim()));
			ps.setString(index++, CO_USUARIO.trim());
			ps.setString(index++, CO_CLASSIFICACAO.trim());
			ps.setString(index++, CO_CNPJCPF.trim());
			ps.setString(index++, NO_RAZAO_SOCIAL.trim());
			ps.setInt(index, versaoCorrente.getIdVersaoCnes());
			ps.executeUpdate();
		}catch(SQLException e) {
    		Logger.erro(e.getMessage());
    		// we need to try to save changes already made
			con_.commit();
    	}
	}
	
	
	/**
	 * Bank code is bound first although the layout starts with the agency number. There is no
	 * clearParameters call; all four placeholders are rebound every time.
	 */
	public void processaAgenciaBanco(String linha, boolean isFirst, PreparedStatement ps) throws BusinessException, SQLException {
		
		if (isFirst)
			return;
		
		String NU_AGENCIA = linha.substring(0,5);
    	String NO_AGENCIA= linha.substring(5,25);
    	String UF_AGENCIA= linha.substring(25,27);
    	String CO_BANCO= linha.substring(27,30);
		try{
    		int index = 1;
    		ps.setString(index++, CO_BANCO.trim());
    		ps.setString(index++, NU_AGENCIA.trim());
    		ps.setString(index++, NO_AGENCIA.trim());
    		ps.setString(index++, UF_AGENCIA.trim());
    						
    		ps.executeUpdate();
		} catch(SQLException e) {
    		Logger.erro(e.getMessage());
    		// we need to try to save changes already made
			con_.commit();
    	}
	}
	
	/**
	 * Data lines need 47 characters; five placeholders end with the version id.
	 */
	public void processaRegrasContratuais(String linha, boolean isFirst, PreparedStatement ps) throws BusinessException, SQLException {
		versaoCorrente = this.getVersaoCorrente(linha);
		if (isFirst)
			return;
		String CO_UNIDADE = linha.substring(0, 31);
		String CO_REGRA = linha.substring(31, 35);
		String NU_COMPETENCIA_INICIAL = linha.substring(35, 41);
		String NU_COMPETENCIA_FINAL = linha.substring(41, 47);
		
		try {
    		ps.clearParameters();
			int index = 1;
			ps.setString(index++, CO_UNIDADE.trim());
			ps.setString(index++, CO_REGRA.trim());
			ps.setString(index++, NU_COMPETENCIA_INICIAL.trim());
			ps.setString(index++, NU_COMPETENCIA_FINAL.trim());
			
			ps.setInt(index++, versaoCorrente.getIdVersaoCnes());

			ps.executeUpdate();
    	}catch(SQLException e) {
    		Logger.erro(e.getMessage());
    		// we need to try to save changes already made
			con_.commit();
    	}
	}
	
	/**
	 * Has the same 47-character layout and five placeholders as the contract-rule record, with the
	 * gestão code in place of the rule code.
	 */
	public void processaGestao(String linha, boolean isFirst, PreparedStatement ps) throws BusinessException, SQLException {
		versaoCorrente = this.getVersaoCorrente(linha);
		if (isFirst)
			return;
		String CO_UNIDADE = linha.substring(0, 31);
		String CO_GESTAO = linha.substring(31, 35);
		String NU_COMPETENCIA_INICIAL = linha.substring(35, 41);
		String NU_COMPETENCIA_FINAL = linha.substring(41, 47);

		try {
    		ps.clearParameters();
			int index = 1;
			ps.setString(index++, CO_UNIDADE.trim());
			ps.setString(index++, CO_GESTAO.trim());
			ps.setString(index++, NU_COMPETENCIA_INICIAL.trim());
			ps.setString(index++, NU_COMPETENCIA_FINAL.trim());

			ps.setInt(index++, versaoCorrente.getIdVersaoCnes());

			ps.executeUpdate();
    	}catch(SQLException e) {
    		Logger.erro(e.getMessage());
    		// we need to try to save changes already made
			con_.commit();
    	}
	}
	
	/**
	 * Has the same shape as processaGestao: unit, a four-character code, start and end
	 * competência, then the version id.
	 */
	public void processaIncentivo(String linha, boolean isFirst, PreparedStatement ps) throws BusinessException, SQLException {
		versaoCorrente = this.getVersaoCorrente(linha);
		if (isFirst)
			return;
		String CO_UNIDADE = linha.substring(0, 31);
		String CO_SUB_GRUPO_HABILITACAO = linha.substring(31, 35);
		String NU_COMPETENCIA_INICIAL = linha.substring(35, 41);
		String NU_COMPETENCIA_FINAL = linha.substring(41, 47);

		try {
    		ps.clearParameters();
			int index = 1;
			ps.setString(index++, CO_UNIDADE.trim());
			ps.setString(index++, CO_SUB_GRUPO_HABILITACAO.trim());
			ps.setString(index++, NU_COMPETENCIA_INICIAL.trim());
			ps.setString(index++, NU_COMPETENCIA_FINAL.trim());
			ps.setInt(index++, versaoCorrente.getIdVersaoCnes());
			ps.executeUpdate();
    	}catch(SQLException e) {
    		Logger.erro(e.getMessage());
    		// we need to try to save changes already made
			con_.commit();
    	}
	}
	
	/**
	 * Data lines need 58 characters; six placeholders follow the layout order and end with the
	 * version id.
	 */
	public void processaEstabelecimentoSubTipo(String linha, boolean isFirst, PreparedStatement ps) throws BusinessException, SQLException {
		versaoCorrente = this.getVersaoCorrente(linha);
		if (isFirst)
			return;
		String CO_UNIDADE = linha.substring(0, 31);
		String CO_TIPO_UNIDADE = linha.substring(31, 33);
		String CO_SUB_TIPO_UNIDADE= linha.substring(33, 36);
		String DT_ATUALIZACAO = linha.substring(36, 46);
		String CO_USUARIO = linha.substring(46, 58);
		
		try {
    		ps.clearParameters();
			int index = 1;
			ps.setString(index++, CO_UNIDADE.trim());
			ps.setString(index++, CO_TIPO_UNIDADE.trim());
			ps.setString(index++, CO_SUB_TIPO_UNIDADE.trim());
			ps.setDate(index++, strToDt(DT_ATUALIZACAO.trim()));
			ps.setString(index++, CO_USUARIO.trim());
			ps.setInt(index++, versaoCorrente.getIdVersaoCnes());
			ps.executeUpdate();
    	}catch(SQLException e) {
    		Logger.erro(e.getMessage());
    		// we need to try to save changes already made
			con_.commit();
    	}
	}
	
	/**
	 * Data lines need 75 characters; seven placeholders follow the layout order and end with the
	 * version id.
	 */
	public void processaEstabelecimentoBanco(String linha, boolean isFirst, PreparedStatement ps)  throws BusinessException, SQLException {
		versaoCorrente = this.getVersaoCorrente(linha);
		if (isFirst)
			return;
		String CO_UNIDADE = linha.substring(0, 31);
		String CO_BANCO = linha.substring(31, 34);
		String NU_AGENCIA = linha.substring(34, 39);
		String CT_CORRENTE = linha.substring(39, 53);
		String DT_ATUALIZACAO = linha.substring(53, 63);
		String CO_USUARIO = linha.substring(63, 75);
		
		try {
    		ps.clearParameters();
			int index = 1;
			ps.setString(index++, CO_UNIDADE.trim());
			ps.setString(index++, CO_BANCO.trim());
			ps.setString(index++, NU_AGENCIA.trim());
			ps.setString(index++, CT_CORRENTE.trim());
			ps.setDate(index++, strToDt(DT_ATUALIZACAO.trim()));
			ps.setString(index++, CO_USUARIO.trim());
			ps.setInt(index++, versaoCorrente.getIdVersaoCnes());
			ps.executeUpdate();
    	}catch(SQLException e) {
    		Logger.erro(e.getMessage());
    		// we need to try to save changes already made
			con_.commit();
    	}
	}
	
	
	/**
	 * Data lines need 62 characters. No version id is bound, so convenio rows are not tied to a
	 * version.
	 */
	public void processaTipoConvenio(String linha, boolean isFirst, PreparedStatement ps) throws BusinessException, SQLException {
		
		if (isFirst)
			return;
		
		String CO_CONVENIO = linha.substring(0, 2);
		String DS_CONVENIO = linha.substring(2, 62);
		
		try {
    		ps.clearParameters();
			int index = 1;
			ps.setString(index++, CO_CONVENIO.trim());
			ps.setString(index++, DS_CONVENIO.trim());
			ps.executeUpdate();
    	}catch(SQLException e) {
    		Logger.erro(e.getMessage());
    		// we need to try to save changes already made
			con_.commit();
    	}
	}
	
	/**
	 * Data lines need 75 characters. Ten parsed fields fill the first placeholders, and the last
	 * four of fourteen are always null.
	 */
	public void processaMunicipio(String linha, boolean isFirst, PreparedStatement ps) throws BusinessException, SQLException {
		
		if (isFirst)
			return;
		
		String CO_MUNICIPIO = linha.substring(0, 6);
		String NO_MUNICIPIO = linha.substring(6, 66);
		String CO_SIGLA_ESTADO = linha.substring(66, 68);
		String TP_CADASTRO = linha.substring(68, 69);
		String TP_PACTO = linha.substring(69, 70);
		String TP_PLENO_ORIGEM = linha.substring(70, 71);
		String TP_ENVIA = linha.substring(71, 72);
		String TP_CIB_SAS = linha.substring(72, 73);
		String TP_ENVIA_CNES = linha.substring(73, 74);
		String TP_MAC = linha.substring(74, 75);
		
		try {
    		ps.clearParameters();
			int index = 1;
			
			ps.setString(index++, CO_MUNICIPIO.trim());
			ps.setString(index++, NO_MUNICIPIO.trim());
			ps.setString(index++, CO_SIGLA_ESTADO.trim());
			ps.setString(index++, TP_CADASTRO.trim());
			ps.setString(index++, TP_PACTO.trim());
			ps.setString(index++, TP_PLENO_ORIGEM.trim());
			ps.setString(index++, TP_ENVIA.trim());
			ps.setString(index++, TP_CIB_SAS.trim());
			ps.setString(index++, TP_ENVIA_CNES.trim());
			ps.setString(index++, TP_MAC.trim());
			ps.setString(index++, null);
			ps.setString(index++, null);
			ps.setString(index++, null);
			ps.setString(index++, null);
			ps.executeUpdate();
    	}catch(SQLException e) {
    		Logger.erro(e.getMessage());
    		// we need to try to save changes already made
			con_.commit();
    	}
	}
	
	/**
	 * Data lines need 67 characters; three placeholders and no version id.
	 */
	public void processaAtividadeProfissional(String linha, boolean isFirst, PreparedStatement ps) throws BusinessException, SQLException {
		
		if (isFirst)
			return;
		
		String CO_CBO = linha.substring(0, 6);
		String DS_ATIVIDADE_PROFISSIONAL = linha.substring(6, 66);
		String TP_CLASSIFICACAO_PROFISSIONAL = linha.substring(66, 67);
		
		try {
    		ps.clearParameters();
			int index = 1;
			ps.setString(index++, CO_CBO.trim());
			ps.setString(index++, DS_ATIVIDADE_PROFISSIONAL.trim());
			ps.setString(index++, TP_CLASSIFICACAO_PROFISSIONAL.trim());
			ps.executeUpdate();
    	}catch(SQLException e) {
    		Logger.erro(e.getMessage());
    		// we need to try to save changes already made
			con_.commit();
    	}
	}
	
	/**
	 * Data lines need 18 characters. The six-digit sequence goes through getInt, so a blank or
	 * non-numeric sequence binds as null.
	 */
	public void processaServicoCBO(String linha, boolean isFirst, PreparedStatement ps) throws BusinessException, SQLException {
		
		if (isFirst)
			return;
		
		String CO_SERVICO = linha.substring(0, 3);
		String CO_CLASSIFICACAO = linha.substring(3, 6);
		String NU_SEQUENCIAL = linha.substring(6, 12);
		String CO_CBO = linha.substring(12, 18);
		
		try {
    		ps.clearParameters();
			int index = 1;
			ps.setString(index++, CO_SERVICO.trim());
			ps.setString(index++, CO_CLASSIFICACAO.trim());
			ps.setBigDecimal(index++, getInt(NU_SEQUENCIAL.trim()));
			ps.setString(index++, CO_CBO.trim());
			ps.executeUpdate();
    	}catch(SQLException e) {
    		Logger.erro(e.getMessage());
    		// we need to try to save changes already made
			con_.commit();
    	}
	}
	
	/**
	 * Flags the GUI's current competência through SgasCompetenciaDao.atualizaCnes with 's' and
	 * wraps DaoException in BusinessException. The DAO is built without con_, so this call does
	 * not use the import connection.
	 */
	public void atualizaEstadoCNES() throws BusinessException {
		SgasCompetenciaDao dao = new SgasCompetenciaDao();
		CompetenciaVO vo = GUIControllerImpl.getInstancia().getCompetencia();
		try {
			dao.atualizaCnes(vo.getIdCompetencia(), "s");
		}catch(DaoException e) {
			throw new BusinessException(e);
		}
	}
    
	/**
	 * Never calls getVersaoCorrente, so an earlier versioned call on this instance must already
	 * have cached the version. Otherwise the NullPointerException escapes the SQLException
	 * handler. The version id is bound first here, not last.
	 */
	public void processaEquipe(String linha, boolean isFirst, PreparedStatement ps) throws BusinessException, SQLException {
		
		if (isFirst)
			return;
		
		String COD_MUN = linha.substring(0,6);
    	String COD_AREA= linha.substring(6,10);
    	String SEQ_EQUIPE= linha.substring(10,18);
    	String UNIDADE_ID= linha.substring(18,49);
    	String TP_EQUIPE= linha.substring(49,51);
    	String NM_REFERENCIA= linha.substring(51,111);
    	String DT_ATIVACAO= linha.substring(111,121);
    	String DT_DESATIVACAO= linha.substring(121,131);
    	
		try {
    		ps.clearParameters();
			int index = 1;
			int id = versaoCorrente.getIdVersaoCnes();
			ps.setInt(index++, id);
			ps.setString(index++, COD_MUN.trim());
			ps.setString(index++, COD_AREA.trim());
			ps.setString(index++, SEQ_EQUIPE.trim());
			ps.setString(index++, UNIDADE_ID.trim());
			ps.setString(index++, TP_EQUIPE.trim());
			ps.setString(index++, NM_REFERENCIA.trim());
			ps.setDate(index++, strToDt(DT_ATIVACAO.trim()));
			ps.setDate(index++, strToDt(DT_DESATIVACAO.trim()));
			ps.executeUpdate();
    	}catch(SQLException e) {
    		Logger.erro(e.getMessage());
    		// we need to try to save changes already made
			con_.commit();
    	}
	}
	
}
