/*
 * Supplies an empty show() and a private helper that selects the first DefaultComboBoxModel item
 * equal to a string, ignoring null, empty or unmatched values.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class InformacaoUTIHelperImpl extends InformacaoUTIHelper {

	@Override
	public void show() {}

	private void setComboValue(JComboBox cmb, String valor) {
		if (valor == null || valor.length() == 0) {
			return;
		}
		
		DefaultComboBoxModel dcbm = (DefaultComboBoxModel) cmb.getModel();
		
		
		for (int i = 0; i < dcbm.getSize(); i++) {
			if (dcbm.getElementAt(i).equals(valor)) {
				dcbm.setSelectedItem(dcbm.getElementAt(i));
				break;
			}
		}
		
	}
	
	
}
