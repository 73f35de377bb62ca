package br.com.elrelio.sgas.gui.form.apac;

/**

 * Implementação do Helper do caso de uso incluir procedimento APAC.

 */

public class IncluirProcedimentoAPACHelperImpl extends IncluirProcedimentoAPACHelper {

    /**

     * Método responsável por tratar o evento de click do btnSair.

     */

    public void btnSairClick() {

        // Exiting only closes the form; this handler stores nothing.
        this.close();

    }

    /**

     * Método responsável por tratar o evento de click do btnGravar.

     */
    public void btnGravarClick() {

    }

	public void pesquisarCBO() {

	}
}
