/*
 * Gathers one person's registration data: names, address, contacts, birth date, identifiers, and
 * lists of documents and occupations. addDocumento and addOcupacao fill the lists,
 * getDocumentoTipo and getDocumentoValido search the documents, and toString renders the person in
 * one of four forms chosen by the tipo field. The numeroCns field follows the document list only
 * through the addDocumento overload that takes separate values.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

import java.io.Serializable;
import java.sql.Date;
import java.util.ArrayList;
import java.util.List;

public class PessoaVO implements Serializable {

	/**
	 * Text constants for tipoPessoa and tipoOrigem; this class never compares against them and
	 * only exposes them to callers.
	 */
	public static final String TIPO_PESSOA_PACIENTE = "PC";
	public static final String TIPO_PESSOA_PROFISSIONAL = "PF";
	public static final String TIPO_ORIGEM_SGAS = "SGAS";
	
	/**
	 * Codes matched against getTipoDocumento(): CNS in addDocumento, CPF and CNS in
	 * getDocumentoValido, and CPF in toString.
	 */
	public static final int TIPO_DOCUMENTO_CPF = 4;
	public static final int TIPO_DOCUMENTO_CNS = 7;
	public static final int TIPO_DOCUMENTO_IDENTIDADE = 2;
	
	
	public enum TIPO_TOSTRING{TP_IDENTIFICADOR, TP_CPF, TP_CNS, TP_NOME_PESSOA_NOME_MAE};
	/**
	 * Selects the toString format. It defaults to TP_CPF, so a fresh instance prints the number of
	 * its first CPF document, or "" when there is none.
	 */
	private TIPO_TOSTRING tipo = TIPO_TOSTRING.TP_CPF;
	
	
	/**
	 * Defaults to -1, as codigoIbgeMunicipio does, instead of Java's default of 0.
	 */
	private int idPessoa = -1;
	private String nomePessoa;
	private int codigoIbgeMunicipio = -1;
	private String siglaUf;
	private String nomeMae;
	private String nomeResponsavel; 
	private String numeroEndereco;
	private String endereco;
	private String bairro;
	private String complemento;
	private String descLogradouro;
	private String numeroTelefone;
	private String numeroTelefoneCelular;
	private Date dataNascimento;
	private String descNacionalidade;
	private String codigoNacionalidade;
	private String numeroCep;
	private String sexo;
	private String raca;
	private String idRaca;
	private String numeroCns;
	/**
	 * The only String field that starts as ""; every other String field here starts as null.
	 */
	private String numeroCnes = "";
	private String codigoTipoLogradouro;
	/**
	 * tipoLogradouro and tipoLogradouroVO are two independent fields with separate accessors, so
	 * setting one leaves the other untouched.
	 */
	private TipoLogradouroVO tipoLogradouro;
	
	private String numeroCnpj;
	
	private String tipoPessoa;
	private String tipoOrigem;
	private String email;
	
	protected Date dtAtualizacao;

	private AtendimentoVO atendimentoVO;

	private MunicipioVO municipio;

	private TipoLogradouroVO tipoLogradouroVO;

	public String getCoProfissionalSus() {
		return coProfissionalSus;
	}

	public void setCoProfissionalSus(String coProfissionalSus) {
		this.coProfissionalSus = coProfissionalSus;
	}

	public TipoLogradouroVO getTipoLogradouroVO() {
		return tipoLogradouroVO;
	}

	public void setTipoLogradouroVO(TipoLogradouroVO tipoLogradouroVO) {
		this.tipoLogradouroVO = tipoLogradouroVO;
	}

	/**
	 * Both lists exist from construction and have no setters. The getters return these same
	 * instances, so changes made through them show up here.
	 */
	private List<DocumentoVO> documentos = new ArrayList<DocumentoVO>();
	private List<OcupacaoVO> ocupacoes = new ArrayList<OcupacaoVO>();
	private String coProfissionalSus;
	public AtendimentoVO getAtendimentoVO() {
		return atendimentoVO;
	}

	public TipoLogradouroVO getTipoLogradouro() {
		return tipoLogradouro;
	}

	public void setTipoLogradouro(TipoLogradouroVO tipoLogradouro) {
		this.tipoLogradouro = tipoLogradouro;
	}

	public void setAtendimentoVO(AtendimentoVO atendimentoVO) {
		this.atendimentoVO = atendimentoVO;
	}

	public String getNomePessoa() {
		return nomePessoa;
	}

	public void setNomePessoa(String nomePessoa) {
		this.nomePessoa = nomePessoa;
	}

	public int getCodigoIbgeMunicipio() {
		return codigoIbgeMunicipio;
	}

	public void setCodigoIbgeMunicipio(int codigoIbgeMunicipio) {
		this.codigoIbgeMunicipio = codigoIbgeMunicipio;
	}

	public MunicipioVO getMunicipio() {
		return municipio;
	}

	public void setMunicipio(MunicipioVO municipio) {
		this.municipio = municipio;
	}

	public String getSiglaUf() {
		return siglaUf;
	}

	public void setSiglaUf(String siglaUf) {
		this.siglaUf = siglaUf;
	}

	public String getNomeMae() {
		return nomeMae;
	}

	public void setNomeMae(String nomeMae) {
		this.nomeMae = nomeMae;
	}

	public String getDescLogradouro() {
		return descLogradouro;
	}

	public void setDescLogradouro(String descLogradouro) {
		this.descLogradouro = descLogradouro;
	}

	public String getNumeroTelefone() {
		return numeroTelefone;
	}

	public void setNumeroTelefone(String numeroTelefone) {
		this.numeroTelefone = numeroTelefone;
	}

	public String getNumeroTelefoneCelular() {
		return numeroTelefoneCelular;
	}

	public void setNumeroTelefoneCelular(String numeroTelefoneCelular) {
		this.numeroTelefoneCelular = numeroTelefoneCelular;
	}

	public Date getDataNascimento() {
		return dataNascimento;
	}

	public void setDataNascimento(Date dataNascimento) {
		this.dataNascimento = dataNascimento;
	}

	public String getDescNacionalidade() {
		return descNacionalidade;
	}

	public void setDescNacionalidade(String descNacionalidade) {
		this.descNacionalidade = descNacionalidade;
	}

	public String getCodigoNacionalidade() {
		return codigoNacionalidade;
	}

	public void setCodigoNacionalidade(String codigoNacionalidade) {
		this.codigoNacionalidade = codigoNacionalidade;
	}

	public String getCodigoTipoLogradouro() {
		return codigoTipoLogradouro;
	}

	public void setCodigoTipoLogradouro(String codigoTipoLogradouro) {
		this.codigoTipoLogradouro = codigoTipoLogradouro;
	}

	public String getNumeroCep() {
		return numeroCep;
	}

	public void setNumeroCep(String numeroCep) {
		this.numeroCep = numeroCep;
	}

	public String getSexo() {
		return sexo;
	}

	public void setSexo(String sexo) {
		this.sexo = sexo;
	}

	public String getRaca() {
		return raca;
	}

	public void setRaca(String raca) {
		this.raca = raca;
	}

	public String getIdRaca() {
		return idRaca;
	}

	public void setIdRaca(String idRaca) {
		this.idRaca = idRaca;
	}

	public String getNomeResponsavel() {
		return nomeResponsavel;
	}

	public void setNomeResponsavel(String nomeResponsavel) {
		this.nomeResponsavel = nomeResponsavel;
	}

	public String getNumeroEndereco() {
		return numeroEndereco;
	}

	public void setNumeroEndereco(String numeroEndereco) {
		this.numeroEndereco = numeroEndereco;
	}

	public String getEndereco() {
		return endereco;
	}

	public void setEndereco(String endereco) {
		this.endereco = endereco;
	}

	public String getBairro() {
		return bairro;
	}

	public void setBairro(String bairro) {
		this.bairro = bairro;
	}

	public String getComplemento() {
		return complemento;
	}

	public void setComplemento(String complemento) {
		this.complemento = complemento;
	}

	public String getNumeroCns() {
		return numeroCns;
	}

	public void setNumeroCns(String numeroCns) {
		this.numeroCns = numeroCns;
	}
	
	/**
	 * Wraps the values in a new DocumentoVO and, for a CNS document, also copies the number into
	 * numeroCns so that getNumeroCns and TP_CNS printing see it. A later CNS overwrites an earlier
	 * one.
	 */
	public void addDocumento(int tipoDocumento, String numeroDocumento, String descDocumento){
		  DocumentoVO vo = new DocumentoVO(tipoDocumento, numeroDocumento, descDocumento);
		  this.documentos.add(vo);
		  if (tipoDocumento == TIPO_DOCUMENTO_CNS) {
			  this.numeroCns = numeroDocumento;
		  }
	}
	
	/**
	 * Appends the given object as is; unlike the overload above, it leaves numeroCns unchanged
	 * even for a CNS document.
	 */
	public void addDocumento(DocumentoVO documento){
		  this.documentos.add(documento);
	}
	
	public void addOcupacao(String codigoOcupacao, String nomeOcupacao){
		  OcupacaoVO vo = new OcupacaoVO(codigoOcupacao, nomeOcupacao);
		  this.ocupacoes.add(vo);
	}

	public List<DocumentoVO> getListaDocumentos() {
		return documentos;
	}

	/**
	 * Scans in insertion order and returns the first document whose type matches. With no match it
	 * returns a new empty DocumentoVO, never null, so callers cannot detect absence with a null
	 * check.
	 */
	public DocumentoVO getDocumentoTipo(int tipoDocumento) {
		DocumentoVO retorno = new DocumentoVO();
		for (DocumentoVO documento : this.documentos) {
			if (documento.getTipoDocumento() == tipoDocumento) {
				retorno = documento;
				break;
			}
		}
		return retorno;
	}
	
	/**
	 * Scans every document and keeps the last CPF or CNS found, so a CPF followed by a CNS returns
	 * the CNS. Other types are skipped, and an empty or unmatched list gives null. Every matching
	 * document has its description rewritten to "1" or "2", not just the one returned.
	 */
	public DocumentoVO getDocumentoValido() {
		DocumentoVO retorno = null;
		for (DocumentoVO documento : this.documentos) {
			switch (documento.getTipoDocumento()) {
			case TIPO_DOCUMENTO_CPF:
				documento.setDescTipoDocumento("1");
				retorno = documento;
				// This break exits only the switch, so the loop continues and a later match
				// replaces retorno.
				break;
			case TIPO_DOCUMENTO_CNS:
				documento.setDescTipoDocumento("2");
				retorno = documento;
				break;
			}
		}
		return retorno;
	}

	public List<OcupacaoVO> getListaOcupacoes() {
		return ocupacoes;
	}

	public int getIdPessoa() {
		return idPessoa;
	}

	public void setIdPessoa(int idPessoa) {
		this.idPessoa = idPessoa;
	}

	public String getTipoPessoa() {
		return tipoPessoa;
	}

	public void setTipoPessoa(String tipoPessoa) {
		this.tipoPessoa = tipoPessoa;
	}

	public String getTipoOrigem() {
		return tipoOrigem;
	}

	public void setTipoOrigem(String tipoOrigem) {
		this.tipoOrigem = tipoOrigem;
	}

	public String getNumeroCnes() {
		return numeroCnes;
	}

	public void setNumeroCnes(String numeroCnes) {
		this.numeroCnes = numeroCnes;
	}

	public String getNumeroCnpj() {
		return numeroCnpj;
	}

	public void setNumeroCnpj(String numeroCnpj) {
		this.numeroCnpj = numeroCnpj;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
	

	public TIPO_TOSTRING getTipo() {
		return tipo;
	}

	/**
	 * A null tp makes the switch in toString throw NullPointerException.
	 */
	public void setTipo(TIPO_TOSTRING tp) {
		tipo = tp;
	}

	public void setDtAtualizacao(Date dtAtualizacao) {
		this.dtAtualizacao = dtAtualizacao;
	}

	public Date getDtAtualizacao() {
		return this.dtAtualizacao;
	}

	@Override
	public String toString() {
		String nome ="" + idPessoa;
		switch (tipo) {
		// Gives the id as text, so a fresh instance prints "-1".
		case TP_IDENTIFICADOR:
			nome = "" + idPessoa;
			break;
		// Yields the number of the first CPF document, or "" when none exists.
		case TP_CPF:
			nome = "";
			for (DocumentoVO doc : documentos) {
				if (doc.getTipoDocumento() == TIPO_DOCUMENTO_CPF) {
					nome = doc.getNumeroDocumento();
					break;
				}
			}
			break;
		// Yields numeroCns as stored, which stays null until it is set directly or through
		// addDocumento with the CNS type.
		case TP_CNS:
			nome = this.numeroCns;
			break;
		// String concatenation prints unset names as "null", for example "[nome pessoa: X nome
		// mae: null]".
		case TP_NOME_PESSOA_NOME_MAE:
			nome = "[nome pessoa: " + nomePessoa + " nome mae: " + nomeMae + "]";
			break;
		}
		
		return nome;
	}
	
}
