package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.gui.form.sisaih.vo.InformacaoAIH;
import br.com.elrelio.sgas.gui.form.util.ListagemEscolhaPanelHelperImpl;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.junit.Assert;
import org.junit.Test;

/**
 * A lista de escolha é uma só para todas as telas: uma consulta do menu Consulta esconde o OK e
 * tira a escolha por clique, e ao fechar a lista volta a servir a próxima tela que escolhe nela.
 * O mesmo vale para a lista de procedimentos; a do executante filtra as linhas que recebe.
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

	@Test(timeout = 20000)
	public void escFechaAEscolhaComoCancelaSemAvisarATela() throws Exception {
		final ListagemEscolhaPanelHelper helper = new ListagemEscolhaPanelHelperImpl();
		final JTable tabela = helper.getTable();
		final boolean[] avisada = { false };
		helper.setValoresColunas(new Object[][] { { "225125", "MEDICO CLINICO" } }, new String[] { "Código", "Descrição" }, 0);
		SwingUtilities.invokeLater(helper::show);
		while (!tabela.isShowing())
			Thread.sleep(10);
		// Esc na tabela e no filtro da lista, cada um com uma tela à espera da escolha
		final Component[] alvos = { tabela, ((ListagemEscolhaPanel) helper.getMainPanel()).getTxtTextoFiltroPesquisa() };
		SwingUtilities.invokeAndWait(() -> {
			for (Component alvo : alvos) {
				helper.addObserver((o, arg) -> avisada[0] = true);
				for (KeyListener l : alvo.getKeyListeners())
					l.keyPressed(new KeyEvent(alvo, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED));
			}
		});
		Assert.assertFalse(avisada[0]);
		Assert.assertFalse(tabela.isShowing());
	}

	/** Handler de detalhe que conta quantas vezes o botão Detalhar chegou a ele. */
	private static class Detalhe implements IBuscaAIHListagem {
		int vezes;
		public List<InformacaoAIH> recuperaListagemAIH() { return null; }
		public String[] recuperaHeaderTabela() { return null; }
		public Object[][] recuperaRegistros(Object[] linha) { return null; }
		public void preencheValoresParent(Object[] valor) { vezes++; }
	}

	@Test
	public void proximaTelaNaoEscreveNosCamposNemAbreODetalheDaAnterior() {
		ListagemEscolhaPanelHelper helper = new ListagemEscolhaPanelHelperImpl();
		ListagemEscolhaPanel panel = (ListagemEscolhaPanel) helper.getMainPanel();
		Object[][] valores = { { "0303010037", "TRATAMENTO" } };
		String[] header = { "Código", "Descrição" };
		JTextField prontuario = new JTextField("77");
		Detalhe anterior = new Detalhe();
		helper.setValoresColunas(valores, header, 0, true, new JTextField[] { prontuario }, new JLabel[] { new JLabel() }, anterior, "Prontuário");
		helper.close();
		helper.setValoresColunas(valores, header, 0, "Procedimento Principal");
		((DefaultTableModel) panel.getTblListTable().getModel()).setDataVector(valores, header);
		panel.getTblListTable().setRowSelectionInterval(0, 0);
		MouseEvent duploClique = new MouseEvent(panel.getTblListTable(), MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false);
		for (MouseListener l : panel.getTblListTable().getMouseListeners())
			l.mouseClicked(duploClique);
		Assert.assertEquals("0303010037", helper.getValor().getCodigo());
		Assert.assertEquals("77", prontuario.getText());
		Detalhe atual = new Detalhe();
		helper.setValoresColunas(valores, header, 0, true, atual, "Profissional");
		panel.getTblListTable().setRowSelectionInterval(0, 0);
		panel.getBtnDetalhar().doClick();
		Assert.assertEquals(0, anterior.vezes);
		Assert.assertEquals(1, atual.vezes);
	}

	@Test
	public void filtroDaEscolhaDoExecutanteDeixaSoAsLinhasComOTexto() {
		ListagemEscolhaExecutantePanelHelper helper = new ListagemEscolhaExecutantePanelHelperImpl();
		ListagemEscolhaExecutantePanel painel = (ListagemEscolhaExecutantePanel) helper.getMainPanel();
		helper.setValoresColunas(new Object[][] { { "6543210", "HOSPITAL CENTRAL" }, { "1234567", "CLINICA NORTE" } }, new String[] { "CNES", "Nome do terceiro" }, 0, null, "CNES");
		JTextField filtro = painel.getTxtTextoFiltroPesquisa();
		filtro.setText("NORTE");
		for (KeyListener l : filtro.getKeyListeners())
			l.keyReleased(new KeyEvent(filtro, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_E, 'E'));
		Assert.assertEquals(1, painel.getTblListTable().getRowCount());
		Assert.assertEquals("1234567", painel.getTblListTable().getValueAt(0, 0));
	}

	@Test
	public void procedimentosVistosPeloMenuVoltamASerEscolhidosPelaProximaTela() {
		ListagemEscolhaProcedimentoPanelHelper helper = new ListagemEscolhaProcedimentoPanelHelperImpl();
		ListagemEscolhaProcedimentoPanel painel = (ListagemEscolhaProcedimentoPanel) helper.getMainPanel();
		// como actionPerformed deixa a lista aberta pelo menu, só para ver
		helper.flagMenu = true;
		painel.getOkButton().setVisible(false);
		painel.getCancelButton().doClick();
		helper.setValoresColunas(new Object[][] { { "0303010037", "TRATAMENTO" } }, new String[] { "Código", "Descrição" }, 0);
		painel.getTxtFiltro().setText("TRAT");
		painel.getOkButton().doClick();
		Assert.assertTrue(painel.getOkButton().isVisible());
		// o OK de quem escolhe passa a escolha adiante, sem o limpar do filtro que o menu faz
		Assert.assertEquals("TRAT", painel.getTxtFiltro().getText());
	}
}
