/*
 * Holds an int version id and two strings, dtCompetencia and nuVersao, both kept as plain text
 * with no parsing, and gives them value equality, hashing and a text form. createPk wraps only the
 * id in a TbVersaoCnesPk whose null flag stays false, so records equal by key may still differ
 * here in their strings.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbVersaoCnes implements Serializable {

	private static final long serialVersionUID = 1L;

	public int getIdVersaoCnes() {
		return idVersaoCnes;
	}

	public void setIdVersaoCnes(int idVersaoCnes) {
		this.idVersaoCnes = idVersaoCnes;
	}

	public String getDtCompetencia() {
		return dtCompetencia;
	}

	public void setDtCompetencia(String dtCompetencia) {
		this.dtCompetencia = dtCompetencia;
	}

	public String getNuVersao() {
		return nuVersao;
	}

	public void setNuVersao(String nuVersao) {
		this.nuVersao = nuVersao;
	}

	protected int idVersaoCnes;

	protected String dtCompetencia;

	protected String nuVersao;

	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}

		if (_other == this) {
			return true;
		}

		if (!(_other instanceof TbVersaoCnes)) {
			return false;
		}

		final TbVersaoCnes _cast = (TbVersaoCnes) _other;
		if (idVersaoCnes != _cast.idVersaoCnes) {
			return false;
		}

		// Each null string matches only a null on the other side; otherwise String.equals decides.
		if (dtCompetencia == null ? _cast.dtCompetencia != dtCompetencia : !dtCompetencia.equals(_cast.dtCompetencia)) {
			return false;
		}

		if (nuVersao == null ? _cast.nuVersao != nuVersao : !nuVersao.equals(_cast.nuVersao)) {
			return false;
		}

		return true;
	}

	/**
	 * The id is always folded in first, then each non-null string. Example: id 1, dtCompetencia
	 * null and nuVersao "2" (hash 50) give 29*1+50 = 79.
	 */
	public int hashCode() {
		int _hashCode = 0;
		_hashCode = 29 * _hashCode + idVersaoCnes;
		if (dtCompetencia != null) {
			_hashCode = 29 * _hashCode + dtCompetencia.hashCode();
		}

		if (nuVersao != null) {
			_hashCode = 29 * _hashCode + nuVersao.hashCode();
		}

		return _hashCode;
	}

	public TbVersaoCnesPk createPk() {
		return new TbVersaoCnesPk(idVersaoCnes);
	}

	/**
	 * Prints all three fields, with nulls shown as "null".
	 */
	public String toString() {
		StringBuffer ret;
		ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbVersaoCnes: ");
		ret.append("idVersaoCnes=" + idVersaoCnes);
		ret.append(", dtCompetencia=" + dtCompetencia);
		ret.append(", nuVersao=" + nuVersao);
		return ret.toString();
	}
}
