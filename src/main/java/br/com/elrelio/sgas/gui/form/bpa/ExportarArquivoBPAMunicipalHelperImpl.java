package br.com.elrelio.sgas.gui.form.bpa;

public class ExportarArquivoBPAMunicipalHelperImpl extends ExportarArquivoBPAHelperImpl {

	public ExportarArquivoBPAMunicipalHelperImpl() {
		super();
	}

}
