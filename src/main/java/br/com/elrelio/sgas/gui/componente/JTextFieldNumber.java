/*
 * Right-aligned numeric text field whose PlainDocument filters every insert by length, allowed
 * characters, comma position, decimal digits and minus placement, beeping on rejection.
 * preencheValor left-pads the text with zeros to the field width at start-up, on every setText and
 * on focus loss. Gaining focus selects all the text, so typing replaces the padded content.
 */
package br.com.elrelio.sgas.gui.componente;

import java.awt.Toolkit;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigInteger;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class JTextFieldNumber extends JTextField {

	private static final long serialVersionUID = 1L;

	/**
	 * When true, preencheValor pads with leading zeros. Only the two-argument constructor can turn
	 * it off.
	 */
	private boolean isPreencherZero = true;

	/**
	 * Maximum trimmed text length accepted by insertString, and the width that preencheValor pads
	 * to.
	 */
	private final int tamanho;

	/**
	 * Maximum digits after the comma. A value of 0 forbids the comma entirely.
	 */
	private final int decimalPrecision;

	/**
	 * Permits a "-" typed at offset 0.
	 */
	private final boolean allowNegative;

	public JTextFieldNumber(final int tamanho) {

		super();

		this.tamanho = tamanho;

		decimalPrecision = 0;

		allowNegative = false;

		init();

	}

	public JTextFieldNumber(final int tamanho,
			final boolean isPreencherZero) {

		super();

		this.tamanho = tamanho;

		decimalPrecision = 0;

		allowNegative = false;

		this.isPreencherZero = isPreencherZero;

		init();

	}

	public JTextFieldNumber(final int tamanho, final int decimal,
			final boolean negativo) {

		super();

		this.tamanho = tamanho;

		decimalPrecision = decimal;

		allowNegative = negativo;

		init();

	}

	private void init() {

		setDocument(new PlainDocument() {

			@Override
			public void insertString(final int offset, final String str,
					final AttributeSet attr) throws BadLocationException {

				if (str == null) {
					return;
				}

				final int tamanhoAtual = getSizeString();

				// The trimmed current length is used. A fully padded field, e.g. "00000" with
				// tamanho 5, rejects typing unless the content is selected first, because 5 + 1 >
				// 5.
				if (tamanhoAtual + str.length() > tamanho) {

					Toolkit.getDefaultToolkit().beep();

					return;

				}

				// A single typed character passes if it is a digit, "," or "-". A longer pasted
				// string passes when removing its commas and minus signs leaves an integer, commas
				// are allowed only with decimals and "-" only when negatives are allowed.
				if (!isNumeric(str) && !str.equals(",")
						&& !str.equals("-")
						&& !(str.length() > 1
								&& isNumeric(str.replace(",", "").replace("-", ""))
								&& (decimalPrecision > 0 || !str.contains(","))
								&& (allowNegative || !str.contains("-")))) {

					Toolkit.getDefaultToolkit().beep();

					return;

				}

				if (str.equals(",")
						&& super.getText(0, super.getLength()).contains(",")) {

					Toolkit.getDefaultToolkit().beep();

					return;

				}

				// The count from the comma to the end includes the comma itself, hence ">". With
				// precision 2, "12,3" gives 4 - 2 = 2 and accepts a digit, while "12,34" gives 5 -
				// 2 = 3 and rejects a digit after the comma.
				if (isNumeric(str)
						&& (super.getText(0, super.getLength())
								.indexOf(",") != -1)
						&& (offset > (super.getText(0, super.getLength())
								.indexOf(",")))
						&& ((super.getLength() - (super.getText(0,
								super.getLength()).indexOf(","))) > decimalPrecision)
						&& decimalPrecision > 0) {

					Toolkit.getDefaultToolkit().beep();

					return;

				}

				if (str.equals("-") && (offset != 0 || !allowNegative)) {

					Toolkit.getDefaultToolkit().beep();

					return;

				}

				if (str.equals(",") && (decimalPrecision == 0)) {

					Toolkit.getDefaultToolkit().beep();

					return;

				}

				super.insertString(offset, str, attr);

				// When text lands at or past position tamanho, the first str.length characters are
				// removed, shifting the content left.
				if (offset >= tamanho) {

					super.replace(0, str.length(), "", attr);

				}

			}

		});

		setHorizontalAlignment(JTextField.RIGHT);

		addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(final FocusEvent e) {
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						// Deferred so selectAll runs after the focus event. Typing then replaces
						// the padding instead of being refused by the length check.
						selectAll();
					}
				});
			}

			@Override
			public void focusLost(final FocusEvent e) {
				preencheValor();
			}

		});

		// An empty field starts padded, e.g. "000" for tamanho 3 with padding on.
		preencheValor();

	}

	/**
	 * Prepends tamanho minus the current length in zeros, e.g. "42" with tamanho 5 becomes
	 * "00042". Every character counts toward the length, including "," and "-". Longer text is not
	 * shortened.
	 */
	private void preencheValor() {

		if (isPreencherZero) {

			final int size = getText().length();

			final int dif = tamanho - size;

			if (dif > 0) {

				String valor = "";

				for (int i = 0; i < dif; i++) {

					valor += "0";

				}

				// This setText calls back into preencheValor, but the text is now full width, so
				// dif is 0 and the recursion stops after one more call.
				setText(valor + getText());

			}

		}
	}

	@Override
	public void setText(final String txt) {

		// Every programmatic text change is followed by zero padding.
		super.setText(txt);

		preencheValor();

	}

	/**
	 * Leading and trailing blanks are not counted toward the length limit.
	 */
	private int getSizeString() {

		return getText().trim().length();

	}

	/**
	 * True when BigInteger parses the whole string, which means digits with an optional leading
	 * sign. An empty string fails.
	 */
	private boolean isNumeric(final String str) {

		try {

			new BigInteger(str);

			return true;

		} catch (final Exception e) {

			return false;

		}

	}

}
