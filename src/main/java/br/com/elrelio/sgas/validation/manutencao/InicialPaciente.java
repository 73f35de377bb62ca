/*
 * Required-field rule for patient records: the first validate marks the rule's comma-separated
 * fields as required. The second returns TC_MANDATORIO with the rule's message when
 * getMensagemValidacao reports a missing value in a SgasPessoa.
 */
package br.com.elrelio.sgas.validation.manutencao;

import br.com.elrelio.sgas.gui.form.util.FormWrapper;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.validation.ValidationForm;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class InicialPaciente  extends ValidationForm {

	@Override
	public TIPO_CRITERIO validate(FormWrapper formWrapper) {
		
		List<String> campos = 
			new ArrayList<String>();
		String cmpRegra = getRegra().getNoCampoVinculado();
		StringTokenizer tok = new StringTokenizer(cmpRegra,",");
		while (tok.hasMoreTokens())
			campos.add(tok.nextToken());
		formWrapper.setObrigatorios(campos);
		
		return TIPO_CRITERIO.TC_NULO;
		
	}

	@Override
	public TIPO_CRITERIO validate(FormWrapper formWrapper, Object objetoComValores){
		TIPO_CRITERIO tc = TIPO_CRITERIO.TC_NULO;
		try {
			// A wrong object type throws ClassCastException, which is caught and yields TC_NULO.
			SgasPessoa vo = (SgasPessoa) objetoComValores;
		
			if (vo==null) return tc;
		if (getMensagemValidacao(vo)){
					tc = TIPO_CRITERIO.TC_MANDATORIO;
					setMsgErroObrigatorio(getRegra().getDsMensagemErro());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return tc;
	}

	/**
	 * Returns true when data is missing, and false only if name and sex are non-empty, birth date
	 * is set, the IBGE municipality code is non-zero and the race id is not "0".
	 */
	public Boolean getMensagemValidacao(SgasPessoa pf) {
		if (	(pf != null)
			&&	(pf.getNoPessoa().length() != 0)
			&&	(pf.getDtNascimento() != null)
			&&	(pf.getCoIbgeMunicipio() != 0L)
			&&	(pf.getStSexo().length() != 0)
			&&  (!pf.getIdRaca().equals("0"))){
			return false;
		}
		return true;
	}
}
