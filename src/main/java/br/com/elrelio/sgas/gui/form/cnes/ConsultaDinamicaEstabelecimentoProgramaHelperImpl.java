/*
 * Runs the EstabelecimentoPrograma query of ConsultaCNESBO and stores its columns, rows, title and
 * four widths (700 pixels in all) for the base show(), which uses a 650 by 300 frame.
 */
package br.com.elrelio.sgas.gui.form.cnes;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.cnes.ConsultaCNESBO;

import java.util.List;

import javax.swing.JOptionPane;

public class ConsultaDinamicaEstabelecimentoProgramaHelperImpl extends
		ConsultaDinamicaCnesHelper {

	public void montaTabela() {

		// Monta consulta dos dados
		ConsultaCNESBO objBo = new ConsultaCNESBO();
		try {
			objBo.montaConsultaEstabelecimentoPrograma(panel.getCheckOrdenar().isSelected());
			List<String> colunas = objBo.getColunas();
			List<Object[]> dados = objBo.getDados();
			setValoresColunas(dados,colunas,"Consulta Estabelecimento Programa");	
			setSize(new int[] { 300, 200, 100, 100 });
			
		} catch (BusinessException ex) {
			// Here only the message is shown, so values stored by an earlier successful run stay
			// in place and show() displays them again.
			ex.printStackTrace();
			JOptionPane.showMessageDialog(null, ex.getMessage(),
					"Consulta Estabelecimento Programa", JOptionPane.ERROR_MESSAGE);
		}
		
	}

	@Override
	public void setSize() {
		jInternal.setSize(650, 300);
	}
}
