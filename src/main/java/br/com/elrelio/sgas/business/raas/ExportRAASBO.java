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
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.util.Logger;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;

/**
 * Writes the RAAS export file for the selected establishment and competence as fixed-width lines.
 */
public class ExportRAASBO extends AbstractBO {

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
		// Both are captured before writing because header reads the cnes field.
		cnes = GUIControllerImpl.getInstancia().getCnesEstabelecimento();
		competencia = GUIControllerImpl.getInstancia().getCompetencia();
		PrintWriter out = null;
		Connection con = null;
		try {
			con = ResourceManager.getConnection();
			// FileWriter replaces any existing file and uses the platform default charset.
			out = new PrintWriter(new BufferedWriter(new FileWriter(arquivo)));
			// PrintWriter does not throw IOException on write, so the catch below only covers
			// opening the file.
			header(con, out);
			trailer(con, out);
		} catch (IOException e) {
			e.printStackTrace();
			String msg = ErrorMessageHelper.getInstance().getMessage("msg.erro.operacaoIO");
			Logger.log(e.getMessage(), Logger.TIPO_LOG.TL_ERRO);
			throw new BusinessException(msg + e.getMessage());
		} finally {
			// Flushed and closed even when writing fails, so partial output is kept.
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
		// With a total of 0, 0 % 1111 = 0 and field 5 is 1111. A total of 2500 would give 278 +
		// 1111 = 1389, which always fits four digits.
		long resto = totSomaProcedimento % 1111;
		StringBuffer sb = new StringBuffer();
		sb.append("01");//campo 1
		sb.append("#RAS#");//campo 2
		sb.append(FormatUtil.formatString(vo.getDataCompetencia(),6,Character.valueOf('0')));//campo 3
		sb.append(FormatUtil.formatString(String.valueOf(linha),6,Character.valueOf('0')));//campo 4
		sb.append(FormatUtil.formatString(String.valueOf(resto + 1111),4,Character.valueOf('0')));//campo 5
		// The second argument is the fixed field width. The name is not null-checked here, unlike
		// the fields below, which substitute "".
		sb.append(FormatUtil.formatStringEsquerda(cnes.getNomeFantasia(),30,Character.valueOf(' ')));//campo 6
		sb.append(FormatUtil.formatString(cnes.getSigla() == null ? "": cnes.getSigla(),6,Character.valueOf(' ')));//campo 7
		sb.append(FormatUtil.formatString(cnes.getNumeroCnpj() == null ? "": cnes.getNumeroCnpj(),14,Character.valueOf('0')));//campo 8
		sb.append(FormatUtil.formatString(cnes.getOrgaoDestino() == null ? "": cnes.getOrgaoDestino(),40,Character.valueOf(' ')));//campo 9
		sb.append(FormatUtil.formatString(cnes.getCoEsferaAdministrativa() == null ? "": cnes.getCoEsferaAdministrativa(),1,Character.valueOf(' ')));//campo 10
		// Field 11 is the generation date, not the competence date.
		sb.append(DateUtil.dateToStr(new Date(System.currentTimeMillis()), "yyyyMMdd"));//campo 11
		// The version is trimmed before formatting, so getVersao must not return null.
		sb.append(FormatUtil.formatString(GUIControllerImpl.getInstancia().getVersao().trim(),15,Character.valueOf(' ')));//campo 12

		out.println(sb.toString());
	}

	/**
	 * 
	 * @param con
	 * @param out
	 */
	private void trailer(Connection con, PrintWriter out) {
	}
}
