/*
 * Holds one set of external-cause values as plain fields, each with a getter and a setter. Nothing
 * is checked or converted when a value goes in or comes out.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

public class CausaExternaVO {

    private int idCausaExterna;
    private String numeroCNPJ;
    /**
     * Starts at -1 instead of the int default 0, so an instance whose setter was never called
     * reports -1. The other fields start at 0 or null.
     */
    private int codigoCnaer = -1;
    private String tipoVinculoPrevidencia;
    private String idOcupacao;

    public int getIdCausaExterna() {
        return idCausaExterna;
    }

    public void setIdCausaExterna(int idCausaExterna) {
        this.idCausaExterna = idCausaExterna;
    }

    public String getNumeroCNPJ() {
        return numeroCNPJ;
    }

    public void setNumeroCNPJ(String numeroCNPJ) {
        this.numeroCNPJ = numeroCNPJ;
    }

    public int getCodigoCnaer() {
        return codigoCnaer;
    }

    public void setCodigoCnaer(int codigoCnaer) {
        this.codigoCnaer = codigoCnaer;
    }

    public String getTipoVinculoPrevidencia() {
        return tipoVinculoPrevidencia;
    }

    public void setTipoVinculoPrevidencia(String tipoVinculoPrevidencia) {
        this.tipoVinculoPrevidencia = tipoVinculoPrevidencia;
    }

    public String getIdOcupacao() {
        return idOcupacao;
    }

    public void setIdOcupacao(String idOcupacao) {
        this.idOcupacao = idOcupacao;
    }

}
