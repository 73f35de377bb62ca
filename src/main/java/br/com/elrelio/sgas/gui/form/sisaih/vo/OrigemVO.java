package br.com.elrelio.sgas.gui.form.sisaih.vo;

/**
 * Entry of a ProcedimentoVO list; nothing reads its fields yet.
 */
public class OrigemVO {
}
