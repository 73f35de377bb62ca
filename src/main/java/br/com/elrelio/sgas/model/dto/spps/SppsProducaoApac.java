/*
 * Holds one APAC production record as a serializable bean: the patient's identity and address, the
 * executing and authorising professionals, the validity, request and authorisation dates, and
 * coded fields such as sex, race, nationality and continuation type, each kept as a plain String
 * or Date with a getter and setter. Two int keys, idArquivoProducao and nuLinha, each have a
 * companion boolean that starts true and is cleared by their main setters, so a zero can be told
 * apart from a value never set. The procedure list and the owning production file are loaded
 * lazily on first read and cached in fields. equals and hashCode run over the same fixed subset of
 * fields, and toString returns the competence, the APAC number or a full dump depending on the
 * tipo field.
 */
package br.com.elrelio.sgas.model.dto.spps;

import br.com.elrelio.sgas.annotation.Mapeamento;
import br.com.elrelio.sgas.annotation.ProcedimentoInject;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.model.dto.SppsArquivoProducao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * No field is transient, so once loaded, listaProcedimento and sppsArquivoProducao are part of the
 * serialized state along with every plain field.
 */
public class SppsProducaoApac implements Serializable {

	/**
	 * Fixed stream version; because it is explicit, adding or removing fields does not by itself
	 * change the identifier the way the default, derived from the class shape, would.
	 */
	private static final long serialVersionUID = 1L;
								/**
								 * <p>
								 * Ao ser chamado o
								 * <code>metodo toString()</code>, o valor do
								 * objeto será sua competência. Mas pode
								 * sobreposto apra adcionar seu número de APAC
								 * ou STRING de todos os atributos.
								 */
								public enum TIPO_TOSTRING{ TT_NULO, TT_NU_APAC,
													 TT_COMPETENCIA, TT_TUDO }
								/**
								 * Defaults to TT_NULO, which matches no case in toString, so a
								 * fresh object prints String.valueOf of the competence, which is
								 * the text "null" while that field is unset.
								 */
								private TIPO_TOSTRING tipo = TIPO_TOSTRING.TT_NULO;

								public TIPO_TOSTRING getTipo(){ return this.tipo; }

								/**
								 * Accepts null, but toString switches on this value, and a switch
								 * over a null enum throws NullPointerException, so callers should
								 * pass one of the four constants.
								 */
								public void setTipo(TIPO_TOSTRING _tipo){ this.tipo = _tipo; }

	/**
	 * Within this class the field is assigned only by getSppsArquivoProducao, which fills it from
	 * the GUI controller the first time it is found null.
	 */
	protected SppsArquivoProducao
		sppsArquivoProducao;				/**
											 * <p>
											 * Relacionamento indireto.
											 * <p>
											 * Este relacionamento só será
											 * utilizado se houver somente esse
											 * arquivo na injeção. Desta forma o
											 * sistema vai lembrar o último
											 * arquivo inserido.
											 */


	protected List<SppsProcedimentoApac>
		listaProcedimento =					/**
											 * Os procedimentos a serem
											 * inclusos neste APAC.
											 */
		null;


	/**
	 * Besides being compared in equals and hashed, its value decides whether
	 * getSppsProcedimentoApacList starts an empty list (null or negative) or hands loading to
	 * ProcedimentoInject.
	 */
	protected Integer
		idAtendimento;						/**
											 * <p>
											 * Chave primária. Número da APAC ao
											 * item do registro (704).
											 * <p>
											 * Esta chave primária se não for
											 * definida, o banco de dados vai
											 * gerar.
											 */

	protected int
		idArquivoProducao;					/**
											 * <p>
											 * Relacionamento com o Arquivo de Produção.
											 */

	protected boolean
		idArquivoProducaoNull = true;

	protected String
		coIbgeUf;							/**
											 * <p>
											 * UF do paciente.
											 */

									public String getCoIbgeUf(){ return this.coIbgeUf; }

									public void setCoIbgeUf(String _coIbgeUf){ this.coIbgeUf = _coIbgeUf; }


	protected String
		coCnes;								/**
											 * <p>
											 * CNES do Estabelecimento
											 * produtor.
											 */

									public String getCoCnes(){ return this.coCnes; }

									public void setCoCnes(String _coCnes){ this.coCnes = _coCnes; }


	/**
	 * Returned unchanged by toString when tipo is TT_NU_APAC, so a null here makes toString return
	 * a null reference rather than the text "null".
	 */
	protected String
		nuApac;								/**
											 * <p>
											 * Número da APAC.
											 */

									public String getNuApac(){ return this.nuApac; }

									public void setNuApac(String _nuApac){ this.nuApac = _nuApac; }


	/**
	 * Used by toString in two ways: with TT_NULO it is wrapped in String.valueOf, so null becomes
	 * "null"; with TT_COMPETENCIA it is returned raw, so null stays null.
	 */
	protected String
		nuCompetenciaAtendimento;			/**
											 * <p>
											 * Competência da APAC.
											 */

									public String getNuCompetenciaAtendimento(){ return this.nuCompetenciaAtendimento; }

									public void setNuCompetenciaAtendimento(String _nuCompetenciaAtendimento){ this.nuCompetenciaAtendimento = _nuCompetenciaAtendimento; }


	protected Date
		dtInicioValidade;					/**
											 * <p>
											 * Início da validade da APAC.
											 */

									public Date getDtInicioValidade(){ return this.dtInicioValidade; }

									/**
									 * Stores the caller's Date object itself, not a copy; changing
									 * that Date afterwards changes this record, its equality and
									 * its hashCode, which matters while the record sits in a
									 * hash-based collection.
									 */
									public void setDtInicioValidade(Date _dtInicioValidade){ this.dtInicioValidade = _dtInicioValidade; }


	protected Date
		dtFimValidade;						/**
											 * <p>
											 * Fim da validade da APAC.
											 */

									public Date getDtFimValidade(){ return this.dtFimValidade; }

									public void setDtFimValidade(Date _dtFimValidade){ this.dtFimValidade = _dtFimValidade; }


	protected String
		tpAtendimento;						/**
											 * <p>
											 * Tipo do atendimento.
											 * <p>
											 * Ver tabela "APAC: Tipo do Atendimento".
											 */

									public String getTpAtendimento(){ return this.tpAtendimento; }

									public void setTpAtendimento(String _tpAtendimento){ this.tpAtendimento = _tpAtendimento; }


	protected String
		tpApac;								/**
											 * <p>
											 * Tipo da APAC.
											 * <p>
											 * Ver tabela "APAC: Tipos de APAC".
											 */

									public String getTpApac(){ return this.tpApac; }

									public void setTpApac(String _tpApac){ this.tpApac = _tpApac; }


	protected String
		noPaciente;							/**
											 * <p>
											 * Nome do paciente.
											 */

									public String getNoPaciente(){ return this.noPaciente; }

									public void setNoPaciente(String _noPaciente){ this.noPaciente = _noPaciente; }


	/**
	 * Fazerar: melhorar esta informação.
	 */
	protected String
		noBairro;							/**
											 * Nome
											 * do
											 * bairro
											 * do
											 * paciente.
											 * <p>
											 * <b>Atenção</b>:
											 * Este
											 * dado
											 * ainda
											 * não
											 * tem
											 * um
											 * formato
											 * definido.
											 * <p>
											 * <b>Atenção</b>:
											 * Este
											 * dado
											 * não
											 * tem
											 * definido
											 * o
											 * tamanho
											 * de
											 * bytes,
											 * o
											 * SIAPAC
											 * considerará
											 * 40
											 * bytes
											 * .
											 */

									public String getNoBairro(){ return this.noBairro; }

									/**
									 * Lower-case n variant; it assigns the same field as
									 * setNoBairro further down, so both names have identical
									 * effect.
									 */
									public void setnoBairro(String _noBairro){ this.noBairro = _noBairro; }


	protected String
		noPacienteMae;						/**
											 * <p>
											 * Nome da mãe do paciente.
											 */

									public String getNoPacienteMae(){ return this.noPacienteMae; }

									public void setNoPacienteMae(String _noPacienteMae){ this.noPacienteMae = _noPacienteMae; }


	protected String
		dsLogradouroPaciente;				/**
											 * <p>
											 * Logadouro do paciente.
											 */

									public String getDsLogradouroPaciente(){ return this.dsLogradouroPaciente; }

									public void setDsLogradouroPaciente(String _dsLogradouroPaciente){ this.dsLogradouroPaciente = _dsLogradouroPaciente; }


	protected String
		nuEndereco;							/**
											 * <p>
											 * Endereço do paciente.
											 */

									public String getNuEndereco(){ return this.nuEndereco; }

									public void setNuEndereco(String _nuEndereco){ this.nuEndereco = _nuEndereco; }


	protected String
		dsComplementoLogradouro;			/**
											 * <p>
											 * Complemento ao Logradouro do
											 * paciente.
											 */

									public String getDsComplementoLogradouro(){ return this.dsComplementoLogradouro; }

									public void setDsComplementoLogradouro(String _dsComplementoLogradouro){ this.dsComplementoLogradouro = _dsComplementoLogradouro; }


	protected String
		nuCepEndereco;						/**
											 * <p>
											 * CEP do endereço do paciente.
											 */

									public String getNuCepEndereco(){ return this.nuCepEndereco; }

									public void setNuCepEndereco(String _nuCepEndereco){ this.nuCepEndereco = _nuCepEndereco; }


	protected String
		coIbgeMunicipio;					/**
											 * <p>
											 * Município de residência do
											 * paciente (IBGE).
											 */

									public String getCoIbgeMunicipio(){ return this.coIbgeMunicipio; }

									public void setCoIbgeMunicipio(String _coIbgeMunicipio){ this.coIbgeMunicipio = _coIbgeMunicipio; }


	protected Date
		dtNascimentoPaciente;				/**
											 * <p>
											 * Data de nascimento
											 */

									public Date getDtNascimentoPaciente(){ return this.dtNascimentoPaciente; }

									/**
									 * Same reference storage as the validity dates: the given Date
									 * is kept as is.
									 */
									public void setDtNascimentoPaciente(Date _dtNascimentoPaciente){ this.dtNascimentoPaciente = _dtNascimentoPaciente; }


	protected String
		tpSexo;							/**
										 * <p>
										 * Sexo do paciente.
										 * <p>
										 * (M) Masculino.
										 * <p>
										 * (F) Feminino.
										 */

									public String getTpSexo(){ return this.tpSexo; }

									/**
									 * No check is made here, so any string, including one other
									 * than M or F, is stored and later compared and hashed as
									 * given.
									 */
									public void setTpSexo(String _tpSexo){ this.tpSexo = _tpSexo; }


	protected String
		dsVariavel;						/**
										 * <p>
										 * Não utilizado, pode ser nulo.
										 * <p>
										 * Preenchimento obrigatório por 37
										 * posições.
										 * <p>
										 * Contém somente <i>espaços</i>, caso
										 * esteja nulo vai preencher bytes como
										 * espaços.
										 */

									public String getDsVariavel(){ return this.dsVariavel; }

									/**
									 * Stores the value as given; this class does no padding or
									 * space filling, so a null stays null here and in equals,
									 * hashCode and tudo.
									 */
									public void setDsVariavel(String _dsVariavel){ this.dsVariavel = _dsVariavel; }


	protected String
		nuCpfMedico;					/**
										 * <p>
										 * CPF do profissional executante.
										 */

									public String getNuCpfMedico(){ return this.nuCpfMedico; }

									public void setNuCpfMedico(String _nuCpfMedico){ this.nuCpfMedico = _nuCpfMedico; }


	protected String
		noMedico;						/**
										 * <p>
										 * Nome do profissional executante.
										 */

									public String getNoMedico(){ return this.noMedico; }

									public void setNoMedico(String _noMedico){ this.noMedico = _noMedico; }


	protected String
		coSaidaPermanencia;				/**
										 * <p>
										 * Óbito em atendimento.
										 * <p>
										 * Ver tabela "APAC: Faixas Etárias para
										 * Todos os Procedimentos".
										 */

									public String getCoSaidaPermanencia(){ return this.coSaidaPermanencia; }

									public void setCoSaidaPermanencia(String _coSaidaPermanencia){ this.coSaidaPermanencia = _coSaidaPermanencia; }


	protected Date
		dtSaidaPermanencia;				/**
										 * <p>
										 * Data de fim da permanência.
										 */

									public Date getDtSaidaPermanencia(){ return this.dtSaidaPermanencia; }

									/**
									 * The Date is kept by reference like the other date setters.
									 */
									public void setDtSaidaPermanencia(Date _dtSaidaPermanencia){ this.dtSaidaPermanencia = _dtSaidaPermanencia; }


	protected String
		nuCpfAutorizador;				/**
										 * <p>
										 * CPF do profissional Autorizador.
										 */

									public String getNuCpfAutorizador(){ return this.nuCpfAutorizador; }

									public void setNuCpfAutorizador(String _nuCpfAutorizador){ this.nuCpfAutorizador = _nuCpfAutorizador; }


	protected String
		noProfissionalAutorizador;			/**
											 * <p>
											 * Nome do profissional autorizador.
											 */

									public String getNoProfissionalAutorizador(){ return this.noProfissionalAutorizador; }

									public void setNoProfissionalAutorizador(String _noProfissionalAutorizador){ this.noProfissionalAutorizador = _noProfissionalAutorizador; }


	protected String
		tpContinuacao;						/**
											 * <p>
											 * Tipo de Continuação do
											 * Procedimento.
											 * <p>
											 * Ver tabela "APAC: Faixas Etárias
											 * para Todos os Procedimentos".
											 */

									public String getTpContinuacao(){ return this.tpContinuacao; }

									public void setTpContinuacao(String _tpContinuacao){ this.tpContinuacao = _tpContinuacao; }


	protected String
		nuCnsPaciente;						/**
											 * <p>
											 * CNS do paciente.
											 */

									public String getNuCnsPaciente(){ return this.nuCnsPaciente; }

									public void setNuCnsPaciente(String _nuCnsPaciente){ this.nuCnsPaciente = _nuCnsPaciente; }


	protected String
		nuCnsMedico;						/**
											 * <p>
											 * CNS do médico executante.
											 */

									public String getNuCnsMedico(){ return this.nuCnsMedico; }

									public void setNuCnsMedico(String _nuCnsMedico){ this.nuCnsMedico = _nuCnsMedico; }


	protected String
		nuCnsAutorizador;					/**
											 * <p>
											 * CNS do médico autorizador.
											 */

									public String getNuCnsAutorizador(){ return this.nuCnsAutorizador; }

									public void setNuCnsAutorizador(String _nuCnsAutorizador){ this.nuCnsAutorizador = _nuCnsAutorizador; }


	protected String
		coCidCausasAssociadas;				/**
											 * <p>
											 * CID 10 de causas associadas ao
											 * procedimento principal.
											 * <p>
											 * Ver tabela "APAC: Faixas Etárias
											 * para Todos os Procedimentos".
											 */

									public String getCoCidCausasAssociadas(){ return this.coCidCausasAssociadas; }

									public void setCoCidCausasAssociadas(String _coCidCausasAssociadas){ this.coCidCausasAssociadas = _coCidCausasAssociadas; }


	protected String
		nuProntuario;						/**
											 * <p>
											 * Nr. Prontuário do paciente.
											 */

									public String getNuProntuario(){ return this.nuProntuario; }

									public void setNuProntuario(String _nuProntuario){ this.nuProntuario = _nuProntuario; }


	/**
	 * The permission rule described for this field is not checked in this class; the setter stores
	 * any string.
	 */
	protected String
		coCnesSolicitante;					/**
											 * <p>
											 * CNES do solicitante; o CNES deve
											 * estar vinculado ao usuário e
											 * usuário deve ter a permissão
											 * 'Solicitar APAC'.
											 */

									public String getCoCnesSolicitante(){ return this.coCnesSolicitante; }

									public void setCoCnesSolicitante(String _coCnesSolicitante){ this.coCnesSolicitante = _coCnesSolicitante; }


	protected Date
		dtSolicitacao;						/**
											 * <p>
											 * Data de Solicitação da APAC.
											 * <p>
											 * Data que a APAC foi solicitada.
											 */

									public Date getDtSolicitacao(){ return this.dtSolicitacao; }

									public void setDtSolicitacao(Date _dtSolicitacao){ this.dtSolicitacao = _dtSolicitacao; }


	protected Date
		dtAutorizacao;						/**
											 * <p>
											 * Data da Autorização.
											 * <p>
											 * Data da validação do profissional
											 * autorizador.
											 */

									public Date getDtAutorizacao(){ return this.dtAutorizacao; }

									public void setDtAutorizacao(Date _dtAutorizacao){ this.dtAutorizacao = _dtAutorizacao; }


	/**
	 * No length is enforced here; a value longer than the three bytes mentioned above is stored
	 * whole.
	 */
	protected String
		coOrgaoEmissor;						/**
											 * <p>
											 * Orgão Emissor da solicitação da
											 * APAC.
											 * <p>
											 * <b>Atenção</b>: Este dado ainda não
											 * tem um formato definido.
											 * <p>
											 * <b>Atenção</b>: Este dado não tem
											 * definido o tamanho de bytes, o SIAPAC
											 * considerará 3 bytes .
											 */

									public String getCoOrgaoEmissor(){ return this.coOrgaoEmissor; }

									public void setCoOrgaoEmissor(String _coOrgaoEmissor){ this.coOrgaoEmissor = _coOrgaoEmissor; }


	protected String
		coCaraterAtendimento;						/**
											 * <p>
											 * CÓDIGO DO CARATER DE
											 * ATENDIMENTO.
											 * <p>
											 * É 1 se eletivo ou 2 se urgência. É a APAC de emergência?
											 * <br>1 para Eletivo
											 * <br>2 para Urgência
											 */

									public String getCoCaraterAtendimento(){ return this.coCaraterAtendimento; }

									/**
									 * Kept as a String, so values such as "1" and "01" are
									 * different for equals and hashCode even if both mean the same
									 * code.
									 */
									public void setCoCaraterAtendimento(String _coCaraterAtendimento){ this.coCaraterAtendimento = _coCaraterAtendimento; }


	protected String
		nuApacAnterior;						/**
											 * <p>
											 * APAC Anterior.
											 */

									public String getNuApacAnterior(){ return this.nuApacAnterior; }

									public void setNuApacAnterior(String _nuApacAnterior){ this.nuApacAnterior = _nuApacAnterior; }


	protected String
		coRaca;								/**
											 * <p>
											 * Raça do paciente.
											 * <p>
											 * Ver tabela "Tabela 18: APAC: Raças
											 * e Cores".
											 */

									public String getCoRaca(){ return this.coRaca; }

									public void setCoRaca(String _coRaca){ this.coRaca = _coRaca; }


	protected String
		noResponsavelPaciente;				/**
											 * <p>
											 * Nome completo do responsável
											 * pelo paciente.
											 */

									public String getNoResponsavelPaciente(){ return this.noResponsavelPaciente; }

									public void setNoResponsavelPaciente(String _noResponsavelPaciente){ this.noResponsavelPaciente = _noResponsavelPaciente; }


	/**
	 * Last field walked by equals, hashCode and tudo before the line number.
	 */
	protected String
		coNacionalidade;					/**
											 * <p>
											 * Nacionalidade.
											 * <p>
											 * Ver tabela "3.2.8 SSPS:
											 * Nacionalidade".
											 */

									public String getCoNacionalidade(){ return this.coNacionalidade; }

									public void setCoNacionalidade(String _coNacionalidade){ this.coNacionalidade = _coNacionalidade; }


	protected int
		nuLinha;							/**
											 * <p>
											 * Idenetificição da APAC no arquivo:
											 * cada APAC representa uma linha no
											 * arquivo de Produção.
											 * <p>
											 * O valor será definido no período de
											 * injeção.
											 */

									public int getNuLinha(){ return this.nuLinha; }

									/**
									 * Also clears nuLinhaNull, so after setNuLinha(0) the record
									 * counts as having line zero, and equals no longer matches an
									 * otherwise identical fresh instance whose nuLinha is 0 but
									 * whose flag is still true.
									 */
									public void setNuLinha(int _nuLinha){ this.nuLinha = _nuLinha; this.nuLinhaNull = false; }

	protected boolean
		nuLinhaNull = true;

									/**
									 * Only moves the flag; nuLinha keeps its old number, so
									 * setNuLinha(7) followed by setNuLinhaNull(true) leaves 7 in
									 * the field, and that 7 is still compared in equals, hashed
									 * and printed by tudo.
									 */
									public void setNuLinhaNull(boolean _nuLinhaNull){ this.nuLinhaNull = _nuLinhaNull; }
		
									public boolean isNuLinhaNull(){ return this.nuLinhaNull; }

	/**
	 * These five fields, like coEtniaIndigena below, take no part in equals, hashCode or tudo, so
	 * two records differing only in them compare equal and hash alike.
	 */
	protected String coLogradouro;
	protected String dddTelContato;
	protected String telContato;
	protected String email;
	protected String cnsExec;
	public String getCoLogradouro() {
		return coLogradouro;
	}

	public void setCoLogradouro(String coLogradouro) {
		this.coLogradouro = coLogradouro;
	}

	public String getDddTelContato() {
		return dddTelContato;
	}

	public void setDddTelContato(String dddTelContato) {
		this.dddTelContato = dddTelContato;
	}

	public String getTelContato() {
		return telContato;
	}

	public void setTelContato(String telContato) {
		this.telContato = telContato;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getCnsExec() {
		return cnsExec;
	}

	public void setCnsExec(String cnsExec) {
		this.cnsExec = cnsExec;
	}
	/**
	 * Assigns the same field as setnoBairro; either setter may be used.
	 */
	public void setNoBairro(String noBairro) {
		this.noBairro = noBairro;
	}
	
	protected String coEtniaIndigena;
	public String getCoEtniaIndigena() {
		return coEtniaIndigena;
	}

	/**
	 * The parameter name is spelled differently from the field, but the value still goes to
	 * coEtniaIndigena.
	 */
	public void setCoEtniaIndigena(String coEtniaIndigina) {
		this.coEtniaIndigena = coEtniaIndigina;
	}


	/**
	 * Returns the boxed key, which is null until one is assigned.
	 */
	public Integer getIdAtendimento() {
		return idAtendimento;
	}

	public void setIdAtendimento(Integer idAtendimento) {
		this.idAtendimento = idAtendimento;
	}

	public int getIdArquivoProducao() {
		return idArquivoProducao;
	}

	/**
	 * Setting any value, zero included, marks the key as present by clearing
	 * idArquivoProducaoNull; the int alone cannot show whether it was set, since it defaults to 0.
	 */
	public void setidArquivoProducao(int idArquivoProducao) {
		this.idArquivoProducao = idArquivoProducao;
		idArquivoProducaoNull = false;
	}

	/**
	 * Changes only the flag, leaving idArquivoProducao as it was; both the flag and the number are
	 * compared in equals.
	 */
	public void setIdArquivoProducaoNull(boolean value) {
		this.idArquivoProducaoNull = value;
	}
	
	public boolean isIdArquivoProducaoNull()
	{
		return this.idArquivoProducaoNull;
	}
	

	/**
	 * Compares idAtendimento, idArquivoProducao and its flag, every field from coIbgeUf through
	 * coNacionalidade, then nuLinha and its flag, returning false at the first difference. tipo,
	 * listaProcedimento, sppsArquivoProducao and the six fields declared after nuLinhaNull are not
	 * compared.
	 */
	@Override
	public boolean equals(Object _other)
	{
		// A null argument is never equal, as the equals contract requires.
		if (_other == null) {
			return false;
		}
		// The same reference skips the field walk.
		if (_other == this) {
			return true;
		}
		// instanceof also admits subclasses, so a subclass instance with the same compared fields
		// counts as equal.
		if (!(_other instanceof SppsProducaoApac)) {
			return false;
		}
		SppsProducaoApac _cast = (SppsProducaoApac) _other;
		// Integer is compared by value, not by reference; a null key here only matches a null key
		// on the other side.
		if (idAtendimento == null ? _cast.idAtendimento != null
		      : !idAtendimento.equals(_cast.idAtendimento)) {
			return false;
		}
		// The raw int and its flag are checked separately: two records with idArquivoProducao 0,
		// one flagged unset and one set, pass this test and differ at the next.
		if (idArquivoProducao != _cast.idArquivoProducao) {
			return false;
		}
		if (this.idArquivoProducaoNull != _cast.idArquivoProducaoNull) {
         return false;
     }
		// When this field is null the test reads _cast.coIbgeUf != null, so null only equals null;
		// otherwise String.equals decides. The same shape repeats for every field below.
		if (coIbgeUf == null ? _cast.coIbgeUf != coIbgeUf
		      : !coIbgeUf.equals(_cast.coIbgeUf)) {
			return false;
		}
		if (coCnes == null ? _cast.coCnes != coCnes
		      : !coCnes.equals(_cast.coCnes)) {
			return false;
		}
		if (nuApac == null ? _cast.nuApac != nuApac
		      : !nuApac.equals(_cast.nuApac)) {
			return false;
		}
		if (nuCompetenciaAtendimento == null
		      ? _cast.nuCompetenciaAtendimento != nuCompetenciaAtendimento
		      : !nuCompetenciaAtendimento.equals(_cast.nuCompetenciaAtendimento)) {
			return false;
		}
		// Date.equals compares the millisecond instant, so two dates on the same day but at
		// different times of day are not equal.
		if (dtInicioValidade == null
		      ? _cast.dtInicioValidade != dtInicioValidade
		      : !dtInicioValidade.equals(_cast.dtInicioValidade)) {
			return false;
		}
		if (dtFimValidade == null ? _cast.dtFimValidade != dtFimValidade
		      : !dtFimValidade.equals(_cast.dtFimValidade)) {
			return false;
		}
		if (tpAtendimento == null ? _cast.tpAtendimento != tpAtendimento
		      : !tpAtendimento.equals(_cast.tpAtendimento)) {
			return false;
		}
		if (tpApac == null ? _cast.tpApac != tpApac
		      : !tpApac.equals(_cast.tpApac)) {
			return false;
		}
		if (noPaciente == null ? _cast.noPaciente != noPaciente
		      : !noPaciente.equals(_cast.noPaciente)) {
			return false;
		}
		if (noBairro == null ? _cast.noBairro != noBairro
		      : !noBairro.equals(_cast.noBairro)) {
			return false;
		}
		if (noPacienteMae == null ? _cast.noPacienteMae != noPacienteMae
		      : !noPacienteMae.equals(_cast.noPacienteMae)) {
			return false;
		}
		if (dsLogradouroPaciente == null
		      ? _cast.dsLogradouroPaciente != dsLogradouroPaciente
		      : !dsLogradouroPaciente.equals(_cast.dsLogradouroPaciente)) {
			return false;
		}
		if (nuEndereco == null ? _cast.nuEndereco != nuEndereco
		      : !nuEndereco.equals(_cast.nuEndereco)) {
			return false;
		}
		if (dsComplementoLogradouro == null
		      ? _cast.dsComplementoLogradouro != dsComplementoLogradouro
		      : !dsComplementoLogradouro.equals(_cast.dsComplementoLogradouro)) {
			return false;
		}
		if (nuCepEndereco == null ? _cast.nuCepEndereco != nuCepEndereco
		      : !nuCepEndereco.equals(_cast.nuCepEndereco)) {
			return false;
		}
		if (coIbgeMunicipio == null ? _cast.coIbgeMunicipio != coIbgeMunicipio
		      : !coIbgeMunicipio.equals(_cast.coIbgeMunicipio)) {
			return false;
		}
		if (dtNascimentoPaciente == null
		      ? _cast.dtNascimentoPaciente != dtNascimentoPaciente
		      : !dtNascimentoPaciente.equals(_cast.dtNascimentoPaciente)) {
			return false;
		}
		if (tpSexo == null ? _cast.tpSexo != tpSexo
		      : !tpSexo.equals(_cast.tpSexo)) {
			return false;
		}
		if (dsVariavel == null ? _cast.dsVariavel != dsVariavel
		      : !dsVariavel.equals(_cast.dsVariavel)) {
			return false;
		}
		if (nuCpfMedico == null ? _cast.nuCpfMedico != nuCpfMedico
		      : !nuCpfMedico.equals(_cast.nuCpfMedico)) {
			return false;
		}
		if (noMedico == null ? _cast.noMedico != noMedico
		      : !noMedico.equals(_cast.noMedico)) {
			return false;
		}
		if (coSaidaPermanencia == null
		      ? _cast.coSaidaPermanencia != coSaidaPermanencia
		      : !coSaidaPermanencia.equals(_cast.coSaidaPermanencia)) {
			return false;
		}
		if (dtSaidaPermanencia == null
		      ? _cast.dtSaidaPermanencia != dtSaidaPermanencia
		      : !dtSaidaPermanencia.equals(_cast.dtSaidaPermanencia)) {
			return false;
		}
		if (nuCpfAutorizador == null ? _cast.nuCpfAutorizador != nuCpfAutorizador
		      : !nuCpfAutorizador.equals(_cast.nuCpfAutorizador)) {
			return false;
		}
		if (noProfissionalAutorizador == null
		      ? _cast.noProfissionalAutorizador != noProfissionalAutorizador
		      : !noProfissionalAutorizador.equals(_cast.noProfissionalAutorizador)) {
			return false;
		}
		if (tpContinuacao == null ? _cast.tpContinuacao != tpContinuacao
		      : !tpContinuacao.equals(_cast.tpContinuacao)) {
			return false;
		}
		if (nuCnsPaciente == null ? _cast.nuCnsPaciente != nuCnsPaciente
		      : !nuCnsPaciente.equals(_cast.nuCnsPaciente)) {
			return false;
		}
		if (nuCnsMedico == null ? _cast.nuCnsMedico != nuCnsMedico
		      : !nuCnsMedico.equals(_cast.nuCnsMedico)) {
			return false;
		}
		if (nuCnsAutorizador == null ? _cast.nuCnsAutorizador != nuCnsAutorizador
		      : !nuCnsAutorizador.equals(_cast.nuCnsAutorizador)) {
			return false;
		}
		if (coCidCausasAssociadas == null
		      ? _cast.coCidCausasAssociadas != coCidCausasAssociadas
		      : !coCidCausasAssociadas.equals(_cast.coCidCausasAssociadas)) {
			return false;
		}
		if (nuProntuario == null ? _cast.nuProntuario != nuProntuario
		      : !nuProntuario.equals(_cast.nuProntuario)) {
			return false;
		}
		if (coCnesSolicitante == null ? _cast.coCnesSolicitante != coCnesSolicitante
		      : !coCnesSolicitante.equals(_cast.coCnesSolicitante)) {
			return false;
		}
		if (dtSolicitacao == null ? _cast.dtSolicitacao != dtSolicitacao
		      : !dtSolicitacao.equals(_cast.dtSolicitacao)) {
			return false;
		}
		if (dtAutorizacao == null ? _cast.dtAutorizacao != dtAutorizacao
		      : !dtAutorizacao.equals(_cast.dtAutorizacao)) {
			return false;
		}
		if (coOrgaoEmissor == null ? _cast.coOrgaoEmissor != coOrgaoEmissor
		      : !coOrgaoEmissor.equals(_cast.coOrgaoEmissor)) {
			return false;
		}
		if (coCaraterAtendimento == null
		      ? _cast.coCaraterAtendimento != coCaraterAtendimento
		      : !coCaraterAtendimento.equals(_cast.coCaraterAtendimento)) {
			return false;
		}
		if (nuApacAnterior == null ? _cast.nuApacAnterior != nuApacAnterior
		      : !nuApacAnterior.equals(_cast.nuApacAnterior)) {
			return false;
		}
		if (coRaca == null ? _cast.coRaca != coRaca
		      : !coRaca.equals(_cast.coRaca)) {
			return false;
		}
		if (noResponsavelPaciente == null
		      ? _cast.noResponsavelPaciente != noResponsavelPaciente
		      : !noResponsavelPaciente.equals(_cast.noResponsavelPaciente)) {
			return false;
		}
		if (coNacionalidade == null ? _cast.coNacionalidade != coNacionalidade
		      : !coNacionalidade.equals(_cast.coNacionalidade)) {
			return false;
		}
		// Like the file key, the line number and its flag are both compared, so a leftover number
		// behind a true flag still counts.
		if (nuLinha != _cast.nuLinha) {
			return false;
		}
		if (this.nuLinhaNull != _cast.nuLinhaNull) {
          return false;
      }
		return true;
	}

	/**
	 * Folds the fields that equals compares into one int, multiplying the running value by 29
	 * before adding each part, so equal records get equal hashes. For idAtendimento 5,
	 * idArquivoProducao 2 with its flag false, every String and Date null, and nuLinha 3 with its
	 * flag false, the running value goes 5, 147, 4263, 123630 and ends at 3585270.
	 */
	@Override
	public int hashCode()
	{
		int _hashCode = 0;
		// intValue is used directly, so a null key and a key of 0 add the same amount here.
		_hashCode = 29 * _hashCode + (idAtendimento == null ? 0 : idAtendimento.intValue());
		_hashCode = 29 * _hashCode + idArquivoProducao;
		// The flag adds 1 while the key is unset and 0 once it has been set.
		_hashCode = 29 * _hashCode + (this.idArquivoProducaoNull ? 1 : 0);
		// A null field skips both the multiply and the add instead of adding 0, leaving the
		// running value untouched; this stays consistent with equals because equal records have
		// nulls in the same fields.
		if (coIbgeUf != null) {
			_hashCode = 29 * _hashCode + coIbgeUf.hashCode();
		}
		if (coCnes != null) {
			_hashCode = 29 * _hashCode + coCnes.hashCode();
		}
		if (nuApac != null) {
			_hashCode = 29 * _hashCode + nuApac.hashCode();
		}
		if (nuCompetenciaAtendimento != null) {
			_hashCode = 29 * _hashCode + nuCompetenciaAtendimento.hashCode();
		}
		if (dtInicioValidade != null) {
			_hashCode = 29 * _hashCode + dtInicioValidade.hashCode();
		}
		if (dtFimValidade != null) {
			_hashCode = 29 * _hashCode + dtFimValidade.hashCode();
		}
		if (tpAtendimento != null) {
			_hashCode = 29 * _hashCode + tpAtendimento.hashCode();
		}
		if (tpApac != null) {
			_hashCode = 29 * _hashCode + tpApac.hashCode();
		}
		if (noPaciente != null) {
			_hashCode = 29 * _hashCode + noPaciente.hashCode();
		}
		if (noBairro != null) {
			_hashCode = 29 * _hashCode + noBairro.hashCode();
		}
		if (noPacienteMae != null) {
			_hashCode = 29 * _hashCode + noPacienteMae.hashCode();
		}
		if (dsLogradouroPaciente != null) {
			_hashCode = 29 * _hashCode + dsLogradouroPaciente.hashCode();
		}
		if (nuEndereco != null) {
			_hashCode = 29 * _hashCode + nuEndereco.hashCode();
		}
		if (dsComplementoLogradouro != null) {
			_hashCode = 29 * _hashCode + dsComplementoLogradouro.hashCode();
		}
		if (nuCepEndereco != null) {
			_hashCode = 29 * _hashCode + nuCepEndereco.hashCode();
		}
		if (coIbgeMunicipio != null) {
			_hashCode = 29 * _hashCode + coIbgeMunicipio.hashCode();
		}
		if (dtNascimentoPaciente != null) {
			_hashCode = 29 * _hashCode + dtNascimentoPaciente.hashCode();
		}
		if (tpSexo != null) {
			_hashCode = 29 * _hashCode + tpSexo.hashCode();
		}
		if (dsVariavel != null) {
			_hashCode = 29 * _hashCode + dsVariavel.hashCode();
		}
		if (nuCpfMedico != null) {
			_hashCode = 29 * _hashCode + nuCpfMedico.hashCode();
		}
		if (noMedico != null) {
			_hashCode = 29 * _hashCode + noMedico.hashCode();
		}
		if (coSaidaPermanencia != null) {
			_hashCode = 29 * _hashCode + coSaidaPermanencia.hashCode();
		}
		if (dtSaidaPermanencia != null) {
			_hashCode = 29 * _hashCode + dtSaidaPermanencia.hashCode();
		}
		if (nuCpfAutorizador != null) {
			_hashCode = 29 * _hashCode + nuCpfAutorizador.hashCode();
		}
		if (noProfissionalAutorizador != null) {
			_hashCode = 29 * _hashCode + noProfissionalAutorizador.hashCode();
		}
		if (tpContinuacao != null) {
			_hashCode = 29 * _hashCode + tpContinuacao.hashCode();
		}
		if (nuCnsPaciente != null) {
			_hashCode = 29 * _hashCode + nuCnsPaciente.hashCode();
		}
		if (nuCnsMedico != null) {
			_hashCode = 29 * _hashCode + nuCnsMedico.hashCode();
		}
		if (nuCnsAutorizador != null) {
			_hashCode = 29 * _hashCode + nuCnsAutorizador.hashCode();
		}
		if (coCidCausasAssociadas != null) {
			_hashCode = 29 * _hashCode + coCidCausasAssociadas.hashCode();
		}
		if (nuProntuario != null) {
			_hashCode = 29 * _hashCode + nuProntuario.hashCode();
		}
		if (coCnesSolicitante != null) {
			_hashCode = 29 * _hashCode + coCnesSolicitante.hashCode();
		}
		if (dtSolicitacao != null) {
			_hashCode = 29 * _hashCode + dtSolicitacao.hashCode();
		}
		if (dtAutorizacao != null) {
			_hashCode = 29 * _hashCode + dtAutorizacao.hashCode();
		}
		if (coOrgaoEmissor != null) {
			_hashCode = 29 * _hashCode + coOrgaoEmissor.hashCode();
		}
		if (coCaraterAtendimento != null) {
			_hashCode = 29 * _hashCode + coCaraterAtendimento.hashCode();
		}
		if (nuApacAnterior != null) {
			_hashCode = 29 * _hashCode + nuApacAnterior.hashCode();
		}
		if (coRaca != null) {
			_hashCode = 29 * _hashCode + coRaca.hashCode();
		}
		if (noResponsavelPaciente != null) {
			_hashCode = 29 * _hashCode + noResponsavelPaciente.hashCode();
		}
		if (coNacionalidade != null) {
			_hashCode = 29 * _hashCode + coNacionalidade.hashCode();
		}
		// int arithmetic wraps silently on overflow; only agreement with equals matters for the
		// result.
		_hashCode = 29 * _hashCode + nuLinha;
		_hashCode = 29 * _hashCode + (this.nuLinhaNull ? 1 : 0);
		return _hashCode;
	}

	/**
	 * Starts from String.valueOf(nuCompetenciaAtendimento) and replaces it according to tipo;
	 * TT_NULO matches no case and keeps that starting value.
	 */
	@Override
	public String toString() {
		
		String ret = String.valueOf(nuCompetenciaAtendimento);
		// Throws NullPointerException if tipo has been set to null.
		switch (tipo) {
			case TT_NU_APAC: {
				ret = nuApac;
				break;
			}
			case TT_COMPETENCIA: {
				ret = nuCompetenciaAtendimento;
				break;
			}
			// Last case, so control leaves the switch after tudo() returns even without a break.
			case TT_TUDO: {
				ret = tudo();
			}
		}
		
		return ret;
	}
	
	/**
	 * Builds a one-line dump of idAtendimento, idArquivoProducao, every field from coIbgeUf
	 * through coNacionalidade, and nuLinha, in declaration order. Plain string concatenation
	 * prints nulls as "null" and dates in Date.toString form. tipo, both presence flags, the
	 * lazily loaded references and the fields declared after nuLinhaNull are not printed.
	 */
	private String tudo() {
		// StringBuffer synchronizes each append; the buffer is local, so it is never shared across
		// threads here.
		StringBuffer ret = new StringBuffer();
		// The prefix is a fixed literal, so it stays the same for subclasses and does not follow
		// getClass().
		ret.append("br.com.elrelio.sgas.model.dao.spps.SppsProducaoApac: ");
		ret.append("idAtendimento=" + idAtendimento);
		ret.append(", idArquivoProducao=" + idArquivoProducao);
		ret.append(", coIbgeUf=" + coIbgeUf);
		ret.append(", coCnes=" + coCnes);
		ret.append(", nuApac=" + nuApac);
		ret.append(", nuCompetenciaAtendimento=" + nuCompetenciaAtendimento);
		ret.append(", dtInicioValidade=" + dtInicioValidade);
		ret.append(", dtFimValidade=" + dtFimValidade);
		ret.append(", tpAtendimento=" + tpAtendimento);
		ret.append(", tpApac=" + tpApac);
		ret.append(", noPaciente=" + noPaciente);
		ret.append(", noBairro=" + noBairro);
		ret.append(", noPacienteMae=" + noPacienteMae);
		ret.append(", dsLogradouroPaciente=" + dsLogradouroPaciente);
		ret.append(", nuEndereco=" + nuEndereco);
		ret.append(", dsComplementoLogradouro=" + dsComplementoLogradouro);
		ret.append(", nuCepEndereco=" + nuCepEndereco);
		ret.append(", coIbgeMunicipio=" + coIbgeMunicipio);
		ret.append(", dtNascimentoPaciente=" + dtNascimentoPaciente);
		ret.append(", tpSexo=" + tpSexo);
		ret.append(", dsVariavel=" + dsVariavel);
		ret.append(", nuCpfMedico=" + nuCpfMedico);
		ret.append(", noMedico=" + noMedico);
		ret.append(", coSaidaPermanencia=" + coSaidaPermanencia);
		ret.append(", dtSaidaPermanencia=" + dtSaidaPermanencia);
		ret.append(", nuCpfAutorizador=" + nuCpfAutorizador);
		ret.append(", noProfissionalAutorizador=" + noProfissionalAutorizador);
		ret.append(", tpContinuacao=" + tpContinuacao);
		ret.append(", nuCnsPaciente=" + nuCnsPaciente);
		ret.append(", nuCnsMedico=" + nuCnsMedico);
		ret.append(", nuCnsAutorizador=" + nuCnsAutorizador);
		ret.append(", coCidCausasAssociadas=" + coCidCausasAssociadas);
		ret.append(", nuProntuario=" + nuProntuario);
		ret.append(", coCnesSolicitante=" + coCnesSolicitante);
		ret.append(", dtSolicitacao=" + dtSolicitacao);
		ret.append(", dtAutorizacao=" + dtAutorizacao);
		ret.append(", coOrgaoEmissor=" + coOrgaoEmissor);
		ret.append(", coCaraterAtendimento=" + coCaraterAtendimento);
		ret.append(", nuApacAnterior=" + nuApacAnterior);
		ret.append(", coRaca=" + coRaca);
		ret.append(", noResponsavelPaciente=" + noResponsavelPaciente);
		ret.append(", coNacionalidade=" + coNacionalidade);
		// nuLinha prints as a number even when nuLinhaNull is true, for example 0 for a record
		// whose line was never set.
		ret.append(", nuLinha=" + nuLinha);
		
		return ret.toString();
	}

	/**
	 * The first call with no list decides how to fill it; any non-null list, whether loaded here
	 * or passed to the setter, is returned as is on later calls without reloading.
	 */
	@Mapeamento(instrumento = "apac")
	public List<SppsProcedimentoApac> getSppsProcedimentoApacList() {
		
		if (listaProcedimento == null) {
			// A null or negative idAtendimento gets a fresh empty ArrayList; 0 is not negative, so
			// an idAtendimento of 0 goes to the loader like any positive key.
			if (idAtendimento == null || idAtendimento < 0) {
				listaProcedimento = new ArrayList<SppsProcedimentoApac>();
			}
			else {
				// Hands this record to ProcedimentoInject.parse and keeps no return value; the
				// method then returns whatever listaProcedimento holds after that call.
				new ProcedimentoInject().parse(this);
			}
		}
		
		return listaProcedimento;
	}

	/**
	 * Replaces the cached list, null included; passing null makes the next getter call run the
	 * lazy load again.
	 */
	public void setSppsProcedimentoApacList(List<SppsProcedimentoApac> listaProcedimento) {
		this.listaProcedimento =  listaProcedimento;
	}
	
	/**
	 * Adds straight to the field without going through the lazy getter, so the list must already
	 * exist; call getSppsProcedimentoApacList or the setter first, or a NullPointerException
	 * follows.
	 */
	public void addProcedimentoApac(SppsProcedimentoApac apac) {
		this.listaProcedimento.add(apac);
	}
	
	/**
	 * Returns the cached production file, fetching it from the GUI controller instance the first
	 * time.
	 */
	public SppsArquivoProducao getSppsArquivoProducao() {
		// Only a null field triggers the lookup; if the controller also returns null, the next
		// call asks it again.
		if(sppsArquivoProducao == null) {
			// The instance is cast to GUIControllerImpl, so an object of any other runtime type
			// would fail here with ClassCastException.
			GUIControllerImpl gui = (GUIControllerImpl) GUIControllerImpl.getInstancia();
			sppsArquivoProducao = gui.getArquivoProducaoApac();
		}
		return sppsArquivoProducao;
	}
}
