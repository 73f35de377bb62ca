/*
 * Checks that every report layout the program loads fills with its data object. Each compiled
 * layout in /relatorio is paired with the bean class the program fills it with. The test builds
 * that bean with its no-argument constructor and fills the layout with a one-item list. A missing
 * .jasper fails the null check, which is named after the layout. A field the bean lacks makes
 * fillReport throw. The LinkedHashMap keeps the listed order, so layouts are checked one after
 * another in that order.
 */
package br.com.elrelio.sgas.gui.form.report;

import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;

import org.junit.Assert;
import org.junit.Test;

/**
 * Cada layout que o programa carrega existe compilado em /relatorio e preenche com a lista do VO
 * com que o programa o chama: um campo que o VO não tem faz o preenchimento falhar.
 */
public class RelatoriosJasperTest {

	@Test
	public void cadaLayoutPreencheComSeuVO() throws Exception {
		Map<String, String> layouts = new LinkedHashMap<String, String>();
		layouts.put("EspelhoAIH", "br.com.elrelio.sgas.business.report.SppsProducaoAihEx");
		layouts.put("EspelhoAPAC", "br.com.elrelio.sgas.gui.form.apac.vo.ApacVO");
		layouts.put("EspelhoBPAI", "br.com.elrelio.sgas.business.bpa.RelatorioEspelhoBPAIVO");
		layouts.put("EspelhoBPAC_2.0", "br.com.elrelio.sgas.business.report.EspelhoBPACVO");
		layouts.put("EspelhoRAAS", "br.com.elrelio.sgas.business.raas.RelatorioEspelhoRAASVO");
		layouts.put("listagemAIH", "br.com.elrelio.sgas.business.aih.RelatorioListagemAIHVO");
		layouts.put("listagemAPAC", "br.com.elrelio.sgas.business.apac.RelatorioListagemAPACVO");
		// "listagemAPAC" and "ListagemAPAC" are looked up by their exact names and kept as
		// separate entries.
		layouts.put("ListagemAPAC", "br.com.elrelio.sgas.business.apac.RelatorioListagemAPACVO");
		layouts.put("ListagemAPAC_Excel", "br.com.elrelio.sgas.business.apac.RelatorioListagemAPACVO");
		layouts.put("listagemBPAI", "br.com.elrelio.sgas.business.bpa.RelatorioListagemBPAIVO");
		layouts.put("listagemBPAC", "br.com.elrelio.sgas.business.bpa.RelatorioListagemBPACVO");
		layouts.put("listagemRAAS", "br.com.elrelio.sgas.business.raas.RelatorioListagemRAASVO");
		layouts.put("Valoracao", "br.com.elrelio.sgas.gui.form.sisaih.vo.RelatorioValoracaoVO");
		layouts.put("ValoracaoBPA", "br.com.elrelio.sgas.gui.form.sisaih.vo.RelatorioValoracaoVO");
		layouts.put("ExportBPA", "br.com.elrelio.sgas.gui.form.bpa.RelatorioBPAVO");
		for (Map.Entry<String, String> layout : layouts.entrySet()) {
			InputStream in = getClass().getResourceAsStream("/relatorio/" + layout.getKey() + ".jasper");
			Assert.assertNotNull(layout.getKey(), in);
			Object vo = Class.forName(layout.getValue()).getDeclaredConstructor().newInstance();
			Map<String, Object> parametros = new HashMap<String, Object>();
			// Every layout receives its own name as tituloReport.
			parametros.put("tituloReport", layout.getKey());
			JasperPrint print = JasperFillManager.fillReport(in, parametros, new JRBeanCollectionDataSource(Collections.singletonList(vo)));
			// A single bean with default values must fill exactly one page.
			Assert.assertEquals(layout.getKey(), 1, print.getPages().size());
		}
	}
}
