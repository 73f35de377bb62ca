package br.com.elrelio.sgas.gui.form.cnes;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.cnes.ConsultaCNESBO;

import java.util.List;

public class ConsultaDinamicaCargaHorariaHelperImpl extends
		ConsultaDinamicaCnesHelper {

	/**
	 * Runs the working-hours query, sorted when the checkbox is ticked, and stores the title,
	 * header, rows and widths for show() to apply.
	 */
	public void montaTabela() {

		// Monta consulta dos dados
		ConsultaCNESBO objBo = new ConsultaCNESBO();
		try {
			objBo.montaConsultaCargaHoraria(panel.getCheckOrdenar().isSelected());
			List<String> colunas = objBo.getColunas();
			List<Object[]> dados = objBo.getDados();
			setValoresColunas(dados,colunas,"Consulta Profissionais");	
			// One width per column, applied by index. Together they total 1540 pixels, which is
			// wider than the 900-pixel frame.
			setSize(new int[] { 210, 130, 130, 130,400,210,110,150,70 });		
			panel.getTblListTable().repaint();
			
		} catch (BusinessException ex) {
			ex.printStackTrace();
		}
		
	}

	@Override
	public void setSize() {
		jInternal.setSize(900, 300);
	}
}
