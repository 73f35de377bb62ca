/*
 * Required-field rule for user accounts: the first validate marks the rule's comma-separated
 * fields as required. The second returns TC_MANDATORIO with the rule's message when a SgasUsuario
 * has a blank login or password.
 */
package br.com.elrelio.sgas.validation.manutencao;

import br.com.elrelio.sgas.gui.form.util.FormWrapper;
import br.com.elrelio.sgas.model.dto.SgasUsuario;
import br.com.elrelio.sgas.validation.ValidationForm;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class InicialUsuario extends ValidationForm {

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
			SgasUsuario vo = (SgasUsuario) objetoComValores;
		
			if (vo==null) return tc;
		// A whitespace-only login or password counts as blank; a null one throws, is caught, and
		// leaves TC_NULO.
		if((vo.getNoLogin().trim().length()==0)||
				(vo.getNoPassword().trim().length()==0)
				){
					tc = TIPO_CRITERIO.TC_MANDATORIO;
					setMsgErroObrigatorio(getRegra().getDsMensagemErro());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return tc;
	}

}
