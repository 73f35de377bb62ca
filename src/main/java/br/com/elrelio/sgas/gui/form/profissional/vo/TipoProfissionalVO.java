/*
 * Simple value holding a professional-type id and its description, where equality and hashing
 * depend only on the id and the text form is the description.
 */
package br.com.elrelio.sgas.gui.form.profissional.vo;

public class TipoProfissionalVO {

	private String idTipoProfissional;
	private String descTipoProfissional;

	public TipoProfissionalVO() {}

	public TipoProfissionalVO(String idTipoProfissional, String descTipoProfissional) {
		this.idTipoProfissional = idTipoProfissional;
		this.descTipoProfissional = descTipoProfissional;
	}

	public String getIdTipoProfissional() {
		return idTipoProfissional;
	}

	public void setIdTipoProfissional(String idTipoProfissional) {
		this.idTipoProfissional = idTipoProfissional;
	}

	public String getDescTipoProfissional() {
		return descTipoProfissional;
	}

	public void setDescTipoProfissional(String descTipoProfissional) {
		this.descTipoProfissional = descTipoProfissional;
	}

	@Override
	public boolean equals(Object obj) {
		boolean ret = false;
		if (obj instanceof TipoProfissionalVO) {
			String outroId = ((TipoProfissionalVO) obj).idTipoProfissional;
			// Two instances match when both ids are null or the ids are equal, and the
			// descriptions are ignored.
			ret = this.idTipoProfissional == null ? outroId == null : this.idTipoProfissional.equals(outroId);
		}

		return ret;
	}

	@Override
	public int hashCode() {
		// Hashes the class name joined with the id, so equal ids give equal hashes; a null id
		// joins as the text "null".
		return (this.getClass().getName() + this.idTipoProfissional).hashCode();
	}

	@Override
	public String toString() {
		// Returns the description, which is null after the no-argument constructor until it is
		// set.
		return this.descTipoProfissional;
	}
}
