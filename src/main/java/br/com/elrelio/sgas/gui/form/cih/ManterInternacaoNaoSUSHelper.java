/*
 * Runs a non-SUS hospital admission form: it builds a panel, wires its buttons, combo box, F1 keys
 * and CNPJ focus loss to abstract handlers that subclasses implement, and embeds a patient
 * sub-panel taken from another helper. show opens the panel in a maximized internal frame on the
 * main form, and calls preencherValorPanel only if a PessoaVO was set before the call. close
 * disposes the frame and clears the form, including the embedded patient helper. The three VO
 * fields are state that setters fill before show and that limpaCampos nulls.
 */
package br.com.elrelio.sgas.gui.form.cih;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacienteHelper;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacienteHelperImpl;
import br.com.elrelio.sgas.gui.form.sisaih.vo.AtendimentoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.InternacaoVO;
import br.com.elrelio.sgas.gui.form.sisaih.vo.PessoaVO;
import br.com.elrelio.sgas.model.dto.SgasPessoa;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyVetoException;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.table.DefaultTableModel;

public abstract class ManterInternacaoNaoSUSHelper extends Helper implements ActionListener {
	
	/**
	 * Created anew on each show and disposed by close, so close must only follow a show; before
	 * that the field is null.
	 */
	JInternalFrame jif;
	
	protected ManterInternacaoNaoSUSPanel manterInternacaoNaoSUSPanel = new ManterInternacaoNaoSUSPanel();
	
	protected PessoaVO pessoaVO;
	
	protected AtendimentoVO atendimentoVO;
	
	protected InternacaoVO internacaoVO;
	
	@Override
	public void show() {
		
		// The four flags make the frame resizable, closable, maximizable and iconifiable.
		jif = new JInternalFrame("Manter Internação Não SUS", true, true, true, true);
		jif.getContentPane().add(manterInternacaoNaoSUSPanel);
		GUIController.getInstancia().getMainForm().addInternalFrame(jif);
		// Size and centering are set before maximizing, so 640x380 is the size the frame returns
		// to when restored.
		jif.setSize(640,380);
		GUIController.getInstancia().setCenter(jif);
		jif.setVisible(true);
		try {
			// A listener may veto maximizing; the exception is only printed and the frame stays at
			// its normal size.
			jif.setMaximum(true);
		} catch (PropertyVetoException e) {
			e.printStackTrace();
		}
		
		// setPessoaVO has to run before show for the panel to be filled; preencherValorPanel runs
		// after the frame is already visible.
		if(this.pessoaVO != null){
			preencherValorPanel();
		}	
	}
	
	@Override
	public void close() {
		// The frame is disposed, and the form is cleared so the next show starts from
		// a blank state.
		jif.dispose();
		limpaCampos();
	}
	
	
	/**
	 * Every listener only forwards to an abstract hook, so the subclass's override runs when the
	 * event fires; nothing is invoked during construction.
	 */
	public ManterInternacaoNaoSUSHelper(){
		manterInternacaoNaoSUSPanel.getBtnSair().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				btnSairClick();
				
			}
		});
		
		manterInternacaoNaoSUSPanel.getBtnGravar().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				btnGravarClick();
				
			}
		});
		
		manterInternacaoNaoSUSPanel.getBtnExibirJanelaEscolhaProntuario().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				ManterInternacaoNaoSUSHelper.this.btnExibirJanelaPesquisaProntuario();
			}
		});
		manterInternacaoNaoSUSPanel.getBtnExibirJanelaEscolhaCbphm().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				ManterInternacaoNaoSUSHelper.this.btnExibirJanelaPesquisaCbhpm();
			}
		});
		
		manterInternacaoNaoSUSPanel.getBtnExibirJanelaEscolhaProcedimento().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				btnExibirJanelaPesquisaProcedimentos();
			}
		});
		
		manterInternacaoNaoSUSPanel.getBtnCidPrimario().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				btnExibirCidPrimario();
				
			}
		});
		
		manterInternacaoNaoSUSPanel.getBtnCidSecundario().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				btnExibirCidSecundario();
				
			}
		});
		
		// Programmatic selections, such as the reset in limpaCamposInternacao, also fire action
		// events, so cmbPlanoSaude runs then too.
		manterInternacaoNaoSUSPanel.getCmbRegistroANS().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				cmbPlanoSaude();
				
			}
		});
		
		
		// F1 opens the same search as the button; keyPressed is used because function keys produce
		// no keyTyped events.
		manterInternacaoNaoSUSPanel.getTxtCbhpm().addKeyListener(new KeyListener() {
			
			@Override
			public void keyTyped(KeyEvent e) {
				
			}
			
			@Override
			public void keyReleased(KeyEvent e) {
				
			}
			
			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode() == KeyEvent.VK_F1) {
					btnExibirJanelaPesquisaCbhpm();
				}
				
			}
		});
		
		manterInternacaoNaoSUSPanel.getTxtCidPrincipal().addKeyListener(new KeyListener() {
			
			@Override
			public void keyTyped(KeyEvent e) {
				
			}
			
			@Override
			public void keyReleased(KeyEvent e) {
				
			}
			
			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode() == KeyEvent.VK_F1) {
					btnExibirCidPrimario();
				}
				
			}
		});
		
		manterInternacaoNaoSUSPanel.getTxtCidSecundario().addKeyListener(new KeyListener() {
			
			@Override
			public void keyTyped(KeyEvent e) {
				
			}
			
			@Override
			public void keyReleased(KeyEvent e) {
				
			}
			
			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode() == KeyEvent.VK_F1) {
					btnExibirCidSecundario();
				}
				
			}
		});
		
		manterInternacaoNaoSUSPanel.getProtuario().addKeyListener(new KeyListener() {
			
			@Override
			public void keyTyped(KeyEvent e) {
				
			}
			
			@Override
			public void keyReleased(KeyEvent e) {
				
			}
			
			@Override
			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode() == KeyEvent.VK_F1) {
					ManterInternacaoNaoSUSHelper.this.btnExibirJanelaPesquisaProntuario();
				}
				
			}
		});
		
		// Validation runs each time the field loses focus, including when it is left empty.
		manterInternacaoNaoSUSPanel.getTxtCnpj().addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				super.focusLost(e);
				
				validaCNPJ();
			}
		});
		// The patient helper is fetched from the GUIController registry under this key;
		// limpaCampos uses the same key.
		IncluirPacienteHelper helperPaciente = (IncluirPacienteHelper) GUIController.getInstancia().get(IncluirPacienteHelper.class.getName()+4);
		
		helperPaciente.habilitaBtn = true;
		
		// A Swing component has only one parent, so adding the patient panel here takes it out of
		// any container it was in before.
		manterInternacaoNaoSUSPanel.getPanelPaciente().add(helperPaciente.getMainPanel());
	
	}
	
	@Override
	public void actionPerformed(ActionEvent arg0) {
		// Used as a listener, for example on a menu item, the helper simply opens its form.
		show();			
	}
	
	/**
	 * Each combo is reset to index 0, so each one needs at least one item or setSelectedIndex
	 * throws IllegalArgumentException.
	 */
	public void limpaCampos() {
		this.pessoaVO = null;
		this.atendimentoVO = null;
		this.internacaoVO = null;
		this.manterInternacaoNaoSUSPanel.getTxtDescricaoProcedimento().setText("");
		this.manterInternacaoNaoSUSPanel.getTxtCidPrincipal().setText("");
		this.manterInternacaoNaoSUSPanel.getTxtCidSecundario().setText("");
		this.manterInternacaoNaoSUSPanel.getTxtCbhpm().setText("");		
		this.manterInternacaoNaoSUSPanel.getTxtCnpj().setText("");
		this.manterInternacaoNaoSUSPanel.getProtuario().setText("");
		this.manterInternacaoNaoSUSPanel.getDataInternacao().setText("");
		this.manterInternacaoNaoSUSPanel.getDataSaida().setText("");
		this.manterInternacaoNaoSUSPanel.getCmbModalidade().setSelectedIndex(0);
		
		
		// Only column 1 is blanked in each row; the row count and the other columns stay as they
		// are.
		DefaultTableModel model = (DefaultTableModel) manterInternacaoNaoSUSPanel.getTable().getModel();
		
		int qtdRow  = model.getRowCount();
		
		for(int i = 0 ; i < qtdRow; i++) {
			model.setValueAt("", i, 1);
		}
		
		manterInternacaoNaoSUSPanel.getTxtUti().setText("");
		manterInternacaoNaoSUSPanel.getTxtBeneficiario().setText("");
				
		
		 limpaCamposInternacao();
		
		
		 IncluirPacienteHelper helperPaciente = (IncluirPacienteHelper) GUIController.getInstancia().get(IncluirPacienteHelper.class.getName()+4);
		helperPaciente.limpaCampos();
		// The next admission's patient is a new person, not the one of the admission just shown.
		((IncluirPacienteHelperImpl) helperPaciente).setPaciente(new SgasPessoa());
		
	}
	
	public void setPessoaVO(PessoaVO pessoaVO) {
		this.pessoaVO = pessoaVO;
	}
	
	public void setAtendimentoVO(AtendimentoVO atendimentoVO) {
		this.atendimentoVO = atendimentoVO;
	}
	
	public void setInternacaoVO(InternacaoVO inter) { 
		this.internacaoVO = inter;
	}
	
	/**
	 * Nulling pessoaVO here means a later show skips preencherValorPanel unless setPessoaVO is
	 * called again; atendimentoVO and internacaoVO are left untouched.
	 */
	public void limpaCamposInternacao() {
		this.manterInternacaoNaoSUSPanel.getCmbFonteRemuneracao().setSelectedIndex(0);
		this.manterInternacaoNaoSUSPanel.getCmbMotivoSaida().setSelectedIndex(0);
		this.manterInternacaoNaoSUSPanel.getCmbRegistroANS().setSelectedIndex(0);
		this.pessoaVO = null;
	}
	
	/**
	 * Each abstract hook receives one UI event from the wiring in the constructor, and subclasses
	 * supply the behavior.
	 */
	public abstract void btnSairClick();
	
	public abstract void btnGravarClick();
	
	public abstract void btnExibirJanelaPesquisaProntuario();
	
	public abstract void btnExibirJanelaPesquisaCbhpm();
	
	public abstract void btnExibirJanelaPesquisaProcedimentos(); 
	
	public abstract void btnExibirCidPrimario();
	
	public abstract void btnExibirCidSecundario();
	
	/**
	 * Called by show only when pessoaVO is non-null, after the frame is visible.
	 */
	public abstract void preencherValorPanel();
	
	/**
	 * Called on every focus loss of the CNPJ field.
	 */
	public abstract void validaCNPJ();
	
	public abstract void cmbPlanoSaude();
	
	/**
	 * Returns the one panel built at field initialization, the same instance on every call.
	 */
	@Override
	public JPanel getMainPanel() {
		return manterInternacaoNaoSUSPanel;
	}

}
