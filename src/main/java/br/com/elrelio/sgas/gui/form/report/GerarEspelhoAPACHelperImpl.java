/*
 * Builds the mirror report for one APAC (ambulatory authorization). actionPerformed opens the
 * shared FiltroEspelhoAPACHelper filter. When that filter is confirmed with a number,
 * executarEspelho loads production records by that number and turns them into ApacVO objects
 * through converteSpps and montaCids. It then adds the SIGTAP service, classification, occupation
 * and procedure names to each procedure line, totals the line values and attaches error records.
 * The result goes to the report wrapper held in a field. The dialog dlg is built lazily by show()
 * and torn down by close(), which executarEspelho calls before showing the report.
 */
package br.com.elrelio.sgas.gui.form.report;

import br.com.elrelio.sgas.business.consulta.ValoracaoBO;
import br.com.elrelio.sgas.business.report.EspelhoAPACBO;
import br.com.elrelio.sgas.business.util.FormatUtil;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.ConsultarProducaoPanel;
import br.com.elrelio.sgas.gui.form.apac.vo.ApacVO;
import br.com.elrelio.sgas.gui.form.apac.vo.ProcedimentoRealizadoOcupacaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CidVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ErroAtendimentoVO;
import br.com.elrelio.sgas.gui.form.util.ReportWrapper;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoDao;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoRealizado;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapOcupacao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapServico;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapServicoClassificacao;
import br.com.elrelio.sgas.model.dto.spps.SppsProcedimentoApac;
import br.com.elrelio.sgas.model.dto.spps.SppsProducaoApac;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.model.util.ValidacaoUtil;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class GerarEspelhoAPACHelperImpl extends Helper implements
		ActionListener {

	JInternalFrame jif;
	/**
	 * Null until show() builds it; close() sets it back to null, so the next show() builds a fresh
	 * dialog.
	 */
	protected JDialog dlg;
	/**
	 * One wrapper serves every run of this helper, so each run overwrites its flags, template,
	 * list and title before showing it.
	 */
	ReportWrapper report = new ReportWrapper();
	ConsultarProducaoPanel consultarProducaoPanel = null;
	
	public
	GerarEspelhoAPACHelperImpl(){
		
		
		if (consultarProducaoPanel == null) {
			consultarProducaoPanel = new ConsultarProducaoPanel();

		}

		consultarProducaoPanel.getBtnConsultar().addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent e) {
					}
				});
		// The exit button only runs close(), which clears the production-number field and disposes
		// the dialog.
		consultarProducaoPanel.getBtnSair().addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						close();
					}
				});
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		
		// The filter helper comes from the controller's registry under its class name, so every
		// call reuses the same instance and its last state.
		FiltroEspelhoAPACHelper h = (FiltroEspelhoAPACHelper) GUIControllerImpl.getInstancia().get(FiltroEspelhoAPACHelper.class.getName());
		h.show();
		// Any state other than GERAR does nothing, and the filter is left as it is. In the GERAR
		// state the filter is closed whether or not the number was filled in.
		if(h.getEstado()==FiltroEspelhoPanel.TP_ESTADO.GERAR){
			// An empty number only shows an alert; nothing is queried.
			if(h.getFiltroVO().getTxtNumApac().equals("")){
				JOptionPane.showMessageDialog(null, "Informe o n\u00famero da autoriza\u00E7\u00E3o", "Alerta", JOptionPane.INFORMATION_MESSAGE);				
			}else{
				executarEspelho(h.getFiltroVO());
			}
			h.close();
		}
	}
	
	/** Executa a geração do espealho da APAC
	 * @param filtroVO
	 */
	private void executarEspelhoAPAC(FiltroEspelhoVO filtroVO) {
		EspelhoAPACBO espelhoAPACBO = new EspelhoAPACBO();
		ValoracaoBO valoracaoBO = new ValoracaoBO();
		
		try {
			List<SppsProducaoApac> listApac = espelhoAPACBO.getListaPorNumApac(filtroVO.getTxtNumApac().replace("-|\\.", ""));
			
	
			if (listApac != null && listApac.size() > 0) {
				
				// The filter's preview option is copied as-is into the wrapper flag, because a
				// previous run may have left it set.
				if(filtroVO.isIncluiValorPrivia())
					report.setStPrevia(true);
				else
					report.setStPrevia(false);

				// The dialog is disposed before the report is shown.
				close();
				
				// vlrValoracao is never assigned here, so the wrapper always receives the literal
				// "0.0".
				Double vlrValoracao = null;
				report.setValoracao(vlrValoracao != null ? ValidacaoUtil.getInstance().inserirMascaraValoracao(vlrValoracao) : "0.0");
				report.setJasper("/relatorio/EspelhoAPAC.jasper");
				report.setLista(listApac);
				report.setTitle("ESPELHO DA AUTORIZAÇÃO AMBULATORIAL SUS");
				report.show();
			} else {
				JOptionPane
						.showMessageDialog(
								null,
								"Não possui espelho para a APAC informada.",
								"Alerta", JOptionPane.INFORMATION_MESSAGE);
			}
		} catch (Exception e) {
			JOptionPane
					.showMessageDialog(
							GUIControllerImpl.getInstancia().getMainForm(),
							"Não foi possível emitir o espelho da Autorização Ambulatorial SUS. Registro inconsistente na base de dados!",
							"Erro", JOptionPane.WARNING_MESSAGE);
		}
	}

	private void executarEspelho(FiltroEspelhoVO filtroEspelhoVO) {
		EspelhoAPACBO espelhoAPACBO = new EspelhoAPACBO();
		
		try {
			// Dashes and dots are removed by regex and spaces trimmed, so "123-4.5" becomes
			// "12345" before the lookup.
			List<SppsProducaoApac> listSppps = espelhoAPACBO.getListaPorNumApac(filtroEspelhoVO.getTxtNumApac().replaceAll("-|\\.","").trim());

			// converteSpps returns null for a null or empty result, which falls into the "no
			// mirror" alert below.
			List<ApacVO> listApac = converteSpps(listSppps);
			
			// Sum of the line values of every APAC shown, as the form's Calcular adds its rows.
			double vlrValoracao = 0D;
			

			if (listApac != null && listApac.size() > 0) {
				for (ApacVO apacVO : listApac) {
					List<ProcedimentoRealizadoOcupacaoVO> listaProcedimentos = apacVO
							.getListaProcedimentosRealizados();

					// One line per procedure of the APAC; vos[i], read under the same id, adds
					// service, classification, team and competência where it exists.
					SgasProcedimentoRealizado[] vos = espelhoAPACBO.getSgasProcedimentoRealizadoPorAtendimento(new Long(apacVO.getIdAtendimento()));
					for (int i = 0; i < listaProcedimentos.size(); i++) {
						ProcedimentoRealizadoOcupacaoVO procedimentoRealizadoOcupacaoVO = new ProcedimentoRealizadoOcupacaoVO();
						// When the SGAS record array is shorter than the procedure list, an empty
						// record stands in. The lookups below then get its empty codes, and the
						// service and classification stay unset unless a match with a non-empty
						// code comes back.
						SgasProcedimentoRealizado sgasProcedimentoRealizado = i < vos.length ? vos[i] : new SgasProcedimentoRealizado();
						
						SigtapServico servicoDto = espelhoAPACBO.getServicoPorCoServico(sgasProcedimentoRealizado.getCoServico());
						if (servicoDto != null && !servicoDto.getCoServico().equals("")) {
							procedimentoRealizadoOcupacaoVO.setCodigoServico(servicoDto.getCoServico());
							procedimentoRealizadoOcupacaoVO.setNomeServico(servicoDto.getCoServico() + " - " + servicoDto.getNoServico());
						}

						SigtapServicoClassificacao classificacaoDto = espelhoAPACBO.getClassificacaoPorCoServicoCoClassificacao(sgasProcedimentoRealizado.getCoServico(), sgasProcedimentoRealizado.getCoClassificacao());
						if (classificacaoDto != null && !classificacaoDto.getCoClassificacao().equals("")) {
							procedimentoRealizadoOcupacaoVO.setCodigoClassificacao(classificacaoDto.getCoClassificacao());
							procedimentoRealizadoOcupacaoVO.setNomeClassificacao(classificacaoDto.getCoClassificacao() + " - " + classificacaoDto.getNoClassificacao());
						}

						// The occupation is looked up from the converted line's CBO code, not from
						// the SGAS record, and is left unset when not found.
						SigtapOcupacao ocu = espelhoAPACBO.getOcupacaoPorCoOcupacao(listaProcedimentos.get(i).getCodigoOcupacao());
						if (ocu != null) {
							procedimentoRealizadoOcupacaoVO.setCodigoOcupacao(ocu.getCoOcupacao());
							procedimentoRealizadoOcupacaoVO.setNomeOcupacao(ocu.getCoOcupacao() + " - " + ocu.getNoOcupacao());
						}

						SigtapProcedimento proc = espelhoAPACBO.getProcedimentoPorCoProcedimento(listaProcedimentos.get(i).getCodigoProcedimento());
						// proc is used without a null check, so an unknown procedure code throws
						// and ends in the catch below.
						procedimentoRealizadoOcupacaoVO.setCodigoProcedimento(proc.getCoProcedimento());
						procedimentoRealizadoOcupacaoVO.setNomeProcedimento(FormatUtil.preencheZero(proc.getCoProcedimento(), 10) + " - " + proc.getNoProcedimento());
						procedimentoRealizadoOcupacaoVO.setQuantidadeProcedimento(listaProcedimentos.get(i).getQuantidadeProcedimento());
						
						procedimentoRealizadoOcupacaoVO.setNumEquipe(sgasProcedimentoRealizado.getNoEquipe());
						procedimentoRealizadoOcupacaoVO.setNumCompetencia(sgasProcedimentoRealizado.getNuCompetencia());
						// The line value is the unit value times the quantity; a unit value of
						// 12.5 with quantity 3 gives 37.5, which is also added to the total.
						procedimentoRealizadoOcupacaoVO.setVlrServicoAmbulatorial(listaProcedimentos.get(i).getVlrServicoAmbulatorial() * listaProcedimentos.get(i).getQuantidadeProcedimento());
						vlrValoracao += procedimentoRealizadoOcupacaoVO.getVlrServicoAmbulatorial();

						apacVO.addProcedimentoDetalhe(procedimentoRealizadoOcupacaoVO);
					}

				}

				// Uses the number as typed, without the stripping above. Runs once and adds all
				// errors to the first APAC.
				List<AtendimentoVO> listAtend = espelhoAPACBO.getErros(filtroEspelhoVO.getTxtNumApac());
				for(AtendimentoVO atendimentoVO : listAtend){
					for(ErroAtendimentoVO erroVO : atendimentoVO.getErros()){
						listApac.get(0).addErro(erroVO);
					}
				}
				
				if(filtroEspelhoVO.isIncluiValorPrivia())
					report.setStPrevia(true);
				else
					report.setStPrevia(false);

					close();
				// The total is formatted by inserirMascaraValoracao only after every APAC line has
				// been summed.
				report.setValoracao(ValidacaoUtil.getInstance().inserirMascaraValoracao(vlrValoracao));
				report.setJasper("/relatorio/EspelhoAPAC.jasper");
				report.setLista(listApac);
				report.setTitle("ESPELHO DA AUTORIZAÇÃO AMBULATORIAL SUS");
				report.show();
			} else {
				JOptionPane.showMessageDialog(null, "Não possui espelho para a APAC informada.", "Alerta", JOptionPane.INFORMATION_MESSAGE);
				return;
			}
			
		} catch (Exception e) {
			// Any failure, including a missing procedure, gets this one
			// message. The method then returns before report.close().
			JOptionPane
					.showMessageDialog(
							GUIControllerImpl.getInstancia().getMainForm(),
							"Não foi possível emitir o espelho da Autorização Ambulatorial SUS. Registro inconsistente na base de dados!",
							"Erro", JOptionPane.WARNING_MESSAGE);
			return;
		}
		// Reached only after report.show() returns on the success path.
		report.close();
	}

	/**
	 * intValue keeps only the low 32 bits, so ids beyond the int range change here before line 147
	 * widens them back to Long. Each line carries its unit value in the SIGTAP of the competence,
	 * as the form's Calcular reads it.
	 */
	private List<ApacVO> converteSpps(List<SppsProducaoApac> listSppps) throws DaoException {
		// A null return here, rather than an empty list, is what executarEspelho checks to decide
		// there is no mirror.
		if(listSppps == null || listSppps.size() == 0){
			return null;
		}
		
		List<ApacVO> lst = new ArrayList<ApacVO>();
		for(SppsProducaoApac apac : listSppps){
			ApacVO vo = new ApacVO();
			vo.setIdAtendimento(apac.getIdAtendimento().intValue());
			// Each APAC gets exactly one CID, built from its associated-causes code.
			List<CidVO> cids = montaCids(apac);
			vo.setCids(cids);
			for (SppsProcedimentoApac proc : apac.getSppsProcedimentoApacList()) {
				ProcedimentoRealizadoOcupacaoVO procVO = new ProcedimentoRealizadoOcupacaoVO();
				procVO.setCodigoProcedimento(proc.getCoProcedimento());
				procVO.setCodigoOcupacao(proc.getCoCbo());
				procVO.setQuantidadeProcedimento(proc.getQtProcedimento());
				// A new DAO is created for each procedure to read its unit value.
				procVO.setVlrServicoAmbulatorial(new SigtapProcedimentoDao().recuperarValorProcedimentoApac(proc));
				vo.addProcedimentoRealizado(procVO);
			}
			
			lst.add(vo);
		}
		
		return lst;
	}

	private List<CidVO> montaCids(SppsProducaoApac apac) {
		
		List<CidVO> lst = new ArrayList<CidVO>();
		// The code is copied even when it is null; no check is made.
		CidVO vo = new CidVO();
		vo.setCodigoCid(apac.getCoCidCausasAssociadas());
		lst.add(vo);
		return lst;
	}

	/* (non-Javadoc)
	 * @see br.com.elrelio.sgas.gui.controller.Helper#show()
	 */
	@Override
	public void show() {
		// The dialog is modal and owned by the main form, and it is built and centered only on the
		// first call after construction or close().
		if (dlg == null) {
			dlg = new JDialog(GUIController.getInstancia().getMainForm(), true);
			dlg.setTitle("Espelho APAC");
			dlg.getContentPane().add(consultarProducaoPanel);
			dlg.pack();

			Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension form = dlg.getSize();
			// Centering example: on a 1920x1080 screen, a 400x300 dialog is placed at (760, 390).
			dlg.setLocation((int) (screen.getWidth() / 2 - form.getWidth() / 2),
					(int) (screen.getHeight() / 2 - form.getHeight() / 2));
			
		}

		// Because the dialog is modal, this call blocks until the dialog is hidden, for example by
		// close() from the exit button.
		dlg.setVisible(true);
		

	}

	public void close() {
		// The field is cleared even when no dialog is open.
		consultarProducaoPanel.getNumeroProducao().setText("");
	
		if (dlg != null) {
			dlg.setVisible(false);
			dlg.dispose();
			dlg = null;
		}

	}
	

	/* (non-Javadoc)
	 * @see br.com.elrelio.sgas.gui.controller.Helper#getMainPanel()
	 */
	@Override
	public JPanel getMainPanel() {
		// The helper has no panel of its own; its UI is the dialog built in show().
		return null;
	}


}
