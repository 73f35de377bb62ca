/*
 * Runs a manual database check with a small Swing window whose label shows the current step. It
 * opens one JDBC connection from ResourceManager and gives that same connection to each DAO test
 * object by assigning its connection field. It then empties the tables through each test's delete
 * method and inserts fresh data in a fixed order, where linking records are inserted after the
 * records they join. When every step succeeds the window is hidden and disposed. On an
 * SQLException the sequence stops, the trace is printed, and the connection is closed in either
 * case.
 */
package br.com.elrelio.sgas.model.test.dao;

import br.com.elrelio.sgas.model.dao.ResourceManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Holds only the entry point; it keeps no state between runs.
 */
public class TesteDAOPrincipal {
    /**
     * Command-line arguments are ignored. The whole test runs on the calling thread, and each step
     * blocks until its database work finishes.
     */
    public static void main(String[] args) {
        
         JFrame frm = new JFrame();
         frm.setTitle("Script de teste");
         /* Tamanho do formulário a ser exibido. */
         frm.setSize(400,200);
         frm.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
         // Centers the window on the primary screen. For example, a 1920x1080 screen and the
         // 400x200 form give x = 960 - 200 = 760 and y = 540 - 100 = 440.
         Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
         Dimension form = frm.getSize();
         frm.setLocation((int)(screen.getWidth()/2 - form.getWidth()/2),
         (int)(screen.getHeight()/2 - form.getHeight()/2));
         
         // The label is the only progress display, and each step rewrites its text.
         JLabel lb = new JLabel();
         lb.setHorizontalTextPosition(JLabel.CENTER);
         lb.setHorizontalAlignment(JLabel.CENTER);
         lb.setText("Delete");
         frm.getContentPane().setLayout(new BorderLayout());
         frm.getContentPane().add(lb, BorderLayout.CENTER);
         // The window is shown before the connection is requested, so it is already visible while
         // the connection opens and the steps run.
         frm.setVisible(true);
         
        // The connection stays null if getConnection throws, and that null is what the finally
        // block then passes to close.
        Connection connection = null;
        
        try {
            /* Conexão será criada. */
            connection =  ResourceManager.getConnection();   
            
            // The test objects are created up front. Each one needs its connection field set
            // before any of its teste methods is called.
            SgasAtendimentoCidDaoTest atendimentoCidDaoTest = new SgasAtendimentoCidDaoTest();
            SgasFuncionalidadeDaoTest func = new SgasFuncionalidadeDaoTest();
            SgasFuncionalidadeUsuarioDaoTest funcUser = new SgasFuncionalidadeUsuarioDaoTest();
            SgasUsuarioDaoTest user = new SgasUsuarioDaoTest();
            SgasRegraNegocialDaoTest regra = new SgasRegraNegocialDaoTest();
            SgasPessoaDaoTest pessoa = new SgasPessoaDaoTest();
            SgasAtendimentoDaoTest atendimento = new SgasAtendimentoDaoTest();
            SgasCaraterAtendimentoDaoTest caraterAtendimento = new SgasCaraterAtendimentoDaoTest();
            SgasCnesDaoTest cnesDaoTest = new SgasCnesDaoTest();
            SgasCnaerDaoTest cnaer = new SgasCnaerDaoTest();
            SgasNacionalidadeDaoTest nacionalidade = new SgasNacionalidadeDaoTest();
            SgasRacaDaoTest raca = new SgasRacaDaoTest();
            SgasSaidaPermanenciaDaoTest saidaPermanencia = new SgasSaidaPermanenciaDaoTest();
            SgasTipoDocumentoDaoTest tipoDocumento = new SgasTipoDocumentoDaoTest();
            SgasMunicipioDaoTest municipio = new SgasMunicipioDaoTest();
            SgasUfDaoTest uf = new SgasUfDaoTest();
            SgasPessoaDocumentoDaoTest pessoaDocumentoDaoTest = new SgasPessoaDocumentoDaoTest();
            SgasFolhaBpaDaoTest folha = new SgasFolhaBpaDaoTest();
            SgasProcedimentoRealizadoDaoTest procedimentoRealizadoDaoTest = new SgasProcedimentoRealizadoDaoTest();
            SgasAutorizacaoDaoTest autorizacaoDaoTest = new SgasAutorizacaoDaoTest();
            SgasTipoLogradouroDaoTest tipoLogradouroDaoTest = new SgasTipoLogradouroDaoTest();
            SgasProfissionalCboDaoTest profissionalCboDaoTest = new SgasProfissionalCboDaoTest();
            SgasCompetenciaDaoTest competenciaDaoTest = new SgasCompetenciaDaoTest();
            SgasAtendimentoConsolidadoDaoTest atendimentoConsolidado = new SgasAtendimentoConsolidadoDaoTest();
            SgasInternacaoNaoSUSDaoTest internacaoNaoSUS = new SgasInternacaoNaoSUSDaoTest();
            SgasFonteRemuneracaoDaoTest fonteRemuneracao = new SgasFonteRemuneracaoDaoTest();
            SgasCbhpmDaoTest cbhpm = new SgasCbhpmDaoTest();
            SgasOperadoraPlanoSaudeDaoTest operadoraPlanoSaude = new SgasOperadoraPlanoSaudeDaoTest();
            
            // Every test object receives the same Connection instance, so all deletes and inserts
            // below share one session. The field is assigned directly, not through a constructor
            // or setter.
            atendimentoCidDaoTest.connection = connection;
            cnaer.connection = connection;
            nacionalidade.connection = connection;
            raca.connection = connection;
            saidaPermanencia.connection = connection;
            tipoDocumento.connection = connection;
            municipio.connection = connection;
            uf.connection = connection;            
            func.connection = connection;
            funcUser.connection = connection;
            user.connection = connection;
            regra.connection = connection ;
            pessoa.connection = connection;
            atendimento.connection = connection;
            caraterAtendimento.connection = connection;   
            cnesDaoTest.connection = connection; 
            pessoaDocumentoDaoTest.connection = connection;
            folha.connection = connection;
            procedimentoRealizadoDaoTest.connection = connection;
            autorizacaoDaoTest.connection = connection;
            tipoLogradouroDaoTest.connection = connection;
            profissionalCboDaoTest.connection = connection;
            competenciaDaoTest.connection = connection;
            atendimentoConsolidado.connection = connection;
            operadoraPlanoSaude.connection = connection;
            internacaoNaoSUS.connection = connection;
            fonteRemuneracao.connection = connection;
            cbhpm.connection = connection;         
            
            /* Primeira ação: delete para não haver conflito. */            
            funcUser.testeDelete();
            // funcUser is deleted before user and func, and later pessoaDocumento before pessoa.
            // This mirrors the insert phase, where each linking record is inserted only after both
            // of the records it joins.
            user.testeDelete();
            func.testeDelete();            
            regra.testeDelete();     
            atendimentoCidDaoTest.testeDelete();
            autorizacaoDaoTest.testeDelete();
            procedimentoRealizadoDaoTest.testeDelete();
            atendimento.testeDelete();
            folha.testeDelete();
            profissionalCboDaoTest.testeDelete();
            caraterAtendimento.testeDelete();
            cnaer.testeDelete();
            pessoaDocumentoDaoTest.testeDelete();
            pessoa.testeDelete();   
            nacionalidade.testeDelete();
            raca.testeDelete();
            saidaPermanencia.testeDelete();
            tipoLogradouroDaoTest.testeDelete();
            tipoDocumento.testeDelete();
            atendimentoConsolidado.testeDelete();
            cnesDaoTest.testeDelete();
            municipio.testeDelete();
            uf.testeDelete();
            competenciaDaoTest.testeDelete();
            internacaoNaoSUS.testeDelete();
            fonteRemuneracao.testeDelete();
            cbhpm.testeDelete();
            operadoraPlanoSaude.testeDelete();
            
            // The label text is set before each insert. If that insert throws, the label still
            // names the step that failed, because the window is not disposed on the error path.
            lb.setText("Incluir Competencia ");
            // Competencia, then UF, then Municipio are inserted first, ahead of the records that
            // follow.
            competenciaDaoTest.testeInsert();
            
            lb.setText("Incluir UF");
            uf.testeInsert();
            
            lb.setText("Incluir Municipio");
            municipio.testeInsert();
            
            lb.setText("Incluir Funcionalidade");
            // Funcionalidade and regra use testeIncluir rather than testeInsert; each test class
            // names its insert method in its own way.
            func.testeIncluir();
            
            lb.setText("Incluir Usuarios");
            user.testeInsert();
            // funcUser is inserted only after both user and func above it, matching the delete
            // order at the top.
            funcUser.testeIncluir();

            lb.setText("Incluir Regras");
            regra.testeIncluir();
            
            lb.setText("Incluir Carater atendimento");
            caraterAtendimento.testeInsert();
  
            lb.setText("Incluir CNES");
            cnesDaoTest.testeInsert();     
            
            lb.setText("Incluir Nacionalidade");
            nacionalidade.testeInsert();
         
            lb.setText("Incluir Raca");
            raca.testeInsert();

            lb.setText("Incluir Tipo documento");
            tipoDocumento.testeInsert();
            
            lb.setText("Incluir Tipo Logradouro");
            tipoLogradouroDaoTest.testeInsert();

            lb.setText("Incluir Pessoa");            
            // Pessoa is inserted after nacionalidade, raca, tipoDocumento and tipoLogradouro. Its
            // document record follows much later, at the Documento Pessoa step.
            pessoa.testeInsert();          

            lb.setText("Incluir Sa\u00edda perman\u00eancia");
            saidaPermanencia.testeInsert();

            lb.setText("Incluir Profissional CBO");
            profissionalCboDaoTest.testeInsert();
        
            lb.setText("Incluir Folha");
            folha.testeInsert();
        
            lb.setText("Incluir Atendimento");
            // Atendimento comes after pessoa, caraterAtendimento, profissionalCbo and folha.
            // Procedimento realizado and autorizacao come right after it, in the reverse of the
            // order in which those three were deleted.
            atendimento.testeInsert();
          
            lb.setText("Incluir procedimento realizado");
            procedimentoRealizadoDaoTest.testeInsert();       
          
            lb.setText("Incluir Autorizacao");
            autorizacaoDaoTest.testeInsert();            
            
            lb.setText("Incluir Cnaer");
            cnaer.testeInsert();            
            
            lb.setText("Incluir Documento Pessoa");
            pessoaDocumentoDaoTest.testeInsert();
         
            lb.setText("Incluir Atendimento Consolidado");
            atendimentoConsolidado.testeInsert();         

                      
            lb.setText("Fonte Remuneracao");
            // Like func and regra, this step calls testeIncluir.
            fonteRemuneracao.testeIncluir();
                              
            lb.setText("CBHPM");
            cbhpm.testeInsert();
   
            lb.setText("Operadora Plano Sa\u00fade");
            operadoraPlanoSaude.testeInsert();
            /* Fechar form. */
            frm.setVisible(false);
            // Dispose is reached only when every delete and insert has succeeded. On an exception
            // the window stays open, and closing it ends the program through EXIT_ON_CLOSE.
            frm.dispose();
          
        } catch (SQLException e) {    
            // The exception is printed and not rethrown, so main returns normally and the
            // remaining steps are skipped.
            e.printStackTrace();
        } finally {
            // Runs on both the success and the failure path, closing the shared connection that
            // every test object used.
            ResourceManager.close(connection);
        }        
    }
}
