/*
 * Moves bariatric pre-surgery supplementary data between the panel and an SppsApacBariatrica
 * record whose values are keyed by names like APA_IMC_ATU. popula loads the record for a
 * production and type through CadastroAPACBO and fills the text fields and checkboxes.
 * getDadoComplementar reads the same widgets back into a new record. Checkbox states are stored as
 * "s"/"n" through the two sOun overloads, and the surgical-fitness combo goes through getAptoVo
 * and getApto, which must stay inverse to each other. buscaCid expands the other-CID field into
 * the code plus its name.
 */
package br.com.elrelio.sgas.gui.form.apac;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.aih.CadastroAIHBO;
import br.com.elrelio.sgas.business.apac.CadastroAPACBO;
import br.com.elrelio.sgas.business.util.FormatUtil;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.model.dto.spps.SppsApacBariatrica;
import br.com.elrelio.sgas.model.dto.spps.SppsProducaoApac;

import javax.swing.JOptionPane;

public class IncluirProcedimentoBariatricaPreHelperImpl extends IncluirProcedimentoBariatricaPreHelper
{

	public void popula(SppsProducaoApac sppsProducaoApac, String tp)
	{
		CadastroAPACBO bo = new CadastroAPACBO();
		try
		{
			SppsApacBariatrica vo = bo.getBariatrica(sppsProducaoApac, tp);
			// When no record is stored, the panel is left unchanged and keeps whatever it showed
			// before.
			if(vo == null)
			{
				return;
			}
			
			panel.getTxtIMCAtual().setText(vo.getDado("APA_IMC_ATU"));
			panel.getTxtPeso().setText(vo.getDado("APA_PESO_PERD"));
			panel.getTxtDtAvaliacao().setText(FormatUtil.inverteDataParaYYYYMMDD(vo.getDado("APA_DT_ATU")));
			panel.getTxtIMCPrimeira().setText(vo.getDado("APA_IMC_PRIVEZ"));
			panel.getTxtDtPrimeiraAvaliacao().setText(FormatUtil.inverteDataParaYYYYMMDD(vo.getDado("APA_DT_PRIVEZ")));
			
			// Each checkbox is ticked only when its stored value is "s" or "S"; null or any other
			// value clears it.
			panel.getCboxNutricionista().setSelected(sOun(vo.getDado("APA_223710")));
			panel.getCboxPsiquiatra().setSelected(sOun(vo.getDado("APA_225133")));
			panel.getCboxCiruGeral().setSelected(sOun(vo.getDado("APA_225225")));
			panel.getCboxPsicologo().setSelected(sOun(vo.getDado("APA_251510")));
			panel.getCboxEndocrino().setSelected(sOun(vo.getDado("APA_225155")));
			panel.getCboxClinico().setSelected(sOun(vo.getDado("APA_225125")));
			panel.getCboxCiruAparelhoDigestivo().setSelected(sOun(vo.getDado("APA_225220")));
			
			panel.getCboxReuniaoGrupoMulti().setSelected(sOun(vo.getDado("APA_REUNIOES")));
			panel.getCboxAvaliacaoRisco().setSelected(sOun(vo.getDado("APA_RISCO_CIR")));
			panel.getCboxExamesLaboratoriais().setSelected(sOun(vo.getDado("APA_EXAM_LAB")));
			
			panel.getCboxComorbidade().setSelected(sOun(vo.getDado("APA_COMORB")));
			panel.getCboxHipertAterial().setSelected(sOun(vo.getDado("APA_I10")));
			panel.getCboxDiabet().setSelected(sOun(vo.getDado("APA_O243")));
			panel.getCboxDislepdemia().setSelected(sOun(vo.getDado("APA_E780")));
			panel.getCboxArtose().setSelected(sOun(vo.getDado("APA_M199")));
			panel.getCboxApneia().setSelected(sOun(vo.getDado("APA_G473")));
			
			panel.getTxtOutroCID().setText(vo.getDado("APA_OUTROS"));
			panel.getCboxUsoMedicamento().setSelected(sOun(vo.getDado("APA_MEDICAM")));
			panel.getCboxPraticaAtividadeFisica().setSelected(sOun(vo.getDado("APA_ATV_FISICA")));
			panel.getCboxImcEspecifico().setSelected(sOun(vo.getDado("APA_PERDA")));
			panel.getCboxEsofago().setSelected(sOun(vo.getDado("APA_0209010037")));
			panel.getCboxUltraSonogravia().setSelected(sOun(vo.getDado("APA_0205020046")));
			panel.getCboxEcoCardiografia().setSelected(sOun(vo.getDado("APA_0205010032")));
			panel.getCboxUltraDopleColorido().setSelected(sOun(vo.getDado("APA_0205010040")));
			panel.getCboxProva().setSelected(sOun(vo.getDado("APA_0211080055")));
			// The combo index comes from getAptoVo, the reverse of getApto used when saving.
			panel.getCboxAptoCirurgico().setSelectedIndex(getAptoVo(vo.getDado("APA_APTO")));
			
		}
		catch (BusinessException e)
		{
			// A business-layer failure is shown as an information dialog instead of being
			// rethrown.
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
					e.getMessage(), "Problema ao recuperar dados",
					JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/**
	 * Maps stored APA_APTO to a combo index: "A" gives 1, "S" gives 2, "N" gives 3. Null, empty or
	 * any other value gives 0.
	 */
	private int getAptoVo(String dado)
	{
		if(dado != null && !dado.isEmpty())
		{
			if(dado.equals("A"))
			{
				return 1;
			}
			else if(dado.equals("S"))
			{
				return 2;
			}
			else if(dado.equals("N"))
			{
				return 3;
			}
		}
		return 0;
	}

	public SppsApacBariatrica getDadoComplementar()
	{
		SppsApacBariatrica ret = new SppsApacBariatrica();
		// tpRegistro is always set to "17" before any widget is read.
		ret.setTpRegistro("17");
		
		try
		{
			ret.setDado("APA_IMC_ATU", panel.getTxtIMCAtual().getText());
			ret.setDado("APA_DT_ATU", panel.getTxtDtAvaliacao().getText());
			ret.setDado("APA_PESO_PERD", panel.getTxtPeso().getText());
			ret.setDado("APA_IMC_PRIVEZ", panel.getTxtIMCPrimeira().getText());
			ret.setDado("APA_DT_PRIVEZ", panel.getTxtDtPrimeiraAvaliacao().getText());
			
			// Checkbox states are written as lowercase "s" or "n", which sOun(String) reads back
			// case-insensitively.
			ret.setDado("APA_223710", sOun(panel.getCboxNutricionista().isSelected()));
			ret.setDado("APA_225133", sOun(panel.getCboxPsiquiatra().isSelected()));
			ret.setDado("APA_225225", sOun(panel.getCboxCiruGeral().isSelected()));
			ret.setDado("APA_251510", sOun(panel.getCboxPsicologo().isSelected()));
			ret.setDado("APA_225155", sOun(panel.getCboxEndocrino().isSelected()));
			ret.setDado("APA_225125", sOun(panel.getCboxClinico().isSelected()));
			ret.setDado("APA_225220", sOun(panel.getCboxCiruAparelhoDigestivo().isSelected()));
			
			ret.setDado("APA_REUNIOES", sOun(panel.getCboxReuniaoGrupoMulti().isSelected()));
			ret.setDado("APA_RISCO_CIR", sOun(panel.getCboxAvaliacaoRisco().isSelected()));
			ret.setDado("APA_EXAM_LAB", sOun(panel.getCboxExamesLaboratoriais().isSelected()));
			
			ret.setDado("APA_COMORB", sOun(panel.getCboxComorbidade().isSelected()));
			ret.setDado("APA_I10", sOun(panel.getCboxHipertAterial().isSelected()));
			ret.setDado("APA_O243", sOun(panel.getCboxDiabet().isSelected()));
			ret.setDado("APA_E780", sOun(panel.getCboxDislepdemia().isSelected()));
			ret.setDado("APA_M199", sOun(panel.getCboxArtose().isSelected()));
			ret.setDado("APA_G473", sOun(panel.getCboxApneia().isSelected()));
			
			ret.setDado("APA_MEDICAM", sOun(panel.getCboxUsoMedicamento().isSelected()));
			ret.setDado("APA_ATV_FISICA", sOun(panel.getCboxPraticaAtividadeFisica().isSelected()));
			ret.setDado("APA_PERDA", sOun(panel.getCboxImcEspecifico().isSelected()));
			ret.setDado("APA_0209010037", sOun(panel.getCboxEsofago().isSelected()));
			ret.setDado("APA_0205020046", sOun(panel.getCboxUltraSonogravia().isSelected()));
			ret.setDado("APA_0205010032", sOun(panel.getCboxEcoCardiografia().isSelected()));
			ret.setDado("APA_0205010040", sOun(panel.getCboxUltraDopleColorido().isSelected()));
			ret.setDado("APA_0211080055", sOun(panel.getCboxProva().isSelected()));
			
			// Example: combo index 2 is stored as "S", and popula maps "S" back to index 2 through
			// getAptoVo.
			ret.setDado("APA_APTO", getApto(panel.getCboxAptoCirurgico().getSelectedIndex()));
			ret.setDado("APA_OUTROS", panel.getTxtOutroCID().getText());
		}
		catch(Exception e)
		{
			// Any exception while reading the widgets is shown in a dialog, and the record is
			// still returned with the fields set before the failure.
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
					e.getMessage());
		}
		
		return ret;
	}

	/**
	 * Maps a combo index to the stored APA_APTO value: 1 gives "A", 2 gives "S", 3 gives "N". Any
	 * other index, including 0 and 4, gives "".
	 */
	private String getApto(int selectedIndex)
	{
		String ret = "";
		switch(selectedIndex)
		{
			case 1:
				ret = "A";
				break;
			case 2:
				ret = "S";
				break;
			case 3: 
				ret = "N";
				break;
			default:
		}
		return ret;
	}

	private boolean sOun(String s)
	{
		// Null gives false rather than throwing.
		return s != null && s.equalsIgnoreCase("s")?true:false;
	}

	private String sOun(boolean sn)
	{
		// Inverse of sOun(String): true gives "s" and false gives "n".
		return sn?"s":"n";
	}

	protected void buscaCid()
	{
		String cid = panel.getTxtOutroCID().getText();
		// An empty field is left as it is and triggers no lookup.
		if(cid != null && !cid.isEmpty())
		{
			CadastroAIHBO bo = new CadastroAIHBO();
			String nomeCid = "";
			try
			{
				nomeCid = bo.getNomeCid(cid);
			}
			catch (BusinessException e)
			{
				// On a lookup failure the stack trace is printed and nomeCid stays "", so the
				// field keeps just the code.
				e.printStackTrace();
			}
			String ret = "";
			// Example: a code whose name is found becomes "code - name"; with no name found, the
			// text stays as the typed code.
			if(nomeCid != null && !nomeCid.isEmpty())
			{
				ret = cid + " - " + nomeCid;
			} else {
				ret = cid;
				}
			
			panel.getTxtOutroCID().setText(ret);
		}
		
	}

}
