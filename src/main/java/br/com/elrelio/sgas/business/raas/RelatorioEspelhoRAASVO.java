package br.com.elrelio.sgas.business.raas;

/**
 * One RAAS of the mirror report: the same data as a row of the RAAS listing.
 */
public class RelatorioEspelhoRAASVO extends RelatorioListagemRAASVO {
}
