/*
 * A formatted text field is built on Mascara's CNES formatter and starts with a null value. When
 * focus is lost and the text exactly equals a fixed blank string with a hyphen, the value resets
 * to null. Focus gain or Enter empties blank text and otherwise selects it.
 */
package br.com.elrelio.sgas.gui.componente;

import br.com.elrelio.sgas.gui.form.util.Mascara;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JFormattedTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.MaskFormatter;

public class JTextFieldCNES extends JFormattedTextField{
	private static final long serialVersionUID = 1L;

	public JTextFieldCNES(){
		super(Mascara.getCNESMaskFormatter());
		setValue(null);
		
		addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				// The match must be exact; any other text leaves the value as committed.
				if (getText().equals("      - "))
					setValue(null);
			}
			public void focusGained(FocusEvent e) {
				super.focusGained(e);
				if (getText().trim().length()==0)
					setText("");
				else {
					// The selection is queued until the current event is over. It runs from index
					// 0 to the trimmed length, so "123  " selects 0 to 3.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() { select(0, getText().trim().length());
						}
					});
				}
			}
		});
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (getText().trim().length()==0)
					setText("");
				else {
					SwingUtilities.invokeLater(new Runnable() {
						public void run() { select(0, getText().trim().length());
						}
					});
				}
			}
		});
	}

	/**
	 * Just sets the given formatter; no listeners are added and the value is not nulled.
	 */
	public JTextFieldCNES(MaskFormatter mf) {
		super(mf);
	}
}
