package br.com.elrelio.sgas.gui.form.report;

import br.com.elrelio.sgas.business.consulta.FiltroListagemBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.model.dto.SgasCompetencia;
import br.com.elrelio.sgas.model.dto.SgasRaca;
import br.com.elrelio.sgas.model.dto.SgasSaidaPermanencia;
import br.com.elrelio.sgas.model.dto.SppsProducaoAih;
import br.com.elrelio.sgas.model.dto.cnes.TbMunicipio;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapCid;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapOcupacao;
import br.com.elrelio.sgas.model.dto.sigtap.SigtapProcedimento;
import br.com.elrelio.sgas.model.exception.DaoException;

import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/**
 * Implementação que implmenta os métodos gui da nova interface AIH
 */
public class FiltroListagemAIHHelperImpl extends FiltroListagemAIHHelper{
	
	/**
	 * Every montaDados method follows one pattern for its panel. When proximo is true it empties
	 * the origin table, refills it from FiltroListagemBO, then empties the destination table. When
	 * proximo is false nothing changes. The panel fields are inherited from
	 * FiltroListagemAIHHelper.
	 */
	public void montaDadosProfissional(boolean proximo) {

		if (proximo) {// Será que chamou o proximo painel?
			FiltroListagemBO bo = new FiltroListagemBO();
			try {
				
				// The cast requires the table to use a DefaultTableModel. Any other model throws
				// ClassCastException, which escapes the DaoException handler.
				DefaultTableModel model = (DefaultTableModel) profPanel
						.getTableOrigem().getModel();

				// VALIDA SE EXISTEM DADOS NA TABELA
				int qtd = model.getRowCount();// conta

				// REMOVE OS DADOS DA TABELA CASO EXISTA
				for (int i = 0; i < qtd; i++) {
					// Rows are removed from the last index down, so the indexes still to be
					// removed stay valid. With qtd = 3 this removes 2, then 1, then 0. Removing
					// upward from 0 would run past the shrinking end. An empty table skips the
					// loop.
					model.removeRow(qtd - (i + 1));
				}

				// DADOS DO DB 
				List<PessoaVO> prof = bo.getProfissionaisExecutantesAIH();

				// The list must not be null: the loop would throw NullPointerException, which the
				// catch does not handle.
				for(PessoaVO p : prof){

					// The value order, CNS number then name, must match the origin table's column
					// order.
					Object[] dado = { p.getNumeroCns(),
							p.getNomePessoa() };

					model.addRow(dado);
				}
				// LIMPA A TABELA DE DESTINO
				model = (DefaultTableModel) profPanel.getTableDestino()
						.getModel();
				// VALIDA SE EXISTEM DADOS NA TABELA
				qtd = model.getRowCount();// conta

				// REMOVE OS DADOS DA TABELA CASO EXISTA
				for (int i = 0; i < qtd; i++) {
					// The destination is emptied only after the load succeeds, so earlier
					// selections are dropped each time the panel is entered with proximo true.
					model.removeRow(qtd - (i + 1));
				}

			} catch (DaoException e) {
				// On a database error the origin table is already empty while the destination
				// keeps its rows. The message is shown over the main form.
				e.printStackTrace();
				JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia()
						.getMainForm(), e.getMessage());
			}

		}
	}

		/**
		 * Same pattern as montaDadosProfissional, filling occupation code and name.
		 */
		public void montaDadosCBO(boolean proximo) {

			if(proximo){//Será que chamou o proximo painel?
	        	FiltroListagemBO bo = new FiltroListagemBO();
	        	try {
	        		DefaultTableModel model = (DefaultTableModel)cboPanel.getTableOrigem().getModel();
	        		
	        		//VALIDA SE EXISTEM DADOS NA TABELA
	        		int qtd = model.getRowCount();//conta

	        		//REMOVE OS DADOS DA TABELA CASO EXISTA
	        		for(int i = 0; i <qtd;i++){
	        			model.removeRow(qtd-(i+1));
	        		}
	        		
	        			//DADOS DO DB 
	        			SigtapOcupacao[] cbo = bo.getCboAIH();     		
		        			for(SigtapOcupacao ocupacao : cbo){
		        				
		        				Object[] dado = {ocupacao.getCoOcupacao(), 
		        						 ocupacao.getNoOcupacao()};
		        				
		     					model.addRow(dado);
		        			}
	        			//LIMPA A TABELA DE DESTINO
	        			model = (DefaultTableModel)cboPanel.getTableDestino().getModel();
	        			//VALIDA SE EXISTEM DADOS NA TABELA
	        			qtd = model.getRowCount();//conta

	        			//REMOVE OS DADOS DA TABELA CASO EXISTA
	        			for(int i = 0; i <qtd;i++){
	        				model.removeRow(qtd-(i+1));
	        			}
	
	        	} catch (DaoException e) {
					e.printStackTrace();
					JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
							e.getMessage());
				}
			
			}
	}
		
		/**
		 * Same pattern, filling CID code and name from the principal-CID query.
		 */
		public void montaDadosCID(boolean proximo){
			if(proximo){//Será que chamou o proximo painel?
	        	FiltroListagemBO bo = new FiltroListagemBO();
	        	try {
	        		DefaultTableModel model = (DefaultTableModel)cidPanel.getTableOrigem().getModel();
	        		
	        		//VALIDA SE EXISTEM DADOS NA TABELA
	        		int qtd = model.getRowCount();//conta

	        		//REMOVE OS DADOS DA TABELA CASO EXISTA
	        		for(int i = 0; i <qtd;i++){
	        			model.removeRow(qtd-(i+1));
	        		}
	        		
	        			//DADOS DO DB 
	        			SigtapCid[] cids = bo.getCIDPrincipalAih();     		
		        			for(SigtapCid cid : cids){
		        				
		        				Object[] dado = {cid.getCoCid(), 
		        						 cid.getNoCid()};
		        				
		     					model.addRow(dado);
		        			}
	        			//LIMPA A TABELA DE DESTINO
	        			model = (DefaultTableModel)cidPanel.getTableDestino().getModel();
	        			//VALIDA SE EXISTEM DADOS NA TABELA
	        			qtd = model.getRowCount();//conta

	        			//REMOVE OS DADOS DA TABELA CASO EXISTA
	        			for(int i = 0; i <qtd;i++){
	        				model.removeRow(qtd-(i+1));
	        			}

	        			
	        	} catch (DaoException e) {
					e.printStackTrace();
					JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
							e.getMessage());
				}
			

			}	
		}

		/**
		 * Same pattern, filling procedure code and name from the principal-procedure query.
		 */
		public void montaDadosProcedimento(boolean proximo){
			if(proximo){//Será que chamou o proximo painel?
	        	FiltroListagemBO bo = new FiltroListagemBO();
	        	try {
	        		DefaultTableModel model = (DefaultTableModel)procPanel.getTableOrigem().getModel();
	        		
	        		//VALIDA SE EXISTEM DADOS NA TABELA
	        		int qtd = model.getRowCount();//conta

	        		//REMOVE OS DADOS DA TABELA CASO EXISTA
	        		for(int i = 0; i <qtd;i++){
	        			model.removeRow(qtd-(i+1));
	        		}
	        		
	        			//DADOS DO DB 
	        			SigtapProcedimento[] procedimento = bo.getProcedimentoPrincipalAih();     		
		        			for(SigtapProcedimento proc : procedimento){
		        				
		        				Object[] dado = {proc.getCoProcedimento(), 
		        						 proc.getNoProcedimento()};
		        				
		     					model.addRow(dado);
		        			}
	        			//LIMPA A TABELA DE DESTINO
	        			model = (DefaultTableModel)procPanel.getTableDestino().getModel();
	        			//VALIDA SE EXISTEM DADOS NA TABELA
	        			qtd = model.getRowCount();//conta

	        			//REMOVE OS DADOS DA TABELA CASO EXISTA
	        			for(int i = 0; i <qtd;i++){
	        				model.removeRow(qtd-(i+1));
	        			}
	        			
	        	} catch (DaoException e) {
					e.printStackTrace();
					JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
							e.getMessage());
				}
			

			}	
		}
		
		/**
		 * Same pattern, filling municipality code and name.
		 */
		public void montaDadosMunicipio(boolean proximo){
			if(proximo){//Será que chamou o proximo painel?
	        	FiltroListagemBO bo = new FiltroListagemBO();
	        	try {
	        		DefaultTableModel model = (DefaultTableModel)municPanel.getTableOrigem().getModel();
	        		
	        		//VALIDA SE EXISTEM DADOS NA TABELA
	        		int qtd = model.getRowCount();//conta

	        		//REMOVE OS DADOS DA TABELA CASO EXISTA
	        		for(int i = 0; i <qtd;i++){
	        			model.removeRow(qtd-(i+1));
	        		}
	        		
	        			//DADOS DO DB 
	        			TbMunicipio[] municipio = bo.getMunicipioAih();
		        			for(TbMunicipio munic : municipio){
		        				
		        				// Appending "" stores the code in its text form, so this cell
		        				// holds a String whatever type the getter returns.
		        				String coMunicipio = munic.getCoMunicipio()+"";
		        				
		        				Object[] dado = {coMunicipio, 
		        						 munic.getNoMunicipio()};
		        				
		     					model.addRow(dado);
		        			}
	        			//LIMPA A TABELA DE DESTINO
	        			model = (DefaultTableModel)municPanel.getTableDestino().getModel();
	        			//VALIDA SE EXISTEM DADOS NA TABELA
	        			qtd = model.getRowCount();//conta

	        			//REMOVE OS DADOS DA TABELA CASO EXISTA
	        			for(int i = 0; i <qtd;i++){
	        				model.removeRow(qtd-(i+1));
	        			}

	        			
	        	} catch (DaoException e) {
					e.printStackTrace();
					JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
							e.getMessage());
				}
			

			}	
		}
		
		/**
		 * Same pattern, but the neighbourhood list depends on filtroVO, which is passed to the
		 * query as received.
		 */
		public void montaDadosBairro(boolean proximo,FiltroListagemVO filtroVO){
			if(proximo){//Será que chamou o proximo painel?
	        	FiltroListagemBO bo = new FiltroListagemBO();
	        	try {
	        		DefaultTableModel model = (DefaultTableModel)bairroPanel.getTableOrigem().getModel();
	        		
	        		//VALIDA SE EXISTEM DADOS NA TABELA
	        		int qtd = model.getRowCount();//conta

	        		//REMOVE OS DADOS DA TABELA CASO EXISTA
	        		for(int i = 0; i <qtd;i++){
	        			model.removeRow(qtd-(i+1));
	        		}
	        		
	        			//DADOS DO DB 
	        			SppsProducaoAih[] dto = bo.getBairroAIH(filtroVO);
		        			for(SppsProducaoAih bairro : dto){
		        				
		        				// Only one value per row; DefaultTableModel pads any further
		        				// columns with null.
		        				Object[] dado = {bairro.getDsBairro()};
		        				
		     					model.addRow(dado);
		        			}
	        			//LIMPA A TABELA DE DESTINO
	        			model = (DefaultTableModel)bairroPanel.getTableDestino().getModel();
	        			//VALIDA SE EXISTEM DADOS NA TABELA
	        			qtd = model.getRowCount();//conta

	        			//REMOVE OS DADOS DA TABELA CASO EXISTA
	        			for(int i = 0; i <qtd;i++){
	        				model.removeRow(qtd-(i+1));
	        			}

	        			
	        	} catch (DaoException e) {
					e.printStackTrace();
					JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
							e.getMessage());
				}
			

			}	
		}
		
		/**
		 * Same pattern with two fixed rows and no database query.
		 */
		public void montaDadosSexo(boolean proximo){
			if(proximo){//Será que chamou o proximo painel?
	        	try {
	        		DefaultTableModel model = (DefaultTableModel)sexoPanel.getTableOrigem().getModel();
	        		
	        		//VALIDA SE EXISTEM DADOS NA TABELA
	        		int qtd = model.getRowCount();//conta

	        		//REMOVE OS DADOS DA TABELA CASO EXISTA
	        		for(int i = 0; i <qtd;i++){
	        			model.removeRow(qtd-(i+1));
	        		}
	        		
	     				// The order is fixed: "F" always lands at row 0 and "M" at row 1.
	     				Object[] dadoFeminino = {"F",
		        						 "Feminino"};
	     				model.addRow(dadoFeminino);
		        		
		        		Object[] dadoMasculino = {"M",
		     						 "Masculino"};
		     			model.addRow(dadoMasculino);
	     			
	        			//LIMPA A TABELA DE DESTINO
	        			model = (DefaultTableModel)sexoPanel.getTableDestino().getModel();
	        			//VALIDA SE EXISTEM DADOS NA TABELA
	        			qtd = model.getRowCount();//conta

	        			//REMOVE OS DADOS DA TABELA CASO EXISTA
	        			for(int i = 0; i <qtd;i++){
	        				model.removeRow(qtd-(i+1));
	        			}
	   			
	        	} catch (Exception e) {
					// Any Exception is caught here, so a failure such as a bad cast is reported in
					// a dialog like the DAO errors in the other methods.
					e.printStackTrace();
					JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
							e.getMessage());
				}
			

			}	
		}
		
		/**
		 * Same pattern, filling competence date and status exactly as returned.
		 */
		public void montaDadosComp(boolean proximo){
			if(proximo){//Será que chamou o proximo painel?
	        	FiltroListagemBO bo = new FiltroListagemBO();
	        	try {
	        		DefaultTableModel model = (DefaultTableModel)compPanel.getTableOrigem().getModel();
	        		
	        		//VALIDA SE EXISTEM DADOS NA TABELA
	        		int qtd = model.getRowCount();//conta

	        		//REMOVE OS DADOS DA TABELA CASO EXISTA
	        		for(int i = 0; i <qtd;i++){
	        			model.removeRow(qtd-(i+1));
	        		}
	        		
	        			//DADOS DO DB 
	        			SgasCompetencia[] comps = bo.getCompetencias();
		        			for(SgasCompetencia comp : comps){
		        				
		        				Object[] dado = {comp.getDtCompetencia(), 
		        						 comp.getStCompetencia()};
		        				
		     					model.addRow(dado);
		        			}
	        			//LIMPA A TABELA DE DESTINO
	        			model = (DefaultTableModel)compPanel.getTableDestino().getModel();
	        			//VALIDA SE EXISTEM DADOS NA TABELA
	        			qtd = model.getRowCount();//conta

	        			//REMOVE OS DADOS DA TABELA CASO EXISTA
	        			for(int i = 0; i <qtd;i++){
	        				model.removeRow(qtd-(i+1));
	        			}
	        			
	        	} catch (DaoException e) {
					e.printStackTrace();
					JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
							e.getMessage());
				}
			

			}	
		}

		/**
		 * Same pattern, filling race/colour id and description.
		 */
		public void montaDadosRacaCor(boolean proximo){
			if(proximo){//Será que chamou o proximo painel?
	        	FiltroListagemBO bo = new FiltroListagemBO();
	        	try {
	        		DefaultTableModel model = (DefaultTableModel)racaCorPanel.getTableOrigem().getModel();
	        		
	        		//VALIDA SE EXISTEM DADOS NA TABELA
	        		int qtd = model.getRowCount();//conta

	        		//REMOVE OS DADOS DA TABELA CASO EXISTA
	        		for(int i = 0; i <qtd;i++){
	        			model.removeRow(qtd-(i+1));
	        		}
	        		
	        			//DADOS DO DB 
	        			SgasRaca[] racaCor = bo.getRaca();
		        			for(SgasRaca raca : racaCor){
		        				
		        				// As with municipality codes, the id is stored as text.
		        				String coRaca = raca.getIdRaca()+"";
		        				
		        				Object[] dado = {coRaca, 
		        						 raca.getDsRaca()};
		        				
		     					model.addRow(dado);
		        			}
	        			//LIMPA A TABELA DE DESTINO
	        			model = (DefaultTableModel)racaCorPanel.getTableDestino().getModel();
	        			//VALIDA SE EXISTEM DADOS NA TABELA
	        			qtd = model.getRowCount();//conta

	        			//REMOVE OS DADOS DA TABELA CASO EXISTA
	        			for(int i = 0; i <qtd;i++){
	        				model.removeRow(qtd-(i+1));
	        			}

	        			
	        	} catch (DaoException e) {
					e.printStackTrace();
					JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
							e.getMessage());
				}
			

			}	
		}
		
		/**
		 * Same pattern, filling exit/stay code and description.
		 */
		public void montaDadosMotivoApresentacao(boolean proximo){
			if(proximo){//Será que chamou o proximo painel?
	        	FiltroListagemBO bo = new FiltroListagemBO();
	        	try {
	        		DefaultTableModel model = (DefaultTableModel)motivoPanel.getTableOrigem().getModel();
	        		
	        		//VALIDA SE EXISTEM DADOS NA TABELA
	        		int qtd = model.getRowCount();//conta

	        		//REMOVE OS DADOS DA TABELA CASO EXISTA
	        		for(int i = 0; i <qtd;i++){
	        			model.removeRow(qtd-(i+1));
	        		}
	        		
	        			//DADOS DO DB 
	        			SgasSaidaPermanencia[] saidaPermanencia = bo.getSaidaPermanenciaAih();
		        			for(SgasSaidaPermanencia dto : saidaPermanencia){
		        				
		        				Object[] dado = {dto.getCoSaidaPermanencia(), 
		        						 dto.getDsSaidaPermanencia()};
		        				
		     					model.addRow(dado);
		        			}
	        			//LIMPA A TABELA DE DESTINO
	        			model = (DefaultTableModel)motivoPanel.getTableDestino().getModel();
	        			//VALIDA SE EXISTEM DADOS NA TABELA
	        			qtd = model.getRowCount();//conta

	        			//REMOVE OS DADOS DA TABELA CASO EXISTA
	        			for(int i = 0; i <qtd;i++){
	        				model.removeRow(qtd-(i+1));
	        			}
	        			
	        	} catch (DaoException e) {
					e.printStackTrace();
					JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),
							e.getMessage());
				}
			

			}	
		}

}
