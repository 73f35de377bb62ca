package br.com.elrelio.sgas.gui.form.importacao;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.SwingUtilities;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.model.dao.SgasFornecedorAnvisaDao;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Importação > Dados do CNES: enquanto os fornecedores ANVISA são lidos, a tela segue atendendo e
 * mostra o indicador de ocupado; ao terminar, os botões voltam e os fornecedores estão na base.
 */
public class ImportarCNESHelperImplTest {

	@BeforeClass
	public static void banco() throws Exception {
		TestDatabase.sessao("01/10/2031", "6543210");
	}

	@Test(timeout = 60000)
	public void fornecedoresSaoLidosForaDaThreadDeEventos() throws Exception {
		File f = File.createTempFile("fornec", ".zip");
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(f));
		out.putNextEntry(new ZipEntry("Fornec.txt"));
		StringBuilder linhas = new StringBuilder();
		for (int i = 0; i < 2000; i++)
			linhas.append(String.format("%-160s%014d%n", "FORNECEDOR " + i, 77000000000000L + i));
		out.write(linhas.toString().getBytes("ISO-8859-1"));
		out.close();

		final ImportarCNESHelperImpl helper = new ImportarCNESHelperImpl();
		final ImportarCNESPanel panel = helper.getImportarCNESPanel();
		panel.getRadioFornecedores().setSelected(true);
		SwingUtilities.invokeLater(() -> helper.importarClick(null, null));
		while (!helper.chooser.isShowing())
			Thread.sleep(20);
		SwingUtilities.invokeLater(() -> {
			helper.chooser.setSelectedFile(f);
			helper.chooser.approveSelection();
		});

		// a thread de eventos vê o indicador ocupado enquanto a importação corre
		final boolean[] visto = { false, false };
		while (!visto[1]) {
			SwingUtilities.invokeAndWait(() -> {
				visto[0] |= panel.getBusyCNES().isBusy();
				visto[1] = helper.arquivoEscolhido != null && panel.getBtnImportar().isEnabled();
			});
			Thread.sleep(20);
		}
		Assert.assertTrue(visto[0]);
		Assert.assertEquals(1, new SgasFornecedorAnvisaDao().findWhereCnpjFornecedorAnvisaEquals("77000000001999").length);
	}
}
