/*
 * Abstract base for form validation rules: subclasses implement validate(FormWrapper) to register
 * required fields and may override validate(FormWrapper, Object) to check entered values,
 * returning a TIPO_CRITERIO. The rule record set through setRegra supplies the linked field names
 * and the error text, and a failing check leaves its message in msgErroObrigatorio for the caller.
 * Helpers persist warnings through business objects and parse procedure numbers and CBO codes.
 */
package br.com.elrelio.sgas.validation;

import br.com.elrelio.sgas.business.bpa.ManterBpacBO;
import br.com.elrelio.sgas.business.mantererro.ManterErroBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ProcedimentoVO;
import br.com.elrelio.sgas.gui.form.util.FormWrapper;
import br.com.elrelio.sgas.model.dto.SgasErroAtendimento;
import br.com.elrelio.sgas.model.dto.SgasErroAtendimentoCons;
import br.com.elrelio.sgas.model.dto.SgasRegraNegocial;

import javax.swing.JFrame;

/**
 * Padrão tipo Strategy
 */
public abstract class ValidationForm {
	/**
	 * Holds the last failure message; it is set when a check fails, and nothing here clears it
	 * between runs.
	 */
	private String msgErroObrigatorio;
	private SgasRegraNegocial regra;
	public enum TIPO_CRITERIO{
		TC_NULO,
		TC_ALERTA,
		TC_ERRO,
		TC_OBRIGATORIO,
		TC_MANDATORIO	
	}
	public String getMsgErroObrigatorio() {
		return msgErroObrigatorio;
	}

	public void setMsgErroObrigatorio(String msgErroObrigatorio) {
		this.msgErroObrigatorio = msgErroObrigatorio;
	}

	public SgasRegraNegocial getRegra() {
		return regra;
	}

	public void setRegra(SgasRegraNegocial regra) {
		this.regra = regra;
	}
	
	public JFrame getMainForm(){
		return GUIControllerImpl.getInstancia().getMainForm();
		
	}
	public abstract TIPO_CRITERIO validate(FormWrapper formWrapper);

	
	/**
	 * Default for rules that check no values: returns TC_NULO regardless of input.
	 */
	public TIPO_CRITERIO validate(FormWrapper formWrapper,Object objetoComValores){
		return TIPO_CRITERIO.TC_NULO;
	}
	
	protected void armazenaWarnings(SgasErroAtendimento erroAtendimento){

		ManterErroBO bo = new ManterErroBO();
		// Failures from the insert are printed and swallowed, so callers cannot tell whether the
		// warning was stored.
		try {
			
			bo.inserirPaciente(erroAtendimento);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	protected void armazenaWarningsConsolidado(SgasErroAtendimentoCons erroAtendimentoCons){
		ManterBpacBO bo = new ManterBpacBO();
		try {
			bo.erroAtendimento(erroAtendimentoCons);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	protected void enviaArmazenamento_(int idAtendimento, int idRegraNegocial, String msg){};
	protected void enviaArmazenamentoConsolidado(int idAtendimento, int idRegraNegocial, String msg){

		SgasErroAtendimentoCons erro;
		erro = new SgasErroAtendimentoCons();
		erro.setIdAtendimentoConsolidado(idAtendimento);
		erro.setIdRegraNegocial(idRegraNegocial);
		erro.setTxErroAtendimentoCons(msg);
		this.armazenaWarningsConsolidado(erro);
		// The message is kept even when storing failed, because armazenaWarningsConsolidado
		// swallows exceptions.
		this.setMsgErroObrigatorio(msg);
	}

	/**
	 * Teste para validar se existe um valor no campo
	 * @param numeroProcedimento {@link String}
	 * @return {@link boolean}
	 */
	protected boolean validaNumeroProcedimento(String numeroProcedimento) {
		boolean					ret	= true;
		
		// Input made only of zeros, dashes and dots, such as "00.000-0", counts as absent; "03.01"
		// stays valid because "31" remains.
		if ((numeroProcedimento == null) || (numeroProcedimento.trim().length() == 0) || (numeroProcedimento.replaceAll("0|-|\\.", "").length() == 0)) {
			ret = false;
		}
		return ret;
	}
	
	protected long recuperaValorProcedimentoNumerico(String numeroProcedimento) {
		long ret = 0;
		
		if (!validaNumeroProcedimento(numeroProcedimento)) {
			return ret;
		}
		
		String numeroProcLimpo = numeroProcedimento.replaceAll("-|\\.", "");
		ret = Long.parseLong(numeroProcLimpo);
		
		return ret;
	}
	
	protected String recuperaGrupo(ProcedimentoVO proc) {
		String					ret						= "";		// Procedimento inválido
		String					nuProcedimento			= null;
		if (proc == null) {
			return "";
		}
		nuProcedimento = proc.getCoProcedimento();
		// A nine-digit code has lost its leading zero, so "301010012" becomes "0301010012" and the
		// group is "03".
		if (nuProcedimento.length() < 10) {
			nuProcedimento = "0" + nuProcedimento;
		}
		ret = nuProcedimento.substring(0,2);
		return ret;
	}

	protected boolean isCboInvalido(String txtCboExecutante) {
		return (txtCboExecutante == null) || (txtCboExecutante.trim().length() < 6);
	}

}
