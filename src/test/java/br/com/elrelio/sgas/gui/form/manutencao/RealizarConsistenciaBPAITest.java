package br.com.elrelio.sgas.gui.form.manutencao;

import static org.junit.Assert.assertEquals;

import br.com.elrelio.sgas.TestDatabase;
import br.com.elrelio.sgas.business.bpa.ImportBPABONovo;

import java.io.File;
import java.io.FileWriter;

import javax.swing.ListModel;

import org.junit.Test;

/**
 * Consistência > BPA-I runs the rules over the BPA of the competence and lists the BPA-I that breaks
 * one (here the patient CNS rule).
 */
public class RealizarConsistenciaBPAITest {

	@Test
	public void consistirListaOBpaiQueQuebraUmaRegra() throws Exception {
		TestDatabase.importaRegras();
		TestDatabase.sessao("01/05/2030", "2761093");

		// A BPA-I whose patient CNS has three digits, in the layout the BPA import reads.
		String bpai = String.format("%-59s%-15s%-38s%-30s%-186s", "03276109320300500000000000000022512520300510001010301010072",
				"123", "F310620A00 04000000101             BPA", "ANA SEM CNS", "1980010101    010");
		File arquivo = File.createTempFile("bpai", ".txt");
		FileWriter out = new FileWriter(arquivo);
		out.write("01#BPA#203005\r\n" + bpai + "\r\n");
		out.close();
		new ImportBPABONovo().importaArquivoBPA(arquivo.getPath());

		RealizarConsistenciaBPAIHelperImplNovo helper = new RealizarConsistenciaBPAIHelperImplNovo();
		helper.realizarConsistenciaPanel.getBtnConsistir().doClick();
		ListModel lista = helper.realizarConsistenciaPanel.getLstProducoes().getModel();
		for (int i = 0; i < 300 && lista.getSize() < 2; i++) {
			Thread.sleep(100);
		}

		assertEquals(2, lista.getSize());
		assertEquals("I - 0 - 0301010072 - 225125 - 40", lista.getElementAt(1).toString());
	}
}
