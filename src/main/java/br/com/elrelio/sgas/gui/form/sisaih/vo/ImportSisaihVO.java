/*
 * Holds one imported hospital-admission record as flat fields, mostly raw strings, filled through
 * setters, and converts it into the nested value objects used elsewhere. getAtendimento is the
 * entry point: it calls getPaciente, getProfissionalResponsavel, getAutorizacao and getInternacao,
 * and getAutorizacao in turn calls the authorizing and requesting professional builders. The
 * resulting AtendimentoVO is cached in the atendimento field on the first call, so every setter
 * that should shape it must run before that call. Most optional codes are carried over only when
 * they are neither null nor made up of blanks and zeros alone.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ImportSisaihVO {
	/**
	 * Only read when building the atendimento, where it is formatted into the competence string; a
	 * null date leaves the competence unset.
	 */
	private Date dataApresentacao;
	private String codigoOrgaoEmissor;
	private String cnesHospital;
	private String municipioHospital;
	private String numeroAIH;
	private String tipoAutorizacaoAtendimento;
	private String tipoAutorizacao;
	private String codigoModalidade;
	private String numeroAIHPosterior;
	private String numeroAIHAnterior;
	private Date dataAutorizacao;
	private Date dataInternacao;
	private Date dataSaida;
	private String codigoProcedimentoSolicitado;
	private String tipoMudancaProcedimento;
	private String codigoProcedimentoPrincipal;
	private String codigoCaraterAtendimento;
	private String codigoSaidaPermanencia;
	private String tipoDocumentoProfissionalResponsavel;
	private String numeroDocumentoProfissionalResponsavel;
	private String tipoDocumentoProfissionalSolicitante;
	private String numeroDocumentoProfissionalSolicitante;
	private String tipoDocumentoDiretorClinico;
	private String numeroDocumentoDiretorClinico;
	private String tipoDocumentoProfissionalAutorizador;
	private String numeroDocumentoProfissionalAutorizador;
	private String codigoCidPrincipal;
	private String codigoCidSecundario;
	private String codigoCidCausasAssociadas;
	private String codigoCidCausaMorte;
	private String codigoSolicitacaoLiberacao;
	private String nomePaciente;
	private Date dataNascimento;
	private String sexo;
	private String racaPaciente;
	private String nomeMaePaciente;
	private String nomeResponsavel;
	private String tipoDocumentoPaciente;
	private String numeroDocumentoPaciente;
	private String numeroCNSPaciente;
	private String nacionalidadePaciente;
	private String tipoLogradouro;
	private String logradouroPaciente;
	private String numeroLogradouroPaciente;
	private String complementoEnderecoPaciente;
	private String bairroPaciente;
	private String municipioPaciente;
	private String ufPaciente;
	private String cepPaciente;
	private String numeroProntuario;
	private String numeroEnfermaria;
	private String numeroLeito;
	private String codigoTipoLeito;
	/**
	 * Starts as an empty list so addProcedimento works at once; after setProcedimentos(null),
	 * addProcedimento throws NullPointerException.
	 */
	private List<ProcedimentoRealizadoVO> procedimentos = new ArrayList<>();
	/**
	 * Passed unchanged into the InternacaoVO built by getInternacao; it may stay null.
	 */
	private CausaExternaVO causaExterna;
	
	/**
	 * Builds the AtendimentoVO only on the first call and returns that same instance afterwards,
	 * so setter calls made later leave it unchanged. The four CIDs are added in a fixed order
	 * (principal, secondary, associated causes, cause of death), and one authorization and one
	 * admission are added last.
	 */
	public AtendimentoVO getAtendimento() {
		// The cache has no reset; a caller that needs a rebuilt result must use a new
		// ImportSisaihVO or set the package-private atendimento field to null.
		if (atendimento == null) {
			atendimento = new AtendimentoVO();
			atendimento.setNumeroProntuario(getNumeroProntuario());
			atendimento.setDataAtendimento(getDataInternacao());
			// Only blank or null is skipped here, so "00" still parses to 0 and is set. The value
			// is parsed untrimmed, so " 1" with a leading blank throws NumberFormatException.
			if (getCodigoCaraterAtendimento() != null && !getCodigoCaraterAtendimento().trim().isEmpty()) {
				atendimento.setCodigoCaraterAtendimento(Integer.parseInt(getCodigoCaraterAtendimento()));
			}
			if (getDataApresentacao() != null) {
				// Pattern yyyyMM turns the presentation date into a six-character year-then-month
				// string, four digits of year followed by a two-digit month.
				SimpleDateFormat dtFormat = new SimpleDateFormat("yyyyMM");
				atendimento.setDataCompetencia(dtFormat.format(getDataApresentacao()));
			}
			atendimento.setDataSaida(getDataSaida());
			// Hands over this VO's own list reference rather than building a new one.
			atendimento.setProcedimentosRealizados(getProcedimentos());
			atendimento.setPaciente(getPaciente());
			atendimento.setProfissionalResponsavel(getProfissionalResponsavel());
			// Stripping every zero after trimming means "000" becomes "" and is skipped, while
			// "010" becomes "1" and is kept; the original, untrimmed code is the one stored.
			if (getCodigoModalidade() != null && getCodigoModalidade().trim().replaceAll("0", "").length() > 0) {
				atendimento.setModalidade(new ModalidadeVO(getCodigoModalidade(), ""));
			}
			if (getCodigoSaidaPermanencia() != null && getCodigoSaidaPermanencia().trim().replaceAll("0", "").length() > 0) {
				// Integer.valueOf runs on the untrimmed code, so it must be only digits; "05"
				// passes the zero check and becomes 5.
				atendimento.setSaidaPermanencia(new SaidaAtendimentoVO(Integer.valueOf(getCodigoSaidaPermanencia()), ""));		
			}
			
			// Each CID is wrapped with -1, -1 as its first two arguments and a one-letter kind;
			// the same all-zero test drops codes such as "0000".
			if (getCodigoCidPrincipal() != null && getCodigoCidPrincipal().trim().replaceAll("0", "").length() > 0) {
				atendimento.addCid(new AtendimentoCIDVO(-1,-1,"P",getCodigoCidPrincipal()));
			}
			
			if (getCodigoCidSecundario() != null && getCodigoCidSecundario().trim().replaceAll("0", "").length() > 0) {
				atendimento.addCid(new AtendimentoCIDVO(-1,-1,"S",getCodigoCidSecundario()));
			}
			
			if (getCodigoCidCausasAssociadas() != null && getCodigoCidCausasAssociadas().trim().replaceAll("0", "").length() > 0) {
				atendimento.addCid(new AtendimentoCIDVO(-1,-1,"C",getCodigoCidCausasAssociadas()));
			}
			if (getCodigoCidCausaMorte() != null && getCodigoCidCausaMorte().trim().replaceAll("0", "").length() > 0) {
				atendimento.addCid(new AtendimentoCIDVO(-1,-1,"M",getCodigoCidCausaMorte()));
			}

			
			// Both helpers build fresh objects on every call; getAutorizacao may also rewrite the
			// requesting professional's document type through getProfissionalSolicitante.
			atendimento.addAutorizacao(getAutorizacao());
			atendimento.addInternacao(getInternacao());
		}
		
		return atendimento;
	}
	
	/**
	 * Builds a new PessoaVO on every call, unlike getAtendimento, so repeated calls return
	 * different instances.
	 */
	public PessoaVO getPaciente(){
		PessoaVO paciente = new PessoaVO();
		paciente.setNomeMae(getNomeMaePaciente());
		paciente.setNomePessoa(getNomePaciente());
		// The tipo pessoa comes only from setTpPessoa; when it was never set the PessoaVO keeps
		// its own default.
		if (tpPessoa != null) {
			paciente.setTipoPessoa(tpPessoa);
		}
		paciente.setNomeResponsavel(getNomeResponsavel());
		paciente.setBairro(getBairroPaciente());
		// The municipality code is parsed untrimmed, so it must be plain digits; an all-zero code
		// such as "000000" is skipped instead of parsed.
		if (getMunicipioPaciente() != null && getMunicipioPaciente().trim().replaceAll("0", "").length() > 0) {
			paciente.setCodigoIbgeMunicipio(Integer.parseInt(getMunicipioPaciente()));
		}
		// Nationality, street type and race are copied as strings only when they contain a digit
		// other than zero or a non-digit.
		if (getNacionalidadePaciente() != null && getNacionalidadePaciente().trim().replaceAll("0", "").length() > 0) {
			paciente.setCodigoNacionalidade(getNacionalidadePaciente());
		}
		if (getTipoLogradouro() != null && getTipoLogradouro().trim().replaceAll("0", "").length() > 0) {
			paciente.setCodigoTipoLogradouro(getTipoLogradouro());
		}
		paciente.setComplemento(getComplementoEnderecoPaciente());
		if (getDataNascimento() != null) {
			paciente.setDataNascimento(getDataNascimento());
		}
		paciente.setDescLogradouro(getLogradouroPaciente());
		// The same street text feeds both the street description and the address field.
		paciente.setEndereco(getLogradouroPaciente());
		if (getRacaPaciente() != null && getRacaPaciente().trim().replaceAll("0", "").length() > 0) {
			paciente.setIdRaca(getRacaPaciente());
		}
		paciente.setNumeroCep(getCepPaciente());
		paciente.setNumeroEndereco(getNumeroLogradouroPaciente());
		paciente.setSexo(getSexo());
		paciente.setSiglaUf(getUfPaciente());
		// The CNS number is stored as document type 7; a CNS of only zeros adds no document.
		if (getNumeroCNSPaciente() != null && getNumeroCNSPaciente().trim().replaceAll("0", "").length() > 0) {
			paciente.addDocumento(new DocumentoVO(7,getNumeroCNSPaciente(),""));
		}
		// The patient document type is parsed untrimmed into an int and paired with the document
		// number, which is not checked and may be null.
		if (getTipoDocumentoPaciente() != null && getTipoDocumentoPaciente().trim().replaceAll("0", "").length() > 0) {
			paciente.addDocumento(new DocumentoVO(Integer.parseInt(getTipoDocumentoPaciente()),getNumeroDocumentoPaciente(),""));
		}
		
		
		
		return paciente;
	}
	
	/**
	 * Copies the AIH numbers, dates and type codes as-is without zero checks, and attaches two
	 * professionals built fresh on each call.
	 */
	public AutorizacaoVO getAutorizacao(){
		AutorizacaoVO autorizacao = new AutorizacaoVO();
		// Calling this also runs getProfissionalSolicitante, which can change this VO's stored
		// requesting-document type.
		autorizacao.setProfissionalAutorizador(getProfissionalAutorizador());
		autorizacao.setProfissionalSolicitante(getProfissionalSolicitante());
		autorizacao.setNumeroAutorizacao(getNumeroAIH());
		autorizacao.setNumeroAutorizacaoAnterior(getNumeroAIHAnterior());
		autorizacao.setNumeroAutorizacaoPosterior(getNumeroAIHPosterior());
		autorizacao.setDataAutorizacao(getDataAutorizacao());
		autorizacao.setTipoAutorizacao(getTipoAutorizacao());
		autorizacao.setTipoAutorizacaoAtendimento(getTipoAutorizacaoAtendimento());
		autorizacao.setCodigoOrgaoEmissor(getCodigoOrgaoEmissor());
		return autorizacao;
	}
	
	/**
	 * Returns an empty PessoaVO unless the responsible professional's document type is exactly "1"
	 * after trimming.
	 */
	public PessoaVO getProfissionalResponsavel(){
		PessoaVO profResponsavel = new PessoaVO();
		// The comparison is against the trimmed text "1", so "01" fails it and no document is
		// added even though it would parse to 1.
		if(getTipoDocumentoProfissionalResponsavel() != null && getTipoDocumentoProfissionalResponsavel().trim().replaceAll("0", "").length() > 0 && 
				getTipoDocumentoProfissionalResponsavel().trim().equals("1")) {
			profResponsavel.addDocumento(Integer.parseInt(getTipoDocumentoProfissionalResponsavel().trim()), getNumeroDocumentoProfissionalResponsavel(), "");
		}
		
		return profResponsavel;
	}
	
	/**
	 * Always adds one document, even when the number is null or blank.
	 */
	public PessoaVO getProfissionalSolicitante(){
		PessoaVO profSolicitante = new PessoaVO();
		
		String tpDoc = getTipoDocumentoProfissionalSolicitante();
		
		// A null or empty type is replaced with "02" through the setter, so the stored field
		// changes as a side effect. A blank-only type such as "  " is not empty, trims to "", and
		// makes parseInt throw NumberFormatException.
		if(tpDoc == null || tpDoc.isEmpty())
			setTipoDocumentoProfissionalSolicitante("02");
		// With the default, "02" trims and parses to document type 2.
		profSolicitante.addDocumento(Integer.parseInt(getTipoDocumentoProfissionalSolicitante().trim()), getNumeroDocumentoProfissionalSolicitante(), "");
		
		return profSolicitante;
	}
	
	/**
	 * Mirrors getProfissionalResponsavel but accepts only type "2" after trimming; "02" or any
	 * other value leaves the PessoaVO without documents.
	 */
	public PessoaVO getProfissionalAutorizador(){
		PessoaVO prof = new PessoaVO();
		if(getTipoDocumentoProfissionalAutorizador() != null && getTipoDocumentoProfissionalAutorizador().trim().replaceAll("0", "").length() > 0 && 
				getTipoDocumentoProfissionalAutorizador().trim().equals("2")) {
			prof.addDocumento(Integer.parseInt(getTipoDocumentoProfissionalAutorizador().trim()), getNumeroDocumentoProfissionalAutorizador(), "");
		}
		
		
		return prof;
	}
	
	/**
	 * Cache written only by getAtendimento; package-private, so classes in the same package can
	 * read or clear it.
	 */
	AtendimentoVO atendimento = null;
	
	
	/**
	 * Builds a new InternacaoVO on each call; enfermaria, leito and tipo mudança are copied even
	 * when null or blank.
	 */
	public InternacaoVO getInternacao(){
		InternacaoVO internacao = new InternacaoVO();
		internacao.setCausaExterna(getCausaExterna());
		// Procedure codes made up of zeros alone, such as "0000000000", are left unset rather than
		// stored.
		if (getCodigoProcedimentoPrincipal() != null && getCodigoProcedimentoPrincipal().trim().replaceAll("0", "").length() > 0) {
			internacao.setCodigoProcedimentoPrincipal(getCodigoProcedimentoPrincipal());
		}
		if (getCodigoProcedimentoSolicitado() != null && getCodigoProcedimentoSolicitado().trim().replaceAll("0", "").length() > 0) {
			internacao.setCodigoProcedimentoSolicitado(getCodigoProcedimentoSolicitado());
		}
		internacao.setNumeroEnfermaria(getNumeroEnfermaria());
		internacao.setNumeroLeito(getNumeroLeito());
		// Unlike the procedure codes, only blankness is tested, so "00" becomes leito type 0; the
		// untrimmed value must be plain digits or parseInt throws.
		if (getCodigoTipoLeito() != null && !getCodigoTipoLeito().trim().isEmpty()) {
			internacao.setCodigoTipoLeito(Integer.parseInt(getCodigoTipoLeito()));
		}
		internacao.setTipoMudancaProcedimento(getTipoMudancaProcedimento());
		return internacao;
	}
	public CausaExternaVO getCausaExterna() {
		return causaExterna;
	}
	public void setCausaExterna(CausaExternaVO causaExterna) {
		this.causaExterna = causaExterna;
	}
	
	/**
	 * Returns the live list, so changes made through it reach every holder of the same reference.
	 */
	public List<ProcedimentoRealizadoVO> getProcedimentos() {
		return procedimentos;
	}
	public void setProcedimentos(List<ProcedimentoRealizadoVO> procedimentos) {
		this.procedimentos = procedimentos;
	}
	
	/**
	 * Appends to whatever list is currently held, including one passed to setProcedimentos.
	 */
	public void addProcedimento(ProcedimentoRealizadoVO procedimento) {
		this.procedimentos.add(procedimento);
	}
	public String getNumeroLeito() {
		return numeroLeito;
	}
	public void setNumeroLeito(String numeroLeito) {
		this.numeroLeito = numeroLeito;
	}
	public String getCodigoTipoLeito() {
		return codigoTipoLeito;
	}
	public void setCodigoTipoLeito(String codigoTipoLeito) {
		this.codigoTipoLeito = codigoTipoLeito;
	}
	public String getNumeroEnfermaria() {
		return numeroEnfermaria;
	}
	public void setNumeroEnfermaria(String numeroEnfermaria) {
		this.numeroEnfermaria = numeroEnfermaria;
	}
	public String getNumeroProntuario() {
		return numeroProntuario;
	}
	public void setNumeroProntuario(String numeroProntuario) {
		this.numeroProntuario = numeroProntuario;
	}
	public String getCepPaciente() {
		return cepPaciente;
	}
	public void setCepPaciente(String cepPaciente) {
		this.cepPaciente = cepPaciente;
	}
	public String getUfPaciente() {
		return ufPaciente;
	}
	public void setUfPaciente(String ufPaciente) {
		this.ufPaciente = ufPaciente;
	}
	public String getMunicipioPaciente() {
		return municipioPaciente;
	}
	public void setMunicipioPaciente(String municipioPaciente) {
		this.municipioPaciente = municipioPaciente;
	}
	public String getBairroPaciente() {
		return bairroPaciente;
	}
	public void setBairroPaciente(String bairroPaciente) {
		this.bairroPaciente = bairroPaciente;
	}
	public String getComplementoEnderecoPaciente() {
		return complementoEnderecoPaciente;
	}
	public void setComplementoEnderecoPaciente(String complementoEnderecoPaciente) {
		this.complementoEnderecoPaciente = complementoEnderecoPaciente;
	}
	public String getNumeroLogradouroPaciente() {
		return numeroLogradouroPaciente;
	}
	public void setNumeroLogradouroPaciente(String numeroLogradouroPaciente) {
		this.numeroLogradouroPaciente = numeroLogradouroPaciente;
	}
	public String getLogradouroPaciente() {
		return logradouroPaciente;
	}
	public void setLogradouroPaciente(String logradouroPaciente) {
		this.logradouroPaciente = logradouroPaciente;
	}
	public String getTipoLogradouro() {
		return tipoLogradouro;
	}
	public void setTipoLogradouro(String tipoLogradouro) {
		this.tipoLogradouro = tipoLogradouro;
	}
	public String getNacionalidadePaciente() {
		return nacionalidadePaciente;
	}
	public void setNacionalidadePaciente(String nacionalidadePaciente) {
		this.nacionalidadePaciente = nacionalidadePaciente;
	}
	public String getNumeroCNSPaciente() {
		return numeroCNSPaciente;
	}
	public void setNumeroCNSPaciente(String numeroCNSPaciente) {
		this.numeroCNSPaciente = numeroCNSPaciente;
	}
	public String getNumeroDocumentoPaciente() {
		return numeroDocumentoPaciente;
	}
	public void setNumeroDocumentoPaciente(String numeroDocumentoPaciente) {
		this.numeroDocumentoPaciente = numeroDocumentoPaciente;
	}
	public String getTipoDocumentoPaciente() {
		return tipoDocumentoPaciente;
	}
	public void setTipoDocumentoPaciente(String tipoDocumentoPaciente) {
		this.tipoDocumentoPaciente = tipoDocumentoPaciente;
	}
	public String getNomeResponsavel() {
		return nomeResponsavel;
	}
	public void setNomeResponsavel(String nomeResponsavel) {
		this.nomeResponsavel = nomeResponsavel;
	}
	public String getNomeMaePaciente() {
		return nomeMaePaciente;
	}
	public void setNomeMaePaciente(String nomeMaePaciente) {
		this.nomeMaePaciente = nomeMaePaciente;
	}
	public String getRacaPaciente() {
		return racaPaciente;
	}
	public void setRacaPaciente(String racaPaciente) {
		this.racaPaciente = racaPaciente;
	}
	public String getSexo() {
		return sexo;
	}
	public void setSexo(String sexo) {
		this.sexo = sexo;
	}
	public Date getDataNascimento() {
		return dataNascimento;
	}
	public void setDataNascimento(Date dataNascimento) {
		this.dataNascimento = dataNascimento;
	}
	public String getNomePaciente() {
		return nomePaciente;
	}
	
	/**
	 * Package-private and applied by getPaciente only when non-null; it has no getter.
	 */
	String tpPessoa = null;
	public void setTpPessoa(String tp) {
		this.tpPessoa = tp;
	}
	
	public void setNomePaciente(String nomePaciente) {
		this.nomePaciente = nomePaciente;
	}
	public String getCodigoSolicitacaoLiberacao() {
		return codigoSolicitacaoLiberacao;
	}
	public void setCodigoSolicitacaoLiberacao(String codigoSolicitacaoLiberacao) {
		this.codigoSolicitacaoLiberacao = codigoSolicitacaoLiberacao;
	}
	public String getCodigoCidCausaMorte() {
		return codigoCidCausaMorte;
	}
	public void setCodigoCidCausaMorte(String codigoCidCausaMorte) {
		this.codigoCidCausaMorte = codigoCidCausaMorte;
	}
	public String getCodigoCidCausasAssociadas() {
		return codigoCidCausasAssociadas;
	}
	public void setCodigoCidCausasAssociadas(String codigoCidCausasAssociadas) {
		this.codigoCidCausasAssociadas = codigoCidCausasAssociadas;
	}
	public String getCodigoCidSecundario() {
		return codigoCidSecundario;
	}
	public void setCodigoCidSecundario(String codigoCidSecundario) {
		this.codigoCidSecundario = codigoCidSecundario;
	}
	public String getCodigoCidPrincipal() {
		return codigoCidPrincipal;
	}
	public void setCodigoCidPrincipal(String codigoCidPrincipal) {
		this.codigoCidPrincipal = codigoCidPrincipal;
	}
	public String getTipoDocumentoProfissionalAutorizador() {
		return tipoDocumentoProfissionalAutorizador;
	}
	public void setTipoDocumentoProfissionalAutorizador(String tipoDocumentoProfissionalAutorizador) {
		this.tipoDocumentoProfissionalAutorizador = tipoDocumentoProfissionalAutorizador;
	}
	public String getNumeroDocumentoProfissionalAutorizador() {
		return numeroDocumentoProfissionalAutorizador;
	}
	public void setNumeroDocumentoProfissionalAutorizador(String numeroDocumentoProfissionalAutorizador) {
		this.numeroDocumentoProfissionalAutorizador = numeroDocumentoProfissionalAutorizador;
	}
	public String getTipoDocumentoDiretorClinico() {
		return tipoDocumentoDiretorClinico;
	}
	public void setTipoDocumentoDiretorClinico(String tipoDocumentoDiretorClinico) {
		this.tipoDocumentoDiretorClinico = tipoDocumentoDiretorClinico;
	}
	public String getNumeroDocumentoDiretorClinico() {
		return numeroDocumentoDiretorClinico;
	}
	public void setNumeroDocumentoDiretorClinico(String numeroDocumentoDiretorClinico) {
		this.numeroDocumentoDiretorClinico = numeroDocumentoDiretorClinico;
	}
	public String getNumeroDocumentoProfissionalSolicitante() {
		return numeroDocumentoProfissionalSolicitante;
	}
	public void setNumeroDocumentoProfissionalSolicitante(String numeroDocumentoProfissionalSolicitante) {
		this.numeroDocumentoProfissionalSolicitante = numeroDocumentoProfissionalSolicitante;
	}
	/**
	 * Can return "02" after getProfissionalSolicitante has run on an empty or null type, even
	 * though the setter was never called directly.
	 */
	public String getTipoDocumentoProfissionalSolicitante() {
		return tipoDocumentoProfissionalSolicitante;
	}
	public void setTipoDocumentoProfissionalSolicitante(String tipoDocumentoProfissionalSolicitante) {
		this.tipoDocumentoProfissionalSolicitante = tipoDocumentoProfissionalSolicitante;
	}
	public String getNumeroDocumentoProfissionalResponsavel() {
		return numeroDocumentoProfissionalResponsavel;
	}
	/**
	 * Paired with the type field below; the number is attached only when that type is exactly "1".
	 */
	public void setNumeroDocumentoProfissionalResponsavel(String numeroDocumentoProfissional) {
		this.numeroDocumentoProfissionalResponsavel = numeroDocumentoProfissional;
	}
	public String getTipoDocumentoProfissionalResponsavel() {
		return tipoDocumentoProfissionalResponsavel;
	}
	public void setTipoDocumentoProfissionalResponsavel(String tipoDocumentoProfissional) {
		this.tipoDocumentoProfissionalResponsavel = tipoDocumentoProfissional;
	}	
	/**
	 * Must be digits without blanks when not all zeros, since getAtendimento converts it with
	 * Integer.valueOf.
	 */
	public String getCodigoSaidaPermanencia() {
		return codigoSaidaPermanencia;
	}
	public void setCodigoSaidaPermanencia(String codigoSaidaPermanencia) {
		this.codigoSaidaPermanencia = codigoSaidaPermanencia;
	}
	/**
	 * Parsed with Integer.parseInt when not blank, so "1" becomes 1 and a non-numeric code throws
	 * NumberFormatException.
	 */
	public String getCodigoCaraterAtendimento() {
		return codigoCaraterAtendimento;
	}
	public void setCodigoCaraterAtendimento(String codigoCaraterAtendimento) {
		this.codigoCaraterAtendimento = codigoCaraterAtendimento;
	}
	/**
	 * Becomes the admission's principal procedure only when it holds a non-zero character.
	 */
	public String getCodigoProcedimentoPrincipal() {
		return codigoProcedimentoPrincipal;
	}
	public void setCodigoProcedimentoPrincipal(String codigoProcedimentoRealizado) {
		this.codigoProcedimentoPrincipal = codigoProcedimentoRealizado;
	}
	public String getTipoMudancaProcedimento() {
		return tipoMudancaProcedimento;
	}
	public void setTipoMudancaProcedimento(String tipoMudancaProcedimento) {
		this.tipoMudancaProcedimento = tipoMudancaProcedimento;
	}
	public String getCodigoProcedimentoSolicitado() {
		return codigoProcedimentoSolicitado;
	}
	public void setCodigoProcedimentoSolicitado(String codigoProcedimentoSolicitado) {
		this.codigoProcedimentoSolicitado = codigoProcedimentoSolicitado;
	}
	public Date getDataSaida() {
		return dataSaida;
	}
	public void setDataSaida(Date dataSaida) {
		this.dataSaida = dataSaida;
	}
	public Date getDataInternacao() {
		return dataInternacao;
	}
	public void setDataInternacao(Date dataInternacao) {
		this.dataInternacao = dataInternacao;
	}
	public Date getDataAutorizacao() {
		return dataAutorizacao;
	}
	public void setDataAutorizacao(Date dataAutorizacao) {
		this.dataAutorizacao = dataAutorizacao;
	}
	public String getNumeroAIHAnterior() {
		return numeroAIHAnterior;
	}
	public void setNumeroAIHAnterior(String numeroAIHAnterior) {
		this.numeroAIHAnterior = numeroAIHAnterior;
	}
	public String getNumeroAIHPosterior() {
		return numeroAIHPosterior;
	}
	public void setNumeroAIHPosterior(String numeroAIHPosterior) {
		this.numeroAIHPosterior = numeroAIHPosterior;
	}
	public String getCodigoModalidade() {
		return codigoModalidade;
	}
	public void setCodigoModalidade(String codigoModalidade) {
		this.codigoModalidade = codigoModalidade;
	}
	public String getTipoAutorizacao() {
		return tipoAutorizacao;
	}
	public void setTipoAutorizacao(String tipoAutorizacao) {
		this.tipoAutorizacao = tipoAutorizacao;
	}
	/**
	 * Non-null values become the yyyyMM competence of the atendimento.
	 */
	public Date getDataApresentacao() {
		return dataApresentacao;
	}
	public void setDataApresentacao(Date dataApresentacao) {
		this.dataApresentacao = dataApresentacao;
	}
	/**
	 * Copied straight into the authorization along with the AIH numbers.
	 */
	public String getCodigoOrgaoEmissor() {
		return codigoOrgaoEmissor;
	}
	public void setCodigoOrgaoEmissor(String codigoOrgaoEmissor) {
		this.codigoOrgaoEmissor = codigoOrgaoEmissor;
	}
	public String getCnesHospital() {
		return cnesHospital;
	}
	public void setCnesHospital(String cnesHospital) {
		this.cnesHospital = cnesHospital;
	}
	public String getMunicipioHospital() {
		return municipioHospital;
	}
	public void setMunicipioHospital(String municipioHospital) {
		this.municipioHospital = municipioHospital;
	}
	/**
	 * Copied into AutorizacaoVO as the authorization number with no blank or zero check.
	 */
	public String getNumeroAIH() {
		return numeroAIH;
	}
	public void setNumeroAIH(String numeroAIH) {
		this.numeroAIH = numeroAIH;
	}
	/**
	 * Copied unchanged into AutorizacaoVO next to tipoAutorizacao.
	 */
	public String getTipoAutorizacaoAtendimento() {
		return tipoAutorizacaoAtendimento;
	}
	public void setTipoAutorizacaoAtendimento(String tipoAutorizacaoAtendimento) {
		this.tipoAutorizacaoAtendimento = tipoAutorizacaoAtendimento;
	}
	
	
	
}
