package br.com.elrelio.sgas.gui.form.util;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.InputStream;
import java.util.Stack;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Monta a barra de menus a partir de um XML como:
 * &lt;menubar&gt;&lt;menu texto="Cadastro"&gt;&lt;item texto="Paciente" helper="chave"/&gt;&lt;separador/&gt;&lt;/menu&gt;&lt;/menubar&gt;.
 * Um item abre o helper registrado no GUIController sob a chave helper: o que trata
 * ActionEvent recebe o evento do item (com o comando do atributo comando, ou o texto); os outros
 * são mostrados. Menus podem conter menus.
 */
public abstract class XMLMenuHandler extends DefaultHandler {

	private JMenuBar menuBar;

	private SAXParser parser;

	private Stack<JMenu> menus = new Stack<JMenu>();

	public XMLMenuHandler(JMenuBar menuBar) throws ParserConfigurationException, SAXException {
		this.menuBar = menuBar;
		parser = SAXParserFactory.newInstance().newSAXParser();
	}

	/** Decide se o item entra no menu. */
	public abstract boolean podeIncluirItemMenu(JMenuItem item);

	/** Troca os menus da barra pelos do XML. */
	public void percorrer(InputStream in) throws IOException, SAXException {
		menuBar.removeAll();
		menus.clear();
		parser.parse(in, this);
		menuBar.revalidate();
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes atts) {
		if (qName.equals("menu")) {
			JMenu menu = new JMenu(atts.getValue("texto"));
			if (menus.isEmpty())
				menuBar.add(menu);
			else
				menus.peek().add(menu);
			menus.push(menu);
		} else if (qName.equals("item")) {
			JMenuItem item = new JMenuItem(atts.getValue("texto"));
			final String helper = atts.getValue("helper");
			item.setActionCommand(atts.getValue("comando"));
			item.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					abrir(helper, e);
				}
			});
			if (podeIncluirItemMenu(item))
				menus.peek().add(item);
		} else if (qName.equals("separador")) {
			menus.peek().addSeparator();
		}
	}

	@Override
	public void endElement(String uri, String localName, String qName) {
		if (qName.equals("menu"))
			menus.pop();
	}

	private void abrir(String chave, ActionEvent e) {
		Helper h = GUIController.getInstancia().get(chave);
		if (h instanceof ActionListener)
			((ActionListener) h).actionPerformed(e);
		else
			h.show();
	}
}
