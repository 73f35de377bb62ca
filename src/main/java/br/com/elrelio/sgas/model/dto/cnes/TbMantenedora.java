/*
 * Carries one record of fifteen String values and two java.util.Date values as a mutable
 * Serializable bean, with getters and setters that store and return each reference as given.
 * Equality and hashing cover all seventeen fields, while createPk copies only nuCnpjMantenedora
 * into a TbMantenedoraPk, so two records can share a key yet be unequal. The Date getters return
 * the stored objects themselves, so a caller that mutates one changes this record, its equality
 * and its hash.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;
import java.util.Date;

public class TbMantenedora implements Serializable
{

	/**
	 * Explicit so the serialization identity does not follow the default the JVM computes from the
	 * class's members.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The only field createPk copies into the key. It may be null, and the key then carries null
	 * as well.
	 */
	protected String nuCnpjMantenedora;
	protected String coBanco;
	protected String nuAgencia;
	protected String noRazaoSocial;
	protected String coIr;
	protected String dsLogradouro;
	protected String nuLogradouro;
	protected String dsBairro;
	protected String coCep;
	protected String coMunicipio;
	protected String coRegiaoSaude;
	protected String nuTelefone;
	protected String nuContaCorrente;
	/**
	 * Date is mutable and is held by reference: setDtPreenchimento assigns the caller's object
	 * directly, so later changes the caller makes to it show up here.
	 */
	protected Date dtPreenchimento;
	protected Date dtAtualizacao;
	protected String noUsuarioEmUso;
	protected String coUsuario;

	public String getNuCnpjMantenedora()
	{
		return this.nuCnpjMantenedora;
	}

	public void setNuCnpjMantenedora(String nuCnpjMantenedora)
	{
		this.nuCnpjMantenedora = nuCnpjMantenedora;
	}

	public String getCoBanco()
	{
		return this.coBanco;
	}

	public void setCoBanco(String coBanco)
	{
		this.coBanco = coBanco;
	}

	public String getNuAgencia()
	{
		return this.nuAgencia;
	}

	public void setNuAgencia(String nuAgencia)
	{
		this.nuAgencia = nuAgencia;
	}

	public String getNoRazaoSocial()
	{
		return this.noRazaoSocial;
	}

	public void setNoRazaoSocial(String noRazaoSocial)
	{
		this.noRazaoSocial = noRazaoSocial;
	}

	public String getCoIr()
	{
		return this.coIr;
	}

	public void setCoIr(String coIr)
	{
		this.coIr = coIr;
	}

	public String getDsLogradouro()
	{
		return this.dsLogradouro;
	}

	public void setDsLogradouro(String dsLogradouro)
	{
		this.dsLogradouro = dsLogradouro;
	}

	public String getNuLogradouro()
	{
		return this.nuLogradouro;
	}

	public void setNuLogradouro(String nuLogradouro)
	{
		this.nuLogradouro = nuLogradouro;
	}

	public String getDsBairro()
	{
		return this.dsBairro;
	}

	public void setDsBairro(String dsBairro)
	{
		this.dsBairro = dsBairro;
	}

	public String getCoCep()
	{
		return this.coCep;
	}

	public void setCoCep(String coCep)
	{
		this.coCep = coCep;
	}

	public String getCoMunicipio()
	{
		return this.coMunicipio;
	}

	public void setCoMunicipio(String coMunicipio)
	{
		this.coMunicipio = coMunicipio;
	}

	public String getCoRegiaoSaude()
	{
		return this.coRegiaoSaude;
	}

	public void setCoRegiaoSaude(String coRegiaoSaude)
	{
		this.coRegiaoSaude = coRegiaoSaude;
	}

	public String getNuTelefone()
	{
		return this.nuTelefone;
	}

	public void setNuTelefone(String nuTelefone)
	{
		this.nuTelefone = nuTelefone;
	}

	public String getNuContaCorrente()
	{
		return this.nuContaCorrente;
	}

	public void setNuContaCorrente(String nuContaCorrente)
	{
		this.nuContaCorrente = nuContaCorrente;
	}

	/**
	 * Returns the stored Date itself. Calling setTime on the result alters what this record's
	 * equals and hashCode compute.
	 */
	public Date getDtPreenchimento()
	{
		return this.dtPreenchimento;
	}

	public void setDtPreenchimento(Date dtPreenchimento)
	{
		this.dtPreenchimento = dtPreenchimento;
	}

	public Date getDtAtualizacao()
	{
		return this.dtAtualizacao;
	}

	public void setDtAtualizacao(Date dtAtualizacao)
	{
		this.dtAtualizacao = dtAtualizacao;
	}

	public String getNoUsuarioEmUso()
	{
		return this.noUsuarioEmUso;
	}

	public void setNoUsuarioEmUso(String noUsuarioEmUso)
	{
		this.noUsuarioEmUso = noUsuarioEmUso;
	}

	public String getCoUsuario()
	{
		return this.coUsuario;
	}

	public void setCoUsuario(String coUsuario)
	{
		this.coUsuario = coUsuario;
	}

	/**
	 * Compares all seventeen fields in declaration order and returns false at the first mismatch.
	 * Every field uses the same null rule: null matches only null, and otherwise the field's own
	 * equals decides.
	 */
	@Override
	public boolean equals(Object _other)
	{
		if (_other == null)
		{
			return false;
		}
		if (_other == this)
		{
			return true;
		}
		if (!(_other instanceof TbMantenedora))
		{
			return false;
		}

		final TbMantenedora _cast = (TbMantenedora) _other;

		// Example: if both nuCnpjMantenedora values are null, the check passes. If this one is "a"
		// and the other is null, "a".equals(null) is false, so the records differ.
		if (this.nuCnpjMantenedora == null ? _cast.nuCnpjMantenedora != this.nuCnpjMantenedora : this.nuCnpjMantenedora.equals(_cast.nuCnpjMantenedora) == false)
		{
			return false;
		}

		if (this.coBanco == null ? _cast.coBanco != this.coBanco : this.coBanco.equals(_cast.coBanco) == false)
		{
			return false;
		}

		if (this.nuAgencia == null ? _cast.nuAgencia != this.nuAgencia : this.nuAgencia.equals(_cast.nuAgencia) == false)
		{
			return false;
		}

		if (this.noRazaoSocial == null ? _cast.noRazaoSocial != this.noRazaoSocial : this.noRazaoSocial.equals(_cast.noRazaoSocial) == false)
		{
			return false;
		}

		if (this.coIr == null ? _cast.coIr != this.coIr : this.coIr.equals(_cast.coIr) == false)
		{
			return false;
		}

		if (this.dsLogradouro == null ? _cast.dsLogradouro != this.dsLogradouro : this.dsLogradouro.equals(_cast.dsLogradouro) == false)
		{
			return false;
		}

		if (this.nuLogradouro == null ? _cast.nuLogradouro != this.nuLogradouro : this.nuLogradouro.equals(_cast.nuLogradouro) == false)
		{
			return false;
		}

		if (this.dsBairro == null ? _cast.dsBairro != this.dsBairro : this.dsBairro.equals(_cast.dsBairro) == false)
		{
			return false;
		}

		if (this.coCep == null ? _cast.coCep != this.coCep : this.coCep.equals(_cast.coCep) == false)
		{
			return false;
		}

		if (this.coMunicipio == null ? _cast.coMunicipio != this.coMunicipio : this.coMunicipio.equals(_cast.coMunicipio) == false)
		{
			return false;
		}

		if (this.coRegiaoSaude == null ? _cast.coRegiaoSaude != this.coRegiaoSaude : this.coRegiaoSaude.equals(_cast.coRegiaoSaude) == false)
		{
			return false;
		}

		if (this.nuTelefone == null ? _cast.nuTelefone != this.nuTelefone : this.nuTelefone.equals(_cast.nuTelefone) == false)
		{
			return false;
		}

		if (this.nuContaCorrente == null ? _cast.nuContaCorrente != this.nuContaCorrente : this.nuContaCorrente.equals(_cast.nuContaCorrente) == false)
		{
			return false;
		}

		// Date.equals compares the millisecond value from getTime, so two distinct Date objects
		// holding the same instant match.
		if (this.dtPreenchimento == null ? _cast.dtPreenchimento != this.dtPreenchimento : this.dtPreenchimento.equals(_cast.dtPreenchimento) == false)
		{
			return false;
		}

		if (this.dtAtualizacao == null ? _cast.dtAtualizacao != this.dtAtualizacao : this.dtAtualizacao.equals(_cast.dtAtualizacao) == false)
		{
			return false;
		}

		if (this.noUsuarioEmUso == null ? _cast.noUsuarioEmUso != this.noUsuarioEmUso : this.noUsuarioEmUso.equals(_cast.noUsuarioEmUso) == false)
		{
			return false;
		}

		if (this.coUsuario == null ? _cast.coUsuario != this.coUsuario : this.coUsuario.equals(_cast.coUsuario) == false)
		{
			return false;
		}

		return true;
	}

	/**
	 * Same fold as the other record: total = 29 * total + fieldHash over the non-null fields in
	 * declaration order, wrapping on int overflow. A null field adds nothing and skips its
	 * multiply, so a record whose only non-null field is coCep hashes to exactly coCep.hashCode().
	 */
	@Override
	public int hashCode()
	{
		int _hashCode = 0;
		if (this.nuCnpjMantenedora != null)
		{
			_hashCode = 29 * _hashCode + this.nuCnpjMantenedora.hashCode();
		}

		if (this.coBanco != null)
		{
			_hashCode = 29 * _hashCode + this.coBanco.hashCode();
		}

		if (this.nuAgencia != null)
		{
			_hashCode = 29 * _hashCode + this.nuAgencia.hashCode();
		}

		if (this.noRazaoSocial != null)
		{
			_hashCode = 29 * _hashCode + this.noRazaoSocial.hashCode();
		}

		if (this.coIr != null)
		{
			_hashCode = 29 * _hashCode + this.coIr.hashCode();
		}

		if (this.dsLogradouro != null)
		{
			_hashCode = 29 * _hashCode + this.dsLogradouro.hashCode();
		}

		if (this.nuLogradouro != null)
		{
			_hashCode = 29 * _hashCode + this.nuLogradouro.hashCode();
		}

		if (this.dsBairro != null)
		{
			_hashCode = 29 * _hashCode + this.dsBairro.hashCode();
		}

		if (this.coCep != null)
		{
			_hashCode = 29 * _hashCode + this.coCep.hashCode();
		}

		if (this.coMunicipio != null)
		{
			_hashCode = 29 * _hashCode + this.coMunicipio.hashCode();
		}

		if (this.coRegiaoSaude != null)
		{
			_hashCode = 29 * _hashCode + this.coRegiaoSaude.hashCode();
		}

		if (this.nuTelefone != null)
		{
			_hashCode = 29 * _hashCode + this.nuTelefone.hashCode();
		}

		if (this.nuContaCorrente != null)
		{
			_hashCode = 29 * _hashCode + this.nuContaCorrente.hashCode();
		}

		if (this.dtPreenchimento != null)
		{
			// Date.hashCode is derived from the millisecond value, matching the equals test above,
			// so equal instants make equal contributions.
			_hashCode = 29 * _hashCode + this.dtPreenchimento.hashCode();
		}

		if (this.dtAtualizacao != null)
		{
			_hashCode = 29 * _hashCode + this.dtAtualizacao.hashCode();
		}

		if (this.noUsuarioEmUso != null)
		{
			_hashCode = 29 * _hashCode + this.noUsuarioEmUso.hashCode();
		}

		if (this.coUsuario != null)
		{
			_hashCode = 29 * _hashCode + this.coUsuario.hashCode();
		}

		return _hashCode;
	}

	/**
	 * Builds the key from nuCnpjMantenedora alone and passes null through when that field is
	 * unset. Records that differ in any other field map to equal keys.
	 */
	public TbMantenedoraPk createPk()
	{
		return new TbMantenedoraPk(this.nuCnpjMantenedora);
	}

	/**
	 * Lists every field after a fixed prefix. The Dates print through Date.toString, which uses
	 * the JVM's default time zone, so the same record can print differently on machines set to
	 * different zones.
	 */
	@Override
	public String toString()
	{
		final StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbMantenedora: ");
		ret.append("nuCnpjMantenedora=" + this.nuCnpjMantenedora);
		ret.append(", coBanco=" + this.coBanco);
		ret.append(", nuAgencia=" + this.nuAgencia);
		ret.append(", noRazaoSocial=" + this.noRazaoSocial);
		ret.append(", coIr=" + this.coIr);
		ret.append(", dsLogradouro=" + this.dsLogradouro);
		ret.append(", nuLogradouro=" + this.nuLogradouro);
		ret.append(", dsBairro=" + this.dsBairro);
		ret.append(", coCep=" + this.coCep);
		ret.append(", coMunicipio=" + this.coMunicipio);
		ret.append(", coRegiaoSaude=" + this.coRegiaoSaude);
		ret.append(", nuTelefone=" + this.nuTelefone);
		ret.append(", nuContaCorrente=" + this.nuContaCorrente);
		ret.append(", dtPreenchimento=" + this.dtPreenchimento);
		ret.append(", dtAtualizacao=" + this.dtAtualizacao);
		ret.append(", noUsuarioEmUso=" + this.noUsuarioEmUso);
		ret.append(", coUsuario=" + this.coUsuario);
		return ret.toString();
	}

}
