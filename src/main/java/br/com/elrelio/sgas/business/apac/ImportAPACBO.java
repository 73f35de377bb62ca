/*
 * Imports a fixed-width APAC production text file into the database and tracks the outcome for the
 * screen that started it. importe reads the file line by line and checks the header for the
 * "#APAC" marker and the current competence. It then buffers the later lines into blocks that each
 * begin at a "14" record, and hands each full block to processaLista. processaLista stores the 14
 * record through insertApac and then turns each 13, 07, 08, 09, 10 and 11 line into its own
 * SppsApac* or SppsProcedimentoApac record. Those records are linked to the block's shared
 * SppsProducaoApac object. Counters, the line buffer, CID carry-over fields and CNSEXEC are
 * instance state shared by these methods. Results reach callers through observer notifications,
 * erroTratado and the static list from getLista.
 */
package br.com.elrelio.sgas.business.apac;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.LoginBO;
import br.com.elrelio.sgas.business.util.FormatUtil;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.gui.form.util.FormMessageHelper;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SgasUfDao;
import br.com.elrelio.sgas.model.dao.spps.SppsApacBariatricaDao;
import br.com.elrelio.sgas.model.dao.spps.SppsApacMedicamentoDao;
import br.com.elrelio.sgas.model.dao.spps.SppsApacNefrologiaDao;
import br.com.elrelio.sgas.model.dao.spps.SppsApacQuimioterapiaDao;
import br.com.elrelio.sgas.model.dao.spps.SppsApacRadioterapiaDao;
import br.com.elrelio.sgas.model.dao.spps.SppsProcedimentoApacDao;
import br.com.elrelio.sgas.model.dao.spps.SppsProducaoApacDao;
import br.com.elrelio.sgas.model.dto.SgasUf;
import br.com.elrelio.sgas.model.dto.spps.SppsApacBariatrica;
import br.com.elrelio.sgas.model.dto.spps.SppsApacMedicamento;
import br.com.elrelio.sgas.model.dto.spps.SppsApacNefrologia;
import br.com.elrelio.sgas.model.dto.spps.SppsApacQuimioterapia;
import br.com.elrelio.sgas.model.dto.spps.SppsApacRadioterapia;
import br.com.elrelio.sgas.model.dto.spps.SppsProcedimentoApac;
import br.com.elrelio.sgas.model.dto.spps.SppsProducaoApac;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;
import br.com.elrelio.spps.util.Util;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Notifies observers once per line read and once more at the end. Observers can read linhaAtual
 * and concluido to follow progress.
 */
public class ImportAPACBO extends AbstractBO{
	/**
	 * Number of lines read so far, the header included. processaLista uses it to turn a position
	 * inside a block back into a 1-based file line number.
	 */
	private int count;
	
	/**
	 * The success and failure counters are not reset by importe, so they count over every import
	 * run on the same instance. The finally block of importe reports them.
	 */
	private long contCnesIncompativeisLogado = 0;
	/**
	 * Static, so every instance shares it. importe clears it at start, then fills it with header
	 * errors and the final summary that getLista returns.
	 */
	private static ArrayList<String> errorMsgs = new ArrayList<String>();
	private CompetenciaVO competencia = null; 
	private long contSucesso = 0;
	private long contFalha = 0;
	private long contFalhaIntegrity = 0;
	private String msgIntegridade = "";
	/**
	 * Holds file line numbers of rejected 14 records, each followed by ", ". The summary cuts the
	 * text at its last comma to drop the trailing separator.
	 */
	private StringBuilder sbCnesIncompativel = new StringBuilder();
	private String cnesNaoCadastrado ="";
	
	/**
	 * Lines of the block being collected. It is cleared only after processaLista walks it without
	 * an exception.
	 */
	private List<String> linhas = new ArrayList<String>();
	/**
	 * Public so observers can show the line being read when notified. concluido turns true only in
	 * the finally block of importe.
	 */
	public String linhaAtual = "";
	public boolean concluido = false;
	
	 /**
	  * CIDs taken from the block's most recent 07, 08 or 09 line. processaLista blanks them at the
	  * start of each block, and processa13 uses them for blank CID fields.
	  */
	 String coCidSecAux = "";
	 String coCidPrinAux = "";
	 /**
	  * Executing professional's CNS read by processa14 from columns 496 to 511. Every 13 line
	  * processed later reuses it until the next 14 record replaces it.
	  */
	 String CNSEXEC = "";
	
		
	/**
	 * Error text for the caller. A missing file or unsupported encoding is also an IOException, so
	 * it too is reported as the invalid layout message.
	 */
	public String erroTratado = "";
	
	/**
	 * Exceptions raised inside the try are caught here, the competence BusinessException included,
	 * so callers check erroTratado and getLista rather than catching. Processing stops at the
	 * first such exception.
	 */
	public void importe(String arquivo) throws BusinessException {
		BufferedReader in = null;
		Connection con = null;
		
		try {	  	
			// The expected competence comes from the GUI controller. It is compared with the
			// header, and lines are not checked against it one by one.
			competencia = GUIControllerImpl.getInstancia().getCompetencia();
			this.cnesNaoCadastrado = "";
			boolean first = true;
			in = new BufferedReader(
					new InputStreamReader(
							new FileInputStream(arquivo),
							"UTF8"));
			
			String linha;
			count = 0;
			errorMsgs.clear();
			String competenciaCabecalho = "";
			// Example: header, then 14, 13, 13, then 14, 13. The second 14 flushes the first
			// three-line block. The final processaLista call after the loop stores the last
			// two-line block.
			while ((linha = in.readLine()) != null){
				
				linhaAtual = linha;
				// Fires before the line is parsed, so observers see linhaAtual even for a line
				// that later fails.
				setChanged();
				notifyObservers();
					
				if (!first){
					// A line shorter than two characters makes substring throw here, which ends
					// the import through the general catch. Lines before the first 14 are kept and
					// join the first block.
					if (linha.substring(0, 2).equalsIgnoreCase("14")){
						if (!linhas.isEmpty()){
							processaLista();
						}
					}
					
					// The new 14 line is added only after the previous block is flushed, so it
					// starts the next block.
					linhas.add(linha);
						
				}else{
					// Padding to 137 characters lets the fixed substrings below run on a short
					// header without throwing.
					if (linha.length() < 137){
						linha = FormatUtil.preencheEspaco(linha, 137);
					}
					// Without the marker, the loop stops with the error message. The closing
					// processaLista then runs on an empty buffer and stores nothing.
					int pos = linha.indexOf("#APAC");
					if (pos<0){
						String msg = FormMessageHelper.getInstance().
							getMessage("import.arquivo.errado");
						errorMsgs.add(msg);
						break;
					}
					// Characters 7 to 13 must equal getDataCompetencia exactly, as strings, with
					// no date parsing.
					competenciaCabecalho = linha.substring(7, 13);
									
					
					// The message is added to errorMsgs before the throw, so it appears in the
					// list even though the catch below also takes it as erroTratado.
					if (!competencia.getDataCompetencia().equals(competenciaCabecalho)) {
						errorMsgs.add("Competência não permitida.");
						throw new BusinessException("Competência não permitida.");
					}
					
					first = false;
				}
				// Runs after the line is buffered. While processaLista is flushing, count does not
				// yet include the 14 line that triggered the flush.
				count++;
			}
			
			// Flushes the last block, which no later 14 line would trigger.
			processaLista();
						
		} catch (IOException io) {
					erroTratado = "Arquivo com layout inválido.";
		}catch(Exception e){
			e.printStackTrace();
			// Some exceptions carry no message, so toString keeps erroTratado from being null.
			String msg = e.getMessage() != null ? e.getMessage() : e.toString();
			Logger.log(e.getMessage(), Logger.TIPO_LOG.TL_ERRO);
			erroTratado = msg;
			
		}finally{
			if (in != null) {
				try {
					// The summary is written even after a failure, but only when the file was
					// opened.
					errorMsgs.add("\n\nTotal de Autorizações Ambulatoriais importados: " + 
							contSucesso + "\n");
					if (contFalha > 0) {
						errorMsgs.add("\nTotal de Autorizações Ambulatoriais não importados: " + 
								contFalha + "\n");				
						
					}
					if (contFalhaIntegrity > 0) {
						errorMsgs.add("\n\t Não importado por erro de integridade: " + 
								contFalhaIntegrity + "\n");
						errorMsgs.add(msgIntegridade);															
					}
					if (contCnesIncompativeisLogado > 0) {
						errorMsgs.add("Total de Autorizações Ambulatoriais incompatíveis com o CNES logado e não importados: " + 
								contCnesIncompativeisLogado +"( "+cnesNaoCadastrado+ ")\n");
					}
					// Cuts the text before its final ", " separator. For example, "2, 9, " becomes
					// "2, 9".
					if (sbCnesIncompativel.length() > 0) {
						errorMsgs.add("Linhas com CNES incompatíveis com o logado e não importados: " + 
								sbCnesIncompativel.toString().substring(0, sbCnesIncompativel.lastIndexOf(",")) + "\n");	
					}
					
					in.close();
				} catch (IOException e) {
				}
			}
			ResourceManager.close(con);
			// Set only after the summary is built, so an observer that sees concluido true can
			// read the complete message list.
			concluido = true;
			setChanged();
			notifyObservers();
		}
	}
	
	/*
	 * Processa o bloco de linhas de uma APAC: o registro 14 seguido
	 * dos seus registros 13, 07, 08, 09, 10 e 11.
	 */
	private void processaLista() throws BusinessException{
		// A fresh APAC object per block, tied to the production file chosen in the GUI. All of the
		// block's child records read their idAtendimento from it.
		SppsProducaoApac apac = new SppsProducaoApac();
		GUIControllerImpl gui = (GUIControllerImpl) GUIControllerImpl.getInstancia();
		apac.setidArquivoProducao(gui.getArquivoProducaoApac().getIdArquivoProducao());
		
		try {
			int nuLinha =  0;
			int nuOrdemProcedimento = 1;
			// Resets the CID carry-over so a block never inherits CIDs from the previous block.
			coCidPrinAux = "";
			coCidSecAux = "";
			for (String linha : linhas) {					
				String ident = linha.substring(0, 2);
				if (ident.equals("14")){
					//Verifica se o CNES da APAC está entre os CNES do usuário logado
					if (!cnesPermitido(linha.substring(23, 30))) {
						// Builds a comma-separated list of rejected CNES codes. Repeated codes are
						// appended again each time.
						if (!this.cnesNaoCadastrado.isEmpty()) {
							this.cnesNaoCadastrado += ", "; 
						}
						this.cnesNaoCadastrado += linha.substring(23, 30);
						contCnesIncompativeisLogado++;
						sbCnesIncompativel.append((count - linhas.size() + 1 + nuLinha)+", ");
						// Leaves the loop, so the rest of a rejected block is skipped, yet linhas
						// is still cleared below.
						break;
					}
					apac.setNuLinha(nuLinha);
					processa14(linha, apac);
					// Counted once the 14 record and its patient are stored, before the block's
					// other lines run.
					contSucesso++;
				} else if (ident.equals("13")){
					// Procedure order starts at 1 in each block and rises only on 13 lines.
					processa13(linha, apac, nuOrdemProcedimento++);
				} else if (ident.equals("07")){
					processa07(linha, apac);
				} else if (ident.equals("08")){
					processa08(linha, apac);
				} else if (ident.equals("09")){
					processa09(linha, apac);
				} else if (ident.equals("10")){
					processa10(linha, apac);
				} else if (ident.equals("11")){
					processa11(linha, apac);
				}
				nuLinha++;
			}
			// Skipped when an exception leaves the loop. In that case importe's catch ends the
			// whole import.
			linhas.clear();
			
		} catch (SQLException e) {
			// Only SQL and DAO errors are counted here. Runtime errors such as
			// NumberFormatException from processa10 or processa11 pass through uncounted to
			// importe.
			contFalha++;
			e.printStackTrace();
			throw new BusinessException("Erro ao incluir apac: " + e.getMessage());
		} catch (DaoException e) {
			contFalha++;
			e.printStackTrace();
			throw new BusinessException("Erro ao incluir apac: " + e.getMessage());
		}
	}
	
	/**
	 * The line must be at least 104 characters. Blank numeric fields stay unset. A non-blank
	 * numeric field is parsed without trimming, so any space inside it throws.
	 */
	private void processa11(String linha, SppsProducaoApac apac) throws SQLException, DaoException{
		String IMC = linha.substring(21, 24);
		String PROCAIH = linha.substring(24, 34);
		String DTCIRURG = linha.substring(34, 42);
		String NUMAIH = linha.substring(42, 55);
		String PROCAIH2 = linha.substring(55, 65);
		String PROCAIH3 = linha.substring(65, 75);
		String NUMAIH2 = linha.substring(75, 88);
		String DTCIRURG2 = linha.substring(88, 96);
		String MESACOMP = linha.substring(96, 98);
		String ANOACOMP = linha.substring(98, 102);
		String PONTBARR = linha.substring(102, 103);
		String TABBARR = linha.substring(103, 104);	
		
		SppsApacBariatrica bar = new SppsApacBariatrica();
		bar.setIdAtendimento(apac.getIdAtendimento());
		
		if (!IMC.trim().isEmpty()){
			bar.setNuImc(Integer.parseInt(IMC));
		}
		bar.setCoPrimeiroProcedimento(PROCAIH);
		// An all-zero date stays unset instead of being converted.
		if (!DTCIRURG.equals("00000000")){
			bar.setDtPrimeiraCirurgia(Util.strToDate(DTCIRURG, "yyyyMMdd"));
		}
		bar.setNuPrimeiraAih(NUMAIH);
		bar.setCoSegundoProcedimento(PROCAIH2);
		bar.setCoTerceiroProcedimento(PROCAIH3);
		bar.setNuSegundaAih(NUMAIH2);
		if (!DTCIRURG2.equals("00000000")){
			bar.setDtSegundaCirurgia(Util.strToDate(DTCIRURG2, "yyyyMMdd"));
		}
		if (!MESACOMP.trim().isEmpty()){
			bar.setQtMesesAcompanhamento(Integer.parseInt(MESACOMP));
		}
		if (!ANOACOMP.trim().isEmpty()){
			bar.setNuAno(Integer.parseInt(ANOACOMP));
		}
		if (!PONTBARR.trim().isEmpty()){
			bar.setNuPontoBarro(Integer.parseInt(PONTBARR));
		}
		if (!TABBARR.trim().isEmpty()){
			bar.setNuTabelaBarro(Integer.parseInt(TABBARR));
		}
		
		insertBariatrica(bar);
	}
	
	/**
	 * Opens a new DAO for each record. The same holds for every insert helper below.
	 */
	private void insertBariatrica(SppsApacBariatrica bar ) throws DaoException{
		SppsApacBariatricaDao dao = new SppsApacBariatricaDao();
		dao.insert(bar);
	}
	
	/**
	 * Reads columns up to 33, so shorter lines throw. Columns 30 to 32 are not read. Non-blank
	 * numeric fields are parsed untrimmed, as in processa11.
	 */
	private void processa10(String linha, SppsProducaoApac apac) throws SQLException, DaoException{
		String PESO = linha.substring(21, 24);
		String ALTURA = linha.substring(24, 27);
		String TRANSP = linha.substring(27, 28);
		String QTDTRA = linha.substring(28, 30);
		String GESTAN = linha.substring(32, 33);
		
		SppsApacMedicamento medi = new SppsApacMedicamento();
		medi.setIdAtendimento(apac.getIdAtendimento());
		
		if (!PESO.trim().isEmpty()){
			medi.setNuPesoPaciente(Integer.parseInt(PESO));
		}
		if (!ALTURA.trim().isEmpty()){
			medi.setNuAlturaPaciente(Integer.parseInt(ALTURA));
		}
		medi.setInTransplantado(TRANSP);
		if (!QTDTRA.trim().isEmpty()){
			medi.setQtTransplantes(Integer.parseInt(QTDTRA));
		}
		medi.setInGestante(GESTAN);

		insertMedicamento(medi);
	}
	
	private void insertMedicamento(SppsApacMedicamento medi) throws DaoException{
		SppsApacMedicamentoDao dao = new SppsApacMedicamentoDao();
		dao.insert(medi);
	}
	
	/**
	 * The line must be at least 67 characters. Numeric fields are trimmed, and any parse error is
	 * swallowed, which leaves that field unset instead of failing the block.
	 */
	private void processa09(String linha, SppsProducaoApac apac) throws DaoException{
		String DTPDR = linha.substring(21, 29);
		String ALTURA = linha.substring(29, 32);
		String PESO = linha.substring(32, 35);
		String DIURES = linha.substring(35, 39);
		String GLICOS = linha.substring(39, 43);
		String ACEVAS = linha.substring(43, 44);
		String ULSOAB = linha.substring(44, 45);
		String TRU = linha.substring(45, 49);
		String INTFIS = linha.substring(49, 51);
		String CNCDO = linha.substring(51, 52);
		String ALBUMI = linha.substring(52, 54);
		String HCV = linha.substring(54, 55);
		String HBSAG = linha.substring(55, 56);
		String HIV = linha.substring(56, 57);
		String HB = linha.substring(57, 59);
		String CIDPRI = linha.substring(59, 63);
		String CIDSEC = linha.substring(63, 67);
		
		SppsApacNefrologia nefro = new SppsApacNefrologia();
		nefro.setIdAtendimento(apac.getIdAtendimento());
		
		
		// Only the first-dialysis date skips all zeros. Other fields have no date handling.
		if (!DTPDR.equals("00000000")){
			nefro.setDtPrimeiraDialise(Util.strToDate(DTPDR, "yyyyMMdd"));
		}
		
		if (!ALTURA.trim().isEmpty()){
			
			try{
				nefro.setNuAlturaPaciente(Integer.parseInt(ALTURA.trim()));
			}catch (Exception e) {
				
			}
		}
		
		if (!PESO.trim().isEmpty()){
			
			try{
				nefro.setNuPesoPaciente(Integer.parseInt(PESO.trim()));
			}catch (Exception e) {
				
			}
		}
		if (!DIURES.trim().isEmpty()){
			
			try{
				nefro.setNuDiurese(Integer.parseInt(DIURES.trim()));
			}catch (Exception e) {
				
			}
		}
		if (!GLICOS.trim().isEmpty()){
			
			try{
				nefro.setNuGlicose(Integer.parseInt(GLICOS.trim()));
			}catch (Exception e) {
				
			}
		}
		nefro.setInAcessoVascular(ACEVAS.trim());
		nefro.setInUltrasonografia(ULSOAB.trim());
		if (!TRU.trim().isEmpty()){
			
			try{
				
				nefro.setNuTru(Integer.parseInt(TRU.trim()));
			}catch (Exception e) {
				
			}
		}
		if (!INTFIS.trim().isEmpty()){
			
			try{
				
				nefro.setQtIntervencaoFistola(Integer.parseInt(INTFIS.trim()));
			}catch (Exception e) {
				
			}
		}
		nefro.setInListaCncdo(CNCDO);
		if (!ALBUMI.trim().isEmpty()){
			
			try{
				nefro.setNuAlbumina(Integer.parseInt(ALBUMI.trim()));
			}catch (Exception e) {
				
			}
		}
		
		nefro.setInAntiCorpoHcv(HCV.trim());
		nefro.setInHbsag(HBSAG.trim());
		nefro.setInAntiCorpoHiv(HIV.trim());
		
		if (!HB.trim().isEmpty()){
			
			try{
				nefro.setNuHb(Integer.parseInt(HB.trim()));
			}catch (Exception e) {
				
			}
		}
		
		nefro.setNuCidPrincipal(CIDPRI);
		// Saved so that later 13 lines of this block without a CID inherit this one.
		coCidPrinAux = CIDPRI;
		nefro.setNuCidSecundario(CIDSEC);
		coCidSecAux = CIDSEC;
		insertNefro(nefro);
	}

	private void insertNefro(SppsApacNefrologia nefro) throws DaoException{
		SppsApacNefrologiaDao dao = new SppsApacNefrologiaDao();
		dao.insert(nefro);
	}
	
	/**
	 * The line must be at least 161 characters, since PLANMES, CSAP and MotPermMus are cut out
	 * even though they are never stored.
	 */
	private void processa08(String linha, SppsProducaoApac apac) throws DaoException{
		String CID10 = linha.substring(21, 25);
		String LINFIN = linha.substring(25, 26);
		String ESTADI = linha.substring(26, 27);
		String GRAHIS = linha.substring(27, 29);
		String DTIDEN = linha.substring(29, 37);
		String TRANTE = linha.substring(37, 38);
		String CIDINI1 = linha.substring(38, 42);
		String DTINI1 = linha.substring(42, 50);
		String CIDINI2 = linha.substring(50, 54);
		String DTINI2 = linha.substring(54, 62);
		String CIDINI3 = linha.substring(62, 66);
		String DTINI3 = linha.substring(66, 74);
		String CONTTR = linha.substring(74, 75);
		String DTINTR = linha.substring(75, 83);
		String FINALI = linha.substring(83, 84);
		String CIDTR1 = linha.substring(84, 88);
		String CIDTR2 = linha.substring(88, 92);
		String CIDTR3 = linha.substring(92, 96);
		@SuppressWarnings("unused")
		String PLANMES = linha.substring(96, 99);
		String INIAR1 = linha.substring(99, 107);
		String INIAR2 = linha.substring(107, 115);
		String INIAR3 = linha.substring(115, 123);
		String FIMAR1 = linha.substring(123, 131);
		String FIMAR2 = linha.substring(131, 139);
		String FIMAR3 = linha.substring(139, 147);
		String CIDPRI = linha.substring(147, 151);
		String CIDSEC = linha.substring(151, 155);
		@SuppressWarnings("unused")
		String CSAP = linha.substring(155, 158);
		@SuppressWarnings("unused")
		String MotPermMus = linha.substring(158, 161);
		
		SppsApacRadioterapia radio = new SppsApacRadioterapia();
		
		radio.setIdAtendimento(apac.getIdAtendimento());
		radio.setNuCid(CID10);
		radio.setTpLinfonodo(LINFIN);
		if (!ESTADI.trim().isEmpty()){
			try{
				radio.setTpEstadio(Integer.parseInt(ESTADI));
			}catch (Exception e) {
				
			}
		}		
		if (!GRAHIS.trim().isEmpty()){
			
			try{
				radio.setNuGrauHispopatologico(Integer.parseInt(GRAHIS));
			}catch (Exception e) {
					
			}
		}
		
		// Only DTIDEN is checked for all zeros. The other dates in this record go to
		// Util.strToDate as read.
		if (!DTIDEN.equals("00000000")){
			radio.setDtPatologica(Util.strToDate(DTIDEN, "yyyyMMdd"));
		}
			
		if (!TRANTE.trim().isEmpty()){
			
			try{
				radio.setTpTratamento(TRANTE);
			}catch (Exception e) {
				
			}
		}
		radio.setNuCidAnterior(CIDINI1);
		// The "yyyyMMdd" pattern expects eight-digit dates such as 20230115, taken from columns 42
		// to 50.
		radio.setDtAnterior(Util.strToDate(DTINI1, "yyyyMMdd"));
		radio.setNuCidAnteriorSegundo(CIDINI2);
		radio.setDtAnteriorSegundo(Util.strToDate(DTINI2, "yyyyMMdd"));
		radio.setNuCidAnteriorTerceiro(CIDINI3);
		radio.setDtAnteriorTerceiro(Util.strToDate(DTINI3, "yyyyMMdd"));		
		radio.setInContinuidade(CONTTR);
		radio.setDtInicio(Util.strToDate(DTINTR, "yyyyMMdd"));
		radio.setNuCidPrimeiroTopografico(CIDTR1);
		radio.setNuCidSegundoTopografico(CIDTR2);
		radio.setNuCidTerceiroTopografico(CIDTR3);
		radio.setDtPrimeiroInicio(Util.strToDate(INIAR1, "yyyyMMdd"));
		radio.setDtSegundoInicio(Util.strToDate(INIAR2, "yyyyMMdd"));
		radio.setDtTerceiroInicio(Util.strToDate(INIAR3, "yyyyMMdd"));
		radio.setDtPrimeiroFim(Util.strToDate(FIMAR1, "yyyyMMdd"));
		radio.setDtSegundoFim(Util.strToDate(FIMAR2, "yyyyMMdd"));
		radio.setDtTerceiroFim(Util.strToDate(FIMAR3, "yyyyMMdd"));
		radio.setCoFinalidade(FINALI);
		radio.setNuCidPrincipal(CIDPRI);
		coCidPrinAux = CIDPRI;
		radio.setNuCidSecundario(CIDSEC);
		coCidSecAux = CIDSEC;
		
		insertRadio(radio);
	}
	
	private void insertRadio(SppsApacRadioterapia radio) throws DaoException{
		SppsApacRadioterapiaDao dao = new SppsApacRadioterapiaDao();
		dao.insert(radio);
	}
	
	/**
	 * The line must be at least 112 characters. Parse errors in stage, grade and month counts are
	 * swallowed, and every date goes to Util.strToDate with no zero check.
	 */
	private void processa07(String linha, SppsProducaoApac apac) throws SQLException, DaoException{
		String CID10 = linha.substring(21, 25);
		String LINFIN = linha.substring(25, 26);
		String ESTADI = linha.substring(26, 27);
		String GRAHIS = linha.substring(27, 29);
		String DTIDEN = linha.substring(29, 37);
		String TRANTE = linha.substring(37, 38);
		String CIDINI1 = linha.substring(38, 42);
		String DTINI1 = linha.substring(42, 50);
		String CIDINI2 = linha.substring(50, 54);
		String DTINI2 = linha.substring(54, 62);
		String CIDINI3 = linha.substring(62, 66);
		String DTINI3 = linha.substring(66, 74);
		String CONTTR = linha.substring(74, 75);
		String DTINTR = linha.substring(75, 83);
		String TOTMPL = linha.substring(83, 86);
		String TOTMAU = linha.substring(86, 89);
		String CIDPRI = linha.substring(89, 93);
		String CIDSEC = linha.substring(93, 97);
		String ESQUEMA = linha.substring(97, 112);
		
		
		SppsApacQuimioterapia quim = new SppsApacQuimioterapia();
		
		quim.setIdAtendimento(apac.getIdAtendimento());
		quim.setNuCid(CID10);
		quim.setTpLinfonodo(LINFIN);
		if (ESTADI.trim().length() > 0){
			try{
				quim.setTpEstadio(Integer.parseInt(ESTADI));
			}catch (Exception e) {
				
			}
		}
		
		if (!GRAHIS.trim().isEmpty()){
			
			try{
				quim.setNuGrauHispopatologico(Integer.parseInt(GRAHIS));
			}catch (Exception e) {
					
			}
		}
		quim.setDtPatologica(Util.strToDate(DTIDEN, "yyyyMMdd"));
		
		quim.setInTratamentoAnterior(TRANTE);
		
		quim.setNuCidAnterior(CIDINI1);
		quim.setDtAnterior(Util.strToDate(DTINI1, "yyyyMMdd"));
		
		quim.setNuCidAnteriorSegundo(CIDINI2);
		quim.setDtAnteriorSegundo(Util.strToDate(DTINI2, "yyyyMMdd"));
		
		quim.setNuCidAnteriorTerceiro(CIDINI3);
		quim.setDtAnteriorTerceiro(Util.strToDate(DTINI3, "yyyyMMdd"));
		
		quim.setInContinuidade(CONTTR);
		quim.setDtInicio(Util.strToDate(DTINTR, "yyyyMMdd"));
		
		if (!TOTMPL.trim().isEmpty()){
			
			try{
				quim.setQtMesesPlanejados(Integer.parseInt(TOTMPL.trim()));
			}catch (Exception e) {
				
			}
		}
		
		if (!TOTMAU.trim().isEmpty()){
			
			try{
				quim.setQtMesesAutorizados(Integer.parseInt(TOTMAU.trim()));
			}catch (Exception e) {
				
			}
		}
		
		quim.setNuCidPrincipal(CIDPRI);
		coCidPrinAux = CIDPRI;
		quim.setNuCidSecundario(CIDSEC);
		coCidSecAux = CIDSEC;
		quim.setNoAbreviatura(ESQUEMA);
		
		inserirQuimio(quim);
	}
	
	private void inserirQuimio(SppsApacQuimioterapia quim)throws DaoException{
		SppsApacQuimioterapiaDao dao = new SppsApacQuimioterapiaDao();
		dao.insert(quim);
	}
	
	/**
	 * nuOrdemProcedimento comes from processaLista's per-block counter. The line must be at least
	 * 90 characters.
	 */
	private void processa13(String linha, SppsProducaoApac apac, int nuOrdemProcedimento) throws DaoException {
		String codproc = linha.substring(21, 31);
		String cbo = linha.substring(31, 37);
		String qtdprod = linha.substring(37, 44);
		String CGC = linha.substring(44, 58);
		String NF = linha.substring(58, 64);
		String CIDP = linha.substring(64, 68);
		String CIDS = linha.substring(68, 72);
		String SRV = linha.substring(72, 75);
		String CLF = linha.substring(75, 78);
		String equipe_Seq = linha.substring(78, 86);
		String equipe_Area = linha.substring(86, 90);
		
		
		SppsProcedimentoApac proc = new SppsProcedimentoApac();
		
		proc.setIdAtendimento(apac.getIdAtendimento());
		proc.setCoProcedimento(codproc);
		proc.setCoCbo(cbo);
		// Only a quantity of two or more characters after trimming is parsed. "0000005" is parsed
		// to 5, while "      5" trims to "5" and stays unset. A parse failure also leaves it
		// unset.
		if (qtdprod.trim().length() > 1){
			
			try{
				proc.setQtProcedimento(Integer.parseInt(qtdprod));
			}catch (Exception e) {
				
			}
		}
		proc.setNuCnpjCessaoCredito(CGC);
		proc.setNuNotaFiscal(NF);
		
		// A blank CID falls back to the one from the most recent 07, 08 or 09 line of the same
		// block processed before this one.
		if (CIDP == null || CIDP.trim().isEmpty()){
			proc.setCoCidPrincipal(coCidPrinAux);
		} else {
			proc.setCoCidPrincipal(CIDP);
		}
		
		if (CIDS == null || CIDS.trim().isEmpty()){
			proc.setCoCidSecundario(coCidSecAux);
		} else {
			proc.setCoCidSecundario(CIDS);
		}
		
		proc.setNuOrdemProcedimento(nuOrdemProcedimento);
		proc.setCoServico(SRV);
		proc.setCoClassificacao(CLF);
		proc.setCoEquipeSeq(equipe_Seq);
		proc.setCoEquipeArea(equipe_Area);
		// Uses the CNSEXEC of the last 14 record processed, not a column of this line.
		proc.setNuCnsExecutante(CNSEXEC);
				
		insertProcedimentos(proc);
	}
	
	/**
	 * CadastroAPACBO.valoraProcedimento runs on proc before the insert, so whatever it sets is
	 * stored too.
	 */
	private void insertProcedimentos(SppsProcedimentoApac proc) throws DaoException{
		SppsProcedimentoApacDao dao = new SppsProcedimentoApacDao();
		new CadastroAPACBO().valoraProcedimento(proc);
		dao.insert(proc);
	}
	
	/**
	 * Returns the shared static list itself. The next importe call on any instance clears it.
	 */
	public static ArrayList<String> getLista(){
		return errorMsgs;
	}
	
	/**
	 * Columns up to 412 must exist before padding, or substring throws. Lines from 412 to 510
	 * characters are padded with spaces, so the trailing fields from 412 to 511 read as blanks.
	 */
	private void processa14(String linha, SppsProducaoApac apac) throws DaoException, BusinessException {
		String num = linha.substring(8, 21);
		String coduf = linha.substring(21, 23);
		String codcnes = linha.substring(23, 30);
		String pr = linha.substring(30, 38);
		String dtiinval = linha.substring(38, 46);
		String dtfimval = linha.substring(46, 54);
		String tipate = linha.substring(54, 56);
		String tipapac = linha.substring(56, 57);
		String nomepcnte = linha.substring(57, 87);
		String nomemae = linha.substring(87, 117);
		String logpcnte = linha.substring(117, 147);
		String numpcnte = linha.substring(147, 152);
		String cplpcnte = linha.substring(152, 162);
		String ceppcnte = linha.substring(162, 170);
		String munpcnte = linha.substring(170, 176);
		// Column 176 sits between the municipality and the birth date and is skipped.
		String datanascim = linha.substring(177, 185);
		String sexopcnte = linha.substring(185, 186);
		String nomeresp = linha.substring(186, 216);
		@SuppressWarnings("unused")
		String cnesCod = linha.substring(216, 226);
		String motsaida = linha.substring(226, 228);
		@SuppressWarnings("unused")
		String dtsaida = linha.substring(228, 236);
		String nomediretor = linha.substring(236, 266);
		String CNSPCT = linha.substring(266, 281);
		String CNSRES = linha.substring(281, 296);
		String CNSDIR = linha.substring(296, 311);
		String CIDCA = linha.substring(311, 315);
		String NPRONT = linha.substring(315, 325);
		String CODSOL = linha.substring(325, 332);
		String DATSOL = linha.substring(332, 340);
		String DATAUT = linha.substring(340, 348);
		String CODEMIS = linha.substring(348, 358);
		String CARATE = linha.substring(358, 360);
		String APACANT = linha.substring(360, 373);
		String RACA = linha.substring(373, 375);
		String NOMERESP = linha.substring(375, 405);
		String nascpcnte = linha.substring(405, 408);
		String etnia = linha.substring(408, 412);
			String CDLOGR;
			String BAIRRO;
			String DDDTELCONTATO;
			String TELCONTATO;
			String EMAIL;
			// Padding happens after the earlier substrings, so it only protects the trailing
			// contact and CNSEXEC fields.
			if (linha.length() < 511){
				linha = FormatUtil.preencheEspaco(linha, 511);
			}
			CDLOGR = linha.substring(412, 415);			
			BAIRRO = linha.substring(415, 445);			
			DDDTELCONTATO = linha.substring(445, 447);			
			TELCONTATO = linha.substring(447, 456);			
			EMAIL = linha.substring(456, 496);			
			// Stored in the instance field so processa13 can attach it to every procedure of this
			// block.
			CNSEXEC = linha.substring(496, 511);
		
		apac.setCoLogradouro(CDLOGR);
		apac.setNoBairro(BAIRRO);
		apac.setDddTelContato(DDDTELCONTATO);
		apac.setTelContato(TELCONTATO);
		apac.setEmail(EMAIL);
		apac.setCnsExec(CNSEXEC);		

		
		
		
		apac.setNuApac(num);
		try{
			// The two-digit code is looked up as a number and the first match's abbreviation is
			// stored. A parse or lookup failure is swallowed and the UF is left unset.
			int co = Integer.parseInt(coduf);
			SgasUfDao ufDAO = new SgasUfDao();
			SgasUf[] ufs = ufDAO.findWhereCoIbgeUfEquals(co);
			if (ufs != null && ufs.length > 0){
				apac.setCoIbgeUf(ufs[0].getDsSiglaUf());
			}
		}catch (Exception e) {
		}
		apac.setCoCnes(codcnes);
		// Keeps the first six characters of the eight-character field, for example "20230100"
		// becomes "202301".
		apac.setNuCompetenciaAtendimento(pr.substring(0, 6));
		apac.setidArquivoProducao(apac.getIdArquivoProducao());
		apac.setDtInicioValidade(Util.strToDate(dtiinval, "yyyyMMdd"));
		apac.setDtFimValidade(Util.strToDate(dtfimval, "yyyyMMdd"));
		apac.setTpAtendimento(tipate);
		apac.setTpApac(tipapac);
		apac.setNoPaciente(nomepcnte.trim());
		apac.setNoPacienteMae(nomemae	.trim());
		apac.setDsLogradouroPaciente(logpcnte.trim());
		apac.setNuEndereco(numpcnte.trim());
		apac.setDsComplementoLogradouro(cplpcnte.trim());
		apac.setNuCepEndereco(ceppcnte.trim());
		apac.setCoIbgeMunicipio(munpcnte.trim());
		apac.setDtNascimentoPaciente(Util.strToDate(datanascim, "yyyyMMdd"));
		apac.setTpSexo(sexopcnte);
		apac.setNoMedico(nomeresp);
		apac.setCoSaidaPermanencia(motsaida);
		apac.setNoProfissionalAutorizador(nomediretor);
		apac.setNoResponsavelPaciente(NOMERESP);
		apac.setNuCnsPaciente(CNSPCT);
		apac.setNuCnsMedico(CNSRES);
		apac.setNuCnsAutorizador(CNSDIR);
		apac.setCoCidCausasAssociadas(CIDCA);
		apac.setNuProntuario(NPRONT);
		apac.setCoCnesSolicitante(CODSOL);
		apac.setDtSolicitacao(Util.strToDate(DATSOL, "yyyyMMdd"));
		apac.setDtAutorizacao(Util.strToDate(DATAUT, "yyyyMMdd"));
		apac.setCoOrgaoEmissor(CODEMIS);
		apac.setCoCaraterAtendimento(CARATE);
		apac.setNuApacAnterior(APACANT);
		apac.setCoRaca(RACA);
		apac.setCoNacionalidade(nascpcnte);
		apac.setCoEtniaIndigena(etnia);
		
		// The APAC is inserted before CadastroAPACBO decides whether to register the patient. If
		// either step throws, contSucesso is not incremented.
		insertApac(apac);	

		CadastroAPACBO bo = new CadastroAPACBO();
		bo.cadastraPacienteSeNecessario(apac);
	
	}
	
	/**
	 * Compares the seven-character code exactly, spaces included. It checks first the
	 * establishment selected in the GUI, then each CNES in LoginBO.getListaCnes, and returns false
	 * when none matches.
	 */
	private boolean cnesPermitido(String coCnes) throws BusinessException {
		String c = GUIControllerImpl.getInstancia().getCnesEstabelecimento().getNumeroCnes();
		if (c.equals(coCnes)) {
			return true;
		}
		for (CnesVO cnes : LoginBO.getListaCnes()) {
			if (cnes.getNumeroCnes().equals(coCnes)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Inserts the block's SppsProducaoApac. The later records of the block read their
	 * idAtendimento from this same object.
	 */
	private void insertApac(SppsProducaoApac apac)throws DaoException{
		SppsProducaoApacDao dao = new SppsProducaoApacDao();
		dao.insert(apac);
	}

}
