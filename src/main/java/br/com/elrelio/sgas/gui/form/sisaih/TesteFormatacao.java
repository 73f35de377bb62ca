/*
 * Prints what FormatUtil.maskFormatter returns for a sample digit string under a punctuated mask.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.business.util.FormatUtil;

public class TesteFormatacao {
 public static void main(String[] args) throws Exception {

	String retorno = FormatUtil.maskFormatter("1231231232", "##.##.##.###-#");

     System.out.println(retorno);

 }

}
