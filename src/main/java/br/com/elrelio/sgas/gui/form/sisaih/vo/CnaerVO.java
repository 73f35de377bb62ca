/*
 * Pairs an int code with a description, and renders the code, not the description, as text.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

import java.text.NumberFormat;

public class CnaerVO {

    private int codigoCnaer;
    private String descCnaer;

    public CnaerVO() {

    }

    public CnaerVO(int codigoCnaer, String descCnaer) {
        this.codigoCnaer = codigoCnaer;
        this.descCnaer = descCnaer;
    }

    public int getCodigoCnaer() {
        return codigoCnaer;
    }

    public void setCodigoCnaer(int codigoCnaer) {
        this.codigoCnaer = codigoCnaer;
    }

    public String getDescCnaer() {
        return descCnaer;
    }

    public void setDescCnaer(String descCnaer) {
        this.descCnaer = descCnaer;
    }

    @Override
    public String toString() {
        // A new formatter on each call means no NumberFormat state is shared between callers. It
        // follows the default locale, pads to at least three digits and groups thousands, so 7
        // gives "007" and, under a US locale, 1234 gives "1,234".
        NumberFormat format = NumberFormat.getIntegerInstance();
        format.setMinimumIntegerDigits(3);
        return format.format(codigoCnaer);
    }

}
