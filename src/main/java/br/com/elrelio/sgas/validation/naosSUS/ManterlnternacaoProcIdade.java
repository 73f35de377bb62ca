/*
 * Checks that the requested procedure suits the patient's age at admission. The one-argument
 * validate reads the procedure, birth date and admission date fields, builds an AtendimentoVO with
 * one InternacaoVO and a PessoaVO, and passes it to the two-argument validate. That method works
 * out the age in months and years, loads the procedure for the current competência through
 * SigtapProcedimentoDao, and compares the age with the stored limits. A failure becomes TC_ALERTA
 * with a yes/no dialog; answering yes clears the procedure field and returns focus to it.
 */
package br.com.elrelio.sgas.validation.naosSUS;

import br.com.elrelio.sgas.business.util.DateUtil;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.InternacaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.gui.form.util.FormWrapper;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoDao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;
import br.com.elrelio.sgas.util.Logger;
import br.com.elrelio.sgas.validation.ValidationForm;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXDatePicker;

public class ManterlnternacaoProcIdade extends ValidationForm {


    public ManterlnternacaoProcIdade() {
		super();
	}

	@Override
	public TIPO_CRITERIO validate(FormWrapper formWrapper) {
		
		TIPO_CRITERIO tc = TIPO_CRITERIO.TC_NULO;
		
		AtendimentoVO vo = new AtendimentoVO();
		InternacaoVO internacaoVO = new InternacaoVO();
		PessoaVO pessoaVO = new PessoaVO();
		
		JComponent comp = formWrapper.getComponent("procSUS");
		JComponent compNasc = formWrapper.getComponent("txt_data_nascimento");
		JComponent compAtend = formWrapper.getComponent("dtInternacao");
		
		// If any of the three components is missing, the rule only logs and returns TC_NULO.
		if ( comp == null || compNasc == null || compAtend == null ) {
			// não encontrado estes campos no form
			Logger.log("Campo: DtNascimento ou procedimento ou dtAtendimento não encontrados no formulario. Regra: " + this.getClass().getName(), Logger.TIPO_LOG.TL_ERRO);
		} else {
			JTextField txtProc = (JTextField)comp;
			String proc = txtProc.getText();
			if(proc.length()==0){
				return tc;
			}
			// Text before the first '-' is kept as the code; with no '-', or one at position 0,
			// the whole text is used.
			int pos = proc.indexOf('-');
			if (pos > 0)
				proc = proc.substring(0, pos);
			
			// The birth date is read as raw text from the date picker's editor field.
			JTextField txtDtNasc = ((JXDatePicker)compNasc).getEditor();
			JTextField txtDtAtend = (JTextField) compAtend;
			
			if(txtDtNasc.getText().length()==0 || txtDtAtend.getText().length()==0){
				return tc;
			}
			
			internacaoVO.setCodigoProcedimentoSolicitado(proc.trim());
			// Unparseable text becomes a null date, which the two-argument validate reports as
			// TC_OBRIGATORIO.
			pessoaVO.setDataNascimento(parse(txtDtNasc.getText()));
			vo.addInternacao(internacaoVO);
			vo.setDataAtendimento(parse(txtDtAtend.getText()));
			vo.setPaciente(pessoaVO);
			
			
			tc = validate(formWrapper , vo);
			
			 // Any non-null result is downgraded to TC_ALERTA, so answering no keeps the
			 // procedure.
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
			         if ( ret == JOptionPane.YES_OPTION ) {
			            txtProc.setText("");
			            txtProc.requestFocusInWindow();
			         }
			   }
	         
		}
		
		return tc;
	}
	
	@Override
	public TIPO_CRITERIO validate(FormWrapper formWrapper, Object objetoComValores) {
		
		TIPO_CRITERIO tc = TIPO_CRITERIO.TC_NULO;
		
		try {
			
			AtendimentoVO vo = (AtendimentoVO)objetoComValores;
			PessoaVO pessoaVO = vo.getPaciente();
			List<InternacaoVO> list = vo.getInternacoes();
			
			Date dtNascimento = pessoaVO.getDataNascimento();
			Date dtAtendimento = vo.getDataAtendimento();
			
			if ( dtNascimento == null || dtAtendimento == null ) {
				
				tc = TIPO_CRITERIO.TC_OBRIGATORIO;
				
				setMsgErroObrigatorio(getRegra().getDsMensagemErro().replaceAll("<br>", "\n"));
				
				return tc;	
			}
			
			// Age in whole calendar months and whole years, counted from the birth date to the
			// admission date.
			Calendar calNasc = Calendar.getInstance();
			calNasc.setTime(dtNascimento);
			Calendar calAtend = Calendar.getInstance();
			calAtend.setTime(dtAtendimento);
			int idadeMeses = (calAtend.get(Calendar.YEAR) - calNasc.get(Calendar.YEAR)) * 12
					+ calAtend.get(Calendar.MONTH) - calNasc.get(Calendar.MONTH);
			// Example: birth on day 15 of a month and admission on day 10 of the same month ten
			// years later give 120 months, then 119, so idade is 9.
			if ( calAtend.get(Calendar.DAY_OF_MONTH) < calNasc.get(Calendar.DAY_OF_MONTH) )
				idadeMeses--;
			Integer idade = idadeMeses / 12;
			
			// With no internação there is no procedure to look up, and the rule passes.
			if ( pessoaVO == null || list == null || list.size() == 0 )
				return tc;
			
			
			InternacaoVO internacaoVO = list.get(0);
			String proc = internacaoVO.getCodigoProcedimentoSolicitado();
			
			SigtapProcedimentoDao dao = new SigtapProcedimentoDao();
			// The lookup key is the procedure code together with the current competência as text.
			String comp = GUIControllerImpl.getInstancia().getCompetencia().toString();
			SigtapProcedimento dto =  dao.findByPrimaryKey(proc, comp);
			
			// A procedure not found for this competência leaves TC_NULO.
			if ( dto != null ) {
				// The stored limits are in months. The minimum is compared in months; the maximum
				// is truncated to whole years, so 18 months gives 1 year.
				int min = dto.getVlIdadeMinima();
				int max = dto.getVlIdadeMaxima() / 12;
				// Example: a stored minimum of 6 and a maximum of 30 give max 2; a patient of 35
				// months has idade 2 and passes, while 36 months gives idade 3 and fails.
				if ( idadeMeses >= min && idade <= max )
				{	
					// tudo ok
				} else {
					tc = TIPO_CRITERIO.TC_OBRIGATORIO;
					setMsgErroObrigatorio(getRegra().getDsMensagemErro().replaceAll("<br>", "\n"));
				}
			}
			
		} catch ( Exception e ) {
			// Any exception, such as a failed lookup, is printed, and the result set so far is
			// returned.
			e.printStackTrace();
		}
		
		
		return tc;
	}

	/**
	 * Returns null for empty or unparseable text; otherwise the DateUtil result is converted to
	 * java.sql.Date.
	 */
	private java.sql.Date parse(String txt) {
		
		java.sql.Date dt = null;
		
		if ( txt.length() > 0 ) {
			try {
				dt = new java.sql.Date(DateUtil.StrToDate(txt).getTime());
			} catch ( Exception e ) {
				// Formato não válido de data
			}
		}
		
		return dt;
	}

}
