/*
 * Runs an RAAS export by hand to a fixed output path. montaComp runs first and stores the first
 * competence record and the first establishment's CNES data in the GUIController singleton, so
 * both are set before ExportRAASBO.export is called. getTbEstabelecimento resolves the
 * establishment's unit code to its first TbEstabelecimento row. A business error is shown in a
 * warning dialog over the main form, while DAO and SQL errors only print a stack trace.
 */
package br.com.elrelio.sgas.form.test.importacao;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.manutencao.ManterCompetenciaBO;
import br.com.elrelio.sgas.business.raas.ExportRAASBO;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.model.dao.cnes.TbEstabelecimentoDao;
import br.com.elrelio.sgas.model.dto.SgasCompetencia;
import br.com.elrelio.sgas.model.dto.SgasEstabelecimento;
import br.com.elrelio.sgas.model.dto.SgasEstabelecimentoDao;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimento;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.sql.SQLException;

import javax.swing.JOptionPane;

public class ExportaArquivoRAASTeste {

	public static void main(String[] args) {
		
		System.out.println("TESTE EXPORTA");
		
		ExportRAASBO bo = new ExportRAASBO();
		
		// If the establishments cannot be read, montaComp ends the JVM with status -1 and the
		// export is never reached.
		montaComp();
		
		try {
			bo.export("d:/tmp/x/raas.out");
			
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.WARNING_MESSAGE);
			
		} catch (DaoException e) {
			e.printStackTrace();
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
	}
	
	public static void montaComp() {
		
		ManterCompetenciaBO bo = new ManterCompetenciaBO();
		// Only vos[0] is used; an empty array throws ArrayIndexOutOfBoundsException here, outside
		// the try, so main stops before the export.
		SgasCompetencia[] vos = bo.getCompetencia();
		CompetenciaVO vo = new CompetenciaVO();
		vo.setIdCompetencia(vos[0].getIdCompetencia());
		vo.setStCompetencia(vos[0].getStCompetencia());
		GUIController.getInstancia().setCompetencia(vo);
		
		SgasEstabelecimentoDao dao = new SgasEstabelecimentoDao();
		SgasEstabelecimento[] est;
		try {
			est = dao.findAll();
			CnesVO voc = new CnesVO();
			// Only the first establishment is used; an empty result throws inside the try and ends
			// the process with -1.
			SgasEstabelecimento e = est[0];
			String coUnidade = e.getCoUnidade().trim();
			TbEstabelecimento es = getTbEstabelecimento(coUnidade);
			if (es != null) {
				// The unit code stored here comes from the matched TbEstabelecimento row; the else
				// branch leaves it unset and blanks the CNES number and name.
				voc.setCoUnidade(es.getCoUnidade());
				voc.setNumeroCnes(es.getNuCnes().trim());
				voc.setNomeFantasia(es.getNoFantasia().trim());
			} else {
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
	 * Returns the first row whose unit code equals coUnidade, or null when the DAO returns null or
	 * an empty array; a DaoException is rethrown as a BusinessException carrying only its message.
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
