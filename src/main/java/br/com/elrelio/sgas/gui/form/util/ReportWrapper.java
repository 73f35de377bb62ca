/*
 * Fills a JasperReports template, loaded as a classpath resource, with a bean collection and a
 * static parameter map, then shows the result. Callers set the template with setJasper and the
 * rows with setLista, plus any title, valoracao, stPrevia or filter, before calling show or
 * showModal. Both start a waiting message, refresh the shared parameters and defer relatorio with
 * invokeLater. relatorio either exports an Excel file to the temp directory and opens it, or shows
 * a JRViewer in a maximized internal frame or in a modal dialog.
 */
package br.com.elrelio.sgas.gui.form.util;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.report.FiltroListagemVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CnesVO;

import java.awt.Desktop;
import java.beans.PropertyVetoException;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.export.JRXlsExporter;
import net.sf.jasperreports.engine.export.JRXlsExporterParameter;
import net.sf.jasperreports.swing.JRViewer;

public class ReportWrapper extends Helper {
	JInternalFrame jif;
	JDialog dlg;
	FiltroListagemVO filtroListagemVO;
	/**
	 * Static, so values put here persist into every later report in this JVM. versao is put only
	 * when the map is first created; show() puts each report's own valoracao.
	 */
	private static Map parametros;
	/**
	 * Bean rows for the report; null or empty is replaced by an empty list at fill time.
	 */
	private Collection collection;
	/**
	 * Template stream set by setJasper; when it is null, relatorio shows an error instead of
	 * filling.
	 */
	InputStream inputStream;
	private String title = "Relatório";
	private String valoracao = "0.0";
	private boolean stPrevia;
	private int qtdPaginas;

	/**
	 * Non-modal display: the report opens in an internal frame of the main form.
	 */
	public void show() {
		wait("Iniciando o relatorio");
		String comp = GUIControllerImpl.getInstancia().getCompetencia()
				.toString();
		// versao is put only by whichever of show or showModal first creates the map; competencia
		// is put again just below in every call.
		if (parametros == null) {
			parametros = new HashMap();
			parametros.put("competencia", comp);
			parametros.put("versao", GUIControllerImpl.getInstancia()
					.getVersao());
		}
		// cnes is dereferenced directly, so the controller must already hold an establishment.
		CnesVO cnes = GUIController.getInstancia().getCnesEstabelecimento();
		parametros.put("competencia", comp);
		parametros.put("valoracao", this.valoracao);
		parametros.put("nome_cnes",
				cnes.getNumeroCnes() + " - " + cnes.getNomeFantasia());
		parametros.put("sigla_cnes", cnes.getSigla());
		parametros.put("tituloReport", this.title);
		// seta se é uma previa da internacao
		parametros.put("st_previa", isStPrevia());
		
		// relatorio is queued to run after the current event handler returns, while the waiting
		// message from wait() is already up.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				relatorio(false);
			}
		});
	}
	
	

	public void aguarde() {
		wait("Iniciando o relatorio");
	}

	/**
	 * Same parameter refresh as show, but relatorio(true) puts the viewer in a modal dialog that
	 * blocks until it is closed.
	 */
	public void showModal() {
		wait("Iniciando o relatorio");
		if (parametros == null) {
			parametros = new HashMap();
			String comp = GUIControllerImpl.getInstancia().getCompetencia()
					.toString();
			parametros.put("competencia", comp);
			parametros.put("versao", GUIControllerImpl.getInstancia()
					.getVersao());
		}
		parametros.put("competencia", GUIControllerImpl.getInstancia().getCompetencia()
				.toString());
		parametros.put("valoracao", this.valoracao);
		CnesVO cnes = GUIController.getInstancia().getCnesEstabelecimento();
		parametros.put("nome_cnes",
				cnes.getNumeroCnes() + " - " + cnes.getNomeFantasia());
		parametros.put("sigla_cnes", cnes.getSigla());
			
		parametros.put("tituloReport", this.title);
		
		// seta se eh somente uma previa da internacao
		parametros.put("st_previa", isStPrevia());
		
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				relatorio(true);
			}
		});
	}

	/**
	 * Every path, including both catch blocks and the missing-template case, calls closeWait so
	 * the waiting message started by show or showModal is always closed.
	 */
	private void relatorio(boolean modal) {
		try {
			if (inputStream == null) {
				String msg = FormMessageHelper.getInstance().getMessage("report.jarpser.erro");
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
						msg,
						"Erro", JOptionPane.WARNING_MESSAGE);
				closeWait();
				return;
			}
            // An empty ArrayList gives the data source something to iterate, so the report is
            // still filled, just with no detail rows.
            if (collection == null || collection.size() == 0) {
            	collection = new ArrayList();
            }
            JRDataSource jrds = new JRBeanCollectionDataSource(collection);
			JasperPrint print = JasperFillManager.fillReport(inputStream,
					parametros, jrds);
			
			// The Excel branch runs only when a filter was set and asks for Excel; otherwise the
			// report goes to the viewer.
			if (this.filtroListagemVO != null && filtroListagemVO.isFormatoExcel()) {
				String dir = System.getProperty("java.io.tmpdir");
				ByteArrayOutputStream xlsReport = new ByteArrayOutputStream ();
				byte [] bytes = new byte [10];
				
				JRXlsExporter exporterXLS = new JRXlsExporter ();
				exporterXLS.setParameter(JRXlsExporterParameter.JASPER_PRINT, print);
				exporterXLS.setParameter(JRXlsExporterParameter.OUTPUT_STREAM, xlsReport);
				exporterXLS.setParameter ( JRXlsExporterParameter.OUTPUT_FILE, dir );
				exporterXLS.setParameter ( JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE );
				exporterXLS.setParameter ( JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.TRUE );
				exporterXLS.setParameter ( JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE );
				exporterXLS.exportReport();

				// The exported bytes are written to a fixed file name in the temp directory, so
				// each Excel export overwrites the one before.
				bytes = xlsReport.toByteArray() ;
				xlsReport.close();
				closeWait();
				FileOutputStream output = new FileOutputStream (new File (dir + "/" + "TESTEEXCEL.XLS"));
				try {
					output.write ( bytes,0,bytes.length );
					output.flush ();
				} finally {
					output.close ();
				}
				File file = new File(dir + "/" + "TESTEEXCEL.XLS");
				// Desktop.open hands the file to whatever application the operating system links
				// to .XLS.
				Desktop.getDesktop().open(file) ;
				
			} else {
				
				// The page count is stored only on the viewer path; after an Excel export it keeps
				// its earlier value.
				this.setQtdPaginas(print.getPages().size());
	
				JRViewer viewer = new JRViewer(print);
				if (modal) {
					// The dialog is built only when null; later modal calls reuse it with the
					// new viewer.
					if (dlg == null) {
						dlg = new JDialog(GUIController.getInstancia().getMainForm(), title, true);
						dlg.getContentPane().add(viewer);
						dlg.setSize(650, 600);
						GUIControllerImpl.getInstancia().setCenter(dlg);
						dlg.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
					} else {
						dlg.setTitle(title);
						dlg.getContentPane().removeAll();
						dlg.getContentPane().add(viewer);
					}
					closeWait();
					dlg.setVisible(true);
				} else {
					// A new internal frame is made on every non-modal call; it is disposed when
					// closed.
					jif = new JInternalFrame(title, true, true, true, true);
					jif.putClientProperty("JInternalFrame.isPalette", Boolean.TRUE);
					jif.getContentPane().add(viewer);
					GUIController.getInstancia().getMainForm().addInternalFrame(jif);
					jif.pack();
					
					try {
						// A PropertyVetoException here is only logged, and the frame is still
						// shown at its packed size.
						jif.setMaximum(true);
					} catch (PropertyVetoException e) {
						e.printStackTrace();
					}
					jif.setDefaultCloseOperation(JInternalFrame.DISPOSE_ON_CLOSE);	
				
					closeWait();
					
					jif.setVisible(true);
				}
			}
		} catch (JRException e) {
			e.printStackTrace();
			closeWait();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
					"Registro inconsistente na base de dados!", "Erro", JOptionPane.WARNING_MESSAGE);
		} catch (Exception ex) {
			ex.printStackTrace();
			closeWait();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
					"Erro ao gerar o relatório: " + ex.getMessage(), "Erro", JOptionPane.WARNING_MESSAGE);
		}
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;		
	}

	/**
	 * The value lands in the static map and so stays for later reports unless a key is
	 * overwritten. If this call creates the map, show and showModal find it non-null and never put
	 * versao.
	 */
	public void putParametro(String nome, Object valor) {
		if (parametros == null) {
			parametros = new HashMap();
		}
		parametros.put(nome, valor);				
	}

	public Map getParametros() {
		return parametros;
	}

	public void setLista(Collection coll) {
		this.collection = coll;		
	}

	/**
	 * getResourceAsStream resolves a path without a leading "/" against this class's package and
	 * returns null when nothing is found.
	 */
	public void setJasper(String caminho) {
		this.inputStream = this.getClass().getResourceAsStream(
				caminho);
	}

	public void close() {
	}

	@Override
	public JPanel getMainPanel() {
		// There is no panel of its own; output goes to a frame, a dialog or an Excel file.
		return null;
	}

	public String getValoracao() {
		return valoracao;
	}

	public void setValoracao(String valoracao) {
		this.valoracao = valoracao;
	}

	public boolean isStPrevia() {
		return stPrevia;
	}

	public void setStPrevia(boolean stPrevia) {
		this.stPrevia = stPrevia;
	}

	public int getQtdPaginas() {
		return qtdPaginas;
	}

	public void setQtdPaginas(int qtdPaginas) {
		this.qtdPaginas = qtdPaginas;
	}

	public FiltroListagemVO getFiltroListagemVO() {
		return filtroListagemVO;
	}

	public void setFiltroListagemVO(FiltroListagemVO filtroListagemVO) {
		this.filtroListagemVO = filtroListagemVO;
	}

	
}
