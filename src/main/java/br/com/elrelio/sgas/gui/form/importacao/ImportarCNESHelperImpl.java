/*
 * Runs one of four manual imports (CNES, CEP, suppliers or third parties), chosen by the radio
 * buttons of an ImportarCNESPanel. importarClick checks that a choice was made, asks for
 * confirmation for CEP only, opens a file chooser in the folder shared through
 * ImportacaoManualHelperImpl.dir, then locks this form and the manual-import panel's buttons
 * before starting the import. The CNES import is an ImportarCNESBO that reports to this helper:
 * its "progress" events move the panel's CNES bar, and its DONE state unlocks the controls and
 * refreshes the login list and the status bar. The other three imports run in an anonymous
 * SwingWorker whose done() shows any caught error and unlocks the same controls. The show* methods
 * select a radio button and then call importarClick directly.
 */
package br.com.elrelio.sgas.gui.form.importacao;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.LoginBO;
import br.com.elrelio.sgas.business.consulta.MunicipioBO;
import br.com.elrelio.sgas.business.exception.DefaultBusinessException;
import br.com.elrelio.sgas.business.importacao.ImportarCNESBO;
import br.com.elrelio.sgas.business.importacao.ImportarCepBO;
import br.com.elrelio.sgas.business.importacao.ImportarFornecedoresBO;
import br.com.elrelio.sgas.business.importacao.ImportarTerceirosBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.MainHelperImpl;
import br.com.elrelio.sgas.gui.form.filter.XMLFileFilter;
import br.com.elrelio.sgas.gui.form.filter.ZipFileFilter;

import java.awt.Cursor;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.zip.ZipException;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.SwingWorker;

public class ImportarCNESHelperImpl extends ImportarCNESHelper implements PropertyChangeListener {



	/**
	 * Created once with the helper and reused by every suppliers or third-parties import started
	 * from the worker below.
	 */
	ImportarFornecedoresBO importarFornecedoresBO = new ImportarFornecedoresBO();

	ImportarTerceirosBO importarTerceirosBO = new ImportarTerceirosBO();


	JProgressBar barraDeProgresso = null;

	/**
	 * Reads the municipalities and districts when a non-zip file is chosen for CEP.
	 */
	MunicipioBO boMunicipio = new MunicipioBO();

	/**
	 * Set on each importarClick call and may be null; every use is guarded, so the button and
	 * progress updates do nothing without it.
	 */
	public ImportacaoManualPanel importacaoManualPanel = null;



	/**
	 * Public because both the worker's done() and propertyChange call it once an import ends, so
	 * another import can start only after the current one finishes.
	 */
	public void habilitaBotoes() {
		if (importacaoManualPanel == null) return;
		importacaoManualPanel.getBtnCEP().setEnabled (true);
		importacaoManualPanel.getBtnCNES().setEnabled (true);
		importacaoManualPanel.getBtnSIGTAP().setEnabled(true);
		importacaoManualPanel.getBtnFornecedorAnvisa().setEnabled(true);
		importacaoManualPanel.getBtnFPO().setEnabled(true);
	}

	/**
	 * Called before an import starts, so the same five buttons cannot start a second import at the
	 * same time.
	 */
	private void desabilitaBotoes() {
		if (importacaoManualPanel == null) return;
		importacaoManualPanel.getBtnCEP().setEnabled (false);
		importacaoManualPanel.getBtnCNES().setEnabled (false);
		importacaoManualPanel.getBtnSIGTAP().setEnabled(false);
		importacaoManualPanel.getBtnFornecedorAnvisa().setEnabled(false);
		importacaoManualPanel.getBtnFPO().setEnabled(false);
	}


	/**
	 * Kept as a field so the filters set by selecionarFileFilter stay on one chooser between
	 * calls.
	 */
	JFileChooser chooser = new JFileChooser();

	/**
	 * Written before the worker starts and read inside doInBackground, so it must hold the file of
	 * the current run.
	 */
	File arquivoEscolhido;

	/**
	 * Returns 0 when nothing is chosen or the CEP confirmation is refused, otherwise the chooser's
	 * result; the import itself finishes later, after this method has returned.
	 */
	public int importarClick(JProgressBar barraProgressoProducao,ImportacaoManualPanel importacaoManual) {

		int ret = 0;

		importacaoManualPanel = importacaoManual;

		barraDeProgresso = barraProgressoProducao;

		// No radio button selected: the user is warned, focus goes to the CEP option and no
		// chooser opens.
		if (!(this.isSelectedCEP() || this.isSelectedCNES() || this.isSelectedFornecedores() || this.isSelectedTerceiros())) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), "Escolha uma das opções", "Importação CNES", JOptionPane.WARNING_MESSAGE);
			this.getImportarCNESPanel().getRadioCEP().requestFocus();
		} else {
			if (this.getImportarCNESPanel().getRadioCEP().isSelected()) {
				String[] options = { "Sim", "Não" };

				int retOp = JOptionPane.showOptionDialog(GUIControllerImpl.getInstancia().getMainForm(),
						"Processo pode demorar alguns minutos, deseja continuar?", "", JOptionPane.YES_NO_OPTION,
						JOptionPane.QUESTION_MESSAGE, null, options, options[0]);

				// "Não" or closing the dialog (CLOSED_OPTION, -1) both differ from YES_OPTION, so
				// the method returns 0 without asking for a file.
				if (retOp != JOptionPane.YES_OPTION) {
					return ret;
				}
			}
			this.selecionarFileFilter();
			chooser.setCurrentDirectory(new File(ImportacaoManualHelperImpl.dir));

			int returnVal = chooser.showOpenDialog(GUIControllerImpl.getInstancia().getMainForm());
			ret = returnVal;
			if(returnVal == JFileChooser.APPROVE_OPTION) {
				File file = chooser.getSelectedFile();
				// Stores the file's full path rather than its folder; setCurrentDirectory uses the
				// parent of a path that is not a directory, so the next chooser opens in that
				// folder.
				ImportacaoManualHelperImpl.dir = file.getPath();
				arquivoEscolhido = file;
				GUIControllerImpl.setStatus("Aguarde: Importando CNES");

				// Locking comes before the import starts; done() or propertyChange on DONE undoes
				// it.
				this.bloquearComponentes(true);
				this.desabilitaBotoes();
				if (importacaoManualPanel != null) importacaoManualPanel.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				if (this.getImportarCNESPanel().getRadioCNES().isSelected()) {
					// The bar goes back to 0 so the progress events of this run start from an
					// empty bar.
					if (importacaoManualPanel != null) importacaoManualPanel.getProgressCnes().setValue(0);
					ImportarCNESBO bo = new ImportarCNESBO();
					bo.setCaminho(arquivoEscolhido.getAbsolutePath());
					// The listener is added before execute() so no progress or state event of this
					// run is missed.
					bo.addPropertyChangeListener(this);
					bo.execute();
					GUIControllerImpl.setStatus("");
				} else {
					// CEP, suppliers and third parties are read in a worker too, as the CNES import is, so the
					// event thread paints the busy indicator; done() shows an error and gives the buttons back.
					new SwingWorker<Void, Void>() {
						// Set in doInBackground and read in done(), which SwingWorker runs on the
						// event thread after doInBackground has returned.
						Exception erro;

						@Override
						protected Void doInBackground() {
							try {
								if (getImportarCNESPanel().getRadioCEP().isSelected()) {
									// A .zip carries the CEP table (CEP.txt); a .cap file the municipalities and districts.
									if (arquivoEscolhido.getName().toUpperCase().endsWith(".ZIP")) {
										new ImportarCepBO().incluir(new java.util.zip.ZipFile(arquivoEscolhido));
									} else {
									// Any other extension is read as a Java serialization stream.
									FileInputStream fis = new FileInputStream(arquivoEscolhido.getAbsolutePath());
									try {
									ObjectInputStream ois = new java.io.ObjectInputStream(fis);

									// A new, never-shown JProgressBar is passed, so this import
									// shows only the busy indicator.
									boMunicipio.gravaMunicipio(ois, new JProgressBar(), 0);
									} finally {
										// Closing the FileInputStream in finally releases the file
										// even when gravaMunicipio throws.
										fis.close();
									}
									}

								} else if (getImportarCNESPanel().getRadioFornecedores().isSelected()) {

									// A file that is not a zip archive throws ZipException here,
									// which is caught below and shown by done().
									java.util.zip.ZipFile zipFile = new java.util.zip.ZipFile(arquivoEscolhido);
									importarFornecedoresBO.incluir(zipFile, null);

								} else if (getImportarCNESPanel().getRadioTerceiros().isSelected()) {
									java.util.zip.ZipFile zipFile = new java.util.zip.ZipFile(arquivoEscolhido);
									importarTerceirosBO.incluir(zipFile, null);
								}

							} catch (BusinessException e) {
								e.printStackTrace();
								erro = e;
							} catch (DefaultBusinessException e) {
								e.printStackTrace();
								erro = e;
							} catch (ZipException e) {
								e.printStackTrace();
								erro = e;
							} catch (IOException e) {
								e.printStackTrace();
								erro = e;
							}
							return null;
						}

						@Override
						protected void done() {
							// Runs whether the import failed or not: the error dialog, when there
							// is one, appears before the controls come back.
							if (erro != null) {
								mostraErro(erro);
							}
							habilitaBotoes();
							bloquearComponentes(false);
							GUIControllerImpl.setStatus("");
						}
					}.execute();
				}

			}
		}
		return ret;
	}

	private void mostraErro(Exception e) {
		// The exception's message is appended to a fixed prefix, e.g. "Erro na importação: "
		// followed by the text of a ZipException.
		JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), "Erro na importação: " + e.getMessage(), "Importação CNES", JOptionPane.ERROR_MESSAGE);
	}

	private void selecionarFileFilter() {
		// Old filters are removed first so they do not pile up across calls; with "All files" off,
		// each of the four options ends with ZipFileFilter as the active filter.
		this.chooser.setAcceptAllFileFilterUsed(false);
		this.chooser.removeChoosableFileFilter(XMLFileFilter.getInstance());
		this.chooser.removeChoosableFileFilter(ZipFileFilter.getInstance());
		if (this.isSelectedCEP() || this.isSelectedFornecedores() || this.isSelectedTerceiros()) {
			this.chooser.setFileFilter(ZipFileFilter.getInstance());
		} else if (this.isSelectedCNES()) {
			this.chooser.setFileFilter(ZipFileFilter.getInstance());
		}
	}

	public ImportarCNESPanel getImportarCNESPanel() {
		// Assumes the main panel of this helper is an ImportarCNESPanel; any other panel type
		// throws ClassCastException.
		return (ImportarCNESPanel) this.getMainPanel();
	}

	/**
	 * true means an import is running: the busy indicator shows and the CEP, suppliers and
	 * third-parties radios and the Importar and Sair buttons are disabled; false reverses each
	 * step.
	 */
	private void bloquearComponentes(boolean estado) {
		this.getImportarCNESPanel().getBusyCNES().setBusy(estado);
		this.getImportarCNESPanel().getBusyCNES().setVisible(estado);
		getImportarCNESPanel().getRadioCEP().setEnabled(!estado);
		getImportarCNESPanel().getRadioFornecedores().setEnabled(!estado);
		getImportarCNESPanel().getRadioTerceiros().setEnabled(!estado);
		getImportarCNESPanel().getBtnImportar().setEnabled(!estado);
		getImportarCNESPanel().getBtnSair().setEnabled(!estado);
	}

	/**
	 * Resets the form before it is shown: busy indicator hidden and the CEP, suppliers and
	 * third-parties radios cleared; the CNES radio is left as it is.
	 */
	public void antesShow() {
		getImportarCNESPanel().getBusyCNES().setText("Importando...");
		getImportarCNESPanel().getBusyCNES().setBusy(false);
		getImportarCNESPanel().getBusyCNES().setVisible(false);
		getImportarCNESPanel().getRadioCEP().setSelected(false);
		getImportarCNESPanel().getRadioFornecedores().setSelected(false);
		getImportarCNESPanel().getRadioTerceiros().setSelected(false);
	}

	/**
	 * Selects the CNES option and calls importarClick, so the caller skips the radio choice; the
	 * returned value is dropped.
	 */
	public void showCNES(EscolheCNESHelper helper, JProgressBar progressBar,ImportacaoManualPanel importacaoManual) {
		this.importarCNESPanel.getRadioCNES().setSelected(true);
		this.importarClick(progressBar,importacaoManual);
	}

	/**
	 * Same as showCNES, for the CEP option, which also asks for confirmation first.
	 */
	public void showCEP(EscolheCNESHelper helper, JProgressBar progressBar,ImportacaoManualPanel importacaoManual) {
		this.importarCNESPanel.getRadioCEP().setSelected(true);
		this.importarClick(progressBar,importacaoManual);
	}

	/**
	 * Same as showCNES, for the suppliers option.
	 */
	public void showFornecedores(EscolheCNESHelper helper, JProgressBar progressBar,ImportacaoManualPanel importacaoManual) {
		this.importarCNESPanel.getRadioFornecedores().setSelected(true);
		this.importarClick(progressBar,importacaoManual);
	}

	/**
	 * Same as showCNES, for the third-parties option.
	 */
	public void showTerceiros(EscolheCNESHelper helper, JProgressBar progressBar,ImportacaoManualPanel importacaoManual) {
		this.importarCNESPanel.getRadioTerceiros().setSelected(true);
		this.importarClick(progressBar,importacaoManual);
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// The Integer new value goes straight onto the manual panel's CNES bar.
		if ("progress" == evt.getPropertyName()) {
			int progress = (Integer) evt.getNewValue();
			if (importacaoManualPanel != null) importacaoManualPanel.getProgressCnes().setValue(progress);

		} else if ("state".equals(evt.getPropertyName()) && evt.getNewValue() == SwingWorker.StateValue.DONE) {
			habilitaBotoes();
			bloquearComponentes(false);
			// The establishments offered after login are read again, as Importação manual does on close.
			LoginBO.zera();
			// As after the SIGTAP import, the status bar drops its "CNES desatualizado".
			((MainHelperImpl) GUIControllerImpl.getInstancia().getMainHelper()).atualizaStatus(true);
		}

	}

}
