/*
 * Requires a health-plan operator when the remuneration source code is 1 or 9. The one-argument
 * validate reads the selected SgasFonteRemuneracao and SgasOperadoraPlanoSaude from two combo
 * boxes, copies their codes into an InternacaoNaoSusVO inside a new AtendimentoVO, and passes it
 * to the two-argument validate. That method checks only the first internação and returns
 * TC_OBRIGATORIO with the rule's message when the source is 1 or 9 and the plan code is 0. A
 * failure becomes TC_ALERTA with a yes/no dialog.
 */
package br.com.elrelio.sgas.validation.naosSUS;

import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.InternacaoNaoSusVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.InternacaoVO;
import br.com.elrelio.sgas.gui.form.util.FormWrapper;
import br.com.elrelio.sgas.model.dto.SgasFonteRemuneracao;
import br.com.elrelio.sgas.model.dto.SgasOperadoraPlanoSaude;
import br.com.elrelio.sgas.util.Logger;
import br.com.elrelio.sgas.validation.ValidationForm;

import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;

public class ManterlnternacaoProcRegistroANS extends ValidationForm {


    public ManterlnternacaoProcRegistroANS() {
		super();
	}

	@Override
	public TIPO_CRITERIO validate(FormWrapper formWrapper) {
		
		TIPO_CRITERIO tc = TIPO_CRITERIO.TC_NULO;
		
		AtendimentoVO vo = new AtendimentoVO();
		InternacaoNaoSusVO internacaoNaoSusVO = new InternacaoNaoSusVO();
		InternacaoVO internacaoVO = new InternacaoVO();
		
		JComponent comp = formWrapper.getComponent("fontRemu");
		JComponent compANS = formWrapper.getComponent("registroANS");
		
		if ( comp != null && compANS != null) {
			JComboBox cbFonte = (JComboBox)comp;
			SgasFonteRemuneracao fonteRemuneracao = (SgasFonteRemuneracao) cbFonte.getSelectedItem();
			
			JComboBox cbANS = (JComboBox)compANS;
			SgasOperadoraPlanoSaude operadoraPlanoSaude = (SgasOperadoraPlanoSaude) cbANS.getSelectedItem();
			
			// The operator code is read without a null check, while the source code is set only
			// when a source is selected; with none, the VO keeps the code a new InternacaoNaoSusVO
			// starts with.
			internacaoNaoSusVO.setCoPlanoSaude(operadoraPlanoSaude.getCoOperadoraPlanoSaude());
			
			if ( fonteRemuneracao != null )
				internacaoNaoSusVO.setCoFonteRemuneracao(fonteRemuneracao.getCoFonteRemuneracao());
			
			internacaoVO.setInternacaoNaoSusVO(internacaoNaoSusVO);
			vo.addInternacao(internacaoVO);
			
			
			tc = validate(formWrapper , vo);
			
			 if ( tc != TIPO_CRITERIO.TC_NULO ) {
				 tc = TIPO_CRITERIO.TC_ALERTA;
				    String[] options = {"Sim", "Não"};
			        int ret = JOptionPane.showOptionDialog(GUIControllerImpl.getInstancia().getMainForm(), 
			                       this.getRegra().getDsMensagemErro(),
			                       "Procedimento inadeguado para idade",
			                       JOptionPane.YES_NO_OPTION,
			                       JOptionPane.QUESTION_MESSAGE,
			                       null,
			                       options,
			                       options[0]);
			 
			         // Interpret the result.
			         if ( ret != JOptionPane.YES_OPTION ) {
			            cbANS.setSelectedIndex(0);
			            cbANS.requestFocusInWindow();
			         } 
			   }
	         
		} else {
			// não encontrado estes campos no form
			Logger.log("Campo: DtNascimento ou procedimento ou dtAtendimento não encontrados no formulario. Regra: " + this.getClass().getName(), Logger.TIPO_LOG.TL_ERRO);
		}
		
		return tc;
	}

	@Override
	public TIPO_CRITERIO validate(FormWrapper formWrapper, Object objetoComValores) {
		
		TIPO_CRITERIO tc = TIPO_CRITERIO.TC_NULO;
		
		try {
			
			AtendimentoVO vo = (AtendimentoVO)objetoComValores;
			List<InternacaoVO> list = vo.getInternacoes();
			
			// Only the first internação is checked; an empty list or a missing InternacaoNaoSusVO
			// passes.
			if ( list == null || list.size() == 0 )
				return tc;
			
			
			InternacaoVO internacaoVO = list.get(0);
			InternacaoNaoSusVO internacaoNaoSusVO = internacaoVO.getInternacaoNaoSusVO();
			
			if ( internacaoNaoSusVO == null )
				return tc; // nada a fazer
			
			// Example: source 9 with plan code 0 fails, while source 9 with any other plan code,
			// or source 2 with plan code 0, passes.
			if ( ( internacaoNaoSusVO.getCoFonteRemuneracao() == 1 || internacaoNaoSusVO.getCoFonteRemuneracao() == 9 ) &&
				 ( internacaoNaoSusVO.getCoPlanoSaude() == 0 ))
			{
				tc = TIPO_CRITERIO.TC_OBRIGATORIO;
				setMsgErroObrigatorio(getRegra().getDsMensagemErro().replaceAll("<br>", "\n"));
			}
			
		} catch ( Exception e ) {
			e.printStackTrace();
		}
		
		
		return tc;
	}

}
