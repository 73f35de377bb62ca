package br.com.elrelio.sgas.business.bpa;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.LoginBO;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.business.util.FormatUtil;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.bpa.RelatorioBPAVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SppsProducaoBpaDao;
import br.com.elrelio.sgas.model.dao.SppsResultadoDao;
import br.com.elrelio.sgas.model.dto.SppsProducaoBpa;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimentoPrograma;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.model.util.ValidacaoUtil;
import br.com.elrelio.sgas.util.Logger;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Calendar;

/**
 * Writes a BPA export as fixed-width text: one header line of type 01, then every BPAC line (02),
 * then every BPAI line (03). Run state lives in fields (cnes, total, emptyC, emptyI), so one
 * instance should run one export at a time.
 */
public class ExportBPABO extends AbstractBO {
	
	private CnesVO cnes = null;	
	private boolean emptyC = false;
	private boolean emptyI = false;

	/**
	 * Exporta um ambulatório de financiamento municipal executado
	 * 
	 * @param arquivo
	 * @return 
	 * @throws BusinessException
	 * @throws SQLException 
	 * @throws DaoException 
	 */
	public RelatorioBPAVO exportMunicipal(
			final String arquivo) throws BusinessException, SQLException, DaoException{
			
		// The filter goes to the DAOs as a comparison fragment, not a bare code: "= '01'" here and
		// " <> '01'" in exportEstadual.
		return export(arquivo, "= '01'");
	}

	/**
	 * Exporta um ambulatório de financiamento estadual ou federal executado
	 * 
	 * @param arquivo
	 * @return 
	 * @throws BusinessException
	 * @throws SQLException 
	 * @throws DaoException 
	 */
	public RelatorioBPAVO exportEstadual(
			String arquivo) throws BusinessException, SQLException, DaoException{
			
		return export(arquivo, " <> '01'");
	}
	
	
	
						
	/**
	 * Exporta um ambulatório executado
	 * 
	 * @param arquivo
	 * @return 
	 * @throws BusinessException
	 * @throws SQLException 
	 * @throws DaoException 
	 */
	public RelatorioBPAVO export(
			final String arquivo) throws BusinessException, SQLException, DaoException{	
			
		return export(arquivo, null);
			
		 
	}
	/**
	 * Count of detail lines written in the current run, header not counted. It is reset before the
	 * BPAC section and reported as QtdeGravado.
	 */
	int total = 0;


	/**
	 * Exporta um ambulatório executado
	 * 
	 * @param arquivo
	 * @param coFinanciamento 
	 * @return 
	 * @throws BusinessException
	 * @throws SQLException 
	 * @throws DaoException 
	 */
	public RelatorioBPAVO export(
			final String arquivo, final String coFinanciamento) throws BusinessException, SQLException, DaoException{		
		// Read before any line is built, since the header and both line builders take the CNES
		// fields from here.
		cnes = GUIControllerImpl.getInstancia().getCnesEstabelecimento();	
		PrintWriter out = null;		
		Connection con = null;
		RelatorioBPAVO relatorioBPAVO = new RelatorioBPAVO();
		relatorioBPAVO.setCampoControle("");
		String nome = arquivo;

		// The report name is the path without directories, so "D:/tmp/bpa.out" gives "bpa.out". A
		// backslash is searched for only when there is no forward slash, and a separator at index
		// 0 is left in place.
		int pos = nome.lastIndexOf('/');				 
		if (pos < 0){
			pos = nome.lastIndexOf('\\');
		}
		if (pos > 0){
			nome = nome.substring(pos+1, nome.length());
		}		
		relatorioBPAVO.setNomeArquivo(nome);
		try {
			con = ResourceManager.getConnection();
			// FileWriter creates or overwrites the file and uses the platform default charset.
			out = new PrintWriter(new BufferedWriter(new FileWriter(arquivo)));
			// This call order is the file layout: header, then BPAC, then BPAI. Reordering the
			// calls reorders the lines.
			header(con, out);
			total = 0;
			trailerBPAC(con, out, coFinanciamento);
			trailerBPAI(con, out, coFinanciamento);
			// Thrown inside the try so the finally below still closes the writer and removes the
			// empty file.
			if (emptyC && emptyI) throw new BusinessException(ErrorMessageHelper.getInstance().getMessage("msg.erro.vazio"));
			out.flush();
			if (out.checkError()) throw new IOException(arquivo);
			// The DAO count is a long; the report holds an int.
			relatorioBPAVO.setQtdeBPA((int)getTotalErros(coFinanciamento));
			relatorioBPAVO.setQtdeGravado(total);
		} catch (IOException e) {
			e.printStackTrace();
			String msg = ErrorMessageHelper.getInstance().getMessage("msg.erro.operacaoIO");
			Logger.log(e.getMessage(), Logger.TIPO_LOG.TL_ERRO);
			throw new BusinessException(msg + e.getMessage());
		} catch (DaoException e) {
			e.printStackTrace();
			String msg = ErrorMessageHelper.getInstance().getMessage("msg.erro.operacaoIO");
			Logger.log(e.getMessage(), Logger.TIPO_LOG.TL_ERRO);
			throw new BusinessException(msg + e.getMessage());
		}finally{
			// Flush before close so buffered lines reach the file; the connection is released even
			// on failure.
			if (out != null) {
				out.flush();
				out.close();
			}
			ResourceManager.close(con);
			//apaga se estiver vazio
			if (emptyC && emptyI) {
    			File file = new File(arquivo);
    			file.delete();
    		}
		}
		return relatorioBPAVO;
	}
	

	
	/**
	 * @return
	 * @throws DaoException
	 */
	private long getTotalErros(final String coFinanciamento) throws DaoException {		
		// Error count for the current production file, filtered with the same financing fragment
		// as the export.
		SppsResultadoDao dao = new SppsResultadoDao();
		GUIControllerImpl g = (GUIControllerImpl) GUIControllerImpl.getInstancia();
		return dao.getErrosByIdAtendimento(g.getArquivoProducaoBpa().getIdArquivoProducao(), coFinanciamento);
	}

	/**
	 * Grava o cabeçalho
	 * @param con
	 * @param out
	 * @throws DaoException
	 */
	private void header(Connection con, PrintWriter out) throws DaoException  {
		// Header line. Competência and CNPJ are appended unpadded, so they must already be 6 and
		// 15 characters or every later offset shifts.
		CompetenciaVO vo = GUIControllerImpl.getInstancia().getCompetencia();
		GUIControllerImpl.getInstancia().getCnesEstabelecimento();
		StringBuffer sb = new StringBuffer();
		sb.append("01");				 //Localização: 0 Tipo: Caractere Tamanho: 2 
		sb.append("#BPA#");	     		 //Localização: 2 Tipo: Caractere Tamanho: 5
		sb.append(vo.getDataCompetencia());    //Localização: 7 Tipo: Caractere Tamanho: 6
		// Writes "000001".
		sb.append(preencheZero(1, 6));      //Localização: 13 Tipo: Caractere Tamanho: 6
		sb.append(preencheZero("0", 6));     //Localização: 19 Tipo: Caractere Tamanho: 6
		sb.append(preencheZero("0", 4));     //Localização: 25 Tipo: Caractere Tamanho: 4
		sb.append(preencheEspaco(cnes.getNomeFantasia(), 30)); //Localização: 29 Tipo: Caractere Tamanho: 30		
		sb.append(preencheEspaco(cnes.getSigla(), 6));	 //Localização: 59 Tipo: Caractere Tamanho: 6
		sb.append(cnes.getNumeroCnpj());	 //Localização: 65 Tipo: Caractere Tamanho: 15
		sb.append(preencheEspaco(cnes.getOrgaoDestino(), 40)); //Localização: 80 Tipo: Caractere Tamanho: 40
		sb.append("E");				 //Localização: 120 Tipo: Caractere Tamanho: 1
		sb.append(preencheEspaco(GUIControllerImpl.getInstancia().getVersao(), 10));	 //Localização: 121 Tipo: Caractere Tamanho: 10
		out.println(sb.toString());
	}

	/**
	 * @param con
	 * @param out
	 * @throws BusinessException 
	 */
	private void trailerBPAC(Connection con, PrintWriter out, 
			final String coFinanciamento) throws BusinessException {
		SppsProducaoBpaDao dao = new SppsProducaoBpaDao();
		try {		
			SppsProducaoBpa[] bpac = dao.findAllBPAC(coFinanciamento);
			emptyC = bpac.length == 0;
			for (int i = 0; i < bpac.length; i++) {
				StringBuffer sb = contruirArquivoBPAC(bpac[i]);
				out.println(sb.toString());
				total++;
			}
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}



	/**
	 * @param bpa
	 * @return
	 */
	private StringBuffer contruirArquivoBPAC(SppsProducaoBpa bpa) {
		// A BPAC line is 48 characters when every value fits its width. preencheZero never
		// truncates, so an oversized value pushes later fields to the right.
		CompetenciaVO comp = GUIControllerImpl.getInstancia().getCompetencia();		
		StringBuffer sb = new StringBuffer();
		sb.append(ConstantesBPA.CONST_TP_FORMULARIO_BPAC);                                //Localização: 0 Tipo: Caractere Tamanho: 2
		sb.append(preencheEspaco(cnes.getNumeroCnes(),7));                //Localização: 2 Tipo: Caractere Tamanho: 7
		sb.append(comp.getDataCompetencia());             //Localização: 9 Tipo: Caractere Tamanho: 6
		sb.append(preencheEspaco(bpa.getCoOcupacaoProfissional(),6));     //Localização: 15 Tipo: Caractere Tamanho: 6
		sb.append(preencheZero(bpa.getNuSequenciaBpa(), 5));              //Localização: 21 Tipo: Caractere Tamanho: 5
		sb.append(preencheZero(bpa.getCoProcedimento(), 10));             //Localização: 26 Tipo: Caractere Tamanho: 10
		sb.append(preencheZero(bpa.getNuIdade(),3));                      //Localização: 36 Tipo: Caractere Tamanho: 3
		sb.append(preencheZero(bpa.getQtProcedimentoProduzido(), 6));     //Localização: 39 Tipo: Caractere Tamanho: 6
		sb.append("BPA");                                 //Localização: 45 Tipo: Caractere Tamanho: 3
		return sb;
	}
	
	/**
	 * @param con
	 * @param out
	 * @throws BusinessException 
	 */
	private void trailerBPAI(Connection con, PrintWriter out,
			String coFinanciamento) throws BusinessException {
		SppsProducaoBpaDao dao = new SppsProducaoBpaDao();
		try {		
			SppsProducaoBpa[] bpai = dao.findAllBPAI(coFinanciamento);
			emptyI = bpai.length == 0;
			for (int i = 0; i < bpai.length; i++) {
				StringBuffer sb = contruirArquivoBPAI(bpai[i]);
				out.println(sb.toString());
				total++;
			}
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}


	/**
	 * @param bpai
	 * @return
	 */
	private StringBuffer contruirArquivoBPAI(SppsProducaoBpa bpai) {
		CompetenciaVO comp = GUIControllerImpl.getInstancia().getCompetencia();		
		StringBuffer sb = new StringBuffer();
		Calendar c1 = Calendar.getInstance();
		Calendar c2 = Calendar.getInstance();
		if (bpai.getDtAtendimento() != null){
			c1.setTime(bpai.getDtAtendimento());
		}
		if (bpai.getDtNascimento() != null){
			c2.setTime(bpai.getDtNascimento());			
		}
		
		// Age in years at the attendance date. It stays 0 (written "000") when either date is
		// missing.
		int idade = 0;
		if (bpai.getDtNascimento() != null && bpai.getDtAtendimento() != null) {
			idade = ValidacaoUtil.getInstance().calculaDiferencaDeIdadesEmAnos(
					bpai.getDtNascimento(), bpai.getDtAtendimento());
		}
		sb.append(ConstantesBPA.CONST_TP_FORMULARIO_BPAI);                										//Localização: 0 Tipo: Caractere Tamanho: 2
		sb.append(preencheEspaco(cnes.getNumeroCnes(),7));                  	//Localização: 2 Tipo: Caractere Tamanho: 7
		sb.append(preencheZero(comp.getDataCompetencia(),6));               	//Localização: 9 Tipo: Caractere Tamanho: 6
		sb.append(preencheEspaco(bpai.getNuCnsProfissional(),15));              	//Localização: 15 Tipo: Caractere Tamanho: 15
		sb.append(preencheEspaco(bpai.getCoOcupacaoProfissional(),6));       	//Localização: 30 Tipo: Caractere Tamanho: 6
		// A null attendance date is written as 8 blanks, and a null patient CNS as 15 blanks, so
		// the following fields keep their offsets.
		sb.append(bpai.getDtAtendimento() != null ? preencheEspaco(DateUtil.dateToStr(bpai.getDtAtendimento(),"yyyyMMdd"),8):preencheEspaco("", 8));                   //Localização: 36 Tipo: Caractere Tamanho: 8
		sb.append(preencheZero(bpai.getNuSequenciaBpa(), 5)); 					//Localização: 44 Tipo: Caractere Tamanho: 5
		sb.append(preencheZero(bpai.getCoProcedimento(), 10));  				//Localização: 49 Tipo: Caractere Tamanho: 10
		sb.append(bpai.getNuCnsPaciente() != null? preencheEspaco(ValidacaoUtil.getInstance().retirarMascaraCNSProfissional(bpai.getNuCnsPaciente()),15):preencheEspaco("", 15));  //Localização: 59 Tipo: Caractere Tamanho: 15
		sb.append(preencheZero(bpai.getTpSexoPaciente(), 1));  					//Localização: 74 Tipo: Caractere Tamanho: 1
		sb.append(preencheEspaco(bpai.getCoIbgeMunicipio(), 6));  				//Localização: 75 Tipo: Caractere Tamanho: 6
		sb.append(preencheEspaco(bpai.getCoCid(), 4));  						//Localização: 81 Tipo: Caractere Tamanho: 4
		sb.append(preencheZero(idade, 3));  									//Localização: 85 Tipo: Caractere Tamanho: 3
		sb.append(preencheZero(bpai.getQtProcedimentoProduzido(), 6));  		//Localização: 88 Tipo: Caractere Tamanho: 6
		sb.append(preencheZero(FormatUtil.formatString(String.valueOf(bpai.getCoCaracterAtendimento()), 2, Character.valueOf('0')), 2));			//Localização: 94 Tipo: Caractere Tamanho: 2
		
			
		sb.append(preencheZero(bpai.getNuAutorizacao(), 13));					//Localização: 96 Tipo: Caractere Tamanho: 13 

		sb.append("BPA");  														//Localização: 109 Tipo: Caractere Tamanho: 3
		sb.append(preencheEspaco(bpai.getNoPaciente(), 30));					//Localização: 112 Tipo: Caractere Tamanho: 30

		// A null birth date is written as "00000000".
		sb.append(preencheZero(bpai.getDtNascimento() != null ? 
				DateUtil.dateToStr(bpai.getDtNascimento(),"yyyyMMdd"):"", 8));	//Localização: 142 Tipo: Caractere Tamanho: 8 
		sb.append(preencheZero(bpai.getCoRacaPaciente(), 2));  					//Localização: 150 Tipo: Caractere Tamanho: 2
		sb.append(preencheZero(bpai.getCoEtnia(), 4));  						//Localização: 152 Tipo: Caractere Tamanho: 4
		sb.append(preencheZero(bpai.getCoNacionalidade(), 3));  				//Localização: 156 Tipo: Caractere Tamanho: 3
		sb.append(preencheZero(bpai.getCoServico(), 3));  						//Localização: 159 Tipo: Caractere Tamanho: 3
		sb.append(preencheZero(bpai.getCoClassificacao(), 3));  				//Localização: 162 Tipo: Caractere Tamanho: 3 
		sb.append(preencheZero(bpai.getCoEquipeSeq(), 8));  					//Localização: 165 Tipo: Caractere Tamanho: 8
		sb.append(preencheZero(bpai.getCoEquipeArea(), 4));	  					//Localização: 173 Tipo: Caractere Tamanho: 4
		sb.append(preencheZero(bpai.getNuCnpj(), 14));  						//Localização: 177 Tipo: Caractere Tamanho: 14 
		sb.append(preencheZero(bpai.getNuCepEndereco(), 8));					//Localização: 191 Tipo: Caractere Tamanho: 8 
		sb.append(preencheZero(bpai.getTpLogradouro(),3));						//Localização: 199 Tipo: Caractere Tamanho: 3
		sb.append(preencheEspaco(bpai.getDsLogradouroPaciente(),30));         	//Localização: 202 Tipo: Caractere Tamanho: 30
		sb.append(preencheEspaco(bpai.getDsComplementoLogradouro(),10));         	//Localização: 232 Tipo: Caractere Tamanho: 10
		sb.append(preencheZero(bpai.getNuEndereco(),5));        				//Localização: 242 Tipo: Caractere Tamanho: 5
		sb.append(preencheEspaco(bpai.getNoBairro(),30));        					//Localização: 247 Tipo: Caractere Tamanho: 30
		sb.append(preencheZero(bpai.getNuContatoPaciente(),11));        		//Localização: 277 Tipo: Caractere Tamanho: 11
		sb.append(preencheEspaco(bpai.getDsEmail(),40));        					//Localização: 288 Tipo: Caractere Tamanho: 40
		return sb;
	}

	/**
	 * @param dado
	 * @param tamanho
	 * @return
	 */
	private String preencheEspaco(final int dado, final int tamanho) {
		// Zero becomes blanks, not "0": (0, 3) gives "   " and (12, 4) gives "12  ".
		if (dado == 0){
			return preencheEspaco("", tamanho);
		}
		return preencheEspaco(dado + "", tamanho);
	}

	/**
	 * @param dado
	 * @param tamanho
	 * @return
	 */
	private String preencheEspaco(String dado, final int tamanho) {
		// Right-pads with spaces and cuts to the width; null becomes all spaces. For example,
		// ("ABC", 5) gives "ABC  " and ("ABCDEF", 4) gives "ABCD".
		if (dado == null) {
			dado = "";
		}
		while (dado.length() < tamanho) {
			dado = dado + " ";			
		}
		
		if (dado.length() > tamanho) {
			dado = dado.substring(0, tamanho);
		}
		return dado;
	}


	/**
	 * @param ret
	 * @param tamanho
	 */
	private String preencheZero(String ret, final int tamanho) {
		// Left-pads with zeros and never cuts; null becomes all zeros. For example, ("12", 5)
		// gives "00012", and a longer value is returned whole.
		if (ret == null) {
			ret = "";
		}
		while (ret.length() < tamanho) {
			ret = "0" + ret;
		}
		return ret;
	}
	
	/**
	 * @param qtd
	 * @param tamanho
	 */
	private String preencheZero(final long qtd, final int tamanho) {
		// Same zero padding for numbers, e.g. (7, 3) gives "007".
		String ret;
		ret = qtd + "";
		while (ret.length() < tamanho) {
			ret = "0" + ret;
		}
		return ret;
	}
		
	
	/**
	 * Verifica se o estabelecimento é de duas gestões. (Estadual/Municipal)
	 * 
	 * @return se for de dupla gestão
	 * @throws BusinessException
	 */
	public boolean isDuplaGestao() throws BusinessException {
		// '0' marks "nothing seen yet". Returns true at the first program whose gestão differs
		// from the previous one; an empty list gives false.
		LoginBO bo = new LoginBO();
		try {
			char gestao = '0';
			for (final TbEstabelecimentoPrograma p: bo.getGestao()){
				if (gestao != '0'){
					if (gestao != p.getInGestao().charAt(0)){
						return true;
					}
				}
				gestao = p.getInGestao().charAt(0);
			}
			return false;
		} catch (BusinessException e) {
			throw new BusinessException(e);
		}	
	}
	
	/**
	 * Verifica se o estabelecimento é da atividade 01 ou 02.
	 * 
	 * @return se for exportável
	 * @throws BusinessException
	 */
	public boolean isExportavel() throws BusinessException {
		// True as soon as any program has activity 01 or 02, compared case-insensitively; an empty
		// list gives false.
		LoginBO bo = new LoginBO();
		try {
			for (final TbEstabelecimentoPrograma p: bo.getGestao()){
				if (p.getCoAtividade().equalsIgnoreCase("01")
						|| p.getCoAtividade().equalsIgnoreCase("02")) {
					return true;
				}
			}
			return false;
		} catch (BusinessException e) {
			throw new BusinessException(e);
		}	
	}

}
