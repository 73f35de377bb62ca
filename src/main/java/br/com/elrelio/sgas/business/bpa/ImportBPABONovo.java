/*
 * Imports a fixed-width production file, read as Windows-1252, into the spps_producao_bpa table,
 * one row per data line after the header. importaArquivoBPA drives the read loop: each line's
 * identifier field picks montaBpaC or montaBpaI to cut it into a SppsProducaoBpa, and incluirBpa
 * inserts it through one prepared statement kept in a field for the whole import. Observers are
 * notified with each raw line in linhaAtual and then with a totals message, and concluido turns
 * true only at the very end. Once the file is done, the finally block closes the statement and its
 * connection and calls reconstroiBpaC, which rebuilds the consolidated rows from totals the DAO
 * computes.
 */
package br.com.elrelio.sgas.business.bpa;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.ValidationUtil;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SppsProducaoBpaDao;
import br.com.elrelio.sgas.model.dto.SppsProducaoBpa;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.Date;
import java.util.List;

public class ImportBPABONovo extends AbstractBO {
	/**
	 * Set to false when an import starts and to true as the last step of importaArquivoBPA, even
	 * when that import fails, so a watcher can tell the run has ended.
	 */
	public boolean concluido = false;
	/**
	 * Holds the raw line being processed while observers are notified, then the totals message
	 * once the file is done.
	 */
	public String linhaAtual = "";
	/**
	 * Running sequence for BPA-C rows. It starts at 0 and is not reset between imports on the same
	 * instance, so a second file continues where the first stopped.
	 */
	private int sequencialBPAC = 0;
	/**
	 * Running sequence for BPA-I rows, with the same lifetime as the BPA-C counter, so the first
	 * row an instance builds gets 0.
	 */
	private int sequencialBPAI = 0;
	
	/**
	 * Returns 0 on every normal exit, including the early one on a blank line; the sucesso and
	 * erro counts only reach observers through the totals message. Encoding, missing-file, I/O and
	 * SQL errors are rethrown as BusinessException. A BusinessException for an unknown identifier,
	 * and any runtime exception from parsing, pass out unchanged after the finally block runs.
	 */
	public int importaArquivoBPA(String pArquivo) throws BusinessException {
		BufferedReader bufferIN = null;
		int sucesso = 0;
		int erro = 0;
		try {
			this.concluido = false;
			bufferIN = new BufferedReader(new InputStreamReader(new FileInputStream(pArquivo), "Windows-1252"));
			int nuLinha = 1;
			String linha;
			while ((linha = bufferIN.readLine()) != null) {
				this.linhaAtual = linha;
				setChanged();
				notifyObservers();
				
				// a primeira linha do arquivo e o cabecalho
				if (nuLinha++ == 1) {
					continue;
				}

				SppsProducaoBpa bpa = null;
				
				// A blank line ends the import at once with return 0, and lines after it are never
				// read, though the finally block still closes resources and rebuilds BPA-C.
				if (linha.trim().isEmpty()) return 0;

				// The identifier field sits at the same offsets in both layouts, so it is read
				// before the layout is known.
				String prd_ident = linha.substring(ConstantesBPA.CONST_POSICAO_INI_IDENTIFICADOR_LINHA, ConstantesBPA.CONST_POSICAO_FIM_IDENTIFICADOR_LINHA);
				if (prd_ident.equals(ConstantesBPA.CONST_TP_FORMULARIO_BPAC)) {
					bpa = this.montaBpaC(linha);
				} else if (prd_ident.equals(ConstantesBPA.CONST_TP_FORMULARIO_BPAI)) {
					bpa = this.montaBpaI(linha);
				} else {
					// The exception stops the loop at this line; the finally block still closes
					// the statement and runs the BPA-C rebuild.
					throw new BusinessException("Codigo de identificação da produção desconhecida prd_ident: "+prd_ident+". Ignorado este arquivo");
				}
				
				//se não houve erro na conversão
				if (bpa != null) {
					// nuLinha - 1 undoes the post-increment above, so the second line of the file
					// is stored as 2.
					bpa.setNuLinha(nuLinha - 1);
					this.incluirBpa(bpa);
					sucesso++;
				} else {
					erro++;
				}
			}
			return 0;
		} catch (UnsupportedEncodingException e) {
			throw new BusinessException("SO não permite este tipo de encoding. Erro: " + e.getMessage());
		} catch (FileNotFoundException e) {
			throw new BusinessException("Arquivo não encontrado. Erro: " + e.getMessage());
		} catch (IOException e) {
			throw new BusinessException(e.getMessage());
		} catch (SQLException e) {
			throw new BusinessException(e.getMessage());
		} finally {
			try {
				if (bufferIN != null) bufferIN.close();
			} catch (Exception e) {
			}
			try {
				// The statement holds the connection taken in incluirBpa, so the connection is
				// fetched from it and closed with it; close errors are ignored.
				if (this.pstmtInsert != null) {
					Connection con = this.pstmtInsert.getConnection();
					this.pstmtInsert.close();
					con.close();
				}
			} catch (SQLException e) {
			}
			// Clearing the field makes the next import prepare a fresh statement on a new
			// connection.
			this.pstmtInsert = null;
			this.linhaAtual = "\tTotal de Ambulatorial SUS importados : " + sucesso + "\n\tTotal de Ambulatorial SUS não importados :"
					+ erro;
			setChanged();
			notifyObservers();
			// The try/finally sets concluido even if the rebuild throws; that exception then
			// replaces any exception the import itself raised.
			try {
				this.reconstroiBpaC();
			} finally {
				this.concluido = true;
			}
		}

	}

	/**
	 * Prepared on the first insert and reused for every later row of the same import.
	 */
	PreparedStatement pstmtInsert = null;

	/**
	 * Inserts one parsed row and reads back its generated key. It then updates nu_linha for that
	 * id through the DAO and, for rows with a non-empty patient CNS, asks ManterBpacBONovo to
	 * register the patient. A null row is ignored.
	 */
	private void incluirBpa(SppsProducaoBpa bpa) throws SQLException {

		if (bpa == null) return;

		// Prepared lazily on the first row with RETURN_GENERATED_KEYS, on a connection that stays
		// open until the finally block of importaArquivoBPA closes it.
		if (this.pstmtInsert == null) {
			Connection con = ResourceManager.getConnection();
			StringBuffer sql = new StringBuffer();
			// The 39 columns listed here must stay in the same order as the 39 placeholders and
			// the setter calls below; adding a column means adding a placeholder and a setter at
			// the matching position.
			sql.append("INSERT INTO spps_producao_bpa( ");
			sql.append(" id_arquivo_producao, nu_competencia, co_cnes, ");
			sql.append(" nu_cns_profissional, co_ocupacao_profissional, dt_atendimento, ");
			sql.append(" nu_folha_bpa, nu_sequencia_bpa, co_procedimento, nu_cns_paciente, ");
			sql.append(" tp_sexo_paciente, co_ibge_municipio, co_cid, nu_idade, qt_procedimento_produzido, ");
			sql.append(" co_caracter_atendimento, nu_autorizacao, ds_origem, no_paciente, ");
			sql.append(" dt_nascimento, tp_formulario, nu_linha, co_raca_paciente, co_etnia, ");
			sql.append(" co_nacionalidade, co_servico, co_classificacao, co_equipe_seq, ");
			sql.append(" co_equipe_area, nu_cnpj, nu_valor_bpa, NU_CEP_ENDERECO, TP_LOGRADOURO, DS_LOGRADOURO_PACIENTE, DS_COMPLEMENTO_LOGRADOURO, NU_ENDERECO, NO_BAIRRO, NU_CONTATO_PACIENTE, DS_EMAIL)");
			sql.append("VALUES (?, ?, ?, ");
			sql.append("        ?, ?, ?,  ");
			sql.append("        ?, ?, ?, ?,  ");
			sql.append("        ?, ?, ?, ?, ?,  ");
			sql.append("        ?, ?, ?, ?,  ");
			sql.append("        ?, ?, ?, ?, ?,  ");
			sql.append("        ?, ?, ?, ?,  ");
			sql.append("        ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ");
			this.pstmtInsert = con.prepareStatement(sql.toString(), Statement.RETURN_GENERATED_KEYS);
		}

		// Clears the values left by the previous row, since the statement is reused.
		this.pstmtInsert.clearParameters();

		Date dt;
		// index advances on every set call, null or not, so each branch must consume exactly one
		// position.
		int index = 1;
		this.pstmtInsert.setInt(index++, bpa.getSppsArquivoProducao().getIdArquivoProducao());
		this.pstmtInsert.setString(index++, bpa.getNuCompetencia());
		this.pstmtInsert.setString(index++, bpa.getCoCnes());
		this.pstmtInsert.setString(index++, bpa.getNuCnsProfissional());
		this.pstmtInsert.setString(index++, bpa.getCoOcupacaoProfissional());
		dt = bpa.getDtAtendimento();
		if (dt != null) this.pstmtInsert.setDate(index++, new java.sql.Date(dt.getTime()));
		else this.pstmtInsert.setNull(index++, Types.DATE);
		this.pstmtInsert.setInt(index++, bpa.getNuFolhaBpa());
		this.pstmtInsert.setInt(index++, bpa.getNuSequenciaBpa());
		this.pstmtInsert.setString(index++, bpa.getCoProcedimento());
		this.pstmtInsert.setString(index++, bpa.getNuCnsPaciente());
		this.pstmtInsert.setString(index++, bpa.getTpSexoPaciente());
		this.pstmtInsert.setString(index++, bpa.getCoIbgeMunicipio());
		this.pstmtInsert.setString(index++, bpa.getCoCid());
		// BPA-C rows carry a null age when the field is not numeric, and it is stored as SQL NULL
		// here.
		if (bpa.getNuIdade() != null) this.pstmtInsert.setInt(index++, bpa.getNuIdade()); else this.pstmtInsert.setNull(index++, Types.INTEGER);
		this.pstmtInsert.setInt(index++, bpa.getQtProcedimentoProduzido());
		this.pstmtInsert.setString(index++, bpa.getCoCaracterAtendimento());
		this.pstmtInsert.setString(index++, bpa.getNuAutorizacao());
		this.pstmtInsert.setString(index++, bpa.getDsOrigem());
		this.pstmtInsert.setString(index++, bpa.getNoPaciente());
		dt = bpa.getDtNascimento();
		if (dt != null) this.pstmtInsert.setDate(index++, new java.sql.Date(dt.getTime()));
		else this.pstmtInsert.setNull(index++, Types.DATE);
		this.pstmtInsert.setString(index++, bpa.getTpFormulario());
		this.pstmtInsert.setInt(index++, bpa.getNuLinha());
		this.pstmtInsert.setString(index++, bpa.getCoRacaPaciente());
		this.pstmtInsert.setString(index++, bpa.getCoEtnia());
		this.pstmtInsert.setString(index++, bpa.getCoNacionalidade());
		this.pstmtInsert.setString(index++, bpa.getCoServico());
		this.pstmtInsert.setString(index++, bpa.getCoClassificacao());
		this.pstmtInsert.setString(index++, bpa.getCoEquipeSeq());
		this.pstmtInsert.setString(index++, bpa.getCoEquipeArea());
		this.pstmtInsert.setString(index++, bpa.getNuCnpj());
		if (bpa.getNuValorBpa() != null) this.pstmtInsert.setDouble(index++, bpa.getNuValorBpa());
		else this.pstmtInsert.setNull(index++, Types.DOUBLE);

		this.pstmtInsert.setString(index++, bpa.getNuCepEndereco());
		this.pstmtInsert.setString(index++, bpa.getTpLogradouro());
		this.pstmtInsert.setString(index++, bpa.getDsLogradouroPaciente());
		this.pstmtInsert.setString(index++, bpa.getDsComplementoLogradouro());
		this.pstmtInsert.setString(index++, bpa.getNuEndereco());
		this.pstmtInsert.setString(index++, bpa.getNoBairro());
		this.pstmtInsert.setString(index++, bpa.getNuContatoPaciente());
		this.pstmtInsert.setString(index++, bpa.getDsEmail());

		this.pstmtInsert.executeUpdate();
		// Expects the insert to yield a generated key and takes column 1 as the new row id.
		ResultSet rs = this.pstmtInsert.getGeneratedKeys();
		rs.next();
		int id = rs.getInt(1);
		rs.close();
		SppsProducaoBpaDao dao = new SppsProducaoBpaDao();
		try {
			dao.updateNuLinha(id);
		} catch (DaoException e1) {
			// Converting to SQLException lets importaArquivoBPA report it through its SQL catch as
			// a BusinessException.
			throw new SQLException("Problema ao atualizar o nu_linha");
		}
		
		// A failure to register the patient is only logged, so one bad patient record does not
		// stop the import.
		String cns = bpa.getNuCnsPaciente();
		if (cns != null) {
			if(!cns.isEmpty()) {
				ManterBpacBONovo bo = new ManterBpacBONovo();
				try {
					bo.cadastraPacienteSeNecessario(bpa);
				} catch (BusinessException e) {
					Logger.erro(e.getMessage());
				}
			}
		}

	}

	/**
	 * Cuts a BPA-I line into fields at fixed offsets from ConstantesBPA. A line shorter than any
	 * end offset makes substring throw StringIndexOutOfBoundsException, which is not caught here.
	 * Fields keep their padding, except CID and patient name, which are trimmed.
	 */
	private SppsProducaoBpa montaBpaI(final String linha) {
		SppsProducaoBpa bpa = new SppsProducaoBpa();
		final String prd_cnes = linha.substring(ConstantesBPA.CONST_POSICAO_INI_CNES_BPAI, ConstantesBPA.CONST_POSICAO_FIM_CNES_BPAI);
		final String prd_cmp = linha.substring(ConstantesBPA.CONST_POSICAO_INI_COMPETENCIA_BPAI, ConstantesBPA.CONST_POSICAO_FIM_COMPETENCIA_BPAI);
		final String Prd_cnsmed = linha.substring(ConstantesBPA.CONST_POSICAO_INI_CNS_MEDICO_BPAI, ConstantesBPA.CONST_POSICAO_FIM_CNS_MEDICO_BPAI);
		final String prd_cbo = linha.substring(ConstantesBPA.CONST_POSICAO_INI_CBO_MEDICO_BPAI, ConstantesBPA.CONST_POSICAO_FIM_CBO_MEDICO_BPAI);
		final String prd_dtaten = linha.substring(ConstantesBPA.CONST_POSICAO_INI_DT_ATENDI_BPAI, ConstantesBPA.CONST_POSICAO_FIM_DT_ATENDI_BPAI);
		final String prd_flh = linha.substring(ConstantesBPA.CONST_POSICAO_INI_FOLHA_BPAI, ConstantesBPA.CONST_POSICAO_FIM_FOLHA_BPAI);
		final String prd_seq = linha.substring(ConstantesBPA.CONST_POSICAO_INI_SEQ_FOLHA_BPAI, ConstantesBPA.CONST_POSICAO_FIM_SEQ_FOLHA_BPAI);
		final String prd_pa = linha.substring(ConstantesBPA.CONST_POSICAO_INI_PROCEDIMENTO_BPAI, ConstantesBPA.CONST_POSICAO_FIM_PROCEDIMENTO_BPAI);
		final String prd_cnspac = linha.substring(ConstantesBPA.CONST_POSICAO_INI_CNS_PACIENTE_BPAI, ConstantesBPA.CONST_POSICAO_FIM_CNS_PACIENTE_BPAI);
		final String prd_sexo = linha.substring(ConstantesBPA.CONST_POSICAO_INI_SEXO_BPAI, ConstantesBPA.CONST_POSICAO_FIM_SEXO_BPAI);
		final String prd_ibge = linha.substring(ConstantesBPA.CONST_POSICAO_INI_IBGE_BPAI, ConstantesBPA.CONST_POSICAO_FIM_IBGE_BPAI);
		final String prd_cid = linha.substring(ConstantesBPA.CONST_POSICAO_INI_CID_BPAI, ConstantesBPA.CONST_POSICAO_FIM_CID_BPAI);
		final String prd_ldade = linha.substring(ConstantesBPA.CONST_POSICAO_INI_IDADE_BPAI, ConstantesBPA.CONST_POSICAO_FIM_IDADE_BPAI);
		final String prd_qt = linha.substring(ConstantesBPA.CONST_POSICAO_INI_QTD_PROC_BPAI, ConstantesBPA.CONST_POSICAO_FIM_QTD_PROC_BPAI);
		final String prd_caten = linha.substring(ConstantesBPA.CONST_POSICAO_INI_CAR_ATEND_BPAI, ConstantesBPA.CONST_POSICAO_FIM_CAR_ATEND_BPAI);
		final String prd_naut = linha.substring(ConstantesBPA.CONST_POSICAO_INI_NU_AUTORIZ_BPAI, ConstantesBPA.CONST_POSICAO_FIM_NU_AUTORIZ_BPAI);
		final String prd_org = linha.substring(ConstantesBPA.CONST_POSICAO_INI_ORIGEM_BPAI, ConstantesBPA.CONST_POSICAO_FIM_ORIGEM_BPAI);
		final String prd_nmpac = linha.substring(ConstantesBPA.CONST_POSICAO_INI_NOME_PACIENTE_BPAI, ConstantesBPA.CONST_POSICAO_FIM_NOME_PACIENTE_BPAI);
		final String prd_dtnasc = linha.substring(ConstantesBPA.CONST_POSICAO_INI_DT_NASCIMENTO_BPAI, ConstantesBPA.CONST_POSICAO_FIM_DT_NASCIMENTO_BPAI);
		final String prd_raca = linha.substring(ConstantesBPA.CONST_POSICAO_INI_RACA_BPAI, ConstantesBPA.CONST_POSICAO_FIM_RACA_BPAI);
		final String prd_etnia = linha.substring(ConstantesBPA.CONST_POSICAO_INI_ETNIA_BPAI, ConstantesBPA.CONST_POSICAO_FIM_ETNIA_BPAI);
		final String prd_nac = linha.substring(ConstantesBPA.CONST_POSICAO_INI_NACIONALIDADE_BPAI, ConstantesBPA.CONST_POSICAO_FIM_NACIONALIDADE_BPAI);
		final String prd_SRV = linha.substring(ConstantesBPA.CONST_POSICAO_INI_SERVICO_BPAI, ConstantesBPA.CONST_POSICAO_FIM_SERVICO_BPAI);
		final String prd_CLF = linha.substring(ConstantesBPA.CONST_POSICAO_INI_CLASSIFICACAO_BPAI, ConstantesBPA.CONST_POSICAO_FIM_CLASSIFICACAO_BPAI);
		final String prd_equipe_Seq = linha.substring(ConstantesBPA.CONST_POSICAO_INI_EQUIPE_SEQ_BPAI, ConstantesBPA.CONST_POSICAO_FIM_EQUIPE_SEQ_BPAI);
		final String prd_equipe_Area = linha.substring(ConstantesBPA.CONST_POSICAO_INI_EQUIPE_AREA_BPAI, ConstantesBPA.CONST_POSICAO_FIM_EQUIPE_AREA_BPAI);
		
		String prd_cnpj = "";
		String prd_cep_pcnte = "";
		String prd_lograd_pcnte = "";
		String prd_end_pcnte = "";
		String prd_compl_pcnte = "";
		String prd_num_pcnte = "";
		String prd_bairro_pcnte = "";
		String prd_ddtel_pcnte = "";
		String prd_email_pcnte = "";
		
		// campos de endereco e contato so existem no layout estendido
		if (linha.length() >=328) {
			prd_cnpj = linha.substring(ConstantesBPA.CONST_POSICAO_INI_CNPJ_BPAI, ConstantesBPA.CONST_POSICAO_FIM_CNPJ_BPAI);
			prd_cep_pcnte = linha.substring(191, 199);
			prd_lograd_pcnte = linha.substring(199, 202);
			prd_end_pcnte = linha.substring(202, 232);
			prd_compl_pcnte = linha.substring(232, 242);
			prd_num_pcnte = linha.substring(242, 247);
			prd_bairro_pcnte = linha.substring(247, 277);
			prd_ddtel_pcnte = linha.substring(277, 288);
			prd_email_pcnte = linha.substring(288, 328);			
		} 
		
		int folha = 0;
		int seq = 0;
		int idade = 0;
		int qtd = 0;
		
		// Non-numeric or blank numeric fields fall back to 0, so a blank age is stored as 0, not
		// NULL, for BPA-I rows.
		try { folha = Integer.parseInt(prd_flh); } catch (Exception e) {}
		try { seq = Integer.parseInt(prd_seq); } catch (Exception e) {}
		try { idade = Integer.parseInt(prd_ldade); } catch (Exception e) {}
		try { qtd = Integer.parseInt(prd_qt); } catch (Exception e) {}
			
		bpa.setCoCnes(prd_cnes);
		bpa.setNuCompetencia(prd_cmp);
		bpa.setCoOcupacaoProfissional(prd_cbo);
		bpa.setNuFolhaBpa(folha);
		// The stored sequence is taken from sequencialBPAI and post-incremented, so the first
		// BPA-I row of an instance gets 0 and the next gets 1.
		bpa.setNuSequenciaBpa(sequencialBPAI++);
		bpa.setCoProcedimento(prd_pa);
		bpa.setNuIdade(idade);
		bpa.setQtProcedimentoProduzido(qtd);
		bpa.setNuCnsProfissional(Prd_cnsmed);
		bpa.setDtAtendimento(ValidationUtil.strToDate(prd_dtaten, "yyyyMMdd"));
		bpa.setNuCnsPaciente(prd_cnspac);
		bpa.setTpSexoPaciente(prd_sexo);
		bpa.setCoIbgeMunicipio(prd_ibge);
		bpa.setCoCid(prd_cid.trim());
		bpa.setCoCaracterAtendimento(prd_caten);
		bpa.setNuAutorizacao(prd_naut);
		bpa.setDsOrigem(prd_org);
		bpa.setNoPaciente(prd_nmpac.trim());
		bpa.setDtNascimento(ValidationUtil.strToDate(prd_dtnasc, "yyyyMMdd"));
		bpa.setCoRacaPaciente(prd_raca);
		bpa.setCoEtnia(prd_etnia);
		bpa.setCoNacionalidade(prd_nac);
		bpa.setCoServico(prd_SRV);
		bpa.setCoClassificacao(prd_CLF);
		bpa.setCoEquipeSeq(prd_equipe_Seq);
		bpa.setCoEquipeArea(prd_equipe_Area);
		bpa.setNuCnpj(prd_cnpj);
		// Form type 3 marks BPA-I rows; montaBpaC and reconstroiBpaC use 2.
		bpa.setTpFormulario("3");
		
		bpa.setNuCepEndereco(prd_cep_pcnte);
		bpa.setTpLogradouro(prd_lograd_pcnte);
		bpa.setDsLogradouroPaciente(prd_end_pcnte);
		bpa.setDsComplementoLogradouro(prd_compl_pcnte);
		bpa.setNuEndereco(prd_num_pcnte);
		bpa.setNoBairro(prd_bairro_pcnte);
		bpa.setNuContatoPaciente(prd_ddtel_pcnte);
		bpa.setDsEmail(prd_email_pcnte);
		
		
		return bpa;
	}

	/**
	 * Builds a BPA-C row holding CNES, competence, CBO, sheet, procedure, age and quantity; every
	 * other field is left as the new DTO has it.
	 */
	private SppsProducaoBpa montaBpaC(final String linha) {
		final String prd_cnes = linha.substring(ConstantesBPA.CONST_POSICAO_INI_CNES_BPAC, ConstantesBPA.CONST_POSICAO_FIM_CNES_BPAC);
		final String prd_cmp = linha.substring(ConstantesBPA.CONST_POSICAO_INI_COMPETENCIA_BPAC, ConstantesBPA.CONST_POSICAO_FIM_COMPETENCIA_BPAC);
		final String prd_cbo = linha.substring(ConstantesBPA.CONST_POSICAO_INI_CBO_MEDICO_BPAC, ConstantesBPA.CONST_POSICAO_FIM_CBO_MEDICO_BPAC);
		// The sheet number is read from offsets 21 to 24, three characters, not from a
		// ConstantesBPA pair.
		final String prd_flh = linha.substring(21, 24);
		final String prd_seq = linha.substring(ConstantesBPA.CONST_POSICAO_INI_SEQ_FOLHA_BPAC, ConstantesBPA.CONST_POSICAO_FIM_SEQ_FOLHA_BPAC);
		final String prd_pa = linha.substring(ConstantesBPA.CONST_POSICAO_INI_PROCEDIMENTO_BPAC, ConstantesBPA.CONST_POSICAO_FIM_PROCEDIMENTO_BPAC);
		final String prd_ldade = linha.substring(ConstantesBPA.CONST_POSICAO_INI_IDADE_BPAC, ConstantesBPA.CONST_POSICAO_FIM_IDADE_BPAC);
		final String prd_qt = linha.substring(ConstantesBPA.CONST_POSICAO_INI_QTD_PROC_BPAC, ConstantesBPA.CONST_POSICAO_FIM_QTD_PROC_BPAC);
		final String prd_org = linha.substring(ConstantesBPA.CONST_POSICAO_INI_ORIGEM_BPAC, ConstantesBPA.CONST_POSICAO_FIM_ORIGEM_BPAC);
		
		int folha = 0;
		int seq = 0;
		// Age stays null when unparseable, unlike BPA-I, so incluirBpa stores NULL for it.
		Integer idade = null;
		int qtd = 0;
		
		try { folha = Integer.parseInt(prd_flh);} catch (Exception e) {}
		try { idade = Integer.parseInt(prd_ldade);} catch (Exception e) {}
		try { qtd = Integer.parseInt(prd_qt); } catch (Exception e) {}
		
		SppsProducaoBpa bpa = new SppsProducaoBpa();
		bpa.setCoCnes(prd_cnes);
		bpa.setNuCompetencia(prd_cmp);
		bpa.setCoOcupacaoProfissional(prd_cbo);
		bpa.setNuFolhaBpa(folha);
		// Same sequence scheme as BPA-I, on its own counter starting at 0.
		bpa.setNuSequenciaBpa(sequencialBPAC++);
		bpa.setCoProcedimento(prd_pa);
		bpa.setNuIdade(idade);
		bpa.setQtProcedimentoProduzido(qtd);
		bpa.setTpFormulario("2");
		return bpa;
	}
	
	/**
	 * Returns the DAO's highest sequence for the given form type, or 0 when the DAO fails, in
	 * which case the failure is only printed.
	 */
	private int getSequencial(final String tpFormulario) {
		final SppsProducaoBpaDao dao = new SppsProducaoBpaDao();
		int seq = 0;
		try {
			seq =  dao.getMaxSequencial(tpFormulario);
		} catch (DaoException e) {
			e.printStackTrace();
		}
		return seq;
	}
	
	/**
	 * Rebuilds consolidated BPA-C rows. The totals are loaded into memory first; then the DAO's
	 * current-competence rows are deleted, and each total is inserted again as form type 2 with
	 * new sheet and sequence numbers.
	 */
	public void reconstroiBpaC() throws BusinessException {
		final SppsProducaoBpaDao dao = new SppsProducaoBpaDao();
		
		try {
			List<SppsProducaoBpa> lst = dao.getProducaoTotalizada();
			dao.deletePorCompetenciaAtual();
			int seq = 1;
			int folha = 1;
			for (SppsProducaoBpa bpa : lst) {
				bpa.setTpFormulario("2");
				bpa.setNuSequenciaBpa(seq++);
				bpa.setNuFolhaBpa(folha);
				dao.insert(bpa);
				
				// muda de folha ao atingir o limite de sequencias
				if (seq >= 999) {
					seq = 1;
					folha++;
				}
			}
			
		} catch (DaoException e) {
			// Any DAO failure, including one between the delete and the inserts, surfaces as a
			// BusinessException.
			throw new BusinessException(e);
		}
	}
}
