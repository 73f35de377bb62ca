package br.com.elrelio.sgas.gui.form.filter;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Filtra arquivos para que apareça somente os JARs e Zips.
 */
public class ZipJarFileFilter extends FileFilter {
	
    /**
     * Created lazily on the first getInstance call and shared after that.
     */
    private static ZipJarFileFilter instance = null;
	
	private ZipJarFileFilter() {
		//singleton
	}
	
    /**
     * @return a instância única da classe
     */
    public static ZipJarFileFilter getInstance() {
        if (instance == null)
            instance = new ZipJarFileFilter();
        return instance;
    }
    
	/**
	 * @see javax.swing.filechooser.FileFilter#getDescription()
	 */
	public String getDescription() {
		return "Arquivos compactados .ZIP ou .JAR";
	}
	
	/**
	 * @see javax.swing.filechooser.FileFilter#accept(java.io.File)
	 */
	public boolean accept(File f) {
        // Directories pass so the chooser can still navigate into them.
        if (f.isDirectory()) {
            return true;
        }
        // Upper-casing makes the check case-insensitive: "lib.jar", "LIB.Jar" and "LIB.JAR" all
        // match.
        String nome = f.getName().toUpperCase();
        if (nome.endsWith(".ZIP") || nome.endsWith(".JAR")) {
            return true;
        } else {
            return false;
        }
	}
	
}
