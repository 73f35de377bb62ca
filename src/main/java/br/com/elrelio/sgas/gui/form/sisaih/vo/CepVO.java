/*
 * Stores a postal code string and a MunicipioVO, and inserts a hyphen before the last three
 * characters when the code is read back.
 */
package br.com.elrelio.sgas.gui.form.sisaih.vo;

public class CepVO {

    private String cep;
    private MunicipioVO municipioVO;

    public String getCep() {
        // Formats without altering the stored value, so repeated calls stay stable
        String cepFormatado = cep;
        // Null, strings of three or fewer characters, and strings that already hold a hyphen pass
        // through unchanged. For example, "12345678" gives limite 5 and returns "12345-678".
        if (cepFormatado != null && cepFormatado.length() > 3 && cepFormatado.indexOf('-') < 0) {
            int limite = cepFormatado.length() - 3;
            cepFormatado = String.format("%s-%s", cepFormatado.substring(0, limite), cepFormatado.substring(limite, cepFormatado.length()));
        }
        return cepFormatado;
    }

    public void setCep(String cep) {
        this.cep = cep;
    }

    public MunicipioVO getMunicipioVO() {
        return municipioVO;
    }

    public void setMunicipioVO(MunicipioVO municipioVO) {
        this.municipioVO = municipioVO;
    }
}
