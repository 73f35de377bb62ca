package br.com.elrelio.sgas.gui.form.filter;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Filtra arquivos para que apareça somente os FPOs.
 */
public class FpoFileFilter extends FileFilter {

	/**
	 * Created lazily on the first getInstance call, then the same object is returned from every
	 * later call.
	 */
	private static FpoFileFilter instance = null;

	private FpoFileFilter() {
		// singleton
	}

	/**
	 * @return a instância única da classe
	 */
	public static FpoFileFilter getInstance() {
		if (instance == null)
			instance = new FpoFileFilter();
		return instance;
	}

	/**
	 * @see javax.swing.filechooser.FileFilter#getDescription()
	 */
	public String getDescription() {
		return "Arquivos .FPO";
	}

	/**
	 * @see javax.swing.filechooser.FileFilter#accept(java.io.File)
	 */
	public boolean accept(final File f) {
		// Directories are always accepted so the user can browse into folders in the chooser.
		if (f.isDirectory()) {
			return true;
		}
		// Upper-casing first makes "x.fpo" and "X.FPO" match the same way.
		final String nome = f.getName().toUpperCase();
		return nome.endsWith(".FPO");
	}

}
