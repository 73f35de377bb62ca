/*
 * Requires a procedure description for each non-SUS internação that carries a positive CBHPM code.
 * The form-based validate always passes; the check runs only when an AtendimentoVO is supplied.
 */
package br.com.elrelio.sgas.validation.naosSUS;

import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.InternacaoNaoSusVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.InternacaoVO;
import br.com.elrelio.sgas.gui.form.util.FormWrapper;
import br.com.elrelio.sgas.validation.ValidationForm;

import java.util.List;

public class ManterlnternacaoProcTUSS extends ValidationForm {

	@Override
	public TIPO_CRITERIO validate(final FormWrapper formWrapper) {
		return TIPO_CRITERIO.TC_NULO;
	}

	@Override
	public TIPO_CRITERIO validate(final FormWrapper formWrapper,
			final Object objetoComValores) {
		TIPO_CRITERIO tc = TIPO_CRITERIO.TC_NULO;
		try {
			final AtendimentoVO vo = (AtendimentoVO) objetoComValores;
			final List<InternacaoVO> list = vo.getInternacoes();
			// Every internação is examined and the error message is set again for each failure; a
			// null list or null InternacaoNaoSusVO throws and leaves tc as it stood.
			for(InternacaoVO internacao : list) {
				InternacaoNaoSusVO naoSUS = internacao.getInternacaoNaoSusVO();
				if(naoSUS.getCoCBHPM() > 0 && (naoSUS.getDsProcedimento() == null || naoSUS.getDsProcedimento().trim().isEmpty()) ) {
					tc = TIPO_CRITERIO.TC_OBRIGATORIO;
					setMsgErroObrigatorio(this.getRegra().getDsMensagemErro().replaceAll("<br>", "\n")); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}

		} catch (final Exception e) {
			e.printStackTrace();
		}

		return tc;

	}
}
