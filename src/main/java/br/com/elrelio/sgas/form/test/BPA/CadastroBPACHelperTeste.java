/*
 * Opens only the BPA-C helper's panel in a 980x500 frame for visual checking; closing the frame
 * exits the JVM.
 */
package br.com.elrelio.sgas.form.test.BPA;

import br.com.elrelio.sgas.gui.form.bpa.CadastroBPACHelper;
import br.com.elrelio.sgas.gui.form.bpa.CadastroBPACHelperImpl;

import javax.swing.JFrame;

public class CadastroBPACHelperTeste {
	
	public static void main(String[] args) {
		JFrame f = new JFrame("Teste BPA-C	");
		f.setSize(980, 500);
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		CadastroBPACHelper h = new CadastroBPACHelperImpl();
		f.getContentPane().add(h.panel);
		f.setVisible(true);
	}
}
