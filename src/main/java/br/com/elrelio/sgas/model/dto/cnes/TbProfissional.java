/*
 * A plain serializable record holds one professional entry as string and java.util.Date fields
 * under the names shown, with no logic beyond storing and returning them. The class's own methods
 * read its fields directly. equals and hashCode walk every field in declaration order. toString
 * prints the same fields in that order. createPk builds a TbProfissionalPk from coProfissionalSus
 * alone, so that key is narrower than what equals compares. No field is validated, defaulted or
 * copied, so any field may be null, and state shared through Date references stays shared with the
 * caller.
 */
package br.com.elrelio.sgas.model.dto.cnes;

import java.io.Serializable;
import java.util.Date;

/**
 * A mutable bean with public accessors and protected fields, so subclasses can also read and write
 * the fields directly without going through the setters; it implements Serializable, so every
 * field must stay serializable, which String and Date are.
 */
public class TbProfissional implements Serializable {

	/**
	 * Fixed at 1L so the stream class identity stays the same when the class is recompiled;
	 * changing it makes Java serialization reject previously written instances with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The only field passed to createPk; equals and hashCode still use every field, so two
	 * instances with the same value here but any other difference are not equal.
	 */
	protected String coProfissionalSus;
	protected String nuCpfProfissional;
	protected String nuPispasepProfissional;
	protected String noProfissional;
	protected String noMaeProfissional;
	/**
	 * Date fields hold the caller's object itself, since no setter or getter makes a copy;
	 * mutating that Date elsewhere changes this instance, its equality and its hash code.
	 */
	protected  Date dtNascimentoProfissional;
	protected String coMunicipio;
	protected String tpSexo;
	protected String inProfissionalSus;
	protected String nuLivro;
	protected String nuFolha;
	protected String nuTermo;
	protected String coOrgaoEmissor;
	protected  Date dtEmissao;
	protected String nuIdentidade;
	protected String sgUfIdentidade;
	protected  Date dtEmissaoIdentidade;
	protected  Date dtEntradaBrasil;
	protected String nuCtps;
	protected String nuSerieCtps;
	protected String sgUfCtps;
	protected  Date dtEmissaoCtps;
	protected String dsLogradouro;
	protected String nuLogradouro;
	protected String dsComplemento;
	protected String dsBairro;
	protected String coCep;
	protected String sgUfEndereco;
	protected String coEscolaridade;
	protected String coTipoCertidao;
	protected String tpNacionalidade;
	protected String noCartorio;
	protected String coBanco;
	protected String noPais;
	protected String coAgencia;
	protected String nuContaCorrente;
	protected String nuCns;
	protected String tpTerceiroSih;
	protected String cdRaca;
	protected  Date dtAtualizacao;
	protected String coEtnia;
	protected String noUsuario;
	protected String cdSituacaoFamiliar;
	protected String inEscolar;
	protected String noPaiProfissional;
	protected String nuTelefone;
	protected String coTipopLogradouro;
	protected String nuTituloEleitoral;
	protected String nuZona;
	protected String nuSecao;
	protected String nuPortaria;
	protected  Date dtNaturalizacao;
	protected String coPais;
	protected String coMunicipioResidencia;
	/**
	 * Last field in declaration order; equals, hashCode and toString each visit the fields in
	 * exactly this order, so a new field must be added to all three, plus an accessor pair, or
	 * equality and printing will silently ignore it.
	 */
	protected String sgUfResidencia;

	/**
	 * Each getter returns its field unchanged and each setter stores its argument unchanged;
	 * nulls, empty strings and values of any length pass through with no trimming, formatting or
	 * checks.
	 */
	public String getCoProfissionalSus() {
		return this.coProfissionalSus;
	}

	public void setCoProfissionalSus(String coProfissionalSus) {
		this.coProfissionalSus = coProfissionalSus;
	}
	public String getNuCpfProfissional() {
		return this.nuCpfProfissional;
	}

	public void setNuCpfProfissional(String nuCpfProfissional) {
		this.nuCpfProfissional = nuCpfProfissional;
	}
	public String getNuPispasepProfissional() {
		return this.nuPispasepProfissional;
	}

	public void setNuPispasepProfissional(String nuPispasepProfissional) {
		this.nuPispasepProfissional = nuPispasepProfissional;
	}
	public String getNoProfissional() {
		return this.noProfissional;
	}

	public void setNoProfissional(String noProfissional) {
		this.noProfissional = noProfissional;
	}
	public String getNoMaeProfissional() {
		return this.noMaeProfissional;
	}

	public void setNoMaeProfissional(String noMaeProfissional) {
		this.noMaeProfissional = noMaeProfissional;
	}
	/**
	 * Returns the stored Date reference, not a copy; calling setTime on the result alters this
	 * object's state and can move it to a different hash bucket if it sits in a HashSet or is a
	 * HashMap key.
	 */
	public  Date getDtNascimentoProfissional() {
		return this.dtNascimentoProfissional;
	}

	/**
	 * Keeps the argument reference as is; passing null clears the value, and a later change to the
	 * passed Date is reflected here.
	 */
	public void setDtNascimentoProfissional( Date dtNascimentoProfissional) {
		this.dtNascimentoProfissional = dtNascimentoProfissional;
	}
	public String getCoMunicipio() {
		return this.coMunicipio;
	}

	public void setCoMunicipio(String coMunicipio) {
		this.coMunicipio = coMunicipio;
	}
	public String getTpSexo() {
		return this.tpSexo;
	}

	public void setTpSexo(String tpSexo) {
		this.tpSexo = tpSexo;
	}
	public String getInProfissionalSus() {
		return this.inProfissionalSus;
	}

	public void setInProfissionalSus(String inProfissionalSus) {
		this.inProfissionalSus = inProfissionalSus;
	}
	public String getNuLivro() {
		return this.nuLivro;
	}

	public void setNuLivro(String nuLivro) {
		this.nuLivro = nuLivro;
	}
	public String getNuFolha() {
		return this.nuFolha;
	}

	public void setNuFolha(String nuFolha) {
		this.nuFolha = nuFolha;
	}
	public String getNuTermo() {
		return this.nuTermo;
	}

	public void setNuTermo(String nuTermo) {
		this.nuTermo = nuTermo;
	}
	public String getCoOrgaoEmissor() {
		return this.coOrgaoEmissor;
	}

	public void setCoOrgaoEmissor(String coOrgaoEmissor) {
		this.coOrgaoEmissor = coOrgaoEmissor;
	}
	public  Date getDtEmissao() {
		return this.dtEmissao;
	}

	public void setDtEmissao( Date dtEmissao) {
		this.dtEmissao = dtEmissao;
	}
	public String getNuIdentidade() {
		return this.nuIdentidade;
	}

	public void setNuIdentidade(String nuIdentidade) {
		this.nuIdentidade = nuIdentidade;
	}
	public String getSgUfIdentidade() {
		return this.sgUfIdentidade;
	}

	public void setSgUfIdentidade(String sgUfIdentidade) {
		this.sgUfIdentidade = sgUfIdentidade;
	}
	public  Date getDtEmissaoIdentidade() {
		return this.dtEmissaoIdentidade;
	}

	public void setDtEmissaoIdentidade( Date dtEmissaoIdentidade) {
		this.dtEmissaoIdentidade = dtEmissaoIdentidade;
	}
	public  Date getDtEntradaBrasil() {
		return this.dtEntradaBrasil;
	}

	public void setDtEntradaBrasil( Date dtEntradaBrasil) {
		this.dtEntradaBrasil = dtEntradaBrasil;
	}
	public String getNuCtps() {
		return this.nuCtps;
	}

	public void setNuCtps(String nuCtps) {
		this.nuCtps = nuCtps;
	}
	public String getNuSerieCtps() {
		return this.nuSerieCtps;
	}

	public void setNuSerieCtps(String nuSerieCtps) {
		this.nuSerieCtps = nuSerieCtps;
	}
	public String getSgUfCtps() {
		return this.sgUfCtps;
	}

	public void setSgUfCtps(String sgUfCtps) {
		this.sgUfCtps = sgUfCtps;
	}
	public  Date getDtEmissaoCtps() {
		return this.dtEmissaoCtps;
	}

	public void setDtEmissaoCtps( Date dtEmissaoCtps) {
		this.dtEmissaoCtps = dtEmissaoCtps;
	}
	public String getDsLogradouro() {
		return this.dsLogradouro;
	}

	public void setDsLogradouro(String dsLogradouro) {
		this.dsLogradouro = dsLogradouro;
	}
	public String getNuLogradouro() {
		return this.nuLogradouro;
	}

	public void setNuLogradouro(String nuLogradouro) {
		this.nuLogradouro = nuLogradouro;
	}
	public String getDsComplemento() {
		return this.dsComplemento;
	}

	public void setDsComplemento(String dsComplemento) {
		this.dsComplemento = dsComplemento;
	}
	public String getDsBairro() {
		return this.dsBairro;
	}

	public void setDsBairro(String dsBairro) {
		this.dsBairro = dsBairro;
	}
	public String getCoCep() {
		return this.coCep;
	}

	public void setCoCep(String coCep) {
		this.coCep = coCep;
	}
	public String getSgUfEndereco() {
		return this.sgUfEndereco;
	}

	public void setSgUfEndereco(String sgUfEndereco) {
		this.sgUfEndereco = sgUfEndereco;
	}
	public String getCoEscolaridade() {
		return this.coEscolaridade;
	}

	public void setCoEscolaridade(String coEscolaridade) {
		this.coEscolaridade = coEscolaridade;
	}
	public String getCoTipoCertidao() {
		return this.coTipoCertidao;
	}

	public void setCoTipoCertidao(String coTipoCertidao) {
		this.coTipoCertidao = coTipoCertidao;
	}
	public String getTpNacionalidade() {
		return this.tpNacionalidade;
	}

	public void setTpNacionalidade(String tpNacionalidade) {
		this.tpNacionalidade = tpNacionalidade;
	}
	public String getNoCartorio() {
		return this.noCartorio;
	}

	public void setNoCartorio(String noCartorio) {
		this.noCartorio = noCartorio;
	}
	public String getCoBanco() {
		return this.coBanco;
	}

	public void setCoBanco(String coBanco) {
		this.coBanco = coBanco;
	}
	public String getNoPais() {
		return this.noPais;
	}

	public void setNoPais(String noPais) {
		this.noPais = noPais;
	}
	public String getCoAgencia() {
		return this.coAgencia;
	}

	public void setCoAgencia(String coAgencia) {
		this.coAgencia = coAgencia;
	}
	public String getNuContaCorrente() {
		return this.nuContaCorrente;
	}

	public void setNuContaCorrente(String nuContaCorrente) {
		this.nuContaCorrente = nuContaCorrente;
	}
	public String getNuCns() {
		return this.nuCns;
	}

	public void setNuCns(String nuCns) {
		this.nuCns = nuCns;
	}
	public String getTpTerceiroSih() {
		return this.tpTerceiroSih;
	}

	public void setTpTerceiroSih(String tpTerceiroSih) {
		this.tpTerceiroSih = tpTerceiroSih;
	}
	public String getCdRaca() {
		return this.cdRaca;
	}

	public void setCdRaca(String cdRaca) {
		this.cdRaca = cdRaca;
	}
	/**
	 * Also part of equals and hashCode, so two otherwise identical instances that differ only in
	 * this Date compare unequal and usually hash differently.
	 */
	public  Date getDtAtualizacao() {
		return this.dtAtualizacao;
	}

	public void setDtAtualizacao( Date dtAtualizacao) {
		this.dtAtualizacao = dtAtualizacao;
	}
	public String getCoEtnia() {
		return this.coEtnia;
	}

	public void setCoEtnia(String coEtnia) {
		this.coEtnia = coEtnia;
	}
	public String getNoUsuario() {
		return this.noUsuario;
	}

	public void setNoUsuario(String noUsuario) {
		this.noUsuario = noUsuario;
	}
	public String getCdSituacaoFamiliar() {
		return this.cdSituacaoFamiliar;
	}

	public void setCdSituacaoFamiliar(String cdSituacaoFamiliar) {
		this.cdSituacaoFamiliar = cdSituacaoFamiliar;
	}
	public String getInEscolar() {
		return this.inEscolar;
	}

	public void setInEscolar(String inEscolar) {
		this.inEscolar = inEscolar;
	}
	public String getNoPaiProfissional() {
		return this.noPaiProfissional;
	}

	public void setNoPaiProfissional(String noPaiProfissional) {
		this.noPaiProfissional = noPaiProfissional;
	}
	public String getNuTelefone() {
		return this.nuTelefone;
	}

	public void setNuTelefone(String nuTelefone) {
		this.nuTelefone = nuTelefone;
	}
	public String getCoTipopLogradouro() {
		return this.coTipopLogradouro;
	}

	public void setCoTipopLogradouro(String coTipopLogradouro) {
		this.coTipopLogradouro = coTipopLogradouro;
	}
	public String getNuTituloEleitoral() {
		return this.nuTituloEleitoral;
	}

	public void setNuTituloEleitoral(String nuTituloEleitoral) {
		this.nuTituloEleitoral = nuTituloEleitoral;
	}
	public String getNuZona() {
		return this.nuZona;
	}

	public void setNuZona(String nuZona) {
		this.nuZona = nuZona;
	}
	public String getNuSecao() {
		return this.nuSecao;
	}

	public void setNuSecao(String nuSecao) {
		this.nuSecao = nuSecao;
	}
	public String getNuPortaria() {
		return this.nuPortaria;
	}

	public void setNuPortaria(String nuPortaria) {
		this.nuPortaria = nuPortaria;
	}
	public  Date getDtNaturalizacao() {
		return this.dtNaturalizacao;
	}

	public void setDtNaturalizacao( Date dtNaturalizacao) {
		this.dtNaturalizacao = dtNaturalizacao;
	}
	public String getCoPais() {
		return this.coPais;
	}

	public void setCoPais(String coPais) {
		this.coPais = coPais;
	}
	public String getCoMunicipioResidencia() {
		return this.coMunicipioResidencia;
	}

	public void setCoMunicipioResidencia(String coMunicipioResidencia) {
		this.coMunicipioResidencia = coMunicipioResidencia;
	}
	public String getSgUfResidencia() {
		return this.sgUfResidencia;
	}

	/**
	 * Last setter; like the others it does not update any other field, so related values such as
	 * the residence municipality and this one are not kept consistent by this class.
	 */
	public void setSgUfResidencia(String sgUfResidencia) {
		this.sgUfResidencia = sgUfResidencia;
	}



	/**
	 * Compares every field by value, so equality means all fields match, not just the key that
	 * createPk uses; instances of subclasses pass the type check too.
	 */
	@Override
	public boolean equals(Object _other) {
		// Null never equals an instance, and this early return keeps the instanceof and field
		// checks from running on it.
		if (_other == null) {
			return false;
		}

		// Same reference is trivially equal, skipping all field comparisons.
		if (_other == this) {
			return true;
		}

		// Any other type, including a TbProfissionalPk built by createPk, is rejected here, so a
		// key object never equals its record.
		if (!(_other instanceof TbProfissional)) {
			return false;
		}

		// The cast cannot fail because the instanceof check above has already passed.
		final TbProfissional _cast = (TbProfissional) _other;
		// When this field is null, the reference test is true only if the other field is non-null,
		// so null matches null and nothing else; otherwise String.equals does the value
		// comparison, for example "123" against "123" passes and against null fails. Each later
		// block repeats this pattern for one field and returns false at the first mismatch.
		if (coProfissionalSus == null
				? _cast.coProfissionalSus != coProfissionalSus
				: !coProfissionalSus.equals(_cast.coProfissionalSus)) {
			return false;
		}

		if (nuCpfProfissional == null
				? _cast.nuCpfProfissional != nuCpfProfissional
				: !nuCpfProfissional.equals(_cast.nuCpfProfissional)) {
			return false;
		}

		if (nuPispasepProfissional == null
				? _cast.nuPispasepProfissional != nuPispasepProfissional
				: !nuPispasepProfissional.equals(_cast.nuPispasepProfissional)) {
			return false;
		}

		if (noProfissional == null
				? _cast.noProfissional != noProfissional
				: !noProfissional.equals(_cast.noProfissional)) {
			return false;
		}

		if (noMaeProfissional == null
				? _cast.noMaeProfissional != noMaeProfissional
				: !noMaeProfissional.equals(_cast.noMaeProfissional)) {
			return false;
		}

		// For Date fields the non-null branch uses Date.equals, which compares millisecond values,
		// so two distinct Date objects for the same instant are equal while dates with the same
		// day but different times are not.
		if (dtNascimentoProfissional == null
				? _cast.dtNascimentoProfissional != dtNascimentoProfissional
				: !dtNascimentoProfissional.equals(_cast.dtNascimentoProfissional)) {
			return false;
		}

		if (coMunicipio == null
				? _cast.coMunicipio != coMunicipio
				: !coMunicipio.equals(_cast.coMunicipio)) {
			return false;
		}

		if (tpSexo == null
				? _cast.tpSexo != tpSexo
				: !tpSexo.equals(_cast.tpSexo)) {
			return false;
		}

		if (inProfissionalSus == null
				? _cast.inProfissionalSus != inProfissionalSus
				: !inProfissionalSus.equals(_cast.inProfissionalSus)) {
			return false;
		}

		if (nuLivro == null
				? _cast.nuLivro != nuLivro
				: !nuLivro.equals(_cast.nuLivro)) {
			return false;
		}

		if (nuFolha == null
				? _cast.nuFolha != nuFolha
				: !nuFolha.equals(_cast.nuFolha)) {
			return false;
		}

		if (nuTermo == null
				? _cast.nuTermo != nuTermo
				: !nuTermo.equals(_cast.nuTermo)) {
			return false;
		}

		if (coOrgaoEmissor == null
				? _cast.coOrgaoEmissor != coOrgaoEmissor
				: !coOrgaoEmissor.equals(_cast.coOrgaoEmissor)) {
			return false;
		}

		if (dtEmissao == null
				? _cast.dtEmissao != dtEmissao
				: !dtEmissao.equals(_cast.dtEmissao)) {
			return false;
		}

		if (nuIdentidade == null
				? _cast.nuIdentidade != nuIdentidade
				: !nuIdentidade.equals(_cast.nuIdentidade)) {
			return false;
		}

		if (sgUfIdentidade == null
				? _cast.sgUfIdentidade != sgUfIdentidade
				: !sgUfIdentidade.equals(_cast.sgUfIdentidade)) {
			return false;
		}

		if (dtEmissaoIdentidade == null
				? _cast.dtEmissaoIdentidade != dtEmissaoIdentidade
				: !dtEmissaoIdentidade.equals(_cast.dtEmissaoIdentidade)) {
			return false;
		}

		if (dtEntradaBrasil == null
				? _cast.dtEntradaBrasil != dtEntradaBrasil
				: !dtEntradaBrasil.equals(_cast.dtEntradaBrasil)) {
			return false;
		}

		if (nuCtps == null
				? _cast.nuCtps != nuCtps
				: !nuCtps.equals(_cast.nuCtps)) {
			return false;
		}

		if (nuSerieCtps == null
				? _cast.nuSerieCtps != nuSerieCtps
				: !nuSerieCtps.equals(_cast.nuSerieCtps)) {
			return false;
		}

		if (sgUfCtps == null
				? _cast.sgUfCtps != sgUfCtps
				: !sgUfCtps.equals(_cast.sgUfCtps)) {
			return false;
		}

		if (dtEmissaoCtps == null
				? _cast.dtEmissaoCtps != dtEmissaoCtps
				: !dtEmissaoCtps.equals(_cast.dtEmissaoCtps)) {
			return false;
		}

		if (dsLogradouro == null
				? _cast.dsLogradouro != dsLogradouro
				: !dsLogradouro.equals(_cast.dsLogradouro)) {
			return false;
		}

		if (nuLogradouro == null
				? _cast.nuLogradouro != nuLogradouro
				: !nuLogradouro.equals(_cast.nuLogradouro)) {
			return false;
		}

		if (dsComplemento == null
				? _cast.dsComplemento != dsComplemento
				: !dsComplemento.equals(_cast.dsComplemento)) {
			return false;
		}

		if (dsBairro == null
				? _cast.dsBairro != dsBairro
				: !dsBairro.equals(_cast.dsBairro)) {
			return false;
		}

		if (coCep == null
				? _cast.coCep != coCep
				: !coCep.equals(_cast.coCep)) {
			return false;
		}

		if (sgUfEndereco == null
				? _cast.sgUfEndereco != sgUfEndereco
				: !sgUfEndereco.equals(_cast.sgUfEndereco)) {
			return false;
		}

		if (coEscolaridade == null
				? _cast.coEscolaridade != coEscolaridade
				: !coEscolaridade.equals(_cast.coEscolaridade)) {
			return false;
		}

		if (coTipoCertidao == null
				? _cast.coTipoCertidao != coTipoCertidao
				: !coTipoCertidao.equals(_cast.coTipoCertidao)) {
			return false;
		}

		if (tpNacionalidade == null
				? _cast.tpNacionalidade != tpNacionalidade
				: !tpNacionalidade.equals(_cast.tpNacionalidade)) {
			return false;
		}

		if (noCartorio == null
				? _cast.noCartorio != noCartorio
				: !noCartorio.equals(_cast.noCartorio)) {
			return false;
		}

		if (coBanco == null
				? _cast.coBanco != coBanco
				: !coBanco.equals(_cast.coBanco)) {
			return false;
		}

		if (noPais == null
				? _cast.noPais != noPais
				: !noPais.equals(_cast.noPais)) {
			return false;
		}

		if (coAgencia == null
				? _cast.coAgencia != coAgencia
				: !coAgencia.equals(_cast.coAgencia)) {
			return false;
		}

		if (nuContaCorrente == null
				? _cast.nuContaCorrente != nuContaCorrente
				: !nuContaCorrente.equals(_cast.nuContaCorrente)) {
			return false;
		}

		if (nuCns == null
				? _cast.nuCns != nuCns
				: !nuCns.equals(_cast.nuCns)) {
			return false;
		}

		if (tpTerceiroSih == null
				? _cast.tpTerceiroSih != tpTerceiroSih
				: !tpTerceiroSih.equals(_cast.tpTerceiroSih)) {
			return false;
		}

		if (cdRaca == null
				? _cast.cdRaca != cdRaca
				: !cdRaca.equals(_cast.cdRaca)) {
			return false;
		}

		if (dtAtualizacao == null
				? _cast.dtAtualizacao != dtAtualizacao
				: !dtAtualizacao.equals(_cast.dtAtualizacao)) {
			return false;
		}

		if (coEtnia == null
				? _cast.coEtnia != coEtnia
				: !coEtnia.equals(_cast.coEtnia)) {
			return false;
		}

		if (noUsuario == null
				? _cast.noUsuario != noUsuario
				: !noUsuario.equals(_cast.noUsuario)) {
			return false;
		}

		if (cdSituacaoFamiliar == null
				? _cast.cdSituacaoFamiliar != cdSituacaoFamiliar
				: !cdSituacaoFamiliar.equals(_cast.cdSituacaoFamiliar)) {
			return false;
		}

		if (inEscolar == null
				? _cast.inEscolar != inEscolar
				: !inEscolar.equals(_cast.inEscolar)) {
			return false;
		}

		if (noPaiProfissional == null
				? _cast.noPaiProfissional != noPaiProfissional
				: !noPaiProfissional.equals(_cast.noPaiProfissional)) {
			return false;
		}

		if (nuTelefone == null
				? _cast.nuTelefone != nuTelefone
				: !nuTelefone.equals(_cast.nuTelefone)) {
			return false;
		}

		if (coTipopLogradouro == null
				? _cast.coTipopLogradouro != coTipopLogradouro
				: !coTipopLogradouro.equals(_cast.coTipopLogradouro)) {
			return false;
		}

		if (nuTituloEleitoral == null
				? _cast.nuTituloEleitoral != nuTituloEleitoral
				: !nuTituloEleitoral.equals(_cast.nuTituloEleitoral)) {
			return false;
		}

		if (nuZona == null
				? _cast.nuZona != nuZona
				: !nuZona.equals(_cast.nuZona)) {
			return false;
		}

		if (nuSecao == null
				? _cast.nuSecao != nuSecao
				: !nuSecao.equals(_cast.nuSecao)) {
			return false;
		}

		if (nuPortaria == null
				? _cast.nuPortaria != nuPortaria
				: !nuPortaria.equals(_cast.nuPortaria)) {
			return false;
		}

		if (dtNaturalizacao == null
				? _cast.dtNaturalizacao != dtNaturalizacao
				: !dtNaturalizacao.equals(_cast.dtNaturalizacao)) {
			return false;
		}

		if (coPais == null
				? _cast.coPais != coPais
				: !coPais.equals(_cast.coPais)) {
			return false;
		}

		if (coMunicipioResidencia == null
				? _cast.coMunicipioResidencia != coMunicipioResidencia
				: !coMunicipioResidencia.equals(_cast.coMunicipioResidencia)) {
			return false;
		}

		if (sgUfResidencia == null
				? _cast.sgUfResidencia != sgUfResidencia
				: !sgUfResidencia.equals(_cast.sgUfResidencia)) {
			return false;
		}

		// Reached only if every field block above found a match, including all fields being null
		// on both sides.
		return true;
	}

	/**
	 * Builds the hash from the same fields equals uses, so equal instances always get equal hash
	 * codes, which HashMap and HashSet depend on.
	 */
	@Override
	public int hashCode() {
		// Starts at zero, so an instance whose fields are all null hashes to 0.
		int _hashCode = 0;
		// Each non-null field multiplies the running value by 29 and adds that field's hash; a
		// null field is skipped entirely rather than contributing zero. Example: coProfissionalSus
		// "A" (hash 65) with all else null gives 65; adding nuCpfProfissional "B" (hash 66) gives
		// 29 * 65 + 66 = 1951.
		if (coProfissionalSus != null) {
			_hashCode = 29 * _hashCode + coProfissionalSus.hashCode();
		}

		if (nuCpfProfissional != null) {
			_hashCode = 29 * _hashCode + nuCpfProfissional.hashCode();
		}

		if (nuPispasepProfissional != null) {
			_hashCode = 29 * _hashCode
					+ nuPispasepProfissional.hashCode();
		}

		if (noProfissional != null) {
			_hashCode = 29 * _hashCode + noProfissional.hashCode();
		}

		if (noMaeProfissional != null) {
			_hashCode = 29 * _hashCode + noMaeProfissional.hashCode();
		}

		// Date.hashCode depends on the stored millisecond value, so mutating a Date field after
		// insertion into a hash-based collection leaves the entry under a stale hash.
		if (dtNascimentoProfissional != null) {
			_hashCode = 29 * _hashCode
					+ dtNascimentoProfissional.hashCode();
		}

		if (coMunicipio != null) {
			_hashCode = 29 * _hashCode + coMunicipio.hashCode();
		}

		if (tpSexo != null) {
			_hashCode = 29 * _hashCode + tpSexo.hashCode();
		}

		if (inProfissionalSus != null) {
			_hashCode = 29 * _hashCode + inProfissionalSus.hashCode();
		}

		if (nuLivro != null) {
			_hashCode = 29 * _hashCode + nuLivro.hashCode();
		}

		if (nuFolha != null) {
			_hashCode = 29 * _hashCode + nuFolha.hashCode();
		}

		if (nuTermo != null) {
			_hashCode = 29 * _hashCode + nuTermo.hashCode();
		}

		if (coOrgaoEmissor != null) {
			_hashCode = 29 * _hashCode + coOrgaoEmissor.hashCode();
		}

		if (dtEmissao != null) {
			_hashCode = 29 * _hashCode + dtEmissao.hashCode();
		}

		if (nuIdentidade != null) {
			_hashCode = 29 * _hashCode + nuIdentidade.hashCode();
		}

		if (sgUfIdentidade != null) {
			_hashCode = 29 * _hashCode + sgUfIdentidade.hashCode();
		}

		if (dtEmissaoIdentidade != null) {
			_hashCode = 29 * _hashCode
					+ dtEmissaoIdentidade.hashCode();
		}

		if (dtEntradaBrasil != null) {
			_hashCode = 29 * _hashCode + dtEntradaBrasil.hashCode();
		}

		if (nuCtps != null) {
			_hashCode = 29 * _hashCode + nuCtps.hashCode();
		}

		if (nuSerieCtps != null) {
			_hashCode = 29 * _hashCode + nuSerieCtps.hashCode();
		}

		if (sgUfCtps != null) {
			_hashCode = 29 * _hashCode + sgUfCtps.hashCode();
		}

		if (dtEmissaoCtps != null) {
			_hashCode = 29 * _hashCode + dtEmissaoCtps.hashCode();
		}

		if (dsLogradouro != null) {
			_hashCode = 29 * _hashCode + dsLogradouro.hashCode();
		}

		if (nuLogradouro != null) {
			_hashCode = 29 * _hashCode + nuLogradouro.hashCode();
		}

		if (dsComplemento != null) {
			_hashCode = 29 * _hashCode + dsComplemento.hashCode();
		}

		if (dsBairro != null) {
			_hashCode = 29 * _hashCode + dsBairro.hashCode();
		}

		if (coCep != null) {
			_hashCode = 29 * _hashCode + coCep.hashCode();
		}

		if (sgUfEndereco != null) {
			_hashCode = 29 * _hashCode + sgUfEndereco.hashCode();
		}

		if (coEscolaridade != null) {
			_hashCode = 29 * _hashCode + coEscolaridade.hashCode();
		}

		if (coTipoCertidao != null) {
			_hashCode = 29 * _hashCode + coTipoCertidao.hashCode();
		}

		if (tpNacionalidade != null) {
			_hashCode = 29 * _hashCode + tpNacionalidade.hashCode();
		}

		if (noCartorio != null) {
			_hashCode = 29 * _hashCode + noCartorio.hashCode();
		}

		if (coBanco != null) {
			_hashCode = 29 * _hashCode + coBanco.hashCode();
		}

		if (noPais != null) {
			_hashCode = 29 * _hashCode + noPais.hashCode();
		}

		if (coAgencia != null) {
			_hashCode = 29 * _hashCode + coAgencia.hashCode();
		}

		if (nuContaCorrente != null) {
			_hashCode = 29 * _hashCode + nuContaCorrente.hashCode();
		}

		if (nuCns != null) {
			_hashCode = 29 * _hashCode + nuCns.hashCode();
		}

		if (tpTerceiroSih != null) {
			_hashCode = 29 * _hashCode + tpTerceiroSih.hashCode();
		}

		if (cdRaca != null) {
			_hashCode = 29 * _hashCode + cdRaca.hashCode();
		}

		if (dtAtualizacao != null) {
			_hashCode = 29 * _hashCode + dtAtualizacao.hashCode();
		}

		if (coEtnia != null) {
			_hashCode = 29 * _hashCode + coEtnia.hashCode();
		}

		if (noUsuario != null) {
			_hashCode = 29 * _hashCode + noUsuario.hashCode();
		}

		if (cdSituacaoFamiliar != null) {
			_hashCode = 29 * _hashCode
					+ cdSituacaoFamiliar.hashCode();
		}

		if (inEscolar != null) {
			_hashCode = 29 * _hashCode + inEscolar.hashCode();
		}

		if (noPaiProfissional != null) {
			_hashCode = 29 * _hashCode
					+ noPaiProfissional.hashCode();
		}

		if (nuTelefone != null) {
			_hashCode = 29 * _hashCode + nuTelefone.hashCode();
		}

		if (coTipopLogradouro != null) {
			_hashCode = 29 * _hashCode
					+ coTipopLogradouro.hashCode();
		}

		if (nuTituloEleitoral != null) {
			_hashCode = 29 * _hashCode
					+ nuTituloEleitoral.hashCode();
		}

		if (nuZona != null) {
			_hashCode = 29 * _hashCode + nuZona.hashCode();
		}

		if (nuSecao != null) {
			_hashCode = 29 * _hashCode + nuSecao.hashCode();
		}

		if (nuPortaria != null) {
			_hashCode = 29 * _hashCode + nuPortaria.hashCode();
		}

		if (dtNaturalizacao != null) {
			_hashCode = 29 * _hashCode
					+ dtNaturalizacao.hashCode();
		}

		if (coPais != null) {
			_hashCode = 29 * _hashCode + coPais.hashCode();
		}

		if (coMunicipioResidencia != null) {
			_hashCode = 29 * _hashCode
					+ coMunicipioResidencia.hashCode();
		}

		if (sgUfResidencia != null) {
			_hashCode = 29 * _hashCode + sgUfResidencia.hashCode();
		}

		// Intermediate products overflow int and wrap around silently, which is acceptable here
		// because only consistency with equals matters, not the magnitude.
		return _hashCode;
	}

	/**
	 * Builds a new key object from coProfissionalSus each time it is called; if that field is
	 * null, the null is passed to the TbProfissionalPk constructor as is.
	 */
	public TbProfissionalPk createPk() {
		return new TbProfissionalPk(coProfissionalSus);
	}

	/**
	 * Returns the state of this instance as a String.
	 */
	@Override
	public String toString() {
		// StringBuffer gathers the text; the buffer is local to this call, so no state is shared
		// between calls.
		StringBuffer ret = new StringBuffer();
		// The prefix is a fixed literal rather than the runtime class name, so subclass instances
		// print the same prefix.
		ret.append("com.mycompany.myapp.dto.TbProfissional: ");
		// Each field is appended as name=value in declaration order, with ", " before every name
		// but the first; a null field prints as the text null.
		ret.append("coProfissionalSus=").append(coProfissionalSus);
		ret.append(", nuCpfProfissional=").append(nuCpfProfissional);
		ret.append(", nuPispasepProfissional=").append(
				nuPispasepProfissional);
		ret.append(", noProfissional=").append(noProfissional);
		ret.append(", noMaeProfissional=").append(noMaeProfissional);
		// Date fields print through Date.toString, which uses the default time zone of the running
		// JVM, so the same instance can print differently on differently configured hosts.
		ret.append(", dtNascimentoProfissional=").append(
				dtNascimentoProfissional);
		ret.append(", coMunicipio=").append(coMunicipio);
		ret.append(", tpSexo=").append(tpSexo);
		ret.append(", inProfissionalSus=").append(inProfissionalSus);
		ret.append(", nuLivro=").append(nuLivro);
		ret.append(", nuFolha=").append(nuFolha);
		ret.append(", nuTermo=").append(nuTermo);
		ret.append(", coOrgaoEmissor=").append(coOrgaoEmissor);
		ret.append(", dtEmissao=").append(dtEmissao);
		ret.append(", nuIdentidade=").append(nuIdentidade);
		ret.append(", sgUfIdentidade=").append(sgUfIdentidade);
		ret.append(", dtEmissaoIdentidade=").append(dtEmissaoIdentidade);
		ret.append(", dtEntradaBrasil=").append(dtEntradaBrasil);
		ret.append(", nuCtps=").append(nuCtps);
		ret.append(", nuSerieCtps=").append(nuSerieCtps);
		ret.append(", sgUfCtps=").append(sgUfCtps);
		ret.append(", dtEmissaoCtps=").append(dtEmissaoCtps);
		ret.append(", dsLogradouro=").append(dsLogradouro);
		ret.append(", nuLogradouro=").append(nuLogradouro);
		ret.append(", dsComplemento=").append(dsComplemento);
		ret.append(", dsBairro=").append(dsBairro);
		ret.append(", coCep=").append(coCep);
		ret.append(", sgUfEndereco=").append(sgUfEndereco);
		ret.append(", coEscolaridade=").append(coEscolaridade);
		ret.append(", coTipoCertidao=").append(coTipoCertidao);
		ret.append(", tpNacionalidade=").append(tpNacionalidade);
		ret.append(", noCartorio=").append(noCartorio);
		ret.append(", coBanco=").append(coBanco);
		ret.append(", noPais=").append(noPais);
		ret.append(", coAgencia=").append(coAgencia);
		ret.append(", nuContaCorrente=").append(nuContaCorrente);
		ret.append(", nuCns=").append(nuCns);
		ret.append(", tpTerceiroSih=").append(tpTerceiroSih);
		ret.append(", cdRaca=").append(cdRaca);
		ret.append(", dtAtualizacao=").append(dtAtualizacao);
		ret.append(", coEtnia=").append(coEtnia);
		ret.append(", noUsuario=").append(noUsuario);
		ret.append(", cdSituacaoFamiliar=").append(
				cdSituacaoFamiliar);
		ret.append(", inEscolar=").append(inEscolar);
		ret.append(", noPaiProfissional=").append(noPaiProfissional);
		ret.append(", nuTelefone=").append(nuTelefone);
		ret.append(", coTipopLogradouro=").append(coTipopLogradouro);
		ret.append(", nuTituloEleitoral=").append(nuTituloEleitoral);
		ret.append(", nuZona=").append(nuZona);
		ret.append(", nuSecao=").append(nuSecao);
		ret.append(", nuPortaria=").append(nuPortaria);
		ret.append(", dtNaturalizacao=").append(dtNaturalizacao);
		ret.append(", coPais=").append(coPais);
		ret.append(", coMunicipioResidencia=").append(coMunicipioResidencia);
		ret.append(", sgUfResidencia=").append(sgUfResidencia);
		// Every field is printed in full, including the identity numbers, bank details, phone and
		// address fields, so the result carries all of the record's personal data into any log
		// that receives it.
		return ret.toString();
	}

}
