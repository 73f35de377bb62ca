package br.com.elrelio.sgas.gui.form.util;

import br.com.elrelio.sgas.gui.controller.Helper;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

import org.junit.Assert;
import org.junit.Test;
import org.xml.sax.Attributes;

/**
 * Os menus da janela principal: XMLMenuHandler monta /menu.xml e /menuNaoSUS.xml com os menus
 * "Cadastro" e "Manutenção" que a MainForm procura, e cada item aponta para uma classe de helper.
 */
public class XMLMenuHandlerTest {

	private void confere(String xml) throws Exception {
		JMenuBar barra = new JMenuBar();
		final List<String> helpers = new ArrayList<String>();
		XMLMenuHandler handler = new XMLMenuHandler(barra) {
			public boolean podeIncluirItemMenu(JMenuItem item) {
				return true;
			}

			@Override
			public void startElement(String uri, String localName, String qName, Attributes atts) {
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
		Assert.assertFalse(xml, helpers.isEmpty());
		for (String chave : helpers) {
			// As chaves com sufixo numérico são outras instâncias do mesmo helper.
			Class<?> c = Class.forName(chave.replaceAll("[0-9]+$", ""), false, getClass().getClassLoader());
			Assert.assertTrue(chave, Helper.class.isAssignableFrom(c));
		}
	}

	@Test
	public void menusSUSENaoSUS() throws Exception {
		confere("/menu.xml");
		confere("/menuNaoSUS.xml");
	}
}
