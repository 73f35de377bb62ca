/*
 * Pairs an int code with its description string. Both fields start at 0 and null and are read and
 * written only through plain accessors.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

public class CbhpmVO {

    private int coCbhpm;
    private String dsCbhpm;

    public int getCoCbhpm() {
        return coCbhpm;
    }

    public void setCoCbhpm(int coCbhpm) {
        this.coCbhpm = coCbhpm;
    }

    public String getDsCbhpm() {
        return dsCbhpm;
    }

    public void setDsCbhpm(String dsCbhpm) {
        this.dsCbhpm = dsCbhpm;
    }

}
