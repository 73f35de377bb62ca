/*
 * Loads the business rules stored for a Swing form and runs them against the form's named
 * components. parse indexes the panel's named components and fetches the rules by form name. It
 * runs the first rule at once and hooks each later rule to the buttons and tables named in its
 * linked-field list. Each rule is run by instantiating the ValidationForm class it names and
 * passing this wrapper, so the validator reads the shared component map, event and panel from
 * here. parse must run before either validaForm, because both iterate the rule array it fills.
 * isTriggerAtive gates every rule execution.
 */
package br.com.elrelio.sgas.gui.form.util;

import br.com.elrelio.sgas.business.util.ErrorMessageHelper;
import br.com.elrelio.sgas.gui.controller.GUIControllerImpl;
import br.com.elrelio.sgas.model.dao.SgasRegraNegocialDao;
import br.com.elrelio.sgas.model.dto.SgasRegraNegocial;
import br.com.elrelio.sgas.model.exception.DaoException;
import br.com.elrelio.sgas.validation.ValidationForm;
import br.com.elrelio.sgas.validation.ValidationForm.TIPO_CRITERIO;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.JXTable;

public class FormWrapper {
	
	/**
	 * The panel last given to parse, exposed so validators can reach it.
	 */
	private JPanel painelValidacao;
	/**
	 * Event that fired the current rule; table listeners set it before running their rule, while
	 * button listeners leave the previous value in place.
	 */
	private EventObject evento;
	
	private boolean isTriggerAtive = true;
	
	/**
	 * Fields marked by setObrigatorios, checked in list order by isCamposObrigatoriosPreenchidos.
	 */
	ArrayList<JComponent> alObrigatorios = new ArrayList<JComponent>();
	/**
	 * Component lookup keyed by the name after trataTag; a later component with the same key
	 * replaces the earlier one.
	 */
	HashMap<String,JComponent> hmComponent = new HashMap<String,JComponent>();
	
	/**
	 * Rules for the current form, in the order the DAO returns them; null until parse succeeds.
	 */
	SgasRegraNegocial[] regraNegociais;
	
	/**
	 * Rules that returned a criterion other than TC_NULO on the last validaForm(Object, boolean)
	 * call; replaced by a new list on each such call.
	 */
	public List<SgasRegraNegocial> listaErros = new ArrayList<SgasRegraNegocial>();
	
	public void parse(JPanel panel) {
		// Uses the panel's fully qualified class name as the form name for the rule lookup.
		parse(panel, panel.getClass().getName());
	}
	public void parse(JPanel panel, String nome) {
		
		painelValidacao = panel;
		
		// Components must be indexed before the rule loop, since binding looks them up by name.
		recuperaComponentesPorNome(panel);
		
		SgasRegraNegocialDao dao = new SgasRegraNegocialDao();
		
		try {
			regraNegociais = dao.findWhereNoFormularioRegraNegocialEquals(nome);
		
			if(regraNegociais != null && regraNegociais.length > 0) {
				for (int i=0; i < regraNegociais.length; i++) {
					
					// A primeira regra e executada imediatamente; as demais sao vinculadas aos componentes
					if (i != 0) {
						SgasRegraNegocial regra = regraNegociais[i];
					
						String campos = regra.getNoCampoVinculado();
						// Only the text before '[' is a comma-separated name list; for example
						// "a,b[1]" becomes "a,b", giving tokens "a" and "b". A '[' at position 0
						// leaves the string whole.
						int pos = campos.indexOf('[');
						
						if (pos > 0) {
							campos = campos.substring(0, pos);
						}
						StringTokenizer tok = new StringTokenizer(campos,",");
						
						String campo = "";
						while(tok.hasMoreElements()) {
							campo = tok.nextToken();
							
							if (campo != null) {
								JComponent comp = getComponent(campo);
								
								// Text fields, combo boxes and date pickers fail this test, so
								// rules are never bound to them here. Only buttons and tables get
								// listeners.
								if (comp == null || !(comp instanceof JTextField ||
										comp instanceof JComboBox ||
										comp instanceof JXDatePicker)) {
									
									if (comp != null && comp instanceof JButton) {
										// Copies the loop index into a final local so the listener
										// can look up this rule later.
										final int indice = i;
										JButton btComp = (JButton) comp;
										btComp.addActionListener(new ActionListener() {
											
											@Override
											public void actionPerformed(ActionEvent e) {
												exec(regraNegociais[indice]);
											}
										});
										
									}
									else if (comp == null || !(comp instanceof JXTable || comp instanceof JTable)) {
										
										// Unknown names and unsupported component types are
										// skipped without error.
										continue;
									}
									else {
										final int indice = i;
										JTable tableComp = (JTable) comp;
										tableComp.getModel().addTableModelListener(
												new TableModelListener() {
													
													@Override
													public void tableChanged(TableModelEvent e) {
													// Stores the table event so the validator can read
													// it through getEvento during the call.
													evento = e;
														exec(regraNegociais[indice]);
													}
												});
									}
								}
							}
						}
					}
					else {
						// The first rule runs immediately during parse and is never bound to a
						// component.
						exec(regraNegociais[0]);
					}
				}
			}
		} catch (DaoException e) {
			e.printStackTrace();
			// A failed rule lookup is shown to the user, and regraNegociais keeps its previous
			// value.
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),e.getMessage());
		}
	}
	
	// Instancia a classe de validacao configurada na regra e executa a validacao
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private TIPO_CRITERIO exec(SgasRegraNegocial regra) {
		// TC_NULO is returned when triggers are off, the rule has no class name, or the class
		// cannot be loaded or instantiated. A class that is not a ValidationForm throws
		// ClassCastException out of this method.
		TIPO_CRITERIO tc = TIPO_CRITERIO.TC_NULO;
		
		if (!isTriggerAtive())
			return tc;
		
		if (regra != null && regra.getNoClasseRegraNegocial() != null &&
				!regra.getNoClasseRegraNegocial().trim().equals("")) {

			Class classe;
			try {
				classe = Class.forName(regra.getNoClasseRegraNegocial().trim());
			
				ValidationForm validate = (ValidationForm) classe.newInstance();
				
				validate.setRegra(regra);
				
				tc = validate.validate(this);
				
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		return tc;
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private TIPO_CRITERIO exec(SgasRegraNegocial regra, Object objetoMontado) {
		TIPO_CRITERIO tc = TIPO_CRITERIO.TC_NULO;
		
		if (!isTriggerAtive())
			return tc;
		
		if (regra != null && regra.getNoClasseRegraNegocial() != null &&
				!regra.getNoClasseRegraNegocial().trim().equals("")) {

			Class classe;
			try {
				classe = Class.forName(regra.getNoClasseRegraNegocial().trim());
			
				ValidationForm validate = (ValidationForm) classe.newInstance();
				
				validate.setRegra(regra);
				
				tc = validate.validate(this, objetoMontado);
				
				// Fills the rule's handled message from the validator when it is empty. The rule
				// object is changed, so the TC_OBRIGATORIO branch of validaForm(Object, boolean)
				// can then use this text.
				if(regra.getDsMensagemErroTratado() == null || regra.getDsMensagemErroTratado().isEmpty()){
					regra.setDsMensagemErroTratado(validate.getMsgErroObrigatorio());
				}
				
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}
		return tc;
	}
	
	/**
	 * Shows one dialog listing the messages of the rules that report an alert, error or required
	 * result. Requires parse to have set regraNegociais.
	 */
	public void validaForm() {
		StringBuffer sb = new StringBuffer();
		boolean is_obrigatorio = false;
		int qtd = 0;
		for (int i=0; i< regraNegociais.length; i++) {
			SgasRegraNegocial regra = regraNegociais[i];
			
			// Runs only rules after the first, with a nonzero order and no linked field; linked
			// rules run from their listeners instead.
			if (regra.getNuOrdem() != 0 && i > 0 && 
					(regra.getNoCampoVinculado() == null ||
						regra.getNoCampoVinculado().length() == 0)) {
				TIPO_CRITERIO tc = exec(regraNegociais[i]);
				
				if (tc == TIPO_CRITERIO.TC_ALERTA) {
					sb.append(regra.getDsMensagemErro()).append("\n");
				}
				else if (exec(regraNegociais[i]) == TIPO_CRITERIO.TC_ERRO) {
					sb.append(regra.getDsMensagemErro()).append("\n");
				}
				else if (exec(regraNegociais[i]) == TIPO_CRITERIO.TC_OBRIGATORIO) {
					is_obrigatorio = true;
					sb.append(regra.getDsMensagemErro()).append("\n");
					qtd++;
				}
			}
		}
		if (sb.length() > 0) {
			String msg = "";
			if (is_obrigatorio) {
				// The heading is chosen by count: two required failures select
				// "msg.erro.campos.obrigatorios", while one selects the singular key.
				if (qtd > 1) {
					msg = ErrorMessageHelper.getInstance().getMessage("msg.erro.campos.obrigatorios") + "\n";
				}
				else {
					msg = ErrorMessageHelper.getInstance().getMessage("msg.erro.campos.obrigatorio") + "\n"; 
				}
			}
			msg += sb.toString();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),msg);
		}
	}
	
	public List<SgasRegraNegocial> getListaErros() {
		return listaErros;
	}
	
	/**
	 * Runs every rule, including the first, against objetoMontado and returns the highest
	 * criterion seen. The dialog is optional, so callers can show listaErros themselves.
	 */
	public TIPO_CRITERIO validaForm(Object objetoMontado, boolean exibirJanelaMensagem) {
		StringBuffer sb = new StringBuffer();
		boolean is_obrigatorio = false;
		int qtd = 0;
		
		TIPO_CRITERIO tcReturn = TIPO_CRITERIO.TC_NULO;
		
		listaErros = new ArrayList<SgasRegraNegocial>();
		
		for (int i=0; i< regraNegociais.length; i++) {
			SgasRegraNegocial regra = regraNegociais[i];
			
				TIPO_CRITERIO tc = exec(regraNegociais[i], objetoMontado);
				
				// Enum compareTo follows declaration order, so tcReturn ends as the criterion
				// declared latest among those returned.
				if (tc.compareTo(tcReturn) > 0) {
					tcReturn = tc;
				}
				
				if (tc == TIPO_CRITERIO.TC_ALERTA) {
					sb.append(regra.getDsMensagemErro()).append("\n");
				}
				else if (tc == TIPO_CRITERIO.TC_ERRO) {
					sb.append(regra.getDsMensagemErro()).append("\n");
				}
				else if (tc == TIPO_CRITERIO.TC_OBRIGATORIO) {
					is_obrigatorio = true;
					
					// Prefers the handled message, which exec may have filled from the validator,
					// and falls back to the rule's plain message.
					if(regra.getDsMensagemErroTratado() == null)
						sb.append(regra.getDsMensagemErro()).append("\n");
					else
						sb.append(regra.getDsMensagemErroTratado()).append("\n");
					
					qtd++;
				}
				else if (tc == TIPO_CRITERIO.TC_MANDATORIO) {
					
					// qtd counts mandatory results too, but only a TC_OBRIGATORIO result sets
					// is_obrigatorio, which adds the heading. For example, one required rule
					// followed by a mandatory rule gives qtd 2 and the plural heading.
					sb.append(regra.getDsMensagemErroTratado()).append("\n");
					
					qtd++;
					
					// TC_MANDATORIO stops the loop, so later rules are not run.
					listaErros.add(regra);
					break;
				}
				
				if (tc != TIPO_CRITERIO.TC_NULO) {
					listaErros.add(regra);
				}
		}
		
		
		if (sb.length() > 0 && exibirJanelaMensagem) {
			String msg = "";
			if (is_obrigatorio) {
				if (qtd > 1) {
					msg = ErrorMessageHelper.getInstance().getMessage("msg.erro.campos.obrigatorios") + "\n";
				}
				else {
					msg = ErrorMessageHelper.getInstance().getMessage("msg.erro.campos.obrigatorio") + "\n"; 
				}
			}
			msg += sb.toString();
			JOptionPane.showMessageDialog(GUIControllerImpl.getInstancia().getMainForm(),msg,"ALERTA", JOptionPane.WARNING_MESSAGE);
		}
		
		return tcReturn;
	}

	private String trataTag(String tag) {
		
		// Spaces become underscores before the cut at the first ':', so "Nome Cliente:x" gives
		// "Nome_Cliente". A ':' at index 0 is kept.
		tag = tag.replaceAll(" ", "_");
		
		int pos = tag.indexOf(':');
		
		if (pos > 0) {
			tag = tag.substring(0, pos);
		}
		
		return tag;
	}
	
	/**
	 * Walks the panel tree recursively, adding each named text field, date picker, combo box,
	 * button, label and table to hmComponent under its trataTag key. Formatted text fields match
	 * the JTextField branch, and JXTable matches the JTable checks.
	 */
	private void recuperaComponentesPorNome(JPanel panel) {
		
		String nomeComponente;
		
		// Obtem componentes
		Component[] comp = panel.getComponents();
		
		for (int i=0; i<comp.length; i++) {
			
			if (comp[i] instanceof JScrollPane) {
				JScrollPane sp = (JScrollPane) comp[i];
				
				// Only the first viewport child is examined; a panel there is descended into, and
				// a table there is indexed.
				Component[] cps = sp.getViewport().getComponents();
				if (cps != null && cps.length > 0 &&
						(cps[0] instanceof JPanel || cps[0] instanceof JXTable || cps[0] instanceof JTable)) {
					
					if (cps[0] instanceof JPanel) {
						JPanel p = (JPanel) cps[0];
						recuperaComponentesPorNome(p);
					}
					else if (cps[0] instanceof JXTable || cps[0] instanceof JTable) {
						
						JTable componente = (JTable) cps[0];
						
						nomeComponente = componente.getName();
						
						if (nomeComponente != null) {
							
							nomeComponente = trataTag(nomeComponente);
							
							hmComponent.put(nomeComponente,
									componente);
						}
					}
				}
			}
			else if (comp[i] instanceof JTabbedPane) {
				JTabbedPane sp = (JTabbedPane) comp[i];
				
				Component[] cps = sp.getComponents();
				
				for (int j=0; j<cps.length; j++) {
					
					if (cps[j] instanceof JScrollPane) {
						JScrollPane ss = (JScrollPane) cps[j];
						Component[] cc = ss.getViewport().getComponents();
						
						// Inside tabs, a scroll pane's first viewport child is read without
						// checking for an empty viewport.
						if (cc[0] instanceof JPanel) {
							JPanel p = (JPanel) cc[0];
							recuperaComponentesPorNome(p);
						}
						
					}
					else if (cps[j] instanceof JPanel) {
						JPanel p = (JPanel) cps[j];
						recuperaComponentesPorNome(p);
					}
				}
			}
			else if (comp[i] instanceof JPanel) {
				
				JPanel p = (JPanel) comp[i];
				recuperaComponentesPorNome(p);
			}
			else if (comp[i] instanceof JTextField) {
				
				JTextField componente = (JTextField) comp[i];
				
				nomeComponente = componente.getName();
				
				if (nomeComponente != null) {
					
					nomeComponente = trataTag(nomeComponente);
					
					hmComponent.put(nomeComponente, componente);
				}
			}
			else if (comp[i] instanceof JXDatePicker) {
				
				JXDatePicker componente = (JXDatePicker) comp[i];
				
				nomeComponente = componente.getName();
				
				if (nomeComponente != null) {
					
					nomeComponente = trataTag(nomeComponente);
					
					hmComponent.put(nomeComponente, componente);
				}
			}
			else if (comp[i] instanceof JComboBox) {
				
				JComboBox componente = (JComboBox) comp[i];
				
				nomeComponente = componente.getName();
				
				if (nomeComponente != null) {
					
					nomeComponente = trataTag(nomeComponente);
					
					hmComponent.put(nomeComponente, componente);
				}
			}
			else if (comp[i] instanceof JButton) {
				
				JButton componente = (JButton) comp[i];
				
				nomeComponente = componente.getName();
				
				if (nomeComponente != null) {
					
					nomeComponente = trataTag(nomeComponente);
					
					hmComponent.put(nomeComponente, componente);
				}
			}
			else if (comp[i] instanceof JLabel) {
				JLabel componente = (JLabel) comp[i];
				
				nomeComponente = componente.getName();
				
				if (nomeComponente != null) {
					
					nomeComponente = trataTag(nomeComponente);
					
					hmComponent.put(nomeComponente, componente);
				}
			}
			else if (comp[i] instanceof JSplitPane) {
				JSplitPane sp = (JSplitPane) comp[i];
				
				// Both split-pane sides are cast to JPanel, so any other component type there
				// throws ClassCastException.
				JPanel pLeft = (JPanel) sp.getLeftComponent();
				JPanel pRigth = (JPanel) sp.getRightComponent();
				
				recuperaComponentesPorNome(pLeft);
				recuperaComponentesPorNome(pRigth);
			}
		}
	}
	
	/**
	 * Stops at the first empty required field, gives it focus and returns false; returns true when
	 * every field is filled or none is registered.
	 */
	public boolean isCamposObrigatoriosPreenchidos() {
		boolean sn = true;
		for (int i=0; i < alObrigatorios.size(); i++) {
			JComponent comp = alObrigatorios.get(i);
			// Formatted fields are checked by value before the JTextField branch, since they are
			// JTextFields too; their value is cast to String.
			if (comp instanceof JFormattedTextField) {
				JFormattedTextField txt = (JFormattedTextField) comp;
				
				String valor = (String) txt.getValue();
				
				if (valor == null || valor.length() == 0) {
					txt.requestFocus();
					sn = false;
					break;
				}
			}
			else if (comp instanceof JTextField) {
				JTextField txt = (JTextField) comp;
				if (txt.getText().length() == 0) {
					txt.requestFocus();
					sn = false;
					break;
				}
			}
		}
		return sn;
	}
	
	public JComponent getComponent(String key) {
		return hmComponent.get(key);
	}
	
	/**
	 * Names are trimmed and must match the normalized map keys. Each field found is colored and
	 * added to alObrigatorios, which isCamposObrigatoriosPreenchidos checks.
	 */
	public void setObrigatorios(List<String> campos) {
		for (String campo : campos) {
			
			// Names are looked up after trim only, so they must already be in trataTag form;
			// unknown names are ignored.
			JComponent comp = hmComponent.get(campo.trim());
			
			if (comp != null) {
				comp.setBackground(Color.YELLOW);
				alObrigatorios.add(comp);
			}
		}
	}

	public boolean isTriggerAtive() {
		return isTriggerAtive;
	}

	/**
	 * When false, both exec methods return TC_NULO without running any validator, which also
	 * silences the bound listeners.
	 */
	public void setTriggerAtive(boolean isTriggerAtive) {
		this.isTriggerAtive = isTriggerAtive;
	}
	
	public EventObject getEvento() {
		return evento;
	}
	
	public void setEvento(EventObject e) {
		this.evento = e;
	}	
	
	public JPanel getPainelValidacao() {
		return painelValidacao;
	}

	public void setPainelValidacao(JPanel painelValidacao) {
		this.painelValidacao = painelValidacao;
	}
}
