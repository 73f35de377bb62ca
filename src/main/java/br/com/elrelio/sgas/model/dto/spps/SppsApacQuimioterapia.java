/*
 * A serializable value holder for one record keyed by idAtendimento, carrying text codes, dates
 * and four int values, each int paired with a boolean flag that marks it as absent. Writing one of
 * those ints through its setter clears its flag, and the matching setXxxNull method sets the flag
 * on its own. equals and hashCode compare and mix every field, flags included, and toString prints
 * the values but not the flags. Callers that read the four flagged ints should check the isXxxNull
 * method first, because the int getters never look at the flag.
 */
package br.com.elrelio.sgas.model.dto.spps;

import java.io.Serializable;
import java.util.Date;

/**
 * Fields are protected, so subclasses and same-package code can write the flagged ints directly,
 * which skips the flag update that the setters perform.
 */
public class SppsApacQuimioterapia implements Serializable {

	/**
	 * A primitive with no absence flag: it defaults to 0, and equals checks it first.
	 */
	protected int idAtendimento;
	protected String nuCid;
	protected String tpLinfonodo;
	protected int tpEstadio;
	/**
	 * Starts true, so a new object reports tpEstadio as absent even though the int holds 0. Only
	 * setTpEstadio or setTpEstadioNull(false) turns it false.
	 */
	protected boolean tpEstadioNull = true;
	/**
	 * Follows the same value-plus-flag pattern as tpEstadio, with its flag below also starting
	 * true.
	 */
	protected int nuGrauHispopatologico;
	protected boolean nuGrauHispopatologicoNull = true;
	/**
	 * The Date setters store the reference they receive and the getters return that same
	 * reference. A caller that later mutates the Date therefore changes this object's state and
	 * its hashCode.
	 */
	protected Date dtPatologica;
	protected String inTratamentoAnterior;
	protected String nuCidAnterior;
	protected Date dtAnterior;
	protected String nuCidAnteriorSegundo;
	protected Date dtAnteriorSegundo;
	protected String nuCidAnteriorTerceiro;
	protected Date dtAnteriorTerceiro;
	protected String inContinuidade;
	protected Date dtInicio;
	protected String noSigla;
	/**
	 * The two month counts use the same value-plus-flag pattern, and both flags start true.
	 */
	protected int qtMesesPlanejados;
	protected boolean qtMesesPlanejadosNull = true;
	protected int qtMesesAutorizados;
	protected boolean qtMesesAutorizadosNull = true;
	protected String nuCidPrincipal;
	protected String nuCidSecundario;
	protected String noAbreviatura;

	/**
	 * @return the idAtendimento
	 */
	public int getIdAtendimento() {
		return idAtendimento;
	}

	/**
	 * @param idAtendimento the idAtendimento to set
	 */
	public void setIdAtendimento(int idAtendimento) {
		this.idAtendimento = idAtendimento;
	}

	/**
	 * @return the nuCid
	 */
	public String getNuCid() {
		return nuCid;
	}

	/**
	 * @param nuCid the nuCid to set
	 */
	public void setNuCid(String nuCid) {
		this.nuCid = nuCid;
	}

	/**
	 * @return the tpLinfonodo
	 */
	public String getTpLinfonodo() {
		return tpLinfonodo;
	}

	/**
	 * @param tpLinfonodo the tpLinfonodo to set
	 */
	public void setTpLinfonodo(String tpLinfonodo) {
		this.tpLinfonodo = tpLinfonodo;
	}

	/**
	 * @return the tpEstadio
	 */
	public int getTpEstadio() {
		return tpEstadio;
	}

	/**
	 * @param tpEstadio the tpEstadio to set
	 */
	public void setTpEstadio(int tpEstadio) {
		this.tpEstadio = tpEstadio;
		// Clearing the flag here makes setTpEstadio(0) mean "present and zero", which differs from
		// the absent 0 of a new object.
		tpEstadioNull = false;
	}

	/**
	 * @param value true if tpEstadio is null, false otherwise
	 */
	public void setTpEstadioNull(boolean value) {
		// The int is not reset. After setTpEstadio(3) and then setTpEstadioNull(true),
		// getTpEstadio still returns 3, and that 3 still counts in equals and hashCode.
		this.tpEstadioNull = value;
	}

	/**
	 * @return true if tpEstadio is null, false otherwise
	 */
	public boolean isTpEstadioNull() {
		// getTpEstadio returns the raw int whatever this flag says, so read this first to tell an
		// absent 0 from a real 0.
		return tpEstadioNull;
	}

	/**
	 * @return the nuGrauHispopatologico
	 */
	public int getNuGrauHispopatologico() {
		return nuGrauHispopatologico;
	}

	/**
	 * @param nuGrauHispopatologico the nuGrauHispopatologico to set
	 */
	public void setNuGrauHispopatologico(int nuGrauHispopatologico) {
		this.nuGrauHispopatologico = nuGrauHispopatologico;
		// As in setTpEstadio, storing a value also marks it present.
		nuGrauHispopatologicoNull = false;
	}

	/**
	 * @param value true if nuGrauHispopatologico is null, false otherwise
	 */
	public void setNuGrauHispopatologicoNull(boolean value) {
		// Only the flag changes; the last stored grade stays in the field.
		this.nuGrauHispopatologicoNull = value;
	}

	/**
	 * @return true if nuGrauHispopatologico is null, false otherwise
	 */
	public boolean isNuGrauHispopatologicoNull() {
		return nuGrauHispopatologicoNull;
	}

	/**
	 * @return the dtPatologica
	 */
	public Date getDtPatologica() {
		return dtPatologica;
	}

	/**
	 * @param dtPatologica the dtPatologica to set
	 */
	public void setDtPatologica(Date dtPatologica) {
		this.dtPatologica = dtPatologica;
	}

	/**
	 * @return the inTratamentoAnterior
	 */
	public String getInTratamentoAnterior() {
		return inTratamentoAnterior;
	}

	/**
	 * @param inTratamentoAnterior the inTratamentoAnterior to set
	 */
	public void setInTratamentoAnterior(String inTratamentoAnterior) {
		this.inTratamentoAnterior = inTratamentoAnterior;
	}

	/**
	 * @return the nuCidAnterior
	 */
	public String getNuCidAnterior() {
		return nuCidAnterior;
	}

	/**
	 * @param nuCidAnterior the nuCidAnterior to set
	 */
	public void setNuCidAnterior(String nuCidAnterior) {
		this.nuCidAnterior = nuCidAnterior;
	}

	/**
	 * @return the dtAnterior
	 */
	public Date getDtAnterior() {
		return dtAnterior;
	}

	/**
	 * @param dtAnterior the dtAnterior to set
	 */
	public void setDtAnterior(Date dtAnterior) {
		this.dtAnterior = dtAnterior;
	}

	/**
	 * @return the nuCidAnteriorSegundo
	 */
	public String getNuCidAnteriorSegundo() {
		return nuCidAnteriorSegundo;
	}

	/**
	 * @param nuCidAnteriorSegundo the nuCidAnteriorSegundo to set
	 */
	public void setNuCidAnteriorSegundo(String nuCidAnteriorSegundo) {
		this.nuCidAnteriorSegundo = nuCidAnteriorSegundo;
	}

	/**
	 * @return the dtAnteriorSegundo
	 */
	public Date getDtAnteriorSegundo() {
		return dtAnteriorSegundo;
	}

	/**
	 * @param dtAnteriorSegundo the dtAnteriorSegundo to set
	 */
	public void setDtAnteriorSegundo(Date dtAnteriorSegundo) {
		this.dtAnteriorSegundo = dtAnteriorSegundo;
	}

	/**
	 * @return the nuCidAnteriorTerceiro
	 */
	public String getNuCidAnteriorTerceiro() {
		return nuCidAnteriorTerceiro;
	}

	/**
	 * @param nuCidAnteriorTerceiro the nuCidAnteriorTerceiro to set
	 */
	public void setNuCidAnteriorTerceiro(String nuCidAnteriorTerceiro) {
		this.nuCidAnteriorTerceiro = nuCidAnteriorTerceiro;
	}

	/**
	 * @return the dtAnteriorTerceiro
	 */
	public Date getDtAnteriorTerceiro() {
		return dtAnteriorTerceiro;
	}

	/**
	 * @param dtAnteriorTerceiro the dtAnteriorTerceiro to set
	 */
	public void setDtAnteriorTerceiro(Date dtAnteriorTerceiro) {
		this.dtAnteriorTerceiro = dtAnteriorTerceiro;
	}

	/**
	 * @return the inContinuidade
	 */
	public String getInContinuidade() {
		return inContinuidade;
	}

	/**
	 * @param inContinuidade the inContinuidade to set
	 */
	public void setInContinuidade(String inContinuidade) {
		this.inContinuidade = inContinuidade;
	}

	/**
	 * @return the dtInicio
	 */
	public Date getDtInicio() {
		return dtInicio;
	}

	/**
	 * @param dtInicio the dtInicio to set
	 */
	public void setDtInicio(Date dtInicio) {
		this.dtInicio = dtInicio;
	}

	/**
	 * @return the noSigla
	 */
	public String getNoSigla() {
		return noSigla;
	}

	/**
	 * @param noSigla the noSigla to set
	 */
	public void setNoSigla(String noSigla) {
		this.noSigla = noSigla;
	}

	/**
	 * @return the qtMesesPlanejados
	 */
	public int getQtMesesPlanejados() {
		return qtMesesPlanejados;
	}

	/**
	 * @param qtMesesPlanejados the qtMesesPlanejados to set
	 */
	public void setQtMesesPlanejados(int qtMesesPlanejados) {
		this.qtMesesPlanejados = qtMesesPlanejados;
		// Storing a planned month count marks it present, including a count of 0.
		qtMesesPlanejadosNull = false;
	}

	/**
	 * @param value true if qtMesesPlanejados is null, false otherwise
	 */
	public void setQtMesesPlanejadosNull(boolean value) {
		// Setting true hides the stored count from flag-aware callers but keeps it for equals and
		// hashCode.
		this.qtMesesPlanejadosNull = value;
	}

	/**
	 * @return true if qtMesesPlanejados is null, false otherwise
	 */
	public boolean isQtMesesPlanejadosNull() {
		return qtMesesPlanejadosNull;
	}

	/**
	 * @return the qtMesesAutorizados
	 */
	public int getQtMesesAutorizados() {
		return qtMesesAutorizados;
	}

	/**
	 * @param qtMesesAutorizados the qtMesesAutorizados to set
	 */
	public void setQtMesesAutorizados(int qtMesesAutorizados) {
		this.qtMesesAutorizados = qtMesesAutorizados;
		// Storing an authorized month count marks it present.
		qtMesesAutorizadosNull = false;
	}

	/**
	 * @param value true if qtMesesAutorizados is null, false otherwise
	 */
	public void setQtMesesAutorizadosNull(boolean value) {
		// The authorized count keeps its old value when this flag is set.
		this.qtMesesAutorizadosNull = value;
	}

	/**
	 * @return true if qtMesesAutorizados is null, false otherwise
	 */
	public boolean isQtMesesAutorizadosNull() {
		return qtMesesAutorizadosNull;
	}

	/**
	 * @return the nuCidPrincipal
	 */
	public String getNuCidPrincipal() {
		return nuCidPrincipal;
	}

	/**
	 * @param nuCidPrincipal the nuCidPrincipal to set
	 */
	public void setNuCidPrincipal(String nuCidPrincipal) {
		this.nuCidPrincipal = nuCidPrincipal;
	}

	/**
	 * @return the nuCidSecundario
	 */
	public String getNuCidSecundario() {
		return nuCidSecundario;
	}

	/**
	 * @param nuCidSecundario the nuCidSecundario to set
	 */
	public void setNuCidSecundario(String nuCidSecundario) {
		this.nuCidSecundario = nuCidSecundario;
	}

	/**
	 * @return the noAbreviatura
	 */
	public String getNoAbreviatura() {
		return noAbreviatura;
	}

	/**
	 * @param noAbreviatura the noAbreviatura to set
	 */
	public void setNoAbreviatura(String noAbreviatura) {
		this.noAbreviatura = noAbreviatura;
	}

	@Override
	public boolean equals(Object _other) {
		// Null is rejected before the field reads below, so equals(null) returns false instead of
		// throwing.
		if (_other == null) {
			return false;
		}

		if (_other == this) {
			return true;
		}

		// Any subclass instance also passes this test and is then compared field by field.
		if (!(_other instanceof SppsApacQuimioterapia)) {
			return false;
		}

		final SppsApacQuimioterapia _cast = (SppsApacQuimioterapia) _other;

		if (idAtendimento != _cast.idAtendimento) {
			return false;
		}

		// This null-safe pattern repeats for every reference field. When this side is null, the !=
		// check fails only if the other side is also null. Otherwise String.equals decides.
		if (nuCid == null ? _cast.nuCid != nuCid : !nuCid.equals(_cast.nuCid)) {
			return false;
		}

		if (tpLinfonodo == null ? _cast.tpLinfonodo != tpLinfonodo : !tpLinfonodo.equals(_cast.tpLinfonodo)) {
			return false;
		}

		// Both the int and its flag must match. Two objects flagged absent but holding different
		// leftover ints are therefore unequal.
		if (tpEstadio != _cast.tpEstadio) {
			return false;
		}

		if (tpEstadioNull != _cast.tpEstadioNull) {
			return false;
		}

		if (nuGrauHispopatologico != _cast.nuGrauHispopatologico) {
			return false;
		}

		if (nuGrauHispopatologicoNull != _cast.nuGrauHispopatologicoNull) {
			return false;
		}

		// Date.equals compares the millisecond instant, so two Date objects holding the same time
		// are equal.
		if (dtPatologica == null ? _cast.dtPatologica != dtPatologica : !dtPatologica.equals(_cast.dtPatologica)) {
			return false;
		}

		if (inTratamentoAnterior == null ? _cast.inTratamentoAnterior != inTratamentoAnterior : !inTratamentoAnterior.equals(_cast.inTratamentoAnterior)) {
			return false;
		}

		if (nuCidAnterior == null ? _cast.nuCidAnterior != nuCidAnterior : !nuCidAnterior.equals(_cast.nuCidAnterior)) {
			return false;
		}

		if (dtAnterior == null ? _cast.dtAnterior != dtAnterior : !dtAnterior.equals(_cast.dtAnterior)) {
			return false;
		}

		if (nuCidAnteriorSegundo == null ? _cast.nuCidAnteriorSegundo != nuCidAnteriorSegundo : !nuCidAnteriorSegundo.equals(_cast.nuCidAnteriorSegundo)) {
			return false;
		}

		if (dtAnteriorSegundo == null ? _cast.dtAnteriorSegundo != dtAnteriorSegundo : !dtAnteriorSegundo.equals(_cast.dtAnteriorSegundo)) {
			return false;
		}

		if (nuCidAnteriorTerceiro == null ? _cast.nuCidAnteriorTerceiro != nuCidAnteriorTerceiro : !nuCidAnteriorTerceiro.equals(_cast.nuCidAnteriorTerceiro)) {
			return false;
		}

		if (dtAnteriorTerceiro == null ? _cast.dtAnteriorTerceiro != dtAnteriorTerceiro : !dtAnteriorTerceiro.equals(_cast.dtAnteriorTerceiro)) {
			return false;
		}

		if (inContinuidade == null ? _cast.inContinuidade != inContinuidade : !inContinuidade.equals(_cast.inContinuidade)) {
			return false;
		}

		if (dtInicio == null ? _cast.dtInicio != dtInicio : !dtInicio.equals(_cast.dtInicio)) {
			return false;
		}

		if (noSigla == null ? _cast.noSigla != noSigla : !noSigla.equals(_cast.noSigla)) {
			return false;
		}

		// Month counts follow the same rule as tpEstadio: the value and the flag must both match.
		if (qtMesesPlanejados != _cast.qtMesesPlanejados) {
			return false;
		}

		if (qtMesesPlanejadosNull != _cast.qtMesesPlanejadosNull) {
			return false;
		}

		if (qtMesesAutorizados != _cast.qtMesesAutorizados) {
			return false;
		}

		if (qtMesesAutorizadosNull != _cast.qtMesesAutorizadosNull) {
			return false;
		}

		if (nuCidPrincipal == null ? _cast.nuCidPrincipal != nuCidPrincipal : !nuCidPrincipal.equals(_cast.nuCidPrincipal)) {
			return false;
		}

		if (nuCidSecundario == null ? _cast.nuCidSecundario != nuCidSecundario : !nuCidSecundario.equals(_cast.nuCidSecundario)) {
			return false;
		}

		if (noAbreviatura == null ? _cast.noAbreviatura != noAbreviatura : !noAbreviatura.equals(_cast.noAbreviatura)) {
			return false;
		}


		// Reached only when every field, including the four flags, matched.
		return true;
	}

	@Override
	public int hashCode() {
		// Each step multiplies the running value by 29 and adds the next field's contribution.
		// With idAtendimento 5, the steps give 5, then 145 after tpEstadio 0, then 4206 after a
		// true tpEstadioNull. Later steps can overflow and wrap silently, and the result is still
		// deterministic.
		int _hashCode = 0;
		_hashCode = 29 * _hashCode + idAtendimento;
		// A null reference field is skipped rather than adding a term. This stays consistent with
		// equals, because equal objects have nulls in the same fields.
		if (nuCid != null) {
			_hashCode = 29 * _hashCode + nuCid.hashCode();
		}
		if (tpLinfonodo != null) {
			_hashCode = 29 * _hashCode + tpLinfonodo.hashCode();
		}
		_hashCode = 29 * _hashCode + tpEstadio;
		// Each flag adds 1 when true and 0 when false, matching equals, which compares the flags
		// too.
		_hashCode = 29 * _hashCode + (tpEstadioNull ? 1 : 0);
		_hashCode = 29 * _hashCode + nuGrauHispopatologico;
		_hashCode = 29 * _hashCode + (nuGrauHispopatologicoNull ? 1 : 0);
		// Date.hashCode depends on the stored time, so mutating a Date held here after the object
		// is placed in a hash-based collection changes its bucket.
		if (dtPatologica != null) {
			_hashCode = 29 * _hashCode + dtPatologica.hashCode();
		}
		if (inTratamentoAnterior != null) {
			_hashCode = 29 * _hashCode + inTratamentoAnterior.hashCode();
		}
		if (nuCidAnterior != null) {
			_hashCode = 29 * _hashCode + nuCidAnterior.hashCode();
		}
		if (dtAnterior != null) {
			_hashCode = 29 * _hashCode + dtAnterior.hashCode();
		}
		if (nuCidAnteriorSegundo != null) {
			_hashCode = 29 * _hashCode + nuCidAnteriorSegundo.hashCode();
		}
		if (dtAnteriorSegundo != null) {
			_hashCode = 29 * _hashCode + dtAnteriorSegundo.hashCode();
		}
		if (nuCidAnteriorTerceiro != null) {
			_hashCode = 29 * _hashCode + nuCidAnteriorTerceiro.hashCode();
		}
		if (dtAnteriorTerceiro != null) {
			_hashCode = 29 * _hashCode + dtAnteriorTerceiro.hashCode();
		}
		if (inContinuidade != null) {
			_hashCode = 29 * _hashCode + inContinuidade.hashCode();
		}
		if (dtInicio != null) {
			_hashCode = 29 * _hashCode + dtInicio.hashCode();
		}
		if (noSigla != null) {
			_hashCode = 29 * _hashCode + noSigla.hashCode();
		}
		_hashCode = 29 * _hashCode + qtMesesPlanejados;
		_hashCode = 29 * _hashCode + (qtMesesPlanejadosNull ? 1 : 0);
		_hashCode = 29 * _hashCode + qtMesesAutorizados;
		_hashCode = 29 * _hashCode + (qtMesesAutorizadosNull ? 1 : 0);
		if (nuCidPrincipal != null) {
			_hashCode = 29 * _hashCode + nuCidPrincipal.hashCode();
		}
		if (nuCidSecundario != null) {
			_hashCode = 29 * _hashCode + nuCidSecundario.hashCode();
		}
		if (noAbreviatura != null) {
			_hashCode = 29 * _hashCode + noAbreviatura.hashCode();
		}
		return _hashCode;
	}

	@Override
	public String toString() {
		// The prefix is a fixed literal rather than getClass(), so subclasses print the same
		// label.
		final StringBuffer ret = new StringBuffer();
		ret.append("br.com.elrelio.sgas.model.dao.spps.SppsApacQuimioterapia: ");
		ret.append("idAtendimento=" + idAtendimento);
		ret.append(", nuCid=" + nuCid);
		ret.append(", tpLinfonodo=" + tpLinfonodo);
		// Raw int values are printed and the four flags are omitted. A value flagged absent
		// therefore shows its leftover number, which is 0 on a new object.
		ret.append(", tpEstadio=" + tpEstadio);
		ret.append(", nuGrauHispopatologico=" + nuGrauHispopatologico);
		// String concatenation prints a null Date as "null" and a set Date through Date.toString.
		ret.append(", dtPatologica=" + dtPatologica);
		ret.append(", inTratamentoAnterior=" + inTratamentoAnterior);
		ret.append(", nuCidAnterior=" + nuCidAnterior);
		ret.append(", dtAnterior=" + dtAnterior);
		ret.append(", nuCidAnteriorSegundo=" + nuCidAnteriorSegundo);
		ret.append(", dtAnteriorSegundo=" + dtAnteriorSegundo);
		ret.append(", nuCidAnteriorTerceiro=" + nuCidAnteriorTerceiro);
		ret.append(", dtAnteriorTerceiro=" + dtAnteriorTerceiro);
		ret.append(", inContinuidade=" + inContinuidade);
		ret.append(", dtInicio=" + dtInicio);
		ret.append(", noSigla=" + noSigla);
		ret.append(", qtMesesPlanejados=" + qtMesesPlanejados);
		ret.append(", qtMesesAutorizados=" + qtMesesAutorizados);
		ret.append(", nuCidPrincipal=" + nuCidPrincipal);
		ret.append(", nuCidSecundario=" + nuCidSecundario);
		ret.append(", noAbreviatura=" + noAbreviatura);
		// The result is one line with fields separated by commas, in the same order as the equals
		// checks.
		return ret.toString();
	}

}
