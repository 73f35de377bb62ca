/*
 * A manual check that opens a 400 by 300 window holding a JTextFieldNumber built with the
 * arguments 4, 0 and false; closing the window disposes it.
 */
package br.com.elrelio.sgas.business.test.util;

import br.com.elrelio.sgas.gui.componente.JTextFieldNumber;

import javax.swing.JFrame;

public class NumberTest {
	public static void main(String[] args) {
		JFrame frm = new JFrame();
		frm.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frm.setSize(400, 300);
		frm.getContentPane().add(new JTextFieldNumber(4, 0, false));
		frm.setVisible(true);
		
	}

}
