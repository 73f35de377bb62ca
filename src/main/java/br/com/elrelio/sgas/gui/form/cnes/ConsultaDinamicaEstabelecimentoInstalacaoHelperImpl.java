/*
 * Runs the EstabelecimentoInstalacao query of ConsultaCNESBO and stores its columns, rows, title
 * and five column widths for the base show(), which renders them in a 700 by 300 frame.
 */
package br.com.elrelio.sgas.gui.form.cnes;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.cnes.ConsultaCNESBO;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

public class ConsultaDinamicaEstabelecimentoInstalacaoHelperImpl extends
		ConsultaDinamicaCnesHelper {

	public void montaTabela() {

		// Monta consulta dos dados
		ConsultaCNESBO objBo = new ConsultaCNESBO();
		try {
			// The sort checkbox state is passed as the query flag. Toggling the box reruns this
			// method through show().
			objBo.montaConsultaEstabelecimentoInstalacao(panel.getCheckOrdenar().isSelected());
			List<String> colunas = objBo.getColunas();
			List<Object[]> dados = objBo.getDados();
			setValoresColunas(dados,colunas,"Consulta Estabelecimento Instalação");	
			// Five widths add up to 840 pixels, so the query must return at least five columns.
			setSize(new int[] { 300, 300, 70, 70,100 });
			
		} catch (BusinessException ex) {

			// On failure, the rows, header and widths stored earlier are cleared and the user is told.
			ex.printStackTrace();
			setValoresColunas(new ArrayList<Object[]>(), new ArrayList<String>(), "Consulta Estabelecimento Instalação");
			setSize(null);
			JOptionPane.showMessageDialog(null, ex.getMessage(), "Consulta Estabelecimento Instalação", JOptionPane.ERROR_MESSAGE);
		}
		
	}

	@Override
	public void setSize() {
		jInternal.setSize(700, 300);
	}
}
