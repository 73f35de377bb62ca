/*
 * Searches business rules and shows them in a table, with a detail dialog for the selected row.
 * montaDados builds a filter from the panel fields and queries the rule BO only when that filter
 * differs from the last one kept in rnFiltro. It then refills the table, putting the rule object
 * itself in the hidden column 6. detalhe reads that object back from the selected row, fills a
 * lazily built modal dialog and loads the script text on each opening.
 */
package br.com.elrelio.sgas.gui.form.consulta;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.regraNegocial.RegraNegocialBO;
import br.com.elrelio.sgas.business.util.ValidationUtil;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.model.dto.SppsRegraNegocial;

import java.util.Date;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

public class ConsultaRegraNegocialHelperImpl extends ConsultaRegraNegocialHelper {

    /**
     * Filter of the last search. It is null before the first search and is replaced whenever
     * isDiferente finds a different filter.
     */
    SppsRegraNegocial rnFiltro = null;

    /**
     * Refreshes the table before the form is shown, so the first display already holds results.
     */
    public void busca() {
        montaDados();
        show();
    }

    protected void montaDados() {
        RegraNegocialBO bo = new RegraNegocialBO();
        try {
            SppsRegraNegocial regra = getFiltro();
            // An equal filter skips the query, leaving the table and summary label as they were.
            // This relies on SppsRegraNegocial.equals.
            if (isDiferente(regra)) {
                SppsRegraNegocial[] rns = bo.getRegraByFiltro(regra);
                DefaultTableModel model = (DefaultTableModel) panel.getTable().getModel();
                // Clears the old rows first; without this each search would append to the previous
                // results.
                model.setRowCount(0);

                for (SppsRegraNegocial rn : rns) {
                    // The first six entries are display text. The last one is the rule object,
                    // which detalhe fetches from column 6 to fill the dialog.
                    Object[] dado = new Object[]{
                        rn.getIdScriptRegra(),
                        rn.getNoRegraNegocial(),
                        ValidationUtil.dateToStr(rn.getDtInicial()),
                        ValidationUtil.dateToStr(rn.getDtFinal()),
                        getTpRegistro(rn.getIdFuncionalidadeNegocial()),
                        getCriticidade(rn.getTpErro()),
                        rn
                    };
                    model.addRow(dado);
                }            
                // An empty result leaves no rows and blanks the summary instead of showing a count
                // of 0.
                if (rns.length>0) {
                    panel.getLbResumo().setText("Quantidade de regras: "+rns.length);
                }else {
                    panel.getLbResumo().setText("");
                }
            }
        } catch (BusinessException e) {
            // Errors from the BO appear as a message; the table keeps whatever rows it held
            // before.
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage());
        } 
    }

    private SppsRegraNegocial getFiltro() {
        SppsRegraNegocial rn = new SppsRegraNegocial();

        rn.setIdScriptRegra(getId());
        rn.setNoRegraNegocial(panel.getTxtRegraNegocial().getText());
        rn.setDtInicial(ValidationUtil.strToDate(panel.getTxtInicioValidade().getText()));
        rn.setDtFinal(ValidationUtil.strToDate(panel.getTxtFimValidade().getText()));

        // The selected combo index is passed as tpErro unchanged; with nothing selected JComboBox
        // gives -1.
        rn.setTpErro(getErro());
        rn.setIdFuncionalidadeNegocial(getTpRegistro());

        return rn;
    }
    private int getErro(){
        return panel.getCmbCriticidade().getSelectedIndex();
    }
    /**
     * Guarda o filtro informado e indica se ele mudou desde a ultima busca.
     *
     * @param regra
     * @return
     */
    private boolean isDiferente(SppsRegraNegocial regra) {

        if (rnFiltro == null) {
            rnFiltro = regra;
            return true;
        }

        if (regra.equals(rnFiltro)) {
            return false;
        }
        rnFiltro = regra;
        return true;
    }

    /**
     * Non-numeric text yields -1. For example "12a" gives -1, and so does " 12", since
     * Integer.parseInt does not trim spaces.
     */
    private int getId() {
        int ret = -1;
        try {
            ret = Integer.parseInt(panel.getTxtIdRegra().getText());
        } catch (Exception e) {
            // id nao numerico: mantem -1
        }
        return ret;
    }
    /**
     * Descricao da criticidade a partir do tipo de erro da regra.
     * @param tpErro
     * @return 
     */
    private String getCriticidade(int tpErro) {
        String tp = "";
        // Any code outside 1 to 4, such as 0 or -1, shows as "Desconhecido".
        switch (tpErro) {
            case 1:
                tp = "Alerta";
                break;
            case 2:
                tp = "Bloqueio";
                break;
            case 3:
                tp = "Rejeição";
                break;
            case 4:
                tp = "Impeditivo";
                break;
            default:
                tp = "Desconhecido";
                break;
        }
        return tp;
    }

    private int getTpRegistro() {
        int id = panel.getCmbTipoRegistro().getSelectedIndex();
        int tpRet = -1;
        // Maps combo index to a record kind: 1 (AIH) to 3, 2 (APAC) to 2, 3 (BPA) to 1, which
        // findByFiltro turns into functionality codes. Index 0, no selection or any other gives -1.
        switch (id) {
            case 1:
                tpRet = 3;
                break;
            case 2:
                tpRet = 2;
                break;
            case 3:
                tpRet = 1;
        }
        return tpRet;
    }
    /**
     * Tipo de registro (AIH, APAC ou BPA) a partir da funcionalidade negocial.
     * @param idEntrada
     * @return 
     */
    private String getTpRegistro(int idEntrada) {
        // Any id outside the two lists falls back to "AIH"; for example 9 gives "AIH" and 103
        // gives "BPA".
        String tp = "AIH";
        if (idEntrada == 7
                || idEntrada == 11
                || idEntrada == 102) {
            tp = "APAC";
        } else if (idEntrada == 8
                || idEntrada == 10
                || idEntrada == 103) {
            tp = "BPA";
        }
        return tp;
    }

    /**
     * Built on the first call to detalhe and reused afterwards, so its size and centering are set
     * only once.
     */
    JDialog dlgDetalhe = null;

    /**
     * A double click with no selected row does nothing, unlike detalhe, which shows a warning.
     */
    public void tableDoubleClick() {
        int row = panel.getTable().getSelectedRow();
        if (row >= 0) {
            detalhe();
        }
    }

    protected void detalhe() {
        int row = panel.getTable().getSelectedRow();

        if (row < 0) {
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), "Escolha uma regra para ver o detalhe");
            return;
        } else {
            // Converts the view row to a model row, so a sorted or filtered table still reads the
            // rule of the clicked line.
            row = panel.getTable().convertRowIndexToModel(row);

            SppsRegraNegocial rn = (SppsRegraNegocial) panel.getTable().getModel().getValueAt(row, 6);
            if (dlgDetalhe == null) {
                // The dialog is modal, so setVisible(true) at the end blocks until the user closes
                // it.
                dlgDetalhe = new JDialog(GUIControllerImpl.getInstancia().getMainForm(), "Detalhe Regra Negocial", true);
                dlgDetalhe.getContentPane().add(detalhePanel);
                dlgDetalhe.setSize(630, 580);
                GUIControllerImpl.getInstancia().setCenter(dlgDetalhe);
            }
            detalhePanel.getLbIdRegra().setText(rn.getIdScriptRegra() + "");
            detalhePanel.getLbCriticidade().setText(getCriticidade(rn.getTpErro()));
            // The html wrapper lets the JLabel break a long description over several lines.
            detalhePanel.getLbDescricao().setText("<html>" + rn.getDsRegraNegocial() + "</html>");
            detalhePanel.getLbMSGErro().setText(rn.getDsMensagemErro());
            detalhePanel.getLbNomeRegra().setText(rn.getNoRegraNegocial());
            detalhePanel.getLbNormativo().setText(rn.getNoNormativoCriacao());
            detalhePanel.getLbTipoRegistro().setText(getTpRegistro(rn.getIdFuncionalidadeNegocial()));
            detalhePanel.getLbPeriodo().setText(getPeriodo(rn));
            // The script is fetched from the BO on every opening. On a BusinessException an error
            // message appears and the text area is left empty.
            detalhePanel.getTaScript().setText(getScript(rn));

            dlgDetalhe.setVisible(true);
        }
    }

    private String getScript(SppsRegraNegocial rn) {
        RegraNegocialBO bo = new RegraNegocialBO();
        try {
            return bo.getTxtScriptRegra(rn.getIdScriptRegra());
        } catch (BusinessException e) {
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), e.getMessage());
            return "";
        }
    }

    /**
     * Both dates give "a - b". Only a start date gives "a - indefinido". Only an end date gives
     * "Indefinido - b". Neither gives "Indefinido".
     */
    private String getPeriodo(SppsRegraNegocial rn) {
        Date dt1 = rn.getDtInicial();
        Date dt2 = rn.getDtFinal();
        String ret = "Indefinido";
        if (dt1 != null) {
            ret = ValidationUtil.dateToStr(dt1);
            if (dt2 == null) {
                ret += " - indefinido";
            }
        }
        if (dt2 != null) {
            ret += " - ";
            ret += ValidationUtil.dateToStr(dt2);
        }
        return ret;
    }

}
