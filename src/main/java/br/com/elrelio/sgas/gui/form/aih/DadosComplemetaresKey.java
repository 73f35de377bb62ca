package br.com.elrelio.sgas.gui.form.aih;

/**
 * A complementary-data screen (the helper key of a form in SGAS_FORMULARIO_PROCEDIMENTO) due for
 * one procedure of the record, and whether it has been shown yet.
 */
public class DadosComplemetaresKey {

	String proc;
	String key;
	private boolean isShow;

	public DadosComplemetaresKey(String proc, String key, boolean isShow) {
		this.proc = proc;
		this.key = key;
		this.isShow = isShow;
	}

	public String getProc() {
		return proc;
	}

	public String getKey() {
		return key;
	}

	public boolean getIsShow() {
		return isShow;
	}

	public void setIsShow(boolean isShow) {
		this.isShow = isShow;
	}
}
