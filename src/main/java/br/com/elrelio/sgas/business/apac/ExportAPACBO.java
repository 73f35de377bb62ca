/*
 * Writes the APAC production of the current competence period to a text file made of fixed-width
 * records, one per line, each opening with a two-character record type. export reads the
 * establishment and the competence from the GUI controller singleton into fields, writes one type
 * 01 header line, and then walks the production rows of the current production file in attendance
 * order. For each row it writes the type 14 body, then whichever of the complementary records 07
 * to 11 exist for that attendance, then one type 13 line per procedure. The record builders take
 * the period code from the competence field, so they must run after export has set it.
 * isExportavel separately asks the login business object whether any managed program has activity
 * code 02 or 04.
 */
package br.com.elrelio.sgas.business.apac;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.LoginBO;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.business.util.FormatUtil;
import br.com.elrelio.sgas.business.util.ValidationUtil;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.apac.vo.ApacVO;
import br.com.elrelio.sgas.gui.form.apac.vo.ProcedimentoRealizadoOcupacaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.model.dao.SgasAtendimentoCidDao;
import br.com.elrelio.sgas.model.dao.SgasAutorizacaoDao;
import br.com.elrelio.sgas.model.dao.SgasPessoaDao;
import br.com.elrelio.sgas.model.dao.SgasPessoaDocumentoDao;
import br.com.elrelio.sgas.model.dao.SgasUfDao;
import br.com.elrelio.sgas.model.dao.spps.SppsApacBariatricaDao;
import br.com.elrelio.sgas.model.dao.spps.SppsApacMedicamentoDao;
import br.com.elrelio.sgas.model.dao.spps.SppsApacNefrologiaDao;
import br.com.elrelio.sgas.model.dao.spps.SppsApacQuimioterapiaDao;
import br.com.elrelio.sgas.model.dao.spps.SppsApacRadioterapiaDao;
import br.com.elrelio.sgas.model.dao.spps.SppsProducaoApacDao;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoCid;
import br.com.elrelio.sgas.model.dto.SgasAutorizacao;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasPessoaDocumento;
import br.com.elrelio.sgas.model.dto.SgasUf;
import br.com.elrelio.sgas.model.dto.SgasValorDados;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimentoPrograma;
import br.com.elrelio.sgas.model.dto.spps.SppsApacBariatrica;
import br.com.elrelio.sgas.model.dto.spps.SppsApacMedicamento;
import br.com.elrelio.sgas.model.dto.spps.SppsApacNefrologia;
import br.com.elrelio.sgas.model.dto.spps.SppsApacQuimioterapia;
import br.com.elrelio.sgas.model.dto.spps.SppsApacRadioterapia;
import br.com.elrelio.sgas.model.dto.spps.SppsProcedimentoApac;
import br.com.elrelio.sgas.model.dto.spps.SppsProducaoApac;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Gera o arquivo texto de exportacao da producao APAC (cabecalho, corpo,
 * dados complementares e procedimentos).
 */

public class ExportAPACBO extends AbstractBO {

	/**
	 * Establishment data set by export; header reads the trade name, acronym, CNPJ, destination
	 * body and administrative sphere from this field, not from the local copy it fetches itself.
	 */
	private CnesVO cnes = null;

	/**
	 * Competence period set by export and read by every builder through getDataCompetencia, except
	 * the procedure lines. It starts as null, so export must run before any builder.
	 */
	private CompetenciaVO competencia = null;

	public ExportAPACBO() {
		super();
	}

	/**
	 * arquivo is the output path, opened with FileWriter, which creates the file or overwrites it.
	 * An IOException or a BusinessException is printed, logged and rethrown as a new
	 * BusinessException whose text is the operacaoIO message with the cause's message appended
	 * directly, with no separator. The finally block flushes and closes the writer on every path,
	 * including failure, so a partly written file is left on disk.
	 */
	public void export(String arquivo) throws BusinessException {
		cnes = GUIControllerImpl.getInstancia().getCnesEstabelecimento();
		competencia = GUIControllerImpl.getInstancia().getCompetencia();
		PrintWriter out = null;

		try {
			// FileWriter encodes with the default charset, so accented names and addresses are
			// written in whatever encoding the running JVM uses.
			out = new PrintWriter(new BufferedWriter(new FileWriter(arquivo)));
			// The header must come first so that the file opens with the 01 record; trailerAPAC
			// then appends every per-attendance record after it.
			this.header(out);
			trailerAPAC(out);
			out.flush();
			// PrintWriter does not throw on write errors and only records them, so checkError
			// after the flush is the one place a failed write shows up; it becomes an IOException
			// carrying the path so the catch below reports it like any other I/O failure.
			if (out.checkError()) throw new IOException(arquivo);

		} catch (IOException e) {
			e.printStackTrace();
			String msg = ErrorMessageHelper.getInstance().getMessage(
					"msg.erro.operacaoIO");
			Logger.log(e.getMessage(), Logger.TIPO_LOG.TL_ERRO);
			// The message shown to the user is the resource text followed by the path or the
			// cause's message.
			throw new BusinessException(msg + e.getMessage());
		} catch (BusinessException e) {
			e.printStackTrace();
			String msg = ErrorMessageHelper.getInstance().getMessage(
					"msg.erro.operacaoIO");
			Logger.log(e.getMessage(), Logger.TIPO_LOG.TL_ERRO);
			throw new BusinessException(msg + e.getMessage());
		} finally {
			// out is still null when the FileWriter constructor itself fails, so the guard keeps
			// the finally block from closing a writer that was never created.
			if (out != null) {
				out.flush();
				out.close();
			}
		}
	}

	/**
	 * Builds the single type 01 header line from the competence, the record count, the
	 * establishment and the application version. A DaoException from the count query becomes a
	 * BusinessException, which export then wraps again with its I/O message.
	 */
	private void header(PrintWriter out) throws BusinessException {
		SppsProducaoApacDao dao = new SppsProducaoApacDao();

		try {
			CompetenciaVO vo = GUIControllerImpl.getInstancia()
					.getCompetencia();
			CnesVO cnesEstabelecimento = GUIControllerImpl.getInstancia()
					.getCnesEstabelecimento();

			// The count the DAO reports for the current competence id goes into a six-character
			// field filled with '0'.
			long linha = dao.getQtdLinha(vo.getIdCompetencia());
			StringBuffer sb = new StringBuffer();
			sb.append("01");
			sb.append("#APAC");
			// The competence code is appended as it comes, with no width applied, while the other
			// record types pass it through formatString with width six.
			sb.append(vo.getDataCompetencia()); // competencia
			sb.append(FormatUtil.formatString(String.valueOf(linha), 6, Character
					.valueOf('0')));
			// A fixed literal fills this four-character field; it does not depend on the data
			// being exported.
			sb.append(FormatUtil.formatString(String.valueOf("1111"), 4, Character
					.valueOf('0')));

			sb.append(FormatUtil.formatStringEsquerda(cnes.getNomeFantasia(), 30,
					Character.valueOf(' ')));
			// A null acronym, CNPJ, destination body or sphere becomes an empty string before
			// formatting, so each of those fields is made of fill characters alone.
			sb.append(FormatUtil.formatString(
					cnes.getSigla() == null ? "" : cnes.getSigla(), 6, Character
							.valueOf(' ')));

			sb.append(FormatUtil.formatString(
					cnes.getNumeroCnpj() == null ? "" : cnes.getNumeroCnpj(),
					14, Character.valueOf('0')));
			sb.append(FormatUtil.formatStringEsquerda(cnes.getOrgaoDestino() == null ? "" : cnes.getOrgaoDestino(), 40, Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(cnes.getCoEsferaAdministrativa() == null ? "" : cnes.getCoEsferaAdministrativa(), 1, Character
					.valueOf(' ')));
			// The generation date is today's system date in yyyyMMdd form, so exporting the same
			// data on different days gives different header lines.
			sb.append(DateUtil.dateToStr(new Date(System.currentTimeMillis()),
					"yyyyMMdd"));
			// The application version is trimmed before it is fitted to 15 characters, so
			// surrounding blanks in the version text do not count toward the width.
			sb.append(FormatUtil.formatString(GUIControllerImpl.getInstancia()
					.getVersao().trim(), 15, Character.valueOf(' ')));
			// println ends the line with the platform line separator, so line endings follow the
			// machine that runs the export.
			out.println(sb.toString());
		} catch (DaoException e) {
			throw new BusinessException(e);
		}
	}

	/**
	 * Writes every record after the header. It loads the production rows of the production file
	 * held by the controller, sorted by attendance id, and for each one emits the body, the
	 * complementary blocks and the procedures in that order, so all lines of one APAC sit together
	 * in the file.
	 */
	private void trailerAPAC(PrintWriter out) throws BusinessException {

		try {
			SppsProducaoApacDao dao = new SppsProducaoApacDao();
			// The cast gives access to getArquivoProducaoApac, which is called on the concrete
			// controller class.
			GUIControllerImpl gui = (GUIControllerImpl) GUIControllerImpl
					.getInstancia();
			// The file id is bound as a query parameter, and the ORDER BY travels inside the where
			// text handed to the DAO. When no rows match, nothing follows the header line.
			SppsProducaoApac vos[] = dao
					.findByDynamicWhere(
							" id_arquivo_producao = ? ORDER BY ID_ATENDIMENTO",
							new Object[] { gui.getArquivoProducaoApac()
									.getIdArquivoProducao() });

			for (SppsProducaoApac vo : vos) {
				// The body line must come before the complementary and procedure lines of the same
				// APAC, since the three calls write to the shared writer one after the other.
				this.montarCorpo(out, vo);
				this.montaDadosComplementares(out, vo);
				this.montarProcedimentos(out, vo);

			}

		} catch (DaoException e) {
			// A DaoException here is printed and passed on, so export reports the failure instead
			// of returning normally.
			e.printStackTrace();
			throw new BusinessException(e);
		}

	}

	/**
	 * Builds the type 14 body line for one production row as a sequence of fixed-width fields in
	 * layout order. A field added or resized here shifts every field after it, so changes must
	 * follow the layout exactly.
	 */
	private void montarCorpo(PrintWriter out, SppsProducaoApac vo) {
		String coUf = "";
		// The state code is found by matching the row's coIbgeUf value against the UF acronym
		// column and taking the IBGE code of the first match. Any exception, or no match at all,
		// leaves coUf empty, so the field is written from an empty string instead of stopping the
		// export.
		try {

			SgasUfDao ufDAO = new SgasUfDao();
			SgasUf ufs[] = ufDAO.findWhereDsSiglaUfEquals(vo
					.getCoIbgeUf());
			if (ufs != null && ufs.length > 0) {
				coUf = "" + ufs[0].getCoIbgeUf();
			}
		} catch (Exception e) {
		}

		StringBuffer sb = new StringBuffer();
		sb.append("14"); // tipo de registro
		// Competence code fitted to six characters with spaces, as in every complementary record.
		sb.append(FormatUtil.formatString(competencia.getDataCompetencia(), 6,
				Character.valueOf(' '))); // codigo de competencia
		// Hyphens in the APAC number become spaces before it is fitted to 13 characters with '0';
		// for example 1234567890-1 becomes 1234567890 1.
		sb.append(FormatUtil.formatString(vo.getNuApac().replaceAll("-", " "),
				13, Character.valueOf('0'))); // numero da APAC
		// substring(0, 2) keeps only the first two characters of the formatted state code.
		sb
				.append(FormatUtil.formatString(coUf, 2, Character.valueOf('0'))
						.substring(0, 2)); // codigo IBGE da UF do paciente
		sb.append(FormatUtil.formatString(vo.getCoCnes(), 7, Character.valueOf('0'))); // Codigo CNES

		// competencia com dia padrao 01
		sb.append(FormatUtil.formatString(competencia.getDataCompetencia()
				+ "01", 8, Character.valueOf(' ')));
		// Validity start and end dates are written in yyyyMMdd form within eight-character fields
		// filled with spaces.
		sb.append(FormatUtil.formatString(DateUtil.dateToStr(vo
				.getDtInicioValidade(), "yyyyMMdd"), 8, Character.valueOf(' ')));
		sb.append(FormatUtil.formatString(DateUtil.dateToStr(vo
				.getDtFimValidade(), "yyyyMMdd"), 8, Character.valueOf(' ')));
		sb.append(FormatUtil.formatStringEsquerda(vo.getTpAtendimento(), 2,
				Character.valueOf(' ')));

		sb.append(FormatUtil.formatStringEsquerda(vo.getTpApac(), 1, Character
				.valueOf('0')));

		sb.append(FormatUtil.formatStringEsquerda(vo.getNoPaciente(), 30,
				Character.valueOf(' ')));
		sb.append(FormatUtil.formatStringEsquerda(vo.getNoPacienteMae(), 30,
				Character.valueOf(' ')));

		sb.append(FormatUtil.formatStringEsquerda(vo.getDsLogradouroPaciente(),
				30, Character.valueOf(' ')));

		sb.append(FormatUtil.formatStringEsquerda(vo.getNuEndereco(), 5,
				Character.valueOf(' ')));
		sb.append(FormatUtil.formatStringEsquerda(vo
				.getDsComplementoLogradouro(), 10, Character.valueOf(' ')));
		// Hyphens are stripped from the CEP so that 12345-678 becomes 12345678 and fits the
		// eight-character field.
		sb.append(FormatUtil.formatString(vo.getNuCepEndereco().replaceAll("-",
				""), 8, Character.valueOf('0')));
		// The six-digit code is written left-aligned with a trailing space, so "355030" becomes
		// "355030 ", which the import reads back from the first six characters.
		sb.append(FormatUtil.formatStringEsquerda(vo.getCoIbgeMunicipio(), 7, Character
				.valueOf(' '))); // Codigo IBGE

		sb.append(FormatUtil.formatString(DateUtil.dateToStr(vo
				.getDtNascimentoPaciente(), "yyyyMMdd"), 8, Character
				.valueOf(' ')));
		sb.append(FormatUtil.formatString(vo.getTpSexo(), 1, Character
				.valueOf(' ')));
		sb.append(FormatUtil.formatStringEsquerda(vo.getNoMedico(), 30,
				Character.valueOf(' ')));
		// The main procedure is the first entry of the list. Its formatted code is trimmed, which
		// only strips surrounding blanks; with a null or empty list the field is ten spaces
		// instead.
		if (vo.getSppsProcedimentoApacList() != null
				&& vo.getSppsProcedimentoApacList().size() > 0) {

			sb.append(FormatUtil.formatString(String.valueOf(vo
					.getSppsProcedimentoApacList().get(0).getCoProcedimento()),
					10, Character.valueOf('0')).trim());
		} else {
			sb.append(FormatUtil.formatStringEsquerda("", 10, Character
					.valueOf(' ')));
		}

		// Exit or stay code as two characters filled with '0', followed by its date in yyyyMMdd
		// form.
		sb.append(FormatUtil.formatString(String.valueOf(vo
				.getCoSaidaPermanencia()), 2, Character.valueOf('0')));
		sb.append(FormatUtil.formatString(DateUtil.dateToStr(vo
				.getDtSaidaPermanencia(), "yyyyMMdd"), 8, Character
				.valueOf(' ')));
		sb.append(FormatUtil.formatStringEsquerda(vo
				.getNoProfissionalAutorizador(), 30, Character.valueOf(' ')));
		// Patient, physician and authorizer CNS numbers each take 15 characters filled with '0'.
		sb.append(FormatUtil.formatString(vo.getNuCnsPaciente(), 15, Character
				.valueOf('0')));

		sb.append(FormatUtil.formatString(vo.getNuCnsMedico(), 15, Character
				.valueOf('0')));
		sb.append(FormatUtil.formatString(vo.getNuCnsAutorizador(), 15,
				Character.valueOf('0')));
		// Associated-cause CID is written in four characters filled with '0'.
		sb.append(FormatUtil.formatString(vo.getCoCidCausasAssociadas(), 4,
				Character.valueOf('0')));

		sb.append(FormatUtil.formatStringEsquerda(vo.getNuProntuario(), 10,
				Character.valueOf(' ')));
		// Requesting establishment CNES in seven characters, followed by the request and
		// authorization dates in yyyyMMdd form.
		sb.append(FormatUtil.formatString(vo.getCoCnesSolicitante(), 7, Character
				.valueOf('0')));
		sb.append(FormatUtil.formatString(DateUtil.dateToStr(vo
				.getDtSolicitacao(), "yyyyMMdd"), 8, Character.valueOf(' ')));
		sb.append(FormatUtil.formatString(DateUtil.dateToStr(vo
				.getDtAutorizacao(), "yyyyMMdd"), 8, Character.valueOf(' ')));
		// Issuing body code in ten characters and care character code in two, both filled with
		// '0'.
		sb.append(FormatUtil.formatString(vo.getCoOrgaoEmissor(), 10, Character
				.valueOf('0')));
		sb.append(FormatUtil.formatString(vo.getCoCaraterAtendimento(), 2,
				Character.valueOf('0')));
		// The previous APAC number is written as stored, without the hyphen replacement used on
		// the current number.
		sb.append(FormatUtil.formatString(vo.getNuApacAnterior(), 13, Character
				.valueOf('0')));

		/* DESCRIÇÃO |Código da raça do paciente |2 */
		sb.append(FormatUtil.formatString(vo.getCoRaca(), 2, Character
				.valueOf('0')));

		/* DESCRIÇÃO |do responsavel do paciente |30 */
		sb.append(FormatUtil.formatStringEsquerda(vo
				.getNoResponsavelPaciente(), 30, Character.valueOf(' ')));

		/* DESCRIÇÃO |nacionalidade do paciente |3 */
		sb.append(FormatUtil.formatString(
				String.valueOf(vo.getCoNacionalidade()), 3, Character
						.valueOf('0')));


		/* DESCRIÇÃO |Etnia indigena |4 */
		sb.append(FormatUtil.formatString(
				String.valueOf(vo.getCoEtniaIndigena()), 4, Character
						.valueOf('0')));

		/* DESCRIÇÃO |Logradouro |3 */
		sb.append(FormatUtil.formatStringEsquerda(vo
				.getCoLogradouro(), 3, Character.valueOf(' ')));
		
		/* DESCRIÇÃO |bairro |30 */
		sb.append(FormatUtil.formatStringEsquerda(vo
				.getNoBairro(), 30, Character.valueOf(' ')));
		
		/* DESCRIÇÃO |telefone do paciente |11 */
		sb.append(FormatUtil.formatStringEsquerda(vo
				.getTelContato(), 11, Character.valueOf(' ')));

		/* DESCRIÇÃO |email do paciente |40 */
		sb.append(FormatUtil.formatStringEsquerda(vo.getEmail(), 40,
				Character.valueOf(' ')));

		// The executing professional's CNS is taken from the first procedure only. With an empty
		// list, or a null one, the field is fifteen blanks.
		Iterator<SppsProcedimentoApac> iterator = vo
				.getSppsProcedimentoApacList() == null ? null : vo
				.getSppsProcedimentoApacList().iterator();
		if (iterator != null && iterator.hasNext()) {
			SppsProcedimentoApac obj = iterator.next();
			sb.append(FormatUtil.formatStringEsquerda(obj.getNuCnsExecutante(),
					15, Character.valueOf(' ')));
		} else {
			sb.append(FormatUtil.formatStringEsquerda("", 15, Character
					.valueOf(' ')));
		}

		// Only the line itself goes into the export file; its length is printed to standard output
		// and never reaches the file.
		out.println(sb.toString());
		System.out.println(sb.toString().length());

		// Each builder flushes after writing its line, so the buffered writer hands every record
		// to the file as soon as it is complete.
		out.flush();
	}

	/**
	 * Writes a type 06 line made of the record type, the raw competence code and the APAC number
	 * with hyphens turned into spaces, fitted to 13 characters with '0'.
	 */
	private void montarLaudoGeral(long idProcRealizado, PrintWriter out,
			ApacVO vo, Connection con) {
		StringBuffer sb = new StringBuffer();
		sb.append("06");
		sb.append(competencia.getDataCompetencia());
		sb.append(FormatUtil.formatString(vo.getNumeroApac().replaceAll("-", " "), 13, Character.valueOf('0')));
		
		// TODO: FALTA INFORMAR OS DADOS RELATIVOS AO LAUDO

		out.println(sb.toString());

		out.flush();
	}

	/**
	 * Writes one type 13 line per procedure of the row, in list order. The competence here comes
	 * from CompetenciaVO.toString with every slash removed rather than from getDataCompetencia, so
	 * this field follows whatever text toString produces.
	 */
	private void montarProcedimentos(PrintWriter out, SppsProducaoApac vo)
			throws DaoException {
		String cmp = GUIControllerImpl.getInstancia().getCompetencia()
				.toString();
		// The list must not be null; an empty list writes no procedure lines for this APAC.
		for (SppsProcedimentoApac obj : vo.getSppsProcedimentoApacList()) {
			StringBuffer sb = new StringBuffer();
			sb.append("13");
			sb.append(cmp.replaceAll("/", ""));
			// In procedure lines the APAC number is filled with spaces, whereas the body record
			// fills it with '0'.
			sb.append(FormatUtil.formatString(vo.getNuApac().replaceAll("-", " "), 13, Character.valueOf(' ')));
			// As in the body record, the zero-filled procedure code is trimmed, which only removes
			// surrounding blanks.
			sb.append(FormatUtil.formatString(obj.getCoProcedimento(), 10, Character.valueOf('0')).trim());
			sb.append(FormatUtil.formatString(obj.getCoCbo(), 6, Character.valueOf(' ')));
			// Quantity in seven characters filled with '0'; the credit-assignment CNPJ and the
			// invoice number that follow are filled with spaces.
			sb.append(FormatUtil.formatString(obj.getQtProcedimento(), 7, Character.valueOf('0')));
			sb.append(FormatUtil.formatString(obj.getNuCnpjCessaoCredito(), 14, Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(obj.getNuNotaFiscal(), 6, Character.valueOf(' ')));
			// Principal and secondary CID codes of the procedure, four characters each, filled
			// with spaces.
			sb.append(FormatUtil.formatString(obj.getCoCidPrincipal(), 4, Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(obj.getCoCidSecundario(), 4, Character.valueOf(' ')));
			sb.append(FormatUtil.formatStringEsquerda(obj.getCoServico(), 3, Character.valueOf(' ')));
			sb.append(FormatUtil.formatStringEsquerda(obj.getCoClassificacao(), 3, Character.valueOf(' ')));
			// Team sequence and area fields, followed by the executing professional's CNS and
			// name, all filled with spaces.
			sb.append(FormatUtil.formatStringEsquerda(obj.getCoEquipeSeq(), 8, Character.valueOf(' ')));
			sb.append(FormatUtil.formatStringEsquerda(obj.getCoEquipeArea(), 4, Character.valueOf(' ')));
			sb.append(FormatUtil.formatStringEsquerda(obj.getNuCnsExecutante(), 15, Character.valueOf(' ')));
			sb.append(FormatUtil.formatStringEsquerda(obj.getNoExecutante(), 30, Character.valueOf(' ')));
			
			out.println(sb.toString());
			out.flush();
		}
	}

	/* Blocos 07 a 11 */
	private void montaDadosComplementares(PrintWriter out, SppsProducaoApac vo)
			throws DaoException {
		// Each block reads its own table by primary key equal to the attendance id and writes a
		// line only when a row is found, so an APAC gets between zero and five complementary
		// lines, always in the order 07, 08, 09, 10, 11. A DaoException from any lookup stops the
		// remaining blocks and reaches trailerAPAC.
		this.montaQuimio(out, vo);
		this.montaRadio(out, vo);
		this.montaNefro(out, vo);
		this.montaMedicamentos(out, vo);
		this.montaBariatrica(out, vo);
	}

	private void montaProtese(ProcedimentoRealizadoOcupacaoVO obj,
			PrintWriter out, ApacVO vo, Connection con,
			SgasValorDados valores[]) {
	}

	/**
	 * Type 11 line for bariatric surgery data, written only when a row keyed by the attendance id
	 * exists; the key lookup yields at most one row per attendance.
	 */
	private void montaBariatrica(PrintWriter out, SppsProducaoApac vo)
			throws DaoException {
		SppsApacBariatricaDao dao = new SppsApacBariatricaDao();
		SppsApacBariatrica bariatrica = dao.findByPrimaryKey(vo.getIdAtendimento());
		StringBuffer sb = new StringBuffer();
		if (bariatrica != null) {
			sb.append("11");
			sb.append(FormatUtil.formatString(competencia.getDataCompetencia(), 6, Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(vo.getNuApac().replaceAll("-", " "), 13, Character.valueOf('0')));
			// BMI takes three characters and each procedure code ten, all filled with '0'.
			sb.append(FormatUtil.formatString(bariatrica.getNuImc(), 3, Character.valueOf('0')));
			sb.append(FormatUtil.formatString(bariatrica.getCoPrimeiroProcedimento(), 10, Character.valueOf('0')));
			// The surgery dates here are filled with '0', while date fields in the body record use
			// spaces.
			sb.append(FormatUtil.formatString(DateUtil.dateToStr(bariatrica.getDtPrimeiraCirurgia(), "yyyyMMdd"), 8, Character.valueOf('0')));
			sb.append(FormatUtil.formatString(bariatrica.getNuPrimeiraAih(), 13, Character.valueOf('0')));
			sb.append(FormatUtil.formatString(bariatrica.getCoSegundoProcedimento(), 10, Character.valueOf('0')));
			sb.append(FormatUtil.formatString(bariatrica.getCoTerceiroProcedimento(), 10, Character.valueOf('0')));
			sb.append(FormatUtil.formatString(bariatrica.getNuSegundaAih(), 13, Character.valueOf('0')));
			sb.append(FormatUtil.formatString(DateUtil.dateToStr(bariatrica.getDtSegundaCirurgia(), "yyyyMMdd"), 8, Character.valueOf('0')));
			// Follow-up months in two characters and the year in four, both filled with '0'.
			sb.append(FormatUtil.formatString(bariatrica.getQtMesesAcompanhamento(), 2, Character.valueOf('0')));
			sb.append(FormatUtil.formatString(bariatrica.getNuAno(), 4, Character.valueOf('0')));
			// The two closing one-character fields are filled with spaces rather than '0'.
			sb.append(FormatUtil.formatString(bariatrica.getNuPontoBarro(), 1, Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(bariatrica.getNuTabelaBarro(), 1, Character.valueOf(' ')));
			out.println(sb.toString());
			out.flush();
		}
	}

	/**
	 * Type 10 line for medication data, written only when a row keyed by the attendance id exists.
	 */
	private void montaMedicamentos(PrintWriter out, SppsProducaoApac vo) throws DaoException {
		StringBuffer sb = new StringBuffer();
		SppsApacMedicamentoDao dao = new SppsApacMedicamentoDao();
		SppsApacMedicamento medicamento = dao.findByPrimaryKey(vo.getIdAtendimento());
		if (medicamento != null) {
			sb.append("10");
			sb.append(FormatUtil.formatString(competencia.getDataCompetencia(), 6, Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(vo.getNuApac().replaceAll("-", " "), 13, Character.valueOf('0')));
			// Weight and height take three characters each, filled with '0'.
			sb.append(FormatUtil.formatString(medicamento.getNuPesoPaciente(), 3, Character.valueOf('0')));
			sb.append(FormatUtil.formatString(medicamento.getNuAlturaPaciente(), 3, Character.valueOf('0')));
			// Transplant flag in one character and transplant count in two, both filled with '0'.
			sb.append(FormatUtil.formatString(medicamento.getInTransplantado(), 1, Character.valueOf('0')));
			sb.append(FormatUtil.formatString(medicamento.getQtTransplantes(), 2, Character.valueOf('0')));
			// A two-character run of spaces between the transplant count and the pregnancy flag
			// carries no data but must stay to keep the pregnancy flag at its position.
			sb.append(FormatUtil.formatString("", 2, Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(medicamento.getInGestante(), 1, Character.valueOf('0')));
			out.println(sb.toString());
			out.flush();
		}
	}

	/**
	 * Type 09 line for dialysis data, written only when a row keyed by the attendance id exists.
	 */
	private void montaNefro(PrintWriter out, SppsProducaoApac vo) throws DaoException {
		StringBuffer sb = new StringBuffer();
		SppsApacNefrologiaDao dao = new SppsApacNefrologiaDao();
		SppsApacNefrologia nefro = dao.findByPrimaryKey(vo.getIdAtendimento());
		if (nefro != null) {
			sb.append("09");		
			sb.append(FormatUtil.formatString(competencia.getDataCompetencia(), 6, Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(vo.getNuApac().replaceAll("-", " "), 13, Character.valueOf('0')));
			// The first-dialysis date is formatted through ValidationUtil.dateToStr, while the
			// other records use DateUtil.dateToStr; both receive the yyyyMMdd pattern and the
			// field is filled with '0'.
			sb.append(FormatUtil.formatString(ValidationUtil.dateToStr(nefro.getDtPrimeiraDialise(), "yyyyMMdd"), 8, Character.valueOf('0')));
			// In this record height comes before weight, the reverse of the medication record.
			sb.append(FormatUtil.formatString(nefro.getNuAlturaPaciente(), 3, Character.valueOf('0')));
			sb.append(FormatUtil.formatString(nefro.getNuPesoPaciente(), 3, Character.valueOf('0')));
			sb.append(FormatUtil.formatString(nefro.getNuDiurese(), 4, Character.valueOf('0')));
			sb.append(FormatUtil.formatString(nefro.getNuGlicose(), 4, Character.valueOf('0')));
			sb.append(FormatUtil.formatString(nefro.getInAcessoVascular(), 1, Character.valueOf('0')));
			sb.append(FormatUtil.formatString(nefro.getInUltrasonografia(), 1, Character.valueOf('0')));
			// TRU, fistula interventions and the waiting-list flag are filled with spaces; the lab
			// results that follow go back to '0'.
			sb.append(FormatUtil.formatString(nefro.getNuTru(), 4,Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(nefro.getQtIntervencaoFistola(), 2,Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(nefro.getInListaCncdo(), 1,Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(nefro.getNuAlbumina(), 2,Character.valueOf('0')));
			sb.append(FormatUtil.formatString(nefro.getInAntiCorpoHcv(), 1,Character.valueOf('0')));
			sb.append(FormatUtil.formatString(nefro.getInHbsag(), 1,Character.valueOf('0')));
			sb.append(FormatUtil.formatString(nefro.getInAntiCorpoHiv(), 1,Character.valueOf('0')));
			sb.append(FormatUtil.formatString(nefro.getNuHb(), 2,Character.valueOf('0')));
			// The record closes with the principal and secondary CID codes, four characters each,
			// filled with spaces.
			sb.append(FormatUtil.formatString(nefro.getNuCidPrincipal(), 4,Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(nefro.getNuCidSecundario(), 4,Character.valueOf(' ')));
			out.println(sb.toString());
			out.flush();
		}
	}

	/**
	 * Type 08 line for radiotherapy data, written only when a row keyed by the attendance id
	 * exists.
	 */
	private void montaRadio(PrintWriter out, SppsProducaoApac vo)throws DaoException {
		SppsApacRadioterapiaDao dao = new SppsApacRadioterapiaDao();
		
		SppsApacRadioterapia radio = dao.findByPrimaryKey(vo.getIdAtendimento());
		if(radio!=null) {
			StringBuffer sb = new StringBuffer();
			sb.append("08");
			sb.append(FormatUtil.formatString(competencia.getDataCompetencia(), 6,Character.valueOf(' ')));
			// Hyphens in the APAC number become spaces, as in the body record.
			sb.append(FormatUtil.formatString(vo.getNuApac().replaceAll("-", " "), 13,Character.valueOf('0')));

			// Tumor CID, lymph node, stage and histopathological grade follow the APAC number, the
			// last three filled with '0'.
			sb.append(FormatUtil.formatString(radio.getNuCid(), 4,Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(radio.getTpLinfonodo(), 1,Character.valueOf('0')));
			sb.append(FormatUtil.formatString(radio.getTpEstadio(), 1,Character.valueOf('0')));
			sb.append(FormatUtil.formatString(radio.getNuGrauHispopatologico(), 2,Character.valueOf('0')));
			sb.append(FormatUtil.formatString(DateUtil.dateToStr(radio.getDtPatologica(),"yyyyMMdd"), 8, Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(radio.getTpTratamento(), 1,Character.valueOf(' ')));
			// Up to three earlier CIDs are written, each followed by its eight-character date in
			// yyyyMMdd form, all filled with spaces.
			sb.append(FormatUtil.formatString(radio.getNuCidAnterior(), 4,Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(DateUtil.dateToStr(radio.getDtAnterior(),"yyyyMMdd"), 8,Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(radio.getNuCidAnteriorSegundo(), 4,Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(DateUtil.dateToStr(radio.getDtAnteriorSegundo(),"yyyyMMdd"), 8,Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(radio.getNuCidAnteriorTerceiro(), 4,Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(DateUtil.dateToStr(radio.getDtAnteriorTerceiro(),"yyyyMMdd"), 8,Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(radio.getInContinuidade(), 1,Character.valueOf(' ')));//preencher com espacos
			sb.append(FormatUtil.formatString(DateUtil.dateToStr(radio.getDtInicio(),"yyyyMMdd"), 8, Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(radio.getCoFinalidade(), 1,Character.valueOf('0')));
			// Three topographic CIDs of four characters each, filled with spaces.
			sb.append(FormatUtil.formatString(radio.getNuCidPrimeiroTopografico(), 4,Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(radio.getNuCidSegundoTopografico(), 4,Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(radio.getNuCidTerceiroTopografico(), 4,Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(radio.getNuPrimeiraIncercao(), 3,Character.valueOf('0')));
			// Three start dates, then three end dates, each eight characters in yyyyMMdd form
			// filled with spaces.
			sb.append(FormatUtil.formatString(DateUtil.dateToStr(radio.getDtPrimeiroInicio(),"yyyyMMdd"), 8, Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(DateUtil.dateToStr(radio.getDtSegundoInicio(),"yyyyMMdd"), 8, Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(DateUtil.dateToStr(radio.getDtTerceiroInicio(),"yyyyMMdd"), 8, Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(DateUtil.dateToStr(radio.getDtPrimeiroFim(),"yyyyMMdd"), 8, Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(DateUtil.dateToStr(radio.getDtSegundoFim(),"yyyyMMdd"), 8, Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(DateUtil.dateToStr(radio.getDtTerceiroFim(),"yyyyMMdd"), 8, Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(radio.getNuCidPrincipal(), 4,Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(radio.getNuCidSecundario(), 4,Character.valueOf(' ')));
			// The char literal '0' is autoboxed to Character, so these calls receive the same fill
			// value as the Character.valueOf calls above.
			sb.append(FormatUtil.formatString(radio.getNuPrimeiraIncercao(), 3, '0'));
			sb.append(FormatUtil.formatString(radio.getNuSegundaIncercao(), 3, '0'));
			out.println(sb.toString());
			out.flush();
		}		
	}

	/**
	 * Type 07 line for chemotherapy data, written only when a row keyed by the attendance id
	 * exists.
	 */
	private void montaQuimio(PrintWriter out, SppsProducaoApac vo) throws DaoException {
		SppsApacQuimioterapiaDao dao = new SppsApacQuimioterapiaDao();
		SppsApacQuimioterapia quimio = dao.findByPrimaryKey(vo.getIdAtendimento());
		if (quimio!=null) {
			StringBuffer sb = new StringBuffer();
			sb.append("07");
			sb.append(FormatUtil.formatString(competencia.getDataCompetencia(), 6,Character.valueOf(' ')));
			// Here hyphens are removed rather than turned into spaces, so 1234567890-1 becomes
			// 12345678901 before it is fitted to 13 characters with '0'.
			sb.append(FormatUtil.formatString(vo.getNuApac().replaceAll("-", ""),13, Character.valueOf('0')));
			sb.append(FormatUtil.formatStringEsquerda(quimio.getNuCid(), 4,Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(quimio.getTpLinfonodo(), 1,Character.valueOf('0')));
			sb.append(FormatUtil.formatString(quimio.getTpEstadio(), 1,Character.valueOf('0')));
			sb.append(FormatUtil.formatString(quimio.getNuGrauHispopatologico(), 2,Character.valueOf('0')));
			// Pathology and start dates are filled with '0', while the dates of earlier treatments
			// in this record are filled with spaces.
			sb.append(FormatUtil.formatString(DateUtil.dateToStr(quimio.getDtPatologica(),"yyyyMMdd"), 8, Character.valueOf('0')));
			sb.append(FormatUtil.formatString(quimio.getInTratamentoAnterior(), 1,Character.valueOf(' ')));
			sb.append(FormatUtil.formatStringEsquerda(quimio.getNuCidAnterior(),4, Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(DateUtil.dateToStr(quimio.getDtAnterior(),"yyyyMMdd"), 8, Character.valueOf(' ')));
			sb.append(FormatUtil.formatStringEsquerda(quimio.getNuCidAnteriorSegundo(),4, Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(DateUtil.dateToStr(quimio.getDtAnteriorSegundo(),"yyyyMMdd"), 8, Character.valueOf(' ')));
			sb.append(FormatUtil.formatStringEsquerda(quimio.getNuCidAnteriorTerceiro(),4, Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(DateUtil.dateToStr(quimio.getDtAnteriorTerceiro(),"yyyyMMdd"), 8, Character.valueOf(' ')));
			sb.append(FormatUtil.formatString(quimio.getInContinuidade(), 1,Character.valueOf('0')));
			sb.append(FormatUtil.formatString(DateUtil.dateToStr(quimio.getDtInicio(),"yyyyMMdd"), 8, Character.valueOf('0')));
			// Planned and authorized months go through String.valueOf before formatting and take
			// three characters each, filled with spaces.
			sb.append(FormatUtil.formatStringEsquerda(String.valueOf(quimio.getQtMesesPlanejados()),3, Character.valueOf(' ')));
			sb.append(FormatUtil.formatStringEsquerda(String.valueOf(quimio.getQtMesesAutorizados()),3, Character.valueOf(' ')));
			sb.append(FormatUtil.formatStringEsquerda(quimio.getNuCidPrincipal(),4, Character.valueOf(' ')));
			sb.append(FormatUtil.formatStringEsquerda(quimio.getNuCidSecundario(),4, Character.valueOf(' ')));
			// The drug abbreviation takes 15 characters, and the record ends with two reserved
			// spaces.
			sb.append(FormatUtil.formatStringEsquerda(quimio.getNoAbreviatura(),15,Character.valueOf(' ')));
			sb.append(FormatUtil.formatString("", 2, Character.valueOf(' ')));// RESERVADO
			out.println(sb.toString());
			out.flush();
		}
	}

	/**
	 * Builds a body-style line from an ApacVO and a database connection rather than from a
	 * production row. It reads the authorization, the CIDs and, when needed, the responsible
	 * professional through the retrieval helpers, all of which share con.
	 */
	private void contruirArquivo(PrintWriter out, ApacVO vo, Connection con) {
		StringBuffer sb = new StringBuffer();

		// The unit code is fitted to six characters with '0', and only its first two characters
		// are written.
		String coIbgeMun = FormatUtil.formatString(String.valueOf(vo
				.getCodigoUnidade()), 6, Character.valueOf('0'));
		sb.append(coIbgeMun.substring(0, 2));

		// The helper returns null when its DAO throws, and getIdCnesSolicitante is called on the
		// result right after, so an authorization must exist for this attendance.
		SgasAutorizacao autorizacao = recuperarAutorizacaoAtendimento(vo, con);

		sb.append(FormatUtil.formatString(String.valueOf(autorizacao
				.getIdCnesSolicitante()), 7, Character.valueOf('0')));

		// As in the body record, hyphens in the APAC number become spaces before fitting to 13
		// characters with '0'.
		sb.append(FormatUtil.formatString(vo.getNumeroApac().replaceAll("-", " "), 13, Character.valueOf('0')));

		sb.append(FormatUtil.formatString(competencia.getDataCompetencia()
				+ "01", 8, Character.valueOf(' ')));
		sb.append(FormatUtil.formatString(DateUtil.dateToStr(vo
				.getDataValidadeInicial(), "yyyyMMdd"), 8, Character.valueOf(' ')));
		sb.append(FormatUtil.formatString(DateUtil.dateToStr(vo
				.getDataValidadeFinal(), "yyyyMMdd"), 8, Character.valueOf(' ')));

		//TIPO DE ATENDIMENTO PREENCHER COM 00
		sb.append("00");

		
		// The authorization type is appended as it is stored, with no width applied.
		sb.append(autorizacao.getTpAutorizacaoAtendimento());
		sb.append(FormatUtil.formatStringEsquerda(vo.getNomePaciente(), 30, Character.valueOf(' ')));
		sb.append("  "); // Matar campo depois que identificar como preencher
		sb.append(FormatUtil.formatStringEsquerda(vo.getNomeMaePaciente(), 30, Character.valueOf(' ')));
		sb.append(FormatUtil.formatStringEsquerda(vo.getLogradouroPaciente(), 30, Character.valueOf(' ')));

		sb.append(FormatUtil.formatStringEsquerda(vo.getNumeroEnderecoPaciente(), 5, Character.valueOf(' ')));
		sb.append(FormatUtil.formatStringEsquerda(vo.getComplementoEnderecoPaciente(), 10, Character.valueOf(' ')));
		sb.append(FormatUtil.formatString(vo.getNumeroCepPaciente().replaceAll("-", ""), 8, Character.valueOf('0')));

		// The municipality code has three outcomes: zero keeps seven zeros; a code shorter than
		// seven digits gets one trailing space, so 355030 becomes 355030 followed by a blank; a
		// code of seven or more digits is written as it is.
		String codigoMunPac = "0000000";
		if (vo.getCodigoIbgeMunicipioPaciente() != 0
				&& String.valueOf(vo.getCodigoIbgeMunicipioPaciente())
						.length() < 7) {
			codigoMunPac = String.valueOf(vo.getCodigoIbgeMunicipioPaciente())
					+ " ";
		} else if (vo.getCodigoIbgeMunicipioPaciente() != 0) {
			codigoMunPac = String.valueOf(vo.getCodigoIbgeMunicipioPaciente());
		}

		sb.append(codigoMunPac);
		sb.append(FormatUtil.formatString(DateUtil.dateToStr(vo
				.getDataNascimentoPaciente(), "yyyyMMdd"), 8, Character.valueOf(' ')));
		sb.append(FormatUtil.formatString(vo.getSexoPaciente(), 1, Character.valueOf(' ')));
		// A run of 141 fill characters reserves a block that this line leaves without data.
		sb.append(FormatUtil.formatString("", 141, Character.valueOf(' ')));
		sb.append(FormatUtil.formatString(vo.getCpfProfissionalAutorizador(),
				11, Character.valueOf('0'))); // Profissional Autorizador
		sb.append(FormatUtil.formatStringEsquerda(vo
				.getNomeProfissionalAutorizador(), 30, Character.valueOf(' ')));
		List<ProcedimentoRealizadoOcupacaoVO> listaProcs = vo
				.getListaProcedimentosRealizados();
		// Exactly ten procedure slots are written. Slot i uses the i-th procedure when the list
		// has more than i entries, otherwise code, occupation and quantity are written from empty
		// strings filled with '0'; any procedures past the tenth are left out.
		for (int i = 0; i < 10; i++) {
			if (listaProcs != null && listaProcs.size() - 1 >= i) {
				sb.append(FormatUtil.formatString(String.valueOf(listaProcs
						.get(i).getCodigoProcedimento()), 10, Character.valueOf('0')).trim());
				// A null occupation code becomes an empty string before formatting.
				sb.append(FormatUtil.formatString(
						listaProcs.get(i).getCodigoOcupacao() == null ? ""
								: listaProcs.get(i).getCodigoOcupacao(), 6, Character
								.valueOf('0')));

				sb.append(FormatUtil.formatString(String.valueOf(listaProcs.get(i)
						.getQuantidadeProcedimento()), 7, Character.valueOf('0')));
			} else {
				sb.append(FormatUtil.formatString("", 10, Character.valueOf('0')));
				sb.append(FormatUtil.formatString("", 6, Character.valueOf('0'))); // Código
				sb.append(FormatUtil.formatString("", 7, Character.valueOf('0'))); // Quantidade

			}
		}

		// Exit or stay code in two characters filled with '0', then its date in yyyyMMdd form.
		sb.append(FormatUtil.formatString(String.valueOf(vo
				.getCodigoSaidaPermanencia()), 2, Character.valueOf('0')));
		sb.append(FormatUtil.formatString(DateUtil.dateToStr(vo.getDataSaida(),
				"yyyyMMdd"), 8, Character.valueOf(' ')));

		// sem CPF do responsavel, busca o documento e o nome pelo atendimento
		if (vo.getCpfProfissionalResponsavel().trim().equals(""))

		{
			// Any exception in this lookup, including the one raised when a helper returns null,
			// falls back to the CPF and name already held in vo.
			try {
				SgasPessoaDocumento pessoaDoc = this.recuperarProfissionalResponsavel(vo, con);
				sb.append(FormatUtil.formatString(pessoaDoc.getNuDocumento(), 11, Character.valueOf('0')));

				// The document number found is also stored in vo as the responsible professional's
				// CNS, so the CNS field written further down repeats it. This happens before the
				// person lookup, so vo keeps the new value even when that lookup then fails and
				// the fallback runs.
				vo.setNumeroCnsProfissionalResponsavel(pessoaDoc.getNuDocumento());
				SgasPessoa pessoa = recuperarPessoa(pessoaDoc, con);
				sb.append(FormatUtil.formatStringEsquerda(
						pessoa.getNoPessoa(), 30, Character.valueOf(' ')));
			} catch (Exception e) {
				sb.append(FormatUtil.formatString(vo
						.getCpfProfissionalResponsavel(), 11, Character.valueOf('0'))); // Responsavel
																				// Registro
				sb.append(FormatUtil.formatStringEsquerda(vo
						.getNomeProfissionalResponsavel(), 30, Character.valueOf(' ')));

			}
		} else {
			sb.append(FormatUtil.formatString(vo.getCpfProfissionalResponsavel(), 11, Character.valueOf('0'))); // Responsavel
																			// Registro
			sb.append(FormatUtil.formatStringEsquerda(vo
					.getNomeProfissionalResponsavel(), 30, Character.valueOf(' ')));

		}

		// A constant 1 is written in this one-character position, followed by 200 reserved fill
		// characters.
		sb.append("1");

		sb.append(FormatUtil.formatString("", 200, Character.valueOf(' ')));
		// Patient, responsible and authorizer CNS numbers, 15 characters each, filled with '0'.
		sb.append(FormatUtil.formatString(vo.getNumeroCnsPaciente(), 15,
				Character.valueOf('0'))); // CNS Paciente
		sb.append(FormatUtil.formatString(vo
				.getNumeroCnsProfissionalResponsavel(), 15, Character.valueOf('0'))); // Responsavel
																				// Registro
		sb.append(FormatUtil.formatString(vo
				.getNumeroCnsProfissionalAutorizador(), 15, Character.valueOf('0'))); // CNS
																				// Autorizador

		SgasAtendimentoCid cids[] = this.recuperarCidsAtendimento(vo, con);

		// CID codes fill ten eight-character slots, each a CID followed by four blanks, or eight
		// blanks when empty. With three CIDs, pass 0 keeps the first one as the associated cause,
		// passes 1 and 2 write the other two and passes 3 to 10 write blanks. With one CID, pass 0
		// writes it in the first slot, passes 1 to 9 write blanks and pass 10 is skipped.
		String causasAssociadas = "";
		int j = 0;
		for (int i = 0; i < 11; i++) {
			// Only a list of two or more CIDs moves its first code into the associated cause; a
			// single CID is written as a regular slot.
			if (cids != null && cids.length > j && cids.length != 1 && i == 0) {
				causasAssociadas = FormatUtil.formatString(cids[j]
						.getCoCid() != null ? cids[j].getCoCid() : "", 4, Character
						.valueOf(' '));
				j++;
			} else {
				if (cids != null && cids.length > j) {
					sb.append(FormatUtil.formatString(cids[j]
							.getCoCid() != null ? cids[j].getCoCid() : "", 4, Character
							.valueOf(' '))); // - cid Principal
					sb.append(FormatUtil.formatString("", 4, Character.valueOf(' ')));
				} else {
					// j equals i at this point, so this skips only the last pass, and only when no
					// associated cause was kept; that keeps the slot count at ten in both cases.
					if (causasAssociadas.equals("") && j >= 10) {
						continue;
					}
					sb.append(FormatUtil.formatString("", 4, Character.valueOf(' ')));
					sb.append(FormatUtil.formatString("", 4, Character.valueOf(' ')));
				}
				j++;
			}
		}

		// The associated cause follows the ten slots, or four fill characters when none was kept.
		sb.append(!causasAssociadas.equals("") ? causasAssociadas : FormatUtil
				.formatString("", 4, Character.valueOf(' ')));

		sb.append(FormatUtil.formatStringEsquerda(vo.getNumeroProntuario(), 10, Character.valueOf(' ')));

		// The requesting CNES comes from the same authorization row used at the start of the line.
		sb.append(FormatUtil.formatString(String.valueOf(autorizacao
				.getIdCnesSolicitante()), 7, Character.valueOf('0'))); // SOLICITANTE -
																// CNES
		sb.append(FormatUtil.formatString(DateUtil.dateToStr(vo
				.getDataSolicitacao(), "yyyyMMdd"), 8, Character.valueOf(' ')));
		sb.append(FormatUtil.formatString(DateUtil.dateToStr(vo
				.getDataAutorizacao(), "yyyyMMdd"), 8, Character.valueOf(' ')));
		sb.append(FormatUtil.formatString(vo.getCodigoOrgaoEmissor(), 10, Character.valueOf('0')));

		sb.append(FormatUtil.formatString(String.valueOf(vo
				.getCodigoCaraterAtendimento()), 2, Character.valueOf('0')));
		// Previous authorization number is passed through String.valueOf and fitted to 13
		// characters with '0'.
		sb.append(FormatUtil.formatString(String.valueOf(vo
				.getNumeroAutorizacaoAnterior()), 13, Character.valueOf('0')));
		
		/*DESCRIÇÃO |Código da raça do paciente |2 */
		sb.append(FormatUtil.formatString(String.valueOf(vo
				.getCodigoRaca()), 2, Character.valueOf('0')));
		
		/*DESCRIÇÃO |do responsavel do paciente |30 */
		sb.append(FormatUtil.formatStringEsquerda(vo
				.getNomeResponsavel(), 30, Character.valueOf(' ')));
		
		/*DESCRIÇÃO |nacionalidade do paciente |3 */
		sb.append(FormatUtil.formatString(String.valueOf(vo
				.getCodigoNacionalidade()), 3, Character.valueOf('0')));

		out.println(sb.toString());
		out.flush();

	}

	/**
	 * Returns the CIDs of the APAC attendance, or null when the DAO throws, since the exception is
	 * only printed. The long attendance id is cast to int for the DAO call, so it must fit in an
	 * int.
	 */
	private SgasAtendimentoCid[] recuperarCidsAtendimento(ApacVO vo, Connection con) {
		SgasAtendimentoCidDao daoCid = new SgasAtendimentoCidDao(con);
		SgasAtendimentoCid cids[] = null;
		try {
			cids = daoCid.findWhereIdAtendimentoAPACEquals((int) vo
					.getIdAtendimento());
		} catch (DaoException e) {
			e.printStackTrace();
		}
		return cids;
	}

	/**
	 * Returns the authorization for the attendance, or null when the DAO throws; the same int cast
	 * applies to the attendance id.
	 */
	private SgasAutorizacao recuperarAutorizacaoAtendimento(ApacVO vo,
			Connection con) {
		SgasAutorizacaoDao daoAuto = new SgasAutorizacaoDao(con);
		SgasAutorizacao autorizacao = null;
		try {
			autorizacao = daoAuto
					.findByAutorizacaoByPKAtendimento((int) vo
							.getIdAtendimento());
		} catch (DaoException e) {
			e.printStackTrace();
		}
		return autorizacao;
	}

	/**
	 * Returns the document of the responsible professional found by attendance id, or null when
	 * the DAO throws.
	 */
	private SgasPessoaDocumento recuperarProfissionalResponsavel(ApacVO vo, Connection con) {
		SgasPessoaDocumentoDao dao = new SgasPessoaDocumentoDao(con);
		SgasPessoaDocumento pessoaDoc = null;
		try {
			pessoaDoc = dao.findByIdAtendimento(vo.getIdAtendimento());
		} catch (DaoException e) {
			e.printStackTrace();
		}
		return pessoaDoc;
	}

	/**
	 * Only a DaoException is caught here; a null pessoaDoc raises a NullPointerException, which
	 * reaches contruirArquivo and triggers its fallback to the CPF and name in vo.
	 */
	private SgasPessoa recuperarPessoa(SgasPessoaDocumento pessoaDoc, Connection con) {
		SgasPessoaDao daoPessoa = new SgasPessoaDao(con);
		SgasPessoa pessoa = null;
		try {
			pessoa = daoPessoa.findByPrimaryKey(pessoaDoc.getIdPessoa());
		} catch (DaoException e) {
			e.printStackTrace();
		}
		return pessoa;
	}

	/**
	 * Returns true as soon as any managed program has activity code 02 or 04, compared ignoring
	 * case, and false when none has, including when the array is empty. A BusinessException from
	 * the login business object is wrapped in a new one and rethrown.
	 */
	public boolean isExportavel() throws BusinessException {
		LoginBO bo = new LoginBO();
		try {
			TbEstabelecimentoPrograma programas[] = bo.getGestao();
			for (TbEstabelecimentoPrograma p : programas) {
				if (p.getCoAtividade().equalsIgnoreCase("02")
						|| p.getCoAtividade().equalsIgnoreCase("04")) {
					return true;
				}
			}
		} catch (BusinessException e) {
			throw new BusinessException(e);
		}
		return false;
	}

}
