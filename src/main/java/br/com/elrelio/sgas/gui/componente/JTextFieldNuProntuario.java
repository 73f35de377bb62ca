/*
 * Formatted field built on Mascara.getNuProcedimentoMaskFormatter that starts with no value.
 * Leaving it with fifteen blanks clears the value, and focus or Enter selects the typed text,
 * first resetting all-blank text to an empty string.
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

public class JTextFieldNuProntuario extends JFormattedTextField {
	private static final long serialVersionUID = 1L;
	
	public JTextFieldNuProntuario(){
		super(Mascara.getNuProcedimentoMaskFormatter());
		setValue(null);
		
		addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				// Fifteen blanks is the untouched text; any other content, even partial, keeps its
				// value here.
				if(getText().equals("               ")) {
					 setValue(null);
				}
			}
			
			@Override
		    public void focusGained(FocusEvent e) {
				super.focusGained(e);
				if(getText().trim().length() == 0) {
					setText("");
				}else {
					// The selection runs from the start to the trimmed length and is deferred
					// until after the focus event.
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
	 * Installs only the given formatter, without listeners or an initial null value.
	 */
	public JTextFieldNuProntuario(MaskFormatter mf){
		super(mf);
	}
}
