package br.com.elrelio.spps.util;

import br.com.elrelio.sgas.business.util.DateUtil;

/**
 * Conversões de data usadas na importação dos arquivos do SPPS; as mesmas de DateUtil.
 */
public class Util extends DateUtil {
}
