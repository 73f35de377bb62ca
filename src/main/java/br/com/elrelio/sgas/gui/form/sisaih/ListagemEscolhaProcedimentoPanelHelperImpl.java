/*
 * Runs a Swing picker for procedures. It loads the procedure codes and names for the current
 * competence period into a two-column table, filters the rows as the user types, and shows the
 * selected procedure's values and rules in labels and lists. On a double-click it copies the
 * chosen code and name into the caller's fields and labels and closes. The setValoresColunas
 * overloads store the data and targets in inherited fields that the listeners read later. The
 * valor object is cleared on show and filled on a pick, so callers read getValor after the picker
 * closes.
 */
package br.com.elrelio.sgas.gui.form.sisaih;

import br.com.elrelio.sgas.business.IdValorVO;
import br.com.elrelio.sgas.business.manterinternacao.ManterInternacaoBO;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.DetalheProcedimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ModalidadeVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.OcupacaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.ProcedimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.RegistroVO;
import br.com.elrelio.sgas.model.util.ValidacaoUtil;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.NumberFormat;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ListagemEscolhaProcedimentoPanelHelperImpl extends ListagemEscolhaProcedimentoPanelHelper {
	
	/**
	 * Holds the last picked code and name. getValor returns this same instance, so a caller that
	 * keeps the reference sees it cleared by the next show.
	 */
	private IdValorVO valor = new IdValorVO();

	public ListagemEscolhaProcedimentoPanelHelperImpl() {
		super();
		// keyReleased is used so the text field already contains the typed character when the
		// filter reads it.
		painel.getTxtFiltro().addKeyListener(new KeyAdapter(){
			@Override
			public void keyReleased(final KeyEvent evento) {
				super.keyReleased(evento);
				filtrarListaItens(evento);
			}
		});
		// Fires on every selection change. buscarInfoProcedimento ignores events where no row is
		// selected.
		painel.getTblDadosProcedimento().getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(final ListSelectionEvent evento) {
				buscarInfoProcedimento(evento);
			}					
		});
		// Double click on a row picks the procedure
		painel.getTblDadosProcedimento().addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int qtd = 1;
				// With qtd at 1, a click count of 2 or more (a double-click) triggers the pick.
				if (e.getClickCount() > qtd) {					
					super.mouseClicked(e);
					preencheValoresParent();
				}
			}
		});
	}
	
	@Override
	public void show() {
		// Cleared so that closing without a pick leaves getValor reporting a null code and value.
		valor.setCodigo(null);
		valor.setValor(null);
		super.show();
	}
	
	/**
	 * Without target arrays, a pick only fills valor and closes.
	 */
	public void setValoresColunas(final Object[][] valores, final String[] header, final int selectedMode) {
		this.setValoresColunas(valores, header, selectedMode, null, null);
	}
	
	public void setValoresColunas(final Object[][] valores, final String[] header, final int selectedMode, 
			JTextField[] campoEscritaCodigo, JLabel[] rotuloDescritivo) {
		this.valores = valores;
		this.header = header;
		this.selectMode = selectedMode;
		this.campoEscritaCodigo = campoEscritaCodigo;
		this.rotuloDescritivo = rotuloDescritivo;
		this.painel.getTblDadosProcedimento().setSelectionMode(selectedMode);
	}
	
	
	/**
	 * Same as the five-argument overload, but it also sets the title.
	 */
	public void setValoresColunas(final Object[][] valores, final String[] header, final int selectedMode,
			JTextField[] campoEscritaCodigo, JLabel[] rotuloDescritivo, String title) {
		this.valores = valores;
		this.header = header;
		this.selectMode = selectedMode;
		this.campoEscritaCodigo = campoEscritaCodigo;
		this.rotuloDescritivo = rotuloDescritivo;
		this.painel.getTblDadosProcedimento().setSelectionMode(selectedMode);
		this.title = title;
	}
	
	private void filtrarListaItens(KeyEvent evento){
		String texto = painel.getTxtFiltro().getText();
		// Nothing is filtered until rows exist. An empty filter removes the row filter and shows
		// every row again.
		if (valores != null && valores.length > 0) {
			if (texto.length() == 0) {
				sorter.setRowFilter(null);
			} else {
				// Pattern.quote makes characters such as "." or "*" match literally. A row is kept
				// when any of its columns contains the uppercased text, and that comparison is
				// case-sensitive.
				try{
					// The typed text is uppercased and matched literally.
					sorter.setRowFilter(RowFilter.regexFilter(Pattern.quote(texto.toUpperCase())));
				} catch(PatternSyntaxException pse) {
					System.err.println("Bad regex pattern");
				}
			}
		}
	}
	
	private void buscarInfoProcedimento(final ListSelectionEvent event){
		// JTable's getSelectedRow and getValueAt both use view indexes, so the code read from
		// column 0 belongs to the visible, possibly filtered, row.
		int row = painel.getTblDadosProcedimento().getSelectedRow();					
		if(row > -1){
			final ManterInternacaoBO bo = new ManterInternacaoBO();
		    final ProcedimentoVO vo = bo.getProcedimentoDetalhado((String)painel.getTblDadosProcedimento().getValueAt(row, 0));
		    // Uses the currency format of the default locale.
		    final NumberFormat nf = NumberFormat.getCurrencyInstance();
		    painel.getLblValorSH().setText(nf.format(vo.getValorSH()));
		    painel.getLblValorSA().setText(nf.format(vo.getValorSA()));				    
		    painel.getLblValorSP().setText(nf.format(vo.getValorSP()));
		    // SA is not part of this sum. For example, SH 100.00 plus SP 25.50 shows 125.50.
		    final double somaShSp = vo.getValorSH() + vo.getValorSP();
		    painel.getLblValorShSp().setText(nf.format(somaShSp));
		    painel.getLblFinanciamento().setText(vo.getNomeFinanciamento());
		    painel.getLblFinanciamento().setToolTipText(vo.getNomeFinanciamento());
		    painel.getLblMediaPerm().setText(String.valueOf(vo.getQtdDiasPermanencia()));
		    
			// An age range is shown only when the bounds are not both 9999. Each bound is
			// converted by retornarIdadeEmAnos and the two are joined with " à ".
			if (vo.getIdadeMinima() == 9999 && vo.getIdadeMaxima() == 9999) {
			    painel.getLblIdade().setText("Não definido");
			} else {
			    painel.getLblIdade().setText(ValidacaoUtil.getInstance().retornarIdadeEmAnos(vo.getIdadeMinima())
				    + " à "
				    + ValidacaoUtil.getInstance().retornarIdadeEmAnos(vo.getIdadeMaxima()));
			}
			    
			final String tipoSexo = vo.getTipoSexo();
			String sexo = "";
			
			// "m" and "M" give Masculino and "f" and "F" give Feminino. Any other value, including
			// an empty one, shows Ambos.
			if (tipoSexo.equalsIgnoreCase("M")) {
			    sexo = "Masculino";
			} else if (tipoSexo.equalsIgnoreCase("F")) {
			    sexo = "Feminino";
			} else {
			    sexo = "Ambos";
			}
			    
			painel.getLblSexo().setText(sexo);			    
			painel.getLblQtdMax().setText(String.valueOf(vo.getQtdMaximaExecucao()));	
			painel.getLblQtdPontos().setText(String.valueOf(vo.getQtdPontos()));
			
			((DefaultListModel)painel.getLstRegistro().getModel()).removeAllElements();
			((DefaultListModel)painel.getLstDetalhes().getModel()).removeAllElements();
			((DefaultListModel)painel.getLstEspecificacao().getModel()).removeAllElements();
			((DefaultListModel)painel.getLstModalidade().getModel()).removeAllElements();
			
			// The four lists were emptied just above, so each selection shows only this
			// procedure's entries, in the order the VO returns them.
			final List<RegistroVO> registros = vo.getRegistros();
		    
		    for (RegistroVO reg : registros) {
		    	((DefaultListModel)painel.getLstRegistro().getModel()).addElement(reg);
		    }
		    
		    final List<ModalidadeVO> modalidades = vo.getModalidades();
		    
		    for (ModalidadeVO reg : modalidades) {
		    	((DefaultListModel)painel.getLstModalidade().getModel()).addElement(reg);
		    }
		    
		    final List<OcupacaoVO> ocupacoes = vo.getOcupacoes();
		    
		    for (OcupacaoVO reg : ocupacoes) {
		    	((DefaultListModel)painel.getLstEspecificacao().getModel()).addElement(reg);
		    }
		    
		    ((DefaultListModel)painel.getLstDetalhes().getModel()).removeAllElements();
		    final List<DetalheProcedimentoVO> detalhes = vo.getListDetalhes();
		    for (DetalheProcedimentoVO detalhe : detalhes){
		    	((DefaultListModel)painel.getLstDetalhes().getModel()).addElement(detalhe);
		    }
		}
	}
	
	protected void preencheValoresParent(){		
		int row = painel.getTblDadosProcedimento().getSelectedRow();
	    
		// A pick needs a selected cell. The code from column 0 and the name from column 1 are
		// trimmed before being stored.
		if (painel.getTblDadosProcedimento().getSelectedColumn() > -1){
			Object valor1 = painel.getTblDadosProcedimento().getValueAt(row,0);
			Object valor2 = painel.getTblDadosProcedimento().getValueAt(row,1);
			
			valor.setCodigo(valor1.toString().trim());
			valor.setValor(valor2.toString().trim());
		    // Every supplied field gets the same code. Every label gets the name both as text and
		    // as tooltip, so a truncated name can still be read.
		    if (campoEscritaCodigo != null) {
		        for(int i=0;i<campoEscritaCodigo.length;i++) {
		            campoEscritaCodigo[i].setText(valor.getCodigo());
		        }
		    }
		    if (rotuloDescritivo != null) {
                        for(int i=0;i<rotuloDescritivo.length;i++) {
                            rotuloDescritivo[i].setText(valor.getValor());
                            rotuloDescritivo[i].setToolTipText(valor.getValor());
                        }
                    }
		}
		// Runs whether or not a row was picked.
		this.close();
	}

	/**
	 * Returns the shared instance, not a copy.
	 */
	public IdValorVO getValor() {
		return valor;
	}

	public void preencheTela() {
		ManterInternacaoBO bo = new ManterInternacaoBO();				
		// Every "/" is removed from the competence date before it is used as the query key.
		String stCompetencia = GUIControllerImpl.getInstancia().getCompetencia().getDataCompetencia();
		stCompetencia = stCompetencia.replaceAll("/","");
		List<ProcedimentoVO> procVos = bo.getListaTodosProcedimentosByDtComp(stCompetencia);
		Object[][] valores = new Object[procVos.size()][2];
		for (int j = 0; j < procVos.size(); j++) {
			// Codes shorter than 10 characters get a leading zero
			valores[j][0] = procVos.get(j).getCoProcedimento().length()<10 ? "0"+procVos.get(j).getCoProcedimento(): procVos.get(j).getCoProcedimento();
			valores[j][1] = procVos.get(j).getNomeProcedimento();			
		}
		// Empty arrays rather than null, so the copy loops in preencheValoresParent run zero times
		// and a pick only fills valor.
		JTextField[] campoEscritaCodigo = new JTextField[0];
		JLabel[] rotuloDescritivo = new JLabel[0];
		this.setValoresColunas(valores, new String[]{"Código do procedimento", "Nome do procedimento"}, 
				ListSelectionModel.SINGLE_SELECTION, campoEscritaCodigo, rotuloDescritivo, "Procedimentos");		
				
		// Any observers registered before this reload are removed.
		if(countObservers()>0)deleteObservers();
	}
}
