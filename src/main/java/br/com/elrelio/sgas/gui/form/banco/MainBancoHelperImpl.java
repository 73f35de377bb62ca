/*
 * Runs a step-by-step wizard that picks and configures the database connection. faseConfig moves
 * between -1 and 2 through the Next and Previous buttons. Closing at step 2 writes driver, URL,
 * user, password and directory into SystemConfigProperties, first restoring a .gz backup if one
 * was chosen. When the wizard was opened through actionPerformed as a reconfiguration, close then
 * either ends the JVM (HSQLDB on localhost) or logs the user off.
 */
package br.com.elrelio.sgas.gui.form.banco;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.manutencao.RecuperaBancoBO;
import br.com.elrelio.sgas.business.util.SystemConfigProperties;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.MainHelperImpl;
import br.com.elrelio.sgas.model.dao.ResourceManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

@SuppressWarnings("serial")
public class MainBancoHelperImpl extends MainBancoHelper implements ActionListener {

	public MainBancoHelperImpl() {
		super();
	}

	/**
	 * Set only by actionPerformed and cleared when the wizard closes before step 2; it decides
	 * whether close ends the program or logs off.
	 */
	public boolean isReconfiguracao = false;

	public void btnFecharClick() {
		// Step 2 is the summary screen, the only step at which closing saves the settings.
		if (faseConfig == 2) {
			isConfigConcluido = true;
			salvaUrl();
		} else {
			isConfigConcluido = false;
			isReconfiguracao = false;
		}
		this.close();
	}

	private void salvaUrl() {
		// Positions 0 to 4 hold driver, URL, user, password and directory, in that order.
		String[] params = montaParametroConfigBanco();
		String driver = params[0];
		String url = params[1];
		String user = params[2];
		String pass = params[3];
		String dir = params[4];

		if (isReconfiguracao) {
			// The check reads the driver and URL already loaded, not the new ones just entered.
			if (ResourceManager.getJDBC_DRIVER() != null && ResourceManager.getJDBC_DRIVER().equals("org.hsqldb.jdbcDriver")) {
				if (ResourceManager.getJDBC_URL().indexOf("localhost") >= 0) {
					// super.close hides the wizard without this class's close logic, which would
					// exit before the new settings are saved; the real exit comes from
					// btnFecharClick's this.close after salvaUrl returns.
					super.close();
					JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), "Para que o serviço HSQLDB sejá corretamente " + "reapontado, é necessario para o serviço HSQLDB.\nObservação: alem de "
							+ "desligar o banco o sistema deve ser reiniciado.\nO sistema será finalizado automaticamente, acesse o sistema " + "novamente para concluir o reapontamento.");
				}
			}
		}

		// The suffix check ignores case, so "backup.gz" and "backup.GZ" both count as compressed
		// backups; the restored path replaces dir, and a null result aborts before any key is
		// written.
		if (dir.toUpperCase().endsWith(".GZ")) {
			dir = restoreBackupBanco(dir);
			if (dir == null) {
				return;
			}
		}
		SystemConfigProperties.setMessage("JDBC_DRIVER", driver);
		SystemConfigProperties.setMessage("JDBC_URL", url);
		SystemConfigProperties.setMessage("JDBC_USER", user);
		SystemConfigProperties.setMessage("JDBC_PASSWORD", pass);
		SystemConfigProperties.setMessage("JDBC_DIR", dir);
		// Runs only after all five keys are written, and is skipped when a backup restore fails.
		ResourceManager.limpaConfig();
	}

	/**
	 * Extrai o backup compactado ao lado do arquivo e devolve o diretorio extraido.
	 */
	public String restoreBackupBanco(String arquivo) {
		try {
			// On a BusinessException the error is shown and null is returned, which salvaUrl reads
			// as "do not save".
			return new RecuperaBancoBO().recupera(arquivo);
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
			return null;
		}
	}

	public void btnProximoClick() {
		// The counter moves before the switch, so from step 2 it becomes 3, matching no case; no
		// screen is rebuilt, yet faseConfig stays at 3.
		faseConfig++;
		switch (faseConfig) {
		case 0:
			montaTelaEscolheBanco();
			break;
		case 1:
			montaTelaConfigBanco();
			break;
		case 2:
			montaTelaResumoBanco();
			break;
		default:
			break;
		}
	}

	public void btnAnteriorClick() {
		faseConfig--;
		switch (faseConfig) {
		// Going back from step 0 reaches -1, which shows the initial screen.
		case -1:
			telaInicial();
			break;
		case 0:
			montaTelaEscolheBanco();
			break;
		case 1:
			montaTelaConfigBanco();
			break;
		case 2:
			montaTelaResumoBanco();
			break;
		default:
			break;
		}
	}

	public void actionPerformed(ActionEvent e) {
		// Marks the run as a reconfiguration so close applies the exit or logoff handling
		// afterwards.
		isReconfiguracao = true;
		show();
	}

	@Override
	public void close() {
		// The parent close runs first, so the form is gone before the program exits or logs off.
		super.close();
		if (isReconfiguracao) {
			MainHelperImpl mainH = (MainHelperImpl) GUIControllerImpl.getInstancia().getMainHelper();
			if (ResourceManager.getJDBC_DRIVER() != null && ResourceManager.getJDBC_DRIVER().equals("org.hsqldb.jdbcDriver")) {
				if (ResourceManager.getJDBC_URL().indexOf("localhost") >= 0) {
					System.exit(0);
				} else {
					mainH.logoffSistema();
				}
			} else {
				mainH.logoffSistema();
			}
		}
	}
}
