/*
 * Drives the form that shows and edits one health establishment record (TbEstabelecimento).
 * setCnes copies a record into the panel's fields and keeps its unit id in idCnes and its person
 * array in pessoa; getCnes rebuilds a record from the fields, reading those two back and reversing
 * the same mappings. The municipality field holds "code - name" text, written by setCnes,
 * buscaMunicipio and preencheCep, and getCnes parses it. The esfera code "01" to "04" maps to a
 * combo selection one way and to a combo label the other way. The valida methods strip punctuation
 * before checking and clear and refocus a field whose check fails.
 */
package br.com.elrelio.sgas.gui.form.cnes;

import br.com.elrelio.sgas.business.importacao.ImportarCNESBO;
import br.com.elrelio.sgas.business.manterpaciente.ManterPacienteBO;
import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.business.util.ValidationUtil;
import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.ListagemEscolhaPanelHelper;
import br.com.elrelio.sgas.gui.form.sisaih.vo.CepVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.MunicipioVO;
import br.com.elrelio.sgas.model.dao.SgasMunicipioDao;
import br.com.elrelio.sgas.model.dto.SgasPessoa;
import br.com.elrelio.sgas.model.dto.SgasUf;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimento;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;

public class ConsultarCNESHelperImpl extends ConsultarCNESHelper {

	/**
	 * Person list from the last record passed to setCnes. getCnes writes the director fields into
	 * its first element and puts the same array into the new record, so those edits change the
	 * objects this array holds.
	 */
	protected SgasPessoa pessoa[];
		
	public void btnSairClick() {
		this.close();
	}

	public void recuperarCnes() {
		ImportarCNESBO bo = new ImportarCNESBO();
	}
	/**
	 * Copies each record field into its text box. The director CPF and name come from the first
	 * person only, and only when the list is not empty. A municipality code is shown with a
	 * trailing " - " and a missing one as an empty field. The id and person list are kept for
	 * getCnes.
	 */
	public void setCnes(TbEstabelecimento cnes) {
		  idCnes = cnes.getCoUnidade();
		  consultarCNESPanel.getTxtCnes().setText(cnes.getNuCnes());
		  consultarCNESPanel.getTxtCnpj().setText(cnes.getNuCnpj());
		  consultarCNESPanel.getTxtRazaoSocial().setText(cnes.getNoRazaoSocial());
		  consultarCNESPanel.getTxtNomeFantasia().setText(cnes.getNoFantasia());
		  consultarCNESPanel.getTxtCep().setText(cnes.getCoCep());
		  consultarCNESPanel.getTxtLogradouro().setText(cnes.getDsLogradouro());
		  consultarCNESPanel.getTxtComplemento().setText(cnes.getDsComplemento());
		  consultarCNESPanel.getTxtBairro().setText(cnes.getDsBairro());
		  consultarCNESPanel.getTxtTelefone().setText(cnes.getNuTelefone());
		  consultarCNESPanel.getTxtFax().setText(cnes.getNuFax());
		  // The " - " keeps the same "code - name" shape as the other writers of this field, so
		  // getCnes can cut every one of them at the dash.
		  if (cnes.getCoMunicipioGestor()!= null)
			consultarCNESPanel.getTxtMunicipio().setText(cnes.getCoMunicipioGestor()+" - ");
		  else
			consultarCNESPanel.getTxtMunicipio().setText("");
		  consultarCNESPanel.getTxtEmail().setText(cnes.getDsEmail());
		  consultarCNESPanel.getTxtOrgaoEmissor().setText(cnes.getInOrgaoExpedidor());
		  consultarCNESPanel.getTxtSiglaCNES().setText(cnes.getDsSiglaEstadoGestor());
		  consultarCNESPanel.getTxtNomeSecretaria().setText(cnes.getNoUsuarioEmUso());
		  if (cnes.getListPessoa().length != 0) {
		  consultarCNESPanel.getTxtCpfDiretor().setText(cnes.getListPessoa()[0].getCpf());
		  consultarCNESPanel.getTxtNomeDiretor().setText(cnes.getListPessoa()[0].getNoPessoa());
		  }
		  String esfera = cnes.getCoEsferaAdministrativa();
		  // Codes map to combo indexes: "01" to 0, "02" to 1, "03" to 2 and "04" to 3. Any other
		  // code leaves the current selection as it was. getCnes maps back through the item
		  // labels, so the combo's item order and these indexes must stay in step.
		  if (esfera.equals("01")) 
		      consultarCNESPanel.getCmbEsferaAdm().setSelectedIndex(0);
		    else if (esfera.equals("02"))
		      consultarCNESPanel.getCmbEsferaAdm().setSelectedIndex(1);
		    else if (esfera.equals("03"))
		      consultarCNESPanel.getCmbEsferaAdm().setSelectedIndex(2);
		    else if (esfera.equals("04"))
		      consultarCNESPanel.getCmbEsferaAdm().setSelectedIndex(3);
		  // Stored after the fields are filled, so getCnes can write the director edits back into
		  // this array.
		  pessoa = cnes.getListPessoa();
		}
	/**
	 * Builds a record from the fields with getCnes, asks the PesquisarCNESHelper from the
	 * controller to refill its screen, then sets the escolha helper's progress bar to 100. Any
	 * exception from these steps, including one from getCnes, shows the msg.cnes.erro.gravar
	 * message and prints the stack trace.
	 */
	public void btnGravarClick() {
		ImportarCNESBO bo = new ImportarCNESBO();
		try{
			TbEstabelecimento cnes = getCnes();
			PesquisarCNESHelper help = ( PesquisarCNESHelper ) GUIControllerImpl.getInstancia().getHelper(PesquisarCNESHelper.class.getName());
			help.preencheTela();
			/* setar para 100 a barra */
			if (this.helperEscolhaCNES != null ){
				this.helperEscolhaCNES.getActualProgressBar().setValue(100);
			}
			
		}catch( Exception e ) {
			JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage("msg.cnes.erro.gravar"));
			e.printStackTrace();
		}
	}
	/**
	 * The unit id is copied only when setCnes stored one. Every text field is trimmed before it
	 * goes into the record.
	 */
	private TbEstabelecimento getCnes() {
		TbEstabelecimento cnes = new TbEstabelecimento();
		if (idCnes != null) 	
			cnes.setCoUnidade(idCnes);
		
		cnes.setNuCnes(consultarCNESPanel.getTxtCnes().getText().trim());
		cnes.setNuCnpj(consultarCNESPanel.getTxtCnpj().getText().trim());
		cnes.setNoRazaoSocial(consultarCNESPanel.getTxtRazaoSocial().getText().trim());
		cnes.setNoFantasia(consultarCNESPanel.getTxtNomeFantasia().getText().trim());
		cnes.setCoCep(consultarCNESPanel.getTxtCep().getText().trim());
		cnes.setDsLogradouro(consultarCNESPanel.getTxtLogradouro().getText().trim());
		cnes.setDsComplemento(consultarCNESPanel.getTxtComplemento().getText().trim());
		cnes.setDsBairro(consultarCNESPanel.getTxtBairro().getText().trim());
		cnes.setNuTelefone(consultarCNESPanel.getTxtTelefone().getText().trim());
		cnes.setNuFax(consultarCNESPanel.getTxtFax().getText().trim());
		
		// A blank field leaves the municipality unset. Otherwise the text before the first '-' is
		// kept and trimmed: "4106902 - Curitiba" gives "4106902". Text with no dash is kept whole.
		if( consultarCNESPanel.getTxtMunicipio().getText().trim().length() > 0 ){
			String strCoMunicipio = consultarCNESPanel.getTxtMunicipio().getText(); 
			int pos = strCoMunicipio.indexOf("-");
			if(pos >= 0) 
				strCoMunicipio = strCoMunicipio.substring(0,pos);
			cnes.setCoMunicipioGestor(strCoMunicipio.trim());
		}
		cnes.setDsEmail(consultarCNESPanel.getTxtEmail().getText().trim());
		cnes.setDsSiglaEstadoGestor(consultarCNESPanel.getTxtSiglaCNES().getText().trim());
		cnes.setNoUsuarioEmUso(consultarCNESPanel.getTxtNomeSecretaria().getText().trim());
		cnes.setInOrgaoExpedidor(consultarCNESPanel.getTxtOrgaoEmissor().getText().trim());
		// transferencia dados da lista carregada em setCnes
		if (pessoa != null && pessoa.length != 0) {
				pessoa[0].setCpf(consultarCNESPanel.getTxtCpfDiretor().getText().trim()); 
		    pessoa[0].setNoPessoa(consultarCNESPanel.getTxtNomeDiretor().getText().trim());
		    cnes.setListPessoa(pessoa);
		} else  {
		    // caso nao tenha nada, cria a pessoa
		    SgasPessoa pessoa = new SgasPessoa();
		    pessoa.setCpf(consultarCNESPanel.getTxtCpfDiretor().getText().trim());
		    pessoa.setNoPessoa(consultarCNESPanel.getTxtNomeDiretor().getText().trim());
		    SgasPessoa listPessoa[] = new SgasPessoa[1];
		    listPessoa[0] = pessoa;
		    cnes.setListPessoa(listPessoa);
		}
		  
		// Labels map to codes: Federal "01", Estadual "02", Municipal "03", Privada "04". Any
		// other label leaves the esfera unset.
		String esfera = (String) consultarCNESPanel.getCmbEsferaAdm().getSelectedItem();
		if (esfera.equals("Federal")) 
		cnes.setCoEsferaAdministrativa("01");
		else if (esfera.equals("Estadual"))
			cnes.setCoEsferaAdministrativa("02");
		  else if (esfera.equals("Municipal"))
			  cnes.setCoEsferaAdministrativa("03");
		    else if (esfera.equals("Privada"))
		    	 cnes.setCoEsferaAdministrativa("04");		
		
		return cnes;
	}
	/**
	 * Loads municipalities through ManterPacienteBO and builds one row per entry as [IBGE code,
	 * name, UF]. It hands the rows to the choice list helper from the controller, in single
	 * selection with the title "Município". An observer then copies the chosen row into the
	 * municipality field.
	 */
	public void buscaMunicipio() {
			
		ManterPacienteBO bo = new ManterPacienteBO();
		List<MunicipioVO> cboVOs = bo.getListaMunicipios();
		
		String valores[][] = new String[cboVOs.size()][3];
		
		for(int j = 0; j < cboVOs.size(); j++) {
			 valores[j][0] = cboVOs.get(j).getCodigoIBGE();
			 valores[j][1] = cboVOs.get(j).getNomeMunicipio();
			 valores[j][2] = cboVOs.get(j).getNomeUF();
			 
		}
		
		final ListagemEscolhaPanelHelper helper = (ListagemEscolhaPanelHelper) GUIControllerImpl.getInstancia().get(ListagemEscolhaPanelHelper.class.getName());
		
		helper.setValoresColunas(valores, new String[] {"IBGE","Munic\u00edpio","UF"}, ListSelectionModel.SINGLE_SELECTION, null, null, "Munic\u00edpio" );

		// The list helper comes from the controller, so observers added by earlier callers are
		// removed first. Otherwise a choice here would also run their updates.
		if (helper.countObservers()>0){
			helper.deleteObservers();
		}
		helper.addObserver(new Observer(){
			public void update(Observable o, Object arg) {
				int row = helper.getTable().getSelectedRow();
				// A row of -1 means nothing is selected, so the field is left unchanged.
				if (row>=0) {
					String cd = helper.getTable().getValueAt(row,0).toString();
					String nm = helper.getTable().getValueAt(row,1).toString();
					consultarCNESPanel.getTxtMunicipio().setText(cd +" - "+ nm );
				}
				
			}	
		});
		
		helper.show();
	}
	/**
	 * Removes '-' and '.' before checking, so "123.456.789-09" becomes "12345678909". A field that
	 * is empty after this is accepted. A failed check shows msg.cpf.invalido, clears the field and
	 * puts focus back on it.
	 */
	public void validaCPF() {
		String strCpf = consultarCNESPanel.getTxtCpfDiretor().getText();
		if (strCpf != null) {
			strCpf = strCpf.replaceAll("-", "");
			strCpf = strCpf.replaceAll("\\.", "");
			if (strCpf.trim().length()>0) {
				if (!ValidationUtil.valida_CpfCnpj(strCpf)) {
					JOptionPane.showMessageDialog(null,ErrorMessageHelper.getInstance().getMessage("msg.cpf.invalido"));
					consultarCNESPanel.getTxtCpfDiretor().setText("");
					consultarCNESPanel.getTxtCpfDiretor().requestFocus();
				}
			}
		}
	}
	/**
	 * Same flow as validaCPF, but '/' is removed as well, so a formatted CNPJ reduces to its
	 * digits before the shared CPF/CNPJ check.
	 */
	public void validaCNPJ() {
		String strCnpj = consultarCNESPanel.getTxtCnpj().getText();
		if (strCnpj != null) {
			strCnpj = strCnpj.replaceAll("-", "");
			strCnpj = strCnpj.replaceAll("\\.", "");
			strCnpj = strCnpj.replaceAll("/", "");
			if (strCnpj.trim().length()>0) {
				if (!ValidationUtil.valida_CpfCnpj(strCnpj)){
					JOptionPane.showMessageDialog(null,ErrorMessageHelper.getInstance().getMessage("msg.cnpj.invalido"));
					consultarCNESPanel.getTxtCnpj().setText("");
					consultarCNESPanel.getTxtCnpj().requestFocus();
				}
			}
		}
	}
	/**
	 * Blank text is accepted. Other text that fails the e-mail check is reported, cleared and
	 * refocused.
	 */
	public void validaEmail() {
		String strEmail = consultarCNESPanel.getTxtEmail().getText();
		if (strEmail != null)
			if (strEmail.trim().length()>0)
				if (!ValidationUtil.validaEmail(strEmail)) {
					JOptionPane.showMessageDialog(null,ErrorMessageHelper.getInstance().getMessage("msg.email.invalido"));
					consultarCNESPanel.getTxtEmail().setText("");
					consultarCNESPanel.getTxtEmail().requestFocus();
		}
	}
	/**
	 * Same rule as validaEmail, using the issuing-agency check and its own message key.
	 */
	public void validaOrgaoEmissor() {
		String strOrgao = consultarCNESPanel.getTxtOrgaoEmissor().getText();
		if (strOrgao != null)
			if (strOrgao.trim().length()>0)
				if (!ValidationUtil.validaOrgaoEmissor(strOrgao)) {

					JOptionPane.showMessageDialog(null,ErrorMessageHelper.getInstance().getMessage("msg.orgaoEmissor.invalido"));
					consultarCNESPanel.getTxtOrgaoEmissor().setText("");
					consultarCNESPanel.getTxtOrgaoEmissor().requestFocus();
		}
	}
	
	/**
	 * Parses a municipality code from the argument: the text before a dash found past position 0,
	 * or else the whole trimmed text. "4106902 - Curitiba" gives 4106902. A null argument falls
	 * back to the IBGE municipality of the controller's current establishment. A blank string
	 * leaves the code at 0, which getCep rejects, so the invalid-IBGE message is shown.
	 * Non-numeric text throws NumberFormatException out of this method.
	 */
	public void preencheCep(String txtCep) {
		
		int codMun = 0;
		
		if ( txtCep != null ){
			int pos = txtCep.indexOf("-");
			if  (pos > 0)
				codMun = Integer.parseInt(txtCep.substring(0, pos).trim());
			else if (!txtCep.trim().equals("") ) 
				codMun = Integer.parseInt( txtCep.trim() );
		} else
			codMun = Integer.parseInt(GUIController.getInstancia().getCnesEstabelecimento().getCoIbgeMunicipio());
		
		CepVO cep = getCep(codMun);
    if (cep != null) {
    	
      SgasUf ufCep = new SgasUf();
      ufCep.setDsSiglaUf(cep.getMunicipioVO().getNomeUF());
      ufCep.setCoIbgeUf(Integer.parseInt(cep.getMunicipioVO().getCodigoIBGE()));
      ufCep.setTipo(SgasUf.TIPO_TOSTRING.TP_SIGLA);
      
      // On success the field gets the "code - name" form that getCnes parses.
      consultarCNESPanel.getTxtMunicipio().setText(cep.getMunicipioVO().getCodigoIBGE() +" - " + cep.getMunicipioVO().getNomeMunicipio());
      
    } else {
      JOptionPane.showMessageDialog(null, ErrorMessageHelper.getInstance().getMessage("msg.ibge.invalido"));
      // An unknown code clears the field, so getCnes then leaves the municipality unset.
      consultarCNESPanel.getTxtMunicipio().setText("");
    }		
	}

	/**
	 * Asks the DAO for the entries tied to the code and reads index 0 as the municipality name and
	 * index 1 as the UF. A null or empty result or a code of 0 returns null. A DaoException is
	 * printed and also returns null, which preencheCep reports as an invalid code.
	 */
	private CepVO getCep(int coMunicipio){
		CepVO ret = null;
		SgasMunicipioDao dao = new SgasMunicipioDao();
	    try {
	    	String[] cep = dao.findEnderecoByMunicipio(coMunicipio);
	      if ((cep != null) && (cep.length > 0)) {
	        if (coMunicipio != 0) {
	          String codigo = coMunicipio + ""; 
	          String municipio = cep[0];
	          String uf = cep[1];
	          ret = new CepVO();
	          ret.setMunicipioVO(new MunicipioVO(codigo,municipio,uf));
	        }
	      }
	    } catch (DaoException e) {
	      e.printStackTrace();
	    }
	    return ret;
	}
	/**
	 * Makes every field read-only, including the number field that setCnes and getCnes do not
	 * touch. Keep this list the same as the one in habilitaEdicaoDosCampos.
	 */
	public void desabilitaEdicaoDosCampos() {
		consultarCNESPanel.getTxtCnes().setEditable(false);
		consultarCNESPanel.getTxtCnpj().setEditable(false);
		consultarCNESPanel.getTxtRazaoSocial().setEditable(false);
		consultarCNESPanel.getTxtNomeFantasia().setEditable(false);
		consultarCNESPanel.getTxtCep().setEditable(false);
		consultarCNESPanel.getTxtLogradouro().setEditable(false);
		consultarCNESPanel.getTxtComplemento().setEditable(false);
		consultarCNESPanel.getTxtBairro().setEditable(false);
		consultarCNESPanel.getTxtNumero().setEditable(false);
		consultarCNESPanel.getTxtTelefone().setEditable(false);
		consultarCNESPanel.getTxtFax().setEditable(false);
		consultarCNESPanel.getTxtMunicipio().setEditable(false);
		consultarCNESPanel.getTxtEmail().setEditable(false);
		consultarCNESPanel.getTxtOrgaoEmissor().setEditable(false);
		consultarCNESPanel.getTxtSiglaCNES().setEditable(false);
		consultarCNESPanel.getTxtNomeSecretaria().setEditable(false);
		consultarCNESPanel.getTxtCpfDiretor().setEditable(false);
		consultarCNESPanel.getTxtNomeDiretor().setEditable(false);
		consultarCNESPanel.getCmbEsferaAdm().setEditable(false);
		
	}
	/**
	 * Mirror of desabilitaEdicaoDosCampos: the same fields, made editable again.
	 */
	@Override
	public void habilitaEdicaoDosCampos() {
		consultarCNESPanel.getTxtCnes().setEditable(true);
		consultarCNESPanel.getTxtCnpj().setEditable(true);
		consultarCNESPanel.getTxtRazaoSocial().setEditable(true);
		consultarCNESPanel.getTxtNomeFantasia().setEditable(true);
		consultarCNESPanel.getTxtCep().setEditable(true);
		consultarCNESPanel.getTxtLogradouro().setEditable(true);
		consultarCNESPanel.getTxtComplemento().setEditable(true);
		consultarCNESPanel.getTxtBairro().setEditable(true);
		consultarCNESPanel.getTxtNumero().setEditable(true);
		consultarCNESPanel.getTxtTelefone().setEditable(true);
		consultarCNESPanel.getTxtFax().setEditable(true);
		consultarCNESPanel.getTxtMunicipio().setEditable(true);
		consultarCNESPanel.getTxtEmail().setEditable(true);
		consultarCNESPanel.getTxtOrgaoEmissor().setEditable(true);
		consultarCNESPanel.getTxtSiglaCNES().setEditable(true);
		consultarCNESPanel.getTxtNomeSecretaria().setEditable(true);
		consultarCNESPanel.getTxtCpfDiretor().setEditable(true);
		consultarCNESPanel.getTxtNomeDiretor().setEditable(true);
		consultarCNESPanel.getCmbEsferaAdm().setEditable(true);
		
	}
}
