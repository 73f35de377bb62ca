/*
 * Runs the CargaHoraria query of ConsultaCNESBO and hands its columns, rows and title to the base
 * helper. It also stores nine column widths, which the base show() applies after it rebuilds the
 * table in a 900 by 300 frame.
 */
package br.com.elrelio.sgas.gui.form.cnes;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.cnes.ConsultaCNESBO;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

public class ConsultaDinamicaCargaHorariaHelperImpl extends
		ConsultaDinamicaCnesHelper {

	public void montaTabela() {

		// Monta consulta dos dados
		ConsultaCNESBO objBo = new ConsultaCNESBO();
		try {
			// The sort checkbox state is passed as the query flag. Toggling the box reruns this
			// method through show().
			objBo.montaConsultaCargaHoraria(panel.getCheckOrdenar().isSelected());
			List<String> colunas = objBo.getColunas();
			List<Object[]> dados = objBo.getDados();
			setValoresColunas(dados,colunas,"Consulta Profissionais");	
			// Nine widths add up to 1540 pixels, so the query must return at least nine columns.
			setSize(new int[] { 210, 130, 130, 130,400,210,110,150,70 });		
			panel.getTblListTable().repaint();
			
		} catch (BusinessException ex) {
			// On failure, the rows, header and widths stored earlier are cleared and the user is told.
			ex.printStackTrace();
			setValoresColunas(new ArrayList<Object[]>(), new ArrayList<String>(), "Consulta Profissionais");
			setSize(null);
			JOptionPane.showMessageDialog(null, ex.getMessage(), "Consulta Profissionais", JOptionPane.ERROR_MESSAGE);
		}
		
	}

	@Override
	public void setSize() {
		jInternal.setSize(900, 300);
	}
}
