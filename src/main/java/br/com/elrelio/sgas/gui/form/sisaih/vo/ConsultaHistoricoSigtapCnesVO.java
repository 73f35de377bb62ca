/*
 * Holds three strings. The fields are public and also have getters and setters, so writing a field
 * directly and calling its setter change the same state, and neither path checks the value.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

public class ConsultaHistoricoSigtapCnesVO {

    public String dsCompetencia;
    public String dsSigtap;
    public String dsCnes;

    public String getDsCompetencia() {
        return dsCompetencia;
    }

    public void setDsCompetencia(String dsCompetencia) {
        this.dsCompetencia = dsCompetencia;
    }

    public String getDsSigtap() {
        return dsSigtap;
    }

    public void setDsSigtap(String dsSigtap) {
        this.dsSigtap = dsSigtap;
    }

    public String getDsCnes() {
        return dsCnes;
    }

    public void setDsCnes(String dsCnes) {
        this.dsCnes = dsCnes;
    }

}
