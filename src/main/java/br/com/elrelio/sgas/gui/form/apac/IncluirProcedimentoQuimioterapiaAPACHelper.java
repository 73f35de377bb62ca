/*
 * Drives the chemotherapy APAC procedure form around a panel it creates in the constructor, and
 * leaves the lookups and date handling to subclasses. The constructor wires one shared listener
 * that scrolls the main panel to each focused field. It sends the three CID fields to buscaCid
 * when they lose focus and to btnCIDTratAnt on F1 or their buttons, and sends the first two
 * start-date fields to trataDatas. show clears the panel and then displays dlg, so dlg must be
 * assigned first. close hides and disposes dlg and resets the start-date field backgrounds to cor.
 */
package br.com.elrelio.sgas.gui.form.apac;

import br.com.elrelio.sgas.gui.controller.HelperDadosComplementares;

import java.awt.Color;
import java.awt.KeyboardFocusManager;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Collections;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

/**
 * Abstract: a subclass supplies buscaCid, btnCID, btnCIDTratAnt and trataDatas, and is expected to
 * set dlg and cor, which this class only reads.
 */
public abstract class IncluirProcedimentoQuimioterapiaAPACHelper extends HelperDadosComplementares {

    /**
     * Created once per helper, so every show reuses the same panel and its listeners. getMainPanel
     * returns this same instance.
     */
    IncluirProcedimentoQuimioterapiaAPACPanel       procedQuimioterapiaPanel;
    /**
     * Starts null. show dereferences it without a check, so it must be set before show is called.
     * close checks it, so close is callable at any time.
     */
    JDialog                                         dlg = null;
    /**
     * The background color written back onto the three start-date fields by close.
     */
    Color                                           cor;

    public IncluirProcedimentoQuimioterapiaAPACHelper() {
        this.procedQuimioterapiaPanel = new IncluirProcedimentoQuimioterapiaAPACPanel();

        // rola o painel principal para exibir o componente que recebe o foco
        final FocusListener fScroll = new FocusListener() {
            public void focusLost(final FocusEvent e) {
            }

            // The source is cast to JComponent, so this listener must only be added to Swing
            // components. Hidden components are ignored.
            public void focusGained(final FocusEvent e) {
                final JComponent cmp = (JComponent) e.getSource();
                if (cmp.isVisible()) {
                    // The main panel's direct parent is cast to JViewport, so the main panel must
                    // sit straight inside a scroll pane's viewport or this throws.
                    final JViewport viewport = (JViewport) IncluirProcedimentoQuimioterapiaAPACHelper.this.procedQuimioterapiaPanel
                            .getPanelPrincipal()
                            .getParent();

                    final Rectangle rect = cmp.getBounds();
                    final Rectangle r2 = viewport.getViewRect();

                    // Scrolla!!! se estiver fora da area de visualizacao!
                    Rectangle rv = rect;
                    // Fields nested in a sub-panel have bounds relative to that sub-panel, so its
                    // bounds are converted to main panel coordinates.
                    if (cmp.getParent() != IncluirProcedimentoQuimioterapiaAPACHelper.this.procedQuimioterapiaPanel
                            .getPanelPrincipal()) {
                        // A field not directly in the main panel must have a JPanel parent.
                        // convertRectangle then maps its bounds into main panel coordinates at any
                        // nesting depth, as long as the main panel is an ancestor.
                        final JPanel p = (JPanel) cmp.getParent();
                        rv = SwingUtilities.convertRectangle(p, rect,
                                IncluirProcedimentoQuimioterapiaAPACHelper.this.procedQuimioterapiaPanel.getPanelPrincipal());
                    }
                    // Scrolls only when the field lies outside the visible part of the main panel.
                    // For example, a view rect with y 0 and height 200 and a field at y 250 is
                    // outside it, so it scrolls; a field at y 150 does not.
                    if (!r2.contains(rv)) {
                        // The requested rectangle starts at the field but is viewport-sized, which
                        // pushes the field toward the top-left of the view. With a view height of
                        // 200 and a field at y 250, it asks for y 250 to 450, so the view moves to
                        // start at y 250 if the panel is tall enough.
                        IncluirProcedimentoQuimioterapiaAPACHelper.this.procedQuimioterapiaPanel
                                .getPanelPrincipal().scrollRectToVisible(new Rectangle(rv.x, rv.y,
                                        (int) r2.getWidth(), (int) r2.getHeight()));
                    }
                }
            }

        };

        // Eventos diversos

        // muda SCROLL GUI de acordo com o focus
        this.procedQuimioterapiaPanel.getTxtCid1().addFocusListener(fScroll);
        // With TxtCid1 above, fifteen fields share this single fScroll instance. A new field needs
        // its own addFocusListener call here to get auto-scrolling.
        this.procedQuimioterapiaPanel.getTxtDtInicio2().addFocusListener(fScroll);
        this.procedQuimioterapiaPanel.getTxtCid2().addFocusListener(fScroll);
        this.procedQuimioterapiaPanel.getTxtDtInicio1().addFocusListener(fScroll);
        this.procedQuimioterapiaPanel.getTxtCid3().addFocusListener(fScroll);
        this.procedQuimioterapiaPanel.getTxtDtInicio3().addFocusListener(fScroll);
        this.procedQuimioterapiaPanel.getCmbLinfo().addFocusListener(fScroll);
        this.procedQuimioterapiaPanel.getTxtEstadio().addFocusListener(fScroll);
        this.procedQuimioterapiaPanel.getTxtGrauHist().addFocusListener(fScroll);
        this.procedQuimioterapiaPanel.getTxtDtDiag().addFocusListener(fScroll);
        this.procedQuimioterapiaPanel.getCmbInContinuidade().addFocusListener(fScroll);
        this.procedQuimioterapiaPanel.getTxtDtTratamento().addFocusListener(fScroll);
        this.procedQuimioterapiaPanel.getTxtEsquema().addFocusListener(fScroll);
        this.procedQuimioterapiaPanel.getTxtTotalMeses().addFocusListener(fScroll);
        this.procedQuimioterapiaPanel.getTxtNumeroMeses().addFocusListener(fScroll);

        // Each CID field now has two focus listeners, fScroll and this one. buscaCid receives the
        // event, so the subclass can tell which CID field lost focus from its source.
        this.procedQuimioterapiaPanel.getTxtCid1().addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(final FocusEvent e) {
                IncluirProcedimentoQuimioterapiaAPACHelper.this.buscaCid(e);
            }
        });

        this.procedQuimioterapiaPanel.getTxtCid2().addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(final FocusEvent e) {
                IncluirProcedimentoQuimioterapiaAPACHelper.this.buscaCid(e);
            }
        });

        this.procedQuimioterapiaPanel.getTxtCid3().addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(final FocusEvent e) {
                IncluirProcedimentoQuimioterapiaAPACHelper.this.buscaCid(e);
            }
        });

        // Only keyPressed acts. F1 in a CID field calls btnCIDTratAnt with that field's index,
        // "1", "2" or "3", the same string its button sends below.
        this.procedQuimioterapiaPanel.getTxtCid1().addKeyListener(new KeyListener() {

            @Override
            public void keyTyped(final KeyEvent e) {
            }

            @Override
            public void keyReleased(final KeyEvent e) {
            }

            @Override
            public void keyPressed(final KeyEvent e) {

                if (e.getKeyCode() == KeyEvent.VK_F1) {
                    IncluirProcedimentoQuimioterapiaAPACHelper.this.btnCIDTratAnt("1");
                }
            }
        });

        this.procedQuimioterapiaPanel.getTxtCid2().addKeyListener(new KeyListener() {

            @Override
            public void keyTyped(final KeyEvent e) {
            }

            @Override
            public void keyReleased(final KeyEvent e) {
            }

            @Override
            public void keyPressed(final KeyEvent e) {

                if (e.getKeyCode() == KeyEvent.VK_F1) {
                    IncluirProcedimentoQuimioterapiaAPACHelper.this.btnCIDTratAnt("2");
                }
            }
        });

        this.procedQuimioterapiaPanel.getTxtCid3().addKeyListener(new KeyListener() {

            @Override
            public void keyTyped(final KeyEvent e) {
            }

            @Override
            public void keyReleased(final KeyEvent e) {
            }

            @Override
            public void keyPressed(final KeyEvent e) {

                if (e.getKeyCode() == KeyEvent.VK_F1) {
                    IncluirProcedimentoQuimioterapiaAPACHelper.this.btnCIDTratAnt("3");
                }
            }
        });

        // The buttons mirror the F1 keys, so both paths reach btnCIDTratAnt with identical index
        // strings.
        this.procedQuimioterapiaPanel.getBtn1Cid().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {
                IncluirProcedimentoQuimioterapiaAPACHelper.this.btnCIDTratAnt("1");
            }
        });

        this.procedQuimioterapiaPanel.getBtn2Cid().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {
                IncluirProcedimentoQuimioterapiaAPACHelper.this.btnCIDTratAnt("2");
            }
        });

        this.procedQuimioterapiaPanel.getBtn3Cid().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {
                IncluirProcedimentoQuimioterapiaAPACHelper.this.btnCIDTratAnt("3");
            }
        });

        // Fires trataDatas on focus loss and does nothing on focus gain. It is attached only to
        // TxtDtInicio1 and TxtDtInicio2.
        final FocusListener f = new FocusListener() {

            @Override
            public void focusLost(final FocusEvent e) {
                IncluirProcedimentoQuimioterapiaAPACHelper.this.trataDatas();
            }

            @Override
            public void focusGained(final FocusEvent e) {
            }
        };

        this.procedQuimioterapiaPanel.getTxtDtInicio1().addFocusListener(f);
        this.procedQuimioterapiaPanel.getTxtDtInicio2().addFocusListener(f);

        // Poe o focus na primeira data de inicio
        this.procedQuimioterapiaPanel.getTxtDtInicio1().requestFocus();

        // The fields are passed to addFocusOrdem in pairs, each CID then its start date, then the
        // remaining fields. This order differs from the order the listeners were attached above.
        this.addFocusOrdem(this.procedQuimioterapiaPanel.getTxtCid1());
        this.addFocusOrdem(this.procedQuimioterapiaPanel.getTxtDtInicio1());
        this.addFocusOrdem(this.procedQuimioterapiaPanel.getTxtCid2());
        this.addFocusOrdem(this.procedQuimioterapiaPanel.getTxtDtInicio2());
        this.addFocusOrdem(this.procedQuimioterapiaPanel.getTxtCid3());
        this.addFocusOrdem(this.procedQuimioterapiaPanel.getTxtDtInicio3());
        this.addFocusOrdem(this.procedQuimioterapiaPanel.getCmbLinfo());
        this.addFocusOrdem(this.procedQuimioterapiaPanel.getTxtEstadio());
        this.addFocusOrdem(this.procedQuimioterapiaPanel.getTxtGrauHist());
        this.addFocusOrdem(this.procedQuimioterapiaPanel.getTxtDtDiag());
        this.addFocusOrdem(this.procedQuimioterapiaPanel.getCmbInContinuidade());
        this.addFocusOrdem(this.procedQuimioterapiaPanel.getTxtDtTratamento());
        this.addFocusOrdem(this.procedQuimioterapiaPanel.getTxtEsquema());
        this.addFocusOrdem(this.procedQuimioterapiaPanel.getTxtTotalMeses());
        this.addFocusOrdem(this.procedQuimioterapiaPanel.getTxtNumeroMeses());

        // With an empty forward-traversal set, Tab and the other forward keys no longer move focus
        // out of TxtNumeroMeses, so forward traversal stops at this last field.
        this.procedQuimioterapiaPanel.getTxtNumeroMeses().setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
                Collections.EMPTY_SET);
    }

    @Override
    public void show() {
        // Clearing comes before setVisible, so each opening starts from an empty form even though
        // the panel is reused.
        this.procedQuimioterapiaPanel.limpa();
        this.dlg.setVisible(true);
    }

    @Override
    public void close() {
        // dispose releases the dialog's native resources after hiding it. The background reset
        // below runs whether or not dlg exists.
        if (this.dlg != null) {
            this.dlg.setVisible(false);
            this.dlg.dispose();
        }

        // Undoes any background color placed on the three start-date fields, so the next show
        // starts uncolored.
        this.procedQuimioterapiaPanel.getTxtDtInicio1().setBackground(this.cor);
        this.procedQuimioterapiaPanel.getTxtDtInicio2().setBackground(this.cor);
        this.procedQuimioterapiaPanel.getTxtDtInicio3().setBackground(this.cor);

    }

    @Override
    public JPanel getMainPanel() {
        // Returns the panel itself, the same object on every call.
        return this.procedQuimioterapiaPanel;
    }

    /**
     * Called on focus loss of any of the three CID fields, with the event whose source is that
     * field.
     */
    public abstract void buscaCid(FocusEvent e);

    public abstract void btnCID(String indice);

    /**
     * Receives "1", "2" or "3" from both the F1 key and the matching button.
     */
    public abstract void btnCIDTratAnt(String indice);

    /**
     * Runs on the Swing event thread whenever TxtDtInicio1 or TxtDtInicio2 loses focus.
     */
    protected abstract void trataDatas();
}
