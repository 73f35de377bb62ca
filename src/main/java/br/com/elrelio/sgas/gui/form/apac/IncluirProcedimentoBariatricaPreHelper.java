/*
 * Sets up focus behavior for a bariatric pre-procedure data panel. A single focus listener, shared
 * by the fields, scrolls the enclosing viewport so the focused field shows. The TxtOutroCID field
 * triggers the subclass's buscaCid when it loses focus. Each field is also passed to addFocusOrdem
 * in the same order as the scroll list. show and close do nothing, so the panel appears only where
 * a caller puts the result of getMainPanel.
 */
package br.com.elrelio.sgas.gui.form.apac;

import br.com.elrelio.sgas.gui.controller.HelperDadosComplementares;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JViewport;

public abstract class IncluirProcedimentoBariatricaPreHelper extends HelperDadosComplementares {

    /**
     * Built with the helper; getMainPanel hands out this same instance, so the listeners added
     * here apply wherever it is shown.
     */
    IncluirProcedimentoBariatricaPrePanel panel = new IncluirProcedimentoBariatricaPrePanel();

    public IncluirProcedimentoBariatricaPreHelper() {
	// This field also receives the scroll listener; the handler here runs only on focus loss.
	panel.getTxtOutroCID().addFocusListener(new FocusListener() {

	    public void focusLost(FocusEvent evento) {
		buscaCid();
	    }

	    public void focusGained(FocusEvent evento) {
	    }
	});
	// Rola o painel principal para manter visivel o componente que recebe o foco
	FocusListener fScroll = new FocusListener() {

	    public void focusLost(FocusEvent e) {
	    }

	    public void focusGained(FocusEvent e) {
		// Hidden components are skipped, so focusing an invisible field never moves the view.
		JComponent cmp = (JComponent) e.getSource();
		if (cmp.isVisible()) {
		    // The main panel's parent must be a JViewport, as in a scroll pane; otherwise the cast
		    // throws ClassCastException.
		    JViewport viewport = (JViewport) panel.getPanelPrincipal().getParent();
		    java.awt.Rectangle rect = cmp.getBounds();
		    // r2 only gives the width and height of the area requested when scrolling.
		    java.awt.Rectangle r2 = viewport.getVisibleRect();
		    // rv starts as the same object as rect. For fields placed directly in the main panel,
		    // rect is already in main-panel coordinates.
		    java.awt.Rectangle rv = rect;
		    if (cmp.getParent() != panel.getPanelPrincipal()) {
			// A field not placed directly in the main panel must have a JPanel parent, or the cast
			// throws ClassCastException.
			javax.swing.JPanel p = (javax.swing.JPanel) cmp.getParent();
			rv = p.getVisibleRect();
			rv.y += rect.y;
			// Adds the subpanel's y offset so the field's top is in main-panel coordinates, which
			// holds when the subpanel sits directly in the main panel.
			rect.y += p.getBounds().y;
		    }
		    // Example: a field at y 40 in a subpanel at y 200 sits at y 240; if the view shows
		    // rows 0 to 100, the field lies outside it, so the view scrolls to y 240.
		    java.awt.Rectangle vr = viewport.getViewRect();
		    // A field already wholly inside the view leaves the view unchanged.
		    if (rect.y < vr.y || rect.y + rect.height > vr.y + vr.height) {
			// The requested area has the viewport's size and starts at the field, so the field
			// moves to the top of the view unless the content ends first.
			panel.getPanelPrincipal().scrollRectToVisible(new java.awt.Rectangle(rect.x, rect.y, (int) r2.getWidth(), (int) r2.getHeight()));
		    }
		}
	    }
	};

	// One listener instance is shared, as it finds the focused component through the event source.
	panel.getTxtIMCAtual().addFocusListener(fScroll);
	panel.getTxtDtAvaliacao().addFocusListener(fScroll);
	panel.getTxtPeso().addFocusListener(fScroll);
	panel.getTxtIMCPrimeira().addFocusListener(fScroll);
	panel.getTxtDtPrimeiraAvaliacao().addFocusListener(fScroll);
	panel.getCboxUsoMedicamento().addFocusListener(fScroll);
	panel.getCboxPraticaAtividadeFisica().addFocusListener(fScroll);
	panel.getCboxImcEspecifico().addFocusListener(fScroll);
	panel.getCboxComorbidade().addFocusListener(fScroll);
	panel.getCboxHipertAterial().addFocusListener(fScroll);
	panel.getCboxDiabet().addFocusListener(fScroll);
	panel.getCboxDislepdemia().addFocusListener(fScroll);
	panel.getCboxArtose().addFocusListener(fScroll);
	panel.getCboxApneia().addFocusListener(fScroll);
	panel.getTxtOutroCID().addFocusListener(fScroll);
	panel.getCboxNutricionista().addFocusListener(fScroll);
	panel.getCboxPsiquiatra().addFocusListener(fScroll);
	panel.getCboxPsicologo().addFocusListener(fScroll);
	panel.getCboxClinico().addFocusListener(fScroll);
	panel.getCboxCiruGeral().addFocusListener(fScroll);
	panel.getCboxEndocrino().addFocusListener(fScroll);
	panel.getCboxCiruAparelhoDigestivo().addFocusListener(fScroll);
	panel.getCboxReuniaoGrupoMulti().addFocusListener(fScroll);
	panel.getCboxAvaliacaoRisco().addFocusListener(fScroll);
	panel.getCboxExamesLaboratoriais().addFocusListener(fScroll);
	panel.getCboxEsofago().addFocusListener(fScroll);
	panel.getCboxUltraSonogravia().addFocusListener(fScroll);
	panel.getCboxEcoCardiografia().addFocusListener(fScroll);
	panel.getCboxUltraDopleColorido().addFocusListener(fScroll);
	panel.getCboxProva().addFocusListener(fScroll);
	panel.getCboxAptoCirurgico().addFocusListener(fScroll);

	addFocusOrdem(panel.getTxtIMCAtual());
	addFocusOrdem(panel.getTxtDtAvaliacao());
	addFocusOrdem(panel.getTxtPeso());
	addFocusOrdem(panel.getTxtIMCPrimeira());
	addFocusOrdem(panel.getTxtDtPrimeiraAvaliacao());
	addFocusOrdem(panel.getCboxUsoMedicamento());
	addFocusOrdem(panel.getCboxPraticaAtividadeFisica());
	addFocusOrdem(panel.getCboxImcEspecifico());
	addFocusOrdem(panel.getCboxComorbidade());
	addFocusOrdem(panel.getCboxHipertAterial());
	addFocusOrdem(panel.getCboxDiabet());
	addFocusOrdem(panel.getCboxDislepdemia());
	addFocusOrdem(panel.getCboxArtose());
	addFocusOrdem(panel.getCboxApneia());
	addFocusOrdem(panel.getTxtOutroCID());
	addFocusOrdem(panel.getCboxNutricionista());
	addFocusOrdem(panel.getCboxPsiquiatra());
	addFocusOrdem(panel.getCboxPsicologo());
	addFocusOrdem(panel.getCboxClinico());
	addFocusOrdem(panel.getCboxCiruGeral());
	addFocusOrdem(panel.getCboxEndocrino());
	addFocusOrdem(panel.getCboxCiruAparelhoDigestivo());
	addFocusOrdem(panel.getCboxReuniaoGrupoMulti());
	addFocusOrdem(panel.getCboxAvaliacaoRisco());
	addFocusOrdem(panel.getCboxExamesLaboratoriais());
	addFocusOrdem(panel.getCboxEsofago());
	addFocusOrdem(panel.getCboxUltraSonogravia());
	addFocusOrdem(panel.getCboxEcoCardiografia());
	addFocusOrdem(panel.getCboxUltraDopleColorido());
	addFocusOrdem(panel.getCboxProva());
	addFocusOrdem(panel.getCboxAptoCirurgico());

    }

    public void show() {
    }

    public void close() {
    }

    public JPanel getMainPanel() {
	return panel;
    }

    /**
     * Called each time the TxtOutroCID field loses focus, even when it is left empty; the subclass
     * performs the lookup.
     */
    protected abstract void buscaCid();
}
