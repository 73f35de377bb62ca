/*
 * Supplies the menu filter for XMLMenuHandler, passing the menu bar to the parent parser and
 * accepting each menu item.
 */
package br.com.elrelio.sgas.gui.form;

import br.com.elrelio.sgas.gui.form.util.XMLMenuHandler;

import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class XMLMenuHandlerImpl extends XMLMenuHandler {

    /**
     * Parser setup exceptions from the superclass propagate to makeMenu, which logs them.
     */
    public XMLMenuHandlerImpl(JMenuBar menu) throws ParserConfigurationException, SAXException {
        super(menu);
    }

    public boolean podeIncluirItemMenu(JMenuItem item) {

        return true; //todos os itens do menu são incluídos

    }
}
