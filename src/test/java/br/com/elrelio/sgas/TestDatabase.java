package br.com.elrelio.sgas;

import br.com.elrelio.sgas.business.manutencao.ManterCompetenciaBO;
import br.com.elrelio.sgas.business.regraNegocial.ImportRegraNegociaoBO;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;
import br.com.elrelio.sgas.gui.form.util.Instalacao;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.SgasCompetencia;

import java.awt.Window;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Banco HSQLDB dos testes: na primeira chamada cria, numa pasta temporária, um banco novo pelos
 * scripts da própria instalação (Instalacao.execScript("/script.sql"), com a carga dos municípios,
 * e Instalacao.execInsert(), que lê "/insert.sql"), e aponta o ResourceManager para ele com
 * setUrl, sem gravar o arquivo de configurações. Um banco por JVM, dividido entre os testes.
 */
public final class TestDatabase {

	private static String url;

	private TestDatabase() {
	}

	/** Cria o banco na primeira chamada e aponta o ResourceManager para ele; devolve a URL. */
	public static synchronized String create() throws Exception {
		if (url == null) {
			copiaConfiguracoes();
			File dir = Files.createTempDirectory("sgas-teste-db").toFile();
			dir.deleteOnExit();
			String u = "jdbc:hsqldb:file:" + dir.getPath().replace('\\', '/') + "/SGASCAPTACAO;shutdown=true";
			ResourceManager.setUrl(u);
			Instalacao instalacao = new Instalacao(null);
			instalacao.execScript("/script.sql");
			instalacao.execInsert();
			url = u;
		}
		ResourceManager.setUrl(url);
		return url;
	}

	/**
	 * As configurações que os testes gravam (como o histórico de uma consistência) vão para uma cópia
	 * na pasta das classes de teste, que vem antes de target/classes no class path; o arquivo do
	 * programa fica como o build o escreveu. A cópia se refaz quando o arquivo do programa muda.
	 */
	private static void copiaConfiguracoes() throws Exception {
		String nome = "system_config_pt_BR.properties";
		File original = new File(new File(ResourceManager.class.getProtectionDomain().getCodeSource().getLocation().toURI()), nome);
		File copia = new File(new File(TestDatabase.class.getProtectionDomain().getCodeSource().getLocation().toURI()), nome);
		if (copia.lastModified() < original.lastModified()) {
			File temp = File.createTempFile(nome, null, copia.getParentFile());
			Files.copy(original.toPath(), temp.toPath(), StandardCopyOption.REPLACE_EXISTING);
			Files.move(temp.toPath(), copia.toPath(), StandardCopyOption.ATOMIC_MOVE);
		}
	}

	/** Uma conexão com o banco dos testes (o chamador a fecha). */
	public static Connection getConnection() throws Exception {
		create();
		return ResourceManager.getConnection();
	}

	/**
	 * A sessão que o login e a escolha do estabelecimento deixam: um controlador sem janelas, uma
	 * competência nova na data dada (dd/MM/aaaa) e o estabelecimento de número numeroCnes.
	 */
	public static GUIControllerImpl sessao(String dataCompetencia, String numeroCnes) throws Exception {
		create();
		GUIControllerImpl controller = new GUIControllerImpl(true);
		controller.setInstancia(controller);
		SgasCompetencia comp = new ManterCompetenciaBO().insert(DateUtil.StrToDate(dataCompetencia));
		CompetenciaVO vo = new CompetenciaVO();
		vo.setIdCompetencia(comp.getIdCompetencia());
		vo.setDataCompetencia(comp.getDtCompetencia());
		controller.setCompetencia(vo);
		CnesVO cnes = new CnesVO();
		cnes.setNumeroCnes(numeroCnes);
		controller.setCnesEstabelecimento(cnes);
		return controller;
	}

	/** Fecha, numa thread à parte, o diálogo que se abrir; avisou[0] fica true ao fechá-lo. */
	public static Thread fechaDialogo(boolean[] avisou) {
		Thread fechaAviso = new Thread(() -> {
			while (!avisou[0]) {
				for (Window w : Window.getWindows())
					if (w instanceof JDialog && w.isShowing()) {
						avisou[0] = true;
						SwingUtilities.invokeLater(w::dispose);
					}
				try { Thread.sleep(50); } catch (InterruptedException e) { return; }
			}
		});
		fechaAviso.start();
		return fechaAviso;
	}

	/** Importa as regras de "/regraNegocial.xml" como na montagem do banco, se ainda não há regras. */
	public static synchronized void importaRegras() throws Exception {
		create();
		ImportRegraNegociaoBO bo = new ImportRegraNegociaoBO();
		if (bo.getQtdRegras() == 0) {
			InputStream in = TestDatabase.class.getResourceAsStream("/regraNegocial.xml");
			bo.parseToDB(in);
		}
	}
}
