/*
 * Carries one secretariat record made of an int id followed by nineteen String fields, each with a
 * getter and setter pair. equals and hashCode walk all twenty fields in the same declared order,
 * so they stay consistent with each other, and toString prints the fields in that order too.
 * createPk builds a key from idSecretaria alone, so two records that are unequal here can still
 * produce equal keys.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbSecretaria implements Serializable{

	
	/**
	 * A fixed serialVersionUID stops the JVM from computing a version from the class shape, so an
	 * added method alone does not make older serialized streams unreadable.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Every String field is null and idSecretaria is 0 until a setter runs. Nothing here checks
	 * lengths or formats, so any value, including an empty string, is stored as given.
	 */
	protected int idSecretaria;	protected String sgEstado;	protected String coMunicipio;	protected String noSecretariaGestor;	protected String dsLogradouro;	protected String dsComplemento;	protected String nuLogradouro;	protected String noBairro;	protected String nuCep;	protected String nuTelefone;	protected String nuFax;	protected String dsEmail;	protected String inGestor;	protected String inCadastro;	protected String inExporta;	protected String dsEmailGestor;	protected String nuPrefixoMaquina;	protected String nuMaquina;	protected String inTipoCadastro;	protected String noResponsavel;
	public int getIdSecretaria(){		return idSecretaria;	}	public void setIdSecretaria(int idSecretaria){		this.idSecretaria = idSecretaria;	}	public String getSgEstado(){		return sgEstado;	}	public void setSgEstado(String sgEstado){		this.sgEstado = sgEstado;	}	public String getCoMunicipio(){		return coMunicipio;	}	public void setCoMunicipio(String coMunicipio){		this.coMunicipio = coMunicipio;	}	public String getNoSecretariaGestor(){		return noSecretariaGestor;	}	public void setNoSecretariaGestor(String noSecretariaGestor){		this.noSecretariaGestor = noSecretariaGestor;	}	public String getDsLogradouro(){		return dsLogradouro;	}	public void setDsLogradouro(String dsLogradouro){		this.dsLogradouro = dsLogradouro;	}	public String getDsComplemento(){		return dsComplemento;	}	public void setDsComplemento(String dsComplemento){		this.dsComplemento = dsComplemento;	}	public String getNuLogradouro(){		return nuLogradouro;	}	public void setNuLogradouro(String nuLogradouro){		this.nuLogradouro = nuLogradouro;	}	public String getNoBairro(){		return noBairro;	}	public void setNoBairro(String noBairro){		this.noBairro = noBairro;	}	public String getNuCep(){		return nuCep;	}	public void setNuCep(String nuCep){		this.nuCep = nuCep;	}	public String getNuTelefone(){		return nuTelefone;	}	public void setNuTelefone(String nuTelefone){		this.nuTelefone = nuTelefone;	}	public String getNuFax(){		return nuFax;	}	public void setNuFax(String nuFax){		this.nuFax = nuFax;	}	public String getDsEmail(){		return dsEmail;	}	public void setDsEmail(String dsEmail){		this.dsEmail = dsEmail;	}	public String getInGestor(){		return inGestor;	}	public void setInGestor(String inGestor){		this.inGestor = inGestor;	}	public String getInCadastro(){		return inCadastro;	}	public void setInCadastro(String inCadastro){		this.inCadastro = inCadastro;	}	public String getInExporta(){		return inExporta;	}	public void setInExporta(String inExporta){		this.inExporta = inExporta;	}	public String getDsEmailGestor(){		return dsEmailGestor;	}	public void setDsEmailGestor(String dsEmailGestor){		this.dsEmailGestor = dsEmailGestor;	}	public String getNuPrefixoMaquina(){		return nuPrefixoMaquina;	}	public void setNuPrefixoMaquina(String nuPrefixoMaquina){		this.nuPrefixoMaquina = nuPrefixoMaquina;	}	public String getNuMaquina(){		return nuMaquina;	}	public void setNuMaquina(String nuMaquina){		this.nuMaquina = nuMaquina;	}	public String getInTipoCadastro(){		return inTipoCadastro;	}	public void setInTipoCadastro(String inTipoCadastro){		this.inTipoCadastro = inTipoCadastro;	}	public String getNoResponsavel(){		return noResponsavel;	}	public void setNoResponsavel(String noResponsavel){		this.noResponsavel = noResponsavel;	}

	/**
	 * Returns true only when the other object is a TbSecretaria whose twenty fields all match. The
	 * cheap int check on idSecretaria runs first, so records with different ids are rejected
	 * before any string comparison.
	 */
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
		if (_other == this) {
			return true;
		}
		// instanceof also admits subclasses, which then compare equal on these fields even if they
		// add state of their own.
		if (!(_other instanceof TbSecretaria)) {
			return false;
		}
		final TbSecretaria _cast = (TbSecretaria) _other;
		if (idSecretaria != _cast.idSecretaria) {
			return false;
		}
		// Each String check uses the same pattern. If this field is null, equality holds only when
		// the other field is null too; otherwise String.equals compares contents, so a null and an
		// empty string count as different.
		if (sgEstado == null ? _cast.sgEstado != sgEstado : !sgEstado.equals(_cast.sgEstado)) {
			return false;
		}
		if (coMunicipio == null ? _cast.coMunicipio != coMunicipio : !coMunicipio.equals(_cast.coMunicipio)) {
			return false;
		}
		if (noSecretariaGestor == null ? _cast.noSecretariaGestor != noSecretariaGestor : !noSecretariaGestor.equals(_cast.noSecretariaGestor)) {
			return false;
		}
		if (dsLogradouro == null ? _cast.dsLogradouro != dsLogradouro : !dsLogradouro.equals(_cast.dsLogradouro)) {
			return false;
		}
		if (dsComplemento == null ? _cast.dsComplemento != dsComplemento : !dsComplemento.equals(_cast.dsComplemento)) {
			return false;
		}
		if (nuLogradouro == null ? _cast.nuLogradouro != nuLogradouro : !nuLogradouro.equals(_cast.nuLogradouro)) {
			return false;
		}
		if (noBairro == null ? _cast.noBairro != noBairro : !noBairro.equals(_cast.noBairro)) {
			return false;
		}
		if (nuCep == null ? _cast.nuCep != nuCep : !nuCep.equals(_cast.nuCep)) {
			return false;
		}
		if (nuTelefone == null ? _cast.nuTelefone != nuTelefone : !nuTelefone.equals(_cast.nuTelefone)) {
			return false;
		}
		if (nuFax == null ? _cast.nuFax != nuFax : !nuFax.equals(_cast.nuFax)) {
			return false;
		}
		if (dsEmail == null ? _cast.dsEmail != dsEmail : !dsEmail.equals(_cast.dsEmail)) {
			return false;
		}
		if (inGestor == null ? _cast.inGestor != inGestor : !inGestor.equals(_cast.inGestor)) {
			return false;
		}
		if (inCadastro == null ? _cast.inCadastro != inCadastro : !inCadastro.equals(_cast.inCadastro)) {
			return false;
		}
		if (inExporta == null ? _cast.inExporta != inExporta : !inExporta.equals(_cast.inExporta)) {
			return false;
		}
		if (dsEmailGestor == null ? _cast.dsEmailGestor != dsEmailGestor : !dsEmailGestor.equals(_cast.dsEmailGestor)) {
			return false;
		}
		if (nuPrefixoMaquina == null ? _cast.nuPrefixoMaquina != nuPrefixoMaquina : !nuPrefixoMaquina.equals(_cast.nuPrefixoMaquina)) {
			return false;
		}
		if (nuMaquina == null ? _cast.nuMaquina != nuMaquina : !nuMaquina.equals(_cast.nuMaquina)) {
			return false;
		}
		if (inTipoCadastro == null ? _cast.inTipoCadastro != inTipoCadastro : !inTipoCadastro.equals(_cast.inTipoCadastro)) {
			return false;
		}
		if (noResponsavel == null ? _cast.noResponsavel != noResponsavel : !noResponsavel.equals(_cast.noResponsavel)) {
			return false;
		}
		// This is reached only after all twenty checks pass. The order of the checks affects
		// speed, not the result.
		return true;
	}

	/**
	 * Starts from 0 and adds idSecretaria first, then each non-null String in declared order as
	 * hash = 29 * hash + field.hashCode(). Int overflow simply wraps around.
	 */
	public int hashCode() {
		int _hashCode = 0;
		// Because the id is added first, it is multiplied by 29 once for each later non-null
		// field. For example, id 2 with only sgEstado set to "A" (hash 65) yields 29 * 2 + 65 =
		// 123.
		_hashCode = 29 * _hashCode + idSecretaria;
		// Null strings are skipped, not counted as zero. So a record whose only non-null string is
		// sgEstado "A" and one whose only non-null string is coMunicipio "A" get the same hash,
		// and equals still tells them apart.
		if (sgEstado != null) {
			_hashCode = 29 * _hashCode + sgEstado.hashCode();
		}
		if (coMunicipio != null) {
			_hashCode = 29 * _hashCode + coMunicipio.hashCode();
		}
		if (noSecretariaGestor != null) {
			_hashCode = 29 * _hashCode + noSecretariaGestor.hashCode();
		}
		if (dsLogradouro != null) {
			_hashCode = 29 * _hashCode + dsLogradouro.hashCode();
		}
		if (dsComplemento != null) {
			_hashCode = 29 * _hashCode + dsComplemento.hashCode();
		}
		if (nuLogradouro != null) {
			_hashCode = 29 * _hashCode + nuLogradouro.hashCode();
		}
		if (noBairro != null) {
			_hashCode = 29 * _hashCode + noBairro.hashCode();
		}
		if (nuCep != null) {
			_hashCode = 29 * _hashCode + nuCep.hashCode();
		}
		if (nuTelefone != null) {
			_hashCode = 29 * _hashCode + nuTelefone.hashCode();
		}
		if (nuFax != null) {
			_hashCode = 29 * _hashCode + nuFax.hashCode();
		}
		if (dsEmail != null) {
			_hashCode = 29 * _hashCode + dsEmail.hashCode();
		}
		if (inGestor != null) {
			_hashCode = 29 * _hashCode + inGestor.hashCode();
		}
		if (inCadastro != null) {
			_hashCode = 29 * _hashCode + inCadastro.hashCode();
		}
		if (inExporta != null) {
			_hashCode = 29 * _hashCode + inExporta.hashCode();
		}
		if (dsEmailGestor != null) {
			_hashCode = 29 * _hashCode + dsEmailGestor.hashCode();
		}
		if (nuPrefixoMaquina != null) {
			_hashCode = 29 * _hashCode + nuPrefixoMaquina.hashCode();
		}
		if (nuMaquina != null) {
			_hashCode = 29 * _hashCode + nuMaquina.hashCode();
		}
		if (inTipoCadastro != null) {
			_hashCode = 29 * _hashCode + inTipoCadastro.hashCode();
		}
		if (noResponsavel != null) {
			_hashCode = 29 * _hashCode + noResponsavel.hashCode();
		}
		return _hashCode;
	}

	/**
	 * The key uses idSecretaria only, so changing any other field leaves the key unchanged. The
	 * key's null flag stays at its default of false.
	 */
	public TbSecretariaPk createPk() {
		return new TbSecretariaPk(idSecretaria);
	}
	
	/**
	 * Builds a single line with a fixed label followed by name=value pairs for all twenty fields.
	 * Null fields print as the text null through string concatenation.
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbSecretaria: ");
		ret.append("idSecretaria=" + idSecretaria);ret.append(", sgEstado=" + sgEstado);ret.append(", coMunicipio=" + coMunicipio);ret.append(", noSecretariaGestor=" + noSecretariaGestor);ret.append(", dsLogradouro=" + dsLogradouro);ret.append(", dsComplemento=" + dsComplemento);ret.append(", nuLogradouro=" + nuLogradouro);ret.append(", noBairro=" + noBairro);ret.append(", nuCep=" + nuCep);ret.append(", nuTelefone=" + nuTelefone);ret.append(", nuFax=" + nuFax);ret.append(", dsEmail=" + dsEmail);ret.append(", inGestor=" + inGestor);ret.append(", inCadastro=" + inCadastro);ret.append(", inExporta=" + inExporta);ret.append(", dsEmailGestor=" + dsEmailGestor);ret.append(", nuPrefixoMaquina=" + nuPrefixoMaquina);ret.append(", nuMaquina=" + nuMaquina);ret.append(", inTipoCadastro=" + inTipoCadastro);ret.append(", noResponsavel=" + noResponsavel);		return ret.toString();
	}

}
