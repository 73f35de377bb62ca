/*
 * Checks the two main-window menu files. chaves parses a menu XML into a fresh menu bar, records
 * the helper attribute of every item element, and asserts that the "Cadastro" and "Manutenção"
 * menus were built. The test then initialises a GUIControllerImpl and looks up each recorded key.
 * It fails when a lookup returns SemEvento, the placeholder for an unregistered key.
 */
package br.com.elrelio.sgas.gui.form.util;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;
import org.xml.sax.Attributes;

/**
 * Os menus da janela principal: XMLMenuHandler monta /menu.xml e /menuNaoSUS.xml com os menus
 * "Cadastro" e "Manutenção" que a MainForm procura, e cada item abre um helper que
 * GUIControllerImpl.init registra (uma chave sem registro só abriria "Em desenvolvimento...").
 */
public class XMLMenuHandlerTest {

	@BeforeClass
	public static void banco() throws Exception {
		TestDatabase.create();
	}

	private List<String> chaves(String xml) throws Exception {
		JMenuBar barra = new JMenuBar();
		final List<String> helpers = new ArrayList<String>();
		XMLMenuHandler handler = new XMLMenuHandler(barra) {
			// Accepting every item means none is left out of the bar, so every helper key gets
			// checked.
			public boolean podeIncluirItemMenu(JMenuItem item) {
				return true;
			}

			@Override
			public void startElement(String uri, String localName, String qName, Attributes atts) {
				// The parent handler runs first so the menus are still built. Only then is the
				// item's helper key recorded.
				super.startElement(uri, localName, qName, atts);
				if (qName.equals("item"))
					helpers.add(atts.getValue("helper"));
			}
		};
		handler.percorrer(getClass().getResourceAsStream(xml));

		List<String> menus = new ArrayList<String>();
		for (int i = 0; i < barra.getMenuCount(); i++)
			menus.add(barra.getMenu(i).getText());
		Assert.assertTrue(xml, menus.contains("Cadastro") && menus.contains("Manutenção"));
		return helpers;
	}

	@Test
	public void itensDosMenusAbremHelpersRegistrados() throws Exception {
		List<String> chaves = chaves("/menu.xml");
		chaves.addAll(chaves("/menuNaoSUS.xml"));
		final GUIControllerImpl[] controller = new GUIControllerImpl[1];
		// invokeAndWait runs the controller's creation and init on the Swing thread and waits for
		// init to finish before any lookup.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				controller[0] = new GUIControllerImpl();
				controller[0].setInstancia(controller[0]);
				controller[0].init();
			}
		});
		// The key itself is the assertion message, so a failure names the menu entry that has no
		// registered helper.
		for (String chave : chaves)
			Assert.assertNotEquals(chave, "SemEvento", controller[0].get(chave).getClass().getSimpleName());
	}
}
