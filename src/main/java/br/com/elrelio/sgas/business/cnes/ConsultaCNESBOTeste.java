/*
 * Manual JUnit cases that each build one query through a new ConsultaCNESBO and print its column
 * names and rows to standard output, tab-separated. Each case calls one montaConsulta method with
 * true, and only then reads getColunas and getDados from the same instance. No case asserts
 * anything, so a run is checked by reading the printed table.
 */
package br.com.elrelio.sgas.business.cnes;

import br.com.elrelio.sgas.business.BusinessException;

import java.util.List;

import org.junit.Ignore;
import org.junit.Test;

public class ConsultaCNESBOTeste {
   @Ignore 
   @Test
    public void consultaCargaHoraria() {
        ConsultaCNESBO bo = new ConsultaCNESBO();
        try {
            // Runs before getColunas and getDados, which are read from this same bo instance right
            // after.
            bo.montaConsultaCargaHoraria(true);
            List<String> c = bo.getColunas();
            List<Object[]> d = bo.getDados();
            // The header is printed without a final newline, so the first data row continues on
            // the same output line.
            for (int j = 0; j < c.size(); j++) {
                System.out.print(c.get(j) + "\t");
            }
            for (int i = 0; i < d.size(); i++) {
                Object[] os = d.get(i);
                // The loop runs to the column count, not os.length, so each row array needs at
                // least as many entries as there are columns. A shorter row throws
                // ArrayIndexOutOfBoundsException.
                for (int j = 0; j < c.size(); j++) {
                    // Concatenating with an empty string turns a null cell into the text null
                    // instead of throwing.
                    String dad = os[j] + "";
                    System.out.print(dad + "\t");
                }
                System.out.println();
            }
        } catch (BusinessException e) {
            e.printStackTrace();
        }
    }
   @Ignore 
   @Test
    public void consultaEstabelecimentoHabilitacao() {
        ConsultaCNESBO bo = new ConsultaCNESBO();
        try {
            bo.montaConsultaEstabelecimentoHabilitacao(true);
            List<String> c = bo.getColunas();
            List<Object[]> d = bo.getDados();
            for (int j = 0; j < c.size(); j++) {
                System.out.print(c.get(j) + "\t");
            }
            for (int i = 0; i < d.size(); i++) {
                Object[] os = d.get(i);
                for (int j = 0; j < c.size(); j++) {
                    String dad = os[j] + "";
                    System.out.print(dad + "\t");
                }
                System.out.println();
            }
        } catch (BusinessException e) {
            e.printStackTrace();
        }
    }
   
   @Test
    public void consultaEstabelecimentoServClass() {
       ConsultaCNESBO bo = new ConsultaCNESBO();
       try {
           bo.montaConsultaEstabelecimentoServicoClass(true);
           List<String> c = bo.getColunas();
           List<Object[]> d = bo.getDados();
           for (int j = 0; j < c.size(); j++) {
               System.out.print(c.get(j) + "\t");
           }
           for (int i = 0; i < d.size(); i++) {
               Object[] os = d.get(i);
               for (int j = 0; j < c.size(); j++) {
                   String dad = os[j] + "";
                   System.out.print(dad + "\t");
               }
               System.out.println();
           }
       } catch (BusinessException e) {
           // The exception is printed and not rethrown, so the method returns normally and JUnit
           // reports the case as passed even when the query fails.
           e.printStackTrace();
       }
   }
   
    @Ignore 
    @Test
    public void consultaEstabelecimentoInstalacao(){
        ConsultaCNESBO bo = new ConsultaCNESBO();
        try {
            bo.montaConsultaEstabelecimentoInstalacao(true);
            List<String> c = bo.getColunas();
            List<Object[]> d = bo.getDados();
            for (int j = 0; j < c.size(); j++) {
                System.out.print(c.get(j) + "\t");
            }
            for (int i = 0; i < d.size(); i++) {
                Object[] os = d.get(i);
                for (int j = 0; j < c.size(); j++) {
                    String dad = os[j] + "";
                    System.out.print(dad + "\t");
                }
                System.out.println();
            }
        } catch (BusinessException e) {
            e.printStackTrace();
        }       
    }
    @Ignore 
    @Test
    public void consultaEstabelecimentoPrograma(){
        ConsultaCNESBO bo = new ConsultaCNESBO();
        try {
            bo.montaConsultaEstabelecimentoPrograma(true);
            List<String> c = bo.getColunas();
            List<Object[]> d = bo.getDados();
            for (int j = 0; j < c.size(); j++) {
                System.out.print(c.get(j) + "\t");
            }
            for (int i = 0; i < d.size(); i++) {
                Object[] os = d.get(i);
                for (int j = 0; j < c.size(); j++) {
                    String dad = os[j] + "";
                    System.out.print(dad + "\t");
                }
                System.out.println();
            }
        } catch (BusinessException e) {
            e.printStackTrace();
        }       
    }   
    
}
