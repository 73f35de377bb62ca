/*
 * Builds a data-entry form panel and wires every button, text field and combo on it to abstract
 * hooks that a concrete subclass fills in for lookups, validation and loading data. The
 * constructor attaches all listeners once. After that, user actions such as a click, a focus loss,
 * a combo change or an F1 key press call straight into the hooks. The only shared state is the
 * single panel field, which every listener and hook reads through its getters. show() then loads
 * the combos in a fixed order. F7, F8 and F9 jump the focus to the professional, CNS and procedure
 * fields.
 */
package br.com.elrelio.sgas.gui.form.bpa;

import br.com.elrelio.sgas.gui.controller.Helper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

public abstract class IncluirAtendimentoBPAIHelper extends Helper {

	/**
	 * Created as the object is initialised, before the constructor body runs, so the constructor
	 * can attach listeners to it straight away; the same instance is returned by getMainPanel().
	 */
	public IncluirAtendimentoBPAIPanel incluirAtendimentoBPAIPanel = new IncluirAtendimentoBPAIPanel();

	public IncluirAtendimentoBPAIHelper() {

		// Setting it invisible only hides it on screen; its text can still be set and read in
		// code.
		incluirAtendimentoBPAIPanel.getTxtIdProfHidden().setVisible(false);

		incluirAtendimentoBPAIPanel.getBtnBuscaProfissional().addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				buscaProfissional();
			}
		});

		incluirAtendimentoBPAIPanel.getBtnBuscaCBO().addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				buscaProfissionalCbo();
			}
		});

		incluirAtendimentoBPAIPanel.getBtnBuscaProcedimento().addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				buscaProcedimento();
			}
		});

		incluirAtendimentoBPAIPanel.getBtnBuscaCID().addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				buscaCID();
			}
		});

		incluirAtendimentoBPAIPanel.getBtnCNS().addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				buscaCNS();
			}
		});

		incluirAtendimentoBPAIPanel.getBtnTpLogradouro().addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				buscaTipoLogradouro();
			}
		});

		incluirAtendimentoBPAIPanel.getBtnMunicipio().addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				buscaMunicipio();
			}
		});

		incluirAtendimentoBPAIPanel.getBtnCalculaValorAih().addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				calculaValorProcedimentosList();
			}
		});

		// The second CBO focus listener further down also calls recuperarCBO, so that hook runs
		// twice each time the field loses focus and must give the same result when repeated.
		incluirAtendimentoBPAIPanel.getTxtCBO().addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(FocusEvent e) {
				recuperarCBO();
			}
		});
		incluirAtendimentoBPAIPanel.getTxtCEP().addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				super.focusLost(e);
				validaCEP();
			}
		});

		incluirAtendimentoBPAIPanel.getTxtTpLogradouro().addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				super.focusLost(e);
				// Blank or whitespace-only text is skipped; non-blank text is passed on untrimmed,
				// so "  R " arrives as "  R ".
				if (!incluirAtendimentoBPAIPanel.getTxtTpLogradouro().getText().trim().equals("")) {
					preencheLogradouro(incluirAtendimentoBPAIPanel.getTxtTpLogradouro().getText());
				}
			}
		});

		// The procedure field has a second focus listener further down that calls
		// recuperarProcedimento; AWT does not promise an order between the two listeners.
		incluirAtendimentoBPAIPanel.getTxtProcedimento().addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				super.focusLost(e);

				validaProcedimento(e);
				buscaServico();
			}
		});

		incluirAtendimentoBPAIPanel.getTxtCid().addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				super.focusLost(e);
				validaCID();
			}
		});

		incluirAtendimentoBPAIPanel.getTxtProcedimento().addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				super.focusLost(e);
				recuperarProcedimento();
			}
		});

		incluirAtendimentoBPAIPanel.getTxtMunicipio().addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				super.focusLost(e);
				recuperarMunicipio();
			}
		});

		incluirAtendimentoBPAIPanel.getTxtCBO().addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				super.focusLost(e);
				recuperarCBO();
			}
		});

		incluirAtendimentoBPAIPanel.getTxtCNSProfissional().addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(FocusEvent e) {
				super.focusLost(e);

				// If validation fails, the field is cleared before buscaCNSProf runs, so that hook
				// is then called with "" and must handle an empty number.
				boolean isValido = validaCNS(incluirAtendimentoBPAIPanel.getTxtCNSProfissional().getText());
				if (!isValido) {
					incluirAtendimentoBPAIPanel.getTxtCNSProfissional().setText("");
					incluirAtendimentoBPAIPanel.getTxtCNSProfissional().requestFocus();
				}
				buscaCNSProf(incluirAtendimentoBPAIPanel.getTxtCNSProfissional().getText());
			}
		});

		incluirAtendimentoBPAIPanel.getTxtCns().addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(FocusEvent e) {
				super.focusLost(e);
				// Same pattern as for the professional CNS: a rejected value reaches
				// buscaCNS(String) as "".
				boolean isValido = validaCNS(incluirAtendimentoBPAIPanel.getTxtCns().getText());
				if (!isValido) {
					incluirAtendimentoBPAIPanel.getTxtCns().setText("");
					incluirAtendimentoBPAIPanel.getTxtCns().requestFocus();
				}
				buscaCNS(incluirAtendimentoBPAIPanel.getTxtCns().getText());
			}
		});

		incluirAtendimentoBPAIPanel.getCmbServico().addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				// A JComboBox sends one item event for the deselection and one for the new
				// selection, so buscaClassificacao usually runs twice per change; the index is -1
				// when nothing is selected.
				int index = incluirAtendimentoBPAIPanel.getCmbServico().getSelectedIndex();
				buscaClassificacao(index);
			}
		});

		incluirAtendimentoBPAIPanel.getTxtProfissional().addKeyListener(new KeyListener() {
			public void keyTyped(KeyEvent e) {
			}

			public void keyReleased(KeyEvent e) {
			}

			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_F1) {
					buscaProfissional();
				}
			}
		});

		incluirAtendimentoBPAIPanel.getTxtCBO().addKeyListener(new KeyListener() {
			public void keyTyped(KeyEvent e) {
			}

			public void keyReleased(KeyEvent e) {
			}

			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_F1) {
					buscaProfissionalCbo();
				}
			}
		});

		incluirAtendimentoBPAIPanel.getTxtCns().addKeyListener(new KeyListener() {
			public void keyTyped(KeyEvent e) {
			}

			public void keyReleased(KeyEvent e) {
			}

			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_F1) {
					buscaCNS();
				}
			}
		});

		incluirAtendimentoBPAIPanel.getTxtCNSProfissional().addKeyListener(new KeyListener() {
			public void keyTyped(KeyEvent e) {
			}

			public void keyReleased(KeyEvent e) {
			}

			// F1 here opens the professional search, not a CNS lookup.
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_F1) {
					buscaProfissional();
				}
			}
		});

		incluirAtendimentoBPAIPanel.getTxtMunicipio().addKeyListener(new KeyListener() {
			public void keyTyped(KeyEvent e) {
			}

			public void keyReleased(KeyEvent e) {
			}

			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_F1) {
					buscaMunicipio();
				}
			}
		});

		incluirAtendimentoBPAIPanel.getTxtProcedimento().addKeyListener(new KeyListener() {
			public void keyTyped(KeyEvent e) {
			}

			public void keyReleased(KeyEvent e) {
			}

			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_F1) {
					buscaProcedimento();
				}
			}
		});

		incluirAtendimentoBPAIPanel.getTxtCid().addKeyListener(new KeyListener() {
			public void keyTyped(KeyEvent e) {
			}

			public void keyReleased(KeyEvent e) {
			}

			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_F1) {
					buscaCID();
				}
			}
		});

		incluirAtendimentoBPAIPanel.getTxtEquipe().addKeyListener(new KeyListener() {
			public void keyTyped(KeyEvent e) {
			}

			public void keyReleased(KeyEvent e) {
			}

			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_F1) {
					btnEquipe();
				}
			}
		});

		incluirAtendimentoBPAIPanel.getTxtTpLogradouro().addKeyListener(new KeyListener() {
			public void keyTyped(KeyEvent e) {
			}

			public void keyReleased(KeyEvent e) {
			}

			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_F1) {
					buscaTipoLogradouro();
				}
			}
		});

		incluirAtendimentoBPAIPanel.getTxtTriboIndigena().addKeyListener(new KeyListener() {
			public void keyTyped(KeyEvent e) {
			}

			public void keyReleased(KeyEvent e) {
			}

			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_F1) {
					buscaTriboIndigena();
				}
			}
		});

		incluirAtendimentoBPAIPanel.getTxtEquipe().addFocusListener(new FocusListener() {

			@Override
			public void focusLost(FocusEvent e) {
				String txt = incluirAtendimentoBPAIPanel.getTxtEquipe().getText().trim();
				// Only text that is exactly 12 characters after trimming builds a team; "12345" or
				// a 13-character entry is ignored and leaves the earlier team data unchanged.
				if(!txt.isEmpty() && txt.length() == 12){
					montaEquipe(txt);
				}
			}
			
			@Override
			public void focusGained(FocusEvent e) {
				
			}

		});
		
		// This listener is not attached to a single field; it is handed to setPanelListener
		// together with the main panel below.
		KeyListener kl = new KeyListener() {
			
			@Override
			public void keyTyped(KeyEvent e) {

			}

			@Override
			public void keyReleased(KeyEvent e) {

			}
			
			@Override
			public void keyPressed(KeyEvent e) {

				if (e.getKeyCode() == KeyEvent.VK_F7) {
					
					incluirAtendimentoBPAIPanel.getTxtProfissional().requestFocus();
					
				} else if (e.getKeyCode() == KeyEvent.VK_F8) {
					
					incluirAtendimentoBPAIPanel.getTxtCns().requestFocus();
					
				} else if (e.getKeyCode() == KeyEvent.VK_F9) {
					
					incluirAtendimentoBPAIPanel.getTxtProcedimento().requestFocus();
					
				}
				
			}
		};
		
		// setQuantidade runs on press, type and release, so it runs three times per keystroke;
		// only in keyReleased does the field's text already include the typed character.
		incluirAtendimentoBPAIPanel.getTxtQuantidade().addKeyListener(new KeyListener() {
			@Override
			public void keyTyped(KeyEvent e) {
				setQuantidade();
			}

			@Override
			public void keyReleased(KeyEvent e) {
				setQuantidade();
			}

			@Override
			public void keyPressed(KeyEvent e) {
				setQuantidade();
			}
		});

		// Either a race change or a nationality change re-checks whether the TriboIndigena field
		// applies.
		incluirAtendimentoBPAIPanel.getCmbRaca().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				
				verificaTribo();

			}
		});

		incluirAtendimentoBPAIPanel.getCmbNacionalidade().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				
				verificaTribo();
			}
		});

		incluirAtendimentoBPAIPanel.getBtnTriboIndigena().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				buscaTriboIndigena();
			}
		});
		
		incluirAtendimentoBPAIPanel.getBtnEquipe().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnEquipe();
			}
		});

		// The TriboIndigena field starts hidden until verificaTribo finds the required race and
		// nationality pair.
		setTriboIndigenaVisible(false);

		setPanelListener(kl, getMainPanel());

	}

	/**
	 * Takes the race code as the text before the first "-". Example: "05 - X" gives "05 ", which
	 * trims to "05"; with nationality "010" the field is shown. Any other pair hides the field and
	 * clears its text. If the race is null or has no "-", visibility is left as it was. When the
	 * race code is "05", the nationality hook must not return null.
	 */
	private void verificaTribo(){
		
		String nacionalidade = recuperaNacionalidadeSelecionada();
		String raca = recuperaRacaSelecionada();
		
		if (raca != null) {

			int pos = raca.indexOf("-");
			if (pos >= 0) {
				String coRaca = raca.substring(0, pos);
				if (coRaca.trim().equals("05") && nacionalidade.trim().equals("010")) {
					setTriboIndigenaVisible(true);
				} else {
					setTriboIndigenaVisible(false);
					incluirAtendimentoBPAIPanel.getTxtTriboIndigena().setText("");
				}
			}

		}
		
	}
	
	/**
	 * Must return text whose trimmed value can be compared with "010"; it is read on every race or
	 * nationality change.
	 */
	public abstract String recuperaNacionalidadeSelecionada();

	/**
	 * Expected to return the code, then "-", then more text, or null when nothing is selected.
	 */
	public abstract String recuperaRacaSelecionada();

	public abstract void recuperaRaca();

	public abstract void recuperaCaraterAtendimento();

	public abstract void buscaProfissional();

	public abstract void validaFuncionario(FocusEvent e);

	public abstract void validaProcedimento(FocusEvent e);

	public abstract void validaCID();

	public abstract void buscaProfissionalCbo();

	public abstract void buscaProcedimento();

	public abstract void buscaCID();

	public abstract void buscaCNS();

	public abstract void buscaMunicipio();

	public abstract void recuperarProcedimento();

	public abstract void recuperarMunicipio();

	public abstract void recuperarCBO();

	/**
	 * Returning false clears the field and puts the focus back on it.
	 */
	public abstract boolean validaCNS(String cns);

	/**
	 * Called on every key event in the quantity field, sometimes before the field text has been
	 * updated.
	 */
	public abstract void setQuantidade();

	public abstract void setTriboIndigenaVisible(boolean visible);

	public abstract void buscaTriboIndigena();

	public abstract void populaNacionalidade();

	public abstract void calculaValorProcedimentosList();

	/**
	 * Receives the text left after validation, which is "" when the CNS was rejected.
	 */
	public abstract void buscaCNS(String cns);

	public abstract void buscaCNSProf(String cnsProfissional);

	public abstract void buscaTipoLogradouro();

	/**
	 * Receives non-blank, untrimmed text from the type-of-street field.
	 */
	public abstract void preencheLogradouro(String logradouro);

	/**
	 * Receives the trimmed 12-character team code.
	 */
	public abstract void montaEquipe(String equipe);

	/**
	 * Receives the combo's selected index, including -1.
	 */
	public abstract void buscaClassificacao(int index);

	/**
	 * Called both from show() and whenever the procedure field loses focus.
	 */
	public abstract void buscaServico();

	public abstract void validaCEP();

	public JButton getBtnSair() {
		return incluirAtendimentoBPAIPanel.getBtnSair();

	}
	public JButton getBtnGravar()
	{
		return incluirAtendimentoBPAIPanel.getBtnGravar();
	}

	/**
	 * Reached from both the team button and F1 in the team field.
	 */
	public abstract void btnEquipe();
	
	@Override
	public void show() {
		recuperaRaca();
		recuperaCaraterAtendimento();
		populaNacionalidade();
		buscaServico();
	}

	@Override
	public void close() {
	}

	/**
	 * Runs show() again, so the combos are reloaded on every action event.
	 */
	public void actionPerformed(ActionEvent e) {
		show();
	}

	@Override
	public JPanel getMainPanel() {
		// Always returns the same panel instance that the listeners were attached to.
		return incluirAtendimentoBPAIPanel;
	}

	public JTextField getTxtProcedimento() {
		return incluirAtendimentoBPAIPanel.getTxtProcedimento();
	}

	public JTextField getTxtCNSPaciente() {
		return incluirAtendimentoBPAIPanel.getTxtCns();
	}
}
