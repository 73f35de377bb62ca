/*
 * Sets up focus behavior for a bariatric APAC data panel. The constructor attaches one shared
 * focus listener to the panel's fields so the enclosing viewport scrolls to the focused one. It
 * also hooks validaAih to the TxtNuAIH field losing focus and registers the fields with
 * addFocusOrdem in the same order. The subclass supplies validaAih, and show and close do nothing,
 * so the panel reaches the screen only when a caller places the panel returned by getMainPanel.
 */
package br.com.elrelio.sgas.gui.form.apac;

import br.com.elrelio.sgas.gui.controller.HelperDadosComplementares;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JViewport;

public abstract class IncluirProcedimentoBariatricaAPACHelper extends HelperDadosComplementares {

    boolean pode = true;
    /**
     * Created as a field initializer, so it exists before the constructor body adds listeners;
     * getMainPanel returns this same instance.
     */
    protected IncluirProcedimentoBariatricaAPACPanel bariatricaAPACPanel = new IncluirProcedimentoBariatricaAPACPanel();
    Color cor;

    public IncluirProcedimentoBariatricaAPACHelper() {
	// The TxtNuAIH field also gets the scroll listener below; this listener acts only on focus
	// loss, passing the field to the subclass's validaAih.
	bariatricaAPACPanel.getTxtNuAIH().addFocusListener(new FocusListener() {

	    public void focusLost(FocusEvent e) {
		validaAih(bariatricaAPACPanel.getTxtNuAIH());
	    }

	    public void focusGained(FocusEvent e) {	
		
	    }
	});

	// Rola o painel principal para manter visivel o componente que recebe o foco
	FocusListener fScroll = new FocusListener() {

	    public void focusLost(FocusEvent e) {
		
	    }

	    public void focusGained(FocusEvent e) {
		// Hidden components are skipped, so focus on an invisible field never moves the view.
		JComponent cmp = (JComponent) e.getSource();
		if (cmp.isVisible()) {
		    // The main panel's parent must be a JViewport, as when it is a scroll pane's view; any
		    // other parent makes this cast throw ClassCastException.
		    JViewport viewport = (JViewport) bariatricaAPACPanel.getPanelPrincipal().getParent();
		    java.awt.Rectangle rect = cmp.getBounds();
		    // r2 only supplies the width and height of the area requested when scrolling.
		    java.awt.Rectangle r2 = viewport.getVisibleRect();
		    // rv starts as the same object as rect. For fields placed directly in the main panel,
		    // rect is already in main-panel coordinates.
		    java.awt.Rectangle rv = rect;
		    if (cmp.getParent() != bariatricaAPACPanel.getPanelPrincipal()) {
			javax.swing.JPanel p = (javax.swing.JPanel) cmp.getParent();
			 rv= p.getVisibleRect();
			 rv.y += rect.y;
		    }
		    if(cmp.getParent() != bariatricaAPACPanel.getPanelPrincipal()){
			// A field not placed directly in the main panel must have a JPanel as parent, or this
			// cast throws ClassCastException.
			javax.swing.JPanel p = (javax.swing.JPanel) cmp.getParent();			    
			// Fields in a subpanel get their bounds converted from the subpanel to main-panel
			// coordinates.
			rect = javax.swing.SwingUtilities.convertRectangle(p, rect, bariatricaAPACPanel.getPanelPrincipal());
			System.out.println("..."+rect.y);
		    }
		    // Example: a field at y 240 of the main panel, while the view shows rows 0 to 100, lies
		    // outside it, so the view scrolls.
		    java.awt.Rectangle vr = viewport.getViewRect();
		    // Scrolling happens when the field's top is above the view or its bottom is below it;
		    // a field already wholly in view leaves the view where it is.
		    if (rect.y < vr.y || rect.y + rect.height > vr.y + vr.height) {
			// The requested area starts at the field's corner and has the viewport's size, so the
			// field is brought to the top of the view unless the content ends first.
			bariatricaAPACPanel.getPanelPrincipal().scrollRectToVisible(new java.awt.Rectangle(rect.x, rect.y, (int) r2.getWidth(), (int) r2.getHeight()));
		    }
		}

	    }
	};
	// One listener instance serves every field, since it reads the focused component from the
	// event source.
	bariatricaAPACPanel.getTxtImcPaciente().addFocusListener(fScroll);
	bariatricaAPACPanel.getTxtPesoPerdido().addFocusListener(fScroll);
	bariatricaAPACPanel.getTxtKgPesoPerdido().addFocusListener(fScroll);
	bariatricaAPACPanel.getCBoxGasDuedone().addFocusListener(fScroll);
	bariatricaAPACPanel.getCBoxGasDerivacaoIntes().addFocusListener(fScroll);
	bariatricaAPACPanel.getCBoxGasVertica().addFocusListener(fScroll);
	bariatricaAPACPanel.getCBoxGasVertBanda().addFocusListener(fScroll);
	bariatricaAPACPanel.getTxtNuAIH().addFocusListener(fScroll);
	bariatricaAPACPanel.getTxtDtCirurgia().addFocusListener(fScroll);
	bariatricaAPACPanel.getCBoxDermiolictomia_0413040054().addFocusListener(fScroll);
	bariatricaAPACPanel.getTxtTempo_0413040054().addFocusListener(fScroll);
	bariatricaAPACPanel.getCBoxMamoplastia_0413040089().addFocusListener(fScroll);
	bariatricaAPACPanel.getTxtTempo_0413040089().addFocusListener(fScroll);
	bariatricaAPACPanel.getCBoxDermioleptomia_0413040062().addFocusListener(fScroll);
	bariatricaAPACPanel.getTxtTempo_0413040062().addFocusListener(fScroll);
	bariatricaAPACPanel.getCBoxDermiolictomia_0413040070().addFocusListener(fScroll);
	bariatricaAPACPanel.getTxtTempo_0413040070().addFocusListener(fScroll);
	bariatricaAPACPanel.getCBoxDermiolictomia_0414040267().addFocusListener(fScroll);
	bariatricaAPACPanel.getTxtTempo_0414040267().addFocusListener(fScroll);
	bariatricaAPACPanel.getTxtMessesAcampanhamento().addFocusListener(fScroll);
	bariatricaAPACPanel.getTxtAnoAcampanhamento().addFocusListener(fScroll);
	bariatricaAPACPanel.getCBoxComorbidade().addFocusListener(fScroll);
	bariatricaAPACPanel.getCBoxHipertArterial().addFocusListener(fScroll);
	bariatricaAPACPanel.getCBoxArtrose().addFocusListener(fScroll);
	bariatricaAPACPanel.getCBoxDiabete().addFocusListener(fScroll);
	bariatricaAPACPanel.getCBoxDislipidemia().addFocusListener(fScroll);
	bariatricaAPACPanel.getCBoxApneia().addFocusListener(fScroll);
	bariatricaAPACPanel.getTxtOutros().addFocusListener(fScroll);
	bariatricaAPACPanel.getCBoxUsoMedicamento().addFocusListener(fScroll);
	bariatricaAPACPanel.getCBoxUsoPoliVitam().addFocusListener(fScroll);
	bariatricaAPACPanel.getCBoxPraticaAtividade().addFocusListener(fScroll);
	bariatricaAPACPanel.getCBoxReganhoPeso().addFocusListener(fScroll);

	// Registration order matches the scroll list above; the final call adds
	// getCBoxAlimentacaoBalan, the one component here that has no scroll listener.
	addFocusOrdem(bariatricaAPACPanel.getTxtImcPaciente());
	addFocusOrdem(bariatricaAPACPanel.getTxtPesoPerdido());
	addFocusOrdem(bariatricaAPACPanel.getTxtKgPesoPerdido());
	addFocusOrdem(bariatricaAPACPanel.getCBoxGasDuedone());
	addFocusOrdem(bariatricaAPACPanel.getCBoxGasDerivacaoIntes());
	addFocusOrdem(bariatricaAPACPanel.getCBoxGasVertica());
	addFocusOrdem(bariatricaAPACPanel.getCBoxGasVertBanda());
	addFocusOrdem(bariatricaAPACPanel.getTxtNuAIH());
	addFocusOrdem(bariatricaAPACPanel.getTxtDtCirurgia());
	addFocusOrdem(bariatricaAPACPanel.getCBoxDermiolictomia_0413040054());
	addFocusOrdem(bariatricaAPACPanel.getTxtTempo_0413040054());
	addFocusOrdem(bariatricaAPACPanel.getCBoxMamoplastia_0413040089());
	addFocusOrdem(bariatricaAPACPanel.getTxtTempo_0413040089());
	addFocusOrdem(bariatricaAPACPanel.getCBoxDermioleptomia_0413040062());
	addFocusOrdem(bariatricaAPACPanel.getTxtTempo_0413040062());
	addFocusOrdem(bariatricaAPACPanel.getCBoxDermiolictomia_0413040070());
	addFocusOrdem(bariatricaAPACPanel.getTxtTempo_0413040070());
	addFocusOrdem(bariatricaAPACPanel.getCBoxDermiolictomia_0414040267());
	addFocusOrdem(bariatricaAPACPanel.getTxtTempo_0414040267());
	addFocusOrdem(bariatricaAPACPanel.getTxtMessesAcampanhamento());
	addFocusOrdem(bariatricaAPACPanel.getTxtAnoAcampanhamento());
	addFocusOrdem(bariatricaAPACPanel.getCBoxComorbidade());
	addFocusOrdem(bariatricaAPACPanel.getCBoxHipertArterial());
	addFocusOrdem(bariatricaAPACPanel.getCBoxArtrose());
	addFocusOrdem(bariatricaAPACPanel.getCBoxDiabete());
	addFocusOrdem(bariatricaAPACPanel.getCBoxDislipidemia());
	addFocusOrdem(bariatricaAPACPanel.getCBoxApneia());
	addFocusOrdem(bariatricaAPACPanel.getTxtOutros());
	addFocusOrdem(bariatricaAPACPanel.getCBoxUsoMedicamento());
	addFocusOrdem(bariatricaAPACPanel.getCBoxUsoPoliVitam());
	addFocusOrdem(bariatricaAPACPanel.getCBoxPraticaAtividade());
	addFocusOrdem(bariatricaAPACPanel.getCBoxReganhoPeso());
	addFocusOrdem(bariatricaAPACPanel.getCBoxAlimentacaoBalan());
    }

    /**
     * Both do nothing: this helper neither opens nor closes a frame of its own.
     */
    public void show() {
    }

    public void close() {
    }

    public JPanel getMainPanel() {
	return bariatricaAPACPanel;
    }

    /**
     * Called with the TxtNuAIH field each time it loses focus, whatever its content; the subclass
     * decides what to check and how to report it.
     */
    protected abstract void validaAih(JTextField txt);
}
