/*
 * Adds nothing to the parent export helper; behaves exactly like it.
 */
package br.com.elrelio.sgas.gui.form.bpa;

public class ExportarArquivoBPAEstadualHelperImpl extends ExportarArquivoBPAHelperImpl {

	public ExportarArquivoBPAEstadualHelperImpl() {
		super();
	}

}
