/*
 * Writes the RAAS production of the logged unit and current competence to a fixed-width text file.
 * The file has a header line with a line count and a check value, then, for each RAAS, a patient
 * line followed by one line per procedure. export copies the unit and competence from the GUI
 * controller into two fields, and header and corpo then read those fields, so the helpers only
 * work after export has set them. header and corpo each query the data through their own
 * CadastroRaasBO, so the header totals come from a separate pass over the same rows that corpo
 * writes. FormatUtil pads every field to a fixed width, mostly with zeros for codes and numbers
 * and with spaces for text.
 */
package br.com.elrelio.sgas.business.raas;

import br.com.elrelio.sgas.business.AbstractBO;
import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.business.util.FormatUtil;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dao.SgasAtendimentoDao;
import br.com.elrelio.sgas.model.dto.SgasAtendimento;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoCid;
import br.com.elrelio.sgas.model.dto.SgasAtendimentoRaas;
import br.com.elrelio.sgas.model.dto.SgasAutorizacao;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasProcRealizadoRaas;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoProfissional;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoRealizado;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

public class ExportRAASBO extends AbstractBO {

	/**
	 * Set at the start of export together with competencia, and read by header and corpo.
	 */
	private CnesVO cnes = null;

	private CompetenciaVO competencia = null;

	/**
	 * 
	 * @param arquivo
	 * @throws BusinessException
	 * @throws SQLException
	 * @throws DaoException 
	 */
	public void export(String arquivo) throws BusinessException, SQLException, DaoException {
		// Only I/O errors become a BusinessException with the I/O message. DaoException,
		// SQLException and runtime errors raised while writing propagate unchanged. Because the
		// writer is flushed and closed in finally, the lines written before a failure stay in the
		// file.
		cnes = GUIControllerImpl.getInstancia().getCnesEstabelecimento();
		competencia = GUIControllerImpl.getInstancia().getCompetencia();
		PrintWriter out = null;
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			out = new PrintWriter(new BufferedWriter(new FileWriter(arquivo)));
			// PrintWriter does not throw IOException on write, so write errors are detected
			// with checkError and reported through the catch below.
			header(con, out);
			corpo(out);
			trailer(con, out);
			if (out.checkError()) {
				throw new IOException(arquivo);
			}
		} catch (IOException e) {
			e.printStackTrace();
			String msg = ErrorMessageHelper.getInstance().getMessage("msg.erro.operacaoIO");
			Logger.log(e.getMessage(), Logger.TIPO_LOG.TL_ERRO);
			throw new BusinessException(msg + e.getMessage());
		} finally {
			if (out != null) {
				out.flush();
				out.close();
			}
			ResourceManager.close(con);
		}
	}

	/**
	 * 
	 * @param con
	 * @param out
	 * @throws DaoException 
	 */
	private void header(Connection con, PrintWriter out) throws DaoException {
		CompetenciaVO vo =  GUIControllerImpl.getInstancia().getCompetencia();
		GUIControllerImpl.getInstancia().getCnesEstabelecimento();
		int linha = 0;
		long totSomaProcedimento = 0;
		// The totals cover the lines corpo writes: one per RAAS and one per procedure, whose codes
		// and quantities are summed.
		CadastroRaasBO bo = new CadastroRaasBO();
		for (SgasAtendimentoRaas raas : bo.getProducaoDaCompenciaEstabelecimento()) {
			SgasProcedimentoRealizado[] procs = bo.getProcedimentoByIdAtendimento(raas.getIdAtendimento());
			// For example, two RAAS with 3 and 1 procedures give 2+3+1 = 6 lines, written in field
			// 4 as 000006.
			linha += 1 + procs.length;
			for (SgasProcedimentoRealizado proc : procs) {
				// Each procedure adds its code, formatted to 10 characters and parsed as a long,
				// plus its quantity. A non-numeric code throws NumberFormatException out of
				// export.
				totSomaProcedimento += Long.parseLong(FormatUtil.formatString(proc.getCoProcedimento(), 10, '0')) + proc.getNuQuantidade();
			}
		}
		// The remainder is between 0 and 1110, so field 5 is between 1111 and 2221 and always fits
		// in 4 digits. For example, a sum of 2500 gives 2500 % 1111 = 278, and 1389 is written.
		long resto = totSomaProcedimento % 1111;
		StringBuffer sb = new StringBuffer();
		sb.append("01");//campo 1
		sb.append("#RAS#");//campo 2
		sb.append(FormatUtil.formatString(vo.getDataCompetencia(),6,Character.valueOf('0')));//campo 3
		sb.append(FormatUtil.formatString(String.valueOf(linha),6,Character.valueOf('0')));//campo 4
		sb.append(FormatUtil.formatString(String.valueOf(resto + 1111),4,Character.valueOf('0')));//campo 5
		sb.append(FormatUtil.formatStringEsquerda(cnes.getNomeFantasia(),30,Character.valueOf(' ')));//campo 6
		sb.append(FormatUtil.formatString(cnes.getSigla() == null ? "": cnes.getSigla(),6,Character.valueOf(' ')));//campo 7
		sb.append(FormatUtil.formatString(cnes.getNumeroCnpj() == null ? "": cnes.getNumeroCnpj(),14,Character.valueOf('0')));//campo 8
		sb.append(FormatUtil.formatString(cnes.getOrgaoDestino() == null ? "": cnes.getOrgaoDestino(),40,Character.valueOf(' ')));//campo 9
		sb.append(FormatUtil.formatString(cnes.getCoEsferaAdministrativa() == null ? "": cnes.getCoEsferaAdministrativa(),1,Character.valueOf(' ')));//campo 10
		// Field 11 is the date the file is generated, not a date taken from the data.
		sb.append(DateUtil.dateToStr(new Date(System.currentTimeMillis()), "yyyyMMdd"));//campo 11
		sb.append(FormatUtil.formatString(GUIControllerImpl.getInstancia().getVersao().trim(),15,Character.valueOf(' ')));//campo 12

		out.println(sb.toString());
	}

	/**
	 * One body line (04 for AD, 15 for PSI) per RAAS of the unit and competence, then one line per
	 * procedure (05 or 16), at the positions ImportaRAASBO reads.
	 */
	private void corpo(PrintWriter out) throws DaoException {
		CadastroRaasBO bo = new CadastroRaasBO();
		for (SgasAtendimentoRaas raas : bo.getProducaoDaCompenciaEstabelecimento()) {
			int id = raas.getIdAtendimento();
			SgasAtendimento atend = new SgasAtendimentoDao().findByPrimaryKey(id);
			// Takes the first authorization of the attendance, so every exported RAAS must have at
			// least one.
			SgasAutorizacao auto = bo.getAutorizacaoByIdAtendimento(id)[0];
			SgasPessoa pac = bo.getPacienteById(atend.getIdPaciente());
			// psi chooses the record types and adds the extra fields at the end of the line; it is
			// true only for form type "8".
			boolean psi = "8".equals(atend.getTpFormulario());
			String cids[] = {"", "", "", "", ""};
			for (SgasAtendimentoCid cid : bo.getAtendimentoCidsByIdAtendimento(id)) {
				// Each CID goes to the slot at its type's position in "P123C": P to 0, 1 to 1, 2
				// to 2, 3 to 3 and C to 4. Any other type lands in slot 1. A later CID for the
				// same slot overwrites the earlier one, and unused slots are written as four
				// blanks.
				cids["P123C".indexOf(cid.getTipoCid()) < 0 ? 1 : "P123C".indexOf(cid.getTipoCid())] = cid.getCoCid();
			}
			SgasProcedimentoRealizado[] procs = bo.getProcedimentoByIdAtendimento(id);
			StringBuffer sb = new StringBuffer(psi ? "15" : "04");
			sb.append("01").append(competencia.getDataCompetencia()).append(FormatUtil.formatString(cnes.getNumeroCnes(), 7, '0'));
			sb.append(FormatUtil.formatString(pac.getCns(), 15, '0'));
			sb.append(DateUtil.dateToStr(auto.getDtValidadeInicial(), "yyyyMMdd")).append(FormatUtil.formatStringEsquerda(DateUtil.dateToStr(auto.getDtValidadeFinal(), "yyyyMMdd"), 8, ' '));
			// inicio holds characters 2 to 39, the part after the record type. With a
			// six-character competence that is "01", competence, CNES, CNS and start date, without
			// the end date.
			String inicio = sb.substring(2, 40);
			sb.append(FormatUtil.formatStringEsquerda(pac.getNoPessoa(), 30, ' ')).append(FormatUtil.formatStringEsquerda(atend.getNuProntuario(), 10, ' '));
			sb.append(FormatUtil.formatStringEsquerda(pac.getNoMae(), 30, ' ')).append(FormatUtil.formatStringEsquerda(pac.getDsLogradouro(), 30, ' '));
			sb.append(FormatUtil.formatStringEsquerda(pac.getNuEndereco(), 5, ' ')).append(FormatUtil.formatStringEsquerda(pac.getDsComplemento(), 10, ' '));
			// The CEP is turned into text and its dash is removed before it is zero-padded to 8. A
			// single blank follows the municipality code.
			sb.append(FormatUtil.formatString(String.valueOf(pac.getNuCep()).replaceAll("-", ""), 8, '0')).append(FormatUtil.formatString(pac.getCoIbgeMunicipio(), 6, '0')).append(' ');
			sb.append(FormatUtil.formatStringEsquerda(DateUtil.dateToStr(pac.getDtNascimento(), "yyyyMMdd"), 8, ' ')).append(FormatUtil.formatStringEsquerda(pac.getStSexo(), 1, ' '));
			sb.append(FormatUtil.formatString(pac.getIdRaca(), 2, '0')).append(FormatUtil.formatStringEsquerda(pac.getNoResponsavel(), 30, ' '));
			sb.append(FormatUtil.formatString(pac.getCoNacionalidade(), 3, '0')).append(FormatUtil.formatStringEsquerda(pac.getCoTriboIndigena(), 4, ' '));
			sb.append(FormatUtil.formatStringEsquerda(pac.getNuTelefone(), 11, ' ')).append(FormatUtil.formatStringEsquerda(pac.getNuTelefoneCelular(), 11, ' '));
			sb.append(FormatUtil.formatString(atend.getCoSaidaPermanencia(), 2, '0')).append(FormatUtil.formatStringEsquerda(DateUtil.dateToStr(atend.getDtSaida(), "yyyyMMdd"), 8, ' '));
			for (String cid : cids) {
				sb.append(FormatUtil.formatStringEsquerda(cid, 4, ' '));
			}
			sb.append(FormatUtil.formatString(atend.getCoCaraterAtendimento(), 2, '0')).append(FormatUtil.formatString(raas.getCoOrigemPaciente(), 2, '0'));
			sb.append("S".equals(raas.getCoCoberturaEsf()) ? "S" : "N").append(FormatUtil.formatStringEsquerda(raas.getCoCnesEsd(), 7, ' '));
			// The procedure count (5 digits) and destination are followed by three blanks. PSI
			// lines then add CoSituacaoRua, CoUsuDroga, CoUsuTipoDroga and CoAutorizacao.
			sb.append(FormatUtil.formatString(procs.length, 5, '0')).append(FormatUtil.formatString(raas.getCoDestinoPaciente(), 2, '0')).append("   ");
			if (psi) {
				sb.append(FormatUtil.formatStringEsquerda(raas.getCoSituacaoRua(), 1, ' ')).append(FormatUtil.formatStringEsquerda(raas.getCoUsuDroga(), 1, ' '));
				sb.append(FormatUtil.formatStringEsquerda(raas.getCoUsuTipoDroga(), 3, ' ')).append(FormatUtil.formatStringEsquerda(raas.getCoAutorizacao(), 13, ' '));
			}
			out.println(sb.toString());
			for (SgasProcedimentoRealizado proc : procs) {
				SgasProcRealizadoRaas procRaas = bo.getProcRaasByIdProc(proc.getIdProcedimentoRealizado());
				SgasProcedimentoProfissional prof = bo.getProcRealizadoById(proc.getIdProcedimentoRealizado());
				// Each procedure line starts with its own record type followed by inicio, so it
				// repeats the competence, CNES, patient CNS and start date of its RAAS line.
				sb = new StringBuffer(psi ? "16" : "05").append(inicio);
				// When a procedure has no professional row, the occupation and CNS fields are
				// written as blanks.
				sb.append(FormatUtil.formatString(proc.getCoProcedimento(), 10, '0')).append(FormatUtil.formatStringEsquerda(prof == null ? "" : prof.getCoOcupacao(), 6, ' '));
				sb.append(FormatUtil.formatStringEsquerda(prof == null ? "" : bo.getCnsProfissionalExecByIdPessoa(prof.getIdProfissional()), 15, ' '));
				sb.append(FormatUtil.formatStringEsquerda(DateUtil.dateToStr(procRaas == null ? null : procRaas.getDtExecucao(), "yyyyMMdd"), 8, ' '));
				sb.append(FormatUtil.formatStringEsquerda(proc.getCoServico(), 3, ' ')).append(FormatUtil.formatStringEsquerda(proc.getCoClassificacao(), 3, ' '));
				if (psi) {
					// PSI: quantity, three blanks, then the place code, or "T" when the procedure
					// has no RAAS data.
					sb.append(FormatUtil.formatString(proc.getNuQuantidade(), 6, '0')).append("   ").append(procRaas == null ? "T" : FormatUtil.formatStringEsquerda(procRaas.getCoLocalRealizado(), 1, ' '));
				} else {
					// AD: the team name is padded to 12 and its last 8 characters are written
					// before its first 4, so ABCDEFGHIJKL becomes EFGHIJKLABCD. Then come the
					// quantity, three blanks and the CID of the procedure.
					String equipe = FormatUtil.formatStringEsquerda(proc.getNoEquipe(), 12, ' ');
					sb.append(equipe.substring(4)).append(equipe.substring(0, 4)).append(FormatUtil.formatString(proc.getNuQuantidade(), 6, '0'));
					sb.append("   ").append(FormatUtil.formatStringEsquerda(procRaas == null ? "" : procRaas.getCoCid(), 4, ' '));
				}
				out.println(sb.toString());
			}
		}
	}

	/**
	 * 
	 * @param con
	 * @param out
	 */
	private void trailer(Connection con, PrintWriter out) {
	}
}
