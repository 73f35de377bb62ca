/*
 * Holds one record of codes, dates and numbers as a serializable bean with plain getters and
 * setters, plus value-based equals, hashCode and toString over most of its fields. Each int field
 * that can be absent has a companion boolean flag that starts true. The int setter stores the
 * number and clears the flag, while the matching set...Null method changes only the flag. Callers
 * read the is...Null method before trusting such an int getter, because an unset int reads as 0.
 * Both equals and hashCode take the flags into account, so equal numbers with different flags make
 * unequal objects.
 */
package br.com.elrelio.sgas.model.dto.spps;

import java.io.Serializable;
import java.util.Date;

/**
 * Instances are mutable and have no synchronization. Because equals and hashCode read the live
 * fields, changing any field that feeds them after the object is placed in a HashSet or used as a
 * HashMap key changes its hash, and lookups will no longer find it.
 */
public class SppsApacRadioterapia
	implements Serializable
{

	/**
	 * Has no companion flag, so 0 is both the default of a new object and an ordinary value;
	 * nothing here tells the two apart.
	 */
	protected int idAtendimento;
	protected String nuCid;
	protected String tpLinfonodo;
	/**
	 * Read only together with tpEstadioNull: while the flag is true, this field still holds 0 or
	 * whatever was stored last, and getTpEstadio returns it unchanged.
	 */
	protected int tpEstadio;
	/**
	 * Starts true so a freshly built object reports tpEstadio as absent until setTpEstadio or
	 * setTpEstadioNull(false) is called.
	 */
	protected boolean tpEstadioNull = true;
	/**
	 * Follows the same pattern as tpEstadio, paired with nuGrauHispopatologicoNull below.
	 */
	protected int nuGrauHispopatologico;
	protected boolean nuGrauHispopatologicoNull = true;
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
	protected String tpTratamento;
	protected String nuCidPrimeiroTopografico;
	protected String nuCidSegundoTopografico;
	protected String nuCidTerceiroTopografico;
	/**
	 * The three ...Incercao ints each pair with their own ...Null flag; the flags are independent,
	 * so any of the three may be present while the others are absent.
	 */
	protected int nuPrimeiraIncercao;
	protected boolean nuPrimeiraIncercaoNull = true;
	protected Date dtPrimeiroInicio;
	protected Date dtSegundoInicio;
	protected Date dtTerceiroInicio;
	protected Date dtPrimeiroFim;
	protected Date dtSegundoFim;
	protected Date dtTerceiroFim;
	/**
	 * Not read by equals, hashCode or toString, so two objects that differ only here compare
	 * equal, hash alike and print the same text.
	 */
	protected String coFinalidade;
	protected String nuCidPrincipal;
	protected String nuCidSecundario;
	protected int nuSegundaIncercao;
	protected boolean nuSegundaIncercaoNull = true;
	protected int nuTerceiraIncercao;
	protected boolean nuTerceiraIncercaoNull = true;
	
	
	/**
	 * Plain accessor with no flag; returns null until setCoFinalidade is called.
	 */
	public String getCoFinalidade() {
		return coFinalidade;
	}	
	public void setCoFinalidade(String coFinalidade) {
		this.coFinalidade = coFinalidade;
	}
	
	/**
	 * 
	 * Initialize this new SppsApacRadioterapia object.
	 * 
	 */
	public SppsApacRadioterapia() {
	}
	
	public int getIdAtendimento() {
		return idAtendimento;		
	}	
	/**
	 * @param idAtendimento The value to assign to idAtendimento.
	 */
	public void setIdAtendimento( int idAtendimento ) {
		this.idAtendimento = idAtendimento;
	}
	
	public String getNuCid() {
		return nuCid;		
	}	
	/**
	 * @param nuCid The value to assign to nuCid.
	 */
	public void setNuCid( String nuCid ) {
		this.nuCid = nuCid;
	}
	
	public String getTpLinfonodo() {
		return tpLinfonodo;		
	}	
	/**
	 * @param tpLinfonodo The value to assign to tpLinfonodo.
	 */
	public void setTpLinfonodo( String tpLinfonodo ) {
		this.tpLinfonodo = tpLinfonodo;
	}
	
	public int getTpEstadio() {
		return tpEstadio;			
	}	
	/**
	 * @param tpEstadio The value to assign to tpEstadio.
	 */
	public void setTpEstadio( int tpEstadio ) {
		this.tpEstadio = tpEstadio;
		// Clearing the flag here is what makes an explicit 0 count as a real value; without it,
		// setTpEstadio(0) would be indistinguishable from never setting it.
		this.tpEstadioNull = false;
	}
	
	/**
	 * @param value true to mark tpEstadio as having no value.
	 */
	public void setTpEstadioNull( boolean value ) {
		// Touches only the flag: passing true leaves the previous number in tpEstadio, and equals
		// still compares that number, so two objects both marked absent but holding different
		// stored numbers are unequal. Passing false without a prior set exposes the default 0 as a
		// present value.
		this.tpEstadioNull = value;
	}
	/**
	 * True on a new object and after setTpEstadioNull(true); false after any call to setTpEstadio,
	 * including with 0.
	 */
	public boolean isTpEstadioNull() {
		return tpEstadioNull;
	}
	
	public int getNuGrauHispopatologico() {
		return nuGrauHispopatologico;			
	}	
	/**
	 * @param nuGrauHispopatologico The value to assign to nuGrauHispopatologico.
	 */
	public void setNuGrauHispopatologico( int nuGrauHispopatologico ) {
		this.nuGrauHispopatologico = nuGrauHispopatologico;
		// Same rule as setTpEstadio: storing any value, 0 included, marks the field present.
		this.nuGrauHispopatologicoNull = false;
	}
	
	/**
	 * @param value true to mark nuGrauHispopatologico as having no value.
	 */
	public void setNuGrauHispopatologicoNull( boolean value ) {
		// Leaves nuGrauHispopatologico untouched, so an old value survives a later mark-as-absent
		// and still takes part in equals and hashCode.
		this.nuGrauHispopatologicoNull = value;
	}

	public boolean isNuGrauHispopatologicoNull() {
		return nuGrauHispopatologicoNull;
	}	

	public Date getDtPatologica() {
		return dtPatologica;		
	}	
	/**
	 * @param dtPatologica The value to assign to dtPatologica.
	 */
	public void setDtPatologica( Date dtPatologica ) {
		this.dtPatologica = dtPatologica;
	}
	
	public String getInTratamentoAnterior() {
		return inTratamentoAnterior;		
	}	
	/**
	 * @param inTratamentoAnterior The value to assign to inTratamentoAnterior.
	 */
	public void setInTratamentoAnterior( String inTratamentoAnterior ) {
		this.inTratamentoAnterior = inTratamentoAnterior;
	}
	
	public String getNuCidAnterior() {
		return nuCidAnterior;		
	}	
	/**
	 * @param nuCidAnterior The value to assign to nuCidAnterior.
	 */
	public void setNuCidAnterior( String nuCidAnterior ) {
		this.nuCidAnterior = nuCidAnterior;
	}
	
	public Date getDtAnterior() {
		return dtAnterior;		
	}	
	/**
	 * @param dtAnterior The value to assign to dtAnterior.
	 */
	public void setDtAnterior( Date dtAnterior ) {
		this.dtAnterior = dtAnterior;
	}
	
	public String getNuCidAnteriorSegundo() {
		return nuCidAnteriorSegundo;		
	}	
	/**
	 * @param nuCidAnteriorSegundo The value to assign to nuCidAnteriorSegundo.
	 */
	public void setNuCidAnteriorSegundo( String nuCidAnteriorSegundo ) {
		this.nuCidAnteriorSegundo = nuCidAnteriorSegundo;
	}
	
	public Date getDtAnteriorSegundo() {
		return dtAnteriorSegundo;		
	}	
	/**
	 * @param dtAnteriorSegundo The value to assign to dtAnteriorSegundo.
	 */
	public void setDtAnteriorSegundo( Date dtAnteriorSegundo ) {
		this.dtAnteriorSegundo = dtAnteriorSegundo;
	}
	
	public String getNuCidAnteriorTerceiro() {
		return nuCidAnteriorTerceiro;		
	}	
	/**
	 * @param nuCidAnteriorTerceiro The value to assign to nuCidAnteriorTerceiro.
	 */
	public void setNuCidAnteriorTerceiro( String nuCidAnteriorTerceiro ) {
		this.nuCidAnteriorTerceiro = nuCidAnteriorTerceiro;
	}
	
	public Date getDtAnteriorTerceiro() {
		return dtAnteriorTerceiro;		
	}	
	/**
	 * @param dtAnteriorTerceiro The value to assign to dtAnteriorTerceiro.
	 */
	public void setDtAnteriorTerceiro( Date dtAnteriorTerceiro ) {
		this.dtAnteriorTerceiro = dtAnteriorTerceiro;
	}
	
	public String getInContinuidade() {
		return inContinuidade;		
	}	
	/**
	 * @param inContinuidade The value to assign to inContinuidade.
	 */
	public void setInContinuidade( String inContinuidade ) {
		this.inContinuidade = inContinuidade;
	}
	
	public Date getDtInicio() {
		return dtInicio;		
	}	
	/**
	 * @param dtInicio The value to assign to dtInicio.
	 */
	public void setDtInicio( Date dtInicio ) {
		this.dtInicio = dtInicio;
	}
	
	public String getTpTratamento() {
		return tpTratamento;		
	}	
	/**
	 * @param tpTratamento The value to assign to tpTratamento.
	 */
	public void setTpTratamento( String tpTratamento ) {
		this.tpTratamento = tpTratamento;
	}
	
	public String getNuCidPrimeiroTopografico() {
		return nuCidPrimeiroTopografico;		
	}	
	/**
	 * @param nuCidPrimeiroTopografico The value to assign to nuCidPrimeiroTopografico.
	 */
	public void setNuCidPrimeiroTopografico( String nuCidPrimeiroTopografico ) {
		this.nuCidPrimeiroTopografico = nuCidPrimeiroTopografico;
	}
	
	public String getNuCidSegundoTopografico() {
		return nuCidSegundoTopografico;		
	}	
	/**
	 * @param nuCidSegundoTopografico The value to assign to nuCidSegundoTopografico.
	 */
	public void setNuCidSegundoTopografico( String nuCidSegundoTopografico ) {
		this.nuCidSegundoTopografico = nuCidSegundoTopografico;
	}
	
	public String getNuCidTerceiroTopografico() {
		return nuCidTerceiroTopografico;		
	}	
	/**
	 * @param nuCidTerceiroTopografico The value to assign to nuCidTerceiroTopografico.
	 */
	public void setNuCidTerceiroTopografico( String nuCidTerceiroTopografico ) {
		this.nuCidTerceiroTopografico = nuCidTerceiroTopografico;
	}
	
	public int getNuPrimeiraIncercao() {
		return nuPrimeiraIncercao;			
	}	
	/**
	 * @param nuPrimeiraIncercao The value to assign to nuPrimeiraIncercao.
	 */
	public void setNuPrimeiraIncercao( int nuPrimeiraIncercao ) {
		this.nuPrimeiraIncercao = nuPrimeiraIncercao;
		// Marks the field present even for 0, the same as the other flagged setters.
		this.nuPrimeiraIncercaoNull = false;
	}
	
	/**
	 * @param value true to mark nuPrimeiraIncercao as having no value.
	 */
	public void setNuPrimeiraIncercaoNull( boolean value ) {
		// Affects only the flag; the stored number is kept and still compared in equals.
		this.nuPrimeiraIncercaoNull = value;
	}
	public boolean isNuPrimeiraIncercaoNull() {
		return nuPrimeiraIncercaoNull;
	}
	
	public Date getDtPrimeiroInicio() {
		return dtPrimeiroInicio;		
	}	
	/**
	 * @param dtPrimeiroInicio The value to assign to dtPrimeiroInicio.
	 */
	public void setDtPrimeiroInicio( Date dtPrimeiroInicio ) {
		this.dtPrimeiroInicio = dtPrimeiroInicio;
	}
	
	public Date getDtSegundoInicio() {
		return dtSegundoInicio;		
	}	
	/**
	 * @param dtSegundoInicio The value to assign to dtSegundoInicio.
	 */
	public void setDtSegundoInicio( Date dtSegundoInicio ) {
		this.dtSegundoInicio = dtSegundoInicio;
	}
	
	public Date getDtTerceiroInicio() {
		return dtTerceiroInicio;		
	}	
	/**
	 * @param dtTerceiroInicio The value to assign to dtTerceiroInicio.
	 */
	public void setDtTerceiroInicio( Date dtTerceiroInicio ) {
		this.dtTerceiroInicio = dtTerceiroInicio;
	}
	
	public Date getDtPrimeiroFim() {
		return dtPrimeiroFim;		
	}	
	/**
	 * @param dtPrimeiroFim The value to assign to dtPrimeiroFim.
	 */
	public void setDtPrimeiroFim( Date dtPrimeiroFim ) {
		this.dtPrimeiroFim = dtPrimeiroFim;
	}
	
	public Date getDtSegundoFim() {
		return dtSegundoFim;		
	}	
	/**
	 * @param dtSegundoFim The value to assign to dtSegundoFim.
	 */
	public void setDtSegundoFim( Date dtSegundoFim ) {
		this.dtSegundoFim = dtSegundoFim;
	}
	
	public Date getDtTerceiroFim() {
		return dtTerceiroFim;		
	}	
	/**
	 * @param dtTerceiroFim The value to assign to dtTerceiroFim.
	 */
	public void setDtTerceiroFim( Date dtTerceiroFim ) {
		this.dtTerceiroFim = dtTerceiroFim;
	}
	
	public String getNuCidPrincipal() {
		return nuCidPrincipal;		
	}	
	/**
	 * @param nuCidPrincipal The value to assign to nuCidPrincipal.
	 */
	public void setNuCidPrincipal( String nuCidPrincipal ) {
		this.nuCidPrincipal = nuCidPrincipal;
	}
	
	public String getNuCidSecundario() {
		return nuCidSecundario;		
	}	
	/**
	 * @param nuCidSecundario The value to assign to nuCidSecundario.
	 */
	public void setNuCidSecundario( String nuCidSecundario ) {
		this.nuCidSecundario = nuCidSecundario;
	}
	
	public int getNuSegundaIncercao() {
		return nuSegundaIncercao;			
	}	
	/**
	 * @param nuSegundaIncercao The value to assign to nuSegundaIncercao.
	 */
	public void setNuSegundaIncercao( int nuSegundaIncercao ) {
		this.nuSegundaIncercao = nuSegundaIncercao;
		// Storing a value clears nuSegundaIncercaoNull, independently of the first and third
		// fields.
		this.nuSegundaIncercaoNull = false;
	}
	
	/**
	 * @param value true to mark nuSegundaIncercao as having no value.
	 */
	public void setNuSegundaIncercaoNull( boolean value ) {
		// Only the flag changes; nuSegundaIncercao keeps its last number.
		this.nuSegundaIncercaoNull = value;
	}

	public boolean isNuSegundaIncercaoNull() {
		return nuSegundaIncercaoNull;
	}
	
	public int getNuTerceiraIncercao() {
		return nuTerceiraIncercao;			
	}	
	/**
	 * @param nuTerceiraIncercao The value to assign to nuTerceiraIncercao.
	 */
	public void setNuTerceiraIncercao( int nuTerceiraIncercao ) {
		this.nuTerceiraIncercao = nuTerceiraIncercao;
		// Storing a value clears nuTerceiraIncercaoNull, which equals and hashCode then see as a
		// difference from an object that never set it.
		this.nuTerceiraIncercaoNull = false;
	}
	
	/**
	 * @param value true to mark nuTerceiraIncercao as having no value.
	 */
	public void setNuTerceiraIncercaoNull( boolean value ) {
		// Only the flag changes; nuTerceiraIncercao keeps its last number.
		this.nuTerceiraIncercaoNull = value;
	}

	public boolean isNuTerceiraIncercaoNull() {
		return nuTerceiraIncercaoNull;
	}
	
	/**
	 * Checks null, then identity, then type, then compares fields one by one and returns false at
	 * the first mismatch. The instanceof test accepts subclasses, so a subclass instance can equal
	 * a base instance when these fields match. The coFinalidade field is not compared.
	 */
	public boolean equals( Object _other ) {
		if ( _other == null ) {
			return false;
		}
		if ( _other == this ) {
			return true;
		}
		if ( !(_other instanceof SppsApacRadioterapia) ) {
			return false;
		}		
		SppsApacRadioterapia _cast = (SppsApacRadioterapia)_other;		
		// Primitive ints compare with !=, with no regard to their flags; the flag comparisons
		// follow separately.
		if ( idAtendimento != _cast.idAtendimento ) {
			return false;
		}
		// Null-safe string test: when this side is null, the reference comparison succeeds only if
		// the other side is also null; otherwise String.equals decides, so "A" and "a" differ.
		if ( nuCid == null ? _cast.nuCid != nuCid : !nuCid.equals( _cast.nuCid  ) ) {
			return false;
		}
		if ( tpLinfonodo == null ? _cast.tpLinfonodo != tpLinfonodo : !tpLinfonodo.equals( _cast.tpLinfonodo  ) ) {
			return false;
		}
		// The raw number is compared even when the field is flagged absent, so a stale value left
		// behind by setTpEstadioNull(true) still causes a mismatch.
		if ( tpEstadio != _cast.tpEstadio ) {
			return false;
		}
		// Distinguishes an explicit 0 from an unset field: two objects both holding 0, one with
		// the flag true and one false, are unequal.
		if ( this.tpEstadioNull != _cast.tpEstadioNull ) {
			return false;
		}
		if ( nuGrauHispopatologico != _cast.nuGrauHispopatologico ) {
			return false;
		}
		if ( this.nuGrauHispopatologicoNull != _cast.nuGrauHispopatologicoNull ) {
			return false;
		}
		// Date.equals compares the millisecond instant, so two dates on the same day but at
		// different times of day are unequal.
		if ( dtPatologica == null ? _cast.dtPatologica != dtPatologica : !dtPatologica.equals( _cast.dtPatologica  ) ) {
			return false;
		}
		if ( inTratamentoAnterior == null ? _cast.inTratamentoAnterior != inTratamentoAnterior : !inTratamentoAnterior.equals( _cast.inTratamentoAnterior  ) ) {
			return false;
		}
		if ( nuCidAnterior == null ? _cast.nuCidAnterior != nuCidAnterior : !nuCidAnterior.equals( _cast.nuCidAnterior  ) ) {
			return false;
		}
		if ( dtAnterior == null ? _cast.dtAnterior != dtAnterior : !dtAnterior.equals( _cast.dtAnterior  ) ) {
			return false;
		}
		if ( nuCidAnteriorSegundo == null ? _cast.nuCidAnteriorSegundo != nuCidAnteriorSegundo : !nuCidAnteriorSegundo.equals( _cast.nuCidAnteriorSegundo  ) ) {
			return false;
		}
		if ( dtAnteriorSegundo == null ? _cast.dtAnteriorSegundo != dtAnteriorSegundo : !dtAnteriorSegundo.equals( _cast.dtAnteriorSegundo  ) ) {
			return false;
		}
		if ( nuCidAnteriorTerceiro == null ? _cast.nuCidAnteriorTerceiro != nuCidAnteriorTerceiro : !nuCidAnteriorTerceiro.equals( _cast.nuCidAnteriorTerceiro  ) ) {
			return false;
		}
		if ( dtAnteriorTerceiro == null ? _cast.dtAnteriorTerceiro != dtAnteriorTerceiro : !dtAnteriorTerceiro.equals( _cast.dtAnteriorTerceiro  ) ) {
			return false;
		}
		if ( inContinuidade == null ? _cast.inContinuidade != inContinuidade : !inContinuidade.equals( _cast.inContinuidade  ) ) {
			return false;
		}
		if ( dtInicio == null ? _cast.dtInicio != dtInicio : !dtInicio.equals( _cast.dtInicio  ) ) {
			return false;
		}
		// This field is compared here although hashCode does not use it; equal objects still get
		// equal hashes, because the hash is built from a subset of the compared fields.
		if ( tpTratamento == null ? _cast.tpTratamento != tpTratamento : !tpTratamento.equals( _cast.tpTratamento  ) ) {
			return false;
		}
		if ( nuCidPrimeiroTopografico == null ? _cast.nuCidPrimeiroTopografico != nuCidPrimeiroTopografico : !nuCidPrimeiroTopografico.equals( _cast.nuCidPrimeiroTopografico  ) ) {
			return false;
		}
		if ( nuCidSegundoTopografico == null ? _cast.nuCidSegundoTopografico != nuCidSegundoTopografico : !nuCidSegundoTopografico.equals( _cast.nuCidSegundoTopografico  ) ) {
			return false;
		}
		if ( nuCidTerceiroTopografico == null ? _cast.nuCidTerceiroTopografico != nuCidTerceiroTopografico : !nuCidTerceiroTopografico.equals( _cast.nuCidTerceiroTopografico  ) ) {
			return false;
		}
		// Each int and its flag are compared as a pair, in the same order as the field
		// declarations.
		if ( nuPrimeiraIncercao != _cast.nuPrimeiraIncercao ) {
			return false;
		}
		if ( this.nuPrimeiraIncercaoNull != _cast.nuPrimeiraIncercaoNull ) {
			return false;
		}
		if ( dtPrimeiroInicio == null ? _cast.dtPrimeiroInicio != dtPrimeiroInicio : !dtPrimeiroInicio.equals( _cast.dtPrimeiroInicio  ) ) {
			return false;
		}
		if ( dtSegundoInicio == null ? _cast.dtSegundoInicio != dtSegundoInicio : !dtSegundoInicio.equals( _cast.dtSegundoInicio  ) ) {
			return false;
		}
		if ( dtTerceiroInicio == null ? _cast.dtTerceiroInicio != dtTerceiroInicio : !dtTerceiroInicio.equals( _cast.dtTerceiroInicio  ) ) {
			return false;
		}
		if ( dtPrimeiroFim == null ? _cast.dtPrimeiroFim != dtPrimeiroFim : !dtPrimeiroFim.equals( _cast.dtPrimeiroFim  ) ) {
			return false;
		}
		if ( dtSegundoFim == null ? _cast.dtSegundoFim != dtSegundoFim : !dtSegundoFim.equals( _cast.dtSegundoFim  ) ) {
			return false;
		}
		if ( dtTerceiroFim == null ? _cast.dtTerceiroFim != dtTerceiroFim : !dtTerceiroFim.equals( _cast.dtTerceiroFim  ) ) {
			return false;
		}
		if ( nuCidPrincipal == null ? _cast.nuCidPrincipal != nuCidPrincipal : !nuCidPrincipal.equals( _cast.nuCidPrincipal  ) ) {
			return false;
		}
		if ( nuCidSecundario == null ? _cast.nuCidSecundario != nuCidSecundario : !nuCidSecundario.equals( _cast.nuCidSecundario  ) ) {
			return false;
		}
		if ( nuSegundaIncercao != _cast.nuSegundaIncercao ) {
			return false;
		}
		if ( this.nuSegundaIncercaoNull != _cast.nuSegundaIncercaoNull ) {
			return false;
		}
		if ( nuTerceiraIncercao != _cast.nuTerceiraIncercao ) {
			return false;
		}
		if ( this.nuTerceiraIncercaoNull != _cast.nuTerceiraIncercaoNull ) {
			return false;
		}

		// Reached only when every compared field and flag matched.
		return true;
	}
	
	/**
	 * Builds the hash by repeated h = 29*h + part, in the declaration order of the fields, with
	 * int arithmetic that wraps on overflow. Null references are skipped entirely rather than
	 * adding 0, so they do not multiply the running value. Example with idAtendimento 5, every
	 * reference null and the ints 0 with their flags true: 0 becomes 5, the null strings are
	 * skipped, tpEstadio gives 29*5+0 = 145, and its flag gives 29*145+1 = 4206.
	 */
	public int hashCode() {
		int _hashCode = 0;		
		// Starting from 0, the first step simply yields idAtendimento itself.
		_hashCode = 29 * _hashCode + idAtendimento;		
		if ( nuCid != null ) {
			_hashCode = 29 * _hashCode + nuCid.hashCode();
		}		
		if ( tpLinfonodo != null ) {
			_hashCode = 29 * _hashCode + tpLinfonodo.hashCode();
		}		
		_hashCode = 29 * _hashCode + tpEstadio;
		// Each flag adds 1 when absent and 0 when present, so an unset field and an explicit 0
		// hash differently, matching equals.
		_hashCode = 29 * _hashCode + (tpEstadioNull ? 1 : 0);		
		_hashCode = 29 * _hashCode + nuGrauHispopatologico;
		_hashCode = 29 * _hashCode + (nuGrauHispopatologicoNull ? 1 : 0);		
		if ( dtPatologica != null ) {
			_hashCode = 29 * _hashCode + dtPatologica.hashCode();
		}		
		if ( inTratamentoAnterior != null ) {
			_hashCode = 29 * _hashCode + inTratamentoAnterior.hashCode();
		}		
		if ( nuCidAnterior != null ) {
			_hashCode = 29 * _hashCode + nuCidAnterior.hashCode();
		}		
		if ( dtAnterior != null ) {
			_hashCode = 29 * _hashCode + dtAnterior.hashCode();
		}		
		if ( nuCidAnteriorSegundo != null ) {
			_hashCode = 29 * _hashCode + nuCidAnteriorSegundo.hashCode();
		}		
		if ( dtAnteriorSegundo != null ) {
			_hashCode = 29 * _hashCode + dtAnteriorSegundo.hashCode();
		}		
		if ( nuCidAnteriorTerceiro != null ) {
			_hashCode = 29 * _hashCode + nuCidAnteriorTerceiro.hashCode();
		}		
		if ( dtAnteriorTerceiro != null ) {
			_hashCode = 29 * _hashCode + dtAnteriorTerceiro.hashCode();
		}		
		if ( inContinuidade != null ) {
			_hashCode = 29 * _hashCode + inContinuidade.hashCode();
		}		
		if ( dtInicio != null ) {
			_hashCode = 29 * _hashCode + dtInicio.hashCode();
		}		
		// tpTratamento is not mixed in between dtInicio and the topographic strings, so objects
		// that differ only in tpTratamento collide here.
		if ( nuCidPrimeiroTopografico != null ) {
			_hashCode = 29 * _hashCode + nuCidPrimeiroTopografico.hashCode();
		}		
		if ( nuCidSegundoTopografico != null ) {
			_hashCode = 29 * _hashCode + nuCidSegundoTopografico.hashCode();
		}		
		if ( nuCidTerceiroTopografico != null ) {
			_hashCode = 29 * _hashCode + nuCidTerceiroTopografico.hashCode();
		}		
		// The ints are mixed in even while flagged absent, consistent with equals comparing the
		// stored numbers.
		_hashCode = 29 * _hashCode + nuPrimeiraIncercao;
		_hashCode = 29 * _hashCode + (nuPrimeiraIncercaoNull ? 1 : 0);		
		if ( dtPrimeiroInicio != null ) {
			_hashCode = 29 * _hashCode + dtPrimeiroInicio.hashCode();
		}		
		if ( dtSegundoInicio != null ) {
			_hashCode = 29 * _hashCode + dtSegundoInicio.hashCode();
		}		
		if ( dtTerceiroInicio != null ) {
			_hashCode = 29 * _hashCode + dtTerceiroInicio.hashCode();
		}		
		if ( dtPrimeiroFim != null ) {
			_hashCode = 29 * _hashCode + dtPrimeiroFim.hashCode();
		}		
		if ( dtSegundoFim != null ) {
			_hashCode = 29 * _hashCode + dtSegundoFim.hashCode();
		}		
		if ( dtTerceiroFim != null ) {
			_hashCode = 29 * _hashCode + dtTerceiroFim.hashCode();
		}		
		if ( nuCidPrincipal != null ) {
			_hashCode = 29 * _hashCode + nuCidPrincipal.hashCode();
		}		
		if ( nuCidSecundario != null ) {
			_hashCode = 29 * _hashCode + nuCidSecundario.hashCode();
		}		
		// The last two flagged ints close the sequence; adding a field anywhere in this chain
		// changes every hash computed afterwards.
		_hashCode = 29 * _hashCode + nuSegundaIncercao;
		_hashCode = 29 * _hashCode + (nuSegundaIncercaoNull ? 1 : 0);
		_hashCode = 29 * _hashCode + nuTerceiraIncercao;
		_hashCode = 29 * _hashCode + (nuTerceiraIncercaoNull ? 1 : 0);

		// May be negative, since the multiplications wrap around the int range for most filled-in
		// records.
		return _hashCode;
	}
	
	/**
	 * Produces one line of name=value pairs for logging or debugging. The ...Null flags and
	 * coFinalidade are not printed, and null references print as the text null through
	 * StringBuffer.append.
	 */
	public String toString() {
		StringBuffer ret = new StringBuffer();
		
		// The prefix is a fixed literal rather than taken from getClass, so subclasses print the
		// same prefix.
		ret.append( "br.com.elrelio.sgas.model.dao.spps.SppsApacRadioterapia: " );		
		ret.append( "idAtendimento=" ).append( idAtendimento );		
		ret.append( ", nuCid=" ).append( nuCid );		
		ret.append( ", tpLinfonodo=" ).append( tpLinfonodo );		
		// Flagged ints print their stored number, so an unset tpEstadio shows 0 and cannot be told
		// apart from an explicit 0 in this output.
		ret.append( ", tpEstadio=" ).append( tpEstadio );
		ret.append( ", nuGrauHispopatologico=" ).append( nuGrauHispopatologico );
		ret.append( ", dtPatologica=" ).append( dtPatologica );		
		ret.append( ", inTratamentoAnterior=" ).append( inTratamentoAnterior );		
		ret.append( ", nuCidAnterior=" ).append( nuCidAnterior );		
		ret.append( ", dtAnterior=" ).append( dtAnterior );		
		ret.append( ", nuCidAnteriorSegundo=" ).append( nuCidAnteriorSegundo );		
		ret.append( ", dtAnteriorSegundo=" ).append( dtAnteriorSegundo );		
		ret.append( ", nuCidAnteriorTerceiro=" ).append( nuCidAnteriorTerceiro );		
		ret.append( ", dtAnteriorTerceiro=" ).append( dtAnteriorTerceiro );		
		ret.append( ", inContinuidade=" ).append( inContinuidade );		
		// Dates print through Date.toString, which renders in the default time zone of the JVM.
		ret.append( ", dtInicio=" ).append( dtInicio );		
		ret.append( ", tpTratamento=" ).append( tpTratamento );		
		ret.append( ", nuCidPrimeiroTopografico=" ).append( nuCidPrimeiroTopografico );		
		ret.append( ", nuCidSegundoTopografico=" ).append( nuCidSegundoTopografico );		
		ret.append( ", nuCidTerceiroTopografico=" ).append( nuCidTerceiroTopografico );		
		ret.append( ", nuPrimeiraIncercao=" ).append( nuPrimeiraIncercao );
		ret.append( ", dtPrimeiroInicio=" ).append( dtPrimeiroInicio );		
		ret.append( ", dtSegundoInicio=" ).append( dtSegundoInicio );		
		ret.append( ", dtTerceiroInicio=" ).append( dtTerceiroInicio );		
		ret.append( ", dtPrimeiroFim=" ).append( dtPrimeiroFim );		
		ret.append( ", dtSegundoFim=" ).append( dtSegundoFim );		
		ret.append( ", dtTerceiroFim=" ).append( dtTerceiroFim );		
		ret.append( ", nuCidPrincipal=" ).append( nuCidPrincipal );		
		ret.append( ", nuCidSecundario=" ).append( nuCidSecundario );		
		ret.append( ", nuSegundaIncercao=" ).append( nuSegundaIncercao );
		ret.append( ", nuTerceiraIncercao=" ).append( nuTerceiraIncercao );

		// The StringBuffer is local to this call, so its synchronization adds nothing beyond the
		// cost of locking.
		return ret.toString();
	}

}
