/*
 * Runs the EstabelecimentoServicoClass query of ConsultaCNESBO and stores its columns, rows, title
 * and ten widths for the base show(), which uses a 1000 by 300 frame.
 */
package br.com.elrelio.sgas.gui.form.cnes;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.cnes.ConsultaCNESBO;

import java.util.List;

import javax.swing.JOptionPane;

public class ConsultaDinamicaEstabelecimentoServClassHelperImpl extends
		ConsultaDinamicaCnesHelper {

	public void montaTabela() {

		// Monta consulta dos dados
		ConsultaCNESBO objBo = new ConsultaCNESBO();
		try {
			objBo.montaConsultaEstabelecimentoServicoClass(panel.getCheckOrdenar().isSelected());
			List<String> colunas = objBo.getColunas();
			List<Object[]> dados = objBo.getDados();
			setValoresColunas(dados,colunas,"Consulta Estabelecimento Serviço Classificação");	
			// Ten widths add up to 1320 pixels, so the query must return at least ten columns.
			setSize(new int[] { 200, 220, 220, 100,100,100,100,100,100,80 });
			
		} catch (BusinessException ex) {
			// Only the message is shown, so earlier stored values remain and show() displays them
			// again.
			ex.printStackTrace();
			JOptionPane.showMessageDialog(null, ex.getMessage(),
					"Consulta Estabelecimento Serviço Classificação",
					JOptionPane.ERROR_MESSAGE);
		}
		
	}

	@Override
	public void setSize() {
		jInternal.setSize(1000, 300);
	}
}
