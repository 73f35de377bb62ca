/*
 * Formatted field built on Mascara.getCPFMaskFormatter whose value and text are kept in step by an
 * overridden setValue. Leaving the field with the untouched blank mask clears the value. Gaining
 * focus or pressing Enter selects the typed text for overwriting, and all-blank text is first
 * reset to an empty string.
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

public class JTextFieldCPF extends JFormattedTextField {
	private static final long serialVersionUID = 1L;
	
	/**
	 * After a non-null value is stored, obj.toString() is written into the text, so the display
	 * follows the value. A null value only reaches the superclass, so the constructor's
	 * setValue(null) leaves the text alone.
	 */
	@Override
	public void setValue(Object obj) {
		super.setValue(obj);
		if(obj!=null) {
			this.setText(obj.toString());
		}
	}
	
	public JTextFieldCPF(){
		super(Mascara.getCPFMaskFormatter());
		setValue(null);
		
		addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				// Only the exact blank mask text resets the value. Partly typed text is not
				// touched by this listener.
				if(getText().equals("   .   .   -  ")) {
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
	 * Uses the given formatter as is: no listeners are added and the value is not cleared.
	 */
	public JTextFieldCPF(MaskFormatter mf){
		super(mf);
	}
}
