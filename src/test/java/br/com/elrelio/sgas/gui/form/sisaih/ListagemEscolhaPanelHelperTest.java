package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.gui.form.util.ListagemEscolhaPanelHelperImpl;

import java.awt.event.MouseListener;

import org.junit.Assert;
import org.junit.Test;

/**
 * A lista de escolha é uma só para todas as telas: uma consulta do menu Consulta esconde o OK e
 * tira a escolha por clique, e ao fechar a lista volta a servir a próxima tela que escolhe nela.
 */
public class ListagemEscolhaPanelHelperTest {

	@Test
	public void consultaSoDeLeituraNaoTiraAEscolhaDaProximaTela() {
		ListagemEscolhaPanelHelper helper = new ListagemEscolhaPanelHelperImpl();
		ListagemEscolhaPanel panel = (ListagemEscolhaPanel) helper.getMainPanel();
		panel.getBtnCancelButton().setText("Fechar");
		panel.getBtnOkButton().setVisible(false);
		for (MouseListener l : panel.getTblListTable().getMouseListeners())
			panel.getTblListTable().removeMouseListener(l);

		helper.close();

		Assert.assertTrue(panel.getBtnOkButton().isVisible());
		Assert.assertEquals("Cancela", panel.getBtnCancelButton().getText());
		Assert.assertTrue(panel.getTblListTable().getMouseListeners().length > 1);
	}
}
