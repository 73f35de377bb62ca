/*
 * Stands in for features that do nothing yet: both show and a triggered action only pop up an
 * ownerless "Em desenvolvimento..." message, and there is no panel, so getMainPanel returns null.
 */
package br.com.elrelio.sgas.gui.controller;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Classe helper usada apenas como placeholder
 */
class SemEvento extends Helper implements ActionListener {
	@Override
	public void show() {
		JOptionPane.showMessageDialog(null, "Em desenvolvimento...");
	}

	@Override
	public JPanel getMainPanel() {
		return null;
	}

	@Override
	public void close() {
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		JOptionPane.showMessageDialog(null, "Em desenvolvimento...");
	}
}
