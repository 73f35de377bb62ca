/*
 * Formatted field built on Mascara.getProcedimentoMaskFormatter that starts with no value. Leaving
 * it with the untouched "  .  .  .   - " text clears the value, and gaining focus or pressing
 * Enter selects the typed text for overwriting.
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

public class JTextFieldProcedimento extends JFormattedTextField {
	private static final long serialVersionUID = 1L;
	
	public JTextFieldProcedimento(){
		super(Mascara.getProcedimentoMaskFormatter());
		setValue(null);

		addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				// Only the exact blank mask text resets the value; partial entries are kept by
				// this listener.
				if(getText().equals("  .  .  .   - ")) {
					 setValue(null);
				}
			}
			
			@Override
		    public void focusGained(FocusEvent e) {
				super.focusGained(e);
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
		
		addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	// Enter repeats the focus behaviour: blank text is reset to an empty string,
            	// otherwise the typed text is selected after the event.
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
	 * Uses the given formatter alone: the listeners and the initial null value are skipped.
	 */
	public JTextFieldProcedimento(MaskFormatter mf){
		super(mf);
	}
}
