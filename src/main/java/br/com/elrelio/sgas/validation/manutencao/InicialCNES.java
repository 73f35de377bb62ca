/*
 * Required-field rule for the establishment form: the first validate marks the fields named in the
 * rule's comma-separated list as required. The second checks a TbEstabelecimento for empty
 * mandatory values and returns TC_MANDATORIO with the rule's message.
 */
package br.com.elrelio.sgas.validation.manutencao;

import br.com.elrelio.sgas.gui.form.util.FormWrapper;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimento;
import br.com.elrelio.sgas.validation.ValidationForm;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class InicialCNES extends ValidationForm {
		 
		@Override
		public TIPO_CRITERIO validate(FormWrapper formWrapper) {
			
			List<String> campos = 
				new ArrayList<String>();
			String cmpRegra = getRegra().getNoCampoVinculado();
			// StringTokenizer skips empty tokens, so "a,,b" yields two field names.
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
				TbEstabelecimento vo = (TbEstabelecimento) objetoComValores;
			
				if (vo==null) return tc;
				// The CNES number and telephone fail at trimmed length 1, and the CEP fails while
				// it still equals the mask pattern; a null text field throws, is caught, and
				// leaves TC_NULO.
				if((vo.getNoRazaoSocial().trim().length()==0)||
						(vo.getNuCnes().trim().length()==1)||
						(vo.getDsLogradouro().trim().length()==0)||
						(vo.getDsBairro().trim().length()==0)||
						(vo.getNuTelefone().trim().length()==1)||
						(vo.getCoCep().equals("_____-___"))||
						(vo.getCoMunicipioGestor()==null)||
						(vo.getInOrgaoExpedidor().trim().length()==0)||
						(vo.getCoEsferaAdministrativa()==null)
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
