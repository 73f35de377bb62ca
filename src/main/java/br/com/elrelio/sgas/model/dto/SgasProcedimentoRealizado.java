/*
 * Holds one performed-procedure record as a serializable data object. Its int and String columns
 * are paired with boolean flags that mark whether each value was ever assigned. Typed setters
 * store the value and clear the matching flag. The separate flag setters change only the flag, so
 * callers can mark a column unset without touching its value. Equality and hashing cover most
 * column values and flags, createPk derives the key object from the record id, and the tipo field
 * chooses which text toString produces.
 */
package br.com.elrelio.sgas.model.dto;

import br.com.elrelio.sgas.business.util.FormatUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class SgasProcedimentoRealizado implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Selects the output of toString: TT_NULO returns noProcedimento, TT_COPROCEDIMENTO returns
	 * the masked procedure code, and TT_TUDO returns the field dump built by tudo. New instances
	 * start at TT_TUDO.
	 */
	public enum TIPO_TOSTRING { TT_NULO, TT_COPROCEDIMENTO, TT_TUDO };
	private TIPO_TOSTRING tipo = TIPO_TOSTRING.TT_TUDO;
	
	private String noProcedimento;
	private SgasProcedimentoProfissional procedimentoProfissional;
	/**
	 * Starts as a one-element array holding a fresh SgasProcRealizadoCid rather than an empty one,
	 * so code reading the first entry finds an object until setListaProcRealCid replaces the
	 * array.
	 */
	private SgasProcRealizadoCid[] listaProcRealCid = new SgasProcRealizadoCid[]{ new SgasProcRealizadoCid() };
	/**
	 * Starts as an empty list, not null, until setListaCBO replaces the reference with whatever
	 * the caller passes.
	 */
	private ArrayList<SgasProcedimentoCbo> listaCBO = new ArrayList<SgasProcedimentoCbo>();
	protected int idProcedimentoRealizado;
	protected int idAtendimento;
	/**
	 * Each ...Null flag starts true, meaning the paired value has not been assigned. The primitive
	 * beside it still holds 0 in that state, so callers must read the flag to tell an unset column
	 * from a real zero.
	 */
	protected boolean idAtendimentoNull = true;
	protected boolean idProcedimentoRealizadoNull = true;
	protected int tpApurarValor;
	protected boolean tpApurarValorNull = true;
	protected int nuQuantidade;
	protected boolean nuQuantidadeNull = true;
	protected String nuDocumentoApurarValor;
	protected int nuSeqProcedimento;
	protected boolean nuSeqProcedimentoNull = true;
	protected String coProcedimento;
	protected boolean coProcedimentoNull = true;
	protected String idCnes;
	protected boolean idCnesNull = true;
	protected int idFornecedorAnvisa;
	protected boolean idFornecedorAnvisaNull = true;
	protected String nuAutorizacao;
	protected String coServico;
	protected String noServico;
	protected String coClassificacao;
	protected String noClassificacao;
	protected String noEquipe;
	protected String nuCompetencia;
	protected int idVersaoCnes;
	protected boolean idVersaoCnesNull = true;

	public int getIdVersaoCnes() {
		return idVersaoCnes;
	}

	/**
	 * Like every typed setter paired with a flag, this stores the value and clears the flag in one
	 * step. Calling setIdVersaoCnesNull(true) afterwards marks it unset again while leaving the
	 * stored number in place.
	 */
	public void setIdVersaoCnes(int idVersaoCnes) {
		this.idVersaoCnes = idVersaoCnes;
		this.idVersaoCnesNull = false;
	}

	public int getIdProcedimentoRealizado()
	{
		return idProcedimentoRealizado;
	}

	public void setIdProcedimentoRealizado(int idProcedimentoRealizado)
	{
		this.idProcedimentoRealizado = idProcedimentoRealizado;
		this.idProcedimentoRealizadoNull = false;
	}
	public boolean isIdProcedimentoRealizadoNull()
	{
		return idProcedimentoRealizadoNull;
	}

	/**
	 * Changes only the flag; the stored id keeps its last value, so setting the flag back to false
	 * revives that old number.
	 */
	public void setIdProcedimentoRealizadoNull(boolean idProcedimentoRealizadoNull)
	{
		this.idProcedimentoRealizadoNull = idProcedimentoRealizadoNull;
	}

	public int getIdAtendimento()
	{
		return idAtendimento;
	}

	public void setIdAtendimento(int idAtendimento)
	{
		this.idAtendimento = idAtendimento;
		this.idAtendimentoNull = false;
	}

	public void setIdAtendimentoNull(boolean value)
	{
		this.idAtendimentoNull = value;
	}

	public boolean isIdAtendimentoNull()
	{
		return idAtendimentoNull;
	}
	public int getTpApurarValor()
	{
		return tpApurarValor;
	}

	public void setTpApurarValor(int tpApurarValor)
	{
		this.tpApurarValor = tpApurarValor;
		this.tpApurarValorNull = false;
	}

	public void setTpApurarValorNull(boolean value)
	{
		this.tpApurarValorNull = value;
	}

	public boolean isTpApurarValorNull()
	{
		return tpApurarValorNull;
	}
	public int getNuQuantidade()
	{
		return nuQuantidade;
	}

	public void setNuQuantidade(int nuQuantidade)
	{
		this.nuQuantidade = nuQuantidade;
		this.nuQuantidadeNull = false;
	}

	public void setNuQuantidadeNull(boolean value)
	{
		this.nuQuantidadeNull = value;
	}

	public boolean isNuQuantidadeNull()
	{
		return nuQuantidadeNull;
	}
	public String getNuDocumentoApurarValor()
	{
		return nuDocumentoApurarValor;
	}

	/**
	 * No flag is kept for this String column, nor for nuAutorizacao or the service,
	 * classification, team and competence fields; null alone marks them unset.
	 */
	public void setNuDocumentoApurarValor(String nuDocumentoApurarValor)
	{
		this.nuDocumentoApurarValor = nuDocumentoApurarValor;
	}

	public int getNuSeqProcedimento()
	{
		return nuSeqProcedimento;
	}

	public void setNuSeqProcedimento(int nuSeqProcedimento)
	{
		this.nuSeqProcedimento = nuSeqProcedimento;
		this.nuSeqProcedimentoNull = false;
	}

	public void setNuSeqProcedimentoNull(boolean value)
	{
		this.nuSeqProcedimentoNull = value;
	}

	public boolean isNuSeqProcedimentoNull()
	{
		return nuSeqProcedimentoNull;
	}

	public String getCoProcedimento()
	{
		return coProcedimento;
	}

	/**
	 * The flag is cleared even when a null code is passed, so isCoProcedimentoNull can return
	 * false while the getter returns null.
	 */
	public void setCoProcedimento(String coProcedimento)
	{
		this.coProcedimento = coProcedimento;
		this.coProcedimentoNull = false;
	}

	public void setCoProcedimentoNull(boolean value)
	{
		this.coProcedimentoNull = value;
	}

	public boolean isCoProcedimentoNull()
	{
		return coProcedimentoNull;
	}

	public String getIdCnes()
	{
		return idCnes;
	}

	public void setIdCnes(String idCnes)
	{
		this.idCnes = idCnes;
		this.idCnesNull = false;
	}

	public void setIdCnesNull(boolean value)
	{
		this.idCnesNull = value;
	}

	public boolean isIdCnesNull()
	{
		return idCnesNull;
	}
	public int getIdFornecedorAnvisa()
	{
		return idFornecedorAnvisa;
	}

	public void setIdFornecedorAnvisa(int idFornecedorAnvisa)
	{
		this.idFornecedorAnvisa = idFornecedorAnvisa;
		this.idFornecedorAnvisaNull = false;
	}

	public void setIdFornecedorAnvisaNull(boolean value)
	{
		this.idFornecedorAnvisaNull = value;
	}

	public boolean isIdFornecedorAnvisaNull()
	{
		return idFornecedorAnvisaNull;
	}
	public String getNuAutorizacao()
	{
		return nuAutorizacao;
	}

	public void setNuAutorizacao(String nuAutorizacao)
	{
		this.nuAutorizacao = nuAutorizacao;
	}

	public String getCoServico() {
		return coServico;
	}

	public String getNoServico() {
		return noServico;
	}

	public void setCoServico(String coServico) {
		this.coServico = coServico;
	}

	public void setNoServico(String noServico) {
		this.noServico = noServico;
	}

	public String getCoClassificacao()
	{
		return coClassificacao;
	}

	public String getNoClassificacao()
	{
		return noClassificacao;
	}

	public void setCoClassificacao(String coClassificacao)
	{
		this.coClassificacao = coClassificacao;
	}

	public void setNoClassificacao(String noClassificacao)
	{
		this.noClassificacao = noClassificacao;
	}

	public String getNoEquipe()
	{
		return noEquipe;
	}

	public void setNoEquipe(String noEquipe)
	{
		this.noEquipe = noEquipe;
	}

	public String getNuCompetencia()
	{
		return nuCompetencia;
	}

	public void setNuCompetencia(String nuCompetencia)
	{
		this.nuCompetencia = nuCompetencia;
	}

	/**
	 * Compares field by field and returns false at the first difference. Most int values are
	 * compared together with their flags, so an unset 0 and an assigned 0 differ. String fields
	 * use a null-tolerant test in which both null counts as equal. The following take no part:
	 * idVersaoCnes and its flag, idProcedimentoRealizadoNull, noProcedimento, tipo, the CID array,
	 * the CBO list and the professional object.
	 */
	public boolean equals(Object _other)
	{
		if (_other == null) {
			return false;
		}

		if (_other == this) {
			return true;
		}

		if (!(_other instanceof SgasProcedimentoRealizado)) {
			return false;
		}

		final SgasProcedimentoRealizado _cast = (SgasProcedimentoRealizado) _other;
		if (idProcedimentoRealizado != _cast.idProcedimentoRealizado) {
			return false;
		}

		if (idAtendimento != _cast.idAtendimento) {
			return false;
		}

		if (idAtendimentoNull != _cast.idAtendimentoNull) {
			return false;
		}

		if (tpApurarValor != _cast.tpApurarValor) {
			return false;
		}

		if (tpApurarValorNull != _cast.tpApurarValorNull) {
			return false;
		}

		if (nuQuantidade != _cast.nuQuantidade) {
			return false;
		}

		if (nuQuantidadeNull != _cast.nuQuantidadeNull) {
			return false;
		}

		// When the local value is null the ternary compares references, which matches only if the
		// other value is also null; otherwise String.equals decides.
		if (nuDocumentoApurarValor == null ? _cast.nuDocumentoApurarValor != nuDocumentoApurarValor : !nuDocumentoApurarValor.equals(_cast.nuDocumentoApurarValor)) {
			return false;
		}

		if (nuSeqProcedimento != _cast.nuSeqProcedimento) {
			return false;
		}

		if (nuSeqProcedimentoNull != _cast.nuSeqProcedimentoNull) {
			return false;
		}

		if (coProcedimento == null ? _cast.coProcedimento != coProcedimento : !coProcedimento.equals(_cast.coProcedimento)) {
			return false;
		}

		if (coProcedimentoNull != _cast.coProcedimentoNull) {
			return false;
		}

		if (idCnes == null ? _cast.idCnes != idCnes : !idCnes.equals(_cast.idCnes)) {
			return false;
		}

		if (idCnesNull != _cast.idCnesNull) {
			return false;
		}

		if (idFornecedorAnvisa != _cast.idFornecedorAnvisa) {
			return false;
		}

		if (idFornecedorAnvisaNull != _cast.idFornecedorAnvisaNull) {
			return false;
		}

		if (nuAutorizacao == null ? _cast.nuAutorizacao != nuAutorizacao : !nuAutorizacao.equals(_cast.nuAutorizacao)) {
			return false;
		}

		if (coServico == null ? _cast.coServico != coServico : !coServico.equals(_cast.coServico)) {
			return false;
		}

		if (noServico == null ? _cast.noServico != noServico : !noServico.equals(_cast.noServico)) {
			return false;
		}

		if (coClassificacao == null ? _cast.coClassificacao != coClassificacao : !coClassificacao.equals(_cast.coClassificacao)) {
			return false;
		}

		if (noClassificacao == null ? _cast.noClassificacao != noClassificacao : !noClassificacao.equals(_cast.noClassificacao)) {
			return false;
		}

		if (noEquipe == null ? _cast.noEquipe != noEquipe : !noEquipe.equals(_cast.noEquipe)) {
			return false;
		}

		if (nuCompetencia == null ? _cast.nuCompetencia != nuCompetencia : !nuCompetencia.equals(_cast.nuCompetencia)) {
			return false;
		}

		return true;
	}

	/**
	 * Folds fields with the multiplier 29 in int arithmetic, which wraps silently on overflow. It
	 * reads a subset of the fields equals compares (coProcedimento, idCnes, noServico and
	 * noClassificacao are left out), so equal objects still get equal hashes. Example:
	 * idProcedimentoRealizado 4 gives 4, then idAtendimento 0 gives 116, then a true
	 * idAtendimentoNull gives 29*116+1 = 3365.
	 */
	public int hashCode()
	{
		int _hashCode = 0;
		_hashCode = 29 * _hashCode + idProcedimentoRealizado;
		_hashCode = 29 * _hashCode + idAtendimento;
		_hashCode = 29 * _hashCode + (idAtendimentoNull ? 1 : 0);
		_hashCode = 29 * _hashCode + tpApurarValor;
		_hashCode = 29 * _hashCode + (tpApurarValorNull ? 1 : 0);
		_hashCode = 29 * _hashCode + nuQuantidade;
		_hashCode = 29 * _hashCode + (nuQuantidadeNull ? 1 : 0);
		// A null String adds nothing and also skips the multiply step, so it leaves the running
		// value unchanged.
		if (null != nuDocumentoApurarValor) {
			_hashCode = 29 * _hashCode + nuDocumentoApurarValor.hashCode();
		}

		_hashCode = 29 * _hashCode + nuSeqProcedimento;
		_hashCode = 29 * _hashCode + (nuSeqProcedimentoNull ? 1 : 0);
		_hashCode = 29 * _hashCode + (coProcedimentoNull ? 1 : 0);
		_hashCode = 29 * _hashCode + idFornecedorAnvisa;
		_hashCode = 29 * _hashCode + (idFornecedorAnvisaNull ? 1 : 0);
		if (null != nuAutorizacao) {
			_hashCode = 29 * _hashCode + nuAutorizacao.hashCode();
		}

		if (null != coServico) {
			_hashCode = 29 * _hashCode + coServico.hashCode();
		}

		if (null != coClassificacao) {
			_hashCode = 29 * _hashCode + coClassificacao.hashCode();
		}

		if (null != noEquipe) {
			_hashCode = 29 * _hashCode + noEquipe.hashCode();
		}

		if (null != nuCompetencia) {
			_hashCode = 29 * _hashCode + nuCompetencia.hashCode();
		}

		return _hashCode;
	}

	/**
	 * Creates and stores an empty SgasProcedimentoProfissional on first access when none is set.
	 * The getter therefore never returns null, and later calls return that same instance; passing
	 * null to the setter just makes the next call create a new one.
	 */
	public SgasProcedimentoProfissional getProcedimentoProfissional() {
		procedimentoProfissional =  ( procedimentoProfissional == null)?new SgasProcedimentoProfissional():procedimentoProfissional;
		return procedimentoProfissional;
	}

	public void setProcedimentoProfissional(
			SgasProcedimentoProfissional procedimentoProfissional)
	{
		this.procedimentoProfissional = procedimentoProfissional;
	}

	public String getNoProcedimento()
	{
		return noProcedimento;
	}

	public void setNoProcedimento(String noProcedimento)
	{
		this.noProcedimento = noProcedimento;
	}

	public TIPO_TOSTRING getTipo() {
		return tipo;
	}

	public void setTipo(TIPO_TOSTRING tipo) {
		this.tipo = tipo;
	}

	public ArrayList<SgasProcedimentoCbo> getListaCBO() {
		return listaCBO;
	}

	public void setListaCBO(ArrayList<SgasProcedimentoCbo> listaCBO) {
		this.listaCBO = listaCBO;
	}

	public void setListaProcRealCid(SgasProcRealizadoCid[] listaProcRealCid) {
		this.listaProcRealCid = listaProcRealCid;
	}

	/**
	 * Returns the stored array itself, so writes to its elements change this object's state.
	 */
	public SgasProcRealizadoCid[] getListaProcRealCid() {
		return listaProcRealCid;
	}	

	/**
	 * Passes only the id, so the key's null flag keeps its default false even when
	 * idProcedimentoRealizadoNull is true here. Because the key's equals compares that flag, keys
	 * built here differ from keys whose flag was set to true.
	 */
	public SgasProcedimentoRealizadoPk createPk()
	{
		return new SgasProcedimentoRealizadoPk(idProcedimentoRealizado);
	}

	public boolean isIdVersaoCnesNull() {
		return idVersaoCnesNull;
	}

	public void setIdVersaoCnesNull(boolean idVersaoCnesNull) {
		this.idVersaoCnesNull = idVersaoCnesNull;
	}

	/**
	 * Starts from noProcedimento, so TT_NULO, handled by the default branch, returns the name,
	 * which may be null. A null tipo throws NullPointerException at the switch.
	 */
	public String toString() {
		String ret = noProcedimento;
		switch (tipo) {
		case TT_COPROCEDIMENTO:
			// String.valueOf turns a null code into the text "null" before formatting. The result
			// goes through FormatUtil with width 10 and fill '0', then into a mask whose ten #
			// positions split the code into groups of two, two, two, three and one characters.
			ret = FormatUtil.maskFormatter(
					FormatUtil.formatString(String.valueOf(coProcedimento), 10, '0'), "##.##.##.###-#");
			break;
		case TT_TUDO:
			ret = tudo();
			break;
		default:
			break;
		}
		return ret;
	}
	
	/**
	 * Lists only the record id, the int columns and a few String columns, without their flags, so
	 * an unset int prints as 0. The service, classification, team, competence and version fields
	 * are not included.
	 */
	private String tudo() {
		StringBuffer ret = new StringBuffer();
		ret.append("com.codefutures.accounts.persistence.dto.SgasProcedimentoRealizado: ");
		ret.append("idProcedimentoRealizado=").append(idProcedimentoRealizado);
		ret.append(", idAtendimento=").append(idAtendimento);
		ret.append(", tpApurarValor=").append(tpApurarValor);
		ret.append(", nuQuantidade=").append(nuQuantidade);
		ret.append(", nuDocumentoApurarValor=").append(nuDocumentoApurarValor);
		ret.append(", nuSeqProcedimento=").append(nuSeqProcedimento);
		ret.append(", coProcedimento=").append(coProcedimento);
		ret.append(", idCnes=").append(idCnes);
		ret.append(", idFornecedorAnvisa=").append(idFornecedorAnvisa);
		ret.append(", nuAutorizacao=").append(nuAutorizacao);
		return ret.toString();
	}

}
