/*
 * Formatted field built on Mascara.getCNSMaskFormatter that starts with no value. Focus and Enter
 * listeners tidy it: leaving the field drops a value that does not fill the mask end to end, and
 * gaining focus or pressing Enter selects the typed text so new input overwrites it.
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

public class JTextFieldCNS extends JFormattedTextField {
	private static final long serialVersionUID = 1L;
	
	public JTextFieldCNS(){
		super(Mascara.getCNSMaskFormatter());
		setValue(null);
		
		addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				// The blank mask is 18 characters, so the trimmed length reaches 18 only when the
				// first and last positions hold input; e.g. "123.4567.8901.234 " trims to 17 and
				// is cleared. The blank mask itself trims to 11, so the length test also covers
				// the equality check.
				if(getText().equals("   .    .    .    ") || getText().trim().length()<18){
					 setValue(null);
				}
			}
			
			@Override
		    public void focusGained(FocusEvent e) {
				super.focusGained(e);
				if(getText().trim().length() == 0) {
					setText("");
				}else {
					// The selection is deferred to the event queue so it is made after the current
					// focus event has been handled.
					SwingUtilities.invokeLater(new Runnable() {
	                    public void run() {
	                        select(0, getText().trim().length());
	                    }
					});
				}
			}
		});
		
		
		addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	if(getText().trim().length() == 0) {
					setText("");
				}else {
					SwingUtilities.invokeLater(new Runnable() {
	                    public void run() {
	                        select(0, getText().trim().length());
	                    }
					});
				}
            }
        });
	}
	
	/**
	 * Uses the given formatter as is: no listeners are added and no initial null value is set.
	 */
	public JTextFieldCNS(MaskFormatter mf){
		super(mf);
	}
}
