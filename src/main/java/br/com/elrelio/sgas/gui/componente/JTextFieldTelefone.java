/*
 * A formatted phone field using the formatter from Mascara.getTelefoneMaskFormatter; it starts
 * with a null value and clears it when the field is left holding only the blank pattern. The
 * focus-gain and Enter handlers follow one rule: whitespace-only text is reset to an empty string,
 * and any other text is selected after the event finishes.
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

public class JTextFieldTelefone extends JFormattedTextField {
    private static final long serialVersionUID = 1L;

    /**
     * Constructor for JTextFieldTelefone
     */
    public JTextFieldTelefone() {
        super(Mascara.getTelefoneMaskFormatter());
        // Starts with a null value rather than one parsed from the text.
        setValue(null);
        addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                // Leaving the field with exactly this literal pattern sets the value to null, so
                // an untouched mask is not kept as a value.
                if (getText().equals("(  )         ")) {
                    setValue(null);
                }
            }

            @Override
            public void focusGained(FocusEvent e) {
                super.focusGained(e);
                if (getText().trim().length() == 0) {
                    setText("");
                } else
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            select(0, getText().trim().length());
                        }
                    });
            }
        });
        this.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (getText().trim().length() == 0) {
                    setText("");
                } else
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            select(0, getText().trim().length());
                        }
                    });

            }
        });

    }

    /**
     * Constructor for JTextFieldTelefone.
     *
     * @param mf
     */
    public JTextFieldTelefone(MaskFormatter mf) {
        // Uses only the given formatter, with no listeners added and no value reset.
        super(mf);
    }

}
