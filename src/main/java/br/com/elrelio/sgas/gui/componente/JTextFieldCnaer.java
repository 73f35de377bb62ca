/*
 * Formatted field on Mascara.getCnaerMaskFormatter that starts with no value and clears the value
 * when the text is left as twenty blanks. On focus it selects the trimmed text. No action listener
 * is added, so Enter does not reselect.
 */
package br.com.elrelio.sgas.gui.componente;

import br.com.elrelio.sgas.gui.form.util.Mascara;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JFormattedTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.MaskFormatter;

public class JTextFieldCnaer extends JFormattedTextField {
	private static final long serialVersionUID = 1L;
	
	public JTextFieldCnaer(){
		super(Mascara.getCnaerMaskFormatter());
		setValue(null);
		
		addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				if(getText().equals("                    ")) {
					 setValue(null);
				}
			}
			
			@Override
		    public void focusGained(FocusEvent e) {
				super.focusGained(e);
				// All-blank text is reset to an empty string. Otherwise the selection runs later,
				// after this focus event is done.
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
	
	public JTextFieldCnaer(MaskFormatter mf){
		super(mf);
	}
}
