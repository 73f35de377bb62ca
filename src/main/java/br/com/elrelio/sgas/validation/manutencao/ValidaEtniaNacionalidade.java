/*
 * Cross-field check over three controls named by the rule, in this order: race combo box,
 * country-of-origin combo box and ethnicity text field. The first validate does nothing; the
 * second reads the current selections and flags TC_MANDATORIO with the rule's message.
 */
package br.com.elrelio.sgas.validation.manutencao;

import br.com.elrelio.sgas.gui.form.util.FormWrapper;
import br.com.elrelio.sgas.model.dto.SgasNacionalidade;
import br.com.elrelio.sgas.model.dto.SgasRaca;
import br.com.elrelio.sgas.validation.ValidationForm;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTextField;

public class ValidaEtniaNacionalidade  extends ValidationForm{

	@Override
	public TIPO_CRITERIO validate(FormWrapper formWrapper) {
		return TIPO_CRITERIO.TC_NULO;
	}

	@Override
	public TIPO_CRITERIO validate(FormWrapper formWrapper, Object objetoComValores){
		TIPO_CRITERIO tc = TIPO_CRITERIO.TC_NULO;
		try{
			
			String campos = getRegra().getNoCampoVinculado();
			// Unlike StringTokenizer, split keeps empty middle names; fewer than three names throw
			// an index exception, caught below, giving TC_NULO.
			String[] camposVinculados = campos.split(",");
			JComboBox cmbRaca;
			JComboBox cmbPaisOrigem;
			JTextField txtEtnia;
			SgasRaca raca;
			SgasNacionalidade nacionalidade;
	
			
			JComponent cmRaca = formWrapper.getComponent(camposVinculados[0]);
			JComponent cmPaisOrigem = formWrapper.getComponent(camposVinculados[1]);
			JComponent txEtnia = formWrapper.getComponent(camposVinculados[2]);
			
			// Any control absent from the form skips the check.
			if ((cmRaca == null) || (cmPaisOrigem == null) || (txEtnia == null)) {
				return tc;
			}
			
			txtEtnia = (JTextField) txEtnia;
			cmbRaca = (JComboBox) cmRaca;
			cmbPaisOrigem = (JComboBox) cmPaisOrigem;
			
			raca = (SgasRaca) cmbRaca.getSelectedItem();
			nacionalidade = (SgasNacionalidade) cmbPaisOrigem.getSelectedItem();

			// Triggers only for nationality code other than 10, race id "5" and ethnicity text
			// without "0000 - NÃO"; a null selection throws and is caught.
			if (!nacionalidade.getCoNacionalidade().equals(10) 
			&&  raca.getIdRaca().equals("5") 
			&& txtEtnia.getText().indexOf("0000 - N\u00c3O") < 0) {
				tc = TIPO_CRITERIO.TC_MANDATORIO;
				setMsgErroObrigatorio(getRegra().getDsMensagemErro());
			}
		} catch (Exception e){
			e.printStackTrace();
		}
		return tc;
	}
	  
}
