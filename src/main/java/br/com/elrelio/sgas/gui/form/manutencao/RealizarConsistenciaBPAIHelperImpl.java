/*
 * Supports the BPA-I consistency screen. show sets the detail headers and loads the report saved
 * under ConsisteBpai into the text area. exibirDetalhesBPAI lists the errors held in the selected
 * entry's AtendimentoVO. realizarConsistencia records the start time and shows the first progress
 * message, and pararConsistencia ends with closeWait.
 */
package br.com.elrelio.sgas.gui.form.manutencao;

import br.com.elrelio.sgas.business.util.SystemConfigProperties;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ErroAtendimentoVO;
import br.com.elrelio.sgas.model.dto.SgasFolhaBpa;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

/**
 * @description Helper da consistencia de BPA-I
 */
@SuppressWarnings("serial")
public class RealizarConsistenciaBPAIHelperImpl extends RealizarConsistenciaBPAIHelper implements Observer {

	/**
	 * variaveis
	 */
	private Calendar calIni = new GregorianCalendar();
	private String info = "";

	/**
	 *
	 * @description Helper construtor do historico consistencia
	 */
	public RealizarConsistenciaBPAIHelperImpl() {
	}

	/**
	 *
	 * @description sair
	 */
	public void btnSairClick() {
		close();
	}

	/**
	 *
	 * @description Classe para lista label
	 */
	private class ListaLabel {
		public String coProcedimento;
		public int nuSeq;
		public String nmProfissional;

		public AtendimentoVO atendimento;
		public SgasFolhaBpa folha;

		@Override
		public String toString() {
			// Optional parts are dropped when null. With nmProfissional and folha both null, nuSeq
			// 3 and procedure 0301 give "3 - 0301".
			return nuSeq + " - " + coProcedimento + (nmProfissional != null ? " - " + nmProfissional.trim() : "")
					+ (folha != null ? " - " + folha.getCoOcupacao() : "");
		}

	}

	/**
	 *
	 * @description inicia helper incluindo campos e combos
	 */
	@Override
	public void show() {
		DefaultTableModel model = (DefaultTableModel) realizarConsistenciaPanel.getTblDetalhes().getModel();
		model.setDataVector(null, new String[] { "Procedimento", "Id Regra", "Mensagem" });

		inicializacaoComponentes();
		salvaComponentes();
		super.show();
	}

	/**
	 *
	 * @description incializar componentes de show
	 */
	private void inicializacaoComponentes() {
		try {
			// Uses its own key, separate from the ConsisteBpac report. Any exception is swallowed
			// and the text area is left as it was.
			String rel = SystemConfigProperties.getMessage("ConsisteBpai");
			if ((rel != null) && (!rel.isEmpty())) {
				JTextArea relatorio = realizarConsistenciaPanel.getTxtAreaRelatorio();
				relatorio.setText(rel);
			}
		} catch (Exception e) {
			// nao capturar erro
		}
	}

	/**
	 *
	 * @description salva informacoes no estaca
	 */
	private void salvaComponentes() {
	}

	/**
	 *
	 * @description Exibir detalhes do select em historico consistencia
	 */
	public void exibirDetalhesBPAI() {
		Object selecionado = realizarConsistenciaPanel.getLstProducoes().getSelectedValue();
		// Only ListaLabel entries have an attendance to show.
		if ((selecionado != null) && ((selecionado instanceof ListaLabel))) {
			limparTabelaDetalhes();
			ListaLabel itemSelecionado = (ListaLabel) selecionado;

			List<ErroAtendimentoVO> erros = itemSelecionado.atendimento.getErros();

			// Each error row takes the code of the first realized procedure, so get(0) needs at
			// least one procedure. The Id Regra column is left empty.
			for (ErroAtendimentoVO erro : erros) {
				DefaultTableModel tbModel = (DefaultTableModel) realizarConsistenciaPanel.getTblDetalhes().getModel();
				tbModel.addRow(new Object[] { itemSelecionado.atendimento
						.getProcedimentosRealizados().get(0).getCodigoProcedimento(), "", erro.getErroAtendimento() });

			}
		}
	}

	/**
	 * Limpa tabela de detalhes
	 */
	public void limparTabelaDetalhes() {
		// Removes rows from the last to the first, so each index stays valid as the count shrinks.
		int rowCount = ((DefaultTableModel) realizarConsistenciaPanel.getTblDetalhes().getModel()).getRowCount();
		while (rowCount > 0) {
			((DefaultTableModel) realizarConsistenciaPanel.getTblDetalhes().getModel()).removeRow(--rowCount);
		}
	}

	/**
	 *
	 * @description inicia consistencia historico consistencia
	 */
	public void realizarConsistencia() {
		// Start time is stored in calIni before the first progress message is shown.
		calIni.setTimeInMillis(System.currentTimeMillis());
		showMsg("Iniciado...", false);
	}

	/**
	 *
	 * @description parar a consistencia
	 */
	public void pararConsistencia() {
		salvaComponentes();
		closeWait();
	}

	/**
	 *
	 * @description update de processo no historico consistencia
	 */
	@Override
	public void update(Observable o, Object arg) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
			}
		});

	}
}
