/*
 * Drives the dialog where the user picks or creates the working competence, a year-month period.
 * To create one, the user chooses a rules file through the file chooser. btnGravarClick then
 * parses that file into the database, reads the competence string it yields and checks that it is
 * within one month of the current competence. It then hands off to criarCompetencia, which stores
 * the competence, updates the shared GUIControllerImpl state and main form labels, and opens the
 * manual import screen. Selection works through table rows, and tableClick copies the chosen row
 * into the controller and points ResourceManager at it. Several failure paths end the whole
 * process with System.exit.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.manutencao.ManterCompetenciaBO;
import br.com.elrelio.sgas.business.regraNegocial.ImportRegraNegociaoBO;
import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.business.util.ValidationUtil;
import br.com.elrelio.sgas.gui.controller.CompetenciaVO;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.MainHelperImpl;
import br.com.elrelio.sgas.gui.form.importacao.ImportacaoManualHelper;
import br.com.elrelio.sgas.gui.form.importacao.ImportacaoManualHelperImpl;
import br.com.elrelio.sgas.gui.form.util.FormMessageHelper;
import br.com.elrelio.sgas.model.dao.ResourceManager;
import br.com.elrelio.sgas.model.dto.SgasCompetencia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;
import javax.swing.table.DefaultTableModel;

/**
 * Manter Competencias.
 * 
 */
public class ManterCompetenciaHelperImpl extends ManterCompetenciaHelper {

	/**
	 * Acao dos botoes.
	 * 
	 */
	public ManterCompetenciaHelperImpl() {
		// Closing without a selected row ends the application, because the rest of the program
		// cannot run without a competence.
		manterCompetenciaPanel.getBtnFechar().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				int row = manterCompetenciaPanel.getTable().getSelectedRow();
				if (row < 0) {
					JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
							"O sistema não pode captar sem uma competência. O sistema será finalizado.",
							"Erro Competência", JOptionPane.INFORMATION_MESSAGE);
					System.exit(-1);
				} else {
					close();
				}
			}
		});
		// OK closes only when a row is selected; otherwise it shows a message and leaves the
		// dialog open.
		manterCompetenciaPanel.getBtnOk().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				int row = manterCompetenciaPanel.getTable().getSelectedRow();
				if (row < 0) {
					JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
							"Escolha uma competência para trabalho", "Escolha uma competência",
							JOptionPane.INFORMATION_MESSAGE);
				} else {
					close();
				}
			}
		});
	}

	public void btnSairClick() {
		close();
	}

	/**
	 * Seletor do arquivo de regras.
	 */
	private JFileChooser chooser = null;

	/**
	 * The text field read here holds the absolute path of the rules file put there by
	 * btnBuscaRegra; an empty field stops with a message.
	 */
	public void btnGravarClick() {

		if (manterCompetenciaPanel.getTxtCompetencia().getText().isEmpty()) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
					"Arquivo de regra deve ser informado", "Escolha um arquivo de regra",
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		ImportRegraNegociaoBO bo = new ImportRegraNegociaoBO();
		// The inner finally closes the stream whether or not parsing fails, and close errors are
		// ignored. A missing file or a BusinessException from parsing shows the message and ends
		// the process with exit code 1.
		try {
			InputStream in = new FileInputStream(manterCompetenciaPanel.getTxtCompetencia().getText());
			try {
				bo.parseToDB(in);
			} finally {
				try {
					in.close();
				} catch (IOException ex) {
				}
			}
		} catch (BusinessException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), ErrorMessageHelper
					.getInstance().getMessage("msg.erro.regras") + "\n" + e.getMessage(),
					"Erro impeditivo", JOptionPane.ERROR_MESSAGE);
			System.exit(1);
		} catch (FileNotFoundException e) {
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), ErrorMessageHelper
					.getInstance().getMessage("msg.erro.regras") + "\n" + e.getMessage(),
					"Erro impeditivo", JOptionPane.ERROR_MESSAGE);
			System.exit(1);
		}

		try {
			// The competence string is read as yyyyMM: characters 0-3 are the year and 4-5 the
			// month, reassembled as day 01 of that month in dd/MM/yyyy. A string shorter than six
			// characters throws, which the catch below turns into process exit.
			String str = bo.getCompetencia();
			String strMes = str.substring(4, 6);
			String strAno = str.substring(0, 4);

			Date dt = DateUtil.StrToDate("01/" + strMes + "/" + strAno);

			// When the date cannot be parsed, dt is null and nothing is created or shown.
			if (dt != null) {

				// With no current competence, or one whose date is empty, the new competence is
				// accepted without the month-distance check.
				if (GUIControllerImpl.getInstancia().getCompetencia() == null
						|| GUIController.getInstancia().getCompetencia().getDataCompetencia().isEmpty()) {
					criarCompetencia(bo.getCompetencia());
				} else {

					String sDt = GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia();
					// Stored competences are yyyyMM, so "01" is appended to parse them as the
					// first day of the month.
					Date dt_competencia = ValidationUtil.strToDate(sDt + "01", "yyyyMMdd");

					GregorianCalendar calendar = new GregorianCalendar();
					calendar.setTime(dt_competencia);
					// Year and zero-based month are combined into a month count, so December of
					// year Y and January of Y + 1 differ by 1.
					int valorCompetencia = calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH);

					calendar.setTime(dt);
					int valor = calendar.get(Calendar.YEAR) * 12 + calendar.get(Calendar.MONTH);

					// diferenca em meses entre as competencias
					int dif = valor - valorCompetencia;

					// Only dif values of -1, 0 and 1 are accepted. Anything else shows an error
					// and creates nothing.
					if (dif > 1) {
						// A dif of 2 or more means the file's competence is at least two months
						// after the current one.
						String msg = FormMessageHelper.getInstance().getMessage("ManterCompetencia.erro_mes_superior");
						JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), msg,
								"Erro Competencia", JOptionPane.ERROR_MESSAGE);
					} else if (dif < -1) {
						String msg = FormMessageHelper.getInstance().getMessage("ManterCompetencia.erro_mes_inferior");
						JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), msg,
								"Erro Competencia", JOptionPane.ERROR_MESSAGE);
					} else {
						criarCompetencia(bo.getCompetencia());
					}
				}

			}
		} catch (Exception e) {
			// Any exception in this block, including those raised inside criarCompetencia, shows
			// the rules error and ends the process with exit code 1.
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), ErrorMessageHelper
					.getInstance().getMessage("msg.erro.regras") + "\n" + e.getMessage(),
					"Erro impeditivo", JOptionPane.ERROR_MESSAGE);
			System.exit(1);
		}
	}

	/**
	 * Returns true when the BO yields at least one stored competence; a null or empty array gives
	 * false.
	 */
	public boolean hasCompetencia() {
		boolean sn = false;
		ManterCompetenciaBO bo = new ManterCompetenciaBO();
		SgasCompetencia[] vos = bo.getCompetencia();
		sn = vos != null && vos.length > 0;
		return sn;
	}

	/**
	 * Exactly one stored competence is selected into the controller without showing the dialog. If
	 * that single row has no date, the process ends instead. With several competences, the table
	 * is filled and the creation panel hidden; with none, only the creation panel is offered.
	 */
	public void showEscolheCompetencia() {
		manterCompetenciaPanel.limpa();
		ManterCompetenciaBO bo = new ManterCompetenciaBO();
		SgasCompetencia[] vos = bo.getCompetencia();
		if (vos != null && vos.length > 0) {
			if (vos.length == 1) {
				SgasCompetencia vo = vos[0];
				if (vo.getDtCompetencia() != null) {
					GUIControllerImpl.getInstancia().setCompetencia(new CompetenciaVO());
					GUIControllerImpl.getInstancia().getCompetencia().setIdCompetencia(vo.getIdCompetencia());
					GUIControllerImpl.getInstancia().getCompetencia().setDataCompetencia(vo.getDtCompetencia());
					GUIControllerImpl.getInstancia().getCompetencia().setStCompetencia(vo.getStCompetencia());
					GUIControllerImpl.getInstancia().getCompetencia().setStCnes(vo.getStCnes());
					GUIControllerImpl.getInstancia().getCompetencia().setStSigtap(vo.getStSigtap());

					return;
				} else {
					JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
							"Esta competencia esta inconsistente. Sistema será encerrado.");
					System.exit(1);
				}
			}
			DefaultTableModel model = (DefaultTableModel) manterCompetenciaPanel.getTable().getModel();
			for (int i = 0; i < vos.length; i++) {
				// Column 0 holds the SgasCompetencia object itself, which tableClick casts back;
				// column 1 holds the status text.
				model.addRow(new Object[] { vos[i], status(vos[i].getStCompetencia()) });
			}
			manterCompetenciaPanel.getPanelCriacao().setVisible(false);
		} else {
			manterCompetenciaPanel.getPanelCriacao().setVisible(true);
		}
		// The dialog is modal, so setVisible(true) blocks until it is hidden, and the caller
		// continues only after a choice or close.
		dlg = new JDialog(GUIControllerImpl.getInstancia().getMainForm(), true);
		dlg.setTitle("Escolha competencia");
		dlg.getContentPane().add(manterCompetenciaPanel);
		manterCompetenciaPanel.getPanelBtns().setVisible(true);
		dlg.setSize(400, 300);
		GUIController.getInstancia().setCenter(dlg);
		dlg.setVisible(true);
	}

	@Override
	public void show() {
		// Unlike showEscolheCompetencia, this lists every competence with the button panel hidden
		// and no single-row shortcut, keeping the creation panel visible.
		manterCompetenciaPanel.getPanelBtns().setVisible(false);
		manterCompetenciaPanel.limpa();
		ManterCompetenciaBO bo = new ManterCompetenciaBO();
		SgasCompetencia[] vos = bo.getCompetencia();
		DefaultTableModel model = (DefaultTableModel) manterCompetenciaPanel.getTable().getModel();
		for (int i = 0; i < vos.length; i++) {
			model.addRow(new Object[] { vos[i], status(vos[i].getStCompetencia()) });
		}
		manterCompetenciaPanel.getPanelCriacao().setVisible(true);
		super.show();
	}

	/**
	 * Maps the codes "A" and "I" to localized texts; any other code is displayed unchanged.
	 */
	private String status(String st) {
		String ret = st;
		if (st.equals("A")) {
			ret = FormMessageHelper.getInstance().getMessage("ManterCompetencia.STATUS_A");
		} else if (st.equals("I")) {
			ret = FormMessageHelper.getInstance().getMessage("ManterCompetencia.STATUS_I");
		}
		return ret;
	}

	/**
	 * On the embedded HSQL database, an existing competence with the same yyyyMM aborts the
	 * creation. Otherwise the current data is backed up and deleted before the new competence is
	 * inserted. The later steps refresh the main form, reset the SIGTAP process and open manual
	 * import before closing this dialog.
	 */
	private void criarCompetencia(String strComp) {
		ManterCompetenciaBO bo = new ManterCompetenciaBO();
		String strMes = strComp.substring(4, 6);
		String strAno = strComp.substring(0, 4);
		if (bo.getTipoBanco() == ManterCompetenciaBO.TIPO_BANCO.HSQL_EMBARCADO) {
			boolean existeComp = bo.verificarBanco(strComp);
			if (existeComp) {
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
						"Já existe esta competência criada");
				return;
			}
			// The wait messages mark the backup, cleanup and creation steps in that order;
			// closeWait follows once the insert or update is done.
			wait("Criação de uma nova competencia: backup");
			bo.backupCompetencia();
			wait("Criação de uma nova competencia: ajustes");
			bo.delete();
		}
		wait("Criação de uma nova competencia: nova competencia");
		// For HSQL this check follows the delete; for other database types it is the only check,
		// and an existing competence goes to the update branch instead.
		boolean existeCompAux = bo.verificarBanco(strComp);
		if (!existeCompAux) {
			SgasCompetencia competencia = bo.insert(DateUtil.StrToDate("01/" + strMes + "/" + strAno));
			bo.update(competencia);

			// Set compentencia atual
			GUIControllerImpl.getInstancia().setCompetencia(new CompetenciaVO());
			// The date is stored as year followed by month, the yyyyMM form that btnGravarClick
			// and tableClick parse by appending "01".
			GUIControllerImpl.getInstancia().getCompetencia().setDataCompetencia(strAno + strMes);
			GUIControllerImpl.getInstancia().getCompetencia().setIdCompetencia(competencia.getIdCompetencia());
			GUIControllerImpl.getInstancia().getCompetencia().setStCnes(competencia.getStCnes());
			GUIControllerImpl.getInstancia().getCompetencia().setStSigtap(competencia.getStSigtap());

			GUIControllerImpl g = (GUIControllerImpl) GUIControllerImpl.getInstancia();
			// zeraTudo runs only after a new competence is inserted, not in the update branch.
			g.zeraTudo();
		} else {
			// Only the id of the controller's current competence is copied into the object passed
			// to update.
			SgasCompetencia comp = new SgasCompetencia();
			comp.setIdCompetencia(GUIControllerImpl.getInstancia().getCompetencia().getIdCompetencia());
			bo.update(comp);
		}
		closeWait();

		GUIControllerImpl.getInstancia().getMainForm().habilitaCampos(false);
		String msgUser = "Nome do Usuário Logado: " + GUIControllerImpl.getInstancia().getUser().getNome();
		String msgComp = "Competência de Processamento: "
				+ GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia();
		// The establishment's name is appended only when the controller holds one.
		if (GUIControllerImpl.getInstancia().getCnesEstabelecimento() != null) {
			msgComp += " - " + GUIControllerImpl.getInstancia().getCnesEstabelecimento().getNomeFantasia();
		}
		GUIControllerImpl.getInstancia().getMainForm().getLabelStatus().setText(msgUser);
		GUIControllerImpl.getInstancia().getMainForm().getLabelCompetencia().setText(msgComp);
		MainHelperImpl h = (MainHelperImpl) GUIControllerImpl.getInstancia().getMainHelper();
		h.atualizaStatus(true);

		// The import helper is fetched by its interface name and cast to the implementation;
		// zeraProcessoSigtap runs before it is shown.
		ImportacaoManualHelperImpl help = (ImportacaoManualHelperImpl) GUIControllerImpl.getInstancia()
				.get(ImportacaoManualHelper.class.getName());
		help.zeraProcessoSigtap();
		help.show();

		close();
	}

	public void tableClick() {
		int row = manterCompetenciaPanel.getTable().getSelectedRow();
		if (row >= 0) {
			DefaultTableModel model = (DefaultTableModel) manterCompetenciaPanel.getTable().getModel();
			SgasCompetencia vo = (SgasCompetencia) model.getValueAt(row, 0);

			if (GUIControllerImpl.getInstancia().getCompetencia() == null) {
				GUIControllerImpl.getInstancia().setCompetencia(new CompetenciaVO());
			}
			GUIControllerImpl.getInstancia().getCompetencia().setIdCompetencia(vo.getIdCompetencia());
			GUIControllerImpl.getInstancia().getCompetencia().setDataCompetencia(vo.getDtCompetencia());
			GUIControllerImpl.getInstancia().getCompetencia().setStCompetencia(vo.getStCompetencia());
			GUIControllerImpl.getInstancia().getCompetencia().setStCnes(vo.getStCnes());
			GUIControllerImpl.getInstancia().getCompetencia().setStSigtap(vo.getStSigtap());
			// Only the first row is treated as the current competence. Choosing any other row
			// switches the ResourceManager URL to that competence's date; choosing the first one
			// switches it back to the main database.
			GUIControllerImpl.getInstancia().getCompetencia().setAtual(row == 0);
			if (!GUIControllerImpl.getInstancia().getCompetencia().isAtual()) {
				// The row's yyyyMM date plus "01" parses to the first day of that month, which
				// selects the database URL.
				Date dt = ValidationUtil.strToDate(vo.getDtCompetencia() + "01", "yyyyMMdd");
				ResourceManager.changeUrlTo(dt);
			} else {
				ResourceManager.resetUrl();
			}
			MainHelperImpl h = (MainHelperImpl) GUIControllerImpl.getInstancia().getMainHelper();
			h.atualizaStatus(true);
		}
	}

	private JFileChooser getFileChooser() {

		if (chooser == null) {
			chooser = new JFileChooser();
			FileFilter ff = new FileFilter() {

				@Override
				public String getDescription() {
					return "Regras negociais";
				}

				@Override
				public boolean accept(File f) {
					// Directories always pass so the user can navigate. A file passes when its
					// upper-cased name ends in "." or starts with REGRA and ends in XML; for
					// example, "regra_x.xml" becomes "REGRA_X.XML" and is accepted.
					if (f.isDirectory()) {
						return true;
					}
					String nome = f.getName().toUpperCase();

					boolean sn = nome.endsWith(".") || f.getName().endsWith("*.*");
					sn = sn || (nome.startsWith("REGRA") && nome.endsWith("XML"));

					if (sn) {
						System.out.println(".");
					}
					return sn;
				}
			};
			chooser.setFileFilter(ff);
		}

		return chooser;
	}

	public void btnBuscaRegra() {
		// A save dialog is used to pick the file. Only approval writes its absolute path into the
		// field btnGravarClick reads, and the chooser field is set by the getFileChooser call on
		// this line.
		int returnVal = getFileChooser().showSaveDialog(GUIControllerImpl.getInstancia().getMainForm());
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			File file = chooser.getSelectedFile();
			String txt = file.getAbsolutePath();
			manterCompetenciaPanel.getTxtCompetencia().setText(txt);
		}
	}
}
