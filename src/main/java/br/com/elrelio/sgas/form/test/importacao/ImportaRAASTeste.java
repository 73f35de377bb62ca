/*
 * Runs an RAAS import by hand from a fixed file path, then prints each line of the static list
 * that ImportaRAASBO exposes. montaComp runs first and stores the first competence, with its date
 * forced to 201211, and the first establishment's CNES data in the GUIController singleton before
 * the import starts. getTbEstabelecimento resolves the establishment's unit code to its first
 * TbEstabelecimento row.
 */
package br.com.elrelio.sgas.form.test.importacao;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.manutencao.ManterCompetenciaBO;
import br.com.elrelio.sgas.business.raas.ImportaRAASBO;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.model.dao.cnes.TbEstabelecimentoDao;
import br.com.elrelio.sgas.model.dto.SgasCompetencia;
import br.com.elrelio.sgas.model.dto.SgasEstabelecimento;
import br.com.elrelio.sgas.model.dto.SgasEstabelecimentoDao;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimento;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.util.ArrayList;

public class ImportaRAASTeste {

	public static void main(String[] args) {
		
		// If the establishments cannot be read, montaComp exits the JVM with -1 and the import
		// never starts.
		montaComp();
		
		ImportaRAASBO bo = new ImportaRAASBO();
		// The list is printed even when the import throws. Any exception prints a stack
		// trace.
		try {
			bo.importe("D:/tmp/novo/captacao/import_raa/2237148RAAS201210.RAS");
		} catch (BusinessException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// The list is read through a static getter on the class, not through bo.
		ArrayList<String> al = ImportaRAASBO.getLista();
		for (String s : al) {
			System.out.println(s);
		}
	}
	
	public static void montaComp() {

		ManterCompetenciaBO bo = new ManterCompetenciaBO();
		SgasCompetencia[] vos = bo.getCompetencia();
		CompetenciaVO vo = new CompetenciaVO();
		vo.setIdCompetencia(vos[0].getIdCompetencia());
		vo.setStCompetencia(vos[0].getStCompetencia());
		// The date is fixed to 201211 rather than read from the stored record; only id and status
		// come from vos[0].
		vo.setDataCompetencia("201211");
		GUIController.getInstancia().setCompetencia(vo);

		SgasEstabelecimentoDao dao = new SgasEstabelecimentoDao();
		SgasEstabelecimento[] est;
		try {
			est = dao.findAll();
			CnesVO voc = new CnesVO();
			// Only the first establishment is used; an empty array throws inside the try and ends
			// the process with -1.
			SgasEstabelecimento e = est[0];
			String coUnidade = e.getCoUnidade().trim();
			TbEstabelecimento es = getTbEstabelecimento(coUnidade);
			if (es != null) {
				// Stores the trimmed code read from SgasEstabelecimento, not the code held by the
				// matched TbEstabelecimento.
				voc.setCoUnidade(coUnidade);
				voc.setNumeroCnes(es.getNuCnes().trim());
				voc.setNomeFantasia(es.getNoFantasia().trim());
			} else {
				// When no row matches, the CNES number and name become empty strings and the unit
				// code stays unset.
				voc.setNumeroCnes("");
				voc.setNomeFantasia("");
			}
			GUIController.getInstancia().setCnesEstabelecimento(voc);
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(-1);
		}

	}
	
	/**
	 * Returns the first matching row, or null for a null or empty DAO result; a DaoException
	 * becomes a BusinessException with the same message.
	 */
	public static TbEstabelecimento getTbEstabelecimento(String coUnidade) throws BusinessException {

		TbEstabelecimentoDao dao = new TbEstabelecimentoDao();
		TbEstabelecimento est = null;
		try {
			TbEstabelecimento[] e = dao.findWhereCoUnidadeEquals(coUnidade);
			if (e != null && e.length > 0) {
				est = e[0];
			}
		} catch (DaoException e) {
			throw new BusinessException(e.getMessage());
		}

		return est;
	}

}
