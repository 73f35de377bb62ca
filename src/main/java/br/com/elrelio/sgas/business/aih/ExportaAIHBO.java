package br.com.elrelio.sgas.business.aih;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.LoginBO;
import br.com.elrelio.sgas.business.util.FormatUtil;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ComboSelecaoVO;
import br.com.elrelio.sgas.model.dao.SppsAihPartoDao;
import br.com.elrelio.sgas.model.dto.SppsAihCausasExternas;
import br.com.elrelio.sgas.model.dto.SppsAihEsterilizacao;
import br.com.elrelio.sgas.model.dto.SppsAihOpm;
import br.com.elrelio.sgas.model.dto.SppsAihParto;
import br.com.elrelio.sgas.model.dto.SppsAihProcedimento;
import br.com.elrelio.sgas.model.dto.SppsAihRegistroCivil;
import br.com.elrelio.sgas.model.dto.SppsAihUtineo;
import br.com.elrelio.sgas.model.dto.SppsProducaoAih;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimentoPrograma;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes the AIHs of the current production file as a SISAIH01 file, one 1600-character record per
 * line, at the positions that ImportaAIHBO reads: an "01"/"05" record with the admission, the
 * patient and the first nine procedures, then "03" records with nine procedures each, "04" records
 * with the civil registry and "07" records with the OPMs. A ".txt" file
 * holds the records as they are; any other name gets a zip whose records are reordered the way the
 * import puts them back, each AIH closed by a "99" record.
 */
public class ExportaAIHBO extends AbstractBO {

	private static final int TAMANHO_LINHA = 1600;

	/**
	 * True when the establishment has a medium or high complexity programme (activity 02 or 04).
	 */
	public boolean isExportavel() throws BusinessException {
		for (TbEstabelecimentoPrograma p : new LoginBO().getGestao()) {
			if (p.getCoAtividade().equalsIgnoreCase("02") || p.getCoAtividade().equalsIgnoreCase("04")) {
				return true;
			}
		}
		return false;
	}

	public void export(String arquivo) throws BusinessException {
		List<SppsProducaoAih> aihs = new ManutencaoAIHBO().getAIHs(new ArrayList<ComboSelecaoVO>());
		if (aihs == null) {
			throw new BusinessException("Não foi possível ler as AIHs da competência.");
		}
		boolean texto = arquivo.toLowerCase().endsWith("txt");
		PrintWriter out = null;
		try {
			if (texto) {
				out = new PrintWriter(new BufferedWriter(new FileWriter(arquivo)));
			} else {
				ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(arquivo));
				zip.putNextEntry(new ZipEntry(new File(arquivo).getName().replaceAll("(?i)\\.zip$", "") + ".txt"));
				out = new PrintWriter(new OutputStreamWriter(zip, "ISO-8859-1"));
			}
			for (SppsProducaoAih aih : aihs) {
				List<String> linhas = linhas(aih);
				if (!texto) {
					linhas.add(new String(cabecalho(aih, "99")));
				}
				for (String linha : linhas) {
					out.print((texto ? linha : reordena(linha)) + "\n");
				}
			}
			out.close();
			if (out.checkError()) {
				throw new BusinessException("Não foi possível gravar o arquivo de exportação.");
			}
		} catch (IOException e) {
			throw new BusinessException(e.getMessage());
		} finally {
			if (out != null) {
				out.close();
			}
		}
	}

	private List<String> linhas(SppsProducaoAih aih) throws BusinessException {
		List<String> ret = new ArrayList<String>();
		List<SppsAihProcedimento> procs = aih.getSppsAihProcedimentoList();
		int i = 0;
		do {
			char[] linha = cabecalho(aih, i == 0 ? aih.getTpAih() : "03");
			for (int k = 0; k < 9; k++) {
				procedimento(linha, 664 + 79 * k, i + k < procs.size() ? procs.get(i + k) : null);
			}
			if (i == 0) {
				complementos(linha, aih);
			}
			ret.add(new String(linha));
			i += 9;
		} while (i < procs.size());
		// civil registry records, eight births each
		SppsAihRegistroCivil[] registros = new CadastroAIHBO().getRegistroCivilByIdAtendimentoAndProc(aih.getIdAtendimentoAih());
		registros(ret, aih, "04", Arrays.asList(registros), 8, 164, (l, pos, rc) -> registroCivil(l, pos, rc, procs));
		// OPM records, ten OPMs each
		List<SppsAihOpm> opms = new ArrayList<SppsAihOpm>();
		for (SppsAihProcedimento p : procs) {
			SppsAihOpm opm = new CadastroAIHBO().getOpm(aih, p.getCoProcedimento());
			if (opm != null && p.getIdAihProcedimento() != null && p.getIdAihProcedimento() == opm.getIdAihProcedimento()) {
				opms.add(opm);
			}
		}
		registros(ret, aih, "07", opms, 10, 121, (l, pos, o) -> opm(l, pos, o, procs));
		return ret;
	}

	private interface Slot<T> {
		void grava(char[] l, int pos, T item);
	}

	/**
	 * Records of the given type after the AIH's identification, porLinha slots of tamanho each; the
	 * slots past the last item are written empty.
	 */
	private <T> void registros(List<String> ret, SppsProducaoAih aih, String tipo, List<T> itens, int porLinha, int tamanho, Slot<T> slot) {
		for (int r = 0; r < itens.size(); r += porLinha) {
			char[] linha = cabecalho(aih, tipo);
			// only the identification before the items
			Arrays.fill(linha, 105, TAMANHO_LINHA, ' ');
			for (int k = 0; k < porLinha; k++) {
				slot.grava(linha, 106 + tamanho * k, r + k < itens.size() ? itens.get(r + k) : null);
			}
			ret.add(new String(linha));
		}
	}

	/**
	 * The order in the AIH of the procedure with the given id, which the import binds back to the
	 * new procedure.
	 */
	private void ordem(char[] l, int pos, List<SppsAihProcedimento> procs, int idAihProcedimento) {
		for (SppsAihProcedimento p : procs) {
			if (p.getIdAihProcedimento() != null && p.getIdAihProcedimento() == idAihProcedimento) {
				num(l, pos, 3, p.getNuOrdemProcedimento());
			}
		}
	}

	/**
	 * An empty slot has the zero CNPJs at which the import stops. The procedure is written as its
	 * order in the AIH, as for the civil registry.
	 */
	private void opm(char[] l, int pos, SppsAihOpm o, List<SppsAihProcedimento> procs) {
		num(l, pos + 93, 14, 0);
		num(l, pos + 107, 14, 0);
		if (o == null) {
			return;
		}
		txt(l, pos, 10, o.getCdOpm());
		ordem(l, pos + 10, procs, o.getIdAihProcedimento());
		txt(l, pos + 13, 20, o.getRegAnvisa());
		txt(l, pos + 33, 20, o.getNuSerie());
		txt(l, pos + 53, 20, o.getNuLote());
		txt(l, pos + 73, 20, o.getNuNotaFiscal());
		txt(l, pos + 93, 14, o.getNuCnpjForn());
		txt(l, pos + 107, 14, o.getNuCnpjFabric());
	}

	/**
	 * An empty slot has the zero birth number at which the import stops. The procedure is written
	 * as its order in the AIH, which the import binds back to the new procedure.
	 */
	private void registroCivil(char[] l, int pos, SppsAihRegistroCivil rc, List<SppsAihProcedimento> procs) {
		txt(l, pos, 11, FormatUtil.formatString(rc == null ? null : rc.getNuDn(), 11, '0'));
		if (rc == null) {
			return;
		}
		txt(l, pos + 11, 70, rc.getNoRn());
		txt(l, pos + 81, 20, rc.getNoRazaoSocialCart());
		txt(l, pos + 101, 8, rc.getCoLivroRn());
		txt(l, pos + 109, 4, rc.getCoFolhaRn());
		txt(l, pos + 113, 8, rc.getCoTermoRn());
		txt(l, pos + 121, 8, rc.getDtEmisRn() == null ? null : rc.getDtEmisRn().replace("/", ""));
		ordem(l, pos + 129, procs, rc.getIdAihProcedimento());
		txt(l, pos + 132, 32, rc.getCoMatricula());
	}

	private char[] cabecalho(SppsProducaoAih aih, String tipo) {
		char[] l = new char[TAMANHO_LINHA];
		Arrays.fill(l, ' ');
		num(l, 1, 8, aih.getNuLote());
		num(l, 9, 3, aih.getQtLote());
		txt(l, 12, 6, aih.getNuCompetenciaApresentacao());
		num(l, 18, 3, aih.getNuSequenciaLote());
		txt(l, 21, 10, aih.getNuOrgaoEmissorAih());
		txt(l, 31, 7, aih.getNuCnes());
		txt(l, 38, 6, aih.getCoMunicipio());
		txt(l, 44, 13, aih.getNuAih());
		txt(l, 57, 2, tipo);
		txt(l, 59, 2, aih.getTpEspecialidadeAih());
		txt(l, 106, 2, aih.getTpModalidadeInternacao());
		txt(l, 108, 3, aih.getNuSequenciaAih5());
		txt(l, 111, 13, aih.getNuAihPosterior());
		txt(l, 124, 13, aih.getNuAihAnterior());
		data(l, 137, aih.getDtAutorizacao());
		data(l, 145, aih.getDtInternacao());
		data(l, 153, aih.getDtSaida());
		txt(l, 161, 10, aih.getCoProcedimentoSolicitado());
		num(l, 171, 1, aih.getStMudancaProcedimento());
		txt(l, 172, 10, aih.getCoProcedimentoRealizado());
		txt(l, 182, 2, aih.getCoCaraterInternacao());
		txt(l, 184, 2, aih.getCoMotivoSaida());
		num(l, 186, 1, aih.getTpDocumentoMedicoSolic());
		txt(l, 187, 15, aih.getNuDocumentoMedicoSolic());
		num(l, 202, 1, aih.getTpDocumentoMedicoResp());
		txt(l, 203, 15, aih.getNuDocumentoMedicoResp());
		num(l, 218, 1, aih.getTpDocumentoDiretorClin());
		txt(l, 219, 15, aih.getNuDocumentoDiretorClin());
		num(l, 234, 1, aih.getTpDocumentoMedicoAuto());
		txt(l, 235, 15, aih.getNuDocumentoMedicoAuto());
		txt(l, 250, 4, aih.getCoCidPrincipal());
		txt(l, 254, 4, aih.getCoCidSecundario());
		txt(l, 258, 4, aih.getCoCidCausaComplementar());
		txt(l, 262, 4, aih.getCoCidObito());
		txt(l, 269, 70, aih.getNoPaciente());
		data(l, 339, aih.getDtNascimentoPaciente());
		txt(l, 347, 1, aih.getTpSexoPaciente());
		txt(l, 348, 2, aih.getTpRaca());
		txt(l, 350, 70, aih.getNoMaePaciente());
		txt(l, 420, 70, aih.getNoResponsavelPaciente());
		num(l, 490, 1, aih.getTpDocumentoPaciente());
		txt(l, 491, 4, aih.getCoEtniaIndigena());
		txt(l, 495, 5, aih.getCoSolicitacaoLiberacao());
		txt(l, 502, 15, aih.getNuCnsPaciente());
		txt(l, 517, 3, aih.getCoNacionalidade());
		txt(l, 520, 3, aih.getTpLogradouro());
		txt(l, 523, 50, aih.getDsLogradouro());
		txt(l, 573, 7, aih.getNuEnderecoPaciente());
		txt(l, 580, 15, aih.getDsComplementoEndereco());
		txt(l, 595, 30, aih.getDsBairro());
		txt(l, 625, 6, aih.getCoMunicipioPaciente());
		txt(l, 631, 2, aih.getCoUfPaciente());
		txt(l, 633, 8, aih.getNuCepPaciente());
		txt(l, 641, 15, aih.getNuProntuario());
		txt(l, 656, 4, aih.getNuEnfermaria());
		txt(l, 660, 4, aih.getNuLeito());
		String tel = aih.getNuContatoPaciente() == null ? "" : aih.getNuContatoPaciente();
		txt(l, 1530, 2, tel.length() > 2 ? tel.substring(0, 2) : "");
		txt(l, 1532, 9, tel.length() > 2 ? tel.substring(2) : "");
		for (int pos : new int[] { 1394, 1399, 1423, 1424, 1425, 1426, 1427, 1428 }) {
			l[pos - 1] = '0';
		}
		num(l, 1395, 4, 0);
		num(l, 1400, 14, 0);
		num(l, 1414, 6, 0);
		num(l, 1420, 3, 0);
		return l;
	}

	/**
	 * An empty slot has the all-zero procedure code that the import skips.
	 */
	private void procedimento(char[] l, int pos, SppsAihProcedimento p) {
		num(l, pos + 22, 1, p == null ? 0 : p.getTpEquipe());
		num(l, pos + 64, 3, p == null ? 0 : p.getQtProcedimento());
		if (p == null) {
			num(l, pos + 54, 10, 0);
			return;
		}
		txt(l, pos, 1, p.getTpDocumentoProfissional());
		txt(l, pos + 1, 15, p.getNuDocumentoProfissional());
		txt(l, pos + 16, 6, p.getCoCboProfissional());
		txt(l, pos + 23, 1, p.getTpPrestadorServico());
		txt(l, pos + 24, 14, p.getNuPrestadorServico());
		txt(l, pos + 38, 1, p.getTpExecutor());
		txt(l, pos + 39, 15, p.getNuDocumentoExecutor());
		txt(l, pos + 54, 10, p.getCoProcedimento());
		txt(l, pos + 67, 6, p.getNuCompetencia());
		txt(l, pos + 73, 3, p.getCoServico());
		txt(l, pos + 76, 3, p.getCoClassificacao());
	}

	/**
	 * Neonatal ICU, work-accident, birth and sterilisation data of the AIH, on its first record.
	 */
	private void complementos(char[] l, SppsProducaoAih aih) throws BusinessException {
		SppsAihUtineo uti = new CadastroAIHBO().getNeoNatal(aih.getIdAtendimentoAih());
		if (uti != null) {
			txt(l, 1394, 1, uti.getCoSaidaUtineo());
			num(l, 1395, 4, (int) uti.getNuPesoUtineo());
			num(l, 1399, 1, (int) uti.getNuMesesUtineo());
		}
		SppsAihCausasExternas causas = aih.getCausasExternas();
		if (causas != null && causas.getIdAtendimentoAih() >= 0) {
			txt(l, 1400, 14, causas.getNuCnpjEmpregador());
			txt(l, 1414, 6, causas.getCoOcupacao());
			num(l, 1420, 3, causas.getCoCnaer());
			txt(l, 1423, 1, causas.getTpVinculoPrevidencia());
		}
		SppsAihParto parto;
		try {
			parto = new SppsAihPartoDao().findByPrimaryKey(aih.getIdAtendimentoAih());
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
		if (parto != null) {
			num(l, 1424, 1, (int) parto.getQtVivos());
			num(l, 1425, 1, (int) parto.getQtMortos());
			num(l, 1426, 1, (int) parto.getQtAlta());
			num(l, 1427, 1, (int) parto.getQtTransf());
			num(l, 1428, 1, (int) parto.getQtObito());
			txt(l, 1486, 12, parto.getNuPrenatal());
		}
		SppsAihEsterilizacao esterilizacao = new CadastroAIHBO().getEsterilizacao(aih.getIdAtendimentoAih());
		if (esterilizacao != null) {
			num(l, 1439, 2, esterilizacao.getNuFilhos());
			txt(l, 1441, 1, esterilizacao.getCoGrauInstru());
			txt(l, 1442, 4, esterilizacao.getCoCidIndicacao());
			txt(l, 1446, 2, esterilizacao.getTpContracep1());
			txt(l, 1448, 2, esterilizacao.getTpContracep2());
			txt(l, 1450, 1, esterilizacao.getCoStGestrisco());
		}
	}

	/**
	 * The inverse of the import's reordering: the import reverses the line, drops its first 15
	 * characters and puts the part from 870 on in front, trimming both parts. So both ends of the
	 * two parts must not be blank: an empty second professional document and the last position are
	 * filled with zeros.
	 */
	private static String reordena(String linha) {
		char[] l = linha.toCharArray();
		if (new String(l, 743, 15).trim().isEmpty()) {
			num(l, 744, 15, 0);
		}
		l[TAMANHO_LINHA - 1] = '0';
		String registro = new String(l);
		String invertida = "               " + registro.substring(745) + registro.substring(0, 745);
		return new StringBuilder(invertida).reverse().toString();
	}

	private static void txt(char[] l, int pos, int tam, String valor) {
		if (valor == null) {
			return;
		}
		for (int i = 0; i < tam && i < valor.length(); i++) {
			l[pos - 1 + i] = valor.charAt(i);
		}
	}

	private static void num(char[] l, int pos, int tam, Integer valor) {
		String s = String.valueOf(valor == null ? 0 : valor);
		while (s.length() < tam) {
			s = "0" + s;
		}
		txt(l, pos, tam, s.substring(s.length() - tam));
	}

	private static void data(char[] l, int pos, Date data) {
		txt(l, pos, 8, data == null ? null : new SimpleDateFormat("yyyyMMdd").format(data));
	}
}
