/*
 * Carries one record of thirteen String values and one int, idTbLfcester, as a mutable
 * Serializable bean whose setters store values without any check and whose getters return them
 * unchanged. Equality and hashing cover all fourteen fields, so two instances match only when
 * every field matches, while createPk copies just idTbLfcester into a TbLfcesterPk. Because
 * hashCode reads every mutable field, changing any field through a setter while the object sits in
 * a hash-based collection can leave it where later lookups will not find it.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;

public class TbLfcester implements Serializable
{

	/**
	 * Kept explicit so the serialization identity of the class does not depend on the default the
	 * JVM would otherwise compute from its members, which shifts whenever those members change.
	 */
	private static final long serialVersionUID = 1L;
	protected String nuCnes;
	/**
	 * The only primitive field: it is never null, is 0 on a new instance until set, and is the
	 * sole value createPk copies into the key.
	 */
	protected int idTbLfcester;
	protected String nuBranco;
	protected String nuServico;
	protected String nuClassificacao;
	protected String coMunicipio;
	protected String nuCnpj;
	protected String dsRazaoSocial;
	protected String nuBanco;
	protected String nuAgencia;
	protected String nuContaCorrente;
	protected String dsNomeFantasia;
	protected String coDAmdSus;
	protected String coDHospSus;

	public String getNuCnes()
	{
		return this.nuCnes;
	}

	public void setNuCnes(String nuCnes)
	{
		this.nuCnes = nuCnes;
	}

	public int getIdTbLfcester()
	{
		return this.idTbLfcester;
	}

	public void setIdTbLfcester(int idTbLfcester)
	{
		this.idTbLfcester = idTbLfcester;
	}

	public String getNuBranco()
	{
		return this.nuBranco;
	}

	public void setNuBranco(String nuBranco)
	{
		this.nuBranco = nuBranco;
	}

	public String getNuServico()
	{
		return this.nuServico;
	}

	public void setNuServico(String nuServico)
	{
		this.nuServico = nuServico;
	}

	public String getNuClassificacao()
	{
		return this.nuClassificacao;
	}

	public void setNuClassificacao(String nuClassificacao)
	{
		this.nuClassificacao = nuClassificacao;
	}

	public String getCoMunicipio()
	{
		return this.coMunicipio;
	}

	public void setCoMunicipio(String coMunicipio)
	{
		this.coMunicipio = coMunicipio;
	}

	public String getNuCnpj()
	{
		return this.nuCnpj;
	}

	public void setNuCnpj(String nuCnpj)
	{
		this.nuCnpj = nuCnpj;
	}

	public String getDsRazaoSocial()
	{
		return this.dsRazaoSocial;
	}

	public void setDsRazaoSocial(String dsRazaoSocial)
	{
		this.dsRazaoSocial = dsRazaoSocial;
	}

	public String getNuBanco()
	{
		return this.nuBanco;
	}

	public void setNuBanco(String nuBanco)
	{
		this.nuBanco = nuBanco;
	}

	public String getNuAgencia()
	{
		return this.nuAgencia;
	}

	public void setNuAgencia(String nuAgencia)
	{
		this.nuAgencia = nuAgencia;
	}

	public String getNuContaCorrente()
	{
		return this.nuContaCorrente;
	}

	public void setNuContaCorrente(String nuContaCorrente)
	{
		this.nuContaCorrente = nuContaCorrente;
	}

	public String getDsNomeFantasia()
	{
		return this.dsNomeFantasia;
	}

	public void setDsNomeFantasia(String dsNomeFantasia)
	{
		this.dsNomeFantasia = dsNomeFantasia;
	}

	public String getCoDAmdSus()
	{
		return this.coDAmdSus;
	}

	public void setCoDAmdSus(String coDAmdSus)
	{
		this.coDAmdSus = coDAmdSus;
	}

	public String getCoDHospSus()
	{
		return this.coDHospSus;
	}

	public void setCoDHospSus(String coDHospSus)
	{
		this.coDHospSus = coDHospSus;
	}

	/**
	 * Null-aware field-by-field comparison. For each String, a null here matches only a null there
	 * through the reference test; otherwise String.equals decides. The int is compared with !=.
	 * Any subclass instance passes the instanceof test, and the first differing field returns
	 * false without checking the rest.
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
		if (!(_other instanceof TbLfcester))
		{
			return false;
		}
		final TbLfcester _cast = (TbLfcester) _other;

		// Example: this.nuCnes null and the other's "x" gives null != "x", which is true, so the
		// objects differ. If both are null the test is false and the check moves on.
		if (this.nuCnes == null ? _cast.nuCnes != this.nuCnes : this.nuCnes.equals(_cast.nuCnes) == false)
		{
			return false;
		}

		if (this.idTbLfcester != _cast.idTbLfcester)
		{
			return false;
		}

		if (this.nuBranco == null ? _cast.nuBranco != this.nuBranco : this.nuBranco.equals(_cast.nuBranco) == false)
		{
			return false;
		}

		if (this.nuServico == null ? _cast.nuServico != this.nuServico : this.nuServico.equals(_cast.nuServico) == false)
		{
			return false;
		}

		if (this.nuClassificacao == null ? _cast.nuClassificacao != this.nuClassificacao : this.nuClassificacao.equals(_cast.nuClassificacao) == false)
		{
			return false;
		}

		if (this.coMunicipio == null ? _cast.coMunicipio != this.coMunicipio : this.coMunicipio.equals(_cast.coMunicipio) == false)
		{
			return false;
		}

		if (this.nuCnpj == null ? _cast.nuCnpj != this.nuCnpj : this.nuCnpj.equals(_cast.nuCnpj) == false)
		{
			return false;
		}

		if (this.dsRazaoSocial == null ? _cast.dsRazaoSocial != this.dsRazaoSocial : this.dsRazaoSocial.equals(_cast.dsRazaoSocial) == false)
		{
			return false;
		}

		if (this.nuBanco == null ? _cast.nuBanco != this.nuBanco : this.nuBanco.equals(_cast.nuBanco) == false)
		{
			return false;
		}

		if (this.nuAgencia == null ? _cast.nuAgencia != this.nuAgencia : this.nuAgencia.equals(_cast.nuAgencia) == false)
		{
			return false;
		}

		if (this.nuContaCorrente == null ? _cast.nuContaCorrente != this.nuContaCorrente : this.nuContaCorrente.equals(_cast.nuContaCorrente) == false)
		{
			return false;
		}

		if (this.dsNomeFantasia == null ? _cast.dsNomeFantasia != this.dsNomeFantasia : this.dsNomeFantasia.equals(_cast.dsNomeFantasia) == false)
		{
			return false;
		}

		if (this.coDAmdSus == null ? _cast.coDAmdSus != this.coDAmdSus : this.coDAmdSus.equals(_cast.coDAmdSus) == false)
		{
			return false;
		}

		if (this.coDHospSus == null ? _cast.coDHospSus != this.coDHospSus : this.coDHospSus.equals(_cast.coDHospSus) == false)
		{
			return false;
		}

		return true;
	}

	/**
	 * Folds each field into a running total as total = 29 * total + fieldHash, in declaration
	 * order, and int overflow wraps silently. Objects that are equal get equal totals because
	 * every field that equals compares is folded in here the same way.
	 */
	@Override
	public int hashCode()
	{
		int _hashCode = 0;
		// A null String is skipped rather than added as 0, so it also skips the multiply by 29.
		// Example: nuCnes null, idTbLfcester 7 and every other String null yields 29 * 0 + 7 = 7.
		if (this.nuCnes != null)
		{
			_hashCode = 29 * _hashCode + this.nuCnes.hashCode();
		}

		// The int is folded in with no null check. When nuCnes is set, its hash is multiplied by
		// 29 before idTbLfcester is added.
		_hashCode = 29 * _hashCode + this.idTbLfcester;

		if (this.nuBranco != null)
		{
			_hashCode = 29 * _hashCode + this.nuBranco.hashCode();
		}

		if (this.nuServico != null)
		{
			_hashCode = 29 * _hashCode + this.nuServico.hashCode();
		}

		if (this.nuClassificacao != null)
		{
			_hashCode = 29 * _hashCode + this.nuClassificacao.hashCode();
		}

		if (this.coMunicipio != null)
		{
			_hashCode = 29 * _hashCode + this.coMunicipio.hashCode();
		}

		if (this.nuCnpj != null)
		{
			_hashCode = 29 * _hashCode + this.nuCnpj.hashCode();
		}

		if (this.dsRazaoSocial != null)
		{
			_hashCode = 29 * _hashCode + this.dsRazaoSocial.hashCode();
		}

		if (this.nuBanco != null)
		{
			_hashCode = 29 * _hashCode + this.nuBanco.hashCode();
		}

		if (this.nuAgencia != null)
		{
			_hashCode = 29 * _hashCode + this.nuAgencia.hashCode();
		}

		if (this.nuContaCorrente != null)
		{
			_hashCode = 29 * _hashCode + this.nuContaCorrente.hashCode();
		}

		if (this.dsNomeFantasia != null)
		{
			_hashCode = 29 * _hashCode + this.dsNomeFantasia.hashCode();
		}

		if (this.coDAmdSus != null)
		{
			_hashCode = 29 * _hashCode + this.coDAmdSus.hashCode();
		}

		if (this.coDHospSus != null)
		{
			_hashCode = 29 * _hashCode + this.coDHospSus.hashCode();
		}

		return _hashCode;
	}

	/**
	 * Builds a key from idTbLfcester alone, and the key's null flag keeps its default of false.
	 * Records that differ only in their String fields therefore produce equal keys.
	 */
	public TbLfcesterPk createPk()
	{
		return new TbLfcesterPk(this.idTbLfcester);
	}

	/**
	 * Lists every field as name=value, joined by ", ", after a fixed prefix. A null String prints
	 * as "null" through string concatenation.
	 */
	@Override
	public String toString()
	{
		final StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbLfcester: ");
		ret.append("nuCnes=" + this.nuCnes);
		ret.append(", idTbLfcester=" + this.idTbLfcester);
		ret.append(", nuBranco=" + this.nuBranco);
		ret.append(", nuServico=" + this.nuServico);
		ret.append(", nuClassificacao=" + this.nuClassificacao);
		ret.append(", coMunicipio=" + this.coMunicipio);
		ret.append(", nuCnpj=" + this.nuCnpj);
		ret.append(", dsRazaoSocial=" + this.dsRazaoSocial);
		ret.append(", nuBanco=" + this.nuBanco);
		ret.append(", nuAgencia=" + this.nuAgencia);
		ret.append(", nuContaCorrente=" + this.nuContaCorrente);
		ret.append(", dsNomeFantasia=" + this.dsNomeFantasia);
		ret.append(", coDAmdSus=" + this.coDAmdSus);
		ret.append(", coDHospSus=" + this.coDHospSus);
		return ret.toString();
	}

}
