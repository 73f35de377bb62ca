/*
 * A plain text field whose document caps input by trimmed length and whose caret is kept at the
 * start. The inner document checks the length before each insert, and the focus and Enter handlers
 * tidy blank text. The setText override moves the caret to 0 on every call, including the calls
 * those handlers make.
 */
package br.com.elrelio.sgas.gui.componente;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.MaskFormatter;
import javax.swing.text.PlainDocument;

public class JTextFieldTexto extends JTextField {
    private static final long serialVersionUID = 1L;
    /**
     * Maximum trimmed length; 0, the value the constructors without a size leave, means no limit.
     */
    private int size;

    public JTextFieldTexto(int size) {
        super();
        this.size = size;
        make();
    }

    /**
     * Constructor for JTextFieldTexto
     */
    public JTextFieldTexto() {
        super();
        make();
    }

    /**
     * Constructor for JTextFieldTexto.
     *
     * @param mf
     */
    public JTextFieldTexto(MaskFormatter mf) {
        super();
        make();
    }

    private void make() {
        setDocument(new PlainDocument() {
            public void insertString(int offs, String str, AttributeSet attr) throws BadLocationException {
                // A null string skips the length check and goes straight to the superclass insert.
                if (str == null) {
                } else {
                    int tamanhoAtual = getSizeString();
                    // Only the trimmed length before the insert is checked. With size 5, typing
                    // into "abcde" beeps and is refused, while a paste into "ab" is accepted
                    // whole.
                    if (size != 0 && tamanhoAtual >= size) {
                        Toolkit.getDefaultToolkit().beep();
                        return;
                    }
                }
                super.insertString(offs, str, attr);
                // An insert at or past size is taken out again, so the text stays as it was.
                // Example: size 3, "ab " (trimmed 2), inserting "c" at 3 gives "ab c", then "ab ".
                if (size != 0 && offs >= size)
                    super.replace(offs, str.length(), "", attr);
            }
        });

        addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                // The caret returns to 0 on leaving, so the start of long text stays in view.
                setCaretPosition(0);
                if (getText().equals("")) {
                }
            }

            @Override
            public void focusGained(FocusEvent e) {
                super.focusGained(e);
                // Whitespace-only text is cleared to an empty string on entry; other text gets its
                // caret moved to 0 after the focus event is handled.
                if (getText().trim().length() == 0) {
                    setText("");
                } else
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            setCaretPosition(0);
                        }
                    });
            }
        });

        // Enter selects from 0 to the trimmed length, deferred to the event queue.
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

    @Override
    public void setText(String t) {
        super.setText(t);
        // The caret goes to 0 after every set, so replaced text is shown from its start.
        setCaretPosition(0);
    }

    private int getSizeString() {
        return getText().trim().length();
    }
}
