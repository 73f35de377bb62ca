/*
 * Holds thirteen mutable values behind plain getters and setters, with equals and hashCode that
 * compare and hash all of them and a toString that lists them. After the no-argument constructor
 * every reference field is null and idVersaoCnes is 0 until the setters fill them. createPk copies
 * a subset of the fields into a new TbEstabelecimentoServClassPk, which can be compared and hashed
 * apart from the non-key fields. Because equals and hashCode read every field, changing any field
 * after the object is stored in a hash-based collection changes its hash.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;
import java.util.Date;

/** Classe de valor/estrutura pura do objeto TbEstabelecimentoServClass. */
public class TbEstabelecimentoServClass implements Serializable {
	/** Identificador para serialização. */
	private static final long serialVersionUID = 1L;

	/** Construtor padrão. */
	public TbEstabelecimentoServClass() {}

	/**
	 * Setters store whatever they receive, null included, with no checks. createPk carries
	 * coUnidade, coServico, tpCaracteristica, coClassificacao, coCnpjcpf and idVersaoCnes into the
	 * key. The other fields take part only in this object's own equality.
	 */
	protected String coUnidade;
	protected String coServico;
	protected String tpCaracteristica;
	protected String coAmbulatorial;
	protected String coAmbulatorialSus;
	protected String coHospitalar;
	protected String coHospitalarSus;
	/**
	 * The setter keeps the Date reference it receives and the getter returns that same instance,
	 * so changing it from outside also changes what equals and hashCode see.
	 */
	protected Date dtAtualizacao;
	protected String coUsuario;
	protected String coClassificacao;
	protected String coCnpjcpf;
	protected String noRazaoSocial;
	/**
	 * As a primitive this value defaults to 0 and cannot be null, so equals compares it with !=
	 * and hashCode adds it unconditionally.
	 */
	protected int idVersaoCnes;


	public String getCoUnidade() {
		return this.coUnidade;
	}

	public void setCoUnidade(String value) {
		this.coUnidade = value;
	}

	public String getCoServico() {
		return this.coServico;
	}

	public void setCoServico(String value) {
		this.coServico = value;
	}

	public String getTpCaracteristica() {
		return this.tpCaracteristica;
	}

	public void setTpCaracteristica(String value) {
		this.tpCaracteristica = value;
	}

	public String getCoAmbulatorial() {
		return this.coAmbulatorial;
	}

	public void setCoAmbulatorial(String value) {
		this.coAmbulatorial = value;
	}

	public String getCoAmbulatorialSus() {
		return this.coAmbulatorialSus;
	}

	public void setCoAmbulatorialSus(String value) {
		this.coAmbulatorialSus = value;
	}

	public String getCoHospitalar() {
		return this.coHospitalar;
	}

	public void setCoHospitalar(String value) {
		this.coHospitalar = value;
	}

	public String getCoHospitalarSus() {
		return this.coHospitalarSus;
	}

	public void setCoHospitalarSus(String value) {
		this.coHospitalarSus = value;
	}

	public Date getDtAtualizacao() {
		return this.dtAtualizacao;
	}

	public void setDtAtualizacao(Date value) {
		this.dtAtualizacao = value;
	}

	public String getCoUsuario() {
		return this.coUsuario;
	}

	public void setCoUsuario(String value) {
		this.coUsuario = value;
	}

	public String getCoClassificacao() {
		return this.coClassificacao;
	}

	public void setCoClassificacao(String value) {
		this.coClassificacao = value;
	}

	public String getCoCnpjcpf() {
		return this.coCnpjcpf;
	}

	public void setCoCnpjcpf(String value) {
		this.coCnpjcpf = value;
	}

	public String getNoRazaoSocial() {
		return this.noRazaoSocial;
	}

	public void setNoRazaoSocial(String value) {
		this.noRazaoSocial = value;
	}

	public int getIdVersaoCnes() {
		return this.idVersaoCnes;
	}

	public void setIdVersaoCnes(int value) {
		this.idVersaoCnes = value;
	}


	/**
	 * Two objects are equal only when all thirteen fields match. Strings and the date use their
	 * own equals, a field that is null here matches only a null field in the other object, and
	 * idVersaoCnes must be the same int. The instanceof check also accepts subclass instances.
	 */
	public boolean equals(Object _other) {
		if (_other == null) {
			return false;
		}
	
		if (_other == this) {
			return true;
		}
	
		if (_other instanceof TbEstabelecimentoServClass == false) {
			return false;
		}
	
		final TbEstabelecimentoServClass _cast = (TbEstabelecimentoServClass)_other;
		if (coUnidade == null ? _cast.coUnidade != coUnidade : !coUnidade.equals(_cast.coUnidade)) {
			return false;
		}
	
		if (coServico == null ? _cast.coServico != coServico : !coServico.equals(_cast.coServico)) {
			return false;
		}
	
		if (tpCaracteristica == null ? _cast.tpCaracteristica != tpCaracteristica : !tpCaracteristica.equals(_cast.tpCaracteristica)) {
			return false;
		}
	
		if (coAmbulatorial == null ? _cast.coAmbulatorial != coAmbulatorial : !coAmbulatorial.equals(_cast.coAmbulatorial)) {
			return false;
		}
	
		if (coAmbulatorialSus == null ? _cast.coAmbulatorialSus != coAmbulatorialSus : !coAmbulatorialSus.equals(_cast.coAmbulatorialSus)) {
			return false;
		}
	
		if (coHospitalar == null ? _cast.coHospitalar != coHospitalar : !coHospitalar.equals(_cast.coHospitalar)) {
			return false;
		}
	
		if (coHospitalarSus == null ? _cast.coHospitalarSus != coHospitalarSus : !coHospitalarSus.equals(_cast.coHospitalarSus)) {
			return false;
		}
	
		if (dtAtualizacao == null ? _cast.dtAtualizacao != dtAtualizacao : !dtAtualizacao.equals(_cast.dtAtualizacao)) {
			return false;
		}
	
		if (coUsuario == null ? _cast.coUsuario != coUsuario : !coUsuario.equals(_cast.coUsuario)) {
			return false;
		}
	
		if (coClassificacao == null ? _cast.coClassificacao != coClassificacao : !coClassificacao.equals(_cast.coClassificacao)) {
			return false;
		}
	
		if (coCnpjcpf == null ? _cast.coCnpjcpf != coCnpjcpf : !coCnpjcpf.equals(_cast.coCnpjcpf)) {
			return false;
		}
	
		if (noRazaoSocial == null ? _cast.noRazaoSocial != noRazaoSocial : !noRazaoSocial.equals(_cast.noRazaoSocial)) {
			return false;
		}
	
		if (idVersaoCnes != _cast.idVersaoCnes) {
			return false;
		}
	
	
		return true;
	}


	/**
	 * Folds the fields in declaration order as hash = 29 * hash + fieldHash, skipping null fields
	 * instead of adding 0; int arithmetic wraps on overflow. With every reference field null and
	 * idVersaoCnes 7, the result is 29 * 0 + 7 = 7. Because nulls are skipped, coUnidade "x" with
	 * coServico null hashes the same as coUnidade null with coServico "x", and equals still tells
	 * them apart.
	 */
	public int hashCode() {
		int _hashCode = 0;
		if (coUnidade != null) {
			_hashCode = 29 * _hashCode + coUnidade.hashCode();
		}
		if (coServico != null) {
			_hashCode = 29 * _hashCode + coServico.hashCode();
		}
		if (tpCaracteristica != null) {
			_hashCode = 29 * _hashCode + tpCaracteristica.hashCode();
		}
		if (coAmbulatorial != null) {
			_hashCode = 29 * _hashCode + coAmbulatorial.hashCode();
		}
		if (coAmbulatorialSus != null) {
			_hashCode = 29 * _hashCode + coAmbulatorialSus.hashCode();
		}
		if (coHospitalar != null) {
			_hashCode = 29 * _hashCode + coHospitalar.hashCode();
		}
		if (coHospitalarSus != null) {
			_hashCode = 29 * _hashCode + coHospitalarSus.hashCode();
		}
		if (dtAtualizacao != null) {
			_hashCode = 29 * _hashCode + dtAtualizacao.hashCode();
		}
		if (coUsuario != null) {
			_hashCode = 29 * _hashCode + coUsuario.hashCode();
		}
		if (coClassificacao != null) {
			_hashCode = 29 * _hashCode + coClassificacao.hashCode();
		}
		if (coCnpjcpf != null) {
			_hashCode = 29 * _hashCode + coCnpjcpf.hashCode();
		}
		if (noRazaoSocial != null) {
			_hashCode = 29 * _hashCode + noRazaoSocial.hashCode();
		}
		_hashCode = 29 * _hashCode + idVersaoCnes;
	
		return _hashCode;
	}

   /**
    * Passes the five key strings and idVersaoCnes in the order the Pk constructor expects, and the
    * new key's idVersaoCnesNull stays false. Two objects that differ only in non-key fields such
    * as coAmbulatorial or dtAtualizacao produce equal keys.
    */
   public TbEstabelecimentoServClassPk createPk() {
      return new TbEstabelecimentoServClassPk(coUnidade, coServico, tpCaracteristica, coClassificacao, coCnpjcpf, idVersaoCnes);
   }

	/**
	 * Writes a fixed label, then name=value pairs in declaration order separated by ", ". Null
	 * fields appear as the text "null" through string concatenation.
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbEstabelecimentoServClass: " );
		ret.append( "coUnidade=" + coUnidade );
		ret.append( ", coServico=" + coServico );
		ret.append( ", tpCaracteristica=" + tpCaracteristica );
		ret.append( ", coAmbulatorial=" + coAmbulatorial );
		ret.append( ", coAmbulatorialSus=" + coAmbulatorialSus );
		ret.append( ", coHospitalar=" + coHospitalar );
		ret.append( ", coHospitalarSus=" + coHospitalarSus );
		ret.append( ", dtAtualizacao=" + dtAtualizacao );
		ret.append( ", coUsuario=" + coUsuario );
		ret.append( ", coClassificacao=" + coClassificacao );
		ret.append( ", coCnpjcpf=" + coCnpjcpf );
		ret.append( ", noRazaoSocial=" + noRazaoSocial );
		ret.append( ", idVersaoCnes=" + idVersaoCnes );
		return ret.toString();
	}


}
