/*
 * Abstract base for the RAAS registration screen: the constructor embeds a patient panel taken
 * from the GUIController registry and wires each widget of one shared CadastroRAASPanel to
 * abstract hooks that subclasses implement. Buttons, F1 key presses, focus loss and combo changes
 * all route into those hooks, so lookup, validation and saving logic live in the subclass. At the
 * end of construction the constructor applies the initial combo and checkbox state. show() wraps
 * the same panel in a new internal frame each time, and close() disposes of that frame and clears
 * the reference.
 */
package br.com.elrelio.sgas.gui.form.raas;

import br.com.elrelio.sgas.gui.controller.GUIController;
import br.com.elrelio.sgas.gui.controller.Helper;
import br.com.elrelio.sgas.gui.form.manutencao.IncluirPacienteHelper;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyVetoException;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;

public abstract class CadastroRAASHelper extends Helper{


	public static final String TIPO_FORMULARIO_SISAIH = "5";

	/**
	 * Null until show() runs and reset to null by close(), so close() can be called when no frame
	 * exists.
	 */
	protected JInternalFrame jInternal = null;

	/**
	 * Built once per helper and reused by every frame that show() creates, so field contents are
	 * not reset between show() and close() cycles unless a subclass clears them.
	 */
	protected final CadastroRAASPanel cadastroRaasPanel = new CadastroRAASPanel();


	public CadastroRAASHelper() {

		// The registry key is the patient helper's class name with "6" appended; if nothing is
		// registered under it, the next line fails with a NullPointerException.
		IncluirPacienteHelper helperPaciente = (IncluirPacienteHelper) GUIController.getInstancia().get(IncluirPacienteHelper.class.getName() + "6");
		helperPaciente.habilitaBtn = true;
		cadastroRaasPanel.getPanelDadosPaciente().add(helperPaciente.getMainPanel(), BorderLayout.CENTER);

		cadastroRaasPanel.getCmbDestinoPaciente().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				String destino = recuperaDestinoSelecionado();
				if (destino != null){
					// Splits the destination text at its first hyphen and trims the part before
					// it, so "00 - x" gives "00" and hides the conclusion date, while any other
					// code shows it; a null text or one with no hyphen leaves visibility
					// unchanged.
					int pos = destino.indexOf("-");
					if (pos >= 0){
						String coDestino = destino.substring(0, pos);
						if (!coDestino.trim().equals("00")){
							cadastroRaasPanel.getLblDtConclusao().setVisible(true);
							cadastroRaasPanel.getTxtDtFim().setVisible(true);
						} else{
							cadastroRaasPanel.getLblDtConclusao().setVisible(false);
							cadastroRaasPanel.getTxtDtFim().setVisible(false);
						}
					}
				}

			}
		});

		cadastroRaasPanel.getCmbServico().addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				// Combo boxes fire one event for the item deselected and another for the item
				// selected; filtering on SELECTED runs the hook once per change.
				if (e.getStateChange() == ItemEvent.SELECTED){
					int index = cadastroRaasPanel.getCmbServico().getSelectedIndex();

					buscaClassificacao(index);
				}
			}
		});


		cadastroRaasPanel.getBtnExcluirProcedimento().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				btnExcluirProcedimento();
			}
		});

		cadastroRaasPanel.getBtnIncluirProcedimento().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				btnIncluirProcedimento();
				// Puts focus back in the procedure field so the next procedure can be typed right
				// away.
				cadastroRaasPanel.getTxtProcedimentoRealizado().requestFocus();
			}
		});

		cadastroRaasPanel.getBtnCBORealizado().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				btnCBO();
				cadastroRaasPanel.getTxtCBORealizado().requestFocus();
			}
		});

		cadastroRaasPanel.getBtnGravar().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				btnGravarClick();
			}
		});

		cadastroRaasPanel.getTxtProcedimentoRealizado().addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				// Checked after every key release, so the include button follows the field text as
				// it is typed.
				cadastroRaasPanel.habilitaBtnInserirProcedimento();
			}
		});

		cadastroRaasPanel.getTxtProcedimentoRealizado().addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				descricaoProc();
			}
		});

		cadastroRaasPanel.getCmbTipoRaas().addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED){
					changeTipoRaas();
				}
			}
		});

		cadastroRaasPanel.getCbxUsuDroga().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				changeUsuDroga();

			}
		});

		cadastroRaasPanel.getCbxCoberturaFamiliar().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				changeCoberturaFamiliar();
			}
		});


		cadastroRaasPanel.getBtnProcediemtnoRealizado().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Sends the current RAAS type index so the subclass knows which type the procedure
				// search is for.
				int tpRaas = cadastroRaasPanel.getCmbTipoRaas().getSelectedIndex();
				btnProcediemtnoRealizado(tpRaas);
			}
		});

		cadastroRaasPanel.getBtnNovoProcedimento().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				limparCamposAbaAcoesRealizadas();
			}
		});
		
		cadastroRaasPanel.getBtnCnsProfExecutatne().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				btnEscolheProfExecutante();
			}
		});
		
		// One listener serves all three CID text fields, so buscaCid must use the event's source
		// to tell which field lost focus.
		FocusListener focus = new FocusListener() {
			
			@Override
			public void focusLost(FocusEvent e) {
				buscaCid(e);				
			}
			
			@Override
			public void focusGained(FocusEvent e) {
												
			}
		};
		
		
		// One listener serves the three CID buttons, and the clicked button is passed on as the
		// source.
		ActionListener ac = new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				buscaCID(e.getSource());			
			}
		};
		
		cadastroRaasPanel.getBtnCidPrincipal().addActionListener(ac);
		cadastroRaasPanel.getBtnCidAssociado().addActionListener(ac);
		cadastroRaasPanel.getBtnCidProcedimento().addActionListener(ac);
		
		cadastroRaasPanel.getTxtCIDPrincipal().addFocusListener(focus);
		cadastroRaasPanel.getTxtCIDAssociado().addFocusListener(focus);
		cadastroRaasPanel.getTxtCIDProcedimento().addFocusListener(focus);
		
		
		cadastroRaasPanel.getTxtCNSProfExecutante().addFocusListener(new FocusListener() {
			
			@Override
			public void focusLost(FocusEvent e) {
				buscaProfissional();
			}
			
			@Override
			public void focusGained(FocusEvent e) {
				
			}
		});
		cadastroRaasPanel.getTxtCBORealizado().addFocusListener(new FocusListener() {
			
			@Override
			public void focusLost(FocusEvent e) {
				buscaCbo();

			}
			
			@Override
			public void focusGained(FocusEvent e) {
			}
		});
		
		
		cadastroRaasPanel.getBtnSair().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				close();				
			}
		});
		
		
		cadastroRaasPanel.getTxtCIDPrincipal().addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {

			}

			@Override
			public void keyPressed(KeyEvent e) {
				// F1 in a CID field calls the same buscaCID hook as the buttons, with the text
				// field as the source instead of a button.
				if (e.getKeyCode() == KeyEvent.VK_F1) {
					buscaCID(e.getSource());
				}

			}
		});

		cadastroRaasPanel.getTxtCIDAssociado().addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {

			}

			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_F1) {
					buscaCID(e.getSource());
				}

			}
		});

		cadastroRaasPanel.getTxtCIDProcedimento().addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {

			}

			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_F1) {
					buscaCID(e.getSource());
				}

			}
		});

		// Second key listener on this field; the earlier keyReleased listener still runs as well.
		cadastroRaasPanel.getTxtProcedimentoRealizado().addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {

			}

			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_F1) {
					int index = cadastroRaasPanel.getCmbTipoRaas().getSelectedIndex();

					btnProcediemtnoRealizado(index);
				}

			}
		});

		cadastroRaasPanel.getTxtCNSProfExecutante().addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {

			}

			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_F1) {
					btnEscolheProfExecutante();
				}

			}
		});

		cadastroRaasPanel.getTxtCBORealizado().addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {

			}

			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_F1) {
					btnCBO();
				}

			}
		});
		
		cadastroRaasPanel.getTxtNumAutorizacao().addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				// Lets the adapter's default handling run first, then validates the authorization
				// number each time the field loses focus.
				super.focusLost(e);
				validaAutorizacao();
			}
		});

		// These calls run inside the superclass constructor, so the subclass's
		// ativaTipoAtendimento runs before the subclass's own fields and constructor body are
		// initialized.
		changeTipoRaas();
		changeUsuDroga();
		changeCoberturaFamiliar();
	}
	

	private void changeTipoRaas() {
		// Passes the raw index, which is -1 when the combo has no selection.
		ativaTipoAtendimento( cadastroRaasPanel.getCmbTipoRaas().getSelectedIndex()  );
	}

	private void changeUsuDroga() {
		boolean sn = cadastroRaasPanel.getCbxUsuDroga().isSelected();
		// The drug-use combo and its label are enabled only while the checkbox is ticked.
		cadastroRaasPanel.getCmbUsoDroga().setEnabled(sn);
		cadastroRaasPanel.getLbUsuDroga().setEnabled(sn);
	}

	private void changeCoberturaFamiliar() {
		boolean sn = cadastroRaasPanel.getCbxCoberturaFamiliar().isSelected();
		// The CNES field and its label are enabled only while family coverage is ticked.
		cadastroRaasPanel.getTxtCnesESD().setEnabled(sn);
		cadastroRaasPanel.getLbCnesESD().setEnabled(sn);
	}

	@Override
	public void show() {

		// Arguments are the title, then not resizable, closable, maximizable and iconifiable.
		jInternal = new JInternalFrame("Registro de atendimento RAAS", false, true, true, true);

		jInternal.getContentPane().add(getMainPanel());
		GUIController.getInstancia().getMainForm().addInternalFrame(jInternal);
		// Size and centring are set before maximizing, so they act as the bounds the frame returns
		// to when restored.
		jInternal.setSize(900, 600);
		GUIController.getInstancia().setCenter(jInternal);
		jInternal.setMaximizable(true);
		try {
			// A veto is only printed, and the frame is still shown.
			jInternal.setMaximum(true);
		} catch (PropertyVetoException e) {

			e.printStackTrace();
		}
		jInternal.setVisible(true);

		try {

			// Forces type 0 on every show, whatever the combo currently holds; if setSelected is
			// vetoed the exception is ignored and the frame stays unselected.
			ativaTipoAtendimento(0);
			jInternal.setSelected(true);

		} catch (PropertyVetoException e) {
		}

		// Hides the conclusion date on each show until a destination whose code is not "00" is
		// chosen.
		cadastroRaasPanel.getLblDtConclusao().setVisible(false);
		cadastroRaasPanel.getTxtDtFim().setVisible(false);

	}

	@Override
	public void close() {
		if (jInternal != null) {
			jInternal.setVisible(false);
			// The reference is cleared so the next show() builds a new frame around the same
			// panel.
			jInternal.dispose();
			jInternal = null;
		}
	}

	@Override
	public JPanel getMainPanel() {
		return cadastroRaasPanel;
	}

	/**
	 * Subclass hooks that the listeners wired in the constructor call; buscaCid receives the focus
	 * event and buscaCID the source component.
	 */
	protected abstract void ativaTipoAtendimento(int tipo);
	protected abstract String recuperaDestinoSelecionado();
	protected abstract void btnGravarClick();
	protected abstract void descricaoProc();
	protected abstract void buscaClassificacao(int index);
	protected abstract void buscaCid( ComponentEvent e);
	protected abstract void buscaCID(Object source);
	protected abstract void buscaProfissional();
	protected abstract void buscaCbo();
	protected abstract void btnCBO();
	protected abstract void btnIncluirProcedimento();
	protected abstract void btnExcluirProcedimento();
	protected abstract void btnProcediemtnoRealizado(int tipo);
	protected abstract void limparCamposAbaAcoesRealizadas();
	protected abstract void btnEscolheProfExecutante();
	public abstract void validaAutorizacao();

}
