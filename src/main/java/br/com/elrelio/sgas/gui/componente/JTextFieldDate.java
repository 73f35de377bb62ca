/*
 * Formatted date field on Mascara.getDateMaskFormatter that clears its value on focus loss when
 * the text is blank or fails validaData. validaData splits the day, month and year out of the
 * text. checaMes and checaData then reject a month outside 1..12 or a day beyond that month's
 * length. Focus and Enter select the typed text for overwriting.
 */
package br.com.elrelio.sgas.gui.componente;

import br.com.elrelio.sgas.gui.form.util.Mascara;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JFormattedTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.MaskFormatter;

public class JTextFieldDate extends JFormattedTextField {
	private static final long serialVersionUID = 1L;
	
	public JTextFieldDate(){
		super(Mascara.getDateMaskFormatter());
		setValue(null);
		
		addFocusListener(new FocusAdapter(){
			@Override
			public void focusLost(FocusEvent e) {
				 // The blank-mask check comes first because validaData returns true for blank text
				 // and would never clear it.
				 if(getText().equals("__/__/____")){
					 setValue(null);
				 }else if(!validaData(getText())){
					 setValue(null);
				 }
			}
			
			@Override
		    public void focusGained(FocusEvent e) {
				super.focusGained(e);
				if(getText().trim().length() == 0) {
					setText("");
				}else {
					SwingUtilities.invokeLater(new Runnable() {
	                    public void run() {
	                        select(0, getText().trim().length());
	                    }
					});
				}
			}
		});
		
		addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	if(getText().trim().length() == 0) {
					setText("");
				}else {
					SwingUtilities.invokeLater(new Runnable() {
	                    public void run() {
	                        select(0, getText().trim().length());
	                    }
					});
				}
            }
        });
	}
	
	public JTextFieldDate(MaskFormatter mf){
		super(mf);
	}
	
	/**
	 * Returns true for blank input or a valid day/month/year, and false otherwise. After the
	 * slashes are removed, characters 0-1 are the day, 2-3 the month and 4-7 the year, so at least
	 * eight characters are expected. A leftover underscore, as in "120_____", makes parseInt throw
	 * and yields false.
	 */
	private static boolean validaData(String dataTemp){
		boolean rc = true;
		int dia;
		int mes;
		int ano;
		int diaTemp;
		int mesTemp;
		String data = dataTemp.replace("/", "");
		
		// Text made only of underscores and blanks counts as valid here.
		if (data.replaceAll("_","").trim().length()>0){
			try{
				dia = Integer.parseInt(data.trim().substring(0, 2));
				mes = Integer.parseInt(data.trim().substring(2, 4));
				ano = Integer.parseInt(data.trim().substring(4, 8));
				mesTemp = checaMes(mes);
				// A year of 0 is rejected. For example, day 31 with month 4 passes checaMes but
				// fails checaData because month 4 allows 30, so the result is false.
				if (ano > 0){
					if (mesTemp !=-1)
						diaTemp = checaData(dia, mesTemp = checaMes(mes), ano);
					else
						diaTemp = -1;
						
					if (diaTemp ==-1) rc = false;
				}else
					rc = false;
			}catch (NumberFormatException e){
				rc=false;
			}
		}
		return rc;
	}
	
	/**
	 * Returns -1 outside 1..12. Callers check for this before indexing the month table, which
	 * keeps the index in range.
	 */
	private static int checaMes(int mesTemp){
		if (mesTemp>0 && mesTemp<=12)
			return mesTemp;
		else
			return -1;
	}
	
	private static int checaData(int diaTemp, int mesTemp, int anoTemp){
		// Index 0 is filler so the month number indexes directly. February allows 28, or 29 when
		// the year is divisible by 4; e.g. year 2023 gives 2023 % 4 = 3, so day 29 returns -1.
		int[] ultimoDiaMes = { 0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 };
		if (diaTemp > 0 && diaTemp <= ultimoDiaMes[mesTemp])
			return diaTemp;
		else if(mesTemp==2 && diaTemp==29 && anoTemp%4==0)
			return diaTemp;
		else
			return -1;
	}
}
