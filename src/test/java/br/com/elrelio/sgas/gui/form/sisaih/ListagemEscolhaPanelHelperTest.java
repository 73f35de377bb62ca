package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.gui.form.util.ListagemEscolhaPanelHelperImpl;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.table.DefaultTableModel;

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
		// como show() faz, a seleção do look and feel volta antes de a consulta abrir
		panel.getTblListTable().updateUI();

		helper.close();

		Assert.assertTrue(panel.getBtnOkButton().isVisible());
		Assert.assertEquals("Cancela", panel.getBtnCancelButton().getText());
		((DefaultTableModel) panel.getTblListTable().getModel()).setDataVector(new Object[][] { { "081", "AVENIDA" } }, new Object[] { "Código", "Descrição" });
		panel.getTblListTable().setRowSelectionInterval(0, 0);
		MouseEvent duploClique = new MouseEvent(panel.getTblListTable(), MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false);
		for (MouseListener l : panel.getTblListTable().getMouseListeners())
			l.mouseClicked(duploClique);
		Assert.assertEquals("081", helper.getValor().getCodigo());
	}
}
