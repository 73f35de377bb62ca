/*
 * Formatted field on Mascara.getDateCompMaskFormatter that starts with no value. Leaving it with
 * the untouched "____/__" text clears the value, and gaining focus or pressing Enter selects the
 * entered text so it can be overwritten.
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

public class JTextFieldCompetencia extends JFormattedTextField {
	private static final long serialVersionUID = 1L;
	
	public JTextFieldCompetencia(){
		super(Mascara.getDateCompMaskFormatter());
		setValue(null);
		
		addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				// The blank text uses underscores, which trim() keeps. A blank field therefore has
				// a trimmed length of 7, so on focus or Enter it takes the selection branch, not
				// the reset branch.
				if(getText().equals("____/__")) {
					 setValue(null);
				}
			}
			
			@Override
		    public void focusGained(FocusEvent e) {
				super.focusGained(e);
				if(getText().trim().length() == 0) {
					setText("");
				}else {
					// The selection is deferred so it happens after the focus event has been fully
					// processed.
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
	 * Only installs the given formatter; the focus and action listeners and the initial null value
	 * are skipped.
	 */
	public JTextFieldCompetencia(MaskFormatter mf){
		super(mf);
	}
}
