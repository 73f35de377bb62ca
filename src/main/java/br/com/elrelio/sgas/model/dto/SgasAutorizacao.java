/*
 * Holds one authorization record as a serializable value object. It carries optional links to an
 * attendance, a main performed procedure, RAAS data and lists of performed procedures. Each int id
 * is paired with a boolean flag that starts true and is cleared by that id's setter, so a caller
 * tells a stored zero from an absent id by asking isXNull. equals and hashCode work only on the
 * record's own columns, createPk derives the key object, and toString picks its format from tipo.
 */
package br.com.elrelio.sgas.model.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SgasAutorizacao implements Serializable {

	
	public static final String TIPO_AUTORIZACAO_AIH  = "1";
	public static final String TIPO_AUTORIZACAO_APAC = "2";

	/**
	 * Chooses the toString format; it starts at TT_TUDO, so a new object prints every column until
	 * setTipo changes it.
	 */
	TIPO_TOSTRING tipo = TIPO_TOSTRING.TT_TUDO;

	private String coProcedimentoPrincipal;
	
	private SgasProcedimentoRealizado procedimentoRealizado;
	/**
	 * Starts empty so addProcedimentoRealizado works at once; setProcedimentosRealizados swaps in
	 * the caller's list, and a null passed there makes later adds throw NullPointerException.
	 */
	private List<SgasProcedimentoRealizado> procedimentosRealizados = new ArrayList<SgasProcedimentoRealizado>();
	private SgasAtendimentoRaas atendimentoRaas;
	private SgasProcRealizadoRaas procedimentoRealizadoRaas;
	private List<SgasProcRealizadoRaas> procRaas =  new ArrayList<SgasProcRealizadoRaas>();
	public boolean autorizacaoInserida;
	private SgasAtendimento atendimento;

	/**
	 * The attendance this authorization belongs to; never null.
	 */
	public SgasAtendimento getAtendimento() {
		// The first call stores a new empty attendance, so later calls, and any caller that fills
		// it in, all share that one object.
		if (atendimento == null) {
			atendimento = new SgasAtendimento();
		}
		return atendimento;
	}

	
	
	//procedimentosRealizados
	public void addProcedimentoRealizado(SgasProcedimentoRealizado procRealizado){
		// Appends to whatever list is current, including one handed in through the setter, so the
		// caller's own list grows too.
		procedimentosRealizados.add(procRealizado);
	}
	
	public void setProcedimentosRealizados(List<SgasProcedimentoRealizado> listProcedimentos){
		// Keeps the given reference, so changes made through either side are seen by both.
		this.procedimentosRealizados = listProcedimentos;
	}
	
	
	public List<SgasProcedimentoRealizado> getProcedimentosRealizados(){
		// Returns the live list, so callers can add or remove entries without going through this
		// class.
		return procedimentosRealizados;
	}

  /**
   * Each int id below is paired with an xNull flag that starts true; the int's default 0 means
   * nothing until its setter runs and clears the flag.
   */
  protected int idAutorizacao;
  protected boolean idAutorizacaoNull = true;
  protected int idAtendimento;
  protected boolean idAtendimentoNull = true;
  protected int idProfissionalAutorizador;
  protected boolean idProfissionalAutorizadorNull = true;
  protected String nuAutorizacao;
  protected java.util.Date dtSolitacao;
  protected java.util.Date dtAutorizacao;
  protected String nuAutorizacaoAnterior;
  protected String nuAutorizacaoPosterior;
  protected String tpAutorizacao;
  protected String tpAutorizacaoAtendimento;
  protected java.util.Date dtValidadeInicial;
  protected java.util.Date dtValidadeFinal;
  protected int idCnesExecutante;
  protected boolean idCnesExecutanteNull = true;
  protected int idCnesSolicitante;
  protected boolean idCnesSolicitanteNull = true;
  protected int idProfissionalSolicitante;
  protected boolean idProfissionalSolicitanteNull = true;
  protected String coOrgaoEmissor;
  protected java.util.Date dtAdmissao;

  


  public int getIdAutorizacao() {
    return idAutorizacao;
  }

  public void setIdAutorizacao(int value) {
    this.idAutorizacao = value;
    // Any value, 0 included, marks the id as present.
    this.idAutorizacaoNull = false;
  }

  public boolean isIdAutorizacaoNull() {
    return this.idAutorizacaoNull;
  }
  
  public void setIdAutorizacaoNull(boolean value) {
    // Only the flag changes and the stored int keeps its last value, so callers should check
    // isIdAutorizacaoNull before trusting getIdAutorizacao.
    this.idAutorizacaoNull = value;
  }
  
  public int getIdAtendimento() {
    return idAtendimento;
  }

  public void setIdAtendimento(int value) {
    this.idAtendimento = value;
    this.idAtendimentoNull = false;
  }

  public void setIdAtendimentoNull(boolean value) {
    this.idAtendimentoNull = value;
  }

  public boolean isIdAtendimentoNull() {
    return this.idAtendimentoNull;
  }

  public int getIdProfissionalAutorizador() {
    return idProfissionalAutorizador;
  }

  public void setIdProfissionalAutorizador(int value) {
    this.idProfissionalAutorizador = value;
    this.idProfissionalAutorizadorNull = false;
  }

  public void setIdProfissionalAutorizadorNull(boolean value) {
    this.idProfissionalAutorizadorNull = value;
  }

  public boolean isIdProfissionalAutorizadorNull() {
    return this.idProfissionalAutorizadorNull;
  }
  
  public String getNuAutorizacao() {
    return nuAutorizacao;
  }

  public void setNuAutorizacao(String value) {
    this.nuAutorizacao = value;
  }

  public java.util.Date getDtSolitacao() {
    return dtSolitacao;
  }

  public void setDtSolitacao(java.util.Date value) {
    this.dtSolitacao = value;
  }
  
  public java.util.Date getDtAutorizacao() {
    return dtAutorizacao;
  }
  
  public void setDtAutorizacao(java.util.Date value) {
    this.dtAutorizacao = value;
  }

  public String getNuAutorizacaoAnterior() {
    return nuAutorizacaoAnterior;
  }

  public void setNuAutorizacaoAnterior(String value) {
    this.nuAutorizacaoAnterior = value;
  }

  public String getNuAutorizacaoPosterior() {
    return nuAutorizacaoPosterior;
  }

  public void setNuAutorizacaoPosterior(String value) {
    this.nuAutorizacaoPosterior = value;
  }

  public String getTpAutorizacao() {
    return tpAutorizacao;
  }

  public void setTpAutorizacao(String value) {
    this.tpAutorizacao = value;
  }
  
  public String getTpAutorizacaoAtendimento() {
    return tpAutorizacaoAtendimento;
  }

  public void setTpAutorizacaoAtendimento(String value) {
    this.tpAutorizacaoAtendimento = value;
  }

  public java.util.Date getDtValidadeInicial() {
    return dtValidadeInicial;
  }

  public void setDtValidadeInicial(java.util.Date value) {
    this.dtValidadeInicial = value;
  }
  
  public java.util.Date getDtValidadeFinal() {
    return dtValidadeFinal;
  }

  public void setDtValidadeFinal(java.util.Date value) {
    this.dtValidadeFinal = value;
  }

  public int getIdCnesExecutante() {
    return idCnesExecutante;
  }

  public void setIdCnesExecutante(int value) {
    this.idCnesExecutante = value;
    this.idCnesExecutanteNull = false;
  }

  public void setIdCnesExecutanteNull(boolean value) {
    this.idCnesExecutanteNull = value;
  }

  public boolean isIdCnesExecutanteNull() {
    return this.idCnesExecutanteNull;
  }

  public int getIdCnesSolicitante() {
    return idCnesSolicitante;
  }

  public void setIdCnesSolicitante(int value) {
    this.idCnesSolicitante = value;
    this.idCnesSolicitanteNull = false;
  }

  public void setIdCnesSolicitanteNull(boolean value) {
    this.idCnesSolicitanteNull = value;
  }

  public boolean isIdCnesSolicitanteNull() {
    return this.idCnesSolicitanteNull;
  }

  public int getIdProfissionalSolicitante() {
    return idProfissionalSolicitante;
  }

  public void setIdProfissionalSolicitante(int value) {
    this.idProfissionalSolicitante = value;
    this.idProfissionalSolicitanteNull = false;
  }

  public void setIdProfissionalSolicitanteNull(boolean value) {
    this.idProfissionalSolicitanteNull = value;
  }

  public boolean isIdProfissionalSolicitanteNull() {
    return this.idProfissionalSolicitanteNull;
  }

  public String getCoOrgaoEmissor() {
    return coOrgaoEmissor;
  }
  
  public java.util.Date getDtAdmissao() {
	  return dtAdmissao;
  }
  
  public void setDtAdmissao(java.util.Date value) {
	  this.dtAdmissao = value;
  }
  
  public void setCoOrgaoEmissor(String value) {
    this.coOrgaoEmissor = value;
  }

  /**
   * Compares the stored columns one by one and returns at the first difference. The ids are
   * compared together with their null flags, except idAutorizacao, whose flag is not checked.
   * dtAdmissao, coProcedimentoPrincipal, tipo, autorizacaoInserida, the linked attendance and
   * procedure objects and both lists take no part.
   */
  public boolean equals(Object _other) {
    if (_other == null) {
      return false;
    }

    if (_other == this) {
      return true;
    }

    if (!(_other instanceof SgasAutorizacao)) {
      return false;
    }

    final SgasAutorizacao _cast = (SgasAutorizacao) _other;

    if (idAutorizacao != _cast.idAutorizacao) {
      return false;
    }
    
    if (idAtendimento != _cast.idAtendimento) {
      return false;
    }
    
    if (this.idAtendimentoNull != _cast.idAtendimentoNull) {
      return false;
    }

    if (idProfissionalAutorizador != _cast.idProfissionalAutorizador) {
      return false;
    }
    
    if (this.idProfissionalAutorizadorNull != _cast.idProfissionalAutorizadorNull) {
      return false;
    }


    // When this side is null the other side must be null too; otherwise String.equals decides. The
    // same pattern repeats for each object field below.
    if (nuAutorizacao == null ? _cast.nuAutorizacao != nuAutorizacao : !nuAutorizacao.equals(_cast.nuAutorizacao)) {
      return false;
    }

    if (dtSolitacao == null ? _cast.dtSolitacao != dtSolitacao : !dtSolitacao.equals(_cast.dtSolitacao)) {
      return false;
    }
    
    if (dtAutorizacao == null ? _cast.dtAutorizacao != dtAutorizacao : !dtAutorizacao.equals(_cast.dtAutorizacao)) {
        return false;
      }

    if (nuAutorizacaoAnterior == null ? _cast.nuAutorizacaoAnterior != nuAutorizacaoAnterior : !nuAutorizacaoAnterior.equals(_cast.nuAutorizacaoAnterior)) {
      return false;
    }

    if (nuAutorizacaoPosterior == null ? _cast.nuAutorizacaoPosterior != nuAutorizacaoPosterior : !nuAutorizacaoPosterior.equals(_cast.nuAutorizacaoPosterior)) {
      return false;
    }

    if (tpAutorizacao == null ? _cast.tpAutorizacao != tpAutorizacao : !tpAutorizacao.equals(_cast.tpAutorizacao)) {
      return false;
    }

    if (tpAutorizacaoAtendimento == null ? _cast.tpAutorizacaoAtendimento != tpAutorizacaoAtendimento : !tpAutorizacaoAtendimento.equals(_cast.tpAutorizacaoAtendimento)) {
      return false;
    }

    if (dtValidadeInicial == null ? _cast.dtValidadeInicial != dtValidadeInicial : !dtValidadeInicial.equals(_cast.dtValidadeInicial)) {
      return false;
    }
    
    if (dtValidadeFinal == null ? _cast.dtValidadeFinal != dtValidadeFinal : !dtValidadeFinal.equals(_cast.dtValidadeFinal)) {
      return false;
    }

    if (idCnesExecutante != _cast.idCnesExecutante) {
      return false;
    }
    
    if (idCnesExecutanteNull != _cast.idCnesExecutanteNull) {
      return false;
    }

    if (idCnesSolicitante != _cast.idCnesSolicitante) {
      return false;
    }
    
    if (idCnesSolicitanteNull != _cast.idCnesSolicitanteNull) {
      return false;
    }

    if (idProfissionalSolicitante != _cast.idProfissionalSolicitante) {
      return false;
    }
    
    if (idProfissionalSolicitanteNull != _cast.idProfissionalSolicitanteNull) {
      return false;
    }

    if (coOrgaoEmissor == null ? _cast.coOrgaoEmissor != coOrgaoEmissor : !coOrgaoEmissor.equals(_cast.coOrgaoEmissor)) {
      return false;
    }

    return true;
  }

  /**
   * Folds the same fields as equals with multiplier 29, letting int overflow wrap; a null object
   * field is skipped rather than mixed in. Example: idAutorizacao 1, idAtendimento 2 and
   * idAtendimentoNull false give 1, then 29*1+2=31, then 29*31+0=899 before the next field.
   */
  public int hashCode() {
    int _hashCode = 0;
    _hashCode = 29 * _hashCode + idAutorizacao;
    _hashCode = 29 * _hashCode + idAtendimento;
    _hashCode = 29 * _hashCode + (idAtendimentoNull ? 1 : 0);
    _hashCode = 29 * _hashCode + idProfissionalAutorizador;
    _hashCode = 29 * _hashCode + (idProfissionalAutorizadorNull ? 1 : 0);
    if (nuAutorizacao != null) {
      _hashCode = 29 * _hashCode + nuAutorizacao.hashCode();
    }

    if (dtSolitacao!= null) {
      _hashCode = 29 * _hashCode + dtSolitacao.hashCode();
    }

    if (dtAutorizacao!= null) {
        _hashCode = 29 * _hashCode + dtAutorizacao.hashCode();
      }

    if (nuAutorizacaoAnterior != null) {
      _hashCode = 29 * _hashCode + nuAutorizacaoAnterior.hashCode();
    }

    if (nuAutorizacaoPosterior != null) {
      _hashCode = 29 * _hashCode + nuAutorizacaoPosterior.hashCode();
    }

    if (tpAutorizacao != null) {
      _hashCode = 29 * _hashCode + tpAutorizacao.hashCode();
    }

    if (tpAutorizacaoAtendimento != null) {
      _hashCode = 29 * _hashCode + tpAutorizacaoAtendimento.hashCode();
    }

    if (dtValidadeInicial != null) {
      _hashCode = 29 * _hashCode + dtValidadeInicial.hashCode();
    }
    
    if (dtValidadeFinal != null) {
      _hashCode = 29 * _hashCode + dtValidadeFinal.hashCode();
    }

    _hashCode = 29 * _hashCode + idCnesExecutante;
    _hashCode = 29 * _hashCode + (idCnesExecutanteNull ? 1 : 0);
    _hashCode = 29 * _hashCode + idCnesSolicitante;
    _hashCode = 29 * _hashCode + (idCnesSolicitanteNull ? 1 : 0);
    _hashCode = 29 * _hashCode + idProfissionalSolicitante;
    _hashCode = 29 * _hashCode + (idProfissionalSolicitanteNull ? 1 : 0);
    if (coOrgaoEmissor != null) {
      _hashCode = 29 * _hashCode + coOrgaoEmissor.hashCode();
    }

    return _hashCode;
  }

	public String getCoProcedimentoPrincipal() {
		return coProcedimentoPrincipal;
	}

	public void setCoProcedimentoPrincipal(String coProcedimentoPrincipal) {
		this.coProcedimentoPrincipal = coProcedimentoPrincipal;
	}

	public SgasProcedimentoRealizado getProcedimentoRealizado() {
		// Follows the same lazy rule as getAtendimento: the first call stores an empty procedure,
		// and later calls return that instance.
		procedimentoRealizado = procedimentoRealizado == null ? new SgasProcedimentoRealizado() : procedimentoRealizado; 
		return procedimentoRealizado;
	}

	public void setProcedimentoRealizado(SgasProcedimentoRealizado procedimentoRealizado) {
		this.procedimentoRealizado = procedimentoRealizado;
	}
	
	/**
	 * Formats for toString: TT_NUAUTORIZACAO prints only nuAutorizacao, TT_TUDO prints all
	 * columns, and TT_NULO has no case of its own.
	 */
	static public enum  TIPO_TOSTRING {TT_NULO, TT_NUAUTORIZACAO, TT_TUDO;};
	
	public TIPO_TOSTRING getTipo() {
		return tipo;
	}

	public void setTipo(TIPO_TOSTRING tipo) {
		this.tipo = tipo;
	}

	/**
	 * Builds the key from idAutorizacao alone; the new key's null flag starts false whatever
	 * idAutorizacaoNull says here, so an unset id gives a key for 0.
	 */
	public SgasAutorizacaoPk createPk() {
    return new SgasAutorizacaoPk(idAutorizacao);
  }
	
	@Override
    public String toString() {
        // Starting from nuAutorizacao means TT_NULO, which matches no case, also returns
        // nuAutorizacao, and that may be null.
        String ret = this.nuAutorizacao;
        switch (this.tipo) {
        case TT_NUAUTORIZACAO: {
            ret = this.nuAutorizacao;
        }
        break;
        case  TT_TUDO: {
            ret = tudo();
        }
        break;      
      }
      return ret;
    }
    
    private String tudo() {
        // Prints the raw ints without their null flags, so an id never set shows as 0; dtAdmissao
        // and the linked objects are not printed.
        StringBuffer ret = new StringBuffer();
        ret.append( "br.com.elrelio.sgas.model.dto.SgasAutorizacao: " );
        ret.append( "idAutorizacao=" + idAutorizacao);
        ret.append( ", idAtendimento=" + idAtendimento);
        ret.append( ", idProfissionalAutorizador=" + idProfissionalAutorizador);
        ret.append( ", nuAutorizacao=" + nuAutorizacao);
        ret.append( ", dtSolitacao=" + dtSolitacao);
        ret.append( ", dtAutorizacao=" + dtAutorizacao);
        ret.append( ", nuAutorizacaoAnterior=" + nuAutorizacaoAnterior);
        ret.append( ", nuAutorizacaoPosterior=" + nuAutorizacaoPosterior);
        ret.append( ", tpAutorizacao=" + tpAutorizacao);
        ret.append( ", tpAutorizacaoAtendimento=" + tpAutorizacaoAtendimento);
        ret.append( ", dtValidadeInicial=" + dtValidadeInicial);
        ret.append( ", dtValidadeFinal=" + dtValidadeFinal);
        ret.append( ", idCnesExecutante=" + idCnesExecutante);
        ret.append( ", idCnesSolicitante=" + idCnesSolicitante);
        ret.append( ", idProfissionalSolicitante=" + idProfissionalSolicitante);
        ret.append( ", coOrgaoEmissor=" + coOrgaoEmissor);
        return ret.toString();        
    }

	/**
	 * Not lazily created like getAtendimento: this returns null until setAtendimentoRaas is
	 * called.
	 */
	public SgasAtendimentoRaas getAtendimentoRaas() {
		return atendimentoRaas;
	}

	public void setAtendimentoRaas(SgasAtendimentoRaas atendimentoRaas) {
		this.atendimentoRaas = atendimentoRaas;
	}

	public SgasProcRealizadoRaas getProcedimentoRealizadoRaas() {
		return procedimentoRealizadoRaas;
	}

	public void setProcedimentoRealizadoRaas(SgasProcRealizadoRaas procedimentoRealizadoRaas) {
		this.procedimentoRealizadoRaas = procedimentoRealizadoRaas;
	}

	public List<SgasProcRealizadoRaas> getProcRaas() {
		return procRaas;
	}

	/**
	 * Stores the caller's list by reference, as setProcedimentosRealizados does.
	 */
	public void setProcRaas(List<SgasProcRealizadoRaas> procRaas) {
		this.procRaas = procRaas;
	}
	

}
