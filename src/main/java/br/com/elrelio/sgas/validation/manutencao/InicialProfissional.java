/*
 * Required-field rule for professional records: the first validate marks the rule's
 * comma-separated fields as required. The second checks a PessoaVO and, when something is missing,
 * returns TC_MANDATORIO with a fixed message instead of the rule's.
 */
package br.com.elrelio.sgas.validation.manutencao;

import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.gui.form.util.FormWrapper;
import br.com.elrelio.sgas.validation.ValidationForm;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class InicialProfissional  extends ValidationForm {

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
			PessoaVO 		vo = null;

			// No null check comes before use, so a null value throws inside the try and the result
			// stays TC_NULO.
			vo = (PessoaVO) objetoComValores;
			
			// Document type 7 must exist with a non-empty number; type 4 is optional, but when
			// present with a non-null number, that number must not be empty.
			if ((vo.getNomePessoa().length() == 0) ||
				(vo.getDocumentoTipo(7) == null) ||
				(vo.getDocumentoTipo(7).getNumeroDocumento().length() == 0) ||
				((vo.getDocumentoTipo(4) != null) && (vo.getDocumentoTipo(4).getNumeroDocumento() != null) && (vo.getDocumentoTipo(4).getNumeroDocumento().length() == 0)) ||
				(vo.getSexo() == null) ||
				(vo.getDataNascimento() == null)){
					tc = TIPO_CRITERIO.TC_MANDATORIO;
					setMsgErroObrigatorio("Campos obrigat\u00f3rios n\u00e3o preenchidos.");
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return tc;
	}
}
