/*
 * Marks the single field txt_criterio as required on the wrapped form and always returns TC_NULO,
 * so this step itself never blocks.
 */
package br.com.elrelio.sgas.validation;

import br.com.elrelio.sgas.gui.form.util.FormWrapper;

import java.util.ArrayList;
import java.util.List;

public class ManterInternacaoSUSInicial extends ValidationForm {

	@Override
	public TIPO_CRITERIO validate(FormWrapper formWrapper) {
		List<String> campos = new ArrayList<String>();
		campos.add("txt_criterio");
		
		formWrapper.setObrigatorios(campos);

		System.out.println("......");
		return TIPO_CRITERIO.TC_NULO;
		
	}

}
