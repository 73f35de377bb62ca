/*
 * Runs the establishment step: it checks whether any establishment is stored, opens either the
 * registration form or the manual CNES import, and on conclusion moves on to competence setup or
 * ends the program. When establishments exist and the competence helper reports none, conclui
 * opens competence maintenance. When no establishment is found, conclui shows a message and calls
 * System.exit(1).
 */
package br.com.elrelio.sgas.gui.form.cnes;

import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.importacao.EscolheCNESHelper;
import br.com.elrelio.sgas.gui.form.importacao.ImportacaoManualHelper;
import br.com.elrelio.sgas.gui.form.importacao.ImportacaoManualHelperImpl;
import br.com.elrelio.sgas.gui.form.manutencao.ManterCompetenciaHelper;
import br.com.elrelio.sgas.gui.form.manutencao.ManterCompetenciaHelperImpl;
import br.com.elrelio.sgas.gui.form.util.FormMessageHelper;
import br.com.elrelio.sgas.model.dao.cnes.TbEstabelecimentoDao;
import br.com.elrelio.sgas.model.dto.cnes.TbEstabelecimento;
import br.com.elrelio.sgas.model.exception.DaoException;

import javax.swing.JOptionPane;

public class EscolheCNESHelperImpl extends EscolheCNESHelper {

  public EscolheCNESHelperImpl() {}
  
  /**
   * True only when findAll returns at least one record.
   */
  public boolean isCNESCadastrado() {
    
    TbEstabelecimentoDao estabelecimentoDao = new TbEstabelecimentoDao();

    TbEstabelecimento[] dtos = null; 
    try {
      dtos = estabelecimentoDao.findAll();
    } catch (DaoException e) {
      String msg = ErrorMessageHelper.getInstance().getMessage("msg.erro.inesperado.query");
      JOptionPane.showMessageDialog(null,msg);
    }
    // After a DAO error dtos stays null and this returns false, so conclui then treats the
    // establishment as not registered and exits.
    if (dtos!=null && dtos.length > 0) return true;
    return false;
  }

  public void showCadastro() {
    ConsultarCNESHelperImpl help = (ConsultarCNESHelperImpl) 
        GUIControllerImpl.getInstancia().get(ConsultarCNESHelper.class.getName());
    help.show();
  }

  public void showImport() {
    ImportacaoManualHelperImpl help = (ImportacaoManualHelperImpl) 
        GUIControllerImpl.getInstancia().get(ImportacaoManualHelper.class.getName());
    // Registers this helper as the previous one before opening the CNES import with a null
    // argument.
    help.setHelperAnterior(this);
    help.showCNES(null);
  }
  
  /**
   * Hides this frame first. With a stored establishment, the competence screen opens only when
   * hasCompetencia is false. With none, the program ends with status 1 after the message.
   */
  public void conclui(){
    jif.setVisible(false);
    if (isCNESCadastrado()) {
      // ver se tem competencia
      ManterCompetenciaHelperImpl help = (ManterCompetenciaHelperImpl) GUIControllerImpl.getInstancia().
      get(ManterCompetenciaHelper.class.getName());
      if (!help.hasCompetencia())
        help.show();
    }else {
      String msg = FormMessageHelper.getInstance().getMessage("ManterCompetencia.nao_cad") ; 
      JOptionPane.showMessageDialog( GUIControllerImpl.getInstancia().getMainForm(), msg , "Cadastro CNES", JOptionPane.QUESTION_MESSAGE);
      System.exit(1);
    }
  }

}
