/*
 * Holds one record keyed by idVersaoCnes and coUnidade, with the string fields coBanco through
 * noUsuario and three Date fields, as a serializable bean filled through its setters. equals and
 * hashCode walk the same eleven data fields in the same order, so they stay consistent as long as
 * those fields are not changed while an instance sits in a hashed collection. createPk derives a
 * key from idVersaoCnes and coUnidade alone. The separately stored id field does not follow the
 * data fields, and equals, hashCode and toString never read it.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;
import java.util.Date;

public class TbEstabelecimentoVinculoSus implements Serializable
{
	private static final long serialVersionUID = 1L;
	protected int idVersaoCnes;
	protected String coUnidade;
	protected String coBanco;
	protected String nuAgencia;
	protected String nuContaCorrente;
	protected String nuContratoSus;
	protected Date dtPublicacao;
	protected String nuContrato2;
	protected String noUsuario;
	protected Date dtPublicacao2;
	protected Date dtAtualizacao;
	
	/**
	 * Returns the key last passed to setId, or null if setId was never called; it is held apart
	 * from idVersaoCnes and coUnidade and does not change when they do.
	 */
	public TbEstabelecimentoVinculoSusPk getId() {
		return id;
	}

	public void setId(TbEstabelecimentoVinculoSusPk id) {
		this.id = id;
	}

	protected TbEstabelecimentoVinculoSusPk id;

	/**
	 * default constructor
	 */
	public TbEstabelecimentoVinculoSus()
	{
	}

	public int getIdVersaoCnes()
	{
		return this.idVersaoCnes;
	}

	public void setIdVersaoCnes(int idVersaoCnes)
	{
		this.idVersaoCnes = idVersaoCnes;
	}

	public String getCoUnidade()
	{
		return this.coUnidade;
	}

	public void setCoUnidade(String coUnidade)
	{
		this.coUnidade = coUnidade;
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

	public String getNuContaCorrente()
	{
		return this.nuContaCorrente;
	}

	public void setNuContaCorrente(String nuContaCorrente)
	{
		this.nuContaCorrente = nuContaCorrente;
	}

	public String getNuContratoSus()
	{
		return this.nuContratoSus;
	}

	public void setNuContratoSus(String nuContratoSus)
	{
		this.nuContratoSus = nuContratoSus;
	}

	public Date getDtPublicacao()
	{
		return this.dtPublicacao;
	}

	/**
	 * The Date reference is stored as given, so later changes to that same Date object also change
	 * what equals and hashCode see for this instance.
	 */
	public void setDtPublicacao(Date dtPublicacao)
	{
		this.dtPublicacao = dtPublicacao;
	}

	public String getNuContrato2()
	{
		return this.nuContrato2;
	}

	public void setNuContrato2(String nuContrato2)
	{
		this.nuContrato2 = nuContrato2;
	}

	public String getNoUsuario()
	{
		return this.noUsuario;
	}

	public void setNoUsuario(String noUsuario)
	{
		this.noUsuario = noUsuario;
	}

	public Date getDtPublicacao2()
	{
		return this.dtPublicacao2;
	}

	public void setDtPublicacao2(Date dtPublicacao2)
	{
		this.dtPublicacao2 = dtPublicacao2;
	}

	public Date getDtAtualizacao()
	{
		return this.dtAtualizacao;
	}

	public void setDtAtualizacao(Date dtAtualizacao)
	{
		this.dtAtualizacao = dtAtualizacao;
	}

	/**
	 * Returns true only when idVersaoCnes matches and each reference field is either null on both
	 * sides or equal by its own equals; Date fields compare by their millisecond time, and the
	 * first mismatch stops the check.
	 */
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
		if (!(_other instanceof TbEstabelecimentoVinculoSus))
		{
			return false;
		}
		TbEstabelecimentoVinculoSus _cast = (TbEstabelecimentoVinculoSus) _other;
		if (idVersaoCnes != _cast.idVersaoCnes)
		{
			return false;
		}

		// When this side is null the test passes only if the other side is also null, so a null
		// field never reaches equals and cannot throw.
		if (coUnidade == null ? _cast.coUnidade != coUnidade : !coUnidade.equals(_cast.coUnidade))
		{
			return false;
		}

		if (coBanco == null ? _cast.coBanco != coBanco : !coBanco.equals(_cast.coBanco))
		{
			return false;
		}

		if (nuAgencia == null ? _cast.nuAgencia != nuAgencia : !nuAgencia.equals(_cast.nuAgencia))
		{
			return false;
		}

		if (nuContaCorrente == null ? _cast.nuContaCorrente != nuContaCorrente : !nuContaCorrente.equals(_cast.nuContaCorrente))
		{
			return false;
		}

		if (nuContratoSus == null ? _cast.nuContratoSus != nuContratoSus : !nuContratoSus.equals(_cast.nuContratoSus))
		{
			return false;
		}

		if (dtPublicacao == null ? _cast.dtPublicacao != dtPublicacao : !dtPublicacao.equals(_cast.dtPublicacao))
		{
			return false;
		}

		if (nuContrato2 == null ? _cast.nuContrato2 != nuContrato2 : !nuContrato2.equals(_cast.nuContrato2))
		{
			return false;
		}

		if (noUsuario == null ? _cast.noUsuario != noUsuario : !noUsuario.equals(_cast.noUsuario))
		{
			return false;
		}

		if (dtPublicacao2 == null ? _cast.dtPublicacao2 != dtPublicacao2 : !dtPublicacao2.equals(_cast.dtPublicacao2))
		{
			return false;
		}

		if (dtAtualizacao == null ? _cast.dtAtualizacao != dtAtualizacao : !dtAtualizacao.equals(_cast.dtAtualizacao))
		{
			return false;
		}

		return true;
	}

	/**
	 * Folds fields into a running value as h = 29 * h + fieldHash, in the same order equals checks
	 * them; a null field is skipped entirely rather than adding zero, and int overflow simply
	 * wraps. Example: idVersaoCnes 2 and coUnidade "A" (hash 65) with all else null gives 29*0+2 =
	 * 2, then 29*2+65 = 123.
	 */
	public int hashCode()
	{
		int _hashCode = 0;
		_hashCode = 29 * _hashCode + idVersaoCnes;

		if (coUnidade != null)
		{
			_hashCode = 29 * _hashCode + coUnidade.hashCode();
		}

		if (coBanco != null)
		{
			_hashCode = 29 * _hashCode + coBanco.hashCode();
		}

		if (nuAgencia != null)
		{
			_hashCode = 29 * _hashCode + nuAgencia.hashCode();
		}

		if (nuContaCorrente != null)
		{
			_hashCode = 29 * _hashCode + nuContaCorrente.hashCode();
		}

		if (nuContratoSus != null)
		{
			_hashCode = 29 * _hashCode + nuContratoSus.hashCode();
		}

		if (dtPublicacao != null)
		{
			_hashCode = 29 * _hashCode + dtPublicacao.hashCode();
		}

		if (nuContrato2 != null)
		{
			_hashCode = 29 * _hashCode + nuContrato2.hashCode();
		}

		if (noUsuario != null)
		{
			_hashCode = 29 * _hashCode + noUsuario.hashCode();
		}

		if (dtPublicacao2 != null)
		{
			_hashCode = 29 * _hashCode + dtPublicacao2.hashCode();
		}

		if (dtAtualizacao != null)
		{
			_hashCode = 29 * _hashCode + dtAtualizacao.hashCode();
		}

		return _hashCode;
	}

	/**
	 * Builds a new key from the current idVersaoCnes and coUnidade on each call; its
	 * idVersaoCnesNull flag stays false because the two-argument constructor never sets it.
	 */
	public TbEstabelecimentoVinculoSusPk createPk()
	{
		return new TbEstabelecimentoVinculoSusPk(idVersaoCnes, coUnidade);
	}

	/**
	 * Lists every data field after a fixed label, with nulls printed as "null"; id is left out.
	 */
	public String toString()
	{
		StringBuffer ret = new StringBuffer();
		ret.append("com.mycompany.myapp.dto.TbEstabelecimentoVinculoSus: ");
		ret.append("idVersaoCnes=" + idVersaoCnes);
		ret.append(", coUnidade=" + coUnidade);
		ret.append(", coBanco=" + coBanco);
		ret.append(", nuAgencia=" + nuAgencia);
		ret.append(", nuContaCorrente=" + nuContaCorrente);
		ret.append(", nuContratoSus=" + nuContratoSus);
		ret.append(", dtPublicacao=" + dtPublicacao);
		ret.append(", nuContrato2=" + nuContrato2);
		ret.append(", noUsuario=" + noUsuario);
		ret.append(", dtPublicacao2=" + dtPublicacao2);
		ret.append(", dtAtualizacao=" + dtAtualizacao);

		return ret.toString();
	}

}
