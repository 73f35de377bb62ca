package br.com.elrelio.sgas.gui.form.sisaih.vo;

/**
 * A complementary value of a record or procedure; the lists that hold it are only passed along.
 */
public class ValorDadosVO {
}
