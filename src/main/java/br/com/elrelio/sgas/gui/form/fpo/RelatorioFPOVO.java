package br.com.elrelio.sgas.gui.form.fpo;

/**
 * Report row holding orcado, produzido and percentual counts. Fields are public and also have
 * accessors, so both write the same storage. Nothing here is computed or checked; whoever fills it
 * must keep the values consistent.
 */
public class RelatorioFPOVO {

    /**
     * The only reference field. It stays null until set; every other field starts at 0.
     */
    public String tpFinanciamento;

    /**
     * mac/Fin counts come in three bands, Alto, Medio and NaoAplica, for both orcado and
     * produzido.
     */
    public int macFinOrcadoAlto;

    public int macFinOrcadoMedio;

    public int macFinOrcadoNaoAplica;

    public int macFinProduzidoAlto;

    public int macFinProduzidoMedio;

    public int macFinProduzidoNaoAplica;

    /**
     * The Fisico groups spell the first band "Alta" instead of "Alto". Accessor names copy each
     * spelling exactly, so getMacFisicoOrcadoAlta and getMacFinOrcadoAlto are both correct.
     */
    public int macFisicoOrcadoAlta;

    public int macFisicoOrcadoMedio;

    public int macFisicoOrcadoNaoAplica;

    public int macFisicoProduzidoAlta;

    public int macFisicoProduzidoMedio;

    public int macFisicoProduzidoNaoAplica;

    /**
     * faec repeats the same mac layout: Fin and Fisico, orcado and produzido, three bands each.
     */
    public int faecFinOrcadoAlto;

    public int faecFinOrcadoMedio;

    public int faecFinOrcadoNaoAplica;

    public int faecFinProduzidoAlto;

    public int faecFinProduzidoMedio;

    public int faecFinProduzidoNaoAplica;

    public int faecFisicoOrcadoAlta;

    public int faecFisicoOrcadoMedio;

    public int faecFisicoOrcadoNaoAplica;

    public int faecFisicoProduzidoAlta;

    public int faecFisicoProduzidoMedio;

    public int faecFisicoProduzidoNaoAplica;

    /**
     * Percentuals are stored as int, so only whole values fit. For example, 37.5 has to be rounded
     * or cut to 37 or 38 before it is set.
     */
    public int faecFinPercentualAlto;

    public int faecFinPercentualMedio;

    public int faecFinPercentualNaoAplica;

    public int faecFisicoPercentualAlta;

    public int faecFisicoPercentualMedio;

    public int faecFisicoPercentualNaoAplica;

    /**
     * The percentual fields are not derived from the orcado and produzido fields here. Setting
     * orcado or produzido leaves them unchanged.
     */
    public int macFinPercentualAlto;

    public int macFinPercentualMedio;

    public int macFinPercentualNaoAplica;

    public int macFisicoPercentualAlta;

    public int macFisicoPercentualMedio;

    public int macFisicoPercentualNaoAplica;

    /**
     * pab has only a Fisico group with a single AtencaoBasica value per measure, and no bands.
     */
    public int pabFisicoPercentualAtencaoBasica;

    public int pabFisicoOrcadoAtencaoBasica;

    public int pabFisicoProduzidoAtencaoBasica;


    /**
     * @return the pabFisicoPercentualAtencaoBasica
     */
    public int getPabFisicoPercentualAtencaoBasica() {
        // Plain accessors with no validation. Negative numbers and any int value are stored
        // unchanged.
        return pabFisicoPercentualAtencaoBasica;
    }

    /**
     * @param pabFisicoPercentualAtencaoBasica the pabFisicoPercentualAtencaoBasica to set
     */
    public void setPabFisicoPercentualAtencaoBasica(int pabFisicoPercentualAtencaoBasica) {
        this.pabFisicoPercentualAtencaoBasica = pabFisicoPercentualAtencaoBasica;
    }

    /**
     * @return the faecFinPercentualAlto
     */
    public int getFaecFinPercentualAlto() {
        return faecFinPercentualAlto;
    }

    /**
     * @param faecFinPercentualAlto the faecFinPercentualAlto to set
     */
    public void setFaecFinPercentualAlto(int faecFinPercentualAlto) {
        this.faecFinPercentualAlto = faecFinPercentualAlto;
    }

    /**
     * @return the faecFinPercentualMedio
     */
    public int getFaecFinPercentualMedio() {
        return faecFinPercentualMedio;
    }

    /**
     * @param faecFinPercentualMedio the faecFinPercentualMedio to set
     */
    public void setFaecFinPercentualMedio(int faecFinPercentualMedio) {
        this.faecFinPercentualMedio = faecFinPercentualMedio;
    }

    /**
     * @return the faecFinPercentualNaoAplica
     */
    public int getFaecFinPercentualNaoAplica() {
        return faecFinPercentualNaoAplica;
    }

    /**
     * @param faecFinPercentualNaoAplica the faecFinPercentualNaoAplica to set
     */
    public void setFaecFinPercentualNaoAplica(int faecFinPercentualNaoAplica) {
        this.faecFinPercentualNaoAplica = faecFinPercentualNaoAplica;
    }

    /**
     * @return the faecFisicoPercentualAlta
     */
    public int getFaecFisicoPercentualAlta() {
        return faecFisicoPercentualAlta;
    }

    /**
     * @param faecFisicoPercentualAlta the faecFisicoPercentualAlta to set
     */
    public void setFaecFisicoPercentualAlta(int faecFisicoPercentualAlta) {
        this.faecFisicoPercentualAlta = faecFisicoPercentualAlta;
    }

    /**
     * @return the faecFisicoPercentualMedio
     */
    public int getFaecFisicoPercentualMedio() {
        return faecFisicoPercentualMedio;
    }

    /**
     * @param faecFisicoPercentualMedio the faecFisicoPercentualMedio to set
     */
    public void setFaecFisicoPercentualMedio(int faecFisicoPercentualMedio) {
        this.faecFisicoPercentualMedio = faecFisicoPercentualMedio;
    }

    /**
     * @return the faecFisicoPercentualNaoAplica
     */
    public int getFaecFisicoPercentualNaoAplica() {
        return faecFisicoPercentualNaoAplica;
    }

    /**
     * @param faecFisicoPercentualNaoAplica the faecFisicoPercentualNaoAplica to set
     */
    public void setFaecFisicoPercentualNaoAplica(int faecFisicoPercentualNaoAplica) {
        this.faecFisicoPercentualNaoAplica = faecFisicoPercentualNaoAplica;
    }

    /**
     * @return the macFinPercentualAlto
     */
    public int getMacFinPercentualAlto() {
        return macFinPercentualAlto;
    }

    /**
     * @param macFinPercentualAlto the macFinPercentualAlto to set
     */
    public void setMacFinPercentualAlto(int macFinPercentualAlto) {
        this.macFinPercentualAlto = macFinPercentualAlto;
    }

    /**
     * @return the macFinPercentualMedio
     */
    public int getMacFinPercentualMedio() {
        return macFinPercentualMedio;
    }

    /**
     * @param macFinPercentualMedio the macFinPercentualMedio to set
     */
    public void setMacFinPercentualMedio(int macFinPercentualMedio) {
        this.macFinPercentualMedio = macFinPercentualMedio;
    }

    /**
     * @return the macFinPercentualNaoAplica
     */
    public int getMacFinPercentualNaoAplica() {
        return macFinPercentualNaoAplica;
    }

    /**
     * @param macFinPercentualNaoAplica the macFinPercentualNaoAplica to set
     */
    public void setMacFinPercentualNaoAplica(int macFinPercentualNaoAplica) {
        this.macFinPercentualNaoAplica = macFinPercentualNaoAplica;
    }

    /**
     * @return the macFisicoPercentualAlta
     */
    public int getMacFisicoPercentualAlta() {
        return macFisicoPercentualAlta;
    }

    /**
     * @param macFisicoPercentualAlta the macFisicoPercentualAlta to set
     */
    public void setMacFisicoPercentualAlta(int macFisicoPercentualAlta) {
        this.macFisicoPercentualAlta = macFisicoPercentualAlta;
    }

    /**
     * @return the macFisicoPercentualMedio
     */
    public int getMacFisicoPercentualMedio() {
        return macFisicoPercentualMedio;
    }

    /**
     * @param macFisicoPercentualMedio the macFisicoPercentualMedio to set
     */
    public void setMacFisicoPercentualMedio(int macFisicoPercentualMedio) {
        this.macFisicoPercentualMedio = macFisicoPercentualMedio;
    }

    /**
     * @return the macFisicoPercentualNaoAplica
     */
    public int getMacFisicoPercentualNaoAplica() {
        return macFisicoPercentualNaoAplica;
    }

    /**
     * @param macFisicoPercentualNaoAplica the macFisicoPercentualNaoAplica to set
     */
    public void setMacFisicoPercentualNaoAplica(int macFisicoPercentualNaoAplica) {
        this.macFisicoPercentualNaoAplica = macFisicoPercentualNaoAplica;
    }

    /**
     * @return the pabFisicoOrcadoAtencaoBasica
     */
    public int getPabFisicoOrcadoAtencaoBasica() {
        return pabFisicoOrcadoAtencaoBasica;
    }

    /**
     * @param pabFisicoOrcadoAtencaoBasica the pabFisicoOrcadoAtencaoBasica to set
     */
    public void setPabFisicoOrcadoAtencaoBasica(int pabFisicoOrcadoAtencaoBasica) {
        this.pabFisicoOrcadoAtencaoBasica = pabFisicoOrcadoAtencaoBasica;
    }

    /**
     * @return the pabFisicoProduzidoAtencaoBasica
     */
    public int getPabFisicoProduzidoAtencaoBasica() {
        return pabFisicoProduzidoAtencaoBasica;
    }

    /**
     * @param pabFisicoProduzidoAtencaoBasica the pabFisicoProduzidoAtencaoBasica to set
     */
    public void setPabFisicoProduzidoAtencaoBasica(int pabFisicoProduzidoAtencaoBasica) {
        this.pabFisicoProduzidoAtencaoBasica = pabFisicoProduzidoAtencaoBasica;
    }

    /**
     * @return the tpFinanciamento
     */
    public String getTpFinanciamento() {
        return tpFinanciamento;
    }

    /**
     * @param tpFinanciamento the tpFinanciamento to set
     */
    public void setTpFinanciamento(String tpFinanciamento) {
        this.tpFinanciamento = tpFinanciamento;
    }

    /**
     * @return the macFinOrcadoAlto
     */
    public int getMacFinOrcadoAlto() {
        return macFinOrcadoAlto;
    }

    /**
     * @param macFinOrcadoAlto the macFinOrcadoAlto to set
     */
    public void setMacFinOrcadoAlto(int macFinOrcadoAlto) {
        this.macFinOrcadoAlto = macFinOrcadoAlto;
    }

    /**
     * @return the macFinOrcadoMedio
     */
    public int getMacFinOrcadoMedio() {
        return macFinOrcadoMedio;
    }

    /**
     * @param macFinOrcadoMedio the macFinOrcadoMedio to set
     */
    public void setMacFinOrcadoMedio(int macFinOrcadoMedio) {
        this.macFinOrcadoMedio = macFinOrcadoMedio;
    }

    /**
     * @return the macFinOrcadoNaoAplica
     */
    public int getMacFinOrcadoNaoAplica() {
        return macFinOrcadoNaoAplica;
    }

    /**
     * @param macFinOrcadoNaoAplica the macFinOrcadoNaoAplica to set
     */
    public void setMacFinOrcadoNaoAplica(int macFinOrcadoNaoAplica) {
        this.macFinOrcadoNaoAplica = macFinOrcadoNaoAplica;
    }

    /**
     * @return the macFinProduzidoAlto
     */
    public int getMacFinProduzidoAlto() {
        return macFinProduzidoAlto;
    }

    /**
     * @param macFinProduzidoAlto the macFinProduzidoAlto to set
     */
    public void setMacFinProduzidoAlto(int macFinProduzidoAlto) {
        this.macFinProduzidoAlto = macFinProduzidoAlto;
    }

    /**
     * @return the macFinProduzidoMedio
     */
    public int getMacFinProduzidoMedio() {
        return macFinProduzidoMedio;
    }

    /**
     * @param macFinProduzidoMedio the macFinProduzidoMedio to set
     */
    public void setMacFinProduzidoMedio(int macFinProduzidoMedio) {
        this.macFinProduzidoMedio = macFinProduzidoMedio;
    }

    /**
     * @return the macFinProduzidoNaoAplica
     */
    public int getMacFinProduzidoNaoAplica() {
        return macFinProduzidoNaoAplica;
    }

    /**
     * @param macFinProduzidoNaoAplica the macFinProduzidoNaoAplica to set
     */
    public void setMacFinProduzidoNaoAplica(int macFinProduzidoNaoAplica) {
        this.macFinProduzidoNaoAplica = macFinProduzidoNaoAplica;
    }

    /**
     * @return the macFisicoOrcadoAlta
     */
    public int getMacFisicoOrcadoAlta() {
        return macFisicoOrcadoAlta;
    }

    /**
     * @param macFisicoOrcadoAlta the macFisicoOrcadoAlta to set
     */
    public void setMacFisicoOrcadoAlta(int macFisicoOrcadoAlta) {
        this.macFisicoOrcadoAlta = macFisicoOrcadoAlta;
    }

    /**
     * @return the macFisicoOrcadoMedio
     */
    public int getMacFisicoOrcadoMedio() {
        return macFisicoOrcadoMedio;
    }

    /**
     * @param macFisicoOrcadoMedio the macFisicoOrcadoMedio to set
     */
    public void setMacFisicoOrcadoMedio(int macFisicoOrcadoMedio) {
        this.macFisicoOrcadoMedio = macFisicoOrcadoMedio;
    }

    /**
     * @return the macFisicoOrcadoNaoAplica
     */
    public int getMacFisicoOrcadoNaoAplica() {
        return macFisicoOrcadoNaoAplica;
    }

    /**
     * @param macFisicoOrcadoNaoAplica the macFisicoOrcadoNaoAplica to set
     */
    public void setMacFisicoOrcadoNaoAplica(int macFisicoOrcadoNaoAplica) {
        this.macFisicoOrcadoNaoAplica = macFisicoOrcadoNaoAplica;
    }

    /**
     * @return the macFisicoProduzidoAlta
     */
    public int getMacFisicoProduzidoAlta() {
        return macFisicoProduzidoAlta;
    }

    /**
     * @param macFisicoProduzidoAlta the macFisicoProduzidoAlta to set
     */
    public void setMacFisicoProduzidoAlta(int macFisicoProduzidoAlta) {
        this.macFisicoProduzidoAlta = macFisicoProduzidoAlta;
    }

    /**
     * @return the macFisicoProduzidoMedio
     */
    public int getMacFisicoProduzidoMedio() {
        return macFisicoProduzidoMedio;
    }

    /**
     * @param macFisicoProduzidoMedio the macFisicoProduzidoMedio to set
     */
    public void setMacFisicoProduzidoMedio(int macFisicoProduzidoMedio) {
        this.macFisicoProduzidoMedio = macFisicoProduzidoMedio;
    }

    /**
     * @return the macFisicoProduzidoNaoAplica
     */
    public int getMacFisicoProduzidoNaoAplica() {
        return macFisicoProduzidoNaoAplica;
    }

    /**
     * @param macFisicoProduzidoNaoAplica the macFisicoProduzidoNaoAplica to set
     */
    public void setMacFisicoProduzidoNaoAplica(int macFisicoProduzidoNaoAplica) {
        this.macFisicoProduzidoNaoAplica = macFisicoProduzidoNaoAplica;
    }

    /**
     * @return the faecFinOrcadoAlto
     */
    public int getFaecFinOrcadoAlto() {
        return faecFinOrcadoAlto;
    }

    /**
     * @param faecFinOrcadoAlto the faecFinOrcadoAlto to set
     */
    public void setFaecFinOrcadoAlto(int faecFinOrcadoAlto) {
        this.faecFinOrcadoAlto = faecFinOrcadoAlto;
    }

    /**
     * @return the faecFinOrcadoMedio
     */
    public int getFaecFinOrcadoMedio() {
        return faecFinOrcadoMedio;
    }

    /**
     * @param faecFinOrcadoMedio the faecFinOrcadoMedio to set
     */
    public void setFaecFinOrcadoMedio(int faecFinOrcadoMedio) {
        this.faecFinOrcadoMedio = faecFinOrcadoMedio;
    }

    /**
     * @return the faecFinOrcadoNaoAplica
     */
    public int getFaecFinOrcadoNaoAplica() {
        return faecFinOrcadoNaoAplica;
    }

    /**
     * @param faecFinOrcadoNaoAplica the faecFinOrcadoNaoAplica to set
     */
    public void setFaecFinOrcadoNaoAplica(int faecFinOrcadoNaoAplica) {
        this.faecFinOrcadoNaoAplica = faecFinOrcadoNaoAplica;
    }

    /**
     * @return the faecFinProduzidoAlto
     */
    public int getFaecFinProduzidoAlto() {
        return faecFinProduzidoAlto;
    }

    /**
     * @param faecFinProduzidoAlto the faecFinProduzidoAlto to set
     */
    public void setFaecFinProduzidoAlto(int faecFinProduzidoAlto) {
        this.faecFinProduzidoAlto = faecFinProduzidoAlto;
    }

    /**
     * @return the faecFinProduzidoMedio
     */
    public int getFaecFinProduzidoMedio() {
        return faecFinProduzidoMedio;
    }

    /**
     * @param faecFinProduzidoMedio the faecFinProduzidoMedio to set
     */
    public void setFaecFinProduzidoMedio(int faecFinProduzidoMedio) {
        this.faecFinProduzidoMedio = faecFinProduzidoMedio;
    }

    /**
     * @return the faecFinProduzidoNaoAplica
     */
    public int getFaecFinProduzidoNaoAplica() {
        return faecFinProduzidoNaoAplica;
    }

    /**
     * @param faecFinProduzidoNaoAplica the faecFinProduzidoNaoAplica to set
     */
    public void setFaecFinProduzidoNaoAplica(int faecFinProduzidoNaoAplica) {
        this.faecFinProduzidoNaoAplica = faecFinProduzidoNaoAplica;
    }

    /**
     * @return the faecFisicoOrcadoAlta
     */
    public int getFaecFisicoOrcadoAlta() {
        return faecFisicoOrcadoAlta;
    }

    /**
     * @param faecFisicoOrcadoAlta the faecFisicoOrcadoAlta to set
     */
    public void setFaecFisicoOrcadoAlta(int faecFisicoOrcadoAlta) {
        this.faecFisicoOrcadoAlta = faecFisicoOrcadoAlta;
    }

    /**
     * @return the faecFisicoOrcadoMedio
     */
    public int getFaecFisicoOrcadoMedio() {
        return faecFisicoOrcadoMedio;
    }

    /**
     * @param faecFisicoOrcadoMedio the faecFisicoOrcadoMedio to set
     */
    public void setFaecFisicoOrcadoMedio(int faecFisicoOrcadoMedio) {
        this.faecFisicoOrcadoMedio = faecFisicoOrcadoMedio;
    }

    /**
     * @return the faecFisicoOrcadoNaoAplica
     */
    public int getFaecFisicoOrcadoNaoAplica() {
        return faecFisicoOrcadoNaoAplica;
    }

    /**
     * @param faecFisicoOrcadoNaoAplica the faecFisicoOrcadoNaoAplica to set
     */
    public void setFaecFisicoOrcadoNaoAplica(int faecFisicoOrcadoNaoAplica) {
        this.faecFisicoOrcadoNaoAplica = faecFisicoOrcadoNaoAplica;
    }

    /**
     * @return the faecFisicoProduzidoAlta
     */
    public int getFaecFisicoProduzidoAlta() {
        return faecFisicoProduzidoAlta;
    }

    /**
     * @param faecFisicoProduzidoAlta the faecFisicoProduzidoAlta to set
     */
    public void setFaecFisicoProduzidoAlta(int faecFisicoProduzidoAlta) {
        this.faecFisicoProduzidoAlta = faecFisicoProduzidoAlta;
    }

    /**
     * @return the faecFisicoProduzidoMedio
     */
    public int getFaecFisicoProduzidoMedio() {
        return faecFisicoProduzidoMedio;
    }

    /**
     * @param faecFisicoProduzidoMedio the faecFisicoProduzidoMedio to set
     */
    public void setFaecFisicoProduzidoMedio(int faecFisicoProduzidoMedio) {
        this.faecFisicoProduzidoMedio = faecFisicoProduzidoMedio;
    }

    /**
     * @return the faecFisicoProduzidoNaoAplica
     */
    public int getFaecFisicoProduzidoNaoAplica() {
        return faecFisicoProduzidoNaoAplica;
    }

    /**
     * @param faecFisicoProduzidoNaoAplica the faecFisicoProduzidoNaoAplica to set
     */
    public void setFaecFisicoProduzidoNaoAplica(int faecFisicoProduzidoNaoAplica) {
        this.faecFisicoProduzidoNaoAplica = faecFisicoProduzidoNaoAplica;
    }

}
