/*
 * Checks that the patient sex chosen on the form agrees with the sex code stored for the requested
 * procedure. The form-based validate reads the procedure text field and the sex combo box, packs
 * them into a fresh AtendimentoVO holding one InternacaoVO and a PessoaVO, and hands that object
 * to the object-based validate. The object-based validate looks the procedure up for the
 * controller's current competence and compares codes. On a mismatch the form path asks the user
 * with a Yes/No dialog, reports TC_ALERTA, and clears the field unless the answer is Yes.
 */
package br.com.elrelio.sgas.validation.naosSUS;

import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.InternacaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.gui.form.util.FormWrapper;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoDao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;
import br.com.elrelio.sgas.util.Logger;
import br.com.elrelio.sgas.validation.ValidationForm;

import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class ManterlnternacaoProcSexo extends ValidationForm {

	@Override
	public TIPO_CRITERIO validate(final FormWrapper formWrapper) {
		TIPO_CRITERIO tc = TIPO_CRITERIO.TC_NULO;
		final AtendimentoVO vo = new AtendimentoVO();
		final InternacaoVO internacaoVO = new InternacaoVO();
		final PessoaVO pessoaVO = new PessoaVO();

		final JComponent comp = formWrapper.getComponent("procSUS");
		final JComponent compSexo = formWrapper.getComponent("cmb_sexo");

		// If either component is absent, the error is logged and TC_NULO is returned, so this rule
		// never blocks a form that lacks these fields.
		if (comp == null || compSexo == null ) {
			Logger.log("Campo: DtNascimento ou procedimento ou dtAtendimento não encontrados no formulario. Regra: " //$NON-NLS-1$
							+ this.getClass().getName(), Logger.TIPO_LOG.TL_ERRO);
			return tc;

		}
		final JTextField txtProc = (JTextField) comp;
		String proc = txtProc.getText();
		if (proc.length() == 0) {
			return tc;
		}
		// Keeps only the text before the first hyphen, so "123-ABC" becomes "123"; pos > 0 means a
		// text starting with a hyphen is kept whole.
		final int pos = proc.indexOf('-');
		if (pos > 0) {
			proc = proc.substring(0, pos);
		}
		final JComboBox cmp = (JComboBox) compSexo;
		final String sexo = cmp.getSelectedItem().toString();
		pessoaVO.setSexo(sexo);

		// A blank code adds no internação, so no procedure reaches the lookup.
		if (!proc.trim().equals("")) { //$NON-NLS-1$
			internacaoVO.setCodigoProcedimentoSolicitado(proc.trim());
			vo.addInternacao(internacaoVO);
		}
		vo.setPaciente(pessoaVO);
		tc = validate(formWrapper, vo);
		// Any non-null result is reported as TC_ALERTA whatever the user answers; the answer only
		// decides whether the field is kept.
		if (tc != TIPO_CRITERIO.TC_NULO) {
			tc = TIPO_CRITERIO.TC_ALERTA;
			final String[] options = { "Sim", "Não" };
			final int ret = JOptionPane.showOptionDialog(GUIControllerImpl
					.getInstancia().getMainForm(),
					this.getRegra().getDsMensagemErro(),
					"Procedimento inadeguado para idade",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE,
					null, options, options[0]);
			// Closing the dialog without choosing also differs from YES_OPTION, so it clears the
			// procedure too.
			if (ret != JOptionPane.YES_OPTION) {
				txtProc.setText("");
				txtProc.requestFocusInWindow();
			}
		}

		return tc;
	}

	@Override
	public TIPO_CRITERIO validate(final FormWrapper formWrapper,
			final Object objetoComValores) {
		TIPO_CRITERIO tc = TIPO_CRITERIO.TC_NULO;
		try {
			// A non-AtendimentoVO argument throws ClassCastException, which the catch below turns
			// into TC_NULO.
			final AtendimentoVO vo = (AtendimentoVO) objetoComValores;
			final PessoaVO pessoaVO = vo.getPaciente();
			final List<InternacaoVO> list = vo.getInternacoes();
			if (pessoaVO == null || list == null || list.size() == 0) {
				return tc;
			}
			// Only the first internação in the list is checked.
			final InternacaoVO internacaoVO = list.get(0);

			final String proc = internacaoVO.getCodigoProcedimentoSolicitado();
			final SigtapProcedimentoDao dao = new SigtapProcedimentoDao();
			final String comp = GUIControllerImpl.getInstancia()
							.getCompetencia().toString();
			final SigtapProcedimento dto = dao.findByPrimaryKey(proc, comp);

			// No record, no sex code, or a code equal to "I" ignoring case means there is nothing
			// to compare, so the result stays TC_NULO.
			if (dto == null || dto.getTpSexo() == null  || dto.getTpSexo().equalsIgnoreCase("I")) { //$NON-NLS-1$
				return tc;
			}
			 // Only the first character is compared, case-sensitively: a selection "Xyz" is
			 // checked as "X"; a null sex throws and ends in the catch.
			 String sexo =pessoaVO.getSexo();
			 if(sexo.length()>1)
				 sexo=sexo.substring(0, 1);
			if (!dto.getTpSexo().equals(sexo)) {
				tc = TIPO_CRITERIO.TC_OBRIGATORIO;
				setMsgErroObrigatorio(this.getRegra().getDsMensagemErro()
						.replaceAll("<br>", "\n")); //$NON-NLS-1$ //$NON-NLS-2$
			}

		} catch (final Exception e) {
			// The stack trace is printed and tc is returned as it stood when the exception
			// occurred.
			e.printStackTrace();
		}
		return tc;
	}
}
