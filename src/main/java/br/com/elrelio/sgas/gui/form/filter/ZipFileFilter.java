package br.com.elrelio.sgas.gui.form.filter;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Filtra arquivos para que apareça somente os ZIPs e os CAPs.
 */
public class ZipFileFilter extends FileFilter {

	/**
	 * Created lazily on the first getInstance call and shared after that.
	 */
	private static ZipFileFilter instance = null;

	private ZipFileFilter() {
		// singleton
	}

	/**
	 * @return a instância única da class
	 */
	public static ZipFileFilter getInstance() {
		if (instance == null)
			instance = new ZipFileFilter();
		return instance;
	}

	/**
	 * @see javax.swing.filechooser.FileFilter#getDescription()
	 */
	public String getDescription() {
		return "Arquivos compactados .ZIP ou arquivos de captacao .CAP";
	}

	/**
	 * @see javax.swing.filechooser.FileFilter#accept(java.io.File)
	 */
	public boolean accept(final File f) {
		// Directories pass so the chooser can still navigate into them.
		if (f.isDirectory()) {
			return true;
		}
		// Upper-casing makes the check case-insensitive, so "dados.zip" and "DADOS.ZIP" are
		// treated alike.
		final String nome = f.getName().toUpperCase();
		if (nome.endsWith(".ZIP") || nome.endsWith(".CAP")) {
			return true;
		} else {
			return false;
		}
	}

}
