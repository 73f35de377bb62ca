package br.com.elrelio.sgas.gui.form.util;

import br.com.elrelio.sgas.business.BusinessException;
import br.com.elrelio.sgas.business.util.DadosComplementaresBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.controller.HelperDadosComplementares;
import br.com.elrelio.sgas.model.dao.SgasProcedimentoRealizadoDao;
import br.com.elrelio.sgas.model.dao.sigtap.SigtapProcedimentoDao;
import br.com.elrelio.sgas.model.dto.SgasFormularioProcedimento;
import br.com.elrelio.sgas.model.dto.SgasProcedimentoRealizado;
import br.com.elrelio.sgas.model.dto.SgasValorDados;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JOptionPane;

/**
 * Holds the state of the complementary-data form in static fields, so only one procedure's values
 * exist at a time. Every caller shares them, with no synchronization.
 */
public class DadosComplementares {
    
    public enum TIPO_DADOS_COMPLEMENTARES{
        TDC_NULO,//Quando não tem formulário
        TDC_NOTNULO//Quando tem formulário
    }
    
    /**
     * Kept equal to "idProcedimentoRealizado is non-empty" by setIdProcedimentoRealizado and both
     * montaDadosComplementares overloads.
     */
    public static boolean flagPodeIncluir = false;
    public static boolean podeVerificar = true;
    public static boolean podeLimparTela = false;
    /**
     * Contém os valores dos dados complementares.
     */
    private static ArrayList<SgasValorDados> listaValorDados = new ArrayList<SgasValorDados>();
    /**
     * Empty means no realized procedure. While empty, add(String) throws NumberFormatException.
     */
    private static String idProcedimentoRealizado = "";
    /**
     * -1 until setIdAtendimento is called. It is the atendimento used by
     * montaDadosComplementares(String).
     */
    private static long idAtendimento = -1;
    private static int idFormularioProcedimento = 0;
    private static String noProcedimento = "";

    /**
     * Verifica se o procedimento possui funcionalidades adicionais. Caso positivo, abre o formulário de dados
     * complementares.
     * @param procedimento
     */
    public static void abrirSeNecessario(String procedimento) {
        //Se tem procedimento realizado, abre o form com valores preenchidos.
        DadosComplementares.montaDadosComplementares(procedimento);
        // Values are loaded before the form is looked up, so the form opens already filled. Only
        // the first mapped form is used.
        DadosComplementaresBO bo = new DadosComplementaresBO();
        SgasFormularioProcedimento[] procedimentoRS = bo.getNomeClasse(procedimento);
        if (procedimentoRS.length > 0) {
            // The form helper is fetched from the registry by the form name stored for the
            // procedure.
            HelperDadosComplementares help = (HelperDadosComplementares) GUIControllerImpl.getInstancia().get(procedimentoRS[0].getNoFormulario());
            DadosComplementares.setIdFormularioProcedimento(procedimentoRS[0].getIdFormularioProcedimento());
            SigtapProcedimentoDao procedimentoDao = new SigtapProcedimentoDao();
            SigtapProcedimento sigtapProcedimento = new SigtapProcedimento();
            try {
                String comp = GUIControllerImpl.getInstancia().getCompetencia().toString();
                // The name is looked up with the realized-procedure id as key, for the current
                // competência. A DaoException is only logged and the form still opens.
                sigtapProcedimento = procedimentoDao.findByPrimaryKey(DadosComplementares.getIdProcedimentoRealizado(), comp);
            } catch (DaoException ex) {
                ex.printStackTrace();
            }
            help.setIdProcedimentoRealizado(DadosComplementares.idProcedimentoRealizado);
            DadosComplementares.setNoProcedimento(sigtapProcedimento.getNoProcedimento());
            help.show();
        }
    }

    /**
     * Verifica se o procedimento funcionalidades adicionais da ficha. Retorna se a ficha procedimento é ou não nulo.
     * @param procedimento
     */
    public static TIPO_DADOS_COMPLEMENTARES getTipoDadosComplementares(String procedimento) {
        // Stays TDC_NULO when no form is mapped to the procedure.
        TIPO_DADOS_COMPLEMENTARES tp = TIPO_DADOS_COMPLEMENTARES.TDC_NULO;
        DadosComplementaresBO bo = new DadosComplementaresBO();
        SgasFormularioProcedimento[] procedimentoRS = bo.getNomeClasse(procedimento);
        if (procedimentoRS.length > 0) {
            tp = TIPO_DADOS_COMPLEMENTARES.TDC_NOTNULO;
        }
        return tp;
    }


    /**
     * Se existir procedimento realizado, retorna todos valores cadastrados na tabela dados complementares para preencher a
     * ficha do procedimento.
     * @param procedimento cód do procedimento realizado.
     */
    public static void montaDadosComplementares(String procedimento){
        // Here a blank id counts as empty because of trim. The other overload and the setter do
        // not trim.
        flagPodeIncluir = !idProcedimentoRealizado.trim().isEmpty();
        DadosComplementaresBO bo = new DadosComplementaresBO();
        try {
            //verifica o procedimento se já possuo o idprocedimentorealizado
            SgasProcedimentoRealizadoDao procedimentoRealizadoDao = new SgasProcedimentoRealizadoDao();
            SgasProcedimentoRealizado sgasProcedimentoRealizado = new SgasProcedimentoRealizado();
            try {
                sgasProcedimentoRealizado = procedimentoRealizadoDao.findByProcedimentoRealizadoAndIdAtendimento(procedimento,idAtendimento);
            } catch (DaoException ex) {
                ex.printStackTrace();
                sgasProcedimentoRealizado = null;
            }
            // With no stored realized procedure the list is not cleared, so earlier values stay.
            if (sgasProcedimentoRealizado != null){
                SgasValorDados[] dtos = bo.getTodosValorDado(sgasProcedimentoRealizado.getIdProcedimentoRealizado());
                // Cleared before refilling, so the list holds only this procedure's values, in
                // returned order.
                clean();
                for (int i = 0; i < dtos.length; i++) {
                    add(dtos[i]);
                }
            }
        } catch (BusinessException ew) {
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), ew.getMessage());
        }
    }
    
    /**
     * Verifica se o procedimento possui alguma ficha complementar. Caso possua, a mesma é aberta.
     * @param coProcedimento
     * @param idProcedimento 
     */
    public static void abrirSeNecessario(String coProcedimento, long idProcedimento) {
        //Se tem procedimento realizado, abre o form com valores preenchidos.
        montaDadosComplementares(coProcedimento, idProcedimento);
        DadosComplementaresBO bo = new DadosComplementaresBO();
        SgasFormularioProcedimento[] procedimentoRS = bo.getNomeClasse(coProcedimento);
        if (procedimentoRS.length > 0) {
            HelperDadosComplementares help = (HelperDadosComplementares) GUIControllerImpl.getInstancia().get(procedimentoRS[0].getNoFormulario());
            DadosComplementares.setIdFormularioProcedimento(procedimentoRS[0].getIdFormularioProcedimento());

            //Recupera o nome do procedimento no SIGTAP
            SigtapProcedimentoDao procedimentoDao = new SigtapProcedimentoDao();
            SigtapProcedimento sigtapProcedimento = new SigtapProcedimento();
            try {
                String comp = GUIControllerImpl.getInstancia().getCompetencia().toString();
                sigtapProcedimento = procedimentoDao.findByPrimaryKey(DadosComplementares.getIdProcedimentoRealizado(),comp);
            } catch (DaoException ex) {
                ex.printStackTrace();
            }
            help.setIdProcedimentoRealizado(DadosComplementares.idProcedimentoRealizado);
            DadosComplementares.setNoProcedimento(sigtapProcedimento.getNoProcedimento());
            help.show();
        }
    }

    /**
     * Recebe os valores já preenchidos da ficha de dados complementares para que os mesmos possam ser consultados
     * @param coProcedimento
     * @param idProcedimento
     */
    public static void montaDadosComplementares(String coProcedimento, long idProcedimento){
        flagPodeIncluir = !idProcedimentoRealizado.isEmpty();
        DadosComplementaresBO bo = new DadosComplementaresBO();
        try {
            //verifica o procedimento se já possuo o idprocedimentorealizado
            SgasProcedimentoRealizadoDao procedimentoRealizadoDao = new SgasProcedimentoRealizadoDao();
            SgasProcedimentoRealizado sgasProcedimentoRealizado = new SgasProcedimentoRealizado();
            try {
                // Looked up by realized-procedure id alone, without the atendimento.
                sgasProcedimentoRealizado = procedimentoRealizadoDao.findByIDProcedimentoRealizado(idProcedimento);
            } catch (DaoException ex) {
                ex.printStackTrace();
                sgasProcedimentoRealizado = null;
            }
            // A null result leaves the current list untouched.
            if (sgasProcedimentoRealizado != null){
                SgasValorDados[] dtos = bo.getTodosValorDado(sgasProcedimentoRealizado.getIdProcedimentoRealizado());
                clean();
                for (int i = 0; i < dtos.length; i++) {
                    add(dtos[i]);
                }
            }
        } catch (BusinessException ew) {
            JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(), ew.getMessage());
        }
    }
    
    /**
     * Adiciona um valor à lista de dados complementares.
     * @param dto
     */
    public static void add(SgasValorDados dto){
        listaValorDados.add(dto);
    }
    
    /**
     * Adiciona um valor à lista de dados complementares.
     * @param valor
     * @param idProcedimentoRealizado
     */
    public static void add(String valor, String idProcedimentoRealizado){
        SgasValorDados dto = new SgasValorDados();
        dto.setValor(valor);
        // The id must parse as an int. An empty, non-numeric or out-of-range value throws
        // NumberFormatException.
        dto.setIdProcedimentoRealizado(Integer.parseInt(idProcedimentoRealizado));
        // Uses the form id set by the last abrirSeNecessario.
        dto.setIdFormularioProcedimento(getIdFormularioProcedimento());
        // Order is the list size before insertion and continues after loaded values. With 3 values
        // loaded from the database, the next add gets order 3.
        dto.setOrdem(listaValorDados.size());
        listaValorDados.add(dto);
    }

    
    /**
     * Adiciona um valor à lista de dados complementares.
     * @param valor
     */
    public static void add(String valor){
        add(valor, idProcedimentoRealizado);
    }
    
    /**
     * Limpa os dados armazenados.
     */
    public static void clean(){
        listaValorDados.clear();
    }
    
    public static int size(){
        return listaValorDados.size();
    }
    
    /**
     * Retorna um iterador sobre os valores armazenados.
     * @return 
     */
    public static Iterator<SgasValorDados> getIterator(){
        // Iterates the live list. Adding during iteration throws ConcurrentModificationException.
        return listaValorDados.iterator();
    }

    /**
     * Returns the live list, so caller changes alter the stored values.
     */
    public static ArrayList<SgasValorDados> getListaValorDados() {
        return listaValorDados;
    }

    /**
     * @return the idProcedimentoRealizado
     */
    public static String getIdProcedimentoRealizado() {
        return idProcedimentoRealizado;
    }

    public static String getNoProcedimento() {
        return noProcedimento;
    }

    /**
     * Atribui o idAtendimento atual
     * @param idAtendimento
     */
    public static void setIdAtendimento(long idAtendimento) {
        DadosComplementares.idAtendimento = idAtendimento;
    }

    /**
     * Cadastra o id do procedimento realizado
     * @param idProcedimentoRealizado
     */
    public static void setIdProcedimentoRealizado(String idProcedimentoRealizado) {
        DadosComplementares.idProcedimentoRealizado = idProcedimentoRealizado;
        // A null id throws NullPointerException here.
        flagPodeIncluir = !idProcedimentoRealizado.isEmpty();
    }

    /**
     * Retorna o id do formulario procedimento
     * @return 
     */
    public static int getIdFormularioProcedimento() {
        return idFormularioProcedimento;
    }

    /**
     * @param idFormularioProcedimento the idFormularioProcedimento to set
     */
    public static void setIdFormularioProcedimento(int idFormularioProcedimento) {
        DadosComplementares.idFormularioProcedimento = idFormularioProcedimento;
    }

    /**
     * @param noProcedimento the noProcedimento to set
     */
    public static void setNoProcedimento(String noProcedimento) {
        DadosComplementares.noProcedimento = noProcedimento;
    }
}
