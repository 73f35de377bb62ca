package br.com.elrelio.sgas.gui.form.filter;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Filtra arquivos para que apareça somente os XMLs.
 */
public class XMLFileFilter extends FileFilter {

    /**
     * Created lazily on the first getInstance call and shared after that.
     */
    private static XMLFileFilter instance = null;

    private XMLFileFilter() {
    	// singleton
    }

    /**
     * @return a instância única da classe
     */
    public static XMLFileFilter getInstance() {
        if (instance == null)
            instance = new XMLFileFilter();
        return instance;
    }

    /**
     * @see javax.swing.filechooser.FileFilter#getDescription()
     */
    public String getDescription() {
        return "Arquivos XML";
    }

    /**
     * @see javax.swing.filechooser.FileFilter#accept(java.io.File)
     */
    public boolean accept(final File f) {
        // Directories pass so the chooser can still navigate into them.
        if (f.isDirectory()) {
            return true;
        }
        // Upper-casing makes the check case-insensitive: "a.xml", "A.Xml" and "A.XML" are all
        // accepted.
        final String nome = f.getName().toUpperCase();
        return nome.endsWith(".XML");
    }

}
